/*
 * Shows the router image and one confirmation button. A tap returns result code
 * INTENT_FOR_RESULT_ACCESS_COMPLETE_CODE (2) and closes the screen, and the first-step screen
 * forwards that code and finishes for any request code.
 */
package com.huawei.smarthome.hilink.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cafebabe.FileLogger;
import cafebabe.MeshRouterUtils;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

public class SmartRouterNotAccessCompleteActivity extends HiLinkBaseActivity {
    private static final String TAG = "SmartRouterNotAccessCompleteActivity";

    @Override
    public void initView() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initView"));
        setContentView(R.layout.smart_router_not_access_complete);
        ImageView routerImg = findViewById(R.id.img_router);
        MeshRouterUtils.setRouterImage(routerImg);
        findViewById(R.id.btn_access_success).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 2 climbs the chain: SmartRouterNotAccessFirstStepActivity.onActivityResult
                // calls setResult(2) and finishes too.
                setResult(SmartRouterNotAccessFirstStepActivity.INTENT_FOR_RESULT_ACCESS_COMPLETE_CODE);
                finish();
            }
        });
    }

    @Override
    public void initComplete() {
    }
}
