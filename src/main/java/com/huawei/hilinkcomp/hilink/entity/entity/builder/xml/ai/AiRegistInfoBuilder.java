/*
 * Sends the airegistinfo node and reads its reply over XML. The constructor keeps the given model
 * only if it is an MbbAiRegistInfoEntityModel. makeRequestStream then writes that model's
 * authorizationCode, clientId and redirectUri into an XML request. Replies are parsed into a
 * different type, MbbAiRegistInfoModel, rather than into the model passed in.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ai;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiRegistInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiRegistInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * airegistinfo节点builder对象
 *
 */
public class AiRegistInfoBuilder extends BaseBuilder {
    /**
     * Initial capacity for the request map, one slot for each of the three keys put into it.
     */
    private static final int INIT_MAP_SIZE = 3;

    private static final long serialVersionUID = -1501409090666688397L;

    private MbbAiRegistInfoEntityModel mModel;

    /**
     * 构造函数
     *
     */
    public AiRegistInfoBuilder(BaseEntityModel baseModel) {
        super(baseModel);
        uri = "/api/device/airegistinfo";
        if (baseModel instanceof MbbAiRegistInfoEntityModel) {
            mModel = (MbbAiRegistInfoEntityModel) baseModel;
        }
    }

    @Override
    public String makeRequestStream() {
        String requestXml = "";
        // Without a model of the expected type, the request is an empty string.
        if (mModel != null) {
            Map<String, Object> request = new HashMap<>(INIT_MAP_SIZE);
            request.put("authorizationCode", mModel.authorizationCode);
            request.put("clientId", mModel.clientId);
            request.put("redirectUri", mModel.redirectUri);
            requestXml = XmlParser.mapToXml(request);
        }
        return requestXml;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseResult) {
        MbbAiRegistInfoModel responseEntityModel = new MbbAiRegistInfoModel();
        // A null or empty reply returns the model without parsing.
        if (!TextUtils.isEmpty(responseResult)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(responseResult);
            EntityParser.setEntityValue2(responseMap, responseEntityModel);
        }
        return responseEntityModel;
    }
}
