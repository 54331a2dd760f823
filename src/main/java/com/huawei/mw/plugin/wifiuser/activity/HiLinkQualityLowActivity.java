/*
 * Shows a node whose link is weak, animates a hint and waits until the link recovers. initView
 * reads the node attributes from the launching intent, fills in the main-router and node names and
 * icons, and picks a PLCAP or non-PLCAP tip layout. initComplete checks cached capability data and
 * may send an LED request for the node. When the window gains focus, a repeating slide animation
 * and topology polling start after a delay through QualityLoopCallback. That callback writes the
 * package-private view fields and the qualityOk flag, and onBackPressed hands qualityOk back to
 * the caller.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkIsSupportFreeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkLedStatusRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkSalveDevInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

/**
 * 信号太弱
 *
 */
public class HiLinkQualityLowActivity extends HiLinkBaseActivity {
    private static final String TAG = HiLinkQualityLowActivity.class.getSimpleName();

    /**
     * Delay in milliseconds between the window gaining focus and the start of both the animation
     * and the first quality poll.
     */
    private static final int DELEAY_TIME = 1000; // 初始动画加载时间

    /**
     * 主路由箭头值-主路由
     */
    private TextView mMainRouteText;

    /**
     * 辅助提示文字
     */
    TextView mainOtherText;

    /**
     * 从设备名称
     */
    TextView otherRouteText;

    /**
     * Receives the same node name and icon as otherRouteText, so both texts always agree when a
     * name is present.
     */
    private TextView otherRouterNameText;

    /**
     * NodeAttrsBean
     */
    NetNodeView.NodeAttrs nodeAttrs;

    /**
     * Request API shared by the capability query, the LED request and every topology poll; it is
     * taken from Entity once, when the activity instance is created.
     */
    HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * 主路由箭头图
     */
    private ImageView mainRouteImage;

    /**
     * 延长线图片
     */
    private ImageView receptacleImage;

    /**
     * 延长线开机
     */
    private ImageView receptacleBootIcon;

    /**
     * cat
     */
    ImageView bottomImage;

    /**
     * 主提示文字
     */
    TextView mainTipText;

    /**
     * 提示信息
     */
    TextView notificationTipText;

    /**
     * 开机图片
     */
    private ImageView receptacleBootImage;

    /**
     * 信号可断开
     */
    RelativeLayout errorLayout;

    /**
     * 信号稳定
     */
    RelativeLayout okLayout;

    /**
     * 提示图片
     */
    private ImageView receptacleTipImage;

    /**
     * 提示图标
     */
    ImageView tipImage;

    /**
     * 信号质量
     */
    boolean qualityOk = false;

