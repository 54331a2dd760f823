package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Remote interface of the smart-home core service. Each call answers through its CommCallback.
 */
public interface AiLifeService extends IInterface {
    void getDeviceMainHelp(String deviceId, CommCallback callback) throws RemoteException;

    void getDeviceProfile(String productId, CommCallback callback) throws RemoteException;

    void getDeviceIfttt(String productId, CommCallback callback) throws RemoteException;

    void getDeviceFeed(String productId, CommCallback callback) throws RemoteException;

    void getHomes(CommCallback callback) throws RemoteException;

    void getRooms(String homeId, CommCallback callback) throws RemoteException;

    void deleteDevice(String homeId, String deviceId, CommCallback callback) throws RemoteException;

    void quickControlDevice(String deviceId, CommCallback callback) throws RemoteException;

    void getDeviceProperty(String homeId, String deviceId, CommCallback callback) throws RemoteException;

    void modifyDeviceName(String homeId, String deviceId, String deviceName, CommCallback callback) throws RemoteException;

    void modifyDeviceProperty(String deviceId, String serviceId, String propertiesJson, CommCallback callback) throws RemoteException;

    String getDeviceJson(String deviceId) throws RemoteException;

    void createRule(String ruleJson, CommCallback callback) throws RemoteException;

    void getRules(int ruleType, String homeId, CommCallback callback) throws RemoteException;

    void getSingleRule(String ruleId, CommCallback callback) throws RemoteException;

    void queryRuleStatus(String ruleJson, CommCallback callback) throws RemoteException;

    void executeScene(String ruleId, CommCallback callback) throws RemoteException;

    void startDiscovery(String filterJson, CommCallback callback) throws RemoteException;

    void sendCommand(String commandJson, CommCallback callback) throws RemoteException;

    void createRoom(String homeId, String roomName, CommCallback callback) throws RemoteException;

    void updateRoom(String homeId, String roomId, String roomJson, CommCallback callback) throws RemoteException;

    void deleteRoom(String homeId, String roomId, CommCallback callback) throws RemoteException;

    void addDeviceToRoom(String homeId, String roomId, String deviceJson, CommCallback callback) throws RemoteException;

    void addMember(String homeId, String memberJson, CommCallback callback) throws RemoteException;

    void deleteMember(String homeId, String memberId, CommCallback callback) throws RemoteException;

    void updateMember(String homeId, String memberId, String memberJson, CommCallback callback) throws RemoteException;

    void getAllMembers(String homeId, CommCallback callback) throws RemoteException;

    void cancelShareFromMember(String homeId, String unshareInfoJson, CommCallback callback) throws RemoteException;

    void refuseToAccept(String homeId, String unshareInfoJson, CommCallback callback) throws RemoteException;

    void shareToMember(String homeId, String shareInfoJson, int shareType, CommCallback callback) throws RemoteException;

    void getShareCode(String homeId, String requestJson, CommCallback callback) throws RemoteException;

    void addToFamilyGroup(String homeId, String shareInfoJson, CommCallback callback) throws RemoteException;

    void getMemberInfo(String homeId, CommCallback callback) throws RemoteException;

    void getDeviceStatisticsData(String deviceId, String requestJson, CommCallback callback) throws RemoteException;

    boolean isDeviceSecure(String deviceId) throws RemoteException;

    void startDeviceScan(String scanJson, CommCallback callback) throws RemoteException;

    void stopDeviceScan(String sessionId) throws RemoteException;

    void startNetworkConfig(String configJson, CommCallback callback) throws RemoteException;

    void stopNetworkConfig() throws RemoteException;

    void startDeviceRegister(String configJson, CommCallback callback) throws RemoteException;

    void stopDeviceRegister() throws RemoteException;

    void startSpeakerBleRegister(String deviceInfoJson, String bleConfigJson, CommCallback callback) throws RemoteException;

    void setSpeakerRegisterPaused(boolean flag) throws RemoteException;

    void startSpeakerRegister(String deviceInfoJson, CommCallback callback) throws RemoteException;

