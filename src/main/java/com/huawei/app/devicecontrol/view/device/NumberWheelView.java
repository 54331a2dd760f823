package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

/**
 * Vertical picker that shows the selected item between two divider lines, with two items above it
 * and two below. Dragging moves the baseline of the centre row. Once the centre text has fully
 * left the divider band, the index steps by one and the baseline jumps back by one item height.
 */
public class NumberWheelView extends View {
    private static final String TAG = NumberWheelView.class.getSimpleName();
    private float bottomLineY;
    private float centerY;
    private float contentHeight;
    private float contentWidth;
    private Paint dividerPaint;
    private float dividerLineWidth;
    private int dividerLineColor;
    private boolean flinging;
    private float flingMinSpeed;
    private float lastTouchY;
    private float lowerOuterTextBase;
    private float lowerOuterTextY;
    private float lowerScale = 1f;
    private float lowerTextBase;
    private float lowerTextY;
    private int maxItemWidth;
    private int mNormalTextColor;
    private int normalTextEdgeColor;
    private float normalTextOffset;
    private Paint normalPaint;
    private float normalTextSize;
    private OnItemChangeListener onItemChangeListener;
    private OnScrollStopListener onScrollStopListener;
    private FlingRunnable flingRunnable;
    private SnapRunnable snapRunnable;
    private Paint selectPaint;
    private float selectedAscent;
    private float selectedDescent;
    private float selectedTextBase;
    private float selectedTextBaseline;
    private float selectItemHeight;
    private float selectTextSize;
    private int selectTextColor;
    private float scrollDistance;
    private float scrollStep;
    private float textCenterX;
    private float topLineY;
    private float unitMarginLeft;
    private Paint unitPaint;
    private int unitTextColor;
    private float unitTextSize;
    private float unitTextX;
    private float unitTextY;
    private int unitTextWidth;
    private float upperOuterTextBase;
    private float upperOuterTextY;
    private float upperScale = 1f;
    private float upperTextBase;
    private float upperTextY;
    private int viewWidth;
    private String unitText = "";
    private ArrayList<String> mDataList = new ArrayList<>(10);
    /**
     * 当前选中行的索引值
     */
    private int mCurrentIndex = 0;
    private boolean isNormalTextColorGradient = true;

