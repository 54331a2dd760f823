/*
 * Sends a crash-diagnose update to /api/system/diagnose_crash, or to a path set through setUri.
 * makeRequestStream builds an update action whose body always names the crash action and, when an
 * input model is present, adds its diagnose tag and device MAC. makeResponseEntity copies the
 * reply's fields into a plain BaseEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.hilink;

import cafebabe.EntityReflectionUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.TriggerRouterUploadLogInputEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 路由器触发日志上传Builder
 *
 */
public class TriggerRouterUploadLogBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4853949396980389288L;

    /**
     * CrashAction字段名
     */
    private static final String CRASH_ACTION = "CrashAction";

    /**
     * DiagnoseTag字段名
     */
    private static final String DIAGNOSE_TAG = "DiagnoseTag";

    /**
     * DiagnoseMac字段名
     */
    private static final String DIAGNOSE_MAC = "DiagnoseMac";

    /**
     * BetaClubFeedBack
     */
    private static final String BETA_CLUB_FEEDBACK = "BetaClubFeedBack";

    /**
     * json构建大小
     */
    private static final int JSON_MAP_SIZE = 3;

    private static final String TAG = TriggerRouterUploadLogBuilder.class.getSimpleName();

    private TriggerRouterUploadLogInputEntityModel mEntityModel;

    /**
     * 构造函数
     *
     * @param emailInputModel 输入
     */
    public TriggerRouterUploadLogBuilder(TriggerRouterUploadLogInputEntityModel emailInputModel) {
        super(emailInputModel);
        mUri = "/api/system/diagnose_crash";
        mEntityModel = emailInputModel;
    }

    /**
     * setUri
     *
     * @param uri uri
     */
    public void setUri(String uri) {
        // Replaces the default path set in the constructor; the request body is unchanged.
        this.mUri = uri;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> bodyMaps = new HashMap<>(JSON_MAP_SIZE);
        bodyMaps.put(CRASH_ACTION, BETA_CLUB_FEEDBACK);
        // With a null model the body holds only CrashAction; a null tag or MAC from the model is
        // put into the map as null.
        if (mEntityModel != null) {
            bodyMaps.put(DIAGNOSE_TAG, mEntityModel.getDiagnoseTag());
            bodyMaps.put(DIAGNOSE_MAC, mEntityModel.getDeviceMac());
        }
        return JsonParser.toJsonWithAction(bodyMaps, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BaseEntityModel result = new BaseEntityModel();
        // Null or empty replies return the model with its initial values.
        if (response != null && !response.isEmpty()) {
            Map<String, Object> responseObjectMap = JsonParser.loadJsonToMap(response);
            EntityReflectionUtils.setEntityValue(responseObjectMap, result);
        }
        result.toString();
        return result;
    }
}
