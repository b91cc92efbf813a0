/*
 * A loading dialog that the back key cannot cancel: showpop sets its text before showing it, and
 * closepop takes it down.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jallatro.moto3d2.R;

/**
 * The loading dialog shown while the game logs in.
 */
public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Context context) {
		super(context, R.style.dialog);
		setContentView(R.layout.progress_dialog);
		setCancelable(false);
	}

	public void showpop(Context context, String text) {
		((TextView) findViewById(R.id.loading_text)).setText(text);
		show();
	}

	public void closepop() {
		dismiss();
	}
}
