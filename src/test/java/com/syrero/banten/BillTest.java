/*
 * Robolectric tests drive the bill lookup, payment-code registration and saved-code screens
 * against a MockWebServer. Each test queues canned JSON answers with `answer`, then drives the
 * home tiles, the plate dialog or the register form through the AppHost helpers. It then checks
 * the request the app sent, the texts and visibility of the screen reached, toasts and alerts, and
 * the codes stored through UserPreference. Answers must be queued before the action that sends the
 * request, since the server hands them out in order. The one sample record, BILL, serves as server
 * data, as a stored Tagihan parsed with Gson, and with its invoice swapped.
 */
package com.syrero.banten;

import static com.syrero.banten.AppHost.alert;
import static com.syrero.banten.AppHost.click;
import static com.syrero.banten.AppHost.start;
import static com.syrero.banten.AppHost.text;
import static com.syrero.banten.AppHost.waitFor;
import static com.syrero.banten.AppHost.waitForAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.syrero.banten.data.Tagihan;
import com.syrero.banten.data.UserPreference;
import com.syrero.banten.helper.Static;
import com.syrero.banten.views.HomeActivity;
import com.syrero.banten.views.InfoPkbActivity;
import com.syrero.banten.views.PayActivity;
import com.syrero.banten.views.PayProofActivity;
import com.syrero.banten.views.RegisterActivity;

import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bill lookup, payment-code registration and the saved-code lists. */
@RunWith(RobolectricTestRunner.class)
public class BillTest {

    /**
     * Sample bill whose values the bill screen assertions read back. For example, tgl_lama
     * 20250310 must show as 2025-03-10, and INV-7 is the invoice expected in the saved-code lists.
     */
    private static final String BILL = "{\"no_polisi\":\"A1234BC\",\"nm_op\":\"HONDA\","
            + "\"jenis_op\":\"SEPEDA MOTOR\",\"tahun_produksi\":\"2017\",\"warna_tnkb\":\"HITAM\","
            + "\"no_rangka\":\"MH1JF5\",\"no_mesin\":\"JF51E\",\"pokok_pkb\":\"250000\","
            + "\"denda_pkb\":\"12500\",\"pokok_swd\":\"35000\",\"denda_swd\":\"0\","
            + "\"pokok_adm_stnk\":\"100000\",\"pokok_adm_tnkb\":\"60000\",\"jumlah\":\"460000\","
            + "\"tgl_lama\":\"20250310\",\"tgl_baru\":\"20260310\",\"milik_ke\":\"1\","
            + "\"keterangan\":\"Jatuh tempo\",\"invoice_no\":\"INV-7\"}";

    /**
     * JUnit gives each test a fresh server and shuts it down afterwards, so queued answers never
     * leak between tests.
     */
    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void useServer() {
        // Hands this test's server to AppHost before each test body runs, ahead of any activity
        // the test starts.
        AppHost.useServer(server);
    }

    /**
     * Builds the app's response envelope with status as a string, not a boolean; the data key is
     * left out when data is null. For example, answer("false", "x", null) serves
     * {"status":"false","message":"x"}. Message is inserted raw, so it must contain no double
     * quotes or backslashes.
     */
    private void answer(String status, String message, String data) {
        server.enqueue(new MockResponse().setBody("{\"status\":\"" + status + "\",\"message\":\""
                + message + "\"" + (data == null ? "" : ",\"data\":" + data) + "}"));
    }

    /**
     * Fills the three plate parts found under parent, which may be a dialog's decor view or an
     * activity's.
     */
    private static void type(View parent, String front, String mid, String back) {
        ((EditText) parent.findViewById(R.id.edtCodeFrontPlate)).setText(front);
        ((EditText) parent.findViewById(R.id.edtMidNumPlate)).setText(mid);
        ((EditText) parent.findViewById(R.id.edtCodeBackPlate)).setText(back);
    }

