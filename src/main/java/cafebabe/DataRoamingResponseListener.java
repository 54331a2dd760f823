package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupConnectionIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 数据漫游状态响应回调
 *
 */
public final class DataRoamingResponseListener implements ResponseCallback4 {
    private final RouterFragmentAid presenter;

    public DataRoamingResponseListener(RouterFragmentAid presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof DialupConnectionIoEntityModel) || baseEntityModel.errorCode != 0) {
            return;
        }
        DialupConnectionIoEntityModel entityModel = (DialupConnectionIoEntityModel) baseEntityModel;
        FileLogger.writeLog(4, "MbbRouterFragmentViewAid", FileLogger.joinArgs(new Object[]{"getDataRoamingStatus()--->roamAutoConnectEnable:",
                Integer.valueOf(entityModel.getRoamAutoConnectEnable()), "<--->", Integer.valueOf(entityModel.errorCode)}));
        // For a value of 0, the flag is set before the notice is shown, so repeated replies with 0
        // do not show it again.
        if (entityModel.getRoamAutoConnectEnable() == 0) {
            if (!this.presenter.isDialogShowing) {
                this.presenter.isDialogShowing = true;
                this.presenter.showRoamingDisableNotification();
            }
        } else if (entityModel.getRoamAutoConnectEnable() == 1) {
            // A value of 1 clears the flag, so a later 0 can show the notice again, and it also
            // cancels notification 15.
            this.presenter.isDialogShowing = false;
            NotificationUtil.cancelNotification(this.presenter.routerFragmentView.getActivity(), 15);
        } else {
            // Any value other than 0 or 1 is only logged and changes neither the flag nor the
            // notifications.
            FileLogger.writeLog(4, "MbbRouterFragmentViewAid", FileLogger.joinArgs(new Object[]{
                    "entityModel.roamAutoConnectEnable= ",
                    Integer.valueOf(entityModel.getRoamAutoConnectEnable())
            }));
        }
    }
}
