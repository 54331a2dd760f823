/*
 * Turns a loosely typed map into a list of Message objects and also holds a count field that is
 * set separately. setMessage discards the current list, then reads the Message key: a single map
 * yields one Message, a list yields one Message per map element, and anything else leaves the list
 * empty. setMessageForMap fills each new Message field by field, keeping the Message defaults for
 * absent numbers, using empty text for absent strings, and appending the result to the shared
 * messages list.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SmsListResponseEntityModel extends BaseEntityModel {
    /**
     * Key under which setMessage looks for either one message map or a list of them.
     */
    private static final String MESSAGE = "Message";

    /**
     * SaveType used when the map has no SaveType key; every other absent number keeps the Message
     * constructor's -1.
     */
    private static final int DEFAULT_SAVE_TYPE = 1;

    private static final long serialVersionUID = -6399140706885660826L;

    private int count;

    private List<Message> messages;

    /**
     * The list starts empty rather than null, so getMessages never returns null unless
     * setMessages(null) is called.
     */
    public SmsListResponseEntityModel() {
        count = -1;
        messages = new ArrayList<Message>();
    }

    public int getCount() {
        return count;
    }

    /**
     * Independent of messages; setMessage never updates it, so it may disagree with
     * messages.size().
     */
    public void setCount(int count) {
        this.count = count;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    /**
     * A null map returns before anything changes, keeping the old list; any other map replaces the
     * list first, so a map without a usable Message key still leaves messages empty.
     */
    public void setMessage(Map<?, ?> map) {
        if (map == null) {
            return;
        }
        messages = new ArrayList<Message>();
        List<?> messageList = null;
        // The value is read up to three times, so a map whose contents change between reads could
        // take a different branch than expected.
        if (map.get(MESSAGE) instanceof List) {
            messageList = (List<?>)map.get(MESSAGE);
        } else if (map.get(MESSAGE) instanceof Map) {
            Map<?, ?> messageMap = (Map<?, ?>)map.get(MESSAGE);
            setMessageForMap(newInstance(), messageMap);
            return;
        } else {
            return;
        }
        if (messageList != null) {
            for (int i = 0; i < messageList.size(); i++) {
                // Elements that are not maps are skipped silently, so a list of three with one
                // string in it yields two messages, in their original order.
                if (messageList.get(i) instanceof Map) {
                    Map<?, ?> messageMap = (Map<?, ?>)messageList.get(i);
                    setMessageForMap(newInstance(), messageMap);
                }
            }
        }
    }

    /**
     * Fills the fresh message and appends it to the shared messages list, so calling it alone for
     * one map adds one entry to whatever list is current.
     */
    private void setMessageForMap(Message message, Map<?, ?> map) {
        message.setContent(map.get("Content") == null ? "" : map.get("Content").toString());
        message.setDate(map.get("Date") == null ? "" : map.get("Date").toString());
        // Each numeric key is converted through NumberParser2.parseStringNum on its toString form;
        // when absent, the Message's own value is kept, so missing Index leaves it at -1.
        message.setIndex(map.get("Index") == null ? message.getIndex()
                : NumberParser2.parseStringNum(map.get("Index").toString()));
        message.setSmsType(map.get("SmsType") == null ? message.getSmsType()
                : NumberParser2.parseStringNum(map.get("SmsType").toString()));
        message.setPhone(map.get("Phone") == null ? "" : map.get("Phone").toString());
        message.setPriority(map.get("Priority") == null ? message.getPriority()
                : NumberParser2.parseStringNum(map.get("Priority").toString()));
        // Unlike the other numbers, a missing SaveType gives 1 rather than -1; a map with only
        // Content and Index therefore ends with saveType 1 and priority, smsType and smStat all
        // -1.
        message.setSaveType(map.get("SaveType") == null ? DEFAULT_SAVE_TYPE
                : NumberParser2.parseStringNum(map.get("SaveType").toString()));
        message.setSca(map.get("Sca") != null ? map.get("Sca").toString() : "");
        // The key is spelled Smstat with a lowercase s in stat, differing from the field name
        // smStat; matching is case-sensitive, so a map keyed SmStat leaves the value at -1.
        message.setSmStat(map.get("Smstat") == null ? message.getSmStat()
                : NumberParser2.parseStringNum(map.get("Smstat").toString()));
        // Appended after every field is set, so entries in the list are always fully filled.
        messages.add(message);
    }

    private Message newInstance() {
        return new Message();
    }

    /**
     * One message entry; it is Serializable by itself so it can be serialized wherever it ends up.
     */
    public static class Message implements Serializable {
        private static final long serialVersionUID = 6672552214272929112L;

        private int smStat;

        private int index;

        private String phone;

        private String content;

        private String date;

        private String sca;

        private int saveType;

        private int priority;

        private int smsType;

        /**
         * Numbers start at -1 and strings at the empty string, so none of the text getters return
         * null unless a setter stores null.
         */
        public Message() {
            smStat = -1;
            index = -1;
            phone = "";
            content = "";
            date = "";
            sca = "";
            saveType = -1;
            priority = -1;
            smsType = -1;
        }

        public int getSmStat() {
            return smStat;
        }

        public void setSmStat(int smStat) {
            this.smStat = smStat;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getSca() {
            return sca;
        }

        public void setSca(String sca) {
            this.sca = sca;
        }

        public int getSaveType() {
            return saveType;
        }

        public void setSaveType(int saveType) {
            this.saveType = saveType;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public int getSmsType() {
            return smsType;
        }

        public void setSmsType(int smsType) {
            this.smsType = smsType;
        }
    }
}
