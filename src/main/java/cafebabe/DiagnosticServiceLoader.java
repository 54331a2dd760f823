/*
 * Creates tools by reflection from fully qualified class names. getDiagnosticServiceNames supplies
 * a fixed list of four names, and loadTargets turns any such list into instances of a given parent
 * type. Each name that resolves to a non-interface subtype of the parent is created with its
 * no-argument constructor and converted with ObjectConverter. Names that fail to load or
 * instantiate are logged and skipped, so the result may be shorter than the input.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上服务框架实现类，按类名加载各类工具，辅助线上问题定位
 */
public class DiagnosticServiceLoader {
    private static final String TAG = DiagnosticServiceLoader.class.getSimpleName();

    private DiagnosticServiceLoader() {
    }

    /**
     * 获取线上问题定位内置工具列表
     *
     * @return 内置工具类列表
     */
    public static List<String> getDiagnosticServiceNames() {
        List<String> targetNames = CommonUtils3.newArrayList();
        targetNames.add("com.huawei.smarthome.pm.memory.MemoryWatcher");
        targetNames.add("com.huawei.smarthome.pm.leakcanary.LeakCanaryService");
        targetNames.add("com.huawei.smarthome.pm.anr.AnrCheck");
        targetNames.add("com.huawei.smarthome.pm.broadcast.AdbBroadcastService");
        return targetNames;
    }

    /**
     * 加载类名列表并将其转换为对象集合
     * 所有类必须符合以下条件：
     * 1.所有类必须无参构造
     * 2.所有子类必须继承父类
     * 3.所有类不能是接口
     *
     * @param targetNames 类列表
     * @param parentClass 父类
     * @param <T>         范型
     * @return 对象集合
     */
    public static <T> List<T> loadTargets(List<String> targetNames, Class<T> parentClass) {
        if (targetNames == null) {
            // A null list gives an empty result instead of null, so callers can iterate without a
            // check.
            return CommonUtils3.newEmptyArrayList();
        }
        List<T> targets = new ArrayList<>(targetNames.size());
        for (String targetName : targetNames) {
            if (targetName == null) {
                continue;
            }
            try {
                Class<?> classTarget = Class.forName(targetName);
                // Classes that are not subtypes of parentClass, or that are interfaces, are
                // skipped without a log entry.
                if (!parentClass.isAssignableFrom(classTarget) || classTarget.isInterface()) {
                    continue;
                }
                // Needs an accessible no-argument constructor; an abstract class throws
                // InstantiationException, which is logged and skipped like a missing class.
                Object targetInstance = classTarget.newInstance();
                T target = ObjectConverter.convertTo(targetInstance, parentClass);
                // A null conversion result is dropped, so the list never holds null entries.
                if (target != null) {
                    targets.add(target);
                }
            } catch (IllegalAccessException | InstantiationException | ClassNotFoundException exception) {
                Logger.error(TAG, "getTargetList Exception");
            }
        }
        return targets;
    }
}
