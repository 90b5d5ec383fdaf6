/*
 * Checks the first-launch gate: while the first-launch flag is set, the splash screen opens the
 * privacy disclaimer. Exiting finishes the disclaimer and changes nothing, so the next launch
 * shows it again. Continuing clears the flag, initializes Firebase and opens the login screen,
 * which the splash then opens directly.
 */
package com.dorrafen.slash.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.SlashSplashActivity;
import com.dorrafen.slash.utils.SlashSharePreference;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PrivacyDisClaimerActivityTest extends SlashRobolectricTest {

    @Test
    public void firstLaunchShowsDisclaimerUntilContinued() {
        PrivacyDisClaimerActivity disclaimer = Robolectric.buildActivity(PrivacyDisClaimerActivity.class,
                launch(PrivacyDisClaimerActivity.class)).setup().get();
        click(disclaimer.findViewById(R.id.slash_exit));
        assertTrue(disclaimer.isFinishing());
        assertTrue(SlashSharePreference.getInstance().isAppLauncherFirstTime());
        // No Firebase app exists yet, so exiting did not initialize it.
        assertTrue(FirebaseApp.getApps(app).isEmpty());

        disclaimer = Robolectric.buildActivity(PrivacyDisClaimerActivity.class,
                launch(PrivacyDisClaimerActivity.class)).setup().get();
        click(disclaimer.findViewById(R.id.slash_continue));
        assertTrue(disclaimer.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(disclaimer).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SlashSharePreference.getInstance().isAppLauncherFirstTime());
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        // With the flag cleared, the splash's next screen must be the login screen.
        launch(LoginActivity.class);
    }

    /**
     * Starts the app from its launcher; the screen it opens must be of the given class.
     */
    private Intent launch(Class<?> expected) {
        SlashSplashActivity splash = Robolectric.buildActivity(SlashSplashActivity.class).setup().get();
        // Consumes the splash's started intent and returns it so the caller can build that screen
        // from it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
