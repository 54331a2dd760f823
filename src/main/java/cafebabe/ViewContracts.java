package cafebabe;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;

/**
 * Contracts between the indicator, model and stat views and the callback that drives them.
 */
public interface ViewContracts {
    interface BaseView extends BaseCallback2<ViewCallback> {
        void setViewMode(String str);

        void setStatMode(int i);
    }

    /**
     * Receives each view through its bind method and handles refresh, mode changes, details and
     * messages for all of them.
     */
    public interface ViewCallback {
        void bindIndicator(IndicatorView indicatorView);

        void bindModel(ModelView modelView);

        void bindStatView(StatView statView);

        void refresh();

        void setViewMode(String str);

        void showDetail(String str, String str2);

        void showMessage(int i, String str);
    }

    public interface IndicatorView extends BaseView {
        void setIndicator(float f, float f2, float f3);
    }

    public interface ModelView extends BaseView {
    }

    public interface StatView extends BaseView {
        void setPeriod(int i);

        void updateStats(String str, int i, StatDataSet statDataSet);
    }
}
