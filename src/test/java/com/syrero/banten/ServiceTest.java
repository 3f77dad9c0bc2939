/*
 * Robolectric tests cover the home grid's information screens against a MockWebServer: web pages,
 * the requirements list, the schedule list, the map of locations and the complaint form. Tests
 * open a screen from a grid position or a tile, wait for the queued answer to be handled, then
 * check the request path and body, what the screen shows, and how back presses, toasts and alerts
 * behave. PickedFiles serves one file path so the complaint form can attach a real temporary file.
 * `leaveBeforeTheAnswer` delays an answer until the screen is destroyed to check that late answers
 * show nothing.
 */
package com.syrero.banten;

import static com.syrero.banten.AppHost.alert;
import static com.syrero.banten.AppHost.click;
import static com.syrero.banten.AppHost.row;
import static com.syrero.banten.AppHost.start;
import static com.syrero.banten.AppHost.text;
import static com.syrero.banten.AppHost.waitFor;
import static com.syrero.banten.AppHost.waitForAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.syrero.banten.helper.Static;
import com.syrero.banten.views.HomeActivity;
import com.syrero.banten.views.InfoPkbActivity;
import com.syrero.banten.views.LocationActivity;
import com.syrero.banten.views.PengaduanActivity;
import com.syrero.banten.views.PersyaratanActivity;
import com.syrero.banten.views.SamlingActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Web pages, requirements, schedule, map and complaints. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    /**
     * Two requirement pages. Each guid ends the URL loaded when its row is tapped, e.g.
     * balik-nama.
     */
    private static final String PAGES = "{\"status\":\"true\",\"message\":\"\",\"data\":{\"pages\":["
            + "{\"title\":\"Daftar Ulang\",\"type\":\"persyaratan\",\"guid\":\"daftar-ulang\"},"
            + "{\"title\":\"Balik Nama\",\"type\":\"persyaratan\",\"guid\":\"balik-nama\"}]}}";
    /**
     * Two locations shared by the schedule and the map. The second, Pasar, is the one tapped and
     * checked: its start and end times become "Jam : 07:00 - 11:00", and its longitude 106.24
     * becomes its marker's position.
     */
    private static final String LOCATIONS = "{\"status\":\"true\",\"message\":\"\",\"data\":{\"location\":["
            + "{\"name\":\"Alun-Alun\",\"lat\":\"-6.30\",\"lng\":\"106.10\",\"day\":\"Sabtu\","
            + "\"start\":\"08:00\",\"end\":\"12:00\",\"address\":\"Jl. Ahmad Yani\"},"
            + "{\"name\":\"Pasar\",\"lat\":\"-6.35\",\"lng\":\"106.24\",\"day\":\"Minggu\","
            + "\"start\":\"07:00\",\"end\":\"11:00\",\"address\":\"Depan Pasar\"}]}}";

    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void useServer() {
        AppHost.useServer(server);
    }

    /**
     * Grid positions as the tests use them: 0 requirements, 1 schedule, 2 map, 3 Pengumuman, 4
     * mekanisme. Returns the activity AppHost.follow yields after the click.
     */
    private static Activity openFromGrid(HomeActivity home, int position) throws Exception {
        click(row((RecyclerView) home.findViewById(R.id.mRecycler), position));
        return AppHost.follow(home);
    }

    /**
     * Reads the last URL handed to the screen's R.id.mWebview; a null result means nothing was
     * loaded.
     */
    private static String loaded(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.mWebview)).getLastLoadedUrl();
    }

    @Test
    public void webPagesOpenWithToolbarAndLoadTheirUrl() throws Exception {
        HomeActivity home = start(HomeActivity.class, null);
        // The tile with id lnPayProof opens the Panduan web page, as the assertions show.
        click(home.findViewById(R.id.lnPayProof));
        AppCompatActivity panduan = (AppCompatActivity) AppHost.follow(home);
        assertEquals("Panduan", panduan.getSupportActionBar().getTitle().toString());
        assertEquals("https://mobile.portal.example/info/panduan", loaded(panduan));
        // Shows and then hides a custom view with a no-op callback; the client must also supply a
        // non-null default video poster.
        WebChromeClient chrome = shadowOf((WebView) panduan.findViewById(R.id.mWebview)).getWebChromeClient();
        chrome.onShowCustomView(new FrameLayout(panduan), () -> { });
        assertNotNull(chrome.getDefaultVideoPoster());
        chrome.onHideCustomView();

        AppCompatActivity pengumuman = (AppCompatActivity) openFromGrid(home, 3);
        assertEquals("Pengumuman", pengumuman.getSupportActionBar().getTitle().toString());
        assertEquals("https://mobile.portal.example/info/pengumuman", loaded(pengumuman));
        // Position 4 loads from a different host than position 3.
        assertEquals("https://app.portal.example/info/mekanisme", loaded(openFromGrid(home, 4)));
    }

    @Test
    public void requirementsListOpensAPageThatBackCloses() throws Exception {
        // Queued before opening, since the list is requested as the screen is created.
        server.enqueue(new MockResponse().setBody(PAGES));
        Activity persyaratan = openFromGrid(start(HomeActivity.class, null), 0);
        RecyclerView list = persyaratan.findViewById(R.id.mRecycler);
        // The adapter is set only after the answer is parsed, so waiting for it waits for the
        // answer.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("/pages/persyaratan/", server.takeRequest().getPath());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Balik Nama", text(row(list, 1), R.id.txtTitle));

        // Tapping a row swaps the list for the web view on the same screen instead of starting
        // another activity.
        click(row(list, 1));
        View web = persyaratan.findViewById(R.id.mWebview);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("https://mobile.vehicle-tax.example/persyaratan/balik-nama", loaded(persyaratan));
        // The first back press returns from the page to the list without finishing. Only the
        // second press, with the list showing, closes the screen.
        persyaratan.onBackPressed();
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertFalse(persyaratan.isFinishing());
        persyaratan.onBackPressed();
        assertTrue(persyaratan.isFinishing());
    }

    @Test
    public void failedLoadsTellTheUser() throws Exception {
        // The same server error is reported two ways: the requirements screen shows a toast, so
        // the test polls the latest toast; the schedule screen shows an alert.
        server.enqueue(new MockResponse().setResponseCode(500));
        start(PersyaratanActivity.class, null);
        waitFor(() -> "Terjadi kesalahaan pada server".equals(ShadowToast.getTextOfLatestToast()));

        server.enqueue(new MockResponse().setResponseCode(500));
        start(SamlingActivity.class, null);
        waitForAlert();
        assertEquals("Terjadi kesalahaan pada server", alert());
    }

    @Test
    public void scheduleListsTypeTwoAndShowsTheTappedEntry() throws Exception {
        server.enqueue(new MockResponse().setBody(LOCATIONS));
        Activity samling = openFromGrid(start(HomeActivity.class, null), 1);
        RecyclerView list = samling.findViewById(R.id.mRecycler);
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        // The schedule asks for type=2, while the map sends an empty type, as checked in the map
        // test.
        assertEquals("/mobile/location?type=2", server.takeRequest().getPath());

        // The tapped row replaces the list with a detail panel, and its title is prefixed with the
        // schedule heading.
        click(row(list, 1));
        assertEquals(View.GONE, list.getVisibility());
        View detail = samling.findViewById(R.id.lnDetail);
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals("JADWAL SAMSAT KELILING - Pasar", text(detail, R.id.txtTitle));
        assertEquals("Minggu", text(detail, R.id.txtDay));
        assertEquals("Jam : 07:00 - 11:00", text(detail, R.id.txtTime));
        assertEquals("Lokasi : Depan Pasar", text(detail, R.id.txtLocation));
    }

    /**
     * Builds a network-provider fix at the given coordinates, stamped with the current time.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void mapShowsEveryLocationAndFollowsTheFirstFix() throws Exception {
        // Permission is granted before the screen opens, since location updates are requested as
        // it resumes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        server.enqueue(new MockResponse().setBody(LOCATIONS));
        LocationActivity activity = (LocationActivity) openFromGrid(start(HomeActivity.class, null), 2);
        // A one-element array lets the map callback hand the map out of the lambda.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> map[0] = googleMap);
        // Waits for both the map and both markers, which appear only after the locations answer is
        // handled.
        waitFor(() -> map[0] != null && map[0].getMarkers().size() == 2);
        assertEquals("/mobile/location?type=", server.takeRequest().getPath());
        assertEquals("Pasar", map[0].getMarkers().get(1).getTitle());
        assertEquals(106.24, map[0].getMarkers().get(1).getPosition().longitude, 1e-9);
        // Before any fix the camera sits at latitude -6.12, not at either location.
        assertEquals(-6.12, map[0].getCameraPosition().target.latitude, 1e-9);

        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The first fix moves the camera to -6.2.
        shadowOf(manager).simulateLocation(fix(-6.2, 106.6));
        waitFor(() -> map[0].getCameraPosition().target.latitude == -6.2);
        // The second fix is ignored: after the looper is drained the camera still shows -6.2, so
        // only the first fix is followed.
        shadowOf(manager).simulateLocation(fix(-6.9, 107.6));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-6.2, map[0].getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void mapSkipsAFixBeforeItIsReadyAndStopsListeningWhenLeft() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        server.enqueue(new MockResponse().setBody(LOCATIONS));
        // The screen is only created, not resumed, so the fix below arrives before the map is
        // ready. It must be skipped without failing.
        ActivityController<LocationActivity> controller = Robolectric.buildActivity(LocationActivity.class).create();
        controller.get().onLocationChanged(fix(-6.2, 106.6));
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        LocationManager manager = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
        // Resuming registers a network-provider location request, and destroying the screen must
        // remove it.
        assertFalse(shadowOf(manager).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
    }

    /** Answers a picked file's MediaStore row, as the system's file provider would. */
    public static class PickedFiles extends ContentProvider {
        /**
         * Set by the test before the provider is registered. Every query answers one row holding
         * this path under the DATA column, whatever the uri or projection.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports the PDF type.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Values fill name, phone, email, title and message by position, and missing ones become
     * empty. fill(activity) with two values leaves the last three blank; the form is then
     * submitted.
     */
    private static void fill(Activity activity, String... values) {
        int[] ids = {R.id.edtName, R.id.edtPhone, R.id.edtEmail, R.id.edtTitle, R.id.edtMessage};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(i < values.length ? values[i] : "");
        }
        click(activity.findViewById(R.id.btnLanjut));
    }

    @Test
    public void complaintSendsTheFormWithThePickedFile() throws Exception {
        // Known file content lets the test prove the multipart body carries the file's bytes read
        // from the path the provider returned.
        File picked = File.createTempFile("bukti", ".pdf");
        Files.write(picked.toPath(), "isi lampiran".getBytes("UTF-8"));
        PickedFiles.path = picked.getPath();
        // The authority matches the content uri handed back at the pick result.
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
        HomeActivity home = start(HomeActivity.class, null);
        click(home.findViewById(R.id.lnScanQr));
        PengaduanActivity pengaduan = (PengaduanActivity) AppHost.follow(home);

        click(pengaduan.findViewById(R.id.txtAttach));
        // Tapping the attach label fires a GET_CONTENT pick; receiveResult then delivers the
        // chosen uri as if the picker returned it.
        Intent pick = shadowOf(pengaduan).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(pengaduan).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picked.files/1")));
        // The label shows the resolved file path, not the content uri.
        assertEquals("Lampiran : " + picked.getPath(), text(pengaduan, R.id.txtAttach));

        // An empty 200 answer counts as a saved complaint.
        server.enqueue(new MockResponse());
        fill(pengaduan, "Budi", "0812", "budi@mail.example", "Antrian", "Antrian terlalu lama");
        waitForAlert();
        RecordedRequest request = server.takeRequest();
        assertEquals("/mobile/complaint", request.getPath());
        String body = request.getBody().readUtf8();
        for (String part : new String[] {"name", "phone", "email", "title", "message", "attachment"}) {
            // Every field goes as its own named multipart part; the part name is the assertion
            // message on failure.
            assertTrue(part, body.contains("name=\"" + part + "\""));
        }
        assertTrue(body.contains("Antrian terlalu lama") && body.contains("isi lampiran"));
        assertEquals("pengaduan berhasil disimpan", alert());

        // Cancelled, the alert leaves an empty form; the next complaint goes without the file.
        ShadowDialog.getLatestDialog().cancel();
        server.enqueue(new MockResponse());
        fill(pengaduan, "Sari", "0813", "sari@mail.example", "Loket", "Loket tutup");
        waitForAlert();
        assertEquals("pengaduan berhasil disimpan", alert());
        body = server.takeRequest().getBody().readUtf8();
        // The form was reset, so this body has no attachment part.
        assertTrue(body.contains("Loket tutup") && !body.contains("name=\"attachment\""));
        // Confirming the success alert closes the complaint screen.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(pengaduan.isFinishing());
    }

    /** Opens a screen, sends its request with `send`, leaves before the answer, then lets it come. */
    private <T extends Activity> void leaveBeforeTheAnswer(Class<T> type, Intent intent, Consumer<T> send)
            throws Exception {
        // A 422 whose headers wait 300 ms, leaving time to destroy the screen before any answer
        // arrives.
        server.enqueue(new MockResponse().setResponseCode(422).setHeadersDelay(300, TimeUnit.MILLISECONDS));
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        send.accept(controller.get());
        // Blocks until the request reaches the server, so the screen is destroyed only after its
        // request is in flight.
        server.takeRequest();
        controller.pause().stop().destroy();
        // Sleeping past the 300 ms delay lets the answer arrive; idling the main looper then runs
        // any callbacks it posted.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screensLeftBeforeTheAnswerShowNothing() throws Exception {
        leaveBeforeTheAnswer(InfoPkbActivity.class, new Intent().putExtra(Static.NO_POL, "A1234BC"), bill -> { });
        leaveBeforeTheAnswer(SamlingActivity.class, null, schedule -> { });
        leaveBeforeTheAnswer(PengaduanActivity.class, null,
                form -> fill(form, "Budi", "0812", "budi@mail.example", "Antrian", "Lama"));
        // None of the first three screens showed an alert after being destroyed.
        assertNull(alert());
        leaveBeforeTheAnswer(PersyaratanActivity.class, null, pages -> { });
        // The requirements screen, which reports errors by toast, showed none either.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void complaintChecksFieldsInOrderAndReportsRefusals() throws Exception {
        PengaduanActivity pengaduan = start(PengaduanActivity.class, null);
        String[] toasts = {"Nama tidak boleh kosong", "No. Handphone tidak boleh kosong",
                "Email tidak boleh kosong", "Judul tidak boleh kosong", "Pesan tidak boleh kosong"};
        String[] values = {"Budi", "0812", "budi@mail.example", "Antrian", "Lama"};
        // Round k fills only the first k fields. The toast names the first empty one, so the
        // checks run in order: name, phone, email, title, message.
        for (int filled = 0; filled < toasts.length; filled++) {
            String[] some = new String[filled];
            System.arraycopy(values, 0, some, 0, filled);
            fill(pengaduan, some);
            assertEquals(toasts[filled], ShadowToast.getTextOfLatestToast());
        }
        // No incomplete form reached the server.
        assertEquals(0, server.getRequestCount());

        // A 422 answer maps to the "fill in the data completely and correctly" alert.
        server.enqueue(new MockResponse().setResponseCode(422));
        fill(pengaduan, values);
        waitForAlert();
        assertEquals("masukan data dengan lengkap dan benar", alert());
        ShadowDialog.getLatestDialog().dismiss();

        // With the server gone the request fails to connect; an alert still shows and the screen
        // stays open.
        server.shutdown();
        fill(pengaduan, values);
        waitForAlert();
        assertFalse(pengaduan.isFinishing());
    }
}
