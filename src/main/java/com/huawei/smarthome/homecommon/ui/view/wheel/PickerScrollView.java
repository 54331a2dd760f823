/*
 * A vertical wheel picker view that draws a list of Pickers around a centred selected row and
 * changes the selection by drag or tap. Data comes in through setData or setWheelAdapter, and
 * onMeasure must run before onDraw paints anything. onTouchEvent first passes each event to the
 * tap detector, then to the down, move or up handler. Moves shift scrollOffset and step the
 * selection one row at a time; release clears the offset and reports the centred item. In circular
 * mode the list itself is rotated so that the selected item stays at or near the middle index.
 */
package com.huawei.smarthome.homecommon.ui.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.FeedbackPlayer;
import cafebabe.CommonUtils3;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.WheelAdapter2;

import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.Pickers;

import java.util.ArrayList;
import java.util.List;

public class PickerScrollView extends View {
    private static final String TAG = PickerScrollView.class.getSimpleName();

    /**
     * Half of itemHeight; the spacing between drawn rows is this value times 2.8, and drag
     * thresholds use the same figure.
     */
    private float halfItemHeight;

    private Paint mPaint;

    private Paint secondaryPaint;

    private Paint dividerPaint;

    private float selectedTextY;

    /**
     * Vertical drag distance in pixels not yet turned into a selection step; every row is drawn
     * shifted by it, and it is reset to 0 on release.
     */
    private float scrollOffset;

    private int mViewWidth;

    private float lastTouchY;

    /**
     * Rows in display order; in circular mode this list is rotated in place, so index 0 is not a
     * fixed item.
     */
    private List<Pickers> mDataList;

    private int selectedIndex;

    private OnSelectListener selectListener;

    private OnScrollClickListener scrollClickListener;
    private int selectedTextColor;

    private int initialTextColor;

    private int otherTextColor;

    private int dividerColor;

    private boolean dividerVisible;

    private String mUnit;

    /**
     * Copy of the last ACTION_DOWN, used only to spot a short tap when the finger is lifted.
     */
    private MotionEvent mCurrentDownEvent;

    /**
     * Stays false until onMeasure has set viewHeight and row sizes; onDraw does nothing before
     * then.
     */
    private boolean isInited;

    private int viewHeight;

    // view每行的高度  默认56dp
    private float dividerSpacing = ScreenLayoutUtils.dipToPx(getContext(), 56.0f);

    private float itemTextSize = ScreenLayoutUtils.dipToPx(getContext(), 16.0f);

    private float otherTextOffset = ScreenLayoutUtils.dipToPx(getContext(), 36.0f);

    private float selectedTextSize = ScreenLayoutUtils.dipToPx(getContext(), 18.0f);

    private float itemHeight;

    private boolean circularScroll;

    private boolean scrollable;
    private WheelAdapter2 wheelAdapter;

    public PickerScrollView(@NonNull Context context) {
        super(context);
        init();
    }

    public PickerScrollView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 给自定义控件设置适配器
     *
     * @param wheelAdapter 适配器
     */
    public void setWheelAdapter(WheelAdapter2 wheelAdapter) {
        // A null adapter is stored but leaves the current rows as they are.
        this.wheelAdapter = wheelAdapter;
        if (wheelAdapter == null) {
            return;
        }
        if (mDataList != null) {
            mDataList.clear();
        } else {
            mDataList = new ArrayList<>(10);
        }

        // Each item becomes a Pickers whose second value is its adapter position as a string, for
        // example "0", "1", "2".
        int count = this.wheelAdapter.getItemsCount();
        for (int i = 0; i < count; i++) {
            mDataList.add(new Pickers(this.wheelAdapter.getItem(i), String.valueOf(i)));
        }
        // 初始化时显示的数据
        selectedIndex = mDataList.size() / 2;
        invalidate();
    }

    /**
     * 设置选中回调
     *
     * @param selectListener 选中回调
     */
    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 点击翻转
     *
     * @param scrollClickListener 回调
     */
    public void setOnScrollClickListener(OnScrollClickListener scrollClickListener) {
        this.scrollClickListener = scrollClickListener;
    }

