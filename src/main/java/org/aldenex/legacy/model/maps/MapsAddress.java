package org.aldenex.legacy.model.maps;

/**
 * One entry of a geocoding result's "address_components". No caller reads its fields.
 */
public class MapsAddress {
}
