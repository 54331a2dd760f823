/*
 * Plain data holder. Each of its four fields maps, through fastjson annotations, to a JSON key
 * written without the "m" prefix.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public final class DeviceConfig {
    @JSONField(name = "devicePin")
    public String mDevicePin;
    @JSONField(name = "deviceCloudUrl")
    public String mDeviceCloudUrl;
    @JSONField(name = "addDeviceInfo")
    public String mAddDeviceInfo;
    @JSONField(name = "routerHomeCenterSkipPin")
    public boolean mRouterHomeCenterSkipPin;
}
