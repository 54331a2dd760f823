/*
 * Text view that paints a rounded badge with its own short text at the top-right corner, or at the
 * top-left when the default locale is right-to-left. The constructor reads the badge styling
 * attributes, builds a background paint and a text paint, and calls measureBadge to derive the
 * badge size, corner radius, vertical offset and text baseline. When badgeVisible is set,
 * onMeasure widens and heightens the view in left-to-right locales, or reserves left padding in
 * right-to-left ones. layout then shifts the view sideways by half the added width, and onDraw
 * paints the badge over the normal text. Direction is always taken from the default locale, not
 * from the view's own layout direction.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.base.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Locale;

/**
 * 带角标的文本控件
 */
public class BadgeTextView extends HwTextView {
    /**
     * Callers set this public flag directly; within this class only hide() changes it, and every
     * badge step is skipped while it is false.
     */
    public boolean badgeVisible = false;
    /**
     * Reused by every onDraw call; only its edges are rewritten.
     */
    private final RectF badgeRect = new RectF(0, 0, 0, 0);
    private Paint badgeBackgroundPaint;
    private Paint badgeTextPaint;
    private Typeface badgeTypeface;
    private int badgeBackgroundColor;
    private String badgeText;
    private int badgeTextColor;
    private int badgeTextSize;
    private int badgePadding;
    private int badgeWidth;
    private int badgeHeight;
    /**
     * The raw height attribute, kept so that measureBadge can tell an explicit height from the
     * value 0, which means the height is sized from the text.
     */
    private final int configuredBadgeHeight;
    private float badgeCornerRadius;
    private int badgeMarginLeft;
    /**
     * Extra height onMeasure adds to make room for the badge above the bottom-aligned text.
     */
    private int badgeOffsetY;
    /**
     * Baseline inside the badge that centres the badge text vertically; computed in measureBadge.
     */
    private int textBaselineY;

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With bottom gravity the text stays at the lower edge, so the extra height from onMeasure
        // opens space at the top where the badge is drawn.
        setGravity(Gravity.BOTTOM); // 底部对齐

