package com.brinezo.ridingrider;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import ridingserver.RidingServer;

/** Test helpers: the server replacement per test, waiting for the app, and following its screens. */
public final class Screens {

    /** Runs the server replacement on the app's loopback address around each test. */
    public static class Server extends ExternalResource {
        public RidingServer server;

        @Override
        protected void before() throws Throwable {
            server = RidingServer.start(RidingServer.PORT);
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Lets the main looper and the app's background requests run for a while. */
    public static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits (up to 10 s) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            idle(20);
        }
    }

    public static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Waits for the next screen the app starts, and starts it. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws Exception {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent intent;
            while ((intent = shadowOf(from.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return launch((Class<? extends Activity>) Class.forName(found[0].getComponent().getClassName()), found[0]);
    }

    /** The texts a user sees under a view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
