/*
 * Helper bound to one MbbMenuActivity that handles parts of its menu page. It shows or hides the
 * privacy item, decides whether to show the update manager item, checks a name's length, and puts
 * an arrow on menu text views. Every method reaches views and resources through the activity given
 * to the constructor, which rejects null, so no method checks the activity itself.
 */
package com.huawei.smarthome.hilink.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.layout.MenuLinearLayout;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.smarthome.hilink.R;

import java.text.Normalizer;
import java.util.regex.Pattern;

/**
 * mbb menu aid
 */
public class MbbMenuActivityAid {
    /**
     * Arrow floating width
     */
    private static final int ARROW_DRAWABLE_WIDTH = 12;

    /**
     * Arrow floating height
     */
    private static final int ARROW_DRAWABLE_HEIGHT = 24;

    /**
     * Accepts any characters, line breaks included, up to 64 in all. Since isNameOk rejects empty
     * names first, valid names are 1 to 64 chars long after normalisation.
     */
    private static final String CHECK_NAME_RULE = "^[\\s\\S]{0,64}$";

    private MbbMenuActivity mActivity;

    /**
     * Mbb menu aid
     */
    MbbMenuActivityAid(MbbMenuActivity mbbMenuActivity) {
        if (mbbMenuActivity == null) {
            throw new IllegalArgumentException("activity is null");
        }

        mActivity = mbbMenuActivity;
    }

    /**
     * Determine whether to access the personal data protection rule
     */
    void initPrivacyProtection(GlobalModuleSwitchIoEntityModel moduleSwitchModel) {
        View line = mActivity.findViewById(R.id.menu_line_setting_privacy_protection);
        MenuLinearLayout privacyLayout = mActivity.findViewById(R.id.setting_privacy_protection);
        // The privacy item and its divider are shown only when getGdprVersion() is 1; a null model
        // hides them.
        if (moduleSwitchModel == null || moduleSwitchModel.getGdprVersion() != 1) {
            privacyLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            privacyLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
        // The click listener is attached even when the item is hidden.
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.jumpToActivity();
            }
        });
    }

    /**
     * Is show update manager menu
     *
     * @param moduleSwitchModel module switch model
     * @return need show return true, otherwise false
     */
    boolean isShowUpdateManagerMenu(GlobalModuleSwitchIoEntityModel moduleSwitchModel) {
        // True only when the model exists and getHilinkOnlineUpdateEnabled() is not 1, so a null
        // model always hides the menu.
        boolean hilinkUpdateEnabled = moduleSwitchModel != null
                && moduleSwitchModel.getHilinkOnlineUpdateEnabled() != 1;
        boolean isAutoUpdateConfig = CommonLibUtils.isEquals("True",
                EntityCache.getConfigValue("mbb_is_support_auto_update_config"));
        // Auto update configured, or forced update enabled by the module switch
        boolean forceUpdateEnabled = isAutoUpdateConfig || (moduleSwitchModel != null
                && moduleSwitchModel.getForceUpdateEnabled() == 1);
        // For example, flag 0 with the auto-update config "True" shows the menu, while flag 1
        // hides it whatever the other values are.
        return hilinkUpdateEnabled && forceUpdateEnabled;
    }

    /**
     * Judge name format
     *
     * @param name need judge name
     * @return true if name valid
     */
    boolean isNameOk(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // NFKC folds compatibility characters before the length check. For example, a fullwidth
        // letter becomes its plain form and a ligature can become two characters, which changes
        // the length being counted.
        String normalizeResult = Normalizer.normalize(name, Normalizer.Form.NFKC);
        return Pattern.compile(CHECK_NAME_RULE).matcher(normalizeResult).matches();
    }

    /**
     * Init menu arrow
     *
     * @param idItems int[] idItems
     */
    void initMenuArrow(int[] idItems) {
        if (idItems == null) {
            return;
        }
        // Ids that do not resolve to a view are skipped.
        for (int id: idItems) {
            TextView tv = mActivity.findViewById(id);
            if (tv == null) {
                continue;
            }
            setArrowDrawable(tv);
        }
    }

    private void setArrowDrawable(TextView textView) {
        Drawable arrowDrawable = mActivity.getResources().getDrawable(R.drawable.ic_mbb_right_arrow);
        // Bounds are 12 x 24 dp converted to pixels; setCompoundDrawables draws a drawable only
        // with bounds already set.
        arrowDrawable.setBounds(0, 0, CommonLibUtils.dip2px(mActivity, ARROW_DRAWABLE_WIDTH),
                CommonLibUtils.dip2px(mActivity, ARROW_DRAWABLE_HEIGHT));
        // For right-to-left languages the arrow goes on the left edge, otherwise on the right, so
        // it always sits at the end side of the text.
        if (CommonLibUtils.isRTLLanguage()) {
            textView.setCompoundDrawables(arrowDrawable, null, null, null);
        } else {
            textView.setCompoundDrawables(null, null, arrowDrawable, null);
        }
    }
}
