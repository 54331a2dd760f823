/*
 * Shows one received SMS (sender, time and text), taken from extras in the starting Intent, and
 * offers reply, copy and delete. initView reads the extras, binds the views and wires the three
 * buttons. initComplete then relies on replyButtonLayout already being bound, and hides it when
 * the cached module switch turns SMS sending off. Delete first opens a confirmation dialog. Its
 * positive listener asks for the single stored index to be deleted and, on success, hands that
 * index back to the caller with RESULT_OK and finishes.
 */
package com.huawei.mw.plugin.message.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityService;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsDeleteSmsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.message.R;

import java.util.LinkedList;

/**
 * 短信详细内容
 */
public class MessageDescription extends HiLinkBaseActivity {

    private String mSmsContent;

    private CustomTitle mTitle;

    private TextView timeView;

    private LinearLayout copyButtonLayout;
    private LinearLayout replyButtonLayout;
    private LinearLayout deleteButtonLayout;

    private TextView contentView;

    private String smsTime;

    private String receiverNumber;

    /**
     * Set to this activity in initView; click handlers and the delete callback use it for the
     * clipboard service, strings and toasts.
     */
    Context mContext;

    private String titleName;

    // 短信来的索引值
    int mSmsIndex;

    /**
     * Fetched once when the activity object is built and used only for the delete request.
     */
    private EntityService mEntity = Entity.getCurrentImpl();

    @Override
    public void initView() {
        mContext = this;
        setContentView(R.layout.message_description);

        // 初始化数据
        mSmsIndex = 0;
        // A missing string extra leaves its field null. The index falls back to 0 when it is
        // absent or when there is no intent at all.
        Intent intent = getIntent();
        if (intent != null) {
            smsTime = intent.getStringExtra("smsTime");
            mSmsContent = intent.getStringExtra("smsContent");
            receiverNumber = intent.getStringExtra("smsReceiver");
            mSmsIndex = intent.getIntExtra("smsIndex", 0);
        } else {
            Logger3.writeLog(5, "MessageDescription", Logger3.joinArgs("init view, get intent is null."));
        }
        // The title is decrypted with aesDecryptForLocalAccount only when a sender value arrived;
        // otherwise titleName stays null.
        if (receiverNumber != null) {
            titleName = AesCryptUtils.aesDecryptForLocalAccount(receiverNumber);
        }

        // 绑定
        mTitle = (CustomTitle) findViewById(R.id.custom_title_sms_description);
        mTitle.setTitleLabel(titleName);
        timeView = (TextView) findViewById(R.id.sms_description_time);
        timeView.setText(smsTime);
        contentView = (TextView) findViewById(R.id.sms_description);
        contentView.setText(mSmsContent);
        replyButtonLayout = (LinearLayout) findViewById(R.id.id_plugin_meessage_reply_btn_layout);
        copyButtonLayout = (LinearLayout) findViewById(R.id.id_plugin_meessage_copy_btn_layout);
        deleteButtonLayout = (LinearLayout) findViewById(R.id.id_plugin_meessage_delete_btn_layout);

        // 回复
        replyButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClassName(MessageDescription.this.getPackageName(),
                        MessageNewActivity.class.getName());
                // The reply screen receives the raw receiverNumber extra, not the decrypted
                // titleName.
                intent.putExtra("replyPhoneNum", receiverNumber);
                startActivity(intent);
            }
        });

        // 拷贝
        copyButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer sdkVersion = Build.VERSION.SDK_INT;
                Object myClipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Below API level 11 the code uses android.text.ClipboardManager with setText;
                // from 11 on it uses the android.content version with a ClipData. If the service
                // object fails the instanceof check, nothing is copied.
                if (sdkVersion < 11) {
                    if (myClipboard instanceof ClipboardManager) {
                        ClipboardManager clipboard = (ClipboardManager) myClipboard;
                        clipboard.setText(mSmsContent);
                    }
                } else {
                    if (myClipboard instanceof android.content.ClipboardManager) {
                        android.content.ClipboardManager clipboard =
                            (android.content.ClipboardManager) myClipboard;
                        ClipData clip = ClipData.newPlainText(null, mSmsContent);
                        clipboard.setPrimaryClip(clip);
                    }
                }
                // The success toast appears whether or not a clipboard was actually written.
                ToastUtil.showShortToast(mContext, mContext
                    .getString(R.string.IDS_common_success));
            }
        });

        // 删除
        deleteButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the dialog is shown here; the delete itself runs in mPositiveButtonClick.
                // Both listener fields are set when the activity object is built, so they are
                // non-null by the time of any click.
                createConfirmDialogBase(
                        getString(R.string.IDS_plugin_update_prompt_title),
                        getString(R.string.IDS_plugin_sms_delete_confirm),
                        mNegativeButtonClick,
                        mPositiveButtonClick);
                showConfirmDialogBase();
            }
        });

    }

    @Override
    public void initComplete() {
        BaseEntityModel smsSendEnableModel =
            DeviceCacheUtils.getCachedModel("module-switch");
        // Reply is hidden only when the cached model is a GlobalModuleSwitchIoEntityModel whose
        // getSmsSendEnable is 0. With no cached model, or any other value, the button stays
        // visible.
        if (smsSendEnableModel instanceof GlobalModuleSwitchIoEntityModel
            && ((GlobalModuleSwitchIoEntityModel) smsSendEnableModel).getSmsSendEnable() == 0) {
            replyButtonLayout.setVisibility(View.GONE);
        } else {
            replyButtonLayout.setVisibility(View.VISIBLE);
        }
    }

    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            if (dialog == null) {
                return;
            }
            dialog.dismiss();
            // The request carries a list with exactly one entry, the index of the message shown
            // here.
            SmsDeleteSmsEntityModel entityModel = new SmsDeleteSmsEntityModel();
            entityModel.setSmsIndexes(new LinkedList<Integer>());
            entityModel.getSmsIndexes().add(mSmsIndex);

            mEntity.deleteSms(entityModel, new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseModel) {
                    // A null response or a nonzero errorCode shows the failure toast and leaves
                    // the screen open with no result set.
                    if (baseModel == null || baseModel.errorCode != 0) {
                        ToastUtil.showShortToast(mContext, mContext.getString(R.string.IDS_common_failed));
                        return;
                    }

                    // 提示删除成功
                    ToastUtil.showShortToast(mContext, mContext
                        .getString(R.string.IDS_common_success));

                    // The deleteIndex extra tells the caller which message was removed; finish
                    // then closes this screen.
                    Intent intent =
                        new Intent(MessageDescription.this, MessageActivity.class);
                    intent.putExtra("deleteIndex", mSmsIndex);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    };

    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            // Cancelling only dismisses the dialog; no request is sent.
            if (dialog == null) {
                return;
            }
            dialog.dismiss();
        }
    };
}
