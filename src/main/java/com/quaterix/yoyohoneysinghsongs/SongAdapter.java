/*
 * Binds a list of Song values to rows of the song_row layout, one row per entry, in list order.
 * RecyclerView calls onCreateViewHolder only when no row can be reused, then calls
 * onBindViewHolder to fill a row for a position. Picasso fetches the thumbnail into it
 * asynchronously.
 */
package com.quaterix.yoyohoneysinghsongs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One row a song: its thumbnail, name and year.
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongViewHolder> {
    private final ArrayList<Song> songs;
    private final Context context;

    public SongAdapter(ArrayList<Song> songs, Context context) {
        // The list is kept by reference, so the item count and binding read whatever it holds at
        // the time of the call.
        this.songs = songs;
        this.context = context;
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while passing parent still gives
        // the row's root its layout params.
        return new SongViewHolder(LayoutInflater.from(context).inflate(R.layout.song_row, parent, false));
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        Song song = songs.get(position);
        holder.name.setText(song.getName());
        holder.year.setText(song.getYear());
        // Picasso ties the request to the ImageView, so rebinding a recycled row replaces the
        // image request it had before.
        Picasso.with(context).load(song.getThumbnailUrl()).into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    /**
     * Looks up the three views once, when the row is created, so binding does no findViewById.
     */
    static class SongViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView name;
        final TextView year;

        SongViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.song_thumbnail);
            name = itemView.findViewById(R.id.song_name);
            year = itemView.findViewById(R.id.song_year);
        }
    }
}
