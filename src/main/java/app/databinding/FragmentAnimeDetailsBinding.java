package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;

/** Binding of fragment_anime_details (the anime's details shown over the player). */
public class FragmentAnimeDetailsBinding extends ViewDataBinding {

    public final View linearLayoutMain;
    public final View linearLayoutServers;
    public final View downloadLayout;
    public final View linearLayoutQuality;
    public final View scrollViewContent;
    public final View linearLayoutEpisodes;
    public final TextView textViewCast;
    public final TextView textViewMeta3;
    public final ImageView imageViewBack;
    public final ProgressBar progressBar;
    public final TextView mediaTitle;
    public final TextView ageRating;
    public final View ageRatingInfo;
    public final TextView ageRatingDescription;

    public FragmentAnimeDetailsBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        linearLayoutMain = root.findViewById(R.id.linear_layout_main);
        linearLayoutServers = root.findViewById(R.id.linear_layout_servers);
        downloadLayout = root.findViewById(R.id.download_layout);
        linearLayoutQuality = root.findViewById(R.id.linear_layout_quality);
        scrollViewContent = root.findViewById(R.id.scroll_view_content);
        linearLayoutEpisodes = root.findViewById(R.id.linear_layout_episodes);
        textViewCast = root.findViewById(R.id.text_view_cast);
        textViewMeta3 = root.findViewById(R.id.text_view_meta3);
        imageViewBack = root.findViewById(R.id.image_view_back);
        progressBar = root.findViewById(R.id.progress_bar);
        mediaTitle = root.findViewById(R.id.media_title);
        ageRating = root.findViewById(R.id.age_rating);
        ageRatingInfo = root.findViewById(R.id.age_rating_info);
        ageRatingDescription = root.findViewById(R.id.age_rating_description);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
