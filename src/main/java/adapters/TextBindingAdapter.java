package adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** Text binding of the generated bindings: sets a view's text only when it changed. */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text != null && TextUtils.equals(text, old)) return;
        view.setText(text);
    }
}
