/*
 * Result object that modifyCallBack carries across processes and that WalletResponseFactory fills
 * with a return code and message. It holds fourteen strings, one WalletPassStatus and two lists,
 * all plain fields with unchecked getters and setters. The Parcel constructor reads them in
 * exactly the order writeToParcel writes them, so adding or moving a field means changing both in
 * step. A mismatch shifts every later value and can make the typed reads fail.
 */
package com.huawei.wallet.hmspass.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

public class WalletPassApiResponse implements Parcelable {
    /**
     * Public CREATOR, used by the binder stub to rebuild the response from a Parcel.
     */
    public static final Parcelable.Creator<WalletPassApiResponse> CREATOR = new Parcelable.Creator<WalletPassApiResponse>() {

        @Override // android.os.Parcelable.Creator
        public final WalletPassApiResponse createFromParcel(Parcel parcel) {
            return new WalletPassApiResponse(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final WalletPassApiResponse[] newArray(int size) {
            return new WalletPassApiResponse[size];
        }
    };
    private String accessToken;
    private String authResult;
    private List<WalletCardInfo> cardInfoList;
    private String cardParams;
    private String passDeviceId;
    private WalletPassStatus passStatus;
    private List<WalletPassStatus> passStatusList;
    private String readNFCResult;
    private String responseStr;
    private String returnCode;
    private String returnRes;
    private String tempAccessSec;
    private String teeTempAccessSec;
    private String teeTempTransId;
    private String transactionId;
    private String transactionIdSign;
    private String version;

    /**
     * Leaves every field null; WalletResponseFactory sets only the return code and message.
     */
    public WalletPassApiResponse() {
    }

    protected WalletPassApiResponse(Parcel parcel) {
        // Reads with no null check, so the Parcel must not be null.
        this.returnCode = parcel.readString();
        this.returnRes = parcel.readString();
        this.accessToken = parcel.readString();
        this.tempAccessSec = parcel.readString();
        this.cardParams = parcel.readString();
        // createTypedArrayList returns null when the list was written as null, since
        // writeTypedList records a -1 count for it.
        this.passStatusList = parcel.createTypedArrayList(WalletPassStatus.CREATOR);
        this.teeTempAccessSec = parcel.readString();
        this.teeTempTransId = parcel.readString();
        // Uses WalletPassStatus's class loader to resolve the class name that writeParcelable
        // stored ahead of the object.
        this.passStatus = (WalletPassStatus) parcel.readParcelable(WalletPassStatus.class.getClassLoader());
        this.version = parcel.readString();
        this.readNFCResult = parcel.readString();
        this.passDeviceId = parcel.readString();
        this.transactionId = parcel.readString();
        this.transactionIdSign = parcel.readString();
        this.authResult = parcel.readString();
        this.responseStr = parcel.readString();
        this.cardInfoList = parcel.createTypedArrayList(WalletCardInfo.CREATOR);
    }

    /**
     * 0 means no file descriptors among the contents.
     */
    public int describeContents() {
        return 0;
    }

    @Keep
    public String getAccessToken() {
        return this.accessToken;
    }

    @Keep
    public String getAuthResult() {
        return this.authResult;
    }

    /**
     * Returns the stored list itself, as getPassStatusList does, so changes made through it alter
     * this object.
     */
    public List<WalletCardInfo> getCardInfoList() {
        return this.cardInfoList;
    }

    @Keep
    public String getCardParams() {
        return this.cardParams;
    }

    @Keep
    public String getPassDeviceId() {
        return this.passDeviceId;
    }

    @Keep
    public WalletPassStatus getPassStatus() {
        return this.passStatus;
    }

    @Keep
    public List<WalletPassStatus> getPassStatusList() {
        return this.passStatusList;
    }

    @Keep
    public String getReadNFCResult() {
        return this.readNFCResult;
    }

    @Keep
    public String getResponseStr() {
        return this.responseStr;
    }

    @Keep
    public String getReturnCode() {
        return this.returnCode;
    }

    @Keep
    public String getReturnRes() {
        return this.returnRes;
    }

    @Keep
    public String getTeeTempAccessSec() {
        return this.teeTempAccessSec;
    }

    @Keep
    public String getTeeTempTransId() {
        return this.teeTempTransId;
    }

    @Keep
    public String getTempAccessSec() {
        return this.tempAccessSec;
    }

    @Keep
    public String getTransactionId() {
        return this.transactionId;
    }

    @Keep
    public String getTransactionIdSign() {
        return this.transactionIdSign;
    }

    @Keep
    public String getVersion() {
        return this.version;
    }

    public void setAccessToken(String str) {
        this.accessToken = str;
    }

    public void setAuthResult(String str) {
        this.authResult = str;
    }

    /**
     * Stores the reference as given; null is allowed and survives the Parcel round trip as null.
     */
    public void setCardInfoList(List<WalletCardInfo> list) {
        this.cardInfoList = list;
    }

    public void setCardParams(String str) {
        this.cardParams = str;
    }

    public void setPassDeviceId(String str) {
        this.passDeviceId = str;
    }

    public void setPassStatus(WalletPassStatus walletPassStatus) {
        this.passStatus = walletPassStatus;
    }

    public void setPassStatusList(List<WalletPassStatus> list) {
        this.passStatusList = list;
    }

    public void setReadNFCResult(String str) {
        this.readNFCResult = str;
    }

    public void setResponseStr(String str) {
        this.responseStr = str;
    }

    public void setReturnCode(String str) {
        this.returnCode = str;
    }

    public void setReturnRes(String str) {
        this.returnRes = str;
    }

    public void setTeeTempAccessSec(String str) {
        this.teeTempAccessSec = str;
    }

    public void setTeeTempTransId(String str) {
        this.teeTempTransId = str;
    }

    public void setTempAccessSec(String str) {
        this.tempAccessSec = str;
    }

    public void setTransactionId(String str) {
        this.transactionId = str;
    }

    public void setTransactionIdSign(String str) {
        this.transactionIdSign = str;
    }

    public void setVersion(String str) {
        this.version = str;
    }

    /**
     * flags is passed on to passStatus through writeParcelable.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.returnCode);
        dest.writeString(this.returnRes);
        dest.writeString(this.accessToken);
        dest.writeString(this.tempAccessSec);
        dest.writeString(this.cardParams);
        dest.writeTypedList(this.passStatusList);
        dest.writeString(this.teeTempAccessSec);
        dest.writeString(this.teeTempTransId);
        // writeParcelable writes the class name before the object, and writes null as a null name,
        // which readParcelable returns as null.
        dest.writeParcelable(this.passStatus, flags);
        dest.writeString(this.version);
        dest.writeString(this.readNFCResult);
        dest.writeString(this.passDeviceId);
        dest.writeString(this.transactionId);
        dest.writeString(this.transactionIdSign);
        dest.writeString(this.authResult);
        dest.writeString(this.responseStr);
        // cardInfoList goes last; each WalletCardInfo writes its five strings in its own fixed
        // order.
        dest.writeTypedList(this.cardInfoList);
    }
}
