package com.huawei.hilinkcomp.common.ui.hilinkwheelview.textwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.ui.hilinkwheelview.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items, dragged up and down; the item in the middle band is the current one and
 * is shown larger, followed by the label.
 */
public class WheelView extends View {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private static final float DEFAULT_ITEM_TEXT_SP = 15.0f;

    private static final float DEFAULT_VALUE_TEXT_SP = 18.0f;

    private static final float ITEM_HEIGHT_FACTOR = 2.2f;

    private static final int OTHER_ITEM_ALPHA = 0x80;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter adapter;

    private int currentItem;

    private int visibleItems = DEFAULT_VISIBLE_ITEMS;

    private boolean isCyclic;

    private boolean isScrollEnable = true;

    private boolean isEmuiStyle;

    private String label = "";

    private Drawable centerDrawable;

    private float lastTouchY;

    private float scrollOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        itemPaint.setTextSize(spToPx(DEFAULT_ITEM_TEXT_SP));
        valuePaint.setTextSize(spToPx(DEFAULT_VALUE_TEXT_SP));
        labelPaint.setTextSize(spToPx(DEFAULT_VALUE_TEXT_SP));
        itemPaint.setAlpha(OTHER_ITEM_ALPHA);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes the item at the index current; an index outside the items is ignored, except on a
     * cyclic wheel, where it wraps.
     */
    public void setCurrentItem(int index) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        int target = index;
        if (target < 0 || target >= count) {
            if (!isCyclic) {
                return;
            }
            target = ((target % count) + count) % count;
        }
        if (target != currentItem) {
            int old = currentItem;
            currentItem = target;
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public void setCenterDrawableResource(int resId) {
        centerDrawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    /**
     * @param size the size of the current item's text, in sp
     */
    public void setValueTextSize(float size) {
        valuePaint.setTextSize(spToPx(size));
        requestLayout();
    }

    /**
     * @param size the size of the label, in sp
     */
    public void setLabelSize(int size) {
        labelPaint.setTextSize(spToPx(size));
        invalidate();
    }

    /**
     * @param size the size of the other items' text, in sp
     */
    public void setItemTextSize(float size) {
        itemPaint.setTextSize(spToPx(size));
        requestLayout();
    }

    /**
     * The system style shows the current item in bold.
     */
    public void setEmui5(boolean isEmui5) {
        setEmuiStyle(isEmui5);
    }

    public void setEmui8(boolean isEmui8) {
        setEmuiStyle(isEmui8);
    }

    public void setScrollEnable(boolean isEnable) {
        isScrollEnable = isEnable;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        if (listener != null) {
            changingListeners.add(listener);
        }
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
            resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2.0f;
        float centerX = getWidth() / 2.0f;
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, (int) (centerY - itemHeight / 2.0f), getWidth(),
                (int) (centerY + itemHeight / 2.0f));
            centerDrawable.draw(canvas);
        }
        int count = itemCount();
        if (count == 0) {
            return;
        }
        int half = visibleItems / 2 + 1;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            Paint paint = offset == 0 ? valuePaint : itemPaint;
            float y = centerY + offset * itemHeight + scrollOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, centerX, y, paint);
            if (offset == 0 && !label.isEmpty()) {
                canvas.drawText(label, centerX + valuePaint.measureText(text) / 2 + itemHeight / 4.0f, y, labelPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isScrollEnable || !isEnabled() || itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                stepByOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0;
                invalidate();
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void stepByOffset() {
        int itemHeight = itemHeight();
        while (scrollOffset > itemHeight / 2.0f) {
            if (!isCyclic && currentItem == 0) {
                scrollOffset = Math.min(scrollOffset, itemHeight / 2.0f);
                return;
            }
            setCurrentItem(currentItem - 1);
            scrollOffset -= itemHeight;
        }
        while (scrollOffset < -itemHeight / 2.0f) {
            if (!isCyclic && currentItem == itemCount() - 1) {
                scrollOffset = Math.max(scrollOffset, -itemHeight / 2.0f);
                return;
            }
            setCurrentItem(currentItem + 1);
            scrollOffset += itemHeight;
        }
    }

    private void setEmuiStyle(boolean isEmui) {
        isEmuiStyle = isEmui;
        valuePaint.setTypeface(isEmuiStyle ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        invalidate();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        return (int) (Math.max(valuePaint.getTextSize(), itemPaint.getTextSize()) * ITEM_HEIGHT_FACTOR);
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Told when the current item changes, by dragging or by {@link #setCurrentItem}.
     */
    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }
}
