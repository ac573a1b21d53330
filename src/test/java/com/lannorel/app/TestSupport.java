package com.lannorel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.SdkBackend;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in once, on the port that sdk.baseUrl names, and waits for the app's
 * network answers on the main looper.
 */
public final class TestSupport {
    /** Test code alone makes the stand-in's billing step answer paid. */
    public static boolean paid;
    private static SdkBackend backend;

    public static SdkBackend backend() throws IOException {
        paid = false;
        if (backend == null) {
            backend = new SdkBackend(URI.create(System.getProperty("sdk.baseUrl")).getPort()) {
                @Override
                protected String charge(String msisdn, String serviceId) {
                    return paid ? "success" : super.charge(msisdn, serviceId);
                }
            };
            backend.start();
        }
        return backend;
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static String snackbarText(Activity activity) throws InterruptedException {
        await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** The screen the activity opens next; other starts (permission request, hint picker) pass by. */
    public static Intent nextScreen(Activity activity, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
