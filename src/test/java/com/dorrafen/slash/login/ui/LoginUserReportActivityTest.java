/*
 * Exercises the body-report form shown after first login: gender, an age picked from a year wheel,
 * height and weight, then submission to the server. The first test signs in and restarts the
 * process, so the login screen routes on to the report by itself. It then checks field validation
 * and a rejected zero height, and after success checks the values saved in the user. The second
 * test submits a valid form while the server fails the update call, and expects the form to stay
 * open.
 */
package com.dorrafen.slash.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashUser;
import com.dorrafen.slash.utils.SlashSharePreference;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginUserReportActivityTest extends SlashRobolectricTest {

    @Test
    public void fillsInBodyReportOnFirstLogin() throws Exception {
        signIn("cat@mail.example", "secret123");
        // The user is captured before the restart so its first-login flag can be read after the
        // process is rebuilt.
        SlashUser user = SlashAccountMgr.getInstance().getSlashUser();
        restartProcess();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a stored sign-in the login screen moves on by itself, so the test waits for it to
        // start the report screen.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        LoginUserReportActivity report = Robolectric.buildActivity(LoginUserReportActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertFalse(SlashSharePreference.getInstance().getUserLoginFirstLogin(user));
        assertFalse(report.findViewById(R.id.submit).isEnabled());

        click(report.findViewById(R.id.male_layout));
        pickAge(report, 30);
        assertEquals("30", ((TextView) report.findViewById(R.id.slash_age)).getText().toString());

        EditText height = report.findViewById(R.id.slash_height);
        EditText weight = report.findViewById(R.id.slash_weight);
        // An overlong height and a lone dot as the weight each disable that field's label.
        height.setText("99999999999");
        assertFalse(report.findViewById(R.id.slash_height_text).isEnabled());
        weight.setText(".");
        assertFalse(report.findViewById(R.id.slash_weight_text).isEnabled());
        height.setText("0");
        weight.setText("70.5");
        // A zero height still enables submit, and the greater-than-zero rule is applied on the
        // click, which shows the toast and starts nothing.
        assertTrue(report.findViewById(R.id.submit).isEnabled());
        click(report.findViewById(R.id.submit));
        assertEquals("身高必须大于0", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(report).getNextStartedActivity());

        height.setText("180");
        click(report.findViewById(R.id.submit));
        waitUntil(() -> shadowOf(report).peekNextStartedActivity() != null);
        assertEquals("信息更改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(SlashMainBoardNewUIActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        SlashUser saved = SlashAccountMgr.getInstance().getSlashUser();
        // Male is saved as gender "1", and the birth date is stored as digits in year-month-day
        // form.
        assertEquals("1", saved.getGender());
        assertEquals(180, saved.getHeight());
        assertEquals(70.5f, saved.getWeight(), 0.01f);
        assertTrue(saved.getBirth().matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void staysOnTheFormWhenTheServerFails() throws Exception {
        signIn("cat@mail.example", "secret123");
        LoginUserReportActivity report = Robolectric.buildActivity(LoginUserReportActivity.class).setup().get();
        click(report.findViewById(R.id.female_layout));
        pickAge(report, 25);
        ((EditText) report.findViewById(R.id.slash_height)).setText("165");
        ((EditText) report.findViewById(R.id.slash_weight)).setText("55");
        // Makes the server fail the update path before submit.
        failWithServerError("/user/update_info");
        click(report.findViewById(R.id.submit));
        waitForReplies();
        assertNull(shadowOf(report).getNextStartedActivity());
        assertFalse(report.isFinishing());
    }

    /**
     * Taps the age field, turns the year wheel back by the years and confirms.
     */
    private static void pickAge(LoginUserReportActivity report, int years) {
        click(report.findViewById(R.id.slash_age));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Takes the first wheel met in a depth-first walk of the dialog as the year wheel.
        WheelView year = wheels(picker.getWindow().getDecorView(), new ArrayList<>()).get(0);
        // Turning the year wheel back by the years sets the age; for example, 30 rows back shows
        // an age of 30.
        year.setCurrentItem(year.getCurrentItem() - years);
        ArrayList<View> ok = new ArrayList<>();
        // The confirm button is found by the platform's own OK label, looked up in the dialog's
        // context.
        picker.getWindow().getDecorView().findViewsWithText(ok, picker.getContext().getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
        click(ok.get(0));
    }

    /**
     * Walks the view tree in pre-order, adding every WheelView to the list passed in and returning
     * that same list, so wheels come out in layout order with parents before children.
     */
    private static List<WheelView> wheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) found.add((WheelView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
