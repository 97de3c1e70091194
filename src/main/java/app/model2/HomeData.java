/*
 * Gson model for the home and listing responses, holding one list per content section keyed by its
 * JSON name plus three maps of grouped media. Every list field starts as null and stays null when
 * its key is absent, so callers must handle a null getter result as well as an empty list. Several
 * fields are filled during parsing but have no getter here: all, featured_streaming, drama,
 * previews, random, categories, watched, data and videos.
 */
package app.model2;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.collections.MediaCollection;
import com.milevan.data.model.credits.Cast;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.data.model.featureds.Featured;
import com.milevan.data.model.genres.Genre;
import com.milevan.data.model.languages.Languages;
import com.milevan.data.model.networks.Network;
import com.milevan.data.model.plans.Plan;
import com.milevan.data.model.upcoming.Upcoming;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.comment.CommentResponse;
import episodes.Episode;
import episodes.StreamLink;

import java.util.List;
import java.util.Map;

public final class HomeData {

    @SerializedName("all")
    @Expose
    private List<Media> all = null;

    @SerializedName("latest")
    @Expose
    private List<Media> latest = null;

    /**
     * Each getter returns the stored list itself rather than a copy, so changes made by a caller
     * show up in this object.
     */
    public final List<Media> getLatest() {
        return this.latest;
    }

    @SerializedName("featured")
    @Expose
    private List<Featured> featured = null;

    public final List<Featured> getFeatured() {
        return this.featured;
    }

    /**
     * Annotation order has no effect; this field parses like the others.
     */
    @Expose
    @SerializedName("featured_streaming")
    private List<Media> featuredStreaming = null;


    @SerializedName("drama")
    @Expose
    private List<Media> drama = null;

    @SerializedName("recommended")
    @Expose
    private List<Media> recommended = null;

    public final List<Media> getRecommended() {
        return this.recommended;
    }

    /**
     * The JSON key is spelled choosed, and the annotation value must match it exactly or this
     * field stays null.
     */
    @SerializedName("choosed")
    @Expose
    private List<Media> choosed = null;

    public final List<Media> getChoosed() {
        return this.choosed;
    }

    /**
     * Latest episodes use their own LatestEpisodes type rather than Media, with separate lists for
     * anime and for other content.
     */
    @SerializedName("latest_episodes_animes")
    @Expose
    private List<LatestEpisodes> latestEpisodesAnimes = null;

    public final List<LatestEpisodes> getLatestEpisodesAnimes() {
        return this.latestEpisodesAnimes;
    }

    @SerializedName("latest_episodes")
    @Expose
    private List<LatestEpisodes> latestEpisodes = null;

    public final List<LatestEpisodes> getLatestEpisodes() {
        return this.latestEpisodes;
    }

    /**
     * top10 is only the key name; the model does not limit the list's size.
     */
    @SerializedName("top10")
    @Expose
    private List<Media> top10 = null;

    public final List<Media> getTop10() {
        return this.top10;
    }

    @SerializedName("previews")
    @Expose
    private List<Media> previews = null;

    @SerializedName("popular_casters")
    @Expose
    private List<Cast> popularCasters = null;

    public final List<Cast> getPopularCasters() {
        return this.popularCasters;
    }

    @SerializedName("upcoming")
    @Expose
    private List<Upcoming> upcoming = null;

    public final List<Upcoming> getUpcoming() {
        return this.upcoming;
    }

    @SerializedName("pinned")
    @Expose
    private List<Media> pinned = null;

    public final List<Media> getPinned() {
        return this.pinned;
    }

    @SerializedName("suggested")
    @Expose
    private List<Media> suggested = null;

    public final List<Media> getSuggested() {
        return this.suggested;
    }


    @SerializedName("random")
    @Expose
    private List<Media> random = null;


    /**
     * Unlike the list fields, the three rvcontent maps carry only SerializedName, so a Gson built
     * to exclude fields without Expose would leave them null. Each map key is a property name of
     * the JSON object, and each value is the media array under that name.
     */
    @SerializedName("rvcontent")
    private Map<String, List<Media>> rvContent;

    public final Map<String, List<Media>> getRvContent() {
        return this.rvContent;
    }

    @SerializedName("rvcontentnetwork")
    private Map<String, List<Media>> rvContentNetwork;

    public final Map<String, List<Media>> getRvContentNetwork() {
        return this.rvContentNetwork;
    }

    @SerializedName("rvcontentlangs")
    private Map<String, List<Media>> rvContentLangs;

    public final Map<String, List<Media>> getRvContentLangs() {
        return this.rvContentLangs;
    }


    @SerializedName("trending")
    @Expose
    private List<Media> trending = null;

    public final List<Media> getTrending() {
        return this.trending;
    }

    @SerializedName("relateds")
    @Expose
    private List<Media> relateds = null;

    public final List<Media> getRelateds() {
        return this.relateds;
    }

    @SerializedName("comments")
    @Expose
    private List<CommentResponse> comments = null;

    public final List<CommentResponse> getComments() {
        return this.comments;
    }

    /**
     * This key is camelCase in the JSON, unlike the snake_case keys elsewhere, so the annotation
     * value must keep that spelling.
     */
    @SerializedName("popularSeries")
    @Expose
    private List<Media> popularSeries = null;

    public final List<Media> getPopularSeries() {
        return this.popularSeries;
    }

    @SerializedName("livetv")
    @Expose
    private List<Media> liveTv = null;

    public final List<Media> getLiveTv() {
        return this.liveTv;
    }

    @SerializedName("categories")
    @Expose
    private List<Genre> categories = null;


    @SerializedName("watched")
    @Expose
    private List<Media> watched = null;


    @SerializedName("recents")
    @Expose
    private List<Media> recents = null;

    public final List<Media> getRecents() {
        return this.recents;
    }

    @SerializedName("data")
    @Expose
    private List<Media> data = null;

    @SerializedName("latest_movies")
    @Expose
    private List<Media> latestMovies = null;

    public final List<Media> getLatestMovies() {
        return this.latestMovies;
    }

    @SerializedName("anime")
    @Expose
    private List<Media> anime = null;

    public final List<Media> getAnime() {
        return this.anime;
    }

    /**
     * Episodes and videos use the episode and stream link types rather than Media.
     */
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes = null;

    public final List<Episode> getEpisodes() {
        return this.episodes;
    }

    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos = null;


    @SerializedName("thisweek")
    @Expose
    private List<Media> thisWeek = null;

    public final List<Media> getThisWeek() {
        return this.thisWeek;
    }


    @SerializedName("plans")
    @Expose
    private List<Plan> plans = null;

    public final List<Plan> getPlans() {
        return this.plans;
    }

    @SerializedName("collections")
    @Expose
    private List<MediaCollection> collections = null;

    public final List<MediaCollection> getCollections() {
        return this.collections;
    }

    @SerializedName("networks")
    @Expose
    private List<Network> networks = null;

    public final List<Network> getNetworks() {
        return this.networks;
    }

    @SerializedName("languages")
    @Expose
    private List<Languages> languages = null;

    public final List<Languages> getLanguages() {
        return this.languages;
    }

    @SerializedName("popular")
    @Expose
    private List<Media> popular = null;

    public final List<Media> getPopular() {
        return this.popular;
    }

}
