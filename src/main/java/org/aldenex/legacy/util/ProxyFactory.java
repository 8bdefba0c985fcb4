/*
 * Declares nothing besides a private constructor, so it cannot be instantiated from outside.
 */
package org.aldenex.legacy.util;

public class ProxyFactory {
    private ProxyFactory() {
    }
}
