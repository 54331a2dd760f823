package cafebabe;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;

import java.util.List;

/**
 * 存储主页辅助类和产品Id集合
 */
public final class MainHelpHolder {
    /**
     * 主页辅助类
     */
    public MainHelpEntity helpEntity;

    /**
     * 产品Id集合
     */
    public List<String> productIds;
}
