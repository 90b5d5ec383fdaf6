/*
 * Loads one device's analysis data for the current day and splits the response into six LiveData
 * fields, one per section. loadCurrentDayData waits for startRequestByToken to succeed before it
 * sends the request, and the request carries a header built from the current account token. A
 * reply with data updates all six fields in one pass. A missing body or a network failure leaves
 * the earlier values in place; the network failure is also logged.
 */
package com.dorrafen.slash.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.orhanobut.logger.Logger;
import com.dorrafen.slash.common.BaseViewModel;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.response.SlashNewDeviceDataResponse;
import com.dorrafen.slash.utils.SlashHttpUtils;
import com.dorrafen.slash.utils.SlashUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public class SlashDeviceAnalyseViewModel extends BaseViewModel {
    /**
     * Each of the six fields takes one section of the same response and is updated together with
     * the others after a successful load.
     */
    public MutableLiveData<SlashNewDeviceDataResponse.SlashDeviceData.TodayData> massageRecordsData = new MutableLiveData<>();
    public MutableLiveData<SlashNewDeviceDataResponse.SlashDeviceData.MassageHabitData> massageHabitData = new MutableLiveData<>();
    public MutableLiveData<SlashNewDeviceDataResponse.SlashDeviceData.SupportHabitData> supportHabitData = new MutableLiveData<>();
    public MutableLiveData<SlashNewDeviceDataResponse.SlashDeviceData.HealthData> healthData = new MutableLiveData<>();
    public MutableLiveData<SlashNewDeviceDataResponse.SlashDeviceData.WeekData> weekData = new MutableLiveData<>();
    public MutableLiveData<SlashNewDeviceDataResponse.SlashDeviceData.MonthData> monthData = new MutableLiveData<>();

    public SlashDeviceAnalyseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The request is sent only after startRequestByToken reports success; onFail does nothing, so
     * a token failure loads and reports nothing.
     */
    public void loadCurrentDayData(final String deviceId) {
        SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
            @Override
            public void onSuccess() {
                startRequestCurrentDayData(deviceId);
            }

            @Override
            public void onFail() {

            }
        });
    }

    private void startRequestCurrentDayData(final String deviceID) {
        // TextUtils.isEmpty covers both null and "", so either returns before a call is built.
        if (TextUtils.isEmpty(deviceID)) return;
        // The header map is built from the token of the current account, read when this request is
        // made.
        Call<SlashNewDeviceDataResponse> call = SlashUtils.okHttpRetrofit()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://app.service.example")
                .build()
                .create(SlashUserRequestHelper.class)
                .loadCurrentDayNewData(SlashUtils.getHeaderParamsByToken(SlashAccountMgr.getInstance().obtainSlashAccount().getToken()),deviceID);
        calls.add(call);
        call.enqueue(new Callback<SlashNewDeviceDataResponse>() {
            @Override
            public void onResponse(Call<SlashNewDeviceDataResponse> call, Response<SlashNewDeviceDataResponse> response) {
                // A missing body or data section ends the callback without clearing the values
                // from an earlier load.
                if (response == null || response.body() == null || response.body().getData() == null) return;
                SlashNewDeviceDataResponse.SlashDeviceData data = response.body().getData();
                // Each field gets whatever its matching getter returns, so a section that is null
                // in the reply clears that field.
                massageRecordsData.setValue(data.getToday());
                massageHabitData.setValue(data.getMassageHabit());
                supportHabitData.setValue(data.getSupportHabit());
                healthData.setValue(data.getHealth());
                weekData.setValue(data.getWeek());
                monthData.setValue(data.getMonth());
            }
            @Override
            public void onFailure(Call<SlashNewDeviceDataResponse> call, Throwable t) {
                // A network failure is only logged; every field keeps its previous value.
                Logger.e("the response is " + t.getMessage());
            }
        });
    }
}
