/*
 * Carries calls to a nearby-device service across processes over Binder. NearbyAdapterProxy turns
 * each interface method into a numbered transaction: it writes the interface token and then the
 * arguments into a Parcel, sends it, and reads the reply. NearbyAdapterStub.onTransact reads the
 * same fields back in the same order, calls the matching abstract method, and writes the outcome.
 * Parcel fields are read by position, so both sides must agree on each transaction number and on
 * the exact field order. Nullable parcelable arguments travel as an int presence flag (1 or 0)
 * followed by the object, booleans as an int 1 or 0, and callbacks as strong binders.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.nearbysdk.BleScanLevel;
import com.huawei.nearbysdk.NearbyConfiguration;
import com.huawei.nearbysdk.NearbyDevice;
import com.huawei.nearbysdk.closeRange.CloseRangeBusinessType;
import com.huawei.nearbysdk.closeRange.CloseRangeDeviceFilter;
import com.huawei.nearbysdk.closeRange.CloseRangeEventFilter;

/**
 * Each method maps to one transaction code from 1 to 28 in the stub and proxy below. Every method
 * may throw RemoteException, which the proxy raises from transact or from readException when the
 * serving side reports a failure.
 */
public interface NearbyAdapter2 extends IInterface {
    /**
     * Transaction 6. The request carries accessToken, then socketKey, then the listener's binder,
     * or a null binder when the listener is null. The reply int is nonzero for true.
     */
    boolean addConnectionListener(int accessToken, int socketKey, InternalSocketListener internalSocketListener) throws RemoteException;

    /**
     * Transaction 3. stopScan goes on the wire as an int 1 or 0 ahead of interval, and the
     * subscribe listener follows as a binder.
     */
    boolean addDeviceCallback(boolean stopScan, int interval, SubscribeListener subscribeListener) throws RemoteException;

    /**
     * Transaction 16. The filter travels behind a presence flag, then the listener as a binder.
     * The stub resolves that binder to a local object or a proxy before calling this method.
     */
    boolean addDeviceFilter(CloseRangeDeviceFilter closeRangeDeviceFilter, CloseRangeDeviceListener closeRangeDeviceListener) throws RemoteException;

    /**
     * Transaction 14. The event filter comes with a presence flag, so a null filter costs one int,
     * and the listener's binder follows it.
     */
    boolean addEventFilter(CloseRangeEventFilter closeRangeEventFilter, CloseRangeEventListener closeRangeEventListener) throws RemoteException;

    /**
     * Transaction 20. Only two ints are sent, callerId first and accessType second. The reply is 1
     * or 0.
     */
    boolean checkAccess(int callerId, int accessType) throws RemoteException;

    /**
     * Transaction 8. accessToken and socketKey come first, then the configuration behind a
     * presence flag, then the config listener's binder.
     */
    boolean configure(int accessToken, int socketKey, NearbyConfiguration nearbyConfiguration, NearbyConfigListener configListener) throws RemoteException;

    /**
     * Transaction 10. The three ints precede the optional device, and timeout is written last,
     * after the device, so its position depends on the device's presence flag.
     */
    boolean connectDevice(int accessToken, int reason, int connectTimeout, NearbyDevice nearbyDevice, int timeout) throws RemoteException;

    /**
     * Transaction 5. There are three ints, then socketType as a string, then the optional device,
     * then connectType, and finally the listener binder. This is the longest request in the
     * protocol.
     */
    boolean createSocket(int accessToken, int posture, int socketKey, String socketType, NearbyDevice nearbyDevice, int connectType, CreateSocketListener createSocketListener) throws RemoteException;

    /**
     * Transaction 22. Only the device is sent, behind its presence flag.
     */
    boolean disconnectDevice(NearbyDevice nearbyDevice) throws RemoteException;

    /**
     * Transaction 23. Nothing but the token is sent. The reply carries a binder, which the proxy
     * turns back into an INearbyBroadcaster, or null if the stub wrote a null binder.
     */
    INearbyBroadcaster getBroadcaster() throws RemoteException;

    /**
     * Transaction 13. The request holds only the interface token, and the reply int is read as a
     * boolean.
     */
    boolean isEnabled() throws RemoteException;

    /**
     * Transaction 28. The reply holds a byte array; a null array written by the stub comes back to
     * the caller as null.
     */
    byte[] readRawData() throws RemoteException;

    /**
     * Transaction 21. Unlike most calls, the optional device comes first, then connectType, then
     * the listener's binder.
     */
    boolean registerConnectListener(NearbyDevice nearbyDevice, int connectType, DeviceConnectListener deviceConnectListener) throws RemoteException;

