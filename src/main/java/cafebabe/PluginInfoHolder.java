/*
 * Bundles one plugin's id with its version row, config row and list of info rows as public mutable
 * fields with no behaviour.
 */
package cafebabe;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;

import java.util.List;

/**
 * 插件相关信息
 */
public final class PluginInfoHolder
{
    /**
     * 插件Id
     */
    public int pluginId;

    /**
     * 插件版本信息
     */
    public PluginInfoVersionTable versionTable;

    /**
     * 插件配置
     */
    public PluginConfigTable configTable;

    /**
     * 插件信息
     */
    public List<PluginInfoTable> pluginInfos;

    /**
     * Stores each argument as given with no null checks, so later changes to the passed list show
     * through pluginInfos.
     */
    public PluginInfoHolder(int pluginId, PluginInfoVersionTable versionTable, PluginConfigTable configTable, List<PluginInfoTable> pluginInfos) {
        this.pluginId = pluginId;
        this.versionTable = versionTable;
        this.configTable = configTable;
        this.pluginInfos = pluginInfos;
    }
}
