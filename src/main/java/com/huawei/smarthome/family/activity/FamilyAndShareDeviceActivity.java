/*
 * Shows the devices involved in one sharing relationship, in one of three modes chosen by the
 * flag_from extra. FamilyFragment lets the owner manage a member, rename them, add devices,
 * unshare devices or remove the member. FamilyMember shows a home shared with the current user,
 * who can drop devices or leave the share. InviteConfirm shows an invitation's devices with accept
 * and refuse buttons. Database reads run on AppExecutor, and network callbacks report through
 * ActivityHandler messages, which update mData and the views. onCreate must run doDifferentiation
 * before initListView, because the list setup reads fromFlag and memberInviteEntity.
 */
package com.huawei.smarthome.family.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppExecutor;
import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.CommonUtils3;
import cafebabe.DeviceProductGroups;
import cafebabe.DeviceUtils2;
import cafebabe.DialogHelper2;
import cafebabe.EditDialogConfig;
import cafebabe.EventBus;
import cafebabe.HiLinkDeviceUtils;
import cafebabe.HomeMemberManager;
import cafebabe.QuitOtherHomeTask;
import cafebabe.DeleteHomeMemberTask;
import cafebabe.IconUtils;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.MemberInfoUtils;
import cafebabe.ObjectConverter;
import cafebabe.PluginConfigHelper;
import cafebabe.PluginDeviceManager;
import cafebabe.ResultCallback;
import cafebabe.SceneRecommendHelper;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.TextResultListener;
import cafebabe.ThreadUtils;
import cafebabe.WeakRefHandler;
import cafebabe.WeixinShareHelper;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.view.SwipeListView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.EditCustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 家庭成员/分享设备页面
 *
 */
