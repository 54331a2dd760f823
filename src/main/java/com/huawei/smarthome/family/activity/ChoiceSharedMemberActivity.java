/*
 * Lets the user pick family members, or devices, from a list and then share selected devices with
 * them, delete them from the home, or unshare devices from a member. onCreate reads the "from"
 * extra to pick one of three modes: "share" loads the home's members minus the current user,
 * "devices" loads devices handed in for removal, and "delete" loads members handed in for
 * deletion. The adapter reports each selection change through onSelectionChanged, which stores the
 * selected rows as string indices into mMembers. The action control opens a confirmation dialog,
 * and the confirmed network call's callback posts a code to ActivityHandler, which updates the
 * list and usually finishes the activity. Layout switches between app bar icons and a bottom bar
 * depending on ScreenLayoutUtils.isMateXLandscape, and EventBus member events trigger a reload.
 */
package com.huawei.smarthome.family.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.CommonUtils3;
import cafebabe.MembersAuthCleanupTask;
import cafebabe.EventBus;
import cafebabe.HiLinkDeviceUtils;
import cafebabe.HomeUtils;
import cafebabe.HomeMemberManager;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.MemberControl;
import cafebabe.MemberInfoConverter;
import cafebabe.ObjectConverter;
import cafebabe.PluginConfigHelper;
import cafebabe.PluginDeviceManager;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.ThreadUtils;
import cafebabe.WeakRefHandler;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.adapter.ChoiceSharedMemberAdapter;
import com.huawei.smarthome.family.util.WeixinMiniProShareManager;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomListDialog;
import com.huawei.smarthome.homecommon.ui.view.ListCustomDialog;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Acts as the click listener for its own rows and as the adapter's SelectionListener, so every
 * selection change made in the list comes back through onSelectionChanged.
 */
