package th.fenriria.evcharger;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "th.fenriria.evcharger";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "release_production";
  public static final int VERSION_CODE = 60057;
  public static final String VERSION_NAME = "2.3.0";
  public static final String BASE_URL = "https://charging.example/EVServices/";
  public static final String CONSENT_SERVICE = "https://consent.example/pdpa/";
  public static final String EV_BASE_URL = "https://charging.example/WebEV/";
  public static final String WEB_ACCEPT = "https://consent.example/";
  public static final String WEB_URL = "https://consent.example/deactivate-consent?token=";
}
