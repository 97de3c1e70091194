package app.settings;

import android.content.Context;

/** Context of a "open the settings" prompt; DialogHolder is the prompt dialog's click target. */
public final class SettingsHelper {
    public final Context context;

    public SettingsHelper(Context context) {
        this.context = context;
    }

    public static final class DialogHolder {
        public final SettingsHelper this$0;

        public DialogHolder(SettingsHelper helper) {
            this.this$0 = helper;
        }
    }
}
