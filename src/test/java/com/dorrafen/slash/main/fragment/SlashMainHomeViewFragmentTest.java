/*
 * Robolectric tests for the home view fragment. Before any chair is paired it shows an add card
 * that opens automatic device adding. Afterwards it shows one pager card per chair, with icons and
 * reminder text drawn from the chair's state and online status. The dot tabs turn the pager and
 * set the current device in SlashTuYaDataModel. A chair removed through the SDK drops out of the
 * cards, even when its dot is tapped in between.
 */
package com.dorrafen.slash.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorrafen.slash.R;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.main.activity.SlashDeviceAddAutoActivity;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.dorrafen.slash.main.adapter.SlashHomeDeviceAdapter;
import com.dorrafen.slash.model.SlashTuYaDataModel;
import com.google.android.material.tabs.TabLayout;
import com.tuya.smart.home.sdk.TuyaCloudStandIn;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;

public class SlashMainHomeViewFragmentTest extends SlashMainBoardTestBase {

    @Test
    public void showsOneCardPerChairWithItsState() throws Exception {
        signInToHome();
        SlashMainBoardNewUIActivity activity = openBoard();
        // With no chair paired, the add card is shown and tapping it starts
        // SlashDeviceAddAutoActivity.
        View addCard = activity.findViewById(R.id.slash_add_device_layout);
        assertTrue(addCard.isShown());
        tap(addCard);
        assertEquals(SlashDeviceAddAutoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The extra arguments give the desk chair a state that the card checks below: a charging
        // battery icon, a sound-off icon and a visible pause button instead of start.
        DeviceBean desk = pair("Desk chair", "103", "charging", "102", 55, "106", "massage", "110", false);
        DeviceBean lounge = pair("Lounge chair", "106", "pause");
        // The lounge chair is switched off.
        TuyaCloudStandIn.setOnline(lounge.devId, false);
        settle();
        frames(activity);
        assertFalse(addCard.isShown());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        SlashHomeDeviceAdapter pages = (SlashHomeDeviceAdapter) pager.getAdapter();
        // There is one card per paired chair, and the first paired chair becomes the current
        // device.
        assertEquals(2, pages.getCount());
        assertEquals(desk.devId, SlashTuYaDataModel.getInstance().getCurrentDevice().getValue().getDevId());

        View deskCard = pages.getItem(0).requireView();
        assertEquals("Desk chair", text(deskCard, R.id.slash_chair_name));
        assertEquals(R.drawable.slash_chair_new_connect_icon, image(deskCard, R.id.slash_connect_status));
        assertEquals(R.drawable.slash_chair_new_sound_off_icon, image(deskCard, R.id.slash_sound_alert));
        assertEquals(R.drawable.slash_chair_chargin_icon, image(deskCard, R.id.slash_battery_icon));
        assertTrue(deskCard.findViewById(R.id.slash_chair_pause).isShown());
        assertFalse(deskCard.findViewById(R.id.slash_chair_start).isShown());
        // An online chair in that state shows the open-reminder string.
        assertEquals(activity.getString(R.string.slash_chair_open_reminder), text(deskCard, R.id.slash_chair_reminder));

        View loungeCard = pages.getItem(1).requireView();
        // An offline chair shows the disconnect icon and reminder. Its battery icon is INVISIBLE
        // rather than GONE, so it still keeps its space in the layout.
        assertEquals(R.drawable.slash_chair_new_disconnect_icon, image(loungeCard, R.id.slash_connect_status));
        assertEquals(activity.getString(R.string.slash_current_disconnect), text(loungeCard, R.id.slash_chair_reminder));
        assertEquals(View.INVISIBLE, loungeCard.findViewById(R.id.slash_battery_icon).getVisibility());

        // Its dot turns the pager to the lounge chair, which becomes the current chair.
        TabLayout dots = activity.findViewById(R.id.tablaview);
        click(dots.getTabAt(1).view);
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(lounge.devId, SlashTuYaDataModel.getInstance().getCurrentDevice().getValue().getDevId());
    }

    @Test
    public void cardsFollowChairsRemovedElsewhere() throws Exception {
        signInToHome();
        DeviceBean desk = pair("Desk chair");
        DeviceBean lounge = pair("Lounge chair");
        SlashMainBoardNewUIActivity activity = openBoard();

        // The lounge chair is removed from another phone, and its dot is tapped after the shorter
        // list arrives but before the cards follow it.
        TuyaHomeSdk.newDeviceInstance(lounge.devId).removeDevice(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onSuccess() {
            }
        });
        // Idling only the main looper, without settle(), delivers the shorter list while the cards
        // still show two chairs.
        shadowOf(Looper.getMainLooper()).idle();
        click(((TabLayout) activity.findViewById(R.id.tablaview)).getTabAt(1).view);
        settle();
        // After settle() only the desk card remains, and the dot tap for the removed chair did not
        // make it current.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(desk.devId, SlashTuYaDataModel.getInstance().getCurrentDevice().getValue().getDevId());
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the drawable was created from, so callers compare against R.drawable
     * ids.
     */
    private static int image(View card, int id) {
        return shadowOf(((ImageView) card.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
