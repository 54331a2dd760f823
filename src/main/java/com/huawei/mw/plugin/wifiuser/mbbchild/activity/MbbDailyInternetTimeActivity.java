/*
 * Shows a device's daily internet time rules and keeps them in step with the device. The rule list
 * arrives in the launch intent and is shown through MbbChildTimeRuleAdapter. Each delete or enable
 * toggle changes the local list, sends the whole list through HilinkEntitySender, and rolls the
 * local change back if the response is null or has an error. Adding and editing go through
 * MbbChildTimeRuleSettingActivity, whose result appends or replaces a rule. Once a change is
 * accepted, dataChanged makes the back action return the updated list to the caller with result
 * code 10.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.content.Intent;
import android.os.BadParcelableException;
import android.view.View;
import android.widget.TextView;

import cafebabe.HilinkEntitySender;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.adapter.MbbChildTimeRuleAdapter;
import com.huawei.mw.plugin.wifiuser.view.SlideDeleteListView;
import com.huawei.mw.plugin.wifiuser.view.SlideView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 家长控制之每日上网时间
 *
 */
public class MbbDailyInternetTimeActivity extends HiLinkBaseActivity
    implements MbbChildTimeRuleAdapter.TimeRuleListener, View.OnClickListener {
    private static final String TAG = "MbbDailyInternetTimeActivity";

    /**
     * Request code for both add and edit launches of the rule editor. onActivityResult checks only
     * the result code, not this value.
     */
    private static final int INTENT_REQUEST_CODE = 101;

    /**
     * Result code the rule editor must return for onActivityResult to take the rule it sends back.
     */
    private static final int MESSAGE_MODIFY_RULER_SUCCESS = 11;

    /**
     * Result code this screen returns to its caller when the rules changed.
     */
    private static final int MESSAGE_TIME_RULE_BACK = 10;

    /**
     * Adding is refused with a toast once the list holds this many rules. Editing existing rules
     * is still allowed at the limit.
     */
    private static final int MAX_RULE_COUNT = 16;

    private View listContainer;

    private SlideDeleteListView ruleListView;

    /**
     * Last item that reported being slid open. It is closed when another item opens, and taps are
     * ignored while it is still open or scrolling.
     */
    private SlideView openSlideView;

    private View emptyLayout;

    /**
     * Handed to the adapter by reference in updateListState, so in-place changes here show after
     * notifyDataSetChanged.
     */
    List<ChildFrameModel> ruleList = new ArrayList<>(10);

    MbbChildTimeRuleAdapter ruleAdapter;

    private String deviceId;

    private TextView saveButton;

    /**
     * Index captured when the editor opens for an existing rule. onActivityResult uses it to place
     * the edited rule that comes back.
     */
    private int modifyPosition;

    /**
     * Set only after an accepted delete or toggle, or after an editor result with code 11.
     * onBackPressed sets a result only when this is true.
     */
    boolean dataChanged;

    @Override
    public void initComplete() {

    }

    @Override
    public void initView() {

        setContentView(R.layout.mbb_layout_activity_daily_internet_time);
        saveButton = this.findViewById(R.id.internet_time_save_button);
        saveButton.setOnClickListener(this);
        listContainer = this.findViewById(R.id.frameListContainer);
        ruleListView = this.findViewById(R.id.rv_plan_frame);
        emptyLayout = this.findViewById(R.id.plan_frame_empty_layout);
        ruleListView.setTypeMode("hostMode");
        ruleListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ruleAdapter = new MbbChildTimeRuleAdapter(this);
        ruleAdapter.listener = this;
        ruleListView.setAdapter(ruleAdapter);
        // Taps open the editor for the tapped rule. Nothing happens while the list is in delete
        // mode or an item is still slid open, so a tap that closes a slid item does not also start
        // editing.
        ruleListView.setOnItemClickListener((parent, view, position, id) -> {
            if (!ruleListView.deleteMode) {
                if (openSlideView != null) {
                    SlideView slideView = openSlideView;
                    // still slid open or scrolling back
                    boolean isOpen = slideView.getScrollX() != 0
                        || (slideView.mScroller != null && !slideView.mScroller.isFinished());
                    if (isOpen) {
                        return;
                    }
                }
                openRuleEditor(true, position);
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = null;
            // If the parcel is malformed, the exception is logged and serializable stays null, so
            // the screen starts with an empty list.
            try {
                deviceId = intent.getStringExtra("device_intent_key");
                serializable = intent.getSerializableExtra("common_data_key");
            } catch (BadParcelableException e) {
                FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"intent exception"}));
            }

            // Only ChildFrameModel elements are kept; any other element is dropped without notice.
            if (serializable instanceof ArrayList) {
                for (Object object : (ArrayList<Object>) serializable) {
                    if (object instanceof ChildFrameModel) {
                        ChildFrameModel rule = (ChildFrameModel) object;
                        ruleList.add(rule);
                    }
                }
            }
            updateListState();
        }
    }

    /**
     * Switches between the list and the empty layout. For a non-empty list it points the adapter
     * at ruleList itself, not at a copy.
     */
    final void updateListState() {
        if (ruleList == null || ruleList.isEmpty()) {
            listContainer.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        listContainer.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        if (ruleList != null) {
            ruleAdapter.frameModels = ruleList;
        } else {
            ruleAdapter.frameModels = new ArrayList<>(16);
        }
        ruleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Without a change no result is set, so the caller gets the default result.
        if (dataChanged) {
            Intent intent = new Intent();
            if (ruleList instanceof ArrayList) {
                intent.putExtra("common_data_key", (ArrayList<ChildFrameModel>) ruleList);
            }
            MbbDailyInternetTimeActivity.this.setResult(MESSAGE_TIME_RULE_BACK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public final void onRuleClick(final int position) {
        if (ruleList == null || ruleList.size() <= position || position < 0) {
            return;
        }
        showLoadingDialog();
        final ChildFrameModel entityModel = ruleList.get(position);
        ruleList.remove(position);
        // The device receives the full remaining list rather than a delete command, so the removal
        // must already be applied locally.
        HilinkEntitySender.sendChildDeviceFrame(deviceId, ruleList, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel response) {
                dismissLoadingDialog();
                boolean invalidData = (response == null || response.errorCode != 0);
                if (invalidData) {
                    ToastUtil.showShortToast(MbbDailyInternetTimeActivity.this, R.string.edit_double_delete_failed);
                    ruleList.add(position, entityModel);
                    ruleAdapter.notifyDataSetChanged();
                } else {
                    updateListState();
                    dataChanged = true;
                }
            }
        });
    }

    @Override
    public final void onRuleSwitch(int position) {
        if (ruleList == null || position < 0 || ruleList.size() <= position) {
            return;
        }
        final ChildFrameModel rule = ruleList.get(position);
        // Flips enable between 1 and 0 before sending, so the request carries the new state.
        int enable = rule.getEnable() == 1 ? 0 : 1;
        ruleList.get(position).setEnable(enable);
        HilinkEntitySender.sendChildDeviceFrame(deviceId, ruleList, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                if (model == null || model.errorCode != 0) {
                    ToastUtil.showShortToast(MbbDailyInternetTimeActivity.this, R.string.IDS_common_modify_failed);
                    //还原缓存
                    ruleList.get(position).setEnable(rule.getEnable() == 1 ? 0 : 1);
                    ruleAdapter.notifyDataSetChanged();
                } else {
                    dataChanged = true;
                }
            }
        });
    }

    @Override
    public final void onRuleSlide(View view, int status) {
        SlideView slideView = openSlideView;
        if (slideView != null && slideView != view) {
            // scroll the previously opened item back to its start
            if (slideView.getScrollX() != 0) {
                int scrollX = slideView.getScrollX();
                // For example, scrollX 120 gives delta -120 and a 360 ms animation, three
                // milliseconds per pixel back to 0.
                int delta = 0 - scrollX;
                slideView.mScroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * 3);
                slideView.invalidate();
            }
            slideView.slideListener.onSlideStateChanged(slideView, 0);
            ruleListView.setDeleteMode(false);
        } else if (openSlideView != null && ruleListView.deleteMode) {
            ruleListView.setDeleteMode(false);
            SlideView currentView = openSlideView;
            if (currentView.getScrollX() != 0) {
                int scrollX = currentView.getScrollX();
                int delta = 0 - scrollX;
                currentView.mScroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * 3);
                currentView.invalidate();
            }
            currentView.slideListener.onSlideStateChanged(currentView, 0);
        }

        // 2: slid open, 0: closed
        if (status == 2) {
            if (view instanceof SlideView) {
                // openSlideView is not cleared on status 0. The tap guard therefore relies on the
                // scroll check of the last opened view.
                openSlideView = (SlideView) view;
            }
            ruleListView.setDeleteMode(true);
        } else if (status == 0) {
            ruleListView.setDeleteMode(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.internet_time_save_button) {
            openRuleEditor(false, 0);
        }
    }

    /**
     * With isModify true, opens the editor on the rule at position, passing its index and the
     * whole list; an out-of-range index does nothing. With isModify false, starts a new rule
     * unless the list has already reached MAX_RULE_COUNT.
     */
    private void openRuleEditor(boolean isModify, int position) {
        if (isModify) {
            if (ruleList != null && position >= 0 && ruleList.size() > position) {
                Intent intent = new Intent(this, MbbChildTimeRuleSettingActivity.class);
                intent.putExtra("common_modify_key", true);
                intent.putExtra("device_intent_key", deviceId);
                intent.putExtra("common_data_pos", position);
                intent.putExtra("common_data_key", (ArrayList) ruleList);
                modifyPosition = position;
                startActivityForResult(intent, INTENT_REQUEST_CODE);
            }
        } else {
            if (ruleList != null && ruleList.size() >= MAX_RULE_COUNT) {
                ToastUtil.showLongToast(this, R.string.home_child_max_rule_message);
                return;
            }
            Intent intent = new Intent(this, MbbChildTimeRuleSettingActivity.class);
            intent.putExtra("device_intent_key", deviceId);
            intent.putExtra("common_data_key", (ArrayList) ruleList);
            startActivityForResult(intent, INTENT_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == MESSAGE_MODIFY_RULER_SUCCESS && data != null) {
            Serializable serializable = null;
            try {
                serializable = data.getSerializableExtra("common_data_key");
            } catch (BadParcelableException e) {
                FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"setFrameData exception"}));
            }
            if (serializable instanceof ChildFrameModel) {
                ChildFrameModel rule = (ChildFrameModel) serializable;
                boolean isModify = data.getBooleanExtra("common_modify_key", false);
                if (ruleList == null) {
                    ruleList = new ArrayList<>(10);
                }
                if (!isModify) {
                    ruleList.add(rule);
                } else if (modifyPosition >= 0 && ruleList.size() > modifyPosition) {
                    ruleList.set(modifyPosition, rule);
                }
                updateListState();
            }
            // dataChanged is set even when the extra is not a ChildFrameModel, so the caller still
            // gets the current list back.
            dataChanged = true;
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
