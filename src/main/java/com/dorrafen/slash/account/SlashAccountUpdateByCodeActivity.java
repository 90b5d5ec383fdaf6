/*
 * Verifies a new phone number or email with a one-time code and then submits it as the account's
 * new identifier. The launching intent supplies the new value, its country code and its type (1
 * for phone, any other value for email). onCreate sends a code automatically only when the shared
 * elapse value held by SlashDataHelper is zero; otherwise the send button stays disabled until the
 * observer sees zero again. Both the code request and the final update first pass through
 * SlashHttpUtils.startRequestByToken, and the network call follows only from its onSuccess. A
 * successful update pushes the new security data into SlashAccountMgr, posts an update event on
 * EventBus and shows a dialog that leads back to the security screen.
 */
package com.dorrafen.slash.account;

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
import com.dorrafen.slash.dialogfragment.SlashConfirmDialogFragment;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccountUpdateEvent;
import com.dorrafen.slash.model.SlashDataHelper;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.response.SlashAccountSecurityResponse;
import com.dorrafen.slash.utils.SlashHttpUtils;
import com.dorrafen.slash.utils.SlashUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SlashAccountUpdateByCodeActivity extends SlashBaseActivity implements View.OnClickListener {


    ActivityVerifyCodeBinding binding;
    public final static String INPUT_CONTENT = "INPUT_CONTENT";
    public final static String INPUT_COUNTRY_CODE = "COUNTRY_CODE";
    /**
     * Key for the type extra: 1 selects the phone flow and any other int selects email. A missing
     * extra defaults to 1.
     */
    public final static String INPUT_TYPE = "INPUT_TYPE";

    /**
     * New account value from the intent. It is sent as "account" in both requests and shown in the
     * description text.
     */
    private String inputcontent;
    /**
     * Sent only for phone updates. When non-empty it is also shown with a "+" prefix in the
     * description.
     */
    private String countryCode;
    private int updateType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_code);
        // observeForever is not tied to the lifecycle, so onDestroy must remove this observer or
        // the singleton keeps a reference to the finished activity.
        SlashDataHelper.getInstance().getVerifyCodeElapse().observeForever(verifyCodeElapseObserver);
        Intent intent = getIntent();
        inputcontent = intent.getStringExtra(INPUT_CONTENT);
        countryCode = intent.getStringExtra(INPUT_COUNTRY_CODE);
        updateType = intent.getIntExtra(INPUT_TYPE, 1);
        // Zero means no countdown is running, so a code is requested on entry. The Integer is
        // unboxed here, so the shared LiveData must already hold a value.
        if (SlashDataHelper.getInstance().getVerifyCodeElapse().getValue() == 0) {
            startCheckRequestByToken();
        } else {
            binding.btnVerifyCode.setEnabled(false);
            binding.btnVerifyCode.setBackgroundResource(R.drawable.slash_edit_right_corner_disable);
        }
        initViewLayoutParams();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SlashDataHelper.getInstance().getVerifyCodeElapse().removeObserver(verifyCodeElapseObserver);
    }

    /**
     * Checks the token before asking for a code. onFail does nothing, so the button keeps whatever
     * state it had.
     */
    private void startCheckRequestByToken() {
        SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
            @Override
            public void onSuccess() {
                startRequestVerifyCode();
            }

            @Override
            public void onFail() {
            }

        });
    }


    private void initViewLayoutParams() {
        // Width is 20% of the display, e.g. a 1080 px wide screen gives 216 px.
        binding.btnVerifyCode.getLayoutParams().width = (int) (SlashUtils.getDisplayWidth(this) * 0.2f);
        binding.btnVerifyCode.setOnClickListener(this);
        binding.nextAction.setOnClickListener(this);
        // Stays disabled until the watcher below sees exactly six characters.
        binding.nextAction.setEnabled(false);
        binding.title.setBackListener(view -> {
            finish();
        });
        // The container's selected state follows the code field's focus.
        binding.verifyCode.setOnFocusChangeListener((view, focus) -> binding.verifyCodeLayout.setSelected(focus));

        binding.nextAction.setText("确定");
        // Email, or a phone with an empty country code, shows the raw input. For country code "86"
        // the text becomes "+86" followed by SlashUtils.format(input).
        String textcontent = inputcontent;
        if (!TextUtils.isEmpty(countryCode)) {
            textcontent = "+" + countryCode + SlashUtils.format(inputcontent);
        }
        // fromHtml lets the string resource carry markup, with the account text filled in as its
        // format argument.
        binding.verifyCodeDes.setText(Html.fromHtml(getString(R.string.verification_code_des, textcontent)));
        binding.verifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // the confirm button is only enabled once a six-character code is entered
                if (editable.length() == 6) {
                    binding.nextAction.setEnabled(true);
                } else {
                    binding.nextAction.setEnabled(false);
                }
            }
        });
    }


    /**
     * Runs on every change of the shared value. Zero re-enables the button and restores its send
     * label; any other value, e.g. 42, is formatted into the verification_code_times label. The
     * observer never disables the button; onCreate and startRequestVerifyCode do that.
     */
    private Observer<Integer> verifyCodeElapseObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            if (integer == 0) {
                binding.btnVerifyCode.setEnabled(true);
                binding.btnVerifyCode.setBackgroundResource(R.drawable.slash_edit_right_corner_enable);
                binding.btnVerifyCode.setText(R.string.verification_code_send);
            } else {
                binding.btnVerifyCode.setText(String.format(getResources().getString(R.string.verification_code_times), integer));
            }
        }
    };

    /**
     * Body for the final update. It carries the same identifying fields as the code request, plus
     * the code the user typed in place of an action type.
     */
    private JsonObject getUpdateJsonObject(String account, String verifyCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account_type", updateType == 1 ? "phone_number" : "email");
        jsonObject.addProperty("account", account);
        if (updateType == 1) {
            jsonObject.addProperty("country_code", countryCode);
        }
        jsonObject.addProperty("verify_code", verifyCode);
        return jsonObject;
    }


    /**
     * account_type is "phone_number" for type 1 and "email" otherwise. country_code is added only
     * for phones, and action_type is "update_phone" or "update_email".
     */
    private JsonObject getVerifyCodeJsonObject(String account) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account_type", updateType == 1 ? "phone_number" : "email");
        jsonObject.addProperty("account", account);
        if (updateType == 1) {
            jsonObject.addProperty("country_code", countryCode);
        }
        jsonObject.addProperty("action_type", updateType == 1 ? "update_phone" : "update_email");
        return jsonObject;
    }

    private void startRequestVerifyCode() {
        // The button is disabled and the countdown started before the request is sent. Further
        // taps therefore cannot send a second request, even if this one fails.
        binding.btnVerifyCode.setEnabled(false);
        SlashDataHelper.getInstance().setVerifyCodeStart();
        binding.btnVerifyCode.setBackgroundResource(R.drawable.slash_edit_right_corner_disable);
        // No converter factory is needed because the response is read as a raw ResponseBody.
        Retrofit retrofit = SlashUtils.okHttpRetrofit().baseUrl("https://app.example").build();
        JsonObject object = getVerifyCodeJsonObject(inputcontent);
        SlashLoginRequestHelper helper = retrofit.create(SlashLoginRequestHelper.class);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        Call<ResponseBody> call = helper.requestVerifyCodeUseToken(SlashUtils.getHeaderParamsByToken(SlashAccountMgr.getInstance().obtainSlashAccount().getToken()), body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    // The reply is only logged and does not change the UI. string() consumes the
                    // body and may throw IOException.
                    Logger.d("the result is " + response.body().string());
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


    @Override
    public void onClick(View view) {
        // Resend goes through the same token check as the automatic send in onCreate.
        if (view == binding.btnVerifyCode) {
            startCheckRequestByToken();
        } else if (view == binding.nextAction) {
            SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
                @Override
                public void onSuccess() {
                    startUpdate();
                }

                @Override
                public void onFail() {
                }

            });
        }
    }

    private void startUpdate() {
        // The code is read after the token check succeeds, so it reflects the field at that
        // moment.
        String verifyCode = binding.verifyCode.getText().toString();
        // Called before the request goes out, whatever its outcome.
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        // The Gson converter is needed here because the reply is parsed into
        // SlashAccountSecurityResponse.
        Retrofit retrofit = SlashUtils.okHttpRetrofit().baseUrl("https://app.example")
                .addConverterFactory(GsonConverterFactory.create()).build();
        JsonObject object = getUpdateJsonObject(inputcontent, verifyCode);
        SlashUserRequestHelper helper = retrofit.create(SlashUserRequestHelper.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        Call<SlashAccountSecurityResponse> call = helper.updateAccountSecurity(SlashUtils.getHeaderParamsByToken(SlashAccountMgr.getInstance().obtainSlashAccount().getToken()), body);
        call.enqueue(new Callback<SlashAccountSecurityResponse>() {
            @Override
            public void onResponse(Call<SlashAccountSecurityResponse> call, Response<SlashAccountSecurityResponse> response) {
                SlashAccountSecurityResponse accountResponse = response.body();
                // response.body() is null on an HTTP error status.
                if (accountResponse == null) {
                    return;
                }
                // Code 0 is success. Any other code shows the server's message and leaves the
                // screen open, so the user can edit the code and confirm again.
                if (accountResponse.getCode() == 0) {
                    // setValue requires the main thread; Retrofit on Android delivers callbacks
                    // there.
                    SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().setValue(accountResponse.getData());
                    showSuccessDialog();
                    EventBus.getDefault().post(new SlashAccountUpdateEvent());
                } else {
                    Toast.makeText(SlashAccountUpdateByCodeActivity.this, accountResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<SlashAccountSecurityResponse> call, Throwable t) {
                Logger.d("the update response fail  " + t.getMessage());
            }
        });
        calls.add(call);
    }

    private void showSuccessDialog() {
        SlashConfirmDialogFragment dialogFragment = new SlashConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        // Content is set only for the phone flow. The email flow shows just the title and button.
        if (updateType == 1) {
            bundle.putString("content", "新手机号设置成功");
        }
        bundle.putString("btn_content", "确定");
        dialogFragment.setArguments(bundle);
        dialogFragment.setListener(v -> {
            dialogFragment.dismiss();
            Intent intent = new Intent(SlashAccountUpdateByCodeActivity.this, SlashAccountSecurityActivity.class);
            // If the security screen is already in the task, CLEAR_TOP finishes every activity
            // above it, including this one. SINGLE_TOP then hands the intent to the existing
            // instance instead of creating a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
        dialogFragment.show(getSupportFragmentManager(), SlashConfirmDialogFragment.class.getName());
    }
}
