/*
 * Shows a list of two operations for a rule, start and stop, labelled with localized strings. When
 * a row or its radio is tapped, the adapter builds an ActionRuleEntity of type RULE. The command
 * is ACTIVE when the tapped label equals the start string and DEACTIVE otherwise, and the entity
 * carries the rule id. The entity and the rule's executor, as the gateway id, go into a result
 * intent with result code 2, and the activity then finishes.
 */
package com.huawei.smarthome.scenemgr.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.rule.ActionRuleEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.scenemgr.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 规则生效和失效操作的选择列表
 *
 */
public class AutoSceneSelectOperationAdapter extends RecyclerView.Adapter {
    /**
     * Package-private; the click listeners use the activity to read strings, set the result and
     * finish.
     */
    Activity mActivity;
    RuleInfoEntity ruleInfo;

    /**
     * Holds only the two labels: start is added first and stop second in the constructor.
     */
    private List<String> items = new ArrayList<>(2);

    public AutoSceneSelectOperationAdapter(@NonNull Activity activity,
        @NonNull RuleInfoEntity ruleInfoEntity) {
        mActivity = activity;
        items.add(mActivity.getString(R.string.homecommon_sdk_scene_operation_start));
        items.add(mActivity.getString(R.string.homecommon_sdk_scene_operation_stop));
        ruleInfo = ruleInfoEntity;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns a null holder when there is no activity to inflate with.
        if (mActivity == null) {
            return null;
        }
        View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.intelligence_device_condition_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder deviceConditionHolder = (ViewHolder) holder;
        // Skips binding for a position outside the label list or when state is missing.
        if (items == null || mActivity == null || position < 0 || position >= items.size()) {
            return;
        }

        final String operation = items.get(position);
        if (!TextUtils.isEmpty(operation)) {
            // The last row hides its divider so the list does not end with a trailing line.
            if (position == items.size() - 1) {
                deviceConditionHolder.divider.setVisibility(View.GONE);
            }
            deviceConditionHolder.nameText.setText(operation);
            deviceConditionHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionRuleEntity entity = new ActionRuleEntity();
                    // The command is chosen by comparing the label text with the start string
                    // again, not by position. For example, the start label gives ACTIVE and the
                    // stop label gives DEACTIVE.
                    boolean equals = TextUtils.equals(mActivity.getString(R.string.homecommon_sdk_scene_operation_start), operation);
                    entity.setCommand(equals ? "ACTIVE" : "DEACTIVE");
                    entity.setType("RULE");
                    if (ruleInfo != null) {
                        entity.setRuleId(ruleInfo.getRuleId());
                    }
                    Intent intent = new Intent();
                    if (ruleInfo != null) {
                        // The rule's executor is passed as the gateway id; both this extra and the
                        // rule id are left out when ruleInfo is null.
                        intent.putExtra("key_transfer_gatewayid", ruleInfo.getExecutor());
                    }
                    intent.putExtra("key_transfer_base_action_entity", entity);
                    // Result code 2 hands the intent to the caller, and finish closes the picker
                    // right away.
                    mActivity.setResult(2, intent);
                    mActivity.finish();
                }
            });
            // The radio button gets the same handler as the row, so tapping either one produces
            // the same result and closes the screen.
            deviceConditionHolder.mRadioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionRuleEntity entity = new ActionRuleEntity();
                    boolean equals = TextUtils.equals(mActivity.getString(R.string.homecommon_sdk_scene_operation_start), operation);
                    entity.setCommand(equals ? "ACTIVE" : "DEACTIVE");
                    entity.setType("RULE");
                    if (ruleInfo != null) {
                        entity.setRuleId(ruleInfo.getRuleId());
                    }
                    Intent intent = new Intent();
                    if (ruleInfo != null) {
                        intent.putExtra("key_transfer_gatewayid", ruleInfo.getExecutor());
                    }
                    intent.putExtra("key_transfer_base_action_entity", entity);
                    mActivity.setResult(2, intent);
                    mActivity.finish();
                }
            });
        }
    }

    /**
     * 操作选择界面item
     */
    final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private RadioButton mRadioButton;
        private View divider;

        /**
         * Looks up the name, radio and divider views once per inflated row, then applies
         * screen-based padding to the whole row.
         */
        ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.scene_device_condition_item_name);
            mRadioButton = view.findViewById(R.id.radiobutton);
            divider = view.findViewById(R.id.intelligent_condition_divider);
            ScreenLayoutUtils.setViewPaddingByScreen(view, 48, 48, 16, 16);
        }
    }
}
