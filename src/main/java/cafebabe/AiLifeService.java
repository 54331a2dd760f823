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
    void getDeviceMainHelp(String s, CommCallback commcallback) throws RemoteException;

    void getDeviceProfile(String s, CommCallback commcallback) throws RemoteException;

    void getDeviceIfttt(String s, CommCallback commcallback) throws RemoteException;

    void getDeviceFeed(String s, CommCallback commcallback) throws RemoteException;

    void getHomes(CommCallback commcallback) throws RemoteException;

    void getRooms(String s, CommCallback commcallback) throws RemoteException;

    void deleteDevice(String s, String s1, CommCallback commcallback) throws RemoteException;

    void quickControlDevice(String s, CommCallback commcallback) throws RemoteException;

    void getDeviceProperty(String s, String s1, CommCallback commcallback) throws RemoteException;

    void modifyDeviceName(String s, String s1, String s2, CommCallback commcallback) throws RemoteException;

    void modifyDeviceProperty(String s, String s1, String s2, CommCallback commcallback) throws RemoteException;

    String getDeviceJson(String s) throws RemoteException;

    void createRule(String s, CommCallback commcallback) throws RemoteException;

    void getRules(int i, String s, CommCallback commcallback) throws RemoteException;

    void getSingleRule(String s, CommCallback commcallback) throws RemoteException;

    void queryRuleStatus(String s, CommCallback commcallback) throws RemoteException;

    void executeScene(String s, CommCallback commcallback) throws RemoteException;

    void startDiscovery(String s, CommCallback commcallback) throws RemoteException;

    void sendCommand(String s, CommCallback commcallback) throws RemoteException;

    void createRoom(String s, String s1, CommCallback commcallback) throws RemoteException;

    void updateRoom(String s, String s1, String s2, CommCallback commcallback) throws RemoteException;

    void deleteRoom(String s, String s1, CommCallback commcallback) throws RemoteException;

    void addDeviceToRoom(String s, String s1, String s2, CommCallback commcallback) throws RemoteException;

    void addMember(String s, String s1, CommCallback commcallback) throws RemoteException;

    void deleteMember(String s, String s1, CommCallback commcallback) throws RemoteException;

    void updateMember(String s, String s1, String s2, CommCallback commcallback) throws RemoteException;

    void getAllMembers(String s, CommCallback commcallback) throws RemoteException;

    void cancelShareFromMember(String s, String s1, CommCallback commcallback) throws RemoteException;

    void refuseToAccept(String s, String s1, CommCallback commcallback) throws RemoteException;

    void shareToMember(String s, String s1, int i, CommCallback commcallback) throws RemoteException;

    void getShareCode(String s, String s1, CommCallback commcallback) throws RemoteException;

    void addToFamilyGroup(String s, String s1, CommCallback commcallback) throws RemoteException;

    void getMemberInfo(String s, CommCallback commcallback) throws RemoteException;

    void getDeviceStatisticsData(String s, String s1, CommCallback commcallback) throws RemoteException;

    boolean isDeviceSecure(String s) throws RemoteException;

    void startDeviceScan(String s, CommCallback commcallback) throws RemoteException;

    void stopDeviceScan(String s) throws RemoteException;

    void startNetworkConfig(String s, CommCallback commcallback) throws RemoteException;

    void stopNetworkConfig() throws RemoteException;

    void startDeviceRegister(String s, CommCallback commcallback) throws RemoteException;

    void stopDeviceRegister() throws RemoteException;

    void startSpeakerBleRegister(String s, String s1, CommCallback commcallback) throws RemoteException;

    void setSpeakerRegisterPaused(boolean flag) throws RemoteException;

    void startSpeakerRegister(String s, CommCallback commcallback) throws RemoteException;

    void setSpeakerRegisterMuted(boolean flag) throws RemoteException;

    void startDeviceRegisterWithCode(String s, String s1, String s2, CommCallback commcallback) throws RemoteException;

    void synchronizeInfo(String s, String s1) throws RemoteException;

    void cancelDeviceSession(String s) throws RemoteException;

    void scanDevice(String s, CommCallback commcallback) throws RemoteException;

    void connectDevice(String s, CommCallback commcallback) throws RemoteException;

    void configNetworkDevice(String s, CommCallback commcallback) throws RemoteException;

    String getNearbyDevices() throws RemoteException;

    void registerNanControlCallback(String s, CommCallback commcallback) throws RemoteException;

    void registerDisconnectCallback(String s, CommCallback commcallback) throws RemoteException;

    void disconnectNan(String s, CommCallback commcallback) throws RemoteException;

    void sendDeviceControlByNan(String s, CommCallback commcallback) throws RemoteException;

    void deleteRule(String s, CommCallback commcallback) throws RemoteException;

    int getVersion() throws RemoteException;

    boolean isTrustCircleOpened(boolean flag) throws RemoteException;

    boolean isTrustCircleSupported() throws RemoteException;

    void registerTrustCircleCallback(CommCallback commcallback) throws RemoteException;

    void getDeviceCardEntityList(int i, String s, CommCallback commcallback) throws RemoteException;

    void removeUserPublicKeys(String s, List<String> list) throws RemoteException;

    void removeUserPublicKeysWithCallback(String s, List<String> list, CommCallback commcallback) throws RemoteException;

    void queryUserPublicKey(String s, String s1, CommCallback commcallback) throws RemoteException;

    String getPublicKey(String s) throws RemoteException;

    void notifyDeviceDeleteUserPublicKey(String s, String s1, CommCallback commcallback) throws RemoteException;

    void setUserPublicKey(String s, String s1, String s2) throws RemoteException;

    String getUserPublicKey(String s) throws RemoteException;

    void stopDiscovery(String s, CommCallback commcallback) throws RemoteException;

    void shareDeviceWithUser(String s, String s1, CommCallback commcallback) throws RemoteException;

    void unshareDevice(String s, CommCallback commcallback) throws RemoteException;

    void sendSecureControl(String s, String s1, String s2, String s3, CommCallback commcallback) throws RemoteException;

    void updateDeviceList(List<String> list, List<String> list1) throws RemoteException;

    void getDeviceListByHome(int i, String s, CommCallback commcallback) throws RemoteException;

    boolean isTrustCircleOpenedFor(int i, String s) throws RemoteException;

    boolean isTrustCircleSupportedFor(int i, String s) throws RemoteException;

    int getFlags() throws RemoteException;

    /** TrustCircleHelper: deletes the user's public key on the device (the same call as notifyDeviceDeleteUserPublicKey). */
    default void deleteUserPublicKey(String deviceId, String userId, CommCallback commcallback) throws RemoteException {
        notifyDeviceDeleteUserPublicKey(deviceId, userId, commcallback);
    }

    /** TrustCircleHelper: opens the trust circle (registerTrustCircleCallback runs SensitiveDeviceManager.openTrustCircle). */
    default void openTrustCircle(CommCallback commcallback) throws RemoteException {
        registerTrustCircleCallback(commcallback);
    }

    /** TrustCircleHelper: uploads the calibrated device key lists (updateDeviceList runs SensitiveDeviceManager.uploadDeviceKeys). */
    default void calibratePublicKey(List<String> list, List<String> list1) throws RemoteException {
        updateDeviceList(list, list1);
    }

    /** TrustCircleHelper: switches the device's sensitive protection on with its security code. */
    void openSensitiveProtectedSwitch(String deviceId, String securityCode, CommCallback commcallback) throws RemoteException;

    /** TrustCircleHelper: switches the device's sensitive protection off (unshareDevice runs SecuritySdkManager.cancelAuthorization). */
    default void closeSensitiveProtectedSwitch(String deviceId, CommCallback commcallback) throws RemoteException {
        unshareDevice(deviceId, commcallback);
    }

    /** SecurityServiceHelper: starts the device's security service with its pin (shareDeviceWithUser runs the pin key exchange). */
    default void turnOnSecurityService(String deviceId, String pinCodes, CommCallback commcallback) throws RemoteException {
        shareDeviceWithUser(deviceId, pinCodes, commcallback);
    }

    /** RuleApi.updateRule: the binder's createRule stores the rule through RuleInfoTasks.modifyRule (create or update). */
    default void modifyRule(String ruleJson, CommCallback commcallback) throws RemoteException {
        createRule(ruleJson, commcallback);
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
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceMainHelp(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceProfile: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceProfile(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceIfttt: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceIfttt(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceFeed: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceFeed(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getHomes: {
                    data.enforceInterface(DESCRIPTOR);
                    CommCallback arg0 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getHomes(arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRooms: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getRooms(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    deleteDevice(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_quickControlDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    quickControlDevice(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceProperty: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceProperty(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_modifyDeviceName: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    CommCallback arg3 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    modifyDeviceName(arg0, arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_modifyDeviceProperty: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    CommCallback arg3 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    modifyDeviceProperty(arg0, arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceJson: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String result = getDeviceJson(arg0);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_createRule: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    createRule(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRules: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getRules(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSingleRule: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getSingleRule(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_queryRuleStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    queryRuleStatus(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_executeScene: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    executeScene(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startDiscovery: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startDiscovery(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendCommand: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    sendCommand(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_createRoom: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    createRoom(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateRoom: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    CommCallback arg3 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    updateRoom(arg0, arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteRoom: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    deleteRoom(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addDeviceToRoom: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    CommCallback arg3 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    addDeviceToRoom(arg0, arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addMember: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    addMember(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteMember: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    deleteMember(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateMember: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    CommCallback arg3 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    updateMember(arg0, arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAllMembers: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getAllMembers(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cancelShareFromMember: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    cancelShareFromMember(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_refuseToAccept: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    refuseToAccept(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_shareToMember: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    int arg2 = data.readInt();
                    CommCallback arg3 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    shareToMember(arg0, arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getShareCode: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getShareCode(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addToFamilyGroup: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    addToFamilyGroup(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMemberInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getMemberInfo(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceStatisticsData: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceStatisticsData(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isDeviceSecure: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    boolean result = isDeviceSecure(arg0);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_startDeviceScan: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startDeviceScan(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopDeviceScan: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    stopDeviceScan(arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startNetworkConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startNetworkConfig(arg0, arg1);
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
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startDeviceRegister(arg0, arg1);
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
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startSpeakerBleRegister(arg0, arg1, arg2);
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
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startSpeakerRegister(arg0, arg1);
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
                    CommCallback arg3 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    startDeviceRegisterWithCode(arg0, arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_synchronizeInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    synchronizeInfo(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cancelDeviceSession: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    cancelDeviceSession(arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_scanDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    scanDevice(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_connectDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    connectDevice(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_configNetworkDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    configNetworkDevice(arg0, arg1);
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
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    registerNanControlCallback(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerDisconnectCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    registerDisconnectCallback(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_disconnectNan: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    disconnectNan(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendDeviceControlByNan: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    sendDeviceControlByNan(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteRule: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    deleteRule(arg0, arg1);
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
                    boolean arg0 = data.readInt() != 0;
                    boolean result = isTrustCircleOpened(arg0);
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
                    CommCallback arg0 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    registerTrustCircleCallback(arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceCardEntityList: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceCardEntityList(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeUserPublicKeys: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    List<String> arg1 = data.createStringArrayList();
                    removeUserPublicKeys(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeUserPublicKeysWithCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    List<String> arg1 = data.createStringArrayList();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    removeUserPublicKeysWithCallback(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_queryUserPublicKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    queryUserPublicKey(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPublicKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String result = getPublicKey(arg0);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_notifyDeviceDeleteUserPublicKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    notifyDeviceDeleteUserPublicKey(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setUserPublicKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    setUserPublicKey(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getUserPublicKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String result = getUserPublicKey(arg0);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_stopDiscovery: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    stopDiscovery(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_shareDeviceWithUser: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    shareDeviceWithUser(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unshareDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    CommCallback arg1 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    unshareDevice(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendSecureControl: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    String arg3 = data.readString();
                    CommCallback arg4 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    sendSecureControl(arg0, arg1, arg2, arg3, arg4);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateDeviceList: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> arg0 = data.createStringArrayList();
                    List<String> arg1 = data.createStringArrayList();
                    updateDeviceList(arg0, arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceListByHome: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    getDeviceListByHome(arg0, arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isTrustCircleOpenedFor: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    String arg1 = data.readString();
                    boolean result = isTrustCircleOpenedFor(arg0, arg1);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isTrustCircleSupportedFor: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    String arg1 = data.readString();
                    boolean result = isTrustCircleSupportedFor(arg0, arg1);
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
                    String arg0 = data.readString();
                    String arg1 = data.readString();
                    CommCallback arg2 = CommCallback.Stub.asInterface(data.readStrongBinder());
                    openSensitiveProtectedSwitch(arg0, arg1, arg2);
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
            public void getDeviceMainHelp(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceMainHelp, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceProfile(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceProfile, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceIfttt(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceIfttt, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceFeed(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceFeed, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getHomes(CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getHomes, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getRooms(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getRooms, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void deleteDevice(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_deleteDevice, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void quickControlDevice(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_quickControlDevice, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceProperty(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceProperty, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void modifyDeviceName(String s, String s1, String s2, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeString(s2);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_modifyDeviceName, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void modifyDeviceProperty(String s, String s1, String s2, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeString(s2);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_modifyDeviceProperty, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public String getDeviceJson(String s) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    remote.transact(TRANSACTION_getDeviceJson, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readString();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void createRule(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_createRule, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getRules(int i, String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(i);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getRules, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getSingleRule(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getSingleRule, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void queryRuleStatus(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_queryRuleStatus, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void executeScene(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_executeScene, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void startDiscovery(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_startDiscovery, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void sendCommand(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_sendCommand, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void createRoom(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_createRoom, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void updateRoom(String s, String s1, String s2, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeString(s2);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_updateRoom, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void deleteRoom(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_deleteRoom, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void addDeviceToRoom(String s, String s1, String s2, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeString(s2);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_addDeviceToRoom, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void addMember(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_addMember, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void deleteMember(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_deleteMember, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void updateMember(String s, String s1, String s2, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeString(s2);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_updateMember, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getAllMembers(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getAllMembers, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void cancelShareFromMember(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_cancelShareFromMember, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void refuseToAccept(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_refuseToAccept, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void shareToMember(String s, String s1, int i, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeInt(i);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_shareToMember, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getShareCode(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getShareCode, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void addToFamilyGroup(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_addToFamilyGroup, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getMemberInfo(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getMemberInfo, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceStatisticsData(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceStatisticsData, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public boolean isDeviceSecure(String s) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    remote.transact(TRANSACTION_isDeviceSecure, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readInt() != 0;
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void startDeviceScan(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_startDeviceScan, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void stopDeviceScan(String s) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    remote.transact(TRANSACTION_stopDeviceScan, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void startNetworkConfig(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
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
            public void startDeviceRegister(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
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
            public void startSpeakerBleRegister(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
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
            public void startSpeakerRegister(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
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
            public void startDeviceRegisterWithCode(String s, String s1, String s2, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeString(s2);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_startDeviceRegisterWithCode, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void synchronizeInfo(String s, String s1) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    remote.transact(TRANSACTION_synchronizeInfo, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void cancelDeviceSession(String s) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    remote.transact(TRANSACTION_cancelDeviceSession, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void scanDevice(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_scanDevice, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void connectDevice(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_connectDevice, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void configNetworkDevice(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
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
            public void registerNanControlCallback(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_registerNanControlCallback, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void registerDisconnectCallback(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_registerDisconnectCallback, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void disconnectNan(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_disconnectNan, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void sendDeviceControlByNan(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_sendDeviceControlByNan, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void deleteRule(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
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
            public boolean isTrustCircleOpened(boolean flag) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(flag ? 1 : 0);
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
            public void registerTrustCircleCallback(CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_registerTrustCircleCallback, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceCardEntityList(int i, String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(i);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceCardEntityList, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void removeUserPublicKeys(String s, List<String> list) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStringList(list);
                    remote.transact(TRANSACTION_removeUserPublicKeys, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void removeUserPublicKeysWithCallback(String s, List<String> list, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStringList(list);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_removeUserPublicKeysWithCallback, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void queryUserPublicKey(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_queryUserPublicKey, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public String getPublicKey(String s) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    remote.transact(TRANSACTION_getPublicKey, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readString();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void notifyDeviceDeleteUserPublicKey(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_notifyDeviceDeleteUserPublicKey, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void setUserPublicKey(String s, String s1, String s2) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeString(s2);
                    remote.transact(TRANSACTION_setUserPublicKey, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public String getUserPublicKey(String s) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    remote.transact(TRANSACTION_getUserPublicKey, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readString();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void stopDiscovery(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_stopDiscovery, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void openSensitiveProtectedSwitch(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_openSensitiveProtectedSwitch, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void shareDeviceWithUser(String s, String s1, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_shareDeviceWithUser, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void unshareDevice(String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_unshareDevice, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void sendSecureControl(String s, String s1, String s2, String s3, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(s);
                    parcelData.writeString(s1);
                    parcelData.writeString(s2);
                    parcelData.writeString(s3);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_sendSecureControl, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void updateDeviceList(List<String> list, List<String> list1) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeStringList(list);
                    parcelData.writeStringList(list1);
                    remote.transact(TRANSACTION_updateDeviceList, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public void getDeviceListByHome(int i, String s, CommCallback commcallback) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(i);
                    parcelData.writeString(s);
                    parcelData.writeStrongBinder(commcallback != null ? commcallback.asBinder() : null);
                    remote.transact(TRANSACTION_getDeviceListByHome, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public boolean isTrustCircleOpenedFor(int i, String s) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(i);
                    parcelData.writeString(s);
                    remote.transact(TRANSACTION_isTrustCircleOpenedFor, parcelData, parcelReply, 0);
                    parcelReply.readException();
                    return parcelReply.readInt() != 0;
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }

            @Override
            public boolean isTrustCircleSupportedFor(int i, String s) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeInt(i);
                    parcelData.writeString(s);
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
