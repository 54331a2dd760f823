/*
 * Shows a share dialog with three targets and closes the activity once a share ends. onCreate
 * loads the title, description, url and thumbnail from the launching intent's extras into the
 * static helper, then builds and shows the dialog. onClick passes the chosen target to that
 * helper, or copies text to the clipboard, and then dismisses the dialog. The activity finishes
 * through ShareCallback when the helper reports a result, or through the cancel listener when the
 * user cancels the dialog by touching outside it or pressing back.
 */
package com.huawei.smarthome.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.ResultCallback2;
import cafebabe.ScreenLayoutUtils;
import cafebabe.WeixinShareHelper;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * Share Message
 */
public class ShareActivity extends Activity implements View.OnClickListener {
    private static final String TAG = ShareActivity.class.getSimpleName();

    /**
     * Static, so every instance shares it; onCreate assigns it only when getIntent() is non-null,
     * and onClick reads it.
     */
    private static volatile WeixinShareHelper shareManager;

    private Dialog shareDialog;

    private ShareCallback shareCallback;

    private View dialogView;

    /**
     * Both outcomes finish the activity. After a target is chosen this is how the activity closes,
     * because the dismiss() in onClick does not fire the cancel listener.
     */
    public final class ShareCallback implements ResultCallback2 {
        @Override
        public final void onSuccess() {
            finish();
        }

        @Override
        public final void onFailure() {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_share_weixin:
                // The two app targets differ only in the first argument, 1 here and 2 for the
                // moments button; both pass null and false for the rest.
                shareManager.shareToWX(1, null, false, shareCallback);
                break;
            case R.id.iv_share_moments:
                shareManager.shareToWX(2, null, false, shareCallback);
                break;
            case R.id.iv_share_copy_url: {
                WeixinShareHelper helper = shareManager;
                ShareCallback callback = shareCallback;
                // Without a callback nothing is copied and this path never finishes the activity,
                // though the dialog is still dismissed below.
                if (callback == null) {
                    Logger.warn(true, WeixinShareHelper.TAG, "copyLink shareCallback is null");
                    break;
                }
                // With no context in the helper nothing is copied and no callback fires. The
                // copied text joins the fixed string, title and url with no separators; 8 is only
                // the builder's starting capacity.
                if (helper.mContext != null) {
                    // copy the share text followed by title and url to the clipboard
                    ClipData clipData = ClipData.newPlainText("Label", new StringBuilder(8)
                        .append(helper.mContext.getString(
                            com.huawei.smarthome.homeservice.R.string.share_weixin_huawei_ai))
                        .append(helper.title).append(helper.url).toString());
                    ClipboardManager clipboardManager =
                        (ClipboardManager) helper.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // setPrimaryClip can throw SecurityException when clipboard access is refused.
                    // Catching it reports a failure through the callback instead of a success.
                    try {
                        clipboardManager.setPrimaryClip(clipData);
                    } catch (SecurityException e) {
                        Logger.error(WeixinShareHelper.TAG, "setPrimaryClip() not allowed");
                        callback.onFailure();
                        // break leaves the switch, so the dialog is still dismissed after a
                        // refused copy.
                        break;
                    }
                    ToastUtil.showShortToast(helper.mContext,
                        helper.mContext.getString(com.huawei.smarthome.homeservice.R.string.copy_link_success));
                    // Toast first, then the callback, which finishes the activity.
                    callback.onSuccess();
                }
                break;
            }
            default:
                break;
        }
        // dismiss() does not call the OnCancelListener, so after a share button the activity stays
        // open until the helper calls back.
        Dialog dialog = shareDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The context is wrapped before super so resources load in the chosen locale; an empty
        // overridden language falls back to the system language.
        if (LanguageUtils.isLanguageOverridden()) {
            String language = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtils.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtils.attachBaseContext(base, language));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(base));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes before the helper is set up or the dialog is built, so dialogView stays null on
        // this path.
        if (CustCommUtil.isGlobalRegion()) {
            finish();
            return;
        }
        // Initialised with the application context rather than this activity.
        WeixinShareHelper.getInstance().init(getApplicationContext());

        shareCallback = new ShareCallback();

        Intent intent = getIntent();
        if (intent != null) {
            shareManager = WeixinShareHelper.getInstance();
            Bundle bundle = intent.getExtras();
            // Missing keys give null fields. With no extras at all, the helper's fields are left
            // unchanged.
            if (bundle != null) {
                String title = bundle.getString("title");
                String description = bundle.getString("description");
                String url = bundle.getString("url");
                Bitmap bitmap = bundle.getParcelable("bitmap");
                WeixinShareHelper helper = shareManager;
                helper.title = title;
                helper.description = description;
                helper.url = url;
                helper.thumb = bitmap;
            }
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The root is null, so the layout size comes from the params passed to setContentView
        // below.
        dialogView = inflater.inflate(getResources().getLayout(R.layout.share_dialog), null);

        View shareWeixin = dialogView.findViewById(R.id.iv_share_weixin);
        shareWeixin.setOnClickListener(this);
        View shareMoments = dialogView.findViewById(R.id.iv_share_moments);
        shareMoments.setOnClickListener(this);
        View shareCopyUrl = dialogView.findViewById(R.id.iv_share_copy_url);
        shareCopyUrl.setOnClickListener(this);

        shareDialog = new Dialog(this, R.style.Custom_Dialog_Style);
        shareDialog.setCanceledOnTouchOutside(true);

        shareDialog.setContentView(dialogView, new WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));

        Window window = shareDialog.getWindow();
        if (window != null) {
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                Intent intent1 = getIntent();
                boolean shareFromCoolPlayActivity =
                    intent1 != null && TextUtils.equals(new SafeIntent(intent1)
                        .getStringExtra("share_from_cool_play"), Boolean.TRUE.toString());
                // True whenever an intent exists and the extra is anything but the string "true",
                // including when it is absent.
                boolean isCoolPlayActivity = intent1 != null && !shareFromCoolPlayActivity;
                // In this branch the dialog docks at the bottom end with width
                // heightPixels*9/16+1. For a 1920 px height, 1920*9=17280, /16=1080, +1=1081;
                // integer division happens before the +1.
                if (isCoolPlayActivity && ScreenLayoutUtils.isMateXLandscape(this)) {
                    // 如果是mateX折叠屏，分享弹窗类似全面屏的对话框方式
                    window.setGravity(Gravity.BOTTOM | Gravity.END);
                    // width at a 9:16 ratio of the screen height
                    layoutParams.width = ScreenLayoutUtils.getDisplayMetrics(window).heightPixels * 9 / 16 + 1;
                } else {
                    // 调整分享弹窗适页
                    window.setGravity(Gravity.BOTTOM);
                    // Otherwise the dialog uses the default padding and spans the full width at
                    // the bottom.
                    ScreenLayoutUtils.setViewPaddingDefault(dialogView);
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                }
                // The width and gravity changes reach the window only once the params are written
                // back here.
                window.setAttributes(layoutParams);
            }
        }

        shareDialog.show();

        // 监听分享弹窗消失事件，关闭分享页面，防止页面残留
        shareDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies default padding because screen metrics can change with the configuration.
        ScreenLayoutUtils.setViewPaddingDefault(dialogView);
    }
}
