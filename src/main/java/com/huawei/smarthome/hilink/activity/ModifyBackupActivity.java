/*
 * Lets the user turn the router's configuration backup on or off and set an optional backup
 * password, which can be typed in or copied from the 2.4GHz Wi-Fi key. On start, initData shows a
 * blocking loading dialog and sends two requests: one for the Wi-Fi basic settings and one for the
 * router backup config. Each callback sets its own flag, and shutDownDialog closes the dialog once
 * both flags are set. Switch changes open confirmation dialogs whose buttons call configBackupInfo
 * and then setBackupInfo; when backup is turned off, the matching local record and cloud backup
 * are deleted. Leaving the screen stores a per-router red-point flag taken from the latest model.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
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
import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.KeyboardObserver;
import cafebabe.ObjectConvertUtils2;
import cafebabe.PasswordUtils;
import cafebabe.RequestCallback2;
import cafebabe.ResponseCallback4;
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
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel.WifiBasicItem;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.layout.BubblePopupWindow;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 功能描述：修改备份界面
 *
 */
public class ModifyBackupActivity extends HiLinkBaseActivity {
    /**
     * Inclusive length bounds checked by isCheckBackupPwd: a 5-character password is rejected,
     * while 6 and 32 characters pass; the same two values fill the error tip's format arguments.
     */
    private static final int CHAR_LENGTH_MIN = 6;
    private static final int CHAR_LENGTH_MAX = 32;
    /**
     * Passed unchanged to BubblePopupWindow.showBubble together with BUBBLE_WINDOW_OFFSET.
     */
    private static final int BUBBLE_WINDOW_WIDTH_OFFSET = 500;
    private static final int BUBBLE_WINDOW_HEIGHT_OFFSET = 280;
    private static final int CLOUD_TIME_OUT = 10 * 1000;
    /**
     * Given in dp and turned into pixels with dip2px before the bubble window is sized.
     */
    private static final float BUBBLE_WINDOW_HEIGHT = 110F;
    private static final float BUBBLE_WINDOW_WIDTH = 220F;
    private static final float BUBBLE_WINDOW_OFFSET = 550F;
    /**
     * Milliseconds that initComplete waits before registering the keyboard observer.
     */
    private static final int DRAW_VIEW_DELAY = 200;
    private static final String TAG = "ModifyBackupActivity";
    /**
     * Mask shown in place of the Wi-Fi key whenever the reveal checkbox is off; refreshData also
     * writes it back on every refresh.
     */
    private static final String FORMAT_STRING = "********";
    /**
     * Preference key suffixes, prefixed with a serial number so each router keeps its own flag.
     * The first-show key uses the hashed serial from CommonUtils, and the red-point key uses the
     * raw serial.
     */
    private static final String FIRST_SHOW_BACKUP = "isFirstShowBackup";
    private static final String SHOW_BACKUP_RED_POINT = "isShowBackupRedPoint";
    /**
     * Band label matched against each Wi-Fi item; getWifi2gCipher ignores case, while
     * configBackupInfo and initPwdSameListener compare exactly.
     */
    private static final String FREQUENCY_2G = "2.4GHz";
    /**
     * Values from PasswordUtils.calculatePasswordStrength that setBackupPwdLevel maps to one, two
     * or three filled bars; any other value leaves the bars and label unchanged.
     */
    private static final int WEAK_LEVEL = 1;
    private static final int MEDIUM_LEVEL = 2;
    private static final int STRONG_LEVEL = 3;

    /**
     * Latest known backup config. It starts empty, is replaced in getBackupPwd by the router reply
     * or by a model built from the local table, and after a successful save by the model that was
     * sent. updateRouterCloneRedPoint and showBubblePopupWindow read it.
     */
    private RouterCfgModel model = new RouterCfgModel();
    private Button nextBtn;
    private CustomTitle title;

    private SlipButtonView enablePwdCheck;
    private RelativeLayout enablePwdEditRl;
    private MbbCustomEditText enablePwdEdit;
    private CheckBox pwdHintCheck;
    private CheckBox sameWifiPwdCheck;
    private TextView sameWifiPwdText;
    private LinearLayout sameWifiAllLayout;
    private SlipButtonView enableCheck;
    /**
     * Set in initData from the device capability; when true, lookups and deletions take the uuid
     * path even if the uuid is empty.
     */
    private boolean isNewRouterBackup;
    private TextView backupTime;
    private TextView enableTitle;
    private TextView backupTimeText;
    private Animation shake;
    private LinearLayout enablePwdLl;
    private Entity entity = Entity.getInstance();
    /**
     * Stays null if the cache has no DeviceInfoEntityModel under "device-info";
     * getRouterBackupTable then returns null, and updateRouterCloneRedPoint finishes without
     * writing a preference.
     */
    private DeviceInfoEntityModel deviceInfoEntity = null;

    private CheckBox pwdSameCheckBox;
    private LinearLayout backupLevelLi;
    private TextView backupLevel;
    private TextView backupLevelStrong;
    private TextView backupLevelWeak;
    private TextView backupLevelMedium;
    private TextView backupLevelErrorTip;
    /**
     * Completion flags for the backup-config and Wi-Fi requests, read by shutDownDialog. They are
     * never reset, so after both first replies have arrived, any later reply dismisses the loading
     * dialog on its own.
     */
    private boolean isGetEnable;
    private boolean isGetPwd;

