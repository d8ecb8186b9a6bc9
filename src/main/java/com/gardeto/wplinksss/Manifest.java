/*
 * Holds the fully qualified name of the app's C2D_MESSAGE permission.
 */
package com.gardeto.wplinksss;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.gardeto.wplinksss.permission.C2D_MESSAGE";
  }
}
