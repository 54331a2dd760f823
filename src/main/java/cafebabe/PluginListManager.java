/*
 * Builds and updates, in place, the lists that the plugin screens show. sortPlugins turns the
 * device's plugin entries (pluginInfoList) and the catalogue (tabDetailModel) into a list and a
 * set of package names of the kind applyUpgradeInfo reads. applyUpgradeInfo adds cloud upgrade
 * data and the classIds from the cloud config, then refills pluginDataList and marketDataList;
 * refreshPluginList rebuilds marketDataList from the device list alone. updateInstallQueue and
 * refreshUninstallList mark queued or in-progress entries, and refreshUninstallList copies
 * pluginDataList into uninstallDataList. fillAdvertList and fillAdvertData build advert rows from
 * those same lists, and isSamePackage is the name match nearly everywhere, so a trailing ".v2" is
 * ignored.
 */
package cafebabe;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.dialog.FindGreenChannelDialog;
import com.huawei.hilinkcomp.common.ui.dialog.UserConfirmDialogEmui;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkPluginAutoUpgCapIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueAddIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginWebSocketUpdateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.PluginPermissionEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.PluginPermissionListEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.SupportedPluginAdvEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.SupportedPluginVersionEntity;
import com.huawei.mw.plugin.app.R;
import com.huawei.mw.plugin.app.bean.DataList;
import com.huawei.mw.plugin.app.bean.PluginConfigInfo;
import com.huawei.mw.plugin.app.bean.PluginIdList;
import com.huawei.mw.plugin.app.bean.PluginUpgradeModel;
import com.huawei.mw.plugin.app.bean.TabDetailModel;
import com.huawei.mw.plugin.app.market.PluginDataSourceService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the plugin lists shown by the plugin screens and rebuilds them from the device's plugin
 * info, the cloud configuration and upgrade data. Requests and results go to the activity through
 * handler. All lists are unsynchronized ArrayLists changed in place. initInstalledSingle reads a
 * copy of installedPluginInfoList on a pool thread.
 */
public class PluginListManager {
    /**
     * TAG
     */
    public static final String TAG;
    /**
     * Seven fixed package names, filled in by the constructor.
     */
    public String[] knownPluginPackages;
    /**
     * 插件包名合集
     */
    private PluginIdList pluginIdList;
    /**
     * Catalogue whose getDataList entries are the templates that sortPlugins and applyUpgradeInfo
     * copy; it starts as an empty model from the constructor.
     */
    public TabDetailModel tabDetailModel;
    public Activity activity;
    /**
     * Gets message 11000 with the queue-add request from sendPluginQueueAdd and is handed to the
     * data source for single upgrade results; when it is null, sendPluginQueueAdd builds its
     * request and posts nothing.
     */
    public Handler handler;
    /**
     * Rebuilt by refreshUninstallList from the non-null entries of pluginDataList, holding the
     * same objects, and searched by fillAdvertData for advert rows.
     */
    public ArrayList<DataList> uninstallDataList;
    /**
     * Refilled by applyUpgradeInfo with catalogue entries that are not yet recorded and that the
     * cloud config gives a non-zero classId; refreshPluginList leaves it empty.
     */
    public ArrayList<DataList> pluginDataList;
    /**
     * Refilled by applyUpgradeInfo from the list it is passed, or by refreshPluginList straight
     * from pluginInfoList; in both cases only the first entry gets both top flags.
     */
    public ArrayList<DataList> marketDataList;
    /**
     * Read by isUiUrlAllowed only when a supported plugin has no white URL list; it starts true,
     * so an exact UI URL match is enough by default.
     */
    public boolean defaultUiUrlMatch;
    /**
     * Sent with every single-plugin upgrade request; it is an empty string until set from outside.
     */
    public String apiLevel;
    /**
     * Compared against two fixed ids in applyUpgradeInfo to decide whether the com.hw.aware plugin
     * may be offered; it is empty until set.
     */
    public String productId;
    /**
     * Read once from HomeDeviceManager in the constructor; the non-MBB capability checks use this
     * stored value, while isMarketPluginMatchSupported asks HomeDeviceManager again.
     */
    public Device bindDevice;
    /**
     * The device's plugin entries, which may be null; refreshPluginList swaps it for a filtered
     * new list, and initInstalledSingle copies it into installedPluginInfoList.
     */
    public ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfoList;
    /**
     * Built from the activity in the constructor and used for the single-plugin upgrade query.
     */
    PluginDataSourceService pluginDataSourceService;
    /**
     * When true, refreshUninstallList forces install status 1 on the trehunt plugin under either
     * of its two package names.
     */
    public boolean isHunt;
    /**
     * Cloud configuration; while it is null, fillClassId, sendPluginQueueAdd and
     * getPluginPermission do nothing and applyUpgradeInfo accepts no catalogue entries.
     */
    public PluginConfigInfo pluginConfigInfo;
    public UserConfirmDialogEmui userConfirmDialog;
    public GlobalModuleSwitchIoEntityModel globalModuleSwitch;
    /**
     * 插件自动升级能力
     */
    public HiLinkPluginAutoUpgCapIoEntityModel pluginAutoUpgradeCap;

    /** The device has a small flash (bundle key "IS_SMALL_FLASH"): queued installs count as done. */
    public boolean isSmallFlash;
    /**
     * The single add-failure dialog; showAddFailDialog replaces it only when none is showing.
     */
    private FindGreenChannelDialog findGreenChannelDialog;
    /**
     * Reset before each advert in fillAdvertList and set by addAdvertItem, so it tells whether
     * that one advert found a matching list entry.
     */
    private boolean advertAdded;
    /**
     * Refreshed from pluginInfoList only when that list is non-empty, so an empty or null
     * pluginInfoList leaves the earlier contents in place for initInstalledSingle.
     */
    public ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> installedPluginInfoList;

