/*
 * Sends the chrlog_upload_enable switch to the diagnosis user_behavior endpoint as XML and reads
 * replies into a UserBehaviorIoEntityModel. The model held by the builder decides how the reply is
 * handled. With a model, only errorCode is taken from the reply. Without one, the other matching
 * reply fields are copied as well.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 用户行为报文类
 */
public class UserBehaviorBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3304372619078273326L;

    /**
     * Null after the no-argument constructor; the request body is then "" and makeResponseEntity
     * copies every matched reply field.
     */
    private UserBehaviorIoEntityModel mEntity = null;

    /**
     * 构造函数
     */
    public UserBehaviorBuilder() {
        uri = "/api/diagnosis/user_behavior";
    }

    /**
     * 构造函数
     *
     * @param entityModel 实体类对象
     */
    public UserBehaviorBuilder(UserBehaviorIoEntityModel entityModel) {
        super(entityModel);
        uri = "/api/diagnosis/user_behavior";
        this.mEntity = entityModel;
    }

    @Override
    public String makeRequestStream() {
        String requestStream = "";
        if (mEntity == null) {
            return requestStream;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("chrlog_upload_enable", mEntity.getChrlogUploadEnable());
        return XmlParser.mapToXml(fields);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        UserBehaviorIoEntityModel entityModel = new UserBehaviorIoEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);
            Object errorCode = responseMap.get("errorCode");
            // A missing errorCode becomes -1; otherwise its text is parsed to a number.
            entityModel.errorCode = errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString());
            // Fields are copied only when no request model exists; with one, the returned model
            // carries errorCode and leaves every other field at its starting value.
            if (mEntity == null) {
                EntityParser.setEntityValue2(responseMap, entityModel);
            }
        }
        return entityModel;
    }
}
