/*
 * Runs the screen that turns router configuration backup on or off and sets the backup password.
 * initView finds the views and calls initData, which reads the cached device-info capabilities,
 * shows a loading dialog and starts two requests at once: one for the 2.4GHz WiFi key and one for
 * the backup state, using either the RouterCfg or the RouterCipher interface. Each response sets
 * its own flag, and the loading dialog closes only once both flags are set. A save goes through
 * configBackupInfo and setBackupInfo; when backup is switched off, the local database row and the
 * cloud copy are deleted, keyed by router UUID or by serial number. Leaving the screen stores a
 * per-serial red-point flag derived from the last known model and then finishes.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CloudBackupManager;
import cafebabe.DeviceCacheUtils;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.KeyboardObserver;
import cafebabe.Logger3;
import cafebabe.ObjectConvertUtils2;
import cafebabe.PasswordUtils;
import cafebabe.RequestCallback2;
import cafebabe.ResponseCallback3;
import cafebabe.TaskExecutor;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.db.RouterCfgDataBaseManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCipherBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCipherModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.layout.BubblePopupWindow;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ModifyBackupNewActivity extends HiLinkBaseActivity {
    /**
     * Dp sizes for the first-run hint bubble; showBubblePopupWindow converts width and height to
     * pixels with dip2px before sizing the window.
     */
    private static final float BUBBLE_WINDOW_HEIGHT = 110.0f;

    private static final int BUBBLE_WINDOW_HEIGHT_OFFSET = 280;

    private static final float BUBBLE_WINDOW_OFFSET = 550.0f;

    private static final float BUBBLE_WINDOW_WIDTH = 220.0f;

    private static final int BUBBLE_WINDOW_WIDTH_OFFSET = 500;

    private static final byte BYTE_ZERO = 0;

    /**
     * Bounds of an accepted backup password length, 8 to 63 characters inclusive; isCheckBackupPwd
     * checks the same numbers and also writes them into the error tip.
     */
    private static final int CHAR_LENGTH_MAX = 63;

    private static final int CHAR_LENGTH_MIN = 8;

    /**
     * Minimum gap in milliseconds between two accepted taps on the save button.
     */
    private static final int CLICK_LIMIT_TIME = 500;

    private static final int CLOUD_TIME_OUT = 10000;

    private static final int DEFAULT_START_TIME = 0;

    private static final int DRAW_VIEW_DELAY = 200;

    private static final String ENCODE_UTF = "UTF-8";

    /**
     * Preference key suffix, prefixed with the serial-number hash; it reads true until the bubble
     * logic has run once for that device.
     */
    private static final String FIRST_SHOW_BACKUP = "isFirstShowBackup";

    /**
     * Mask shown in place of the WiFi key while the reveal box is unchecked.
     */
    private static final String FORMAT_STRING = "********";

    private static final int MEDIUM_LEVEL = 2;

    /**
     * Preference key suffix, appended to the raw serial number, for the backup red-point flag
     * written by updateRouterCloneRedPoint.
     */
    private static final String SHOW_BACKUP_RED_POINT = "isShowBackupRedPoint";

    /**
     * WEAK, MEDIUM and STRONG match the strength values 1, 2 and 3 that setBackupPwdLevel handles.
     */
    private static final int STRONG_LEVEL = 3;

    private static final String TAG = ModifyBackupNewActivity.class.getSimpleName();

    private static final int WEAK_LEVEL = 1;

    private TextView backupLevel;

    private TextView backupLevelErrorTip;

    private LinearLayout backupLevelLi;

    private TextView backupLevelMedium;

    private TextView backupLevelStrong;

    private TextView backupLevelWeak;

    private TextView backupTime;

    private TextView backupTimeText;

    private SlipButtonView enableCheck;

    private TextView enableTitle;

    private MbbCustomEditText enablePwdEdit;

    private RelativeLayout enablePwdEditRl;

    /**
     * isGetEnable and isGetPwd are set by the backup-state and WiFi-key responses; shutDownDialog
     * closes the loading dialog only when both are true.
     */
    private boolean isGetEnable;

    private boolean isGetPwd;

    /**
     * Capability flag; when false and no UUID is known, local backup rows are keyed by serial
     * number instead of UUID.
     */
    private boolean isNewRouterBackup;

    /**
     * Switch state as last confirmed by the router; the save button uses it to decide whether
     * turning backup on needs the confirmation dialog.
     */
    private boolean isOriginSwitchCheck;

    /**
     * Capability flag that makes getBackupPwd read through the RouterCipher interface instead of
     * RouterCfg.
     */
    private boolean isRouterCipher;

    private Button nextBtn;

    private LinearLayout pwdButtonNew;

    private CheckBox pwdHintCheck;

    private CheckBox pwdSameCheckBox;

    /**
     * Filled only by getRouterBackupTable from the device info; while it is empty and
     * isNewRouterBackup is false, deletions use deviceSn.
     */
    private String routerUuid;

    private LinearLayout sameWifiAllLayout;

    private CheckBox sameWifiPwdCheck;

    private TextView sameWifiPwdText;

    private Animation shake;

    private CustomTitle title;

    private DeviceInfoEntityModel deviceInfoEntity;

    private Entity entity;

    /**
     * Time in milliseconds of the last accepted save tap, used for the debounce in initListener.
     */
    private long clickTime;

    /**
     * Listeners for the close and open confirmation dialogs, created in the constructor so they
     * exist before any dialog is built.
     */
    private DialogInterface.OnClickListener backupCloseSureClick;

    private DialogInterface.OnClickListener backupCloseCancelClick;

    private DialogInterface.OnClickListener backupOpenCancelClick;

    private DialogInterface.OnClickListener backupOpenSureClick;

    /**
     * Either the lower-case SHA-256 of the serial number or the raw serial number, depending on
     * getSnHashType; set by getTableForSn.
     */
    private String deviceSn;

    /**
     * Runs the delayed keyboard-listener setup posted by initComplete.
     */
    private Handler handler;

    /**
     * Account id read once at construction; it is the second key of every RouterCfgDataBaseManager
     * lookup and delete.
     */
    private String hwId;

    /**
     * State from the RouterCipher interface; getRouterCipher fills it when the device supports the
     * new cipher API.
     */
    private RouterCipherModel cipherModel;

    /**
     * Backup state last read from or successfully written to the router;
     * updateRouterCloneRedPoint, showBubblePopupWindow and the lifecycle wipes read it.
     */
    private RouterCfgModel model;

    /**
     * Pre-shared key of the 2.4GHz band; null until the WiFi response arrives and stays null if
     * that request fails.
     */
    private String wifiCipher;

    /**
     * ModifyBackupNewActivity constructor
     */
    public ModifyBackupNewActivity() {
        this.model = new RouterCfgModel();
        this.entity = Entity.getInstance();
        this.deviceInfoEntity = null;
        this.clickTime = 0L;
        // Confirm on the close dialog: saves with the switch already off, then collapses the form
        // on success or restores the switch to on when the router rejects the change.
        this.backupCloseSureClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog == null) {
                    Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("backupCloseSureClick dialog is null"));
                    return;
                }
                dialog.dismiss();
                // The user has already flipped the switch off, so configBackupInfo sends enable 0
                // and skips password validation.
                ModifyBackupNewActivity.this.configBackupInfo(new DialogCallBack() {
                    @Override
                    public void onRequest(boolean isSuccess) {
                        Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("backupCloseSureClick isSuccess = ", Boolean.valueOf(isSuccess)));
                        if (isSuccess) {
                            ModifyBackupNewActivity.this.refreshData(false);
                            ModifyBackupNewActivity.this.isOriginSwitchCheck = false;
                            return;
                        }
                        ModifyBackupNewActivity.this.refreshData(true);
                        ModifyBackupNewActivity.this.isOriginSwitchCheck = true;
                    }
                });
            }
        };
        // Cancel on the close dialog puts the switch back on, so the form keeps matching the
        // router state.
        this.backupCloseCancelClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                    ModifyBackupNewActivity.this.enableCheck.setChecked(true);
                }
            }
        };
        // Cancel on the open dialog turns the switch back off and collapses the password form.
        this.backupOpenCancelClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                    ModifyBackupNewActivity.this.enableCheck.setChecked(false);
                    ModifyBackupNewActivity.this.refreshData(false);
                }
            }
        };
        // Confirm on the open dialog: only a successful save marks on as the confirmed state; if
        // configBackupInfo rejects the password, no request is sent and this callback never runs.
        this.backupOpenSureClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("backupOpenSureClick dialog is null"));
                    dialog.dismiss();
                }
                ModifyBackupNewActivity.this.configBackupInfo(new DialogCallBack() {
                    @Override
                    public void onRequest(boolean isSuccess) {
                        Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("backupCloseSureClick isSuccess = ", Boolean.valueOf(isSuccess)));
                        if (isSuccess) {
                            ModifyBackupNewActivity.this.refreshData(isSuccess);
                            ModifyBackupNewActivity.this.isOriginSwitchCheck = isSuccess;
                        }
                    }
                });
            }
        };
        this.deviceSn = "";
        this.handler = new Handler();
        // Read once here, so an account change while the screen is open is not seen by the
        // database calls.
        this.hwId = HwAccountManager.getInstance().getHwId();
        this.cipherModel = new RouterCipherModel();
    }

    /**
     * Screen capture stays blocked while the screen is in the foreground; onPause lifts it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        /**
         * 调用方法防截屏录屏
         */
        CommonLibUtils.hideScreenCapture(this, true);
    }

    /**
     * Views must be found before initData, because its response callbacks update them and may
     * arrive at any time afterwards.
     */
    @Override
    public void initView() {
        setContentView(R.layout.router_backup_modify);
        this.nextBtn = (Button) findViewById(R.id.save_btn);
        this.pwdButtonNew = (LinearLayout) findViewById(R.id.router_backup_pwd_new);
        this.pwdButtonNew.setVisibility(View.GONE);
        this.nextBtn.setTextColor(ContextCompat.getColor(this, R.color.white_100));
        this.nextBtn.setEnabled(true);
        this.enableCheck = (SlipButtonView) findViewById(R.id.router_cfg_enable_check);
        this.enableTitle = (TextView) findViewById(R.id.cfg_backup_modify_enable_title);
        this.sameWifiPwdText = (TextView) findViewById(R.id.router_modify_backup_pwd_same_rl_wifi_pwd_edit);
        this.sameWifiPwdCheck = (CheckBox) findViewById(R.id.router_modify_backup_pwd_same_rl_wifi_pwd_edit_checkbox);
        this.sameWifiAllLayout = (LinearLayout) findViewById(R.id.router_modify_backup_pwd_same_ll);
        this.enablePwdEdit = (MbbCustomEditText) findViewById(R.id.router_backup_edit_pwd);
        this.pwdHintCheck = (CheckBox) findViewById(R.id.router_backup_edit_pwd_checkbox);
        this.enablePwdEditRl = (RelativeLayout) findViewById(R.id.router_backup_edit_pwd_ll);
        this.backupTime = (TextView) findViewById(R.id.router_backup_activity_time_value);
        this.backupTimeText = (TextView) findViewById(R.id.router_backup_activity_time);
        this.pwdSameCheckBox = (CheckBox) findViewById(R.id.router_modify_backup_pwd_same_checkbox);
        this.title = (CustomTitle) findViewById(R.id.router_backup_activity_custom_title);
        this.title.setTitleText(getString(R.string.cfg_backup_enable_title));
        this.backupLevelLi = (LinearLayout) findViewById(R.id.backup_level_ll);
        this.backupLevelWeak = (TextView) findViewById(R.id.backup_level_weak);
        this.backupLevelMedium = (TextView) findViewById(R.id.backup_level_medium);
        this.backupLevelStrong = (TextView) findViewById(R.id.backup_level_strong);
        this.backupLevel = (TextView) findViewById(R.id.backup_level);
        this.backupLevelErrorTip = (TextView) findViewById(R.id.backup_level_error_tip);
        this.shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Text selection is turned off on the password field.
        ViewUtils5.disableTextSelection(this.enablePwdEdit);
        initData();
        configBackupEnableTitle();
    }

    /**
     * Picks the subtitle string by router registration: the registered wording, or the variant
     * whose resource name ends in _local.
     */
    private void configBackupEnableTitle() {
        if (HomeCurrentDeviceUtils.isRouterRegister()) {
            this.enableTitle.setText(getResources().getText(R.string.cfg_backup_modify_enable_sub_title));
        } else {
            this.enableTitle.setText(getResources().getText(R.string.cfg_backup_modify_enable_sub_title_local));
        }
    }

    /**
     * The keyboard observer is attached 200 ms later, the same value as DRAW_VIEW_DELAY.
     */
    @Override
    public void initComplete() {
        initListener();
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ModifyBackupNewActivity.this.initKeyListener();
            }
        }, 200);
    }

    /**
     * Lays out the form from the switch state. Passing false hides every sub-section, clears the
     * password field and turns the switch off. Passing true shows the password row and picks the
     * same-as-WiFi state: for example, with wifiCipher "abcd1234" and the field also holding
     * "abcd1234", the same box is checked and refreshSameWithCipherCheck then hides the editable
     * row.
     */
    private void refreshData(boolean enable) {
        if (!enable) {
            this.enablePwdEditRl.setVisibility(View.GONE);
            this.backupLevelLi.setVisibility(View.GONE);
            this.sameWifiAllLayout.setVisibility(View.GONE);
            this.enablePwdEdit.setText("");
            this.enableCheck.setChecked(false);
        } else {
            Editable editable = this.enablePwdEdit.getText();
            // Without a known WiFi key, the same-as-WiFi option is hidden and left unchecked.
            if (TextUtils.isEmpty(this.wifiCipher)) {
                this.pwdSameCheckBox.setChecked(false);
                this.sameWifiAllLayout.setVisibility(View.GONE);
            } else if (TextUtils.equals(editable, this.wifiCipher)) {
                this.pwdSameCheckBox.setChecked(true);
                this.enablePwdEdit.setText(this.wifiCipher);
                this.sameWifiAllLayout.setVisibility(View.VISIBLE);
            } else {
                this.pwdSameCheckBox.setChecked(false);
                this.sameWifiAllLayout.setVisibility(View.VISIBLE);
            }
            this.enablePwdEditRl.setVisibility(View.VISIBLE);
            // The strength row is shown only while the field has text; refreshSameWithCipherCheck
            // may hide it again just below.
            this.backupLevelLi.setVisibility(!TextUtils.isEmpty(editable) ? View.VISIBLE : View.GONE);
            this.enableCheck.setChecked(true);
            // Must run after the same box has been set above, because it reads that box.
            refreshSameWithCipherCheck();
        }
        // The WiFi key preview is masked again on every refresh, even if its reveal box is still
        // checked.
        this.sameWifiPwdText.setText(FORMAT_STRING);
    }

    /**
     * With the same box checked, the password and strength rows are hidden; otherwise the password
     * row is shown and the strength row follows whether the field is empty.
     */
    private void refreshSameWithCipherCheck() {
        if (this.pwdSameCheckBox.isChecked()) {
            this.enablePwdEditRl.setVisibility(View.GONE);
            this.backupLevelLi.setVisibility(View.GONE);
        } else {
            this.enablePwdEditRl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(this.enablePwdEdit.getText())) {
                this.backupLevelLi.setVisibility(View.GONE);
            } else {
                this.backupLevelLi.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Capabilities come from the cached device-info model, with the global capability as a
     * fallback. If that model is missing, both flags stay false, which selects the RouterCfg path
     * and serial-number keying.
     */
    private void initData() {
        GlobalModuleSwitchIoEntityModel routerCap;
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getCachedModel("device-info");
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            this.deviceInfoEntity = (DeviceInfoEntityModel) baseEntityModel;
            routerCap = this.deviceInfoEntity.getCapFromDevice();
            if (routerCap == null) {
                routerCap = GlobalCapabilityProvider.getDeviceCapability();
            }
            if (routerCap != null) {
                this.isNewRouterBackup = routerCap.isSupportNewRouterCfgCap();
                this.isRouterCipher = routerCap.isSupportNewRouterCipher();
            }
        }
        Logger3.writeLog(4, TAG, Logger3.joinArgs("initData isNewRouterBackup = ", Boolean.valueOf(this.isNewRouterBackup), " isRouterCipher = ", Boolean.valueOf(this.isRouterCipher)));
        // From here the loading dialog is closed only by shutDownDialog, after both requests below
        // have answered.
        setCancelable(false);
        showLoadingDialog(false);
        // Both requests run at the same time and their responses may arrive in either order.
        getWifiPwd();
        getBackupPwd();
    }

    /**
     * Looks up the local backup row and, as a side effect, sets the key later used for deletion.
     * With an empty device UUID and no new-backup capability, the row is found by serial number
     * through getTableForSn, which sets deviceSn. Otherwise routerUuid is copied from the device
     * info and used. Returns null when there is no device info.
     */
    private RouterCfgTable getRouterBackupTable() {
        RouterCfgTable cfgTable = null;
        RouterCfgDataBaseManager manager = new RouterCfgDataBaseManager();
        if (this.deviceInfoEntity != null) {
            // Only whether routerUuid is empty is logged, not its value.
            Logger3.writeLog(4, TAG, Logger3.joinArgs("getRouterBackupTable uuid = ", Boolean.valueOf(TextUtils.isEmpty(this.routerUuid)), "---isNewRouterBackup = ", Boolean.valueOf(this.isNewRouterBackup)));
            if (TextUtils.isEmpty(this.deviceInfoEntity.getUuid()) && !this.isNewRouterBackup) {
                cfgTable = getTableForSn(manager);
            } else {
                DeviceInfoEntityModel deviceInfoEntityModel = this.deviceInfoEntity;
                this.routerUuid = deviceInfoEntityModel.getUuid();
                cfgTable = manager.getTableForUuid(this.routerUuid, this.hwId);
            }
        } else {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("initData deviceInfoEntity is null"));
        }
        return cfgTable;
    }

    /**
     * Callers pass true when the router reports backup enabled; that case shows the last-backup
     * label with today's date from updateDate, and false shows the prompt to turn backup on with
     * an empty date.
     */
    private void refreshBackupTime(boolean isCloseBackup) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("refreshBackupTime isCloseBackup = ", Boolean.valueOf(isCloseBackup)));
        if (isCloseBackup) {
            this.backupTimeText.setText(getResources().getString(R.string.router_backup_last_time));
            this.backupTime.setText(updateDate());
            return;
        }
        this.backupTime.setText("");
        this.backupTimeText.setText(getResources().getString(R.string.router_backup_pwd_modify_pwd_open));
    }

    /**
     * Formats the current date as year/month/day separated by slashes, using the English locale so
     * the digits do not vary with the device language.
     */
    private String updateDate() {
        Date date = new Date();
        return new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(date);
    }

    /**
     * Hash type 0 means the local rows are keyed by the lower-case SHA-256 of the serial number;
     * any other type means the raw serial number. Returns null when hashing gives an empty string,
     * and deviceSn then keeps its old value.
     */
    private RouterCfgTable getTableForSn(RouterCfgDataBaseManager manager) {
        if (this.deviceInfoEntity.getSnHashType() == 0) {
            String deviceSnValue = CommonLibUtils.SHA256(this.deviceInfoEntity.getSerialNumber());
            if (!TextUtils.isEmpty(deviceSnValue)) {
                this.deviceSn = deviceSnValue.toLowerCase(Locale.ENGLISH);
                return manager.getForSn(this.deviceSn, this.hwId);
            }
        } else {
            this.deviceSn = this.deviceInfoEntity.getSerialNumber();
            return manager.getForSn(this.deviceInfoEntity.getSerialNumber(), this.hwId);
        }
        return null;
    }

    /**
     * The flag is set and the form refreshed even when the request fails, so the loading dialog
     * can still close; wifiCipher then stays unset and the same-as-WiFi option stays hidden.
     */
    private void getWifiPwd() {
        this.entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, DeviceCacheUtils.getCachedModel("device-info"), new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseModel) {
                if ((baseModel instanceof WifiBasicSettingsIoEntityModel) && baseModel.errorCode == 0) {
                    ModifyBackupNewActivity.this.wifiCipher = ModifyBackupNewActivity.this.parseWifi2gCipher((WifiBasicSettingsIoEntityModel) baseModel);
                }
                ModifyBackupNewActivity.this.isGetPwd = true;
                ModifyBackupNewActivity modifyBackupNewActivity = ModifyBackupNewActivity.this;
                // Redraws with the current switch state, which the other response may already have
                // set.
                modifyBackupNewActivity.refreshData(modifyBackupNewActivity.enableCheck.getChecked());
                ModifyBackupNewActivity.this.shutDownDialog();
            }
        });
    }

    /**
     * Returns the key of the first non-null entry whose band equals "2.4GHz", ignoring case;
     * returns an empty string when the model is null or no entry matches.
     */
    private String parseWifi2gCipher(WifiBasicSettingsIoEntityModel wifiBasicModel) {
        String cipher = "";
        if (wifiBasicModel == null) {
            return cipher;
        }
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> basicList = ObjectConvertUtils2.convertToList(wifiBasicModel.getWifiBasicConfigList(), WifiBasicSettingsIoEntityModel.WifiBasicItem.class);
        Iterator<WifiBasicSettingsIoEntityModel.WifiBasicItem> it = basicList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicEntity = it.next();
            if (wifiBasicEntity != null && "2.4GHz".equalsIgnoreCase(wifiBasicEntity.getFrequencyBand())) {
                cipher = wifiBasicEntity.getWpaPreSharedKey();
                break;
            }
        }
        return cipher;
    }

    /**
     * Called by both initial responses; whichever arrives second closes the dialog.
     */
    private void shutDownDialog() {
        if (this.isGetPwd && this.isGetEnable) {
            dismissLoadingDialog();
        }
    }

    /**
     * Exactly one of the two interfaces is used, chosen by the capability read in initData.
     */
    private void getBackupPwd() {
        if (this.isRouterCipher) {
            getRouterCipher();
        } else {
            this.entity.getRouterCfg(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseModel) {
                    // The flag is set first so that shutDownDialog can close the loading dialog
                    // even when this request fails.
                    ModifyBackupNewActivity.this.isGetEnable = true;
                    // Called before the branch because it fills routerUuid or deviceSn, which
                    // refreshBackup needs to pick its delete path.
                    RouterCfgTable cfgTable = ModifyBackupNewActivity.this.getRouterBackupTable();
                    // On a failed or unexpected response, the model is rebuilt from the local
                    // database row; with no row, cfgTableToModel returns an empty model.
                    if (!(baseModel instanceof RouterCfgModel) || baseModel.errorCode != 0) {
                        Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("getBackupPwd errorCode fail"));
                        ModifyBackupNewActivity modifyBackupNewActivity = ModifyBackupNewActivity.this;
                        modifyBackupNewActivity.model = modifyBackupNewActivity.cfgTableToModel(cfgTable);
                    } else {
                        Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("getBackupPwd errorCode success"));
                        ModifyBackupNewActivity.this.model = (RouterCfgModel) baseModel;
                        ModifyBackupNewActivity modifyBackupNewActivity2 = ModifyBackupNewActivity.this;
                        boolean isCloseBackup = false;
                        // When the router reports backup off, refreshBackup removes the local and
                        // cloud copies.
                        if (modifyBackupNewActivity2.model.getEnable() == 0) {
                            isCloseBackup = true;
                        }
                        modifyBackupNewActivity2.refreshBackup(isCloseBackup);
                    }
                    // Only enable value 1 turns the switch on; any other value shows it off.
                    ModifyBackupNewActivity.this.enableCheck.setChecked(ModifyBackupNewActivity.this.model.getEnable() == 1);
                    if (ModifyBackupNewActivity.this.model.getBackupPwd() == null) {
                        ModifyBackupNewActivity.this.enablePwdEdit.setText("");
                    } else {
                        // String.valueOf turns the stored password characters into text for the
                        // field.
                        ModifyBackupNewActivity.this.enablePwdEdit.setText(String.valueOf(ModifyBackupNewActivity.this.model.getBackupPwd()));
                    }
                    Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("getRouterCfg enable = ", Integer.valueOf(ModifyBackupNewActivity.this.model.getEnable()), "---model.getPwdEnable() = ", Integer.valueOf(ModifyBackupNewActivity.this.model.getPwdEnable())));
                    // Runs after the field is filled, because refreshData compares the field with
                    // wifiCipher.
                    ModifyBackupNewActivity.this.refreshData(ModifyBackupNewActivity.this.enableCheck.getChecked());
                    // Runs after the model is set, because the bubble is shown only when
                    // model.getEnable() is 0.
                    ModifyBackupNewActivity.this.showBubblePopupWindow();
                    ModifyBackupNewActivity modifyBackupNewActivity3 = ModifyBackupNewActivity.this;
                    boolean isBackupEnabled = false;
                    if (modifyBackupNewActivity3.model.getEnable() == 1) {
                        isBackupEnabled = true;
                    }
                    modifyBackupNewActivity3.refreshBackupTime(isBackupEnabled);
                    ModifyBackupNewActivity.this.shutDownDialog();
                    ModifyBackupNewActivity modifyBackupNewActivity4 = ModifyBackupNewActivity.this;
                    // Recorded last, after every step that may change the switch.
                    modifyBackupNewActivity4.isOriginSwitchCheck = modifyBackupNewActivity4.enableCheck.getChecked();
                }
            });
        }
    }

    /**
     * Only acts when backup is closed. Without a UUID and without new-backup capability, only the
     * local row keyed by deviceSn is deleted. Otherwise the cloud copy is deleted by its record id
     * and the local UUID row is removed at once, without waiting for the cloud result, which is
     * only logged.
     */
    private void refreshBackup(boolean isCloseBackup) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("refreshBackup isCloseBackup = ", Boolean.valueOf(isCloseBackup)));
        if (isCloseBackup) {
            RouterCfgDataBaseManager manager = new RouterCfgDataBaseManager();
            // The record id is read before the row holding it is deleted below.
            String recordId = manager.getColumnRecordId(this.routerUuid, this.hwId);
            if (TextUtils.isEmpty(this.routerUuid) && !this.isNewRouterBackup) {
                manager.deleteForSn(this.deviceSn, this.hwId);
                Logger3.writeLog(4, TAG, Logger3.joinArgs("controlDeleteBackupPath delete for sn"));
                return;
            }
            CloudBackupManager.deleteBackup(recordId, new RequestCallback2() {
                @Override
                public <T> void onRequestSuccess(int statusCode, T result) {
                    Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("refreshBackup deleteCloudBacup onRequestSuccess"));
                }

                @Override
                public <T> void onRequestFailure(int statusCode, T result) {
                    Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("refreshBackup deleteCloudBacup onRequestFailure statusCode = ", Integer.valueOf(statusCode)));
                }
            });
            manager.deleteForUuid(this.routerUuid, this.hwId);
        }
    }

    /**
     * Rebuilds a model from a local backup row by parsing its JSON config into a map and letting
     * the builder fill the WAN, WiFi filter, WiFi, user and backup-password sections. UUID,
     * user-pass flag and salt are copied only when the row has a UUID. A null row gives an empty
     * model.
     */
    private RouterCfgModel cfgTableToModel(RouterCfgTable cfgTable) {
        RouterCfgModel cfgModel = new RouterCfgModel();
        RouterCfgBuilder builder = new RouterCfgBuilder();
        if (cfgTable != null) {
            CommonLibUtils.formatStringByStar(cfgTable.getCfg());
            cfgModel.setSn(cfgTable.getSn());
            cfgModel.setBackupTime(cfgTable.getDate());
            Map<String, Object> cfgMap = jsonToMap(cfgTable.getCfg());
            builder.configWan(cfgMap, cfgModel);
            builder.configWifiFilter(cfgMap, cfgModel);
            builder.configWifiConfig(cfgMap, cfgModel);
            builder.configUserConfig(cfgMap, cfgModel);
            builder.configBackupPwd(cfgMap, cfgModel);
            CommonLibUtils.formatStringByStar(cfgMap.toString());
            cfgModel.setCfg(cfgTable.getCfg());
            if (!TextUtils.isEmpty(cfgTable.getUuid())) {
                cfgModel.setUuid(cfgTable.getUuid());
                cfgModel.setCfg(cfgTable.getCfg());
                cfgModel.setIsUserPass(cfgTable.getIsUserPass());
                cfgModel.setBackupSalt(cfgTable.getCfgSalt());
            }
        }
        return cfgModel;
    }

    /**
     * Parses a JSON string into a map with JsonParser.toMap.
     */
    private Map<String, Object> jsonToMap(String jsonStr) {
        return JsonParser.toMap(jsonStr);
    }

    /**
     * Builds and sends the save request from the form. If the field is empty and the same box is
     * checked, the WiFi key is used. The password is validated only when enabling; for example,
     * with the switch off, enabled is 0 and a request with enable 0 is sent even with no password.
     * If validation fails, nothing is sent and callBack is never called.
     */
    private void configBackupInfo(DialogCallBack callBack) {
        String cipher = this.enablePwdEdit.getText().toString();
        int enabled = this.enableCheck.getChecked() ? 1 : 0;
        if (TextUtils.isEmpty(cipher) && this.pwdSameCheckBox.isChecked()) {
            cipher = this.wifiCipher;
        }
        if (enabled == 0 || isCheckBackupPwd(cipher)) {
            // The save button stays disabled until the router answers; setBackupInfo turns it back
            // on.
            this.nextBtn.setEnabled(false);
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            RouterCfgModel routerCfg = new RouterCfgModel();
            routerCfg.setEnable(enabled);
            // The password-enable flag is always sent as 1, whatever the switch state.
            routerCfg.setPwdEnable(1);
            if (!TextUtils.isEmpty(cipher)) {
                routerCfg.setBackupPwd(cipher.toCharArray());
            }
            setBackupInfo(routerCfg, cipher, callBack);
        }
    }

    /**
     * An empty password shows a toast only. Otherwise a length outside 8 to 63, or any character
     * outside ASCII, marks the field with the error background, shows the range tip and shakes the
     * field. For example, "abc" (length 3) and a 64-character password are both rejected, while 8
     * and 63 characters pass.
     */
    private boolean isCheckBackupPwd(String cipher) {
        if (TextUtils.isEmpty(cipher)) {
            ToastUtil.showLongToast(this, getResources().getString(R.string.router_backup_pwd_modify_pwd));
            return false;
        }
        boolean isError = cipher.length() < 8 || cipher.length() > 63;
        if (!CommonLibUtils.checkInputCharIsASCII(cipher) || isError) {
            setBackupPwdBackground(this.enablePwdEdit, R.drawable.input_edit_wrong);
            this.backupLevelErrorTip.setText(String.format(Locale.ROOT, getString(R.string.router_backup_pwd_tips), 8, 63));
            this.backupLevelErrorTip.setVisibility(View.VISIBLE);
            shakeBackupPwd();
            return false;
        }
        return true;
    }

    /**
     * Posts a RouterCipherModel write; cipherModel is replaced before the answer arrives. The
     * result handling mirrors setBackupInfo: on success with the switch value 0, the local and
     * cloud copies are deleted, otherwise a success toast is shown, and callBack gets the outcome.
     */
    private void setNewCipherInfo(final RouterCipherModel routerCipherModel, final DialogCallBack callBack) {
        this.cipherModel = routerCipherModel;
        Logger3.writeLog(4, TAG, Logger3.joinArgs("setNewCipherInfo local delete enter = ", Integer.valueOf(routerCipherModel.getSwitchEnable())));
        ResponseCallback3 callback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel cfgModel) {
                ModifyBackupNewActivity.this.nextBtn.setEnabled(true);
                // On failure the waiting dialog is closed here; on a successful disable,
                // controlDeleteBackupPath closes it instead.
                if (cfgModel == null || cfgModel.errorCode != 0) {
                    ToastUtil.showShortToast(ModifyBackupNewActivity.this, ModifyBackupNewActivity.this.getResources().getString(R.string.IDS_common_modify_failed));
                    ModifyBackupNewActivity.this.dismissWaitingDialogBase();
                    if (callBack != null) {
                        callBack.onRequest(false);
                        return;
                    }
                    return;
                }
                if (routerCipherModel.getSwitchEnable() == 0) {
                    Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("setNewCipherInfo local delete"));
                    ModifyBackupNewActivity.this.controlDeleteBackupPath(new RouterCfgDataBaseManager());
                } else {
                    ToastUtil.showShortToast(ModifyBackupNewActivity.this, ModifyBackupNewActivity.this.getResources().getString(R.string.IDS_common_modify_successful));
                    ModifyBackupNewActivity.this.dismissWaitingDialogBase();
                }
                if (callBack != null) {
                    callBack.onRequest(true);
                }
            }
        };
        this.entity.requestBuilder = new RouterCipherBuilder(routerCipherModel);
        Entity.post(this.entity.requestBuilder, callback);
    }

    /**
     * Sends the RouterCfg write. On success the sent model becomes the current model; disabling
     * then deletes the stored backups, while enabling shows a toast, closes the waiting dialog and
     * asks CloudBackupManager to refresh the backup state. callBack gets the outcome, and pwd is
     * passed to clearPwd after either outcome.
     */
    private void setBackupInfo(final RouterCfgModel routerCfg, final String pwd, final DialogCallBack callBack) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("setBackupInfo local delete enter = ", Integer.valueOf(routerCfg.getEnable())));
        this.entity.setRouterCfg(true, routerCfg, false, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel cfgModel) {
                ModifyBackupNewActivity.this.nextBtn.setEnabled(true);
                // A null or non-zero-error response counts as failure; the model is left
                // unchanged.
                if (cfgModel == null || cfgModel.errorCode != 0) {
                    ToastUtil.showShortToast(ModifyBackupNewActivity.this, ModifyBackupNewActivity.this.getResources().getString(R.string.IDS_common_modify_failed));
                    ModifyBackupNewActivity.this.dismissWaitingDialogBase();
                    if (callBack != null) {
                        callBack.onRequest(false);
                    }
                } else {
                    ModifyBackupNewActivity.this.model = routerCfg;
                    if (routerCfg.getEnable() == 0) {
                        Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("setBackupInfo local delete"));
                        ModifyBackupNewActivity.this.controlDeleteBackupPath(new RouterCfgDataBaseManager());
                    } else {
                        ToastUtil.showShortToast(ModifyBackupNewActivity.this, ModifyBackupNewActivity.this.getResources().getString(R.string.IDS_common_modify_successful));
                        ModifyBackupNewActivity.this.dismissWaitingDialogBase();
                        CloudBackupManager.refreshBackupState();
                    }
                    if (callBack != null) {
                        callBack.onRequest(true);
                    }
                }
                ModifyBackupNewActivity.this.clearPwd(pwd);
            }
        });
    }

    /**
     * Receives true when the router accepted the change and false when it rejected it.
     */
    interface DialogCallBack {
        void onRequest(boolean isSuccess);
    }

    /**
     * Uses the same key rule as refreshBackup. The serial-number path deletes locally and closes
     * the waiting dialog at once; the UUID path leaves the dialog open until the cloud delete
     * answers in deleteCloudBackup.
     */
    private void controlDeleteBackupPath(RouterCfgDataBaseManager manager) {
        if (TextUtils.isEmpty(this.routerUuid) && !this.isNewRouterBackup) {
            manager.deleteForSn(this.deviceSn, this.hwId);
            Logger3.writeLog(4, TAG, Logger3.joinArgs("controlDeleteBackupPath delete for sn"));
            ToastUtil.showShortToast(this, getResources().getString(R.string.IDS_common_modify_successful));
            dismissWaitingDialogBase();
            return;
        }
        Logger3.writeLog(4, TAG, Logger3.joinArgs("controlDeleteBackupPath delete for uuid"));
        controlDeleteCloudBack(manager);
    }

    /**
     * The cloud record id is read from the local UUID row before that row is deleted.
     */
    private void controlDeleteCloudBack(RouterCfgDataBaseManager manager) {
        Logger3.writeLog(5, TAG, Logger3.joinArgs("controlDeleteCloudBack routerUuid =", this.routerUuid));
        deleteCloudBackup(manager, manager.getColumnRecordId(this.routerUuid, this.hwId));
    }

    /**
     * The save tap is debounced. For example, with clickTime 1000 a tap at 1300 gives 300 and is
     * ignored, while a tap at 1600 gives 600 and is accepted; a zero or negative gap, as on the
     * first tap or after a clock change, is also accepted.
     */
    private void initListener() {
        this.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentClickTime = System.currentTimeMillis() - ModifyBackupNewActivity.this.clickTime;
                if (currentClickTime <= 0 || currentClickTime >= 500) {
                    ModifyBackupNewActivity.this.clickTime = System.currentTimeMillis();
                    // Only a change from confirmed off to on needs validation and the confirmation
                    // dialog; every other state saves directly with no callback.
                    if (!ModifyBackupNewActivity.this.isOriginSwitchCheck && ModifyBackupNewActivity.this.enableCheck.getChecked()) {
                        if (ModifyBackupNewActivity.this.isCheckBackupPwd(ModifyBackupNewActivity.this.enablePwdEdit.getText().toString())) {
                            Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs(" nextBtn router is register = ", Boolean.valueOf(HomeCurrentDeviceUtils.isRouterRegister())));
                            ModifyBackupNewActivity.this.createFullScreenDialog(HomeCurrentDeviceUtils.isRouterRegister() ? R.string.router_backup_modify_oped_tip : R.string.router_backup_modify_local_oped_tip, R.string.cancel, R.string.IDS_plugin_battery_waln_smartsaving_on, ModifyBackupNewActivity.this.backupOpenCancelClick, ModifyBackupNewActivity.this.backupOpenSureClick);
                            ModifyBackupNewActivity.this.showConfirmDialogBase();
                            return;
                        }
                        return;
                    }
                    ModifyBackupNewActivity.this.configBackupInfo(null);
                    return;
                }
                Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs(" nextBtn clickTime < 500ms process need return"));
            }
        });
        initOnChangeListener();
    }

    /**
     * The local UUID row is removed whether the cloud delete succeeds or fails, and the waiting
     * dialog closes in both cases; the success toast appears only on success.
     */
    private void deleteCloudBackup(final RouterCfgDataBaseManager manager, String recordId) {
        CloudBackupManager.deleteBackup(recordId, new RequestCallback2() {
            @Override
            public <T> void onRequestSuccess(int statusCode, T result) {
                manager.deleteForUuid(ModifyBackupNewActivity.this.routerUuid, ModifyBackupNewActivity.this.hwId);
                ToastUtil.showShortToast(ModifyBackupNewActivity.this, ModifyBackupNewActivity.this.getResources().getString(R.string.IDS_common_modify_successful));
                ModifyBackupNewActivity.this.dismissWaitingDialogBase();
            }

            @Override
            public <T> void onRequestFailure(int statusCode, T result) {
                manager.deleteForUuid(ModifyBackupNewActivity.this.routerUuid, ModifyBackupNewActivity.this.hwId);
                ModifyBackupNewActivity.this.dismissWaitingDialogBase();
            }
        });
    }

    /**
     * Toggles between showing and hiding the password characters, then resets the field
     * background.
     */
    class ShowPwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private ShowPwOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("onCheckedChanged isChecked = ", Boolean.valueOf(isChecked)));
            // 145 is text class with the visible-password variation and 129 is text class with the password
            // variation, so the box toggles showing the characters.
            if (isChecked) {
                ModifyBackupNewActivity.this.enablePwdEdit.setInputType(145);
            } else {
                ModifyBackupNewActivity.this.enablePwdEdit.setInputType(129);
            }
            Editable editable = ModifyBackupNewActivity.this.enablePwdEdit.getEditableText();
            // Places the cursor after the last character once the input type has changed.
            if (editable != null) {
                Selection.setSelection(editable, editable.length());
            }
            ModifyBackupNewActivity modifyBackupNewActivity = ModifyBackupNewActivity.this;
            modifyBackupNewActivity.setBackupPwdBackground(modifyBackupNewActivity.enablePwdEdit, R.drawable.input_focus_or_not);
        }
    }

    /**
     * All form listeners are attached here, after initView has filled every view field.
     */
    private void initOnChangeListener() {
        this.pwdHintCheck.setOnCheckedChangeListener(new ShowPwOnCheckedChangeListener());
        initCheckBoxListener();
        initBackupPwdListener();
        // The reveal box switches the WiFi key preview between the plain key and the mask.
        this.sameWifiPwdCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ModifyBackupNewActivity.this.sameWifiPwdText.setText(ModifyBackupNewActivity.this.wifiCipher);
                } else {
                    ModifyBackupNewActivity.this.sameWifiPwdText.setText(ModifyBackupNewActivity.FORMAT_STRING);
                }
            }
        });
    }

    /**
     * Text set by code, such as in refreshData or the responses, also triggers this watcher.
     */
    private void initBackupPwdListener() {
        this.enablePwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After each change, the strength row is shown only when the same box is unchecked
                // and the field has text; the strength is recalculated, and any error tip and
                // error background left by isCheckBackupPwd are cleared.
                if (ModifyBackupNewActivity.this.pwdSameCheckBox.isChecked()) {
                    ModifyBackupNewActivity.this.backupLevelLi.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(ModifyBackupNewActivity.this.enablePwdEdit.getText())) {
                    ModifyBackupNewActivity.this.backupLevelLi.setVisibility(View.GONE);
                } else {
                    ModifyBackupNewActivity.this.backupLevelLi.setVisibility(View.VISIBLE);
                }
                ModifyBackupNewActivity.this.setBackupPwdLevel();
                ModifyBackupNewActivity.this.backupLevelErrorTip.setVisibility(View.GONE);
                ModifyBackupNewActivity.this.setBackupPwdBackground(ModifyBackupNewActivity.this.enablePwdEdit, R.drawable.input_focus_or_not);
            }
        });
    }

    /**
     * Turning the switch off asks for confirmation, and the save happens in the dialog's confirm
     * listener. Turning it on only expands the form; nothing is saved until the save button is
     * tapped.
     */
    private void initCheckBoxListener() {
        this.enableCheck.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isCheckState) {
                Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("enableCheck isCheckState = ", Boolean.valueOf(isCheckState)));
                if (!isCheckState) {
                    ModifyBackupNewActivity.this.createFullScreenDialog(HomeCurrentDeviceUtils.isRouterRegister() ? R.string.router_backup_modify_close_tip : R.string.router_backup_modify_close_local_tip, R.string.cancel, R.string.router_backup_pwd_modify_pwd_close_btn, ModifyBackupNewActivity.this.backupCloseCancelClick, ModifyBackupNewActivity.this.backupCloseSureClick);
                    ModifyBackupNewActivity.this.showConfirmDialogBase();
                    return;
                }
                ModifyBackupNewActivity.this.refreshData(true);
            }
        });
        initPwdSameListener();
    }

    /**
     * The isPressed check skips changes made by code, such as setChecked in refreshData, so only a
     * user tap runs this logic.
     */
    private void initPwdSameListener() {
        this.pwdSameCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView != null && buttonView.isPressed()) {
                    if (isChecked) {
                        ModifyBackupNewActivity.this.enablePwdEditRl.setVisibility(View.GONE);
                        ModifyBackupNewActivity.this.backupLevelLi.setVisibility(View.GONE);
                        ModifyBackupNewActivity.this.enableCheck.setChecked(true);
                        // Copies the WiFi key into the hidden field, so a later save sends it and
                        // refreshData finds the field equal to the key.
                        ModifyBackupNewActivity.this.enablePwdEdit.setText(ModifyBackupNewActivity.this.wifiCipher);
                        return;
                    }
                    ModifyBackupNewActivity.this.enableCheck.setChecked(true);
                    ModifyBackupNewActivity.this.enablePwdEditRl.setVisibility(View.VISIBLE);
                    ModifyBackupNewActivity.this.backupLevelLi.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Works like the RouterCfg branch of getBackupPwd, but there is no fallback to the local row:
     * on failure cipherModel keeps its earlier values, and the returned table is ignored, since
     * only the key fields set by getRouterBackupTable are needed. The model field is not updated
     * here.
     */
    private void getRouterCipher() {
        Entity entity = this.entity;
        ResponseCallback3 callback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseModel) {
                ModifyBackupNewActivity.this.isGetEnable = true;
                ModifyBackupNewActivity.this.getRouterBackupTable();
                if (!(baseModel instanceof RouterCipherModel) || baseModel.errorCode != 0) {
                    Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("getRouterCipher errorCode fail"));
                } else {
                    Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("getRouterCipher errorCode success"));
                    ModifyBackupNewActivity.this.cipherModel = (RouterCipherModel) baseModel;
                    ModifyBackupNewActivity modifyBackupNewActivity = ModifyBackupNewActivity.this;
                    boolean isCloseBackup = false;
                    if (modifyBackupNewActivity.cipherModel.getSwitchEnable() == 0) {
                        isCloseBackup = true;
                    }
                    modifyBackupNewActivity.refreshBackup(isCloseBackup);
                }
                ModifyBackupNewActivity.this.enableCheck.setChecked(ModifyBackupNewActivity.this.cipherModel.getSwitchEnable() == 1);
                if (ModifyBackupNewActivity.this.cipherModel.getCipher() == null) {
                    ModifyBackupNewActivity.this.enablePwdEdit.setText("");
                } else {
                    ModifyBackupNewActivity.this.enablePwdEdit.setText(String.valueOf(ModifyBackupNewActivity.this.cipherModel.getCipher()));
                }
                Logger3.writeLog(4, ModifyBackupNewActivity.TAG, Logger3.joinArgs("getRouterCipher enable = ", Integer.valueOf(ModifyBackupNewActivity.this.cipherModel.getSwitchEnable())));
                ModifyBackupNewActivity.this.refreshData(ModifyBackupNewActivity.this.enableCheck.getChecked());
                ModifyBackupNewActivity.this.showBubblePopupWindow();
                ModifyBackupNewActivity modifyBackupNewActivity2 = ModifyBackupNewActivity.this;
                boolean isBackupEnabled = false;
                if (modifyBackupNewActivity2.cipherModel.getSwitchEnable() == 1) {
                    isBackupEnabled = true;
                }
                modifyBackupNewActivity2.refreshBackupTime(isBackupEnabled);
                ModifyBackupNewActivity.this.shutDownDialog();
                ModifyBackupNewActivity modifyBackupNewActivity3 = ModifyBackupNewActivity.this;
                modifyBackupNewActivity3.isOriginSwitchCheck = modifyBackupNewActivity3.enableCheck.getChecked();
            }
        };
        // A builder made without a model is used for the read request.
        entity.requestBuilder = new RouterCipherBuilder();
        // Remote requests are sent through Entity with the remote_cfg path. Local requests run
        // on TaskExecutor under the "backup" name.
        if (!HomeDeviceManager.isbLocal()) {
            Logger3.writeLog(4, "Entity", Logger3.joinArgs("getRouterCipher is remote"));
            entity.requestBuilder.setUrl("/api/system/remote_cfg");
            Entity.sendRequest(entity.requestBuilder, callback);
            return;
        }
        TaskExecutor.execute(() -> Entity.sendRequest(entity.requestBuilder, callback), "backup");
    }

    /**
     * Shakes the field and moves focus to it so the user can correct the password.
     */
    private void shakeBackupPwd() {
        this.enablePwdEdit.startAnimation(this.shake);
        this.enablePwdEdit.setFocusable(true);
        this.enablePwdEdit.setFocusableInTouchMode(true);
        this.enablePwdEdit.requestFocus();
    }

    /**
     * setBackgroundResource can replace the view padding with the drawable's padding, so the four
     * paddings are saved first and put back afterwards.
     */
    private void setBackupPwdBackground(EditText editText, int resId) {
        int paddingBottom = editText.getPaddingBottom();
        int paddingTop = editText.getPaddingTop();
        int paddingRight = editText.getPaddingRight();
        int paddingLeft = editText.getPaddingLeft();
        editText.setBackgroundResource(resId);
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Colours one, two or three bars and sets the label for strength 1, 2 or 3; an empty field or
     * any other strength value leaves the bars and label as they were.
     */
    private void setBackupPwdLevel() {
        if (!TextUtils.isEmpty(this.enablePwdEdit.getText())) {
            int level = PasswordUtils.calculatePasswordStrength(this.enablePwdEdit.getText().toString(), null);
            Logger3.writeLog(5, TAG, Logger3.joinArgs("setBackupPwdLevel = ", Integer.valueOf(level)));
            if (level == 1) {
                this.backupLevelWeak.setBackgroundResource(R.drawable.pwd_lv_1);
                this.backupLevelMedium.setBackgroundResource(R.drawable.pwd_lv_bg);
                this.backupLevelStrong.setBackgroundResource(R.drawable.pwd_lv_bg);
                this.backupLevel.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
            } else if (level == 2) {
                this.backupLevelWeak.setBackgroundResource(R.drawable.pwd_lv_2);
                this.backupLevelMedium.setBackgroundResource(R.drawable.pwd_lv_2);
                this.backupLevelStrong.setBackgroundResource(R.drawable.pwd_lv_bg);
                this.backupLevel.setText(getString(R.string.IDS_plugin_offload_wifi_single_middle));
            } else if (level == 3) {
                this.backupLevelWeak.setBackgroundResource(R.drawable.pwd_lv_3);
                this.backupLevelMedium.setBackgroundResource(R.drawable.pwd_lv_3);
                this.backupLevelStrong.setBackgroundResource(R.drawable.pwd_lv_3);
                this.backupLevel.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
            }
        }
    }

    /**
     * Hides the save button while the soft keyboard is shown and shows it again when the keyboard
     * hides; each change is posted through runOnUiThread.
     */
    private void initKeyListener() {
        KeyboardObserver.observeKeyboard(this, new KeyboardObserver.KeyboardCallback() {
            @Override
            public void keyBoardShow() {
                ModifyBackupNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ModifyBackupNewActivity.this.nextBtn.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void keyBoardHide() {
                ModifyBackupNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ModifyBackupNewActivity.this.nextBtn.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Back does not call super; leaving goes through updateRouterCloneRedPoint, which calls
     * finish.
     */
    @Override
    public void onBackPressed() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("user enter back key to setting activity"));
        updateRouterCloneRedPoint();
    }

    @Override
    public void onBackClick(View view) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("user back to setting activity"));
        updateRouterCloneRedPoint();
    }

    /**
     * Writes the red-point flag under the serial number plus suffix. Backup off gives false;
     * backup on but with password disabled or no password gives true; backup on with a password
     * gives false. With no model or no device info, nothing is written and the screen just
     * finishes.
     */
    private void updateRouterCloneRedPoint() {
        RouterCfgModel routerCfgModel = this.model;
        if (routerCfgModel == null || this.deviceInfoEntity == null) {
            Logger3.logInfo(TAG, "updateRouterCloneRedPoint deviceInfoEntity is null ");
        } else if (routerCfgModel.getEnable() == 0) {
            SharedPreferencesUtil.setBooleanSharedPreferences(App.getAppContext(), this.deviceInfoEntity.getSerialNumber() + SHOW_BACKUP_RED_POINT, false);
            finish();
            return;
        } else if (this.model.getPwdEnable() == 0 || this.model.getBackupPwd() == null) {
            SharedPreferencesUtil.setBooleanSharedPreferences(App.getAppContext(), this.deviceInfoEntity.getSerialNumber() + SHOW_BACKUP_RED_POINT, true);
        } else {
            SharedPreferencesUtil.setBooleanSharedPreferences(App.getAppContext(), this.deviceInfoEntity.getSerialNumber() + SHOW_BACKUP_RED_POINT, false);
        }
        finish();
    }

    /**
     * Updates the red-point flag once more, then fills with zeros the UTF-8 byte arrays encoded
     * from the backup password, the field text and the WiFi key, logging and continuing if
     * encoding fails.
     */
    @Override
    public void onDestroy() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("activity run onDestroy"));
        updateRouterCloneRedPoint();
        RouterCfgModel routerCfgModel = this.model;
        if (!(routerCfgModel == null || routerCfgModel.getBackupPwd() == null)) {
            try {
                Arrays.fill(String.valueOf(this.model.getBackupPwd()).getBytes(ENCODE_UTF), (byte) 0);
            } catch (StringIndexOutOfBoundsException | UnsupportedEncodingException e) {
                Logger3.writeLog(6, TAG, Logger3.joinArgs("happened Exception"));
            }
        }
        if (this.enablePwdEdit.getText() != null) {
            try {
                Arrays.fill(String.valueOf(this.enablePwdEdit.getText()).getBytes(ENCODE_UTF), (byte) 0);
            } catch (StringIndexOutOfBoundsException | UnsupportedEncodingException e2) {
                Logger3.writeLog(6, TAG, Logger3.joinArgs("enablePwdEdit happened Exception"));
            }
        }
        try {
            if (!TextUtils.isEmpty(this.wifiCipher)) {
                Arrays.fill(this.wifiCipher.getBytes(ENCODE_UTF), (byte) 0);
            }
        } catch (StringIndexOutOfBoundsException | UnsupportedEncodingException e3) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("wifi pwd happened Exception"));
        }
        super.onDestroy();
    }

    /**
     * Runs the same zero-filling as onDestroy each time the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        /**
         * 调用方法不防截屏录屏
         */
        CommonLibUtils.hideScreenCapture(this, false);
        Logger3.writeLog(4, TAG, Logger3.joinArgs("activity run onPause"));
        RouterCfgModel routerCfgModel = this.model;
        if (!(routerCfgModel == null || routerCfgModel.getBackupPwd() == null)) {
            try {
                Arrays.fill(String.valueOf(this.model.getBackupPwd()).getBytes(ENCODE_UTF), (byte) 0);
            } catch (StringIndexOutOfBoundsException | UnsupportedEncodingException e) {
                Logger3.writeLog(6, TAG, Logger3.joinArgs("happened Exception"));
            }
        }
        if (this.enablePwdEdit.getText() != null) {
            try {
                Arrays.fill(String.valueOf(this.enablePwdEdit.getText()).getBytes(ENCODE_UTF), (byte) 0);
            } catch (StringIndexOutOfBoundsException | UnsupportedEncodingException e2) {
                Logger3.writeLog(6, TAG, Logger3.joinArgs("enablePwdEdit happened Exception"));
            }
        }
        try {
            if (!TextUtils.isEmpty(this.wifiCipher)) {
                Arrays.fill(this.wifiCipher.getBytes(ENCODE_UTF), (byte) 0);
            }
        } catch (StringIndexOutOfBoundsException | UnsupportedEncodingException e3) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("wifi pwd happened Exception"));
        }
        super.onPause();
    }

    /**
     * The first-run flag is keyed by the serial-number hash and defaults to true. The bubble is
     * shown only when that flag is still true and the model reports backup off, and the flag is
     * set to false after every call, so the bubble can appear at most once per device. Tapping the
     * bubble dismisses it.
     */
    private void showBubblePopupWindow() {
        if (isFinishing()) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("activity is not running"));
            return;
        }
        if (SharedPreferencesUtil.getBooleanSharedPreferences(App.getAppContext(), CommonUtils.getSerialNumberHash(this.deviceInfoEntity) + FIRST_SHOW_BACKUP, true) && this.model.getEnable() == 0) {
            final BubblePopupWindow leftTopWindow = new BubblePopupWindow(this);
            View contentView = getLayoutInflater().inflate(R.layout.popup_layout_backup, null);
            leftTopWindow.setBubbleContent(contentView);
            int width = CommonLibUtils.dip2px(this, BUBBLE_WINDOW_WIDTH);
            int height = CommonLibUtils.dip2px(this, BUBBLE_WINDOW_HEIGHT);
            leftTopWindow.setWidth(width);
            leftTopWindow.setHeight(height);
            // The bubble is anchored to the backup switch.
            leftTopWindow.showBubble(this.enableCheck, 48, BUBBLE_WINDOW_OFFSET, 280, 500);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BubblePopupWindow bubblePopupWindow = leftTopWindow;
                    if (bubblePopupWindow != null) {
                        bubblePopupWindow.dismiss();
                    }
                }
            });
        }
        SharedPreferencesUtil.setBooleanSharedPreferences(App.getAppContext(), CommonUtils.getSerialNumberHash(this.deviceInfoEntity) + FIRST_SHOW_BACKUP, false);
    }

    /**
     * Runs both initial requests again; the two flags are still true from the first load, so
     * shutDownDialog may close a dialog after either response.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        Logger3.writeLog(4, TAG, Logger3.joinArgs("wifi switch longin success callback refresh activity"));
        getWifiPwd();
        getBackupPwd();
    }
}
