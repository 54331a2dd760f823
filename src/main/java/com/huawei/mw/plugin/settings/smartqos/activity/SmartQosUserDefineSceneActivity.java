/*
 * Shows one user-defined acceleration scene: a switch that enables it, a list of apps with their
 * per-device acceleration records, an entry into app selection and a rename dialog. initComplete
 * asks which apps are selected, which decides the empty-state text, and then calls
 * loadUserDefineScene to fetch the scene. Each load response schedules message 4, so the handler
 * reloads the scene about 10 seconds later, and that chain runs until onDestroy clears the
 * handler. Switch changes go through postSwitchStatus, whose callback sends messages 0 to 3; the
 * handler turns them into the switch state, its label and failure toasts. recordInfoList is shared
 * with the adapter and rebuilt on every load by joining app records with a device map keyed by MAC
 * address.
 */
package com.huawei.mw.plugin.settings.smartqos.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.SmartQosAppHelper;
import cafebabe.SmartQosMenu;
import cafebabe.UtilHelper;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.smartqos.SmartQosSceneInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosSceneAllInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosSceneInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosSceneInfoModel.DeviceRecordInfo;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosSceneInfoModel.QosApplicationRecordInfo;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosSceneInfoModel.QosDeviceInfo;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.adapter.SmartQosRecyclerItemClickListener;
import com.huawei.mw.plugin.settings.smartqos.adapter.SmartQosUserDefineRecyclerAdapter;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosUserDefineRecyclerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * qos 场景用户自定义加速页面
 *
 */
public class SmartQosUserDefineSceneActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Log tag, also used by the static handler and the anonymous callbacks, which cannot reach
     * instance state except through the activity.
     */
    static final String TAG = SmartQosUserDefineSceneActivity.class.getSimpleName();
    /**
     * Backing list shared with recordAdapter and read by index in the item click listener. It is
     * cleared and refilled on every load, so any change must be followed by notifyDataSetChanged
     * to keep adapter positions in step with it.
     */
    List<SmartQosUserDefineRecyclerItem> recordInfoList = new ArrayList<>(10);
    private SmartQosUserDefineRecyclerAdapter recordAdapter;
    SlipButtonView switchButton;
    /**
     * Created during field initialisation, before initView, so callbacks can post to it from the
     * first request onward. It handles message codes 0 to 4.
     */
    UserDefineSceneHandler handler = new UserDefineSceneHandler(this);
    CustomTitle customTitle;
    Context context;
    /**
     * Whether any app is selected for the scene. It is set by the SC_ID_LIST response in
     * initComplete and by the app-selection result, and it only chooses which empty-state texts
     * refreshEmptyText shows.
     */
    boolean hasSelectedApps;
    /**
     * Confirmation dialog shown when the switch is turned off. While it is showing, a periodic
     * reload leaves the switch alone, so a refresh cannot overwrite the choice the user is still
     * making.
     */
    CustomDialog customDialog;
    private RecyclerView recyclerView;
    private Dialog modifyNameDialog;
    private TextView switcherText;
    private RelativeLayout noRecordLayout;
    private SmartQosMenu menuPopup;
    private Button appManagerButton;
    /**
     * Maps the string form of an app scId to its entity, which supplies the name and icon.
     * initView replaces this empty map with the one from SmartQosAppHelper.
     */
    private HashMap<String, ChildSoftwareEntity> childSoftwareMap = new HashMap<>(10);
    private TextView noDeviceTopText;
    private TextView noDeviceBottomText;
    private UtilHelper utilHelper = new UtilHelper();
    /**
     * Starts as "unknown" but initView overwrites it with the SCENE_ID extra, which is null if the
     * extra is absent. It is sent in switch requests and passed on to app selection.
     */
    String sceneId = "unknown";
    /**
     * True only until the first loadUserDefineScene call. Later periodic reloads therefore run
     * without a blocking loading dialog.
     */
    private boolean firstLoad = true;
    /**
     * Orders records by comparing their start-time strings in reverse lexical order, so the larger
     * string comes first. For start times "b" and "a", "a".compareTo("b") is negative and "b"
     * sorts ahead. A null record, or an empty start time on either side, always yields -1.
     */
    private Comparator<DeviceRecordInfo> deviceRecordComparator = (obj, obj2) -> {
        DeviceRecordInfo info = obj;
        DeviceRecordInfo info2 = obj2;
        if (info != null && info2 != null) {
            if (TextUtils.isEmpty(info.getStartTime()) || TextUtils.isEmpty(info2.getStartTime())) {
                return -1;
            }
            return info2.getStartTime().compareTo(info.getStartTime());
        }
        return -1;
    };

    /**
     * Receives the activity as obj. It drops the message if the activity is null or finishing, so
     * late network results never touch a closed screen.
     */
    static final class UserDefineSceneHandler extends WeakActivityHandler {
        UserDefineSceneHandler(SmartQosUserDefineSceneActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object obj, Message message) {
            SmartQosUserDefineSceneActivity activity = (SmartQosUserDefineSceneActivity) obj;
            if (activity == null || message == null || activity.isFinishing()) {
                return;
            }
            FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                FileLogger.joinArgs(new Object[]{"msg.what=", Integer.valueOf(message.what)}));
            // Codes: 0 means open succeeded, 1 means close succeeded, 2 means open failed, 3 means
            // close failed, and 4 means reload the scene. Codes 0 to 3 come from postSwitchStatus
            // and 4 from the reload loop.
            int i = message.what;
            if (i == 0) {
                FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                    FileLogger.joinArgs(new Object[]{"switch open success"}));
                // The switch, its label and the loading dialog are updated here rather than in the
                // network callback, so all UI work runs on the handler's thread.
                activity.switchButton.setChecked(true);
                activity.switcherText.setText(R.string.IDS_plugin_smart_qos_item_user_define_enable_switch_text);
                activity.dismissLoadingDialog();
            } else if (i == 1) {
                FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                    FileLogger.joinArgs(new Object[]{"switch close success"}));
                activity.switchButton.setChecked(false);
                activity.switcherText.setText(R.string.IDS_plugin_smart_qos_item_user_define_disable_switch_text);
                activity.dismissLoadingDialog();
            } else if (i == 2) {
                FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                    FileLogger.joinArgs(new Object[]{"switch open fail"}));
                // A failed open puts the switch back to off, because the user's tap had already
                // moved it to on.
                activity.switchButton.setChecked(false);
                activity.switcherText.setText(R.string.IDS_plugin_smart_qos_item_user_define_disable_switch_text);
                activity.dismissLoadingDialog();
                if (!activity.isFinishing()) {
                    ToastUtil.showShortToast(activity, R.string.IDS_plugin_smart_qos_open_switch_fail);
                }
            } else if (i != 3) {
                if (i != 4) {
                    FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                        FileLogger.joinArgs(new Object[]{"UserDefineSceneHandler other case"}));
                } else {
                    // Periodic refresh. loadUserDefineScene reschedules this same message when its
                    // response arrives, which keeps the loop going.
                    activity.loadUserDefineScene();
                }
            } else {
                FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                    FileLogger.joinArgs(new Object[]{"switch close fail"}));
                // A failed close restores the switch to on, its state before the user confirmed
                // the close.
                activity.switchButton.setChecked(true);
                activity.switcherText.setText(R.string.IDS_plugin_smart_qos_item_user_define_enable_switch_text);
                activity.dismissLoadingDialog();
                if (!activity.isFinishing()) {
                    ToastUtil.showShortToast(activity, R.string.IDS_plugin_smart_qos_close_switch_fail);
                }
            }
        }
    }

    @Override
    public void initView() {
        // context is used later for dialogs and for duration formatting.
        this.context = this;
        setContentView(R.layout.smart_qos_user_define_scene_layout);
        this.recyclerView = (RecyclerView) findViewById(R.id.smart_qos_user_define_recycler_view);
        this.switchButton = (SlipButtonView) findViewById(R.id.smart_qos_user_define_switch_button);
        this.noRecordLayout = (RelativeLayout) findViewById(R.id.smart_qos_user_define_no_record_layout);
        this.appManagerButton = (Button) findViewById(R.id.smart_qos_user_define_app_manager_button);
        this.switcherText = (TextView) findViewById(R.id.smart_qos_user_define_switcher_text);
        this.customTitle = (CustomTitle) findViewById(R.id.smart_qos_user_define_title);
        this.noDeviceTopText = (TextView) findViewById(R.id.smart_qos_user_define_no_device_text_view_top);
        this.noDeviceBottomText = (TextView) findViewById(R.id.smart_qos_user_define_no_device_text_view_bottom);
        // App entities, looked up later by the string form of scId to supply each row's name and
        // icon.
        this.childSoftwareMap = SmartQosAppHelper.getAppEntityMap(this);
        this.menuPopup = new SmartQosMenu(this, this);
        // The screen starts in the empty state with the switch off; the first load response
        // replaces both with server data.
        this.noRecordLayout.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.switchButton.setChecked(false);
        this.switcherText.setText(R.string.IDS_plugin_smart_qos_item_user_define_disable_switch_text);
        this.noDeviceTopText.setText(getString(R.string.IDS_plugin_smart_qos_item_user_define_no_record));
        this.noDeviceBottomText.setText(getString(R.string.IDS_plugin_smart_qos_item_user_define_enable_no_record));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recordAdapter = new SmartQosUserDefineRecyclerAdapter(this.recordInfoList, this);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.recordAdapter);
        // A row click hands that row's recent records to SmartQosAppHelper through a static
        // setter. It then opens the record screen with recordType "deviceList", which reads the
        // records from there.
        this.recyclerView.addOnItemTouchListener(new SmartQosRecyclerItemClickListener(this.recyclerView) {
            @Override
            public final void onItemClick(RecyclerView.ViewHolder viewHolder) {
                SmartQosAppHelper.setDeviceRecords(
                    SmartQosUserDefineSceneActivity.this.recordInfoList.get(viewHolder.getAdapterPosition())
                        .getRecentRecordList());
                Intent intent = new Intent();
                intent.putExtra("recordType", "deviceList");
                intent.setClassName(SmartQosUserDefineSceneActivity.this.getPackageName(),
                    SmartQosAccelerateRecordActivity.class.getName());
                SmartQosUserDefineSceneActivity.this.startActivity(intent);
            }
        });
        this.switchButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public final void onChanged(boolean isChecked) {
                // Turning the switch on posts at once. Turning it off first asks for confirmation,
                // and the switch stays visually off until the user chooses.
                if (isChecked) {
                    SmartQosUserDefineSceneActivity.this.postSwitchStatus(true);
                    return;
                }
                FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                    FileLogger.joinArgs(new Object[]{"showCloseSwitchStatusDialog"}));
                // The dialog is not cancelable, so the user must choose a button. The choice then
                // decides whether the switch is restored or a disable request is sent.
                SmartQosUserDefineSceneActivity.this.customDialog =
                    new CustomDialog.Builder(SmartQosUserDefineSceneActivity.this.context).setCancelable(false).setMessage(
                        SmartQosUserDefineSceneActivity.this.getString(R.string.IDS_plugin_smart_qos_scene_disable_dialog_content))
                        .setMsgGravityNew(80)
                        .setPositiveButton(SmartQosUserDefineSceneActivity.this.getString(
                            R.string.IDS_plugin_settings_game_accelerate_continue),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                                        FileLogger.joinArgs(new Object[]{"click the positive button"}));
                                    // "Continue" keeps the scene enabled: it only re-checks the
                                    // switch locally, and no request is sent.
                                    SmartQosUserDefineSceneActivity.this.switchButton.setChecked(true);
                                    SmartQosUserDefineSceneActivity.this.dismissCustomDialog();
                                }
                            }).setNegativeButton(
                        SmartQosUserDefineSceneActivity.this.getString(R.string.IDS_plugin_settings_game_accelerate_close),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                                    FileLogger.joinArgs(new Object[]{"click the negative button"}));
                                // Confirming the close is the only path that sends the disable
                                // request.
                                SmartQosUserDefineSceneActivity.this.postSwitchStatus(false);
                                SmartQosUserDefineSceneActivity.this.dismissCustomDialog();
                            }
                        }).create();
                SmartQosUserDefineSceneActivity.this.customDialog.show();
            }
        });
        this.appManagerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent appSelectIntent = new Intent();
                appSelectIntent.setClassName(SmartQosUserDefineSceneActivity.this.getPackageName(),
                    SmartQosAppSelectActivity.class.getName());
                appSelectIntent.putExtra("SCENE_ID", SmartQosUserDefineSceneActivity.this.sceneId);
                // Request code 1 is the one onActivityResult checks before reading the selection
                // flag.
                SmartQosUserDefineSceneActivity.this.startActivityForResult(appSelectIntent, 1);
            }
        });
        // The SCENE_NAME extra gives an early title. A non-empty user-defined name from the first
        // load response replaces it.
        Intent intent = getIntent();
        if (intent != null) {
            this.sceneId = intent.getStringExtra("SCENE_ID");
            String sceneName = intent.getStringExtra("SCENE_NAME");
            if (!TextUtils.isEmpty(sceneName)) {
                this.customTitle.setTitleText(sceneName);
            }
            return;
        }
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"intent is null"}));
    }

    /**
     * Posts the user defined scene switch state and reports the result to the handler.
     */
    private void postSwitchStatus(final boolean isOpen) {
        // Blocks the screen until the response arrives; the dismissal happens in the callback and
        // again in the handler.
        setCancelable(false);
        showLoadingDialog(false);
        SmartQosSceneInfoModel sceneInfoModel = new SmartQosSceneInfoModel();
        sceneInfoModel.setSceneId(this.sceneId);
        // The action "userDefined" with enable 1 or 0 is the request that turns the scene on or
        // off.
        sceneInfoModel.setAction("userDefined");
        if (isOpen) {
            sceneInfoModel.setEnable(1);
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"post switch status:switch on"}));
        } else {
            sceneInfoModel.setEnable(0);
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"post switch status:switch off"}));
        }
        EntityResponseCallback resp = new EntityResponseCallback() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                // A null model or a non-zero errorCode counts as failure. For example, isOpen
                // false with errorCode 0 sends message 1, which leaves the switch unchecked with
                // the disabled label.
                if (model == null || model.errorCode != 0) {
                    FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                        FileLogger.joinArgs(new Object[]{"postSwitchStatus success"}));
                    if (isOpen) {
                        SmartQosUserDefineSceneActivity.this.handler.sendEmptyMessage(2);
                    } else {
                        SmartQosUserDefineSceneActivity.this.handler.sendEmptyMessage(3);
                    }
                } else {
                    FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                        FileLogger.joinArgs(new Object[]{"postSwitchStatus success"}));
                    if (isOpen) {
                        SmartQosUserDefineSceneActivity.this.handler.sendEmptyMessage(0);
                    } else {
                        SmartQosUserDefineSceneActivity.this.handler.sendEmptyMessage(1);
                    }
                }
                // Dismissed here as well as in the handler, so the dialog closes even if the
                // handler drops the message because the activity is finishing.
                SmartQosUserDefineSceneActivity.this.dismissLoadingDialog();
            }
        };
        Entity.getInstance();
        Entity.sendRequestDirect(new SmartQosSceneInfoBuilder(sceneInfoModel), resp);
    }

    /**
     * Acts only when the dialog is showing. It also clears the dialog's device serial and type id
     * after dismissing it.
     */
    private void dismissCustomDialog() {
        if (this.customDialog != null && this.customDialog.isShowing()) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"dismissCustomDialog()"}));
            this.customDialog.dismiss();
            this.customDialog.setDeviceSn(null);
            this.customDialog.setDeviceTypeId(null);
        }
    }

    /**
     * With apps selected, the empty state says there are no records yet. With none selected, it
     * prompts the user to pick apps.
     */
    final void refreshEmptyText() {
        if (this.hasSelectedApps) {
            this.noDeviceTopText.setText(getString(R.string.IDS_plugin_smart_qos_item_user_define_no_record));
            this.noDeviceBottomText.setText(getString(R.string.IDS_plugin_smart_qos_item_user_define_enable_no_record));
            return;
        }
        this.noDeviceTopText.setText(getString(R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tips_top));
        this.noDeviceBottomText.setText(
            getString(R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom));
    }

    @Override
    public void initComplete() {
        EntityResponseCallback sceneInfoResp = new EntityResponseCallback() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                if (model instanceof SmartQosSceneAllInfoModel) {
                    FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                        FileLogger.joinArgs(new Object[]{"getSceneAccelerateSelectedAppInfo success"}));
                    List<String> selectedIdList = ((SmartQosSceneAllInfoModel) model).getSelectedAppIdList();
                    // A null or empty id list counts as no selection. A response of any other
                    // model type changes nothing and is only logged.
                    if (selectedIdList == null || selectedIdList.isEmpty()) {
                        FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                            FileLogger.joinArgs(new Object[]{"selectedIdList is null or empty"}));
                        SmartQosUserDefineSceneActivity.this.hasSelectedApps = false;
                        SmartQosUserDefineSceneActivity.this.refreshEmptyText();
                        return;
                    }
                    SmartQosUserDefineSceneActivity.this.hasSelectedApps = true;
                    SmartQosUserDefineSceneActivity.this.refreshEmptyText();
                    return;
                }
                FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                    FileLogger.joinArgs(new Object[]{"getSceneAccelerateSelectedAppInfo fail"}));
            }
        };
        Entity.getInstance();
        Entity.sendRequest(new SmartQosSceneInfoBuilder(SmartQosSceneInfoBuilder.ActionType.SC_ID_LIST), sceneInfoResp);
        loadUserDefineScene();
    }

    /**
     * Fetches the user-defined scene and rebuilds the list from it. Every response, including a
     * failed one, ends by scheduling the next reload.
     */
    private void loadUserDefineScene() {
        if (this.firstLoad) {
            setCancelable(false);
            showLoadingDialog(false);
            this.firstLoad = false;
        }
        EntityResponseCallback sceneResp = new EntityResponseCallback() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                if (model instanceof SmartQosSceneAllInfoModel) {
                    SmartQosSceneInfoModel sceneInfo = ((SmartQosSceneAllInfoModel) model).getUserDefineSceneInfo();
                    if (sceneInfo != null) {
                        // Clears the list and notifies the adapter before the rebuild, so the
                        // adapter never holds positions past the end of the shrinking list.
                        SmartQosUserDefineSceneActivity.this.recordInfoList.clear();
                        SmartQosUserDefineSceneActivity.this.recordAdapter.notifyDataSetChanged();
                        if (!TextUtils.isEmpty(sceneInfo.getUserDefineName())) {
                            SmartQosUserDefineSceneActivity.this.customTitle.setTitleText(sceneInfo.getUserDefineName());
                        } else {
                            SmartQosUserDefineSceneActivity.this.customTitle.setTitleText(SmartQosUserDefineSceneActivity.this
                                .getString(R.string.IDS_plugin_smart_qos_item_user_define_title));
                        }
                        // Switch state is synced from the server only when no close confirmation
                        // is on screen.
                        if (SmartQosUserDefineSceneActivity.this.customDialog == null
                            || !SmartQosUserDefineSceneActivity.this.customDialog.isShowing()) {
                            if (sceneInfo.getEnable() == 1) {
                                SmartQosUserDefineSceneActivity.this.switchButton.setChecked(true);
                                SmartQosUserDefineSceneActivity.this.switcherText.setText(
                                    R.string.IDS_plugin_smart_qos_item_user_define_enable_switch_text);
                            } else {
                                SmartQosUserDefineSceneActivity.this.switchButton.setChecked(false);
                                SmartQosUserDefineSceneActivity.this.switcherText.setText(
                                    R.string.IDS_plugin_smart_qos_item_user_define_disable_switch_text);
                            }
                        }
                        // Device info keyed by MAC address. If two entries share an address, the
                        // later one overwrites the earlier one.
                        HashMap<String, QosDeviceInfo> deviceMap = new HashMap<>(10);
                        List<QosDeviceInfo> deviceInfoList = sceneInfo.getDeviceInfoList();
                        if (deviceInfoList != null) {
                            for (int i = 0; i < deviceInfoList.size(); i++) {
                                QosDeviceInfo deviceInfo = deviceInfoList.get(i);
                                if (deviceInfo != null) {
                                    deviceMap.put(deviceInfo.getMacAddress(), deviceInfo);
                                }
                            }
                        }
                        // With no known devices, no rows are built. The list stays cleared and the
                        // visibility of the list and the empty layout is left as it was.
                        if (!deviceMap.isEmpty()) {
                            List<QosApplicationRecordInfo> appRecordInfoList = sceneInfo.getApplicationRecordList();
                            if (appRecordInfoList != null) {
                                for (int i2 = 0; i2 < appRecordInfoList.size(); i2++) {
                                    QosApplicationRecordInfo appRecordInfo = appRecordInfoList.get(i2);
                                    SmartQosUserDefineRecyclerItem item = new SmartQosUserDefineRecyclerItem();
                                    item.setScId(appRecordInfo.getScId());
                                    // Apps missing from childSoftwareMap fall back to the
                                    // "unknown" text and a generic icon.
                                    ChildSoftwareEntity entity =
                                        SmartQosUserDefineSceneActivity.this.childSoftwareMap.get(
                                            String.valueOf(appRecordInfo.getScId()));
                                    if (entity != null) {
                                        item.setName(entity.getName());
                                        item.setImageId(entity.getImage());
                                    } else {
                                        item.setName(SmartQosUserDefineSceneActivity.this.getString(R.string.IDS_common_unknown));
                                        item.setImageId(R.drawable.online_course_icon_common);
                                    }
                                    // Sorts the model's own record list in place before both
                                    // builds, so the connection-hit list and the recent list both
                                    // come out newest first.
                                    if (appRecordInfo.getRecordInfoList() != null) {
                                        Collections.sort(appRecordInfo.getRecordInfoList(),
                                            SmartQosUserDefineSceneActivity.this.deviceRecordComparator);
                                    }
                                    // The connection-hit list keeps only records with connHit 1.
                                    // The recent list keeps every record whose device is known,
                                    // and the total time is computed from it.
                                    item.setConnHitDeviceList(
                                        SmartQosUserDefineSceneActivity.buildDeviceRecordList(appRecordInfo.getRecordInfoList(),
                                            deviceMap, true));
                                    item.setRecentRecordList(
                                        SmartQosUserDefineSceneActivity.buildDeviceRecordList(appRecordInfo.getRecordInfoList(),
                                            deviceMap, false));
                                    item.setTotalTimeText(
                                        SmartQosUserDefineSceneActivity.this.computeTotalTimeText(item.getRecentRecordList()));
                                    SmartQosUserDefineSceneActivity.this.recordInfoList.add(item);
                                }
                                FileLogger.logInfo(SmartQosUserDefineSceneActivity.TAG, "recordInfoList size=",
                                    SmartQosUserDefineSceneActivity.this.recordInfoList.size());
                                // Shows either the list or the empty layout. refreshEmptyText runs
                                // here so the empty message matches hasSelectedApps.
                                if (SmartQosUserDefineSceneActivity.this.recordInfoList.isEmpty()) {
                                    SmartQosUserDefineSceneActivity.this.recyclerView.setVisibility(View.GONE);
                                    SmartQosUserDefineSceneActivity.this.noRecordLayout.setVisibility(View.VISIBLE);
                                    SmartQosUserDefineSceneActivity.this.refreshEmptyText();
                                } else {
                                    SmartQosUserDefineSceneActivity.this.noRecordLayout.setVisibility(View.GONE);
                                    SmartQosUserDefineSceneActivity.this.recyclerView.setVisibility(View.VISIBLE);
                                }
                                SmartQosUserDefineRecyclerAdapter adapter =
                                    SmartQosUserDefineSceneActivity.this.recordAdapter;
                                // Points the adapter at the same list it already holds, then
                                // notifies it after the rebuild.
                                adapter.dataList = SmartQosUserDefineSceneActivity.this.recordInfoList;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                            FileLogger.joinArgs(new Object[]{"getUserDefineInfo userDefineInfo is null"}));
                    }
                } else {
                    FileLogger.writeLog(4, SmartQosUserDefineSceneActivity.TAG,
                        FileLogger.joinArgs(new Object[]{"getUserDefineInfo fail"}));
                }
                // Runs for success and failure alike. removeMessages clears any queued reload so
                // that only one is pending, then the next one is scheduled 10000 ms later.
                SmartQosUserDefineSceneActivity.this.dismissLoadingDialog();
                SmartQosUserDefineSceneActivity.this.handler.removeMessages(4);
                SmartQosUserDefineSceneActivity.this.handler.sendEmptyMessageDelayed(4, 10000);
            }
        };
        Entity.getInstance();
        Entity.sendRequest(new SmartQosSceneInfoBuilder(SmartQosSceneInfoBuilder.ActionType.SCENE_USER), sceneResp);
    }

    /**
     * Converts raw records into row records and returns an empty list for null or empty input. For
     * example, with records A(connHit 1, MAC m1), B(connHit 0, m1) and C(connHit 1, m9), where m9
     * is not in deviceMap, isConnHit true gives [A] and false gives [A, B]. Name, brand and type
     * come from the matched device, and the start time is reformatted through convertDateFormat.
     */
    private static List<SmartQosUserDefineRecyclerItem.DeviceRecordInfo> buildDeviceRecordList(
        List<DeviceRecordInfo> list, HashMap<String, QosDeviceInfo> deviceMap, boolean isConnHit) {
        List<SmartQosUserDefineRecyclerItem.DeviceRecordInfo> hitDeviceList = new ArrayList<>(10);
        if (!(list == null || list.isEmpty())) {
            for (int i = 0; i < list.size(); i++) {
                DeviceRecordInfo deviceRecord = list.get(i);
                // Null records are skipped. When isConnHit is false, the connHit filter is
                // bypassed.
                if (deviceRecord != null && (!isConnHit || deviceRecord.getConnHit() == 1)) {
                    QosDeviceInfo deviceInfo = deviceMap.get(deviceRecord.getMacAddress());
                    // A record is kept only when its MAC maps to a device whose own MAC matches
                    // it. This also drops records whose MAC is absent from the map.
                    if (deviceInfo != null && TextUtils.equals(deviceInfo.getMacAddress(), deviceRecord.getMacAddress())) {
                        SmartQosUserDefineRecyclerItem.DeviceRecordInfo hitDevice =
                            new SmartQosUserDefineRecyclerItem.DeviceRecordInfo();
                        hitDevice.setConnHit(deviceRecord.getConnHit());
                        hitDevice.setDuration(deviceRecord.getDuration());
                        hitDevice.setStartTime(SmartQosAppHelper.convertDateFormat(deviceRecord.getStartTime()));
                        hitDevice.setMacAddress(deviceRecord.getMacAddress());
                        hitDevice.setDeviceName(deviceInfo.getDeviceName());
                        hitDevice.setDeviceBrand(deviceInfo.getDeviceBrand());
                        hitDevice.setDeviceType(deviceInfo.getDeviceType());
                        hitDevice.setActualBrand(deviceInfo.getActualBrand());
                        hitDevice.setActualType(deviceInfo.getActualType());
                        hitDeviceList.add(hitDevice);
                    }
                }
            }
            FileLogger.logInfo(TAG, "getConnHitDeviceList size:", hitDeviceList.size());
        }
        return hitDeviceList;
    }

    /**
     * Adds up the row durations, casting the running sum to int after each addition, and formats
     * the result with SmartQosAppHelper. For example, durations 30 and 45 give 75, which is passed
     * to formatDuration. Null entries are skipped.
     */
    private String computeTotalTimeText(List<SmartQosUserDefineRecyclerItem.DeviceRecordInfo> list) {
        int totalTime = 0;
        for (int i = 0; i < list.size(); i++) {
            SmartQosUserDefineRecyclerItem.DeviceRecordInfo device = list.get(i);
            if (device != null) {
                totalTime = (int) (totalTime + device.getDuration());
            }
        }
        FileLogger.writeLog(4, TAG,
            FileLogger.joinArgs(new Object[]{"getTotalAccelerateTime :", Integer.valueOf(totalTime)}));
        return SmartQosAppHelper.formatDuration(this.context, totalTime);
    }

    /**
     * Re-lays out both dialogs after a configuration change, so an open confirmation or rename
     * dialog fits the new screen size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"into onConfigurationChanged"}));
        super.onConfigurationChanged(newConfig);
        BigScreenUtil.updateDialog(this.customDialog);
        BigScreenUtil.adjustBigScreenDialog(this.modifyNameDialog, this.context);
    }

    /**
     * Recreates the menu if it is missing, measures its content, then drops the popup down from
     * the title bar at offset 0,0. Nothing is shown if the popup window or the title is null.
     */
    public void onMenuClick(View view) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"onMenuClick"}));
        CustomTitle title = this.customTitle;
        if (this.menuPopup == null) {
            this.menuPopup = new SmartQosMenu(this, this);
        }
        SmartQosMenu menu = this.menuPopup;
        if (menu.popupWindow != null && title != null) {
            menu.popupWindow.getContentView().measure(0, 0);
            menu.popupWindow.showAsDropDown(title, 0, 0);
        }
    }

    /**
     * Only request code 1 with data is handled. The "appSelectManager" extra, false if absent,
     * replaces hasSelectedApps and refreshes the empty-state text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 1) {
            this.hasSelectedApps = data.getBooleanExtra("appSelectManager", false);
            refreshEmptyText();
        }
    }

    /**
     * Only the modify-name button is handled; any other view id does nothing. The menu popup is
     * closed before the rename dialog opens.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.smart_qos_popup_view_modify_name_button) {
            if (!(this.menuPopup == null || this.menuPopup.popupWindow == null)) {
                this.menuPopup.popupWindow.dismiss();
            }
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"showModifyNameDialog"}));
            this.modifyNameDialog = new Dialog(this, R.style.Custom_Dialog_Style);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.smart_qos_modify_name_dialog_layout, null);
            EditText editText = (EditText) dialogView.findViewById(R.id.smart_qos_modify_name_edit_text);
            editText.setHint(getString(R.string.IDS_plugin_smart_qos_modify_dialog_hint_text));
            // Limits the new name to 15 characters. The field starts with the current title text.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            editText.setText(this.customTitle.getTitleText());
            this.modifyNameDialog.addContentView(dialogView, new WindowManager.LayoutParams(-1, -2));
            this.modifyNameDialog.setContentView(dialogView);
            this.modifyNameDialog.setCanceledOnTouchOutside(false);
            DensityUtils.setPickerDialogAttributes(this.modifyNameDialog.getWindow(), this);
            Dialog dialog = this.modifyNameDialog;
            EditText editText2 = (EditText) dialogView.findViewById(R.id.smart_qos_modify_name_edit_text);
            dialogView.findViewById(R.id.smart_qos_modify_name_confirm_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Input is trimmed. Blank input clears the field, shows the hint as a toast
                    // and sends no request, and the dialog stays open.
                    String inputName = editText2.getText().toString().trim();
                    if (TextUtils.isEmpty(inputName)) {
                        editText2.setText("");
                        ToastUtil.showShortToast(SmartQosUserDefineSceneActivity.this,
                            R.string.IDS_plugin_smart_qos_modify_dialog_hint_text);
                        return;
                    }
                    SmartQosUserDefineSceneActivity.this.setCancelable(false);
                    SmartQosUserDefineSceneActivity.this.showLoadingDialog(false);
                    SmartQosSceneInfoModel sceneInfo = new SmartQosSceneInfoModel();
                    // The rename request carries only the action "userDefinedName" and the new
                    // name.
                    sceneInfo.setAction("userDefinedName");
                    sceneInfo.setUserDefineName(inputName);
                    EntityResponseCallback sceneResp = new EntityResponseCallback() {
                        @Override
                        public final void onResponse(BaseEntityModel model) {
                            if (model == null || model.errorCode != 0) {
                                ToastUtil.showShortToast(SmartQosUserDefineSceneActivity.this,
                                    R.string.hw_otherdevices_setting_modify_name_fail);
                            } else {
                                ToastUtil.showShortToast(SmartQosUserDefineSceneActivity.this,
                                    R.string.hw_otherdevices_setting_modify_name_success);
                                // The title changes only after the server accepts the name, and
                                // the next reload shows the stored name.
                                SmartQosUserDefineSceneActivity.this.customTitle.setTitleText(inputName);
                            }
                            SmartQosUserDefineSceneActivity.this.dismissLoadingDialog();
                        }
                    };
                    Entity.getInstance();
                    Entity.sendRequestDirect(new SmartQosSceneInfoBuilder(sceneInfo), sceneResp);
                    // The dialog closes as soon as the request is sent; the loading dialog then
                    // covers the wait for the response.
                    dialog.dismiss();
                }
            });
            dialogView.findViewById(R.id.smart_qos_modify_name_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // The clear icon only empties the field; it does not close the dialog.
            dialogView.findViewById(R.id.smart_qos_modify_name_clear_all_image_view)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        editText2.setText("");
                    }
                });
            this.modifyNameDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // Removing every pending message stops the 10-second reload chain and discards queued
        // switch results before the activity is destroyed.
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
