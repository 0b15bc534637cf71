package com.example.lib_corn;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final boolean LOG_SUBSECTION = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.lib_corn";
  public static final String BUILD_TYPE = "debug";
}
