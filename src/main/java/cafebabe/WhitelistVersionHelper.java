/*
 * Answers a remote request for the newest whitelisted firmware version of a device.
 * getWhitelistLatestVersion reads deviceId from the JSON argument and looks up that device's
 * product id. It then collects the FirmwareVersion of each whitelist entry whose DeviceId equals
 * that product id, and filterLatestVersion reports the highest. Bad input goes to onEventReceived
 * with -1004 or -2003. A missing whitelist or no matching entry gives success code 0 with no data;
 * a reported version comes back with code 1 inside a JSON object.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WhitelistVersionHelper {
    private static final String TAG = WhitelistVersionHelper.class.getSimpleName();

    private WhitelistVersionHelper()
    {

    }

    /**
     * Returns without any callback when the argument is empty or the callback is null.
     */
    public static void getWhitelistLatestVersion(String paramJsonString, RemoteControlCallback remoteControlCallback)
            throws RemoteException
    {
        Object[] logParts = {"getWhitelistLatestVersion()"};
        Logger.printDebug(TAG, Logger.join(logParts, "|"));
        Logger.recordDebug(TAG, logParts);
        if (TextUtils.isEmpty(paramJsonString) || remoteControlCallback == null)
        {
            Logger.warn(true, TAG, "paramJsonString or callback is null");
            return;
        }
        JSONObject objValue;
        try
        {
            objValue = JSON.parseObject(paramJsonString);
        }
        catch (JSONException e)
        {
            // Malformed JSON is handled like a missing deviceId and answered with -1004.
            objValue = null;
        }
        String deviceId = objValue != null ? objValue.getString("deviceId") : "";
        if (TextUtils.isEmpty(deviceId))
        {
            Logger.warn(true, TAG, "deviceId is empty");
            remoteControlCallback.onEventReceived(-1004, "method args error", null);
            return;
        }
        HiLinkDeviceEntity singleDeviceEntity = DeviceUtils2.getSingleDeviceEntity(deviceId);
        if (singleDeviceEntity == null)
        {
            Logger.warn(true, TAG, "deviceEntity is null");
            remoteControlCallback.onEventReceived(-2003, "operation failure", null);
            return;
        }
        Object[] processParts = {"processWhitelistLatestVersion()"};
        Logger.printDebug(TAG, Logger.join(processParts, "|"));
        Logger.recordDebug(TAG, processParts);
        String prodId = singleDeviceEntity.getProdId();
        if (TextUtils.isEmpty(prodId))
        {
            Logger.warn(true, TAG, "productId is empty or null");
            remoteControlCallback.onEventReceived(-2003, "operation failure", null);
            return;
        }
        // The whitelist is a JSON array kept in internal storage under white_list. Each entry's
        // DeviceId is matched against the product id, not against the device id.
        List<JSONObject> whitelist = JsonUtil2.parseArray(DataBaseApi.getInternalStorage("white_list"), JSONObject.class);
        if (whitelist == null)
        {
            Logger.warn(true, TAG, "Whitelist is null");
            remoteControlCallback.onResultReceived(0, "operation success", null);
            return;
        }
        List<String> versions = new ArrayList<>(1);
        for (JSONObject item : whitelist)
        {
            if (item == null)
            {
                Logger.warn(true, TAG, "jsonObject is null");
            }
            else if (TextUtils.equals(prodId, item.getString("DeviceId")))
            {
                String version = item.getString("FirmwareVersion");
                if (TextUtils.isEmpty(version))
                {
                    Logger.warn(true, TAG, "version is empty or null");
                }
                else
                {
                    // Duplicate versions are kept; the later comparison picks the first of equal
                    // versions.
                    versions.add(version);
                }
            }
        }
        if (versions.isEmpty())
        {
            Logger.info(true, TAG, "this device has not been configured");
            remoteControlCallback.onResultReceived(0, "operation success", null);
            return;
        }
        filterLatestVersion(versions, remoteControlCallback);
    }

    /**
     * list is never empty here, because the caller answers with code 0 and returns when no version
     * matched.
     */
    private static void filterLatestVersion(List<String> list, RemoteControlCallback remoteControlCallback)
            throws RemoteException
    {
        Object[] logParts = {"filterLatestVersion"};
        Logger.printDebug(TAG, Logger.join(logParts, "|"));
        Logger.recordDebug(TAG, logParts);
        String latestVersion = "";
        String latestNumber = "";
        for (String version : list)
        {
            // Dots and parentheses split the version into parts, and the parts are compared as
            // numbers from left to right: "1.2.3(4)" is 1, 2, 3, 4, and "2.0" beats "1.10".
            // Strings with a part that does not parse as a long are skipped.
            StringBuilder digits = new StringBuilder();
            try
            {
                for (String part : version.replaceAll("[()]", ".").split("\\."))
                {
                    // Each part is zero-padded to 19 digits, so comparing the joined strings
                    // compares the parts as numbers. A version that is a prefix of a longer one
                    // ranks lower: 1.2 is below 1.2.0. Empty parts throw and drop the version;
                    // they come from a leading parenthesis or two dots in a row. Parts too big for
                    // a long also throw. A trailing empty part, as in 1.2(3), is dropped by split
                    // and causes no error.
                    digits.append(String.format(Locale.ROOT, "%019d", Long.parseLong(part)));
                }
                Logger.info(true, TAG, "currentNewVersion:", version);
                // The comparison is strict, so the first of equal versions wins. If nothing
                // qualifies, "" is reported with code 1.
                if (digits.toString().compareTo(latestNumber) > 0)
                {
                    latestVersion = version;
                    latestNumber = digits.toString();
                }
            }
            catch (NumberFormatException e)
            {
                Logger.error(true, TAG, "numberFormatException");
            }
        }
        Object[] resultParts = {"white list latest version:", latestVersion};
        Logger.printDebug(TAG, Logger.join(resultParts, "|"));
        Logger.recordDebug(TAG, resultParts);
        // The reply data is a JSON string with the single key firmwareVersion.
        JSONObject result = new JSONObject();
        result.put("firmwareVersion", latestVersion);
        remoteControlCallback.onResultReceived(1, "operation success", result.toString());
    }
}