public class ChoiceSharedMemberActivity extends BaseActivity implements View.OnClickListener,
    ChoiceSharedMemberAdapter.SelectionListener
{
    static final String TAG = ChoiceSharedMemberActivity.class.getSimpleName();
    /**
     * Passed when opening ShareSelectAccountActivity; onActivityResult only acts on
     * SCAN_REQUEST_CODE, so results for this code are ignored.
     */
    private static final int MEMBER_REQUEST_CODE = 1000;
    private static final int SCAN_REQUEST_CODE = 1001;
    /**
     * Holds MemberInfoEntity items in "share" and "delete" modes and HiLinkDeviceEntity items in
     * "devices" mode. Positions in this list are the keys stored in selectedMemberIds and
     * pendingMemberIds, so its order must not change while a selection is active.
     */
    List<Object> mMembers;
    /**
     * homeId, memberId and userId are only read from the intent in "devices" mode and are passed
     * to the unshare calls.
     */
    String homeId;
    String memberId;
    String userId;
    /**
     * Static, so loadHomeMembers calls from any instance of this activity run one at a time.
     */
    private static final Object LOCK_OBJECT = new Object();
    private HwRecyclerView memberList;
    private ChoiceSharedMemberAdapter adapter;
    private RelativeLayout actionLayout;
    private RelativeLayout selectAllLayout;
    private RelativeLayout scanItem;
    private RelativeLayout accountNumItem;
    private RelativeLayout weixinItem;
    private TextView scanTitle;
    private TextView scanDescription;
    private TextView accountTitle;
    private TextView accountDescription;
    private TextView weixinTitle;
    /**
     * The three dialog fields are kept so onConfigurationChanged can re-lay them out and onDestroy
     * can dismiss any that are still showing.
     */
    private CommCustomDialog shareDialog;
    private CustomListDialog removeDialog;
    private LinearLayout shareAndSelectAllLayout;
    private ImageView actionIcon;
    private TextView actionText;
    private ImageView scanIcon;
    private ImageView accountIcon;
    private ImageView weixinIcon;
    private ImageView selectAllIcon;
    private TextView selectAllText;
    private TextView subheaderTitle;
    private View scanDivider;
    private View accountDivider;
    private View scanRow;
    private View accountRow;
    private View weixinRow;
    private View listSpace;
    private View memberSubheader;
    private LinearLayout rootLayout;
    private LinearLayout bottomLayout;
    private HwAppBar appBar;
    private ListCustomDialog listDialog;

    /**
     * True when every row is selected. toggleSelectAll flips it and onSelectionChanged recomputes
     * it; showRemoveDialog then lists every member name instead of looking names up by index.
     */
    private boolean allSelected = false;

    /**
     * Mode string. It stays "share" when the intent has no "from" extra, but in that case onCreate
     * loads no rows.
     */
    private String fromType = "share";

    /**
     * Devices to share, read from the "selecteddevices" extra in share mode only. It stays null in
     * the other modes, and both confirmation dialogs return early while it is null.
     */
    private ArrayList<HiLinkDeviceEntity> selectedDevices;
    ActivityHandler shareHandler;
    /**
     * onCreate replaces this default with the "shareEntranceFrom" extra, or with "" when that
     * extra is empty.
     */
    String shareEntrance = "upperRightAddShare";
    /**
     * Names of the selected devices that pass HiLinkDeviceUtils.filterSupportedDevices. Set to
     * null when none pass; an empty or null list makes the plain confirmation dialog appear
     * instead of the list dialog.
     */
    private List<String> selectedDeviceNames;

    /**
     * String forms of row indices into mMembers, for example "0" and "2" for the first and third
     * rows. The list reference comes from the adapter.
     */
    List<String> selectedMemberIds;
    /**
     * Chooses between memberUnshareDevices (true) and unshareToMember (false) when devices are
     * removed.
     */
    boolean fromMyReceived;
    /**
     * Read by RecyclerTouchGuard. It is set only on the device-removal path and cleared on a
     * failed request or in onDestroy.
     */
    boolean deleteInProgress = false;
    /**
     * EventBus 事件监听对象
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            Serializable memberObj = null;
            // When the event has no intent, the message is still sent, with a null obj.
            if (event.mIntent != null) {
                memberObj = new SafeIntent(event.mIntent).getSerializableExtra("entity_key");
            }
            String action = event.mAction;
            if (StringUtils3.isEmpty(action)) {
                return;
            }
            Message memberMessage = Message.obtain();
            memberMessage.obj = memberObj;
            if (shareHandler == null) {
                return;
            }
            // "delete_home_member_to_owner" maps to DEL_MEMBER and "delete_home_member_to_family"
            // maps to DEL_MEMBER_ERROR; other actions are dropped.
            switch (action) {
                case "delete_home_member_to_owner":
                    memberMessage.what = ActivityHandler.DEL_MEMBER;
                    shareHandler.sendMessage(memberMessage);
                    break;
                case "delete_home_member_to_family":
                    memberMessage.what = ActivityHandler.DEL_MEMBER_ERROR;
                    shareHandler.sendMessage(memberMessage);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateView();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // 刷新配置后狀態
            if (adapter.selectionListener != null) {
                adapter.selectionListener.onSelectionChanged(adapter.selectedCount, adapter.selectedIds);
            }
        }
        // 更新弹框
        updateDialog(shareDialog);
        updateDialog(listDialog);
        updateDialog(removeDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The calls below are ordered so that updateView, through updateAppBar, assigns actionIcon
        // and selectAllIcon before disableSelectAllAction and the member-count check use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_share_member);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        appBar = findViewById(R.id.choice_shared_member_bar);
        appBar.setTitle(R.string.add_assistant_unselecte);

        initInviteMemberListCustomView();
        shareAndSelectAllLayout = findViewById(R.id.share_and_selet_all);
        bottomLayout = findViewById(R.id.bottom_layout);
        memberSubheader = findViewById(R.id.member_list_subheader);
        subheaderTitle = findViewById(R.id.hwsubheader_title_left);
        subheaderTitle.setText(R.string.share_to_last_member);

        // The subheader gets the max padding on both sides and none on top or bottom.
        memberSubheader.setPadding((int) getResources().getDimension(R.dimen.smarthome_max_padding), 0,
            (int) getResources().getDimension(R.dimen.smarthome_max_padding), 0);
        actionLayout = findViewById(R.id.rl_share_or_delete);
        actionLayout.setOnClickListener(this);
        actionText = findViewById(R.id.btn_share_bottom_icon);
        selectAllLayout = findViewById(R.id.rl_selset_all);
        selectAllLayout.setOnClickListener(this);
        selectAllText = findViewById(R.id.tv_shared_select_all);
        memberList = findViewById(R.id.rcy_member_list);
        scanItem = findViewById(R.id.item_account_scan);
        accountNumItem = findViewById(R.id.item_account_num);
        listSpace = findViewById(R.id.list_space);
        weixinItem = findViewById(R.id.item_weixin_share);
        scanDivider = findViewById(R.id.scan_share_divider);
        accountDivider = findViewById(R.id.account_share_divider);

        scanItem.setOnClickListener(this);
        accountNumItem.setOnClickListener(this);
        weixinItem.setOnClickListener(this);
        // Lets RecyclerTouchGuard block list touches while a device removal is running.
        memberList.setOnTouchListener(new RecyclerTouchGuard());

        rootLayout = findViewById(R.id.choice_shared_member_root);
        updateRootViewMargin(rootLayout, 0, 0);
        updateView();
        disableSelectAllAction();

        // Both lists are created before the extras are read, because every mode adds to mMembers
        // and share mode appends to selectedDeviceNames.
        mMembers = CommonUtils3.newArrayList();
        selectedDeviceNames = CommonUtils3.newArrayList();
        shareHandler = new ActivityHandler(this);

        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            String entrance = safeIntent.getStringExtra("shareEntranceFrom");
            shareEntrance = TextUtils.isEmpty(entrance) ? "" : entrance;
            String fromValue = safeIntent.getStringExtra("from");
            // Without a "from" extra, no branch runs and the list starts empty.
            if (fromValue != null) {
                fromType = fromValue;
                if (TextUtils.equals(fromType, "devices")) {
                    if (intent != null && TextUtils.equals("devices", "devices")) {
                        SafeIntent deleteIntent = new SafeIntent(intent);

                        // Devices mode: the owner and home identifiers for the unshare calls come
                        // from the intent, and the devices in "deletedevices" become the rows.
                        userId = deleteIntent.getStringExtra("userId");
                        memberId = deleteIntent.getStringExtra("memberId");
                        homeId = deleteIntent.getStringExtra("homeId");
                        fromMyReceived = deleteIntent.getBooleanExtra("is_from_my_received", false);

                        ArrayList<HiLinkDeviceEntity> list = ObjectConverter.convertToList(deleteIntent
                            .getSerializableExtra("deletedevices"), HiLinkDeviceEntity.class);
                        if (mMembers != null) {
                            mMembers.addAll(list);
                        }
                    }
                } else if (TextUtils.equals(fromType, "share")) {
                    if (intent != null && TextUtils.equals("share", "share")) {
                        // Share mode: rows are the home's members minus the current user, read
                        // from the local database.
                        List<MemberInfoEntity> members = loadHomeMembers();
                        if (!StringUtils3.isListEmpty(members)) {
                            if (mMembers != null) {
                                mMembers.addAll(members);
                            }
                        }

                        SafeIntent shareIntent = new SafeIntent(intent);
                        selectedDevices = ObjectConverter.convertToList(shareIntent
                            .getSerializableExtra("selecteddevices"), HiLinkDeviceEntity.class);

                        // Only devices that pass the filter contribute names. For example, if 3
                        // devices are selected and 2 pass, selectedDeviceNames holds 2 names,
                        // while the dialog titles still count all 3.
                        List<HiLinkDeviceEntity> filterResult = HiLinkDeviceUtils.filterSupportedDevices(
                            selectedDevices);

                        if (!StringUtils3.isListEmpty(filterResult)) {
                            for (HiLinkDeviceEntity entity : filterResult) {
                                if (entity != null) {
                                    selectedDeviceNames.add(entity.getDeviceName());
                                }
                            }
                        } else {
                            selectedDeviceNames = null;
                        }
                    }
                } else if (TextUtils.equals(fromType, "delete")) {
                    // Delete mode: rows come from the "deletemembers" extra. When the extra is
                    // absent, the list stays empty.
                    if (intent != null && mMembers != null && TextUtils.equals("delete", "delete")) {
                        SafeIntent memberIntent = new SafeIntent(intent);
                        Serializable obj = memberIntent.getSerializableExtra("deletemembers");
                        if (obj != null) {
                            List<MemberInfoEntity> list = ObjectConverter.convertToList(obj,
                                MemberInfoEntity.class);
                            mMembers.addAll(list);
                        }
                    }
                }
            }
        }

        // With no rows, the select-all control starts dimmed. In landscape only the app bar icon
        // loses clickability; otherwise the bottom layout item is disabled and its text is dimmed
        // too.
        if (mMembers.size() == 0) {
            if (ScreenLayoutUtils.isMateXLandscape(this)) {
                selectAllIcon.setClickable(false);
            } else {
                selectAllLayout.setClickable(false);
                selectAllLayout.setEnabled(false);
                selectAllText.setAlpha(0.3f);
            }
            // 全选 图标设置为不可用
            selectAllIcon.setAlpha(0.3f);
        } else {
            enableSelectAllAction();
        }

        // The adapter reports back through selectionListener. It receives an empty list rather
        // than null when no devices were passed in.
        adapter = new ChoiceSharedMemberAdapter(this, mMembers);
        adapter.selectionListener = this;
        memberList.setLayoutManager(new LinearLayoutManager(this));
        adapter.deviceEntities = (selectedDevices == null)
            ? CommonUtils3.newEmptyArrayList() : selectedDevices;

        memberList.setAdapter(adapter);

        // In share mode, if any selected device's product id is marked as share-capable by
        // PluginConfigHelper, the scan and Weixin rows and both dividers are hidden. For example,
        // with two devices of which one is capable, the scan and Weixin rows disappear. With no
        // capable device, setBottomVisibility shows every share row.
        if (StringUtils3.isEquals(fromType, "share")) {
            if (!StringUtils3.isListEmpty(selectedDevices)) {
                boolean supported = false;
                for (HiLinkDeviceEntity entity : selectedDevices) {
                    if (entity == null) {
                        continue;
                    }
                    String prodId = entity.getProdId();
                    if (PluginConfigHelper.getInstance().isDeviceSupportShare(prodId)) {
                        supported = true;
                        break;
                    }
                }
                if (supported) {
                    scanItem.setVisibility(View.GONE);
                    weixinItem.setVisibility(View.GONE);
                    scanDivider.setVisibility(View.GONE);
                    accountDivider.setVisibility(View.GONE);
                } else {
                    setBottomVisibility(View.VISIBLE);
                }
                // Below API 24 the scan row is hidden whatever the device result was.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    // 7.0以下屏蔽扫码共享
                    scanItem.setVisibility(View.GONE);
                    scanDivider.setVisibility(View.GONE);
                }
            } else {
                setBottomVisibility(View.VISIBLE);
            }
        } else {
            // Delete and devices modes reuse the action control as a delete button and hide every
            // share row.
            actionText.setText(BaseUtil2.getString(R.string.remove_share_device_delete));
            actionIcon.setImageResource(R.drawable.delete_icon);
            setBottomVisibility(View.GONE);
        }
        // The customization flag removes the Weixin row in any mode.
        if (CustCommUtil.isWeixinShareDisabled()) {
            weixinItem.setVisibility(View.GONE);
            accountDivider.setVisibility(View.GONE);
        }

        // Registers for the two member actions handled in eventListener; onDestroy unregisters the
        // listener.
        EventBus.register(eventListener, 2, "delete_home_member_to_owner", "delete_home_member_to_family");
    }

    private void initInviteMemberListCustomView() {
        // The three rows reuse the same list-pattern view ids, so each child lookup is scoped to
        // its own row view rather than to the activity.
        scanRow = findViewById(R.id.share_scan_item);
        scanTitle = scanRow.findViewById(R.id.hwlistpattern_text1);
        scanDescription = scanRow.findViewById(R.id.hwlistpattern_text2);
        scanDescription.setSingleLine(false);
        scanIcon = scanRow.findViewById(R.id.hwlistpattern_icon);
        scanTitle.setText(R.string.share_to_scan);
        scanDescription.setText(R.string.share_to_scan_description);
        LayoutDirectionHelper.fixRtlLayout(scanTitle);
        LayoutDirectionHelper.fixRtlLayout(scanDescription);
        scanIcon.setImageResource(R.drawable.avatar_icon_scan);

        accountRow = findViewById(R.id.share_account_item);
        accountTitle = accountRow.findViewById(R.id.hwlistpattern_text1);
        accountDescription = accountRow.findViewById(R.id.hwlistpattern_text2);
        accountIcon = accountRow.findViewById(R.id.hwlistpattern_icon);
        accountTitle.setText(R.string.share_to_phone_num);
        accountDescription.setSingleLine(false);
        accountDescription.setText(R.string.share_to_contacts_tips);
        LayoutDirectionHelper.fixRtlLayout(accountTitle);
        LayoutDirectionHelper.fixRtlLayout(accountDescription);
        accountIcon.setImageResource(R.drawable.avatar_icon_account);

        weixinRow = findViewById(R.id.share_weixin_item);
        weixinTitle = weixinRow.findViewById(R.id.hwlistpattern_title);
        weixinIcon = weixinRow.findViewById(R.id.hwlistpattern_icon);
        weixinTitle.setText(R.string.share_to_weixin_tips);
        LayoutDirectionHelper.fixRtlLayout(weixinTitle);
        weixinIcon.setImageResource(R.drawable.avatar_icon_weixin);
    }

    private void updateView() {
        // updateAppBar runs here, so every layout refresh also re-resolves which views act as the
        // action and select-all controls.
        updateViewMargin(appBar);
        updateAppBar();
        updateViewMargin(scanDivider, 72, 16, 104, 48);
        updateViewMargin(accountDivider, 72, 16, 104, 48);
        ScreenLayoutUtils.setViewPaddingDefault(scanItem);
        ScreenLayoutUtils.setViewPaddingDefault(accountNumItem);
        ScreenLayoutUtils.setViewPaddingDefault(weixinItem);
        updateViewMargin(memberSubheader);
        ScreenLayoutUtils.setViewWidthForMidScreen(bottomLayout, this);
    }

    private void updateAppBar() {
        // In landscape, the share/delete and select-all actions move to the app bar's middle and
        // right icons and the bottom bar is hidden. Otherwise the bottom bar is shown and the app
        // bar keeps only its back action.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            shareAndSelectAllLayout.setVisibility(View.GONE);
            // The icons are built and padded only when either one is missing. Later calls only
            // make the existing icons visible again.
            if (appBar.getMiddleImage() == null || appBar.getRightImageView() == null) {
                int size = BaseUtil2.getDimensionPixelSize(R.dimen.hwappbarpattern_icon_size);
                appBar.setMiddleIconImage(R.drawable.shared_icon, size);
                int padding = BaseUtil2.getDimensionPixelSize(R.dimen.hwappbarpattern_icon_padding);
                appBar.getMiddleImage().setPaddingRelative(padding, padding, padding, padding);
                appBar.getMiddleImage().setScaleType(ImageView.ScaleType.FIT_XY);
                appBar.setRightIconImage(R.drawable.public_bottom_select_all, size);
                appBar.getRightImageView().setPaddingRelative(padding, padding, padding, padding);
                appBar.getRightImageView().setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                appBar.getMiddleImage().setVisibility(View.VISIBLE);
                appBar.getRightImageView().setVisibility(View.VISIBLE);
            }
            appBar.setAppBarListener(new HwAppBar.AppBarListener() {
                @Override
                public final void onLeftIconClick() {
                    finish();
                }

                @Override
                public final void onMiddleIconClick() {
                    showRemoveDialog();
                }

                @Override
                public final void onRightIconClick() {
                    toggleSelectAll();
                }
            });
            // From here on, enable/disable and alpha changes apply to the app bar icons instead of
            // the bottom bar views.
            actionIcon = appBar.getMiddleImage();
            selectAllIcon = appBar.getRightImageView();
        } else {
            shareAndSelectAllLayout.setVisibility(View.VISIBLE);
            appBar.setMiddleIconGone();
            appBar.setRightIconGone();
            appBar.setAppBarListener(new HwAppBar.AppBarListener() {
                @Override
                public final void onLeftIconClick() {
                    finish();
                }
            });
            actionIcon = findViewById(R.id.img_share_or_delete_icon);
            // The delete icon is set again here because a configuration change may switch back to
            // the bottom bar view, which could otherwise show the share icon.
            if (!StringUtils3.isEquals(fromType, "share")) {
                actionIcon.setImageResource(R.drawable.delete_icon);
            }
            selectAllIcon = findViewById(R.id.img_select_all);
        }
    }

    private void showRemoveDialog() {
        // In share mode this skips the remove list and asks to confirm sharing with the selected
        // members. With nothing selected, toMemberInfoList returns null and no dialog opens.
        if (StringUtils3.isEquals(fromType, "share")) {
            List<Object> selectedMembers = getSelectedMembers();
            ArrayList<MemberInfoEntity> entityList = toMemberInfoList(selectedMembers);
            if (entityList == null) {
                return;
            }
            if (StringUtils3.isListEmpty(selectedDeviceNames)) {
                showCommConfirmDialog(entityList);
            } else {
                showListConfirmDialog(entityList);
            }
            return;
        }

        ArrayList<String> names = new ArrayList<>(5);
        // Builds the names shown in the dialog: every row's name when all are selected, otherwise
        // the names at the selected indices. Rows with empty names are skipped.
        if (allSelected) {
            collectAllMemberNames(names);
        } else if (!StringUtils3.isListEmpty(selectedMemberIds)) {
            for (String id : selectedMemberIds) {
                String item = getDisplayName(CommonUtils3.getItem(mMembers, CommonUtils3.getInteger(id)));
                if (!TextUtils.isEmpty(item)) {
                    names.add(item);
                }
            }
        } else {
            Logger.debug(true, TAG, "not matched");
        }
        CustomListDialog.Builder builder = new CustomListDialog.Builder(this);
        // Only "delete" and "devices" get a dialog. Any other mode returns before the dialog is
        // built.
        if (StringUtils3.isEquals(fromType, "delete")) {
            builder.setTitle(getResources().getString(R.string.smarthome_family_member_remove_member_title));
        } else if (StringUtils3.isEquals(fromType, "devices")) {
            builder.setTitle(getResources().getString(R.string.smarthome_family_member_remove_device_title));
        } else {
            return;
        }
        // The builder's item list may start null, so one is created before it is filled with the
        // names.
        if (builder.listItems == null) {
            builder.listItems = new ArrayList<>(6);
        }
        builder.listItems.clear();
        builder.listItems.addAll(names);
        builder.setLeftButtonRes(R.string.remove_share_device_delete, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public final void onButtonClick(Dialog dialog, View view, String buttonName) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // With no selection the button only closes the dialog.
                if (StringUtils3.isListEmpty(selectedMemberIds)) {
                    return;
                }
                String index = CommonUtils3.first(selectedMemberIds);
                // The type of the first selected row decides the path. Member rows are deleted
                // from the home; anything else is converted to devices and unshared.
                if (CommonUtils3.getItem(mMembers, CommonUtils3.getInteger(index)) instanceof MemberInfoEntity) {
                    List<Object> members = getSelectedMembers();
                    ArrayList<MemberInfoEntity> entityList = toMemberInfoList(members);
                    deleteActionDialog(entityList);
                } else {
                    List<HiLinkDeviceEntity> devLis = Collections.emptyList();
                    List<Object> members = getSelectedMembers();
                    if (!StringUtils3.isListEmpty(members)) {
                        devLis = new ArrayList<>(members.size());
                        for (Object object : members) {
                            HiLinkDeviceEntity entity = ObjectConverter.convertTo(object, HiLinkDeviceEntity.class);
                            devLis.add(entity);
                        }
                    }
                    // While this is set, RecyclerTouchGuard consumes every touch on the list, so
                    // the selection cannot change under the running request. A failed request or
                    // onDestroy resets it.
                    deleteInProgress = true;
                    // Received devices are removed through memberUnshareDevices with homeId;
                    // otherwise they are unshared through unshareToMember.
                    if (!fromMyReceived) {
                        unsharedToMemberAction(devLis);
                    } else {
                        removeReceivedDevicesAction(devLis);
                    }
                }
            }
        });
        // Gives the dialog title the red text color.
        builder.setTitleRes(ContextCompat.getColor(this, R.color.emui_dialog_red_text));
        builder.setRightButtonRes(R.string.IDS_common_cancel, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public final void onButtonClick(Dialog dialog, View view, String buttonName) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
        // Kept in a field so configuration changes can update the dialog and onDestroy can dismiss
        // it.
        removeDialog = builder.getListDialog();
        removeDialog.show();
    }

    private void deleteActionDialog(final ArrayList<MemberInfoEntity> members) {
        // Deletes the given members from the current home. On success the selected indices are
        // copied into the handler's pendingMemberIds before DELETE_RESOURCE_OF_MEMBER_OK is sent,
        // so the handler removes those rows and finishes. On failure only a toast is shown. This
        // path does not set deleteInProgress, so the list stays touchable.
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        HomeMemberManager manager = HomeMemberManager.getInstance();
        ResultCallback20 callback = new ResultCallback20() {
            @Override
            public final void onResult(int errCode, String errMsg, @Nullable Object obj) {
                if (errCode == 0) {
                    if (shareHandler != null) {
                        shareHandler.pendingMemberIds.addAll(selectedMemberIds);
                        Message message = shareHandler.obtainMessage(ActivityHandler.DELETE_RESOURCE_OF_MEMBER_OK);
                        shareHandler.sendMessage(message);
                    }
                    BiEventReporter2.reportDeleteMembers(members);
                    return;
                }
                Logger.logInfo(true, TAG, "exit home fail");
                ToastUtil.showShortToast(ChoiceSharedMemberActivity.this, R.string.smarthome_family_delete_fail);
            }
        };
        Object[] logParts = {"delete a lot Members"};
        Logger.writeLog(HomeMemberManager.TAG, Logger.joinLogParts(logParts, "|"));
        Logger.outputLog(HomeMemberManager.TAG, logParts);
        // An empty home id is only logged; deleteMembers is still called with it.
        if (TextUtils.isEmpty(currentHomeId)) {
            Logger.printError(true, HomeMemberManager.TAG, " homeId is null");
        }
        if (members != null) {
            // Besides the deleteMembers call below, the list is also handed to MembersAuthCleanupTask
            // on another thread. A null list skips only this task.
            ThreadUtils.execute(new MembersAuthCleanupTask(manager, members));
        }
        MemberControl.getInstance().deleteMembers(currentHomeId, members, callback);
    }

    private void unsharedToMemberAction(final List<HiLinkDeviceEntity> devices) {
        // On success the selected indices go to pendingMemberIds and
        // UNSHARED_RESOURCE_OF_MEMBER_OK is sent. On failure deleteInProgress is cleared so the
        // list accepts touches again, and a toast is shown.
        HomeMemberManager.getInstance().unshareToMember(userId, memberId, devices, new ResultCallback20() {
            @Override
            public final void onResult(int errCode, String errMsg, @Nullable Object obj) {
                if (errCode == 0) {
                    if (shareHandler != null) {
                        shareHandler.pendingMemberIds.addAll(selectedMemberIds);
                        Message message = shareHandler.obtainMessage(ActivityHandler.UNSHARED_RESOURCE_OF_MEMBER_OK);
                        shareHandler.sendMessage(message);
                    }
                    BiEventReporter2.reportUnshareDevices(userId, devices);
                    return;
                }
                deleteInProgress = false;
                Logger.logInfo(true, TAG, "exit home fail");
                ToastUtil.showShortToast(ChoiceSharedMemberActivity.this, R.string.smarthome_family_delete_fail);
            }
        });
    }

    private void removeReceivedDevicesAction(final List<HiLinkDeviceEntity> devices) {
        // Same flow as unsharedToMemberAction, but on success it first tells the camera plugin
        // about any share-capable devices and posts "devices_changed". The handler then posts
        // "devices_changed" again when it processes the message.
        HomeMemberManager.getInstance().memberUnshareDevices(userId, memberId, homeId, devices,
            new ResultCallback20() {
                @Override
                public final void onResult(int errCode, String errMsg, @Nullable Object obj) {
                    if (errCode == 0) {
                        handleUnsharedCameraDevices(devices);
                        if (shareHandler != null) {
                            shareHandler.pendingMemberIds.addAll(selectedMemberIds);
                            EventBus.post(new EventBus.Event2("devices_changed"));
                            Message message = shareHandler.obtainMessage(
                                ActivityHandler.UNSHARED_RESOURCE_OF_MEMBER_OK);
                            shareHandler.sendMessage(message);
                        }
                        BiEventReporter2.reportRemoveReceivedDevices(userId, devices);
                        return;
                    }
                    deleteInProgress = false;
                    Logger.logInfo(true, TAG, "exit home fail");
                    ToastUtil.showShortToast(ChoiceSharedMemberActivity.this, R.string.smarthome_family_delete_fail);
                }
            });
    }

    private static void handleUnsharedCameraDevices(List<HiLinkDeviceEntity> devices) {
        // Keeps only the non-null devices whose product id PluginConfigHelper marks as
        // share-capable, and notifies PluginDeviceManager only when at least one remains.
        if (StringUtils3.isListEmpty(devices)) {
            Logger.logInfo(true, TAG, "deleteHomeShareDevicesSuccess devList == null");
            return;
        }
        List<HiLinkDeviceEntity> supportedDevices = new ArrayList<>(devices.size());
        for (HiLinkDeviceEntity entity : devices) {
            if (entity != null) {
                String prodId = entity.getProdId();
                if (PluginConfigHelper.getInstance().isDeviceSupportShare(prodId)) {
                    supportedDevices.add(entity);
                }
            }
        }
        Logger.logInfo(true, TAG, "memberUnsShareDevices success cameraEntityList");
        if (!supportedDevices.isEmpty()) {
            PluginDeviceManager.getInstance().notifyShareCameraDeleted(supportedDevices);
        }
    }

    private void setBottomVisibility(int visibility) {
        // Shows or hides the scan, account and Weixin rows, their two dividers, the spacer and the
        // member subheader together.
        scanItem.setVisibility(visibility);
        accountNumItem.setVisibility(visibility);
        listSpace.setVisibility(visibility);
        memberSubheader.setVisibility(visibility);
        weixinItem.setVisibility(visibility);
        scanDivider.setVisibility(visibility);
        accountDivider.setVisibility(visibility);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void disableSelectAllAction() {
        // Dims the share/delete action control and turns it off. In landscape only the app bar
        // icon's clickability changes; otherwise the bottom layout is disabled and its text
        // dimmed. The icon's alpha becomes 0.3 in both cases.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            actionIcon.setClickable(false);
        } else {
            actionLayout.setClickable(false);
            actionLayout.setEnabled(false);
            actionText.setAlpha(0.3f);
        }
        actionIcon.setAlpha(0.3f);
    }

    private void enableActionButtons() {
        // Inverse of disableSelectAllAction: turns the action control back on at full alpha.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            actionIcon.setClickable(true);
        } else {
            actionLayout.setClickable(true);
            actionLayout.setEnabled(true);
            actionText.setAlpha(1f);
        }
        actionIcon.setAlpha(1f);
    }

    private void enableSelectAllAction() {
        // Turns the select-all control on: the app bar icon in landscape, the bottom layout item
        // otherwise.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            selectAllIcon.setClickable(true);
        } else {
            selectAllLayout.setClickable(true);
            selectAllLayout.setEnabled(true);
            selectAllText.setAlpha(1f);
        }
        selectAllIcon.setAlpha(1f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only scan results with result code 20009. A scanned userId equal to the stored
        // "last_id" is refused with a toast. An empty userId means a new member, which is added
        // with addMember. Any other userId is matched against the rows, and the matching row is
        // selected and confirmed.
        if (data == null) {
            return;
        }
        if (resultCode == 20009 && requestCode == SCAN_REQUEST_CODE) {
            String validUserId = data.getStringExtra("userId");
            String userId = DataBaseApi.getInternalStorage("last_id");
            if (TextUtils.equals(validUserId, userId)) {
                ToastUtil.showShortToastById(R.string.smarthome_family_unable_share_to_self);
                return;
            }

            // 扫码所扫成员信息userId 无效
            if (TextUtils.isEmpty(validUserId)) {
                final MemberInfoEntity memberInfoEntity = ObjectConverter.convertTo(data.getSerializableExtra("200010"),
                    MemberInfoEntity.class);
                // Passed as arg1 of ADD_MEMBER; the handler skips the confirmation dialog when the
                // value is 1.
                final int modeMember = data.getIntExtra("isShowDialog", 0);

                if (memberInfoEntity != null && shareHandler != null) {
                    HomeMemberManager.getInstance().addMember(memberInfoEntity, new ResultCallback20() {
                        @Override
                        public final void onResult(int errCode, String errMsg, Object obj) {
                            // The message is sent before the member is appended to mMembers. The
                            // handler selects the last index, so it relies on the add below having
                            // run before the message is handled.
                            if (errCode == 0 && obj instanceof MemberInfoEntity) {
                                Message addMsg = shareHandler.obtainMessage(ActivityHandler.ADD_MEMBER);
                                addMsg.obj = memberInfoEntity;
                                addMsg.arg1 = modeMember;
                                shareHandler.sendMessage(addMsg);
                                if (mMembers != null) {
                                    mMembers.add(memberInfoEntity);
                                }
                            } else if (errCode == 205002) {
                                shareHandler.sendEmptyMessage(ActivityHandler.ADD_MEMBER_ERROR);
                            } else {
                                shareHandler.sendEmptyMessage(ActivityHandler.ADD_MEMBER_ERROR_NO_REFRESH);
                            }
                        }
                    });
                }
                return;
            }

            // Selects the first row whose userId matches and confirms sharing with that member
            // alone. When no row matches, nothing happens.
            if (!StringUtils3.isListEmpty(mMembers) && adapter != null) {
                int mMemberSize = mMembers.size();
                for (int i = 0; i < mMemberSize; i++) {
                    MemberInfoEntity infoEntity = ObjectConverter.convertTo(mMembers.get(i),
                        MemberInfoEntity.class);
                    if (infoEntity == null) {
                        continue;
                    }
                    if (TextUtils.equals(validUserId, infoEntity.getUserId())) {
                        adapter.selectItem(i);
                        List<MemberInfoEntity> memberInfoEntities = CommonUtils3
                            .newArrayList();
                        memberInfoEntities.add(infoEntity);
                        if (StringUtils3.isListEmpty(selectedDeviceNames)) {
                            showCommConfirmDialog(memberInfoEntities);
                        } else {
                            showListConfirmDialog(memberInfoEntities);
                        }
                        break;
                    }
                }
            }
        }
    }

    private void toggleSelectAll() {
        // Deselecting clears the adapter's ids and count directly and dims the action control.
        // Selecting marks every row and counts the adapter's members, so with 3 rows the title
        // uses the plural string for 3 and the action control turns on.
        Resources resources = getResources();
        if (resources == null || adapter == null) {
            return;
        }
        // 全选和全不选 点击切换
        if (allSelected) {
            allSelected = false;
            adapter.selectAll(false);
            appBar.setTitle(resources.getString(R.string.add_assistant_unselecte));
            selectAllText.setText(resources.getString(R.string.ifttt_select_all));
            ScreenLayoutUtils.setImageOrBackgroundResource(selectAllIcon, R.drawable.public_bottom_select_all);
            adapter.selectedIds.clear();
            adapter.selectedCount = 0;
            disableSelectAllAction();
        } else {
            allSelected = true;
            adapter.selectAll(true);
            if (adapter.members != null) {
                adapter.selectedCount = adapter.members.size();
            } else {
                adapter.selectedCount = 0;
            }
            // Takes the adapter's selectedIds list itself, so later changes the adapter makes to
            // that list are seen here as well.
            selectedMemberIds = adapter.selectedIds;
            selectAllText.setText(resources.getString(R.string.IDS_common_all_deselect));
            ScreenLayoutUtils.setImageOrBackgroundResource(selectAllIcon, R.drawable.public_bottom_unselect_all);
            int count = mMembers != null ? mMembers.size() : 0;
            appBar.setTitle(resources.getQuantityString(R.plurals.shared_select_device_items,
                count, count));
            enableActionButtons();
        }
    }

    private void collectAllMemberNames(ArrayList<String> names) {
        // Collects the display name of every row in order, skipping rows whose name is empty.
        if (mMembers != null) {
            for (Object member : mMembers) {
                String string = getDisplayName(member);
                if (!TextUtils.isEmpty(string)) {
                    names.add(string);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.rl_selset_all) {
            toggleSelectAll();
        } else if (id == R.id.rl_share_or_delete) {
            showRemoveDialog();
        } else if (id == R.id.item_account_scan) {
            Intent scanIntent = new Intent();
            scanIntent.setClassName(getPackageName(), HomeGroupQrCodeActivity.class.getName());
            startActivityForResult(scanIntent, SCAN_REQUEST_CODE);
        } else if (id == R.id.item_account_num) {
            Intent shareIntent = new Intent();
            shareIntent.setClassName(getPackageName(), ShareSelectAccountActivity.class.getName());
            shareIntent.putExtra("selecteddevices", selectedDevices);
            shareIntent.putExtra("shareEntranceFrom", shareEntrance);
            startActivityForResult(shareIntent, MEMBER_REQUEST_CODE);
        } else if (id == R.id.item_weixin_share) {
            shareWeixin();
        } else {
            Logger.info(TAG, "onClick other");
        }
    }

    private void shareWeixin() {
        // The arrays are sized to the full list, but null devices are skipped without advancing
        // index, so unused slots stay null at the end. For example, devices [a, null, c] give ids
        // [a, c, null]. A device without device info leaves its product id slot null.
        if (selectedDevices == null) {
            return;
        }
        int size = selectedDevices.size();
        String[] deviceIds = new String[size];
        String[] deviceNames = new String[size];
        String[] productIds = new String[size];
        int index = 0;
        for (HiLinkDeviceEntity entity : selectedDevices) {
            if (entity != null) {
                deviceIds[index] = entity.getDeviceId();
                deviceNames[index] = entity.getDeviceName();
                DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
                if (deviceInfo != null) {
                    productIds[index] = deviceInfo.getProductId();
                }
                index++;
            }
        }
        WeixinMiniProShareManager.getInstance().getShareCode(deviceIds, deviceNames, productIds);
        BiEventReporter2.reportWeixinShare(selectedDevices);
    }

    private static String getDisplayName(Object obj) {
        // A member shows its name, or its account name when the name is empty. A device shows its
        // name, or a type name from its device info type, using "" as the type when there is no
        // info. Any other object yields "" and a log entry.
        String resultName = "";
        if (obj instanceof MemberInfoEntity) {
            MemberInfoEntity member = ObjectConverter.convertTo(obj, MemberInfoEntity.class);
            if (member != null) {
                resultName = TextUtils.isEmpty(member.getName()) ? member.getAccountName() : member.getName();
            }
        } else if (obj instanceof HiLinkDeviceEntity) {
            HiLinkDeviceEntity device = ObjectConverter.convertTo(obj, HiLinkDeviceEntity.class);
            if (device != null) {
                resultName = TextUtils.isEmpty(device.getDeviceName())
                    ? GetDeviceInfoUtils.getDeviceTypeName(device.getDeviceInfo() != null?
                        device.getDeviceInfo().getDeviceType() : resultName)
                    : device.getDeviceName();
            }
        } else {
            Object[] logParts = {"collectSelectNames not matched"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.outputLog(TAG, logParts);
        }
        return resultName;
    }

    private void showListConfirmDialog(final List<MemberInfoEntity> finalEntityList) {
        // The title counts every selected device while the list shows only the filtered names.
        // With 3 selected and 2 supported, the title uses the plural string for 3 above two names.
        // OK dismisses the dialog and calls share.
        Resources resources = getResources();
        if (selectedDevices == null || resources == null) {
            return;
        }
        String title = resources.getQuantityString(R.plurals.share_devices_dialog_title_tip1,
            selectedDevices.size(), selectedDevices.size());

        ListCustomDialog.Builder builder = new ListCustomDialog.Builder(this);
        builder.messageText = title;
        builder.headerText = builder.mContext.getString(R.string.share_security_devices_dialog_title_tip);
        builder.mData = selectedDeviceNames;
        listDialog = builder
            .setDialogPositiveButtonResId(R.string.IDS_common_ok, new BaseCustomDialog.OnButtonClickListener() {
                @Override
                public final void onButtonClick(Dialog dialogInterface, View view, String buttonName) {
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    if (finalEntityList != null) {
                        share(selectedDevices, finalEntityList);
                    }
                }
            })
            .setDialogNegativeButtonResId(R.string.IDS_common_cancel, new BaseCustomDialog.OnButtonClickListener() {
                @Override
                public final void onButtonClick(Dialog dialogInterface, View view, String buttonName) {
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                }
            }).build();
        listDialog.show();
    }

    private void showCommConfirmDialog(final List<MemberInfoEntity> finalEntityList) {
        // Same confirmation as showListConfirmDialog, without the device name list; used when
        // selectedDeviceNames is null or empty.
        Resources resources = getResources();
        if (selectedDevices == null || resources == null) {
            return;
        }
        String title = resources.getQuantityString(R.plurals.share_devices_dialog_title_tip1,
            selectedDevices.size(), selectedDevices.size());
        CommCustomDialog.Builder builder = new CommCustomDialog.Builder(this);
        builder.contentText = title;
        shareDialog = builder.setPositiveButtonResId(R.string.IDS_common_ok,
            new BaseCustomDialog.OnButtonClickListener() {
                @Override
                public final void onButtonClick(Dialog dialogInterface, View view, String buttonName) {
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    if (finalEntityList != null) {
                        share(selectedDevices, finalEntityList);
                    }
                }
            }).setNegativeButtonResId(R.string.IDS_common_cancel, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public final void onButtonClick(Dialog dialogInterface, View view, String buttonName) {
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
            }
        }).getCommCustomDialog();
        shareDialog.adjustTextInfoMargin();
        shareDialog.show();
    }

    private void share(final List<HiLinkDeviceEntity> devices, final List<MemberInfoEntity> members) {
        // On success the handler returns to the main activity and two report events are sent. On
        // failure only a toast is shown, using the application context.
        HomeMemberManager.getInstance().shareAllResToMember(devices, members, 0, new ResultCallback20() {
            @Override
            public final void onResult(int errCode, String errMsg, @Nullable Object obj) {
                if (errCode == 0) {
                    if (shareHandler != null) {
                        shareHandler.obtainMessage(ActivityHandler.REQUEST_SHARE_TO_MEMBER_OK).sendToTarget();
                    }
                    BiEventReporter2.reportShareDevices(devices, members);
                    BiEventReporter2.reportShareEntrance(shareEntrance, devices, members);
                    return;
                }
                ToastUtil.showShortToast(BaseUtil2.getAppContext(), BaseUtil2.getString(R.string.share_faild));
            }
        });
    }

    final List<Object> getSelectedMembers() {
        // Maps each stored index string to its row. For example, ids ["0", "2"] over rows [A, B,
        // C] give [A, C]. Returns null, not an empty list, when nothing is selected.
        List<Object> list = null;
        if (!StringUtils3.isListEmpty(selectedMemberIds)) {
            list = new ArrayList<>(selectedMemberIds.size());
            for (String index : selectedMemberIds) {
                list.add(CommonUtils3.getItem(mMembers, CommonUtils3.getInteger(index)));
            }
        }
        return list;
    }

    static ArrayList<MemberInfoEntity> toMemberInfoList(List<Object> objList) {
        // Returns null for a null or empty input; otherwise the list has one converted entry per
        // input item, in the same order.
        ArrayList<MemberInfoEntity> resultList = null;
        if (!StringUtils3.isListEmpty(objList)) {
            resultList = new ArrayList<>(objList.size());
            for (Object obj : objList) {
                resultList.add(ObjectConverter.convertTo(obj, MemberInfoEntity.class));
            }
        }
        return resultList;
    }

    @Override
    public final void onSelectionChanged(int selectedMembers, List<String> selectedIds) {
        Resources resources = getResources();
        if (resources == null) {
            return;
        }
        if (selectedMembers == 0) {
            // 没有成员被选中
            appBar.setTitle(resources.getString(R.string.add_assistant_unselecte));
            selectAllText.setText(resources.getString(R.string.ifttt_select_all));
            ScreenLayoutUtils.setImageOrBackgroundResource(selectAllIcon, R.drawable.public_bottom_select_all);
            disableSelectAllAction();
        } else {
            appBar.setTitle(resources.getQuantityString(R.plurals.shared_select_device_items,
                selectedMembers, selectedMembers));
            selectedMemberIds = selectedIds;
            enableActionButtons();
            if (mMembers != null && selectedMembers == mMembers.size()) {
                // 全部被选中
                selectAllText.setText(resources.getString(R.string.IDS_common_all_deselect));
                ScreenLayoutUtils.setImageOrBackgroundResource(selectAllIcon, R.drawable.public_bottom_unselect_all);
                allSelected = true;
            } else {
                // 选中了部分
                selectAllText.setText(resources.getString(R.string.ifttt_select_all));
                ScreenLayoutUtils.setImageOrBackgroundResource(selectAllIcon, R.drawable.public_bottom_select_all);
                allSelected = false;
            }
        }
    }

    /**
     * 加载除自己之外家庭成员列表
     *
     * @return 家庭成员列表
     */
    private synchronized List<MemberInfoEntity> loadHomeMembers() {
        // Both the instance monitor and the static lock are held. The home list comes from the
        // database for the stored "last_id" user, and a null parse gives an empty list.
        synchronized (LOCK_OBJECT) {
            String userId = DataBaseApi.getInternalStorage("last_id");
            List<HomeInfoTable> jsonString = DataBaseApi.getHomeInfo(userId);
            List<HomeInfoEntity> list = HomeUtils.parseHomeInfoList(jsonString);
            if (list == null) {
                return CommonUtils3.newEmptyArrayList();
            }
            return loadMembersExcludingSelf(userId, list);
        }
    }

    private static List<MemberInfoEntity> loadMembersExcludingSelf(String currentUserId, List<HomeInfoEntity> homes) {
        // Uses the first home in which the user has the "owner" role and stores its id under
        // "ownerhomeid". If the user owns no home, homeId stays null and is still passed to the
        // member lookup.
        String homeId = null;
        for (HomeInfoEntity home : homes) {
            if (home != null && TextUtils.equals("owner", home.getRole())) {
                homeId = home.getHomeId();
                DataBaseApi.setInternalStorage("ownerhomeid", homeId);
                break;
            }
        }
        List<MemberInfoEntity> members =
            MemberInfoConverter.toMemberInfoEntities(MineDataBaseApi.getMemberInfo(currentUserId, homeId));
        if (StringUtils3.isListEmpty(members)) {
            return CommonUtils3.newEmptyArrayList();
        }

        // Removes every entry whose userId equals the current user's, so the user never appears in
        // the share list.
        Iterator<MemberInfoEntity> iterator = members.iterator();
        while (iterator.hasNext()) {
            try {
                MemberInfoEntity member = iterator.next();
                if (TextUtils.equals(currentUserId, member.getUserId())) {
                    iterator.remove();
                }
            } catch (NoSuchElementException exceptionE) {
                Logger.printError(true, TAG, "getCurrentMemberData NoSuchElementException");
            }
        }
        return members;
    }

    @Override
    public void onDestroy() {
        // Clears the touch block, stops event delivery and dismisses any dialog still showing, so
        // none stays attached to the finishing activity.
        deleteInProgress = false;
        EventBus.unregisterAll(eventListener);
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        if (listDialog != null && listDialog.isShowing()) {
            listDialog.dismiss();
        }
        if (removeDialog != null && removeDialog.isShowing()) {
            removeDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Consumes every touch on the member list while deleteInProgress is true and lets touches
     * through otherwise.
     */
    final class RecyclerTouchGuard implements View.OnTouchListener {
        private RecyclerTouchGuard() {
        }

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            return deleteInProgress;
        }
    }

    /**
     * 界面消息处理类
     */
    static final class ActivityHandler extends WeakRefHandler {
        /**
         * Message codes for handleMessage. ADD_MEMBER_ERROR uses the same number as the addMember
         * error code that the scan flow maps to it.
         */
        private static final int ADD_MEMBER_ERROR_NO_REFRESH = 1016;
        private static final int ADD_MEMBER_ERROR = 205002;
        private static final int ADD_MEMBER = 1015;
        private static final int DEL_MEMBER_ERROR = 1018;
        private static final int DEL_MEMBER = 1017;

        private static final int REQUEST_SHARE_TO_MEMBER_OK = 1012;
        private static final int DELETE_RESOURCE_OF_MEMBER_OK = 1013;
        private static final int UNSHARED_RESOURCE_OF_MEMBER_OK = 1014;
        /**
         * Row indices copied from selectedMemberIds by the success callbacks just before they send
         * a removal message.
         */
        ArrayList<String> pendingMemberIds = new ArrayList<>(10);

        private ActivityHandler(ChoiceSharedMemberActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object obj, Message msg) {
            // obj is the activity the handler was built with; nothing is done when it or the
            // message is null.
            ChoiceSharedMemberActivity activity = (ChoiceSharedMemberActivity) obj;
            if (activity == null || msg == null) {
                return;
            }

            switch (msg.what) {
                case REQUEST_SHARE_TO_MEMBER_OK:
                    // After a successful share, the main activity is brought to the top with
                    // CLEAR_TOP and SINGLE_TOP, and this activity finishes.
                    ToastUtil.showShortToast(activity, R.string.share_to_member_succeed);
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setClassName(activity, "com.huawei.smarthome.activity.MainActivity");
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                case DELETE_RESOURCE_OF_MEMBER_OK:
                case UNSHARED_RESOURCE_OF_MEMBER_OK:
                    EventBus.post(new EventBus.Event2("devices_changed"));
                    // All rows are gathered first and removed with one removeAll, so indices do
                    // not shift during the loop. For example, pending ["0", "2"] over [A, B, C]
                    // removes A and C and leaves B. An index out of range is logged, and the
                    // activity then stays open.
                    if (activity.mMembers != null && !StringUtils3.isListEmpty(pendingMemberIds)) {
                        try {
                            List<Object> menbersToRemoved = CommonUtils3.newArrayList();
                            for (String id : pendingMemberIds) {
                                menbersToRemoved.add(activity.mMembers.get(CommonUtils3.getInteger(id)));
                            }

                            activity.mMembers.removeAll(menbersToRemoved);
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                            Logger.writeLog(TAG, Logger
                                .joinLogParts(new Object[]{"delete object index = ", pendingMemberIds.toString()}, "|"));
                        } catch (IndexOutOfBoundsException exceptionOut) {
                            Logger.printError(false, ChoiceSharedMemberActivity.TAG, "delete Item fail.");
                        }
                    }
                    break;
                case ADD_MEMBER:
                    // Selects the last row, meaning the member just appended, and redraws the
                    // list. Select-all is enabled because the list is no longer empty.
                    if (activity.adapter != null && activity.mMembers != null) {
                        activity.adapter.selectItem(activity.mMembers.size() - 1);
                        activity.adapter.notifyDataSetChanged();
                    }
                    activity.enableSelectAllAction();
                    if (msg.obj != null) {
                        MemberInfoEntity member = ObjectConverter.convertTo(msg.obj, MemberInfoEntity.class);
                        List<MemberInfoEntity> entityList = new ArrayList<>(1);
                        entityList.add(member);
                        // arg1 carries "isShowDialog"; the value 1 skips the share confirmation.
                        if (msg.arg1 != 1) {
                            if (StringUtils3.isListEmpty(activity.selectedDeviceNames)) {
                                activity.showCommConfirmDialog(entityList);
                            } else {
                                activity.showListConfirmDialog(entityList);
                            }
                        }
                    }
                    break;
                case ADD_MEMBER_ERROR_NO_REFRESH:
                    ToastUtil.showShortToast(activity, R.string.hw_ifttt_delete_rule_network_erro_tip);
                    break;
                case DEL_MEMBER:
                case DEL_MEMBER_ERROR:
                    // Outside devices mode the rows are reloaded from the database. An empty
                    // reload keeps the current rows, but the list is still redrawn. In devices
                    // mode the activity just finishes.
                    if (!StringUtils3.isEquals(activity.fromType, "devices")) {
                        List<MemberInfoEntity> list = activity.loadHomeMembers();
                        if (!StringUtils3.isListEmpty(list)) {
                            if (activity.mMembers != null) {
                                activity.mMembers.clear();
                                activity.mMembers.addAll(list);
                            }
                        }
                        if (activity.adapter != null) {
                            activity.adapter.notifyDataSetChanged();
                        }
                    } else {
                        activity.finish();
                    }
                    break;
                case ADD_MEMBER_ERROR:
                    ToastUtil.showShortToast(activity, R.string.smarthome_family_member_already_exist);
                    break;
                default:
                    break;
            }
        }
    }

}
