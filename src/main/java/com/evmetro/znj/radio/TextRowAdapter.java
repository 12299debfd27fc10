/*
 * Shows each string of the public rows list as one row of the platform's one-line list layout.
 * Callers fill, clear or reorder rows themselves, then call notifyDataSetChanged to redraw.
 */
package com.evmetro.znj.radio;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text a row: replays, threads and comments.
 */
public class TextRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter keeps no copy of this list, so each change must be followed by a notify call, or
     * the screen keeps showing stale rows.
     */
    public final List<String> rows = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous ViewHolder is enough because the row's root view is itself the TextView.
        // Inflating with attachToRoot false lets the RecyclerView attach the row later.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
