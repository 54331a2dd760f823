/*
 * Stand-in for the smart-cloud SDK session of a device control page: its data and its listener.
 */
package smartcloud.internal.core.devicecontrol;

import com.jd.smartcloudmobilesdk.devicecontrol.DeviceControlManager;

public class H5Session {
    public DeviceControlData dataModel;
    public DeviceControlManager.OnDeviceControlListener listener;
}
