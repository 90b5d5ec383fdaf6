/*
 * Shows the signed-in user's avatar, name and signature and routes taps on the menu rows to other
 * screens. The user comes from the account manager's LiveData, observed on the view lifecycle, and
 * each value is drawn by setSlashUserInfo. onClick compares the tapped view with the binding's
 * views to pick a destination: the user info, settings or privacy activity, or a web page for help
 * and about.
 */
package com.dorrafen.slash.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.dorrafen.slash.GlideApp;
import com.dorrafen.slash.R;
import com.dorrafen.slash.account.SlashUserInfoActivity;
import com.dorrafen.slash.account.SlashUserSettingsActivity;
import com.dorrafen.slash.databinding.FragmentSlashMineBinding;
import com.dorrafen.slash.main.activity.SlashPrivacySettingActivity;
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashUser;

public class SlashMainMineFragment extends Fragment implements View.OnClickListener {
  private FragmentSlashMineBinding binding;
  /**
   * Bound to the view's lifecycle in onCreateView, so each new view is given the current user.
   */
  private final Observer<SlashUser>  slashUserObserver = this::setSlashUserInfo;
  
  /**
   * A null user is ignored, leaving whatever was drawn before.
   */
  private void setSlashUserInfo(SlashUser user){
    if(user == null){
      return ;
    }
    // A non-empty avatar URL is loaded with a circle crop, and the default icon shows while
    // loading and on failure. With no URL the default icon itself is loaded through the same
    // circle crop, so both cases look alike.
    if(!TextUtils.isEmpty(user.getAvatar())){
      GlideApp.with(this)
          .asDrawable()
          .load(user.getAvatar())
          .circleCrop()
          .placeholder(R.mipmap.slash_default_avatar_icon)
          .error(R.mipmap.slash_default_avatar_icon)
          .into(binding.accountAvatar);
    }else{
      GlideApp.with(this)
          .asDrawable()
          .load(R.mipmap.slash_default_avatar_icon)
          .circleCrop()
          .placeholder(R.mipmap.slash_default_avatar_icon)
          .error(R.mipmap.slash_default_avatar_icon)
          .into(binding.accountAvatar);
    }
    String name = user.getName();
    // Falls back to the nickname when the name is null or empty; a user with an empty name and a
    // set nickname shows the nickname.
    if(TextUtils.isEmpty(name)){
      name = user.getNickname();
    }
    binding.accountName.setText(name);

    String signature = user.getSignature();
    // An empty signature shows the edit_signature prompt instead.
    if(TextUtils.isEmpty(signature)){
      binding.slashUserSignature.setText(
          R.string.edit_signature
      );
    }else{
      binding.slashUserSignature.setText(signature);
    }

  }
  
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_mine, container, false);
    binding.slashUserInfo.setOnClickListener(this);
    binding.slashPrivacyLayout.setOnClickListener(this);
    binding.slashSettings.setOnClickListener(this);
    binding.slashAbout.setOnClickListener(this);
    binding.slashHelp.setOnClickListener(this);
    // Tied to the view lifecycle, so the observer is removed with the view and each new view gets
    // the current user.
    SlashAccountMgr.getInstance().getSlashUserLiveData().observe(getViewLifecycleOwner(), slashUserObserver);
    return binding.getRoot();
  }
  
  @Override public void onClick(View view) {
    if(view == binding.slashUserInfo){
      startActivity(new Intent(getActivity(), SlashUserInfoActivity.class));
    }else if(view == binding.slashSettings){
      startActivity(new Intent(getActivity(), SlashUserSettingsActivity.class));
    }else if(view == binding.slashHelp){
      // Help and about open the web view with an empty title.
      SlashWebViewActivity.showUI(getActivity(),"","https://app.web.company.example/app/help-center");
    }else if(view == binding.slashPrivacyLayout){
      startActivity(new Intent(getActivity(), SlashPrivacySettingActivity.class));
    }else if(view == binding.slashAbout){
      SlashWebViewActivity.showUI(getActivity(),"","https://app.web.company.example/app/about-us/");
    }
  }
}
