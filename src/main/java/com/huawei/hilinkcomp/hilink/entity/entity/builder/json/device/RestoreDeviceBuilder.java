/*
 * Sends a restore request to /api/service/restoredefcfg.cgi and reads only errorCode from the
 * reply.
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
 * 恢复出厂设置Builder
 */
public class RestoreDeviceBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2316140515018849586L;

    private static final int MAP_SIZE = 2;

    /**
     * 构造函数
     */
    public RestoreDeviceBuilder() {
        uri = "/api/service/restoredefcfg.cgi";
    }

    /**
     * Unlike the reboot request, the empty map goes through toJsonWithCsrf rather than
     * mapToJsonWithAction, so no action value is supplied.
     */
    @Override
    public String makeRequestStream() {
        Map<String, Object> jsonMap = new HashMap<String, Object>(MAP_SIZE);
        return JsonParser.toJsonWithCsrf(jsonMap).toString();
    }

    /**
     * <p>json转对象;<p/>
     *
     * @param jsonString 字符串
     * @return 恢复结果实体
     */
    @Override
    public BaseEntityModel makeResponseEntity(String jsonString) {
        BasePostEntityModel postEntityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(jsonString)) {
            Map<String, Object> jsonMap = JsonParser.loadJsonToMap(jsonString);

            // errorCode falls back to -1 when the key is absent; every other reply field is
            // ignored.
            Object errorCode = jsonMap.get("errorCode");
            postEntityModel.errorCode = errorCode == null ? -1
                    : StringUtils3.parseStringNum(errorCode.toString());
        }
        return postEntityModel;
    }

}
