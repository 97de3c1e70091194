/*
 * Shows the languages from the languages_array resource as a vertical list on the
 * activity_firstlaunch screen. The list's adapter is handed the item list, this activity and the
 * preferences editor, so a row can act on them. On a right-to-left device it re-anchors the
 * emptyListContainer view to the parent's end edge, centers it horizontally and sets right-to-left
 * text direction. In every case that view opens a search-dialog listener on click.
 */
package com.milevan.ui.splash;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevan.R;
import com.milevan.di.Injectable;
import com.milevan.ui.search.SearchDialogClickListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.databinding.EmptyListBinding2;
import launch.LanguageAdapter;
import prefs.AppPreferences;

public class ConfiigurationFirstLaunch extends AppCompatActivity implements Injectable {

	public SharedPreferences.Editor preferencesEditor;

	public LanguageAdapter adapter;
	public AppPreferences appPreferences;

	public EmptyListBinding2 binding;
	public List<String> languages;

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		dagger.android.AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		binding = (EmptyListBinding2) DataBindingUtil.setContentView(this, R.layout.activity_firstlaunch);
		languages = Arrays.asList(getResources().getStringArray(R.array.languages_array));

		binding.emptyRecyclerView.setHasFixedSize(true);
		binding.emptyRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		// adapter is used directly, so it must be non-null here; its items, activity and editor
		// are assigned after attaching, and notifyDataSetChanged makes the list draw them.
		binding.emptyRecyclerView.setAdapter(adapter);
		adapter.items = languages;
		adapter.activity = this;
		adapter.editor = preferencesEditor;
		adapter.notifyDataSetChanged();
		if (1 == getResources().getConfiguration().getLayoutDirection()) {
			// Right-to-left layout: re-anchor the button and switch its text direction
			ConstraintSet set = new ConstraintSet();
			set.clone(binding.emptyRecycler);

			int id = binding.emptyListContainer.getId();
			ConstraintSet.Constraint constraint = set.getParameters(id);
			if (constraint != null) {
				ConstraintSet.Layout layout = constraint.layout;
				// 0 is ConstraintSet.PARENT_ID and -1 is ConstraintSet.UNSET, so the end now
				// attaches to the parent's end instead of another view's start, with no margin.
				layout.endToEnd = 0;
				layout.endToStart = -1;
				layout.endMargin = 0;
			}

			set.getParameters(binding.emptyListContainer.getId()).layout.horizontalBias = 0.5f;

			set.applyTo(binding.emptyRecycler);
			binding.emptyListContainer.setTextDirection(4);
		}
		binding.emptyListContainer.setOnClickListener(new SearchDialogClickListener(this, 7));
	}
}
