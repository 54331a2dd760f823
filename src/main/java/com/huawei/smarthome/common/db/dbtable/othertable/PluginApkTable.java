/*
 * Carries ten values for one plugin package record as a mutable bean that Android can pass between
 * components as a Parcelable: url, path and name strings, two long lengths, a float percent, two
 * ints, a long date and a last-modify string. writeToParcel and the private Parcel constructor
 * must handle the fields in the same order and with the same types, because a Parcel is read back
 * by position, not by name.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 插件apk表对象
 *
 */
public class PluginApkTable implements Parcelable {
    private String mUrl;

    private String mPath;

    private String mName;

    private long mCurrentLength;

    private long mTotalLength;

    /**
     * Stored as given; nothing in this class keeps it in step with mCurrentLength and
     * mTotalLength.
     */
    private float mPercent;

    private int mStatus;

    private int mChildTaskCount;

    private long mDate;

    private String mLastModify;

    /**
     * Lets callers build an empty instance and fill it with setters; the Parcel constructor is
     * reached only through CREATOR.
     */
    public PluginApkTable() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding a field means inserting it at the
     * same position in both methods, or every later value is read into the wrong field.
     */
    private PluginApkTable(Parcel parcel) {
        mUrl = parcel.readString();
        mPath = parcel.readString();
        mName = parcel.readString();
        mCurrentLength = parcel.readLong();
        mTotalLength = parcel.readLong();
        mPercent = parcel.readFloat();
        mStatus = parcel.readInt();
        mChildTaskCount = parcel.readInt();
        mDate = parcel.readLong();
        mLastModify = parcel.readString();
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public long getCurrentLength() {
        return mCurrentLength;
    }

    public void setCurrentLength(long currentLength) {
        this.mCurrentLength = currentLength;
    }

    public long getTotalLength() {
        return mTotalLength;
    }

    public void setTotalLength(long totalLength) {
        this.mTotalLength = totalLength;
    }

    public float getPercent() {
        return mPercent;
    }

    public void setPercent(float percent) {
        this.mPercent = percent;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public int getChildTaskCount() {
        return mChildTaskCount;
    }

    public void setChildTaskCount(int childTaskCount) {
        this.mChildTaskCount = childTaskCount;
    }

    public long getDate() {
        return mDate;
    }

    public void setDate(long date) {
        this.mDate = date;
    }

    public String getLastModify() {
        return mLastModify;
    }

    public void setLastModify(String lastModify) {
        this.mLastModify = lastModify;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel is ignored and nothing is written.
        if (parcel == null) {
            return;
        }
        parcel.writeString(mUrl);
        parcel.writeString(mPath);
        parcel.writeString(mName);
        parcel.writeLong(mCurrentLength);
        parcel.writeLong(mTotalLength);
        parcel.writeFloat(mPercent);
        parcel.writeInt(mStatus);
        parcel.writeInt(mChildTaskCount);
        parcel.writeLong(mDate);
        parcel.writeString(mLastModify);
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel, so it
     * must stay named CREATOR; newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<PluginApkTable> CREATOR
            = new Parcelable.Creator<PluginApkTable>() {
        @Override
        public final PluginApkTable createFromParcel(Parcel parcel) {
            return new PluginApkTable(parcel);
        }

        @Override
        public final PluginApkTable[] newArray(int size) {
            return new PluginApkTable[size];
        }
    };
}
