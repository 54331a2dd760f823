package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.NetCurrentPlmnEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 网络PLMN响应回调
 *
 */
public final class NetPlmnResponseListener implements ResponseCallback4 {
    private final RouterFragmentAid presenter;

    public NetPlmnResponseListener(RouterFragmentAid presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        FileLogger.writeLog(4, "MbbRouterFragmentViewAid", FileLogger.joinArgs(new Object[]{"PLMN status=====enter onResponse ----"}));
        if ((baseEntityModel instanceof NetCurrentPlmnEntityModel) && baseEntityModel.errorCode == 0) {
            this.presenter.plmnInfo = (NetCurrentPlmnEntityModel) baseEntityModel;
            EntityCache.put("plmn-info", this.presenter.plmnInfo);
        } else {
            // On failure only the cache entry is removed; presenter.plmnInfo keeps its previous
            // value.
            EntityCache.remove("plmn-info");
        }
        // This is called on success and failure alike, so the presenter's completion step runs
        // whatever the reply was.
        this.presenter.onRequestFinished();
    }
}
