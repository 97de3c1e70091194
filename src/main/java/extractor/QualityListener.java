package extractor;

import java.util.List;

/** Receives the streams found on a page, to pick one of them. */
public interface QualityListener {
    void pickQuality(List<QualitySource> list);
}
