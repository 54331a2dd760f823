/*
 * Sends an empty request to the fixed device-monitoring URI with a default timeout of 20000.
 */
package com.huawei.smarthome.coap.builder;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 获取设备运行日志
 */
public class CoapGetDeviceLogBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3652162932907483285L;

    /**
     * 继承BaseBuilder的构造函数
     */
    public CoapGetDeviceLogBuilder() {
        super();
        this.mUri = "/.monitor/dev";
        this.mDefaultTimeout = 20000L;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        // No reply is converted into an entity; callers always receive null from this builder.
        return null;
    }
}
