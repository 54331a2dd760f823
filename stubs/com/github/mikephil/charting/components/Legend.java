/*
 * Stand-in for the chart library legend: where and how the chart's legend is laid out.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public class Legend {
    private static final float DEFAULT_X_ENTRY_SPACE = 6f;

    public LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    public LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    public LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    public LegendForm mShape = LegendForm.SQUARE;
    public boolean mDrawInside;
    public float mFormSize = 8f;
    public float mXEntrySpace;
    public float mYEntrySpace;
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private Typeface typeface;

    /**
     * The shape drawn before each legend label.
     */
    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    /**
     * Horizontal place of the legend.
     */
    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    /**
     * Vertical place of the legend.
     */
    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    /**
     * Whether legend entries stand in a row or a column.
     */
    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    /**
     * Reading direction of the legend entries.
     */
    public enum LegendDirection {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    /**
     * Sets the standard space between two entries of a row.
     */
    public void applyXEntrySpace() {
        mXEntrySpace = DEFAULT_X_ENTRY_SPACE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
