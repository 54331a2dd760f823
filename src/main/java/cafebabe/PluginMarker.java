package cafebabe;

/**
 * 插件接口
 *
 */
public interface PluginMarker {
}
