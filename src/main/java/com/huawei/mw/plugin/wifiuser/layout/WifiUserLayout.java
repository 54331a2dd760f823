/*
 * A list item for one connected Wi-Fi device. It shows a picture, a name, the connection time, the
 * download rate, a weak-signal hint and a HiLink badge, and it can also show a pair of radio
 * buttons for binding the device to the main or the secondary WAN line. Callers push data in
 * through the setters, and onClick later reads those stored fields, reports analytics events and
 * starts a detail activity with a bundle built from them. The one-argument constructor hides the
 * download info and sets up the WAN radio group. setBindWanLine raises updatingWanLine around its
 * own check so the group listener does not report it as a user choice.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.FileLogger;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.HiAnalyticsUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationMBBActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 已连接设备列表项的布局
 *
 */
public class WifiUserLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Log tag written to FileLogger when the item is clicked.
     */
    private static final String TAG = WifiUserLayout.class.getSimpleName();

    /**
     * Only stored here and forwarded to the detail page under "masterWanLine".
     */
    private int masterWanLine;

    /**
     * 主wan口选择按钮
     */
    public RadioButton masterChooseCheckBox;

    /**
     * 副wan口选择按钮
     */
    public RadioButton assistantChooseCheckBox;

    private int assistantWanLine;

    /**
     * True while setBindWanLine changes the checked button, so the group listener skips the
     * callback. The field is public, so outside code can set it to suppress callbacks too.
     */
    public boolean updatingWanLine;

    /**
     * When true, setBindWanLine disables the button of the line the device is not bound to. It is
     * also forwarded as "isOnlyOneWanEnable".
     */
    private boolean onlyOneWanEnable;
    /**
     * 设备MAC地址
     */
    private String mac = "";
    /**
     * 设备机器名
     */
    private String hostName = "";

    /**
     * Bound WAN line from setBindWanLine: 1 checks the secondary button and any other value checks
     * the main one. It stays -1 until that call and is sent as "wanline".
     */
    private int type = -1;

    /**
     * MAC passed to WanChooseListener. It is kept apart from mac, which is sent only for
     * block-list items on MBB devices.
     */
    private String macAddress;

    private boolean isGuest = false;

    /**
     * Set through the overridden setClickable. When false, taps on the item are ignored in
     * onClick.
     */
    private boolean clickEnabled = true;

    /**
     * 设备上的用户图片
     */
    private ImageView deviceImageView = null;
    /**
     * 设备上的用户名字
     */
    private TextView deviceNameView = null;

    /**
     * 连接上该设备的时长显示
     */
    private TextView connectTimeView = null;

    /**
     * 该设备当前网络信号弱提示
     *
     */
    private TextView weakSignalView = null;

    /**
     * On MBB devices this supplies SSID, IP, MAC and host name for items that are not on the block
     * list.
     */
    private WifiHostListResponseEntityModel wifiHostListEntity = null;

    /**
     * Decides online or offline analytics, is serialized as "hostInfo", is cached on non-MBB
     * devices and supplies the weak-signal extras.
     */
    private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoEntity = null;

    /**
     * Fallback source of IP, MAC and host name on MBB devices when wifiHostListEntity is null and
     * the item is not blocked.
     */
    private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerHostInfoEntity = null;

    /**
     * 页面布局
     */
    private LinearLayout userLayout;

    private ImageView hilinkIconView;

    /**
     * Put into the bundle only when the map instance is Serializable.
     */
    private Map<Integer, String> operatorWanLine;

    /**
     * 需要限速的用户的个数
     */
    private int speedLimitCount = 0;

    /**
     * 黑名单用户的个数
     */
    private int blockUserCount = 0;

    /**
     * 速率框布局
     */
    private LinearLayout rateLayout = null;

    private TextView rateView = null;

    private RadioGroup chooseGroup;

    private boolean isHilinkDevice;

    /**
     * Marks an item from the block list. It adds a third analytics event, and on MBB devices it
     * sends only mac.
     */
    private boolean isBlockUserLayout = false;

    private WanChooseListener wanChooseListener;

    /**
     * 继承父类的构造方法
     * 重写父类
     *
     * @param context   上下文
     * @param attribute 属性
     */
    public WifiUserLayout(@NonNull Context context, AttributeSet attribute) {
        super(context, attribute);
        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.user_list_item_layout_wifiuser, this, true);
        deviceImageView = findViewById(R.id.device_user_picture);
        deviceNameView = findViewById(R.id.device_rumate_name);
        connectTimeView = findViewById(R.id.device_connected_time_home);
        weakSignalView = findViewById(R.id.device_signal_weak);
        rateLayout = findViewById(R.id.rate_layout);
        rateView = findViewById(R.id.download_rate_tx);
        userLayout = findViewById(R.id.device_user_layout);
        hilinkIconView = findViewById(R.id.hilink_device_icon);
        chooseGroup = findViewById(R.id.choose_ll);
        // The listener is on the inner layout, not on this view, which is why onClick checks for
        // this id.
        userLayout.setOnClickListener(this);
    }

    /**
     * 继承父类的构造方法
     * 重写父类
     *
     * @param context 上下文
     */
    public WifiUserLayout(@NonNull Context context) {
        // Only this constructor looks up the two radio buttons, so the WAN setters rely on it
        // having been used.
        this(context, null);
        LinearLayout mDownloadContain = findViewById(R.id.device_download_info);
        mDownloadContain.setVisibility(GONE);
        chooseGroup.setVisibility(VISIBLE);
        masterChooseCheckBox = findViewById(R.id.master_choose_cb);
        assistantChooseCheckBox = findViewById(R.id.assistant_choose_cb);
        // The listener also fires on programmatic checks, which updatingWanLine filters out. Any
        // id other than the main button, including -1 after a clear, reports false.
        chooseGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (wanChooseListener != null && !updatingWanLine) {
                if (checkedId == R.id.master_choose_cb){
                    wanChooseListener.chooseWan(true, macAddress);
                } else {
                    wanChooseListener.chooseWan(false, macAddress);
                }
            }
        });
    }

    public void setIsBlockUserLayout(Boolean isBlockUserLayout) {
        this.isBlockUserLayout = isBlockUserLayout;
    }

    /**
     * 设置速率框布局的显示状态
     *
     * @param visibility the visibility  显示状态
     */
    public void setRateLayoutVisibility(int visibility) {
        if (rateLayout != null) {
            rateLayout.setVisibility(visibility);
        }
    }

    /**
     * 设置速率
     *
     * @param rates 带宽
     */
    public void setRate(int rates) {
        if (rateView != null) {
            // The input is multiplied by eight and shown in Kb/s, or in Mb/s from 1024 up. For
            // example, 200 gives 1600, which shows as "1.6 Mb/s", while 100 gives 800, which shows
            // as "800 Kb/s".
            int rate = rates * 8;
            if (rate >= 1024) {
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                // language.
                rateView.setText(String.format(Locale.ENGLISH, "%.1f", rate / 1024f) + " Mb/s");
            } else {
                rateView.setText(String.valueOf(rate) + " Kb/s");
            }
        }
    }

    /**
     * 设置访客模式
     *
     * @param isGuest 是否是访客模式
     */
    public void setGuest(boolean isGuest) {
        this.isGuest = isGuest;
    }

    /**
     * 设置设备名
     *
     * @param name 设备名
     */
    public void setHostName(String name) {
        this.hostName = name;
    }

    /**
     * 设备的mac地址
     *
     * @param mac MAC地址
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * 设置InnerWlanHostInfoIoEntityModel对象
     *
     * @param entityModel InnerWlanHostInfoIoEntityModel 对象
     */
    public void setHostInfoListEntityModel(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel entityModel) {
        innerHostInfoEntity = entityModel;
    }

    public void setBindWanLine(int type, boolean onlyOneWanEnable){
        this.type = type;
        this.onlyOneWanEnable = onlyOneWanEnable;
        // The flag is raised before check() so the group listener does not send this binding back
        // to wanChooseListener. It is cleared once the check is done.
        updatingWanLine = true;
        if (type == 1){
            // Bound to the secondary line: the main button is disabled only when just one WAN is
            // enabled, and otherwise it is re-enabled.
            masterChooseCheckBox.setEnabled(!onlyOneWanEnable);
            chooseGroup.check(R.id.assistant_choose_cb);
        } else {
            // Bound to the main line: the same rule applies, this time to the secondary button.
            assistantChooseCheckBox.setEnabled(!onlyOneWanEnable);
            chooseGroup.check(R.id.master_choose_cb);
        }
        updatingWanLine = false;
    }

    /**
     * Disables both buttons regardless of the binding. setBindWanLine or setCheckEnable can enable
     * them again.
     */
    public void setCheckDisable(){
        masterChooseCheckBox.setEnabled(false);
        assistantChooseCheckBox.setEnabled(false);
    }

    public void setCheckEnable(){
        masterChooseCheckBox.setEnabled(true);
        assistantChooseCheckBox.setEnabled(true);
    }

    public void setChooseTelOperatorCallback(WanChooseListener callback){
        // Called from the radio group listener with the chosen line and macAddress.
        this.wanChooseListener = callback;
    }

    /**
     * 设置图片显示
     *
     * @param userPicture UserPicture 图片
     */
    public void setUserPicture(Drawable userPicture) {
        // onClick sends the tag of this image view, not the drawable, as "imgName".
        deviceImageView.setImageDrawable(userPicture);
    }

    /**
     * 获取图片显示
     *
     * @return deviceImageView 接入设备图片
     */
    public ImageView getDeviceImage() {
        return deviceImageView;
    }

    /**
     * 设置设备名字
     *
     * @param deviceName 接入设备名字
     */
    public void setDeviceName(String deviceName) {
        if (deviceNameView != null) {
            deviceNameView.setText(deviceName);
        }
    }

    /**
     * 设置连接时间显示
     *
     * @param showTime the show time  连接时间显示状态
     */
    public void setConnectTimeHint(Boolean showTime) {
        if (showTime) {
            connectTimeView.setVisibility(View.VISIBLE);
        } else {
            connectTimeView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置WifiHostListResponseEntityModel
     *
     * @param entityModel WifiHostListResponseEntityModel
     */
    public void setWifiHostListEntityModel(WifiHostListResponseEntityModel entityModel) {
        wifiHostListEntity = entityModel;
    }

    /**
     * 设置InnerWlanHostInfoEntityModel
     *
     * @param entityModel WlanHostInfoIoEntityModel.InnerWlanHostInfoEntityModel
     */
    public void setInnerWlanHostInfoEntityModel(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel entityModel) {
        hostInfoEntity = entityModel;
    }

    /**
     * 设置需要限速的用户的个数
     *
     * @param speedlimitCount speedlimitCount
     */
    public void setWiFiHostListSpeedlimitCount(int speedlimitCount) {
        this.speedLimitCount = speedlimitCount;
    }

    /**
     * 设置黑名单用户的个数
     *
     * @param blockUserCount blockUserCount
     */
    public void setBlockUserCount(int blockUserCount) {
        this.blockUserCount = blockUserCount;
    }

    /**
     * 设置是否是Hilink设备
     *
     * @param isHilinkDevice isHilinkDevice
     */
    public void setHiLinkDeviceType(boolean isHilinkDevice) {
        // The field is stored for the detail page, and the icon visibility is changed.
        this.isHilinkDevice = isHilinkDevice;
        // The field is forwarded to the detail page, and the badge is shown only for HiLink
        // devices.
        if (isHilinkDevice) {
            hilinkIconView.setVisibility(VISIBLE);
        } else {
            hilinkIconView.setVisibility(GONE);
        }
    }

    public void setWanLine(Map<Integer, String> operatorWanLine) {
        // Stores the map itself; it is serialized only at click time.
        this.operatorWanLine = operatorWanLine;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMasterWanLine(int masterWanLine) {
        this.masterWanLine = masterWanLine;
    }

    public void setAssistantWanLine(int assistantWanLine) {
        this.assistantWanLine = assistantWanLine;
    }

    /**
     * 获取当前时间并且格式化
     *
     * @return 格式为yyyyMMdd的当前日期
     */
    private String getCurrentTime() {
        StringBuilder result = new StringBuilder();
        long currentTime = System.currentTimeMillis();
        Date currentDate = new Date(currentTime);
        // The pattern gives an eight-digit year-month-day string, which is appended to the
        // analytics records.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        result.append(sdf.format(currentDate));
        return result.toString();
    }

    @Override
    public void setClickable(boolean enabled) {
        // Does not call super, so the view's own clickable state is unchanged. The value only
        // gates onClick.
        clickEnabled = enabled;
    }

    @Override
    public void onClick(View view) {
        // Only the inner layout registers this listener; other ids fall through and nothing
        // happens.
        if (view.getId() == R.id.device_user_layout) {
            if (!clickEnabled) {
                return;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"click showUserDetailInfo"}));
            String timeHint = getCurrentTime();
            // One buffer and one JSON object are shared by both events. For a blocked offline
            // item, the block event therefore carries
            // "|OFFLINEDEVICEUSERLAYOUT|date|BLACKUSERLAYOUT|date" under "20003" and still has the
            // "20002" key.
            StringBuffer keyRecord = new StringBuffer(16);
            HiAnalyticsUtil hiAnalyticsUtil = HiAnalyticsUtil.getInstance();
            JSONObject jsonObject = new JSONObject();
            // 上报在线接入设备的点击事件
            if (hostInfoEntity != null && hostInfoEntity.isActive()) {
                // Online only when hostInfoEntity is set and active. A null entity counts as
                // offline.
                keyRecord.append("|ONLINEDEVICEUSERLAYOUT|");
                keyRecord.append(timeHint);
                jsonObject.put("20001", keyRecord.toString());
                hiAnalyticsUtil.onEvent("key_onlinedeviceuserlayout",
                    jsonObject.toString());
            } else {
                // 上报离线接入设备的点击事件
                keyRecord.append("|OFFLINEDEVICEUSERLAYOUT|");
                keyRecord.append(timeHint);
                jsonObject.put("20002", keyRecord.toString());
                hiAnalyticsUtil.onEvent("key_offlinedeviceuserlayout",
                    jsonObject.toString());
            }

            if (isBlockUserLayout) {
                keyRecord.append("|BLACKUSERLAYOUT|");
                keyRecord.append(timeHint);
                jsonObject.put("20003", keyRecord.toString());
                hiAnalyticsUtil.onEvent("key_blackuserlayout",
                    jsonObject.toString());
            }
            // Stays empty when the image has no tag.
            String imgName = "";
            // 全部设备列表点击跳转到用户详情页
            if (deviceImageView != null && deviceImageView.getTag() != null) {
                imgName = deviceImageView.getTag().toString();
            }
            Intent intent;
            // MBB devices open the MBB detail activity, and all other device types open the common
            // one.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                intent = new Intent(App.getAppContext(), ConnectedUserInformationMBBActivity.class);
            } else {
                intent = new Intent(App.getAppContext(), ConnectedUserInformationActivity.class);
            }
            // The activity is started from the application context, not from an Activity, which
            // Android only allows with NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("deviceName", hostName);
            bundle.putString("imgName", imgName);
            bundle.putBoolean("isBlockUserLayout", isBlockUserLayout);
            bundle.putBoolean("isGuest", isGuest);
            // May be null, in which case a null value is stored under the key.
            bundle.putSerializable("hostInfo", hostInfoEntity);
            // instanceof is false for null, so a missing map leaves "operatorInfo" out of the
            // bundle.
            if (operatorWanLine instanceof Serializable){
                bundle.putSerializable("operatorInfo", (Serializable) operatorWanLine);
            }
            bundle.putInt("wanline", type);
            bundle.putInt("masterWanLine", masterWanLine);
            bundle.putInt("assistantWanLine", assistantWanLine);
            bundle.putBoolean("isOnlyOneWanEnable", onlyOneWanEnable);
            bundle.putBoolean("isHilinkDevice", isHilinkDevice);
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                Boolean isImptBlockUser = isBlockUserLayout;
                // Case one on MBB: the item is not blocked and has the list entity, so all four
                // address fields come from it.
                if (!isImptBlockUser && wifiHostListEntity != null) {
                    bundle.putString("associatedSsid", wifiHostListEntity.getAssociatedSsid());
                    bundle.putString("ipAddress", wifiHostListEntity.getIpAddress());
                    bundle.putString("current_device_mac", wifiHostListEntity.getMacAddress());
                    bundle.putString("hostName", wifiHostListEntity.getHostName());
                } else if (isImptBlockUser) {
                    // Case two: blocked items send only the MAC given through setMac.
                    bundle.putString("current_device_mac", mac);
                } else {
                    // Case three: not blocked and no list entity. The inner entity is used, and
                    // when that is null too, no address keys are added.
                    if (innerHostInfoEntity != null) {
                        bundle.putString("ipAddress", innerHostInfoEntity.getIpAddress());
                        bundle.putString("current_device_mac", innerHostInfoEntity.getMacAddress());
                        bundle.putString("hostName", innerHostInfoEntity.getHostName());
                    }
                }
            } else {
                // On non-MBB devices, a fresh model holding just this host, possibly null, is
                // cached under "host_info" instead of being put into the bundle.
                WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = new WlanHostInfoIoEntityModel();
                List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostList = wlanHostInfoIoEntityModel
                    .getWlanHostList();
                // 添加一个
                wlanHostList.add(hostInfoEntity);
                EntityCache.put("host_info", wlanHostInfoIoEntityModel);
                bundle.putInt("speedlimitCount", speedLimitCount);
                if (hostInfoEntity != null) {
                    // The three weak-signal strings are copied only when hostInfoEntity is set.
                    bundle.putString("weakFlag", hostInfoEntity.getWeakInfo().getWeakFlag());
                    bundle.putString("weakFltEnable", hostInfoEntity.getWeakInfo().getWeakFltEnable());
                    bundle.putString("suggestValue", hostInfoEntity.getWeakInfo().getSuggestValue());
                }
            }
            // Added for every device type, after the branch.
            bundle.putInt("blockUserCount", blockUserCount);
            // CLEAR_TOP together with NEW_TASK reuses an existing instance of the detail activity,
            // and the activities above it are removed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            App.getAppContext().startActivity(intent);
        }
    }

    /**
     * 针对该设备的网络信号弱提示
     *
     * @param weakInfo weakFlag\weakFltEnable\suggestValue
     */
    public void setDeviceWeakFlag(WlanHostInfoIoEntityModel.WeakInfo weakInfo) {
        // A null argument leaves the rate text and the hint as they were.
        if (weakInfo == null) {
            return;
        }
        // The rate text is restyled whenever weak info is given, whatever its flags say.
        rateView.setTextColor(ContextCompat.getColor(getContext(), R.color.main_tab_text_color));
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.img_download_small);
        rateView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // 首先判断弱速标志是否有效
        if (TextUtils.equals("true", weakInfo.getWeakFlag())) {
            // The hint shows only for weakFlag "true", suggestValue "2" and weakFltEnable "false".
            // For example, "true", "2" and "true" hide it. TextUtils.equals treats null as a
            // mismatch.
            if (TextUtils.equals("2", weakInfo.getSuggestValue()) && TextUtils.equals("false", weakInfo.getWeakFltEnable())) {
                weakSignalView.setVisibility(VISIBLE);
            } else {
                weakSignalView.setVisibility(GONE);
            }
        } else {
            weakSignalView.setVisibility(GONE);
        }
    }

    /**
     * isMaster is true when the main button was checked. mac is the value given to setMacAddress.
     */
    public interface WanChooseListener{
        void chooseWan(boolean isMaster, String mac);
    }
}
