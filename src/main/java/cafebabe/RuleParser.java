package cafebabe;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import java.util.List;

/**
 * The helpers of RuleInfoConverter under the name these callers use.
 */
public final class RuleParser {
    private RuleParser() {
    }

    public static RuleInfoEntity parseRuleInfo(String response) {
        return RuleInfoConverter.parseRuleInfo(response);
    }

    public static List<RuleInfoEntity> parseRuleInfoList(String rules) {
        return RuleInfoConverter.parseRuleInfoList(rules);
    }
}