    /**
     * Transaction 1. Three ints in the order bleDeviceTimeout, srcFlag, callbackKey, followed by
     * the callback's binder.
     */
    boolean registerCallback(int bleDeviceTimeout, int srcFlag, int callbackKey, NearbyCallback nearbyCallback) throws RemoteException;

    /**
     * Transaction 26. This is a void call: the reply holds only the exception marker, which the
     * proxy still reads so that remote failures reach the caller.
     */
    void registerEventListener(NearbyEventListener nearbyEventListener) throws RemoteException;

    /**
     * Transaction 24. Void, with the listener passed as a binder.
     */
    void registerStateListener(StateListener stateListener) throws RemoteException;

    /**
     * Transaction 9. The listener's binder is the only argument.
     */
    boolean removeConfigListener(NearbyConfigListener configListener) throws RemoteException;

    /**
     * Transaction 7. The listener's binder is the only argument, and the reply is a 1 or 0 result.
     */
    boolean removeConnectionListener(InternalSocketListener internalSocketListener) throws RemoteException;

    /**
     * Transaction 4. The subscribe listener's binder is the only argument.
     */
    boolean removeDeviceCallback(SubscribeListener subscribeListener) throws RemoteException;

    /**
     * Transaction 17. The filter is the only argument, sent behind a presence flag.
     */
    boolean removeDeviceFilter(CloseRangeDeviceFilter closeRangeDeviceFilter) throws RemoteException;

    /**
     * Transaction 15. The event filter is the only argument, behind a presence flag.
     */
    boolean removeEventFilter(CloseRangeEventFilter closeRangeEventFilter) throws RemoteException;

    /**
     * Transaction 11. This is the one call whose int result is passed back unchanged instead of
     * being mapped to a boolean. The payload travels as a length-prefixed byte array after the
     * optional device.
     */
    int sendData(int accessToken, int socketKey, NearbyDevice nearbyDevice, byte[] bytes) throws RemoteException;

    /**
     * Transaction 19. accessToken then timeOut, followed by the find listener's binder.
     */
    boolean startDeviceFind(int accessToken, int timeOut, DeviceFindListener deviceFindListener) throws RemoteException;

    /**
     * Transaction 18. Two optional parcelables, each with its own presence flag: business type
     * first, scan level second.
     */
    boolean startScan(CloseRangeBusinessType closeRangeBusinessType, BleScanLevel bleScanLevel) throws RemoteException;

    /**
     * Transaction 2. The callback's binder is the only argument.
     */
    boolean unregisterCallback(NearbyCallback nearbyCallback) throws RemoteException;

    /**
     * Transaction 27. Void, with the listener as a binder.
     */
    void unregisterEventListener(NearbyEventListener nearbyEventListener) throws RemoteException;

    /**
     * Transaction 25. Void, with the listener as a binder.
     */
    void unregisterStateListener(StateListener stateListener) throws RemoteException;

    /**
     * Transaction 12. Void. accessToken and postureType are followed by the optional device.
     */
    void updateDevice(int accessToken, int postureType, NearbyDevice nearbyDevice) throws RemoteException;

    /**
     * Server side of the protocol. A concrete subclass supplies the interface methods, and each
     * incoming transaction is decoded here and dispatched to one of them. Because it extends
     * Binder, an instance can itself be handed to other processes as the service's binder.
     */
    public static abstract class NearbyAdapterStub extends Binder implements NearbyAdapter2 {
        /**
         * The interface token. Every proxy call writes it first and every case checks it with
         * enforceInterface. It is also the key attachInterface registers, so a different string on
         * either side makes every call fail the check.
         */
        private static final String DESCRIPTOR = "com.huawei.nearbysdk.INearbyAdapter";

