/*
 * Stand-in for the JS bridge SDK request field annotation: marks a field sent in a form body,
 * under the given name or, when empty, the field's own name.
 */
package com.huawei.hwCloudJs.service.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RequestField {
    String value() default "";
}
