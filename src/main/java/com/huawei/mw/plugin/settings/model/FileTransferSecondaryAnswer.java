package com.huawei.mw.plugin.settings.model;

/**
 * One row of the second-level answer list of the file transfer help: a title and its text.
 */
public class FileTransferSecondaryAnswer {
    private String title;

    private String content;

    public FileTransferSecondaryAnswer(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
