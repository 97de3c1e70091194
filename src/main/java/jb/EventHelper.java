package jb;

import javax.inject.Inject;

/** Injected into the home; holds nothing the home reads yet. */
public final class EventHelper {
    @Inject
    public EventHelper() {
    }
}
