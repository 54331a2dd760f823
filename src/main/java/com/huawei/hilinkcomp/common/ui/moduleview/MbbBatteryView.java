/*
 * Draws a battery: a centred ImageView supplies the outline as its background, and onDraw paints a
 * fill rectangle over it on this layout's canvas. Status, percent, quick-charge flag and
 * coulometer flag are set beforehand through setters and read on each draw to pick the outline
 * drawable, the fill colour and the fill width. startBatteryAnimation posts a Runnable that moves
 * an internal counter up by one toward the set percent, calling invalidate at each step.
 */
package com.huawei.hilinkcomp.common.ui.moduleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.button.SwitchButtonAnimation;

/**
 * Common Battery Diagram
 *
 */
public class MbbBatteryView extends RelativeLayout {
    private static final float HUNDRED = 100F;
    private static final int STATUS_LOW_POWER = -1;
    private static final int STATUS_NORMAL_USE = 0;
    private static final int STATUS_CHARGING = 1;
    private static final int QUICK_CHARGE_STATUS = 1;
    private static final long DELAY_MILLIS = 100L;
    private static final int DELAY_TIME = 50;
    private boolean mIsCoulometerEnabled = false;

    private Paint mPaint;

    private ImageView mBatteryImageView;

    private BatteryAnimation mBatteryAnimation;

    private int mMainBatteryPercent = 0;

    private boolean mIsBatteryDisplay = false;

    private int mBatteryPercent;

    private int mBatteryStatus;

    private int mQuickChargeStatus;

    private float mBatteryLeft;

    private float mBatteryBottom;

    private float mBatteryAll;

    private Context mContext;

    private static final int WARNING_RED_PERCENT = 10;

    private static final int WARNING_YELLOW_PERCENT = 20;

    public MbbBatteryView(Context context) {
        this(context, null);
    }

    /**
     * A ViewGroup skips its own onDraw by default, so setWillNotDraw(false) is needed or the fill
     * would never be painted.
     */
    public MbbBatteryView(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        mContext = context;

        setWillNotDraw(false);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // Add Battery Background Control
        mBatteryImageView = new ImageView(mContext);
        // The image view is centred so its left, top and height can serve in onDraw as the origin
        // of the fill rectangle.
        addView(mBatteryImageView, layoutParams);

        // Battery does not use the default background,
        // Use the corresponding icon depending on the status and power
        mBatteryImageView.setBackgroundResource(R.drawable.ic_mbb_battery_normal_bg);
        mBatteryAnimation = new BatteryAnimation();
        mMainBatteryPercent = 0;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);

