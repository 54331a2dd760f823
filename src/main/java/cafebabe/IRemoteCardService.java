package cafebabe;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the HiCar remote card service (descriptor
 * "com.huawei.hicar.IRemoteCardService") that RemoteCardConnection binds to: invoke
 * (transaction 1: a method name and a Bundle of arguments in, an int result such as the card id
 * out), setCardState (2) and updateCard (3). The numbering follows the order written here; the
 * service's own numbering is not known from the callers.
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

    /**
     * 设置卡片状态（订阅卡片）
     *
     * @param state 卡片类型/状态
     * @throws RemoteException 远程异常
     */
    void setCardState(int state) throws RemoteException;

    /**
     * 更新卡片
     *
     * @param cardId 卡片id
     * @param layout 卡片布局数据，可为空
     * @param data   卡片数据
     * @throws RemoteException 远程异常
     */
    void updateCard(int cardId, Bundle layout, Bundle data) throws RemoteException;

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
            if (i == 2) {
                parcel.enforceInterface("com.huawei.hicar.IRemoteCardService");
                setCardState(parcel.readInt());
                parcel2.writeNoException();
                return true;
            }
            if (i == 3) {
                parcel.enforceInterface("com.huawei.hicar.IRemoteCardService");
                int cardId = parcel.readInt();
                Bundle layout = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                Bundle data = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                updateCard(cardId, layout, data);
                parcel2.writeNoException();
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

            @Override
            public void setCardState(int state) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hicar.IRemoteCardService");
                    obtain.writeInt(state);
                    this.mRemote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void updateCard(int cardId, Bundle layout, Bundle data) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hicar.IRemoteCardService");
                    obtain.writeInt(cardId);
                    writeBundle(obtain, layout);
                    writeBundle(obtain, data);
                    this.mRemote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            private static void writeBundle(Parcel parcel, Bundle bundle) {
                // An int flag comes before the Bundle; zero marks a null Bundle.
                if (bundle != null) {
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                } else {
                    parcel.writeInt(0);
                }
            }
        }
    }
}
