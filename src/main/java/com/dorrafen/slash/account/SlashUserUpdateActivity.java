/*
 * Edits one profile field, chosen by the `INPUT_PARAMS` extra, and saves it to the server.
 * `onCreate` sets the screen up for that field: a three-choice gender picker, a read-only date
 * field that opens a date picker, length-limited text for nickname and signature, or numeric input
 * for height and weight. Saving from the title action first checks the text is non-empty, then
 * waits for `SlashHttpUtils` to supply a token before `startUpdateUserInfo` runs. That method
 * posts a JSON object with a single property, keyed by the field name, and on a result code of 0
 * publishes the returned user on the account manager's LiveData and closes the screen. The state
 * shared across these steps is `type`, the content field's text, and `genderType`, which is set by
 * the gender selection.
 */
package com.dorrafen.slash.account;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.gson.JsonObject;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.common.SlashUserUpdateType;
import com.dorrafen.slash.databinding.ActivitySlashUserUpdateBinding;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.model.SlashUser;
import com.dorrafen.slash.popwindow.SelectGenderWindow;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.response.SlashUpdateResponse;
import com.dorrafen.slash.utils.SlashHttpUtils;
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
import retrofit2.converter.gson.GsonConverterFactory;

public class SlashUserUpdateActivity extends SlashBaseActivity implements View.OnClickListener, SelectGenderWindow.SelectGenderSelectListener, OnSureLisener {

