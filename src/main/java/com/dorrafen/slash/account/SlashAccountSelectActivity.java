/*
 * Lets the user choose whether the verification code is sent to the phone or to the email, before
 * a password change (update_params 1) or a phone change (update_params 2). The observer on the
 * security LiveData fills both options. selectPhone and selectEmail work as mutually exclusive
 * toggles, and start is enabled only while one of them is selected. Pressing start sends the
 * chosen contact, INPUT_TYPE (1 phone, 2 email), update_params and, for phone, the account's
 * country code to SlashSecurityVerifyCodeActivity.
 */
package com.dorrafen.slash.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivitySlashAccountSelectBinding;
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccountSecurityInfo;
import com.dorrafen.slash.utils.SlashUtils;

public class SlashAccountSelectActivity extends SlashBaseActivity implements View.OnClickListener {

  private ActivitySlashAccountSelectBinding binding;
  /**
   * Mode from the Intent, overwritten in onCreate: 1 for password, 2 for phone.
   */
  private int updateParams = 1;

  private Observer<SlashAccountSecurityInfo> securityInfoObserver = securityInfo -> {
    initSelectView(securityInfo);
  };
  private void initSelectView(SlashAccountSecurityInfo securityInfo) {
    // The observer can only run after onCreate has set the binding, because it is registered at
    // the end of onCreate. The check guards against a null binding anyway.
    if (binding == null) {
      return;
    }
    SlashAccountMgr.getInstance().obtainSlashAccount();
    String phone = securityInfo.getPhone();
    String email  = securityInfo.getEmail();
    // Example: an empty email hides the email row whatever the phone is. An empty phone hides the
    // phone row only when the email is set.
    if (TextUtils.isEmpty(email)) {
      binding.emailSelectLayout.setVisibility(View.GONE);
    }else if (TextUtils.isEmpty(phone)) {
      binding.phoneSelectLayout.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(phone)) {
      StringBuilder builder = new StringBuilder();
      // The phone is shown through SlashUtils.format rather than raw.
      builder.append(SlashUtils.format(securityInfo.getPhone()));
      binding.phone.setText(builder);
    }
    if (!TextUtils.isEmpty(email)) {
      binding.email.setText(securityInfo.getEmail());
    }
    if (updateParams == 1) {
      binding.title.setTitle(getString(R.string.update_password));
    }
    // Every observer delivery disables start again. It is enabled again only when a toggle is
    // tapped and initButtonStatus runs.
    binding.start.setEnabled(false);
    binding.selectPhone.setOnClickListener(this);
    binding.selectEmail.setOnClickListener(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this,R.layout.activity_slash_account_select);
    binding.title.setBackListener(v -> finish());
    // Replaces the field default with the caller's mode, which defaults to 1 when the extra is
    // missing.
    updateParams = getIntent().getIntExtra("update_params",1);
    if (updateParams == 2) {
      binding.title.setTitle(getString(R.string.update_phone_title));
    } else if (updateParams == 1) {
      binding.title.setTitle(getString(R.string.update_password));
    }
    // The title action opens the appeal web page.
    binding.title.setActionText(getString(R.string.appeal));
    binding.title.setActionListener(v -> {
      SlashWebViewActivity.showUI(this,"申诉","https://app.web.vendor.example/app/account/appeal");
    });
    binding.start.setOnClickListener(this);
    SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().observe(this,securityInfoObserver);
  }

  /**
   * Start is enabled exactly when one option is selected. The toggle logic in onClick never leaves
   * both selected.
   */
  private void initButtonStatus() {
    if (binding.selectPhone.isSelected() || binding.selectEmail.isSelected()) {
      binding.start.setEnabled(true);
    }else {
      binding.start.setEnabled(false);
    }
  }

  @Override
  public void onClick(View v) {
    if (v == binding.start) {
      if (updateParams == 1) {
        startPasswordUpdateActivity();
      } else if (updateParams == 2) {
        startPhoneUpdateActivity();
      }
    } else if (v == binding.selectPhone) {
      // Tapping a selected option clears it and leaves neither selected. Tapping an unselected
      // option selects it and clears the other one.
      if (binding.selectPhone.isSelected() ) {
        binding.selectPhone.setSelected(false);
      }else {
        binding.selectPhone.setSelected(true);
        binding.selectEmail.setSelected(false);
      }
      initButtonStatus();
    } else if (v == binding.selectEmail) {
      if (binding.selectEmail.isSelected()) {
        binding.selectEmail.setSelected(false);
      } else {
        binding.selectEmail.setSelected(true);
        binding.selectPhone.setSelected(false);
      }
      initButtonStatus();
    }
  }

  /**
   * Reads the stored security info directly. The rows were filled from that same value, so it is
   * expected to have arrived. The phone route also passes the country code from the account
   * object.
   */
  private void startPhoneUpdateActivity() {
    SlashAccountSecurityInfo slashAccountSecurityInfo = SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().getValue();
    if (binding.selectPhone.isSelected()) {
      Intent intent = new Intent(this,SlashSecurityVerifyCodeActivity.class);
      intent.putExtra("COUNTRY_CODE",SlashAccountMgr.getInstance().obtainSlashAccount().getCountry_code());
      intent.putExtra("INPUT_CONTENT",slashAccountSecurityInfo.getPhone());
      intent.putExtra("update_params",updateParams);
      intent.putExtra("INPUT_TYPE",1);
      startActivity(intent);
    } else if (binding.selectEmail.isSelected()) {
      Intent intent = new Intent(this,SlashSecurityVerifyCodeActivity.class);
      intent.putExtra("INPUT_CONTENT",slashAccountSecurityInfo.getEmail());
      intent.putExtra("update_params",updateParams);
      intent.putExtra("INPUT_TYPE",2);
      startActivity(intent);
    }
  }

  /**
   * Puts the same extras as the phone path into a single Intent, with update_params 1 telling the
   * verification screen that this is a password change.
   */
  private void startPasswordUpdateActivity() {
    SlashAccountSecurityInfo slashAccountSecurityInfo = SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().getValue();
    Intent intent = new Intent(this,SlashSecurityVerifyCodeActivity.class);
    if (binding.selectPhone.isSelected()) {
      intent.putExtra("COUNTRY_CODE",SlashAccountMgr.getInstance().obtainSlashAccount().getCountry_code());
      intent.putExtra("INPUT_CONTENT",slashAccountSecurityInfo.getPhone());
      intent.putExtra("update_params",updateParams);
      intent.putExtra("INPUT_TYPE",1);
    } else if (binding.selectEmail.isSelected()) {
      intent.putExtra("INPUT_CONTENT",slashAccountSecurityInfo.getEmail());
      intent.putExtra("update_params",updateParams);
      intent.putExtra("INPUT_TYPE",2);
    }
    startActivity(intent);
  }
}
