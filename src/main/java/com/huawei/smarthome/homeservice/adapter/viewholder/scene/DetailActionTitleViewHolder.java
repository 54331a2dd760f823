/*
 * Binds an action-section title row of the scene detail list, picking one of two title styles from
 * the bean's one-key flag; any other item type, or a missing context or resources, leaves the row
 * untouched.
 */
package com.huawei.smarthome.homeservice.adapter.viewholder.scene;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.scene.DetailActionTitleBean;
import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

/**
 * 场景详情：动作标题
 */
public class DetailActionTitleViewHolder extends BaseViewHolder {
    private TextView doTextView;
    private TextView handleDoTextView;
    private LinearLayout doTextLayout;

    public DetailActionTitleViewHolder(@NonNull View itemView) {
        super(itemView);
        doTextView = itemView.findViewById(R.id.do_txt);
        doTextLayout = itemView.findViewById(R.id.handle_do_text_layout);
        handleDoTextView = itemView.findViewById(R.id.handle_do_txt);
    }

    @Override
    public final void bindData(Context context, ViewTypeProvider itemData) {
        if (!(itemData instanceof DetailActionTitleBean) || context == null || context.getResources() == null) {
            return;
        }
        boolean isOneKeyActionTitle = ((DetailActionTitleBean) itemData).isOneKeyScene();
        // One-key scenes show the single "then" text and hide the layout, while other scenes fill
        // the handle text inside the layout and hide the single text. Each branch sets both
        // visibilities because a recycled holder may still show the other style.
        if (isOneKeyActionTitle) {
            doTextView.setText(context.getResources().getString(R.string.auto_scene_action_then));
            doTextView.setVisibility(View.VISIBLE);
            doTextLayout.setVisibility(View.GONE);
        } else {
            handleDoTextView.setText(context.getResources().getString(R.string.handle_scene_action_title));
            doTextView.setVisibility(View.GONE);
            doTextLayout.setVisibility(View.VISIBLE);
        }
    }
}
