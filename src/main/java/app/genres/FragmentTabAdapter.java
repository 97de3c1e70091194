/*
 * Feeds ViewPager2 pages from a list of fragments filled through addFragment. createFragment
 * returns the stored instance at that position, and the item count is the list size. addFragment
 * sends no change notification, so pages added after the pager is attached are not announced to
 * it.
 */
package app.genres;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class FragmentTabAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public FragmentTabAdapter(@NonNull FragmentManager manager, @NonNull Lifecycle lifecycle) {
        super(manager, lifecycle);
        this.fragments = new ArrayList<>();
    }

    @Override
    @NonNull
    public final Fragment createFragment(int position) {
        // Returns the stored instance, not a new one; a position past the list throws
        // IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    public final void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }
}