        // These place the fill inside the outline: mBatteryLeft is the inset from the image's left
        // edge, mBatteryBottom the inset from both its top and bottom, and mBatteryAll the fill
        // width at 100 percent.
        mBatteryLeft = getResources().getDimension(R.dimen.mbb_dimen_3);
        mBatteryBottom = getResources().getDimension(R.dimen.mbb_dimen_7);
        // The length of the battery length minus the adaptive size
        mBatteryAll = getResources().getDimension(R.dimen.mbb_dimen_margin_12);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        int status = getBatteryStatus();
        // Normal and low-power states share one drawing path; low power differs only in the
        // colour.
        if (status == STATUS_NORMAL_USE || status == STATUS_LOW_POWER) {
            // Use normal battery pattern line drawing
            if (mBatteryPercent <= WARNING_YELLOW_PERCENT) {
                // Set the power percentage and display the yellow filled plan
                mPaint.setColor(mContext.getResources().getColor(R.color.mbb_color_battery_warning_yellow));
            } else {
                mPaint.setColor(mContext.getResources().getColor(R.color.mbb_color_connect_device_quality));
            }
            // Checked after the percent test so low power turns the fill red at any percent.
            if (status == STATUS_LOW_POWER) {
                // Set the power percentage and show the red filled plan
                mPaint.setColor(mContext.getResources().getColor(R.color.mbb_color_battery_warning_red));
            }
            // The outline is set again on every draw, so switching back from charging also
            // restores the normal outline.
            mBatteryImageView.setBackgroundResource(R.drawable.ic_mbb_battery_normal_bg);
            // The right edge grows linearly with the percent: with mBatteryAll of 40 px and 25
            // percent, the fill spans 40 * 25 / 100 = 10 px from the inset left edge. The percent
            // is not clamped to 0 to 100.
            canvas.drawRect(mBatteryImageView.getLeft() + mBatteryLeft, mBatteryImageView.getTop() + mBatteryBottom,
                    mBatteryImageView.getLeft() + mBatteryLeft + mBatteryAll * (getBatteryPercent()) / HUNDRED,
                    mBatteryImageView.getHeight() + mBatteryImageView.getTop() - mBatteryBottom, mPaint);
        } else if (status == STATUS_CHARGING) {
            // Quick charge changes only the outline drawable; the fill colour and width below do
            // not depend on it.
            if (mQuickChargeStatus == QUICK_CHARGE_STATUS) {
                mBatteryImageView.setBackgroundResource(R.drawable.ic_mbb_battery_charging_quick);
            } else {
                mBatteryImageView.setBackgroundResource(R.drawable.ic_mbb_battery_charging);
            }
            // Charging colours by percent band: 11 to 20 is yellow, 10 or less red, above 20 the
            // charging colour; for example 15 gives yellow and 10 gives red.
            if (mBatteryPercent <= WARNING_YELLOW_PERCENT && mBatteryPercent > WARNING_RED_PERCENT) {
                // Set Power Percentage between 20 and 10, Yellow Fill Pattern
                mPaint.setColor(mContext.getResources().getColor(R.color.mbb_color_battery_warning_yellow));
            } else if (mBatteryPercent <= WARNING_RED_PERCENT) {
                mPaint.setColor(mContext.getResources().getColor(R.color.mbb_color_battery_warning_red));
            } else {
                mPaint.setColor(mContext.getResources().getColor(R.color.mbb_color_battery_charge));
            }
            // Without the coulometer flag the percent is not used: the full width is filled in the
            // normal colour, replacing the colour just chosen.
            if (getCoulometerEnable()) {
                canvas.drawRect(mBatteryImageView.getLeft() + mBatteryLeft, mBatteryImageView.getTop() + mBatteryBottom,
                        mBatteryImageView.getLeft() + mBatteryLeft + mBatteryAll * mBatteryPercent / HUNDRED,
                        mBatteryImageView.getHeight() + mBatteryImageView.getTop() - mBatteryBottom, mPaint);
            } else {
                mPaint.setColor(mContext.getResources().getColor(R.color.mbb_color_connect_device_quality));
                canvas.drawRect(mBatteryImageView.getLeft() + mBatteryLeft, mBatteryImageView.getTop() + mBatteryBottom,
                        mBatteryImageView.getLeft() + mBatteryLeft + mBatteryAll,
                        mBatteryImageView.getHeight() + mBatteryImageView.getTop() - mBatteryBottom, mPaint);
            }
        } else {
            // Abnormal state use battery default image
            mBatteryImageView.setBackgroundResource(R.drawable.chatou);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setBatteryPercent(int batteryPercent) {
        mBatteryPercent = batteryPercent;
    }

    public int getBatteryPercent() {
        return mBatteryPercent;
    }

    public void setBatteryStatus(int batteryStatus) {
        mBatteryStatus = batteryStatus;
    }

    public int getBatteryStatus() {
        return mBatteryStatus;
    }

    public void setQuickChargeStatus(int quickChargeStatus) {
        this.mQuickChargeStatus = quickChargeStatus;
    }

    public void setCoulometerEnabled(boolean coulometerEnable) {
        mIsCoulometerEnabled = coulometerEnable;
    }

    public boolean getCoulometerEnable() {
        return mIsCoulometerEnabled;
    }

    public void startBatteryAnimation() {
        // Only the first step is posted here, after DELAY_MILLIS; each run that advances the
        // counter hands the Runnable on to SwitchButtonAnimation.startAnimation.
        postDelayed(mBatteryAnimation, DELAY_MILLIS);
    }

    public void setBatteryDisplay(boolean batteryDisplay) {
        mIsBatteryDisplay = batteryDisplay;
    }

    /**
     * Getter
     *
     * @return BatteryDisplay
     */
    public boolean getBatteryDisplay() {
        return mIsBatteryDisplay;
    }

    /**
     * Battery Animation
     *
     */
    final class BatteryAnimation implements Runnable {
        private BatteryAnimation() {
        }

        @Override
        public final void run() {
            // Does nothing once the counter reaches mBatteryPercent; the counter starts at 0 in
            // initView and is only ever increased, so a lower percent set later does not move it
            // back.
            if (mMainBatteryPercent < mBatteryPercent) {
                mMainBatteryPercent++;
                invalidate();
                SwitchButtonAnimation.startAnimation(this, DELAY_TIME);
            }
        }
    }
}
