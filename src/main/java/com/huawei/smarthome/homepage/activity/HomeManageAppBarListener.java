/*
 * App bar callbacks for the home management screen: the left icon always sets RESULT_OK with
 * isChange and the current title, then finishes the activity. The right icon does nothing.
 */
package com.huawei.smarthome.homepage.activity;

import android.app.Activity;
import android.content.Intent;

import com.huawei.smarthome.common.ui.view.HwAppBar;

final class HomeManageAppBarListener extends HwAppBar.AppBarListener
{
    final HomeManageActivity activity;

    HomeManageAppBarListener(HomeManageActivity activity)
    {
        this.activity = activity;
    }

    public final void onLeftIconClick()
    {
        Intent intent = new Intent();
        intent.putExtra("isChange", activity.titleChanged);
        intent.putExtra("home_string_title", activity.appBar.getTitle());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public final void onRightIconClick() {
    }
}
