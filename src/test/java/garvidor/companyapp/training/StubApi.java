package garvidor.companyapp.training;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Runs stubs/ApiServer.java on the port of the app's base-URL setting, and waits for answers. */
public final class StubApi {

    public static int port() {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
    }

    public static Process start(String token) throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/ApiServer.java", String.valueOf(port()), token).start();
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine(); // "listening"
        return server;
    }

    public static void stop(Process server) throws InterruptedException {
        server.destroy();
        server.waitFor();
    }

    /** Answers come on Schedulers.io and then the main looper: run it until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
    }
}
