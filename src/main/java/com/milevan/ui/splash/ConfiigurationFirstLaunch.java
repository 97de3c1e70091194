package com.milevan.ui.splash;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevan.R;
import com.milevan.di.Injectable;
import com.milevan.ui.search.SearchDialogClickListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.databinding.EmptyListBinding2;
import launch.LanguageAdapter;
import settings.AppPreferences;

/**
 * First-launch screen that lists the languages from the languages_array resource.
 */
public class ConfiigurationFirstLaunch extends AppCompatActivity implements Injectable {

	public SharedPreferences.Editor preferencesEditor;

	public LanguageAdapter adapter;
	public AppPreferences appPreferences;

	public EmptyListBinding2 binding;
	public List<String> languages;

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		// Called before super.onCreate. adapter and preferencesEditor are used below but never
		// assigned in this class, so they must be set by this point.
		lp.a_2.a(this);
		super.onCreate(savedInstanceState);
		binding = (EmptyListBinding2) g_2.c(R.layout.activity_firstlaunch, this);
		languages = Arrays.asList(getResources().getStringArray(R.array.languages_array));

		binding.emptyRecyclerView.setHasFixedSize(true);
		binding.emptyRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		// The adapter is attached before its items are set, so the notifyDataSetChanged call below
		// is what fills the list.
		binding.emptyRecyclerView.setAdapter(adapter);
		adapter.items = languages;
		adapter.activity = this;
		adapter.editor = preferencesEditor;
		adapter.notifyDataSetChanged();
		if (1 == getResources().getConfiguration().getLayoutDirection()) {
			// Right-to-left layout: re-anchor the button and switch its text direction
			ConstraintSet set = new ConstraintSet();
			set.e(binding.contentLayout);

			int id = binding.emptyListContainer.getId();
			HashMap<Integer, ConstraintSet.Constraint> constraints = set.e;
			// Adds an empty entry when the container has none, so the get below finds one.
			if (!constraints.containsKey(id)) {
				constraints.put(id, new ConstraintSet.Constraint());
			}
			ConstraintSet.Constraint constraint = constraints.get(id);
			if (constraint != null) {
				ConstraintSet.Layout layout = constraint.e;
				layout.w = 0;
				layout.v = -1;
				layout.K = 0;
			}

			set.h(binding.emptyListContainer.getId()).e.x = 0.5f;

			// Writes the edited constraints back to contentLayout. Changes to set do nothing until
			// this call.
			set.b(binding.contentLayout);
			// 4 is View.TEXT_DIRECTION_RTL.
			binding.emptyListContainer.setTextDirection(4);
		}
		binding.emptyListContainer.setOnClickListener(new SearchDialogClickListener(this, 7));
	}
}
