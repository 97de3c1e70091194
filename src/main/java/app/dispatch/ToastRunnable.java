package app.dispatch;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.FadeItemAnimator;
import app.listeners.AnimeDetailsFragment;


import java.io.IOException;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ToastRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // was the InMobi SDK's internal job (not served); no app caller posts this kind.
                return;
            // requireActivity() throws if the fragment is
            // detached, so this must run while the fragment is still attached.
            case 1:
                Toast.makeText(((AnimeDetailsFragment) this.target).requireActivity(), "Erro: " + ((IOException) this.arg).getMessage(), Toast.LENGTH_LONG).show();
                return;
            default:
                ((FadeItemAnimator) this.target).dispatchAnimationFinished((RecyclerView.ViewHolder) this.arg);
                return;
        }
    }
}
