/*
 * Lists language codes and shows each one by its name in its own language. Binding turns a code
 * into a Locale, then hangs a tap listener and a long-press listener on the row, both given the
 * holder and the code.
 */
package launch;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.LanguageItemLayoutBinding;
import app.splash.LanguageLongClickListener;

/**
 * The first-launch language list. Items are language codes in resource-qualifier form ("en",
 * "pt-rBR"); a tap (DialogActionListener 2) applies the language, keeps it under "selectedLanguage" and
 * reloads the screen.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    /**
     * Starts empty; getItemCount also treats null as empty.
     */
    public List<String> items = new ArrayList<>();
    public Activity activity;
    public SharedPreferences.Editor editor;

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, since RecyclerView adds the row itself.
        LanguageItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_language, parent, false);
        return new LanguageViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        String code = items.get(position);
        Locale locale = toLocale(code);
        // The name is given in the language's own locale, so "pt-rBR" shows the Portuguese name of
        // Portuguese (Brazil), not the name in the device language.
        holder.binding.langName.setText(locale.getDisplayName(locale));
        holder.binding.rootLayout.setOnClickListener(new app.home.ui.DialogActionListener(2, holder, code));
        holder.binding.rootLayout.setOnLongClickListener(new LanguageLongClickListener(holder, code));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static Locale toLocale(String code) {
        // Splits at the first hyphen plus an optional r, into at most two parts: "pt-rBR" gives
        // "pt" and "BR", while "en" stays whole and gives a language-only Locale.
        String[] parts = code.split("-r?", 2);
        return parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(code);
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so the listeners, which receive the holder, can reach this adapter's fields.
         */
        public final LanguageAdapter adapter;
        public final LanguageItemLayoutBinding binding;

        LanguageViewHolder(LanguageAdapter adapter, LanguageItemLayoutBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
