package app.settings;

/**
 * The network conditions downloads may run under.
 */
public interface NetworkPolicy {
}
