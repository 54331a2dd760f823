/*
 * Runs on the UI thread after a successful survey request and fills NPSActivity's list. Questions
 * from NpsRequester.npsBean are copied into the static NpsRequester.questionList only when every
 * level of the bean is present. The adapter is then built from questionList, so when the bean has
 * no questions, any list stored by an earlier run is shown instead. The loading dialog is
 * dismissed in every case.
 */
package com.huawei.perrier.ota.ui.activity;

import cafebabe.Logger5;
import cafebabe.NpsRequester;

import com.huawei.perrier.nps.ui.NpsAdapter;
import com.huawei.perrier.ota.bean.NpsBean;

import java.util.List;

final class QuestionListRunnable implements Runnable {
    final NpsLoadCallback callback;

    QuestionListRunnable(NpsLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        NPSActivity nPSActivity = this.callback.activity;
        if (NpsRequester.npsBean != null && NpsRequester.npsBean.getSurveyContent() != null && NpsRequester.npsBean.getSurveyContent().getQuestions() != null) {
            List<NpsBean.SurveyContentBean.QuestionsBean> questions = NpsRequester.npsBean.getSurveyContent().getQuestions();
            NpsRequester.questionList = questions;
            if (questions != null) {
                StringBuilder sb = new StringBuilder("getQuestionList mQuestionList.size() ==");
                sb.append(NpsRequester.questionList.size());
                Logger5.info(NpsRequester.TAG, sb.toString());
            }
        }

        List<NpsBean.SurveyContentBean.QuestionsBean> list = NpsRequester.questionList;
        // A null or empty list leaves the RecyclerView without a new adapter.
        if (list != null && list.size() > 0) {
            NpsAdapter adapter = new NpsAdapter(list, nPSActivity.getLayoutInflater(), nPSActivity, nPSActivity.mHandler);
            nPSActivity.recyclerView.setAdapter(adapter);
        } else {
            Logger5.info("NPSActivity", "questionList is null");
        }
        if (nPSActivity.loadingDialog != null && nPSActivity.loadingDialog.isShowing()) {
            nPSActivity.loadingDialog.dismiss();
            nPSActivity.loadingDialog = null;
        }
    }
}
