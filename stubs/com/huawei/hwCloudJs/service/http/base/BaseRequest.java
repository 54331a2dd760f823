/*
 * Stand-in for the JS bridge SDK form request: posts the fields marked with RequestField as a
 * URL-encoded form.
 */
package com.huawei.hwCloudJs.service.http.base;

import com.huawei.hwCloudJs.service.http.annotation.RequestField;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;

public abstract class BaseRequest extends HttpRequest2 {
    public abstract HttpResponse2 getResponse();

    @Override
    public HttpResponse2 getResponseHandler() {
        return getResponse();
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public String getContentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public String getRequestBody() {
        StringBuilder body = new StringBuilder();
        for (Field field : getClass().getDeclaredFields()) {
            RequestField requestField = field.getAnnotation(RequestField.class);
            if (requestField == null) {
                continue;
            }
            String key = requestField.value().isEmpty() ? field.getName() : requestField.value();
            try {
                field.setAccessible(true);
                Object value = field.get(this);
                if (value != null) {
                    body.append(body.length() == 0 ? "" : "&").append(key).append('=')
                        .append(URLEncoder.encode(value.toString(), "UTF-8"));
                }
            } catch (IllegalAccessException | UnsupportedEncodingException e) {
                // a field that cannot be read is left out of the form
            }
        }
        return body.toString();
    }
}
