/*
 * Lets the user choose devices to share, shown as a single-column list grouped by room. onCreate
 * reads the serialized device list from the launching intent and marks each device that cannot be
 * shared. It then sorts the list when it has more than one device and groups it into
 * roomDeviceMap, with room order kept in roomNames. buildDisplayDeviceList flattens these groups
 * into header and device entries for DeviceSharedSelectAdapter. The "from" extra decides what the
 * confirm icon does: the family entry opens a confirm dialog and shares straight to the passed
 * member, while the main-screen and widget entries hand the selection to
 * ChoiceSharedMemberActivity. updateView puts the select-all control either in a bottom row or in
 * the app bar's middle icon, and onConfigurationChanged reruns it and gives the adapter the new
 * icon.
 */
package com.huawei.smarthome.family.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cafebabe.BiEventReporter2;
import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DeviceStatusHelper;
import cafebabe.HiLinkDeviceUtils;
import cafebabe.HomeMemberManager;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.adapter.DeviceSharedSelectAdapter;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.ListCustomDialog;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SharedDeviceSelectActivity extends BaseActivity implements View.OnClickListener
{
    private static final String TAG = SharedDeviceSelectActivity.class.getSimpleName();
    /**
     * Holds the raw list from the intent, then the sorted list, and finally the flattened display
     * list of room headers and devices that the adapter receives.
     */
    private List<HiLinkDeviceEntity> deviceList;
    private HwRecyclerView deviceRecyclerView;
    private HwAppBar appBar;
    /**
     * Stays null until onCreate builds it, so every listener checks it before use.
     */
    private DeviceSharedSelectAdapter adapter;

    private LinearLayout deleteAllLayout;
    private RelativeLayout selectAllLayout;
    /**
     * Points either at the bottom-row image or at the app bar middle image, depending on which
     * layout updateView last chose; the adapter keeps its own copy of this reference.
     */
    private ImageView selectAllImage;
    private TextView selectAllText;

    /**
     * Is set only when the "from" extra matches one of three known callers; otherwise it stays
     * null and the confirm icon does nothing.
     */
    private String from;
    private boolean fromDevicesWidget;
    /**
     * Set only for the family entry, where it holds exactly one element taken from the
     * "memberinfo" extra.
     */
    private List<MemberInfoEntity> mMembers;

    /**
     * Maps a room name to that room's devices, in the order of the sorted device list.
     */
    private HashMap<String, List<HiLinkDeviceEntity>> roomDeviceMap = new HashMap<>(0);
    /**
     * Lists rooms in display order: named rooms in the order first seen, then the default group if
     * any device needed it.
     */
    private List<String> roomNames = new ArrayList<>(0);
    /**
     * Both dialogs are kept in fields so that onConfigurationChanged can pass them to
     * updateDialog.
     */
    private CommCustomDialog commDialog;
    private ListCustomDialog listDialog;

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // updateView may replace selectAllImage when the screen layout changes, so the adapter
        // must get the new reference before updateSelectionUi redraws the selection state.
        updateView();
        if (adapter != null) {
            adapter.selectAllIcon = selectAllImage;
            adapter.updateSelectionUi();
            adapter.notifyDataSetChanged();
        }
        updateDialog(commDialog);
        updateDialog(listDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setNavigationBarColor(ContextCompat.getColor(getBaseContext(), R.color.common_tool_bar_bg));
        setContentView(R.layout.activity_shared_device_select);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));

        Intent intent = getIntent();
        SafeIntent safeIntent = new SafeIntent(intent);
        // Reads the "deviceList" extra as a list of HiLinkDeviceEntity.
        List<HiLinkDeviceEntity> listOriginal =
                ObjectConverter.convertToList(safeIntent.getSerializableExtra("deviceList"), HiLinkDeviceEntity.class);

        Object device;
        deviceList = listOriginal;
        if (deviceList != null) {
            for (device = deviceList.iterator(); ((Iterator) device).hasNext(); ) {
                HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) ((Iterator) device).next();

                // A device is marked not shareable when its product does not support sharing or
                // the device itself cannot be shared; null entries are skipped here.
                if ((hiLinkDeviceEntity != null) &&
                        ((!DeviceStatusHelper.isDeviceSupportShare(hiLinkDeviceEntity.getProdId())) ||
                                (!DeviceStatusHelper.canShareDevice(hiLinkDeviceEntity.getDeviceId())))) {
                    hiLinkDeviceEntity.setSupportShare(false);
                }
            }
        }

        // Sorting happens only for more than one device, using the all-device ordering; because
        // devices are appended to their rooms in this order, each room's list keeps it.
        if (deviceList.size() > 1) {
            deviceList = HiLinkDeviceUtils.sortDeviceList(
                    deviceList, HomeDataBaseApi.SortDeviceListType.ALL_DEVICE_LIST.toString()
            );
        }

        if (!StringUtils3.isListEmpty(deviceList)) {
            this.roomDeviceMap.clear();
            this.roomNames.clear();
            String defaultString = BaseUtil2.getString(R.string.smarthome_device_default_groupname);

            boolean shouldAddDefault = false;

            for (HiLinkDeviceEntity hiLinkDeviceEntity : deviceList) {
                if (hiLinkDeviceEntity != null) {
                    String roomName = hiLinkDeviceEntity.getRoomName();

                    // A device with an empty room name or a null room id goes to the default
                    // group, and its room name is overwritten so the list shows the default group
                    // name for it.
                    if ((TextUtils.isEmpty(roomName)) || (hiLinkDeviceEntity.getRoomId() == null)) {
                        Logger.printError(true, TAG, new Object[]{"roomName: ", roomName});
                        roomName = defaultString;
                        hiLinkDeviceEntity.setRoomName(roomName);
                    }

                    if (this.roomDeviceMap.containsKey(roomName)) {
                        List<HiLinkDeviceEntity> deviceListInRoom = this.roomDeviceMap.get(roomName);
                        if (deviceListInRoom != null) {
                            deviceListInRoom.add(hiLinkDeviceEntity);
                        }
                    } else {
                        // The whole list size is an upper bound on any room's size, so the room
                        // list never needs to grow.
                        List<HiLinkDeviceEntity> deviceListInRoom = new ArrayList<>(deviceList.size());
                        deviceListInRoom.add(hiLinkDeviceEntity);
                        this.roomDeviceMap.put(roomName, deviceListInRoom);
                    }

                    // Marks the entry as a real device, unlike the header entries that
                    // buildDisplayDeviceList creates.
                    hiLinkDeviceEntity.setTitle(false);

                    // Example: sorted devices A in Kitchen, B with no room, C in Kitchen and D in
                    // Bedroom give roomNames Kitchen then Bedroom, with the default group added
                    // after the loop, and map Kitchen to A and C, Bedroom to D, and the default
                    // group to B.
                    if ((!TextUtils.equals(roomName, defaultString)) && (!this.roomNames.contains(roomName))) {
                        this.roomNames.add(roomName);
                        continue;
                    }

                    if (TextUtils.equals(roomName, defaultString)) {
                        shouldAddDefault = true;
                        continue;
                    }
                    // Reached only for a named room already in roomNames, so nothing more is
                    // needed.
                    Logger.info(TAG, new Object[]{" getShareDeviceMap other"});
                }
            }
            // The default group is added once, after the loop, so it always comes after every
            // named room.
            if (shouldAddDefault) {
                this.roomNames.add(defaultString);
            }
        }

        // With the example above this gives: Kitchen header, A, C, Bedroom header, D, default
        // header, B.
        deviceList = buildDisplayDeviceList();

        // finish only asks for the activity to close; the rest of onCreate still runs.
        if (deviceList.isEmpty()) {
            finish();
        } else {
            String fromSource = safeIntent.getStringExtra("from");

            // The three accepted values match the branches in the confirm-icon listeners; any
            // other value leaves from null.
            boolean isFromFamily = TextUtils.equals(fromSource, "FamilyActivity");
            if (isFromFamily) {
                this.from = "FamilyActivity";

                // Only the family entry carries a member, and sharing goes straight to that member
                // instead of through the member picker.
                MemberInfoEntity memberInfo = ObjectConverter.convertTo(safeIntent.getSerializableExtra("memberinfo"), MemberInfoEntity.class);

                this.mMembers = new ArrayList<>(1);
                this.mMembers.add(memberInfo);
            } else if (TextUtils.equals(fromSource, "MainActivity")) {
                this.from = "MainActivity";
            } else if (TextUtils.equals(fromSource, "DevicesWidget")) {
                this.fromDevicesWidget = true;
                this.from = "DevicesWidget";
            }
        }

        // These views must be found before updateView, which reads appBar and deleteAllLayout.
        this.appBar = findViewById(R.id.device_select_bar);
        this.deviceRecyclerView = findViewById(R.id.shared_device_recyclerview);
        this.selectAllLayout = findViewById(R.id.device_shared_rl_selset_all);
        this.deleteAllLayout = findViewById(R.id.device_share_list_delete_all_choose_ll);
        this.selectAllText = findViewById(R.id.device_shared_list_all_choose_ll);

        updateView();
        // The confirm icon starts dimmed to 30% opacity; the adapter also receives this icon as
        // confirmIcon.
        this.appBar.getRightImageView().setAlpha(0.3F);

        if (this.adapter == null) {
            if (deviceList != null) {
                // The adapter gets the title text, select-all icon, confirm icon and select-all
                // text so it can update them as the selection changes.
                this.adapter = new DeviceSharedSelectAdapter(this, deviceList);

                this.adapter.selectedCountText = this.appBar.getTitleTextView();
                this.adapter.selectAllIcon = this.selectAllImage;
                this.adapter.confirmIcon = this.appBar.getRightImageView();
                this.adapter.selectAllText = this.selectAllText;

                // Passes whether the activity was opened from the devices widget.
                this.adapter.checkAll(this.fromDevicesWidget);
                // A grid with one span gives a single column.
                this.deviceRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

                this.deviceRecyclerView.setAdapter(this.adapter);
            } else {
                finish();
            }
        }
        updateRootViewMargin(findViewById(R.id.share_device_select_root), 0, 0);
        this.selectAllLayout.setOnClickListener(this);

        // Only the widget entry leaves the confirm icon clickable at start.
        if (!this.fromDevicesWidget) {
            this.appBar.setRightIconClickable(false);
        }
    }

    /**
     * Chooses between two layouts: outside Mate X landscape, the middle icon is hidden and the
     * bottom select-all row is shown; in Mate X landscape, the bottom row is hidden and the app
     * bar middle icon toggles select-all. It sets a new app bar listener each time, so it can run
     * again on every configuration change.
     */
    private void updateView() {
        updateViewMargin(this.appBar);
        if (!ScreenLayoutUtils.isMateXLandscape(this)) {
            this.appBar.setMiddleIconGone();
            this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
                @Override
                public final void onLeftIconClick() {
                    SharedDeviceSelectActivity.this.onBackPressed();
                }

                @Override
                public final void onRightIconClick() {
                    // Falls back to an empty list when the adapter is null, so the extra below is
                    // never null.
                    ArrayList<HiLinkDeviceEntity> selectedDevices = new ArrayList<>(0);
                    if (adapter != null) {
                        selectedDevices = adapter.getSelectedDevices();
                    }
                    // Routing: the family entry opens the confirm dialog, the main screen and the
                    // widget go to the member picker with different entrance tags, and a null or
                    // unknown source does nothing.
                    if (!TextUtils.equals(from, "MainActivity") && !TextUtils.equals(from, "DevicesWidget")) {
                        if (TextUtils.equals(from, "FamilyActivity")) {
                            showShareConfirmDialog(selectedDevices, mMembers);
                            return;
                        }
                        return;
                    }
                    Intent selectMemberIntent = new Intent();
                    if (TextUtils.equals(from, "MainActivity")) {
                        selectMemberIntent.putExtra("shareEntranceFrom", "upperRightAddShare");
                    } else {
                        selectMemberIntent.putExtra("shareEntranceFrom", "longPressShare");
                    }
                    // The selected devices travel as a serializable ArrayList, and "from" is set
                    // to "share" for the member picker.
                    selectMemberIntent.putExtra("selecteddevices", selectedDevices);
                    selectMemberIntent.putExtra("from", "share");
                    selectMemberIntent.setClass(SharedDeviceSelectActivity.this, ChoiceSharedMemberActivity.class);
                    startActivity(selectMemberIntent);
                }
            });
            this.deleteAllLayout.setVisibility(View.VISIBLE);
            this.selectAllImage = findViewById(R.id.device_shared_iv_select_all);
            return;
        }
        // The middle icon is created and sized only the first time; later calls just make it
        // visible again.
        if (this.appBar.getMiddleImage() == null) {
            // The icon size comes from hwappbarpattern_icon_size, and the same padding is applied
            // on all four sides below.
            this.appBar.setMiddleIconImage(R.drawable.public_bottom_select_all, BaseUtil2.getDimensionPixelSize(R.dimen.hwappbarpattern_icon_size));
            int appBarMiddleIconMarginPadding = BaseUtil2.getDimensionPixelSize(R.dimen.hwappbarpattern_icon_padding);
            this.appBar.getMiddleImage().setPaddingRelative(appBarMiddleIconMarginPadding, appBarMiddleIconMarginPadding, appBarMiddleIconMarginPadding, appBarMiddleIconMarginPadding);
            this.appBar.getMiddleImage().setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            this.appBar.getMiddleImage().setVisibility(View.VISIBLE);
        }
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                SharedDeviceSelectActivity.this.onBackPressed();
            }

            @Override
            public final void onMiddleIconClick() {
                if (adapter != null) {
                    adapter.toggleSelectAll();
                }
            }

            @Override
            public final void onRightIconClick() {
                ArrayList<HiLinkDeviceEntity> selectedDevices = new ArrayList<>(0);
                if (adapter != null) {
                    selectedDevices = adapter.getSelectedDevices();
                }
                if (!TextUtils.equals(from, "MainActivity") && !TextUtils.equals(from, "DevicesWidget")) {
                    if (TextUtils.equals(from, "FamilyActivity")) {
                        showShareConfirmDialog(selectedDevices, mMembers);
                        return;
                    }
                    return;
                }
                Intent intent = new Intent();
                if (TextUtils.equals(from, "MainActivity")) {
                    intent.putExtra("shareEntranceFrom", "upperRightAddShare");
                } else {
                    intent.putExtra("shareEntranceFrom", "longPressShare");
                }
                intent.putExtra("selecteddevices", selectedDevices);
                intent.putExtra("from", "share");
                intent.setClass(SharedDeviceSelectActivity.this, ChoiceSharedMemberActivity.class);
                startActivity(intent);
            }
        });
        this.deleteAllLayout.setVisibility(View.GONE);
        // From here on, the adapter and onClick refer to the app bar icon as the select-all
        // control.
        this.selectAllImage = this.appBar.getMiddleImage();
    }

    @Override
    public void onClick(View view)
    {
        if (view == null) {
            return;
        }

        // Only the bottom select-all row is registered with this listener in onCreate.
        if (view.getId() == R.id.device_shared_rl_selset_all)
        {
            if (this.adapter != null)
                this.adapter.toggleSelectAll();
        }
    }

    /**
     * Shows a plain dialog when the filtered device list is null or empty; otherwise it shows a
     * list dialog naming the filtered devices under a header. Both dialogs use a message whose
     * plural form follows the size of the whole selection. On confirm, sharing runs only when
     * members is non-null, and the activity returns RESULT_OK and finishes only when the error
     * code is 0.
     */
    private void showShareConfirmDialog(final List<HiLinkDeviceEntity> devices, final List<MemberInfoEntity> members)
    {
        List<HiLinkDeviceEntity> supportedList = HiLinkDeviceUtils.filterSupportedDevices(devices);

        if ((supportedList == null) || (supportedList.isEmpty())) {
            Resources res = getResources();
            if ((devices == null) ||
                    (res == null)) {
                return;
            }
            // Example: three selected devices pick the plural form for 3 and fill 3 into the text.
            String msg = res.getQuantityString(R.plurals.share_devices_dialog_title_tip1, devices.size(), new Object[]{Integer.valueOf(devices.size())});

            CommCustomDialog.Builder builder = new CommCustomDialog.Builder(this);

            builder.contentText = msg;

            this.commDialog = builder.setPositiveButtonResId(R.string.IDS_common_ok, new BaseCustomDialog.OnButtonClickListener()
            {
                @Override
                public final void onButtonClick(Dialog dialog, View view, String text)
                {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    if (members != null) {
                        // If members is null, the dialog just closes and nothing is shared.
                        HomeMemberManager.getInstance().shareAllResToMember(devices, members, 0, new ResultCallback20()
                        {
                            @Override
                            public final void onResult(int errCode, String errMsg, Object result)
                            {
                                // Any nonzero error code shows a failure toast and keeps the
                                // activity open so the user can try again.
                                if (errCode != 0) {
                                    ToastUtil.showShortToast(SharedDeviceSelectActivity.this, R.string.IDS_plugin_share_share_failure);
                                    return;
                                }
                                Intent intent = new Intent();
                                SharedDeviceSelectActivity.this.setResult(Activity.RESULT_OK, intent);
                                // Reporting happens only after a successful share.
                                BiEventReporter2.reportAdminShareDevice(devices, members);
                                SharedDeviceSelectActivity.this.finish();
                            }
                        });
                    }
                }
            })
                    .setNegativeButtonResId(R.string.IDS_common_cancel, new BaseCustomDialog.OnButtonClickListener()
                    {
                        @Override
                        public final void onButtonClick(Dialog dialog, View view, String text)
                        {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .getCommCustomDialog();

            // The dialog is stored in commDialog before it is shown, so a later configuration
            // change can update it.
            this.commDialog.adjustTextInfoMargin();
            this.commDialog.show();
        } else {
            int size = supportedList.size();
            List<String> security = new ArrayList<>(size);
            // Null entries are skipped, so the list of names can be shorter than the filtered
            // list.
            for (HiLinkDeviceEntity list : supportedList) {
                if (list != null) {
                    security.add(list.getDeviceName());
                }
            }
            Resources res = getResources();
            // Checked only after the names are collected; a null selection or missing resources
            // means no dialog is shown.
            if ((devices == null) ||
                    (res == null)) {
                return;
            }

            String message = res.getQuantityString(R.plurals.share_devices_dialog_title_tip1, devices.size(), new Object[]{Integer.valueOf(devices.size())});

            ListCustomDialog.Builder builder = new ListCustomDialog.Builder(this);

            builder.messageText = message;
            int resId = R.string.share_security_devices_dialog_title_tip;

            // The header text is read through the builder's own context.
            builder.headerText = builder.mContext.getString(resId);

            builder.mData = security;
            this.listDialog = builder
                    .setDialogPositiveButtonResId(R.string.IDS_common_ok, new BaseCustomDialog.OnButtonClickListener()
                    {
                        @Override
                        public final void onButtonClick(Dialog dialog, View view, String text)
                        {
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            if (members != null) {
                                HomeMemberManager.getInstance().shareAllResToMember(devices, members, 0, new ResultCallback20()
                                {
                                    @Override
                                    public final void onResult(int errCode, String errMsg, Object result)
                                    {
                                        if (errCode != 0) {
                                            ToastUtil.showShortToast(SharedDeviceSelectActivity.this, R.string.IDS_plugin_share_share_failure);
                                            return;
                                        }
                                        Intent intent = new Intent();
                                        SharedDeviceSelectActivity.this.setResult(Activity.RESULT_OK, intent);
                                        // The reported devices are the whole selection, not only
                                        // the filtered ones listed in the dialog.
                                        BiEventReporter2.reportAdminShareDevice(devices, members);
                                        SharedDeviceSelectActivity.this.finish();
                                    }
                                });
                            }
                        }
                    })
                    .setDialogNegativeButtonResId(R.string.IDS_common_cancel, new BaseCustomDialog.OnButtonClickListener()
                    {
                        @Override
                        public final void onButtonClick(Dialog dialog, View view, String text)
                        {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .build();
            this.listDialog.show();
        }
    }

    // Each room contributes a title entry followed by the devices in that room.
    private List<HiLinkDeviceEntity> buildDisplayDeviceList()
    {
        List<HiLinkDeviceEntity> displayDeviceList;
        // Room entries are built only when grouping found at least one room; an empty roomNames
        // gives an empty list, which makes onCreate call finish.
        if (!this.roomNames.isEmpty()) {
            displayDeviceList = new ArrayList<>(this.roomNames.size());

            for (String roomName : this.roomNames) {
                // Each header is a new entity that carries only the room name and the title flag,
                // which lets the adapter tell it apart from the devices marked false in onCreate.
                HiLinkDeviceEntity roomTitle = new HiLinkDeviceEntity();
                roomTitle.setRoomName(roomName);
                roomTitle.setTitle(true);
                displayDeviceList.add(roomTitle);

                // Every name in roomNames was put into roomDeviceMap during grouping, so this
                // lookup finds that room's devices.
                List<HiLinkDeviceEntity> deviceListInRoom = this.roomDeviceMap.get(roomName);
                if (deviceListInRoom != null) {
                    displayDeviceList.addAll(deviceListInRoom);
                }
            }
        } else {
            displayDeviceList = CommonUtils3.newZeroCapacityList();
        }

        return displayDeviceList;
    }
}
