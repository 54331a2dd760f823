/*
 * Forwards one stat result to the presenter's views for a showMessage request. The stat view is
 * updated only when the dataset's maximum exceeds 0.01, while the indicator gets max, min and
 * average whenever a dataset arrives. The presenter's view fields are read when the callback runs,
 * so views bound or replaced after the request are the ones updated. Errors leave the views
 * unchanged.
 */
package cafebabe;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatResult;

final class StatListener implements DeviceDataManager2.StatCallback {
        final AirDetectorPresenter presenter;

        StatListener(AirDetectorPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onStatData(String deviceId, String attrName, int statWeek, StatDataSet bleDataSet) {
            String.valueOf(bleDataSet);
            if (bleDataSet != null) {
                if (this.presenter.statView != null && bleDataSet.getStatResult().getMax() > 0.01f) {
                    bleDataSet.toString();
                    this.presenter.statView.updateStats(attrName, statWeek, bleDataSet);
                }
                if (this.presenter.indicatorView != null) {
                    StatResult result = bleDataSet.getStatResult();
                    this.presenter.indicatorView.setIndicator(result.getMax(), result.getMin(), result.getAvg());
                }
            }
        }

        @Override
        public final void onStatError(String deviceId, String attrName, int statWeek) {
        }
    }
