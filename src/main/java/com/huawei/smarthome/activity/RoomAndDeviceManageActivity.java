/*
 * Shows one room's name and the devices in it, and lets the user rename the room or delete it.
 * onCreate reads the room name, room id, device list and hidden stereo device ids from the intent.
 * It hides the rename arrow and the delete controls when the room has no id, is the default group,
 * or holds shared devices. Renaming checks the new name in the dialog callback, then runs
 * UpdateRoomTask2 on a worker thread. Deleting a room that has devices first moves them into the
 * default group room, creating that room if it is not in the local room names.
 * modifyDeviceRoomName then calls deleteRoom, which either finishes the activity or adopts the new
 * room id. The mIsDeletingRoom flag is shared between the delete dialog and these callbacks.
 */
package com.huawei.smarthome.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.CloudRequester;
import cafebabe.CommControl;
import cafebabe.CommonUtils3;
import cafebabe.DeviceFacade;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.HiLinkDeviceUtils;
import cafebabe.HomeEventBus;
import cafebabe.IconUtils;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.RecommendRoom;
import cafebabe.ResponseHelper;
import cafebabe.ResultCallback20;
import cafebabe.UpdateRoomTask2;
import cafebabe.RoomUtils;
import cafebabe.RuleDisplayUtils;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.TextResultListener;
import cafebabe.ThreadUtils;
import cafebabe.ToastDialogHelper;

import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间设备管理界面
 *
 */
