/*
 * Turns byte counts into display strings in binary units (1 KB = 1024 bytes) and parses such
 * strings back. Each formatter compares the value against the KB_1 to TB_1 thresholds to pick a
 * unit, divides by it, and prints the result with a US-locale DecimalFormat, so the decimal mark
 * is always a dot. Some methods return the number and the unit separately, and those pairs agree
 * only because they use matching thresholds. The parsers find a unit suffix by substring search
 * and check the two-letter units before plain B. Each formatting method builds its own
 * DecimalFormat, so nothing is shared between calls.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import cafebabe.FileLogger;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class ByteFormatUtil {
    /**
     * Binary unit sizes held as doubles; each is 1024 times the one before, and every threshold
     * and divisor in this class uses them.
     */
    public static final double GB_1 = 1024.0 * 1024.0 * 1024.0;
    public static final double KB_1 = 1024;
    public static final double MB_1 = 1024 * KB_1;

    public static final double TB_1 = 1024.0 * GB_1;

    private static final double DEFAULT_VALUE = 0.0;

    /**
     * Cut lengths for tight mode in getTrafficNum: keep four characters, or three when the fourth
     * is a trailing dot.
     */
    private static final int BIT_THREE = 3;

    private static final int BIT_FOUR = 4;

    private static final String TAG = "ByteFormat";

    /**
     * Tight mode trims only strings of at least this many characters.
     */
    private static final int MAX_INT_LENGTH = 5;

    private static final String VALUE_BYTE = "B";

    private static final String VALUE_KB = "KB";

    private static final String VALUE_MB = "MB";

    private static final String VALUE_GB = "GB";

    private static final String VALUE_TB = "TB";

    private static final String VALUE_EMPTY = "0";

    private static final int INDEX_EMPTY = -1;

    private static final String PATTERN_ONE_DOT = "#0.0";

    private static final String PATTERN_TWO_DOT = "#0.00";

    private static final double PERCENT_UNIT = 100.0;

    /**
     * Bits per byte; the rate methods scale byte counts by this before choosing a unit.
     */
    private static final int MULTIPLE_BPS = 8;

    private ByteFormatUtil() {
    }

    /**
     * Chooses the largest unit that keeps the quotient at least 1 and prints it with two decimals,
     * rounded half up. For example 1536 / 1024 = 1.5 gives "1.50KB". The unit is chosen before
     * rounding, so 1048575 bytes prints as "1024.00KB", not "1.00MB".
     */
    public static String formatBit(double byteValue) {
        DecimalFormat decimalFormat = new DecimalFormat(PATTERN_TWO_DOT);
        decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Zero and negative counts both print as "0B".
        if (byteValue <= 0) {
            return "0B";
        }
        // Whole bytes take no decimals, and the cast truncates, so 1023.9 prints as "1023B".
        if (byteValue < KB_1) {
            int r = (int) byteValue;
            return r + VALUE_BYTE;
        }
        if (byteValue < MB_1) {
            return decimalFormat.format(byteValue / KB_1) + VALUE_KB;
        }
        if (byteValue < GB_1) {
            return decimalFormat.format(byteValue / MB_1) + VALUE_MB;
        }
        if (byteValue < TB_1) {
            return decimalFormat.format(byteValue / GB_1) + VALUE_GB;
        }
        return decimalFormat.format(byteValue / TB_1) + VALUE_TB;
    }

    /**
     * Converts a byte rate to bits and prints only the number, with one decimal; getRateUnit
     * supplies the unit from the same thresholds. For example 200 bytes is 1600 bits, and 1600 /
     * 1024 = 1.5625 prints as "1.6" with unit "Kbps".
     */
    public static String formatBitRate(double byteValue) {
        DecimalFormat decimalFormat = new DecimalFormat(PATTERN_ONE_DOT);
        decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // The scaling happens before the checks, so the thresholds compare bits, not bytes.
        byteValue *= MULTIPLE_BPS;
        if (byteValue <= 0) {
            return "0";
        }
        if (byteValue < KB_1) {
            return decimalFormat.format(byteValue);
        }
        if (byteValue < MB_1) {
            return decimalFormat.format(byteValue / KB_1);
        }
        if (byteValue < GB_1) {
            return decimalFormat.format(byteValue / MB_1);
        }
        // There is no tera step here: every value from GB_1 bits upward is expressed in giga
        // units.
        return decimalFormat.format(byteValue / GB_1);
    }

    /**
     * Uses the same unit ladder as formatBit but returns the number without its unit;
     * getTrafficUnit gives the unit for the same byte value. Non-positive input gives "0".
     */
    public static String getTrafficNum(double byteValue, boolean isTightMode) {
        String getTrafficValue;
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        if (byteValue <= 0) {
            getTrafficValue = VALUE_EMPTY;
        } else if (byteValue < KB_1) {
            getTrafficValue = String.valueOf((int) byteValue);
        } else if (byteValue < MB_1) {
            getTrafficValue = decimalFormat.format(byteValue / KB_1);
        } else if (byteValue < GB_1) {
            getTrafficValue = decimalFormat.format(byteValue / MB_1);
        } else if (byteValue < TB_1) {
            getTrafficValue = decimalFormat.format(byteValue / GB_1);
        } else {
            getTrafficValue = decimalFormat.format(byteValue / TB_1);
        }

        // Tight mode cuts strings of five or more characters down to four and drops a dot left at
        // the end, so "12.34" becomes "12.3" and "512.50" becomes "512." and then "512". The text
        // is cut, not rounded.
        if (isTightMode && getTrafficValue.length() >= MAX_INT_LENGTH) {
            getTrafficValue = getTrafficValue.substring(0, BIT_FOUR);
            if (getTrafficValue.endsWith(".")) {
                getTrafficValue = getTrafficValue.substring(0, BIT_THREE);
            }
        }
        return getTrafficValue;
    }

    /**
     * Formats the value as given, with no unit division, to two decimals rounded half up;
     * non-positive input gives "0".
     */
    public static String formatTrafficNum(double byteValue) {
        DecimalFormat decimalFormat = new DecimalFormat(PATTERN_TWO_DOT);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        if (byteValue <= 0) {
            return VALUE_EMPTY;
        }
        return decimalFormat.format(byteValue);
    }

    /**
     * Parses the text before the first occurrence of the unit as a double and multiplies it by the
     * unit size, so "1.5MB" gives 1.5 × 1048576 = 1572864. Empty input, text with no unit and an
     * unparseable number all give 0.0.
     */
    public static double byteFormat(String needFormatValue) {
        if (TextUtils.isEmpty(needFormatValue)) {
            return DEFAULT_VALUE;
        }
        try {
            // Each multi-letter unit contains "B", so these checks must come before the plain-byte
            // check; otherwise "2KB" would be read as the number "2K" and fail to parse.
            if (needFormatValue.contains(VALUE_KB)) {
                return KB_1 * Double.parseDouble(
                    needFormatValue.substring(0, needFormatValue.indexOf(VALUE_KB)));
            }
            if (needFormatValue.contains(VALUE_MB)) {
                return MB_1 * Double.parseDouble(
                    needFormatValue.substring(0, needFormatValue.indexOf(VALUE_MB)));
            }
            if (needFormatValue.contains(VALUE_GB)) {
                return GB_1 * Double.parseDouble(
                    needFormatValue.substring(0, needFormatValue.indexOf(VALUE_GB)));
            }
            if (needFormatValue.contains(VALUE_TB)) {
                return TB_1 * Double.parseDouble(
                    needFormatValue.substring(0, needFormatValue.indexOf(VALUE_TB)));
            }
            if (needFormatValue.contains(VALUE_BYTE)) {
                return Double.parseDouble(needFormatValue.substring(0, needFormatValue.indexOf(VALUE_BYTE)));
            }
        } catch (NumberFormatException exception) {
            // A bad number is logged and returned as 0.0, the same result as text with no unit, so
            // callers cannot tell the two apart.
            FileLogger.logByLevel(5, TAG,
                FileLogger.joinMessage(new Object[]{"Unit conversion error", exception.toString()}));
            return DEFAULT_VALUE;
        }
        return DEFAULT_VALUE;
    }

    /**
     * Returns the numeric part of a statistics string, for example "12.00" from "12.00GB",
     * checking units in the same order as byteFormat. Text with no unit is returned unchanged, and
     * empty input gives "0".
     */
    public static String getStatisticsValue(String unformatStatistics) {
        if (TextUtils.isEmpty(unformatStatistics)) {
            return VALUE_EMPTY;
        }
        if (unformatStatistics.contains(VALUE_KB)) {
            return getContentValue(unformatStatistics, VALUE_KB);
        }
        if (unformatStatistics.contains(VALUE_MB)) {
            return getContentValue(unformatStatistics, VALUE_MB);
        }
        if (unformatStatistics.contains(VALUE_GB)) {
            return getContentValue(unformatStatistics, VALUE_GB);
        }
        if (unformatStatistics.contains(VALUE_TB)) {
            return getContentValue(unformatStatistics, VALUE_TB);
        }
        if (unformatStatistics.contains(VALUE_BYTE)) {
            return getContentValue(unformatStatistics, VALUE_BYTE);
        }
        return unformatStatistics;
    }

    /**
     * Returns everything before the first occurrence of the unit, or "0" if the unit is absent.
     */
    private static String getContentValue(String source, String contains) {
        int index = source.indexOf(contains);
        if (index == INDEX_EMPTY) {
            return VALUE_EMPTY;
        }
        return source.substring(0, index);
    }

    /**
     * Companion of getStatisticsValue: returns the unit found in the string, and falls back to "B"
     * for empty input or when no unit appears.
     */
    public static String getStatisticsUnit(String unformatStatistics) {
        if (TextUtils.isEmpty(unformatStatistics)) {
            return VALUE_BYTE;
        }
        if (unformatStatistics.contains(VALUE_KB)) {
            return VALUE_KB;
        }
        if (unformatStatistics.contains(VALUE_MB)) {
            return VALUE_MB;
        }
        if (unformatStatistics.contains(VALUE_GB)) {
            return VALUE_GB;
        }
        if (unformatStatistics.contains(VALUE_TB)) {
            return VALUE_TB;
        }
        if (unformatStatistics.contains(VALUE_BYTE)) {
            return VALUE_BYTE;
        }
        return VALUE_BYTE;
    }

    /**
     * Gets the given percentage of a statistics string, keeping its unit.
     *
     * @param totalStatistics origin format string.like 12.00GB
     * @param percent percentage of the value to take
     * @return the formatted value with its unit, or empty if it can't be parsed
     */
    public static String getExceedStatistics(String totalStatistics, int percent) {
        if (TextUtils.isEmpty(totalStatistics)) {
            return "";
        }
        try {
            // This formatter sets no rounding mode, so DecimalFormat's default half-even rounding
            // applies. For example "12.00GB" at 80 percent gives 12 × 80 / 100 = 9.6, printed as
            // "9.60GB". A string with no unit or an unparseable number gives an empty string.
            NumberFormat nf = new DecimalFormat(PATTERN_TWO_DOT, new DecimalFormatSymbols(Locale.US));
            if (totalStatistics.contains(VALUE_KB)) {
                double value = Double.parseDouble(totalStatistics.substring(0, totalStatistics.indexOf(VALUE_KB)));
                double getValue = value * percent / PERCENT_UNIT;
                String statisticValue = nf.format(getValue);
                return statisticValue + VALUE_KB;
            }
            if (totalStatistics.contains(VALUE_MB)) {
                double value = Double.parseDouble(totalStatistics.substring(0, totalStatistics.indexOf(VALUE_MB)));
                double getValue = value * percent / PERCENT_UNIT;
                String statisticValue = nf.format(getValue);
                return statisticValue + VALUE_MB;
            }
            if (totalStatistics.contains(VALUE_GB)) {
                double value = Double.parseDouble(totalStatistics.substring(0, totalStatistics.indexOf(VALUE_GB)));
                double getValue = value * percent / PERCENT_UNIT;
                String statisticValue = nf.format(getValue);
                return statisticValue + VALUE_GB;
            }
            if (totalStatistics.contains(VALUE_TB)) {
                double value = Double.parseDouble(totalStatistics.substring(0, totalStatistics.indexOf(VALUE_TB)));
                double getValue = value * percent / PERCENT_UNIT;
                String statisticValue = nf.format(getValue);
                return statisticValue + VALUE_TB;
            }
            if (totalStatistics.contains(VALUE_BYTE)) {
                double value = Double.parseDouble(totalStatistics.substring(0, totalStatistics.indexOf(VALUE_BYTE)));
                double getValue = value * percent / PERCENT_UNIT;
                String statisticValue = nf.format(getValue);
                return statisticValue + VALUE_BYTE;
            }
        } catch (NumberFormatException exception) {
            FileLogger.warn(TAG, "format error");
            return "";
        }
        return "";
    }

    /**
     * Converts a byte count to the given unit.
     *
     * @param totalStatistic value in bytes
     * @param unit target unit, like KB; unknown units are treated as TB
     * @param index 1 rounds to one decimal, anything else to two
     * @return the converted value, or 0 for a non-positive value or empty unit
     */
    public static double getTrafficNumByUnit(double totalStatistic, String unit, int index) {
        if (totalStatistic <= 0 || TextUtils.isEmpty(unit)) {
            return 0;
        }
        // The value is rounded by formatting it to text and parsing it back. The patterns have no
        // grouping separator and the symbols are US, so the text parses as a plain double. For
        // example 1610612736 bytes to GB with index 1 gives 1.5.
        DecimalFormat format = new DecimalFormat(PATTERN_TWO_DOT);
        if (index == 1) {
            format = new DecimalFormat(PATTERN_ONE_DOT);
        };
        format.setRoundingMode(RoundingMode.HALF_UP);
        format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        try {
            // Bytes are returned as given, without rounding.
            if (VALUE_BYTE.equals(unit)) {
                return totalStatistic;
            }
            if (VALUE_KB.equals(unit)) {
                return Double.valueOf(format.format(totalStatistic / KB_1));
            }
            if (VALUE_MB.equals(unit)) {
                return Double.valueOf(format.format(totalStatistic / MB_1));
            }
            if (VALUE_GB.equals(unit)) {
                return Double.valueOf(format.format(totalStatistic / GB_1));
            }
            return Double.valueOf(format.format(totalStatistic / TB_1));
        } catch (NumberFormatException exception) {
            FileLogger.error(TAG, "catch exception");
            return 0;
        }
    }

    /**
     * Returns the largest element, or 0.0 for a null or empty array. NaN elements are skipped
     * because no comparison with NaN succeeds, but a NaN in the first slot stays as the result for
     * the same reason.
     */
    public static double findMaxValue(double[] values) {
        if (values == null || values.length == 0) {
            return DEFAULT_VALUE;
        }
        double max = values[0];

        for (double value : values) {
            if (max <= value) {
                max = value;
            }
        }
        Double maxValue = max;
        return maxValue;
    }

    /**
     * Scales bytes to bits and uses the same thresholds as formatBitRate, so 200 bytes (1600 bits)
     * gives "Kbps". Non-positive rates fall below KB_1 and give "bps".
     */
    public static String getRateUnit(double byteRate) {
        double bitValue = byteRate * MULTIPLE_BPS;
        if (KB_1 > bitValue) {
            return "bps";
        }
        if (MB_1 > bitValue) {
            return "Kbps";
        }
        if (GB_1 > bitValue) {
            return "Mbps";
        }
        if (TB_1 > bitValue) {
            return "Gbps";
        }
        return "Tbps";
    }

    /**
     * Returns the unit for getTrafficNum's number, chosen by the same thresholds; zero and
     * negative values give "B".
     */
    public static String getTrafficUnit(double value) {
        if (value < KB_1) {
            return VALUE_BYTE;
        }
        if (value < MB_1) {
            return VALUE_KB;
        }
        if (value < GB_1) {
            return VALUE_MB;
        }
        if (value < TB_1) {
            return VALUE_GB;
        }
        return VALUE_TB;
    }
}