    /**
     * Without an AttributeSet, every dimension and colour comes from the defaults in
     * initAttributes.
     */
    public NumberWheelView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public NumberWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 初始化Attr属性值
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberWheelView);
        // If reading fails part way, fields read before the failure keep their styled values. The
        // rest stay 0, or their field initialiser. The array is still recycled in finally.
        try {
            selectItemHeight = typedArray.getDimension(R.styleable.NumberWheelView_selectItemHeight,
                ScreenLayoutUtils.dipToPx(context, 56f));

            selectTextSize = typedArray.getDimension(R.styleable.NumberWheelView_selectTextSize,
                ScreenLayoutUtils.spToPx(context, 18f));
            normalTextSize = typedArray.getDimension(R.styleable.NumberWheelView_normalTextSize,
                ScreenLayoutUtils.spToPx(context, 15f));

            normalTextOffset = typedArray.getDimension(R.styleable.NumberWheelView_normalTextOffset,
                ScreenLayoutUtils.spToPx(context, 16f));
            unitTextSize = typedArray.getDimension(R.styleable.NumberWheelView_unitTextSize,
                ScreenLayoutUtils.spToPx(context, 16f));
            unitMarginLeft = typedArray.getDimension(R.styleable.NumberWheelView_unitMarginLeft,
                ScreenLayoutUtils.dipToPx(context, 6f));

            dividerLineWidth = typedArray.getDimension(R.styleable.NumberWheelView_dividerLineWidth,
                ScreenLayoutUtils.dipToPx(context, 0.25f));

            selectTextColor = typedArray.getColor(R.styleable.NumberWheelView_selectTextColor,
                    ContextCompat.getColor(context, R.color.select_text_color));
            mNormalTextColor = typedArray.getColor(R.styleable.NumberWheelView_normalTextColor,
                    ContextCompat.getColor(context, R.color.normal_text_color));
            normalTextEdgeColor = typedArray.getColor(R.styleable.NumberWheelView_normalTextEdgeColor,
                    ContextCompat.getColor(context, R.color.normal_text_edge_color));
            unitTextColor = typedArray.getColor(R.styleable.NumberWheelView_unitTextColor,
                    ContextCompat.getColor(context, R.color.unit_text_color));
            dividerLineColor = typedArray.getColor(R.styleable.NumberWheelView_dividerLineColor,
                    ContextCompat.getColor(context, R.color.divider_line_color));
            isNormalTextColorGradient = typedArray.getBoolean(R.styleable.NumberWheelView_isNormalTextColorGradient,
                    true);
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            Logger.printError(true, TAG, "init() UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }

        // scrollStep is the distance moved per snap frame. flingMinSpeed is the smallest per-move
        // delta that starts a fling. Both are set outside the try, so a failed attribute read
        // still sets them.
        scrollStep = ScreenLayoutUtils.dipToPx(getContext(), 10.0f);
        flingMinSpeed = ScreenLayoutUtils.spToPx(context, 6.0f);

        initPaint();
    }

    /**
     * 初始化所需Paint
     */
    private void initPaint() {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setDither(true);
        dividerPaint.setColor(dividerLineColor);
        dividerPaint.setStrokeWidth(dividerLineWidth);

        selectPaint = createTextPaint(selectTextColor, selectTextSize);
        selectPaint.setTypeface(Typeface.DEFAULT_BOLD);

        unitPaint = createTextPaint(unitTextColor, unitTextSize);

        normalPaint = createTextPaint(mNormalTextColor, normalTextSize);
    }

    /**
     * 创建TextPaint
     *
     * @param color 字体颜色
     * @param textSize 字体大小
     * @return Paint
     */
    private static Paint createTextPaint(int color, float textSize) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // Centre alignment makes the x passed to drawText the horizontal middle of the text, which
        // onDraw relies on for textCenterX and unitTextX.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
        return paint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reset on every pass so a shorter data list can shrink the width. Widths are measured
        // with selectPaint, the larger bold paint, so each item is measured as it looks when
        // selected.
        maxItemWidth = 0;
        // With no data this branch is skipped and contentWidth keeps the value from the previous
        // measure, which is 0 before any data.
        if (null != mDataList && !mDataList.isEmpty()) {
            Rect rect = new Rect();
            for (String text : mDataList) {
                selectPaint.getTextBounds(text, 0, text.length(), rect);
                int selectTextWidth = rect.width();
                maxItemWidth = selectTextWidth > maxItemWidth ? selectTextWidth : maxItemWidth;
            }
            /* 更新单位宽度 */
            updateUnitText();
            contentWidth = getPaddingLeft() + getPaddingRight() + maxItemWidth;
            contentWidth = !TextUtils.isEmpty(unitText) ? contentWidth + unitTextWidth + unitMarginLeft : contentWidth;
        }

        // 设置scrollview宽度，如果布局文件中设置了固定的宽度，则使用固定值，否则使用内容中的最大宽度
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
            ? MeasureSpec.getSize(widthMeasureSpec)
            : Math.round(contentWidth);

        Paint.FontMetrics normalFM = normalPaint.getFontMetrics();
        float normalHeight = (Math.abs(normalFM.bottom - normalFM.top));

        // 默认显示5行
        contentHeight = selectItemHeight + (normalTextOffset + normalHeight) * 4 + getPaddingTop() + getPaddingBottom();
        // The height holds the band plus four rows of offset and text height, e.g. 56 + 36 × 4 =
        // 200 before padding. The divider lines sit half a band above and below the middle.
        centerY = contentHeight * 0.5f;
        topLineY = centerY - selectItemHeight * 0.5f;
        bottomLineY = centerY + selectItemHeight * 0.5f;

        // Runs again so that unitTextWidth and unitTextY are refreshed on the empty-list path too.
        updateUnitText();

        // 绘制选中项,计算基线位置
        Paint.FontMetrics selectedFM = selectPaint.getFontMetrics();
        // Half of |ascent + descent| shifts the baseline so the glyphs' visual middle sits on
        // centerY. For example, ascent -20 and descent 5 give an offset of 7.5.
        float selectSelectedYOffset = Math.abs(selectedFM.descent + selectedFM.ascent) * 0.5f;
        selectedAscent = selectedFM.ascent;
        selectedDescent = selectedFM.descent;
        // selectedTextBase is the resting baseline and selectedTextBaseline the live one moved by
        // drags. Their difference is the scroll offset used by moveItems and snapToNearestItem.
        selectedTextBase = centerY + selectSelectedYOffset;
        selectedTextBaseline = selectedTextBase;

        // 计算离选中项1,2的文字基线以及其缩放比例
        float normalSelectedYOffset = Math.abs(normalFM.descent + normalFM.ascent) * 0.5f;
        // Inner rows sit one offset plus half a row height beyond the band edge. Outer rows sit
        // one more offset and one more row height further out.
        upperTextY = centerY - selectItemHeight * 0.5f - normalTextOffset - normalHeight * 0.5f + normalSelectedYOffset;
        upperTextBase = upperTextY;
        upperOuterTextY =
            centerY - selectItemHeight * 0.5f - normalTextOffset * 2.0f - normalHeight * 1.5f + normalSelectedYOffset;
        upperOuterTextBase = upperOuterTextY;
        lowerTextY = centerY + selectItemHeight * 0.5f + normalTextOffset + normalHeight * 0.5f + normalSelectedYOffset;
        lowerTextBase = lowerTextY;
        lowerOuterTextY =
            centerY + selectItemHeight * 0.5f + normalTextOffset * 2.0f + normalHeight * 1.5f + normalSelectedYOffset;
        lowerOuterTextBase = lowerOuterTextY;
        // lowerScale is the inner row's distance from the band edge divided by half the band
        // height. For example, band 56, offset 16 and row height 20 give (16 + 10) / 28 ≈ 0.93.
        // The zero checks keep the default of 1 instead of dividing by zero.
        if (selectItemHeight != 0) {
            lowerScale = (normalTextOffset + normalHeight * 0.5f) / (selectItemHeight * 0.5f);
        }
        // With the same numbers upperScale is (16 + 20) / (28 + 16 + 10) = 36 / 54 ≈ 0.67.
        if (selectItemHeight * 0.5f + normalTextOffset + normalHeight * 0.5f != 0) {
            upperScale =
                (normalTextOffset + normalHeight) / (selectItemHeight * 0.5f + normalTextOffset + normalHeight * 0.5f);
        }

        // 非选中项文字颜色从上下边缘的颜色渐变到中间的颜色
        if (isNormalTextColorGradient) {
            if (contentHeight != 0) {
                // The edge colour at the very top and bottom blends into the normal colour within
                // the first row. For example, row height 20, no padding and height 200 give stops
                // at 0.1 and 0.9. The shader spans contentHeight, not the measured height.
                float upperPercent = (normalHeight + getPaddingTop()) / contentHeight;
                float lowerPercent = 1.0f - (normalHeight + getPaddingBottom()) / contentHeight;
                int[] colors = {normalTextEdgeColor, mNormalTextColor, mNormalTextColor, normalTextEdgeColor};
                float[] positions = {0.0f, upperPercent, lowerPercent, 1.0f};
                LinearGradient textGradient =
                        new LinearGradient(0, 0, 0, contentHeight, colors, positions, Shader.TileMode.REPEAT);
                normalPaint.setShader(textGradient);
            }
        }

        // 设置scrollview高度，如果布局文件中设置了固定的高度，则使用固定值，否则使用内容中的高度
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
            ? MeasureSpec.getSize(heightMeasureSpec)
            : Math.round(contentHeight);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The width is read at draw time, so an exact width from the layout is used rather than
        // contentWidth.
        viewWidth = getWidth();

        // 处理有单位的情况
        if (!TextUtils.isEmpty(unitText)) {
            // Centres the number-plus-unit block. For example, width 200, unit 20, item 60 and
            // margin 6 give a side margin of 57, a text centre of 87 and a unit centre of 133.
            float margin = (viewWidth - unitTextWidth - maxItemWidth - unitMarginLeft) * 0.5f;
            unitTextX = viewWidth - margin - unitTextWidth * 0.5f;
            textCenterX = margin + maxItemWidth * 0.5f;
        } else {
            textCenterX = viewWidth * 0.5f;
        }

        // 绘制两条横线
        canvas.drawLine(getPaddingLeft(), topLineY, viewWidth - getPaddingRight(), topLineY, dividerPaint);
        canvas.drawLine(getPaddingLeft(), bottomLineY, viewWidth - getPaddingRight(), bottomLineY, dividerPaint);

        if (!TextUtils.isEmpty(unitText)) {
            canvas.drawText(unitText, unitTextX, unitTextY, unitPaint);
        }

        // 绘制中心行文字
        canvas.drawText(getItemTextByIndex(mCurrentIndex), textCenterX, selectedTextBaseline, selectPaint);

        // 绘制上方第一行文字
        canvas.drawText(getItemTextByIndex(mCurrentIndex - 1), textCenterX, upperTextY, normalPaint);

        // 绘制上方第二行文字
        canvas.drawText(getItemTextByIndex(mCurrentIndex - 2), textCenterX, upperOuterTextY, normalPaint);

        // 绘制下方第一行文字
        canvas.drawText(getItemTextByIndex(mCurrentIndex + 1), textCenterX, lowerTextY, normalPaint);

        // 绘制下方第二行文字
        canvas.drawText(getItemTextByIndex(mCurrentIndex + 2), textCenterX, lowerOuterTextY, normalPaint);
    }

    /**
     * 单位text 的宽度和位置信息
     */
    private void updateUnitText() {
        if (TextUtils.isEmpty(unitText)) {
            unitTextWidth = 0;
            return;
        }
        Rect rect = new Rect();
        unitPaint.getTextBounds(unitText, 0, unitText.length(), rect);
        unitTextWidth = rect.width();
        Paint.FontMetrics selectedFM = selectPaint.getFontMetrics();
        float centerOffset = Math.abs(selectedFM.descent + selectedFM.ascent) * 0.5f;
        unitTextY = centerY + centerOffset;
    }

    /**
     * 根据索引返回Item字符串
     *
     * @param index 索引值
     * @return 返回索引对应数据
     */
    private String getItemTextByIndex(int index) {
        // Any out-of-range index, including the negative ones reached during over-drag, yields an
        // empty string.
        if (null != mDataList && !mDataList.isEmpty() && index >= 0 && index < mDataList.size()) {
            return mDataList.get(index);
        }
        return "";
    }

    /**
     * 获取当前选中项
     *
     * @return 选中的数据
     */
    public String getCurrentSelectedItem() {
        if (null != mDataList && !mDataList.isEmpty()) {
            // mCurrentIndex can lie outside the list after an over-drag or after a shorter list is
            // set, so the result is clamped to the first or last item.
            if (mCurrentIndex < 0) {
                return mDataList.get(0);
            }
            if (mCurrentIndex > mDataList.size() - 1) {
                return mDataList.get(mDataList.size() - 1);
            }
            return getItemTextByIndex(mCurrentIndex);
        }
        return "";
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true for every event, including null, keeps the whole gesture coming to this
        // view.
        if (event == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                scrollDistance = 0;
                // A touch down stops a running fling where it is; the next up then snaps or flings
                // from there.
                if (flinging) {
                    flinging = false;
                    if (flingRunnable != null) {
                        removeCallbacks(flingRunnable);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 防止滑动越过最后两个选项
                boolean outOfRange = mCurrentIndex < -2 || mCurrentIndex > getDataSize() - 1 + 2;
                if (!outOfRange) {
                    float currentTouchY = event.getY();
                    // Only the last move's delta is kept, so the fling speed on up is the pixels
                    // covered by the final move event.
                    scrollDistance = currentTouchY - lastTouchY;
                    moveItems(scrollDistance);
                    lastTouchY = currentTouchY;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Since down resets scrollDistance to 0, a tap with no move always snaps instead
                // of flinging.
                if (Math.abs(scrollDistance) > flingMinSpeed) {
                    flinging = true;
                    // The runnable is reused with a new speed rather than rebuilt.
                    if (null == flingRunnable) {
                        flingRunnable = new FlingRunnable(scrollDistance);
                    } else {
                        flingRunnable.mSpeed = scrollDistance;
                    }
                    post(flingRunnable);
                } else {
                    snapToNearestItem();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                snapToNearestItem();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 使所有选项移动相同距离
     *
     * @param distance 移动距离
     */
    private void moveItems(float distance) {
        // Normalisation must run before dis is computed, so the row offsets use the baseline after
        // any jump by one item height.
        selectedTextBaseline += distance;
        normalizeCurrentIndex();
        // dis > 0 means the content has moved up from rest. Neighbouring rows move by dis times a
        // scale, so their spacing to the centre row changes while dragging.
        float dis = selectedTextBase - selectedTextBaseline;
        if (dis > 0) {
            upperTextY = upperTextBase - (dis * upperScale);
            upperOuterTextY = upperOuterTextBase - dis * upperScale;
            lowerTextY = lowerTextBase - lowerScale * dis;
            lowerOuterTextY = lowerOuterTextBase - dis * upperScale;
        } else {
            upperTextY = upperTextBase - lowerScale * dis;
            upperOuterTextY = upperOuterTextBase - dis * upperScale;
            lowerTextY = lowerTextBase - dis * upperScale;
            lowerOuterTextY = lowerOuterTextBase - dis * upperScale;
        }
        invalidate();
    }

    /**
     * 校正当前选项索引值，以保证选项基线少的变化
     */
    private void normalizeCurrentIndex() {
        // Steps only when both ascent and descent lie beyond the divider, i.e. the selected text
        // has fully left the band. Each step moves the baseline back by one item height, keeping
        // it within about one item of rest.
        while (selectedTextBaseline + selectedAscent < topLineY && selectedTextBaseline + selectedDescent < topLineY) {
            mCurrentIndex = mCurrentIndex + 1;
            selectedTextBaseline += selectItemHeight;
            if (onItemChangeListener != null && mCurrentIndex >= 0) {
                getDataSize();
            }
        }
        while (
            selectedTextBaseline + selectedAscent > bottomLineY &&
                selectedTextBaseline + selectedDescent > bottomLineY) {
            mCurrentIndex = mCurrentIndex - 1;
            selectedTextBaseline -= selectItemHeight;
            if (onItemChangeListener != null) {
                if (mCurrentIndex >= 0 && mCurrentIndex < getDataSize()) {
                    getDataSize();
                }
            }
        }
    }

    /**
     * 滑动到对应的item上
     */
    private void snapToNearestItem() {
        // Distance back to the resting baseline. Past the ends, extra item heights are added so
        // the snap carries the index back to the first or last item. For example, index -2 adds -2
        // band heights and moves up two items to index 0.
        float distance = selectedTextBase - selectedTextBaseline;
        if (mCurrentIndex < 0) {
            distance = distance + mCurrentIndex * (selectItemHeight);
        }
        if (mCurrentIndex > getDataSize() - 1) {
            distance = distance + (mCurrentIndex - (getDataSize() - 1)) * (selectItemHeight);
        }
        if (snapRunnable == null) {
            snapRunnable = new SnapRunnable(distance);
        } else {
            // Cancels a pending snap chain before reuse so two chains never step the same offset.
            removeCallbacks(snapRunnable);
            snapRunnable.offset = distance;
        }
        post(snapRunnable);
    }

    /**
     * 对item进行复位的工具类
     */
    final class SnapRunnable implements Runnable {
        /**
         * Remaining distance to move; a positive value moves the content down.
         */
        float offset;

        SnapRunnable(float distance) {
            offset = distance;
        }

        @Override
        public final void run() {
            // Moves scrollStep every 10 ms and finishes with the remainder. For example, 25 px
            // with a 10 px step takes moves of 10, 10 and 5.
            if (Math.abs(offset) < scrollStep) {
                moveItems(offset);
                return;
            }
            if (offset > 0) {
                offset -= scrollStep;
                moveItems(scrollStep);
            } else {
                offset += scrollStep;
                moveItems(-scrollStep);
            }
            postDelayed(this, 10);
        }
    }

    /**
     * 滑动 工具类
     */
    final class FlingRunnable implements Runnable {
        /**
         * Pixels moved per 20 ms frame; the sign gives the direction.
         */
        float mSpeed;

        FlingRunnable(float velocity) {
            mSpeed = velocity;
        }

        @Override
        public final void run() {
            if (Math.abs(mSpeed) < flingMinSpeed) {
                flinging = false;
                snapToNearestItem();
                return;
            }
            // Speed decays by 1.1 each frame, e.g. 30 becomes about 27.3, then 24.8. Once it drops
            // below flingMinSpeed, the fling hands over to a snap.
            mSpeed = mSpeed / 1.1f;
            moveItems(mSpeed);
            boolean outOfRange = mCurrentIndex < -2 || mCurrentIndex > getDataSize() - 1 + 2;
            if (outOfRange) {
                // 超出范围时速度置0，下次执行时回弹到最近的选项
                mSpeed = 0;
            }
            postDelayed(this, 20);
        }
    }

    /**
     * 设置数据源
     *
     * @param data 数据源
     */
    public void setDataList(ArrayList<String> data) {
        // The data is copied into the view's own list, so later changes to the caller's list are
        // not seen. Null or empty data leaves the list empty. mCurrentIndex is not changed here.
        mDataList.clear();
        if (data != null && !data.isEmpty()) {
            mDataList.addAll(data);
        }
        requestLayout();
    }

    /**
     * 设置数据源
     *
     * @param data 数据集合
     * @param selectIndex 选中值
     */
    public void setDataList(ArrayList<String> data, int selectIndex) {
        // The index is assigned before the list is swapped and is not range-checked.
        mCurrentIndex = selectIndex;
        setDataList(data);
    }

    /**
     * 设置数据源
     *
     * @param data 数据集合
     * @param slelectValue 选中值
     */
    public void setDataList(ArrayList<String> data, String slelectValue) {
        // The first matching entry wins. With no match, null or empty data, or an empty value, the
        // index falls back to 0.
        mCurrentIndex = 0;
        if (data != null && !data.isEmpty() && !TextUtils.isEmpty(slelectValue)) {
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(data.get(i), slelectValue)) {
                    mCurrentIndex = i;
                    break;
                }
            }
        }
        setDataList(data);
    }

    /**
     * 设置选中项的索引
     *
     * @param currentIndex 索引值
     */
    public void setCurrentIndex(int currentIndex) {
        mCurrentIndex = currentIndex;
    }

    /**
     * 返回数据源数量
     *
     * @return 数据源数量
     */
    public int getDataSize() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * 设置选中项高度
     *
     * @param selectItemHeight 选中项高度
     */
    public void setSelectItemHeight(float selectItemHeight) {
        this.selectItemHeight = selectItemHeight;
    }

    /**
     * 设置选中项字号
     *
     * @param selectTextSize 选中项字号
     */
    public void setSelectTextSize(float selectTextSize) {
        this.selectTextSize = selectTextSize;
        selectPaint.setTextSize(selectTextSize);
        requestLayout();
    }

    /**
     * 设置选中项字体颜色
     *
     * @param selectTextColor 选中项字体颜色
     */
    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
    }

    /**
     * 设置非选中项字号
     *
     * @param normalTextSize 非选中项字号
     */
    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
        normalPaint.setTextSize(normalTextSize);
        requestLayout();
    }

    /**
     * 设置非选中项字体颜色
     *
     * @param normalTextColor 非选中项字体颜色
     */
    public void setNormalTextColor(int normalTextColor) {
        this.mNormalTextColor = normalTextColor;
    }

    /**
     * 设置单位符号
     *
     * @param unitText 单位符号
     */
    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }

    /**
     * 设置单位符号字号
     *
     * @param unitTextSize 单位符号字号
     */
    public void setUnitTextSize(float unitTextSize) {
        this.unitTextSize = unitTextSize;
    }

    /**
     * 设置单位符号字体颜色
     *
     * @param unitTextColor 单位符号字体颜色
     */
    public void setUnitTextColorColor(int unitTextColor) {
        this.unitTextColor = unitTextColor;
    }

    /**
     * 设置单位符号左边距
     *
     * @param unitMarginLeft 单位符号左边距
     */
    public void setUnitMarginLeft(float unitMarginLeft) {
        this.unitMarginLeft = unitMarginLeft;
    }

    /**
     * 设置分隔线宽度
     *
     * @param dividerLineWidth 分隔线宽度
     */
    public void setDividerLineWidth(float dividerLineWidth) {
        this.dividerLineWidth = dividerLineWidth;
    }

    /**
     * 设置分隔线颜色
     *
     * @param dividerLineColor 分隔线颜色
     */
    public void setDividerLineColor(int dividerLineColor) {
        this.dividerLineColor = dividerLineColor;
    }

    /**
     * 设置数据项偏移量
     *
     * @param offset 数据项偏移量
     */
    public void setNormalOffset(float offset) {
        normalTextOffset = offset;
    }

    /**
     * 设置设置最小滑动速度
     *
     * @param flingMinSpeed 最小滑动速度
     */
    public void setFlingMinSpeed(float flingMinSpeed) {
        this.flingMinSpeed = flingMinSpeed;
    }

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        onItemChangeListener = listener;
    }

    public void setOnScrollStopListener(OnScrollStopListener listener) {
        onScrollStopListener = listener;
    }

    public interface OnItemChangeListener {}

    public interface OnScrollStopListener {}
}
