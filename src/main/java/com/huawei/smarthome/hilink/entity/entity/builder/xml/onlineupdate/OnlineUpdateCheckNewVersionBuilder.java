/*
 * Triggers the check at /api/online-update/check-new-version and reports only its result code. The
 * constructor keeps the input entity when it is an OnlineUpdateCheckNewVersionIEntityModel, yet
 * makeRequestStream sends an empty payload regardless. makeResponseEntity reads just the errorCode
 * element of the XML reply into a BasePostOutputEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.BasePostOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;

import java.util.Map;

/**
 * 检查更新信息
 */
public class OnlineUpdateCheckNewVersionBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2348959928452531299L;
    /**
     * Holds the typed constructor argument, or null when that argument has another type; getEntity
     * and setEntity expose it.
     */
    private OnlineUpdateCheckNewVersionIEntityModel mEntity;

    /**
     * OnlineUpdateCheckNewVersion 构造函数
     *
     * @param entity OnlineUpdateCheckNewVersion的EntityModel实体
     */
    public OnlineUpdateCheckNewVersionBuilder(BaseEntityModel entity) {
        super(entity);
        mUri = "/api/online-update/check-new-version";
        // instanceof is false for null, so a null argument leaves mEntity null without throwing.
        if (entity instanceof OnlineUpdateCheckNewVersionIEntityModel) {
            mEntity = (OnlineUpdateCheckNewVersionIEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        return "";
    }


    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        BasePostOutputEntityModel entity = new BasePostOutputEntityModel();
        if (!TextUtils.isEmpty(stream)) {
            Map<String, Object> map = XmlMapConverter.parseXml(stream);
            // Only errorCode is read, and any other elements of the reply are ignored.
            Object errorCode = map.get("errorCode");
            if (errorCode != null) {
                // parseIntOr is given -1 as its fallback argument; a missing errorCode element
                // leaves the model's own default code in place.
                entity.errorCode = CommonUtils3.parseIntOr(errorCode.toString(), -1);
            }
        }
        return entity;
    }

    public OnlineUpdateCheckNewVersionIEntityModel getEntity() {
        return mEntity;
    }

    public void setEntity(OnlineUpdateCheckNewVersionIEntityModel entity) {
        this.mEntity = entity;
    }
}
