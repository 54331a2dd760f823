/*
 * Reads or writes the auto-update settings at /api/online-update/autoupdate-config. Whether a
 * settings model was given decides which mode is used. With an OnLineUpdateAutoUpdateConfigModel,
 * makeRequestStream sends its auto_update, ui_download and auto_download_trigger values as XML,
 * and makeResponseEntity keeps only errorCode in a BasePostEntityModel. Without one, the request
 * body is empty, and the parsed reply fills a fresh OnLineUpdateAutoUpdateConfigModel. This one
 * field therefore sets both the request shape and the type of the response entity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnLineUpdateAutoUpdateConfigModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

public class OnlineUpdateAutoUpdateConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5101571809740647221L;

    /**
     * Holds the settings to write. Whether it is null switches both overridden methods between the
     * read path and the write path. The no-argument constructor always leaves it null.
     */
    private OnLineUpdateAutoUpdateConfigModel mOnLineUpdateAutoUpdateConfigModel = null;

    public OnlineUpdateAutoUpdateConfigBuilder() {
        this.uri = "/api/online-update/autoupdate-config";
    }

    public OnlineUpdateAutoUpdateConfigBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/online-update/autoupdate-config";
        if (baseEntityModel instanceof OnLineUpdateAutoUpdateConfigModel) {
            this.mOnLineUpdateAutoUpdateConfigModel = (OnLineUpdateAutoUpdateConfigModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (this.mOnLineUpdateAutoUpdateConfigModel == null) {
            return "";
        }

        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("auto_update", this.mOnLineUpdateAutoUpdateConfigModel.getAutoUpdate());
        requestMap.put("ui_download", this.mOnLineUpdateAutoUpdateConfigModel.getUiDownload());
        requestMap.put("auto_download_trigger", this.mOnLineUpdateAutoUpdateConfigModel.getAutoDownloadTrigger());
        return XmlParser.mapToXml(requestMap);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String arg) {
        // Read path: the whole parsed reply is passed to EntityParser.setEntityValue2 to fill a
        // new config model. No errorCode is pulled out here.
        if (this.mOnLineUpdateAutoUpdateConfigModel == null) {
            OnLineUpdateAutoUpdateConfigModel entity = new OnLineUpdateAutoUpdateConfigModel();
            // An empty or null reply returns the new model untouched.
            if (TextUtils.isEmpty(arg)) {
                return entity;
            }
            Map<String, Object> data2Map = XmlParser.parseToMap(arg);
            EntityParser.setEntityValue2(data2Map, entity);
            return entity;
        } else {
            // Write path: only the errorCode entry is read from the reply, and -1 stands for a
            // reply without one.
            BasePostEntityModel entity = new BasePostEntityModel();
            if (TextUtils.isEmpty(arg)) {
                return entity;
            }
            Object errorValue = XmlParser.parseToMap(arg).get("errorCode");
            entity.errorCode = errorValue == null ? -1 : NumberParser2.parseStringNum(errorValue.toString());
            return entity;
        }
    }
}
