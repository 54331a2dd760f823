/*
 * Renders a mixed list of scene detail items where each view type is the layout resource to
 * inflate. Each item picks its type through ViewTypeProvider.type, and SceneViewHolderFactory
 * turns that type into a holder. The constructor scans the list once to record whether it holds
 * any DetailConditionBean. If it holds none, time-range rows are dimmed and their time views
 * hidden at bind time. When inflation throws InflateException, the row falls back to a default
 * layout with an EmptyViewHolder.
 */
package com.huawei.smarthome.scenemgr.ui.adapter;

import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.SceneViewHolderFactory;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewHolderFactory;
import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.adapter.viewholder.scene.DetailTimeRangeHolder;
import com.huawei.smarthome.homeservice.entity.scene.DetailConditionBean;
import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.viewholder.EmptyViewHolder;

import java.util.List;

/**
 * 适配器
 */
public class MultiRecyclerAdapter extends RecyclerView.Adapter {
    private static final String TAG = MultiRecyclerAdapter.class.getSimpleName();
    /**
     * Fallback layout inflated when the requested layout fails with InflateException.
     */
    private static final int defaultLayoutRes = R.layout.holder_rec_scence_type;

    private Context mContext;
    private List<ViewTypeProvider> mDataList;
    private LayoutInflater mInflater = null;
    private ViewHolderFactory viewHolderFactory;
    /**
     * True when the list is null, empty, or holds no DetailConditionBean.
     */
    private boolean noActionConditions;

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param itemList 列表
     */
    public MultiRecyclerAdapter(Context context, List<ViewTypeProvider> itemList) {
        mContext = context;
        mDataList = itemList;
        viewHolderFactory = new SceneViewHolderFactory();
        if (mDataList == null || mDataList.isEmpty()) {
            noActionConditions = true;
        } else {
            // The flag starts true and is cleared at the first DetailConditionBean found, which
            // ends the scan. Example: for [timeRange, condition, action] it becomes false at index
            // 1.
            noActionConditions = true;
            boolean isActionConditions;
            for (ViewTypeProvider item : mDataList) {
                isActionConditions = item instanceof DetailConditionBean;
                if (isActionConditions) {
                    noActionConditions = false;
                    Logger.printInfoLog(true, TAG, "Contain Action Conditions.");
                    break;
                }
            }
        }
        if (mContext == null) {
            mInflater = null;
        } else {
            // A null context leaves the inflater null, and buildViewHolder then returns null for
            // every row.
            mInflater = LayoutInflater.from(mContext);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (mDataList != null && position >= 0 && position < mDataList.size()) {
            ViewTypeProvider itemInfo = mDataList.get(position);
            if (itemInfo != null) {
                // The item reports its own layout id through the factory. A null item or an
                // out-of-range position gives 0.
                return itemInfo.type(viewHolderFactory);
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if (mContext == null || mDataList == null || viewHolder == null) {
            return;
        }
        // This keeps bound holders out of the recycle pool, so the alpha and visibility changes
        // below stay on this row and never reach another one.
        viewHolder.setIsRecyclable(false);
        if (position >= 0 && position < mDataList.size()) {
            viewHolder.bindData(mContext, mDataList.get(position));
        }

        // With no condition items, a time-range row gets 30% alpha on its no-device layout, and
        // its range and repeat views are hidden. Each view is null-checked first.
        if (viewHolder instanceof DetailTimeRangeHolder && noActionConditions) {
            DetailTimeRangeHolder holder1 = (DetailTimeRangeHolder) viewHolder;
            if (holder1.noDeviceConditionLayout != null) {
                holder1.noDeviceConditionLayout.setAlpha(0.3F);
            }
            if (holder1.timeRangeView != null) {
                holder1.timeRangeView.setVisibility(View.GONE);
            }
            if (holder1.timeRepeatView != null) {
                holder1.timeRepeatView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mDataList != null) {
            return mDataList.size();
        } else {
            return 0;
        }
    }

    /**
     * viewType is used directly as a layout resource id. The time-range layout has its margin
     * applied to its inner no-device view, while every other layout has it applied to the root
     * view.
     */
    private BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            return null;
        }
        BaseViewHolder holder;
        try {
            View view = mInflater.inflate(viewType, parent, false);
            if (viewType == R.layout.holder_detail_timerange) {
                ScreenLayoutUtils.updateViewMargin(view.findViewById(R.id.no_device_condition_info));
            } else {
                ScreenLayoutUtils.updateViewMargin(view);
            }
            holder = viewHolderFactory.createViewHolder(viewType, view);
        } catch (InflateException e) {
            // On InflateException the type is logged and defaultLayoutRes is inflated with the
            // same margin rule. The result is wrapped in an EmptyViewHolder instead of a factory
            // holder.
            Logger.printError(true,TAG, "viewType == ", viewType);
            View view = mInflater.inflate(defaultLayoutRes, parent, false);
            if (viewType == R.layout.holder_detail_timerange) {
                ScreenLayoutUtils.updateViewMargin(view.findViewById(R.id.no_device_condition_info));
            } else {
                ScreenLayoutUtils.updateViewMargin(view);
            }
            holder = new EmptyViewHolder(view);
        }
        return holder;
    }
}
