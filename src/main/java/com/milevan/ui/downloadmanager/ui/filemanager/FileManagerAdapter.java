package com.milevan.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.filemanager.FileManagerClickListener;
import app.ui.filemanager.FileNode;

/** Rows of the current folder: ".." first, folders, then files (greyed when they can't be chosen). */
public class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.ViewHolder> {

    private final List<FileNode> nodes = new ArrayList<>();
    private final ViewHolder.ClickListener listener;

    public FileManagerAdapter(ViewHolder.ClickListener listener) {
        this.listener = listener;
    }

    public void submitList(List<FileNode> list) {
        nodes.clear();
        nodes.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filemanager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileNode node = nodes.get(position);
        holder.name.setText(node.type == 0 && !node.name.equals("..") ? node.name + "/" : node.name);
        holder.itemView.setEnabled(node.enabled);
        holder.itemView.setAlpha(node.enabled ? 1f : 0.4f);
        holder.itemView.setOnClickListener(node.enabled ? new FileManagerClickListener(0, listener, node) : null);
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.file_manager_item_name);
        }

        /** The screen that handles a row tap (FileManagerClickListener kind 0 casts it to FileManagerDialog). */
        public interface ClickListener {
        }
    }
}
