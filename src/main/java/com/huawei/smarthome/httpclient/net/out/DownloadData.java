/*
 * Holds one download task's state and moves it across Android Parcels. Tracked values are URL,
 * path, name, byte counts, percent, status, child-task count, creation time, Last-Modified and
 * retry count. The Parcel constructor and writeToParcel handle the same eleven fields in the same
 * order, so a field added to one must be added at the same position in the other.
 */
package com.huawei.smarthome.httpclient.net.out;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import cafebabe.ClassResolver;

/**
 * 下载数据结构实体
 *
 */
public class DownloadData implements Parcelable {
    /**
     * A raw Creator, so its methods return Object and Object[] rather than DownloadData types.
     */
    public static final Creator<DownloadData> CREATOR = new Creator() {
        /**
         * CREATOR.createFromParcel
         *
         * @param parcel 新建一个从Parcel对象中读取到的数据的 DownloadData对象
         * @return {@link DownloadData}
         */
        @Override public Object createFromParcel(Parcel parcel) {
            return new DownloadData(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            // A negative size is clamped to 0, so an empty array is returned instead of a
            // NegativeArraySizeException being thrown.
            return new DownloadData[(size < 0 ? 0 : size)];
        }
    };

    /**
     * 下载链接
     */
    public String mUrl;

    /**
     * 下载路径
     */
    public String mPath;

    /**
     * 下载名称
     */
    public String mName;

    /**
     * 当前下载大小
     */
    public long mCurrentLength;

    /**
     * 下载总大小
     */
    public long mTotalLength;

    /**
     * 下载百分比
     */
    public float mPercent;
    /**
     * 下载状态
     */
    public int mStatus;

    /**
     * 子任务数量
     */
    public int mChildTaskCount;

    /**
     * 下载任务建立时间
     */
    public long mDate;

    /**
     * 下载文件的Last-Modified
     */
    public String mLastModify;

    /**
     * 重试下载次数
     */
    public int retryCount = 0;

    /**
     * Delegates with a null Parcel, which leaves strings null and every number, retryCount
     * included, at 0.
     */
    public DownloadData() {
        this(null);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a null parcel returns early and keeps the
     * defaults.
     */
    public DownloadData(Parcel parcel) {
        if (parcel == null) {
            return;
        }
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
        retryCount = parcel.readInt();
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * A null destination is ignored and nothing is written.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            return;
        }
        dest.writeString(mUrl);
        dest.writeString(mPath);
        dest.writeString(mName);
        dest.writeLong(mCurrentLength);
        dest.writeLong(mTotalLength);
        dest.writeFloat(mPercent);
        dest.writeInt(mStatus);
        dest.writeInt(mChildTaskCount);
        dest.writeLong(mDate);
        dest.writeString(mLastModify);
        dest.writeInt(retryCount);
    }

    /**
     * Only mUrl, mPath and mName pass through fuzzyData; mLastModify and the numbers are printed
     * unchanged.
     */
    @Override @NonNull public String toString() {
        StringBuilder builder = new StringBuilder("DownloadData{").append("mUrl='");
        builder.append(fuzzyData(mUrl)).append('\'').append(", mPath='");
        builder.append(fuzzyData(mPath)).append('\'').append(", mName='");
        builder.append(fuzzyData(mName)).append('\'').append(", mCurrentLength=");
        builder.append(mCurrentLength).append(", mTotalLength=").append(mTotalLength);
        builder.append(", mPercent=").append(mPercent).append(", mStatus=").append(mStatus);
        builder.append(", mChildTaskCount=").append(mChildTaskCount).append(", mDate=");
        builder.append(mDate).append(", mLastModify='").append(mLastModify).append('\'');
        builder.append(", mRetryDownloadCount='").append(retryCount).append('\'').append('}');
        return builder.toString();
    }

    /**
     * 通过反射调用 fuzzyData，异常时抛出其原因
     */
    private static String fuzzyData(String data) {
        // Resolves a class through ClassResolver and invokes its static fuzzyData(String), with
        // null as receiver since the method is static. On failure the cause is rethrown when
        // present, so an exception raised inside fuzzyData reaches the caller instead of its
        // reflective wrapper.
        try {
            Object[] args = {data};
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    /**
     * Throws the given Throwable unchanged, checked or not, without declaring it; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
