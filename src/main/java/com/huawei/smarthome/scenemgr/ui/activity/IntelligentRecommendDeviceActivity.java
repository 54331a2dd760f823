/*
 * Shows the recommended products for one device type, reading everything from the launching intent
 * in initData. The recommendDevices JSON is parsed, entries whose product id appears in the
 * not-supported list are dropped, and the rest become RecommendDeviceItem objects sharing one type
 * label. What happens next depends on how many remain: none sends the user to the main activity,
 * exactly one opens that product's mall page directly, and two or more fill the list. In the first
 * two cases the activity finishes at once. updateView re-applies layout when the configuration
 * changes, and onResume/onPause toggle a background view.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStackManager;
import cafebabe.CommonUtils3;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SceneRuleUtils;

import com.alibaba.fastjson.JSONArray;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.IntelligentRecommendDeviceAdapter;
import com.huawei.smarthome.scenemgr.ui.bean.CloudRecommendDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 展示推荐设备列表页面
 *
 */
public class IntelligentRecommendDeviceActivity extends BaseActivity {
    /**
     * Rows are built from recommendDevices, which refreshRecommendDeviceInfos refills before the
     * adapter is attached at the end of initData.
     */
    private static final String TAG = IntelligentRecommendDeviceActivity.class.getSimpleName();
    /**
     * Maps deviceTypeId values to the string resource shown as the type label; it is consulted
     * only when the intent carries no deviceTypeName.
     */
    private static final Map<String, Integer> DEVICE_TYPE_NAMES = new HashMap<>(10);
    private IntelligentRecommendDeviceAdapter adapter;
    /**
     * Backing list handed to the adapter; refreshRecommendDeviceInfos refills this same instance,
     * so the rows exist before the adapter is created over it.
     */
    private List<IntelligentRecommendDeviceAdapter.RecommendDeviceInfo> recommendDevices = new ArrayList<>(10);
    private RecyclerView recommendRecycler;
    private View backgroundView;
    private String mProductId;
    private HwAppBar appBar;
    private String mDeviceTypeName;
    private String mDeviceType;

    static {
        DEVICE_TYPE_NAMES.put("01D", R.string.scenemgr_ui_sdk_intelligent_devicetype_outlet);
        DEVICE_TYPE_NAMES.put("01E", R.string.scenemgr_ui_sdk_intelligent_devicetype_multi_socket);
        DEVICE_TYPE_NAMES.put("013", R.string.scenemgr_ui_sdk_intelligent_devicetype_air_purifier);
        DEVICE_TYPE_NAMES.put("01B", R.string.scenemgr_ui_sdk_intelligent_devicetype_lightbulb);
        DEVICE_TYPE_NAMES.put("008", R.string.scenemgr_ui_sdk_intelligent_devicetype_wifi_camera);
        DEVICE_TYPE_NAMES.put("031", R.string.scenemgr_ui_sdk_intelligent_devicetype_sweep_robot_detector);
        DEVICE_TYPE_NAMES.put("052", R.string.scenemgr_ui_sdk_intelligent_devicetype_humidifier);
        DEVICE_TYPE_NAMES.put("00A", R.string.scenemgr_ui_sdk_intelligent_devicetype_wifi_loudspeaker_box);
        DEVICE_TYPE_NAMES.put("006", R.string.scenemgr_ui_sdk_intelligent_devicetype_air_detector);
        DEVICE_TYPE_NAMES.put("01C", R.string.scenemgr_ui_sdk_intelligent_devicetype_curtain);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_recommend_device);
        recommendRecycler = findViewById(R.id.recommend_device);
        backgroundView = findViewById(R.id.pad_background);
        updateRootViewMargin(findViewById(R.id.intelligent_recommend_device_layout), 0, 0);
        appBar = findViewById(R.id.recommend_device_bar);
        ScreenLayoutUtils.setViewDefaultMargins(appBar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        // On this first call the adapter is still null, so updateView changes nothing; the call
        // does real work when it comes from onConfigurationChanged.
        updateView();
        // initData needs appBar to be found first, because the multi-item branch sets its title;
        // it may also finish the activity before any list is shown.
        initData();
        changeAbStatusBar(ContextCompat.getColor(this, R.color.scene_bg_color1));
    }

