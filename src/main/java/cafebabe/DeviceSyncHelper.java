/*
 * Fills fields of the shared ProvisionStatistics singleton from asynchronous queries.
 * fetchSwitchState stores the route-type result as the string "true" or "false" in hiRoute.
 * syncHomeDevices loads the current home's devices and compares each device's MAC prefix with the
 * router MAC and with the added device's MAC, copying product id and versions for the router or
 * the device. Fields change only when a reply arrives with data of the expected type.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.List;

public class DeviceSyncHelper {
    private static final String TAG = DeviceSyncHelper.class.getSimpleName();

    /**
     * Holds only static helpers, so instances are blocked.
     */
    private DeviceSyncHelper() {
    }

    public static void fetchSwitchState() {
        RouterHelper2.getRouteType(new ResultCallback20() {
            @Override
            public final void onResult(int code, String msg, @Nullable Object data) {
                // A reply whose data is not a Boolean leaves hiRoute unchanged.
                if (data instanceof Boolean) {
                    ProvisionStatistics.getInstance().hiRoute = ((Boolean) data).booleanValue() ? "true" : "false";
                }
            }
        }, 1);
    }

    public static void syncHomeDevices() {
        String homeId = DeviceFilterUtil.getHomeId();
        CommControl.getInstance().getHomeHilinkDevices(false, homeId, new ResultCallback20() {
            @Override
            public final void onResult(int code, String msg, @Nullable Object data) {
                // A non-zero code or null data leaves every statistic untouched.
                if (data != null && code == 0) {
                    try {
                        List<HiLinkDeviceEntity> deviceList = ObjectConverter.convertToList(data, HiLinkDeviceEntity.class);
                        ProvisionStatistics instance = ProvisionStatistics.getInstance();
                        if (deviceList != null && !deviceList.isEmpty()) {
                            // The shortened MAC is written back into the singleton, so after this
                            // callback mDeviceMac holds the colon-free first half rather than the
                            // full address.
                            instance.mDeviceMac = DeviceFilterUtil.removeColons(instance.mDeviceMac);
                            instance.mDeviceMac = DeviceFilterUtil.firstHalf(instance.mDeviceMac);
                            String routeMacHalf = DeviceFilterUtil.firstHalf(instance.routeMac);
                            for (HiLinkDeviceEntity hiLinkDeviceEntity : deviceList) {
                                if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null) {
                                    String deviceMacHalf = DeviceFilterUtil.firstHalf(DeviceFilterUtil.removeColons(hiLinkDeviceEntity.getDeviceInfo().getMac()));
                                    invokeFuzzyMethod("fuzzyData", instance.routeMac);
                                    invokeFuzzyMethod("fuzzyData", instance.mDeviceMac);
                                    invokeFuzzyMethod("fuzzyData", deviceMacHalf);
                                    // A match against the router prefix takes precedence and fills
                                    // the router fields. Only devices that do not match the router
                                    // are compared with mDeviceMac, and that comparison is
                                    // case-sensitive, unlike the router comparison. A null router
                                    // prefix sends every device down the device branch.
                                    if (routeMacHalf == null || !routeMacHalf.equalsIgnoreCase(deviceMacHalf)) {
                                        String deviceMac = instance.mDeviceMac;
                                        if (deviceMac != null && deviceMac.equals(deviceMacHalf)) {
                                            instance.devFwv = hiLinkDeviceEntity.getDeviceInfo().getFirmwareVersion();
                                            instance.devSwv = hiLinkDeviceEntity.getDeviceInfo().getSoftwareVersion();
                                        }
                                    } else {
                                        instance.hiRouteTypeId = hiLinkDeviceEntity.getDeviceInfo().getProductId();
                                        instance.hiRouteSwv = hiLinkDeviceEntity.getDeviceInfo().getSoftwareVersion();
                                    }
                                }
                            }
                        }
                    } catch (ClassCastException e) {
                        Logger.printError(true, TAG, "convertToListT exception.");
                    }
                }
            }
        }, 1, false);
    }

    // Calls the named static String method of the class resolved from encoded arguments, rethrowing the underlying failure.
    private static Object invokeFuzzyMethod(String methodName, String data) {
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod(methodName, String.class).invoke(null, new Object[]{data});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
