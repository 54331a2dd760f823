/*
 * Formats a value as a whole number grouped in threes and ignores the axis; 12345.6 gives "12,346"
 * in a locale that groups with commas.
 */
package cafebabe;

import java.text.DecimalFormat;

public final class ThousandsValueFormatter extends FloatFormatter {

    /**
     * Serializes this class's format calls, since DecimalFormat is not thread-safe.
     */
    private static final Object LOCK = new Object();

    public String pattern = "###,###,###,##0";
    public DecimalFormat decimalFormat = new DecimalFormat(this.pattern);

    @Override
    public final String formatFloatWithContext(float f, AxisBase axis) {
        String format;
        synchronized (LOCK) {
            format = this.decimalFormat.format(f);
        }
        return format;
    }
}
