/*
 * Turns a SlashAccountSecurityInfo into two strings for data binding, an email and a phone number,
 * and each one falls back to a string resource when it is empty. A non-empty phone is prefixed
 * with the country code of the account held by SlashAccountMgr, so that account must be available
 * whenever a phone is present.
 */
package com.dorrafen.slash.account.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorrafen.slash.R;
import com.dorrafen.slash.common.BaseViewModel;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccountSecurityInfo;
import com.dorrafen.slash.utils.SlashUtils;

public class SlashAccountSecurityViewModel extends BaseViewModel {

    public ObservableField<String> slashEmail = new ObservableField<>();
    public ObservableField<String> slashPhone = new ObservableField<>();

    public SlashAccountSecurityViewModel(@NonNull Application application) {
        super(application);
    }

    public void updateAccountSecurityInfo(SlashAccountSecurityInfo slashAccountSecurityInfo) {
        String email = slashAccountSecurityInfo.getEmail();
        String phone = SlashUtils.format(slashAccountSecurityInfo.getPhone());
        if (TextUtils.isEmpty(email)) {
            email = getApplication().getResources().getString(R.string.slash_to_set);
        }
        slashEmail.set(email);
        if (TextUtils.isEmpty(phone)) {
            phone = getApplication().getString(R.string.slash_text_binding);
        } else {
            // Example: a formatted phone "123" with country code "1" is shown as "+1 123".
            phone = "+" + SlashAccountMgr.getInstance().obtainSlashAccount().getCountry_code() + " " + phone;
        }
        slashPhone.set(phone);
    }
}
