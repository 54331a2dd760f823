/*
 * Receives the result of a device-info lookup and hands a returned device entity, with the stored
 * enable state and remote callback, to PushRuleManager.createDeviceRules; any other result answers
 * the callback with -2007.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

final class NotificationSwitchCallback implements ResultCallback20 {
    final PushRuleManager manager;
    final String enableState;
    final RemoteControlCallback callback;

    NotificationSwitchCallback(PushRuleManager pushRuleManager, String str, RemoteControlCallback remoteControlCallback) {
        this.manager = pushRuleManager;
        this.enableState = str;
        this.callback = remoteControlCallback;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        Object[] logArgs = {"getDeviceInfo errorCode = ", i};
        Logger.saveLog(PushRuleManager.TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(PushRuleManager.TAG, logArgs);
        // Both a zero code and a HiLinkDeviceEntity payload are required; a zero code with any
        // other data still counts as a failure.
        if (i == 0 && (obj instanceof HiLinkDeviceEntity)) {
            PushRuleManager.createDeviceRules(this.manager, (HiLinkDeviceEntity) obj, this.enableState, this.callback);
        } else {
            AccountAuthHelper.processCallbackError(this.callback, -2007, "operation failure");
        }
    }
}
