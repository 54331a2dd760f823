/*
 * Builds requests for the privacy policy endpoint and turns its replies into entity models. Which
 * mode it runs in depends on the constructor used. Given a model, it submits the Approve and
 * Liscence values as JSON. Without a model (plain or with a language), privacyPolicyModel stays
 * null, the request body is an empty string, and only the queried policy is parsed. Both
 * makeRequestStream and makeResponseEntity branch on whether privacyPolicyModel is set, so the
 * model has to be supplied at construction.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * PrivacyPolicy 请求提交类
 */
public class PrivacyPolicyBuilder extends BaseBuilder {
    /**
     * Rewritten in replies to SPECIAL_SUFFIX_FOR_JA before parsing, so a link ending
     * "policy-.html" becomes "policy-ja_ja.html".
     */
    private static final String INVALID_SUFFIX = "-.html";
    private static final String SPECIAL_SUFFIX_FOR_JA = "-ja_ja.html";

    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = -538960509102892459L;

    private PrivacyPolicyEntityModel privacyPolicyModel;

    private static final int MAP_SIZE = 2;

    public PrivacyPolicyBuilder() {
        super();
        uri = "/api/app/privacypolicy";
    }

    public PrivacyPolicyBuilder(PrivacyPolicyEntityModel model) {
        super(model);
        uri = "/api/app/privacypolicy";
        this.privacyPolicyModel = model;
    }

    /**
     * Creates a builder that queries the policy in the given language.
     *
     * @param lang language code
     */
    public PrivacyPolicyBuilder(@NonNull String lang) {
        super();
        uri = "/api/app/privacypolicy";
        // The code is appended as given, so "en" yields "/api/app/privacypolicy?lang=en"; no model
        // is set, so this is a query.
        uri += "?lang=" + lang;
    }

    @Override
    public String makeRequestStream() {
        String requestJson = "";

        if (privacyPolicyModel != null) {
            // LinkedHashMap keeps Approve ahead of Liscence in insertion order, and the capacity
            // matches the two keys.
            Map<String, Object> data = new LinkedHashMap<>(MAP_SIZE);
            data.put("Approve", privacyPolicyModel.getApprove());
            data.put("Liscence", privacyPolicyModel.getLicense());

            requestJson = JsonParser.toJsonWithCsrf(data).toString();
        }
        return requestJson;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        String dealJson = json;
        // TextUtils.isEmpty is checked first, so a null reply never reaches contains and the
        // replace touches every occurrence.
        if (!TextUtils.isEmpty(dealJson) && dealJson.contains(INVALID_SUFFIX)) {
            dealJson = dealJson.replace(INVALID_SUFFIX, SPECIAL_SUFFIX_FOR_JA);
        }
        // A submit gets a BasePostEntityModel back and a query gets a PrivacyPolicyEntityModel. A
        // null or empty reply returns that new model unfilled.
        if (privacyPolicyModel != null) {
            BasePostEntityModel entityModel = new BasePostEntityModel();
            if (!TextUtils.isEmpty(dealJson)) {
                Map<String, Object> dataMap = JsonParser.loadJsonToMap(dealJson);
                EntityParser.setEntityValue2(dataMap, entityModel);
            }
            return entityModel;
        } else {
            PrivacyPolicyEntityModel entityModel = new PrivacyPolicyEntityModel();
            if (!TextUtils.isEmpty(dealJson)) {
                Map<String, Object> dataMap = JsonParser.loadJsonToMap(dealJson);
                EntityParser.setEntityValue2(dataMap, entityModel);
            }
            return entityModel;
        }
    }
}
