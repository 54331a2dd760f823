/*
 * Draws one rounded bar marking a ViewPager's current page, sliding between equal page slots as
 * the pager scrolls, and lets touches on the bar drive the pager. It registers itself as the
 * pager's page-change listener, records page, offset and scroll state from those callbacks, and
 * forwards each callback to an optional second listener. When fading is on, the bar fades out
 * after the pager settles and returns to full opacity while it moves, driven by a self-reposting
 * runnable. Taps step to a neighbouring page and drags past the touch slop become pager fake
 * drags; the current page survives instance-state save and restore.
 */
package com.huawei.mw.plugin.wifiuser.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * ViewPagerIndicator
 */
public class ViewPagerIndicator extends View implements PageIndicator {
    /**
     * Paint for the bar; its alpha holds the fade state, from 255 fully shown down to 0 hidden.
     */
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager viewPager;

    private ViewPager.OnPageChangeListener pageChangeListener;

    private int currentPage;

    /**
     * Inset in pixels on each side of the bar within its page slot.
     */
    private int padding;

    /**
     * Last pager scroll state, used to hold off fading during a drag and to ignore selections
     * while scrolling.
     */
    private int scrollState;

    /**
     * Fraction from 0 up to 1 of the way from currentPage toward the next page.
     */
    private float positionOffset;

    private boolean fadeEnabled;

    /**
     * Delay in milliseconds after the pager settles before fading starts.
     */
    private int fadeDelay;

    /**
     * Alpha removed per 30 ms fade tick, derived from fadeLength.
     */
    private int fadeStep;

    private int fadeLength;

    /**
     * Each tick lowers alpha by fadeStep, clamped at 0, redraws, and reposts itself every 30 ms
     * until the bar is fully transparent. It stops at once if fading was disabled.
     */
    private final Runnable fadeRunnable = new Runnable() {
        @Override
        public void run() {
            if (!fadeEnabled) {
                return;
            }
            final int alpha = Math.max(selectedPaint.getAlpha() - fadeStep, 0);
            selectedPaint.setAlpha(alpha);
            invalidate();
            if (alpha > 0) {
                postDelayed(this, 30);
            }
        }
    };

    /**
     * X of the active pointer at the last applied move; while not yet dragging it stays at the
     * down position, so the delta grows until it passes the slop.
     */
    private float lastMotionX = -1;

    /**
     * Pointer being tracked; -1 means none.
     */
    private int activePointerId = -1;

    /**
     * Set once horizontal movement exceeds the slop, after which moves are forwarded as fake
     * drags.
     */
    private boolean dragging;

    private int touchSlop;

