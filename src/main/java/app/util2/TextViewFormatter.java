package app.util2;

import android.text.format.Formatter;
import android.widget.TextView;

/** Binding helper that shows a byte count in a text pattern such as "Free space: %s". */
public final class TextViewFormatter {

    private TextViewFormatter() {
    }

    public static void formatFileSize(TextView view, long bytes, String pattern) {
        String size = Formatter.formatFileSize(view.getContext(), bytes);
        view.setText(pattern.contains("%s") ? String.format(pattern, size) : pattern + " " + size);
    }
}
