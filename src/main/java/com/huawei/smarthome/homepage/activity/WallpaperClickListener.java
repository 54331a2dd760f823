/*
 * Click handler for a wallpaper thumbnail that opens the background preview with a shared-element
 * transition on the card. It passes the tapped position, the current title and the activity's
 * wallpaper, button-background and text-colour arrays. The preview's result returns through
 * onActivityResult under GO_LOCAL_PIC.
 */
package com.huawei.smarthome.homepage.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

class WallpaperClickListener implements View.OnClickListener
{
    final HomeManageActivity.WallpaperAdapter adapter;

    final HomeManageActivity.WallpaperViewHolder holder;

    WallpaperClickListener(HomeManageActivity.WallpaperAdapter adapter, HomeManageActivity.WallpaperViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent(adapter.activity, HomeBackgroundViewActivity.class);
        // The position is read when the click happens, so it matches the item even after the list
        // is re-bound.
        intent.putExtra("KEY_LOCAL_POSITION", holder.getLayoutPosition());
        if (adapter.activity.appBar != null) {
            intent.putExtra("KEY_FAMILY_NAME", adapter.activity.appBar.getTitle().toString());
        }

        intent.putExtra("HOME_BACKGROUND", adapter.activity.wallpaperImages);
        intent.putExtra("HOME_BUTTON_BACKGROUND", adapter.activity.buttonBackgrounds);
        intent.putExtra("HOME_BUTTON_TEXT_COLOR", adapter.activity.buttonTextColors);
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(adapter.activity, holder.itemLayout, "profile");
        adapter.activity.startActivityForResult(intent, HomeManageActivity.GO_LOCAL_PIC, activityOptionsCompat.toBundle());
        // Once set, onBindViewHolder no longer replays the entry animation.
        adapter.activity.wallpaperSelected = true;
    }
}
