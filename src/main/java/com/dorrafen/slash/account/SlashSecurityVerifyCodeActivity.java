/*
 * Has the user confirm a phone number or email address with a six-digit code before a password
 * reset or a phone or email rebind. Intent extras pick the channel (INPUT_TYPE 1 for phone,
 * otherwise email), the goal (UPDATE_PARAMS), the account and the country code. A resend countdown
 * lives in the shared SlashDataHelper LiveData, which this screen observes for its lifetime. On
 * opening, a code is requested automatically only if no countdown is running. The code is checked
 * with the server before the next screen opens, and either EventBus event posted later closes this
 * one.
 */
package com.dorrafen.slash.account;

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
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccountUpdateEvent;
import com.dorrafen.slash.model.SlashDataHelper;
import com.dorrafen.slash.model.SlashPassWordEvent;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.utils.SlashHttpUtils;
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

public class SlashSecurityVerifyCodeActivity extends SlashBaseActivity implements View.OnClickListener {

    public static final String INPUT_TYPE = "INPUT_TYPE";

    public static final String INPUT_CONTENT = "INPUT_CONTENT";

    public static final String INPUT_COUNTRY_CODE = "COUNTRY_CODE";

    /**
     * 1 means phone. Any other value is treated as email for the request body and description, but
     * only 2 sets the email title.
     */
    private int loginOption = 1;

    private ActivityVerifyCodeBinding mBinding;

    public static final String UPDATE_PARAMS = "update_params";

    public static final int SLASH_UPDATE_PASSWORD = 1;

    public static final int SLASH_UPDATE_PHONE = 2;

    public static final int SLASH_UPDATE_EMAIL = 3;

    /**
     * One of the three SLASH_UPDATE_ constants. It sets which screen opens after a successful
     * check and whether action_type is sent.
     */
    private int updateParams = SLASH_UPDATE_PASSWORD;

