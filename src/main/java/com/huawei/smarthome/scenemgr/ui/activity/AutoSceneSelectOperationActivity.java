/*
 * Shows the operations of one rule in a vertical list, with the rule's name as the app bar title.
 * The rule comes as a serialized extra in the launching intent and is handed to the adapter once,
 * at creation. On each configuration change, the padding of the bar and the list is reapplied and
 * the adapter redraws every row.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.AutoSceneSelectOperationAdapter;

import java.io.Serializable;

public class AutoSceneSelectOperationActivity extends BaseActivity {
    private static final String TAG = AutoSceneSelectOperationActivity.class.getSimpleName();

    private AutoSceneSelectOperationAdapter adapter;

    private RecyclerView recyclerView;

    private HwAppBar appBar;

    private RuleInfoEntity ruleInfoEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_scene_select_operation);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializable = safeIntent.getSerializableExtra("key_transfer_rule_info_entity");
            // An absent or wrongly typed extra logs an error and finishes the screen. finish()
            // does not leave onCreate, so the setup below still runs with the entity left null.
            if (serializable instanceof RuleInfoEntity) {
                ruleInfoEntity = (RuleInfoEntity) serializable;
            } else {
                Logger.error(true, TAG, " parseIntent(): Incoming parameter exception");
                finish();
            }
        }
        recyclerView = findViewById(R.id.auto_scene_operation_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter gets the rule once, here; nothing later in this class replaces it.
        adapter = new AutoSceneSelectOperationAdapter(this, ruleInfoEntity);
        recyclerView.setAdapter(adapter);
        appBar = findViewById(R.id.head_title);
        // Keeps a long rule name on a single title line.
        appBar.getTitleTextView().setSingleLine(true);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        // Covers the null entity left by a missing intent, a missing extra or an extra of another
        // type; the title then stays unset.
        if (ruleInfoEntity != null) {
            appBar.setTitle(ruleInfoEntity.getName());
        }
        // The same padding calls run again in onConfigurationChanged, so both views follow the
        // current screen layout.
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        ScreenLayoutUtils.setViewPaddingDefault(recyclerView);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        ScreenLayoutUtils.setViewPaddingDefault(recyclerView);

        // Rebinds every row so that row layouts are redrawn for the new configuration.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
