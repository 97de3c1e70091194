package app.subtitles;

import java.util.function.Predicate;

import app.model.SubtitleInfo;

/** Accepts a subtitle whose language is the wanted one (case-insensitive). */
public final class SubtitleMatchPredicate implements Predicate<SubtitleInfo> {

    private final String language;

    public SubtitleMatchPredicate(String language) {
        this.language = language;
    }

    @Override
    public boolean test(SubtitleInfo subtitle) {
        return subtitle.getLanguage() != null && subtitle.getLanguage().equalsIgnoreCase(language);
    }
}
