/*
 * Lets the user edit the Wi-Fi names and passwords in a backup request and returns the edited
 * request to RouterCfgBackupActivity as the activity result. initView binds the views, blocks text
 * selection on the password fields, and reads the backup model and router info from the launching
 * intent. initComplete then turns the router info into capability flags, fills and shows or hides
 * the 2.4G, 5G and game-band blocks, and attaches the button, show-password and strength
 * listeners. The Next button, the on-screen back button and the system back key all validate the
 * visible fields in a fixed order. The first failure marks and shakes that field and keeps the
 * screen open; if every field passes, the values are written into wifiBackupModel and the activity
 * finishes. wifiBackupModel is the shared state: it is read at start, edited in place, and sent
 * back under the same extra key.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.PasswordUtils;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BaseBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;

import java.io.UnsupportedEncodingException;

public class RouterBackUpWifiModifyActivity extends HiLinkBaseActivity {
    /**
     * WEAK_LEVEL, MEDIUM_LEVEL and STRONG_LEVEL equal the literals 1, 2 and 3 that pwdLevelType
     * tests, so changing a constant alone does not change how strength is displayed.
     */
    private static final int MEDIUM_LEVEL = 2;
    /**
     * isRigthPwd compares against the literals 8 and 63; these two constants only fill its error
     * message, so the limit and the message must be changed together.
     */
    private static final int PWD_LENGTH_MAX = 63;
    private static final int PWD_LENGTH_MIN = 8;
    /**
     * Equals the literal 1 that initCap compares getIsSupportZhSsid() against to enable the
     * Chinese-name rules.
     */
    private static final int ROUTER_CAPACITY_NUM = 1;
    /**
     * SSID_2G, SSID_5G and SSID_5G_GAME are the tags the password watchers pass to
     * setBackupPwdLevel to choose which strength row to update; a tag matching none of them is
     * only logged.
     */
    private static final String SSID_2G = "ssid2G";
    private static final String SSID_5G = "ssid5G";

    /**
     * 5G游戏
     */
    private static final String SSID_5G_GAME = "ssid5gGame";
    /**
     * Same values as the byte limits in showTvTip: 32 applies when getCanConfigDbho() is true, 29
     * when it is false.
     */
    private static final int SSID_DHCP_LENGTH_MAX = 32;
    private static final int SSID_NO_DHCP_LENGTH_MAX = 29;
    private static final int STRONG_LEVEL = 3;
    private static final String TAG = "RouterBackUpWifiModifyActivity";
    private static final int WEAK_LEVEL = 1;
    /**
     * Suffixes that configWifiGame appends to the 2.4G name when it builds a default game-band
     * name.
     */
    private static final String WLAN_FREQUNCY_5G_NAME = "_5G";
    private static final String WLAN_FREQUNCY_GAME_NAME = "_Game";
    /**
     * Block holding the 5G name and password; initData shows it when getCanConfigDbho() is false
     * and either 5G or tri-band without the game band is supported, and hides it when
     * getCanConfigDbho() is true.
     */
    private LinearLayout content5G;

    /**
     * 5G游戏
     */
    private LinearLayout content5gGame;
    /**
     * Capability flags set once by initCap and read by initData and returnToBackUpActivity; all of
     * them stay false when no router info arrives.
     */
    private boolean isSupport5gGame;
    private boolean isSupport5gWifi;
    private boolean isSupportChinaSsid;
    private boolean isSupportTriband;
    private TextView mediumTextView2G;
    private TextView mediumTextView5G;
    private TextView mediumTextView5gGame;
    private Button nextButton;
    private TextView pwd2gTitle;
    private TextView pwd5gError;
    /*5G游戏*/
    private CheckBox pwd5gGameCheck;
    private TextView pwd5gGameError;
    private EditText pwd5gGameValue;
    private TextView pwd5gTitle;
    private TextView pwdError;
    private CheckBox pwdEyeCheck;
    private CheckBox pwdEyeCheck5G;
    private TextView pwdGameTitle;
    private EditText pwdValue;
    private EditText pwdValue5G;
    /**
     * Router description taken from the "request_router_info" extra; it stays null when that extra
     * is missing or of another type.
     */
    private DeviceInfoEntityModel routerInfo;
    /**
     * Loaded at the end of initData and started by shakeInputBox on each field that fails
     * validation.
     */
    private Animation shake;
    private TextView ssid2gTitle;
    private TextView ssid5gError;
    /*5G游戏*/
    private TextView ssid5gGameError;
    private EditText ssid5gGameValue;
    private TextView ssid5gTitle;
    private TextView ssidError;
    private TextView ssidGameTitle;
    private EditText ssidValue;
    private EditText ssidValue5G;
    private LinearLayout strength5gGameLinearLayout;
    private LinearLayout strength5gLinearLayout;
    private LinearLayout strengthLinearLayout;
    private TextView strengthTextView2G;
    private TextView strengthTextView5G;
    private TextView strengthTextView5gGame;
    private TextView strongTextView2G;
    private TextView strongTextView5G;
    private TextView strongTextView5gGame;
    private TextView weakTextView2G;
    private TextView weakTextView5G;
    private TextView weakTextView5gGame;
    /**
     * Starts as a fresh model, so the later code has a non-null model even without the extra;
     * initIntent replaces it with the caller's model, which is then edited in place and returned.
     */
    private WifiBackUpModel wifiBackupModel = new WifiBackUpModel();

    @Override
    public void initView() {
        // The layout must be set and every view bound before pwdNotAllowCopy runs, because that
        // call acts on the password fields; the values initIntent reads are used later by
        // initComplete.
        setContentView(R.layout.activity_backup_wifi_modify);
        ssid5gTitle = (TextView) findViewById(R.id.cfg_wifi_name_title_tx_5g);
        ssid2gTitle = (TextView) findViewById(R.id.cfg_wifi_name_title_tx);
        pwd2gTitle = (TextView) findViewById(R.id.cfg_pwdtip);
        pwd5gTitle = (TextView) findViewById(R.id.cfg_pwdtip_5g);
        ssidGameTitle = (TextView) findViewById(R.id.cfg_wifi_ssid_game_5g);
        pwdGameTitle = (TextView) findViewById(R.id.cfg_wifi_pwd_game_5g);
        ssidValue = (EditText) findViewById(R.id.cfg_wifi_name);
        ssidValue5G = (EditText) findViewById(R.id.cfg_wifi_name_5g);
        pwdValue5G = (EditText) findViewById(R.id.cfg_password_5g);
        pwdValue = (EditText) findViewById(R.id.cfg_password);
        nextButton = (Button) findViewById(R.id.cfg_wifi_modify_next);
        pwdEyeCheck = (CheckBox) findViewById(R.id.cfg_showPw);
        pwdEyeCheck5G = (CheckBox) findViewById(R.id.cfg_showPw_5g);
        content5G = (LinearLayout) findViewById(R.id.cfg_wifi_real_content_5g);
        ssidError = (TextView) findViewById(R.id.cfg_wifi_ssid_error_tip);
        pwdError = (TextView) findViewById(R.id.cfg_wifi_password_error_tip);
        ssid5gError = (TextView) findViewById(R.id.cfg_wifi_ssid_error_tip_5g);
        pwd5gError = (TextView) findViewById(R.id.cfg_wifi_password5g_error_tip);
        content5gGame = (LinearLayout) findViewById(R.id.cfg_wifi_content_game_5g);
        ssid5gGameValue = (EditText) findViewById(R.id.cfg_wifi_ssid_game_5g_edit);
        ssid5gGameError = (TextView) findViewById(R.id.cfg_wifi_ssid_game_5g_error);
        pwd5gGameValue = (EditText) findViewById(R.id.cfg_wifi_pwd_game_5g_edit);
        pwd5gGameCheck = (CheckBox) findViewById(R.id.cfg_wifi_pwd_game_5g_edit_checkbox);
        pwd5gGameError = (TextView) findViewById(R.id.cfg_wifi_pwd_game_5g_error);
        strength5gGameLinearLayout = (LinearLayout) findViewById(R.id.backup_level_pwd_5g_game_ll);
        weakTextView5gGame = (TextView) findViewById(R.id.backup_level_pwd_5g_game_weak);
        mediumTextView5gGame = (TextView) findViewById(R.id.backup_level_pwd_5g_game_medium);
        strongTextView5gGame = (TextView) findViewById(R.id.backup_level_pwd_5g_game_strong);
        strengthTextView5gGame = (TextView) findViewById(R.id.backup_pwd_5g_game_level);
        strength5gLinearLayout = (LinearLayout) findViewById(R.id.backup_level_pwd_5g_ll);
        weakTextView5G = (TextView) findViewById(R.id.backup_level_pwd_5g_weak);
        mediumTextView5G = (TextView) findViewById(R.id.backup_level_pwd_5g_medium);
        strongTextView5G = (TextView) findViewById(R.id.backup_level_pwd_5g_strong);
        strengthTextView5G = (TextView) findViewById(R.id.backup_pwd_5g_level);
        strengthLinearLayout = (LinearLayout) findViewById(R.id.backup_level_pwd_ll);
        weakTextView2G = (TextView) findViewById(R.id.backup_level_pwd_weak);
        mediumTextView2G = (TextView) findViewById(R.id.backup_level_pwd_medium);
        strongTextView2G = (TextView) findViewById(R.id.backup_level_pwd_strong);
        strengthTextView2G = (TextView) findViewById(R.id.backup_pwd_level);
        pwdNotAllowCopy();
        initIntent();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The instanceof checks skip both a missing extra and one of another type, so the
            // defaults stay: an empty backup model and a null routerInfo, which leaves every
            // capability flag false.
            if (intent.getSerializableExtra("backup_request_info") instanceof WifiBackUpModel) {
                this.wifiBackupModel = (WifiBackUpModel) intent.getSerializableExtra("backup_request_info");
            }
            if (intent.getSerializableExtra("request_router_info") instanceof DeviceInfoEntityModel) {
                this.routerInfo = (DeviceInfoEntityModel) intent.getSerializableExtra("request_router_info");
            }
        }
    }

    private void pwdNotAllowCopy() {
        // Applied only to the three password fields; the SSID fields keep normal text selection.
        ViewUtils5.disableTextSelection(this.pwd5gGameValue);
        ViewUtils5.disableTextSelection(this.pwdValue5G);
        ViewUtils5.disableTextSelection(this.pwdValue);
    }

    @Override
    public void initComplete() {
        // initComplete depends on routerInfo and wifiBackupModel, which initView sets through
        // initIntent, so it must run after initView. initCap must run before initData because
        // initData reads the flags it sets. The text watchers are attached after initData fills
        // the fields, so the prefilled passwords do not update their strength rows until the user
        // edits them.
        initCap();
        initData();
        initListener();
        initEditListener();
    }

    public void onResume() {
        super.onResume();
        // hideScreenCapture is called with true when the activity resumes and with false before it
        // pauses, so its effect lasts only while this screen is in the foreground.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    private void initCap() {
        // With no router info every flag stays false; initData then fills only the 2.4G fields,
        // hides the game block and validates only the 2.4G name and password.
        DeviceInfoEntityModel deviceInfoEntityModel = this.routerInfo;
        if (deviceInfoEntityModel != null) {
            if (deviceInfoEntityModel.getHomeCap() != null) {
                this.isSupport5gWifi = this.routerInfo.getHomeCap().isSupport5gWifi();
            }
            if (this.routerInfo.getWlanModelCap() != null) {
                if (this.routerInfo.getWlanModelCap().getIsSupportZhSsid() == 1) {
                    this.isSupportChinaSsid = true;
                }
                // The tri-band flags come from GlobalCapabilityProvider, not from routerInfo, but
                // they are read only when routerInfo has a WLAN model capability.
                this.isSupport5gGame = GlobalCapabilityProvider.isTriBandGameSupported();
                this.isSupportTriband = GlobalCapabilityProvider.isTriBandSupported();
            }
        }
    }

    private void initData() {
        WifiBackUpModel wifiBackUpModel = this.wifiBackupModel;
        if (wifiBackUpModel != null) {
            this.ssidValue.setText(wifiBackUpModel.getSsid());
            this.pwdValue.setText(this.wifiBackupModel.getPwd());
            // When getCanConfigDbho() is false, each band has its own name and password, and the
            // 2.4G labels get titles specific to the 2.4G band.
            if (!this.wifiBackupModel.getCanConfigDbho()) {
                if (this.isSupport5gWifi) {
                    this.content5G.setVisibility(View.VISIBLE);
                    this.ssidValue5G.setText(this.wifiBackupModel.getSsid5G());
                    this.pwdValue5G.setText(this.wifiBackupModel.getPwd5G());
                }
                // Tri-band without the game band: the 5G block is titled as the first 5G band, and
                // the game block is retitled and reused as the second 5G band, both filled from
                // the model.
                if (this.isSupportTriband && !this.isSupport5gGame) {
                    this.content5G.setVisibility(View.VISIBLE);
                    this.ssid5gTitle.setText(R.string.cfg_backup_modify_wifi_name_5g_1);
                    this.pwd5gTitle.setText(R.string.cfg_backup_modify_wifi_password_5g_1);
                    this.ssidValue5G.setText(this.wifiBackupModel.getSsid5G());
                    this.pwdValue5G.setText(this.wifiBackupModel.getPwd5G());
                    this.content5gGame.setVisibility(View.VISIBLE);
                    this.ssidGameTitle.setText(R.string.cfg_backup_modify_wifi_name_5g_2);
                    this.pwdGameTitle.setText(R.string.cfg_backup_modify_wifi_password_5g_2);
                    this.ssid5gGameValue.setText(this.wifiBackupModel.getSsid5gGame());
                    this.pwd5gGameValue.setText(this.wifiBackupModel.getPwd5gGame());
                }
                this.ssid2gTitle.setText(R.string.router_backup_wifi_modify_ssid_2g_end);
                this.pwd2gTitle.setText(R.string.router_backup_wifi_modify_pwd_2g_end);
            } else {
                // Single-name mode: the 5G block is hidden, the game block is also hidden for
                // tri-band without the game band, and the 2.4G labels use the generic titles.
                this.content5G.setVisibility(View.GONE);
                if (this.isSupportTriband && !this.isSupport5gGame) {
                    this.content5gGame.setVisibility(View.GONE);
                }
                this.ssid2gTitle.setText(R.string.backup_2g_ssid);
                this.pwd2gTitle.setText(R.string.backup_2g_pwd);
            }
            if (this.isSupportTriband && this.isSupport5gGame) {
                // Stored game values are used only when both the name and the password are
                // non-empty; otherwise configWifiGame builds defaults from the 2.4G values.
                if (!TextUtils.isEmpty(this.wifiBackupModel.getSsid5gGame())
                    && !TextUtils.isEmpty(this.wifiBackupModel.getPwd5gGame())) {
                    this.ssid5gGameValue.setText(this.wifiBackupModel.getSsid5gGame());
                    this.pwd5gGameValue.setText(this.wifiBackupModel.getPwd5gGame());
                } else {
                    configWifiGame(this.wifiBackupModel);
                }
                this.content5gGame.setVisibility(View.VISIBLE);
            }
            // Without tri-band the game block is always hidden, so returnToBackUpActivity neither
            // validates nor saves the game fields.
            if (!this.isSupportTriband) {
                this.content5gGame.setVisibility(View.GONE);
            }
        }
        // Loaded even when the model is null, so shakeInputBox has an animation whenever initData
        // has run.
        this.shake = AnimationUtils.loadAnimation(this, R.anim.shake);
    }

    /**
     * Example: a 2.4G name "Home" gives "Home_5G_Game" when getCanConfigDbho() is false and
     * "Home_Game" when it is true. The 2.4G password is copied unchanged. A model of any other
     * BaseBackUpModel type leaves the fields untouched.
     */
    private void configWifiGame(BaseBackUpModel baseBackUpModel) {
        if (baseBackUpModel instanceof WifiBackUpModel) {
            WifiBackUpModel wifiBackUpModel = (WifiBackUpModel) baseBackUpModel;
            String ssid = wifiBackUpModel.getSsid();
            String pwd = wifiBackUpModel.getPwd();
            String str = "";
            if (!wifiBackUpModel.getCanConfigDbho()) {
                str = ssid + WLAN_FREQUNCY_5G_NAME + WLAN_FREQUNCY_GAME_NAME;
            } else {
                str = ssid + WLAN_FREQUNCY_GAME_NAME;
            }
            this.ssid5gGameValue.setText(str);
            this.pwd5gGameValue.setText(pwd);
        }
    }

    private void initListener() {
        // The Next button, onBackClick and onBackPressed all lead to returnToBackUpActivity, so
        // every way out of the screen passes through the same validation.
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RouterBackUpWifiModifyActivity.this.returnToBackUpActivity();
            }
        });
        this.pwdEyeCheck.setOnCheckedChangeListener(new ShowPwOnCheckedChangeListener());
        this.pwdEyeCheck5G.setOnCheckedChangeListener(new ShowPwOnCheckedChangeListener5G());
        this.pwd5gGameCheck.setOnCheckedChangeListener(new ShowPwOnCheckedChangeListener5gGame());
    }

    /**
     * Checks run in a fixed order: the separate-band 2.4G and 5G names, the 2.4G name, the game
     * name, then the same order for the passwords. The first failure shows its tip, marks and
     * shakes the field, and returns without saving or finishing, so at most one field is flagged
     * per press.
     */
    private void returnToBackUpActivity() {
        /*
         * 进行数据判断  判断是否按规范输入 是否输入合法名字或者密码
         */
        if (!this.wifiBackupModel.getCanConfigDbho() && this.isSupport5gWifi && !isRightSsid(this.ssidError,
            this.ssidValue.getText().toString(), this.ssidValue)) {
            return;
        }
        if (!this.wifiBackupModel.getCanConfigDbho() && this.isSupport5gWifi && !isRightSsid(this.ssid5gError,
            this.ssidValue5G.getText().toString(), this.ssidValue5G)) {
            return;
        }
        // This check applies in every mode, so the 2.4G name is validated even when the
        // band-specific checks above are skipped because getCanConfigDbho() is true or 5G is
        // unsupported.
        if (!isRightSsid(this.ssidError, this.ssidValue.getText().toString(), this.ssidValue)) {
            return;
        }
        // The game name is checked only while its block is on screen, and initData decides that
        // visibility.
        if (this.isSupportTriband && this.content5gGame.getVisibility() == View.VISIBLE && !isRightSsid(
            this.ssid5gGameError, this.ssid5gGameValue.getText().toString(), this.ssid5gGameValue)) {
            return;
        }
        // Passwords are checked only after every name has passed.
        if (!this.wifiBackupModel.getCanConfigDbho() && this.isSupport5gWifi && !isRigthPwd(this.pwdError,
            this.pwdValue, this.pwdValue.getText().toString())) {
            return;
        }
        if (!this.wifiBackupModel.getCanConfigDbho() && this.isSupport5gWifi && !isRigthPwd(this.pwd5gError,
            this.pwdValue5G, this.pwdValue5G.getText().toString())) {
            return;
        }
        if (!isRigthPwd(this.pwdError, this.pwdValue, this.pwdValue.getText().toString())) {
            return;
        }
        if (this.isSupportTriband && this.content5gGame.getVisibility() == View.VISIBLE && !isRigthPwd(this.pwd5gGameError,
            this.pwd5gGameValue, this.pwd5gGameValue.getText().toString())) {
            return;
        }
        // Values are written only after every check has passed, so a rejected press leaves the
        // model unchanged.
        this.wifiBackupModel.setSsid(this.ssidValue.getText().toString());
        this.wifiBackupModel.setPwd(this.pwdValue.getText().toString());
        // 5G values are copied under the same condition that validated them, and the game values
        // below likewise, so nothing unvalidated is stored.
        if (!this.wifiBackupModel.getCanConfigDbho() && this.isSupport5gWifi) {
            this.wifiBackupModel.setPwd5G(this.pwdValue5G.getText().toString());
            this.wifiBackupModel.setSsid5G(this.ssidValue5G.getText().toString());
        }
        if (this.isSupportTriband && this.content5gGame.getVisibility() == View.VISIBLE) {
            this.wifiBackupModel.setSsid5gGame(this.ssid5gGameValue.getText().toString());
            this.wifiBackupModel.setPwd5gGame(this.pwd5gGameValue.getText().toString());
        }
        Intent intent = new Intent();
        intent.setClass(this, RouterCfgBackupActivity.class);
        // The edited model goes back under the same "backup_request_info" key that initIntent
        // reads, with the RETURN_RESULT_CODE_WIFI result code.
        intent.putExtra("backup_request_info", this.wifiBackupModel);
        setResult(RouterCfgBackupActivity.RETURN_RESULT_CODE_WIFI, intent);
        finish();
    }

    /**
     * super.onBackPressed is not called here or below; the activity closes only through the
     * finish() call in returnToBackUpActivity, after validation passes.
     */
    public void onBackClick(View view) {
        returnToBackUpActivity();
    }

    public void onBackPressed() {
        returnToBackUpActivity();
    }

    private boolean isRigthPwd(TextView textView, EditText editText, String str) {
        // Length is counted in Java chars and the range is inclusive: 7 chars fails, 8 and 63
        // pass, 64 fails. Content is not checked here, and the strength rating is only displayed,
        // never enforced.
        if (str.length() < 8 || str.length() > 63) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(
                getString(R.string.IDS_plugin_settings_passwork_key_error_home_range, Integer.valueOf(PWD_LENGTH_MIN),
                    Integer.valueOf(PWD_LENGTH_MAX)));
            setEditBackgroundResource(editText, R.drawable.input_edit_wrong);
            shakeInputBox(editText);
            return false;
        }
        return true;
    }

    private void setEditBackgroundResource(EditText editText, int drawable) {
        // Setting a background resource can replace the view's padding with the drawable's
        // padding, so all four paddings are saved first and restored afterwards.
        int bottom = editText.getPaddingBottom();
        int top = editText.getPaddingTop();
        int right = editText.getPaddingRight();
        int left = editText.getPaddingLeft();
        editText.setBackgroundResource(drawable);
        editText.setPadding(left, top, right, bottom);
    }

    private boolean isRightSsid(TextView textView, String str, EditText editText) {
        // With Chinese-name support, checkHomeChinaSingleSsid alone decides validity. On failure
        // the message is chosen in priority order: empty, too long in UTF-8 bytes, then invalid
        // name. The last branch always applies when it is reached, because that check has already
        // failed.
        if (this.isSupportChinaSsid) {
            if (CommonLibUtils.checkHomeChinaSingleSsid(str)) {
                return true;
            }
            if (TextUtils.isEmpty(str)) {
                textView.setText(getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
            } else if (showTvTip(this.wifiBackupModel.getCanConfigDbho(), editText.getText().toString())) {
                textView.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2);
            } else if (!CommonLibUtils.checkHomeChinaSingleSsid(str)) {
                textView.setText(getResources().getString(R.string.IDS_plugin_setting_wifi_name_invalid));
            }
            textView.setVisibility(View.VISIBLE);
            setEditBackgroundResource(editText, R.drawable.input_edit_wrong);
            shakeInputBox(editText);
            return false;
        }
        // Without Chinese-name support, state 0 means valid. States 1 (empty), 2 (starts with a
        // space) and 6 (invalid characters) each set their own message; any other non-zero state
        // still fails and shows the tip with the text it already holds.
        int state = returnSsidState(str);
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    textView.setText(getResources().getString(R.string.IDS_plugin_settings_wif_begin_with_space));
                } else if (state == 6) {
                    textView.setText(getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1));
                }
            } else {
                textView.setText(getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
            }
            textView.setVisibility(View.VISIBLE);
            setEditBackgroundResource(editText, R.drawable.input_edit_wrong);
            shakeInputBox(editText);
            return false;
        }
        return true;
    }

    private int returnSsidState(String str) {
        return CommonLibUtils.checkHomeUnChinaSsidValid(str, this);
    }

    private void shakeInputBox(EditText editText) {
        // The field is made focusable, including in touch mode, before requestFocus, so the field
        // that failed receives focus.
        editText.startAnimation(this.shake);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * Example: ten Chinese characters of three UTF-8 bytes each make 30 bytes, which is too long
     * when getCanConfigDbho() is false (limit 29) but fine when it is true (limit 32). Every Java
     * platform must support UTF-8, so the catch branch only logs and reports the name as not too
     * long.
     */
    private boolean showTvTip(boolean canConfigDbho, String str) {
        boolean isTooLongSingleBand = false;
        try {
            byte[] bytes = str.getBytes("UTF-8");
            boolean isTooLongDbho = canConfigDbho && bytes.length > 32;
            if (!canConfigDbho && bytes.length > 29) {
                isTooLongSingleBand = true;
            }
            if (isTooLongDbho || isTooLongSingleBand) {
                return true;
            }
            return false;
        } catch (UnsupportedEncodingException e) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("showTvTip UnsupportedEncodingException"));
            return false;
        }
    }

    private void initEditListener() {
        // Each password field gets a watcher that hides its strength row when the field is empty
        // and shows it otherwise, then updates the row through setBackupPwdLevel using the field's
        // tag.
        this.pwdValue.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(RouterBackUpWifiModifyActivity.this.pwdValue.getText())) {
                    RouterBackUpWifiModifyActivity.this.strengthLinearLayout.setVisibility(View.GONE);
                } else {
                    RouterBackUpWifiModifyActivity.this.strengthLinearLayout.setVisibility(View.VISIBLE);
                }
                RouterBackUpWifiModifyActivity routerBackUpWifiModifyActivity = RouterBackUpWifiModifyActivity.this;
                // The literal tag here must match SSID_2G, and the literals in the other two
                // watchers must match SSID_5G and SSID_5G_GAME, or setBackupPwdLevel only logs.
                routerBackUpWifiModifyActivity.setBackupPwdLevel(routerBackUpWifiModifyActivity.pwdValue, "ssid2G");
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.pwdValue5G.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(RouterBackUpWifiModifyActivity.this.pwdValue5G.getText())) {
                    RouterBackUpWifiModifyActivity.this.strength5gLinearLayout.setVisibility(View.GONE);
                } else {
                    RouterBackUpWifiModifyActivity.this.strength5gLinearLayout.setVisibility(View.VISIBLE);
                }
                RouterBackUpWifiModifyActivity routerBackUpWifiModifyActivity = RouterBackUpWifiModifyActivity.this;
                routerBackUpWifiModifyActivity.setBackupPwdLevel(routerBackUpWifiModifyActivity.pwdValue5G, "ssid5G");
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        initEditTextListener();
    }

    private void initEditTextListener() {
        // Called at the end of initEditListener, so all three password fields get their watchers
        // at the same point in initComplete.
        this.pwd5gGameValue.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(RouterBackUpWifiModifyActivity.this.pwd5gGameValue.getText())) {
                    RouterBackUpWifiModifyActivity.this.strength5gGameLinearLayout.setVisibility(View.GONE);
                } else {
                    RouterBackUpWifiModifyActivity.this.strength5gGameLinearLayout.setVisibility(View.VISIBLE);
                }
                RouterBackUpWifiModifyActivity routerBackUpWifiModifyActivity = RouterBackUpWifiModifyActivity.this;
                routerBackUpWifiModifyActivity.setBackupPwdLevel(routerBackUpWifiModifyActivity.pwd5gGameValue, "ssid5gGame");
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void setBackupPwdLevel(EditText editText, String str) {
        // Empty text returns early, so an emptied field keeps its last colours; its watcher hides
        // the row instead.
        if (TextUtils.isEmpty(editText.getText())) {
            return;
        }
        // The level comes from PasswordUtils with a null second argument and is logged together
        // with the tag before it is dispatched to the matching row.
        int computerPwdLevel = PasswordUtils.calculatePasswordStrength(editText.getText().toString(), null);
        FileLogger.writeLog(5, TAG, FileLogger.joinArgs("setBackupPwdLevel = ", Integer.valueOf(computerPwdLevel),
            "--type = ", str));
        if (SSID_2G.equals(str)) {
            pwdLevelType(computerPwdLevel, this.weakTextView2G, this.mediumTextView2G, this.strongTextView2G,
                this.strengthTextView2G);
        } else if (SSID_5G.equals(str)) {
            pwdLevelType(computerPwdLevel, this.weakTextView5G, this.mediumTextView5G, this.strongTextView5G,
                this.strengthTextView5G);
        } else if (SSID_5G_GAME.equals(str)) {
            pwdLevelType(computerPwdLevel, this.weakTextView5gGame, this.mediumTextView5gGame, this.strongTextView5gGame,
                this.strengthTextView5gGame);
        } else {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("setBackupPwdLevel type is exception"));
        }
    }

    /**
     * Levels 1, 2 and 3 fill one, two or three segments with a drawable specific to that level and
     * set the matching label; any other level leaves all four views unchanged. Example: level 2
     * colours the weak and medium segments with pwd_lv_2 and resets the strong segment to
     * pwd_lv_bg.
     */
    private void pwdLevelType(int level, TextView weakTextView, TextView mediumTextView, TextView strongTextView,
        TextView strengthTextView) {
        if (level == 1) {
            weakTextView.setBackgroundResource(R.drawable.pwd_lv_1);
            mediumTextView.setBackgroundResource(R.drawable.pwd_lv_bg);
            strongTextView.setBackgroundResource(R.drawable.pwd_lv_bg);
            strengthTextView.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (level == 2) {
            weakTextView.setBackgroundResource(R.drawable.pwd_lv_2);
            mediumTextView.setBackgroundResource(R.drawable.pwd_lv_2);
            strongTextView.setBackgroundResource(R.drawable.pwd_lv_bg);
            strengthTextView.setText(getString(R.string.IDS_plugin_offload_wifi_single_middle));
        } else if (level == 3) {
            weakTextView.setBackgroundResource(R.drawable.pwd_lv_3);
            mediumTextView.setBackgroundResource(R.drawable.pwd_lv_3);
            strongTextView.setBackgroundResource(R.drawable.pwd_lv_3);
            strengthTextView.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Only the game password text is passed to the inherited clearPwd; the null checks cover a
        // destroy that happens before initView bound the field.
        EditText editText = this.pwd5gGameValue;
        if (editText != null && editText.getText() != null) {
            clearPwd(this.pwd5gGameValue.getText().toString());
        }
    }

    public String getSupportRegion() {
        // Always reports "ZH", whatever the router's capabilities are.
        return "ZH";
    }

    /**
     * Switches the game password field between shown and masked input types when its eye checkbox
     * changes.
     */
    class ShowPwOnCheckedChangeListener5gGame implements android.widget.CompoundButton.OnCheckedChangeListener {
        private ShowPwOnCheckedChangeListener5gGame() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
            if (isCheck) {
                // 145 is TYPE_CLASS_TEXT plus TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, which shows the text. 129 is
                // TYPE_CLASS_TEXT plus TYPE_TEXT_VARIATION_PASSWORD, which masks it.
                RouterBackUpWifiModifyActivity.this.pwd5gGameValue.setInputType(145);
            } else {
                RouterBackUpWifiModifyActivity.this.pwd5gGameValue.setInputType(129);
            }
        }
    }

    /**
     * Switches the 5G password field between shown and masked input types when its eye checkbox
     * changes.
     */
    class ShowPwOnCheckedChangeListener5G implements android.widget.CompoundButton.OnCheckedChangeListener {
        private ShowPwOnCheckedChangeListener5G() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
            if (isCheck) {
                // Same switch as the game field: 145 shows the 5G password and 129 masks it.
                RouterBackUpWifiModifyActivity.this.pwdValue5G.setInputType(145);
            } else {
                RouterBackUpWifiModifyActivity.this.pwdValue5G.setInputType(129);
            }
        }
    }

    /**
     * Switches the 2.4G password field in the same way as the other two listeners.
     */
    class ShowPwOnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        private ShowPwOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
            if (isCheck) {
                // setInputType replaces the field's whole input type, so any other flags the
                // layout set on the field are dropped on each toggle.
                RouterBackUpWifiModifyActivity.this.pwdValue.setInputType(145);
            } else {
                RouterBackUpWifiModifyActivity.this.pwdValue.setInputType(129);
            }
        }
    }
}
