/*
 * Keeps local records of bonded Bluetooth accessories in step with the devices the phone is paired
 * with, matching each bonded device's name against regular expressions from the interconnect
 * catalogue returned by DeviceListManager.getInterconnectDeviceList(). Bond-state and
 * adapter-state broadcasts, and refreshInterconnectData(), feed refreshBondedDeviceData() or
 * handleBluetoothDeviceBondStateChange(). These delete records for devices no longer bonded and
 * create new ones through buildDeviceInfoEntity() and updateAccessoryDeviceListTable(). A lazily
 * created singleton holds the cached Bluetooth adapter, the registeringMac/isRegistering pair that
 * keeps an accessory being set up out of the save paths, and a savedDeviceCount that caps a save
 * pass at five devices. Static helpers build AddBleDeviceInfo entries, test catalogue regexes and
 * open an accessory's detail screen.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.localplugin.utils.LocalPluginUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 互联设备管理类
 */
public class InterconnectDeviceManager {
    /**
     * TAG
     */
    public static final String TAG = InterconnectDeviceManager.class.getSimpleName();

    /**
     * Monitor used only while creating the singleton in getInstance(), so two threads racing on
     * first access cannot build two managers.
     */
    private static final Object LOCK_OBJECT = new Object();

    /**
     * 配件的正在配网的mac
     */
    public String registeringMac;

    /**
     * 是否正在配网
     */
    public boolean isRegistering = false;

    /**
     * volatile so that a thread reading a non-null instance outside the lock in getInstance() also
     * sees the fully constructed object.
     */
    private static volatile InterconnectDeviceManager instance;

    /**
     * Counts devices handled in the current save pass, both newly saved and already present
     * locally; saveBondedBluetoothLocalData() stops at five and resets it to zero on every exit,
     * and saveBondedBluetoothByMac() resets it after its single save.
     */
    private int savedDeviceCount = 0;

    /**
     * Cached once obtained by getBluetoothAdapter(); stays null on a device without a Bluetooth
     * service, in which case every lookup tries again.
     */
    private BluetoothAdapter mBluetoothAdapter = null;

    /**
     * Cached system BluetoothManager, fetched lazily from the context passed to
     * getBluetoothAdapter().
     */
    private BluetoothManager mBluetoothManager = null;

    /**
     * Private so the single shared instance from getInstance() is the only one, which matters
     * because receiver, counter and registering flags live on it.
     */
    private InterconnectDeviceManager() {
    }

