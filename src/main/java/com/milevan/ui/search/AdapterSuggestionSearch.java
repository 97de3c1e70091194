/*
 * Lists recent search strings kept as JSON in the PREF_RECENT_SEARCH preferences and forwards a
 * tapped entry to the public listener. The adapter reads the history only in its constructor and
 * shows it in the reverse of its stored order. Rows get their click handling from
 * SearchClickHandler, which calls listener only when it is set.
 */
package com.milevan.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterSuggestionSearch extends RecyclerView.Adapter<AdapterSuggestionSearch.ViewHolder> {

    public final SharedPreferences prefs;

    public List<String> suggestions;

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public OnItemClickListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public LinearLayout parent;

        public ViewHolder(View v) {
            super(v);
        }
    }

    public AdapterSuggestionSearch(Context context){
        prefs = context.getSharedPreferences("PREF_RECENT_SEARCH", Context.MODE_PRIVATE);
        this.suggestions = loadSuggestions();
        // Reversal puts the last stored entry at position 0: [a, b, c] is shown as c, b, a.
        Collections.reverse(suggestions);
    }


    /**
     * Returns an empty list for a missing or empty value, for JSON with no history array, and for
     * any parse error, so callers never get null.
     */
    public final List<String> loadSuggestions(){
        String serializedObject = prefs.getString("_SEARCH_HISTORY_KEY", "");
        if(serializedObject!=null && !serializedObject.isEmpty()){
            try {
                Gson gson = new Gson();
                SearchObject object = gson.fromJson(serializedObject, SearchObject.class);
                if (object!=null && object.history!=null) {
                    return object.history;
                } else {
                    return new ArrayList<>();
                }
            } catch (Exception e){
                e.printStackTrace();
                return new ArrayList<>();
            }
        }else{
            return new ArrayList<>();
        }
    }

    @Override
    public final int getItemCount() {
        return suggestions != null ? suggestions.size() : 0;
    }

    @Override public final void onBindViewHolder(ViewHolder holder, final int position) {
        final String name = suggestions.get(position);
        // A null entry is shown as an empty string, and the same null is still passed to the click
        // handler.
        holder.title.setText(name != null ? name : "");
        holder.parent.setOnClickListener(new SearchClickHandler(this, name, position));

    }

    public class SearchObject implements Serializable {
        public List<String> history;
    }

    @Override public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // The holder's views are looked up once here and reused on every bind.
        vh.title = v.findViewById(R.id.title);
        vh.parent = v.findViewById(R.id.lyt_parent);
        return vh;
    }



}
