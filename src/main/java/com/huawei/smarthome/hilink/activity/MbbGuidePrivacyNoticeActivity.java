/*
 * Runs the privacy step of a guided device setup. It first reads the cached "module-switch" model
 * to decide between one domestic dialog and two oversea dialogs (privacy notice, then user
 * agreement). It then fetches the privacy policy from the device, puts its text into the dialog
 * built for the region and shows that dialog. Agreeing or refusing is sent back with
 * sendAppPrivacyPolicyRequest, and the next activity is picked from the switch flags; refusing
 * returns to the welcome screen. The dialogs must be built before the policy request, because its
 * callback fills and shows them; if the cached model is absent no dialog exists and nothing is
 * shown.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyRequestModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.smarthome.hilink.R;

/**
 * 引导模式-隐私声明
 */
public class MbbGuidePrivacyNoticeActivity extends HiLinkBaseActivity {
    /**
     * Values sent as the approve field of the policy request: 0 when the user refuses and 2 when
     * the user agrees.
     */
    private static final int NOT_AGREE_PRIVACY_POLICY = 0;
    private static final int AGREE_PRIVACY_POLICY = 2;
    private static final String TAG = "MbbGuidePrivacyNoticeActivity";
    /**
     * Intent extra keys read in initView; each defaults to false when the extra is absent or the
     * intent is null.
     */
    private static final String IS_SUPPORT_UPGRADE = "isSupportUpgrade";
    private static final String IS_SUPPORT_USER_EXPERIENCE = "isSupportUserExperience";
    private static final String USER_EXPERIENCE_URL = "/html/userExperience.html";
    private static final String ERROR_IP = "0.0.0.0";
    private static final String REQUEST_HTTP = "http://";
    /**
     * Extra keys and type codes passed to MbbPrivacyPolicyDetailActivity, so it knows which
     * document was tapped and where to load it from.
     */
    private static final String PRIVACY_TYPE = "privacy_type";
    private static final String PRIVACY_DETAIL_URL = "privacy_detail_url";
    private static final int USER_AGREEMENT_TYPE = 1;
    private static final int PRIVACY_STATEMENT_TYPE = 2;

    /**
     * The value String.indexOf returns when the link text is not found in the formatted sentence.
     */
    private static final int STRING_INDEX_OF_ERROR = -1;

    /**
     * The switch value that means "enabled" for the module flags read here; it is also written as
     * the upload flag when the user experience box is checked.
     */
    private static final int SWITCH_ENABLE = 1;

    /**
     * Assigned by either initDomesticNoticeDialog or initOverseaNoticeDialog, whichever the region
     * flag selects, so it always points at the notice dialog that will be shown.
     */
    private TextView mNoticeMessage;
    private LinearLayout mUserExperienceLayout;
    private CheckBox mUserExperienceCheckbox;
    private TextView mUserExperienceTip;
    private TextView mPrivacyNoticeAgreeTip;
    /**
     * Only the domestic dialog or only the oversea pair is built. All three stay null when the
     * cache has no module-switch model, and the show methods treat null as "do nothing".
     */
    private CustomAlertDialog mDomesticNoticeDialog;
    private CustomAlertDialog mOverseaNoticeDialog;
    private CustomAlertDialog mOverseaUserAgreementDialog;
    /**
     * Written by initPrivacyNoticeDialog and read by the policy callback to choose which dialog to
     * show; it stays false when the switch model is missing.
     */
    private boolean mIsChinaRegion;
    private EntityService mEntity = Entity.getCurrentImpl();
    /**
     * Stays null until a successful policy response arrives, so taps on the agreement links before
     * then do nothing.
     */
    private AppPrivacyPolicyResponseModel mPolicyEntityModel;
    private TextView mOverseaPrivacyNoticeTip;
    private TextView mUserAgreementMessage;
    private TextView mOverseaUserAgreementTip;
    private boolean mIsSupportUpgrade;
    private boolean mIsSupportUserExperience;

    @Override
    public void initView() {
        // The extras are read before the dialogs are built, because initDomesticNoticeDialog reads
        // mIsSupportUserExperience to decide whether to show the checkbox row.
        setContentView(R.layout.mbb_guide_privacy_notice);
        Intent intent = getIntent();
        if (intent != null) {
            mIsSupportUpgrade = intent.getBooleanExtra(IS_SUPPORT_UPGRADE, false);
            mIsSupportUserExperience = intent.getBooleanExtra(IS_SUPPORT_USER_EXPERIENCE, false);
        }
        // The dialogs must exist before the asynchronous request, since its callback writes into
        // their text views and shows them.
        initPrivacyNoticeDialog();
        getPrivacyPolicy();
    }

