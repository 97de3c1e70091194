package app.ui.handlers;

/** The episode row a server choice of a season list plays on. */
public class SeasonHolder {
    public LatestEpisodesAdapter.EpisodeViewHolder episodeHolder;
    public HomeSectionFragment.EpisodeListHolder episodeListHolder, holder;
}
