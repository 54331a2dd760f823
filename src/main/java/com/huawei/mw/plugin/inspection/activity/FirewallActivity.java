/*
 * Shows a firewall screen listing five protection features, each with a title, a description, an
 * icon and the screen it opens. Every item starts in a loading state, and the firewall home status
 * is then requested through the shared Entity instance. FirewallHomeCallback handles the reply by
 * writing into this activity's package-private fields, lists and views. The status is requested
 * again after returning from any feature screen and after hideFloatHint. Shield animation messages
 * are started in onResume and removed in onPause.
 */
package com.huawei.mw.plugin.inspection.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.OnItemClickListener;

import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.firewall.HomeShieldView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall.FirewallHomeBuilder;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.adapter.FireWallAdapter;
import com.huawei.mw.plugin.inspection.model.FireWallItemModel;

import java.util.ArrayList;
import java.util.Locale;

public class FirewallActivity extends HiLinkBaseActivity implements OnItemClickListener {
    private RecyclerView recyclerView;

    /**
     * Package-private so FirewallHomeCallback can replace its functionList and refresh it.
     */
    FireWallAdapter adapter;

    /**
     * Holds all five feature items in a fixed order; index i matches status type i in
     * FirewallHomeCallback.
     */
    ArrayList<FireWallItemModel> functionItems;

    /**
     * Subset of functionItems, in the same order, for which a status type arrived; filled by the
     * callback.
     */
    ArrayList<FireWallItemModel> displayedItems;

    HomeShieldView shieldView;

    TextView protectNumText;

    /**
     * Protect count reported for status type 0; shown in the cracking count text.
     */
    int crackCount;

    /**
     * Protect count reported for status type 3; shown in the intercept count text.
     */
    int interceptCount;

    /**
     * This flag and the four below are set by the callback when the matching status type is seen,
     * and decide which items go into displayedItems.
     */
    boolean crackingStatusReceived;

    boolean floodControlStatusReceived;

    boolean hijackStatusReceived;

    boolean greenNetStatusReceived;

    boolean deviceStatusReceived;

    @Override
    public void initView() {
        // Creates the adapter and both lists that initComplete and the callback later fill.
        setContentView(R.layout.activity_fire_wall);
        shieldView = findViewById(R.id.fireWallShield);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        protectNumText = (TextView) findViewById(R.id.protect_num_tv);
        adapter = new FireWallAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        functionItems = new ArrayList<>(5);
        displayedItems = new ArrayList<>(5);
    }

    @Override
    public void initComplete() {

        // The four arrays below are parallel: element i of each builds item i, so their order must
        // match the type codes 0 to 4 in the callback.
        int size = 5;

        int[] titles = {
            R.string.wifi_violent_cracking,
            R.string.wifi_flood_control_network,
            R.string.network_anti_hijacking,
            R.string.green_internet,
            R.string.smart_device_safe,
        };

        int[] contents = {
            R.string.defense_try_cracking,
            R.string.defense_flood_control_network,
            R.string.defense_network_anti_hijacking,
            R.string.defense_green_internet,
            R.string.defense_smart_device_safe,
        };

        int[] mImgRes = {
            R.drawable.firewall_first,
            R.drawable.firewall_second,
            R.drawable.firewall_third,
            R.drawable.firewall_fourth,
            R.drawable.firewall_five,
        };

        Class<?>[] classes = {
            DefenseViolentActivity.class,
            NetControlActivity.class,
            NetHijackActivity.class,
            HealthNetActivity.class,
            SafeBoxActivity.class,
        };

        for (int i = 0; i < size; i++) {
            FireWallItemModel manageModel = new FireWallItemModel();
            manageModel.setFunctionName(getString(titles[i]));
            manageModel.setFunctionMessage(getString(contents[i]));
            manageModel.setImageResource(mImgRes[i]);
            manageModel.setStatus(FireWallItemModel.Status.LOADING);
            manageModel.setTargetClass(classes[i]);
            functionItems.add(manageModel);
        }

        // Shows all five items in the LOADING state until the response arrives.
        if (functionItems != null) {
            adapter.functionList.clear();
            adapter.functionList.addAll(functionItems);
            adapter.notifyDataSetChanged();
        }
        // The count of 5 matches the number of items built above.
        shieldView.setShieldMessage(HomeShieldView.ShieldStatus.LOADING, 5);
        // Quantity 0 selects the plural form and also fills the number, so both counts read zero
        // before any data arrives.
        String crackingCount = getResources().getQuantityString(R.plurals.home_firewall_crack_count, 0, 0);
        String interceptCount = getResources().getQuantityString(R.plurals.home_firewall_intercept_count, 0, 0);
        protectNumText.setText(String.format(Locale.ROOT, getString(R.string.firewall_protect_content),
                crackingCount, interceptCount));
        loadFirewallHome();
        HomeBiReportUtils.getInstance().addSingleBiData(this, "key_firewall",
                "cracking_times", "FirewallActivity");
    }

    /**
     * functionItem 点击事件
     *
     * @param view     点击控件
     * @param position position
     * @param object   object
     */
    @Override
    public final void onItemClick(View view, int position, Object object) {
        // The list position becomes the request code, although onActivityResult reloads no matter
        // which code or result comes back.
        if (object instanceof FireWallItemModel) {
            FireWallItemModel itemModel = (FireWallItemModel) object;
            if (itemModel.getTargetClass() != null) {
                Class<?> targetCls = itemModel.getTargetClass();
                Intent intent = new Intent(this, targetCls);
                startActivityForResult(intent, position);
            }
        }
    }

    private void loadFirewallHome() {
        // The callback dismisses this dialog on every response.
        showLoadingDialog();
        Entity entity = Entity.getInstance();
        FirewallHomeCallback callback = new FirewallHomeCallback(this);
        // The builder is set on the shared Entity instance before the request is sent with it.
        entity.builder = new FirewallHomeBuilder();
        Entity.sendRequest(entity.builder, callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with removeAllMessages in onPause, so animation messages run only while the
        // screen is resumed.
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
        // Refreshes statuses after a feature screen returns, since its settings may have changed.
        loadFirewallHome();
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        loadFirewallHome();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
