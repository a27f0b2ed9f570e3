package com.quaterix.yoyohoneysinghsongs;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. It launches MainActivity under Robolectric as Android
 * would, then prints what the screen shows: the toolbar's title, then each row of the song list.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenLauncher {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = activity.findViewById(R.id.songs_list);
        for (int position = 0; position < list.getCount(); position++) {
            View row = list.getAdapter().getView(position, null, list);
            System.out.println(((TextView) row.findViewById(R.id.song_name)).getText() + " - " + ((TextView) row.findViewById(R.id.song_year)).getText());
        }
    }
}