public class FamilyAndShareDeviceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag used by the instance code and by the static deleteFamilyShareDevicesSuccess.
     */
    static final String TAG = FamilyAndShareDeviceActivity.class.getSimpleName();

    /**
     * Handler code posted when an unshare callback reports a nonzero result; the handler shows a
     * delete-failure toast.
     */
    private static final int DELETE_FAIL = 30002;

    /**
     * Handler code that closes the page through finishWithResult after the member is removed or
     * the user leaves a shared home.
     */
    private static final int QUIT_FAMILY_SUCCESS = 6;

    /**
     * Request code used for both child screens started here, device selection and member choice;
     * onActivityResult reloads the list when either returns RESULT_OK.
     */
    private static final int ITEM_LONG_CLICK = 30004;

    /**
     * Handler code whose arg1 carries the adapter position to drop after a successful unshare.
     */
    private static final int DELETE_ITEM = 30005;

    /**
     * Handler code whose obj carries the list built by computeDeviceList on a worker thread.
     */
    private static final int GET_DEVICE_LIST_SUCCESS = 30001;

    /**
     * Handler code whose data bundle carries the confirmed nickname under the edit_memeber key.
     */
    private static final int EDIT_MEMBER_NAME_SUCCSSS = 30003;

    /**
     * Handler code that shows the name-length toast, formatted with MAX_NAME_LENGTH.
     */
    private static final int NAME_LENGTH_ERROR = 30007;

    /**
     * Inclusive upper bound on nickname length: an 18-character name passes, a 19-character name
     * is rejected with a toast.
     */
    private static final int MAX_NAME_LENGTH = 18;

    /**
     * Posted on the EventBus after devices stop being shared with this user, so other listeners
     * can refresh.
     */
    private static final String EVENT_DEVICE_CHANGED = "DataBaseApi_Device_Change";

    /**
     * Action of the status bar tap broadcast; the receiver below scrolls the list back to its
     * first row.
     */
    private static final String STATUSBAR_CLICK_ACTION = "com.huawei.intent.action.CLICK_STATUSBAR";

    /**
     * Permission passed to registerReceiver, so only senders holding it reach
     * mScrollToTopReceiver.
     */
    private static final String STATUSBAR_CLICK_BROADCAST_PERMISSION = "huawei.permission.CLICK_STATUSBAR_BROADCAST";

    /**
     * Set to this activity in onCreate; the handler reads it for toasts.
     */
    Context mContext;

    /**
     * User id for database queries and unshare calls. In FamilyFragment mode it comes from the
     * member info, in FamilyMember mode from the stored last_id, and InviteConfirm mode leaves it
     * unset.
     */
    String mUserId;

    /**
     * Created in onCreate before the intent is read, so every later null check on it passes once
     * onCreate has run.
     */
    DeviceListAdapter deviceAdapter;

    private SwipeListView listView;

    private View footView;

    /**
     * Home id for computeDeviceList: the currently selected home in FamilyFragment mode, the
     * shared home's id in FamilyMember mode.
     */
    String mHomeId;

    /**
     * Entry mode from the flag_from extra. An empty value finishes the page; an unknown non-empty
     * value only logs and leaves the default setup.
     */
    String fromFlag;

    /**
     * Launch intent, kept so finishWithResult can return it as the result data.
     */
    private Intent mIntent = null;

    /**
     * Shared home shown in FamilyMember mode; its home id and account name are captured when the
     * leave dialog opens.
     */
    HomeInfoEntity homeInfo = null;

    /**
     * Invitation shown in InviteConfirm mode; it supplies the device rows and the share code sent
     * on accept or refuse.
     */
    private MemberInviteMqttEntity memberInviteEntity = null;

    /**
     * Member whose sharing is managed here. The add-device, unshare and rename paths return
     * without acting while it is null.
     */
    MemberInfoEntity mMemberInfo = null;

    /**
     * Enables nickname editing and makes computeDeviceList pass owner flag 1 instead of 0.
     * FamilyFragment mode sets it true, FamilyMember and InviteConfirm set it false, and unknown
     * modes keep the default true.
     */
    boolean isOwner = true;

    private TextView hwAccountText;
    private String mHwAccount;
    private HwAppBar appBar;
    private LinearLayout deleteLayout;
    private LinearLayout confirmLayout;
    private HwButton deleteButton;
    private HwButton refuseButton;
    private HwButton acceptButton;
    TextView nickNameText;
    private RelativeLayout rootLayout;
    private RelativeLayout accountLayout;
    private View lineView;
    private TextView addDeviceText;
    private TextView hwAccountTitle;
    private View nickNameItem;
    private TextView nickNameTitle;
    private ImageView nickNameArrow;
    private View shareHeader;
    private TextView shareHeaderTitle;
    /**
     * Confirmation dialogs are stored in fields so onConfigurationChanged can relayout them and
     * onDestroy can dismiss them; each stays null until its delete button is first pressed.
     */
    CommCustomDialog removeShareDialog;
    CommCustomDialog removeMemberDialog;
    private EditCustomDialog editDialog;
    /**
     * Delivers results from worker threads and callbacks to handleMessage, which receives this
     * activity as obj.
     */
    ActivityHandler activityHandler;
    /**
     * Opens SharedDeviceSelectActivity with the sorted shareable devices minus those already
     * listed. Example: shareable A, B, C with B already in the list sends A and C. When nothing
     * remains, a toast is shown and no screen opens.
     */
    private View.OnClickListener addDeviceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mMemberInfo == null) {
                return;
            }
            ArrayList<HiLinkDeviceEntity> selectDevices = HiLinkDeviceUtils
                    .getShareableDeviceList();
            selectDevices = DeviceProductGroups.sortDevices(selectDevices);
            if (deviceAdapter != null) {
                List<HiLinkDeviceEntity> devList = deviceAdapter.mData;
                if (selectDevices != null && devList != null) {
                    // The size is read once because devList is never modified in this loop; only
                    // selectDevices shrinks.
                    int allType2CamSize = devList.size();
                    // Walks selectDevices from the end, so remove(i) does not shift the indexes
                    // still to be visited. The break stops the inner loop from reading the slot
                    // that was just removed.
                    for (int i = selectDevices.size() - 1; i >= 0; i--) {
                        for (int j = 0; j < allType2CamSize; j++) {
                            HiLinkDeviceEntity addEntity = devList.get(j);
                            HiLinkDeviceEntity hiLinkDeviceEntity = selectDevices.get(i);
                            if (addEntity == null
                                    || hiLinkDeviceEntity == null) {
                                continue;
                            }
                            // A compareTo result of 0 is treated as the same device.
                            if (addEntity.compareTo(hiLinkDeviceEntity) == 0) {
                                selectDevices.remove(i);
                                break;
                            }
                        }
                    }
                }
            }
            if (StringUtils3.isListEmpty(selectDevices)) {
                ToastUtil.showShortToast(mContext, R.string.no_shared_device_toast);
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(FamilyAndShareDeviceActivity.this.getPackageName(),
                    SharedDeviceSelectActivity.class.getName());
            // The result returns under ITEM_LONG_CLICK, so a successful selection triggers a
            // reload in onActivityResult.
            intent.putExtra("deviceList", selectDevices);
            intent.putExtra("memberinfo", mMemberInfo);
            intent.putExtra("from", "FamilyActivity");
            startActivityForResult(intent, ITEM_LONG_CLICK);
        }
    };
    /**
     * Reloads from the database on device_shared or device_shared_cancel, and closes the page on
     * delete_home_member_to_owner. InviteConfirm mode ignores every event, because its rows come
     * from the invitation, not the database.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (TextUtils.equals(fromFlag, "InviteConfirm")) {
                return;
            }
            if (event == null) {
                return;
            }
            String mAction = event.mAction;
            Object[] logArgs = {"Receive Event, action = ", mAction};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.debug(TAG, logArgs);
            if (mAction != null) {
                switch (mAction) {
                    case "device_shared_cancel":
                    case "device_shared":
                        AppExecutor.getInstance();
                        // computeDeviceList queries the database, so it runs on the executor; the
                        // result reaches the main thread as GET_DEVICE_LIST_SUCCESS.
                        AppExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                Message message = Message.obtain(activityHandler);
                                message.obj = computeDeviceList();
                                message.what = GET_DEVICE_LIST_SUCCESS;
                                message.sendToTarget();
                            }
                        });
                        break;
                    case "delete_home_member_to_owner":
                        finish();
                        break;
                    default:
                        break;
                }
            }
        }
    };
    private BroadcastReceiver mScrollToTopReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Logger.printWarnLog(true, TAG, "intent is null");
                return;
            }
            // Only the status bar tap action scrolls; the intent is read through SafeIntent, and
            // any other action is ignored.
            if (TextUtils.equals(STATUSBAR_CLICK_ACTION, new SafeIntent(intent).getAction())
                    && listView != null) {
                listView.smoothScrollToPosition(0);
            }
        }
    };

    /**
     * 当设备的配置信息例如方向变化，字体变化等时会回调此方法
     *
     * @param newConfig 改变后的属性
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins, footer padding, divider and row padding depend on screen size, so they are
        // reapplied and the rows redrawn after each configuration change.
        updateLayoutMargins();
        ScreenLayoutUtils.setViewPaddingDefault(this.footView);
        HiLinkDeviceUtils.setListDivider(mContext, listView);
        if (deviceAdapter != null) {
            deviceAdapter.notifyDataSetChanged();
        }
        // These dialog fields stay null until the matching delete confirmation has been shown
        // once.
        updateDialog(removeShareDialog);
        updateDialog(removeMemberDialog);
        updateDialog(editDialog);
    }

    /**
     * Applies the screen-dependent margins, paddings and button widths; called at the end of
     * onCreate and again on each configuration change.
     */
    private void updateLayoutMargins() {
        updateViewMargin(appBar);
        updateViewMargin(accountLayout);
        updateViewMargin(lineView, 16, 16, 48, 48);
        ScreenLayoutUtils.setViewPaddingByScreen(nickNameItem, 48, 48, 16, 16);
        ScreenLayoutUtils.setViewPaddingByScreen(shareHeader, 48, 48, 16, 16);
        ScreenLayoutUtils.setViewWidthForScreen(deleteButton, this);
        ScreenLayoutUtils.setViewWidthForScreen(refuseButton, this);
        ScreenLayoutUtils.setViewWidthForScreen(acceptButton, this);
    }

    /**
     * Order matters here. The handler and adapter exist before the intent is read;
     * doDifferentiation fills the mode fields before initListView reads them; the receiver is
     * registered last and removed in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.familyandsharedeviceactivity);
        changeAbStatusBar(ContextCompat.getColor(mContext, R.color.common_emui_background_color));
        activityHandler = new ActivityHandler(this);
        deviceAdapter = new DeviceListAdapter(mContext);
        // Subscribes eventListener to exactly the three actions its switch handles; onDestroy
        // unregisters it.
        EventBus.register(eventListener, 2, "delete_home_member_to_owner",
                "device_shared_cancel", "device_shared");

        appBar = findViewById(R.id.family_and_share_device_bar);
        appBar.setTitle(R.string.smarthome_family_my_share);
        accountLayout = findViewById(R.id.account);
        lineView = findViewById(R.id.line);
        hwAccountTitle = findViewById(R.id.hw_account_title);
        hwAccountTitle.setBackgroundResource(R.drawable.selector_list_item_background);
        hwAccountTitle.setPadding(0, 0, 0, 0);
        hwAccountTitle.setText(R.string.HW_account);

        nickNameItem = findViewById(R.id.nick_name_item);
        nickNameItem.setBackgroundResource(R.drawable.selector_list_item_background);
        // The nickname row reuses a generic list pattern layout, so its title, value and arrow are
        // looked up inside nickNameItem.
        nickNameTitle = nickNameItem.findViewById(R.id.hwlistpattern_title);
        nickNameText = nickNameItem.findViewById(R.id.hwlistpattern_text_right);
        nickNameArrow = nickNameItem.findViewById(R.id.hwlistpattern_arrow);
        nickNameText.setSingleLine(true);
        nickNameTitle.setSingleLine(true);
        nickNameTitle.setText(R.string.smarthome_family_add_member_sharename);
        LayoutDirectionHelper.getInstance();
        LayoutDirectionHelper.fixRtlLayout(nickNameTitle);
        nickNameText.setGravity(Gravity.END);
        // Gives the title weight 1 so it fills the row and pushes the end-aligned value to the
        // edge; skipped when convertTo returns null.
        LinearLayout.LayoutParams param = ObjectConverter.convertTo(nickNameTitle.getLayoutParams(),
                LinearLayout.LayoutParams.class);
        if (param != null) {
            param.weight = 1.0f;
            nickNameTitle.setLayoutParams(param);
        }

        shareHeader = findViewById(R.id.device_share_header);
        shareHeaderTitle = shareHeader.findViewById(R.id.hwsubheader_title_left);

        deleteButton = (HwButton) findViewById(R.id.familyandsharedeviceactivity_del);
        refuseButton = (HwButton) findViewById(R.id.familyandsharedeviceactivity_refuse);
        acceptButton = (HwButton) findViewById(R.id.familyandsharedeviceactivity_accept);
        refuseButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);

        deleteLayout = findViewById(R.id.familyandsharedeviceactivity_del_layout);
        confirmLayout = findViewById(R.id.familyandsharedeviceactivity_confirm_layout);
        nickNameItem.setOnClickListener(this);

        hwAccountText = findViewById(R.id.familyandsharedeviceactivity_hw);
        mIntent = getIntent();
        if (mIntent != null) {
            SafeIntent safeIntent = new SafeIntent(mIntent);
            fromFlag = safeIntent.getStringExtra("flag_from");
            // Without a mode the page cannot pick its data or actions, so it closes.
            if (!TextUtils.isEmpty(fromFlag)) {
                doDifferentiation(safeIntent);
                // InviteConfirm rows are built from the invitation in initListView, so only the
                // other modes load from the database.
                if (!TextUtils.equals(fromFlag, "InviteConfirm")) {
                    AppExecutor.getInstance();
                    AppExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            Message message = Message.obtain(activityHandler);
                            message.obj = computeDeviceList();
                            message.what = GET_DEVICE_LIST_SUCCESS;
                            message.sendToTarget();
                        }
                    });
                }
            } else {
                finish();
                Logger.printLog(false, TAG, "activity jump error");
            }
        }

        // The back icon uses finishWithResult, like the back key, so the caller always receives
        // the mode-specific result code.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onRightIconClick() {
            }

            @Override
            public void onLeftIconClick() {
                finishWithResult();
            }
        });

        rootLayout = findViewById(R.id.family_and_share_root);
        updateRootViewMargin(rootLayout, 0, 0);
        updateLayoutMargins();

        initListView();

        // Listens for status bar taps only while the page exists; the receiver is unregistered in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter(STATUSBAR_CLICK_ACTION);
        registerReceiver(mScrollToTopReceiver, intentFilter, STATUSBAR_CLICK_BROADCAST_PERMISSION, null);
    }

    /**
     * Sets up the list for the mode: FamilyMember hides the empty tip, FamilyFragment adds a
     * tappable add-device footer and tip, and InviteConfirm locks scrolling. It then installs the
     * adapter with either the invite rows or, in database modes, an empty list plus delete and
     * long-press handlers.
     */
    private void initListView() {
        listView = (SwipeListView) findViewById(R.id.familyandsharedeviceactivity_lv);
        HiLinkDeviceUtils.setListDivider(mContext, listView);

        View emptyView = findViewById(R.id.familyandsharedeviceactivity_empty);
        TextView emptyTips = (TextView) findViewById(R.id.familyandsharedeviceactivity_empty_adddevice);
        if ("FamilyMember".equals(fromFlag)) {
            emptyTips.setVisibility(View.GONE);
        } else if ("FamilyFragment".equals(fromFlag)) {
            footView = LayoutInflater.from(mContext).inflate(R.layout.myfootview, null);
            ScreenLayoutUtils.setViewPaddingDefault(footView);
            // Passes false as isSelectable, so the footer is not treated as a selectable list
            // item; the add action runs through its own click listener.
            listView.addFooterView(footView, null, false);
            listView.setIsFootViewScroller(false);

            addDeviceText = (TextView) footView.findViewById(R.id.familyandsharedeviceactivity_add_device);
            addDeviceText.setOnClickListener(this);
            emptyTips.setVisibility(View.VISIBLE);
            emptyTips.setText(R.string.smarthome_family_add_share_devices);
            emptyTips.setOnClickListener(this);
        } else if ("InviteConfirm".equals(fromFlag)) {
            // 确认邀请页面不允许滑动
            listView.setCanScroll(false);
        } else {
            Logger.writeLog(TAG, Logger.joinArgs(new Object[]{"initListView other"}, "|"));
        }

        listView.setEmptyView(emptyView);
        if (deviceAdapter != null) {
            if (TextUtils.equals(fromFlag, "InviteConfirm")) {
                // Invite devices carry only id, name and product id, so minimal entities are built
                // just for display; null entries are skipped.
                List<HiLinkDeviceEntity> confirmList = new ArrayList<>();
                if (memberInviteEntity != null && !StringUtils3.isListEmpty(memberInviteEntity.getDevices())) {
                    for (MemberInviteMqttEntity.Devices devices : memberInviteEntity.getDevices()) {
                        if (devices == null) {
                            continue;
                        }
                        HiLinkDeviceEntity entity = new HiLinkDeviceEntity();
                        entity.setDeviceId(devices.getDeviceId());
                        entity.setDeviceName(devices.getDeviceName());
                        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
                        deviceInfoEntity.setProductId(devices.getProductId());
                        entity.setDeviceInfo(deviceInfoEntity);
                        confirmList.add(entity);
                    }
                }
                // Rows are sorted the same way as database-loaded lists.
                deviceAdapter.mData = DeviceProductGroups.sortDevices(confirmList);
                listView.setAdapter(deviceAdapter);
            } else {
                // Starts empty; the load started in onCreate later fills it through
                // GET_DEVICE_LIST_SUCCESS.
                deviceAdapter.mData = null;
                listView.setAdapter(deviceAdapter);

                // Swipe delete. Any mode other than FamilyMember unshares the device from
                // mMemberInfo with unshareToMember; FamilyMember mode drops a device shared with
                // this user through memberUnshareDevices. Success posts DELETE_ITEM with the
                // position, and failure posts DELETE_FAIL.
                deviceAdapter.itemDeleteListener = new OnItemDeleteListener() {
                    @Override
                    public void onItemDelete(final int position) {
                        DeviceListAdapter deviceListAdapter = deviceAdapter;
                        final HiLinkDeviceEntity delEntity = deviceListAdapter == null
                                ? null
                                : CommonUtils3.getItem(deviceListAdapter.mData, position);
                        if (!"FamilyMember".equals(fromFlag)) {
                            final List<HiLinkDeviceEntity> deviceEntities = new ArrayList<>(1);
                            deviceEntities.add(delEntity);
                            if (mMemberInfo != null) {
                                HomeMemberManager.getInstance();
                                HomeMemberManager.unshareToMember(mUserId, mMemberInfo.getMemberId(),
                                        deviceEntities, new ResultCallback() {
                                            @Override
                                            public void onResult(int resultCode, String msg, @Nullable Object data) {
                                                if (resultCode == 0) {
                                                    if (activityHandler != null) {
                                                        // Sends the position captured when the row was
                                                        // bound; the handler range-checks it before removing
                                                        // anything.
                                                        Message message = activityHandler.obtainMessage(DELETE_ITEM);
                                                        message.arg1 = position;
                                                        message.sendToTarget();
                                                    }
                                                    // Reported only after a successful unshare, with the
                                                    // same one-item list that was sent.
                                                    BiEventReporter2.reportUnshareDevices(mUserId, deviceEntities);
                                                } else {
                                                    if (activityHandler != null) {
                                                        activityHandler.sendEmptyMessage(DELETE_FAIL);
                                                    }
                                                }
                                            }
                                        });
                            }
                        } else {
                            final List<HiLinkDeviceEntity> deleteList = new ArrayList<>(1);
                            deleteList.add(delEntity);
                            if (mMemberInfo != null) {
                                HomeMemberManager.getInstance();
                                HomeMemberManager.memberUnshareDevices(mMemberInfo.getUserId(),
                                        mMemberInfo.getMemberId(), mMemberInfo.getHomeId(), deleteList,
                                        new ResultCallback() {
                                            @Override
                                            public void onResult(int resultCode, String msg,
                                                                 @Nullable Object data) {
                                                //SUCCESS
                                                if (resultCode == 0) {
                                                    Object[] logArgs = {"memberUnshareDevicesd success"};
                                                    Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                                                    Logger.debug(TAG, logArgs);
                                                    // The device is now gone for this user, so
                                                    // share-capable devices are reported to the plugin
                                                    // manager and a device-changed event is posted
                                                    // before the row is removed.
                                                    deleteFamilyShareDevicesSuccess(deleteList);
                                                    EventBus.post(new EventBus.Event2(EVENT_DEVICE_CHANGED));
                                                    if (activityHandler != null) {
                                                        Message message = activityHandler.obtainMessage(
                                                                DELETE_ITEM);
                                                        message.arg1 = position;
                                                        message.sendToTarget();
                                                    }
                                                    BiEventReporter2.reportDeleteBeSharedDevice(
                                                            mMemberInfo.getUserId(), deleteList);
                                                } else {
                                                    if (activityHandler != null) {
                                                        activityHandler.sendEmptyMessage(DELETE_FAIL);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    }
                };
                // Long press opens ChoiceSharedMemberActivity with the whole current list.
                // FamilyMember mode sends the member info's user, home and member ids with
                // is_from_my_received true; other modes send this page's own ids with false.
                deviceAdapter.itemLongClickListener = new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        List<HiLinkDeviceEntity> mTmpDeviceEntity = deviceAdapter.mData;
                        Bundle bundle = new Bundle();
                        // The list is attached only when its runtime type is Serializable;
                        // otherwise the extra is left out of the bundle.
                        if (mTmpDeviceEntity instanceof Serializable) {
                            bundle.putSerializable("deletedevices", (Serializable) mTmpDeviceEntity);
                        }
                        intent.putExtra("from", "devices");
                        if (!"FamilyMember".equals(fromFlag)) {
                            intent.putExtra("userId", mUserId);
                            intent.putExtra("homeId", mHomeId);
                            intent.putExtra("memberId", mMemberInfo == null ? null : mMemberInfo.getMemberId());
                            intent.putExtra("is_from_my_received", false);
                        } else {
                            if (mMemberInfo != null) {
                                intent.putExtra("userId", mMemberInfo.getUserId());
                                intent.putExtra("homeId", mMemberInfo.getHomeId());
                                intent.putExtra("memberId", mMemberInfo.getMemberId());
                                intent.putExtra("is_from_my_received", true);
                            }
                        }
                        intent.putExtras(bundle);
                        intent.setClass(FamilyAndShareDeviceActivity.this, ChoiceSharedMemberActivity.class);
                        startActivityForResult(intent, ITEM_LONG_CLICK);
                        return true;
                    }
                };
            }
        }
    }

    /**
     * Handles the nickname row, the add-device tip and footer, and the accept and refuse buttons.
     * The delete button gets its own listener in doDifferentiation.
     */
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.nick_name_item) {
            // Only the owner may rename; in the other modes a tap on the row does nothing.
            if (!isOwner) {
                return;
            }
            CharSequence charSequence = nickNameText.getText();
            String familyName = charSequence == null ? "" : charSequence.toString();

            EditDialogConfig editDialogOption = new EditDialogConfig(
                    getString(R.string.smarthome_family_editmembername));
            editDialogOption.setContentText(familyName);
            editDialogOption.setInputTextAndAutoDismiss(getString(R.string.common_ui_naming_prompt));
            editDialogOption.setSubTitleText(getString(R.string.modify_family_name_can_not_contains_special_characters));
            editDialogOption.setSubtitle(getString(R.string.homecommon_sdk_dialog_ok_text));

            // Checks run in order: empty, longer than MAX_NAME_LENGTH, invalid characters, no
            // network. Any failure returns before the row text or the member changes. Example: a
            // 19-character name shows the length toast and stops.
            final TextResultListener changeListener = new TextResultListener() {
                @Override
                public void onResult(final String name) {
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showShortToastById(R.string.smarthome_family_member_not_empty);
                        return;
                    }
                    if (name.length() > MAX_NAME_LENGTH) {
                        String warning = BaseUtil2.getString(R.string.add_room_name_length_limit);
                        // Formats MAX_NAME_LENGTH into the limit message, with Locale.ROOT so
                        // formatting does not depend on the device locale.
                        ToastUtil.showAppShortToast(String.format(Locale.ROOT, warning, MAX_NAME_LENGTH));
                        return;
                    }
                    if (IconUtils.containsInvalidChars(name)) {
                        return;
                    }
                    if (!SceneRecommendHelper.isNetworkAvailable(BaseUtil2.getAppContext())) {
                        ToastUtil.showShortToast(BaseUtil2.getAppContext(), getString(R.string.msg_no_network));
                        return;
                    }
                    // The row shows the new name before the server answers; a successful update
                    // sets the same text again through the handler.
                    nickNameText.setText(name);
                    if (StringUtils3.isBlank(name)) {
                        Object[] logArgs = {"name is empty"};
                        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                        Logger.debug(TAG, logArgs);
                        return;
                    }
                    if (mMemberInfo != null) {
                        // mMemberInfo is changed in place and then sent as a whole with
                        // updateMember.
                        mMemberInfo.setName(name);
                        HomeMemberManager.getInstance();
                        HomeMemberManager.updateMember(mMemberInfo, new ResultCallback() {
                            @Override
                            public void onResult(int resultCode, String msg, @Nullable Object data) {
                                if (resultCode == 0) {
                                    // The confirmed name goes through activityHandler, so the view
                                    // update happens in handleMessage.
                                    Message message = Message.obtain();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("edit_memeber", name);
                                    message.setData(bundle);
                                    message.what = EDIT_MEMBER_NAME_SUCCSSS;
                                    activityHandler.sendMessage(message);
                                } else {
                                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                                            R.string.hw_ifttt_delete_rule_network_erro_tip);
                                }
                            }
                        });
                    }
                }
            };
            // Two input-change callbacks go to showEditTextDialog: one shows the length-limit
            // toast, the other a share message toast. Which dialog event triggers each is decided
            // by that helper.
            EditTextDialogFragment.OnInputChangeListener inputChange =
                    new EditTextDialogFragment.OnInputChangeListener() {
                @Override
                public void onInputChanged() {
                    String warning = BaseUtil2.getString(R.string.add_room_name_length_limit);
                    ToastUtil.showAppShortToast(String.format(Locale.ROOT, warning, MAX_NAME_LENGTH));
                }
            };
            EditTextDialogFragment.OnInputChangeListener onInputChangeListener =
                    new EditTextDialogFragment.OnInputChangeListener() {
                @Override
                public void onInputChanged() {
                    ToastUtil.showShortToastById(R.string.smarthome_family_share);
                }
            };

            DialogHelper2.showEditTextDialog(this, editDialogOption, changeListener, inputChange,
                    onInputChangeListener);
        } else if (viewId == R.id.familyandsharedeviceactivity_empty_adddevice
                || viewId == R.id.familyandsharedeviceactivity_add_device) {
            // The empty-state tip and the footer text both start the same add-device flow.
            addDeviceClickListener.onClick(v);
        } else if (viewId == R.id.familyandsharedeviceactivity_refuse) {
            // The choice is sent as the string "0" for refuse and "1" for accept.
            confirmInvite("0");
        } else if (viewId == R.id.familyandsharedeviceactivity_accept) {
            confirmInvite("1");
        } else {
            Logger.info(TAG, "onClick other");
        }
    }

    /**
     * Sends the invitation's share code with the choice. Whatever the result, it sets RESULT_OK
     * and closes the page; a nonzero code first shows the error toast for that code. With no
     * invitation it shows the toast for -1 and stays open.
     */
    private void confirmInvite(String confirm) {
        Object[] logArgs = {"confirm is ", confirm};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.debug(TAG, logArgs);
        if (memberInviteEntity == null) {
            Logger.printLog(true, TAG, "memberInviteMqttEntity is null");
            WeixinShareHelper.getInstance().showErrorToast(-1);
            return;
        }
        HomeMemberManager.getInstance();
        HomeMemberManager.acceptOwnerInvite(memberInviteEntity.getShareCode(),
                confirm, new ResultCallback() {
                    @Override
                    public void onResult(int resultCode, String msg, @Nullable Object data) {
                        Object[] resultArgs = {"errorCode is ", resultCode};
                        Logger.writeLog(TAG, Logger.joinArgs(resultArgs, "|"));
                        Logger.debug(TAG, resultArgs);
                        if (resultCode != 0) {
                            WeixinShareHelper.getInstance().showErrorToast(resultCode);
                        }
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Returns 90002 in FamilyMember mode and 90001 in every other mode, with the launch intent as
     * data. The back key, the app bar back icon and QUIT_FAMILY_SUCCESS all close through here.
     */
    public final void finishWithResult() {
        int resultCode;
        if (!"FamilyMember".equals(fromFlag)) {
            resultCode = 90001;
        } else {
            resultCode = 90002;
        }
        setResult(resultCode, mIntent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ITEM_LONG_CLICK && resultCode == RESULT_OK) {
            AppExecutor.getInstance();
            AppExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    Message message = Message.obtain(activityHandler);
                    message.obj = computeDeviceList();
                    message.what = GET_DEVICE_LIST_SUCCESS;
                    message.sendToTarget();
                }
            });
        }
    }

    /**
     * Dismisses any shown dialogs and removes both listeners before super.onDestroy, so no event
     * or broadcast reaches the closing page.
     */
    @Override
    public void onDestroy() {
        dismissDialog(removeShareDialog);
        dismissDialog(removeMemberDialog);
        dismissDialog(editDialog);
        EventBus.unregisterAll(eventListener);
        unregisterReceiver(mScrollToTopReceiver);
        super.onDestroy();
    }

    /**
     * Applies each result code to the activity passed in as obj; a null activity or message is
     * dropped.
     */
    public static final class ActivityHandler extends WeakRefHandler {
        ActivityHandler(FamilyAndShareDeviceActivity activity) {
            super(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void handleMessage(Object obj, Message msg) {
            FamilyAndShareDeviceActivity activity = (FamilyAndShareDeviceActivity) obj;
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case QUIT_FAMILY_SUCCESS:
                    activity.finishWithResult();
                    break;
                case DELETE_FAIL:
                    ToastUtil.showShortToast(activity.mContext, R.string.smarthome_family_delete_fail);
                    break;
                // Converts msg.obj back to a HiLinkDeviceEntity list, sorts it and replaces mData
                // whole before redrawing.
                case GET_DEVICE_LIST_SUCCESS:
                    if (activity.deviceAdapter != null) {
                        ArrayList<HiLinkDeviceEntity> list = ObjectConverter.convertToList(msg.obj,
                                HiLinkDeviceEntity.class);
                        activity.deviceAdapter.mData = DeviceProductGroups.sortDevices(list);
                        activity.deviceAdapter.notifyDataSetChanged();
                    }
                    break;
                case EDIT_MEMBER_NAME_SUCCSSS:
                    Bundle data = msg.getData();
                    if (data != null) {
                        String name = data.getString("edit_memeber");
                        // The nickname is read from the bundle under the same key the update
                        // callback used.
                        activity.nickNameText.setText(name);
                    }
                    break;
                case NAME_LENGTH_ERROR:
                    String warning = BaseUtil2.getString(R.string.add_room_name_length_limit);
                    ToastUtil.showAppShortToast(String.format(Locale.ROOT, warning, MAX_NAME_LENGTH));
                    break;
                // Removes the row only when arg1 lies inside mData, but redraws either way.
                // Example: with three rows, arg1 3 removes nothing.
                case DELETE_ITEM: {
                    DeviceListAdapter adapter = activity.deviceAdapter;
                    int index = msg.arg1;
                    if (!StringUtils3.isListEmpty(adapter.mData) && index >= 0 && index < adapter.mData.size()) {
                        adapter.mData.remove(index);
                        SwipeListView swipeListView = activity.listView;
                        // 收起已滑开的列表项
                        if (swipeListView.currentItemView != null) {
                            // A swiped-open row is closed by scrolling it from its current scrollX
                            // back to 0, and itemOpened is cleared so the list no longer treats
                            // any row as open.
                            Message slideMessage = swipeListView.new ScrollHandler().obtainMessage();
                            slideMessage.obj = swipeListView.currentItemView;
                            slideMessage.arg1 = swipeListView.currentItemView.getScrollX();
                            slideMessage.arg2 = 0;
                            slideMessage.sendToTarget();
                            swipeListView.itemOpened = false;
                        }
                    }
                    activity.deviceAdapter.notifyDataSetChanged();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * DeviceListAdapter calls this with the bound row position when that row's delete area is
     * tapped.
     */
    public interface OnItemDeleteListener {
        /**
         * 删除按钮单击事件
         *
         * @param index view的索引
         */
        void onItemDelete(int index);
    }

    /**
     * Fills the header, account, nickname, title and delete action from the datas extra.
     * FamilyFragment reads a MemberInfoEntity and its delete removes the member; FamilyMember
     * reads a HomeInfoEntity and its delete leaves that home; InviteConfirm reads the invitation
     * and swaps the delete bar for accept and refuse. Missing data finishes the page in the last
     * two modes; in FamilyFragment it only returns early.
     */
    private void doDifferentiation(SafeIntent safeIntent) {
        if (TextUtils.equals(fromFlag, "FamilyFragment")) {
            Serializable serializable = safeIntent.getSerializableExtra("datas");
            shareHeaderTitle.setText(R.string.share_devices);
            // 成员信息
            mMemberInfo = ObjectConverter.convertTo(serializable, MemberInfoEntity.class);
            if (mMemberInfo == null) {
                // Returning here leaves mUserId, mHomeId and the delete button's listener unset.
                return;
            }
            mUserId = mMemberInfo.getUserId();
            // The owner's devices are read for the currently selected home.
            mHomeId = DataBaseApi.getCurrentHomeId();
            isOwner = true;

            hwAccountTitle.setText(R.string.smarthome_family_memnber_hw);
            hwAccountText.setText(mMemberInfo.getAccountName());

            nickNameTitle.setText(R.string.smarthome_family_add_member_member);
            nickNameText.setText(mMemberInfo.getName());

            appBar.setTitle(R.string.smarthome_family_member_management);

            deleteButton.setText(R.string.smarthome_family_add_member_del);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The member is captured at click time, so the callback reports the member
                    // that was removed.
                    final MemberInfoEntity infoEntity = mMemberInfo;
                    if (infoEntity == null) {
                        return;
                    }

                    CommCustomDialog.Builder dialogBuilder = new CommCustomDialog.Builder(mContext);
                    dialogBuilder.contentText = BaseUtil2.getString(R.string.smarthome_family_memnber_remove_memnber);
                    dialogBuilder.contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialogBuilder.setNegativeButtonResId(R.string.cancel, new BaseCustomDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(Dialog dialog, View view, String data) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    dialogBuilder.setPositiveTextColor(ContextCompat.getColor(mContext, R.color.emui_dialog_red_text));
                    dialogBuilder.setPositiveButtonResId(R.string.remove_share_device_delete,
                            new BaseCustomDialog.OnButtonClickListener() {
                                @Override
                                public void onButtonClick(Dialog dialog, View view, String data) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    HomeMemberManager manager = HomeMemberManager.getInstance();
                                    // The device list is read when the confirm button is pressed,
                                    // so it reflects rows already unshared or added.
                                    List<HiLinkDeviceEntity> devList = deviceAdapter.mData;
                                    ResultCallback callback = new ResultCallback() {
                                        @Override
                                        public void onResult(int resultCode, String msg,
                                                             @Nullable Object data) {
                                            if (resultCode == 0) {
                                                Message message = activityHandler.obtainMessage(
                                                        QUIT_FAMILY_SUCCESS);
                                                activityHandler.sendMessage(message);

                                                // 上报删除成员事件
                                                Logger.writeLog(TAG, Logger.joinArgs(
                                                        new Object[]{"BI_DEVICE_SHARE: admin delete member"}, "|"));
                                                BiEventReporter2.reportAdminDeleteMember(
                                                        infoEntity);

                                            } else {
                                                Logger.printLog(true, TAG, "exit home fail");
                                                ToastUtil.showShortToast(
                                                        FamilyAndShareDeviceActivity.this,
                                                        R.string.smarthome_family_delete_fail);
                                            }
                                        }
                                    };
                                    // Removal runs on ThreadUtils with the current rows; nothing
                                    // starts while mData is null.
                                    if (infoEntity != null && devList != null) {
                                        ThreadUtils.execute(new DeleteHomeMemberTask(manager, infoEntity, devList,
                                                callback));
                                    }
                                }
                            });
                    removeMemberDialog = dialogBuilder.getCommCustomDialog();
                    removeMemberDialog.adjustTextInfoMargin();
                    removeMemberDialog.show();
                }
            });
        } else if (TextUtils.equals(fromFlag, "FamilyMember")) {
            Serializable serializable = safeIntent.getSerializableExtra("datas");

            HomeInfoEntity entity = ObjectConverter.convertTo(serializable, HomeInfoEntity.class);
            shareHeaderTitle.setText(R.string.smarthome_family_add_member_descripe);

            homeInfo = entity;
            if (homeInfo == null) {
                finish();
                Logger.printLog(false, TAG, "data error");
                return;
            }

            // The user id comes from the stored last_id value, not from the home entity.
            mUserId = DataBaseApi.getInternalStorage("last_id");
            mHomeId = homeInfo.getHomeId();

            hwAccountTitle.setText(R.string.smarthome_family_memnber_hw);
            mHwAccount = homeInfo.getHwAccountName();
            hwAccountText.setText(mHwAccount);

            nickNameTitle.setText(R.string.smarthome_family_add_member_sharename);
            nickNameText.setText(homeInfo.getName());

            isOwner = false;

            appBar.setTitle(homeInfo.getName());

            deleteButton.setText(R.string.smarthome_family_remove_share);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The home id and account name are captured when the dialog opens and used by
                    // the quit task and the report.
                    final HomeInfoEntity entity = homeInfo;
                    if (entity != null) {
                        final String tmpHomeId = entity.getHomeId();
                        final String tmpHwAccount = entity.getHwAccountName();
                        CommCustomDialog.Builder removeShareDialogBuilder = new CommCustomDialog.Builder(mContext);
                        removeShareDialogBuilder.contentText = removeShareDialogBuilder.mContext
                                .getString(R.string.smarthome_family_memnber_remove_share_des);
                        removeShareDialogBuilder.contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                        removeShareDialogBuilder.setNegativeButtonResId(R.string.cancel,
                                new BaseCustomDialog.OnButtonClickListener() {
                                    @Override
                                    public void onButtonClick(Dialog dialog, View view, String data) {
                                        if (dialog == null) {
                                            return;
                                        }
                                        dialog.dismiss();
                                    }
                                });
                        removeShareDialogBuilder.setPositiveTextColor(
                                ContextCompat.getColor(mContext, R.color.emui_dialog_red_text));
                        removeShareDialogBuilder.setPositiveButtonResId(R.string.remove_share_device_delete,
                                new BaseCustomDialog.OnButtonClickListener() {
                                    @Override
                                    public void onButtonClick(Dialog dialog, View view, String data) {
                                        // Without an adapter there is no device list to hand to
                                        // the quit task, so the dialog stays open and nothing
                                        // starts.
                                        if (dialog == null || deviceAdapter == null) {
                                            return;
                                        }
                                        dialog.dismiss();
                                        HomeMemberManager manager = HomeMemberManager.getInstance();
                                        List<HiLinkDeviceEntity> devList = deviceAdapter.mData;
                                        ResultCallback callback = new ResultCallback() {
                                            @Override
                                            public void onResult(int resultCode,
                                                                 String responseJson,
                                                                 @Nullable Object response) {
                                                if (resultCode == 0) {
                                                    // Passes the full adapter list, since leaving the
                                                    // home ends every share listed on the page.
                                                    deleteFamilyShareDevicesSuccess(deviceAdapter.mData);
                                                    EventBus.post(
                                                            new EventBus.Event2(EVENT_DEVICE_CHANGED));
                                                    if (activityHandler != null) {
                                                        Message message = activityHandler.obtainMessage(
                                                                QUIT_FAMILY_SUCCESS);
                                                        activityHandler.sendMessage(message);
                                                    }

                                                    // 上报退群事件
                                                    Object[] logArgs = {"BI_DEVICE_SHARE: member quit homegroup"};
                                                    Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                                                    Logger.debug(TAG, logArgs);
                                                    BiEventReporter2.reportQuitFamilyGroup(tmpHwAccount);
                                                } else {
                                                    Logger.printLog(true, TAG, "exit home fail");
                                                    ToastUtil.showShortToast(
                                                            FamilyAndShareDeviceActivity.this,
                                                            R.string.smarthome_family_exit_fail);
                                                }
                                            }
                                        };
                                        if (devList != null) {
                                            ThreadUtils.execute(new QuitOtherHomeTask(manager, devList,
                                                    tmpHomeId, callback));
                                        }
                                    }
                                });
                        removeShareDialog = removeShareDialogBuilder.getCommCustomDialog();
                        removeShareDialog.adjustTextInfoMargin();
                        removeShareDialog.show();
                    }
                }
            });
            // Looks up this user's member records for the current home and picks the first one
            // whose home id equals the shared home. No match leaves mMemberInfo as it was; a null
            // list leaves a blank entity, so the null guards on the add and delete paths pass.
            List<MemberInfoEntity> mMemberList = MemberInfoUtils.toMemberInfoEntities(
                    MineDataBaseApi.getMemberInfo(mUserId, DataBaseApi.getCurrentHomeId(), 1));
            if (mMemberList != null) {
                for (int i = 0; i < mMemberList.size(); i++) {
                    MemberInfoEntity member = mMemberList.get(i);
                    if (member != null && TextUtils.equals(mHomeId, member.getHomeId())) {
                        mMemberInfo = member;
                        break;
                    }
                }
            } else {
                mMemberInfo = new MemberInfoEntity();
            }
        } else if (TextUtils.equals(fromFlag, "InviteConfirm")) {
            // Swaps the delete bar for the accept and refuse bar.
            deleteLayout.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.VISIBLE);

            Serializable serializable = safeIntent.getSerializableExtra("datas");
            MemberInviteMqttEntity entity = ObjectConverter.convertTo(serializable, MemberInviteMqttEntity.class);
            shareHeaderTitle.setText(R.string.smarthome_family_add_member_descripe);

            memberInviteEntity = entity;
            if (memberInviteEntity == null) {
                Logger.printLog(true, TAG, "data error");
                finish();
                return;
            }

            hwAccountTitle.setText(R.string.smarthome_family_memnber_hw);
            hwAccountText.setText(memberInviteEntity.getAccountName());

            nickNameTitle.setText(R.string.smarthome_family_add_member_sharename);
            nickNameText.setText(memberInviteEntity.getNickName());
            // The arrow is hidden because an invitation's nickname cannot be edited.
            nickNameArrow.setVisibility(View.GONE);

            isOwner = false;

            appBar.setTitle(memberInviteEntity.getNickName());

            refuseButton.setOnClickListener(this);
            acceptButton.setOnClickListener(this);
        } else {
            Logger.printLog(false, TAG, "doDifferentiation other");
        }
    }

    /**
     * Reads device rows for mUserId and mHomeId, with owner flag 1 when isOwner and 0 otherwise.
     * Each row becomes an entity; nulls, sub-devices and devices of type 04B are skipped, and the
     * table's name is copied onto each kept entity. It returns an empty list when the query gives
     * null or nothing, and it runs on the executor.
     */
    private ArrayList computeDeviceList() {
        int owner = isOwner ? 1 : 0;
        ArrayList<DeviceInfoTable> deviceInfoList = DataBaseApi.getDeviceInfo(mUserId, mHomeId,
                owner);
        ArrayList list = CommonUtils3.newArrayList();

        if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
            HiLinkDeviceEntity deviceIOTEntity;
            for (DeviceInfoTable deviceInfo : deviceInfoList) {
                if (deviceInfo == null) {
                    continue;
                }
                deviceIOTEntity = DeviceUtils2.deviceTableToEntity(deviceInfo);
                if (deviceIOTEntity == null) {
                    continue;
                }
                boolean subDevice = DeviceProductGroups.isSubDevice(deviceIOTEntity.getDeviceId());
                if (subDevice || TextUtils.equals(deviceIOTEntity.getDeviceType(), "04B")) {
                    continue;
                }
                // The entity takes its name from the table row, which is the name shown in the
                // list.
                deviceIOTEntity.setDeviceName(deviceInfo.getDeviceName());
                list.add(deviceIOTEntity);
            }
        }
        return list;
    }

    /**
     * Static, so it reads no activity state. It forwards only devices whose product id passes
     * isDeviceSupportShare to notifyShareCameraDeleted, and makes no call when none pass. Example:
     * three devices with one supported sends a one-item list.
     */
    static void deleteFamilyShareDevicesSuccess(List<HiLinkDeviceEntity> devList) {
        if (StringUtils3.isListEmpty(devList)) {
            Logger.printLog(true, TAG, "deleteFamilyShareDevicesSuccess devList == null");
            return;
        }
        List<HiLinkDeviceEntity> filterDevList = new ArrayList<>(devList.size());
        for (HiLinkDeviceEntity entity : devList) {
            if (entity != null) {
                String prodId = entity.getProdId();
                PluginConfigHelper.getInstance();
                if (PluginConfigHelper.isDeviceSupportShare(prodId)) {
                    filterDevList.add(entity);
                }
            }
        }
        if (!filterDevList.isEmpty()) {
            PluginDeviceManager.getInstance().notifyShareCameraDeleted(filterDevList);
        }
    }

    /**
     * Rows come from mData, which the handler and initListView replace or edit directly before
     * calling notifyDataSetChanged. Both listener fields stay null until initListView sets them in
     * the database modes.
     */
    public final class DeviceListAdapter extends BaseAdapter {
        List<HiLinkDeviceEntity> mData;

        private Context mContext = null;

        OnItemDeleteListener itemDeleteListener;

        AdapterView.OnItemLongClickListener itemLongClickListener;

        public DeviceListAdapter(@NonNull Context context) {
            this.itemDeleteListener = null;
            this.itemLongClickListener = null;
            mContext = context;
        }

        @Override
        public int getCount() {
            // A null mData counts as zero rows, which lets the list show its empty view.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object getItem(int position) {
            return CommonUtils3.getItem(mData, position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since rows have no stable numeric key.
            return position;
        }

        /**
         * Recycles convertView with a ViewHolder tag. The long-press and delete listeners are
         * rebound on every call because each one captures this row's position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.swipe_emui_list_view_item,
                        parent, false);
                viewHolder = new ViewHolder();
                viewHolder.itemDelete = (RelativeLayout) convertView.findViewById(R.id.swipelistview_item_del);
                viewHolder.iconView = (ImageView) convertView.findViewById(R.id.hwlistpattern_icon);
                viewHolder.titleView = (TextView) convertView.findViewById(R.id.hwlistpattern_title);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = ObjectConverter.convertTo(convertView.getTag(), ViewHolder.class);
            }
            View item = convertView.findViewById(R.id.swipe_emui_item_list);
            ScreenLayoutUtils.setViewPaddingByScreen(item, 48, 48, 16, 16);
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemLongClickListener != null) {
                        // Forwards with a null parent and id 0, which the installed long-click
                        // handler ignores. Returning false reports the long press as not consumed.
                        itemLongClickListener.onItemLongClick(null, v, position, 0);
                    }
                    return false;
                }
            });

            // 设置删除按钮响应事件
            if (itemDeleteListener != null && viewHolder != null) {
                // Attached only when itemDeleteListener is set, which never happens in
                // InviteConfirm mode.
                viewHolder.itemDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemDeleteListener.onItemDelete(position);
                    }
                });
            }

            HiLinkDeviceEntity deviceEntity = CommonUtils3.getItem(mData, position);
            // A position outside mData, or a view without a holder, is returned without binding
            // the icon and title.
            if (deviceEntity == null || viewHolder == null) {
                return convertView;
            }
            String prodId = deviceEntity.getProdId();
            // The icon is chosen from the product id; the title is the device name.
            DeviceUtils2.setDeviceIcon(viewHolder.iconView, prodId);
            viewHolder.titleView.setText(deviceEntity.getDeviceName());
            return convertView;
        }

        /**
         * Caches the row's title, delete area and icon so recycled views skip findViewById.
         */
        class ViewHolder {
            TextView titleView;

            RelativeLayout itemDelete;

            ImageView iconView;
        }
    }
}
