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
final class WifiSingleSettingActivity$52 implements Runnable {
    final WifiBasicSettingsIoEntityModel.WifiBasicItem val$item;
    final String val$nonce;
    final BaseEntityModel val$response;
    final String val$salt;
    final String val$wifiTag;
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$52(final WifiSingleSettingActivity this$0, final BaseEntityModel val$response, final String val$nonce, final String val$salt, final String val$wifiTag, final WifiBasicSettingsIoEntityModel.WifiBasicItem val$item) {
        super();
        this.this$0 = this$0;
        this.val$response = val$response;
        this.val$nonce = val$nonce;
        this.val$salt = val$salt;
        this.val$wifiTag = val$wifiTag;
        this.val$item = val$item;
    }
    
    @Override
    public final void run() {
        // The cast requires a SensitiveInfoResponseEntityModel; any other type throws
        // ClassCastException.
        final String decryptWifiPassword = CommonScramInfoUtil.decryptWifiPassword(this.val$nonce, this.val$salt, (SensitiveInfoResponseEntityModel)this.val$response);
        // A null or empty result leaves the fields, views and item unchanged.
        if (!TextUtils.isEmpty(decryptWifiPassword)) {
            // Tags are matched exactly: "2gwifi", "5gwifi" and "5gwifi_2".
            if ("2gwifi".equals(this.val$wifiTag)) {
                this.this$0.password2g = decryptWifiPassword;
                this.this$0.password2gEdit.setText(decryptWifiPassword);
            }
            else if ("5gwifi".equals(this.val$wifiTag)) {
                this.this$0.password5g = decryptWifiPassword;
                this.this$0.password5gEdit.setText(decryptWifiPassword);
            }
            else if ("5gwifi_2".equals(this.val$wifiTag)) {
                this.this$0.preSharedKey5gGame = decryptWifiPassword;
                this.this$0.password5gGame.setText(decryptWifiPassword);
            }
            // The item is updated for any tag, even one that matches no branch above.
            this.val$item.setWpaPreSharedKey(decryptWifiPassword);
        }
    }
}
