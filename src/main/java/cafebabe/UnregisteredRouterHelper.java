/*
 * Builds AddDeviceInfo records for routers not yet registered and extracts a four-character code
 * from router SSIDs. The singleton is guarded by a plain synchronized block and takes the app
 * context when first built. extractDeviceName accepts only 32-character SSIDs starting with "Hi",
 * in a dash-separated "Hi- " form or a compact form checked by isValidSsid.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.DeviceListTable;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.utils.GetDeviceInfoUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.bean.AddDeviceInfo;
import com.huawei.smarthome.hilink.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UnregisteredRouterHelper {
    private static final Object LOCK = new Object();
    private static UnregisteredRouterHelper instance;
    private Context context = App.getAppContext();

    private UnregisteredRouterHelper() {
    }

    public static UnregisteredRouterHelper getInstance() {
        UnregisteredRouterHelper unregisteredRouterHelper;
        synchronized (LOCK) {
            if (instance == null) {
                instance = new UnregisteredRouterHelper();
            }
            unregisteredRouterHelper = instance;
        }
        return unregisteredRouterHelper;
    }

    public static String extractDeviceName(String ssid) {
        String result = "";
        // Anything empty, not exactly 32 characters, or not starting with "Hi" yields the empty
        // string.
        if (TextUtils.isEmpty(ssid) || ssid.length() != 32 || !ssid.startsWith("Hi")) {
            return result;
        }
        if (ssid.startsWith("Hi- ")) {
            // The dash form must split into exactly four parts, and the first six characters of
            // the fourth must be letters or digits. Characters 1 to 4 of that part are returned: a
            // fourth part "A1B2C3xyz" gives "1B2C". Any failed check falls through to the empty
            // result.
            String[] split = ssid.split("-");
            if (split.length == 4) {
                String suffix = split[3];
                if (suffix.length() >= 6 && Pattern.matches("[0-9A-Za-z]+", suffix.substring(0, 6))) {
                    Integer.valueOf(split.length);
                    return split[3].substring(1, 5);
                }
            }
        } else if (!isValidSsid(ssid)) {
            return result;
        } else {
            // Group 3 is the four characters after "Hi" and two single characters. Since
            // isValidSsid already matched the whole string, find yields one match anchored at the
            // start: "HiXYABCD" plus 24 more characters gives "ABCD".
            Matcher matcher = Pattern.compile("^Hi(\\w{1})(\\w{1})([\\w^_]{4})(\\w{1})([\\w^_]{1})([\\w^_]{10,31})").matcher(ssid);
            while (matcher.find()) {
                result = matcher.group(3);
            }
            return result;
        }
        return result;
    }

    public final AddDeviceInfo buildAddDeviceInfo(String deviceSn, String proId) {
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        // A null SN becomes empty, and in China an SN longer than one character keeps only its
        // last character, so "ABC123" becomes "3". Elsewhere the SN is kept whole.
        String sn = deviceSn != null ? (App.isChinaCountry() && deviceSn.length() > 1) ? deviceSn.substring(deviceSn.length() - 1) : deviceSn : "";
        DeviceListTable singleDeviceTable = DataBaseApi.getSingleDeviceTable(proId);
        String connectionWifiSsid = WifiConnectUtils.getConnectionWifiSsid(this.context);
        // "061" is used when the device list marks proId as MBB, otherwise "001"; the type name is
        // looked up from this id.
        String deviceTypeId = Utils.isMbbFromDeviceListManager(proId) ? "061" : "001";
        String deviceName = this.context.getString(R.string.Honor_Router_name);
        // A known proId supplies the display name and is kept. An unknown one falls back to the
        // default router name and proId "0003".
        if (singleDeviceTable != null) {
            deviceName = GetDeviceInfoUtils.getDeviceNameSpreading(singleDeviceTable);
            addDeviceInfo.setProId(proId);
        } else {
            addDeviceInfo.setProId("0003");
        }
        String manufacturerName = GetDeviceInfoUtils.getManufacturerName("002");
        String deviceTypeName = GetDeviceInfoUtils.getDeviceTypeName(deviceTypeId);
        addDeviceInfo.setSsid(connectionWifiSsid);
        addDeviceInfo.setDeviceSn(sn);
        addDeviceInfo.setFactoryId("002");
        addDeviceInfo.setFactoryName(manufacturerName);
        addDeviceInfo.setDeviceTypeId(deviceTypeId);
        addDeviceInfo.setDeviceTypeName(deviceTypeName);
        addDeviceInfo.setDeviceNameSpreading(deviceName);
        addDeviceInfo.setSourceType("unregister_router");
        return addDeviceInfo;
    }

    /**
     * Empty strings and SSIDs ending in "_5G" are rejected before the pattern check. The pattern
     * must then match the entire SSID, where find alone would accept a match on a prefix.
     */
    public static boolean isValidSsid(@NonNull String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }
        if (ssid.endsWith("_5G")) {
            return false;
        }
        return Pattern.compile("^Hi(\\w{1})(\\w{1})([\\w^_]{4})(\\w{1})([\\w^_]{1})([\\w^_]{10,31})").matcher(ssid).matches();
    }
}
