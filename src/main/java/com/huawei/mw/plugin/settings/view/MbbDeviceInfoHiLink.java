/*
 * Holds the display data for one connected device and fills it from a topology entry merged with a
 * host list. The caller sets wlanHostInfo, and optionally deviceList, and then calls
 * updateFromTopology. That method copies the topology fields, counts rate-limited hosts, and finds
 * the host entry whose MAC matches. On MBB devices it also adds SSID and interface data from the
 * cached wifi host list. When a host entry is found, the method copies its address, type and
 * activity fields and then picks a display name through setDevNameForInfo, where later name
 * sources override earlier ones. Fields whose source data is missing keep their current values.
 */
package com.huawei.mw.plugin.settings.view;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.topology.TopologyLayout;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TopologyDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TopologyDeviceEntityModel.DeviceUrl;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

import cafebabe.EntityCache;

import java.util.List;
import java.util.Locale;

public class MbbDeviceInfoHiLink
{
    // 设备名称
    public String deviceName = "";

    // 设备类型
    public String deviceType = "";

    // 设备ID
    public String hostId = "";

    // 设备信号强度
    public String linkQuality = "";

    // 设备Mac地址
    public String macAddress = "";

    // 对应wlan下hostMac地址
    public String hostMac = "";

    // 设备关联包
    public String packageName = "";

    // web地址
    public String webUrl = "";

    // 设备IP地址
    public String ipAddress = "";

    // 当前客户端自身地址标志
    public boolean isCurrentDevice = false;

    // wifi连接还是有线连接标志
    public boolean isWireless = true;

    // 接入类型
    public String accessType = "";

    // 设备HiLink类型
    public String hiLinkType = "";

    // 设备图标类型
    public String iconType = "";

    // 设备品牌类型
    public String devBrands = "";

    // 设备关联的wifi信号源ssid
    public String associatedSsid = "";

    // 设备接口类型
    public String interfaceType = "";

    // 当前设备是否在线
    public boolean isOnline;

    // 当前版本是否支持在线升级
    public int isSupportOnlineUpg;

    // 设备连接的速率
    public int rate;

    //限速数量
    public int speedLimitCount;

    // 设备信号强度
    public int rssi;

    // 是否HiLink设备
    public boolean isHiLinkDevice = false;

    public String hostName = "";

    /**
     * This is null when no host matches the topology MAC. In that case most of the host-derived
     * fields are left unchanged.
     */
    public InnerWlanHostInfoIoEntityModel deviceHostInfo;

    /**
     * It must be set before updateFromTopology is called; otherwise that method returns without
     * changing anything.
     */
    public WlanHostInfoIoEntityModel wlanHostInfo;

    public int updateState;

    //拓扑类型
    public String topologyType;

    //拓扑名字
    public String topologyName;

    /**
     * This list is optional. A matching entry with a non-empty name becomes the final device name.
     */
    public List<HilinkDeviceEntity> deviceList;

    /**
     * When this is null, the lookups of stored names in shared preferences are skipped.
     */
    private Context context;

    public MbbDeviceInfoHiLink(Context context)
    {
        this.context = context;
    }

