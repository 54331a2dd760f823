/*
 * Callback for a home-id lookup in NetworkCheckManager. On code 0 it continues with
 * getSingleDevice, passing the returned string and the stored homeId. On any other code it reports
 * -1 and "no home id" to the manager's resultCallback, if one is set.
 */
package cafebabe;

final class HomeIdCallback5 implements ResultCallback17<Object> {
    final /* synthetic */ String homeId;
    final /* synthetic */ NetworkCheckManager owner;

    HomeIdCallback5(NetworkCheckManager networkCheckManager, String str) {
        this.owner = networkCheckManager;
        this.homeId = str;
    }

    @Override // cafebabe.ResultCallback
    public final void onResult(int i, String str, Object obj) {
        if (i == 0) {
            NetworkCheckManager.getSingleDevice(this.owner, str, this.homeId);
        } else if (this.owner.resultCallback != null) {
            this.owner.resultCallback.onResult(-1, "no home id", "");
        }
    }
}
