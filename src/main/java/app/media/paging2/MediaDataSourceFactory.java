/*
 * Paging DataSource.Factory that holds one query, the settings and the two feed flags. It builds a
 * new MediaPositionalDataSource from them whenever the paging library calls create, for example
 * after the previous source is invalidated.
 */
package app.media.paging2;

import androidx.annotation.NonNull;

import prefs.AppPreferences;

public final class MediaDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, com.milevan.data.local.entity.Media> {

	public final String query;
	public final boolean useSecondaryFeed, usePrimaryFeed;
	public final AppPreferences settings;

	public MediaDataSourceFactory(String query, AppPreferences settings, boolean useSecondaryFeed, boolean usePrimaryFeed) {
		this.settings = settings;
		this.query = query;
		this.useSecondaryFeed = useSecondaryFeed;
		this.usePrimaryFeed = usePrimaryFeed;
	}

	@NonNull
	@Override
	public final androidx.paging.DataSource<Integer, com.milevan.data.local.entity.Media> create() {
		// When usePrimaryFeed is true, the data source picks the primary feed whatever
		// useSecondaryFeed is.
		return new MediaPositionalDataSource(query, settings, useSecondaryFeed, usePrimaryFeed);
	}
}
