/*
 * Runs the app in Robolectric and steps through it as a user would, keeping started activities on
 * a stack of ActivityControllers that mirrors the back stack. `open` pushes a newly set-up
 * activity, pausing or destroying the one under it. `follow` opens any activity the current one
 * started, recursing through chains, and pops a finishing top so the one beneath resumes. Each
 * step taps or types through `find`, then calls `settle` to let network answers land and `follow`
 * to reach the resulting screen. Last, `show` prints the visible texts, map markers and any dialog
 * and renders the screen to a PNG under target.
 */
package com.syrero.banten;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's host here, not a test (the normal test run skips it; the README's start command runs
 * it): starts the launcher activity that the manifest names, lets the splash's time pass, then
 * prints the showing screen and its texts and saves it as target/screen.png. -Dapp.tap="label,..."
 * taps the views showing those texts (or described by them) in turn, as a person would, and shows
 * each screen reached; "label=text" types text into the field showing that label or hint, and
 * "back" presses the back key. When the showing screen closes, the one under it shows again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {

    /** The started activities, the showing one on top, as the phone's back stack. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        // The manifest's launcher intent carries an explicit component, which `open` needs to load
        // the class.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = open(launch);
        // Advances the main looper clock by 6.4 seconds, so posts delayed up to then, such as the
        // splash's, run before the first screen is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6400));
        activity = follow(activity);
        show(activity, "screen");

        // An empty property means no steps. Labels are split on commas, so a label cannot itself
        // contain one.
        String taps = System.getProperty("app.tap", "");
        int step = 0;
        for (String label : taps.isEmpty() ? new String[0] : taps.split(",")) {
            // When a dialog is showing, both back presses and label searches go to it instead of
            // the activity.
            boolean dialogShows = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            if (label.trim().equals("back")) {
                System.out.println("Press back");
                if (dialogShows) {
                    ShadowDialog.getLatestDialog().onBackPressed();
                } else {
                    activity.onBackPressed();
                }
                settle();
                activity = follow(activity);
                show(activity, "screen-" + (++step));
                continue;
            }
            View root = dialogShows
                    ? ShadowDialog.getLatestDialog().getWindow().getDecorView()
                    : activity.getWindow().getDecorView();
            // Splitting with limit 2 keeps any later '=' in the typed text; "Nama=a=b" types "a=b"
            // into the field showing Nama.
            String[] typed = label.split("=", 2);
            View view = find(root, typed[0].trim());
            if (view == null) {
                System.out.println("No view shows \"" + typed[0].trim() + "\"");
                // A missing label stops all remaining steps, not just this one.
                break;
            }
            if (typed.length == 2) {
                System.out.println("Type \"" + typed[1] + "\" into \"" + typed[0].trim() + "\"");
                ((TextView) view).setText(typed[1]);
                // Typing changes no screen, so there is no settling or printing.
                continue;
            }
            System.out.println("Tap \"" + label.trim() + "\"");
            // Climbs from the matched view, often a plain label, to its nearest clickable
            // ancestor. It stops at the top view, which is clicked even if not clickable.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
            settle();
            activity = follow(activity);
            show(activity, "screen-" + (++step));
        }
    }

    /**
     * The intent must name a component, or getComponent() gives null and the class lookup fails;
     * `follow` checks this before calling.
     */
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // A finishing top is destroyed and dropped; otherwise it is only paused and stopped so it
        // can come back.
        if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
        } else if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        // setup() creates, starts, resumes and shows the new activity before it becomes the top of
        // the stack.
        stack.push(Robolectric.buildActivity(type, intent).setup());
        return stack.peek().get();
    }

    /**
     * Opens the activity that the current one started, if any; if the current one is closing,
     * shows again the one under it.
     */
    private Activity follow(Activity activity) throws Exception {
        // getNextStartedActivity consumes the intent, so each start is followed once. Intents
        // without a component, such as a file pick, are left alone.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            Activity opened = open(next);
            settle();
            // Recurses because the new screen may itself start another at once.
            return follow(opened);
        }
        // The bottom activity is never popped, so a finishing last screen stays the one shown.
        if (activity.isFinishing() && stack.size() > 1) {
            stack.pop().pause().stop().destroy();
            // The uncovered activity goes through restart, start and resume, as on returning to a
            // screen.
            stack.peek().restart().start().resume();
            settle();
            return stack.peek().get();
        }
        return activity;
    }

    /** Lets network answers arrive on the main thread. */
    private static void settle() throws Exception {
        // About three seconds of real time in 10 ms slices, with the main looper drained after
        // each. This lets answers from background network threads post their callbacks and have
        // them run.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first, parents before children, and the first match wins. A view matches by content
     * description, by its text if it is a TextView, or by its hint if it is an EditText.
     */
    private static View find(View view, String text) {
        if (view.getContentDescription() != null && text.contentEquals(view.getContentDescription())
                || view instanceof TextView
                && (text.contentEquals(((TextView) view).getText())
                || view instanceof EditText && text.contentEquals(((EditText) view).getHint()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("Showing: " + activity.getClass().getName());
        // The toast is printed once and then cleared so the next step does not repeat it.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        print(activity.getWindow().getDecorView());
        // Assumes every screen is a FragmentActivity; only a map fragment under R.id.map gets its
        // markers listed.
        Fragment map = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.map);
        if (map instanceof SupportMapFragment) {
            ((SupportMapFragment) map).getMapAsync(googleMap -> {
                for (MarkerOptions marker : googleMap.getMarkers()) {
                    System.out.println("  Marker: " + marker.getTitle() + " at "
                            + marker.getPosition().latitude + ", " + marker.getPosition().longitude);
                }
            });
            // Drains the looper so the map callback runs and its markers print before the screen
            // is saved.
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = activity.getWindow().getDecorView();
        // A showing dialog is printed after the activity and becomes the image's root instead.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            root = dialog.getWindow().getDecorView();
            print(root);
        }
        // The root must already be laid out, since Bitmap.createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist for the file to open.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getPath());
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println("  WebView page: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, and a field with neither text nor hint
            // prints nothing.
            CharSequence shown = text.getText().length() == 0 && view instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
