/*
 * Shows the signed-in user's profile fields and opens an editor screen when one of them is tapped.
 * `onCreate` subscribes `userObserver` to the account manager's user LiveData, so each new
 * `SlashUser` value is passed to `setSlashUser`, which refreshes every row and the avatar.
 * `onClick` reads the manager's current user and starts `SlashUserUpdateActivity`, passing the
 * field key in `INPUT_PARAMS` and its current value in `INPUT_VALUE`. The avatar row instead opens
 * `SlashAvatarUpdateActivity`, with no extras. When an editor saves a change, it publishes the new
 * user on the same LiveData, and this screen redraws through the observer.
 */
package com.dorrafen.slash.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.dorrafen.slash.GlideApp;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivitySlashUserBinding;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashUser;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class SlashUserInfoActivity extends SlashBaseActivity implements View.OnClickListener {


    private ActivitySlashUserBinding mBinding;
    /**
     * Runs for each user value the LiveData delivers while this activity's lifecycle is active,
     * and hands it to `setSlashUser`.
     */
    private Observer<SlashUser> userObserver = user -> {
        setSlashUser(user);
    };
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is registered before `setContentView`, which is why `setSlashUser` returns
        // early while `mBinding` is still null.
        SlashAccountMgr.getInstance().getSlashUserLiveData().observe(this, userObserver);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_slash_user);
        mBinding.title.setBackListener(v -> finish());
        mBinding.slashUserNameLayout.setOnClickListener(this);
        mBinding.slashUserNickNameLayout.setOnClickListener(this);
        mBinding.slashUserSignatureLayout.setOnClickListener(this);
        mBinding.slashUserGenderLayout.setOnClickListener(this);
        mBinding.slashUserBirthLayout.setOnClickListener(this);
        mBinding.slashUserAvatarLayout.setOnClickListener(this);
        mBinding.slashUserWeightLayout.setOnClickListener(this);
        mBinding.slashUserHeightLayout.setOnClickListener(this);
    }

    /**
     * Writes each profile field into its row, and shows the "to update" text for any field that
     * has no value yet. Text fields count as missing when null or empty. Height and weight count
     * as missing when zero or negative.
     */
    private void setSlashUser(SlashUser user) {
        if (mBinding == null) {
            return;
        }
        if (TextUtils.isEmpty(user.getSignature())) {
            mBinding.slashUserSignature.setText(R.string.slash_to_update);
        } else {
            mBinding.slashUserSignature.setText(user.getSignature());
        }

        if (TextUtils.isEmpty(user.getBirth())) {
            mBinding.slashUserBirth.setText(R.string.slash_to_update);
        } else {
            mBinding.slashUserBirth.setText(user.getBirth());
        }

        // Gender is stored as a code string: "0" is shown as unknown and "1" as male. Any other
        // non-empty value is shown as female, so "2" and unexpected codes alike read as female.
        if (TextUtils.isEmpty(user.getGender())) {
            mBinding.slashUserGender.setText(R.string.slash_to_update);
        } else {
            if ("0".equals(user.getGender())) {
                mBinding.slashUserGender.setText(R.string.slash_unknown);
            } else if ("1".equals(user.getGender())) {
                mBinding.slashUserGender.setText(R.string.slash_male);
            } else {
                mBinding.slashUserGender.setText(R.string.slash_female);
            }
        }

        if (TextUtils.isEmpty(user.getName())) {
            mBinding.slashUserName.setText(R.string.slash_to_update);
        } else {
            mBinding.slashUserName.setText(user.getName());
        }


        if (TextUtils.isEmpty(user.getNickname())) {
            mBinding.slashUserNickName.setText(R.string.slash_to_update);
        } else {
            mBinding.slashUserNickName.setText(user.getNickname());
        }

        int height = user.getHeight();
        if (height <= 0) {
            mBinding.slashUserHeight.setText(R.string.slash_to_update);
        } else {
            // Plain string concatenation, so a height of 175 is shown as "175Cm".
            mBinding.slashUserHeight.setText(height + "Cm");
        }

        float weight = user.getWeight();
        if (weight <= 0) {
            mBinding.slashUserWeight.setText(R.string.slash_to_update);
        } else {
            // The float's default string form is used, so 62.5 becomes "62.5Kg" and a whole 60
            // becomes "60.0Kg".
            mBinding.slashUserWeight.setText(weight + "Kg");
        }


        // With no avatar URL, the bundled default icon is loaded directly. Both branches apply
        // `circleCrop`, so the default icon is shaped the same way as a real avatar.
        if (TextUtils.isEmpty(user.getAvatar())) {
            GlideApp.with(this).asDrawable().
                    load(R.mipmap.slash_default_avatar_icon).
                    centerCrop().circleCrop().
                    placeholder(R.mipmap.slash_default_avatar_icon).
                    error(R.mipmap.slash_default_avatar_icon).
                    into(mBinding.slashUserHeadIcon);
        } else {
            // The avatar string is loaded by Glide. The default icon is shown while it loads and
            // replaces it if the load fails.
            GlideApp.with(this).asDrawable().
                    load(user.getAvatar()).
                    centerCrop().circleCrop().
                    placeholder(R.mipmap.slash_default_avatar_icon).
                    error(R.mipmap.slash_default_avatar_icon).
                    into(mBinding.slashUserHeadIcon);

        }
    }

    /**
     * Builds the gender label that is sent to the editor. It follows the same code mapping as
     * `setSlashUser`, but returns an empty string rather than the "to update" text when no gender
     * is set.
     */
    private String getGenderText() {
        SlashUser slashUser = SlashAccountMgr.getInstance().getSlashUser();
        if (TextUtils.isEmpty(slashUser.getGender())) {
            return "";
        } else {
            if ("0".equals(slashUser.getGender())) {
                return getString(R.string.slash_unknown);
            } else if ("1".equals(slashUser.getGender())) {
                return getString(R.string.slash_male);
            } else {
                return getString(R.string.slash_female);
            }
        }
    }


    @Override
    public void onClick(View v) {
        SlashUser slashUser = SlashAccountMgr.getInstance().getSlashUser();
        if (v == mBinding.slashUserNameLayout) {
            Intent intent = new Intent(this, SlashUserUpdateActivity.class);
            intent.putExtra(SlashUserUpdateActivity.INPUT_PARAMS, "name");
            intent.putExtra(SlashUserUpdateActivity.INPUT_VALUE, slashUser.getName());
            startActivity(intent);
        } else if (v == mBinding.slashUserNickNameLayout) {
            Intent intent = new Intent(this, SlashUserUpdateActivity.class);
            intent.putExtra(SlashUserUpdateActivity.INPUT_PARAMS, "nickname");
            intent.putExtra(SlashUserUpdateActivity.INPUT_VALUE, slashUser.getNickname());
            startActivity(intent);
        } else if (v == mBinding.slashUserSignatureLayout) {
            Intent intent = new Intent(this, SlashUserUpdateActivity.class);
            intent.putExtra(SlashUserUpdateActivity.INPUT_PARAMS, "signature");
            intent.putExtra(SlashUserUpdateActivity.INPUT_VALUE, slashUser.getSignature());
            startActivity(intent);
        } else if (v == mBinding.slashUserGenderLayout) {
            Intent intent = new Intent(this, SlashUserUpdateActivity.class);
            intent.putExtra(SlashUserUpdateActivity.INPUT_PARAMS, "gender");
            intent.putExtra(SlashUserUpdateActivity.INPUT_VALUE, getGenderText());
            startActivity(intent);
        } else if (v == mBinding.slashUserBirthLayout) {
            Intent intent = new Intent(this, SlashUserUpdateActivity.class);
            intent.putExtra(SlashUserUpdateActivity.INPUT_PARAMS, "birth");
            intent.putExtra(SlashUserUpdateActivity.INPUT_VALUE, getBirthText());
            startActivity(intent);
        } else if (v == mBinding.slashUserAvatarLayout) {
            Intent intent = new Intent(this, SlashAvatarUpdateActivity.class);
            startActivity(intent);
        } else if (v == mBinding.slashUserHeightLayout) {
            Intent intent = new Intent(this, SlashUserUpdateActivity.class);
            intent.putExtra(SlashUserUpdateActivity.INPUT_PARAMS, "height");
            // An unset height of 0 is sent as the string "0".
            intent.putExtra(SlashUserUpdateActivity.INPUT_VALUE, String.valueOf(slashUser.getHeight()));
            startActivity(intent);
        } else if (v == mBinding.slashUserWeightLayout) {
            Intent intent = new Intent(this, SlashUserUpdateActivity.class);
            intent.putExtra(SlashUserUpdateActivity.INPUT_PARAMS, "weight");
            intent.putExtra(SlashUserUpdateActivity.INPUT_VALUE, String.valueOf(slashUser.getWeight()));
            startActivity(intent);
        }
    }

    /**
     * Returns the stored birth string unchanged, or an empty string when it is null or empty, so
     * the editor never receives null for this field.
     */
    private String getBirthText() {
        SlashUser slashUser = SlashAccountMgr.getInstance().getSlashUser();
        if (TextUtils.isEmpty(slashUser.getBirth())) {
            return "";
        } else {
            return slashUser.getBirth();
        }
    }
}
