/*
 * Shows the click gesture guide layout. Both the acknowledge button and the back area just finish
 * the activity, so the page keeps no state and sends nothing back.
 */
package com.huawei.perrier.ota.eyewear.activity;

import android.os.Bundle;
import android.view.View;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.ui.BaseActivity;

/**
 * Click gesture guide page.
 */
public class ClickGuideActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click_guide);
        findViewById(R.id.btn_known).setOnClickListener((View v) -> {
            finish();
        });
        findViewById(R.id.reback_layout).setOnClickListener((View v) -> {
            finish();
        });
    }
}
