package cafebabe;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.hicar.HiCarCardEntity;

import java.util.List;

/**
 * 规则卡片转换器
 *
 */
public interface RuleCardConverter {
    /**
     * 创建卡片实体类
     *
     * @param ruleInfoList 场景数据
     * @return 卡片列表
     */
    List<HiCarCardEntity> buildCards(List<RuleInfoEntity> ruleInfoList);
}
