/*
 * Queries the same monitordev discovery URI as CoapDiscoverDeviceBuilder, but with a default
 * timeout of 1000 and an empty request body. Replies are mapped onto
 * CoapDiscoverSoftApDeviceEntityModel by JsonUtil2 object binding rather than key by key. The
 * single-argument makeResponseEntity returns an empty model for an empty payload, whereas
 * makeBroadcastResponseEntity returns null.
 */
package com.huawei.smarthome.coap.builder;

import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.JsonUtil2;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapDiscoverSoftApDeviceEntityModel;

/**
 * 设备发现报文转换
 */
public class CoapDiscoverSoftApDeviceBuilder extends BaseBuilder {
    /**
     * 设备发现报文转换的标识
     */
    private static final String TAG = CoapDiscoverSoftApDeviceBuilder.class.getSimpleName();
    private static final long serialVersionUID = 5793991224499095395L;
    private static final int DISCOVER_SOFT_AP_TIMEOUT = 1;

    /**
     * 继承BaseBuilder的构造函数
     */
    public CoapDiscoverSoftApDeviceBuilder() {
        super();
        this.mUri = "/.well-known/core?st=monitordev";
        this.mDefaultTimeout = 1000L;
    }

    @Override
    public String makeRequestStream() {
        // Discovery sends no body, so the request stream is empty.
        return "";
    }

    /**
     * 接口报文转换
     *
     * @param payLoad 报文
     * @return coapDiscoverSoftApDeviceEntityModel 实体类
     */
    @Override
    public BaseEntityModel makeResponseEntity(String payLoad) {
        CoapDiscoverSoftApDeviceEntityModel coapDiscoverSoftApDeviceEntityModel =
            new CoapDiscoverSoftApDeviceEntityModel();
        if (TextUtils.isEmpty(payLoad)) {
            Logger.printLog(true, TAG, "stream is null");
            return coapDiscoverSoftApDeviceEntityModel;
        }
        // The empty model created above is replaced by whatever JsonUtil2 returns, so for a
        // non-empty payload the result depends entirely on that parser.
        coapDiscoverSoftApDeviceEntityModel =
            JsonUtil2.parseObject(payLoad, CoapDiscoverSoftApDeviceEntityModel.class);
        return coapDiscoverSoftApDeviceEntityModel;
    }

    /**
     * 接口报文转换
     *
     * @param payLoad      报文
     * @param ownSecDevIp  辅助Ip
     * @param coapPortType 端口类型
     * @return baseEntityModel 实体类
     */
    @Override
    public BaseEntityModel makeResponseEntity(String payLoad, String ownSecDevIp, int coapPortType) {
        BaseEntityModel coapDiscoverDeviceEntityModel = new BaseEntityModel();
        return coapDiscoverDeviceEntityModel;
    }

    /**
     * 接口报文转换
     *
     * @param payLoad 报文
     * @return coapDiscoverSoftApDeviceEntityModel 实体类
     */
    public CoapDiscoverSoftApDeviceEntityModel makeBroadcastResponseEntity(String payLoad) {
        // Unlike makeResponseEntity, empty input yields null here, so callers must check the
        // result before using it.
        CoapDiscoverSoftApDeviceEntityModel coapDiscoverSoftApDeviceEntityModel = null;
        if (TextUtils.isEmpty(payLoad)) {
            Logger.printLog(true, TAG, "payLoad is null");
            return coapDiscoverSoftApDeviceEntityModel;
        }
        coapDiscoverSoftApDeviceEntityModel =
            JsonUtil2.parseObject(payLoad, CoapDiscoverSoftApDeviceEntityModel.class);
        return coapDiscoverSoftApDeviceEntityModel;
    }
}
