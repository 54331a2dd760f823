package cafebabe;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns stored rule rows into parsed entities, keeping their order.
 */
public final class RuleInfoConverter {
    public static List<RuleInfoEntity> toRuleInfoEntities(List<RuleInfoTable> list) {
        RuleInfoEntity ruleInfoEntity;
        // Null or empty input gives a new empty list, never null.
        if (list == null || list.isEmpty()) {
            return new ArrayList(0);
        }
        ArrayList arrayList = new ArrayList(10);
        for (RuleInfoTable ruleInfoTable : list) {
            // Null rows and rules that fail to parse are skipped, so the result can be shorter
            // than the input.
            if (ruleInfoTable == null) {
                ruleInfoEntity = null;
            } else {
                ruleInfoEntity = RuleParser.parseRuleInfo(ruleInfoTable.getRuleInfo());
            }
            if (ruleInfoEntity != null) {
                arrayList.add(ruleInfoEntity);
            }
        }
        return arrayList;
    }
}
