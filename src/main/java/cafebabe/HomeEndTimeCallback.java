/*
 * Ignores the result it receives and starts a rules fetch for the current home through
 * CommControl. When that fetch returns code 0 it posts a rules_changed event on the bus; both
 * steps log the same performance marker.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;

public final class HomeEndTimeCallback implements ResultCallback20 {
    private final HomePresenter presenter;

    public HomeEndTimeCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(int resultCode, String message, @Nullable Object obj) {
        Logger.logPerformance(HomePresenter.TAG, "refresh the end time");
        CommControl.getInstance().getHomeRules(DataBaseApi.getCurrentHomeId(), new ResultCallback20() {
            @Override
            public final void onResult(int resultCode, String message, @Nullable Object obj) {
                Logger.logPerformance(HomePresenter.TAG, "refresh the end time");
                if (resultCode == 0) {
                    EventBus.post(new EventBus.Event2("rules_changed"));
                }
            }
        }, 1);
    }
}
