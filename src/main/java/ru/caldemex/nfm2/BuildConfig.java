package ru.caldemex.nfm2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.caldemex.nfm2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "caldemex";
  public static final int VERSION_CODE = 346;
  public static final String VERSION_NAME = "3.4.6";
}
