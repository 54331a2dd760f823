/*
 * Binder interface for a device-control service. A client registers a callback under a code, then
 * reports events and status, queries state, sends commands and updates configuration, all as
 * strings. Stub.onTransact checks the interface token, reads arguments in each method's parameter
 * order, calls the matching abstract method and writes a no-exception reply. No method returns
 * data through the reply parcel.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ExternalControlService extends IInterface {
    void registerCallback(String registrationCode, ExternalControlCallback callback) throws RemoteException;
    void reportEvent(String deviceId, String eventType, String timestamp, String eventParams) throws RemoteException;
    void reportStatus(String deviceId, String statusType, String timestamp, String statusValue) throws RemoteException;
    void queryState(String deviceId, String statusField, String queryParam) throws RemoteException;
    void sendCommand(String deviceId, String command, String commandParam) throws RemoteException;
    void updateConfig(String configDevId, String configType, String configParam) throws RemoteException;

    public static abstract class Stub extends Binder implements ExternalControlService {
        private static final String DESCRIPTOR = "com.huawei.smarthome.external.devicecontrol.IExternal";
        /**
         * These codes are the wire contract; sendCommand is 4 and queryState 5, unlike their
         * declaration order, so callers must send these exact values.
         */
        static final int TRANSACTION_registerCallback = 1;
        static final int TRANSACTION_reportEvent = 2;
        static final int TRANSACTION_reportStatus = 3;
        static final int TRANSACTION_sendCommand = 4;
        static final int TRANSACTION_queryState = 5;
        static final int TRANSACTION_updateConfig = 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // INTERFACE_TRANSACTION skips the switch and is answered with the descriptor at the
            // end.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case TRANSACTION_registerCallback: {
                        data.enforceInterface(DESCRIPTOR);
                        String registrationCode = data.readString();
                        // A null binder reaches registerCallback as a null callback.
                        IBinder binder = data.readStrongBinder();
                        ExternalControlCallback callback;
                        if (binder == null) {
                            callback = null;
                        } else {
                            // The descriptor matches ExternalControlCallback.Stub's, so a callback
                            // in this process comes back as the local object and is used without
                            // IPC; otherwise Proxy2 forwards its calls over the binder.
                            IInterface iInterface = binder
                                    .queryLocalInterface("com.huawei.smarthome.external.devicecontrol.IExternalControlCallback");
                            if (iInterface != null && (iInterface instanceof ExternalControlCallback)) {
                                callback = (ExternalControlCallback) iInterface;
                            } else {
                                callback = new ExternalControlCallback.Stub.Proxy2(binder);
                            }
                        }
                        registerCallback(registrationCode, callback);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_reportEvent: {
                        data.enforceInterface(DESCRIPTOR);
                        String deviceId = data.readString();
                        String eventType = data.readString();
                        String timestamp = data.readString();
                        String eventParams = data.readString();
                        // The sender must write device id, event type, timestamp and parameters in
                        // exactly this order, since parcels carry no field names.
                        reportEvent(deviceId, eventType, timestamp, eventParams);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_reportStatus: {
                        data.enforceInterface(DESCRIPTOR);
                        String deviceId = data.readString();
                        String statusType = data.readString();
                        String timestamp = data.readString();
                        String statusValue = data.readString();
                        reportStatus(deviceId, statusType, timestamp, statusValue);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_sendCommand: {
                        data.enforceInterface(DESCRIPTOR);
                        String deviceId = data.readString();
                        String command = data.readString();
                        String commandParam = data.readString();
                        // Reads device id, command and its parameter, in that order.
                        sendCommand(deviceId, command, commandParam);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_queryState: {
                        data.enforceInterface(DESCRIPTOR);
                        String deviceId = data.readString();
                        String statusField = data.readString();
                        String queryParam = data.readString();
                        // queryState returns nothing here; only a no-exception marker is written
                        // to the reply.
                        queryState(deviceId, statusField, queryParam);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_updateConfig: {
                        data.enforceInterface(DESCRIPTOR);
                        String configDevId = data.readString();
                        String configType = data.readString();
                        String configParam = data.readString();
                        updateConfig(configDevId, configType, configParam);
                        reply.writeNoException();
                        return true;
                    }
                    default:
                        // Unknown codes go to Binder's default handling.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // Replying with the descriptor lets a client confirm which interface this binder
            // implements.
            reply.writeString(DESCRIPTOR);
            return true;
        }

        @Override
        public IBinder asBinder() {
            // Returns itself so the stub can be handed out directly as the IBinder.
            return this;
        }
    }
}
