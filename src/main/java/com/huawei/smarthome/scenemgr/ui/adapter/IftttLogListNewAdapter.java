/*
 * Feeds a RecyclerView with a flat list of rule execution log rows: date headers, rule runs and
 * the action results of a rule run. The adapter keeps the caller's list and edits it in place.
 * Tapping a rule row that has action children splices those children into the list right after it,
 * or removes them again, and then refreshes the whole view. Each entry's type value chooses the
 * holder layout: 0 for a date, 1 for a rule, 2 for an action. Every read and write of the list
 * runs under one static lock. Action rows build their text from local device and rule database
 * lookups plus the execution result.
 */
package com.huawei.smarthome.scenemgr.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ExecuteResult;
import cafebabe.Logger;
import cafebabe.RuleDisplayUtils;
import cafebabe.RuleParser;
import cafebabe.SceneRuleUtils;
import cafebabe.CommonUtils3;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDelayResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionRuleResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.bean.AbsRuleLogEntity;
import com.huawei.smarthome.scenemgr.ui.bean.RuleActionLogEntity;
import com.huawei.smarthome.scenemgr.ui.bean.RuleLogDateEntity;
import com.huawei.smarthome.scenemgr.ui.bean.RuleLogEntity;
import com.huawei.smarthome.scenemgr.ui.view.IftttCommonItemView;

import java.util.Date;
import java.util.List;

/**
 * The view types come straight from AbsRuleLogEntity.getType(), so the list's contents decide
 * which holder layout each row gets.
 */
