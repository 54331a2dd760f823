package cafebabe;

import java.text.Normalizer;

/**
 * The string helpers of StringUtils3 under the name these callers use.
 */
public final class StringUtil extends StringUtils3 {
    private StringUtil() {
    }

    public static boolean isEqual(String actual, String expected) {
        return isEquals(actual, expected);
    }

    public static String lineSeparator() {
        return System.lineSeparator();
    }

    /**
     * NFKC form of the text, which folds full-width and other compatibility characters; null
     * stays null.
     */
    public static String normalize(String text) {
        return text == null ? null : Normalizer.normalize(text, Normalizer.Form.NFKC);
    }
}
