/*
 * Treats an address as valid only if a TCP connection to it on port 4443 opens within five
 * seconds.
 */
package com.stripe.stripeterminal.internal.common.validators

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

internal class SocketConnectInetAddressValidator : InetAddressValidator {
    override fun isValid(address: InetAddress): Boolean {
        try {
            val socketAddress = InetSocketAddress(address, 4443)
            // use closes the socket right after connecting. A timeout or refusal throws an
            // IOException, which makes the result false.
            Socket().use { it.connect(socketAddress, CONNECT_TIMEOUT) }
            return true
        } catch (e: IOException) {
            return false
        }
    }

    private companion object {
        private const val CONNECT_TIMEOUT = 5000
    }
}
