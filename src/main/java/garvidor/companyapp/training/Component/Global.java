/*
 * Creates the Dagger component when the application starts and keeps a static handle to itself.
 * NetworkConnection relies on that handle, so it works only after onCreate has run.
 */
package garvidor.companyapp.training.Component;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The application: holds the Dagger component and answers network and screen questions.
 */
public class Global extends Application {
    private static Global instance;
    private GitHubComponent gitHubComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before any screen calls NetworkConnection, or instance would still be null
        // there.
        instance = this;
        // DaggerGitHubComponent is generated by Dagger from GitHubComponent; the module gets the
        // application as its Context.
        gitHubComponent = DaggerGitHubComponent.builder().gitHubModule(new GitHubModule(this)).build();
    }

    public GitHubComponent getGitHubComponent() {
        return gitHubComponent;
    }

    /**
     * Reports online only when an active network exists and is connected. With no active network,
     * as in the dialog test's offline case, info is null and the result is false.
     */
    public static boolean NetworkConnection() {
        ConnectivityManager manager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The screen's width in pixels. */
    public static int getSizeScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
