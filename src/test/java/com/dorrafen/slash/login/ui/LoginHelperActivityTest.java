/*
 * Opens the helper screen once for each help type through its static starter. For each type it
 * checks that exactly one view shows that type's title and that the content text starts with the
 * same opening for both types.
 */
package com.dorrafen.slash.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginHelperActivityTest extends SlashRobolectricTest {

    @Test
    public void showsHelpTextOfEitherType() {
        String[] titles = {"隐私政策及服务协议", "收不到验证码？"};
        // types and titles are matched by index, so the i-th title must belong to the i-th type.
        int[] types = {LoginHelperActivity.PRIVACY_HELP_TYPE, LoginHelperActivity.VERIFY_CODE_HELP_TYPE};
        for (int i = 0; i < types.length; i++) {
            LoginHelperActivity.showVerifyCodeHelper(app, types[i]);
            LoginHelperActivity helper = Robolectric.buildActivity(LoginHelperActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            ArrayList<View> title = new ArrayList<>();
            // With FIND_VIEWS_WITH_TEXT, findViewsWithText collects every view whose text contains
            // the title, ignoring case, so the size check also rules out a second view repeating
            // it.
            helper.getWindow().getDecorView().findViewsWithText(title, titles[i], View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, title.size());
            assertTrue(((TextView) helper.findViewById(R.id.content)).getText().toString().startsWith("账号被法找回"));
        }
    }
}
