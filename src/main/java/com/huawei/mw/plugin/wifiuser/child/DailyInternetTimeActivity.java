/*
 * Shows a child's daily allowed-internet time frames and lets the user add, edit, delete and
 * switch them on or off. The frames list is the shared state: the adapter gets a copy of it in
 * refreshFrameViews, and each change updates it. isNewVersion picks one of two protocols. In the
 * new one, single frames go to the server through ChildFrameSettingBuilder with an action string,
 * and the list is reloaded from the server. In the old one, the whole list is resent with
 * sendChildDeviceFrame. Adding and editing happen in ChildTimeRuleSettingActivity (request code
 * 101, result code 11), and going back returns result code 10 with the list once anything has
 * changed.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;
import cafebabe.FileLogger;
import cafebabe.HilinkEntitySender;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildFrameSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildTimeFrameUpdateEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.adapter.ChildTimeRuleAdapter;
import com.huawei.mw.plugin.wifiuser.layout.SaveLinearLayoutManager;
import com.huawei.mw.plugin.wifiuser.util.ConnectPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DailyInternetTimeActivity extends HiLinkBaseActivity implements ChildTimeRuleAdapter.TimeRuleListener, View.OnClickListener {
    private static final String TAG = "DailyInternetTimeActivity";

    /**
     * True only when the intent extra "version_intent_key" equals 1; it picks per-frame server
     * requests over resending the whole list.
     */
    private boolean isNewVersion;

    private String device;

    private View timeFrameLayout;

    private TextView saveButton;

    /**
     * Working list of frames; a server reload may replace it wholesale, which is why later code
     * checks it for null before use.
     */
    List<ChildFrameModel> frames = new ArrayList<>(10);

    ChildTimeRuleAdapter ruleAdapter;

    private RecyclerView frameRecyclerView;

    private View emptyLayout;

    private TextView noLimitText;

    /**
     * Set after any successful change; onBackPressed reports a result to the caller only when this
     * is true.
     */
    boolean isChanged;

    /**
     * Index sent to the settings screen for an edit, used again in onActivityResult to replace
     * that entry.
     */
    private int modifiedPosition;

    private ConnectPopupWindow deletePopup;

    /**
     * Index of the long-pressed item, read by the delete listener and reset to
     * RecyclerView.NO_POSITION once a delete is dispatched.
     */
    private int clickedPosition;

    @Override
    public void initView() {
        setContentView(R.layout.activity_daily_internet_time);
        saveButton = findViewById(R.id.internet_time_save_button);
        saveButton.setOnClickListener(this);
        timeFrameLayout = findViewById(R.id.time_frame_layout);
        frameRecyclerView = findViewById(R.id.rv_plan_frame);
        emptyLayout = findViewById(R.id.plan_frame_empty_layout);
        frameRecyclerView.setLayoutManager(new SaveLinearLayoutManager(this));
        ruleAdapter = new ChildTimeRuleAdapter(this);
        ruleAdapter.listener = this;
        frameRecyclerView.setAdapter(ruleAdapter);
        frameRecyclerView.setHasFixedSize(true);
        frameRecyclerView.setNestedScrollingEnabled(false);
        noLimitText = findViewById(R.id.tv_child_frame_no_limit);
        // The popup must exist before any long click, because onItemLongClick measures and shows
        // it.
        initPopWindow();
        Intent intent = getIntent();
        if (intent != null) {
            device = intent.getStringExtra("device_intent_key");
            // getIntExtra defaults to 0, so a missing extra means the old protocol.
            isNewVersion = intent.getIntExtra("version_intent_key", 0) == 1;
            Serializable serializable = intent.getSerializableExtra("common_data_key");
            // Only an ArrayList payload is read, and any element that is not a ChildFrameModel is
            // silently dropped.
            if (serializable instanceof ArrayList) {
                Iterator iterator = ((ArrayList<?>) serializable).iterator();
                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    if (object instanceof ChildFrameModel) {
                        ChildFrameModel frameModel = (ChildFrameModel) object;
                        frames.add(frameModel);
                    }
                }
            }
            // Sorting uses the natural order of ChildFrameModel and happens only here; lists
            // loaded from the server or added later are not re-sorted.
            Collections.sort(frames);
            // The list is only drawn when an intent exists; otherwise the views keep their layout
            // defaults until a server reload.
            refreshFrameViews();
        }
        ChildBiUtils.childBiEvent("start_allow_frame_key", "Start");
    }

    final void refreshFrameViews() {
        // Null or empty list: the list area is hidden, the empty layout is shown, and the no-limit
        // hint is hidden too.
        if (frames == null || frames.isEmpty()) {
            timeFrameLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            noLimitText.setVisibility(View.GONE);
        } else {
            timeFrameLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            // The adapter gets its own copy, so later add/remove calls on frames do not reach the
            // screen until the next refresh; the frame objects themselves are shared.
            List<ChildFrameModel> viewFrames = new ArrayList<>(10);
            viewFrames.addAll(frames);
            ruleAdapter.frameList = viewFrames;
            ruleAdapter.notifyDataSetChanged();
            // The no-limit hint shows only when frames exist but none has enable == 1; for
            // example, two frames both at 0 show the hint, and one at 1 hides it.
            boolean anyEnabled = false;
            for (ChildFrameModel frame : frames) {
                if (frame != null && frame.getEnable() == 1) {
                    anyEnabled = true;
                    break;
                }
            }
            if (anyEnabled) {
                noLimitText.setVisibility(View.GONE);
            } else {
                noLimitText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.internet_time_save_button) {
            // This button starts the settings screen in add mode (isModify false, position
            // ignored).
            openRuleSettings(false, 0);
        }
    }

    @Override
    public void initComplete() {
        // Only the new protocol loads from the server at startup; the old one relies on the list
        // passed in the intent.
        if (isNewVersion) {
            loadFramesFromServer();
        }
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // The list is also reloaded each time the base class hides its float hint.
        if (isNewVersion) {
            loadFramesFromServer();
        }
    }

    private void loadFramesFromServer() {
        // Without a device id there is nothing to query, so no dialog is shown and no request is
        // sent.
        if (!isNewVersion || TextUtils.isEmpty(device)) {
            return;
        }
        showLoadingDialog();
        HilinkEntitySender
                .getInstance()
                .sendChildFrameSetting(device, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel responseModel) {
                        dismissLoadingDialog();
                        // Success needs both the ChildTimeFrameUpdateEntity type and errorCode 0;
                        // frames is then replaced by the server's list as is, without sorting.
                        if (responseModel instanceof ChildTimeFrameUpdateEntity && responseModel.errorCode == 0) {
                            frames = ((ChildTimeFrameUpdateEntity) responseModel).getFrames();
                            refreshFrameViews();
                        } else {
                            ToastUtil.showLongToast(DailyInternetTimeActivity.this, R.string.IDS_plugin_appmng_info_erro_1);//请求失败
                        }
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // 单击
        openRuleSettings(true, position);
    }

    /**
     * Sends the device, the version flag and the whole list; edit mode adds the position and the
     * modify flag, and both modes use request code 101.
     */
    private void openRuleSettings(boolean isModify, int position) {
        Intent intent = new Intent(this, ChildTimeRuleSettingActivity.class);
        intent.putExtra("device_intent_key", device);
        intent.putExtra("status_intent_key", isNewVersion);
        intent.putExtra("common_data_key", (ArrayList) frames);
        if (isModify) {
            // An out-of-range position is ignored without feedback and leaves modifiedPosition
            // unchanged.
            if (frames != null && position >= 0 && frames.size() > position) {
                intent.putExtra("common_data_pos", position);
                intent.putExtra("common_modify_key", true);
                modifiedPosition = position;
                startActivityForResult(intent, 101);
            }
        } else {
            // Adding is allowed only below 16 frames: with 15 the screen opens, with 16 a toast is
            // shown instead.
            if (frames == null || frames.size() < 16) {
                startActivityForResult(intent, 101);
            } else {
                ToastUtil.showLongToast(this, R.string.home_child_max_rule_message);//超过规则上线
            }
        }
    }

    /**
     * item长按
     */
    @Override
    public void onItemLongClick(View v, int position) {
        clickedPosition = position;
        View deleteTextView = v.findViewById(R.id.rl_child_rule_item);
        // The content is measured with UNSPECIFIED specs so its natural size is known before the
        // popup is shown.
        deletePopup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popWidth = deletePopup.getContentView().getMeasuredWidth();
        int popHeight = deletePopup.getContentView().getMeasuredHeight();
        int itemViewMeasuredWidth;
        // on a landscape pad the item width is 9/16 of the screen height
        if (DensityUtils.isPadLandscapeMode(this)) {
            int fullScrHeightInLand = CommonLibUtils.getScreenHeight(this);
            itemViewMeasuredWidth = fullScrHeightInLand * 9 / 16;
        } else {
            itemViewMeasuredWidth = CommonLibUtils.getScreenWidth(this);
        }
        // The x offset centres the popup on the item width, and the y offset lifts it by half its
        // height; for example, width 1080 and popup 300x120 give x = 540 - 150 = 390 and y = -60.
        deletePopup.showAsDropDown(deleteTextView
                , itemViewMeasuredWidth / 2 - popWidth / 2
                , -popHeight / 2);
    }

    private void initPopWindow() {
        deletePopup = new ConnectPopupWindow(this, getString(R.string.IDS_common_btn_delete));
        deletePopup.setClippingEnabled(false);
        deletePopup.listener = new ConnectPopupWindow.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                deletePopup.dismiss();
                // The position is copied into a final local because the callbacks run later and
                // clickedPosition is reset below before they arrive.
                final int selectPosition = clickedPosition;
                final ChildFrameModel model;
                // New protocol: the server delete comes first, and the local entry is removed only
                // after a success response.
                if (isNewVersion) {
                    model = ChildAppUtil.getItemAt(frames, selectPosition);
                    // On this early return the position is not reset and no analytics event is
                    // sent.
                    if (model == null || TextUtils.isEmpty(model.getId())) {
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"delete null"}));
                        return;
                    }
                    model.setDevice(device);
                    model.setAction("newDelete");
                    showLoadingDialog();
                    HilinkEntitySender.getInstance();
                    Entity.getInstance();
                    Entity.sendRequest(new ChildFrameSettingBuilder(model), new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel response) {
                            dismissLoadingDialog();
                            if (response == null || response.errorCode != 0) {
                                ToastUtil.showShortToast(DailyInternetTimeActivity.this, R.string.edit_double_delete_failed);
                            } else {
                                frames.remove(selectPosition);
                                isChanged = true;
                            }
                            // The screen is redrawn in both cases, so a failure simply shows the
                            // unchanged list again.
                            refreshFrameViews();
                        }
                    });
                } else {
                    // Old protocol: the entry is removed first and the remaining list is sent; on
                    // failure the saved model is put back at the same index.
                    if (frames != null && frames.size() > selectPosition && selectPosition >= 0) {
                        model = frames.get(selectPosition);
                        frames.remove(selectPosition);
                        showLoadingDialog();
                        HilinkEntitySender.getInstance().sendChildDeviceFrame(device, frames, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel response) {
                                dismissLoadingDialog();
                                if (response == null || response.errorCode != 0) {
                                    ToastUtil.showShortToast(DailyInternetTimeActivity.this, R.string.edit_double_delete_failed);
                                    frames.add(selectPosition, model);
                                    ruleAdapter.notifyDataSetChanged();
                                } else {
                                    isChanged = true;
                                }
                                refreshFrameViews();
                            }
                        });
                    }
                }
                // Runs right after the request is sent, not when the response comes back.
                clickedPosition = RecyclerView.NO_POSITION;
                ChildBiUtils.childBiEvent("start_allow_frame_key", "Delete");
            }
        };
    }

    @Override
    public void onSwitchChanged(final int index) {
        // Both branches flip enable first and send the change; on failure they restore it, so
        // enable 1 sends 0 and a failure puts 1 back.
        if (isNewVersion) {
            final ChildFrameModel model = ChildAppUtil.getItemAt(frames, index);
            // The new protocol needs the frame's id for a per-frame update, so a frame without one
            // is only logged.
            if (model == null || TextUtils.isEmpty(model.getId())) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"onSwitchStatus null"}));
                return;
            }
            boolean isOpen = model.getEnable() == 1;
            model.setEnable(isOpen ? 0 : 1);
            model.setDevice(device);
            model.setAction("newUpdate");
            showLoadingDialog();
            HilinkEntitySender.getInstance();
            Entity.getInstance();
            Entity.sendRequest(new ChildFrameSettingBuilder(model), new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    dismissLoadingDialog();
                    if (response == null || response.errorCode != 0) {
                        ToastUtil.showShortToast(DailyInternetTimeActivity.this, R.string.IDS_common_modify_failed);
                        model.setEnable(isOpen ? 1 : 0);
                    } else {
                        isChanged = true;
                    }
                    refreshFrameViews();
                }
            });
            // The analytics event records the new state, for example "false" when a frame is
            // switched off.
            ChildBiUtils.childBiEvent("switch_status_frame_key", String.valueOf(!isOpen));
        } else {
            // The old protocol needs no id, because the whole list, with the toggled model in it,
            // is sent.
            final ChildFrameModel model = ChildAppUtil.getItemAt(frames, index);
            if (model == null) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"model null"}));
                return;
            }
            boolean isOpen = model.getEnable() == 1;
            model.setEnable(isOpen ? 0 : 1);
            showLoadingDialog();
            HilinkEntitySender.getInstance().sendChildDeviceFrame(device, frames, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    dismissLoadingDialog();
                    if (response == null || response.errorCode != 0) {
                        ToastUtil.showShortToast(DailyInternetTimeActivity.this, R.string.IDS_common_modify_failed);
                        model.setEnable(isOpen ? 1 : 0);
                    } else {
                        isChanged = true;
                    }
                    refreshFrameViews();
                }
            });
            ChildBiUtils.childBiEvent("switch_status_frame_key", String.valueOf(!isOpen));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 11 comes from the settings screen. The server reload runs asynchronously, so
        // the local update below is shown first; in the new protocol the reload's response then
        // replaces frames.
        if (resultCode == 11 && data != null) {
            loadFramesFromServer();
            Serializable object = data.getSerializableExtra("common_data_key");
            if (object instanceof ChildFrameModel) {
                ChildFrameModel frameModel = (ChildFrameModel) object;
                boolean isModify = data.getBooleanExtra("common_modify_key", false);
                // The list is recreated if a server reload left it null, so the returned model can
                // still be stored.
                if (frames == null) {
                    frames = new ArrayList<>(10);
                }
                // A new frame is appended at the end; it is not sorted into place.
                if (!isModify) {
                    frames.add(frameModel);
                } else {
                    // Relies on modifiedPosition from the latest edit launch; an index that is out
                    // of range is ignored.
                    if (modifiedPosition >= 0 && frames.size() > modifiedPosition) {
                        frames.set(modifiedPosition, frameModel);
                    }
                }
                refreshFrameViews();
            }
            // Marked as changed even when no model came back, since the server state may differ.
            isChanged = true;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set only after a change, and then always with code 10; the list is
        // attached only when it is an ArrayList.
        if (isChanged) {
            Intent intent = new Intent();
            if (frames instanceof ArrayList) {
                intent.putExtra("common_data_key", (ArrayList) frames);
            }
            setResult(10, intent);
        }
        super.onBackPressed();
    }

    /**
     * 返回事件
     *
     * @param view View
     */
    @Override
    public void onBackClick(View view) {
        // Sends the toolbar back action through onBackPressed so it uses the same result handling.
        onBackPressed();
    }

    @Override
    public String getSupportRegion() {
        // Gives the base class a fixed region string for this screen.
        return "ZH";
    }
}
