package com.briderix.database_and_network;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "trackerapp";
  public static final String LIBRARY_PACKAGE_NAME = "com.briderix.database_and_network";
  public static final String SERVER_ADDRESS = "https://www.trackerapp.example/";
  public static final String APP_ID = "wm";
  public static final Integer CONFIG_VERSION = 13;
}