    public final void updateFromTopology(TopologyDeviceEntityModel model)
    {
        // The method does nothing if either the topology entry or the host list is missing.
        if (model == null || wlanHostInfo == null)
        {
            return;
        }

        //拓扑数据
        hostId = model.getHostId();
        linkQuality = model.getLinkQuality();
        updateState = model.getUpdateState();
        // The device is current only when a stored current MAC exists and matches the topology
        // MAC, ignoring case. An empty stored MAC gives false.
        isCurrentDevice = (!TextUtils.isEmpty(TopologyLayout.getCurrentMacAddress()) && TopologyLayout.getCurrentMacAddress()
            .equalsIgnoreCase(model.getMacAddress()));


        deviceHostInfo = wlanHostInfo.getDeviceHostInfo(model.getMacAddress());

        List<InnerWlanHostInfoIoEntityModel> wlanHostList = wlanHostInfo.getWlanHostList();
        // This counts every host in the whole list that has a MAC and download rate limiting
        // enabled, not only this device. For example, a list with three hosts, two of them
        // limited, gives 2.
        int speedLimitCount = 0;
        if (wlanHostList != null && !wlanHostList.isEmpty())
        {
            for (InnerWlanHostInfoIoEntityModel device : wlanHostList)
            {
                if (device != null
                    && !TextUtils.isEmpty(device.getMacAddress())
                    && device.isDeviceDownRateEnable())
                {
                    speedLimitCount++;
                }
            }
        }
        this.speedLimitCount = speedLimitCount;
        rssi = (int) model.getRssi();
        rate = model.getRate();
        isSupportOnlineUpg = model.getIsSupportOnlineUpg();
        topologyType = model.getType();
        topologyName = model.getName();
        accessType = model.getAccessType();
        hiLinkType = model.getHiLinkType();

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            String mac = model.getMacAddress();
            WifiHostListResponseEntityModel hosts = null;
            // The cached wifi host list is used only when it has the expected type.
            BaseEntityModel cachedModel = EntityCache.getCachedModel("wifi_host_list");
            if (cachedModel instanceof WifiHostListResponseEntityModel)
            {
                hosts = (WifiHostListResponseEntityModel) cachedModel;
            }
            if (hosts != null && hosts.getHostList() != null)
            {
                // The loop does not break on a match, so if several entries share the MAC, the
                // last one sets the SSID and interface type. The match is case-sensitive.
                for (WifiHostListResponseEntityModel wifi : hosts.getHostList())
                {
                    if (wifi != null && TextUtils.equals(wifi.getMacAddress(), mac))
                    {
                        associatedSsid = wifi.getAssociatedSsid();
                        interfaceType = wifi.getInterfaceType();
                    }
                }
            }
        }

        if ("Controller".equals(model.getHiLinkType()) || "Device".equals(model.getHiLinkType()))
        {
            List<DeviceUrl> urls = model.getUrlInfo();
            if (urls != null)
            {
                // Each "android_app" entry overwrites packageName, except that an entry whose UUID
                // is one of the two listed identifiers stops the loop and keeps whatever name was
                // found before it.
                for (DeviceUrl urlInfo : urls)
                {
                    if (urlInfo != null && "android_app".equals(urlInfo.getName()))
                    {
                        if ("com.huawei.mw".equals(urlInfo.getUuid())
                            || "com.huawei.rumate".equals(urlInfo.getUuid()))
                        {
                            break;
                        }
                        packageName = urlInfo.getUuid();
                    }
                }
            }
            if (deviceHostInfo != null)
            {
                // The web address is the host IP with a plain http scheme. It is set only when a
                // host entry was found.
                webUrl = "http://" + deviceHostInfo.getIpAddress();
            }
        }

