/*
 * Exercises the app's Retrofit ApiService against the server AppRunner starts. It covers a login
 * whose token is saved into AdSettings and then used by a service from ServiceLocatorProvider,
 * reads of details, paged listings and search, and refusals that surface from blockingFirst as
 * HttpException with a 401 or 404 code. All three tests share one AppProvidersModule and one
 * AdSettings object, so each test saves or clears the token before asking the provider for a
 * service.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;

import api.ApiClient;
import api.ApiService;
import app.di3.AdSettingsProvider;
import app.di3.AppProvidersModule;
import app.di3.ServiceLocatorProvider;
import app.settings.AdSettings;
import app.source.AuthResponse;
import retrofit2.HttpException;

/** The app's own requests, through ApiService as the app builds it, against the stand-in server. */
@RunWith(AppRunner.class)
public class ApiServiceTest {

	private final Application app = ApplicationProvider.getApplicationContext();
	private final AppProvidersModule module = new AppProvidersModule();
	/**
	 * The provider lambdas hand out this same settings object, so a token saved on it or cleared
	 * from it is what the later service sees.
	 */
	private final AdSettings settings = new AdSettingsProvider(module, () -> app).get();

	@Test
	public void loginGivesATokenThatTheFavouriteCallsCarry() {
		AuthResponse login = ApiClient.getService().login("demo@example.com", "demo1234").blockingFirst();
		assertNotNull(login.getAccessToken());
		settings.saveToken(login.getAccessToken());
		// Obtained only after saveToken, so the favourite calls below go out with the login's
		// token.
		ApiService service = (ApiService) new ServiceLocatorProvider(module, () -> settings).get();

		service.addMovieToFavorites("3").blockingFirst();
		// A status of 1 means movie 3 is a favourite and 0 means it is not, before and after
		// removal.
		assertEquals(1, service.isMovieFavorite("3").blockingFirst().getStatus());
		service.removeMovieFromFavorites("3").blockingFirst();
		assertEquals(0, service.isMovieFavorite("3").blockingFirst().getStatus());
	}

	@Test
	public void detailsListingsAndSearchReadTheServersShapes() throws Exception {
		ApiService service = ApiClient.getService();
		assertEquals("The Quiet Harbor", service.getMediaDetail("9001", "code").blockingFirst().getTitle());

		// Five seeded movies, four a page: the second page holds the last one.
		assertEquals(4, service.getMoviesLatestAdded("code", 1).execute().body().getResults().size());
		assertEquals(1, service.getMoviesLatestAdded("code", 2).execute().body().getResults().size());

		assertEquals(1, service.search("quiet", "code").blockingFirst().getSearchResults().size());
		assertEquals(0, service.search("nothing seeded", "code").blockingFirst().getSearchResults().size());
		// An id the server has no record of must end in a 404 thrown out of blockingFirst;
		// reaching fail() means no error came.
		try {
			service.getMediaDetail("424242", "code").blockingFirst();
			fail();
		} catch (HttpException e) {
			assertEquals(404, e.code());
		}
	}

	@Test
	public void aWrongPasswordOrNoTokenIsRefused() {
		try {
			ApiClient.getService().login("demo@example.com", "wrong").blockingFirst();
			fail();
		} catch (HttpException e) {
			assertEquals(401, e.code());
		}
		// Clearing drops any token another test saved on the shared settings, so the favourite
		// check goes out without one and must get 401.
		settings.clear();
		ApiService service = (ApiService) new ServiceLocatorProvider(module, () -> settings).get();
		try {
			service.isMovieFavorite("3").blockingFirst();
			fail();
		} catch (HttpException e) {
			assertEquals(401, e.code());
		}
	}
}
