/*
 * Builds the direct user login request: the user name, the login flag and a password digest go
 * into a CSRF-wrapped JSON body, and the reply becomes a LoginResponseEntityModel. The digest
 * comes from static methods of a class loaded through ClassResolver. makeRequestStream reads the
 * CSRF parameter and token from JsonParser at call time and folds both into that digest.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.JsonUtil2;
import cafebabe.ClassResolver;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.LoginRequestEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.LoginResponseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

public class UserManagerLoginBuilder extends BaseBuilder
{

    private static final long serialVersionUID = 8624152188832714783L;

    private LoginRequestEntityModel mEntiry = null;

    public UserManagerLoginBuilder(LoginRequestEntityModel entity)
    {
        mUri = "/api/system/user_login";
        mEntiry = entity;
    }

    @Override
    public String makeRequestStream()
    {
        Map<String, Object> requestMap = CommonUtils3.newHashMap();

        // With no model, only the CSRF wrapping is sent and no credentials are included.
        if (mEntiry != null)
        {
            requestMap.put("UserName", mEntiry.getName());
            requestMap.put("LoginFlag", mEntiry.getLoginFlag());
            // The digest input joins four parts in order: the name, the result of
            // sha256AndBase64Encode on the plain password, the CSRF parameter and the CSRF token.
            // For name admin, encoded password E, parameter P and token T, the input is adminEPT,
            // which is then passed to sha.
            String password = mEntiry.getName()
                    + (String) invokeSecurityMethod("sha256AndBase64Encode", mEntiry.getPassword())
                    + JsonParser.getCsrfParam() + JsonParser.getCsrfToken();
            requestMap.put("Password", invokeSecurityMethod("sha", password));
        }

        return JsonParser.toJsonWithCsrf(requestMap).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result)
    {
        LoginResponseEntityModel entity = null;
        if (!TextUtils.isEmpty(result))
        {
            // This is a plain substring test, so any reply mentioning errcode produces a model
            // carrying only the error code.
            if (result.contains("errcode"))
            {
                entity = new LoginResponseEntityModel();
                entity.errorCode = JsonUtil2.getInteger(JsonUtil2.parseObject(result), "errcode", entity.errorCode);
            }
            else
            {
                entity = JsonUtil2.parseObject(result, LoginResponseEntityModel.class);
            }
        }
        else
        {
            // Null or empty text yields a blank model instead of null.
            entity = new LoginResponseEntityModel();
        }
        return entity;
    }

    /**
     * Calls a static String method of the reflectively loaded security class,
     * rethrowing the underlying cause of any failure.
     */
    private static Object invokeSecurityMethod(String methodName, String argument)
    {
        try
        {
            Class<?> securityClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            // The target is null because the method is static. The result comes back as Object,
            // and each caller casts it.
            return securityClass.getMethod(methodName, String.class).invoke(null, argument);
        }
        catch (Throwable e)
        {
            // Reflection wraps an exception thrown by the target in InvocationTargetException, so
            // that cause is rethrown to surface the real failure. A failure without a cause is
            // rethrown itself.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is unchecked after erasure, so any Throwable, checked or not, leaves without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
