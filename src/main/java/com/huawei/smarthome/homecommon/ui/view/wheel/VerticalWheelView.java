/*
 * Draws a vertical picker wheel: nearby adapter items are laid out one per line in a single
 * StaticLayout, and the current item is drawn separately in a larger paint between two divider
 * lines. Touch input goes through a GestureDetector. Drags move scrollDistance through
 * scrollByDistance, which turns whole item heights into index changes via setCurrentItem(pos,
 * false) and keeps the remainder as a pixel offset. Flings and animated selection step a Scroller
 * from a Handler: message 0 ends in snapToItem, which animates the leftover offset onto the
 * nearest item, and message 1 ends in finishScrolling. Setters and scroll ends set the layouts to
 * null, and onDraw rebuilds them.
 */
package com.huawei.smarthome.homecommon.ui.view.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.FeedbackPlayer;
import cafebabe.ScreenLayoutUtils;
import cafebabe.DensityUtils2;
import cafebabe.OnWheelChangedListener;
import cafebabe.EmptyMarkerInterface;
import cafebabe.WheelAdapter2;

import com.huawei.smarthome.homecommon.R;

import java.util.LinkedList;
import java.util.List;

public class VerticalWheelView extends View {
    private static final int activatedColorRes = R.color.common_emui_text_primary_activated_color;

    private static final String TAG = VerticalWheelView.class.getSimpleName();

    private static final int normalColorRes = R.color.common_emui_text_primary_normal_color;

    private WheelAdapter2 wheelAdapter = null;

    private int mWidth = 0;

    private int mHeight = 0;

    /**
     * Read only as a fallback scroll step in setCurrentItem when getItemHeightScale returns 0.
     */
    private int mItemHeight;

    private float selectedItemTextSize;

    private float normalItemsTextSize;

    private int visibleItemsCount = 5;

    /**
     * Pitch between two item lines in the items layout, measured once from line tops. Once it is
     * nonzero, no shown code resets it, so later text size or spacing changes do not update it.
     */
    private int cachedItemHeight = 0;

    /**
     * Upward shift for the selected label so its larger text sits on the same slot. With 66px and
     * 51px sizes it is (66 - 51) / 2 = 7, truncated from 7.5. It is computed only in the
     * constructor.
     */
    private int textYOffset;

    /**
     * Extra pixels added to every line's spacing in both layouts, so it is part of the item pitch.
     */
    private float additionalItemHeight;

    private float marginHorizontal = 0f;

    private TextPaint normalItemPaint;

    private TextPaint selectedItemPaint;

    private Paint dividerPaint;

    private Typeface mTypeface = null;

    /**
     * Field initialisers run after the View super constructor, so getContext() already returns the
     * constructor's context here.
     */
    private int selectedItemColor = ContextCompat.getColor(getContext(), activatedColorRes);

    private int normalItemColor = ContextCompat.getColor(getContext(), normalColorRes);

    private int dividerColor = ContextCompat.getColor(getContext(), R.color.dialog_add_device_line);

    /**
     * Read only when the constructor creates the two text paints.
     */
    private boolean chineseCharactersStyle = true;

    /**
     * One line per item, covering the visible items plus one extra above and below. The current
     * item's line is blank unless scrolling.
     */
    private StaticLayout itemsLayout;

    /**
     * The current item plus unit, drawn with the selected paint. It is null while scrolling, so
     * only the items layout is shown then.
     */
    private StaticLayout labelLayout;

    private boolean circularScroll = true;

    /**
     * 默认显示第一个item 文字部分
     */
    private int currentItemIndex = 0;

    private Scroller scroller;

    /**
     * Pixel offset not yet converted into an index change. A positive value means the content has
     * moved down, toward lower indices.
     */
    private int scrollDistance;

    /**
     * Set when a drag or animated selection starts and cleared only by finishScrolling. It decides
     * whether the items layout includes the current item.
     */
    private boolean isScrolling;

    /**
     * While true, scrollByDistance ignores all input. It is cleared when a drag or animated
     * selection starts.
     */
    private boolean scrollStopped;

    private List<OnWheelChangedListener> changedListeners = new LinkedList<>();