    private String inputContent;

    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginOption = getIntent().getIntExtra(INPUT_TYPE, 1);
        updateParams = getIntent().getIntExtra(UPDATE_PARAMS, SLASH_UPDATE_PASSWORD);
        inputContent = getIntent().getStringExtra(INPUT_CONTENT);
        countryCode = getIntent().getStringExtra(INPUT_COUNTRY_CODE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify_code);
        mBinding.btnVerifyCode.setOnClickListener(this);
        mBinding.title.setBackListener(v -> finish());
        mBinding.nextAction.setOnClickListener(this);
        mBinding.verifyCodeHelper.setOnClickListener(this);
        // observeForever keeps the observer attached whether or not the activity is visible, so
        // onDestroy must remove it; without that it would keep touching this activity's views
        // after it closes.
        SlashDataHelper.getInstance().getVerifyCodeElapse().observeForever(verifyCodeElapseObserver);
        updateUI();
        EventBus.getDefault().register(this);
        // A non-zero value means a countdown from an earlier request is still running, so the
        // button is disabled instead of sending a new code.
        int elapse = SlashDataHelper.getInstance().getVerifyCodeElapse().getValue();
        if (elapse == 0) {
            startRequestVerifyCode();
        } else {
            mBinding.btnVerifyCode.setEnabled(false);
            mBinding.btnVerifyCode.setBackgroundResource(R.drawable.slash_edit_right_corner_disable);
        }
    }

    /**
     * Either event finishes this screen, so it does not remain in the back stack after the later
     * step posts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SlashPassWordEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SlashAccountUpdateEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SlashDataHelper.getInstance().getVerifyCodeElapse().removeObserver(verifyCodeElapseObserver);
    }

    private void updateUI() {
        // The send button takes 20% of the display width, for example 216px on a 1080px wide
        // screen.
        mBinding.btnVerifyCode.getLayoutParams().width = (int) (0.20f * SlashUtils.getDisplayWidth(this));
        if (loginOption == 1) {
            // The phone description is "+", the country code with no separator, then the number
            // passed through SlashUtils.format, so country code "44" gives "+44" followed by the
            // formatted number.
            StringBuilder phone = new StringBuilder();
            phone.append("+");
            phone.append(countryCode);
            phone.append(SlashUtils.format(inputContent));
            mBinding.verifyCodeDes.setText(Html.fromHtml(getString(R.string.verification_code_des, phone.toString())));
        } else {
            mBinding.verifyCodeDes.setText(Html.fromHtml(getString(R.string.verification_code_des, inputContent)));
        }
        if (loginOption == 1) {
            mBinding.title.setTitle(getString(R.string.phone_verify_title));
        } else if (loginOption == 2) {
            mBinding.title.setTitle(getString(R.string.email_verify_title));
        }
        mBinding.btnVerifyCode.setOnClickListener(this);

        mBinding.verifyCode.setOnFocusChangeListener((v, hasFocus) -> mBinding.verifyCodeLayout.setSelected(hasFocus));

        mBinding.verifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Next is enabled only at exactly six characters; five or seven both disable it.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 6) {
                    mBinding.nextAction.setEnabled(true);
                } else {
                    mBinding.nextAction.setEnabled(false);
                }
            }
        });
        mBinding.nextAction.setEnabled(false);
        mBinding.verifyCodeHelper.getPaint().setUnderlineText(true);
    }

    /**
     * Writes the remaining count into the button label and restores it at 0. It never disables the
     * button itself; onCreate and startRealRequestVerifyCode do that when a countdown starts.
     */
    private Observer<Integer> verifyCodeElapseObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer value) {
            // 0 means the resend countdown has finished
            if (value == 0) {
                mBinding.btnVerifyCode.setEnabled(true);
                mBinding.btnVerifyCode.setBackgroundResource(R.drawable.slash_edit_right_corner_enable);
                mBinding.btnVerifyCode.setText(R.string.verification_code_send);
            } else {
                mBinding.btnVerifyCode.setText(String.format(getResources().getString(R.string.verification_code_times), value));
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnVerifyCode) {
            startRequestVerifyCode();
        } else if (v == mBinding.nextAction) {
            startNextAction();
        } else if (v == mBinding.verifyCodeHelper) {
            // Opens the help-center FAQ page in the in-app web view with an empty title.
            SlashWebViewActivity.showUI(this, "", "https://app.web.vendor.example/app/help-center/faq");
        }
    }

    /**
     * A fresh token is obtained first. If that fails, nothing is sent and the button stays in its
     * current state.
     */
    private void startRequestVerifyCode() {
        SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
            @Override
            public void onSuccess() {
                startRealRequestVerifyCode();
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Asks the server to check the typed code. On code 0, a password goal opens the reset screen
     * with the account, type, country code and the code itself, a phone goal opens the bind screen
     * with 1 and an email goal with 2.
     */
    private void startNextAction() {
        final String verifyCode = mBinding.verifyCode.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Runs before the request is built, so the countdown state is set whether or not the check
        // later succeeds.
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        SlashUserRequestHelper helper = SlashUtils.okHttpRetrofit()
                .baseUrl("https://app.vendor.example")
                .build().create(SlashUserRequestHelper.class);
        JsonObject requestData = new JsonObject();
        // country_code is added only for phone accounts, and action_type is "check" for each of
        // the three known goals; any other updateParams sends no action_type.
        requestData.addProperty("account_type", (loginOption == 1) ? "phone_number" : "email");
        requestData.addProperty("verify_code", verifyCode);
        requestData.addProperty("account", inputContent);
        if (loginOption == 1) {
            requestData.addProperty("country_code", countryCode);
        }
        if (updateParams == SLASH_UPDATE_PASSWORD) {
            requestData.addProperty("action_type", "check");
        }
        if (updateParams == SLASH_UPDATE_PHONE) {
            requestData.addProperty("action_type", "check");
        }
        if (updateParams == SLASH_UPDATE_EMAIL) {
            requestData.addProperty("action_type", "check");
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestData.toString());
        Call<ResponseBody> call = helper.requestConfirmVerifyCode(SlashUtils
                        .getHeaderParamsByToken(SlashAccountMgr.getInstance()
                                .obtainSlashAccount().getToken()),
                requestBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // no body on HTTP error responses
                if (response.body() == null) {
                    return;
                }
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // A non-zero code shows the server message and leaves the user here to retry.
                    // Network failures and parse errors are silent apart from the stack trace.
                    if (code != 0) {
                        String message = jsonObject.getString("message");
                        Toast.makeText(SlashSecurityVerifyCodeActivity.this, message, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (updateParams == SLASH_UPDATE_PASSWORD) {
                        SlashAccountPwdResetActivity.showSlashAccountPwdResetActivity(SlashSecurityVerifyCodeActivity.this,
                                inputContent, loginOption, countryCode, verifyCode);
                    } else if (updateParams == SLASH_UPDATE_PHONE) {
                        SlashAccountBindActivity.showSlashAccountBindActivity(SlashSecurityVerifyCodeActivity.this, 1);
                    } else if (updateParams == SLASH_UPDATE_EMAIL) {
                        SlashAccountBindActivity.showSlashAccountBindActivity(SlashSecurityVerifyCodeActivity.this, 2);
                    }
                } catch (IOException | JSONException e) {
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
     * The button is disabled and the countdown started before the request goes out, so a failed
     * send still makes the user wait for the countdown to reach 0 before resending. The reply is
     * only logged.
     */
    private void startRealRequestVerifyCode() {
        mBinding.btnVerifyCode.setEnabled(false);
        mBinding.btnVerifyCode.setBackgroundResource(R.drawable.slash_edit_right_corner_disable);
        SlashDataHelper.getInstance().setVerifyCodeStart();
        SlashLoginRequestHelper helper = SlashUtils.okHttpRetrofit()
                .baseUrl("https://app.vendor.example")
                .build().create(SlashLoginRequestHelper.class);
        JsonObject requestData = getJsonObjectByLoginType();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestData.toString());
        Call<ResponseBody> call = helper.requestVerifyCodeUseToken(SlashUtils
                        .getHeaderParamsByToken(SlashAccountMgr.getInstance()
                                .obtainSlashAccount().getToken()),
                requestBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // no body on HTTP error responses
                if (response.body() == null) {
                    return;
                }
                try {
                    String result = response.body().string();
                    Logger.d("startRealRequestVerifyCode the call is " + result);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.d("startRealRequestVerifyCode the call is " + t.getMessage());
            }
        });
        calls.add(call);
    }

    /**
     * Builds the same account fields as startNextAction without verify_code, so the send and check
     * requests name the account in the same way.
     */
    private JsonObject getJsonObjectByLoginType() {
        JsonObject requestData = new JsonObject();
        if (loginOption == 1) {
            requestData.addProperty("account_type", "phone_number");
            requestData.addProperty("country_code", countryCode);
        } else {
            requestData.addProperty("account_type", "email");
        }
        requestData.addProperty("account", inputContent);
        if (updateParams == SLASH_UPDATE_PASSWORD) {
            requestData.addProperty("action_type", "check");
        } else if (updateParams == SLASH_UPDATE_PHONE) {
            requestData.addProperty("action_type", "check");
        } else if (updateParams == SLASH_UPDATE_EMAIL) {
            requestData.addProperty("action_type", "check");
        }
        return requestData;
    }
}
