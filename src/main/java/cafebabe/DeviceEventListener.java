/*
 * Receives named events with an untyped payload and sends each one on to the home, device and key
 * managers. onResult first turns the event name into a small case number, using its hash code and
 * an exact string check. A second switch then acts on that number and checks the payload type
 * before casting it. Device data changes update the cached HiLinkDeviceEntity and hand it to the
 * thread pool, and device additions refresh device keys. Account, sharing and help events
 * re-request the home list through a HomeOwnerCallback built on the HomeManager singleton, and
 * several recognised events are only logged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share.OtherSharedDeviceMqttEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.List;

public class DeviceEventListener implements ResultCallback18<Object> {
    private static final String TAG = DeviceEventListener.class.getSimpleName();

    @Override
    public final void onResult(String key, String message, Object object) {
        // Case number chosen by the first switch. 65535 means the key matched none of the known
        // event names, so it falls to the default branch of the second switch and nothing happens.
        char c;
        // A null key is dropped before logging, because calling hashCode on it in the switch below
        // would throw.
        if (key == null) {
            return;
        }
        LogUtil2.info(true, TAG, "event : " + key);
        // Hash codes can collide, so each case confirms the match with equals. A key with
        // different letter case, such as "DeviceAdded", hashes differently and ends at 65535.
        switch (key.hashCode()) {
            case -2059585877:
                if (key.equals("ruleExecuted")) {
                    c = 24;
                    break;
                }
                c = 65535;
                break;
            case -1934567645:
                if (key.equals("LOGIN/TOPIC/CONNECTED")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -1571071926:
                if (key.equals("deviceAdded")) {
                    c = 8;
                    break;
                }
                c = 65535;
                break;
            case -1559644675:
                if (key.equals("deviceMoved")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case -1335395545:
                if (key.equals("denial")) {
                    c = 13;
                    break;
                }
                c = 65535;
                break;
            case -1326126314:
                if (key.equals("assetsDeleted")) {
                    c = 17;
                    break;
                }
                c = 65535;
                break;
            case -1095581467:
                if (key.equals("roomAdded")) {
                    c = 19;
                    break;
                }
                c = 65535;
                break;
            case -1067375584:
                if (key.equals("deleteHomeDevice")) {
                    c = 10;
                    break;
                }
                c = 65535;
                break;
            case -928562712:
                if (key.equals("deviceStatus")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case -896206889:
                if (key.equals("serviceTokenUpdated")) {
                    c = 11;
                    break;
                }
                c = 65535;
                break;
            case -809987996:
                if (key.equals("deleteHomeMember")) {
                    c = 21;
                    break;
                }
                c = 65535;
                break;
            case -122674914:
                if (key.equals("duplicateLogin")) {
                    c = 20;
                    break;
                }
                c = 65535;
                break;
            case 68074453:
                if (key.equals("roomNameUpdated")) {
                    c = 23;
                    break;
                }
                c = 65535;
                break;
            case 140245233:
                if (key.equals("InviteEvent")) {
                    c = 25;
                    break;
                }
                c = 65535;
                break;
            case 217010036:
                if (key.equals("deviceDataChanged")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 431946979:
                if (key.equals("deviceDeleted")) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case 447696115:
                if (key.equals("bindDevice")) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case 473521046:
                if (key.equals("addHomeDevice")) {
                    c = 9;
                    break;
                }
                c = 65535;
                break;
            case 583281361:
                if (key.equals("unsubscribe")) {
                    c = 12;
                    break;
                }
                c = 65535;
                break;
            case 730908634:
                if (key.equals("addHomeMember")) {
                    c = 22;
                    break;
                }
                c = 65535;
                break;
            case 897545082:
                if (key.equals("deviceNameUpdated")) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 1070341437:
                if (key.equals("LOGIN/TOPIC/PAHO_DISCONNECT")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1183947704:
                if (key.equals("assetsUpdated")) {
                    c = 16;
                    break;
                }
                c = 65535;
                break;
            case 1734121756:
                if (key.equals("deviceProfileUpdate")) {
                    c = 15;
                    break;
                }
                c = 65535;
                break;
            case 1878756867:
                if (key.equals("mainHelpUpdate")) {
                    c = 14;
                    break;
                }
                c = 65535;
                break;
            case 2111744702:
                if (key.equals("roomDeleted")) {
                    c = 18;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                LogUtil2.info(true, TAG, "mqtt connect success");
                return;
            // The disconnect payload is expected to be an Integer reason code. Only 4 and 5 call
            // HomeManager.onAuthExpiry; any other value, or a payload that is not an Integer, is
            // only logged.
            case 1:
                LogUtil2.info(true, TAG, "onMqttDisconnect");
                if (object instanceof Integer) {
                    int intValue = ((Integer) object).intValue();
                    if (intValue == 4 || intValue == 5) {
                        HomeManager.SingletonHolder.getInstance().onAuthExpiry();
                        return;
                    }
                }
                return;
            // Data, status, move and rename events share one path. The payload must be a
            // DeviceDataChangeEntity whose device is already in the local cache.
            case 2:
            case 3:
            case 4:
            case 5:
                if (!(object instanceof DeviceDataChangeEntity)) {
                    LogUtil2.warn(true, TAG, "onDeviceChange, not DeviceDataChangeEntity");
                    return;
                }
                DeviceDataChangeEntity deviceDataChangeEntity = (DeviceDataChangeEntity) object;
                String deviceId = deviceDataChangeEntity.getDeviceId();
                DeviceManager3.getInstance();
                // The cached entity is looked up by the payload's device id. An unknown id stops
                // here, so changes for devices that are not cached are dropped with a warning.
                HiLinkDeviceEntity deviceById = DeviceManager3.getCachedDevice(deviceId);
                if (deviceById == null) {
                    LogUtil2.warn(true, TAG, "onDeviceChange, localEntity is null");
                    return;
                }
                DeviceManager3.getInstance();
                // The cached entity is updated first and only then wrapped in a
                // DeviceEntityRunnable for the thread pool, so the background work runs on the
                // updated data.
                DeviceManager3.updateDeviceData(deviceById, deviceDataChangeEntity);
                ThreadPoolUtil.execute(new DeviceEntityRunnable(deviceById));
                return;
            // Deleted-device events take no action here.
            case 6:
                return;
            // Bind and add events carry a full HiLinkDeviceEntity, but only its device id is used,
            // to refresh that device's key.
            case 7:
            case 8:
                if (!(object instanceof HiLinkDeviceEntity)) {
                    LogUtil2.warn(true, TAG, "onDeviceAdd, not HiLinkDeviceEntity");
                    return;
                } else {
                    SensitiveDeviceManager.refreshDeviceKey(((HiLinkDeviceEntity) object).getDeviceId());
                    return;
                }
            // Shared-device events need a non-empty device list. The key refresh is then called
            // with null rather than with one device id, and the home list is requested again.
            case 9: {
                if (!(object instanceof OtherSharedDeviceMqttEntity)) {
                    LogUtil2.warn(true, TAG, "onDeviceShared, not HiLinkDeviceEntity");
                    return;
                }
                List<HiLinkDeviceEntity> devices = ((OtherSharedDeviceMqttEntity) object).getDevices();
                if (devices == null || devices.isEmpty()) {
                    LogUtil2.warn(true, TAG, "onDeviceShared, deviceEntityList is null");
                    return;
                }
                SensitiveDeviceManager.refreshDeviceKey(null);
                HomeManager homeManager = HomeManager.SingletonHolder.getInstance();
                HomeIdCallback2 observer = HomeIdCallback2.INSTANCE;
                // When no HomeIdCallback2 observer is set, no home list request is made. The same
                // check guards the account and help branches below.
                if (observer != null) {
                    HomeOwnerCallback callback = new HomeOwnerCallback(homeManager, observer);
                    DeviceManager3.getInstance();
                    DeviceManager3.getHomeList(callback);
                }
                return;
            }
            case 10:
                return;
            // Token update, unsubscribe and denial events carry a scene id. A payload that is not
            // an Integer becomes -1.
            case 11:
            case 12:
            case 13: {
                int sceneId = object instanceof Integer ? ((Integer) object).intValue() : -1;
                LogUtil2.info(true, TAG, "onAccountStatusChange, sceneId : ", Integer.valueOf(sceneId));
                // Scene ids -1, 1 and 5 reload the home list, 2, 3 and 4 clear account data with
                // argument 1, and any other value is only logged. For example, Integer 3 clears
                // the data, while a String payload becomes -1 and reloads the home list.
                if (sceneId != -1 && sceneId != 1) {
                    if (sceneId == 2 || sceneId == 3 || sceneId == 4) {
                        HomeManager.SingletonHolder.getInstance().clearAccountData(1);
                        return;
                    } else if (sceneId != 5) {
                        LogUtil2.warn(true, TAG, "accountUpdated sceneId = ", Integer.valueOf(sceneId));
                        return;
                    }
                }
                HomeManager homeManager = HomeManager.SingletonHolder.getInstance();
                HomeIdCallback2 observer = HomeIdCallback2.INSTANCE;
                if (observer != null) {
                    HomeOwnerCallback callback = new HomeOwnerCallback(homeManager, observer);
                    DeviceManager3.getInstance();
                    DeviceManager3.getHomeList(callback);
                }
                return;
            }
            // Help updates only request the home list again.
            case 14: {
                HomeManager homeManager = HomeManager.SingletonHolder.getInstance();
                HomeIdCallback2 observer = HomeIdCallback2.INSTANCE;
                if (observer != null) {
                    HomeOwnerCallback callback = new HomeOwnerCallback(homeManager, observer);
                    DeviceManager3.getInstance();
                    DeviceManager3.getHomeList(callback);
                }
                return;
            }
            // Profile updates are only logged, and only when the payload is a String.
            case 15:
                if (!(object instanceof String)) {
                    LogUtil2.warn(true, TAG, "object is not string");
                    return;
                }
                String profile = (String) object;
                LogUtil2.info(true, TAG, "onProfileUpdate: ", profile);
                return;
            // Asset updates and deletions pass the event name together with the String payload to
            // processPublicKeyChange. Payloads of any other type are ignored.
            case 16:
            case 17:
                if (object instanceof String) {
                    SensitiveDeviceManager.processPublicKeyChange(key, (String) object);
                    return;
                }
                return;
            // Room, member, rule, duplicate-login and invite events are recognised but take no
            // action.
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return;
            default:
                return;
        }
    }

    /**
     * Static helper that passes one entity to SensitiveDeviceManager.refreshSensitiveDevice.
     */
    static void handleDeviceChange(HiLinkDeviceEntity entity) {
        SensitiveDeviceManager.getInstance();
        SensitiveDeviceManager.refreshSensitiveDevice(entity);
    }
}
