package com.quaterix.yoyohoneysinghsongs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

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
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int position = recyclerView.pointToPosition((int) e.getX(), (int) e.getY());
                if (position != AdapterView.INVALID_POSITION) {
                    listener.onItemLongClick(rowAt(recyclerView, position), position);
                }
            }
        });
    }

    private static View rowAt(RecyclerView recyclerView, int position) {
        return recyclerView.getChildAt(position - recyclerView.getFirstVisiblePosition());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        boolean tapped = gestureDetector.onTouchEvent(e);
        int position = recyclerView.pointToPosition((int) e.getX(), (int) e.getY());
        if (tapped && position != AdapterView.INVALID_POSITION) {
            listener.onItemClick(rowAt(recyclerView, position), position);
            return true;
        }
        return false;
    }
}
