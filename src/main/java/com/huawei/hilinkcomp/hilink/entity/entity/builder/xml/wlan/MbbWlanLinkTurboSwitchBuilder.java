/*
 * Reads or sets the Wi-Fi link turbo mode through the link-turbo-settings endpoint. When the
 * constructor receives a MbbWlanLinkTurboSwitchModel, makeRequestStream sends its linkTurboMode;
 * otherwise it returns an empty body. Replies are parsed into a new MbbWlanLinkTurboSwitchModel
 * holding errorCode and any other fields that setEntityValue2 fills.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbWlanLinkTurboSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * wifi链路增强
 */
public class MbbWlanLinkTurboSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8104874374490138942L;

    /**
     * Null unless the one-argument constructor received a MbbWlanLinkTurboSwitchModel.
     */
    private MbbWlanLinkTurboSwitchModel mEntity;

    /**
     * wifi链路增强
     */
    public MbbWlanLinkTurboSwitchBuilder() {
        uri = "/api/wlan/link-turbo-settings";
        mEntity = null;
    }

    /**
     * 构造函数
     *
     * @param entityModel 实体模型
     */
    public MbbWlanLinkTurboSwitchBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/wlan/link-turbo-settings";
        mEntity = null;
        if (entityModel instanceof MbbWlanLinkTurboSwitchModel) {
            mEntity = (MbbWlanLinkTurboSwitchModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        // Starts empty so that a missing model yields an empty body.
        String result = "";
        if (mEntity != null) {
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("linkTurboMode", mEntity.linkTurboMode);
            result = XmlParser.mapToXml(values);
        }
        return result;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        MbbWlanLinkTurboSwitchModel wifiQualityModel = new MbbWlanLinkTurboSwitchModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);
            Object object = responseMap.get("errorCode");
            // errorCode is set before setEntityValue2, so a value that call writes for errorCode
            // would replace this one. A missing errorCode becomes -1.
            wifiQualityModel.errorCode = object == null ? -1 : NumberParser2.parseStringNum(object.toString());
            XmlParser.setEntityValue2(responseMap, wifiQualityModel);
        }
        return wifiQualityModel;
    }
}