    void setSpeakerRegisterMuted(boolean flag) throws RemoteException;

    void startDeviceRegisterWithCode(String s, String s1, String s2, CommCallback callback) throws RemoteException;

    void synchronizeInfo(String s, String homeId) throws RemoteException;

    void cancelDeviceSession(String deviceJson) throws RemoteException;

    void scanDevice(String scanJson, CommCallback callback) throws RemoteException;

    void connectDevice(String connectRequestJson, CommCallback callback) throws RemoteException;

    void configNetworkDevice(String networkConfigJson, CommCallback callback) throws RemoteException;

    String getNearbyDevices() throws RemoteException;

    void registerNanControlCallback(String sessionDataJson, CommCallback callback) throws RemoteException;

    void registerDisconnectCallback(String sessionRequestJson, CommCallback callback) throws RemoteException;

    void disconnectNan(String sessionRequestJson, CommCallback callback) throws RemoteException;

    void sendDeviceControlByNan(String sessionDataJson, CommCallback callback) throws RemoteException;

    void deleteRule(String ruleId, CommCallback callback) throws RemoteException;

    int getVersion() throws RemoteException;

    boolean isTrustCircleOpened(boolean isShare) throws RemoteException;

    boolean isTrustCircleSupported() throws RemoteException;

    void registerTrustCircleCallback(CommCallback callback) throws RemoteException;

    void getDeviceCardEntityList(int targetType, String homeId, CommCallback callback) throws RemoteException;

    void removeUserPublicKeys(String clientId, List<String> topics) throws RemoteException;

    void removeUserPublicKeysWithCallback(String clientId, List<String> topics, CommCallback callback) throws RemoteException;

    void queryUserPublicKey(String deviceId, String userId, CommCallback callback) throws RemoteException;

    String getPublicKey(String hiLinkId) throws RemoteException;

    void notifyDeviceDeleteUserPublicKey(String deviceId, String userId, CommCallback callback) throws RemoteException;

    void setUserPublicKey(String userId, String phoneAccountId, String accessToken) throws RemoteException;

    String getUserPublicKey(String encodedHiLinkId) throws RemoteException;

    void stopDiscovery(String scanType, CommCallback callback) throws RemoteException;

    void shareDeviceWithUser(String deviceId, String pinCodes, CommCallback callback) throws RemoteException;

    void unshareDevice(String deviceId, CommCallback callback) throws RemoteException;

    void sendSecureControl(String s, String s1, String s2, String s3, CommCallback callback) throws RemoteException;

    void updateDeviceList(List<String> deviceIds, List<String> keyHashes) throws RemoteException;

    void getDeviceListByHome(int targetType, String homeId, CommCallback callback) throws RemoteException;

    boolean isTrustCircleOpenedFor(int type, String id) throws RemoteException;

    boolean isTrustCircleSupportedFor(int ticketType, String userId) throws RemoteException;

    int getFlags() throws RemoteException;

    /** TrustCircleHelper: deletes the user's public key on the device (the same call as notifyDeviceDeleteUserPublicKey). */
    default void deleteUserPublicKey(String deviceId, String userId, CommCallback callback) throws RemoteException {
        notifyDeviceDeleteUserPublicKey(deviceId, userId, callback);
    }

    /** TrustCircleHelper: opens the trust circle (registerTrustCircleCallback runs SensitiveDeviceManager.openTrustCircle). */
    default void openTrustCircle(CommCallback callback) throws RemoteException {
        registerTrustCircleCallback(callback);
    }

    /** TrustCircleHelper: uploads the calibrated device key lists (updateDeviceList runs SensitiveDeviceManager.uploadDeviceKeys). */
    default void calibratePublicKey(List<String> deviceIds, List<String> keyHashes) throws RemoteException {
        updateDeviceList(deviceIds, keyHashes);
    }

    /** TrustCircleHelper: switches the device's sensitive protection on with its security code. */
    void openSensitiveProtectedSwitch(String deviceId, String securityCode, CommCallback callback) throws RemoteException;

