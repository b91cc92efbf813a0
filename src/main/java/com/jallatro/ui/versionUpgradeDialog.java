/*
 * Shows the upgrade message with an OK button wired to the upgrade listener and a cancel button
 * wired to the dismiss listener.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jallatro.moto3d2.R;

/**
 * Offers a new version. A forced upgrade has no way to decline it.
 */
public class versionUpgradeDialog extends Dialog {
	public TextView updateContent;
	public Button okButton;

	public versionUpgradeDialog(Context context, int theme, View.OnClickListener dismiss,
			View.OnClickListener upgrade, boolean forced, String apkUrl, String msg) {
		super(context, theme);
		setContentView(R.layout.upgrade_dialog);
		// A forced upgrade ignores the back key and also removes the cancel button below (GONE
		// takes no space), which leaves OK as the only way out; otherwise both ways stay open.
		setCancelable(!forced);
		updateContent = (TextView) findViewById(R.id.update_content);
		updateContent.setText(msg);
		okButton = (Button) findViewById(R.id.update_ok);
		okButton.setOnClickListener(upgrade);
		View cancel = findViewById(R.id.update_cancel);
		cancel.setOnClickListener(dismiss);
		cancel.setVisibility(forced ? View.GONE : View.VISIBLE);
	}
}
