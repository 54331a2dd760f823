/*
 * Turns an NFC tag carrying a Wi-Fi Simple Config record ("application/vnd.wfa.wsc") into a Wi-Fi
 * connection. An intent from the tag comes in through initComplete or onNewIntent and goes to
 * handleNfcIntent, which takes the first record's payload and has parseNdefPayload fill mSsid,
 * mSsidMode and mCipher. Unless the phone is already on that SSID, it switches Wi-Fi on, starts a
 * 40-second failure timer that also shows the waiting dialog, and runs WifiConnectTask on a
 * background thread. That task creates or updates the network configuration. handleWifiConnected,
 * timeoutDismissTask and onDestroy share connectTimer to stop the timeout once the outcome is
 * known.
 */
package com.huawei.mw.plugin.settings.activity;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.BadParcelableException;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.FeatureSupport;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.settings.R;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NfcConnectActivity extends HiLinkBaseActivity {
    private static final String TAG = "NfcConnectActivity";
    private static boolean nfcConnecting = false;
    /**
     * Null when the device has no NFC hardware; every later NFC call checks for that first.
     */
    NfcAdapter nfcAdapter = null;
    private PendingIntent pendingIntent = null;
    private WifiAdmin mWifiAdmin = null;
    private String mSsid = "";
    private String mCipher = "";
    private String mSsidMode = "";
    private Timer connectTimer = null;
    private Handler mHandler = new Handler();
    /**
     * Payload of the first record of the first NDEF message, reset per intent so a failed read
     * never reuses an older tag's bytes.
     */
    private byte[] ndefPayload = null;
    /**
     * Bound to the NFC-disabled dialog's negative button: closing it ends the activity, because
     * without NFC it has nothing to do.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int whichButton) {
            if (dialog != null) {
                dialog.dismiss();
                finish();
            }
        }
    };
    /**
     * Opens the system NFC settings screen and leaves this activity open, so its onResume runs
     * again when the user returns.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int whichButton) {
            if (dialog != null) {
                dialog.dismiss();
                Intent nfcSettings = new Intent("android.settings.NFC_SETTINGS");
                startActivity(nfcSettings);
            }
        }
    };
    /**
     * Posted to the main thread by WifiConnectTask when the target SSID is already connected: it
     * cancels the pending 40-second failure task and closes the waiting dialog.
     */
    private Runnable timeoutDismissTask = new Runnable() {
        @Override
        public final void run() {
            if (connectTimer != null) {
                connectTimer.cancel();
                connectTimer = null;
            }
            dismissWaitingDialogBase();
        }
    };
    private Runnable finishTask = new Runnable() {
        @Override
        public final void run() {
            finish();
        }
    };

    @Override
    public void initView() {
        mPageTag = TAG;
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"initView"}));
        setContentView(R.layout.nfc_connect);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // Three outcomes: no adapter only logs, a user who has not yet agreed gets the
        // authorization dialog, and an agreed user with NFC off goes straight to the enable
        // dialog.
        if (nfcAdapter == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"mNfcAdapter == null"}));
        } else if (!SharedPreferencesUtil.getBooleanSharedPre(this, "key_nfc_authorize", false)) {
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    getString(R.string.IDS_mbb_plugin_setting_nfc_authorize),
                    new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Declining authorization always ends the activity, and the flag stays false,
                    // so the prompt appears again on the next launch.
                    finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // The flag is stored before the NFC check, so the authorization prompt is not
                    // shown again even if the user then declines to enable NFC.
                    SharedPreferencesUtil.setBooleanSharedPre(NfcConnectActivity.this, "key_nfc_authorize", true);
                    if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
                        showNfcEnableDialog();
                    }
                }
            });
            if (mConfirmDialogBase != null) {
                mConfirmDialogBase.setMessageGravity(3);
            }
            showConfirmDialogBase();
        } else if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
            showNfcEnableDialog();
        }
        // The PendingIntent targets this same activity class, so tags caught by foreground
        // dispatch come back through onNewIntent instead of starting a new screen.
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()), 0);
        mWifiAdmin = WifiAdmin.getInstance(this);
    }

    @Override
    public void initComplete() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"initComplete() "}));
        // Handles the intent that launched the activity, for example when the system opened it for
        // a scanned tag.
        handleNfcIntent(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // Null filters and tech lists make Android send every discovered tag to this activity
            // while it is in the foreground.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Android requires foreground dispatch to be turned off before the activity leaves the
            // foreground, so it is paired with onResume.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"onNewIntent"}));
        handleNfcIntent(intent);
        super.onNewIntent(intent);
    }

    private void handleNfcIntent(Intent intent) {
        if (intent == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[] {"intent==null"}));
        } else if (isWaitingDialogShowingBase()) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"waitingDialog is showing"}));
        } else if (intent.getType() != null && "application/vnd.wfa.wsc".equals(intent.getType())) {
            FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs(new Object[] {"getIntentDataToConnectWifi---intent.getType() != null"}));
            ndefPayload = null;
            try {
                Parcelable[] rawMsgs = intent.getParcelableArrayExtra("android.nfc.extra.NDEF_MESSAGES");
                // Each guard returns early, leaving ndefPayload null, when the message array, the
                // records or the first record is missing.
                if (rawMsgs == null || rawMsgs.length <= 0) {
                    FileLogger.logWarn(TAG, "rawMsgs==null");
                    return;
                }
                NdefMessage ndefMessage = (NdefMessage) rawMsgs[0];
                if (ndefMessage == null || ndefMessage.getRecords() == null || ndefMessage.getRecords().length <= 0) {
                    FileLogger.logWarn(TAG, "msg==null");
                    return;
                }
                NdefRecord ndefCardRecord = ndefMessage.getRecords()[0];
                if (ndefCardRecord == null) {
                    FileLogger.logWarn(TAG, "cardRecord==null");
                    return;
                }
                ndefPayload = ndefCardRecord.getPayload();
            } catch (ClassCastException | IllegalArgumentException localClassCastException) {
                FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs(new Object[] {"getIntentDataToConnectWifi", localClassCastException.toString()}));
            } catch (BadParcelableException bpeException) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"intent.getParcelableArrayExtra failed"}));
            }
            // A failed parse and a payload that was never read end the same way, logged and
            // ignored, with the activity left open.
            if (ndefPayload == null || !parseNdefPayload()) {
                FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs(new Object[] {"mMessages is null or get wifi info fail !"}));
            } else if (isConnectedToSsid(this)) {
                FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs(new Object[] {"current network is newest, return"}));
                // Already on the tag's network, so the activity just closes after 2 seconds.
                mHandler.postDelayed(finishTask, 2000L);
            } else {
                // The order matters: Wi-Fi is switched on and the current network dropped before
                // the timer and waiting dialog start, and the dialog must be showing before the
                // worker runs so repeated taps are blocked.
                checkAndEnableWifi();
                SharedPreferencesUtil.setStringSharedPre(this, "device_type", "MBB");
                mWifiAdmin.disableCurrentNetwork();
                startConnectTimer();
                nfcConnecting = true;
                ExecutorService connectExecutor = Executors.newSingleThreadExecutor();
                connectExecutor.execute(new WifiConnectTask());
                // shutdown accepts no new work but lets the queued WifiConnectTask finish, after
                // which the executor's thread ends.
                connectExecutor.shutdown();
            }
        }
    }

    /**
     * Runs off the main thread because it sleeps while Wi-Fi turns on; it reads the fields
     * parseNdefPayload filled in earlier.
     */
    final class WifiConnectTask implements Runnable {
        WifiConnectTask() {
        }

        @Override
        public final void run() {
            // Wait while Wi-Fi is enabling (2) or disabled (1)
            while ((mWifiAdmin.getWifiState() == 2
                    || mWifiAdmin.getWifiState() == 1) && !isFinishing()) {
                CommonLibUtils.threadSleep(100L);
            }
            // A finishing activity stops the attempt before any network configuration is changed.
            if (isFinishing()) {
                return;
            }
            if (isConnectedToSsid(NfcConnectActivity.this)) {
                FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs(new Object[] {"current network is newest, noneed connect"}));
                mHandler.post(timeoutDismissTask);
                mHandler.postDelayed(finishTask, 2000L);
                return;
            }
            FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs(new Object[] {"mWifiAdmin.getWifiState() = ", mWifiAdmin.getWifiState()}));
            BaseActivity.setReconnecting(true);
            int currentSsIdMode = securityModeToCode(mSsidMode);
            FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs(new Object[] {"currentSsIdMode = ", currentSsIdMode}));
            WifiConfiguration isExitConfig = mWifiAdmin.isExistConfiguration(mSsid, currentSsIdMode);
            // A new configuration is created when none exists for this SSID and security code, and
            // also whenever the key is empty, even if a matching configuration exists.
            if (isExitConfig == null || "".equals(mCipher)) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"createNetwork"}));
                WifiConfiguration wifiCfg = mWifiAdmin.createWifiInfo(mSsid, mCipher, mSsidMode);
                mWifiAdmin.applyNewConfiguration(wifiCfg);
                return;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"updateNetwork"}));
            // Writes the tag's SSID, key and mode into the existing configuration before it is
            // saved with updateNetwork.
            mWifiAdmin.getWifiConfiguration(isExitConfig, mSsid, mCipher, mSsidMode);
            boolean isEnable = true;
            int resId = isExitConfig.networkId;
            int isUpdateSuc = mWifiAdmin.getWifiManager().updateNetwork(isExitConfig);
            FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs(new Object[] {"resId ==  ", resId, "result = ", isUpdateSuc}));
            // Passing true as the second argument disables the other saved networks, so the device
            // joins this one when reconnect is called.
            boolean isEnableNetwork = mWifiAdmin.getWifiManager().enableNetwork(resId, isEnable);
            FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs(new Object[] {"----enableNetwork returned ", isEnableNetwork}));
            mWifiAdmin.getWifiManager().reconnect();
        }
    }

    /**
     * Offers to open NFC settings; declining ends the activity through mNegativeButtonClick.
     */
    final void showNfcEnableDialog() {
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.IDS_common_nfc_open_function), mNegativeButtonClick, mPositiveButtonClick);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(3);
        }
        showConfirmDialogBase();
    }

    private void checkAndEnableWifi() {
        int isWifiEnabled = mWifiAdmin.getWifiState();
        FileLogger.writeLog(Log.INFO, TAG,
            FileLogger.joinArgs(new Object[] {"checkAndEnableWifi Enter, getWifiState is: ", isWifiEnabled}));
        // Only a fully disabled state (1) triggers setWifiEnabled; a radio that is already
        // enabling is left alone, and WifiConnectTask waits for it.
        if (isWifiEnabled == 1) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"checkAndEnableWifi before"}));
            boolean resutl = mWifiAdmin.setWifiEnabled(true);
            FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs(new Object[] {"checkAndEnableWifi after, resutl is:", resutl}));
        }
    }

    @Override
    public void handleWifiConnected() {
        super.handleWifiConnected();
        setReconnecting(false);
        String nowSSID = CommonLibUtils.getCurrentSSID(this);
        // A connection to any other SSID is dropped so the device can move on to the tag's
        // network; the timeout stays armed.
        if (nowSSID.equals(mSsid)) {
            if (!isFinishing()) {
                if (connectTimer != null) {
                    connectTimer.cancel();
                    connectTimer = null;
                }
                dismissWaitingDialogBase();
                mHandler.postDelayed(finishTask, 2000L);
            }
            return;
        }
        mWifiAdmin.disableCurrentNetwork();
    }

    // Reads SSID, auth type and network key from the WSC payload at fixed offsets
    private boolean parseNdefPayload() {
        try {
            int mSsidLenSite = 17;
            if (ndefPayload.length <= mSsidLenSite) {
                FileLogger.logWarn(TAG, "IndexOutOfBoundsException one!");
                return false;
            }
            // Java bytes are signed, so a length byte above 127 reads as negative and is rejected
            // below. Example: a length byte of 4 copies SSID bytes 18 to 21, reads the auth byte
            // at 17+4+1+5 = 27 and the key length at 37, and copies key bytes from 38 on.
            int mSsidLen = ndefPayload[mSsidLenSite];
            if (mSsidLen < 0) {
                return false;
            }
            byte[] mSsidLenBuffer = new byte[mSsidLen];
            if (ndefPayload.length < mSsidLenSite + mSsidLen + 1) {
                FileLogger.logWarn(TAG, "IndexOutOfBoundsException two!");
                return false;
            }
            System.arraycopy(ndefPayload, mSsidLenSite + 1, mSsidLenBuffer, 0, mSsidLen);
            mSsid = new String(mSsidLenBuffer, "US-ASCII");
            int mSsidModeSite = mSsidLenSite + mSsidLen + 1 + 5;
            if (ndefPayload.length <= mSsidModeSite) {
                FileLogger.logWarn(TAG, "IndexOutOfBoundsException three!");
                return false;
            }
            int ssidModeCode = ndefPayload[mSsidModeSite];
            // Any auth code other than the six listed stays "NONE", which securityModeToCode turns
            // into 0.
            mSsidMode = "NONE";
            if (ssidModeCode == 1) {
                mSsidMode = "OPEN";
            } else if (ssidModeCode == 2) {
                mSsidMode = "WPAPSK";
            } else if (ssidModeCode == 4) {
                mSsidMode = "SHARE";
            } else if (ssidModeCode == 8) {
                mSsidMode = "WPA";
            } else if (ssidModeCode == 16) {
                mSsidMode = "WPA2";
            } else if (ssidModeCode == 32) {
                mSsidMode = "WPA2PSK";
            }
            int mCipherLenSite = mSsidModeSite + 10;
            if (ndefPayload.length <= mCipherLenSite) {
                FileLogger.logWarn(TAG, "IndexOutOfBoundsException four!");
                return false;
            }
            int mCipherLen = ndefPayload[mCipherLenSite];
            if (mCipherLen < 0) {
                return false;
            }
            byte[] mCipherLenBuffer = new byte[mCipherLen];
            if (ndefPayload.length < mCipherLenSite + 1 + mCipherLen) {
                FileLogger.logWarn(TAG, "IndexOutOfBoundsException five!");
                return false;
            }
            System.arraycopy(ndefPayload, mCipherLenSite + 1, mCipherLenBuffer, 0, mCipherLen);
            mCipher = new String(mCipherLenBuffer, "US-ASCII");
            // A tag with an empty key is always treated as unsecured, whatever auth code it
            // carried.
            if ("".equals(mCipher)) {
                mSsidMode = "NONE";
                return true;
            }
            return true;
        } catch (UnsupportedEncodingException encodingException) {
            FileLogger.logError(TAG, "UnsupportedEncodingException:");
            return false;
        }
    }

    private void startConnectTimer() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"checkWifiConnTimerOutBase Enter"}));
        // Showing the waiting dialog here also makes handleNfcIntent ignore further tags until the
        // dialog is closed.
        showWaitingDialogBase(getString(R.string.IDS_common_connecting));
        connectTimer = new Timer();
        addManualWifiDetect(mHandler, this);
        // After 40 seconds without handleWifiConnected or timeoutDismissTask cancelling it, the
        // user is told to connect by hand.
        connectTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                // The task runs on the Timer thread, so the dialog calls below are posted to the
                // main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitingDialogBase();
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"connect failed"}));
                        createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
                    }
                });
            }
        }, 40000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps the failure dialog from being shown after the activity is
        // destroyed.
        nfcConnecting = false;
        setReconnecting(false);
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    /**
     * True only when Wi-Fi is connected and the current SSID equals the parsed one exactly; a null
     * SSID counts as no match.
     */
    private static boolean isConnectedToSsid(NfcConnectActivity activity) {
        if (FeatureSupport.isWifiConnected(activity)) {
            String nowSSID = CommonLibUtils.getCurrentSSID(activity);
            if (nowSSID != null && nowSSID.equals(activity.mSsid)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Reduces the mode string to the code used by isExistConfiguration: "NONE" gives 0, "SHARE"
     * and "OPEN" give 1, and every other mode, such as "WPA2PSK", gives 2.
     */
    private static int securityModeToCode(String securityMode) {
        if ("NONE".equals(securityMode)) {
            return 0;
        }
        if (!"SHARE".equals(securityMode)) {
            if (!"OPEN".equals(securityMode)) {
                return 2;
            }
        }
        return 1;
    }
}