    /**
     * Relies on the tile click opening its dialog at once, so the latest dialog Robolectric
     * recorded is the plate dialog.
     */
    private static Dialog plateDialog(HomeActivity home) {
        click(home.findViewById(R.id.lnInfoPkb));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void plateDialogOpensTheBillWithEveryField() throws Exception {
        // Queued first because the bill screen asks for the bill as soon as it starts.
        answer("true", "ok", BILL);
        HomeActivity home = start(HomeActivity.class, null);
        Dialog dialog = plateDialog(home);
        // Parts are typed in lower case. The intent extra keeps them as typed and joined
        // ("a1234bc"), while the request body carries "A1234BC", so upper-casing happens on the
        // bill screen.
        type(dialog.getWindow().getDecorView(), "a", "1234", "bc");
        click(dialog.findViewById(R.id.btnCari));
        InfoPkbActivity info = (InfoPkbActivity) AppHost.follow(home);
        assertEquals("a1234bc", info.getIntent().getStringExtra(Static.NO_POL));

        // Content becomes visible only after the answer is handled, so waiting for it also waits
        // for the request to have been sent.
        waitFor(() -> info.findViewById(R.id.lnContent).getVisibility() == View.VISIBLE);
        RecordedRequest request = server.takeRequest();
        assertEquals("/mobile/get-tagihan", request.getPath());
        assertEquals("{\"no_polisi\":\"A1234BC\"}", request.getBody().readUtf8());
        // ids and shown are parallel arrays, and each field reads ": " plus its value. txtWarna
        // and txtWarnaPnb both expect HITAM, the only such value in BILL.
        int[] ids = {R.id.txtNopol, R.id.txtMerk, R.id.txtModel, R.id.txtTahun, R.id.txtWarna,
                R.id.txtNorangka, R.id.txtMesin, R.id.txtPkbpok, R.id.txtPkbden, R.id.txtSwdklljpok,
                R.id.txtSwdklljden, R.id.txtWarnaPnb, R.id.txPnpbStnk, R.id.txPnpbTnkb, R.id.txtTotal,
                R.id.txtTglPajak, R.id.txtTglStnk, R.id.txtMilikKe, R.id.txtKeterangan};
        String[] shown = {"A1234BC", "HONDA", "SEPEDA MOTOR", "2017", "HITAM", "MH1JF5", "JF51E",
                "250000", "12500", "35000", "0", "HITAM", "100000", "60000", "460000", "2025-03-10",
                "2026-03-10", "1", "Jatuh tempo"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(": " + shown[i], text(info, ids[i]));
        }
        // The loading view must be hidden again once the bill is shown.
        assertEquals(View.GONE, info.findViewById(R.id.mLoading).getVisibility());
    }

    @Test
    public void plateDialogNeedsEveryPartAndANetwork() throws Exception {
        HomeActivity home = start(HomeActivity.class, null);
        // A single space counts as blank, so each part is trimmed before the check. Each row
        // leaves a different part empty.
        String[][] blanks = {{" ", "1234", "BC"}, {"A", "", "BC"}, {"A", "1234", " "}};
        for (String[] parts : blanks) {
            Dialog dialog = plateDialog(home);
            type(dialog.getWindow().getDecorView(), parts[0], parts[1], parts[2]);
            click(dialog.findViewById(R.id.btnCari));
            assertEquals("Harap isi nopol dengan benar", ShadowToast.getTextOfLatestToast());
            // A refused search keeps the dialog open; it is dismissed so the next round opens a
            // fresh one.
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
        // No search was accepted, so the home screen started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the search stops at the no-connection toast before any screen
        // starts.
        shadowOf(manager).setActiveNetworkInfo(null);
        Dialog dialog = plateDialog(home);
        type(dialog.getWindow().getDecorView(), "A", "1234", "BC");
        click(dialog.findViewById(R.id.btnCari));
        assertEquals(home.getString(R.string.no_internet_connect), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Starts the bill screen directly with the plate extra, skipping home and the dialog.
     */
    private static InfoPkbActivity bill(String plate) {
        return start(InfoPkbActivity.class, new Intent().putExtra(Static.NO_POL, plate));
    }

    @Test
    public void billRefusalsAndServerErrorsShowAnAlert() throws Exception {
        // A "false" status shows the server's message as an alert and leaves the content hidden.
        answer("false", "Data kendaraan tidak ditemukan", null);
        InfoPkbActivity unknown = bill("Z9Z");
        waitForAlert();
        assertEquals("Data kendaraan tidak ditemukan", alert());
        assertEquals(View.GONE, unknown.findViewById(R.id.lnContent).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        // The bill's status must be exactly "true".
        answer("TRUE", "Status tidak dikenal", BILL);
        bill("A1234BC");
        waitForAlert();
        assertEquals("Status tidak dikenal", alert());
        ShadowDialog.getLatestDialog().dismiss();

        // A 500 answer shows a fixed message whatever the body says.
        server.enqueue(new MockResponse().setResponseCode(500));
        bill("A1234BC");
        waitForAlert();
        assertEquals("Terjadi kesalahaan pada server", alert());
    }

    /**
     * Only the plate's front part varies; the middle and back are always 1234 and BC. The helper
     * clicks continue and returns the same activity for chaining.
     */
    private static RegisterActivity fill(RegisterActivity register, String front, String nik, String rangka) {
        type(register.getWindow().getDecorView(), front, "1234", "BC");
        ((EditText) register.findViewById(R.id.edtNik)).setText(nik);
        ((EditText) register.findViewById(R.id.edtNoRangka)).setText(rangka);
        click(register.findViewById(R.id.btnLanjut));
        return register;
    }

    @Test
    public void registerIssuesACodeAndAddsTheBillToTheSavedList() throws Exception {
        // One code is stored first, so the test can see the new one appended rather than replacing
        // it.
        Context context = RuntimeEnvironment.getApplication();
        UserPreference.saveCode(context, Arrays.asList(new Gson().fromJson(BILL, Tagihan.class)));
        // The answer differs from the stored code only in its invoice, INV-8.
        answer("true", "ok", BILL.replace("INV-7", "INV-8"));
        HomeActivity home = start(HomeActivity.class, null);
        click(home.findViewById(R.id.lnRegister));
        RegisterActivity register = fill((RegisterActivity) AppHost.follow(home), "A", "3601", "MH1JF5");

        waitFor(() -> register.findViewById(R.id.viewSuccess).getVisibility() == View.VISIBLE);
        // The request carries the upper-cased plate joined from its parts, plus the NIK and frame
        // number in this key order.
        assertEquals("{\"no_polisi\":\"A1234BC\",\"no_identitas\":\"3601\",\"no_rangka\":\"MH1JF5\"}",
                server.takeRequest().getBody().readUtf8());
        // On success the form card hides and the description is formatted with the new invoice.
        assertEquals(View.GONE, register.findViewById(R.id.mCard).getVisibility());
        assertEquals(register.getString(R.string.success_desc, "INV-8"), text(register, R.id.txtDesc));
        List<Tagihan> saved = UserPreference.getCode(context);
        // The earlier code stays at index 0 and the new one is appended at index 1.
        assertEquals(2, saved.size());
        assertEquals("INV-8", saved.get(1).getInvoiceNo());

        click(register.findViewById(R.id.btnBack));
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerNeedsEveryFieldAndShowsRefusals() throws Exception {
        RegisterActivity register = start(RegisterActivity.class, null);
        // Front is always "A": the first row leaves the NIK empty, the second the frame number.
        String[][] missing = {{"A", "", "MH1JF5"}, {"A", "3601", ""}};
        for (String[] fields : missing) {
            fill(register, fields[0], fields[1], fields[2]);
            assertEquals("semua data harus diisi", ShadowToast.getTextOfLatestToast());
        }
        // Refused forms never reach the server.
        assertEquals(0, server.getRequestCount());

        // Any capitalisation of "true" passes for a payment code, unlike a bill.
        answer("TRUE", "ok", BILL);
        fill(register, "A", "3601", "MH1JF5");
        waitFor(() -> register.findViewById(R.id.viewSuccess).getVisibility() == View.VISIBLE);

        // A fresh screen is needed because the first one now shows its success view.
        RegisterActivity refused = start(RegisterActivity.class, null);
        answer("false", "Nopol, NIK atau nomor rangka tidak sesuai", null);
        fill(refused, "A", "3601", "WRONG");
        waitForAlert();
        assertEquals("Nopol, NIK atau nomor rangka tidak sesuai", alert());
        // After a refusal the form card stays visible so the user can correct it.
        assertEquals(View.VISIBLE, refused.findViewById(R.id.mCard).getVisibility());
    }

    @Test
    public void payListsTheSavedCodes() throws Exception {
        // Nothing has been saved yet in this test, so the pay list opens empty.
        HomeActivity home = start(HomeActivity.class, null);
        click(home.findViewById(R.id.lnPay));
        RecyclerView empty = AppHost.follow(home).findViewById(R.id.mRecycler);
        assertEquals(0, empty.getAdapter().getItemCount());

        // Saved through home as the context; the second tile click opens a new pay list that reads
        // the stored code.
        UserPreference.saveCode(home, Arrays.asList(new Gson().fromJson(BILL, Tagihan.class)));
        click(home.findViewById(R.id.lnPay));
        View row = AppHost.row((RecyclerView) AppHost.follow(home).findViewById(R.id.mRecycler), 0);
        assertEquals("INV-7", text(row, R.id.txtInvoice));
        assertEquals("A1234BC", text(row, R.id.txtNopol));
        // Only containment is checked, since the amount may be shown with other text around it.
        assertTrue(text(row, R.id.txtJumlah).contains("460000"));
    }

    @Test
    public void payProofListsTheSavedCodesUnderItsTitle() {
        UserPreference.saveCode(RuntimeEnvironment.getApplication(),
                Arrays.asList(new Gson().fromJson(BILL, Tagihan.class)));
        PayProofActivity proof = start(PayProofActivity.class, null);
        // The proof screen reuses the code list under its own toolbar title and subtitle.
        assertEquals("Bukti Pembayaran", proof.getSupportActionBar().getTitle().toString());
        assertEquals("Pilih Kode Bayar bukti pembayaran anda", text(proof, R.id.txtSubtitle));
        assertEquals("INV-7", text(AppHost.row((RecyclerView) proof.findViewById(R.id.mRecycler), 0), R.id.txtInvoice));
    }
}
