/*
 * Maps a prize query response from JSON through fastjson: a result code and description, a total
 * count, a more-pages flag and an awards result that holds an award count and a list of awards.
 * Each award carries activity and award details, validity times, an exchange status, pictures and
 * exchange data, which in turn holds exchange types, a self-help exchange code and mailing form
 * attributes. Several award getters return an empty string instead of null, and a few helpers walk
 * the nested objects with null checks, so callers can read the exchange code, the first picture
 * address or whether any award exists without checking each level.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 我的奖品model
 */
public class CheckMyAwardModel extends BaseEntityModel {
    /**
     * 序列化
     */
    private static final long serialVersionUID = -4051866917733310284L;

    /**
     * These are the two exchange status values that isCanShowStatus accepts; any other status, or
     * none, makes it return false.
     */
    private static final String IS_EXCHANGED = "is_exchange";
    private static final String NOT_EXCHANGED = "not_exchange";

    /**
     * The JSON key is hasMore while the field is isHasMore; the annotation on the field ties the
     * two together, and the accessors are isHasMore and setHasMore.
     */
    @JSONField(name = "hasMore")
    private boolean isHasMore;
    /**
     * Null when the response has no awards_result object; isHasAward checks for this before it
     * reads the list.
     */
    @JSONField(name = "awards_result")
    private AwardsResultBean awardsResult;

    /**
     * Kept as the string the response sends; this class does not interpret it.
     */
    @JSONField(name = "result_code")
    private String resultCode;

    @JSONField(name = "result_desc")
    private String resultDesc;

    /**
     * Zero when total_count is absent, since an int cannot hold null.
     */
    @JSONField(name = "total_count")
    private int totalCount;

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    public AwardsResultBean getAwardsResult() {
        return awardsResult;
    }

