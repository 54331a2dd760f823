/*
 * Draws a vertical picker wheel that shows adapter items as text rows, with the selected row drawn
 * larger between two boundary lines. Touch events go to a GestureDetector: drags feed doScroll
 * directly, and flings or calls to scroll() drive a Scroller that animationHandler steps with
 * repeated messages. doScroll adds each pixel delta to currScrolledOffset and moves currScrollItem
 * by whole item heights, notifying change listeners. When the motion ends, alignWheel snaps to the
 * nearest row with a short second animation, and finishScrolling then ends the scroll session.
 * Both StaticLayouts are discarded whenever the item or scroll state changes and are rebuilt
 * lazily in onDraw.
 */
package com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.ClickFeedback;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.WheelAdapter;
import com.huawei.hilinkcomp.common.ui.utils.DimenUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * number wheel view with selected item and unselected items border
 */
public class VerticalWheelView extends View {
    private static final int NORMAL_TEXT_SIZE = 17;

    private static final int SELECTED_TEXT_SIZE = 22;

    private static final int ADDITIONAL_TEXT_SIZE = 25;

    private static final int TEXT_SIZE = 12;

    private static final int UNIT_TEXT_SIZE = 12;

    private static final int HALF_DIVISOR = 2;

    /**
     * Message code for the main motion phase (fling or scroll()); when its animation ends, the
     * handler calls alignWheel.
     */
    private static final int MESSAGE_SCROLL = 0;

    /**
     * Message code for the snapping phase started by alignWheel; when its animation ends, the
     * handler calls finishScrolling.
     */
    private static final int MESSAGE_NEXT_DRAW = 1;

    private static final int SLIDE_SOUND = 2;

    private static final int SELECTED_ALPHA = 255;

    private static final int SELECTED_RED = 0;

    private static final int SELECTED_GREEN = 125;

    private static final int SELECTED_BLUE = 255;

    private static final int NORMAL_RED = 0;

    private static final int NORMAL_GREEN = 0;

    private static final int NORMAL_BLUE = 0;

    private static final int NORMAL_ALPHA = 102;

    private static final int BOUNDARY_RED = 220;

    private static final int BOUNDARY_GREEN = 220;

    private static final int BOUNDARY_BLUE = 220;

    private static final int BOUNDARY_ALPHA = 200;

    private static final int DEFAULT_ITEM_COUNT = 5;

    private static final String FAMILY_NAME = "sans-serif-thin";

    private static final int SCROLLING_DURATION = 400;

    /**
     * Pixel width of the temporary layout that getDesiredHeight builds only to measure line
     * spacing before the real width is known.
     */
    private static final int STATIC_LAYOUT_WIDTH = 420;

    /**
     * Offsets of at most this many pixels count as aligned in alignWheel, and one extra pixel is
     * added when it snaps to a neighbouring item.
     */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    private static final int NOT_SUPPORT_ALPHA = 51;

    private static final int NOT_SUPPORT_RED = 0;

    private static final int NOT_SUPPORT_GREEN = 125;

    private static final int NOT_SUPPORT_BLUE = 255;

    private static final float ORDINATE_OFFSET = 0.1f;

    private static final float RADIUS = 0.1f;

    private static final float TEXT_VIEW_SPACE = 1.0f;

    private static final float ABSCISSA_OFFSET = 0f;

    /**
     * Appended to a text cut down by constructSpannableStr or getModifiedText.
     */
    private static final String EXTRA_LONG_HANDLE = "...";

    private static final int WHEEL_LINE_MIN_COUNT = 1;

    /**
     * Line indexes 1 and 2 of the normal layout are subtracted to get one row height, so the
     * layout needs at least this many lines.
     */
    private static final int WHEEL_LINE_COUNT = 2;

    private static final float LINE_WIDTH = 0.5f;

    private static final int SHADOW_COLOR = -4144960;

    /**
     * Static, so every instance uses the typeface created by the first initData call; it is
     * applied only when isChineseCharacters is false while the paints are built.
     */
    private static Typeface sTypeface;

    /**
     * Wheel adapter
     */
    private WheelAdapter wheelAdapter = null;

    /**
     * Count of visible items
     */
    private int visibleItemsCount = DEFAULT_ITEM_COUNT;

    /**
     * Item height scaling
     */
    private int itemHeightScale = 0;

    /**
     * left and right derivation distance
     */
    private float marginLeftAndRight = 0.0f;

    /**
     * Selected item paint color
     */
    private int selectedItemPaintColor = Color.argb(SELECTED_ALPHA, SELECTED_RED, SELECTED_GREEN, SELECTED_BLUE);

    /**
     * Normal items paint color
     */
    private int normalItemsPaintColor = Color.argb(NORMAL_ALPHA, NORMAL_RED, NORMAL_GREEN, NORMAL_BLUE);

    /**
     * 选中item底部分界线颜色
     */
    private int selectedItemBoundaryLineColor = Color.argb(BOUNDARY_ALPHA, BOUNDARY_RED, BOUNDARY_GREEN,
            BOUNDARY_BLUE);

    /**
     * 是否中文模式
     */
    private boolean isChineseCharacters = true;