    /**
     * 设置表盘数据集合
     *
     * @param dataList 集合
     */
    public void setData(List<Pickers> dataList) {
        // A list passed in is kept rather than copied, so circular rotation reorders the caller's
        // list.
        if (dataList == null) {
            Logger.printLog(true, TAG, "dataList is null");
            mDataList = CommonUtils3.newZeroCapacityList();
        } else {
            mDataList = dataList;
        }
        // 初始化时显示的数据
        selectedIndex = mDataList.size() / 2;
        invalidate();
    }

    /**
     * 获取选择的item内容
     *
     * @return String
     */
    public String getSelectedItem() {
        // Returns null when there is no list or the index is outside it, for example when the list
        // is empty.
        if (mDataList == null) {
            return null;
        }
        if (selectedIndex < 0 || selectedIndex >= mDataList.size()) {
            return null;
        }
        return mDataList.get(selectedIndex).getShowContent();
    }

    /**
     * 按点击方向移动一项
     *
     * @param delta -1 向后移动，1 向前移动
     */
    public final void moveSelection(int delta) {
        // -1 advances to the next item and 1 goes back, matching the values sent to
        // OnScrollClickListener for taps below and above the centre.
        if (delta == -1) {
            if (circularScroll) {
                // No bounds check is needed here because setSelected rotates the list and pulls
                // the index back toward the middle.
                selectedIndex++;
            } else {
                if (mDataList == null) {
                    return;
                }
                int limitedPos = mDataList.size() - 1;
                if (selectedIndex >= limitedPos) {
                    return;
                } else {
                    selectedIndex++;
                }
            }
        }
        if (delta == 1) {
            if (circularScroll) {
                selectedIndex--;
            } else {
                if (selectedIndex <= 0) {
                    return;
                } else {
                    selectedIndex--;
                }
            }
        }
        // In circular mode this re-centres the list; otherwise it only redraws.
        setSelected(selectedIndex);
    }

