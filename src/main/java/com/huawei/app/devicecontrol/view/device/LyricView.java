/*
 * Draws a vertically scrolling list of timed lyric lines and keeps the line that the shared
 * ElapsedTimer is in at the centre of the view. Callers hand over the timer and the line list.
 * Each onDraw picks the current index, then draws every line as a StaticLayout stacked downward
 * from the vertical centre. It then scrolls so the current line sits at the centre, easing over
 * 500 ms from the last settled line. Layouts are cached by line text, and onDraw schedules its own
 * redraw every 100 ms, so the view follows the timer without outside calls.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.ElapsedTimer;
import cafebabe.LyricLineInfo;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrol.R;

import java.util.HashMap;
import java.util.List;

/**
 * 歌词视图
 *
 */
public class LyricView extends View {
    // 普通行颜色
    private int normalColor;
    // 当前播放的行颜色
    private int highlightColor;
    // 行距
    private float lineSpace;
    //歌词字体
    private String fontFamily;
    // 按歌词文本缓存的布局
    public HashMap<String, StaticLayout> lineHeightCache = new HashMap<>(10);
    /**
     * Current-line layouts use the bold paint, so they are cached apart from normal ones; keys are
     * the line text, so repeated lyric lines share one layout.
     */
    public HashMap<String, StaticLayout> highlightLayoutCache = new HashMap<>(10);
    public HashMap<String, StaticLayout> normalLayoutCache = new HashMap<>(10);
    // 歌词内容
    private List<LyricLineInfo> lyricContent;
    // 最后一次播放位置
    public int mLastPosition;
    // 当前播放位置
    public int mCurrentPosition;
    // 歌词的计时器
    public ElapsedTimer timer;
    // 普通行样式
    private TextPaint normalPaint;
    // 当前播放行样式
    private TextPaint highlightPaint;


    /**
     * Taken on the first draw where either value is still zero, then kept; every layout width
     * comes from mWidth.
     */
    private int mWidth;
    private int mHeight;

    /**
     * 构造器
     *
     * @param context context
     */
    public LyricView(Context context) {
        this(context, null);
    }

