/*
 * Handles the device's reply to a request to turn on the router firewall. A reply with error code
 * 0 reports check item 1 as normal through RouterInspector.sendResult, which also moves a running
 * check on to the next item. Any other reply, including null, only logs and shows a toast.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 开启路由器防火墙回调类
 */
public final class OpenFirewallCallback implements ResponseCallback3 {
    final RouterInspector routerInspector;

    /**
     * 构造方法
     *
     * @param rtInspector 体检流程处理类
     */
    public OpenFirewallCallback(RouterInspector rtInspector){
        this.routerInspector = rtInspector;
    }
    @Override
    public final void onResponse(BaseEntityModel value) {
        if (value != null && value.errorCode == 0) {
            Logger3.writeLog(4, RouterInspector.TAG, Logger3.joinArgs("open fire wall success"));
            String content = routerInspector.mContext.getResources().getString(R.string.IDS_plugin_battery_waln_smartsaving_on);
            routerInspector.sendResult(1, content, true, false);
        } else {
            // This path sends no message to the inspector's handler and does not call checkNext.
            Logger3.writeLog(4, RouterInspector.TAG, Logger3.joinArgs("open fire wall fail"));
            ToastUtil.showShortToast(routerInspector.mContext, routerInspector.mContext.getResources().getString(
                    R.string.IDS_plugin_examine_inspection_optimizingFirewall_bad));
        }
    }
}
