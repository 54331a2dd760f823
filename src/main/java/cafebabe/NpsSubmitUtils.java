/*
 * Static holders for NPS submission: the log tag, the last response parsed by NpsSubmitCallback,
 * and a public answer list.
 */
package cafebabe;

import com.huawei.perrier.ota.bean.NpsSubmitBean;
import com.huawei.perrier.ota.bean.NpsSubmitResponseBean;

import java.util.List;

/**
 * NpsSubmitUtils
 *
 */
public final class NpsSubmitUtils {
    static String TAG = "NpsSubmitUtils";
    static NpsSubmitResponseBean responseBean;
    public static List<NpsSubmitBean.AnswerBean> answers;


}
