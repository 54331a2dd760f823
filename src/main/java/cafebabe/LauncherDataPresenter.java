/*
 * Stores the launcher data entity and result callback it is given at construction. The three
 * RuleListCallback methods it implements have empty bodies, so list loads, list updates and
 * presenter assignment do nothing here. The loaded flag is set to false and is not changed.
 */
package cafebabe;

import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import java.util.ArrayList;

public class LauncherDataPresenter implements RuleListContract.RuleListCallback {
    private static final String TAG = LauncherDataPresenter.class.getSimpleName();
    private boolean isLoaded = false;
    private LauncherDataEntity launcherData;
    private ResultCallback view;

    @Override
    public final void onListLoaded(ArrayList<ViewTypeProvider> arrayList, boolean z) {
    }

    @Override
    public final void onListUpdated(ArrayList<ViewTypeProvider> arrayList, boolean z) {
    }

    @Override
    public final void setPresenter(RuleListView obj) {
    }

    public LauncherDataPresenter(LauncherDataEntity launcherDataEntity, ResultCallback resultCallback20) {
        this.launcherData = launcherDataEntity;
        this.view = resultCallback20;
    }
}