    private List<EmptyMarkerInterface> scrollListeners = new LinkedList<>();

    // DESC :西文单位符号
    private String mUnit = "";

    private boolean dividerVisible = true;

    /**
     * Captured once and used to pick between the StaticLayout builder and the older constructor.
     */
    private int sdkVersion = android.os.Build.VERSION.SDK_INT;

    /**
     * Last Scroller position seen by the animation handler, so each tick applies only the change
     * since the previous tick.
     */
    private int scrollY;

    private boolean soundEnabled = true;

    private boolean mIsScrollEnable = true;

    // 当前是否滑动完成（被调用了finishScrolling即认为滑动已完成）
    private boolean scrollFinished = true;

    private float fontSpacingMultiplier = 1.0F;

    /**
     * Set the the specified scrolling interpolator
     *
     * @param interpolator the interpolator
     */
    public void setInterpolator(Interpolator interpolator) {
        // Stops any running animation first. The handler reads this field, so its next tick sees
        // the new Scroller instead.
        if (scroller != null) {
            scroller.forceFinished(true);
        }
        scroller = new Scroller(getContext(), interpolator);
    }

    public void setVerticalWheelChangedListeners(OnWheelChangedListener listener) {
        // Listeners are appended, so adding one listener twice makes it notified twice. Null
        // entries are skipped when notifying.
        if (changedListeners == null) {
            return;
        }

        changedListeners.add(listener);
    }

    public VerticalWheelView(Context context) {
        this(context, null);
    }

