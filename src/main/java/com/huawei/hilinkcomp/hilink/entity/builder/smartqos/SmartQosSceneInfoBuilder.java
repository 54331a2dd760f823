/*
 * Builds requests for /api/app/scene_accelerate and parses its replies, in one of two modes picked
 * by the constructor. The ActionType constructor only sets a URI whose sceneType query names what
 * to fetch. It leaves the settings model null, so makeRequestStream returns an empty string and
 * makeResponseEntity parses the reply into a SmartQosSceneAllInfoModel. The model constructor uses
 * the bare URI instead. In that mode makeRequestStream serialises the model's action and values
 * with the csrf map, and makeResponseEntity reads the reply as a post result. The action strings
 * sent in the body reuse the sceneType values, plus one extra action, userDefinedName, that
 * carries a name.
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
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosSceneAllInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosSceneInfoModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 质量保障得到接口返回结果，解析
 */
public class SmartQosSceneInfoBuilder extends BaseBuilder {
    /**
     * 空字符串
     */
    private static final String EMPTY_STRING = "";
    /**
     * serialID
     */
    private static final long serialVersionUID = 1722276972580416614L;
    /**
     * TAG
     */
    private static final String TAG = SmartQosSceneInfoBuilder.class.getSimpleName();

    /**
     * default string length
     */
    private static final int STRING_DEFAULT_LENGTH = 128;
    /**
     * RESTful key: ID
     */
    private static final String SMART_QOS_SCENE_ID_KEY = "id";
    /**
     * RESTful key: NAME
     */
    private static final String SMART_QOS_POST_KEY_NAME = "name";
    /**
     * RESTful key: ENABLE
     */
    private static final String ENABLE_KEY = "enable";
    /**
     * RESTful key: SMART_QOS_POST_KEY_CSRF
     */
    private static final String SMART_QOS_POST_KEY_CSRF = "csrf";
    /**
     * RESTful key: DATA
     */
    private static final String SMART_QOS_POST_KEY_DATA = "data";
    /**
     * 质量保障场景设置应用列表
     */
    private static final String SMART_QOS_SET_APP_LIST = "scIdList";
    /**
     * 质量保障场景设置自定义名称
     */
    private static final String SMART_QOS_SET_USER_DEFINE_NAME = "userDefinedName";
    /**
     * 质量保障场景设置user action course
     */
    private static final String SMART_QOS_SCENE_ACTION_COURSE = "course";
    /**
     * 质量保障场景设置user action work
     */
    private static final String SMART_QOS_SCENE_ACTION_WORK = "work";
    /**
     * 质量保障场景设置user action liveBroadcast
     */
    private static final String SMART_QOS_SCENE_ACTION_LIVE = "liveBroadcast";
    /**
     * 质量保障场景设置user action userDefined
     */
    private static final String SMART_QOS_SCENE_ACTION_USER_DEFINE = "userDefined";
    /**
     * 质量保障场景设置user action all
     */
    private static final String SMART_QOS_SCENE_ACTION_ALL = "all";

    /**
     * 质量保障action type
     */
    private static final String SMART_QOS_ACTION_TYPE_START_STR = "?sceneType=";

    /**
     * Key of the top-level entry carrying the model's action string, which selects what the nested
     * data map will contain.
     */
    private static final String SMART_QOS_ACTION = "action";
    /**
     * SMART_QOS_POST_KEY_DATA_LIST_SIZE
     */
    private static final int DEFAULT_LIST_SIZE = 3;

    /**
     * 质量保障场景设置所需参数
     */
    private SmartQosSceneInfoModel smartQosSceneInfoModel;

    /**
     * 质量保障操作行为
     */
    public enum ActionType {
        /**
         * action scene all
         */
        SCENE_ALL,
        /**
         * action scene course
         */
        SCENE_COURSE,
        /**
         * action scene live
         */
        SCENE_LIVE,
        /**
         * action scene work
         */
        SCENE_WORK,
        /**
         * action scene user
         */
        SCENE_USER,
        /**
         * set scene
         */
        SC_ID_LIST
    }

