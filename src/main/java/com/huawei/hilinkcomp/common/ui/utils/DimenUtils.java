package com.huawei.hilinkcomp.common.ui.utils;

import android.content.Context;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;

/**
 * Size conversions for views, and equality of floating-point sizes within a small tolerance.
 */
public final class DimenUtils {
    private static final double EPSILON = 1.0E-6d;

    private DimenUtils() {
    }

    public static int dipToPx(Context context, float dipValue) {
        return DensityUtils.dipToPx(context, dipValue);
    }

    public static int spToPx(Context context, float spValue) {
        return DensityUtils.spToPx(context, spValue);
    }

    public static boolean isEqualFloat(float first, float second) {
        return Math.abs(first - second) < EPSILON;
    }

    public static boolean isEqualDouble(double first, double second) {
        return Math.abs(first - second) < EPSILON;
    }
}
