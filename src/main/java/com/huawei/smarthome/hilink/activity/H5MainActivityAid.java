/*
 * Helper bound to one H5MainActivity. It triggers the device update check only when that activity
 * is in front, and decides GDPR support differently for MBB devices and for others. It also builds
 * the privacy/EULA link text and turns a privacy-policy response into a new request model carrying
 * the approve value and a license code.
 */
package com.huawei.smarthome.hilink.activity;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.DeviceCacheUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * H5MainActivity assistance class.
 */
public class H5MainActivityAid {
    private static final String TAG = "H5MainActivityAid";
    private static final int UPDATE_OK = 1; // 有更新
    private static final int UPDATE_FAIL = 0; // 无更新
    private static final int LICENCE_OK = 0; // User agreement version is up to date.
    private static final int LICENCE_EULA = 1; // There is a new version of the user agreement.
    private static final int LICENCE_PRIVACY = 2; // New version of privacy policy.
    /**
     * Sent as the approve value in every model built by getPrivacyPolicyEntityModel.
     */
    private static final int APPROVE = 2; // 保留参数

    private H5MainActivity mActivity;

    /**
     * A null activity is rejected here so that the other methods can use mActivity without checks.
     */
    H5MainActivityAid(H5MainActivity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity is null");
        }
        mActivity = activity;
    }

    void startCheckDeviceUpdate() {
        // 不是可视化界面无需升级
        String currentActivity = CommonLibUtils.getCurrentActivityClassName(mActivity);
        if ("com.huawei.smarthome.hilink.activity.H5MainActivity".equals(currentActivity)) {
            mActivity.sendDeviceUpdateMessage();
        }
    }

    boolean isDeviceIsSupportGdpr() {
        // MBB devices read the cached module-switch model and need gdprEnabled equal to 1. A
        // missing cache entry or another model type gives false. Other devices use the global
        // capability, where null gives false.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            BaseEntityModel deviceCapModel = DeviceCacheUtils.getModel("module-switch");
            return (deviceCapModel instanceof GlobalModuleSwitchIoEntityModel)
                    && ((GlobalModuleSwitchIoEntityModel) deviceCapModel).getGdprEnabled() == 1;
        } else {
            GlobalModuleSwitchIoEntityModel model = GlobalCapabilityProvider.getCapability();
            return model != null && model.isSupportGdpr();
        }
    }

    /**
     * Fills the content string with two underlined anchors, with href values "userprotocol" and
     * "privacy". Locale.ROOT keeps the markup itself unlocalized.
     */
    String getPrivacyAndEulaString() {
        return mActivity.getString(R.string.IDS_plugin_setting_privacy_and_eula_content,
            String.format(Locale.ROOT,
                "<a href=\"userprotocol\"><u>%1$s</u></a>", mActivity.getString(R.string.IDS_plugin_setting_eula)),
            String.format(Locale.ROOT, "<a href=\"privacy\"><u>%1$s</u></a>",
                mActivity.getString(R.string.IDS_plugin_skytone_privacy_title)));
    }

    /**
     * Maps privacy 1 with EULA 0 to license 2, privacy 0 with EULA 1 to license 1, and both 1 to
     * license 0. Any other pair, or a model of another type, leaves the license unset while
     * approve is still 2.
     */
    PrivacyPolicyEntityModel getPrivacyPolicyEntityModel(BaseEntityModel model) {
        PrivacyPolicyEntityModel privacyPolicyEntityModel = new PrivacyPolicyEntityModel();
        privacyPolicyEntityModel.setApprove(APPROVE);
        if (model instanceof PrivacyPolicyEntityModel) {
            PrivacyPolicyEntityModel responseModel = (PrivacyPolicyEntityModel) model;
            int privacyCode = responseModel.getIsPrivacyPolicyUpdate();
            int eulaCode = responseModel.getIsEulaUpdate();
            if (privacyCode == UPDATE_OK && eulaCode == UPDATE_FAIL) {
                privacyPolicyEntityModel.setLicense(LICENCE_PRIVACY);
            } else if (privacyCode == UPDATE_FAIL && eulaCode == UPDATE_OK) {
                privacyPolicyEntityModel.setLicense(LICENCE_EULA);
            } else if (privacyCode == UPDATE_OK && eulaCode == UPDATE_OK) {
                privacyPolicyEntityModel.setLicense(LICENCE_OK);
            }
        }
        return privacyPolicyEntityModel;
    }
}
