/*
 * Builds one free-text question: a title row with a coloured star when the question is required, a
 * fixed-height input box, and an optional closing divider. Every edit reports through the supplied
 * listener. Non-empty text is stored in the answer and sent with the question id via
 * onAnswerSubmitted, while emptying the box sends only the question id via onSubmitResult. The
 * input box also keeps the gesture from its parent while a finger is down, and it suppresses the
 * text-selection toolbar.
 */
package com.huawei.perrier.ota.ui.views;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.Logger;
import cafebabe.NpsSubmitListener;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.bean.NpsBean;
import com.huawei.perrier.ota.bean.NpsSubmitBean;

/**
 * 问卷文本反馈View
 *
 */
public class NpsFeedbackView extends LinearLayout {
    private LinearLayout.LayoutParams layoutParams;
    private LayoutInflater layoutInflater;
    private NpsSubmitListener callback;
    /**
     * Holds the question id and the latest non-empty text.
     */
    private NpsSubmitBean.AnswerBean<String> answer;

    // 防止和页面滑动冲突
    private OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // On down, the direct parent is asked not to intercept, so dragging inside the box
            // scrolls the box rather than the page; on up the parent may intercept again.
            // Returning false keeps normal EditText touch handling.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
    };

    public NpsFeedbackView(Context context, NpsBean.SurveyContentBean.QuestionsBean question,
        boolean showDiviver, final NpsSubmitListener callback) {
        super(context);
        Logger.info("NpsFeedbackView", "NpsFeedbackView:" + question);
        // Created before the null check; a null question leaves an empty view with no callback
        // set.
        answer = new NpsSubmitBean.AnswerBean<>();
        if (null == question) {
            return;
        }
        // The context must be an Activity, or this cast throws ClassCastException.
        layoutInflater = ((Activity) context).getLayoutInflater();
        this.callback = callback;

        answer.setQuestionId(question.getId());
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 题目
        View titleView = layoutInflater.inflate(R.layout.nps_title_item, null);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        TextView textView = titleView.findViewById(R.id.nps_title_tv);
        String desc = question.getQuestion();
        // A missing, empty or "true" required flag marks the question required, and only the
        // trailing star is coloured.
        if (TextUtils.isEmpty(question.getRequired())
            || "true".equals(question.getRequired())) {
            String content = desc + "  *";
            SpannableString sp = new SpannableString(content);
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_star)), sp.length() - 1,
                sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(sp);
        } else {
            if (!TextUtils.isEmpty(desc)) {
                textView.setText(desc);
            }
        }
        titleView.setLayoutParams(layoutParams);
        addView(titleView);
        // 问题输入框
        View feedBackItem = layoutInflater.inflate(R.layout.nps_feedback_item, null);
        // Dp values are converted to pixels with +0.5 rounding. At density 3.0 the height is
        // 106*3+0.5=318.5, cast to 318px, and each side margin becomes 24*3+0.5, truncated to
        // 72px.
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) ((float) 106 * context.getResources().getDisplayMetrics().density + 0.5f));
        layoutParams.setMargins((int) ((float) 24 * context.getResources().getDisplayMetrics().density + 0.5f), 0, (int) ((float) 24 * context.getResources().getDisplayMetrics().density + 0.5f), 0);
        feedBackItem.setLayoutParams(layoutParams);
        EditText editText = feedBackItem.findViewById(R.id.feeback_text);
        editText.clearFocus();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable diversifyText) {
                String newText = diversifyText.toString();
                // Runs after every change, so each keystroke reports. Clearing the box reports
                // only the question id, and the previous text stays in answer.
                if (TextUtils.isEmpty(newText)) {
                    NpsFeedbackView.this.callback.onSubmitResult(NpsFeedbackView.this.answer.getQuestionId());
                    return;
                }
                answer.setAnswer(newText);
                NpsFeedbackView.this.callback.onAnswerSubmitted(NpsFeedbackView.this.answer.getQuestionId(),
                    NpsFeedbackView.this.answer);
            }
        });
        editText.setOnTouchListener(touchListener);
        // Returning false from onCreateActionMode cancels the selection action mode, so no copy,
        // cut or paste toolbar appears for selected text.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        // 横屏时不使用全屏输入界面
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        addView(feedBackItem);
        // The closing divider spans the full width with no margins.
        if (showDiviver) {
            View diviverView = layoutInflater.inflate(R.layout.nps_list_diviver, null);
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            diviverView.setLayoutParams(layoutParams);
            addView(diviverView);
        }
    }
}
