/*
 * Runs one app-wide verification-code countdown on the main looper and publishes the remaining
 * seconds through LiveData. setVerifyCodeStart publishes the count and schedules one-second ticks.
 * Each tick decrements and republishes until it reaches zero. setVerifyCodeEnd cancels the ticks
 * and publishes 0.
 */
package com.dorrafen.slash.model;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class SlashDataHelper {

    private final static SlashDataHelper instance = new SlashDataHelper();

    private Handler handler = new Handler(Looper.getMainLooper());

    private MutableLiveData<Integer> verifyCodeElapse = new MutableLiveData<>(0);


    /**
     * Remaining seconds. It is reset to 60 only on reaching zero or on end, so a restart mid-run
     * resumes from the current count: started at 60, observers see 60, 59 … 0 over 60 s.
     */
    private int times = 60;

    private SlashDataHelper() {

    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            times--;
            verifyCodeElapse.setValue(times);
            if (times > 0) {
                handler.postDelayed(runnable, 1000);
            } else {
                times = 60;
            }
        }
    };

    public MutableLiveData<Integer> getVerifyCodeElapse() {
        return verifyCodeElapse;
    }

    public static SlashDataHelper getInstance() {
        return instance;
    }

    public void setVerifyCodeStart() {
        // Removing pending ticks first keeps repeated starts from running two chains at double
        // speed.
        handler.removeCallbacks(runnable);
        verifyCodeElapse.setValue(times);
        handler.postDelayed(runnable, 1000);
    }

    public void setVerifyCodeEnd() {
        handler.removeCallbacks(runnable);
        verifyCodeElapse.setValue(0);
        times = 60;
    }


}
