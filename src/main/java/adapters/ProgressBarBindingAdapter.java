package adapters;

import android.widget.SeekBar;

/** Seek bar binding of the generated bindings: hands the bar's drag events to the bound listeners. */
public final class ProgressBarBindingAdapter {

    private ProgressBarBindingAdapter() {
    }

    /** A drag starts. */
    public interface TimeListener {
        void onStartTrackingTouch(SeekBar seekBar);
    }

    /** A drag ends. */
    public interface SeekBarListener {
        void onStopTrackingTouch(SeekBar seekBar);
    }

    /** The bar's progress moved. */
    public interface BufferListener {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }

    public static void setSeekBarListeners(SeekBar view, TimeListener start, SeekBarListener stop, BufferListener progress) {
        if (start == null && stop == null && progress == null) {
            view.setOnSeekBarChangeListener(null);
            return;
        }
        view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (progress != null) progress.onProgressChanged(seekBar, value, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (start != null) start.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (stop != null) stop.onStopTrackingTouch(seekBar);
            }
        });
    }
}
