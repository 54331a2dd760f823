package cafebabe;

/**
 * Null-safe string comparison: 0 when equal (two nulls are equal), a null sorts first.
 */
public final class ValueComparator {
    private ValueComparator() {
    }

    public static int compare(String first, String second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}
