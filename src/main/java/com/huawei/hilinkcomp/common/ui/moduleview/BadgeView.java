/*
 * Shows a small count badge as a bold white number centred on a rounded red background, with sizes
 * converted from dp by dip2Px. Setting text also decides visibility: while the hide flag is on, a
 * null or "0" text makes the view GONE, so the setBadgeCount(0) call in init leaves it hidden at
 * first. setTargetView places the badge over another view, reusing the target's FrameLayout parent
 * or wrapping the target in a new FrameLayout at its old position, and the top-right gravity from
 * init pins it to that corner.
 */
package com.huawei.hilinkcomp.common.ui.moduleview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.TextView;

import cafebabe.FileLogger;

/**
 * Red point widget
 *
 */
public class BadgeView extends TextView {
    private static final String TAG = "BadgeView";

    private static final float TOP_BOTTOM_PADDING = 1F;
    private static final float LEFT_RIGHT_PADDING = 5F;
    private static final int DIP_RADIUS = 6;
    private static final float TEXT_SIZE = 9F;

    /**
     * Rounding offset for the dp to px conversion
     */
    private static final float INCREMENT = 0.5F;

    private boolean mIsHideView = true;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Only layout params that are not already FrameLayout params are replaced.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            // Default layout parameters
            setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.RIGHT));
        }
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
        setPadding(dip2Px(LEFT_RIGHT_PADDING), dip2Px(TOP_BOTTOM_PADDING), dip2Px(LEFT_RIGHT_PADDING),
                dip2Px(TOP_BOTTOM_PADDING));
        setBackground(DIP_RADIUS, Color.parseColor("#ff3320"));
        setGravity(Gravity.CENTER);
        setIsHideView(true);
        setBadgeCount(0);
    }

    /**
     * Sets the background
     *
     * @param corner corner radius in dp
     * @param color color
     */
    public void setBackground(int corner, int color) {
        int cornerPx = dip2Px(corner);
        // RoundRectShape takes eight values, an x and y radius for each of the four corners, so
        // filling all eight with cornerPx rounds every corner equally.
        float[] outerR = new float[] {cornerPx, cornerPx, cornerPx, cornerPx, cornerPx, cornerPx, cornerPx, cornerPx};
        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
        ShapeDrawable bgDrawable = new ShapeDrawable(roundRectShape);
        bgDrawable.getPaint().setColor(color);
        setBackground(bgDrawable);
    }

    /**
     * Whether the view is hidden when the text is null or "0"
     *
     * @return whether the view is hidden for a null or "0" text
     */
    public boolean isHideView() {
        return mIsHideView;
    }

    public void setIsHideView(boolean hideView) {
        mIsHideView = hideView;
        // Re-applies the current text so the overridden setText recomputes visibility under the
        // new flag at once.
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Visibility is decided before the text is stored; with the flag off, "0" and null leave
        // the view VISIBLE like any other text.
        if (isHideView() && (text == null || "0".equalsIgnoreCase(text.toString()))) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        super.setText(text, type);
    }

    /**
     * Set the red dot display number
     *
     * @param num Displayed number
     */
    public void setBadgeCount(int num) {
        setText(String.valueOf(num));
    }

    /**
     * Associated control
     *
     * @param target corresponding view
     */
    public void setTargetView(View target) {
        // Detaching first lets a second call move the badge instead of adding a view that already
        // has a parent; a null target just leaves it detached.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
            return;
        }
        if (target.getParent() instanceof ViewGroup) {
            ViewGroup groupContainer = (ViewGroup) target.getParent();
            // The index is read before removal so the wrapper FrameLayout takes the target's exact
            // slot with the target's own layout params, keeping the surrounding layout unchanged.
            int paramsIndex = groupContainer.indexOfChild(target);
            groupContainer.removeView(target);
            FrameLayout badgeContainer = new FrameLayout(getContext());
            if (target.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                groupContainer.addView(badgeContainer, paramsIndex,
                        (FrameLayout.LayoutParams) target.getLayoutParams());
            } else {
                groupContainer.addView(badgeContainer, paramsIndex, target.getLayoutParams());
            }
            badgeContainer.addView(target);
            badgeContainer.addView(this);
        } else {
            // Reached when the target has no parent, so there is nowhere to attach the badge.
            FileLogger.logWarn(TAG, "target.getParent() has no matched value");
        }

    }

    private int dip2Px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 1.5, 1 dp gives
        // 1.5 + 0.5 = 2 px instead of being cut to 1.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + INCREMENT);
    }
}
