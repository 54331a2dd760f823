/*
 * Shows the permission notice and agreement screen, inflating one of four layouts chosen by region
 * checks in a fixed order: global, Europe, local or "MY" country, then local-permission support.
 * Every branch wires an agree action to handleAgreement, which records the user's signature and
 * posts an event chosen by re-authorization and cloud-flag state. Where a cancel action exists, it
 * hides the root view and opens a prompt dialog whose callbacks post a kill-all-process event or
 * show the root view again. The content layout and both buttons are kept in fields so
 * onConfigurationChanged can redo margins and button spacing.
 */
package com.huawei.smarthome.about;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.DisplayUtils2;
import cafebabe.GrsManager;
import cafebabe.LogCollectionPrefs;
import cafebabe.Logger;
import cafebabe.EventBus;
import cafebabe.NoticeItem;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.UserAgreementUtils;

import com.huawei.app.about.R;
import com.huawei.smarthome.about.adapter.PermissionNoticeAdapter;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 权限声明页
 *
 */
public class PermissionNoticeActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = PermissionNoticeActivity.class.getSimpleName();
    /**
     * The icon, title and description arrays are parallel: getData reads index i from all three,
     * so an entry added to one must be added to the others at the same position.
     */
    private static final int[] permissionIcons = new int[] {
        R.drawable.icon_permission_network, R.drawable.icon_permission_phone,
        R.drawable.icon_permission_storage, R.drawable.icon_permission_location,
        R.drawable.icon_permission_bluetooth
    };
    private static final int[] permissionTitles = new int[] {
        R.string.new_user_permission_network_title, R.string.new_user_permission_phone_title,
        R.string.new_user_permission_storage_title, R.string.new_user_permission_location_title,
        R.string.user_permission_bluetooth_title
    };
    private static final int[] permissionDescriptions = new int[] {
        R.string.new_user_permission_network_description, R.string.new_user_permission_phone_description,
        R.string.new_user_permission_storage_description, R.string.new_user_permission_location_description,
        R.string.user_permission_bluetooth_description
    };

    /**
     * Hidden while the cancel dialog is up and made visible again by that dialog's second
     * callback.
     */
    View mRootView;

    /**
     * 需要调整边距的内容布局
     */
    private RelativeLayout contentLayout;

    /**
     * 同意协议时写入的协议开关，默认开启
     */
    private boolean shareUsageData = true;

    /**
     * 海外版取消按钮
     */
    private HwButton overseaCancelButton;

    /**
     * 海外版同意按钮
     */
    private HwButton overseaAgreeButton;

    /**
     * 是否为重新授权场景
     */
    private boolean isShowAgain;

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        setNavigationBarColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        // Inflated with no parent, which is why the InflateParams lint warning is suppressed.
        mRootView = LayoutInflater.from(this).inflate(R.layout.activity_permission_notice_container, null);
        setContentView(mRootView);
        Intent intent = getIntent();
        // isShowAgain stays false when there is no intent, so handleAgreement takes the first-time
        // path.
        if (intent != null) {
            SafeIntent safeIntet = new SafeIntent(intent);
            isShowAgain = safeIntet.getBooleanExtra("isShowAgain", false);
        }
        // Branch order matters: a global build never reaches the Europe check, and the
        // local-permission layout is used only when the three earlier conditions all fail.
        if (CustCommUtil.isGlobalRegion()) {
            ViewStub viewStub = findViewById(R.id.agreement_oversea_common);
            viewStub.inflate();
            contentLayout = findViewById(R.id.permission_oversea_linearLayout);
            // Margins are applied here and again on every configuration change.
            updateContentLayoutMargin(contentLayout);
            adjustButtonHeight();
            String userAgreementLinkText = getString(R.string.plugin_about_permission_user_agreement);
            SpannableString negotiateText =
                new SpannableString(getString(R.string.plugin_about_permission_permission_agree_description,
                    userAgreementLinkText));
            int start = StringUtils3.indexOfSafe(negotiateText.toString(), userAgreementLinkText);
            // The link span covers exactly the embedded agreement text and opens the agreement
            // identified by the given key.
            negotiateText.setSpan(
                new AgreementActivity.AgreementLinkSpan(this, "smarthome_user_agreement_global"), start,
                start + userAgreementLinkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView negotiate = findViewById(R.id.permission_agree_description);
            // The background span covers the whole text and holds the TextView only through a soft
            // reference.
            negotiateText.setSpan(new MyBackgroundSpan(ContextCompat.getColor(this, R.color.common_emui_background_color),
                    new SoftReference<>(negotiate)), 0, negotiateText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The medium font runs from the link's start to the end of the text, not just over the
            // link.
            negotiateText.setSpan(new TypefaceSpan(getString(R.string.emui_text_font_family_medium)), start,
                negotiateText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            negotiate.setText(negotiateText);
            // Without LinkMovementMethod the clickable span would not receive taps.
            negotiate.setMovementMethod(LinkMovementMethod.getInstance());

            overseaCancelButton = (HwButton) findViewById(R.id.oversea_cancel);
            // Upper-casing with Locale.ENGLISH keeps the label independent of the device's default
            // locale, so rules such as Turkish dotted and dotless i do not change it.
            String cancelButtonTitle = getString(R.string.notice_overseas_cancel).toUpperCase(Locale.ENGLISH);
            overseaCancelButton.setText(cancelButtonTitle);
            overseaCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The screen is hidden so only the dialog shows; cancel is not final until the
                    // user answers it.
                    mRootView.setVisibility(View.GONE);
                    showCancelDialog();
                }
            });
            overseaAgreeButton = (HwButton) findViewById(R.id.oversea_useragreement_start);
            String agreeButtonTitle = getString(R.string.notice_overseas_agree).toUpperCase(Locale.ENGLISH);
            overseaAgreeButton.setText(agreeButtonTitle);
            overseaAgreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Log collection is switched on only once the user agrees.
                    LogCollectionPrefs.setLogCollection("true");
                    // The agreement-specific log flag is set alongside the general log-collection
                    // switch before the agreement is recorded.
                    LogCollectionPrefs.setAgreementLogCollection(true);
                    handleAgreement();
                    finish();
                }
            });

            // Spaces the cancel and agree buttons relative to each other; repeated in
            // onConfigurationChanged.
            ScreenLayoutUtils.setAdjacentMargins(this, overseaCancelButton, overseaAgreeButton);
        }
        else if (CustCommUtil.isEurope() && CustCommUtil.isEuropeSupported()) {
            ViewStub viewStub = findViewById(R.id.agreement_oversea_europe);
            viewStub.inflate();
            contentLayout = findViewById(R.id.permission_oversea_linearLayout);
            updateContentLayoutMargin(contentLayout);
            adjustButtonHeight();
            String europUserAgreementLinkText =
                getString(R.string.plugin_about_permission_permission_agree_description_europ_item);
            SpannableString negotiateText =
                new SpannableString(getString(R.string.plugin_about_permission_permission_agree_description_europ,
                    europUserAgreementLinkText));
            int start = StringUtils3.indexOfSafe(negotiateText.toString(), europUserAgreementLinkText);
            negotiateText.setSpan(
                new AgreementActivity.AgreementLinkSpan(this, "smarthome_user_agreement_europe"), start,
                start + europUserAgreementLinkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView negotiate = findViewById(R.id.permission_agree_description);
            negotiateText.setSpan(new MyBackgroundSpan(ContextCompat.getColor(this, R.color.common_emui_background_color),
                    new SoftReference<>(negotiate)), 0, negotiateText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            negotiateText.setSpan(new TypefaceSpan(getString(R.string.emui_text_font_family_medium)), start,
                negotiateText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            negotiate.setText(negotiateText);
            negotiate.setMovementMethod(LinkMovementMethod.getInstance());

            overseaCancelButton = (HwButton) findViewById(R.id.oversea_cancel);
            String cancelButtonTitle = getString(R.string.notice_overseas_cancel).toUpperCase(Locale.ENGLISH);
            overseaCancelButton.setText(cancelButtonTitle);
            overseaCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    mRootView.setVisibility(View.GONE);
                    showCancelDialog();
                }
            });
            overseaAgreeButton = (HwButton) findViewById(R.id.oversea_useragreement_start);
            String agreeButtonTitle = getString(R.string.notice_overseas_agree).toUpperCase(Locale.ENGLISH);
            overseaAgreeButton.setText(agreeButtonTitle);
            overseaAgreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LogCollectionPrefs.setLogCollection("true");
                    LogCollectionPrefs.setAgreementLogCollection(true);
                    handleAgreement();
                    finish();
                }
            });

            ScreenLayoutUtils.setAdjacentMargins(this, overseaCancelButton, overseaAgreeButton);
        }
        else if (CustCommUtil.isLocalVersion() || TextUtils.equals("MY", CustCommUtil.getCountryCode(this))) {
            ViewStub viewStub = findViewById(R.id.agreement_my);
            viewStub.inflate();

            ListView permissionListView = findViewById(R.id.permission_lv);
            PermissionNoticeAdapter adapter = new PermissionNoticeAdapter(this);
            // The data list is assigned to the adapter before it is attached to the ListView, so
            // the first layout pass already has it.
            adapter.mDataList = getData();
            permissionListView.setAdapter(adapter);

            findViewById(R.id.cancel).setOnClickListener(this);
            findViewById(R.id.permission_start).setOnClickListener(this);

            TextView userProtocol = findViewById(R.id.user_permission_protocol);
            String localUserAgreementLinkText = getString(R.string.new_user_permission_user_protocol).trim();
            SpannableString spannableString = new SpannableString(getString(R.string.new_user_permission_local_tip,
                localUserAgreementLinkText));
            // The link text was trimmed above, so it is searched for in the formatted tip exactly
            // as it is spanned.
            int indexOfUserAgreement = StringUtils3.indexOfSafe(spannableString.toString(), localUserAgreementLinkText);
            spannableString.setSpan(
                new AgreementActivity.AgreementLinkSpan(this, "user_agreement_my"), indexOfUserAgreement,
                indexOfUserAgreement + localUserAgreementLinkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Here the link is bolded over its own range only, unlike the medium-font span in the
            // overseas branches.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexOfUserAgreement,
                indexOfUserAgreement + localUserAgreementLinkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This branch uses a white background span rather than the theme background colour.
            spannableString.setSpan(new MyBackgroundSpan(Color.WHITE, new SoftReference<>(userProtocol)), 0,
                spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            userProtocol.setText(spannableString);
            userProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else if (CustCommUtil.isSupportLocalPermission()) {
            ViewStub viewStub = findViewById(R.id.agreement_local_permission);
            // Making a ViewStub visible inflates it, so this is the same as calling inflate.
            viewStub.setVisibility(View.VISIBLE);

            contentLayout = findViewById(R.id.agreement_permission_linearLayout);
            updateContentLayoutMargin(contentLayout);

            // Only the phone and location items are filled in for this layout.
            bindPermissionItem(R.id.phone_layout, R.string.app_permission_phone, R.string.app_permission_phone_reason);
            bindPermissionItem(R.id.local_layout, R.string.app_permission_location, R.string.app_permission_location_reason);

            // The agree button field holds permission_start here; clicks go through onClick, which
            // treats that id as agreement, and no cancel button is set up, so overseaCancelButton
            // stays null.
            overseaAgreeButton = findViewById(R.id.permission_start);
            overseaAgreeButton.setOnClickListener(this);
            overseaAgreeButton.setText(com.huawei.smarthome.homecommon.R.string.user_permission_know);
        }
        else {
            // No layout is inflated in this case, so the content layout and both button fields
            // stay null.
            Logger.info(TAG, "Local version should not load this activity!");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies margins and button spacing using whatever the chosen branch stored, since size
        // and orientation may have changed.
        updateContentLayoutMargin(contentLayout);

        ScreenLayoutUtils.setAdjacentMargins(this, overseaCancelButton, overseaAgreeButton);
    }

    /**
     * 初始化权限项
     *
     * @param layoutId layoutId
     * @param infoTitleId infoTitleId
     * @param infoDescId infoDescId
     */
    private void bindPermissionItem(int layoutId, int infoTitleId, int infoDescId) {
        View layout = findViewById(layoutId);
        // A layout without this item is skipped, and each text view is also checked before it is
        // set.
        if (layout == null) {
            return;
        }

        TextView generalText1 = layout.findViewById(R.id.hwlistpattern_text1);
        if (generalText1 != null) {
            generalText1.setText(infoTitleId);
        }

        TextView generalText2 = layout.findViewById(R.id.hwlistpattern_text2);
        if (generalText2 != null) {
            // Multi-line mode lets the longer reason text wrap instead of being cut to one line.
            generalText2.setSingleLine(false);
            generalText2.setText(infoDescId);
        }
    }

    /**
     * 调整按钮高度
     *
     * 先获取整个屏幕的大小，包括操作栏大小。
     */
    private void adjustButtonHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Real metrics give the full screen height, including system bars.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        // 屏幕高度的一半减去导航栏高度
        int whiteViewHeight = (displayMetrics.heightPixels / 2) - DisplayUtils2.getNavigationBarHeight();

        RelativeLayout bottomWhiteLayout = findViewById(R.id.button_second);
        ViewGroup.LayoutParams params1 = bottomWhiteLayout.getLayoutParams();
        // Only RelativeLayout parameters are changed; any other kind leaves the height as it was.
        if (params1 instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) params1;
            params.height = whiteViewHeight;
            bottomWhiteLayout.setLayoutParams(params);
        }
    }

    private static List<NoticeItem> getData() {
        // Capacity 8 leaves room for the five entries the arrays now hold.
        List<NoticeItem> list = new ArrayList<>(8);
        // The loop is bounded by the titles array, so the icon and description arrays must be at
        // least that long.
        for (int i = 0; i < permissionTitles.length; i++) {
            NoticeItem item = new NoticeItem();
            item.mIconId = permissionIcons[i];
            item.titleResId = permissionTitles[i];
            item.descriptionResId = permissionDescriptions[i];
            list.add(item);
        }
        return list;
    }

    @Override
    public void onClick(View view) {
        // Clicks on a null view are ignored.
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.cancel) {
            mRootView.setVisibility(View.GONE);
            showCancelDialog();
        }
        else if (id == R.id.permission_start) {
            handleAgreement();
            finish();
        }
    }

    final void showCancelDialog() {
        // Title and content text come from the permission toast strings.
        DialogConfig dialogConfig =
                new DialogConfig(getString(R.string.new_user_permission_user_toast_title),
                        getString(R.string.new_user_permission_user_toast_content));
        dialogConfig.setSubtitle(getString(R.string.dialog_ok));
        dialogConfig.setButtonText(getString(R.string.dialog_cancel));
        // The first callback posts the event that asks all processes to exit; the second makes the
        // hidden screen visible again so the user can choose once more.
        dialogConfig.setCallbacks(() ->
            EventBus.post(new EventBus.Event2("action_kill_all_process")),
            () ->
                mRootView.setVisibility(View.VISIBLE));

        DialogHelper2.showPromptDialog(PermissionNoticeActivity.this, dialogConfig);
    }

    final void handleAgreement() {
        // Records that the user signed, then the usage-sharing choice; shareUsageData is never
        // reassigned, so true is always written.
        UserAgreementUtils.setUserSignResult(true);
        UserAgreementUtils.setAgreement(shareUsageData);
        UserAgreementUtils.setAgreementClaim(false);
        // Re-authorization only posts its own message; the first-time path below chooses between
        // two follow-up events.
        if (isShowAgain) {
            EventBus.post(new EventBus.Event2("msg_again_authorizate"));
            finish();
        }
        else {
            // With the cloud flag unset the advertisement view is requested; when set, the flag is
            // cleared first, so the agreed-services event is posted once per setting of the flag.
            if (!GrsManager.getCloudFlag()) {
                EventBus.post(new EventBus.Event2("show_advertisement_view"));
            }
            else {
                GrsManager.setCloudFlag(false);
                EventBus.post(new EventBus.Event2("handling_of_agreed_services_or_agreements"));
            }
            finish();
        }
    }

    @Override
    public String getSupportRegion() {
        // Returns the three region tags ZH, OVERSEA and FOREIGNCLOUD joined by "|".
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }
}
