/*
 * Robolectric tests that drive real activities from the launcher and the Home screen. Each test
 * first points the API at a local address, then opens screens through AppHost, clicks views and
 * checks which activity or dialog appears. Main-looper time is advanced explicitly, so the splash
 * timing is checked with idleFor instead of real waiting. The private helpers at the end find,
 * dismiss or show a support DialogFragment, and each flushes fragment transactions so the dialog
 * exists before assertions run.
 */
package com.syrero.banten;

import static com.syrero.banten.AppHost.click;
import static com.syrero.banten.AppHost.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrero.banten.base.BaseApp;
import com.syrero.banten.dialog.InfoPKBDialog;
import com.syrero.banten.dialog.PayProofDialog;
import com.syrero.banten.dialog.ProteksiKepemilikanDialog;
import com.syrero.banten.dialog.UpdateHpDialog;
import com.syrero.banten.injection.module.NetworkModule;
import com.syrero.banten.views.HomeActivity;
import com.syrero.banten.views.LocationActivity;
import com.syrero.banten.views.MekanismeActivity;
import com.syrero.banten.views.PanduanActivity;
import com.syrero.banten.views.PayActivity;
import com.syrero.banten.views.PayProofActivity;
import com.syrero.banten.views.PengaduanActivity;
import com.syrero.banten.views.PengumumanActivity;
import com.syrero.banten.views.PersyaratanActivity;
import com.syrero.banten.views.RegisterActivity;
import com.syrero.banten.views.SamlingActivity;
import com.syrero.banten.views.SplashActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start, the Home screen, the dialogs that only Home opens, and the toolbar's back arrow. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void noServer() {
        // Set before every test so that requests never go to the app's real base URL.
        System.setProperty(NetworkModule.API_URL_PROPERTY, "http://127.0.0.1:9/");
    }

    @Test
    public void launcherShowsSplashThenOpensHome() throws Exception {
        // Resolves the launch intent from the manifest, so this fails if SplashActivity stops
        // being the launch entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.syrero.banten");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Confirms BaseApp.onCreate built the component before any activity starts.
        assertNotNull(BaseApp.getAppComponent());
        SplashActivity splash = start(SplashActivity.class, launch);
        ImageView image = splash.findViewById(R.id.imageAnim);
        // Polls the main looper until the animation image has a drawable.
        AppHost.waitFor(() -> image.getDrawable() != null);

        // After 5400 ms of looper time the image must be gone while Home has not yet started. One
        // more second must start Home and finish the splash. These bounds follow the delays in
        // SplashActivity, so a change there needs a matching change here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5400));
        assertEquals(View.GONE, image.getVisibility());
        // Null means no activity has been started yet.
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(splash.isFinishing());
        // follow takes the recorded intent and builds the activity it names.
        assertTrue(AppHost.follow(splash) instanceof HomeActivity);
    }

    @Test
    public void homeRowsAndGridOpenEveryScreenAndDialog() throws Exception {
        HomeActivity home = start(HomeActivity.class, null);
        // Fixed rows on Home, paired by index with the activity each must open.
        int[] rows = {R.id.lnRegister, R.id.lnPay, R.id.lnPayProof, R.id.lnScanQr};
        Class<?>[] rowTargets = {RegisterActivity.class, PayActivity.class, PanduanActivity.class,
                PengaduanActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(home.findViewById(rows[i]));
            assertEquals(rowTargets[i], AppHost.follow(home).getClass());
        }
        // The info row shows InfoPKBDialog instead of starting an activity. It is dismissed so
        // that later checks see only the next dialog.
        click(home.findViewById(R.id.lnInfoPkb));
        assertTrue(shownDialog(home) instanceof InfoPKBDialog);
        dismiss(home);

        // Must match HomeAdapter's TARGETS entry for entry: the count check below catches a length
        // change, and the loop catches an order change.
        Class<?>[] gridTargets = {PersyaratanActivity.class, SamlingActivity.class,
                LocationActivity.class, PengumumanActivity.class, MekanismeActivity.class,
                PayProofActivity.class, ProteksiKepemilikanDialog.class, UpdateHpDialog.class,
                PayProofDialog.class};
        RecyclerView grid = home.findViewById(R.id.mRecycler);
        assertEquals(gridTargets.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < gridTargets.length; i++) {
            // row lays the list out tall enough that every grid item has a holder.
            View item = AppHost.row(grid, i);
            // Every icon resource must produce a drawable.
            assertNotNull(((ImageView) item.findViewById(R.id.imgIcon)).getDrawable());
            click(item);
            // Same split as HomeAdapter's click: DialogFragment classes are expected as shown
            // dialogs, the rest as started activities.
            if (DialogFragment.class.isAssignableFrom(gridTargets[i])) {
                assertEquals(gridTargets[i], shownDialog(home).getClass());
                // Dismissing before the next click keeps shownDialog from returning the earlier
                // dialog, since it returns the first match.
                dismiss(home);
            } else {
                assertEquals(gridTargets[i], AppHost.follow(home).getClass());
            }
        }
    }

    @Test
    public void homeDialogsShowTheirTitlesAtDialogWidth() {
        HomeActivity home = start(HomeActivity.class, null);
        // Expected width in pixels, taken from the dimen300 resource.
        int width = home.getResources().getDimensionPixelSize(R.dimen.dimen300);

        // Both dialogs have txtTitle and rlWarnaTnkb, and only ProteksiKepemilikanDialog shows
        // rlWarnaTnkb.
        Dialog proteksi = show(home, new ProteksiKepemilikanDialog());
        assertEquals(home.getString(R.string.title_proteksi),
                ((TextView) proteksi.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.VISIBLE, proteksi.findViewById(R.id.rlWarnaTnkb).getVisibility());
        // Checks the window's layout width attribute, not the size of the content view.
        assertEquals(width, proteksi.getWindow().getAttributes().width);

        Dialog updateHp = show(home, new UpdateHpDialog());
        assertEquals(home.getString(R.string.title_update_hp),
                ((TextView) updateHp.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.GONE, updateHp.findViewById(R.id.rlWarnaTnkb).getVisibility());

        Dialog payProof = show(home, new PayProofDialog());
        View payProofText = payProof.findViewById(R.id.txtPayProof);
        // For PayProofDialog the width appears as the minimum width of the text's parent view, not
        // as the window attribute.
        assertEquals(width, ((View) payProofText.getParent()).getMinimumWidth());
    }

    @Test
    public void toolbarUpArrowLeavesTheScreen() {
        PayActivity pay = start(PayActivity.class, null);
        Toolbar toolbar = pay.findViewById(R.id.mToolbar);
        ImageButton up = null;
        // Takes the toolbar's ImageButton child as the up arrow. If there are several, the last
        // one wins.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                up = (ImageButton) toolbar.getChildAt(i);
            }
        }
        assertNotNull(up);
        click(up);
        // isFinishing shows the up arrow closed the screen instead of opening another.
        assertTrue(pay.isFinishing());
    }

    /**
     * Returns the first support DialogFragment whose dialog is showing, or null if there is none.
     */
    private static DialogFragment shownDialog(FragmentActivity activity) {
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Expects a dialog to be showing. Executing pending transactions removes the fragment now,
     * before the next click.
     */
    private static void dismiss(FragmentActivity activity) {
        shownDialog(activity).dismiss();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * show only schedules a transaction. Executing it and idling the looper creates the dialog, so
     * getDialog returns it.
     */
    private static Dialog show(FragmentActivity activity, DialogFragment dialog) {
        // No tag is needed, because the tests find dialogs by type.
        dialog.show(activity.getSupportFragmentManager(), null);
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getDialog();
    }
}
