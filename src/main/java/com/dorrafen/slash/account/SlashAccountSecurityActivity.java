/*
 * Hub screen for account security: password, phone, email, logout and account deletion. It
 * observes the account security LiveData from SlashAccountMgr and passes each value to the view
 * model that the layout binds through setViewmodel. Every click reads the LiveData's current
 * value, and while that value is null it shows a toast and opens nothing. Otherwise the phone and
 * email rows open a bind screen when the contact is empty, or a verify or update screen when it
 * exists. Password always routes through SlashAccountSelectActivity.
 */
package com.dorrafen.slash.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.account.viewmodel.SlashAccountSecurityViewModel;
import com.dorrafen.slash.databinding.ActivitySlashAccountSecurityBinding;
import com.dorrafen.slash.dialogfragment.SlashCustomDialogFragment;
import com.dorrafen.slash.login.ui.LoginActivity;
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccountSecurityInfo;

public class SlashAccountSecurityActivity extends SlashBaseActivity implements View.OnClickListener {

  private ActivitySlashAccountSecurityBinding mBinding;
  private SlashAccountSecurityViewModel mViewModel;

  /**
   * Passes each new security info from SlashAccountMgr to the view model, which the layout shows
   * through data binding.
   */
  private final Observer<SlashAccountSecurityInfo> mSlashAccountSecurityObserver = slashAccountSecurityInfo -> {

    mViewModel.updateAccountSecurityInfo(slashAccountSecurityInfo);
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view model is obtained before the binding is created so that setViewmodel can attach it
    // right away.
    mViewModel = new ViewModelProvider(this).get(SlashAccountSecurityViewModel.class);
    mBinding = DataBindingUtil.setContentView(this,R.layout.activity_slash_account_security);
    mBinding.title.setBackListener(v-> finish());
    mBinding.setViewmodel(mViewModel);
    // Observing with this activity as lifecycle owner means updates arrive only while the activity
    // is active. An already stored value is delivered once the activity starts.
    SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().observe(this,mSlashAccountSecurityObserver);
    mBinding.slashPasswordLayout.setOnClickListener(this);
    mBinding.slashPhoneLayout.setOnClickListener(this);
    mBinding.slashEmailLayout.setOnClickListener(this);
    mBinding.slashLogout.setOnClickListener(this);
    mBinding.slashLogoff.setOnClickListener(this);
  }


  @Override
  public void onClick(View v) {
    // Reads the latest value directly instead of waiting for the observer, so all five buttons
    // stay blocked until the first security info has arrived.
    SlashAccountSecurityInfo slashAccountSecurityInfo = SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().getValue();
    if (slashAccountSecurityInfo == null) {
      Toast.makeText(this,"当前正在获取账户安全信息",Toast.LENGTH_LONG).show();
      return;
    }
    if (v == mBinding.slashPasswordLayout) {
      startPasswordUpdateActivity(slashAccountSecurityInfo);
    } else if (v == mBinding.slashPhoneLayout) {
      startPhoneUpdateActivity(slashAccountSecurityInfo);
    } else if (v == mBinding.slashEmailLayout) {
      startEmailUpdateActivity(slashAccountSecurityInfo);
    } else if (v == mBinding.slashLogout) {
      // The logout dialog's negative button only dismisses it. The positive button logs out and
      // replaces the whole task with the login screen.
      SlashCustomDialogFragment slashCustomDialogFragment = new SlashCustomDialogFragment();
      Bundle dialogBundle = new Bundle();
      dialogBundle.putString("title","");
      dialogBundle.putString("content","退出后您将无法通过App控制和使用您的智能设备，您是否需要继续退出登录");
      dialogBundle.putString("btn_negative",getResources().getString(R.string.slash_cancel));
      dialogBundle.putString("btn_positive","退出登录");
      slashCustomDialogFragment.setArguments(dialogBundle);
      slashCustomDialogFragment.setClickNegativeListener(v1 -> {
        slashCustomDialogFragment.dismiss();
      });

      slashCustomDialogFragment.setClickPositiveListener(v1 -> {
        slashCustomDialogFragment.dismiss();
        // CLEAR_TASK only takes effect together with NEW_TASK: login replaces the whole task.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        SlashAccountMgr.getInstance().logout(false);
        startActivity(intent);
      });
      slashCustomDialogFragment.show(getSupportFragmentManager(),"SlashCustomDialogFragment");
    } else if (v == mBinding.slashLogoff) {
      // Account deletion is handled by a web page, not natively.
      SlashWebViewActivity.showUI(this,"","https://app.web.vendor.example/app/account/delete");
    }
  }

  /**
   * Example: with no email on record, the bind screen opens with type 2. Otherwise the
   * verification-code screen opens with the email, INPUT_TYPE 2 and update_params 3. These keys
   * are literal strings, not the PwdReset constants.
   */
  private void startEmailUpdateActivity(SlashAccountSecurityInfo slashAccountSecurityInfo) {
    if (TextUtils.isEmpty(slashAccountSecurityInfo.getEmail())) {
      SlashAccountBindActivity.showSlashAccountBindActivity(this,2);
    } else {
      Intent intent = new Intent(this, SlashSecurityVerifyCodeActivity.class);
      intent.putExtra("INPUT_CONTENT",slashAccountSecurityInfo.getEmail());
      intent.putExtra("update_params",3);
      intent.putExtra("INPUT_TYPE",2);
      startActivity(intent);
    }
  }

  /**
   * With no phone on record, the bind screen opens with type 1. Otherwise
   * SlashAccountUpdateActivity opens with update_params 2; it shows the number and leads on to the
   * select screen.
   */
  private void startPhoneUpdateActivity(SlashAccountSecurityInfo slashAccountSecurityInfo) {
    if (TextUtils.isEmpty(slashAccountSecurityInfo.getPhone())) {
      SlashAccountBindActivity.showSlashAccountBindActivity(this,1);
    } else {
      Intent intent = new Intent(this, SlashAccountUpdateActivity.class);
      intent.putExtra("update_params",2);
      startActivity(intent);
    }
  }

  /**
   * Password changes always go through the select screen with update_params 1, where the user
   * picks phone or email to receive the verification code.
   */
  private void startPasswordUpdateActivity(SlashAccountSecurityInfo slashAccountSecurityInfo) {
    Intent intent = new Intent(this, SlashAccountSelectActivity.class);
    intent.putExtra("update_params",1);
    startActivity(intent);
  }
}
