/*
 * Checks the text returned by the family-name edit dialog, and shows the name on screen and saves
 * it in the background only if every check passes. An empty name, an over-length name, invalid
 * characters, no network or an intercepted operation each stop the flow before anything changes.
 */
package com.huawei.smarthome.homepage.activity;

import android.text.TextUtils;

import cafebabe.BackgroundExecutor;
import cafebabe.SceneRecommendHelper;
import cafebabe.LocaleUtil;
import cafebabe.TextResultListener;
import cafebabe.AppContextHolder;
import cafebabe.IconUtils;
import cafebabe.OperateInterceptor;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

final class FamilyNameResultListener implements TextResultListener
{
    final HomeManageActivity activity;

    FamilyNameResultListener(HomeManageActivity activity)
    {
        this.activity = activity;
    }

    public final void onResult(String result)
    {
        // The checks run in order, so an empty name gets the empty-name toast before length is
        // checked; a 19-character name fails the length check against the limit of 18.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showShortToastById(R.string.smarthome_activity_home_mange_name_not_empty);
        } else if (result.length() > HomeManageActivity.MAX_FAMILY_NUMBER) {
            ToastUtil.showAppShortToast(String.format(LocaleUtil.getLocale(), activity.getResources().getString(R.string.add_room_name_length_limit), Integer.valueOf(HomeManageActivity.MAX_FAMILY_NUMBER)));
        } else if (IconUtils.containsInvalidChars(result)) {
            // name rejected, nothing is saved
        } else {
            if (!SceneRecommendHelper.isNetworkAvailable(AppContextHolder.getAppContext())) {
                ToastUtil.showShortToast(AppContextHolder.getAppContext(), activity.getString(R.string.msg_no_network));
            } else if (OperateInterceptor.isInterceptOperate(AppContextHolder.getAppContext(), false)) {
                // operation intercepted, nothing is saved
            } else {
                // The name row and title are updated before the save task is queued; titleChanged
                // makes onBackPressed return the new title to the caller.
                activity.homeNameValue.setText(result);
                activity.appBar.setTitle(result);
                activity.titleChanged = true;
                BackgroundExecutor.execute(new SaveFamilyNameTask(activity, result));
            }
        }
    }
}
