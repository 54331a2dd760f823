/*
 * Checks a launch request before opening WaitingActivity in a new task, with the launch entity put
 * under the extra intent_type. If a check fails, a toast is shown and nothing starts.
 */
package cafebabe;

import android.content.Intent;

import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.WaitingActivity;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

public final class WaitingPageLauncher {
    /**
     * 校验网络和登录状态后前往WaitingActivity
     *
     * @param dataEntity 启动数据
     */
    public static void checkLoginAndNetwork(LauncherDataEntity dataEntity) {
        DeepLinkState state = DeepLinkState.getInstance();
        // Message-center actions arriving through a share or widget deep link skip both the
        // network and login checks.
        if ((state.shareLink || state.widgetLink) && FeedDataUtil.isMessageCenterAction(dataEntity)) {
            startWaitingActivity(dataEntity);
            return;
        }
        // Without a network a short toast is shown; with a network but no Huawei ID login a long
        // toast is shown instead.
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            ToastUtil.showShortToast(App.getInstance(), R.string.msg_no_network);
            return;
        } else {
            if (!HmsAccountManager.isHuaweiIdLoggedIn()) {
                ToastUtil.showLongToast(App.getInstance(), com.huawei.app.about.R.string.no_login);
                return;
            }
        }
        startWaitingActivity(dataEntity);
    }

    private static void startWaitingActivity(LauncherDataEntity dataEntity) {
        Intent intent = new Intent(App.getInstance(), WaitingActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("intent_type", dataEntity);
        App.getInstance().startActivity(intent);
    }
}
