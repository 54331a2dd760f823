/*
 * Reads or writes the online-update configuration at /api/online-update/configuration. Whether a
 * configuration model was given decides which mode is used. With an
 * OnlineUpdateConfigurationModel, makeRequestStream sends autoUpdateInterval, server_force_enable
 * and not_need_login as XML, and makeResponseEntity keeps only errorCode in a BasePostEntityModel.
 * Without one, the request body is empty, and the parsed reply fills a new
 * OnlineUpdateConfigurationModel. The stored model must be set at construction, because nothing in
 * this class assigns it later.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

public class OnlineUpdateConfigurationBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2505032026339527173L;

    /**
     * Null for the no-argument constructor and for any other model type. Null means the read path
     * in both methods.
     */
    private OnlineUpdateConfigurationModel mOnlineUpdateConfigurationModel = null;

    public OnlineUpdateConfigurationBuilder() {
        this.uri = "/api/online-update/configuration";
    }

    public OnlineUpdateConfigurationBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/online-update/configuration";
        if (baseEntityModel instanceof OnlineUpdateConfigurationModel) {
            this.mOnlineUpdateConfigurationModel = (OnlineUpdateConfigurationModel) baseEntityModel;
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String arg) {
        // Read path: the parsed reply map is passed to EntityParser.setEntityValue2 to fill a new
        // configuration model.
        if (this.mOnlineUpdateConfigurationModel == null) {
            OnlineUpdateConfigurationModel entity = new OnlineUpdateConfigurationModel();
            if (TextUtils.isEmpty(arg)) {
                return entity;
            }

            Map<String, Object> data2Map = XmlParser.parseToMap(arg);
            EntityParser.setEntityValue2(data2Map, entity);
            return entity;
        } else {
            // Write path: only errorCode is taken from the reply, and it becomes -1 when the key
            // is absent.
            BasePostEntityModel entity = new BasePostEntityModel();
            if (TextUtils.isEmpty(arg)) {
                return entity;
            }

            Object errorValue = XmlParser.parseToMap(arg).get("errorCode");
            entity.errorCode = errorValue == null ? -1 : NumberParser2.parseStringNum(errorValue.toString());
            return entity;
        }
    }

    @Override
    public String makeRequestStream() {
        // Without a model there is nothing to write, so the body is empty. This matches the read
        // path in makeResponseEntity.
        if (this.mOnlineUpdateConfigurationModel == null) {
            return "";
        }

        Map<String, Object> mapData = new HashMap<String, Object>();
        mapData.put("autoUpdateInterval", this.mOnlineUpdateConfigurationModel.getAutoUpdateInterval());
        mapData.put("server_force_enable", this.mOnlineUpdateConfigurationModel.getServerForceEnable());
        mapData.put("not_need_login", this.mOnlineUpdateConfigurationModel.getNotNeedLogin());
        return XmlParser.mapToXml(mapData);
    }
}
