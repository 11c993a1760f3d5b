/*
 * Holds the package-qualified C2D_MESSAGE permission name as a compile-time string constant.
 */
package ru.caldemex.nfm2;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "ru.caldemex.nfm2.permission.C2D_MESSAGE";
  }
}
