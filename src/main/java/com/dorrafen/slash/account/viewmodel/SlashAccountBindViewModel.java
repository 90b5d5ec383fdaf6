/*
 * Holds the state for an account-binding screen: an observable bind type and a country code that
 * the constructor seeds from the default locale's region.
 */
package com.dorrafen.slash.account.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.dorrafen.slash.common.BaseViewModel;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.Locale;

public class SlashAccountBindViewModel extends BaseViewModel {

    public ObservableInt bindType = new ObservableInt();
    public MutableLiveData<String> countryCode = new MutableLiveData<>();

    public SlashAccountBindViewModel(@NonNull Application application) {
        super(application);
        Locale locale = Locale.getDefault();
        // Locale.getCountry() may return an empty string when the default locale has no region.
        countryCode.setValue(SlashUtils.getCountryCodeByName(locale.getCountry(), application));
    }


}