    /**
     * Creates empty lists, empty apiLevel and productId and a fresh auto-upgrade capability, and
     * reads the bound device; activity is passed to the data source and later used for dialogs,
     * strings and preferences.
     */
    public PluginListManager(@NonNull Activity activity, Handler handler) {
        this.knownPluginPackages = new String[]{
            "com.midea.msmartsdk.slk_java",
            "com.huawei.philipstohilink",
            "com.huawei.hilink.lifx",
            "com.huawei.hilink.tplink",
            "com.huawei.hilink.bose",
            "com.huawei.hilink.lvmi",
            "com.huawei.yeelight"
        };
        this.pluginIdList = new PluginIdList();
        this.tabDetailModel = new TabDetailModel();
        /**
         * 卸载列表
         */
        this.uninstallDataList = new ArrayList<>(10);
        // A capacity of 10 is only a starting size; none of these lists is capped.
        this.installedPluginInfoList = new ArrayList<>(10);
        this.pluginDataList = new ArrayList<>(10);
        this.marketDataList = new ArrayList<>(10);
        // Lets exact UI URL matches pass in isUiUrlAllowed until a caller turns it off.
        this.defaultUiUrlMatch = true;
        this.apiLevel = "";
        this.productId = "";
        // A fresh model, so the MBB branches of isSupportStatement and isSupportPluginFast find a
        // non-null object and read its flags until a caller stores the real capability.
        this.pluginAutoUpgradeCap = new HiLinkPluginAutoUpgCapIoEntityModel();
        /**
         * 绑定的设备
         */
        this.bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        this.advertAdded = false;
        this.activity = activity;
        this.handler = handler;
        this.pluginDataSourceService = new PluginDataSourceService(activity);
    }

