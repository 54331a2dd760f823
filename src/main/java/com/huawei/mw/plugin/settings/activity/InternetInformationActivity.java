/*
 * Shows the internet connection details of the connected device: a status line, public IP rows,
 * DNS servers and, on non-MBB devices, online time. initView binds the views, and initComplete
 * fills them once from EntityCache models or HiLinkRequestApi requests, then schedules
 * startLoopRunnable. The runnable re-requests the data and re-posts itself every 10 seconds until
 * onDestroy removes it. MBB devices go through updateDeviceInfo, which joins a status text, a
 * primary DNS and device info. Other devices read everything from the monitoring status. When the
 * cached module switch has cradle enabled, the cradle status decides which source feeds the
 * screen.
 */
package com.huawei.mw.plugin.settings.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.FeatureSupport;
import cafebabe.HiLinkRequestApi;
import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.LogUtil;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * The view fields stay null until initView runs. Every updater below dereferences them without
 * checks, so initView has to have run before initComplete or any poll.
 */
public class InternetInformationActivity extends HiLinkBaseActivity
{
    /**
     * On MBB paths this receives the prebuilt device or cradle status text. On router paths it
     * receives the broadband status label plus getRouterStatusText.
     */
    TextView routerStateText;

    /**
     * Holds the single public IP on router screens and on single-WAN MBB screens. When dual WAN is
     * on, it holds the second WAN address.
     */
    private TextView simIpText;

    /**
     * updateWanIpViews hides this row, together with simIpLine, when dual WAN is on and no second
     * WAN address exists.
     */
    private LinearLayout simIpLayout;

    /**
     * Written only by updateWanIpViews in dual WAN mode, with the first WAN address. Router paths
     * never touch it.
     */
    private TextView wanIpText;

    /**
     * Shown only in dual WAN mode when the first WAN address is non-empty; otherwise hidden by
     * updateWanIpViews.
     */
    private LinearLayout wanIpLayout;

    /**
     * Divider that is shown and hidden in step with simIpLayout.
     */
    private View simIpLine;

    /**
     * Divider that is shown and hidden in step with wanIpLayout.
     */
    private View wanIpLine;

    /**
     * Shows one DNS address on MBB paths, and up to two entries from a comma-separated list on
     * router paths.
     */
    private TextView dnsServerText;

    /**
     * Online time value. It is written only on non-MBB paths.
     */
    TextView connectedTimeText;

    /**
     * initView hides this row on MBB devices, since no MBB path writes connectedTimeText.
     */
    private LinearLayout connectedTimeLayout;

    /**
     * Every fetch on this screen goes through this one API instance, which is obtained once when
     * the activity is constructed.
     */
    HiLinkRequestApi entity = Entity.getCurrentImpl();

    /**
     * Created with the no-argument constructor during construction, so it binds to the looper of
     * the constructing thread. startLoopRunnable is only ever posted to and removed from this
     * handler.
     */
    Handler handler = new Handler();

