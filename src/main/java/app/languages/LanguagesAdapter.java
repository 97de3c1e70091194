/*
 * Binds each language's name into a data-bound item row, and its flag image too when a logo path
 * is set. A tap on the row goes to HomeRowAdapter.open with that language. The list and the
 * context are public fields filled by the caller. Binding passes that context field to
 * AppUtils.loadImage, not the row's own context.
 */
package app.languages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.model.languages.Languages;

import java.util.List;

import app.databinding.LanguageItemLayoutBinding;
import app.ui.handlers.HomeRowAdapter;
import app.util3.AppUtils;

/** The browse languages page: one row per language (name and flag), a tap lists its titles; list and context are set from outside. */
public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder> {
    /**
     * After replacing this list, the caller has to notify the adapter, since nothing in this class
     * does.
     */
    public List<Languages> languages;
    public Context context;

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LanguageItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_language, parent, false);
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        Languages language = languages.get(position);
        holder.binding.langName.setText(language.getName());
        if (language.getLogoPath() != null) AppUtils.loadImage(context, language.getLogoPath(), holder.binding.langFlag);
        holder.itemView.setOnClickListener(v -> HomeRowAdapter.open(v, language));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before the languages
        // arrive.
        return languages != null ? languages.size() : 0;
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageItemLayoutBinding binding;

        LanguageViewHolder(LanguageItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
