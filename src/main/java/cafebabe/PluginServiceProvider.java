package cafebabe;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Plugin lifecycle operations: install from a directory, preload, uninstall, list, and launch.
 * Plugin descriptors are plain Objects.
 */
public interface PluginServiceProvider {
    /**
     * 安装插件
     *
     * @param path 插件文件所在目录路径
     * @return 插件描述对象
     */
    Object install(String path);

    /**
     * 预加载插件
     *
     * @param name 插件名
     * @return 是否预加载成功，true成功。
     */
    boolean preload(String name);

    /**
     * 卸载插件
     *
     * @param path 路径
     * @return 是否成功，true成功。
     */
    boolean uninstall(String path);

    /**
     * 获得所有已安装的插件的描述列表
     *
     * @return 插件信息集合
     */
    List<Object> getPluginInfoList();

    /**
     * 创建插件Intent
     *
     * @param intentStr 获取参数
     * @param pluginSdk 获取参数
     * @return 获取结果
     */
    Intent createIntent(String intentStr, String pluginSdk);

    /**
     * 启动插件Activity
     *
     * @param context 获取参数
     * @param intent  获取参数
     * @return 获取结果
     */
    boolean startActivity(Context context, Intent intent);
}