public class RoomAndDeviceManageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag passed to every Logger call in this activity and its callbacks.
     */
    static final String TAG = RoomAndDeviceManageActivity.class.getSimpleName();

    /**
     * 房间对应的设备列表
     */
    List<RoomManageActivity.RoomManageEntity> mDeviceDatas;

    /**
     * 房间名称显示文本
     */
    TextView mRoomNameValue;

    /**
     * Plain right-aligned copy of the room name. onCreate makes it visible and hides the arrow
     * item whenever renaming is blocked, so the name still shows without the edit affordance.
     */
    TextView mRoomNameSummary;

    /**
     * 虚拟音响设备ID 列表
     */
    List<String> mHideStereoDeviceList;

    /**
     * Hidden together with mDeleteLayout in each case where the room may not be deleted; its width
     * is recomputed for the screen on every configuration change.
     */
    private HwButton mDeleteButton;

    private LinearLayout mDeleteLayout;

    /**
     * Left icon sets result 1001 and finishes; set up in onCreate.
     */
    private HwAppBar mAppBar;

    private View mRoomNameItem;

    private View mRoomNameArrowItem;

    private TextView mRoomNameLabel;

    private View mDeviceHeaderItem;

    private TextView mDeviceHeaderTitle;

    /**
     * Bound to mDeviceAdapter and to the scrollbar view in onCreate; its divider is reapplied in
     * applyMargins.
     */
    private ListView mDeviceListView;

    /**
     * 设备列表对应的适配器
     */
    private DeviceListAdapter mDeviceAdapter;

    /**
     * 房间ID
     */
    String mRoomId = "";

    /**
     * 房间名称
     */
    String mRoomName = "";

    /**
     * 默认分组名称
     */
    String mDefaultGroupName = "";

    /**
     * 确认按钮文字颜色
     */
    private int mOkTextColor;

    /**
     * Color for the cancel label of the delete dialog, read once in onCreate next to mOkTextColor.
     */
    private int mCancelTextColor;

    /**
     * Set true when the delete dialog opens, and cleared on cancel, on every failure path and
     * after each confirm branch. In createRoomCallback it decides the path: if true, devices move
     * with a null room id so deleteRoom finishes the activity; if false, the new room id is passed
     * on and later adopted into mRoomId.
     */
    boolean mIsDeletingRoom = false;

    /**
     * 初始化组件(findViewById，适配器等)
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be inflated by setContentView before any findViewById below, and the intent
        // is read only after all views exist, because it writes straight into mRoomNameValue and
        // mRoomNameSummary.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_device_info);

        //按钮颜色
        mOkTextColor = ContextCompat.getColor(this, R.color.room_and_device_manage_ok_text);
        // Both colors are later handed to the delete dialog's DialogConfig, through setWidth and
        // setHeight, beside the confirm and cancel labels.
        mCancelTextColor = ContextCompat.getColor(this, R.color.room_and_device_manage_cancal_text);

        // Status bar gets the same color as the app bar background, so the two read as one strip.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_appbar_bg));
        mAppBar = findViewById(R.id.room_and_device_bar);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                // Result 1001 is set only on this path; onBackPressed finishes without setting any
                // result.
                setResult(1001);
                finish();
            }

            @Override
            public void onRightIconClick() {
                // 不需要右子项目
            }
        });
        mAppBar.setTitle(R.string.smarthome_my_room);

        mRoomNameItem = findViewById(R.id.room_name_item);
        mRoomNameLabel = mRoomNameItem.findViewById(R.id.text);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)mRoomNameLabel.getLayoutParams();
        // Weight 0.5 caps the label at part of the row, leaving room for the single-line name on
        // the right.
        param.weight = 0.5f;
        mRoomNameLabel.setLayoutParams(param);
        mRoomNameLabel.setSingleLine(true);
        mRoomNameArrowItem = mRoomNameItem.findViewById(R.id.right_text_with_arrow);
        // The editable name sits inside the arrow item; mRoomNameSummary is the non-editable
        // alternative in the same row.
        mRoomNameValue = mRoomNameArrowItem.findViewById(R.id.hwlistpattern_text_right);
        mRoomNameValue.setGravity(Gravity.END);
        mRoomNameValue.setSingleLine(true);
        mRoomNameSummary = mRoomNameItem.findViewById(R.id.right_text);
        mRoomNameSummary.setGravity(Gravity.END);
        mRoomNameSummary.setSingleLine(true);
        mRoomNameLabel.setText(R.string.smarthome_room_name);//房间名称
        mDeviceHeaderItem = findViewById(R.id.device_header_item);
        // Horizontal padding uses smarthome_max_padding on both sides, with zero top and bottom
        // padding.
        mDeviceHeaderItem.setPadding((int)getResources().getDimension(R.dimen.smarthome_max_padding),0,
            (int)getResources().getDimension(R.dimen.smarthome_max_padding),0);
        mDeviceHeaderTitle = mDeviceHeaderItem.findViewById(R.id.hwsubheader_title_left);
        mDeleteButton = findViewById(R.id.delete_btn);
        mDeleteLayout = findViewById(R.id.layout_delete);
        mDeviceListView = findViewById(R.id.room_device_list);
        HwScrollbarView scrollBarView = findViewById(R.id.scroll_bar);
        // The scrollbar view follows the list's scroll position once bound here.
        HwScrollbarHelper.bindListView(mDeviceListView, scrollBarView);
        // The adapter is created empty; its list is attached only after the intent check below, so
        // a finishing activity never binds a null list.
        mDeviceAdapter = new DeviceListAdapter(this);

        // Recomputed in onConfigurationChanged so the button follows the current screen width.
        ScreenLayoutUtils.setViewWidthForScreen(mDeleteButton, this);
        mDeleteButton.setOnClickListener(this);
        mRoomNameItem.setOnClickListener(this);
        // Localized default group name. It is compared with the room name to detect the default
        // group, and it names the room that receives the devices when this room is deleted.
        mDefaultGroupName = getResources().getString(R.string.smarthome_device_default_groupname);
        View keyguardView = findViewById(R.id.room_and_device_root);

        applyMargins();
        // Root view margins are reset with zero for both extra values after the per-view margins
        // are applied.
        updateRootViewMargin(keyguardView, 0, 0);
        Intent intent = getIntent();
        // With no intent, mDeviceDatas stays null and the check after this block finishes the
        // activity.
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // 房间名称
            mRoomName = safeIntent.getStringExtra("room_name");
            // A null name leaves both text views as the layout set them; mRoomName stays null,
            // which TextUtils.equals treats as different from the default group name.
            if (mRoomName != null) {
                mRoomNameValue.setText(mRoomName);
                mRoomNameSummary.setText(mRoomName);
            }
            // May be null; every later test of mRoomId uses TextUtils.isEmpty, which treats null
            // and "" alike.
            mRoomId = safeIntent.getStringExtra("room_id");

            //当前房间设备列表
            mDeviceDatas = ObjectConverter.convertToList(safeIntent.getSerializableExtra("room_devices"), RoomManageActivity.RoomManageEntity.class);
            // Ids of stereo devices that are not in the visible list but must still be moved when
            // the room is deleted.
            mHideStereoDeviceList = ObjectConverter.convertToList(safeIntent.getSerializableExtra("hide_stereo_devices"), String.class);
            // finish() does not end onCreate, so execution continues to the second null check
            // below, which returns before the adapter is touched.
            if (mDeviceDatas == null) {
                Logger.printLog(true, TAG, "mDeviceDatas is null");
                finish();
            }
            else
            {
                // Three cases block both delete and rename: no room id, the default group, and a
                // room holding shared devices. onClick rechecks the same three conditions before
                // opening the rename dialog.
                if (!TextUtils.isEmpty(mRoomId))
                {
                    if (TextUtils.equals(mDefaultGroupName, mRoomName))
                    {
                        mDeleteButton.setVisibility(View.GONE);
                        mDeleteLayout.setVisibility(View.GONE);
                        mRoomNameSummary.setVisibility(View.VISIBLE);
                        mRoomNameArrowItem.setVisibility(View.GONE);
                    }
                    else
                    {
                        //判断是否包含分享的设备，包含分享的设备不能删除房间
                        if (hasSharedDevice())
                        {
                            mDeleteButton.setVisibility(View.GONE);
                            mDeleteLayout.setVisibility(View.GONE);
                            mRoomNameSummary.setVisibility(View.VISIBLE);
                            mRoomNameArrowItem.setVisibility(View.GONE);
                        }
                    }
                }
                else
                {
                    // No room id means no cloud room to rename or delete.
                    mDeleteButton.setVisibility(View.GONE);
                    mDeleteLayout.setVisibility(View.GONE);
                    mRoomNameSummary.setVisibility(View.VISIBLE);
                    mRoomNameArrowItem.setVisibility(View.GONE);
                }
            }
        }

        // Catches both a missing intent and a list that failed to convert; returning here keeps
        // the adapter and header from being set up with null data.
        if (mDeviceDatas == null) {
            Logger.printLog(true, TAG, "mDeviceDatas is null");
            finish();
            return;
        }

        // The adapter reads this same list object, so later changes to mDeviceDatas show after
        // notifyDataSetChanged.
        mDeviceAdapter.mDeviceDatas = mDeviceDatas;
        mDeviceListView.setAdapter(mDeviceAdapter);
        //初始化头部数据
        int deviceSize = mDeviceDatas.size();
        // The count shown covers only visible devices; for example, 3 entries in room_devices give
        // the resource formatted with 3, whatever the hidden stereo list holds.
        String deviceHeaderTitle = getResources().getString(R.string.smarthome_add_device_size,deviceSize);
        mDeviceHeaderTitle.setText(deviceHeaderTitle);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies widths, margins and divider, then redraws rows so getView sets their padding
        // again for the new screen.
        super.onConfigurationChanged(newConfig);
        ScreenLayoutUtils.setViewWidthForScreen(mDeleteButton, this);
        applyMargins();
        mDeviceAdapter.notifyDataSetChanged();
    }

    /**
     * Shared by onCreate and onConfigurationChanged. The room name row uses the same padding
     * values as each list row in getView.
     */
    private void applyMargins() {
        updateViewMargin(mAppBar);
        updateViewMargin(mDeviceHeaderItem);
        ScreenLayoutUtils.setViewPaddingByScreen(mRoomNameItem, 48, 48, 16, 16);
        HiLinkDeviceUtils.setListDivider(this, mDeviceListView);
    }

    /**
    * 判断是否包含分享的设备
    */
    private boolean hasSharedDevice()
    {
        // A null list counts as having no shared device. Null entries are skipped, and the loop
        // stops at the first shared entry; for example [null, unshared, shared] returns true on
        // the third item.
        if (mDeviceDatas == null)
        {
            return false;
        }
        for(RoomManageActivity.RoomManageEntity mr : mDeviceDatas)
        {
            if (mr == null)
            {
                continue;
            }
            if (mr.isShared())
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, unlike the app bar's left icon, which sets 1001 first.
        finish();
    }

    @Override
    /**
     * 点击事件处理，删除，修改列表
     *
     * @param view View
     */
    public void onClick(View view) {
        // A null view has no id to match, so the click is ignored.
        if (view == null) {
            return;
        }
        int Id = view.getId();
        if (Id == R.id.room_name_item) {
            // Rename is blocked without a room ID, for the default group and for rooms with shared
            // devices. These are the same cases in which onCreate hides the arrow.
            if (TextUtils.isEmpty(mRoomId) || TextUtils.equals(mRoomName, mDefaultGroupName) || hasSharedDevice())
            {
                return;
            }
            // The dialog opens prefilled with the name currently shown, not mRoomName, so it
            // matches the screen even after a rename.
            EditTextDialogFragment fragment = EditTextDialogFragment.newInstance();
            fragment.mTitleText = getResources().getString(R.string.smarthome_edit_room);
            fragment.setContentText(mRoomNameValue.getText().toString());
            fragment.setInvalidHint(getString(R.string.common_ui_naming_prompt));
            fragment.warningMessage = getString(R.string.modify_family_name_can_not_contains_special_characters);
            // Three listeners: the confirm result, an input change that shows the 18-character
            // limit message, and one that warns the name must not contain blanks.
            ToastDialogHelper.showRoomNameEditDialog(this, fragment,
                    new TextResultListener() {
                        @Override
                        public void onResult(String roomName) {
                            // Reset to true on each confirm. Only the two duplicate-name checks
                            // below set it to false, and they are the only exits that leave it
                            // cleared.
                            fragment.dismissOnConfirm = true;
                            if (TextUtils.isEmpty(roomName)) {
                                ToastUtil.showShortToast(RoomAndDeviceManageActivity.this, R.string.smarthome_room_name_not_empty);
                                return;
                            }

                            List<String> titles = RoomUtils.getLocalRoomNames();
                            // A name that exists locally is a duplicate unless it is the room's
                            // own current name; that case falls through to the unchanged-name
                            // return further down.
                            if (titles.contains(roomName) && !TextUtils.equals(roomName, mRoomNameValue.getText().toString())) {
                                fragment.dismissOnConfirm = false;
                                ToastUtil.showShortToast(RoomAndDeviceManageActivity.this, R.string.smarthome_home_room_name_same);
                                return;
                            }

                            // 判断名字的长度是否大于18
                            if (roomName.length() > 18) {
                                String errMsg = String.format(LocaleUtil.getLocale(),
                                        getResources().getString(R.string.add_room_name_length_limit),
                                        18);
                                ToastUtil.showAppShortToast(errMsg);
                                return;
                            }

                            // Confirming the unchanged name sends nothing to the cloud.
                            if (TextUtils.equals(roomName, mRoomNameValue.getText().toString())) {
                                return;
                            }

                            // Names with invalid characters return without a toast here; the
                            // dialog's own warningMessage is set for that case.
                            if (IconUtils.containsInvalidChars(roomName)) {
                                return;
                            }
                            else
                            {
                                String displayRoomName = RoomUtils.getDisplayRoomName(roomName);
                                // The display form is checked as well, so a name that maps to the
                                // display form of an existing room is rejected like a direct
                                // duplicate.
                                if (titles.contains(displayRoomName))
                                {
                                    fragment.dismissOnConfirm = false;
                                    ToastUtil.showShortToast(RoomAndDeviceManageActivity.this, R.string.smarthome_home_room_name_same);
                                    return;
                                }
                            }

                            DeviceFacade deviceFacade = DeviceFacade.getInstance();
                            // Captured before the task starts so the update targets the room being
                            // edited.
                            String roomId = mRoomId;
                            // On failure the shown name stays as it was. On success the display
                            // form of the new name replaces both text views. If the room has
                            // devices, its device list is fetched again before roomAdded is
                            // posted; otherwise roomAdded is posted at once.
                            ResultCallback20 updateCallback = new ResultCallback20() {
                                @Override
                                public void onResult(int resultCode,
                                                     String resultDesc,
                                                     @Nullable Object object) {
                                    if (resultCode != 0) {
                                        Logger.printError(true, TAG, "update room fail");
                                        mIsDeletingRoom = false;
                                        ToastUtil.showShortToast(
                                                RoomAndDeviceManageActivity.this, R.string.hw_otherdevices_setting_modify_name_fail);
                                    } else {
                                        mRoomName = RoomUtils.getDisplayRoomName(roomName);
                                        if (mRoomName != null) {
                                            mRoomNameValue.setText(mRoomName);
                                            mRoomNameSummary.setText(mRoomName);
                                        }
                                        if (mDeviceDatas != null && mDeviceDatas.size() > 0) {
                                            String currentHomeId = DataBaseApi.getCurrentHomeId();
                                            CommControl.getInstance().getRoomDevices(currentHomeId, mRoomId, new ResultCallback20() {
                                                @Override
                                                public void onResult(int errorCode, String message, @Nullable Object result) {
                                                    Logger.printLog(true, TAG, "updateDeviceRoom errCode is ", errorCode);
                                                    HomeEventBus.post(new HomeEventBus.Event2("roomAdded"));
                                                }
                                            }, 1);
                                        } else {
                                            HomeEventBus.post(new HomeEventBus.Event2("roomAdded"));
                                        }
                                    }
                                }
                            };

                            CommControl commControl = CommControl.getInstance();
                            // The facade's homeId is set to the current home and read back, so the
                            // request and the singleton use the same home.
                            deviceFacade.homeId = DataBaseApi.getCurrentHomeId();
                            String homeId = deviceFacade.homeId;
                            // The new name is wrapped in a RecommendRoom built from this name
                            // alone.
                            RecommendRoom room = RoomUtils.createDefaultRoom(roomName);
                            String requestKey = CloudRequester.TAG + "_061_updateRoom";
                            // 相同请求正在处理时不再重复发起
                            if (!ResponseHelper.checkCallbackAndParams(requestKey, updateCallback)) {
                                // Without a home id the callback is invoked directly with 201803,
                                // which takes the failure branch and shows the rename-failed
                                // toast.
                                if (TextUtils.isEmpty(homeId)) {
                                    updateCallback.onResult(201803, "Error", "");
                                    return;
                                }
                                // Runs on a worker thread; the request key lets
                                // checkCallbackAndParams above skip a second identical request
                                // while this one is pending.
                                ThreadUtils.execute(new UpdateRoomTask2(commControl, homeId, roomId, room, updateCallback, requestKey));
                            }
                        }
                    },
                    new EditTextDialogFragment.OnInputChangeListener() {
                        @Override
                        public void onInputChanged() {
                            String errMsg = String.format(LocaleUtil.getLocale(),
                                    getResources().getString(R.string.add_room_name_length_limit),
                                    18);
                            ToastUtil.showAppShortToast(errMsg);
                        }
                    },
                    new EditTextDialogFragment.OnInputChangeListener() {
                        @Override
                        public void onInputChanged() {
                            ToastUtil.showShortToast(RoomAndDeviceManageActivity.this, R.string.smarthome_home_home_groupname_not_contains_blank);
                        }
                    });
        } else if (Id == R.id.delete_btn) {
            // Set before the dialog shows; the cancel action clears it, and each confirm branch
            // clears it when its work ends or fails.
            mIsDeletingRoom = true;
            // Title is null and the message is the delete warning. The subtitle and button text
            // carry the confirm and cancel labels, paired with the colors read in onCreate.
            DialogConfig dialogConfig = new DialogConfig(null, getResources().getString(R.string.smarthome_delete_room_tips));
            dialogConfig.setSubtitle(getResources().getString(R.string.scenemgr_ui_sdk_delete_rule_ok));
            dialogConfig.setWidth(mOkTextColor);
            dialogConfig.setButtonText(getResources().getString(R.string.scenemgr_ui_sdk_delete_rule_cancel));
            dialogConfig.setHeight(mCancelTextColor);
            dialogConfig.setCallbacks(new  DialogConfig.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // Only when both visible and hidden device lists are empty is the room deleted
                    // directly. The null id means deleteRoom finishes the activity on success.
                    if (StringUtils3.isListEmpty(mDeviceDatas) && StringUtils3.isListEmpty(mHideStereoDeviceList))
                    {
                        //先删除房间，再改变本地存储中房间名称
                        deleteRoom(null);
                        mIsDeletingRoom = false;
                    }
                    else
                    {
                        // When the local room names are null, neither branch runs and no request
                        // is sent.
                        List<String> strings = RoomUtils.getLocalRoomNames();
                        if (strings != null)
                        {
                            // The default group room already exists locally, so devices move to it
                            // by name. The null id then makes deleteRoom finish the activity.
                            if (strings.contains(mDefaultGroupName))
                            {
                                modifyDeviceRoomName(mDefaultGroupName, null);
                                mIsDeletingRoom = false;
                            }
                            else
                            {
                                final String groupName = mDefaultGroupName;
                                //默认分组房间还未创建，先创建一个
                                DeviceFacade deviceFacade = DeviceFacade.getInstance();
                                // The reply must be a RoomInfoListEntity whose first room is
                                // non-null and named with the default group's display name. Each
                                // failed check clears mIsDeletingRoom and shows the failure toast.
                                ResultCallback20 createRoomCallback = new ResultCallback20() {
                                    @Override
                                    public void onResult(int resultCode, String resultDesc, @Nullable Object object) {
                                        Logger.printLog(true, TAG, "createRoomCallback enter --------- errCode : ", resultCode);

                                        if (resultCode == 0)
                                        {
                                            Logger.printError(true, TAG, "create room succeed");
                                            if (!(object instanceof RoomInfoListEntity))
                                            {
                                                mIsDeletingRoom = false;
                                                ToastUtil.showShortToast(
                                                        RoomAndDeviceManageActivity.this, R.string.hw_otherdevices_setting_modify_name_fail);
                                                return;
                                            }
                                            RoomInfoListEntity roomInfoListEntity = (RoomInfoListEntity)object;
                                            List<RoomCloudEntity> rooms = roomInfoListEntity.getRooms();
                                            if (rooms == null || rooms.size() <= 0)
                                            {
                                                mIsDeletingRoom = false;
                                                ToastUtil.showShortToast(
                                                        RoomAndDeviceManageActivity.this, R.string.hw_otherdevices_setting_modify_name_fail);
                                                return;
                                            }
                                            RoomCloudEntity roomCloudEntity = rooms.get(0);
                                            if (roomCloudEntity == null) {
                                                mIsDeletingRoom = false;
                                                ToastUtil.showShortToast(
                                                        RoomAndDeviceManageActivity.this, R.string.hw_otherdevices_setting_modify_name_fail);
                                                return;
                                            }
                                            String displayGroupName = RoomUtils.getDisplayRoomName(groupName);
                                            // Guards against a reply that names a different room,
                                            // which would move the devices into the wrong place.
                                            if (!TextUtils.equals(displayGroupName, roomCloudEntity.getName()))
                                            {
                                                Logger.printError(true, TAG, " room name not suitable");
                                                mIsDeletingRoom = false;
                                                ToastUtil.showShortToast(
                                                        RoomAndDeviceManageActivity.this, R.string.hw_otherdevices_setting_modify_name_fail);
                                                return;
                                            }
                                            // The numeric id is turned into text for mRoomId by
                                            // concatenation with "".
                                            String newRoomId = roomCloudEntity.getId() + "";
                                            // With the flag cleared, the new id goes to
                                            // deleteRoom, which keeps the activity open as the new
                                            // default room and shows its name. With the flag set,
                                            // the null id makes deleteRoom finish after success.
                                            if (!mIsDeletingRoom) {
                                                modifyDeviceRoomName(groupName, newRoomId);
                                                mRoomName = displayGroupName;
                                                if (mRoomName != null) {
                                                    mRoomNameValue.setText(mRoomName);
                                                }
                                            } else {
                                                modifyDeviceRoomName(groupName, null);
                                            }
                                            mIsDeletingRoom = false;
                                            // Posted whatever path the move took, since the
                                            // default group room now exists in the cloud.
                                            HomeEventBus.post(new HomeEventBus.Event2("roomAdded"));
                                        }
                                        else
                                        {
                                            Logger.printError(true, TAG, "create room fail");
                                            mIsDeletingRoom = false;
                                            ToastUtil.showShortToast(
                                                    RoomAndDeviceManageActivity.this, R.string.hw_otherdevices_setting_modify_name_fail);
                                        }
                                    }
                                };
                                CommControl commControl = CommControl.getInstance();
                                deviceFacade.homeId = DataBaseApi.getCurrentHomeId();
                                // Creates the default group room from its recommend info in the
                                // current home; the callback above then moves the devices.
                                commControl.createRoom(deviceFacade.homeId, RoomUtils.getRecommendRoomInfo(groupName), createRoomCallback, 3);

                            }
                        }
                    }
                }
            }, new DialogConfig.ActionCallback() {
                @Override
                public void onAction() {
                    // Cancelling the dialog clears the flag without sending any request.
                    mIsDeletingRoom = false;
                }
            });
            // The dialog only collects the choice; all network work starts in the confirm
            // callback.
            DialogHelper2.showPromptDialog(this, dialogConfig);
        }
    }

    /**
     * 修改设备房间名
     * @param groupName
     * @param roomId
     */
    void modifyDeviceRoomName(String groupName, final String roomId) {
        // Rooms with no visible or hidden devices skip the move and go straight to deletion with
        // the given id.
        if (StringUtils3.isListEmpty(mDeviceDatas) && StringUtils3.isListEmpty(mHideStereoDeviceList)) {
            deleteRoom(roomId);
            return;
        }
        // Null entries are skipped, so the list can be shorter than mDeviceDatas; 10 is only the
        // initial capacity.
        ArrayList<String> deviceList = new ArrayList<>(10);
        for (RoomManageActivity.RoomManageEntity oneRoom : mDeviceDatas) {
            if (oneRoom != null) {
                deviceList.add(oneRoom.getDeviceId());
            }
        }
        // include hidden stereo devices
        if (!StringUtils3.isListEmpty(mHideStereoDeviceList)) {
            Logger.info(TAG, "exist hide stereo devices, mHideStereoDeviceList.size=", mHideStereoDeviceList.size());
            // Hidden stereo ids are appended after the visible device ids, so those devices leave
            // the room too.
            deviceList.addAll(mHideStereoDeviceList);
        }
        final ResultCallback20 modifyDeviceLocationCallback = new ResultCallback20() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object object) {
                // If the move fails, the room is not deleted and only a toast is shown. deleteRoom
                // runs only after the devices have been moved.
                if (resultCode != 0) {
                    //修改设备失败
                    ToastUtil.showAppShortToast(getString(R.string.smarthome_home_device_modify_group_name_failed));
                } else {
                    //  修改设备成功
                    deleteRoom(roomId);
                }
            }
        };
        DeviceFacade.getInstance().modifyDeviceLocationWithRoomName(deviceList, groupName, modifyDeviceLocationCallback);
    }

    /**
     * With no room id it returns without any callback or toast. Otherwise the outcome is one of
     * three: success, result 202005 handled like success after local cleanup, or a failure toast
     * with the activity left open.
     */
    void deleteRoom(final String newRoomId) {
        final String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(mRoomId))
        {
            return;
        }
        CommControl.getInstance().deleteRoom(homeId, mRoomId, new ResultCallback20() {
            @Override
            public void onResult(final int resultCode, String  result, @Nullable Object obj) {
                Logger.printLog(true, TAG, " deleteRoom onResult errCode = ", resultCode);
                if (resultCode == 0) {
                    HomeEventBus.post(new HomeEventBus.Event2("roomDeleted"));
                    // An empty newRoomId closes the screen. A non-empty one keeps it open and
                    // retargets it at the newly created room.
                    if (TextUtils.isEmpty(newRoomId))
                    {
                        finish();
                    }
                    else
                    {
                        mRoomId = newRoomId;
                    }
                } else if (resultCode == 202005) {
                    // Local rows are keyed by user, home and room, so all three are filled before
                    // the delete.
                    final String userId = DataBaseApi.getInternalStorage("last_id");
                    RoomInfoTable roomInfoTable = new RoomInfoTable();
                    roomInfoTable.setUserId(userId);
                    roomInfoTable.setHomeId(homeId);
                    // The room id text is parsed to the long key used by the local table.
                    roomInfoTable.setRoomId(CommonUtils3.parseLong(mRoomId));
                    HomeDataBaseApi.deleteRoomInfo(roomInfoTable);
                    Logger.printLog(true, TAG, "updateRoomListFromCloud enter...");
                    // The cloud refresh needs both user and home ids. The local row is already
                    // gone and the event below is posted either way.
                    if (TextUtils.isEmpty(userId)) {
                        Logger.printLog(true, TAG, "updateRoomListFromCloud userId is empty");

                    } else if (TextUtils.isEmpty(homeId)) {
                        Logger.printLog(true, TAG, "updateRoomListFromCloud homeId is empty");
                    } else {
                        DeviceFacade deviceFacade = DeviceFacade.getInstance();
                        ResultCallback20 callback = new ResultCallback20() {
                            @Override
                            public void onResult(int errorCode, String message, @Nullable Object object) {
                                String logTag = TAG;
                                Object[] logArgs = {"updateRoomListFromCloud errorCode : ", errorCode};
                                Logger.recordLog(logTag, Logger.joinArgs(logArgs, "|"));
                                Logger.printDebug(logTag, logArgs);
                                // Rows are rewritten only when the call succeeds and returns a
                                // List; any other reply leaves the local table as it is.
                                if (errorCode == 0) {
                                    if (object instanceof List) {
                                        List allRoomList = (List) object;
                                        HomeDataBaseApi.insertOrUpdateRoomInfo(RoomUtils.toRoomInfoTables(userId, homeId, allRoomList));
                                    }
                                }
                            }
                        };
                        CommControl commControl = CommControl.getInstance();
                        deviceFacade.homeId = DataBaseApi.getCurrentHomeId();
                        commControl.getAllRoom(deviceFacade.homeId, callback, 3);
                    }
                    // Posted as on the success path, so listeners react the same way to both
                    // result codes.
                    HomeEventBus.post(new HomeEventBus.Event2("roomDeleted"));
                    if (TextUtils.isEmpty(newRoomId))
                    {
                        finish();
                    }
                    else
                    {
                        mRoomId = newRoomId;
                    }
                } else {
                    // Any other code keeps the room and the activity as they are and shows the
                    // delete-failed toast.
                    ToastUtil.showShortToast(
                            RoomAndDeviceManageActivity.this, R.string.smarthome_delete_room_fail);
                }
            }
        });
    }

    /**
     * 获取当前支持的地区
     *
     * @return String 支持的地区
     */
    @Override
    public String getSupportRegion() {
        // Two region tokens joined by "|".
        return "ZH|FOREIGNCLOUD";
    }


    /**
     * 自定义适配器
     *
     */
    public final class DeviceListAdapter extends BaseAdapter {
        // 上下文
        private Context mContext = null;

        // 设备实体
        List<RoomManageActivity.RoomManageEntity> mDeviceDatas;

        /**
         * Caches the icon and title views of an inflated row in its tag, so recycled rows skip
         * findViewById.
         */
        final class ViewHolder {
            ImageView mImage;

            TextView mText;
        }

        /**
         * 自定义适配器
         *
         * @param context
         *            上下文
         */
        public DeviceListAdapter(Context context) {
            // The context is kept only to inflate rows; the list is assigned later by the
            // activity, so the adapter shows zero rows until then.
            mContext = context;
        }

        public int getCount() {
            // A null list is treated as empty rather than failing.
            if (null == mDeviceDatas) {
                return 0;
            }
            return mDeviceDatas.size();
        }

        public Object getItem(int position) {
            if (null == mDeviceDatas) {
                return null;
            }
            // Out-of-range positions return null; for example, position 5 in a list of 5 entries
            // gives null.
            if (position < 0 || position >= mDeviceDatas.size()) {
                return null;
            }
            return mDeviceDatas.get(position);
        }

        public long getItemId(int position) {
            // The position serves as the id, since rows have no stable id of their own.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.hwlistpattern_left_img_40, parent, false);
                // Width and height are forced to match_parent and wrap_content whether or not the
                // inflated view has params, so each row spans the list.
                ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                convertView.setLayoutParams(layoutParams);
                holder = new ViewHolder();
                holder.mImage = convertView.findViewById(R.id.hwlistpattern_icon);
                holder.mText = convertView.findViewById(R.id.hwlistpattern_title);
                convertView.setTag(holder);
            } else if (convertView.getTag() instanceof ViewHolder) {
                holder = (ViewHolder) convertView.getTag();
            }
            // Applied on every bind, not only on inflate, so a notifyDataSetChanged after a
            // configuration change updates every visible row.
            ScreenLayoutUtils.setViewPaddingByScreen(convertView, 48, 48, 16, 16);
            // Positions past the end, or null entries, return the row without binding; it keeps
            // whatever text and icon it had before.
            if (null != mDeviceDatas && mDeviceDatas.size() > position) {
                RoomManageActivity.RoomManageEntity device = mDeviceDatas.get(position);
                if (null != device && null != holder) {
                    String prodId = device.getDeviceProdId();
                    // The icon is chosen from the product id together with the device id; the
                    // title is the device name.
                    RuleDisplayUtils.setDeviceIcon(holder.mImage, prodId, device.getDeviceId());
                    holder.mText.setText(device.getDeviceName());
                }
            }
            return convertView;
        }
    }
}
