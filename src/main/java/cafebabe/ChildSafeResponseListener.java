package cafebabe;

import android.content.Intent;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainAllDataEntity;
import com.huawei.mw.plugin.wifiuser.mbbchild.activity.MbbChildGuideActivity;
import com.huawei.mw.plugin.wifiuser.mbbchild.activity.MbbChildSafeNetworkMainActivity;

/**
 * 儿童安全设备查询响应回调
 *
 */
final class ChildSafeResponseListener implements ResponseCallback4 {
    private final RouterFragmentAid presenter;

    ChildSafeResponseListener(RouterFragmentAid presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // 根据返回的state进行得出成功与否的判断
        if (!(baseEntityModel instanceof ChildSafeMainAllDataEntity) || baseEntityModel.errorCode != 0) {
            //跳转指引页面
            this.presenter.mContext.startActivity(new Intent(this.presenter.mContext, MbbChildGuideActivity.class));
        } else {
            ChildSafeMainAllDataEntity childSafeMainAllDataEntity = (ChildSafeMainAllDataEntity) baseEntityModel;
            // A null list and an empty list are treated the same way, as having no entries, and
            // both lead to the guide.
            if (childSafeMainAllDataEntity.getChildMessages() != null) {
                if (childSafeMainAllDataEntity.getChildMessages().size() > 0) {
                    this.presenter.mContext.startActivity(new Intent(this.presenter.mContext, MbbChildSafeNetworkMainActivity.class));
                } else {
                    this.presenter.mContext.startActivity(new Intent(this.presenter.mContext, MbbChildGuideActivity.class));
                }
            } else {
                //跳转指引页面
                this.presenter.mContext.startActivity(new Intent(this.presenter.mContext, MbbChildGuideActivity.class));
            }
        }
    }
}
