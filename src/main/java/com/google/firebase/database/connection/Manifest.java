/*
 * Declares the same permission-name constant for the connection package.
 */
package com.google.firebase.database.connection;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.app.permission.C2D_MESSAGE";
    }
}
