/*
 * Draws the "no more data" footer for a list as a full-width band in the divider color, holding a
 * centred icon and one line of text with a short horizontal line on each side. The constructor
 * reads every size, color, the icon and the text from resources and measures the text once. draw()
 * lays out the pieces from the current bounds on each call. onHeightChanged() is the listener
 * callback: it moves the band's top edge and picks the line length for the current orientation.
 * With a null context the constructor returns at once and every field keeps its default.
 */
package com.huawei.smarthome.local.faq.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.ScreenUtils;

import com.huawei.smarthome.feedback.R;

/**
 * 列表底部"没有更多"提示的drawable
 *
 */
public class NoMoreDrawable extends Drawable implements FaqFootOverScrollListView.OverscrollFooterListener {
    private static final String TAG = NoMoreDrawable.class.getSimpleName();
    private Context mContext;
    private TextPaint mTextPaint;
    private String mText;
    private Paint linePaint;
    private float lineStrokeWidth;
    private int dividerColor;
    private float textWidth;
    private Drawable iconDrawable;
    private float iconSize;
    private float textMarginStart;

    /**
     * 开始点
     */
    private float leftLineEndX;
    private float leftLineY;

    /**
     * icon 左边位置
     */
    private float iconX;
    private float iconY;
    private float lineWidth;
    private float iconMarginHorizontal;
    private float rightLineY;

    /**
     * 文字位置
     */
    private float textX;
    /**
     * 右开始位置
     */
    private float rightLineStartX;
    /**
     * Height of the band's content row: the icon size plus the icon's top and bottom margin, so
     * the icon, the lines and the text are all centred vertically on contentHeight / 2.
     */
    private float contentHeight;
    private boolean isRtl;
    /**
     * Y at which the band starts. It begins at the screen height and is replaced only by positive
     * offsets from onHeightChanged; draw() uses the larger of this and the top of the bounds.
     */
    private int topOffset;

    public NoMoreDrawable(Context context) {
        if (context == null) {
            return;
        }
        mContext = context;
        lineStrokeWidth = mContext.getResources().getDimension(R.dimen.recommend_manual_nomoredate_line_height);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(lineStrokeWidth);
        linePaint.setColor(ContextCompat.getColor(mContext, R.color.faq_sdk_list_item_hint_text_color_normal));
        mTextPaint = new TextPaint();
        mTextPaint.setColor(ContextCompat.getColor(mContext, R.color.faq_text_color_50));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(context.getResources().getDimension(R.dimen.recommend_manual_nomoredate_txt_font_size));
        contentHeight = context.getResources().getDimension(R.dimen.recommend_manual_nomoredate_img_size)
            + context.getResources().getDimension(R.dimen.recommend_manual_nomoredate_img_margin_top_bottom) * 2;
        dividerColor = ContextCompat.getColor(mContext, R.color.faq_sdk_grid_divider_color);
        iconDrawable = ContextCompat.getDrawable(mContext, R.drawable.faq_ic_smile_gray);
        iconSize = context.getResources().getDimension(R.dimen.recommend_manual_nomoredate_img_size);
        // The icon is given bounds at the origin, so draw() positions it by translating the canvas
        // to (iconX, iconY) rather than by moving its bounds.
        iconDrawable.setBounds(0, 0, (int) iconSize, (int) iconSize);
        iconMarginHorizontal = context.getResources().getDimension(R.dimen.recommend_manual_nomoredate_img_margin_start_end);
        textMarginStart = context.getResources().getDimension(R.dimen.recommend_manual_nomoredate_txt_margin_start);
        lineWidth = context.getResources().getDimension(R.dimen.recommend_manual_nomoredate_line_width);
        mText = context.getResources().getString(R.string.faq_nomore_data);
        // The width is measured once here and used both to centre the content and as the
        // StaticLayout width in draw().
        textWidth = mTextPaint.measureText(mText);
        isRtl = ScreenUtils.isRtl(context);
        topOffset = ScreenUtils.getScreenHeight(context);
    }

