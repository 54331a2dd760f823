/*
 * Shows the first-run user agreement screen and records the user's choice before the rest of the
 * app continues. onCreate picks one of four layouts by region: overseas Europe, China, global, or
 * a fallback list of privacy items. It inflates that ViewStub, builds styled and clickable
 * statement text, and wires the cancel and next buttons to onClick. Cancel and back post an event
 * that ends all processes. Next either hands the same intent to PermissionNoticeActivity or stores
 * the agreement through UserAgreementUtils and posts a follow-up event. AgreementLinkSpan turns
 * marked text ranges into links that open the matching statement page with the current locale.
 */
package com.huawei.smarthome.about;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.BaseUtil2;
import cafebabe.ClickGuard;
import cafebabe.DisplayUtils2;
import cafebabe.EventBus;
import cafebabe.GrsManager;
import cafebabe.HwSystemProperties;
import cafebabe.LanguageUtils;
import cafebabe.LocaleUtil;
import cafebabe.LogCollectionPrefs;
import cafebabe.Logger;
import cafebabe.NoticeItem;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.UserAgreementUtils;

import com.huawei.app.about.R;
import com.huawei.smarthome.about.adapter.AgreementGlobalAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 用户协议
 */
public class AgreementActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = AgreementActivity.class.getSimpleName();
    /**
     * The type keys below go into a clicked span's TYPE extra, so the statement page knows which
     * document to show.
     */
    private static final String TYPE_ID = "smarthome_privacy_statement";
    private static final String TYPE_MY_ID = "smarthome_privacy_statement_my";
    private static final String TYPE_DATA_ACCESS = "smarthome_privacy_statement_nopush";
    private static final String DECLARE_NOT_UPLOADING_THE_SERVER_HUAWEI_ID = "smarthome_privacy_statement_global";
    private static final String DECLARE_NOT_UPLOADING_THE_SERVER_DATA_CENTRE_GLOBAL = "smarthome_privacy_"
            + "statement_europe";

    private static final String TYPE_MINE = "";
    private static final String SUPPORT_REGION = "ZH|OVERSEA|FOREIGNCLOUD";
    private static final String SET_LANGUAGE = "set_language";
    private static final String LOCAL = "local";
    private static final String FROM = "from";
    private static final String TYPE = "type";
    /**
     * Parallel to descriptionResIds: getData pairs the two arrays by index, so they must keep the
     * same length and order.
     */
    private static final int[] titleResIds = new int[]{
            R.string.new_user_privacy_huawei_id_account_information,
            R.string.new_user_privacy_network_information,
            R.string.new_user_privacy_device_information,
            R.string.new_user_privacy_service_usage_information};
    private static final int[] descriptionResIds = new int[]{
            R.string.new_user_privacy_huawei_id_account_information_description,
            R.string.new_user_privacy_network_information_description,
            R.string.new_user_privacy_device_information_description,
            R.string.new_user_privacy_service_usage_information_description};
    /**
     * Passed to UserAgreementUtils.setAgreement when the user proceeds from the China layout.
     */
    private boolean defaultChecked = true;
    private HwButton cancelButton;
    private HwButton nextButton;
    /**
     * Read from the "isShowAgain" extra; after agreement it decides whether msg_again_authorizate
     * is posted instead of the cloud-flag events.
     */
    private boolean showAgain;
    private RelativeLayout contentLayout;
    private ListView globalAgreementList;
    private View globalAgreementView;
    /**
     * Cached result of getResources, built on its first call and returned on every later call
     * unless the language is overridden.
     */
    private Resources configuredResources;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        setNavigationBarColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        updateRootViewMargin(findViewById(R.id.agree_id), 0, 0);
        // With no intent, the method returns before any stub is inflated and before
        // setAgreementShowing(true) runs.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        showAgain = safeIntent.getBooleanExtra("isShowAgain", false);
        // Resets the stored sign result and agreement data first, so nothing counts as agreed
        // until the user presses next.
        UserAgreementUtils.setUserSignResult(false);
        UserAgreementUtils.clearAgreementData();
        // Overseas Europe layout; both checks must hold, otherwise the China, global and fallback
        // branches are tried in that order.
        if (CustCommUtil.isOverseaVersion() && CustCommUtil.isEuropeRegion()) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.agreement_oversea_europ);
            viewStub.inflate();
            contentLayout = (RelativeLayout) findViewById(R.id.agreement_oversea_linearLayout);
            updateContentLayoutMargin(contentLayout);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            int mScreenHeight = dm.heightPixels;
            int navigationBarHeight = DisplayUtils2.getNavigationBarHeight();
            // The button area gets half the real screen height minus the navigation bar, e.g. 2340
            // px screen and 126 px bar give 1170 - 126 = 1044 px.
            int buttonHeight = mScreenHeight / 2 - navigationBarHeight;
            RelativeLayout button = findViewById(R.id.button);
            ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
            // The height is only changed when the parent is a RelativeLayout, since other
            // LayoutParams types are left alone.
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).height = buttonHeight;
                button.setLayoutParams(layoutParams);
            }
            cancelButton = findViewById(R.id.oversea_cancel);
            // Button labels are upper-cased with the English locale rule, so the result does not
            // depend on the device locale's casing rules.
            String cancel = getString(R.string.notice_overseas_cancel).toUpperCase(Locale.ENGLISH);
            cancelButton.setText(cancel);

            cancelButton.setOnClickListener(this);
            nextButton = (HwButton) findViewById(R.id.oversea_useragreement_start);
            String next = getString(R.string.notice_overseas_next).toUpperCase(Locale.ENGLISH);
            nextButton.setText(next);

            nextButton.setOnClickListener(this);

            ScreenLayoutUtils.setAdjacentMargins(this, cancelButton, nextButton);
            TextView aboutStatement = findViewById(R.id.plugin_about_statement_description_body_four);
            // Body text gets a dark-coloured inserted phrase, and the closing line below becomes a
            // bold link whose type is chosen by region inside setClickableStatementText.
            setStatementText(aboutStatement, R.string.plugin_about_statement_description_body_four_europ,
                    R.string.plugin_about_statement_description_body_four_europ_extend);
            TextView declareButton = findViewById(R.id.declare_not_uploading_the_server_link);
            setClickableStatementText(declareButton, R.string.plugin_about_statement_description_end_two_europ,
                    R.string.plugin_about_statement_description_end_link);
        } else if (CustCommUtil.isChinaRegion() || TextUtils.equals("CN", CustCommUtil.getCountryCode(this))) {
            // 中国版用户协议面板
            ViewStub viewStub = (ViewStub) findViewById(R.id.agreement_local);
            viewStub.inflate();
            LinearLayout llPushNoticeTip = findViewById(R.id.ll_push_notice_tip);
            contentLayout = (RelativeLayout) findViewById(R.id.agreement_local_linearLayout);
            updateContentLayoutMargin(contentLayout);
            // When isLegacyEmui() is true, the push notice tip is hidden.
            if (HwSystemProperties.isLegacyEmui()) {
                llPushNoticeTip.setVisibility(View.GONE);
            }
            initChinaAgreementView();
        } else if (CustCommUtil.isGlobalRegion()) {
            ViewStub viewStub = findViewById(R.id.agreement_oversea_common);
            viewStub.inflate();
            contentLayout = findViewById(R.id.agreement_oversea_linearLayout);
            updateContentLayoutMargin(contentLayout);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            int mScreenHeight = dm.heightPixels;
            int navigationBarHeight = DisplayUtils2.getNavigationBarHeight();
            // Same half-screen sizing as the Europe branch, e.g. 2000 px screen and 100 px bar
            // give 900 px.
            int buttonHeight = mScreenHeight / 2 - navigationBarHeight;
            RelativeLayout button = findViewById(R.id.button);
            ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).height = buttonHeight;
                button.setLayoutParams(layoutParams);
            }
            cancelButton = findViewById(R.id.oversea_cancel);
            String cancel = getString(R.string.notice_overseas_cancel).toUpperCase(Locale.ENGLISH);
            cancelButton.setText(cancel);

            cancelButton.setOnClickListener(this);
            nextButton = findViewById(R.id.oversea_useragreement_start);
            String next = getString(R.string.notice_overseas_next).toUpperCase(Locale.ENGLISH);
            nextButton.setText(next);

            nextButton.setOnClickListener(this);

            ScreenLayoutUtils.setAdjacentMargins(this, cancelButton, nextButton);
            TextView declareButton = findViewById(R.id.declare_not_uploading_the_server_link);
            setClickableStatementText(declareButton, R.string.plugin_about_statement_description_end_two,
                    R.string.plugin_about_statement_description_end_link);
        } else {
            // Fallback layout: a list of four privacy items from getData, plus its own cancel and
            // next button IDs handled in onClick.
            globalAgreementView = ((ViewStub) findViewById(R.id.agreement_global)).inflate();
            globalAgreementList = globalAgreementView.findViewById(R.id.agreement_global_lv);
            AgreementGlobalAdapter adapter = new AgreementGlobalAdapter(this);
            adapter.mDataList = getData();
            globalAgreementList.setAdapter(adapter);
            globalAgreementView.findViewById(R.id.agreement_global_cancel).setOnClickListener(this);
            globalAgreementView.findViewById(R.id.agreement_global_next).setOnClickListener(this);
            TextView userStatement = globalAgreementView.findViewById(R.id.user_privacy_statement);
            TextView aboutStatement = findViewById(R.id.plugin_about_statement_description_body_four);
            setStatementText(aboutStatement, R.string.plugin_about_statement_description_body_four_europ,
                    R.string.plugin_about_statement_description_body_four_europ_extend);
            if (userStatement != null) {
                String agreement = getString(R.string.new_user_privacy_statement).trim();
                SpannableString spannableString = new SpannableString(
                        getString(R.string.new_user_privacy_content, agreement));
                // Finds where the statement name landed inside the formatted sentence, so the link
                // and bold spans cover exactly that phrase.
                int indexOf = StringUtils3.indexOfSafe(spannableString.toString(), agreement);
                spannableString.setSpan(new AgreementLinkSpan(this, TYPE_MY_ID), indexOf,
                        indexOf + agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexOf,
                        indexOf + agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A white background span covers the whole text and holds the TextView only
                // through a SoftReference.
                MyBackgroundSpan myBackgroundSpan = new MyBackgroundSpan(Color.WHITE, new SoftReference<>(userStatement));
                spannableString.setSpan(myBackgroundSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                userStatement.setText(spannableString);
                userStatement.setMovementMethod(LinkMovementMethod.getInstance());
            }
            TextView title = globalAgreementView.findViewById(R.id.agreement_global_title);
            title.setText(R.string.new_user_privacy_title_my);
        }
        // Marks the agreement as showing only after one of the layouts has been built.
        BaseUtil2.setAgreementShowing(true);
    }

    @Override
    public Resources getResources() {
        // An overridden language takes priority and is never cached; otherwise a default
        // configuration with the app font scale and resolved locale is built once.
        if (LanguageUtils.isLanguageOverridden()) {
            return LanguageUtils.wrapResources(super.getResources());
        }
        if (configuredResources != null) {
            return configuredResources;
        }
        Configuration config = new Configuration();
        config.setToDefaults();
        config.fontScale = LanguageUtils.getFontScale();
        Locale advanceLocale = LanguageUtils.defaultLocale(LocaleUtil.getCurrentLocale());
        config.setLocale(advanceLocale);
        configuredResources = createConfigurationContext(config).getResources();
        return configuredResources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the content margin and the button spacing after a configuration change, such
        // as rotation or window resizing.
        updateContentLayoutMargin(contentLayout);
        ScreenLayoutUtils.setAdjacentMargins(this, cancelButton, nextButton);
    }

    /**
     * Stores the push and personal-recommendation settings with the same value, then a saved flag
     * and the save time in milliseconds.
     */
    static void saveAgreementChoice(boolean isSave) {
        DataBaseApi.setInternalStorage("NEW_PUSH_AGREEMENT", isSave ? "true" : "false");
        DataBaseApi.setInternalStorage("personal_recommendation_value", isSave ? "true" : "false");
        // 标记是否已经保存
        DataBaseApi.setInternalStorage("new_setting_value_save_flag", "true");
        // 标记保存时间
        DataBaseApi.setInternalStorage("new_setting_value_save_time", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Builds the China layout: the user-experience plan line with its log checkbox, the agreement
     * text with two links, and the push checkbox.
     */
    private void initChinaAgreementView() {
        // 展示加入用户体验改进计划
        TextView logDesc = (TextView) findViewById(R.id.useragreement_log_desc);
        logDesc.setTextColor(ContextCompat.getColor(this, R.color.common_emui_text_primary_activated_color));
        String strJoinPlan = getString(R.string.homecommon_sdk_guide_join);
        String strProjectName = getString(R.string.homecommon_sdk_guide_user_experience_project);
        String wholeStr = String.format(Locale.ENGLISH, strJoinPlan, strProjectName);
        SpannableString ssString = new SpannableString(wholeStr);
        // Assumes the project name ends the formatted sentence, e.g. "Join %s" with "Plan" gives
        // "Join Plan", length 9, start 9 - 4 = 5.
        int startIndex = wholeStr.length() - strProjectName.length();
        // 设置第1处字体颜色
        ssString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.emui_color_text_primary)), 0,
                startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置项目名称字体样式
        ssString.setSpan(new TypefaceSpan(getString(R.string.emui_text_font_family_medium)), startIndex, wholeStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Clicking the project name is handled by AgreementLinkSpan; the range before it only gets
        // the primary text colour.
        ssString.setSpan(new AgreementLinkSpan(this, ""), startIndex,
                wholeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        logDesc.setHighlightColor(ContextCompat.getColor(this, R.color.emui_agreement_text_bg));
        logDesc.setText(ssString);
        logDesc.setMovementMethod(LinkMovementMethod.getInstance());
        logDesc.setClickable(true);
        CheckBox logCheckBox = (CheckBox) findViewById(R.id.useragreement_log_cb);
        // Each toggle of the log checkbox writes its new state; the two calls after it default log
        // collection to on.
        logCheckBox.setOnCheckedChangeListener(
                (compoundButton, isChecked) -> LogCollectionPrefs.setLogCollection(isChecked ? "true" : "false"));
        LogCollectionPrefs.setLogCollection("true");
        LogCollectionPrefs.setAgreementLogCollection(true);

        String typePolicy;
        // When isLegacyEmui() is true, the privacy link opens the no-push variant of the statement
        // instead of the standard one.
        if (HwSystemProperties.isLegacyEmui()) {
            typePolicy = TYPE_DATA_ACCESS;
        } else {
            typePolicy = TYPE_ID;
        }
        String agreement = getString(R.string.new_about_user_license_agreement);
        String user = getString(R.string.new_about_user_privacy_statement).trim();
        SpannableString ss = new SpannableString(getString(R.string.app_policy_msg_new_2, agreement, user));
        SpannableString ssTips = new SpannableString(getString(R.string.homecommon_sdk_agreenment_tips));
        // The tips and the policy sentence are nested into one result string, so the link offsets
        // below are searched in that final text.
        ssString = new SpannableString(getString(R.string.IDS_plugin_agreenment_result, ssTips, ss));
        // Highlighting runs before the link spans are added; both only add spans over the same
        // unchanged text.
        highlightKeywords(ssString);
        HwTextView huaweiAgreement = findViewById(R.id.agreement_detail);
        // Only the first match of each link phrase gets a span, and the span also receives the
        // TextView so it can set its highlight colour.
        int indexOf = StringUtils3.indexOfSafe(ssString.toString(), agreement);
        ssString.setSpan(new AgreementLinkSpan(this, "user_agreement", huaweiAgreement), indexOf,
                indexOf + agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        indexOf = StringUtils3.indexOfSafe(ssString.toString(), user);
        ssString.setSpan(new AgreementLinkSpan(this, typePolicy, huaweiAgreement), indexOf,
                indexOf + user.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        huaweiAgreement.setClickable(true);
        huaweiAgreement.setHighlightColor(ContextCompat.getColor(this, R.color.emui_agreement_text_bg));
        huaweiAgreement.setText(ssString);
        huaweiAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        LinearLayout userExperienceLayout = findViewById(R.id.ll_user_experience);
        userExperienceLayout.setVisibility(View.VISIBLE);
        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
        nextButton = findViewById(R.id.useragreement_start);
        nextButton.setOnClickListener(this);
        ScreenLayoutUtils.setAdjacentMargins(this, cancelButton, nextButton);
        CheckBox check = (CheckBox) findViewById(R.id.useragreement_content_msg_checkbox);
        // The box is checked before the listener is attached, so the listener does not fire;
        // saveAgreementChoice(true) stores that default explicitly.
        check.setChecked(true);
        saveAgreementChoice(true);
        // Every later toggle stores the new choice and logs it both to the log and to the log
        // file.
        check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            saveAgreementChoice(isChecked);
            Object[] msg = {"initChinaAgreementView user choose push status=", isChecked};
            Logger.writeLog(TAG, Logger.joinLogParts(msg, "|"));
            Logger.writeLogFile(TAG, msg);
        });
    }

    /**
     * 设置关键字默认全部标亮
     *
     * @param text 超文本
     */
    private void highlightKeywords(SpannableString text) {
        // Each keyword that occurs in the text gets the primary colour and medium font, but only
        // on its first occurrence.
        String wholeStr = text.toString();
        if (StringUtils3.isEmpty(wholeStr)) {
            return;
        }

        String content1 = getString(R.string.IDS_plugin_agreenment_bold_net_tips).trim();
        String content2 = getString(R.string.IDS_plugin_agreenment_bold_phone_tips).trim();
        String content3 = getString(R.string.plugin_about_permission_location).trim();
        String content4 = getString(R.string.plugin_about_permission_bluetooth).trim();
        String content5 = getString(R.string.IDS_plugin_agreenment_bold_storage_tips).trim();
        // Unlike the other keywords, this one is a fixed literal, not a resource, so it is matched
        // as written in every language.
        String content6 = "NFC";
        String[] highlightWords = {content1, content2, content3, content4, content5, content6};
        for (String words : highlightWords) {
            int cursorPosition = wholeStr.indexOf(words);
            if (cursorPosition >= 0) {
                text.setSpan(new ForegroundColorSpan(
                                ContextCompat.getColor(this, R.color.emui_color_text_primary)), cursorPosition,
                        cursorPosition + words.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new TypefaceSpan(getString(R.string.emui_text_font_family_medium)), cursorPosition,
                        cursorPosition + words.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Makes one NoticeItem per title, using the description at the same index, so four items come
     * from the current arrays.
     */
    private static List<NoticeItem> getData() {
        List<NoticeItem> dataList = new ArrayList<>(8);
        for (int i = 0; i < titleResIds.length; i++) {
            NoticeItem item = new NoticeItem();
            item.titleResId = titleResIds[i];

            item.descriptionResId = descriptionResIds[i];
            dataList.add(item);
        }
        return dataList;
    }

    /**
     * The position of "%s" in the raw string is also where the inserted text starts after
     * formatting, e.g. "See %s here" with "terms" colours 4 to 9.
     */
    private void setStatementText(TextView view, int stringRes, int link) {
        String content = getString(stringRes);

        int index = content.indexOf("%s");
        // Without a placeholder, the plain text is shown with no span.
        if (index < 0) {
            view.setText(content);
            return;
        }
        // The offset only holds when no format specifier comes before "%s", since an earlier one
        // would shift the inserted text.
        String europeWhole = getString(link);
        int europeWholeLen = europeWhole.length();
        String europeShowText = getString(stringRes, europeWhole);
        SpannableString ssSve = new SpannableString(europeShowText);
        ssSve.setSpan(new ForegroundColorSpan(Color.rgb(26, 26, 26)), index, index + europeWholeLen,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ssSve);
    }

    private void setClickableStatementText(TextView view, int textRes, int link) {
        // Same placeholder offset method as setStatementText, but the inserted phrase becomes a
        // bold link instead of coloured text.
        if (view == null) {
            return;
        }
        String wholeDeclare = getString(textRes);
        int declareIndex = wholeDeclare.indexOf("%s");
        if (declareIndex < 0) {
            view.setText(wholeDeclare);
            return;
        }
        String declareWhole = getString(link);
        int declareWholeLen = declareWhole.length();
        String showText = getString(textRes, declareWhole);
        SpannableString ss = new SpannableString(showText);
        // The link type is the global statement key unless the app is the overseas version in the
        // Europe region, which uses the Europe key.
        String themeColour = DECLARE_NOT_UPLOADING_THE_SERVER_HUAWEI_ID;
        if (CustCommUtil.isOverseaVersion() && CustCommUtil.isEuropeRegion()) {
            themeColour = DECLARE_NOT_UPLOADING_THE_SERVER_DATA_CENTRE_GLOBAL;
        }
        ss.setSpan(new AgreementLinkSpan(this, themeColour), declareIndex, declareIndex + declareWholeLen,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), declareIndex, declareIndex + declareWholeLen,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置背景色
        MyBackgroundSpan myBackgroundSpan = new MyBackgroundSpan(BaseUtil2.getColor(R.color.common_emui_background_color),
                new SoftReference<>(view));
        ss.setSpan(myBackgroundSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ss);
        // LinkMovementMethod is what lets the ClickableSpan get taps; without it, the link text
        // would not respond.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.e(true, TAG, "view is null");
            return;
        }
        int viewId = view.getId();
        Intent intent2;
        // All three cancel IDs clear isAgreeAgreement and post the process-ending event; none of
        // them calls finish here.
        if (viewId == R.id.cancel) {
            BaseUtil2.getAppState().isAgreeAgreement = false;
            EventBus.post(new EventBus.Event2("action_kill_all_process"));
        } else if (viewId == R.id.useragreement_start) {
            // As long as the agreement claim is still set, the current intent is forwarded to
            // PermissionNoticeActivity instead of recording agreement.
            if (nextButton != null) {
                // PermissionNoticeActivity.handleAgreement clears the claim once the notice is agreed.
                boolean isAgree = !UserAgreementUtils.isAgreementClaim();
                if (!isAgree) {
                    intent2 = getIntent();
                    if (intent2 != null) {
                        intent2.setClassName(getPackageName(), "com.huawei.smarthome.about.PermissionNoticeActivity");
                        startActivity(intent2);
                    }
                } else {
                    // Records the sign result and choice and clears the claim; the button is then
                    // made unclickable to block a second submission.
                    UserAgreementUtils.setUserSignResult(true);
                    UserAgreementUtils.setAgreement(defaultChecked);
                    UserAgreementUtils.setAgreementClaim(false);
                    nextButton.setOnClickListener(this);
                    nextButton.setClickable(false);
                    if (showAgain) {
                        EventBus.post(new EventBus.Event2("msg_again_authorizate"));
                    } else {
                        // With the cloud flag unset, the advertisement event is posted; otherwise
                        // the flag is cleared first and the agreed-services event is posted.
                        if (!GrsManager.getCloudFlag()) {
                            EventBus.post(new EventBus.Event2("show_advertisement_view"));
                        } else {
                            GrsManager.setCloudFlag(false);
                            EventBus.post(new EventBus.Event2("handling_of_agreed_services_or_agreements"));
                        }
                    }
                }
            }
            // Reached on both paths of the next button, so the activity closes whether it
            // forwarded or agreed.
            finish();
        } else if (viewId == R.id.agreement_global_cancel) {
            BaseUtil2.getAppState().isAgreeAgreement = false;
            EventBus.post(new EventBus.Event2("action_kill_all_process"));
        } else if (viewId == R.id.agreement_global_next || viewId == R.id.oversea_useragreement_start) {
            // 防止600毫秒内重复点击
            long currentTime = System.currentTimeMillis();
            // Taps within 600 ms of the last one are ignored, e.g. last 1000 and now 1400 gives
            // 400 and returns; an interval of zero or less is let through.
            long interval = currentTime - ClickGuard.lastClickTime;
            if (interval > 0 && interval < 600) {
                return;
            }
            // The stored time is updated only for accepted taps, so ignored taps do not extend the
            // window.
            ClickGuard.lastClickTime = currentTime;
            intent2 = getIntent();
            if (intent2 != null) {
                intent2.setClassName(getPackageName(), "com.huawei.smarthome.about.PermissionNoticeActivity");
                startActivity(intent2);
            }
            finish();
        } else if (viewId == R.id.oversea_cancel) {
            BaseUtil2.getAppState().isAgreeAgreement = false;
            EventBus.post(new EventBus.Event2("action_kill_all_process"));
        } else {
            // 这里不做处理
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back acts like cancel and does not call super, so the activity is not closed by back on
        // its own.
        BaseUtil2.getAppState().isAgreeAgreement = false;
        EventBus.post(new EventBus.Event2("action_kill_all_process"));
    }

    @Override
    public String getSupportRegion() {
        // Returns the fixed region string "ZH|OVERSEA|FOREIGNCLOUD".
        return SUPPORT_REGION;
    }

    /**
     * 自定义的ClickSpan
     */
    public static final class AgreementLinkSpan extends ClickableSpan {
        /**
         * The type decides the target page, and the optional view only receives the highlight
         * colour in updateDrawState.
         */
        private String mType;
        private View mView;
        private Context mContext;

        AgreementLinkSpan(Context context, String type) {
            this.mType = type;
            this.mContext = context;
        }

        AgreementLinkSpan(Context context, String type, View huaweiAgreement) {
            this.mType = type;
            this.mContext = context;
            this.mView = huaweiAgreement;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (mType == null) {
                return;
            }

            // Clicks are acted on only when the span was built with a BaseActivity that currently
            // has window focus.
            if (!(mContext instanceof BaseActivity)) {
                return;
            }

            BaseActivity context = (BaseActivity) mContext;
            if (!context.isCurrentActivityHasFocus()) {
                Logger.e(true, TAG, "isCurrentActivityHasFocus is false");
                return;
            }

            // A type equal to TYPE_MINE opens UserExpPlanActivity; any other type opens the
            // single-process information page.
            if (TextUtils.equals(mType, TYPE_MINE)) {
                Intent intent = new Intent();
                intent.setClassName(mContext.getPackageName(), "com.huawei.smarthome.mine.UserExpPlanActivity");
                mContext.startActivity(intent);
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(mContext.getPackageName(), InformationActivitySingleProcess.class.getName());
            intent.putExtra(FROM, true);
            intent.putExtra(TYPE, mType);
            // Passes the first locale of the span context's configuration, together with the
            // override flag, so the statement page shows in the same language.
            Locale locale = ConfigurationCompat.getLocales(mContext.getResources().getConfiguration()).get(0);
            intent.putExtra(SET_LANGUAGE, LanguageUtils.isLanguageOverridden());
            intent.putExtra(LOCAL, locale);
            mContext.startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (ds == null) {
                return;
            }
            super.updateDrawState(ds);
            // Links are drawn in the activated text colour with no underline, and a given view
            // also gets the agreement highlight colour.
            ds.setColor(ContextCompat.getColor(mContext, R.color.common_emui_text_primary_activated_color));
            if (mView instanceof TextView) {
                ((TextView) mView).setHighlightColor(ContextCompat.getColor(mContext, R.color.emui_agreement_text_bg));
            }
            // 将下划线去掉
            ds.setUnderlineText(false);
        }
    }
}
