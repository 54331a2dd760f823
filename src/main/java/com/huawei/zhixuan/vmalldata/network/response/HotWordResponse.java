package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Answer of queryHotWord: the hot search words.
 */
public class HotWordResponse extends BaseResponse {
    @JSONField(name = "hotWordList")
    private List<HotWord> mHotWordList;

    @JSONField(name = "hotWordList")
    public List<HotWord> getHotWordList() {
        return mHotWordList;
    }

    @JSONField(name = "hotWordList")
    public void setHotWordList(List<HotWord> hotWordList) {
        this.mHotWordList = hotWordList;
    }

    /**
     * One hot word; lower priority values are shown first.
     */
    public static class HotWord {
        @JSONField(name = "word")
        private String mWord;

        @JSONField(name = "priority")
        private int mPriority;

        @JSONField(name = "word")
        public String getWord() {
            return mWord;
        }

        @JSONField(name = "word")
        public void setWord(String word) {
            this.mWord = word;
        }

        @JSONField(name = "priority")
        public int getPriority() {
            return mPriority;
        }

        @JSONField(name = "priority")
        public void setPriority(int priority) {
            this.mPriority = priority;
        }
    }
}
