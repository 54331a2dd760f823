/*
 * Turns em-tagged search snippets into colored text. For each sub-hit it strips the tags from the
 * first content and first title and maps tag positions to ranges in the stripped text. It then
 * builds a SpannableString with a color span per range. The spannable is stored on the highlight,
 * and the stripped text is inserted at index 0 of its list, pushing the tagged original to index
 * 1. parseHighlightIndexes returns start and end lists under keys "0" and "1", which
 * hasValidHighlight checks before applyHighlightSpans uses them.
 */
package cafebabe;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqSearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于 em 标签高亮的工具类
 *
 */
public class FaqHighlighter {
    private static final String TAG = FaqHighlighter.class.getSimpleName();

    private FaqHighlighter() {
    }

    /**
     * em 标签高亮处理
     *
     * @param context  context
     * @param response response
     */
    public static void highlightSearchResults(Context context, FaqSearchResponse response) {
        // Any null link from the response down to the sub-hit list ends processing with nothing
        // changed.
        boolean condition = response != null
                && response.getResponseData() != null
                && response.getResponseData().getData() != null;

        boolean shouldProcessSubHits = (condition
                && response.getResponseData().getData().getHits() != null
                && response.getResponseData().getData().getHits().getSubHits() != null);
        if (!shouldProcessSubHits) {
            return;
        }

        if (response.getResponseData().getData().getHits().getSubHits().isEmpty()) {
            return;
        }

        for (FaqSearchResponse.ResponseData.Data.Hits.SubHits subHit
                : response.getResponseData().getData().getHits().getSubHits()) {
            if (subHit == null) {
                continue;
            }
            FaqSearchResponse.ResponseData.Data.Hits.SubHits.HighLight highLight = subHit.getHighLight();
            // A sub-hit without a usable first content is skipped entirely, so its title is not
            // processed either.
            if (highLight == null
                    || highLight.getContents() == null
                    || highLight.getContents().isEmpty()) {
                continue;
            }

            String searchContent = highLight.getContents().get(0);
            if (searchContent == null) {
                continue;
            }
            // 去掉 em 标签
            String deleteHightLightString = searchContent
                    .replaceAll("<em>", "")
                    .replaceAll("</em>", "");
            // Indexes are parsed from the tagged text but applied to the stripped text;
            // parseHighlightIndexes subtracts the removed tag lengths so they line up.
            Map<String, List<Integer>> indexList = parseHighlightIndexes(searchContent);
            SpannableString spannableString = applyHighlightSpans(deleteHightLightString, indexList, context);
            highLight.setHighLightContent(spannableString);
            // Insertion at 0 keeps the tagged original in the list, now at index 1.
            highLight.getContents().add(0, deleteHightLightString);

            if (highLight.getTitles() == null
                    || highLight.getTitles().isEmpty()) {
                continue;
            }
            String searchTitle = highLight.getTitles().get(0);
            if (searchTitle == null) {
                continue;
            }

            String deleteSearchTitle = searchTitle
                    .replaceAll("<em>", "")
                    .replaceAll("</em>", "");
            Map<String, List<Integer>> titleIndexList = parseHighlightIndexes(searchTitle);
            SpannableString strTitle = applyHighlightSpans(deleteSearchTitle, titleIndexList, context);
            highLight.setHighLightTitle(strTitle);
            highLight.getTitles().add(0, deleteSearchTitle);
        }
    }

    private static SpannableString applyHighlightSpans(String contents, Map<String,
            List<Integer>> indexList, Context context) {
        SpannableString spannableString = new SpannableString(contents);
        // Without a valid pair or a context the text is returned with no spans.
        if (hasValidHighlight(indexList) && context != null) {
            List<Integer> startList = indexList.get("0");
            List<Integer> endList = indexList.get("1");
            if (startList == null || endList == null) {
                return spannableString;
            }
            for (int index = 0; index < startList.size(); index++) {
                // 查找关键字的坐标信息
                int startIndex = startList.get(index);
                int endIndex = endList.get(index);
                // 将匹配的关键字标记成高亮文字颜色
                final ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context,
                        R.color.faq_sdk_label_highlight_text_color_normal));
                // A new span object is made per range because setSpan on an already attached span
                // moves it. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
                // highlight.
                spannableString.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * 关键字标签index计算
     *
     * @param rawContent rawContent
     * @return Map
     */
    private static Map<String, List<Integer>> parseHighlightIndexes(String rawContent) {
        Map<String, List<Integer>> indexLists = new HashMap<String, List<Integer>>(2);
        List<Integer> startIndexList = new ArrayList<Integer>(3);
        List<Integer> endIndexList = new ArrayList<Integer>(3);
        int startEndIndex = 0;
        int matchTimes = 0;
        int length = rawContent.length();
        // The contains checks look at the whole string and stay true once met; the loop really
        // ends when indexOf finds no further tag after startEndIndex.
        while (startEndIndex < length && rawContent.contains("<em>")
                && rawContent.contains("</em>")) {
            int startIndex = rawContent.indexOf("<em>", startEndIndex);
            int endIndex = rawContent.indexOf("</em>", startEndIndex);
            if (startIndex == -1 || endIndex == -1) {
                break;
            }
            // Each earlier pair removed 9 tag characters, and the end also loses the current
            // 4-character opening tag. For "a<em>bc</em>d<em>e</em>", the first pair gives start 1
            // and end 7 − 4 = 3, covering "bc" in "abcde". The second gives 13 − 9 = 4 and 18 − 5
            // − 8 = 5, covering "e".
            startIndexList.add(startIndex - 9 * matchTimes);
            endIndexList.add(endIndex - 5 * matchTimes - 4 * (1 + matchTimes));
            // Searching resumes one character past the start of the current closing tag, so the
            // next indexOf calls find the following pair.
            startEndIndex = endIndex + 1;
            matchTimes++;
        }
        indexLists.put("0", startIndexList);
        indexLists.put("1", endIndexList);
        return indexLists;
    }

    /**
     * 查看list中是否包含高亮
     *
     * @param indexLists indexLists
     * @return true 包含，false 不包含
     */
    private static boolean hasValidHighlight(Map<String, List<Integer>> indexLists) {
        // Exactly the two keys written by parseHighlightIndexes are expected.
        if (indexLists == null || indexLists.size() != 2) {
            Logger.printLog(true, TAG, "indexLists exception");
            return false;
        }
        List<Integer> startIndexList = indexLists.get("0");
        List<Integer> endIndexList = indexLists.get("1");
        if (startIndexList == null || endIndexList == null) {
            Logger.printLog(true, TAG, "begin:", startIndexList, " end:", endIndexList);
            return false;
        }
        if (startIndexList.size() != endIndexList.size()) {
            Logger.printLog(true, TAG, "begin size not equal end size");
            return false;
        }
        // Accepts the lists when at least one pair has its start before its end; empty lists, as
        // from text with no tags, give false.
        for (int index = 0; index < startIndexList.size(); index++) {
            if (startIndexList.get(index) < endIndexList.get(index)) {
                return true;
            }
        }
        return false;
    }
}
