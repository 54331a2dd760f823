/*
 * Routes device, room, member and home requests from callers to background tasks, each started on
 * the shared thread pool and reporting through the given ResultCallback. Also reads devices from
 * the local HiLinkDeviceTable cache, merges change events into device entities and builds
 * DeviceState2 views for display. getAllDevices makes sure the MainHelpManager catalogue has
 * entries before it fetches; if not, it initialises the catalogue first and RefreshCallback3
 * starts the same fetch afterwards. Binder clients get results through sendCallbackResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.devicemanager.database.HostInfoManager;
import com.huawei.iotplatform.appcommon.devicemanager.database.MqttInfoManager;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AddDeviceCloudEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.CreatedRoomsCloudEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.DeviceStatisticsDataEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.GetDeviceStatisticsDataEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomCloudEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class DeviceManager3 {
    /**
     * Also used as the log tag by RefreshCallback3.
     */
    static final String TAG = DeviceManager3.class.getSimpleName();

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and never returns
     * null.
     */
    private static DeviceManager3 sInstance = new DeviceManager3();

    private DeviceManager3() {
    }

    /**
     * Hands a request result to the binder client (ServiceResponseCallback, SpeakerResultCallback,
     * ForwardingResultCallback2, DeviceResultCallback), as AiLifeCoreServiceBinder.sendCallbackResult does
     * for a CommCallback: codes 401 and 200201 refresh the account first, a non-String result goes as JSON.
     */
    static void sendCallbackResult(DeviceRequest client, int code, String msg, Object data) {
        if (code == 401 || code == 200201) {
            HomeManager.SingletonHolder.getInstance().onAuthExpiry();
        }
        // The account refresh above still runs when there is no client to notify.
        if (client == null) {
            return;
        }
        // A null result is sent as an empty string, and a String is passed through unchanged.
        String content = data == null ? "" : data instanceof String ? (String) data : com.alibaba.fastjson.JSON.toJSONString(data);
        try {
            // A RemoteException from the client is logged and swallowed, so callers never see a
            // failure here.
            client.notifyEvent(TAG, code, msg, content);
        } catch (android.os.RemoteException e) {
            Logger4.error(true, TAG, "sendCallbackResult, RemoteException");
        }
    }

    /**
     * Clears the cached device table together with the stored host and MQTT records.
     */
    public static void clearLocalData() {
        HiLinkDeviceTable.getInstance().clearAll();
        HostInfoManager.getInstance().delete();
        MqttInfoManager.getInstance().delete();
    }

    public static void fetchRooms(String str, ResultCallback<List<RoomCloudEntity>> resultCallback) {
        // Returns at once; the task runs on the shared pool and reports through the callback, the
        // same pattern every request method below follows.
        new GetRoomListTask(str, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void createRoom(String str, String str2, ResultCallback<CreatedRoomsCloudEntity> resultCallback) {
        new CreateRoomTask(str, str2, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void updateRoom(String str, String str2, RoomEntity roomUpdateEntity, ResultCallback<Object> resultCallback) {
        new UpdateRoomTask(str, str2, roomUpdateEntity, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void addDeviceToRoom(String str, String str2, AddDeviceCloudEntity addDeviceCloudEntity, ResultCallback<Object> resultCallback) {
        new AddDeviceToRoomTask(str, str2, addDeviceCloudEntity, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void addMember(String str, MemberInfoEntity memberInfoEntity, ResultCallback<Object> resultCallback) {
        new AddMemberTask(str, memberInfoEntity, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void deleteMember(String str, String str2, ResultCallback<Object> resultCallback) {
        new DeleteMemberTask(str, str2, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void getDeviceState(String str, String str2, ResultCallback<Object> resultCallback) {
        new GetDeviceStateTask(str, str2, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public final void getAllDevices(String str, ResultCallback<List<HiLinkDeviceEntity>> resultCallback) {
        // A non-empty catalogue means the fetch can start straight away.
        if (MainHelpManager.getInstance().getCount() > 0) {
            new GetAllDevicesTask(str, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
            return;
        }
        MainHelpManager.getInstance();
        // Whatever code or flag the catalogue initialisation reports, RefreshCallback3 still
        // starts GetAllDevicesTask with the same parameter and callback.
        MainHelpManager.initAsync(new HelpUpdateCallback(this, new RefreshCallback3(this, str, resultCallback)));
    }

    public static void getMembers(String str, ResultCallback<List<MemberInfoEntity>> resultCallback) {
        new GetMembersTask(str, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static List<HiLinkDeviceEntity> getCachedDevices() {
        EntityCache2 hiLinkDeviceTable = HiLinkDeviceTable.getInstance();
        // Loads the table before reading, so the first call after clearLocalData sees a fresh
        // load.
        hiLinkDeviceTable.ensureLoaded();
        // Returns a new list, so adding or removing items does not change the cache, though the
        // entities in it are the cached ones.
        return new ArrayList(hiLinkDeviceTable.cacheList);
    }

    public static HiLinkDeviceEntity getCachedDevice(String str) {
        EntityCache2 hiLinkDeviceTable = HiLinkDeviceTable.getInstance();
        Object cached;
        // An empty id returns null without loading the table.
        if (TextUtils.isEmpty(str)) {
            cached = null;
        } else {
            hiLinkDeviceTable.ensureLoaded();
            cached = hiLinkDeviceTable.cacheMap.get(str);
        }
        return (HiLinkDeviceEntity) cached;
    }

    public static void updateMember(String str, String str2, MemberInfoEntity memberInfoEntity, ResultCallback<Object> resultCallback) {
        new UpdateMemberTask(str, str2, memberInfoEntity, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void getDeviceStatistics(String str, GetDeviceStatisticsDataEntity getDeviceStatisticsDataEntity, ResultCallback<List<DeviceStatisticsDataEntity>> resultCallback) {
        new GetDeviceStatisticsTask(str, getDeviceStatisticsDataEntity, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void deleteSmartLifeDevice(String str, String str2, String str3, ResultCallback<Object> resultCallback) {
        new DeleteSmartLifeDeviceTask(str, str2, str3, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void getHomeList(ResultCallback<List<HomeInfoEntity>> resultCallback) {
        new GetHomeListTask(resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void setDeviceAlias(String str, String str2, String str3, ResultCallback<Object> resultCallback) {
        new ModifyDeviceNameTask(str, str2, str3, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void fetchDeviceInfo(String str, String str2, ResultCallback<HiLinkDeviceEntity> resultCallback) {
        new GetDevicePropertyTask(str, str2, resultCallback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
    }

    /**
     * Copies the non-empty fields of a change event onto the device and returns the same object,
     * changed in place. A null argument or a device id mismatch returns the device unchanged.
     */
    public static HiLinkDeviceEntity updateDeviceData(HiLinkDeviceEntity hiLinkDeviceEntity, DeviceDataChangeEntity deviceDataChangeEntity) {
        if (deviceDataChangeEntity == null || hiLinkDeviceEntity == null) {
            return hiLinkDeviceEntity;
        }
        if (!TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), deviceDataChangeEntity.getDeviceId())) {
            Logger4.error(true, "DeviceUtil", "device Id not match");
            return hiLinkDeviceEntity;
        }
        // Empty status, name or room name in the event keep the current value; for example a
        // change with status "offline" and an empty name updates only the status.
        if (!TextUtils.isEmpty(deviceDataChangeEntity.getStatus())) {
            hiLinkDeviceEntity.setStatus(deviceDataChangeEntity.getStatus());
        }
        if (!TextUtils.isEmpty(deviceDataChangeEntity.getDeviceName())) {
            hiLinkDeviceEntity.setDeviceName(deviceDataChangeEntity.getDeviceName());
        }
        // The room id is checked only for null, so an empty room id is applied.
        if (deviceDataChangeEntity.getRoomId() != null) {
            hiLinkDeviceEntity.setRoomId(deviceDataChangeEntity.getRoomId());
        }
        if (!TextUtils.isEmpty(deviceDataChangeEntity.getRoomName())) {
            hiLinkDeviceEntity.setRoomName(deviceDataChangeEntity.getRoomName());
        }
        List<ServiceEntity> list = null;
        if (deviceDataChangeEntity.getServices() != null) {
            // The event's services are copied so later changes to the event's list do not reach
            // the device.
            list = new ArrayList<>(deviceDataChangeEntity.getServices());
        }
        if (list == null || list.isEmpty()) {
            return hiLinkDeviceEntity;
        }
        List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
        // A device with no services simply takes the copied list.
        if (services == null) {
            hiLinkDeviceEntity.setServices(list);
            return hiLinkDeviceEntity;
        }
        List<ServiceEntity> mergeServices = DeviceUtil.mergeServices(services, list);
        // An empty merge result leaves the existing services in place.
        if (mergeServices.isEmpty()) {
            return hiLinkDeviceEntity;
        }
        hiLinkDeviceEntity.setServices(mergeServices);
        return hiLinkDeviceEntity;
    }

    /**
     * Builds a DeviceState2 for display; a null device gives null. isFamily and isOnline are true
     * only for the exact role "family" and status "online".
     */
    public static DeviceState2 toDeviceState(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            return null;
        }
        DeviceState2 deviceState2 = new DeviceState2();
        deviceState2.deviceId = hiLinkDeviceEntity.getDeviceId();
        deviceState2.deviceName = hiLinkDeviceEntity.getDeviceName();
        deviceState2.roomName = hiLinkDeviceEntity.getRoomName();
        deviceState2.homeInfo = AppManager3.getInstance().convertDeviceEntity(hiLinkDeviceEntity);
        deviceState2.isFamily = "family".equals(hiLinkDeviceEntity.getRole());
        deviceState2.isOnline = "online".equals(hiLinkDeviceEntity.getStatus());
        String prodId = hiLinkDeviceEntity.getProdId();
        String iconUrl = "";
        // The icon URL stays empty when the product id is empty or the catalogue has no entry for
        // it.
        if (!TextUtils.isEmpty(prodId)) {
            MainHelpEntity device = MainHelpManager.getInstance().getDevice(prodId);
            if (device != null) {
                String icon = device.getIcon();
                String appSecret = AppContextHolder2.getAppSecret();
                // Falls back to the app key when no app secret is set, so with key "k", language
                // "en" and icon "a.png" the URL is "k/en/a.png".
                if (TextUtils.isEmpty(appSecret)) {
                    appSecret = AppContextHolder2.getAppKey();
                }
                String appLanguage = AppContextHolder2.getAppLanguage();
                StringBuilder sb = new StringBuilder();
                sb.append(appSecret);
                sb.append("/");
                sb.append(appLanguage);
                sb.append("/");
                sb.append(icon);
                iconUrl = sb.toString();
            }
        }
        deviceState2.iconUrl = iconUrl;
        deviceState2.productId = hiLinkDeviceEntity.getProdId();
        deviceState2.device = hiLinkDeviceEntity;
        return deviceState2;
    }

    public static DeviceManager3 getInstance() {
        return sInstance;
    }
}
