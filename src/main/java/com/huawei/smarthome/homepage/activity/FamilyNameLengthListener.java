/*
 * Input-change callback for the family-name edit dialog that shows a toast stating the name-length
 * limit.
 */
package com.huawei.smarthome.homepage.activity;

import cafebabe.LocaleUtil;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;

final class FamilyNameLengthListener implements EditTextDialogFragment.OnInputChangeListener
{
    final HomeManageActivity activity;

    FamilyNameLengthListener(HomeManageActivity activity)
    {
        this.activity = activity;
    }

    public final void onInputChanged()
    {
        // The limit message is formatted with the app locale and MAX_FAMILY_NUMBER, so with its
        // value of 18 the placeholder receives 18; FamilyNameResultListener builds the same
        // message.
        ToastUtil.showAppShortToast(
                String.format(LocaleUtil.getLocale(),
                        activity.getResources().getString(
                                R.string.add_room_name_length_limit), Integer
                                .valueOf(HomeManageActivity.MAX_FAMILY_NUMBER)));
    }
}
