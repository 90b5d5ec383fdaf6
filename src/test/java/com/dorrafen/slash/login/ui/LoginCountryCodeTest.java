/*
 * Checks that the calling code chosen in the country picker reaches both login routes. On the code
 * screen, the chosen code goes without its plus sign into the intent for the verify-code screen.
 * Starting that screen from the intent makes the server record a code for that country and number.
 * The password form has its own code view and picker, and its choice is passed the same way to the
 * password reset screen.
 */
package com.dorrafen.slash.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.model.SlashDataHelper;
import com.dorrafen.slash.utils.SlashSharePreference;
import com.google.firebase.FirebaseApp;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginCountryCodeTest extends SlashRobolectricTest {

    @Test
    public void picksCallingCodeForCodeAndPasswordForms() {
        SlashSharePreference.getInstance().setAppLauncherFirstTime(false);
        FirebaseApp.initializeApp(app);
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView code = login.findViewById(R.id.country_code);
        // Before any pick the code reads +1, and one wheel row later it reads +598.
        assertEquals("+1", code.getText().toString());
        pickNextCountry(code);
        assertEquals("+598", code.getText().toString());
        ((EditText) login.findViewById(R.id.phoneNumber)).setText("99123456");
        click(login.findViewById(R.id.login));
        Intent byCode = shadowOf(login).getNextStartedActivity();
        assertEquals("598", byCode.getStringExtra(LoginByCodeActivity.INPUT_COUNTRY_CODE));
        // Building the code screen from that intent sends the code request, and the wait passes
        // once the server holds a code for 598 and 99123456.
        Robolectric.buildActivity(LoginByCodeActivity.class, byCode).setup();
        waitUntil(() -> server.state().lastCode("598", "99123456") != null);

        click(login.findViewById(R.id.loginPwd));
        View form = login.getSupportFragmentManager().findFragmentByTag(LoginByPasswordFragment.class.getName()).getView();
        TextView formCode = form.findViewById(R.id.country_code);
        // The form has its own country view, and one row on from its picker's current row must
        // also give +598.
        pickNextCountry(formCode);
        assertEquals("+598", formCode.getText().toString());
        ((EditText) form.findViewById(R.id.phoneNumber)).setText("99123456");
        click(form.findViewById(R.id.pwdForget));
        assertEquals("598", shadowOf(login).getNextStartedActivity().getStringExtra(LoginResetPwdActivity.COUNTRY_CODE));
    }

    /**
     * Opens the picker from the country code, turns its wheel one row on from the United States
     * (to Uruguay) and closes it.
     */
    private void pickNextCountry(TextView countryCode) {
        click(countryCode);
        // The picker is a popup window, found as the latest one the application has shown.
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        assertTrue(window.isShowing());
        WheelView wheel = window.getContentView().findViewById(R.id.country_list);
        wheel.setCurrentItem(wheel.getCurrentItem() + 1);
        // The callers read the chosen code from the text view only after this dismiss.
        window.dismiss();
    }
}
