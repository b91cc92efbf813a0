/*
 * Closes MainActivity.payMmDialog without paying, and still sets Commons.payPopIsShow to true, as
 * the paying listeners do.
 */
package com.jallatro.moto3d2;

import android.view.View;

import com.jallatro.tools.Commons;

final class PayDialogDismissListener implements View.OnClickListener {

	@Override
	public final void onClick(View view) {
		MainActivity.payMmDialog.dismiss();
		Commons.payPopIsShow = true;
	}
}
