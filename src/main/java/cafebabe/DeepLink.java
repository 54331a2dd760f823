/*
 * Marks a dispatcher method with the base uri and fixed query pairs that DeepLinkManager joins
 * into the uri routed to it; an empty path leaves the method unrouted.
 */
package cafebabe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DeepLink {
    String path() default "";

    QueryParam[] params() default {};
}
