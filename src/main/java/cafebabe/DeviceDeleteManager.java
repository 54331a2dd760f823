/*
 * Decides whether a home-grid cell, given as (mainPosition, subPosition), may be dragged or
 * deleted and which delete label it shows, then runs the delete from a dialog.
 * deleteSubPositionDevice looks up the cell's node and loads its entity into mDeviceEntity. It
 * then picks one of four outcomes: the unshare dialog, the confirm dialog (or a health-app jump or
 * info dialog in its place), or a plugin download. The dialogs' positive buttons call
 * deleteShareDevice or deleteDevice, which read mDeviceEntity when clicked and send the request
 * with a ShareDeleteCallback or DeleteDeviceCallback. DeleteDeviceCallback then shows a toast,
 * cleans up on success and reports the result with the time elapsed since deleteStartTime.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.about.R;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Singleton that decides whether a home-grid cell, addressed by (mainPosition, subPosition), may
 * be dragged or deleted, and runs the delete flow. The device being deleted is kept in
 * mDeviceEntity, and the dialog listeners read that field, so each new deleteSubPositionDevice
 * call replaces what they act on. Each delete result callback keeps the entity it was made for.
 */
public class DeviceDeleteManager {
    /**
     * Product ids of cube devices; isCubeDevice matches them only when the device type is also
     * "006".
     */
    private static final String[] CUBE_PRODUCT_IDS = {"108M", "108Q", "108R"};
    /**
     * Product ids whose single-device cells getDragState always reports as 0.
     */
    private static final List<String> NO_DRAG_PRODUCT_IDS = Arrays.asList("A0DZ", "A0EW", "A0F2", "A0F4");
    /**
     * Monitor for the double-checked creation in getInstance.
     */
    private static final Object LOCK = new Object();

    public static final String TAG = DeviceDeleteManager.class.getSimpleName();
    /**
     * volatile so that a thread seeing a non-null instance outside the lock also sees it fully
     * constructed, as double-checked locking needs.
     */
    private static volatile DeviceDeleteManager instance;
    /**
     * Device the current delete flow acts on; set by deleteSubPositionDevice and read by both
     * delete paths and by the dialog listeners.
     */
    HiLinkDeviceEntity mDeviceEntity;
    /**
     * Confirm or online-info dialog currently built; DismissDialogListener and
     * ConfirmDeleteListener set it back to null.
     */
    private CustomDialog confirmDialog;
    /**
     * Wall-clock milliseconds recorded by deleteDevice; reportDeleteResult subtracts it from the
     * current time.
     */
    private long deleteStartTime;
    /**
     * Callback for the current delete, replaced on each deleteDevice call and handed to every
     * request that call sends.
     */
    private ResultCallback deleteCallback;
    /**
     * Unshare dialog, kept so that a second request while it is showing does not open another one.
     */
    private CustomDialog shareDeleteDialog;

    private DeviceDeleteManager() {
    }

