package com.dorrafen.slash.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Requests started by a view model are kept in calls and cancelled when the model is cleared.
 */
public class BaseViewModel extends AndroidViewModel {
    protected final List<Call<?>> calls = new ArrayList<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        for (Call<?> call : calls) {
            call.cancel();
        }
        calls.clear();
    }
}
