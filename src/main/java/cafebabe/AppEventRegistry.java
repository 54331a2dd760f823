/*
 * Subscribes one shared listener to EventBus for three actions and reacts to each. An
 * account-state change or a login change reads a stored value and may mark the user as logged in.
 * A background-state change dispatches an app message. The static isAppInBackground field
 * remembers the last background value, so a message is sent only when that value changes. None of
 * this runs until registerEventBus has been called.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;

public final class AppEventRegistry {
    private static EventBus.EventListener listener = new EventCallback();
    /**
     * Starts false, so an initial false background event is ignored and the first true one
     * dispatches 600002.
     */
    private static boolean isAppInBackground = false;

    public static void registerEventBus() {
        EventBus.register(listener, 2, "hw_account_state_changed", "iot_login_change",
            "app_state_on_background_changed");
    }

    static class EventCallback implements EventBus.EventListener {
        private EventCallback() {
        }

        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null || TextUtils.isEmpty(event.mAction)) {
                FileLogger.writeLog(4, "EventBusUtils", FileLogger.joinArgs(new Object[]{"onEvent event is null"}));
                return;
            }
            String str = event.mAction;
            Object obj = event.payload;
            FileLogger.writeLog(4, "EventBusUtils",
                FileLogger.joinArgs(new Object[]{"EventBusCallback action = ", str}));
            // The account action skips this whole block and runs the code after it; every other
            // action returns inside the block.
            if (!"hw_account_state_changed".equals(str)) {
                String str2 = "iot_login_change";
                if (str2.equals(str)) {
                    boolean z = false;
                    // Any nonzero stored login value counts as logged in; zero leaves the login
                    // state untouched rather than clearing it.
                    if (NumberParser2.parseStringNum(DataBaseApi.getInternalStorage("SmarthomeLogin")) != 0) {
                        z = true;
                    }
                    if (Boolean.valueOf(z).booleanValue()) {
                        LoginStateManager.updateLoginState(true);
                        return;
                    }
                    return;
                } else if (!"app_state_on_background_changed".equals(str)) {
                    FileLogger.writeLog(5, "EventBusUtils",
                        FileLogger.joinArgs(new Object[]{"have not conditions to get cloud backup"}));
                    return;
                } else if (!(obj instanceof Boolean)) {
                    return;
                } else {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    // Only a change from the remembered value dispatches, with true sending 600002
                    // and false sending 600001; a repeated value is dropped.
                    if (AppEventRegistry.isAppInBackground != booleanValue) {
                        AppEventRegistry.isAppInBackground = booleanValue;
                        int i = 600002;
                        if (!booleanValue) {
                            i = 600001;
                        }
                        App.getInstance();
                        App.dispatchMessage(i);
                        return;
                    }
                    return;
                }
            }
            int parseStringNum = NumberParser2.parseStringNum(DataBaseApi.getInternalStorage("hw_account_state"));
            FileLogger.writeLog(4, "EventBusUtils",
                FileLogger.joinArgs(new Object[]{"hwAccountState = ", Integer.valueOf(parseStringNum)}));
            // Only state 1 updates the login state; any other value is just logged.
            if (parseStringNum == 1) {
                LoginStateManager.updateLoginState(true);
            }
        }
    }
}
