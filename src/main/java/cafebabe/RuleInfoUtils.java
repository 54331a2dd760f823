/*
 * Converts rules between RuleInfoEntity objects and RuleInfoTable rows, and is the base class that
 * the rule callbacks extend for its response helpers. Entity to row stores the whole entity as a
 * JSON string in the ruleInfo column, along with user, home, rule id, name and scene type. Row to
 * entity reads that column back through RuleInfoConverter.parseRuleInfo. In the list forms, null
 * or unconvertible items are skipped rather than failing the call.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RuleInfoUtils extends ResponseHelper {
    private static final String TAG = RuleInfoUtils.class.getSimpleName();

    /**
     * Returns an empty list for null input. Null rows and rows for which parseRuleInfo returns
     * null are left out, so the result can be shorter than the input.
     */
    public static List<RuleInfoEntity> toRuleInfoEntities(List<RuleInfoTable> ruleTableList) {
        if (ruleTableList == null) {
            return Collections.emptyList();
        }
        List<RuleInfoEntity> arrayList = new ArrayList<>(ruleTableList.size());
        for (RuleInfoTable ruleInfoTable : ruleTableList) {
            RuleInfoEntity ruleInfoEntity = null;
            if (ruleInfoTable != null) {
                ruleInfoEntity = RuleInfoConverter.parseRuleInfo(ruleInfoTable.getRuleInfo());
            }
            if (ruleInfoEntity != null) {
                arrayList.add(ruleInfoEntity);
            }
        }
        return arrayList;
    }

    /**
     * True only with a non-null entity, non-empty user and home ids, and a rule type that is null
     * or not 2. For example, type 2 gives false, while type 1 or no type gives true.
     */
    public static boolean isSceneRule(RuleInfoEntity ruleInfoEntity, String userId, String homeId) {
        boolean hasIds = false;
        if (ruleInfoEntity == null) {
            return false;
        }
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(homeId)) {
            hasIds = true;
        }
        return hasIds && (ruleInfoEntity.getRuleType() == null || ruleInfoEntity.getRuleType().intValue() != 2);
    }

    public static RuleInfoEntity toRuleInfoEntity(RuleInfoTable ruleInfoTable) {
        if (ruleInfoTable == null) {
            return null;
        }
        return RuleInfoConverter.parseRuleInfo(ruleInfoTable.getRuleInfo());
    }

    /**
     * Returns null for a null entity or an empty user or home id. A missing rule id or name is
     * stored as an empty string, and sceneType is set only when reserved1 is present; otherwise it
     * is left unset.
     */
    public static RuleInfoTable toRuleInfoTable(String userId, String homeId, RuleInfoEntity ruleInfoEntity) {
        if (ruleInfoEntity == null) {
            Logger.printError(true, TAG, "entity is null");
            return null;
        } else if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return null;
        } else {
            RuleInfoTable ruleInfoTable = new RuleInfoTable();
            ruleInfoTable.setUserId(userId);
            ruleInfoTable.setHomeId(homeId);
            if (!TextUtils.isEmpty(ruleInfoEntity.getRuleId())) {
                ruleInfoTable.setRuleId(ruleInfoEntity.getRuleId());
            } else {
                ruleInfoTable.setRuleId("");
            }
            String name = ruleInfoEntity.getName();
            if (!TextUtils.isEmpty(name)) {
                ruleInfoTable.setName(name);
            } else {
                ruleInfoTable.setName("");
            }
            if (ruleInfoEntity.getReserved1() != null) {
                ruleInfoTable.setSceneType(ruleInfoEntity.getReserved1().intValue());
            }
            ruleInfoTable.setRuleInfo(JSON.toJSONString(ruleInfoEntity));
            return ruleInfoTable;
        }
    }

    /**
     * Unlike toRuleInfoEntities, a null list or an empty user or home id returns null rather than
     * an empty list; null entries, and entries toRuleInfoTable rejects, are skipped.
     */
    public static List<RuleInfoTable> toRuleInfoTables(String userId, String homeId, List<RuleInfoEntity> list) {
        if (list == null) {
            Logger.printError(true, TAG, "ruleEntityList is null");
            return null;
        } else if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return null;
        } else {
            List<RuleInfoTable> arrayList = new ArrayList<>(list.size());
            for (RuleInfoEntity ruleInfoEntity : list) {
                if (ruleInfoEntity != null) {
                    RuleInfoTable ruleInfoTable = toRuleInfoTable(userId, homeId, ruleInfoEntity);
                    if (ruleInfoTable != null) {
                        arrayList.add(ruleInfoTable);
                    }
                }
            }
            return arrayList;
        }
    }
}
