/*
 * Drives ListActivity under Robolectric, running the main looper by hand so that posted work
 * happens at points each test chooses. It checks the five tab titles and the banner, that tab and
 * pager selection stay in step with one broadcast per page change, that each page's grid holds its
 * category's thumbnails, that a tap opens ShowImageActivity at that picture, and both answers of
 * the exit dialog.
 */
package com.welritec.worxmart;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    /**
     * Indexed by page: entry n is the array shown on tab n, and a tap there must open category
     * "tab" + (n + 1), so index 3 (BELLY) gives "tab4".
     */
    private static final Integer[][] CATEGORIES = {ListActivity.Thumblatest, ListActivity.Thumbhand,
            ListActivity.Thumbleg, ListActivity.Thumbbelly, ListActivity.Thumbarabic};

    private ListActivity start() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Idling runs the work posted during setup before a test inspects the screen.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * The pager lives in the fragment placed in containerlayout, and its pages are that fragment's
     * child fragments tagged "android:switcher:<pager id>:<page>", the tag FragmentPagerAdapter
     * gives them; switching without smooth scrolling and then idling makes the page's view
     * available.
     */
    private RecyclerView grid(ListActivity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(page, false);
        shadowOf(getMainLooper()).idle();
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.containerlayout);
        return (RecyclerView) tabs.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page).getView();
    }

    @Test
    public void startShowsTheFiveTabsAndABanner() {
        ListActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.tabs_productpage);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(List.of(" LATEST ", " HAND ", " LEG ", " BELLY ", " ARABIC "), titles);
        assertTrue(((LinearLayout) activity.findViewById(R.id.add_layout)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void tabAndPageSelectionFollowEachOtherAndEachPageSendsAnUpdate() {
        ListActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.tabs_productpage);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        List<Intent> updates = new ArrayList<>();
        // Collects every local "ITEM_UPDATE" broadcast so the count can be checked after the two
        // page changes below.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.add(intent);
            }
        }, new IntentFilter("ITEM_UPDATE"));

        tabs.getTabAt(2).select();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());

        pager.setCurrentItem(4, false);
        shadowOf(getMainLooper()).idle();
        assertEquals(4, tabs.getSelectedTabPosition());
        // Two page changes, to 2 and then to 4, must give exactly two updates, one each.
        assertEquals(2, updates.size());
    }

    @Test
    public void eachPageIsAGridOfItsCategory() {
        ListActivity activity = start();
        for (int page = 0; page < CATEGORIES.length; page++) {
            RecyclerView grid = grid(activity, page);
            assertEquals(CATEGORIES[page].length, grid.getAdapter().getItemCount());
            // Child 0 is the first laid-out cell, so its image must come from the category's first
            // resource id.
            ImageView first = grid.getChildAt(0).findViewById(R.id.img_item);
            assertEquals((int) CATEGORIES[page][0], shadowOf(first.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingAThumbnailOpensItsCategoryAtThatPicture() {
        ListActivity activity = start();
        for (int page = 0; page < CATEGORIES.length; page++) {
            // Child 3 is the fourth cell, so each category needs at least four thumbnails laid
            // out; the tap must carry position 3 as "ID".
            grid(activity, page).getChildAt(3).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(3, started.getIntExtra("ID", -1));
            assertEquals("tab" + (page + 1), started.getStringExtra("category"));

            // Starting ShowImageActivity from the captured intent checks the receiving side: its
            // pager covers the whole category and opens on the tapped picture.
            ShowImageActivity show = Robolectric.buildActivity(ShowImageActivity.class, started).setup().get();
            ViewPager pager = show.findViewById(R.id.pager);
            assertEquals(CATEGORIES[page].length, pager.getAdapter().getCount());
            assertEquals(3, pager.getCurrentItem());
            assertTrue(((LinearLayout) show.findViewById(R.id.add_layout)).getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void backThenCancelKeepsTheApp() {
        ListActivity activity = start();
        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(exit).getTitle());
        // The negative button must only dismiss the dialog, leaving the activity running.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backThenOkFinishesOnceTheInterstitialRequestEnds() {
        ListActivity activity = start();
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the OK listener, which asks for the interstitial; its answer is still queued.
        shadowOf(getMainLooper()).runOneTask();
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertFalse(activity.isFinishing());

        // Idling delivers the queued answer, a load failure posted to the main thread, after which
        // the wait dialog must be gone and the activity finishing.
        shadowOf(getMainLooper()).idle();
        assertFalse(wait.isShowing());
        assertTrue(activity.isFinishing());
    }
}
