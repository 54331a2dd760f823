/*
 * Asks for the password that protects a router configuration backup, and passes the backup on for
 * restore once the password is accepted. initView reads a RouterCfgTable from the launching intent
 * and parses its JSON cfg into model for local backups or into newModel for all others. Tapping
 * Next checks the typed password. For local backups it is compared directly with the stored backup
 * password. For other backups the stored password is decrypted on a worker thread, and on a match
 * every WAN and Wi-Fi secret is decrypted and written back into the cfg JSON. Success sends the
 * model through entity.setRouterCfg and opens RouterCfgBackupActivity. Failures are counted per
 * hwId through RouterCfgLimitInfoManager.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.HomeRouterUtils;
import cafebabe.PwdErrorRecord;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.db.RouterCfgLimitInfoManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BackupRecoveryPwdActivity extends HiLinkBaseActivity {
    /**
     * Index of the length part in a "cipher,length" string; configBackup also receives this value
     * 1 as isUserPass to pick newModel.
     */
    private static final int ARRAY_INDEX_FIRST = 1;
    /**
     * Index of the cipher part in a "cipher,length" string; configBackup also receives this value
     * 0 as isUserPass to pick model.
     */
    private static final int ARRAY_INDEX_ZERO = 0;
    /**
     * A tap less than this many milliseconds after clickTime is ignored.
     */
    private static final long CLICK_LIMIT_TIME = 500L;
    private static final long DEFAULT_CLICK_LIMIT_TIME = 0L;
    /**
     * With ERROR_COUNT_LIMIT, a stored failure count of 2 or more (3 - 1) means the current
     * failure is the third, and the limit dialog is shown.
     */
    private static final int ERROR_COUNT = 3;
    private static final int ERROR_COUNT_LIMIT = 1;
    /**
     * Second format argument of the count-limit message in showErrorDialog.
     */
    private static final String ERROR_COUNT_LIMIT_TIME = "5";
    private static final int INIT_ERROR_COUNT = 0;
    /**
     * A table whose localBackup value equals this, or is empty, is handled as a local backup.
     */
    private static final String LOCAL_BACKUP = "1";
    private static final String TAG = "BackupRecoveryPwdActivity";
    /**
     * Keys of the cfg JSON whose secret values are replaced with decrypted text in
     * getSecondDecryptionFromCfg and the Wi-Fi helpers.
     */
    private static final String CFG_BACKUP_CONFIG = "BackCfg";
    private static final String CFG_BACKUP_CIPHER_CONFIG = "Password";
    private static final String CFG_WAN_CONFIG = "WanConfig";
    private static final String CFG_WAN_CONFIG_PPPOE_CIPHER = "Password";
    private static final String CFG_WIFI_CONFIG = "WifiConfig";
    private static final String CFG_WIFI_5G_CONFIG = "WifiConfig5G";
    private static final String CFG_WIFI_2G_CONFIG = "WifiConfig2G";
    private static final String CFG_WIFI_5G_2_CONFIG = "WifiConfig5G_2";
    private static final String CFG_GUEST_WIFI = "Guest";
    private static final String CFG_WIFI_CONFIG_CIPHER = "WpaPreSharedKey";
    /**
     * Separator between the ciphertext and its plaintext length in each stored secret, as in
     * "cipher,8".
     */
    private static final String SPLIT_STRING = ",";
    private static final String THREAD_NAME_HANDLE_DECRYPTION = "handleDecryption";
    private Button mNextBtn;
    private MbbCustomEditText enablePwdEdit;
    private CheckBox pwdHintCheck;
    private TextView backupPwdError;
    /**
     * Only one of model and newModel is filled by initData, chosen by isLocalBackup; configBackup
     * picks between them by its isUserPass argument.
     */
    private RouterCfgModel model = new RouterCfgModel();
    private RouterCfgModel newModel = new RouterCfgModel();
    private RouterCfgTable table = new RouterCfgTable();
    /**
     * Stores failure records keyed by hwId; they are removed after a successful restore.
     */
    private RouterCfgLimitInfoManager manager = new RouterCfgLimitInfoManager();
    /**
     * Set on the worker thread just before controlRecoveryProcess posts to the UI thread, where it
     * is read.
     */
    private boolean isEnterRightPwd;
    /**
     * Failure count loaded from the stored record and then increased by builderTable; both the
     * error text and the dialog show it.
     */
    private int enterCount;
    private String hwId = "";
    /**
     * Updated only when an empty password is submitted, so the 500 ms guard only throttles taps
     * that follow that toast.
     */
    private long clickTime = 0L;
    private Entity entity = Entity.getInstance();

    @Override
    public void initView() {
        // initData runs here, before initComplete adds the listeners, so the models are filled
        // before any tap can read them.
        setContentView(R.layout.router_recovery_pwd);
        mNextBtn = (Button) findViewById(R.id.cfg_recovery_save_btn);
        enablePwdEdit = findViewById(R.id.router_recovery_edit_pwd);
        pwdHintCheck = findViewById(R.id.router_recovery_edit_pwd_checkbox);
        backupPwdError = findViewById(R.id.router_recovery_pwd_error);
        initData();
    }

    @Override
    public void initComplete() {
        initListener();
    }

    @Override
    public String getSupportRegion() {
        // This screen reports support for the "ZH" region only.
        return "ZH";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen-capture hiding is on only while the activity is in the foreground.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        // Turned off before the superclass pause runs, which mirrors the order used in onResume.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The instanceof check covers both a missing extra and one of the wrong type; in
            // either case table keeps its default empty instance.
            if (intent.getSerializableExtra("restore_cfg_table") instanceof RouterCfgTable) {
                table = (RouterCfgTable) intent.getSerializableExtra("restore_cfg_table");
            }
        }
        if (table != null) {
            // A remote backup fills newModel, which needs decryption later; a local backup fills
            // model, which is compared as it stands.
            if (!isLocalBackup()) {
                newModel = cfgTableToNewModel();
            } else {
                model = cfgTableToModel();
            }
        }
        // The hwId keys the stored failure records in the pwd-error paths.
        hwId = HwAccountManager.getInstance().getHwId();
    }

    /**
     * Copies the metadata and then lets RouterCfgBuilder pull the WAN, Wi-Fi filter, Wi-Fi, user
     * and backup-password fields out of the parsed cfg map. Secrets stay in the same form they
     * have in the cfg.
     */
    private RouterCfgModel cfgTableToModel() {
        if (table != null) {
            model.setSn(table.getSn());
            model.setBackupTime(table.getDate());
            model.setLocalBackup(table.getLocalBackup());
            model.setWifi5Compat(table.getWifi5Compat());
            model.setUuid(table.getUuid());
            Map<String, Object> cfgMap = jsonToMap(table.getCfg());
            RouterCfgBuilder builder = new RouterCfgBuilder();
            builder.configWan(cfgMap, model);
            builder.configWifiFilter(cfgMap, model);
            builder.configWifiConfig(cfgMap, model);
            builder.configUserConfig(cfgMap, model);
            builder.configBackupPwd(cfgMap, model);
            // The raw cfg string is kept next to the parsed fields, so the restore has both.
            model.setCfg(table.getCfg());
            model.setIsUserPass(table.getIsUserPass());
            model.setBackupSalt(table.getCfgSalt());
        }
        return model;
    }

    /**
     * Does the same as cfgTableToModel, but fills newModel. Its secrets stay as "cipher,length"
     * strings until configSecondCipher replaces them.
     */
    private RouterCfgModel cfgTableToNewModel() {
        if (table != null) {
            newModel.setBackupTime(table.getDate());
            newModel.setUuid(table.getUuid());
            newModel.setSn(table.getSn());
            newModel.setLocalBackup(table.getLocalBackup());
            newModel.setWifi5Compat(table.getWifi5Compat());
            Map<String, Object> cfgMap = jsonToMap(table.getCfg());
            RouterCfgBuilder builder = new RouterCfgBuilder();
            builder.configWan(cfgMap, newModel);
            builder.configWifiFilter(cfgMap, newModel);
            builder.configWifiConfig(cfgMap, newModel);
            builder.configUserConfig(cfgMap, newModel);
            builder.configBackupPwd(cfgMap, newModel);
            newModel.setCfg(table.getCfg());
            newModel.setIsUserPass(table.getIsUserPass());
            newModel.setBackupSalt(table.getCfgSalt());
        }
        return newModel;
    }

    /**
     * Splits "abc,12" into ["abc","12"]. Empty or null text gives an empty array, so the callers'
     * reads of index 1 throw ArrayIndexOutOfBoundsException, which they catch.
     */
    private String[] splitString(String text) {
        if (!TextUtils.isEmpty(text)) {
            String[] array = text.split(SPLIT_STRING);
            if (array != null) {
                return array;
            }
        }
        return new String[0];
    }

    private void checkUserPwdAndControlRecovery(final String userPwd) {
        // Runs on its own named thread. Every exit, including each caught exception, goes through
        // controlRecoveryProcess, which moves the result back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int userPwdCipherLength = -1;
                try {
                    // The stored backup password has the form "cipher,length". It is decrypted
                    // with the typed password and the backup salt.
                    String[] array = splitString(String.valueOf(newModel.getBackupPwd()));
                    String cipherLength = array[ARRAY_INDEX_FIRST];
                    if (cipherLength != null) {
                        userPwdCipherLength = StringUtils3.parseStringNum(cipherLength.toString());
                    }
                    Long startDecrypt = System.currentTimeMillis();
                    String decBackupPwd = GlobalCapabilityProvider.decryptBackup(userPwd,
                            newModel.getBackupSalt(), array[ARRAY_INDEX_ZERO]);
                    Long endDecrypt = System.currentTimeMillis();
                    // An empty decryption result is taken to mean the typed password is wrong.
                    if (TextUtils.isEmpty(decBackupPwd)) {
                        isEnterRightPwd = false;
                        controlRecoveryProcess();
                        return;
                    }
                    // The decrypted text can hold more characters than the recorded length. For
                    // length "8", only the first 8 characters are kept and compared.
                    String encryptUserPwd = decBackupPwd.substring(0, userPwdCipherLength);
                    // A wrong key can still produce non-empty text, so the prefix must exactly
                    // equal the typed password before the password is accepted.
                    if (!TextUtils.equals(userPwd, encryptUserPwd)) {
                        isEnterRightPwd = false;
                        controlRecoveryProcess();
                        return;
                    }
                    newModel.setBackupPwd(encryptUserPwd.toCharArray());
                } catch (StringIndexOutOfBoundsException exception) {
                    isEnterRightPwd = false;
                    controlRecoveryProcess();
                    return;
                } catch (ArrayIndexOutOfBoundsException exception) {
                    isEnterRightPwd = false;
                    controlRecoveryProcess();
                    return;
                }

                // Secrets are decrypted only after the password is verified, and before they are
                // written into the cfg JSON.
                configSecondCipher(userPwd);

                if (table != null) {
                    String firstRecoveryCfg = getSecondDecryptionFromCfg(table.getCfg());
                    newModel.setCfg(firstRecoveryCfg);
                    // The table is updated too, because configBackup passes this table in the
                    // intent for RouterCfgBackupActivity.
                    table.setCfg(firstRecoveryCfg);
                }
                isEnterRightPwd = true;
                controlRecoveryProcess();
            }
        }, THREAD_NAME_HANDLE_DECRYPTION).start();
    }

    /**
     * Walks the top-level keys and writes plaintext over the secrets: WanConfig.Password takes
     * newModel's password, the WifiConfig bands go through configWifiCipherToCfg, and
     * BackCfg.Password takes the verified backup password. On a parse or cast error the input
     * string is returned unchanged.
     */
    private String getSecondDecryptionFromCfg(String srcJson) {
        if (!TextUtils.isEmpty(srcJson)) {
            try {
                JSONObject jsonObject = new JSONObject(srcJson);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (CFG_WAN_CONFIG.equals(key)) {
                        jsonObject.getJSONObject(key).put(CFG_WAN_CONFIG_PPPOE_CIPHER, newModel.getPassword());
                    } else if (CFG_WIFI_CONFIG.equals(key)) {
                        configWifiCipherToCfg(jsonObject.getJSONObject(key));
                    } else if (CFG_BACKUP_CONFIG.equals(key)) {
                        jsonObject.getJSONObject(key).put(CFG_BACKUP_CIPHER_CONFIG,
                                String.valueOf(newModel.getBackupPwd()));
                    }
                }
                // Holds every replacement made, including partial ones left by the Wi-Fi helpers,
                // which catch their own exceptions.
                return jsonObject.toString();
            } catch (JSONException exception) {
                FileLogger.logError(TAG, "getSecondDecryptionFromCfg srcJson JSONException");
            } catch (ClassCastException exception) {
                FileLogger.logError(TAG, "getSecondDecryptionFromCfg srcJson ClassCastException");
            }
        }
        return srcJson;
    }

    /**
     * Changes wifiConfig in place, so the caller's jsonObject picks up the changes. The 5G, 2G and
     * 5G_2 entries each receive their matching newModel shared key, and Guest goes one level
     * deeper.
     */
    private void configWifiCipherToCfg(JSONObject wifiConfig) {
        Iterator<String> iterator = wifiConfig.keys();
        try {
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (CFG_WIFI_5G_CONFIG.equals(key)) {
                    wifiConfig.getJSONObject(key).put(CFG_WIFI_CONFIG_CIPHER, newModel.getSharedKey5G());
                } else if (CFG_WIFI_2G_CONFIG.equals(key)) {
                    wifiConfig.getJSONObject(key).put(CFG_WIFI_CONFIG_CIPHER, newModel.getSharedKey2G());
                } else if (CFG_WIFI_5G_2_CONFIG.equals(key)) {
                    wifiConfig.getJSONObject(key).put(CFG_WIFI_CONFIG_CIPHER, newModel.getSharedKey5gGame());
                } else if (CFG_GUEST_WIFI.equals(key)) {
                    Logger3.logInfo(TAG, "configWifiCipherToCfg add guest wifi");
                    configGuestWifiCipherToCfg(wifiConfig.getJSONObject(key));
                }
            }
        } catch (JSONException exception) {
            Logger3.writeLog(6, TAG,
                    Logger3.joinArgs("configWifiCipherToCfg srcJson JSONException router has not key-value"));
        } catch (ClassCastException exception) {
            Logger3.writeLog(6, TAG,
                    Logger3.joinArgs("configWifiCipherToCfg srcJson ClassCastException"));
        }
    }

    /**
     * Same pattern as configWifiCipherToCfg, one level down, using the guest shared keys for each
     * band.
     */
    private void configGuestWifiCipherToCfg(JSONObject wifiConfigGuestWifi) {
        Iterator<String> iterator = wifiConfigGuestWifi.keys();
        try {
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (CFG_WIFI_5G_CONFIG.equals(key)) {
                    wifiConfigGuestWifi.getJSONObject(key).put(CFG_WIFI_CONFIG_CIPHER, newModel.getSharedKey5gGuest());
                } else if (CFG_WIFI_2G_CONFIG.equals(key)) {
                    wifiConfigGuestWifi.getJSONObject(key).put(CFG_WIFI_CONFIG_CIPHER, newModel.getSharedKey2gGuest());
                } else if (CFG_WIFI_5G_2_CONFIG.equals(key)) {
                    wifiConfigGuestWifi.getJSONObject(key).put(CFG_WIFI_CONFIG_CIPHER, newModel.getSharedKey5g2Guest());
                }
            }
        } catch (JSONException exception) {
            Logger3.writeLog(6, TAG,
                    Logger3.joinArgs("configGuestWifiCipherToCfg srcJson JSONException router has not key-value"));
        } catch (ClassCastException exception) {
            Logger3.writeLog(6, TAG,
                    Logger3.joinArgs("configGuestWifiCipherToCfg srcJson ClassCastException"));
        }
    }

    /**
     * Applies one pattern to each non-empty secret in newModel: split "cipher,length", decrypt the
     * cipher part with the typed password and the backup salt, and keep only the first length
     * characters. When decryption returns empty, the stored form is left in place.
     */
    private void configSecondCipher(String userPwd) {
        Logger3.writeLog(4, TAG,
                Logger3.joinArgs("backupPwd userPwd start= ", System.currentTimeMillis()));
        try {
            if (!TextUtils.isEmpty(newModel.getSharedKey2G())) {
                String[] sharedKey2gArray = splitString(newModel.getSharedKey2G());
                String sharedKey2gCipherLength = sharedKey2gArray[ARRAY_INDEX_FIRST];
                int sharedKey2GCipherLength = sharedKey2gCipherLength == null ? -1 : StringUtils3.parseStringNum(
                        sharedKey2gCipherLength.toString());
                String sharedKey2gCipher = GlobalCapabilityProvider.decryptBackup(userPwd,
                        newModel.getBackupSalt(), sharedKey2gArray[ARRAY_INDEX_ZERO]);
                if (!TextUtils.isEmpty(sharedKey2gCipher)) {
                    // Example: for a stored value "Xy..,10" whose decryption yields 16 characters,
                    // the first 10 become the 2.4 GHz key.
                    newModel.setSharedKey2G(sharedKey2gCipher.substring(0, sharedKey2GCipherLength));
                }
            }
            if (!TextUtils.isEmpty(newModel.getSharedKey5G())) {
                String[] sharedKey5gArray = splitString(newModel.getSharedKey5G());
                String sharedKey5gCipherLength = sharedKey5gArray[ARRAY_INDEX_FIRST];
                int sharedKey5GCipherLength = sharedKey5gCipherLength == null ? -1 : StringUtils3.parseStringNum(
                        sharedKey5gCipherLength.toString());
                String sharedKey5gCipher = GlobalCapabilityProvider.decryptBackup(userPwd,
                        newModel.getBackupSalt(), sharedKey5gArray[ARRAY_INDEX_ZERO]);
                if (!TextUtils.isEmpty(sharedKey5gCipher)) {
                    newModel.setSharedKey5G(sharedKey5gCipher.substring(0, sharedKey5GCipherLength));
                }
            }
            if (!TextUtils.isEmpty(newModel.getPassword())) {
                String[] pwdCipherArray = splitString(newModel.getPassword());
                String pwdCipherLength = pwdCipherArray[ARRAY_INDEX_FIRST];
                int pwdCipherLengthTemp = pwdCipherLength == null ? -1 : StringUtils3.parseStringNum(
                        pwdCipherLength.toString());
                String pwdCipher = GlobalCapabilityProvider.decryptBackup(userPwd,
                        newModel.getBackupSalt(), pwdCipherArray[ARRAY_INDEX_ZERO]);
                if (!TextUtils.isEmpty(pwdCipher)) {
                    // This value is what getSecondDecryptionFromCfg writes into
                    // WanConfig.Password.
                    newModel.setPassword(pwdCipher.substring(ARRAY_INDEX_ZERO, pwdCipherLengthTemp));
                }
            }
            if (!TextUtils.isEmpty(newModel.getSharedKey5gGame())) {
                String[] sharedKey5gGameArray = splitString(newModel.getSharedKey5gGame());
                String sharedKey5gGameCipherLength = sharedKey5gGameArray[ARRAY_INDEX_FIRST];
                int sharedKey5gGameCipherLengthTemp = sharedKey5gGameCipherLength == null ? -1 :
                        StringUtils3.parseStringNum(sharedKey5gGameCipherLength.toString());
                String sharedKey5gGameCipher = GlobalCapabilityProvider.decryptBackup(userPwd,
                        newModel.getBackupSalt(), sharedKey5gGameArray[ARRAY_INDEX_ZERO]);
                if (!TextUtils.isEmpty(sharedKey5gGameCipher)) {
                    newModel.setSharedKey5gGame(sharedKey5gGameCipher.substring(0, sharedKey5gGameCipherLengthTemp));
                }
            }
            if (!TextUtils.isEmpty(newModel.getSharedKey2gGuest())) {
                String[] sharedKey2gGuestArray = splitString(newModel.getSharedKey2gGuest());
                String sharedKey2gGuestCipherLength = sharedKey2gGuestArray[ARRAY_INDEX_FIRST];
                int sharedKey2gGuestCipherLengthTemp = sharedKey2gGuestCipherLength == null ? -1 :
                        StringUtils3.parseStringNum(sharedKey2gGuestCipherLength.toString());
                Logger3.logInfo(TAG, "backupPwd sharedKeyGuest2gCipherLength = ", sharedKey2gGuestCipherLengthTemp);
                String sharedKey2gGuestCipher = GlobalCapabilityProvider.decryptBackup(userPwd,
                        newModel.getBackupSalt(), sharedKey2gGuestArray[ARRAY_INDEX_ZERO]);
                if (!TextUtils.isEmpty(sharedKey2gGuestCipher)) {
                    newModel.setSharedKey2gGuest(sharedKey2gGuestCipher.substring(0, sharedKey2gGuestCipherLengthTemp));
                }
            }
            if (!TextUtils.isEmpty(newModel.getSharedKey5gGuest())) {
                String[] sharedKey5gGuestArray = splitString(newModel.getSharedKey5gGuest());
                String sharedKey5gGuestCipherLength = sharedKey5gGuestArray[ARRAY_INDEX_FIRST];
                int sharedKey5gGuestCipherLengthTemp = sharedKey5gGuestCipherLength == null ? -1 :
                        StringUtils3.parseStringNum(sharedKey5gGuestCipherLength.toString());
                Logger3.logInfo(TAG, "backupPwd sharedKeyGuest5gCipherLength= ", sharedKey5gGuestCipherLengthTemp);
                String sharedKey5gGuestCipher = GlobalCapabilityProvider.decryptBackup(userPwd,
                        newModel.getBackupSalt(), sharedKey5gGuestArray[ARRAY_INDEX_ZERO]);
                if (!TextUtils.isEmpty(sharedKey5gGuestCipher)) {
                    newModel.setSharedKey5gGuest(sharedKey5gGuestCipher.substring(0, sharedKey5gGuestCipherLengthTemp));
                }
            }
            if (!TextUtils.isEmpty(newModel.getSharedKey5g2Guest())) {
                String[] sharedKey5g2GuestArray = splitString(newModel.getSharedKey5g2Guest());
                String sharedKey5g2GuestCipherLength = sharedKey5g2GuestArray[ARRAY_INDEX_FIRST];
                int sharedKey5g2GuestCipherLengthTemp = sharedKey5g2GuestCipherLength == null ? -1 :
                        StringUtils3.parseStringNum(sharedKey5g2GuestCipherLength.toString());
                String sharedKey5g2GuestCipher = GlobalCapabilityProvider.decryptBackup(userPwd,
                        newModel.getBackupSalt(), sharedKey5g2GuestArray[ARRAY_INDEX_ZERO]);
                if (!TextUtils.isEmpty(sharedKey5g2GuestCipher)) {
                    newModel.setSharedKey5g2Guest(sharedKey5g2GuestCipher.substring(0, sharedKey5g2GuestCipherLengthTemp));
                }
            }
            Logger3.logInfo(TAG, "backupPwd userPwd end= ", System.currentTimeMillis());
        }catch (StringIndexOutOfBoundsException exception) {
            Logger3.writeLog(6, TAG,
                    Logger3.joinArgs("router wifi cipher string length less than cipher[1] length"));
        }catch (ArrayIndexOutOfBoundsException exception) {
            Logger3.writeLog(6, TAG,
                    Logger3.joinArgs("router wifi cipher[] length less than 2"));
        }
    }

    /**
     * Copies each top-level key of dest into src. Values go in as strings through optString, so
     * {"a":1,"b":2} merged with {"b":3} becomes {"a":1,"b":"3"}. If either input is empty, the
     * other is returned. On a parse error src is returned.
     */
    private String combineJson(String src, String dest) {
        if (TextUtils.isEmpty(src)) {
            return dest;
        }
        if (TextUtils.isEmpty(dest)) {
            return src;
        }
        try {
            JSONObject srcJson = new JSONObject(src);
            JSONObject destJson = new JSONObject(dest);
            Iterator<String> iterator = destJson.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                srcJson.put(key, destJson.optString(key));
            }
            return srcJson.toString();
        } catch (JSONException exception) {
            FileLogger.logError(TAG, "combineJson srcJson JSONException");
        } catch (ClassCastException exception) {
            FileLogger.logError(TAG, "combineJson srcJson ClassCastException");
        }
        return src;
    }

    private Map jsonToMap(String jsonStr) {
        return JsonParser.toMap(jsonStr);
    }

    /**
     * Opens DiagnoseActivity with ISFRIST set, and finishes this screen so Back does not return to
     * the password prompt.
     */
    private void jumpToOldGuide() {
        Intent intent = new Intent();
        intent.putExtra("ISFRIST", true);
        intent.setClassName(this, DiagnoseActivity.class.getName());
        startActivity(intent);
        finish();
    }

    private void configBackup(int isUserPass) {
        Logger3.writeLog(4, TAG,
                Logger3.joinArgs("configBackup isUserPass = ", isUserPass));
        RouterCfgModel configModel;
        // isUserPass 1 selects newModel, with its decrypted secrets; any other value selects
        // model.
        if (isUserPass == 1) {
            configModel = newModel;
        } else {
            configModel = model;
        }
        boolean isSupportBackupPartEncrypt = false;
        GlobalModuleSwitchIoEntityModel deviceCapability = HomeRouterUtils.getInstance().getCapacity();
        // When no capability is reported, partial backup encryption is treated as unsupported.
        if (deviceCapability != null) {
            isSupportBackupPartEncrypt = deviceCapability.isSupportBackupPartEncrypt();
        }
        Logger3.writeLog(4, TAG,
                Logger3.joinArgs("isSupportBackupPartEncrypt:", isSupportBackupPartEncrypt));
        // The callback only logs the error code. Navigation below runs right away and does not
        // wait for this response.
        entity.setRouterCfg(false,  configModel, isSupportBackupPartEncrypt, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel != null) {
                    Logger3.writeLog(4, TAG,
                            Logger3.joinArgs("configBackup recovery response = ", entityModel.errorCode));
                }
            }
        });
        Intent intent = new Intent();
        intent.putExtra("restore_cfg_table", table);
        Logger3.logInfo(TAG, "configBackup recovery table = ", table.toString());
        intent.setClass(this, RouterCfgBackupActivity.class);
        // The waiting dialog was shown by controlCheckBackupPwd. It is dismissed here before the
        // activity finishes.
        if (mWaitingDialogBase != null) {
            mWaitingDialogBase.dismiss();
        }
        startActivity(intent);
        finish();
    }

    private void initListener() {
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long interval = System.currentTimeMillis() - clickTime;
                // An interval of exactly 0 is not throttled. Before any empty submission clickTime
                // is 0, so the interval is large and the tap goes through.
                if (interval > DEFAULT_CLICK_LIMIT_TIME && interval < CLICK_LIMIT_TIME) {
                    return;
                }
                Logger3.writeLog(4, TAG,
                        Logger3.joinArgs("get hwId = ", CommonLibUtils.formatStringByStar(hwId)));
                String clonePwd = enablePwdEdit.getText().toString();
                if (TextUtils.isEmpty(clonePwd)) {
                    ToastUtil.showShortToast(BackupRecoveryPwdActivity.this, getResources()
                            .getString(R.string.cfg_backup_empty_clone_pwd));
                    clickTime = System.currentTimeMillis();
                    return;
                }
                controlCheckBackupPwd(clonePwd);
            }
        });
        initCheckListener();
    }

    /**
     * Any localBackup value other than empty or "1" counts as a remote backup, which needs
     * decryption.
     */
    private boolean isLocalBackup() {
        if (TextUtils.isEmpty(table.getLocalBackup())) {
            return true;
        }
        if (LOCAL_BACKUP.equals(table.getLocalBackup())) {
            return true;
        }
        return false;
    }

    private void controlCheckBackupPwd(String clonePwd) {
        Logger3.writeLog(4, TAG,
                Logger3.joinArgs("---isLocalBackup() = ", (isLocalBackup())));
        if (!isLocalBackup()) {
            // A remote backup with no stored backup password is restored at once, and the typed
            // text is not checked.
            if (newModel.getBackupPwd() != null) {
                Logger3.writeLog(4, TAG,
                        Logger3.joinArgs("controlCheckBackupPwd "));
                showWaitingDialogBase(getResources().getString(R.string.check_backup_pwd));
                checkUserPwdAndControlRecovery(clonePwd);
            } else {
                Logger3.writeLog(4, TAG,
                        Logger3.joinArgs("user not enter pwd "));
                configBackup(ARRAY_INDEX_FIRST);
                manager.deleteForHwId(hwId);
            }
        } else {
            Logger3.writeLog(4, TAG,
                    Logger3.joinArgs("controlCheckBackupPwd local check"));
            // A local backup is checked by a plain string comparison with the stored password, and
            // no decryption is done.
            if (model != null && model.getBackupPwd() != null
                    && TextUtils.equals(clonePwd, String.valueOf(model.getBackupPwd()))) {
                showWaitingDialogBase(getResources().getString(R.string.check_backup_pwd));
                configBackup(ARRAY_INDEX_ZERO);
                // A successful check clears this hwId's failure record, so the count starts again
                // at the next failure.
                manager.deleteForHwId(hwId);
            } else {
                checkBackupPwdFail();
            }
        }
        // Runs on every branch, while a remote check may still be running on its worker thread
        // with its own copy of the string.
        clearPwd(clonePwd);
    }

    private void controlRecoveryProcess() {
        // Posts to the UI thread because the dialogs, views and startActivity calls below must run
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isEnterRightPwd) {
                    // On failure the waiting dialog is dismissed here. On success configBackup
                    // dismisses it.
                    dismissWaitingDialogBase();
                    checkBackupPwdFail();
                    return;
                }
                configBackup(ARRAY_INDEX_FIRST);
                manager.deleteForHwId(hwId);
            }
        });
    }

    /**
     * Trace with no record: enterCount 0, a record with count 1 is inserted, and the message shows
     * 2 tries left. Record 1 becomes 2 and shows 1 left. Record 2 reaches the limit, is saved as
     * 3, and the dialog appears.
     */
    private void checkBackupPwdFail() {
        PwdErrorRecord record = manager.getForHwId(hwId);
        if (record != null) {
            enterCount = record.limitCount;
        } else {
            enterCount = INIT_ERROR_COUNT;
        }
        if (enterCount >= ERROR_COUNT - ERROR_COUNT_LIMIT) {
            backupPwdError.setVisibility(View.GONE);
            // Written before showErrorDialog, because builderTable raises enterCount to the value
            // the dialog message shows.
            manager.updateForHwId(builderTable());
            showErrorDialog();
        } else {
            if (record != null) {
                manager.updateForHwId(builderTable());
            } else {
                manager.insert(builderTable());
            }
            updateErrorView(enterCount);
        }
        Logger3.writeLog(4, TAG,
                Logger3.joinArgs("enterCount = ", enterCount));
    }

    /**
     * The dialog is cancelable. Dismissing it leaves the user here, and the next failure shows it
     * again because the stored count stays at or above 2.
     */
    private void showErrorDialog() {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(R.string.router_recovery_pwd_error);
        builder.setMessage(String.format(Locale.ROOT,
                getResources().getString(R.string.router_recovery_count_limit), enterCount, ERROR_COUNT_LIMIT_TIME));
        builder.setPositiveButton(R.string.cfg_backup_wan_modify_isp_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The activity is finished inside jumpToOldGuide, then the dialog is dismissed.
                jumpToOldGuide();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void initCheckListener() {
        pwdHintCheck.setOnCheckedChangeListener(new ShowPwOnCheckedChangeListener());
    }

    /**
     * Switches the password field between visible and masked input. Changing the input type can
     * move the cursor, so the selection is then put at the end of the text.
     */
    class ShowPwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isSelect) {
            if (isSelect) {
                enablePwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                enablePwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            Editable editable = enablePwdEdit.getEditableText();
            if (editable != null) {
                Selection.setSelection(editable, editable.length());
            }
        }
    }

    /**
     * Raises the enterCount field as a side effect, so callers read the new total afterwards. A
     * null hwId is stored as "", and limitTime records when this failure happened.
     */
    private PwdErrorRecord builderTable() {
        PwdErrorRecord record = new PwdErrorRecord();
        enterCount++;
        record.limitCount = enterCount;
        record.hwId = hwId == null ? "" : hwId;
        record.limitTime = System.currentTimeMillis();
        return record;
    }

    private void updateErrorView(int enterCount) {
        backupPwdError.setVisibility(View.VISIBLE);
        // Shows the remaining tries as ERROR_COUNT minus the already raised count. After the first
        // failure that is 3 - 1 = 2.
        backupPwdError.setText(getString(R.string.router_backup_recovery_pwd_error, ERROR_COUNT - enterCount));
    }
}
