package app.ui.handlers;

/** The episode row a server choice of a season list plays on. */
public class SeasonHolder {
    public final HomeSectionFragment.EpisodeListHolder episodeHolder;
    public final HomeSectionFragment.EpisodeListHolder episodeListHolder, holder;

    public SeasonHolder(HomeSectionFragment.EpisodeListHolder row) {
        this.episodeHolder = episodeListHolder = holder = row;
    }
}
