/*
 * Checks a device's firmware version against a stored upgrade whitelist, and fetches that
 * whitelist from the cloud. buildVersionInfo reads the "white_list" JSON array from internal
 * storage through findVersionDescription and returns a map with version, introduction, errorCode
 * and an optional specialHint. downloadWhiteListVersion sends a HEAD request for version.json, and
 * its handler compares versionCode with the stored "white_list_version". When the new code is
 * higher, it stores the version and requests the list file, which WhiteListFileCallback saves
 * under "white_list". buildVersionInfo therefore sees a new list only after that download has
 * stored it.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeservice.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class DeviceWhiteList {
    /**
     * Also used as the log tag by the callbacks in this package.
     */
    static final String TAG = DeviceWhiteList.class.getSimpleName();

    private DeviceWhiteList() {
    }

    /**
     * The errorCode means: -1 blank device id or version; 1 check turned off by the stored flag,
     * with version and introduction passed through; 0 version listed, with its description as
     * introduction; -3 device not listed or no stored list; -4 device listed but not this version;
     * -5 a -3 or -4 case for a device of type "00A" from manufacturer "001" or "002", with version
     * and introduction passed through.
     */
    public static Map<String, Object> buildVersionInfo(String deviceId, String firmwareVersion, String introduction) {
        HashMap result = new HashMap(10);
        result.put("version", "");
        result.put("introduction", "");
        result.put("errorCode", -1);
        // The trimmed version is tested too, so a version of only spaces returns the -1 defaults.
        if (TextUtils.isEmpty(firmwareVersion) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(firmwareVersion.trim())) {
            return result;
        }
        // Only the exact stored string "false" skips the whitelist, and a missing flag still uses
        // it.
        if ("false".equals(DataBaseApi.getInternalStorage("device_white_list_flag"))) {
            result.put("version", firmwareVersion.trim());
            result.put("introduction", introduction);
            result.put("errorCode", 1);
            return result;
        }
        // Slot 0 holds a description, "VERSION_NOMATCH", or an empty or null value. Slot 1 holds
        // the special hint only on a match.
        String[] descriptionInfo = findVersionDescription(deviceId, firmwareVersion.trim());
        String versionDescription = descriptionInfo[0];
        // An empty description, even one from a matched entry whose Des is empty, falls through to
        // -3.
        if (!TextUtils.isEmpty(versionDescription)) {
            if (!"VERSION_NOMATCH".equals(versionDescription)) {
                result.put("version", firmwareVersion.trim());
                result.put("introduction", versionDescription);
                result.put("errorCode", 0);
                String specialHint = descriptionInfo[1];
                if (!TextUtils.isEmpty(specialHint)) {
                    result.put("specialHint", specialHint);
                }
                return result;
            }
            result.put("errorCode", -4);
        } else {
            result.put("errorCode", -3);
        }
        // Devices that fail the test below keep -3 or -4, with empty version and introduction.
        MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(deviceId);
        boolean isUnmatchedDevice = false;
        // For example, type "00A" with manufacturer "002" gives -5, while type "00A" with
        // manufacturer "003", or no table entry, keeps the earlier code.
        if (singleDeviceTable == null || !"00A".equals(singleDeviceTable.getDeviceTypeId()) || (!"001".equals(singleDeviceTable.getManufacturerId()) && !"002".equals(singleDeviceTable.getManufacturerId()))) {
            isUnmatchedDevice = true;
        }
        if (isUnmatchedDevice) {
            return result;
        }
        result.put("version", firmwareVersion.trim());
        result.put("introduction", introduction);
        result.put("errorCode", -5);
        return result;
    }

    /**
     * Finds the first entry whose DeviceId equals deviceId and whose trimmed FirmwareVersion
     * equals firmwareVersion, which the caller has already trimmed.
     */
    private static String[] findVersionDescription(String deviceId, String firmwareVersion) {
        String[] descriptions = new String[2];
        // The target class is resolved at runtime and its method is invoked reflectively.
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, deviceId);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        List<JSONObject> whiteList = com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil.parseArray(DataBaseApi.getInternalStorage("white_list"), JSONObject.class);
        // When parseArray returns null, slot 0 is the empty string, which the caller maps to -3.
        if (whiteList == null) {
            descriptions[0] = "";
            return descriptions;
        }
        String specialHint = "";
        String description = "";
        boolean isDeviceFound = false;
        boolean isVersionMatched = false;
        // Null entries are skipped. An entry for this device with another or empty version only
        // marks the device as found, so later entries can still match.
        for (JSONObject item : whiteList) {
            if (item != null && deviceId.equals(item.getString("DeviceId"))) {
                String listedVersion = item.getString("FirmwareVersion");
                if (!StringUtils3.isEmpty(listedVersion) && StringUtils3.isEquals(firmwareVersion, listedVersion.trim())) {
                    description = item.getString("Des");
                    specialHint = item.getString("SpecHint");
                    isVersionMatched = true;
                    isDeviceFound = true;
                    break;
                } else {
                    isDeviceFound = true;
                }
            }
        }
        // When no entry has this DeviceId, both slots stay null.
        if (isDeviceFound) {
            if (isVersionMatched) {
                // A missing description, or one of 1024 characters or more, is replaced by the
                // default localized text, and the special hint is dropped.
                if (description != null && description.length() < 1024) {
                    Object fuzzyDeviceId;
                    try {
                        // The value returned by fuzzyData, not deviceId itself, is what gets
                        // logged as the product id.
                        fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, deviceId);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    Logger.printError(true, TAG, "device productId:", fuzzyDeviceId, ",Version number:", firmwareVersion, ",Version description:", description);
                    descriptions[0] = description;
                    descriptions[1] = specialHint;
                } else {
                    Logger.printError(true, TAG, " Error: versionDescription the length is too long");
                    descriptions[0] = BaseUtil2.getAppContext().getString(R.string.white_list_default_description);
                }
            } else {
                // This marker tells the caller the device is listed without this version, which it
                // maps to -4.
                descriptions[0] = "VERSION_NOMATCH";
            }
        }
        return descriptions;
    }

    /**
     * Nothing is sent unless CloudConfig.checkRequest passes for the callback.
     */
    public static void downloadWhiteListVersion() {
        Logger.printLog(true, TAG, "downloadDeviceUpgradeWhiteListVersion");
        ResultCallback20 versionCallback = new ResultCallback20() {

            @Override // cafebabe.ResultCallback
            public final void onResult(int resultCode, String message, @Nullable Object data) {
                // Code 0 comes only from a 200 response in DeviceConfigVersionCallback.
                if (resultCode == 0) {
                    Logger.printLog(true, "downloadDeviceConfigVersion success");
                    if (data instanceof String) {
                        String versionInfo = (String) data;
                        Logger.printLog(true, DeviceWhiteList.TAG, "updateDeviceWhiteListInfo");
                        boolean isNewVersion = true;
                        String localVersionInfo = DataBaseApi.getInternalStorage("white_list_version");
                        // With no stored version, any downloaded version counts as new.
                        if (!TextUtils.isEmpty(localVersionInfo)) {
                            isNewVersion = false;
                            try {
                                org.json.JSONObject newVersionJson = new org.json.JSONObject(versionInfo);
                                org.json.JSONObject oldVersionJson = new org.json.JSONObject(localVersionInfo);
                                // If either side lacks versionCode, or parsing fails, the list is
                                // not fetched again. For example, stored 5 and new 6 fetches the
                                // list, but new 5 or 4 does not.
                                if (oldVersionJson.has("versionCode") && newVersionJson.has("versionCode")) {
                                    int newVersionCode = newVersionJson.getInt("versionCode");
                                    int oldVersionCode = oldVersionJson.getInt("versionCode");
                                    Logger.printLog(true, DeviceWhiteList.TAG, "deviceVersion, old version is ", Integer.valueOf(oldVersionCode), ", new version is ", Integer.valueOf(newVersionCode));
                                    if (newVersionCode > oldVersionCode) {
                                        isNewVersion = true;
                                    }
                                }
                            } catch (JSONException e) {
                                Logger.printError(true, DeviceWhiteList.TAG, "updateDeviceWhiteListInfo JSONException");
                                isNewVersion = false;
                            }
                        }
                        // The language is saved on every successful version check, whether or not
                        // the version is new.
                        try {
                            DataBaseApi.setInternalStorage("device_upgrade_whitelist_language", new org.json.JSONObject(versionInfo).getString("language"));
                        } catch (JSONException e) {
                            Logger.printError(true, "saveWhiteListLanguage exception");
                        }
                        if (isNewVersion) {
                            // The version is stored before the list file arrives, and
                            // WhiteListFileCallback clears it on a non-404 failure so that the
                            // next check fetches again.
                            DataBaseApi.setInternalStorage("white_list_version", versionInfo);
                            WhiteListFileCallback whiteListFileCallback = new WhiteListFileCallback();
                            CloudConfig.getInstance();
                            // Passing false lets WhiteListRequestCallback retry once after a 404.
                            CloudConfig.getDeviceUpgradeWhitelist(new WhiteListRequestCallback(whiteListFileCallback, false), false);
                        }
                    }
                } else if (TextUtils.equals(message, "404")) {
                    DataBaseApi.setInternalStorage("load_white_list_status", "404");
                } else {
                    // Other failures, including non-200 success statuses whose message is "Error",
                    // mark the load as failed and set DeviceInfoListVersionCode to "101".
                    DataBaseApi.setInternalStorage("load_white_list_status", "load_fail");
                    DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", "101");
                }
            }
        };
        CloudConfig.getInstance();
        DeviceConfigVersionCallback deviceConfigVersionCallback = new DeviceConfigVersionCallback(versionCallback);
        if (CloudConfig.checkRequest(deviceConfigVersionCallback, false)) {
            StringBuilder sb = new StringBuilder();
            sb.append(CloudConfig.getIotCloudRootPath());
            sb.append("fwupgrade_whitelist/v2/version.json");
            String url = sb.toString();
            // fuzzyData is called reflectively with the URL and its result is discarded; if it
            // throws, the exception propagates and the HEAD request is not sent.
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, url);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            CloudHttpClient.headRequest(url, deviceConfigVersionCallback);
        }
    }

    // Rethrows the given throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
