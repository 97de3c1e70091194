/*
 * Turns a mixed list of home-row models into poster cards. titleOf and imageOf test the item's
 * class in turn to pick its text and image path, and onBindViewHolder puts both into the views a
 * RowHolder found. open sends upcoming titles, networks, languages and collections to their own
 * screens. Every other item goes through mediaOf into one of two MultiActionClickListener classes,
 * or else only a toast of its title is shown.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.collections.MediaCollection;
import com.milevan.data.model.credits.Cast;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.data.model.featureds.Featured;
import com.milevan.data.model.languages.Languages;
import com.milevan.data.model.networks.Network;
import com.milevan.data.model.upcoming.Upcoming;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.base.MultiActionClickListener;
import com.milevan.ui.list.MediaListActivity;
import com.milevan.ui.upcoming.UpcomingTitlesActivity;

import java.util.Collections;
import java.util.List;

import app.util3.AppUtils;

/**
 * A horizontal home row: poster and title of each item of {@code items}; a tap opens the item
 * ({@link #open}).
 */
public class HomeRowAdapter extends RecyclerView.Adapter<HomeRowAdapter.RowHolder> {

    /**
     * A raw list whose element types decide every lookup below. It may stay null, which the row
     * treats as empty.
     */
    public List items;
    public Context context;
    final int layout;

    public HomeRowAdapter() {
        this(R.layout.item_home_row);
    }

    /**
     * Package-private, so a subclass in this package can choose another card layout.
     */
    HomeRowAdapter(int layout) {
        this.layout = layout;
    }

    /**
     * onBindViewHolder and getItemCount both read the list through this method, so an override
     * changes what is shown and what is counted together.
     */
    List current() {
        return items;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Object item = current().get(position);
        holder.title.setText(titleOf(item));
        AppUtils.loadImage(holder.itemView.getContext(), imageOf(item), holder.image);
        // The lambda keeps the bound item, not its position, so a tap opens what this card shows.
        holder.itemView.setOnClickListener(v -> open(v, item));
    }

    @Override
    public int getItemCount() {
        List list = current();
        return list == null ? 0 : list.size();
    }

    /**
     * A Media falls back from its title to its name, and a latest episode from its series name to
     * its episode name. An unlisted type gives an empty title, not null.
     */
    static String titleOf(Object item) {
        if (item instanceof Media) {
            Media m = (Media) item;
            return m.getTitle() != null ? m.getTitle() : m.getName();
        } else if (item instanceof Featured) {
            return ((Featured) item).getTitle();
        } else if (item instanceof LatestEpisodes) {
            LatestEpisodes e = (LatestEpisodes) item;
            return e.getName() != null ? e.getName() : e.getEpisodeName();
        } else if (item instanceof Cast) {
            return ((Cast) item).getName();
        } else if (item instanceof Upcoming) {
            return ((Upcoming) item).getTitle();
        } else if (item instanceof Network) {
            return ((Network) item).getName();
        } else if (item instanceof Languages) {
            return ((Languages) item).getName();
        } else if (item instanceof MediaCollection) {
            return ((MediaCollection) item).getName();
        }
        return "";
    }

    /**
     * An unlisted type gives null, and that null is what AppUtils.loadImage receives for it.
     */
    static String imageOf(Object item) {
        if (item instanceof Media) {
            return ((Media) item).getPosterPath();
        } else if (item instanceof Featured) {
            return ((Featured) item).getPosterPath();
        } else if (item instanceof LatestEpisodes) {
            return ((LatestEpisodes) item).getPosterPath();
        } else if (item instanceof Cast) {
            return ((Cast) item).getProfilePath();
        } else if (item instanceof Upcoming) {
            return ((Upcoming) item).getPosterPath();
        } else if (item instanceof Network) {
            return ((Network) item).getLogoPath();
        } else if (item instanceof Languages) {
            return ((Languages) item).getLogoPath();
        } else if (item instanceof MediaCollection) {
            return ((MediaCollection) item).getPosterPath();
        }
        return null;
    }

    /** The details target of a row item, as the Media the details screens take. */
    static Media mediaOf(Object item) {
        // A Media comes back as the same instance. Featured and LatestEpisodes become a new Media
        // with id, type, title and poster, and any other type gives null.
        if (item instanceof Media) {
            return (Media) item;
        }
        Media media = new Media();
        if (item instanceof Featured) {
            Featured f = (Featured) item;
            // The featured id wins over the plain id: with a featured id of 7 and an id of 42, the
            // Media id is "7".
            media.setId(String.valueOf(f.getFeaturedId() != null ? f.getFeaturedId() : f.getId()));
            media.setType(f.getType());
            media.setTitle(f.getTitle());
            media.setPosterPath(f.getPosterPath());
            return media;
        } else if (item instanceof LatestEpisodes) {
            LatestEpisodes e = (LatestEpisodes) item;
            media.setId(String.valueOf(e.getSerieId() != null ? e.getSerieId() : e.getSeriesId()));
            // A latest episode without its own type is marked "serie", so it still passes the type
            // check in open.
            media.setType(e.getType() != null ? e.getType() : "serie");
            media.setTitle(e.getName());
            media.setPosterPath(e.getPosterPath());
            return media;
        }
        return null;
    }

    /**
     * An upcoming title opens its page; a network, language or collection the list of its titles; a
     * title its details, in the main screen or in the list screen that shows it.
     */
    public static void open(View view, Object item) {
        // Types that have their own screens return early, and only the remaining items reach
        // mediaOf.
        Context c = view.getContext();
        if (item instanceof Upcoming) {
            c.startActivity(new Intent(c, UpcomingTitlesActivity.class).putExtra("movie", (Upcoming) item));
            return;
        } else if (item instanceof Network || item instanceof Languages) {
            boolean network = item instanceof Network;
            // A network with id 3, for example, opens the list screen with kind "networks", its
            // name as the title and "3" as the id.
            MediaListActivity.open(c, network ? "networks" : "languages", titleOf(item),
                    String.valueOf(network ? ((Network) item).getId() : ((Languages) item).getId()));
            return;
        } else if (item instanceof MediaCollection) {
            MediaListActivity.open(c, "collections", titleOf(item), String.valueOf(((MediaCollection) item).getId()));
            return;
        }
        Media media = mediaOf(item);
        // A Cast item has no Media, so tapping a person only shows a toast of their name. The same
        // happens for a Media without a type, or a context that is not a FragmentActivity.
        if (media == null || media.getType() == null || !(c instanceof FragmentActivity)) {
            AppUtils.showToast(c, titleOf(item));
        } else if (c instanceof BaseActivity) {
            // A BaseActivity gets the imported listener, with a one-item list and index 0.
            new MultiActionClickListener((BaseActivity) c, Collections.singletonList(media), 0).onClick(view);
        } else {
            // This package's listener is written out in full because the imported class has the
            // same simple name.
            new app.ui.handlers.MultiActionClickListener(0, c, media).onClick(view);
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        public RowHolder(View view) {
            super(view);
            image = view.findViewById(R.id.home_row_image);
            title = view.findViewById(R.id.home_row_title);
        }
    }
}
