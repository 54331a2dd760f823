/*
 * Stand-in for the wallet kit parcelable base: a parcelable with no special contents.
 */
package com.huawei.hms.wallet.b;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
