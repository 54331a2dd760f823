/*
 * Lists the router configuration backups handed over through TransObject and lets the user pick
 * one to restore or move on to diagnosis. initView reads the guide flags from the launching intent
 * and loads router capabilities from cache or by request. initComplete then runs in a fixed order:
 * initBackUpInfo binds the views and takes the backup tables, initRouterCfg turns each table into
 * a RouterCfgModel and fills the recycler view, and initListener wires the clicks. The click
 * handler reads findBackupTables and findBackupModels at the same position, so the two lists are
 * used as parallel lists.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceCacheUtils;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.HomeRouterUtils;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.TransObject;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.recyclerview.HomePageRecylerView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * 路由器配置发现配置备份
 */

public class DiagnoseFindedCfgActivity extends HiLinkBaseActivity {
    private static final String TAG = "DiagnoseFindedCfgActivity";
    protected static final String RESTORE_CFG_TABLE = "restore_cfg_table";

    /**
     * Gap between list items in dp, converted to pixels by dip2px before it reaches
     * SpacesItemDecoration.
     */
    private static final int RECYCLER_ITEM_SPACE = 16;

    /**
     * Minimum gap in milliseconds between two accepted item clicks, so a double tap opens only one
     * restore screen.
     */
    private static final long CLICK_LIMIT_TIME = 500L;

    private static final int INIT_LIST_CAPACITY = 10;

    private static final int WIDTH_MATEX_EXPAND = 4400;

    private static final long DEFAULT_CLICK_LIMIT_TIME = 0L;
    /**
     * Default for the integer intent extras when the caller did not set them; the value is
     * forwarded unchanged to DiagnoseActivity.
     */
    private static final int INIT_INTENT_VALUE = -1;

    private Button cfgNext;

    /**
     * Time of the last accepted item click; starting at 0 makes the first click always pass,
     * because now minus 0 is far above 500 ms.
     */
    private long clickTime = DEFAULT_CLICK_LIMIT_TIME;

    private TextView backupSize;
    private HomePageRecylerView backupRecylerView;

    private boolean isFirstKey;
    private boolean isGuideKey;
    private int wifiKey;
    private int deviceChangeFlag;

    private Entity mEntityBackup = Entity.getInstance();

    /*
     * 路由备份
     */
    private ArrayList<RouterCfgTable> findBackupTables = new ArrayList<RouterCfgTable>(INIT_LIST_CAPACITY);

    /*
     * 路由备份
     */
    private ArrayList<RouterCfgModel> findBackupModels = new ArrayList<RouterCfgModel>(INIT_LIST_CAPACITY);

    private Entity mEntity = Entity.getInstance();

    // 设备是否支持5GGame
    private boolean isSupport5gGame = false;

