/*
 * Predicate that SubtitleLoadObserver uses to keep SubtitleInfo items whose language equals the
 * stored name, compared exactly and case-sensitively.
 */
package app.subtitles;

import java.util.function.Predicate;

import app.model.SubtitleInfo;

public final class LanguagePredicate implements Predicate {
    private final String languageName;

    public LanguagePredicate(String languageName) {
        this.languageName = languageName;
    }

    @Override
    public final boolean test(Object obj) {
        SubtitleInfo subtitle = (SubtitleInfo)obj;
        // An item with a null language throws NullPointerException here; a null languageName
        // matches nothing.
        return subtitle.getLanguage().equals(this.languageName);
    }
}
