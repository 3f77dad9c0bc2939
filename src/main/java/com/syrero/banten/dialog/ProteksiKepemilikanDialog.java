/*
 * Dialog that shows the layout shared with InfoPKBDialog under a different title string. In
 * onStart it applies the same fixed width and wrapped height as the other dialogs. txtTitle is the
 * only view it binds. getResourceLayout names the layout, which the base class presumably
 * inflates.
 */
package com.syrero.banten.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.syrero.banten.R;
import com.syrero.banten.base.BaseDialogFragment;

import java.util.Objects;

public class ProteksiKepemilikanDialog extends BaseDialogFragment {

  @BindView(R.id.txtTitle)
  TextView txtTitle;

  @Override
  public void onStart() {
    super.onStart();
    Resources res = Objects.requireNonNull(getActivity()).getResources();
    int w = res.getDimensionPixelSize(R.dimen.dimen300);
    // Same sizing as InfoPKBDialog: the width comes from a dimension resource and the height wraps
    // its content.
    Objects.requireNonNull(getDialog().getWindow()).setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The shared layout gets this dialog's title, so the dialogs can be told apart.
    txtTitle.setText(R.string.title_proteksi);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

  }

  @Override
  protected int getResourceLayout() {
    // This is the same layout InfoPKBDialog uses, which is why the title has to be changed.
    return R.layout.activity_info_pkbdialog;
  }
}
