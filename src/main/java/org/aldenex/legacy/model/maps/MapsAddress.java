package org.aldenex.legacy.model.maps;

/**
 * One entry of "address_components" in a reverse-geocoding result.
 */
public class MapsAddress {

    private String long_name;

    private String short_name;

    private String[] types;

}
