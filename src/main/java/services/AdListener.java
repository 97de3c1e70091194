package services;

/** Listens to an ad session (held weakly by app.ref.WeakReferenceHolder). */
public interface AdListener {
}
