/*
 * Shows the message center: an app bar titled with the message center string and a
 * HistoricalRecordFragment placed in the card_layout container, where it shows the content. The
 * app bar listener gets this activity.
 */
package com.huawei.smarthome.mine;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.cardmanager.fragment.HistoricalRecordFragment;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        // This runs after setContentView, so the status bar color applies to the inflated screen.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        HwAppBar appBar = findViewById(R.id.message_center_title_bar);
        appBar.setTitle(R.string.smarthome_message_center);
        appBar.setAppBarListener(new MessageCenterAppBarListener(this));
        HistoricalRecordFragment historicalRecordFragment = new HistoricalRecordFragment();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in card_layout, so an onCreate after recreation
        // does not stack a second one.
        beginTransaction.replace(R.id.card_layout, historicalRecordFragment);
        // commit is asynchronous; the fragment is attached on a later pass of the main thread.
        beginTransaction.commit();
    }
}
