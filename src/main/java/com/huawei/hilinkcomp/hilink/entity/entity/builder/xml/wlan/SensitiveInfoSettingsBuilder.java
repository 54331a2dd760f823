/*
 * Requests a protected password value from the user pwd endpoint. The constructor keeps the model
 * only if it is a SensitiveInfoRequestEntityModel, and makeRequestStream writes its module and
 * nonce as XML. makeResponseEntity returns a SensitiveInfoResponseEntityModel that receives pwd,
 * hash and iter only when errorCode is 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 前端密码保护Builder
 *
 */
public class SensitiveInfoSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2202924748514931852L;
    private static final String NODE_ITER = "iter";
    /**
     * Stays null unless a SensitiveInfoRequestEntityModel is passed in. While it is null, the
     * request body is empty.
     */
    private SensitiveInfoRequestEntityModel mEntity = null;

    /**
     * 前端密码保护Builder构造器
     *
     * @param entityModel 实体模型
     */
    public SensitiveInfoSettingsBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/user/pwd";
        if (entityModel instanceof SensitiveInfoRequestEntityModel) {
            mEntity = (SensitiveInfoRequestEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        String result = "";
        if (mEntity != null) {
            // Element order follows insertion: module, then nonce.
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("module", mEntity.getModule());
            values.put("nonce", mEntity.getNonce());
            result = XmlParser.mapToXml(values);
        }
        return result;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        SensitiveInfoResponseEntityModel responseEntityModel = new SensitiveInfoResponseEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);
            Object object = responseMap.get("errorCode");
            // A missing errorCode becomes -1, which skips reading pwd, hash and iter.
            responseEntityModel.errorCode = object == null ? -1 : NumberParser2.parseStringNum(object.toString());
            if (responseEntityModel.errorCode == 0) {
                // pwd, hash and iter are each optional. An absent node leaves that field at its
                // default.
                if (responseMap.get("pwd") != null) {
                    responseEntityModel.setPwd(responseMap.get("pwd").toString());
                }
                if (responseMap.get("hash") != null) {
                    responseEntityModel.setHash(responseMap.get("hash").toString());
                }
                if (responseMap.get(NODE_ITER) != null) {
                    Object iterObject = responseMap.get(NODE_ITER);
                    // iter arrives as text in the reply and is converted to a number with
                    // NumberParser2.parseStringNum before setIter.
                    responseEntityModel.setIter(iterObject == null ? -1 : NumberParser2.parseStringNum(iterObject.toString()));
                }
            }
        }
        return responseEntityModel;
    }
}
