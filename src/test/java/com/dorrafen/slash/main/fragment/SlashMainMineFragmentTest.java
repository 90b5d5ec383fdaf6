/*
 * Drives the home board to its fourth tab and checks where the help and about entries lead. The
 * two entries on the mine page each give an intent that is built into a SlashWebViewActivity to
 * read the URL its WebView loaded. The about entry on the account fragment gives an intent for
 * SlashAboutActivity, whose content text must match the about string resource.
 */
package com.dorrafen.slash.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.account.SlashAboutActivity;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SlashMainMineFragmentTest extends SlashMainBoardTestBase {

    @Test
    public void opensHelpAndAboutPages() throws Exception {
        signInToHome();
        SlashMainBoardNewUIActivity board = openBoard();
        // Tab indexes start at 0, so 3 is the fourth tab; settle runs before find so the fragment
        // has a view for requireView.
        click(((TabLayout) board.findViewById(R.id.tab)).getTabAt(3).view);
        settle();
        View mine = find(board, SlashMainMineFragment.class).requireView();

        click(mine.findViewById(R.id.slash_help));
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // once, in click order.
        assertEquals("https://app.web.company.example/app/help-center", loadedUrl(shadowOf(board).getNextStartedActivity()));
        click(mine.findViewById(R.id.slash_about));
        assertEquals("https://app.web.company.example/app/about-us/", loadedUrl(shadowOf(board).getNextStartedActivity()));

        click(find(board, SlashAccountFragment.class).requireView().findViewById(R.id.slash_about));
        SlashAboutActivity about = Robolectric.buildActivity(SlashAboutActivity.class,
                shadowOf(board).getNextStartedActivity()).setup().get();
        assertEquals(about.getString(R.string.lay_about_content), ((TextView) about.findViewById(R.id.content)).getText().toString());
    }

    /**
     * Robolectric's WebView shadow records the URL passed to loadUrl without fetching it, so the
     * check needs no network.
     */
    private static String loadedUrl(Intent intent) {
        SlashWebViewActivity page = Robolectric.buildActivity(SlashWebViewActivity.class, intent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
