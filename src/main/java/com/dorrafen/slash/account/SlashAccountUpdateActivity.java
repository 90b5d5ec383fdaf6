/*
 * Shows the current phone number with a button that leads on to SlashAccountSelectActivity to
 * change it. update_params is read from the Intent (default 2). The security LiveData observer
 * fills the text, and the button forwards the same mode.
 */
package com.dorrafen.slash.account;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivityAccountUpdateActivityBinding;
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccountSecurityInfo;
import com.dorrafen.slash.utils.SlashUtils;

public class SlashAccountUpdateActivity extends SlashBaseActivity {

  private int updateParams;
  private ActivityAccountUpdateActivityBinding binding;

  private Observer<SlashAccountSecurityInfo> securityInfoObserver = securityInfo -> {
    initUI(securityInfo);
  };

  /**
   * Only mode 2 fills the screen, and other values leave the layout unchanged. Example: country
   * code 1 and phone 5550100 build "+1 5550100", which is then passed through SlashUtils.format.
   */
  private void  initUI(SlashAccountSecurityInfo slashAccountSecurityInfo) {

    if (updateParams == 2) {
      binding.title.setTitle(getString(R.string.update_phone_title));
      binding.updateComment.setText(getString(R.string.update_phone_comment));
      StringBuilder builder = new StringBuilder();
      builder.append("+").append(SlashAccountMgr.getInstance().obtainSlashAccount().getCountry_code()).append(" ");
      binding.updateContent.setText(SlashUtils.format(builder.toString() + slashAccountSecurityInfo.getPhone()));
      binding.actionSubmit.setText(R.string.update_phone_title);
    }
}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this,R.layout.activity_account_update_activity);
    // Defaults to 2, the phone update mode, which is the only mode initUI handles.
    updateParams = getIntent().getIntExtra("update_params",2);
    binding.title.setActionText(getString(R.string.appeal));
    binding.title.setActionListener(v -> {
      SlashWebViewActivity.showUI(this,"申诉","https://app.web.vendor.example/app/account/appeal");
    });
    binding.title.setBackListener(v -> {
      this.finish();
    });
    SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().observe(this,securityInfoObserver);
    // Forwarding update_params makes the select screen show the matching title and route start to
    // the phone update path.
    binding.actionSubmit.setOnClickListener(v ->{
      Intent intent = new Intent(this, SlashAccountSelectActivity.class);
      intent.putExtra("update_params",updateParams);
      startActivity(intent);
    });
  }
}
