/*
 * Draws the adapter's selected item last so that it renders above its neighbours. The constructor
 * enables a custom drawing order, and the typed setAdapter keeps a LotteryAdapter reference.
 * getChildDrawingOrder reads adapter.selectedPosition on every call and swaps that child with the
 * last drawing slot.
 */
package com.huawei.smarthome.lottery.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.lottery.adapter.LotteryAdapter;

/**
 * 调整子View绘制顺序，选中项最后绘制，保证不被其余项覆盖
 */
public class LotteryRecyclerView extends RecyclerView {
    private LotteryAdapter adapter;

    public LotteryRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LotteryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Without this flag the framework does not consult getChildDrawingOrder.
        setChildrenDrawingOrderEnabled(true);
    }

    public void setAdapter(LotteryAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    @Override
    public int getChildDrawingOrder(int childCount, int drawingPosition) {
        if (adapter == null) {
            return drawingPosition;
        }
        int position = adapter.selectedPosition;
        // A negative selection keeps the default drawing order.
        if (position < 0) {
            return drawingPosition;
        }

        // Example: with 5 children and selectedPosition 2, slot 4 draws child 2 and slot 2 draws
        // child 4, so child 2 is drawn last. With selectedPosition 7, slot 4 draws child 4 itself.
        int lastIndex = childCount - 1;
        if (drawingPosition == lastIndex) {
            return Math.min(position, drawingPosition);
        }

        if (drawingPosition == position) {
            return lastIndex;
        }
        return drawingPosition;
    }
}
