package com.huawei.smarthome.hilink.about.model;

/**
 * Push messages.
 *
 */
public class PushMessage {
    /**
     * Message identification.
     */
    private int id;

    /**
     * MessageType.
     */
    private MessageType pushMessageType = MessageType.PUSH;

    /**
     * Message.
     */
    private String message;

    /**
     * Receiving time of messages.
     */
    private long timestamp;

    /**
     * Message read mark.
     */
    private int read;

    /**
     * Initialization.
     *
     * @param id message identification.
     * @param messageStr the message string.
     * @param recTimestamp the timestamp.
     * @param read message read mark.
     */
    public PushMessage(int id, String messageStr, long recTimestamp, int read) {
        // Every field is taken from the caller as given.
        this.id = id;
        this.message = messageStr;
        this.timestamp = recTimestamp;
        this.read = read;
    }

    /**
     * Initialization
     *
     * @param messageStr the message string.
     */
    public PushMessage(String messageStr) {
        // id stays 0, the timestamp is the current time and read is set to 1, so only the text
        // comes from the caller.
        this.message = messageStr;
        this.timestamp = System.currentTimeMillis();
        this.read = 1;
    }

    /**
     * Obtain the message identification.
     *
     * @return message id
     */
    public int getId() {
        return id;
    }

    /**
     * Obtain message content.
     *
     * @return message content
     */
    public String getMessage() {
        return message;
    }

    /**
     * Set message type.
     *
     * @param messageType message type.
     */
    public void setMessageType(MessageType messageType) {
        // Starts as PUSH until it is set here.
        this.pushMessageType = messageType;
    }

    /**
     * Obtain the messageType.
     *
     * @return the messageType.
     */
    public MessageType getMessageType() {
        return pushMessageType;
    }

    /**
     * Obtain the timestamp the message is received.
     *
     * @return the timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Set the time of receiving messages.
     *
     * @param timeStampValue messages are received specifically.
     */
    public void setTimestamp(long timeStampValue) {
        // Replaces the timestamp set by the constructor.
        timestamp = timeStampValue;
    }

    /**
     * Identification of reading messages.
     *
     * @return whether to read a message
     */
    public int getRead() {
        return read;
    }

    /**
     * Set marks to read messages.
     *
     * @param markValue messages whether to be read
     */
    public void setRead(int markValue) {
        // Stored as an int, and the constructors use 1 as the initial value for new messages.
        read = markValue;
    }

    /**
     * Message types.
     *
     */
    public enum MessageType {
        /**
         * Received messages.
         */
        PUSH,

        /**
         * New device access message.
         */
        NEWDEVICE;
    }
}
