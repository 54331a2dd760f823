package com.huawei.smarthome.homepage.notice;

/**
 * A button of a home notice: its text.
 */
public class NoticeButton {
    public String text;
}
