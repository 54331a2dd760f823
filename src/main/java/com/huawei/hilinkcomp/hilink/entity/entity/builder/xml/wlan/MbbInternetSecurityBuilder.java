/*
 * Sets the mobile broadband security guard switch through the urlsec endpoint. The constructor
 * keeps the model only if it is a MbbInternetSecurityModel. makeRequestStream then sends its
 * enable value as a single Enable element. makeResponseEntity fills a new MbbInternetSecurityModel
 * from the XML reply, including a numeric errorCode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbInternetSecurityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 移动宽带的智能安全卫士使能开关设置
 */
public class MbbInternetSecurityBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5081474015255641363L;
    private static final String ENABLE = "Enable";
    /**
     * The request map holds exactly one entry, the Enable flag.
     */
    private static final int INITIAL_CAPACITY = 1;
    private MbbInternetSecurityModel mNetworkSecurityModel;

    /**
     * 移动宽带的智能安全卫士使能开关设置的BUILDER构造器
     *
     * @param entityModel 实体类模型
     */
    public MbbInternetSecurityBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/ntwk/urlsec";
        if (entityModel instanceof MbbInternetSecurityModel) {
            mNetworkSecurityModel = (MbbInternetSecurityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        // When the constructor received another model type, no body is produced.
        if (mNetworkSecurityModel == null) {
            return "";
        }
        Map<String, Object> values = new HashMap<>(INITIAL_CAPACITY);
        values.put(ENABLE, mNetworkSecurityModel.enable);
        return XmlParser.mapToXml(values);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        MbbInternetSecurityModel mbbInternetSecurityModel = new MbbInternetSecurityModel();
        if (!StringUtils.isEmpty(response)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);
            XmlParser.setEntityValue2(responseMap, mbbInternetSecurityModel);
            Object object = responseMap.get("errorCode");
            // errorCode is assigned after setEntityValue2, so this value is the one kept. A
            // missing errorCode becomes -1; otherwise its text is converted with
            // NumberParser2.parseStringNum.
            mbbInternetSecurityModel.errorCode = object == null ? -1 : NumberParser2.parseStringNum(object.toString());
        }
        return mbbInternetSecurityModel;
    }
}
