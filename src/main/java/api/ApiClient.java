package api;

import java.util.concurrent.TimeUnit;

import app.settings.AdSettings;
import app.util3.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the app's API. The base URL is read once, when this class loads.
 */
public final class ApiClient {

    public static final OkHttpClient clientFactory = new OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(new AcceptJsonInterceptor())
            .build();

    public static final HttpLoggingInterceptor loggingInterceptor =
            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);

    public static final OkHttpClient.Builder clientBuilder = clientFactory.newBuilder();

    public static final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .baseUrl(AppConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Callbacks of enqueued calls run on the main thread, as Retrofit delivers them on a device.
            .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
            .client(clientFactory);

    // The providers name the one builder by these names too.
    public static final Retrofit.Builder serviceBuilder = retrofitBuilder;
    public static final Retrofit.Builder secondaryBuilder = retrofitBuilder;

    public static Retrofit retrofit = retrofitBuilder.build();

    // Built from the plain client; ServiceRegistryProvider and ServiceRegistryTwoProvider rebuild them
    // with their logging clients.
    public static Retrofit serviceRetrofit = retrofit;
    public static Retrofit secondaryRetrofit = retrofit;

    private ApiClient() {
    }

    /** A service that logs its calls; the logging client is set up on the first call. */
    public static synchronized ApiService getService() {
        if (!clientBuilder.interceptors().contains(loggingInterceptor)) {
            clientBuilder.addInterceptor(loggingInterceptor);
            retrofit = retrofitBuilder.client(clientBuilder.build()).build();
        }
        return retrofit.create(ApiService.class);
    }

    public static ApiService defaultService() {
        return getService();
    }

    /** A service whose requests carry the stored access token (see {@link AuthInterceptor}). */
    public static ApiService serviceWithSettings(AdSettings tokenStore) {
        OkHttpClient client = clientFactory.newBuilder()
                .addInterceptor(new AuthInterceptor(tokenStore))
                .build();
        return retrofit.newBuilder().client(client).build().create(ApiService.class);
    }
}
