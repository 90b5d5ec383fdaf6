/*
 * Exercises the single-field editor opened from the profile screen, for nickname, birthday and
 * height. openEditor clicks a row on a live profile activity and builds the editor from the intent
 * that click started. That lets each save be checked both on the server, through serverUser, and
 * on the profile screen that is still open. pickYear drives the birthday date-picker dialog: it
 * walks the dialog's view tree, turns the year wheel by an offset from the current year and
 * presses OK.
 */
package com.dorrafen.slash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.model.SlashUser;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.converter.gson.GsonConverterFactory;

public class SlashUserUpdateActivityTest extends SlashRobolectricTest {

    @Test
    public void savesNicknameButNotAnEmptyOne() throws Exception {
        SlashAccount account = signIn("ann@mail.example", "secret123");
        SlashUserInfoActivity info = Robolectric.buildActivity(SlashUserInfoActivity.class).setup().get();
        SlashUserUpdateActivity edit = openEditor(info, R.id.slash_user_nick_name_layout);
        EditText content = edit.findViewById(R.id.content);
        // The editor starts from the current value, here the default nickname "user" plus the uid.
        assertEquals("user" + account.getUid(), content.getText().toString());

        content.setText("");
        click(edit.findViewById(R.id.action));
        // An empty nickname is rejected with a toast naming the field, and the editor stays open.
        assertEquals("请填写" + edit.getString(R.string.slash_user_nick_name), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        content.setText("Annie");
        click(edit.findViewById(R.id.action));
        // The editor finishes only after the server replies to the save, so the test waits.
        waitUntil(edit::isFinishing);
        assertEquals("信息更改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Annie", serverUser(account).getNickname());
        // The profile activity built before the edit now shows the new nickname, so it must
        // refresh after the editor saves.
        assertEquals("Annie", ((TextView) info.findViewById(R.id.slash_user_nick_name)).getText().toString());
    }

    @Test
    public void savesPastBirthdayButNotAFutureOne() throws Exception {
        SlashAccount account = signIn("ann@mail.example", "secret123");
        SlashUserInfoActivity info = Robolectric.buildActivity(SlashUserInfoActivity.class).setup().get();
        SlashUserUpdateActivity edit = openEditor(info, R.id.slash_user_birth_layout);
        EditText content = edit.findViewById(R.id.content);
        // With no birthday set, the field starts at today's date, whose first four characters are
        // the year.
        String today = content.getText().toString();
        int year = Calendar.getInstance().get(Calendar.YEAR);

        // A future year is refused with a toast, and the field keeps its previous text.
        pickYear(content, year + 1);
        assertEquals(edit.getString(R.string.birth_time_exceed), ShadowToast.getTextOfLatestToast());
        assertEquals(today, content.getText().toString());

        pickYear(content, year - 30);
        // Only the year wheel moved, so the expected text is the year 30 years back followed by
        // the rest of today's date text.
        String birth = (year - 30) + today.substring(4);
        assertEquals(birth, content.getText().toString());
        click(edit.findViewById(R.id.action));
        waitUntil(edit::isFinishing);
        assertEquals(birth, serverUser(account).getBirth());
        assertEquals(birth, ((TextView) info.findViewById(R.id.slash_user_birth)).getText().toString());
    }

    @Test
    public void refusesHeightBeyondNumberRange() throws Exception {
        signIn("ann@mail.example", "secret123");
        SlashUserInfoActivity info = Robolectric.buildActivity(SlashUserInfoActivity.class).setup().get();
        SlashUserUpdateActivity edit = openEditor(info, R.id.slash_user_height_layout);
        ((EditText) edit.findViewById(R.id.content)).setText("99999999999");
        click(edit.findViewById(R.id.action));
        // 99999999999 is above Integer.MAX_VALUE (2147483647). The editor answers it with the same
        // toast as a height not above zero, and it does not close.
        assertEquals("身高必须大于0", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    /**
     * Clicks a profile row and builds the editor from the intent it started, which carries that
     * row's field key and value.
     */
    private SlashUserUpdateActivity openEditor(SlashUserInfoActivity info, int row) {
        click(info.findViewById(row));
        return Robolectric.buildActivity(SlashUserUpdateActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
    }

    /**
     * Opens the date picker from the birthday field, turns the year wheel to the year (the other
     * wheels stay on today) and confirms.
     */
    private void pickYear(View field, int year) {
        // Clicking the birthday field opens the date picker, which then becomes the latest dialog.
        click(field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        // Lists every view in the dialog in depth-first order, so the wheels and buttons can be
        // found without ids.
        collect(dialog.getWindow().getDecorView(), views);
        WheelView yearWheel = null;
        Button ok = null;
        for (View view : views) {
            // The first WheelView in that order is taken as the year wheel.
            if (view instanceof WheelView && yearWheel == null) yearWheel = (WheelView) view;
            // The OK button is matched by the platform's OK label text.
            if (view instanceof Button && ((Button) view).getText().toString().equals(dialog.getContext().getString(android.R.string.ok))) ok = (Button) view;
        }
        // The wheel starts on the current year, so adding the target minus the current year lands
        // on the target. For next year the item moves by +1; for 30 years back it moves by -30.
        yearWheel.setCurrentItem(yearWheel.getCurrentItem() + year - Calendar.getInstance().get(Calendar.YEAR));
        click(ok);
    }

    /**
     * Adds the view, then recurses into each child of a ViewGroup, which gives pre-order
     * depth-first order.
     */
    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), views);
        }
    }

    /**
     * Reads the account as the server now stores it, using the account's token headers, to confirm
     * that a save reached the server.
     */
    private SlashUser serverUser(SlashAccount account) throws Exception {
        return SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").addConverterFactory(GsonConverterFactory.create())
                .build().create(SlashUserRequestHelper.class)
                .fetchAccountInfo(SlashUtils.getHeaderParamsByToken(account.getToken())).execute().body().getData();
    }
}
