/*
 * Shows the click gesture guide layout. Tapping either the acknowledge button or the back area
 * finishes the activity, and no state is kept or returned to the caller.
 */
package com.huawei.perrier.ota.fiji.activity;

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
