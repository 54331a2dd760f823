/*
 * Shrinks the font until the text fits on one line of the available width, and lowers the max
 * lines when the wrapped text is too tall. The constructor reads a minimum size and a step, and
 * records the starting size. onMeasure steps down from that starting size on every measure pass
 * before TextView measures. setAutoTextSize changes the starting size.
 */
package com.huawei.perrier.support.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.huawei.perrier.R;

/**
 * 自定义文本框
 */
public class HwTextView extends TextView {
    /**
     * 自动调整的最小文本尺寸
     */
    private float minTextSize;
    /**
     * 文本自动调整的粒度
     */
    private float stepGranularity;
    /**
     * 文本尺寸
     */
    private float presetTextSize;
    /**
     * 文本画笔
     */
    private TextPaint textPaint;

    private StaticLayout layout;

    public HwTextView(Context context) {
        this(context, null);
    }

    public HwTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.perrier_HwTextView, defStyleAttr, 0);
        minTextSize = typedArray.getDimension(R.styleable.perrier_HwTextView_perrier_hwAutoSizeMinTextSize, 0);
        stepGranularity = typedArray.getDimension(R.styleable.perrier_HwTextView_perrier_hwAutoSizeStepGranularity, 0);
        typedArray.recycle();
        // Only when neither custom attribute is set are the platform auto-size values borrowed.
        // Platform auto-sizing is then turned off, so only the loop in onMeasure changes the size.
        if (minTextSize == 0 && stepGranularity == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            minTextSize = getAutoSizeMinTextSize();
            stepGranularity = getAutoSizeStepGranularity();
            setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_NONE);
        }
        textPaint = new TextPaint();
        textPaint.set(getPaint());
        // Kept apart from getTextSize because onMeasure overwrites the view's size. Each pass
        // restarts from this value instead of from an already shrunk size.
        presetTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int constraintWidth = getMaxWidth();
        int constraintHeight = getMaxHeight();

        // A max of -1 is skipped, so only a set limit narrows the size taken from the measure
        // spec.
        if (constraintWidth != -1 && constraintWidth < measuredWidth) {
            measuredWidth = constraintWidth;
        }
        if (constraintHeight != -1 && constraintHeight < measuredHeight) {
            measuredHeight = constraintHeight;
        }

        int textMaxWidth = measuredWidth - this.getTotalPaddingLeft() - this.getTotalPaddingRight();
        if (textMaxWidth >= 0) {
            if (textPaint == null) {
                textPaint = new TextPaint();
            }
            // Copied from the view's paint on each pass, so trial sizes use the current typeface
            // without touching the view's own paint.
            textPaint.set(getPaint());
            if (minTextSize > 0 && stepGranularity > 0) {
                float tempSize = presetTextSize;
                CharSequence text = getText();
                TransformationMethod textMethod = getTransformationMethod();
                if (textMethod != null) {
                    text = textMethod.getTransformation(text, this);
                }

                // Steps down while the text is too wide and the size is above the minimum, then
                // clamps. With start 42, minimum 20 and step 5, if nothing fits, the sizes tried
                // are 42, 37, 32, 27, 22 and 17, and 17 is raised to 20.
                while (true) {
                    textPaint.setTextSize(tempSize);
                    if (textPaint.measureText(text.toString()) > textMaxWidth && tempSize > minTextSize) {
                        tempSize -= stepGranularity;
                    } else {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, tempSize < minTextSize ? minTextSize : tempSize);
                        int maxLines = getMaxLines();
                        if (maxLines > 1) {
                            int paddingTop = 0;
                            int paddingLeft = getTotalPaddingLeft();
                            int paddingRight = getTotalPaddingRight();
                            int paddingBottom = 0;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                paddingBottom = getExtendedPaddingBottom();
                                paddingTop = getExtendedPaddingTop();
                            }

                            // Extended top and bottom padding is subtracted only from Android O
                            // on; on earlier releases the full measured height is used.
                            int textMaxHeight = measuredHeight - paddingBottom - paddingTop;
                            if (textMaxHeight > 0) {
                                layout = new StaticLayout(getText(), getPaint(), measuredWidth - paddingLeft - paddingRight, Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
                                int expectedLines = layout.getLineCount();
                                // If the wrapped text is too tall and uses at most one line beyond
                                // the limit, the limit drops by one. For example, max 3 with 3
                                // lines that are too tall becomes max 2, and that limit stays for
                                // later passes.
                                if (layout.getHeight() > textMaxHeight && expectedLines > 1 && expectedLines <= maxLines + 1) {
                                    setMaxLines(expectedLines - 1);
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAutoTextSize(float textSize) {
        Context context = getContext();
        Resources r;
        if (context == null) {
            r = Resources.getSystem();
        } else {
            r = context.getResources();
        }
        // The sp value is turned into pixels so later passes start from it. System resources are
        // used when there is no context.
        presetTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, r.getDisplayMetrics());
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
