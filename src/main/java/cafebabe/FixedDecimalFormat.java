/*
 * Formats floats with a fixed number of decimal places and grouping separators, using a
 * DecimalFormat pattern built once in the constructor.
 */
package cafebabe;

import java.text.DecimalFormat;

public final class FixedDecimalFormat extends FloatFormatter {
    protected int decimalPlaces;
    protected DecimalFormat formatter;

    public FixedDecimalFormat(int i) {
        this.decimalPlaces = i;
        StringBuffer stringBuffer = new StringBuffer();
        // The decimal point goes in only before the first zero; for example, 2 gives
        // "###,###,###,##0.00", and 0 gives no decimal part at all.
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.formatter = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }

    @Override
    public final String formatFloat(float f) {
        return this.formatter.format(f);
    }

    public final int getDecimalPlaces() {
        return this.decimalPlaces;
    }
}
