/*
 * Asks the privacy notice info endpoint for one language by sending an XML body with a single
 * language element. The reply is parsed into PrivacyPolicyLanguageResponseEntityModel, a different
 * class from the request model the builder holds. errorCode is read first, defaulting to -1, and
 * then the matching reply fields are copied.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyLanguageRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyLanguageResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 设置用户隐私协议数据处理类
 */
public class PrivacyPolicyLanguageBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8804743513549644528L;

    // 数据实体类
    private PrivacyPolicyLanguageRequestEntityModel mPolicyLanguageEntityModel;

    /**
     * 构造函数：
     *
     * @param entityModel 实体类对象
     */
    public PrivacyPolicyLanguageBuilder(PrivacyPolicyLanguageRequestEntityModel entityModel) {
        super(entityModel);
        uri = "/api/app/privacynoticeinfo";
        this.mPolicyLanguageEntityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        // Stays empty when no request model was supplied.
        String retValue = "";
        if (mPolicyLanguageEntityModel != null) {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("language", mPolicyLanguageEntityModel.getLanguage());
            retValue = XmlParser.mapToXml(fields);
        }
        return retValue;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        PrivacyPolicyLanguageResponseEntityModel entityModel = new PrivacyPolicyLanguageResponseEntityModel();
        // A null or empty reply returns the new model with nothing set, errorCode included.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            Object errorCode = map.get("errorCode");
            // A reply without an errorCode entry gets -1, so it cannot be mistaken for a zero
            // result; any present value is parsed from its text.
            entityModel.errorCode = errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString());
            EntityParser.setEntityValue2(map, entityModel);
        }
        return entityModel;
    }
}
