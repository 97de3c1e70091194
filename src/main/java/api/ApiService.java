/*
 * Declares the app's HTTP API as a Retrofit interface: each abstract method maps to one route,
 * @Path values fill URL segments, @Query adds URL parameters, and @Field or @Part build
 * form-encoded or multipart bodies. Methods returning Call give a request that runs only when the
 * caller executes or enqueues it, and each Call runs once. Methods returning Observable need an
 * RxJava call adapter and send the request on each subscription. Many routes end in a {code}
 * segment that the caller passes through. The default methods declare no route; each forwards to a
 * declared method and returns its result unchanged.
 */
package api;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.data.model.collections.MediaCollection;
import com.milevan.data.model.credits.Cast;
import com.milevan.data.model.genres.GenresByID;
import com.milevan.data.model.languages.Languages;
import com.milevan.data.model.media.Resume;
import com.milevan.data.model.report.Report;
import com.milevan.data.model.upcoming.Upcoming;

import java.util.List;

import app.credits.CreditsResponse;
import app.model.AdInfo2;
import app.model.search.SearchResponse;
import app.settings.AppParams;
import app.settings.RemoteConfig;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import responses.GenreResponse;
import app.source.AuthResponse;
import profile.UserProfile;
import reviews.ReviewResponse;
import app.auth.SubscriptionStatus;
import app.comment.CommentResponse;
import episodes.Episode;
import app.content.MediaItem;
import episodes.StreamLink;
import favorites.FavoriteStatus;
import app.model2.HomeData;
import streams.DialogCallback;
import app.external.ExternalIds;
import app.streams.StreamSource;
import app.external.SubtitleTrack;

import io.reactivex.Observable;
import retrofit2.Call;

import retrofit2.http.DELETE;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Field;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create builds the implementation from these annotations; no route has a leading slash,
 * so each resolves relative to the base URL, which Retrofit requires to end in a slash.
 */
public interface ApiService {

    // ── Series ─────────────────────────────────────────────────────────────
    @GET("series/show/{tmdb}/{code}")
    Observable<Media> getSeriesShow(@Path("tmdb") String tmdb, @Path("code") String code);

    /**
     * The four series list routes share one shape: code fills the path and the int page is always
     * sent, so page 2 gives series/latestadded/{code}?page=2. A returned Call can be executed
     * once; clone() it to repeat the request.
     */
    @GET("series/latestadded/{code}")
    Call<GenreResponse> getSeriesLatestAdded(@Path("code") String code, @Query("page") int page);

    @GET("series/byrating/{code}")
    Call<GenreResponse> getSeriesByRating(@Path("code") String code, @Query("page") int page);

    @GET("series/byviews/{code}")
    Call<GenreResponse> getSeriesByViews(@Path("code") String code, @Query("page") int page);

    @GET("series/byyear/{code}")
    Call<GenreResponse> getSeriesByYear(@Path("code") String code, @Query("page") int page);

    /**
     * seasons_id is a String that Retrofit percent-encodes into the path, so a value containing a
     * slash becomes %2F rather than a new segment.
     */
    @GET("series/season/{seasons_id}/{code}")
    Observable<HomeData> getSeriesSeason(@Path("seasons_id") String seasonsId, @Path("code") String code);

    /**
     * Looks up an episode by episode_imdb and decodes it as DialogCallback; getAnimeEpisode has
     * the same shape under animes/.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<DialogCallback> getSeriesEpisode(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    /**
     * Takes episode_tmdb where getSeriesEpisode takes episode_imdb; both are put into the path as
     * plain strings.
     */
    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeData> getSeriesEpisodeShow(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);

    /**
     * Episode lookup by a plain String id; getAnimeEpisodeNotif is the anime counterpart.
     */
    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<HomeData> getSeriesEpisodeNotif(@Path("id") String id, @Path("code") String code);

    /**
     * The int id is written as its decimal string, so 42 requests series/relateds/42/{code}.
     */
    @GET("series/relateds/{id}/{code}")
    Observable<HomeData> getSeriesRelateds(@Path("id") int id, @Path("code") String code);

