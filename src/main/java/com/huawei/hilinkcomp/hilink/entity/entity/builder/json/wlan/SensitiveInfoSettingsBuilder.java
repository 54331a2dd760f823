/*
 * Posts a module name and nonce, with a CSRF token, to a fixed system endpoint and reads back a
 * cipher, hash and iteration count. The request model given to the constructor drives
 * makeRequestStream, and a null model gives an empty body. The reply fields are filled only when
 * the reply's errorCode parses to zero, so callers must check errorCode before using pwd, hash or
 * iter.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存敏感信息
 *
 */
public class SensitiveInfoSettingsBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 2;
    private static final String RESULT_KEY_CIPHER = "pwd";
    private static final String RESULT_KEY_HASH = "hash";
    private static final String RESULT_KEY_ITER = "iter";
    private static final String RESULT_EMPTY = "";
    private static final long serialVersionUID = 5142357111743946498L;
    /**
     * Same object passed to the base constructor, read again on each makeRequestStream call.
     */
    private SensitiveInfoRequestEntityModel mSensitiveInfoRequestEntityModel;

    /**
     * 构造函数
     *
     * @param sensitiveInfoRequestEntityModel 入参
     */
    public SensitiveInfoSettingsBuilder(SensitiveInfoRequestEntityModel sensitiveInfoRequestEntityModel) {
        super(sensitiveInfoRequestEntityModel);
        this.uri = "/api/system/pwd";
        this.mSensitiveInfoRequestEntityModel = sensitiveInfoRequestEntityModel;
    }

    @Override
    public String makeRequestStream() {
        if (this.mSensitiveInfoRequestEntityModel == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        map.put("module", this.mSensitiveInfoRequestEntityModel.getModule());
        map.put("nonce", this.mSensitiveInfoRequestEntityModel.getNonce());
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        // An empty or null reply returns this model with its default error code and no fields set.
        SensitiveInfoResponseEntityModel sensitiveInfoResponseEntityModel = new SensitiveInfoResponseEntityModel();
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> dataMap = JsonParser.loadJsonToMap(str);
            // A missing errorCode key gives -1, which also skips the field reads below.
            Object errorCodeObject = dataMap.get("errorCode");
            sensitiveInfoResponseEntityModel.errorCode = errorCodeObject == null ? -1 : NumberParser2.parseStringNum(errorCodeObject.toString());
            if (sensitiveInfoResponseEntityModel.errorCode == 0) {
                // Missing pwd or hash keys become the empty string and a missing iter becomes -1,
                // so all three fields are set on every zero-error reply.
                sensitiveInfoResponseEntityModel.setPwd(dataMap.get(RESULT_KEY_CIPHER) == null ? RESULT_EMPTY : dataMap.get(RESULT_KEY_CIPHER).toString());
                sensitiveInfoResponseEntityModel.setHash(dataMap.get(RESULT_KEY_HASH) != null ? dataMap.get(RESULT_KEY_HASH).toString() : RESULT_EMPTY);
                Object iterObj = dataMap.get(RESULT_KEY_ITER);
                sensitiveInfoResponseEntityModel.setIter(iterObj != null ? NumberParser2.parseStringNum(iterObj.toString()) : -1);
            }
        }
        return sensitiveInfoResponseEntityModel;
    }
}
