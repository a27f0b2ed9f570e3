/*
 * Reports taps and long presses on a RecyclerView's rows, each with the row view and its adapter
 * position. Every event reaching the list passes through onInterceptTouchEvent into one
 * GestureDetector. A tap is reported on the event that ends it, and a long press is reported from
 * the detector's own timer while the finger is still down.
 */
package com.quaterix.yoyohoneysinghsongs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a tap on a row of the list into onItemClick and a long press into onItemLongClick, each
 * with the row and its position in the adapter.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private final GestureDetector gestureDetector;
    private final OnItemClickListener listener;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
        this.listener = listener;
        // One detector serves the whole list and keeps gesture state between calls, so it must see
        // every event of a gesture in order.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent return true for the lifting
                // event of a quick tap, which is the signal onInterceptTouchEvent acts on.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (row != null) {
                    listener.onItemLongClick(row, recyclerView.getChildAdapterPosition(row));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // The detector is fed every event, and it is true only for the up of a tap. A tap on empty
        // space below the last row gives a null row, so it is neither reported nor consumed.
        boolean tapped = gestureDetector.onTouchEvent(e);
        View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (tapped && row != null) {
            listener.onItemClick(row, recyclerView.getChildAdapterPosition(row));
            // Returning true takes the gesture from the row's children, which get a cancel instead
            // of the up.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
