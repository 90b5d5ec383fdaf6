/*
 * Robolectric tests for the message fragment's two tabs. The platform tab pages news from the
 * server state ten at a time and opens an article in a WebView. The device tab pages messages from
 * TuyaCloudStandIn, deletes a row by swipe, marks all as read and opens a detail page. When the
 * server answers with errors, loaded news stays and a toast shows. openMessages sets the activity
 * field that scrollToEnd and frames use, so it must run before them in each test.
 */
package com.dorrafen.slash.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.main.activity.SlashDeviceNewsActivity;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.dorrafen.slash.main.activity.SlashNewsViewActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.view.SlashCustomTitle;
import com.google.android.material.tabs.TabLayout;
import com.tuya.smart.home.sdk.TuyaCloudStandIn;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.message.MessageBean;
import com.tuya.smart.sdk.bean.message.MessageListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SlashMainMessageFragmentTest extends SlashMainBoardTestBase {

    /**
     * Set by openMessages and replaced each time it is called.
     */
    private SlashMainBoardNewUIActivity activity;

    @Test
    public void pagesPlatformNewsAndOpensAnArticle() throws Exception {
        signInToHome();
        long first = 1767261600L;
        // Twelve items one hour apart, in seconds, so "News 11" has the newest time.
        for (int i = 0; i < 12; i++) {
            server.state().addPlatformMessage("News " + i, "About " + i, null, "https://web.service.example/news/" + i, first + i * 3600);
        }
        RecyclerView list = openMessages().findViewById(R.id.platform_list);
        // The first page holds 10 items, newest first.
        assertEquals(10, list.getAdapter().getItemCount());
        View newest = list.getChildAt(0);
        assertEquals("News 11", text(newest, R.id.title));
        assertEquals("About 11", text(newest, R.id.subtitle));
        // The expected text is built the same way, with seconds times 1000 and the default time
        // zone, so the check does not depend on the zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((first + 11 * 3600) * 1000)), text(newest, R.id.time));

        // At the bottom the next page follows; past the last one an empty page ends the paging.
        scrollToEnd(list);
        // The second page adds the remaining two (10 + 2 = 12), with the oldest item last.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("News 0", text(list.getChildAt(list.getChildCount() - 1), R.id.title));
        scrollToEnd(list);
        assertEquals(12, list.getAdapter().getItemCount());

        // Scrolls back so child 0 is the newest row before it is clicked.
        list.scrollToPosition(0);
        frames(activity);
        click(list.getChildAt(0));
        Intent article = shadowOf(activity).getNextStartedActivity();
        // Builds the article screen from the started intent, to check the loaded URL and the title
        // in the custom title bar.
        SlashNewsViewActivity page = Robolectric.buildActivity(SlashNewsViewActivity.class, article).setup().get();
        assertEquals("https://web.service.example/news/11", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        SlashCustomTitle title = page.findViewById(R.id.title);
        assertEquals("News 11", text(title.getChildAt(0), R.id.title));
    }

    @Test
    public void pagesDeletesAndReadsDeviceMessages() throws Exception {
        signInToHome();
        // Device messages are stored under the signed-in account's uid.
        String uid = SlashAccountMgr.getInstance().obtainSlashAccount().getUid();
        for (int i = 0; i < 12; i++) {
            TuyaCloudStandIn.addMessage(uid, "Chair alert " + i, "Stood up after " + i + " hours");
        }
        View messages = openMessages();
        // No message from the platform: its tab shows the empty view.
        assertTrue(messages.findViewById(R.id.slash_empty_message).isShown());
        tap(messages.findViewById(R.id.slashDeviceNews));
        frames(activity);
        RecyclerView list = messages.findViewById(R.id.device_list);
        assertTrue(list.isShown());
        // First page of 10, newest first, with its unread dot visible.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Chair alert 11", text(list.getChildAt(0), R.id.title));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.message_unread_status).getVisibility());
        scrollToEnd(list);
        assertEquals(12, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        frames(activity);
        View row = list.getChildAt(0);
        int[] at = windowCentre(row);
        // A 250-pixel drag to the left across the row's centre shows the row's delete button,
        // which is tapped next.
        swipe(activity, at[0] + 100, at[1], at[0] - 150, at[1]);
        tap(row.findViewById(R.id.delete));
        frames(activity);
        // Deletion reaches both the list and the cloud: 12 − 1 = 11, and "Chair alert 10" is now
        // first.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("Chair alert 10", text(list.getChildAt(0), R.id.title));
        assertEquals(11, cloudMessages().size());
        assertEquals("Chair alert 10", cloudMessages().get(0).getMsgTypeContent());

        // Read-all hides the unread dot, which becomes INVISIBLE, not GONE.
        tap(messages.findViewById(R.id.slash_read_btn));
        frames(activity);
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.message_unread_status).getVisibility());

        // The row's left view opens the detail screen, which shows the message's title and
        // content.
        click(list.getChildAt(0).findViewById(R.id.left));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        SlashDeviceNewsActivity page = Robolectric.buildActivity(SlashDeviceNewsActivity.class, detail).setup().get();
        assertEquals("Chair alert 10", text(page.findViewById(android.R.id.content), R.id.message_title));
        assertEquals("Stood up after 10 hours", text(page.findViewById(android.R.id.content), R.id.message_content));
    }

    @Test
    public void keepsPlatformNewsWhenTheServerAnswersWithAnError() throws Exception {
        signInToHome();
        for (int i = 0; i < 12; i++) {
            server.state().addPlatformMessage("News " + i, "About " + i, null, "https://web.service.example/news/" + i, 1767261600L + i * 3600);
        }
        RecyclerView list = openMessages().findViewById(R.id.platform_list);
        assertEquals(10, list.getAdapter().getItemCount());

        // The server no longer knows the session: its replies carry an error and no data.
        server.reset();
        scrollToEnd(list);
        // The failed page adds nothing, so the count stays 10. The toast must match exactly,
        // trailing space included.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("server error ", ShadowToast.getTextOfLatestToast());

        // Clears toasts so the next assertion sees only the toast from reopening.
        ShadowToast.reset();
        View messages = openMessages();
        assertEquals("server error ", ShadowToast.getTextOfLatestToast());
        // When the first load fails, the platform tab shows its empty view.
        assertTrue(messages.findViewById(R.id.slash_empty_message).isShown());
    }

    private View openMessages() {
        activity = openBoard();
        // Opens a fresh board, selects the third tab (index 2) and returns the message fragment's
        // view.
        click(((TabLayout) activity.findViewById(R.id.tab)).getTabAt(2).view);
        settle();
        frames(activity);
        return find(activity, SlashMainMessageFragment.class).requireView();
    }

    /**
     * Drags the list up with a finger until its end shows, and lets it come to rest.
     */
    private void scrollToEnd(RecyclerView list) {
        // Each swipe drags 300 pixels upward from the list's centre. The first swipe always runs,
        // so a list that cannot scroll still reaches its end-of-list load. There are at most 40
        // swipes.
        int[] at = windowCentre(list);
        for (int i = 0; i < 40 && (i == 0 || list.canScrollVertically(1)); i++) {
            swipe(activity, at[0], at[1] + 150, at[0], at[1] - 150);
        }
        settle();
        frames(activity);
    }

    private List<MessageBean> cloudMessages() {
        List<MessageBean> page = new ArrayList<>();
        // Fetches up to 20 messages from offset 0, enough for the twelve that are added. The list
        // is filled only once settle() lets the callback run, and an error fails the test.
        TuyaHomeSdk.getMessageInstance().getMessageList(0, 20, new ITuyaDataCallback<MessageListBean>() {
            @Override
            public void onSuccess(MessageListBean bean) {
                page.addAll(bean.getDatas());
            }

            @Override
            public void onError(String code, String message) {
                throw new AssertionError(message);
            }
        });
        settle();
        return page;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
