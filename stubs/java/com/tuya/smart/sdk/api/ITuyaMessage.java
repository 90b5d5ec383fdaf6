// Stand-in for the IoT cloud SDK's message centre handle (not served by any registry).
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.sdk.bean.message.MessageListBean;

import java.util.List;

public interface ITuyaMessage {
    void getMessageList(int offset, int limit, ITuyaDataCallback<MessageListBean> callback);

    void deleteMessages(List<String> ids, IBooleanCallback callback);
}
