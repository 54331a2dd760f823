package cafebabe;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the HiCar remote card service (descriptor
 * "com.huawei.hicar.IRemoteCardService") that RemoteCardConnection binds to. Its one call,
 * invoke, is transaction 1: a method name and a Bundle of arguments in, an int result out.
 */
public interface IRemoteCardService extends IInterface {
    /**
     * 调用远端服务
     *
     * @param str    方法名
     * @param bundle 参数
     * @return 远端返回的结果
     * @throws RemoteException 远程异常
     */
    int invoke(String str, Bundle bundle) throws RemoteException;

    abstract class RemoteCardStub extends Binder implements IRemoteCardService {
        public RemoteCardStub() {
            attachInterface(this, "com.huawei.hicar.IRemoteCardService");
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == 1) {
                parcel.enforceInterface("com.huawei.hicar.IRemoteCardService");
                String readString = parcel.readString();
                // An int flag comes before the Bundle; zero means the Bundle was null.
                Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                int result = invoke(readString, bundle);
                parcel2.writeNoException();
                parcel2.writeInt(result);
                return true;
            }
            if (i == 1598968902) {
                parcel2.writeString("com.huawei.hicar.IRemoteCardService");
                return true;
            }
            return super.onTransact(i, parcel, parcel2, i2);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class RemoteCardProxy implements IRemoteCardService {
            private IBinder mRemote;

            RemoteCardProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public int invoke(String str, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hicar.IRemoteCardService");
                    obtain.writeString(str);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
