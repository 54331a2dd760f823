/*
 * Lays out a RecyclerView list of rule entries in sections: a title row and rows for rules whose
 * getReserved1() is 1 (the handle group), a title row and rows for rules whose getReserved1() is 0
 * (the auto group), and a final execute-log title row. The counts handleCount and autoCount,
 * recomputed by countItems whenever data is set, drive getItemCount, getItemViewType,
 * isSectionTitle and the position-to-index mapping in onBindViewHolder, so all of them must agree
 * on the same layout. Handle rows get a button and auto rows get a switch; taps and switch changes
 * go to the OnItemClickListener with the rule's index in ruleList. The log title starts the log
 * list activity after a shared fast-click guard, a network check and a SceneGuard check.
 */
package com.huawei.smarthome.homeservice.adapter.scene;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils3;
import cafebabe.AppContextHolder;
import cafebabe.ClickGuard;
import cafebabe.LayoutDirectionHelper;
import cafebabe.ListUtils;
import cafebabe.Logger;
import cafebabe.RuleDisplayUtils;
import cafebabe.SceneGuard;
import cafebabe.SceneRecommendHelper;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SequenceManager;

import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IntelligentMineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Log tag, also used when a row tap is dropped because the hosting activity lacks focus.
     */
    static final String TAG = IntelligentMineAdapter.class.getSimpleName();
    /**
     * Receives row taps and switch changes; every callback checks for null, so leaving it unset
     * only silences them.
     */
    public OnItemClickListener itemClickListener = null;
    /**
     * Number of entries whose getReserved1() is 1. It is public but is rewritten by countItems on
     * each constructor or updateData call.
     */
    public int handleCount = 0;
    /**
     * Number of entries whose getReserved1() is 0. Null entries, a null getReserved1() and any
     * other value are counted in neither group.
     */
    private int autoCount = 0;
    /**
     * The adapter's own list; updateData clears and refills it, so the caller's list is never held
     * directly.
     */
    public List<RuleInfoEntity> ruleList = new ArrayList<>(10);
    Context mContext;
    /**
     * Read in onCreateViewHolder to hide the action button or switch, and again at tap time to
     * block item callbacks. Holders created before it changes keep the visibility they were given.
     */
    boolean clickDisabled = false;

    /**
     * When false, rule rows show the selection icon and hide both the button and the switch.
     */
    private boolean showActions = true;
    /**
     * When false, the execute-log title row is hidden (GONE) but still counted in getItemCount.
     */
    private boolean showLogEntry = true;

    /**
     * A null list leaves the adapter empty with both counts at zero, so getItemCount returns 0.
     */
    public IntelligentMineAdapter(Context context, List<RuleInfoEntity> ruleInfos, boolean isShowActions, boolean isShowLogEntry) {
        mContext = context;
        showActions = isShowActions;
        showLogEntry = isShowLogEntry;
        if (ruleInfos != null) {
            ruleList.addAll(ruleInfos);
            countItems(ruleInfos);
        }
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the list and counts are
     * replaced and every row is rebound.
     */
    public final void updateData(List<RuleInfoEntity> ruleInfos) {
        if (ruleInfos == null) {
            return;
        }
        // Clearing first keeps entries from an earlier call from being left behind. countItems
        // must run before notifyDataSetChanged because the layout methods read the counts.
        ruleList.clear();
        ruleList.addAll(ruleInfos);
        countItems(ruleInfos);
        notifyDataSetChanged();
    }

    /**
     * Builds one of three holders from the type given by getItemViewType: 0 is a title row, 1 a
     * handle rule row and 2 an auto rule row. Any other type, or a null parent, returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.intelligent_title_item, parent, false);
            return new TitleViewHolder(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_mine_manual_item, parent, false);
            ScreenLayoutUtils.setViewPaddingDefault(itemView);
            RuleViewHolder ruleViewHolder = new RuleViewHolder(itemView);
            // Handle rows use the button as their action, so the switch from the shared layout is
            // hidden.
            ruleViewHolder.doneButton.setVisibility(View.VISIBLE);
            ruleViewHolder.doneSwitch.setVisibility(View.GONE);
            // Visibility is fixed here, not in onBindViewHolder, so a holder keeps these choices
            // when it is recycled.
            if (showActions) {
                if (clickDisabled) {
                    ruleViewHolder.doneButton.setVisibility(View.GONE);
                } else {
                    ruleViewHolder.doneButton.setVisibility(View.VISIBLE);
                }
            } else {
                ruleViewHolder.selectedIcon.setVisibility(View.VISIBLE);
                ruleViewHolder.doneButton.setVisibility(View.GONE);
            }
            return ruleViewHolder;
        } else if (viewType == 2) {
            // Auto rows reuse the same layout as handle rows but swap the button for a switch.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_mine_manual_item, parent, false);
            ScreenLayoutUtils.setViewPaddingDefault(itemView);
            RuleViewHolder ruleViewHolder = new RuleViewHolder(itemView);
            ruleViewHolder.doneButton.setVisibility(View.GONE);
            if (showActions) {
                if (clickDisabled) {
                    ruleViewHolder.doneSwitch.setVisibility(View.GONE);
                } else {
                    ruleViewHolder.doneSwitch.setVisibility(View.VISIBLE);
                }
            } else {
                ruleViewHolder.selectedIcon.setVisibility(View.VISIBLE);
                ruleViewHolder.doneSwitch.setVisibility(View.GONE);
            }
            return ruleViewHolder;
        } else {
            return null;
        }
    }

    /**
     * Title holders are told apart by position using the same layout rules as getItemViewType.
     * Rule holders map the position to a ruleList index, fill the text and icons, and attach
     * listeners that pass that index to itemClickListener.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).titleLayout.setVisibility(View.VISIBLE);
            // The handle title exists only when there are handle rules, and it is always at
            // position 0.
            boolean isIntellgentTitle = (handleCount != 0 && position == 0);
            if (isIntellgentTitle) {
                final TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.titleText.setTextSize(14);
                titleViewHolder.titleText.setText(R.string.scenemgr_ui_sdk_handle_scene);
                if (mContext != null) {
                    titleViewHolder.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.emui_color_text_secondary));
                }
                titleViewHolder.listSpace.setVisibility(View.GONE);
                titleViewHolder.logIcon.setVisibility(View.GONE);
                titleViewHolder.logBottomSpace.setVisibility(View.GONE);
                titleViewHolder.titleLayout.setEnabled(false);
            } else if (isSectionTitle(position)) {
                final TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.titleText.setTextSize(14);
                titleViewHolder.titleText.setText(R.string.scenemgr_ui_sdk_auto_scene);
                LayoutDirectionHelper.getInstance();
                LayoutDirectionHelper.fixRtlLayout(titleViewHolder.titleText);
                if (mContext != null) {
                    titleViewHolder.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.emui_color_text_secondary));
                }
                titleViewHolder.logIcon.setVisibility(View.INVISIBLE);
                titleViewHolder.logBottomSpace.setVisibility(View.GONE);
                titleViewHolder.titleLayout.setEnabled(false);
                titleViewHolder.listSpace.setVisibility(View.GONE);
            } else {
                // The log title is the last row. With handleCount 2 and autoCount 3 it sits at 2 +
                // 3 + 2 = 7, matching getItemCount of 5 + 3 = 8 rows. With only 4 auto rules it
                // sits at 4 + 1 = 5.
                boolean isLogAutoTitle = (handleCount != 0 && autoCount == 0 && position == handleCount + 1)
                    || (handleCount == 0 && autoCount != 0 && position == autoCount + 1)
                    || (handleCount != 0 && autoCount != 0 && position == (handleCount + autoCount + 2));
                if (isLogAutoTitle) {
                    final TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                    titleViewHolder.titleText.setTextSize(16);
                    if (mContext != null) {
                        titleViewHolder.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.emui_color_text_primary));
                    }
                    titleViewHolder.titleText.setText(R.string.scenemgr_ui_sdk_scene_execute_log);
                    titleViewHolder.logIcon.setVisibility(View.VISIBLE);
                    titleViewHolder.listSpace.setVisibility(View.VISIBLE);
                    titleViewHolder.logBottomSpace.setVisibility(View.VISIBLE);
                    titleViewHolder.titleLayout.setEnabled(true);
                    // A recycled holder may have been hidden here earlier, which is why
                    // titleLayout is set VISIBLE at the top of this branch.
                    if (showLogEntry) {
                        titleViewHolder.titleLayout.setVisibility(View.VISIBLE);
                        titleViewHolder.listSpace.setVisibility(View.VISIBLE);
                    } else {
                        titleViewHolder.titleLayout.setVisibility(View.GONE);
                        titleViewHolder.listSpace.setVisibility(View.GONE);
                    }
                    // A new listener is set on each bind and replaces the previous one, so only
                    // one handler is active per title row.
                    titleViewHolder.titleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            boolean isFastClick;

                            // 防重点击，不区分tag
                            long currentTime = System.currentTimeMillis();
                            // ClickGuard.lastClickTime is static and shared. A click less than 300
                            // ms after the last accepted one is dropped without updating the time.
                            // Example: last accepted at 1000, a click at 1200 gives 200 and is
                            // dropped, and a click at 1350 gives 350 and is accepted. A zero or
                            // negative gap counts as a new click.
                            long timeD = currentTime - ClickGuard.lastClickTime;
                            if (timeD > 0 && timeD < 300L) {
                                isFastClick = true;
                            } else {
                                ClickGuard.lastClickTime = currentTime;
                                isFastClick = false;
                            }
                            if (isFastClick) {
                                return;
                            }

                            // Without a network the user gets a toast and the activity is not
                            // opened.
                            if (!SceneRecommendHelper.isNetworkAvailable(mContext)) {
                                ToastUtil.showShortToast(mContext, AppContextHolder.getString(R.string.update_network_error));
                                return;
                            }
                            // SceneGuard may block the action; when it does, nothing more happens
                            // here.
                            if (SceneGuard.isInterceptOperate(mContext, false)) {
                                return;
                            }
                            if (mContext != null) {
                                Intent intent = new Intent();
                                // The target activity is named by class-name string, so it is
                                // resolved only when the intent is started.
                                intent.setClassName(mContext, "com.huawei.smarthome.scenemgr.ui.activity.IftttLogListActivity");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                }
            }
        } else if (holder instanceof RuleViewHolder) {
            // Repeats the title checks so that a rule holder bound at a title position is left
            // untouched.
            boolean isNotTitle = !((handleCount != 0 && position == 0) || isSectionTitle(position));
            if (isNotTitle) {
                final RuleViewHolder ruleHolder = (RuleViewHolder) holder;
                // Subtracts the title rows that come before the position, which assumes handle
                // entries come first in ruleList. With handleCount 2: position 1 gives index 0,
                // position 2 gives 1, and position 4 gives 2 because position 3 is the auto title.
                // With handleCount 0 only the single title is subtracted.
                int index = handleCount == 0 || position < handleCount + 1 ? position - 1 : position - 2;
                final int rulePosition = index;
                final int length = ruleList.size();
                // Out-of-range indexes, possible when getItemCount and the counts disagree, leave
                // the row unbound.
                if (index >= 0 && index < length) {
                    RuleInfoEntity info = ruleList.get(index);
                    if (info != null) {
                        // 给最后一条的item不显示分割线
                        if (index == (length - 1)) {
                            ruleHolder.mDivideLine.setVisibility(View.GONE);
                        } else {
                            ruleHolder.mDivideLine.setVisibility(View.VISIBLE);
                        }
                        ruleHolder.mTitle.setText(info.getName());
                        LayoutDirectionHelper.getInstance();
                        LayoutDirectionHelper.fixRtlLayout(ruleHolder.mTitle);
                        // A dot marks rules whose id SequenceManager matches against its latest
                        // rule id.
                        if (SequenceManager.containsToken(SequenceManager.getLatestRuleId(), info.getRuleId())) {
                            ruleHolder.titleIcon.setImageResource(R.drawable.scene_circle_point);
                            ruleHolder.titleIcon.setVisibility(View.VISIBLE);
                        } else {
                            ruleHolder.titleIcon.setVisibility(View.GONE);
                        }

                        // When the summary is empty, a no-advice text is shown and the row's
                        // action is disabled: the button for handle rules, the switch for the
                        // others.
                        String ruleActionSummary = RuleDisplayUtils.getRuleActionSummary(info, mContext);
                        if (TextUtils.isEmpty(ruleActionSummary) && mContext != null) {
                            ruleActionSummary = mContext.getResources().getString(R.string.scenemgr_ui_sdk_intelligent_no_advice);
                            if (info.getReserved1() != null && info.getReserved1() == 1) {
                                ruleHolder.doneButton.setEnabled(false);
                            } else {
                                ruleHolder.doneSwitch.setEnabled(false);
                            }
                        } else {
                            // Only one leading slash is removed, so a summary like "/a/b" becomes
                            // "a/b".
                            if (ruleActionSummary.startsWith("/")) {
                                ruleActionSummary = ruleActionSummary.replaceFirst("/", "");
                            }
                            if (info.getReserved1() != null && info.getReserved1() == 1) {
                                ruleHolder.doneButton.setEnabled(true);
                            } else {
                                // Auto rules with no conditions keep the switch disabled even when
                                // they have a summary.
                                if (RuleDisplayUtils.isConditionsEmpty(info)) {
                                    ruleHolder.doneSwitch.setEnabled(false);
                                } else {
                                    ruleHolder.doneSwitch.setEnabled(true);
                                }
                            }
                        }
                        ruleHolder.deviceTitle.setText(ruleActionSummary);
                        LayoutDirectionHelper.getInstance();
                        LayoutDirectionHelper.fixRtlLayout(ruleHolder.deviceTitle);
                        // The old listener is removed before setChecked. Otherwise a recycled
                        // holder's listener from a previous rule would fire during the
                        // programmatic update.
                        ruleHolder.doneSwitch.setOnCheckedChangeListener(null);
                        // The checked state mirrors a status of exactly "active"; a hidden switch
                        // is left as it was.
                        if (ruleHolder.doneSwitch.getVisibility() == View.VISIBLE) {
                            if (TextUtils.equals("active", info.getStatus())) {
                                ruleHolder.doneSwitch.setChecked(true);
                            } else {
                                ruleHolder.doneSwitch.setChecked(false);
                            }
                        }
                        // Reports the button with rulePosition, the ruleList index and not the
                        // adapter position.
                        ruleHolder.doneButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                if (itemClickListener != null && !clickDisabled) {
                                    itemClickListener.onItemClick(ruleHolder.doneButton, rulePosition);
                                }
                            }
                        });

                        ruleHolder.doneSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                                // With no network the change is undone with setChecked(!checked)
                                // and a toast is shown.
                                if (!SceneRecommendHelper.isNetworkAvailable(mContext)) {
                                    ToastUtil.showShortToast(mContext, mContext.getResources().getString(R.string.smarthome_network_not_avaliable));
                                    ruleHolder.doneSwitch.setChecked(!checked);
                                } else if (itemClickListener != null && buttonView != null && buttonView.isPressed()) {
                                    itemClickListener.onItemCheckedChanged(checked, rulePosition);
                                }
                            }
                        });

                        ruleHolder.selectedIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                // Taps are dropped and logged while the hosting BaseActivity lacks
                                // window focus; other context types skip this check.
                                if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isCurrentActivityHasFocus()) {
                                    String str = TAG;
                                    Object[] objArr = { "isCurrentActivityHasFocus is false" };
                                    Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
                                    Logger.writeLogFile(str, objArr);
                                    return;
                                }
                                if (itemClickListener != null && !clickDisabled) {
                                    itemClickListener.onItemClick(v, rulePosition);
                                }
                            }
                        });
                        // A tap anywhere on the row is handled the same way as a tap on the
                        // selection icon.
                        ruleHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isCurrentActivityHasFocus()) {
                                    String str = TAG;
                                    Object[] objArr = { "isCurrentActivityHasFocus is false" };
                                    Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
                                    Logger.writeLogFile(str, objArr);
                                    return;
                                }
                                if (itemClickListener != null && !clickDisabled) {
                                    itemClickListener.onItemClick(v, rulePosition);
                                }
                            }
                        });

                        if (info != null) {
                            // A null getReserved1() is passed as level 0. A result of -1 means no
                            // icon matched the name, and the icon is then chosen from the first
                            // condition's type.
                            int toleranceLevel = info.getReserved1() == null ? 0 : info.getReserved1();
                            int imageId = RuleDisplayUtils.getSceneIconByName(info.getName(), toleranceLevel);
                            if (imageId != -1) {
                                ruleHolder.sceneTipsIcon.setImageResource(imageId);
                            } else {
                                if (info == null) {
                                    return;
                                }
                                // An empty or null condition list gives an empty type, which falls
                                // through to the auto default icon.
                                List<BaseConditionEntity> conditions = info.getConditions();
                                String str;
                                BaseConditionEntity baseConditionEntity;
                                if (conditions == null || conditions.isEmpty()) {
                                    str = "";
                                    baseConditionEntity = null;
                                } else {
                                    baseConditionEntity = CommonUtils3.first(conditions);
                                    str = baseConditionEntity != null ? baseConditionEntity.getType() : "";
                                }
                                if (TextUtils.equals(str, "DEVICE_DATA")) {
                                    if (baseConditionEntity != null) {
                                        ruleHolder.sceneTipsIcon.setImageResource(R.drawable.ic_scene_device);
                                    } else {
                                        ruleHolder.sceneTipsIcon.setImageResource(R.drawable.icon_auto_default);
                                    }
                                } else if (TextUtils.equals(str, "ONCE_TIMER") || TextUtils.equals(str, "DAILY_TIMER")) {
                                    // The first condition is a timer here, so a device icon is
                                    // shown only when some other condition has type DEVICE_DATA.
                                    // Otherwise the timer icon is used.
                                    boolean hasDevice = false;
                                    if (info != null) {
                                        List<BaseConditionEntity> list = info.getConditions();
                                        if (list != null && !list.isEmpty()) {
                                            Iterator<BaseConditionEntity> it = list.iterator();
                                            while (true) {
                                                if (!it.hasNext()) {
                                                    hasDevice = false;
                                                    break;
                                                }
                                                BaseConditionEntity next = it.next();
                                                if (next != null && TextUtils.equals(next.getType(), "DEVICE_DATA")) {
                                                    hasDevice = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (hasDevice) {
                                        ruleHolder.sceneTipsIcon.setImageResource(R.drawable.ic_scene_device);
                                    } else {
                                        ruleHolder.sceneTipsIcon.setImageResource(R.drawable.icon_scene_time);
                                    }
                                } else if (TextUtils.equals(str, "NO_DETECTED")) {
                                    ruleHolder.sceneTipsIcon.setImageResource(R.drawable.icon_handle_default);
                                } else {
                                    ruleHolder.sceneTipsIcon.setImageResource(R.drawable.icon_auto_default);
                                }
                            }
                        }
                    }
                } else {
                    Integer.valueOf(length);
                    Integer.valueOf(rulePosition);
                }
            }
        }
    }

    /**
     * Resets both counts before counting, so calling this again on new data never adds to the old
     * totals.
     */
    private void countItems(List<RuleInfoEntity> ruleInfos) {
        handleCount = 0;
        autoCount = 0;
        for (RuleInfoEntity item : ruleInfos) {
            if (item != null && item.getReserved1() != null) {
                if (item.getReserved1() == 1) {
                    handleCount++;
                } else if (item.getReserved1() == 0) {
                    autoCount++;
                }
            }
        }
    }

    /**
     * Tells whether the position holds the auto group's title. With no auto rules and at least one
     * handle rule there is no such row, and handleCount + 1 is the log title instead.
     */
    private boolean isSectionTitle(int position) {
        if (handleCount == 0 && position == 0) {
            return true;
        }
        if (handleCount != 0 && autoCount != 0 && position == (handleCount + 1)) {
            return true;
        }
        return false;
    }

    /**
     * Adds two rows (group title and log title) when only one group has entries, and three when
     * both do. Example: 2 handle and 3 auto give 5 + 3 = 8. An empty list shows nothing, not even
     * the log title.
     */
    @Override
    public int getItemCount() {
        if (ruleList == null || ruleList.isEmpty()) {
            return 0;
        }

        // 在有手动和自动的情况下中间需要多加一项title
        if ((handleCount == 0 && autoCount != 0) || (handleCount != 0 && autoCount == 0)) {
            // One group title plus the log title.
            return ruleList.size() + 2;
        }
        // Both group titles plus the log title.
        return ruleList.size() + 2 + 1;
    }

    /**
     * Generic click handler that reads the position from the view's Integer tag. A missing or
     * non-Integer tag reports position 0.
     */
    @Override
    public void onClick(View v) {
        if (v == null || itemClickListener == null) {
            return;
        }
        Object tag = v.getTag();
        int position = tag instanceof Integer ? ((Integer) tag).intValue() : 0;
        itemClickListener.onItemClick(v, position);
    }

    /**
     * Returns 1 for handle rule rows, 2 for auto rule rows and 0 for every title row. Example with
     * handleCount 2 and autoCount 3: positions 1 and 2 are 1; positions 4, 5 and 6 are 2;
     * positions 0, 3 and 7 are 0.
     */
    @Override
    public int getItemViewType(int position) {
        // Handle rows fill positions 1 to handleCount; the range is empty when handleCount is 0.
        boolean isHandle = ((position > 0) && (position < handleCount + 1));
        if (isHandle) {
            return 1;
        }
        // Auto rows start at 1 when there are no handle rules, or after the handle rows and the
        // auto title (handleCount + 2) when there are.
        boolean isAuto = (handleCount == 0 && position > 0 && position < (autoCount + 1)) || (handleCount > 0 && position >= handleCount + 2 && position < (handleCount + autoCount + 2));
        if (isAuto) {
            return 2;
        }

        return 0;
    }

    /**
     * Holds the views of a title row. The same holder serves the handle title, the auto title and
     * the log title, and each bind resets their text, color and spacing.
     */
    final class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private View listSpace;
        private ImageView logIcon;
        private View logBottomSpace;
        private RelativeLayout titleLayout;

        /**
         * Default padding goes on the title layout here, once, when the holder is created.
         */
        TitleViewHolder(View itemView) {
            super(itemView);
            this.titleText = (TextView) itemView.findViewById(R.id.intellgent_title);
            this.listSpace = itemView.findViewById(R.id.list_space);
            this.logIcon = (ImageView) itemView.findViewById(R.id.intellgent_log);
            this.logBottomSpace = itemView.findViewById(R.id.log_bottom_space);
            this.titleLayout = (RelativeLayout) itemView.findViewById(R.id.rl_title);
            ScreenLayoutUtils.setViewPaddingDefault(titleLayout);
        }
    }

    /**
     * Holds the views of a rule row. The button and switch are package-visible because
     * onCreateViewHolder and the listeners set their visibility and state.
     */
    final class RuleViewHolder extends RecyclerView.ViewHolder {
        HwButton doneButton;
        HwSwitch doneSwitch;
        private ImageView selectedIcon;
        private TextView mTitle;
        private ImageView titleIcon;
        private TextView deviceTitle;
        private ImageView sceneTipsIcon;
        private View mDivideLine;

        /**
         * Only looks up the views; their visibility is set by onCreateViewHolder and their content
         * by onBindViewHolder.
         */
        RuleViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.item_title);
            titleIcon = (ImageView) itemView.findViewById(R.id.image_view_new);
            deviceTitle = (TextView) itemView.findViewById(R.id.devie_title);
            sceneTipsIcon = (ImageView) itemView.findViewById(R.id.image_scene_tips);
            doneButton = (HwButton) itemView.findViewById(R.id.item_done);
            doneSwitch = (HwSwitch) itemView.findViewById(R.id.switch_item_done);
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_item_selected);
            mDivideLine = itemView.findViewById(R.id.scene_divider);
        }
    }

    /**
     * Callbacks for rule rows. Positions are indexes into ruleList, not adapter positions.
     */
    public interface OnItemClickListener {
        /**
         * Called for a tap on the row, the selection icon or the action button when clicks are not
         * disabled.
         */
        public void onItemClick(View v, int position);

        /**
         * Called only for a user-pressed switch change while the network is available.
         */
        public void onItemCheckedChanged(boolean isChecked, int position);
    }
}
