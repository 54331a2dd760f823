/*
 * Parcelable holder for five card strings, written and read in the fixed order passId, status,
 * lockID, transactionTime, transactionResult. The Parcel constructor and writeToParcel must keep
 * that order in step, or values shift into the wrong fields. WalletPassApiResponse reads lists of
 * this type through CREATOR.
 */
package com.huawei.wallet.hmspass.service;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletCardInfo implements Parcelable {
    /**
     * CREATOR is protected, so only this package and subclasses can unpack the type through it
     * directly.
     */
    protected static final Parcelable.Creator<WalletCardInfo> CREATOR = new Parcelable.Creator<WalletCardInfo>() {

        @Override // android.os.Parcelable.Creator
        public final WalletCardInfo createFromParcel(Parcel parcel) {
            return new WalletCardInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final WalletCardInfo[] newArray(int size) {
            return new WalletCardInfo[size];
        }
    };
    private String lockID;
    private String passId;
    private String status;
    private String transactionResult;
    private String transactionTime;

    protected WalletCardInfo() {
        // Passing null skips every read, leaving all five fields null.
        this(null);
    }

    protected WalletCardInfo(Parcel parcel) {
        if (parcel != null) {
            this.passId = parcel.readString();
            this.status = parcel.readString();
            this.lockID = parcel.readString();
            this.transactionTime = parcel.readString();
            this.transactionResult = parcel.readString();
        }
    }

    /**
     * 0 means no file descriptors among the contents.
     */
    public int describeContents() {
        return 0;
    }

    public String getLockID() {
        return this.lockID;
    }

    public String getPassId() {
        return this.passId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTransactionResult() {
        return this.transactionResult;
    }

    public String getTransactionTime() {
        return this.transactionTime;
    }

    public void setLockID(String str) {
        this.lockID = str;
    }

    public void setPassId(String str) {
        this.passId = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setTransactionResult(String str) {
        this.transactionResult = str;
    }

    public void setTransactionTime(String str) {
        this.transactionTime = str;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and comes back as null from readString.
        dest.writeString(this.passId);
        dest.writeString(this.status);
        dest.writeString(this.lockID);
        dest.writeString(this.transactionTime);
        dest.writeString(this.transactionResult);
    }
}
