/*
 * Shows a non-negative integer as a horizontal row of single-digit wheels that roll upward when
 * the value grows and are rebuilt instantly otherwise. setNumber stores the target and posts
 * messages to a main-looper handler. A rebuild message clears and recreates one wheel per decimal
 * digit. An increase instead goes through a check message that waits for every wheel to finish,
 * then an add message that works out per-digit step counts and starts each wheel's Scroller. Each
 * wheel runs its own handler loop that turns Scroller positions into a text offset and a current
 * index, snaps to a whole row at the end and marks itself finished, which the check message polls.
 */
package com.huawei.smarthome.homecommon.ui.view.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.homecommon.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * currentDigits and digitWheels are both most-significant first, so index i of either list, and of
 * the step list built for an update, refers to the same decimal place.
 */
public class NumberScrollWheelView extends LinearLayout {
    private static final String TAG = NumberScrollWheelView.class.getSimpleName();

    /**
     * 直接设置数字，重建所有滚轮
     */
    private static final int MSG_SET_VALUE = 0;

    /**
     * 检查滚动是否结束，结束后再累加数字，否则延时重新检测
     */
    private static final int MSG_CHECK_ADD_VALUE = 1;

    /**
     * 按每位数需要滚动的步数累加数字
     */
    private static final int MSG_ADD_VALUE = 2;

    /**
     * 标识滚动中，准备新增一个滚轮
     */
    private static final int MSG_SCROLLING_ADD_ANIM = 3;

    /**
     * Main-looper handler that runs every rebuild and animated update in queue order; setNumber
     * and focus changes clear or replace its queue, and its delayed MSG_SCROLLING_ADD_ANIM entry
     * is only a busy marker that the check message tests with hasMessages.
     */
    private final WheelHandler handler;

    /**
     * 每位数字滚动动画的时长
     */
    private int scrollDuration;

    /**
     * 每位数字字体大小，单位px
     */
    private int numberSize;

    /**
     * 数字颜色
     */
    private int numberColor;

    /**
     * 数字阴影颜色
     */
    private int shadowColor;

    /**
     * 字体
     */
    private String fontFamily;

    /**
     * 当前显示的数字
     */
    private int currentNumber = 0;

    /**
     * 列表存放每一位数值
     */
    private ArrayList<Integer> currentDigits = new ArrayList<>(10);

    /**
     * Digits shown before the latest animated update, copied from currentDigits and left-padded
     * with zeros so both lists have the same length when their entries are paired into step
     * counts.
     */
    private ArrayList<Integer> previousDigits = new ArrayList<>(10);

    /**
     * 每位数字的滚轮列表
     */
    private List<DigitWheelView> digitWheels = new ArrayList<>(10);

    /**
     * True until the first setNumber call, which therefore always rebuilds without animation even
     * when the value grows.
     */
    private boolean firstValue = true;

    private OnNumberScrollListener numberScrollListener;

