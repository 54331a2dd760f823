/*
 * Declares a Binder interface with two calls, sendCommand and sync, plus an abstract Stub that
 * decodes incoming transactions and hands them to those methods on a subclass. The Stub registers
 * itself under a fixed descriptor string, and onTransact checks that same string on each
 * argument-carrying call before reading any data.
 */
package cafebabe;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CarOperateMgr extends IInterface {

    /**
     * 发送信息
     *
     * @param str    str
     * @param bundle bundle
     * @throws RemoteException 远程异常
     */
    void sendCommand(String str, Bundle bundle) throws RemoteException;

    /**
     * 同步
     *
     * @return 是否同步成功
     * @throws RemoteException 远程异常
     */
    boolean sync() throws RemoteException;

    abstract class Stub extends Binder implements CarOperateMgr {
        public Stub() {
            // Registers this object as the local implementation for the descriptor, so an
            // in-process queryLocalInterface with the same string gets this object back.
            attachInterface(this, "com.huawei.hicarsdk.ICarOperateMgr");
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Stays null unless the sender wrote a nonzero presence flag ahead of the bundle, so
            // sendCommand can receive a null Bundle.
            Bundle bundle = null;
            if (i != 1) {
                if (i == 2) {
                    parcel.enforceInterface("com.huawei.hicarsdk.ICarOperateMgr");
                    String readString = parcel.readString();
                    if (parcel.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(parcel);
                    }
                    sendCommand(readString, bundle);
                    parcel2.writeNoException();
                    return true;
                } else if (i != 1598968902) {
                    // Codes other than 1, 2 and the descriptor query go to Binder's default
                    // handling.
                    return super.onTransact(i, parcel, parcel2, i2);
                } else {
                    // The descriptor query takes no arguments and is answered with the descriptor
                    // string alone, with no exception header.
                    parcel2.writeString("com.huawei.hicarsdk.ICarOperateMgr");
                    return true;
                }
            } else {
                // Code 1 runs sync; the reply is an exception header followed by the result as an
                // int (1 for true, 0 for false), which the caller must read in that order.
                parcel.enforceInterface("com.huawei.hicarsdk.ICarOperateMgr");
                boolean result = sync();
                parcel2.writeNoException();
                parcel2.writeInt(result ? 1 : 0);
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
