package com.salesforce.android.cases.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.salesforce.android.cases.core";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  @Deprecated
  public static final String APPLICATION_ID = "com.salesforce.android.cases.core";
  // Field from default config.
  public static final String FLAVOR = "";
  // Field from default config.
  public static final int VERSION_CODE = 1;
  // Field from default config.
  public static final String VERSION_NAME = "1.0";
  // Field from default config.
  public static final String BUILD_DATE = "4 March 2020";
  // Field from default config.
  public static final String GIT_SHA = "fe3b28e";
}
