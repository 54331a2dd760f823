/*
 * A seek bar that draws its current value as a label above the thumb and works in real units
 * rather than raw progress. The base bar stores a step count, and seekMin and mStep convert
 * between that count and the real value in both directions. setSeekMax, setSeekMin and setStep
 * keep the base bar's max in step units in sync. onDraw builds the label from the prefix, the
 * value and the suffix, reserves top padding for it and places it over the thumb inside the track.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import cafebabe.ScreenLayoutUtils;
import cafebabe.ObjectConverter;
import cafebabe.TextEscapeUtils;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 可设置上方显示类型的seekBar
 *
 */
public class SeekBarWithTextView extends AppCompatSeekBar {
    private String leftText = "";

    private String rightText = "";

    private Paint mPaint;

    private float mTextSize;

    private int mTextColor;

    /**
     * Real-value minimum; the raw progress counts steps from here.
     */
    private int seekMin = 0;

    /**
     * The real-value maximum as last passed to setSeekMax.
     */
    private int mMaxProgress = 100;

    /**
     * Cap on the displayed value; 0 means no cap.
     */
    private int showMax = 0;

    /**
     * Real units per raw progress step; a value of 0 makes the progress and max setters do
     * nothing.
     */
    private int mStep = 1;

    private int textBottomSpace;

    /**
     * SeekBarWithTextview
     *
     * @param context      Context
     */
    public SeekBarWithTextView(Context context) {
        this(context, null);
    }

    /**
     * SeekBarWithTextview
     *
     * @param context      Context
     * @param attrs        AttributeSet
     */
    public SeekBarWithTextView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    /**
     * seekBar 构造方法
     *
     * @param context  上下文
     * @param attrs    attr
     * @param defStyle defStyle
     */
    public SeekBarWithTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mTextSize = ScreenLayoutUtils.spToPx(getContext(), 10.0F);

        mTextColor = ContextCompat.getColor(getContext(), R.color.color_water_boiler_text_seekbar_tip);
        textBottomSpace = ScreenLayoutUtils.dipToPx(getContext(),2.0F);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(mTextColor);
        mPaint.setStrokeWidth(1.0f);

        // Reads the raw max and progress from the base bar and passes them through the
        // conversions; with the defaults min 0 and step 1 they come out unchanged.
        mMaxProgress = super.getMax();
        setSeekProgress(super.getProgress());
        setSeekMax(mMaxProgress);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        String text = TextEscapeUtils.concat(leftText,getSeekProgress(),rightText);
        // With showMax at 80 and a value of 95, the label shows 80 with the same prefix and
        // suffix.
        if (showMax != 0 && getSeekProgress() > showMax) {
            text = TextEscapeUtils.concat(leftText, showMax, rightText);
        }
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);
        mPaint.setTextAlign(Paint.Align.CENTER);

        Rect bounds = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        int textWidth = bounds.width();

        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();

        // The top padding reserves one text line plus the gap, so the bar sits below the label; it
        // is recomputed on each draw, so a new text size is picked up.
        int paddingTop = ObjectConverter.floatToInt(fontMetrics.bottom - fontMetrics.top) + textBottomSpace;
        setPadding(0, paddingTop, 0, 0);
        int progress = getProgressDrawable().getBounds().width();
        int mThumbWidth = getThumb().getBounds().width();

        float mPosX = 0.0f;
        // Maps the value across the track inset by half a thumb: a 400 px track, 40 px thumb, min
        // 0, max 100 and value 50 give 360 x 0.5 + 20 = 200. When min equals max, the position
        // stays at 0.
        if (mMaxProgress != seekMin) {
            mPosX = ObjectConverter.intToFloat(progress - mThumbWidth) * (getSeekProgress() - seekMin)
                    / (mMaxProgress - seekMin) + mThumbWidth * 0.5f;
        }
        // Using -top as the baseline puts the top of the text at the top edge of the view.
        float mPosY = -fontMetrics.top;
        // 防止数字由于超过宽度无法全部显示
        if (mPosX < textWidth * 0.5f) {
            mPosX = textWidth * 0.5f;
        } else if (mPosX > progress - textWidth * 0.5f) {
            mPosX = progress - textWidth * 0.5f;
        }
        // The clamp above keeps a 30 px wide label centered between 15 px and the track width
        // minus 15 px.
        canvas.drawText(text, mPosX, mPosY, mPaint);
    }

    /**
     * 获取滑块处于的真实位置
     *
     * @return 真实位置
     */
    public int getSeekProgress() {
        // Raw 5 with step 5 and min 10 reads as 35.
        return super.getProgress() * mStep + seekMin;
    }

    /**
     * 设置滑块当前真实位置
     *
     * @param progress int
     */
    public void setSeekProgress(int progress) {
        if (mStep == 0) {
            return;
        }
        // The inverse mapping rounds to the nearest step: 37 with min 10 and step 5 is 27 / 5 =
        // 5.4, stored as 5 and read back as 35.
        super.setProgress(Math.round(ObjectConverter.intToFloat((progress - seekMin)) / mStep));
    }

    /**
     * 设置显示的最大值，进度超过该值时显示该值
     *
     * @param max 最大进度
     */
    public void setSeekShowMax(int max) {
        showMax = max;

    }

    /**
     * 设置滑块最大位置
     *
     * @param max int
     */
    public void setSeekMax(int max) {
        if (mStep == 0) {
            return;
        }
        mMaxProgress = max;
        // Keeps the real max but gives the base bar the step count: max 100, min 10 and step 5
        // give 18.
        super.setMax(Math.round(ObjectConverter.intToFloat(max - seekMin) / mStep));
    }

    /**
     * 设置滑块最小位置
     *
     * @param min int
     */
    public void setSeekMin(int min) {
        seekMin = min;
        // A new min changes the base bar's max from the stored real max only while that max is not
        // below the min; the current raw progress is not converted again.
        if (mMaxProgress >= seekMin) {
            setSeekMax(mMaxProgress);
        }

    }

    /**
     * 设置步进
     *
     * @param step 步数
     */
    public void setStep(int step) {
        mStep = step;
        // Same rule as setSeekMin: the base bar's max is derived again only while the real max is
        // not below the min.
        if (mMaxProgress >= seekMin) {
            setSeekMax(mMaxProgress);
        }

    }

    /**
     * 设置进度条的左边文字，将展示在数值前面
     *
     * @param leftText String
     */
    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    /**
     * 设置进度条的右边文字，将展示在数值后面
     *
     * @param rightText String
     */
    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    /**
     * 设置进度条上面文字的大小
     *
     * @param size float
     */
    public void setTextSize(float size) {
        // Stored only; onDraw applies it to the paint on its next run.
        mTextSize = size;
    }

    /**
     * 设置文字颜色
     *
     * @param color int
     */
    public void setTextColor(int color) {
        // Stored only; onDraw applies it to the paint on its next run.
        mTextColor = color;
    }

    /**
     * 设置文字和Progress之间的间距
     *
     * @param space int
     */
    public void setTextBottomSpace(int space) {
        // Stored only; onDraw adds it to the top padding on its next run.
        textBottomSpace = space;
    }
}
