/*
 * The program's start here: Robolectric is the app's host. Starts the backend replacement on
 * 127.0.0.1, points the app at it, opens the launcher activity as a phone's home screen would,
 * and prints the screen it shows. It also plays the push host (Firebase's part on a phone): it
 * issues the device's token and hands the backend's pushes to the app's messaging service.
 */
package backend;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /** Opens the app's launcher activity, as the home screen does. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent);
    }

    /** Creates, starts and resumes the activity an intent names. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(() -> false, 300);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the activity the app asked to start last, if any. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /**
     * Hands the result a finished activity set back to the activity that started it for a
     * result, as the system does when it finishes.
     */
    public static void deliverResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        settle(() -> false, 300);
    }

    /**
     * Runs the main looper, as a phone does, until the condition holds or the time (ms) is up;
     * network answers and database work arrive on other threads meanwhile.
     */
    public static boolean settle(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // Main-looper work runs only inside this idle call, including callbacks posted from
            // network or database threads. Between calls it waits, while a phone's main thread
            // runs it as it arrives.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /**
     * Issues a new push token to the app, as the push host does after install: the app's
     * messaging service gets it in onNewToken.
     */
    public static void newToken(String token) {
        // Firebase issues a token on its own once the app starts. Here the app gets none until
        // this is called.
        messagingService().onNewToken(token);
        settle(() -> false, 300);
    }

    /** Hands a data message to the app's messaging service, as the push host does on arrival. */
    public static void push(Map<String, String> data) {
        // This runs onMessageReceived on the caller's thread, which Robolectric treats as the main
        // one, while Firebase calls it on a worker thread.
        messagingService().onMessageReceived(new RemoteMessage.Builder("device").setData(data).build());
        settle(() -> false, 300);
    }

    /** Delivers the backend's pushes waiting for the device token; returns how many there were. */
    public static int deliverPushes(BackendServer backend, String token) {
        List<Map<String, String>> pushes = backend.takePushes(token);
        pushes.forEach(AppHost::push);
        return pushes.size();
    }

    /** The service the app declares for "com.google.firebase.MESSAGING_EVENT", created. */
    private static FirebaseMessagingService messagingService() {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("The app declares no messaging service.");
        }
        try {
            Class<? extends Service> type = Class.forName(services.get(0).serviceInfo.name).asSubclass(Service.class);
            return (FirebaseMessagingService) Robolectric.buildService(type).create().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts an activity's window shows, one line each, in layout order. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) {
                text = ((TextView) view).getHint() == null ? "" : "(" + ((TextView) view).getHint() + ")";
            }
            if (text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void start() {
        Activity activity = launch();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        System.out.print(screen(activity));
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        backend.configureApp();
        // A phone's VM: Retrofit then answers on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        System.out.println("Backend replacement serving " + backend.apiUrl());
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
