/*
 * Holder for a blank list row: it looks up one text view at construction and keeps it hidden and
 * empty on every bind.
 */
package com.huawei.smarthome.scenemgr.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;
import com.huawei.smarthome.scenemgr.ui.R;

/**
 * 空白视图holder
 */
public class EmptyViewHolder extends BaseViewHolder {
    private TextView typeText;

    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
        typeText = itemView.findViewById(R.id.scence_type_txt);
    }

    @Override
    public final void bindData(Context context, ViewTypeProvider entity) {
        typeText.setText("");
        typeText.setVisibility(View.GONE);
    }
}
