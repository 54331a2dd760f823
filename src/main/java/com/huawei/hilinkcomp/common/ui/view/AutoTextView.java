/*
 * Shrinks the font step by step during each measure until the single-line width of the text fits
 * the available width, stopping near a minimum size. For multi-line text it may then lower the
 * maximum line count when the laid-out text is too tall. textSize holds the last size requested,
 * in pixels, and each shrink starts from it. Text changes request a new layout, so the fit is
 * redone. Minimum size and step come from styled attributes, with defaults of 9sp and 1 pixel.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;

import java.lang.reflect.Field;

/**
 * Let the text fit the surrounding view when text is too long.
 *
 * most of its usage based on AppCompatTextView.
 */
public class AutoTextView extends AppCompatTextView {
    private static final String TAG = "AutoTextView";

    private static final int DEFAULT_VALUE_SIZE = -1;

    private static final int MIN_TEXT_SIZE = 9;

    /**
     * Smallest size in pixels that the shrink loop aims at; zero or less turns fitting off.
     */
    private float minSize;

    /**
     * Pixels taken off per shrink step; zero or less also turns fitting off.
     */
    private float sizeStep;

    /**
     * Scratch paint, copied from the view's paint before each measurement, so trial sizes never
     * touch the real paint.
     */
    private TextPaint textPaint;

    /**
     * Starting size in pixels for each shrink. The setTextSize call at the end of autoText goes
     * through the override and stores the shrunk size here, so later passes start from it and the
     * text does not grow back on its own.
     */
    private float textSize;

    public AutoTextView(@NonNull Context context) {
        this(context, null);
    }

    public AutoTextView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoTextView(@NonNull Context context, AttributeSet paramSet, int paramInt) {
        super(context, paramSet, paramInt);
        initialise(context, paramSet, paramInt);
    }

    /**
     * Set the min text size
     *
     * @param size min text size
     */
    public void setMinSize(float size) {
        // The argument is in sp and is stored in pixels, using the density of the application
        // context.
        minSize = DensityUtils.spToPx(App.getAppContext(), size);
    }

    @Override
    public void onMeasure(int inputWidthSpec, int inputHeightSpec) {
        int viewWidth = MeasureSpec.getSize(inputWidthSpec);
        int viewHeight = MeasureSpec.getSize(inputHeightSpec);
        // The text size is fitted first, so super.onMeasure measures at the new size.
        autoText(viewWidth, viewHeight);
        super.onMeasure(inputWidthSpec, inputHeightSpec);
    }

    @Override
    public void setTextSize(float sizeValue) {
        // Calls without a unit are treated as sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeValue);
    }

    /**
     * Records the requested size in pixels, then applies it.
     *
     * @param unit type of size value.
     * @param sizeValue text size need to be set.
     */
    @Override
    public void setTextSize(int unit, float sizeValue) {
        // Any unit other than dip and sp, pixels included, is stored as the raw number.
        if (unit == TypedValue.COMPLEX_UNIT_DIP) {
            textSize = DensityUtils.dipToPx(getContext(), sizeValue);
        } else if (unit == TypedValue.COMPLEX_UNIT_SP) {
            textSize = DensityUtils.spToPx(getContext(), sizeValue);
        } else {
            textSize = sizeValue;
        }

        super.setTextSize(unit, sizeValue);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Forces a new measure so that autoText fits the changed text again.
        requestLayout();
    }

    private void initialise(Context context, AttributeSet attr, int defStyle) {
        if (context == null) {
            return;
        }

        TypedArray attrArray = context.obtainStyledAttributes(attr, R.styleable.AutoTextView, defStyle, 0);
        // getDimension returns pixels. The 9sp default is converted, while the step default of 1
        // is taken as pixels.
        minSize = attrArray.getDimension(R.styleable.AutoTextView_hwAutoSizeMinTextSize,
            DensityUtils.spToPx(context, MIN_TEXT_SIZE));
        sizeStep = attrArray.getDimension(R.styleable.AutoTextView_hwAutoSizeStepGranularity, 1);

        attrArray.recycle();

        // A null context returns before this point and leaves textPaint null; autoText creates one
        // when needed.
        textPaint = new TextPaint();
        textPaint.set(getPaint());
        textSize = getTextSize();
    }