    @Override
    public void initView() {
        // After the views are looked up, nodeAttrs comes from the node_serializable_key extra. A
        // missing intent, missing bundle or wrong type leaves nodeAttrs null, which later skips
        // checkProductType, initComplete's requests and polling.
        setContentView(R.layout.hilink_quality_low_activity_layout);
        mMainRouteText = findViewById(R.id.id_main_route_textview);
        otherRouteText = findViewById(R.id.id_other_route_textview);
        otherRouterNameText = findViewById(R.id.id_is_ok_otherrouter_name_textview);
        mainRouteImage = findViewById(R.id.id_main_route_tx_imageview);
        receptacleImage = findViewById(R.id.id_animation_receptacle_imageview);
        receptacleBootIcon = findViewById(R.id.id_animation_receptacle_bootiamgeview);
        bottomImage = findViewById(R.id.id_animation_bottom_imageview);
        tipImage = findViewById(R.id.id_animation_tip_imageview);
        receptacleBootImage = findViewById(R.id.id_animation_receptacle_boot_imageview);
        receptacleTipImage = findViewById(R.id.id_animation_receptacle_tip_imageview);
        errorLayout = findViewById(R.id.id_animation_is_error_relative_layout);
        okLayout = findViewById(R.id.id_animation_is_ok_relative_layout);
        mainTipText = findViewById(R.id.id_hilink_quality_main_tip_textview);
        notificationTipText = findViewById(R.id.id_hilink_quality_notification_tip);
        mainOtherText = findViewById(R.id.id_hilink_quality_main_other_textview);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            Serializable serializable = null;
            if (bundle != null) {
                serializable = bundle.getSerializable("node_serializable_key");
            }
            if (serializable instanceof NetNodeView.NodeAttrs) {
                nodeAttrs = (NetNodeView.NodeAttrs) serializable;
                String name = nodeAttrs.getDeviceName();
                // An empty or null name leaves whatever text the layout already holds.
                if (!TextUtils.isEmpty(name)) {
                    otherRouteText.setText(name);
                    otherRouterNameText.setText(name);
                }
            }
        }
        // 获取主路由名字
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            HomeDeviceManager homeDeviceManager = HomeDeviceManager.getInstance();
            Device device = homeDeviceManager.getBindDevice();
            if (device != null) {
                mMainRouteText.setText(device.getFriendlyName());
            }
        } else {
            // 非家庭产品在device-information取devicename
            BaseEntityModel baseEntityModel = EntityCache.getCachedEntity("current_device_information");
            if (baseEntityModel instanceof DeviceInfoEntityModel) {
                String deviceName = ((DeviceInfoEntityModel) baseEntityModel).getDeviceName();
                mMainRouteText.setText(deviceName);
            }
        }
        mainRouteImage.setImageResource(getMainDeviceImageGet());
        mMainRouteText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_hilink_device_hi), null,
                null, null);
        otherRouteText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_hilink_device_hi), null,
                null, null);
        otherRouterNameText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_hilink_device_hi), null,
                null, null);
        // checkProductType needs nodeAttrs; without it the layout's default images and tips stay
        // in place.
        if (nodeAttrs != null) {
            checkProductType();
        }
    }

    /**
     * checkProductType
     *
     */
    private void checkProductType() {
        if (nodeAttrs == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("checkProductType() mNodeAttributes is null"));
            return;
        }
        // Chooses one of two tip layouts. A device type containing PLCAP shows the receptacle
        // images, the hilink_quality_cat drawable and the notification tip. Every other type,
        // including an empty one, hides the receptacle image and shows the node's own icon from
        // getDeviceImageGet.
        String productType = CommonLibUtils.formatChars(nodeAttrs.getDeviceType());
        if (productType.contains("PLCAP")) {
            // 插座
            receptacleImage.setVisibility(View.VISIBLE);
            receptacleImage.setImageResource(R.drawable.hilink_quality_receptacle_other);
            receptacleBootIcon.setVisibility(View.VISIBLE);
            receptacleBootIcon.setImageResource(R.drawable.hilink_quality_receptacle);
            receptacleBootImage.setImageResource(R.drawable.hilink_quality_cat);
            receptacleBootImage.setVisibility(View.VISIBLE);
            receptacleTipImage.setImageResource(R.drawable.hilink_quality_low_error);
            receptacleTipImage.setVisibility(View.VISIBLE);
            mainTipText.setText(R.string.IDS_plugin_hilink_quality_main_plcap_tip);
            // The format string's three placeholders are filled with 1, 2 and 3; Locale.ENGLISH
            // keeps those numbers as ASCII digits whatever the device locale is.
            mainOtherText.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_hilink_quality_other_plcap_tip_new),
                    Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3)));
            notificationTipText.setVisibility(View.VISIBLE);
            notificationTipText.setText(R.string.IDS_plugin_hilink_quality_other_normal_tip);
        } else {
            receptacleImage.setVisibility(View.GONE);
            // 非插座
            receptacleBootIcon.setVisibility(View.VISIBLE);
            receptacleBootImage.setImageResource(getDeviceImageGet(nodeAttrs));
            receptacleBootImage.setVisibility(View.VISIBLE);
            receptacleTipImage.setImageResource(R.drawable.hilink_quality_low_error);
            receptacleTipImage.setVisibility(View.VISIBLE);
            mainTipText.setText(R.string.IDS_plugin_hilink_quality_main_normal_tip);
            mainOtherText.setText(R.string.IDS_plugin_hilink_quality_other_normal_tip);
            notificationTipText.setVisibility(View.GONE);
        }
    }

    private int getMainDeviceImageGet() {
        // Picks the main-router drawable. MBB devices map the cached device information through
        // Utils.getMobileRootImage. Other types use the bound device's router type, and fall back
        // to its icon type when that is empty. A missing cache entry, manager, device or info
        // always yields the default router drawable.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // 获取设备具体信息
            BaseEntityModel baseEntityModel = EntityCache.getCachedEntity("current_device_information");
            if (baseEntityModel instanceof DeviceInfoEntityModel) {
                DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
                return Utils.getMobileRootImage(deviceInfoEntityModel);
            } else {
                return R.drawable.hilink_device_online_honor_router;
            }
        } else {
            HomeDeviceManager instance = HomeDeviceManager.getInstance();
            Device bindDevice;
            if (instance == null) {
                return R.drawable.hilink_device_online_honor_router;
            } else {
                bindDevice = instance.getBindDevice();
                String rootType = "";
                if (bindDevice == null || bindDevice.info == null) {
                    return R.drawable.hilink_device_online_honor_router;
                } else {
                    if (!TextUtils.isEmpty(bindDevice.info.getRouterType())) {
                        rootType = bindDevice.info.getRouterType();
                    } else if (!TextUtils.isEmpty(bindDevice.info.getDeviceIconType())) {
                        rootType = bindDevice.info.getDeviceIconType();
                    } else {
                        // When both types are empty, rootType keeps its initial value and is still
                        // passed to getRootDrawableResId after the warning.
                        FileLogger.logWarn(TAG, "getMainDeviceImageGet--> other rootType:", rootType);
                    }
                    return Utils.getRootDrawableResId(rootType);
                }
            }
        }
    }

    @Override
    public void initComplete() {
        // Starts the LED chain. Capability data in the cache decides whether to ask the node for
        // its info by MAC; if the node then reports LED support, an LED request follows. A null
        // nodeAttrs or an unsupported capability ends the chain here without any request.
        if (nodeAttrs == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("mNodeAttributes is null"));
            return;
        }

        final String macAddress = nodeAttrs.getMacAddress();
        boolean isSupport;
        // MBB reads the current_device_slave_cap entry, while other types read the WLAN mode
        // capability of the device-info entry. Both require getIsSupportHiLinkCap() to be exactly
        // 1, and a missing or wrongly typed entry counts as unsupported.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // 获取设备具体信息
            HiLinkIsSupportFreeControlEntityModel baseEntityModel =
                (EntityCache.getCachedEntity("current_device_slave_cap") instanceof HiLinkIsSupportFreeControlEntityModel)
                    ? (HiLinkIsSupportFreeControlEntityModel) EntityCache.getCachedEntity("current_device_slave_cap")
                    : null;
            isSupport = (baseEntityModel != null && baseEntityModel.getIsSupportHiLinkCap() == 1);
        } else {
            // 获取设备具体信息
            if (EntityCache.getCachedEntity("device-info") instanceof DeviceInfoEntityModel) {
                DeviceInfoEntityModel baseEntityModel = (DeviceInfoEntityModel) EntityCache.getCachedEntity("device-info");
                WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel = baseEntityModel.getWlanModelFromDevice();
                isSupport = (wlanModeCapResponseEntityModel != null && wlanModeCapResponseEntityModel.getIsSupportHiLinkCap()
                    == 1);
            } else {
                isSupport = false;
            }
        }
        if (isSupport) {
            // A null response, a non-zero errorCode or a wrong model type ends the chain without
            // an LED request; the MAC for the LED request is read again from nodeAttrs when the
            // response arrives.
            mEntity.requestText(macAddress, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        if (!(baseEntityModel instanceof HiLinkSalveDevInfoEntityModel)) {
                            FileLogger.writeLog(Log.WARN, TAG,
                                FileLogger.joinArgs("getSlaveDeviceInfoCap instanceof error"));
                            return;
                        }
                        int isSupport = ((HiLinkSalveDevInfoEntityModel) baseEntityModel).getIsSupportLed();
                        // Only a reported value of exactly 1 leads to the LED request; any other
                        // value stops here.
                        if (isSupport == 1) {
                            // 下发指示灯请求
                            if (nodeAttrs != null) {
                                channelChangeLedQuery(nodeAttrs.getMacAddress());
                            }
                        }
                    }
                }
            });
        }
    }

    private void channelChangeLedQuery(String mac) {
        // Builds an LED request with action 2 for the given MAC; its outcome reaches only
        // ledStateCallback, so nothing on screen changes either way.
        HiLinkLedStatusRequestEntityModel ledEntityModel = new HiLinkLedStatusRequestEntityModel();
        ledEntityModel.setAction(2);
        ledEntityModel.setMac(mac);
        mEntity.fetchHiLinkLedStatus(ledEntityModel, ledStateCallback);
    }

    /**
     * As a static field initialiser this anonymous callback has no enclosing activity instance; it
     * logs a failed or null response and otherwise does nothing.
     */
    static ResponseCallback4 ledStateCallback = new ResponseCallback4() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("setLedState failure"));
                return;
            }
            // 成功
        }
    };

    /**
     * 获取节点图标
     */
    final int getDeviceImageGet(NetNodeView.NodeAttrs nodeAttributes) {
        // Tries three lookups in order and takes the first non-zero id: icon type in the
        // device-type map, device type in the vendor-class map, then the logo name parsed from the
        // MAC in the icon-type map. If all give 0, a wired node gets the LAN icon and a wireless
        // one the wireless icon. A null node gets the wireless icon.
        if (nodeAttributes == null) {
            return R.drawable.hilink_device_online_unable_wireless_device;
        }
        // 通过iconType获取图片
        int iconResId = getImageResById(Utils.initDeviceTypeResourceMap(), nodeAttributes.getIconType());
        if (iconResId != 0) {
            return iconResId;
        }
        // 通过VendorClass即pt获取图片
        iconResId = getImageResById(Utils.initVendorClassResourceMap(), nodeAttributes.getDeviceType());
        if (iconResId != 0) {
            return iconResId;
        }
        String logoName = MacLogoUtils.getParserLogoNameByMac(this, nodeAttributes.getMacAddress()).getName();
        // 通过mac地址解析后的LogoName获取图片
        iconResId = getImageResById(Utils.initIconTypeResourceMap(), logoName);
        if (iconResId != 0) {
            return iconResId;
        }
        // 使用默认图标设置：如果是有线设备，显示有线图标
        boolean wireless = nodeAttributes.isWireless();
        if (!wireless) {
            return R.drawable.brand_online_device_lan;
        }
        // 如果是无线设备，显示无线图标
        return R.drawable.hilink_device_online_unable_wireless_device;
    }

    /**
     * 获取指定节点需要显示的图片
     */
    private static int getImageResById(Map<String, int[]> resourceMap, String deviceId) {
        // Returns the first id of the first entry whose key, after formatChars, is a substring of
        // deviceId after formatChars; for example key "abc" matches id "xabcx". It returns 0 for a
        // null map, a null deviceId or no match. Entries with a null or empty array are skipped,
        // and map iteration order decides between several matching keys.
        if (resourceMap == null) {
            return 0;
        }
        int[] deviceLogo;
        for (Map.Entry<String, int[]> entry : resourceMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            String keyId = entry.getKey();
            deviceLogo = entry.getValue();
            if (deviceId == null) {
                continue;
            }
            if (!CommonLibUtils.formatChars(deviceId).contains(CommonLibUtils.formatChars(keyId))) {
                continue;
            }
            if (deviceLogo != null && deviceLogo.length != 0) {
                return deviceLogo[0];
            }
        }
        return 0;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Each focus gain while qualityOk is false posts a new delayed start; once
        // QualityLoopCallback sets qualityOk, focus changes only reach the superclass.
        if (hasFocus && !qualityOk) {
            final int[] positionBoot = new int[2];
            final int[] position = new int[2];
            receptacleBootIcon.getLocationOnScreen(positionBoot);
            errorLayout.getLocationOnScreen(position);
            // startY is the vertical distance from the top of errorLayout to the boot icon on
            // screen. For example, a layout at y=200 and an icon at y=350 give a 150-pixel slide
            // downward for both animated views.
            final float startY = positionBoot[1] - position[1];
            final TranslateAnimation animation = new TranslateAnimation(0f, 0f, 0f, startY);
            // Each 2000 ms cycle restarts from the top and repeats until QualityLoopCallback
            // clears the animations on recovery.
            animation.setDuration(2000);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            // 延迟1 s后开始动画并轮询连接质量
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The error tip image is hidden as soon as the animation begins, so it shows
                    // only during the initial delay.
                    receptacleTipImage.setVisibility(View.GONE);
                    errorLayout.startAnimation(animation);
                    otherRouteText.startAnimation(animation);
                    if (nodeAttrs != null) {
                        loopGetCurrentQuality(nodeAttrs.getMacAddress());
                    }
                }
            }, DELEAY_TIME);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 轮询当前连接质量
     */
    void loopGetCurrentQuality(String macAddress) {
        // qualityOk is reset before every topology request. QualityLoopCallback either sets it
        // true on recovery or calls this method again 2000 ms later, which forms the polling loop.
        qualityOk = false;
        mEntity.getTopologyInfo(new QualityLoopCallback(this, macAddress));
    }

    @Override
    public void onBackClick(View view) {
        // Routes the toolbar back button through onBackPressed so it returns the same result as
        // the system back key.
        super.onBackClick(view);
        this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Returns qualityOk under the quality_state extra with result code 10012, so a caller that
        // started this screen for a result learns whether the link recovered.
        Intent intent = new Intent();
        intent.putExtra("quality_state", qualityOk);
        this.setResult(10012, intent);
        finish();
        super.onBackPressed();
    }
}
