/*
 * Second step of a password reset: it takes the login type, account, country code and verification
 * code from the launching intent, lets the user type a new password and passes them all to
 * LoginPwdInputViewModel. The view model's mUpdateResult LiveData drives the outcome, and a true
 * value opens a confirm dialog. That dialog's button posts a SlashPassWordEvent on the default
 * EventBus, and every registered screen handling it, this one and LoginResetPwdActivity, finishes.
 * Registration happens at the end of onCreate and is undone in onDestroy.
 */
package com.dorrafen.slash.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivityInputPwdBinding;
import com.dorrafen.slash.dialogfragment.SlashConfirmDialogFragment;
import com.dorrafen.slash.login.viewmode.LoginPwdInputViewModel;
import com.dorrafen.slash.model.SlashPassWordEvent;
import com.dorrafen.slash.utils.SlashUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPwdInputActivity extends SlashBaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the verification code; LoginResetPwdActivity.startInputPassWord fills
     * it from its code field.
     */
    public final static String VERIFICATION_CODE = "verify_code";
    private int mLoginType;
    private String mInputContent;
    private String mCountryCode;
    private String mVerifyCode;
    private LoginPwdInputViewModel mViewModel;
    private ActivityInputPwdBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(LoginPwdInputViewModel.class);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_input_pwd);

        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 1 when the extra is absent. Type 2 reads account and password from the
            // email fields; any other value takes the userPhonePwd path with the passed-in
            // account.
            mLoginType = intent.getIntExtra(LoginResetPwdActivity.LOGIN_TYPE, 1);
            mInputContent = intent.getStringExtra(LoginResetPwdActivity.LOGIN_INPUT);
            mCountryCode = intent.getStringExtra(LoginResetPwdActivity.COUNTRY_CODE);
            mVerifyCode = intent.getStringExtra(LoginPwdInputActivity.VERIFICATION_CODE);
        }
        mBinding.setViewModel(mViewModel);
        mViewModel.loginType.set(mLoginType);

        // Bound to this activity's lifecycle, so the dialog is only shown while the screen is
        // started.
        mViewModel.mUpdateResult.observe(this, mUpdateObserver);

        mBinding.submit.setOnClickListener(this);

        mBinding.userPhonePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only type 1 re-checks the submit button on every edit; for type 2 the button
                // keeps whatever state the layout gives it.
                if (mLoginType == 1) {
                    setButtonStatusByMessageText();
                }
            }
        });

        if (mLoginType == 2) {
            mBinding.userEmailName.setText(mInputContent);
        }

        if (mLoginType == 1) {
            // Sets the initial state, which is disabled because the password field starts empty.
            setButtonStatusByMessageText();
        }

        EventBus.getDefault().register(this);

    }

    /**
     * Enables submit only for a non-empty password that passes SlashUtils.isMatchString; the empty
     * check returns first, so the matcher never sees an empty string.
     */
    private void setButtonStatusByMessageText() {

        String pwd = mBinding.userPhonePwd.getText().toString();

        if (TextUtils.isEmpty(pwd)) {
            mBinding.submit.setEnabled(false);
            return;
        }

        if (SlashUtils.isMatchString(pwd)) {
            mBinding.submit.setEnabled(true);
        } else {
            mBinding.submit.setEnabled(false);
        }
    }

    /**
     * Only a true result reacts; false leaves the screen as it is.
     */
    private Observer<Boolean> mUpdateObserver = isSuccess -> {
        if (isSuccess) {
            showSuccessDialog();
        }
    };

    /**
     * Delivered on the main thread; the same post also finishes LoginResetPwdActivity, so both
     * screens close together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SlashPassWordEvent slashPassWordEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.submit) {
            startRequestResetPwd();
        }
    }

    private void startRequestResetPwd() {
        String account = mInputContent;
        String pwd = mBinding.userPhonePwd.getText().toString();
        // Type 2 replaces both the passed-in account and the phone password field with the two
        // email fields.
        if (mLoginType == 2) {
            account = mBinding.userEmailName.getText().toString();
            pwd = mBinding.userEmailPwd.getText().toString();
        }

        // The toast text depends on type: 1 gets the phone message, any other type the email
        // message.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, mLoginType == 1 ? R.string.input_error_login_phone : R.string.input_error_login_email, Toast.LENGTH_SHORT).show();
            return;
        }


        // Repeats the isMatchString rule here, because the email path never disables the button.
        if (!SlashUtils.isMatchString(pwd)) {
            Toast.makeText(this, R.string.pwd_not_illege, Toast.LENGTH_SHORT).show();
            return;
        }

        // mCountryCode is only put in the intent on the type 1 path, so it is null for email
        // accounts.
        mViewModel.startRequestResetPwd(account, pwd, mCountryCode, mVerifyCode);

    }

    private void showSuccessDialog() {
        // The retained result shows the dialog again after recreation; the restored one has lost
        // its listener, so it is replaced.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getName());
        if (restored instanceof SlashConfirmDialogFragment) {
            ((SlashConfirmDialogFragment) restored).dismiss();
        }
        SlashConfirmDialogFragment dialogFragment = new SlashConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", "密码设置成功");
        bundle.putString("btn_content", "返回登录");
        dialogFragment.setArguments(bundle);
        dialogFragment.setListener(view -> {
            dialogFragment.dismiss();
            EventBus.getDefault().post(new SlashPassWordEvent());
        });
        // Uses the same tag that the lookup above searches for, so a copy restored after
        // recreation can be found and dismissed.
        dialogFragment.show(getSupportFragmentManager(), SlashConfirmDialogFragment.class.getName());
    }
}
