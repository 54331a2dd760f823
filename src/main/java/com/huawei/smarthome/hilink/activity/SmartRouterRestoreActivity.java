/*
 * Shows the factory-reset instructions. initView picks the tip text and images, and initComplete
 * wires the next button, which returns result 1 and closes the screen. For product ids in the list
 * from RouterProdIdConstant, the tip uses the alternate text with a 10-second reset and its own
 * reset picture; other products get the default text formatted with "2".
 */
package com.huawei.smarthome.hilink.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.MeshRouterUtils;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.RouterProdIdConstant;
import com.huawei.smarthome.hilink.R;

import java.util.List;
import java.util.Locale;

/**
 * 智能路由器恢复出厂设置提示界面
 *
 */
public class SmartRouterRestoreActivity extends HiLinkBaseActivity {
    private static final String TAG = "SmartRouterRestoreActivity";
    private static final int LAYOUT_RESTORE_HEIGHT = 130;
    private static final int LAYOUT_RESTORE_WIDTH = 75;
    private static final int LAYOUT_RESTORE_MARGIN = 45;
    /**
     * Seconds inserted into the alternate reset text.
     */
    private static final int Q2S_RESET_TIME = 10;


    private Button nextBtn;

    @Override
    public void initView() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initView"));
        setContentView(R.layout.activity_router_restore_default_tip_hilink);
        nextBtn = findViewById(R.id.btn_next);
        ImageView routerTypeImage = findViewById(R.id.iv_router_type);
        TextView restoreTip = findViewById(R.id.restore_tip);
        // Default tip, formatted with the English locale; it is kept unless the product id matches
        // the list below.
        String recoveryTips = String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_optimize_ntwk_router_second_desc), "2");
        ImageView restartImage = findViewById(R.id.iv_router_restart);
        String productId = HomeCurrentDeviceUtils.getProId();
        List<String> huaweiRouterWs5281ProductIdList = RouterProdIdConstant.getHuaweiRouterWs5281ProductIdList();
        // The current product id comes from HomeCurrentDeviceUtils and is looked up in the
        // RouterProdIdConstant list; a match replaces both the tip text and the restart image.
        if (huaweiRouterWs5281ProductIdList.contains(productId)) {
            recoveryTips = String.format(Locale.ROOT, getString(R.string.IDS_plugin_optimize_ntwk_router_second_desc_q2s), Q2S_RESET_TIME);
            restartImage.setImageResource(R.drawable.q2s_reset);
        }
        restoreTip.setText(recoveryTips);
        //设置路由器图片
        MeshRouterUtils.setRouterImage(routerTypeImage);
    }

    @Override
    public void initComplete() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initComplete"));
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller receives result code 1 when the user confirms with the next button.
                setResult(1);
                finish();
            }
        });
    }
}
