/*
 * One fixed name and value pair in a DeepLink's query; DeepLinkManager drops a pair whose name is
 * empty and writes the value without encoding.
 */
package cafebabe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface QueryParam {
    String name() default "";

    String value() default "";
}
