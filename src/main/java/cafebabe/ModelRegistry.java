/*
 * Indexes ClassHolder entries by their type field in a map filled once by the constructor; a null
 * list leaves the map empty, and a later holder with the same type replaces an earlier one.
 */
package cafebabe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按类型登记模型的注册表
 *
 */
public final class ModelRegistry {
    private Map<Class<?>, ClassHolder> modelsByClass = new HashMap<>();

    private Map<Class<?>, Object> objectsByClass = new HashMap<>();

    /**
     * 构造函数，按类型登记传入的模型。
     *
     * @param classHolders 类的注册模型
     */
    public ModelRegistry(List<ClassHolder> classHolders)
    {
        if (classHolders == null)
        {
            return;
        }
        for (ClassHolder holder : classHolders)
        {
            modelsByClass.put(holder.type, holder);
        }
    }
}