    /**
     * The first null check skips locking once the instance exists; the second check, under LOCK,
     * stops two threads that both saw null from creating two instances.
     */
    public static DeviceDeleteManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceDeleteManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a drag code for the cell: 0 when it can't be dragged, 1 for a group cell holding a
     * shareable device, 3 for a shareable single device with empty share info, and 2 for any other
     * draggable single device. Checks run in order and the first match decides.
     */
    public static int getDragState(int mainPosition, int subPosition) {
        boolean isSupportShare;
        DeviceGroupManager deviceGroupManager = DeviceGroupManager.getInstance();
        DeviceNodeTable deviceNodeTable = deviceGroupManager.getDeviceAt(mainPosition, subPosition);
        // A missing cell gives 0.
        if (deviceNodeTable == null) {
            Logger.printError(true, TAG, "onDragStart deviceNodeTable is null");
            return 0;
        } else if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() && TextUtils.equals(deviceNodeTable.getId(), "local_router")) {
            return 0;
        } else {
            // A span-2 item addressed with subPosition -1 is the group cell as a whole, not one of
            // its members.
            if (deviceGroupManager.getItemSpan(mainPosition) == 2 && subPosition == -1) {
                DeviceGroupManager groupManager = DeviceGroupManager.getInstance();
                isSupportShare = false;
                // Group sharing needs the deviceShare feature and an editable node; otherwise
                // isSupportShare stays false and the group returns 0.
                if (CustCommUtil.isFeatureEnabled("deviceShare") && deviceNodeTable.isCanEdit()) {
                    GroupBean groupBean = null;
                    // The bounds check keeps an out-of-range mainPosition from throwing; a miss
                    // leaves groupBean null, which is logged and yields 0.
                    if (mainPosition >= 0 && mainPosition < groupManager.groupBeans.size()) {
                        groupBean = groupManager.groupBeans.get(mainPosition);
                    }
                    if (groupBean != null) {
                        // a group can be shared if any of its devices can be shared
                        Iterator<DeviceNodeTable> iterator = groupBean.getDeviceList().iterator();
                        while (iterator.hasNext()) {
                            DeviceNodeTable groupDevice = iterator.next();
                            // Null entries are skipped; the first device whose product supports
                            // sharing and whose id can be shared ends the scan.
                            if (groupDevice != null && DeviceStatusHelper.isDeviceSupportShare(groupDevice.getProductId())
                                    && DeviceStatusHelper.canShareDevice(groupDevice.getId())) {
                                isSupportShare = true;
                                break;
                            }
                        }
                    } else {
                        Logger.printError(true, DeviceGroupManager.TAG, "isDeviceSupportShare groupBean is null");
                    }
                }
                if (!isSupportShare) {
                    return 0;
                }
                return 1;
            } else if (TextUtils.equals(deviceNodeTable.getDevType(), "infrared")
                || (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() && TextUtils.equals(deviceNodeTable.getId(), "local_router"))) {
                // Infrared nodes can't be dragged.
                return 0;
            } else if (deviceNodeTable.getId() == null || deviceNodeTable.getId().contains(":")) {
                // Null ids and ids containing ":" give 0; deleteDevice treats ":" ids as devices
                // removed only locally.
                return 0;
            } else {
                // Health devices, local card ids and the NO_DRAG_PRODUCT_IDS products are not
                // draggable.
                if (DeviceHelper.isHealthDevice(deviceNodeTable.getProductId())) {
                    return 0;
                }
                if (DeviceInfoUtils.isLocalCardId(deviceNodeTable.getId())) {
                    return 0;
                }
                if (NO_DRAG_PRODUCT_IDS.contains(deviceNodeTable.getProductId())) {
                    return 0;
                }
                // All four conditions must hold for share support. For example, with the feature
                // on, an editable node and a shareable product, but canShareDevice false, the
                // method falls through to 2.
                if (!CustCommUtil.isFeatureEnabled("deviceShare") || !deviceNodeTable.isCanEdit() || !DeviceStatusHelper.isDeviceSupportShare(deviceNodeTable.getProductId()) || !DeviceStatusHelper.canShareDevice(deviceNodeTable.getId())) {
                    isSupportShare = false;
                } else {
                    isSupportShare = true;
                }
                if (isSupportShare) {
                    // A shareable device with empty share info, or with id "infrared", gets 3; a
                    // shareable device with share info set gets 2.
                    if (TextUtils.isEmpty(deviceNodeTable.getShareInfo()) || "infrared".equals(deviceNodeTable.getId())) {
                        return 3;
                    }
                    deviceNodeTable.getName();
                }
                return 2;
            }
        }
    }

    /**
     * Returns whether the cell offers delete. Checks run in order and the first failing one
     * returns false. A cell that passes all of them is deletable unless its product is "21CW"; a
     * type "008" cell is deletable only with press-delete support.
     */
    public static boolean isDeviceSupportDelete(int mainPosition, int subPosition) {
        DeviceGroupManager deviceGroupManager = DeviceGroupManager.getInstance();
        DeviceNodeTable deviceNodeTable = deviceGroupManager.getDeviceAt(mainPosition, subPosition);
        if (deviceNodeTable == null) {
            Logger.printError(true, TAG, "isDeviceSupportDelete deviceNodeTable is null");
            return false;
        } else if (TextUtils.equals(deviceNodeTable.getDevType(), "infrared")) {
            return false;
        } else {
            if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() && TextUtils.equals(deviceNodeTable.getId(), "local_router")) {
                return false;
            }
            // Local card ids skip the entity checks. They are deletable only outside the global
            // region and only when the status equals "offline", ignoring case: "OFFLINE" in a
            // non-global region gives true, "online" gives false.
            if (DeviceInfoUtils.isLocalCardId(deviceNodeTable.getId())) {
                return (CustCommUtil.isGlobalRegion() || !"offline".equalsIgnoreCase(deviceNodeTable.getStatus())) ? false : true;
            }
            // All other devices need a loaded entity with device info.
            HiLinkDeviceEntity deviceEntity = DeviceUtils2.getSingleDeviceEntity(deviceNodeTable.getId());
            if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
                return false;
            }
            // A third-party device needs its third-party id to support delete; an empty id skips
            // this check.
            if (!TextUtils.isEmpty(deviceEntity.getThirdPartyId()) && !DeviceStatusHelper.isSupportDelete(deviceEntity.getThirdPartyId())) {
                return false;
            }
            // Local devices on MBB builds, and home devices without an HMS login, can't be
            // deleted.
            if (DeviceTypeUtils.isMbbDevice() && deviceEntity.getIsLocalDevice()) {
                return false;
            }
            if (!HmsAccountManager.isHmsLoggedIn() && DeviceTypeUtils.isHomeDevice()) {
                return false;
            }
            // Group cells (span 2, subPosition -1) are never deletable, although getDragState can
            // give them 1.
            if (deviceGroupManager.getItemSpan(mainPosition) == 2 && subPosition == -1) {
                return false;
            }
            // Type "008" defers entirely to press-delete support, so the "21CW" check below never
            // applies to it.
            if (TextUtils.equals(deviceNodeTable.getDevType(), "008")) {
                return isPressDeleteSupported(deviceEntity);
            }
            return !TextUtils.equals(deviceNodeTable.getProductId(), "21CW");
        }
    }

    /**
     * True when the product's plugin base config flag isSupportPressDelete is set, otherwise when
     * PluginApi's press-delete list contains the product id. A null entity or an empty product id
     * gives false.
     */
    private static boolean isPressDeleteSupported(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            Logger.printLog(true, TAG, "deviceEntity is empty");
            return false;
        }
        String productId = deviceEntity.getProdId();
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "productId is empty");
            return false;
        }
        PluginConfigHelper.getInstance();
        // The config flag is checked first; the list lookup runs only when the flag is false.
        if (PluginConfigHelper.getPluginBaseConfigBoolean(productId, "isSupportPressDelete")) {
            String tag = TAG;
            Object[] logParts = {"isSupportPressDelete getPluginBaseConfig productId = ", productId};
            Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(tag, logParts);
            return true;
        }
        String tag = TAG;
        Object[] logParts = {"isSupportPressDelete getSupportPressDelete productId = ", productId};
        Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(tag, logParts);
        return PluginApi.getInstance().getSupportPressDelete().contains(productId);
    }

    /**
     * Picks the delete menu label. Shared-in devices (non-empty share info) get the share delete
     * text, non-local-card home devices get unbind, and all others, including a missing cell, get
     * delete_device.
     */
    public static int getDeleteTextResId(int mainPosition, int subPosition) {
        DeviceNodeTable deviceNodeTable = DeviceGroupManager.getInstance().getDeviceAt(mainPosition, subPosition);
        int resId = R.string.delete_device;
        if (deviceNodeTable == null) {
            return R.string.delete_device;
        }
        // Share info is checked first, so it wins when both conditions hold.
        if (!TextUtils.isEmpty(deviceNodeTable.getShareInfo())) {
            resId = R.string.hw_otherdevices_delete_share_device;
        } else if (DeviceInfoUtils.isNonLocalCardHomeDevice(deviceNodeTable.getDevType(), deviceNodeTable.getId())) {
            resId = R.string.unbind_device;
        }
        return resId;
    }

    /**
     * True only for device type "006" with a product id in CUBE_PRODUCT_IDS: type "006" with
     * "108R" is a cube, type "006" with "107J" is not. A null entity or null info gives false.
     */
    public static boolean isCubeDevice(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            return false;
        }
        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return false;
        }
        if (!TextUtils.equals("006", deviceInfo.getDeviceType())) {
            return false;
        }
        String productId = deviceInfo.getProductId();
        for (String cubeProductId : CUBE_PRODUCT_IDS) {
            if (TextUtils.equals(cubeProductId, productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point of the delete flow, which must run before any dialog listener or deleteDevice
     * because they read the mDeviceEntity stored here. A null context or a missing cell returns
     * before that field changes.
     */
    public final void deleteSubPositionDevice(Context context, int mainPosition, int subPosition) {
        String tag = TAG;
        Object[] logParts = {"deleteSubPositionDevice mainPosition = ", mainPosition, " subPosition = ", subPosition};
        Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(tag, logParts);
        if (context == null) {
            Logger.printLog(true, TAG, "deleteSubPositionDevice context is null");
            return;
        }
        DeviceNodeTable deviceNodeTable = DeviceGroupManager.getInstance().getDeviceAt(mainPosition, subPosition);
        if (deviceNodeTable == null) {
            Logger.printLog(true, TAG, "deleteSubPositionDevice deviceNodeTable is null");
            return;
        }
        // mDeviceEntity is overwritten even when the lookup returns null; deleteDevice and
        // deleteShareDevice then return without sending anything.
        this.mDeviceEntity = DeviceUtils2.getSingleDeviceEntity(deviceNodeTable.getId());
        HiLinkDeviceEntity hiLinkDeviceEntity = this.mDeviceEntity;
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "deleteSubPositionDevice mDeviceEntity is null or mDeviceEntity.getDeviceInfo() is null");
        } else if (!TextUtils.isEmpty(deviceNodeTable.getShareInfo())) {
            String shareTag = TAG;
            Object[] shareLogParts = {"deleteSubPositionDevice showDeleteShareDeviceDialog"};
            Logger.writeLog(shareTag, Logger.joinLogParts(shareLogParts, "|"));
            Logger.writeLogFile(shareTag, shareLogParts);
            // Devices with share info go to the unshare dialog instead of the normal confirm
            // dialog.
            showDeleteShareDeviceDialog(context);
        } else {
            HiLinkDeviceEntity deviceEntity = this.mDeviceEntity;
            // A plugin download is chosen only when all three hold: type "008", press delete
            // supported, and no installed plugin for the product. For example, type "008",
            // supported and installed gives the confirm dialog; type "008", supported and not
            // installed gives a toast plus initPlugin and no dialog.
            if (!TextUtils.equals(deviceNodeTable.getDevType(), "008") || !isPressDeleteSupported(deviceEntity) || PluginUtil.getInstalledPluginInfo(deviceNodeTable.getProductId()) != null) {
                String confirmTag = TAG;
                Object[] confirmLogParts = {"deleteSubPositionDevice showUserConfirmDialog"};
                Logger.writeLog(confirmTag, Logger.joinLogParts(confirmLogParts, "|"));
                Logger.writeLogFile(confirmTag, confirmLogParts);
                showUserConfirmDialog(context, deviceEntity);
            } else {
                String pluginTag = TAG;
                Object[] pluginLogParts = {"The plugin is not installed. will start downing plugin."};
                Logger.writeLog(pluginTag, Logger.joinLogParts(pluginLogParts, "|"));
                Logger.writeLogFile(pluginTag, pluginLogParts);
                ToastUtil.showShortToast(context, R.string.no_install_plugin_delete_device_tip);
                PluginUtil.initPlugin(this.mDeviceEntity);
            }
        }
    }

    /**
     * Shows the unshare confirmation after a network check. Codes -10 and -11 from
     * checkNetworkState show the no-network and cloud-login toasts and open nothing.
     */
    private void showDeleteShareDeviceDialog(Context context) {
        if (context == null) {
            Logger.printLog(true, TAG, "showDeleteShareDeviceDialog context is null");
            return;
        }
        int checkNetworkState = DeviceManager.checkNetworkState();
        if (checkNetworkState == -10) {
            ToastUtil.showShortToast(context, com.huawei.smarthome.R.string.msg_no_network);
        } else if (checkNetworkState == -11) {
            ToastUtil.showShortToast(context, R.string.msg_cloud_login_fail);
        } else {
            CustomDialog customDialog = this.shareDeleteDialog;
            // Nothing is built while a previous unshare dialog is still showing.
            if (customDialog == null || !customDialog.isShowing()) {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.mStyle = CustomDialog.Style.NORMAL_NEW;
                builder.mTitle = context.getString(R.string.delete_device);
                builder.mMessage = BaseUtil2.getString(R.string.hw_otherdevices_delete_share_device_tips);
                builder.mPositiveButtonColor = R.color.emui_functional_red;
                // Dismisses the dialog and clears the field before unsharing, so a later call can
                // build a fresh dialog. A null dialog interface skips the clearing but still
                // unshares.
                builder.setPositiveButton(R.string.hw_otherdevices_setting_delete_device, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                            DeviceDeleteManager.this.shareDeleteDialog = null;
                        }
                        DeviceDeleteManager.deleteShareDevice(DeviceDeleteManager.this, context);
                    }
                });
                // Cancel only dismisses the dialog and clears the field.
                builder.setNegativeButton(com.huawei.smarthome.R.string.IDS_common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                            DeviceDeleteManager.this.shareDeleteDialog = null;
                        }
                    }
                });
                CustomDialog customDialog2 = null;
                if (TextUtils.equals("", "choose")) {
                    customDialog2 = builder.createItemChooser();
                } else {
                    customDialog2 = builder.create();
                }
                this.shareDeleteDialog = customDialog2;
                this.shareDeleteDialog.show();
            }
        }
    }

    /**
     * True only for product ids "003V", "0072", "V001" and "W001"; a null entity, null info or
     * empty id gives false.
     */
    private static boolean isSpecialProductDevice(HiLinkDeviceEntity hiLinkDeviceEntity) {
        boolean isSpecial = false;
        if (hiLinkDeviceEntity == null) {
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return false;
        }
        String productId = deviceInfoEntity.getProductId();
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        if (TextUtils.equals(productId, "003V") || TextUtils.equals(productId, "0072") || TextUtils.equals(productId, "V001") || TextUtils.equals(productId, "W001")) {
            isSpecial = true;
        }
        return isSpecial;
    }

    /**
     * Shows the dialog that leads to deleteDevice, or something in its place. An online special
     * product gets an info dialog, some health devices are sent to the health app, and all other
     * devices get the normal confirm dialog.
     */
    private void showUserConfirmDialog(Context context, HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (context == null || hiLinkDeviceEntity == null) {
            Logger.printLog(true, TAG, "showUserConfirmDialog context is null or deviceEntity is null");
            return;
        }
        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, "showUserConfirmDialog deviceInfoEntity is null");
            return;
        }
        // The online check reads mDeviceEntity, which deleteSubPositionDevice also passes as the
        // parameter. An online special product gets an uncancelable dialog with only a dismiss
        // button, so no delete is offered; an offline one falls through to the normal dialog.
        if (isSpecialProductDevice(hiLinkDeviceEntity)) {
            HiLinkDeviceEntity currentDevice = this.mDeviceEntity;
            if (currentDevice == null ? false : TextUtils.equals(currentDevice.getStatus(), "online")) {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
                builder.mIsCancelable = false;
                builder.setNegativeButton(context.getString(R.string.homevision_device_delete_tip_button), new DismissDialogListener());
                builder.mMessage = context.getString(R.string.homevision_device_delete_tip);
                CustomDialog onlineDialog;
                if (TextUtils.equals("", "choose")) {
                    onlineDialog = builder.createItemChooser();
                } else {
                    onlineDialog = builder.create();
                }
                this.confirmDialog = onlineDialog;
                ScreenLayoutUtils.setDialogAttributes(onlineDialog.getWindow(), context);
                this.confirmDialog.show();
                return;
            }
        }
        if (DeviceHelper.isHealthDevice(deviceInfo.getProductId())) {
            // Health devices that are not sub-devices, or are Bluetooth-local, go to the health
            // app with opcode "Delete" and get no dialog. Other health devices are logged and get
            // the normal dialog below.
            if (!DeviceHelper.isSubDevice(deviceInfo.getDeviceType(), deviceInfo.getProductId()) || DeviceHelper.isBluetoothLocalDevice(deviceInfo.getProductId(), hiLinkDeviceEntity)) {
                String tag = TAG;
                Object[] logParts = {"showUserConfirmDialog startHealthApp"};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                HealthAppJumper.startHealthAppWithOpcode(hiLinkDeviceEntity, context, "Delete");
                return;
            }
            String tag = TAG;
            Object[] logParts = {"wifi weight scale."};
            Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(tag, logParts);
        }
        // A new dialog is built on every call, so it always belongs to the current screen and
        // device. Both button listeners set the field back to null on click.
        this.confirmDialog = null;
        if (this.confirmDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.mStyle = CustomDialog.Style.NORMAL_NEW;
            builder.mIsCancelable = false;
            builder.setNegativeButton(context.getString(R.string.button_cancle), new DismissDialogListener());
            builder.mPositiveButtonColor = R.color.emui_functional_red;
            // Non-local-card home devices get unbind wording; all others get delete wording, with
            // the message chosen by product.
            if (DeviceInfoUtils.isNonLocalCardHomeDevice(deviceInfo.getDeviceType(), hiLinkDeviceEntity.getDeviceId())) {
                builder.mTitle = context.getString(R.string.unbind_device);
                builder.mMessage = context.getString(com.huawei.smarthome.R.string.smarthome_smarthome_delete_device_msg);
                builder.setPositiveButton(R.string.unbind, new ConfirmDeleteListener(context));
            } else {
                String productId = deviceInfo.getProductId();
                int messageResId = com.huawei.smarthome.R.string.smarthome_smarthome_delete_device_msg;
                // Accessory and eyewear products use the delete-and-unbond message.
                if (DeviceHelper.isAccessoryOrEyeWear(productId)) {
                    messageResId = com.huawei.smarthome.R.string.smarthome_smarthome_delete_device_and_unbonded_msg;
                }
                builder.mTitle = context.getString(R.string.delete_device);
                builder.mMessage = context.getString(messageResId);
                builder.setPositiveButton(R.string.hw_otherdevices_setting_delete_device, new ConfirmDeleteListener(context));
                // These product-specific overrides replace the message set just above.
                if (TextUtils.equals("113E", deviceInfo.getProductId())) {
                    builder.mMessage = context.getString(R.string.seven_delete_tips);
                }
                // A cube device for which ScreenSleepUtils.findCubeDevice returns non-null gets
                // the dock-and-cube warning text instead.
                if (isCubeDevice(hiLinkDeviceEntity) && ScreenSleepUtils.findCubeDevice(hiLinkDeviceEntity) != null) {
                    builder.mMessage = context.getString(R.string.siemens_air_detector_delete_dock_and_cube_device_warning_text);
                }
            }
            CustomDialog customDialog = null;
            if (TextUtils.equals("", "choose")) {
                customDialog = builder.createItemChooser();
            } else {
                customDialog = builder.create();
            }
            this.confirmDialog = customDialog;
        }
        // The window attributes are set from the context before the dialog is shown.
        ScreenLayoutUtils.setDialogAttributes(this.confirmDialog.getWindow(), context);
        this.confirmDialog.show();
    }

    /**
     * Unshares mDeviceEntity from the home it came from. It loads member records for the stored
     * "last_id" and the current home and picks the first member whose home id equals the entity's
     * getFrom value. It then sends an unshare request for a one-element list to that member. A
     * null member list or no match shows the family-delete failure toast and sends nothing.
     */
    static void deleteShareDevice(DeviceDeleteManager deviceDeleteManager, Context context) {
        if (context == null || deviceDeleteManager.mDeviceEntity == null) {
            Logger.printLog(true, TAG, "deleteShareDevice context is null or mDeviceEntity is null");
            return;
        }
        List<MemberInfoEntity> memberInfoEntities = MemberInfoUtils.toMemberInfoEntities(MineDataBaseApi.getMemberInfo(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(), 1));
        if (memberInfoEntities == null) {
            ToastUtil.showShortToast(context, R.string.smarthome_family_delete_fail);
            return;
        }
        MemberInfoEntity memberInfoEntity = null;
        Iterator<MemberInfoEntity> iterator = memberInfoEntities.iterator();
        while (true) {
            if (iterator.hasNext()) {
                MemberInfoEntity member = iterator.next();
                // Null members are skipped, and only the first match is used.
                if (member != null && TextUtils.equals(deviceDeleteManager.mDeviceEntity.getFrom(), member.getHomeId())) {
                    memberInfoEntity = member;
                    break;
                }
            } else {
                break;
            }
        }
        if (memberInfoEntity == null) {
            ToastUtil.showShortToast(context, R.string.smarthome_family_delete_fail);
            return;
        }
        // The request and ShareDeleteCallback share this list; the callback reads its first
        // element.
        List<HiLinkDeviceEntity> deviceList = new ArrayList<>(1);
        deviceList.add(deviceDeleteManager.mDeviceEntity);
        DeviceStatusHelper.unshareDevicesFromMember(memberInfoEntity.getUserId(), memberInfoEntity.getMemberId(), memberInfoEntity.getHomeId(), deviceList, new ShareDeleteCallback(deviceDeleteManager, deviceList, context));
    }

    /**
     * Sends the delete for mDeviceEntity by one route chosen from the device, then records
     * deleteStartTime. It returns without sending anything when the context, entity, device id or
     * device info is null.
     */
    static void deleteDevice(DeviceDeleteManager deviceDeleteManager, Context context) {
        boolean isCube = true;
        if (deviceDeleteManager.mDeviceEntity == null || context == null || deviceDeleteManager.mDeviceEntity.getDeviceId() == null) {
            Logger.printLog(true, TAG, "deleteDevice mDeviceEntity is null");
            return;
        }
        DeviceInfoEntity deviceInfo = deviceDeleteManager.mDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, "deleteDevice deviceInfoEntity is null");
            return;
        }
        // Created for each delete, so its result applies to the device being deleted now.
        deviceDeleteManager.deleteCallback = deviceDeleteManager.new DeleteDeviceCallback();
        // Local card devices go straight to DeviceFacade, without the network and intercept checks
        // below.
        if (DeviceInfoUtils.isLocalCardDevice(deviceDeleteManager.mDeviceEntity)) {
            String tag = TAG;
            Object[] logParts = {"deleteDevice localCard device"};
            Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(tag, logParts);
            deviceDeleteManager.deleteStartTime = System.currentTimeMillis();
            DeviceFacade.getInstance().deleteDevice(deviceDeleteManager.mDeviceEntity.getDeviceId(), deviceDeleteManager.deleteCallback);
            return;
        }
        // Codes -10 and -11 stop the delete with a toast; deleteStartTime is still updated at the
        // end.
        int checkNetworkState = DeviceManager.checkNetworkState();
        if (checkNetworkState == -10) {
            ToastUtil.showShortToast(context, com.huawei.smarthome.R.string.msg_no_network);
        } else if (checkNetworkState == -11) {
            ToastUtil.showCenteredToast(context, R.string.msg_cloud_login_fail);
        } else {
            // An intercepted operation returns before any request and leaves deleteStartTime
            // unchanged.
            if (OperateInterceptor.isInterceptOperate(context, false)) {
                String tag = TAG;
                Object[] logParts = {"deleteDevice interceptOperate"};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                return;
            }
            // For product "107J", the hub's devices in the current home are deleted in addition to
            // the route chosen below.
            if (TextUtils.equals(deviceInfo.getProductId(), "107J")) {
                String tag = TAG;
                Object[] logParts = {"deleteDevice deleteHubDeviceAllDevices"};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                DeviceFacade.getInstance();
                DeviceFacade.deleteHubDeviceAllDevices(DataBaseApi.getCurrentHomeId(), deviceDeleteManager.mDeviceEntity.getDeviceId());
            }
            // Route choice: a third-party id that supports delete goes to deleteThirdDevice.
            // Otherwise, a device that is not both type "008" and press-delete capable takes the
            // local or cloud path, and the rest are handed to the plugin manager.
            if (DeviceStatusHelper.isSupportDelete(deviceDeleteManager.mDeviceEntity.getThirdPartyId())) {
                String tag = TAG;
                Object[] logParts = {"deleteDevice deleteThirdDevice"};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                DeviceStatusHelper.deleteThirdDevice(deviceDeleteManager.mDeviceEntity.getThirdPartyId(), deviceDeleteManager.mDeviceEntity.getDeviceId(), deviceDeleteManager.deleteCallback);
            } else if (!TextUtils.equals(deviceInfo.getDeviceType(), "008") || !isPressDeleteSupported(deviceDeleteManager.mDeviceEntity)) {
                // Ids containing ":" are removed locally together with their sequence, and the
                // success toast shows at once; deleteCallback gets no result on this path.
                if (deviceDeleteManager.mDeviceEntity.getDeviceId().contains(":")) {
                    DeviceHelper.deleteLocalDevice(deviceDeleteManager.mDeviceEntity.getDeviceId());
                    SequenceManager.removeDeviceSequence(deviceDeleteManager.mDeviceEntity.getDeviceId());
                    ToastUtil.showCenteredToast(context, R.string.hw_otherdevices_setting_delete_device_success);
                } else {
                    String tag = TAG;
                    Object[] logParts = {"deleteDevice not third device"};
                    Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(tag, logParts);
                    DeviceFacade.getInstance().deleteDevice(deviceDeleteManager.mDeviceEntity.getDeviceId(), deviceDeleteManager.deleteCallback);
                }
            } else {
                String tag = TAG;
                Object[] logParts = {"deleteDevice notice plugin delete device"};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                PluginDeviceManager.getInstance().notifyPluginDeleteDevice(deviceDeleteManager.mDeviceEntity, deviceDeleteManager.deleteCallback);
            }
            // isCube ends up equal to isCubeDevice. A cube is also passed to queryDeviceId with
            // the same deleteCallback, so that callback is given to two requests.
            if (!isCubeDevice(deviceDeleteManager.mDeviceEntity)) {
                isCube = false;
            }
            if (isCube) {
                String tag = TAG;
                Object[] logParts = {"deleteDevice deleteCube"};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                ScreenSleepUtils.queryDeviceId(deviceDeleteManager.mDeviceEntity, deviceDeleteManager.deleteCallback);
            }
        }
        // Set after the requests are sent; reportDeleteResult measures from this moment.
        deviceDeleteManager.deleteStartTime = System.currentTimeMillis();
    }

    /**
     * Success cleanup for the entity the callback kept. It disables the shortcut, shows the
     * success toast, and removes the Bluetooth bond (by MAC for accessory or eyewear products, by
     * serial number for the car-mount product). It then deletes the device's public key in the
     * background. It uses the application context, and a null context, entity or info skips all of
     * it.
     */
    static void handleDeleteSuccess(HiLinkDeviceEntity deviceEntity) {
        Context appContext = BaseUtil2.getAppContext();
        if (appContext != null && deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            ShortCutCreateManager.disableShortCut(appContext, deviceEntity.getDeviceId(), deviceEntity.getDeviceName());
            ToastUtil.showCenteredToast(appContext, R.string.hw_otherdevices_setting_delete_device_success);
            if (DeviceHelper.isAccessoryOrEyeWear(deviceEntity.getProdId())) {
                BluetoothDeviceManager.removeBondedState(deviceEntity.getDeviceInfo().getMac());
            }
            if (ProductUtils.isDingDingPaiSmartCarMount(deviceEntity.getProdId())) {
                BluetoothDeviceManager.removeBondedState(deviceEntity.getDeviceInfo().getSn());
            }
            TrustCircleHelper.deleteDevicePublicKeyInBackground(deviceEntity);
        }
    }

    /**
     * Maps a failure code to a toast: -2 to the timeout tip, and -3 to the network-init text if
     * the network isn't initialized or the cloud-login text otherwise. Any other code shows the
     * generic failure text, and nothing shows without an app context.
     */
    static void handleDeleteFailure(int errorCode) {
        String tag = TAG;
        Object[] logParts = {"delete Headset failure, errCode=", errorCode};
        Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(tag, logParts);
        Context appContext = BaseUtil2.getAppContext();
        if (appContext != null) {
            if (errorCode == -2) {
                ToastUtil.showShortToastById(R.string.hw_common_device_modify_location_time_out_tip);
            } else if (errorCode == -3) {
                if (!DataBaseApi.getNetworkInitState()) {
                    ToastUtil.showCenteredToast(appContext, R.string.device_control_initial_network);
                } else {
                    ToastUtil.showCenteredToast(appContext, R.string.msg_cloud_login_fail);
                }
            } else {
                ToastUtil.showShortToast(appContext, R.string.hw_otherdevices_setting_delete_device_fail);
            }
        }
    }

    /**
     * Reports the delete with an outcome label and the elapsed time. 0 maps to SUCCESS, -2 and -3
     * to TIMEOUT, and anything else to the third label. Elapsed time is now minus deleteStartTime,
     * cast to int: a start of 10000 and a current time of 10850 give 850.
     */
    static void reportDeleteResult(DeviceDeleteManager deviceDeleteManager, HiLinkDeviceEntity deviceEntity, int errorCode) {
        String result;
        if (errorCode == 0) {
            result = "SUCCESS";
        } else if (errorCode == -2 || errorCode == -3) {
            result = "TIMEOUT";
        } else {
            result = "OTHTER";
        }
        BiEventReporter2.reportManageDeviceResult(BiEventReporter2.buildCommonMap("del_dev", result, (int) (System.currentTimeMillis() - deviceDeleteManager.deleteStartTime)), deviceEntity);
    }

    /**
     * Negative-button listener for both confirm-type dialogs; a null dialog interface skips the
     * dismiss and the clearing.
     */
    final class DismissDialogListener implements DialogInterface.OnClickListener {
        private DismissDialogListener() {
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                DeviceDeleteManager.this.confirmDialog = null;
            }
        }
    }

    /**
     * Positive-button listener that keeps the context the dialog was built with.
     */
    final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
        private Context mContext;

        ConfirmDeleteListener(Context context) {
            this.mContext = context;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            // deleteDevice runs before the dismiss and reads mDeviceEntity at click time.
            DeviceDeleteManager.deleteDevice(DeviceDeleteManager.this, this.mContext);
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                DeviceDeleteManager.this.confirmDialog = null;
            }
        }
    }

    /**
     * Receives the result of every request that deleteDevice sends with it.
     */
    final class DeleteDeviceCallback implements ResultCallback20 {
        /**
         * The field initializer runs during construction, so mEntity holds whatever mDeviceEntity
         * held when deleteDevice created this callback.
         */
        private final HiLinkDeviceEntity mEntity = DeviceDeleteManager.this.mDeviceEntity;

        private DeleteDeviceCallback() {
        }

        @Override
        public final void onResult(int errCode, String msg, @Nullable Object response) {
            String tag = DeviceDeleteManager.TAG;
            Object[] logParts = {"DeleteDeviceCallback errCode=", errCode};
            Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(tag, logParts);
            // Only 0 counts as success; the result is reported for every code.
            if (errCode == 0) {
                DeviceDeleteManager.handleDeleteSuccess(this.mEntity);
            } else {
                DeviceDeleteManager.handleDeleteFailure(errCode);
            }
            DeviceDeleteManager.reportDeleteResult(DeviceDeleteManager.this, this.mEntity, errCode);
        }
    }
}
