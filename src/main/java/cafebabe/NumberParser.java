package cafebabe;

/**
 * Lenient number parsing under the name these callers use; NumberParser2 does the work.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static int parseStringNum(String str) {
        return NumberParser2.parseStringNum(str);
    }

    public static int parseHexInt(String str) {
        return NumberParser2.parseHexInt(str);
    }

    public static int parseInt(String str) {
        return NumberParser2.parseIntOrZero(str);
    }

    public static float parseFloat(String str) {
        return NumberParser2.parseFloatOr(str, 0f);
    }
}
