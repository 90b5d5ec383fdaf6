/*
 * Serves two message lists that are paged in different ways. Platform messages come from an HTTP
 * endpoint into messageList: the first page is requested with time 0, and each later page is
 * requested with the create time of the last loaded message. Device messages come from the Tuya
 * message SDK into deviceMessages and are paged by offset, where the offset is the count already
 * held in messageBeans. A single callback appends each device page. The isLoading and
 * isDeviceLoading flags are set when a request starts and cleared in every callback. messageSelect
 * records which of the two lists is selected.
 */
package com.dorrafen.slash.main.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaMessage;
import com.tuya.smart.sdk.bean.message.MessageBean;
import com.tuya.smart.sdk.bean.message.MessageListBean;
import com.dorrafen.slash.common.BaseViewModel;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.response.SlashMessageResponse;
import com.dorrafen.slash.response.SlashMessageResponse.SlashMessageData;
import com.dorrafen.slash.utils.SlashHttpUtils;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public class SlashMainMessageViewModel extends BaseViewModel {
    /**
     * Only the device-message SDK calls use this size; the platform request passes no page size.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Values for messageSelect: 0 selects platform messages and 1 selects device messages.
     */
    public static final int PLATFORM_SELECT = 0;
    public static final int DEVICE_SELECT = 1;
    public MutableLiveData<List<SlashMessageData.SlashMessageItem>> messageList = new MutableLiveData<>();
    public MutableLiveData<Integer> messageSelect = new MutableLiveData<>(PLATFORM_SELECT);
    public MutableLiveData<List<MessageBean>> deviceMessages = new MutableLiveData<>();
    public boolean isLoading = false;
    public boolean isDeviceLoading = false;
    /**
     * Becomes false only when a load-more request returns an empty records list.
     */
    public boolean hasMore = true;
    /**
     * Accumulates device messages across pages, and its size is the offset for the next page;
     * loadMessage replaces it with a new list.
     */
    private List<MessageBean> messageBeans = new ArrayList<>();
    /**
     * This callback is shared by the first page and by load-more, so each success appends to
     * messageBeans and republishes it; an error leaves the list unchanged.
     */
    private ITuyaDataCallback<MessageListBean> callback = new ITuyaDataCallback<MessageListBean>() {
        @Override
        public void onSuccess(MessageListBean messageListBean) {
            List<MessageBean> addData = messageListBean.getDatas();
            messageBeans.addAll(addData);

            deviceMessages.setValue(messageBeans);
            isDeviceLoading = false;
        }

        @Override
        public void onError(String errorCode, String errorMessage) {
            isDeviceLoading = false;
        }
    };
    private ITuyaMessage message;

    public SlashMainMessageViewModel(@NonNull Application application) {
        super(application);
        // One message instance is taken at construction and used for every list and delete call.
        message = TuyaHomeSdk.getMessageInstance();
    }

    public void loadMessage() {
        SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
            @Override
            public void onSuccess() {
                realLoadMessage();
            }

            @Override
            public void onFail() {

            }
        });

        // The device list starts loading right away, without waiting for the token check that
        // gates the platform request.
        isDeviceLoading = true;
        // The first page goes into a new list, since the callback always appends.
        messageBeans = new ArrayList<>();
        // Offset 0 with PAGE_SIZE 10 requests the first ten device messages.
        message.getMessageList(0, PAGE_SIZE, callback);

    }

    public void setMessageSelect(int selectType) {
        messageSelect.setValue(selectType);
    }

    private void realLoadMessage() {
        isLoading = true;
        // Time 0 requests the first page, and its records replace messageList rather than adding
        // to it.
        Call<SlashMessageResponse> call = SlashUtils.okHttpRetrofit()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://app.service.example")
                .build()
                .create(SlashUserRequestHelper.class)
                .loadMessage(SlashUtils.getHeaderParamsByToken(SlashAccountMgr.getInstance().obtainSlashAccount().getToken()),
                        0);
        call.enqueue(new Callback<SlashMessageResponse>() {
            @Override
            public void onResponse(Call<SlashMessageResponse> call, Response<SlashMessageResponse> response) {
                isLoading = false;
                // A missing body, data object or records list shows a toast and keeps the current
                // list.
                if (response == null || response.body() == null || response.body().getData() == null
                        || response.body().getData().getRecords() == null) {
                    Toast.makeText(getApplication(), "server error ", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<SlashMessageData.SlashMessageItem> records = response.body().getData().getRecords();
                messageList.setValue(records);
            }

            @Override
            public void onFailure(Call<SlashMessageResponse> call, Throwable t) {
                isLoading = false;
            }
        });
        calls.add(call);
    }

    public void loadMoreMessage() {
        SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
            @Override
            public void onSuccess() {
                List<SlashMessageData.SlashMessageItem> existData = messageList.getValue();
                // Paging uses the create time of the last loaded message
                long pageMaxTime = 0;
                // With no loaded messages the time stays 0, the same value the first page sends;
                // otherwise a last message created at time T makes the request send T.
                if (existData != null && existData.size() > 0) {
                    pageMaxTime = existData.get(existData.size() - 1).getCreateTime();
                }
                realLoadMoreMessage(pageMaxTime);
            }

            @Override
            public void onFail() {

            }
        });

    }

    private void realLoadMoreMessage(long pageMaxTime) {
        isLoading = true;
        Call<SlashMessageResponse> call = SlashUtils.okHttpRetrofit()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://app.service.example")
                .build()
                .create(SlashUserRequestHelper.class)
                .loadMessage(SlashUtils.getHeaderParamsByToken(SlashAccountMgr.getInstance().obtainSlashAccount().getToken()),
                        pageMaxTime);
        call.enqueue(new Callback<SlashMessageResponse>() {
            @Override
            public void onResponse(Call<SlashMessageResponse> call, Response<SlashMessageResponse> response) {
                isLoading = false;
                if (response == null || response.body() == null || response.body().getData() == null
                        || response.body().getData().getRecords() == null) {
                    Toast.makeText(getApplication(), "server error ", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<SlashMessageData.SlashMessageItem> records = response.body().getData().getRecords();
                // An empty page marks the end and leaves messageList unchanged.
                if (records.size() == 0) {
                    hasMore = false;
                    return;
                }
                List<SlashMessageData.SlashMessageItem> existData = messageList.getValue();
                if (existData == null) {
                    existData = new ArrayList<>();
                }
                // Later pages are appended to the current list, which is then set again so
                // observers see the longer list.
                existData.addAll(records);
                messageList.setValue(existData);
            }

            @Override
            public void onFailure(Call<SlashMessageResponse> call, Throwable t) {
                isLoading = false;
            }
        });
        calls.add(call);
    }

    public void loadMoreDeviceMessage() {
        isDeviceLoading = true;
        // After a first page of 10 messages the offset is 10, so the next request asks for entries
        // 10 to 19.
        message.getMessageList(messageBeans.size(), PAGE_SIZE, callback);
    }

    public void deleteMessage(MessageBean messageBean){
        List<String> ids = new ArrayList<>();
        ids.add(messageBean.getId());

        // The message is removed from messageBeans only after the SDK confirms the delete, so a
        // failed delete shows a toast and keeps the list as it was.
        message.deleteMessages(ids, new IBooleanCallback() {
            @Override
            public void onSuccess() {
                messageBeans.remove(messageBean);
                deviceMessages.setValue(messageBeans);
            }

            @Override
            public void onError(String code, String error) {
                Toast.makeText(getApplication(), "删除消息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
