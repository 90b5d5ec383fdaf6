/*
 * Checks that the profile screen shows what the server holds, and that tapping a field opens the
 * single-field editor with that field's key and current value. The test first writes a profile to
 * the server through the app's request interface, using the account's token headers. It then asks
 * the account manager to reload the profile and waits until the new height is visible there. Only
 * then is the activity built, so it starts from the fresh profile.
 */
package com.dorrafen.slash.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.utils.SlashUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;

import retrofit2.converter.gson.GsonConverterFactory;

public class SlashUserInfoActivityTest extends SlashRobolectricTest {

    @Test
    public void showsProfileAndOpensFieldEditor() throws Exception {
        SlashAccount account = signIn("ann@mail.example", "secret123");
        String profile = "{\"name\":\"Ann Lee\",\"gender\":1,\"birth\":\"1990-05-06\",\"height\":172,\"weight\":60.5}";
        SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").addConverterFactory(GsonConverterFactory.create())
                .build().create(SlashUserRequestHelper.class)
                .updateUserInfo(SlashUtils.getHeaderParamsByToken(account.getToken()),
                        RequestBody.create(MediaType.parse("application/json"), profile)).execute();
        // The reload runs asynchronously, and height 172 is the marker that the manager now holds
        // the written profile.
        SlashAccountMgr.getInstance().startRequestUserInfo();
        waitUntil(() -> SlashAccountMgr.getInstance().getSlashUser().getHeight() == 172);

        SlashUserInfoActivity activity = Robolectric.buildActivity(SlashUserInfoActivity.class).setup().get();
        // The nickname was never set, so the screen shows the default: "user" followed by the uid.
        assertEquals("user" + account.getUid(), text(activity, R.id.slash_user_nick_name));
        assertEquals("Ann Lee", text(activity, R.id.slash_user_name));
        // Gender 1 maps to the male label, height and weight get the "Cm" and "Kg" suffixes, and
        // the unset signature shows the prompt to fill it in.
        assertEquals(activity.getString(R.string.slash_male), text(activity, R.id.slash_user_gender));
        assertEquals("1990-05-06", text(activity, R.id.slash_user_birth));
        assertEquals("172Cm", text(activity, R.id.slash_user_height));
        assertEquals("60.5Kg", text(activity, R.id.slash_user_weight));
        assertEquals(activity.getString(R.string.slash_to_update), text(activity, R.id.slash_user_signature));

        click(activity.findViewById(R.id.slash_user_weight_layout));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SlashUserUpdateActivity.class.getName(), intent.getComponent().getClassName());
        // The editor receives the field key and the current value as text, so weight 60.5 arrives
        // as "60.5".
        assertEquals("weight", intent.getStringExtra(SlashUserUpdateActivity.INPUT_PARAMS));
        assertEquals("60.5", intent.getStringExtra(SlashUserUpdateActivity.INPUT_VALUE));
    }

    /**
     * Reads the text a TextView shows, looked up by id.
     */
    private static String text(SlashUserInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
