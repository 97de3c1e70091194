package app.di;

/** Marks a screen that shows the home rows. */
public interface ShowAdapter {
}
