/*
 * Marks the dispatcher method that DeepLinkManager runs, with the same activity and bundle, before
 * each dispatched deep link method.
 */
package cafebabe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PreDispatch {
}
