package cafebabe;

import com.huawei.iotplatform.appcommon.openapi.account.AccountInfo;

/**
 * use thread to execute securitySdk init task
 *
 */
final class SecuritySdkInitTask implements Runnable {
    /**
     * Outer class object
     */
    final LoginResultCallback2 owner;
    /**
     * Account info of the logged-in user
     */
    final AccountInfo accountInfo;

    /**
     * Both references are kept as given. accountInfo must be non-null when run executes.
     */
    SecuritySdkInitTask(LoginResultCallback2 outer, AccountInfo accountInfo) {
        owner = outer;
        this.accountInfo = accountInfo;
    }

    @Override
    public final void run() {
        // The success line is logged only if initSecuritySdk returns normally.
        SecuritySdkManager.initSecuritySdk(accountInfo.getUid(), AppContextHolder2.getVersion(),
                accountInfo.getAccessToken());
        LogUtil2.info(true, "HomeManager", "initSecuritySdk, success");
    }
}
