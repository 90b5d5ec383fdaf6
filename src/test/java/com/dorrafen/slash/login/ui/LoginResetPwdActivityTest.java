package com.dorrafen.slash.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.dialogfragment.SlashConfirmDialogFragment;
import com.dorrafen.slash.model.SlashDataHelper;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.utils.SlashSharePreference;
import com.dorrafen.slash.utils.SlashUtils;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import retrofit2.converter.gson.GsonConverterFactory;

public class LoginResetPwdActivityTest extends SlashRobolectricTest {

    @Test
    public void resetsForgottenPasswordByPhone() throws Exception {
        SlashSharePreference.getInstance().setAppLauncherFirstTime(false);
        FirebaseApp.initializeApp(app);
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.loginPwd).performClick();
        View form = login.getSupportFragmentManager().findFragmentByTag(LoginByPasswordFragment.class.getName()).getView();
        String countryCode = ((TextView) form.findViewById(R.id.country_code)).getText().toString().substring(1);
        server.state().addAccount(countryCode, "13912345678", null, "secret123");
        ((EditText) form.findViewById(R.id.phoneNumber)).setText("13912345678");
        form.findViewById(R.id.pwdForget).performClick();

        LoginResetPwdActivity reset = Robolectric.buildActivity(LoginResetPwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        reset.findViewById(R.id.btnClickVerifyCode).performClick();
        assertEquals(View.VISIBLE, reset.findViewById(R.id.submit).getVisibility());
        waitUntil(() -> server.state().lastCode(countryCode, "13912345678") != null);
        String sent = server.state().lastCode(countryCode, "13912345678");
        EditText code = reset.findViewById(R.id.verifyCode);
        code.setText(sent.equals("000000") ? "111111" : "000000");
        reset.findViewById(R.id.submit).performClick();
        waitUntil(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(sent);
        reset.findViewById(R.id.submit).performClick();
        waitUntil(() -> shadowOf(reset).peekNextStartedActivity() != null);

        LoginPwdInputActivity input = Robolectric.buildActivity(LoginPwdInputActivity.class,
                shadowOf(reset).getNextStartedActivity()).setup().get();
        EditText password = input.findViewById(R.id.userPhonePwd);
        password.setText("newpassword");
        assertFalse(input.findViewById(R.id.submit).isEnabled());
        password.setText("newpass456");
        input.findViewById(R.id.submit).performClick();
        waitUntil(() -> input.getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getName()) != null);
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) input.getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getName()))
                .getDialog().findViewById(R.id.submit).performClick();
        assertTrue(input.isFinishing());
        assertTrue(reset.isFinishing());
        assertFalse(login.isFinishing());
        assertEquals(0, login(countryCode, "newpass456"));
        assertNotEquals(0, login(countryCode, "secret123"));
    }

    /**
     * Signs in to the server with the phone and a password; returns the reply's code.
     */
    private int login(String countryCode, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("account_type", "phone_number");
        body.addProperty("account", "13912345678");
        body.addProperty("country_code", countryCode);
        body.addProperty("password", password);
        return SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").addConverterFactory(GsonConverterFactory.create())
                .build().create(SlashLoginRequestHelper.class)
                .startLogin(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toString())).execute().body().getCode();
    }
}
