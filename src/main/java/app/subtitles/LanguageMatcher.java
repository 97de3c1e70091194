/*
 * Predicate that accepts a SubtitleInfo whose language equals the stored one exactly, with case
 * counted; a null language on the item throws NullPointerException.
 */
package app.subtitles;

import java.util.function.Predicate;

import app.model.SubtitleInfo;

public final class LanguageMatcher implements Predicate {

    public final String language;

    public LanguageMatcher(String language) {
        this.language = language;
    }

    @Override
    public final boolean test(Object obj) {
        String lang = this.language;
        SubtitleInfo info = (SubtitleInfo) obj;
        return info.getLanguage().equals(lang);
    }
}
