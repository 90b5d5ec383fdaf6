// Stand-in for the IoT cloud SDK's device message (not served by any registry).
package com.tuya.smart.sdk.bean.message;

public class MessageBean {
    public String id;
    public boolean hasNotRead = true;
    public String dateTime;
    public String icon;
    public String msgTypeContent;
    public String msgContent;

    public String getId() {
        return id;
    }

    public boolean isHasNotRead() {
        return hasNotRead;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getMsgTypeContent() {
        return msgTypeContent;
    }

    public String getMsgContent() {
        return msgContent;
    }
}
