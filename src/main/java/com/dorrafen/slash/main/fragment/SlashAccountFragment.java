/*
 * Shows the account panel: it binds a layout, sends taps on seven rows to their own activities,
 * and keeps the avatar, name and signature in step with the user held by SlashAccountMgr. The view
 * is built in onCreateView, onStart then resizes it, and each value of the shared user LiveData is
 * drawn through setSlashUser.
 */
package com.dorrafen.slash.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.dorrafen.slash.GlideApp;
import com.dorrafen.slash.R;
import com.dorrafen.slash.account.SlashAboutActivity;
import com.dorrafen.slash.account.SlashAccountSecurityActivity;
import com.dorrafen.slash.account.SlashDeviceListActivity;
import com.dorrafen.slash.account.SlashPrivacyActivity;
import com.dorrafen.slash.account.SlashReportActivity;
import com.dorrafen.slash.account.SlashUserInfoActivity;
import com.dorrafen.slash.account.SlashUserSettingsActivity;
import com.dorrafen.slash.databinding.FragmentSlashAccountBinding;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashUser;
import com.dorrafen.slash.utils.SlashUtils;

public class SlashAccountFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by onStart, onClick and setSlashUser, which all assume the view
     * already exists.
     */
    private FragmentSlashAccountBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_account, container, false);
        // All seven rows share this fragment as their listener, and onClick tells them apart by
        // the view instance.
        mBinding.slashUserInfo.setOnClickListener(this);
        mBinding.slashAbout.setOnClickListener(this);
        mBinding.slashPrivacyLayout.setOnClickListener(this);
        mBinding.slashAccountSecurity.setOnClickListener(this);
        mBinding.slashReportLayout.setOnClickListener(this);
        mBinding.slashDeviceList.setOnClickListener(this);
        mBinding.slashSettings.setOnClickListener(this);
        // The observer is tied to the view's lifecycle, so each new view is given the current
        // user once it is started, even when the user has not changed.
        SlashAccountMgr.getInstance().getSlashUserLiveData().observe(getViewLifecycleOwner(), slashUserObserver);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the width follows the current display: a display width of 1080
        // gives a panel width of 810.
        mBinding.getRoot().getLayoutParams().width = (int) (SlashUtils.getDisplayWidth(requireContext()) * 0.75f);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding, so a click from any other view does
        // nothing.
        if (v == mBinding.slashUserInfo) {
            startActivity(new Intent(getActivity(), SlashUserInfoActivity.class));
        } else if (v == mBinding.slashAbout) {
            startActivity(new Intent(getActivity(), SlashAboutActivity.class));
        } else if (v == mBinding.slashAccountSecurity) {
            startActivity(new Intent(getActivity(), SlashAccountSecurityActivity.class));
        } else if (v == mBinding.slashPrivacyLayout) {
            startActivity(new Intent(getActivity(), SlashPrivacyActivity.class));
        } else if (v == mBinding.slashReportLayout) {
            startActivity(new Intent(getActivity(), SlashReportActivity.class));
        } else if (v == mBinding.slashDeviceList) {
            startActivity(new Intent(getActivity(), SlashDeviceListActivity.class));
        } else if (v == mBinding.slashSettings) {
            startActivity(new Intent(getActivity(), SlashUserSettingsActivity.class));
        }
    }

    /**
     * A method reference bound to this fragment, created with it, so the same observer instance is
     * registered on each new view.
     */
    private final Observer<SlashUser> slashUserObserver = this::setSlashUser;

    private void setSlashUser(SlashUser slashUser) {
        // Glide ties the request to this fragment's lifecycle, and if the avatar fails to load,
        // the default avatar drawable is shown instead.
        GlideApp.with(this).asDrawable()
                .load(slashUser.getAvatar())
                .centerCrop()
                .circleCrop()
                .error(R.drawable.slash_account_default_avatar)
                .into(mBinding.accountAvatar);

        // A null or empty name falls back to the nickname, which is shown as it is even when it is
        // also empty.
        String accountName = slashUser.getName();
        if (TextUtils.isEmpty(accountName)) {
            accountName = slashUser.getNickname();
        }
        mBinding.accountName.setText(accountName);

        // With no signature, the row shows the edit-signature prompt string rather than blank
        // text.
        String userSignature = slashUser.getSignature();
        if (TextUtils.isEmpty(userSignature)) {
            mBinding.slashUserSignature.setText(R.string.edit_signature);
        } else {
            mBinding.slashUserSignature.setText(userSignature);
        }
    }
}