    /**
     * Scrolling listeners
     */
    private List<OnVerticalWheelScrollListener> verticalWheelScrollingListeners = new LinkedList<>();

    /**
     * 值单位
     */
    private String valueUnit = "";

    /**
     * Prefix placed before the selected item's text and its content description; setLeftText
     * ignores empty values, so it stays empty until a non-empty prefix is set.
     */
    private String leftText = "";

    /**
     * Is wheel scrolling must be cycled
     */
    private boolean isCircularScroll = true;

    /**
     * whether is scroll finished
     */
    private boolean isWheelFinished = true;

    /**
     * Gesture detector
     */
    private GestureDetector gestureDetector;

    /**
     * handler
     */
    private Handler animationHandler = new Handler() {
        // Each message advances the Scroller one step and passes the change since the last step to
        // doScroll, then reposts the same code until the Scroller finishes. Example:
        // previousScrollY 100 and currY 130 give delta -30, which moves the rows up by 30 px.
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            wheelScroller.computeScrollOffset();
            int currY = wheelScroller.getCurrY();
            int delta = previousScrollY - currY;

            previousScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }

            // scrolling is not finished when it comes to final Y
            // so, finish it manually
            if (Math.abs(currY - wheelScroller.getFinalY()) <= 0) {
                wheelScroller.forceFinished(true);
            }
            // A finished MESSAGE_SCROLL chain moves on to alignWheel, which usually starts a
            // MESSAGE_NEXT_DRAW chain; a finished MESSAGE_NEXT_DRAW chain ends the session.
            if (!wheelScroller.isFinished()) {
                animationHandler.sendEmptyMessage(msg.what);
            } else if (msg.what == MESSAGE_SCROLL) {
                alignWheel();
            } else {
                finishScrolling();
            }
        }
    };

    /**
     * 滚动事件监听
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent event) {
            // A touch that lands during an animation stops it at its current position and drops
            // queued steps; only then is the down event reported as consumed.
            if (isCurrScrollingState) {
                wheelScroller.forceFinished(true);
                clearMessages();
                return true;
            }
            return false;
        }

        // Each drag callback starts a scroll session (listeners are told only on the first one)
        // and moves the content by the negated distance, so dragging upward reduces
        // currScrolledOffset.
        @Override
        public boolean onScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
            // 滚动开始
            startScrolling();
            // 滚动
            doScroll((int) -distanceY);
            // 滚动音效
            ClickFeedback clickFeedback = ClickFeedback.getInstance();
            // 检测相关数据库数据
            DataBaseApi.getInternalStorage("click_vibrate_new");
            // The click sound plays only when the feedback object has a sound pool and the stored
            // setting equals the string "true"; otherwise the drag is still consumed.
            String isSoundOn = DataBaseApi.getInternalStorage("click_sound_new");
            if (null == clickFeedback.clickSoundPool
                    || !TextUtils.equals(isSoundOn, "true")) {
                return true;
            }
            // A zero volume is written back as full volume on the object returned by getInstance
            // before playing.
            if (clickFeedback.unusedVolume == 0.0f) {
                clickFeedback.unusedVolume = 1.0f;
            }
            clickFeedback.clickSoundPool.play(clickFeedback.clickSoundId,
                    clickFeedback.unusedVolume, clickFeedback.unusedVolume,
                    0,
                    clickFeedback.unusedFlag, 1f);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
            // The fling starts from an absolute position, item index times row height plus the
            // current offset, so the bounds below use the same units. Example: item 3, row height
            // 60, offset -10 gives 170.
            previousScrollY = currScrollItem * getItemHeightScale() + currScrolledOffset;
            // Without circular scrolling the range is 0 to itemsCount times row height; with it
            // the range is the whole int range in both directions.
            int maxY = isCircularScroll ? Integer.MAX_VALUE : (wheelAdapter.getItemsCount() * getItemHeightScale());
            int minY = isCircularScroll ? -maxY : 0;

            // The velocity is negated to match the doScroll sign and halved, which slows the
            // fling.
            wheelScroller.fling(0, previousScrollY, 0, (int) -velocityY / 2, 0, 0, minY, maxY);
            setNextMessage(MESSAGE_SCROLL);
            return true;
        }
    };

    /**
     * Set later, because it needs the length of the String to be drawn.
     */
    private StaticLayout normalItemsLayout;

    /**
     * Null while scrolling; in that state the selected row is drawn as part of normalItemsLayout
     * instead.
     */
    private StaticLayout selectedItemLayout;

    /**
     * Scroller
     */
    private Scroller wheelScroller;

    /**
     * Text sizes in pixels, read from attributes or converted from the sp defaults.
     */
    private float normalItemsTextSize;

    private float selectedItemTextSize;

    /**
     * Current item index
     */
    private int currScrollItem = 0;

    /**
     * Pixels width.
     */
    private int width;

    /**
     * 高度
     */
    private int height;

    /**
     * 尺寸偏移量
     */
    private int offsetHeight;

    /**
     * Selected Item Paint object
     */
    private TextPaint selectedItemPaint;

    /**
     * Normal Item Paint object
     */
    private TextPaint normalItemsPaint;

    /**
     * Paint for the two horizontal lines above and below the selected row, 0.5 dp wide with round
     * caps.
     */
    private Paint selectedItemBoundaryLinePaint;

    /**
     * Scrolled offset.
     */
    private int currScrolledOffset;

    /**
     * Previous Y when scrolling
     */
    private int previousScrollY;

    /**
     * Whether is scrolling
     */
    private boolean isCurrScrollingState;

    /**
     * Changed listeners
     */
    private List<OnVerticalWheelChangedListener> verticalWheelChangedListeners = new LinkedList<>();

    /**
     * Additional items height.
     */
    private float additionalItemHeight;

    public VerticalWheelView(@NonNull Context context) {
        this(context, null);
    }

    public VerticalWheelView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalWheelView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.VerticalWheelView,
                defStyleAttr,
                0);
        // The resource colours replace the field defaults before initData builds the paints, so
        // the paints use these colours.
        selectedItemPaintColor = ContextCompat.getColor(context, R.color.home_color_007dff);
        normalItemsPaintColor = ContextCompat.getColor(context, R.color.router_text_100alpha_66alpha);
        initData(context, ta);
    }

    /**
     * Builds the gesture detector, the scroller, the text sizes and the paints; each paint is
     * created only if it is still null. The TypedArray is recycled here, so it must not be used
     * afterwards.
     */
    private void initData(Context context, TypedArray ta) {
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);

        wheelScroller = new Scroller(context);

        normalItemsTextSize = ta.getDimension(R.styleable.VerticalWheelView_normalItemsTextSize,
                DensityUtils.spToPx(context, NORMAL_TEXT_SIZE));
        selectedItemTextSize = ta.getDimension(R.styleable.VerticalWheelView_selectedItemTextSize,
                DensityUtils.spToPx(context, SELECTED_TEXT_SIZE));
        additionalItemHeight = ta.getDimension(R.styleable.VerticalWheelView_additionalItemHeight,
                DensityUtils.dipToPx(context, ADDITIONAL_TEXT_SIZE));
        ta.recycle();

        // Half the size difference between selected and normal text, used in drawSelectedItem to
        // lift the larger text. Example: 66 px and 51 px give 7 (7.5 truncated).
        offsetHeight = (int) ((selectedItemTextSize - normalItemsTextSize) / 2.0f);

        // set up typeface
        if (Objects.isNull(sTypeface)) {
            sTypeface = Typeface.create(FAMILY_NAME, Typeface.NORMAL);
        }

        // set up text paint for regular items
        if (Objects.isNull(normalItemsPaint)) {
            // The typeface, and for the selected paint a shadow, are applied only when
            // isChineseCharacters is false at the moment the paint is built.
            if (isChineseCharacters) {
                normalItemsPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            } else {
                normalItemsPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                normalItemsPaint.setTypeface(sTypeface);
            }
            normalItemsPaint.density = getResources().getDisplayMetrics().density;
            normalItemsPaint.setTextSize(normalItemsTextSize);
            normalItemsPaint.setColor(normalItemsPaintColor);
        }

        // set up text paint for selected item
        if (Objects.isNull(selectedItemPaint)) {
            if (isChineseCharacters) {
                selectedItemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            } else {
                selectedItemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
                selectedItemPaint.setShadowLayer(RADIUS, ABSCISSA_OFFSET, ORDINATE_OFFSET, SHADOW_COLOR);
                selectedItemPaint.setTypeface(sTypeface);
            }
            selectedItemPaint.density = getResources().getDisplayMetrics().density;
            selectedItemPaint.setTextSize(selectedItemTextSize);
            selectedItemPaint.setColor(selectedItemPaintColor);
        }

        // set up paint for the boundary lines of the selected item
        if (Objects.isNull(selectedItemBoundaryLinePaint)) {
            selectedItemBoundaryLinePaint = new Paint();
            selectedItemBoundaryLinePaint.setStrokeWidth(
                    DensityUtils.dipToPx(getContext(), LINE_WIDTH));
            selectedItemBoundaryLinePaint.setStrokeCap(Paint.Cap.ROUND);
            selectedItemBoundaryLinePaint.setColor(selectedItemBoundaryLineColor);
        }
    }

    /**
     * Width always comes from the spec size. Height uses the spec size only in EXACTLY mode;
     * otherwise it reuses the last measured height, or the desired height on the first pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            size = height > 0 ? height : getDesiredHeight(normalItemsLayout);
        }

        height = size;
        setMeasuredDimension(width, height);
    }

    /**
     * The layouts depend on the width, so they are rebuilt or widened on every size change with a
     * positive width.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        width = w;
        if (width > 0) {
            createLayouts(width);
        }
    }

    /**
     * Draws the boundary lines first, then the neighbouring rows, then the selected row on top.
     * Layouts nulled by invalidateLayouts are rebuilt here.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (Objects.isNull(canvas)) {
            return;
        }
        super.onDraw(canvas);

        if (Objects.isNull(normalItemsLayout)) {
            createLayouts(width);
        }

        // 绘制选中条目的分界线
        drawCenterBoundaryLines(canvas);
        canvas.save();
        // 绘制正常条目
        drawNormalItems(canvas);
        // 绘制选中条目
        drawSelectedItem(canvas);
        canvas.restore();
    }

    private void createLayouts(int widthSize) {
        // 创建正常条目的layout
        if (Objects.isNull(normalItemsLayout) || normalItemsLayout.getWidth() > widthSize) {
            // The normal layout is rebuilt when missing or wider than the target; otherwise it is
            // widened in place, since increaseWidthTo can only grow it.
            normalItemsLayout = new StaticLayout(getDisplayedItems(isCurrScrollingState),
                    normalItemsPaint,
                    widthSize,
                    Layout.Alignment.ALIGN_CENTER,
                    TEXT_VIEW_SPACE,
                    additionalItemHeight,
                    false);
        } else {
            normalItemsLayout.increaseWidthTo(widthSize);
        }

        // 创建选中条目的layout
        if (!isCurrScrollingState) {
            // When idle, the selected layout is built for the current item when it is missing or
            // too wide, and the method returns right after building it.
            if (Objects.isNull(selectedItemLayout)
                    || selectedItemLayout.getWidth() > widthSize) {
                String singleItem = getWheelAdapter() != null ? getWheelAdapter().getItem(currScrollItem) : null;
                selectedItemLayout = new StaticLayout(constructSpannableStr(singleItem),
                        selectedItemPaint,
                        widthSize,
                        Layout.Alignment.ALIGN_CENTER,
                        TEXT_VIEW_SPACE,
                        additionalItemHeight,
                        false);
                return;
            }
        }

        // While scrolling the selected layout is dropped, because getDisplayedItems then includes
        // the selected row in the normal layout.
        if (isCurrScrollingState) {
            selectedItemLayout = null;
        } else {
            selectedItemLayout.increaseWidthTo(widthSize);
        }
    }

    /**
     * Joins leftText, the item and valueUnit, and gives the prefix and unit parts an absolute 12
     * sp size so only the item uses the selected paint size. A null item yields an empty string.
     */
    private SpannableString constructSpannableStr(String singleItem) {
        if (Objects.isNull(singleItem)) {
            return new SpannableString("");
        }
        AbsoluteSizeSpan valueSpan = new AbsoluteSizeSpan(DimenUtils.spToPx(getContext(), TEXT_SIZE));
        AbsoluteSizeSpan unitSpan = new AbsoluteSizeSpan(DimenUtils.spToPx(getContext(), UNIT_TEXT_SIZE));
        String originContent = leftText + singleItem + valueUnit;
        SpannableString spannableString;
        // Truncation loop: it tries the full text, then keeps the first cutLength characters plus
        // "..." with cutLength shrinking by one each round. Example: "ab5%" too wide becomes
        // "ab5%...", then "ab5...", then "ab...".
        int cutLength = originContent.length();
        String subStr = originContent;
        do {
            spannableString = new SpannableString(subStr);
            // Size spans are applied only while cutLength exceeds the item length. Their ranges
            // are clamped to subStr length, so they stay inside the shortened text.
            if (cutLength > singleItem.length()) {
                if (leftText.length() > 0) {
                    spannableString.setSpan(valueSpan, 0, Math.min(leftText.length(), subStr.length()),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spannableString.setSpan(unitSpan, Math.min((leftText + singleItem).length(), subStr.length()),
                        subStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The loop stops as soon as the text is narrower than the view, or after the shortest
            // cut, which keeps one character plus "...". With a view width of 0 nothing fits, so
            // it always reaches that shortest form.
            if (Layout.getDesiredWidth(spannableString, selectedItemPaint) < width || cutLength <= 0) {
                break;
            }
            subStr = originContent.substring(0, cutLength) + EXTRA_LONG_HANDLE;
            cutLength--;
        } while (true);
        return spannableString;
    }

    /**
     * The lines mark the top and bottom of the middle row. Example: 5 visible rows of 60 px put
     * them at 120 and 180.
     */
    private void drawCenterBoundaryLines(Canvas canvas) {
        int firstBoundaryLine = itemHeightScale * (visibleItemsCount / HALF_DIVISOR);
        int secondBoundaryLine = itemHeightScale * (visibleItemsCount / HALF_DIVISOR + 1);
        // With two visible rows the lower line would sit at twice the row height, the bottom of a
        // view measured as row height times row count, so it is pulled up by 1 dp.
        if (visibleItemsCount == WHEEL_LINE_COUNT) {
            secondBoundaryLine = secondBoundaryLine - DensityUtils.dipToPx(getContext(), 1.0f);
        }
        canvas.drawLine(marginLeftAndRight, firstBoundaryLine, getWidth() - marginLeftAndRight,
                firstBoundaryLine, selectedItemBoundaryLinePaint);
        canvas.drawLine(marginLeftAndRight, secondBoundaryLine, getWidth() - marginLeftAndRight,
                secondBoundaryLine, selectedItemBoundaryLinePaint);
    }

    private void drawNormalItems(Canvas canvas) {
        canvas.save();

        canvas.translate(0, -itemHeightScale + additionalItemHeight / HALF_DIVISOR + currScrolledOffset);
        normalItemsLayout.draw(canvas);

        canvas.restore();
    }

    private void drawSelectedItem(Canvas canvas) {
        if (!Objects.isNull(selectedItemLayout)) {
            canvas.save();
            // Places the selected text at the top of the middle slot, plus half the extra spacing,
            // raised by offsetHeight, and moved with the scroll offset so it slides with its
            // neighbours.
            canvas.translate(0,
                    itemHeightScale * (visibleItemsCount / HALF_DIVISOR) + additionalItemHeight / HALF_DIVISOR
                            - offsetHeight + currScrolledOffset);
            selectedItemLayout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Every event is consumed, but without an adapter nothing happens.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        WheelAdapter adapter = getWheelAdapter();
        if (adapter == null) {
            return true;
        }

        // A finger lift that the detector did not handle (no fling) snaps the wheel; a fling
        // handles the lift and starts its own animation instead.
        if (!(Objects.isNull(event) || gestureDetector.onTouchEvent(event)) &&
                event.getAction() == MotionEvent.ACTION_UP) {
            alignWheel();
        }
        return true;
    }

    /**
     * Forces onDraw to rebuild both layouts from the current item, and resets the offset so the
     * new current item draws in the middle slot. doScroll saves the offset before calling code
     * that ends up here.
     */
    private void invalidateLayouts() {
        normalItemsLayout = null;
        selectedItemLayout = null;
        currScrolledOffset = 0;
    }

    /**
     * Returns the row height times the visible row count, but at least the suggested minimum.
     * Without a layout it measures a temporary one 420 px wide; either path can cache
     * itemHeightScale as a side effect.
     */
    private int getDesiredHeight(Layout layout) {
        if (Objects.isNull(layout)) {
            layout = new StaticLayout(getDisplayedItems(isCurrScrollingState),
                    normalItemsPaint,
                    STATIC_LAYOUT_WIDTH,
                    Layout.Alignment.ALIGN_CENTER,
                    TEXT_VIEW_SPACE,
                    additionalItemHeight,
                    false);
            return Math.max(this.getItemHeightScales((StaticLayout) layout) * visibleItemsCount,
                    getSuggestedMinimumHeight());
        }
        return Math.max(getItemHeightScale() * visibleItemsCount, getSuggestedMinimumHeight());
    }

    private int getItemHeightScale() {
        if (itemHeightScale != 0) {
            return itemHeightScale;
        }

        if (!(Objects.isNull(normalItemsLayout) || normalItemsLayout.getLineCount() < WHEEL_LINE_COUNT)) {
            itemHeightScale = normalItemsLayout.getLineTop(WHEEL_LINE_COUNT) - normalItemsLayout.getLineTop(
                    WHEEL_LINE_MIN_COUNT);
            return itemHeightScale;
        } else {
            return getHeight() / visibleItemsCount;
        }
    }

    /**
     * Same as getItemHeightScale, but it measures the given layout instead of the normal layout.
     */
    private int getItemHeightScales(StaticLayout layout) {
        if (itemHeightScale != 0) {
            return itemHeightScale;
        }

        if (!(Objects.isNull(layout) || layout.getLineCount() < WHEEL_LINE_COUNT)) {
            itemHeightScale = layout.getLineTop(WHEEL_LINE_COUNT) - layout.getLineTop(WHEEL_LINE_MIN_COUNT);
            return itemHeightScale;
        } else {
            return getHeight() / visibleItemsCount;
        }
    }

    /**
     * With circular scrolling any index wraps: with 10 items, -3 becomes 7 and 12 becomes 2.
     * Without it, an index out of range gives an empty string, which draws as a blank row.
     */
    private String getItemTextByIndex(int index) {
        if (Objects.isNull(wheelAdapter) || wheelAdapter.getItemsCount() == 0) {
            return "";
        }

        int itemsCount = wheelAdapter.getItemsCount();
        if (!((index >= 0 && index < itemsCount) || isCircularScroll)) {
            return "";
        } else {
            while (index < 0) {
                index += itemsCount;
            }
            index %= itemsCount;
            return wheelAdapter.getItem(index);
        }
    }

    private String getDisplayedItems(boolean isCurrScrollingState) {
        StringBuilder result = new StringBuilder();
        // Builds visibleItemsCount / 2 + 1 rows on each side of the current item. Example: 5
        // visible rows list items cur-3 to cur+3 as 7 lines with no trailing separator; blank
        // items still keep their separator so row positions stay fixed.
        int newCurrScrollingItem = visibleItemsCount / HALF_DIVISOR + 1;
        for (int i = currScrollItem - newCurrScrollingItem; i <= currScrollItem + newCurrScrollingItem; i++) {
            // the selected item is drawn by its own layout unless scrolling, but keeps its line
            if (isCurrScrollingState || i != currScrollItem) {
                String item = getItemTextByIndex(i);
                if (!TextUtils.isEmpty(item)) {
                    result.append(getModifiedText(item));
                }
            }
            if (i < currScrollItem + newCurrScrollingItem) {
                result.append(System.lineSeparator());
            }
        }
        return result.toString();
    }

    /**
     * Shortens text that is not narrower than the view and appends "...". It measures with the
     * larger selected paint even though these rows are drawn with the normal paint, and with a
     * view width of 0 it reduces the text to one character plus "...".
     */
    private String getModifiedText(String originString) {
        int cutLength = originString.length();
        float width = Layout.getDesiredWidth(originString, selectedItemPaint);
        String subStr = originString;
        while (width >= this.width && cutLength > 0) {
            subStr = originString.substring(0, cutLength) + EXTRA_LONG_HANDLE;
            cutLength--;
            width = Layout.getDesiredWidth(subStr, selectedItemPaint);
        }
        return subStr;
    }

    /**
     * Set scroller.
     *
     * @param interpolator interpolator
     */
    public void setInterpolator(Interpolator interpolator) {
        // Any running animation is force-finished before the Scroller is replaced; a null
        // interpolator leaves the current Scroller in place.
        if (!Objects.isNull(interpolator)) {
            wheelScroller.forceFinished(true);
            wheelScroller = new Scroller(getContext(), interpolator);
        }
    }

    /**
     * Add changing listener.
     *
     * @param onVerticalWheelChangedListener listener
     */
    public void setVerticalWheelChangedListeners(OnVerticalWheelChangedListener onVerticalWheelChangedListener) {
        // Duplicates are allowed; remove deletes only the first matching entry.
        if (!Objects.isNull(onVerticalWheelChangedListener)) {
            verticalWheelChangedListeners.add(onVerticalWheelChangedListener);
        }
    }

    /**
     * Remove changing listener.
     *
     * @param onVerticalWheelChangedListener listener
     */
    public void removeVerticalWheelChangedListeners(OnVerticalWheelChangedListener onVerticalWheelChangedListener) {
        if (!Objects.isNull(onVerticalWheelChangedListener)) {
            verticalWheelChangedListeners.remove(onVerticalWheelChangedListener);
        }
    }

    /**
     * Notifies changing listeners.
     *
     * @param oldValue the old wheel value
     * @param newValue the new wheel value
     */
    protected void notifyVerticalWheelChangedListeners(int oldValue, int newValue) {
        // Listeners are called in the order they were added, after currScrollItem already holds
        // the new value.
        verticalWheelChangedListeners.stream()
                .filter(changeListener -> !Objects.isNull(changeListener))
                .forEach(listener -> listener.onChanged(this, oldValue, newValue));
    }

    /**
     * Add scrolling listener.
     *
     * @param scrollingListener listener
     */
    public void addScrollingListener(OnVerticalWheelScrollListener scrollingListener) {
        if (!Objects.isNull(scrollingListener)) {
            verticalWheelScrollingListeners.add(scrollingListener);
        }
    }

    /**
     * Remove scrolling listener
     *
     * @param scrollingListener listener
     */
    public void removeScrollingListener(OnVerticalWheelScrollListener scrollingListener) {
        if (!Objects.isNull(scrollingListener)) {
            verticalWheelScrollingListeners.remove(scrollingListener);
        }
    }

    /**
     * Notifies listeners about starting scrolling
     */
    protected void notifyScrollingListenersAboutStart() {
        verticalWheelScrollingListeners.stream()
                .filter(scrollingListener -> !Objects.isNull(scrollingListener))
                .forEach(listener -> listener.onScrollingStarted(this));
    }

    /**
     * Notifies listeners about ending scrolling
     */
    protected void notifyScrollingListenersAboutEnd() {
        verticalWheelScrollingListeners.stream()
                .filter(scrollingListener -> !Objects.isNull(scrollingListener))
                .forEach(listener -> listener.onScrollingFinished(this));
    }

    /**
     * Get current value
     *
     * @return the current value
     */
    public int getCurrScrollItem() {
        return currScrollItem;
    }

    /**
     * Sets the current item. Does nothing when index is wrong.
     *
     * @param index    the item index
     * @param animated the animation flag
     */
    public void setCurrentItem(int index, boolean animated) {
        // Does nothing without items. An out-of-range index is wrapped when circular (with 10
        // items, -1 becomes 9) and ignored otherwise; the current index is left unchanged.
        if (Objects.isNull(wheelAdapter) || wheelAdapter.getItemsCount() == 0) {
            return;
        }

        int itemCount = wheelAdapter.getItemsCount();
        if (index < 0 || index >= itemCount) {
            if (isCircularScroll) {
                // need 0 <= index < count
                while (index < 0) {
                    index += itemCount;
                }
                index = index % itemCount;
            } else {
                return;
            }
        }
        if (index != currScrollItem) {
            if (animated) {
                // The animated path scrolls by the plain index difference, with no shorter
                // wrap-around: going from 9 to 0 scrolls back 9 items.
                int itemsToScroll = index - currScrollItem;
                scroll(itemsToScroll, SCROLLING_DURATION);
            } else {
                // The instant path resets layouts and offset, updates the index, notifies
                // listeners, redraws, and refreshes the accessibility text.
                invalidateLayouts();
                int old = currScrollItem;
                currScrollItem = index;
                notifyVerticalWheelChangedListeners(old, index);
                invalidate();
                setContentDescription(leftText + wheelAdapter.getItem(currScrollItem) + valueUnit);
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
            }
        }
    }

    /**
     * Scrolls the wheel
     *
     * @param delta the scrolling value
     */
    private void doScroll(int delta) {
        // Deltas are dropped unless startScrolling has run, so scroll sessions must start before
        // any delta arrives.
        if (isWheelFinished) {
            return;
        }

        currScrolledOffset += delta;

        int itemHeight = getItemHeightScale() == 0 ? 1 : getItemHeightScale();
        // Integer division truncates toward zero, so only whole rows move the item. Example: row
        // height 60 and offset -130 give count -2, so pos is current + 2.
        int count = currScrolledOffset / itemHeight;

        int pos = currScrollItem - count;
        // In circular mode the new position wraps into range; in non-circular mode it clamps at
        // the ends.
        if (isCircularScroll && wheelAdapter.getItemsCount() > 0) {
            // move to opposite
            while (pos < 0) {
                pos += wheelAdapter.getItemsCount();
            }
            pos %= wheelAdapter.getItemsCount();
        } else if (isCurrScrollingState) {
            // 边界处理
            if (pos < 0) {
                // At an edge, count is reduced to the rows actually moved, so the extra offset
                // stays and the content overscrolls. Example: item 0 with offset +130 keeps the
                // offset at 130, and alignWheel later scrolls it back.
                count = currScrollItem;
                pos = 0;
            }
            if (pos >= wheelAdapter.getItemsCount()) {
                count = currScrollItem - wheelAdapter.getItemsCount() + 1;
                pos = wheelAdapter.getItemsCount() - 1;
            }
        } else {
            // Fixing limits
            pos = Math.min(Math.max(pos, 0), wheelAdapter.getItemsCount() - 1);
        }

        // Saved because setCurrentItem resets currScrolledOffset to 0 through invalidateLayouts.
        int offset = currScrolledOffset;
        if (pos != currScrollItem) {
            setCurrentItem(pos, false);
        } else {
            invalidate();
        }

        // Keeps only the part of the offset not consumed by whole rows. Example: -130 minus (-2 ×
        // 60) leaves -10.
        currScrolledOffset = offset - count * getItemHeightScale();
        // Offsets above the view height are folded back into the range (height, 2 × height].
        // Example: height 300 and offset 700 give 400.
        if (currScrolledOffset > getHeight()) {
            currScrolledOffset = currScrolledOffset % getHeight() + getHeight();
        }
    }

    /**
     * Set next message to queue. Clears queue before.
     *
     * @param message the message to set
     */
    private void setNextMessage(int message) {
        // Clearing first keeps at most one animation chain queued.
        clearMessages();
        animationHandler.sendEmptyMessage(message);
    }

    /**
     * Clears messages from queue
     */
    private void clearMessages() {
        animationHandler.removeMessages(MESSAGE_SCROLL);
        animationHandler.removeMessages(MESSAGE_NEXT_DRAW);
    }

    /**
     * Justifies wheel
     */
    private void alignWheel() {
        if (Objects.isNull(wheelAdapter)) {
            return;
        }
        // Reset to 0 to match the start Y of the snapping animation below.
        previousScrollY = 0;
        int offset = currScrolledOffset;
        int itemHeight = getItemHeightScale();
        // Moving a whole row is allowed only if a neighbour exists in that direction: an earlier
        // item for a positive offset, a later one otherwise.
        boolean needToIncrease = offset > 0 ? currScrollItem > 0 : currScrollItem < wheelAdapter
                .getItemsCount() - 1;

        // Past half a row, the target becomes the neighbouring row, one extra pixel beyond it.
        // Example: height 60, offset -40 becomes 21; the animation adds -21, so doScroll sees -61,
        // advances one item, and leaves -1.
        if ((isCircularScroll || needToIncrease) && Math.abs((float) offset) > (float) itemHeight / HALF_DIVISOR) {
            if (offset < 0) {
                offset += itemHeight + MIN_DELTA_FOR_SCROLLING;
            } else {
                offset -= itemHeight + MIN_DELTA_FOR_SCROLLING;
            }
        }
        // Offsets of 1 px or less finish at once; finishScrolling then resets the offset to 0.
        if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING) {
            wheelScroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
            setNextMessage(MESSAGE_NEXT_DRAW);
        } else {
            finishScrolling();
        }
    }

    /**
     * Starts scrolling
     */
    private void startScrolling() {
        // Listeners hear about the start only once per session, however many drag callbacks
        // follow.
        isWheelFinished = false;
        if (!isCurrScrollingState) {
            isCurrScrollingState = true;
            notifyScrollingListenersAboutStart();
        }
    }

    /**
     * Finishes scrolling
     */
    public void finishScrolling() {
        // Public and callable at any time. The end notification fires only if a session was
        // active, but layouts and offset are always reset and the view redrawn.
        isWheelFinished = true;
        if (isCurrScrollingState) {
            notifyScrollingListenersAboutEnd();
            isCurrScrollingState = false;
        }
        invalidateLayouts();
        invalidate();
    }

    /**
     * Scroll the wheel
     *
     * @param itemsToScroll items to scroll
     * @param time          scrolling duration
     */
    public void scroll(int itemsToScroll, int time) {
        // Any running animation is cut off, and the new one starts from the current offset.
        wheelScroller.forceFinished(true);

        previousScrollY = currScrolledOffset;
        int length = itemsToScroll * getItemHeightScale();
        // The Scroller runs from the current offset to itemsToScroll row heights. Example: offset
        // 0, 3 items, height 60 moves 0 to 180; the deltas total -180, so doScroll advances 3
        // items.
        wheelScroller.startScroll(0, previousScrollY, 0, length - previousScrollY, time);
        setNextMessage(MESSAGE_SCROLL);
        // The queued message is handled later on the handler's looper, after this call has cleared
        // isWheelFinished; otherwise doScroll would drop the deltas.
        startScrolling();
    }

    /**
     * Set normal items text size
     *
     * @param textSize text size
     */
    public void setNormalItemsTextSize(int textSize) {
        // Stores the size in pixels; the paint's text size is set from this field only when
        // initData creates the paint.
        normalItemsTextSize = DensityUtils.spToPx(getContext(), textSize);
    }

    /**
     * Set selected items text size
     *
     * @param textSize text size
     */
    public void setSelectedItemTextSize(int textSize) {
        selectedItemTextSize = DensityUtils.spToPx(getContext(), textSize);
    }

    /**
     * Gets count of visible items
     *
     * @return the count of visible items
     */
    public int getVisibleItemsCount() {
        return visibleItemsCount;
    }

    /**
     * Sets the desired count of visible items
     * Actual amount of visible items depends on wheel layout parameters.
     *
     * @param count the desired count for visible items
     */
    public void setVisibleItemsCount(int count) {
        // Accepts only positive odd counts or exactly 2. Example: 3 and 5 are taken, while 4 and 0
        // are ignored.
        if (count > 0 && (count % HALF_DIVISOR == 1 || count == HALF_DIVISOR)) {
            visibleItemsCount = count;
            invalidate();
        }
    }

    /**
     * Returns current wheel adapter
     *
     * @return the current wheel adapter
     */
    public WheelAdapter getWheelAdapter() {
        return wheelAdapter;
    }

    /**
     * Set the WheelAdapter for the WheelView
     *
     * @param adapter the desired WheelAdapter
     */
    public void setWheelAdapter(WheelAdapter adapter) {
        if (!Objects.isNull(adapter)) {
            // A null adapter is ignored; a new one clears the layouts so the next draw shows its
            // items.
            wheelAdapter = adapter;
            invalidateLayouts();
            invalidate();
        }
    }

    /**
     * Set the current item of index items in position.
     *
     * @param position the item index
     */
    public void setCurrentScrollItem(int position) {
        this.setCurrentItem(position, false);
    }

    /**
     * Whether the circular-display is open
     *
     * @return the circular-display open
     */
    public boolean isLoopDisplay() {
        return isCircularScroll;
    }

    /**
     * Set whether or not the loop display is enabled
     *
     * @param isCircularScroll the boolean value of whether or not loop scrolling
     */
    public void setCircularScroll(boolean isCircularScroll) {
        // Out-of-range neighbours switch between blank and wrapped rows, so the layouts are
        // rebuilt.
        this.isCircularScroll = isCircularScroll;
        invalidate();
        invalidateLayouts();
    }

    /**
     * Set text styles in Chinese language environment
     *
     * @param isChineseCharacters whether is in Chinese
     */
    public void setChineseCharactersStyle(boolean isChineseCharacters) {
        // Only stored; initData reads the flag when it creates the paints.
        this.isChineseCharacters = isChineseCharacters;
    }

    /**
     * set font type face
     *
     * @param typeface typeface
     */
    public void setFontTypeface(Typeface typeface) {
        if (!Objects.isNull(typeface)) {
            // The typeface is applied to both existing paints directly; a null typeface is
            // ignored.
            normalItemsPaint.setTypeface(typeface);
            selectedItemPaint.setTypeface(typeface);
            invalidate();
        }
    }

    /**
     * set the additional item height
     *
     * @param additionalItemHeight additionalItemHeight
     */
    public void setAdditionalItemHeight(float additionalItemHeight) {
        // Converted from dp to pixels; used as the extra line spacing of layouts built afterwards.
        this.additionalItemHeight = DensityUtils.dipToPx(getContext(), additionalItemHeight);
    }

    /**
     * set the distance between the left and the right
     *
     * @param marginLeftAndRight margin Left And Right
     */
    public void setMarginLeftAndRight(float marginLeftAndRight) {
        // Horizontal inset in pixels for both boundary lines.
        this.marginLeftAndRight = marginLeftAndRight;
    }

    /**
     * set the scale unit
     *
     * @param valueUnit value Unit
     */
    public void setScaleUnit(String valueUnit) {
        // Empty or null units are ignored, so a unit once set cannot be cleared here.
        if (!TextUtils.isEmpty(valueUnit)) {
            this.valueUnit = valueUnit;
        }
    }

    /**
     * set the left text
     *
     * @param leftText leftText
     */
    public void setLeftText(String leftText) {
        if (TextUtils.isEmpty(leftText)) {
            return;
        }
        // When idle, alignWheel either finishes at once, which rebuilds the selected text with the
        // new prefix, or first snaps away a leftover offset.
        this.leftText = leftText;
        if (!isCurrScrollingState) {
            alignWheel();
        }
    }
}
