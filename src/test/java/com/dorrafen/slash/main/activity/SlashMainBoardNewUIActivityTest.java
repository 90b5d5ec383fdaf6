/*
 * Exercises the main board: its four tabs, the chair drawer pulled from the home card, the account
 * menu pulled from the tab bar, and how these come back from saved state and recreation. Gestures
 * go through the base class's swipe and click helpers, at points computed from windowCentre. The
 * drawer's left edge tells the states apart: 0 when it is open and minus its width when it is
 * closed. The recreation test counts fragments across the whole child-fragment tree, so a
 * duplicate page nested at any depth is caught.
 */
package com.dorrafen.slash.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.main.fragment.SlashAccountFragment;
import com.dorrafen.slash.main.fragment.SlashHomeAddDeviceFragment;
import com.dorrafen.slash.main.fragment.SlashMainDeviceSettingFragment;
import com.dorrafen.slash.main.fragment.SlashMainHomeFragment;
import com.dorrafen.slash.main.fragment.SlashMainHomePanelFragment;
import com.dorrafen.slash.main.fragment.SlashMainHomeViewFragment;
import com.dorrafen.slash.main.fragment.SlashMainMessageFragment;
import com.dorrafen.slash.main.fragment.SlashMainMineFragment;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.view.SlashDragLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class SlashMainBoardNewUIActivityTest extends SlashMainBoardTestBase {

    @Test
    public void tabsDrawersMineAndMessagesAreReachable() throws Exception {
        signInToHome();
        pair("Desk chair");
        SlashMainBoardNewUIActivity activity = openBoard();
        TabLayout tabs = activity.findViewById(R.id.tab);
        // There are four tabs, counted from 0; tab 2 shows messages and tab 3 shows the Mine page.
        assertEquals(4, tabs.getTabCount());
        assertTrue(find(activity, SlashMainHomeFragment.class).isVisible());

        // Pulling the chair card to the right brings out the device drawer: the grid of chairs
        // after the add cell, which starts adding a chair.
        int[] card = windowCentre(activity.findViewById(R.id.view_pager));
        // The drag starts 100 px left of the card's centre and ends 150 px right of it, a 250 px
        // pull to the right at the same height.
        swipe(activity, card[0] - 100, card[1], card[0] + 150, card[1]);
        View drawer = activity.findViewById(R.id.slash_device_list);
        // An open drawer sits flush with the left edge.
        assertEquals(0, drawer.getLeft());
        RecyclerView grid = drawer.findViewById(R.id.device_list);
        // The grid holds two items: the add cell at position 0 and the one paired chair at
        // position 1.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Desk chair", ((TextView) grid.getChildAt(1).findViewById(R.id.slash_name)).getText().toString());
        // Clicking position 0, the add cell, must start the automatic add screen.
        click(grid.getChildAt(0));
        assertEquals(SlashDeviceAddAutoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        int[] drawn = windowCentre(drawer);
        // The same 250 px drag in the other direction, starting from the drawer's centre, closes
        // it.
        swipe(activity, drawn[0] + 100, drawn[1], drawn[0] - 150, drawn[1]);
        // A closed drawer sits fully off screen to the left, so its left edge equals minus its
        // width.
        assertEquals(-drawer.getWidth(), drawer.getLeft());

        click(tabs.getTabAt(2).view);
        settle();
        // Only the chosen tab's page is visible; the home page is hidden, not left showing
        // underneath.
        assertTrue(find(activity, SlashMainMessageFragment.class).isVisible());
        assertFalse(find(activity, SlashMainHomeFragment.class).isVisible());

        click(tabs.getTabAt(3).view);
        settle();
        Fragment mine = find(activity, SlashMainMineFragment.class);
        assertTrue(mine.isVisible());
        assertFalse(find(activity, SlashMainMessageFragment.class).isVisible());
        // The Mine page must show the nickname of the user held by SlashAccountMgr.
        assertEquals(SlashAccountMgr.getInstance().getSlashUser().getNickname(),
                ((TextView) mine.requireView().findViewById(R.id.account_name)).getText().toString());

        // A swipe to the right on the tab bar pulls in the account menu.
        SlashDragLayout menuLayout = activity.findViewById(R.id.dragLayout);
        int[] bar = windowCentre(tabs);
        // The drag starts 5 px from the window's left edge, level with the tab bar, and runs 295
        // px to the right.
        swipe(activity, 5, bar[1], 300, bar[1]);
        assertEquals(SlashDragLayout.DragState.OPEN, menuLayout.getDragState());
        // isShown() needs the account fragment's view and all its ancestors to be visible, not
        // only the menu's state flag.
        assertTrue(find(activity, SlashAccountFragment.class).requireView().isShown());
    }

    @Test
    public void chairDrawerComesBackFromItsSavedState() throws Exception {
        signInToHome();
        pair("Desk chair");
        SlashMainBoardNewUIActivity activity = openBoard();
        int[] card = windowCentre(activity.findViewById(R.id.view_pager));
        swipe(activity, card[0] - 100, card[1], card[0] + 150, card[1]);
        View drawer = activity.findViewById(R.id.slash_device_list);
        assertEquals(0, drawer.getLeft());

        // The board's state is saved through a parcel, as when the process is stopped.
        View board = activity.findViewById(R.id.slash_new_drag_layout);
        // The hierarchy state is collected while the drawer is open.
        SparseArray<Parcelable> state = new SparseArray<>();
        board.saveHierarchyState(state);
        Bundle saved = new Bundle();
        saved.putSparseParcelableArray("board", state);
        // The bundle goes through a real Parcel round trip, so every Parcelable the views save
        // must be writable and readable, and not merely held in memory.
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        // The class loader is set so the unparcelled bundle can rebuild the app's own saved-state
        // classes.
        restored.setClassLoader(getClass().getClassLoader());
        // The parcel is recycled only after createFromParcel has read all of its data.
        parcel.recycle();

        int[] drawn = windowCentre(drawer);
        // The drawer is closed after saving, so the restore below must reopen it.
        swipe(activity, drawn[0] + 100, drawn[1], drawn[0] - 150, drawn[1]);
        assertEquals(-drawer.getWidth(), drawer.getLeft());
        // requestLayout() and frames() let the restored state reach layout before the drawer's
        // position is read.
        board.restoreHierarchyState(restored.getSparseParcelableArray("board"));
        board.requestLayout();
        frames(activity);
        // Once restored, the drawer is back where it was when saved, open at left 0.
        assertEquals(0, drawer.getLeft());
    }

    @Test
    public void turnedBoardKeepsOneOfEachPage() throws Exception {
        signInToHome();
        pair("Desk chair");
        ActivityController<SlashMainBoardNewUIActivity> controller = Robolectric.buildActivity(SlashMainBoardNewUIActivity.class).setup();
        settle();
        TabLayout tabs = controller.get().findViewById(R.id.tab);
        // The message tab is visited and then home is chosen again, so both pages exist before the
        // activity is recreated.
        click(tabs.getTabAt(2).view);
        click(tabs.getTabAt(0).view);
        settle();

        controller.recreate();
        settle();
        SlashMainBoardNewUIActivity activity = controller.get();
        // Each home sub-page must exist once after recreation. A page that both came back from the
        // restored fragment manager and was added again would count 2.
        assertEquals(1, count(activity, SlashMainHomeFragment.class));
        assertEquals(1, count(activity, SlashMainHomeViewFragment.class));
        assertEquals(1, count(activity, SlashHomeAddDeviceFragment.class));
        assertEquals(1, count(activity, SlashMainHomePanelFragment.class));
        assertEquals(1, count(activity, SlashMainDeviceSettingFragment.class));
        assertTrue(find(activity, SlashMainHomeFragment.class).isVisible());
        click(((TabLayout) activity.findViewById(R.id.tab)).getTabAt(2).view);
        settle();
        // The message page, created before recreation, is still a single instance after it is
        // shown again.
        assertEquals(1, count(activity, SlashMainMessageFragment.class));
        assertTrue(find(activity, SlashMainMessageFragment.class).isVisible());
        assertFalse(find(activity, SlashMainHomeFragment.class).isVisible());
    }

    /**
     * How many fragments of this type the activity's fragment tree holds.
     */
    private static int count(SlashMainBoardNewUIActivity activity, Class<?> type) {
        // Walks the tree breadth first. Each fragment's children are appended to the list as it is
        // visited, and the loop re-reads size() every round, so every level is reached.
        int count = 0;
        // The fragment manager's list is copied, so appending the children leaves it untouched.
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            if (type.isInstance(fragments.get(i))) count++;
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
        }
        return count;
    }
}
