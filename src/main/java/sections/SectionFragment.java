package sections;

import android.content.Context;

import androidx.paging.PagedListAdapter;

/** A section's paged grid: its context and adapter, reached from a row through Holder. */
public class SectionFragment {
    public Context context;
    public PagedListAdapter adapter;

    public final class Holder {
        public SectionFragment getFragment() {
            return SectionFragment.this;
        }
    }
}
