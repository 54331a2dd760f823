package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

final class MainEventHandler$5 implements Singleton.ThreadSwitchCallback {
    private boolean hilinkLoggedIn;
    final MainEventHandler val$mainEventHandler;

    MainEventHandler$5(MainEventHandler mainEventHandler) {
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
