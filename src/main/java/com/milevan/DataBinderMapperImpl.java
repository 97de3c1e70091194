/*
 * Turns a layout id into its binding object. It resolves the id to the resource entry name,
 * matches that name against a fixed chain, and builds the named class by reflection. Most layouts
 * go through bind, which calls a constructor; one layout goes through bindWith, which calls a
 * static bind method. Unmatched names return null, while a matched name whose class or member is
 * missing throws IllegalStateException. The multi-view, tag and BR-id lookups are fixed stubs.
 */
package com.milevan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * The app's data-binding mapper: builds the binding class of each layout inflated through
 * DataBindingUtil. Layouts are told apart by their name; a layout not listed gets null.
 * Each binding class is named, not linked, so the mapper builds while some bindings are not yet built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Called with one root view. The result depends only on the entry name of layoutId, so the
     * view's own type is never checked against the binding class.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The entry name drops the package and the type, so R.layout.fragment_home gives
        // "fragment_home". An id that does not exist makes getResourceEntryName throw
        // Resources.NotFoundException.
        String layout = view.getResources().getResourceEntryName(layoutId);
        // The first match wins. Since every name appears in only one test, the order changes only
        // how many comparisons run. For example, "fragment_home" passes seven failed tests before
        // it matches.
        if ("activity_splash".equals(layout)) {
            return bind("app.databinding.SplashBinding", component, view);
        } else if ("fragment_favourite_movies".equals(layout)) {
            return bind("app.databinding.FragmentFavouriteMoviesBindingImpl", component, view);
        } else if ("item_fav".equals(layout) || "item_show_streaming_home".equals(layout)) {
            return bind("app.databinding.ItemFavBindingImpl", component, view);
        } else if ("dialog_update_alert".equals(layout)) {
            return bind("app.databinding.DownloadUpdateBinding", component, view);
        } else if ("activity_firstlaunch".equals(layout)) {
            return bind("app.databinding.EmptyListBinding2Impl", component, view);
        } else if ("item_language".equals(layout)) {
            return bind("app.databinding.LanguageItemBinding", component, view);
        } else if ("activity_main".equals(layout)) {
            return bind("app.databinding.MainActivityBinding3", component, view);
        } else if ("fragment_home".equals(layout)) {
            return bind("app.databinding.FragmentHomeBindingImpl", component, view);
        } else if ("include_drawer_header".equals(layout)) {
            return bind("app.databinding.IncludeDrawerHeaderBindingImpl", component, view);
        } else if ("item_movie_detail".equals(layout)) {
            return bind("app.databinding.MovieDetailBinding3", component, view);
        } else if ("fragment_movie_details".equals(layout)) {
            return bind("app.databinding.MovieDetailBinding4", component, view);
        } else if ("activity_login".equals(layout)) {
            return bind("app.databinding.LoginBinding2", component, view);
        } else if ("activity_password_forget".equals(layout)) {
            return bind("app.databinding.LoginBinding3", component, view);
        } else if ("activity_signup".equals(layout)) {
            return bind("app.databinding.ActivitySignupBindingImpl", component, view);
        } else if ("registration_sucess".equals(layout)) {
            return bind("app.databinding.RegistrationSucessBindingImpl", component, view);
        } else if ("activity_settings".equals(layout)) {
            return bind("app.databinding.ActivitySettingsBindingImpl", component, view);
        } else if ("fragment_setting".equals(layout)) {
            return bind("app.databinding.SettingsFragmentBindingImpl", component, view);
        } else if ("activity_payment".equals(layout)) {
            return bind("app.databinding.ActivityPaymentBindingImpl", component, view);
        } else if ("activity_paypal".equals(layout)) {
            return bind("app.databinding.PaypalMethodBinding", component, view);
        } else if ("item_plans".equals(layout)) {
            return bind("app.databinding.PlanItemBinding", component, view);
        } else if ("activity_profiles_selection".equals(layout)) {
            // A few class names here, including those for fragment_search,
            // upcoming_titles_overview and fragment_streaming, sit under databinding rather than
            // app.databinding. A wrong prefix shows up only as an IllegalStateException at
            // inflation time.
            return bind("databinding.ActivityProfilesSelectionBindingImpl", component, view);
        } else if ("item_profile".equals(layout)) {
            return bind("app.databinding.ProfileItemBinding2Impl", component, view);
        } else if ("activity_edit_profile".equals(layout)) {
            return bind("app.databinding.ProfileFragmentBinding", component, view);
        } else if ("activity_phone_auth".equals(layout)) {
            return bind("app.databinding.ActivityPhoneAuthBindingImpl", component, view);
        } else if ("activity_devices".equals(layout)) {
            return bind("app.databinding.ActivityDevicesBindingImpl", component, view);
        } else if ("activity_easyplex_player".equals(layout)) {
            // This layout alone is built through a public static bind(DataBindingComponent, View)
            // method instead of a constructor.
            return bindWith("app.databinding.PlayerBinding", component, view);
        } else if ("fragment_search".equals(layout)) {
            return bind("databinding.FragmentSearchBindingImpl", component, view);
        } else if ("layout_genres".equals(layout)) {
            return bind("app.databinding.LayoutGenresBindingImpl", component, view);
        } else if ("layout_languages".equals(layout)) {
            return bind("app.databinding.LayoutLanguagesBindingImpl", component, view);
        } else if ("browse_fragment".equals(layout)) {
            return bind("app.databinding.MainTabsBinding", component, view);
        } else if ("main_toolbar_others".equals(layout)) {
            return bind("app.databinding.ToolbarLogoBinding", component, view);
        } else if ("row_item_category".equals(layout)) {
            return bind("app.databinding.PaymentCardBinding", component, view);
        } else if ("fragment_upcoming".equals(layout)) {
            return bind("app.databinding.UpcomingBindingImpl", component, view);
        } else if ("upcoming_titles_overview".equals(layout)) {
            return bind("databinding.UpcomingTitlesOverviewBindingImpl", component, view);
        } else if ("item_suggest2".equals(layout)) {
            return bind("app.databinding.EpisodeItemBinding4", component, view);
        } else if ("row_discover_style".equals(layout)) {
            return bind("app.databinding.GenreItemBinding", component, view);
        } else if ("item_serie_detail".equals(layout)) {
            return bind("app.databinding.SerieDetailBindingImpl", component, view);
        } else if ("item_anime_detail".equals(layout)) {
            return bind("app.databinding.MovieDetailBinding2", component, view);
        } else if ("fragment_anime_details".equals(layout)) {
            return bind("app.databinding.FragmentAnimeDetailsBinding", component, view);
        } else if ("row_player_movies_list".equals(layout)) {
            return bind("app.databinding.MoviesRowBindingImpl", component, view);
        } else if ("row_player_live_tv".equals(layout)) {
            return bind("app.databinding.RowPlayerLiveTvBindingImpl", component, view);
        } else if ("row_substitle".equals(layout)) {
            return bind("app.databinding.LanguageEpisodeBinding", component, view);
        } else if ("fragment_streaming".equals(layout)) {
            return bind("databinding.FragmentStreamingBindingImpl", component, view);
        } else if ("item_streaming_twolines".equals(layout)) {
            return bind("app.databinding.QualityItemBinding", component, view);
        } else if ("item_streaming".equals(layout)) {
            return bind("app.databinding.LiveMovieItemBinding", component, view);
        } else if ("activity_streaming_detail".equals(layout)) {
            return bind("app.databinding.ActivityStreamingDetailBindingImpl", component, view);
        } else if ("fragment_serie_details".equals(layout)) {
            return bind("app.databinding.SeriesDetailBinding", component, view);
        } else if ("item_comment".equals(layout)) {
            return bind("app.databinding.ItemCommentBinding", component, view);
        } else if ("layout_episodes_fragment".equals(layout)) {
            return bind("app.databinding.LayoutEpisodesFragmentBinding", component, view);
        } else if ("row_seasons2".equals(layout)) {
            return bind("app.databinding.EpisodeResumeBinding", component, view);
        } else if ("row_seasons".equals(layout)) {
            return bind("app.databinding.EpisodeItemBinding3", component, view);
        } else if ("layout_player_controls".equals(layout)) {
            return bind("app.databinding.PlayerControlsBinding2", component, view);
        } else if ("item_movie".equals(layout)) {
            return bind("app.databinding.MovieItemBinding", component, view);
        } else if ("item_latest_episodes".equals(layout)) {
            return bind("app.databinding.MovieCardBinding2", component, view);
        } else if ("item_browser_bookmarks_list".equals(layout)) {
            return bind("app.databinding.MenuItemBinding", component, view);
        } else if ("activity_browser_bookmarks".equals(layout)) {
            return bind("app.databinding.ActivityBrowserBookmarksBinding", component, view);
        } else if ("activity_cast_details".equals(layout)) {
            return bind("app.databinding.CastDetailsBindingImpl", component, view);
        } else if ("item_filmographie".equals(layout)) {
            return bind("app.databinding.ItemFilmographieBindingImpl", component, view);
        } else if ("item_popular_casters".equals(layout)) {
            return bind("app.databinding.CastItemBinding3", component, view);
        } else if ("item_featured".equals(layout)) {
            return bind("app.databinding.MovieCardBinding4", component, view);
        } else if ("dialog_add_download".equals(layout)) {
            return bind("app.databinding.DownloadDialogBindingImpl", component, view);
        }
        // Any entry name not matched above ends here and produces no binding.
        return null;
    }

    /**
     * Loads the class by name and calls its two-argument constructor with the component and the
     * view. Nothing is cached, so every inflation repeats the lookup.
     */
    private static ViewDataBinding bind(String className, DataBindingComponent component, View view) {
        try {
            // Class.forName also initializes the class the first time, so its static initializers
            // run during the first inflation of that layout.
            Class<?> type = Class.forName(className);
            java.lang.reflect.Constructor<?> constructor;
            try {
                // Tries the (DataBindingComponent, View) constructor first, then falls back to
                // (Object, View). If neither exists, the fallback's NoSuchMethodException reaches
                // the outer catch.
                constructor = type.getDeclaredConstructor(DataBindingComponent.class, View.class);
            } catch (NoSuchMethodException e) {
                constructor = type.getDeclaredConstructor(Object.class, View.class);
            }
            // Makes private and package-private constructors callable.
            constructor.setAccessible(true);
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException and is rethrown below. A class that is not a
            // ViewDataBinding throws ClassCastException, which is not caught.
            return (ViewDataBinding) constructor.newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // Missing classes, missing constructors and constructor failures all surface as one
            // IllegalStateException, with the cause kept.
            throw new IllegalStateException("No binding " + className, e);
        }
    }

    /** A binding built by its static bind(component, view) method. */
    private static ViewDataBinding bindWith(String className, DataBindingComponent component, View view) {
        // getMethod finds public methods only, and invoke with a null receiver works only for a
        // static method; an instance method would throw NullPointerException.
        try {
            return (ViewDataBinding) Class.forName(className)
                    .getMethod("bind", DataBindingComponent.class, View.class).invoke(null, component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding " + className, e);
        }
    }

    /**
     * Layouts with several root views always get null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, so no tag ever resolves to a layout id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR id has a name here; every id gives null.
        return null;
    }
}
