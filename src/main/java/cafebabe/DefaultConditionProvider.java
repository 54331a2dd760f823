/*
 * Supplies a new list of the two condition annotations on each call, SecondCondition first;
 * DeepLinkManager seeds condition states and binds uri conditions from it.
 */
package cafebabe;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class DefaultConditionProvider implements ConditionProvider {
    @Override
    public final List<Class<? extends Annotation>> getConditions() {
        List<Class<? extends Annotation>> conditions = new ArrayList();
        conditions.add(Conditions.SecondCondition.class);
        conditions.add(Conditions.FirstCondition.class);
        return conditions;
    }
}
