/*
 * Reads the feature switch states: an empty request, with the reply's fields copied into a new
 * model only when its errorCode is 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 设置功能开关状态查询
 *
 */
public class NetFeatureSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = 1473200238664812515L;

    /**
     * 构造函数
     */
    public NetFeatureSwitchBuilder() {
        uri = "/api/net/net-feature-switch";
    }

    /**
     * makeResponseEntity
     *
     * @param resultJson 响应结果
     * @return Model对象
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        NetFeatureSwitchEntityModel model = new NetFeatureSwitchEntityModel();
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            Object errorCodeObj = resultMap.get("errorCode");
            // A missing errorCode becomes -1, which fails the check below and leaves the switch
            // fields at their defaults.
            model.errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(
                    errorCodeObj.toString());
            // Gates population: for any non-zero code, e.g. -1 for a reply with no errorCode, the
            // caller receives a model holding just that code.
            if (model.errorCode == 0) {
                EntityParser.setEntityValue2(resultMap, model);
            }
        }
        return model;
    }

    /**
     * makeRequestStream
     *
     * @return 请求参数
     */
    @Override
    public String makeRequestStream() {
        return "";
    }
}
