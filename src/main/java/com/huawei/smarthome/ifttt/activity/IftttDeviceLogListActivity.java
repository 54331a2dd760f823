/*
 * Shows a device's log in a one-page ViewPager and lets the user narrow it by date. parseIntent
 * takes the device entity from the Intent. createContentView builds the pager adapter, whose
 * constructor creates the single DeviceLogFragment from the current queryDate and device. The
 * calendar picker (middle icon) and the reset action (right icon) both rewrite queryDate and push
 * it to that fragment, but only while it is visible. The calendar dialog is kept in a field so
 * onConfigurationChanged can readjust its window and onDestroy can dismiss it.
 */
package com.huawei.smarthome.ifttt.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.CalendarDialog;
import cafebabe.Logger;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.homeservice.activity.scene.BaseIftttActivity;
import com.huawei.smarthome.ifttt.fragment.DeviceLogFragment;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 设备日志列表
 *
 */
public class IftttDeviceLogListActivity extends BaseIftttActivity {
    private static final String TAG = IftttDeviceLogListActivity.class.getSimpleName();
    private View mContentView;

    /**
     * 日志分页
     */
    private ViewPager viewPager;

    /**
     * 查询时间
     */
    private String queryDate = "";

    /**
     * 设备
     */
    private HiLinkDeviceEntity mDeviceEntity;

    private DeviceLogFragment logFragment;

    /**
     * Null until the middle icon is first pressed; each press replaces it with a new dialog.
     */
    private CalendarDialog logDialog;

    @Override
    public final void parseIntent(Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializable = safeIntent.getSerializableExtra("send_hilink_device_entity_key");
        // A missing extra, or one that is not a HiLinkDeviceEntity, leaves mDeviceEntity
        // unchanged.
        if (serializable == null) {
            return;
        }
        if (serializable instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity) serializable;
            new StringBuilder("HiLinkDeviceEntity =  ").append(mDeviceEntity).toString();
        }
    }

    @Override
    public final void initViews() {
        setTitleAndStyle(TitleStyle.BACK_STYLE_WITH_RIGHT_LOG_ICON, getString(R.string.smarthome_induction_log));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListener() {

    }

    @Override
    public final View createContentView() {
        mContentView = LayoutInflater.from(this).inflate(R.layout.activity_ifttt_device_log_list_tab, null);
        viewPager = mContentView.findViewById(R.id.activity_ifttt_device_log_list_tab_vp_pager);
        // Building the adapter also assigns logFragment, so the icon handlers below need this to
        // have run first or they hit a null logFragment.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        appBar.setLeftIconImage(R.drawable.cs_ic_back_black);
        return mContentView;
    }

    @Override
    public final void onBackAction() {
        finish();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public final void onRightIconClick() {
        // 查询全部
        queryDate = "";
        if (logFragment.isVisible()) {
            logFragment.updateEndTime(queryDate);
        }
    }

    @Override
    public final void onMiddleIconClick() {
        logDialog = new CalendarDialog(this, new CalendarDialog.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                // Produces eight digits of year, month and day, a literal T, six digits of hour,
                // minute and second, then a literal Z.
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
                queryDate = dateFormat.format(date);
                if (logFragment.isVisible()) {
                    logFragment.updateEndTime(queryDate);
                }
            }
        });
        logDialog.adjustWindow(logDialog, this, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        // Only a dialog still showing is dismissed and released; a closed one stays referenced
        // until the activity is gone.
        if (logDialog != null && logDialog.isShowing()) {
            logDialog.dismiss();
            logDialog = null;
        }
    }

    public final void showLoading() {
        showLoadingDialog();
    }

    public final void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped until the calendar has been opened at least once.
        if (logDialog != null) {
            logDialog.adjustWindow(logDialog, this, false);
        }
    }

    /**
     * 日志分页适配器
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * A single title, so getCount returns 1 and the pager only asks for position 0.
         */
        private String[] pageTitles = {
                IftttDeviceLogListActivity.this.getString(R.string.smarthome_induction_log),
        };

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            logFragment = DeviceLogFragment.newInstance(queryDate, mDeviceEntity);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return logFragment;
                default:
                    // Not reached while getCount is 1; any other position would give the pager a
                    // null fragment.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return pageTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside the title array are logged and answered with null instead of
            // raising ArrayIndexOutOfBoundsException.
            if (position < 0 || position >= pageTitles.length) {
                Logger.printLog(true, TAG, "PageTitle position is invalid");
                return null;
            }
            return pageTitles[position];
        }
    }

}
