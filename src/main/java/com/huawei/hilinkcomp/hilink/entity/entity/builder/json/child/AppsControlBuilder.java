/*
 * Builds the child app control request for the device detail page and turns the reply into an
 * AppsChildControlModel. The constructor used sets the mode. Built from a device id, it holds no
 * model, so makeRequestStream returns an empty string and a zero-coded reply is parsed into a
 * model. Built from a model, it serializes that model under action "update" and keeps only the
 * reply's error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.AppsChildControlModel;

/**
 * 设备详情页app修改builder
 *
 */
public class AppsControlBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3217852725962074221L;
    /**
     * Set only by the model constructor; both makeRequestStream and makeResponseEntity branch on
     * whether it is null.
     */
    private AppsChildControlModel appsControl;

    public AppsControlBuilder() {
    }

    /**
     * 设备详情页app修改参数
     *
     */
    public AppsControlBuilder(String param) {
        // An empty or null id returns before uri is set, so no devid query is built.
        if (TextUtils.isEmpty(param)) {
            return;
        }

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("/api/ntwk/childAppControl");
        stringBuffer.append("?devid=");
        // For id "abc" the uri becomes "/api/ntwk/childAppControl?devid=abc".
        stringBuffer.append(param);
        uri = stringBuffer.toString();
    }

    /**
     * 设备详情页app修改参数
     *
     */
    public AppsControlBuilder(AppsChildControlModel apps) {
        uri = "/api/ntwk/childAppControl";
        appsControl = apps;
    }


    @Override
    public String makeRequestStream() {
        if (appsControl == null) {
            return "";
        }
        // Serializing without circular reference detection makes fastjson write repeated objects
        // in full instead of as "$ref" markers.
        String stream = JSON.toJSONString(appsControl, SerializerFeature.DisableCircularReferenceDetect);
        return JsonParser.toJsonWithAction(stream, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        AppsChildControlModel appsChildControlModel;
        if (appsControl == null) {
            appsChildControlModel = new AppsChildControlModel();
            int errorCode = JsonParser.checkErrorCode(response, "");
            // The body is parsed only for a zero error code; any other code returns the blank
            // model built above, carrying that code.
            if (errorCode == 0) {
                appsChildControlModel = JsonUtil4.parseObject(response, AppsChildControlModel.class);
            }
            // Parsing may yield no object, so the code is assigned only to a non-null result.
            if (appsChildControlModel != null) {
                appsChildControlModel.errorCode = errorCode;
            }
        } else {
            appsChildControlModel = new AppsChildControlModel();
            appsChildControlModel.errorCode = JsonParser.checkErrorCode(response, "");
        }

        return appsChildControlModel;
    }
}
