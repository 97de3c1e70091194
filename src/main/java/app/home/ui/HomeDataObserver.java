/*
 * Fills the home screen from one HomeData emission. Each row's adapter gets its slice of the data,
 * and sometimes the shared managers. Most rows' headers and lists are shown or hidden from a
 * settings flag, the emptiness of the slice, or both. Everything runs top to bottom in a single
 * onNext pass that touches views, so the stream must deliver on the main thread. Three keyed maps
 * of titled lists become dynamically built header-plus-horizontal-list pairs, whose "all" buttons
 * route to listeners such as HomeClickListener. The featured slider is wired near the end with a
 * pager snap, a page indicator and optional auto-scroll.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.featureds.Featured;

import app.databinding.ContainerBinding2;
import app.ui.handlers.MediaAdapter;
import app.ui.handlers.MediaAdapter2;
import app.ui.handlers.MovieGridAdapter;
import app.ui.media.MediaActionListener;
import app.upcoming.UpcomingFragment;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

import app.model2.HomeData;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator2;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for the home screen data that fills every content row of the fragment.
 */
public final class HomeDataObserver implements Observer<HomeData> {

    /**
     * Shared by every step of onNext. Its adapters, bindings and managers are read and mutated
     * directly rather than through methods.
     */
    public final HomeFragment2 fragment;

