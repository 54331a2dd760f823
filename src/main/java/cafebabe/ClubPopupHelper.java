/*
 * Shows a drop-down popup under the app bar's right icon with two entries: the service agreement
 * and the privacy statement. Both entries open InformationActivitySingleProcess through one shared
 * click listener. That listener checks the network first and shows a failure toast when there is
 * no connection. The launch intent says which document to show, the current locale and whether the
 * app language is overridden. The popup is focusable and closes when its content view loses focus
 * or after a click.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;

import com.huawei.app.about.R;
import com.huawei.smarthome.about.InformationActivitySingleProcess;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.view.ClubPopupWindow;

import java.util.Locale;

public class ClubPopupHelper {
    private static final String TAG = ClubPopupHelper.class.getSimpleName();

    /**
     * Only the static helper is used, so there is no instance.
     */
    private ClubPopupHelper() {
    }

    /**
     * Does nothing when either argument is null.
     */
    public static void showClubPopup(final Context context, HwAppBar hwAppBar) {
        if (context != null && hwAppBar != null) {
            final ClubPopupWindow clubPopupWindow = new ClubPopupWindow(context);
            clubPopupWindow.setAnimationStyle(R.style.AddPopupAnimation);
            clubPopupWindow.setFocusable(true);
            // ColorDrawable(0) gives a fully transparent background.
            clubPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            // Dismisses as soon as the content loses focus, so tapping elsewhere closes the popup.
            clubPopupWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public final void onFocusChange(View view, boolean z) {
                    if (!z) {
                        clubPopupWindow.dismiss();
                    }
                }
            });
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // A null view returns before the dismiss at the end, so the popup stays open
                    // in that case.
                    if (view == null) {
                        Logger.printLog(true, ClubPopupHelper.TAG, "onClick view is null");
                        return;
                    } else if (view.getId() == com.huawei.smarthome.R.id.ll_club_service_agreement) {
                        if (context != null) {
                            // A connected type of -1 is treated as offline: the toast is shown and
                            // no page is launched.
                            if (-1 == NetworkUtil.getConnectedType()) {
                                ToastUtil.showSafeToast(context, context.getString(R.string.IDS_plugin_skytone_feedback_failed));
                            } else {
                                Intent intent = new Intent();
                                // An explicit class name inside this app's own package targets the
                                // activity directly.
                                intent.setClassName(context.getPackageName(), InformationActivitySingleProcess.class.getName());
                                intent.putExtra("from", true);
                                intent.putExtra("type", "user_agreement_club");
                                // Below API N the single deprecated locale field is read; from N
                                // on the first entry of the locale list is used.
                                Locale locale = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? context.getResources().getConfiguration().locale : context.getResources().getConfiguration().getLocales().get(0);
                                intent.putExtra("local", locale);
                                intent.putExtra("set_language", LanguageUtils.isLanguageOverridden());
                                context.startActivity(intent);
                            }
                        }
                    } else if (view.getId() == com.huawei.smarthome.R.id.ll_club_privacy_statement) {
                        if (context != null) {
                            if (-1 == NetworkUtil.getConnectedType()) {
                                ToastUtil.showSafeToast(context, context.getString(R.string.IDS_plugin_skytone_feedback_failed));
                            } else {
                                Intent intent = new Intent();
                                intent.setClassName(context.getPackageName(), InformationActivitySingleProcess.class.getName());
                                intent.putExtra("from", true);
                                intent.putExtra("type", "smarthome_privacy_statement_club");
                                Locale locale = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? context.getResources().getConfiguration().locale : context.getResources().getConfiguration().getLocales().get(0);
                                intent.putExtra("local", locale);
                                intent.putExtra("set_language", LanguageUtils.isLanguageOverridden());
                                context.startActivity(intent);
                            }
                        }
                    } else {
                        Logger.printLog(true, ClubPopupHelper.TAG, "onClick, unExpect branch");
                    }
                    // Reached after both known ids and the unexpected branch, so any non-null
                    // click closes the popup.
                    clubPopupWindow.dismiss();
                }
            };
            clubPopupWindow.serviceAgreementView.setOnClickListener(clickListener);
            clubPopupWindow.privacyStatementView.setOnClickListener(clickListener);
            // Without an anchor icon the popup is built and wired but never shown.
            if (hwAppBar.getRightImageView() == null) {
                return;
            }
            // x offset = icon width - (content width + 12dp) - 8dp. Example at density 3: icon
            // width 96 px, content width 600 px, 12dp = 36 px, 8dp = 24 px, so 96 - 636 - 24 =
            // -564 px. The popup's left edge is therefore placed 564 px left of the icon's left
            // edge, with no vertical offset.
            clubPopupWindow.showAsDropDown(hwAppBar.getRightImageView(), hwAppBar.getRightImageView().getWidth() - (ScreenLayoutUtils.getContentWidth(context) + ScreenLayoutUtils.dipToPxAppContext(12.0f)) - ScreenLayoutUtils.dipToPxAppContext(8.0f), 0);
        }
    }
}
