/*
 * Lets the user switch the hijack protection setting on or off and shows the list of recorded
 * attacks. At start the screen draws the unprotected state, disables the button and sends a GET
 * through HijackBuilder. The reply sets the real state through updateProtectionState and fills the
 * history list. The button posts the opposite setting. Turning it off needs a confirmation first,
 * and a successful turn-on reloads state and history through requestHijackStatus. Each request
 * sets requestBuilder on the object from Entity.getInstance and then passes that builder, so the
 * two steps must stay in that order.
 */
package com.huawei.mw.plugin.inspection.activity;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.HomeConfirmDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall.HijackBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HijackEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.adapter.HijackHistoryAdapter;

import java.util.Collections;
import java.util.List;

public class NetHijackActivity extends HiLinkBaseActivity {
    private ImageView caveatIcon;
    private ImageView protectIcon;
    private ImageView protectOutIcon;
    private LinearLayout payLayout;
    private LinearLayout accountLayout;
    private LinearLayout privacyLayout;
    private RelativeLayout historyLayout;
    private TextView statusTextView;
    private Button stateButton;
    private TextView promptTextView;
    private RecyclerView recyclerView;
    /**
     * Each reply gives it a new list by assigning attackInfoList and then calling
     * notifyDataSetChanged, so the rows follow the latest reply.
     */
    HijackHistoryAdapter hijackHistoryAdapter;
    LinearLayout emptyRecordLayout;
    /**
     * Only updateProtectionState writes this flag. The button listener reads it to choose between
     * the confirm-then-disable path and the enable path.
     */
    boolean protectionEnabled;

