/*
 * Static helpers that choose, order and store the home's HiLink device lists, and that set list
 * dividers. filterSupportedDevices keeps the devices whose type or product id falls in a fixed
 * set. getShareableDeviceList reads the stored devices of the current user and home and keeps
 * those that may be shared. sortDeviceList orders a list by a semicolon-joined id order stored per
 * list type. It passes devices that are not in that order to mergeDeviceList, which groups them
 * and writes the combined order back through saveDeviceOrder. LOCK_OBJECT makes the stored-device
 * read and the update of the new-device id string run one at a time.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ListView;

import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.family.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hi link device utils.
 */
public class HiLinkDeviceUtils {
    private static final String TAG = HiLinkDeviceUtils.class.getSimpleName();
    /**
     * Guards the database read in getShareableDeviceList and the read-then-write of new-device ids
     * in appendNewDeviceIds, so two appends cannot interleave their read and their write.
     */
    private static final Object LOCK_OBJECT = new Object();

    private HiLinkDeviceUtils() {
    }

    /**
     * Filter the supported type.
     *
     * @param deviceList Device list to be filtered.
     * @return Filtered list.
     */
    public static List<HiLinkDeviceEntity> filterSupportedDevices(List<HiLinkDeviceEntity> deviceList) {
        // A null input gives a new empty list, never null, so callers can iterate without a check.
        if (deviceList == null) {
            return CollectionUtil.newEmptyArrayList();
        }
        List<HiLinkDeviceEntity> devices = new ArrayList<>(deviceList.size());
        for (HiLinkDeviceEntity entity : deviceList) {
            // Null entries and entries without device info are dropped. A device is kept when its
            // type is 008, 03E or 018, when DeviceProductGroups matches its type to 06D or 06E, or
            // when its product id counts as a sub device. For example, type 03E is kept and type
            // 001 is not.
            if (entity != null) {
                DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
                boolean isTargetDevice = false;
                if (deviceInfoEntity != null) {
                    String deviceType = deviceInfoEntity.getDeviceType();
                    isTargetDevice = TextUtils.equals(deviceType, "008")
                            || DeviceProductGroups.isSubDevice(deviceInfoEntity.getProductId())
                            || DeviceProductGroups.matchesAny(deviceType, "06D", "06E")
                            || TextUtils.equals(deviceType, "03E")
                            || TextUtils.equals(deviceType, "018");
                }
                if (isTargetDevice) {
                    devices.add(entity);
                }
            }
        }
        return devices;
    }

    /**
     * Loads the device table for the stored user id "last_id" in the current home and converts it
     * to entities. A device is kept only when its id may be shared and its product id supports
     * sharing. The class monitor and LOCK_OBJECT are both held during the read.
     */
    public static synchronized ArrayList<HiLinkDeviceEntity> getShareableDeviceList() {
        ArrayList<HiLinkDeviceEntity> deviceArrayList;
        synchronized (LOCK_OBJECT) {
            String hid = DataBaseApi.getInternalStorage("last_id");
            List<HiLinkDeviceEntity> deviceList = DeviceUtils2.tableListToEntities(
                    DataBaseApi.getDeviceInfo(hid, DataBaseApi.getCurrentHomeId()));
            // A null conversion result returns an empty list from inside the lock.
            if (deviceList == null) {
                return CollectionUtil.newEmptyArrayList();
            }
            deviceArrayList = new ArrayList<>(deviceList.size());
            for (HiLinkDeviceEntity entity : deviceList) {
                if (entity != null) {
                    DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
                    boolean isShareAllowed = DeviceStatusHelper.canShareDevice(entity.getDeviceId());
                    // The flag starts true, so a device without share permission or device info
                    // stays out of the result.
                    boolean isNeedFilter = true;
                    if (isShareAllowed && deviceInfoEntity != null) {
                        String deviceType = deviceInfoEntity.getDeviceType();
                        if (DeviceStatusHelper.isDeviceSupportShare(deviceInfoEntity.getProductId())) {
                            isNeedFilter = false;
                        }
                    }
                    if (!isNeedFilter) {
                        deviceArrayList.add(entity);
                    }
                }
            }
        }
        return deviceArrayList;
    }

