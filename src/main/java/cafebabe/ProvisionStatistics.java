/*
 * Collects one provisioning attempt's measurements in a process-wide singleton and turns them into
 * a statistics event. Other code fills the public fields while a device is added. buildReport
 * copies the fields into an ordered map, passes addresses and SSIDs through a runtime-resolved
 * helper, computes durations, sends the map to the BI collector when reporting is on, and returns
 * a JSON string that wraps it. buildReport also writes back the router and device SSIDs, the
 * durations and hiRouteTypeId, so a second call starts from the already converted values.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.bi.collector.CollectorEngine;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProvisionStatistics {
    private static final Object LOCK = new Object();
    public static final String TAG = ProvisionStatistics.class.getSimpleName();
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile ProvisionStatistics instance;
    /**
     * The "0" and "false" defaults are reported whenever no measurement replaces them.
     */
    public String addDirectly = "false";
    public String addTime = "0";
    /**
     * Timestamp pair; buildReport divides differences of these by 1000 to report seconds.
     */
    public long cfgEnd;
    public long cfgStart;
    public String cfgTime = "0";
    public String cfgType;
    public String devFwv;
    public String devNet;
    public String devSwv;
    public String happenTime;
    public String hiRoute;
    public String hiRouteSwv;
    public String hiRouteTypeId;
    public String mDeviceMac;
    public String mDeviceSsid;
    public String mDeviceTypeId;
    public String mErrorCode;
    /**
     * Reported only for soft-AP configuration, and only when it or mLastStep is non-zero.
     */
    public int mLastError;
    public int mLastStep;
    public String mRouterSsid;
    public long regEnd;
    public long regStart;
    public String regTime = "0";
    public String regVertifyErr = "0";
    public String routeMac;
    public String wifiSignal = "0";

    private ProvisionStatistics() {
    }

    public static ProvisionStatistics getInstance() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ProvisionStatistics();
                }
            }
        }
        return instance;
    }

    public final String buildReport() {
        // LinkedHashMap keeps insertion order, so the report lists fields in the order written
        // below; 20 is only the initial capacity.
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<>(20);
        reportMap.put("cfgtype", cfgType);
        reportMap.put("devnet", devNet);
        reportMap.put("devtypeid", mDeviceTypeId);
        reportMap.put("hiroute", hiRoute);
        reportMap.put("errcd", mErrorCode);
        // The helper class is resolved at runtime and its methods are called by name
        String fuzzyRouteMac;
        try {
            fuzzyRouteMac = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, new Object[]{routeMac});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // routemac always carries fuzzyData's result rather than the raw routeMac.
        reportMap.put("routemac", fuzzyRouteMac);
        // A null or empty router SSID skips conversion and is reported as it is.
        if (!TextUtils.isEmpty(mRouterSsid)) {
            // Quotes are stripped first, and the unquoted value replaces the field before the
            // helper's boolean check chooses the conversion.
            mRouterSsid = NetworkUtil2.unquoteWithDelimiter(mRouterSsid, "");
            boolean ssidCheckPassed;
            try {
                ssidCheckPassed = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u01c3\u019a", String.class).invoke(null, new Object[]{mRouterSsid});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // The check decides between the method named by the escaped string and fuzzyHalfData;
            // either result overwrites mRouterSsid.
            if (ssidCheckPassed) {
                String convertedSsid;
                try {
                    convertedSsid = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u0237\u03b9", String.class).invoke(null, new Object[]{mRouterSsid});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                mRouterSsid = convertedSsid;
            } else {
                String convertedSsid;
                try {
                    convertedSsid = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[]{mRouterSsid});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                mRouterSsid = convertedSsid;
            }
        }
        reportMap.put("adddirectly", addDirectly);
        reportMap.put("wifisignal", wifiSignal);
        reportMap.put("routessid", mRouterSsid);
        // hiRouteTypeId is replaced from stored key_router_prodid only when hiroute is "true" in
        // any letter case and devnet is exactly "direct"; otherwise the field's own value is
        // reported.
        if ("true".equalsIgnoreCase(hiRoute) && "direct".equals(devNet)) {
            hiRouteTypeId = DataBaseApi.getInternalStorage("key_router_prodid");
        }
        reportMap.put("regVertifyErr", regVertifyErr);
        reportMap.put("hiroutetypeid", hiRouteTypeId);
        reportMap.put("hirouteswv", hiRouteSwv);
        reportMap.put("devswv", devSwv);
        reportMap.put("devfwv", devFwv);
        // Durations are reported in seconds, rounded to two decimals
        if (cfgEnd > cfgStart) {
            // For example, cfgStart 1000 and cfgEnd 13456 give 12456 ms, which is 12.456 s, scaled
            // to 1245.6, rounded to 1246 and divided back to "12.46". If cfgEnd is not after
            // cfgStart, the old cfgTime is kept.
            cfgTime = String.valueOf(Math.round((cfgEnd - cfgStart) / 1000.0F * 100.0F) / 100.0F);
        }
        reportMap.put("cfgtime", cfgTime);
        // regtime also needs a non-zero regStart; otherwise the previous regTime, "0" by default,
        // stays.
        if (regEnd > regStart && regStart != 0L) {
            regTime = String.valueOf(Math.round((regEnd - regStart) / 1000.0F * 100.0F) / 100.0F);
        }
        reportMap.put("regtime", regTime);
        // addtime runs from configuration start to registration end, so cfgStart 1000 and regEnd
        // 31000 give "30.0". Without a configuration start it falls back to the registration span.
        // If neither condition holds, the old value stays.
        if (cfgStart != 0L && regEnd > cfgStart) {
            addTime = String.valueOf(Math.round((regEnd - cfgStart) / 1000.0F * 100.0F) / 100.0F);
        } else if (cfgStart == 0L) {
            if (regEnd > regStart) {
                addTime = String.valueOf(Math.round((regEnd - regStart) / 1000.0F * 100.0F) / 100.0F);
            }
        }
        reportMap.put("addtime", addTime);
        // Only soft-AP configuration reports devicessid, last_step and last_error_code.
        if ("softapcfgnet".equals(cfgType)) {
            String convertedDeviceSsid;
            try {
                convertedDeviceSsid = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u0237\u03b9", String.class).invoke(null, new Object[]{mDeviceSsid});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            mDeviceSsid = convertedDeviceSsid;
            reportMap.put("devicessid", convertedDeviceSsid);
            // Both keys are left out when both values are zero.
            if (mLastStep != 0 || mLastError != 0) {
                reportMap.put("last_step", String.valueOf(mLastStep));
                reportMap.put("last_error_code", String.valueOf(mLastError));
            }
        }
        Map<String, Object> storeMap = new HashMap<>(4);
        storeMap.put("eventid", "980000002");
        storeMap.put("etype", "statics");
        storeMap.put("happentime", this.happenTime);
        storeMap.put("param", new JSONObject(reportMap));
        // The BI engine receives reportMap itself under event id 980000002, with the cached
        // FaultEvent carrying the safe device id. When the engine is null nothing is sent, but the
        // JSON string is still returned.
        if (CustCommUtil.isBiReportEnabled() || BiEventReporter3.isInitialized()) {
            BiEventReporter3 instance2 = BiEventReporter3.getInstance(BaseUtil2.getAppContext());
            String code = LogUtil3.getSafeDeviceId();
            instance2.eventCache.code = code;
            if (instance2.engine != null) {
                CollectorEngine collectorEngine = instance2.engine;
                FaultEvent faultEvent = instance2.eventCache;
                collectorEngine.reportEvent(reportMap, faultEvent == null ? new FaultEvent() : faultEvent, "980000002");
            }
        }
        // The report sits under param next to eventid, etype and happentime, whether or not it was
        // sent.
        return new JSONObject(storeMap).toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged, so reflection callers can end
        // a branch with throw sneakyThrow(...).
        throw (T) thrown;
    }
}
