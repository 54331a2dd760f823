/*
 * Builds the request for child apps filtered by category and turns the reply into an
 * AppsByTypeControlModel. Built from a device id and a type, it holds no model, returns an empty
 * request string and parses the reply when the error code is zero. Built from a model, it sends
 * that model under action "update" and keeps only the reply's error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.AppsByTypeControlModel;

/**
 * 根据类别获取的app
 *
 */
public class AppsControlByTypeBuilder extends BaseBuilder {
    /**
     * Set only by the model constructor; its null state picks the query path or the update path in
     * both request and response handling.
     */
    private AppsByTypeControlModel appsControl;

    public AppsControlByTypeBuilder() {
    }

    /**
     * 按设备id和类别查询app
     *
     */
    public AppsControlByTypeBuilder(String param, int type) {
        // With an empty id, neither devid nor type is added to uri.
        if (TextUtils.isEmpty(param)) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("/api/ntwk/childModelApps");
        stringBuilder.append("?devid=");
        stringBuilder.append(param);
        stringBuilder.append("&type=");
        // The int is appended as decimal text, so id "abc" with type 2 gives
        // "/api/ntwk/childModelApps?devid=abc&type=2".
        stringBuilder.append(type);
        uri = stringBuilder.toString();
    }

    /**
     * 设备详情页app修改参数
     *
     */
    public AppsControlByTypeBuilder(AppsByTypeControlModel apps) {
        uri = "/api/ntwk/childModelApps";
        appsControl = apps;
    }

    @Override
    public String makeRequestStream() {
        if (appsControl == null) {
            return "";
        }
        // DisableCircularReferenceDetect makes fastjson write shared objects out in full rather
        // than as "$ref" references.
        String stream = JSON.toJSONString(appsControl, SerializerFeature.DisableCircularReferenceDetect);
        return JsonParser.toJsonWithAction(stream, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        AppsByTypeControlModel appsByTypeControlModel;
        if (appsControl == null) {
            appsByTypeControlModel = new AppsByTypeControlModel();
            int errorCode = JsonParser.checkErrorCode(response, "");
            if (errorCode == 0) {
                appsByTypeControlModel = JsonUtil4.parseObject(response, AppsByTypeControlModel.class);
            }
            // Parsing may yield no object, so the code is set only on a non-null result.
            if (appsByTypeControlModel != null) {
                appsByTypeControlModel.errorCode = errorCode;
            }
        } else {
            // In update mode the reply body is not parsed; a fresh model carries just the error
            // code.
            appsByTypeControlModel = new AppsByTypeControlModel();
            appsByTypeControlModel.errorCode = JsonParser.checkErrorCode(response, "");
        }
        return appsByTypeControlModel;
    }
}
