package cafebabe;

import java.util.HashMap;

/**
 * Plain holder with package-private fields; mMap carries extra string pairs.
 */
public final class ReportInfo {
    String appId;
    String appName;
    String channel;
    String mAppVersion;
    HashMap<String, String> mMap;
}
