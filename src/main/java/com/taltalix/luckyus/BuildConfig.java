package com.taltalix.luckyus;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.luckyus.luckyus";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "luckyus";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.1.4";
}
