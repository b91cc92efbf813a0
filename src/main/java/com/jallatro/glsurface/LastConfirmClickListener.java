/*
 * Handles the two buttons of the dialog that Render_Menu.showLastConfirm opens, reading the
 * purchase Render_Menu keeps in its static fields.
 */
package com.jallatro.glsurface;

import android.view.View;

import com.jallatro.moto3d2.MainActivity;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.mypay.PaySuccessListener;

/**
 * The buttons of the last confirmation: OK pays the kept purchase, cancel drops it.
 */
final class LastConfirmClickListener implements View.OnClickListener {
	final boolean ok;

	LastConfirmClickListener(boolean ok) {
		this.ok = ok;
	}

	@Override
	public void onClick(View view) {
		MainActivity.payMmDialog.dismiss();
		if (!ok) {
			// Cancel only clears the flag. Render_Menu.onDrawFrame then resets its own shown flag,
			// so a later purchase opens a new dialog.
			Render_Menu.isViewLastConfirm = false;
		} else if (Render_Menu.payType == 1) {
			MyPayInterface.GetIntance().Pay(Render_Menu.userName, Render_Menu.payIndex);
		} else {
			MyPayInterface.GetIntance().Pay(Render_Menu.userName, Render_Menu.payIndex,
					(PaySuccessListener) Render_Menu.dopayListener, Render_Menu.doPayID);
		}
	}
}
