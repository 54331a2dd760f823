/*
 * Input-change callback for the family-name edit dialog that shows a short toast saying the name
 * must not contain blanks; the activity reference it stores is not read.
 */
package com.huawei.smarthome.homepage.activity;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;

final class BlankNameListener implements EditTextDialogFragment.OnInputChangeListener
{
    final HomeManageActivity activity;

    BlankNameListener(HomeManageActivity activity)
    {
        this.activity = activity;
    }

    public final void onInputChanged()
    {
        ToastUtil.showShortToastById(R.string.smarthome_activity_home_mange_name_not_contains_blank);
    }
}
