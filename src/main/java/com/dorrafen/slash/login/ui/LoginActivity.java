/*
 * Runs the first login screen, where the user picks phone login (mode 1) or email login (mode 2),
 * types the account and moves on to LoginByCodeActivity to enter a verification code.
 * LoginViewModel holds the mode, the country code and the login status as LiveData, and observers
 * registered in onCreate redraw the tabs, the country code label and the progress overlay from
 * them. A password-login fragment is placed in its container at start but kept invisible until the
 * password button reveals it; showLoginCodeView swaps back. Leaving the screen for the report or
 * main board screen is driven only by the account manager's user LiveData.
 */
package com.dorrafen.slash.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivityLoginBinding;
import com.dorrafen.slash.dialogfragment.SlashCustomDialogFragment;
import com.dorrafen.slash.login.viewmode.LoginViewModel;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.mgr.SlashActivityMgr;
import com.dorrafen.slash.model.SlashCountryCode;
import com.dorrafen.slash.model.SlashUser;
import com.dorrafen.slash.popwindow.CountryCodeWindow;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.Objects;

public class LoginActivity extends SlashBaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CountryCodeWindow.OnCountryCodeSelect {


    private ActivityLoginBinding mBinding;
    private LoginViewModel mViewModel;
    /**
     * Turns each mLoginModel value into the matching tab layout through handleLoginModelUI.
     */
    private final Observer<Integer> mLoginModelObserver = this::handleLoginModelUI;
    private Handler handler = new Handler(Looper.getMainLooper());
    private CountryCodeWindow countryCodeWindow;
    /**
     * Shows the stored code with a plus sign, so a value of "44" is displayed as "+44".
     */
    private final Observer<String> mCountryCodeObserver = s -> mBinding.countryCode.setText("+" + s);

