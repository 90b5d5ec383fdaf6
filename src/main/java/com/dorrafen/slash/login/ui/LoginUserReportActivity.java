/*
 * Collects gender, birth date, height and weight after login and sends them to the server as a
 * JSON update. A LiveData observer fills the form from the current SlashUser. Every input change
 * calls initButtonStatus, which enables submit only when genderType is set, birthDate is non-null
 * and both number fields hold text; the inputs are gender taps, the date dialog's onSure and the
 * height and weight text watchers. Submit waits for the token request to succeed before
 * startUpdateUserInfo builds and sends the body. Skip, and the back key routed to it, confirm
 * through a dialog and then open the main board.
 */
package com.dorrafen.slash.login.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivityLoginUserReportBinding;
import com.dorrafen.slash.dialogfragment.SlashCustomDialogFragment;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.model.SlashUser;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.response.SlashUpdateResponse;
import com.dorrafen.slash.utils.SlashEventTrackingUtil;
import com.dorrafen.slash.utils.SlashHttpUtils;
import com.dorrafen.slash.utils.SlashSharePreference;
import com.dorrafen.slash.utils.SlashUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as its own click, date-confirm, cancel and dismiss listener, so every tap target and the
 * birth date dialog report back to this one object.
 */
public class LoginUserReportActivity extends SlashBaseActivity implements View.OnClickListener, OnSureLisener, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    private ActivityLoginUserReportBinding binding;
    /**
     * Null until a stored birth string parses or the date dialog confirms a date. initButtonStatus
     * keeps submit disabled while it is null, and startUpdateUserInfo formats it on the strength
     * of that guard.
     */
    private Date birthDate;
    /**
     * Held as a field so that one observer instance is registered with the LiveData in onCreate;
     * it routes each delivered user to handleSlashUser.
     */
    private final Observer<SlashUser> slashUserObserver = this::handleSlashUser;
    /**
     * -1 means no choice yet. The codes are 0 for other, 1 for male and 2 for female, matching the
     * strings read in initSlashUserGender, and the code is sent unchanged as the gender property.
     */
    private int genderType = -1;
    /**
     * Used both to parse the stored birth string and to format birthDate for the request, so
     * reading and writing share one year-month-day layout.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Gender runs first, and its initButtonStatus call sees the old birthDate. The height and
     * weight setText calls come after the age step and fire the text watchers, which re-check the
     * submit button with all four values in place.
     */
    private void handleSlashUser(SlashUser slashUser) {
        initSlashUserGender(slashUser.getGender());

        initSlashUserAge(slashUser.getBirth());

        initSlashUserHeight(slashUser.getHeight());

        initSlashUserWeight(slashUser.getWeight());
    }

    /**
     * Zero or below shows an empty field, which counts as unfilled for initButtonStatus. For
     * example, 0.0 clears the field and 62.5 shows "62.5".
     */
    private void initSlashUserWeight(float weight) {
        if (weight <= 0) {
            binding.slashWeight.setText("");
        } else {
            binding.slashWeight.setText(String.valueOf(weight));
        }
    }

    /**
     * Same rule as weight: a non-positive height leaves the field empty, and a positive height
     * such as 175 shows "175".
     */
    private void initSlashUserHeight(int height) {
        if (height <= 0) {
            binding.slashHeight.setText("");
        }else{
            binding.slashHeight.setText(String.valueOf(height));
        }
    }

    /**
     * The age is the current year minus the birth year, both from Date.getYear, so month and day
     * play no part. If parse throws, the exception is logged and birthDate and the age field keep
     * their old values. An empty string only disables the age label.
     */
    private void initSlashUserAge(String birth) {
        try {
            if (!TextUtils.isEmpty(birth)) {
                birthDate = dateFormat.parse(birth);
                Date date = new Date(System.currentTimeMillis());
                int age = date.getYear() - birthDate.getYear();
                binding.slashAge.setText(String.valueOf(age));
                binding.slashAge.setBackgroundResource(R.drawable.slash_edit_text_selected);
                binding.slashAgeText.setEnabled(true);
            } else {
                binding.slashAgeText.setEnabled(false);
            }
        } catch (Exception e) {
            Logger.e("initSlashUserAge parse error");
        }
    }

    /**
     * Code "0" selects other, "1" selects male, and any other non-empty value selects female. An
     * empty value clears all three icons but does not reset genderType, so an earlier choice still
     * counts for initButtonStatus.
     */
    private void initSlashUserGender(String gender) {
        if (TextUtils.isEmpty(gender)) {
            binding.other.setSelected(false);
            binding.male.setSelected(false);
            binding.female.setSelected(false);
        } else {
            if ("0".equals(gender)) {
                onGenderSelect(0);
                binding.other.setSelected(true);
                binding.male.setSelected(false);
                binding.female.setSelected(false);
            } else if ("1".equals(gender)) {
                onGenderSelect(1);
                binding.male.setSelected(true);
                binding.female.setSelected(false);
                binding.other.setSelected(false);
            } else {
                onGenderSelect(2);
                binding.female.setSelected(true);
                binding.male.setSelected(false);
                binding.other.setSelected(false);
            }
        }

        initButtonStatus();

    }

    /**
     * Each check returns early with submit disabled, and only the final line enables it. The text
     * checks test for emptiness alone, so "0" or "." still enables submit, and startUpdateUserInfo
     * then rejects such values with a toast.
     */
    private void initButtonStatus() {
        if (genderType == -1) {
            binding.submit.setEnabled(false);
            return;
        }

        if (birthDate == null) {
            binding.submit.setEnabled(false);
            return;
        }

        if (TextUtils.isEmpty(binding.slashWeight.getText())) {
            binding.submit.setEnabled(false);
            return;
        }

        if (TextUtils.isEmpty(binding.slashHeight.getText())) {
            binding.submit.setEnabled(false);
            return;
        }


        binding.submit.setEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_user_report);
        // The text watchers are attached here, before the observer is registered, so the values it
        // writes into height and weight pass through them and update the submit button.
        initView();
        SlashAccountMgr.getInstance().getSlashUserLiveData().observe(this, slashUserObserver);
        SlashUser slashUser = SlashAccountMgr.getInstance().getSlashUser();

        // The current user's first-login flag is cleared as soon as the screen opens, before the
        // user chooses submit or skip.
        SlashSharePreference.getInstance().setUserLoginFirstLogin(slashUser,false);

        // A tap on the background removes focus from the focused field, hides the keyboard and
        // drops the age field's selected look. Nothing happens when no view has focus.
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View focusView = getCurrentFocus();
                if (focusView != null) {
                    focusView.clearFocus();
                    SlashUtils.hideSoftInput(LoginUserReportActivity.this, focusView);
                    binding.slashAge.setSelected(false);
                }
            }
        });

    }


    private void initView() {
        // Posted so it runs after layout, when getWidth returns measured sizes. The largest
        // measured label width is then written to all three labels so that they line up.
        binding.slashAgeText.post(()->{
            int maxWidth = Math.max(binding.slashAgeText.getWidth(), 0);
            maxWidth = Math.max(binding.slashWeightText.getWidth(), maxWidth);
            maxWidth = Math.max(binding.slashWeightText.getWidth(), maxWidth);
            binding.slashWeightText.getLayoutParams().width = maxWidth;
            binding.slashHeightText.getLayoutParams().width = maxWidth;
            binding.slashAgeText.getLayoutParams().width = maxWidth;
        });

        // The age field cannot be typed into or focused, so a tap reaches onClick and opens the
        // date picker rather than the keyboard.
        binding.slashAge.setInputType(InputType.TYPE_NULL);
        binding.slashAge.setOnClickListener(this);
        binding.slashAge.setFocusable(false);

        binding.slashAge.setKeyListener(null);
        /*设置不能获取焦点*/
        binding.slashAge.setFocusableInTouchMode(false);
        binding.slashAge.setCursorVisible(false);

        binding.slashHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // initButtonStatus runs on every edit before the label is updated, so the submit
                // state follows the text even when the label stays disabled.
                initButtonStatus();
                if (TextUtils.isEmpty(editable)) {
                    binding.slashHeightText.setEnabled(false);
                } else {
                    // Zero or less, or a value too large for an int, leaves the label disabled,
                    // although the text still counts as filled for initButtonStatus.
                    try {
                        if (Integer.parseInt(editable.toString()) <= 0) {
                            binding.slashHeightText.setEnabled(false);
                        } else {
                            binding.slashHeightText.setEnabled(true);

                        }
                    } catch (NumberFormatException e) {
                        binding.slashHeightText.setEnabled(false);
                    }
                }
            }
        });

        binding.slashWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Same order as the height watcher: the submit state is re-checked first, then the
                // label reflects whether the text is a positive number.
                initButtonStatus();
                if (TextUtils.isEmpty(editable)) {
                    binding.slashWeightText.setEnabled(false);
                } else {
                    // Unlike height, this parses a float, so decimal weights are accepted; text
                    // that is no number yet, such as ".", leaves the label disabled.
                    try {
                        if (Float.parseFloat(editable.toString()) <= 0) {
                            binding.slashWeightText.setEnabled(false);
                        } else {
                            binding.slashWeightText.setEnabled(true);
                        }
                    } catch (NumberFormatException e) {
                        binding.slashWeightText.setEnabled(false);
                    }
                }
            }
        });

        // All five targets share onClick, which tells them apart by comparing view identity.
        binding.submit.setOnClickListener(this);
        binding.skip.setOnClickListener(this);
        binding.femaleLayout.setOnClickListener(this);
        binding.maleLayout.setOnClickListener(this);
        binding.otherLayout.setOnClickListener(this);

        // Focusing weight or height resets the age field to its normal background, so the age
        // field no longer looks active.
        binding.slashWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    binding.slashAge.setBackgroundResource(R.drawable.slash_edit_text_normal);
                }
            }
        });

        binding.slashHeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    binding.slashAge.setBackgroundResource(R.drawable.slash_edit_text_normal);
                }
            }
        });

    }


    @Override
    public void onClick(View view) {
        // Read before branching because the skip dialog's positive action captures it to clear the
        // first-login flag.
        SlashUser slashUser = SlashAccountMgr.getInstance().getSlashUser();

        if (view != binding.slashAge) {
            binding.slashAge.setSelected(false);

        }
        // Tapping the age field hides the keyboard for whatever has focus and then opens the birth
        // date picker.
        if (view == binding.slashAge) {
            SlashUtils.hideSoftInput(this, getCurrentFocus());
            showBirthWindow();
        } else if (binding.femaleLayout == view) {
            binding.female.setSelected(true);
            binding.slashAge.setSelected(false);
            binding.slashWeight.clearFocus();
            binding.slashHeight.clearFocus();
            onGenderSelect(2);
            binding.male.setSelected(false);
            binding.other.setSelected(false);
            initButtonStatus();
        }else if(binding.maleLayout == view){
            binding.slashAge.setSelected(false);
            binding.slashWeight.clearFocus();
            binding.slashHeight.clearFocus();
            binding.male.setSelected(true);
            onGenderSelect(1);

            binding.female.setSelected(false);
            binding.other.setSelected(false);
            initButtonStatus();
        }else if(binding.otherLayout == view){
            binding.slashAge.setSelected(false);
            binding.slashWeight.clearFocus();
            binding.slashHeight.clearFocus();

            binding.other.setSelected(true);
            onGenderSelect(0);

            binding.female.setSelected(false);
            binding.male.setSelected(false);
            initButtonStatus();
        }else if(view == binding.skip){
            binding.slashAge.setSelected(false);
            binding.slashWeight.clearFocus();
            binding.slashHeight.clearFocus();

            // The confirmation dialog takes its title, message and both button labels from the
            // argument bundle; its negative button only dismisses it.
            SlashCustomDialogFragment dialogFragment = new SlashCustomDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", "提示");
            bundle.putString("content", "完善您的个人信息会帮助我们为您提供更准确更适合您的智能服务，确定跳过吗？");
            bundle.putString("btn_negative", "取消");
            bundle.putString("btn_positive", "跳过");
            dialogFragment.setArguments(bundle);
            dialogFragment.setClickNegativeListener(v -> dialogFragment.dismiss());
            // Confirming skip clears the first-login flag and starts the main board with NEW_TASK
            // and CLEAR_TASK, which clears the existing task including this screen. It then logs
            // the skip event.
            dialogFragment.setClickPositiveListener(v -> {
                SlashSharePreference.getInstance().setUserLoginFirstLogin(slashUser,false);
                Intent intent = new Intent(this, SlashMainBoardNewUIActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                SlashEventTrackingUtil.logApplicationEvent("app_user_information_skip");
            });
            dialogFragment.show(getSupportFragmentManager(), SlashCustomDialogFragment.class.getCanonicalName());
        }else if(view == binding.submit){
            binding.slashAge.setSelected(false);
            binding.slashWeight.clearFocus();
            binding.slashHeight.clearFocus();

            // The update is sent only after the token request reports success. The completion
            // event is logged at once, whether or not the token step or the later update succeeds.
            SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
                @Override
                public void onSuccess() {
                    startUpdateUserInfo();
                }

                @Override
                public void onFail() {

                }
            });
            SlashEventTrackingUtil.logApplicationEvent("app_user_information_completed");
        }
    }
    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it triggers the skip button, so leaving this
        // way always goes through the skip confirmation.
        binding.skip.performClick();
    }

    /**
     * Validates height as a positive int and weight as a positive float, and on any failure shows
     * a toast and returns before a request is made. For example, "175" and "62.5" send 175 and
     * 62.5, while "175.5" fails Integer.parseInt and stops with the invalid-height toast.
     */
    private void startUpdateUserInfo() {
        SlashAccount slashAccount = SlashAccountMgr.getInstance().obtainSlashAccount();
        Retrofit retrofit = SlashUtils.okHttpRetrofit().addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://api.service.example").build();
        SlashUserRequestHelper userRequestHelper = retrofit.create(SlashUserRequestHelper.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("gender",genderType);
        jsonObject.addProperty("birth",dateFormat.format(birthDate));
        String heightText = binding.slashHeight.getText().toString();
        try {
           int height =  Integer.parseInt(heightText);
           if(height <=0){
               Toast.makeText(this,"身高必须大于0",Toast.LENGTH_LONG).show();
               return;
           }
        } catch (Exception e) {
            Toast.makeText(this,"身高输入不合法",Toast.LENGTH_LONG).show();
            return;
        }
        String weightText = binding.slashWeight.getText().toString();
        try {
            float weight =  Float.parseFloat(weightText);
            if(weight <=0){
                Toast.makeText(this,"体重必须大于0",Toast.LENGTH_LONG).show();
                return;
            }
        } catch (Exception e) {
            Toast.makeText(this,"体重输入不合法",Toast.LENGTH_LONG).show();
            return;
        }
        // The text is parsed again here because the values checked above were only held inside the
        // try blocks.
        jsonObject.addProperty("height", Integer.parseInt(heightText));
        jsonObject.addProperty("weight", Float.parseFloat(weightText));
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
        Call<SlashUpdateResponse> updateCall = userRequestHelper.updateUserInfo(SlashUtils.getHeaderParamsByToken(slashAccount.getToken()), requestBody);
        updateCall.enqueue(new Callback<SlashUpdateResponse>() {
            @Override
            public void onResponse(Call<SlashUpdateResponse> call, Response<SlashUpdateResponse> response) {
                SlashUpdateResponse data = response.body();
                // no body on HTTP error responses
                if (data == null) {
                    return;
                }
                // Code 0 is success: the new user is pushed into the LiveData and this screen
                // closes. With either code the main board is then started with a cleared task.
                if (data.getCode() == 0) {
                    SlashAccountMgr.getInstance().getSlashUserLiveData().setValue(data.getData());
                    Toast.makeText(LoginUserReportActivity.this, "信息更改成功", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(LoginUserReportActivity.this, data.getMessage(), Toast.LENGTH_LONG).show();
                }
                Intent intent = new Intent(LoginUserReportActivity.this, SlashMainBoardNewUIActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                LoginUserReportActivity.this.startActivity(intent);
            }
            @Override
            public void onFailure(Call<SlashUpdateResponse> call, Throwable t) {
            }
        });
        calls.add(updateCall);
    }

    /**
     * Only stores the code. Each caller updates the three icons and calls initButtonStatus itself.
     */
    public void onGenderSelect(int gender) {
        this.genderType = gender;
    }

    /**
     * Marks the age field as active and clears focus from the number fields, then opens a
     * year-month-day picker. This activity receives the dialog's confirm and dismiss callbacks.
     */
    private void showBirthWindow() {
        binding.slashAge.setSelected(true);
        binding.slashWeight.clearFocus();
        binding.slashHeight.clearFocus();

        DatePickDialog dialog = new DatePickDialog(this);
        //设置日期类型
        dialog.setType(DateType.TYPE_YMD);
        //设置日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置上下年分限制
        dialog.setYearLimt(80);
        //设置起始时间
        Calendar calendar = Calendar.getInstance();
        //设置年月日
        int year = calendar.get(Calendar.YEAR);
        // Writes back the year just read, so the picker's start date is the current moment.
        calendar.set(Calendar.YEAR, year);
        dialog.setStartDate(new Date(calendar.getTimeInMillis()));

        //设置标题
        dialog.setTitle(R.string.slash_user_birth_select);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(this);

        // onDismiss runs whenever the picker closes, so the age field's background is restored
        // whether or not a date was confirmed.
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    @Override
    public void onSure(Date date) {
        // A date after now is refused with a toast, leaving birthDate and the age text unchanged.
        if(date.getTime() > System.currentTimeMillis()){
            Toast.makeText(LoginUserReportActivity.this,R.string.birth_time_exceed,Toast.LENGTH_LONG).show();
            return;
        }
        Date currentDate = new Date(System.currentTimeMillis());
        birthDate = date;
        // As in initSlashUserAge, only the year fields are subtracted. initButtonStatus follows
        // because the birth date may be the last missing input.
        binding.slashAge.setText(String.valueOf(currentDate.getYear() - date.getYear() ));
        initButtonStatus();
        binding.slashAgeText.setEnabled(true);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // An empty age text means no date has been chosen yet, so the normal background returns;
        // otherwise the selected background stays to show the field is filled.
        if(TextUtils.isEmpty(binding.slashAge.getText())){
            binding.slashAge.setBackgroundResource(R.drawable.slash_edit_text_normal);
        }else{
            binding.slashAge.setBackgroundResource(R.drawable.slash_edit_text_selected);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Applies the same background rule as onCancel each time the picker closes.
        if(TextUtils.isEmpty(binding.slashAge.getText())){
            binding.slashAge.setBackgroundResource(R.drawable.slash_edit_text_normal);
        }else{
            binding.slashAge.setBackgroundResource(R.drawable.slash_edit_text_selected);
        }
    }
}
