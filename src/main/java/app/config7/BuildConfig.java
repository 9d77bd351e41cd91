package app.config7;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "plib.core.day.withdraw.ali";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.1";
  public static final String VERSION_CODE = "101";

  public static float compareVersions(String first, String second) {
    return 0.24380082F;
  }

  public static boolean isVersionSupported(String first, String second) {
    return true;
  }
}
