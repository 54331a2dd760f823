package cafebabe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FloatFormatter2 {
    private static final String TAG = FloatFormatter2.class.getSimpleName();

    private FloatFormatter2() {
    }

    /**
     * Rounds to one decimal with DecimalFormat's default HALF_EVEN mode. A locale-independent
     * '.' is used as the separator, and if parsing fails the result is 0.0.
     */
    public static float formatFloat(float f) {
        try {
            return Float.parseFloat(new DecimalFormat("##0.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((double) f));
        } catch (NumberFormatException unused) {
            Logger.printError(true, TAG, "formatFloatValue NumberFormatException");
            return 0.0f;
        }
    }

    /**
     * String.valueOf gives the float's short decimal form. HALF_UP then rounds 0.125f to "0.13".
     */
    public static String formatTwoDecimals(float f) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(f));
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(bigDecimal.doubleValue());
    }
}
