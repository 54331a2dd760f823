/*
 * A TextView that, at font scales of 1.0 or less, shrinks its text size on each measure until the
 * whole text fits on one line of the available width, never going below a minimum. It may then
 * lower its maximum line count by one when the wrapped text is too tall. The constructor settles
 * the minimum size and the step, from custom attributes or else from the platform's auto-size
 * settings, and snapshots the starting text size. onMeasure restarts every pass from that
 * snapshot, adjusts size and line count, then hands off to TextView's own measuring. At font
 * scales above 1.0 no adjustment happens.
 */
package com.huawei.perrier.ota.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.huawei.perrier.R;

/**
 * ## 需求说明 <br>
 * <p>
 * 设计目标: <br>
 * 设计一个通用的单行及多行Textview自适应文本控件.
 * <p>
 * 功能描述: <br>
 * 1、当设置单行显示时, 增加对文字自动缩小的处理, 最小缩小至设定的最小字号; <br>
 * 2、当设置多行时, 增加对行数自动收缩的处理, 最终效果为当设定行数无法容纳文字时, 最大收缩至总行数-1以避免显示截断文字.
 *
 */

@SuppressLint("AppCompatCustomView")
public class AutoTextView extends TextView {
    /**
     * Lower bound and decrement for shrinking, both in pixels; the shrink loop runs only when both
     * are above zero.
     */
    private float minTextSize;
    private float stepGranularity;
    /**
     * Text size captured at construction; every measure starts again from it, so a shorter text
     * can grow back to full size.
     */
    private float defaultTextSize;

    /**
     * Scratch paint used only to try candidate sizes, so the view's own paint is not resized while
     * measuring.
     */
    private TextPaint textPaint;

    private StaticLayout layout;

    /**
     * 自适应TextVIew
     * @param ctx
     * @param attrs
     * @param defStyleAttr
     */
    public AutoTextView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.Auto_TextView, defStyleAttr, 0);
        minTextSize = a.getDimension(R.styleable.Auto_TextView_AutoSizeMinTextSize, 0);
        stepGranularity = a.getDimension(R.styleable.Auto_TextView_AutoSizeStepGranularity, 0);
        a.recycle();
        // When both attributes are absent, API 26 and later take over the platform auto-size
        // minimum and step, then switch platform auto-sizing off so it does not also resize the
        // text. On older APIs both stay zero and onMeasure skips shrinking.
        if (minTextSize == 0 && stepGranularity == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                minTextSize = getAutoSizeMinTextSize();
                stepGranularity = getAutoSizeStepGranularity();
                setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
            }
        }
        textPaint = new TextPaint();
        textPaint.set(getPaint());
        defaultTextSize = getTextSize();
    }

    /**
     * 自适应TextView
     *
     * @param ctx
     */
    public AutoTextView(Context ctx) {
        this(ctx, null);
    }

    /**
     * 自适应TextView
     *
     * @param ctx
     * @param attrs
     */
    public AutoTextView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    /**
     * getMaxLines and the line-spacing getters used below need API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (this.getResources().getConfiguration().fontScale <= 1.0f) {
            // A value of -1 means no pixel limit is set; otherwise the smaller of the limit and
            // the parent size is used.
            int widthLimit = (getMaxWidth() == -1) ? parentWidth : getMaxWidth();
            int heightLimit = (getMaxHeight() == -1) ? parentHeight : getMaxHeight();
            if (widthLimit < parentWidth) {
                parentWidth = widthLimit;
            }
            if (heightLimit < parentHeight) {
                parentHeight = heightLimit;
            }
            int contentWidth = parentWidth - getTotalPaddingLeft() - getTotalPaddingRight();
            if (contentWidth >= 0) {
                if (textPaint == null) {
                    textPaint = new TextPaint();
                }
                // Copied on each pass so typeface and other paint settings match the view's
                // current state; only the size is then varied.
                textPaint.set(getPaint());

                // 字体自动调整
                if (minTextSize > 0 && stepGranularity > 0) {
                    float desireTextSize = defaultTextSize;
                    CharSequence text = getText();
                    // The transformed text, for example an all-caps version, is what gets drawn,
                    // so it is what must be measured.
                    TransformationMethod transformationMethod = getTransformationMethod();
                    if (null != transformationMethod) {
                        text = transformationMethod.getTransformation(text, this);
                    }
                    // Measures the whole text as one line. Example with default 48px, min 30px and
                    // step 8px, when the text is too wide at every size: it tries 48, 40, 32, then
                    // 24. At 24 the size is at or below the minimum, so the loop ends and the
                    // clamp below raises it to 30.
                    do {
                        textPaint.setTextSize(desireTextSize);
                        float size = textPaint.measureText(text.toString());
                        if (size <= contentWidth) {
                            break;
                        }
                        if (desireTextSize <= minTextSize) {
                            break;
                        }
                        desireTextSize -= stepGranularity;
                    } while (true);
                    // 不小于最小字号
                    if (desireTextSize < minTextSize) {
                        desireTextSize = minTextSize;
                    }

                    // Applied in pixels because the limits and the step came from getDimension,
                    // which returns pixels.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, desireTextSize);

                    // 行数自动缩减
                    int maxLines = getMaxLines();
                    // Only multi-line views get the line reduction. Extended padding is subtracted
                    // only on API 26 and later; below that the full parent height is used.
                    if (maxLines > 1) {
                        contentWidth = parentWidth - getTotalPaddingLeft() - getTotalPaddingRight();
                        int bottomOffset = 0;
                        int topOffset = 0;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            bottomOffset = getExtendedPaddingBottom();
                            topOffset = getExtendedPaddingTop();
                        }
                        int height = parentHeight - bottomOffset - topOffset;
                        if (height > 0) {
                            // Lays the text out with the view's paint, now at the chosen size, to
                            // count how many lines it wraps to at the content width.
                            layout = new StaticLayout(getText(), getPaint(),
                                    contentWidth, Layout.Alignment.ALIGN_NORMAL,
                                    getLineSpacingMultiplier(), getLineSpacingExtra(), false);
                            int lineCount = layout.getLineCount();
                            // Lowers the limit only when the text overflows the height and wraps
                            // to between 2 and maxLines+1 lines. For example, maxLines 3 with text
                            // that wraps to 3 lines taller than the height gives setMaxLines(2).
                            // The lowered limit stays in place for later passes.
                            if ((layout.getHeight() > height) && (lineCount > 1) && (lineCount <= maxLines + 1)) {
                                setMaxLines(lineCount - 1);
                            }
                        }
                    }
                }
            }
        }
        // Runs in every case, so TextView measures with whatever size and line limit were set
        // above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
