/*
 * Screen for sending USSD commands to activate internet service, query the balance, top up
 * (charge) or open a general USSD page, in prepaid or postpaid mode. initView binds the layout's
 * views, registers click listeners and reads the intent extras to pick the mode, title, charge
 * description and which sections show. initComplete then creates the command sender with mHandler
 * and requests the USSD model for the mode. On success the model is cached, and MESSAGE_INIT_MODEL
 * makes the handler fill the charge field and, for a new setup, set section visibility from the
 * model. ussdEntityModel stays null until that response, so activation and balance clicks do
 * nothing before it arrives and the charge button sends nothing. The handler also drives the
 * waiting dialog, the timeout toast, the response dialog and a 3-second status poll that enables
 * or disables the send buttons.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCacheUtils;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;
import cafebabe.UssdSmsSender;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Ussd
 */
public class UssdActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * 最大延时时间3秒
     */
    private static final int MESSAGE_DELAY_3000 = 3000;

    /**
     * 获取USSD详细指令定时
     */
    private static final int MSG_GET_USSD_COMMAND_TIMEOUT = 2;

    /**
     * UssdActivity init Model
     */
    private static final int MESSAGE_INIT_MODEL = 0;

    /**
     * Log tag, also passed as the "currentActivity" extra when onClick starts the activation
     * screen.
     */
    private static final String TAG = "UssdActivity";

    /**
     * Mode
     */
    private String mMode = "";

    /**
     * Mode description
     */
    private String modeDescription;

    /**
     * entity
     */
    private HiLinkRequestApi mEntity = null;

    /**
     * ussd model
     */
    private UssdEntityModel ussdEntityModel = null;

    /**
     * ussdStatusModel
     */
    private UssdStatusEntityModel ussdStatusModel = null;

    /**
     * ussd command sender
     */
    private UssdSmsSender ussdCommandSender;

    /**
     * is first init
     */
    private boolean mIsNew = false;

    /**
     * context
     */
    private Context mContext;

    /**
     * ussd_title
     */
    private CustomTitle customTitle;

    /**
     * ussd_activateInternetService_layout
     */
    private RelativeLayout activateInternetServiceLayout;

    /**
     * ussd_activateInternetService_tx
     */
    private TextView activateInternetServiceText;

    /**
     * ussd activateInternetService below line
     */
    private View activateInternetServiceBelowLine;

    /**
     * ussd_activateInternetService_action
     */
    private TextView activateInternetServiceAction;

    /**
     * ussd_balanceInquiry_layout
     */
    private RelativeLayout balanceInquiryLayout;

    /**
     * ussd_balanceInquiry_tx
     */
    private TextView balanceInquiryText;

    /**
     * ussd_balanceInquiry_btn
     */
    private Button balanceInquiryButton;

    /**
     * ussd_balanceInquiry_below_line
     */
    private View balanceInquiryBelowLine;

    /**
     * ussd_charge_layout
     */
    private LinearLayout chargeLayout;

    /**
     * ussd_charge_tx
     */
    private TextView chargeText;

    /**
     * ussd charge Description Text
     */
    TextView chargeDescriptionText;

    /**
     * line below the charge edit text
     */
    View editLineBelow;

    /**
     * ussd_charge_edit
     */
    private EditText chargeEditText;

    /**
     * ussd_charge_btn
     */
    private Button chargeButton;

    /**
     * ussd_general_layout
     */
    private RelativeLayout generalLayout;

    /**
     * ussd_general_tx
     */
    private TextView generalText;

    /**
     * ussd Invalid Instructions Text
     */
    TextView invalidInstructionsText;

    /**
     * Negative click
     */
    private DialogInterface.OnClickListener mNegativeClick = new DialogInterface.OnClickListener() {
        // Negative-button listener for the response dialog built in the handler's case 5; it only
        // closes the dialog.
        @Override
        public final void onClick(DialogInterface dialog, final int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Polls the USSD status every 3000 ms. Each run issues one request and reposts itself at once,
     * without waiting for the reply, so the loop continues until onDestroy removes the handler's
     * callbacks. A message whose what equals MESSAGE_DELAY_3000 starts it.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public final void run() {
            mEntity.getUssdStatus(new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel responseModel) {
                    // Only a successful reply (errorCode 0) of the expected type updates the
                    // buttons; error replies and wrong types leave their last enabled state
                    // unchanged.
                    if (responseModel != null && responseModel.errorCode == 0) {
                        if (!(responseModel instanceof UssdStatusEntityModel)) {
                            FileLogger.writeLog(Log.WARN, TAG,
                                    FileLogger.joinArgs("mRunnable instanceof error"));
                            return;
                        }
                        // The latest status is kept in ussdStatusModel and replaced on each
                        // successful poll.
                        ussdStatusModel = (UssdStatusEntityModel) responseModel;
                        if (ussdStatusModel != null) {
                            // A result of 1 enables both the balance and charge buttons with the
                            // darker text color; any other result disables both.
                            if (ussdStatusModel.getResult() == 1) {
                                CommonLibUtils.setEnable(balanceInquiryButton, true,
                                        ContextCompat.getColor(mContext, R.color.black_85alpha));
                                CommonLibUtils.setEnable(chargeButton, true,
                                        ContextCompat.getColor(mContext, R.color.black_85alpha));
                            } else {
                                // 点击无效，颜色变淡
                                CommonLibUtils.setEnable(balanceInquiryButton, false,
                                        ContextCompat.getColor(mContext, R.color.black_30alpha));
                                CommonLibUtils.setEnable(chargeButton, false,
                                        ContextCompat.getColor(mContext, R.color.black_30alpha));
                            }
                        }
                    }
                }
            });
            // Reposting here, outside the callback, keeps the 3000 ms cadence even when a request
            // fails or never answers.
            mHandler.postDelayed(this, MESSAGE_DELAY_3000);
        }
    };

    /**
     * Created with the no-argument constructor during field initialization, so it runs on the
     * looper of the thread that builds the activity; request callbacks post to it so that view and
     * dialog work happens on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public final void handleMessage(final Message message) {
            if (message == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("message is null"));
                return;
            }
            // Skipping work once the activity is finishing keeps late replies from touching views
            // or showing dialogs on a closing screen.
            if (isFinishing()) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("activity is finishing"));
                return;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleMessage, msg is :", message.what));
            switch (message.what) {
                case MESSAGE_INIT_MODEL:
                    // The shared field is read once into a local so the null check and the charge
                    // lookup use the same model.
                    UssdEntityModel ussdMode = ussdEntityModel;
                    if (ussdMode == null) {
                        break;
                    }
                    UssdEntityModel.InnerUssdEntityModel chargeModel = ussdMode.getChargeModel();
                    if (chargeModel != null) {
                        List<UssdEntityModel.UssdItemModel> ussdViewModels = chargeModel.getItemModelList();
                        if (ussdViewModels != null && !ussdViewModels.isEmpty()) {
                            // Joins every non-empty item command, each followed by a semicolon.
                            // For items "*100#" and "*101#" the field becomes "*100#;*101#;",
                            // which sendChargeCommands splits back into two commands because
                            // String.split drops trailing empty strings.
                            StringBuilder chargerSb = new StringBuilder();
                            for (UssdEntityModel.UssdItemModel ussdItemModel : ussdViewModels) {
                                if (ussdItemModel != null && !TextUtils.isEmpty(ussdItemModel.getCommand())) {
                                    chargerSb.append(ussdItemModel.getCommand()).append(";");
                                }
                            }
                            // The field is only set when the charge list is non-empty; otherwise
                            // any text already in it stays.
                            chargeEditText.setText(chargerSb);
                        }
                    }
                    // Only in the new-setup case does the model decide the sections; otherwise
                    // handleBundle has already set visibility from the intent extras. Each section
                    // shows when getUssdParms() contains its key: "active", "balance", "charge" or
                    // "general".
                    if (mIsNew) {
                        if (ussdEntityModel.getUssdParms().contains("active")) {
                            activateInternetServiceLayout.setVisibility(View.VISIBLE);
                            activateInternetServiceBelowLine.setVisibility(View.VISIBLE);
                        } else {
                            activateInternetServiceLayout.setVisibility(View.GONE);
                            activateInternetServiceBelowLine.setVisibility(View.GONE);
                        }
                        if (ussdEntityModel.getUssdParms().contains("balance")) {
                            balanceInquiryLayout.setVisibility(View.VISIBLE);
                            balanceInquiryBelowLine.setVisibility(View.VISIBLE);
                        } else {
                            balanceInquiryLayout.setVisibility(View.GONE);
                            balanceInquiryBelowLine.setVisibility(View.GONE);
                        }
                        if (ussdEntityModel.getUssdParms().contains("charge")) {
                            chargeLayout.setVisibility(View.VISIBLE);
                        } else {
                            chargeLayout.setVisibility(View.GONE);
                        }
                        if (ussdEntityModel.getUssdParms().contains("general")) {
                            generalLayout.setVisibility(View.VISIBLE);
                        } else {
                            generalLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
                // A command timeout closes the waiting dialog and shows the connection-timeout
                // toast.
                case MSG_GET_USSD_COMMAND_TIMEOUT:
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs("--MSG_GET_USSD_COMMAND_TIMEOUT--"));
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(mContext, getString(R.string.IDS_plugin_remote_Conn_TimeOut));
                    break;
                case 3:
                    // 显示等待框
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_ussd_info_dialog_to_ussd));
                    break;
                case 4:
                    // 关闭等待框
                    dismissWaitingDialogBase();
                    break;
                // The message object is cast to a String holding the reply text. Null or empty
                // text shows a generic failure toast and returns without a dialog; otherwise the
                // text is shown in a confirm dialog whose negative button is mNegativeClick.
                case 5:
                    // 显示返回的提示信息
                    String tipText = (String) message.obj;
                    if (TextUtils.isEmpty(tipText)) {
                        FileLogger.writeLog(Log.INFO, TAG,
                                FileLogger.joinArgs("-- network response is empty--"));
                        ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_failed));
                        return;
                    }
                    createConfirmDialogBase(getString(
                            R.string.IDS_plugin_update_prompt_title), tipText, null, mNegativeClick);
                    showConfirmDialogBase();
                    break;
                // Here MESSAGE_DELAY_3000 serves as a message code (3000), apart from its use as
                // the poll delay; receiving it starts the status poll with no delay.
                case MESSAGE_DELAY_3000:
                    mHandler.postDelayed(mRunnable, 0);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Layout setup runs in a fixed order: initComponent must bind the views before listeners are
     * attached and before handleBundle writes titles, text and visibility into them.
     */
    @Override
    public void initView() {
        setContentView(R.layout.ussd_layout);
        mContext = this;
        // mEntity is the request API used later by initComplete and the status poll, so it must be
        // set here before either runs.
        mEntity = Entity.getCurrentImpl();
        /**
         * Initialize controls .
         */
        initComponent();
        /**
         * Register click listeners
         */
        setComponentClickListener();
        /**
         * Read the intent extras
         */
        handleBundle();
    }

    /**
     * Dispatches by view id. Activation opens UssdActiveAndChargeActivity for a result with
     * request code 0, handled in onActivityResult. Balance sends the balance model's own commands,
     * charge sends what the user typed, and general opens UssdGeneralActivity without expecting a
     * result.
     */
    @Override
    public void onClick(final View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ussd_activateInternetService_layout) {
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs("-- click ussd_activateInternetService_layout"));
            // Activation and balance do nothing until the model has arrived in initComplete's
            // callback.
            if (ussdEntityModel != null) {
                Intent intent = new Intent(this, UssdActiveAndChargeActivity.class);
                intent.putExtra("currentActivity", TAG);
                startActivityForResult(intent, 0);
            }
        } else if (id == R.id.ussd_balanceInquiry_btn) {
            FileLogger.info(TAG, "-- click ussd_balanceInquiry_btn");
            if (ussdEntityModel != null) {
                sendModelCommands(ussdEntityModel.getBalanceModel());
            }
        } else if (id == R.id.ussd_charge_btn) {
            FileLogger.info(TAG, "-- click ussd_charge_btn");
            // Charge uses the edit text, not the model, so any user edits to the prefilled
            // commands are what get sent.
            String commandStr = chargeEditText.getText().toString();
            sendChargeCommands(commandStr);
        } else if (id == R.id.ussd_general_layout) {
            FileLogger.info(TAG, "-- click ussd_general_layout");
            Intent intent = new Intent(this, UssdGeneralActivity.class);
            startActivity(intent);
        } else {
            FileLogger.info(TAG, "-- click else --");
        }
    }

    /**
     * Splits the typed text on ';' and handles each piece on its own. A piece that is empty or
     * holds any character other than digits, '#' and '*' switches the field to its invalid look. A
     * valid piece is sent once for every charge item, using that item's type, number and timeout
     * but the typed command, so two items and "*1#;*2#" give four sends. Other pieces are still
     * handled after an invalid one, and a later valid piece does not clear the invalid look.
     */
    private void sendChargeCommands(final String commandStr) {
        String[] commands = commandStr.split(";");
        for (String command : commands) {
            boolean status = true;
            // An empty field splits into one empty piece, so pressing charge with nothing typed
            // also shows the invalid look; "*1#;;*2#" flags its middle piece.
            if (TextUtils.isEmpty(command)) { //判断指令是否为空
                setInvalidState(editLineBelow, chargeDescriptionText, invalidInstructionsText, true);
                status = false;
            } else if (!Pattern.compile("[#0123456789*]+").matcher(command).matches()) {   //判断指令中是否含有非法字符
                setInvalidState(editLineBelow, chargeDescriptionText, invalidInstructionsText, true);
                status = false;
            }
            // The keyboard is hidden for each valid piece, even when no model is loaded and
            // nothing is sent.
            if (status) {
                if (ussdEntityModel != null) {
                    UssdEntityModel.InnerUssdEntityModel chargeModel = ussdEntityModel.getChargeModel();
                    if (chargeModel != null) {
                        List<UssdEntityModel.UssdItemModel> ussdViewModels = chargeModel.getItemModelList();
                        if (ussdViewModels != null && !ussdViewModels.isEmpty()) {
                            for (UssdEntityModel.UssdItemModel ussdItemModel : ussdViewModels) {
                                if (ussdItemModel != null) {
                                    // The typed command replaces the item's own command; the item
                                    // still supplies the type, number and timeout.
                                    ussdCommandSender.sendMessage(ussdItemModel.getType(), ussdItemModel.getNumber(), ussdItemModel.getTimeout(), command);
                                }
                            }
                        }
                    }
                }
                //收起软键盘
                CommonLibUtils.showSoftKeyBoard(chargeEditText, false);
            }

        }
    }

    /**
     * send ussd commands
     *
     * @param innerUssdEntityModel ussd inner model
     */
    private void sendModelCommands(final UssdEntityModel.InnerUssdEntityModel innerUssdEntityModel) {
        // Sends each non-null item with the item's own command, in list order; a null model or an
        // empty or null list sends nothing.
        if (innerUssdEntityModel == null) {
            return;
        }
        List<UssdEntityModel.UssdItemModel> ussdViewModels = innerUssdEntityModel.getItemModelList();
        if (ussdViewModels == null || ussdViewModels.isEmpty()) {
            return;
        }
        for (UssdEntityModel.UssdItemModel ussdItemModel : ussdViewModels) {
            if (ussdItemModel != null) {
                ussdCommandSender.sendMessage(
                        ussdItemModel.getType(), ussdItemModel.getNumber(), ussdItemModel.getTimeout(),
                        ussdItemModel.getCommand());
            }
        }
    }

    /**
     * Handles the activation screen's result, whatever the request code. Only RESULT_OK with an
     * "index" extra continues. The index picks one item of the activation model, and an index
     * outside 0 to size-1 is ignored, so at most one command is sent.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        Bundle bundle = null;
        // An IllegalArgumentException while reading the extras is logged and treated as no extras.
        try {
            if (data != null) {
                bundle = data.getExtras();
            }
        } catch (IllegalArgumentException exception) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("IllegalArgumentException"));
        }
        if (bundle == null || bundle.get("index") == null) {
            return;
        }
        // The bundle value is cast to int by unboxing, so the index is expected to be stored as an
        // Integer.
        int currentIndex = (int) bundle.get("index");
        if (ussdEntityModel != null) {
            UssdEntityModel.InnerUssdEntityModel activateModel = ussdEntityModel.getActivateModel();
            if (activateModel != null) {
                List<UssdEntityModel.UssdItemModel> ussdViewModels = activateModel.getItemModelList();
                if (ussdViewModels != null && !ussdViewModels.isEmpty()) {
                    if (currentIndex >= 0 && currentIndex < ussdViewModels.size()) {
                        UssdEntityModel.UssdItemModel ussdItem = ussdViewModels.get(currentIndex);
                        if (ussdItem != null) {
                            ussdCommandSender.sendMessage(
                                    ussdItem.getType(), ussdItem.getNumber(), ussdItem.getTimeout(),
                                    ussdItem.getCommand());
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the launch extras into the mode, title, charge description and section visibility.
     * Without extras it logs and returns, leaving the layout defaults and mMode empty, so
     * initComplete requests no model.
     */
    private void handleBundle() {
        Bundle extras = null;
        try {
            if (getIntent() != null) {
                extras = getIntent().getExtras();
            }
        } catch (IllegalArgumentException exception) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("IllegalArgumentException"));
        }
        if (extras == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("handleBundle error: bundle is null"));
            return;
        }
        // 是否首次初始化
        if (extras.getBoolean("isNew")) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("new case"));
            mIsNew = true;
            mMode = extras.getString("mode");
            // The generic title is set first and replaced when the mode is "prePaid" or
            // "postPaid". For any other mode it stays, and modeDescription stays null, so the
            // description text is shown empty.
            customTitle.setTitleLabel(R.string.IDS_plugin_settings_ussd_title);
            if (TextUtils.equals(mMode, "prePaid")) {
                customTitle.setTitleLabel(R.string.IDS_plugin_settings_ussd_prepaid_title);
                modeDescription = getString(R.string.IDS_plugin_settings_ussd_charge_description);
            } else if (TextUtils.equals(mMode, "postPaid")) {
                customTitle.setTitleLabel(R.string.IDS_plugin_settings_ussd_postpaid_title);
                modeDescription = getString(R.string.IDS_plugin_settings_post_ussd_charge_description);
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("enter new case else"));
            }
            chargeDescriptionText.setText(modeDescription);
        } else {
            if (extras == null) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("handleBundle error: bundle is null"));
            } else {
                mIsNew = false;
                mMode = extras.getString("mode");
                boolean isSupportPrePaid = extras.getBoolean("isSupportPrePaid");
                boolean isSupportPostPaid = extras.getBoolean("isSupportPostPaid");
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(
                        " isSupportPrePaid IS : ", isSupportPrePaid,
                        " isSupportPostPaid IS : ", isSupportPostPaid));
                // With both payment types supported, the title and description follow mMode; with
                // at most one supported, the generic title is used and the description follows
                // whichever flag is true, prepaid checked first.
                if (isSupportPrePaid && isSupportPostPaid) {
                    if ("prePaid".equals(mMode)) {
                        customTitle.setTitleLabel(R.string.IDS_plugin_settings_ussd_prepaid_title);
                        modeDescription = getString(R.string.IDS_plugin_settings_ussd_charge_description);
                    } else if ("postPaid".equals(mMode)) {
                        customTitle.setTitleLabel(R.string.IDS_plugin_settings_ussd_postpaid_title);
                        modeDescription = getString(R.string.IDS_plugin_settings_post_ussd_charge_description);
                    } else {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("enter prePaid.equals(mMode) else"));
                    }
                } else {
                    customTitle.setTitleLabel(R.string.IDS_plugin_settings_ussd_title);
                    if (isSupportPrePaid) {
                        modeDescription = getString(R.string.IDS_plugin_settings_ussd_charge_description);
                    } else if (isSupportPostPaid) {
                        modeDescription = getString(R.string.IDS_plugin_settings_post_ussd_charge_description);
                    } else {
                        FileLogger.writeLog(Log.INFO, TAG,
                                FileLogger.joinArgs("enter not SupportPrePaid and not SupportPostPaid else"));
                    }
                }
                chargeDescriptionText.setText(modeDescription);
            }
            // Each section shows only when its extra is a non-empty string; the value itself is
            // not used further.
            if (extras != null) {
                String active = extras.getString("active");
                String balance = extras.getString("balance");
                String charge = extras.getString("charge");
                String general = extras.getString("general");
                if (TextUtils.isEmpty(active)) {
                    activateInternetServiceLayout.setVisibility(View.GONE);
                    activateInternetServiceBelowLine.setVisibility(View.GONE);
                } else {
                    activateInternetServiceLayout.setVisibility(View.VISIBLE);
                    activateInternetServiceBelowLine.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(balance)) {
                    balanceInquiryLayout.setVisibility(View.GONE);
                    balanceInquiryBelowLine.setVisibility(View.GONE);
                } else {
                    balanceInquiryLayout.setVisibility(View.VISIBLE);
                    balanceInquiryBelowLine.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(charge)) {
                    chargeLayout.setVisibility(View.GONE);
                } else {
                    chargeLayout.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(general)) {
                    generalLayout.setVisibility(View.GONE);
                } else {
                    generalLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Uses mContext, mEntity and chargeEditText set in initView, so it must run after it. The
     * sender is created with this context and mHandler. Only "prePaid" or "postPaid" triggers a
     * model request; any other mode loads nothing and the model stays null.
     */
    @Override
    public void initComplete() {
        ussdCommandSender = new UssdSmsSender(mContext, mHandler);
        if ("prePaid".equals(mMode)) {
            mEntity.getPrePaidUssd(new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel responseModel) {
                    if (responseModel != null && responseModel.errorCode == 0) {
                        if (responseModel instanceof UssdEntityModel) {
                            ussdEntityModel = (UssdEntityModel) responseModel;
                            // The model is stored in the device cache under "UssdModel" first,
                            // then the view update is routed through mHandler instead of being
                            // done in the callback.
                            DeviceCacheUtils.putCacheValue("UssdModel", ussdEntityModel);
                            mHandler.sendEmptyMessage(MESSAGE_INIT_MODEL);
                        }
                    }
                }
            });
        } else if ("postPaid".equals(mMode)) {
            mEntity.getPostPaidUssd(new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel responseModel) {
                    if (responseModel != null && responseModel.errorCode == 0) {
                        if (responseModel instanceof UssdEntityModel) {
                            ussdEntityModel = (UssdEntityModel) responseModel;
                            DeviceCacheUtils.putCacheValue("UssdModel", ussdEntityModel);
                            mHandler.sendEmptyMessage(MESSAGE_INIT_MODEL);
                        }
                    }
                }
            });
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("-- initComplete else --"));
        }
        //监听输入框输入值，如果为空消除
        chargeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    setInvalidState(editLineBelow, chargeDescriptionText, invalidInstructionsText, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onDestroy() {
        /**
         * Release handler
         */
        super.onDestroy();
        // Removing all callbacks and messages stops the repeating status poll and drops any
        // pending dialog or timeout message once the activity is destroyed.
        if (mHandler != null) {
            /**
             * Cancel message
             */
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Binds every view field from ussd_layout; the other methods use these fields without null
     * checks.
     */
    private void initComponent() {
        // 标题
        customTitle = (CustomTitle)findViewById(R.id.ussd_title);
        // activateInternetService布局
        activateInternetServiceLayout = (RelativeLayout)findViewById(R.id.ussd_activateInternetService_layout);
        activateInternetServiceText = (TextView)findViewById(R.id.ussd_activateInternetService_tx);
        activateInternetServiceBelowLine = findViewById(R.id.ussd_activateInternetService_below_line);
        activateInternetServiceAction = (TextView)findViewById(R.id.ussd_activateInternetService_action);

        // balanceInquiry View:
        balanceInquiryLayout = (RelativeLayout)findViewById(R.id.ussd_balanceInquiry_layout);
        balanceInquiryText = (TextView)findViewById(R.id.ussd_balanceInquiry_tx);
        balanceInquiryButton = (Button)findViewById(R.id.ussd_balanceInquiry_btn);
        balanceInquiryBelowLine = findViewById(R.id.ussd_balanceInquiry_below_line);

        // charge View:
        chargeLayout = (LinearLayout)findViewById(R.id.ussd_charge_layout);
        chargeText = (TextView)findViewById(R.id.ussd_charge_tx);
        chargeEditText = (EditText)findViewById(R.id.ussd_charge_edit);
        chargeDescriptionText = (TextView)findViewById(R.id.ussd_charge_text);
        chargeButton = (Button)findViewById(R.id.ussd_charge_btn);
        editLineBelow = findViewById(R.id.below_et_line);
        invalidInstructionsText = (TextView)findViewById(R.id.tv_invalid_instructions);

        // general View:
        generalLayout = (RelativeLayout)findViewById(R.id.ussd_general_layout);
        generalText = (TextView)findViewById(R.id.ussd_general_tx);
    }

    /**
     * Button click event registration
     */
    private void setComponentClickListener() {
        // Only these four views take clicks; any that was not found is skipped.
        View[] views = {this.activateInternetServiceLayout, this.balanceInquiryButton, this.chargeButton,
            this.generalLayout};
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * Toggles the charge field between its warning and normal looks. True colors the underline
     * with the warning color, hides the description and shows the invalid-instructions text; false
     * restores the normal line color and swaps the two texts back. It is static, so callers pass
     * the three views in.
     */
    static void setInvalidState(View editLineBelow, TextView chargeDescriptionText, TextView invalidInstructionsText, boolean hasInvalidState) {
        if (hasInvalidState) {
            editLineBelow.setBackgroundResource(R.color.full_screen_button_warning);
            chargeDescriptionText.setVisibility(View.GONE);
            invalidInstructionsText.setVisibility(View.VISIBLE);
        } else {
            editLineBelow.setBackgroundResource(R.color.mbb_color_connect_device_top_line);
            chargeDescriptionText.setVisibility(View.VISIBLE);
            invalidInstructionsText.setVisibility(View.GONE);
        }
    }

    /**
     * On Wi-Fi loss every control and its text are disabled and greyed; handleSendLoginStatus can
     * enable them again.
     */
    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        // WiFI断开连接
        ViewUtils5.setViewsEnabled(false, activateInternetServiceLayout, balanceInquiryLayout, balanceInquiryButton,
                chargeEditText, chargeButton, generalLayout);
        ViewUtils5.setTextViewsColor(false, this, activateInternetServiceText, activateInternetServiceAction,
                balanceInquiryText, balanceInquiryButton, chargeText, chargeEditText, chargeButton, generalText);
    }

    /**
     * Controls are enabled only when the cached "is_device_available" equals "TRUE" and
     * "login-status" equals "0". A missing value or any other value disables and greys them, the
     * same as a Wi-Fi loss.
     */
    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
        String recoLogin = DeviceCacheUtils.getCacheValue("is_device_available");
        // recoLogin=="TRUE"
        String loginSta = DeviceCacheUtils.getCacheValue("login-status");
        // loginSta=="0"
        if ("TRUE".equals(recoLogin) && "0".equals(loginSta)) {
            ViewUtils5.setViewsEnabled(true, activateInternetServiceLayout, balanceInquiryLayout, balanceInquiryButton,
                    chargeEditText, chargeButton, generalLayout);
            ViewUtils5.setTextViewsColor(true, this, activateInternetServiceText, activateInternetServiceAction,
                    balanceInquiryText, balanceInquiryButton, chargeText, chargeEditText, chargeButton, generalText);
        } else {
            ViewUtils5.setViewsEnabled(false, activateInternetServiceLayout, balanceInquiryLayout, balanceInquiryButton,
                    chargeEditText, chargeButton, generalLayout);
            ViewUtils5.setTextViewsColor(false, this, activateInternetServiceText, activateInternetServiceAction,
                    balanceInquiryText, balanceInquiryButton, chargeText, chargeEditText, chargeButton, generalText);
        }
    }
}
