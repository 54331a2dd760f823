/*
 * Builds a URL-encoded POST form body by reflection over the concrete request subclass. getBody
 * walks the fields that subclass declares, and appendField turns each one that carries
 * RequestField and holds a non-null value into key=value, joining the pairs with &.
 */
package com.huawei.hwCloudJs.service.http.request;

import android.text.TextUtils;

import com.huawei.hwCloudJs.service.http.annotation.RequestField;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;

public abstract class FormRequest<T extends HttpResponse2> extends HttpRequest2<T> {
    private void appendField(Field field, StringBuffer sb) throws IllegalAccessException, UnsupportedEncodingException {
        RequestField requestField = field.getAnnotation(RequestField.class);
        String key = requestField.value();
        // An empty annotation value falls back to the Java field name, so a bare annotation on a
        // field named id yields the key id.
        if (TextUtils.isEmpty(key)) {
            key = field.getName();
        }
        // 临时关闭访问检查以读取字段的值，读取后恢复原状态
        boolean accessFlag = field.isAccessible();
        field.setAccessible(true);
        Object objValue = field.get(this);
        if (objValue != null) {
            String kvStr = key + "=" + URLEncoder.encode(objValue.toString(), "UTF-8");
            String and = "&";
            // The & is added only once sb already holds a pair. For fields name="a b" and id=5 the
            // body becomes name=a+b&id=5.
            sb.append(sb.length() != 0 ? and.concat(String.valueOf(kvStr)) : kvStr);
        }

        field.setAccessible(accessFlag);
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
    public String getBody() {
        StringBuffer sb = new StringBuffer();
        // Only fields declared by the runtime subclass itself are seen, not inherited ones, and
        // pairs appear in whatever order getDeclaredFields returns.
        Field[] fields = getClass().getDeclaredFields();

        for (Field field : fields) {
            if (field.isAnnotationPresent(RequestField.class)) {
                try {
                    this.appendField(field, sb);
                } catch (IllegalAccessException | UnsupportedEncodingException e) {
                }
            }
        }

        return sb.toString();
    }
}
