/*
 * Reads the router's backup configuration state with an empty request body. Four optional sections
 * of the JSON reply, user, secure, wan and wifi, are each handled by their own helper and
 * flattened into fields of a fresh RouterCfgStatusModel. Every value is copied only when it has
 * the expected type; anything else is silently left at the model's default.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 主子设备查询配置状态
 */
public class RouterCfgStatusBuilder extends BaseBuilder {
    // -------------------------------------------------- 共有key --------------------------------------------------
    private static final String JSON_MAP_KEY_USER = "user";
    private static final String JSON_MAP_KEY_SECURE = "secure";
    private static final String JSON_MAP_KEY_WAN = "wan";
    private static final String JSON_MAP_KEY_WIFI = "wifi";
    /**
     * The "state" key is shared by all four sections; the user and wifi constants below alias it,
     * and configSecure uses it directly.
     */
    private static final String WAN_MAP_KEY_STATE = "state";
    // -------------------------------------------------- user --------------------------------------------------
    private static final String USER_MAP_KEY_STATE = WAN_MAP_KEY_STATE;
    /**
     * Read with any value type; see configUser.
     */
    private static final String USER_MAP_KEY_SAME = "issamewithwifi";

    // -------------------------------------------------- wan ---------------------------------------------------
    private static final String WAN_MAP_KEY_TYPE = "type";
    private static final String WAN_MAP_KEY_IP = "ip";
    private static final String WAN_MAP_KEY_DNS = "dns";
    private static final String WAN_MAP_KEY_WAN_RESULT = "WanResult";
    private static final String WAN_MAP_KEY_SEARCH_STATUS = "SearchingStatus";
    private static final String WAN_MAP_KEY_DETAIL_ERROR = "DetailErr";
    private static final String WAN_MAP_KEY_ERROR_REASON = "ErrReason";
    private static final String WAN_MAP_KEY_ACCESS_STATUS = "AccessStatus";

    // -------------------------------------------------- wifi ---------------------------------------------------
    private static final String WIFI_MAP_KEY_ERROR_BEACOM = "beacon";
    private static final String WIFI_MAP_KEY_ERROR_SSID = "ssid";
    private static final String WIFI_MAP_KEY_ERROR_DBHO = "dbho";
    /**
     * Same "state" key, read from the wifi section.
     */
    private static final String WIFI_MAP_KEY_ERROR_STATE = WAN_MAP_KEY_STATE;
    private static final String WIFI_MAP_KEY_ERROR_PASS = "pass";

    /**
     * Set only when the constructor gets a RouterCfgStatusModel; makeResponseEntity builds a new
     * model instead of filling this one.
     */
    private RouterCfgStatusModel mode;

