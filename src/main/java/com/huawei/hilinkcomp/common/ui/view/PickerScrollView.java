/*
 * Draws a vertical wheel picker on a canvas: the selected entry sits between two fixed divider
 * lines with an optional unit beside it, and the other entries are stacked above and below it,
 * fading with distance from the centre. Data comes from setWheelAdapter or setData into dataList,
 * and currentSelected is the index drawn at the centre. Dragging shifts the column by moveLen.
 * Past half a row the list is rotated one place, or the index is stepped when not circular, and
 * lifting the finger snaps moveLen back to zero. rotation counts those rotations so setSelected
 * can map adapter positions, and drawing waits for onMeasure.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.WheelAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择器控件
 */
public class PickerScrollView extends View {
    private static final String TAG = "PickerScrollView";

    /**
     * Row spacing in multiples of minTextSize; with minTextSize 25 px one row is 70 px.
     */
    private static final float MARGIN_ALPHA = 2.8f;

    /**
     * Used as a divisor of 2 to find the view's centre and half of the font metric extents.
     */
    private static final float TEXT_SIZE_RATIO = 2.0f;

    /**
     * The fade reaches zero at a quarter of the view height from the centre; see parabola.
     */
    private static final float HEIGHT_RATIO = 4.0f;

    /**
     * Divides the measured height to get the text size in onMeasure.
     */
    private static final float VIEW_HEIGHT_RATIO = 8.0f;

    private static final float STROKE_WIDTH_RATIO = 0.5f;

    /**
     * Serves as 1 in several roles: the first neighbour offset, the downward direction sign in
     * drawOtherText and the offset from size to last index.
     */
    private static final int DEFAULT_VALUE = 1;

    /**
     * Serves as 2 in several roles: it halves values, squares the ratio in parabola and is the
     * fewest entries for which touches move the wheel.
     */
    private static final int DATA_SIZE_RATIO = 2;

    /**
     * Direction sign passed to drawOtherText for entries above the centre.
     */
    private static final int DRAW_TOP_TEXT_VIEW = -1;

    /**
     * Returned as the string "-1" by getSelectedItem when there is nothing to select.
     */
    private static final int EXCEPTION_DATA_VALUE = -1;

    /**
     * These sizes are converted from dp once, when the class is first initialized, using the
     * application context.
     */
    private static final float UNIT_SIZE = DensityUtils.dipToPx(App.getApplication(), 16.0f);

    private static final float NORMAL_TEXT_SIZE = DensityUtils.dipToPx(App.getApplication(), 15.0f);

    private static final float SELECTED_HEIGHT = DensityUtils.dipToPx(App.getApplication(), 56.0f);

    private static final float NORMAL_HEIGHT = DensityUtils.dipToPx(App.getApplication(), 36.0f);

    private static final float SELECTED_TEXT_SIZE = DensityUtils.dipToPx(App.getApplication(), 18.0f);

    /**
     * 选择器画笔透明度30f
     */
    private static final float MIN_TEXT_ALPHA = 30.0f;
    /**
     * 选择器画笔透明度255f
     */
    private static final float MAX_TEXT_ALPHA = 255.0f;
    private WheelAdapter wheelAdapter = null;
    private float maxTextSize = SELECTED_TEXT_SIZE;
    /**
     * Recomputed in onMeasure as one sixteenth of the view height; drawing uses it only for the
     * row spacing and the drag threshold.
     */
    private float minTextSize = NORMAL_TEXT_SIZE;
    /**
     * Measured size cached in onMeasure; every position in drawData is derived from these two
     * values.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * 选中数据项的颜色
     */
    private int selectedColor;
    /**
     * 数据项文字颜色
     */
    private int colorText;
    /**
     * 两侧数据项的颜色
     */
    private int normalColor;
    /**
     * 分隔线颜色
     */
    private int lineColor;
    /**
     * 选择器的单位
     */
    private String unit = "";
    /**
     * 居中的画笔
     */
    private Paint paint;
    /**
     * 单位画笔
     */
    private Paint unitsPaint;
    /**
     * 分隔线的画笔
     */
    private Paint linesPaint;
    /**
     * 数据集合
     */
    private List<PickerScrollView.Pickers> dataList;
    /**
     * 是否可以持续循环
     */
    private boolean isCircularScroll = DEFAULT_VALUE != 0;
    /**
     * 上次触摸的Y坐标
     */
    private float lastDownY;
    /**
     * 移动距离
     */
    private float moveLen = 0;
    /**
     * 当前选择的数据
     */
    private int currentSelected;
    /**
     * 是否初始化
     */
    private boolean isInit = false;
    /**
     * 数据文字的偏移量
     */
    private int textOffset = 0;
    /**
     * 是否可以刷新
     */
    private boolean isEnableFresh = true;
    /**
     * 单位坐标的偏移量
     */
    private int unitOffSize = 0;
    /**
     * Net number of head-to-tail moves applied to dataList since it was last set
     */
    private int rotation = 0;

