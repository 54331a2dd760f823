package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleInfoEntity;

import java.util.List;

/**
 * The cached cloud rules, kept in memory and in the "RuleTable" table (created by DatabaseHelper),
 * keyed by rule id. GetRuleListTask stores every fetched rule list here.
 */
public final class RuleCache extends EntityCache2<RuleInfoEntity> {
    private static RuleCache instance = new RuleCache();

    private RuleCache() {
    }

    public static RuleCache getInstance() {
        return instance;
    }

    @Override
    public final String getTag() {
        return "RuleManager";
    }

    @Override
    public final String getTableName() {
        return "RuleTable";
    }

    @Override
    public final String getKey(@NonNull RuleInfoEntity ruleInfoEntity) {
        if (ruleInfoEntity == null) {
            return "";
        }
        return ruleInfoEntity.getRuleId();
    }

    @Override
    public final Class<RuleInfoEntity> getEntityClass() {
        return RuleInfoEntity.class;
    }

    /**
     * Replaces the cached rules with the fetched list.
     */
    public final void cacheRules(List<RuleInfoEntity> ruleList) {
        reset(ruleList);
    }
}
