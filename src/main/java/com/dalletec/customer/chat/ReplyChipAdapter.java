/*
 * Shows smart reply suggestions as a row of chips, one item per suggestion, and reports a tapped
 * chip's text to the ClickListener given at construction. setSuggestions copies the incoming list
 * into the adapter's own list and redraws everything, and getItemCount and onBindViewHolder read
 * only that copy.
 */
package com.dalletec.customer.chat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.databinding.SmartReplyChipBinding;
import com.google.mlkit.nl.smartreply.SmartReplySuggestion;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of smart reply chips under a chat; tapping a chip hands its text to the screen.
 */
public class ReplyChipAdapter extends RecyclerView.Adapter<ReplyChipAdapter.ChipViewHolder> {

    public interface ClickListener {
        void onChipClick(String chipText);
    }

    private final ClickListener listener;
    private final List<SmartReplySuggestion> suggestions = new ArrayList<>();

    public ReplyChipAdapter(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list counts as empty and removes every chip. The caller's items are copied into this
     * adapter's list, so later changes to the caller's list show only after the next call.
     */
    public void setSuggestions(List<SmartReplySuggestion> suggestions) {
        this.suggestions.clear();
        if (suggestions != null) {
            this.suggestions.addAll(suggestions);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChipViewHolder(SmartReplyChipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChipViewHolder holder, int position) {
        String text = suggestions.get(position).getText();
        holder.binding.smartReplyText.setText(text);
        // The click lambda captures this position's text, so a recycled holder gets a new listener
        // with its new chip's text on each bind.
        holder.binding.getRoot().setOnClickListener(v -> listener.onChipClick(text));
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    static class ChipViewHolder extends RecyclerView.ViewHolder {
        private final SmartReplyChipBinding binding;

        ChipViewHolder(SmartReplyChipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
