/*
 * Sends the user's agree or disagree decision on a plugin's permissions and reads back only the
 * error code. The constructor captures every request value, and makeRequestStream packs them into
 * a map wrapped with the "post" action. makeResponseEntity builds a plain BaseEntityModel from the
 * reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * PluginPermissionBuilder 管理是否同意申请Builder
 *
 */
public class PluginPermissionBuilder extends BaseBuilder {
    /**
     * Values meant for isAgree, which is sent as the integer "confirm" field.
     */
    public static final int PERMISSION_DISAGREE = 0;
    public static final int PERMISSION_AGREE = 1;

    private static final int MAP_SIZE = 8;
    private static final long serialVersionUID = 8929379365698547532L;
    private String pkgName;
    private String appId;
    private String versionName;
    private String perms;
    private int isAgree;

    /**
     * construct
     */
    public PluginPermissionBuilder(String pkgName, String appId, String versionName, String perms, int isAgree) {
        // No model is passed to the base class; all request data lives in this builder's fields.
        uri = "/api/openee/plugin/confirm";
        this.pkgName = pkgName;
        this.appId = appId;
        this.versionName = versionName;
        this.perms = perms;
        this.isAgree = isAgree;
    }

    /**
     * 确认插件权限
     *
     * @return requestStr Requested string
     */
    @Override
    public String makeRequestStream() {
        // 上传至后台的数据
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        map.put("pkgName", pkgName);
        map.put("appId", appId);
        // The version name is sent under the key "version".
        map.put("version", versionName);
        map.put("perms", perms);
        map.put("confirm", isAgree);
        return JsonParser.mapToJsonWithAction(map, "post").toString();
    }

    /**
     * 解析确认结果
     *
     * @return result BaseEntityModel object
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStr) {
        // 做数据的转换
        BaseEntityModel model = new BaseEntityModel();
        // Null or empty input returns a model whose errorCode is left at its default.
        if (TextUtils.isEmpty(responseStr)) {
            return model;
        }

        // 设置Error code
        Map<String, Object> errObj = JsonParser.loadJsonToMap(responseStr);
        Object resObj = errObj.get("errorCode");
        // A reply without errorCode yields -1.
        model.errorCode = resObj == null ? -1 : StringUtils3.parseStringNum(resObj.toString());
        return model;
    }
}
