/*
 * Holds one quick-menu entry of a device profile as a fastjson data bean: a switch description, a
 * list of content items, accessory data and an extended content block, each bound to the JSON key
 * of the same name. fastjson fills the object through the annotated setters when parsing and reads
 * it through the annotated getters when writing. The four nested static classes are plain holders
 * with no logic. Every class here is Serializable and builds its own toString from its fields,
 * nesting each child's string inside the parent's.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Any key missing from the JSON leaves its field at the Java default, which is null for all four
 * references here, so callers must null-check before walking into the nested objects.
 */
public class QuickMenuInfo implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -1012347476159146915L;

    /**
     * The same key is declared on the field and on both accessors; when renaming a JSON key,
     * change all three annotations together so the field and accessor mappings stay in agreement.
     */
    @JSONField(name = "accessoryInfo")
    private AccessoryInfo mAccessoryInfo;

    /**
     * Content items in the order of the JSON array; the setter stores the list reference and the
     * getter returns it unchanged, so edits made through getContent show up in this object.
     */
    @JSONField(name = "content")
    private List<ContentInfo> mContent;

    @JSONField(name = "contentEx")
    private ContentExtend mContentEx;

    /**
     * Switch description whose on and off values are untyped objects; see SwitchInfo.
     */
    @JSONField(name = "switchInfo")
    private SwitchInfo mSwitchInfo;

    @JSONField(name = "accessoryInfo")
    public AccessoryInfo getAccessoryInfo() {
        return this.mAccessoryInfo;
    }

    @JSONField(name = "content")
    public List<ContentInfo> getContent() {
        return this.mContent;
    }

    @JSONField(name = "contentEx")
    public ContentExtend getContentEx() {
        return this.mContentEx;
    }

    @JSONField(name = "switchInfo")
    public SwitchInfo getSwitchInfo() {
        return this.mSwitchInfo;
    }

    @JSONField(name = "accessoryInfo")
    public void setAccessoryInfo(AccessoryInfo accessoryInfo) {
        this.mAccessoryInfo = accessoryInfo;
    }

    @JSONField(name = "content")
    public void setContent(List<ContentInfo> content) {
        this.mContent = content;
    }

    @JSONField(name = "contentEx")
    public void setContentEx(ContentExtend contentEx) {
        this.mContentEx = contentEx;
    }

    @JSONField(name = "switchInfo")
    public void setSwitchInfo(SwitchInfo switchInfo) {
        this.mSwitchInfo = switchInfo;
    }

    @Override
    public String toString() {
        // Prints switchInfo first, which is not the field declaration order; each child prints
        // through its own toString, and a null child appears as the text null.
        StringBuilder builder = new StringBuilder("QuickMenuInfo{");
        builder.append("switchInfo=");
        builder.append(this.mSwitchInfo);
        builder.append(", content=");
        builder.append(this.mContent);
        builder.append(", accessoryInfo=");
        builder.append(this.mAccessoryInfo);
        builder.append(", contentEx=");
        builder.append(this.mContentEx);
        builder.append('}');
        return builder.toString();
    }

    /**
     * Accessory state: a type string plus battery and connection as raw integers with no range
     * checks. An absent key leaves the integer at 0, which cannot be told apart from an explicit
     * 0.
     */
    public static class AccessoryInfo implements Serializable {
        private static final long serialVersionUID = 3107441147586827623L;

        @JSONField(name = "battery")
        private int mBattery;

        @JSONField(name = "connection")
        private int mConnection;

        @JSONField(name = "type")
        private String mType;

        @JSONField(name = "battery")
        public int getBattery() {
            return this.mBattery;
        }

        @JSONField(name = "connection")
        public int getConnection() {
            return this.mConnection;
        }

        @JSONField(name = "type")
        public String getType() {
            return this.mType;
        }

        @JSONField(name = "battery")
        public void setBattery(int battery) {
            this.mBattery = battery;
        }

        @JSONField(name = "connection")
        public void setConnection(int connection) {
            this.mConnection = connection;
        }

        @JSONField(name = "type")
        public void setType(String type) {
            this.mType = type;
        }

        @Override
        public String toString() {
            // Produces e.g. AccessoryInfo{type='x', battery=80, connection=1}; only the type is
            // wrapped in quotes, and a null type prints as 'null'.
            StringBuilder stringBuilder = new StringBuilder("AccessoryInfo{");
            stringBuilder.append("type='");
            stringBuilder.append(this.mType);
            stringBuilder.append('\'');
            stringBuilder.append(", battery=");
            stringBuilder.append(this.mBattery);
            stringBuilder.append(", connection=");
            stringBuilder.append(this.mConnection);
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }

    /**
     * Has the same three keys and types as AccessoryInfo but is a separate class bound to the
     * contentEx key; the two share no code, so a change to one is not carried over to the other.
     */
    public static class ContentExtend implements Serializable {
        private static final long serialVersionUID = 3108662149654825684L;

        /**
         * 设备电量
         */
        @JSONField(name = "battery")
        private int mBattery;

        /**
         * 连接状态
         */
        @JSONField(name = "connection")
        private int mConnection;

        @JSONField(name = "type")
        private String mType;

        @JSONField(name = "battery")
        public int getBattery() {
            return this.mBattery;
        }

        @JSONField(name = "connection")
        public int getConnection() {
            return this.mConnection;
        }

        @JSONField(name = "type")
        public String getType() {
            return this.mType;
        }

        @JSONField(name = "battery")
        public void setBattery(int battery) {
            this.mBattery = battery;
        }

        @JSONField(name = "connection")
        public void setConnection(int connection) {
            this.mConnection = connection;
        }

        @JSONField(name = "type")
        public void setType(String type) {
            this.mType = type;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("ContentExtend{");
            stringBuilder.append("type='");
            stringBuilder.append(this.mType);
            stringBuilder.append('\'');
            stringBuilder.append(", battery=");
            stringBuilder.append(this.mBattery);
            stringBuilder.append(", connection=");
            stringBuilder.append(this.mConnection);
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }

    /**
     * One content item: display text, an icon string, a logic string and a list of conditions. The
     * class only stores these values; nothing here evaluates the conditions or applies the logic.
     */
    public static class ContentInfo implements Serializable {
        private static final long serialVersionUID = 8557603946042460583L;

        /**
         * The list reference is kept as given and is null when the key is absent.
         */
        @JSONField(name = "conditions")
        private List<ConditionInfo> mConditions;

        @JSONField(name = "icon")
        private String mIcon;

        @JSONField(name = "logic")
        private String mLogic;

        @JSONField(name = "text")
        private String mText;

        @JSONField(name = "conditions")
        public List<ConditionInfo> getConditions() {
            return this.mConditions;
        }

        @JSONField(name = "icon")
        public String getIcon() {
            return this.mIcon;
        }

        @JSONField(name = "logic")
        public String getLogic() {
            return this.mLogic;
        }

        @JSONField(name = "text")
        public String getText() {
            return this.mText;
        }

        @JSONField(name = "conditions")
        public void setConditions(List<ConditionInfo> conditions) {
            this.mConditions = conditions;
        }

        @JSONField(name = "icon")
        public void setIcon(String icon) {
            this.mIcon = icon;
        }

        @JSONField(name = "logic")
        public void setLogic(String logic) {
            this.mLogic = logic;
        }

        @JSONField(name = "text")
        public void setText(String text) {
            this.mText = text;
        }

        @Override
        public String toString() {
            // Quotes text, icon and logic but not conditions, which prints through List.toString
            // as bracketed, comma-separated element strings, e.g. ContentInfo{text='Mode',
            // icon='a', logic='and', conditions=[...]}.
            StringBuilder builder = new StringBuilder("ContentInfo{");
            builder.append("text='");
            builder.append(this.mText);
            builder.append('\'');
            builder.append(", icon='");
            builder.append(this.mIcon);
            builder.append('\'');
            builder.append(", logic='");
            builder.append(this.mLogic);
            builder.append('\'');
            builder.append(", conditions=");
            builder.append(this.mConditions);
            builder.append('}');
            return builder.toString();
        }
    }

    /**
     * Switch control data: a path string plus the values that stand for the on and off states.
     */
    public static class SwitchInfo implements Serializable {
        private static final long serialVersionUID = 2808376635120719165L;

        /**
         * Declared as Object so fastjson can store any JSON value here, such as a number, a
         * string, or a nested object or array; callers must check the runtime type before casting.
         */
        @JSONField(name = "off")
        private Object mOff;

        @JSONField(name = "on")
        private Object mOn;

        @JSONField(name = "path")
        private String mPath;

        @JSONField(name = "off")
        public Object getOff() {
            return this.mOff;
        }

        @JSONField(name = "on")
        public Object getOn() {
            return this.mOn;
        }

        @JSONField(name = "path")
        public String getPath() {
            return this.mPath;
        }

        @JSONField(name = "off")
        public void setOff(Object off) {
            this.mOff = off;
        }

        @JSONField(name = "on")
        public void setOn(Object on) {
            this.mOn = on;
        }

        @JSONField(name = "path")
        public void setPath(String path) {
            this.mPath = path;
        }

        @Override
        public String toString() {
            // Prints on before off, e.g. SwitchInfo{path='p', on=1, off=0}; each value prints
            // through its own toString, so a nested JSON object prints as its JSON text.
            StringBuilder builder = new StringBuilder("SwitchInfo{");
            builder.append("path='");
            builder.append(this.mPath);
            builder.append('\'');
            builder.append(", on=");
            builder.append(this.mOn);
            builder.append(", off=");
            builder.append(this.mOff);
            builder.append('}');
            return builder.toString();
        }
    }
}
