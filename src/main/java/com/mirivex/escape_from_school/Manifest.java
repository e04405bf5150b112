/*
 * Exposes one permission name string as a compile-time constant for other code.
 */
package com.mirivex.escape_from_school;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.mirivex.escape_from_school.permission.C2D_MESSAGE";
    }
}
