/*
 * Builds one single-choice question: a title row, one row per option separated by thin dividers,
 * and an optional closing divider. Tapping an option's icon marks it selected and resets the icons
 * of the other option rows by comparing their text tags. It then stores that text as the answer
 * and reports it with the question id via onAnswerSubmitted. A choice cannot be cleared; tapping
 * the selected option again reports the same answer once more.
 */
package com.huawei.perrier.ota.ui.views;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.Logger;
import cafebabe.NpsSubmitListener;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.bean.NpsBean;
import com.huawei.perrier.ota.bean.NpsSubmitBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选View
 *
 */
public class SingleSelectView extends LinearLayout {
    private LinearLayout.LayoutParams layoutParams;
    private LayoutInflater layoutInflater;
    private NpsSubmitListener callback;
    /**
     * Holds the question id and the text of the last tapped option.
     */
    private NpsSubmitBean.AnswerBean<String> answer;
    /**
     * Option rows, walked on each tap to reset the other icons.
     */
    private List<View> optionViews = new ArrayList<>();

    public SingleSelectView(Context context,
        NpsBean.SurveyContentBean.QuestionsBean question, boolean showDiviver, final NpsSubmitListener callback) {
        super(context);
        Logger.info("SingleSelectView", "SingleSelectView:" + question);
        answer = new NpsSubmitBean.AnswerBean<>();
        // With a null question the view stays empty and has no callback.
        if (null == question) {
            return;
        }
        // The context must be an Activity, or this cast throws ClassCastException.
        layoutInflater = ((Activity) context).getLayoutInflater();
        this.callback = callback;
        optionViews.clear();

        answer.setQuestionId(question.getId());
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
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
        if (null != question.getOptions()) {
            for (int i = 0; i < question.getOptions().size(); i++) {
                View answerView = layoutInflater.inflate(R.layout.nps_anwser_item, null);
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                answerView.setLayoutParams(layoutParams);
                final ImageView answerImage = answerView.findViewById(R.id.answer_select_image);
                TextView answerContent = answerView.findViewById(R.id.answer_select_content);
                answerImage.setBackgroundResource(R.mipmap.unselected_item);
                String nameStr = TextUtils.isEmpty(question.getOptions().get(i).getName())
                    ? ""
                    : question.getOptions().get(i).getName();
                String remarkStr = TextUtils.isEmpty(question.getOptions().get(i).getRemark())
                    ? ""
                    : question.getOptions().get(i).getRemark();
                // The name plus the remark, with null parts treated as empty, serves as both the
                // label and the tag compared on taps.
                String tag = nameStr + remarkStr;
                answerContent.setText(tag);
                answerView.setTag(tag);
                answerImage.setTag(tag);
                answerImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tapped icon is marked first; the loop then resets every row whose
                        // tag differs from the tapped text.
                        answerImage.setBackgroundResource(R.mipmap.selected_item);
                        if (null != view.getTag()) {
                            String tag = view.getTag().toString();
                            for (View optionItem : SingleSelectView.this.optionViews) {
                                if (null != optionItem.getTag() && !optionItem.getTag().equals(tag)) {
                                    // findViewById on the row finds its icon, whose image is set
                                    // back to unselected.
                                    optionItem.findViewById(R.id.answer_select_image)
                                        .setBackgroundResource(R.mipmap.unselected_item);
                                }
                            }
                            // Reported on every tap, including repeated taps on the same option.
                            SingleSelectView.this.answer.setAnswer(tag);
                            SingleSelectView.this.callback.onAnswerSubmitted(
                                SingleSelectView.this.answer.getQuestionId(), SingleSelectView.this.answer);
                        }
                    }
                });
                addView(answerView);
                optionViews.add(answerView);
                // Dividers go only between options, not after the last one.
                if (i < question.getOptions().size() - 1) {
                    View diviverView = layoutInflater.inflate(R.layout.nps_list_item_diviver, null);
                    addView(diviverView);
                }
            }
        }
        // The closing divider is added only when requested and spans the full width with no
        // margins.
        if (showDiviver) {
            Logger.info("SingleSelectView", "showDiviver");
            View diviverView = layoutInflater.inflate(R.layout.nps_list_diviver, null);
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            diviverView.setLayoutParams(layoutParams);
            addView(diviverView);
        }
    }
}
