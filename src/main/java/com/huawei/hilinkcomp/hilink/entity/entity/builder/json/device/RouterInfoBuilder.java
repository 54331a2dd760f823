/*
 * Fetches router information from /api/app/routeinfo without a request body. It parses the reply
 * twice: once as a list to find the error code and once as a RouterInfoModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.JsonUtil4;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 获取设备基本信息
 *
 */
public class RouterInfoBuilder extends BaseBuilder {
    private static final String TAG = "RouterInfoBuilder";

    private static final long serialVersionUID = 4902790076139972812L;

    /**
     * 构造函数
     */
    public RouterInfoBuilder() {
        uri = "/api/app/routeinfo";
    }

    /**
     * makeResponseEntity
     *
     * @param responseStream 响应数据
     * @return BaseEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        RouterInfoModel model = new RouterInfoModel();
        if (TextUtils.isEmpty(responseStream)) {
            return model;
        }
        // If the reply does not give a non-empty list, the default model is returned without
        // parsing the reply as an object.
        List<Object> jsonList = JsonParser.parseListWithDefaultAction(responseStream);
        if (jsonList == null || jsonList.isEmpty()) {
            return model;
        }
        // RouterInfoModel和List需要一起返回,ErrorCode只取最后一个
        model = JsonUtil4.parseObject(responseStream, RouterInfoModel.class);
        if (model != null) {
            try {
                // The string of the last list element is taken as errorCode, so a list ending in 0
                // sets errorCode 0. A non-numeric last element only logs and leaves errorCode as
                // it was parsed.
                model.errorCode = Integer.parseInt(jsonList.get(jsonList.size() - 1).toString());
            } catch (NumberFormatException e) {
                Logger3.writeLog(Log.ERROR, TAG, Logger3.joinArgs("parse int exception"));
            }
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
