/*
 * Shows a fixed catalogue of songs in a vertical list, with a navigation drawer, an options menu
 * and a search box. Tapping a row stores the song in selectedSong, then either shows a loaded
 * interstitial ad or starts PlayerActivity with the song id; when the ad closes, its listener
 * starts the player for that same stored song. Search rebuilds filteredSongs and swaps in a new
 * adapter, and the click handler maps tap positions into filteredSongs whenever it is non-empty.
 * Drawer and menu items open mail, store, web or social-app intents and log matching events to
 * Answers.
 */
package com.quaterix.yoyohoneysinghsongs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.RatingEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;

/**
 * Registered in onCreate as the drawer's item listener through
 * setNavigationItemSelectedListener(this), so drawer taps arrive in onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Full catalogue filled once by loadSongs. Its order is the display order, and shown code
     * never removes entries.
     */
    private ArrayList<Song> songs = new ArrayList<>();
    /**
     * Search results, cleared and refilled on every query change. While it stays empty, taps index
     * into songs instead.
     */
    private ArrayList<Song> filteredSongs = new ArrayList<>();
    /**
     * Starts over songs; each query change replaces it with a new adapter over filteredSongs.
     */
    private SongAdapter songAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Written by the row click handler before the ad is shown or the player starts, and read later
     * by startPlayerActivity, including from onAdClosed after the ad is dismissed.
     */
    private Song selectedSong;
    private RecyclerView songsList;
    private View headerView;
    /**
     * Created in onCreate and read by the click handler at tap time to choose between showing the
     * ad and starting the player at once.
     */
    private InterstitialAd interstitialAd;

    /**
     * Passes only the song id, under the key "id". It needs selectedSong to be set first, which
     * the click handler does before any path reaches here.
     */
    private void startPlayerActivity(){
        Intent i = new Intent(getApplicationContext(),PlayerActivity.class);
        i.putExtra("id",selectedSong.getId());
        startActivity(i);
    }

    /**
     * Builds the adapter but does not attach it, so loadSongs must run after this method to fill
     * songs and call setAdapter.
     */
    private void setupSongList() {
        songsList = findViewById(R.id.songs_list);
        layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        songsList.setLayoutManager(layoutManager);
        songAdapter = new SongAdapter(songs, getApplicationContext());
        songsList.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), songsList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // once a search has run, the list shows filteredSongs
                ArrayList<Song> shownSongs = filteredSongs.isEmpty() ? songs : filteredSongs;
                selectedSong = shownSongs.get(position);
                // When isLoaded() is true, the player is started from the listener set in
                // onCreate; otherwise it starts here.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }else {
                    startPlayerActivity();
                }

                // Logged on every tap, whether the ad was shown or the player started directly,
                // using the name of the song just selected.
                CustomEvent customEvent = new CustomEvent("Played Song");
                customEvent.putCustomAttribute("Song Name", selectedSong.getName());

                Answers.getInstance().logCustom(customEvent);
            }

            // Long presses are received but do nothing.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Fills songs in the order listed, newest first by the year string. The third field is free
     * text, as "2018 (Music)" shows.
     */
    private void loadSongs() {
        songs.add(new Song("Loca", "QeLoW2ySlbc", "2020"));
        songs.add(new Song("Moscow Mashuka", "fbZpz9KbiAY", "2020"));
        songs.add(new Song("Marjaavaan", "7OI7G4d8X28", "2019"));
        songs.add(new Song("Funk Love", "YY96VQtc84M", "2019"));
        songs.add(new Song("Khadke Glassy", "YcDw4h3SUfI", "2019"));
        songs.add(new Song("Thumka", "mz272Oqidm8", "2019"));
        songs.add(new Song("Gur Nalo Ishq Mitha", "rrBE8ZuAtgY", "2019"));
        songs.add(new Song("Makhna", "1bvYHkQxWmg", "2018"));
        songs.add(new Song("Urvashi", "0VwgpYJ4q38", "2018"));
        songs.add(new Song("Billionaire", "fiRdp7riFFA", "2018"));
        songs.add(new Song("This Party is Over Now", "ZHH-jhVwgMM", "2018"));
        songs.add(new Song("Chhote Chhote Peg", "xvYBg6MWPbM", "2018"));
        songs.add(new Song("Rangtaari", "fqP5pTPvqZ8", "2018"));
        songs.add(new Song("Ambarsar", "MfHoLYkF_CA", "2018 (Music)"));
        songs.add(new Song("Dil Chori", "xWi8nDUjHGA", "2017"));
        songs.add(new Song("Rubroo", "Nw5KnKIQN-0", "2017"));
        songs.add(new Song("Raat Jashan Di", "D--rQj49heE", "2016"));
        songs.add(new Song("Call Aundi", "OIv0FLrbnGE", "2016"));
        songs.add(new Song("Superman", "zxlR20V4NFQ", "2016"));
        songs.add(new Song("Gal Ban Gayi", "T7JQHM5Leao", "2016"));
        songs.add(new Song("High Heels", "N_KpjLhJa1k", "2016"));
        songs.add(new Song("Mast Kalander", "vayZvn-IrGg", "2016"));
        songs.add(new Song("Dheere Dheere", "nCD2hj6zJEc", "2015"));
        songs.add(new Song("One Bottle Down", "NDJ-1FK1c_k", "2015"));
        songs.add(new Song("Bday Bash", "CiyAA_xraSo", "2015"));
        songs.add(new Song("Aankhon Aankhon", "-Al-S1uishM", "2015"));
        songs.add(new Song("Kikliklerdi", "lEVZYMOro1I", "2015"));
        songs.add(new Song("Aao Raja", "66VN2ZIWPnw", "2015"));
        songs.add(new Song("Manali Tarance", "vZ_NpLWuL00", "2014"));
        songs.add(new Song("Sunny Sunny", "MXJCnccDLA0", "2014"));
        songs.add(new Song("Love Dose", "TvngY4unjn4", "2014"));
        songs.add(new Song("Desi Kalakar", "KhnVcAC5bIM", "2014"));
        songs.add(new Song("Yaar Ni Miley", "iMmKHLFZn10", "2014"));
        songs.add(new Song("Issey Kehete Hain Hip Hop", "uaCYeQ9FtSI", "2014"));
        songs.add(new Song("Party With Bhoothnaath", "W7kdKf_aqX4", "2014"));
        songs.add(new Song("Aata Majhi Satakli ", "M3KqzpP6Ej0", "2014"));
        songs.add(new Song("Angreji Beat", "Iu8210k9WQc", "2014"));
        songs.add(new Song("Alcoholic", "j2OY8I03LeA", "2014"));
        songs.add(new Song("ABCD", "iVKEcznDqDg", "2014"));
        songs.add(new Song("Banjareya", "a6XkY53VlhM", "2014"));
        songs.add(new Song("I'm Your DJ Tonight", "hrayLOq_VDE", "2014"));
        songs.add(new Song("Daftar Ki Girl", "rrOZa91iO2s", "2014"));
        songs.add(new Song("One Thousand Miles", "OeLC1sc6ckg", "2014"));
        songs.add(new Song("Chal Mere Ghar", "SL52SiZs45s", "2014"));
        songs.add(new Song("Stardom", "Vp4gGoaVUyE", "2014"));
        songs.add(new Song("Hummer", "e4_8cdWh1wI", "2014"));
        songs.add(new Song("Hai Apna Dil To Awara", "adDtRrqJzys", "2014"));
        songs.add(new Song("Tanning", "TcVaN7x9GM8", "2014"));
        songs.add(new Song("Ice Cream", "bsBQFYQCH-o", "2014"));
        songs.add(new Song("Suroor", "qMBdGEFHjEc", "2014"));
        songs.add(new Song("Chaar Botal Vodka", "x8F5dz8kv1w", "2014"));
        songs.add(new Song("Blue Eyes", "NbyHNASFi6U", "2013"));
        songs.add(new Song("Kudi Tu Butter", "ARRfeoewfZw", "2013"));
        songs.add(new Song("Party All Night", "Wd7H311MrWA", "2013"));
        songs.add(new Song("Lak 28 Kudi Da", "S31DKXDzoAY", "2013"));
        songs.add(new Song("Boss", "XE5pvFV6zgM", "2013"));
        songs.add(new Song("Lungi Dance", "2kWLyInyjOE", "2013"));
        songs.add(new Song("Rani Tu Main Raja", "m4Mtvi7iFWo", "2013"));
        songs.add(new Song("Punjabiyaan Di Battery", "XL9OxEGhWWA", "2013"));
        songs.add(new Song("Bebo", "fB15QJmX7GM", "2013"));
        songs.add(new Song("Ethir Neechal", "h2FhQnouzR0", "2013"));
        songs.add(new Song("Bring Me Back", "gAt_hSIIUMU", "2013"));
        songs.add(new Song("Sargi", "qbSNaLRvsUk", "2013"));
        songs.add(new Song("Brown Rang", "PqFMFVcCZgI", "2012"));
        songs.add(new Song("Main Sharabi", "xS7ykJIAoBw", "2012"));
        songs.add(new Song("Lonely", "Ffs-tQd5Ihs", "2012"));
        songs.add(new Song("This Party Getting Hot", "ZuoIW4aINak", "2012"));
        songs.add(new Song("Yaar Bathere", "13uzQU0mfnM", "2012"));
        songs.add(new Song("Upar Upar In the Air", "YWcVfuOmHAU", "2012"));
        songs.add(new Song("Get up Jawani", "8Z8qobg8UdA", "2012"));
        songs.add(new Song("Shiftaan", "OFe2hl7SSjY", "2012"));
        songs.add(new Song("Panga", "Qrd7GyQvaCg", "2012"));
        songs.add(new Song("Neat Pila De Sajna", "w9HKYw5C7zM", "2012"));
        songs.add(new Song("Achko Machko", "HGCYdZUfSWk", "2012"));
        songs.add(new Song("Dope Shope", "NrXdauEv9HY", "2011"));
        songs.add(new Song("Chaska", "1lIBmmv1130", "2010"));
        songs.add(new Song("Gabru", "q1wK0r51ARs", "2011"));
        songs.add(new Song("Hai Mera Dil", "NCaxSSoMA8c", "2011"));
        songs.add(new Song("Glassy", "7-1wZwvrIYQ", "2010"));
        songs.add(new Song("Haye Mera Dil", "NCaxSSoMA8c", "2011"));
        // Each thumbnail address is the song id placed between a fixed image-host prefix and
        // "/0.jpg", so it depends only on getId().
        for (Song s : songs) {
            s.setThumbnailUrl("http://img.youtube.com/vi/" + s.getId() + "/0.jpg");
        }
        // Attached only after the list is filled and thumbnails are set, so the first layout
        // already shows every song.
        songsList.setAdapter(songAdapter);
        songAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a SENDTO intent for a fixed mail address with the given subject and body, adding
     * NEW_TASK and FROM_BACKGROUND flags.
     */
    protected void sendFeedbackEmail(String heading, String additionalMessage) {

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, "feedback@mail.example");
        // Called after setType; Intent.setData clears any type set earlier, so the mailto: data
        // alone selects which apps can handle it.
        emailIntent.setData(Uri.parse("mailto:feedback@mail.example"));

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, heading);
        emailIntent.putExtra(Intent.EXTRA_TEXT, additionalMessage);
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.addFlags(Intent.FLAG_FROM_BACKGROUND);
        // If no mail app handles the intent, the exception is only printed and the user sees
        // nothing.
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The shared text is the share_app string followed directly by a store link built from this
     * package's name. A chooser lets the user pick the target app, and any exception is swallowed.
     */
    protected void shareApp() {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String sAux = getResources().getString(R.string.share_app);
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs one branch per item id, then always closes the drawer and returns true. An unrecognised
     * id only closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        final int id = item.getItemId();
        Intent intent;
        Uri uri;
        if (id == R.id.action_request_artist) {
            sendFeedbackEmail("Name Your Favourite Artist", "Type Here :- ");
            Answers.getInstance().logCustom(new CustomEvent("Requested Artist From Navigation"));

        } else if (id == R.id.action_request_movie) {
            sendFeedbackEmail("Name Your Favourite Movie", "Type Here :- ");
            Answers.getInstance().logCustom(new CustomEvent("Requested Movie From Navigation"));

        } else if (id == R.id.action_request_singer) {
            sendFeedbackEmail("Name Your Favorite Singer", "Type Here :- ");
            Answers.getInstance().logCustom(new CustomEvent("Requested Singer From Navigation"));
        } else if (id == R.id.nav_rate) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            RatingEvent ratingEvent = new RatingEvent();
            ratingEvent.putContentName("Rating From Navigation");
            Answers.getInstance().logRating(ratingEvent);
        } else if (id == R.id.nav_privacy_policy) {
            uri = Uri.parse("https://policy.example/privacy-policy.html");
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        } else if (id == R.id.nav_more) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
            Answers.getInstance().logCustom(new CustomEvent("Opened Developer Page"));

        } else if (id == R.id.nav_share) {
            shareApp();
            ShareEvent shareEvent = new ShareEvent();
            shareEvent.putContentName("Navigation Drawer Share");
            Answers.getInstance().logShare(shareEvent);
        } else if (id == R.id.nav_send) {
            sendFeedbackEmail("Feedback for " + getResources().getString(R.string.app_name) + " app", "\n Start Typing Here:- ");
            Answers.getInstance().logCustom(new CustomEvent("Feedback From Navigation"));
        } else if (id == R.id.action_follow_instagram) {
            uri = Uri.parse(
                    "http://instagram.com/_u/example_account");
            Answers.getInstance().logCustom(new CustomEvent("Follow Instagram"));
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            likeIng.setPackage("com.instagram.android");
            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                                "http://instagram.com/example_account")));
            }
        } else if (id == R.id.action_follow_facebook) {
            Answers.getInstance().logCustom(new CustomEvent("Follow Facebook"));
            try {
                getApplicationContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000")));
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/100000000000000")));
            }
        }

        // Reached for every item, so the drawer closes even after a failed or unknown action.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;

    }

    /**
     * Back first closes an open drawer, and only a closed drawer lets the activity handle back as
     * usual.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The order of steps matters here. Fabric is set up before any Answers logging, setContentView
     * comes before every findViewById, and setupSongList runs before loadSongs because loadSongs
     * attaches the adapter it creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AppSetup.init(this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Ties the toolbar's home button to the drawer, and syncState below sets its icon to match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Logs an event when the drawer view itself is clicked. Opening the drawer through the
        // toggle does not call this listener.
        drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Answers.getInstance().logCustom(new CustomEvent("Open Drawer"));
            }
        });
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        headerView = navigationView.getHeaderView(0);


        setupSongList();
        loadSongs();


        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The first request is issued here, before any click, so isLoaded() can already be true
        // on the first tap.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The listener is attached after the first loadAd call, so it handles that load as well as
        // later ones.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Only onAdClosed() issues a new request, ready for the next tap, and starts the
                // player; a failed load follows no tap, so onAdFailedToLoad(int) starts nothing.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                startPlayerActivity();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
    }

    /**
     * Inflates the menu and wires the search action view. Returning true makes the menu display.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search_song).getActionView();
        searchView.setFocusable(false);

        searchView.setQueryHint("Search");
        // Each call to onQueryTextChange rebuilds filteredSongs from scratch, so results never
        // carry over from an earlier query.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {

                // Clearing first means each query starts from an empty result, so results never
                // accumulate across keystrokes.
                filteredSongs.clear();

                // Both sides are lower-cased, so matching ignores case; for example, "LOCA"
                // matches "Loca", and "dil" matches Dil Chori and Hai Mera Dil.
                String query = s.toLowerCase();
                for (int i = 0; i < songs.size(); i++) {
                    if (songs.get(i).getName().toLowerCase().contains(query)) {
                        filteredSongs.add(songs.get(i));
                    }
                }

                // A new adapter over filteredSongs replaces the current one, and it is built with
                // the activity context rather than the application context used in setupSongList.
                songAdapter = new SongAdapter(filteredSongs, MainActivity.this);
                songsList.setAdapter(songAdapter);
                songAdapter.notifyDataSetChanged();
                // Returning false leaves SearchView free to apply its default handling of the
                // change.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting adds nothing, because results already update on each change.
                return false;
            }
        });

        return true;
    }

    /**
     * Only the rate item returns true directly. The other handled items still fall through to
     * super after acting.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_rate_us) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            RatingEvent ratingEvent = new RatingEvent();
            ratingEvent.putContentName("Rate From Menu");
            Answers.getInstance().logRating(ratingEvent);
            return true;
        } else if (id == R.id.action_feedback) {
            sendFeedbackEmail("Feedback for " + getResources().getString(R.string.app_name) + " app", "\n Start Typing Here:- ");
            Answers.getInstance().logCustom(new CustomEvent("Feedback From Menu"));
        } else if (id == R.id.action_request_artist) {
            sendFeedbackEmail("Name Your Favourite Artist", "Type Here :- ");
            Answers.getInstance().logCustom(new CustomEvent("Requested Artist From Menu"));

        } else if (id == R.id.action_request_movie) {
            sendFeedbackEmail("Name Your Favourite Movie", "Type Here :- ");
            Answers.getInstance().logCustom(new CustomEvent("Requested Movie From Menu"));

        } else if (id == R.id.action_request_singer) {
            sendFeedbackEmail("Name Your Favorite Singer", "Type Here :- ");
            Answers.getInstance().logCustom(new CustomEvent("Requested Singer From Menu"));
        } else if (id == R.id.nav_share)

        {
            shareApp();
            ShareEvent shareEvent = new ShareEvent();
            shareEvent.putContentName("Main Menu Invite");
            Answers.getInstance().logShare(shareEvent);

        }

        // Reached by every id except the rate item, including the ids this method has already
        // handled.
        return super.onOptionsItemSelected(item);
    }
}
