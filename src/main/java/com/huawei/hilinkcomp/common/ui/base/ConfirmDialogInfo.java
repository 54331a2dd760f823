package com.huawei.hilinkcomp.common.ui.base;

import android.content.DialogInterface;

import java.io.Serializable;

public class ConfirmDialogInfo implements Serializable {
    private static final long serialVersionUID = 8085063174142371181L;

    private String title;
    private String content;
    private String negativeButtonMsg;
    private String positiveButtonMsg;
    private DialogInterface.OnClickListener negativeClick;
    private DialogInterface.OnClickListener positiveClick;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNegativeButtonMsg() {
        return negativeButtonMsg;
    }

    public void setNegativeButtonMsg(String negativeButtonMsg) {
        this.negativeButtonMsg = negativeButtonMsg;
    }

    public String getPositiveButtonMsg() {
        return positiveButtonMsg;
    }

    public void setPositiveButtonMsg(String positiveButtonMsg) {
        this.positiveButtonMsg = positiveButtonMsg;
    }

    public DialogInterface.OnClickListener getNegativeClick() {
        return negativeClick;
    }

    public void setNegativeClick(DialogInterface.OnClickListener negativeClick) {
        this.negativeClick = negativeClick;
    }

    public DialogInterface.OnClickListener getPositiveClick() {
        return positiveClick;
    }

    public void setPositiveClick(DialogInterface.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
