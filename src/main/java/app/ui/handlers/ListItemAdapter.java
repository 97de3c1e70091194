package app.ui.handlers;

import android.content.Context;

/**
 * A list adapter whose item holders open the settings screen from a dialog (HomeClickListener kind 1).
 */
public class ListItemAdapter {
    public Context context;

    public class AppConfig {
        public final ListItemAdapter outer = ListItemAdapter.this;
    }
}
