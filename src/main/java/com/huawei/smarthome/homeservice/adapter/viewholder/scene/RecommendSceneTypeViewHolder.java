/*
 * Shows a section header among recommended scenes. It labels the header with one of two strings,
 * chosen by whether the bound RecommendSceneTypeBean reports an automatic scene.
 */
package com.huawei.smarthome.homeservice.adapter.viewholder.scene;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.scene.RecommendSceneTypeBean;
import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

/**
 * 场景拆分展示
 *
 */
public class RecommendSceneTypeViewHolder extends BaseViewHolder {

    /**
     * sceneTypeText
     */
    public TextView sceneTypeText;

    /**
     * RecommendSceneTypeViewHolder
     *
     * @param itemView a specific view of item
     */
    public RecommendSceneTypeViewHolder(View itemView) {
        super(itemView);
        // The lookup is skipped for a null item view, which leaves sceneTypeText null.
        if (itemView != null) {
            sceneTypeText = itemView.findViewById(R.id.scence_type_txt);
        }
    }

    /**
     * 绑定数据
     *
     * @param context        上下文对象
     * @param viewTypeBean 数据对象
     */
    @Override
    public final void bindData(Context context, ViewTypeProvider viewTypeBean) {
        // Any other bean type leaves the previous label unchanged.
        if (!(viewTypeBean instanceof RecommendSceneTypeBean)) {
            return;
        }

        RecommendSceneTypeBean recommendSceneTypeBean = (RecommendSceneTypeBean) viewTypeBean;
        // True selects the auto-scene string and false selects the handle-scene string.
        if (recommendSceneTypeBean.isAutoScene()) {
            sceneTypeText.setText(R.string.scenemgr_ui_sdk_auto_scene);
        } else {
            sceneTypeText.setText(R.string.scenemgr_ui_sdk_handle_scene);
        }
    }
}
