/*
 * Lazily builds one Retrofit instance on one OkHttpClient and creates each of the three service
 * interfaces from it on first request. All getters and the builder are static synchronized on the
 * class, so concurrent first calls create each object only once; the nested retrofit() call
 * reenters the same lock.
 */
package app.network;

import app.util.GsonHolder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client for its own server (ApiConfig.API_BASE_URL): the token header from
 * AuthInterceptor, Gson for the bodies and RxJava 3 Observables for the calls.
 */
public class ApiClient {
    private static Retrofit retrofit;
    private static MainApi mainApi;
    private static ContentApi contentApi;
    private static FindApi findApi;

    private static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            // Every service shares this client, so AuthInterceptor runs on all of their requests.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new AuthInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiConfig.API_BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /** Accounts, device ids, feedback, idioms and the personal records. */
    public static synchronized MainApi getApi() {
        if (mainApi == null) {
            mainApi = retrofit().create(MainApi.class);
        }
        return mainApi;
    }

    /** Images, tool lists, jokes, guesses, articles and crash reports. */
    public static synchronized ContentApi getContentApi() {
        if (contentApi == null) {
            contentApi = retrofit().create(ContentApi.class);
        }
        return contentApi;
    }

    /** The Find tab's feeds and the copywriting lists. */
    public static synchronized FindApi getFindApi() {
        if (findApi == null) {
            findApi = retrofit().create(FindApi.class);
        }
        return findApi;
    }
}
