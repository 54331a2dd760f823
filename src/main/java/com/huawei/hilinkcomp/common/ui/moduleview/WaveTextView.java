/*
 * Draws battery text onto a canvas: a large percent number with a small % sign beside it, plus a
 * small tip line, in colors chosen by battery status. Callers set the percent, status, tip and
 * coulometer flag, and onDraw reads them on each draw. Text positions begin as dp offsets
 * converted in init(). For right-to-left languages they are recomputed from the canvas width.
 */
package com.huawei.hilinkcomp.common.ui.moduleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * 波浪文字的View
 */

public class WaveTextView extends View {
    private static final int MAX_ALPHA = 255;

    private static final int TO_PERCENT = 100;

    private static final float DEFAULT_VALUE_X = 12.0f;

    private static final float DEFAULT_VALUE_Y = 64.0f;

    private static final float DEFAULT_CHARGING_Y = 82.0f;

    private static final float PAINT_TEXT_SIZE = 13.0f;

    private static final float DEFAULT_PAINT_TEXT_SIZE = 50.0f;

    private static final String PERCENT_SIGN = "%";

    private static final float INCREMENT_DP_VALUE = 10.0f;

    private static final float DECREASE_DP_VALUE = 20.0F;

    private static final int LOW_POWER = -1;

    private static final int RICH_POWER = 1;

    private Paint mPaint;

    /**
     * Held on a 0-100 scale; getBatteryPercent divides it by 100.
     */
    private double mBatteryPercent = 0.0;

    private int mBatteryStatus;

    private String mBatteryTip = "";

    private boolean mIsCoulometerEnabled;

    private Context mBatteryContext;

    /**
     * These positions are static, so init() in any instance resets them for all instances. An RTL
     * draw that moves one leaves it moved everywhere until the next init().
     */
    private static float sNumberStartX;

    private static float sNumberStartY;

    private static float sPercentStartY;

    private static float sChargingX;

    private static float sChargingY;

    private int mViewWidth;

    public WaveTextView(@NonNull Context context) throws NullPointerException {
        super(context);
        init(context);
    }

