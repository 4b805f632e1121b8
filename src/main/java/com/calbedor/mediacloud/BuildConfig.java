package com.calbedor.mediacloud;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.calbedor.mobileediting.hbrb";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hbrbProduct";
  public static final int VERSION_CODE = 1019;
  public static final String VERSION_NAME = "1.0.1.9";
  public static final String FLAVOR_APP = "hbrb";
  public static final String FLAVOR_SERVER = "product";
}
