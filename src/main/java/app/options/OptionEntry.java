package app.options;

/** One named option of a picker; custom marks an option kept although the list lacked it. */
public final class OptionEntry {
    public final String name;
    public boolean custom;

    public OptionEntry(String name) {
        this.name = name;
    }
}
