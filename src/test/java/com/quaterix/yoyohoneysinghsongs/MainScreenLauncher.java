package com.quaterix.yoyohoneysinghsongs;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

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
        SongAdapter adapter = (SongAdapter) list.getAdapter();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            SongAdapter.SongViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, position);
            System.out.println(row.name.getText() + " - " + row.year.getText());
        }
    }
}
