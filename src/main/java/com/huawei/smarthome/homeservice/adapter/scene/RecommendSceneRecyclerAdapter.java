package com.huawei.smarthome.homeservice.adapter.scene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.SceneViewHolderFactory;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewHolderFactory;
import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.adapter.viewholder.scene.FootViewHolder;
import com.huawei.smarthome.homeservice.adapter.viewholder.scene.RecommendSceneTypeViewHolder;
import com.huawei.smarthome.homeservice.entity.scene.FootViewBean;
import com.huawei.smarthome.homeservice.entity.scene.RecommendSceneTypeBean;
import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐场景适配器
 */
public class RecommendSceneRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Log tag taken from the class name, so it follows a rename.
     */
    private static final String TAG = RecommendSceneRecyclerAdapter.class.getSimpleName();
    /**
     * Scene-type header text views from the most recently bound manual and auto type rows. They
     * stay null until such a row is bound, and a later bind replaces them.
     */
    public View manualSceneView;
    public View autoSceneView;

    /**
     * List of current displayed recommended scenes and recommended scene types
     */
    public List<ViewTypeProvider> mDataList = new ArrayList<>(10);
    public boolean showFooter = true;
    private Context mContext;
    public OnFootViewClickListener footClickListener;
    private ViewHolderFactory viewHolderFactory;

    /**
     * The list control adapter clicks the footView refresh button.
     */
    public interface OnFootViewClickListener {
        /**
         * Called when the footView is clicked.
         */
        void onRetry();
    }

    /**
     * The context is kept for binding rows and for the screen checks in the span lookup.
     */
    public RecommendSceneRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
        viewHolderFactory = new SceneViewHolderFactory();
    }

    /**
     * Updates the status of footView.
     *
     * @param footViewStatus Status parameter
     */
    public final void updateFootViewStatus(int footViewStatus) {
        // An empty list has no footer, so there is nothing to update.
        if (mDataList.isEmpty()) {
            return;
        }

        // The footer is expected to be the last item. If the last item is not a FootViewBean, the
        // status is dropped silently.
        int index = mDataList.size() - 1;
        if (index >= 0 && index < mDataList.size() && mDataList.get(index) instanceof FootViewBean) {
            ((FootViewBean) mDataList.get(index)).setFootViewStatus(footViewStatus);
            notifyItemChanged(index);
        }
    }

    /**
     * Returns the view type of the item at the position.
     *
     * @param position int
     * @return int
     */
    @Override
    public int getItemViewType(int position) {
        // A position outside the list or a null item falls back to view type 0.
        if (mDataList == null || mDataList.isEmpty() || !(position >= 0 && position < mDataList.size())
            || mDataList.get(position) == null) {
            return 0;
        }

        ViewTypeProvider viewTypeProvider = mDataList.get(position);
        // The item picks its own type through the factory. onCreateViewHolder inflates that type
        // directly, so every type must also be a layout resource id.
        return viewTypeProvider.type(viewHolderFactory);
    }

    /**
     * The adapter adds the GridLayoutManager span call class to the recyclerView for controlling the layout
     * when the recyclerView is associated with the recyclerView. Only when the layout is the grid can you set the class.
     *
     * @param recyclerView RecyclerView
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView == null) {
            Logger.printLog(true, TAG, "onAttachedToRecyclerView recyclerView is null");
            return;
        }
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            // Spans assume a grid of 6. The footer always fills the row. Cards take 2 spans (3 per
            // row) in MateX landscape, 3 spans (2 per row) on spread screens, and 6 (1 per row)
            // otherwise. MateX landscape is tested first, so it wins when both tests hold.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public final int getSpanSize(int position) {

                    if (getItemViewType(position) == SceneViewHolderFactory.FOOT_LAYOUT) {
                        return 6; // Page grid divides into 6 slices.
                    } else {
                        if (ScreenLayoutUtils.isMateXLandscape(mContext)) {
                            return 2; // MateX landscape view divides into 6 columns.
                        }
                        if (ScreenLayoutUtils.isScreenSpreaded(mContext)) {
                            return 3; // Large screen divides into 6 columns.
                        }
                        return 6; // The mobile phone divides into 6 columns.
                    }
                }
            });
        }
    }

    /**
     * Returns the number of scene card collection elements in the view.
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mDataList != null ? mDataList.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null || parent.getContext() == null) {
            return null;
        }
        // viewType is used as the layout resource id to inflate.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return viewHolderFactory.createViewHolder(viewType, v);
    }

    /**
     * Bind the layout corresponding to the recommended scene and data.
     *
     * @param holder RecyclerView.ViewHolder
     * @param position int
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast requires every holder from the factory to extend BaseViewHolder; any other
        // holder throws ClassCastException here.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        if (mDataList == null || mDataList.isEmpty() || baseViewHolder == null
            || position < 0 || position >= mDataList.size()) {
            return;
        }
        ViewTypeProvider itemData = mDataList.get(position);
        baseViewHolder.bindData(mContext, itemData);
        // Exposes the header text of the manual or auto type row to callers, whichever was bound
        // last.
        if (baseViewHolder instanceof RecommendSceneTypeViewHolder) {
            RecommendSceneTypeViewHolder typeHolder = (RecommendSceneTypeViewHolder) baseViewHolder;
            if (itemData instanceof RecommendSceneTypeBean) {
                RecommendSceneTypeBean sceneTypeBean = (RecommendSceneTypeBean) itemData;
                if (sceneTypeBean.isAutoScene()) {
                    autoSceneView = typeHolder.sceneTypeText;
                } else {
                    manualSceneView = typeHolder.sceneTypeText;
                }
            }
        }

        // The listener is set again on every bind. footClickListener is read at click time, so a
        // listener assigned after binding still takes effect.
        if (baseViewHolder instanceof FootViewHolder) {
            ((FootViewHolder) baseViewHolder).footText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (footClickListener != null) {
                        footClickListener.onRetry();
                    }
                }
            });
        }
    }
}
