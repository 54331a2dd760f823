/*
 * Stand-in for the chart library legend: where and how the chart's legend is laid out.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import cafebabe.LabelSize;
import cafebabe.LegendEntry;
import cafebabe.ViewUtils3;
import cafebabe.ZoomMatrixHelper;

import java.util.ArrayList;
import java.util.List;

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
    public LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    public float mFormToTextSpace = 5f;
    public float mStackSpace = 3f;
    public float mFormLineWidth = 3f;
    public DashPathEffect mFormLineDashEffect;

    /**
     * Entries set by the app instead of the ones built from the data sets.
     */
    public boolean mIsLegendCustom;
    public LegendEntry[] mEntries = new LegendEntry[0];
    public LegendEntry[] mExtraEntries;

    /**
     * Filled by calculateDimensions: size the legend needs, width of each row, width of each
     * label, and whether a row breaks before each entry.
     */
    public float mNeededWidth;
    public float mNeededHeight;
    public List<LabelSize> mCalculatedLineSizes = new ArrayList<>(16);
    public List<LabelSize> mCalculatedLabelSizes = new ArrayList<>(16);
    public List<Boolean> mCalculatedLabelBreakPoints = new ArrayList<>(16);
    private float xOffset = 5f;
    private float yOffset = 3f;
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

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    /**
     * Lays the entries out with the label paint: a column (vertical) or rows wrapped at 95% of
     * the content width (horizontal), and stores the needed size and row/label sizes.
     */
    public void calculateDimensions(Paint labelPaint, ZoomMatrixHelper viewPortHandler) {
        float defaultFormSize = ViewUtils3.dpToPx(mFormSize);
        float stackSpace = ViewUtils3.dpToPx(mStackSpace);
        float formToTextSpace = ViewUtils3.dpToPx(mFormToTextSpace);
        float xEntrySpace = ViewUtils3.dpToPx(mXEntrySpace);
        float yEntrySpace = ViewUtils3.dpToPx(mYEntrySpace);
        LegendEntry[] entries = mEntries;
        float labelLineHeight = ViewUtils3.getFontHeight(labelPaint);
        float labelLineSpacing = ViewUtils3.getFontSpacing(labelPaint) + yEntrySpace;
        mCalculatedLabelBreakPoints.clear();
        mCalculatedLabelSizes.clear();
        mCalculatedLineSizes.clear();
        if (mOrientation == LegendOrientation.VERTICAL) {
            float maxWidth = 0f;
            float maxHeight = 0f;
            float width = 0f;
            boolean wasStacked = false;
            for (LegendEntry entry : entries) {
                boolean drawingForm = entry.form != LegendForm.NONE;
                float formSize = Float.isNaN(entry.formSize) ? defaultFormSize : ViewUtils3.dpToPx(entry.formSize);
                if (!wasStacked) {
                    width = 0f;
                }
                if (drawingForm) {
                    if (wasStacked) {
                        width += stackSpace;
                    }
                    width += formSize;
                }
                if (entry.label != null) {
                    if (drawingForm && !wasStacked) {
                        width += formToTextSpace;
                    } else if (wasStacked) {
                        maxWidth = Math.max(maxWidth, width);
                        maxHeight += labelLineHeight + yEntrySpace;
                        width = 0f;
                        wasStacked = false;
                    }
                    width += ViewUtils3.measureTextWidth(labelPaint, entry.label);
                    maxHeight += labelLineHeight + yEntrySpace;
                } else {
                    wasStacked = true;
                }
                maxWidth = Math.max(maxWidth, width);
            }
            mNeededWidth = maxWidth;
            mNeededHeight = maxHeight;
        } else {
            float contentWidth = viewPortHandler.getContentWidth() * 0.95f;
            float maxLineWidth = 0f;
            float currentLineWidth = 0f;
            float requiredWidth = 0f;
            int stackedStartIndex = -1;
            for (int i = 0; i < entries.length; i++) {
                LegendEntry entry = entries[i];
                boolean drawingForm = entry.form != LegendForm.NONE;
                float formSize = Float.isNaN(entry.formSize) ? defaultFormSize : ViewUtils3.dpToPx(entry.formSize);
                mCalculatedLabelBreakPoints.add(false);
                if (stackedStartIndex == -1) {
                    requiredWidth = 0f;
                } else {
                    requiredWidth += stackSpace;
                }
                if (entry.label != null) {
                    float labelWidth = ViewUtils3.measureTextWidth(labelPaint, entry.label);
                    mCalculatedLabelSizes.add(new LabelSize(labelWidth, labelLineHeight));
                    requiredWidth += drawingForm ? formToTextSpace + formSize : 0f;
                    requiredWidth += labelWidth;
                } else {
                    mCalculatedLabelSizes.add(new LabelSize(0f, 0f));
                    requiredWidth += drawingForm ? formSize : 0f;
                    if (stackedStartIndex == -1) {
                        stackedStartIndex = i;
                    }
                }
                if (entry.label != null || i == entries.length - 1) {
                    float requiredSpacing = currentLineWidth == 0f ? 0f : xEntrySpace;
                    if (contentWidth == 0f || contentWidth - currentLineWidth >= requiredSpacing + requiredWidth) {
                        currentLineWidth += requiredSpacing + requiredWidth;
                    } else {
                        mCalculatedLineSizes.add(new LabelSize(currentLineWidth, labelLineHeight));
                        maxLineWidth = Math.max(maxLineWidth, currentLineWidth);
                        mCalculatedLabelBreakPoints.set(stackedStartIndex > -1 ? stackedStartIndex : i, true);
                        currentLineWidth = requiredWidth;
                    }
                    if (i == entries.length - 1) {
                        mCalculatedLineSizes.add(new LabelSize(currentLineWidth, labelLineHeight));
                        maxLineWidth = Math.max(maxLineWidth, currentLineWidth);
                    }
                }
                stackedStartIndex = entry.label != null ? -1 : stackedStartIndex;
            }
            int lines = mCalculatedLineSizes.size();
            mNeededWidth = maxLineWidth;
            mNeededHeight = labelLineHeight * lines + labelLineSpacing * (lines == 0 ? 0 : lines - 1);
        }
        mNeededHeight += yOffset;
        mNeededWidth += xOffset;
    }
}