        public NearbyAdapterStub() {
            // Registers this object under DESCRIPTOR. A queryLocalInterface call with the same
            // string on this binder, inside the same process, then returns this object itself,
            // which lets in-process callers skip the Parcel round trip.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Runs for each incoming call. Each case checks the token, reads the arguments in the
         * proxy's write order, calls the abstract method, writes the no-exception marker, then
         * writes the result if there is one. Returning true tells Binder the code was handled.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Locals for all cases are declared once here. Only bleScanLevel2 and
            // closeRangeDeviceFilter2 start as null, which lets cases 17 and 18 assign them only
            // when their presence flag is nonzero.
            NearbyDevice nearbyDevice;
            NearbyConfiguration nearbyConfiguration;
            NearbyDevice nearbyDevice2;
            NearbyDevice nearbyDevice3;
            CloseRangeEventFilter event;
            CloseRangeEventFilter closeRangeEventFilter;
            CloseRangeDeviceFilter closeRangeDeviceFilter;
            CloseRangeDeviceListener closeRangeDeviceListener;
            CloseRangeBusinessType business;
            DeviceFindListener device_find_listener;
            DeviceConnectListener device_connect_listener;
            NearbyDevice nearbyDevice4;
            NearbyDevice nearbyDevice5;
            CreateSocketListener create_socket_listener;
            BleScanLevel bleScanLevel2 = null;
            CloseRangeDeviceFilter closeRangeDeviceFilter2 = null;
            // 1598968902 is INTERFACE_TRANSACTION: answer with the descriptor
            if (code != 1598968902) {
                // Starts true and is cleared only when the called method returns false, so the
                // reply int is 1 for true and 0 for false. Every case returns before another call
                // can arrive, so the value never carries over between transactions.
                boolean challenge_result = true;
                switch (code) {
                    case 1:
                        // Throws if the request does not begin with DESCRIPTOR, so a parcel built
                        // for another interface never reaches registerCallback.
                        data.enforceInterface(DESCRIPTOR);
                        // The three ints are read in the proxy's order: bleDeviceTimeout, srcFlag,
                        // callbackKey. Swapping two reads would silently swap the values, because
                        // the parcel has no field names.
                        int _arg0 = data.readInt();
                        int _arg1 = data.readInt();
                        int _arg2 = data.readInt();
                        // The callback binder is converted through
                        // NearbyCallback.Stub.asInterface, which decides whether the object is
                        // used locally or through a proxy.
                        NearbyCallback _arg3 = NearbyCallback.Stub.asInterface(data.readStrongBinder());
                        boolean result = registerCallback(_arg0, _arg1, _arg2, _arg3);
                        // The marker must come before the result, because the proxy calls
                        // readException before it reads the int.
                        reply.writeNoException();
                        if (!result) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        // The callback's binder is the only field after the token, and it is
                        // converted before unregisterCallback sees it.
                        boolean unregisterResult = unregisterCallback(NearbyCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        if (!unregisterResult) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        // stopScan arrives as an int. Any nonzero value counts as true, matching
                        // the 1 or 0 the proxy writes.
                        boolean _arg02 = data.readInt() != 0;
                        int _arg12 = data.readInt();
                        // interval is read after stopScan and before the listener binder, as the
                        // proxy wrote them.
                        boolean result2 = addDeviceCallback(_arg02, _arg12, SubscribeListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        if (!result2) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        // The subscribe listener's binder is the only field after the token.
                        boolean result3 = removeDeviceCallback(SubscribeListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        if (!result3) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        int _arg03 = data.readInt();
                        int _arg13 = data.readInt();
                        int _arg22 = data.readInt();
                        // socketType sits between the third int and the device flag. A null string
                        // written by the proxy is read back as null.
                        String _arg32 = data.readString();
                        // This is the presence flag. 0 means the proxy passed no device and no
                        // device fields follow, so the next read is connectType.
                        if (data.readInt() != 0) {
                            nearbyDevice5 = NearbyDevice.CREATOR.createFromParcel(data);
                        } else {
                            nearbyDevice5 = null;
                        }
                        // connectType is read only after the device has been consumed; reading it
                        // earlier would take the flag or device bytes instead.
                        int _arg5 = data.readInt();
                        // A null binder means the caller passed no listener, and createSocket then
                        // receives null.
                        IBinder iBinder = data.readStrongBinder();
                        if (iBinder == null) {
                            create_socket_listener = null;
                        } else {
                            // The listener is resolved inline. If this binder is a local object
                            // registered under this descriptor with a matching type, that object
                            // is used directly. Otherwise, for example for a binder from another
                            // process where queryLocalInterface returns null, it is wrapped in a
                            // Proxy that forwards calls back over Binder.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.nearbysdk.ICreateSocketListener");
                            if (queryLocalInterface == null || !(queryLocalInterface instanceof CreateSocketListener)) {
                                create_socket_listener = new CreateSocketListener.Stub.Proxy(iBinder);
                            } else {
                                create_socket_listener = (CreateSocketListener) queryLocalInterface;
                            }
                        }
                        boolean result4 = createSocket(_arg03, _arg13, _arg22, _arg32, nearbyDevice5, _arg5, create_socket_listener);
                        reply.writeNoException();
                        if (!result4) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 6:
                        data.enforceInterface(DESCRIPTOR);
                        // Java evaluates arguments left to right, so the two readInt calls yield
                        // accessToken then socketKey, the order the proxy wrote them. Moving these
                        // reads into separate statements must keep that order.
                        boolean result5 = addConnectionListener(data.readInt(), data.readInt(), InternalSocketListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        if (!result5) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 7:
                        data.enforceInterface(DESCRIPTOR);
                        // The only argument is the socket listener binder; the boolean result is
                        // then mapped to 1 or 0.
                        boolean result6 = removeConnectionListener(InternalSocketListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        if (!result6) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 8:
                        data.enforceInterface(DESCRIPTOR);
                        int _arg04 = data.readInt();
                        int _arg14 = data.readInt();
                        // Presence flag for the configuration. When it is 0, the next field read
                        // is the listener binder.
                        if (data.readInt() != 0) {
                            nearbyConfiguration = NearbyConfiguration.CREATOR.createFromParcel(data);
                        } else {
                            nearbyConfiguration = null;
                        }
                        // The listener binder follows the configuration and is converted by
                        // NearbyConfigListener.Stub.asInterface.
                        boolean result7 = configure(_arg04, _arg14, nearbyConfiguration, NearbyConfigListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        if (!result7) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 9:
                        data.enforceInterface(DESCRIPTOR);
                        // The config listener is the only argument after the token.
                        boolean result8 = removeConfigListener(NearbyConfigListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        if (!result8) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 10:
                        data.enforceInterface(DESCRIPTOR);
                        int _arg05 = data.readInt();
                        int _arg15 = data.readInt();
                        int _arg23 = data.readInt();
                        // Presence flag for the device, read after accessToken, reason and
                        // connectTimeout.
                        if (data.readInt() != 0) {
                            nearbyDevice4 = NearbyDevice.CREATOR.createFromParcel(data);
                        } else {
                            nearbyDevice4 = null;
                        }
                        // timeout is read last, after the optional device. For the int stream
                        // 1,2,3,0,5: accessToken is 1, reason 2, connectTimeout 3, the flag 0
                        // gives a null device, and timeout is 5.
                        boolean result9 = connectDevice(_arg05, _arg15, _arg23, nearbyDevice4, data.readInt());
                        reply.writeNoException();
                        if (!result9) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 11:
                        data.enforceInterface(DESCRIPTOR);
                        // The reads run left to right: accessToken, socketKey, the presence flag
                        // with its device, then the byte array. createByteArray returns null for
                        // an array the proxy wrote as null.
                        int _result = sendData(data.readInt(), data.readInt(), data.readInt() != 0 ? NearbyDevice.CREATOR.createFromParcel(data) : null, data.createByteArray());
                        reply.writeNoException();
                        // The int from sendData is written as is, with no 1 or 0 mapping.
                        reply.writeInt(_result);
                        return true;
                    case 12:
                        data.enforceInterface(DESCRIPTOR);
                        int _arg06 = data.readInt();
                        int _arg16 = data.readInt();
                        // Presence flag for the device, read after accessToken and postureType.
                        if (data.readInt() != 0) {
                            nearbyDevice3 = NearbyDevice.CREATOR.createFromParcel(data);
                        } else {
                            nearbyDevice3 = null;
                        }
                        // updateDevice returns nothing, so the reply holds only the no-exception
                        // marker.
                        updateDevice(_arg06, _arg16, nearbyDevice3);
                        reply.writeNoException();
                        return true;
                    case 13:
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments follow the token for this code.
                        boolean result10 = isEnabled();
                        reply.writeNoException();
                        if (!result10) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 14:
                        data.enforceInterface(DESCRIPTOR);
                        // Presence flag for the event filter. A 0 leaves event null and moves
                        // straight to the listener binder.
                        if (data.readInt() != 0) {
                            event = CloseRangeEventFilter.CREATOR.createFromParcel(data);
                        } else {
                            event = null;
                        }
                        // The listener binder is read after the filter, matching the proxy's write
                        // order.
                        boolean result11 = addEventFilter(event, CloseRangeEventListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        if (!result11) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 15:
                        data.enforceInterface(DESCRIPTOR);
                        // The event filter is the only argument, sent with a presence flag.
                        if (data.readInt() != 0) {
                            closeRangeEventFilter = CloseRangeEventFilter.CREATOR.createFromParcel(data);
                        } else {
                            closeRangeEventFilter = null;
                        }
                        boolean result12 = removeEventFilter(closeRangeEventFilter);
                        reply.writeNoException();
                        if (!result12) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 16:
                        data.enforceInterface(DESCRIPTOR);
                        // Presence flag for the device filter, read before the listener binder.
                        if (data.readInt() != 0) {
                            closeRangeDeviceFilter = CloseRangeDeviceFilter.CREATOR.createFromParcel(data);
                        } else {
                            closeRangeDeviceFilter = null;
                        }
                        IBinder iBinder2 = data.readStrongBinder();
                        if (iBinder2 == null) {
                            closeRangeDeviceListener = null;
                        } else {
                            // Same inline resolution as for the socket listener: a matching local
                            // object is used directly, and any other binder is wrapped in
                            // CloseRangeDeviceListener.Stub.Proxy.
                            IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.huawei.nearbysdk.closeRange.ICloseRangeDeviceListener");
                            if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof CloseRangeDeviceListener)) {
                                closeRangeDeviceListener = new CloseRangeDeviceListener.Stub.Proxy(iBinder2);
                            } else {
                                closeRangeDeviceListener = (CloseRangeDeviceListener) queryLocalInterface2;
                            }
                        }
                        boolean result13 = addDeviceFilter(closeRangeDeviceFilter, closeRangeDeviceListener);
                        reply.writeNoException();
                        if (!result13) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 17:
                        data.enforceInterface(DESCRIPTOR);
                        // No else branch is needed, because closeRangeDeviceFilter2 already starts
                        // as null.
                        if (data.readInt() != 0) {
                            closeRangeDeviceFilter2 = CloseRangeDeviceFilter.CREATOR.createFromParcel(data);
                        }
                        boolean result14 = removeDeviceFilter(closeRangeDeviceFilter2);
                        reply.writeNoException();
                        if (!result14) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 18:
                        data.enforceInterface(DESCRIPTOR);
                        // Two independent presence flags: business type first, scan level second.
                        // Each flag is read only after the object before it, so a stream of 0,
                        // then 1, then the scan level's fields gives a null business type and a
                        // parsed scan level.
                        if (data.readInt() != 0) {
                            business = CloseRangeBusinessType.CREATOR.createFromParcel(data);
                        } else {
                            business = null;
                        }
                        if (data.readInt() != 0) {
                            bleScanLevel2 = BleScanLevel.CREATOR.createFromParcel(data);
                        }
                        boolean result15 = startScan(business, bleScanLevel2);
                        reply.writeNoException();
                        if (!result15) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 19:
                        data.enforceInterface(DESCRIPTOR);
                        // accessToken then timeOut, read before the find listener's binder.
                        int _arg07 = data.readInt();
                        int _arg17 = data.readInt();
                        IBinder iBinder3 = data.readStrongBinder();
                        if (iBinder3 == null) {
                            device_find_listener = null;
                        } else {
                            // A binder from this process registered under the find listener's
                            // descriptor is cast and used directly. Any other binder becomes a
                            // DeviceFindListener.Stub.Proxy.
                            IInterface queryLocalInterface3 = iBinder3.queryLocalInterface("com.huawei.nearbysdk.IDevFindListener");
                            if (queryLocalInterface3 == null || !(queryLocalInterface3 instanceof DeviceFindListener)) {
                                device_find_listener = new DeviceFindListener.Stub.Proxy(iBinder3);
                            } else {
                                device_find_listener = (DeviceFindListener) queryLocalInterface3;
                            }
                        }
                        boolean result16 = startDeviceFind(_arg07, _arg17, device_find_listener);
                        reply.writeNoException();
                        if (!result16) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 20:
                        data.enforceInterface(DESCRIPTOR);
                        // Left-to-right evaluation reads callerId before accessType, the order the
                        // proxy wrote them.
                        boolean result17 = checkAccess(data.readInt(), data.readInt());
                        reply.writeNoException();
                        if (!result17) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 21:
                        data.enforceInterface(DESCRIPTOR);
                        // This call sends the device first. Its flag is the first field after the
                        // token, and connectType follows the device.
                        if (data.readInt() != 0) {
                            nearbyDevice2 = NearbyDevice.CREATOR.createFromParcel(data);
                        } else {
                            nearbyDevice2 = null;
                        }
                        int _arg18 = data.readInt();
                        IBinder iBinder4 = data.readStrongBinder();
                        if (iBinder4 == null) {
                            device_connect_listener = null;
                        } else {
                            // The connect listener is resolved the same way: a local match is used
                            // directly, otherwise a DeviceConnectListener.Stub.Proxy wraps the
                            // binder.
                            IInterface queryLocalInterface4 = iBinder4.queryLocalInterface("com.huawei.nearbysdk.IDevConnectListen");
                            if (queryLocalInterface4 == null || !(queryLocalInterface4 instanceof DeviceConnectListener)) {
                                device_connect_listener = new DeviceConnectListener.Stub.Proxy(iBinder4);
                            } else {
                                device_connect_listener = (DeviceConnectListener) queryLocalInterface4;
                            }
                        }
                        boolean registerResult = registerConnectListener(nearbyDevice2, _arg18, device_connect_listener);
                        reply.writeNoException();
                        if (!registerResult) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 22:
                        data.enforceInterface(DESCRIPTOR);
                        // The device behind its presence flag is the only argument.
                        if (data.readInt() != 0) {
                            nearbyDevice = NearbyDevice.CREATOR.createFromParcel(data);
                        } else {
                            nearbyDevice = null;
                        }
                        boolean result18 = disconnectDevice(nearbyDevice);
                        reply.writeNoException();
                        if (!result18) {
                            challenge_result = false;
                        }
                        reply.writeInt(challenge_result ? 1 : 0);
                        return true;
                    case 23:
                        data.enforceInterface(DESCRIPTOR);
                        INearbyBroadcaster _result2 = getBroadcaster();
                        reply.writeNoException();
                        // A null broadcaster is written as a null binder, which the proxy turns
                        // back into null. Otherwise the broadcaster's binder is sent, so the
                        // caller can call it directly.
                        reply.writeStrongBinder(_result2 != null ? _result2.asBinder() : null);
                        return true;
                    case 24:
                        data.enforceInterface(DESCRIPTOR);
                        // Void call: after the listener is registered, only the exception marker
                        // is written.
                        registerStateListener(StateListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 25:
                        data.enforceInterface(DESCRIPTOR);
                        // Void call that mirrors code 24, using the same listener type.
                        unregisterStateListener(StateListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 26:
                        data.enforceInterface(DESCRIPTOR);
                        // Void call: the event listener is converted from its binder and passed
                        // on.
                        registerEventListener(NearbyEventListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 27:
                        data.enforceInterface(DESCRIPTOR);
                        // Void call that mirrors code 26.
                        unregisterEventListener(NearbyEventListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 28:
                        data.enforceInterface(DESCRIPTOR);
                        byte[] _result3 = readRawData();
                        reply.writeNoException();
                        // writeByteArray records a null array as length -1, and the proxy's
                        // createByteArray reads that back as null, so a null result survives the
                        // round trip.
                        reply.writeByteArray(_result3);
                        return true;
                    default:
                        // Any other code goes to Binder's own handling, which covers the
                        // framework's reserved codes and returns false for codes it does not know.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client side. Wraps a remote binder and implements each interface method as a two-way
         * transaction with flags 0, so every call blocks until the stub's reply arrives.
         */
        public static final class NearbyAdapterProxy implements NearbyAdapter2 {
            /**
             * The binder all calls go to. It is set once in the constructor and returned unchanged
             * by asBinder, so putting this proxy into a parcel passes the original binder.
             */
            private IBinder mRemote;

            public NearbyAdapterProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Writes the token, then the three ints, then the callback binder, in the order case 1
             * reads them. A null callback is sent as a null binder.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean registerCallback(int bleDeviceTimeout, int srcFlag, int callbackKey, NearbyCallback callback) throws RemoteException {
                boolean result = true;
                // Two pooled parcels: obtain holds the request and obtain2 receives the reply.
                // Both are recycled in the finally block even when transact or readException
                // throws, so a failed call still returns them to the pool.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeInt(bleDeviceTimeout);
                    obtain.writeInt(srcFlag);
                    obtain.writeInt(callbackKey);
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // With flags 0 the call is two-way, and the reply parcel is filled before
                    // transact returns.
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    // Rethrows an exception that the serving side recorded in the reply. The
                    // result int is read only when this returns normally.
                    obtain2.readException();
                    // A reply of 0 means false and any other value means true; the stub's 1 yields
                    // true.
                    if (obtain2.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 2 with only the callback binder, and maps the reply int the same way as
             * registerCallback.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean unregisterCallback(NearbyCallback callback) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 3. The local result starts false and flips only on a nonzero reply, which
             * gives the same mapping as the methods that start true and clear on 0.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean addDeviceCallback(boolean stopScan, int interval, SubscribeListener callback) throws RemoteException {
                boolean result = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    // stopScan is encoded as 1 or 0, which case 3 turns back into a boolean by
                    // testing for nonzero.
                    obtain.writeInt(stopScan ? 1 : 0);
                    obtain.writeInt(interval);
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 4 with the subscribe listener's binder only.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean removeDeviceCallback(SubscribeListener subscribeListener) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeStrongBinder(subscribeListener != null ? subscribeListener.asBinder() : null);
                    this.mRemote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 5. The seven arguments are written in the exact order case 5 reads them,
             * with socketType between the ints and the device.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean createSocket(int accessToken, int posture, int socketKey, String socketType, NearbyDevice device, int connectType, CreateSocketListener callback) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeInt(accessToken);
                    obtain.writeInt(posture);
                    obtain.writeInt(socketKey);
                    // writeString accepts null, and the stub reads it back as null.
                    obtain.writeString(socketType);
                    // The presence flag is written first, then the device's own fields; flags 0
                    // asks writeToParcel for a plain write. Leaving out the flag would shift every
                    // later read in case 5 by one int.
                    if (device != null) {
                        obtain.writeInt(1);
                        device.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // connectType goes after the device, where case 5 reads it.
                    obtain.writeInt(connectType);
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 6 with two ints and the listener binder. The result starts false and
             * becomes true only for a nonzero reply.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean addConnectionListener(int accessToken, int socketKey, InternalSocketListener callback) throws RemoteException {
                boolean result = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeInt(accessToken);
                    obtain.writeInt(socketKey);
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(6, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 7 with only the socket listener's binder.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean removeConnectionListener(InternalSocketListener callback) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(7, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 8. The configuration is written between socketKey and the listener
             * binder.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean configure(int accessToken, int socketKey, NearbyConfiguration configuration, NearbyConfigListener callback) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeInt(accessToken);
                    obtain.writeInt(socketKey);
                    // The presence flag matches the read in case 8; a null configuration sends
                    // just the 0.
                    if (configuration != null) {
                        obtain.writeInt(1);
                        configuration.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(8, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 9 with only the config listener's binder.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean removeConfigListener(NearbyConfigListener callback) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(9, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 10. The three ints, the optional device and finally timeout are written
             * in the order case 10 reads them.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean connectDevice(int accessToken, int reason, int connectTimeout, NearbyDevice device, int timeout) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeInt(accessToken);
                    obtain.writeInt(reason);
                    obtain.writeInt(connectTimeout);
                    if (device != null) {
                        obtain.writeInt(1);
                        device.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // timeout is written after the device, where case 10 reads it last.
                    obtain.writeInt(timeout);
                    this.mRemote.transact(10, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 11 and returns the reply int directly.
             */
            @Override // cafebabe.NearbyAdapter2
            public int sendData(int accessToken, int socketKey, NearbyDevice device, byte[] bytes) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeInt(accessToken);
                    obtain.writeInt(socketKey);
                    // The device presence flag comes before the payload, so the stub knows whether
                    // device fields precede the byte array.
                    if (device != null) {
                        obtain.writeInt(1);
                        device.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // writeByteArray stores the length and then the bytes. A null array goes as
                    // length -1, and case 11's createByteArray reads it back as null.
                    obtain.writeByteArray(bytes);
                    this.mRemote.transact(11, obtain, obtain2, 0);
                    obtain2.readException();
                    // The int is returned unchanged; this method has no boolean mapping.
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 12 with two ints and the optional device.
             */
            @Override // cafebabe.NearbyAdapter2
            public void updateDevice(int accessToken, int postureType, NearbyDevice device) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeInt(accessToken);
                    obtain.writeInt(postureType);
                    if (device != null) {
                        obtain.writeInt(1);
                        device.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.mRemote.transact(12, obtain, obtain2, 0);
                    // Even with no return value the reply is read, so a failure on the serving
                    // side still surfaces here as an exception.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 13 with only the token. The result starts false and turns true on any
             * nonzero reply.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean isEnabled() throws RemoteException {
                boolean result = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    this.mRemote.transact(13, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 14. The filter travels behind its presence flag and the listener binder
             * follows.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean addEventFilter(CloseRangeEventFilter eventFilter, CloseRangeEventListener callback) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    if (eventFilter != null) {
                        obtain.writeInt(1);
                        eventFilter.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(14, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 15 with the event filter only.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean removeEventFilter(CloseRangeEventFilter eventFilter) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    if (eventFilter != null) {
                        obtain.writeInt(1);
                        eventFilter.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.mRemote.transact(15, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 16. The device filter comes first, then the listener binder, which case
             * 16 resolves to a local object or a proxy.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean addDeviceFilter(CloseRangeDeviceFilter filter, CloseRangeDeviceListener listener) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    if (filter != null) {
                        obtain.writeInt(1);
                        filter.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(16, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 17 with the device filter only. A null filter is sent as a single 0.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean removeDeviceFilter(CloseRangeDeviceFilter filter) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    if (filter != null) {
                        obtain.writeInt(1);
                        filter.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.mRemote.transact(17, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 18. Each argument gets its own presence flag, business type before scan
             * level, so both may independently be null.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean startScan(CloseRangeBusinessType businessType, BleScanLevel scanLevel) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    if (businessType != null) {
                        obtain.writeInt(1);
                        businessType.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (scanLevel != null) {
                        obtain.writeInt(1);
                        scanLevel.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.mRemote.transact(18, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 19 with accessToken, timeOut and the listener binder; a nonzero reply
             * gives true.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean startDeviceFind(int accessToken, int timeOut, DeviceFindListener listener) throws RemoteException {
                boolean result = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeInt(accessToken);
                    obtain.writeInt(timeOut);
                    obtain.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(19, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 20 with two ints and no binder. The result starts false and is set only
             * by a nonzero reply.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean checkAccess(int callerId, int accessType) throws RemoteException {
                boolean result = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeInt(callerId);
                    obtain.writeInt(accessType);
                    this.mRemote.transact(20, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 21. Here the device is written first, then connectType, then the listener
             * binder.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean registerConnectListener(NearbyDevice device, int connectType, DeviceConnectListener listener) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    if (device != null) {
                        obtain.writeInt(1);
                        device.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeInt(connectType);
                    obtain.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(21, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 22 with the optional device only.
             */
            @Override // cafebabe.NearbyAdapter2
            public boolean disconnectDevice(NearbyDevice device) throws RemoteException {
                boolean challenge_result = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    if (device != null) {
                        obtain.writeInt(1);
                        device.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.mRemote.transact(22, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        challenge_result = false;
                    }
                    return challenge_result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 23 with only the token and turns the returned binder into an
             * INearbyBroadcaster.
             */
            @Override // cafebabe.NearbyAdapter2
            public INearbyBroadcaster getBroadcaster() throws RemoteException {
                INearbyBroadcaster broadcaster;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    this.mRemote.transact(23, obtain, obtain2, 0);
                    obtain2.readException();
                    // After the exception marker, the reply carries a binder instead of an int.
                    IBinder readStrongBinder = obtain2.readStrongBinder();
                    if (readStrongBinder == null) {
                        broadcaster = null;
                    } else {
                        // A broadcaster living in this process and registered under its descriptor
                        // is returned as is. Any other binder is wrapped in
                        // INearbyBroadcaster.Stub.Proxy2, so calls on it become transactions.
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.huawei.nearbysdk.INearbyBroadcaster");
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof INearbyBroadcaster)) {
                            broadcaster = new INearbyBroadcaster.Stub.Proxy2(readStrongBinder);
                        } else {
                            broadcaster = (INearbyBroadcaster) queryLocalInterface;
                        }
                    }
                    return broadcaster;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 24 with the listener's binder. There is no result to read beyond the
             * exception marker.
             */
            @Override // cafebabe.NearbyAdapter2
            public void registerStateListener(StateListener callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(24, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 25. Passing the same listener object as in registerStateListener sends
             * the same binder, since asBinder is used in both.
             */
            @Override // cafebabe.NearbyAdapter2
            public void unregisterStateListener(StateListener callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(25, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 26 with the event listener's binder and waits for the exception marker.
             */
            @Override // cafebabe.NearbyAdapter2
            public void registerEventListener(NearbyEventListener callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(26, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 27 with the event listener's binder.
             */
            @Override // cafebabe.NearbyAdapter2
            public void unregisterEventListener(NearbyEventListener callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(27, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 28 with only the token.
             */
            @Override // cafebabe.NearbyAdapter2
            public byte[] readRawData() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NearbyAdapterStub.DESCRIPTOR);
                    this.mRemote.transact(28, obtain, obtain2, 0);
                    obtain2.readException();
                    // createByteArray returns a new array, or null when the stub wrote a null
                    // result.
                    return obtain2.createByteArray();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