    /**
     * 获取唯一 InterconnectDeviceManager 实例
     *
     * @return InterconnectDeviceManager 实例
     */
    public static InterconnectDeviceManager getInstance() {
        // Double-checked locking: the unlocked check skips synchronisation once the instance
        // exists, and the second check inside the lock stops a thread that waited on the lock from
        // creating a second instance.
        if (instance == null) {
            synchronized (LOCK_OBJECT) {
                if (instance == null) {
                    instance = new InterconnectDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Resolves the adapter lazily: a cached adapter is returned at once, otherwise the
     * BluetoothManager is fetched (and cached) from the context and asked for its adapter. A null
     * context or a missing Bluetooth service yields null, which callers treat as Bluetooth being
     * unavailable.
     */
    private BluetoothAdapter getBluetoothAdapter(Context context) {
        if (mBluetoothAdapter != null) {
            return mBluetoothAdapter;
        }

        // The instanceof check guards against getSystemService returning null or an unexpected
        // type, leaving the manager null instead of throwing a ClassCastException.
        if (mBluetoothManager == null && context != null) {
            Object object =  context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (object instanceof BluetoothManager) {
                mBluetoothManager = (BluetoothManager) object;
            }
        }
        // mBluetoothAdapter is still null at this point, so this returns null without touching the
        // adapter.
        if (mBluetoothManager == null) {
            return mBluetoothAdapter;
        }

        mBluetoothAdapter = mBluetoothManager.getAdapter();
        return mBluetoothAdapter;
    }

    /**
     * 注册蓝牙事件广播
     */
    public final void registerBluetoothReceiver() {
        // Without an application context nothing can be registered, so the call is logged and
        // dropped; the receiver stays unregistered.
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            Logger.printLog(true, TAG, "context is null");
            return;
        }
        writeLog(TAG, "registerBluetoothReceiver");
        IntentFilter intentFilter = new IntentFilter();
        // ACL connect and disconnect are subscribed too, but the receiver only acts on adapter
        // state and bond state changes and logs any other action.
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        // 蓝牙断开
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // 蓝牙绑定状态监控
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // 蓝牙状态监控
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registers the shared bluetoothReceiver instance; unregisterBluetoothReceiver() must pass
        // that same object for removal to work.
        BroadcastUtils2.registerSystemReceiver(context, bluetoothReceiver, intentFilter);
    }

    /**
     * 去注册蓝牙事件广播
     */
    public final  void unregisterBluetoothReceiver(){
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            Logger.printLog(true, TAG, "context is null");
            return;
        }
        writeLog(TAG, "deregisterBluetoothReceiver");
        // Removes the same receiver object registered above; with no application context it logs
        // and returns without unregistering.
        BroadcastUtils2.unregisterSystemReceiver(context, bluetoothReceiver);
    }

    /**
     * get all bonded devices
     *
     * @return all bonded devices
     */
    @SuppressLint("MissingPermission")
    private Set<BluetoothDevice> getBondedBluetoothDevices() {
        // Fills the adapter cache on demand from the application context; if no adapter can be
        // obtained the method answers with an empty set rather than null, so callers can call
        // isEmpty() and iterate without null checks.
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = getBluetoothAdapter(BaseUtil2.getAppContext());
        }
        if (mBluetoothAdapter == null) {
            return Collections.emptySet();
        }
        Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
        // The platform call can yield null (for example when the adapter is off), which is
        // normalised to an empty set.
        if (bondedDevices == null) {
            return Collections.emptySet();
        }
        return bondedDevices;
    }

    /**
     * 获取蓝牙配件的设备实体列表
     *
     * @param deviceId    设备id
     * @param localName   本地Name
     * @param mac         mac地址
     * @return 设备实体列表
     */
    public static List<AddDeviceInfo> getBluetoothAccessoryEntityList(String deviceId, String localName,
        String mac) {
        // Both the catalogue product id and the mac are required; an empty localName is allowed
        // and simply copied into the entry.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(mac)) {
            Logger.printLog(true, TAG, "getBluetoothAccessoryEntityList parameter is null");
            return Collections.emptyList();
        }

        // Looks up the catalogue entry for this product id; an unknown id gives an empty list
        // instead of an entry with blank product fields.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        if (mainHelpEntity == null) {
            return Collections.emptyList();
        }
        // An empty deviceNameSpreading makes buildBleDeviceInfo derive the display name from the
        // catalogue entry.
        AddDeviceInfo deviceInfo = buildBleDeviceInfo(mainHelpEntity, localName, mac, "");
        List<AddDeviceInfo> list = new ArrayList<>(1);
        list.add(deviceInfo);
        return list;
    }

    /**
     * Copies catalogue fields into a new AddBleDeviceInfo. With a null entity only the local name,
     * mac/ssid, source type and the GetDeviceInfoUtils-derived names are set. deviceNameSpreading
     * overrides the catalogue display name only when non-empty, and an empty mac leaves mac and
     * ssid unset.
     */
    private static AddBleDeviceInfo buildBleDeviceInfo(MainHelpEntity mainHelpEntity, String localName, String mac,
        String deviceNameSpreading) {
        AddBleDeviceInfo deviceInfo = new AddBleDeviceInfo();
        if (mainHelpEntity != null) {
            deviceInfo.setProductId(mainHelpEntity.getDeviceId());
            deviceInfo.setFactoryId(mainHelpEntity.getManufacturerId());
            deviceInfo.setDeviceTypeCode(mainHelpEntity.getDeviceModel());
            deviceInfo.setDeviceVersionCode(mainHelpEntity.getDeviceVersionCode());
            deviceInfo.setDeviceTypeId(mainHelpEntity.getDeviceTypeId());
            MainHelpEntity.BtDevInfo btDevInfo = mainHelpEntity.getBtDevInfo();
            // The accessory UUID comes from the catalogue's UUID regex; without Bluetooth info it
            // is set to an empty string rather than left unset.
            if (btDevInfo != null) {
                deviceInfo.setAccessoryUuid(btDevInfo.getBtUuidRegex());
            } else {
                deviceInfo.setAccessoryUuid("");
            }
        }
        deviceInfo.setLocalName(localName);
        if (TextUtils.isEmpty(deviceNameSpreading)) {
            deviceInfo.setDeviceNameSpreading(GetDeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity));
        } else {
            deviceInfo.setDeviceNameSpreading(deviceNameSpreading);
        }
        deviceInfo.setFactoryName(GetDeviceInfoUtils.getManufacturerName(mainHelpEntity));
        // The mac is stored twice, as mac and as ssid, so consumers keyed on either field see the
        // same identifier.
        if (!TextUtils.isEmpty(mac)) {
            deviceInfo.setMac(mac);
            deviceInfo.setSsid(mac);
        }
        deviceInfo.setDeviceTypeName(GetDeviceInfoUtils.getDeviceTypeName(mainHelpEntity));
        // Tags the entry with the "ble_device" source type; buildBondedDeviceInfo uses the same
        // value.
        deviceInfo.setSourceType("ble_device");
        return deviceInfo;
    }

    /**
     * Builds an entry for a catalogue product that is already bonded. mainHelpEntity and the
     * device must be non-null, as both are dereferenced without checks. The catalogue display name
     * serves as both local name and spreading name, and the advertised service UUIDs come from the
     * bonded device.
     */
    private static AddBleDeviceInfo buildBondedDeviceInfo(MainHelpEntity mainHelpEntity,
        BluetoothDevice bluetoothDevice) {
        AddBleDeviceInfo deviceInfo = new AddBleDeviceInfo();
        deviceInfo.setProductId(mainHelpEntity.getDeviceId());
        deviceInfo.setFactoryId(mainHelpEntity.getManufacturerId());
        String nameSpreading = GetDeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
        deviceInfo.setLocalName(nameSpreading);
        deviceInfo.setDeviceNameSpreading(nameSpreading);
        deviceInfo.setFactoryName(GetDeviceInfoUtils.getManufacturerName(mainHelpEntity));
        deviceInfo.setDeviceTypeCode(mainHelpEntity.getDeviceModel());
        deviceInfo.setDeviceVersionCode(mainHelpEntity.getDeviceVersionCode());
        String mac = bluetoothDevice.getAddress();
        deviceInfo.setMac(mac);
        deviceInfo.setSsid(mac);
        // The device id is the mac in upper case using the app locale, e.g. "aa:bb:cc:dd:ee:ff"
        // becomes "AA:BB:CC:DD:EE:FF", while mac and ssid keep the platform's spelling.
        deviceInfo.setDeviceId(mac.toUpperCase(LocaleUtil.getLocale()));
        deviceInfo.setAdvertiseServiceUuids(bluetoothDevice.getUuids());
        deviceInfo.setDeviceTypeId(mainHelpEntity.getDeviceTypeId());
        deviceInfo.setDeviceTypeName(GetDeviceInfoUtils.getDeviceTypeName(mainHelpEntity));
        deviceInfo.setSourceType("ble_device");
        return deviceInfo;
    }

    /**
     * 获取蓝牙已经配对已连接列表
     *
     * @return 配对设备列表
     */
    @SuppressLint("MissingPermission")
    public final List<AddDeviceInfo> getBondedInterconnectDevices() {
        // Cross-matches every bonded device against every catalogue entry by bond-name regex and
        // returns at most five entries. An empty bond list returns the immutable empty list, while
        // a non-empty bond list with no matches returns the empty mutable list.
        List<AddDeviceInfo> interconnectDeviceList = new ArrayList<>(10);
        Set<BluetoothDevice> bondedDevices = getBondedBluetoothDevices();
        if (bondedDevices.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList<MainHelpEntity> interconnectList = DeviceListManager.getInterconnectDeviceList();
        // The catalogue is read once before the loop; a bonded device with no name cannot be
        // matched and is skipped.
        for (BluetoothDevice mDevice : bondedDevices) {
            if (null != mDevice) {
                String btName = mDevice.getName();
                if (TextUtils.isEmpty(btName)) {
                    continue;
                }
                // The inner loop does not stop at the first hit: a device whose name matches the
                // regexes of two catalogue entries yields two entries, one per product.
                for (MainHelpEntity deviceListTable : interconnectList) {
                    if (deviceListTable == null || deviceListTable.getBtDevInfo() == null) {
                        continue;
                    }
                    String btBondNameRegex = deviceListTable.getBtDevInfo().getBtBondNameRegex();
                    if (TextUtils.isEmpty(btBondNameRegex)) {
                        continue;
                    }
                    // find() accepts a match anywhere in the name, so a regex "Buds" matches "My
                    // Buds 2" unless the pattern carries its own ^ or $ anchors.
                    boolean isMatch = Pattern.compile(btBondNameRegex).matcher(btName).find();
                    if (isMatch) {
                        AddBleDeviceInfo deviceInfo;
                        // Products whose net-config type ProductUtils reports as BLE register get
                        // the bonded-device form with the uppercase mac as device id and service
                        // UUIDs; others get the generic BLE form with the bonded name as spreading
                        // name and an empty local name.
                        if (ProductUtils.isBleRegisterNetConfigType(deviceListTable)) {
                            deviceInfo = buildBondedDeviceInfo(deviceListTable, mDevice);
                        } else {
                            deviceInfo = buildBleDeviceInfo(deviceListTable, "", mDevice.getAddress(), btName);
                        }
                        // Marks the entry as found among bonded devices, so consumers can tell it
                        // apart from entries found in other ways.
                        deviceInfo.setInterconnectDiscoverType("bluetooth_bonded");
                        interconnectDeviceList.add(deviceInfo);
                        // Stops once five entries are collected, e.g. three bonded devices that
                        // each match two products return after the fifth entry and drop the sixth.
                        if (interconnectDeviceList.size() >= 5) {
                            Logger.printLog(true, TAG, "the size of matched device is ACCESSORY_MAX_SIZE");
                            return interconnectDeviceList;
                        }
                    }
                }
            }
        }
        Logger.debug(true, TAG, "the size of matched device is ", interconnectDeviceList.size());
        return interconnectDeviceList;
    }

    /**
     * 判断UUID数据和UUID正则数据是否匹配
     *
     * @param btDevInfo btDevInfo
     * @param uuidData uuidData
     * @return true 匹配，  false 不匹配
     */
    public static boolean isUuidDataMatch(MainHelpEntity.BtDevInfo btDevInfo, String uuidData) {
        // Returns true as soon as one UUID-data regex from the catalogue's list finds a match
        // anywhere in uuidData; a null info, empty data or null list all give false.
        if (btDevInfo == null || TextUtils.isEmpty(uuidData)) {
            Logger.printLog(true, TAG, "isInterconnectMatchUuidDataRegex parameter is abnormal");
            return false;
        }
        List<String> uuidDataRegexList = btDevInfo.getBtUuidDataRegexList();
        if (uuidDataRegexList == null) {
            Logger.printLog(true, TAG, "isInterconnectMatchUuidDataRegex uuidDataRegexList is null");
            return false;
        }
        for (String uuidDataRegex : uuidDataRegexList) {
            // Null regexes and regexes shorter than eight characters are ignored, e.g. "ABCD" is
            // skipped while "0000FDEE" is tried.
            if (uuidDataRegex == null || uuidDataRegex.length() < 8) {
                continue;
            }
            Pattern pattern = Pattern.compile(uuidDataRegex);
            Matcher matcher = pattern.matcher(uuidData);
            if (matcher.find()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断productId对应的设备是否为互联设备
     *
     * @param productId productId
     * @return true 是  false  否
     */
    public static boolean isInterconnectDevice(String productId) {
        return ProductUtils.isInterconnectDevice(productId);
    }

    /**
     * 判断是否是配件
     *
     * @param productId 产品id
     * @return true  是   false  否
     */
    public static boolean isAccessory(String productId) {
        return ProductUtils.isAccessory(productId);
    }

    /**
     * 判断是否是眼镜
     *
     * @param productId productId
     * @return 眼镜返回true
     */
    public static boolean isEyeWear(String productId) {
        return ProductUtils.isEyeWear(productId);
    }

    /**
     * set deviceinfo entity
     *
     * @param productId product id
     * @param mac mac address
     * @param sn  sn
     * @return Device info
     */
    public static DeviceInfoEntity buildDeviceInfoEntity(String productId, String mac, String sn) {
        // Builds the entity later serialised into a local record: product id, mac and sn as given,
        // firmware and hardware versions set to empty strings, and the model copied from the
        // catalogue when the product id is known to it.
        DeviceInfoEntity deviceInfoBean = new DeviceInfoEntity();
        deviceInfoBean.setProductId(productId);
        deviceInfoBean.setMac(mac);
        // 软件版本号
        deviceInfoBean.setFirmwareVersion("");
        // 硬件版本号
        deviceInfoBean.setHardwareVersion("");
        deviceInfoBean.setSn(sn);
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity != null) {
            deviceInfoBean.setModel(mainHelpEntity.getDeviceModel());
        }
        return deviceInfoBean;
    }

    /**
     * 将配件的信息保存到本地数据库
     *
     * @param deviceInfoBean 配件的信息实体
     */
    public final void updateAccessoryDeviceListTable(DeviceInfoEntity deviceInfoBean) {
        // Each early return below leaves the database untouched: a null bean, an empty product id,
        // a product unknown to the catalogue or an empty mac.
        if (deviceInfoBean == null) {
            return;
        }
        String productId = deviceInfoBean.getProductId();
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity == null) {
            return;
        }

        String mac = deviceInfoBean.getMac();
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        DeviceInfoTable deviceInfoTable = new DeviceInfoTable();
        // For product ids matched by this ProductUtils check, the mac doubles as the serial number
        // and the row is stored as online with an empty fault code.
        if (ProductUtils.isDingDingPaiSmartCarMount(productId)) {
            deviceInfoBean.setSn(mac);
            deviceInfoTable.setIsOnline(true);
            deviceInfoTable.setFaultCode("");
        }

        // User and home ids are attached only in the domestic and overseas-cloud builds; other
        // builds store the row without them.
        if (CustCommUtil.isDomesticVersion() || CustCommUtil.isOverseaCloudVersion()) {
            String userId = DataBaseApi.getInternalStorage("last_id");
            String homeId = DataBaseApi.getCurrentHomeId();
            deviceInfoTable.setUserId(userId);
            deviceInfoTable.setHomeId(homeId);
        }

        // The mac is the row's device id, which is what findInfoTableByMac(),
        // isExistedInLocalData() and isExistedLocalDevice() compare addresses against.
        deviceInfoTable.setDeviceId(mac);
        String deviceName = getOverseaDeviceName(mainHelpEntity);
        deviceInfoTable.setDeviceName(deviceName);
        deviceInfoTable.setProductId(productId);

        deviceInfoTable.setDeviceType(mainHelpEntity.getDeviceTypeId());
        // Rows created here are stored with the owner role and the local device type ProductUtils
        // gives for the product.
        deviceInfoTable.setRole("owner");
        deviceInfoTable.setLocalDeviceType(ProductUtils.getLocalDeviceType(productId));

        // 设置HiLinkDeviceEntity
        HiLinkDeviceEntity hiLinkDeviceEntity = new HiLinkDeviceEntity();
        hiLinkDeviceEntity.setDeviceId(mac);
        hiLinkDeviceEntity.setDeviceName(deviceName);
        // Fills device type, protocol type and a missing model on the bean before it is embedded
        // and serialised, so the stored JSON carries them.
        fillDeviceInfoFromEntity(deviceInfoBean, mainHelpEntity);
        hiLinkDeviceEntity.setDeviceInfo(deviceInfoBean);

        // The whole HiLinkDeviceEntity is stored as JSON in the row; if serialisation yields
        // nothing the row is not written and none of the later steps run.
        String deviceInfo = JsonUtil2.toJsonText(hiLinkDeviceEntity);
        if (TextUtils.isEmpty(deviceInfo)) {
            Logger.printLog(true, TAG, "updateAccessoryDeviceListTable deviceInfo is empty");
            return;
        }
        deviceInfoTable.setDeviceInfo(deviceInfo);
        // The row is written before the profile sync, cloud refresh and plugin preload, so those
        // steps run only for a device that has been stored.
        DataBaseApi.updateDeviceInfo(deviceInfoTable);
        synchronizeProfile(productId);

        // The network state is read only for the log line; it does not decide whether the cloud
        // refresh below runs.
        boolean isNetWorkConnected = NetworkUtils2.isNetworkAvailable(BaseUtil2.getAppContext());
        boolean isSupportTrustPair = isSupportTrustPair();
        writeLog(TAG, "updateAccessoryDeviceListTable networkAvailable-", isNetWorkConnected, ", trustPir-",
                isSupportTrustPair);
        // The cloud device list is refreshed only when the trust-pair system property is set and
        // the build is domestic or overseas-cloud.
        if (isSupportTrustPair && (CustCommUtil.isDomesticVersion() || CustCommUtil.isOverseaCloudVersion())) {
            refreshDeviceListFromCloud();
        }

        /* 预下载插件 */
        LocalPluginUtil.preloadPlugin(productId);
    }

    /**
     * 更新本地数据库缓存的扬声器设备信息
     *
     * @param deviceInfoTable deviceInfoTable
     * @param otherDevice otherDevice
     * @param deviceInfo deviceInfo
     * @param mac 新的mac
     */
    public static void updateOverseaSpeakerDeviceListTable(DeviceInfoTable deviceInfoTable,
            HiLinkDeviceEntity otherDevice, DeviceInfoEntity deviceInfo, String mac) {
        // Moves a stored record to a new mac: the row under the old device id is deleted, then the
        // same table object is rewritten with the new mac as device id and as the mac inside its
        // JSON. If serialisation fails the row keeps its old JSON but is still saved under the new
        // id.
        DeviceHelper.deleteLocalDevice(deviceInfoTable.getDeviceId());
        deviceInfo.setMac(mac);
        otherDevice.setDeviceInfo(deviceInfo);
        otherDevice.setDeviceId(mac);
        String json = JsonUtil2.toJsonText(otherDevice);
        if (!TextUtils.isEmpty(json)) {
            deviceInfoTable.setDeviceInfo(json);
        } else {
            Logger.printLog(true, TAG, "updateOverseaSpeakerDeviceListTable deviceInfo is empty");
        }
        deviceInfoTable.setDeviceId(mac);
        DataBaseApi.updateDeviceInfo(deviceInfoTable);
    }

    /**
     * Mutates the bean in place: device type comes from the catalogue, protocol type is set to "4"
     * (the value getInterconnectDevice() filters on), and the model is overwritten only when
     * empty.
     */
    private static void fillDeviceInfoFromEntity(DeviceInfoEntity deviceInfoBean,
                                                 MainHelpEntity mainHelpEntity) {
        deviceInfoBean.setDeviceType(mainHelpEntity.getDeviceTypeId());
        deviceInfoBean.setProtType("4");
        if (TextUtils.isEmpty(deviceInfoBean.getModel())) {
            deviceInfoBean.setModel(mainHelpEntity.getDeviceModel());
        }
    }

    /**
     * 配走产品包
     *
     * @param productId 产品Id
     */
    private static void synchronizeProfile(String productId) {
        // In domestic and overseas-cloud builds, asks DeviceConfigManager to refresh the device
        // version for this product when DeviceProfileManager has no profile for it yet; other
        // builds skip it.
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "productId is empty, not synchronizeProfile");
            return;
        }
        if (CustCommUtil.isDomesticVersion() || CustCommUtil.isOverseaCloudVersion()) {
            // 不存在相应的产品包 配走产品包
            if (!DeviceProfileManager.hasDeviceProfile(productId)) {
                DeviceConfigManager.refreshDeviceVersion(productId);
            }
        }
    }

    /**
     * 获取海外设备初始名
     *
     * @param mainHelpEntity MainHelpEntity
     * @return 设备初始名
     */
    private static String getOverseaDeviceName(MainHelpEntity mainHelpEntity) {
        // Starts from the catalogue display name and replaces it with the configured current name
        // from GetDeviceInfoUtils when that is non-empty.
        String displayName = GetDeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
        String configDisplayName = GetDeviceInfoUtils.getCurrentDeviceName(displayName, "");
        if (!TextUtils.isEmpty(configDisplayName)) {
            displayName = configDisplayName;
        }
        writeLog(TAG, "getOverseaDeviceName display name is ", displayName);
        return displayName;
    }

    /**
     * Check if the mac address is invalid
     *
     * @param mac mac address
     * @return true invalid  false valid
     */
    public static boolean isInvalidMacAddress(String mac) {
        // Only emptiness and length are checked: "AA:BB:CC:DD:EE:FF" (17 characters) passes, a
        // longer string fails, while shorter or badly formatted strings are still reported as
        // valid.
        if (TextUtils.isEmpty(mac) || mac.length() > 17) {
            Logger.printLog(true, TAG, "isInvalidMacAddress");
            return true;
        }
        return false;
    }

    /**
     * 跳转配件详情页
     *
     * @param deviceInfo 配件实体类
     */
    @SuppressLint("NewApi")
    public static void moveToInterconnectDetailActivity(AddBleDeviceInfo deviceInfo) {
        // Opens the detail screen of an accessory that already has a stored HiLink entry. The mac
        // selects the stored entity; without a mac, a stored entity or an application context
        // nothing is launched. The product id then chooses between a plugin-hosted screen and a
        // fixed activity.
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, "moveToInterconnectDetailActivity deviceInfo is null");
            return;
        }

        HiLinkDeviceEntity hiLinkDeviceEntity;
        String mac = deviceInfo.getMac();
        if (TextUtils.isEmpty(mac)) {
            hiLinkDeviceEntity = null;
        } else {
            // Looks the mac up among all stored entities whose protocol type is "4", i.e. rows
            // written through fillDeviceInfoFromEntity().
            hiLinkDeviceEntity = getInterconnectDevice(mac);
        }

        if (hiLinkDeviceEntity == null) {
            Logger.printLog(true, TAG, "moveToInterconnectDetailActivity no registered info");
            return;
        }

        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            Logger.printLog(true, TAG, "moveToInterconnectDetailActivity context is null");
            return;
        }
        String productId = deviceInfo.getProductId();
        writeLog(TAG, "moveToInterconnectDetailActivity: ", productId);
        // For this branch the plugin is located by the stored entity's prodId, not by the product
        // id on deviceInfo; without an installed plugin for it nothing is launched.
        if (ProductUtils.isAccessory(productId)) {
            String prodId = hiLinkDeviceEntity.getProdId();
            PluginInfoTableManager manager = new PluginInfoTableManager();
            PluginInfoTable pluginInfoTable = manager.getInstalledInfo(prodId);
            if (pluginInfoTable == null) {
                Logger.printLog(true, TAG, "pluginInfoTable is null, productId=", prodId);
                return;
            }

            DeviceInfoEntity productInfo = hiLinkDeviceEntity.getDeviceInfo();
            if (productInfo != null) {
                // The plugin intent targets the installed plugin's launcher class, gets the shared
                // extras, and is started through RePluginDelegate with the stored device type,
                // which it uses in its permission-aware start.
                Intent intent = RePluginDelegate.createIntent(
                        pluginInfoTable.getPluginName(), pluginInfoTable.getLauncherClassName());
                putLaunchExtras(intent, hiLinkDeviceEntity);
                RePluginDelegate.startActivityWithPermission(context, intent, productInfo.getDeviceType());
            }
        } else if (ProductUtils.isEyeWear(productId)) {
            // This branch launches a fixed activity class inside this app's own package with the
            // same extras as the plugin path.
            Intent intent = new Intent();
            putLaunchExtras(intent, hiLinkDeviceEntity);
            intent.setClassName(context.getPackageName(), "com.huawei.perrier.ota.ui.activity.MainPageActivity");
            context.startActivity(intent);
        } else {
            Logger.printLog(true, TAG, "moveToInterconnectDetailActivity device type not matched");
        }
    }

    /**
     * Adds the identifying extras and a registered flag to the intent; if the stored entity has no
     * device info nothing at all is added, not even the flags.
     */
    private static void putLaunchExtras(Intent intent, HiLinkDeviceEntity hiLinkDeviceEntity) {
        DeviceInfoEntity productInfo = hiLinkDeviceEntity.getDeviceInfo();
        if (productInfo == null) {
            return;
        }
        intent.putExtra("productId", hiLinkDeviceEntity.getProdId());
        intent.putExtra("mac", productInfo.getMac());
        intent.putExtra("deviceName", hiLinkDeviceEntity.getDeviceName());
        intent.putExtra("deviceId", hiLinkDeviceEntity.getDeviceId());
        intent.putExtra("otherDevice", hiLinkDeviceEntity);
        intent.putExtra("isrouter", false);
        // FLAG_ACTIVITY_NEW_TASK is needed because callers start the activity from the application
        // context, not from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        boolean isRegistered = false;
        // In the global region a device counts as registered when sn, firmware and hardware
        // versions are all non-empty; entities built by buildDeviceInfoEntity() carry empty
        // versions and so read as unregistered. Elsewhere registration is looked up in the
        // registered-device table.
        if (CustCommUtil.isGlobalRegion()) {
            isRegistered = !TextUtils.isEmpty(productInfo.getSn())
                    && !TextUtils.isEmpty(productInfo.getFirmwareVersion())
                    && !TextUtils.isEmpty(productInfo.getHardwareVersion());
            intent.putExtra("region", "oversea");
        } else {
            List<DeviceInfoTable> deviceList = DataBaseApi.getInterconnectRegisteredDevice();
            isRegistered = isRegisteredDevice(productInfo.getMac(), deviceList);
            intent.putExtra("region", "domestic");
        }
        intent.putExtra("registered", isRegistered);
    }

    /**
     * 根据productId获取对应的设备类型id
     *
     * @param productId 产品Id
     * @return 对应的设备类型id
     */
    public static String getDeviceTypeIdByProductId(String productId) {
        // Returns an empty string, never null from this method itself, for an empty or unknown
        // product id; a known id returns whatever the catalogue entry holds.
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceListTable == null) {
            Logger.printLog(true, TAG, "isInterconnectDeviceByProductId deviceListTable is null");
            return "";
        }
        return deviceListTable.getDeviceTypeId();
    }

    /**
     * 判断蓝牙是否开启
     *
     * @return true 开启  false 未开启
     */
    public final boolean isBluetoothEnabled() {
        // A missing adapter counts as disabled, so callers such as refreshInterconnectData() stop
        // early on devices without Bluetooth.
        Context context = BaseUtil2.getAppContext();
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
        if (bluetoothAdapter == null) {
            Logger.printLog(true, TAG, "isBluetoothEnable bluetoothAdapter is null");
            return false;
        }

        return bluetoothAdapter.isEnabled();
    }

    /**
     * Reconciles local records with the bonded devices. It keeps the bonded devices matching a
     * catalogue bond-name regex, then either deletes every local record when none match, or
     * removes records of unbonded devices and saves the matching ones. It skips registered devices
     * and ends by posting a "DataBaseApi_Device_Change" event.
     */
    @SuppressLint("MissingPermission")
    private void refreshBondedDeviceData() {
        Set<BluetoothDevice> btDeviceList = getBondedBluetoothDevices();
        Set<BluetoothDevice> deviceList;
        // No bonded devices at all leads to the empty-set branch below, which deletes every local
        // interconnect record.
        if (btDeviceList.isEmpty()) {
            deviceList = Collections.emptySet();
        } else {
            deviceList = new HashSet<>();
            ArrayList<MainHelpEntity> mainHelpList = DeviceListManager.getInterconnectDeviceList();
            // An empty catalogue means it has not loaded yet, so local records are left as they
            // are.
            if (mainHelpList.isEmpty()) {
                Logger.printLog(true, TAG, "mainHelp is not ready");
                return;
            } else {
                // A HashSet collects the matches, so a device whose name matches several catalogue
                // entries is kept once.
                for (BluetoothDevice bluetoothDevice : btDeviceList) {
                    if (bluetoothDevice == null) {
                        continue;
                    }
                    String name = bluetoothDevice.getName();
                    if (TextUtils.isEmpty(name)) {
                        Logger.printLog(true, TAG, "bonded name is empty");
                        continue;
                    }
                    for (MainHelpEntity mainHelpEntity : mainHelpList) {
                        if (mainHelpEntity == null || mainHelpEntity.getBtDevInfo() == null) {
                            continue;
                        }
                        String nameRegex = mainHelpEntity.getBtDevInfo().getBtBondNameRegex();
                        if (TextUtils.isEmpty(nameRegex)) {
                            continue;
                        }
                        boolean isMatch = Pattern.compile(nameRegex).matcher(name).find();
                        if (isMatch) {
                            deviceList.add(bluetoothDevice);
                        }
                    }
                }
                Logger.debug(true, TAG, "the size of interconnect is ", deviceList.size());
            }

        }

        // The local interconnect table is read once and reused by the delete and save steps, which
        // keep it in step through removeUnbondedLocalData().
        List<DeviceInfoTable> deviceInfoList = DataBaseApi.getInterconnectLocalDeviceInfo();
        // With nothing bonded that the catalogue recognises, every local interconnect record is
        // deleted and the change event is still posted.
        if (deviceList.isEmpty()) {
            if (deviceInfoList == null || deviceInfoList.isEmpty()) {
                writeLog(TAG, "no bonded info, no local data, do nothing");
            } else {
                writeLog(TAG, "no bonded info, delete all local data");
                deleteLocalDeviceInfo(deviceInfoList);
            }
            EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
            return;
        }
        // Without any registered device the save step needs no registered list; null is passed and
        // isRegisteredDevice() treats it as no match.
        List<DeviceInfoTable> registeredList = DataBaseApi.getInterconnectRegisteredDevice();
        if (registeredList == null || registeredList.isEmpty()) {
            if (deviceInfoList == null || deviceInfoList.isEmpty()) {
                writeLog(TAG, "no local data, save all bonded info");
                // No local records yet, so null is passed and isExistedInLocalData() reports every
                // device as new.
                saveBondedBluetoothLocalData(null, deviceList, null);
            } else {
                writeLog(TAG, "has local data, update local data");
                removeUnbondedLocalData(deviceInfoList, deviceList);
                saveBondedBluetoothLocalData(deviceInfoList, deviceList, null);
            }
        } else {
            // Order matters: stale records are removed first so the save step checks existence
            // against the trimmed list.
            writeLog(TAG, "has registered data, update local data");
            removeUnbondedLocalData(deviceInfoList, deviceList);
            saveBondedBluetoothLocalData(deviceInfoList, deviceList, registeredList);
        }
        // Posted after any reconciliation so listeners reload the device list, even when nothing
        // changed.
        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
    }

    /**
     * Deletes each non-null record from the database by product id and device id, then drops the
     * device's sequence entry under the same device id.
     */
    private static void deleteLocalDeviceInfo(List<DeviceInfoTable> deviceInfoList) {
        for (DeviceInfoTable deviceInfoTable : deviceInfoList) {
            if (deviceInfoTable == null) {
                continue;
            }
            writeLog(TAG, "delete ", fuzzyData(deviceInfoTable.getDeviceId()));
            DeviceInfoManager.overseaDeleteDeviceFromDb(deviceInfoTable.getProductId(),
                deviceInfoTable.getDeviceId());
            SequenceManager.removeDeviceSequence(deviceInfoTable.getDeviceId());
        }
    }

    /**
     * Finds local records whose mac is no longer among the matched bonded devices and deletes
     * them. Records are only considered when their product supports local management, their device
     * id looks like a mac (contains ':') and their JSON converts to an entity with device info;
     * anything else is kept.
     */
    private static void removeUnbondedLocalData(List<DeviceInfoTable> deviceInfoList,
        Set<BluetoothDevice> deviceList) {
        List<DeviceInfoTable> deleteList = new ArrayList<>();
        for (DeviceInfoTable deviceInfoTable : deviceInfoList) {
            if (deviceInfoTable == null) {
                continue;
            }
            String productId = deviceInfoTable.getProductId();
            if (!ProductUtils.isInterconnectSupportLocalManager(productId)) {
                continue;
            }
            String deviceId = deviceInfoTable.getDeviceId();
            if (TextUtils.isEmpty(deviceId) || !deviceId.contains(":")) {
                continue;
            }
            HiLinkDeviceEntity hiLinkDeviceEntity = DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(
                deviceInfoTable);
            if (hiLinkDeviceEntity == null) {
                continue;
            }
            DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
            if (deviceInfo == null) {
                continue;
            }
            boolean isBonded = false;
            // With no bonded devices every qualifying record is deleted.
            if (deviceList.isEmpty()) {
                deleteList.add(deviceInfoTable);
            } else {
                for (BluetoothDevice bluetoothDevice : deviceList) {
                    if (bluetoothDevice == null) {
                        continue;
                    }
                    // Compares the platform address with the mac stored inside the record's JSON,
                    // not with the row's device id.
                    if (TextUtils.equals(bluetoothDevice.getAddress(), deviceInfo.getMac())) {
                        isBonded = true;
                        break;
                    }
                }
                if (!isBonded) {
                    deleteList.add(deviceInfoTable);
                }
            }
        }
        if (!deleteList.isEmpty()) {
            deleteLocalDeviceInfo(deleteList);
            // The deleted records are also removed from the caller's list, which
            // refreshBondedDeviceData() passes on to the save step.
            deviceInfoList.removeAll(deleteList);
        }
    }

    /**
     * Saves the bonded devices one at a time and stops once five have been handled, counting
     * devices that already had a local record; the shared counter is zeroed on both exits so the
     * next pass starts from zero.
     */
    private void saveBondedBluetoothLocalData(List<DeviceInfoTable> localDeviceList,
        Set<BluetoothDevice> deviceList, List<DeviceInfoTable> registeredList) {
        for (BluetoothDevice bluetoothDevice : deviceList) {
            if (bluetoothDevice == null) {
                continue;
            }
            saveBondedBluetoothDevice(bluetoothDevice, localDeviceList, registeredList);
            // Because existing records count, five devices already stored locally stop the pass
            // before any further device is saved.
            if (savedDeviceCount >= 5) {
                Logger.printLog(true, TAG, "saveBondedBluetoothLocalData up to ACCESSORY_MAX_SIZE");
                savedDeviceCount = 0;
                return;
            }
        }
        writeLog(TAG, "local data size is ", savedDeviceCount);
        savedDeviceCount = 0;
    }

    /**
     * Checks run in this order: registered elsewhere, already stored locally (counted), currently
     * being set up, unnamed, and unknown to the catalogue. Only a device passing all of them is
     * built into an entity and written, which also bumps the pass counter.
     */
    @SuppressLint("MissingPermission")
    private void saveBondedBluetoothDevice(BluetoothDevice bondedBluetoothDevice,
        @Nullable List<DeviceInfoTable> localDeviceList, @Nullable List<DeviceInfoTable> registeredList) {
        if (bondedBluetoothDevice == null) {
            Logger.printLog(true, TAG, "bondedBluetoothDevice is null");
            return;
        }
        String address = bondedBluetoothDevice.getAddress();
        // A null registered list never matches, so in that case no device is skipped as
        // registered.
        boolean isRegisteredDevice = isRegisteredDevice(address, registeredList);
        if (isRegisteredDevice) {
            Logger.printLog(true, TAG, "has registered ", fuzzyData(address));
            return;
        }

        boolean isExist = isExistedInLocalData(bondedBluetoothDevice.getAddress(), localDeviceList);
        if (isExist) {
            Logger.printLog(true, TAG, "has existed ", fuzzyData(address));
            savedDeviceCount++;
            return;
        }
        // The accessory currently being set up is left alone so this path does not write a local
        // record for it while setup is running.
        if (isRegistering && TextUtils.equals(address, registeringMac)) {
            Logger.printLog(true, TAG, "registering ", fuzzyData(address));
            return;
        }
        String btName = bondedBluetoothDevice.getName();
        if (TextUtils.isEmpty(btName)) {
            Logger.printLog(true, TAG, "bonded name is empty");
            return;
        }
        // The first catalogue entry whose bond-name regex finds a match supplies the product id
        // for the new record.
        MainHelpEntity deviceListTable = findInterconnectEntityByName(btName);
        if (deviceListTable == null) {
            Logger.printLog(true, TAG, "deviceListTable is null");
            return;
        }

        writeLog(TAG, "saveBondedBluetoothDevice ", fuzzyData(address));
        // A fresh entity with an empty serial number; updateAccessoryDeviceListTable() fills in
        // the catalogue data and writes the row.
        DeviceInfoEntity deviceInfoBean = buildDeviceInfoEntity(deviceListTable.getDeviceId(),
            address, "");
        updateAccessoryDeviceListTable(deviceInfoBean);
        savedDeviceCount++;
    }

    /**
     * 配件是否在给定的本地数据列表中
     *
     * @param address 地址
     * @param localDeviceList 本地数据列表
     * @return 是否存在
     */
    public static boolean isExistedInLocalData(String address, List<DeviceInfoTable> localDeviceList) {
        // True when a record with a locally managed product has this address as its device id; an
        // empty address or an empty or null list gives false.
        if (TextUtils.isEmpty(address) || localDeviceList == null || localDeviceList.isEmpty()) {
            return false;
        }
        for (DeviceInfoTable deviceInfoTable : localDeviceList) {
            if (deviceInfoTable == null) {
                continue;
            }
            String productId = deviceInfoTable.getProductId();
            // Records of products that do not support local management are ignored even when their
            // device id equals the address.
            if (!ProductUtils.isInterconnectSupportLocalManager(productId)) {
                continue;
            }
            String deviceId = deviceInfoTable.getDeviceId();
            if (TextUtils.equals(address, deviceId)) {
                writeLog(TAG, "isExisted ", fuzzyData(address));
                return true;
            }
        }
        return false;
    }

    /**
     * 配件是否在本地DB中
     *
     * @param address 地址
     * @return 本地是否存在
     */
    public static boolean isExistedLocalDevice(String address) {
        // Reads the local table itself and, unlike isExistedInLocalData(), matches the device id
        // without checking whether the product supports local management.
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        List<DeviceInfoTable> localDeviceList = DataBaseApi.getInterconnectLocalDeviceInfo();
        if (localDeviceList == null || localDeviceList.isEmpty()) {
            return false;
        }
        for (DeviceInfoTable deviceInfoTable : localDeviceList) {
            if (deviceInfoTable == null) {
                continue;
            }
            String deviceId = deviceInfoTable.getDeviceId();
            if (TextUtils.equals(address, deviceId)) {
                writeLog(TAG, "isExisted ", fuzzyData(address));
                return true;
            }
        }
        return false;
    }

    /**
     * A device counts as registered when a locally managed record carries the address as the mac
     * or serial number inside its JSON. A null or empty address or list gives false.
     */
    private static boolean isRegisteredDevice(String address, List<DeviceInfoTable> registeredList) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        if (registeredList == null || registeredList.isEmpty()) {
            return false;
        }
        for (DeviceInfoTable deviceInfoTable : registeredList) {
            if (deviceInfoTable == null) {
                continue;
            }
            String productId = deviceInfoTable.getProductId();
            if (!ProductUtils.isInterconnectSupportLocalManager(productId)) {
                continue;
            }
            HiLinkDeviceEntity hiLinkDeviceEntity = DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(
                deviceInfoTable);
            if (hiLinkDeviceEntity == null) {
                continue;
            }
            DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
            if (deviceInfo == null) {
                continue;
            }
            // A record whose own device id equals the address is skipped, so only records stored
            // under another device id, but holding this address as mac or sn, count as registered.
            if (TextUtils.equals(deviceInfoTable.getDeviceId(), address)) {
                continue;
            }
            if (TextUtils.equals(address, deviceInfo.getMac()) || TextUtils.equals(address, deviceInfo.getSn())) {
                writeLog(TAG, "isRegistered ", fuzzyData(address));
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first catalogue entry whose bond-name regex finds a match anywhere in the name,
     * or null; entries without Bluetooth info or regex are skipped, and the catalogue list must be
     * non-null as it is iterated directly.
     */
    private static MainHelpEntity findInterconnectEntityByName(final String bluetoothDeviceName) {
        List<MainHelpEntity> interconnectList = DeviceListManager.getInterconnectDeviceList();
        for (MainHelpEntity deviceListTable : interconnectList) {
            if (deviceListTable == null || deviceListTable.getBtDevInfo() == null) {
                continue;
            }
            String btBondNameRegex = deviceListTable.getBtDevInfo().getBtBondNameRegex();
            if (TextUtils.isEmpty(btBondNameRegex)) {
                continue;
            }
            boolean isMatch = Pattern.compile(btBondNameRegex).matcher(bluetoothDeviceName).find();
            if (isMatch) {
                return deviceListTable;
            }
        }
        return null;
    }

    /**
     * 刷新互联配件的数据
     */
    public final void refreshInterconnectData(){
        // Domestic builds require an account login before refreshing; other builds proceed without
        // one.
        boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
        writeLog(TAG, "isHmsLogin: ", isHmsLogin);
        if (!isHmsLogin && CustCommUtil.isDomesticVersion()) {
            return;
        }
        // Disabled Bluetooth ends the refresh; the STATE_ON broadcast later triggers
        // refreshBondedDeviceData() through the receiver.
        if (!isBluetoothEnabled()) {
            Logger.printLog(true, TAG, "bluetooth is not enable");
            return;
        }

        // Global-region builds reconcile on the calling thread; other builds hand the database
        // work to ThreadUtils.
        if (CustCommUtil.isGlobalRegion()) {
            refreshBondedDeviceData();
        } else {
            writeLog(TAG, "refreshInterconnectData");
            ThreadUtils.execute(new TimedRunnable() {
                @Override
                public final void doRun() {
                    refreshBondedDeviceData();
                }

                @Override
                public final String getIdentify() {
                    return TAG;
                }
            });
        }
    }

    /**
     * 将指定mac地址的已配对设备保存到本地数据
     *
     * @param mac mac地址信息
     * @return 本地数据中是否存在该设备
     */
    public static boolean saveBondedBluetoothByMac(String mac) {
        // Finds the bonded device with exactly this address and makes sure a local record exists
        // for it. It returns true when a record already existed or appears after one save attempt,
        // and false when the mac is empty, the device is not bonded or the save left no record.
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        BluetoothDevice bluetoothDevice = null;
        InterconnectDeviceManager interconnectDeviceManager = getInstance();
        if (!TextUtils.isEmpty(mac)) {
            Set<BluetoothDevice> bindDevice = interconnectDeviceManager.getBondedBluetoothDevices();
            if (bindDevice != null && !bindDevice.isEmpty()) {
                Iterator<BluetoothDevice> bluetoothDevices = bindDevice.iterator();
                while (bluetoothDevices.hasNext()) {
                    BluetoothDevice device = bluetoothDevices.next();
                    // TextUtils.equals compares exactly, so the mac must use the same case and
                    // separators as the platform address.
                    if (device != null && TextUtils.equals(mac, device.getAddress())) {
                        writeLog(TAG, "getBondedBluetoothByMac ", fuzzyData(mac));
                        bluetoothDevice = device;
                        break;
                    }
                }
            } else {
                Logger.printLog(true, TAG, "getBondedBluetoothByMac no bonded info");
            }
        } else {
            Logger.printLog(true, TAG, "getBondedBluetoothByMac address is empty");
        }
        if (bluetoothDevice == null) {
            return false;
        }
        // 说明已经有对当前地址配件的缓存过，则直接认为MAC有效
        getInstance();
        List<DeviceInfoTable> localDeviceInfoList = DataBaseApi.getInterconnectLocalDeviceInfo();
        // A device already stored locally needs no save, so its mac is accepted at once.
        boolean isExist = isExistedInLocalData(bluetoothDevice.getAddress(), localDeviceInfoList);
        if (isExist) {
            writeLog(TAG, "isSaveBondedBluetoothSuccess true");
            return true;
        }
        // 没有对当前地址配件的缓存过，则进行缓存
        InterconnectDeviceManager instance = getInstance();
        // Fresh local and registered lists are read just before the save so its checks see the
        // current tables.
        instance.saveBondedBluetoothDevice(bluetoothDevice, DataBaseApi.getInterconnectLocalDeviceInfo(),
            DataBaseApi.getInterconnectRegisteredDevice());
        // saveBondedBluetoothDevice() increments the shared counter when it saves or finds a
        // device; resetting here keeps this single save from counting toward the cap of a later
        // pass.
        instance.savedDeviceCount = 0;

        // 再次校验一次
        getInstance();
        List<DeviceInfoTable> localDeviceInfoList1 = DataBaseApi.getInterconnectLocalDeviceInfo();
        // The table is read again because the save can return early, for example for a registered
        // device, a device being set up or a name no catalogue entry matches; only a stored record
        // makes the result true.
        boolean isExist1 = isExistedInLocalData(bluetoothDevice.getAddress(), localDeviceInfoList1);
        if (isExist1) {
            writeLog(TAG, "isSaveBondedBluetoothSuccess success");
            return true;
        }
        return false;
    }

    /**
     * Reads the boolean system property "ro.iconnect.trustpair" through SystemPropertyUtil; the
     * result gates the cloud refresh in updateAccessoryDeviceListTable().
     */
    private static boolean isSupportTrustPair() {
        boolean ret = SystemPropertyUtil.getBooleanProperty("ro.iconnect.trustpair");
        writeLog(TAG, "isSupportTrustPair ", ret);
        return ret;
    }

    /**
     * Searches all stored HiLink entities for one with protocol type "4" and this mac; the first
     * hit is returned, otherwise null, including when nothing is stored.
     */
    private static HiLinkDeviceEntity getInterconnectDevice(String macAddress) {
        ArrayList<HiLinkDeviceEntity> entityList = GetDeviceInfoUtils.getAllHilinkDeviceEntity();
        if (entityList.isEmpty()) {
            Logger.printLog(true, TAG, "moveToDetailActivity entityList is empty");
            return null;
        }
        for (HiLinkDeviceEntity entity : entityList) {
            if (entity == null) {
                continue;
            }
            DeviceInfoEntity productInfo = entity.getDeviceInfo();
            if (productInfo == null) {
                continue;
            }
            if (TextUtils.equals(productInfo.getProtType(), "4")
                && TextUtils.equals(productInfo.getMac(), macAddress)) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Reloads the current home's devices from the cloud and posts the device-change event on
     * success; without a current home id nothing is requested.
     */
    private void refreshDeviceListFromCloud() {
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            Logger.printLog(true, TAG, "registerAccessorySuccess homeID is empty");
            return;
        }
        int category = 1;
        // The result arrives through the callback; a non-zero result code is logged and no event
        // is posted.
        DeviceRepository.getHomeHilinkDevices(category, homeId, new ResultCallback20() {
            @Override
            public void onResult(int resultCode, String errorCode, @Nullable Object obj) {
                if (resultCode != 0) {
                    Logger.printLog(true, TAG, "registerAccessorySuccess refresh fail");
                } else {
                    EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                    writeLog(TAG, "refresh device form cloud success");
                }
            }
        }, 3, true);
    }

    /**
     * 判定设备名字是否为互联类型的设备蓝牙名
     *
     * @param name 蓝牙名
     * @return true 是  false 否
     */
    public static boolean isInterconnectDeviceName(String name) {
        // Uses the device-name regexes, not the bond-name ones used elsewhere in this class. An
        // empty name returns true, an empty catalogue returns false, and otherwise the first regex
        // found anywhere in the name decides.
        if (TextUtils.isEmpty(name)) {
            return true;
        }
        List<MainHelpEntity> mainHelpEntityList = DeviceListManager.getInterconnectDeviceList();
        if (mainHelpEntityList.isEmpty()) {
            return false;
        }
        for (MainHelpEntity iConnectEntity : mainHelpEntityList) {
            if (iConnectEntity == null) {
                continue;
            }
            MainHelpEntity.BtDevInfo btDeviceConfiguration = iConnectEntity.getBtDevInfo();
            if (btDeviceConfiguration == null) {
                Logger.printLog(true, TAG, "iConnect btDeviceConfiguration is null");
                continue;
            }
            String regex = btDeviceConfiguration.getBtDevNameReg();
            if (TextUtils.isEmpty(regex)) {
                continue;
            }
            Pattern pattern = Pattern.compile(regex);
            boolean isMatch = pattern.matcher(name).find();
            if (isMatch) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据配件蓝牙名返回iconnect的设备信息
     *
     * @param bluetoothDeviceName 蓝牙名
     * @param mainHelpEntityList mainHelp
     * @return 设备信息
     */
    public static MainHelpEntity findEntityByBtDevName(final String bluetoothDeviceName,
        List<MainHelpEntity> mainHelpEntityList) {
        // Same matching as isInterconnectDeviceName() but over the caller's list and returning the
        // matching entity; an empty name gives null, and the list must be non-null.
        if (TextUtils.isEmpty(bluetoothDeviceName)) {
            return null;
        }
        for (MainHelpEntity iConnectEntity : mainHelpEntityList) {
            if (iConnectEntity == null) {
                continue;
            }
            MainHelpEntity.BtDevInfo btDeviceConfiguration = iConnectEntity.getBtDevInfo();
            if (btDeviceConfiguration == null) {
                Logger.printLog(true, TAG, "iConnect btDeviceConfiguration is null.");
                continue;
            }
            String regex = btDeviceConfiguration.getBtDevNameReg();
            if (TextUtils.isEmpty(regex)) {
                continue;
            }
            Pattern pattern = Pattern.compile(regex);
            boolean isMatch = pattern.matcher(bluetoothDeviceName).find();
            if (isMatch) {
                return iConnectEntity;
            }
        }
        return null;
    }


    /**
     * 蓝牙动作广播
     */
    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        // Every broadcast is handed straight to ThreadUtils, so the database and catalogue work
        // below runs off the main thread.
        @Override
        public final void onReceive(Context context, final Intent intent) {
            ThreadUtils.execute(new TimedRunnable() {
                @Override
                public final void doRun() {
                    boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
                    writeLog(TAG, "isHmsLogin: ", isHmsLogin);
                    // Domestic builds ignore Bluetooth broadcasts while no account is logged in.
                    if (!isHmsLogin && CustCommUtil.isDomesticVersion()) {
                        return;
                    }

                    if (intent == null) {
                        Logger.printLog(true, TAG, "intent is null");
                        return;
                    }
                    String action = intent.getAction();
                    if (TextUtils.isEmpty(action)) {
                        Logger.printLog(true, TAG, "action is empty");
                        return;
                    }
                    writeLog(TAG, "handleBluetoothAction = ", action);

                    // 蓝牙开关状态及连接设备状态变化
                    if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                        // A missing state extra reads as 0, which is not STATE_ON, so the adapter
                        // handler just logs it.
                        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                        handleBluetoothAdapterStateChanged(state);
                    } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                        int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 0);
                        // A missing bond state also reads as 0, which matches none of the bond
                        // states handled and ends in the "other bluetooth state" log.
                        handleBluetoothDeviceBondStateChange(state, intent);
                    } else {
                        Logger.printLog(true, TAG, "other bluetooth action");
                    }
                }

                @Override
                public final String getIdentify() {
                    return TAG;
                }
            });
        }
    };

    /**
     * Handles bonded and unbonded transitions of a named device that the catalogue recognises.
     * BOND_BONDED writes a local record unless the device is registered elsewhere or already
     * stored. BOND_NONE deletes the matching local record and posts the change event. Bonding in
     * progress, unnamed or unknown devices and the accessory being set up are ignored.
     */
    @SuppressLint("MissingPermission")
    private void handleBluetoothDeviceBondStateChange(int state, Intent broadcastIntent) {
        writeLog(TAG, "handleBluetoothDeviceBondStateChange state ", state);
        // Bonding in progress is ignored; work happens only once the bond completes or is removed.
        if (state == BluetoothDevice.BOND_BONDING) {
            Logger.printLog(true, TAG, "handleBluetoothDeviceBondStateChange bonding state");
            return;
        }

        BluetoothDevice bluetoothDevice = null;
        Parcelable parcelableExtra = broadcastIntent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (parcelableExtra instanceof BluetoothDevice) {
            bluetoothDevice = (BluetoothDevice) parcelableExtra;
        }
        if (bluetoothDevice == null) {
            Logger.printLog(true, TAG, "handleBluetoothDeviceBondStateChange bluetoothDevice is null");
            return;
        }

        final String bluetoothDeviceName = bluetoothDevice.getName();
        if (TextUtils.isEmpty(bluetoothDeviceName)) {
            Logger.printLog(true, TAG, "handleBluetoothDeviceBondStateChange bluetoothDevice is empty");
            return;
        }
        // Devices whose name matches no catalogue bond-name regex are not tracked, so their bond
        // changes leave local data alone.
        MainHelpEntity interconnectEntity = findInterconnectEntityByName(bluetoothDeviceName);
        if (interconnectEntity == null) {
            Logger.printLog(true, TAG, "handleBluetoothDeviceBondStateChange not interconnect");
            return;
        }
        String address = bluetoothDevice.getAddress();
        if (TextUtils.isEmpty(address)) {
            Logger.printLog(true, TAG, "handleBluetoothDeviceBondStateChange address is empty");
            return;
        }

        // 如果是正在配网的配件，不处理
        boolean isRegistering = this.isRegistering && TextUtils.equals(address, this.registeringMac);
        // Only the accessory whose mac equals registeringMac is skipped, and only while
        // isRegistering is true; other devices are handled as usual.
        if (isRegistering) {
            Logger.printLog(true, TAG, "handleBluetoothDeviceBondStateChange registering");
            return;
        }

        writeLog(TAG, "handleBondedState ", fuzzyData(address));
        if (state == BluetoothDevice.BOND_BONDED) {
            // 判断当前设备是否已经添加，如果添加，则不更新
            List<DeviceInfoTable> registeredTables = DataBaseApi.getInterconnectRegisteredDevice();
            // A device already held by a registered record is not saved again as a local record.
            boolean hasRegistered = isRegisteredDevice(bluetoothDevice.getAddress(), registeredTables);
            if (hasRegistered) {
                Logger.printLog(true, TAG, "handleBondedState has registered");
                return;
            }

            List<DeviceInfoTable> deviceInfoTableList = DataBaseApi.getInterconnectLocalDeviceInfo();
            boolean isExist;
            if (bluetoothDevice == null) {
                isExist = false;
            } else {
                isExist = isExistedInLocalData(bluetoothDevice.getAddress(), deviceInfoTableList);
            }
            if (isExist) {
                Logger.printLog(true, TAG, "handleBondedState has existed");
                return;
            }

            writeLog(TAG, "handleBondedState bonded ", fuzzyData(address));
            DeviceInfoEntity deviceInfoBean = buildDeviceInfoEntity(interconnectEntity.getDeviceId(),
                address, "");

            // Writes the row and runs the profile sync, optional cloud refresh and plugin preload;
            // unlike refreshBondedDeviceData(), no change event is posted here.
            updateAccessoryDeviceListTable(deviceInfoBean);
        } else if (state == BluetoothDevice.BOND_NONE) {
            List<DeviceInfoTable> deviceInfoTableList = DataBaseApi.getInterconnectLocalDeviceInfo();
            // The local row is found by device id, which updateAccessoryDeviceListTable() set to
            // the mac.
            DeviceInfoTable deviceInfoTable = findInfoTableByMac(bluetoothDevice.getAddress(), deviceInfoTableList);
            if (deviceInfoTable != null) {
                writeLog(TAG, "handleBondedState unBonded ", fuzzyData(deviceInfoTable.getDeviceId()));
                // Deletion mirrors deleteLocalDeviceInfo(): database row first, then the device's
                // sequence entry.
                DeviceInfoManager.overseaDeleteDeviceFromDb(deviceInfoTable.getProductId(),
                    deviceInfoTable.getDeviceId());
                SequenceManager.removeDeviceSequence(deviceInfoTable.getDeviceId());
                EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
            } else {
                Logger.printLog(true, TAG, "handleBondedState no local data");
            }
        } else {
            Logger.printLog(true, TAG, "other bluetooth state");
        }
    }

    /**
     * Returns the first non-null record whose device id equals the mac, or null for a null or
     * empty list or no match.
     */
    private static DeviceInfoTable findInfoTableByMac(String mac,
        List<DeviceInfoTable> deviceInfoTableList) {
        if (deviceInfoTableList == null || deviceInfoTableList.isEmpty()) {
            return null;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfoTableList) {
            if (deviceInfoTable == null) {
                continue;
            }
            if (TextUtils.equals(mac, deviceInfoTable.getDeviceId())) {
                return deviceInfoTable;
            }
        }
        return null;
    }

    /**
     * Only the transition to STATE_ON triggers a full reconcile, so records catch up with bonds
     * made or removed while Bluetooth was off; other adapter states are just logged.
     */
    private void handleBluetoothAdapterStateChanged(int state) {
        writeLog(TAG, "handleBluetoothAdapterStateChanged ", state);
        if (state != BluetoothAdapter.STATE_ON) {
            Logger.printLog(true, TAG, "other bluetooth adapter state");
            return;
        }
        refreshBondedDeviceData();
    }

    /**
     * 记录日志：先按"|"拼接后保存，再输出原始参数
     *
     * @param tag 日志标签
     * @param messages 日志内容
     */
    private static void writeLog(String tag, Object... messages) {
        // The saved copy joins the messages with "|", e.g. ("isHmsLogin: ", true) is stored as
        // "isHmsLogin: |true", while Logger.info receives the arguments unchanged.
        Logger.saveLog(tag, Logger.join(messages, "|"));
        Logger.info(tag, messages);
    }

    /**
     * 通过反射调用fuzzyData对敏感数据做模糊处理
     *
     * @param data 原始数据
     * @return 模糊处理后的数据
     */
    private static Object fuzzyData(String data) {
        // Looks up a class through ClassResolver and calls its static fuzzyData(String) by
        // reflection, returning its result as the masked value used in log lines.
        try {
            Object[] args = {data};
            return ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, args);
        } catch (Throwable throwable) {
            // An exception raised inside the invoked method arrives wrapped as the cause of an
            // InvocationTargetException, so the cause is rethrown when present; lookup failures
            // have no cause and are rethrown themselves.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(throwable);
        }
    }

    /**
     * Generic rethrow: the unchecked cast to T lets any Throwable, checked ones included, leave a
     * method that declares none, without wrapping. The RuntimeException return type lets callers
     * write "throw rethrow(...)" so the compiler knows control does not continue.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
