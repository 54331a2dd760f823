package com.huawei.mw.plugin.settings.activity;

import android.text.TextUtils;

import cafebabe.CommonScramInfoUtil;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Decrypts a password from a sensitive-info response using the nonce and salt, then shows it for
 * the band named by wifiTag.
 */
final class WifiSingleDecryptPasswordTask implements Runnable {
    final WifiBasicSettingsIoEntityModel.WifiBasicItem item;
    final String nonce;
    final BaseEntityModel response;
    final String salt;
    final String wifiTag;
    final WifiSingleSettingActivity activity;
    
    WifiSingleDecryptPasswordTask(final WifiSingleSettingActivity activity, final BaseEntityModel response, final String nonce, final String salt, final String wifiTag, final WifiBasicSettingsIoEntityModel.WifiBasicItem item) {
        super();
        this.activity = activity;
        this.response = response;
        this.nonce = nonce;
        this.salt = salt;
        this.wifiTag = wifiTag;
        this.item = item;
    }
    
    @Override
    public final void run() {
        // The cast requires a SensitiveInfoResponseEntityModel; any other type throws
        // ClassCastException.
        final String decryptWifiPassword = CommonScramInfoUtil.decryptWifiPassword(this.nonce, this.salt, (SensitiveInfoResponseEntityModel)this.response);
        // A null or empty result leaves the fields, views and item unchanged.
        if (!TextUtils.isEmpty(decryptWifiPassword)) {
            // Tags are matched exactly: "2gwifi", "5gwifi" and "5gwifi_2".
            if ("2gwifi".equals(this.wifiTag)) {
                this.activity.password2g = decryptWifiPassword;
                this.activity.password2gEdit.setText(decryptWifiPassword);
            }
            else if ("5gwifi".equals(this.wifiTag)) {
                this.activity.password5g = decryptWifiPassword;
                this.activity.password5gEdit.setText(decryptWifiPassword);
            }
            else if ("5gwifi_2".equals(this.wifiTag)) {
                this.activity.preSharedKey5gGame = decryptWifiPassword;
                this.activity.password5gGame.setText(decryptWifiPassword);
            }
            // The item is updated for any tag, even one that matches no branch above.
            this.item.setWpaPreSharedKey(decryptWifiPassword);
        }
    }
}
