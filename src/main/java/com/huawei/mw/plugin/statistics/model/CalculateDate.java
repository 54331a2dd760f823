/*
 * Static helpers for statistics charts. They step a month/year pair back or forward by one, count
 * the days in a month, and locate the unit suffix in a formatted size string. They also round a
 * data maximum up to a tidy Y-axis top. Month and year come in as strings and are turned into
 * numbers with StringUtils.parseStringNum, and month or day results return as two-character
 * strings padded with a leading zero. No state is kept, so the methods can be called in any order.
 */
package com.huawei.mw.plugin.statistics.model;

import android.text.TextUtils;

import cafebabe.StringUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

/**
 * CalculateDate
 *
 */
public class CalculateDate {
    private static final String UNIT_ZERO = "0";

    private static final int JANUARY = 1;

    private static final int FEBRUARY = 2;

    private static final int MARCH = 3;

    private static final int APRIL = 4;

    private static final int MAY = 5;

    private static final int JUNE = 6;

    private static final int JULY = 7;

    private static final int AUGUST = 8;

    private static final int SEPTEMBER = 9;

    private static final int OCTOBER = 10;

    private static final int NOVEMBER = 11;

    private static final int DECEMBER = 12;

    private static final int DAY_OF_THIRTY_ONE = 31;

    private static final int DAY_OF_THIRTY = 30;

    private static final int DAY_OF_TWENTY_NINE = 29;

    private static final int DAY_OF_TWENTY_EIGHT = 28;

    /**
     * calcMaxY multiplies the maximum by 1.02 for a little headroom and divides it by 5.0 to get
     * the size of one step. After snapping that step up to a tidy range, it multiplies by 5 again.
     */
    private static final double CALCULATE_MAXY_MUL_ARG = 1.02;

    private static final double CALCULATE_MAXY_DIV_ARG = 5.0;

    private static final int CALCULATE_MAXY_UNIT = 5;

    private static final int MAXY_RANGE_ONE = 1;

    private static final int MAXY_RANGE_TWO = 2;

    private static final int MAXY_RANGE_FIVE = 5;

    private static final int MAXY_RANGE_TEN = 10;

    private static final int MAXY_RANGE_TWENTY = 20;

    private static final int MAXY_RANGE_FIFTY = 50;

    private static final int MAXY_RANGE_ONE_HUNDRED = 100;

    private static final int MAXY_RANGE_TWO_HUNDRED = 200;

    private static final int MAXY_RANGE_FIVE_HUNDRED = 500;

    private static final int DIVIDER_FOUR = 4;

    private static final int DIVIDER_HUNDRED = 100;

    /**
     * Only static methods, so no instances are made.
     */
    private CalculateDate() {
    }

    /**
     * Returns the month number plus one, zero-padded to two digits; for example, month "8" gives
     * "09" and "11" gives "12".
     */
    public static String calcStartDay(String year, String month) {
        String startDay = String.valueOf(StringUtils.parseStringNum(month) + 1); // add 1
        return startDay.length() == 1 ? UNIT_ZERO + startDay : startDay;
    }

    /**
     * Returns the previous month, wrapping January to December; for example, "1" gives "12" and
     * "3" gives "02".
     */
    public static String calcMonth(String month) {
        String startMonth;
        if (StringUtils.parseStringNum(month) == 1) {
            startMonth = String.valueOf(DECEMBER);
        } else {
            startMonth = String.valueOf((StringUtils.parseStringNum(month) - 1));
        }
        return startMonth.length() == 1 ? UNIT_ZERO + startMonth : startMonth;
    }

    /**
     * Goes with calcMonth: only for January does the year drop by one, so year "2024" with month
     * "1" gives "2023", and any other month returns year unchanged.
     */
    public static String calcYear(String year, String month, String day) {
        if (StringUtils.parseStringNum(month) == 1) {
            return String.valueOf((StringUtils.parseStringNum(year)) - 1);
        }
        return year;
    }

