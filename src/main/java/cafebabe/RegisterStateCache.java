/*
 * Process-wide singleton that collects the state of one device-registration attempt and turns it
 * into a statistics report. Other code sets the fields, and then buildReportJson derives
 * durations, masks network identifiers and wraps the parameters in an envelope with event id
 * 980000002 and type statics. Building the report also overwrites the time strings and both SSID
 * fields, so repeated calls start from those stored values.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class RegisterStateCache {
    private static final String TAG = "c";
    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile RegisterStateCache instance;
    private static final Object lock = new Object();
    /**
     * The time strings start as "0" and keep their current value whenever the timestamps do not
     * give a duration.
     */
    private String addTime = "0";
    private String addDirectly = "false";
    private String cfgTime = "0";
    private String cfgType;
    long cfgEndTime;
    private String deviceSsid;
    String devFwv;
    private String devNet;
    private String devTypeId;
    String devSwv;
    private String hiRoute;
    private String hiRouteSwv;
    private String hiRouteTypeId;
    private String happenTime;
    private String wifiSignal = "0";
    String errCode;
    public int lastErrorCode;
    public int lastStep;
    private String regTime = "0";
    long regStartTime;
    long regEndTime;
    String regVertifyErr = "0";
    private String routeMac;
    private String routeSsid;
    long startTime;

    public static RegisterStateCache getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RegisterStateCache();
                }
            }
        }
        return instance;
    }

    private RegisterStateCache() {
        LogUtil2.debug(true, TAG, "AddDeviceHiViewManager constructor");
    }

    public final String buildReportJson() {
        Map<String, String> params = new LinkedHashMap<>(20);
        params.put("cfgtype", this.cfgType);
        params.put("devnet", this.devNet);
        params.put("devtypeid", this.devTypeId);
        params.put("hiroute", this.hiRoute);
        params.put("errcd", this.errCode);
        params.put("routemac", CommonLibUtil2.fuzzyData(this.routeMac));
        // The route SSID is unquoted and then masked. fuzzySpecialData is used when it contains
        // special characters and fuzzyHalfData otherwise, and the masked value replaces the field.
        if (!TextUtils.isEmpty(this.routeSsid)) {
            this.routeSsid = NetworkUtil2.unquoteWithDelimiter(this.routeSsid, "");
            this.routeSsid = CommonLibUtil2.containsSpecialChar(this.routeSsid) ? CommonLibUtil2.fuzzySpecialData(this.routeSsid) : CommonLibUtil2.fuzzyHalfData(this.routeSsid);
        }
        params.put("adddirectly", this.addDirectly);
        params.put("wifisignal", this.wifiSignal);
        params.put("routessid", this.routeSsid);
        params.put("regVertifyErr", this.regVertifyErr);
        params.put("hiroutetypeid", this.hiRouteTypeId);
        params.put("hirouteswv", this.hiRouteSwv);
        params.put("devswv", this.devSwv);
        params.put("devfwv", this.devFwv);
        // Durations are milliseconds turned into seconds rounded to two decimals. For a 12345 ms
        // gap: 12.345 times 100 is 1234.5, Math.round gives 1235, and dividing by 100 gives
        // "12.35".
        if (this.cfgEndTime > this.startTime) {
            StringBuilder sb = new StringBuilder();
            sb.append(Math.round((((float) (this.cfgEndTime - this.startTime)) / 1000.0f) * 100.0f) / 100.0f);
            this.cfgTime = sb.toString();
        }
        params.put("cfgtime", this.cfgTime);
        // Registration time needs a non-zero start time. Otherwise regTime keeps its current
        // value.
        if (this.regEndTime > this.regStartTime && this.regStartTime != 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(Math.round((((float) (this.regEndTime - this.regStartTime)) / 1000.0f) * 100.0f) / 100.0f);
            this.regTime = sb2.toString();
        }
        params.put("regtime", this.regTime);
        // When startTime is set, add time runs from startTime to regEndTime. It falls back to the
        // registration span only when startTime is 0, and if neither case applies addTime keeps
        // its current value.
        if (this.startTime != 0 && this.regEndTime > this.startTime) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(Math.round((((float) (this.regEndTime - this.startTime)) / 1000.0f) * 100.0f) / 100.0f);
            this.addTime = sb3.toString();
        } else if (this.startTime != 0) {
            LogUtil2.debug(true, TAG, "getAddDeviceCostTime Others");
        } else if (this.regEndTime > this.regStartTime) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(Math.round((((float) (this.regEndTime - this.regStartTime)) / 1000.0f) * 100.0f) / 100.0f);
            this.addTime = sb4.toString();
        } else {
            LogUtil2.debug(true, TAG, "getAddDeviceCostTime Others");
        }
        params.put("addtime", this.addTime);
        // Device SSID, last step and last error code are reported only for the softapcfgnet
        // configuration type. The step and error pair is added only when either value is non-zero.
        if ("softapcfgnet".equals(this.cfgType)) {
            this.deviceSsid = CommonLibUtil2.fuzzySpecialData(this.deviceSsid);
            params.put("devicessid", this.deviceSsid);
            if (this.lastStep != 0 || this.lastErrorCode != 0) {
                params.put("last_step", String.valueOf(this.lastStep));
                params.put("last_error_code", String.valueOf(this.lastErrorCode));
            }
        }
        // The envelope holds the event id, the type, happenTime and the parameter object.
        Map<String, Object> map = new HashMap<>(4);
        map.put("eventid", "980000002");
        map.put("etype", "statics");
        map.put("happentime", this.happenTime);
        map.put("param", new JSONObject(params));
        CallbackRegistry.getInstance().callbackMap.get(10005);
        return new JSONObject(map).toString();
    }
}