    /** TrustCircleHelper: switches the device's sensitive protection off (unshareDevice runs SecuritySdkManager.cancelAuthorization). */
    default void closeSensitiveProtectedSwitch(String deviceId, CommCallback callback) throws RemoteException {
        unshareDevice(deviceId, callback);
    }

    /** SecurityServiceHelper: starts the device's security service with its pin (shareDeviceWithUser runs the pin key exchange). */
    default void turnOnSecurityService(String deviceId, String pinCodes, CommCallback callback) throws RemoteException {
        shareDeviceWithUser(deviceId, pinCodes, callback);
    }

    /** RuleApi.updateRule: the binder's createRule stores the rule through RuleInfoTasks.modifyRule (create or update). */
    default void modifyRule(String ruleJson, CommCallback callback) throws RemoteException {
        createRule(ruleJson, callback);
    }

    /**
     * Binder side: unparcels each call and hands it to the implementation.
     */
    abstract class Stub extends Binder implements AiLifeService {
        static final String DESCRIPTOR = "com.huawei.hilink.framework.aidl.IAiLifeCoreService";
        static final int TRANSACTION_getDeviceMainHelp = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getDeviceProfile = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getDeviceIfttt = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getDeviceFeed = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getHomes = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getRooms = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_deleteDevice = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_quickControlDevice = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getDeviceProperty = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_modifyDeviceName = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_modifyDeviceProperty = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_getDeviceJson = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_createRule = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getRules = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getSingleRule = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_queryRuleStatus = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_executeScene = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_startDiscovery = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_sendCommand = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_createRoom = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_updateRoom = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_deleteRoom = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_addDeviceToRoom = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_addMember = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_deleteMember = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_updateMember = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_getAllMembers = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_cancelShareFromMember = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_refuseToAccept = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_shareToMember = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_getShareCode = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_addToFamilyGroup = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_getMemberInfo = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_getDeviceStatisticsData = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_isDeviceSecure = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_startDeviceScan = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_stopDeviceScan = IBinder.FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_startNetworkConfig = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_stopNetworkConfig = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_startDeviceRegister = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_stopDeviceRegister = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_startSpeakerBleRegister = IBinder.FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_setSpeakerRegisterPaused = IBinder.FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_startSpeakerRegister = IBinder.FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_setSpeakerRegisterMuted = IBinder.FIRST_CALL_TRANSACTION + 44;
        static final int TRANSACTION_startDeviceRegisterWithCode = IBinder.FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_synchronizeInfo = IBinder.FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_cancelDeviceSession = IBinder.FIRST_CALL_TRANSACTION + 47;
        static final int TRANSACTION_scanDevice = IBinder.FIRST_CALL_TRANSACTION + 48;
        static final int TRANSACTION_connectDevice = IBinder.FIRST_CALL_TRANSACTION + 49;
        static final int TRANSACTION_configNetworkDevice = IBinder.FIRST_CALL_TRANSACTION + 50;
        static final int TRANSACTION_getNearbyDevices = IBinder.FIRST_CALL_TRANSACTION + 51;
        static final int TRANSACTION_registerNanControlCallback = IBinder.FIRST_CALL_TRANSACTION + 52;
        static final int TRANSACTION_registerDisconnectCallback = IBinder.FIRST_CALL_TRANSACTION + 53;
        static final int TRANSACTION_disconnectNan = IBinder.FIRST_CALL_TRANSACTION + 54;
        static final int TRANSACTION_sendDeviceControlByNan = IBinder.FIRST_CALL_TRANSACTION + 55;
        static final int TRANSACTION_deleteRule = IBinder.FIRST_CALL_TRANSACTION + 56;
        static final int TRANSACTION_getVersion = IBinder.FIRST_CALL_TRANSACTION + 57;
        static final int TRANSACTION_isTrustCircleOpened = IBinder.FIRST_CALL_TRANSACTION + 58;
        static final int TRANSACTION_isTrustCircleSupported = IBinder.FIRST_CALL_TRANSACTION + 59;
        static final int TRANSACTION_registerTrustCircleCallback = IBinder.FIRST_CALL_TRANSACTION + 60;
        static final int TRANSACTION_getDeviceCardEntityList = IBinder.FIRST_CALL_TRANSACTION + 61;
        static final int TRANSACTION_removeUserPublicKeys = IBinder.FIRST_CALL_TRANSACTION + 62;
        static final int TRANSACTION_removeUserPublicKeysWithCallback = IBinder.FIRST_CALL_TRANSACTION + 63;
        static final int TRANSACTION_queryUserPublicKey = IBinder.FIRST_CALL_TRANSACTION + 64;
        static final int TRANSACTION_getPublicKey = IBinder.FIRST_CALL_TRANSACTION + 65;
        static final int TRANSACTION_notifyDeviceDeleteUserPublicKey = IBinder.FIRST_CALL_TRANSACTION + 66;
        static final int TRANSACTION_setUserPublicKey = IBinder.FIRST_CALL_TRANSACTION + 67;
        static final int TRANSACTION_getUserPublicKey = IBinder.FIRST_CALL_TRANSACTION + 68;
        static final int TRANSACTION_stopDiscovery = IBinder.FIRST_CALL_TRANSACTION + 69;
        static final int TRANSACTION_shareDeviceWithUser = IBinder.FIRST_CALL_TRANSACTION + 70;
        static final int TRANSACTION_unshareDevice = IBinder.FIRST_CALL_TRANSACTION + 71;
        static final int TRANSACTION_sendSecureControl = IBinder.FIRST_CALL_TRANSACTION + 72;
        static final int TRANSACTION_updateDeviceList = IBinder.FIRST_CALL_TRANSACTION + 73;
        static final int TRANSACTION_getDeviceListByHome = IBinder.FIRST_CALL_TRANSACTION + 74;
        static final int TRANSACTION_isTrustCircleOpenedFor = IBinder.FIRST_CALL_TRANSACTION + 75;
        static final int TRANSACTION_isTrustCircleSupportedFor = IBinder.FIRST_CALL_TRANSACTION + 76;
        static final int TRANSACTION_getFlags = IBinder.FIRST_CALL_TRANSACTION + 77;
        static final int TRANSACTION_openSensitiveProtectedSwitch = IBinder.FIRST_CALL_TRANSACTION + 78;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AiLifeService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof AiLifeService) {
                return (AiLifeService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_getDeviceMainHelp: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceMainHelp(deviceId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceProfile: {
                    data.enforceInterface(DESCRIPTOR);
                    String productId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceProfile(productId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceIfttt: {
                    data.enforceInterface(DESCRIPTOR);
                    String productId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceIfttt(productId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceFeed: {
                    data.enforceInterface(DESCRIPTOR);
                    String productId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceFeed(productId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getHomes: {
                    data.enforceInterface(DESCRIPTOR);
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getHomes(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRooms: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getRooms(homeId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String deviceId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    deleteDevice(homeId, deviceId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_quickControlDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    quickControlDevice(deviceId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceProperty: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String deviceId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceProperty(homeId, deviceId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_modifyDeviceName: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String deviceId = data.readString();
                    String deviceName = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    modifyDeviceName(homeId, deviceId, deviceName, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_modifyDeviceProperty: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceId = data.readString();
                    String serviceId = data.readString();
                    String propertiesJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    modifyDeviceProperty(deviceId, serviceId, propertiesJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceJson: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceId = data.readString();
                    String result = getDeviceJson(deviceId);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_createRule: {
                    data.enforceInterface(DESCRIPTOR);
                    String ruleJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    createRule(ruleJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRules: {
                    data.enforceInterface(DESCRIPTOR);
                    int ruleType = data.readInt();
                    String homeId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getRules(ruleType, homeId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSingleRule: {
                    data.enforceInterface(DESCRIPTOR);
                    String ruleId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getSingleRule(ruleId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_queryRuleStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    String ruleJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    queryRuleStatus(ruleJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_executeScene: {
                    data.enforceInterface(DESCRIPTOR);
                    String ruleId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    executeScene(ruleId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startDiscovery: {
                    data.enforceInterface(DESCRIPTOR);
                    String filterJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startDiscovery(filterJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendCommand: {
                    data.enforceInterface(DESCRIPTOR);
                    String commandJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    sendCommand(commandJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_createRoom: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String roomName = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    createRoom(homeId, roomName, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateRoom: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String roomId = data.readString();
                    String roomJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    updateRoom(homeId, roomId, roomJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteRoom: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String roomId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    deleteRoom(homeId, roomId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addDeviceToRoom: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String roomId = data.readString();
                    String deviceJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    addDeviceToRoom(homeId, roomId, deviceJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addMember: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String memberJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    addMember(homeId, memberJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteMember: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String memberId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    deleteMember(homeId, memberId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateMember: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String memberId = data.readString();
                    String memberJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    updateMember(homeId, memberId, memberJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAllMembers: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getAllMembers(homeId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cancelShareFromMember: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String unshareInfoJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    cancelShareFromMember(homeId, unshareInfoJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_refuseToAccept: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String unshareInfoJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    refuseToAccept(homeId, unshareInfoJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_shareToMember: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String shareInfoJson = data.readString();
                    int shareType = data.readInt();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    shareToMember(homeId, shareInfoJson, shareType, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getShareCode: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String requestJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getShareCode(homeId, requestJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addToFamilyGroup: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    String shareInfoJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    addToFamilyGroup(homeId, shareInfoJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMemberInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String homeId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getMemberInfo(homeId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceStatisticsData: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceId = data.readString();
                    String requestJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceStatisticsData(deviceId, requestJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isDeviceSecure: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceId = data.readString();
                    boolean result = isDeviceSecure(deviceId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_startDeviceScan: {
                    data.enforceInterface(DESCRIPTOR);
                    String scanJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startDeviceScan(scanJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopDeviceScan: {
                    data.enforceInterface(DESCRIPTOR);
                    String sessionId = data.readString();
                    stopDeviceScan(sessionId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startNetworkConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    String configJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startNetworkConfig(configJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopNetworkConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    stopNetworkConfig();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startDeviceRegister: {
                    data.enforceInterface(DESCRIPTOR);
                    String configJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startDeviceRegister(configJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopDeviceRegister: {
                    data.enforceInterface(DESCRIPTOR);
                    stopDeviceRegister();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startSpeakerBleRegister: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceInfoJson = data.readString();
                    String bleConfigJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startSpeakerBleRegister(deviceInfoJson, bleConfigJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSpeakerRegisterPaused: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean arg0 = data.readInt() != 0;
                    setSpeakerRegisterPaused(arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startSpeakerRegister: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceInfoJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startSpeakerRegister(deviceInfoJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSpeakerRegisterMuted: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean arg0 = data.readInt() != 0;
                    setSpeakerRegisterMuted(arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startDeviceRegisterWithCode: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startDeviceRegisterWithCode(arg0, arg1, arg2, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_synchronizeInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String homeId = data.readString();
                    synchronizeInfo(arg0, homeId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cancelDeviceSession: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceJson = data.readString();
                    cancelDeviceSession(deviceJson);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_scanDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String scanJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    scanDevice(scanJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_connectDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String connectRequestJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    connectDevice(connectRequestJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_configNetworkDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String networkConfigJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    configNetworkDevice(networkConfigJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getNearbyDevices: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getNearbyDevices();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_registerNanControlCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    String sessionDataJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    registerNanControlCallback(sessionDataJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerDisconnectCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    String sessionRequestJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    registerDisconnectCallback(sessionRequestJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_disconnectNan: {
                    data.enforceInterface(DESCRIPTOR);
                    String sessionRequestJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    disconnectNan(sessionRequestJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendDeviceControlByNan: {
                    data.enforceInterface(DESCRIPTOR);
                    String sessionDataJson = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    sendDeviceControlByNan(sessionDataJson, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteRule: {
                    data.enforceInterface(DESCRIPTOR);
                    String ruleId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    deleteRule(ruleId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getVersion();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_isTrustCircleOpened: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isShare = data.readInt() != 0;
                    boolean result = isTrustCircleOpened(isShare);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isTrustCircleSupported: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isTrustCircleSupported();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerTrustCircleCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    registerTrustCircleCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceCardEntityList: {
                    data.enforceInterface(DESCRIPTOR);
                    int targetType = data.readInt();
                    String homeId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceCardEntityList(targetType, homeId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeUserPublicKeys: {
                    data.enforceInterface(DESCRIPTOR);
                    String clientId = data.readString();
                    List<String> topics = data.createStringArrayList();
                    removeUserPublicKeys(clientId, topics);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeUserPublicKeysWithCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    String clientId = data.readString();
                    List<String> topics = data.createStringArrayList();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    removeUserPublicKeysWithCallback(clientId, topics, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_queryUserPublicKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceId = data.readString();
                    String userId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    queryUserPublicKey(deviceId, userId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPublicKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String hiLinkId = data.readString();
                    String result = getPublicKey(hiLinkId);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_notifyDeviceDeleteUserPublicKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceId = data.readString();
                    String userId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    notifyDeviceDeleteUserPublicKey(deviceId, userId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setUserPublicKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String userId = data.readString();
                    String phoneAccountId = data.readString();
                    String accessToken = data.readString();
                    setUserPublicKey(userId, phoneAccountId, accessToken);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getUserPublicKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String encodedHiLinkId = data.readString();
                    String result = getUserPublicKey(encodedHiLinkId);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_stopDiscovery: {
                    data.enforceInterface(DESCRIPTOR);
                    String scanType = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    stopDiscovery(scanType, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_shareDeviceWithUser: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceId = data.readString();
                    String pinCodes = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    shareDeviceWithUser(deviceId, pinCodes, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unshareDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    unshareDevice(deviceId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendSecureControl: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    String arg3 = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    sendSecureControl(arg0, arg1, arg2, arg3, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateDeviceList: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> deviceIds = data.createStringArrayList();
                    List<String> keyHashes = data.createStringArrayList();
                    updateDeviceList(deviceIds, keyHashes);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceListByHome: {
                    data.enforceInterface(DESCRIPTOR);
                    int targetType = data.readInt();
                    String homeId = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceListByHome(targetType, homeId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isTrustCircleOpenedFor: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    String id = data.readString();
                    boolean result = isTrustCircleOpenedFor(type, id);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isTrustCircleSupportedFor: {
                    data.enforceInterface(DESCRIPTOR);
                    int ticketType = data.readInt();
                    String userId = data.readString();
                    boolean result = isTrustCircleSupportedFor(ticketType, userId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getFlags: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getFlags();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_openSensitiveProtectedSwitch: {
                    data.enforceInterface(DESCRIPTOR);
                    String deviceId = data.readString();
                    String securityCode = data.readString();
                    CommCallback callback = CommCallback.Stub.asInterface(data.readStrongBinder());
                    openSensitiveProtectedSwitch(deviceId, securityCode, callback);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Caller side: parcels each call and sends it to the remote binder.
         */
        public static class Proxy implements AiLifeService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void getDeviceMainHelp(String deviceId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceMainHelp, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceProfile(String productId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(productId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceProfile, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceIfttt(String productId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(productId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceIfttt, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceFeed(String productId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(productId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceFeed, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getHomes(CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getHomes, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getRooms(String homeId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getRooms, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void deleteDevice(String homeId, String deviceId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(deviceId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_deleteDevice, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void quickControlDevice(String deviceId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_quickControlDevice, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceProperty(String homeId, String deviceId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(deviceId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceProperty, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void modifyDeviceName(String homeId, String deviceId, String deviceName, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(deviceId);
                    parcelData.writeString(deviceName);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_modifyDeviceName, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void modifyDeviceProperty(String deviceId, String serviceId, String propertiesJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceId);
                    parcelData.writeString(serviceId);
                    parcelData.writeString(propertiesJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_modifyDeviceProperty, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public String getDeviceJson(String deviceId) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceId);
                    remote.transact(TRANSACTION_getDeviceJson, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readString();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void createRule(String ruleJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(ruleJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_createRule, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getRules(int ruleType, String homeId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(ruleType);
                    parcelData.writeString(homeId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getRules, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getSingleRule(String ruleId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(ruleId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getSingleRule, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void queryRuleStatus(String ruleJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(ruleJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_queryRuleStatus, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void executeScene(String ruleId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(ruleId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_executeScene, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void startDiscovery(String filterJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(filterJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_startDiscovery, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void sendCommand(String commandJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(commandJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_sendCommand, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void createRoom(String homeId, String roomName, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(roomName);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_createRoom, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void updateRoom(String homeId, String roomId, String roomJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(roomId);
                    parcelData.writeString(roomJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_updateRoom, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void deleteRoom(String homeId, String roomId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(roomId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_deleteRoom, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void addDeviceToRoom(String homeId, String roomId, String deviceJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(roomId);
                    parcelData.writeString(deviceJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_addDeviceToRoom, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void addMember(String homeId, String memberJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(memberJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_addMember, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void deleteMember(String homeId, String memberId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(memberId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_deleteMember, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void updateMember(String homeId, String memberId, String memberJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(memberId);
                    parcelData.writeString(memberJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_updateMember, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getAllMembers(String homeId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getAllMembers, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void cancelShareFromMember(String homeId, String unshareInfoJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(unshareInfoJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_cancelShareFromMember, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void refuseToAccept(String homeId, String unshareInfoJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(unshareInfoJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_refuseToAccept, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void shareToMember(String homeId, String shareInfoJson, int shareType, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(shareInfoJson);
                    parcelData.writeInt(shareType);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_shareToMember, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getShareCode(String homeId, String requestJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(requestJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getShareCode, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void addToFamilyGroup(String homeId, String shareInfoJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeString(shareInfoJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_addToFamilyGroup, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getMemberInfo(String homeId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(homeId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getMemberInfo, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceStatisticsData(String deviceId, String requestJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceId);
                    parcelData.writeString(requestJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceStatisticsData, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public boolean isDeviceSecure(String deviceId) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceId);
                    remote.transact(TRANSACTION_isDeviceSecure, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readInt() != 0;
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void startDeviceScan(String scanJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(scanJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_startDeviceScan, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void stopDeviceScan(String sessionId) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(sessionId);
                    remote.transact(TRANSACTION_stopDeviceScan, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void startNetworkConfig(String configJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(configJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_startNetworkConfig, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void stopNetworkConfig() throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_stopNetworkConfig, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void startDeviceRegister(String configJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(configJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_startDeviceRegister, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void stopDeviceRegister() throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_stopDeviceRegister, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void startSpeakerBleRegister(String deviceInfoJson, String bleConfigJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceInfoJson);
                    parcelData.writeString(bleConfigJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_startSpeakerBleRegister, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void setSpeakerRegisterPaused(boolean flag) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(flag ? 1 : 0);
                    remote.transact(TRANSACTION_setSpeakerRegisterPaused, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void startSpeakerRegister(String deviceInfoJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceInfoJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_startSpeakerRegister, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void setSpeakerRegisterMuted(boolean flag) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(flag ? 1 : 0);
                    remote.transact(TRANSACTION_setSpeakerRegisterMuted, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void startDeviceRegisterWithCode(String s, String s1, String s2, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeString(s2);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_startDeviceRegisterWithCode, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void synchronizeInfo(String s, String homeId) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(homeId);
                    remote.transact(TRANSACTION_synchronizeInfo, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void cancelDeviceSession(String deviceJson) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceJson);
                    remote.transact(TRANSACTION_cancelDeviceSession, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void scanDevice(String scanJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(scanJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_scanDevice, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void connectDevice(String connectRequestJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(connectRequestJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_connectDevice, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void configNetworkDevice(String networkConfigJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(networkConfigJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_configNetworkDevice, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public String getNearbyDevices() throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getNearbyDevices, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readString();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void registerNanControlCallback(String sessionDataJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(sessionDataJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_registerNanControlCallback, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void registerDisconnectCallback(String sessionRequestJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(sessionRequestJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_registerDisconnectCallback, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void disconnectNan(String sessionRequestJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(sessionRequestJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_disconnectNan, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void sendDeviceControlByNan(String sessionDataJson, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(sessionDataJson);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_sendDeviceControlByNan, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void deleteRule(String ruleId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(ruleId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_deleteRule, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public int getVersion() throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getVersion, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readInt();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public boolean isTrustCircleOpened(boolean isShare) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(isShare ? 1 : 0);
                    remote.transact(TRANSACTION_isTrustCircleOpened, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readInt() != 0;
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public boolean isTrustCircleSupported() throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isTrustCircleSupported, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readInt() != 0;
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void registerTrustCircleCallback(CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_registerTrustCircleCallback, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceCardEntityList(int targetType, String homeId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(targetType);
                    parcelData.writeString(homeId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceCardEntityList, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void removeUserPublicKeys(String clientId, List<String> topics) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(clientId);
                    parcelData.writeStringList(topics);
                    remote.transact(TRANSACTION_removeUserPublicKeys, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void removeUserPublicKeysWithCallback(String clientId, List<String> topics, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(clientId);
                    parcelData.writeStringList(topics);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_removeUserPublicKeysWithCallback, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void queryUserPublicKey(String deviceId, String userId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceId);
                    parcelData.writeString(userId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_queryUserPublicKey, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public String getPublicKey(String hiLinkId) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(hiLinkId);
                    remote.transact(TRANSACTION_getPublicKey, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readString();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void notifyDeviceDeleteUserPublicKey(String deviceId, String userId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceId);
                    parcelData.writeString(userId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_notifyDeviceDeleteUserPublicKey, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void setUserPublicKey(String userId, String phoneAccountId, String accessToken) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(userId);
                    parcelData.writeString(phoneAccountId);
                    parcelData.writeString(accessToken);
                    remote.transact(TRANSACTION_setUserPublicKey, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public String getUserPublicKey(String encodedHiLinkId) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(encodedHiLinkId);
                    remote.transact(TRANSACTION_getUserPublicKey, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readString();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void stopDiscovery(String scanType, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(scanType);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_stopDiscovery, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void openSensitiveProtectedSwitch(String deviceId, String securityCode, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceId);
                    parcelData.writeString(securityCode);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_openSensitiveProtectedSwitch, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void shareDeviceWithUser(String deviceId, String pinCodes, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceId);
                    parcelData.writeString(pinCodes);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_shareDeviceWithUser, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void unshareDevice(String deviceId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(deviceId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_unshareDevice, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void sendSecureControl(String s, String s1, String s2, String s3, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeString(s2);
                    parcelData.writeString(s3);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_sendSecureControl, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void updateDeviceList(List<String> deviceIds, List<String> keyHashes) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeStringList(deviceIds);
                    parcelData.writeStringList(keyHashes);
                    remote.transact(TRANSACTION_updateDeviceList, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceListByHome(int targetType, String homeId, CommCallback callback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(targetType);
                    parcelData.writeString(homeId);
                    parcelData.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceListByHome, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public boolean isTrustCircleOpenedFor(int type, String id) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(type);
                    parcelData.writeString(id);
                    remote.transact(TRANSACTION_isTrustCircleOpenedFor, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readInt() != 0;
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public boolean isTrustCircleSupportedFor(int ticketType, String userId) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(ticketType);
                    parcelData.writeString(userId);
                    remote.transact(TRANSACTION_isTrustCircleSupportedFor, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readInt() != 0;
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public int getFlags() throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getFlags, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readInt();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }
        }
    }
}
