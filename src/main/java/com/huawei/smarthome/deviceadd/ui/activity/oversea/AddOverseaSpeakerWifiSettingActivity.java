/*
 * Collects the Wi-Fi SSID and password for a speaker's first network setup and moves on to the
 * speaker verify-code page. Remembered passwords are stored under a "wifi-" + SSID key. HexCipher
 * is used in global or oversea regions, and AES elsewhere. An AES entry read in those regions is
 * re-saved in HexCipher form. The shared SpeakerBleRegister is fetched on resume, and its
 * registration is stopped when the user backs out or the hotspot step finishes.
 */
package com.huawei.smarthome.deviceadd.ui.activity.oversea;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import cafebabe.AppContextHolder;
import cafebabe.HexCipher;
import cafebabe.IconUtils;
import cafebabe.SpeakerBleRegister;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceWifiSettingActivity;

/**
 * 蓝牙音响首次配网 SSID/PW 输入页面
 *
 */
public class AddOverseaSpeakerWifiSettingActivity extends AddDeviceWifiSettingActivity {
    private static final String TAG = AddOverseaSpeakerWifiSettingActivity.class.getSimpleName();

    /**
     * Fetched lazily in onResume, so it is null until the first resume.
     */
    SpeakerBleRegister speakerManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView imageView = findViewById(R.id.device_info_img);
        // Picks the device image by product id, with the router drawable as the given default.
        IconUtils.setOverseaCommonImage(imageView, getProductId(), R.drawable.ic_router_equi);
    }

    @Override
    public final void proceedToNextStep(String ssid, String password) {
        Intent intent = createWifiConnectIntent(ssid, password);
        // The next step always goes to the speaker verify page, carrying whatever
        // createWifiConnectIntent put on the intent.
        intent.setClassName(getPackageName(), AddOverseaSpeakerVerifyActivity.class.getName());
        startIntentActivity(intent);
    }

    @Override
    public String getSupportRegion() {
        return "OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public final void saveWifiMap(String ssid, String encryValue) {
        CheckBox cb = (CheckBox) findViewById(R.id.remind_cb);
        boolean isChecked = cb.isChecked();
        // Key per SSID, so an SSID of "Home" uses the key "wifi-Home".
        String wifiKey = "wifi-" + ssid;
        if ( isChecked ) {
            // An empty value is not saved, and any earlier entry for this SSID is left as it was.
            if (!TextUtils.isEmpty(encryValue)) {
                String password;
                if (CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaRegion()) {
                    password = HexCipher.encrypt(encryValue);
                } else {
                    password = AesCryptUtils.aesEncrypt(encryValue);
                }
                DataBaseApi.setInternalStorage(wifiKey, password);
            }
        } else {
            // When unchecked, an existing entry is overwritten with an empty string; an absent or
            // empty entry is not written.
            String wifi = DataBaseApi.getInternalStorage(wifiKey);
            if (!TextUtils.isEmpty(wifi)) {
                DataBaseApi.setInternalStorage(wifiKey, "");
            }
        }
    }

    @Override
    public final void loadPasswordFromDatabase(String ssid) {
        //获取缓存密码
        String secretPwd = DataBaseApi.getInternalStorage("wifi-" + ssid);
        if (!TextUtils.isEmpty(secretPwd)) {
            String pwd;
            // HexCipher is tried first; an empty result falls back to AES, and a non-empty AES
            // result is re-saved as HexCipher, so later loads succeed on the first try.
            if (CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaRegion()) {
                pwd = HexCipher.decrypt(secretPwd);
                if (TextUtils.isEmpty(pwd)) {
                    pwd = AesCryptUtils.aesDecrypt(secretPwd);
                    if (!TextUtils.isEmpty(pwd)) {
                        String finalPassword = HexCipher.encrypt(pwd);
                        DataBaseApi.setInternalStorage("wifi-" + ssid, finalPassword);
                    }
                }
            } else {
                pwd = AesCryptUtils.aesDecrypt(secretPwd);
            }
            // Receives the decrypted text, which can be empty when neither cipher gives a value.
            fillPassword(pwd);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (speakerManager == null) {
            speakerManager = SpeakerBleRegister.getInstance(AppContextHolder.getAppContext());
        }
    }

    @Override
    public void onBackPressed() {
        if (speakerManager != null) {
            // Stops registration on the shared singleton before the page leaves.
            speakerManager.stopDeviceRegisterDirectly();
        }
        super.onBackPressed();
    }

    @Override
    public final void finishHotspotStep() {
        // Same stop as on back press, done before the superclass ends the hotspot step.
        if (speakerManager != null) {
            speakerManager.stopDeviceRegisterDirectly();
        }
        super.finishHotspotStep();
    }
}
