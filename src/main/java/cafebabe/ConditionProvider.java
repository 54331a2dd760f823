/*
 * Supplies the condition annotation types that DeepLinkManager tracks and looks for on dispatcher
 * methods.
 */
package cafebabe;

import java.lang.annotation.Annotation;
import java.util.List;

public interface ConditionProvider {
    List<Class<? extends Annotation>> getConditions();
}
