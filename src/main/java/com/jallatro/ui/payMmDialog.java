/*
 * Builds a confirmation from the pay_dialog layout with the given text and the caller's two button
 * listeners; back does not cancel it, so only those buttons act on the player's answer.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jallatro.moto3d2.R;

/**
 * The purchase confirmation: its text, OK and cancel.
 */
public class payMmDialog extends Dialog {

	public payMmDialog(Context context, int theme, String text, View.OnClickListener cancel,
			View.OnClickListener ok) {
		super(context, theme);
		setContentView(R.layout.pay_dialog);
		setCancelable(false);
		((TextView) findViewById(R.id.pay_text)).setText(text);
		findViewById(R.id.pay_cancel).setOnClickListener(cancel);
		findViewById(R.id.pay_ok).setOnClickListener(ok);
	}
}
