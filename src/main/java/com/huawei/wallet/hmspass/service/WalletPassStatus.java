package com.huawei.wallet.hmspass.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status of one pass in the wallet, passed across the wallet service binder.
 */
public class WalletPassStatus implements Parcelable {
    public static final Parcelable.Creator<WalletPassStatus> CREATOR = new Parcelable.Creator<WalletPassStatus>() {
        @Override
        public WalletPassStatus createFromParcel(Parcel parcel) {
            return new WalletPassStatus(parcel);
        }

        @Override
        public WalletPassStatus[] newArray(int size) {
            return new WalletPassStatus[size];
        }
    };

    private String passId;

    private String status;

    protected WalletPassStatus(Parcel parcel) {
        this.passId = parcel.readString();
        this.status = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(passId);
        parcel.writeString(status);
    }
}
