/*
 * Routes a launch to a product-specific main screen, and every path ends in finish(). Two cases
 * finish with no routing: a launcher MAIN intent that arrives while this activity is not the task
 * root, and any launch while ProtocolAPI's otaRunning flag is set. Otherwise the productId extra
 * picks the target: "ZC01" opens EyewearMainActivity and any other non-empty id opens
 * FijiMainActivity.
 */
package com.huawei.perrier.ota.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.Logger5;

import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.eyewear.activity.EyewearMainActivity;
import com.huawei.perrier.ota.fiji.activity.FijiMainActivity;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

public class MainPageActivity extends BaseActivity {
    private static final String TAG = "MainPageActivity";

    private String productId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger5.debug(TAG, "onCreate");
        Intent intent = getIntent();
        if (!isTaskRoot()) {
            Logger5.info(TAG, "not root activity");
            String action = intent.getAction();
            String mainAction = "android.intent.action.MAIN";
            if (action != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(mainAction)) {
                finish();
                return;
            }
        } else {
            Logger5.info(TAG, "is root activity");
        }
        if (ProtocolAPI.getInstance().otaRunning) {
            finish();
            return;
        }

        if (intent != null) {
            productId = intent.getStringExtra("productId");
            if (!TextUtils.isEmpty(productId)) {
                // The incoming intent object is retargeted and reused, so its action and all its
                // extras reach the chosen activity.
                intent.setClass(this, "ZC01".equals(productId) ? EyewearMainActivity.class : FijiMainActivity.class);
                startActivity(intent);
            }
        }
        finish();
    }
}
