package com.huawei.perrier.ota.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A satisfaction survey (NPS) as the server sends it: its id and its questions.
 */
public class NpsBean implements Serializable {
    private String surveyID;

    private SurveyContentBean surveyContent;

    public String getSurveyID() {
        return surveyID;
    }

    public SurveyContentBean getSurveyContent() {
        return surveyContent;
    }

    /**
     * The questions of the survey.
     */
    public static class SurveyContentBean implements Serializable {
        private List<QuestionsBean> questions;

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        /**
         * One question: type is "option", "multioption" or "essay"; required is "true" or
         * "false" (empty counts as required).
         */
        public static class QuestionsBean implements Serializable {
            private String id;

            private String question;

            private String type;

            private String required;

            private List<OptionsBean> options;

            public String getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }

            public String getType() {
                return type;
            }

            public String getRequired() {
                return required;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            /**
             * One answer option of a choice question.
             */
            public static class OptionsBean implements Serializable {
                private String name;

                private String remark;

                public String getName() {
                    return name;
                }

                public String getRemark() {
                    return remark;
                }
            }
        }
    }
}
