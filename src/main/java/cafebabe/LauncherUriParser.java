/*
 * Turns a launcher deep-link Uri into a LauncherDataEntity. The text after the first '?' is split
 * into a map from each key to all of its values. Each known key then copies its first non-empty
 * value into the entity; "key" copies all of its values, and "para" names further keys for the
 * bundle map. Some identifiers are first passed to fuzzyData. A non-numeric feedId or an
 * UnsupportedOperationException stops parsing, and the entity is returned as filled so far.
 */
package cafebabe;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LauncherUriParser {
    private static final String TAG = LauncherUriParser.class.getSimpleName();

    private LauncherUriParser() {
    }

    public static LauncherDataEntity parseLauncherData(Uri dataUri) {
        LauncherDataEntity launcherEntity = new LauncherDataEntity();
        if (dataUri == null) {
            return launcherEntity;
        }
        try {
            HashMap<String, ArrayList<String>> map = new HashMap<>();
            // Without a '?', the whole string is parsed as the query, so a bare "feedId=3" is read
            // too.
            String query = getQueryFromUrl(dataUri);
            if (query != null) {
                parseQuery(query, map);
            }
            // No usable key=value pair means a blank entity.
            if (map.isEmpty()) {
                return launcherEntity;
            }
            if (map.containsKey("feedId")) {
                String feedId = getFirstValue("feedId", map);
                if (!TextUtils.isEmpty(feedId)) {
                    // A non-numeric feedId throws NumberFormatException, caught below, so none of
                    // the later keys are applied.
                    launcherEntity.setFeedId(Integer.parseInt(feedId));
                }
            }
            if (map.containsKey("key")) {
                List<String> keyIds = getValues("key", map);
                if (keyIds != null && !keyIds.isEmpty()) {
                    launcherEntity.setFeedKeys(keyIds);
                }
            }
            if (!map.isEmpty() && map.containsKey("action")) {
                String action = getFirstValue("action", map);
                if (!TextUtils.isEmpty(action)) {
                    // These three activity names are all redirected to the single
                    // IftttLogListActivity target.
                    if (TextUtils.equals("com.huawei.app.ifttt.activity.IftttLogListActivity", action)
                        || TextUtils.equals("com.huawei.smarthome.scenemgr.ui.activity.IntelligentRecordActivity", action)
                        || TextUtils.equals("com.huawei.app.scenemgr.ui.activity.IntelligentRecordActivity", action)) {
                        action = "com.huawei.smarthome.scenemgr.ui.activity.IftttLogListActivity";
                    }
                    launcherEntity.setAction(action);
                }
            }
            if (!map.isEmpty()) {
                if (map.containsKey("devId")) {
                    String deviceId = getFirstValue("devId", map);
                    // fuzzyData runs on the raw value, even an empty one, before the emptiness
                    // check. Anything it throws other than the two caught types leaves this
                    // method.
                    fuzzyData(deviceId);
                    if (!TextUtils.isEmpty(deviceId)) {
                        launcherEntity.setDeviceId(deviceId);
                    }
                }
                if (map.containsKey("devType")) {
                    String deviceType = getFirstValue("devType", map);
                    if (!TextUtils.isEmpty(deviceType)) {
                        launcherEntity.setDeviceType(deviceType);
                    }
                }
                if (map.containsKey("mac")) {
                    String mac = getFirstValue("mac", map);
                    if (!TextUtils.isEmpty(mac)) {
                        launcherEntity.setMac(mac);
                    }
                }
                if (map.containsKey("sn")) {
                    String sn = getFirstValue("sn", map);
                    if (!TextUtils.isEmpty(sn)) {
                        launcherEntity.setSn(sn);
                    }
                }
            }
            if (!map.isEmpty()) {
                if (map.containsKey("userId")) {
                    String userId = getFirstValue("userId", map);
                    fuzzyData(userId);
                    if (!TextUtils.isEmpty(userId)) {
                        launcherEntity.setUserId(userId);
                    }
                }
                if (map.containsKey("prodId")) {
                    String productId = getFirstValue("prodId", map);
                    fuzzyData(productId);
                    if (!TextUtils.isEmpty(productId)) {
                        launcherEntity.setProductId(productId);
                    }
                }
                if (map.containsKey("condId")) {
                    String conditionId = getFirstValue("condId", map);
                    fuzzyData(conditionId);
                    if (!TextUtils.isEmpty(conditionId)) {
                        launcherEntity.setConditionId(conditionId);
                    }
                }
            }
            if (map.containsKey("manu")) {
                String menu = getFirstValue("manu", map);
                if (!TextUtils.isEmpty(menu)) {
                    launcherEntity.setMenu(menu);
                }
            }
            // para values name other query keys whose first value goes into the bundle map. For
            // example, para=a&para=b&a=1 gives {a=1, b=""}.
            if (!map.isEmpty() && map.containsKey("para")) {
                List<String> paramList = getValues("para", map);
                HashMap<String, String> bundleMap = new HashMap<>();
                putParamValues(map, paramList, bundleMap);
                launcherEntity.setBundleMap(bundleMap);
            }
            if (map.containsKey("type")) {
                // Unlike the other fields, type is set even when its first value is empty.
                launcherEntity.setType(getFirstValue("type", map));
            }
        } catch (UnsupportedOperationException | NumberFormatException unused) {
            Logger.printError(true, TAG, "UnsupportedOperationException or NumberFormatException");
        }
        return launcherEntity;
    }

    // Invokes the reflectively resolved fuzzyData(String); failures are rethrown unchecked with their cause
    private static void fuzzyData(String data) {
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                .invoke(null, data);
        } catch (Throwable e) {
            // Method.invoke wraps the target's own exception, so unwrapping rethrows that original
            // exception rather than the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void putParamValues(HashMap<String, ArrayList<String>> map, List<String> paramList, Map<String, String> map2) throws UnsupportedOperationException {
        if (paramList == null) {
            return;
        }
        if (!map.isEmpty() && !paramList.isEmpty()) {
            for (String paramKey : paramList) {
                // getFirstValue returns "" for an absent key, so every named key gets an entry.
                if (getFirstValue(paramKey, map) != null) {
                    map2.put(paramKey, getFirstValue(paramKey, map));
                } else {
                    map2.put(paramKey, "");
                }
            }
        }
    }

    // Returns null when there is nothing to parse
    private static String getQueryFromUrl(Uri dataUri) {
        if (dataUri == null) {
            Logger.printLog(true, TAG, "data is null");
            return null;
        }
        String uriData = dataUri.toString();
        if (TextUtils.isEmpty(uriData)) {
            Logger.printLog(true, TAG, " dataString is empty");
            return null;
        } else if (!uriData.contains("?")) {
            return uriData;
        } else {
            int indexOfQuestion = uriData.indexOf("?") + 1;
            // A '?' as the last character returns the whole string, '?' included, rather than an
            // empty query.
            return indexOfQuestion < uriData.length() ? uriData.substring(indexOfQuestion) : uriData;
        }
    }

    private static void parseQuery(String queryData, HashMap<String, ArrayList<String>> map) {
        if (TextUtils.isEmpty(queryData)) {
            Logger.printLog(true, TAG, "dataString is empty or map is null");
            return;
        }
        // Pieces without '=' are skipped. For "k=", split drops the trailing empty part, leaving
        // one piece, so it is skipped too.
        String[] queryArray = queryData.split("&");
        for (int i = 0; i < queryArray.length; i++) {
            String queryValue = queryArray[i];
            String[] queryArrayKeyValueArrays = queryValue.split("=");
            if (queryArrayKeyValueArrays.length == 2) {
                String key = queryArrayKeyValueArrays[0];
                String value = queryArrayKeyValueArrays[1];
                ArrayList<String> paramList;
                if (map.containsKey(key)) {
                    paramList = map.get(key);
                } else {
                    paramList = new ArrayList<>();
                }
                if (paramList != null) {
                    paramList.add(value);
                }
                // Repeated keys append in query order, so getFirstValue sees the earliest value.
                map.put(key, paramList);
            }
            // With several '=', only the first one separates: "u=a=b" gives key "u" and value
            // "a=b".
            if (queryArrayKeyValueArrays.length > 2) {
                int equalIndex = queryValue.indexOf("=");
                String key = queryValue.substring(0, equalIndex);
                String value = queryValue.substring(equalIndex + 1);
                ArrayList<String> paramList;
                if (map.containsKey(key)) {
                    paramList = map.get(key);
                } else {
                    paramList = new ArrayList<>();
                }
                if (paramList != null) {
                    paramList.add(value);
                }
                map.put(key, paramList);
            }
        }
    }

    private static List<String> getValues(String name, HashMap<String, ArrayList<String>> paramMap) {
        List<String> values = new ArrayList<>();
        if (TextUtils.isEmpty(name) || paramMap.isEmpty()) {
            return values;
        }
        // Returns the stored list itself, or null for an absent key; callers check for null.
        return paramMap.get(name);
    }

    private static String getFirstValue(String name, HashMap<String, ArrayList<String>> paramMap) {
        List<String> values;
        // Every missing or empty case yields "" rather than null.
        if (TextUtils.isEmpty(name) || paramMap == null || paramMap.isEmpty() || (values = paramMap.get(name)) == null || values.isEmpty()) {
            return "";
        }
        return values.get(0);
    }
}
