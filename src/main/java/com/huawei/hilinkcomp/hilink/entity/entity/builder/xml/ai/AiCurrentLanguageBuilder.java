/*
 * Reads and writes the ai-current-language node over XML. A builder made with an
 * MbbAiCurrentLanguageModel serialises its current_language into a one-entry XML request. A
 * builder made without a model, or with another model type, produces an empty request. Replies are
 * parsed into a new MbbAiCurrentLanguageModel, separate from the model given to the constructor.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ai;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiCurrentLanguageModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * ai-current-language节点Builder
 *
 */
public class AiCurrentLanguageBuilder extends BaseBuilder {
    /**
     * Initial capacity for the request map, matching its single current_language entry.
     */
    private static final int INIT_MAP_SIZE = 1;

    private static final long serialVersionUID = 8279111437408774222L;

    /**
     * Stays null unless the constructor received an MbbAiCurrentLanguageModel; makeRequestStream
     * checks it before use.
     */
    private MbbAiCurrentLanguageModel mModel;

    /**
     * 构造函数
     */
    public AiCurrentLanguageBuilder() {
        uri = "/api/device/ai-current-language";
    }

    /**
     * 带实体的构造函数
     *
     * @param baseModel 实体父类
     */
    public AiCurrentLanguageBuilder(BaseEntityModel baseModel) {
        super(baseModel);
        uri = "/api/device/ai-current-language";
        if (baseModel instanceof MbbAiCurrentLanguageModel) {
            mModel = (MbbAiCurrentLanguageModel) baseModel;
        }
    }

    @Override
    public String makeRequestStream() {
        String requestXml = "";
        if (mModel != null) {
            Map<String, Object> request = new HashMap<String, Object>(INIT_MAP_SIZE);
            request.put("current_language", mModel.current_language);
            requestXml = XmlParser.mapToXml(request);
        }
        return requestXml;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseResult) {
        MbbAiCurrentLanguageModel responseEntityModel = new MbbAiCurrentLanguageModel();
        // A null or empty reply returns the model unfilled.
        if (!TextUtils.isEmpty(responseResult)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(responseResult);
            EntityParser.setEntityValue2(responseMap, responseEntityModel);
        }
        return responseEntityModel;
    }
}