    /**
     * Reads the style attributes (800 ms duration, 13sp white text and a translucent shadow by
     * default, optional font family) and queues a rebuild for currentNumber, which is 0 here, so
     * the view starts with a single 0 wheel once the main looper runs the message.
     */
    public NumberScrollWheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.NumberScrollWheelView, defStyleAttr, 0);
        scrollDuration = typedArray.getInteger(R.styleable.NumberScrollWheelView_scrollDuration, 800);
        int textSizeDefault = ScreenLayoutUtils.spToPx(context, 13.0F);
        numberSize = typedArray.getDimensionPixelSize(R.styleable.NumberScrollWheelView_numberSize, textSizeDefault);
        numberColor = typedArray.getColor(R.styleable.NumberScrollWheelView_numberColor, Color.parseColor("#FFFFFF"));
        shadowColor = typedArray.getColor(R.styleable.NumberScrollWheelView_shadowColor, Color.parseColor("#1A000000"));
        fontFamily = typedArray.getString(R.styleable.NumberScrollWheelView_fontFamily);
        typedArray.recycle();
        handler = new WheelHandler(this, Looper.getMainLooper());
        Message message = handler.obtainMessage(MSG_SET_VALUE);
        message.arg1 = currentNumber;
        handler.sendMessage(message);
    }

    public NumberScrollWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * On regaining focus, any queued check, add, marker or listener runnable is dropped and the
     * row is rebuilt statically at currentNumber, which setNumber has already set to the latest
     * target, so an interrupted animation jumps straight to its end value.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            handler.removeCallbacksAndMessages(null);
            Message message = handler.obtainMessage(MSG_SET_VALUE);
            message.arg1 = currentNumber;
            handler.sendMessage(message);
        }
    }

    /**
     * 设置滚动数字
     *
     * @param number 数字
     */
    public void setNumber(int number) {
        // Negative values are logged and ignored, so the digit-splitting loops only ever receive
        // zero or more.
        if (number < 0) {
            Logger.printLog(true, TAG, "setValue() return number = ", number);
            return;
        }

        Object[] logArgs = {"setNumber currentNumber = ", currentNumber, " number = ", number};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);

        // currentNumber moves to the target at once, before any animation, so getCurrentNumber and
        // the next difference use the target rather than what is on screen. Example: 19 to 25
        // gives additional 6 and takes the animated path; 25 to 25 or 25 to 10 gives 0 or less and
        // rebuilds.
        int additional = number - currentNumber;
        currentNumber = number;

        // Rebuild path: clearing the whole queue also cancels any pending listener runnable and
        // any animated update still waiting to run.
        if (firstValue || additional <= 0) {
            firstValue = false;
            handler.removeCallbacksAndMessages(null);
            Message message = handler.obtainMessage(MSG_SET_VALUE);
            message.arg1 = number;
            handler.sendMessage(message);
        } else {
            // Animated path: an earlier unprocessed check is replaced, so quick successive
            // increases collapse into one update to the newest value once the current scrolls end.
            handler.removeMessages(MSG_CHECK_ADD_VALUE);
            Message message = handler.obtainMessage(MSG_CHECK_ADD_VALUE);
            message.arg1 = currentNumber;
            handler.sendMessage(message);
        }
    }

    /**
     * 获取当前显示数字
     *
     * @return 当前显示数字
     */
    public int getCurrentNumber() {
        return currentNumber;
    }

    /**
     * 设置数字滚动完成监听器
     *
     * @param listener 数字滚动完成监听器
     */
    public void setOnNumberScrollListener(OnNumberScrollListener listener) {
        numberScrollListener = listener;
    }

    /**
     * 根据当前位置，计算下一个数字需要滚动的格数
     *
     * @param numPrevious 当前数字
     * @param numCurrent 下一个数字
     * @return 数字滚动的格数
     */
    private static int calcScrollSteps(int numPrevious, int numCurrent) {
        // Counts upward steps on a wheel that wraps from 9 to 0: when previous is smaller the
        // result is current minus previous, otherwise it is (9 - previous) + (current + 1).
        // Examples: 3 to 7 gives 4, 7 to 2 gives 2 + 3 = 5, and equal digits give a full turn of
        // 10, which updateDigits treats as unchanged for leading places.
        int step = 0;
        if (numPrevious < numCurrent) {
            for (int i = numPrevious; i < numCurrent; i++) {
                step++;
            }
            return step;
        }
        for (int i = numPrevious; i < 9; i++) {
            step++;
        }
        for (int i = 0; i <= numCurrent; i++) {
            step++;
        }
        return step;
    }

    /**
     * 在顶部添加最新的一位数，保留原有每位数顺序
     *
     * @param newDigit 最新的数字
     */
    private void addDigit(int newDigit) {
        // Inserting at position 0 of both lists and of the layout means digits must be fed least
        // significant first; 405 fed as 5, 0, 4 ends up as 4, 0, 5 from left to right.
        currentDigits.add(0, newDigit);
        DigitWheelView digitWheelView = createDigitWheel();
        digitWheelView.setCurrentIndex(newDigit);
        digitWheels.add(0, digitWheelView);
        addView(digitWheelView, 0);
    }

    /**
     * 滚动更新每位数，滚轮数量不足时在左侧补充
     *
     * @param steps 每位数需要滚动的步数
     */
    private void updateDigits(List<Integer> steps) {
        // 滚动时长结束后通知监听器
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (numberScrollListener != null) {
                    numberScrollListener.onScrollFinished();
                }
            }
        }, scrollDuration);

        // When the new value has more digits than there are wheels, new wheels are inserted on the
        // left so steps and digitWheels stay aligned by index, and the marker message keeps the
        // next check waiting for 1000 ms.
        int diff = steps.size() - digitWheels.size();
        if (diff > 0) {
            for (int i = 0; i < diff; i++) {
                DigitWheelView digitWheelView = createDigitWheel();
                // A new wheel already has index 0, whose top row shows digit 0 because the layout
                // starts one entry before the index and entry -1 wraps to "0"; it therefore rolls
                // up from 0, matching the zero padding in previousDigits.
                digitWheelView.setCurrentIndex(0);
                addView(digitWheelView, 0);
                digitWheels.add(0, digitWheelView);
            }
            handler.sendEmptyMessageDelayed(MSG_SCROLLING_ADD_ANIM, 1000);
        }

        // Leading wheels whose step is 10 are skipped until the first changed place; from then on
        // every wheel scrolls, so an equal lower digit makes a full ten-step turn. Example: 1999
        // to 2000 rolls every wheel one step, while 125 to 135 leaves the 1 still, moves the 2 one
        // step and turns the 5 once around.
        boolean isNonZeroExist = false;
        for (int digitIndex = 0, size = digitWheels.size(); digitIndex < size; digitIndex++) {
            DigitWheelView digitWheelView = digitWheels.get(digitIndex);
            if (digitWheelView == null) {
                Logger.printError(true, TAG, "verticalWheelView = null, index = ", digitIndex);
                continue;
            }
            int step = steps.get(digitIndex);
            if (!isNonZeroExist) {
                if (step == 10) { // 高位数字未变化时不滚动
                    continue;
                }
                isNonZeroExist = true;
            }
            // Any running scroll is stopped and a new one runs from the current offset to step
            // item heights, with lastScrollY set to that start so the digit handler's first delta
            // begins from it. Example: offset 0, item height 40 and step 3 end 120 px up, three
            // rows further on.
            digitWheelView.scroller.forceFinished(true);
            digitWheelView.lastScrollY = digitWheelView.scrollOffset;
            int baseY = digitWheelView.scrollOffset;
            int offset = (int) ((float) step * digitWheelView.mItemHeight);
            digitWheelView.scroller.startScroll(0, baseY, 0,
                    offset - baseY, scrollDuration);
            // Clearing both message codes before sending 0 leaves one frame loop per wheel, and
            // code 0 selects the snapping pass that runs when the scroll ends.
            digitWheelView.handler.removeMessages(0);
            digitWheelView.handler.removeMessages(1);
            digitWheelView.handler.sendEmptyMessage(0);
            digitWheelView.isIdle = false;
            // isScrollFinished stays false until resetScroll runs after the snap, which is what
            // the check message waits for.
            digitWheelView.isScrollFinished = false;
            if (!digitWheelView.isScrolling) {
                digitWheelView.isScrolling = true;
            }
        }
    }

    @NonNull
    private DigitWheelView createDigitWheel() {
        DigitWheelView digitWheelView = new DigitWheelView(getContext());
        digitWheelView.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        digitWheelView.textSize = numberSize;
        digitWheelView.textPaint.setTextSize(digitWheelView.textSize);
        digitWheelView.textPaint.setShadowLayer(digitWheelView.shadowRadius, digitWheelView.shadowDx,
                digitWheelView.shadowDy, shadowColor);
        digitWheelView.textWidth = Math.round(digitWheelView.textPaint.measureText("0"));
        digitWheelView.mItemHeight = digitWheelView.calcItemHeight();
        digitWheelView.scrollOffset = 0;
        digitWheelView.textLayout = null;
        digitWheelView.invalidate();
        digitWheelView.textColor = numberColor;
        digitWheelView.textPaint.setColor(numberColor);
        // A named font family replaces the wheel's thin sans-serif default, so width and item
        // height are measured once more with it.
        if (!TextUtils.isEmpty(fontFamily)) {
            Typeface typeface = Typeface.create(fontFamily, Typeface.NORMAL);
            digitWheelView.mTypeface = typeface;
            digitWheelView.textPaint.setTypeface(typeface);
            digitWheelView.textWidth = Math.round(digitWheelView.textPaint.measureText("0"));
            digitWheelView.mItemHeight = digitWheelView.calcItemHeight();
        }
        return digitWheelView;
    }

    /**
     * Called on the main looper after a nonzero rebuild, or one scrollDuration after an animated
     * update starts, not when each wheel actually settles.
     */
    public interface OnNumberScrollListener {
        /**
         * callback when number scrolling is finished
         */
        void onScrollFinished();
    }

    /**
     * 单个数字控件，支持滚动显示上一个、当前、下一个值
     */
    static final class DigitWheelView extends View {
        /**
         * 可显示数字的列表
         */
        private static final List<String> digitTexts = Arrays.asList("1", "2", "3", "4",
                "5", "6", "7", "8", "9", "0");
        private static final int defaultShadowColor = Color.argb(0x66, 0x1A, 0x1A, 0x1A);

        /**
         * Always 10; all index arithmetic on a wheel wraps modulo this count. Entry k of
         * digitTexts is digit (k + 1) mod 10, which is why an index of d puts digit d in the top
         * row.
         */
        private final int mItemCount = digitTexts.size();

        /**
         * 动画显示
         */
        private Scroller scroller;

        /**
         * 上一个刷新位点
         */
        private int lastScrollY;

        /**
         * 滚动中的位点
         */
        private int scrollOffset;

        /**
         * item高（文本布局高度）
         */
        private int mItemHeight;

        /**
         * 文本字体大小
         */
        private float textSize;

        /**
         * 文本宽度
         */
        private int textWidth;

        private Typeface mTypeface = null;

        private TextPaint textPaint;
        private StaticLayout textLayout;
        /**
         * While true the digit handler ignores Scroller deltas; updateDigits clears it and
         * resetScroll sets it again.
         */
        private boolean isIdle;
        private boolean isScrolling;
        private int textColor = defaultShadowColor;
        private int shadowRadius;
        private int shadowDx;
        private int shadowDy;
        private int currentIndex = 0;
        /**
         * Starts true so a wheel that has never scrolled does not hold up the check message.
         */
        private boolean isScrollFinished = true;

        /**
         * Per-wheel handler on the main looper that advances the Scroller one reading per message.
         */
        private final DigitHandler handler = new DigitHandler(this, Looper.getMainLooper());

        /**
         * Defaults are thin sans-serif at 17sp with a 4dp shadow radius and 1dp offsets;
         * calcItemHeight builds a throwaway layout here because textLayout is still null, so the
         * first draw builds the kept one.
         */
        private DigitWheelView(Context context) {
            super(context);
            Context ctx = getContext();
            scroller = new Scroller(ctx);
            textSize = ScreenLayoutUtils.spToPx(ctx, 17.0F);
            mTypeface = Typeface.create("sans-serif-thin", Typeface.NORMAL);
            shadowRadius = ScreenLayoutUtils.dipToPx(getContext(), 4.0F);
            shadowDx = ScreenLayoutUtils.dipToPx(getContext(), 1.0F);
            shadowDy = ScreenLayoutUtils.dipToPx(getContext(), 1.0F);
            if (textPaint == null) {
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(mTypeface);
                textPaint.density = getResources().getDisplayMetrics().density;
                textPaint.setTextSize(textSize);
                textPaint.setColor(textColor);
            }
            textWidth = Math.round(textPaint.measureText("0"));
            mItemHeight = calcItemHeight();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing 0 for both specs means UNSPECIFIED, so View.onMeasure falls back to the
            // suggested minimum: the wheel is one digit wide and one item tall whatever the parent
            // offers, leaving room for a single row of the layout.
            if (textWidth != getMinimumWidth()) {
                setMinimumWidth(textWidth);
            }
            if (mItemHeight != getMinimumHeight()) {
                setMinimumHeight(calcItemHeight());
            }
            super.onMeasure(0, 0);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (canvas == null) {
                return;
            }
            super.onDraw(canvas);

            // initialize text layout
            if (textLayout == null) {
                // Rebuilt lazily after setCurrentIndex or resetScroll clear it, from the three
                // entries around the current index.
                textLayout = buildLayout(getDisplayText(),
                        Layout.Alignment.ALIGN_CENTER, textPaint);
            }

            // draw text
            canvas.save();
            canvas.save();
            // A negative scrollOffset moves the text up and brings the next row into view; after
            // each frame the handler keeps its size below one item height by folding whole rows
            // into the index.
            canvas.translate(0, scrollOffset);
            textLayout.draw(canvas);
            canvas.restore();
            canvas.restore();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldW, int oldH) {
            super.onSizeChanged(w, h, oldW, oldH);
            // The layout width follows the actual view width, and the layout is rebuilt only for a
            // positive width.
            textWidth = w;
            if (textWidth > 0) {
                textLayout = buildLayout(getDisplayText(),
                        Layout.Alignment.ALIGN_CENTER, textPaint);
            }
        }

        /**
         * 构建一个布局对象，用于重新绘制
         *
         * @param text 绘制文本
         * @param align 绘制对齐方式
         * @param paint 绘制画笔
         * @return 布局对象
         */
        private StaticLayout buildLayout(CharSequence text, Layout.Alignment align,
                TextPaint paint) {
            // With a width of one digit, each character of the three-character text wraps onto its
            // own line, giving the rows the wheel scrolls through; no extra spacing and no font
            // padding keep every row the same height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return StaticLayout.Builder.obtain(text, 0, text.length(), paint, textWidth)
                        .setAlignment(align)
                        .setLineSpacing(0, 1.0F)
                        .setIncludePad(false)
                        .build();
            } else {
                return new StaticLayout(text, paint, textWidth, align,
                        1.0F, 0f, false);
            }
        }

        /**
         * 计算每个item高度（最小）
         *
         * @return item高
         */
        private int calcItemHeight() {
            StaticLayout layout = (textLayout != null) ? textLayout :
                    buildLayout(getDisplayText(), Layout.Alignment.ALIGN_CENTER, textPaint);
            final int exCommonHeight = layout.getLineCount() > 2 ?
                    (layout.getLineTop(2) - layout.getLineTop(1)) : getSuggestedMinimumHeight();
            return Math.max(exCommonHeight, getSuggestedMinimumHeight());
        }

        /**
         * 获取文本（前中后）
         *
         * @return 显示文本
         */
        private String getDisplayText() {
            // Joins the entries at index - 1, index and index + 1 with no separator; for index 3
            // that gives "3", "4", "5", so the top row shows 3.
            StringBuilder sb = new StringBuilder(2);
            for (int offset = -1, end = 1; offset <= end; offset++) {
                String text = getItemTextByIndex(currentIndex + offset);
                if (text != null) {
                    sb.append(text);
                }
            }
            return sb.toString();
        }

        /**
         * 获取文本
         *
         * @param i 文本索引
         * @return 文本内容
         */
        private String getItemTextByIndex(int i) {
            // Wraps any integer into 0 to 9 first; -1 becomes 9, which is "0", and 10 becomes 0,
            // which is "1".
            while (i < 0) {
                i += mItemCount;
            }
            i = i % mItemCount;
            if (i >= mItemCount) {
                Logger.printLog(true, TAG, "getItemTextByIndex() conditions that cannot be executed");
                i = 0;
            }
            return digitTexts.get(i);
        }

        /**
         * 设置数字文本索引
         *
         * @param index 文本索引
         */
        private void setCurrentIndex(int index) {
            // Out-of-range indices wrap the same way; only a real change clears the offset and
            // layout, so the digit handler has to restore its offset after calling this.
            int size = mItemCount;
            if (index < 0 || index >= size) {
                while (index < 0) {
                    index += size;
                }
                index = index % size;
            }
            if (index != currentIndex) {
                scrollOffset = 0;
                textLayout = null;
                currentIndex = index;
                invalidate();
                // Accessibility gets a new description and a text-changed event on each index
                // change, including those passed through in mid-scroll.
                setContentDescription(digitTexts.get(currentIndex));
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
            }
        }

        /**
         * 重置滚轮位点
         */
        private void resetScroll() {
            // Ends a wheel's animation: the idle and finished flags let the check message proceed,
            // and clearing offset and layout snaps the drawing back to the top row of the current
            // index.
            isIdle = true;
            isScrollFinished = true;
            if (isScrolling) {
                isScrolling = false;
            }
            scrollOffset = 0;
            textLayout = null;
            invalidate();
        }
    }

    /**
     * Handles this view's messages on the main looper; MSG_SCROLLING_ADD_ANIM falls to the default
     * branch and does nothing, existing only to be found by hasMessages.
     */
    static final class WheelHandler extends WeakRefHandler {
        private WheelHandler(NumberScrollWheelView widget, Looper looper) {
            super(widget, looper);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            NumberScrollWheelView widget = (NumberScrollWheelView) object;
            // The handler may hand over a null view, in which case the message is dropped.
            if (widget == null || msg == null) {
                return;
            }

            switch (msg.what) {
                case MSG_CHECK_ADD_VALUE: {
                    int value = msg.arg1;
                    boolean isScrollFinished = true;
                    // The loop stops at the first wheel still scrolling; with no wheels the flag
                    // stays true.
                    for (DigitWheelView digitWheelView : widget.digitWheels) {
                        if (digitWheelView == null) {
                            continue;
                        }
                        isScrollFinished = digitWheelView.isScrollFinished;
                        if (!isScrollFinished) {
                            break;
                        }
                    }
                    // 动画未结束，延时重新检测
                    if (!isScrollFinished || widget.handler.hasMessages(MSG_SCROLLING_ADD_ANIM)) {
                        Object[] logArgs = {" msgCheckAddValue() delay isScrollFinished = ", isScrollFinished};
                        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                        Logger.printInfo(TAG, logArgs);
                        // Retries every 1000 ms with the same target until no wheel is moving and
                        // no marker is pending.
                        Message checkMessage = widget.handler.obtainMessage(MSG_CHECK_ADD_VALUE);
                        checkMessage.arg1 = value;
                        widget.handler.sendMessageDelayed(checkMessage, 1000);
                        return;
                    }
                    // 动画已结束，累加数值
                    Object[] logArgs = {" msgCheckAddValue() send MSG_ADD_VALUE"};
                    Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.printInfo(TAG, logArgs);
                    // The add runs next, and a fresh marker blocks further checks for 1000 ms,
                    // longer than the default 800 ms duration, so those wheels normally finish
                    // first.
                    Message addMessage = widget.handler.obtainMessage(MSG_ADD_VALUE);
                    addMessage.arg1 = value;
                    widget.handler.sendMessage(addMessage);
                    widget.handler.removeMessages(MSG_SCROLLING_ADD_ANIM);
                    widget.handler.sendEmptyMessageDelayed(MSG_SCROLLING_ADD_ANIM, 1000); // 标识动画时长
                    break;
                }
                case MSG_SET_VALUE: {
                    int number = msg.arg1;
                    Object[] logArgs = {" setNumber() number = ", number};
                    Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.printInfo(TAG, logArgs);

                    // Sets currentNumber again from the message, then discards all wheels and
                    // digits and recreates them without animation.
                    widget.currentNumber = number;
                    // 清空原列表，重新设置数字列表
                    widget.currentDigits.clear();
                    widget.digitWheels.clear();
                    widget.removeAllViews();

                    // Zero gets one wheel and returns before the listener call; other values are
                    // split from the ones digit upward, so 307 adds 7, 0, then 3, each at the
                    // left.
                    if (number == 0) {
                        widget.addDigit(number);
                        return;
                    }

                    // 从个位开始逐位添加到最前面
                    while (number > 0) {
                        int digit = number % 10;
                        number /= 10;
                        widget.addDigit(digit);
                    }
                    if (widget.numberScrollListener != null) {
                        widget.numberScrollListener.onScrollFinished();
                    }
                    break;
                }
                case MSG_ADD_VALUE: {
                    // arg1 is the new total; the digits on screen become previousDigits and the
                    // new total's digits replace currentDigits, most significant first.
                    int addValue = msg.arg1;
                    widget.previousDigits.clear();
                    widget.previousDigits.addAll(widget.currentDigits);
                    widget.currentDigits.clear();

                    // 计算所有待显示数字的各位数字
                    while (addValue > 0) {
                        int digit = addValue % 10;
                        addValue /= 10;
                        // 转换到列表得到与当前位一致的顺序，在顶部添加新位
                        widget.currentDigits.add(0, digit);
                    }

                    ArrayList<Integer> numPrevious = widget.previousDigits;
                    ArrayList<Integer> numCurrent = widget.currentDigits;

                    int beforeCount = numPrevious.size();
                    int afterCount = numCurrent.size();
                    int additionalCount = afterCount - beforeCount;
                    // 首位补0
                    if (additionalCount > 0) {
                        for (int digitIndex = 0; digitIndex < additionalCount; digitIndex++) {
                            numPrevious.add(0, 0);
                        }
                    }

                    // 计算每个数滚动的步数
                    List<Integer> steps = new ArrayList<>(afterCount);
                    for (int digitIndex = 0; digitIndex < afterCount; digitIndex++) {
                        int previous = numPrevious.get(digitIndex);
                        int current = numCurrent.get(digitIndex);
                        int step = calcScrollSteps(previous, current);
                        steps.add(step);
                    }

                    widget.updateDigits(steps);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    static final class DigitHandler extends WeakRefHandler {
        private DigitHandler(DigitWheelView object, Looper looper) {
            super(object, looper);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            DigitWheelView widget = (DigitWheelView) object;
            if (widget == null || msg == null) {
                return;
            }

            // delta is negative while the Scroller's Y grows, so scrollOffset moves up; nothing
            // moves while the wheel is idle.
            widget.scroller.computeScrollOffset();
            int currentY = widget.scroller.getCurrY();
            int delta = widget.lastScrollY - currentY;
            widget.lastScrollY = currentY;
            if (delta != 0 && !widget.isIdle) {
                widget.scrollOffset += delta;
                int size = widget.mItemCount;
                int itemHeight = widget.mItemHeight;
                if (itemHeight != 0) {
                    // Whole item heights in scrollOffset are folded into the index and only the
                    // remainder is kept. Example: item height 40 and scrollOffset -95 give
                    // mItemOffset -2, the index advanced by 2 and a remaining offset of -15.
                    int mItemOffset = widget.scrollOffset / itemHeight;
                    int index =
                            widget.currentIndex - mItemOffset;

                    while (index < 0) {
                        index += size;
                    }

                    index = index % size;
                    // setCurrentIndex zeroes scrollOffset, so the value is saved first and
                    // restored minus the whole rows.
                    int switchScrollOffsets = widget.scrollOffset;
                    if (index != widget.currentIndex) {
                        widget.setCurrentIndex(index);
                    } else {
                        widget.invalidate();
                    }

                    widget.scrollOffset = switchScrollOffsets - mItemOffset * widget.mItemHeight;
                    if (widget.scrollOffset > widget.getHeight()) {
                        widget.scrollOffset = widget.scrollOffset % widget.getHeight() + widget.getHeight();
                    }
                }
            }

            // Reaching the final Y ends the scroll even if time remains.
            int diff = Math.abs(currentY - widget.scroller.getFinalY());
            if (diff <= 0) {
                widget.scroller.forceFinished(true);
            }

            // Resending the same code keeps the loop going on the main looper until the Scroller
            // reports finished.
            if (!widget.scroller.isFinished()) {
                widget.handler.sendEmptyMessage(msg.what);
                return;
            }

            int what = msg.what;
            // After the main scroll, when need holds (index above 0 for a negative offset) and the
            // leftover exceeds half an item, it is shifted by one item plus a pixel; only a result
            // above 1 starts a 400 ms scroll with code 1, starting from Y 0, hence lastScrollY 0.
            // Example with item height 40: -25 becomes 16 and the wheel moves 16 px further up
            // onto the next row; -10 stays and resetScroll snaps back.
            if (what == 0) {
                widget.lastScrollY = 0;
                int offset = widget.scrollOffset;
                int itemHeight = widget.mItemHeight;
                int t = widget.currentIndex;
                boolean need = offset > 0 ? t < widget.mItemCount : t > 0;
                if (need && Math.abs((float) offset) > itemHeight / 2f) {
                    if (offset < 0) {
                        offset += itemHeight + 1;
                    } else {
                        offset -= itemHeight + 1;
                    }
                }
                if (offset > 1) {
                    widget.scroller.startScroll(0, 0, 0, offset, 400);
                    widget.handler.removeMessages(0);
                    widget.handler.removeMessages(1);
                    widget.handler.sendEmptyMessage(1);
                } else {
                    widget.resetScroll();
                }
            } else {
                // Code 1, the snap scroll, always ends with a reset.
                widget.resetScroll();
            }
        }
    }
}
