/*
 * Collects a message form (name, phone, email, title, text and an optional attachment), checks it
 * and hands it to a presenter as multipart parts, then shows the result. onCreate sets up the
 * toolbar, asks for storage permission and attaches the presenter, which onDestroy detaches.
 * Tapping the attach label opens a file picker, and onActivityResult turns the returned content
 * URI into a path through the media store. That File is kept for the next submit. The presenter
 * reports back through the view callbacks, which hide the spinner and show a dialog; on success
 * the form and the attachment are reset.
 */
package com.syrero.banten.views;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.syrero.banten.R;
import com.syrero.banten.base.BaseActivity;
import com.syrero.banten.helper.Utils;
import com.syrero.banten.presenter.PengaduanPresenter;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PengaduanActivity extends BaseActivity implements PengaduanView {


    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.edtName)
    EditText edtName;

    @BindView(R.id.edtEmail)
    EditText edtEmail;

    @BindView(R.id.edtTitle)
    EditText edtTitle;

    @BindView(R.id.edtMessage)
    EditText edtMessage;

    @BindView(R.id.edtPhone)
    EditText edtPhone;

    @BindView(R.id.txtAttach)
    TextView txtLampiran;

    @BindView(R.id.mLoading)
    SpinKitView mLoading;



    /**
     * Request code matched in onActivityResult to recognise the picker's reply.
     */
    private static final int PICKFILE_RESULT_CODE = 1;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private PengaduanPresenter pengaduanPresenter;
    /**
     * Picked attachment; while it is null, submitting sends no attachment part.
     */
    private File fileImage;


    @Override
    protected int getResourceLayout() {
        return R.layout.activity_pengaduan;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable back = ContextCompat.getDrawable(mContext,
                R.drawable.abc_ic_ab_back_material);
        Objects.requireNonNull(back).setColorFilter(ContextCompat.getColor(mContext,
                R.color.colorBlueLight), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(back);

        // Asked on every launch while not granted; the call does not wait for the user's answer.
        verifyStoragePermissions(this);

        // Attached here and detached in onDestroy, so the presenter holds this view for the
        // activity's whole lifetime.
        pengaduanPresenter = new PengaduanPresenter(mContext);
        pengaduanPresenter.attachView(this);

    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so the presenter drops its reference to this view
        // before teardown.
        pengaduanPresenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btnLanjut)
    void lanjutListener(){

        // Values are trimmed, so input made only of spaces counts as empty below.
        String name    = edtName.getText().toString().trim();
        String email   = edtEmail.getText().toString().trim();
        String title   = edtTitle.getText().toString().trim();
        String message = edtMessage.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();


        // Checks run in the order name, phone, email, title, message; the first empty one shows
        // its toast and stops. For example, if both phone and email are empty, only the phone
        // toast appears.
        if(name.isEmpty()){
            showToast("Nama tidak boleh kosong");
            return;
        }

        if(phone.isEmpty()){
            showToast("No. Handphone tidak boleh kosong");
            return;
        }

        if(email.isEmpty()){
            showToast("Email tidak boleh kosong");
            return;
        }

        if(title.isEmpty()){
            showToast("Judul tidak boleh kosong");
            return;
        }

        if(message.isEmpty()){
            showToast("Pesan tidak boleh kosong");
            return;
        }


        if(name == null || email == null || title == null
                || message== null || phone == null){

        }else{
            // Each text value becomes its own part, keyed by the field name sent to the presenter;
            // the attachment part is added only when a file was picked.
            Map<String, RequestBody> params = new HashMap<>();
            params.put("name", createRequestBody(name));
            params.put("phone", createRequestBody(phone));
            params.put("email", createRequestBody(email));
            params.put("title", createRequestBody(title));
            params.put("message", createRequestBody(message));
            if(fileImage != null){
                params.put("attachment", RequestBody.create(MediaType.parse("image/*"), fileImage));
            }

            // Without a network the request is never made; the spinner is hidden and the
            // no-connection message is shown instead.
            if(Utils.isNetworkAvailable(mContext)){
                // Shown before posting and hidden again by the success or failure callback.
                mLoading.setVisibility(View.VISIBLE);
                pengaduanPresenter.postPengaduan(params);
            }else{
                mLoading.setVisibility(View.GONE);
                showToast(getString(R.string.no_internet_connect));
            }
        }

    }

    @OnClick(R.id.txtAttach)
    void attachListener(){
        // Any type is requested, but PDF is passed as the accepted MIME list, so pickers that
        // honour EXTRA_MIME_TYPES offer only PDFs.
        Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
        String[] mimeTypes = {"application/pdf"};
        chooseFile.setType("*/*");
        chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(chooseFile, PICKFILE_RESULT_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {

        // Only the picker's successful reply is handled; a cancelled pick leaves the current
        // attachment as it was.
        if ((resultCode == RESULT_OK) && (requestCode == PICKFILE_RESULT_CODE)) {

            Uri selectedUri = imageReturnedIntent.getData();
            try{
                // A null path makes the File constructor throw before fileImage is replaced; the
                // catch prints the message and the earlier attachment stays.
                String fileSelectedPathString = getRealPathFromUri(selectedUri);

                fileImage = new File(fileSelectedPathString);

                // The label shows the full path only when it contains a slash; otherwise the file
                // is still kept, but the label is left unchanged.
                if (fileSelectedPathString.lastIndexOf('/') != -1) {
                    txtLampiran.setText("Lampiran : "+fileImage);
                }

                new ImageFileFilter(fileImage);

            }catch (Exception e){
                System.out.println(e.getMessage());
            }

        }
    }

    /**
     * Accepts a file by name when it ends in one of the listed extensions, compared in lower case.
     * For example, PHOTO.JPG passes and scan.pdf does not.
     */
    public class ImageFileFilter implements FileFilter {
        private final String[] okFileExtensions =
                new String[] {"jpg", "png", "gif","jpeg"};

        File file;

        public ImageFileFilter(File file){
            this.file = file;
        }

        public boolean accept(File file)
        {
            for (String extension : okFileExtensions)
            {
                if (file.getName().toLowerCase().endsWith(extension))
                {
                    return true;
                }
            }
            return false;
        }

    }

    /**
     * Both overloads wrap the value as a multipart/form-data body; the String overload builds
     * every text part of the submit.
     */
    public static RequestBody createRequestBody(@NonNull File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    public static RequestBody createRequestBody(@NonNull String s) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), s);
    }



    @Override
    public void onConnectionFailed() {

    }


    /**
     * Hides the spinner and shows the message in a dialog whose OK button closes this screen. The
     * form is cleared right away without waiting for OK, so a dialog dismissed with back leaves an
     * empty form.
     */
    @Override
    public void onPengaduanSuccess(String message) {
        mLoading.setVisibility(View.GONE);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        edtTitle.setText("");
        edtEmail.setText("");
        edtName.setText("");
        edtMessage.setText("");
        edtPhone.setText("");
        txtLampiran.setText("Lampiran");
        fileImage = null;

    }

    /**
     * Leaves the form as entered so the user can retry, and shows the message through the shared
     * alert helper.
     */
    @Override
    public void onPengaduanFailed(String message) {
        mLoading.setVisibility(View.GONE);
        Utils.showAlertDialog(mContext, message);
    }

    /**
     * Both progress callbacks toggle the same spinner that the submit path uses.
     */
    @Override
    public void showProgress() {
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        mLoading.setVisibility(View.GONE);
    }

    /**
     * Queries the DATA column for the URI and returns the first row's value as a file path.
     * loadInBackground is called directly, so the query runs on the calling thread. The cursor is
     * closed even when reading throws.
     */
    private String getRealPathFromUri(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        CursorLoader loader = new CursorLoader(mContext, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }


    /**
     * Only the write permission is checked; when it is missing, both permissions are requested
     * under REQUEST_EXTERNAL_STORAGE.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

}
