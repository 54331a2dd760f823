/*
 * Two method annotations kept at runtime so getAnnotation can see them; DefaultConditionProvider
 * lists both, and DeepLinkManager records which ones each dispatcher method carries.
 */
package cafebabe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class Conditions {
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    public @interface FirstCondition {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    public @interface SecondCondition {
    }
}
