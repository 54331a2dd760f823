package cafebabe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description: 属性默认值注解类，只能注释字段，运行时注解<br>
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldDefault {
    /**
     * 返回字段默认值
     * @return 默认值
     */
    String defaultValue() default "";

    /**
     * 返回字段的标签
     * @return 标签
     */
    String label() default "";
}