public class IftttLogListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are resource ids, not resolved colours. They are resolved through ContextCompat at
     * bind time, while the secondary text colour is resolved once in the constructor.
     */
    private static final int failReasonColor = R.color.scene_fail_reason;
    private static final int gray10Color = R.color.emui_color_gray_10;
    private static final String TAG = IftttLogListNewAdapter.class.getSimpleName();

    /**
     * This lock is static, so every instance of this adapter shares it. It guards the list during
     * binding, click handling, counting, view-type lookup and the date search.
     */
    static final Object LOCK = new Object();
    /**
     * The constructor stores the caller's list reference. Expanding and collapsing rows inserts
     * and removes entries in that same list, so the caller sees those changes too.
     */
    final List<AbsRuleLogEntity> ruleLogList;
    private Context mContext;
    private String mUserId;
    private String mHomeId;
    private final LayoutInflater mInflater;
    /**
     * This is resolved once from the context in the constructor. It stays 0 when the adapter is
     * built with a null context.
     */
    private int textSecondaryColor;

    /**
     * The user and home ids are only used as keys when action rows look up devices and rules in
     * the local databases.
     */
    public IftttLogListNewAdapter(Context context, List<AbsRuleLogEntity> ruleLogList, String userId, String homeId) {
        mContext = context;
        this.ruleLogList = ruleLogList;
        mUserId = userId;
        mHomeId = homeId;
        // With no context there is no inflater. onCreateViewHolder then returns null and
        // onBindViewHolder returns without binding anything.
        if (mContext == null) {
            mInflater = null;
        } else {
            textSecondaryColor = ContextCompat.getColor(mContext, R.color.emui_color_text_secondary);
            mInflater = LayoutInflater.from(mContext);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Without a context no layout can be inflated, so no holder is produced.
        if (mInflater == null) {
            return null;
        }
        // Type 0 is a date header, 1 is a rule run and 2 is an action result. Any other value,
        // including the -1 that getItemViewType returns for an out-of-range position, falls back
        // to the rule layout.
        if (viewType == 0) {
            View view = mInflater.inflate(R.layout.item_ifttt_log_list_date, parent, false);
            return new DateViewHolder(view);
        } else if (viewType == 1) {
            View view = mInflater.inflate(R.layout.item_ifttt_log_list_rule, parent, false);
            return new RuleViewHolder(view);
        } else if (viewType == 2) {
            View view = mInflater.inflate(R.layout.item_ifttt_log_child_item, null);
            return new ActionViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_ifttt_log_list_rule, parent, false);
            return new RuleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        synchronized (LOCK) {
            // A null context or list means there is nothing to bind. This return skips the
            // trailing divider pass as well.
            if ((mContext == null) || (ruleLogList == null)) {
                return;
            }
            if (holder instanceof DateViewHolder) {
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                // The position is bounds-checked before get(), so a stale position after a list
                // change returns quietly instead of throwing.
                if (position < 0 || position >= ruleLogList.size()) {
                    return;
                }
                AbsRuleLogEntity entity = ruleLogList.get(position);
                if (!(entity instanceof RuleLogDateEntity)) {
                    return;
                }
                RuleLogDateEntity entity2 = (RuleLogDateEntity) entity;
                dateViewHolder.dateText.setText(entity2.getDate());
                dateViewHolder.weekText.setText(entity2.getWeek());
                // Only the first date header hides the spacer above it. Every later header gets a
                // gap separating it from the previous day's rows.
                if (position == 0) {
                    dateViewHolder.dateDividerSpace.setVisibility(View.GONE);
                } else {
                    dateViewHolder.dateDividerSpace.setVisibility(View.VISIBLE);
                }
            } else if (holder instanceof RuleViewHolder) {
                RuleViewHolder ruleViewHolder = (RuleViewHolder) holder;
                if (ruleLogList != null && !ruleLogList.isEmpty() && position >= 0 && position < ruleLogList.size()) {
                    AbsRuleLogEntity entity = ruleLogList.get(position);
                    if (entity instanceof RuleLogEntity) {
                        RuleLogEntity ruleLogEntity = (RuleLogEntity) entity;
                        ruleViewHolder.ruleNameText.setText(ruleLogEntity.getRuleTitle());
                        ruleViewHolder.executeStatusText.setVisibility(View.VISIBLE);
                        ruleViewHolder.executeTimeText.setVisibility(View.VISIBLE);
                        // The arrow is redrawn from the entity's expand flag on every bind, so
                        // recycled holders show the right state after notifyDataSetChanged.
                        if (ruleLogEntity.isExpand()) {
                            ruleViewHolder.arrowImage.setImageResource(R.drawable.icon_arrow_scene_up);
                        } else {
                            ruleViewHolder.arrowImage.setImageResource(R.drawable.icon_arrow_down);
                        }
                        // The time text comes only from the UTC time via SceneRuleUtils. Each
                        // status branch below writes the same text and differs only in the status
                        // label and its colour.
                        StringBuilder builder = new StringBuilder(
                                SceneRuleUtils.convertUtcToShowHM(ruleLogEntity.getTime()));
                        // Status 0 shows success in the secondary colour and -1 shows failure in
                        // the fail-reason colour. Any other value is shown as partially successful
                        // in the secondary colour.
                        if (ruleLogEntity.getExecutedStatus() == 0) {
                            ruleViewHolder.executeTimeText.setText(builder.toString());
                            ruleViewHolder.executeStatusText.setTextColor(textSecondaryColor);
                            ruleViewHolder.executeStatusText.setText(mContext.getResources().getString(
                                    R.string.smarthome_scene_log_execute_sucess));
                        } else if (ruleLogEntity.getExecutedStatus() == -1) {
                            ruleViewHolder.executeTimeText.setText(builder.toString());
                            ruleViewHolder.executeStatusText.setTextColor(
                                    ContextCompat.getColor(mContext, failReasonColor));
                            ruleViewHolder.executeStatusText.setText(mContext.getResources().getString(
                                    R.string.smarthome_scene_log_execute_fail));
                        } else {
                            ruleViewHolder.executeTimeText.setText(builder.toString());
                            ruleViewHolder.executeStatusText.setTextColor(textSecondaryColor);
                            ruleViewHolder.executeStatusText.setText(mContext.getResources().getString(
                                    R.string.smarthome_scene_execute_partially_successful));
                        }
                        // The very last row of the list never shows a divider.
                        if (position == getItemCount() - 1) {
                            ruleViewHolder.dividerView.setVisibility(View.GONE);
                        } else {
                            ruleViewHolder.dividerView.setVisibility(View.VISIBLE);
                        }
                        // Expands or collapses the rule's action entries below it
                        ruleViewHolder.itemView.setOnClickListener(v -> {
                            synchronized (LOCK) {
                                // The entry is re-read under the lock when the tap happens, not
                                // captured at bind time, so the type check below runs on the
                                // list's current contents.
                                AbsRuleLogEntity entity1 = ruleLogList.get(position);
                                if (!(entity1 instanceof RuleLogEntity)) {
                                    return;
                                }
                                // Only type 1 rule rows can expand or collapse. Any other type
                                // returns without changing anything.
                                if (entity1.getType() != 1) {
                                    Integer.valueOf(entity1.getType());
                                    return;
                                }
                                RuleLogEntity itemEntity = (RuleLogEntity) entity1;
                                List<RuleActionLogEntity> childList = itemEntity.getRuleActionResultEntityList();
                                // A rule run with no recorded actions has nothing to expand, so
                                // the tap does nothing and the arrow is left as it is.
                                if (childList == null || childList.isEmpty()) {
                                    return;
                                }
                                int childCount = childList.size();
                                // Collapsing removes the entry right after the rule childCount
                                // times, and the later rows shift up each time. For example, a
                                // rule at 3 with two children at 4 and 5 loses index 4 twice,
                                // which removes both children.
                                if (itemEntity.isExpand()) {
                                    itemEntity.setExpand(false);
                                    int tempPosition = position + 1;
                                    for (int i = 0; i < childCount; i++) {
                                        // The size check stops removal at the end of the list if
                                        // fewer rows follow the rule than it has children.
                                        if (tempPosition < ruleLogList.size()) {
                                            ruleLogList.remove(tempPosition);
                                        }
                                    }
                                    ruleViewHolder.arrowImage.setImageResource(R.drawable.icon_arrow_down);
                                } else {
                                    // Expanding inserts the children in their stored order
                                    // directly below the rule. For example, a rule at 3 with
                                    // children c0 and c1 puts c0 at 4 and c1 at 5, and pushes
                                    // later rows down by two.
                                    itemEntity.setExpand(true);
                                    for (int j = 0; j < childCount; j++) {
                                        ruleLogList.add(position + 1 + j, itemEntity
                                                        .getRuleActionResultEntityList().get(j));
                                    }
                                    ruleViewHolder.arrowImage.setImageResource(R.drawable.icon_arrow_scene_up);
                                }
                                // Rows were inserted or removed, which shifts every following
                                // position, so the whole list is refreshed instead of a single
                                // item.
                                notifyDataSetChanged();
                            }
                        });
                    }
                }
            } else if (holder instanceof ActionViewHolder) {
                ActionViewHolder actionHolder = (ActionViewHolder) holder;
                AbsRuleLogEntity entityItem = CommonUtils3.getItem(ruleLogList, position);
                if (entityItem instanceof RuleActionLogEntity) {
                    BaseActionResultEntity childEntity = ((RuleActionLogEntity) entityItem).getActionResultEntity();
                    // The action's type string picks the branch: DELAY, DEVICE_CMD and
                    // TERMINAL_PUSH each have their own, and anything else is treated as a
                    // rule-trigger action. Inside each branch an instanceof check must also pass
                    // before anything is written.
                    String resultType = childEntity.getType();
                    // Holders are recycled, so these shared visibility and margin settings are
                    // reset on every bind before a branch hides what it doesn't use.
                    actionHolder.actionItemView.setMiddleDescribeVisibility(View.VISIBLE);
                    actionHolder.actionItemView.setDescribeVisibility(View.VISIBLE);
                    actionHolder.actionItemView.setItemContentMarginStart(0);
                    if (TextUtils.equals("DELAY", resultType)) {
                        IftttCommonItemView common = actionHolder.actionItemView;
                        if (childEntity instanceof ActionDelayResultEntity) {
                            ActionDelayResultEntity entity1 = (ActionDelayResultEntity) childEntity;
                            common.setName(mContext.getResources().getString(
                                    R.string.IDS_smarthome_scene_action_delaye));
                            // The delay row shows only the formatted duration, in the secondary
                            // colour. The describe line and the right-side text are hidden.
                            common.setMiddleDescribe(RuleDisplayUtils.formatDelayDuration(
                                    entity1.getTime(), common.getContext()));
                            common.setMiddleDescribeColor(textSecondaryColor);
                            common.setDescribeVisibility(View.GONE);
                            common.setRightTextVisibility(View.GONE);
                        }
                    } else if (TextUtils.equals("DEVICE_CMD", resultType)) {
                        IftttCommonItemView common =  actionHolder.actionItemView;
                        if (childEntity instanceof ActionDeviceCmdResultEntity) {
                            ActionDeviceCmdResultEntity resultEntity = (ActionDeviceCmdResultEntity) childEntity;
                            String deviceId = resultEntity.getDeviceId();
                            // The device is resolved from the local device table by user, home and
                            // device id. When no row exists, deviceEntity ends up null and the row
                            // is treated as showing a deleted device.
                            HiLinkDeviceEntity deviceEntity = SceneRuleUtils.deviceTableToEntity(
                                    DataBaseApi.getSingleDevice(mUserId, mHomeId, deviceId));
                            common.setName(RuleDisplayUtils.getDeviceLabel(deviceEntity,
                                    resultEntity.getDeviceType()));
                            String roomName = "";
                            // A known device always shows the right-side text, which may be empty
                            // when it has no room name. Only a non-empty room name limits the
                            // width of the left text.
                            if (deviceEntity != null) {
                                if (!TextUtils.isEmpty(deviceEntity.getRoomName())) {
                                    roomName = deviceEntity.getRoomName();
                                }
                                common.setRightTextVisibility(View.VISIBLE);
                                common.setRightText(roomName);
                                if (!TextUtils.isEmpty(roomName)) {
                                    common.setLeftTextMaxWidth();
                                }
                            } else {
                                common.setRightTextVisibility(View.GONE);
                            }
                            String status = "";
                            // A colour or colour temperature equal to Integer.MAX_VALUE counts as
                            // not set, and the matching swatch is hidden.
                            final int maxColorDecimal = Integer.MAX_VALUE;
                            TransInfoEntity transInfo = resultEntity.getTransparentInfo();
                            if (transInfo != null) {
                                if (TextUtils.isEmpty(transInfo.getLabel())) {
                                    common.setMiddleDescribeVisibility(View.GONE);
                                } else {
                                    status = transInfo.getLabel();
                                }
                                // The checks run in order, so a set colour overrides the
                                // transparent label, and a set colour temperature overrides both.
                                // A label with neither colour value set is kept as the status.
                                if (transInfo.getColour() != maxColorDecimal) {
                                    status = mContext.getString(R.string.scenemgr_ui_sdk_ifttt_color_mode);
                                } else {
                                    common.setShowColorMiddleVisibility(View.GONE);
                                }
                                if (transInfo.getColorTemperatureColor() != maxColorDecimal) {
                                    status = mContext.getString(R.string.scenemgr_ui_sdk_ifttt_cct_mode);
                                } else {
                                    common.setShowColorTemperatureMiddleVisibility(View.GONE);
                                }
                                // The status is trimmed only when it is longer than two copies of
                                // the mode label and both starts and ends with that label. In that
                                // case just the leading copy is removed: with a label "M", the
                                // status "MxyzM" becomes "xyzM".
                                if (!TextUtils.isEmpty(status)) {
                                    String modeLabel = mContext.getString(R.string.scenemgr_ui_sdk_ifttt_prefix_mode);
                                    if (status.length() <= modeLabel.length() * 2) {
                                        // do nothing
                                    } else if (status.startsWith(modeLabel) && status.endsWith(modeLabel)) {
                                        status = status.substring(modeLabel.length());
                                    }
                                }
                            } else {
                                common.setMiddleDescribeVisibility(View.GONE);
                            }
                            common.setMiddleDescribeAlpha(1);
                            common.setMiddleDescribeColor(ContextCompat.getColor(mContext, gray10Color));
                            // This suffix is empty when the device is present and its status is
                            // exactly "online". Otherwise it names the device as deleted or
                            // offline. bindResultDescribe appends it only to failure and
                            // unknown-result text.
                            String deviceState = (common == null) ? "" : ((deviceEntity == null) ?
                                common.getContext().getString(R.string.hw_has_delete) : (!TextUtils.equals("online",
                                    deviceEntity.getStatus()) ? common.getContext().getString(R.string.hw_has_offline) :
                                        ""));
                            bindResultDescribe(common, resultEntity.getResult(), status, deviceState);
                        }
                    } else if (TextUtils.equals("TERMINAL_PUSH", resultType)) {
                        IftttCommonItemView common = actionHolder.actionItemView;
                        if (childEntity instanceof ActionPushResultEntity) {
                            ActionPushResultEntity resultEntity = (ActionPushResultEntity) childEntity;
                            common.setName(mContext.getResources().getString(R.string.homecommon_sdk_scene_push_msg));
                            String content = "";
                            PushInfo pushInfo = resultEntity.getPushInfo();
                            // With no push info or content template, the content stays empty, so
                            // the row shows only the result text.
                            if (pushInfo != null && pushInfo.getContentTemplate() != null) {
                                content = pushInfo.getContentTemplate().getTitle();
                            }
                            // This one fixed template title is swapped for a localized string. Any
                            // other title is shown unchanged.
                            if (TextUtils.equals(content, "Voip Call ID from voip/voipMsg")) {
                                content = mContext.getResources().getString(
                                        R.string.IDS_smarthome_scene_camera_call_app);
                            }
                            ExecuteResult result = resultEntity.getResult();
                            common.setMiddleDescribeAlpha(1);
                            common.setMiddleDescribeColor(ContextCompat.getColor(mContext, gray10Color));
                            bindResultDescribe(common, result, content, "");
                            common.setRightTextVisibility(View.GONE);
                        }
                    } else {
                        IftttCommonItemView common = actionHolder.actionItemView;
                        if (childEntity instanceof ActionRuleResultEntity) {
                            ActionRuleResultEntity resultEntity = (ActionRuleResultEntity) childEntity;
                            String ruleId = resultEntity.getRuleId();
                            // The target rule is read from the local rule table and parsed. If
                            // there is no table row or the parse yields null, the row shows the
                            // deleted-scene name instead.
                            RuleInfoTable table = SceneDataBaseApi.getSingleRuleInfo(mUserId, mHomeId, ruleId);
                            RuleInfoEntity infoEntity = null;
                            if (table != null) {
                                infoEntity = RuleParser.parseRuleInfo(table.getRuleInfo());
                            }
                            common.setName((infoEntity != null) ? infoEntity.getName() : mContext.getResources()
                                .getString(R.string.scenemgr_ui_sdk_ifttt_unknown_deleted_scene_name));
                            common.setRightTextVisibility(View.GONE);
                            ExecuteResult result = resultEntity.getResult();
                            common.setMiddleDescribeAlpha(1);
                            common.setMiddleDescribeColor(ContextCompat.getColor(mContext, R.color.emui_color_gray_10));
                            // The command maps DEACTIVE to the stop label and ACTIVE to the start
                            // label. Any other command gives an empty prefix, so only the result
                            // text is shown.
                            String status = TextUtils.equals(resultEntity.getCmd(), "DEACTIVE") ? mContext
                                .getResources().getString(R.string.homecommon_sdk_scene_operation_stop) :
                                    TextUtils.equals(resultEntity.getCmd(), "ACTIVE") ? mContext
                                        .getResources().getString(R.string.homecommon_sdk_scene_operation_start) : "";
                            bindResultDescribe(common, result, status, "");
                        }
                    }
                    // No action row uses a switch or side icons, so these are hidden after every
                    // branch. That includes rows whose branch was skipped by a failed instanceof
                    // check.
                    actionHolder.actionItemView.setRightSwitchVisibility(View.GONE);
                    actionHolder.actionItemView.setRightIconVisibility(View.GONE);
                    actionHolder.actionItemView.setLeftIconVisibility(View.GONE);
                    if (position == getItemCount() - 1) {
                        actionHolder.actionItemView.setDividerViewVisibility(View.GONE);
                    } else {
                        actionHolder.actionItemView.setDividerViewVisibility(View.VISIBLE);
                    }
                }
            } else {
                // This is reached only by a holder that is none of the three known classes.
                Logger.printLog(true, TAG, "onBindViewHolder");
            }
            // The last row has no next row to compare with, so its divider stays as the branch set
            // it.
            if (position >= (getItemCount() - 1)) {
                return;
            }
            // When the next row is a date header, the current rule or action row drops its divider
            // so the day section ends without a line above the next date.
            if (getItemViewType(position + 1) == 0) {
                if (holder instanceof RuleViewHolder) {
                    ((RuleViewHolder) holder).dividerView.setVisibility(View.GONE);
                } else if (holder instanceof ActionViewHolder) {
                    ((ActionViewHolder) holder).actionItemView.setDividerViewVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builds the middle line as an optional prefix followed by a space, then the outcome. Success
     * gets the localized success text in the secondary colour. A failure or a null result gets the
     * reason text plus offlineStatus, with no separator between them, in the fail-reason colour.
     * For example, a prefix "On" with a failed result gives "On " + reason + suffix.
     */
    private void bindResultDescribe(IftttCommonItemView item, ExecuteResult result, String modeStatus,
                                    String offlineStatus) {
        StringBuilder sb = new StringBuilder(10);
        // An empty prefix adds nothing, not even the space, so the outcome text starts the line.
        if (!TextUtils.isEmpty(modeStatus)) {
            sb.append(modeStatus).append(" ");
        }
        // A missing result is shown the same way as a failure, but with the unknown-reason string
        // in place of a mapped error reason.
        if (result != null) {
            if (TextUtils.equals(result.mStatus, "success")) {
                item.setMiddleDescribe(sb.append(mContext.getResources()
                    .getString(R.string.IDS_smarthome_scene_log_execute_success)).toString());
                item.setMiddleDescribeColor(textSecondaryColor);
            } else {
                item.setMiddleDescribe(sb.append(SceneRuleUtils.getErrorReason(result.mReason, mContext))
                    .append(offlineStatus).toString());
                item.setMiddleDescribeAlpha(1);
                item.setMiddleDescribeColor(ContextCompat.getColor(mContext, failReasonColor));
            }
        } else {
            item.setMiddleDescribe(sb.append(mContext.getResources().getString(R.string.ifttt_unknown_reason))
                    .append(offlineStatus).toString());
            item.setMiddleDescribeAlpha(1);
            item.setMiddleDescribeColor(ContextCompat.getColor(mContext, failReasonColor));
        }
        // Every caller shows only the middle line, so the describe line is always hidden here.
        item.setDescribeVisibility(View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        synchronized (LOCK) {
            if (ruleLogList == null || position < 0 || position >= ruleLogList.size()) {
                return -1;
            }
            AbsRuleLogEntity entity = ruleLogList.get(position);
            return entity.getType();
        }
    }

    @Override
    public int getItemCount() {
        synchronized (LOCK) {
            if (ruleLogList == null) {
                return 0;
            }
            return ruleLogList.size();
        }
    }

    /**
     * Scans the date headers in list order. A position of 0 returns the first header whose UTC
     * date converts. Any other position returns the last one that converts. For example, headers
     * A, B and C give A for 0 and C for 5. Returns null for a null or empty list, or when no
     * header converts.
     */
    public final Date getFirstOrEndDate(int position) {
        synchronized (LOCK) {
            if (ruleLogList == null) {
                Logger.printLog(true, TAG, " getFirstOrEndDate(): mRuleLogEntityList is null");
                return null;
            }
            if (ruleLogList.isEmpty()) {
                Logger.printLog(true, TAG, " getFirstOrEndDate(): mRuleLogEntityList is empty");
                return null;
            }
            Date df = null;
            for (AbsRuleLogEntity entity : ruleLogList) {
                // Null entries are skipped instead of ending the scan.
                if (entity == null) {
                    continue;
                }
                // A row counts only if its type is 0 and it really is a date entity, so the cast
                // below cannot fail.
                if (entity.getType() == 0 && entity instanceof RuleLogDateEntity) {
                    Date d = RuleDisplayUtils.convertUtcToDate(((RuleLogDateEntity) entity).getUtcDate());
                    if (d != null) {
                        if (position == 0) {
                            return d;
                        } else {
                            df = d;
                        }
                    }
                }
            }
            return df;
        }
    }

    /**
     * Caches the rule row's child views once. The binding code and the click handler then update
     * the arrow, status, time and divider through these fields.
     */
    static final class RuleViewHolder extends RecyclerView.ViewHolder {
        private ImageView arrowImage;
        private View dividerView;
        private TextView executeStatusText;
        private TextView executeTimeText;
        private TextView ruleNameText;

        RuleViewHolder(@NonNull View itemView) {
            super(itemView);
            ruleNameText = (TextView) itemView.findViewById(R.id.tv_rule_name);
            executeStatusText = (TextView) itemView.findViewById(R.id.tv_execute_status);
            arrowImage = (ImageView) itemView.findViewById(R.id.iv_arrow);
            executeTimeText = (TextView) itemView.findViewById(R.id.tv_execute_time);
            dividerView = itemView.findViewById(R.id.item_ifttt_log_list_divider_view);
            // The default screen padding is applied to the whole row view.
            ScreenLayoutUtils.setViewPaddingDefault(itemView);
        }
    }

    /**
     * Wraps a single compound item view. Every action type is drawn by toggling parts of that
     * view.
     */
    static final class ActionViewHolder extends RecyclerView.ViewHolder {
        private IftttCommonItemView actionItemView;

        ActionViewHolder(View view) {
            super(view);
            actionItemView = view.findViewById(R.id.item_ifttt_log_child_item_iciv);
            ScreenLayoutUtils.setViewPaddingDefault(actionItemView);
        }
    }

    /**
     * Only the inner date layout gets the default padding, so the spacer above it keeps its own
     * width.
     */
    static final class DateViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText;
        private View dateDividerSpace;
        private LinearLayout dateLayout;
        private TextView weekText;

        DateViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.tv_date);
            weekText = (TextView) itemView.findViewById(R.id.tv_week);
            dateDividerSpace = itemView.findViewById(R.id.log_list_space);
            dateLayout = itemView.findViewById(R.id.ifttt_log_date_ll);
            ScreenLayoutUtils.setViewPaddingDefault(dateLayout);
        }
    }
}