    public HomeDataObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing is kept from the subscription, so this observer never disposes it itself.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull HomeData homeData) {
        // Marks the data as loaded before any row is filled. onError sets the same flag back to
        // false.
        fragment.toggleState.dataLoaded.setValue(Boolean.TRUE);
        // The recycler is set up with its adapter before the branch, so it is initialized even
        // when the row ends up hidden.
        AppUtils.initRecyclerView(fragment.binding.rowOne, fragment.requireActivity(), fragment.mediaAdapter);
        // A row shows only when its settings flag equals exactly 1 and its list is non-empty. Any
        // other flag value, or an empty list, hides both the header and the list. The same pattern
        // repeats below for networks, languages, upcoming and pinned.
        if (fragment.settingsManager.getSettings().getEnableCollections() == 1 && !homeData.getCollections().isEmpty()) {
            // Items and context are assigned straight onto the adapter's fields, so the
            // notifyDataSetChanged that follows is what makes the list redraw.
            fragment.mediaAdapter.items = homeData.getCollections();
            fragment.mediaAdapter.context = fragment.requireActivity();
            fragment.mediaAdapter.notifyDataSetChanged();
            fragment.binding.chipRowThree.setVisibility(View.VISIBLE);
            fragment.binding.rowOne.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.chipRowThree.setVisibility(View.GONE);
            fragment.binding.rowOne.setVisibility(View.GONE);
        }

        AppUtils.initRecyclerView(fragment.binding.optionRowEight, fragment.requireActivity(), fragment.rowAdapter);

        if (fragment.settingsManager.getSettings().getEnableNetworks() == 1 && !homeData.getNetworks().isEmpty()) {
            fragment.rowAdapter.items = homeData.getNetworks();
            fragment.rowAdapter.context = fragment.requireActivity();
            fragment.rowAdapter.notifyDataSetChanged();
            fragment.binding.rowSix.setVisibility(View.VISIBLE);
            fragment.binding.optionRowEight.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.rowSix.setVisibility(View.GONE);
            fragment.binding.optionRowEight.setVisibility(View.GONE);
        }

        AppUtils.initRecyclerView(fragment.binding.optionRowFour, fragment.requireActivity(), fragment.sliderAdapter);
        if (fragment.settingsManager.getSettings().getEnableLanguages() == 1 && !homeData.getLanguages().isEmpty()) {
            fragment.sliderAdapter.items = homeData.getLanguages();
            fragment.sliderAdapter.context = fragment.requireActivity();
            fragment.sliderAdapter.notifyDataSetChanged();
            fragment.binding.rowFour.setVisibility(View.VISIBLE);
            fragment.binding.optionRowFour.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.rowFour.setVisibility(View.GONE);
            fragment.binding.optionRowFour.setVisibility(View.GONE);
        }

        AppUtils.initRecyclerView(fragment.binding.statusText, fragment.requireActivity(), fragment.gridAdapter);
        // Cast is the reverse case. A null source or the exact string IMDB hides the row. Any
        // other source fills it, and the row then shows only if the adapter reports at least one
        // item.
        if (fragment.settingsManager.getSettings().getCastSource() == null || fragment.settingsManager.getSettings().getCastSource().equals("IMDB")) {
            fragment.binding.rowEight.setVisibility(View.GONE);
            fragment.binding.statusText.setVisibility(View.GONE);
        } else {
            fragment.gridAdapter.items = homeData.getPopularCasters();
            fragment.gridAdapter.context = fragment.requireActivity();
            fragment.gridAdapter.notifyDataSetChanged();
            if (fragment.gridAdapter.getItemCount() == 0) {
                fragment.binding.rowEight.setVisibility(View.GONE);
                fragment.binding.statusText.setVisibility(View.GONE);
            } else {
                fragment.binding.rowEight.setVisibility(View.VISIBLE);
                fragment.binding.statusText.setVisibility(View.VISIBLE);
            }
        }

        AppUtils.initRecyclerView(fragment.binding.reviewRowTwo, fragment.requireActivity(), fragment.carouselAdapter);

        // The anime flag is read through intValue(), and only 1 fills this row. Even then, the row
        // hides when the adapter count is 0.
        if (fragment.settingsManager.getSettings().getAnime().intValue() == 1) {
            // Besides the list, this adapter receives the settings, auth and token managers and
            // both repositories, replacing whatever it held from an earlier emission.
            fragment.carouselAdapter.items = homeData.getLatestEpisodesAnimes();
            fragment.carouselAdapter.context = fragment.requireActivity();
            fragment.carouselAdapter.settingsManager = fragment.settingsManager;
            fragment.carouselAdapter.mediaRepository = fragment.mediaRepository;
            fragment.carouselAdapter.authManager = fragment.authManager;
            fragment.carouselAdapter.tokenManager = fragment.tokenManager;
            fragment.carouselAdapter.animeRepository = fragment.animeRepository;
            fragment.carouselAdapter.notifyDataSetChanged();
            if (fragment.carouselAdapter.getItemCount() == 0) {
                fragment.binding.rowTwo.setVisibility(View.GONE);
                fragment.binding.reviewRowTwo.setVisibility(View.GONE);
            } else {
                fragment.binding.rowTwo.setVisibility(View.VISIBLE);
                fragment.binding.reviewRowTwo.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.binding.rowTwo.setVisibility(View.GONE);
            fragment.binding.reviewRowTwo.setVisibility(View.GONE);
        }

        AppUtils.initRecyclerView(fragment.binding.optionRowEighteen, fragment.requireActivity(), fragment.castersAdapter);

        // The upcoming adapter gets only the list and the settings manager. Its visibility pair is
        // optionRowEighteen and rowNine.
        if (fragment.settingsManager.getSettings().getEnableUpcoming() == 1 && !homeData.getUpcoming().isEmpty()) {
            fragment.castersAdapter.items = homeData.getUpcoming();
            fragment.castersAdapter.settingsManager = fragment.settingsManager;
            fragment.castersAdapter.notifyDataSetChanged();
            fragment.binding.optionRowEighteen.setVisibility(View.VISIBLE);
            fragment.binding.rowNine.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.optionRowEighteen.setVisibility(View.GONE);
            fragment.binding.rowNine.setVisibility(View.GONE);
        }
        // The upcoming row's "more" shows with the row and opens the upcoming screen over the home.
        View upcomingMore = fragment.binding.getRoot().findViewById(R.id.upcoming_more);
        // Copied from rowNine after the upcoming branch above has set it, so this line must stay
        // below that branch to match it.
        upcomingMore.setVisibility(fragment.binding.rowNine.getVisibility());
        // replace swaps whatever is in fragment_container for a new UpcomingFragment, and
        // addToBackStack(null) lets the back button return to the home screen.
        upcomingMore.setOnClickListener(v -> fragment.getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new UpcomingFragment()).addToBackStack(null).commit());

        AppUtils.initRecyclerView(fragment.binding.optionRowTen, fragment.requireActivity(), fragment.kidsRowAdapter);

        if (fragment.settingsManager.getSettings().getEnablePinned() == 1 && !homeData.getPinned().isEmpty()) {
            fragment.kidsRowAdapter.pinnedList = homeData.getPinned();
            fragment.kidsRowAdapter.notifyDataSetChanged();
            fragment.binding.optionRowTen.setVisibility(View.VISIBLE);
            fragment.binding.rowSeven.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.optionRowTen.setVisibility(View.GONE);
            fragment.binding.rowSeven.setVisibility(View.GONE);
        }


        // All custom rows depend on this one flag. When it is not 1, the three dynamic containers
        // are hidden and the keyed maps are not read at all.
        if (fragment.settingsManager.getSettings().getEnableCustomRows() == 1) {

            Map<String, List<Media>> content = homeData.getRvContent();
            if (content != null) {
                // Adapters, bindings and previously inflated views are discarded so that each
                // emission rebuilds these rows from scratch instead of appending to the last set.
                fragment.contentAdapters.clear();
                fragment.containerBindings.clear();
                fragment.binding.optionRowOne.removeAllViews();
                fragment.binding.optionRowOne.setVisibility(View.VISIBLE);

                // Rows appear in the map's iteration order. Each entry adds two children to
                // optionRowOne, a header view followed by its own horizontal list.
                for (Map.Entry<String, List<Media>> entry : homeData.getRvContent().entrySet()) {
                    String dynamicTitle = entry.getKey();
                    List<Media> content2 = entry.getValue();

                    // Inflate the title layout and add it before the RecyclerView
                    View titleView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.row_homecontent_title, fragment.binding.optionRowOne, false);
                    TextView titleTextView = titleView.findViewById(R.id.row_title);
                    TextView contentAllButton = titleView.findViewById(R.id.contentall);
                    TextView contentDesc = titleView.findViewById(R.id.row_desc);
                    contentDesc.setText("Assista aos melhores conteúdos de " + dynamicTitle);

                    // Action 0 makes HomeClickListener build a paged listing for this key from the
                    // fragment's search query and hand it to showMoviesByGenre.
                    contentAllButton.setOnClickListener(new HomeClickListener(0, fragment, dynamicTitle));

                    titleTextView.setText(dynamicTitle);
                    fragment.binding.optionRowOne.addView(titleView);

                    // Initialize the RecyclerView and its manager
                    fragment.topRecycler = new RecyclerView(fragment.requireContext());
                    // Width fills the container and height wraps the items, while the horizontal
                    // LinearLayoutManager makes each row scroll sideways.
                    fragment.topRecycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    fragment.topRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false));
                    fragment.topRecycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.binding.optionRowOne.addView(fragment.topRecycler);

                    // The map was cleared before the loop and map keys are unique, so this lookup
                    // finds nothing. Each key therefore gets a new adapter attached to the list
                    // just built.
                    MovieGridAdapter adapter = fragment.contentAdapters.get(dynamicTitle);
                    if (adapter == null) {
                        adapter = new MovieGridAdapter(fragment.settingsManager, fragment.mediaHandler);
                        fragment.contentAdapters.put(dynamicTitle, adapter);
                        fragment.topRecycler.setAdapter(adapter);
                        ContainerBinding2 binding = fragment.containerBindings.get(dynamicTitle);

                    }
                    // Items and context are assigned on both paths of the lookup, then
                    // notifyDataSetChanged redraws the row.
                    adapter.items = content2;
                    adapter.context = fragment.requireActivity();
                    adapter.notifyDataSetChanged();
                }
            } else {
                fragment.binding.optionRowOne.setVisibility(View.GONE);
            }

            // Network rows mirror the custom rows but use MediaAdapter2, with a
            // MediaActionListener carrying code 1 on the "all" button. A null map hides
            // optionRowThree.
            if (homeData.getRvContentNetwork() != null) {
                fragment.networkAdapters.clear();
                fragment.containerBindings.clear();
                fragment.binding.optionRowThree.removeAllViews();
                fragment.binding.optionRowThree.setVisibility(View.VISIBLE);

                for (Map.Entry<String, List<Media>> entry : homeData.getRvContentNetwork().entrySet()) {
                    String dynamicTitle = entry.getKey();
                    List<Media> content2 = entry.getValue();

                    // Inflate the title layout and add it before the RecyclerView
                    View titleView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.row_homecontent_title, fragment.binding.optionRowThree, false);
                    TextView titleTextView = titleView.findViewById(R.id.row_title);
                    titleTextView.setText(dynamicTitle);

                    TextView contentAllButton = titleView.findViewById(R.id.contentall);
                    TextView contentDesc = titleView.findViewById(R.id.row_desc);

                    contentDesc.setText("Assista aos melhores conteúdos de " + dynamicTitle);
                    contentAllButton.setOnClickListener(new MediaActionListener(1, fragment, dynamicTitle));

                    fragment.binding.optionRowThree.addView(titleView);

                    // Initialize the RecyclerView and its manager
                    fragment.requestCacheNetwork = new RecyclerView(fragment.requireContext());
                    fragment.requestCacheNetwork.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    fragment.requestCacheNetwork.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false));
                    fragment.requestCacheNetwork.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.binding.optionRowThree.addView(fragment.requestCacheNetwork);

                    MediaAdapter2 adapter = fragment.networkAdapters.get(dynamicTitle);
                    if (adapter == null) {
                        adapter = new MediaAdapter2(fragment.settingsManager, fragment.mediaHandler);
                        fragment.networkAdapters.put(dynamicTitle, adapter);
                        fragment.requestCacheNetwork.setAdapter(adapter);
                        ContainerBinding2 binding = fragment.containerBindings.get(dynamicTitle);
                    }
                    adapter.items = content2;
                    adapter.context = fragment.requireActivity();
                    adapter.notifyDataSetChanged();
                }
            } else {
                fragment.binding.optionRowThree.setVisibility(View.GONE);
            }


            // Language rows follow the same build, using MediaAdapter, whose data goes into
            // mediaList rather than items. The "all" button carries a SwitchClickListener with
            // code 0, and a null map hides optionRowTwo.
            if (homeData.getRvContentLangs() != null) {
                fragment.languageAdapters.clear();
                fragment.containerBindings.clear();
                fragment.binding.optionRowTwo.removeAllViews();
                fragment.binding.optionRowTwo.setVisibility(View.VISIBLE);

                for (Map.Entry<String, List<Media>> entry : homeData.getRvContentLangs().entrySet()) {
                    String dynamicTitle = entry.getKey();
                    List<Media> content2 = entry.getValue();

                    // Inflate the title layout and add it before the RecyclerView
                    View titleView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.row_homecontent_title, fragment.binding.optionRowTwo, false);
                    TextView titleTextView = titleView.findViewById(R.id.row_title);
                    titleTextView.setText(dynamicTitle);

                    TextView contentAllButton = titleView.findViewById(R.id.contentall);
                    contentAllButton.setOnClickListener(new SwitchClickListener(0, fragment, dynamicTitle));

                    TextView contentDesc = titleView.findViewById(R.id.row_desc);

                    contentDesc.setText("Assista aos melhores conteúdos em  " + dynamicTitle);
                    fragment.binding.optionRowTwo.addView(titleView);



                    // Initialize the RecyclerView and its manager
                    fragment.bottomRecycler = new RecyclerView(fragment.requireContext());
                    fragment.bottomRecycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    fragment.bottomRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false));
                    fragment.bottomRecycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.binding.optionRowTwo.addView(fragment.bottomRecycler);


                    MediaAdapter adapter = fragment.languageAdapters.get(dynamicTitle);
                    if (adapter == null) {
                        adapter = new MediaAdapter(fragment.settingsManager, fragment.mediaHandler);
                        fragment.languageAdapters.put(dynamicTitle, adapter);
                        fragment.bottomRecycler.setAdapter(adapter);
                        ContainerBinding2 binding = fragment.containerBindings.get(dynamicTitle);

                    }
                    adapter.mediaList = content2;
                    adapter.context = fragment.requireActivity();
                    adapter.notifyDataSetChanged();
                }
            } else {
                fragment.binding.optionRowTwo.setVisibility(View.GONE);
            }
        } else {
            fragment.binding.optionRowOne.setVisibility(View.GONE);
            fragment.binding.optionRowThree.setVisibility(View.GONE);
            fragment.binding.optionRowTwo.setVisibility(View.GONE);
        }

        // The top 10 list is set with no settings check and no visibility change, unlike the rows
        // above.
        AppUtils.initRecyclerView(fragment.binding.optionRowSixteen, fragment.requireActivity(), fragment.animeRowAdapter);
        fragment.animeRowAdapter.top10List = homeData.getTop10();
        fragment.animeRowAdapter.notifyDataSetChanged();

        AppUtils.initRecyclerView(fragment.binding.reviewRow, fragment.requireActivity(), fragment.sectionAdapter);
        fragment.sectionAdapter.items = homeData.getLatestEpisodes();
        fragment.sectionAdapter.context = fragment.requireActivity();
        fragment.sectionAdapter.settingsManager = fragment.settingsManager;
        fragment.sectionAdapter.mediaRepository = fragment.mediaRepository;
        fragment.sectionAdapter.authManager = fragment.authManager;
        fragment.sectionAdapter.tokenManager = fragment.tokenManager;
        fragment.sectionAdapter.notifyDataSetChanged();
        // Visibility follows the adapter's count after the new list is in place, so an empty
        // latest-episodes list hides both its header and its list.
        if (fragment.sectionAdapter.getItemCount() == 0) {
            fragment.binding.rowThree.setVisibility(View.GONE);
            fragment.binding.reviewRow.setVisibility(View.GONE);
        } else {
            fragment.binding.rowThree.setVisibility(View.VISIBLE);
            fragment.binding.reviewRow.setVisibility(View.VISIBLE);
        }

        AppUtils.initRecyclerView(fragment.binding.navHeader, fragment.requireActivity(), fragment.romanceRowAdapter);
        fragment.romanceRowAdapter.choosedList = homeData.getChoosed();
        fragment.romanceRowAdapter.notifyDataSetChanged();

        // A fresh PagerSnapHelper makes the featured list stop on one page per fling. The fling
        // listener is cleared first because attaching a SnapHelper to a RecyclerView that already
        // has one throws IllegalStateException, which a second emission would otherwise hit.
        SnapHelper snapHelper = new PagerSnapHelper();
        fragment.binding.episodeList.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(fragment.binding.episodeList);

        // Attach the page indicator to the featured list and its snap helper
        CircleIndicator2 indicator = fragment.binding.pageIndicator;
        RecyclerView episodeList = fragment.binding.episodeList;
        indicator.attachToRecyclerView(episodeList, snapHelper);
        // -1 stands for no snapped page. It is replaced by the snap view's adapter position when a
        // layout manager and a snap view exist.
        int currentPosition = -1;
        RecyclerView.Adapter episodeAdapter = episodeList.getAdapter();
        // Counted from whatever adapter the list holds before listAdapter is set below. On an
        // emission where the list has no adapter yet, this is 0 and no dots are drawn.
        int itemCount = episodeAdapter == null ? 0 : episodeAdapter.getItemCount();
        RecyclerView.LayoutManager layoutManager = episodeList.getLayoutManager();
        if (layoutManager != null) {
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView != null) {
                currentPosition = layoutManager.getPosition(snapView);
            }
        }
        indicator.createIndicators(itemCount, currentPosition);

        fragment.binding.episodeList.setAdapter(fragment.listAdapter);

        // Drop streaming items from the featured list when the settings ask for it
        List<Featured> featured = homeData.getFeatured();
        // Filtering happens in place through the iterator, so the list inside homeData loses those
        // items too. With the flag at 1, featured types Movie, Streaming, Serie become Movie,
        // Serie. With any other flag value nothing is removed.
        Iterator<Featured> iterator = featured.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getType().equals("Streaming") && fragment.settingsManager.getSettings().getDisableFeaturedStreaming() == 1) {
                iterator.remove();
            }
        }
        // The featured adapter receives the filtered list plus the preferences, managers,
        // repositories and the fragment's instance in one block before it is refreshed.
        fragment.listAdapter.items = featured;
        fragment.listAdapter.context = fragment.requireActivity();
        fragment.listAdapter.preferences = fragment.prefs;
        fragment.listAdapter.mediaRepository = fragment.mediaRepository;
        fragment.listAdapter.authManager = fragment.authManager;
        fragment.listAdapter.settingsManager = fragment.settingsManager;
        fragment.listAdapter.tokenManager = fragment.tokenManager;
        fragment.listAdapter.animeRepository = fragment.animeRepository;
        fragment.listAdapter.settingsRepository = fragment.settingsRepository;
        fragment.listAdapter.homeFragment = fragment.instance;
        fragment.listAdapter.deviceManager = fragment.deviceManager;
        fragment.listAdapter.notifyDataSetChanged();
        // Indicators are rebuilt from the featured adapter's actual count with the first page
        // selected, replacing the ones created from the earlier count.
        fragment.binding.pageIndicator.createIndicators(fragment.listAdapter.getItemCount(), 0);


        // Set only after the rows above are filled, then the scroll view replaces the progress
        // bar.
        fragment.contentLoaded = true;
        fragment.binding.optionRowSeven.setVisibility(View.VISIBLE);
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setVisibility(View.GONE);


        // Auto-scroll needs the flag at 1 and more than one featured page. With a single page
        // there is nothing to advance to.
        if (fragment.settingsManager.getSettings().getEnableSliderAutoScroll() == 1) {
            if (fragment.listAdapter.getItemCount() > 1) {
                fragment.restartAutoScroll();
                // Fade animation for a smooth slide change
                FadeItemAnimator fadeAnimator = new FadeItemAnimator();
                fragment.binding.episodeList.setItemAnimator(fadeAnimator);

                // Pause auto-scroll when user interacts
                fragment.binding.episodeList.addOnScrollListener(new HomeScrollListener(fragment));
            }
        }


        // Disabling streaming hides the live row before its adapter is touched. Otherwise the row
        // shows only with the latest-streaming flag at 1 and a non-empty live TV list.
        if (fragment.settingsManager.getSettings().getDisableStreaming() == 1) {
            fragment.binding.rowFive.setVisibility(View.GONE);
            fragment.binding.optionRowSix.setVisibility(View.GONE);
        } else {
            AppUtils.initRecyclerView(fragment.binding.optionRowSix, fragment.requireActivity(), fragment.latestAdapter);
            if (fragment.settingsManager.getSettings().getEnableLatestStreaming() == 1) {
                fragment.latestAdapter.items = homeData.getLiveTv();
                fragment.latestAdapter.context = fragment.requireActivity();
                fragment.latestAdapter.notifyDataSetChanged();
                if (fragment.latestAdapter.getItemCount() == 0) {
                    fragment.binding.rowFive.setVisibility(View.GONE);
                    fragment.binding.optionRowSix.setVisibility(View.GONE);
                } else {
                    fragment.binding.rowFive.setVisibility(View.VISIBLE);
                    fragment.binding.optionRowSix.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.binding.rowFive.setVisibility(View.GONE);
                fragment.binding.optionRowSix.setVisibility(View.GONE);
            }
        }

        AppUtils.initRecyclerView(fragment.binding.optionRowThirteen, fragment.requireActivity(), fragment.topRowAdapter);
        fragment.topRowAdapter.recommendedList = homeData.getRecommended();
        fragment.topRowAdapter.notifyDataSetChanged();

        AppUtils.initRecyclerView(fragment.binding.optionRowSeventeen, fragment.requireActivity(), fragment.newRowAdapter);
        fragment.newRowAdapter.trendingList = homeData.getTrending();
        fragment.newRowAdapter.notifyDataSetChanged();

        AppUtils.initRecyclerView(fragment.binding.optionRowEleven, fragment.requireActivity(), fragment.featuredRowAdapter);
        fragment.featuredRowAdapter.latestList = homeData.getLatest();
        fragment.featuredRowAdapter.notifyDataSetChanged();

        AppUtils.initRecyclerView(fragment.binding.optionRowFourteen, fragment.requireActivity(), fragment.actionRowAdapter);
        fragment.actionRowAdapter.popularSeriesList = homeData.getPopularSeries();
        fragment.actionRowAdapter.notifyDataSetChanged();

        AppUtils.initRecyclerView(fragment.binding.optionRowFifteen, fragment.requireActivity(), fragment.dramaRowAdapter);
        fragment.dramaRowAdapter.recentsList = homeData.getRecents();
        fragment.dramaRowAdapter.notifyDataSetChanged();

        AppUtils.initRecyclerView(fragment.binding.optionRowFive, fragment.requireActivity(), fragment.comedyRowAdapter);
        // Here only the value 0 hides the anime list and optionRowTwenty. Any other value,
        // including 1, fills the list.
        if (fragment.settingsManager.getSettings().getAnime().intValue() == 0) {
            fragment.binding.optionRowFive.setVisibility(View.GONE);
            fragment.binding.optionRowTwenty.setVisibility(View.GONE);
        } else {
            fragment.comedyRowAdapter.animeList = homeData.getAnime();
            fragment.comedyRowAdapter.notifyDataSetChanged();
        }

        AppUtils.initRecyclerView(fragment.binding.optionRowNine, fragment.requireActivity(), fragment.horrorRowAdapter);
        fragment.horrorRowAdapter.thisWeekList = homeData.getThisWeek();
        fragment.horrorRowAdapter.notifyDataSetChanged();
        // An empty this-week list hides both the list and filterRow.
        if (fragment.horrorRowAdapter.getItemCount() == 0) {
            fragment.binding.optionRowNine.setVisibility(View.GONE);
            fragment.binding.filterRow.setVisibility(View.GONE);
        }

        AppUtils.initRecyclerView(fragment.binding.optionRowNineteen, fragment.requireActivity(), fragment.thrillerRowAdapter);
        fragment.thrillerRowAdapter.popularList = homeData.getPopular();
        fragment.thrillerRowAdapter.notifyDataSetChanged();

        AppUtils.initRecyclerView(fragment.binding.optionRowTwelve, fragment.requireActivity(), fragment.documentaryRowAdapter);
        fragment.documentaryRowAdapter.latestMoviesList = homeData.getLatestMovies();
        fragment.documentaryRowAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // An error only resets the loaded flag. Rows from an earlier emission stay as they are,
        // and the progress bar is not touched here.
        fragment.toggleState.dataLoaded.setValue(false);
    }

    /**
     * No work is needed on completion, since every row is filled per emission in onNext.
     */
    @Override
    public final void onComplete() {
    }
}
