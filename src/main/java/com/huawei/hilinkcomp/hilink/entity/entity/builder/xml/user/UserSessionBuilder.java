/*
 * Posts the keep value of a UserSessionEntityModel to /api/user/session and reads only the error
 * code from the reply into a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserSessionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserSessionBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6447614837762768377L;

    /**
     * Null unless the constructor is given a UserSessionEntityModel; in that case no body is
     * built.
     */
    private UserSessionEntityModel mEntity = null;

    public UserSessionBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/user/session";
        if (entity instanceof UserSessionEntityModel) {
            mEntity = (UserSessionEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> postContent = new LinkedHashMap<>();
        // Only a single element, keep, is written to the XML.
        postContent.put("keep", mEntity.getKeep());
        return XmlParser.mapToXml(postContent);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BasePostEntityModel resultEntity = new BasePostEntityModel();
        // Early return: a null or empty reply yields the model exactly as it was constructed.
        if (TextUtils.isEmpty(response)) {
            return resultEntity;
        }
        Map<String, Object> map = XmlParser.parseToMap(response);
        Object errorCodeObject = map.get("errorCode");
        // Unlike the other builders here, a reply without errorCode does not become -1. The field
        // keeps whatever value BasePostEntityModel starts with.
        if (errorCodeObject != null) {
            resultEntity.errorCode = errorCodeObject == null
                    ? -1
                    : NumberParser2.parseStringNum(errorCodeObject.toString());
        }
        return resultEntity;
    }
}