    public WaveTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) throws NullPointerException {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Converts the fixed dp offsets to pixels once. The number and % sign share a 64 dp baseline
     * 12 dp from the left, and the tip sits 12 dp in on an 82 dp baseline.
     */
    private void init(Context context) {
        mBatteryContext = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAlpha(MAX_ALPHA);
        mPaint.setAntiAlias(true);
        sNumberStartX = CommonLibUtils.dip2px(mBatteryContext, DEFAULT_VALUE_X);
        sNumberStartY = CommonLibUtils.dip2px(mBatteryContext, DEFAULT_VALUE_Y);
        sPercentStartY = CommonLibUtils.dip2px(mBatteryContext, DEFAULT_VALUE_Y);
        sChargingX = CommonLibUtils.dip2px(mBatteryContext, DEFAULT_VALUE_X);
        sChargingY = CommonLibUtils.dip2px(mBatteryContext, DEFAULT_CHARGING_Y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn without a context or canvas, since every string, color and dp
        // conversion below needs the context.
        if (mBatteryContext == null || canvas == null) {
            return;
        }
        super.onDraw(canvas);
        mViewWidth = canvas.getWidth();
        // Status 1 draws the charging string, with the number and % sign only when the coulometer
        // flag is set. Every other status, -1 included, draws the number, % sign and tip, in red
        // when the status is -1.
        if (getBatteryStatus() == RICH_POWER) {
            if (isCoulometerEnabled()) {
                drawCoulometerEnabled(canvas);
            }
            // This overwrites the tip, so after a status-1 draw, later draws with another status
            // show the charging text until setBatteryTip is called again.
            mBatteryTip = mBatteryContext.getString(R.string.IDS_plugin_battery_charing);
            setPaint(PAINT_TEXT_SIZE, mBatteryContext.getResources().getColor(R.color.black_50alpha));
            float chargingTextWidth = mPaint.measureText(mBatteryTip);
            // Text is left-aligned, so x = width - text width - 12 dp right-aligns it with a 12 dp
            // margin. At 3x density, a 400 px width and 120 px text give 400 - 120 - 36 = 244.
            if (CommonLibUtils.isRTLLanguage()) {
                sChargingX = mViewWidth - chargingTextWidth - CommonLibUtils.dip2px(mBatteryContext, DEFAULT_VALUE_X);
            }
            canvas.drawText(mBatteryTip, sChargingX, sChargingY, mPaint);
        } else {
            int textColorId = (getBatteryStatus() == LOW_POWER ? mBatteryContext.getResources().getColor(
                    R.color.red_100alpha) : ContextCompat.getColor(mBatteryContext, R.color.black_50alpha));
            setPaint(DEFAULT_PAINT_TEXT_SIZE, textColorId);
            String numberString = setBatteryToString(getBatteryPercent());
            float numberTextWidth = mPaint.measureText(numberString);
            if (CommonLibUtils.isRTLLanguage()) {
                sNumberStartX = mViewWidth - numberTextWidth - CommonLibUtils.dip2px(mBatteryContext, DEFAULT_VALUE_X);
            }
            canvas.drawText(setBatteryToString(getBatteryPercent()), sNumberStartX, sNumberStartY, mPaint);
            int percentColorId = (getBatteryStatus() == LOW_POWER ? mBatteryContext.getResources().getColor(
                    R.color.red_100alpha) : mBatteryContext.getResources().getColor(R.color.black_50alpha));
            setPaint(PAINT_TEXT_SIZE, percentColorId);
            // Left to right, the % sign starts 10 dp after the number's right edge.
            float percentStartX = sNumberStartX + numberTextWidth + CommonLibUtils.dip2px(mBatteryContext,
                    INCREMENT_DP_VALUE);
            float percentTextWidth = mPaint.measureText(PERCENT_SIGN);
            // Right to left, the number ends 12 dp from the right edge, and the % sign ends at the
            // number width plus 20 dp from it. The sign therefore sits to the left of the number
            // with an 8 dp gap.
            if (CommonLibUtils.isRTLLanguage()) {
                percentStartX = mViewWidth - numberTextWidth - percentTextWidth
                        - CommonLibUtils.dip2px(mBatteryContext, DECREASE_DP_VALUE);
            }
            canvas.drawText(PERCENT_SIGN, percentStartX, sPercentStartY, mPaint);
            setPaint(PAINT_TEXT_SIZE, percentColorId);
            // The tip is drawn with the 13 dp paint in the percent color, so it turns red along
            // with the number at status -1.
            float tipTextWidth = mPaint.measureText(mBatteryTip);
            if (CommonLibUtils.isRTLLanguage()) {
                sChargingX = mViewWidth - tipTextWidth - CommonLibUtils.dip2px(mBatteryContext, DEFAULT_VALUE_X);
            }
            canvas.drawText(mBatteryTip, sChargingX, sChargingY, mPaint);
        }
    }

    /**
     * Uses the same number and % sign layout as the non-charging branch of onDraw, but always in
     * the black 50% color.
     */
    private void drawCoulometerEnabled(Canvas canvas) {
        setPaint(DEFAULT_PAINT_TEXT_SIZE, ContextCompat.getColor(mBatteryContext, R.color.black_50alpha));
        String numberString = setBatteryToString(getBatteryPercent());
        float numberTextWidth = mPaint.measureText(numberString);
        if (CommonLibUtils.isRTLLanguage()) {
            sNumberStartX = mViewWidth - numberTextWidth - CommonLibUtils.dip2px(mBatteryContext, DEFAULT_VALUE_X);
        }
        canvas.drawText(setBatteryToString(getBatteryPercent()), sNumberStartX, sNumberStartY, mPaint);
        setPaint(PAINT_TEXT_SIZE, mBatteryContext.getResources().getColor(R.color.black_50alpha));
        float percentStartX = sNumberStartX + numberTextWidth + CommonLibUtils.dip2px(mBatteryContext,
                INCREMENT_DP_VALUE);
        float percentTextWidth = mPaint.measureText(PERCENT_SIGN);
        if (CommonLibUtils.isRTLLanguage()) {
            percentStartX = mViewWidth - numberTextWidth - percentTextWidth
                    - CommonLibUtils.dip2px(mBatteryContext, DECREASE_DP_VALUE);
        }
        canvas.drawText(PERCENT_SIGN, percentStartX, sPercentStartY, mPaint);
    }

    /**
     * Sizes are given in dp and converted here. Left alignment makes every x passed to drawText
     * the string's left edge, which the RTL position math relies on.
     */
    private void setPaint(float textSize, int color) {
        mPaint.setStyle(Paint.Style.FILL);

        mPaint.setTextSize(CommonLibUtils.dip2px(mBatteryContext, textSize));
        mPaint.setColor(color);
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    public double getBatteryPercent() {
        return mBatteryPercent / TO_PERCENT;
    }

    public void setBatteryPercent(double mTextPercent) {
        this.mBatteryPercent = mTextPercent;
    }

    /**
     * BigDecimal.valueOf works from the double's decimal string form, so the multiply by 100 acts
     * on those digits. intValue then drops any fraction: a stored 80.0 reads back as 0.8, becomes
     * 80.0, then "80".
     */
    private String setBatteryToString(double percent) {
        return String.valueOf(BigDecimal.valueOf(percent).multiply(BigDecimal.valueOf(TO_PERCENT)).intValue());
    }

    public void setBatteryTip(String batteryTip) {
        this.mBatteryTip = batteryTip;
    }

    public int getBatteryStatus() {
        return mBatteryStatus;
    }

    public void setBatteryStatus(int status) {
        this.mBatteryStatus = status;
    }

    public boolean isCoulometerEnabled() {
        return mIsCoulometerEnabled;
    }

    public void setCoulometerEnabled(boolean coulometerEnabled) {
        mIsCoulometerEnabled = coulometerEnabled;
    }
}
