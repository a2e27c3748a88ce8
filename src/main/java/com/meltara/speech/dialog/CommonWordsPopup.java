/*
 * A full-width popup listing words in a vertical RecyclerView; the inner adapter binds each word
 * to a row, and a tap dismisses the popup and hands the word to onWordSelected. Callers fill
 * adapter.words, notify the adapter and must set onWordSelected before a row can be tapped.
 */
package com.meltara.speech.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.voicereadsdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's common words: tapping one sends it and closes the popup.
 */
public class CommonWordsPopup extends PopupWindow {

    public interface OnWordSelected {
        void onSelected(String word);
    }

    public OnWordSelected onWordSelected;
    public final WordsAdapter adapter = new WordsAdapter();

    public CommonWordsPopup(Context context) {
        super(context);
        // Inflated with no root, since a PopupWindow has no parent view; the layout's root must be
        // a RecyclerView for this cast.
        RecyclerView list = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.xlx_voice_popup_common_words, null);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key input and the back key closes it.
        setFocusable(true);
    }

    public class WordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<String> words = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the row
            // layout's root must be a TextView for the cast in onBindViewHolder.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.xlx_voice_item_common_word, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String word = words.get(position);
            ((TextView) holder.itemView).setText(word);
            holder.itemView.setOnClickListener(v -> {
                // Closes first, so the listener runs with the popup already gone.
                dismiss();
                onWordSelected.onSelected(word);
            });
        }

        @Override
        public int getItemCount() {
            return words.size();
        }
    }
}
