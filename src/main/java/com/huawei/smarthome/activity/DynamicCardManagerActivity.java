/*
 * Shows a screen with two radio buttons, one for the history record and one for card management,
 * and a back image that closes it. onCreate binds the views and builds the two fragments in that
 * order. onStart checks the record button each time the activity becomes visible, and the check
 * listener then marks which button is selected. onPageSelected maps page index 0 to the record
 * button and index 1 to the card button.
 */
package com.huawei.smarthome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cafebabe.Logger;

import com.huawei.smarthome.R;
import com.huawei.smarthome.fragment.CardManagerFragment;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.cardmanager.fragment.HistoricalRecordFragment;

import java.util.ArrayList;

/**
 * 查看历史板管理
 *
 */
public class DynamicCardManagerActivity extends BaseActivity implements
    RadioGroup.OnCheckedChangeListener, View.OnClickListener, ViewPager.OnPageChangeListener {
    private static final String TAG = DynamicCardManagerActivity.class.getSimpleName();
    private HistoricalRecordFragment historicalRecordFragment;
    private CardManagerFragment cardManagerFragment;
    /**
     * Holds the two fragments, with the history record at index 0 and card management at index 1,
     * matching the page indexes used in onPageSelected.
     */
    private ArrayList<Fragment> fragments;
    private RadioButton recordRadioButton;
    private RadioButton cardRadioButton;
    private RadioGroup mRadioGroup;
    private ImageView mBackImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_card);
        mRadioGroup = findViewById(R.id.dynamic_card_radioGroup);
        recordRadioButton = findViewById(R.id.dynamic_card_radiobutton_record);
        cardRadioButton = findViewById(R.id.dynamic_card_radiobutton);
        mBackImageView = findViewById(R.id.dynamic_back);
        mBackImageView.setOnClickListener(this);

        mRadioGroup.setOnCheckedChangeListener(this);
        fragments = new ArrayList<>(2);
        historicalRecordFragment = new HistoricalRecordFragment();
        cardManagerFragment = new CardManagerFragment();
        fragments.add(historicalRecordFragment);
        fragments.add(cardManagerFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checking the button here triggers onCheckedChanged, so the record button is marked
        // selected again on every start, not just the first.
        mRadioGroup.check(R.id.dynamic_card_radiobutton_record);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener, so any click ends the activity.
        finish();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                recordRadioButton.setChecked(true);
                break;
            case 1:
                cardRadioButton.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Selected state is set on both buttons so that only one shows as selected; an unknown id
        // leaves both unchanged.
        switch (checkedId) {
            case R.id.dynamic_card_radiobutton_record:
                Logger.printLog(true, TAG, "Selected 0th");
                recordRadioButton.setSelected(true);
                cardRadioButton.setSelected(false);
                break;
            case R.id.dynamic_card_radiobutton:
                Logger.printLog(true, TAG, "Selected the first one");
                recordRadioButton.setSelected(false);
                cardRadioButton.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
