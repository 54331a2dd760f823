/*
 * Shows the footer row of a paged list. The constructor finds the progress bar, label and content
 * container in the item view and makes the container visible. bindData then turns the
 * FootViewBean's status code into a label text, a spinner visibility and whether the label accepts
 * clicks.
 */
package com.huawei.smarthome.homeservice.adapter.viewholder.scene;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.scene.FootViewBean;
import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

/**
 * FootViewHolder
 *
 */
public class FootViewHolder extends BaseViewHolder {
    /**
     * footText
     */
    public TextView footText;

    private RelativeLayout footContent;

    private ProgressBar mProgressBar;

    /**
     * FootViewHolder
     *
     * @param itemView a specific view of item
     */
    public FootViewHolder(@NonNull View itemView) {
        super(itemView);
        mProgressBar = itemView.findViewById(R.id.load_more_footer_progress);
        footText = itemView.findViewById(R.id.load_more_footer_text);
        footContent = itemView.findViewById(R.id.load_more_footer_content);
        // Nothing in bindData hides the container again, so it stays visible for the life of this
        // holder.
        footContent.setVisibility(View.VISIBLE);
    }

    /**
     * 绑定数据
     *
     * @param context        上下文对象
     * @param viewTypeData viewTypeData
     */
    @Override
    public final void bindData(Context context, ViewTypeProvider viewTypeData) {
        // On a wrong bean type or a missing context or resources the method returns early, and the
        // views keep whatever the previous bind set.
        if (!(viewTypeData instanceof FootViewBean) || context == null || context.getResources() == null) {
            return;
        }

        FootViewBean footViewBean = (FootViewBean) viewTypeData;
        // 0: loading, 1: no more data, 2: no network, otherwise: load error
        if (footViewBean.getFootViewStatus() == 0) {
            footText.setText(R.string.IDS_common_loading_label);
            mProgressBar.setVisibility(View.VISIBLE);
            // Only the no-network and error branches make the label clickable. Loading and no-more
            // leave it inert.
            footText.setClickable(false);
        } else if (footViewBean.getFootViewStatus() == 1) {
            footText.setText(R.string.no_more);
            mProgressBar.setVisibility(View.GONE);
            footText.setClickable(false);
        } else if (footViewBean.getFootViewStatus() == 2) {
            footText.setText(R.string.IDS_plugin_no_network_try_again);
            // Status 2 hides the spinner, as no-more and error do; only status 0 shows it.
            mProgressBar.setVisibility(View.GONE);
            footText.setClickable(true);
        } else {
            footText.setText(R.string.IDS_plugin_loading_error);
            mProgressBar.setVisibility(View.GONE);
            footText.setClickable(true);
        }
    }
}
