package com.talnoLin.live;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.talnoLin.live";
  public static final String BUILD_TYPE = "debug";
}
