/*
 * Parses a product-category list response: the outer code and description come from
 * FaqBaseResponse, and responseData holds the rList array of Classify items. Classify orders items
 * by the numeric two-character suffix of their category code, so a list of them can be sorted with
 * Collections.sort. Its equals and hashCode use only that code. The response, its data and each
 * item implement Serializable, so the parsed result can travel as one serialized object.
 */
package com.huawei.smarthome.local.faq.model.response;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.Logger;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 产品列表解析类
 *
 */
public class FaqClassifyResponse extends FaqBaseResponse implements Serializable {
    /**
     * Fixed serialVersionUID values keep the serialized form stable across builds, and each nested
     * class has its own.
     */
    private static final long serialVersionUID = 8211599399697008940L;

    /**
     * Tag passed to Logger from compareTo and equals.
     */
    private static final String TAG = FaqClassifyResponse.class.getSimpleName();

    /**
     * Added to the code's hash in hashCode; it is also the whole result when the code is null.
     */
    private static final int PRIME = 31;

    private static final int INIT_RESULT = 1;

    private static final int CATEGORY_CODE_EQUAL = 0;

    /**
     * Null when responseData is absent from the JSON.
     */
    private ResponseData mResponseData;

    public ResponseData getResponseData() {
        return mResponseData;
    }

    @JSONField(name = "responseData")
    public void setResponseData(ResponseData responseData) {
        this.mResponseData = responseData;
    }

    /**
     * 数据体
     *
     */
    public static class ResponseData implements Serializable {
        private static final long serialVersionUID = 8211599399697008941L;

        /**
         * Stays null if the JSON lacks rList, so callers must check before iterating.
         */
        private ArrayList<Classify> mClassifies;

        public ArrayList<Classify> getClassifies() {
            return mClassifies;
        }

        /**
         * 参数设置
         *
         * @param classifies classifies
         */
        @JSONField(name = "rList")
        public void setClassifies(ArrayList<Classify> classifies) {
            this.mClassifies = classifies;
        }

        /**
         * 产品分类
         *
         */
        public static class Classify implements Comparable<Classify>, Serializable {
            private static final long serialVersionUID = 8211599399697008942L;

            /**
             * Matches zero or more digits; applied to a two-character suffix, it accepts only two
             * digits.
             */
            private static final String NUMBER_REX = "[0-9]*";

            /**
             * Serves as the suffix length, and a code must be longer than this to be ranked by its
             * suffix.
             */
            private static final int CATEGORY_CODE_MIN_LENGTH = 2;

            private String mProductCategoryCode;

            private String mSubClass;

            private String mProductCategoryName;

            private String mIcon;

            public String getProductCategoryCode() {
                return mProductCategoryCode;
            }

            @JSONField(name = "productCategoryCode")
            public void setProductCategoryCode(String productCategoryCode) {
                this.mProductCategoryCode = productCategoryCode;
            }

            public String getSubClass() {
                return mSubClass;
            }

            @JSONField(name = "subClass")
            public void setSubClass(String subClass) {
                this.mSubClass = subClass;
            }

            public String getProductCategoryName() {
                return mProductCategoryName;
            }

            @JSONField(name = "productCategoryName")
            public void setProductCategoryName(String productCategoryName) {
                this.mProductCategoryName = productCategoryName;
            }

            public String getIcon() {
                return mIcon;
            }

            @JSONField(name = "icon")
            public void setIcon(String icon) {
                this.mIcon = icon;
            }

            /**
             * Only codes longer than two characters are ranked, and only by their last two digits.
             * For example, "ab03" against "cd11" compares 3 with 11 and returns a negative number.
             * Codes that are empty, too short or end in a non-digit rank equal to each other and
             * before all numeric ones.
             */
            @Override
            public int compareTo(@NonNull Classify classify) {
                // A null argument returns 0, so it ranks as equal.
                if (classify == null) {
                    return 0;
                }
                // Both codes must pass the length check, and the second code is tested only if the
                // first one passed.
                boolean isQualifying = !TextUtils.isEmpty(mProductCategoryCode)
                    && mProductCategoryCode.length() > CATEGORY_CODE_MIN_LENGTH;
                if (isQualifying) {
                    isQualifying = !TextUtils.isEmpty(classify.mProductCategoryCode)
                        && classify.mProductCategoryCode.length() > CATEGORY_CODE_MIN_LENGTH;
                }

                // 不满足产品code的，不处理
                if (!isQualifying) {
                    // Falls back to sortKey so that short codes still order consistently: for
                    // example, "ab" against "cd07" compares -1 with 7 and returns a negative
                    // number.
                    return Integer.compare(sortKey(mProductCategoryCode), sortKey(classify.mProductCategoryCode));
                }

                // 取每个code的最后两位数字，比较大小
                String productCategoryCode1 = mProductCategoryCode.substring(
                    mProductCategoryCode.length() - CATEGORY_CODE_MIN_LENGTH);
                String productCategoryCode2 = classify.mProductCategoryCode
                    .substring(classify.mProductCategoryCode.length() - CATEGORY_CODE_MIN_LENGTH);

                // Both suffixes are exactly two characters, so a match means each is two digits,
                // such as "07" and "12".
                if (productCategoryCode1.matches(NUMBER_REX) && productCategoryCode2.matches(NUMBER_REX)) {
                    try {
                        // Each suffix parses to a value from 0 to 99, the same value sortKey
                        // gives, so both paths agree.
                        return Integer.valueOf(Integer.parseInt(productCategoryCode1))
                            .compareTo(Integer.valueOf(Integer.parseInt(productCategoryCode2)));
                    } catch (NumberFormatException exception) {
                        Logger.printError(true, TAG, "compareTo NumberFormatException");
                    }
                }
                // Reached when a suffix has a non-digit or parsing failed, so such codes rank
                // before numeric ones.
                return Integer.compare(sortKey(mProductCategoryCode), sortKey(classify.mProductCategoryCode));
            }

            /**
             * Returns -1 for codes of two characters or fewer, or whose last two characters are
             * not both digits, and the suffix value otherwise; for example, "ab05" gives 5 and
             * "ab5x" gives -1.
             */
            private static int sortKey(String code) {
                if (TextUtils.isEmpty(code) || code.length() <= CATEGORY_CODE_MIN_LENGTH) {
                    return -1;
                }
                String suffix = code.substring(code.length() - CATEGORY_CODE_MIN_LENGTH);
                return suffix.matches(NUMBER_REX) ? Integer.parseInt(suffix) : -1;
            }

            /**
             * Two items are equal when their category codes are equal or both null, and all other
             * fields are ignored.
             */
            @Override
            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object == null) {
                    return false;
                }
                if (!(object instanceof Classify)) {
                    return false;
                }
                Classify classify = (Classify) object;
                if (mProductCategoryCode == null) {
                    if (classify.mProductCategoryCode != null) {
                        return false;
                    }
                }
                else if (!mProductCategoryCode.equals(classify.mProductCategoryCode)) {
                    return false;
                }
                else {
                    Logger.printLog(true, TAG, "equal() exception");
                }
                return true;
            }

            /**
             * Uses only the code, matching equals: a null code gives 31, and "ab" gives 31 + 3105
             * = 3136.
             */
            @Override
            public int hashCode() {
                return mProductCategoryCode == null
                    ? PRIME : PRIME + mProductCategoryCode.hashCode();
            }
        }
    }
}
