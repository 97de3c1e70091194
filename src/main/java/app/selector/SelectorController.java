package app.selector;

import android.widget.Spinner;

import app.options.OptionEntry;

import java.util.ArrayList;
import java.util.List;

/** A picker of named options: the spinner shows items, settings.current names the chosen one. */
public final class SelectorController {
    public final List<OptionEntry> items = new ArrayList<>();
    public Views binding;
    public Settings settings;

    public static final class Views {
        public Spinner spinner;
    }

    public static final class Settings {
        public Selection current;
    }

    public static final class Selection {
        public String selectedName;
    }
}