    /**
     * Returns a new list in the order stored for listType, working on a copy so the caller's list
     * is not changed. For example, stored order "b;a" with devices [a, b, c] first gives [b, a].
     * Then c is appended by mergeDeviceList, which saves "b;a;c". For the all-devices list type,
     * c's id is also added to the stored new-device ids.
     */
    public static List<HiLinkDeviceEntity> sortDeviceList(List<HiLinkDeviceEntity> deviceList,
            String listType) {
        List<HiLinkDeviceEntity> newList = CollectionUtil.newArrayList();
        if (deviceList == null) {
            return newList;
        }
        List<HiLinkDeviceEntity> devices = new ArrayList<>(deviceList.size());
        devices.addAll(deviceList);

        String deviceOrder = HomeDataBaseApi.getDeviceOrderIds(listType);
        // With no stored order, or an order that is only the infrared id, every device goes
        // through mergeDeviceList, which also stores the resulting order.
        if (TextUtils.isEmpty(deviceOrder) || TextUtils.equals(deviceOrder, "device_id_infrared")) {
            mergeDeviceList(devices, newList, listType);
            return newList;
        }
        String internalSetCenterId = DataBaseApi.getInternalStorage("current_hilink_device_id");
        // A stored id that matches no device is skipped, and each id places at most one device.
        for (String deviceId : deviceOrder.split(";")) {
            for (int i = 0; i < devices.size(); i++) {
                HiLinkDeviceEntity deviceEntity = devices.get(i);
                if (deviceEntity != null) {
                    DeviceInfoEntity infoEntity = deviceEntity.getDeviceInfo();
                    String deviceType = "";
                    if (infoEntity != null) {
                        deviceType = infoEntity.getDeviceType();
                    }
                    // Devices of type 001 or 061, or repeaters by type and manufacturer, that are
                    // online get a Device attached. This check runs on each device the inner loop
                    // visits, not only on the matched one.
                    boolean isMatchDevice = TextUtils.equals("001", deviceType)
                            || TextUtils.equals("061", deviceType)
                            || (infoEntity != null && com.huawei.smarthome.common.entity.sdk.DeviceUtils.isHuaweiRepeter(deviceType,
                            infoEntity.getManu()));
                    boolean isReady = "online".equalsIgnoreCase(deviceEntity.getStatus());
                    if (isMatchDevice && isReady) {
                        fillDeviceInfo(deviceEntity, internalSetCenterId);
                    }
                    if (TextUtils.equals(deviceId, deviceEntity.getDeviceId())) {
                        newList.add(deviceEntity);
                        // Removing at i and then breaking at once keeps the index valid, and
                        // leaves only unplaced devices in the working copy.
                        devices.remove(i);
                        break;
                    }
                }
            }
        }
        // Unplaced devices follow the ordered ones. Because mergeDeviceList saves the full
        // combined list, they keep their position on the next sort.
        if (!devices.isEmpty()) {
            mergeDeviceList(devices, newList, listType);
            if (TextUtils.equals(listType, HomeDataBaseApi.SortDeviceListType.ALL_DEVICE_LIST.toString())) {
                appendNewDeviceIds(devices);
            }
        }
        return newList;
    }

