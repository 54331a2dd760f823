/*
 * Turns IPv6 on or off and reads the state back. The request always carries one key, Enable, taken
 * from the boolean passed to the constructor; the no-arg constructor leaves it false. The reply's
 * keys are copied into a new Ipv6EntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.Ipv6EntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Ipv6SettingBuilder.
 */
public class Ipv6SettingBuilder extends BaseBuilder {
    /**
     * Initial capacity of the single-entry request map.
     */
    private static final int INIT_MAP_SIZE = 2;

    private static final String IPV6_STATUS = "Enable";

    private static final String TAG = "Ipv6SettingBuilder";

    /**
     * False unless the boolean constructor sets it.
     */
    private boolean isIpv6Enabled;

    /**
     * Constructor
     */
    public Ipv6SettingBuilder() {
        this.uri = "/api/ntwk/ipv6_enable";
    }

    /**
     * Constructor
     *
     * @param isIpv6Enabled isIpv6Enabled
     */
    public Ipv6SettingBuilder(boolean isIpv6Enabled) {
        this.uri = "/api/ntwk/ipv6_enable";
        this.isIpv6Enabled = isIpv6Enabled;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> map = new HashMap<>(INIT_MAP_SIZE);
        // Sent for every builder, including a no-arg one, where the value is false.
        map.put(IPV6_STATUS, isIpv6Enabled);
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String content) {
        Ipv6EntityModel ipv6EntityModel = new Ipv6EntityModel();

        // An empty reply returns the model with default values.
        if (TextUtils.isEmpty(content)) {
            return ipv6EntityModel;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(content);
        EntityParser.setEntityValue2(map, ipv6EntityModel);

        return ipv6EntityModel;
    }
}
