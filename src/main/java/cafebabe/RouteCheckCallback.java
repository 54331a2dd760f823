/*
 * Callback for the second route check in NetworkCheckManager. It logs the error code and both
 * state fields, then forwards str and obj to checkHilinkRegisterCallbackCommon only when
 * secondCheckState and registerState are both 1. The error code itself never decides forwarding.
 */
package cafebabe;

final class RouteCheckCallback implements ResultCallback17<Object> {
    final /* synthetic */ NetworkCheckManager owner;

    RouteCheckCallback(NetworkCheckManager networkCheckManager) {
        this.owner = networkCheckManager;
    }

    @Override // cafebabe.ResultCallback
    public final void onResult(int i, String str, Object obj) {
        LogUtil2.debug(true, "NetworkCheckManager", " mCheckHilinkRegisterCallback2 enter --------- errCode : ", Integer.valueOf(i), " | mFirstGetRouteState : ", Integer.valueOf(this.owner.secondCheckState), " | mSecendGetRouteState : ", Integer.valueOf(this.owner.registerState));
        // Because both states move to 2 before forwarding, a repeat call fails this check, so each
        // result goes out at most once until both states are 1 again.
        if (this.owner.secondCheckState == 1 && this.owner.registerState == 1) {
            // As in HilinkCheckCallback: both states go to 2 (done), then the result goes out.
            this.owner.registerState = 2;
            this.owner.secondCheckState = 2;
            NetworkCheckManager.checkHilinkRegisterCallbackCommon(str, obj);
        }
    }
}
