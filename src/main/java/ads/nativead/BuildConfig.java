package ads.nativead;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.adapter";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.4";
  public static void initialize() {
  }
  public static float getRatio() {
    return 0.16757941f;
  }
}
