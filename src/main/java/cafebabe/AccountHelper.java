package cafebabe;

import com.huawei.iotplatform.appcommon.openapi.account.AccountInfo;

/**
 * Account info of the SDK (HomeManager.onAuthExpiry).
 */
public final class AccountHelper {
    private static final String TAG = AccountHelper.class.getSimpleName();

    private static final AccountHelper INSTANCE = new AccountHelper();

    private AccountHelper() {
    }

    public static AccountHelper getInstance() {
        return INSTANCE;
    }

    /**
     * HomeManager.onAuthExpiry: refreshes the account info. No request for it exists in this tree,
     * so it answers a failure (the callback then keeps the old account data).
     */
    public void refreshAccountInfo(ResultCallback<AccountInfo> callback) {
        Logger4.info(TAG, "refreshAccountInfo: no request for it");
        if (callback != null) {
            callback.onResult(-1, "refresh account info failed", null);
        }
    }
}
