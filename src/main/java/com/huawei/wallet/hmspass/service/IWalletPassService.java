package com.huawei.wallet.hmspass.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the wallet's pass service, as WalletPassApi calls it. Each call sends its
 * String arguments in order and reads back a WalletPassApiResponse (a leading int of 0 means
 * null).
 */
public interface IWalletPassService extends IInterface {
    WalletPassApiResponse addPass(String passData) throws RemoteException;

    WalletPassApiResponse canAddPass(String passTypeId, String passId) throws RemoteException;

    WalletPassApiResponse deletePass(String passTypeId, String passId, String extra) throws RemoteException;

    void modifyNFCCard(String passTypeId, String passId, String extra, String cardId, String data,
        IpassModifyNFCCardImpl callback) throws RemoteException;

    WalletPassApiResponse queryPass(String passId) throws RemoteException;

    WalletPassApiResponse queryPassStatus(String passTypeId, String passId) throws RemoteException;

    WalletPassApiResponse readNFCCard(String passTypeId, String passId, String extra, String cardId, String data)
        throws RemoteException;

    WalletPassApiResponse requireAccessCardSec(String passTypeId, String passId, String extra)
        throws RemoteException;

    WalletPassApiResponse requireAccessToken(String passTypeId) throws RemoteException;

    WalletPassApiResponse requirePassDeviceId(String passTypeId) throws RemoteException;

    public static abstract class Stub extends Binder implements IWalletPassService {
        private static final String DESCRIPTOR = "com.huawei.wallet.hmspass.service.IWalletPassService";

        static final int TRANSACTION_addPass = 1;

        static final int TRANSACTION_canAddPass = 2;

        static final int TRANSACTION_deletePass = 3;

        static final int TRANSACTION_modifyNFCCard = 4;

        static final int TRANSACTION_queryPass = 5;

        static final int TRANSACTION_queryPassStatus = 6;

        static final int TRANSACTION_readNFCCard = 7;

        static final int TRANSACTION_requireAccessCardSec = 8;

        static final int TRANSACTION_requireAccessToken = 9;

        static final int TRANSACTION_requirePassDeviceId = 10;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IWalletPassService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IWalletPassService) {
                return (IWalletPassService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static class Proxy implements IWalletPassService {
            private IBinder mRemote;

            Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            private WalletPassApiResponse call(int code, String... args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (String arg : args) {
                        data.writeString(arg);
                    }
                    this.mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? WalletPassApiResponse.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public WalletPassApiResponse addPass(String passData) throws RemoteException {
                return call(TRANSACTION_addPass, passData);
            }

            @Override
            public WalletPassApiResponse canAddPass(String passTypeId, String passId) throws RemoteException {
                return call(TRANSACTION_canAddPass, passTypeId, passId);
            }

            @Override
            public WalletPassApiResponse deletePass(String passTypeId, String passId, String extra)
                throws RemoteException {
                return call(TRANSACTION_deletePass, passTypeId, passId, extra);
            }

            @Override
            public void modifyNFCCard(String passTypeId, String passId, String extra, String cardId, String data,
                IpassModifyNFCCardImpl callback) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(DESCRIPTOR);
                    request.writeString(passTypeId);
                    request.writeString(passId);
                    request.writeString(extra);
                    request.writeString(cardId);
                    request.writeString(data);
                    request.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(TRANSACTION_modifyNFCCard, request, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            @Override
            public WalletPassApiResponse queryPass(String passId) throws RemoteException {
                return call(TRANSACTION_queryPass, passId);
            }

            @Override
            public WalletPassApiResponse queryPassStatus(String passTypeId, String passId) throws RemoteException {
                return call(TRANSACTION_queryPassStatus, passTypeId, passId);
            }

            @Override
            public WalletPassApiResponse readNFCCard(String passTypeId, String passId, String extra, String cardId,
                String data) throws RemoteException {
                return call(TRANSACTION_readNFCCard, passTypeId, passId, extra, cardId, data);
            }

            @Override
            public WalletPassApiResponse requireAccessCardSec(String passTypeId, String passId, String extra)
                throws RemoteException {
                return call(TRANSACTION_requireAccessCardSec, passTypeId, passId, extra);
            }

            @Override
            public WalletPassApiResponse requireAccessToken(String passTypeId) throws RemoteException {
                return call(TRANSACTION_requireAccessToken, passTypeId);
            }

            @Override
            public WalletPassApiResponse requirePassDeviceId(String passTypeId) throws RemoteException {
                return call(TRANSACTION_requirePassDeviceId, passTypeId);
            }
        }
    }
}