    /**
     * Appends devices to deviceList in three groups and then stores deviceList's whole id order.
     * First come type 001/061 or repeater devices, then the device with the infrared id, then all
     * the rest. Within the first group, an online device whose id equals the stored center id
     * moves to the front, so online [x, center] becomes [center, x]. Does nothing when devices is
     * empty or deviceList is null.
     */
    private static void mergeDeviceList(List<HiLinkDeviceEntity> devices, List<HiLinkDeviceEntity> deviceList,
            String listType) {
        if (!(devices.size() <= 0 || deviceList == null)) {
            CopyOnWriteArrayList<HiLinkDeviceEntity> newDeviceArrayList = new CopyOnWriteArrayList<>();
            CopyOnWriteArrayList<HiLinkDeviceEntity> forwardDeviceList = new CopyOnWriteArrayList<>();
            String internalSetCenterId = DataBaseApi.getInternalStorage("current_hilink_device_id");
            // Reflective call to fuzzyData(String) on a class resolved at runtime; failures are rethrown unchecked
            try {
                // If this call throws, the merge stops before deviceList changes. A wrapped
                // exception is unwrapped to its cause before it is rethrown.
                Method fuzzyData = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class);
                fuzzyData.invoke(null, new Object[]{internalSetCenterId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            HiLinkDeviceEntity infraredDevice = null;
            for (HiLinkDeviceEntity entity : devices) {
                // Null entries are skipped here, so they never reach deviceList or the saved
                // order.
                if (entity == null) {
                    continue;
                } else if (TextUtils.equals(entity.getDeviceId(), "device_id_infrared")) {
                    // If several entries carry the infrared id, only the last one is kept.
                    infraredDevice = entity;
                } else {
                    DeviceInfoEntity infoEntity = entity.getDeviceInfo();
                    String deviceType = "";
                    if (infoEntity != null) {
                        deviceType = infoEntity.getDeviceType();
                    }
                    String manu = "";
                    if (infoEntity != null) {
                        manu = infoEntity.getManu();
                    }
                    boolean isDevice = TextUtils.equals("001", deviceType)
                            || TextUtils.equals("061", deviceType)
                            || com.huawei.smarthome.common.entity.sdk.DeviceUtils.isHuaweiRepeter(deviceType, manu);
                    if (!isDevice) {
                        forwardDeviceList.add(entity);
                    } else if ("online".equalsIgnoreCase(entity.getStatus())) {
                        fillDeviceInfo(entity, internalSetCenterId);
                        if (internalSetCenterId == null || !internalSetCenterId.equals(entity.getDeviceId())) {
                            newDeviceArrayList.add(entity);
                        } else {
                            newDeviceArrayList.add(0, entity);
                        }
                    } else {
                        newDeviceArrayList.add(entity);
                    }
                }
            }
            deviceList.addAll(newDeviceArrayList);
            if (infraredDevice != null) {
                deviceList.add(infraredDevice);
            }
            deviceList.addAll(forwardDeviceList);
            saveDeviceOrder(deviceList, listType);
        }
    }

    /**
     * Builds a Device whose info model uses the serial number as id and the entity name as both
     * names. Its state mirrors the entity status, and it is marked local when the entity id equals
     * the center id. Expects getDeviceInfo() to be non-null.
     */
    private static void fillDeviceInfo(HiLinkDeviceEntity entity, String internalSetCenterId) {
        if (entity == null) {
            return;
        }
        DeviceInfo8 deviceInfoModel = new DeviceInfo8();
        deviceInfoModel.mDeviceId = entity.getDeviceInfo().getSn();
        deviceInfoModel.mDeviceName = entity.getDeviceName();
        deviceInfoModel.mFriendlyName = entity.getDeviceName();
        deviceInfoModel.mIsStatus = true;
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = new DeviceInfoResponseEntityModel();
        deviceInfoResponseEntityModel.setDeviceInfo(deviceInfoModel);
        Device device = new Device();
        device.setDeviceInfo(deviceInfoResponseEntityModel);
        device.setDeviceState(entity.getStatus());
        device.setIsLocal(internalSetCenterId != null && internalSetCenterId.equals(entity.getDeviceId()));
        entity.setDevice(device);
        entity.setDeviceName(entity.getDeviceName());
    }

    /**
     * Joins the ids with semicolons and no trailing separator, for example [a, b, c] becomes
     * "a;b;c", which is the form sortDeviceList splits. Entries must be non-null.
     */
    private static void saveDeviceOrder(List<HiLinkDeviceEntity> deviceList, String listType) {
        if (deviceList == null) {
            return;
        }
        StringBuilder deviceIdOrder = new StringBuilder("");
        for (int i = 0; i < deviceList.size(); i++) {
            if (i == 0) {
                deviceIdOrder.append(deviceList.get(i).getDeviceId());
            } else {
                deviceIdOrder.append(";");
                deviceIdOrder.append(deviceList.get(i).getDeviceId());
            }
        }
        HomeDataBaseApi.setDeviceOrderIds(deviceIdOrder.toString(), listType);
    }

    /**
     * Appends each non-null id plus ";" to the stored string, so stored "a;" and [b, c] give
     * "a;b;c;". Ids already present are not checked, so an id can repeat.
     */
    private static void appendNewDeviceIds(List<HiLinkDeviceEntity> deviceList) {
        synchronized (LOCK_OBJECT) {
            if (deviceList.size() > 0) {
                StringBuilder newDevices = new StringBuilder("");
                String oldNewDevicesString = HomeDataBaseApi.getNewDeviceIds();
                if (!TextUtils.isEmpty(oldNewDevicesString)) {
                    newDevices.append(oldNewDevicesString);
                }
                for (int i = 0; i < deviceList.size(); i++) {
                    if (!(deviceList.get(i) == null || deviceList.get(i).getDeviceId() == null)) {
                        newDevices.append(deviceList.get(i).getDeviceId());
                        newDevices.append(";");
                    }
                }
                HomeDataBaseApi.setNewDeviceIds(newDevices.toString());
            }
        }
    }

    /**
     * Chooses the divider drawable for the pad_land, pad_port or big_phone layout mode, otherwise
     * the default one. It then sets the height from the dividing_0_25 dimension. A null listView
     * is ignored.
     */
    public static void setListDivider(Context context, ListView listView) {
        if (listView != null) {
            String screenMode = ScreenLayoutUtils.getScreenLayoutMode(context);
            if (StringUtil.isEquals("pad_land", screenMode)) {
                listView.setDivider(ResourceUtil.getDrawable(R.drawable.smarthome_pad_list_divider));
            } else if (StringUtil.isEquals("pad_port", screenMode)) {
                listView.setDivider(ResourceUtil.getDrawable(R.drawable.smarthome_pad_port_list_divider));
            } else if (StringUtil.isEquals("big_phone", screenMode)) {
                listView.setDivider(ResourceUtil.getDrawable(R.drawable.smarthome_big_phone_list_divider));
            } else {
                listView.setDivider(ResourceUtil.getDrawable(R.drawable.smarthome_list_divider));
            }
            listView.setDividerHeight(ResourceUtil.getDimensionPixelSize(R.dimen.dividing_0_25));
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without declaring it. The return
     * type allows "throw rethrow(e)", but the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Serves HomeFragmentPage.showAutoScanDialog: a scanned device is new when the current home
     * of the signed-in user has no stored device of its id.
     */
    public static boolean isNewDevice(HiLinkDeviceEntity entity) {
        // A null entity or an empty id counts as not new.
        if (entity == null || TextUtils.isEmpty(entity.getDeviceId())) {
            return false;
        }
        return DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(),
            entity.getDeviceId()) == null;
    }
}
