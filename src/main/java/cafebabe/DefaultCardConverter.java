/*
 * Turns a list of scene rules into at most two cards: one home-arrival card with rule category 0
 * and one leaving-home card with category 1. Rules are first filtered to those with actions, an
 * id, a name, and a rule type of 1 or null. An exact name match wins over a name that merely
 * contains the keyword. The cards are then ordered by the position of their rules in the filtered
 * list, and each card's priority is set to its index after sorting.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.hicar.HiCarCardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 默认卡片转换器
 *
 */
public class DefaultCardConverter implements RuleCardConverter {
    private static final String TAG = DefaultCardConverter.class.getSimpleName();

    @Override
    public final List<HiCarCardEntity> buildCards(List<RuleInfoEntity> sceneList) {
        List<HiCarCardEntity> hiCarCardEntities = new ArrayList<>(0);
        if (sceneList == null || sceneList.isEmpty()) {
            return hiCarCardEntities;
        }
        // Every later step, including the sort, works on this filtered list, so getName() below is
        // never empty.
        List<RuleInfoEntity> validSceneList = filterValidRules(sceneList);

        int size = 2;
        RuleInfoEntity welcomeScene = null;
        RuleInfoEntity livingAwayScene = null;
        RuleInfoEntity welcomeSceneBackup = null;
        RuleInfoEntity livingAwaySceneBackup = null;

        // The else-if chain lets each rule fill at most one slot, checked in this order, so a rule
        // with the exact name is never also taken as a backup.
        for (RuleInfoEntity ruleInfo : validSceneList) {
            if (welcomeScene == null && TextUtils.equals(ruleInfo.getName(), "温馨回家")) {
                welcomeScene = ruleInfo;
            } else if (livingAwayScene == null && TextUtils.equals(ruleInfo.getName(), "安心离家")) {
                livingAwayScene = ruleInfo;
            } else if (welcomeSceneBackup == null && ruleInfo.getName().contains("回家")) {
                welcomeSceneBackup = ruleInfo;
            } else if (livingAwaySceneBackup == null && ruleInfo.getName().contains("离家")) {
                livingAwaySceneBackup = ruleInfo;
            }
            // 已获取到场景，直接break
            if (welcomeSceneBackup != null && livingAwaySceneBackup != null && welcomeScene != null && livingAwayScene != null) {
                break;
            }
        }

        hiCarCardEntities = new ArrayList<>(size);
        final int zero = 0;
        final int one = 1;
        // Example: rules named 'A回家' and then '温馨回家' make the exact match win, so the second rule
        // becomes the category 0 card even though the first appeared earlier.
        if (welcomeScene != null) {
            hiCarCardEntities.add(createCard(welcomeScene, zero));
        } else if (welcomeSceneBackup != null) {
            hiCarCardEntities.add(createCard(welcomeSceneBackup, zero));
        }

        if (livingAwayScene != null) {
            hiCarCardEntities.add(createCard(livingAwayScene, one));
        } else if (livingAwaySceneBackup != null) {
            hiCarCardEntities.add(createCard(livingAwaySceneBackup, one));
        }

        return sortAndSetPriority(hiCarCardEntities, validSceneList);
    }

    /**
     * Sorts by each card's rule position in validRuleList and writes priorities 0, 1 in the sorted
     * order; an empty card list is returned unchanged with no priorities set.
     */
    private List<HiCarCardEntity> sortAndSetPriority(List<HiCarCardEntity> hiCarCardEntities, List<RuleInfoEntity> validRuleList) {
        if (hiCarCardEntities.isEmpty() || validRuleList == null || validRuleList.isEmpty()) {
            Logger.printError(true, TAG, "sortAndSetPriority data is null or empty");
            return hiCarCardEntities;
        } else {
            // 进行排序
            Collections.sort(hiCarCardEntities, new Comparator() {
                @Override
                public final int compare(Object obj1, Object obj2) {
                    int compareResult = 0;
                    HiCarCardEntity card1 = (HiCarCardEntity) obj1;
                    HiCarCardEntity card2 = (HiCarCardEntity) obj2;

                    if (card1 != null && card2 != null) {
                        int index1 = indexOfRuleId(card1.getRuleId(), validRuleList);
                        int index2 = indexOfRuleId(card2.getRuleId(), validRuleList);
                        // Example: a leaving-home card whose rule sits at index 1 and a home card
                        // whose rule sits at index 4 compare as 1 - 4 = -3, so the leaving-home
                        // card gets priority 0.
                        compareResult = index1 - index2;
                    }
                    return compareResult;
                }

                private static int indexOfRuleId(String ruleId, List<RuleInfoEntity> list) {
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.equals(list.get(i).getRuleId(), ruleId)) {
                            return i;
                        }
                    }
                    return -1;
                }
            });
            for (int i = 0; i < hiCarCardEntities.size(); i++) {
                HiCarCardEntity hiCarCardEntity = hiCarCardEntities.get(i);
                hiCarCardEntity.setCardPriority(i);
            }
            return hiCarCardEntities;
        }
    }

    private static HiCarCardEntity createCard(RuleInfoEntity ruleInfoEntity, int ruleType) {
        HiCarCardEntity hiCarCardEntity = new HiCarCardEntity();
        // Every card built here has card type 7; the category 0 or 1 later picks the icon in
        // HiCarCardViewBuilder.
        hiCarCardEntity.setCardType(7);
        hiCarCardEntity.setRuleCategory(ruleType);
        hiCarCardEntity.setRuleId(ruleInfoEntity.getRuleId());
        hiCarCardEntity.setMainText(ruleInfoEntity.getName());
        return hiCarCardEntity;
    }

    private static List<RuleInfoEntity> filterValidRules(List<RuleInfoEntity> ruleInfoList) {
        List<RuleInfoEntity> newRules = new ArrayList<>(10);
        for (RuleInfoEntity ruleInfo : ruleInfoList) {
            if (ruleInfo == null || ruleInfo.getActions() == null || ruleInfo.getActions().isEmpty() || TextUtils.isEmpty(ruleInfo.getRuleId()) || TextUtils.isEmpty(ruleInfo.getName()) || (ruleInfo.getRuleType() != null && ruleInfo.getRuleType().intValue() != 1)) {
                continue;
            }
            newRules.add(ruleInfo);
        }
        return newRules;
    }
}
