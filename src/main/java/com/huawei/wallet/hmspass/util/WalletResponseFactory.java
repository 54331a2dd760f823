/*
 * Builds ready-made WalletPassApiResponse results, one for whether the required package is
 * installed and one carrying an error message; every other field stays null.
 */
package com.huawei.wallet.hmspass.util;

import android.content.Context;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

public class WalletResponseFactory {
    public static WalletPassApiResponse walletInstallResponse(Context context) {
        WalletPassApiResponse resp = new WalletPassApiResponse();
        // A null context makes isPackageInstalled return false, so this yields the not-installed
        // response with code 9.
        boolean walletInstalled = PackageChecker.isPackageInstalled(context, "com.huawei.wallet");
        if (!walletInstalled) {
            resp.setReturnCode("9");
            resp.setReturnRes("Please install wallet app");
            return resp;
        }
        // When the package is installed the result has code 0 and no message.
        resp.setReturnCode("0");
        return resp;
    }

    public static WalletPassApiResponse errorResponse(String msg) {
        WalletPassApiResponse resp = new WalletPassApiResponse();
        resp.setReturnCode("90099");
        resp.setReturnRes(msg);
        return resp;
    }
}
