/*
 * Discovers soft-AP devices through the /.well-known/core?st=monitordev resource, sending an empty
 * request body with a 1000 ms timeout. Both makeBroadcastResponseEntity and the one-argument
 * makeResponseEntity map the JSON reply directly onto CoapDiscoverSoftApDeviceEntityModel through
 * JsonUtil.parseObject. Each returns a fresh empty instance for null or empty input.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import android.text.TextUtils;

import cafebabe.LogUtil2;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverSoftApDeviceEntityModel;

/**
 * CoapDiscoverSoftApDeviceBuilder
 *
 */
public class CoapDiscoverSoftApDeviceBuilder extends BaseBuilder {
    private static final String TAG = CoapDiscoverSoftApDeviceBuilder.class.getSimpleName();

    private static final int DISCOVER_SOFT_AP_TIMEOUT = 1;

    private static final long serialVersionUID = 7488274908890983051L;

    /**
     * 默认构造器
     */
    public CoapDiscoverSoftApDeviceBuilder() {
        uri = "/.well-known/core?st=monitordev";
        // 1 * 1000 = 1000 ms, the shortest timeout among these builders.
        defaultTimeout = DISCOVER_SOFT_AP_TIMEOUT * MILLISECOND;
    }

    /**
     * 生成响应对象
     *
     * @param stream stream
     * @return CoapDiscoverSoftApDeviceEntityModel
     */
    public CoapDiscoverSoftApDeviceEntityModel makeBroadcastResponseEntity(String stream) {
        // Empty input gives a fresh empty model instead of passing it to the parser.
        if (TextUtils.isEmpty(stream)) {
            LogUtil2.warn(true, TAG, "payLoad is null");
            return new CoapDiscoverSoftApDeviceEntityModel();
        }
        return JsonUtil.parseObject(stream, CoapDiscoverSoftApDeviceEntityModel.class);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        CoapDiscoverSoftApDeviceEntityModel entityModel =
            new CoapDiscoverSoftApDeviceEntityModel();
        if (TextUtils.isEmpty(stream)) {
            LogUtil2.warn(true, TAG, "stream is null");
            return entityModel;
        }

        return JsonUtil.parseObject(stream, CoapDiscoverSoftApDeviceEntityModel.class);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String srteam, String ipString, int port) {
        // Ignores its arguments and returns a plain BaseEntityModel, not the soft-AP model.
        return new BaseEntityModel();
    }
}
