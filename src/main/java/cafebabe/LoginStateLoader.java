package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

final class LoginStateLoader implements Singleton.ThreadSwitchCallback {
    private boolean hilinkLoggedIn;
    final MainEventHandler val$mainEventHandler;

    LoginStateLoader(MainEventHandler mainEventHandler) {
        this.val$mainEventHandler = mainEventHandler;
    }

    @Override
    public final void doInSubThread() {
        // Read on the worker thread; onHilinkLoggedIn then runs on the main thread, and only when
        // the stored state is true.
        this.hilinkLoggedIn = DataBaseApi.getHilinkLoginState();
    }

    @Override
    public final void continueInMainThread() {
        if (this.hilinkLoggedIn) {
            this.val$mainEventHandler.mainActivityHelper.onHilinkLoggedIn();
        }
    }
}