    private String routerProId;
    private boolean isSupportTriband = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_cfg_find_guide);
        Intent intent = getIntent();
        if (intent != null) {
            // The extras are stored here only so the "next" button can pass the same values on to
            // DiagnoseActivity.
            isFirstKey = intent.getBooleanExtra("ISFRIST", false);
            isGuideKey = intent.getBooleanExtra("is_channel_guide", false);
            wifiKey = intent.getIntExtra("settingwifi_key", INIT_INTENT_VALUE);
            deviceChangeFlag = intent.getIntExtra("device_change_flag", INIT_INTENT_VALUE);
        }
        initRouterCap();
    }

    @Override
    public void initComplete() {
        initBackUpInfo();
        initRouterCfg();
        initListener();
    }

    /**
     * 路由器能力信息，优先取缓存，否则请求设备信息
     */
    private void initRouterCap() {
        // 若缓存中已存在设备信息，走缓存
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getCacheModel("device-info");
        // The cache may hold a model of another type; the instanceof check makes a mismatch fall
        // through to a network request.
        DeviceInfoEntityModel deviceInfoModel = null;
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            deviceInfoModel = (DeviceInfoEntityModel) baseEntityModel;
        }
        if (deviceInfoModel != null) {
            if (deviceInfoModel.getWlanModelCap() != null) {
                Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"router cache is support game wifi"}));
                // The capability flags come from GlobalCapabilityProvider; the device model only
                // decides whether they are read, by having a WLAN capability.
                isSupport5gGame = GlobalCapabilityProvider.isTriBandGameSupported();
                isSupportTriband = GlobalCapabilityProvider.isTriBandSupported();
            }

            if (deviceInfoModel.getSmartDevInfo() != null) {
                routerProId = deviceInfoModel.getSmartDevInfo().getProdId();
            }
        } else {
            Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"router interface is support game wifi"}));
            // Runs after the request returns, so the flags and routerProId keep their defaults
            // until then and are set asynchronously.
            ResponseCallback3 deviceCallback = (object) -> {
                if (object instanceof DeviceInfoEntityModel) {
                    DeviceInfoEntityModel infoEntityModel = (DeviceInfoEntityModel) object;
                    if (infoEntityModel.getWlanModelCap() != null) {
                        isSupport5gGame = GlobalCapabilityProvider.isTriBandGameSupported();
                        isSupportTriband = GlobalCapabilityProvider.isTriBandSupported();
                    }

                    if (infoEntityModel.getSmartDevInfo() != null) {
                        routerProId = infoEntityModel.getSmartDevInfo().getProdId();
                    }
                }
            };
            mEntity.requestBuilder = new DeviceInfoBuilder();
            Entity.sendRequest(mEntity.requestBuilder, deviceCallback);
        }
    }

    /**
     * Needs cfgNext and backupRecylerView, which initBackUpInfo binds earlier in initComplete.
     */
    private void initListener() {
        cfgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("ISFRIST", isFirstKey);
                intent.putExtra("is_channel_guide", isGuideKey);
                intent.putExtra("settingwifi_key", wifiKey);
                intent.putExtra("device_change_flag", deviceChangeFlag);
                intent.setClass(DiagnoseFindedCfgActivity.this, DiagnoseActivity.class);
                startActivity(intent);
                // Finishing keeps this screen out of the back stack once the user goes on to
                // diagnosis.
                finish();
            }
        });
        backupRecylerView.setOnItemClickListener(new HomePageRecylerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, RouterCfgModel routerCfgModel) {
                // Drops positions beyond either list, since both lists are indexed by the same
                // position.
                if ((position > findBackupModels.size() - 1) || (position > findBackupTables.size() - 1)) {
                    return;
                }

                long currentTime = System.currentTimeMillis() - clickTime;
                // Debounce: diff is the time since the last accepted click. Example: clicks at
                // 1000 ms and 1300 ms give a diff of 300, which is rejected; a third click at 1600
                // ms gives 600 and passes. A diff of 0 or less, when the clock has moved back,
                // also passes so clicks are not blocked.
                if (currentTime <= DEFAULT_CLICK_LIMIT_TIME || currentTime >= CLICK_LIMIT_TIME) {
                    clickTime = System.currentTimeMillis();
                    RouterCfgModel needBackupModel = findBackupModels.get(position);
                    jumpToBackUpActivity(needBackupModel, findBackupTables.get(position));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 点击返回时还原hilink服务登录状态标志符为false
        DataBaseApi.setHilinkLoginState(false);
        super.onBackPressed();
    }

    private void jumpToBackupRecoveryPwdActivity(RouterCfgTable routerCfg) {
        Intent intent = new Intent();
        // Only the table row is passed; the password screen works from that row.
        intent.putExtra(RESTORE_CFG_TABLE, routerCfg);
        intent.setClassName(this, BackupRecoveryPwdActivity.class.getName());
        startActivity(intent);
    }

    private void jumpToBackUpActivity(RouterCfgModel cfgModel, RouterCfgTable routerCfg) {
        if (cfgModel != null) {
            Logger3.println(4, TAG, Logger3.buildMessage(new Object[]{"jumpToBackUpActivity getPwdEnable = ",
                cfgModel.getPwdEnable(), "getBackupPwd is null =", (cfgModel.getBackupPwd() == null ? "yes" : "no")}));
            // A backup with password protection enabled and a stored password goes to the password
            // screen, and the return skips the direct restore below. A null cfgModel skips this
            // check and takes the direct path.
            if (cfgModel.getPwdEnable() == 1 && cfgModel.getBackupPwd() != null) {
                jumpToBackupRecoveryPwdActivity(routerCfg);
                return;
            }
        }
        // Without capacity data, partial backup encryption is treated as unsupported.
        GlobalModuleSwitchIoEntityModel capacity = HomeRouterUtils.getInstance().getCapacity();
        boolean isSupportBackupPartEncrypt = false;
        if (capacity != null) {
            isSupportBackupPartEncrypt = capacity.isSupportBackupPartEncrypt();
        }
        Logger3.println(4, TAG, Logger3.buildMessage(new Object[]{"isSupportBackupPartEncrypt:",
            isSupportBackupPartEncrypt}));
        // Hands the chosen model to the shared Entity with the encryption flag before the backup
        // screen opens.
        mEntityBackup.setRouterCfg(false, cfgModel, isSupportBackupPartEncrypt, routerShowModel -> {
            if (routerShowModel != null) {
                int errCode = routerShowModel.errorCode;
            }
        });

        Intent intent = new Intent();
        intent.putExtra(RESTORE_CFG_TABLE, routerCfg);
        intent.setClass(DiagnoseFindedCfgActivity.this, RouterCfgBackupActivity.class);
        startActivity(intent);
    }

    /**
     * Builds a model for a row with no uuid; it carries the serial number instead of uuid, salt
     * and user-pass fields.
     */
    private void cfgTableToModel(RouterCfgTable table) {
        RouterCfgModel cfgModel = new RouterCfgModel();
        if (table != null) {
            cfgModel.setSn(table.getSn());
            cfgModel.setBackupTime(table.getDate());
            cfgModel.setLocalBackup(table.getLocalBackup());
            cfgModel.setWifi5Compat(table.getWifi5Compat());
            // The cfg JSON is parsed once, and each RouterCfgBuilder step fills its own part of
            // cfgModel from the same map.
            Map configMap = jsonToMap(table.getCfg());
            RouterCfgBuilder routerCfgBuilder = new RouterCfgBuilder();
            routerCfgBuilder.configWan(configMap, cfgModel);
            routerCfgBuilder.configWifiFilter(configMap, cfgModel);
            routerCfgBuilder.configWifiConfig(configMap, cfgModel);
            routerCfgBuilder.configUserConfig(configMap, cfgModel);
            routerCfgBuilder.configBackupPwd(configMap, cfgModel);
            CommonLibUtils.formatStringByStar(configMap.toString());
            cfgModel.setCfg(table.getCfg());
            cfgModel.setProdId(table.getProId());
            cfgModel.setRouterName(table.getRouterName());
            // Only non-null rows add a model, so findBackupModels grows in the order of
            // findBackupTables.
            findBackupModels.add(cfgModel);
        }
    }

    /**
     * Parses a JSON object string into a Map through JsonParser, passing "NFD" as its second
     * argument.
     */
    private Map jsonToMap(String json) {
        return JsonParser.parseJsonObjectToMap(json, "NFD");
    }

    private void initRouterCfg() {
        // findBackupTables is null when TransObject held no backups; the list then stays unfilled
        // and the title is not set.
        if (findBackupTables == null) {
            return;
        }

        for (RouterCfgTable item : findBackupTables) {
            if (item == null) {
                continue;
            }
            // The uuid decides the model shape: an empty uuid takes cfgTableToModel, a non-empty
            // one cfgTableToNewModel with salt and user-pass data.
            if (TextUtils.isEmpty(item.getUuid())) {
                cfgTableToModel(item);
            } else {
                cfgTableToNewModel(item);
            }
        }

        HomePageRecylerView.BackupAdapter backupAdapter = backupRecylerView.new BackupAdapter();

        backupRecylerView.setLayoutManager(new LinearLayoutManager(DiagnoseFindedCfgActivity.this));
        backupRecylerView.addItemDecoration(
                new SpacesItemDecoration(CommonLibUtils.dip2px(this, RECYCLER_ITEM_SPACE)));
        // The adapter reads the models set here, so this call comes before setAdapter.
        backupRecylerView.setBackupInfo(findBackupModels);
        backupRecylerView.setAdapter(backupAdapter);

        // Locale.ROOT keeps the backup count in plain digits whatever the device language.
        backupSize.setText(String.format(Locale.ROOT, getResources().getString(R.string.cfg_backup_find_title),
            findBackupModels.size()));
    }

    /**
     * Like cfgTableToModel, but keyed by uuid and also copying the isUserPass flag and salt from
     * the row.
     */
    private void cfgTableToNewModel(RouterCfgTable table) {
        RouterCfgModel cfgModel = new RouterCfgModel();
        if (table != null) {
            cfgModel.setUuid(table.getUuid());
            cfgModel.setBackupTime(table.getDate());
            cfgModel.setLocalBackup(table.getLocalBackup());
            cfgModel.setWifi5Compat(table.getWifi5Compat());
            Map configMap = jsonToMap(table.getCfg());
            RouterCfgBuilder routerCfgBuilder = new RouterCfgBuilder();
            routerCfgBuilder.configWan(configMap, cfgModel);
            routerCfgBuilder.configWifiFilter(configMap, cfgModel);
            routerCfgBuilder.configWifiConfig(configMap, cfgModel);
            routerCfgBuilder.configUserConfig(configMap, cfgModel);
            routerCfgBuilder.configBackupPwd(configMap, cfgModel);
            CommonLibUtils.formatStringByStar(configMap.toString());
            cfgModel.setCfg(table.getCfg());
            cfgModel.setIsUserPass(table.getIsUserPass());
            cfgModel.setBackupSalt(table.getCfgSalt());
            cfgModel.setProdId(table.getProId());
            cfgModel.setRouterName(table.getRouterName());
            findBackupModels.add(cfgModel);
        }
    }

    private void initBackUpInfo() {
        // 通过TransObject传递对象
        findBackupTables = TransObject.getInstance().getBackupInfos();
        // 清空缓存
        TransObject.getInstance().setBackupInfos(null);

        if (findBackupTables != null) {
            Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"initBackUpInfo findBackupTables size = ",
                findBackupTables.size()}));
        }

        cfgNext = (Button) findViewById(R.id.cfg_diagnose_find_next_new);
        backupSize = (TextView) findViewById(R.id.cfg_diagnose_find_title);
        backupRecylerView = (HomePageRecylerView) findViewById(R.id.router_backup_recylerview);
        ViewGroup.LayoutParams recyclerView = backupRecylerView.getLayoutParams();
        if (recyclerView instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView;
            // On an expanded screen the list gets a fixed width from px2dip instead of full width;
            // both cases are centered.
            if (isMatexExpand()) {
                layoutParams.width = CommonLibUtils.px2dip(DiagnoseFindedCfgActivity.this, WIDTH_MATEX_EXPAND);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            backupRecylerView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Puts space above every item except the first, so gaps appear only between items; with 16 dp
     * the second and later items start 16 dp below the one above.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int pos  = 0;
            // A null parent leaves pos at 0, so no offset is added.
            if (parent != null) {
                pos = parent.getChildPosition(view);
            }

            if (outRect != null && pos != 0) {
                outRect.top = space;
            }
        }
    }
}
