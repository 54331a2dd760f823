/*
 * Plain data holder for one device's display and binding state: identifiers, name, type, room,
 * icon URL, online, bound and family flags, plus the platform device entity and a home-info
 * object.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

public final class DeviceState2 {

    public String deviceUrl;

    private String extraInfo = "";

    public boolean isBound;

    private boolean isShared = false;

    public boolean isOnline;

    private boolean isSelected = false;

    public ScanFilter2 homeInfo;

    public HiLinkDeviceEntity device;

    public String deviceId;
    public String productId;

    public String deviceName;

    public String deviceType;

    public String roomName;

    /** The device's role is "family". */
    public boolean isFamily;

    public String iconUrl;
}
