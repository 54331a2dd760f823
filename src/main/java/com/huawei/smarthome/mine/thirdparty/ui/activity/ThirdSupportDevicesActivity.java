/*
 * Shows the device models that one third-party platform supports, and sends a tap either into the
 * add-device flow or to a web detail page. onCreate looks up the platform holder from the
 * "thirdPartyId" extra and turns that platform's device table rows into adapter items in
 * supportItems. It then reads "is_add_device" and sets up the app bar and the list. setAdapter
 * hands supportItems and itemClickListener to a new adapter. The listener reads thirdPartyHolder
 * and isAddDevice, so it only works after onCreate has filled them in.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.ResultCallback3;
import cafebabe.ResultCallback;
import cafebabe.ThirdPartyInfoHolder;
import cafebabe.ThirdPartyManager;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.fragment.HandItemFragment;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.thirdparty.ui.adapter.ThirdSupportListAdapter;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方设备支持列表
 *
 */
public class ThirdSupportDevicesActivity extends BaseActivity {
    private static final String TAG = ThirdSupportDevicesActivity.class.getSimpleName();
    /**
     * Stays null when the id is missing or unknown; in that case onCreate finishes the activity
     * instead of building the UI.
     */
    private ThirdPartyInfoHolder thirdPartyHolder;
    private HwRecyclerView recyclerView;
    /**
     * Set only when a holder was found; it picks both the app bar title and which branch of
     * itemClickListener runs.
     */
    private boolean isAddDevice = false;
    private HwAppBar appBar;
    private List<MainHelpEntity> mDataList;
    /**
     * Filled once in onCreate in database order; every adapter made by setAdapter wraps this same
     * list.
     */
    private List<ThirdSupportListAdapter.DeviceListItem> supportItems = new ArrayList<>(2);
    /**
     * Add-device mode needs a non-empty secondaryCode on the holder and passes the product's
     * device table entry to HandItemFragment. Otherwise only items flagged showDetail open a page.
     */
    private ResultCallback<ThirdSupportListAdapter.DeviceListItem> itemClickListener = (errorCode, msg, supportItem) -> {
        //添加设备的流程
        if (isAddDevice) {
            if (!isAddDevice || supportItem == null || thirdPartyHolder == null
                || TextUtils.isEmpty(thirdPartyHolder.secondaryCode)) {
                return;
            }
            String pid = supportItem.mProId;
            MainHelpEntity entity = DeviceUtils.getDeviceListTable(pid);
            HandItemFragment.handleDeviceClick(getApplicationContext(), entity);
            return;
        }
        if (!isAddDevice && supportItem != null && supportItem.showDetail) {
            if (thirdPartyHolder == null) {
                return;
            }
            // With no platform id the detail URL cannot be built, so the tap is ignored.
            String platformTag = thirdPartyHolder.thirdPartyInfo == null ? "" : thirdPartyHolder.thirdPartyInfo.getPlatform();
            if (TextUtils.isEmpty(platformTag)) {
                return;
            }
            StringBuilder builder = new StringBuilder().append(IotHostManager.getInstance().getCloudUrlRootPath());
            Object[] objects = new Object[2];
            objects[0] = thirdPartyHolder.thirdPartyInfo != null ? thirdPartyHolder.thirdPartyInfo.getPlatform() : ""; // 平台 ID
            objects[1] = supportItem.mProId; // 设备 ID
            // For platform "p1" and product "A1B2" this yields
            // "thirdparty/p1/A1B2/support/detail.html", appended to the cloud root path with no
            // separator added between them.
            String urlFormat = String.format("thirdparty/%s/%s/support/detail.html", objects);
            String urlString = builder.append(urlFormat).toString();
            Intent intent = new Intent(ThirdSupportDevicesActivity.this, ThirdDeviceDetailSupportActivity.class);
            intent.putExtra("url", urlString);
            ThirdSupportDevicesActivity.this.startActivity(intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_device_list);
        // Global regions leave before any extras are read, right after the layout is set.
        if (CustCommUtil.isGlobalRegion()) {
            finish();
            return;
        }
        Intent intent = getIntent();
        boolean isParamsValid = true;
        if (intent != null) {
            String thirdPartyId = intent.getStringExtra("thirdPartyId");
            thirdPartyHolder = ThirdPartyManager.getThirdPartyInfoById(thirdPartyId);
            if (thirdPartyHolder == null) {
                isParamsValid = false;
            } else {
                String platform =
                    thirdPartyHolder.thirdPartyInfo == null ? "" : thirdPartyHolder.thirdPartyInfo.getPlatform();
                //第三方支持的设备列表
                mDataList = HomeDataBaseApi.getThirdDeviceList(platform);
                if (mDataList != null) {
                    // Only the first row gets mIsFirst set to true.
                    boolean isFirst = true;
                    for (MainHelpEntity entry : mDataList) {
                        ThirdSupportListAdapter.DeviceListItem item = new ThirdSupportListAdapter.DeviceListItem();
                        item.mProId = entry.getDeviceId();
                        item.mName = GetDeviceInfoUtils.getDeviceNameSpreading(entry);
                        // The entry's icon path is joined directly onto the cloud root path to
                        // form an absolute URL.
                        item.mIcon = IotHostManager.getInstance().getCloudUrlRootPath() + entry.getIcon();
                        item.mModel = entry.getDeviceModel();
                        item.itemType = ThirdSupportListAdapter.ItemType.ITEM_TYPE_DEVICE;
                        item.mIsFirst = isFirst;
                        item.showDetail = isDetailSupported(entry);
                        supportItems.add(item);
                        isFirst = false;
                    }
                }
                isAddDevice = intent.getBooleanExtra("is_add_device", false);
            }
        } else {
            isParamsValid = false;
        }
        if (isParamsValid) {
            changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
            appBar = findViewById(R.id.third_support_device_bar);
            int appBarTitleResId =
                isAddDevice ? R.string.home_device_add : R.string.smarthome_third_party_support_devices;
            appBar.setTitle(appBarTitleResId);
            appBar.setAppBarListener(new HwAppBar.AppBarListener() {
                @Override
                public void onLeftIconClick() {
                    ThirdSupportDevicesActivity.this.onBackPressed();
                }
            });
            recyclerView = findViewById(R.id.rv_support_devices_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            updateRootViewMarginDefault(findViewById(R.id.activity_support_device_list));
            updateViewMargin(appBar);
            setAdapter();
        } else {
            finish();
        }
    }

    /**
     * Category holds pipe-separated tags, and the check passes if any trimmed tag equals
     * "DETAIL_SUPPORT"; "LIGHT | DETAIL_SUPPORT" gives true, while "DETAIL_SUPPORTED" or an empty
     * category gives false.
     */
    private static boolean isDetailSupported(MainHelpEntity entry) {
        if (entry == null || TextUtils.isEmpty(entry.getCategory())) {
            return false;
        }
        String category = entry.getCategory();
        // split takes a regular expression, so the pipe must be escaped to be matched literally.
        String[] ctgs = category.split("\\|");
        for (String ctg : ctgs) {
            if (TextUtils.equals(ctg.trim(), "DETAIL_SUPPORT")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setAdapter() {
        if (recyclerView != null) {
            ThirdSupportListAdapter adapter = new ThirdSupportListAdapter(this, supportItems);
            recyclerView.setAdapter(adapter);
            recyclerView.setOverScrollMode(HwRecyclerView.OVER_SCROLL_NEVER);
            adapter.clickListener = itemClickListener;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A fresh adapter over the same supportItems is attached so the rows lay out again for the
        // new configuration, and the click listener is set on it again.
        updateViewMargin(appBar);
        setAdapter();
    }

    @Override
    public String getSupportRegion() {
        // Marks this screen as available only for the "ZH" region.
        return "ZH";
    }
}
