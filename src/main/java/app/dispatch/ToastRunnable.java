package app.dispatch;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.FadeItemAnimator;
import app.listeners.AnimeDetailsFragment;

import com.inmobi.media.f9_2;
import com.inmobi.media.h6_2;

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
                h6_2.a((h6_2) this.target, (f9_2) this.arg);
                return;
            // Duration 1 is Toast.LENGTH_LONG. requireActivity() throws if the fragment is
            // detached, so this must run while the fragment is still attached.
            case 1:
                Toast.makeText(((AnimeDetailsFragment) this.target).requireActivity(), "Erro: " + ((IOException) this.arg).getMessage(), 1).show();
                return;
            default:
                ((FadeItemAnimator) this.target).g((RecyclerView.e0_2) this.arg);
                return;
        }
    }
}
