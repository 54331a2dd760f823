/*
 * Stand-in for the secure asset store of the system, which keeps and encrypts small secrets in
 * trusted hardware. This machine has no such store: every operation answers resultCode
 * NOT_SUPPORTED with no result.
 */
package com.huawei.security.hwassetmanager;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class HwAssetManager {
    public static final String BUNDLE_KEY_PURPOSE = "KeyPurpose";
    public static final String BUNDLE_SRC_DATA = "SrcData";
    public static final String BUNDLE_ALIAS = "Alias";
    public static final String BUNDLE_KEY_ALGO_TYPE = "KeyAlgoType";
    public static final String BUNDLE_KEY_LENGTH = "KeyLength";
    public static final String BUNDLE_KEY_DIGEST_ALGO = "KeyDigestAlgo";
    public static final String BUNDLE_KEY_BLOCKMODE = "KeyBlockMode";
    public static final String BUNDLE_KEY_PADDING = "KeyPadding";
    public static final String BUNDLE_ASSETTYPE = "AssetType";
    public static final String BUNDLE_DATA_CREATOR = "DataCreator";

    /** Result code of every operation on this machine. */
    public static final int NOT_SUPPORTED = -1;

    private static final HwAssetManager INSTANCE = new HwAssetManager();

    private HwAssetManager() {
    }

    /**
     * The outcome of an operation: a code (0 is success) and its results.
     */
    public static final class AssetResult {
        public final int resultCode;
        public final List<String> resultInfo;

        public AssetResult(int resultCode, List<String> resultInfo) {
            this.resultCode = resultCode;
            this.resultInfo = resultInfo;
        }
    }

    public static HwAssetManager getInstance() {
        return INSTANCE;
    }

    public AssetResult assetOperate(Context context, Bundle request) {
        return new AssetResult(NOT_SUPPORTED, Collections.<String>emptyList());
    }
}
