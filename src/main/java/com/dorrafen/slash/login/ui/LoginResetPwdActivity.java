/*
 * First step of a password reset: it shows the account (an editable email for type 2, a phone
 * description for type 1) and asks LoginResetPwdViewModel to send a verification code. A resend
 * countdown is read from the shared SlashDataHelper LiveData and drives the send button's text and
 * enabled state. Submitting posts the code and account as JSON through Retrofit, and a response
 * code of 0 opens LoginPwdInputActivity with the account, country code and code. A
 * SlashPassWordEvent posted from that later screen finishes this one.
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
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivityResetPwdBinding;
import com.dorrafen.slash.login.viewmode.LoginResetPwdViewModel;
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.dorrafen.slash.model.SlashCountryCode;
import com.dorrafen.slash.model.SlashDataHelper;
import com.dorrafen.slash.model.SlashPassWordEvent;
import com.dorrafen.slash.popwindow.CountryCodeWindow;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.utils.SlashUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Acts as its own click, country-code selection and focus listener; onClick, onItemSelect and
 * onFocusChange route by comparing against binding views.
 */
public class LoginResetPwdActivity extends SlashBaseActivity implements View.OnClickListener, CountryCodeWindow.OnCountryCodeSelect, View.OnFocusChangeListener {

    /**
     * Extra keys shared with LoginPwdInputActivity, which reads the same constants.
     */
    public final static String LOGIN_TYPE = "login_type";
    public final static String LOGIN_INPUT = "input_content";
    public final static String COUNTRY_CODE = "country_code";
    private int mLoginType = 1;
    private LoginResetPwdViewModel mViewModel;
    private CountryCodeWindow countryCodeWindow;
    private ActivityResetPwdBinding mBinding;

