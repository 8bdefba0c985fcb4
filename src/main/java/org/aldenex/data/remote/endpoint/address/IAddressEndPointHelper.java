package org.aldenex.data.remote.endpoint.address;

/**
 * Endpoint helper of the address screens.
 */
public interface IAddressEndPointHelper {
}