    public ViewPagerIndicator(@NonNull Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout editor preview skips attribute reading and slop setup.
        if (isInEditMode()) {
            return;
        }
        if (context != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GameViewPagerIndicator,
                    defStyleAttr, 0);
            if (a != null) {
                // setFades may post the fade runnable here, but the runnable only runs after this
                // constructor returns, by which time fadeStep is set.
                setFades(a.getBoolean(R.styleable.GameViewPagerIndicator_gameFades, false));
                setSelectedColor(
                        a.getColor(R.styleable.GameViewPagerIndicator_GameSelectedColor, ContextCompat.getColor(context, R.color.white)));
                setFadeDelay(a.getInteger(R.styleable.GameViewPagerIndicator_gameFadeDelay, 300));
                setFadeLength(a.getInteger(R.styleable.GameViewPagerIndicator_gameFadeLength, 400));
                // The padding attribute falls back to 20dp converted to pixels.
                int defaultPadding = DensityUtils.dipToPx(context, 20);
                setPadding(a.getInteger(R.styleable.GameViewPagerIndicator_gamePadding, defaultPadding));
                a.recycle();
            }
            final ViewConfiguration configuration = ViewConfiguration.get(context);
            // Paging slop is the movement in pixels a touch must exceed before it counts as a
            // drag.
            touchSlop = configuration.getScaledPagingTouchSlop();
        }
    }

    public void setFades(boolean fades) {
        if (fadeRunnable == null) {
            return;
        }
        // Acts only on a change: enabling starts fading now, and disabling cancels pending ticks
        // and restores full opacity.
        if (fades != fadeEnabled) {
            fadeEnabled = fades;
            if (fades) {
                post(fadeRunnable);
            } else {
                removeCallbacks(fadeRunnable);
                selectedPaint.setAlpha(255);
                invalidate();
            }
        }
    }

    public int getFadeDelay() {
        return fadeDelay;
    }

    private void setFadeDelay(int fadeDelay) {
        this.fadeDelay = fadeDelay;
    }

    public int getFadeLength() {
        return fadeLength;
    }

    private void setFadeLength(int fadeLength) {
        this.fadeLength = fadeLength;
        // Spreads a full fade over fadeLength at one tick per 30 ms. For example, 400 gives 400/30
        // = 13 ticks and a step of 255/13 = 19, so alpha reaches 0 on the fourteenth tick.
        fadeStep = 255 / (fadeLength / 30);
    }

    public int getSelectedColor() {
        return selectedPaint.getColor();
    }

    private void setSelectedColor(int selectedColor) {
        this.selectedPaint.setColor(selectedColor);
        invalidate();
    }

    public void setPadding(int padding) {
        this.padding = padding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        final int count = viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // If the adapter has shrunk below the recorded page, the index is clamped to the last page
        // and the draw is skipped; setCurrentItem invalidates, so the next pass draws.
        if (currentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        // The content width is split into count equal slots, and the bar is offset by the page
        // plus the scroll fraction. For example, with width 1000, count 4, page 1, offset 0.5 and
        // padding 20, the slots are 250 wide and the bar spans 395 to 605.
        final int width = getWidth() - paddingLeft - paddingRight;
        final float pageWidth = width / (1f * count);
        float left = paddingLeft + pageWidth * (currentPage + positionOffset);
        left += padding;
        float right = left + pageWidth - 2 * padding;
        final float paddingTop = getPaddingTop();
        final float paddingBottom = getHeight() - getPaddingBottom();
        final RectF rect = new RectF(0, 0, 0, 0);
        rect.left = left;
        rect.top = paddingTop;
        rect.right = right;
        rect.bottom = paddingBottom;
        // Corners are rounded with a 10 px radius in both directions.
        canvas.drawRoundRect(rect, 10f, 10f, selectedPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return true;
        }
        // Events the base view handles, such as a set click listener, are consumed here without
        // paging.
        if (super.onTouchEvent(ev)) {
            return true;
        }
        // With no pager, adapter or pages, the touch is left unhandled.
        if ((viewPager == null) || (viewPager.getAdapter() == null)
                || (viewPager.getAdapter().getCount() == 0)) {
            return false;
        }
        // Masking strips the pointer-index bits, so multi-touch actions match the cases below.
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                lastMotionX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = ev.getX(ev.findPointerIndex(activePointerId));
                final float deltaX = x - lastMotionX;
                try {
                    // Crossing the slop only switches to dragging, and that move itself is not
                    // forwarded; later moves update lastMotionX and feed the pager.
                    if (!dragging) {
                        if (Math.abs(deltaX) > touchSlop) {
                            dragging = true;
                        }
                    } else {
                        lastMotionX = x;
                        // The first forwarded move starts the fake drag and later ones continue
                        // it; an IllegalStateException from the pager is logged and the gesture
                        // carries on.
                        if (viewPager.isFakeDragging() || viewPager.beginFakeDrag()) {
                            viewPager.fakeDragBy(deltaX);
                        }
                    }
                } catch (IllegalStateException e) {
                    FileLogger.log(6, "ViewPagerIndicator",
                            FileLogger.concat(new Object[]{"onTouchEvent setDrag error"}));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A tap without a drag uses a boundary at two thirds of the width: to its left it
                // goes to the previous page, to its right to the next, where such a page exists.
                // For example, with width 900 the boundary is 600, and x 300 on page 2 goes to
                // page 1.
                if (!dragging) {
                    final int count = viewPager.getAdapter().getCount();
                    final int width = getWidth();
                    final float halfWidth = width / 2f;
                    final float sixthWidth = width / 6f;
                    final float rightThird = halfWidth + sixthWidth;
                    final float eventX = ev.getX();
                    if ((currentPage > 0) && (eventX < rightThird)) {
                        setCurrentItem(action, true);
                        return true;
                    } else if ((currentPage < count - 1) && (eventX > rightThird)) {
                        setCurrentItem(action, false);
                        return true;
                    }
                }
                // Clears drag state and ends any fake drag so the pager settles on a page.
                dragging = false;
                activePointerId = -1;
                try {
                    if (viewPager.isFakeDragging()) {
                        viewPager.endFakeDrag();
                    }
                } catch (IllegalStateException e) {
                    FileLogger.log(6, "ViewPagerIndicator",
                            FileLogger.concat(new Object[]{"onTouchEvent endFakeDrag error"}));
                }
                break;
            // A new finger becomes the tracked pointer, and its position becomes the new drag
            // reference.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = ev.getActionIndex();
                lastMotionX = ev.getX(index);
                activePointerId = ev.getPointerId(index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = ev.getActionIndex();
                final int pointerId = ev.getPointerId(pointerIndex);
                // If the tracked finger lifts, tracking moves to the other of the first two
                // pointers: index 0 swaps with 1.
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                }
                lastMotionX = ev.getX(ev.findPointerIndex(activePointerId));
                break;
            default:
                break;
        }
        // Every other event is consumed so the gesture keeps arriving here.
        return true;
    }

    /**
     * Steps one page from currentPage; a cancelled gesture never turns the page.
     */
    private void setCurrentItem(int action, boolean isPrevious) {
        if (action == MotionEvent.ACTION_CANCEL) {
            return;
        }
        if (isPrevious) {
            viewPager.setCurrentItem(currentPage - 1);
        } else {
            viewPager.setCurrentItem(currentPage + 1);
        }
    }

    /**
     * Moves the pager, records the page and redraws; it does nothing before a pager is attached.
     */
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    /**
     * clearOnPageChangeListeners removes every listener on the old and the new pager, not just
     * this one. A pager without an adapter is ignored, and the field keeps its previous value.
     */
    public void setViewPager(ViewPager view) {
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.clearOnPageChangeListeners();
        }
        if (view.getAdapter() == null) {
            return;
        }
        viewPager = view;
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);
        invalidate();
        // Posting defers the first fade until after the current frame, and only when fading is
        // enabled.
        post(new Runnable() {
            @Override
            public void run() {
                if (fadeEnabled) {
                    post(fadeRunnable);
                }
            }
        });
    }

    public void setViewPager(ViewPager view, int initialPosition) {
        // Attach first, so setCurrentItem has a pager to move.
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Any movement, with pixel offset above 0, cancels pending fade ticks and shows the bar
        // fully. Settling without a user drag schedules a fade after fadeDelay.
        currentPage = position;
        this.positionOffset = positionOffset;
        if (fadeEnabled) {
            if (positionOffsetPixels > 0) {
                if (fadeRunnable != null) {
                    removeCallbacks(fadeRunnable);
                }
                selectedPaint.setAlpha(0xFF);
            } else if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                if (fadeRunnable != null) {
                    postDelayed(fadeRunnable, fadeDelay);
                }
            }
        }
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Selections are adopted only when idle, such as jumps without a scroll; during scrolls,
        // onPageScrolled already tracks position and offset.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position;
            positionOffset = 0;
            invalidate();
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other state type is ignored entirely, including the superclass part.
        if (!(state instanceof SavedState)) {
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.currentPage;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPage = currentPage;
        return savedState;
    }

    static class SavedState extends BaseSavedState {
        /**
         * On API 24 and above, the class-loader constructor is used to rebuild the superclass
         * state.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }

            @Override
            public SavedState createFromParcel(Parcel parcel) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return new SavedState(parcel, SavedState.class.getClassLoader());
                } else {
                    return new SavedState(parcel);
                }
            }
        };

        private int currentPage;

        private SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order writeToParcel writes: superclass state, then currentPage.
         */
        private SavedState(Parcel in) {
            super(in);
            if (in != null) {
                currentPage = in.readInt();
            }
        }

        @TargetApi(24)
        private SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            if (in != null) {
                currentPage = in.readInt();
            }
        }

        /**
         * Writes the superclass state followed by currentPage, the order both parcel constructors
         * read back.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            if (out == null) {
                return;
            }
            super.writeToParcel(out, flags);
            out.writeInt(currentPage);
        }
    }
}
