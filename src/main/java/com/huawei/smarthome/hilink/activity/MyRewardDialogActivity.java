/*
 * A dialog-style screen that takes a name and a URL from its intent in initComplete. The go button
 * opens RewardInfoActivity with that URL and then closes the dialog; the close icon only closes
 * it.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

/**
 * 我的奖励页面的兑换大弹窗
 *
 */
public class MyRewardDialogActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = MyRewardDialogActivity.class.getSimpleName();

    private TextView textView;
    private ImageView imgCancle;
    private Button button;
    /**
     * Starts as an empty string, but initComplete replaces it with the intent extra, which can be
     * null when the extra is missing.
     */
    private String url = "";
    private String name;

    @Override
    public void initView() {
        setContentView(R.layout.my_reward_dialog);
        textView = findViewById(R.id.dialog_reward_text);
        button = findViewById(R.id.reward_go_vall);
        imgCancle = findViewById(R.id.copy_cancle);
        button.setOnClickListener(this);
        imgCancle.setOnClickListener(this);
    }

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        if (intent != null) {
            name = intent.getStringExtra("name");
            // Read in initComplete, after initView has attached the click listeners.
            url = intent.getStringExtra("url");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.reward_go_vall) {
            Intent intent = new Intent(this, RewardInfoActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
            // Finishes after starting the detail screen, so the dialog does not come back when the
            // user presses back.
            finish();
        } else if (v.getId() == R.id.copy_cancle) {
            finish();
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