    /**
     * Ignores users that fail isValidUser; a valid user goes to the report screen when
     * needShowReportUI says so, otherwise to the main board in a new, cleared task so the login
     * screens are dropped from it.
     */
    private Observer<SlashUser> slashUserObserver = user -> {
        if (SlashUtils.isValidUser(user)) {
            if (SlashUtils.needShowReportUI(user)) {
                Intent intent = new Intent(LoginActivity.this, LoginUserReportActivity.class);
                startActivity(intent);
            } else {
                // Skips the main board launch once this screen is already finishing.
                if (!isFinishing()) {
                    Intent intent = new Intent(LoginActivity.this, SlashMainBoardNewUIActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // Zero animation resources turn off the transition into the main board.
                    overridePendingTransition(0, 0);
                }
            }
        }
    };

    /**
     * Any status other than these three leaves the progress overlay as it is.
     */
    private Observer<LoginViewModel.LoginStatus> mLoginStatusObserver = status -> {
        if (status == LoginViewModel.LoginStatus.LOGIN_FAILED || status == LoginViewModel.LoginStatus.INITIAL) {
            mBinding.loginProgressContent.setVisibility(View.INVISIBLE);
        } else if (status == LoginViewModel.LoginStatus.LOGIN_PROGRESSING) {
            mBinding.loginProgressContent.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Mode 1 selects the phone tab and mode 2 the email tab; the selected title gets size 18 and
     * its underline, the other gets 16. Any other value changes nothing. The login button is
     * rechecked against the field that just became visible, because the text watchers only react
     * to the active mode.
     */
    private void handleLoginModelUI(Integer loginOption) {
        if (loginOption == 1) {
            mBinding.emailLine.setVisibility(View.INVISIBLE);
            mBinding.smsLine.setVisibility(View.VISIBLE);
            mBinding.phoneTitle.setTextSize(18);
            mBinding.emailTitle.setTextSize(16);
            mBinding.messageTextLayout.setVisibility(View.VISIBLE);
            mBinding.email.setVisibility(View.GONE);
            setButtonStatusByMessageText();
        } else if (loginOption == 2) {
            mBinding.emailTitle.setTextSize(18);
            mBinding.phoneTitle.setTextSize(16);
            mBinding.emailLine.setVisibility(View.VISIBLE);
            mBinding.smsLine.setVisibility(View.INVISIBLE);
            mBinding.messageTextLayout.setVisibility(View.GONE);
            mBinding.email.setVisibility(View.VISIBLE);
            setButtonStatusByMessageEmail();
        }
    }

    /**
     * Enables login only for text that passes isValidEmail; null text keeps it disabled.
     */
    private void setButtonStatusByMessageEmail() {
        if (mBinding.email.getText() == null) {
            mBinding.login.setEnabled(false);
        } else {
            String s = mBinding.email.getText().toString();
            mBinding.login.setEnabled(SlashUtils.isValidEmail(s));
        }
    }

    private void setButtonStatusByMessageText() {
        if (mBinding.phoneNumber.getText() == null) {
            mBinding.login.setEnabled(false);
        } else {
            String s = mBinding.phoneNumber.getText().toString();
            mBinding.login.setEnabled(SlashUtils.isValidPhoneNumber(s));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initListeners, since every listener is attached through
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initListeners();
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Observers are tied to this activity's lifecycle, so they run only while it is started
        // and receive the current value when they become active.
        mViewModel.mLoginModel.observe(this, mLoginModelObserver);
        mViewModel.mCountryCode.observe(this, mCountryCodeObserver);
        mViewModel.mLoginStatus.observe(this, mLoginStatusObserver);
        mBinding.setViewModel(mViewModel);
        // Checked by default, so the privacy dialog in startLoginByVerificationCode appears only
        // if the user unchecks the box.
        mBinding.checkPrivacy.setChecked(true);
        // Any user this produces reaches slashUserObserver, which is registered on the next line.
        mViewModel.startAutoLogin(true);
        SlashAccountMgr.getInstance().getSlashUserLiveData().observe(this, slashUserObserver);
        // The fragment is added here and hidden straight after; startLoginPwd and
        // showLoginCodeView switch screens by visibility only, with no further transaction.
        getSupportFragmentManager().beginTransaction().replace(R.id.loginPwdContent, new LoginByPasswordFragment(), LoginByPasswordFragment.class.getName()).commit();
        mBinding.loginPwdContent.setVisibility(View.INVISIBLE);
    }

    private void initListeners() {
        mBinding.login.setOnClickListener(this);
        mBinding.checkPrivacy.setOnCheckedChangeListener(this);
        mBinding.privacyDetail.setOnClickListener(this);
        // Sets the underline flag on the text paint so the privacy link looks like a link.
        mBinding.privacyDetail.getPaint().setUnderlineText(true);
        mBinding.loginPwd.setOnClickListener(this);
        mBinding.countryCode.setOnClickListener(this);
        mBinding.phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only rechecks the button while phone mode is active, so typing in the hidden
                // field never changes it.
                if (mViewModel.mLoginModel.getValue() == 1) {
                    setButtonStatusByMessageText();
                }
            }
        });
        mBinding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mViewModel.mLoginModel.getValue() == 2) {
                    setButtonStatusByMessageEmail();
                }
            }
        });
        // Mirrors focus into the layout's selected state so its background can show which field is
        // active.
        mBinding.phoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.messageTextLayout.setSelected(true);
                } else {
                    mBinding.messageTextLayout.setSelected(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Closes the keyboard before handling any click.
        SlashUtils.hideSoftInput(this, getCurrentFocus());
        if (mBinding.login == v) {
            startLoginByVerificationCode(getInputContent());
        } else if (mBinding.privacyDetail == v) {
            showPrivacyDialog();
        } else if (mBinding.loginPwd == v) {
            startLoginPwd();
        } else if (mBinding.countryCode == v) {
            // The window is kept in a field so onDestroy can dismiss it; a choice comes back
            // through onItemSelect.
            countryCodeWindow = CountryCodeWindow.showCountryCode(this, v);
            countryCodeWindow.setListener(this);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, finishes every activity held in SlashActivityMgr's
        // stack.
        for (Activity activity : SlashActivityMgr.getInstance().getActivityStack()) {
            activity.finish();
        }
    }

    /**
     * Returns the email text in mode 2 and the phone text in mode 1; a null or other mode gives an
     * empty string.
     */
    private String getInputContent() {
        Integer model= mViewModel.mLoginModel.getValue();
        if (model == null){
            return "";
        }
        if (model == 2) {
            return mBinding.email.getText().toString();
        } else if (model== 1) {
            return mBinding.phoneNumber.getText().toString();
        } else {
            return "";
        }
    }

    private void startLoginPwd() {
        mBinding.loginPwdContent.setVisibility(View.VISIBLE);
        mBinding.loginCodeLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countryCodeWindow != null) {
            countryCodeWindow.dismiss();
        }
    }

    private void showPrivacyDialog() {
        SlashWebViewActivity.showUI(this, "", "https://web.app.example/app/privacy-policy");
    }

    /**
     * Ignores clicks within 1500 ms of the last accepted one: accepted at 10000, a click at 11000
     * is dropped (1000), one at 11600 goes through (1600). clickTime starts at 0, so the first
     * click always passes.
     */
    private void startLoginByVerificationCode(String content) {
        if (System.currentTimeMillis() - clickTime < 1500) {
            return;
        }
        clickTime = System.currentTimeMillis();
        // Without the privacy box checked, a dialog asks first; agreeing checks the box and
        // continues with the same captured content, disagreeing only closes it.
        if (!mBinding.checkPrivacy.isChecked()) {
            SlashCustomDialogFragment fragment = new SlashCustomDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.slash_reminder));
            bundle.putString("content", getString(R.string.slash_privacy_content));
            bundle.putString("btn_negative", getString(R.string.slash_disagree));
            bundle.putString("btn_positive", getString(R.string.slash_agree_and_continue));
            fragment.setArguments(bundle);
            fragment.setClickPositiveListener(v -> {
                fragment.dismiss();
                mBinding.checkPrivacy.setChecked(true);
                startLoginCodeActivity(content);
            });
            fragment.setClickNegativeListener(v -> fragment.dismiss());
            fragment.show(getSupportFragmentManager(), SlashCustomDialogFragment.class.getCanonicalName());
        } else {
            startLoginCodeActivity(content);
        }
    }

    private void startLoginCodeActivity(String content) {
        Intent codeIntent = new Intent(LoginActivity.this, LoginByCodeActivity.class);
        // Throws at once if no mode is set, instead of unboxing null in the next line.
        Objects.requireNonNull(mViewModel.mLoginModel.getValue());
        codeIntent.putExtra(LoginByCodeActivity.INPUT_TYPE, mViewModel.mLoginModel.getValue().intValue());
        codeIntent.putExtra(LoginByCodeActivity.INPUT_CONTENT, content);
        // The country code is sent only for phone mode; email mode passes none.
        if (mViewModel.mLoginModel.getValue()==1){
            codeIntent.putExtra(LoginByCodeActivity.INPUT_COUNTRY_CODE,mViewModel.mCountryCode.getValue());
        }
        startActivity(codeIntent);
    }

    private long clickTime;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Stores the picked code in the view model and updates the label directly.
     */
    @Override
    public void onItemSelect(SlashCountryCode code) {
        mViewModel.setCountryCode(code.getCode());
        mBinding.countryCode.setText("+" + code.getCode());
    }

    /**
     * Reverses startLoginPwd, showing the code-login layout and hiding the password container
     * again.
     */
    public void showLoginCodeView(){
        mBinding.loginCodeLayout.setVisibility(View.VISIBLE);
        mBinding.loginPwdContent.setVisibility(View.INVISIBLE);
    }
}
