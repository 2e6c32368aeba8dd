/*
 * Builds the single Retrofit API client that Dagger injects. The base URL comes from the base_url
 * string resource, which the tests' StubApi also reads to choose its port. The RxJava2 adapter
 * lets API methods return Observable, and the Gson converter turns bodies into model objects.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class GitHubModule {
    /**
     * Kept so that the resource can be read when Dagger first asks for the client.
     */
    private final Context context;

    public GitHubModule(Context context) {
        this.context = context;
    }

    /**
     * Singleton scope makes Dagger build the client once per component and hand the same one to
     * every injection.
     */
    @Provides
    @Singleton
    RetrofitApiInterface provideRetrofitApiInterface() {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitApiInterface.class);
    }
}