    /**
     * Polling body. On MBB with the cradle switch on, it asks for the cradle status and continues
     * from that reply; otherwise it requests the monitoring status. Each reply posts the next run
     * 10 seconds later.
     */
    Runnable startLoopRunnable = new Runnable()
    {
        @Override
        public final void run()
        {
            // This check ends the chain once the activity is gone. A reply arriving after
            // onDestroy removed the pending callbacks can still post another run, and returning
            // here stops it without sending a request.
            if (!isActivityExist())
            {
                return;
            }
            LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"baseEntityModel is null"}));
            // 漫游
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
            {
                GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
                // Cradle mode is read only from the cached module-switch model. If that cache is
                // empty or holds another type, the loop takes the plain monitoring request at the
                // end of run.
                BaseEntityModel cache = EntityCache.getCachedModel("module-switch");
                if (cache instanceof GlobalModuleSwitchIoEntityModel)
                {
                    globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) cache;
                }
                // Only a cradle-enabled value of exactly 1 selects the cradle path; any other
                // value falls through to the plain monitoring request.
                if (globalModuleSwitchIoEntityModel != null
                        && globalModuleSwitchIoEntityModel.getCradleEnabled() == 1)
                {
                    // 查询漫游状态
                    entity.getCradleStatusInfo(new EntityResponseCallback()
                    {
                        @Override
                        public final void onResponse(BaseEntityModel baseEntityModel)
                        {
                            CradleStatusInfoEntityModel entityCradleStatus;
                            // A reply of the wrong type, a nonzero error code or a cradle status
                            // other than 1 all skip this block and drop to the monitoring request
                            // after it.
                            if (baseEntityModel instanceof CradleStatusInfoEntityModel && baseEntityModel.errorCode == 0)
                            {
                                entityCradleStatus = (CradleStatusInfoEntityModel) baseEntityModel;
                                if (entityCradleStatus.getCradleStatus() == 1)
                                {
                                    // 查询设备信息
                                    final String serviceName = buildCradleStatusText(entityCradleStatus);
                                    final String primaryDns = entityCradleStatus.getPrimaryDns();
                                    // Here the cradle path always fetches fresh device info,
                                    // unlike initComplete, which tries the
                                    // current_device_information cache first. The status text and
                                    // DNS come from the cradle reply and are captured as finals
                                    // for the callback.
                                    entity.getDeviceInfo(new EntityResponseCallback()
                                    {
                                        @Override
                                        public final void onResponse(BaseEntityModel baseModel)
                                        {
                                            DeviceInfoEntityModel deviceEntityModel = null;
                                            if (baseModel instanceof DeviceInfoEntityModel && baseModel.errorCode == 0)
                                            {
                                                LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"getDeviceInfo success!"}));
                                                deviceEntityModel = (DeviceInfoEntityModel) baseModel;
                                            }
                                            else
                                            {
                                                LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"getDeviceInfo failure!"}));
                                            }
                                            // Device info is null after a failed reply.
                                            // updateDeviceInfo still shows the status and DNS, and
                                            // falls back to unknown or hidden IP rows.
                                            updateDeviceInfo(serviceName, primaryDns, deviceEntityModel);
                                        }
                                    });
                                    // The next run is posted as soon as the device info request is
                                    // sent, so the 10-second cadence does not wait for that reply.
                                    handler.postDelayed(startLoopRunnable, 10000L);
                                    return;
                                }
                            }
                            // 查询联网状态
                            entity.getMonitoringStatus(new EntityResponseCallback()
                            {
                                // Handles the fallback when the cradle reply failed or its cradle
                                // status was not 1. It mirrors the plain monitoring callback at
                                // the end of run, and every outcome here posts the next run, so
                                // the loop stays alive.
                                @Override
                                public final void onResponse(BaseEntityModel monitoringModel)
                                {
                                    // A null reply is logged and dropped, and the next run is
                                    // still posted.
                                    if (null == monitoringModel)
                                    {
                                        LogUtil.writeLog(Log.ERROR, "InternetInformationActivity",
                                                LogUtil.joinArgs(new Object[]{"-----getMonitoringStatus() response == null-----"}));
                                        handler.postDelayed(startLoopRunnable, 10000L);
                                        return;
                                    }

                                    // errorCode is read from the base model, so a non-null reply
                                    // of another type still logs its code before the loop
                                    // continues.
                                    if (!(monitoringModel instanceof MonitoringStatusEntityModel)
                                            || monitoringModel.errorCode != 0)
                                    {
                                        StringBuilder sb = new StringBuilder();
                                        LogUtil.writeLog(Log.ERROR, "InternetInformationActivity",
                                                LogUtil.joinArgs(new Object[]{"getMonitoringStatus() errorCode:", sb.append(monitoringModel.errorCode).toString()}));
                                        handler.postDelayed(startLoopRunnable, 10000L);
                                        return;
                                    }

                                    MonitoringStatusEntityModel monitoringStatusModel = (MonitoringStatusEntityModel) monitoringModel;
                                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
                                    {
                                        // The status text and primary DNS come from the monitoring
                                        // reply. Device info is fetched fresh and may answer after
                                        // the next run has already been posted below.
                                        final String serviceName = buildDeviceStatusText(monitoringStatusModel);
                                        final String primaryDns = monitoringStatusModel.getPrimaryDns();
                                        entity.getDeviceInfo(new EntityResponseCallback()
                                        {
                                            @Override
                                            public final void onResponse(BaseEntityModel baseModel)
                                            {
                                                DeviceInfoEntityModel deviceEntityModel = null;
                                                if (baseModel instanceof DeviceInfoEntityModel && baseModel.errorCode == 0)
                                                {
                                                    LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"getDeviceInfo success!"}));
                                                    deviceEntityModel = (DeviceInfoEntityModel) baseModel;
                                                }
                                                else
                                                {
                                                    LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"getDeviceInfo failure!"}));
                                                }
                                                updateDeviceInfo(serviceName, primaryDns, deviceEntityModel);
                                            }
                                        });
                                    }
                                    else
                                    {
                                        // 更新宽带连接状态和持续在线时长
                                        String routerStateStr = getResources().getString(R.string.IDS_plugin_setting_router_status) + System.getProperty("line.separator")
                                                + getRouterStatusText(monitoringStatusModel);
                                        routerStateText.setText(ViewUtils5.applySmallSecondLine(routerStateStr, InternetInformationActivity.this));
                                        int entityUpTime = monitoringStatusModel.getUpTime();
                                        String timeDayHourMinute = CommonLibUtils.getTimeDayHourMinute(InternetInformationActivity.this, entityUpTime);
                                        String currentLinkTimeStr =
                                                getResources().getString(R.string.IDS_plugin_settings_internet_online) + System.getProperty("line.separator") + (TextUtils.isEmpty(
                                                        timeDayHourMinute) ? getString(R.string.IDS_common_unknown)
                                                        : timeDayHourMinute);
                                        connectedTimeText.setText(ViewUtils5.applySmallSecondLine(currentLinkTimeStr, InternetInformationActivity.this));
                                    }
                                    handler.postDelayed(startLoopRunnable, 10000L);
                                }
                            });
                        }
                    });
                    // The cradle path schedules its own next run.
                    return;
                }
            }

            // 查询联网状态和流量状态
            entity.getMonitoringStatus(new EntityResponseCallback()
            {
                // Plain monitoring callback, used for non-MBB devices and for MBB devices whose
                // cradle switch is off or missing.
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel)
                {
                    // A null reply has no errorCode to log, so it is handled before the type
                    // check, which would dereference it.
                    if (null == baseEntityModel)
                    {
                        LogUtil.writeLog(Log.ERROR, "InternetInformationActivity",
                                LogUtil.joinArgs(new Object[]{"-----getMonitoringStatus() response == null-----"}));
                        handler.postDelayed(startLoopRunnable, 10000L);
                        return;
                    }

                    // On both device types, only a MonitoringStatusEntityModel with errorCode 0
                    // updates the screen. Anything else leaves the previously shown values in
                    // place.
                    if (!(baseEntityModel instanceof MonitoringStatusEntityModel)
                            || baseEntityModel.errorCode != 0)
                    {
                        StringBuilder sb = new StringBuilder();
                        LogUtil.writeLog(Log.ERROR, "InternetInformationActivity",
                                LogUtil.joinArgs(new Object[]{"getMonitoringStatus() errorCode:", sb.append(baseEntityModel.errorCode).toString()}));
                        handler.postDelayed(startLoopRunnable, 10000L);
                        return;
                    }

                    MonitoringStatusEntityModel monitoringStatusModel = (MonitoringStatusEntityModel) baseEntityModel;
                    // The device type is re-read when the reply arrives rather than captured when
                    // the request was sent.
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
                    {
                        // MBB status line: the device status label plus FeatureSupport's
                        // monitoring text. Only the primary DNS is passed on, so secondary servers
                        // do not appear on this path.
                        final String serviceName = buildDeviceStatusText(monitoringStatusModel);
                        final String primaryDns = monitoringStatusModel.getPrimaryDns();
                        entity.getDeviceInfo(new EntityResponseCallback()
                        {
                            @Override
                            public final void onResponse(BaseEntityModel baseModel)
                            {
                                DeviceInfoEntityModel deviceEntityModel = null;
                                if (baseModel instanceof DeviceInfoEntityModel && baseModel.errorCode == 0)
                                {
                                    LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"getDeviceInfo success!"}));
                                    deviceEntityModel = (DeviceInfoEntityModel) baseModel;
                                }
                                else
                                {
                                    LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"getDeviceInfo failure!"}));
                                }
                                // The status and DNS were captured before the request was sent;
                                // they are shown together with device info from the later reply.
                                updateDeviceInfo(serviceName, primaryDns, deviceEntityModel);
                            }
                        });
                    }
                    else
                    {
                        // 更新宽带连接状态和持续在线时长
                        String routerStateStr = getResources().getString(R.string.IDS_plugin_setting_router_status) + System.getProperty("line.separator")
                                + getRouterStatusText(monitoringStatusModel);
                        // On routers, the loop refreshes only the status and the online time.
                        // Unlike updateRouterView, it leaves the public IP and DNS rows as the
                        // first fill set them.
                        routerStateText.setText(ViewUtils5.applySmallSecondLine(routerStateStr, InternetInformationActivity.this));
                        int entityUpTime = monitoringStatusModel.getUpTime();
                        // An empty formatted uptime falls back to the unknown string, so the row
                        // never shows the label alone.
                        String timeDayHourMinute = CommonLibUtils.getTimeDayHourMinute(InternetInformationActivity.this, entityUpTime);
                        String currentLinkTimeStr =
                                getResources().getString(R.string.IDS_plugin_settings_internet_online) + System.getProperty("line.separator") + (TextUtils.isEmpty(
                                        timeDayHourMinute) ? getString(R.string.IDS_common_unknown)
                                        : timeDayHourMinute);
                        connectedTimeText.setText(ViewUtils5.applySmallSecondLine(currentLinkTimeStr, InternetInformationActivity.this));
                    }
                    // A null or error reply posts the next run before returning, so polling
                    // continues either way.
                    handler.postDelayed(startLoopRunnable, 10000L);
                }
            });
        }
    };

    /**
     * Inflates the layout and binds every view field that the updaters and the polling loop write
     * to.
     */
    @Override
    public void initView()
    {
        setContentView(R.layout.internet_information_layout);
        routerStateText = (TextView) findViewById(R.id.internet_current_router_state);
        simIpLayout = (LinearLayout) findViewById(R.id.menu_item_sim_ip);
        wanIpLayout = (LinearLayout) findViewById(R.id.menu_item_wan_ip);
        simIpText = (TextView) findViewById(R.id.internet_router_public_sim_ip_value);
        wanIpText = (TextView) findViewById(R.id.internet_router_public_wan_ip_value);
        simIpLine = findViewById(R.id.line_sim_ip);
        wanIpLine = findViewById(R.id.line_wan_ip);
        dnsServerText = (TextView) findViewById(R.id.internet_dns_server_value);
        connectedTimeLayout = (LinearLayout) findViewById(R.id.internet_conneted_internet_time);
        connectedTimeText = (TextView) findViewById(R.id.internet_conneted_internet_time_value);
        // MBB screens hide the online time row because no MBB path writes connectedTimeText; other
        // devices show it.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            connectedTimeLayout.setVisibility(View.GONE);
        }
        else
        {
            connectedTimeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Performs the first fill of the screen and starts polling. With cradle enabled on MBB, it
     * sends a cradle status request and, without waiting, still runs refreshMonitoringStatus and
     * schedules the loop. The cradle reply can therefore overwrite the monitoring values when it
     * lands.
     */
    @Override
    public void initComplete()
    {
        // 漫游
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
            // Uses the same cached module-switch lookup as the loop; an absent or mistyped cache
            // skips the cradle request entirely.
            BaseEntityModel cache = EntityCache.getCachedModel("module-switch");
            if (cache instanceof GlobalModuleSwitchIoEntityModel)
            {
                globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) cache;
            }
            if (globalModuleSwitchIoEntityModel != null
                    && globalModuleSwitchIoEntityModel.getCradleEnabled() == 1)
            {
                // 查询漫游状态
                entity.getCradleStatusInfo(new EntityResponseCallback()
                {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel)
                    {
                        CradleStatusInfoEntityModel model;
                        // A failed reply or a cradle status other than 1 ends in
                        // refreshMonitoringStatus. The screen then gets a second monitoring fill
                        // on top of the one started right after this request was sent.
                        if (baseEntityModel instanceof CradleStatusInfoEntityModel && baseEntityModel.errorCode == 0)
                        {
                            model = (CradleStatusInfoEntityModel) baseEntityModel;
                            if (model.getCradleStatus() == 1)
                            {
                                LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"entityCradleStatus.getCradleStatus() == 1"}));
                                // Only connect status 901 shows cradle data. With cradle status 1
                                // but any other connect status, control leaves both ifs and
                                // reaches refreshMonitoringStatus.
                                if (model.getConnectStatus() == 901)
                                {
                                    // Cached device info is reused when present, so no request is
                                    // needed. Otherwise it is fetched the same way as in the loop.
                                    BaseEntityModel baseEntityModel1 = EntityCache.getCachedModel("current_device_information");
                                    if (baseEntityModel1 instanceof DeviceInfoEntityModel)
                                    {
                                        DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel1;
                                        updateDeviceInfo(buildCradleStatusText(model), model.getPrimaryDns(), deviceInfoEntityModel);
                                    }
                                    else
                                    {
                                        // 查询设备信息
                                        final String serviceName = buildCradleStatusText(model);
                                        final String primaryDns = model.getPrimaryDns();
                                        entity.getDeviceInfo(new EntityResponseCallback()
                                        {
                                            @Override
                                            public final void onResponse(BaseEntityModel baseModel)
                                            {
                                                DeviceInfoEntityModel deviceEntityModel = null;
                                                if (baseModel instanceof DeviceInfoEntityModel && baseModel.errorCode == 0)
                                                {
                                                    LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"getDeviceInfo success!"}));
                                                    deviceEntityModel = (DeviceInfoEntityModel) baseModel;
                                                }
                                                else
                                                {
                                                    LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"getDeviceInfo failure!"}));
                                                }
                                                updateDeviceInfo(serviceName, primaryDns, deviceEntityModel);
                                            }
                                        });
                                    }
                                    // Returning here skips the monitoring refresh in this reply,
                                    // so the cradle values just written stay on screen.
                                    return;
                                }
                            }
                        }
                        // Reached on every cradle outcome other than status 1 with connect status
                        // 901.
                        refreshMonitoringStatus();
                    }
                });
            }
        }

        // Runs for every device type, regardless of the cradle request above, which is still
        // pending at this point.
        refreshMonitoringStatus();
        // The first poll comes 5 seconds after this fill, and each later poll is posted 10 seconds
        // after the previous one gets a reply. With instant replies, polls run at about 5 s, 15 s
        // and 25 s.
        handler.postDelayed(startLoopRunnable, 5000L);
    }

    /**
     * Performs a one-shot monitoring fill: it uses any cached wlan_state model, otherwise it
     * requests one. A null or failed reply only logs and schedules nothing; later refreshes come
     * from the polling loop that initComplete starts.
     */
    private void refreshMonitoringStatus()
    {
        BaseEntityModel baseEntityModel = EntityCache.getCachedModel("wlan_state");
        if (baseEntityModel != null)
        {
            MonitoringStatusEntityModel monitoringStatusModel = (MonitoringStatusEntityModel) baseEntityModel;
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
            {
                updateMbbView(monitoringStatusModel);
            }
            else
            {
                updateRouterView(monitoringStatusModel);
            }
            return;
        }
        LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"baseEntityModel is null"}));
        // A fresh request is sent only when the cache is empty. The reply is routed by device type
        // exactly as a cached model is.
        entity.getMonitoringStatus(new EntityResponseCallback()
        {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel)
            {
                if (null == baseEntityModel)
                {
                    LogUtil.writeLog(Log.ERROR, "InternetInformationActivity",
                            LogUtil.joinArgs(new Object[]{"-----getMonitoringStatus() response == null-----"}));
                    return;
                }

                if (!(baseEntityModel instanceof MonitoringStatusEntityModel)
                        || baseEntityModel.errorCode != 0)
                {
                    StringBuilder sb = new StringBuilder();
                    LogUtil.writeLog(Log.ERROR, "InternetInformationActivity",
                            LogUtil.joinArgs(new Object[]{"getMonitoringStatus() errorCode:", sb.append(baseEntityModel.errorCode).toString()}));
                    return;
                }

                MonitoringStatusEntityModel monitoringStatusModel = (MonitoringStatusEntityModel) baseEntityModel;
                // The routing here is the same as for the cached model: MBB goes through device
                // info, everything else through updateRouterView.
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
                {
                    updateMbbView(monitoringStatusModel);
                }
                else
                {
                    updateRouterView(monitoringStatusModel);
                }
            }
        });
    }

    /**
     * Removes every pending post of startLoopRunnable before the base teardown. A request already
     * in flight can still answer and post again, which the isActivityExist check in run absorbs.
     */
    @Override
    public void onDestroy()
    {
        LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"removeCallbacks loop Runnable "}));
        handler.removeCallbacks(startLoopRunnable);
        super.onDestroy();
    }

    /**
     * Performs the non-MBB fill from one monitoring model: status, public IP into the SIM IP row,
     * DNS list and online time. The WAN IP row is not touched here.
     */
    private void updateRouterView(MonitoringStatusEntityModel entityModel)
    {
        // 更新宽带连接状态
        String routerStateStr = getResources().getString(R.string.IDS_plugin_setting_router_status) + System.getProperty("line.separator")
                + getRouterStatusText(entityModel);
        routerStateText.setText(ViewUtils5.applySmallSecondLine(routerStateStr, this));

        // Uses the generic public IP label, not the MBB labels from updateWanIpViews, even though
        // both write to simIpText.
        String publicIp = getResources().getString(R.string.IDS_plugin_setting_public_ip) + System.getProperty("line.separator");

        // An empty or null external address is shown as the unknown string.
        String entityExternalIpAddress = entityModel.getExternalIpAddress();
        if (TextUtils.isEmpty(entityExternalIpAddress))
        {
            entityExternalIpAddress = getString(R.string.IDS_common_unknown);
        }
        String simIp = publicIp + entityExternalIpAddress;
        simIpText.setText(ViewUtils5.applySmallSecondLine(simIp, this));

        // 更新DNS
        String dns = entityModel.getDnsServers();
        String dnsServerType;
        if (dns.contains(","))
        {
            // 是否有多个分隔符
            String[] dnsArray = dns.split(",");
            // split drops trailing empty strings, and that decides the branch. "a," gives one
            // element. "a,b,c" gives three, of which only a and b are shown. ",b" gives an empty
            // first entry, which is shown as unknown.
            if (dnsArray.length == 1)
            {
                dnsServerType = getResources().getString(R.string.IDS_plugin_settings_dns_server) + System.getProperty("line.separator") + (
                        TextUtils.isEmpty(dnsArray[0]) ? getString(R.string.IDS_common_unknown) : dnsArray[0]);
                dnsServerText.setText(ViewUtils5.applySmallSecondLine(dnsServerType, this));
            }
            else if (dnsArray.length > 1)
            {
                // 只显示前两个DNS
                dnsServerType = getResources().getString(R.string.IDS_plugin_settings_dns_server) + System.getProperty("line.separator") + (
                        TextUtils.isEmpty(dnsArray[0]) ? getString(R.string.IDS_common_unknown) : dnsArray[0]
                ) + System.getProperty("line.separator") + (
                        TextUtils.isEmpty(dnsArray[1]) ? getString(R.string.IDS_common_unknown) : dnsArray[1]);
                dnsServerText.setText(ViewUtils5.applySmallSecondLine(dnsServerType, this));
            }
            else
            {
                // Reached when the value consists only of commas, such as "," or ",,", which split
                // to an empty array. The DNS row then shows neither label nor value.
                dnsServerType = "";
                dnsServerText.setText(ViewUtils5.applySmallSecondLine(dnsServerType, this));
            }
        }
        else
        {
            // With no comma, the whole string is a single server, and an empty value is shown as
            // unknown.
            dnsServerType = getResources().getString(R.string.IDS_plugin_settings_dns_server) + System.getProperty("line.separator") + (
                    TextUtils.isEmpty(dns) ? getString(R.string.IDS_common_unknown) : dns);
            dnsServerText.setText(ViewUtils5.applySmallSecondLine(dnsServerType, this));
        }
        // 更新持续在线时长
        int entityUpTime = entityModel.getUpTime();
        // Uses the same uptime formatting as the loop, so the first fill and later polls render
        // this row identically.
        String timeDayHourMinute = CommonLibUtils.getTimeDayHourMinute(this, entityUpTime);
        String currentLinkTimeStr =
                getResources().getString(R.string.IDS_plugin_settings_internet_online) + System.getProperty("line.separator") + (TextUtils.isEmpty(
                        timeDayHourMinute) ? getString(R.string.IDS_common_unknown)
                        : timeDayHourMinute);
        // The online time row is visible here, because initView shows connectedTimeLayout on
        // non-MBB devices.
        connectedTimeText.setText(ViewUtils5.applySmallSecondLine(currentLinkTimeStr, this));
    }

    /**
     * Performs the MBB fill from a monitoring model. It builds the device status text, takes only
     * the primary DNS, and pairs them with device info from the cache or from a request.
     */
    private void updateMbbView(MonitoringStatusEntityModel entityModel)
    {
        BaseEntityModel baseEntityModel = EntityCache.getCachedModel("current_device_information");
        // Only a DeviceInfoEntityModel in the cache is reused. Anything else, including null,
        // triggers a request.
        if (baseEntityModel instanceof DeviceInfoEntityModel)
        {
            DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
            final String status = buildDeviceStatusText(entityModel);
            final String primaryDns = entityModel.getPrimaryDns();
            updateDeviceInfo(status, primaryDns, deviceInfoEntityModel);
        }
        else
        {
            // 查询设备信息
            final String status = buildDeviceStatusText(entityModel);
            final String primaryDns = entityModel.getPrimaryDns();
            // A failed or mistyped reply still updates the screen with null device info, so the
            // status and DNS appear even without IP data.
            entity.getDeviceInfo(new EntityResponseCallback()
            {
                @Override
                public final void onResponse(BaseEntityModel baseModel)
                {
                    DeviceInfoEntityModel deviceEntityModel = null;
                    if (baseModel instanceof DeviceInfoEntityModel && baseModel.errorCode == 0)
                    {
                        LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"getDeviceInfo success!"}));
                        deviceEntityModel = (DeviceInfoEntityModel) baseModel;
                    }
                    else
                    {
                        LogUtil.writeLog(Log.INFO, "InternetInformationActivity", LogUtil.joinArgs(new Object[]{"getDeviceInfo failure!"}));
                    }
                    updateDeviceInfo(status, primaryDns, deviceEntityModel);
                }
            });
        }
    }

    /**
     * Joins the label line and the connect status text that FeatureSupport derives from the cradle
     * model with the system line separator, so the value sits on the second line.
     */
    final String buildCradleStatusText(CradleStatusInfoEntityModel statusInfoEntityModel)
    {
        return getResources().getString(R.string.IDS_plugin_setting_device_status) + System.getProperty("line.separator")
                + FeatureSupport.getConnectStatusText(statusInfoEntityModel, this);
    }

    /**
     * Same layout as buildCradleStatusText, but derived from the monitoring model. Both results go
     * unchanged into routerStateText through updateDeviceInfo.
     */
    final String buildDeviceStatusText(MonitoringStatusEntityModel entityModel)
    {
        return getResources().getString(R.string.IDS_plugin_setting_device_status) + System.getProperty("line.separator")
                + FeatureSupport.getMonitoringStatusText(entityModel, this);
    }

    /**
     * Shared MBB sink for the cradle and monitoring paths. serviceName already carries its label,
     * the IP rows depend on device info and the dual WAN switch, and the DNS row gets a single
     * address or unknown. deviceInfoEntityModel may be null.
     */
    final void updateDeviceInfo(String serviceName, String dns, DeviceInfoEntityModel deviceInfoEntityModel)
    {
        // 更新宽带连接状态
        routerStateText.setText(ViewUtils5.applySmallSecondLine(serviceName, this));

        updateWanIpViews(deviceInfoEntityModel);

        // 更新DNS
        String currentDnsAddress = getResources().getString(R.string.IDS_plugin_settings_dns_server) + System.getProperty("line.separator")
                + (TextUtils.isEmpty(dns) ? getString(R.string.IDS_common_unknown) : dns);
        dnsServerText.setText(ViewUtils5.applySmallSecondLine(currentDnsAddress, this));
    }

    /**
     * Chooses between one public IP row and separate SIM and WAN rows. With null device info, dual
     * WAN mode hides both rows and single mode shows unknown in the SIM row.
     */
    private void updateWanIpViews(DeviceInfoEntityModel deviceInfoEntityModel)
    {
        String wanIpAddress = "";
        String secondWanIpAddress = "";
        // With null device info, both addresses stay as empty strings.
        if (deviceInfoEntityModel != null)
        {
            wanIpAddress = deviceInfoEntityModel.getWanIpAddress();
            secondWanIpAddress = deviceInfoEntityModel.getSecondWanIpAddress();
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
        BaseEntityModel cache = EntityCache.getCachedModel("module-switch");
        if (cache instanceof GlobalModuleSwitchIoEntityModel)
        {
            globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) cache;
        }
        // Dual WAN counts as on only when the cached module-switch model exists and reports
        // exactly 1. A missing cache means single mode.
        boolean isDualWanOpen = globalModuleSwitchIoEntityModel != null
                && globalModuleSwitchIoEntityModel.getDualWanEnable() == 1;
        if (isDualWanOpen)
        {
            //双网双IP模式
            if (!TextUtils.isEmpty(secondWanIpAddress))
            {
                // In dual mode, the second WAN address goes into the SIM row under the SIM label.
                // The row is shown only when that address is non-empty.
                simIpLayout.setVisibility(View.VISIBLE);
                simIpLine.setVisibility(View.VISIBLE);
                String publicSimIpText = getResources().getString(R.string.IDS_mbb_plugin_settings_info_wanipaddress_sim)
                        + System.lineSeparator() + (TextUtils.isEmpty(secondWanIpAddress) ?
                        getString(R.string.IDS_common_unknown) : secondWanIpAddress);
                simIpText.setText(ViewUtils5.applySmallSecondLine(publicSimIpText, this));
            }
            else
            {
                // An empty second WAN address hides the SIM row and its divider instead of showing
                // unknown.
                simIpLayout.setVisibility(View.GONE);
                simIpLine.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(wanIpAddress))
            {
                // The first WAN address goes into the WAN row. With both addresses present, both
                // rows and both dividers are shown.
                wanIpLayout.setVisibility(View.VISIBLE);
                wanIpLine.setVisibility(View.VISIBLE);
                String publicWanIpText = getResources().getString(R.string.IDS_mbb_plugin_settings_info_wanipaddress)
                        + System.lineSeparator() + (TextUtils.isEmpty(wanIpAddress) ?
                        getString(R.string.IDS_common_unknown) : wanIpAddress);
                wanIpText.setText(ViewUtils5.applySmallSecondLine(publicWanIpText, this));
            }
            else
            {
                // An empty first WAN address hides the WAN row and its divider.
                wanIpLayout.setVisibility(View.GONE);
                wanIpLine.setVisibility(View.GONE);
            }
        }
        else
        {
            // 普通单网卡IP模式下
            simIpLayout.setVisibility(View.VISIBLE);
            // Single mode shows only the SIM row, filled with the first WAN address under the
            // device public IP label. The WAN row and its divider are hidden.
            simIpLine.setVisibility(View.VISIBLE);
            wanIpLayout.setVisibility(View.GONE);
            wanIpLine.setVisibility(View.GONE);
            String publicIpText = getResources().getString(R.string.IDS_plugin_setting_device_public_ip)
                    + System.lineSeparator() + (TextUtils.isEmpty(wanIpAddress) ? getString(R.string.IDS_common_unknown) : wanIpAddress);
            simIpText.setText(ViewUtils5.applySmallSecondLine(publicIpText, this));
        }
    }

    /**
     * 宽带连接状态
     *
     * @param entityModel monitoring status
     */
    final String getRouterStatusText(MonitoringStatusEntityModel entityModel)
    {
        // Maps the broadband status string to a resource id. Matching is exact and case-sensitive,
        // and any other value, including null, keeps the unknown default.
        String statusText;
        int resourceId = R.string.IDS_common_unknown;
        String status = entityModel.getStatus();
        if ("Unknown".equals(status))
        {
            // The literal status "Unknown" is shown as disconnected, not as unknown.
            resourceId = R.string.IDS_common_disconnected;
        }
        else if ("Connected".equals(status) || "AccessInternet".equals(status))
        {
            // 已连接
            resourceId = R.string.IDS_plugin_offload_connected;
        }
        else if ("Disconnected".equals(status))
        {
            // 已断开
            resourceId = R.string.IDS_plugin_inspection_normal_disconnect;
        }
        else if ("ErrNoAnswer".equals(status))
        {
            // 服务器无响应
            resourceId = R.string.IDS_plugin_inspection_server_not_respond;
        }
        else if ("ErrAuthFail".equals(status))
        {
            resourceId = R.string.IDS_plugin_inspection_name_pwd_error;
        }
        else if ("ErrConnectFail".equals(status))
        {
            resourceId = R.string.IDS_plugin_inspection_unknown_ip;
        }
        else if ("ErrLayer2Down".equals(status))
        {
            resourceId = R.string.IDS_plugin_inspection_line_fault;
        }
        // The string is resolved once, after the chain has picked its resource id.
        statusText = getResources().getString(resourceId);
        return statusText;
    }
}
