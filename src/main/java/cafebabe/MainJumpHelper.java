/*
 * Maps the main screen's status text to a disconnect or settings screen and starts it as a new
 * task from the application context. The disconnected text is checked first and does not depend on
 * login status. Every other text needs login status "0" and must equal one of four localized
 * strings exactly. For the no-service text, the operator screen opens directly only when a
 * net-mode model is cached; otherwise the net mode is requested and NetModeCallback opens the
 * screen. A second helper unregisters a receiver and logs instead of throwing.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.settings.activity.NetworkOperatorActivity;
import com.huawei.mw.plugin.settings.activity.PinUnlockActivity;
import com.huawei.mw.plugin.settings.activity.PukUnlockActivity;
import com.huawei.mw.plugin.settings.activity.SimlockManagerActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.DisconnectActivity;

/**
 * 主界面页面跳转帮助类
 */
public final class MainJumpHelper {
    /**
     * 根据状态文本进入对应处理页面
     *
     * @param textView TextView
     */
    public final void jumpWhenException(TextView textView) {
        // A null view or null text only logs; nothing is opened.
        if (textView == null || textView.getText() == null) {
            FileLogger.writeLog(6, "MainActivityLogic", FileLogger.joinArgs("jumpWhenException textView is null!"));
            return;
        }
        Context context = App.getAppContext();
        String loginStatus = EntityCache.getStringValue("login-status");
        String textViewContent = textView.getText().toString();
        Intent intent = null;
        if (context.getString(R.string.IDS_main_device_disconnected).equals(textView.getText().toString())) {
            intent = new Intent(context, DisconnectActivity.class);
        } else {
            // Any login status other than "0", including null, logs and opens nothing.
            if ("0".equals(loginStatus)) {
                if (textViewContent.equals(context.getString(R.string.IDS_main_no_service))) {
                    // A session nonce state of 0 stops here without fetching the net mode or
                    // opening a screen.
                    if (NetworkModeSwitch.getSessionNonceState() == 0) {
                        return;
                    }
                    if (EntityCache.getModel("net-mode") == null) {
                        // NetModeCallback caches the model before opening the screen, so the next
                        // call takes the direct path.
                        Entity.getCurrentImpl().getNetMode(new NetModeCallback(this, context));
                        return;
                    }
                    intent = new Intent(context, NetworkOperatorActivity.class);
                } else if (textViewContent.equals(context.getString(R.string.IDS_main_pin_required))) {
                    intent = new Intent(context, PinUnlockActivity.class);
                } else if (textViewContent.equals(context.getString(R.string.IDS_main_puk_required))) {
                    intent = new Intent(context, PukUnlockActivity.class);
                } else if (textViewContent.equals(context.getString(R.string.IDS_main_simlock_status))) {
                    intent = new Intent(context, SimlockManagerActivity.class);
                } else {
                    FileLogger.logError("MainActivityLogic", "jumpWhenException textViewContent others");
                }
            } else {
                FileLogger.logError("MainActivityLogic", "jumpWhenException device connect or login failed.");
            }
        }
        if (intent == null) {
            return;
        }
        // NEW_TASK is required because the application context, not an activity, starts the
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 反注册广播
     *
     * @param receiver         BroadcastReceiver
     * @param broadcastContext Context
     */
    public static void unregisterReceiverSafely(BroadcastReceiver receiver, Context broadcastContext) {
        if (broadcastContext == null || receiver == null) {
            FileLogger.writeLog(6, "MainActivityLogic", FileLogger.joinArgs("unregisterReceiver params is null!"));
            return;
        }

        try {
            broadcastContext.unregisterReceiver(receiver);
        } catch (IllegalArgumentException exception) {
            FileLogger.writeLog(5, "MainActivityLogic", FileLogger.joinArgs("unregisterReceiver exception."));
        }
    }
}
