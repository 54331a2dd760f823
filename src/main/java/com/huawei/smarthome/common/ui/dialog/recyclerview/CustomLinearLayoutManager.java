/*
 * Sizes a RecyclerView to its content by measuring every item itself. Each item view is fetched
 * from the recycler and measured without constraints. Its size plus margins is summed along the
 * layout orientation, while the first item sets the size on the other axis. The single childSizes
 * array is filled by measureScrapChild and read back by onMeasure for each item. A 1 dp allowance
 * per item is added to the height before any exact parent height is applied.
 */
package com.huawei.smarthome.common.ui.dialog.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

/**
 * 自定义线性排列
 *
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = CustomLinearLayoutManager.class.getSimpleName();

    /**
     * Kept only to convert the 1 dp per-item allowance to pixels in onMeasure.
     */
    private Context mContext;

    /**
     * Scratch array shared by every measureScrapChild call: index 0 holds width and index 1
     * height, each including margins. It is overwritten per item, so a measurement that fails
     * leaves the previous item's values (or zeros before the first item) to be summed again.
     */
    private int[] childSizes = new int[2];

    public CustomLinearLayoutManager(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthModel = View.MeasureSpec.getMode(widthSpec);
        int heightModel = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int height = 0;
        int width = 0;

        // Every adapter item is measured, not only visible ones, so the cost grows with
        // getItemCount(). Example: vertical with three items 48 px tall including margins and a
        // first item 200 px wide gives height 144 and width 200 before the allowance.
        for (int index = 0; index < getItemCount(); index++) {
            // UNSPECIFIED mode lets each child take its natural size on both axes.
            int widSpec = View.MeasureSpec.makeMeasureSpec(index, View.MeasureSpec.UNSPECIFIED);
            int heiSpec = View.MeasureSpec.makeMeasureSpec(index, View.MeasureSpec.UNSPECIFIED);
            // measure a child at the specified position
            int[] info = measureScrapChild(recycler, index, widSpec, heiSpec, childSizes);

            if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
                width += info[0];
                if (index == 0) {
                    height = info[1];
                }
            } else {
                height += info[1];
                if (index == 0) {
                    width = info[0];
                }
            }
        }
        // 判断确定的模式
        if (widthModel == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        // 补充分割线的尺寸
        height = height + ScreenLayoutUtils.dipToPx(mContext, 1.0F) * getItemCount();
        if (heightModel == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        // The divider allowance is added before the EXACTLY override, so an exact height stays
        // as the parent gave it. For example, if dipToPx returns 3, then 4 items add 12 px otherwise.
        setMeasuredDimension(width, height);
    }

    /**
     * 测量一个在指定位置的固定大小Child
     * 使用itemView.measure的方式来测量View
     *
     * @param recycler  Recycler
     * @param position  位置
     * @param widthSpec Spec
     * @param hegiSpec  hegiSpec
     * @param info      sizes
     * @return size
     */
    private int[] measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int hegiSpec, int[] info)
    {
        // A null recycler, layout params that are not RecyclerView.LayoutParams, and an
        // IndexOutOfBoundsException from getViewForPosition all return info untouched, so the
        // caller reuses whatever it last held.
        try
        {
            if (recycler == null)
            {
                Logger.printError(true, TAG, "recycler is null");
                return info;
            }
            // getViewForPosition binds a view for the position when needed, so measuring can
            // trigger adapter binding.
            View view = recycler.getViewForPosition(position);
            if (view != null)
            {
                //得到view的Layoutparams属性
                ViewGroup.LayoutParams params = view.getLayoutParams();
                RecyclerView.LayoutParams recyclerViewlp = null;
                if (params instanceof RecyclerView.LayoutParams)
                {
                    recyclerViewlp = (RecyclerView.LayoutParams)params;
                }
                if (recyclerViewlp == null)
                {
                    Logger.printError(true, TAG, "params is null");
                    return info;
                }

                // getChildMeasureSpec subtracts the padding from the parent spec, and the child's
                // own layout width and height decide the final mode.
                final int widthPadding = getPaddingLeft() + getPaddingRight();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, widthPadding, recyclerViewlp.width);
                final int heightPadding = getPaddingTop() + getPaddingBottom();
                int childHeightSpec = ViewGroup.getChildMeasureSpec(hegiSpec, heightPadding, recyclerViewlp.height);
                view.measure(childWidthSpec, childHeightSpec);
                // Margins are added after measuring so that the sums in onMeasure cover the whole
                // space each item occupies.
                info[0] = view.getMeasuredWidth() + recyclerViewlp.leftMargin + recyclerViewlp.rightMargin;
                info[1] = view.getMeasuredHeight() + recyclerViewlp.bottomMargin + recyclerViewlp.topMargin;
                // 释放资源，利于回收
                recycler.recycleView(view);
            }
        }
        catch (IndexOutOfBoundsException e)
        {
            Logger.printError(true, TAG, "measureScrapChild--IndexOutOfBoundsException");
        }

        return info;
    }
}
