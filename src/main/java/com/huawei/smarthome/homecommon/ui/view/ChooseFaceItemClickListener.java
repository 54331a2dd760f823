package com.huawei.smarthome.homecommon.ui.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.huawei.smarthome.homecommon.R;

final class ChooseFaceItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ChooseFaceDialog.Builder builder;

    ChooseFaceItemClickListener(ChooseFaceDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (view == null) {
            return;
        }
        // Acts only when a select listener exists and the position falls inside entities;
        // otherwise the click is ignored and the dialog stays open.
        if (ChooseFaceDialog.selectListener != null && this.builder.entities != null && this.builder.entities.size() > i && i >= 0) {
            // Checks the row's radio button as visual feedback before reporting the entity and
            // closing.
            RadioButton radioButton = (RadioButton) view.findViewById(R.id.radiobutton);
            radioButton.setChecked(true);
            ChooseFaceDialog.selectListener.onSelect(this.builder.entities.get(i));
            this.builder.dialog.dismiss();
        }
    }
}
