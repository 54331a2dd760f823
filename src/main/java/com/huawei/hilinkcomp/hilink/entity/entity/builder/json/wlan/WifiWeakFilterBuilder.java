/*
 * Sends one device's MAC address and weak-coverage status to /api/system/weakfilter and reads back
 * only the error code. The request body is built only when the constructor receives a
 * WeakFilterModel. Any other entity type leaves mEntity null, so the body is empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WeakFilterModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于WEPO弱覆盖业务控件 请求消息体builder
 */
public class WifiWeakFilterBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3944245106086902672L;
    /**
     * Null unless the constructor received a WeakFilterModel; makeRequestStream checks it before
     * use.
     */
    private WeakFilterModel mEntity;

    /**
     * 构造函数
     *
     * @param entity BaseEntityModel
     */
    public WifiWeakFilterBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/system/weakfilter";
        if (entity instanceof WeakFilterModel) {
            mEntity = (WeakFilterModel) entity;
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BasePostEntityModel model = new BasePostEntityModel();
        if (TextUtils.isEmpty(response)) {
            return model;
        }
        // 将errorcode单独拿出来判断错误码给到model
        Map<String, Object> json = JsonParser.loadJsonToMap(response);
        Object errCode = json.get("errorCode");
        // A missing errorCode yields -1. An empty response returns the BasePostEntityModel
        // untouched, with its default error code.
        model.errorCode = errCode == null ? -1 : StringUtils3.parseStringNum(errCode.toString());
        return model;
    }

    @Override
    public String makeRequestStream() {
        if (mEntity != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("MACAddress", mEntity.getMacAddress());
            map.put("WeakStatus", mEntity.isWeakStatus());
            // The map goes through toJsonWithCsrf rather than mapToJsonWithAction, so this builder
            // attaches no update action itself.
            return JsonParser.toJsonWithCsrf(map).toString();
        }
        return "";
    }
}
