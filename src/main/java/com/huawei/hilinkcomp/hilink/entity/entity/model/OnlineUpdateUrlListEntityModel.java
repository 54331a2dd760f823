/*
 * Parses an XML update manifest into a list of UpdateComponent objects. Each holds a name,
 * version, size, download URLs and a change log with a default language and per-language feature
 * lists. parse walks the document with an XmlPullParser: start tags go to getCurrLanguage, which
 * fills the current component and returns the language being built. End tags of Component and
 * language commit the pending objects. A code element stops parsing and stores its number in the
 * inherited errorCode; reaching the end of the document sets errorCode to 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.util.Xml;

import androidx.annotation.Nullable;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 在线信息url清单
 */
public class OnlineUpdateUrlListEntityModel extends BaseEntityModel {
    private static final String TAG = "OnlineUpdateUrlListEntityModel";

    private static final long serialVersionUID = 5924250075866884657L;

    /**
     * Component列表
     */
    private List<UpdateComponent> mComponentList;

    /**
     * Null until parse or setComponentList runs, because the field has no initializer.
     */
    public List<UpdateComponent> getComponentList() {
        return mComponentList;
    }

    public void setComponentList(List<UpdateComponent> componentList) {
        mComponentList = componentList;
    }

    /**
     * xml解析器
     *
     * @param xmlStr xml字符
     */
    public void parse(String xmlStr) {
        // Each call starts a new list, so a second parse drops earlier results even if it then
        // fails.
        mComponentList = new ArrayList<>();
        // The component, its change log, its default language and its url list are built before
        // reading and again after each component closes, so the tag handlers can add to them
        // without null checks.
        UpdateComponent updateComponent = new UpdateComponent();
        UpdateComponent.ChangeLog currChangeLog = new UpdateComponent.ChangeLog();
        updateComponent.setChangeLog(currChangeLog);
        currChangeLog.setLanguages(new ArrayList<>());
        updateComponent.setUrls(new ArrayList<>());
        currChangeLog.setDefaultLanguage(new UpdateComponent.ChangeLog.DefaultLanguage());
        // Null until a language start tag is seen. It is carried across loop passes because
        // getCurrLanguage returns it, which lets feature tags attach to the language opened before
        // them.
        UpdateComponent.ChangeLog.Language currLanguage = null;
        XmlPullParser parser = Xml.newPullParser();
        try {
            // xmlStr must be non-null: the StringReader constructor throws NullPointerException on
            // null, and neither catch block below handles that exception.
            parser.setInput(new StringReader(xmlStr));
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName is null for text and document events, which fall to the default branch.
                String tagName = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Matched case-insensitively, unlike every other tag. The early return
                        // skips the errorCode = 0 below. Components closed before this tag stay in
                        // the list, while the one still open is dropped. Non-numeric text throws
                        // NumberFormatException out of parse, since only XmlPullParserException
                        // and IOException are caught.
                        if ("code".equalsIgnoreCase(tagName)) {
                            errorCode = Integer.parseInt(parser.nextText());
                            return;
                        }
                        // Every other start tag goes to getCurrLanguage. Assigning its return
                        // keeps the language in progress: a language tag replaces it with a new
                        // object, while a feature tag returns it unchanged.
                        currLanguage = getCurrLanguage(updateComponent, currLanguage, parser, tagName);
                        break;

                    case XmlPullParser.END_TAG:
                        // Closing a Component commits it and builds the next one. Tags read with
                        // nextText never reach this switch as end tags, because nextText already
                        // stopped on their end tag and the next call at the bottom of the loop
                        // moves past it.
                        if ("Component".equals(tagName)) {
                            mComponentList.add(updateComponent);
                            updateComponent = new UpdateComponent();
                            currChangeLog = new UpdateComponent.ChangeLog();
                            updateComponent.setChangeLog(currChangeLog);
                            currChangeLog.setLanguages(new ArrayList<>());
                            updateComponent.setUrls(new ArrayList<>());
                            currChangeLog.setDefaultLanguage(new UpdateComponent.ChangeLog.DefaultLanguage());
                        } else if ("language".equals(tagName)) {
                            // Adds the language built at the latest language start tag.
                            // currLanguage is not cleared afterwards, so it stays current until
                            // the next language start tag.
                            updateComponent.getChangeLog().getLanguages().add(currLanguage);
                        } else {
                            // Any other end tag, such as that of a wrapper element, is only logged
                            // and otherwise ignored.
                            FileLogger.logError(TAG, "enter parse else");
                        }
                        break;

                    default:
                        break;
                }
                eventType = parser.next();
            }
            // Reached only when the loop ends at END_DOCUMENT without a code element. For example,
            // a manifest with two Component elements and no code leaves two components and
            // errorCode 0.
            errorCode = 0;
        } catch (XmlPullParserException exception) {
            FileLogger.logWarn(TAG, "parse has exception");
        } catch (IOException exception) {
            FileLogger.logWarn(TAG, "parse has some exception");
        }
    }

    /**
     * Handles one start tag. Text elements are read with nextText, which leaves the parser on the
     * matching end tag. A language tag creates a new Language from its attributes. Returns the
     * language passed in, or the new one, so parse can carry it forward; the result is null while
     * no language has started.
     */
    @Nullable
    private UpdateComponent.ChangeLog.Language getCurrLanguage(UpdateComponent updateComponent,
            UpdateComponent.ChangeLog.Language currLanguage, XmlPullParser parser, String tagName) {
        try {
            if ("ComponentName".equals(tagName)) {
                updateComponent.setComponentName(parser.nextText());
            } else if ("default-language".equals(tagName)) {
                // The name attribute must be read before nextText, because XmlPullParser only
                // exposes attributes while positioned on the start tag.
                updateComponent.getChangeLog().getDefaultLanguage().setName(parser.getAttributeValue(null, "name"));
                // Non-numeric text throws NumberFormatException, which neither this method nor
                // parse catches.
                updateComponent.getChangeLog().getDefaultLanguage().setCode(Integer.parseInt(parser.nextText()));
            } else if ("language".equals(tagName)) {
                // The features list is created here so later feature tags can append to it without
                // a check.
                currLanguage = new UpdateComponent.ChangeLog.Language();
                currLanguage.setFeatures(new ArrayList<>());
                currLanguage.setName(parser.getAttributeValue(null, "name"));
                // A missing or non-numeric code attribute makes Integer.parseInt throw
                // NumberFormatException, which propagates out of parse.
                currLanguage.setCode(Integer.parseInt(parser.getAttributeValue(null, "code")));
            } else if ("feature".equals(tagName)) {
                // A feature that appears before any language start tag is dropped, because
                // currLanguage is still null.
                if (currLanguage != null) {
                    currLanguage.getFeatures().add(parser.nextText());
                }
            } else if ("URL".equals(tagName)) {
                // Each URL element appends in document order, so three URL elements give a list of
                // three entries.
                updateComponent.getUrls().add(parser.nextText());
            } else if ("ComponentSize".equals(tagName)) {
                // Without a ComponentSize element, componentSize keeps its -1000 default.
                updateComponent.setComponentSize(Integer.parseInt(parser.nextText()));
            } else if ("Version".equals(tagName)) {
                updateComponent.setVersion(parser.nextText());
            } else {
                FileLogger.logError(TAG, "enter getCurrLanguage else");
            }
        } catch (XmlPullParserException exception) {
            FileLogger.logWarn(TAG, "getCurrLanguage has exception");
        } catch (IOException exception) {
            FileLogger.logWarn(TAG, "getCurrLanguage has some exception");
        }

        return currLanguage;
    }

    /**
     * 更新组件
     */
    public static class UpdateComponent implements Serializable {
        /**
         * -1000 marks a size that no ComponentSize element has set.
         */
        private static final int DEFAULT_SIZE = -1000;

        private static final long serialVersionUID = -5336241578371419607L;

        /**
         * componentName
         */
        private String componentName;

        /**
         * Has no initializer; parse sets it on every component it builds before any tag handler
         * uses it.
         */
        private ChangeLog changeLog;

        /**
         * urls
         */
        private List<String> urls;

        /**
         * componentSize
         */
        private int componentSize = DEFAULT_SIZE;

        /**
         * 版本
         */
        private String version;

        public String getComponentName() {
            return componentName;
        }

        public void setComponentName(String componentName) {
            this.componentName = componentName;
        }

        public ChangeLog getChangeLog() {
            return changeLog;
        }

        public void setChangeLog(ChangeLog changeLog) {
            this.changeLog = changeLog;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public int getComponentSize() {
            return componentSize;
        }

        public void setComponentSize(int componentSize) {
            this.componentSize = componentSize;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * ChangeLog升级日志
         */
        public static class ChangeLog implements Serializable {
            private static final long serialVersionUID = 3580001467303174725L;

            /**
             * parse never sets language or singleLog; it fills only defaultLanguage and
             * mLanguages.
             */
            private Language language;

            /**
             * singleLog
             */
            private String singleLog;

            /**
             * defaultLanguage
             */
            private DefaultLanguage defaultLanguage;

            /**
             * Filled by parse in document order, one entry per language end tag in the component.
             */
            private List<Language> mLanguages;

            public Language getLanguage() {
                return language;
            }

            public void setLanguage(Language language) {
                this.language = language;
            }

            public String getSingleLog() {
                return singleLog;
            }

            public void setSingleLog(String singleLog) {
                this.singleLog = singleLog;
            }

            public DefaultLanguage getDefaultLanguage() {
                return defaultLanguage;
            }

            public void setDefaultLanguage(DefaultLanguage defaultLanguage) {
                this.defaultLanguage = defaultLanguage;
            }

            public List<Language> getLanguages() {
                return mLanguages;
            }

            public void setLanguages(List<Language> languages) {
                mLanguages = languages;
            }

            /**
             * default _ language
             */
            public static class DefaultLanguage implements Serializable {
                /**
                 * -1000 stays when no default-language element was read for the component.
                 */
                private static final int DEFAULT_CODE = -1000;

                private static final long serialVersionUID = 4727731922609868347L;

                /**
                 * 名字
                 */
                private String name;

                /**
                 * 缺省code
                 */
                private int code;

                public DefaultLanguage() {
                    code = DEFAULT_CODE;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getCode() {
                    return code;
                }

                public void setCode(int code) {
                    this.code = code;
                }
            }

            /**
             * Language 升级语言
             */
            public static class Language implements Serializable {
                private static final int DEFAULT_CODE = -1000;

                private static final long serialVersionUID = 6287206497027944185L;

                /**
                 * name
                 */
                private String name;

                /**
                 * feature
                 */
                private transient List<String> mFeatures;

                /**
                 * code
                 */
                private int code;

                /**
                 * -1000 stays only until setCode runs; parse always calls it when it builds a
                 * language from a start tag.
                 */
                public Language() {
                    code = DEFAULT_CODE;
                }

                public int getCode() {
                    return code;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * mFeatures is transient, so Java serialization skips it and a deserialized
                 * Language returns null here.
                 */
                public List<String> getFeatures() {
                    return mFeatures;
                }

                public void setFeatures(List<String> features) {
                    mFeatures = features;
                }
            }
        }
    }
}
