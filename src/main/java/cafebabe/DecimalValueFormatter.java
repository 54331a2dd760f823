/*
 * Formats floats with grouping separators and a fixed number of decimal places, and rebuilds the
 * DecimalFormat pattern each time the digit count is set.
 */
package cafebabe;

import java.text.DecimalFormat;

public final class DecimalValueFormatter extends FloatFormatter {
    protected int digits;
    protected DecimalFormat decimalFormat;

    public DecimalValueFormatter(int digits) {
        setDigits(digits);
    }

    public final void setDigits(int digits) {
        this.digits = digits;
        StringBuffer stringBuffer = new StringBuffer();
        // digits 2 gives the pattern ###,###,###,##0.00, while zero or a negative count adds no
        // decimal point, so values round to whole numbers.
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.decimalFormat = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }

    @Override
    public final String formatFloat(float value) {
        return this.decimalFormat.format(value);
    }
}
