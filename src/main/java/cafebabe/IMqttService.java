/*
 * Binder interface for subscribing to and publishing MQTT messages for a plugin across processes,
 * each call carrying an MqttCallback2 as a binder. Stub runs on the service side and unpacks
 * incoming transactions into the two methods; Proxy2 runs on the client side and packs calls into
 * parcels. Transaction code 1 is subscribe and 2 is publish, and both sides must write and read
 * the arguments in the same order after the interface token.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMqttService extends IInterface {
    /**
     * 添加订阅
     *
     * @param pluginPackageName
     *            包名
     * @param nodeId
     *            nodeId
     * @param serviceId
     *            服务ID
     * @param callback
     * MqttCallback
     * @throws RemoteException 异常
     */
    void subscribeTopic(String pluginPackageName, String nodeId, String serviceId,
            MqttCallback2 callback) throws RemoteException;

    /**
     * 发布消息
     *
     * @param pluginPackageName 包名
     * @param nodeId nodeId
     * @param serviceId serviceId
     * @param message message
     * @param callback MqttCallback
     * @throws RemoteException 异常
     */
    void publishMessage(String pluginPackageName, String nodeId, String serviceId, String message,
            MqttCallback2 callback) throws RemoteException;

    abstract class Stub extends Binder implements IMqttService {
        /**
         * Registering the descriptor lets queryLocalInterface return this object directly when
         * caller and service share a process.
         */
        public Stub() {
            attachInterface(this, "com.huawei.smarthome.compproxy.IMqttService");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is IBinder.INTERFACE_TRANSACTION, which asks for the descriptor and is
            // answered at the end of this method.
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        // Fails the transaction when the caller's interface token does not match
                        // this descriptor.
                        data.enforceInterface("com.huawei.smarthome.compproxy.IMqttService");
                        // Java evaluates arguments left to right, so the strings are read as
                        // package, node id, service id, matching the order Proxy2 writes them.
                        subscribeTopic(data.readString(), data.readString(),
                                data.readString(), MqttCallback2.Stub.asInterface(data.readStrongBinder()));
                        // Writing an empty exception header lets the proxy's readException return
                        // normally.
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface("com.huawei.smarthome.compproxy.IMqttService");
                        publishMessage(data.readString(), data.readString(),
                                data.readString(), data.readString(), MqttCallback2.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    default:
                        // Unknown codes go to the Binder default handling.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString("com.huawei.smarthome.compproxy.IMqttService");
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client-side proxy; every call blocks until the remote side has handled the transaction.
         */
        public static final class Proxy2 implements IMqttService {
            private IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            public final IBinder asBinder() {
                return this.mRemote;
            }

            public final void subscribeTopic(String pluginPackageName, String nodeId, String serviceId,
                MqttCallback2 mqttCallback) throws RemoteException {
                // Parcels come from a shared pool and are recycled in the finally block even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.compproxy.IMqttService");
                    data.writeString(pluginPackageName);
                    data.writeString(nodeId);
                    data.writeString(serviceId);
                    // A null callback is sent as a null binder.
                    data.writeStrongBinder(mqttCallback != null ? mqttCallback.asBinder() : null);
                    // Flag 0 makes the call synchronous, so the reply parcel is filled before
                    // transact returns.
                    this.mRemote.transact(1, data, reply, 0);
                    // Rethrows an exception that the service side recorded in the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void publishMessage(String pluginPackageName, String nodeId, String serviceId, String message,
                MqttCallback2 mqttCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.compproxy.IMqttService");
                    data.writeString(pluginPackageName);
                    data.writeString(nodeId);
                    data.writeString(serviceId);
                    data.writeString(message);
                    data.writeStrongBinder(mqttCallback != null ? mqttCallback.asBinder() : null);
                    // Code 2 routes to publishMessage on the service side, with message as the
                    // fourth string.
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
