/*
 * Builds the first login request, which sends the user name and the client's first nonce to the
 * nonce endpoint, and maps the JSON reply onto a UserChallengeLoginResponseEntityModel. The
 * request model is kept both by the base class and in a field that makeRequestStream reads.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.CommonUtils3;
import cafebabe.JsonUtil2;
import cafebabe.StringUtils3;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.UserChallengeLoginRequestModel;
import com.huawei.smarthome.common.entity.entity.model.home.UserChallengeLoginResponseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

public class UserLoginNonceBuilder extends BaseBuilder
    {
        private static final long serialVersionUID = 8850796081029551581L;

        private UserChallengeLoginRequestModel mEntiry = null;

        public UserLoginNonceBuilder(UserChallengeLoginRequestModel entity)
        {
            super(entity);
            mUri = "/api/system/user_login_nonce";
            mEntiry = entity;
        }

        @Override
        public String makeRequestStream()
        {
            Map<String, Object> requestMap = CommonUtils3.newHashMap();

            // With no model the map stays empty, but toJsonWithCsrf still wraps it, so the body
            // holds only what that call adds.
            if (mEntiry != null)
            {
                requestMap.put("username", mEntiry.getUserName());
                requestMap.put("firstnonce", mEntiry.getFirstNonce());
            }

            return JsonParser.toJsonWithCsrf(requestMap).toString();
        }

        @Override
        public BaseEntityModel makeResponseEntity(String result)
        {
            UserChallengeLoginResponseEntityModel entity = new UserChallengeLoginResponseEntityModel();
            // Null or empty text returns the blank model built above. Otherwise the parsed object
            // replaces it, and whatever parseObject returns is passed back unchanged.
            if (!StringUtils3.isEmpty(result))
            {
                entity = JsonUtil2.parseObject(result, UserChallengeLoginResponseEntityModel.class);
            }
            return entity;
        }
    }
