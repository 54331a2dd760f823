/*
 * Queries the MAC filter list of a single band from /api/ntwk/wlanfilter. It collects the reply's
 * addresses, ID, control switch and policy into a WlanFilterResponseEntityModel. Each builder is
 * fixed to one band through its query string, and no request body is sent.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;
import java.util.Map;

/**
 * wlanFilter信息获取Builder
 */
public class WlanFilterBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7602899574076135375L;

    /**
     * 构造函数
     *
     * @param frequency 频率
     */
    public WlanFilterBuilder(String frequency) {
        uri = "/api/ntwk/wlanfilter";
        // The frequency argument is the number only; for example, "5" gives
        // /api/ntwk/wlanfilter?frequency=5GHz.
        uri = uri + "?frequency=" + frequency + "GHz";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        WlanFilterResponseEntityModel model = new WlanFilterResponseEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> jsonMap = JsonParser.loadJsonToMap(response);
            // MACAddresses is read only when it is a JSON array. Otherwise the model's address
            // list stays as created.
            if (jsonMap.get("MACAddresses") instanceof List) {
                addMacAddress(model, (List<?>) jsonMap.get("MACAddresses"));
            }
            Object errorCode = jsonMap.get("errorCode");
            model.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
            model.setId(jsonMap.get("ID") == null ? "" : jsonMap.get("ID").toString());
            // These two keys are set only when present, so replies without them keep the model's
            // defaults. A MacFilterPolicy that is present but null becomes -1.
            if (jsonMap.containsKey("MACAddressControlEnabled")) {
                model.setMacAddressControlEnabled(
                        StringUtils3.parseBooleanValue(jsonMap.get("MACAddressControlEnabled")));
            }
            if (jsonMap.containsKey("MacFilterPolicy")) {
                Object macFilterPolicy = jsonMap.get("MacFilterPolicy");
                model.setMacFilterPolicy(
                        macFilterPolicy != null ? StringUtils3.parseStringNum(macFilterPolicy.toString()) : -1);
            }
        }
        return model;
    }

    /**
     * 处理返回的MAC地址信息
     *
     * @param model            model类
     * @param macAddressesList 地址集合
     */
    private void addMacAddress(WlanFilterResponseEntityModel model, List<?> macAddressesList) {
        // Entries that are not objects, or whose MACAddress is missing or not a string, are
        // skipped. Order and duplicates are kept as received.
        for (int i = 0; i < macAddressesList.size(); i++) {
            Object object = macAddressesList.get(i);
            if (object instanceof Map) {
                Map<?, ?> objMap = (Map<?, ?>) object;
                if (objMap.get("MACAddress") instanceof String) {
                    String macAddress = (String) objMap.get("MACAddress");
                    model.getMacAddress().add(macAddress);
                }
            }
        }
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
