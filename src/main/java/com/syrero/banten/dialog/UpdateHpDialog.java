/*
 * Dialog that reuses InfoPKBDialog's layout, changes its title and hides the block with id
 * rlWarnaTnkb. In onStart the width is set from a dimension resource and the height wraps its
 * content. Both views come from the binding class that follows, which has to fill them before they
 * are used.
 */
package com.syrero.banten.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syrero.banten.R;
import com.syrero.banten.base.BaseDialogFragment;

import java.util.Objects;

public class UpdateHpDialog extends BaseDialogFragment {

  @BindView(R.id.txtTitle)
  TextView txtTitle;

  @BindView(R.id.rlWarnaTnkb)
  RelativeLayout viewWarna;

  @Override
  public void onStart() {
    super.onStart();
    Resources res = Objects.requireNonNull(getActivity()).getResources();
    int w = res.getDimensionPixelSize(R.dimen.dimen300);
    Objects.requireNonNull(getDialog().getWindow()).setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    txtTitle.setText(R.string.title_update_hp);
    // GONE removes the block from the layout as well as hiding it, so the wrapped height shrinks.
    viewWarna.setVisibility(View.GONE);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected int getResourceLayout() {
    // Shared with InfoPKBDialog, which is why the block above must be hidden.
    return R.layout.activity_info_pkbdialog;
  }
}
