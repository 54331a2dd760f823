/*
 * Shows one file transfer help question with its answers, chosen by the position extra sent from
 * the question list. All first-level answers sit in one flat string array, and a parallel integer
 * array gives how many belong to each question, so a question's group starts at the sum of the
 * counts before it. Only question 0 also gets a second list of title and content pairs; for any
 * other question that list is hidden.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.AnswerListAdapter;
import cafebabe.SecondaryAnswerAdapter;

import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.model.FileTransferSecondaryAnswer;

import java.util.ArrayList;

/**
 * 文件传输帮助的答案内容
 */
public class MbbFileTransferQuestionActivity extends HiLinkBaseActivity {
    @Override
    public void initView() {
        setContentView(R.layout.activity_mbb_file_transfer_question);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing extra gives -1, which fails both range checks below, so neither the answer
        // group nor the question text is filled.
        int position = new SafeIntent(intent).getIntExtra("extra_question_position", -1);
        // 计算第几组一级答案
        String[] firstAnswer = new String[0];
        String[] firstAnswerArray = getResources().getStringArray(R.array.IDS_mbb_file_transfer_answers);
        int[] answersCountArray = getResources().getIntArray(R.array.IDS_mbb_file_transfer_first_answer_item_count);
        if (position >= 0 && position < firstAnswerArray.length && position < answersCountArray.length) {
            int count = answersCountArray[position];
            int startIndex = 0;
            // Example: counts {3, 2, 4} and position 2 give startIndex 3 + 2 = 5 and count 4, so
            // answers 5 to 8 are copied.
            for (int i = 0; i < position; i++) {
                startIndex += answersCountArray[i];
            }
            firstAnswer = new String[count];
            // The copy runs only when the whole group lies inside the answer array; otherwise
            // firstAnswer keeps count default null entries.
            if (startIndex + count <= firstAnswerArray.length) {
                System.arraycopy(firstAnswerArray, startIndex, firstAnswer, 0, count);
            }
        }

        String[] questionArray = getResources().getStringArray(R.array.IDS_mbb_file_transfer_questions);
        // A position outside the question array returns before any view is filled, leaving the
        // layout's own defaults.
        if (position < 0 || position >= questionArray.length) {
            return;
        }
        String question = questionArray[position];
        TextView questionTextView = (TextView)findViewById(R.id.questionTextView);
        questionTextView.setText(question);
        // 设置一级答案列表
        ListView answerListView0 = (ListView)findViewById(R.id.firstAnswerListView);
        AnswerListAdapter answerListAdapter = new AnswerListAdapter(firstAnswer, this);
        answerListView0.setAdapter(answerListAdapter);

        // 设置二级答案列表
        ListView answerListView1 = (ListView)findViewById(R.id.secondaryAnswerListView);
        // 仅在问题0中包含二级答案
        if (position == 0) {
            answerListView1.setVisibility(View.VISIBLE);
            String[] titles = getResources().getStringArray(R.array.IDS_mbb_file_transfer_answer0_titles);
            String[] contents = getResources().getStringArray(R.array.IDS_mbb_file_transfer_answer0_content_list);
            ArrayList<FileTransferSecondaryAnswer> list = new ArrayList<>();
            // The titles set the row count: a title with no matching content gets an empty string,
            // and contents beyond the last title are ignored.
            for (int i = 0; i < titles.length; i++) {
                String title = titles[i];
                String content = "";
                if (i < contents.length) {
                    content = contents[i];
                }
                list.add(new FileTransferSecondaryAnswer(title, content));
            }

            SecondaryAnswerAdapter secondaryAnswerAdapter = new SecondaryAnswerAdapter(list, this);
            answerListView1.setAdapter(secondaryAnswerAdapter);
        } else {
            answerListView1.setVisibility(View.GONE);
        }
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }
}