    /**
     * Subtitle lookup keyed by episode_imdb and decoded as StreamLink; getAnimeSubtitle makes the
     * same call under animes/.
     */
    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<StreamLink> getSeriesSubtitle(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    // ── Movies ─────────────────────────────────────────────────────────────
    @GET("media/detail/{tmdb}/{code}")
    Observable<Media> getMediaDetail(@Path("tmdb") String tmdb, @Path("code") String code);

    /**
     * Movie lists sit under movies/, while the movie detail route sits under media/detail; the
     * four movie list methods page like the series ones.
     */
    @GET("movies/latestadded/{code}")
    Call<GenreResponse> getMoviesLatestAdded(@Path("code") String code, @Query("page") int page);

    /**
     * Takes no id and no page, so only the code segment shapes the request.
     */
    @GET("media/suggestedcontent/{code}")
    Observable<HomeData> getMediaSuggested(@Path("code") String code);

    @GET("media/mobile/{code}")
    Observable<HomeData> getMediaMobile(@Path("code") String code);

    /**
     * type fills the first segment, so this one method can reach media/<type>/{code}; with type
     * "mobile" it requests the same path as getMediaMobile but decodes a MediaItem. p is an
     * Integer: a null p leaves out the page parameter, while 3 adds ?page=3.
     */
    @GET("media/{type}/{code}")
    Call<MediaItem> getMediaByType(@Path("type") String type, @Path("code") String code, @Query("page") Integer p);

    /**
     * Resume point lookup by id; getResume forwards here unchanged.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<Resume> getMovieResumeShow(@Path("id") String id, @Path("code") String code);

    /** A title's stored resume point (the anime screen's resume row). */
    default Observable<Resume> getResume(String id, String code) { return getMovieResumeShow(id, code); }

    @GET("movies/getUserProfileResumeById/show/{id}/{code}")
    Observable<Resume> getMovieProfileResumeById(@Path("id") String id, @Path("profileId") int profileId, @Path("code") String code);

    /**
     * Paged like getMoviesLatestAdded, with page always sent because it is an int.
     */
    @GET("movies/byrating/{code}")
    Call<GenreResponse> getMoviesByRating(@Path("code") String code, @Query("page") int page);

    @GET("movies/byviews/{code}")
    Call<GenreResponse> getMoviesByViews(@Path("code") String code, @Query("page") int page);

    @GET("movies/byyear/{code}")
    Call<GenreResponse> getMoviesByYear(@Path("code") String code, @Query("page") int page);

    /**
     * The five comment lists (media, series, animes, episodes, episodesanimes) differ only in
     * path; each takes an int id and decodes HomeData. The add*Comment methods below post to the
     * matching routes.
     */
    @GET("media/detail/comments/{id}/{code}")
    Observable<HomeData> getMediaDetailComments(@Path("id") int id, @Path("code") String code);

    @GET("media/series/detail/comments/{id}/{code}")
    Observable<HomeData> getSeriesDetailComments(@Path("id") int id, @Path("code") String code);

    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<HomeData> getAnimeDetailComments(@Path("id") int id, @Path("code") String code);

    @GET("media/episodes/comments/{id}/{code}")
    Observable<HomeData> getMediaEpisodesComments(@Path("id") int id, @Path("code") String code);

    @GET("media/episodesanimes/comments/{id}/{code}")
    Observable<HomeData> getMediaEpisodesAnimesComments(@Path("id") int id, @Path("code") String code);

    /**
     * Related titles for a movie id; the series, streaming and anime variants use their own
     * prefixes with the same int id and code.
     */
    @GET("media/relateds/{id}/{code}")
    Observable<HomeData> getMediaRelateds(@Path("id") int id, @Path("code") String code);

    /**
     * Movie favourites use the singular movie/ prefix: POST adds, DELETE removes and GET checks,
     * each with the id in the path and a FavoriteStatus body. removeFromWatchlist forwards to the
     * DELETE.
     */
    @POST("movie/addtofav/{movieid}")
    Observable<FavoriteStatus> addMovieToFavorites(@Path("movieid") String movieId);

    @DELETE("movie/removefromfav/{movieid}")
    Observable<FavoriteStatus> removeMovieFromFavorites(@Path("movieid") String movieId);

    /** Removes a title from the user's watch history (its resume point); the code is the settings' token. */
    @DELETE("history/delete/{id}/{code}")
    Observable<FavoriteStatus> removeHistory(@Path("id") String id, @Path("code") String code);

    /**
     * A read-only check with no body and no code segment.
     */
    @GET("movie/isMovieFavorite/{movieid}")
    Observable<FavoriteStatus> isMovieFavorite(@Path("movieid") String movieId);

    // ── Streaming ──────────────────────────────────────────────────────────
    @GET("stream/show/{id}/{code}")
    Observable<Media> getStreamShow(@Path("id") String id, @Path("code") String code);

    /**
     * Related streams by int id; the streaming favourites below mirror the movie ones under
     * streaming/.
     */
    @GET("streaming/relateds/{id}/{code}")
    Observable<HomeData> getStreamingRelateds(@Path("id") int id, @Path("code") String code);

    @POST("streaming/addtofav/{movieid}")
    Observable<FavoriteStatus> addStreamingToFavorites(@Path("movieid") String movieId);

    @DELETE("streaming/removefromfav/{movieid}")
    Observable<FavoriteStatus> removeStreamingFromFavorites(@Path("movieid") String movieId);

    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<FavoriteStatus> isStreamingMovieFavorite(@Path("movieid") String movieId);

    // ── Animes ─────────────────────────────────────────────────────────────
    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimeShow(@Path("id") String id, @Path("code") String code);

    /**
     * Anime lists live under animes/, while the anime favourite routes use anime/; these are
     * different paths, so each method must keep its own prefix.
     */
    @GET("animes/latestadded/{code}")
    Call<GenreResponse> getLatestAddedAnimes(@Path("code") String code, @Query("page") int page);

    @GET("animes/byrating/{code}")
    Call<GenreResponse> getAnimesByRating(@Path("code") String code, @Query("page") int page);

    @GET("animes/byviews/{code}")
    Call<GenreResponse> getAnimesByViews(@Path("code") String code, @Query("page") int page);

    @GET("animes/byyear/{code}")
    Call<GenreResponse> getAnimesByYear(@Path("code") String code, @Query("page") int page);

    /**
     * animes/season returns HomeData as an Observable, while animes/seasons in getAnimeSeasons is
     * a different path returning a paged Call of Episode.
     */
    @GET("animes/season/{seasons_id}/{code}")
    Observable<HomeData> getAnimeSeason(@Path("seasons_id") String seasonsId, @Path("code") String code);

    /**
     * A null p requests animes/seasons/{id}/{code} with no page; p 2 appends ?page=2.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<Episode> getAnimeSeasons(@Path("seasons_id") String seasonsId, @Path("code") String code, @Query("page") Integer p);

    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<DialogCallback> getAnimeEpisode(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeData> getAnimeEpisodeShow(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);

    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<HomeData> getAnimeEpisodeNotif(@Path("id") String id, @Path("code") String code);

    @GET("animes/relateds/{id}/{code}")
    Observable<HomeData> getAnimeRelateds(@Path("id") int id, @Path("code") String code);

    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<StreamLink> getAnimeSubtitle(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    /**
     * Anime favourites: add, remove and check. addAnimeToWatchlist, removeAnimeFromWatchlist and
     * addToWatchlist forward here, so changing these routes changes those too.
     */
    @POST("anime/addtofav/{movieid}")
    Observable<FavoriteStatus> addAnimeToFavorites(@Path("movieid") String movieId);

    @DELETE("anime/removefromfav/{movieid}")
    Observable<FavoriteStatus> removeAnimeFromFavorites(@Path("movieid") String movieId);

    @GET("anime/isMovieFavorite/{movieid}")
    Observable<FavoriteStatus> isAnimeFavorite(@Path("movieid") String movieId);

    // ── Genres ─────────────────────────────────────────────────────────────
    @GET("genres/list/{code}")
    Observable<GenresByID> getGenresList(@Path("code") String code);

    @GET("genres/movies/show/{id}/{code}")
    Observable<GenreResponse> getGenreMoviesShow(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    /**
     * All-genres movie list paged by a nullable p; a null p leaves out the page parameter.
     */
    @GET("genres/movies/all/{code}")
    Call<GenreResponse> getGenreMoviesAll(@Path("code") String code, @Query("page") Integer p);

    /**
     * String-id Call form of the series genre list; the showPlayer route beside it takes an
     * Integer id and returns an Observable.
     */
    @GET("genres/series/show/{id}/{code}")
    Call<GenreResponse> getGenreSeriesShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer p);

    /**
     * Same route, parameters and result as getSeriesByGenre.
     */
    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<GenreResponse> getGenreSeriesShowPlayer(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    @GET("genres/series/all/{code}")
    Call<GenreResponse> getGenreSeriesAll(@Path("code") String code, @Query("page") Integer p);

    /**
     * Same route as getAnimesByGenre; the int page is always sent.
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<GenreResponse> getGenreAnimeShowPlayer(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    /** Pages of a genre for the player's genre lists (movies, series, animes). */
    @GET("genres/movies/show/{id}/{code}")
    Observable<GenreResponse> getMoviesByGenre(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    /**
     * Duplicates getGenreSeriesShowPlayer: same route, parameters and result.
     */
    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<GenreResponse> getSeriesByGenre(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    /**
     * Duplicates getGenreAnimeShowPlayer.
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<GenreResponse> getAnimesByGenre(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    @GET("genres/animes/all/{code}")
    Call<GenreResponse> getGenreAnimesAll(@Path("code") String code, @Query("page") Integer p);

    @GET("genres/media/type/{id}/{code}")
    Call<GenreResponse> getGenreMediaType(@Path("id") String id, @Path("code") String code, @Query("page") Integer p);

    @GET("genres/media/show/{id}/{code}")
    Call<GenreResponse> getGenreMediaShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer p);

    /**
     * The genres/media routes select by type id, by show id or by name; the name is
     * percent-encoded into its segment, so a space is sent as %20.
     */
    @GET("genres/media/names/{name}/{code}")
    Call<GenreResponse> getGenreMediaNames(@Path("name") String name, @Path("code") String code, @Query("page") Integer p);

    /**
     * String-id Call form of the anime genre list, next to the Integer-id Observable showPlayer
     * form.
     */
    @GET("genres/animes/show/{id}/{code}")
    Call<GenreResponse> getGenreAnimeShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer p);

    /**
     * type fills the first segment, so one method reaches genres/movies/all, genres/series/all or
     * genres/animes/all, the same paths as the fixed all-list methods.
     */
    @GET("genres/{type}/all/{code}")
    Call<GenreResponse> getGenreTypeAll(@Path("type") String type, @Path("code") String code, @Query("page") Integer p);

    /**
     * Same path as getGenreTypeAll but decoded as Cast; the converter maps the same response into
     * whichever type the chosen method declares.
     */
    @GET("genres/{type}/all/{code}")
    Call<Cast> getGenreTypeCast(@Path("type") String type, @Path("code") String code, @Query("page") Integer p);

    /**
     * Three path segments in the order id, type, code; swapping the id and type arguments yields a
     * different URL without any error.
     */
    @GET("genres/mediaLibrary/show/{id}/{type}/{code}")
    Call<GenreResponse> getGenreMediaLibraryShow(@Path("id") String id, @Path("type") String type, @Path("code") String code, @Query("page") Integer p);

    // ── Categories ─────────────────────────────────────────────────────────
    @GET("categories/list/{code}")
    Observable<GenresByID> getCategoriesList(@Path("code") String code);

    /**
     * Paged Call form; getCategoryStreamingShowSingle requests the same path with no page
     * parameter and returns an Observable.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Call<GenreResponse> getCategoryStreamingShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer p);

    @GET("categories/streaming/show/{id}/{code}")
    Observable<GenreResponse> getCategoryStreamingShowSingle(@Path("id") Integer id, @Path("code") String code);

    // ── Networks ───────────────────────────────────────────────────────────
    @GET("networks/lists/{code}")
    Observable<GenresByID> getNetworkLists(@Path("code") String code);

    /**
     * Network routes mirror the genre media routes, selecting by id or by a percent-encoded name.
     */
    @GET("networks/media/show/{id}/{code}")
    Call<GenreResponse> getNetworkMediaShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer p);

    @GET("networks/media/names/{name}/{code}")
    Call<GenreResponse> getNetworkMediaNames(@Path("name") String name, @Path("code") String code, @Query("page") Integer p);

    // ── Languages ──────────────────────────────────────────────────────────
    @GET("languages/datalibrary/{code}")
    Observable<List<Languages>> getLanguagesDataLibrary(@Path("code") String code);

    /**
     * Language routes follow the same by-id and by-name pattern, with a nullable page.
     */
    @GET("languages/media/show/{id}/{code}")
    Call<GenreResponse> getLanguageMediaShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer p);

    @GET("languages/media/names/{name}/{code}")
    Call<GenreResponse> getLanguageMediaNames(@Path("name") String name, @Path("code") String code, @Query("page") Integer p);

    /**
     * Decoded as a JSON list of SubtitleTrack; getConfigurationLanguages decodes the same element
     * type from another route.
     */
    @GET("languages/data/{code}")
    Observable<List<SubtitleTrack>> getLanguagesData(@Path("code") String code);

    // ── Collections ────────────────────────────────────────────────────────
    @GET("collections/data/{code}")
    Observable<List<MediaCollection>> getCollectionsData(@Path("code") String code);

    /**
     * Has no code segment: only the id path and the optional page.
     */
    @GET("collections/media/show/{id}")
    Call<GenreResponse> getCollectionMediaShow(@Path("id") String id, @Query("page") Integer p);

    // ── Filmographie ───────────────────────────────────────────────────────
    @GET("filmographie/detail/{id}/{code}")
    Call<GenreResponse> getFilmographieDetail(@Path("id") String id, @Path("code") String code, @Query("page") Integer p);

    /**
     * Cast detail by String id; getGenreTypeCast also decodes into Cast.
     */
    @GET("cast/detail/{id}/{code}")
    Observable<Cast> getCastDetail(@Path("id") String id, @Path("code") String code);

    // ── Upcoming ───────────────────────────────────────────────────────────
    @GET("upcoming/latest/{code}")
    Observable<HomeData> getUpcomingLatest(@Path("code") String code);

    /**
     * The int id is written in decimal, e.g. 7 gives upcoming/show/7/{code}.
     */
    @GET("upcoming/show/{id}/{code}")
    Observable<Upcoming> getUpcomingShow(@Path("id") int id, @Path("code") String code);

    // ── User / Account ─────────────────────────────────────────────────────
    @GET("user")
    Observable<UserAuthInfo> getUser();

    /**
     * getUser, fetchUserInfo and getUserDevices each GET user with no parameters, so they send
     * identical requests and decode UserAuthInfo.
     */
    @GET("user")
    Observable<UserAuthInfo> fetchUserInfo();

    /** The logged-in user with the devices list. */
    @GET("user")
    Observable<UserAuthInfo> getUserDevices();

    /**
     * id and type fill two segments in that order, followed by a nullable page.
     */
    @GET("user/{id}/{type}")
    Call<GenreResponse> getUserMedia(@Path("id") String id, @Path("type") String type, @Query("page") Integer p);

    @PUT("account/update")
    @FormUrlEncoded
    Call<UserAuthInfo> updateAccount(@Field("name") String name, @Field("email") String email);

    @PUT("account/update")
    @FormUrlEncoded
    Call<UserAuthInfo> updateAccountWithPassword(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    /**
     * Sends a single form field named id.
     */
    @PUT("account/phone/update")
    @FormUrlEncoded
    Observable<UserAuthInfo> updateAccountPhone(@Field("id") String id);

    /**
     * A DELETE without a body; the reply decodes as AuthResponse.
     */
    @DELETE("user/delete")
    Observable<AuthResponse> deleteUser();

    @POST("email/resend")
    Observable<UserAuthInfo> resendEmail();

    /**
     * Logout is a GET; as an Observable it is sent on every subscription, so subscribing twice
     * sends the request twice.
     */
    @GET("user/logout")
    Observable<UserAuthInfo> logout();

    @Multipart
    @POST("user/avatar")
    Call<UserAuthInfo> uploadAvatar(@Part MultipartBody.Part file);

    /**
     * Besides the unnamed file part, id and id2 go as parts under those names, each RequestBody
     * keeping its own content type.
     */
    @Multipart
    @POST("user/avatarProfile")
    Observable<UserAuthInfo> uploadAvatarProfile(@Part MultipartBody.Part file, @Part("id") RequestBody id, @Part("id2") RequestBody id2);

    // ── User Profile ───────────────────────────────────────────────────────
    @FormUrlEncoded
    @POST("user/profile/create")
    Observable<UserAuthInfo> createProfile(@Field("name") String name);

    @DELETE("user/profile/delete/{profile_id}")
    Observable<UserProfile> deleteProfile(@Path("profile_id") String profileId);

    // ── User Device ────────────────────────────────────────────────────────
    @FormUrlEncoded
    @POST("user/device/create")
    Observable<UserAuthInfo> registerDevice(@Field("serial_number") String serialNumber,
                                    @Field("model") String model,
                                    @Field("name") String name);

    /**
     * Decodes into UserProfile, like deleteProfile.
     */
    @DELETE("user/device/delete/{id}")
    Observable<UserProfile> deleteDevice(@Path("id") String id);

    // ── Auth ───────────────────────────────────────────────────────────────
    @FormUrlEncoded
    @POST("login")
    Observable<AuthResponse> login(@Field("username") String email, @Field("password") String password);

    /**
     * register and login both post forms and decode AuthResponse; login sends its email argument
     * under the field name username.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<AuthResponse> register(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    /**
     * Posts only the email and returns a Call the caller must execute or enqueue.
     */
    @FormUrlEncoded
    @POST("password/email")
    Call<AuthResponse> sendPasswordResetEmail(@Field("email") String email);

    /**
     * The confirmation argument goes under password_confirmation, alongside token, email and
     * password.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<AuthResponse> resetPassword(@Field("token") String token,
                                        @Field("email") String email,
                                        @Field("password") String password,
                                        @Field("password_confirmation") String confirmation);

    /**
     * The app password check posts one field and decodes FavoriteStatus.
     */
    @FormUrlEncoded
    @POST("passwordcheck")
    Observable<FavoriteStatus> checkAppPassword(@Field("app_password") String appPassword);

    /**
     * The social sign-in routes each post just a token and decode AuthResponse, like login.
     */
    @FormUrlEncoded
    @POST("social/loginFacebook")
    Observable<AuthResponse> loginWithFacebook(@Field("token") String token);

    @FormUrlEncoded
    @POST("social/loginGoogle")
    Observable<AuthResponse> loginWithGoogle(@Field("token") String token);

    // ── Settings / Remote Config ───────────────────────────────────────────
    @GET("settings/{code}")
    Observable<RemoteConfig> getSettings(@Path("code") String code);

    /**
     * Takes no parameters and no code segment.
     */
    @GET("params")
    Observable<AppParams> getParams();

    /**
     * Takes no parameters and decodes RemoteConfig, like getSettings.
     */
    @GET("installs/store")
    Observable<RemoteConfig> getInstalls();

    /**
     * Posts a single signature field; the reply decodes as RemoteConfig.
     */
    @FormUrlEncoded
    @POST("checkHash")
    Observable<RemoteConfig> checkHash(@Field("signature") String signature);

    // ── Subscription ───────────────────────────────────────────────────────
    @GET("account/isSubscribed")
    Observable<SubscriptionStatus> isSubscribed();

    /**
     * Both cancel routes are parameterless GETs; as Observables, each subscription sends the
     * request again.
     */
    @GET("cancelSubscription")
    Observable<UserAuthInfo> cancelSubscription();

    @GET("cancelSubscriptionPaypal")
    Observable<UserAuthInfo> cancelSubscriptionPaypal();

    @GET("plans/plans/{code}")
    Observable<HomeData> getPlans(@Path("code") String code);

    /**
     * All five fields are Strings, so the caller formats values such as a price, e.g. "9.99",
     * before the call.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<UserAuthInfo> addPlanToUser(@Field("stripe_token") String stripeToken,
                                        @Field("stripe_plan_id") String planId,
                                        @Field("stripe_plan_price") String planPrice,
                                        @Field("pack_name") String packName,
                                        @Field("pack_duration") String packDuration);

    /**
     * Posts pack id, transaction id, pack name, duration and type as plain form fields, returning
     * a Call.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<UserAuthInfo> updatePaypal(@Field("pack_id") String packId,
                                       @Field("transaction_id") String transactionId,
                                       @Field("pack_name") String packName,
                                       @Field("pack_duration") String packDuration,
                                       @Field("type") String type);

    /**
     * Sends the coupon code together with the user id as form fields.
     */
    @FormUrlEncoded
    @POST("coupons/apply")
    Observable<UserAuthInfo> applyCoupon(@Field("coupon_code") String couponCode, @Field("user_id") String userId);

    @GET("subscription/checkexpiration")
    Observable<FavoriteStatus> isExpired();

    /**
     * Series favourites use the serie/ prefix, unlike the series/ lookups above; the watchlist
     * defaults below forward here.
     */
    @GET("serie/isMovieFavorite/{movieid}")
    Observable<FavoriteStatus> isSerieFavorite(@Path("movieid") String movieId);

    @POST("serie/addtofav/{movieid}")
    Observable<FavoriteStatus> addSerieToFavorites(@Path("movieid") String movieId);

    @DELETE("serie/removefromfav/{movieid}")
    Observable<FavoriteStatus> removeSerieFromFavorites(@Path("movieid") String movieId);

    /** The watchlist toggles of the detail screens: the favourites routes. */
    default Observable<FavoriteStatus> addSerieToWatchlist(String id) { return addSerieToFavorites(id); }

    /**
     * Forwards to the matching series favourites call with the same id.
     */
    default Observable<FavoriteStatus> removeSerieFromWatchlist(String id) { return removeSerieFromFavorites(id); }

    /**
     * The anime pair forwards the same way to the anime favourites routes.
     */
    default Observable<FavoriteStatus> addAnimeToWatchlist(String id) { return addAnimeToFavorites(id); }

    default Observable<FavoriteStatus> removeAnimeFromWatchlist(String id) { return removeAnimeFromFavorites(id); }

    /** A featured title's add to my list (the featured list keeps anime favourites); the token goes in the Authorization header. */
    default Observable<FavoriteStatus> addToWatchlist(String id, String token) { return addAnimeToFavorites(id); }

    /** The my-list confirm dialog's removal of a movie. */
    default Observable<FavoriteStatus> removeFromWatchlist(String id) { return removeMovieFromFavorites(id); }

    // ── Media Comments ─────────────────────────────────────────────────────
    @FormUrlEncoded
    @POST("media/addcomment")
    Observable<CommentResponse> addMediaComment(@Field("comments_message") String message, @Field("movie_id") String movieId);

    /**
     * Deletion is keyed by movie_id in the path.
     */
    @DELETE("media/delete/comments/{movie_id}")
    Observable<FavoriteStatus> deleteMediaComment(@Path("movie_id") String movieId);

    /**
     * Every add*Comment method posts comments_message and movie_id; only the path chooses media,
     * series, anime or episode.
     */
    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<CommentResponse> addSeriesComment(@Field("comments_message") String message, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<CommentResponse> addAnimeComment(@Field("comments_message") String message, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/episodeAnime/addcomment")
    Observable<CommentResponse> addAnimeEpisodeComment(@Field("comments_message") String message, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/episode/addcomment")
    Observable<CommentResponse> addMediaEpisodeComment(@Field("comments_message") String message, @Field("movie_id") String movieId);

    // ── Media Actions ──────────────────────────────────────────────────────
    @FormUrlEncoded
    @POST("media/addrating")
    Observable<ReviewResponse> rateMedia(@Field("media_id") String mediaId,
                                @Field("rating") double rating,
                                @Field("type") String type);

    /**
     * code goes in the path and seven form fields go in the body, with int values sent in decimal,
     * e.g. resumePosition 1500 as "1500"; the userId argument is sent as user_resume_id.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable<Resume> sendMovieResume(@Path("code") String code,
                               @Field("user_resume_id") int userId,
                               @Field("tmdb") String tmdb,
                               @Field("resumeWindow") int resumeWindow,
                               @Field("resumePosition") int resumePosition,
                               @Field("movieDuration") int duration,
                               @Field("deviceId") String deviceId,
                               @Field("profileId") int profileId);

    /**
     * Posts title and message under the code path; sendReport forwards here with the same
     * arguments.
     */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<Report> reportMedia(@Path("code") String code,
                           @Field("title") String title,
                           @Field("message") String message);

    /** An episode link's report dialog: the same report route, the link id as the title. */
    default Observable<Report> sendReport(String code, String title, String message) { return reportMedia(code, title, message); }

    // ── Settings / Ads ─────────────────────────────────────────────────────
    @GET("ads")
    Observable<AdInfo2> getAds();

    // ── Search ─────────────────────────────────────────────────────────────
    @GET("search/{id}/{code}")
    Observable<SearchResponse> search(@Path("id") String id, @Path("code") String tmdb);

    // ── External ids / Credits ─────────────────────────────────────────────
    @GET("tv/{id}/external_ids")
    Observable<ExternalIds> getTvExternalIds(@Path("id") String tvId, @Query("api_key") String apiKey);

    /**
     * These routes take an api_key query parameter instead of a code segment; the int id is
     * written in decimal, e.g. 5 gives tv/5/credits?api_key=<key>.
     */
    @GET("tv/{id}/credits")
    Observable<CreditsResponse> getTvCredits(@Path("id") int tvId, @Query("api_key") String apiKey);

    /**
     * Person lookup by int id with the same api_key parameter.
     */
    @GET("person/{id}/external_ids")
    Observable<CreditsResponse> getPersonExternalIds(@Path("id") int personId, @Query("api_key") String apiKey);

    /**
     * Movie credits by int id, decoded like the tv credits.
     */
    @GET("movie/{id}/credits")
    Observable<CreditsResponse> getMovieCredits(@Path("id") int movieId, @Query("api_key") String apiKey);

    // ── Languages / Data ───────────────────────────────────────────────────
    @GET("configuration/languages")
    Observable<List<SubtitleTrack>> getConfigurationLanguages(@Query("api_key") String apiKey);

    // ── External Search ────────────────────────────────────────────────────
    @GET("search/imdbid-{imdb}")
    @Headers("User-Agent: TemporaryUserAgent")
    Observable<List<StreamSource>> searchByImdbId(@Path("imdb") String imdbId);

    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @Headers("User-Agent: TemporaryUserAgent")
    Observable<List<StreamSource>> searchEpisodeByImdb(@Path("epnumber") String episode,
                                               @Path("imdb") String imdbId,
                                               @Path("seasonnumber") String season);
}