    /**
     * The slip switch has already flipped off when this dialog shows, so cancelling sets it back
     * on; no request is sent.
     */
    private DialogInterface.OnClickListener closePwdCancelClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
                enablePwdCheck.setChecked(true);
            }
        }
    };
    /**
     * Sends the current switch states. On success the password section is refreshed as closed; on
     * failure it is shown open again, with the backup state taken from enableCheck either way.
     */
    private DialogInterface.OnClickListener closePwdSureClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
                configBackupInfo(new DialogCallBack() {
                    @Override
                    public void onRequest(boolean isSuccess) {
                        FileLogger.writeLog(4, TAG, FileLogger
                            .joinArgs(new Object[]{"closePwdSureClick isSuccess = ", isSuccess}));
                        if (isSuccess) {
                            refreshData(enableCheck.getChecked(), false);
                        } else {
                            refreshData(enableCheck.getChecked(), true);
                        }
                    }
                });
            } else {
                FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[]{"closePwdSureClick dialog is null"}));
            }
        }
    };

    /**
     * On success everything below the backup switch is hidden with backup off; on failure the
     * switch is restored to on. The password switch state passes through unchanged.
     */
    private DialogInterface.OnClickListener backupCloseSureClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
                configBackupInfo(new DialogCallBack() {
                    @Override
                    public void onRequest(boolean isSuccess) {
                        FileLogger.writeLog(4, TAG, FileLogger
                            .joinArgs(new Object[]{"backupCloseSureClick isSuccess = ", isSuccess}));
                        if (isSuccess) {
                            refreshData(false, enablePwdCheck.getChecked());
                        } else {
                            refreshData(true, enablePwdCheck.getChecked());
                        }
                    }
                });
            } else {
                FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[]{"backupCloseSureClick dialog is null"}));
            }
        }
    };

    /**
     * Cancelling the turn-off restores the backup switch to on, because the slip switch already
     * moved.
     */
    private DialogInterface.OnClickListener backupCloseCancelClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
                enableCheck.setChecked(true);
            }
        }
    };

    /**
     * Cancelling the turn-on returns the backup switch to off; nothing is sent.
     */
    private DialogInterface.OnClickListener backupOpenCancelClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
                enableCheck.setChecked(false);
            }
        }
    };

    /**
     * Unlike the other confirm handlers, this one sends the request even when the dialog is null.
     */
    private DialogInterface.OnClickListener backupOpenSureClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            } else {
                FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[]{"backupOpenSureClick dialog is null"}));
            }
            // On success backup is shown on with the password section closed; on failure
            // everything is reset to off.
            configBackupInfo(new DialogCallBack() {
                @Override
                public void onRequest(boolean isSuccess) {
                    FileLogger.writeLog(4, TAG, FileLogger
                        .joinArgs(new Object[]{"backupOpenSureClick isSuccess = ", isSuccess}));
                    if (isSuccess) {
                        refreshData(true, false);
                    } else {
                        refreshData(false, false);
                    }
                }
            });
        }
    };

    /**
     * Filled by getTableForSn with either the lowercased CommonLibUtils.SHA256 result or the raw
     * serial, and used for deletions by serial. It stays empty until getTableForSn runs.
     */
    private String deviceSn = "";
    /**
     * Account id read once when the activity is built; it is part of every local table lookup and
     * deletion key.
     */
    private String hwId = HwAccountManager.getInstance().getHwId();
    /**
     * Set only in the uuid branch of getRouterBackupTable. While it is empty and isNewRouterBackup
     * is false, deletions go by serial instead.
     */
    private String routerUuid;
    /**
     * Pre-shared key of the last 2.4GHz item in the Wi-Fi list; it is null until the Wi-Fi reply
     * is parsed.
     */
    private String wifiCipher;
    /**
     * Starts as an empty model and is replaced only by a successful Wi-Fi reply. configBackupInfo
     * and initPwdSameListener iterate its list.
     */
    private WifiBasicSettingsIoEntityModel wifiBasicSetting = new WifiBasicSettingsIoEntityModel();
    /**
     * Created with no looper argument, so it is bound to the thread that constructs the activity;
     * it is used only for the delayed keyboard setup.
     */
    private Handler handler = new Handler();

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause, so the flag set here is lifted whenever the screen
        // leaves the foreground.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void initView() {
        setContentView(R.layout.router_backup_modify);
        nextBtn = findViewById(R.id.save_btn);
        nextBtn.setTextColor(ContextCompat.getColor(this, R.color.white_100));
        nextBtn.setEnabled(true);
        enableCheck = findViewById(R.id.router_cfg_enable_check);
        enableTitle = findViewById(R.id.cfg_backup_modify_enable_title);
        sameWifiPwdText = findViewById(R.id.router_modify_backup_pwd_same_rl_wifi_pwd_edit);
        sameWifiPwdCheck = findViewById(R.id.router_modify_backup_pwd_same_rl_wifi_pwd_edit_checkbox);
        sameWifiAllLayout = findViewById(R.id.router_modify_backup_pwd_same_ll);
        enablePwdCheck = findViewById(R.id.cfg_backup_pwd_enable_check);
        enablePwdEdit = findViewById(R.id.router_backup_edit_pwd);
        pwdHintCheck = findViewById(R.id.router_backup_edit_pwd_checkbox);
        enablePwdEditRl = findViewById(R.id.router_backup_edit_pwd_ll);
        backupTime = findViewById(R.id.router_backup_activity_time_value);
        backupTimeText = findViewById(R.id.router_backup_activity_time);
        enablePwdLl = findViewById(R.id.router_backup_pwd);
        pwdSameCheckBox = findViewById(R.id.router_modify_backup_pwd_same_checkbox);
        title = findViewById(R.id.router_backup_activity_custom_title);
        title.setTitleText(getString(R.string.cfg_backup_enable_title));
        backupLevelLi = findViewById(R.id.backup_level_ll);
        backupLevelWeak = findViewById(R.id.backup_level_weak);
        backupLevelMedium = findViewById(R.id.backup_level_medium);
        backupLevelStrong = findViewById(R.id.backup_level_strong);
        backupLevel = findViewById(R.id.backup_level);
        backupLevelErrorTip = findViewById(R.id.backup_level_error_tip);
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Text selection is turned off on the backup password field.
        ViewUtils5.disableTextSelection(enablePwdEdit);
        // initData must run after every view lookup above, because its request callbacks write
        // straight into these views.
        initData();
        configBackupEnableTitle();
    }

    private void configBackupEnableTitle() {
        // The subtitle text depends on whether the router is registered; local-only routers get a
        // separate string.
        if (HomeCurrentDeviceUtils.isRouterRegister()) {
            enableTitle.setText(getResources().getText(R.string.cfg_backup_modify_enable_sub_title));
        } else {
            enableTitle.setText(getResources().getText(R.string.cfg_backup_modify_enable_sub_title_local));
        }
    }

    @Override
    public void initComplete() {
        // Listeners are attached here, after initView, so the programmatic setChecked and setText
        // calls made during setup come before them.
        initListener();
        // Keyboard observation starts DRAW_VIEW_DELAY ms later through the activity's handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initKeyListener();
            }
        }, DRAW_VIEW_DELAY);
    }

    /**
     * Applies the two target states to the switches and sections. When backup is off, isOpenPwd is
     * ignored: every password section is hidden, the text is cleared and both switches are
     * unchecked.
     */
    private void refreshData(boolean isOpenBackup, boolean isOpenPwd) {
        if (!isOpenBackup) {
            enablePwdEditRl.setVisibility(View.GONE);
            backupLevelLi.setVisibility(View.GONE);
            enablePwdLl.setVisibility(View.GONE);
            sameWifiAllLayout.setVisibility(View.GONE);
            // Clearing the text fires the password TextWatcher once it is attached, which hides
            // the strength row and clears the error tip.
            enablePwdEdit.setText("");
            enableCheck.setChecked(false);
            enablePwdCheck.setChecked(false);
        } else {
            refreshBackPwdData(isOpenPwd);
            enablePwdLl.setVisibility(View.VISIBLE);
            enableCheck.setChecked(true);
        }
        // The Wi-Fi key preview is re-masked on every refresh, even if the reveal checkbox is
        // still checked.
        sameWifiPwdText.setText(FORMAT_STRING);
    }

    /**
     * Shows or hides the password section and keeps the same-as-Wi-Fi checkbox in line with the
     * current text.
     */
    private void refreshBackPwdData(boolean isOpenPwd) {
        if (isOpenPwd) {
            // The same-as-Wi-Fi box is ticked only when a key is known and the field already holds
            // exactly that key. For example, key "abc12345" with field "abc12345" ticks it, while
            // an empty field unticks it.
            if (!TextUtils.isEmpty(wifiCipher) && TextUtils.equals(enablePwdEdit.getText(), wifiCipher)) {
                pwdSameCheckBox.setChecked(true);
                enablePwdEdit.setText(wifiCipher);
            } else {
                pwdSameCheckBox.setChecked(false);
            }
            sameWifiAllLayout.setVisibility(View.VISIBLE);
            enablePwdEditRl.setVisibility(View.VISIBLE);
            // The strength row appears only when there is text to rate.
            if (TextUtils.isEmpty(enablePwdEdit.getText())) {
                backupLevelLi.setVisibility(View.GONE);
            } else {
                backupLevelLi.setVisibility(View.VISIBLE);
            }
            enablePwdCheck.setChecked(true);
        } else {
            pwdSameCheckBox.setChecked(false);
            enablePwdEditRl.setVisibility(View.GONE);
            backupLevelLi.setVisibility(View.GONE);
            enablePwdEdit.setText("");
            sameWifiAllLayout.setVisibility(View.GONE);
            enablePwdCheck.setChecked(false);
        }
        // enablePwdCheck was just set to isOpenPwd, so this runs only when the password is open;
        // it then collapses the edit row if the same-as-Wi-Fi box is ticked.
        if (enablePwdCheck.getChecked()) {
            refreshSameWithCipherCheck();
        }
    }

    /**
     * When the Wi-Fi key is reused, both the edit row and the strength row are hidden; otherwise
     * the edit row shows and strength shows only for non-empty text.
     */
    private void refreshSameWithCipherCheck() {
        if (pwdSameCheckBox.isChecked()) {
            enablePwdEditRl.setVisibility(View.GONE);
            backupLevelLi.setVisibility(View.GONE);
        } else {
            enablePwdEditRl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(enablePwdEdit.getText())) {
                backupLevelLi.setVisibility(View.GONE);
            } else {
                backupLevelLi.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Capability is taken from the device model first and from CommonUtil2 as a fallback; if both
     * are null, isNewRouterBackup keeps its false default.
     */
    private void initData() {
        BaseEntityModel baseEntityModel = EntityCache.getEntityModel("device-info");
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            deviceInfoEntity = (DeviceInfoEntityModel) baseEntityModel;
            GlobalModuleSwitchIoEntityModel capability = deviceInfoEntity.getCapFromDevice();
            if (capability == null) {
                capability = CommonUtil2.getDeviceCapability();
            }
            if (capability != null) {
                isNewRouterBackup = capability.isSupportNewRouterCfgCap();
            }
            FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[]{"initData isNewRouterBackup = ", isNewRouterBackup}));
        }
        // The non-cancelable loading dialog blocks input until shutDownDialog sees both replies.
        setCancelable(false);
        showLoadingDialog(false);
        // 获取wifi 2.4g的密码
        getWifiPwd();
        // 获取备份密码
        getBackupPwd();
    }

    /**
     * Chooses the local lookup key: the uuid when the device reports one or supports new backup,
     * otherwise the serial. As a side effect it sets routerUuid or deviceSn, which refreshBackup
     * and controlDeleteBackupPath read later.
     */
    private RouterCfgTable getRouterBackupTable() {
        RouterCfgTable table = null;
        RouterCfgDataBaseManager dataBaseManager = new RouterCfgDataBaseManager();
        if (deviceInfoEntity != null) {
            FileLogger.writeLog(4, TAG, FileLogger
                .joinArgs(new Object[]{"getRouterBackupTable uuid = ",
                    TextUtils.isEmpty(routerUuid), "---isNewRouterBackup = ", isNewRouterBackup}));
            // With isNewRouterBackup true and no device uuid, routerUuid becomes that empty value
            // and the lookup is made with it.
            if (!TextUtils.isEmpty(deviceInfoEntity.getUuid()) || isNewRouterBackup) {
                routerUuid = deviceInfoEntity.getUuid();
                table = dataBaseManager.getTableForUuid(routerUuid, hwId);
            } else {
                table = getTableForSn(dataBaseManager);
            }
        } else {
            FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[]{"initData deviceInfoEntity is null"}));
        }
        return table;
    }

    /**
     * A true flag shows the "last backup" label with the current device date, not a stored backup
     * time; false clears the date and shows the prompt string.
     */
    private void refreshBackupTime(boolean getEnable) {
        FileLogger.writeLog(4, TAG,
            FileLogger.joinArgs(new Object[]{"refreshBackupTime isCloseBackup = ", getEnable}));
        if (getEnable) {
            backupTimeText.setText(getResources().getString(R.string.router_backup_last_time));
            backupTime.setText(updateDate());
        } else {
            backupTime.setText("");
            backupTimeText.setText(getResources().getString(R.string.router_backup_pwd_modify_pwd_open));
        }
    }

    private String updateDate() {
        Date date = new Date();
        // Locale.ENGLISH keeps the digits and separators in yyyy/MM/dd form whatever the device
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * A hash type of 0 means the stored key is the SHA256 of the serial, lowercased; any other
     * value uses the raw serial. If hashing yields empty text, null is returned and deviceSn is
     * left as it was.
     */
    private RouterCfgTable getTableForSn(RouterCfgDataBaseManager dataBaseManager) {
        int isHashType = deviceInfoEntity.getSnHashType();
        if (isHashType == 0) {
            String sn = CommonLibUtils.SHA256(deviceInfoEntity.getSerialNumber());
            if (!TextUtils.isEmpty(sn)) {
                deviceSn = sn.toLowerCase(Locale.ENGLISH);
                return dataBaseManager.getForSn(deviceSn, hwId);
            }
            return null;
        } else {
            deviceSn = deviceInfoEntity.getSerialNumber();
            return dataBaseManager.getForSn(deviceInfoEntity.getSerialNumber(), hwId);
        }
    }

    /**
     * The Wi-Fi request uses BASIC_TYPE and the cached device info; its callback always marks the
     * Wi-Fi part done.
     */
    private void getWifiPwd() {
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // On an error code or unexpected type, the previous settings and key are kept, but
                // the flag is still set and the UI refreshed so the loading dialog can close.
                if (baseEntityModel instanceof WifiBasicSettingsIoEntityModel && baseEntityModel.errorCode == 0) {
                    wifiBasicSetting = (WifiBasicSettingsIoEntityModel) baseEntityModel;
                    getWifi2gCipher();
                }
                isGetPwd = true;
                refreshData(enableCheck.getChecked(), enablePwdCheck.getChecked());
                shutDownDialog();
            }
        };
        entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.getEntityModel("device-info"),
            callback);
    }

    /**
     * convertToList turns the raw config list into typed items. If several 2.4GHz items exist the
     * last one wins, and if none match, wifiCipher keeps its old value.
     */
    private void getWifi2gCipher() {
        List<WifiBasicItem> wifiBasicItemList =
            ObjectConvertUtils2.convertToList(wifiBasicSetting.getWifiBasicConfigList(), WifiBasicItem.class);
        for (WifiBasicItem item : wifiBasicItemList) {
            if (item != null && FREQUENCY_2G.equalsIgnoreCase(item.getFrequencyBand())) {
                wifiCipher = item.getWpaPreSharedKey();
            }
        }
    }

    /**
     * Both replies may arrive in either order; whichever comes second closes the dialog.
     */
    private void shutDownDialog() {
        if (isGetPwd && isGetEnable) {
            dismissLoadingDialog();
        }
    }

    /**
     * Loads the router's backup settings, falling back to the local backup table when the request
     * fails.
     */
    private void getBackupPwd() {
        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                isGetEnable = true;
                // Called before the branch so routerUuid or deviceSn is set before refreshBackup
                // and later deletions need it.
                RouterCfgTable routerCfgTable = getRouterBackupTable();
                if (baseEntityModel instanceof RouterCfgModel && baseEntityModel.errorCode == 0) {
                    FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs(new Object[]{"getBackupPwd errorCode success"}));
                    model = (RouterCfgModel) baseEntityModel;
                    // The argument is true when the router reports backup disabled (enable 0),
                    // which makes refreshBackup remove the stored copies.
                    refreshBackup(model.getEnable() == 0);
                } else {
                    FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs(new Object[]{"getBackupPwd errorCode fail"}));
                    // A null table gives a fresh RouterCfgModel, so the switches then show that
                    // model's defaults.
                    model = cfgTableToModel(routerCfgTable);
                }
                // Only the value 1 counts as on; any other enable or pwdEnable value unchecks the
                // switch.
                enableCheck.setChecked(model.getEnable() == 1);
                enablePwdCheck.setChecked(model.getPwdEnable() == 1);
                if (model.getBackupPwd() == null) {
                    enablePwdEdit.setText("");
                } else {
                    enablePwdEdit.setText(String.valueOf(model.getBackupPwd()));
                }
                FileLogger.writeLog(4, TAG, FileLogger
                    .joinArgs(new Object[]{"getRouterCfg enable = ", model.getEnable(), "---model.getPwdEnable() = ",
                        model.getPwdEnable()}));
                // Order: views first, then the one-time bubble that reads model, then the time
                // label, and the loading dialog last.
                refreshData(enableCheck.getChecked(), enablePwdCheck.getChecked());
                showBubblePopupWindow();
                refreshBackupTime(model.getEnable() == 1);
                shutDownDialog();
            }
        };
        entity.getRouterCfg(responseCallback);
    }

    /**
     * When the flag is true, removes this router's stored backups. With no uuid and no new-backup
     * capability, only the local row keyed by serial is deleted; otherwise the cloud record is
     * deleted and the local uuid row is removed without waiting for the cloud result.
     */
    private void refreshBackup(boolean getEnable) {
        FileLogger.writeLog(4, TAG,
            FileLogger.joinArgs(new Object[]{"refreshBackup isCloseBackup = ", getEnable}));
        if (getEnable) {
            RouterCfgDataBaseManager manager = new RouterCfgDataBaseManager();
            // The record id is read before deleteForUuid removes the row that holds it.
            String recordId = manager.getColumnRecordId(routerUuid, hwId);
            if (TextUtils.isEmpty(routerUuid) && !isNewRouterBackup) {
                manager.deleteForSn(deviceSn, hwId);
                FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[]{"controlDeleteBackupPath delete for sn"}));
            } else {
                RequestCallback2 request = new RequestCallback2() {
                    @Override
                    public <T> void onRequestFailure(int errorCode, T errorBody) {
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(
                            new Object[]{"refreshBackup deleteCloudBacup onRequestFailure statusCode = ", errorCode}));
                    }

                    @Override
                    public <T> void onRequestSuccess(int errorCode, T responseBean) {
                        FileLogger.writeLog(4, TAG, FileLogger
                            .joinArgs(new Object[]{"refreshBackup deleteCloudBacup onRequestSuccess"}));
                    }
                };
                CloudBackupManager.deleteBackup(recordId, request);
                manager.deleteForUuid(routerUuid, hwId);
            }
        }
    }

    /**
     * Rebuilds a RouterCfgModel from a local table row by parsing its cfg JSON into a map and
     * letting the builder fill the WAN, Wi-Fi filter, Wi-Fi, user and backup-password parts. A
     * null table returns an empty model.
     */
    private RouterCfgModel cfgTableToModel(RouterCfgTable table) {
        RouterCfgModel cfgModel = new RouterCfgModel();
        RouterCfgBuilder builder = new RouterCfgBuilder();
        if (table != null) {
            CommonLibUtils.formatStringByStar(table.getCfg());
            cfgModel.setSn(table.getSn());
            cfgModel.setBackupTime(table.getDate());
            Map map = jsonToMap(table.getCfg());
            builder.configWan(map, cfgModel);
            builder.configWifiFilter(map, cfgModel);
            builder.configWifiConfig(map, cfgModel);
            builder.configUserConfig(map, cfgModel);
            builder.configBackupPwd(map, cfgModel);
            CommonLibUtils.formatStringByStar(map.toString());
            cfgModel.setCfg(table.getCfg());
            // The uuid, user-pass flag and salt are copied only for rows that have a uuid.
            if (!TextUtils.isEmpty(table.getUuid())) {
                cfgModel.setUuid(table.getUuid());
                cfgModel.setCfg(table.getCfg());
                cfgModel.setIsUserPass(table.getIsUserPass());
                cfgModel.setBackupSalt(table.getCfgSalt());
            }
        }
        return cfgModel;
    }

    private Map jsonToMap(String json) {
        return JsonParser.toMap(json);
    }

    /**
     * Collects the switch states and the password and sends them. If the field is empty and the
     * same-as-Wi-Fi box is ticked, the exact-match 2.4GHz key is used. The request is refused with
     * a toast only when the password is still empty while both switches are on. No length or
     * charset check happens here; only the save button runs isCheckBackupPwd.
     */
    private void configBackupInfo(DialogCallBack callBack) {
        String backupPwd = enablePwdEdit.getText().toString();
        int isEnable = enableCheck.getChecked() ? 1 : 0;
        int isPwdEnable = enablePwdCheck.getChecked() ? 1 : 0;
        if (TextUtils.isEmpty(backupPwd) && pwdSameCheckBox.isChecked()) {
            List<WifiBasicItem> wifiBasicItemList = wifiBasicSetting.getWifiBasicConfigList();
            for (WifiBasicItem item : wifiBasicItemList) {
                if (TextUtils.equals(FREQUENCY_2G, item.getFrequencyBand())) {
                    backupPwd = item.getWpaPreSharedKey();
                }
            }
        }
        if (TextUtils.isEmpty(backupPwd) && isPwdEnable != 0 && isEnable != 0) {
            ToastUtil.showLongToast(this, getResources().getString(R.string.router_backup_pwd_modify_pwd));
            return;
        }
        // Save is disabled until the setBackupInfo callback turns it back on.
        nextBtn.setEnabled(false);
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
        RouterCfgModel cfgModel = new RouterCfgModel();
        cfgModel.setEnable(isEnable);
        cfgModel.setPwdEnable(isPwdEnable);
        // The password is attached only when non-empty, so a model saved without one keeps a null
        // backup password, which updateRouterCloneRedPoint checks.
        if (!TextUtils.isEmpty(backupPwd)) {
            cfgModel.setBackupPwd(backupPwd.toCharArray());
        }
        setBackupInfo(cfgModel, backupPwd, callBack);
    }

    /**
     * Returns false after giving feedback. An empty value shows a toast; a value outside 6 to 32
     * characters, or one that fails the ASCII check, turns the field red, shows the range tip and
     * shakes it. For example, "abc12" (5 characters) fails and "abc123" passes.
     */
    private boolean isCheckBackupPwd(String pwdString) {
        if (TextUtils.isEmpty(pwdString)) {
            ToastUtil.showLongToast(this, getResources().getString(R.string.router_backup_pwd_modify_pwd));
            return false;
        }
        // True when the length falls outside the inclusive range.
        boolean isPwdChar = pwdString.length() < CHAR_LENGTH_MIN || pwdString.length() > CHAR_LENGTH_MAX;
        if (!CommonLibUtils.checkInputCharIsASCII(pwdString) || isPwdChar) {
            setBackupPwdBackground(enablePwdEdit, R.drawable.input_edit_wrong);
            backupLevelErrorTip
                .setText(getString(R.string.router_backup_pwd_tips, CHAR_LENGTH_MIN, CHAR_LENGTH_MAX));
            backupLevelErrorTip.setVisibility(View.VISIBLE);
            shakeBackupPwd();
            return false;
        }
        return true;
    }

    private void setBackupInfo(final RouterCfgModel cfgModel, String pwd, final DialogCallBack callBack) {
        // The model is replaced with the requested values only after the router accepts them.
        // updateRouterCloneRedPoint later reads these values.
        FileLogger.writeLog(4, TAG,
            FileLogger.joinArgs(new Object[]{"setBackupInfo local delete enter = ", cfgModel.getEnable()}));
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // The save button is re-enabled on every reply, success or failure.
                nextBtn.setEnabled(true);
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    ToastUtil.showShortToast(ModifyBackupActivity.this,
                        getResources().getString(R.string.IDS_common_modify_failed));
                    dismissWaitingDialogBase();
                    if (callBack != null) {
                        callBack.onRequest(false);
                    }
                } else {
                    model = cfgModel;
                    // When backup was turned off, the waiting dialog stays up; the delete path
                    // dismisses it after the local or cloud deletion.
                    if (cfgModel.getEnable() == 0) {
                        FileLogger.writeLog(4, TAG,
                            FileLogger.joinArgs(new Object[]{"setBackupInfo local delete"}));
                        RouterCfgDataBaseManager manager = new RouterCfgDataBaseManager();
                        controlDeleteBackupPath(manager);
                    } else {
                        ToastUtil.showShortToast(ModifyBackupActivity.this,
                            getResources().getString(R.string.IDS_common_modify_successful));
                        dismissWaitingDialogBase();
                    }
                    // The callback runs right away, before any cloud deletion has finished.
                    if (callBack != null) {
                        callBack.onRequest(true);
                    }
                }
                clearPwd(pwd);
            }
        };
        entity.setRouterCfg(true, cfgModel, false, callback);
    }

    /**
     * Uses the same key choice as getRouterBackupTable: the uuid path goes through the cloud
     * delete, and the serial path deletes only the local row and finishes at once.
     */
    private void controlDeleteBackupPath(RouterCfgDataBaseManager manager) {
        if (!TextUtils.isEmpty(routerUuid) || isNewRouterBackup) {
            FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[]{"controlDeleteBackupPath delete for uuid"}));
            controlDeleteCloudBack(manager);
        } else {
            manager.deleteForSn(deviceSn, hwId);
            FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[]{"controlDeleteBackupPath delete for sn"}));
            ToastUtil.showShortToast(ModifyBackupActivity.this,
                getResources().getString(R.string.IDS_common_modify_successful));
            dismissWaitingDialogBase();
        }
    }

    /**
     * The record id is read from the local uuid row before deleteCloudBackup removes it.
     */
    private void controlDeleteCloudBack(RouterCfgDataBaseManager manager) {
        FileLogger.writeLog(5, TAG,
            FileLogger.joinArgs(new Object[]{"controlDeleteCloudBack routerUuid =", routerUuid}));
        String recordId = manager.getColumnRecordId(routerUuid, hwId);
        deleteCloudBackup(manager, recordId);
    }

    /**
     * The password is validated only when its switch is on and visible and the Wi-Fi key is not
     * reused. A null callback means no refreshData follows the save.
     */
    private void initListener() {
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enablePwdCheck.getChecked() &&
                    (enablePwdCheck.getVisibility() == View.VISIBLE) &&
                    !pwdSameCheckBox.isChecked()) {
                    if (!isCheckBackupPwd(enablePwdEdit.getText().toString())) {
                        return;
                    }
                }
                configBackupInfo(null);
            }
        });
        initOnChangeListener();
    }

    /**
     * The local uuid row is deleted whether the cloud call succeeds or fails, so a failed cloud
     * delete still leaves no local copy; the success toast appears only on success.
     */
    private void deleteCloudBackup(final RouterCfgDataBaseManager manager, String recordId) {
        RequestCallback2 request = new RequestCallback2() {
            @Override
            public <T> void onRequestSuccess(int errorCode, T responseBean) {
                manager.deleteForUuid(routerUuid, hwId);
                ToastUtil.showShortToast(ModifyBackupActivity.this,
                    getResources().getString(R.string.IDS_common_modify_successful));
                dismissWaitingDialogBase();
            }

            @Override
            public <T> void onRequestFailure(int errorCode, T errorBody) {
                manager.deleteForUuid(routerUuid, hwId);
                dismissWaitingDialogBase();
            }
        };
        CloudBackupManager.deleteBackup(recordId, request);
    }

    /**
     * Wires the reveal, password-switch, backup-switch, text and Wi-Fi-preview listeners.
     */
    private void initOnChangeListener() {
        pwdHintCheck.setOnCheckedChangeListener(new ShowPwOnCheckedChangeListener());
        enablePwdCheck.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checked) {
                // Turning the password off needs confirmation, and the dialog buttons finish or
                // undo it. Turning it on only updates the screen; nothing is sent until save.
                if (!checked) {
                    createFullScreenDialog(R.string.router_backup_pwd_modify_close_tip, R.string.cancel,
                        R.string.router_backup_pwd_modify_pwd_close_btn, closePwdCancelClick, closePwdSureClick);
                    showConfirmDialogBase();
                } else {
                    enablePwdCheck.setChecked(true);
                    refreshData(enableCheck.getChecked(), true);
                }
            }
        });
        initCheckBoxListener();
        initBackupPwdListener();
        // Shows the known 2.4GHz key in clear when checked and the mask when unchecked; a null key
        // sets empty text.
        sameWifiPwdCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sameWifiPwdText.setText(wifiCipher);
                } else {
                    sameWifiPwdText.setText(FORMAT_STRING);
                }
            }
        });
    }

    /**
     * Each edit recomputes visibility and strength and hides any earlier length error.
     */
    private void initBackupPwdListener() {
        enablePwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the Wi-Fi key is reused, the strength row stays hidden, even though the
                // field now holds that key.
                if (pwdSameCheckBox.isChecked()) {
                    backupLevelLi.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(enablePwdEdit.getText())) {
                        backupLevelLi.setVisibility(View.GONE);
                    } else {
                        backupLevelLi.setVisibility(View.VISIBLE);
                    }
                }
                setBackupPwdLevel();
                backupLevelErrorTip.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Both directions of the backup switch open a confirmation. The message depends on router
     * registration, and the dialog handlers either send the change or undo the switch.
     */
    private void initCheckBoxListener() {
        enableCheck.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checked) {
                if (!checked) {
                    int message = R.string.router_backup_modify_close_tip;
                    if (!HomeCurrentDeviceUtils.isRouterRegister()) {
                        message = R.string.router_backup_modify_close_local_tip;
                    }
                    createFullScreenDialog(message, R.string.cancel,
                        R.string.router_backup_pwd_modify_pwd_close_btn, backupCloseCancelClick, backupCloseSureClick);
                    showConfirmDialogBase();
                } else {
                    int message = R.string.router_backup_modify_oped_tip;
                    if (!HomeCurrentDeviceUtils.isRouterRegister()) {
                        message = R.string.router_backup_modify_local_oped_tip;
                    }
                    createFullScreenDialog(message, R.string.cancel,
                        R.string.IDS_plugin_battery_waln_smartsaving_on, backupOpenCancelClick, backupOpenSureClick);
                    showConfirmDialogBase();
                }
            }
        });
        initPwdSameListener();
    }

    /**
     * The same-as-Wi-Fi box copies the 2.4GHz key into the field and forces both switches on,
     * locally only; nothing is sent until save.
     */
    private void initPwdSameListener() {
        pwdSameCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isPressed filter ignores programmatic setChecked calls such as those in
                // refreshBackPwdData, so only a user tap reaches this code.
                if (buttonView != null && buttonView.isPressed()) {
                    if (isChecked) {
                        enablePwdEditRl.setVisibility(View.GONE);
                        backupLevelLi.setVisibility(View.GONE);
                        enablePwdCheck.setChecked(true);
                        enableCheck.setChecked(true);
                        List<WifiBasicItem> wifiBasicItemList = wifiBasicSetting.getWifiBasicConfigList();
                        for (WifiBasicItem item : wifiBasicItemList) {
                            if (TextUtils.equals(FREQUENCY_2G, item.getFrequencyBand())) {
                                // Setting the text fires the TextWatcher, which keeps the strength
                                // row hidden because the box is ticked.
                                enablePwdEdit.setText(item.getWpaPreSharedKey());
                            }
                        }
                    } else {
                        enableCheck.setChecked(true);
                        enablePwdCheck.setChecked(true);
                        enablePwdEditRl.setVisibility(View.VISIBLE);
                        // The strength row is shown even if the field is empty at this point.
                        backupLevelLi.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Shakes the password field and moves focus to it so the user can correct the value.
     */
    private void shakeBackupPwd() {
        enablePwdEdit.startAnimation(shake);
        enablePwdEdit.setFocusable(true);
        enablePwdEdit.setFocusableInTouchMode(true);
        enablePwdEdit.requestFocus();
    }

    /**
     * setBackgroundResource can replace padding with the drawable's own, so the four paddings are
     * saved first and put back afterwards.
     */
    private void setBackupPwdBackground(EditText editText, int backupResId) {
        int paddingBottom = editText.getPaddingBottom();
        int paddingTop = editText.getPaddingTop();
        int paddingRight = editText.getPaddingRight();
        int paddingLeft = editText.getPaddingLeft();
        editText.setBackgroundResource(backupResId);
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Empty text returns early, leaving the bars and label from the last rating.
     */
    private void setBackupPwdLevel() {
        if (TextUtils.isEmpty(enablePwdEdit.getText())) {
            return;
        }
        int level = PasswordUtils.calculatePasswordStrength(enablePwdEdit.getText().toString(), null);
        FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"setBackupPwdLevel = ", level}));
        // Weak fills one bar, medium two and strong all three, each with its own drawable.
        if (level == WEAK_LEVEL) {
            backupLevelWeak.setBackgroundResource(R.drawable.pwd_lv_1);
            backupLevelMedium.setBackgroundResource(R.drawable.pwd_lv_bg);
            backupLevelStrong.setBackgroundResource(R.drawable.pwd_lv_bg);
            backupLevel.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (level == MEDIUM_LEVEL) {
            backupLevelWeak.setBackgroundResource(R.drawable.pwd_lv_2);
            backupLevelMedium.setBackgroundResource(R.drawable.pwd_lv_2);
            backupLevelStrong.setBackgroundResource(R.drawable.pwd_lv_bg);
            backupLevel.setText(getString(R.string.IDS_plugin_offload_wifi_single_middle));
        } else if (level == STRONG_LEVEL) {
            backupLevelWeak.setBackgroundResource(R.drawable.pwd_lv_3);
            backupLevelMedium.setBackgroundResource(R.drawable.pwd_lv_3);
            backupLevelStrong.setBackgroundResource(R.drawable.pwd_lv_3);
            backupLevel.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        }
    }

    /**
     * Hides the save button while the soft keyboard is shown and restores it when it hides.
     * runOnUiThread runs at once when already on the UI thread and posts otherwise.
     */
    private void initKeyListener() {
        KeyboardObserver.observeKeyboard(this, new KeyboardObserver.KeyboardCallback() {
            @Override
            public void keyBoardShow() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nextBtn.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void keyBoardHide() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nextBtn.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * super is not called; updateRouterCloneRedPoint ends in finish, so the back key still closes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        FileLogger.writeLog(4, TAG,
            FileLogger.joinArgs(new Object[]{"user enter back key to setting activity"}));
        updateRouterCloneRedPoint();
    }

    /**
     * The title back button follows the same path as the system back key.
     */
    @Override
    public void onBackClick(View view) {
        FileLogger.writeLog(4, TAG,
            FileLogger.joinArgs(new Object[]{"user back to setting activity"}));
        updateRouterCloneRedPoint();
    }

    /**
     * Writes the per-serial red-point flag from model and then finishes on every path. Backup off
     * gives false; on with a password switch and a password gives false; on without one gives
     * true. For example, enable 1 with pwdEnable 0 stores true.
     */
    private void updateRouterCloneRedPoint() {
        if (model == null || deviceInfoEntity == null) {
            FileLogger.logInfo(TAG, "updateRouterCloneRedPoint deviceInfoEntity is null ");
            finish();
            return;
        }
        if (model.getEnable() == 0) {
            SharedPreferencesUtil.setBooleanSharedPreferences(App.getAppContext(),
                    deviceInfoEntity.getSerialNumber() + SHOW_BACKUP_RED_POINT, false);
            finish();
            return;
        }
        if (model.getPwdEnable() != 0 && model.getBackupPwd() != null) {
            SharedPreferencesUtil.setBooleanSharedPreferences(App.getAppContext(),
                    deviceInfoEntity.getSerialNumber() + SHOW_BACKUP_RED_POINT, false);
        } else {
            SharedPreferencesUtil.setBooleanSharedPreferences(App.getAppContext(),
                    deviceInfoEntity.getSerialNumber() + SHOW_BACKUP_RED_POINT, true);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"activity run onDestroy"}));
        // Also called here, so the flag is written even when the activity is destroyed without
        // going back.
        updateRouterCloneRedPoint();
        super.onDestroy();
    }

    /**
     * Shows the hint bubble at most once per router, keyed by the hashed serial. The flag is
     * cleared after the first call whether or not the bubble appeared, so it shows only if that
     * first load finds backup off. If the activity is finishing, nothing happens and the flag
     * stays.
     */
    private void showBubblePopupWindow() {
        if (isFinishing()) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"activity is not running"}));
            return;
        }
        String serialNumber = CommonUtils.getSerialNumberHash(deviceInfoEntity);
        boolean isFirstShow = SharedPreferencesUtil.getBooleanSharedPreferences(App.getAppContext(),
                serialNumber + FIRST_SHOW_BACKUP, true);
        // 未开启才弹出气泡提示
        if (isFirstShow && model.getEnable() == 0) {
            final BubblePopupWindow leftTopWindow = new BubblePopupWindow(this);
            View rootView = getLayoutInflater().inflate(R.layout.popup_layout_backup, null);
            leftTopWindow.setBubbleContent(rootView);
            int windowWidth = CommonLibUtils.dip2px(this, BUBBLE_WINDOW_WIDTH);
            int windowHeight = CommonLibUtils.dip2px(this, BUBBLE_WINDOW_HEIGHT);
            leftTopWindow.setWidth(windowWidth);
            leftTopWindow.setHeight(windowHeight);
            leftTopWindow
                    .showBubble(enableCheck, Gravity.TOP, BUBBLE_WINDOW_OFFSET, BUBBLE_WINDOW_HEIGHT_OFFSET, BUBBLE_WINDOW_WIDTH_OFFSET);
            // Tapping the bubble content dismisses it.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (leftTopWindow != null) {
                        leftTopWindow.dismiss();
                    }
                }
            });
        }
        SharedPreferencesUtil.setBooleanSharedPreferences(App.getAppContext(),
                serialNumber + FIRST_SHOW_BACKUP, false);
    }

    /**
     * After the base class hides its hint, both requests are sent again; the loading dialog is not
     * shown again here.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[]{"wifi switch longin success callback refresh activity"}));
        getWifiPwd();
        getBackupPwd();
    }

    /**
     * Tells the confirm-dialog handlers whether setBackupInfo's request succeeded, so they can
     * refresh or roll back the switches; the save button passes null instead.
     */
    interface DialogCallBack {
        void onRequest(boolean isSuccess);
    }

    /**
     * 功能描述：显示密码监听类
     */
    class ShowPwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private ShowPwOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Toggles the field between visible-password and password input, both kept in the text
            // class, so showing the password does not change the keyboard type.
            if (isChecked) {
                enablePwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                enablePwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
        }
    }
}