    /**
     * Draw the foot view in the canvas
     *
     * @param canvas the canvas
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        if (canvas == null) {
            return;
        }
        Rect rect = getBounds();
        int rectWidth = rect.width();
        //计算其实点向量
        float contentWidth = iconSize + textMarginStart + textWidth;
        // Icon, gap and text are centred as one block. For example, a width of 1000 with icon 40,
        // gap 10 and text 150 gives contentWidth 200, startX 400 and endOffsetX 600.
        float startX = (rectWidth - contentWidth) / 2;
        //布局调整
        float endOffsetX = startX + iconSize + textMarginStart + textWidth;
        //线
        leftLineEndX = startX - iconMarginHorizontal;
        leftLineY = contentHeight / 2 - lineStrokeWidth / 2;
        // The lines stop iconMarginHorizontal short of the block on each side. With a margin of 20
        // in the example, the left line ends at 380 and the right line starts at 620.
        rightLineStartX = endOffsetX + iconMarginHorizontal;
        rightLineY = contentHeight / 2 - lineStrokeWidth / 2;
        //icon
        if (isRtl) {
            iconX = rightLineStartX - iconMarginHorizontal - iconSize;
            textX = leftLineEndX + iconMarginHorizontal;
        } else {
            iconX = leftLineEndX + iconMarginHorizontal;
            textX = rightLineStartX - iconMarginHorizontal - textWidth;
        }
        iconY = contentHeight / 2 - iconSize / 2;
        float startY = Math.max(topOffset, rect.top);
        canvas.save();
        // 为了绘制覆盖区域
        rect.top = (int) startY;
        canvas.clipRect(rect);
        canvas.drawColor(dividerColor);
        // Every y-value after this point is measured from the band's top.
        canvas.translate(0, startY);
        // Each line is lineWidth long, drawn outward from its inner end: the left line grows
        // leftward and the right line grows rightward.
        canvas.drawLine(leftLineEndX - lineWidth, leftLineY, leftLineEndX, leftLineY, linePaint);
        canvas.drawLine(rightLineStartX, rightLineY, rightLineStartX + lineWidth, rightLineY, linePaint);
        canvas.translate(iconX, iconY);
        iconDrawable.draw(canvas);
        //还原
        canvas.translate(-iconX, -iconY);
        Layout staticLayout;
        // Before API 23 (M) the deprecated StaticLayout constructor is used; from M on, the
        // Builder produces the same centred layout with no extra spacing and no padding.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            staticLayout = new StaticLayout(mText, mTextPaint, (int) textWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        } else {
            staticLayout = StaticLayout.Builder.obtain(mText, 0, mText.length(), mTextPaint, (int) textWidth)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(0, 1)
                    .setIncludePad(false)
                    .build();
        }
        int textHeight = staticLayout.getHeight();
        // Uses the layout's real height so the text is centred on the same midline as the icon.
        float textY = contentHeight / 2 - textHeight / 2.0F;
        canvas.translate(textX, textY);
        staticLayout.draw(canvas);
        canvas.translate(-textX, -textY);
        // The manual translations bring the matrix back to where it was after save(); restore()
        // then removes the clip as well.
        canvas.translate(0, -startY);
        canvas.restore();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Both intrinsic dimensions report contentHeight.
        return (int) contentHeight;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) contentHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is passed to all three painted parts, so lines, text and icon fade together. The
        // background fill from drawColor is not affected.
        linePaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
        iconDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        linePaint.setColorFilter(colorFilter);
        mTextPaint.setColorFilter(colorFilter);
        iconDrawable.setColorFilter(colorFilter);
    }

    @Override
    public final void onHeightChanged(int offset) {
        // Zero or negative offsets are ignored, so the last positive offset, or the initial screen
        // height, stays in use.
        if (offset > 0) {
            topOffset = offset;
        }
        if (mContext == null) {
            return;
        }
        int screenOrientation = mContext.getResources().getConfiguration().orientation;
        // Portrait uses the normal line length; every other orientation uses the longer pad
        // dimension. The new value takes effect on the next draw().
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            lineWidth = mContext.getResources().getDimension(R.dimen.recommend_manual_nomoredate_line_width);
        } else {
            lineWidth = mContext.getResources().getDimension(R.dimen.recommend_manual_nomoredate_line_width_pad);
        }
    }
}
