/*
 * Bound service whose binder exposes setDebugUrl for other apps. The call reads appId, url and pkg
 * from a bundle and confirms that pkg is one of the packages of the calling uid. It then requires
 * that package to pass AppUtils.isTrustedApp, the url to be allowed for that appId by AuthManager,
 * and a callback to be registered on SetUrl. Only when all three hold is the url handed to that
 * callback. The call returns -1 for missing input or failed caller lookup, -2 when a check fails,
 * and 0 once the url is delivered.
 */
package com.huawei.hwCloudJs.service.debugtool;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hwCloudJs.aidl.SdkServiceStub;
import com.huawei.hwCloudJs.util.AppUtils;
import com.huawei.hwCloudJs.service.app.AuthManager;

public class ConnectionSdkService extends Service
{
    private static final String TAG = "ConnectionSdkService";

    @Override
    public IBinder onBind(Intent paramIntent)
    {
        // Every bind gets the same stub instance.
        return mBinder;
    }

    SdkServiceStub.Stub mBinder = new SdkServiceStub.Stub()
    {

        @Override
        public int setDebugUrl(Bundle bundle) throws RemoteException
        {
            if (null == bundle)
            {
                return -1;
            }
            String appId = bundle.getString("appId");
            String start_url = bundle.getString("url");
            String callerPkg = bundle.getString("pkg");

            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(start_url) || TextUtils.isEmpty(callerPkg))
            {
                return -1;
            }

            // Stays empty unless the claimed package belongs to the calling uid, so a false pkg
            // value reaches the later check as "".
            String caller = "";

            PackageManager packageManager = getPackageManager();
            if (null == packageManager)
            {
                return -1;
            }
            // The uid of the binder caller is used so the package claim in the bundle can be
            // checked against the packages that uid actually owns.
            String[] pkgs = packageManager.getPackagesForUid(Binder.getCallingUid());
            if (null == pkgs || pkgs.length == 0)
            {
                return -1;
            }
            for (String p : pkgs)
            {
                if (callerPkg.equals(p))
                {
                    caller = p;
                    break;
                }
            }
            // Only a trusted caller with an authorized url reaches the registered callback
            if (AppUtils.isTrustedApp(getApplicationContext(), caller)
                && AuthManager.getInstance().isUrlAllowed(appId, start_url, getApplicationContext())
                && SetUrl.getInstance().getCallBack() != null)
            {
                SetUrl.getInstance().getCallBack().onResult(start_url);
                return 0;
            }
            return -2;

        }
    };

}
