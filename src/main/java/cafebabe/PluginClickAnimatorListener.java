/*
 * Runs when a plugin tile's click animation ends. It restores the tile's scale, then either opens
 * the plugin manager or opens the plugin page after checking the plugin's UI URL against a
 * whitelist from the helper's plugin config. The shared RouterPluginHelper supplies the config,
 * context and fragment. After an open, the global PluginInstallInfo instance is overwritten with
 * the opened plugin's details.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel.InnerPluginInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.SupportedPluginVersionEntity;
import com.huawei.mw.plugin.app.activity.PluginHtmlActivity;
import com.huawei.smarthome.hilink.activity.HiLinkMainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * RouterPluginHelper类-AnimatorListenerAdapter实现类
 */
public final class PluginClickAnimatorListener extends AnimatorListenerAdapter {
    /**
     * The tile that was animated; when null, its scale is left alone.
     */
    final LinearLayout layoutView;

    /**
     * The plugin the tile stands for; when null, nothing is opened and only a log line is written.
     */
    final InnerPluginInfoIoEntityModel pluginModel;

    final RouterPluginHelper helper;

    public PluginClickAnimatorListener(RouterPluginHelper helper, LinearLayout linearLayout,
        InnerPluginInfoIoEntityModel instanceForJson) {
        super();
        this.helper = helper;
        this.layoutView = linearLayout;
        this.pluginModel = instanceForJson;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
    }

    /**
     * Router主页，结束打开第三方APP动画
     *
     * @param animation 动画接口
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The scale goes back to 1 first, so the tile does not keep the animation's last scale
        // even when the checks below stop early.
        LinearLayout linearLayout = layoutView;
        if (linearLayout != null) {
            linearLayout.setScaleX(1.0f);
            layoutView.setScaleY(1.0f);
        }
        InnerPluginInfoIoEntityModel instanceForJson = pluginModel;
        // An entry with neither a UI URL nor a name leads to the plugin manager instead of a
        // plugin page.
        if (instanceForJson != null && TextUtils.isEmpty(instanceForJson.getUiUrl())
            && TextUtils.isEmpty(instanceForJson.getName())) {
            helper.jumpToPluginManager();
        } else if (instanceForJson != null) {
            boolean isNavS;
            // isNavS becomes true only when the config lists a supported entry with the same
            // package name (a trailing .v2 is ignored) and the UI URL starts with one of that
            // entry's whitelist prefixes; any missing piece leaves it false.
            if (helper.pluginConfigInfo == null || helper.pluginConfigInfo.getSupportedPluginInfoList() == null
                || instanceForJson == null) {
                Logger3.writeLog(5, "MbbRouterFragmentPluginViewAid",
                    Logger3.joinArgs(new Object[] {"plugin config is null"}));
                isNavS = false;
            } else {
                List<SupportedPluginVersionEntity> pluginList =
                    helper.pluginConfigInfo.getSupportedPluginInfoList().getPluginList();
                if (pluginList == null) {
                    isNavS = false;
                    Logger3.writeLog(5, "MbbRouterFragmentPluginViewAid",
                        Logger3.joinArgs(new Object[] {"plugin version is null"}));
                } else {
                    String uiUrl = instanceForJson.getUiUrl();
                    CommonLibUtil.fuzzyHalfData(uiUrl);
                    SupportedPluginVersionEntity supportedPluginVersionEntity = null;
                    // The loop has no break, so when several supported entries match the package
                    // name, the last one in the list supplies the whitelist.
                    for (SupportedPluginVersionEntity supportedPluginVersionEntity2 : pluginList) {
                        if (supportedPluginVersionEntity2 != null && RouterPluginHelper
                            .matchPkgName(supportedPluginVersionEntity2.getPackageName(), instanceForJson.getPkgName())) {
                            supportedPluginVersionEntity = supportedPluginVersionEntity2;
                        }
                    }
                    if (supportedPluginVersionEntity == null) {
                        isNavS = false;
                    } else {
                        ArrayList<String> whiteUrlList = supportedPluginVersionEntity.getWhiteUrlList();
                        if (whiteUrlList == null || uiUrl == null) {
                            isNavS = false;
                            Logger3.writeLog(5, "MbbRouterFragmentPluginViewAid",
                                Logger3.joinArgs(new Object[] {"white list is null"}));
                        } else {
                            // This is a prefix test: prefix "abc" accepts UI URL "abcdef" but not
                            // "xabc". An empty whitelist leaves isNavS false.
                            Iterator<String> iterator = whiteUrlList.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    isNavS = false;
                                    break;
                                } else if (uiUrl.startsWith(iterator.next())) {
                                    isNavS = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // 白名单校验
            if (!isNavS) {
                // A URL that fails the whitelist opens nothing and records nothing.
                Logger3.logInfo("MbbRouterFragmentPluginViewAid", "openJump isSafetyInspection = false");
                return;
            }

            Intent intent = new Intent(helper.mContext, PluginHtmlActivity.class);
            intent.putExtra("PLUGIN_INFO_ENTITY_MODEL", instanceForJson);

            // This one package is started through the host activity with startActivityForResult
            // and request code 1003, so the result returns to that activity. If the fragment's
            // activity is of another type, nothing is started, but the recording below still runs.
            // Every other package starts from the helper's context.
            if ("com.huawei.hilink.aria".equals(instanceForJson.getPkgName())) {
                Activity hiLinkMainActivity = null;
                Fragment fragment = helper.routerFragmentView;
                if (fragment.getActivity() instanceof HiLinkMainActivity) {
                    hiLinkMainActivity = (HiLinkMainActivity) fragment.getActivity();
                }
                if (hiLinkMainActivity != null) {
                    hiLinkMainActivity.startActivityForResult(intent, 1003);
                }
            } else {
                helper.mContext.startActivity(intent);
            }
            // After starting, the open is counted and the shared PluginInstallInfo singleton is
            // overwritten with this plugin's package, app id, current device id, icon, name and
            // URL, replacing what the previous open stored.
            PluginStatisticsManager.getInstance().recordPluginOpen(instanceForJson);
            PluginInstallInfo intallPkg = PluginInstallInfo.getInstance();
            intallPkg.apkName = instanceForJson.getPkgName();
            intallPkg.appId = instanceForJson.getAppId();
            CurrentDeviceUtils.getInstance();
            intallPkg.deviceId = CurrentDeviceUtils.getCache();
            intallPkg.iconUrl = instanceForJson.getIconUrl();
            intallPkg.name = instanceForJson.getName();
            intallPkg.uiUrl = instanceForJson.getUiUrl();
        } else {
            Logger3.logInfo("MbbRouterFragmentPluginViewAid", "openJump isSafetyInspection = false");
        }
    }
}
