package app;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "choosefilter.perfectmatch.filter.random.camerafilter";
  public static final String buildType = "release";
  public static final int versionCode = 11;
  /** The content server: this machine, where the stand-in server of stubs/content answers. */
  public static final String contentBaseUrl = "http://127.0.0.1:8765/";
  public static final String versionName = "1.0.6";
}
