package com.meltara.speech.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.RecyclerAdapter;
import com.meltara.speech.voicereadsdk.R;

import java.util.List;

/**
 * The emoji panel under a comment field: it takes the keyboard's place, and a tapped emoji goes
 * into the field.
 */
public class InputPanel {

    public final Context context;
    public final InputMethodManager inputMethodManager;
    public EditText editText;
    public View placeholderView;
    /** The area that holds the panel. */
    public ViewGroup inputLayout;
    /** The panel's place in its LinearLayout, which takes the free space once typing starts. */
    public View contentView;
    public RecyclerView emojiPanel;
    private final RecyclerAdapter<String> emojiAdapter = new RecyclerAdapter<String>(R.layout.xlx_voice_item_emoji) {
        @Override
        public void bindItem(ViewHolder helper, String item) {
            helper.setText(R.id.xlx_voice_tv_emoji, item);
            helper.itemView.setOnClickListener(v -> editText.getText().insert(editText.getSelectionStart(), item));
        }
    };

    public InputPanel(Context context) {
        this.context = context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public InputPanel attachTo(ViewGroup container) {
        inputLayout = container;
        contentView = container;
        emojiPanel = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.xlx_voice_layout_emoji_panel, container, false);
        emojiPanel.setLayoutManager(new GridLayoutManager(context, 8));
        emojiPanel.setAdapter(emojiAdapter);
        emojiPanel.setVisibility(View.GONE);
        container.addView(emojiPanel);
        return this;
    }

    public void setEmojiList(List<String> emojiList) {
        emojiAdapter.items = emojiList;
        emojiAdapter.notifyDataSetChanged();
    }

    /** The panel instead of the keyboard. */
    public void showPanel() {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        setPanelVisible(true);
    }

    public void setPanelVisible(boolean visible) {
        emojiPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The keyboard is about to take the panel's place. */
    public void prepareInput() {
        setPanelVisible(false);
    }

    /** While typing, the placeholder gives way to the field. */
    public void setExpanded(boolean expanded) {
        if (placeholderView != null) {
            placeholderView.setVisibility(expanded ? View.GONE : View.VISIBLE);
        }
    }
}
