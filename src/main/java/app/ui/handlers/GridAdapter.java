package app.ui.handlers;

/** The popular casters row of the home. */
public final class GridAdapter extends HomeRowAdapter {
}
