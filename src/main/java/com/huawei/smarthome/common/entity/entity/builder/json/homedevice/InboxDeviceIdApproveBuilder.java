/*
 * Sends an update to the HiLink control endpoint carrying an action for one device identified by
 * its MAC. The body holds the Mac and Action keys from the model passed in, and each is omitted
 * when unset. The reply is read by the base parser, with an extra rule that treats error-free
 * replies as success.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.CommonUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.InboxDeviceIdApproveEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

/**
 * 设备入网多个accept
 */
public class InboxDeviceIdApproveBuilder extends BaseBuilder {
    private static final String TAG = InboxDeviceIdApproveBuilder.class.getSimpleName();
    private static final long serialVersionUID = -9036902819521347375L;
    private static final String KEY_MAC = "Mac";
    private static final String KEY_ACTION = "Action";
    private InboxDeviceIdApproveEntityModel mEntityModel;

    public InboxDeviceIdApproveBuilder(InboxDeviceIdApproveEntityModel inboxDeviceIdApproveEntityModel) {
        mUri = "/api/hilink/control";
        this.mEntityModel = inboxDeviceIdApproveEntityModel;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> params = CommonUtils.newHashMap();
        if (mEntityModel != null) {
            if (mEntityModel.getMac() != null) {
                params.put(KEY_MAC, mEntityModel.getMac());
            }
            // -1 marks an unset action, and any other value, including 0, is sent. A null model or
            // null MAC yields a body without those keys.
            if (mEntityModel.getAction() != -1) {
                params.put(KEY_ACTION, mEntityModel.getAction());
            }
        }
        return JsonParser.toJsonWithAction(params, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BaseEntityModel model = getBaseEntityModel(response);
        // Any non-empty reply without errcode counts as success and forces errorCode to 0,
        // overriding what getBaseEntityModel set.
        if (model != null && !TextUtils.isEmpty(response) && !response.contains("errcode")) {
            model.errorCode = 0;
        }
        return model;
    }
}
