/*
 * Reads the stored login state on a worker thread. Then, on the main thread, it calls the
 * handler's activity helper only when that state was true; otherwise nothing happens.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

final class LoginStateLoader implements Singleton.ThreadSwitchCallback {
    private boolean hilinkLoggedIn;
    final MainEventHandler mainEventHandler;

    LoginStateLoader(MainEventHandler mainEventHandler) {
        this.mainEventHandler = mainEventHandler;
    }

    @Override
    public final void doInSubThread() {
        this.hilinkLoggedIn = DataBaseApi.getHilinkLoginState();
    }

    @Override
    public final void continueInMainThread() {
        if (this.hilinkLoggedIn) {
            this.mainEventHandler.mainActivityHelper.onHilinkLoggedIn();
        }
    }
}