    /**
     * Both constructors set up the paints and colors through init.
     */
    public PickerScrollView(@NonNull Context context) {
        super(context);
        init();
    }

    public PickerScrollView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 设置数据集合
     *
     * @param wheelAdapter wheelAdapter
     */
    public void setWheelAdapter(WheelAdapter wheelAdapter) {
        // A null adapter is ignored and the current data stays.
        if (wheelAdapter != null) {
            this.wheelAdapter = wheelAdapter;
            dataList = new ArrayList<>();
            rotation = 0;
            int itemsCount = wheelAdapter.getItemsCount();
            for (int itemsPosition = 0; itemsPosition < itemsCount; itemsPosition++) {
                dataList.add(new Pickers(wheelAdapter.getItem(itemsPosition)));
            }
            // Adapter items replace whatever dataList held before. The selection is then
            // reset to the middle index, e.g. 7 entries give 3.
            currentSelected = dataList.size() / DATA_SIZE_RATIO;
            invalidate();
        }
    }

    /**
     * 设置数据集合
     *
     * @param data data
     */
    public void setData(List<Pickers> data) {
        // The given list is kept, not copied, so scrolling later reorders the caller's list in
        // place; a null list is ignored.
        if (data != null) {
            dataList = data;
            rotation = 0;
            // Like setWheelAdapter, the centre index starts at the middle, e.g. 4 entries give 2,
            // and rotation restarts at zero because the list is in its given order.
            currentSelected = data.size() / DATA_SIZE_RATIO;
            invalidate();
        }
    }

    /**
     * 获取当前选中的数据
     *
     * @return 获取当前选中的数据
     */
    public String getSelectedItem() {
        // Returns "-1" when there is no list or the index lies past its end.
        if (dataList == null || currentSelected >= dataList.size()) {
            return String.valueOf(EXCEPTION_DATA_VALUE);
        }
        return dataList.get(currentSelected).getShowContent();
    }

