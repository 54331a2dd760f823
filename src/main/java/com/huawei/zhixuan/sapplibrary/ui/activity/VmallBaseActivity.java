/*
 * Base for these store activities. Its onCreate sets up the window, then calls
 * setContentView(getLayoutId()), initView, initListener and initData in that order, so subclasses
 * look up views in initView and can use them in initData. In the global region it finishes
 * straight away, and neither the layout nor any hook is run. Each instance keeps its own
 * AutoScreenColumn, which is reset on every configuration change just before
 * refreshAfterConfigChange, the hook subclasses override. The activity adds itself to
 * ActivityStack on create and removes itself on destroy. On pad devices it adds a foreground
 * overlay when paused and removes it when resumed.
 */
package com.huawei.zhixuan.sapplibrary.ui.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityStack;
import cafebabe.ForegroundOverlay;
import cafebabe.LeakFixer;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StatusBarHelper;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;

public abstract class VmallBaseActivity extends BaseActivity {

    private static final String TAG = VmallBaseActivity.class.getSimpleName();
    private ForegroundOverlay overlayHelper;
    /**
     * Stays null when onCreate finishes early for the global region.
     */
    private AutoScreenColumn autoScreenColumn;

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before any other setup; returning here means the layout and the subclass hooks
        // never run.
        if (CustCommUtil.isGlobalRegion()) {
            finish();
            return;
        }
        if (ScreenLayoutUtils.isPadDevice()) {
            // The overlay helper exists only on pad devices; onPause and onResume check for null.
            overlayHelper = new ForegroundOverlay();
        }
        autoScreenColumn = new AutoScreenColumn(this);
        boolean isWhiteBy = false;
        int idInt = ContextCompat.getColor(this, R.color.vmall_product_white);
        // The status bar style depends on whether the vmall_product_white color resolves to pure
        // white.
        if (idInt == Color.WHITE) {
            isWhiteBy = true;
        }
        StatusBarHelper.getInstance().setTranslucentWindows(this, isWhiteBy);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        Window window = getWindow();
        View decor = window.getDecorView();
        int ui = decor.getSystemUiVisibility();
        // Clears the hide-navigation layout flag so that content is not laid out beneath the
        // navigation bar.
        ui &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        decor.setSystemUiVisibility(ui);
        setContentView(getLayoutId());
        // Registered before the hooks run and removed in onDestroy.
        ActivityStack.getInstance().activities.add(this);
        // This order is required: initView runs after setContentView so views can be found, and
        // initData runs last so it can use them.
        initView();
        initListener();
        initData();
    }

    /**
     * 获取自适应列数配置
     *
     * @return AutoScreenColumn
     */
    public final AutoScreenColumn getAutoScreenColumn() {
        return autoScreenColumn;
    }

    /**
     * onNewIntent
     *
     * @param intent intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return the new intent, although initData is not run again.
        setIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            return false;
        }
        // The up/home action behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        if (overlayHelper != null && ScreenLayoutUtils.isPadDevice()) {
            // Removes the overlay view that onPause added, if both views are present.
            if (overlayHelper.foregroundView != null && overlayHelper.contentView != null) {
                overlayHelper.contentView.removeView(overlayHelper.foregroundView);
            }
        }
        setTitle(getTitle());
        super.onResume();
    }

    /**
     * onPause
     */
    @Override
    public void onPause() {
        if (overlayHelper != null && ScreenLayoutUtils.isPadDevice()) {
            overlayHelper.addForegroundOverlay(this);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * onDestroy
     */
    @Override
    public void onDestroy() {
        // The activity leaves the stack before the leak cleanup and the framework's onDestroy.
        ActivityStack.getInstance().activities.remove(this);
        LeakFixer.fixContextLeaks(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                if (grantResults.length <= 0) {
                    break;
                }
            }
        }
    }

    /**
     * 屏幕配置变化时重置列数并刷新界面
     *
     * @param newConfig 屏幕配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reset before the subclass hook, so refreshAfterConfigChange reads column values for the
        // new configuration.
        if (autoScreenColumn != null) {
            autoScreenColumn.reset();
        }
        refreshAfterConfigChange();
    }

    /**
     * setTitle
     *
     * @param title title
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Also passes the title to the framework action bar when there is one.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * Empty by default. Subclasses override it to refresh their layout after
     * onConfigurationChanged.
     */
    protected void refreshAfterConfigChange() {

    }
}
