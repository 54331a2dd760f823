package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cafebabe.ImageLoader2;
import cafebabe.ScreenLayoutUtils;

/**
 * Shows the results after buildDeviceList returned true; callers post it to the UI thread.
 */
public final class HandBleShowScanResultTask implements Runnable {
    final HandBleDeviceAddActivity activity;

    public HandBleShowScanResultTask(HandBleDeviceAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HandBleDeviceAddActivity activity = this.activity;
        // Zeroes the 16dp side margins so the two panes meet while results show; onResume puts
        // them back.
        if (ScreenLayoutUtils.isMateXLandscape(activity)) {
            ViewGroup.LayoutParams scanResultParam = activity.mScanResultLayout.getLayoutParams();
            if (scanResultParam instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams scanResultLayoutParams = (RelativeLayout.LayoutParams) scanResultParam;
                scanResultLayoutParams.setMarginEnd(0);
                activity.mScanResultLayout.setLayoutParams(scanResultLayoutParams);
            }
            ViewGroup.LayoutParams scanLayoutParam = activity.mScanLayout.getLayoutParams();
            if (scanLayoutParam instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams scanLayoutParams = (RelativeLayout.LayoutParams) scanLayoutParam;
                scanLayoutParams.setMarginStart(0);
                activity.mScanLayout.setLayoutParams(scanLayoutParams);
            }
        }
        if (activity.mScanType == 5) {
            // A single row goes straight to the success card with Next. Any bonded section adds
            // header rows, so it always shows the list.
            if (activity.mItemList.size() == 1) {
                activity.mSearchingResultLayout.setVisibility(View.INVISIBLE);
                activity.mHandDeviceText.setVisibility(View.GONE);
                activity.mScanTipsText.setVisibility(View.GONE);
                activity.mScanLayout.setVisibility(View.GONE);
                activity.mNextButton.setEnabled(true);
                activity.mNextButton.setVisibility(View.VISIBLE);
                activity.mErrorLayout.setVisibility(View.GONE);
                activity.mNoDevicesLayout.setVisibility(View.GONE);
                activity.mSuccessLayout.setVisibility(View.VISIBLE);
                ImageLoader2.loadBitmapAsync(activity.getIconUrl("iconD.png"),
                    new HandBleDeviceAddActivity.BitmapLoadCallback(activity));
            } else {
                activity.mSearchingResultLayout.setVisibility(View.VISIBLE);
                activity.mHandDeviceText.setVisibility(View.GONE);
                activity.mScanTipsText.setVisibility(View.GONE);
                activity.mScanLayout.setVisibility(View.GONE);
                activity.mNextButton.setEnabled(true);
                // With several rows, Next is enabled but invisible, and the user picks a device by
                // tapping a row.
                activity.mNextButton.setVisibility(View.INVISIBLE);
                activity.mErrorLayout.setVisibility(View.GONE);
                activity.mNoDevicesLayout.setVisibility(View.GONE);
                activity.mSuccessLayout.setVisibility(View.INVISIBLE);
                activity.mAdapter.notifyDataSetChanged();
            }
        } else {
            // Other scan types always show the success card, even when several devices were found;
            // Next then acts on mAddDeviceInfo.
            activity.mHandDeviceText.setVisibility(View.GONE);
            activity.mScanTipsText.setVisibility(View.GONE);
            activity.mScanLayout.setVisibility(View.GONE);
            activity.mNextButton.setEnabled(true);
            activity.mNextButton.setVisibility(View.VISIBLE);
            activity.mErrorLayout.setVisibility(View.GONE);
            activity.mNoDevicesLayout.setVisibility(View.GONE);
            activity.mSuccessLayout.setVisibility(View.VISIBLE);
            activity.mFailedLayout.setVisibility(View.GONE);
            // Loads the device picture; BitmapLoadCallback resizes mIconImage when it arrives.
            ImageLoader2.loadBitmapAsync(activity.getIconUrl("iconD.png"),
                new HandBleDeviceAddActivity.BitmapLoadCallback(activity));
        }
    }
}
