package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 流量统计响应监听
 *
 */
public final class TrafficStatisticsResponseListener implements ResponseCallback4 {
    private final RouterFragmentAid presenter;

    public TrafficStatisticsResponseListener(RouterFragmentAid presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof MonitoringTrafficStatisticsResponseEntityModel)
                && baseEntityModel.errorCode == 0) {
            // The entry is stored as the base model type, so readers of "traffic-statistics" must
            // cast it to the statistics model.
            EntityCache.put("traffic-statistics", baseEntityModel);
        }
    }
}