    /**
     * Any month number other than 2, 4, 6, 9 or 11, including values outside 1–12, falls to the
     * default of 31 days.
     */
    public static int calcDaysNum(String year, String month) {
        int totalDay;
        int intMonth = StringUtils.parseStringNum(month);
        switch (intMonth) {
            case FEBRUARY:
                totalDay = isLeapYear(year) ? DAY_OF_TWENTY_NINE : DAY_OF_TWENTY_EIGHT;
                break;
            case APRIL:
            case JUNE:
            case SEPTEMBER:
            case NOVEMBER:
                totalDay = DAY_OF_THIRTY;
                break;
            default:
                totalDay = DAY_OF_THIRTY_ONE;
                break;
        }
        return totalDay;
    }

    public static boolean isLeapYear(String year) {
        int yearNum = StringUtils.parseStringNum(year);
        // Gregorian rule: 2000 and 2024 are leap years, 1900 is not.
        return yearNum % 400 == 0 || yearNum % DIVIDER_FOUR == 0 && yearNum % DIVIDER_HUNDRED != 0;
    }

    /**
     * Writes the start and end of the unit suffix into indexArrays[0] and indexArrays[1]; for a
     * formatted value "12.5MB" (length 6) that gives 4 and 6. A one-letter suffix gets length-1.
     * Null input, a text shorter than two characters or an array shorter than two leaves the array
     * untouched.
     */
    public static void getChangeTextIndex(String text, int[] indexArrays) {
        if (indexArrays == null || indexArrays.length < 2 || text == null || text.length() < 2) {
            return;
        }

        String value = CommonLibUtils.formatChars(text);
        boolean mb = value.endsWith("KB") || value.endsWith("MB") ? true : false;
        if (mb || value.endsWith("GB") || value.endsWith("TB")) {
            indexArrays[0] = value.length() - 2;
        } else {
            indexArrays[0] = value.length() - 1;
        }

        indexArrays[1] = value.length();
    }

    public static String getSimpleUnit(String bit) {
        // Keeps only the first letter of a two-character unit, so "KB" becomes "K"; any other
        // length, null or empty is returned as given.
        return !TextUtils.isEmpty(bit) && bit.length() == 2 ? bit.substring(0, 1) : bit;
    }

    public static double calcMaxY(int type, double max) {
        // Example: max 40 gives 1.02 * 40 / 5 = 8.16, which snaps to step 10, so the axis top is
        // 50. Any rangeY above 200 uses step 500 and returns 2500.
        double rangeY = CALCULATE_MAXY_MUL_ARG * max / CALCULATE_MAXY_DIV_ARG;

        double range = MAXY_RANGE_TWO_HUNDRED;

        if (rangeY <= MAXY_RANGE_ONE) {
            range = MAXY_RANGE_ONE;
        } else if (rangeY <= MAXY_RANGE_TWO) {
            range = MAXY_RANGE_TWO;
        } else if (rangeY <= MAXY_RANGE_FIVE) {
            range = MAXY_RANGE_FIVE;
        } else if (rangeY <= MAXY_RANGE_TEN) {
            range = MAXY_RANGE_TEN;
        } else if (rangeY <= MAXY_RANGE_TWENTY) {
            range = MAXY_RANGE_TWENTY;
        } else if (rangeY <= MAXY_RANGE_FIFTY) {
            range = MAXY_RANGE_FIFTY;
        } else if (rangeY <= MAXY_RANGE_ONE_HUNDRED) {
            range = MAXY_RANGE_ONE_HUNDRED;
        } else if (rangeY <= MAXY_RANGE_TWO_HUNDRED) {
            range = MAXY_RANGE_TWO_HUNDRED;
        } else {
            range = MAXY_RANGE_FIVE_HUNDRED;
        }
        return range * CALCULATE_MAXY_UNIT;
    }
}
