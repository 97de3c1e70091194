/*
 * Handles a genre pick in the fragment's spinner. It hides the spinner, shows the filter button
 * and the genre's name, stores the genre id in the view model, and replaces the fragment's
 * observed result list with one derived from that id.
 */
package com.milevan.ui.streaming

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.switchMap
import com.milevan.data.model.genres.Genre

class GenreSelectedListener(val fragment: StreamingFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        fragment.binding.genreSpinner.visibility = View.GONE
        fragment.binding.filterButton.visibility = View.VISIBLE
        val genre = parent.getItemAtPosition(position) as Genre
        val genreId: Int = genre.getGenreId()
        val genreTitle: String = genre.name
        fragment.binding.selectedGenre.text = genreTitle
        fragment.viewModel.genreId.value = genreId.toString()
        val viewModel = fragment.viewModel
        // The previous pick's observers are removed first, so older genre lists cannot also update
        // the screen.
        fragment.genreResults?.removeObservers(fragment.viewLifecycleOwner)
        val results = viewModel.genreId.switchMap { viewModel.streamingByCategory(it) }
        fragment.genreResults = results
        results.observe(
            fragment.viewLifecycleOwner,
            SearchResultsObserver(this, genreTitle)
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
