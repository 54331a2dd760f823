package cafebabe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List helpers under the name these callers use; CommonUtils3 makes the lists.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static <T> ArrayList<T> newArrayList() {
        return CommonUtils3.newArrayList();
    }

    public static <T> ArrayList<T> newEmptyArrayList() {
        return CommonUtils3.newEmptyArrayList();
    }

    public static <T> ArrayList<T> emptyList() {
        return CompatUtil2.emptyList();
    }
}
