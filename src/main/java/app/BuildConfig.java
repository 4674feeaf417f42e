package app;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "choosefilter.perfectmatch.filter.random.camerafilter";
  public static final String buildType = "release";
  public static final int versionCode = 11;
  public static final String versionName = "1.0.6";
}
