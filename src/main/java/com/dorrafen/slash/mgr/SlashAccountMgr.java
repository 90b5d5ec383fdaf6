/*
 * Holds the signed-in account, the user profile and the security info as LiveData, and drives
 * login and logout around them. processAccount stores a new account in the Room table and
 * publishes it. It then starts the profile request, the security request and the Tuya login, all
 * of which read the account back from the LiveData, so the account must be set first.
 * obtainSlashAccount loads the first stored row, or a blank account, the first time it is asked. A
 * profile request that fails or returns a non-zero code posts a false LoginResultEvent and calls
 * logout, which clears the table and resets each LiveData to an empty object.
 */
package com.dorrafen.slash.mgr;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.logger.Logger;
import com.tuya.sdk.eventbus.EventBus;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.dorrafen.slash.SlashApplication;
import com.dorrafen.slash.database.SlashAccountDatabase;
import com.dorrafen.slash.database.SlashAccountLoginDao;
import com.dorrafen.slash.login.ui.LoginActivity;
import com.dorrafen.slash.model.LoginResultEvent;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.model.SlashAccountSecurityInfo;
import com.dorrafen.slash.model.SlashTuYaDataModel;
import com.dorrafen.slash.model.SlashUser;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.response.SlashAccountInfoResponse;
import com.dorrafen.slash.response.SlashAccountSecurityResponse;
import com.dorrafen.slash.utils.SlashEventTrackingUtil;
import com.dorrafen.slash.utils.SlashSharePreference;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SlashAccountMgr {
    private static final String TAG = "SlashAccountMgr";
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-constructed manager.
     */
    private static volatile SlashAccountMgr instance;
    /**
     * Empty until obtainSlashAccount or processAccount sets it; logout resets it to a blank
     * SlashAccount rather than null.
     */
    private MutableLiveData<SlashAccount> slashAccount = new MutableLiveData<>();
    private MutableLiveData<SlashUser> slashUser = new MutableLiveData<>();
    private MutableLiveData<SlashAccountSecurityInfo> slashAccountSecurity = new MutableLiveData<>();
    /**
     * Created lazily by obtainAccountLoginDao; logout reads this field directly, so one of the
     * methods that go through obtainAccountLoginDao must have run before logout.
     */
    private SlashAccountLoginDao slashAccountLoginDao;
    /**
     * Bound to the main looper so logout can move the Tuya logout onto the main thread when it is
     * called from another thread.
     */
    private Handler handler;


    private SlashAccountMgr() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static SlashAccountMgr getInstance() {
        if (instance == null) {
            synchronized (SlashAccountMgr.class) {
                if (instance == null) {
                    instance = new SlashAccountMgr();
                }
            }
        }
        return instance;
    }

    /**
     * The account is cached after the first call, so later calls never touch the database; because
     * setValue is used here, the first call must come on the main thread.
     */
    public final SlashAccount obtainSlashAccount() {
        SlashAccount value = slashAccount.getValue();
        if (value == null) {
            SlashAccountLoginDao userLoginDao = obtainAccountLoginDao(SlashApplication.getApplication());
            List<SlashAccount> allSlashAccount = userLoginDao.querySlashAccount();
            // Only the first stored row is used; with an empty table a blank account is cached
            // instead, and later calls return that blank account without querying again.
            if (allSlashAccount.size() != 0) {
                value = allSlashAccount.get(0);
            }
            if (value == null) {
                value = new SlashAccount();
            }
            slashAccount.setValue(value);
        }

        return value;
    }

    public MutableLiveData<SlashAccount> obtainSlashAccountLiveData() {
        return slashAccount;
    }

    public MutableLiveData<SlashAccountSecurityInfo> obtainSlashAccountSecurityLiveData() {
        return slashAccountSecurity;
    }

    /**
     * The two expiry times are derived from the tokens before the row is inserted, so they are
     * stored with it. setValue has to run before the requests below, because each of them reads
     * the token through slashAccount.getValue().
     */
    public void processAccount(SlashAccount account) {
        long token_expired_time = SlashUtils.obtainExpiredTimeByToken(account.getToken());
        long refresh_token_expired_time = SlashUtils.obtainExpiredTimeByToken(account.getRefresh_token());
        account.setToke_expired_time(token_expired_time);
        account.setRefresh_token_expired_time(refresh_token_expired_time);
        SlashAccountLoginDao userLoginDao = obtainAccountLoginDao(SlashApplication.getApplication());
        userLoginDao.insertSlashAccount(account);
        slashAccount.setValue(account);
        startRequestUserInfo();
        startRequestSecurityInfo();
        SlashTuYaMgr.getInstance().startLoginTyServer();
        // Tags analytics and crash reports with the account uid.
        initFirebaseApp(account);
        startReportClientId();
    }

    private void initFirebaseApp(SlashAccount account) {
        FirebaseAnalytics.getInstance(SlashApplication.getApplication())
                .setUserId(account.getUid());
        FirebaseCrashlytics.getInstance()
                .setUserId(account.getUid());
    }

    private void startReportClientId() {
    }

    /**
     * A new Retrofit client is built on every call. The token comes from the account currently
     * held in the LiveData.
     */
    public void startRequestSecurityInfo() {
        Retrofit retrofit = SlashUtils.okHttpRetrofit()
                .baseUrl("https://app.vendor.example")
                .addConverterFactory(GsonConverterFactory.create()).build();

        SlashUserRequestHelper userRequestHelper = retrofit.create(SlashUserRequestHelper.class);
        Call<SlashAccountSecurityResponse> slashAccountSecurityResponseCall = userRequestHelper.fetchAccountSecurityInfo(SlashUtils.getHeaderParamsByToken(slashAccount.getValue().getToken()));
        slashAccountSecurityResponseCall.enqueue(new Callback<SlashAccountSecurityResponse>() {
            @Override
            public void onResponse(Call<SlashAccountSecurityResponse> call, Response<SlashAccountSecurityResponse> response) {
                // A missing body leaves the previous security info in place; unlike the profile
                // request, the response code is not checked here.
                if (response.body() == null) return;
                slashAccountSecurity.setValue(response.body().getData());
            }

            @Override
            public void onFailure(Call<SlashAccountSecurityResponse> call, Throwable t) {

            }
        });
    }

    /**
     * This request decides the login result. Only a body with code 0 stores the user and posts a
     * true LoginResultEvent. A missing body, a non-zero code or a network failure posts false and
     * calls logout(false), which wipes the stored account without opening the login screen.
     */
    public void startRequestUserInfo() {
        Retrofit retrofit = SlashUtils.okHttpRetrofit()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://app.vendor.example")
                .build();

        SlashUserRequestHelper userRequestHelper = retrofit.create(SlashUserRequestHelper.class);
        Call<SlashAccountInfoResponse> slashAccountInfoResponseCall = userRequestHelper.fetchAccountInfo(SlashUtils.getHeaderParamsByToken(slashAccount.getValue().getToken()));
        slashAccountInfoResponseCall.enqueue(new Callback<SlashAccountInfoResponse>() {
            @Override
            public void onResponse(Call<SlashAccountInfoResponse> call, Response<SlashAccountInfoResponse> response) {
                SlashAccountInfoResponse accountInfoResponse = response.body();
                if (accountInfoResponse != null && accountInfoResponse.getCode() == 0) {
                    processUser(accountInfoResponse.getData());
                    LoginResultEvent loginResultEvent = new LoginResultEvent();
                    loginResultEvent.result = true;
                    EventBus.getDefault().post(loginResultEvent);
                } else {
                    LoginResultEvent loginResultEvent = new LoginResultEvent();
                    loginResultEvent.result = false;
                    EventBus.getDefault().post(loginResultEvent);
                    logout(false);
                }

            }

            @Override
            public void onFailure(Call<SlashAccountInfoResponse> call, Throwable t) {
                Logger.e("start request startRequestUserInfo accountInfoResponse " + t.getMessage());
                LoginResultEvent loginResultEvent = new LoginResultEvent();
                loginResultEvent.result = false;
                EventBus.getDefault().post(loginResultEvent);
                logout(false);
            }
        });
    }

    private void processUser(SlashUser data) {
        slashUser.setValue(data);
    }

    public MutableLiveData<SlashUser> getSlashUserLiveData() {
        return slashUser;
    }

    /**
     * Never returns null: when no user is loaded it returns a new blank SlashUser, which is not
     * stored.
     */
    public SlashUser getSlashUser() {
        SlashUser value = slashUser.getValue();
        if (value == null) {
            value = new SlashUser();
        }
        return value;
    }

    /**
     * The database is built once and cached, and the context is only used on that first call.
     * allowMainThreadQueries lets obtainSlashAccount and processAccount query on the main thread.
     */
    public SlashAccountLoginDao obtainAccountLoginDao(Context context) {
        if (slashAccountLoginDao == null) {
            SlashAccountDatabase accountDatabase = Room.databaseBuilder(context, SlashAccountDatabase.class, "slash.db")
                    .allowMainThreadQueries().build();
            slashAccountLoginDao = accountDatabase.getUserLoginDao();
        }
        return slashAccountLoginDao;
    }

    public void logout(boolean showUI) {
        // Runs before the LiveData resets, while the current user is still available to key the
        // removal.
        SlashSharePreference.getInstance().removeUserLoginStatus(slashUser.getValue());
        slashAccountLoginDao.clearSlashAccount();
        // postValue lets logout be called from any thread. The new values are applied later on the
        // main thread, so a read made right after logout can still return the old account or user.
        slashUser.postValue(new SlashUser());
        slashAccount.postValue(new SlashAccount());
        slashAccountSecurity.postValue(new SlashAccountSecurityInfo());
        // Event logging and the Tuya logout always run on the main thread: directly when already
        // there, otherwise posted through the handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            SlashEventTrackingUtil.logApplicationEvent("app_user_logout");
            logoutTuyaServer();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {

                    SlashEventTrackingUtil.logApplicationEvent("app_user_logout");
                    logoutTuyaServer();
                }
            });
        }
        // NEW_TASK is required to start an activity from the application context; CLEAR_TOP with
        // SINGLE_TOP reuses an existing LoginActivity and drops the activities above it.
        if (showUI) {
            Intent intent = new Intent(SlashApplication.getApplication(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SlashApplication.getApplication().startActivity(intent);
        }
    }

    private void logoutTuyaServer() {
        TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String code, String error) {

            }
        });
        // The local Tuya data is cleared right after the logout call is issued, without waiting
        // for its callback.
        SlashTuYaDataModel.getInstance().clear();
    }

    /**
     * Uses setValue, so unlike logout it must be called on the main thread.
     */
    public void clearSlashUser() {
        slashUser.setValue(new SlashUser());
    }
}
