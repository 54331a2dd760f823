/*
 * Serializable holder for a submission: device and app fields, the survey id, locale, times and
 * the answers, all stored as Strings. Public fields and plain accessors both reach the same
 * values, and none of them is checked. The nested AnswerBean pairs a question id with an answer of
 * any type and is a separate type from the answers String.
 */
package com.huawei.perrier.ota.bean;

import java.io.Serializable;

/**
 * The type Nps submit bean.
 */
public class NpsSubmitBean implements Serializable {
    public String sn;

    public String cVer;

    public String appID;

    public String model;

    public String firmware;

    /**
     * answers is a plain String, not a collection of AnswerBean, so structured answers must be
     * converted to text before setAnswers.
     */
    public String answers;

    public String times;

    /**
     * Read through getId but written through setSurveyID, so the two accessors for this one field
     * have different names.
     */
    public String surveyID;

    public String channel;

    public String language;

    public String countryCode;

    public String getAnswers() {
        return answers;
    }

    public String getAppId() {
        return appID;
    }

    public String getCVer() {
        return cVer;
    }

    public String getChannel() {
        return channel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getId() {
        return surveyID;
    }

    public String getLanguage() {
        return language;
    }

    public String getModel() {
        return model;
    }

    public String getSn() {
        return sn;
    }

    public String getTimes() {
        return times;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setAppId(String appId) {
        this.appID = appId;
    }

    public void setCVer(String cVer) {
        this.cVer = cVer;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSurveyID(String surveyId) {
        this.surveyID = surveyId;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    /**
     * The type Answer bean.
     *
     * @param <T> the type parameter
     */
    public static class AnswerBean<T> implements Serializable {
        private String questionId;

        /**
         * Java serialization throws NotSerializableException when this value's runtime type is not
         * Serializable, even though AnswerBean itself implements Serializable.
         */
        private T answer;

        public T getAnswer() {
            return answer;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setAnswer(T answer) {
            this.answer = answer;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }
}
