/*
 * Shows a menu of extra file operations and reports back which one was tapped. Intent flags decide
 * whether the move and detail rows appear at all. Rename and detail are enabled only when
 * StorageActivity has exactly one selected path. A tap on a row returns that row's view id and
 * closes the screen, while a touch that no child view consumes acts as back.
 */
package com.huawei.mw.plugin.storage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;

/**
 * Offers more file operations and returns the id of the clicked one.
 */
public class OperateMoreActivity extends HiLinkBaseActivity implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storage_more_operate_layout);
        // Both flags default to false, so a missing intent or extra hides the move and detail
        // rows.
        boolean isSupportCopy = false;
        boolean isSupportDetail = false;
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            isSupportCopy = safeIntent.getBooleanExtra("isSupportCopy", false);
            isSupportDetail = safeIntent.getBooleanExtra("isSupportDetail", false);
        }

        TextView moveView = findViewById(R.id.plugin_more_operate_move);
        View moveLineView = findViewById(R.id.plugin_more_operate_move_line);
        // Each row and its divider line are shown or hidden together, so no stray separator
        // remains.
        moveView.setVisibility(isSupportCopy ? View.VISIBLE : View.GONE);
        moveLineView.setVisibility(isSupportCopy ? View.VISIBLE : View.GONE);

        TextView detailView = findViewById(R.id.plugin_more_operate_detail);
        View detailLineView = findViewById(R.id.plugin_more_operate_detail_line);
        detailView.setVisibility(isSupportDetail ? View.VISIBLE : View.GONE);
        detailLineView.setVisibility(isSupportDetail ? View.VISIBLE : View.GONE);

        // Rename and detail need exactly one selection; zero or several selections disable them.
        boolean isShowRename = StorageActivity.getSelectedFilePaths().size() == 1;
        TextView renameView = findViewById(R.id.plugin_more_operate_rename);
        renameView.setEnabled(isShowRename);
        detailView.setEnabled(isShowRename);
        // Disabled rows are drawn in the 15 percent alpha black and enabled rows in the 85 percent
        // alpha black, since setEnabled alone does not change the text color.
        int color = ContextCompat.getColor(OperateMoreActivity.this,
                isShowRename ? R.color.router_black_85alpha : R.color.router_black_15alpha);
        renameView.setTextColor(color);
        detailView.setTextColor(color);
        moveView.setOnClickListener(this);
        renameView.setOnClickListener(this);
        detailView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        Intent intent = new Intent();
        // Every row returns the same result code, so the caller tells the operations apart only by
        // this view id.
        intent.putExtra("clickViewId", view.getId());
        OperateMoreActivity.this.setResult(Activity.RESULT_CANCELED, intent);
        OperateMoreActivity.this.finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initComplete() {
        FileLogger.writeLog(Log.INFO, "OperateMoreActivity",FileLogger.joinArgs("initComplete"));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches no child view consumed, such as taps outside the rows;
        // returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
