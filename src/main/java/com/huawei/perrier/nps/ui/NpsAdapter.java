/*
 * Shows a survey as a RecyclerView list with one view per question followed by a footer holding a
 * submit button. Question views report answers back through the NpsSubmitListener callbacks, which
 * keep a map of answers keyed by question id. The ids of required questions are gathered as their
 * views are created, and the submit button is enabled only once every one of them has an answer. A
 * click serializes the answers with Gson into a submission bean along with locale and device
 * fields, posts it, and reports progress to the supplied Handler as empty messages.
 */
package com.huawei.perrier.nps.ui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LocaleUtil2;
import cafebabe.NpsRequester;
import cafebabe.NpsSubmitCallback;
import cafebabe.NpsSubmitListener;
import cafebabe.NpsSubmitUtils;
import cafebabe.DeviceInfo9;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.AppGlobals;
import cafebabe.ServerUrls;
import cafebabe.ToastUtil2;
import cafebabe.NpsPrefs;

import com.google.gson.Gson;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.network.NpsHttpUtils;
import com.huawei.perrier.ota.bean.NpsBean;
import com.huawei.perrier.ota.bean.NpsSubmitBean;
import com.huawei.perrier.ota.ui.views.MultipleSelectionView;
import com.huawei.perrier.ota.ui.views.NpsFeedbackView;
import com.huawei.perrier.ota.ui.views.SingleSelectView;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NpsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NpsSubmitListener {
    private static final String TAG = "NpsAdapter";

    /**
     * View type codes: a question's type is its position times typeStride plus its kind, so
     * position 3 as an essay gives 303. The footer uses 10, which no question code can produce
     * because every question code ends in 01, 02 or 03.
     */
    private final int typeOption = 1;
    private final int typeMultiOption = 2;
    private final int typeEssay = 3;
    private final int typeFooter = 10;
    private final int typeStride = 100;

    Context context;

    /**
     * One past the position of the question just built.
     */
    private int questionIndex = 0;

    /**
     * May be null, in which case getItemCount is 0 and no holder is ever created, so
     * onCreateViewHolder can use it unguarded.
     */
    private List<NpsBean.SurveyContentBean.QuestionsBean> questions;

    private Button submitButton;

    private LayoutInflater layoutInflater;

    /**
     * Answers keyed by question id; a second answer for the same id replaces the first.
     */
    private Map<String, NpsSubmitBean.AnswerBean> answers = new HashMap<>();

    /**
     * Filled in onCreateViewHolder and only checked by containment, so a repeated id does not
     * change the result.
     */
    private List<String> requiredIds = new ArrayList<>();

    /**
     * May be null; every message send below is guarded.
     */
    Handler handler;

    public NpsAdapter(List<NpsBean.SurveyContentBean.QuestionsBean> questions,
                      LayoutInflater layoutInflater, Context npsActivity, Handler handler) {
        this.questions = questions;
        this.layoutInflater = layoutInflater;
        this.context = npsActivity;
        this.answers.clear();
        this.requiredIds.clear();
        this.handler = handler;
    }


    @Override
    public final void onSubmitResult(String npsID) {
        answers.remove(npsID);
        updateSubmitState();
    }

    @Override
    public final void onAnswerSubmitted(String npsID, NpsSubmitBean.AnswerBean answerBean) {
        answers.put(npsID, answerBean);
        updateSubmitState();
    }

    /**
     * Disables the button on the first required id with no answer; enables it only when all are
     * answered, including when none are required. Example: required {a, b} with answers {a}
     * disables it, and answering b enables it. Before the footer exists submitButton is null, so
     * nothing changes.
     */
    private void updateSubmitState() {
        for (String id : requiredIds) {
            if (!answers.containsKey(id)) {
                if (context != null && submitButton != null) {
                    submitButton.setEnabled(false);
                    submitButton.setBackground(context.getResources().getDrawable(R.drawable.button_background_disable));
                }
                return;
            }
        }
        if (context != null && submitButton != null) {
            submitButton.setEnabled(true);
            submitButton.setBackground(context.getResources().getDrawable(R.drawable.button_background_normal));
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer with the submit button.
        if (questions != null) {
            return questions.size() + 1;
        } else {
            return 0;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Position size() is the footer; anything beyond, or a null list, gets -1.
        if (questions == null || questions.size() <= position) {
            if (questions != null && position == questions.size()) {
                return typeFooter;
            } else {
                return -1;
            }
        }

        // The type string must match exactly; any other value yields -1, which onCreateViewHolder
        // turns into an empty placeholder view.
        if ("option".equals(questions.get(position).getType())) {
            return position * typeStride + typeOption;
        } else if ("multioption".equals(questions.get(position).getType())) {
            return position * typeStride + typeMultiOption;
        } else if ("essay".equals(questions.get(position).getType())) {
            return position * typeStride + typeEssay;
        }
        return -1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Logger.i("NPSAdapter", "onCreateViewHolder");
        View itemView = null;
        // Question view types carry their position, so each created holder takes the question at
        // that position, and binding is empty, so contents are fixed at creation.
        questionIndex = viewType / typeStride + 1;
        viewType = viewType % typeStride;
        // Only question kinds register an id. A question counts as required when its flag is empty
        // or exactly "true", and one with an empty id is never tracked, so it cannot block
        // submission.
        if (questionIndex <= questions.size()) {
            String key = questions.get(questionIndex - 1).getRequired();
            if ((TextUtils.isEmpty(key) || "true".equals(key)) && (viewType == typeOption || viewType == typeMultiOption || viewType == typeEssay)) {
                String id = questions.get(questionIndex - 1).getId();
                if (!TextUtils.isEmpty(id)) {
                    requiredIds.add(id);
                }
            }
        }

        if (viewType == typeOption) {
            // The third argument is true for every question except the last. With 3 questions,
            // questionIndex 3 passes false.
            if (questionIndex - 1 < questions.size()) {
                itemView = new SingleSelectView(context, questions.get(questionIndex - 1), questionIndex < questions.size(), this);
            }
        } else if (viewType == typeMultiOption) {
            if (questionIndex - 1 < questions.size()) {
                itemView = new MultipleSelectionView(context, questions.get(questionIndex - 1),
                        questionIndex < questions.size(), this);
            }
        } else if (viewType == typeEssay) {
            if (questionIndex - 1 < questions.size()) {
                itemView = new NpsFeedbackView(context, questions.get(questionIndex - 1),
                        questionIndex >= questions.size() ? false : true, this);
            }
        } else if (viewType == typeFooter) {
            //加载底部视图
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nps_footer_view, parent, false);
            // Kept in a field so updateSubmitState can toggle it when answers change later.
            submitButton = itemView.findViewById(R.id.nps_commit);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    Logger.i(TAG, "npsAnswerSubmit");
                    // Takes a snapshot of the current answers into the shared static list, so
                    // answers that change after the click are not included.
                    NpsSubmitUtils.answers = new ArrayList<>(answers.values());
                    if (NpsSubmitUtils.answers != null) {
                        NpsSubmitBean npsSubmitBean = new NpsSubmitBean();
                        String lastLanguage = LocaleUtil.getLanguageCode(AppGlobals.appContext);
                        npsSubmitBean.setLanguage(lastLanguage);
                        String countryCode = LocaleUtil2.getCountryCode(AppGlobals.appContext);
                        npsSubmitBean.setCountryCode(countryCode);
                        npsSubmitBean.setModel(NpsRequester.deviceModel);
                        npsSubmitBean.setSn(NpsRequester.deviceSn);
                        npsSubmitBean.setAppId("27");
                        npsSubmitBean.setChannel("100001");
                        npsSubmitBean.setCVer("2");
                        npsSubmitBean.setTimes("1");
                        // Falls back to an empty survey id when no survey bean is held or its id
                        // is empty.
                        if (NpsRequester.npsBean != null && !TextUtils.isEmpty(NpsRequester.npsBean.getSurveyID())) {
                            npsSubmitBean.setSurveyID(NpsRequester.npsBean.getSurveyID());
                        } else {
                            npsSubmitBean.setSurveyID("");
                        }
                        npsSubmitBean.setFirmware(DeviceInfo9.getSwVersion());
                        Gson gson = new Gson();
                        // The answer list is embedded as a JSON string inside the bean, which is
                        // then serialized again as the request body. Nothing is posted if that
                        // string is empty.
                        String answerString = gson.toJson(NpsSubmitUtils.answers);
                        if (!TextUtils.isEmpty(answerString)) {
                            npsSubmitBean.setAnswers(answerString);
                            String content = gson.toJson(npsSubmitBean);
                            String url;
                            // Uses the submit path under apiBaseUrl when it is set; otherwise
                            // posts to logUrl unchanged.
                            if (!TextUtils.isEmpty(ServerUrls.apiBaseUrl)) {
                                url = ServerUrls.apiBaseUrl + "/secured/CCPC/EN/ccpcnps/submitSurveyV2/1";
                            } else {
                                url = ServerUrls.logUrl;
                            }
                            NpsHttpUtils.post(url, content,
                                    new NpsSubmitCallback(new NpsRequester.NpsRequestCallback() {
                                        @Override
                                        public final void onSuccess() {
                                            // On success the survey is recorded as dismissed for
                                            // this device serial, the handler is told, and a local
                                            // broadcast carries the event. After 300 ms a toast is
                                            // shown and a further message is sent.
                                            NpsPrefs.setNpsDismissed(context.getApplicationContext(), NpsRequester.deviceSn);
                                            if (handler != null) {
                                                handler.sendEmptyMessage(10002);
                                            }
                                            Event event = new Event<>(28672);
                                            Intent intent = new Intent("KEY_ACTION");
                                            intent.putExtra("KEY_EVENT", event);
                                            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
                                            if (handler != null) {
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public final void run() {
                                                        ToastUtil2.showShortToast(context.getResources().getString(R.string.nps_submit_success));
                                                        handler.sendEmptyMessage(10003);
                                                    }
                                                }, 300L);
                                            }
                                        }

                                        @Override
                                        public final void onError(int errorCode) {
                                            Logger.i(TAG, "submitNps errorCode==" + errorCode);
                                            if (handler != null) {
                                                handler.sendEmptyMessage(10002);
                                            }
                                        }
                                    }));
                        }
                    }
                    // Sent on every click, whether or not a post was made.
                    if (handler != null) {
                        handler.sendEmptyMessage(10001);
                    }
                }
            });
            // Sets the button's initial state from the required ids registered by question holders
            // created so far.
            updateSubmitState();
        }

        // Unknown types get an empty View so a holder is always returned with a non-null view.
        if (itemView == null) {
            itemView = new View(context);
        }

        return new ItemViewHolder(itemView);
    }


    /**
     * Plain holder that keeps the view it was given. Binding is empty, so it holds no other state.
     */
    final class ItemViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public ItemViewHolder(View view) {
            super(view);
            itemView = view;
        }
    }

}
