/*
 * Shows three privacy menu rows and opens MbbPrivacyPolicyDetailActivity for the tapped one,
 * passing a type code and a URL. initView shows a loading dialog, wires the rows, draws their
 * arrows and then requests the app privacy policy. The callback closes the dialog and, on success,
 * stores the model from which onClick reads the URLs. Until that request succeeds, taps on the
 * rows do nothing.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.layout.MenuLinearLayout;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * mbb设备隐私保护界面<br>
 *
 */
public class MbbSettingPrivacyProtectionActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "MbbSettingPrivacyProtectionActivity";
    // 隐私类型
    private static final String PRIVACY_TYPE = "privacy_type";

    // 隐私详情跳转链接
    private static final String PRIVACY_DETAIL_URL = "privacy_detail_url";

    // 箭头大小
    private static final int ARROW_DRAWABLE_WIDTH = 12;
    private static final int ARROW_DRAWABLE_HEIGHT = 24;

    /**
     * IDs of the arrow text views that get a right-arrow drawable; an ID not found in the layout
     * is skipped.
     */
    private static final int[] ARROW_TEXT_VIEW_IDS = {
            R.id.menu_privacy_notice_arrow,
            R.id.menu_user_agreement_arrow,
            R.id.menu_privacy_statement_arrow
    };

    // 隐私政策
    private static final int PRIVACY_NOTICE_TYPE = 3;

    // 隐私声明
    private static final int PRIVACY_STATEMENT_TYPE = 2;

    // 用户协议
    private static final int USER_AGREEMENT_TYPE = 1;

    private EntityService mEntity = Entity.getCurrentImpl();

    private AppPrivacyPolicyResponseModel mPolicyEntityModel;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_setting_privacy_protection);
        showLoadingDialog(false, null);
        MenuLinearLayout menuPrivacyNotice = findViewById(R.id.menu_privacy_notice);
        menuPrivacyNotice.setOnClickListener(this);
        MenuLinearLayout menuUserAgreement = findViewById(R.id.menu_user_agreement);
        menuUserAgreement.setOnClickListener(this);
        MenuLinearLayout menuPrivacyStatement = findViewById(R.id.menu_privacy_statement);
        menuPrivacyStatement.setOnClickListener(this);
        initMenuArrow();
        getPrivacyPolicy();
    }

    @Override
    public void initComplete() {
    }

    /**
     * The loading dialog is dismissed on every response; on failure mPolicyEntityModel stays null,
     * so the rows stay inert.
     */
    private void getPrivacyPolicy() {
        mEntity.getAppPrivacyPolicy(new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel requestConfigModel) {
                dismissLoadingDialog();
                if (requestConfigModel instanceof AppPrivacyPolicyResponseModel
                        && requestConfigModel.errorCode == 0) {
                    mPolicyEntityModel = (AppPrivacyPolicyResponseModel) requestConfigModel;
                } else {
                    FileLogger.log(6, TAG, FileLogger.buildMessage(new Object[] {"getPrivacyPolicy failed"}));
                }
            }
        });
    }

    /**
     * 初始化箭头样式
     */
    private void initMenuArrow() {
        for (int arrowId : ARROW_TEXT_VIEW_IDS) {
            TextView arrow = findViewById(arrowId);
            if (arrow != null) {
                setArrowDrawable(arrow);
            }
        }
    }

    private void setArrowDrawable(TextView arrow) {
        // A drawable is loaded for each arrow. setCompoundDrawables uses the drawable's existing
        // bounds, so they are set first to 12 by 24 dp, converted to pixels for this screen.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_mbb_right_arrow);
        drawable.setBounds(0, 0, CommonLibUtils.dip2px(this, (float) ARROW_DRAWABLE_WIDTH),
                CommonLibUtils.dip2px(this, (float) ARROW_DRAWABLE_HEIGHT));
        arrow.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onClick(View view) {
        // Ignores clicks until the policy model has loaded, since every branch needs a URL from
        // it.
        if (view == null || mPolicyEntityModel == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.menu_privacy_notice) {
            // 隐私政策
            jumpToPrivacyDetail(PRIVACY_NOTICE_TYPE, mPolicyEntityModel.getSimplePrivacyPolicy());
        } else if (viewId == R.id.menu_user_agreement) {
            // 用户协议
            jumpToPrivacyDetail(USER_AGREEMENT_TYPE, mPolicyEntityModel.getEulaUrl());
        } else if (viewId == R.id.menu_privacy_statement) {
            // 隐私声明
            jumpToPrivacyDetail(PRIVACY_STATEMENT_TYPE, mPolicyEntityModel.getPrivacyPolicyUrl());
        } else {
            FileLogger.log(6, TAG, FileLogger.buildMessage(new Object[] {"onClick view id error!"}));
        }
    }

    /**
     * The detail screen receives the type under "privacy_type" (3 notice, 1 user agreement, 2
     * statement) and the URL from the model under "privacy_detail_url".
     */
    private void jumpToPrivacyDetail(int type, String detailUrl) {
        Intent privacyDetailIntent = new Intent(this, MbbPrivacyPolicyDetailActivity.class);
        privacyDetailIntent.putExtra(PRIVACY_TYPE, type);
        privacyDetailIntent.putExtra(PRIVACY_DETAIL_URL, detailUrl);
        startActivity(privacyDetailIntent);
    }
}
