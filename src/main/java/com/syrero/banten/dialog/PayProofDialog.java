/*
 * Dialog fragment that only gives the base class its layout resource.
 */
package com.syrero.banten.dialog;

import com.syrero.banten.R;
import com.syrero.banten.base.BaseDialogFragment;

public class PayProofDialog extends BaseDialogFragment {
  @Override
  protected int getResourceLayout() {
    return R.layout.pay_proof_dialog;
  }
}
