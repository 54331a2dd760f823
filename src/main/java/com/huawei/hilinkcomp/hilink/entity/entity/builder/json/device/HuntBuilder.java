/*
 * Fetches the status from /api/smartsrvc/mine/status with no request body and parses the whole
 * reply straight into a HuntStatusModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HuntStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 狩猎builder
 *
 */
public class HuntBuilder extends BaseBuilder {
    private static final String TAG = "HuntBuilder";

    private static final long serialVersionUID = -3102895471823216656L;

    /**
     * 构造函数
     */
    public HuntBuilder() {
        uri = "/api/smartsrvc/mine/status";
    }

    /**
     * makeResponseEntity
     *
     * @param responseStream 响应数据
     * @return BaseEntityModel 类别
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        HuntStatusModel model = new HuntStatusModel();
        if (!TextUtils.isEmpty(responseStream)) {
            // An empty reply keeps the default instance; a non-empty one returns whatever
            // JsonUtil4.parseObject yields for HuntStatusModel.
            model = JsonUtil4.parseObject(responseStream, HuntStatusModel.class);
        }
        return model;
    }

    /**
     * makeRequestStream
     *
     * @return String 类别
     */
    @Override
    public String makeRequestStream() {
        return "";
    }
}
