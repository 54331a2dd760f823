/*
 * Holds one-element arrays of brand and model identifier strings in nested holder classes.
 */
package cafebabe;

public final class ConfigIds {
    public static final class BrandIds {
        public static final String[] values = new String[]{"ailife"};
    }

    public static final class ModelIds {
        public static final String[] values = new String[]{"201910"};
    }
}