    /**
     * @param model 需要从路由器获取的状态实体类
     */
    public RouterCfgStatusBuilder(BaseEntityModel model) {
        super(model);
        this.uri = "/api/system/backupstate";
        if (model != null && model instanceof RouterCfgStatusModel) {
            this.mode = (RouterCfgStatusModel) model;
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        // The reply always goes into this new model, whatever model was passed to the constructor.
        RouterCfgStatusModel model = new RouterCfgStatusModel();
        if (TextUtils.isEmpty(stream)) {
            return model;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(stream);
        // Copied only when it parsed as an Integer; e.g. a text "0" leaves the default.
        if (map.get("errorCode") != null
            && map.get("errorCode") instanceof Integer) {
            model.errorCode = (int) map.get("errorCode");
        }
        if (map.get(JSON_MAP_KEY_USER) != null && map.get(JSON_MAP_KEY_USER) instanceof Map) {
            configUser((Map) map.get(JSON_MAP_KEY_USER), model);
        }
        if (map.get(JSON_MAP_KEY_SECURE) != null && map.get(JSON_MAP_KEY_SECURE) instanceof Map) {
            configSecure((Map) map.get(JSON_MAP_KEY_SECURE), model);
        }
        if (map.get(JSON_MAP_KEY_WAN) != null && map.get(JSON_MAP_KEY_WAN) instanceof Map) {
            configWan((Map) map.get(JSON_MAP_KEY_WAN), model);
        }
        if (map.get(JSON_MAP_KEY_WIFI) != null && map.get(JSON_MAP_KEY_WIFI) instanceof Map) {
            configWifi((Map) map.get(JSON_MAP_KEY_WIFI), model);
        }
        return model;
    }

    /**
     * state must be text, but issamewithwifi is accepted in any type and stored as its string
     * form, e.g. true becomes "true" and 1 becomes "1".
     */
    private void configUser(Map map, RouterCfgStatusModel model) {
        if (map.get(USER_MAP_KEY_STATE) != null && map.get(USER_MAP_KEY_STATE) instanceof String) {
            model.setUserState((String) map.get(USER_MAP_KEY_STATE));
        }
        if (map.get(USER_MAP_KEY_SAME) != null) {
            model.setUserSameWifi(String.valueOf(map.get(USER_MAP_KEY_SAME)));
        }
    }

    /**
     * Only the section's "state" text is read; other keys are ignored.
     */
    private void configSecure(Map map, RouterCfgStatusModel model) {
        if (map.get(WAN_MAP_KEY_STATE) != null && map.get(WAN_MAP_KEY_STATE) instanceof String) {
            model.setSecureState((String) map.get(WAN_MAP_KEY_STATE));
        }
    }

    /**
     * Copies up to nine WAN values, each only when it is text; a number such as "ip": 0 is skipped
     * and leaves that field unset.
     */
    private void configWan(Map map, RouterCfgStatusModel model) {
        if (map.get(WAN_MAP_KEY_STATE) != null && map.get(WAN_MAP_KEY_STATE) instanceof String) {
            model.setWanState((String) map.get(WAN_MAP_KEY_STATE));
        }
        if (map.get(WAN_MAP_KEY_TYPE) != null && map.get(WAN_MAP_KEY_TYPE) instanceof String) {
            model.setWanType((String) map.get(WAN_MAP_KEY_TYPE));
        }
        if (map.get(WAN_MAP_KEY_IP) != null && map.get(WAN_MAP_KEY_IP) instanceof String) {
            model.setWanIp((String) map.get(WAN_MAP_KEY_IP));
        }
        if (map.get(WAN_MAP_KEY_DNS) != null && map.get(WAN_MAP_KEY_DNS) instanceof String) {
            model.setWanDns((String) map.get(WAN_MAP_KEY_DNS));
        }
        if (map.get(WAN_MAP_KEY_WAN_RESULT) != null && map.get(WAN_MAP_KEY_WAN_RESULT) instanceof String) {
            model.setWanResult((String) map.get(WAN_MAP_KEY_WAN_RESULT));
        }
        if (map.get(WAN_MAP_KEY_SEARCH_STATUS) != null
            && map.get(WAN_MAP_KEY_SEARCH_STATUS) instanceof String) {
            model.setSearchStatus((String) map.get(WAN_MAP_KEY_SEARCH_STATUS));
        }
        if (map.get(WAN_MAP_KEY_DETAIL_ERROR) != null
            && map.get(WAN_MAP_KEY_DETAIL_ERROR) instanceof String) {
            model.setDetailError((String) map.get(WAN_MAP_KEY_DETAIL_ERROR));
        }
        if (map.get(WAN_MAP_KEY_ERROR_REASON) != null
            && map.get(WAN_MAP_KEY_ERROR_REASON) instanceof String) {
            model.setErrReason((String) map.get(WAN_MAP_KEY_ERROR_REASON));
        }
        if (map.get(WAN_MAP_KEY_ACCESS_STATUS) != null
            && map.get(WAN_MAP_KEY_ACCESS_STATUS) instanceof String) {
            model.setAccessStatus((String) map.get(WAN_MAP_KEY_ACCESS_STATUS));
        }
    }

    /**
     * Copies up to five Wi-Fi values. dbho must be an Integer while the rest must be text, so e.g.
     * "dbho": "5" as text is ignored.
     */
    private void configWifi(Map map, RouterCfgStatusModel model) {
        if (map.get(WIFI_MAP_KEY_ERROR_BEACOM) != null
            && map.get(WIFI_MAP_KEY_ERROR_BEACOM) instanceof String) {
            model.setWifiBeacon((String) map.get(WIFI_MAP_KEY_ERROR_BEACOM));
        }
        if (map.get(WIFI_MAP_KEY_ERROR_SSID) != null
            && map.get(WIFI_MAP_KEY_ERROR_SSID) instanceof String) {
            model.setWifiSsid((String) map.get(WIFI_MAP_KEY_ERROR_SSID));
        }
        // Unlike the other keys, dbho is accepted only as an Integer.
        if (map.get(WIFI_MAP_KEY_ERROR_DBHO) != null
            && map.get(WIFI_MAP_KEY_ERROR_DBHO) instanceof Integer) {
            model.setWifiDbho((Integer) map.get(WIFI_MAP_KEY_ERROR_DBHO));
        }
        if (map.get(WIFI_MAP_KEY_ERROR_STATE) != null
            && map.get(WIFI_MAP_KEY_ERROR_STATE) instanceof String) {
            model.setWifiState((String) map.get(WIFI_MAP_KEY_ERROR_STATE));
        }
        if (map.get(WIFI_MAP_KEY_ERROR_PASS) != null
            && map.get(WIFI_MAP_KEY_ERROR_PASS) instanceof String) {
            model.setWifiPass((String) map.get(WIFI_MAP_KEY_ERROR_PASS));
        }
    }

    @Override
    public String makeRequestStream() {
        // The state query carries no request body.
        return "";
    }
}
