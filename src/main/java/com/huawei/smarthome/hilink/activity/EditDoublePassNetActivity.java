/*
 * Shows and edits the settings of one router WAN line, either the primary or the assistant line
 * depending on an intent extra, and sends them back to the router. initData requests the current
 * WAN info. MyResponseCallback passes a good reply to handleWanResponseInfo, which fills the form
 * with isEnable cleared so that loading does not count as a user edit. After that, text watchers
 * and checkbox and radio listeners set isChanged and enable the save button. onSaveClick validates
 * the chosen mode (PPPoE, DHCP or static IP) and the clone MAC, writes them into the shared
 * wanInfoEntityModel and posts it, and MyHandler closes the screen shortly after a successful
 * save.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import cafebabe.EntityCache;
import cafebabe.StringUtils3;
import cafebabe.WeakRefHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.utils.OperatorUtils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.MultiWanInfoListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MutilWanInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;
import com.huawei.smarthome.hilink.view.PopupWindowRecyclerAdapter;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers itself as the click listener for the save, delete, retry and operator views; onClick
 * tells them apart by view id.
 */
public class EditDoublePassNetActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "EditDoublePassNetActivity";

    private static final String BUNDLE_KEY_ASSISTANT_WAN = "assistantWan";

    private static final String BUNDLE_KEY_OFFLINE = "offline";

    private static final String BUNDLE_KEY_DELETE_BUTTON_GONE = "deleteButtonGone";

    private static final String BUNDLE_KEY_ENABLE_SAVE_BUTTON = "enableSaveButton";

    private static final String BUNDLE_KEY_ADD_NEW_WAN = "addNewWan";

    /**
     * Cap on connection polls. isConnected raises retryCount before each request, so polling that
     * starts from zero sends at most 19 requests, about one second apart, before saveTimeout ends
     * it.
     */
    private static final int RETRY_MAX_COUNT = 19;

    private static final float DEFAULT_TEXT_ALPHA = 0.2F;

    private static final float USED_TEXT_ALPHA = 1.0F;

    /**
     * Seven asterisks. Any password text that contains this run, including the eight-asterisk
     * placeholder compared in handleConnectionTypeInfo and isEditTextMatch, is treated by the
     * password watcher as still masked.
     */
    private static final String DEFAULT_CIPHER = "*******";

    private static final String DEFAULT_CIPHER_CHAR = "*";

    private static final String EMPTY_STRING = "";

    private static final String IP_REGEX_RULE = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";

    private static final String STRING_SPLIT_COLON = ":";

    private static final String STRING_SPLIT_TAG = ",";

    private static final String CONNECTION_TYPE_PPP_ROUTED = "PPP_Routed";

    private static final String CONNECTION_TYPE_IP_ROUTED = "IP_Routed";

    private static final String IPV_TYPE_DHCP = "DHCP";

    private static final String IPV_TYPE_STATIC = "Static";

    private static final String WAN_STATUS_CONNECTED = "Connected";

    private static final String WAN_STATUS_DISCONNECTED = "Disconnected";

    /**
     * What MyHandler does for each message: MSG_CONTINUE_REQUEST sends another connection poll and
     * MSG_FINISH closes the screen. Both are removed in onPause.
     */
    private static final int MSG_CONTINUE_REQUEST = 1;

    private static final int MSG_FINISH = 2;

    /**
     * Delay in milliseconds between a success toast and finish(), so the toast can be seen before
     * the screen closes.
     */
    private static final int DELAY_TIME = 1500;

    private static final int CONTINUE_MSG_DELAY_TIME = 1000;

    private static final int NOTHING_SELECTED = -1;

    private static final int WAN_LINE_ONE = 0;

    private static final int WAN_LINE_TWO = 1;

    private static final String ROUTER_TYPE_WS331 = "WS331";

    private ScrollView scrollView;

    private ImageView editIconImageView;

    private ImageView operatorNameImageView;

    private RelativeLayout operatorNameLayout;

    private TextView operatorNameTextView;

    private TextView statusTextView;

    private RelativeLayout errorTipsLayout;

    private LinearLayout errorLayout;

    private Button retryButton;

    private LinearLayout editPpoeInputLayout;

    private LinearLayout staticIpInputLayout;

    private EditText userNameEditText;

    private EditText userCipherEditText;

    private EditText ipAddressEditText;

    private EditText subnetMaskEditText;

    private EditText defaultGatewayEditText;

    private EditText masterDnsEditText;

    private EditText assistantDnsEditText;

    private CheckBox cipherCheckBox;

    private RadioButton dialUpRadioButton;

    private RadioButton automaticRadioButton;

    private RadioButton staticIpRadioButton;

    private Button saveInfoButton;

    private Button deleteButton;

    /**
     * Set only around the programmatic password load in handleConnectionTypeInfo, so the password
     * watcher does not strip the placeholder that was just filled in.
     */
    private boolean isDisableTextWatcher;

    /**
     * Model from the last successful WAN info GET. Save and delete change this same object and
     * send it back, so it is null until loading succeeds, and onSaveClick returns early before
     * then.
     */
    private DefaultWanInfoEntityModel wanInfoEntityModel;

    /**
     * Shared request holder. entity.currentBuilder is replaced before every GET or POST in this
     * class, so it only holds the builder of the latest request.
     */
    private Entity entity = Entity.getInstance();

    private Context context = this;

    private boolean isAssistantWan;

    private boolean isOffline;

    /**
     * Operator picked in the popup or the unknown row. It stays NOTHING_SELECTED until the user
     * picks one, and only then does save send the separate operator update.
     */
    private int selectedTelOperator = NOTHING_SELECTED;

    /**
     * Radio id of the current connection mode, recorded by the radio group listener.
     * isEditTextMatch branches on it; when it is NOTHING_SELECTED, no mode fields are written.
     */
    private int modeCheckedId = NOTHING_SELECTED;

    private PopupWindow popupWindow;

    private boolean isAddNewWan;

    private CustomDialog customDialog;

    private MyHandler handler = new MyHandler(this);

    /**
     * Count of connection polls sent so far. Each of the three terminal save outcomes resets it to
     * zero.
     */
    private int retryCount;

    /**
     * Set once the user edits a field, checkbox or mode. It lets onSaveClick go ahead, triggers
     * the back-press prompt, and decides whether the operator update alone may close the screen.
     */
    private boolean isChanged;

    /**
     * Whether the device is reached locally, read in handleTextStyles. Editing, saving and the
     * back-press prompt only apply when it is true.
     */
    private boolean isLocal;

    private CheckBox cloneMacCheckbox;

    private CheckBox automaticCloneMacCheckbox;

    private LinearLayout editCloneMacInputLayout;

    private LinearLayout automaticCloneMacInputLayout;

    private EditText cloneMacEditText;

    private EditText automaticCloneMacEditText;

    /**
     * Clone MAC value that is sent to the router: the loaded value, replaced by the
     * colon-formatted form once isMacOk accepts an edit.
     */
    private String originalCloneMac = "";

    /**
     * Latest upper-cased text from whichever clone MAC field changed last. The three per-mode
     * fields share this one value, so switching modes carries it across.
     */
    private String modifyMacClone = "";

    /**
     * Cleared while handleWanResponseInfo fills the form, so that listeners skip marking
     * isChanged, and set back to true at its end.
     */
    private boolean isEnable = true;

    private CheckBox assistantCloneMacCheckbox;

    private LinearLayout assistantCloneMacInputLayout;

    private EditText assistantCloneMacEditText;

    private LinearLayout automaticCloneMacLayout;

    /**
     * Set by every changeSaveButtonStatus call, including operator picks that do not touch
     * isChanged, so the back-press prompt also covers those.
     */
    private boolean isSaveButtonHasChanged;

    @Override
    public void initView() {
        CommonLibUtils.setHiLinkIsAlive("true");
        setContentView(R.layout.edit_doublepass_net_activity);
        // Views must be bound before initEvent and initData touch them. The WAN info request
        // started in initData completes asynchronously and fills fields that already have their
        // watchers attached.
        initAndBindViews();
        initEvent();
        initData();
        initListener();
    }

    private void initEvent() {
        setCheckBoxEvent();
        saveInfoButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        operatorNameLayout.setOnClickListener(this);
        setRadioGroupEvent();
        userCipherEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Replaces the masked placeholder with what the user actually typed. For example,
                // typing 'a' after '********' gives '********a', which contains the mask, so the
                // field becomes 'a'. Deleting one asterisk leaves '*******', whose last character
                // is '*', so the field is cleared.
                if (editable != null && editable.toString().trim().contains(DEFAULT_CIPHER)
                    && !isDisableTextWatcher) {
                    String cipher = editable.toString().trim().substring(editable.toString().trim().length() - 1);
                    if (DEFAULT_CIPHER_CHAR.equals(cipher)) {
                        userCipherEditText.setText(EMPTY_STRING);
                    } else {
                        userCipherEditText.setText(cipher);
                    }
                    userCipherEditText.requestFocus();
                    userCipherEditText.setFocusable(true);
                    // The nested setText above re-enters this watcher, but the new text no longer
                    // contains the mask, so the recursion stops after one pass. The cursor is then
                    // moved to the end.
                    userCipherEditText.setSelection(userCipherEditText.getText().length());
                }
                // During a programmatic load the show-password checkbox and the change flags are
                // left alone.
                if (!isEnable) {
                    return;
                }
                // Once the user types, the show-password checkbox reappears, since
                // handleConnectionTypeInfo hides it while only the placeholder is shown.
                cipherCheckBox.setVisibility(View.VISIBLE);
                isChanged = true;
                changeSaveButtonStatus();
            }
        });
    }

    private void setRadioGroupEvent() {
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.internet_mode_radiogroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // A mode counts as a change only when it differs from the last recorded id, so
                // re-checking the same radio does not mark the form dirty.
                if (modeCheckedId != checkedId) {
                    isChanged = true;
                    changeSaveButtonStatus();
                }
                modeCheckedId = checkedId;
                // Each mode shows its own input block and its own clone MAC checkbox. The visible
                // checkbox becomes checked if any of the three is checked, and its field is
                // refilled from modifyMacClone so the MAC follows the user across modes.
                if (checkedId == R.id.edit_dial_up_rbtn) {
                    editPpoeInputLayout.setVisibility(View.VISIBLE);
                    staticIpInputLayout.setVisibility(View.GONE);
                    automaticCloneMacLayout.setVisibility(View.GONE);
                    if (!cloneMacCheckbox.isChecked()
                        && !automaticCloneMacCheckbox.isChecked()
                        && !assistantCloneMacCheckbox.isChecked()) {
                        cloneMacCheckbox.setChecked(false);
                    } else {
                        cloneMacCheckbox.setChecked(true);
                    }
                    cloneMacEditText.setText(modifyMacClone);
                } else if (checkedId == R.id.edit_automatic_rbtn) {
                    editPpoeInputLayout.setVisibility(View.GONE);
                    staticIpInputLayout.setVisibility(View.GONE);
                    automaticCloneMacLayout.setVisibility(View.VISIBLE);
                    if (!cloneMacCheckbox.isChecked()
                        && !automaticCloneMacCheckbox.isChecked()
                        && !assistantCloneMacCheckbox.isChecked()) {
                        automaticCloneMacCheckbox.setChecked(false);
                    } else {
                        automaticCloneMacCheckbox.setChecked(true);
                    }
                    automaticCloneMacEditText.setText(modifyMacClone);
                } else if (checkedId == R.id.edit_static_ip_rbtn) {
                    editPpoeInputLayout.setVisibility(View.GONE);
                    staticIpInputLayout.setVisibility(View.VISIBLE);
                    automaticCloneMacLayout.setVisibility(View.GONE);
                    if (!cloneMacCheckbox.isChecked()
                        && !automaticCloneMacCheckbox.isChecked()
                        && !assistantCloneMacCheckbox.isChecked()) {
                        assistantCloneMacCheckbox.setChecked(false);
                    } else {
                        assistantCloneMacCheckbox.setChecked(true);
                    }
                    assistantCloneMacEditText.setText(modifyMacClone);
                }
            }
        });
    }

    private void setCheckBoxEvent() {
        // Switches the password between visible and hidden input types, then moves the cursor back
        // to the end of the text after the input type change.
        cipherCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                userCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                userCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            Editable editable = userCipherEditText.getEditableText();
            if (editable != null) {
                Selection.setSelection(editable, editable.length());
            }
        });
        // Unchecking any one of the three clone MAC boxes unchecks the other two, so clone MAC is
        // on or off for all modes together. The cascade stops because unchecking an already
        // unchecked box fires no listener.
        automaticCloneMacCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isEnable) {
                isChanged = true;
                changeSaveButtonStatus();
            }
            if (isChecked) {
                automaticCloneMacInputLayout.setVisibility(View.VISIBLE);
            } else {
                cloneMacCheckbox.setChecked(false);
                assistantCloneMacCheckbox.setChecked(false);
                automaticCloneMacInputLayout.setVisibility(View.GONE);
            }
        });
        initOtherCheckBoxEvent();
    }

    private void initOtherCheckBoxEvent() {
        // Same rules as the automatic-mode box, for the PPPoE and static clone MAC boxes.
        cloneMacCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isEnable) {
                isChanged = true;
                changeSaveButtonStatus();
            }
            if (isChecked) {
                editCloneMacInputLayout.setVisibility(View.VISIBLE);
            } else {
                automaticCloneMacCheckbox.setChecked(false);
                assistantCloneMacCheckbox.setChecked(false);
                editCloneMacInputLayout.setVisibility(View.GONE);
            }
        });
        assistantCloneMacCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isEnable) {
                isChanged = true;
                changeSaveButtonStatus();
            }
            if (isChecked) {
                assistantCloneMacInputLayout.setVisibility(View.VISIBLE);
            } else {
                automaticCloneMacCheckbox.setChecked(false);
                cloneMacCheckbox.setChecked(false);
                assistantCloneMacInputLayout.setVisibility(View.GONE);
            }
        });
    }

    private void initAndBindViews() {
        errorTipsLayout = findViewById(R.id.tip_rl);
        editIconImageView = findViewById(R.id.edit_icon_iv);
        operatorNameTextView = findViewById(R.id.operator_name_tv);
        operatorNameImageView = findViewById(R.id.operator_name_iv);
        operatorNameLayout = findViewById(R.id.operator_name_ll);
        statusTextView = findViewById(R.id.status_tv);
        editPpoeInputLayout = findViewById(R.id.edit_pppoe_layout_input);
        userNameEditText = findViewById(R.id.edit_edt_uname);
        userCipherEditText = findViewById(R.id.edit_edt_pwd);
        staticIpInputLayout = findViewById(R.id.edit_static_ip_layout_input);
        ipAddressEditText = findViewById(R.id.edit_ip_address_edt);
        subnetMaskEditText = findViewById(R.id.edit_subnet_mask_edt);
        defaultGatewayEditText = findViewById(R.id.edit_default_gateway_edt);
        masterDnsEditText = findViewById(R.id.edit_master_dns_edt);
        assistantDnsEditText = findViewById(R.id.edit_assistant_dns_edt);
        scrollView = findViewById(R.id.edit_scroll);
        errorLayout = findViewById(R.id.error_ll);
        retryButton = findViewById(R.id.re_btn);
        dialUpRadioButton = findViewById(R.id.edit_dial_up_rbtn);
        automaticRadioButton = findViewById(R.id.edit_automatic_rbtn);
        staticIpRadioButton = findViewById(R.id.edit_static_ip_rbtn);
        saveInfoButton = findViewById(R.id.save_btn);
        deleteButton = findViewById(R.id.delete_btn);
        cipherCheckBox = findViewById(R.id.edit_chk_pwd);
        automaticCloneMacLayout = findViewById(R.id.automatic_clone_mac_layout);
        automaticCloneMacCheckbox = findViewById(R.id.automatic_clone_mac_checkbox);
        automaticCloneMacInputLayout = findViewById(R.id.automatic_clone_mac_input_layout);
        automaticCloneMacEditText = findViewById(R.id.edit_automatic_clone_mac_edt);
        cloneMacCheckbox = findViewById(R.id.edt_clone_mac_checkbox);
        editCloneMacInputLayout = findViewById(R.id.edt_clone_mac_input_layout);
        cloneMacEditText = findViewById(R.id.edit_edt_clone_mac_edt);
        assistantCloneMacCheckbox = findViewById(R.id.assistant_clone_mac_checkbox);
        assistantCloneMacInputLayout = findViewById(R.id.assistant_clone_mac_input_layout);
        assistantCloneMacEditText = findViewById(R.id.edit_assistant_clone_mac_edt);
    }

    /**
     * Plain fields share MyTextWatcher, which only marks a change. Each clone MAC field gets its
     * own EditChangedListener, bound to that EditText, for upper-casing.
     */
    private void initListener() {
        retryButton.setOnClickListener(this);
        userNameEditText.addTextChangedListener(new MyTextWatcher());
        ipAddressEditText.addTextChangedListener(new MyTextWatcher());
        subnetMaskEditText.addTextChangedListener(new MyTextWatcher());
        defaultGatewayEditText.addTextChangedListener(new MyTextWatcher());
        masterDnsEditText.addTextChangedListener(new MyTextWatcher());
        assistantDnsEditText.addTextChangedListener(new MyTextWatcher());
        automaticCloneMacEditText.addTextChangedListener(new EditChangedListener(automaticCloneMacEditText));
        cloneMacEditText.addTextChangedListener(new EditChangedListener(cloneMacEditText));
        assistantCloneMacEditText.addTextChangedListener(new EditChangedListener(assistantCloneMacEditText));
    }

    /**
     * Keeps a clone MAC field in upper case and copies its text into modifyMacClone after each
     * edit.
     */
    public class EditChangedListener implements TextWatcher {
        private EditText macEditText;
        public EditChangedListener(EditText macEditText) {
            this.macEditText = macEditText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null) {
                return;
            }
            // The listener removes itself before setText so the rewrite does not re-enter
            // onTextChanged, and adds itself back afterwards. The cursor position is read before
            // the text is replaced and restored afterwards, so the caret stays where the user was
            // typing.
            macEditText.removeTextChangedListener(this);
            int cursorPos = macEditText.getSelectionStart();
            macEditText.setText(s.toString().toUpperCase(Locale.ROOT));
            macEditText.setSelection(cursorPos);
            macEditText.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (isEnable) {
                isChanged = true;
                changeSaveButtonStatus();
            }
            if (editable != null) {
                // The text is upper-cased again here, so isMacOk, which accepts only A-F and 0-9,
                // always sees the upper-case form.
                modifyMacClone = editable.toString().toUpperCase(Locale.ROOT);
            }
        }
    }

    /**
     * Watcher for the PPPoE user name and the static IP fields. It marks a change only outside
     * programmatic loads.
     */
    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (isEnable) {
                isChanged = true;
                changeSaveButtonStatus();
            }
        }
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The assistant flag picks the builder variant used for loading and polling, and shows the
        // delete button; the extras read below can hide it again.
        isAssistantWan = intent.getBooleanExtra(BUNDLE_KEY_ASSISTANT_WAN, false);
        if (isAssistantWan) {
            deleteButton.setVisibility(View.VISIBLE);
            entity.currentBuilder = new DefaultWanInfoBuilder(true);
            Entity.requestGet(entity.currentBuilder, new MyResponseCallback());
        } else {
            entity.currentBuilder = new DefaultWanInfoBuilder();
            Entity.requestGet(entity.currentBuilder, new MyResponseCallback());
        }
        isOffline = intent.getBooleanExtra(BUNDLE_KEY_OFFLINE, false);
        if (intent.getBooleanExtra(BUNDLE_KEY_DELETE_BUTTON_GONE, false)) {
            deleteButton.setVisibility(View.GONE);
        }
        // Asks for an enabled save button and hides delete, for screens opened to save without an
        // existing line to delete.
        if (intent.getBooleanExtra(BUNDLE_KEY_ENABLE_SAVE_BUTTON, false)) {
            saveInfoButton.setEnabled(true);
            deleteButton.setVisibility(View.GONE);
        }
        isAddNewWan = intent.getBooleanExtra(BUNDLE_KEY_ADD_NEW_WAN, false);
        // handleTextStyles runs after the extras. On a non-local device it disables save even if
        // BUNDLE_KEY_ENABLE_SAVE_BUTTON asked for it, and on a local device it enables it.
        handleTextStyles();
    }

    private void handleTextStyles() {
        // Locality is read again on every call, so the hideFloatHint override can refresh all
        // enabled states later.
        isLocal = HomeDeviceManager.isLocalDevice();
        errorTipsLayout.setVisibility(isLocal ? View.GONE : View.VISIBLE);
        operatorNameImageView.setEnabled(isLocal);
        operatorNameLayout.setEnabled(isLocal);
        saveInfoButton.setEnabled(isLocal);
        deleteButton.setEnabled(isLocal);
        setTextEnable(userNameEditText, isLocal);
        setTextEnable(userCipherEditText, isLocal);
        setTextEnable(ipAddressEditText, isLocal);
        setTextEnable(subnetMaskEditText, isLocal);
        setTextEnable(defaultGatewayEditText, isLocal);
        setTextEnable(masterDnsEditText, isLocal);
        setTextEnable(assistantDnsEditText, isLocal);
        setTextEnable(automaticCloneMacEditText, isLocal);
        setTextEnable(cloneMacEditText, isLocal);
        setTextEnable(assistantCloneMacEditText, isLocal);
        automaticCloneMacCheckbox.setEnabled(isLocal);
        cloneMacCheckbox.setEnabled(isLocal);
        assistantCloneMacCheckbox.setEnabled(isLocal);
    }

    private void setTextEnable(TextView textView, boolean isEnable) {
        textView.setEnabled(isEnable);
        // Disabled fields are drawn at 0.2 alpha with the 60-percent black color; enabled fields
        // use full alpha and black.
        textView.setAlpha(isEnable ? USED_TEXT_ALPHA : DEFAULT_TEXT_ALPHA);
        textView.setTextColor(ContextCompat.getColor(context,
                isEnable ? R.color.black : R.color.black_60alpha));
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // Runs after the base class hides its hint, so every control picks up the current locality
        // again.
        handleTextStyles();
    }

    /**
     * click
     *
     * @param view click view
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.save_btn) {
            onSaveClick();
        } else if (viewId == R.id.delete_btn) {
            onDeleteClick();
        } else if (viewId == R.id.re_btn) {
            // Retry repeats the initial load with the same builder variant. MyResponseCallback
            // dismisses the waiting dialog either way and shows either the form or the error
            // layout again.
            showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));
            if (isAssistantWan) {
                entity.currentBuilder = new DefaultWanInfoBuilder(true);
                Entity.requestGet(entity.currentBuilder, new MyResponseCallback());
            } else {
                entity.currentBuilder = new DefaultWanInfoBuilder();
                Entity.requestGet(entity.currentBuilder, new MyResponseCallback());
            }
        } else if (viewId == R.id.operator_name_ll) {
            popup(operatorNameTextView);
        } else if (viewId == R.id.unknown_ll) {
            // Selects operator 0. popupWindow is only assigned in popup, so this branch relies on
            // that popup having been created.
            changeSaveButtonStatus();
            operatorNameTextView.setText(OperatorUtils.getOperatorName(context, 0));
            selectedTelOperator = 0;
            editIconImageView.setBackground(ContextCompat.getDrawable(this,
                    OperatorUtils.getOperatorBigIconDrawableId(0)));
            popupWindow.dismiss();
        }
    }

    /**
     * Returns true when the trimmed text is empty, turns the hint red, and moves focus to that
     * field. Callers chain it with ||, so only the first empty field in the chain is flagged.
     */
    private boolean checkEditTextIsEmpty(EditText editText) {
        String editString = editText.getText().toString().trim();
        if (editString.isEmpty()) {
            // Switching focusability off and then on before requestFocus lets an already focused
            // field take focus again.
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
            editText.setHintTextColor(Color.RED);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.setFocusable(true);
            return true;
        }
        return false;
    }

    private boolean isMatcher(String ip) {
        String regex = IP_REGEX_RULE;
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(ip);
        return matcher.matches();
    }

    /**
     * Button Save event
     */
    private void onSaveClick() {
        // The operator update is its own POST, sent before the change checks. Picking only an
        // operator therefore still saves it, and its callback closes the screen when nothing else
        // changed.
        if (selectedTelOperator != NOTHING_SELECTED) {
            setMultiWanInfo();
        }

        // Nothing else is sent for an unchanged form, except for an offline line or a newly added
        // line, which are pushed even without edits.
        if (!isChanged && !isOffline && !isAddNewWan) {
            return;
        }

        if (wanInfoEntityModel == null) {
            return;
        }
        // With clone MAC enabled, modifyMacClone must pass isMacOk, which also stores its
        // colon-formatted form in originalCloneMac. With it disabled, the loaded value is kept.
        if (cloneMacCheckbox.isChecked() || automaticCloneMacCheckbox.isChecked() || assistantCloneMacCheckbox.isChecked()) {
            wanInfoEntityModel.setMacColoneEnable(true);
            if (!isMacOk(modifyMacClone)) {
                ToastUtil.showShortToast(context, getString(R.string.double_pass_mac_error));
                return;
            }
        } else {
            wanInfoEntityModel.setMacColoneEnable(false);
        }

        // Writes originalCloneMac back into all three fields so they show the normalised form.
        // isEnable is set at this point, so EditChangedListener marks a change and sets
        // modifyMacClone to the same value.
        automaticCloneMacEditText.setText(originalCloneMac);
        cloneMacEditText.setText(originalCloneMac);
        assistantCloneMacEditText.setText(originalCloneMac);
        wanInfoEntityModel.setMacColone(originalCloneMac);

        // Mode fields are validated and copied into the model here; on failure the field has
        // already been focused and the error toast shown.
        if (!isEditTextMatch()) {
            FileLogger.log(4, TAG, FileLogger.format(new Object[]{"isEditTextMatch not"}));
            return;
        }
        // The device-model flag is cleared first and set only when the cached device-info entry
        // has a name starting with the router-type prefix, so a true value left from an earlier
        // save cannot carry over.
        wanInfoEntityModel.setWs331Device(false);
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        BaseEntityModel cachedModel = EntityCache.getModel("device-info");
        if (cachedModel instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) cachedModel;
        }
        if (deviceInfoEntityModel != null && !TextUtils.isEmpty(deviceInfoEntityModel.getDeviceName())
                && deviceInfoEntityModel.getDeviceName().startsWith(ROUTER_TYPE_WS331)) {
            wanInfoEntityModel.setWs331Device(true);
        }
        // The saved line is marked enabled, while the delete path marks it disabled. The operator
        // goes into the model as well, as NOTHING_SELECTED if none was picked.
        wanInfoEntityModel.setEnable(true);
        wanInfoEntityModel.setTelOperator(selectedTelOperator);
        showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));
        postWanInfo();
    }

    private void setMultiWanInfo() {
        MutilWanInfoModel mutilWanInfoModel = new MutilWanInfoModel();
        mutilWanInfoModel.setWanLine(isAssistantWan ? WAN_LINE_TWO : WAN_LINE_ONE);
        mutilWanInfoModel.setTelOperator(selectedTelOperator);
        entity.currentBuilder = new MultiWanInfoListBuilder(mutilWanInfoModel);
        Entity.requestPost(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // On success the screen closes only when no other field changed; otherwise the
                // main save POST, sent right after, decides how the screen ends.
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    if (!isChanged) {
                        finish();
                    }
                } else {
                    FileLogger.log(5, TAG, FileLogger.format(new Object[]{"setMultiWanInfo failed"}));
                    ToastUtil.showShortToast(context, getString(R.string.edit_double_save_failed));
                }
            }
        });
    }

    private boolean isEditTextMatch() {
        if (modeCheckedId == R.id.edit_dial_up_rbtn) {
            // PPPoE
            String userName = userNameEditText.getText().toString().trim();
            // Both PPPoE fields are required; the || chain stops at the user name if it is empty.
            String passWord = userCipherEditText.getText().toString().trim();
            if (checkEditTextIsEmpty(userNameEditText) || checkEditTextIsEmpty(userCipherEditText)) {
                return false;
            }
            wanInfoEntityModel.setUserName(userName);
            // An unchanged eight-asterisk placeholder means the stored password is kept, so only
            // isPwdChanged is cleared and no new password is set.
            if ("********".equals(passWord)) {
                wanInfoEntityModel.isPwdChanged = false;
            } else {
                wanInfoEntityModel.isPwdChanged = true;
                wanInfoEntityModel.setPassword(passWord);
            }
            // PPPoE and DHCP both turn DNS override off; only the static path turns it on.
            wanInfoEntityModel.setDnsOverrideAllowed(false);
            wanInfoEntityModel.setConnectionType(CONNECTION_TYPE_PPP_ROUTED);
        } else if (modeCheckedId == R.id.edit_automatic_rbtn) {
            // dynamic IP
            wanInfoEntityModel.setConnectionType(CONNECTION_TYPE_IP_ROUTED);
            wanInfoEntityModel.setIpv4AddrType(IPV_TYPE_DHCP);
            wanInfoEntityModel.setDnsOverrideAllowed(false);
        } else if (modeCheckedId == R.id.edit_static_ip_rbtn) {
            // static IP
            if (checkEditTextIsEmpty(ipAddressEditText)
                || checkEditTextIsEmpty(subnetMaskEditText)
                || checkEditTextIsEmpty(defaultGatewayEditText)
                || checkEditTextIsEmpty(masterDnsEditText)) {
                return false;
            }
            return isStaticIpMatch();
        }
        // Reached for PPPoE, for DHCP, and when no mode was recorded. In the last case the model
        // keeps the connection type it was loaded with.
        return true;
    }

    /**
     * Writes the static mode fields into the model before validating, so a failed check still
     * leaves the model set to static. Fields are checked in order, and the first failure focuses
     * its field and shows that field's toast.
     */
    private boolean isStaticIpMatch() {
        wanInfoEntityModel.setDnsOverrideAllowed(true);
        wanInfoEntityModel.setConnectionType(CONNECTION_TYPE_IP_ROUTED);
        wanInfoEntityModel.setIpv4AddrType(IPV_TYPE_STATIC);
        wanInfoEntityModel.setWanType(IPV_TYPE_STATIC);
        String ipAddressString = ipAddressEditText.getText().toString().trim();
        String subnetMaskString = subnetMaskEditText.getText().toString().trim();
        String defaultGatewayString = defaultGatewayEditText.getText().toString().trim();
        String masterDnsServerString = masterDnsEditText.getText().toString().trim();
        String assistantDnsServerString = assistantDnsEditText.getText().toString().trim();
        if (!CommonUtils.isValidIpv4Address(ipAddressString)) {
            selectEditText(ipAddressEditText);
            ToastUtil.showShortToast(context, getString(R.string.double_pass_ip_error));
            return false;
        } else if (!CommonUtils.isValidIpv4Address(subnetMaskString)
            || TextUtils.isEmpty(subnetMaskString)
            || !Pattern.compile("^(254|252|248|240|224|192|128|0)\\.0\\.0\\.0|255\\.(254|252|248|240|224|192|128|0)\\.0\\.0|255\\.255\\.(254|252|248|240|224|192|128|0)\\.0|255\\.255\\.255\\.(254|252|248|240|224|192|128|0)$")
                .matcher(subnetMaskString).matches()) {
            selectEditText(subnetMaskEditText);
            ToastUtil.showShortToast(context, getString(R.string.double_pass_mask_error));
            return false;
        } else if (!CommonUtils.isUsableHostIp(ipAddressString, subnetMaskString, defaultGatewayString)) {
            // CommonUtils.isUsableHostIp decides whether the address, mask and gateway fit
            // together; a rejection is reported on the gateway field.
            selectEditText(defaultGatewayEditText);
            ToastUtil.showShortToast(context, getString(R.string.double_pass_gateway_error));
            return false;
        } else if (!CommonUtils.isValidIpv4Address(masterDnsServerString)) {
            selectEditText(masterDnsEditText);
            ToastUtil.showShortToast(context, getString(R.string.double_pass_master_dns_error));
            return false;
        } else if (!EMPTY_STRING.equals(assistantDnsServerString)
            && !CommonUtils.isValidIpv4Address(assistantDnsServerString)) {
            // The assistant DNS is optional: an empty field is skipped, and only non-empty text
            // has to be a valid address.
            selectEditText(assistantDnsEditText);
            ToastUtil.showShortToast(context, getString(R.string.double_pass_assistant_dns_error));
            return false;
        } else if (CommonUtils.isValidIpMaskPair(ipAddressString, subnetMaskString)) {
            ToastUtil.showShortToast(this, getString(R.string.double_pass_ip_error));
            return false;
        } else {
            wanInfoEntityModel.setIpv4Addr(ipAddressString);
            wanInfoEntityModel.setIpv4Mask(subnetMaskString);
            wanInfoEntityModel.setIpv4Gateway(defaultGatewayString);
            if (EMPTY_STRING.equals(assistantDnsServerString)) {
                wanInfoEntityModel.setIpv4DnsServers(masterDnsServerString);
            } else {
                wanInfoEntityModel.setIpv4DnsServers(
                        masterDnsServerString + STRING_SPLIT_TAG + assistantDnsServerString);
            }
        }
        return true;
    }

    /**
     * Send post message
     */
    private void postWanInfo() {
        // Save is disabled while the request is in flight. Only saveFailed enables it again; a
        // successful save closes the screen instead.
        saveInfoButton.setEnabled(false);
        // The assistant line is saved through entity.getDefaultWanInfo with the model, while the
        // primary line is posted with a DefaultWanInfoBuilder built from the model.
        if (isAssistantWan) {
            entity.getDefaultWanInfo(wanInfoEntityModel, new SaveWanInfoCallback());
        } else {
            entity.currentBuilder = new DefaultWanInfoBuilder(wanInfoEntityModel);
            Entity.requestPost(entity.currentBuilder, new SaveWanInfoCallback());
        }
    }

    /**
     * Ends polling without a final status: the line is shown as disconnected, and the save button
     * stays disabled.
     */
    private void saveTimeout() {
        retryCount = 0;
        statusTextView.setText(getString(R.string.edit_network_disconnected));
        dismissWaitingDialogBase();
        ToastUtil.showShortToast(context, getString(R.string.edit_double_connecting));
    }

    /**
     * The only save outcome that enables save again, so the user can correct the input and retry.
     */
    private void saveFailed() {
        retryCount = 0;
        dismissWaitingDialogBase();
        saveInfoButton.setEnabled(true);
        ToastUtil.showShortToast(context, getString(R.string.edit_double_save_failed));
    }

    /**
     * Ends polling once the router reports the line disconnected. Same display as a timeout, with
     * a different toast.
     */
    private void saveDisConnected() {
        retryCount = 0;
        statusTextView.setText(getString(R.string.edit_network_disconnected));
        dismissWaitingDialogBase();
        ToastUtil.showShortToast(context, getString(R.string.edit_double_save_timeout));
    }

    class SaveWanInfoCallback implements ResponseCallback4 {
        private SaveWanInfoCallback() {
        }

        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            // A zero errorCode counts as success. Anything else, including a null reply, goes to
            // saveFailed.
            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                ToastUtil.showShortToast(context, getString(R.string.edit_double_save_success));
                dismissWaitingDialogBase();
                handler.sendEmptyMessageDelayed(MSG_FINISH, DELAY_TIME);
            } else {
                saveFailed();
            }
        }
    }

    private void onDeleteClick() {
        // Confirm dialog for removing the assistant line. The delete button is shown only when
        // isAssistantWan is set.
        customDialog = new CustomDialog.Builder(this)
                .setCancelable(true)
                .setPositiveButton(R.string.button_ok, (dialog, which) -> {
                    showWaitingDialogBase(getString(R.string.edit_double_deleting));
                    if (wanInfoEntityModel != null) {
                        // Deleting means sending the loaded model with enable turned off, through
                        // the same assistant-line request that saving uses.
                        wanInfoEntityModel.setEnable(false);
                    }
                    setAssistantWanInfo();
                })
                .setNegativeButton(R.string.IDS_common_cancel, (dialog, which) -> {
                    if (customDialog != null) {
                        customDialog.dismiss();
                    }
                })
                .setMessage(R.string.edit_double_delete_assitant_wan)
                .setStyle(CustomDialog.Style.NORMAL)
                .create();
        customDialog.show();
    }

    private void setAssistantWanInfo() {
        entity.getDefaultWanInfo(wanInfoEntityModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // The waiting dialog is dismissed before the outcome is checked. On success the
                // screen closes at once; on failure it stays open.
                dismissWaitingDialogBase();
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    ToastUtil.showShortToast(context, getString(
                            R.string.IDS_common_delete_successfull));
                    finish();
                } else {
                    ToastUtil.showShortToast(context, getString(R.string.edit_double_delete_failed));
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets BigScreenUtil update whichever dialog was shown last, delete or back-press, when
        // the configuration changes.
        BigScreenUtil.updateDialog(customDialog);
    }

    /**
     * Focuses the field and selects all its text so the user can retype a rejected value.
     */
    private void selectEditText(EditText editText) {
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setSelection(editText.getText().length());
        editText.selectAll();
    }

    private boolean isMacOk(String macClone) {
        // Only colons are removed when any are present, otherwise only dashes. A value mixing both
        // keeps one kind of separator and then fails the 12-digit pattern.
        if (macClone.contains(":")) {
            macClone = macClone.replaceAll(":", "");
        } else if (macClone.contains("-")) {
            macClone = macClone.replaceAll("-", "");
        }
        // Exactly twelve upper-case hex digits must remain; callers pass the already upper-cased
        // modifyMacClone.
        if (!macClone.matches("([A-F0-9]{2}){6}")) {
            return false;
        }
        // The second hex digit must be even, which means the lowest bit of the first octet is
        // clear. For example, A2... passes and A3... fails.
        int type = StringUtils3.parseHexInt(String.valueOf(macClone.charAt(1)));
        if (type % 2 != 0) {
            return false;
        }
        // insert a colon after every two hex digits
        StringBuilder strBuilder = new StringBuilder(macClone);
        // Each pass inserts a colon and i advances by three in total, so colons go in at 2, 5, 8,
        // 11 and 14. For example, AABBCCDDEEFF becomes AA:BB:CC:DD:EE:FF.
        for (int i = 2; i < 17; i++) {
            strBuilder.insert(i, STRING_SPLIT_COLON);
            i += 2;
        }
        originalCloneMac = strBuilder.toString();
        return true;
    }

    private void popup(View view) {
        final View popupview = LayoutInflater.from(this).inflate(R.layout.operator_popupwindow, null);
        RecyclerView recyclerView = popupview.findViewById(R.id.popupwindw_rcv);
        PopupWindowRecyclerAdapter adapter = new PopupWindowRecyclerAdapter(this);
        adapter.onItemClickListener = new EditNetPopupRecyclerListener();
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // A focusable popup sized to its list. The transparent background together with
        // setOutsideTouchable lets a touch outside the popup dismiss it.
        popupWindow = new PopupWindow(popupview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    class EditNetPopupRecyclerListener implements PopupWindowRecyclerAdapter.OnItemClickListener {
        @Override
        public void itemOnClick(int position) {
            // The save button state changes before the bounds check, so even an out-of-range click
            // counts for the back-press prompt.
            changeSaveButtonStatus();
            if (position < 0 || position >= OperatorUtils.OPERATOR_ARRAYS.length) {
                return;
            }
            // Maps the row position to an operator code through OperatorUtils.OPERATOR_ARRAYS; the
            // name and icon shown come from that code.
            int telOperator = OperatorUtils.OPERATOR_ARRAYS[position];
            operatorNameTextView.setText(
                    OperatorUtils.getOperatorName(context, telOperator));
            selectedTelOperator = telOperator;
            editIconImageView.setBackground(ContextCompat.getDrawable(getCurrentContext(),
                    OperatorUtils.getOperatorBigIconDrawableId(telOperator)));
            popupWindow.dismiss();
        }
    }

    class MyResponseCallback implements ResponseCallback4 {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            dismissWaitingDialogBase();
            // Any reply that is not a DefaultWanInfoEntityModel with errorCode 0 hides the form,
            // shows the retry layout, and makes the operator selector unclickable.
            if (baseEntityModel instanceof DefaultWanInfoEntityModel
                && baseEntityModel.errorCode == 0) {
                handleWanResponseInfo((DefaultWanInfoEntityModel) baseEntityModel);
            } else {
                scrollView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                operatorNameLayout.setClickable(false);
                operatorNameImageView.setClickable(false);
            }
        }
    }

    private void handleWanResponseInfo(DefaultWanInfoEntityModel baseEntityModel) {
        // Keeps the reply object itself as the model that later edits and saves change.
        wanInfoEntityModel = baseEntityModel;
        scrollView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        operatorNameLayout.setClickable(true);
        operatorNameImageView.setClickable(true);
        // Every setText and setChecked call until isEnable is set back to true runs with change
        // tracking off, so loading does not count as a user edit.
        isEnable = false;
        editIconImageView.setBackground(ContextCompat.getDrawable(getCurrentContext(),
                OperatorUtils.getOperatorBigIconDrawableId(wanInfoEntityModel.getTelOperator())));
        operatorNameTextView.setText(OperatorUtils.getOperatorName(context, wanInfoEntityModel.getTelOperator()));
        if (WAN_STATUS_CONNECTED.equalsIgnoreCase(wanInfoEntityModel.getConnectionStatus())) {
            statusTextView.setText(getString(R.string.IDS_plugin_offload_connected));
        } else {
            statusTextView.setText(getString(R.string.edit_network_disconnected));
        }
        originalCloneMac = wanInfoEntityModel.getMacColone();
        modifyMacClone = wanInfoEntityModel.getMacColone();
        // All three clone MAC boxes and input blocks mirror the router's single enable flag, so
        // each mode starts in the same state.
        if (wanInfoEntityModel.isMacColoneEnable()) {
            automaticCloneMacCheckbox.setChecked(true);
            cloneMacCheckbox.setChecked(true);
            assistantCloneMacCheckbox.setChecked(true);
            automaticCloneMacInputLayout.setVisibility(View.VISIBLE);
            editCloneMacInputLayout.setVisibility(View.VISIBLE);
            assistantCloneMacInputLayout.setVisibility(View.VISIBLE);
        } else {
            automaticCloneMacCheckbox.setChecked(false);
            cloneMacCheckbox.setChecked(false);
            assistantCloneMacCheckbox.setChecked(false);
            automaticCloneMacInputLayout.setVisibility(View.GONE);
            editCloneMacInputLayout.setVisibility(View.GONE);
            assistantCloneMacInputLayout.setVisibility(View.GONE);
        }
        automaticCloneMacEditText.setText(originalCloneMac);
        cloneMacEditText.setText(originalCloneMac);
        assistantCloneMacEditText.setText(originalCloneMac);
        // Fills the mode fields and checks the matching radio button. That fires the radio
        // listener, which shows the right input block and copies modifyMacClone into that mode's
        // MAC field.
        handleConnectionTypeInfo();
        isEnable = true;
    }

    private void handleConnectionTypeInfo() {
        if (CONNECTION_TYPE_PPP_ROUTED.equals(wanInfoEntityModel.getConnectionType())) {
            userNameEditText.setText(wanInfoEntityModel.getUserName());
            // The guard is set only for the password setText, so the password watcher keeps the
            // loaded placeholder instead of treating it as user input.
            isDisableTextWatcher = true;
            userCipherEditText.setText(wanInfoEntityModel.getPassword());

            isDisableTextWatcher = false;
            // With only the placeholder loaded, the real password cannot be shown, so the
            // show-password checkbox is hidden until the user types.
            if ("********".equals(wanInfoEntityModel.getPassword())) {
                cipherCheckBox.setVisibility(View.GONE);
            }
            dialUpRadioButton.setChecked(true);
        } else if (CONNECTION_TYPE_IP_ROUTED.equals(wanInfoEntityModel.getConnectionType())) {
            // The static fields are filled before the static radio is checked; the DHCP case
            // leaves them empty.
            if (IPV_TYPE_STATIC.equals(wanInfoEntityModel.getWanType())) {
                handleWanStaticTypeInfo();
                staticIpRadioButton.setChecked(true);
            } else {
                automaticRadioButton.setChecked(true);
            }
        }
    }

    private void handleWanStaticTypeInfo() {
        ipAddressEditText.setText(wanInfoEntityModel.getIpv4Addr());
        subnetMaskEditText.setText(wanInfoEntityModel.getIpv4Mask());
        defaultGatewayEditText.setText(wanInfoEntityModel.getIpv4Gateway());
        if (wanInfoEntityModel.getIpv4DnsServers() == null) {
            return;
        }
        if (wanInfoEntityModel.getIpv4DnsServers().contains(STRING_SPLIT_TAG)) {
            String[] serverString = wanInfoEntityModel.getIpv4DnsServers().split(STRING_SPLIT_TAG);
            if (serverString.length > 0) {
                try {
                    masterDnsEditText.setText(serverString[0]);
                    assistantDnsEditText.setText(serverString[1]);
                } catch (ArrayIndexOutOfBoundsException exception) {
                    FileLogger.log(6, TAG, FileLogger.format(
                            new Object[]{"ArrayIndexOutOfBoundsException()", exception.getMessage()}));
                }
            }
        } else {
            masterDnsEditText.setText(wanInfoEntityModel.getIpv4DnsServers());
        }
    }

    class IsConnectedCallback implements ResponseCallback4 {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            // A good reply replaces the shared model. Connected ends the poll with success and a
            // delayed finish; Disconnected ends it through saveDisConnected.
            if (baseEntityModel instanceof DefaultWanInfoEntityModel
                && (baseEntityModel.errorCode == 0)) {
                wanInfoEntityModel = (DefaultWanInfoEntityModel) baseEntityModel;
                if (WAN_STATUS_CONNECTED.equalsIgnoreCase(wanInfoEntityModel.getConnectionStatus())) {
                    ToastUtil.showShortToast(context,
                            getString(R.string.edit_double_save_success));
                    dismissWaitingDialogBase();
                    handler.sendEmptyMessageDelayed(MSG_FINISH, DELAY_TIME);
                    return;
                }
                if (WAN_STATUS_DISCONNECTED.equalsIgnoreCase(wanInfoEntityModel.getConnectionStatus())) {
                    saveDisConnected();
                    return;
                }
            }
            // Any other status or a failed reply schedules another poll one second later, until
            // retryCount reaches RETRY_MAX_COUNT.
            if (retryCount < RETRY_MAX_COUNT) {
                handler.sendEmptyMessageDelayed(MSG_CONTINUE_REQUEST, CONTINUE_MSG_DELAY_TIME);
            } else {
                saveTimeout();
            }
        }
    }

    private void isConnected() {
        // Counts the poll before sending it, so the limit check in IsConnectedCallback sees the
        // number of requests already sent.
        retryCount++;
        if (isAssistantWan) {
            entity.currentBuilder = new DefaultWanInfoBuilder(true);
            Entity.requestGet(entity.currentBuilder, new IsConnectedCallback());
        } else {
            entity.currentBuilder = new DefaultWanInfoBuilder();
            Entity.requestGet(entity.currentBuilder, new IsConnectedCallback());
        }
    }

    /**
     * A static nested class, so it holds no implicit reference to the activity. The host comes
     * from WeakRefHandler, and messages are dropped when it is null.
     */
    static class MyHandler extends WeakRefHandler<EditDoublePassNetActivity> {
        MyHandler(EditDoublePassNetActivity host) {
            super(host);
        }

        @Override
        public void handleMessage(EditDoublePassNetActivity host, Message msg) {
            if (host == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case MSG_CONTINUE_REQUEST:
                    host.isConnected();
                    break;
                case MSG_FINISH:
                    host.finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen-capture hiding is turned on while the screen is in front; onPause turns it off
        // again.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        // Pending polls and delayed finishes are removed when the screen pauses, so a paused
        // screen neither keeps polling nor closes itself later.
        handler.removeMessages(MSG_CONTINUE_REQUEST);
        handler.removeMessages(MSG_FINISH);
        dismissWaitingDialogBase();
        dismissLoadingDialog();
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void initComplete() {
    }

    private void changeSaveButtonStatus() {
        // Save is enabled only on a local device, but the flag is always set, so onBackPressed
        // still knows that something was touched.
        if (isLocal) {
            saveInfoButton.setEnabled(true);
        }
        isSaveButtonHasChanged = true;
    }

    @Override
    public void onBackPressed() {
        // The discard prompt appears only on a local device where a field, mode, checkbox or
        // operator was touched; otherwise back works as usual.
        if (isLocal && (isChanged || isSaveButtonHasChanged)) {
            showTipDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showTipDialog() {
        // OK closes the screen and drops the unsaved edits; Cancel only closes the dialog.
        customDialog = new CustomDialog.Builder(this)
                .setCancelable(true)
                .setPositiveButton(R.string.button_ok, (dialog, which) -> finish())
                .setNegativeButton(R.string.IDS_common_cancel, (dialog, which) -> {
                    if (customDialog != null) {
                        customDialog.dismiss();
                    }
                })
                .setMessage(R.string.edit_double_changed_tip)
                .setMsgGravityNew(Gravity.CENTER)
                .setStyle(CustomDialog.Style.NORMAL)
                .create();
        customDialog.show();
    }
}
