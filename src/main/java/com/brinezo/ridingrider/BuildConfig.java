package com.brinezo.ridingrider;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brinezo.ridingrider";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.3";
  // 服务器地址（接口与附件annex/）
  public static final String SERVER_URL = "http://127.0.0.1:8083/";
}