    private void initData() {
        Intent intent = getIntent();
        String recommendDeviceString = "";
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // 获取deviceTypeId，用于查找设备类型名称
            mDeviceType = safeIntent.getStringExtra("deviceTypeId");
            mDeviceTypeName = safeIntent.getStringExtra("deviceTypeName");
            // 获取recommendDevices，为设备类型全部推荐设备
            recommendDeviceString = safeIntent.getStringExtra("recommendDevices");
            // 获取不支持的productId列表
            mProductId = safeIntent.getStringExtra("key_not_support_product_id");
        }

        List<CloudRecommendDevice> recommendDeviceList = null;
        // 不支持的productId从获取的推荐设备列表中移除
        if (!TextUtils.isEmpty(recommendDeviceString)) {
            recommendDeviceList = JsonUtil2.parseArray(recommendDeviceString, CloudRecommendDevice.class);
            if (!TextUtils.isEmpty(mProductId) && recommendDeviceList != null && !recommendDeviceList.isEmpty()) {
                // The not-supported extra is parsed as a JSON array, and a device is dropped when
                // its prodId equals an element; e.g. an array of "A1" and "B2" removes devices
                // whose prodId is "A1" or "B2".
                JSONArray notSupportProductIds = JsonUtil2.parseJsonArray(mProductId);
                if (notSupportProductIds != null && !notSupportProductIds.isEmpty()) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that removing through the list inside the loop would raise.
                    Iterator<CloudRecommendDevice> iterator = recommendDeviceList.iterator();
                    while (iterator.hasNext()) {
                        CloudRecommendDevice device = iterator.next();
                        if (device != null && notSupportProductIds.contains(device.getProdId())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        // 从推荐设备列表中获取推荐设备信息
        List<RecommendDeviceItem> recommendDeviceItemList = null;
        if (recommendDeviceList != null && recommendDeviceList.size() > 0) {
            recommendDeviceItemList = new ArrayList<>(10);
            // One type label is shared by every row. The deviceTypeName extra wins; otherwise
            // deviceTypeId is looked up, e.g. no name and id "01B" gives the lightbulb string. An
            // unknown id leaves the label empty.
            String deviceName = "";
            if (!TextUtils.isEmpty(mDeviceTypeName)) {
                deviceName = mDeviceTypeName;
            } else if (!TextUtils.isEmpty(mDeviceType)) {
                Integer deviceNameId = DEVICE_TYPE_NAMES.get(mDeviceType);
                if (deviceNameId != null) {
                    deviceName = getResources().getString(deviceNameId);
                }
            }

            for (int index = 0; index < recommendDeviceList.size(); index++) {
                CloudRecommendDevice deviceItem = recommendDeviceList.get(index);
                // Null entries are skipped, so a parsed list holding only nulls yields an empty
                // item list and falls into the empty branch below.
                if (deviceItem != null) {
                    String name = deviceItem.getName();
                    // An empty cloud name falls back to a name looked up from the product id.
                    if (TextUtils.isEmpty(name)) {
                        name = GetDeviceInfoUtils.getDeviceNameByProductId(deviceItem.getProdId());
                    }
                    RecommendDeviceItem recommendDeviceItem = new RecommendDeviceItem(
                        deviceName, name, deviceItem.getUrl(), deviceItem.getImg());
                    recommendDeviceItemList.add(recommendDeviceItem);
                }
            }
        }
        // Three outcomes: one item jumps straight to its mall page, several items fill the list,
        // and none (or unparsable input) redirects to the main activity.
        if (recommendDeviceItemList != null && recommendDeviceItemList.size() > 0) {
            RecommendDeviceItem item = CommonUtils3.getItem(recommendDeviceItemList, 0);
            // With a single item there is no list to show; it is either opened directly or, when
            // data or network is missing, the page just closes.
            if (recommendDeviceItemList.size() == 1) {
                if (item == null) {
                    // 无效数据，界面关闭
                    Logger.printLog(true, TAG, "initData(): Only one recommend device, but this device has no info");
                    finish();
                } else if (!NetworkUtil.isNetworkAvailable(this)) {
                    // 无网络，提示无网络，界面关闭
                    ToastUtil.showBottomToastById(R.string.msg_no_network);
                    finish();
                } else {
                    // 设备只有一个，直接进入该设备的商城页面
                    Intent vmallIntent = new Intent();
                    // Which detail activity class is targeted depends on isMultipleProcessOpened;
                    // both receive the same full mall URL built from the item's url.
                    boolean isMultipleProcess = ActivityStackManager.getInstance().isMultipleProcessOpened(this);
                    if (isMultipleProcess) {
                        // 分进程
                        Logger.printLog(true, TAG, "initData(): Only one recommend device, "
                            + "start single process for this device vmall page");
                        vmallIntent.setClassName(getPackageName(),
                            "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess");
                    } else {
                        // 不分进程
                        Logger.printLog(true, TAG, "initData(): Only one recommend device, "
                            + "start multiple process for this device vmall page");
                        vmallIntent.setClassName(getPackageName(),
                            "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess");
                    }
                    // 存入商城所需数据
                    vmallIntent.putExtra("extra_vmall_url", SceneRuleUtils.toFullVmallUrl(item.url));
                    startActivity(vmallIntent);
                    Logger.printLog(true, TAG, "initData(): Only one recommend device,"
                        + " go to this device vmall page directly");
                    // 推荐列表只有一个，跳转商城，界面关闭
                    finish();
                }
            } else {
                // Every item carries the same type label, so the first item's label serves as the
                // page title.
                if (item != null && item.mDeviceTypeName != null) {
                    appBar.setTitle(item.mDeviceTypeName);
                }
                // This fills recommendDevices before the adapter is created below; without it the
                // list would be empty.
                refreshRecommendDeviceInfos(recommendDeviceItemList);
            }
        } else {
            // With network, MainActivity is opened with CLEAR_TOP and SINGLE_TOP so an existing
            // instance is brought forward rather than stacked, and the flag tells it where the
            // user came from; offline only a toast is shown.
            if (NetworkUtil.isNetworkAvailable(this)) {
                Intent vmallIntent = new Intent();
                vmallIntent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
                vmallIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                vmallIntent.putExtra("isFormReCommendDevice", true);
                startActivity(vmallIntent);
                Logger.printLog(true, TAG, " initData(): No device found, so go to vmall");
            } else {
                ToastUtil.showBottomToastById(R.string.msg_no_network);
            }
            // 推荐列表为空，跳转智慧商城，界面关闭
            finish();
            // Returning here keeps the adapter from being built for an activity that is already
            // finishing.
            return;
        }
        // The adapter wraps recommendDevices itself, so later refills followed by
        // notifyDataSetChanged show up without a new adapter.
        adapter = new IntelligentRecommendDeviceAdapter(this, recommendDevices);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recommendRecycler.setAdapter(adapter);
    }

    private void refreshRecommendDeviceInfos(List<RecommendDeviceItem> recommendDeviceList) {
        if (recommendDeviceList == null) {
            Logger.printLog(true, TAG, " updateRecommendDeviceInfos(): Nothing to recommend for type ", mDeviceType);
            return;
        }
        // Null or empty input returns before clear, so any earlier rows stay; otherwise all rows
        // are replaced.
        if (recommendDeviceList.size() <= 0) {
            return;
        }
        recommendDevices.clear();
        for (RecommendDeviceItem item : recommendDeviceList) {
            if (item != null) {
                // Only the image URL, device name and page URL reach the row; the type label is
                // used only for the title.
                recommendDevices.add(new IntelligentRecommendDeviceAdapter.RecommendDeviceInfo(item.imageUrl,
                    item.mDeviceName, item.url));
            }
        }
    }

    /**
     * Called on configuration change to re-apply app bar margins and force the list to lay out
     * again; it does nothing until initData has created the adapter.
     */
    private void updateView() {
        if (adapter != null) {
            ScreenLayoutUtils.setViewDefaultMargins(appBar);
        }
        if (recommendRecycler != null && adapter != null) {
            adapter.notifyDataSetChanged();
            // Setting the current adapter again makes RecyclerView recycle and rebind all its
            // views, so rows are rebuilt for the new configuration.
            recommendRecycler.setAdapter(recommendRecycler.getAdapter());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The background view is hidden while the page is in the foreground and shown again in
        // onPause.
        backgroundView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        backgroundView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        updateView();
    }

    /**
     * 推荐设备信息
     *
     */
    public static final class RecommendDeviceItem {
        /**
         * Plain holder built in initData; the fields are package-private and read directly by
         * initData and refreshRecommendDeviceInfos.
         */
        String url;
        String imageUrl;
        String mDeviceTypeName;
        String mDeviceName;

        RecommendDeviceItem(String deviceTypeName, String deviceName, String url, String imageUrl) {
            mDeviceTypeName = deviceTypeName;
            mDeviceName = deviceName;
            this.url = url;
            this.imageUrl = imageUrl;
        }
    }
}
