/*
 * Sends the slave-device setup request, whose body holds only the hilink_allow flag taken from a
 * HiLinkSlaveSetUpRequestModel, wrapped by JsonParser with the action "add". The reply is parsed
 * into a plain BaseEntityModel via EntityParser.setEntityValue2, with no XML error-format check.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkSlaveSetUpRequestModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 从设备注册配置
 */
public class HiLinkSlaveSetupBuilder extends BaseBuilder {
    /**
     * 初始化大小
     */
    private static final int INIT_SIZE = 2;

    /**
     * Set only when the constructor gets a HiLinkSlaveSetUpRequestModel; otherwise null.
     */
    private HiLinkSlaveSetUpRequestModel entityModel;

    /**
     * 构造函数
     *
     * @param model 实体类
     */
    public HiLinkSlaveSetupBuilder(BaseEntityModel model) {
        super(model);
        this.uri = "/api/hilink/slave_setup";
        if (model instanceof HiLinkSlaveSetUpRequestModel) {
            this.entityModel = (HiLinkSlaveSetUpRequestModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> body = new HashMap<>(INIT_SIZE);

        // Without a setup model, the body still goes out with the "add" action but has no
        // hilink_allow key.
        if (this.entityModel != null) {
            body.put("hilink_allow", entityModel.isHiLinkAllow());
        }

        return JsonParser.mapToJsonWithAction(body, "add").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        BaseEntityModel mode = new BaseEntityModel();
        if (TextUtils.isEmpty(stream)) {
            // An empty reply returns a fresh model with no fields set.
            return mode;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(stream);
        EntityParser.setEntityValue2(map, mode);
        return mode;
    }
}
