/*
 * Builds the login proof request, which sends the client proof and final nonce from a
 * UserAuthLoginRequestModel, and maps the reply onto a UserAuthLoginResponseEntityModel.
 * makeRequestStream reads the model stored by the constructor, while makeResponseEntity depends
 * only on the reply text.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.CommonUtils3;
import cafebabe.JsonUtil2;
import cafebabe.StringUtils3;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.UserAuthLoginRequestModel;
import com.huawei.smarthome.common.entity.entity.model.home.UserAuthLoginResponseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

public class UserLoginProofBuilder extends BaseBuilder
    {
        private static final long serialVersionUID = -2048961633727196174L;

        private UserAuthLoginRequestModel mModel = null;

        public UserLoginProofBuilder(UserAuthLoginRequestModel model)
        {
            super(model);
            mUri = "/api/system/user_login_proof";
            mModel = model;
        }

        @Override
        public String makeRequestStream()
        {
            // Without a model the body is the empty string rather than a JSON object, so no CSRF
            // value is sent at all.
            if (mModel == null)
            {
                return "";
            }
            Map<String, Object> requestMap = CommonUtils3.newHashMap();
            requestMap.put("clientproof", mModel.getClientProof());
            requestMap.put("finalnonce", mModel.getFinalNonce());

            return JsonParser.toJsonWithCsrf(requestMap).toString();
        }

        @Override
        public BaseEntityModel makeResponseEntity(String result)
        {
            UserAuthLoginResponseEntityModel entity = new UserAuthLoginResponseEntityModel();
            // Empty or null reply text gives a blank model. Otherwise the parsed object is
            // returned in its place.
            if (!StringUtils3.isEmpty(result))
            {
                entity = JsonUtil2.parseObject(result, UserAuthLoginResponseEntityModel.class);
            }
            return entity;
        }
    }
