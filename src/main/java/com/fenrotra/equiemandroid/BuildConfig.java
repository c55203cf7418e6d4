package com.fenrotra.equiemandroid;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "example.harbourside";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "harbourside";

  public static final int VERSION_CODE = 11237;

  public static final String VERSION_NAME = "10.3.0";

  public static final String FENROTRA_API_APP_ID = "YOUR_API_APP_ID";

  public static final String FENROTRA_EDITION_ID = "YOUR_EDITION_ID";

  public static final String FENROTRA_VERSION_NAME = "10.3.0";

  public static final String FENROTRA_SUPPORTED_UPGRADE_VERSION = "3.25.0";

  public static final int FENROTRA_VERSION_CODE = 11237;

  public static final String AAMK_APP_ID = "YOUR_AAMK_APP_ID";

  public static final String AAMK_APP_ID_DESCRIPTION = "YOUR_AAMK_APP_ID_DESCRIPTION";

  public static final String DEEP_LINK_HOST = "applinks.example";

  public static final String BELTELOR_APP_ID = "YOUR_BELTELOR_APP_ID";

  public static final String BELTELOR_SECRET = "YOUR_BELTELOR_SECRET";

  public static final String BELTELOR_API_URL = "https://api.beltelor.com";
}
