package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 清除流量统计响应回调
 *
 */
final class TrafficNotificationClearListener implements ResponseCallback4 {
    private final RouterFragmentAid presenter;

    TrafficNotificationClearListener(RouterFragmentAid presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null response or a non-zero error code shows the failure toast and skips the reset.
        boolean isNotReset = baseEntityModel == null || baseEntityModel.errorCode != 0;
        if (isNotReset) {
            ToastUtil.showShortToast(this.presenter.routerFragmentView.getActivity(),
                    this.presenter.mContext.getString(R.string.IDS_common_failed));
            return;
        }
        // The local reset runs before the presenter's refresh, so the refresh happens after the
        // statistics have been cleared.
        RouterDataCleaner.resetTrafficStatistics();
        this.presenter.refreshTrafficStatistics();
        CommonLibUtils.setIsHandleStatistics(this.presenter.routerFragmentView.getActivity(), false);
        NotificationUtil.cancelNotification(this.presenter.routerFragmentView.getActivity(),
                3);
        NotificationUtil.cancelNotification(this.presenter.routerFragmentView.getActivity(),
                17);
        TrafficNotificationUtils.setTrafficNotificationFlag(false);
        TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
        TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
    }
}