    @Override
    public void initView() {
        setContentView(R.layout.activity_net_hijack);
        payLayout = findViewById(R.id.hijack_pay);
        accountLayout = findViewById(R.id.hijack_account);
        privacyLayout = findViewById(R.id.hijack_privacy);
        caveatIcon = findViewById(R.id.hijack_caveat);
        protectIcon = findViewById(R.id.hijack_protect);
        protectOutIcon = findViewById(R.id.hijack_protect_out);
        statusTextView = findViewById(R.id.hijack_status);
        stateButton = findViewById(R.id.state_btn);
        promptTextView = findViewById(R.id.hijack_prompt);
        historyLayout = findViewById(R.id.hijack_history_layout);
        emptyRecordLayout = findViewById(R.id.hijack_empty_record);
        recyclerView = findViewById(R.id.hijack_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        hijackHistoryAdapter = new HijackHistoryAdapter(this);
        recyclerView.setAdapter(hijackHistoryAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initComplete() {
        // Draws the unprotected look so the screen is consistent while the GET below is pending.
        // The callback replaces it with the state the server reports.
        updateProtectionState(false);
        stateButton.setOnClickListener((view) -> {
            if (protectionEnabled) {
                // Turning protection off asks first. Cancel only closes the dialog and leaves the
                // state and the flag unchanged.
                HomeConfirmDialog dialog = new HomeConfirmDialog(this);
                dialog.setPromptString(getString(R.string.close_hijack_function_tip));
                dialog.setOnCancelClickListener(dialog::dismiss);
                dialog.setOnConfirmClickListener(() -> {
                    // The button is disabled and the loading dialog shown before the POST, so
                    // another tap cannot send a second request while this one is pending.
                    setStateButtonEnabled(false);
                    HijackEntityModel model = new HijackEntityModel();
                    model.setHasHijackEnable(false);
                    Entity entity = Entity.getInstance();
                    entity.requestBuilder = new HijackBuilder(model);
                    Entity.sendPostRequest(entity.requestBuilder, (data) -> {
                        dismissLoadingDialog();
                        // Any reply that is not a HijackEntityModel, or has a nonzero errorCode,
                        // counts as failure. The button comes back, a toast is shown and the
                        // protected state stays.
                        if (!(data instanceof HijackEntityModel) || data.errorCode != 0) {
                            setStateButtonEnabled(true);
                            ToastUtil.showShortToast(this, R.string.IDS_common_settings_fail);
                            return;
                        }
                        setStateButtonEnabled(true);
                        // On success the view switches to unprotected locally, without refetching
                        // state or history.
                        updateProtectionState(false);
                    });
                    // The confirmation closes as soon as the request is sent, not when the reply
                    // arrives. The loading dialog covers the wait.
                    dialog.dismiss();
                });
                dialog.show();
            } else {
                setStateButtonEnabled(false);
                HijackEntityModel model = new HijackEntityModel();
                model.setHasHijackEnable(true);
                Entity entity = Entity.getInstance();
                entity.requestBuilder = new HijackBuilder(model);
                Entity.sendPostRequest(entity.requestBuilder, (data) -> {
                    dismissLoadingDialog();
                    // On success the button stays disabled here. The callback inside
                    // requestHijackStatus enables it again once the new state has arrived.
                    if (data instanceof HijackEntityModel && data.errorCode == 0) {
                        // reload the state and the attack history after enabling
                        requestHijackStatus();
                    } else {
                        setStateButtonEnabled(true);
                        ToastUtil.showShortToast(this, R.string.IDS_common_settings_fail);
                    }
                });
            }
        });
        // Moves from rest to 10 px right and 10 px down in 1000 ms. REVERSE with INFINITE repeat
        // brings it back, so each full swing takes 2000 ms and never stops.
        Animation inAnimation = new TranslateAnimation(0, 10, 0, 10);
        inAnimation.setDuration(1000);
        inAnimation.setRepeatCount(Animation.INFINITE);
        inAnimation.setRepeatMode(Animation.REVERSE);
        payLayout.startAnimation(inAnimation);

        // Same timing, but the privacy item drifts 10 px right and 10 px up.
        Animation inAnimation1 = new TranslateAnimation(0, 10, 0, -10);
        inAnimation1.setDuration(1000);
        inAnimation1.setRepeatCount(Animation.INFINITE);
        inAnimation1.setRepeatMode(Animation.REVERSE);
        privacyLayout.startAnimation(inAnimation1);

        // Same timing, but the account item drifts 10 px left and 10 px up.
        Animation inAnimation2 = new TranslateAnimation(0, -10, 0, -10);
        inAnimation2.setDuration(1000);
        inAnimation2.setRepeatCount(Animation.INFINITE);
        inAnimation2.setRepeatMode(Animation.REVERSE);
        accountLayout.setAnimation(inAnimation2);
        // The button stays disabled, with the loading dialog showing, until the GET below replies.
        setStateButtonEnabled(false);
        Entity entity = Entity.getInstance();
        entity.requestBuilder = new HijackBuilder();
        Entity.sendGetRequest(entity.requestBuilder, (data) -> {
            // Runs on any reply. If the data is not a HijackEntityModel, the views keep the
            // unprotected look drawn at start.
            setStateButtonEnabled(true);
            if (data instanceof HijackEntityModel) {
                HijackEntityModel model = (HijackEntityModel) data;
                List<HijackEntityModel.AttackInfo> infoList = model.getAttackInfoList();
                // A null list and an empty list are treated the same. In this case the adapter is
                // not touched and keeps whatever list it already had.
                if (infoList == null || infoList.isEmpty()) {
                    emptyRecordLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyRecordLayout.setVisibility(View.GONE);
                    hijackHistoryAdapter.attackInfoList = infoList;
                    hijackHistoryAdapter.notifyDataSetChanged();
                }
                updateProtectionState(model.isHasHijackEnable());
            }
        });

        // Counts one visit under "key_firewall" / "hijack_times", tagged with this class's simple
        // name, each time initComplete runs.
        HomeBiReportUtils.getInstance().addSingleBiData(this, "key_firewall",
                "hijack_times", NetHijackActivity.class.getSimpleName());
    }

    /**
     * Makes the view visible and fades it from 20% to full opacity over 2000 ms, then back again,
     * without end.
     */
    private static void startAlphaBlink(ImageView protect) {
        protect.setVisibility(View.VISIBLE);
        Animation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        protect.startAnimation(alphaAnimation);
    }

    /**
     * Protected: the caveat icon is hidden, the history is shown, both shield icons blink and the
     * button reads close_function. Unprotected is the reverse, with the prompt shown and
     * open_function on the button. Each icon's animation is cleared before the icon is hidden, so
     * a hidden view does not keep a running animation.
     */
    final void updateProtectionState(boolean enabled) {
        protectionEnabled = enabled;
        if (enabled) {
            caveatIcon.clearAnimation();
            caveatIcon.setVisibility(View.GONE);
            promptTextView.setVisibility(View.GONE);
            historyLayout.setVisibility(View.VISIBLE);
            startAlphaBlink(protectIcon);
            startAlphaBlink(protectOutIcon);
            statusTextView.setText(R.string.firewall_under_protect);
            stateButton.setText(R.string.close_function);
        } else {
            protectIcon.clearAnimation();
            protectOutIcon.clearAnimation();
            startAlphaBlink(caveatIcon);
            protectIcon.setVisibility(View.GONE);
            protectOutIcon.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);
            promptTextView.setVisibility(View.VISIBLE);
            statusTextView.setText(R.string.firewall_not_protect);
            stateButton.setText(R.string.open_function);
        }
    }

    /**
     * Ties the button to the loading dialog. Disabled shows the dialog and greys the text with
     * black_30alpha. Enabled dismisses the dialog and restores fire_wall_theme_color.
     */
    final void setStateButtonEnabled(boolean enabled) {
        if (enabled) {
            dismissLoadingDialog();
            stateButton.setEnabled(true);
            stateButton.setTextColor(ContextCompat.getColor(this, R.color.fire_wall_theme_color));
        } else {
            showLoadingDialog();
            stateButton.setEnabled(false);
            stateButton.setTextColor(ContextCompat.getColor(this, R.color.black_30alpha));
        }
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // Reloads state and history each time the base class calls hideFloatHint.
        requestHijackStatus();
    }

    /**
     * Unlike the start-up fetch, this does not disable the button itself. Its callback enables the
     * button on any reply.
     */
    final void requestHijackStatus() {
        Entity entity = Entity.getInstance();
        entity.requestBuilder = new HijackBuilder();
        Entity.sendGetRequest(entity.requestBuilder, (data) -> {
            setStateButtonEnabled(true);
            if (data instanceof HijackEntityModel) {
                HijackEntityModel model = (HijackEntityModel) data;
                List<HijackEntityModel.AttackInfo> infoList = model.getAttackInfoList();
                //风险检测记录
                if (infoList == null || infoList.isEmpty()) {
                    emptyRecordLayout.setVisibility(View.VISIBLE);
                    // Gives the adapter an empty list, so rows from an earlier reply disappear
                    // when the history becomes empty.
                    hijackHistoryAdapter.attackInfoList = Collections.emptyList();
                    hijackHistoryAdapter.notifyDataSetChanged();
                } else {
                    emptyRecordLayout.setVisibility(View.GONE);
                    hijackHistoryAdapter.attackInfoList = infoList;
                    hijackHistoryAdapter.notifyDataSetChanged();
                }
                updateProtectionState(model.isHasHijackEnable());
            }
        });
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
