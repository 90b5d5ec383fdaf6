/*
 * Handles the verification-code step: it reads the account, mode and country code from intent
 * extras, asks the server for a code and then posts the account with the typed code to the login
 * endpoint. The resend countdown lives in SlashDataHelper's verify-code elapse LiveData, so it is
 * shared with anything else using that helper; a value of 0 means no countdown is running and a
 * new code may be requested. A login result with code 0 is handed to SlashAccountMgr, and leaving
 * the screen is done by the observer of its user LiveData. Every Retrofit call is added to the
 * base class's calls list.
 */
package com.dorrafen.slash.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivityVerifyCodeBinding;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashDataHelper;
import com.dorrafen.slash.model.SlashUser;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.response.SlashLoginResultResponse;
import com.dorrafen.slash.utils.SlashEventTrackingUtil;
import com.dorrafen.slash.utils.SlashUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginByCodeActivity extends SlashBaseActivity implements View.OnClickListener, TextWatcher {
    /**
     * Mode key: 1 for phone number, 2 for email, the same values LoginActivity uses for
     * mLoginModel.
     */
    public static final String INPUT_TYPE = "INPUT_TYPE";
    public static final String INPUT_CONTENT = "INPUT_CONTENT";
    public static final String INPUT_COUNTRY_CODE = "COUNTRY_CODE";
    private static final String TAG = LoginByCodeActivity.class.getCanonicalName();
    private ActivityVerifyCodeBinding mBinding;
    private String inputContent;
    private String countryCode;
    private int loginOption;
    /**
     * Latest login request; each new attempt replaces it here, while calls keeps every one.
     */
    private Call<SlashLoginResultResponse> loginCall;
    private Call<ResponseBody> responseBodyCall;
    public static final int MSG_UPDATE_TIME = 1;

    /**
     * Routes a valid user to the report screen or to the main board in a cleared task, as on the
     * first login screen but with the default transition.
     */
    private Observer<SlashUser> slashUserObserver = user -> {

        if (SlashUtils.isValidUser(user)) {
            if (SlashUtils.needShowReportUI(user)) {
                Intent intent = new Intent(LoginByCodeActivity.this, LoginUserReportActivity.class);
                startActivity(intent);
            } else {
                if (!isFinishing()) {
                    Intent intent = new Intent(LoginByCodeActivity.this, SlashMainBoardNewUIActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify_code);
        mBinding.verifyCodeHelper.setOnClickListener(this);
        final Intent intent = getIntent();
        // observeForever is not tied to the lifecycle, so onDestroy has to remove this observer;
        // it also gets the current countdown value immediately.
        SlashDataHelper.getInstance().getVerifyCodeElapse().observeForever(verifyCodeElapseObserver);
        if (intent != null) {
            inputContent = intent.getStringExtra(INPUT_CONTENT);
            // A missing mode falls back to 1, phone login.
            loginOption = intent.getIntExtra(INPUT_TYPE, 1);
            if (loginOption == 1) {
                // Country code is read only in phone mode, so it stays null for email.
                countryCode = intent.getStringExtra(INPUT_COUNTRY_CODE);
            }
        }
        // Builds the account shown to the user: country code "44" with number "7700900123" becomes
        // "+447700900123", while an email address is shown unchanged.
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(countryCode)) {
            stringBuilder.append(inputContent);
        } else {
            stringBuilder.append("+");
            stringBuilder.append(countryCode);
            stringBuilder.append(inputContent);
        }
        // Html.fromHtml renders any markup in the formatted resource string.
        mBinding.verifyCodeDes.setText(Html.fromHtml(String.format(getResources().getString(R.string.verification_code_des), stringBuilder.toString())));
        mBinding.title.setBackListener(v -> finish());
        // Sets the resend button to a fifth of the display width, e.g. 216 px on a 1080 px screen.
        mBinding.btnVerifyCode.getLayoutParams().width = (int) (SlashUtils.getDisplayWidth(this) * 0.2f);
        mBinding.btnVerifyCode.setOnClickListener(this);

        // At 0 no countdown is running, so a code is requested right away; otherwise an earlier
        // request is still counting down, so the button stays disabled and only the sent-code
        // toast appears.
        if (SlashDataHelper.getInstance().getVerifyCodeElapse().getValue() == 0) {
            startRequestVerifyCode();
        } else {
            mBinding.btnVerifyCode.setEnabled(false);
            mBinding.btnVerifyCode.setBackgroundResource(R.drawable.slash_edit_right_corner_disable);
            Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
        }
        mBinding.verifyCode.addTextChangedListener(this);
        mBinding.nextAction.setOnClickListener(v -> startLogin());
        // Stays disabled until afterTextChanged sees a six-character code.
        mBinding.nextAction.setEnabled(false);
        mBinding.verifyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    mBinding.verifyCodeLayout.setSelected(true);
                }else{
                    mBinding.verifyCodeLayout.setSelected(false);
                }
            }
        });
        SlashAccountMgr.getInstance().getSlashUserLiveData().observe(this, slashUserObserver);
    }

    /**
     * Marks the shared countdown as ended before submitting, then dispatches by mode; a mode other
     * than 1 or 2 sends nothing.
     */
    private void startLogin() {
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        String verifyCode = mBinding.verifyCode.getText().toString();
        SlashUtils.hideSoftInput(this, getCurrentFocus());
        if (loginOption == 1) {
            startLoginByMessageText(verifyCode);
        } else if (loginOption == 2) {
            startLoginByEmail(verifyCode);
        }
    }

    private void startLoginByEmail(String verifyCode) {
        SlashEventTrackingUtil.logApplicationEvent("app_user_login");
        // Builds a Retrofit client for each request; the Gson converter parses the reply into
        // SlashLoginResultResponse.
        SlashLoginRequestHelper slashLoginRequestHelper = SlashUtils.okHttpRetrofit().baseUrl("https://api.app.example")
                .addConverterFactory(GsonConverterFactory.create()).build().create(SlashLoginRequestHelper.class);
        // Request body: account type, the account from the intent and the typed code.
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account_type", "email");
        jsonObject.addProperty("account", inputContent);
        jsonObject.addProperty("verify_code", verifyCode);
        // Sends the JSON text as the request body with a UTF-8 JSON content type.
        loginCall = slashLoginRequestHelper.startLogin(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString()));
        loginCall.enqueue(new Callback<SlashLoginResultResponse>() {
            @Override
            public void onResponse(Call<SlashLoginResultResponse> call, Response<SlashLoginResultResponse> response) {
                // Retrofit delivers this callback on the Android main thread, so
                // processLoginResult may show a toast.
                SlashLoginResultResponse baseLoginResultResponse = response.body();
                processLoginResult(baseLoginResultResponse);
            }

            @Override
            public void onFailure(Call<SlashLoginResultResponse> call, Throwable t) {

            }
        });
        // Stored in calls, so the base activity cancels it when this screen is destroyed.
        calls.add(loginCall);
        SlashUtils.hideSoftInput(this, getCurrentFocus());
    }

    private void processLoginResult(SlashLoginResultResponse baseLoginResultResponse) {
        // An unsuccessful HTTP response has no body
        if (baseLoginResultResponse == null) {
            return;
        }
        // Code 0 is treated as success and its data goes to the account manager; any other code
        // shows the server's message.
        if (baseLoginResultResponse.getCode() == 0) {
            SlashAccountMgr.getInstance().processAccount(baseLoginResultResponse.getData());
        } else {
            Toast.makeText(this, baseLoginResultResponse.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same request as the email login, plus the country code and a debug log of the reply.
     */
    private void startLoginByMessageText(String verifyCode) {
        SlashEventTrackingUtil.logApplicationEvent("app_user_login");
        SlashLoginRequestHelper slashLoginRequestHelper = SlashUtils.okHttpRetrofit().baseUrl("https://api.app.example")
                .addConverterFactory(GsonConverterFactory.create()).build().create(SlashLoginRequestHelper.class);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account_type", "phone_number");
        jsonObject.addProperty("account", inputContent);
        jsonObject.addProperty("verify_code", verifyCode);
        // The country code from the intent; in phone mode it is the value LoginActivity passed.
        jsonObject.addProperty("country_code", countryCode);
        loginCall = slashLoginRequestHelper.startLogin(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString()));
        loginCall.enqueue(new Callback<SlashLoginResultResponse>() {
            @Override
            public void onResponse(Call<SlashLoginResultResponse> call, Response<SlashLoginResultResponse> response) {
                SlashLoginResultResponse baseLoginResultResponse = response.body();
                Logger.d(TAG, "startLoginByMessageText response " + baseLoginResultResponse);
                processLoginResult(baseLoginResultResponse);
            }

            @Override
            public void onFailure(Call<SlashLoginResultResponse> call, Throwable t) {
                Logger.e("startLoginByMessageText onFailure " + t.getMessage());
            }
        });
        calls.add(loginCall);
    }

    /**
     * The help link opens the FAQ page; the resend button requests a new code.
     */
    @Override
    public void onClick(View v) {
        if (mBinding.verifyCodeHelper == v) {
            showVerifyCodeHelper();
        } else if (mBinding.btnVerifyCode == v) {
            startRequestVerifyCode();
        }
    }

    /**
     * Disables the button and starts the shared countdown before sending, so the button stays off
     * until the elapse observer sees 0 again.
     */
    private void startRequestVerifyCode() {
        mBinding.btnVerifyCode.setEnabled(false);
        mBinding.btnVerifyCode.setBackgroundResource(R.drawable.slash_edit_right_corner_disable);
        SlashDataHelper.getInstance().setVerifyCodeStart();
        if (loginOption == 1) {
            startRequestVerifyCodeByPhone();
        } else if (loginOption == 2) {
            startRequestVerifyCodeByEmail();
        }
    }

    private void startRequestVerifyCodeByEmail() {
        // No converter is added here because the result type is a raw ResponseBody, which Retrofit
        // handles itself.
        SlashLoginRequestHelper requestHelper = SlashUtils.okHttpRetrofit().baseUrl("https://api.app.example")
                .build().create(SlashLoginRequestHelper.class);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account_type", "email");
        jsonObject.addProperty("account", inputContent);
        jsonObject.addProperty("action_type", "login");
        responseBodyCall = requestHelper.requestVerifyCode(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString()));
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The body is only read and discarded. A non-success response has a null body.
                if (response.body() == null) {
                    return;
                }
                try {
                    response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
        calls.add(responseBodyCall);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the forever-observer stops the shared LiveData from holding this activity after
        // it is destroyed.
        SlashDataHelper.getInstance().getVerifyCodeElapse().removeObserver(verifyCodeElapseObserver);
    }


    private void startRequestVerifyCodeByPhone() {
        SlashLoginRequestHelper requestHelper = SlashUtils.okHttpRetrofit().baseUrl("https://api.app.example")
                .build().create(SlashLoginRequestHelper.class);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account_type", "phone_number");
        jsonObject.addProperty("account", inputContent);
        // Phone requests also carry the country code; email requests do not.
        jsonObject.addProperty("country_code", countryCode);
        jsonObject.addProperty("action_type", "login");
        responseBodyCall = requestHelper.requestVerifyCode(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString()));
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The body is null on non-success HTTP responses, and no code was sent then.
                if (response.body() == null) {
                    return;
                }
                try {
                    String result = response.body().string();
                    // The sent-code toast is shown only when a body came back; onFailure shows a
                    // failure toast with the exception message.
                    Toast.makeText(LoginByCodeActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                    Logger.d("startRequestVerifyCodeByPhone the result is " + result);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(LoginByCodeActivity.this, "验证码获取失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        calls.add(responseBodyCall);
    }

    /**
     * At 0 the resend button is enabled again and shows the send text; any other value is
     * formatted into the countdown text, e.g. 42 fills verification_code_times with 42.
     */
    private Observer<Integer> verifyCodeElapseObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer data) {
            if (data == 0) {
                mBinding.btnVerifyCode.setEnabled(true);
                mBinding.btnVerifyCode.setBackgroundResource(R.drawable.slash_edit_right_corner_enable);
                mBinding.btnVerifyCode.setText(R.string.verification_code_send);
            } else {
                mBinding.btnVerifyCode.setText(String.format(getResources().getString(R.string.verification_code_times), data));
            }
        }
    };

    private void showVerifyCodeHelper() {
        SlashWebViewActivity.showUI(this, "", "https://web.app.example/app/help-center/faq");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Enables the next button only at exactly six characters; five or seven keep it disabled.
        if (s.length() == 6) {
            mBinding.nextAction.setEnabled(true);
        } else {
            mBinding.nextAction.setEnabled(false);
        }
    }
}
