package app.config9;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_ID = "plib.core.tt.advert";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.3";
  public static final String VERSION_CODE = "103";

  public static boolean isEnabled(String param) {
    return false;
  }

  public static long computeValue(long base, String param, double scale, double weight) {
    return 3514252686878549773L;
  }
}
