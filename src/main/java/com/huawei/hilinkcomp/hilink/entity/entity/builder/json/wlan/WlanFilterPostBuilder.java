/*
 * Writes MAC filter settings for up to two bands to /api/ntwk/wlanfilter and reads back the error
 * code and any wlan message. The constructor takes the config2g model and the config5g model
 * separately, and only the config2g one is passed to the base class. Either model may be null, in
 * which case its band map is left out of the update body, which is wrapped with the update action.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * wlan过滤效果增强
 */
public class WlanFilterPostBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7386060733760666549L;

    /**
     * Source of the config2g map; when null, that band is omitted from the request.
     */
    private WlanFilterRequestEntityModel mWlanPostEntityModel2Gen;

    private WlanFilterRequestEntityModel mWlanPostEntityModel5Gen;

    /**
     * 构造函数
     *
     * @param configModel2Gen 2G配置对象
     * @param configModel5Gen 5G配置对象
     */
    public WlanFilterPostBuilder(WlanFilterRequestEntityModel configModel2Gen,
            WlanFilterRequestEntityModel configModel5Gen) {
        super(configModel2Gen);
        uri = "/api/ntwk/wlanfilter";
        mWlanPostEntityModel2Gen = configModel2Gen;
        mWlanPostEntityModel5Gen = configModel5Gen;
    }

    @Override
    public String makeRequestStream() {
        // LinkedHashMap keeps config2g before config5g and each band's keys in the order written.
        // If both models are null, the update carries an empty map.
        Map<String, Object> macFilterMap = new LinkedHashMap<>();
        if (mWlanPostEntityModel2Gen != null) {
            Map<String, Object> config2gMap = new LinkedHashMap<>();
            config2gMap.put("ID", mWlanPostEntityModel2Gen.getId());
            config2gMap.put("FrequencyBand", mWlanPostEntityModel2Gen.getFrequencyBand());
            config2gMap.put("MACAddressControlEnabled",
                mWlanPostEntityModel2Gen.isMacAddressControlEnabled());
            config2gMap.put("MacFilterPolicy", mWlanPostEntityModel2Gen.getMacFilterPolicy());
            // MacFilters is placed in the map as the model returns it, with no conversion in this
            // builder.
            config2gMap.put("MacFilters", mWlanPostEntityModel2Gen.getMacFilters());
            macFilterMap.put("config2g", config2gMap);
        }
        if (mWlanPostEntityModel5Gen != null) {
            Map<String, Object> config5gMap = new LinkedHashMap<>();
            config5gMap.put("ID", mWlanPostEntityModel5Gen.getId());
            config5gMap.put("FrequencyBand", mWlanPostEntityModel5Gen.getFrequencyBand());
            config5gMap.put("MACAddressControlEnabled",
                mWlanPostEntityModel5Gen.isMacAddressControlEnabled());
            config5gMap.put("MacFilterPolicy", mWlanPostEntityModel5Gen.getMacFilterPolicy());
            config5gMap.put("MacFilters", mWlanPostEntityModel5Gen.getMacFilters());
            macFilterMap.put("config5g", config5gMap);
        }
        return JsonParser.mapToJsonWithAction(macFilterMap, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        WlanFilterResponseEntityModel model = new WlanFilterResponseEntityModel();
        if (TextUtils.isEmpty(response)) {
            return model;
        }
        Map<String, Object> mapObj = JsonParser.loadJsonToMap(response);
        Object errCode = mapObj.get("errorCode");
        // A missing errorCode gives -1. When a wlan value is present, it is kept as text in
        // ssidMsg for the caller to inspect.
        model.errorCode = errCode != null ? StringUtils3.parseStringNum(errCode.toString()) : -1;
        if (mapObj.get("wlan") != null) {
            model.setSsidMsg(mapObj.get("wlan").toString());
        }
        return model;
    }
}
