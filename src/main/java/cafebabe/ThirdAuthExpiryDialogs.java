/*
 * Shows one expiry notice dialog at a time for a third-party authorization, naming the brand, and
 * handles its two buttons. Both entry points store the chosen party in pendingDevice before
 * building the dialog, and the button handler reads it back later, so the two static fields are
 * the only link between showing and answering. Agreeing while a local access token is stored pops
 * back to the main activity and opens the account bind page for that party. Any other answer only
 * finishes a shortcut-execution activity if it is on top. Nothing happens while the "thirdDevice"
 * feature is off.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTable;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdAccountBindActivity;

/**
 * 第三方授权是否过期操作弹窗
 */
public final class ThirdAuthExpiryDialogs
{
    /**
     * The single dialog on screen, shared by every call; it is cleared whenever it is dismissed
     * here.
     */
    private static Dialog dialog;

    /**
     * Party chosen by the latest show call; onAccept reads it, so a second show before an answer
     * replaces the target of the first dialog.
     */
    private static ThirdPartyInfoHolder pendingDevice;

    public static void showExpiryDialogById(Context context, String thirdPartyId)
    {
        if (!CustCommUtil.isFeatureSupported("thirdDevice"))
        {
            return;
        }
        // An unknown id yields null and ends the call without a dialog.
        ThirdPartyInfoHolder infoHolder = ThirdPartyManager.getThirdPartyInfoById(thirdPartyId);
        if (infoHolder == null || !CustCommUtil.isFeatureSupported("thirdDevice") || infoHolder == null)
        {
            return;
        }

        pendingDevice = infoHolder;

        // A holder without table data still gets a dialog, with an empty brand in the text.
        String brandName = infoHolder.thirdPartyInfo == null ? "" : infoHolder.thirdPartyInfo.getBrandName();

        showExpiryDialogForBrand(context, brandName);
    }

    public static void showExpiryDialog(Context context, ThirdPartyInfoHolder device)
    {
        if (!CustCommUtil.isFeatureSupported("thirdDevice"))
        {
            return;
        }

        if (device == null)
        {
            return;
        }

        pendingDevice = device;

        String brandName = device.thirdPartyInfo == null ? "" : device.thirdPartyInfo.getBrandName();

        showExpiryDialogForBrand(context, brandName);
    }

    private static void showExpiryDialogForBrand(Context context, String brandName)
    {
        // An open dialog is dismissed before the new one is built, so dialogs replace each other
        // rather than stack.
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
            dialog = null;
        }

        String contentMessage = context.getString(R.string.smarthome_third_auth_expiry_notice_content_new, brandName);

        Dialog newDialog;
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.mTitle = builder.mContext.getString(R.string.smarthome_third_auth_expiry_notice_operation_title);
        builder.mMessage = contentMessage;
        builder.mIsCancelable = true;
        builder.mStyle = CustomDialog.Style.NORMAL_NEW;
        // Cancel maps to onAccept(false) and agree to onAccept(true); both paths close the dialog
        // there.
        CustomDialog.Builder cancelBuilder = builder.setNegativeButton(
            R.string.smarthome_third_auth_expiry_notice_cancel, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    onAccept(false);
                }
            });
        cancelBuilder.mPositiveButtonColor = R.color.emui_feed_botton_color;
        cancelBuilder.mPositiveButtonColor = R.color.emui_feed_botton_color;
        CustomDialog.Builder agreeBuilder = cancelBuilder.setPositiveButton(
            R.string.smarthome_third_auth_expiry_notice_agree, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    onAccept(true);
                }
            });
        if (TextUtils.equals("", "choose"))
        {
            newDialog = agreeBuilder.createItemChooser();
        }
        else
        {
            newDialog = agreeBuilder.create();
        }
        // Stored before show so that the button handler and the next show call can dismiss it.
        dialog = newDialog;
        dialog.show();
    }

    /**
     * Closes the dialog and, when agreed and a token is stored, opens the account bind page;
     * otherwise finishes a pending shortcut activity.
     *
     * @param isAgreed whether the user agreed
     */
    private static void onAccept(boolean isAgreed)
    {
        // The dialog is closed and cleared first, whichever button was pressed.
        if (dialog != null)
        {
            if (dialog.isShowing())
            {
                dialog.dismiss();
            }
            dialog = null;
        }
        if (isAgreed)
        {
            ThirdPartyInfoHolder device = pendingDevice;
            ThirdPartyInfoTable partyInfo = device.thirdPartyInfo;
            // The bind page opens only when a local access token exists for the party; agreeing
            // without one falls through to the shortcut check below, just like cancel.
            if (!TextUtils.isEmpty(MineDataBaseApi.getThirdAccessToken(
                partyInfo == null ? "" : device.thirdPartyInfo.getThirdPartyId())))
            {
                ActivityStackManager.getInstance();
                // Activities above MainActivity are popped first, so the bind page opens on top of
                // the main screen.
                ActivityStackManager.popToCurrentActivity(MainActivity.class.getName());
                ActivityStackManager.getInstance();
                Context currentContext = ActivityStackManager.currentActivity();
                if (currentContext != null)
                {
                    Intent intent = new Intent(currentContext, ThirdAccountBindActivity.class);
                    ThirdPartyInfoHolder currentDevice = pendingDevice;
                    intent.putExtra("thirdPartyId", currentDevice.thirdPartyInfo != null
                        ? currentDevice.thirdPartyInfo.getThirdPartyId() : "");
                    currentContext.startActivity(intent);
                }
                // Returning here skips the shortcut check below, even when no current activity was
                // found.
                return;
            }
        }
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        // Finishes the top activity only when its class name equals ShortCutExecActivity's
        // exactly, so a subclass is not matched.
        if (activity != null
            && TextUtils.equals(activity.getClass().getName(), ShortCutExecActivity.class.getName()))
        {
            activity.finish();
        }
    }
}
