package cafebabe;

import java.util.HashMap;

/**
 * Phone and app facts RemoteControlReporter puts into every remote-control report: udid, app
 * version, screen resolution, location tag, and the built key/value map (filled on first report).
 */
final class AppVersionInfo {
    String udid;
    String mAppVersion;
    String resolution;
    String location;
    HashMap<String, String> mMap;
}
