/*
 * Shows a tip screen about restoring factory defaults. The Next button only closes the activity,
 * and closing plays an exit animation.
 */
package com.huawei.smarthome.hilink.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

/**
 * 设备恢复出厂设置提示
 */
public class MbbDeviceResetDefaultActivity extends HiLinkBaseActivity
{
    @Override
    public void initView()
    {
        setContentView(R.layout.activity_device_restore_default_tip_hilink);
        Button nextBtn = (Button) findViewById(R.id.btn_next);
        TextView setp2Text = (TextView) findViewById(R.id.setp2_hint);
        nextBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        // The second-step hint is formatted with the number 5.
        setp2Text.setText(getString(R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second, 5));
    }

    @Override
    public void initComplete()
    {
    }

    /**
     * Every close, including through Next, runs the close-exit animation with no enter animation.
     */
    @Override
    public void finish()
    {
        super.finish();
        overridePendingTransition(0, R.anim.act_anim_close_exit);
    }
}