    private void autoText(int viewWidth, int viewHeight) {
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();

        // A value of -1 from getMaxWidth or getMaxHeight is ignored; a smaller limit that has been
        // set replaces the spec size.
        if (maxWidth != DEFAULT_VALUE_SIZE && maxWidth < viewWidth) {
            viewWidth = maxWidth;
        }

        if (maxHeight != DEFAULT_VALUE_SIZE && maxHeight < viewHeight) {
            viewHeight = maxHeight;
        }

        int availableSpaceWidth = viewWidth - getTotalPaddingLeft() - getTotalPaddingRight();
        // A negative width, such as a spec size of 0 with padding, skips fitting for this pass.
        if (availableSpaceWidth < 0) {
            return;
        }

        if (textPaint == null) {
            textPaint = new TextPaint();
        }
        textPaint.set(getPaint());

        if (minSize > 0 && sizeStep > 0) {
            float newSize = textSize;
            // Measures the value of the private TextView field mTransformed when it can be read as
            // a CharSequence, and falls back to getText() otherwise.
            Object textObject = getObject(this, TextView.class);
            CharSequence textSequence = null;
            if (textObject instanceof CharSequence) {
                textSequence = (CharSequence) textObject;
            }

            if (textSequence == null) {
                textSequence = getText();
            }
            textPaint.setTextSize(newSize);
            float textSizeWidth = textPaint.measureText(textSequence.toString());
            // Only the single-line width is compared. Example: at 48 pixels the text is 600 wide
            // and the space is 500; with a step of 1 the loop stops at 40, where the width is 500.
            // The check comes before each subtraction, so the result can fall below minSize by
            // less than one step.
            while ((int) textSizeWidth > availableSpaceWidth && newSize > minSize) {
                newSize -= sizeStep;
                textPaint.setTextSize(newSize);
                textSizeWidth = textPaint.measureText(textSequence.toString());
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
            // Line fitting runs only after a width fit, so it never runs while fitting is off.
            measureHeight(viewHeight, viewWidth);
        }
    }

    private void measureHeight(int viewHeight, int viewWidth) {
        int maxLines = getMaxLines();
        // Text limited to one line has no line to drop.
        if (maxLines <= 1) {
            return;
        }
        int availableSpaceWidth = viewWidth - getTotalPaddingLeft() - getTotalPaddingRight();
        int heightAvailableMax = 0;
        int heightAvailableMin = 0;
        // Below Android O the vertical padding is taken as zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            heightAvailableMax = getExtendedPaddingTop();
            heightAvailableMin = getExtendedPaddingBottom();
        }
        int availableSpaceHeight = viewHeight - heightAvailableMax - heightAvailableMin;
        if (availableSpaceHeight <= 0) {
            return;
        }
        StaticLayout layout =
            new StaticLayout(getText(), getPaint(), availableSpaceWidth,
                Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        int lineCount = layout.getLineCount();
        // Lowers the limit only when the text is too tall. With maxLines 3, an overflowing layout
        // of 3 lines sets maxLines to 2, and one of 4 lines sets it to 3.
        if (layout.getHeight() > availableSpaceHeight && lineCount > 1 && lineCount <= maxLines + 1) {
            setMaxLines(lineCount - 1);
        }
    }

    /**
     * Reads a declared field by reflection, opening access only for the read and closing it again
     * in finally. A missing field or denied access is logged and gives null.
     */
    private Object getObject(Object instance, Class<?> clazz) {
        if (instance == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("reflect getObject instance is null"));
            return null;
        }
        Field mTransformed = null;
        try {
            mTransformed = clazz.getDeclaredField("mTransformed");
            mTransformed.setAccessible(true);
            return mTransformed.get(instance);
        } catch (NoSuchFieldException noSuchFieldException) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("no field mTransformed in reflect"));
            return null;
        } catch (IllegalAccessException illegalAccessException) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("IllegalAccessException in reflect mTransformed"));
            return null;
        } finally {
            if (mTransformed != null) {
                mTransformed.setAccessible(false);
            }
        }
    }
}