    /**
     * Compares two package names after removing one trailing ".v2" from each, so "x.cam.v2" and
     * "x.cam" both become "x.cam" and match. A null or empty name on either side gives false. Only
     * one suffix is removed ("a.v2.v2" becomes "a.v2"), and a name that is just ".v2" (length 3)
     * is kept whole.
     */
    public static boolean isSamePackage(String packageName, String packageNameCurrent) {
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(packageNameCurrent)) {
            if (!TextUtils.isEmpty(packageNameCurrent)
                && packageNameCurrent.length() > 3
                && packageNameCurrent.endsWith(".v2")) {
                packageNameCurrent = packageNameCurrent.substring(0, packageNameCurrent.length() - 3);
            }
            if (!TextUtils.isEmpty(packageName) && packageName.length() > 3 && packageName.endsWith(".v2")) {
                packageName = packageName.substring(0, packageName.length() - 3);
            }
            return TextUtils.equals(packageNameCurrent, packageName);
        } else {
            return false;
        }
    }

    /**
     * MBB devices take the flag from pluginAutoUpgradeCap, other devices from the bound device's
     * second capability; only the value 1 counts, and a null anywhere in the chain gives false.
     */
    public final boolean isSupportStatement() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            return this.pluginAutoUpgradeCap != null && this.pluginAutoUpgradeCap.getIsSupportStatement() == 1;
        } else {
            return this.bindDevice != null
                && this.bindDevice.getDeviceSecondCapability() != null
                && this.bindDevice.getDeviceSecondCapability().getIsSupportStatement() == 1;
        }
    }

    /**
     * Uses the same choice of source as isSupportStatement but reads the page-optimize flag; only
     * 1 counts and any null gives false.
     */
    public final boolean isSupportPluginFast() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            return this.pluginAutoUpgradeCap != null && this.pluginAutoUpgradeCap.getIsSupportPluginPageOptimize() == 1;
        } else {
            return this.bindDevice != null
                && this.bindDevice.getDeviceSecondCapability() != null
                && this.bindDevice.getDeviceSecondCapability().getIsSupportPluginPageOptimize() == 1;
        }
    }

    /**
     * The calls below run on the caller's (pool) thread: the market's plugin list, the upgrade
     * info of all installed plugins, queueing an install or upgrade, and the download and install
     * reports.
     */
    public final void initInstalledList() {
        new PluginListFetchTask(this).run();
    }

    public final void requestUpgradeList() {
        new PluginUpgradeInfoFetchTask(this).run();
    }

    public final void installPlugin(DataList dataList) {
        new PluginInstallRequestTask(this, dataList).run();
    }

    public final void upgradePlugin(DataList dataList) {
        new PluginUpgradeRequestTask(this, dataList).run();
    }

    public final void reportDownloadResult(PluginWebSocketUpdateIoEntityModel model) {
        new PluginDownloadResultReportTask(this, model).run();
    }

    public final void reportInstallResult(PluginWebSocketUpdateIoEntityModel model) {
        new PluginInstallResultReportTask(this, model).run();
    }

    /** Opens the plugin's privacy statement (the link of the permission dialog). */
    public final void jumpToPrivacyPage(PluginPermissionEntity permissionEntity) {
        if (activity != null && permissionEntity != null) {
            // The span's click handler is called directly, with the window's decor view standing
            // in for the clicked view; without an activity or permission entity nothing happens.
            new PluginPrivacyLinkSpan(this, permissionEntity).onClick(activity.getWindow().getDecorView());
        }
    }

    /**
     * Asks the data source for the upgrade info of one plugin: only installed entries whose
     * package matches dataList's, ignoring ".v2", are sent. If none match, an empty list is sent
     * all the same.
     */
    public final void initInstalledSingle(DataList dataList) {
        if (dataList == null) {
            return;
        }
        // A null or empty pluginInfoList leaves installedPluginInfoList as it was, so the last
        // known installed entries are used.
        if (this.pluginInfoList != null && !this.pluginInfoList.isEmpty()) {
            this.installedPluginInfoList.clear();
            this.installedPluginInfoList.addAll(this.pluginInfoList);
        }
        // The copy is made on the calling thread, so clearing or refilling installedPluginInfoList
        // later does not change what the pool task iterates.
        final ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> snapshot =
            new ArrayList<>(this.installedPluginInfoList);
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public final void run() {
                ArrayList installPluginInfoModels = new ArrayList(snapshot.size());
                Iterator iterator = snapshot.iterator();

                while (iterator.hasNext()) {
                    PluginInfoEntityModel.InnerPluginInfoIoEntityModel model = (PluginInfoEntityModel.InnerPluginInfoIoEntityModel) iterator.next();
                    // dataList's package name is read inside the pool task, at the time the task
                    // runs.
                    if (model != null && PluginListManager.isSamePackage(dataList.getPackageName(), model.getPkgName())) {
                        installPluginInfoModels.add(model);
                    }
                }

                FileLogger.logInfo(PluginListManager.TAG, "initStartInstalledSingle:", PluginListManager.this.apiLevel);
                // The result comes back through handler rather than as a return value, so the
                // activity has to handle the reply message.
                PluginListManager.this.pluginDataSourceService.getSinglePluginUpgradeInfo(
                    PluginListManager.this.apiLevel, installPluginInfoModels, PluginListManager.this.handler);
            }
        });
    }

    /**
     * Appends one entry for each installed plugin whose presetStatus is not 1 to dataList and
     * records package names in installPackages. The first pass copies matching catalogue entries;
     * the second adds plain entries built from the device model for plugins that no catalogue
     * entry matched. A null or empty pluginInfoList leaves both lists untouched.
     */
    public final void sortPlugins(List<DataList> dataList, List<String> installPackages) {
        if (this.pluginInfoList != null && !this.pluginInfoList.isEmpty()) {
            FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(
                    "sortPlugin pluginList size =",
                    this.pluginInfoList.size()));
            Iterator iterator = this.pluginInfoList.iterator();

            PluginInfoEntityModel.InnerPluginInfoIoEntityModel model;
            DataList data2;
            Iterator iterator2;
            while (iterator.hasNext()) {
                model =
                    (PluginInfoEntityModel.InnerPluginInfoIoEntityModel) iterator.next();
                if (model != null) {
                    // Every matching catalogue entry is added, so when the catalogue holds both
                    // "a" and "a.v2" one device plugin yields two entries.
                    iterator2 = this.tabDetailModel.getDataList().listIterator();

                    while (iterator2.hasNext()) {
                        data2 = (DataList) iterator2.next();
                        if (data2 != null && isSamePackage(data2.getPackageName(), model.getPkgName())) {
                            // The device's version code replaces the catalogue's, so
                            // applyUpgradeInfo later compares the cloud version with what is
                            // actually installed.
                            DataList data =
                                this.copyDataList(data2, model.getVersionCode());
                            // Entries with presetStatus 1 are left out here and in the second
                            // pass.
                            if (model.getPresetStatus() != 1) {
                                data.setInstallStatus(1);
                                data.setDownLoading(-1);
                                // A null or empty install time stays null instead of being
                                // formatted.
                                if (TextUtils.isEmpty(model.getInstallTime())) {
                                    data.setInstallTime((String) null);
                                } else {
                                    data.setInstallTime(DateFormatter.formatDate(model.getInstallTime()));
                                }

                                this.fillClassId(data);
                                dataList.add(data);
                                // The catalogue's own package name is stored, so
                                // applyUpgradeInfo's exact contains check against catalogue
                                // entries finds it even when the device name differs by ".v2".
                                installPackages.add(data.getPackageName());
                            }
                        }
                    }
                }
            }

            // Second pass: plugins the device reports that no name in installPackages matches,
            // ignoring ".v2", whether that name was added above or was already in the list.
            iterator = this.pluginInfoList.iterator();

            while (iterator.hasNext()) {
                model =
                    (PluginInfoEntityModel.InnerPluginInfoIoEntityModel) iterator.next();
                if (model != null) {
                    String packageName = model.getPkgName();
                    boolean findResult = false;
                    // A plugin with a null package name never matches, so it still gets a plain
                    // entry unless its presetStatus is 1.
                    if (packageName != null) {
                        iterator2 = installPackages.iterator();

                        while (iterator2.hasNext()) {
                            String installPackage = (String) iterator2.next();
                            if (isSamePackage(installPackage, packageName)) {
                                findResult = true;
                                break;
                            }
                        }
                    }

                    if (!findResult && model.getPresetStatus() != 1) {
                        // Built only from the device model, so download URL, size, hash and detail
                        // id are not set on these entries.
                        DataList datax = new DataList();
                        datax.setAppId(model.getAppId());
                        datax.setPackageName(model.getPkgName());
                        datax.setIcon(model.getIconUrl());
                        datax.setInstallStatus(1);
                        datax.setAppVersionName(model.getVersionName());
                        datax.setVersionCode(model.getVersionCode());
                        datax.setName(model.getName());
                        datax.setDownLoading(-1);
                        if (TextUtils.isEmpty(model.getInstallTime())) {
                            datax.setInstallTime((String) null);
                        } else {
                            datax.setInstallTime(DateFormatter.formatDate(model.getInstallTime()));
                        }

                        this.fillClassId(datax);
                        dataList.add(datax);
                    }
                }
            }

            FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("sortPlugin installPluginPackage =", installPackages));
        }
    }

    /**
     * First marks each entry of dataList that has a newer cloud version with install status 2 and
     * the upgrade's detail id, URL, version code and name. Then it copies each catalogue entry not
     * in installPackages into pluginDataList2 when the config gives its package a non-zero
     * classId. Last, it refills pluginDataList from pluginDataList2 and marketDataList from
     * dataList, setting the top flags.
     */
    public final void applyUpgradeInfo(List<DataList> dataList, List<DataList> pluginDataList2, List<String> installPackages, PluginUpgradeModel upgradeModel) {
        if (upgradeModel != null && upgradeModel.getUpgradeList() != null && !upgradeModel.getUpgradeList().isEmpty()) {
            for (PluginUpgradeModel.UpgradeInfo upgradeInfo : upgradeModel.getUpgradeList()) {
                if (upgradeInfo == null) {
                    continue;
                }

                for (DataList data : dataList) {
                    // Only a strictly higher version counts: with version 12 installed, a cloud
                    // version of 12 leaves the entry as it is and 13 marks it. Every matching
                    // entry is updated, not only the first.
                    if (data != null && isSamePackage(upgradeInfo.getPackageName(), data.getPackageName()) && upgradeInfo.getVersionCode() > data.getVersionCode()) {
                        FileLogger.writeLog(4, TAG,
                            FileLogger.joinArgs(
                                "detailId:", data.getDetailId(),
                                "=", upgradeInfo.getDetailId()));
                        data.setInstallStatus(2);
                        data.setDetailId(upgradeInfo.getDetailId());
                        data.setDownUrl(upgradeInfo.getDownUrl());
                        data.setVersionCode(upgradeInfo.getVersionCode());
                        data.setAppVersionName(upgradeInfo.getVersion());
                    }
                }
            }
        }

        for (DataList data2 : this.tabDetailModel.getDataList()) {
            // Null entries and catalogue entries whose exact package name is already recorded are
            // skipped; with an empty installPackages nothing is skipped for that reason.
            if (data2 == null || installPackages.size() > 0 && installPackages.contains(data2.getPackageName())) {
                continue;
            }

            // -1 keeps the catalogue version; the copy also goes through replaceDownloadHost, and
            // then install status 0 and downLoading -1 are forced on it.
            DataList data4 = this.copyDataList(data2, -1);
            data4.setInstallStatus(0);
            data4.setDownLoading(-1);
            String packageNameTemp = data4.getPackageName();
            // The suffix is removed only for the name checks below; the copy keeps its full
            // package name.
            boolean isV2Plugin = !TextUtils.isEmpty(packageNameTemp) && packageNameTemp.length() > 3
                && packageNameTemp.endsWith(".v2");
            if (isV2Plugin) {
                packageNameTemp = packageNameTemp.substring(0, packageNameTemp.length() - 3);
            }

            boolean checkVersionSuccess = false;
            // com.hw.aware is looked up only when productId is 000F or 0030; for any other product
            // it is never added, and every other package always goes on to the config lookup.
            if (!"com.hw.aware".equals(packageNameTemp) || "000F".equals(this.productId) || "0030".equals(this.productId)) {
                if (this.pluginConfigInfo != null
                    && this.pluginConfigInfo.getSupportedPluginInfoList() != null
                    && this.pluginConfigInfo.getSupportedPluginInfoList().getPluginList() != null) {
                    // The first config entry with the same stripped name decides: classId 0
                    // rejects the entry, any other value accepts it and is copied onto it.
                    // Example: config classId 3 for "x.cam.v2" accepts catalogue "x.cam" with
                    // classId 3. Without config lists nothing is accepted.
                    for (SupportedPluginVersionEntity model : this.pluginConfigInfo.getSupportedPluginInfoList().getPluginList()) {
                        if (model != null && model.getPackageName() != null) {
                            String packageName = model.getPackageName();
                            boolean checkVersionV2 = !TextUtils.isEmpty(packageName) && packageName.length() > 3
                                && packageName.endsWith(".v2");
                            if (checkVersionV2) {
                                packageName = packageName.substring(0, packageName.length() - 3);
                            }
                            if (TextUtils.equals(packageName, packageNameTemp) && model.getClassId() == 0) {
                                break;
                            }
                            if (TextUtils.equals(packageName, packageNameTemp) && model.getClassId() != 0) {
                                checkVersionSuccess = true;
                                data4.setClassId(model.getClassId());
                                break;
                            }
                        }
                    }
                }
            }

            if (checkVersionSuccess) {
                pluginDataList2.add(data4);
            }
        }

        // Both lists are cleared and refilled rather than replaced, so holders of these list
        // objects see the new content.
        this.pluginDataList.clear();
        this.marketDataList.clear();
        int pluginSize = pluginDataList2.size();
        for (int index = 0; index < pluginSize; ++index) {
            DataList data2 = pluginDataList2.get(index);
            if (data2 != null) {
                // Index 0 here is the position in the source list, nulls included, so when the
                // first element is null no entry is marked top; shouldTopAuto stays false for
                // every entry of this list.
                if (index == 0) {
                    data2.setShouldTop(true);
                } else {
                    data2.setShouldTop(false);
                }

                data2.setShouldTopAuto(false);
                this.pluginDataList.add(data2);
            }
        }

        int marketSize = dataList.size();
        for (int index = 0; index < marketSize; ++index) {
            DataList data2 = dataList.get(index);
            if (data2 != null) {
                // In marketDataList the first entry gets both flags, again only if that element is
                // non-null.
                if (index == 0) {
                    data2.setShouldTop(true);
                    data2.setShouldTopAuto(true);
                } else {
                    data2.setShouldTop(false);
                    data2.setShouldTopAuto(false);
                }

                this.marketDataList.add(data2);
            }
        }
    }

    /**
     * For each entry of pluginDataList and then of marketDataList whose install status is not 1
     * and whose package matches a queue item, ignoring ".v2", copies the queue id and sets
     * downLoading to 0. When several items match, the last one's queue id is kept. Null or empty
     * infos change nothing.
     */
    public final void updateInstallQueue(PluginQueueInfoIoEntityModel model) {
        if (model != null && model.getInfos() != null && !model.getInfos().isEmpty()) {
            List<PluginQueueInfoIoEntityModel.PluginQueueInfo> infos =
                model.getInfos();
            Iterator iterator = this.pluginDataList.iterator();

            DataList data;
            Iterator iterator2;
            PluginQueueInfoIoEntityModel.PluginQueueInfo info;
            while (iterator.hasNext()) {
                data = (DataList) iterator.next();
                if (data != null) {
                    iterator2 = infos.iterator();

                    while (iterator2.hasNext()) {
                        info =
                            (PluginQueueInfoIoEntityModel.PluginQueueInfo) iterator2.next();
                        if (info != null) {
                            FileLogger.writeLog(4, TAG,
                                FileLogger.joinArgs("installQueue.infos=", info.getPkgName()));
                            if (data.getInstallStatus() != 1 && isSamePackage(data.getPackageName(), info.getPkgName())) {
                                data.setQueueId(info.getQueueId());
                                data.setDownLoading(0);
                            }
                        }
                    }
                }
            }

            iterator = this.marketDataList.iterator();

            while (iterator.hasNext()) {
                data = (DataList) iterator.next();
                if (data != null) {
                    iterator2 = infos.iterator();

                    while (iterator2.hasNext()) {
                        info =
                            (PluginQueueInfoIoEntityModel.PluginQueueInfo) iterator2.next();
                        if (info != null) {
                            FileLogger.writeLog(4, TAG,
                                FileLogger.joinArgs("installQueue.infos=", info.getPkgName()));
                            if (data.getInstallStatus() != 1 && isSamePackage(data.getPackageName(), info.getPkgName())) {
                                data.setQueueId(info.getQueueId());
                                data.setDownLoading(0);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds marketDataList from the device's plugin list alone, without the catalogue, upgrade
     * data or cloud config, and leaves pluginDataList empty. pluginInfoList is first narrowed to
     * entries whose presetStatus is neither -1 nor 1.
     */
    public final void refreshPluginList() {
        this.pluginDataList.clear();
        this.marketDataList.clear();
        ArrayList pluginInfoModels;
        if (this.pluginInfoList != null) {
            pluginInfoModels = new ArrayList(10);
            Iterator iterator = this.pluginInfoList.iterator();

            while (iterator.hasNext()) {
                PluginInfoEntityModel.InnerPluginInfoIoEntityModel model =
                    (PluginInfoEntityModel.InnerPluginInfoIoEntityModel) iterator.next();
                if (model != null && model.getPresetStatus() != -1 && model.getPresetStatus() != 1) {
                    pluginInfoModels.add(model);
                    FileLogger.logInfo(TAG, "add to list pkgName=", model.getPkgName());
                }
            }

            // The old list object is emptied before the field points to the filtered one, so any
            // other holder of the old object sees it empty.
            this.pluginInfoList.clear();
            this.pluginInfoList = pluginInfoModels;
            FileLogger.logInfo(TAG, "pluginList.size() ", pluginInfoModels.size());
        }

        if (this.pluginInfoList != null && !this.pluginInfoList.isEmpty()) {
            FileLogger.logInfo(TAG, "pluginList.size() > 0");
            pluginInfoModels = this.pluginInfoList;
            Iterator iterator2 = pluginInfoModels.iterator();

            while (iterator2.hasNext()) {
                PluginInfoEntityModel.InnerPluginInfoIoEntityModel model =
                    (PluginInfoEntityModel.InnerPluginInfoIoEntityModel) iterator2.next();
                if (model != null) {
                    // These entries carry no download URL, size, hash or classId, because they are
                    // built only from the device model.
                    DataList data = new DataList();
                    data.setAppId(model.getAppId());
                    data.setIcon(model.getIconUrl());
                    if (model.getPresetStatus() != 1) {
                        data.setInstallStatus(1);
                    } else {
                        data.setInstallStatus(0);
                    }

                    data.setAppVersionName(model.getVersionName());
                    data.setVersionCode(model.getVersionCode());
                    data.setName(model.getName());
                    if (TextUtils.isEmpty(model.getInstallTime())) {
                        data.setInstallTime((String) null);
                    } else {
                        data.setInstallTime(DateFormatter.formatDate(model.getInstallTime()));
                    }

                    data.setPackageName(model.getPkgName());
                    this.marketDataList.add(data);
                }
            }

            // Only the first entry is marked top, and only when it is not null.
            if (!this.marketDataList.isEmpty() && this.marketDataList.get(0) != null) {
                this.marketDataList.get(0).setShouldTop(true);
                this.marketDataList.get(0).setShouldTopAuto(true);
            }
        }

    }

    /**
     * uninstall refresh data
     *
     * @param idList 正在处理的插件包名合集
     */
    public final void refreshUninstallList(PluginIdList idList) {
        // Entries whose package name is in idList get downLoading 0 in both lists; the check uses
        // exact contains, so a name that differs only by ".v2" does not match.
        if (idList != null) {
            if (!idList.getPluginPackage().isEmpty()) {
                FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("installOrDelete ",
                        idList.getPluginPackage().toString()));
                Iterator iterator2 = this.pluginDataList.iterator();

                DataList data;
                while (iterator2.hasNext()) {
                    data = (DataList) iterator2.next();
                    if (data != null && idList.getPluginPackage().contains(data.getPackageName())) {
                        data.setDownLoading(0);
                    }
                }

                iterator2 = this.marketDataList.iterator();

                while (iterator2.hasNext()) {
                    data = (DataList) iterator2.next();
                    if (data != null && idList.getPluginPackage().contains(data.getPackageName())) {
                        data.setDownLoading(0);
                    }
                }
            }
        }

        // Rebuilt even when idList is null; it holds the same objects as pluginDataList, so the
        // changes made above and below show in both lists.
        this.uninstallDataList.clear();
        Iterator iterator3 = this.pluginDataList.iterator();

        while (iterator3.hasNext()) {
            DataList data2 = (DataList) iterator3.next();
            if (data2 != null) {
                // With isHunt set, the trehunt plugin under either name gets install status 1,
                // which also changes it in pluginDataList because the object is shared.
                if (this.isHunt && ("com.huawei.hilink.trehunt".equals(data2.getPackageName()) || "com.huawei.hilink.trehunt.v2".equals(data2.getPackageName()))) {
                    data2.setInstallStatus(1);
                }

                this.uninstallDataList.add(data2);
                FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(
                        "uninstallDataList data.packageName =",
                        data2.getPackageName(),
                        " data.install = ", data2.getInstallStatus(),
                        " data.downLoading =", data2.getDownLoading()));
            }
        }

    }

    /**
     * 是否插件市场插件匹配
     *
     * @return boolean 是否插件市场插件匹配
     */
    public static boolean isMarketPluginMatchSupported() {
        HomeDeviceManager homeDeviceManager = HomeDeviceManager.getInstance();
        // Asks HomeDeviceManager for the bound device again rather than using bindDevice; only the
        // value 1 counts, and any null gives false.
        return homeDeviceManager != null
            && homeDeviceManager.getBindDevice() != null
            && homeDeviceManager.getBindDevice().getDeviceSecondCapability() != null
            && homeDeviceManager.getBindDevice().getDeviceSecondCapability().getCanSupportMarketPluginMatch() == 1;
    }

    /**
     * 获取全局模块开关
     *
     * @return GlobalModuleSwitchIoEntityModel
     */
    public static GlobalModuleSwitchIoEntityModel getGlobalModuleSwitch() {
        // This local hides the instance field of the same name, so the field is not set here.
        GlobalModuleSwitchIoEntityModel globalModuleSwitch = null;
        // Returns null when the cache holds no device-info model, and also when both the device
        // and the fallback give no capability.
        BaseEntityModel baseModel = EntityCache.get("device-info");
        if (!(baseModel instanceof DeviceInfoEntityModel)) {
            return null;
        }
        DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseModel;
        GlobalModuleSwitchIoEntityModel infoFromDevice = deviceInfoEntityModel.getCapFromDevice();
        if (infoFromDevice == null) {
            // Used only when the device-info model itself carries no capability.
            infoFromDevice = CommonUtil2.getDeviceCapability();
        }
        globalModuleSwitch = infoFromDevice;
        return globalModuleSwitch;
    }

    /**
     * 根据服务器配置的白名单判断UI地址是否支持
     *
     * @param modelArg            插件信息
     * @param supportPluginEntity 支持的插件
     * @return boolean 是否支持
     */
    public final boolean isUiUrlAllowed(PluginInfoEntityModel.InnerPluginInfoIoEntityModel modelArg, SupportedPluginVersionEntity supportPluginEntity) {
        // With a white list, the model's UI URL is allowed when any non-null list item is a prefix
        // of it: item "/plugin/" allows "/plugin/main". Without a list, the URL must equal the
        // config's uiUrl and defaultUiUrlMatch must be true. A null supportPluginEntity gives
        // false.
        String modelUiUrl = modelArg.getUiUrl();
        if (supportPluginEntity != null) {
            ArrayList<String> whiteUrlList = supportPluginEntity.getWhiteUrlList();
            if (whiteUrlList == null) {
                return this.defaultUiUrlMatch && TextUtils.equals(modelUiUrl, supportPluginEntity.getUiUrl());
            }

            for (String url : whiteUrlList) {
                if (url != null && modelUiUrl.startsWith(url)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 添加插件失败提示弹框
     *
     * @param message 内容
     */
    public final void showAddFailDialog(String message) {
        // A call while the dialog is showing is ignored, and nothing is shown once the activity is
        // finishing. A null or empty message shows empty text, and the one button only dismisses
        // the dialog.
        if (this.findGreenChannelDialog == null || !this.findGreenChannelDialog.isShowing()) {
            if (!this.activity.isFinishing()) {
                this.findGreenChannelDialog = new FindGreenChannelDialog.Builder(this.activity).setCancelable(false)
                        .setMessage(TextUtils.isEmpty(message) ? "" : message)
                        .setCancelBtnText(this.activity.getString(R.string.IDS_plugin_green_chanel_add_no))
                        .setNegativeClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                PluginListManager.this.dismissGreenChannelDialog();
                            }
                        }).create();
                this.findGreenChannelDialog.show();
            }
        }
    }

    /**
     * 取消弹出框
     */
    public final void dismissGreenChannelDialog() {
        if (this.findGreenChannelDialog != null && this.findGreenChannelDialog.isShowing()) {
            this.findGreenChannelDialog.dismiss();
        }
    }

    /**
     * 判断设备版本是否满足目标版本要求
     *
     * @param packageName packageName
     * @param deviceV device version
     * @param targetV required version
     * @return boolean
     */
    public static boolean checkVersionRange(String packageName, int deviceV, int targetV) {
        // Fails only when the device version is known (above 0) and lower than the target: 3
        // against 5 fails, 5 against 5 passes, and 0 or a negative value always passes.
        if (deviceV > 0 && deviceV < targetV) {
            return false;
        }

        StringBuilder builder = new StringBuilder();
        StringBuilder sb = builder.append(packageName).append(",version:");
        builder = sb.append(deviceV).append(", ");
        builder.append(targetV);
        return true;
    }

    /**
     * 填充插件的分类信息
     *
     * @param data DataList
     */
    private void fillClassId(DataList data) {
        // Goes through the whole config list, so when several entries match the package, ignoring
        // ".v2", the last one's classId wins; with no match, classId stays unchanged.
        if (data == null || this.pluginConfigInfo == null || this.pluginConfigInfo.getSupportedPluginInfoList() == null
            || this.pluginConfigInfo.getSupportedPluginInfoList().getPluginList() == null) {
            return;
        }
        ListIterator iterator =
            this.pluginConfigInfo.getSupportedPluginInfoList().getPluginList().listIterator();

        while (iterator.hasNext()) {
            SupportedPluginVersionEntity pluginModel = (SupportedPluginVersionEntity) iterator.next();
            if (pluginModel != null && isSamePackage(pluginModel.getPackageName(), data.getPackageName())) {
                data.setClassId(pluginModel.getClassId());
            }
        }
    }

    /**
     * dismiss Dialog
     * @param dialog dialog
     */
    public static void dismissDialog(DialogInterface dialog) {
        if (dialog == null) {
            return;
        }
        // Either exception is logged and not passed on, so this helper never throws them to the
        // caller.
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException IllegalArgumentException) {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs("IllegalArgumentException", IllegalArgumentException.getMessage()));
        } catch (WindowManager.BadTokenException BadTokenException) {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs("BadTokenException", BadTokenException.getMessage()));
        }
    }

    /**
     * 安装插件
     *
     * @param data DataList
     * @param activeIcon 插件包名
     */
    public final void sendPluginQueueAdd(DataList data, String activeIcon) {
        // Builds a queue-add request from data's fields and posts it to handler as message 11000.
        // The REST data, REST URL and UI URL come from the config entry whose package matches
        // activeIcon, not data's package. With several matches the last one wins; with none they
        // stay unset. A null config, data or supported list sends nothing.
        if (this.pluginConfigInfo == null) {
            return;
        }
        if (data == null) {
            return;
        }
        if (this.pluginConfigInfo.getSupportedPluginInfoList() == null) {
            return;
        }
        PluginQueueAddIoEntityModel pluginQueueAddIoInfo = new PluginQueueAddIoEntityModel();
        pluginQueueAddIoInfo.setAppId(data.getAppId());
        pluginQueueAddIoInfo.setPkgName(data.getPackageName());
        pluginQueueAddIoInfo.setIconUrl(data.getIcon());
        pluginQueueAddIoInfo.setName(data.getName());
        pluginQueueAddIoInfo.setDownUrl(data.getDownUrl());
        pluginQueueAddIoInfo.setVersionName(data.getAppVersionName());
        pluginQueueAddIoInfo.setVersionCode(data.getVersionCode());
        pluginQueueAddIoInfo.setSize(data.getSize());
        pluginQueueAddIoInfo.setHash(data.getHash());
        ListIterator iterator =
            this.pluginConfigInfo.getSupportedPluginInfoList().getPluginList().listIterator();

        // Every config entry is checked, so a later match overwrites the fields set by an earlier
        // one.
        while (iterator.hasNext()) {
            SupportedPluginVersionEntity pluginModel = (SupportedPluginVersionEntity) iterator.next();
            if (pluginModel != null && isSamePackage(pluginModel.getPackageName(), activeIcon)) {
                pluginQueueAddIoInfo.setRestData(pluginModel.getAddData());
                pluginQueueAddIoInfo.setRestUrl(pluginModel.getAddRestful());
                pluginQueueAddIoInfo.setUiUrl(pluginModel.getUiUrl());
            }
        }

        if (this.handler != null) {
            Message message = this.handler.obtainMessage();
            message.what = 11000;
            message.obj = pluginQueueAddIoInfo;
            this.handler.sendMessage(message);
        }

    }

    /**
     * 更新插件安装状态
     *
     * @param packageName 包名
     * @param isAdd 是否添加
     * @return boolean
     */
    public final boolean updatePluginPackageSet(String packageName, boolean isAdd) {
        // Tracks the packages in progress in pluginIdList by exact name, with no ".v2" handling.
        // Adding a name already present returns false and changes nothing; every other call
        // returns true, including removing a name that was not there.
        FileLogger.writeLog(4, TAG,
            FileLogger.joinArgs("model.packageName :", packageName, " isAdd :", isAdd));
        if (isAdd) {
            if (this.pluginIdList.getPluginPackage().contains(packageName)) {
                FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("return ", this.pluginIdList.getPluginPackage()));
                return false;
            }

            FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("add ", this.pluginIdList.getPluginPackage()));
            this.pluginIdList.getPluginPackage().add(packageName);
        } else if (this.pluginIdList.getPluginPackage().contains(packageName)) {
            this.pluginIdList.getPluginPackage().remove(packageName);
        }

        return true;
    }

    /**
     * 获取插件权限实体
     *
     * @param packageName 插件包名
     * @return PluginPermissionEntity
     */
    public final PluginPermissionEntity getPluginPermission(String packageName) {
        // Returns the first permission entry whose plugin package matches, ignoring ".v2", or null
        // when there is none or the config's permission lists are missing.
        PluginPermissionEntity entity = null;
        if (this.pluginConfigInfo != null && this.pluginConfigInfo.getPluginPermissionListEntity() != null
            && this.pluginConfigInfo.getPluginPermissionListEntity().getPluginList() != null) {
            FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("getPluginPermission packageName:", packageName));
            PluginPermissionListEntity pluginPermissionListEntity
                = this.pluginConfigInfo.getPluginPermissionListEntity();
            if (pluginPermissionListEntity == null || pluginPermissionListEntity.getPluginList() == null) {
                return null;
            }
            ListIterator iterator =
                pluginPermissionListEntity.getPluginList().listIterator();

            while (iterator.hasNext()) {
                PluginPermissionEntity model = (PluginPermissionEntity) iterator.next();
                if (model != null && isSamePackage(model.getPluginPkg(), packageName)) {
                    return model;
                }
            }
        }
        return entity;
    }

    /**
     * 填充广告数据列表
     *
     * @param advEntityList 广告支持的插件列表
     * @param advDataList 广告列表
     */
    private void fillAdvertData(ArrayList<SupportedPluginAdvEntity> advEntityList, ArrayList<DataList> advDataList) {
        // For each advert group whose prodIds contain "default", each of its adverts is matched
        // against uninstallDataList. A clone of each matching entry gets the advert's fields and
        // is appended to advDataList. Groups without prodIds or advert lists are skipped.
        int advEntityListSize = advEntityList.size();
        for (int index = 0; index < advEntityListSize; ++index) {
            SupportedPluginAdvEntity supportEntity = advEntityList.get(index);
            if (supportEntity == null || supportEntity.getProdIds() == null || supportEntity.getAdvertList() == null) {
                continue;
            }

            int prdIndexOf = supportEntity.getProdIds().indexOf("default");
            if (prdIndexOf != -1) {
                int advertListSize = supportEntity.getAdvertList().size();
                for (int advIndex = 0; advIndex < advertListSize; ++advIndex) {
                    boolean indexTrue = advEntityList != null && index >= 0 && index < advEntityList.size()
                        && advEntityList.get(index) != null && advIndex >= 0 && advIndex < advEntityList.get(index).getAdvertList().size();
                    if (indexTrue) {
                        SupportedPluginAdvEntity.AdvEntity advEntity =
                            advEntityList.get(index).getAdvertList().get(advIndex);
                        Iterator iterator = this.uninstallDataList.listIterator();
                        while (iterator.hasNext()) {
                            DataList data = (DataList) iterator.next();
                            if (data != null && isSamePackage(advEntity.getPluginPkg(), data.getPackageName())) {
                                // The clone, not the shared list entry, receives the advert
                                // fields.
                                Object objField = data.clone();
                                if (objField instanceof DataList) {
                                    DataList param1 = (DataList) objField;
                                    // The relative URL fills both advert icon fields.
                                    param1.setAdvertIcon(advEntity.getRelativeUrl());
                                    param1.setAdvertType(advEntity.getAdvType());
                                    param1.setAdvertRelativeIcon(advEntity.getRelativeUrl());
                                    advDataList.add(param1);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * copy pluginData
     *
     * @param sourceData 源数据
     * @param version 版本号，-1 时沿用源数据的版本号
     * @return DataList
     */
    private DataList copyDataList(DataList sourceData, int version) {
        // Copies the fields set below into a new DataList; a null source gives an empty one.
        // Fields not listed, such as classId, install time and the advert fields, are not copied.
        // The download URL passes through replaceDownloadHost, so the copy may point to the stored
        // backup host.
        DataList data = new DataList();
        if (sourceData == null) {
            return data;
        }

        data.setAppId(sourceData.getAppId());
        data.setDownLoading(sourceData.getDownLoading());
        data.setShouldTop(sourceData.isShouldTop());
        data.setShouldTopAuto(sourceData.isShouldTopAuto());
        data.setAppVersionName(sourceData.getAppVersionName());
        data.setDetailId(sourceData.getDetailId());
        data.setDownUrl(replaceDownloadHost(sourceData.getDownUrl()));
        data.setIcon(sourceData.getIcon());
        data.setId(sourceData.getId());
        data.setMemo(sourceData.getMemo());
        data.setQueueId(sourceData.getQueueId());
        // -1 keeps the source's version; any other value, 0 included, replaces it.
        if (version == -1) {
            data.setVersionCode(sourceData.getVersionCode());
        } else {
            data.setVersionCode(version);
        }

        data.setName(sourceData.getName());
        data.setInstallStatus(sourceData.getInstallStatus());
        data.setIntro(sourceData.getIntro());
        data.setPackageName(sourceData.getPackageName());
        data.setSize(sourceData.getSize());
        data.setHash(sourceData.getHash());
        return data;
    }

    /**
     * 查询是否添加失败
     *
     * @param packageName 插件包名
     * @param dataList 数据列表
     * @param resId 字符串ID
     * @param installStatus 插件安装状态
     * @return boolean
     */
    public final boolean checkAddFail(String packageName, List<DataList> dataList, int resId, int installStatus) {
        // Returns true at the first entry whose package matches, ignoring ".v2", whatever its
        // status; the dialog with string resId appears only when that entry's install status
        // equals installStatus and there is an activity. Entries after the first match are not
        // checked, and a null list gives false.
        if (dataList == null) {
            return false;
        }
        Iterator iterator = dataList.listIterator();

        while (iterator.hasNext()) {
            DataList data = (DataList) iterator.next();
            if (data != null && isSamePackage(data.getPackageName(), packageName)) {
                if (data.getInstallStatus() == installStatus && this.activity != null) {
                    showAddFailDialog(this.activity.getResources().getString(resId));
                }

                FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(data.getPackageName(), "= add fail status =", data.getInstallStatus()));
                return true;
            }
        }

        return false;
    }

    /**
     * Never returns null: when the cache holds no capability model, a fresh one is returned, and
     * it is not stored back into the cache.
     */
    public static HiLinkPluginAutoUpgCapIoEntityModel getPluginCapacity() {
        HiLinkPluginAutoUpgCapIoEntityModel pluginCapacity;
        BaseEntityModel baseModel = EntityCache.get("mbb_key_plugin_capacity");
        if (baseModel instanceof HiLinkPluginAutoUpgCapIoEntityModel) {
            pluginCapacity = (HiLinkPluginAutoUpgCapIoEntityModel) baseModel;
        } else {
            pluginCapacity = new HiLinkPluginAutoUpgCapIoEntityModel();
        }
        return pluginCapacity;
    }

    /**
     * 将带广告信息的插件数据添加到广告列表
     *
     * @param caseParam 插件数据副本
     * @param advertListParam1 广告列表
     * @param advertListParam2 广告详细数据
     */
    private void addAdvertItem(Object caseParam, ArrayList<DataList> advertListParam1, SupportedPluginAdvEntity.AdvEntity advertListParam2) {
        // advertAdded is set only when the item is a DataList and is really added; a null list or
        // advert leaves the flag unchanged.
        if (advertListParam1 == null) {
            return;
        }
        if (advertListParam2 == null) {
            return;
        }
        if (caseParam instanceof DataList) {
            DataList data = (DataList) caseParam;
            data.setAdvertIcon(advertListParam2.getRelativeUrl());
            data.setAdvertType(advertListParam2.getAdvType());
            data.setAdvertRelativeIcon(advertListParam2.getRelativeUrl());
            advertListParam1.add(data);
            advertAdded = true;
        }
    }

    /**
     * 填充广告数据
     *
     * @param advEntityListParam 广告支持的插件列表
     * @param dataListPosition 数据位置
     * @param advDataList 广告列表
     */
    public final void fillAdvertList(ArrayList<SupportedPluginAdvEntity> advEntityListParam, int dataListPosition, ArrayList<DataList> advDataList) {
        // For each advert of the group at dataListPosition, clones of matching entries from
        // pluginDataList and then marketDataList are appended with the advert's fields. When an
        // advert matches nothing, fillAdvertData builds a list from uninstallDataList, and that
        // list's item at the same advert index is inserted at that index in advDataList.
        if (advEntityListParam == null) {
            return;
        }
        if (dataListPosition < 0 || dataListPosition >= advEntityListParam.size() || advEntityListParam.get(dataListPosition).getAdvertList() == null) {
            return;
        }
        int advertListSize = advEntityListParam.get(dataListPosition).getAdvertList().size();
        for (int advIndex = 0; advIndex < advertListSize; ++advIndex) {
            // Reset for each advert so that the fallback below reacts only to the current advert.
            this.advertAdded = false;
            SupportedPluginAdvEntity.AdvEntity advEntity = null;

            boolean posTrue = advEntityListParam != null && dataListPosition >= 0 && dataListPosition < advEntityListParam.size()
                && advEntityListParam.get(dataListPosition) != null && advEntityListParam.get(dataListPosition).getAdvertList() != null
                && advIndex >= 0 && advIndex < advEntityListParam.get(dataListPosition).getAdvertList().size();
            if (posTrue) {
                advEntity = advEntityListParam.get(dataListPosition).getAdvertList().get(advIndex);

            }
            if (advEntity != null) {
                Iterator iterator = this.pluginDataList.listIterator();
                while (iterator.hasNext()) {
                    DataList dataItem = (DataList) iterator.next();
                    if (dataItem != null && isSamePackage(advEntity.getPluginPkg(), dataItem.getPackageName())) {
                        addAdvertItem(dataItem.clone(), advDataList, advEntity);
                    }
                }
            }

            if (advEntity != null) {
                Iterator iterator = this.marketDataList.listIterator();
                while (iterator.hasNext()) {
                    DataList dataItem = (DataList) iterator.next();
                    if (dataItem != null && isSamePackage(advEntity.getPluginPkg(), dataItem.getPackageName())) {
                        addAdvertItem(dataItem.clone(), advDataList, advEntity);
                    }
                }
            }

            // The fallback list is rebuilt from every "default" group for each advert that matched
            // nothing, and it is used only when it has an item at this advert's index.
            if (!this.advertAdded && advEntityListParam != null) {
                ArrayList listItem = new ArrayList(10);
                this.fillAdvertData(advEntityListParam, listItem);
                if (listItem.size() > advIndex && advIndex >= 0 && dataListPosition >= 0 && dataListPosition < advEntityListParam.size() && advEntityListParam.get(dataListPosition) != null && advEntityListParam.get(dataListPosition).getAdvertList() != null && advIndex < advEntityListParam.get(dataListPosition).getAdvertList().size()) {
                    FileLogger.logInfo(TAG,
                        "dataListPosition=", advIndex,
                        "advDataList.size()", advDataList.size());
                    // For the first two adverts the item is inserted whenever advDataList is long
                    // enough: advIndex 1 with one row already there puts it at the end. Later
                    // adverts insert it only when its package differs from the advert's own.
                    if (advIndex <= 1 && advDataList.size() >= advIndex) {
                        advDataList.add(advIndex, (DataList) listItem.get(advIndex));
                    } else if (listItem.get(advIndex) != null && advEntityListParam.get(dataListPosition).getAdvertList().get(advIndex) != null) {
                        advEntity = advEntityListParam.get(dataListPosition).getAdvertList().get(advIndex);
                        boolean samePackageName = isSamePackage(advEntity.getPluginPkg(), ((DataList) listItem.get(advIndex)).getPackageName());
                        if (!samePackageName) {
                            advDataList.add(advIndex, (DataList) listItem.get(advIndex));
                        }
                    }
                }
            }
        }

    }

    /**
     * 替换下载头
     *
     * @param downloadUrl downloadUrl
     * @return String
     */
    public final String replaceDownloadHost(String downloadUrl) {
        // Takes the "downHttps" value from the "backupips" preferences as a replacement host. When
        // both it and the URL are non-empty, every match of the pattern from the string resource,
        // compiled case-insensitive (flag 2), is replaced in the URL; otherwise the URL comes back
        // unchanged.
        String downUrl = "";
        PreferenceStore2 preferenceStore2 = new PreferenceStore2(this.activity, "backupips");
        if (preferenceStore2.preferences != null) {
            downUrl = preferenceStore2.preferences.getString("downHttps", "");
        }

        if (!TextUtils.isEmpty(downUrl) && !TextUtils.isEmpty(downloadUrl)) {
            Pattern compile = Pattern.compile(App.getAppContext().getString(R.string.IDS_Url_Compile),
                    2);

            // the matcher keeps working on the original url while the result is rewritten
            Matcher matcher = compile.matcher(downloadUrl);
            while (matcher.find()) {
                // replaceAll reads the matched text as a regular expression and replaces every
                // occurrence of it at once, not just this match.
                downloadUrl = downloadUrl.replaceAll(
                    downloadUrl.substring(matcher.start(), matcher.end()), downUrl);
            }
        }

        CommonLibUtils.formatStringByStar(downUrl);
        CommonLibUtils.formatStringByStar(downloadUrl);
        return downloadUrl;
    }

    static {
        // The log tag is the simple class name, "PluginListManager".
        TAG =
            PluginListManager.class.getSimpleName();
    }
}
