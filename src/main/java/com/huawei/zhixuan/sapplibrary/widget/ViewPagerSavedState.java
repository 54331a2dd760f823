/*
 * Saves a pager's current position and an adapter's own parcelable state as part of a view's saved
 * state. writeToParcel writes the parent state, then the position int, then the adapter
 * parcelable, and both reading constructors read them back in that same order, so any new field
 * must be added at the same point on both sides. CREATOR chooses how to read: on API 24 and above
 * it passes this class's loader to the parent state, and below that it uses the loader-less parent
 * constructor.
 */
package com.huawei.zhixuan.sapplibrary.widget;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * ViewPagerSavedState
 * 小家viewpager
 */

public class ViewPagerSavedState extends View.BaseSavedState {
    /**
     * Position read from and written to the parcel right after the parent state.
     */
    int mPosition;
    Parcelable adapterState;
    ClassLoader loader;

    /**
     * ViewPagerSavedState
     *
     * @param superState superState
     */
    ViewPagerSavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * ViewPagerSavedState
     *
     * @param in in
     */
    private ViewPagerSavedState(Parcel in) {
        super(in);
        mPosition = in.readInt();
        // The adapter state is loaded with this class's own loader, because this path has no
        // loader passed in.
        adapterState = in.readParcelable(getClass().getClassLoader());
    }

    /**
     * Constructor for API levels below 24, without a class loader
     *
     * @param in    in
     * @param bytes bytes
     */
    ViewPagerSavedState(Parcel in, byte bytes) {
        // The byte value is ignored and only tells this overload apart from the ClassLoader one,
        // so older platforms reach the private parcel constructor.
        this(in);
    }

    @TargetApi(24)
    ViewPagerSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        mPosition = in.readInt();
        // Unlike the older path, the adapter state here is loaded with the loader handed over by
        // CREATOR.
        adapterState = in.readParcelable(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null parcel writes nothing at all, not even the parent state.
        if (out == null) {
            return;
        }
        super.writeToParcel(out, flags);
        out.writeInt(mPosition);
        out.writeParcelable(adapterState, flags);
    }

    @Override
    public String toString() {
        return "FragmentPager.SavedState{"
                + Integer.toHexString(System.identityHashCode(this)) + " position=" + mPosition + "}";
    }

    public static final Parcelable.Creator<ViewPagerSavedState> CREATOR
            = new Parcelable.Creator<ViewPagerSavedState>() {
        @Override
        public ViewPagerSavedState createFromParcel(Parcel in) {
            // The N check matches the TargetApi(24) rule on the loader constructor, so that
            // constructor is only called where the parent class accepts a loader.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return new ViewPagerSavedState(in, ViewPagerSavedState.class.getClassLoader());
            } else {
                return new ViewPagerSavedState(in, (byte) 0);
            }
        }

        @Override
        public ViewPagerSavedState[] newArray(int size) {
            return new ViewPagerSavedState[size];
        }
    };
}
