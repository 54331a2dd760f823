package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsCountEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 短信统计响应回调
 *
 */
final class SmsCountResponseListener implements ResponseCallback4 {
    private final RouterFragmentAid presenter;

    SmsCountResponseListener(RouterFragmentAid presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof SmsCountEntityModel) || baseEntityModel.errorCode != 0) {
            return;
        }
        SmsCountEntityModel mSmsCountEntityModel = (SmsCountEntityModel) baseEntityModel;
        EntityCache.put("sms-count", mSmsCountEntityModel);
        // smsEnable is static, so it is shared by every presenter instance; when it is off, the
        // count is still cached but neither the UI nor the notification changes.
        if (RouterFragmentAid.smsEnable) {
            this.presenter.routerFragmentView.mUnreadMsgCount = mSmsCountEntityModel.getLocalUnread();
            SmsNotificationHelper.showNewSmsNotification(mSmsCountEntityModel, this.presenter.mContext);
        }
    }
}