    public VerticalWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A null context returns before paints and the Scroller exist, and later drawing depends
        // on them.
        if (context == null) {
            return;
        }

        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VerticalWheelView,
            defStyle, 0);

        mGestureDetector = new GestureDetector(context, mGestureListener);
        // Long press is disabled so a held finger still produces onScroll events.
        mGestureDetector.setIsLongpressEnabled(false);

        scroller = new Scroller(context);
        try {
            selectedItemTextSize = array.getDimension(R.styleable.VerticalWheelView_selectedItemTextSize,
                ScreenLayoutUtils.dipToPx(context, 22.0F));
            normalItemsTextSize = array.getDimension(R.styleable.VerticalWheelView_normalItemsTextSize,
                ScreenLayoutUtils.dipToPx(context, 17.0F));
            additionalItemHeight = array.getDimension(R.styleable.VerticalWheelView_additionalItemHeight,
                ScreenLayoutUtils.dipToPx(context, 25.0F));
        } finally {
            // Attribute values are read and the array recycled before any derived value such as
            // textYOffset is computed from them.
            array.recycle();
        }

        textYOffset = (int) ((selectedItemTextSize - normalItemsTextSize) / 2);
        // mTypeface is still null at this point, so the thin sans-serif face is always created
        // here. It is applied to the paints only when chineseCharactersStyle is false.
        if (mTypeface == null) {
            mTypeface = Typeface.create("sans-serif-thin", Typeface.NORMAL);
        }

        if (normalItemPaint == null) {
            if (chineseCharactersStyle) {
                normalItemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            } else {
                normalItemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                normalItemPaint.setTypeface(mTypeface);
            }
            normalItemPaint.density = getResources().getDisplayMetrics().density;
            normalItemPaint.setTextSize(normalItemsTextSize);
            normalItemPaint.setColor(normalItemColor);
        }

        if (selectedItemPaint == null) {
            if (chineseCharactersStyle) {
                selectedItemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            } else {
                selectedItemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
                // Only the non-Chinese style gets the dither flag, shadow and custom typeface for
                // the selected text.
                selectedItemPaint.setShadowLayer(0.1f, 0, 0.1f, 0xFFC0C0C0);
                selectedItemPaint.setTypeface(mTypeface);
            }
            selectedItemPaint.density = getResources().getDisplayMetrics().density;
            selectedItemPaint.setTextSize(selectedItemTextSize);
            selectedItemPaint.setColor(selectedItemColor);
        }

        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setStrokeWidth(ScreenLayoutUtils.dipToPx(getContext(), 0.5f));
            dividerPaint.setStrokeCap(Paint.Cap.ROUND);
            dividerPaint.setColor(dividerColor);
        }

        FeedbackPlayer.getInstance().volume = 0.5f;
    }

    public void setNormalItemsTextSize(int normalItemsTextSizeSp) {
        setNormalItemsTextSizePx(ScreenLayoutUtils.spToPx(getContext(), normalItemsTextSizeSp));
    }

    public void setSelectedItemTextSize(int selectedItemTextSizeSp) {
        setSelectedItemTextSizePx(ScreenLayoutUtils.spToPx(getContext(), selectedItemTextSizeSp));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec);

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (mode != MeasureSpec.EXACTLY) {
            if (mHeight <= 0) {
                if (itemsLayout == null) {
                    int tmpHeight = cachedItemHeight;
                    // Builds a temporary layout at a fixed width only to measure the line pitch
                    // before the real layouts exist.
                    StaticLayout layout = buildStaticLayout(getDisplayedItems(isScrolling),
                        Layout.Alignment.ALIGN_CENTER, normalItemPaint, 420);
                    if (cachedItemHeight == 0) {
                        if (null == layout || layout.getLineCount() < 2) {
                            // Without two lines there is no pitch to measure, so the current view
                            // height is split evenly; this is 0 before the first layout pass.
                            tmpHeight = visibleItemsCount == 0 ? 0 : (getHeight() / visibleItemsCount);
                        } else {
                            tmpHeight = layout.getLineTop(2) - layout.getLineTop(1);
                            cachedItemHeight = tmpHeight;
                        }
                    }
                    height = tmpHeight * visibleItemsCount;
                } else {
                    height = getItemHeightScale() * visibleItemsCount;
                }
                // Never smaller than the suggested minimum height from the background or
                // minHeight.
                mHeight = Math.max(height, getSuggestedMinimumHeight());
            }
        } else {
            mHeight = height;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        mWidth = width;

        // Layouts are created only for a positive width, because StaticLayout needs a usable box
        // width.
        if (width > 0) {
            createLayouts(mWidth);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        super.onDraw(canvas);

        if (itemsLayout == null) {
            createLayouts(mWidth);
        }

        if (dividerVisible) {
            // Dividers bound the middle slot. With 5 items and a pitch of 150 they sit at 150 * 2
            // = 300 and 150 * 3 = 450.
            int topY = cachedItemHeight * (visibleItemsCount / 2);
            int bottomY = cachedItemHeight * ((visibleItemsCount / 2) + 1);
            if (visibleItemsCount == 2) {
                // With 2 items the lower divider would fall exactly on the bottom edge (2 *
                // pitch), so it is pulled up by 1dp to stay inside the view.
                bottomY -= ScreenLayoutUtils.dipToPx(getContext(), 1.0F);
            }

            canvas.drawLine(marginHorizontal, topY, getWidth() - marginHorizontal, topY, dividerPaint);
            canvas.drawLine(marginHorizontal, bottomY, getWidth() - marginHorizontal, bottomY, dividerPaint);
        }

        canvas.save();
        if (canvas != null) {
            canvas.save();
            // The layout starts one extra item above the visible area, so it is shifted up by one
            // pitch. It also moves down by half the extra spacing and by the live drag offset.
            canvas.translate(0, -cachedItemHeight + additionalItemHeight / 2 + scrollDistance);
            if (itemsLayout != null) {
                itemsLayout.draw(canvas);
            }
            canvas.restore();
        }

        if (canvas != null && labelLayout != null) {
            canvas.save();
            // The label goes in the middle slot, lifted by textYOffset to match the larger text.
            // It also follows scrollDistance, which is 0 whenever the label exists after a scroll
            // ends or a selection changes.
            canvas.translate(0, cachedItemHeight * (visibleItemsCount / 2)
                + additionalItemHeight / 2 + -textYOffset + scrollDistance);
            labelLayout.draw(canvas);
            canvas.restore();
        }
        canvas.restore();
    }

    private void createLayouts(int widthSize) {
        // An existing layout is only widened when the new width is at least its own. A narrower
        // width forces a full rebuild with freshly generated text.
        if (itemsLayout != null && itemsLayout.getWidth() <= widthSize) {
            itemsLayout.increaseWidthTo(widthSize);
        } else {
            itemsLayout = buildStaticLayout(
                getDisplayedItems(isScrolling), Layout.Alignment.ALIGN_CENTER, normalItemPaint, widthSize);
        }

        // The label exists only when not scrolling. It is rebuilt when missing or too wide, and
        // otherwise widened.
        if (!isScrolling && (labelLayout == null || labelLayout.getWidth() > widthSize)) {
            labelLayout = buildStaticLayout(constructSpannableStr(getWheelAdapter() != null
                    ? getWheelAdapter().getItem(currentItemIndex) : null), Layout.Alignment.ALIGN_CENTER,
                selectedItemPaint, widthSize);
        } else if (isScrolling) {
            labelLayout = null;
        } else {
            labelLayout.increaseWidthTo(widthSize);
        }
    }

    private StaticLayout buildStaticLayout(CharSequence source,
        Layout.Alignment align, TextPaint textPaint, int boxWidth) {
        // Both branches use the same paint, alignment, spacing add and multiplier with no font
        // padding, so the line pitch is the same on every API level.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(source, 0, source.length(), textPaint, boxWidth)
                .setAlignment(align)
                .setLineSpacing(additionalItemHeight, fontSpacingMultiplier)
                .setIncludePad(false)
                .build();
        } else {
            return new StaticLayout(source, textPaint, boxWidth, align, fontSpacingMultiplier, additionalItemHeight,
                false);
        }
    }

    private SpannableString constructSpannableStr(String str) {
        // A null item gives an empty label and an error log instead of a failure.
        if (str == null) {
            Logger.error(false, TAG, "constructSpannableStr(),text=null");
            return new SpannableString("");
        }

        // The unit suffix is drawn at a fixed 12sp, while the item text keeps the selected paint
        // size.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils2.spToPx(getContext(), 12.0F));

        String stringText = str + mUnit;
        int textLength = stringText.length();
        SpannableString spanText;
        // Measures the text with the selected paint and trims characters off the end, one per pass
        // after the first, until it is narrower than the view or the counter reaches zero. The
        // small-size span covers only what remains past the item text.
        while (true) {
            spanText = new SpannableString(stringText);
            if (textLength > str.length()) {
                spanText.setSpan(sizeSpan, str.length(), stringText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            float width = Layout.getDesiredWidth(spanText, selectedItemPaint);
            if (width < mWidth || textLength <= 0) {
                break;
            }
            stringText = stringText.substring(0, textLength);
            textLength--;
        }

        return spanText;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When scrolling is disabled or no adapter is set, the event is still consumed but does
        // nothing, so parents never receive it.
        if (mIsScrollEnable && event != null) {
            if (getWheelAdapter() == null) {
                return true;
            }
            // 手势未处理的抬起事件，对齐到最近的item
            if (!mGestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
                snapToItem();
            }
        }
        return true;
    }

    private GestureDetector mGestureDetector;

    private GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public final boolean onDown(MotionEvent e) {
            if (isScrolling) {
                if (scroller != null) {
                    scroller.forceFinished(true);
                }
                mAnimationHandler.removeMessages(0);
                mAnimationHandler.removeMessages(1);
                return true;
            }

            return false;
        }

        @Override
        public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX,
            float distanceY) {
            scrollStopped = false;
            scrollFinished = false;

            if (!isScrolling) {
                isScrolling = true;
                notifyScrollingListenersAboutStart();
            }
            scrollByDistance((int) -distanceY);
            return true;
        }

        @Override
        public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX,
            float distanceY) {
            scrollY = (currentItemIndex * getItemHeightScale()) + scrollDistance;
            int maxY = circularScroll ? Integer.MAX_VALUE : (wheelAdapter.getItemsCount() * getItemHeightScale());
            int minY = circularScroll ? -maxY : 0;
            scroller.fling(0, scrollY, 0, (int) -distanceY / 2, 0, 0, minY, maxY);
            setNextMessage(0);
            return true;
        }
    };

    /**
     * Each tick advances the Scroller, applies the change since the last tick through
     * scrollByDistance, and reposts the same message until done. Message 0 (fling or animated
     * select) then snaps to an item, and message 1 (the snap itself) finishes scrolling.
     */
    private Handler mAnimationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }

            if (scroller == null) {
                return;
            }

            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = scrollY - currY;
            scrollY = currY;

            if (delta != 0) {
                scrollByDistance(delta);
            }

            // Ends the animation as soon as the final position is reached, rather than waiting for
            // the full duration.
            if (Math.abs(currY - scroller.getFinalY()) <= 0) {
                scroller.forceFinished(true);
            }

            if (!scroller.isFinished()) {
                mAnimationHandler.sendEmptyMessage(msg.what);
            } else if (msg.what == 0) {
                snapToItem();
            } else {
                finishScrolling();
            }
        }
    };

    /**
     * The pitch is measured from the second line pair. For line tops 0, 150 and 300 it is 150, and
     * that value is cached. The fallback of height / visible count is not cached and is 0 before
     * layout.
     */
    public int getItemHeightScale() {
        if (cachedItemHeight != 0) {
            return cachedItemHeight;
        }

        if (itemsLayout != null && itemsLayout.getLineCount() >= 2) {
            cachedItemHeight = itemsLayout.getLineTop(2) - itemsLayout.getLineTop(1);
            return cachedItemHeight;
        }

        if (visibleItemsCount != 0) {
            return getHeight() / visibleItemsCount;
        }

        return 0;
    }

    private String getItemTextByIndex(int index) {
        // An empty or missing adapter gives blank lines, so the wheel still draws its slots.
        if (wheelAdapter == null || wheelAdapter.getItemsCount() == 0) {
            return "";
        }

        int count = wheelAdapter.getItemsCount();
        // Out-of-range indices in a non-circular wheel become blank lines that pad the ends.
        if ((index < 0 || index >= count) && !circularScroll) {
            return "";
        }

        // Circular indices wrap both ways. With 10 items, -3 becomes 7 and 12 becomes 2.
        while (index < 0) {
            index = count + index;
        }

        if (count != 0) {
            index %= count;
            return wheelAdapter.getItem(index);
        }

        return "";
    }

    /**
     * Builds the text of the displayed items, one item per line
     *
     * @param initLayout whether the current item is included
     * @return the displayed items text
     */
    private String getDisplayedItems(boolean initLayout) {
        // addItems is visible / 2 + 1, so with 5 visible and current 4 it emits indices 1 to 7 as
        // 7 lines. Separators go between lines only. The current line is left empty unless the
        // flag is true, because the label draws it.
        StringBuilder itemsText = new StringBuilder();
        int addItems = visibleItemsCount / 2 + 1;

        int curValue = currentItemIndex;
        for (int i = curValue - addItems; i <= curValue + addItems; i++) {
            if (initLayout || i != currentItemIndex) {
                String itemText = getItemTextByIndex(i);
                if (itemText != null) {
                    itemsText.append(getModifiedText(itemText));
                }
            }

            if (i < curValue + addItems) {
                itemsText.append(System.lineSeparator());
            }
        }

        return itemsText.toString();
    }

    /**
     * Text is measured with the larger selected paint and trimmed from the end until it fits the
     * view width, even though it is drawn with the normal paint.
     */
    private String getModifiedText(String text) {
        if (text == null) {
            return "";
        }
        String modifiedText = text;
        float width = Layout.getDesiredWidth(modifiedText, selectedItemPaint);
        int textLength = modifiedText.length();
        while (!(width < mWidth) && textLength > 0) {
            modifiedText = text.substring(0, textLength);
            width = Layout.getDesiredWidth(modifiedText, selectedItemPaint);
            textLength--;
        }

        return modifiedText;
    }

    /**
     * Notifies listeners about starting scrolling
     */
    private void notifyScrollingListenersAboutStart() {
        for (EmptyMarkerInterface listener : scrollListeners) {}
    }

    /**
     * Notifies listeners about ending scrolling
     */
    private void notifyScrollingListenersAboutEnd() {
        for (EmptyMarkerInterface listener : scrollListeners) {}
    }

    /**
     * @methodName:getCurrScrollItem
     * @description: 获取当前高亮的item索引
     * @return:int
     */
    public int getCurrScrollItem() {
        return currentItemIndex;
    }

    /**
     * Sets the current item, optionally with animation. Does nothing when index is wrong.
     *
     * @param index the item index
     * @param needAnimation whether to scroll to the item with animation
     */

    public void setCurrentItem(int index, boolean needAnimation) {
        if (wheelAdapter == null || wheelAdapter.getItemsCount() == 0) {
            return;
        }

        int itemsCount = wheelAdapter.getItemsCount();
        if ((index < 0 || index >= itemsCount)) {
            if (!circularScroll) {
                return;
            }
            while (index < 0) {
                index += itemsCount;
            }
            index %= itemsCount;
        }

        if (index != currentItemIndex) {
            if (needAnimation) {
                // The animation starts from the current offset. For current 2, target 5 and pitch
                // 150, it runs from 0 to 450. The handler applies the negated change, so the
                // content moves up and the index steps forward through scrollByDistance.
                scroller.forceFinished(true);
                scrollY = scrollDistance;

                int scale = getItemHeightScale();
                if (scale == 0) {
                    scale = getItemHeight();
                }
                int endY = (int) ((float) (index - currentItemIndex) * scale);
                scroller.startScroll(0, scrollY, 0,
                    endY - scrollY, 400);

                setNextMessage(0);

                scrollStopped = false;
                scrollFinished = false;

                if (!isScrolling) {
                    isScrolling = true;
                    notifyScrollingListenersAboutStart();
                }
            } else {
                // An immediate change drops both layouts and the offset so onDraw rebuilds them
                // around the new index. Listeners receive the old and new index, and the content
                // description is updated with the unit appended.
                itemsLayout = null;
                labelLayout = null;
                scrollDistance = 0;
                int old = currentItemIndex;
                currentItemIndex = index;

                for (OnWheelChangedListener listener : changedListeners) {
                    if (listener != null) {
                        listener.onChanged(this, old, index);
                    }
                }

                invalidate();
                setContentDescription(wheelAdapter.getItem(currentItemIndex) + mUnit);
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
            }
        }
    }

    private void setNextMessage(int message) {
        // Both message kinds are cleared so only one animation loop runs at a time.
        mAnimationHandler.removeMessages(0);
        mAnimationHandler.removeMessages(1);
        mAnimationHandler.sendEmptyMessage(message);
    }

    /**
     * 如果停留在两个item的中间高度时,会自动根据移动距离将指定item滚动到中心位置
     */
    private void snapToItem() {
        if (wheelAdapter == null) {
            return;
        }
        scrollY = 0;

        int distance = scrollDistance;
        int scale = getItemHeightScale();

        boolean canScroll = true;
        // A neighbour must exist in the drag direction unless the wheel is circular.
        if (distance > 0) {
            // 向下滑动，判断当前item索引是否是第一个
            canScroll = currentItemIndex > 0;
        } else {
            // 向上滑动，判断当前item索引是否在最后一个
            canScroll = currentItemIndex < wheelAdapter.getItemsCount() - 1;
        }

        // Past half a pitch, the target becomes the neighbour. With pitch 150 and offset -100,
        // distance becomes 51. Applying -51 gives -151, which steps the index by one and leaves
        // -1, and finishScrolling clears that.
        if ((circularScroll || canScroll) && Math.abs((float) distance) > (scale / 2.0f)) {
            if (distance < 0) {
                distance += scale + 1;
            } else {
                distance -= scale + 1;
            }
        }

        // With gestures disabled, only a positive remainder above one pixel is animated; otherwise
        // any remainder above one pixel in size is.
        if (!mIsScrollEnable) {
            canScroll = distance > 1;
        } else {
            canScroll = Math.abs(distance) > 1;
        }

        if (canScroll && scroller != null) {
            scroller.startScroll(0, 0, 0, distance, 400);
            setNextMessage(1);
        } else {
            finishScrolling();
        }
    }

    /**
     * Stops scrolling
     */
    public final void finishScrolling() {
        // Called when an animation ends or a snap has nothing to move. It clears the offset and
        // layouts so the next draw shows the settled index with its label.
        scrollStopped = true;
        scrollFinished = true;
        if (isScrolling) {
            notifyScrollingListenersAboutEnd();
            isScrolling = false;
        }

        itemsLayout = null;
        labelLayout = null;
        scrollDistance = 0;
        invalidate();
    }

    /**
     * No redraw, layout reset or cached pitch change happens here. The size appears when the
     * layouts are next rebuilt.
     */
    private void setNormalItemsTextSizePx(int normalItemsTextSize) {
        this.normalItemsTextSize = normalItemsTextSize;
        if (normalItemPaint != null) {
            normalItemPaint.setTextSize(this.normalItemsTextSize);
        }
    }

    private void setSelectedItemTextSizePx(int selectedItemTextSize) {
        this.selectedItemTextSize = selectedItemTextSize;
        if (selectedItemPaint != null) {
            selectedItemPaint.setTextSize(this.selectedItemTextSize);
        }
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
     * @methodName:setVisibleItemsCount
     * @description:设置滚轮中显示的item个数, 必须为奇数或者2
     * @return:void
     */
    public void setVisibleItemsCount(int visibleItemsCount) {
        if (visibleItemsCount <= 0 || (visibleItemsCount % 2 != 1 && visibleItemsCount != 2)) {
            return;
        }
        this.visibleItemsCount = visibleItemsCount;
        invalidate();
    }

    /**
     * Returns current wheel items adapter
     *
     * @return the current wheel items adapter
     */
    public WheelAdapter2 getWheelAdapter() {
        return wheelAdapter;
    }

    /**
     * Sets wheel adapter
     *
     * @param adapter the new wheel adapter
     */
    public void setWheelAdapter(WheelAdapter2 adapter) {
        wheelAdapter = adapter;
        itemsLayout = null;
        labelLayout = null;
        scrollDistance = 0;
        invalidate();
    }

    /**
     * @methodName:setCurrScrollItem
     * @description: 设置第几个item显示滚轮的文字, 但不会高亮显示
     * @param: [index]
     * @return:void
     */
    public void setCurrScrollItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Sets whether the wheel scrolls circularly
     */
    public void setCircularScroll(boolean circularScroll) {
        this.circularScroll = circularScroll;
        invalidate();
        itemsLayout = null;
        labelLayout = null;
        scrollDistance = 0;

    }

    /**
     * Sets whether the paints are created without the custom typeface
     */
    public void setChineseCharactersStyle(boolean chineseCharactersStyle) {
        this.chineseCharactersStyle = chineseCharactersStyle;
    }

    /**
     * @methodName:setFontTypeface
     * @description: 设置滚轮文字字体
     * @param: [typeface]
     * @return:void
     */
    public void setFontTypeface(Typeface typeface) {
        if (typeface == null) {
            return;
        }

        if (normalItemPaint != null) {
            normalItemPaint.setTypeface(typeface);
        }

        if (selectedItemPaint != null) {
            selectedItemPaint.setTypeface(typeface);
        }
        invalidate();
    }

    /**
     * @methodName:setAdditionalItemHeight
     * @description: 设置每个条目的额外高度, 会影响字体的显示
     * @param: [additionalItemHeightSp]
     * @return:void
     */
    public void setAdditionalItemHeight(float additionalItemHeightSp) {
        this.additionalItemHeight = ScreenLayoutUtils.spToPx(getContext(), additionalItemHeightSp);
    }

    /**
     * @methodName:setAdditionalItemHeightPx
     * @description: 设置每个条目的额外高度px
     * @param: [additionalItemHeightPx]
     * @return:void
     */
    public void setAdditionalItemHeightPx(float additionalItemHeightPx) {
        this.additionalItemHeight = additionalItemHeightPx;
    }

    /**
     * 每个滚轮左右外边距px
     */
    public void setMarginLeftAndRight(float margin) {
        marginHorizontal = margin;
    }

    /**
     * 设置西文单位符号如 % * κΑβ
     *
     * @param unit
     */
    public void setScaleUnit(String unit) {
        mUnit = unit;
    }

    /**
     * 设置只能水平展示的直线显示
     */
    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    /**
     * 设置是否响声音效果 @param 是否需要音效
     */
    public void setSoundEnable(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    /**
     * 设置是否允许手势滚动
     *
     * @param b
     */
    public void setScrollEnable(boolean b) {
        mIsScrollEnable = b;
    }

    /**
     * @methodName:setSelectedItemPaintColor
     * @description: 设置选中后字体颜色
     * @param:
     * [color]
     * @return:void
     */
    public void setSelectedItemPaintColor(int color) {
        selectedItemColor = color;
        if (selectedItemPaint != null) {
            selectedItemPaint.setColor(color);
        }
    }

    /**
     * Sets the line spacing multiplier of the item layouts
     */
    public void setFontSpacingMultiplier(float multiplier) {
        fontSpacingMultiplier = multiplier;
    }

    /**
     * @methodName:setNormalItemsPaintColor
     * @description: 设置滚轮文字普通颜色（未选中颜色）
     * @return:void
     */
    public void setNormalItemsPaintColor(int color) {
        normalItemColor = color;
        if (normalItemPaint != null) {
            normalItemPaint.setColor(color);
        }
    }

    /**
     * False from the start of a drag or animated selection until finishScrolling runs.
     */
    public boolean getScrollFinished() {
        return scrollFinished;
    }

    public void setItemHeight(int itemHeight) {
        mItemHeight = itemHeight;
    }

    public int getItemHeight() {
        return mItemHeight;
    }

    /**
     * Stores the face and applies it to both paints without redrawing.
     */
    public void setTypeface(Typeface typeface) {
        this.mTypeface = typeface;
        if (normalItemPaint != null) {
            normalItemPaint.setTypeface(typeface);
        }

        if (selectedItemPaint != null) {
            selectedItemPaint.setTypeface(typeface);
        }
    }

    /**
     * Scrolls the wheel
     *
     * @param distance the scrolling distance
     */
    private void scrollByDistance(int distance) {
        if (scrollStopped || wheelAdapter == null) {
            return;
        }

        scrollDistance += distance;
        int itemHeight = getItemHeightScale();
        // Without a known pitch the distance stays accumulated but no index change is made.
        if (itemHeight == 0) {
            // 防止被除0
            return;
        }
        int count = scrollDistance / itemHeight;
        int pos = currentItemIndex - count;
        if (circularScroll && wheelAdapter.getItemsCount() > 0) {
            // 循环滚动列表时
            while (pos < 0) {
                pos += wheelAdapter.getItemsCount();
            }
            int itemsCount = wheelAdapter.getItemsCount();
            if (itemsCount != 0) {
                pos %= itemsCount;
            }
        } else if (isScrolling) {
            // A non-circular drag clamps the index at the ends and shrinks count to match, so the
            // overshoot stays in the offset. From index 1 with offset 320, the index becomes 0 and
            // 170 remains.
            if (pos < 0) {
                count = currentItemIndex;
                pos = 0;
            } else if (pos >= wheelAdapter.getItemsCount()) {
                count = currentItemIndex - wheelAdapter.getItemsCount() + 1;
                pos = wheelAdapter.getItemsCount() - 1;
            }
        } else {
            // 非循环列表
            pos = Math.min(Math.max(pos, 0), wheelAdapter.getItemsCount() - 1);
        }

        // Saved first because setCurrentItem(pos, false) resets scrollDistance to 0.
        int offset = scrollDistance;
        if (pos != currentItemIndex) {
            setCurrentItem(pos, false);
            if (soundEnabled) {
                // Played only when the index actually changes.
                FeedbackPlayer.getInstance().playFeedback(true, 2);
            }
        } else {
            invalidate();
        }

        // update offset
        scrollDistance = offset - count * getItemHeightScale();
        int height = getHeight();
        // An offset over the view height is folded into the range above one height. With height
        // 750, an offset of 1600 becomes 100 + 750 = 850.
        if (scrollDistance > height && height != 0) {
            scrollDistance = scrollDistance % height + height;
        }
    }
}