    /**
     * Requests the policy; only a response of the right type with errorCode 0 fills the texts and
     * opens a dialog.
     */
    private void getPrivacyPolicy() {
        mEntity.getAppPrivacyPolicy(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // 获取隐私策略
                if (baseEntityModel instanceof AppPrivacyPolicyResponseModel
                        && baseEntityModel.errorCode == 0) {
                    // Kept so the link spans can later read the EULA and privacy policy URLs from
                    // it.
                    mPolicyEntityModel = (AppPrivacyPolicyResponseModel) baseEntityModel;
                    if (mNoticeMessage != null) {
                        mNoticeMessage.setText(mPolicyEntityModel.getSimplePrivacyPolicy());
                    }
                    // The domestic path only needs the short policy text. The oversea path also
                    // loads the short EULA into the second dialog before showing the first one.
                    if (mIsChinaRegion) {
                        showDomesticNoticeDialog();
                    } else {
                        if (mUserAgreementMessage != null) {
                            mUserAgreementMessage.setText(mPolicyEntityModel.getSimpleEula());
                        }
                        showOverseaNoticeDialog();
                    }
                } else {
                    // On failure nothing is shown, and this activity offers no other way to move
                    // on.
                    FileLogger.writeLog(6, TAG, FileLogger.joinMessage(new Object[]{"getPrivacyPolicy failed"}));
                }
            }
        });
    }

    /**
     * Picks the region from the cached switch model and builds only the dialogs that region uses.
     */
    private void initPrivacyNoticeDialog() {
        BaseEntityModel baseEntityModel = EntityCache.getModel("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel model = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            int chinaRegion = model.getChinaRegionEnable();
            // Only 1 selects the domestic path; 0 or any other value builds the two oversea
            // dialogs.
            if (chinaRegion == SWITCH_ENABLE) {
                // 国内
                mIsChinaRegion = true;
                initDomesticNoticeDialog();
            } else {
                // 海外
                mIsChinaRegion = false;
                initOverseaNoticeDialog();
                initOverseaUserAgreementDialog();
            }
        }
    }

    /**
     * Builds the single domestic dialog: the policy text, an optional user experience checkbox,
     * and a tip with links to the user agreement and the privacy statement.
     */
    private void initDomesticNoticeDialog() {
        LayoutInflater interAlInflate = LayoutInflater.from(this);
        final View contentView = interAlInflate.inflate(R.layout.mbb_guide_privacy_notice_dialog, null);
        final TextView title = (TextView) contentView.findViewById(R.id.privacy_notice_dialog_title);
        title.setText(R.string.IDS_mbb_plugin_guide_privacy_notice_title);

        mNoticeMessage = (TextView) contentView.findViewById(R.id.privacy_notice_dialog_message);
        // Scrolling lets long policy text fit inside the dialog, whose height is capped below.
        mNoticeMessage.setMovementMethod(ScrollingMovementMethod.getInstance());

        mUserExperienceLayout = (LinearLayout) contentView.findViewById(R.id.linear_user_experience);
        // The checkbox and tip fields are only assigned here, so any code that uses them must also
        // check mIsSupportUserExperience.
        if (mIsSupportUserExperience) {
            mUserExperienceLayout.setVisibility(View.VISIBLE);
            mUserExperienceCheckbox = (CheckBox) contentView.findViewById(R.id.checkbox_user_experience);
            mUserExperienceTip = (TextView) contentView.findViewById(R.id.txt_user_experience);
            setUserExperienceLink(mUserExperienceTip);
        } else {
            mUserExperienceLayout.setVisibility(View.GONE);
        }
        mPrivacyNoticeAgreeTip = (TextView) contentView.findViewById(R.id.txt_privacy_notice_agree_tip);
        setPrivacyNoticeAgreeTipLink(mPrivacyNoticeAgreeTip);

        Button cancelBtn = (Button) contentView.findViewById(R.id.btn_cancel);
        cancelBtn.setText(R.string.cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 取消，不同意隐私声明
                setPrivacyPolicy(false);
                jumpActivity(MbbGuidePrivacyNoticeActivity.this, MbbGuideWelcomeActivity.class, true);
                dismissCustomDialog(mDomesticNoticeDialog);
            }
        });

        Button confirmBtn = (Button) contentView.findViewById(R.id.btn_confirm);
        confirmBtn.setText(R.string.policy_elua_dialog_confirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 确定，同意隐私声明
                setPrivacyPolicy(true);
                if (mIsSupportUserExperience) {
                    setUserBehaviorSwitchStatus();
                }
                jumpToOtherActivity();
                dismissCustomDialog(mDomesticNoticeDialog);
            }
        });

        // Caps the dialog height so the scrollable message area takes the overflow.
        CommonLibUtils.setDialogMaxHeight(contentView, MbbGuidePrivacyNoticeActivity.this);
        final CustomAlertDialog.Builder dialogBuilder = new CustomAlertDialog.Builder(this);
        dialogBuilder.setView(contentView);
        mDomesticNoticeDialog = dialogBuilder.create();
        // Not cancelable, so the user has to press one of the two buttons to leave the dialog.
        mDomesticNoticeDialog.setCancelable(false);
        mDomesticNoticeDialog.setMessageGravity(Gravity.START);
    }

    private void dismissCustomDialog(CustomAlertDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Sends the checkbox state as the upload flag, 1 when checked and 0 otherwise. The request is
     * fire-and-forget, and a null reply or a non-zero error code is only logged.
     */
    private void setUserBehaviorSwitchStatus() {
        UserBehaviorIoEntityModel model = new UserBehaviorIoEntityModel();
        if (mUserExperienceCheckbox.isChecked()) {
            model.setChrlogUploadEnable(SWITCH_ENABLE);
        } else {
            model.setChrlogUploadEnable(0);
        }
        Boolean isChecked = mUserExperienceCheckbox.isChecked();
        mEntity.fetchUserBehavior(model, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // 更新用户体验开关状态
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(6, TAG,
                            FileLogger.joinMessage(new Object[]{"setUserBehaviorSwitchStatus failed"}));
                }
            }
        });
    }

    /**
     * Picks the next setup step in priority order. Example: upgrade supported, region 0 →
     * MbbGuideAutoUpgradeActivity. Upgrade supported, region 1, external product flag 1 →
     * MbbGuideBestSignalLocationActivity. Any other case goes on to jumpToGuideActivity.
     */
    private void jumpToOtherActivity() {
        BaseEntityModel baseEntityModel = EntityCache.getModel("module-switch");
        GlobalModuleSwitchIoEntityModel model = null;
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            model = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }
        // The region test here is "== 0", while initPrivacyNoticeDialog tests "== 1". A region
        // value of, for example, 2 therefore shows the oversea dialogs but skips the upgrade step.
        if (mIsSupportUpgrade && model != null && model.getChinaRegionEnable() == 0) {
            jumpActivity(MbbGuidePrivacyNoticeActivity.this, MbbGuideAutoUpgradeActivity.class, true);
        } else if (model != null && model.getExternalProductFlag() == SWITCH_ENABLE) {
            jumpActivity(MbbGuidePrivacyNoticeActivity.this, MbbGuideBestSignalLocationActivity.class,
                    true);
        } else {
            jumpToGuideActivity(model);
        }
    }

    /**
     * The fallback order is: APN check enabled, then cradle enabled, then the captive portal cache
     * string. A null model skips the first two tests and is decided by the string alone.
     */
    private void jumpToGuideActivity(GlobalModuleSwitchIoEntityModel switchIoEntityModel) {
        if (switchIoEntityModel != null && switchIoEntityModel.getGuideApnCheckEnabled() == SWITCH_ENABLE) {
            // 开机向导APN检测
            jumpActivity(MbbGuidePrivacyNoticeActivity.this, MbbGuideDiagnoseAndApnActivity.class, true);
        } else if (switchIoEntityModel != null && switchIoEntityModel.getCradleEnabled() == SWITCH_ENABLE) {
            // 带套件跳转联网诊断
            jumpActivity(MbbGuidePrivacyNoticeActivity.this, MbbGuideDiagnoseActivity.class, true);
        } else {
            // Only the exact string "true" selects the SIM plug step; a missing value or any other
            // value goes to Wi-Fi setup.
            if (TextUtils.equals("true",
                    EntityCache.getString("captive_portal_guide_enabled"))) {
                jumpActivity(MbbGuidePrivacyNoticeActivity.this, MbbGuideSimPlugActivity.class, true);
            } else {
                jumpActivity(MbbGuidePrivacyNoticeActivity.this, MbbGuideWifiSettingActivity.class, true);
            }
        }
    }

    /**
     * Sends the approve code, 2 for agree and 0 for refuse, with licence always 0. Navigation does
     * not wait for the reply, and a failure is only logged.
     */
    private void setPrivacyPolicy(boolean checkResult) {
        AppPrivacyPolicyRequestModel model = new AppPrivacyPolicyRequestModel();
        if (checkResult) {
            model.setApprove(AGREE_PRIVACY_POLICY);
        } else {
            model.setApprove(NOT_AGREE_PRIVACY_POLICY);
        }
        model.setLicence(0);
        mEntity.sendAppPrivacyPolicyRequest(model, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(6, TAG, FileLogger.joinMessage(new Object[]{"set privacy policy failed"}));
                }
            }
        });
    }

    /**
     * Formats the sentence with the link text inserted, then makes the first occurrence of that
     * text clickable. If a translation changes the wording so it is not found, the sentence stays
     * plain text.
     */
    private void setUserExperienceLink(TextView tipTxt) {
        String projectLink = getString(R.string.IDS_plugin_guide_user_experience_project);
        SpannableString spannableString = new SpannableString(getString(
                R.string.IDS_mbb_plugin_guide_user_experience, projectLink));
        int textColor = ContextCompat.getColor(this, R.color.product_num_dialog_checked_color);
        // Example: if the link text is 10 characters long and starts at index 5, the span covers
        // indices 5 to 15.
        int linkStartIndex = spannableString.toString().indexOf(projectLink);
        if (linkStartIndex != STRING_INDEX_OF_ERROR) {
            setUserExperienceLink(projectLink, spannableString, textColor, linkStartIndex);
        }
        if (tipTxt != null) {
            tipTxt.setText(spannableString);
        }
    }

    private void setUserExperienceLink(String projectLink, SpannableString spannableString, int textColor,
            int linkStartIndex) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the device's own user experience page in a browser; nothing happens if the
                // IP is empty or 0.0.0.0.
                String ip = RestfulService.getIp();
                if (!TextUtils.isEmpty(ip) && !ERROR_IP.equals(ip)) {
                    String url = REQUEST_HTTP + ip + USER_EXPERIENCE_URL;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Draws the link in the dialog accent color with no underline, instead of the
                // default link style.
                if (textPaint != null) {
                    textPaint.setUnderlineText(false);
                    textPaint.setColor(textColor);
                }
            }
        };
        // The span is inclusive at the start and exclusive at the end, so the range exactly
        // matches the link text.
        spannableString.setSpan(
                clickableSpan, linkStartIndex, linkStartIndex + projectLink.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Makes two links in one sentence, each found by its first occurrence. If only one link text
     * is found, only that link is made clickable.
     */
    private void setPrivacyNoticeAgreeTipLink(TextView linkTxt) {
        String userAgreementLink = getString(R.string.IDS_mbb_plugin_setting_user_agreement_title);
        String privacyAgreementLink = getString(R.string.IDS_mbb_plugin_setting_privacy_statement_title);
        SpannableString spannableString = new SpannableString(getString(
                R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip, userAgreementLink, privacyAgreementLink));
        int textColor = ContextCompat.getColor(this, R.color.product_num_dialog_checked_color);
        int linkStartIndex = spannableString.toString().indexOf(userAgreementLink);
        if (linkStartIndex != STRING_INDEX_OF_ERROR) {
            setUserAgreementLink(userAgreementLink, spannableString, textColor, linkStartIndex);
        }
        linkStartIndex = spannableString.toString().indexOf(privacyAgreementLink);
        if (linkStartIndex != STRING_INDEX_OF_ERROR) {
            setPrivacyStatementLink(privacyAgreementLink, spannableString, textColor, linkStartIndex);
        }
        if (linkTxt != null) {
            linkTxt.setText(spannableString);
        }
    }

    /**
     * Shared by the domestic agree tip and the oversea notice tip. A tap opens the detail screen
     * with the privacy policy URL once the policy has loaded.
     */
    private void setPrivacyStatementLink(String privacyAgreementLink, SpannableString spannableString, int textColor,
            int linkStartIndex) {
        ClickableSpan clickableSpan;
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mPolicyEntityModel != null) {
                    jumpToPrivacyDetail(PRIVACY_STATEMENT_TYPE, mPolicyEntityModel.getPrivacyPolicyUrl());
                }
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                if (textPaint != null) {
                    textPaint.setUnderlineText(false);
                    textPaint.setColor(textColor);
                }
            }
        };
        spannableString.setSpan(
                clickableSpan, linkStartIndex, linkStartIndex + privacyAgreementLink.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Shared by the domestic agree tip and the oversea agreement tip. A tap opens the detail
     * screen with the EULA URL.
     */
    private void setUserAgreementLink(String userAgreementLink, SpannableString spannableString, int textColor,
            int linkStartIndex) {
        ClickableSpan clickableSpan;
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mPolicyEntityModel != null) {
                    jumpToPrivacyDetail(USER_AGREEMENT_TYPE, mPolicyEntityModel.getEulaUrl());
                }
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                if (textPaint != null) {
                    textPaint.setUnderlineText(false);
                    textPaint.setColor(textColor);
                }
            }
        };
        spannableString.setSpan(
                clickableSpan, linkStartIndex, linkStartIndex + userAgreementLink.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * The type code and URL travel as intent extras; the detail activity reads them under
     * PRIVACY_TYPE and PRIVACY_DETAIL_URL.
     */
    private void jumpToPrivacyDetail(int type, String url) {
        Intent intent = new Intent(MbbGuidePrivacyNoticeActivity.this, MbbPrivacyPolicyDetailActivity.class);
        intent.putExtra(PRIVACY_TYPE, type);
        intent.putExtra(PRIVACY_DETAIL_URL, url);
        startActivity(intent);
    }

    private void showDomesticNoticeDialog() {
        // Returns early when the activity is closing, the dialog was never built, or it is already
        // showing, so a repeated call cannot show it twice.
        if (isFinishing() || mDomesticNoticeDialog == null || mDomesticNoticeDialog.isShowing()) {
            return;
        }
        mDomesticNoticeDialog.show();
        // LinkMovementMethod is what lets the clickable spans receive taps; without it the links
        // would only be colored text.
        if (mUserExperienceTip != null) {
            mUserExperienceTip.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (mPrivacyNoticeAgreeTip != null) {
            mPrivacyNoticeAgreeTip.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Reuses the domestic layout with the checkbox row hidden. Its confirm button sends nothing;
     * it only passes the user on to the user agreement dialog.
     */
    private void initOverseaNoticeDialog() {
        LayoutInflater interAlInflate = LayoutInflater.from(this);
        final View contentView = interAlInflate.inflate(R.layout.mbb_guide_privacy_notice_dialog, null);
        final TextView title = (TextView) contentView.findViewById(R.id.privacy_notice_dialog_title);
        title.setText(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title);

        mNoticeMessage = (TextView) contentView.findViewById(R.id.privacy_notice_dialog_message);
        mNoticeMessage.setMovementMethod(ScrollingMovementMethod.getInstance());

        mUserExperienceLayout = (LinearLayout) contentView.findViewById(R.id.linear_user_experience);
        mUserExperienceLayout.setVisibility(View.GONE);

        mOverseaPrivacyNoticeTip = (TextView) contentView.findViewById(R.id.txt_privacy_notice_agree_tip);
        setOverseaPrivacyNoticeTipLink(mOverseaPrivacyNoticeTip);

        Button cancelBtn = (Button) contentView.findViewById(R.id.btn_cancel);
        cancelBtn.setText(R.string.cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 取消，不同意隐私声明
                setPrivacyPolicy(false);
                jumpActivity(MbbGuidePrivacyNoticeActivity.this, MbbGuideWelcomeActivity.class, true);
                dismissCustomDialog(mOverseaNoticeDialog);
            }
        });

        Button confirmBtn = (Button) contentView.findViewById(R.id.btn_confirm);
        confirmBtn.setText(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 确定，跳转到用户协议弹框
                dismissCustomDialog(mOverseaNoticeDialog);
                showOverseaUserAgreementDialog();
            }
        });

        CommonLibUtils.setDialogMaxHeight(contentView, MbbGuidePrivacyNoticeActivity.this);
        final CustomAlertDialog.Builder dialogBuilder = new CustomAlertDialog.Builder(this);
        dialogBuilder.setView(contentView);
        mOverseaNoticeDialog = dialogBuilder.create();
        mOverseaNoticeDialog.setCancelable(false);
        mOverseaNoticeDialog.setMessageGravity(Gravity.START);
    }

    /**
     * Oversea notice tip: a single privacy statement link, made from different string resources
     * than the domestic tip.
     */
    private void setOverseaPrivacyNoticeTipLink(TextView tipText) {
        String privacyAgreementLink = getString(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link);
        SpannableString spannableString = new SpannableString(getString(
                R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip, privacyAgreementLink));
        int textColor = ContextCompat.getColor(this, R.color.product_num_dialog_checked_color);
        int linkStartIndex = spannableString.toString().indexOf(privacyAgreementLink);
        if (linkStartIndex != STRING_INDEX_OF_ERROR) {
            setPrivacyStatementLink(privacyAgreementLink, spannableString, textColor, linkStartIndex);
        }
        if (tipText != null) {
            tipText.setText(spannableString);
        }
    }

    /**
     * Second oversea dialog. Refusing here returns to the notice dialog rather than leaving, so
     * refusal is only sent from the notice dialog. Agreeing sends approve code 2 and moves to the
     * next setup step.
     */
    private void initOverseaUserAgreementDialog() {
        LayoutInflater interAlInflate = LayoutInflater.from(this);
        final View contentView = interAlInflate.inflate(R.layout.mbb_guide_privacy_notice_dialog, null);
        final TextView title = (TextView) contentView.findViewById(R.id.privacy_notice_dialog_title);
        title.setText(R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title);

        mUserAgreementMessage = (TextView) contentView.findViewById(R.id.privacy_notice_dialog_message);
        mUserAgreementMessage.setMovementMethod(ScrollingMovementMethod.getInstance());

        LinearLayout userExperienceLayout = (LinearLayout) contentView.findViewById(R.id.linear_user_experience);
        userExperienceLayout.setVisibility(View.GONE);

        mOverseaUserAgreementTip = (TextView) contentView.findViewById(R.id.txt_privacy_notice_agree_tip);
        setOverseaUserAgreementLink(mOverseaUserAgreementTip);

        Button cancelBtn = (Button) contentView.findViewById(R.id.btn_cancel);
        cancelBtn.setText(R.string.IDS_plugin_skytone_not_agree);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 取消，不同意用户协议声明
                showOverseaNoticeDialog();
                dismissCustomDialog(mOverseaUserAgreementDialog);
            }
        });

        Button confirmBtn = (Button) contentView.findViewById(R.id.btn_confirm);
        confirmBtn.setText(R.string.policy_elua_dialog_confirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the only place on the oversea path that sends agreement, and it comes
                // after both dialogs have been seen.
                setPrivacyPolicy(true);
                jumpToOtherActivity();
                dismissCustomDialog(mOverseaUserAgreementDialog);
            }
        });

        CommonLibUtils.setDialogMaxHeight(contentView, MbbGuidePrivacyNoticeActivity.this);
        final CustomAlertDialog.Builder dialogBuilder = new CustomAlertDialog.Builder(this);
        dialogBuilder.setView(contentView);
        mOverseaUserAgreementDialog = dialogBuilder.create();
        mOverseaUserAgreementDialog.setCancelable(false);
        mOverseaUserAgreementDialog.setMessageGravity(Gravity.START);
    }

    /**
     * Links the user agreement text inside the agreement tip, using the same first-occurrence rule
     * as the other tips.
     */
    private void setOverseaUserAgreementLink(TextView linkTxt) {
        String userAgreementLink = getString(R.string.IDS_plugin_twlan_user_agreement);
        SpannableString spannableString = new SpannableString(getString(
                R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip, userAgreementLink));
        int textColor = ContextCompat.getColor(this, R.color.product_num_dialog_checked_color);
        int linkStartIndex = spannableString.toString().indexOf(userAgreementLink);
        if (linkStartIndex != STRING_INDEX_OF_ERROR) {
            setUserAgreementLink(userAgreementLink, spannableString, textColor, linkStartIndex);
        }
        if (linkTxt != null) {
            linkTxt.setText(spannableString);
        }
    }

    /**
     * Same guard as the domestic show. Only the privacy tip needs link handling, because this
     * dialog has no checkbox row.
     */
    private void showOverseaNoticeDialog() {
        if (isFinishing() || mOverseaNoticeDialog == null || mOverseaNoticeDialog.isShowing()) {
            return;
        }
        mOverseaNoticeDialog.show();
        if (mOverseaPrivacyNoticeTip != null) {
            mOverseaPrivacyNoticeTip.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Reached only from the notice dialog's confirm button; the guard stops a second show while
     * the dialog is already open.
     */
    private void showOverseaUserAgreementDialog() {
        if (isFinishing() || mOverseaUserAgreementDialog == null || mOverseaUserAgreementDialog.isShowing()) {
            return;
        }
        mOverseaUserAgreementDialog.show();
        if (mOverseaUserAgreementTip != null) {
            mOverseaUserAgreementTip.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Left empty: all setup and the policy request start in initView.
     */
    @Override
    public void initComplete() {
    }
}
