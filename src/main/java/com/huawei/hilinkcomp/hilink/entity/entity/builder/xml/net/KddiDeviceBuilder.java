/*
 * Handles the limit-brige security endpoint: the builder sends an empty body and reduces the reply
 * to an errorCode in a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net;

import android.text.TextUtils;

import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 设置用支持操作设备接入;
 *
 */
public class KddiDeviceBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1417782264176700617L;

    /**
     * 构造函数
     */
    public KddiDeviceBuilder() {
        // The path is used exactly as spelled; changing it changes the requested endpoint.
        uri = "/api/security/limit-brige";
    }

    /**
     * makeResponseEntity
     *
     * @param resultJson 响应结果
     * @return Model对象
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        BasePostEntityModel basePostEntityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            // errcode
            Object errorCodeObj = resultMap.get("errorCode");
            // -1 marks a reply without an errorCode element; for a null or empty resultJson the
            // field is not set at all and keeps the model's default.
            basePostEntityModel.errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(
                    errorCodeObj.toString());
        }
        return basePostEntityModel;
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
