package cafebabe;

import java.util.List;

/**
 * The string helpers of StringUtils3 under the name these callers use.
 */
public final class StringUtils extends StringUtils3 {
    private StringUtils() {
    }

    public static boolean isEmptyList(List<?> list) {
        return isListEmpty(list);
    }
}
