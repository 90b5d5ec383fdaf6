package com.dorrafen.slash;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Base of the app's screens: requests started by a screen are kept in calls and cancelled when it
 * is destroyed.
 */
public class SlashBaseActivity extends AppCompatActivity {
    protected final List<Call<?>> calls = new ArrayList<>();

    @Override
    protected void onDestroy() {
        // Every request the screen started is cancelled before it goes away; subclasses add each
        // call they enqueue.
        for (Call<?> call : calls) {
            call.cancel();
        }
        calls.clear();
        super.onDestroy();
    }
}