    /**
     * Extra key holding the field name, for example "nickname", "height" or "gender". That name
     * also becomes the JSON property name in the save request.
     */
    public static final String INPUT_PARAMS = "input_params";
    public static final String INPUT_VALUE = "input_value";
    /**
     * Gender code sent to the server: 0 for other, 1 for male, 2 for female. It is set only
     * through `onGenderSelect`.
     */
    private int genderType;
    private ActivitySlashUserUpdateBinding mBinding;
    private String type;
    private String content;
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_slash_user_update);
        mBinding.title.setActionText("保存");
        mBinding.title.setActionListener(v -> updateUserInfo());
        SlashUser slashUser = SlashAccountMgr.getInstance().getSlashUser();
        type = getIntent().getStringExtra(INPUT_PARAMS);
        int resId = SlashUserUpdateType.getUpdateResourceByType(type);
        String typeName = getString(resId);
        // Only the birth branch uses this passed-in value. The other fields prefill from the
        // account manager's current user.
        content = getIntent().getStringExtra(INPUT_VALUE);
        mBinding.title.setTitle(String.format(getString(R.string.action_update_name), typeName));
        mBinding.type.setText(typeName);
        mBinding.generlayout.setVisibility(View.GONE);
        mBinding.slashUserBirthDes.setVisibility(View.GONE);
        mBinding.title.setBackListener(view -> {
            finish();
        });
        // `type` comes straight from the extra, so starting this screen without `INPUT_PARAMS`
        // fails on this call.
        if (type.equals("gender")) {
            mBinding.inputLayout.setVisibility(View.GONE);
            mBinding.generlayout.setVisibility(View.VISIBLE);
            mBinding.femaleLayout.setOnClickListener(this);
            mBinding.maleLayout.setOnClickListener(this);
            mBinding.otherLayout.setOnClickListener(this);
            initCheckBox();
        } else if (type.equals("birth")) {
            if (!TextUtils.isEmpty(content)) {
                mBinding.content.setText(content);
            }
            // The field is made non-editable in several ways, so a tap reaches `onClick` and opens
            // the date picker instead of a keyboard.
            mBinding.content.setInputType(InputType.TYPE_NULL);
            mBinding.slashUserBirthDes.setVisibility(View.GONE);
            mBinding.content.setOnClickListener(this);
            mBinding.content.setFocusable(false);
            mBinding.content.setKeyListener(null);
            mBinding.content.setFocusableInTouchMode(false);
            mBinding.content.setCursorVisible(false);
            // With no stored birth, the field starts at today's date in yyyy-MM-dd form.
            if (TextUtils.isEmpty(slashUser.getBirth())) {
                String time = dateFormat.format(new Date());
                mBinding.content.setText(time);
            }

        } else if (type.equals("nickname")) {
            // Caps the nickname at 10 characters, and the hint states the same limit.
            mBinding.content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            mBinding.content.setHint(getString(R.string.max_charactor_length, 10));
            mBinding.content.setOnFocusChangeListener((v, hasFocus) -> {
                mBinding.inputLayout.setSelected(hasFocus);
            });

            if (!TextUtils.isEmpty(slashUser.getNickname())) {
                mBinding.content.setText(slashUser.getNickname());
            }
        } else if (type.equals("signature")) {
            mBinding.content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            mBinding.content.setHint(getString(R.string.max_charactor_length, 15));
            mBinding.content.setOnFocusChangeListener((v, hasFocus) -> {
                mBinding.inputLayout.setSelected(hasFocus);
            });

            if (!TextUtils.isEmpty(slashUser.getSignature())) {
                mBinding.content.setText(slashUser.getSignature());
            }
        } else if (type.equals("height")) {
            // Digits only, so no sign or decimal point can be typed. An unset height is prefilled
            // as "0", which the save step rejects.
            mBinding.content.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.content.setOnFocusChangeListener((v, hasFocus) -> {
                mBinding.inputLayout.setSelected(hasFocus);
            });

            int height = slashUser.getHeight();
            if (height <= 0) {
                mBinding.content.setText("0");
            } else {
                mBinding.content.setText(String.valueOf(height));
            }
        } else if (type.equals("weight")) {
            // Allows a decimal point, so a weight like 62.5 can be entered.
            mBinding.content.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            mBinding.content.setOnFocusChangeListener((v, hasFocus) -> {
                mBinding.inputLayout.setSelected(hasFocus);
            });

            float weight = slashUser.getWeight();
            if (weight <= 0) {
                mBinding.content.setText("0");
            } else {
                mBinding.content.setText(String.valueOf(weight));
            }
        }
    }

    /**
     * Mirrors the stored gender code into both `genderType` and the selection state. As on the
     * info screen, anything other than "0" or "1", including null, is treated as female (2).
     */
    private void initCheckBox() {
        String gender = SlashAccountMgr.getInstance().getSlashUser().getGender();
        if ("0".equals(gender)) {
            onGenderSelect(0);
            mBinding.other.setSelected(true);
            mBinding.male.setSelected(false);
            mBinding.female.setSelected(false);
        } else if ("1".equals(gender)) {
            onGenderSelect(1);
            mBinding.male.setSelected(true);
            mBinding.female.setSelected(false);
            mBinding.other.setSelected(false);
        } else {
            onGenderSelect(2);
            mBinding.female.setSelected(true);
            mBinding.male.setSelected(false);
            mBinding.other.setSelected(false);
        }
    }

    /**
     * `onGenderSelect` writes the gender label into the content field, so a gender edit passes
     * this empty check even though the input row is hidden.
     */
    private void updateUserInfo() {
        String content = mBinding.content.getText().toString();
        if (TextUtils.isEmpty(content)) {
            String typeName = getString(SlashUserUpdateType.getUpdateResourceByType(type));
            Toast.makeText(this, "请填写" + typeName, Toast.LENGTH_LONG).show();
            return;
        }
       SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
            @Override
            public void onSuccess() {
                startUpdateUserInfo();
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Reads the field text again at send time. Gender sends the integer `genderType` instead of
     * that text, so a "male" selection produces {"gender":1}.
     */
    private void startUpdateUserInfo() {
        SlashAccount account = SlashAccountMgr.getInstance().obtainSlashAccount();
        String content = mBinding.content.getText().toString();
        SlashUserRequestHelper userRequestHelper = SlashUtils.okHttpRetrofit().
                addConverterFactory(GsonConverterFactory.create()).
                baseUrl("https://app.vendor.example").build().
                create(SlashUserRequestHelper.class);
        JsonObject jsonObject = new JsonObject();
        if (type.equals("gender")) {
            jsonObject.addProperty(type, genderType);
        } else if (type.equals("weight")) {
            float weight;
            try {
                // "62.5" parses to 62.5. Text such as "." throws, counts as 0, and is rejected by
                // the positive check below.
                weight = Float.parseFloat(content);
            } catch (NumberFormatException e) {
                weight = 0;
            }
            if (weight <= 0) {
                Toast.makeText(this, "体重必须大于0", Toast.LENGTH_SHORT).show();
                return;
            }
            jsonObject.addProperty(type, weight);
        } else if (type.equals("height")) {
            int height;
            try {
                height = Integer.parseInt(content);
            } catch (NumberFormatException e) {
                // Input is limited to digits, but a value beyond int range still makes parseInt
                // throw; it counts as 0, so it fails the positive check below.
                height = 0;
            }
            if (height <= 0) {
                Toast.makeText(this, "身高必须大于0", Toast.LENGTH_SHORT).show();
                return;
            }
            jsonObject.addProperty(type, height);
        } else {
            // Name, nickname, signature and birth are sent as the raw text, for example
            // {"nickname":"abc"}.
            jsonObject.addProperty(type, content);
        }
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        Call<SlashUpdateResponse> resultCall = userRequestHelper.updateUserInfo(SlashUtils.getHeaderParamsByToken(account.getToken()), body);
        resultCall.enqueue(new Callback<SlashUpdateResponse>() {
            @Override
            public void onResponse(Call<SlashUpdateResponse> call, Response<SlashUpdateResponse> response) {
                SlashUpdateResponse result = response.body();
                // no body on HTTP error responses
                if (result == null) {
                    return;
                }
                if (result.getCode() == 0) {
                    // Publishing the server's returned user notifies LiveData observers, such as
                    // the info screen, which redraw with the saved value.
                    SlashAccountMgr.getInstance().getSlashUserLiveData().setValue(result.getData());
                    Toast.makeText(SlashUserUpdateActivity.this, "信息更改成功", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    // A non-zero code keeps the screen open and shows the server's message, so the
                    // user can correct the value and retry.
                    Toast.makeText(SlashUserUpdateActivity.this, result.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<SlashUpdateResponse> call, Throwable t) {

            }
        });
        calls.add(resultCall);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity. The content field only gets this listener in the birth
        // setup.
        if (mBinding.content == v) {
            processInput(v);
        } else if (mBinding.femaleLayout == v) {
            mBinding.female.setSelected(true);
            // Selection codes are fixed here: female is 2, male is 1 and other is 0. These match
            // the codes `initCheckBox` reads.
            onGenderSelect(2);
            mBinding.male.setSelected(false);
            mBinding.other.setSelected(false);
        } else if (mBinding.maleLayout == v) {
            mBinding.male.setSelected(true);
            onGenderSelect(1);
            mBinding.female.setSelected(false);
            mBinding.other.setSelected(false);
        } else if (mBinding.otherLayout == v) {
            mBinding.other.setSelected(true);
            onGenderSelect(0);
            mBinding.female.setSelected(false);
            mBinding.male.setSelected(false);
        }
    }

    private void processInput(View view) {
        if (type.equals("gender")) {
            showGenderWindow(view);
        } else if (type.equals("birth")) {
            showBirthWindow();
        }
    }

    private void showBirthWindow() {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat("yyyy-MM-dd");
        // Limits the picker's year range to 80. The start date is the current moment, since
        // setting the year to its own value changes nothing.
        dialog.setYearLimt(80);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        dialog.setStartDate(new Date(calendar.getTimeInMillis()));
        dialog.setTitle(R.string.slash_user_birth_select);
        dialog.setOnSureLisener(this);
        dialog.show();
        // Highlights the input row while the picker is open.
        mBinding.inputLayout.setSelected(true);
    }

    private void showGenderWindow(View view) {
        SelectGenderWindow.showGenderWindow(this, view).setListener(this);
    }


    @Override
    public void onGenderSelect(int type) {
        genderType = type;
        String gender = SlashUtils.getSlashGenderByType(this, type);
        mBinding.content.setText(gender);
    }

    @Override
    public void onSure(Date date) {
        if (date.getTime() > System.currentTimeMillis()) {
            Toast.makeText(this, R.string.birth_time_exceed, Toast.LENGTH_LONG).show();
            return;
        }
        mBinding.content.setText(dateFormat.format(date));
    }
}
