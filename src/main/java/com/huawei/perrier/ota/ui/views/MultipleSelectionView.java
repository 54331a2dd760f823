/*
 * Builds one multiple-choice question as a vertical list. It holds a title row, one tappable row
 * per option with thin dividers between them, and an optional closing divider. The ticked options
 * live in selectedAnswers, keyed by each option's displayed text, and tapping an option's icon
 * toggles its membership and its image. Adding an option reports the whole selection with the
 * question id through onAnswerSubmitted. Removing the last ticked option reports only the question
 * id through onSubmitResult.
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

import com.google.gson.Gson;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.bean.NpsBean;
import com.huawei.perrier.ota.bean.NpsSubmitBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷选项View
 *
 */
public class MultipleSelectionView extends LinearLayout {
    /**
     * Reassigned with a fresh instance before each child it is applied to.
     */
    private LinearLayout.LayoutParams layoutParams;
    private LayoutInflater layoutInflater;
    private NpsSubmitListener callback;
    // 本题答案，按题目id回调给外层
    private NpsSubmitBean.AnswerBean<List<String>> answer;
    /**
     * Option rows in the order they were added.
     */
    private List<View> optionViews = new ArrayList<>();
    /**
     * Texts of the currently ticked options in tap order; whether it is empty decides which
     * callback fires.
     */
    private List<String> selectedAnswers = new ArrayList<>();
    private Gson gson = new Gson();

    public MultipleSelectionView(Context context,
        NpsBean.SurveyContentBean.QuestionsBean question, boolean showDiviver, final NpsSubmitListener callback) {
        super(context);
        Logger.info("MultipleSelectionView", "MultipleSelectionView:" + question);
        // Created before the null check, so even an empty view has an answer object. A null
        // question leaves the view with no children and no callback.
        answer = new NpsSubmitBean.AnswerBean<>();
        if (null == question) {
            return;
        }
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        layoutInflater = ((Activity) context).getLayoutInflater();
        this.callback = callback;
        optionViews.clear();
        selectedAnswers.clear();

        answer.setQuestionId(question.getId());
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 题目
        View titleView = layoutInflater.inflate(R.layout.nps_title_item, null);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        TextView textView = titleView.findViewById(R.id.nps_title_tv);
        String desc = question.getQuestion();
        // A missing or empty required flag counts as required. Two spaces and a star are appended
        // and only the last character, the star, is coloured. For example, a 10-character question
        // gives 13 characters, with the span on index 12 to 13.
        if (TextUtils.isEmpty(question.getRequired())
            || "true".equals(question.getRequired())) {
            String content = desc + "  *";
            SpannableString sp = new SpannableString(content);
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_star)), sp.length() - 1,
                sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(sp);
        } else {
            // For an optional question the text is shown plainly; an empty question leaves the
            // title as inflated.
            if (!TextUtils.isEmpty(desc)) {
                textView.setText(desc);
            }
        }
        titleView.setLayoutParams(layoutParams);
        addView(titleView);
        // 选项
        if (null != question.getOptions()) {
            for (int i = 0; i < question.getOptions().size(); i++) {
                View answerView = layoutInflater.inflate(R.layout.nps_anwser_item, null);
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                answerView.setLayoutParams(layoutParams);
                final ImageView answerImage = answerView.findViewById(R.id.answer_select_image);
                TextView answerContent = answerView.findViewById(R.id.answer_select_content);
                answerImage.setBackgroundResource(R.mipmap.unselected_item);
                // A null or empty name or remark becomes an empty string. Their concatenation is
                // both the shown label and the tag that identifies the option on click.
                String nameStr = TextUtils.isEmpty(question.getOptions().get(i).getName())
                    ? ""
                    : question.getOptions().get(i).getName();
                String remarkStr = TextUtils.isEmpty(question.getOptions().get(i).getRemark())
                    ? ""
                    : question.getOptions().get(i).getRemark();
                String tag = nameStr + remarkStr;
                answerContent.setText(tag);
                answerView.setTag(tag);
                answerImage.setTag(tag);
                // Only the icon is clickable, not the whole row, and the tag set on the icon is
                // the key read back here.
                answerImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != view.getTag()) {
                            String tag = view.getTag().toString();
                            // A second tap on a ticked option unticks it. While other options
                            // remain ticked nothing is reported; a callback fires only when the
                            // selection becomes empty.
                            if (MultipleSelectionView.this.selectedAnswers.contains(tag)) {
                                MultipleSelectionView.this.selectedAnswers.remove(tag);
                                // findViewById on the icon returns the icon itself, since its own
                                // id matches.
                                view.findViewById(R.id.answer_select_image)
                                    .setBackgroundResource(R.mipmap.unselected_item);
                                if (MultipleSelectionView.this.selectedAnswers.size() <= 0) {
                                    MultipleSelectionView.this.callback.onSubmitResult(
                                        MultipleSelectionView.this.answer.getQuestionId());
                                }
                                return;
                            }
                            MultipleSelectionView.this.selectedAnswers.add(tag);
                            view.findViewById(R.id.answer_select_image).setBackgroundResource(R.mipmap.selected_item);
                            // The answer is given selectedAnswers and reported with the question
                            // id after each addition.
                            MultipleSelectionView.this.answer.setAnswer(MultipleSelectionView.this.selectedAnswers);
                            MultipleSelectionView.this.callback.onAnswerSubmitted(
                                MultipleSelectionView.this.answer.getQuestionId(), MultipleSelectionView.this.answer);
                        }
                    }
                });
                addView(answerView);
                optionViews.add(answerView);
                // Dividers go only between options, not after the last one; the closing divider
                // below is separate and optional.
                if (i < question.getOptions().size() - 1) {
                    View diviverView = layoutInflater.inflate(R.layout.nps_list_item_diviver, null);
                    addView(diviverView);
                }
            }
        }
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
