package com.huawei.mw.plugin.message.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cafebabe.SmsSenderReceiver;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.message.R;

/**
 * Writes a new SMS and sends it through the router. A reply opens with the number passed as
 * "replyPhoneNum".
 */
public class MessageNewActivity extends HiLinkBaseActivity {
    private EditText phoneEdit;

    private EditText contentEdit;

    private Button sendButton;

    private SmsSenderReceiver smsSender;

    @Override
    public void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        phoneEdit = new EditText(this);
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(phoneEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        contentEdit = new EditText(this);
        contentEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        contentEdit.setMinLines(4);
        root.addView(contentEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        sendButton = new Button(this);
        sendButton.setText(R.string.IDS_common_send);
        root.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    public void initComplete() {
        smsSender = new SmsSenderReceiver(this, null);
        Intent intent = getIntent();
        String replyNumber = intent == null ? null : intent.getStringExtra("replyPhoneNum");
        if (!TextUtils.isEmpty(replyNumber)) {
            phoneEdit.setText(replyNumber);
            contentEdit.requestFocus();
        }
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });
    }

    private void sendMessage() {
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(this, getString(R.string.IDS_common_failed));
            return;
        }
        sendButton.setEnabled(false);
        showWaitingDialogBase(getString(R.string.IDS_plugin_sms_sending));
        smsSender.sendSms(phone, contentEdit.getText().toString(), response -> runOnUiThread(() -> {
            dismissWaitingDialogBase();
            sendButton.setEnabled(true);
            if (response != null && response.errorCode == 0) {
                ToastUtil.showShortToast(this, getString(R.string.IDS_common_success));
                finish();
            } else {
                ToastUtil.showShortToast(this, getString(R.string.IDS_common_failed));
            }
        }));
    }
}
