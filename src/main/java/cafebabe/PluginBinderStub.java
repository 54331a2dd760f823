package cafebabe;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.app.devicecontrol.utils.PluginUtil;

/**
 * Binder entry point for plugins. Every incoming call goes through the caller check in onTransact
 * first.
 */
public final class PluginBinderStub extends HostRemoteControl.HostRemoteControlStub {
    @Override
    public final void unregisterListener(String subDeviceType, RemoteControlCallback remoteCallback)
            throws RemoteException {
        PluginFunctionDispatcher.handleFunction(subDeviceType, remoteCallback);
    }

    @Override
    public final void registerListener(String packageName, RemoteControlCallback remoteCallback)
            throws RemoteException {
        PluginFunctionDispatcher.handleAccessCall(packageName, remoteCallback);
    }

    /**
     * Check whether the UID requesting access is in the white list
     *
     * @param code we don't care.
     * @param data we don't care.
     * @param reply we don't care.
     * @param flags we don't care.
     * @return true means to continue the next step
     * @throws RemoteException If the request fails
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 获取请求方的包名
        String clientPkg = AppContextHolder.getAppContext().getPackageManager()
                .getNameForUid(Binder.getCallingUid());

        if (TextUtils.isEmpty(clientPkg)) {
            return false;
        }

        // Only this app itself or a package PluginUtil reports as an available plugin may go on.
        if (!clientPkg.equals(AppContextHolder.getAppContext().getPackageName())
                && !PluginUtil.isPluginAvailable(clientPkg)) {
            // Non-white list UID does not conduct other requests
            return false;
        }
        // 在白名单内，进行下一步回调
        return super.onTransact(code, data, reply, flags);
    }
}