        //wlHostInfo数据
        if (deviceHostInfo != null)
        {
            ipAddress = deviceHostInfo.getIpAddress();
            deviceType = deviceHostInfo.getVendorClassId();
            iconType = deviceHostInfo.getIconType();
            devBrands = deviceHostInfo.getDevBrands();
            isHiLinkDevice = deviceHostInfo.isHiLinkDevice();
            hostName = deviceHostInfo.getHostName();
            //有时拓扑返回的macAddress可能没有，所以优先取拓扑的数据，mac接口数据作为拓扑的补充
            if (!TextUtils.isEmpty(model.getMacAddress()))
            {
                macAddress = model.getMacAddress();
            }
            else
            {
                macAddress = deviceHostInfo.getMacAddress();
            }
            // hostMac always comes from the host entry, even when macAddress was taken from the
            // topology.
            hostMac = deviceHostInfo.getMacAddress();
            // Only the wired case is written here. Otherwise isWireless keeps its current value,
            // which is true by default.
            if (deviceHostInfo.getLayer2Interface().startsWith("LAN"))
            {
                isWireless = false;
            }

            //如果是当前设备，直接返回在线
            if (deviceHostInfo.isActive() || isCurrentDevice)
            {
                // isOnline is only ever set to true here, so an inactive device keeps its earlier
                // value.
                isOnline = true;
            }
            // This call must come after macAddress is set, because the name lookups below are
            // keyed on it.
            setDevNameForInfo(deviceList, deviceHostInfo);
        }
    }

    /**
     * 设置设备名称
     *
     * @param deviceEntityList 服务管理设备名称列表
     * @param deviceItem       设备对象
     */
    private void setDevNameForInfo(List<HilinkDeviceEntity> deviceEntityList,
        InnerWlanHostInfoIoEntityModel deviceItem)
    {
        // Name sources are tried in order: the actual name, then a name stored under the SHA-256
        // of the MAC, then the host name, then the MAC itself. After that, an MBB stored name and
        // a matching deviceList entry can still override the result.
        if (!TextUtils.isEmpty(deviceItem.getActualName()))
        {
            deviceName = deviceItem.getActualName();
        }
        else
        {
            String deviceNameValue = null;
            if (context != null)
            {
                // A missing preference gives "", which falls through to the host name.
                deviceNameValue = SharedPreferencesUtil.getStringSharedPre(context,
                    CommonLibUtils.sha256(macAddress), "");
            }
            if (!TextUtils.isEmpty(deviceNameValue))
            {
                deviceName = deviceNameValue;
            }
            else if (!TextUtils.isEmpty(deviceItem.getHostName()))
            {
                if (deviceItem.isHwTypeOptionNew())
                {
                    // For example, host name "pc" with vendor class "X" gives "pc X".
                    deviceName = deviceItem.getHostName() + " " + deviceItem.getVendorClassId();
                }
                else
                {
                    deviceName = deviceItem.getHostName();
                }
            }
            else
            {
                deviceName = macAddress;
            }
        }

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            BaseEntityModel baseModel = EntityCache.getCachedModel("module-switch");
            GlobalModuleSwitchIoEntityModel moduleSwitch = null;
            if (baseModel instanceof GlobalModuleSwitchIoEntityModel)
            {
                moduleSwitch = (GlobalModuleSwitchIoEntityModel) baseModel;
            }
            // The stored name applies when no module-switch model is cached, or when either its
            // host-name-change flag or its getHilinkEnabled flag is not 1.
            if (moduleSwitch == null || (moduleSwitch.getHostnameChangeEnabled() != 1
                || moduleSwitch.getHilinkEnabled() != 1))
            {
                // The key is the upper-case MAC passed through encryptCbcMode, and it is read with
                // the extra false argument. A null MAC becomes an empty key.
                String deviceLocalName = macAddress != null
                    ? macAddress.toUpperCase(Locale.ENGLISH) : "";
                String encryptStr = null;
                if (context != null)
                {
                    encryptStr = SharedPreferencesUtil
                        .getStringSharedPre(context, CommonLibUtils.encryptCbcMode(deviceLocalName), "", false);
                }
                if (!TextUtils.isEmpty(encryptStr))
                {
                    deviceName = encryptStr;
                }
            }
        }

        if (deviceEntityList != null && !deviceEntityList.isEmpty())
        {
            String mac;
            for (HilinkDeviceEntity deviceEntity : deviceEntityList)
            {
                mac = deviceEntity.getDeviceInfo().getMac();
                // Matching uses exact string equality with macAddress. The first entry with a
                // non-empty name wins and ends the method.
                if (!TextUtils.isEmpty(mac) && macAddress.equals(mac)
                    && !TextUtils.isEmpty(deviceEntity.getDevName()))
                {
                    deviceName = deviceEntity.getDevName();
                    return;
                }
            }
        }
    }
}
