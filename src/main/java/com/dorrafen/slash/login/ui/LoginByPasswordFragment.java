/*
 * A password login screen with two modes, phone (loginType 1) and email (loginType 2), both backed
 * by a fragment-scoped LoginPwdViewModel. The ViewModel is fetched in onCreate, before
 * onCreateView binds it. Its loginType ObservableInt drives the title sizes and login button state
 * through a property callback, and its countryCode LiveData updates the code label. A login click
 * checks the fields for the current mode and builds a JsonObject with account_type, account and
 * password, plus country_code for phone. That object goes to mViewModel.startLogin, and the soft
 * keyboard is then hidden. The property callback is added in onCreate and removed in onDestroy.
 */
package com.dorrafen.slash.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.ActivitLoginPwdBinding;
import com.dorrafen.slash.dialogfragment.SlashCustomDialogFragment;
import com.dorrafen.slash.login.viewmode.LoginPwdViewModel;
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.dorrafen.slash.model.SlashCountryCode;
import com.dorrafen.slash.popwindow.CountryCodeWindow;
import com.dorrafen.slash.utils.SlashUtils;

public class LoginByPasswordFragment extends Fragment implements View.OnClickListener,
        CountryCodeWindow.OnCountryCodeSelect, View.OnFocusChangeListener {
    /**
     * Assigned in onCreateView; every listener and handler below reads views through it, so none
     * may run before the view exists.
     */
    ActivitLoginPwdBinding mBinding;
    private LoginPwdViewModel mViewModel;
    /**
     * Starts true, so the phone password field is masked until the eye icon is tapped.
     */
    private boolean textPwdInputHide = true;
    /**
     * Time of the last accepted click, shared by the forgot-password and phone login throttles.
     * Starting at 0 lets the first click always pass.
     */
    private long clickTime;

    /**
     * Prefixes the code with a plus sign, so a value of "86" shows as "+86".
     */
    private Observer<String> countryCodeObserver = s -> mBinding.countryCode.setText("+"+s);
    /**
     * Only reacts when the sender is an ObservableInt, and passes its current value on as the
     * login mode.
     */
    private Observable.OnPropertyChangedCallback mLoginModelObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if(sender instanceof ObservableInt){
                handleLoginModelUI(((ObservableInt)sender).get());
            }
        }
    };

    /**
     * Kept so onDestroy can dismiss a popup that is still showing.
     */
    private CountryCodeWindow countryCodeWindow;

    /**
     * Makes the active tab's title larger, 18 against 16, and sets the login button for it: the
     * phone tab checks its fields, the email tab leaves the checks to the click. A value other
     * than 1 or 2 leaves both as they were.
     */
    private void handleLoginModelUI(Integer loginModel){
        if(loginModel == 1){
            mBinding.phoneTitle.setTextSize(18);
            mBinding.emailTitle.setTextSize(16);
            setButtonStatusByMessageText();
        }else if(loginModel == 2){
            mBinding.emailTitle.setTextSize(18);
            mBinding.phoneTitle.setTextSize(16);
            mBinding.login.setEnabled(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activit_login_pwd,  container, false);
        // mViewModel is already set at this point because onCreate runs before onCreateView.
        mBinding.setViewModel(mViewModel);

        mBinding.login.setOnClickListener(this);
        mBinding.countryCode.setOnClickListener(this);
        mBinding.pwdForget.setOnClickListener(this);
        mBinding.loginVerifyCode.setOnClickListener(this);
        mBinding.phonePwdStatus.setOnClickListener(this);
        // The callback only fires when the value changes, so the title sizes and the starting state
        // of the login button for the current type are applied here once.
        handleLoginModelUI(mViewModel.loginType.get());
        mBinding.privacyDetail.getPaint().setUnderlineText(true);

        // Both phone fields report focus to onFocusChange, which highlights their surrounding
        // layouts.
        mBinding.phoneNumber.setOnFocusChangeListener(this);
        mBinding.userPhonePwd.setOnFocusChangeListener(this);
        mBinding.privacyDetail.setOnClickListener(this);
        initPwdIcon();
        mBinding.phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button state is only recalculated in phone mode. In email mode the button
                // stays enabled and the click checks the fields.
                if(mViewModel.loginType.get()==1){
                    setButtonStatusByMessageText();
                }
            }
        });

        mBinding.userPhonePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the phone number watcher: password edits only recompute the button
                // in phone mode.
                if(mViewModel.loginType.get()==1){
                    setButtonStatusByMessageText();
                }
            }
        });

        return mBinding.getRoot();
    }

    /**
     * Enables the login button only when the phone number is present and valid and the password is
     * non-empty. A valid number with an empty password still disables it.
     */
    private void setButtonStatusByMessageText(){
        if(mBinding.phoneNumber.getText()==null){
            mBinding.login.setEnabled(false);
            return;
        }

        // The password is checked before the number, so an empty password disables the button
        // without calling SlashUtils.
        if(TextUtils.isEmpty(mBinding.userPhonePwd.getText())){
            mBinding.login.setEnabled(false);
            return;
        }

        String phone = mBinding.phoneNumber.getText().toString();
        mBinding.login.setEnabled(SlashUtils.isValidPhoneNumber(phone));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the ViewModel survives configuration changes and is shared
        // with the layout through setViewModel.
        mViewModel = new ViewModelProvider(this).get(LoginPwdViewModel.class);
        mViewModel.countryCode.observe(this, countryCodeObserver);
        // Registered by hand rather than through a lifecycle, which is why onDestroy has to remove
        // it.
        mViewModel.loginType.addOnPropertyChangedCallback(mLoginModelObserver);
    }

    /**
     * Applies textPwdInputHide to the eye icon and the password field's input type, switching
     * between masked and visible password text.
     */
    private void initPwdIcon(){
        if(textPwdInputHide){
            mBinding.phonePwdStatus.setImageResource(R.drawable.slash_wifi_pwd_hide_icon);
            mBinding.userPhonePwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);

            // When the field has focus and holds text, the cursor is placed at its end after the
            // type change. For "abc" that is selection 3.
            if(!TextUtils.isEmpty(mBinding.userPhonePwd.getText()) && mBinding.userPhonePwd.isFocused()){
                int start = mBinding.userPhonePwd.getText().length();
                mBinding.userPhonePwd.setSelection(start);
            }
        }else{
            mBinding.phonePwdStatus.setImageResource(R.drawable.slash_wifi_pwd_show_icon);
            // The variation only counts together with TYPE_CLASS_TEXT, as in the hidden branch above.
            mBinding.userPhonePwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
            if(!TextUtils.isEmpty(mBinding.userPhonePwd.getText()) && mBinding.userPhonePwd.isFocused()){
                int start = mBinding.userPhonePwd.getText().length();
                mBinding.userPhonePwd.setSelection(start);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The button dispatches by the current mode; any other loginType value does nothing.
        if(v == mBinding.login){
            switch (mViewModel.loginType.get()){
                case 1:
                    startLoginByMessageText();
                    break;
                case 2:
                    startLoginByEmailText();
                    break;
            }
        }else if(mBinding.pwdForget==v){

            // Ignores taps less than 1500 ms after the last accepted click, including a phone
            // login click.
            if(System.currentTimeMillis() - clickTime < 1500){
                return;
            }
            clickTime = System.currentTimeMillis();

            if(mViewModel.loginType.get() == 1){
                if(SlashUtils.isValidPhoneNumber(mBinding.phoneNumber.getText().toString())){
                    startLoginResetPwd();
                }else{
                    Toast.makeText(getActivity(), R.string.invalid_phone_error, Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // Email mode opens the reset screen without checking the email field.
            startLoginResetPwd();
        }else if(mBinding.countryCode==v){
            // The popup reports its choice back through onItemSelect.
            countryCodeWindow = CountryCodeWindow.showCountryCode(getActivity(), v);
            countryCodeWindow.setListener(this);
        }else if(v == mBinding.loginVerifyCode){
            FragmentActivity activity = getActivity();
            // Switching to code login only happens when the host is LoginActivity; any other host
            // ignores the tap.
            if(activity instanceof LoginActivity){
                ((LoginActivity) activity).showLoginCodeView();
            }
        }else if(v == mBinding.phonePwdStatus){
            // Each tap flips masking, and initPwdIcon applies the new state.
            textPwdInputHide = !textPwdInputHide;
            initPwdIcon();
        }else if(v == mBinding.privacyDetail){
            // Opens the privacy page in the in-app web view with an empty title.
            SlashWebViewActivity.showUI(getActivity(),"","https://app.web.example/app/privacy-policy");
        }


    }

    /**
     * Passes the typed account as input_content and the mode as login_type. The country code is
     * only added in phone mode.
     */
    private void startLoginResetPwd(){
        Intent intent = new Intent(getActivity(),LoginResetPwdActivity.class);

        if(mViewModel.loginType.get() == 1){
            intent.putExtra("input_content",mBinding.phoneNumber.getText().toString());
            intent.putExtra("country_code",mViewModel.countryCode.getValue());
        }else if(mViewModel.loginType.get() == 2){
            intent.putExtra("input_content",mBinding.userEmailName.getText().toString());
        }




        intent.putExtra("login_type",mViewModel.loginType.get());
        startActivity(intent);
    }

    /**
     * Email login has no click throttle and no privacy checkbox check. It rejects an empty email
     * or password first, then a malformed email, each with its own toast.
     */
    private void startLoginByEmailText(){
        String email = mBinding.userEmailName.getText().toString();
        String password = mBinding.userEmailPwd.getText().toString();

        if(TextUtils.isEmpty(email)||TextUtils.isEmpty(password)){
            Toast.makeText(getActivity(),R.string.input_error_login_email,Toast.LENGTH_SHORT).show();
            return;
        }

        if(!SlashUtils.isValidEmail(email)){
            Toast.makeText(getActivity(),R.string.invalid_email_error,Toast.LENGTH_SHORT).show();
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account_type", "email");
        jsonObject.addProperty("account", email);
        jsonObject.addProperty("password", password);
        mViewModel.startLogin(jsonObject);

        // The login request has already been sent; this only guards keyboard hiding when the
        // fragment is detached.
        if (getActivity() == null) return;
        View currentFocus = getActivity().getCurrentFocus();
        if(currentFocus!=null){
            SlashUtils.hideSoftInput(getActivity(),currentFocus);
        }
    }

    private void startLoginByMessageText(){
        // Throttles repeat clicks. With an accepted click at 1000 ms, a click at 2000 ms is
        // dropped, while one at 2600 ms passes, since 1600 ≥ 1500.
        if(System.currentTimeMillis()-clickTime < 1500L){
            return;
        }

        clickTime = System.currentTimeMillis();

        // Login waits for privacy consent. The dialog's positive button ticks the checkbox and
        // logs in, while the negative button only closes it.
        if(!mBinding.checkPrivacy.isChecked()){
            //用户没有同意隐私协议
            SlashCustomDialogFragment fragment = new SlashCustomDialogFragment();

            Bundle bundle = new Bundle();
            bundle.putString("title",getString(R.string.slash_reminder));
            bundle.putString("content",getString(R.string.slash_privacy_content));
            bundle.putString("btn_negative",getString(R.string.slash_disagree));
            bundle.putString("btn_positive",getString(R.string.slash_agree_and_continue));
            fragment.setArguments(bundle);
            fragment.setClickPositiveListener(v -> {
                fragment.dismiss();
                mBinding.checkPrivacy.setChecked(true);
                startRealLogin();
            });
            fragment.setClickNegativeListener(v -> {
                fragment.dismiss();
            });
            fragment.show(getChildFragmentManager(),SlashCustomDialogFragment.class.getCanonicalName());
            return;
        }else {
            startRealLogin();
        }
    }

    /**
     * Sends the phone login request. Only the button state guards the number and password, so this
     * method itself does not validate them.
     */
    private void startRealLogin(){
        String phone = mBinding.phoneNumber.getText().toString();
        String password = mBinding.userPhonePwd.getText().toString();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account_type", "phone_number");
        jsonObject.addProperty("account", phone);
        jsonObject.addProperty("password", password);
        // Uses the code held in the ViewModel, not the label text, so the value has no "+" prefix.
        jsonObject.addProperty("country_code", mViewModel.countryCode.getValue());
        mViewModel.startLogin(jsonObject);

        if (getActivity() == null) return;
        View currentFocus = getActivity().getCurrentFocus();
        if(currentFocus!=null){
            SlashUtils.hideSoftInput(getActivity(),currentFocus);
        }
    }

    @Override
    public void onItemSelect(SlashCountryCode countryCode) {
        // Hands the chosen code to the ViewModel; the label here only changes through
        // countryCodeObserver.
        mViewModel.setCountryCode(countryCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes the country popup so it does not outlive the fragment.
        if(countryCodeWindow!=null){
            countryCodeWindow.dismiss();
        }

        // The ViewModel can outlive this fragment instance, so leaving the callback attached would
        // keep it calling into a stale binding.
        mViewModel.loginType.removeOnPropertyChangedCallback(mLoginModelObserver);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Marks the field's surrounding layout as selected while the field has focus, so its look
        // can follow the focus state.
        if(v == mBinding.phoneNumber){
            mBinding.messageTextLayout.setSelected(hasFocus);
        }else if(v == mBinding.userPhonePwd){
            mBinding.userPhonePwdLayout.setSelected(hasFocus);
        }
    }
}
