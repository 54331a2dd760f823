/*
 * Ignores the result of the cloud scene-sequence fetch and reloads local scene info into a
 * RuleLoadCallback, so the rule list is rebuilt once the fetch returns.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class RefreshRuleCallback implements ResultCallback20 {
    private final HomePresenter presenter;

    RefreshRuleCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(int code, String msg, @Nullable Object obj) {
        Logger.printLog(true, HomePresenter.TAG, "refreshLocalRuleData");
        DeviceGroupManager2.getSceneInfos(new RuleLoadCallback(presenter));
    }
}
