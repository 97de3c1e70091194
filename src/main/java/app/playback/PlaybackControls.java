package app.playback;

/** The playback controls view (held weakly by app.ref.WeakReferenceHolder). */
public interface PlaybackControls {
}
