package com.huawei.iotplatform.security.e2esecurity.openapi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.callback.TrustCircleCallback;
import com.huawei.iotplatform.security.e2esecurity.trustcircle.TrustCircleAdapter;

/**
 * TrustCircleUtil
 *
 */
public final class TrustCircleUtil
{
    /**
     * trust circle is not exist.
     */
    public static final int ERROR_CODE_NO_TRUST_CIRCLE = -1;

    /**
     * trust circle is opening.
     */
    public static final int ERROR_CODE_OPENING = -2;

    /**
     * process trust circle success.
     */
    public static final int ERROR_CODE_OK = 1;

    /**
     * trust circle process canceled.
     */
    public static final int ERROR_CODE_CANCELED = 14;

    /**
     * Holds static delegates to TrustCircleAdapter only, so it is never instantiated.
     */
    private TrustCircleUtil()
    {
    }

    /**
     * Is trust circle opened
     *
     * @param sync whether the query is synchronous
     * @return True if it is opened, otherwise false.
     */
    public static boolean isTrustCircleOpened(boolean sync)
    {
        // The sync flag is passed through unchanged. How it blocks is decided by
        // TrustCircleAdapter.
        return TrustCircleAdapter.getInstance()
            .isTrustCircleOpened(sync);
    }

    /**
     * Is trust circle supported
     *
     * @return True if it is supported, otherwise false.
     */
    public static boolean isTrustCircleSupported()
    {
        return TrustCircleAdapter.getInstance()
            .isTrustCircleSupported();
    }

    /**
     * open trust circle
     *
     * @param mContext Context
     * @param callback callback {@link TrustCircleCallback}
     */
    public static void openTrustCircle(@NonNull Context mContext, @NonNull TrustCircleCallback callback)
    {
        // The result is delivered through the callback, not returned.
        TrustCircleAdapter.getInstance()
            .openTrustCircle(mContext, callback);
    }
}
