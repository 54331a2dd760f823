/*
 * Renders one connected-device row (picture, name, connection time and an optional
 * internet-allowed area) and, when its user area is tapped, sends an analytics event and opens a
 * device detail activity. Callers fill the row through setters. The host-info models, host name,
 * MAC and blocklist flag are only stored in fields and read at tap time, so they must be set
 * before the user taps. setBlocklistLayoutStatus switches which sections are visible and also
 * decides which MAC source the tap sends. Entity.getDeviceType() picks the detail activity and the
 * extras: MBB devices get address data through setBundleContent, and other devices get weak-signal
 * fields plus a cached host list.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;
import cafebabe.EntityCache;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.HiAnalyticsUtil;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.common.ui.view.AutoTextView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationMBBActivity;
import com.huawei.smarthome.hilink.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MbbDeviceLayout extends LinearLayout implements View.OnClickListener
{
    private static final String TAG = "MbbDeviceLayout";
    private ImageView devicePicture;
    private TextView deviceNameView;
    private TextView connectTimeView;
    private LinearLayout userLayout;
    private LinearLayout internetAllowedLayout;
    private AutoTextView internetAllowedText;
    private LinearLayout downloadInfoLayout;
    /**
     * Read only by onClick for the user area; the setClickable override below writes it.
     */
    private boolean clickable = true;
    /**
     * Sent as current_device_mac only when the row is in blocklist mode; stays the empty string if
     * setMac is never called.
     */
    private String mMac = "";
    private String mHostName = "";
    /**
     * For MBB rows outside blocklist mode, this model is preferred over hostInfoListModel because
     * it also carries the associated SSID.
     */
    private WifiHostListResponseEntityModel wifiHostListModel = null;
    /**
     * Decides the online or offline analytics event through isActive() and is serialized into the
     * hostInfo extra; a null model counts as offline.
     */
    private InnerWlanHostInfoIoEntityModel hostInfoModel = null;
    private InnerWlanHostInfoIoEntityModel hostInfoListModel = null;
    private int speedLimitCount = 0;
    private int blockUserCount = 0;
    /**
     * Set by setBlocklistLayoutStatus; it adds the blocklist analytics event and picks the
     * MAC-only branch of setBundleContent.
     */
    private boolean blocklistStatus = false;

    public MbbDeviceLayout(@NonNull Context context, AttributeSet attrs) throws NullPointerException
    {
        super(context, attrs);

        // Passing this with attachToRoot true adds the inflated item directly into this
        // LinearLayout, so each findViewById below searches its children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.mbb_layout_device_list_item, this, true);
        devicePicture = rootView.findViewById(R.id.device_user_picture);
        deviceNameView = rootView.findViewById(R.id.device_rumate_name);
        connectTimeView = rootView.findViewById(R.id.device_connected_time_home);
        userLayout = rootView.findViewById(R.id.device_user_layout);
        internetAllowedLayout = rootView.findViewById(R.id.device_internet_allowed_layout);
        internetAllowedText = rootView.findViewById(R.id.device_internet_allowed_text);
        downloadInfoLayout = rootView.findViewById(R.id.device_download_info);

        // Only the user area listens, so taps elsewhere in the row never open the detail screen.
        userLayout.setOnClickListener(this);
    }

    /**
     * get internet allowed local text
     *
     * @return AutoTextView
     */
    public AutoTextView getInternetAllowed()
    {
        return internetAllowedText;
    }

    /**
     * Initialize the device image.
     *
     * @param context              context
     * @param hostInfo             hostInfo
     * @param isConnectingToDevice isConnectingToDevice
     */
    public void setDevicePicture(Context context, InnerWlanHostInfoIoEntityModel hostInfo,
            boolean isConnectingToDevice)
    {
        // The cached value must equal the exact string "true"; any other value, including an
        // absent one, uses the drawable from Utils.getHostInfoDrawable.
        if (TextUtils.equals("true", EntityCache.getCachedValue("change_info")))
        {
            GreenChannelImageUtils.updateDeviceIcon(context, hostInfo, devicePicture);
        }
        else
        {
            devicePicture.setImageDrawable(Utils.getHostInfoDrawable(context, hostInfo,
                    isConnectingToDevice));
        }
    }

    /**
     * Set the device name.
     *
     * @param name name
     */
    public void setDeviceName(String name)
    {
        if (deviceNameView != null)
        {
            deviceNameView.setText(name);
        }
        else
        {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("This is a null view"));
        }
    }

    /**
     * Set the device connection time.
     *
     * @param setTime Setting the display time
     */
    public void setDeviceConnectTimeStatus(boolean setTime)
    {
        // GONE rather than INVISIBLE, so a hidden time frees its space in the row.
        if (setTime)
        {
            connectTimeView.setVisibility(View.VISIBLE);
        }
        else
        {
            connectTimeView.setVisibility(View.GONE);
        }
    }

    /**
     * Set the wifihostlist model.
     *
     * @param wifiHostListModel wifiHostListModel
     */
    public void setWifiHostListEntityModel(WifiHostListResponseEntityModel wifiHostListModel)
    {
        this.wifiHostListModel = wifiHostListModel;
    }

    /**
     * Set the HostInfo model.
     *
     * @param hostInfoModel hostInfoModel
     */
    public void setInnerWlanHostInfoEntityModel(InnerWlanHostInfoIoEntityModel hostInfoModel)
    {
        this.hostInfoModel = hostInfoModel;
    }

    /**
     * Set the setClickable
     *
     * @param pClickable clickable status
     */
    @Override
    public void setClickable(boolean pClickable)
    {
        // Overrides View.setClickable without calling super, so the view's own clickable state is
        // left unchanged and only the user-area tap handler reads this flag.
        this.clickable = pClickable;
    }

    /**
     * setBlocklistLayoutVisibility
     *
     * @param isBlockUserLayout isBlockUserLayout
     */
    public void setBlocklistLayoutStatus(boolean isBlockUserLayout)
    {
        blocklistStatus = isBlockUserLayout;
        // In the blocklist, Internet allowed layout is displayed, and name values and buttons are displayed in different
        // lines. The blocklist layout buttons are displayed.
        if (isBlockUserLayout)
        {
            internetAllowedLayout.setVisibility(View.VISIBLE);
            internetAllowedText.setVisibility(View.VISIBLE);
            downloadInfoLayout.setVisibility(View.GONE);
            // Two wrapped lines let a long name stay readable next to the internet-allowed area.
            deviceNameView.setMaxLines(2);
            deviceNameView.setHorizontallyScrolling(false);
        }
        else
        {
            // This branch does not restore downloadInfoLayout or the name's line settings, so a
            // row taken out of blocklist mode keeps whatever an earlier call set.
            internetAllowedLayout.setVisibility(View.GONE);
            internetAllowedText.setVisibility(View.GONE);
        }
    }

    public void setHostName(String pHostName)
    {
        mHostName = pHostName;
    }

    /**
     * Set the HostInfo model.
     *
     * @param hostInfoModel hostInfoModel
     */
    public void setHostInfoListEntityModel(InnerWlanHostInfoIoEntityModel hostInfoModel)
    {
        hostInfoListModel = hostInfoModel;
    }

    public void setMac(String pMac)
    {
        mMac = pMac;
    }

    private String getCurrentTime()
    {
        // A new formatter on each call; Locale.ROOT keeps ASCII digits whatever the device locale,
        // giving an eight-digit year-month-day stamp with no separators.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        long currentTime = System.currentTimeMillis();

        return sdf.format(new Date(currentTime));
    }

    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("onClick() view is null"));
            return;
        }

        if (view.getId() == R.id.device_user_layout)
        {
            if (!clickable)
            {
                return;
            }

            String now = getCurrentTime();
            // The buffer and JSON object are reused by every event below. With blocklistStatus
            // true and an offline host, the key 20003 value is
            // |OFFLINEDEVICEUSERLAYOUT|stamp|BLACKUSERLAYOUT|stamp, and the object still holds key
            // 20002.
            StringBuffer value = new StringBuffer(2);
            HiAnalyticsUtil hiAnalyticsUtil = HiAnalyticsUtil.getInstance();
            JSONObject jsonObject = new JSONObject();
            if (hostInfoModel != null && hostInfoModel.isActive())
            {
                value.append("|ONLINEDEVICEUSERLAYOUT|");
                value.append(now);
                jsonObject.put("20001", value.toString());
                hiAnalyticsUtil.onEvent("key_onlinedeviceuserlayout", jsonObject.toString());
            }
            else
            {
                value.append("|OFFLINEDEVICEUSERLAYOUT|");
                value.append(now);
                jsonObject.put("20002", value.toString());
                hiAnalyticsUtil.onEvent("key_offlinedeviceuserlayout", jsonObject.toString());
            }
            if (blocklistStatus)
            {
                value.append("|BLACKUSERLAYOUT|");
                value.append(now);
                jsonObject.put("20003", value.toString());
                hiAnalyticsUtil.onEvent("key_blackuserlayout", jsonObject.toString());
            }

            String imgSrc = "";
            // An image view with no tag sends an empty imgName.
            if (devicePicture.getTag() != null)
            {
                imgSrc = devicePicture.getTag().toString();
            }

            // With no application context, nothing opens, but the analytics events above have
            // already been sent.
            if (App.getAppContext() != null)
            {
                Intent intent;
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
                {
                    intent = new Intent(App.getAppContext(), ConnectedUserInformationMBBActivity.class);
                }
                else
                {
                    intent = new Intent(App.getAppContext(), ConnectedUserInformationActivity.class);
                }
                // Starting an activity from a non-activity context such as the application context
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundles = new Bundle();
                // If any put throws BadParcelableException, putExtras is never reached and the
                // activity below still starts, with no extras.
                try
                {
                    bundles.putString("deviceName", mHostName);
                    bundles.putString("imgName", imgSrc);
                    bundles.putBoolean("isBlockUserLayout", blocklistStatus);
                    bundles.putBoolean("isGuest", false);
                    bundles.putSerializable("hostInfo", hostInfoModel);
                    bundles.putInt("wanline", -1);
                    bundles.putInt("masterWanLine", 0);
                    bundles.putInt("assistantWanLine", 0);
                    bundles.putBoolean("isOnlyOneWanEnable", false);
                    bundles.putBoolean("isHilinkDevice", false);

                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
                    {
                        setBundleContent(bundles);
                    }
                    else
                    {
                        // Non-MBB path: the single host model is wrapped in a one-element list and
                        // stored in EntityCache under host_info.
                        WlanHostInfoIoEntityModel blockList = new WlanHostInfoIoEntityModel();

                        blockList.getWlanHostList().add(hostInfoModel);
                        EntityCache.putCachedValue("host_info", blockList);

                        bundles.putInt("speedlimitCount", speedLimitCount);

                        // The weak-signal keys are added only when a host model exists; otherwise
                        // they are absent from the bundle.
                        if (null != hostInfoModel)
                        {
                            String weakFlag = hostInfoModel.getWeakInfo().getWeakFlag();
                            String weakFltEnable = hostInfoModel.getWeakInfo().getWeakFltEnable();
                            String suggestValue = hostInfoModel.getWeakInfo().getSuggestValue();
                            bundles.putString("weakFlag", weakFlag);
                            bundles.putString("weakFltEnable", weakFltEnable);
                            bundles.putString("suggestValue", suggestValue);
                        }
                        else
                        {
                            FileLogger.logError(TAG, "startActivityByIntent() mInnerWlanHostInfoEntityModel in null");
                        }
                    }
                    bundles.putInt("blockUserCount", blockUserCount);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundles);
                }
                catch (BadParcelableException ex)
                {
                    FileLogger.logWarn(TAG, "startActivityByIntent() bundle put error");
                }
                // Checked again because the application context is read once more here to start
                // the activity.
                if (App.getAppContext() != null)
                {
                    App.getAppContext().startActivity(intent);
                }
                else
                {
                    FileLogger.logError(TAG, "startActivityByIntent() App.getAppContext() == null");
                }
            }
        }
    }

    // 根据数据模型不同添加不同数据bundle数据
    private void setBundleContent(Bundle bundles)
    {
        // Blocklist rows send only mMac; other rows send address data from whichever model is set,
        // and with neither model set they send no address keys.
        if (!blocklistStatus)
        {
            if (wifiHostListModel != null)
            {
                String associatedSsid = wifiHostListModel.getAssociatedSsid();
                String ipAddress = wifiHostListModel.getIpAddress();
                String macAddress = wifiHostListModel.getMacAddress();
                String hostName = wifiHostListModel.getHostName();
                bundles.putString("associatedSsid", associatedSsid);
                bundles.putString("ipAddress", ipAddress);
                bundles.putString("current_device_mac", macAddress);
                bundles.putString("hostName", hostName);
            }
            else if (hostInfoListModel != null)
            {
                String macAddress = hostInfoListModel.getMacAddress();
                String hostName = hostInfoListModel.getHostName();
                bundles.putString("ipAddress", hostInfoListModel.getIpAddress());
                bundles.putString("current_device_mac", macAddress);
                bundles.putString("hostName", hostName);
            }
            else
            {
                FileLogger.writeLog(6, TAG,
                        FileLogger.joinArgs("setBundleContent() mWlanHostListEntityModel and "
                                + "mWifiHostListEntityModel is null"));
            }
        }
        else
        {
            bundles.putString("current_device_mac", mMac);
        }
    }
}
