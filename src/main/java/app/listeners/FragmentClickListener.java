package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.milevan.R;

import app.home.ui.HomeFragment2;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AnimeDetailsFragment animeDetailsFragment = (AnimeDetailsFragment) target;
                // instanceof is false for null, so a fragment with no activity does nothing.
                if (animeDetailsFragment.getActivity() instanceof FragmentActivity) {
                    // addToBackStack lets Back return here after HomeFragment2 replaces the
                    // container.
                    animeDetailsFragment.getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new HomeFragment2()).addToBackStack(null)
                            .commit();
                }
                break;
            }

            case 1: {
                // Other kinds forward to static methods of the target's class. target must match
                // the kind or the cast throws.
                // was the PayPal SDK's OTP login screen click (not served); no app caller uses this kind.
                break;
            }

            default: {
                // was the PayPal SDK's add-card header click (not served); no app caller uses this kind.
            }
        }
    }
}
