package pritatia.cv.vibramanager;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "pritatia.cv.vibramanager";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "3.7.0";
  public static final int VERSION_CODE = 51;
}
