/*
 * Reads MAC filter rules. The reply is a JSON list whose last element is taken as the error code.
 * The whole content is then parsed as an array of InnerMacFilterEntityModel. In each rule, every
 * device entry is a JSON string that is reduced to its MAC address. The converted rules are
 * appended to the model's own list.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.ObjectConvertUtils2;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * mac过滤设置builder类.
 *
 */
public class MacFilterBuilder extends BaseBuilder {
    public MacFilterBuilder() {
        this.uri = "/api/ntwk/macfilter";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String content) {
        MacFilterEntityModel macFilterEntityModel = new MacFilterEntityModel();
        if (TextUtils.isEmpty(content)) {
            return macFilterEntityModel;
        }
        // The last element of the parsed list is taken as the error code: null gives -1, and
        // anything else is parsed as a number, so [ruleA, ruleB, 0] gives 0.
        List<Object> result = JsonParser.parseListWithDefaultAction(content);

        Object obj = result.get(result.size() - 1);
        macFilterEntityModel.errorCode = obj == null ? -1 : StringUtils3.parseStringNum(obj.toString());

        // The same content is parsed a second time, now as an array of rule objects.
        List<MacFilterEntityModel.InnerMacFilterEntityModel> list =
                JsonUtil4.parseArray(content, MacFilterEntityModel.InnerMacFilterEntityModel.class);
        if (list == null || list.isEmpty()) {
            return macFilterEntityModel;
        }
        for (MacFilterEntityModel.InnerMacFilterEntityModel entityModel : list) {
            if (entityModel == null) {
                continue;
            }
            // Each device entry is a JSON object string; only its MACAddress value is kept.
            List<String> strings = entityModel.getDevices();
            if (strings == null || strings.isEmpty()) {
                continue;
            }
            List<String> macList = new ArrayList<>(strings.size());
            for (String str : strings) {
                Map<String, Object> map = JsonParser.loadJsonToMap(str);
                String macAddress = ObjectConvertUtils2.convertToType(map.get("MACAddress"), String.class);
                // A missing or null MACAddress becomes "" and is skipped, so three devices with
                // one lacking an address give a list of two.
                String tmpMacAddress = macAddress == null ? "" : macAddress;
                if (TextUtils.isEmpty(tmpMacAddress)) {
                    continue;
                }
                macList.add(tmpMacAddress);
            }
            // Replaces the rule's device JSON strings with plain MAC strings, so the rule holds
            // addresses after this loop.
            entityModel.setDevices(macList);
        }

        // Rules are appended only if the model's list exists; otherwise only the error code is
        // returned.
        if (macFilterEntityModel.getMacFilterList() != null) {
            macFilterEntityModel.getMacFilterList().addAll(list);
        }

        return macFilterEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
