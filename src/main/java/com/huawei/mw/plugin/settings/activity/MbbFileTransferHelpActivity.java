/*
 * Shows the list of file transfer help questions and opens the answer screen for the tapped one.
 * The tapped row's index is passed as the "extra_question_position" extra, and the answer screen
 * uses it to pick its question and answer groups from resource arrays in the same order.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cafebabe.QuestionAdapter;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.settings.R;

/**
 * 文件传输帮助列表页
 */
public class MbbFileTransferHelpActivity extends HiLinkBaseActivity {
    @Override
    public void initView() {
        setContentView(R.layout.activity_mbb_file_transfer_help);
        ListView questionListView = (ListView)findViewById(R.id.questionListView);
        // The question strings come from the same array that the answer screen indexes by
        // position, so the two screens stay in step only while that array's order matches the
        // answer arrays.
        questionListView.setAdapter(new QuestionAdapter(this, getResources().getStringArray(R.array.IDS_mbb_file_transfer_questions)));
        questionListView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            Intent intent = new Intent(MbbFileTransferHelpActivity.this, MbbFileTransferQuestionActivity.class);
            intent.putExtra("extra_question_position", position);
            MbbFileTransferHelpActivity.this.startActivity(intent);
        });
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }
}
