package cafebabe;

/**
 * Reports the Hilink registration result only for one particular pair of route states.
 */
final class HilinkCheckCallback implements ResultCallback<Object> {
    final NetworkCheckManager manager;

    HilinkCheckCallback(NetworkCheckManager networkCheckManager) {
        this.manager = networkCheckManager;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        Logger4.debug(true, "NetworkCheckManager", " mCheckHilinkRegisterCallback1 enter --------- errCode : ", Integer.valueOf(i), " | mFirstGetRouteState : ", Integer.valueOf(this.manager.firstGetRouteState), " | mSecendGetRouteState : ", Integer.valueOf(this.manager.secondGetRouteState));
        // The error code is only logged. The decision rests on the first state being 1 and the
        // second not being 2. Any other pair drops the result.
        if (this.manager.firstGetRouteState == 1 && this.manager.secondGetRouteState != 2) {
            // Marks the check as done and finished before the result goes out.
            NetworkCheckManager.onHilinkRegisterChecked(this.manager);
            NetworkCheckManager.finishHilinkRegisterCheck(this.manager);
            NetworkCheckManager.notifyHilinkRegisterResult(str, obj);
        }
    }
}
