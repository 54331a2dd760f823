/*
 * Answers device-feature questions about third-party cloud platforms and creates the per-platform
 * handlers for adding and deleting their devices. Every query looks up a ThirdPartyInfoHolder
 * through ThirdPartyManager, by third-party ID or by platform, and treats a missing holder as
 * unsupported. Add and delete handlers are instantiated by reflection from class names the manager
 * stored on the holder, so a platform without such a name gets no handler. When the user has no
 * stored access token for a platform, isSupported shows a guide dialog that leads to the account
 * binding screen. The dialog is kept in a field so its buttons can close it.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.deviceadd.thirdparty.presenter.HandThirdDeviceAddPresenter;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdAccountBindActivity;

public class ThirdPartyDeviceHelper implements DeviceFeatureChecker, DeviceFeature {
    private static final String TAG = ThirdPartyDeviceHelper.class.getSimpleName();
    /**
     * Add handler built by the latest setListener call; null when none could be created.
     */
    private ThirdPartyBase authHandler;
    /**
     * Guide dialog currently shown by isSupported; both of its buttons dismiss it and reset this
     * field to null.
     */
    private Dialog guideDialog;

    /**
     * True only when a holder exists for this third-party ID and it carries a non-empty extraInfo,
     * the class name ThirdPartyManager resolves for device deletion.
     */
    @Override
    public final boolean isRoomSupported(String str) {
        ThirdPartyInfoHolder thirdPartyInfoHolder = ThirdPartyManager.getThirdPartyInfoById(str);
        if (thirdPartyInfoHolder == null || TextUtils.isEmpty(thirdPartyInfoHolder.extraInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the holder's autoFlag, which ThirdPartyManager derives from the isSupportChangeRoom
     * key in the platform's extData; an unknown ID gives false.
     */
    @Override
    public final boolean isGroupSupported(String str) {
        ThirdPartyInfoHolder thirdPartyInfoHolder = ThirdPartyManager.getThirdPartyInfoById(str);
        if (thirdPartyInfoHolder == null) {
            return false;
        }
        return thirdPartyInfoHolder.autoFlag;
    }

    /**
     * Looks up by platform, not ID, and reports support only when the holder has a non-empty
     * secondaryCode, the class name resolved for network configuration.
     */
    @Override
    public final boolean isScenarioSupported(String str) {
        ThirdPartyInfoHolder thirdPartyInfoHolder = ThirdPartyManager.getThirdPartyInfoByPlatform(str);
        if (thirdPartyInfoHolder == null || TextUtils.isEmpty(thirdPartyInfoHolder.secondaryCode)) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to a reflectively created deleter; when none can be created, the callback (if
     * given) receives -1 with empty strings and no deletion is attempted.
     */
    @Override
    public final void deleteThirdDevice(String str, String deviceId, final ResultCallback resultCallback20) {
        ThirdPartyDeviceDeleter2 createDeleteHandler = createDeleteHandler(str);
        if (createDeleteHandler == null) {
            if (resultCallback20 != null) {
                resultCallback20.onResult(-1, "", "");
            }
        } else {
            createDeleteHandler.deleteDevice(str, deviceId, resultCallback20);
        }
    }

    /**
     * Builds the add handler for this device and keeps it in authHandler; a failed build is
     * reported as PROGRESS_SCAN_FAIL, but only when a listener was passed.
     */
    @Override
    public final void setListener(String str, final ProgressListener progressListener) {
        this.authHandler = createDeviceAddHandler(str);
        if (this.authHandler == null && progressListener != null) {
            progressListener.onProgressChanged(HandThirdDeviceAddPresenter.ProgressEnum.PROGRESS_SCAN_FAIL);
        }
    }

    /**
     * Resolves a device to a handler in steps: device ID to its device-list entry, entry to
     * platform, platform to holder, holder to the secondaryCode class name, then an instance of
     * that class. Any missing step or reflection failure returns null.
     */
    private static ThirdPartyBase createDeviceAddHandler(String str) {
        MainHelpEntity deviceListTable = DeviceStatusHelper.getDeviceListTable(str);
        if (deviceListTable == null) {
            return null;
        }
        ThirdPartyInfoHolder thirdPartyInfoHolder = ThirdPartyManager.getThirdPartyInfoByPlatform(deviceListTable.getPlatform());
        if (thirdPartyInfoHolder == null) {
            return null;
        }
        String handlerClassName = thirdPartyInfoHolder.secondaryCode;
        if (TextUtils.isEmpty(handlerClassName)) {
            return null;
        }
        try {
            // Class.forName plus newInstance needs an accessible no-argument constructor; each
            // reflection failure is logged and falls through to the null return.
            return (ThirdPartyBase) Class.forName(handlerClassName).newInstance();
        } catch (InstantiationException e) {
            Logger.printError(true, TAG, "InstantiationException");
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "IllegalAccessException");
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "NoSuchMethodException");
        }
        return null;
    }

    /**
     * Keyed by third-party ID rather than platform: the class name comes from the holder's
     * extraInfo, and an instance that is not a ThirdPartyDeviceDeleter2 yields null instead of a
     * cast failure.
     */
    private static ThirdPartyDeviceDeleter2 createDeleteHandler(String str) {
        ThirdPartyInfoHolder thirdPartyInfoHolder = ThirdPartyManager.getThirdPartyInfoById(str);
        if (thirdPartyInfoHolder == null) {
            return null;
        }
        String handlerClassName = thirdPartyInfoHolder.extraInfo;
        if (TextUtils.isEmpty(handlerClassName)) {
            return null;
        }
        try {
            Object newInstance = Class.forName(handlerClassName).newInstance();
            if (newInstance instanceof ThirdPartyDeviceDeleter2) {
                return (ThirdPartyDeviceDeleter2) newInstance;
            }
        } catch (InstantiationException e) {
            Logger.printError(true, TAG, "InstantiationException");
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "IllegalAccessException");
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "NoSuchMethodException");
        }
        return null;
    }

    /**
     * Returns true, letting the caller go on, when the context or platform is missing, when no
     * holder matches the platform, or when a token is stored for its third-party ID. Only a known
     * platform with no token shows the guide dialog and returns false.
     */
    @Override
    public final boolean isSupported(Context context, String str) {
        if (!(context == null || TextUtils.isEmpty(str))) {
            final ThirdPartyInfoHolder thirdPartyInfoByPlatform = ThirdPartyManager.getThirdPartyInfoByPlatform(str);
            if (thirdPartyInfoByPlatform != null) {
                String thirdPartyId;
                if (thirdPartyInfoByPlatform.thirdPartyInfo == null) {
                    thirdPartyId = "";
                } else {
                    thirdPartyId = thirdPartyInfoByPlatform.thirdPartyInfo.getThirdPartyId();
                }
                // A non-empty stored access token means the account is already bound, so no guide
                // is needed.
                if (!TextUtils.isEmpty(MineDataBaseApi.getThirdAccessToken(thirdPartyId))) {
                    return true;
                }
                String brandName;
                if (thirdPartyInfoByPlatform.thirdPartyInfo == null) {
                    brandName = "";
                } else {
                    brandName = thirdPartyInfoByPlatform.thirdPartyInfo.getBrandName();
                }
                // The brand name fills both placeholders of the guide text; a holder without info
                // uses an empty name.
                String string = context.getString(R.string.smarthome_third_part_device_add_guide, new Object[]{brandName, brandName});
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.mMessage = string;
                builder.mIsCancelable = true;
                builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
                // Cancel only closes the dialog and takes no further action.
                CustomDialog.Builder cancelBuilder = builder.setNegativeButton(R.string.smarthome_third_auth_expiry_notice_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        if (guideDialog != null) {
                            if (guideDialog.isShowing()) {
                                guideDialog.dismiss();
                            }
                            guideDialog = null;
                        }
                    }
                });
                cancelBuilder.negativeTextColor = com.huawei.app.about.R.color.dialog_btn_text_blue;
                cancelBuilder.positiveTextColor = com.huawei.app.about.R.color.dialog_btn_text_blue;
                // The bind button closes the dialog first, then opens ThirdAccountBindActivity
                // with the third-party ID under the extra key thirdPartyId. The ID is empty when
                // the holder has no info.
                CustomDialog.Builder buttonColor = cancelBuilder.setPositiveButton(R.string.smarthome_mine_third_device_bind_account, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        if (guideDialog != null) {
                            if (guideDialog.isShowing()) {
                                guideDialog.dismiss();
                            }
                            guideDialog = null;
                        }
                        Intent intent = new Intent(context, ThirdAccountBindActivity.class);
                        String str;
                        if (thirdPartyInfoByPlatform.thirdPartyInfo == null) {
                            str = "";
                        } else {
                            str = thirdPartyInfoByPlatform.thirdPartyInfo.getThirdPartyId();
                        }
                        intent.putExtra("thirdPartyId", str);
                        context.startActivity(intent);
                    }
                });
                Dialog createItemChooser;
                if (TextUtils.equals("", "choose")) {
                    createItemChooser = buttonColor.createItemChooser();
                } else {
                    createItemChooser = buttonColor.create();
                }
                // Stored before show() so the button listeners, which read the field at click
                // time, can dismiss this dialog.
                this.guideDialog = createItemChooser;
                this.guideDialog.show();
                // false tells the caller the platform is known but unbound, and that the user has
                // been prompted instead.
                return false;
            }
        }
        return true;
    }

    /**
     * Only checks that the platform is known; unlike isSupported it ignores tokens and shows
     * nothing.
     */
    @Override
    public final boolean isDeviceSupported(String str) {
        if (ThirdPartyManager.getThirdPartyInfoByPlatform(str) != null) {
            return true;
        }
        return false;
    }
}
