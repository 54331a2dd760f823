/*
 * Holds one first-screen entry and carries it in three forms: rows through FirstScreenManager,
 * JSON through @JSONField names that match the table's column names except for id, and Android
 * Parcels. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * so the two must always be changed together.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * First screen model
 *
 */
public class FirstScreenTable implements Parcelable {
    /**
     * The JSON name is "id" while the table column is "_id"; FirstScreenManager copies between the
     * two by hand.
     */
    @JSONField(name = "id")
    private int mId;

    @JSONField(name = "picUrl")
    private String mPictureUrl;

    @JSONField(name = "picLink")
    private String mPictureLink;

    @JSONField(name = "startDate")
    private long mStartDate;

    @JSONField(name = "terminateDate")
    private long mTerminateDate;

    @JSONField(name = "updateDate")
    private long mUpdateDate;

    @JSONField(name = "title")
    private String mTitle;

    @JSONField(name = "status")
    private int mStatus;

    /**
     * 序列化
     */
    public static final Parcelable.Creator<FirstScreenTable> CREATOR = new Creator<FirstScreenTable>() {
        // Called by Parcel readers to rebuild an object from the fields that writeToParcel wrote.
        @Override
        public final FirstScreenTable createFromParcel(Parcel source) {
            return new FirstScreenTable(source);
        }

        @Override
        public final FirstScreenTable[] newArray(int size) {
            return new FirstScreenTable[size];
        }
    };

    /**
     * 默认构造
     */
    public FirstScreenTable() {
    }

    /**
     * Reads id, url, link, the start, end and update times, title, then status; this mirrors
     * writeToParcel, and any mismatch shifts every later field.
     */
    private FirstScreenTable(@NonNull Parcel source) {
        mId = source.readInt();
        mPictureUrl = source.readString();
        mPictureLink = source.readString();
        mStartDate = source.readLong();
        mTerminateDate = source.readLong();
        mUpdateDate = source.readLong();
        mTitle = source.readString();
        mStatus = source.readInt();
    }

    @JSONField(name = "startDate")
    public long getStartDate() {
        return this.mStartDate;
    }

    @JSONField(name = "startDate")
    public void setStartDate(long mStartDate) {
        this.mStartDate = mStartDate;
    }

    @JSONField(name = "terminateDate")
    public long getTerminateDate() {
        return this.mTerminateDate;
    }

    @JSONField(name = "terminateDate")
    public void setTerminateDate(long mTerminateDate) {
        this.mTerminateDate = mTerminateDate;
    }

    @JSONField(name = "updateDate")
    public long getUpdateDate() {
        return this.mUpdateDate;
    }

    @JSONField(name = "updateDate")
    public void setUpdateDate(long mUpdateDate) {
        this.mUpdateDate = mUpdateDate;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return this.mTitle;
    }

    @JSONField(name = "title")
    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return this.mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * getId
     *
     * @return int
     */
    @JSONField(name = "id")
    public int getId() {
        return this.mId;
    }

    /**
     * setId
     *
     * @param mId int
     */
    @JSONField(name = "id")
    public void setId(int mId) {
        this.mId = mId;
    }

    /**
     * getPictureUrl
     *
     * @return String
     */
    @JSONField(name = "picUrl")
    public String getPictureUrl() {
        return this.mPictureUrl;
    }

    /**
     * setPictureUrl
     *
     * @param mPictureUrl String
     */
    @JSONField(name = "picUrl")
    public void setPictureUrl(String mPictureUrl) {
        this.mPictureUrl = mPictureUrl;
    }

    /**
     * getPictureLink
     *
     * @return String
     */
    @JSONField(name = "picLink")
    public String getPictureLink() {
        return this.mPictureLink;
    }

    @JSONField(name = "picLink")
    public void setPictureLink(String mPictureLink) {
        this.mPictureLink = mPictureLink;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors; only primitives
        // and strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The @NonNull annotation is not enforced at runtime, so a null destination is checked
        // here and nothing is written.
        if (dest == null) {
            return;
        }
        dest.writeInt(mId);
        dest.writeString(mPictureUrl);
        dest.writeString(mPictureLink);
        dest.writeLong(mStartDate);
        dest.writeLong(mTerminateDate);
        dest.writeLong(mUpdateDate);
        dest.writeString(mTitle);
        dest.writeInt(mStatus);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, including the picture url and link.
        return "FirstScreenTable{" +
                "mId=" + mId +
                ", mPictureUrl='" + mPictureUrl + '\'' +
                ", mPictureLink='" + mPictureLink + '\'' +
                ", mStartDate=" + mStartDate +
                ", mTerminateDate=" + mTerminateDate +
                ", mUpdateDate=" + mUpdateDate +
                ", mTitle='" + mTitle + '\'' +
                ", mStatus=" + mStatus +
                '}';
    }
}
