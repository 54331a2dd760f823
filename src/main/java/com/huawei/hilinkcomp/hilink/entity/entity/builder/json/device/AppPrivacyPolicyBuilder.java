/*
 * Handles the app privacy policy endpoint in two modes. The no-argument builder adds the privacy
 * language as a lang query parameter for reading the policy. A builder given an
 * AppPrivacyPolicyRequestModel instead sends the Approve and licence values with a CSRF wrapper.
 * In both cases a non-empty response is loaded into a map and copied onto an
 * AppPrivacyPolicyResponseModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyRequestModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AppPrivacyPolicy builder
 */
public class AppPrivacyPolicyBuilder extends BaseBuilder {
    /**
     * param key
     */
    private static final String LANG_PARAM = "?lang=";

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3833939937413279636L;

    private static final String MAP_KEY_APPROVE = "Approve";

    private static final String MAP_KEY_LICENCE = "Liscence";

    /**
     * This field is set only by the model constructor, and only for an
     * AppPrivacyPolicyRequestModel. While it is null, makeRequestStream returns "".
     */
    private AppPrivacyPolicyRequestModel mEntity;

    private static final int MAP_DEFAULT_SIZE = 2;

    public AppPrivacyPolicyBuilder() {
        super();
        uri = "/api/app/privacypolicy";
        mEntity = null;
        // Some language codes are remapped before use, and an empty value falls back to en_us. For
        // example, "ko_ko" gives the uri "/api/app/privacypolicy?lang=ko_kr", and an empty value
        // gives "?lang=en_us". Any other code is used as returned.
        String language = CommonLibUtil.getMbbPrivacyLanguage();
        if (TextUtils.isEmpty(language)) {
            language = "en_us";
        } else if ("ko_ko".equals(language)) {
            language = "ko_kr";
        } else if ("in_id".equals(language)) {
            language = "id_id";
        } else if ("sv_sv".equals(language)) {
            language = "sv_se";
        }
        uri = uri + LANG_PARAM + language;
    }

    /**
     * This constructor adds no lang parameter. A model of any other type is passed to super but
     * not kept here.
     */
    public AppPrivacyPolicyBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/app/privacypolicy";
        mEntity = null;
        if (entityModel instanceof AppPrivacyPolicyRequestModel) {
            mEntity = (AppPrivacyPolicyRequestModel) entityModel;
        }

        uri = "/api/app/privacypolicy";
    }

    @Override
    public String makeRequestStream() {
        if (mEntity != null) {
            // LinkedHashMap keeps Approve ahead of the licence key in the output order.
            Map<String, Object> requestMap = new LinkedHashMap<>(MAP_DEFAULT_SIZE);
            requestMap.put(MAP_KEY_APPROVE, mEntity.getApprove());
            requestMap.put(MAP_KEY_LICENCE, mEntity.getLicence());
            // This body is wrapped with the CSRF helper rather than with an action name.
            return JsonParser.toJsonWithCsrf(requestMap).toString();
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonString) {
        AppPrivacyPolicyResponseModel responseModel = new AppPrivacyPolicyResponseModel();

        // A null or empty response returns a blank response model.
        if (!TextUtils.isEmpty(jsonString)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(jsonString);
            EntityParser.setEntityValue2(map, responseModel);
        }
        return responseModel;
    }
}
