/*
 * Builds requests for /api/app/online_course and parses the replies in one of two modes, chosen by
 * the constructor. With a model, makeRequestStream sends the model's enable flag and
 * makeResponseEntity reads the reply as a BasePostEntityModel. Without one, makeRequestStream
 * returns an empty string and the reply is parsed into an OnlineCourseModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import cafebabe.EntityParser;
import cafebabe.JsonUtil4;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineCourseModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线课堂开关POST访问/api/app/online_course的入参构建器类
 *
 */
public class OnlineCourseBuilder extends BaseBuilder {
    private static final String ENABLE_KEY = "enable";

    private static final String TAG = "OnlineCourseBuilder";

    /**
     * Null after the no-argument constructor; whether it is set selects the mode in both methods.
     */
    private OnlineCourseModel onlineCourseModel;

    /**
     * 在线课堂开关POST访问/api/app/online_course的无参构造器
     */
    public OnlineCourseBuilder() {
        super();
        uri = "/api/app/online_course";
    }

    /**
     * 在线课堂开关POST访问/api/app/online_course的带参构造器
     *
     * @param onlineCourseModel 在线课堂模块实体类
     */
    public OnlineCourseBuilder(OnlineCourseModel onlineCourseModel) {
        super();
        uri = "/api/app/online_course";
        this.onlineCourseModel = onlineCourseModel;
    }

    @Override
    public String makeRequestStream() {
        String stream = "";
        if (onlineCourseModel != null) {
            Map<String, Object> map = new LinkedHashMap<>();
            // The body is a single key, for example enable=true, passed to
            // JsonParser.toJsonWithCsrf.
            map.put(ENABLE_KEY, onlineCourseModel.isEnable());
            stream = JsonParser.toJsonWithCsrf(map).toString();
        }
        return stream;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        // A null or empty reply is logged and answered with a bare BaseEntityModel in either mode.
        if (stream == null || stream.isEmpty()) {
            // log level 5: warning
            Logger3.writeLog(5, TAG, Logger3.joinArgs("the stream is null."));
            return new BaseEntityModel();
        }
        BaseEntityModel result = null;
        if (onlineCourseModel != null) {
            result = new BasePostEntityModel();
            Map<String, Object> bodyMap = JsonParser.loadJsonToMap(stream);
            EntityParser.setEntityValue2(bodyMap, result);
        } else {
            OnlineCourseModel entityModel = new OnlineCourseModel();
            List<Object> lst = JsonParser.parseListWithDefaultAction(stream);
            // When the list from parseListWithDefaultAction is null or empty, a blank
            // OnlineCourseModel is returned without parsing the stream any further.
            if (lst == null || lst.isEmpty()) {
                result = entityModel;
            } else {
                entityModel = JsonUtil4.parseObject(stream, OnlineCourseModel.class);
                if (entityModel != null) {
                    try {
                        // The last element of the list is taken as the error code, so a list
                        // ending in "0" sets errorCode to 0. A non-numeric last element is logged,
                        // and errorCode stays as parseObject left it. A null from parseObject is
                        // returned as it is.
                        entityModel.errorCode = Integer.parseInt(lst.get(lst.size() - 1).toString());
                    } catch (NumberFormatException e) {
                        // log level 6: error
                        Logger3.writeLog(6, TAG, Logger3.joinArgs("parse int exception"));
                    }
                }
                result = entityModel;
            }
        }
        return result;
    }

}