    private String mInputContent;
    private String mCountryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(LoginResetPwdViewModel.class);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_pwd);
        mBinding.setViewModel(mViewModel);
        // observeForever is not tied to the lifecycle, so the removeObserver call in onDestroy is
        // what stops the singleton from calling into a destroyed activity.
        SlashDataHelper.getInstance().getVerifyCodeElapse().observeForever(verifyCodeElapseObserver);
        Intent intent = getIntent();
        if (intent != null) {
            mLoginType = intent.getIntExtra(LOGIN_TYPE, 1);
            mInputContent = intent.getStringExtra(LOGIN_INPUT);
            mCountryCode = intent.getStringExtra(COUNTRY_CODE);
        }


        initView();

        mBinding.title.setBackListener(view -> finish());

        mBinding.btnVerifyCode.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);

        mBinding.verifyCodeHelper.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);

        // Starting layout: only btnClickVerifyCode is usable, and the countdown button and submit
        // appear after the first request from it.
        mBinding.btnVerifyCode.setVisibility(View.INVISIBLE);
        mBinding.btnClickVerifyCode.setOnClickListener(this);
        mBinding.submit.setVisibility(View.GONE);

        if (mLoginType == 1) {
            // For type 1, submit starts disabled because the code field is empty.
            setButtonStatusByMessageText();
        }

        mBinding.verifyCode.setOnFocusChangeListener(this);

        mBinding.verifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mLoginType == 1) {
                    setButtonStatusByMessageText();
                }
            }
        });

        EventBus.getDefault().register(this);
    }

    /**
     * A value of 0 ends the countdown, so the button is re-enabled with its enabled background and
     * send text. Any other value, for example 42, is formatted into verification_code_times while
     * the button stays disabled from startRequestVerifyCode.
     */
    private Observer<Integer> verifyCodeElapseObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            if (integer == 0) {
                mBinding.btnVerifyCode.setEnabled(true);
                mBinding.btnVerifyCode.setBackgroundResource(R.drawable.slash_edit_right_corner_enable);
                mBinding.btnVerifyCode.setText(R.string.verification_code_send);
            } else {
                mBinding.btnVerifyCode.setText(String.format(getResources().getString(R.string.verification_code_times), integer));
            }
        }
    };

    /**
     * Submit is enabled only when the code has exactly 6 characters; 5 or 7 leave it disabled.
     */
    private void setButtonStatusByMessageText() {

        if (TextUtils.isEmpty(mBinding.verifyCode.getText())) {
            mBinding.submit.setEnabled(false);
            return;
        }

        Editable editable = mBinding.verifyCode.getText();

        if (editable.length() == 6) {
            mBinding.submit.setEnabled(true);
        } else {
            mBinding.submit.setEnabled(false);
        }
    }

    private void initView() {
        mViewModel.loginType.set(mLoginType);
        if (!TextUtils.isEmpty(mInputContent)) {
            if (mLoginType == 2) {
                mBinding.email.setText(mInputContent);
            } else {
                // Html.fromHtml renders the resource's markup with the number prefixed by a plus
                // and the country code; code "44" and number "123456" show "+44123456".
                mBinding.verifyCodeDes.setText(Html.fromHtml(getString(R.string.verification_code_des, "+" + mCountryCode + mInputContent)));
            }
        }

        // Sizes the resend button to a fifth of the display width; a 1080-pixel display gives 216.
        mBinding.btnVerifyCode.getLayoutParams().width = (int) (SlashUtils.getDisplayWidth(this) * 0.2f);

    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.btnVerifyCode) {
            startRequestVerifyCode();
        } else if (view == mBinding.submit) {
            submitVerifyCode();

        } else if (view == mBinding.verifyCodeHelper) {
            SlashWebViewActivity.showUI(this, "", "https://app.web.example/app/help-center/faq");
        } else if (view == mBinding.btnClickVerifyCode) {
            startRequestVerifyCode();
            mBinding.btnVerifyCode.setVisibility(View.VISIBLE);
            mBinding.btnClickVerifyCode.setVisibility(View.GONE);
            mBinding.submit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the extras LoginPwdInputActivity reads: type 2 passes the typed email and no country
     * code, and type 1 passes country code and phone number. Both pass the code as typed.
     */
    private void startInputPassWord() {

        Intent intent = new Intent(this, LoginPwdInputActivity.class);
        intent.putExtra(LoginResetPwdActivity.LOGIN_TYPE, mViewModel.loginType.get());

        if (mLoginType == 2) {
            intent.putExtra(LoginResetPwdActivity.LOGIN_INPUT, mBinding.email.getText().toString());
        } else if (mLoginType == 1) {
            intent.putExtra(LoginResetPwdActivity.COUNTRY_CODE, mCountryCode);
            intent.putExtra(LoginResetPwdActivity.LOGIN_INPUT, mInputContent);
        }
        intent.putExtra(LoginPwdInputActivity.VERIFICATION_CODE, mBinding.verifyCode.getText().toString());
        startActivity(intent);
    }

    /**
     * Checks run in order (non-empty code, then for email a non-empty and valid address), and the
     * first failure shows a toast and sends nothing.
     */
    private void submitVerifyCode() {
        if (TextUtils.isEmpty(mBinding.verifyCode.getText().toString())) {
            Toast.makeText(LoginResetPwdActivity.this, R.string.verification_code_input_error, Toast.LENGTH_SHORT).show();
            return;
        }

        if (mViewModel.loginType.get() == 2) {

            String inputEmail = mBinding.email.getText().toString();

            if (TextUtils.isEmpty(inputEmail)) {

                Toast.makeText(LoginResetPwdActivity.this, R.string.email_empty_error, Toast.LENGTH_SHORT).show();
                return;
            }

            if (!SlashUtils.isValidEmail(inputEmail)) {
                Toast.makeText(LoginResetPwdActivity.this, R.string.invalid_email_error, Toast.LENGTH_SHORT).show();
                return;
            }

        }

        // Runs before the request is built, so it happens whether or not the server later accepts
        // the code.
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        Retrofit retrofit = SlashUtils.okHttpRetrofit().baseUrl("https://app.example").build();
        final SlashLoginRequestHelper loginRequestHelper = retrofit.create(SlashLoginRequestHelper.class);
        // Type 1 adds country_code and both types add account_type and account; every request
        // carries action_type and verify_code.
        JsonObject jsonObject = new JsonObject();
        if (mViewModel.loginType.get() == 2) {
            jsonObject.addProperty("account_type", "email");
            jsonObject.addProperty("account", mBinding.email.getText().toString());
        } else if (mViewModel.loginType.get() == 1) {
            jsonObject.addProperty("account_type", "phone_number");
            jsonObject.addProperty("country_code", mCountryCode);
            jsonObject.addProperty("account", mInputContent);
        }
        jsonObject.addProperty("action_type", "reset_password");
        jsonObject.addProperty("verify_code", mBinding.verifyCode.getText().toString());
        Call<ResponseBody> call = loginRequestHelper.requestConfirmVerifyCode(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // no body on HTTP error responses
                if (response.body() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // A code of 0 moves to the password screen; any other code shows the server's
                    // message. Malformed JSON or a body read error is only printed.
                    if (jsonObject.getInt("code") != 0) {
                        Toast.makeText(LoginResetPwdActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } else {
                        startInputPassWord();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
        calls.add(call);
    }

    /**
     * 获取验证码。
     */
    private void startRequestVerifyCode() {

        // Called before the account checks, so it also runs when validation below returns early.
        SlashDataHelper.getInstance().setVerifyCodeStart();

        String account = mInputContent;
        if (mLoginType == 2) {
            account = mBinding.email.getText().toString();
        }

        if (TextUtils.isEmpty(account)) {
            // Type 1 gets the phone message and any other type the email message.
            Toast.makeText(this, mLoginType == 1 ? R.string.input_error_login_phone : R.string.input_error_login_email, Toast.LENGTH_LONG).show();
            return;
        }

        if (mLoginType == 2 && !SlashUtils.isValidEmail(account)) {

            Toast.makeText(LoginResetPwdActivity.this, R.string.invalid_email_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // Stays disabled until the countdown observer receives 0.
        mBinding.btnVerifyCode.setEnabled(false);
        mBinding.btnVerifyCode.setBackgroundResource(R.drawable.slash_edit_right_corner_disable);
        mViewModel.startRequestVerifyCode(account, mCountryCode);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SlashPassWordEvent slashPassWordEvent) {
        finish();
    }

    /**
     * Closes the country-code popup if one was created, leaves EventBus and removes the forever
     * observer from the shared countdown LiveData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countryCodeWindow) {
            countryCodeWindow.dismiss();
        }
        EventBus.getDefault().unregister(this);
        SlashDataHelper.getInstance().getVerifyCodeElapse().removeObserver(verifyCodeElapseObserver);
    }

    @Override
    public void onItemSelect(SlashCountryCode code) {
        // The new code feeds later verification requests, the JSON body and the extras for the
        // password screen.
        mCountryCode = code.getCode();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (view == mBinding.verifyCode) {
            // Mirrors the code field's focus onto its container's selected state so the layout can
            // style it.
            mBinding.verifyCodeLayout.setSelected(hasFocus);
        }
    }
}
