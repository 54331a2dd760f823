/*
 * Reads plugin-queue information from "/api/openee/plugin_queues/infos". It reads either the whole
 * list or, after setUri and setGetOne(true), the info of a single queue. The request body is
 * always empty, so only the response is parsed. The isGetOne flag alone chooses the response type,
 * so it has to match the URI set before sending: with it false, even a single-queue URI is parsed
 * as a list model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.EntityParser;
import cafebabe.JsonUtil4;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * plugin queue info
 */
public class PluginQueueInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6438333511554176720L;

    /**
     * False by default, which selects list parsing through getPluginIoEntityModel.
     */
    private boolean isGetOne = false;

    public boolean isGetOne() {
        return isGetOne;
    }

    public void setGetOne(boolean isGetOne) {
        this.isGetOne = isGetOne;
    }

    public PluginQueueInfoBuilder() {
        uri = "/api/openee/plugin_queues/infos";
    }

    /**
     * Points the request at the info of a single plugin queue.
     *
     * @param uri Uri
     */
    public void setUri(@NonNull String uri) {
        // An empty argument leaves the current URI unchanged. Each non-empty call rebuilds from
        // the base path, so "abc" gives "/api/openee/plugin_queues/infos/abc" however often it is
        // called.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        this.uri = "/api/openee/plugin_queues/infos/" + uri;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String content) {
        if (!isGetOne()) {
            return getPluginIoEntityModel(content);
        }
        // get one info api
        PluginQueueInfoIoEntityModel.PluginQueueInfo infoModel = new PluginQueueInfoIoEntityModel.PluginQueueInfo();
        // Empty content returns a blank single-queue model with no error code set.
        if (!TextUtils.isEmpty(content)) {
            // 解析Json
            Map<String, Object> map = JsonParser.loadJsonToMap(content);
            /* 映射到对象 */
            EntityParser.setEntityValue2(map, infoModel);
        }
        return infoModel;
    }

    private BaseEntityModel getPluginIoEntityModel(String content) {
        PluginQueueInfoIoEntityModel model = new PluginQueueInfoIoEntityModel();
        if (!TextUtils.isEmpty(content)) {
            // 解析Json
            Map<String, Object> originalMap = JsonParser.loadJsonToMap(content);
            // The body is parsed twice: JsonUtil4 fills the typed model, and the map is kept only
            // to read "errorCode". If typed parsing yields null, the blank model is returned.
            PluginQueueInfoIoEntityModel responseModel = JsonUtil4.parseObject(content, PluginQueueInfoIoEntityModel.class);
            if (responseModel == null) {
                return model;
            }
            Object errorCode = originalMap.get("errorCode");
            // A missing errorCode becomes -1. Otherwise its string form is parsed by
            // StringUtils3.parseStringNum.
            responseModel.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
            return responseModel;
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
