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
        Logger4.debug(true, "NetworkCheckManager", " mCheckHilinkRegisterCallback1 enter --------- errCode : ", Integer.valueOf(i), " | mFirstGetRouteState : ", Integer.valueOf(this.manager.registerState), " | mSecendGetRouteState : ", Integer.valueOf(this.manager.secondCheckState));
        // The error code is only logged. The decision rests on the first state being 1 and the
        // second not being 2. Any other pair drops the result.
        if (this.manager.registerState == 1 && this.manager.secondCheckState != 2) {
            // Marks the check as done and finished before the result goes out.
            // Both states go to 2 (as on the timeout), so the second check and its callback stop.
            this.manager.registerState = 2;
            this.manager.secondCheckState = 2;
            NetworkCheckManager.checkHilinkRegisterCallbackCommon(str, obj);
        }
    }
}
