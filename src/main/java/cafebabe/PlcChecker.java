package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;

/**
 * Whether a connected host reaches the router over power line (interface type "PLC").
 */
public final class PlcChecker {
    private PlcChecker() {
    }

    public static boolean isPlc(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo) {
        return hostInfo != null && "PLC".equals(hostInfo.getInterfaceType());
    }

    public static boolean isPlcDevice(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo) {
        return isPlc(hostInfo);
    }
}
