/*
 * Puts the scene name from a DetailDescriptionBean into the name text; any other item type leaves
 * the text unchanged, and the context is not used.
 */
package com.huawei.smarthome.homeservice.adapter.viewholder.scene;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.scene.DetailDescriptionBean;
import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

/**
 * 场景详情：场景名称
 */
public class DetailDescriptionViewHolder extends BaseViewHolder {
    private TextView nameTextView;

    public DetailDescriptionViewHolder(View itemView) {
        super(itemView);
        nameTextView = itemView.findViewById(R.id.rec_name_txt);
    }

    @Override
    public final void bindData(Context context, ViewTypeProvider itemData) {
        // This check also rejects a null item, since instanceof is false for null.
        if (!(itemData instanceof DetailDescriptionBean)) {
            return;
        }
        DetailDescriptionBean bean = (DetailDescriptionBean) itemData;
        nameTextView.setText(bean.getSceneName());
    }
}