        // 将提示属性值设置为控件的属性值
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.BadgeTextView, defStyle, 0);
        badgeHeight = typedArray
                .getDimensionPixelSize(R.styleable.BadgeTextView_badge_height, 0);
        configuredBadgeHeight = badgeHeight;
        int badgeBackgroundColorDefault = Color.parseColor("#FA2A2D");
        badgeBackgroundColor = typedArray
                .getColor(R.styleable.BadgeTextView_badge_background, badgeBackgroundColorDefault);
        int badgeTextColorDefault = Color.parseColor("#FFFFFF");
        badgeTextColor = typedArray
                .getColor(R.styleable.BadgeTextView_badge_textColor, badgeTextColorDefault);
        // The defaults are 4 dp for padding and 10 dp for text size, converted to pixels.
        int badgePaddingDefault = ScreenLayoutUtils.dipToPx(context, 4.0F);
        badgePadding = typedArray
                .getDimensionPixelSize(R.styleable.BadgeTextView_badge_padding, badgePaddingDefault);
        int badgeTextSizeDefault = ScreenLayoutUtils.dipToPx(context, 10.0F);
        badgeTextSize = typedArray
                .getDimensionPixelSize(R.styleable.BadgeTextView_badge_textSize, badgeTextSizeDefault);
        badgeMarginLeft = typedArray
                .getDimensionPixelSize(R.styleable.BadgeTextView_badge_margin_left, 0);
        // This may be null, in which case measureBadge leaves every badge size at zero until
        // setBadgeText supplies text.
        badgeText = typedArray.getString(R.styleable.BadgeTextView_badge_text);
        String typefaceName = typedArray.getString(R.styleable.BadgeTextView_badge_fontFamily);
        if (!TextUtils.isEmpty(typefaceName)) {
            badgeTypeface = Typeface.create(typefaceName, Typeface.NORMAL);
        }
        typedArray.recycle();

        badgeBackgroundPaint = new Paint();
        badgeBackgroundPaint.setAntiAlias(true);
        badgeBackgroundPaint.setColor(badgeBackgroundColor);

        badgeTextPaint = new Paint();
        badgeTextPaint.setColor(badgeTextColor);
        badgeTextPaint.setTextAlign(Paint.Align.LEFT);
        badgeTextPaint.setTextSize(badgeTextSize);
        if (badgeTypeface != null) {
            badgeTextPaint.setTypeface(badgeTypeface);
        }
        badgeTextPaint.setAntiAlias(true);

        measureBadge();
    }

    /**
     * 设置右上角标提示控件大小
     *
     * @param widthMeasureSpec 宽
     * @param heightMeasureSpec 高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example for left-to-right with no left margin: a text width of 100, badge width 30 and
        // padding 4 give 126; with a left margin of 6 the result is 136.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!badgeVisible) {
            return;
        }

        boolean isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        if (!isRTL) {
            int textWidth = badgeMarginLeft == 0 ? getMeasuredWidth() + badgeWidth - badgePadding
                    : getMeasuredWidth() + badgeWidth + badgeMarginLeft;
            setMeasuredDimension(textWidth, getMeasuredHeight() + badgeOffsetY);
            badgeCornerRadius = badgeHeight;
        } else {
            // In right-to-left locales the size is left unchanged, and the badge width plus margin
            // is reserved as left padding instead.
            setPadding(this.badgeWidth + badgeMarginLeft, 0, 0, 0); // 左侧留出角标宽度
        }
    }

    /**
     * 隐藏标签
     */
    public final void hide() {
        // This is a no-op when the badge is already hidden, so the layout parameters below are
        // only reset once.
        if (!badgeVisible) {
            return;
        }
        badgeVisible = false;
        boolean isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        if (isRTL) {
            // Removes the left padding reserved for the badge in onMeasure.
            setPadding(0, 0, 0, 0);
        }
        // The view must already have layout params from a parent here; setting them to wrap
        // content lets the view shrink back to its text.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(layoutParams);

        invalidate();
        requestLayout();
    }

    /**
     * 设置角标显示内容
     *
     * @param text 角标内容
     */
    public void setBadgeText(String text) {
        // Empty text is ignored, so the badge text cannot be cleared this way, and this method
        // does not make the badge visible.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        badgeText = text;
        measureBadge();
        requestLayout();
        invalidate();
    }

    /**
     * 测量角标大小
     */
    private void measureBadge() {
        if (TextUtils.isEmpty(badgeText)) {
            return;
        }
        // Example: text measuring 12.4 px and padding 4 give a badge width of 12 + 8 = 20; with an
        // automatic height and a 30 px text size, the height is 38.
        badgeWidth = Math.round(badgeTextPaint.measureText(badgeText)) + badgePadding * 2;
        // A zero height attribute sizes by text size; otherwise the configured value is used.
        if (configuredBadgeHeight == 0) {
            badgeHeight = badgeTextSize + badgePadding * 2;
        } else {
            badgeHeight = configuredBadgeHeight;
        }

        badgeCornerRadius = badgeHeight;
        // The vertical offset is half the badge height less the padding, e.g. 38 / 2 - 4 = 15.
        badgeOffsetY = badgeHeight / 2 - badgePadding;
        Paint.FontMetricsInt fontMetrics = badgeTextPaint.getFontMetricsInt();
        // This centres the font's top-to-bottom box inside the badge, e.g. height 38, top -32 and
        // bottom 8 give (38 - 40) / 2 + 32 = 31.
        textBaselineY = (badgeHeight - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
    }

    /**
     * 设置控件位置
     *
     * @param left 控件离屏幕左边距离
     * @param top 控件离屏幕顶部上距离
     * @param right 控件离屏幕右边距离
     * @param bottom 控件离屏幕底部距离
     */
    @Override
    public void layout(int left, int top, int right, int bottom) {
        if (!badgeVisible) {
            super.layout(left, top, right, bottom);
            return;
        }
        // Half of the width onMeasure added, e.g. (20 - 4) / 2 = 8 with no margin, so the text
        // keeps roughly its old position while the view grows.
        int offsetX = badgeMarginLeft == 0 ? (badgeWidth - badgePadding) / 2 : (badgeWidth + badgeMarginLeft) / 2;
        boolean isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        if (isRTL) {
            super.layout(left - offsetX, top, right - offsetX, bottom);
        } else {
            super.layout(left + offsetX, top, right + offsetX, bottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!badgeVisible || TextUtils.isEmpty(badgeText)) {
            return;
        }

        int contentWidth = getWidth();
        // The badge is skipped entirely when the view is narrower than the badge.
        if (contentWidth < badgeWidth) {
            return;
        }
        // In left-to-right locales the badge is flush with the right edge; in right-to-left
        // locales it sits in the left padding reserved by onMeasure.
        int left = contentWidth - badgeWidth;
        badgeRect.top = 0;
        badgeRect.bottom = badgeHeight;
        int x;
        boolean isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        if (isRTL) {
            badgeRect.left = 0;
            badgeRect.right = badgeWidth;
            x = badgePadding;
        } else {
            badgeRect.left = left;
            badgeRect.right = contentWidth;
            x = left + badgePadding;
        }

        canvas.drawRoundRect(badgeRect, badgeCornerRadius, badgeCornerRadius, badgeBackgroundPaint);
        // The text starts one padding in from the badge's left edge, on the baseline computed in
        // measureBadge.
        canvas.drawText(badgeText, x, textBaselineY, badgeTextPaint);
    }
}
