package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.NotificationModel;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.NetworkOperatorActivity;
import com.huawei.smarthome.hilink.R;

/**
 * NetModeIoEntityModel响应回调
 *
 */
final class NetModeResponseListener implements ResponseCallback4 {
    private final RouterFragmentAid presenter;

    NetModeResponseListener(RouterFragmentAid presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof NetModeIoEntityModel) || baseEntityModel.errorCode != 0) {
            return;
        }
        NetModeIoEntityModel mNetModeIoEntityModel = (NetModeIoEntityModel) baseEntityModel;
        EntityCache.put("net-mode", mNetModeIoEntityModel);
        // Mode "00" returns right after caching and leaves both flags unchanged.
        if ("00".equals(mNetModeIoEntityModel.getNetworkMode())) {
            return;
        }
        // Example: with the flag true, a reply posts the notice and sets the flag false; the next
        // reply sets it true; the reply after that posts the notice again.
        if (TrafficNotificationUtils.isTrafficNetNoServiceCanSendFlag()) {
            NotificationModel notificationModel = new NotificationModel();
            notificationModel.setContext(this.presenter.routerFragmentView.getActivity());
            notificationModel.setTargetClass(NetworkOperatorActivity.class);
            // The scroll text and the title use the same string resource.
            notificationModel.setScrollText(this.presenter.routerFragmentView.getString(
                    R.string.IDS_plugin_settings_netmode_no_service_title));
            notificationModel.setTitle(this.presenter.routerFragmentView.getString(
                    R.string.IDS_plugin_settings_netmode_no_service_title));
            notificationModel.setMessage(this.presenter.routerFragmentView.getString(
                    R.string.IDS_plugin_settings_netmode_no_service_subtitle));
            notificationModel.setWhich(12);
            NotificationUtil.notificationService(notificationModel);
            // The notice is recorded as sent and disarmed until a later reply with a mode other
            // than "00" arms it again.
            TrafficNotificationUtils.setTrafficNetNoServiceSendFlag(true);
            TrafficNotificationUtils.setTrafficNetNoServiceCanSendFlag(false);
            return;
        }
        TrafficNotificationUtils.setTrafficNetNoServiceCanSendFlag(true);
    }
}
