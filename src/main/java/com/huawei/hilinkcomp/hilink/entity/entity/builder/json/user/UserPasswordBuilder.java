/*
 * Sends an account update, mainly a password change, to /api/system/useraccount or to a path set
 * through setUri. The model's fields become an "update" action JSON, which is encrypted when the
 * global capability is ready. The reply is read leniently for its error code and a
 * current-password hint. Only for error code 9003 does it also read a logout flag and a
 * new-password value.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改设备登录密码路由Builder
 */
public class UserPasswordBuilder extends BaseBuilder {
    /**
     * Reply key whose String value is stored through setCipherErrorTip.
     */
    private static final String CIPHER_ERROR_TIP = "curpwd";

    private static final String NEW_CIPHER = "newpwd";

    /**
     * Only this error code makes makeResponseEntity read "logout" and "newpwd" from the reply.
     */
    private static final int PARAMETER_ERROR_CODE = 9003;

    private static final int MAP_SIZE = 16;

    private static final long serialVersionUID = 7669870576879577535L;

    private UserPasswordEntityModel entityModel;

    public UserPasswordBuilder() {
        uri = "/api/system/useraccount";
    }

    public UserPasswordBuilder(UserPasswordEntityModel model) {
        super(model);
        uri = "/api/system/useraccount";
        this.entityModel = model;
    }

    /**
     * 设置请求地址
     *
     * @param uri 请求地址
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String makeRequestStream() {
        if (entityModel == null) {
            return "";
        }
        Map<String, Object> dataMap = new HashMap<>(MAP_SIZE);
        dataMap.put("username", entityModel.getUserName());
        dataMap.put("userlevel", entityModel.getUserLevel());
        dataMap.put("ID", entityModel.getId());
        dataMap.put("curpwd", entityModel.getCurrentPassword());
        dataMap.put("newpwd", entityModel.getNewPassword());
        // confirmpwd is filled from the same getter as newpwd, so the two always match.
        dataMap.put("confirmpwd", entityModel.getNewPassword());
        dataMap.put("enableprompt", entityModel.isEnablePrompt());
        dataMap.put("promptinfo", entityModel.getPromptInfo());
        dataMap.put("DBenableprompt",entityModel.isDbEnablePrompt());
        dataMap.put("DBpromptinfo", entityModel.getDbPromptInfo());
        dataMap.put("FirstLogin", entityModel.getFirstLogin());
        dataMap.put("SyncWifiPwd", entityModel.getSyncWifiPwd());
        dataMap.put("IsWifiOpen", entityModel.isHasWifiOpen());
        String data = JsonParser.mapToJsonWithAction(dataMap, "update").toString();
        if (GlobalCapabilityProvider.isEncryptionReady()) {
            setPostEncryptType(1);
            data = GlobalCapabilityProvider.encryptPayload(data);
        }
        return data;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        UserPasswordEntityModel basePasswordEntityModel = new UserPasswordEntityModel();
        if (TextUtils.isEmpty(response)) {
            return basePasswordEntityModel;
        }
        Map<String, Object> dataMap = JsonParser.toMapWithLenientErrorCode(response);
        Object errorCode = dataMap.get("errorCode");
        basePasswordEntityModel.errorCode =
                errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());

        Object error = dataMap.get(CIPHER_ERROR_TIP);
        // Read for every error code, not only 9003; a non-String value such as a number is
        // ignored.
        if (error instanceof String) {
            basePasswordEntityModel.setCipherErrorTip((String) error);
        }

        // Example: with errorCode 9003 both logout and newpwd are read; with errorCode 0 they are
        // skipped and the model keeps its defaults for them.
        if (basePasswordEntityModel.errorCode == PARAMETER_ERROR_CODE) {
            boolean isLogout = StringUtils3.parseBooleanValue(dataMap.get("logout"));
            basePasswordEntityModel.setLogout(isLogout);
            Object newCipher = dataMap.get(NEW_CIPHER);
            // A missing newpwd leaves the model's new-cipher value unset rather than storing an
            // empty string.
            if (newCipher != null) {
                basePasswordEntityModel.setNewCipher(newCipher.toString());
            }
        }
        return basePasswordEntityModel;
    }
}
