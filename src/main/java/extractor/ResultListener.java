package extractor;

/** Marker of an object that receives extraction results. */
public interface ResultListener {
}