    /**
     * 确保中间显示的内容跟选项内容一致
     *
     * @param index 所选内容下标
     */
    public void setSelected(int index) {
        // The index is taken as given; in non-circular mode it is not range-checked here.
        selectedIndex = index;
        if (circularScroll) {
            int size = mDataList == null ? 0 : mDataList.size();
            // Rotates the list until the chosen item sits at index size/2. With 5 items
            // [a,b,c,d,e] and index 4, distance is -2, so the head moves to the tail twice, giving
            // [c,d,e,a,b] with index 2 still pointing at e.
            int distance = size / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    moveHeadToTail();
                    selectedIndex--;
                }
            } else {
                for (int i = 0; i < distance; i++) {
                    moveTailToHead();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    /**
     * 设置是否循环滚动
     *
     * @param needMakeMore 是否循环滚动
     */
    public void setCircularScroll(boolean needMakeMore) {
        this.circularScroll = needMakeMore;
        invalidate();
    }

    /**
     * 将首项移到尾部
     */
    private void moveHeadToTail() {
        // Does nothing on a null or empty list, so rotations on no data are harmless.
        if (StringUtils3.isListEmpty(mDataList)) {
            return;
        }
        Pickers head = CommonUtils3.first(mDataList);
        mDataList.remove(0);
        mDataList.add(head);
    }

    /**
     * 将尾项移到首部
     */
    private void moveTailToHead() {
        if (StringUtils3.isListEmpty(mDataList)) {
            return;
        }
        // Removing by index before inserting at 0 keeps the size unchanged.
        Pickers tail = mDataList.get(mDataList.size() - 1);
        mDataList.remove(mDataList.size() - 1);
        mDataList.add(0, tail);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();
        // Row height is one eighth of the measured height. For an 800 px view, itemHeight is 100,
        // halfItemHeight is 50 and row spacing is 140.
        itemHeight = viewHeight / 8f;
        halfItemHeight = itemHeight / 2;
        isInited = true;
        invalidate();
    }

    private void init() {
        selectedIndex = 0;
        mDataList = new ArrayList<>();

        // 中间字体大小
        selectedTextSize = ScreenLayoutUtils.dipToPx(getContext(), 18.0f);
        // 其他项字体大小
        itemTextSize = ScreenLayoutUtils.dipToPx(getContext(), 16.0f);
        // 其他项文字偏移量
        otherTextOffset = ScreenLayoutUtils.dipToPx(getContext(), 36.0f);

        // Temporary row sizes until onMeasure replaces them with values based on the view height.
        itemHeight = selectedTextSize;
        halfItemHeight = itemTextSize;

        wheelAdapter = null;
        selectedTextColor = ContextCompat.getColor(getContext(), R.color.common_emui_text_primary_activated_color);
        initialTextColor = ContextCompat.getColor(getContext(), R.color.common_emui_text_primary_activated_color);
        otherTextColor = ContextCompat.getColor(getContext(), R.color.emui_color_text_primary);
        scrollable = true;
        dividerColor = ContextCompat.getColor(getContext(), R.color.home_common_divider_color);
        dividerVisible = true;
        mUnit = "";
        // Circular scrolling is on by default; setCircularScroll turns it off.
        circularScroll = true;
        scrollable = true;

        scrollOffset = 0;
        isInited = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(initialTextColor);

        secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryPaint.setStyle(Paint.Style.FILL);
        secondaryPaint.setTextAlign(Paint.Align.CENTER);
        secondaryPaint.setColor(initialTextColor);

        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(ScreenLayoutUtils.dipToPx(getContext(), 0.25f));
        dividerPaint.setStrokeCap(Paint.Cap.ROUND);
        dividerPaint.setColor(dividerColor);
        // 设置滚动反馈音量
        FeedbackPlayer.getInstance().volume = 0.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInited) {
            return;
        }

        if (canvas == null) {
            Logger.printError(true, TAG, "canvas is null");
            return;
        }

        // 计算当前中间项文字的透明度
        float opacity = (float) (1.0 - Math.pow(scrollOffset / (viewHeight / 4f), 2));
        // 预防一次滑动距离过大，计算出负数
        if (opacity < 0) {
            opacity = 0;
        }
        // 中间的文字
        mPaint.setTypeface(Typeface.create("HwChinese-medium", Typeface.NORMAL));
        mPaint.setTextSize(selectedTextSize);
        mPaint.setColor(selectedTextColor);
        // Maps opacity to an alpha of 30 to 255. The 0.8775 example gives about 227, and a fully
        // faded row still keeps an alpha of 30.
        mPaint.setAlpha((int) (opacity * 225 + 30));

        float x = mViewWidth / 2f;
        float y = viewHeight / 2f + scrollOffset;
        // 中间项居中
        Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        // Moves the baseline so the glyphs centre on y; the tap detector also uses this value to
        // tell taps above from taps below.
        selectedTextY = (y - (fontMetrics.bottom / 2f + fontMetrics.top / 2f));
        int actualLimit = selectedIndex;

        // 中间文字的内容
        String selectedText = "";
        if (mDataList != null && actualLimit >= 0 && actualLimit < mDataList.size()) {
            // The unit is added after a space; with an empty unit, a trailing space remains.
            selectedText = mDataList.get(actualLimit).getShowContent() + " " + mUnit;
        }
        canvas.drawText(selectedText, x, selectedTextY, mPaint);
        float alphaTopY = viewHeight / 2f;

        // 绘制分割线
        if (canvas != null && dividerVisible) {
            // The two divider lines frame the centre row at h/2 plus or minus half of
            // dividerSpacing, which is 56 dp, and they do not move with the drag.
            float halfDivider = dividerSpacing / 2;
            float lineY = alphaTopY + halfDivider;
            float lineY2 = alphaTopY - halfDivider;
            canvas.drawLine(0, lineY, getWidth(), lineY, dividerPaint);
            canvas.drawLine(0, lineY2, getWidth(), lineY2, dividerPaint);
        }

        // 中间位置上方的文字
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawOtherText(canvas, i, -1);
        }
        // 中间位置下方的文字
        int size = mDataList == null ? 0 : mDataList.size();
        for (int i = 1; (selectedIndex + i) < size; i++) {
            drawOtherText(canvas, i, 1);
        }
    }

