/*
 * Follows the privacy settings reached from the Mine tab. The privacy row opens the privacy
 * activity; there, the policy row opens the web view on the policy URL and the personalised
 * recommendation row opens an option screen with a checkbox. Each next screen is built by hand
 * from the intent the previous screen started. Unticking the checkbox must reach the server, which
 * the test reads back directly through the app's Retrofit helper, and reopening the option screen
 * must show the stored value.
 */
package com.dorrafen.slash.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;

import com.dorrafen.slash.R;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.main.fragment.SlashMainMineFragment;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.utils.SlashUtils;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SlashPrivacySettingActivityTest extends SlashMainBoardTestBase {

    @Test
    public void opensPolicyAndTurnsPersonalisedRecommendationOff() throws Exception {
        signInToHome();
        SlashMainBoardNewUIActivity board = openBoard();
        click(((TabLayout) board.findViewById(R.id.tab)).getTabAt(3).view);
        settle();
        click(find(board, SlashMainMineFragment.class).requireView().findViewById(R.id.slash_privacy_layout));
        // The intent taken from the board's shadow builds the next activity, so the screen
        // receives exactly the extras the real navigation passes.
        SlashPrivacySettingActivity privacy = Robolectric.buildActivity(SlashPrivacySettingActivity.class,
                shadowOf(board).getNextStartedActivity()).setup().get();

        click(privacy.findViewById(R.id.slash_privacy_layout));
        SlashWebViewActivity page = Robolectric.buildActivity(SlashWebViewActivity.class,
                shadowOf(privacy).getNextStartedActivity()).setup().get();
        // The web view must have been asked to load this exact policy URL.
        assertEquals("https://app.web.vendor.example/app/privacy-policy",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        CheckBox option = openOption(privacy);
        // The box starts ticked, before the user touches it.
        assertTrue(option.isChecked());
        click(option);
        // The change is saved asynchronously, so the test polls until the server's settings
        // contain the key and only then reads its value.
        waitUntil(() -> serverSettings().has(SlashPersonalizeOptionActivity.PERSONALIZED_KEY));
        assertFalse(serverSettings().getBoolean(SlashPersonalizeOptionActivity.PERSONALIZED_KEY));
        // A freshly built option screen loads the stored choice, so it must now show unticked.
        assertFalse(openOption(privacy).isChecked());
    }

    /**
     * Opens the personalised recommendation screen from its row and waits for the stored choice.
     */
    private CheckBox openOption(SlashPrivacySettingActivity privacy) {
        click(privacy.findViewById(R.id.slash_personalized_layout));
        SlashPersonalizeOptionActivity activity = Robolectric.buildActivity(SlashPersonalizeOptionActivity.class,
                shadowOf(privacy).getNextStartedActivity()).setup().get();
        CheckBox option = activity.findViewById(R.id.slash_personalized_checkbox);
        // The returned checkbox is only read after isEnabled() turns true.
        waitUntil(option::isEnabled);
        return option;
    }

    private JSONObject serverSettings() {
        try {
            // Turns the account token into the header value that the user settings call takes.
            String token = SlashUtils.getHeaderParamsByToken(SlashAccountMgr.getInstance().obtainSlashAccount().getToken());
            // Builds a Retrofit client on the app's own OkHttp setup and fetches synchronously
            // with execute(), so each call returns the server's current state.
            String body = SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").build()
                    .create(SlashUserRequestHelper.class).getUserOptionSettings(token).execute().body().string();
            // Only the "data" object of the reply is returned; the key checked above is looked up
            // inside it.
            return new JSONObject(body).getJSONObject("data");
        } catch (Exception e) {
            // Checked exceptions are wrapped, so the helper can be called inside the lambda passed
            // to waitUntil.
            throw new IllegalStateException(e);
        }
    }
}
