/*
 * Collects a new password and submits it, together with the account, account type, country code
 * and verification code passed in through the launch Intent. showSlashAccountPwdResetActivity
 * writes the extras and onCreate reads them back under the same keys. A TextWatcher keeps the
 * submit button enabled only while the text passes SlashUtils.isMatchString. A click first runs
 * startRequestByToken, and on success startSubmitPassword sends a JSON body through Retrofit. A
 * response code of 0 opens a dialog that logs out and restarts at LoginActivity. loginType 1 means
 * phone and any other value means email.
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
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivitySlashAccountSecurityPasswordBinding;
import com.dorrafen.slash.dialogfragment.SlashConfirmDialogFragment;
import com.dorrafen.slash.login.ui.LoginActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.utils.SlashHttpUtils;
import com.dorrafen.slash.utils.SlashUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SlashAccountPwdResetActivity extends SlashBaseActivity implements View.OnClickListener {

  private ActivitySlashAccountSecurityPasswordBinding binding;
  public static final String INPUT_TYPE = "input_type";
  public static final String INPUT_CONTENT = "inputContent";
  public static final String INPUT_COUNTRY_CODE = "countryCode";
  public static final String INPUT_VERIFY_CODE = "verify_code";

  private String inputContent;
  private String countryCode;
  private String verifyCode;

  private int loginType;

  /**
   * Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, so the flag
   * is added whenever the context is not a FragmentActivity, such as an application context.
   */
  public static void showSlashAccountPwdResetActivity(Context context, String inputContent, int loginType,
                                                      String countryCode,
                                                      String verifyCode) {
    Intent intent = new Intent(context, SlashAccountPwdResetActivity.class);
    intent.putExtra(INPUT_CONTENT,inputContent);
    intent.putExtra(INPUT_TYPE,loginType);
    intent.putExtra(INPUT_COUNTRY_CODE,countryCode);
    intent.putExtra(INPUT_VERIFY_CODE, verifyCode);
    if (!(context instanceof FragmentActivity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this,R.layout.activity_slash_account_security_password);
    verifyCode = getIntent().getStringExtra(INPUT_VERIFY_CODE);
    // Falls back to 1 (phone) when the extra is absent. startSubmitPassword treats 1 as phone and
    // every other value as email.
    loginType = getIntent().getIntExtra(INPUT_TYPE,1);
    countryCode = getIntent().getStringExtra(INPUT_COUNTRY_CODE);
    inputContent = getIntent().getStringExtra(INPUT_CONTENT);
    binding.phonePassword.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The whole current text is rechecked after every edit, so deleting characters can disable
        // the button again.
        if (SlashUtils.isMatchString(s.toString())) {
          binding.actionSubmit.setEnabled(true);
        }
        else {
          binding.actionSubmit.setEnabled(false);
        }
      }
    });
    binding.actionSubmit.setOnClickListener(this);
    binding.title.setBackListener(v ->{
      finish();
    });
    // Starts disabled, so nothing can be submitted until an edit produces text that passes the
    // check.
    binding.actionSubmit.setEnabled(false);
  }

  @Override
  public void onClick(View v) {
    if (v == binding.actionSubmit) {
      // The password request is sent only after startRequestByToken reports success, because its
      // header is built from the stored account token. On failure the click has no effect.
      SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
        @Override
        public void onSuccess() {
          startSubmitPassword();
        }

        @Override
        public void onFail() {

        }
      });
    }
  }

  private void startSubmitPassword() {
    String pwd = binding.phonePassword.getText().toString();
    // A new Retrofit instance is built on every submit.
    Retrofit retrofit = SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").build();
    SlashLoginRequestHelper requestHelper = retrofit.create(SlashLoginRequestHelper.class);
    JsonObject requestData = new JsonObject();
    // Example: loginType 1 sends account_type "phone_number" plus country_code, while loginType 2
    // sends "email" and omits country_code.
    requestData.addProperty("account_type",loginType == 1 ? "phone_number" : "email");
    requestData.addProperty("account",inputContent);
    if (loginType == 1) {
      requestData.addProperty("country_code",countryCode);

    }
    requestData.addProperty("verify_code",verifyCode);
    requestData.addProperty("new_password",pwd);
    // The Gson object is serialized to text and sent as a UTF-8 JSON request body.
    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestData.toString());
    // The header parameters come from the token of the account currently held by SlashAccountMgr.
    Call<ResponseBody> call = requestHelper.requestUpdatePassWordUseToken(SlashUtils.getHeaderParamsByToken(SlashAccountMgr.getInstance().obtainSlashAccount().getToken()), body);
    call.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          // An HTTP error status leaves the body null.
          if (response == null || response.body() == null) {
            Toast.makeText(SlashAccountPwdResetActivity.this,"server error",Toast.LENGTH_SHORT).show();
            return;
          }
          // The body string is read once and parsed. If the code or message field is missing, a
          // JSONException is thrown and only logged, so the user sees nothing.
          JSONObject object = new JSONObject(response.body().string());
          int code = object.getInt("code");
          String message = object.getString("message");
          // The server reports success with code 0. Any other code shows the server's message
          // instead.
          if (code == 0) {
            showSuccessDialog();
          } else {
            // The toast uses the application context rather than the activity.
            Toast.makeText(SlashAccountPwdResetActivity.this.getApplication(),message,Toast.LENGTH_SHORT).show();
          }
        }catch (IOException exception) {
          exception.printStackTrace();
        }catch (JSONException jsonException) {
          jsonException.printStackTrace();
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {

      }
    });
    // Adds the call to the calls collection inherited from SlashBaseActivity.
    calls.add(call);
  }

  /**
   * The dialog has a single button. Pressing it dismisses the dialog, clears the local login with
   * logout(false), and opens LoginActivity as the only activity of a new task, so the user signs
   * in again with the new password.
   */
  private void showSuccessDialog() {
    SlashConfirmDialogFragment fragment = new SlashConfirmDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString("title","提示");
    bundle.putString("content","密码设置成功");
    bundle.putString("btn_content","确定");
    fragment.setArguments(bundle);
    fragment.setListener(view -> {
      fragment.dismiss();
      Intent intent = new Intent(this, LoginActivity.class);
      // CLEAR_TASK only takes effect together with NEW_TASK: login replaces the whole task.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      SlashAccountMgr.getInstance().logout(false);
      startActivity(intent);
    });
    fragment.show(getSupportFragmentManager(),SlashConfirmDialogFragment.class.getName());
  }
}
