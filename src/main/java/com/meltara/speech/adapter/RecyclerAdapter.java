/*
 * Base adapter for a RecyclerView whose rows all share one layout: onCreateViewHolder inflates
 * layoutId, onBindViewHolder passes the item at that position to the subclass's bindItem, and the
 * ViewHolder gives bindItem a cached way to set text.
 */
package com.meltara.speech.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each shown in one inflated layout that bindItem fills.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views found by id, kept so each id is looked up with findViewById only once per holder.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setText(int viewId, CharSequence text) {
            View view = views.get(viewId);
            if (view == null) {
                // The id must name a TextView inside this row, since the result is cast to
                // TextView below.
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            ((TextView) view).setText(text);
        }
    }

    public final int layoutId;
    /**
     * Replaced by assignment, not copied; whoever swaps it must call notifyDataSetChanged, as
     * InputPanel.setEmojiList does.
     */
    public List<T> items = new ArrayList<>();

    public RecyclerAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void bindItem(ViewHolder helper, T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's own params apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindItem(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
