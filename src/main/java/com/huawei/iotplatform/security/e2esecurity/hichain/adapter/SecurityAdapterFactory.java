package com.huawei.iotplatform.security.e2esecurity.hichain.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.impl.BaseSecurityAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.impl.HiChainSecurityAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

/**
 * The one security adapter of the app: the one over the system's device-auth service.
 */
public final class SecurityAdapterFactory {
    private static final BaseSecurityAdapterImpl ADAPTER = new HiChainSecurityAdapterImpl();

    private SecurityAdapterFactory() {
    }

    public static boolean initSecurityAdapter(@NonNull Context context, @NonNull IdentityInfo localIdentityInfo) {
        return ADAPTER.init(context, localIdentityInfo);
    }

    public static BaseSecurityAdapterImpl getSecurityAdapter() {
        return ADAPTER;
    }

    public static void cleanMemory() {
        ADAPTER.cleanMemory();
    }

    public static void destroy(@NonNull Context context, @NonNull IdentityInfo localIdentityInfo) {
        ADAPTER.destroy(context, localIdentityInfo);
    }
}
