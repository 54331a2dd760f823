/*
 * Parcelable holder for a phone number and message body, written and read as two strings in that
 * order, so createFromParcel must read phone before body. A null parcel on either side is
 * tolerated: nothing is written, or a MessageDetail with null fields is returned.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 短消息实体
 *
 */
public class MessageDetail implements Parcelable {
    private String phone;
    private String body;
    public static final Parcelable.Creator<MessageDetail> CREATOR = new Parcelable.Creator<MessageDetail>() {
        @Override
        public MessageDetail createFromParcel(Parcel in) {
            MessageDetail message = new MessageDetail();
            if (in != null) {
                message.phone = in.readString();
                message.body = in.readString();
            }
            return message;
        }

        @Override
        public MessageDetail[] newArray(int size) {
            return new MessageDetail[size];
        }
    };

    public MessageDetail() {
        super();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            return;
        }
        dest.writeString(phone);
        dest.writeString(body);
    }
}
