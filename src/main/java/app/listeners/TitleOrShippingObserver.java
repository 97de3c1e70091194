/*
 * Observer whose behaviour is chosen by the action code: code 0 casts the target to
 * AnimeDetailsFragment and the value to Media, then shows the media name in the title view; every
 * other code does nothing.
 */
package app.listeners;

import com.milevan.data.local.entity.Media;

public final class TitleOrShippingObserver implements androidx.lifecycle.Observer {
    public final int action;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                ((AnimeDetailsFragment) this.target).binding.mediaTitle.setText(((Media) obj).getName());
                return;
            default:
                // PayPal checkout internal (not served); no app caller builds this action.
                return;
        }
    }

    public TitleOrShippingObserver(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
