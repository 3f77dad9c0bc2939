/*
 * Dialog that reads a vehicle plate number typed in three parts and opens InfoPkbActivity with the
 * parts joined. In onStart it fixes the dialog width to a dimension resource and lets the height
 * wrap its content. The generated binding fills the three EditText fields and routes taps on the
 * search button to cariListener. If a part is blank, a toast is shown and the dialog stays open.
 * Otherwise the dialog is dismissed once the activity has been started or the missing-network
 * toast has been shown.
 */
package com.syrero.banten.dialog;

import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrero.banten.R;
import com.syrero.banten.base.BaseDialogFragment;
import com.syrero.banten.helper.Static;
import com.syrero.banten.helper.Utils;
import com.syrero.banten.views.InfoPkbActivity;

import java.util.Objects;

public class InfoPKBDialog extends BaseDialogFragment {

  @BindView(R.id.edtCodeFrontPlate)
  EditText edtFront;

  @BindView(R.id.edtMidNumPlate)
  EditText edtMid;

  @BindView(R.id.edtCodeBackPlate)
  EditText edtBack;

  @Override
  public void onStart() {
    super.onStart();
    // requireNonNull throws if the fragment is no longer attached to an activity.
    Resources res = Objects.requireNonNull(getActivity()).getResources();
    int w = res.getDimensionPixelSize(R.dimen.dimen300);
    // Only the width is fixed; WRAP_CONTENT lets the height follow the layout.
    Objects.requireNonNull(getDialog().getWindow()).setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @OnClick(R.id.btnCari)
  void cariListener() {
    // Each part is trimmed, so input made only of spaces counts as empty below.
    String depan = edtFront.getText().toString().trim();
    String mid = edtMid.getText().toString().trim();
    String afterMid = edtBack.getText().toString().trim();
    // The three checks return early with the same message, and the dialog is not dismissed.
    if (depan.isEmpty()) {
      showToast("Harap isi nopol dengan benar");
      return;
    }
    if (mid.isEmpty()) {
      showToast("Harap isi nopol dengan benar");
      return;
    }
    if (afterMid.isEmpty()) {
      showToast("Harap isi nopol dengan benar");
      return;
    }
    // Parts are joined with no separator, e.g. "B", "1234", "XYZ" gives "B1234XYZ".
    String nopol = depan + mid + afterMid;
    if (nopol.isEmpty() && nopol == null) {
      showToast("Nopol harus diisi");
    } else {
      // Connectivity is checked before the activity is launched, so it is never started offline.
      if (Utils.isNetworkAvailable(mContext)) {
        Intent intent = new Intent(mContext, InfoPkbActivity.class);
        // Static.NO_POL is the key the receiving activity uses to read the plate.
        intent.putExtra(Static.NO_POL, nopol);
        startActivity(intent);
      } else {
        showToast(getString(R.string.no_internet_connect));
        getDialog().dismiss();
      }
    }
    // Runs after both branches, so a valid plate always closes the dialog.
    getDialog().dismiss();
  }

  @Override
  protected int getResourceLayout() {
    return R.layout.activity_info_pkbdialog;
  }
}
