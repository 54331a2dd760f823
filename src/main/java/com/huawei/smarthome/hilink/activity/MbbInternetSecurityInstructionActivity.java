/*
 * Shows the internet-security instructions as five paragraphs. initView finds the five text views,
 * and initComplete fills each one from its own format string, inserting that paragraph's step
 * number from 1 to 5. Formatting uses Locale.ROOT, so the numbers are written the same way in
 * every locale.
 */
package com.huawei.smarthome.hilink.activity;

import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * Safe Browsing Specification Document Interface
 */
public class MbbInternetSecurityInstructionActivity extends HiLinkBaseActivity {
    /**
     * Step numbers inserted into the matching instruction strings. Each constant goes to exactly
     * one paragraph, rising from the first view to the fifth.
     */
    private static final int STEP_ONLINE_DATA_INSTRUCTION = 1;

    private static final int STEP_ENCRYPT_DATA_INSTRUCTION = 2;

    private static final int STEP_USER_EXPERIENCE_INSTRUCTION = 3;

    private static final int STEP_SETTING_INSTRUCTION = 4;

    private static final int STEP_COLLECTION_RANGE_INSTRUCTION = 5;

    private TextView mOnlineDataInstruction;

    private TextView mEncryptDataInstruction;

    private TextView mUserExperienceInstruction;

    private TextView mSettingInstruction;

    private TextView mCollectionRangeInstruction;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_internet_security_instruction_activity);
        mOnlineDataInstruction = findViewById(R.id.mbb_style_instruction_content1);
        mEncryptDataInstruction = findViewById(R.id.mbb_style_instruction_content2);
        mUserExperienceInstruction = findViewById(R.id.mbb_style_instruction_content3);
        mSettingInstruction = findViewById(R.id.mbb_style_instruction_content4);
        mCollectionRangeInstruction = findViewById(R.id.mbb_style_instruction_content5);
    }

    /**
     * Relies on the fields set in initView; a layout without one of those ids would leave that
     * field null here.
     */
    @Override
    public void initComplete() {
        mOnlineDataInstruction.setText(String.format(Locale.ROOT,
            getString(R.string.IDS_mbb_plugin_internet_security_instruction_content1), STEP_ONLINE_DATA_INSTRUCTION));
        mEncryptDataInstruction.setText(String.format(Locale.ROOT,
            getString(R.string.IDS_mbb_plugin_internet_security_instruction_content2), STEP_ENCRYPT_DATA_INSTRUCTION));
        mUserExperienceInstruction.setText(String.format(Locale.ROOT,
            getString(R.string.IDS_mbb_plugin_internet_security_instruction_content3),
            STEP_USER_EXPERIENCE_INSTRUCTION));
        mSettingInstruction.setText(String.format(Locale.ROOT,
            getString(R.string.IDS_mbb_plugin_internet_security_instruction_content4), STEP_SETTING_INSTRUCTION));
        mCollectionRangeInstruction.setText(String.format(Locale.ROOT,
            getString(R.string.IDS_mbb_plugin_internet_security_instruction_content5),
            STEP_COLLECTION_RANGE_INSTRUCTION));
    }
}
