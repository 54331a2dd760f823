/*
 * Firewall home screen with an animated shield, a protection-count line and a list of firewall
 * items. initView shows a loading shield and zero counts, then initComplete clears firewallModels
 * and asks Entity's current implementation for firewall home data through MbbFirewallHomeCallback,
 * passing true. Clicking an item opens its target activity for a result, and any return
 * re-requests the data with the flag false. Shield animation messages run only between onResume
 * and onPause.
 */
package com.huawei.mw.plugin.inspection.activity;

import android.content.Intent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.firewall.HomeShieldView;
import com.huawei.hilinkcomp.common.ui.view.AutoTextView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.adapter.MbbFirewallAdapter;
import com.huawei.mw.plugin.inspection.model.mbbfirewall.MbbSecurityFirewallModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * mbb防火墙主页面
 */
public class MbbFirewallActivity extends HiLinkBaseActivity implements MbbFirewallAdapter.FirewallClickListener{
    @SuppressWarnings("PMD.UnnecessaryLocalRule")
    private static final String TAG = MbbFirewallActivity.class.getSimpleName();

    HomeShieldView shieldView;

    AutoTextView protectNumView;

    NestedScrollView mScrollView;

    private RecyclerView mRecyclerView;

    MbbFirewallAdapter adapter;

    int crackCount;

    int interceptCount;

    /**
     * Starts with capacity for two models and is cleared before each initial load.
     */
    ArrayList<MbbSecurityFirewallModel> firewallModels = new ArrayList<>(2);

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_security_firewall_activity);
        mScrollView = findViewById(R.id.mbb_firewall_scroll_view);
        shieldView = findViewById(R.id.mbb_shield_view);
        mRecyclerView = findViewById(R.id.mbb_firewall_recycler_view);
        protectNumView = findViewById(R.id.mbb_protect_num);
        adapter = new MbbFirewallAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The shield stays in LOADING until the home callback updates it.
        shieldView.setShieldMessage(HomeShieldView.ShieldStatus.LOADING, 2);
        // Placeholder text uses quantity 0 with argument 0 for both counts until real counts
        // arrive.
        String deviceCheckString = getResources().getQuantityString(R.plurals.home_firewall_crack_count, 0 ,0);
        String termianlPlugInString = getResources().getQuantityString(R.plurals.home_firewall_intercept_count, 0 ,0);
        final String protection = String.format(Locale.ROOT, getString(
                R.string.firewall_protect_content), deviceCheckString, termianlPlugInString);
        protectNumView.setText(protection);
    }

    @Override
    public void initComplete() {
        firewallModels.clear();
        showLoadingDialog();
        Entity.getCurrentImpl().getMbbFirewallHome(new MbbFirewallHomeCallback(this, true));
    }

    @Override
    public void onItemClick(int position, MbbSecurityFirewallModel clickModel) {
        if (clickModel == null) {
            return;
        }
        Class<?> targetActivity = clickModel.getTargetClass();
        if (targetActivity == null) {
            return;
        }
        // The adapter position doubles as the request code; onActivityResult ignores it and
        // refreshes for any code or result.
        startActivityForResult(new Intent(this, targetActivity), position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts shield animation messages stopped in onPause.
        shieldView.sendAnimationMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        shieldView.removeAllMessages();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback is created with false here, unlike the true passed on first load.
        showLoadingDialog();
        Entity.getCurrentImpl().getMbbFirewallHome(new MbbFirewallHomeCallback(this, false));
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
