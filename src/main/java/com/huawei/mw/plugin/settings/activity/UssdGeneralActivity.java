/*
 * Lets the user send a USSD command, either typed into the edit field or picked from a list of
 * common commands, and shows a running transcript of sent commands and replies. initView builds
 * the views and hides the common-command entry unless the cached "UssdModel" holds general items.
 * initComplete then creates the UssdSmsSender around mHandler, so sends from onClick or
 * onActivityResult depend on initComplete having run first. mHandler turns message codes into
 * waiting-dialog changes, a timeout toast or a new transcript entry, and resultText keeps the
 * transcript between entries.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.UssdSmsSender;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdEntityModel.InnerUssdEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdEntityModel.UssdItemModel;
import com.huawei.mw.plugin.settings.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用命令页签页面
 */
public class UssdGeneralActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "UssdGeneralActivity";

    private static final int REQUEST_CODE = 0;

    /**
     * Message codes handled by mHandler; the sender built in initComplete is given this handler.
     */
    private static final int MSG_GET_USSD_COMMAND_TIMEOUT = 2;

    private static final int MSG_GET_USSD_COMMAND_SHOW_DIALOG = 3;

    private static final int MSG_GET_USSD_COMMAND_CLOSE_DIALOG = 4;

    private static final int MSG_GET_USSD_COMMAND_SET_SEND = 5;

    /**
     * Initial capacity of the transcript buffer; the StringBuffer grows past it as needed.
     */
    private static final int MAX_BUFFER_NUM = 16;

    private Context mContext;

    /**
     * Cached USSD model read in initComplete; onActivityResult resolves the chosen common command
     * from its general item list.
     */
    private UssdEntityModel ussdModel;

    /**
     * Whole transcript shown in resultTextView; each new exchange is put in front of the older
     * text.
     */
    private String resultText = "";

    /**
     * 无指令的提示
     */
    TextView noCommandTip;

    EditText commandEditText;

    private TextView resultTextView;

    /**
     * Last command sent, read back by the SET_SEND case to build the outgoing line of the
     * transcript.
     */
    private String mContent;

    private UssdSmsSender ussdSender;

    private Handler mHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            // Messages can still arrive after the activity starts finishing; they are dropped so
            // no dialog, toast or text change happens on a closing window.
            if (msg == null || isFinishing()) {
                FileLogger.writeLog(Log.ERROR, TAG,
                    FileLogger.joinArgs("message is null or activity is finishing"));
                return;
            }
            FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs("handleMessage, msg is :", msg.what));
            switch (msg.what) {
                case MSG_GET_USSD_COMMAND_TIMEOUT:
                    FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs("--MSG_GET_USSD_COMMAND_TIMEOUT--"));
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(mContext, getString(R.string.IDS_plugin_remote_Conn_TimeOut));
                    break;
                case MSG_GET_USSD_COMMAND_CLOSE_DIALOG:
                    dismissWaitingDialogBase();
                    break;
                case MSG_GET_USSD_COMMAND_SHOW_DIALOG:
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_ussd_info_dialog_to_ussd));
                    break;
                case MSG_GET_USSD_COMMAND_SET_SEND:
                    // Builds the new entry as the sent line, then the received line, then the
                    // older transcript. Example: mContent "*100#", reply "OK" and an empty
                    // resultText give "<send>:*100#", a line break, then "<receive>:OK"; a later
                    // exchange is placed above this one. An empty or null reply is shown as the
                    // failed string instead.
                    StringBuffer buffer = new StringBuffer(MAX_BUFFER_NUM);
                    String smsContent = getResources().getString(R.string.IDS_common_send) + ":" + mContent
                        + System.lineSeparator();
                    buffer.append(smsContent);
                    String receiveContent = (String)msg.obj;
                    buffer.append(getResources().getString(R.string.IDS_plugin_share_receive));
                    buffer.append(":");
                    if (!TextUtils.isEmpty(receiveContent)) {
                        buffer.append(receiveContent);
                    } else {
                        buffer.append(getResources().getString(R.string.IDS_common_failed));
                    }
                    if (!TextUtils.isEmpty(resultText)) {
                        buffer.append(System.lineSeparator());
                        buffer.append(resultText);
                    }
                    resultText = buffer.toString();
                    // Clears the input so the next command starts empty.
                    commandEditText.setText("");
                    resultTextView.setText(resultText);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.ussd_general_layout);
        mContext = this;
        LinearLayout layout = findViewById(R.id.ussd_general_common_comand_layout);
        commandEditText = findViewById(R.id.ussd_general_editText);
        noCommandTip = findViewById(R.id.ussd_none_command);
        resultTextView = findViewById(R.id.ussd_general_result_tx);
        Button commandButton = findViewById(R.id.ussd_general_btn);
        View line = findViewById(R.id.line);
        View[] views = new View[]{layout, commandButton};
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        // The common-command entry and its divider are shown only when the cached model has at
        // least one general item; with no model or an empty list both are hidden. If the model has
        // no general part the method returns early and both views keep the visibility set in the
        // layout.
        UssdEntityModel model = null;
        if (EntityCache.get("UssdModel") instanceof UssdEntityModel) {
            model = (UssdEntityModel)EntityCache.get("UssdModel");
        }
        if (model != null) {
            InnerUssdEntityModel generalModel = model.getGeneralModel();
            if (generalModel == null) {
                return;
            }
            List<UssdItemModel> modelList = generalModel.getItemModelList();
            if (modelList != null && modelList.size() > 0) {
                layout.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                layout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        } else {
            layout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        // Opens the common-command list; the chosen row comes back through onActivityResult with
        // REQUEST_CODE.
        if (viewId == R.id.ussd_general_common_comand_layout) {
            Intent ussdActiveAndChargeIntent = new Intent(this, UssdActiveAndChargeActivity.class);
            ussdActiveAndChargeIntent.putExtra("currentActivity", "UssdGeneralActivity");
            startActivityForResult(ussdActiveAndChargeIntent, REQUEST_CODE);
        } else if (viewId == R.id.ussd_general_btn) {
            // Empty input, or any character other than digits, * and #, shows the tip instead of
            // sending. Example: "*123#" is sent, "*12a#" is not.
            mContent = commandEditText.getText().toString();
            if (TextUtils.isEmpty(mContent)) {
                noCommandTip.setVisibility(View.VISIBLE);
                return;
            }
            Pattern pattern = Pattern.compile("[#0123456789*]+");
            Matcher matcher = pattern.matcher(mContent);
            if (!matcher.matches()) {
                noCommandTip.setVisibility(View.VISIBLE);
                return;
            }
            CommonLibUtils.showSoftKeyBoard(commandEditText, false);
            // Typed commands go out with empty type and number and a timeout of 0, unlike picked
            // commands, which carry their item's own values.
            ussdSender.sendMessage("", "", 0, mContent);
        } else {
            FileLogger.logInfo(TAG, "view not contains");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("--onActivityResult"));
        if (resultCode != RESULT_OK) {
            return;
        }
        Bundle bundle = null;
        if (data != null) {
            bundle = data.getExtras();
        }
        if (bundle == null) {
            return;
        }
        // Index of the picked row; it is checked against the current general list before use, so
        // an out-of-range index sends nothing.
        int position = (int)bundle.get("index");
        if (ussdModel == null) {
            return;
        }
        InnerUssdEntityModel model = ussdModel.getGeneralModel();
        if (model == null) {
            return;
        }
        List<UssdItemModel> list = model.getItemModelList();
        if (list == null || list.isEmpty()) {
            return;
        }
        if (position < 0 || position >= list.size()) {
            return;
        }
        UssdItemModel itemModel = list.get(position);
        if (itemModel == null) {
            return;
        }
        // Shows the picked command in the input and sends it with the item's type, number and
        // timeout.
        mContent = itemModel.getCommand();
        commandEditText.setText(mContent);
        ussdSender.sendMessage(itemModel.getType(), itemModel.getNumber(), itemModel.getTimeout(), mContent);
    }

    @Override
    public void initComplete() {
        // mContext is set in initView, so this must run after it.
        ussdSender = new UssdSmsSender(mContext, mHandler);
        if (EntityCache.get("UssdModel") instanceof UssdEntityModel) {
            ussdModel = (UssdEntityModel)EntityCache.get("UssdModel");
        }
        commandEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Hides the no-command tip as soon as the input has any text; only a rejected send
                // shows it again.
                if (commandEditText.getText().toString().length() > 0) {
                    noCommandTip.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued handler messages so none are handled after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }
}
