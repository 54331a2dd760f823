package com.huawei.smarthome.message.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.smarthome.operation.R;

/**
 * Message list of the device category: one row per device that sent messages. It is opened from
 * the category row of the message center with the category's type and name.
 */
public class MessageCenterDeviceListActivity extends MessageCenterBaseListActivity {
    @Override
    protected void initData() {
        Intent intent = getIntent();
        mType = intent == null ? "" : intent.getStringExtra("type");
    }

    @Override
    protected void initTitleView() {
        Intent intent = getIntent();
        String name = intent == null ? null : intent.getStringExtra("name");
        if (TextUtils.isEmpty(name)) {
            appBar.setTitle(R.string.settings_my_message);
        } else {
            appBar.setTitle(name);
        }
    }
}
