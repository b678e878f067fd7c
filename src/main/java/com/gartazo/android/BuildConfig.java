package com.gartazo.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gartazo.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "idiomChangkuai";
  public static final int VERSION_CODE = 128;
  public static final String VERSION_NAME = "1.2.8";
  public static final String cp = "DB060";
  public static final boolean needKeepAlive = false;
  public static final boolean simpleTypeThirdTabShow = false;
  public static final boolean simpleTypeMiddleTabShow = false;
}
