// Stand-in for the IoT cloud SDK's message centre (not served by any registry): the signed-in user's device messages in the in-memory cloud.
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaMessage;
import com.tuya.smart.sdk.bean.message.MessageBean;
import com.tuya.smart.sdk.bean.message.MessageListBean;

import java.util.ArrayList;
import java.util.List;

class CloudMessage implements ITuyaMessage {

    /**
     * One page, newest first; past the end the page is empty.
     */
    @Override
    public void getMessageList(int offset, int limit, ITuyaDataCallback<MessageListBean> callback) {
        TuyaCloud.post(() -> {
            TuyaCloud cloud = TuyaCloud.get();
            if (cloud.session == null) {
                callback.onError(TuyaCloud.NOT_LOGGED_IN, "not signed in");
                return;
            }
            List<MessageBean> all = cloud.messages.getOrDefault(cloud.sessionUid, new ArrayList<>());
            MessageListBean page = new MessageListBean();
            page.datas.addAll(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
            callback.onSuccess(page);
        });
    }

    @Override
    public void deleteMessages(List<String> ids, IBooleanCallback callback) {
        TuyaCloud.post(() -> {
            TuyaCloud cloud = TuyaCloud.get();
            if (cloud.session == null) {
                callback.onError(TuyaCloud.NOT_LOGGED_IN, "not signed in");
                return;
            }
            List<MessageBean> all = cloud.messages.get(cloud.sessionUid);
            if (all != null) {
                all.removeIf(message -> ids.contains(message.id));
            }
            callback.onSuccess();
        });
    }
}
