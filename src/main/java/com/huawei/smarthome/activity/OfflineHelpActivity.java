/*
 * Shows the offline help screen: two tip strings get the step numbers 1 and 2 filled in, and the
 * back icon closes the screen. When the activity pauses, it notifies the file-dismiss callback
 * held by the base class, if one is set.
 */
package com.huawei.smarthome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.smarthome.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 离线帮助界面
 *
 */
public class OfflineHelpActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = OfflineHelpActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_help);
        ImageView backImg = findViewById(R.id.setting_img_back);
        TextView textPropertyView1 = findViewById(R.id.offline_help_text1);
        TextView textPropertyView2 = findViewById(R.id.offline_help_text2);
        backImg.setOnClickListener(this);
        // The format string is expected to hold one integer placeholder, which gets 1 here and 2
        // for the second tip. A string without a placeholder is shown unchanged.
        textPropertyView1.setText(
                String.format(getString(R.string.offline_help_tip_1),
                        Integer.valueOf(1)));
        textPropertyView2.setText(
                String.format(getString(R.string.offline_help_tip_2),
                        Integer.valueOf(2)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The getter is called twice, so the null check only holds if the callback is not cleared
        // between the two calls.
        if (getFileDismissCallback() != null) {
            getFileDismissCallback().onFileDismiss();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // Only the back icon is registered with this listener, so other ids are ignored.
        if (id == R.id.setting_img_back) {
            super.onBackPressed();
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
