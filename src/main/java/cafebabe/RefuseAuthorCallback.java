/*
 * Callback for a refuse-author request, holding a SecurityShareManager. Both methods only log the
 * returned code under the SecurityShareManager tag and change no state.
 */
package cafebabe;

final class RefuseAuthorCallback implements OperationCallback2 {
    final SecurityShareManager manager;

    RefuseAuthorCallback(SecurityShareManager netConfigDispatcher) {
        this.manager = netConfigDispatcher;
    }

    @Override
    public final void onSuccess(int i, String str, Object obj) {
        Logger4.error(true, "SecurityShareManager", "send refuseAuthorRequest fail code =", Integer.valueOf(i));
    }

    @Override
    public final void onFailure(int i, String str, Object obj) {
        Logger4.debug(true, "SecurityShareManager", "send refuseAuthorRequest success code =", Integer.valueOf(i));
    }
}
