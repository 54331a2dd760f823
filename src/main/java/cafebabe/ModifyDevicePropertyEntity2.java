/*
 * A mutable holder for a request to change a device property, with public fields assigned directly
 * by callers. toString prints a subset of the fields for logging. The user, gateway, uuid and
 * device ids go through Logger4.maskSensitive, while the home, service and pro ids are printed
 * as-is.
 */
package cafebabe;

import java.util.Map;

/**
 * 修改设备属性
 */
public final class ModifyDevicePropertyEntity2 {
    public String userId;

    public String homeId;

    public String gatewayId;

    public String deviceName;

    public String uuid;

    public String deviceId;

    public String deviceType;

    public String serviceId;

    public String proId;

    public String sceneId;

    public String roomId;

    public int retryCount;

    public int status;

    /**
     * The wildcard value type lets callers assign a map of any value type, but entries other than
     * null cannot be put through this field.
     */
    public Map<String, ?> extras;

    /** Control type of the request; the e2e share auth (SecurityShareManager) sets 1. */
    public int controlType;

    /** Command type of the request; the e2e share auth (SecurityShareManager) sets 1. */
    public int commandType;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ModifyDevicePropertyEntity{");
        sb.append("mUserId=").append(Logger4.maskSensitive(userId));
        sb.append(", mHomeId=").append(homeId);
        sb.append(", mGatewayId='").append(Logger4.maskSensitive(gatewayId));
        sb.append(", mUuid=").append(Logger4.maskSensitive(uuid));
        sb.append(", mDeviceId=").append(Logger4.maskSensitive(deviceId));
        sb.append(", mServiceId=").append(serviceId);
        sb.append(", mProId=").append(proId);
        sb.append(", mRetryCount=").append(retryCount).append('}');
        return sb.toString();
    }
}
