package cafebabe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Small list helpers.
 */
public final class ListUtil {
    private ListUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The item at the index, or null for a null list or an index out of range.
     */
    public static <T> T getItem(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static <T> List<T> newZeroCapacityList() {
        return new ArrayList<>(0);
    }
}
