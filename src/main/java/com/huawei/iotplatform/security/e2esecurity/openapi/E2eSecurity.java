/*
 * A static entry point to end-to-end security that wires several singletons together and drives
 * their lifecycle. init checks its inputs and then sets up, in order, the local keystore, the
 * local asset store (keyed by the caller's auth id bytes), the cloud adapter's HTTP client and the
 * security adapter. It stops at the first failure and returns false. Business encrypt and decrypt
 * go through the security adapter. Local encrypt and decrypt go straight to the keystore.
 * cleanMemory and destroy reset the same singletons, and destroy also tears down the keystore
 * after the security adapter.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi;

import android.content.Context;


import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.CloudOperateAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallbackMgr;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.SecurityAdapterFactory;
import com.huawei.iotplatform.security.e2esecurity.local.LocalHiLinkAssetMgmt;
import com.huawei.iotplatform.security.e2esecurity.local.assetexception.AssetUnknownException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.KeyStoreManager;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.util.DataType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import okhttp3.OkHttpClient;

/**
 * E2eSecurity
 *
 */
public class E2eSecurity
{
    private static final String TAG = "E2eSecurity";

    private E2eSecurity()
    {
    }

    /**
     * init
     *
     * @param context Context
     * @param localIdentityInfo localIdentityInfo
     * @param okHttpClient okHttp client
     * @return init is success
     */
    public static boolean init(Context context, IdentityInfo localIdentityInfo, OkHttpClient okHttpClient)
    {
        LogUtil.info(TAG, "start init E2eSecurity");

        // All three inputs are checked before any singleton is touched, so a rejected call leaves
        // no component partly initialised.
        if (context == null)
        {
            LogUtil.error(TAG, "init E2eSecurity, context is null");
            return false;
        }

        if (!IdentityInfo.isValid(localIdentityInfo))
        {
            LogUtil.error(TAG, "init E2eSecurity, localIdentityInfo is invalid");
            return false;
        }

        if (okHttpClient == null)
        {
            LogUtil.error(TAG, "init E2eSecurity, httpClient is null");
            return false;
        }

        try
        {
            KeyStoreManager.getInstance()
                .init(context);
        }
        catch (IotKeyStoreException e)
        {
            LogUtil.error(TAG, "init E2eSecurity, init KeyStoreManager IotKeyStoreException " + e.getMessage());
            return false;
        }

        // The asset store is keyed by getAuthIdBytes, so the same identity type and auth id must
        // be passed each time to reach the same assets.
        try
        {
            LocalHiLinkAssetMgmt.getInstance()
                .init(localIdentityInfo.getAuthIdBytes());
        }
        catch (AssetUnknownException e)
        {
            LogUtil.error(TAG, "init E2eSecurity, init LocalHiLinkAssetMgmt AssetUnknownException " + e.getMessage());
            return false;
        }

        CloudOperateAdapterImpl.getInstance()
            .setOkHttpClient(okHttpClient);

        // If this step fails, the keystore, asset store and HTTP client set above stay
        // initialised. A caller that retries init will initialise them again.
        if (!SecurityAdapterFactory.initSecurityAdapter(context, localIdentityInfo))
        {
            LogUtil.error(TAG, "init E2eSecurity, SecurityAdapter init error");
            return false;
        }

        LogUtil.info(TAG, "finish init E2eSecurity");
        return true;
    }

    /**
     * updateToken
     *
     * @param token token
     */
    public static void updateToken(String token)
    {
        CloudOperateAdapterImpl.getInstance()
            .updateToken(token);
    }

    /**
     * set domain name
     *
     * @param domainName the domain name
     */
    public static void setDomain(String domainName)
    {
        CloudOperateAdapterImpl.getInstance()
            .updateDomain(domainName);
    }

    /**
     * encrypt business data
     *
     * @param plaintext plaintext
     * @return byte[] cipher text
     * @throws CipherException CipherException
     */
    public static byte[] encryptBusinessData(byte[] plaintext)
        throws CipherException
    {
        return SecurityAdapterFactory.getSecurityAdapter().encryptBusinessData(plaintext);
    }

    /**
     * decrypt business data
     *
     * @param ciphertext ciphertext
     * @return byte[] plaintext
     * @throws CipherException CipherException
     */
    public static byte[] decryptBusinessData(byte[] ciphertext)
        throws CipherException
    {
        return SecurityAdapterFactory.getSecurityAdapter().decryptBusinessData(ciphertext);
    }

    /**
     * local encrypt
     *
     * @param plaintext plaintext
     * @return byte[] ciphertext
     * @throws CipherException CipherException
     */
    public static byte[] localEncrypt(byte[] plaintext)
        throws CipherException
    {
        try
        {
            // Local data is always sealed under the BUSINESS_DATA type, and localDecrypt uses the
            // same type, so the two calls pair up.
            return KeyStoreManager.getInstance()
                .encrypt(DataType.BUSINESS_DATA, plaintext);
        }
        catch (IotKeyStoreException e)
        {
            // Only the message of the keystore exception is carried over into the CipherException.
            throw new CipherException(e.getMessage());
        }
    }

    /**
     * local decrypt
     *
     * @param ciphertext ciphertext
     * @return byte[] plaintext
     * @throws CipherException CipherException
     */
    public static byte[] localDecrypt(byte[] ciphertext)
        throws CipherException
    {
        try
        {
            return KeyStoreManager.getInstance()
                .decrypt(DataType.BUSINESS_DATA, ciphertext);
        }
        catch (IotKeyStoreException e)
        {
            throw new CipherException(e.getMessage());
        }
    }

    /**
     * clean memory
     */
    public static void cleanMemory()
    {
        // The KeyStoreManager is not reset here, so localEncrypt and localDecrypt keep using the
        // keystore after this call; only destroy tears the keystore down.
        LocalHiLinkAssetMgmt.getInstance()
            .clear();
        SecurityAdapterFactory.cleanMemory();
        CloudOperateAdapterImpl.getInstance()
            .clear();
        OperationCallbackMgr.getInstance()
            .clear();
    }

    /**
     * destroy
     *
     * @param context Context
     * @param localIdentityInfo localIdentityInfo
     */
    public static void destroy(Context context, IdentityInfo localIdentityInfo)
    {
        LogUtil.info(TAG, "start destroy E2eSecurity");

        // An invalid argument makes destroy return after logging, with no component torn down.
        if (context == null)
        {
            LogUtil.error(TAG, "destroy E2eSecurity, context is null");
            return;
        }

        if (!IdentityInfo.isValid(localIdentityInfo))
        {
            LogUtil.error(TAG, "destroy E2eSecurity, identityInfo is invalid");
            return;
        }

        LocalHiLinkAssetMgmt.getInstance()
            .destroy();

        SecurityAdapterFactory.destroy(context, localIdentityInfo);

        // the local keystore is destroyed after the security adapter
        KeyStoreManager.getInstance()
            .destroy(context);
        // Pending operation callbacks are cleared last, after the adapters that might use them
        // have been destroyed.
        OperationCallbackMgr.getInstance()
            .clear();

        LogUtil.info(TAG, "finish destroy E2eSecurity");
    }
}
