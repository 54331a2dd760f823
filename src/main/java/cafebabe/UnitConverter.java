package cafebabe;

/**
 * Screen unit conversions (FoldScreenHelper's screen-size check).
 */
public final class UnitConverter {
    private UnitConverter() {
    }

    /**
     * Length in inches of px pixels at dpi dots per inch; 0 for a dpi of 0 or less.
     */
    public static double pxToInch(int px, float dpi) {
        if (dpi <= 0) {
            return 0;
        }
        return px / (double) dpi;
    }
}
