package state;

/** Base of the objects app.state.StateFactory creates (public no-arg constructor) and keeps one of per class. */
public abstract class State {
}
