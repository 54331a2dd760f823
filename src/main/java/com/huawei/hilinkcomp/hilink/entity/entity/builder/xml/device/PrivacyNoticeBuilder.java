/*
 * Sends the user's approval state for the privacy notice as an XML body with a single approve
 * element. The reply is read into a generic BasePostEntityModel. The constructor stores the model
 * it is given as is; when that model is null, the request body is an empty string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 提交用户隐私协议同意状态接口数据处理类
 *
 */
public class PrivacyNoticeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3009030149863605723L;

    // 数据实体类
    private PrivacyPolicyEntityModel mPolicyEntityModel;

    /**
     * 构造函数：
     *
     * @param entityModel 实体类对象
     */
    public PrivacyNoticeBuilder(PrivacyPolicyEntityModel entityModel) {
        super(entityModel);
        uri = "/api/app/privacynotice";
        this.mPolicyEntityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        // The empty string stays the result when the constructor received null.
        String retValue = "";
        if (mPolicyEntityModel != null) {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("approve", mPolicyEntityModel.getApprove());
            retValue = XmlParser.mapToXml(fields);
        }
        return retValue;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // The reply is XML, like the request body, and is read into a BasePostEntityModel.
        BasePostEntityModel entityModel = new BasePostEntityModel();
        // A null or empty reply returns the fresh model untouched, since TextUtils.isEmpty covers
        // both cases.
        if (!TextUtils.isEmpty(response)) {
            EntityParser.setEntityValue2(XmlParser.parseToMap(response), entityModel);
        }
        return entityModel;
    }
}
