/*
 * Shows a restore-to-default tip whose text is filled with the fixed value RESET_TIME, and closes
 * when the next button is tapped; initComplete does nothing.
 */
package com.huawei.smarthome.hilink.activity;

import android.view.View;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

public class RouterResetDefaultActivity extends HiLinkBaseActivity {
    private static final String RESET_TIME = "2";

    @Override
    public void initView() {
        setContentView(R.layout.activity_router_restore_default_tip_hilink);
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView textView = findViewById(R.id.restore_tip);
        // Locale.ENGLISH fixes the formatting rules, so the inserted value reads the same in every
        // locale.
        textView.setText(String.format(Locale.ENGLISH,
                getString(R.string.IDS_plugin_optimize_ntwk_router_second_desc), RESET_TIME));
    }

    @Override
    public void initComplete() {
    }
}