    /**
     * construction
     *
     * @param actionType 请求类型
     */
    public SmartQosSceneInfoBuilder(ActionType actionType) {
        // Appends the sceneType value chosen by actionType to the base path and query key. For
        // example, SCENE_LIVE gives /api/app/scene_accelerate?sceneType=liveBroadcast and
        // SC_ID_LIST gives ...?sceneType=scIdList. actionType must be non-null, since a switch on
        // a null enum throws NullPointerException.
        super();
        StringBuffer stringBuffer = new StringBuffer(STRING_DEFAULT_LENGTH);
        stringBuffer.append("/api/app/scene_accelerate");
        stringBuffer.append(SMART_QOS_ACTION_TYPE_START_STR);
        // Stays empty if no case matches, leaving the URI ending in "?sceneType=".
        String path = EMPTY_STRING;
        switch (actionType) {
            case SCENE_ALL:
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("actionType SCENE_ALL"));
                path = SMART_QOS_SCENE_ACTION_ALL;
                break;
            case SCENE_COURSE:
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("actionType SCENE_COURSE"));
                path = SMART_QOS_SCENE_ACTION_COURSE;
                break;
            case SCENE_LIVE:
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("actionType SCENE_LIVE"));
                path = SMART_QOS_SCENE_ACTION_LIVE;
                break;
            case SCENE_WORK:
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("actionType SCENE_WORK"));
                path = SMART_QOS_SCENE_ACTION_WORK;
                break;
            case SCENE_USER:
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("actionType SCENE_USER"));
                path = SMART_QOS_SCENE_ACTION_USER_DEFINE;
                break;
            case SC_ID_LIST:
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("actionType SC_ID_LIST"));
                path = SMART_QOS_SET_APP_LIST;
                break;
            default:
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("actionType is empty"));
                break;
        }
        stringBuffer.append(path);
        // The query string becomes part of uri itself. The settings model stays null, so this
        // builder only parses scene data and sends no body.
        uri = stringBuffer.toString();
    }

    /**
     * construction
     *
     * @param smartQosSceneInfoModel 质量保障场景设置所需参数
     */
    public SmartQosSceneInfoBuilder(SmartQosSceneInfoModel smartQosSceneInfoModel) {
        super();
        // No query string here, because the action travels in the request body instead of the URI.
        uri = "/api/app/scene_accelerate";
        this.smartQosSceneInfoModel = smartQosSceneInfoModel;
    }

    @Override
    public String makeRequestStream() {
        // Remains empty when the builder was made with an ActionType, since there is then no model
        // to serialise.
        String request = "";
        if (smartQosSceneInfoModel != null) {
            // Two maps with initial capacity 3. data is the top-level body holding csrf, action
            // and data. retParam is the nested data map.
            Map<String, Object> data = new LinkedHashMap<>(DEFAULT_LIST_SIZE);
            Map<String, Object> retParam = new LinkedHashMap<>(DEFAULT_LIST_SIZE);
            data.put(SMART_QOS_POST_KEY_CSRF, JsonParser.getCsrfMap());
            String action = smartQosSceneInfoModel.getAction();
            data.put(SMART_QOS_ACTION, action);
            // The scene id goes into every request body, whatever the action.
            retParam.put(SMART_QOS_SCENE_ID_KEY, smartQosSceneInfoModel.getSceneId());
            // A null action throws NullPointerException here. The four scene actions send the
            // enable flag, and scIdList sends the selected id list under that same key.
            // userDefinedName sends the new name under name. "all" or any unknown action leaves
            // retParam holding only id. Example: action "work" with scene id s gives {csrf: {...},
            // action: work, data: {id: s, enable: ...}}.
            switch (action) {
                case SMART_QOS_SCENE_ACTION_COURSE:
                    retParam.put(ENABLE_KEY, smartQosSceneInfoModel.getEnable());
                    FileLogger.logInfo(TAG, "action SMART_QOS_SCENE_ACTION_COURSE");
                    break;
                case SMART_QOS_SCENE_ACTION_WORK:
                    retParam.put(ENABLE_KEY, smartQosSceneInfoModel.getEnable());
                    FileLogger.logInfo(TAG, "action SMART_QOS_SCENE_ACTION_WORK");
                    break;
                case SMART_QOS_SCENE_ACTION_LIVE:
                    retParam.put(ENABLE_KEY, smartQosSceneInfoModel.getEnable());
                    FileLogger.logInfo(TAG, "action SMART_QOS_SCENE_ACTION_LIVE");
                    break;
                case SMART_QOS_SCENE_ACTION_USER_DEFINE:
                    retParam.put(ENABLE_KEY, smartQosSceneInfoModel.getEnable());
                    FileLogger.logInfo(TAG, "action SMART_QOS_SCENE_ACTION_USER_DEFINE");
                    break;
                case SMART_QOS_SET_APP_LIST:
                    retParam.put(SMART_QOS_SET_APP_LIST, smartQosSceneInfoModel.getSelectedScIdList());
                    FileLogger.logInfo(TAG, "action SMART_QOS_SET_APP_LIST");
                    break;
                case SMART_QOS_SET_USER_DEFINE_NAME:
                    retParam.put(SMART_QOS_POST_KEY_NAME, smartQosSceneInfoModel.getUserDefineName());
                    FileLogger.logInfo(TAG, "action SMART_QOS_SET_USER_DEFINE_NAME");
                    break;
                default:
                    break;
            }
            data.put(SMART_QOS_POST_KEY_DATA, retParam);
            request = JsonUtil4.toJsonString(data);
        }
        return request;
    }

    @Override
    public BaseEntityModel makeResponseEntity(final String stream) {
        // A null or empty reply gives a bare BaseEntityModel instead of null.
        if (stream == null || stream.isEmpty()) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("the stream is null."));
            return new BaseEntityModel();
        }
        // With a model set, the call was a change. The parsed reply map is handed to EntityParser
        // to fill a BasePostEntityModel, and the error code is read from the raw text.
        if (smartQosSceneInfoModel != null) {
            BasePostEntityModel entityModel = new BasePostEntityModel();
            EntityParser.setEntityValue2(JsonParser.loadJsonToMap(stream), entityModel);
            entityModel.errorCode = JsonParser.checkErrorCode(stream, "");
            return entityModel;
        }
        // In the ActionType mode the reply is parsed as a SmartQosSceneAllInfoModel. When parsing
        // yields null, null is returned and no error code is set.
        SmartQosSceneAllInfoModel smartQosSceneAllInfoModel = JsonUtil4.parseObject(stream, SmartQosSceneAllInfoModel.class);
        if (smartQosSceneAllInfoModel != null) {
            smartQosSceneAllInfoModel.errorCode = JsonParser.checkErrorCode(stream, "");
        }
        return smartQosSceneAllInfoModel;
    }
}