    public void setAwardsResult(AwardsResultBean awardsResult) {
        this.awardsResult = awardsResult;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * True only when awardsResult, its award list and at least one entry are all present; each
     * check short-circuits, so a null at any level gives false instead of a NullPointerException.
     * Example: an awards_result with an empty awards array gives false.
     */
    public boolean isHasAward() {
        return awardsResult != null && awardsResult.getAwards() != null && !awardsResult.getAwards().isEmpty();
    }

    /**
     * Holds the award_num value and the list of awards; the two are read separately, and this
     * class never checks that awardNum matches the list size.
     */
    public static class AwardsResultBean {

        @JSONField(name = "award_num")
        private int awardNum;

        /**
         * Null unless the JSON contains an awards array; callers other than isHasAward must check
         * for null themselves.
         */
        @JSONField(name = "awards")
        private List<AwardsBean> awards;

        public int getAwardNum() {
            return awardNum;
        }

        public void setAwardNum(int awardNum) {
            this.awardNum = awardNum;
        }

        public List<AwardsBean> getAwards() {
            return awards;
        }

        public void setAwards(List<AwardsBean> awards) {
            this.awards = awards;
        }

        /**
         * One award entry. The getters for description, id, name and won time turn a null field
         * into an empty string, while the other string getters return the stored value as it is,
         * which may be null.
         */
        public static class AwardsBean {
            @JSONField(name = "activity_code")
            private String activityCode;

            @JSONField(name = "activity_name")
            private String activityName;

            @JSONField(name = "award_description")
            private String awardDescription;

            /**
             * Stored as the raw won_time string; no date parsing is done here, and getWonTime
             * returns "" for null.
             */
            @JSONField(name = "won_time")
            private String wonTime;

            /**
             * Null when the award has no exchange object; getExchangeCode handles that case.
             */
            @JSONField(name = "exchange")
            private ExchangeBean exchange;

            @JSONField(name = "award_id")
            private String awardId;

            @JSONField(name = "award_name")
            private String awardName;

            @JSONField(name = "award_spec_id")
            private String awardSpecId;

            @JSONField(name = "award_sub_type")
            private String awardSubType;

            @JSONField(name = "award_type")
            private String awardType;

            /**
             * Both validity times stay raw strings, with no parsing and no check that the start
             * comes before the end.
             */
            @JSONField(name = "effective_end_time")
            private String effectiveEndTime;

            @JSONField(name = "effective_start_time")
            private String effectiveStartTime;

            /**
             * Compared against IS_EXCHANGED and NOT_EXCHANGED by isCanShowStatus and otherwise
             * kept as the raw string.
             */
            @JSONField(name = "exchange_status")
            private String exchangeStatus;


            @JSONField(name = "action_id")
            private String actionId;

            @JSONField(name = "face_value")
            private String faceValue;

            /**
             * Has no JSONField annotation, so fastjson uses the key pictures, taken from the
             * property name.
             */
            private List<PicturesBean> pictures;

            /**
             * The JSON key mark_exchanged maps to the field isMarkExchanged; the accessors are
             * isMarkExchanged and setMarkExchanged.
             */
            @JSONField(name = "mark_exchanged")
            private boolean isMarkExchanged;

            public ExchangeBean getExchange() {
                return exchange;
            }

            public void setExchange(ExchangeBean exchange) {
                this.exchange = exchange;
            }

            /**
             * Walks exchange, then selfHelp, then its exchangeCode, and returns "" as soon as any
             * of the three is null, so the result is never null. Example: an exchange with no
             * self_help object yields "".
             */
            public String getExchangeCode() {
                if (exchange != null && exchange.getSelfHelp() != null && exchange.getSelfHelp().getExchangeCode() != null) {
                    return exchange.getSelfHelp().getExchangeCode();
                }
                return "";
            }

            public String getActionId() {
                return actionId;
            }

            public void setActionId(String actionId) {
                this.actionId = actionId;
            }

            public String getFaceValue() {
                return faceValue;
            }

            public void setFaceValue(String faceValue) {
                this.faceValue = faceValue;
            }

            /**
             * A null description comes back as "", the same pattern used by getAwardId,
             * getAwardName and getWonTime.
             */
            public String getAwardDescription() {
                return awardDescription != null ? awardDescription : "";
            }

            public void setAwardDescription(String awardDescription) {
                this.awardDescription = awardDescription;
            }

            public String getActivityCode() {
                return activityCode;
            }

            public void setActivityCode(String activityCode) {
                this.activityCode = activityCode;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getAwardId() {
                return awardId != null ? awardId : "";
            }

            public void setAwardId(String awardId) {
                this.awardId = awardId;
            }

            public String getAwardName() {
                return awardName != null ? awardName : "";
            }

            public void setAwardName(String awardName) {
                this.awardName = awardName;
            }

            public String getAwardSpecId() {
                return awardSpecId;
            }

            public void setAwardSpecId(String awardSpecId) {
                this.awardSpecId = awardSpecId;
            }

            public String getAwardSubType() {
                return awardSubType;
            }

            public void setAwardSubType(String awardSubType) {
                this.awardSubType = awardSubType;
            }

            public String getAwardType() {
                return awardType;
            }

            public void setAwardType(String awardType) {
                this.awardType = awardType;
            }

            public String getEffectiveEndTime() {
                return effectiveEndTime;
            }

            public void setEffectiveEndTime(String effectiveEndTime) {
                this.effectiveEndTime = effectiveEndTime;
            }

            public String getEffectiveStartTime() {
                return effectiveStartTime;
            }

            public void setEffectiveStartTime(String effectiveStartTime) {
                this.effectiveStartTime = effectiveStartTime;
            }

            public String getExchangeStatus() {
                return exchangeStatus;
            }

            public void setExchangeStatus(String exchangeStatus) {
                this.exchangeStatus = exchangeStatus;
            }

            /**
             * The constants are on the left of equals, so a null exchangeStatus gives false rather
             * than throwing. Example: "is_exchange" or "not_exchange" gives true, and any other
             * string, including one that differs only in case, gives false.
             */
            public boolean isCanShowStatus() {
                return IS_EXCHANGED.equals(exchangeStatus) || NOT_EXCHANGED.equals(exchangeStatus);
            }

            public String getWonTime() {
                return wonTime != null ? wonTime : "";
            }

            public void setWonTime(String wonTime) {
                this.wonTime = wonTime;
            }

            public boolean isMarkExchanged() {
                return isMarkExchanged;
            }

            public void setMarkExchanged(boolean markExchanged) {
                isMarkExchanged = markExchanged;
            }

            public List<PicturesBean> getPictures() {
                return pictures;
            }

            /**
             * Returns the first picture address that is neither null nor zero length, going by
             * TextUtils.isEmpty; a null or empty list, or a list whose addresses are all null or
             * empty, gives "". Example: pictures with addresses "", "a" and "b" return "a".
             */
            public String getPictureUrl() {
                if (pictures == null || pictures.isEmpty()) {
                    return "";
                }
                for (PicturesBean picturesBean : pictures) {
                    // Reads the private pictureUrl field directly, which Java allows because
                    // PicturesBean is nested in the same top-level class.
                    if (!TextUtils.isEmpty(picturesBean.pictureUrl)) {
                        return picturesBean.pictureUrl;
                    }
                }
                return "";
            }

            public void setPictures(List<PicturesBean> pictures) {
                this.pictures = pictures;
            }

            /**
             * The fields have no JSONField annotations, so fastjson uses the keys pictureTitle and
             * pictureUrl from the accessor names.
             */
            public static class PicturesBean {
                private String pictureTitle;
                private String pictureUrl;

                public String getPictureTitle() {
                    return pictureTitle;
                }

                public void setPictureTitle(String pictureTitle) {
                    this.pictureTitle = pictureTitle;
                }

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }
            }

            /**
             * Exchange data for one award: the list of exchange types, a self-help object holding
             * an exchange code, and a mailing object holding form fields.
             */
            public static class ExchangeBean {
                @JSONField(name = "exchange_types")
                private List<String> exchangeTypes;

                @JSONField(name = "self_help")
                private SelfHelpBean selfHelp;

                /**
                 * Unannotated, so its JSON key is mailling, taken from the accessor names
                 * getMailling and setMailling.
                 */
                private MaillingBean mailling;

                public SelfHelpBean getSelfHelp() {
                    return selfHelp;
                }

                public void setSelfHelp(SelfHelpBean selfHelp) {
                    this.selfHelp = selfHelp;
                }

                public MaillingBean getMailling() {
                    return mailling;
                }

                public void setMailling(MaillingBean mailling) {
                    this.mailling = mailling;
                }

                public List<String> getExchangeTypes() {
                    return exchangeTypes;
                }

                public void setExchangeTypes(List<String> exchangeTypes) {
                    this.exchangeTypes = exchangeTypes;
                }

                /**
                 * Holds only the exchange code that getExchangeCode reads; the value may be null,
                 * which that getter turns into an empty string.
                 */
                public static class SelfHelpBean {
                    @JSONField(name = "exchange_code")
                    private String exchangeCode;

                    public String getExchangeCode() {
                        return exchangeCode;
                    }

                    public void setExchangeCode(String exchangeCode) {
                        this.exchangeCode = exchangeCode;
                    }
                }

                /**
                 * Wraps the mailling_fillings object, which in turn holds the list of filling
                 * attributes.
                 */
                public static class MaillingBean {
                    @JSONField(name = "mailling_fillings")
                    private MaillingFillingsBean maillingFillings;

                    public MaillingFillingsBean getMaillingFillings() {
                        return maillingFillings;
                    }

                    public void setMaillingFillings(MaillingFillingsBean maillingFillings) {
                        this.maillingFillings = maillingFillings;
                    }

                    public static class MaillingFillingsBean {
                        @JSONField(name = "filling_attr")
                        private List<FillingAttrBean> fillingAttr;

                        public List<FillingAttrBean> getFillingAttr() {
                            return fillingAttr;
                        }

                        public void setFillingAttr(List<FillingAttrBean> fillingAttr) {
                            this.fillingAttr = fillingAttr;
                        }

                        /**
                         * One form attribute as four strings (key, value, value type and privacy
                         * level), all null until set; this class does not interpret any of them.
                         */
                        public static class FillingAttrBean {
                            @JSONField(name = "attr_key")
                            private String attrKey;

                            @JSONField(name = "attr_value")
                            private String attrValue;

                            @JSONField(name = "attr_value_type")
                            private String attrValueType;

                            @JSONField(name = "attr_privacy_level")
                            private String attrPrivacyLevel;

                            public String getAttrKey() {
                                return attrKey;
                            }

                            public void setAttrKey(String attrKey) {
                                this.attrKey = attrKey;
                            }

                            public String getAttrValue() {
                                return attrValue;
                            }

                            public void setAttrValue(String attrValue) {
                                this.attrValue = attrValue;
                            }

                            public String getAttrValueType() {
                                return attrValueType;
                            }

                            public void setAttrValueType(String attrValueType) {
                                this.attrValueType = attrValueType;
                            }

                            public String getAttrPrivacyLevel() {
                                return attrPrivacyLevel;
                            }

                            public void setAttrPrivacyLevel(String attrPrivacyLevel) {
                                this.attrPrivacyLevel = attrPrivacyLevel;
                            }
                        }
                    }
                }
            }

        }
    }
}
