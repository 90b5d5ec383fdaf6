// Stand-in for the IoT cloud SDK's page of device messages (not served by any registry).
package com.tuya.smart.sdk.bean.message;

import java.util.ArrayList;
import java.util.List;

public class MessageListBean {
    public List<MessageBean> datas = new ArrayList<>();

    public List<MessageBean> getDatas() {
        return datas;
    }
}
