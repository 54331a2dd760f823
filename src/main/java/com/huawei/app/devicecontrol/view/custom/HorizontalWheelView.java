/*
 * Draws a horizontal scrolling wheel of text items supplied by a WheelAdapter2, with the item
 * under the view's center drawn larger, in the highlight color, above a line bitmap. Item i sits
 * at content x = i * mItemWidth, and scrollX is kept so that scrollX + mHalfWidth, the view's
 * center, lands on the chosen item. Touch goes through a GestureDetectorCompat into onScroll,
 * onFling and onSingleTapUp, which either move scrollX directly or start the OverScroller.
 * computeScroll then applies scroller positions and recomputes mCenterIndex, and once motion stops
 * it snaps to the item and reports a changed selection to the WheelItemListener. No items are
 * drawn and no touch is accepted until an adapter with items has been set.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ObjectConverter;
import cafebabe.WheelAdapter2;

import com.huawei.smarthome.devicecontrol.R;

public class HorizontalWheelView extends View implements GestureDetector.OnGestureListener {
    private static final String TAG = HorizontalWheelView.class.getSimpleName();

    /**
     * 水平滚轮间的间隔因子
     */
    private float mIntervalFactor = 1.5F;

    private float mMarkRatio = 0.7F;

    /**
     * Whether the next settled center index is reported to the listener; set when a touch starts.
     */
    private boolean mNeedNotify = false;

    /**
     * Alpha applied to the text paint; 0 means the alpha is derived from the distance to the center item.
     */
    private int mAlpha = 0;

    /**
     * Default colors are white; both can be overridden through attributes.
     */
    private int mHighlightColor = ContextCompat.getColor(getContext(), R.color.white);

    private int mMarkTextColor = ContextCompat.getColor(getContext(), R.color.white);

    /**
     * User interface mode. In mode 6 the center item is drawn with mAlpha.
     */
    private int mMode;

    /**
     * Text size of the center item, 25dp by default.
     */
    private float mCenterTextSize;

    /**
     * Text size of the other items, 13dp by default.
     */
    private float mMarkTextSize;

    /**
     * Minimum height of the view, 50dp.
     */
    private int mMinHeight;

    /**
     * Shared by every item; onDraw resets its color, size and alpha before drawing each one.
     */
    private TextPaint mTextPaint;

    private Paint mLinePaint;

    /**
     * Line drawn under the center item, horizontally centered on the view's middle.
     */
    private Bitmap mLineBitmap;

    /**
     * Drives both the snap animations started by startScroll and flings; computeScroll applies its
     * positions.
     */
    private OverScroller mScroller;

    /**
     * Content bounds, sized from the adapter's item count and the item width.
     */
    private RectF mContentRect;

    private GestureDetectorCompat mGestureDetector;

    /**
     * Index of the item at the view's center, kept within 0 to mItemCount - 1 by
     * updateCenterIndex.
     */
    private int mCenterIndex;

    /**
     * True while a move event is in progress; computeScroll holds back selection reports until it
     * clears.
     */
    private boolean mIsTouchMoving;

    /**
     * Set by onFling and cleared in onDown or when the fling ends. While it is set, ACTION_UP does
     * not snap and setValue is ignored.
     */
    private boolean mIsFlinging;

    /**
     * Number of items that fit in half the width, rounded up; onDraw draws about this many on each
     * side of the center.
     */
    private int mHalfVisibleCount;

    /**
     * Half the view width, which is the offset between scrollX and the content x under the view's
     * center.
     */
    private float mHalfWidth;

    /**
     * Read from the adapter only in setAdapter.
     */
    private int mItemCount;

    /**
     * Center index recorded when motion last stopped; computeScroll compares against it so each
     * settled change is handled once.
     */
    private int mLastNotifiedIndex;

    private WheelAdapter2 mAdapter;

    private WheelItemListener mListener;

    /**
     * Distance in pixels between neighboring item centers, derived in updateItemWidth.
     */
    private float mItemWidth;

    public HorizontalWheelView(Context context) {
        this(context, null);
    }

    public HorizontalWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are scaled from dp by the display density: on a density-3 screen the center
        // text is 75px, other text 39px and the minimum height 150px. The attributes read below
        // may replace them.
        final float density = getResources().getDisplayMetrics().density;
        mCenterTextSize = 25 * density;
        mMarkTextSize = 13 * density;
        mMinHeight = ObjectConverter.floatToInt(50 * density);
        if (attrs != null) {
            // Any attribute missing from the XML keeps the default passed as the second argument.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalWheelView);
            try {
                mHighlightColor = typedArray.getColor(
                        R.styleable.HorizontalWheelView_lwvHighlightColor, mHighlightColor);
                mMarkTextColor = typedArray.getColor(
                        R.styleable.HorizontalWheelView_lwvMarkTextColor, mMarkTextColor);
                mIntervalFactor = typedArray.getFloat(
                        R.styleable.HorizontalWheelView_lwvIntervalFactor, mIntervalFactor);
                mMarkRatio = typedArray.getFloat(
                        R.styleable.HorizontalWheelView_lwvMarkRatio, mMarkRatio);
                mCenterTextSize = typedArray.getDimension(
                        R.styleable.HorizontalWheelView_lwvCenterMarkTextSize, mCenterTextSize);
                mMarkTextSize = typedArray.getDimension(
                        R.styleable.HorizontalWheelView_lwvMarkTextSize, mMarkTextSize);
            } catch (UnsupportedOperationException | Resources.NotFoundException ignore) {
                // Attributes read before the failure keep their new values, and the rest stay at
                // their defaults.
                Logger.printError(true, TAG, "get Color or Dimension failed");
            } finally {
                // Recycled in finally so the TypedArray is released whether or not reading failed.
                typedArray.recycle();
            }
        }
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(mHighlightColor);
        mTextPaint.setTextSize(mCenterTextSize);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(mHighlightColor);
        // Item width depends on mCenterTextSize and mIntervalFactor, so it is computed only after
        // the attributes are read and the paint exists.
        updateItemWidth();
        mLineBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image_fan_line);
        mScroller = new OverScroller(getContext());
        mContentRect = new RectF();
        mGestureDetector = new GestureDetectorCompat(getContext(), this);
        if (mCenterIndex != 0) {
            mCenterIndex = 0;
            scrollToCenterItem();
        }
    }

    /**
     * Set up the current UI mode.
     *
     * @param mode Mode
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    /**
     * Sets item spacing from the width of the sample "88" at the center text size, times
     * mIntervalFactor. For example, a 30px-wide sample with the default factor 1.5 gives 45px per
     * item. Does nothing if the paint does not exist yet.
     */
    private void updateItemWidth() {
        if (mTextPaint == null) {
            return;
        }
        mTextPaint.setTextSize(mCenterTextSize);
        Rect rect = new Rect();
        mTextPaint.getTextBounds("88", 0, 2, rect);
        mItemWidth = rect.width() * mIntervalFactor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes the parent's size for both AT_MOST and EXACTLY, and falls back to the
        // suggested minimum only when UNSPECIFIED. Height is never below mMinHeight, and it is
        // exactly mMinHeight unless the spec is EXACTLY.
        int width = getSuggestedMinimumWidth();
        int height;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = Math.max(mMinHeight, MeasureSpec.getSize(heightMeasureSpec));
        } else {
            height = mMinHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Content spans from the first item's center at 0 to the last item's center at (mItemCount
        // - 1) * mItemWidth.
        if (w != oldw || h != oldh) {
            mHalfWidth = w * 0.5F;
            mContentRect.set(0, 0, (mItemCount - 1) * mItemWidth, h);
            // Guards the division below; with zero item width, mHalfVisibleCount keeps its old
            // value.
            if (mItemWidth == 0) {
                return;
            }
            // For example, a 300px view with 60px items gives 150 / 60 = 2.5, rounded up to 3
            // items per side.
            mHalfVisibleCount = ObjectConverter.doubleToInt(Math.ceil(mHalfWidth / mItemWidth));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws indices from center - half up to center + half - 1; with 3 per side and center 5,
        // that is 2 to 7.
        int startIndex = mCenterIndex - mHalfVisibleCount;
        int endIndex = mCenterIndex + mHalfVisibleCount;
        if (mCenterIndex == mItemCount - 1) {
            endIndex += mHalfVisibleCount;
        } else if (mCenterIndex == 0) {
            startIndex -= mHalfVisibleCount;
        } else {
            Logger.printLog(true, TAG, "other position");
        }
        if (mItemCount <= 0) {
            return;
        }
        // The canvas is already translated by the scroll, so the content x of the view's center is
        // scrollX plus half the width.
        float centerStartX = getScrollX() + mHalfWidth;
        // Each item's text is centered on index * mItemWidth. textStartX advances one item width
        // per iteration, including skipped ones, so it stays aligned with the index.
        float textStartX = startIndex * mItemWidth;
        for (; startIndex < endIndex; startIndex++) {
            // Indices outside the adapter's range are left blank, and so are items whose text is
            // empty.
            if (startIndex < 0 || mItemCount <= startIndex || mAdapter == null) {
                textStartX += mItemWidth;
                continue;
            }
            String text = mAdapter.getItem(startIndex);
            // The adapter must not return null here, since isEmpty is called on the result.
            if (text.isEmpty()) {
                textStartX += mItemWidth;
                continue;
            }
            int centerTextWidth;
            Paint.FontMetricsInt fontMetricsInt;
            float startX;
            if (mCenterIndex == startIndex) {
                mTextPaint.setColor(mHighlightColor);
                mTextPaint.setTextSize(mCenterTextSize);
                // In mode 6 the center item uses the alpha stored by setAlpha, which may be 0;
                // otherwise it is fully opaque.
                if (mMode == 6) {
                    mTextPaint.setAlpha(mAlpha);
                } else {
                    mTextPaint.setAlpha(255);
                }
                // The line bitmap shares the center text's alpha.
                mLinePaint.setAlpha(mTextPaint.getAlpha());
                Bitmap bitmap = mLineBitmap;
                centerTextWidth = bitmap.getWidth();
                // The line is centered on the view's middle rather than on the item's exact
                // position, so it stays fixed while text scrolls past it.
                startX = centerStartX - centerTextWidth * 0.5F;
                fontMetricsInt = mTextPaint.getFontMetricsInt();
                // Places the line just under the text: the baseline that centers the text
                // vertically, plus the descent, plus 2dp.
                float startY = (getMeasuredHeight() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top
                    + mTextPaint.descent() + ScreenLayoutUtils.dipToPxAppContext(2.0F);
                canvas.drawBitmap(bitmap, startX, startY, mLinePaint);
            } else {
                mTextPaint.setColor(mMarkTextColor);
                mTextPaint.setTextSize(mMarkTextSize);
                // Side items fade with distance from the center unless setAlpha supplied a nonzero
                // alpha.
                setPaintAlpha(startIndex);
            }

            startX = textStartX - mTextPaint.measureText(text, 0, text.length()) * 0.5F;
            fontMetricsInt = mTextPaint.getFontMetricsInt();
            // Baseline that centers the font's top-to-bottom box in the measured height. For a
            // 150px view with top -40 and bottom 10, it is (150 - 10 - 40) / 2 + 40 = 90.
            int startY = (getMeasuredHeight() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
            canvas.drawText(text, startX, startY, mTextPaint);
            textStartX += mItemWidth;
        }
    }

    /**
     * A nonzero mAlpha from setAlpha applies to every side item. Otherwise alpha drops by 50 per
     * step from the center (205 one step away, 155 two away) and is clamped to 0 from six steps
     * on.
     */
    private void setPaintAlpha(int index) {
        if (mAlpha != 0) {
            mTextPaint.setAlpha(mAlpha);
            mLinePaint.setAlpha(mAlpha);
        } else {
            int textIndex = (255 - 50 * Math.abs(mCenterIndex - index));
            if (textIndex < 0) {
                textIndex = 0;
            }
            mLinePaint.setAlpha(textIndex);
            mTextPaint.setAlpha(textIndex);
        }
    }

    @Override
    public void setAlpha(float alpha) {
        // Converts the 0 to 1 alpha to 0 to 255 for the paints rather than changing the view's own
        // alpha; onDraw reads it on the next frame.
        mAlpha = ObjectConverter.floatToInt(alpha * 255);
        mTextPaint.setAlpha(mAlpha);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch is refused until an adapter with items is set, and while the view is disabled.
        if (mAdapter == null || mAdapter.getItemsCount() == 0 || !this.isEnabled() || event == null) {
            return false;
        }
        // The detector runs first, so on ACTION_UP a fling has already set mIsFlinging. The
        // snap-back below is then skipped, and the fling finishes in computeScroll.
        boolean result = mGestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mIsTouchMoving = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP && !mIsFlinging) {
            mIsTouchMoving = false;
            // Past the left edge the view's center is left of item 0. For example, with mHalfWidth
            // 150 and scrollX -200 this value is 50, which scrolls right until item 0 is centered.
            int startScrollX = (int) (-mHalfWidth - getScrollX());
            if (startScrollX > 0) {
                mScroller.startScroll(getScrollX(), 0, startScrollX, 0);
                invalidate();
                result = true;
            } else {
                // Past the right edge this value is negative and scrolls back until the last item
                // is centered.
                startScrollX = (int) (mContentRect.width() - mHalfWidth - getScrollX());
                if (startScrollX < 0) {
                    mScroller.startScroll(getScrollX(), 0, startScrollX, 0);
                    invalidate();
                    result = true;
                } else {
                    // Within bounds, the wheel snaps onto the current center item.
                    scrollToCenterItem();
                    result = true;
                }
            }
        } else {
            mIsTouchMoving = false;
        }
        // Events the detector did not consume go to the default View handling.
        if (!result) {
            return super.onTouchEvent(event);
        }
        return result;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the scroller runs, each frame moves the view and recomputes the center item.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            updateCenterIndex(getScrollX());
            invalidate();
        } else {
            // A finished fling is followed by one more snap animation so it lands exactly on an
            // item.
            if (mIsFlinging) {
                mIsFlinging = false;
                scrollToCenterItem();
            }
            // Runs once motion stops and the center index has changed. mLastNotifiedIndex is
            // updated even when no report is made. As a result, only a settle after a touch
            // (mNeedNotify set in onDown) reaches the listener, and other changes are absorbed
            // silently.
            if (!mIsTouchMoving && mLastNotifiedIndex != mCenterIndex) {
                mLastNotifiedIndex = mCenterIndex;
                if (!mNeedNotify) {
                    return;
                }
                mNeedNotify = false;
                if (mListener != null) {
                    mListener.onItemSelected(mCenterIndex);
                }
            }
        }
    }

    private void scrollToCenterItem() {
        // Computes the delta from the current scroll to i * mItemWidth - mHalfWidth, where item i
        // is centered. For item 4 with 45px items, half width 150 and scrollX 0, the delta is 180
        // - 0 - 150 = 30.
        float dstX = mCenterIndex * mItemWidth - getScrollX() - mHalfWidth;
        mScroller.startScroll(getScrollX(), 0, (int) dstX, 0);
        invalidate();
    }

    private void updateCenterIndex(int scrollX) {
        // Takes the content x under the view's center, divides it by the item width and rounds to
        // the nearest item. With 60px items, 95 / 60 = 1.58 gives index 2.
        int offsetX = ((int) (scrollX + mHalfWidth));
        if (mItemWidth == 0) {
            return;
        }
        mCenterIndex = Math.round(offsetX / mItemWidth);
        // Clamped to 0 to mItemCount - 1 because overscroll can put the center beyond either end.
        if (mCenterIndex < 0) {
            mCenterIndex = 0;
        } else if (mCenterIndex > mItemCount - 1) {
            mCenterIndex = mItemCount - 1;
        } else {
            Logger.printLog(true, TAG, "mCenterIndex is other value");
        }

        // Fires on every recalculation, even when the index is unchanged.
        if (mListener != null) {
            mListener.onWheelScrolled();
        }
    }

    /**
     * Selects the item equal to the given value and scrolls to it. Ignored while flinging.
     *
     * @param currentItemValue Value of the item to show in the center
     */
    public void setValue(String currentItemValue) {
        if (mAdapter == null || mAdapter.getItemsCount() <= 0 || mIsFlinging) {
            return;
        }
        int itemSize = mAdapter.getItemsCount();
        for (int i = 0; i < itemSize; i++) {
            String value = mAdapter.getItem(i);
            // TextUtils.equals treats two nulls as equal. Only the first matching item is used,
            // and a value with no match changes nothing.
            if (TextUtils.equals(value, currentItemValue)) {
                if (mCenterIndex != i) {
                    mCenterIndex = i;
                    scrollToCenterItem();
                }
                break;
            }
        }
    }

    /**
     * Sets the adapter providing the items. A null adapter is ignored.
     *
     * @param adapter  Adapter
     */
    public void setAdapter(WheelAdapter2 adapter) {
        if (adapter == null) {
            return;
        }
        mItemCount = adapter.getItemsCount();
        mAdapter = adapter;
        // A center index beyond the end of the new list resets to the first item.
        if (mCenterIndex > mItemCount - 1) {
            mCenterIndex = 0;
        }
        updateItemWidth();
        // Passing 0 as the old size makes onSizeChanged recompute the content bounds and visible
        // count for the new item count and width.
        onSizeChanged(getMeasuredWidth(), getMeasuredHeight(), 0, 0);
        mIsTouchMoving = false;
        // Jumps straight to the centered position without animation. Before the first measure, the
        // measured width, and so mHalfWidth, may still be 0.
        int destX = (int) (mCenterIndex * mItemWidth - mHalfWidth);
        scrollTo(destX, 0);
        invalidate();
    }

    private int getSelectedPosition() {
        return mCenterIndex;
    }

    /**
     * Sets the listener notified about scrolling and selection.
     *
     * @param l Listener
     */
    public void setOnWheelItemSelectedListener(WheelItemListener l) {
        mListener = l;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A new touch stops any running snap or fling, so the finger takes over at the current
        // position.
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }
        mIsFlinging = false;
        if (getParent() != null) {
            // Keeps scrolling parents from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Marks that the next settled selection came from a touch and should be reported.
        mNeedNotify = true;
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        // no-op
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (e == null) {
            return true;
        }
        playSoundEffect(SoundEffectConstants.CLICK);
        // e.getX() is in view coordinates, so scrollX + x is the tapped content x. mHalfWidth is
        // subtracted because updateCenterIndex adds it back, which selects the item under the
        // finger. For example, scrollX 0 and a tap at 200 gives content x 200.
        int offsetX = (int) (getScrollX() + e.getX() - mHalfWidth);
        updateCenterIndex(offsetX);
        scrollToCenterItem();

        return true;
    }

    /**
     * Scrolling past either edge is dampened by half and stopped entirely once it goes too far.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float distance = distanceX;
        float scrollX = getScrollX();
        // Drag applies in full inside the content. It applies at half speed once scrollX is more
        // than half a width past the left end or within half a width of the right end. It stops
        // entirely beyond a full width to the left or past the content's right edge. For example,
        // a 20px drag at scrollX -200 with half width 150 moves 10px.
        if (scrollX < -mHalfWidth * 2) {
            distance = 0;
        } else if (scrollX < -mHalfWidth) {
            distance = distanceX * 0.5F;
        } else if (scrollX > mContentRect.width()) {
            distance = 0;
        } else if (scrollX > mContentRect.width() - mHalfWidth) {
            distance = distanceX * 0.5F;
        } else {
            Logger.printLog(true, TAG, "scrollX is other value");
        }
        scrollBy((int) distance, 0);
        updateCenterIndex(getScrollX());
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // no-op
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float scrollX = getScrollX();
        // No fling starts once the wheel is already over an edge, so the ACTION_UP branch snaps it
        // back instead.
        if (scrollX < -mHalfWidth || scrollX > mContentRect.width() - mHalfWidth) {
            return false;
        }
        mIsFlinging = true;
        // Velocity is negated because a leftward finger motion increases scrollX. The range stops
        // where item 0 or the last item is centered, with up to mHalfWidth of overscroll.
        mScroller
            .fling(getScrollX(), getScrollY(), (int) -velocityX, 0, (int) -mHalfWidth,
                (int) (mContentRect.width() - mHalfWidth), 0, 0, (int) mHalfWidth, 0);
        // Schedules the next frame so computeScroll starts stepping the fling.
        ViewCompat.postInvalidateOnAnimation(this);
        return true;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only the center index is saved alongside the superclass state.
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.mIndex = getSelectedPosition();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state of any other type is ignored, including its superclass part.
        if (!(state instanceof SavedState)) {
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        int savedIndex = ss.mIndex;
        // Animates to the saved item instead of jumping to it.
        if (mCenterIndex != savedIndex) {
            mCenterIndex = savedIndex;
            scrollToCenterItem();
        }
        requestLayout();
    }

    /**
     * Parcels the superclass state followed by the center index as one int, and reads them back in
     * the same order.
     */
    static class SavedState extends BaseSavedState {
        private int mIndex;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            if (in != null) {
                mIndex = in.readInt();
            }
        }

        /**
         * CREATOR uses this class-loader variant on API 24 and later.
         */
        @TargetApi(Build.VERSION_CODES.N)
        private SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            if (in != null) {
                mIndex = in.readInt();
            }
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            if (out == null) {
                return;
            }
            super.writeToParcel(out, flags);
            out.writeInt(mIndex);
        }

        public static final Parcelable.Creator<SavedState> CREATOR
            = new Parcelable.Creator() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return new SavedState(in, SavedState.class.getClassLoader());
                } else {
                    return new SavedState(in);
                }
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public interface WheelItemListener {
        /**
         * Called when scrolling has settled on a new center item after a touch.
         */
        void onItemSelected(int position);

        /**
         * Called whenever the center index is recalculated while scrolling.
         */
        void onWheelScrolled();
    }
}
