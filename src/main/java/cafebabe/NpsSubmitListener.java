/*
 * Callbacks for a submission result string and for each submitted answer.
 */
package cafebabe;

import com.huawei.perrier.ota.bean.NpsSubmitBean;

public interface NpsSubmitListener {
    void onSubmitResult(String str);

    void onAnswerSubmitted(String str, NpsSubmitBean.AnswerBean answerBean);
}
