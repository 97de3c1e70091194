/*
 * An Observer whose kind field selects both the expected target and the value type. Kind 0 treats
 * the target as CastDetailsActivity and the value as CreditsResponse, wiring three buttons to the
 * credits and swapping the loading view for the content. Any other kind treats them as a
 * SelectorController and a list of OptionEntry, refilling its items and selecting the current name
 * in the spinner.
 */
package app.ui.media;

import android.view.View;
import androidx.lifecycle.Observer;

import app.credits.CreditsResponse;
import app.listeners.ActionClickListener4;
import app.listeners.DialogActionClickListener2;
import app.listeners.OptionsClickListener;
import app.options.OptionEntry;
import app.selector.SelectorController;

import com.milevan.ui.casts.CastDetailsActivity;

import java.util.List;

public final class CastDetailsObserver implements Observer {
    /**
     * Decides which casts onChanged applies; pairing a kind with a target of the other type fails
     * with ClassCastException on the first change.
     */
    public final int kind;
    public final Object target;

    public CastDetailsObserver(Object target, int val) {
        this.kind = val;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                CreditsResponse credits = (CreditsResponse) value;
                CastDetailsActivity tar = (CastDetailsActivity) this.target;
                // The listeners are replaced on every emission, so the buttons act on the most
                // recent credits.
                tar.binding.optionsButton.setOnClickListener(new OptionsClickListener(1, tar, credits));
                DialogActionClickListener2 listener = new DialogActionClickListener2(1, tar, credits);
                tar.binding.dialogButton.setOnClickListener(listener);
                tar.binding.actionButton.setOnClickListener(new ActionClickListener4(1, tar, credits));
                // The loading view hides and the content shows once credits arrive.
                tar.binding.loadingView.setVisibility(View.GONE);
                tar.binding.contentView.setVisibility(View.VISIBLE);
                break;
            }
            default:{
                List<OptionEntry> groups = (List<OptionEntry>) value;
                SelectorController target = (SelectorController) this.target;

                String selected = target.settings.current.selectedName;
                int position = -1;
                // The search takes the first entry whose name equals the current selection; a null
                // selection skips it and leaves position at -1.
                if (selected != null) {
                    for (int index = 0; index < groups.size(); ++index) {
                        if (selected.equals(groups.get(index).name)) {
                            position = index;
                            break;
                        }
                    }
                }

                // keep a selection that is missing from the list by adding it
                if (position < 0 && selected != null) {
                    // Example: with entries A and B and selection C, a custom C is appended at
                    // index 2 and position 2 is selected; with selection B, position 1 is selected
                    // and nothing is added. The emitted list itself is changed, so it must support
                    // add.
                    OptionEntry entry = new OptionEntry(selected);
                    entry.custom = true;
                    groups.add(entry);
                    position = groups.size() - 1;
                }

                // Clearing before addAll makes items mirror the list exactly instead of
                // accumulating entries from earlier emissions.
                target.items.clear();
                target.items.addAll(groups);
                target.binding.spinner.setSelection(position);
            }
        }
    }
}
