package com.milevan.ui.streaming;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.data.local.entity.History;
import com.milevan.data.model.media.Resume;
import com.milevan.data.model.report.Report;
import com.milevan.ui.vallevo.ValleVoFragment;

import sections.SectionFragment;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

/**
 * Observer shared by several screens; the type selects how the value is handled.
 */
public final class StreamingObserver implements Observer {

	public final int type;
	public final Object target, extra;

	public StreamingObserver(int type, Object target, Object extra) {
		this.type = type;
		this.target = target;
		this.extra = extra;
	}

	@Override
	public final void onChanged(final Object o) {
		// Type 0 handles a report result, and type 1 puts a list into a three-column grid. Any
		// other type passes resume data to ValleVoFragment. target and extra must match the
		// type, or the casts throw ClassCastException.
		switch (type) {
			case 0:
				Report value = (Report) o;
				StreamingetailsActivity context2 = (StreamingetailsActivity) target;
				// A null Report leaves the dialog open and shows nothing.
				if (value != null) {
					((Dialog) extra).dismiss();
					Toast.makeText(context2, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
				}
				break;
			case 1:
				final androidx.paging.PagedList listState = (androidx.paging.PagedList) o;
				SectionFragment.Holder holder = (SectionFragment.Holder) target;
				SectionFragment sectionFragment = holder.getFragment();
				GridLayoutManager gridLayoutManager = new GridLayoutManager(sectionFragment.context, 3);
				RecyclerView recyclerView = (RecyclerView) extra;
				recyclerView.setLayoutManager(gridLayoutManager);
				// Spacing is 0 dp. The column count of 3 must match the layout manager above.
				recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.toPixels(sectionFragment.context, 0)));
				androidx.paging.PagedListAdapter adapter = sectionFragment.adapter;
				adapter.submitList(listState);
				recyclerView.setAdapter(adapter);
				break;
			default:
				final Resume resume = (Resume) o;
				((ValleVoFragment) target).onResumeLoaded((History) extra, resume);
				break;
		}
	}
}
