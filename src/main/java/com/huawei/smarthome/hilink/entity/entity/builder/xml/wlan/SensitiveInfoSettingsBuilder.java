/*
 * Builds a request to the user password endpoint and reads its reply. The constructor keeps the
 * entity only when it is a SensitiveInfoInputEntityModel, makeRequestStream serializes its module
 * and nonce to XML, and makeResponseEntity copies the password, hash and iteration count out of
 * the parsed reply, but only when the reply's error code is 0.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.SensitiveInfoInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.SensitiveInfoOutputEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 敏感信息设置
 *
 */
public class SensitiveInfoSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2202924748514931852L;

    private SensitiveInfoInputEntityModel mEntity;

    public SensitiveInfoSettingsBuilder(BaseEntityModel entity) {
        super(entity);
        mUri = "/api/user/pwd";
        // Any other entity type leaves mEntity null, and makeRequestStream then returns an empty
        // string.
        if (entity instanceof SensitiveInfoInputEntityModel) {
            this.mEntity = (SensitiveInfoInputEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity != null) {
            // LinkedHashMap keeps insertion order, so the map handed to toXml iterates module
            // before nonce.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("module", mEntity.getModule());
            map.put("nonce", mEntity.getNonce());
            return XmlMapConverter.toXml(map);
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        SensitiveInfoOutputEntityModel outputEntity = new SensitiveInfoOutputEntityModel();
        if (TextUtils.isEmpty(responseStream)) {
            return outputEntity;
        }
        Map<String, Object> map = XmlMapConverter.parseXml(responseStream);
        Object errorCode = map.get("errorCode");
        if (errorCode != null) {
            // A non-numeric code such as "abc" becomes -1, which fails the check below, so no
            // credentials are read.
            outputEntity.errorCode = CommonUtils3.parseIntOr(errorCode.toString(), -1);
        }
        if (outputEntity.errorCode == 0) {
            Object pwd = map.get("pwd");
            if (pwd != null) {
                outputEntity.setPassword(pwd.toString());
            }
            Object hash = map.get("hash");
            if (hash != null) {
                outputEntity.setHash(hash.toString());
            }
            Object iter = map.get("iter");
            if (iter != null) {
                // An unparseable count, for example "ten", is stored as -1.
                outputEntity.setIteration(CommonUtils3.parseIntOr(iter.toString(), -1));
            }
        }
        return outputEntity;
    }
}
