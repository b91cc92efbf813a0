/*
 * Closes MainActivity.versionUpgradeDialog without starting a download, unlike
 * VersionUpgradeClickListener.
 */
package com.jallatro.moto3d2;

import android.view.View;

final class VersionDismissListener implements View.OnClickListener {
        
        public final void onClick(View view){
                MainActivity.versionUpgradeDialog.dismiss();
        }
}
