/*
 * Shows a short toast with the language code of the long-pressed item, using the holder's adapter
 * activity as the context.
 */
package app.splash;

import android.view.View;
import android.widget.Toast;

public final class LanguageLongClickListener implements View.OnLongClickListener {
    public final launch.LanguageAdapter.LanguageViewHolder holder;
    public final String languageCode;

    public LanguageLongClickListener(launch.LanguageAdapter.LanguageViewHolder holder, String languageCode) {
        this.holder = holder;
        this.languageCode = languageCode;
    }

    @Override
    public final boolean onLongClick(View view) {
        launch.LanguageAdapter.LanguageViewHolder holder = this.holder;
        Toast.makeText(holder.adapter.activity, "Selected Language Code: " + this.languageCode, Toast.LENGTH_SHORT).show();
        // Returning false means the long press is not reported as consumed.
        return false;
    }
}
