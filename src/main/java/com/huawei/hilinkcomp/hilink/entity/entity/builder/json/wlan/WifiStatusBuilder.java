/*
 * Builds the update request for the /api/ntwk/wifistatus endpoint and turns its reply into a
 * WifiStatusIoEntityModel. A builder made with an entity serializes that entity's WiFi list into
 * per-band maps under config2g and config5g, wrapped with the update action. A builder made
 * without one has an empty request body. The mEntity field also selects how the reply is parsed:
 * without an entity it is read as a list of band records followed by an error code, and with one
 * it is read as a single object holding errorCode and errstring.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.EntityParser;
import cafebabe.Logger3;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStatusIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WiFi状态设置class
 */
public class WifiStatusBuilder extends BaseBuilder {
    private static final String TAG = "WifiStatusBuilder";

    private static final long serialVersionUID = -1915064436153021238L;

    private static final String TRIGGER = "Trigger";

    /**
     * Set only by the entity constructor. When null, makeRequestStream returns an empty string and
     * makeResponseEntity parses the reply as a list.
     */
    private WifiStatusIoEntityModel mEntity = null;

    /**
     * WifiStatusBuilder
     */
    public WifiStatusBuilder() {
        uri = "/api/ntwk/wifistatus";
    }

    public WifiStatusBuilder(WifiStatusIoEntityModel entityModel) {
        super(entityModel);
        uri = "/api/ntwk/wifistatus";
        mEntity = entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        // Each band map is reused across the loop, so a second item for the same band overwrites
        // that map's keys rather than adding another entry. Bands other than 2.4GHz and 5GHz are
        // logged and left out.
        Map<String, Object> wifiStatusMap = new HashMap<String, Object>();
        Map<String, Object> configMap2g = new HashMap<String, Object>();
        Map<String, Object> configMap5g = new HashMap<String, Object>();
        for (int i = 0; i < mEntity.getWifiList().size(); i++) {
            WifiStatusIoEntityModel.WifiStatusInfo item = mEntity.getWifiList().get(i);

            if ("2.4GHz".equals(item.getFrequencyBand())) {
                configMap2g.put("ID", item.getId());
                // This value is unboxed by the if below, so the model must not return null here.
                // When the new status is on, the item's channel is sent along with Trigger.
                Boolean newWifiStatus = item.isNewWifiStatus();
                if (newWifiStatus) {
                    configMap2g.put("Channel", item.getChannel());
                    configMap2g.put(TRIGGER,true);
                } else {
                    configMap2g.put(TRIGGER,true);
                }
                wifiStatusMap.put("config2g", configMap2g);
            } else if ("5GHz".equals(item.getFrequencyBand())) {
                configMap5g.put("ID", item.getId());
                // A nonzero channel sends Trigger false and a channel of 0 sends Trigger true. The
                // 5GHz map never carries the channel itself.
                if(item.getChannel()!=0){
                    configMap5g.put(TRIGGER,false);
                }else{
                    configMap5g.put(TRIGGER,true);
                }

                wifiStatusMap.put("config5g", configMap5g);
            } else {
                Logger3.logWarn(TAG, "item.frequencyBand has no matched value");
            }
        }
        return JsonParser.mapToJsonWithAction(wifiStatusMap, "update").toString();
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        WifiStatusIoEntityModel model = new WifiStatusIoEntityModel();
        if (TextUtils.isEmpty(response)) {
            return model;
        }
        if (mEntity == null) {
            // With no entity, the last list element is read as the error code. For example,
            // [{2.4GHz record}, {5GHz record}, 0] gives errorCode 0 and two entries in the WiFi
            // list.
            List<Object> lists = JsonParser.parseListWithDefaultAction(response);
            Object errCode = lists.get(lists.size() - 1);
            model.errorCode = errCode != null ? StringUtils3.parseStringNum(errCode.toString()) : -1;
            for (Object item : lists) {
                if (item instanceof Map) {
                    WifiStatusIoEntityModel.WifiStatusInfo info = new WifiStatusIoEntityModel.WifiStatusInfo();
                    try {
                        Map<String, Object> mapItem = (Map<String, Object>) item;
                        if (mapItem != null) {
                            // Fields are filled reflectively from matching map keys. If a
                            // ClassCastException occurs, it is logged and the partly filled info
                            // is still added, so the list has one entry per map element.
                            Field[] fields = EntityParser.getAccessibleFields(info);
                            if (fields != null && fields.length != 0) {
                                EntityParser.setFields(fields, mapItem, info);
                            }
                        }
                    } catch (ClassCastException e) {
                        Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs(new Object[]{"makeResponseEntity Exception"}));
                    }
                    model.getWifiList().add(info);
                }
            }
        } else {
            // With an entity, the reply to the update is a single object. A missing errorCode
            // becomes -1 and a missing errstring becomes an empty string.
            Map<String, Object> mapObj = JsonParser.toMapWithLenientErrorCode(response);
            Object errCode = mapObj.get("errorCode");
            model.errorCode = errCode != null ? StringUtils3.parseStringNum(errCode.toString()) : -1;
            model.setErrString(mapObj.get("errstring") == null ? ""
                    : mapObj.get("errstring").toString());
        }
        return model;
    }

}
