package app.ui.handlers;

import app.paging2.AppComponent;
import app.util3.ImageLoader;

/** The latest anime episodes row of the home. */
public final class CarouselAdapter extends SectionAdapter {
    public AppComponent animeRepository;

    public CarouselAdapter(ImageLoader imageLoader) {
        super(imageLoader);
    }
}