    /**
     * Draws the neighbour at distance position from the centre; type -1 means above and 1 means
     * below.
     */
    private void drawOtherText(Canvas canvas, int position, int type) {
        if (canvas == null) {
            return;
        }
        if (type != 1 && type != -1) {
            return;
        }
        // A new Paint is made for each row on every draw, so setting the shader for row 2 does not
        // affect other rows.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(itemTextSize);
        paint.setColor(otherTextColor);
        paint.setTextAlign(Paint.Align.CENTER);
        // Together with the next line this gives y = h/2 + type*spacing*position + scrollOffset,
        // so rows on both sides shift by the drag in the same direction.
        float d = halfItemHeight * 2.8f * position + scrollOffset * type;
        float y = viewHeight / 2f + d * type;
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // The otherTextOffset term pushes rows further from the centre by half of 36 dp: up for
        // rows above, down for rows below.
        float baselineY = (y - (fontMetrics.bottom / 2f + (-type * (otherTextOffset / 2)) + fontMetrics.top / 2f));
        // 距中间第二项的文字设置渐变
        if (position == 2) {
            if (type == 1) {
                Shader gradient = new LinearGradient(0, baselineY, 0, baselineY + 36,
                        ContextCompat.getColor(getContext(), R.color.picker_scroll_view_color_light),
                        ContextCompat.getColor(getContext(), R.color.picker_scroll_view_color_heavy), Shader.TileMode.MIRROR);
                paint.setShader(gradient);
            } else {
                Shader gradient = new LinearGradient(0, baselineY, 0, baselineY + 36,
                        ContextCompat.getColor(getContext(), R.color.picker_scroll_view_color_heavy),
                        ContextCompat.getColor(getContext(), R.color.picker_scroll_view_color_light), Shader.TileMode.MIRROR);
                paint.setShader(gradient);
            }
        }
        // The list position this row shows, for example 3 rows below index 5 gives index 8.
        int actualIndex = selectedIndex + position * type;
        if (mDataList != null && (mDataList.size() > actualIndex || actualIndex < 0)) {
            Pickers data = mDataList.get(actualIndex);
            if (data == null) {
                return;
            }
            canvas.drawText(data.getShowContent(), mViewWidth / 2f, baselineY, paint);
        }
    }

    /**
     * 设置单位
     *
     * @param unit 单位
     */
    public void setScaleUnit(String unit) {
        // Only affects the centre text, which is shown as content, a space, then this unit.
        mUnit = unit;
    }

    /**
     * 处理按下
     *
     * @return true处理完成  false分发事件
     */
    private boolean parseActionDown(MotionEvent event) {
        if (event != null) {
            // The starting point for doMove's first delta; scrolling is re-enabled on each new
            // press.
            lastTouchY = event.getY();
            scrollable = true;
        }
        return true;
    }

    /**
     * 处理抬起
     *
     * @return true处理完成  false分发事件
     */
    private boolean parseActionUp(MotionEvent event) {
        // A drag left partway between rows is dropped, so the wheel snaps back to the current row.
        scrollOffset = 0;
        boolean hasSelectListener = selectListener != null && mDataList != null;
        if (hasSelectListener) {
            int size = mDataList.size();
            // int 越界
            if (size <= selectedIndex) {
                Logger.printLog(true, TAG, "performSelect ArrayIndexOutOfBounds");
            } else {
                selectListener.onSelect(mDataList.get(selectedIndex));
            }
        } else {
            Logger.printError(true, TAG, "mSelectListener or mDataList is null");
        }
        invalidate();
        return true;
    }

