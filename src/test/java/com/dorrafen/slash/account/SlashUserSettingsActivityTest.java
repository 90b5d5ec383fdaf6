/*
 * Covers two settings-screen paths. The cache test puts a 4096-byte file under the cache directory
 * and waits for the clear action to appear. It cancels the confirmation once and checks that the
 * file survives, then confirms and checks that the file goes, the cache directory stays and the
 * clear action hides. The second test opens message settings from its row and closes it with the
 * back button. confirmDialog lets the fragment transaction run and then finds the confirmation
 * dialog by tag.
 */
package com.dorrafen.slash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SlashUserSettingsActivityTest extends SlashRobolectricTest {

    @Test
    public void clearsCacheOnlyWhenConfirmed() throws Exception {
        signIn("ann@mail.example", "secret123");
        File cached = new File(app.getCacheDir(), "pictures/chair.jpg");
        // Creates the pictures subdirectory so the file sits one level below the cache root, which
        // shows that clearing reaches nested files.
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SlashUserSettingsActivity activity = Robolectric.buildActivity(SlashUserSettingsActivity.class).setup().get();
        View clear = activity.findViewById(R.id.clear_text);
        // The clear action appears only once the cache is measured as non-empty, which may finish
        // later, so the test polls.
        waitUntil(() -> clear.getVisibility() == View.VISIBLE);

        click(clear);
        click(confirmDialog(activity).getDialog().findViewById(R.id.cancel_action));
        assertTrue(cached.exists());

        click(clear);
        click(confirmDialog(activity).getDialog().findViewById(R.id.submit_action));
        // The screen sets INVISIBLE, not GONE, once the cache is empty.
        waitUntil(() -> clear.getVisibility() == View.INVISIBLE);
        assertFalse(cached.exists());
        // Clearing removes the contents but keeps the cache directory itself.
        assertTrue(app.getCacheDir().exists());
    }

    @Test
    public void opensMessageSettings() throws Exception {
        signIn("ann@mail.example", "secret123");
        SlashUserSettingsActivity settings = Robolectric.buildActivity(SlashUserSettingsActivity.class).setup().get();
        click(settings.findViewById(R.id.slash_messages_layout));
        // The message-settings activity is built from the intent the row click started, so it
        // receives the same extras.
        SlashAccountMsgSettingActivity activity = Robolectric.buildActivity(SlashAccountMsgSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ViewGroup title = activity.findViewById(R.id.title);
        // The title container's first child holds its own TextView with id title, which carries
        // the heading.
        assertEquals(activity.getString(R.string.lay_msg_setting_title),
                ((TextView) title.getChildAt(0).findViewById(R.id.title)).getText().toString());
        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    private static DialogFragment confirmDialog(SlashUserSettingsActivity activity) {
        // Idling lets the committed dialog fragment attach before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SlashCustomDialogFragment");
        // Checking the prompt text makes sure the dialog found is the expected one.
        assertEquals("是否清除缓存", ((TextView) dialog.getDialog().findViewById(R.id.content)).getText().toString());
        return dialog;
    }
}
