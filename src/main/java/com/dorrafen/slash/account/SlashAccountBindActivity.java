/*
 * Screen where the user enters a new phone number or email to bind. The intent's bind type goes
 * into the view model that the layout binds. Typing in either field re-checks validity and toggles
 * submit. For email, submit goes straight to the code screen. For phone, the number is first
 * checked with the server and forwarded with the view model's country code only if it is not
 * already registered.
 */
package com.dorrafen.slash.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.account.viewmodel.SlashAccountBindViewModel;
import com.dorrafen.slash.databinding.ActivitySlashAccountBindBinding;
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.utils.SlashUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes the new phone number (type 1) or email (type 2) to bind; the code sent to it is entered
 * on SlashAccountUpdateByCodeActivity.
 */
public class SlashAccountBindActivity extends SlashBaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the bind type; 1 selects the phone form and any other value the email
     * form.
     */
    public static final String BIND_TYPE = "bind_type";

    private ActivitySlashAccountBindBinding mBinding;
    private SlashAccountBindViewModel mViewModel;

    /**
     * Entry point from other screens; the type is read back in onCreate.
     */
    public static void showSlashAccountBindActivity(Context context, int type) {
        Intent intent = new Intent(context, SlashAccountBindActivity.class);
        intent.putExtra(BIND_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(SlashAccountBindViewModel.class);
        // Stored before the binding receives the view model; a missing extra falls back to 1, the
        // phone form.
        mViewModel.bindType.set(getIntent().getIntExtra(BIND_TYPE, 1));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_slash_account_bind);
        mBinding.setViewModel(mViewModel);
        mBinding.title.setBackListener(v -> finish());
        // The view model holds the bare code and the label adds the plus sign, e.g. 44 is shown as
        // +44.
        mViewModel.countryCode.observe(this, s -> mBinding.countryCode.setText("+" + s));
        // Both fields get a watcher, but each watcher checks only the field of the current bind
        // type.
        mBinding.phoneNumber.addTextChangedListener(new InputWatcher());
        mBinding.email.addTextChangedListener(new InputWatcher());
        mBinding.submit.setOnClickListener(this);
        mBinding.verifyCodeHelper.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.submit) {
            // Only phone numbers need the server check; email skips it and carries no country
            // code.
            if (mViewModel.bindType.get() == 1) {
                checkPhoneNumber(mBinding.phoneNumber.getText().toString());
            } else {
                startUpdateByCode(mBinding.email.getText().toString(), null, 2);
            }
        } else if (v == mBinding.verifyCodeHelper) {
            SlashWebViewActivity.showUI(this, "", "https://app.web.vendor.example/app/help-center/faq");
        }
    }

    /**
     * A number already registered to an account can't be bound; any other goes on to the code.
     */
    private void checkPhoneNumber(String phone) {
        // Builds a fresh Retrofit client against the account host for this single request.
        SlashUserRequestHelper helper = SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example")
                .build().create(SlashUserRequestHelper.class);
        Call<ResponseBody> call = helper.checkPhoneNumValid(phone);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // A non-zero code is a server error whose message is shown as is; with code 0,
                    // data.registered tells whether the number is already taken.
                    if (jsonObject.getInt("code") != 0) {
                        Toast.makeText(SlashAccountBindActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } else if (jsonObject.getJSONObject("data").getBoolean("registered")) {
                        Toast.makeText(SlashAccountBindActivity.this, R.string.slash_phone_registered, Toast.LENGTH_SHORT).show();
                    } else {
                        startUpdateByCode(phone, mViewModel.countryCode.getValue(), 1);
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(SlashAccountBindActivity.this, "error " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Added to the base class list so the request is cancelled if the screen is destroyed
        // before the server answers.
        calls.add(call);
    }

    /**
     * Passes the contact, its country code (null for email) and the type to the code-entry screen,
     * leaving this screen open beneath it.
     */
    private void startUpdateByCode(String content, String countryCode, int type) {
        Intent intent = new Intent(this, SlashAccountUpdateByCodeActivity.class);
        intent.putExtra(SlashAccountUpdateByCodeActivity.INPUT_CONTENT, content);
        intent.putExtra(SlashAccountUpdateByCodeActivity.INPUT_COUNTRY_CODE, countryCode);
        intent.putExtra(SlashAccountUpdateByCodeActivity.INPUT_TYPE, type);
        startActivity(intent);
    }

    /**
     * Submit is enabled only for a valid phone number or email, whichever is being bound.
     */
    private class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks the field of the current type rather than the edited text s, so both watchers
            // reach the same result.
            if (mViewModel.bindType.get() == 1) {
                mBinding.submit.setEnabled(SlashUtils.isValidPhoneNumber(mBinding.phoneNumber.getText().toString()));
            } else {
                mBinding.submit.setEnabled(SlashUtils.isValidEmail(mBinding.email.getText().toString()));
            }
        }
    }
}
