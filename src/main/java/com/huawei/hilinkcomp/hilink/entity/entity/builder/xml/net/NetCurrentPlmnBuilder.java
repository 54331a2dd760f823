/*
 * Reads the current PLMN information: the request body is always empty and the reply is copied
 * into a new NetCurrentPlmnEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetCurrentPlmnEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 查询网络注册状态
 *
 */
public class NetCurrentPlmnBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7788297802925445825L;



    /**
     * 构造函数
     */
    public NetCurrentPlmnBuilder() {
        uri = "/api/net/current-plmn";
        // Same timeout value of 5000 as the monitoring status and traffic statistics builders.
        setTimeout(5000);
    }

    /**
     * makeResponseEntity
     *
     * @param resultJson 响应结果
     * @return Model对象
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        NetCurrentPlmnEntityModel model = new NetCurrentPlmnEntityModel();
        // errorCode is not inspected here, so an error reply is still passed to
        // EntityParser.setEntityValue2 like any other.
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            EntityParser.setEntityValue2(resultMap, model);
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
        // Nothing to send; this builder holds no model.
        return "";
    }
}
