package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.LedInfoModel;

/**
 * A router in the LED control list: its name, MAC, whether it is the main router, and the LED
 * settings read for it.
 */
public class LedDevice {
    public String deviceName;

    public String deviceMac;

    public boolean isMain;

    /**
     * Whether the device's LED is switched on.
     */
    public boolean isOpen;

    /**
     * Whether an LED status reply (on, off or unreadable) has arrived for the device.
     */
    public boolean hasLedStatus;

    public LedInfoModel ledInfo;

    public LedDevice(String deviceName, String deviceMac, boolean isMain) {
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.isMain = isMain;
    }
}
