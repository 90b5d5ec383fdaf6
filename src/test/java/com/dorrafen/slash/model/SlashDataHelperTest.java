/*
 * Checks the verification code resend countdown in SlashDataHelper by advancing the main looper's
 * clock. Start sets the value to 60, and three idle seconds bring it to 57. End sets it to 0,
 * where it stays through five more seconds, and a new start returns it to 60.
 */
package com.dorrafen.slash.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlashDataHelperTest {

    @Test
    public void resendCountdownTicksDownAndRestartsAfterCancel() {
        SlashDataHelper helper = SlashDataHelper.getInstance();
        helper.setVerifyCodeStart();
        assertEquals(60, (int) helper.getVerifyCodeElapse().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(57, (int) helper.getVerifyCodeElapse().getValue());

        helper.setVerifyCodeEnd();
        assertEquals(0, (int) helper.getVerifyCodeElapse().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, (int) helper.getVerifyCodeElapse().getValue());
        helper.setVerifyCodeStart();
        assertEquals(60, (int) helper.getVerifyCodeElapse().getValue());
    }
}