    /**
     * 处理超出点击范围的移动
     *
     * @return true处理完成  false分发事件
     */
    private boolean doMove(MotionEvent event) {
        if (event != null) {
            // Adds the finger movement since the last event; a positive value means a drag
            // downward.
            scrollOffset += (event.getY() - lastTouchY);
            // A step is taken once the drag passes half a row of halfItemHeight * 2.8. Subtracting
            // a full row afterwards keeps the offset within about ±half a row, so the text does not
            // jump.
            if (scrollOffset > halfItemHeight * 2.8f / 2f) {
                if (circularScroll) {
                    // In circular mode the index stays the same and the list rotates, so the
                    // previous item slides into the centre.
                    moveTailToHead();
                } else {
                    if (selectedIndex > 0) {
                        selectedIndex = selectedIndex - 1;
                        scrollable = true;
                    } else {
                        // At the first item the step is refused and the redraw below is skipped,
                        // but the offset is still reduced by a row.
                        scrollable = false;
                    }
                }
                // With 140 px spacing and a 70 px threshold, a drag of 80 steps once and leaves an
                // offset of -60.
                scrollOffset = scrollOffset - halfItemHeight * 2.8f;
                FeedbackPlayer.getInstance().playFeedback(true, 2);
            } else if (scrollOffset < halfItemHeight * -2.8f / 2f) {
                if (circularScroll) {
                    // Rotating head to tail brings the next item into the centre while the index
                    // stays fixed.
                    moveHeadToTail();
                } else {
                    int size = mDataList == null ? 0 : mDataList.size();
                    int max = size - 1;
                    if (selectedIndex < max) {
                        selectedIndex = selectedIndex + 1;
                        scrollable = true;
                    } else {
                        scrollable = false;
                    }
                }
                FeedbackPlayer.getInstance().playFeedback(true, 2);
                scrollOffset = scrollOffset + halfItemHeight * 2.8f;
            } else {
                Object[] logInfo = {"doMove else branch"};
                Logger.writeLog(TAG, Logger.joinLogParts(logInfo, "|"));
                Logger.writeLogFile(TAG, logInfo);
            }
            // The delta is measured per event, so one long move event can step at most one row.
            lastTouchY = event.getY();
            if (scrollable) {
                invalidate();
            }
        }
        return true;
    }

    public void setDividerVisible(boolean visible) {
        this.dividerVisible = visible;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // Tap detection runs before the usual handling, so a short tap also goes through
        // parseActionUp and reports onSelect.
        parseTouchEvent(event);
        boolean touchResult = true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchResult = parseActionDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                touchResult = doMove(event);
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is treated like a release: the offset is reset and the selection
            // reported.
            case MotionEvent.ACTION_CANCEL:
                touchResult = parseActionUp(event);
                break;
            default:
                break;
        }
        return touchResult;
    }

    /**
     * 处理误差点击事件
     *
     * @param event 事件
     */
    private void parseTouchEvent(MotionEvent event) {
        if (event == null) {
            return;
        }
        // getAction is compared whole, so pointer index bits in multi-touch events send them to
        // the log branch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mCurrentDownEvent != null) {
                // 当抬手和按下时间差点击屏幕200毫秒内,则判定为误差点击,需手动添加手势事件
                boolean isClickTime = (event.getEventTime() - mCurrentDownEvent.getEventTime()) <= 200;
                // 按下与抬起位置距离小于100像素
                boolean isMove = ((int) event.getX() - (int) mCurrentDownEvent.getX())
                        * ((int) event.getX() - (int) mCurrentDownEvent.getX())
                        + ((int) event.getY() - (int) mCurrentDownEvent.getY())
                        * ((int) event.getY() - (int) mCurrentDownEvent.getY()) < 100 * 100;
                if (isClickTime && isMove) {
                    // A press below the centre baseline sends -1 and a press above sends 1, the
                    // same values moveSelection takes.
                    if (mCurrentDownEvent.getY() - selectedTextY > 0) {
                        if (scrollClickListener != null) {
                            scrollClickListener.onClick(-1);
                        }
                    } else {
                        if (scrollClickListener != null) {
                            scrollClickListener.onClick(1);
                        }
                    }
                    mCurrentDownEvent = null;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // obtain stores a copy because the system may reuse the MotionEvent it passes in.
            mCurrentDownEvent = MotionEvent.obtain(event);
        } else {
            Object[] logInfo = {"parseTouchEvent else branch"};
            Logger.writeLog(TAG, Logger.joinLogParts(logInfo, "|"));
            Logger.writeLogFile(TAG, logInfo);
        }
    }

    /**
     * 表盘选择内容接口回调
     *
     */
    public interface OnSelectListener {
        /**
         * 选中内容回调
         *
         * @param pickers 数据
         */
        void onSelect(Pickers pickers);
    }

    /**
     * 滚动点击事件
     *
     */
    public interface OnScrollClickListener {
        /**
         * 点击滚动
         *
         * @param flag flag
         */
        void onClick(int flag);
    }
}
