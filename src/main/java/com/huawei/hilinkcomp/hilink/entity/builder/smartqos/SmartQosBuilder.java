/*
 * Builds the request body for the /api/app/smartqos endpoint and turns its reply into a model, in
 * one of two modes fixed by the constructor. The no-argument constructor leaves the model null:
 * makeRequestStream then returns an empty string, and makeResponseEntity parses the reply as a
 * full SmartQosModel. Passing a model has two effects. makeRequestStream serialises the model's
 * action and its value together with the csrf map, and makeResponseEntity reads the reply only as
 * a post result.
 */
package com.huawei.hilinkcomp.hilink.entity.builder.smartqos;

import android.util.Log;

import cafebabe.EntityParser;
import cafebabe.FileLogger;
import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * smartQos设置信息接口
 */
public class SmartQosBuilder extends BaseBuilder {
    /**
     * serialUID
     */
    private static final long serialVersionUID = 1719412364276718465L;

    /**
     * TAG
     */
    private static final String TAG = SmartQosBuilder.class.getSimpleName();

    /**
     * RESTful key:Enable
     */
    private static final String ENABLE_KEY = "Enable";

    /**
     * RESTful key:PrioList
     */
    private static final String PRIORITY_KEY = "PrioList";

    private static final String RESTFUL_KEY_DATA = "data";

    private static final String RESTFUL_KEY_CSRF = "csrf";

    /**
     * Initial capacity for both request maps, each of which holds at most two entries.
     */
    private static final int DEFAULT_LIST_SIZE = 2;

    private static final String SMART_QOS_ACTION = "Action";

    private static final String SMART_QOS_ACTION_SWITCH = "Switch";

    private static final String SMART_QOS_ACTION_SORT = "Sort";

    /**
     * Set only by the one-argument constructor. Whether it is present decides both how the request
     * body is built and how the reply is parsed.
     */
    private SmartQosModel smartQosModel;

    public SmartQosBuilder() {
        super();
        uri ="/api/app/smartqos";
    }

    public SmartQosBuilder(SmartQosModel smartQosModel) {
        super();
        uri = "/api/app/smartqos";
        this.smartQosModel = smartQosModel;
    }

    @Override
    public String makeRequestStream() {
        // Stays empty when no model was given, so a builder made with the no-argument constructor
        // returns an empty string.
        String request = "";
        if (smartQosModel != null) {
            Map<String, Object> data = new LinkedHashMap<>(DEFAULT_LIST_SIZE);
            // The action must be non-null, because switching on a null String throws
            // NullPointerException.
            String action = smartQosModel.getAction();
            data.put(SMART_QOS_ACTION, action);
            // "Switch" adds the Enable value and "Sort" adds the PrioList. Any other action leaves
            // data holding only Action. Example: action "Switch" with enable value e yields data
            // {Action: Switch, Enable: e}.
            switch (action) {
                case SMART_QOS_ACTION_SWITCH:
                    data.put(ENABLE_KEY, smartQosModel.getEnable());
                    FileLogger.logInfo(TAG, "action switch");
                    break;
                case SMART_QOS_ACTION_SORT:
                    data.put(PRIORITY_KEY, smartQosModel.getQosPriorityPostInfoList());
                    FileLogger.logInfo(TAG, "action sort:", JsonUtil4.toJsonString(smartQosModel.getQosPriorityPostInfoList()));
                    break;
                default:
                    FileLogger.logInfo(TAG, "action type not matched");
                    break;
            }
            // Wraps the action map under data beside the csrf map, giving a body shaped like
            // {csrf: {...}, data: {Action: ..., ...}}.
            Map<String, Object> dataMap = new LinkedHashMap<>(DEFAULT_LIST_SIZE);
            dataMap.put(RESTFUL_KEY_CSRF, JsonParser.getCsrfMap());
            dataMap.put(RESTFUL_KEY_DATA, data);
            request = JsonUtil4.toJsonString(dataMap);
        }
        return request;
    }

    @Override
    public BaseEntityModel makeResponseEntity(final String stream) {
        // A null or empty reply yields a bare BaseEntityModel rather than null.
        if (stream == null || stream.isEmpty()) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("the stream is null."));
            return new BaseEntityModel();
        }
        // With a model set, the reply is only the result of a change. The parsed reply map is
        // handed to EntityParser to fill a BasePostEntityModel, and the error code is read from
        // the raw text.
        if (smartQosModel != null) {
            BasePostEntityModel entityModel = new BasePostEntityModel();
            EntityParser.setEntityValue2(JsonParser.loadJsonToMap(stream), entityModel);
            entityModel.errorCode = JsonParser.checkErrorCode(stream, "");
            return entityModel;
        }
        // Without a model, the whole reply is parsed as a SmartQosModel. If parsing gives null,
        // null is returned and no error code is set.
        SmartQosModel smartQosModel = JsonUtil4.parseObject(stream, SmartQosModel.class);
        int errorCode = JsonParser.checkErrorCode(stream, "");
        if (smartQosModel != null) {
            smartQosModel.errorCode = errorCode;
        }
        return smartQosModel;
    }
}