    /**
     * 设置选中的数据
     *
     * @param posit 数据位置
     */
    public void setSelected(int posit) {
        // Outside circular mode the position is taken as the index unchanged.
        currentSelected = posit;
        if (isCircularScroll && dataList != null) {
            if (!dataList.isEmpty()) {
                // Undoes the rotation to find where the adapter position now sits, keeping the
                // result in 0..size-1 even when posit - rotation is negative. E.g. 7 items after 2
                // head-to-tail moves are ordered 2,3,4,5,6,0,1; posit 1 gives (1-2)%7 = -1, then
                // (-1+7)%7 = 6, which is the index of item 1.
                currentSelected = ((posit - rotation) % dataList.size() + dataList.size()) % dataList.size();
            }
            int cent = dataList.size() / DATA_SIZE_RATIO;
            // The list is then rotated until that item sits at the middle index, and
            // currentSelected steps along with each move. Continuing the example, cent 3 and index
            // 6 give distance -3, so three head-to-tail moves bring the item to index 3.
            int distance = cent - currentSelected;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    moveHeadToTail();
                    currentSelected--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    moveTailToHead();
                    currentSelected++;
                }
            } else {
                FileLogger.warn(5, TAG, FileLogger.joinArgs(new Object[]{"setSelected distance is zero"}));
            }
        }
        invalidate();
        // 设置语音播报控件内容
        if (wheelAdapter != null && posit < wheelAdapter.getItemsCount()) {
            // The accessibility text uses the adapter item at posit, not the rotated list.
            setContentDescription(wheelAdapter.getItem(posit));
        }
    }

    /**
     * 由第一个位置移动到最后位置
     */
    private void moveHeadToTail() {
        // Rotates the list one place to the left, so the entry below the centre moves into the
        // centre; rotation counts this as +1.
        Pickers head = dataList.get(0);
        dataList.remove(0);
        dataList.add(head);
        rotation++;
    }

    /**
     * 由最后一个位置移动到第一个位置
     */
    private void moveTailToHead() {
        // Rotates the list one place to the right, bringing the entry above the centre into it;
        // rotation counts this as -1.
        Pickers tail = dataList.get(dataList.size() - DEFAULT_VALUE);
        dataList.remove(dataList.size() - DEFAULT_VALUE);
        dataList.add(0, tail);
        rotation--;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // 根据控件高度计算字体大小
        float textSize = viewHeight / VIEW_HEIGHT_RATIO;
        // E.g. a 400 px tall view gives minTextSize 25, a row step of 70 px and a fade radius of
        // 100 px.
        maxTextSize = textSize;
        minTextSize = textSize / DATA_SIZE_RATIO;
        // Marks the view as measured so that onDraw may draw.
        isInit = true;
        invalidate();
    }

    /**
     * 画笔初始化
     */
    private void init() {
        // Starts with an empty list so that drawing and touch handling have a list before any data
        // is set.
        dataList = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        selectedColor = ContextCompat.getColor(getContext(), R.color.scene_temp_color);
        colorText = ContextCompat.getColor(getContext(), R.color.scene_temp_color);
        normalColor = ContextCompat.getColor(getContext(), R.color.router_text_color_3_1a);
        lineColor = ContextCompat.getColor(getContext(),R.color.router_black_20alpha_100alpha);
        paint.setColor(colorText);
        unitsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitsPaint.setStyle(Paint.Style.FILL);
        unitsPaint.setTextAlign(Paint.Align.CENTER);
        unitsPaint.setColor(colorText);
        linesPaint = new Paint();
        // Divider lines are half a dp thick.
        linesPaint.setStrokeWidth(DensityUtils.dipToPx(getContext(), STROKE_WIDTH_RATIO));
        linesPaint.setStrokeCap(Paint.Cap.ROUND);
        linesPaint.setColor(lineColor);
    }

    /**
     * 绘制
     *
     * @param canvas 绘制内容
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInit) {
            drawData(canvas);
        }
    }

    /**
     * 设置数据文字偏移量
     *
     * @param textOffset 数据文字偏移量
     */
    public void setTextOffset(int textOffset) {
        // Takes effect on the next redraw, because no invalidate is requested here; it shifts
        // every entry's text horizontally, the unit included.
        this.textOffset = textOffset;
    }

    /**
     * 设置单位X坐标偏移量
     *
     * @param unitOffSize 单位X坐标偏移量
     */
    public void setUnitOffSize(int unitOffSize) {
        // Horizontal distance of the unit from the centred text, added on top of textOffset.
        this.unitOffSize = unitOffSize;
    }

    /**
     * 绘制数据
     *
     * @param canvas 绘制内容
     */
    private void drawData(Canvas canvas) {
        // 投影
        float scale = parabola(viewHeight / HEIGHT_RATIO, moveLen);
        // 根据index绘制view
        paint.setTextSize(SELECTED_TEXT_SIZE);
        // 透明度渐变
        paint.setColor(selectedColor);
        // Alpha runs from 30 at zero weight to 255 at full weight. E.g. with a fade radius of 100
        // px and moveLen 50, scale is 1 - 0.5² = 0.75 and alpha is 30 + 0.75 × 225 = 198 after
        // truncation.
        paint.setAlpha((int) (MIN_TEXT_ALPHA + scale * (MAX_TEXT_ALPHA - MIN_TEXT_ALPHA)));
        float centerX = viewWidth / TEXT_SIZE_RATIO;
        // The centre entry follows the finger by moveLen, while the divider lines stay fixed at
        // the view centre.
        float centerPrimy = viewHeight / TEXT_SIZE_RATIO + moveLen;
        Paint.FontMetricsInt ftmc = paint.getFontMetricsInt();
        // Subtracting the mean of the font's top and bottom puts the middle of the glyph box on
        // centerPrimy, since top is negative.
        float primaryBaseline = centerPrimy - (ftmc.bottom / TEXT_SIZE_RATIO + ftmc.top / TEXT_SIZE_RATIO);
        String showContent = "";
        if (currentSelected >= 0 && currentSelected < dataList.size()) {
            showContent = dataList.get(currentSelected).getShowContent();
            // The accessibility text follows whichever entry is drawn at the centre.
            setContentDescription(showContent);
        }
        canvas.drawText(showContent, centerX + textOffset, primaryBaseline, paint);
        unitsPaint.setTextSize(UNIT_SIZE);
        unitsPaint.setColor(selectedColor);
        unitsPaint.setAlpha((int) (MIN_TEXT_ALPHA + scale * (MAX_TEXT_ALPHA - MIN_TEXT_ALPHA)));
        canvas.drawText(unit, centerX + textOffset + unitOffSize, primaryBaseline, unitsPaint);
        drawLine(canvas, viewHeight / TEXT_SIZE_RATIO);
        // 上方数据 所绘制的view 之前的数据, 但是所有数据集合中包含所有数据项
        for (int position = DEFAULT_VALUE; currentSelected - position >= 0; position++) {
            drawOtherText(canvas, position, DRAW_TOP_TEXT_VIEW);
        }
        // 下方数据 绘制view 之后的数据,但是所有数据集合中包含所有数据项
        int dataSize = dataList.size();
        // Likewise draws every later entry down to the end of the list.
        for (int position = DEFAULT_VALUE; currentSelected + position < dataSize; position++) {
            drawOtherText(canvas, position, DEFAULT_VALUE);
        }
    }

    /**
     * 绘制分隔线
     *
     * @param canvas 绘制内容
     * @param middleY Y轴中心点
     */
    private void drawLine(Canvas canvas, float middleY) {
        // The lines sit half the selected row height (28 dp) above and below middleY, framing the
        // centre entry.
        float leftY = middleY + SELECTED_HEIGHT / DATA_SIZE_RATIO;
        float rightY = middleY - SELECTED_HEIGHT / DATA_SIZE_RATIO;
        canvas.drawLine(0, leftY, getWidth(), leftY, linesPaint);
        canvas.drawLine(0, rightY, getWidth(), rightY, linesPaint);
    }

    /**
     * 绘制上下余下的文字
     *
     * @param canvas 绘制内容
     * @param position 数据选中的位置
     * @param type 绘制的类型
     */
    private void drawOtherText(Canvas canvas, int position, int type) {
        // Distance of this entry from the centre: position rows of MARGIN_ALPHA × minTextSize,
        // corrected by the drag through type. E.g. with a 70 px row and moveLen 0, the first
        // neighbour is 70 px away, so scale is 1 - 0.7² = 0.51 and alpha is 144; the second
        // neighbour is 140 px away, which clamps scale to 0 and alpha to 30.
        float sunMove = minTextSize * MARGIN_ALPHA * position + moveLen * type;
        float scale = parabola(viewHeight / HEIGHT_RATIO, sunMove);
        paint.setTextSize(NORMAL_TEXT_SIZE);
        paint.setColor(normalColor);
        paint.setAlpha((int) (MIN_TEXT_ALPHA + scale * (MAX_TEXT_ALPHA - MIN_TEXT_ALPHA)));
        paint.setTextAlign(Paint.Align.CENTER);
        // type sets the side: -1 places the entry above the centre and 1 places it below. In both
        // cases the result moves down by moveLen, so the whole column moves with the finger.
        float otherYsCoord = viewHeight / TEXT_SIZE_RATIO + type * sunMove;
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // Pushes each neighbour a further half normal row (18 dp) away from the centre, upward for
        // entries above and downward for those below.
        float heightOffset = -type * (NORMAL_HEIGHT / TEXT_SIZE_RATIO);
        float otherBaseline = otherYsCoord - (fmi.bottom / TEXT_SIZE_RATIO + heightOffset + fmi.top / TEXT_SIZE_RATIO);
        // Index of the entry in the current list order; an index out of range draws nothing.
        int cunrrentChosed = currentSelected + type * position;
        if (cunrrentChosed >= 0 && cunrrentChosed < dataList.size()) {
            canvas.drawText(dataList.get(cunrrentChosed).getShowContent(), viewWidth / TEXT_SIZE_RATIO
                    + textOffset, otherBaseline, paint);
        }
    }

    /**
     * 抛物线
     *
     * @param zero zero
     * @param dis dis
     * @return 抛物线
     */
    private float parabola(float zero, float dis) {
        float result = 0f;
        // Returns 1 - (dis / zero)², clamped to 0 from below: a weight that is 1 at the centre and
        // falls to 0 at distance zero on either side. A zero radius, as in a view with no height,
        // gives 0. The value passes through BigDecimal and its string form, with 0f given to
        // NumberParser2 as the fallback.
        if (zero != 0) {
            BigDecimal bigDecimal = new BigDecimal(1 - Math.pow(dis / zero, DATA_SIZE_RATIO));
            result = NumberParser2.parseFloatOr(bigDecimal.toString(), 0f);
        }
        return result < 0 ? 0 : result;
    }

    /**
     * 触摸事件
     *
     * @param event event
     * @return 是否可以执行触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are acted on only when there are at least two entries. The event is consumed
        // either way, so the view keeps receiving the rest of the gesture.
        if (event != null && dataList != null && dataList.size() >= DATA_SIZE_RATIO) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    doDown(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    doMove(event);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    doUp();
                    break;
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * 按下事件处理
     *
     * @param event event
     */
    private void doDown(MotionEvent event) {
        lastDownY = event.getY();
        // Each new press re-enables redrawing in case the previous drag ended at an end of the
        // list.
        isEnableFresh = true;
    }

    /**
     * 移动
     *
     * @param event event
     */
    private void doMove(MotionEvent event) {
        // Adds only the change since the last event, because lastDownY is reset to the current Y
        // at the end of each move.
        moveLen += (event.getY() - lastDownY);
        // One step is MARGIN_ALPHA × minTextSize, the row spacing. Passing half a step
        // moves the selection by one item. The step is then subtracted, so moveLen continues from
        // about minus half a step on the new item.
        if (moveLen > MARGIN_ALPHA * minTextSize / DATA_SIZE_RATIO) {
            if (isCircularScroll) {
                // Circular mode keeps currentSelected fixed and rotates the list instead, so the
                // entry above slides into the centre. E.g. with a 70 px row, moveLen 40 passes the
                // 35 px threshold and then becomes -30.
                moveTailToHead();
            } else {
                if (currentSelected > 0) {
                    currentSelected--;
                    isEnableFresh = true;
                } else {
                    // At the first entry the selection stays put, and redrawing is suppressed
                    // until a later step succeeds or the next press.
                    isEnableFresh = false;
                }
            }
            moveLen = moveLen - MARGIN_ALPHA * minTextSize;
        } else if (moveLen < -MARGIN_ALPHA * minTextSize / DATA_SIZE_RATIO) {
            if (isCircularScroll) {
                // Dragging up past the threshold brings the entry below into the centre.
                moveHeadToTail();
            } else {
                if (currentSelected < dataList.size() - DEFAULT_VALUE) {
                    currentSelected++;
                    isEnableFresh = true;
                } else {
                    isEnableFresh = false;
                }
            }
            moveLen = moveLen + MARGIN_ALPHA * minTextSize;
        }
        lastDownY = event.getY();
        if (isEnableFresh) {
            invalidate();
        }
    }

    /**
     * 移动结束
     */
    private void doUp() {
        // 抬起手后,移动位置
        moveLen = 0;
        // Clearing moveLen snaps the column back onto its rows; the selection already changed
        // during the drag, so lifting the finger only realigns it.
        invalidate();
    }

    /**
     * Wraps the display text of one picker entry.
     */
    static class Pickers implements Serializable {
        private static final long serialVersionUID = 4347047957935074294L;

        private String showContent;

        private Pickers(String content) {
            this.showContent = content;
        }

        private String getShowContent() {
            return showContent;
        }
    }
}
