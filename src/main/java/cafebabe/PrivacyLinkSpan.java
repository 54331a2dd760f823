/*
 * Link span for privacy and EULA update text. It draws in the given color without an underline,
 * and on click opens the page that matches a PrivacyPolicyEntityModel's update flags through
 * HomeRouterUtils. A click does nothing unless the entity device type is HOME and the model is a
 * PrivacyPolicyEntityModel.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

public final class PrivacyLinkSpan extends ClickableSpan {
    final HomeRouterUtils homeRouterUtils;
    final BaseEntityModel model;
    final Activity activity;
    /**
     * Its URL string is passed as the link type to openPolicyPage, which acts only on "privacy" or
     * "userprotocol".
     */
    final URLSpan url;
    final int textColor;

    public PrivacyLinkSpan(HomeRouterUtils router, BaseEntityModel baseEntityModel, Activity activity, URLSpan urlSpan, int color) {
        homeRouterUtils = router;
        model = baseEntityModel;
        this.activity = activity;
        url = urlSpan;
        textColor = color;
    }

    @Override
    public final void onClick(View view) {
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME) {
            return;
        }
        if (model instanceof PrivacyPolicyEntityModel) {
            PrivacyPolicyEntityModel privacyPolicyEntityModel = (PrivacyPolicyEntityModel) model;
            int isPrivacyPolicyUpdate = privacyPolicyEntityModel.getIsPrivacyPolicyUpdate();
            int isEulaUpdate = privacyPolicyEntityModel.getIsEulaUpdate();
            // Only the privacy policy changed: remotely the cloud privacy notice opens, locally
            // the model's URL does, and openRouterWebPage prefixes it with the base URL.
            if (isPrivacyPolicyUpdate == 1 && isEulaUpdate != 1) {
                if (!HomeDeviceManager.isbLocal()) {
                    HomeRouterUtils.openRouterWebPage(activity, HomeRouterUtils.getPrivacyNoticeUrl(),
                            activity.getString(R.string.policy_elua_update_content_policy));
                    return;
                }
                HomeRouterUtils.openRouterWebPage(activity, privacyPolicyEntityModel.getPrivacyPolicyUrl(),
                        activity.getString(R.string.policy_elua_update_content_policy));
                return;
            }
            // Only the EULA changed; it is handled the same way with the EULA URLs.
            if (isPrivacyPolicyUpdate != 1 && isEulaUpdate == 1) {
                if (!HomeDeviceManager.isbLocal()) {
                    HomeRouterUtils.openRouterWebPage(activity, HomeRouterUtils.getEulaUrl(),
                            activity.getString(R.string.IDS_plugin_setting_eula));
                    return;
                }
                HomeRouterUtils.openRouterWebPage(activity, privacyPolicyEntityModel.getEulaUrl(),
                        activity.getString(R.string.IDS_plugin_setting_eula));
                return;
            }
            // Both changed, since the one-sided cases were taken above, so the span's URL string
            // decides which of the two pages opens.
            if (isPrivacyPolicyUpdate == 1) {
                HomeRouterUtils.openPolicyPage(activity, url.getURL(), privacyPolicyEntityModel.getPrivacyPolicyUrl(),
                        privacyPolicyEntityModel.getEulaUrl());
                return;
            }
            // Neither flag is 1, so no page opens.
            Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("url is null"));
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Link text keeps the color given at construction and drops the underline ClickableSpan
        // draws by default.
        textPaint.setColor(textColor);
        textPaint.setUnderlineText(false);
    }
}
