/*
 * Reads and updates the enable flag at /api/system/restorestate. The no-argument constructor
 * leaves restoreStateModel null, so makeRequestStream then returns an empty string. The
 * constructor taking a RestoreStateIoEntityModel makes the request send {enable: value} with the
 * update action. Replies are parsed into a new RestoreStateIoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取设备反馈的联网自恢复Builder
 *
 */
public class RestoreStateBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6895781219276656726L;

    private static final int MAP_SIZE = 2;

    /**
     * Only the one-argument constructor sets this; it is read by makeRequestStream.
     */
    private RestoreStateIoEntityModel restoreStateModel;

    /**
     * 构造函数
     */
    public RestoreStateBuilder() {
        uri = "/api/system/restorestate";
    }

    /**
     * 构造函数
     *
     * @param restoreStateModel 联网自恢复实体
     */
    public RestoreStateBuilder(RestoreStateIoEntityModel restoreStateModel) {
        super(restoreStateModel);
        uri = "/api/system/restorestate";
        this.restoreStateModel = restoreStateModel;
    }

    /**
     * <p>对象转json;<p/>
     *
     * @return 字符串
     */
    @Override
    public String makeRequestStream() {
        if (restoreStateModel == null) {
            return "";
        }
        Map<String, Object> jsonMap = new HashMap<String, Object>(MAP_SIZE);
        // The JSON key here is lower-case enable, whereas UrlSecBuilder writes Enable.
        jsonMap.put("enable", restoreStateModel.isEnable());
        return JsonParser.mapToJsonWithAction(jsonMap, "update").toString();
    }

    /**
     * <p>json转对象;<p/>
     *
     * @param responseStream 字符串
     * @return 联网自恢复信息实体
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // This local shadows the field, so parsing never changes the model used for the request.
        RestoreStateIoEntityModel restoreStateModel = new RestoreStateIoEntityModel();
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> jsonMap = JsonParser.loadJsonToMap(responseStream);
            EntityParser.setEntityValue2(jsonMap, restoreStateModel);
        }
        return restoreStateModel;
    }

}