    /**
     * 构造器
     *
     * @param context context
     * @param attrs   attrs
     */
    public LyricView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造器
     *
     * @param context      上下文
     * @param attrs        属性集
     * @param defStyleAttr style
     */
    public LyricView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colours fall back to resources and the gap falls back to 15 dp; a missing font family
        // stays null.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LyricView);
        normalColor = attributes.getColor(
                R.styleable.LyricView_normalColor, ContextCompat.getColor(context, R.color.lyric_normal_color));
        highlightColor = attributes.getColor(
                R.styleable.LyricView_highlightColor,
                ContextCompat.getColor(context, R.color.lyric_highlight_color));
        lineSpace = attributes.getDimension(
                R.styleable.LyricView_lineSpace, ScreenLayoutUtils.dipToPx(context, (float) 15));
        fontFamily = attributes.getString(R.styleable.LyricView_fontFamily);
        attributes.recycle();
        // 画笔配置
        normalPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setTextSize(ScreenLayoutUtils.spToPx(context, 15f));
        normalPaint.setColor(normalColor);
        highlightPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setTextAlign(Paint.Align.CENTER);
        highlightPaint.setTextSize(ScreenLayoutUtils.spToPx(context, 15f));
        highlightPaint.setColor(highlightColor);
        // A null family name still yields a bold default typeface.
        highlightPaint.setTypeface(Typeface.create(fontFamily, Typeface.BOLD));
    }

    /**
     * 设置计时器
     *
     * @param timer 计时器
     */
    public void setTimer(ElapsedTimer timer) {
        this.timer = timer;
    }

    /**
     * 设置歌词内容
     *
     * @param content 歌词内容
     */
    public void setLyricContent(List<LyricLineInfo> content) {
        this.lyricContent = content;
    }

    /**
     * 绘制歌曲
     *
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        if (mWidth == 0 || mHeight == 0) {
            mWidth = getMeasuredWidth();
            mHeight = getMeasuredHeight();
        }
        // With no lines, the scroll is reset and the no-lyrics text is drawn from the view centre
        // instead of the list.
        if (lyricContent == null || lyricContent.isEmpty()) {
            setScrollY(0);
            canvas.save();
            Layout layout = buildStaticLayout(getResources().getString(R.string.no_lyrics), normalPaint, mWidth);
            canvas.translate(mWidth / 2.0f, mHeight / 2.0f);
            layout.draw(canvas);
            canvas.restore();
            return;
        }
        // Updates mCurrentPosition from the timer first, so the highlight and the scroll target
        // below use the same index.
        getCurrentLinePosition();
        final float startX = mWidth / 2.0f;
        float startY = mHeight / 2.0f;
        for (int position = 0; position < lyricContent.size(); position++) {
            if (position > 0) {
                // Centres are spaced by half of each neighbour's height plus lineSpace. Example:
                // heights of 40 and 60 px with a lineSpace of 45 put the second centre 95 px below
                // the first. getLineOffset sums the same steps, so scrolling by it brings that
                // line to the vertical centre.
                startY += (getLineHeight(position - 1) + getLineHeight(position)) / 2.0f + lineSpace;
            }
            LyricLineInfo linePosition = getLyricLine(lyricContent, position);
            String lyr = linePosition == null ? "" : linePosition.lyricContent;
            Layout staticLayout;
            /* 绘制当前行 */
            if (position == mCurrentPosition) {
                staticLayout = highlightLayoutCache.get(lyr);
                if (staticLayout == null) {
                    staticLayout = buildStaticLayout(lyr, highlightPaint, mWidth);
                    highlightLayoutCache.put(lyr, (StaticLayout) staticLayout);
                }
            } else {
                /* 绘制普通行 */
                staticLayout = normalLayoutCache.get(lyr);
                if (staticLayout == null) {
                    staticLayout = buildStaticLayout(lyr, normalPaint, mWidth);
                    normalLayoutCache.put(lyr, (StaticLayout) staticLayout);
                }
            }
            canvas.save();
            // Shifts up by half the layout height so startY marks the line's centre, not its top.
            canvas.translate(startX, startY - staticLayout.getHeight() / 2.0f);
            staticLayout.draw(canvas);
            canvas.restore();
        }
        // 滚动歌词，使当前播放行居中
        LyricLineInfo currentLine = getLyricLine(lyricContent, mCurrentPosition);
        long currentTime = timer == null ? 0L : timer.elapsedTime;
        long startTime = currentLine == null ? 0L : currentLine.mStartTime;
        long scrolledTime = currentTime - startTime;
        // 如果当前行已播放超过0.5s，直接滚动到当前行
        float offset;
        // Example: a line that started 250 ms ago, one 95 px step past the last settled line,
        // scrolls to lastOffset + 47.5. After 500 ms the easing is skipped and the scroll snaps to
        // the exact offset.
        if (scrolledTime > 500L) {
            offset = getLineOffset(mCurrentPosition);
        } else {
            // 从上一行开始滚动，根据动画已运行的时长计算偏移量
            float lastOffset = getLineOffset(mLastPosition);
            float distance = 0.0f;
            for (int position = mLastPosition; position < mCurrentPosition; position++) {
                // When the index moved backwards the loop does not run and distance stays 0.
                distance += (getLineHeight(position) + getLineHeight(position + 1)) / 2.0f + lineSpace;
            }
            offset = lastOffset + distance * (scrolledTime / 500.0f);
        }
        setScrollY((int) offset);
        // mLastPosition advances only once the scroll lands exactly on the current line, so a line
        // change mid-animation keeps easing from the last settled line.
        if (getScrollY() == getLineOffset(mCurrentPosition)) {
            mLastPosition = mCurrentPosition;
        }
        // 视图会每100ms自动重新绘制, 这样当前行总居中
        postInvalidateDelayed(100);
    }

    private int getLineOffset(int position) {
        float offset = 0.0f;
        for (int i = 1; i <= position; i++) {
            offset += (getLineHeight(i - 1) + getLineHeight(i)) / 2.0f + lineSpace;
        }
        return (int) offset;
    }

    /**
     * Heights always come from the normal paint, even for the bold current line, so spacing stays
     * the same when the highlight moves.
     */
    private int getLineHeight(int position) {
        LyricLineInfo linePosition = getLyricLine(lyricContent, position);
        String lyr = linePosition == null ? "" : linePosition.lyricContent;
        StaticLayout staticLayout = lineHeightCache.get(lyr);
        if (staticLayout == null) {
            staticLayout = buildStaticLayout(lyr, normalPaint, mWidth);
            lineHeightCache.put(lyr, staticLayout);
        }
        return staticLayout.getHeight();
    }

    /**
     * Before the first line's start the index is 0, and after the last line's start it is the last
     * index. Otherwise it is the first line whose start-to-end range holds the time. If the time
     * falls in a gap between lines, nothing matches and the previous index is kept. This needs a
     * non-empty list, which onDraw ensures.
     */
    private void getCurrentLinePosition() {
        long currentTime = timer != null ? timer.elapsedTime : 0;
        /* 如果计时还未到达第一句歌词的开始 */
        LyricLineInfo firstLine = getLyricLine(lyricContent, 0);
        long firstLineTime = firstLine == null ? 0L : firstLine.mStartTime;
        if (currentTime < firstLineTime) {
            /* 绘制第一行歌词 */
            mCurrentPosition = 0;
            return;
        }

        int nextLinePosition = lyricContent.size() - 1;
        /* 如果计时已经结束，则绘制最后一行歌词 */
        LyricLineInfo endLinePosition = getLyricLine(lyricContent, nextLinePosition);
        long endLineTime = endLinePosition == null ? 0L : endLinePosition.mStartTime;
        // Compares with the last line's start, not its end, so the last line is chosen as soon as
        // it begins.
        if (currentTime > endLineTime) {
            mCurrentPosition = nextLinePosition;
            return;
        }
        /** 以下为计时中 **/
        // 遍历歌词，获取当前需要绘制的那一行
        for (int position = 0; position < lyricContent.size(); position++) {
            LyricLineInfo start = getLyricLine(lyricContent, position);
            long startTime = start == null ? 0L : start.mStartTime;
            LyricLineInfo end = getLyricLine(lyricContent, position);
            long endTime = end == null ? 0L : end.mEndTime;
            if (currentTime >= startTime && currentTime < endTime) {
                mCurrentPosition = position;
                return;
            }
        }
    }


    /**
     * Returns null for a null or empty list or an index out of range, so callers fall back to
     * empty text and zero times.
     */
    private static LyricLineInfo getLyricLine(List<LyricLineInfo> content, int position) {
        if (content == null || content.isEmpty() || position < 0 || position >= content.size()) {
            return null;
        }
        return content.get(position);
    }

    /**
     * Returns null for null text or paint. Otherwise it wraps the text to the given width with no
     * extra spacing and no font padding, using the builder on API 23 and later and the constructor
     * with the same settings below that.
     */
    private static StaticLayout buildStaticLayout(CharSequence content, TextPaint paint, int width) {
        if (content == null || paint == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(content, 0, content.length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0.0f, 1.0f)
                    .setIncludePad(false)
                    .build();
        }
        return new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
    }
}
