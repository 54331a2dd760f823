/*
 * Handles the plugin-info response for RouterPluginHelper. On success it stores the model and
 * splits its entries into the helper's protocol list and a new jump list, then gives the jump list
 * to the router fragment's plugin adapter. Any other response only logs a warning and leaves the
 * helper's lists untouched.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel.InnerPluginInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.adapter.PluginRecyclerViewAdapter;
import com.huawei.smarthome.hilink.view.MbbRouterFragmentView;

import java.util.ArrayList;

/**
 * ResponseCallback3实现类
 */
public final class PluginStatusResponseListener implements ResponseCallback3 {
    final RouterPluginHelper helper;

    public PluginStatusResponseListener(RouterPluginHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof PluginInfoEntityModel && baseEntityModel.errorCode == 0) {
            Logger3.writeLog(4, "MbbRouterFragmentPluginViewAid",
                Logger3.joinArgs(new Object[] {"getPluginInfo success"}));
            this.helper.pluginInfoEntity = (PluginInfoEntityModel) baseEntityModel;
            // The protocol list is cleared on every success. A response with no plugin entries
            // therefore empties it, while the jump list keeps its previous contents and the
            // adapter is not refreshed.
            this.helper.protocolPluginList.clear();
            ArrayList<InnerPluginInfoIoEntityModel> arrayList = new ArrayList<>();
            ArrayList<InnerPluginInfoIoEntityModel> pluginInfos = this.helper.pluginInfoEntity.getPluginInfos();
            if (pluginInfos == null) {
                return;
            }
            for (InnerPluginInfoIoEntityModel innerPluginInfoIoEntityModel : pluginInfos) {
                // Entries with preset status 1 are skipped; every other status, -1 included,
                // passes. Null entries are dropped.
                if (innerPluginInfoIoEntityModel != null && (innerPluginInfoIoEntityModel.getPresetStatus() == -1
                    || innerPluginInfoIoEntityModel.getPresetStatus() != 1)) {
                    boolean isProtocol = false;
                    if (!TextUtils.isEmpty(innerPluginInfoIoEntityModel.getPkgName())) {
                        // An entry counts as protocol when its package name matches one of
                        // knownPkgNames through matchPkgName, so a trailing .v2 on either side is
                        // ignored. Empty names never match.
                        String[] strArr = RouterPluginHelper.knownPkgNames;
                        int length = strArr.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            }
                            String str = strArr[i];
                            if (!TextUtils.isEmpty(str) && RouterPluginHelper
                                .matchPkgName(innerPluginInfoIoEntityModel.getPkgName(), str)) {
                                isProtocol = true;
                                break;
                            }
                            i++;
                        }
                    }
                    if (isProtocol) {
                        this.helper.protocolPluginList.add(innerPluginInfoIoEntityModel);
                    } else {
                        // Non-protocol entries have the protocol-enter flag cleared before joining
                        // the jump list, and they keep their response order.
                        innerPluginInfoIoEntityModel.setIsProtocolPluginEnter(false);
                        Logger3.logInfo("MbbRouterFragmentPluginViewAid", "add to list pkgName = ",
                            CommonLibUtil.fuzzyHalfData(innerPluginInfoIoEntityModel.getPkgName()));
                        arrayList.add(innerPluginInfoIoEntityModel);
                    }
                }
            }
            this.helper.pluginJumpList = arrayList;
            // A default-constructed entry always ends the jump list, after all real entries.
            this.helper.pluginJumpList.add(new InnerPluginInfoIoEntityModel());
            if (this.helper.routerFragmentView != null) {
                MbbRouterFragmentView fragmentView = this.helper.routerFragmentView;
                ArrayList<InnerPluginInfoIoEntityModel> pluginList = this.helper.pluginJumpList;
                // The adapter is updated only while the fragment is added. The adapter then holds
                // the same list object as pluginJumpList, not a copy.
                if (fragmentView.isAdded() && fragmentView.mPluginAdapter != null && pluginList != null) {
                    PluginRecyclerViewAdapter adapter = fragmentView.mPluginAdapter;
                    fragmentView.getActivity();
                    adapter.mPluginList = pluginList;
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            Logger3.logWarn("MbbRouterFragmentPluginViewAid", "getPluginInfo fail");
        }
    }
}
