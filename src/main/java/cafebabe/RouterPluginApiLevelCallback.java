package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DevInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.bean.PluginConfigInfo;

/**
 * ResponseCallback3实现类
 */
public final class RouterPluginApiLevelCallback implements ResponseCallback3 {
    final RouterPluginHelper helper;

    public RouterPluginApiLevelCallback(RouterPluginHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Failed or mistyped responses leave apiLevel and pluginConfigInfo unchanged.
        if (baseEntityModel instanceof DevInfoIoEntityModel && baseEntityModel.errorCode == 0) {
            DevInfoIoEntityModel devInfoIoEntityModel = (DevInfoIoEntityModel) baseEntityModel;
            this.helper.apiLevel = devInfoIoEntityModel.getApiLevel();
            RouterPluginHelper target = this.helper;
            // The config lookup receives "1.0" when the device reports "1", while apiLevel itself
            // keeps "1".
            target.pluginConfigInfo = PluginConfigInfo
                .getInstanceForJson(this.helper.getProId(),
                    TextUtils.equals("1", this.helper.apiLevel) ? "1.0" : this.helper.apiLevel, this.helper.mHandler);
        }
    }
}
