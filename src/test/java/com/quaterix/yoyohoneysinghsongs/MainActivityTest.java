/*
 * Drives MainActivity under Robolectric through its own views and menus: the song list, search,
 * row taps, the navigation drawer and menu actions. Each test acts through real touch events or
 * menu item calls. It then reads results from the intents the activity started, as queued by its
 * shadow, and from the last event line the analytics logger wrote under the Answers tag.
 * Robolectric's main looper is paused, so the helpers idle it or advance its clock after each
 * action. This lets layout, gesture timers and drawer slides finish before any assertion runs.
 */
package com.quaterix.yoyohoneysinghsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private Toolbar toolbar;
    private RecyclerView list;
    private DrawerLayout drawer;

    @Before
    public void launch() {
        // setup() runs the activity through resume and makes it visible, so its window is attached
        // and laid out.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        toolbar = activity.findViewById(R.id.toolbar);
        list = activity.findViewById(R.id.songs_list);
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /** Scrolls the list to the row and returns its view. */
    private View row(int position) {
        list.scrollToPosition(position);
        // The scroll only requests a layout, and idling runs it. Without this,
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, such as row 79
        // of 80.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row) {
        // Joins name and year with one space, for example "Loca 2020" for row 0.
        return ((TextView) row.findViewById(R.id.song_name)).getText() + " " + ((TextView) row.findViewById(R.id.song_year)).getText();
    }

    /** A finger held on the view's centre for that long, then lifted. */
    private void touch(View view, long holdMillis) {
        int[] at = new int[2];
        // Window coordinates are used because the events are dispatched at the decor view, which
        // routes them down to the list and its item touch listener.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the paused clock lets GestureDetector's long-press timer fire once the hold
        // passes its timeout. With 0 no timer fires, so the up completes a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        // The up's event time is read after the hold, so the detector sees the real duration.
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Pops the oldest intent not yet read. Each call returns the next one, and null once none
        // is left, which longPressPlaysNothing relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String lastAnswersLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Answers");
        // The logger writes one info line per event, so the last entry is the latest event. The
        // call throws if nothing was logged under the tag.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void showsTitleClosedDrawerAndAllSongsInOrder() {
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        assertFalse(activity.findViewById(R.id.nav_view).isShown());
        assertEquals(80, list.getAdapter().getItemCount());
        assertEquals("Loca 2020", text(row(0)));
        assertEquals("Haye Mera Dil 2011", text(row(79)));
    }

    @Test
    public void tappingARowPlaysItsSong() {
        // A hold of 0 is a tap. The log line names the tapped song as an attribute, and the intent
        // carries its video id.
        touch(row(0), 0);
        assertEquals("Custom event \"Played Song\" {Song Name=Loca}", lastAnswersLog());
        Intent play = nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("QeLoW2ySlbc", play.getStringExtra("id"));

        touch(row(79), 0);
        assertEquals("Custom event \"Played Song\" {Song Name=Haye Mera Dil}", lastAnswersLog());
        play = nextStarted();
        assertEquals("NCaxSSoMA8c", play.getStringExtra("id"));

        // Starts the player from the captured intent itself, so the id extra takes the same path
        // as on a device.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        // setContentView makes the WebView the only child of the content frame.
        WebView web = (WebView) ((android.view.ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("https://www.youtube.com/embed/NCaxSSoMA8c", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void longPressPlaysNothing() {
        touch(row(0), 2000);
        assertNull(nextStarted());
    }

    private SearchView searchView() {
        return (SearchView) toolbar.getMenu().findItem(R.id.search_song).getActionView();
    }

    @Test
    public void searchShowsMatchingSongsAndPlaysTheTappedOne() {
        // Passing false only sets the text. The list is expected to filter as the text changes,
        // without regard to case, since "peg" matches "Peg".
        searchView().setQuery("peg", false);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Chhote Chhote Peg 2018", text(row(0)));
        // Position 0 now refers to the filtered list, so the click must resolve to the shown song
        // and not to the first of all 80.
        touch(row(0), 0);
        assertEquals("xvYBg6MWPbM", nextStarted().getStringExtra("id"));

        searchView().setQuery("", false);
        assertEquals(80, list.getAdapter().getItemCount());
    }

    @Test
    public void searchMatchingNothingShowsNoRow() {
        searchView().setQuery("zzz", false);
        // No match gives an empty adapter, not the full list.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private void openDrawerWithToggle() {
        ArrayList<View> buttons = new ArrayList<>();
        // The toggle button has no id, so it is found by its content description, which reads the
        // open string while the drawer is closed.
        toolbar.findViewsWithText(buttons, activity.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Clicking the toggle starts the drawer's animated slide, which slideDrawer then runs to
        // the end.
        buttons.get(0).performClick();
        slideDrawer();
    }

    /** Runs the drawer's slide to its end, as the frames drawn meanwhile would; Robolectric draws none. */
    private void slideDrawer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        // computeScroll finishes the settle and posts the switch to the idle state. This idle runs
        // it, and that is when the drawer reports itself opened or closed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void chooseInDrawer(int itemId) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Acts as a tap on the drawer's menu item, which calls its selection listener.
        navigation.getMenu().performIdentifierAction(itemId, 0);
        slideDrawer();
    }

    @Test
    public void drawerOpensWithTheToggleAndClosesAfterAChoice() {
        openDrawerWithToggle();
        assertTrue(activity.findViewById(R.id.nav_view).isShown());
        // The toggle's description flips once the drawer has settled open, and it flips back after
        // closing.
        assertEquals(activity.getString(R.string.navigation_drawer_close), toolbar.getNavigationContentDescription());

        chooseInDrawer(R.id.nav_share);
        // The activity starts a chooser, and the share intent itself is carried in its
        // EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Listen to these songs: https://play.google.com/store/apps/details?id=com.quaterix.yoyohoneysinghsongs",
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Share event \"Navigation Drawer Share\" {}", lastAnswersLog());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(activity.getString(R.string.navigation_drawer_open), toolbar.getNavigationContentDescription());
    }

    @Test
    public void instagramWithoutItsAppOpensTheWebProfile() {
        // With activity checks on, startActivity throws when nothing resolves the intent.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        // Only http views resolve, to the registered browser. The test therefore expects the web
        // profile to be what starts, with no exception reaching the test.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);

        openDrawerWithToggle();
        chooseInDrawer(R.id.action_follow_instagram);
        assertEquals("http://instagram.com/example_account", nextStarted().getDataString());
        assertEquals("Custom event \"Follow Instagram\" {}", lastAnswersLog());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void rateWithoutAStoreAppKeepsTheAppUp() {
        // Nothing is registered here, so any store or browser intent throws inside startActivity.
        // The test passes only if the activity survives that and still logs both rating events.
        shadowOf(activity.getApplication()).checkActivities(true);
        toolbar.getMenu().performIdentifierAction(R.id.action_rate_us, 0);
        assertEquals("Rating event \"Rate From Menu\" {}", lastAnswersLog());
        openDrawerWithToggle();
        chooseInDrawer(R.id.nav_rate);
        assertEquals("Rating event \"Rating From Navigation\" {}", lastAnswersLog());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesTheOpenDrawerBeforeLeaving() {
        openDrawerWithToggle();
        // The first back only closes the open drawer. The second, with the drawer closed, finishes
        // the activity.
        activity.onBackPressed();
        slideDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuItemStartsItsIntent() {
        // Acts as choosing the toolbar menu item. The activity is expected to start a mailto
        // intent with a fixed subject and to log one custom event.
        toolbar.getMenu().performIdentifierAction(R.id.action_feedback, 0);
        Intent mail = nextStarted();
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals("Feedback for Songs app", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Custom event \"Feedback From Menu\" {}", lastAnswersLog());
    }
}
