/*
 * Polls /api/online-update/status with an empty request body. A non-empty XML reply is parsed into
 * a map and copied into an OnlineUpdateStatusOutputEntityModel with XmlMapConverter.fillEntity.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;

import java.util.Map;

/**
 * 获取运行状态和检查更新的进度
 */
public class OnlineUpdateStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6749833322332696252L;

    /**
     * 构造函数 OnlineUpdateStatus
     */
    public OnlineUpdateStatusBuilder() {
        mUri = "/api/online-update/status";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        OnlineUpdateStatusOutputEntityModel entity = new OnlineUpdateStatusOutputEntityModel();
        // With no reply text the caller still receives a fresh default model, so a failed poll
        // does not surface as null.
        if (!TextUtils.isEmpty(stream)) {
            Map<String, Object> map = XmlMapConverter.parseXml(stream);
            XmlMapConverter.fillEntity(map, entity);
        }
        return entity;
    }
}
