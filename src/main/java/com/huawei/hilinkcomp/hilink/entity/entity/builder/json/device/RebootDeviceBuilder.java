/*
 * Sends a reboot request to /api/service/reboot.cgi and reads only errorCode from the reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 重启设备Builder
 */
public class RebootDeviceBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1429074674687911056L;

    private static final int MAP_SIZE = 2;

    /**
     * 构造函数
     */
    public RebootDeviceBuilder() {
        uri = "/api/service/reboot.cgi";
    }

    /**
     * <p>对象转json;<p/>
     *
     * @return 字符串
     */
    @Override
    public String makeRequestStream() {
        // The map stays empty, so the body is whatever mapToJsonWithAction builds from no fields
        // and the action "update".
        Map<String, Object> jsonMap = new HashMap<String, Object>(MAP_SIZE);
        return JsonParser.mapToJsonWithAction(jsonMap, "update").toString();
    }

    /**
     * <p>json转对象;<p/>
     *
     * @param jsonString 字符串
     * @return 重启结果实体
     */
    @Override
    public BaseEntityModel makeResponseEntity(String jsonString) {
        BasePostEntityModel basePostEntityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(jsonString)) {
            Map<String, Object> jsonMap = JsonParser.loadJsonToMap(jsonString);
            // A missing errorCode becomes -1; otherwise its string form goes through
            // StringUtils3.parseStringNum. An empty reply leaves errorCode at the model's default.
            Object errorCode = jsonMap.get("errorCode");
            basePostEntityModel.errorCode
                    = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        }
        return basePostEntityModel;
    }

}
