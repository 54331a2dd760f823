package com.huawei.iotplatform.security.e2esecurity.local;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.AuthInfoType;
import com.huawei.iotplatform.security.e2esecurity.local.assetexception.AssetUnknownException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.KeyStoreManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The trust assets this phone keeps itself when the system key service holds none for the user:
 * the auth info of trusted peers and a temporary HiLink id, sealed in the key store under the
 * local user's id.
 */
public final class LocalHiLinkAssetMgmt {
    private static final String TAG = "LocalHiLinkAssetMgmt";

    private static final String TRUST_SUFFIX = "_trust";

    private static final String HILINK_ID_SUFFIX = "_hilinkid";

    private static final String KEY_AUTH_ID = "authId";

    private static final LocalHiLinkAssetMgmt INSTANCE = new LocalHiLinkAssetMgmt();

    private volatile String mLocalAuthIdHex;

    private LocalHiLinkAssetMgmt() {
    }

    public static LocalHiLinkAssetMgmt getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the assets of the given local user.
     *
     * @throws AssetUnknownException when no user id is given
     */
    public void init(byte[] localAuthId) throws AssetUnknownException {
        if (CommonUtil.isEmpty(localAuthId)) {
            throw new AssetUnknownException(new IllegalArgumentException("local authId is empty"));
        }
        mLocalAuthIdHex = CommonUtil.toHexString(localAuthId);
    }

    public boolean isTrustPeer(byte[] peerAuthId) {
        String alias = trustAlias(peerAuthId);
        if (alias == null) {
            return false;
        }
        try {
            return !CommonUtil.isEmpty(KeyStoreManager.getInstance().read(alias));
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "isTrustPeer IotKeyStoreException " + e.getMessage());
            return false;
        }
    }

    /**
     * Keeps a peer's signed auth info. The info names its owner in the "authId" field of its JSON
     * text; info that names no owner is refused.
     */
    public boolean importAuthInfo(byte[] authInfo, AuthInfoType authInfoType) {
        if (CommonUtil.isEmpty(authInfo) || authInfoType == null) {
            return false;
        }
        String owner;
        try {
            owner = new JSONObject(new String(authInfo, StandardCharsets.UTF_8)).optString(KEY_AUTH_ID, "");
        } catch (JSONException e) {
            LogUtil.error(TAG, "importAuthInfo the auth info is not readable");
            return false;
        }
        String alias = trustAlias(owner.getBytes(StandardCharsets.UTF_8));
        if (owner.isEmpty() || alias == null) {
            LogUtil.error(TAG, "importAuthInfo the auth info names no owner");
            return false;
        }
        try {
            KeyStoreManager.getInstance().save(alias, authInfo);
            return true;
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "importAuthInfo IotKeyStoreException " + e.getMessage());
            return false;
        }
    }

    public boolean deleteAuthInfo(byte[] peerAuthId) {
        String alias = trustAlias(peerAuthId);
        if (alias == null) {
            return false;
        }
        try {
            KeyStoreManager.getInstance().remove(alias);
            return true;
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "deleteAuthInfo IotKeyStoreException " + e.getMessage());
            return false;
        }
    }

    public boolean isHiLinkIdExist() {
        String localAuthIdHex = mLocalAuthIdHex;
        if (localAuthIdHex == null) {
            return false;
        }
        try {
            return !CommonUtil.isEmpty(KeyStoreManager.getInstance().read(localAuthIdHex + HILINK_ID_SUFFIX));
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "isHiLinkIdExist IotKeyStoreException " + e.getMessage());
            return false;
        }
    }

    /**
     * A HiLink id kept here is always a temporary one: the lasting id lives in the system key
     * service.
     */
    public boolean isTempHiLinkId() {
        return isHiLinkIdExist();
    }

    /**
     * Removes the local user's HiLink id and forgets the user.
     */
    public void destroy() {
        String localAuthIdHex = mLocalAuthIdHex;
        if (localAuthIdHex != null) {
            try {
                KeyStoreManager.getInstance().remove(localAuthIdHex + HILINK_ID_SUFFIX);
            } catch (IotKeyStoreException e) {
                LogUtil.error(TAG, "destroy IotKeyStoreException " + e.getMessage());
            }
        }
        clear();
    }

    /**
     * Forgets the local user; the stored assets stay.
     */
    public void clear() {
        mLocalAuthIdHex = null;
    }

    private String trustAlias(byte[] peerAuthId) {
        String localAuthIdHex = mLocalAuthIdHex;
        if (localAuthIdHex == null || CommonUtil.isEmpty(peerAuthId)) {
            return null;
        }
        return localAuthIdHex + "_" + CommonUtil.toHexString(peerAuthId) + TRUST_SUFFIX;
    }
}
