package com.milevan;

import apistub.ApiStubServer;

import java.nio.file.Paths;

/**
 * The API server stand-in, started once per test JVM on a free loopback port. The app reads its
 * address from the {@code app.api.url} setting (and the code its routes carry from
 * {@code app.api.code}; TMDB's from {@code app.tmdb.url} and {@code app.tmdb.image.url}), which are set here before the app starts (by {@link AppRunner}).
 */
public final class StubServer {

	private static ApiStubServer server;

	private StubServer() {
	}

	public static synchronized ApiStubServer get() {
		if (server == null) {
			try {
				server = ApiStubServer.start(0, Paths.get("stubs/apistub/seed.json"));
			} catch (java.io.IOException e) {
				throw new IllegalStateException(e);
			}
			System.setProperty("app.api.url", server.baseUrl());
			System.setProperty("app.api.code", "code");
			System.setProperty("app.tmdb.url", server.tmdbUrl());
			System.setProperty("app.tmdb.image.url", server.tmdbImageUrl());
		}
		return server;
	}
}
