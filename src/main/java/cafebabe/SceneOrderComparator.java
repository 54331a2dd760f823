/*
 * Orders recommended scene beans ascending by the integer scene order that
 * SceneRuleUtils.parseRecommendSceneOrder reads from each.
 */
package cafebabe;

import java.util.Comparator;

final class SceneOrderComparator implements Comparator<ViewTypeProvider> {
    SceneOrderComparator() {
    }

    @Override
    public int compare(ViewTypeProvider viewTypeProvider, ViewTypeProvider viewTypeProvider2) {
        int sceneOrder2 = SceneRuleUtils.parseRecommendSceneOrder(viewTypeProvider);
        int sceneOrder22 = SceneRuleUtils.parseRecommendSceneOrder(viewTypeProvider2);
        // Zero means an unreadable or non-recommend order, and a zero on either side makes the
        // pair compare as equal.
        if (sceneOrder2 == 0 || sceneOrder22 == 0) {
            return 0;
        }
        return sceneOrder2 - sceneOrder22;
    }
}
