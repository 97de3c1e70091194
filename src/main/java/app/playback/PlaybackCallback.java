package app.playback;

/** Told about playback (held weakly by app.ref.WeakReferenceHolder). */
public interface PlaybackCallback {
}
