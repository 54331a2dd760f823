package cafebabe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * The helpers of CompatUtil2 under the name these callers use.
 */
public final class QuickMenuHelper {
    private QuickMenuHelper() {
    }

    public static byte[] emptyByteArray() {
        return CompatUtil2.emptyByteArray();
    }

    public static <T> ArrayList<T> emptyList() {
        return CompatUtil2.emptyList();
    }

    public static String[] emptyStringArray() {
        return CompatUtil2.emptyStringArray();
    }

    public static <T> T getFirstElement(List<T> list) {
        return CompatUtil2.getFirstElement(list);
    }

    public static <T> T getFirstFromCollection(Collection<T> collection) {
        return CompatUtil2.getFirstFromCollection(collection);
    }

    public static boolean isEmptyObject(String tag, Object... objects) {
        return CompatUtil2.isEmptyObject(tag, objects);
    }

    public static <T> HashMap<String, T> newHashMap() {
        return CompatUtil2.newHashMap();
    }

    public static float safeDivide(float numerator, float denominator) {
        return CompatUtil2.safeDivide(numerator, denominator);
    }
}
