/*
 * Holds the custom C2D_MESSAGE permission name as a string constant.
 */
package org.aldenex;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "org.aldenex.permission.C2D_MESSAGE";
    }
}
