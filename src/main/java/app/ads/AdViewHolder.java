package app.ads;

/** Holds an ad's view (held weakly by app.ref.WeakReferenceHolder). */
public interface AdViewHolder {
}
