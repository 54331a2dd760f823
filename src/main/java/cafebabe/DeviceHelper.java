/*
 * Static helpers that classify products from their rows in the local device tables, and that
 * handle device deletion for the CompGoerApi component. The classification methods look up a
 * product's MainHelpEntity and test its net config type, device type id and platform, and whether
 * the cloud is commercial, so their results depend on that table being filled. The Goer listeners
 * are installed by assigning fields on the CompGoerApi singleton. The delete listener removes a
 * device locally, in the cloud or both, and sends success into notifyDeleteSuccess either directly
 * or through DeleteDeviceCallback. Identifiers written to the log first pass through fuzzyData,
 * which is resolved by reflection.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lombok.SneakyThrows;

public class DeviceHelper {
    /**
     * Package-visible so that DeleteDeviceCallback logs under the same tag.
     */
    static final String TAG = DeviceHelper.class.getSimpleName();

    private DeviceHelper() {
    }

    /**
     * Scans every stored device row and returns true at the first one whose product is a health
     * device, accessory, eyewear or DingDingPai car mount. Null rows are skipped, and an empty or
     * missing list gives false. Each check does its own table lookup for each row.
     */
    public static boolean isFullSceneDeviceExist() {
        List<DeviceInfoTable> deviceTables = DataBaseApi.getDeviceInfo();
        if (StringUtils3.isListEmpty(deviceTables)) {
            return false;
        }
        for (DeviceInfoTable deviceInfoTable : deviceTables) {
            if (deviceInfoTable != null) {
                String deviceType = deviceInfoTable.getDeviceType();
                String productId = deviceInfoTable.getProductId();
                if (!isHealthDevice(productId)
                        && !isAccessory(productId)
                        && !isEyeWear(productId)
                        && !ProductUtils.isDingDingPaiSmartCarMount(deviceInfoTable.getProductId())) {
                    continue;
                }
                Object[] logParts = {"isFullSceneDeviceExist = true"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.recordLog(TAG, logParts);
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same tests as isFullSceneDeviceExist but leaves out the car-mount case.
     */
    public static boolean isSpecialDevice(String productId) {
        return isHealthDevice(productId) || isAccessory(productId) || isEyeWear(productId);
    }

    /**
     * True when the product's device type id is 06D or 06E, or else when its platform is
     * healthEco. An empty id, or a product missing from the table, gives false.
     */
    public static boolean isHealthDevice(String productId) {
        boolean isHealthType = true;
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        String deviceType = mainHelpEntity.getDeviceTypeId();
        if (!TextUtils.equals(deviceType, "06D") && !TextUtils.equals(deviceType, "06E")) {
            isHealthType = false;
        }
        if (isHealthType) {
            return true;
        }
        return TextUtils.equals("healthEco", mainHelpEntity.getPlatform());
    }

    public static boolean isAccessoryOrEyeWear(String productId) {
        return isAccessory(productId) || isEyeWear(productId);
    }

    /**
     * A bleRegisterEyeWear net config type is enough on its own, while device type 084 counts only
     * on the commercial cloud. Empty ids and unknown products give false.
     */
    public static boolean isEyeWear(String productId) {
        if (StringUtils3.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        if (StringUtils3.isEquals(mainHelpEntity.getNetConfigType(), "bleRegisterEyeWear")) {
            return true;
        }
        return IotHostManager.getInstance().isCommercialCloud()
                && TextUtils.equals(mainHelpEntity.getDeviceTypeId(), "084");
    }

    /**
     * Works like isEyeWear: bleRegisterAccessory always matches, while type ids 082 and 0AE match
     * only on the commercial cloud.
     */
    public static boolean isAccessory(String productId) {
        if (StringUtils3.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        if (TextUtils.equals(mainHelpEntity.getNetConfigType(), "bleRegisterAccessory")) {
            return true;
        }
        String deviceType = mainHelpEntity.getDeviceTypeId();
        return IotHostManager.getInstance().isCommercialCloud()
                && (TextUtils.equals(deviceType, "082") || TextUtils.equals(deviceType, "0AE"));
    }

    /**
     * Tests the same two type ids that isHealthDevice treats as health types, but without any
     * table lookup.
     */
    public static boolean isCommercialTypeId(String deviceType) {
        return TextUtils.equals(deviceType, "06D") || TextUtils.equals(deviceType, "06E");
    }

    /**
     * Only type 025 can qualify, and only when its product is also a health device.
     */
    public static boolean isSubDevice(String deviceType, String productId) {
        if (!TextUtils.equals(deviceType, "025")) {
            return false;
        }
        return isHealthDevice(productId);
    }

    /**
     * Decides from the product's net config type, and if needed from the device's managerNode
     * service, whether the device counts as a Bluetooth local device.
     */
    public static boolean isBluetoothLocalDevice(String productId, HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null || TextUtils.isEmpty(productId)) {
            return false;
        }
        String configureType = DeviceUtils.getNetConfigType(productId);
        Object[] logParts = {"deviceName is ", deviceEntity.getDeviceName(), ", productId is ",
                productId, ", netConfigType is ", configureType};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.recordLog(TAG, logParts);

        // An empty value, or multicast in any case, means false. An exact bleRegister, ignoring
        // case, means true.
        if (TextUtils.isEmpty(configureType) || "multicast".equalsIgnoreCase(configureType)) {
            return false;
        }
        if ("bleRegister".equalsIgnoreCase(configureType)) {
            return true;
        }
        // Any other value must contain both bleRegister and bleConfig, matched case-sensitively,
        // to go on; otherwise the result is false.
        if (!configureType.contains("bleRegister") || !configureType.contains("bleConfig")) {
            return false;
        }

        // For these mixed types, a device with no managerNode attributes returned is taken as
        // Bluetooth-only.
        Map<String, String> serviceAttrs = DeviceStatusHelper.getServiceAttributes(deviceEntity, "managerNode");
        if (serviceAttrs == null) {
            Object[] noServiceLogParts = {"no managerNode service, Bluetooth mode device, not shown"};
            Logger.writeLog(TAG, Logger.joinLogParts(noServiceLogParts, "|"));
            Logger.recordLog(TAG, noServiceLogParts);
            return true;
        }
        String type = serviceAttrs.get("type");
        Object[] typeLogParts = {"type is ", type};
        Logger.writeLog(TAG, Logger.joinLogParts(typeLogParts, "|"));
        Logger.recordLog(TAG, typeLogParts);
        // A type of cloud gives false and local gives true, ignoring case. A missing or other
        // value is logged as wrong and gives false.
        if ("cloud".equalsIgnoreCase(type)) {
            return false;
        }
        if ("local".equalsIgnoreCase(type)) {
            return true;
        }
        Logger.printLog(true, TAG, "wrong type");
        return false;
    }

    @SneakyThrows
    public static boolean isIdentifierMatched(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }
        String identifierList = DeviceStatusHelper.getServiceAttrValue(deviceEntity, "managerNode",
                "characteristic.managerIdentifierList2");
        String identifier = DeviceUtils3.getIdentifier();
        String logTag = TAG;
        Object[] logParts = new Object[4];
        logParts[0] = "identifierList is ";
        // fuzzyData is looked up reflectively; the cause of a failed invocation is rethrown
        Object fuzzyIdentifierList;
        try {
            fuzzyIdentifierList = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{identifierList});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        logParts[1] = fuzzyIdentifierList;
        logParts[2] = ", identifier is ";
        Object fuzzyIdentifier;
        try {
            // Runs the same reflective call on the local identifier. Both results are used only in
            // the log line.
            fuzzyIdentifier = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{identifier});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        logParts[3] = fuzzyIdentifier;
        Logger.writeLog(logTag, Logger.joinLogParts(logParts, "|"));
        Logger.recordLog(logTag, logParts);
        // The match is a plain substring test of the upper-cased local identifier against the
        // list, so the list must hold upper-case values. For example, identifier ab12 matches a
        // list containing AB12 but not one containing ab12. Either value being empty gives false.
        if (TextUtils.isEmpty(identifierList) || TextUtils.isEmpty(identifier)
                || !identifierList.contains(identifier.toUpperCase(Locale.ROOT))) {
            return false;
        }
        return true;
    }

    /**
     * Replaces whatever registerListener the CompGoerApi singleton held. Each intent it receives
     * is passed to BluetoothDeviceManager.registerDevice.
     */
    public static void registerGoerRegisterListener() {
        CompGoerApi api = CompGoerApi.getInstance();
        IntentHandler listener = new IntentHandler() {
            @Override
            public final void handleIntent(Intent intent) {
                BluetoothDeviceManager.registerDevice(intent);
            }
        };
        Logger5.info(CompGoerApi.TAG, "registerDeviceRegisterListener");
        api.registerListener = listener;
    }

    /**
     * Replaces the singleton's deleteListener with a handler that expects a HiLinkDeviceEntity in
     * the otherDevice extra. Intents without one are ignored.
     */
    public static void registerGoerDeleteListener() {
        CompGoerApi.getInstance().deleteListener = new IntentHandler2() {
            @Override
            @SneakyThrows
            public final void handleIntent(Intent intent) {
                Object[] logParts = {"GoerEventListener start to delete device"};
                Logger.writeLog(DeviceHelper.TAG, Logger.joinLogParts(logParts, "|"));
                Logger.recordLog(DeviceHelper.TAG, logParts);
                Serializable serializable = intent.getSerializableExtra("otherDevice");
                if (serializable instanceof HiLinkDeviceEntity) {
                    HiLinkDeviceEntity deviceEntity = (HiLinkDeviceEntity) serializable;
                    String deviceId = deviceEntity.getDeviceId();
                    if (TextUtils.isEmpty(deviceId)) {
                        Logger.printLog(true, DeviceHelper.TAG, "Goer deleteDevice deviceId empty error");
                    } else if (CustCommUtil.isGlobalRegion() || deviceId.contains(":")) {
                        DeviceHelper.deleteLocalDevice(deviceEntity.getDeviceId());
                        DeviceHelper.notifyDeleteSuccess(deviceEntity);
                        // If a cloud id is found for this address and it contains no colon, the
                        // device is deleted in the cloud as well. DeleteDeviceCallback then
                        // notifies success a second time.
                        String cloudDeviceId = BluetoothDeviceManager.getDeviceIdByMac(deviceId);
                        if (!TextUtils.isEmpty(cloudDeviceId) && !cloudDeviceId.contains(":")) {
                            Object[] cloudLogParts = new Object[2];
                            cloudLogParts[0] = "localDevice is registered, delete cloudDeviceId=";
                            Object fuzzyCloudDeviceId;
                            try {
                                fuzzyCloudDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                        .getMethod("fuzzyData", String.class)
                                        .invoke(null, new Object[]{cloudDeviceId});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            cloudLogParts[1] = fuzzyCloudDeviceId;
                            Logger.writeLog(DeviceHelper.TAG, Logger.joinLogParts(cloudLogParts, "|"));
                            Logger.recordLog(DeviceHelper.TAG, cloudLogParts);
                            // Overwrites the id on the entity taken from the intent, so the
                            // callback and any later user of that object see the cloud id.
                            deviceEntity.setDeviceId(cloudDeviceId);
                            if (deviceEntity != null) {
                                DeviceFacade.getInstance().deleteDevice(deviceEntity.getDeviceId(), new DeleteDeviceCallback(deviceEntity));
                            }
                        }
                    } else {
                        if (deviceEntity != null) {
                            // Otherwise only the cloud delete is requested, with no local removal
                            // here; DeleteDeviceCallback reports success or failure.
                            DeviceFacade.getInstance().deleteDevice(deviceEntity.getDeviceId(), new DeleteDeviceCallback(deviceEntity));
                        }
                    }
                }
            }
        };
    }

    /**
     * Does nothing without an app context or entity. The success intent, carrying errcode 0 and a
     * toast text, is sent through CompGoerApi only for eyewear products. The bonded state is
     * cleared by the device's MAC whenever device info is present, for any product.
     */
    static void notifyDeleteSuccess(HiLinkDeviceEntity deviceEntity) {
        Context context = BaseUtil2.getAppContext();
        if (context != null && deviceEntity != null) {
            Intent intent = new Intent();
            intent.putExtra("errcode", 0);
            intent.putExtra("toast", context.getResources().getString(R.string.hw_otherdevices_setting_delete_device_success));
            if (isEyeWear(deviceEntity.getProdId())) {
                CompGoerApi.getInstance();
                CompGoerApi.notifyDeviceEvent(intent);
            }
            if (deviceEntity.getDeviceInfo() != null) {
                BluetoothDeviceManager.removeBondedState(deviceEntity.getDeviceInfo().getMac());
            }
        }
    }

    @SneakyThrows
    public static void deleteLocalDevice(String deviceId) {
        Object[] logParts = new Object[2];
        logParts[0] = "delete local device, deviceId=";
        Object fuzzyDeviceId;
        try {
            fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{deviceId});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        logParts[1] = fuzzyDeviceId;
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.recordLog(TAG, logParts);
        // An empty id, or one with no stored row, ends after the log line without changing
        // anything.
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
            if (device == null) {
                return;
            }
            // Removes the row by product id and device id, then posts DataBaseApi_Device_Change so
            // subscribers learn the table changed. It then clears the bonded state under the
            // stored device id and drops the device's sequence entry.
            DeviceInfoManager.overseaDeleteDeviceFromDb(device.getProductId(), device.getDeviceId());
            EventDispatcher.Event2 event = new EventDispatcher.Event2("DataBaseApi_Device_Change");
            EventDispatcher.post(event);
            BluetoothDeviceManager.removeBondedState(device.getDeviceId());
            SequenceManager.removeDeviceSequence(deviceId);
            Object[] endLogParts = {"delete local device end"};
            Logger.writeLog(TAG, Logger.joinLogParts(endLogParts, "|"));
            Logger.recordLog(TAG, endLogParts);
        }
    }
}
