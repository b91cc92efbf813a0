/*
 * Starts the update download with the URL and file name that UpgradeDisplayCallback stored in
 * MyLogo.
 */
package com.jallatro.moto3d2;

import android.view.View;

final class VersionUpgradeClickListener implements View.OnClickListener {
        
        public final void onClick(View view){
            // When isUpgradeForced is true, the dialog simply closes. Otherwise it stays open,
            // shows a progress message, and hides and disables okButton so the download cannot be
            // started twice from it. Either way the download call below runs.
            if (MainActivity.isUpgradeForced) {// 如果是强制升级
                MainActivity.versionUpgradeDialog.dismiss();
            } else {
                MainActivity.versionUpgradeDialog.updateContent.setText("正在更新...\n请稍后。");
                MainActivity.versionUpgradeDialog.okButton.setEnabled(false);
                MainActivity.versionUpgradeDialog.okButton.setVisibility(View.INVISIBLE);
            }
            MyLogo.uGame.updateDownLoad(MyLogo.apkUrl, MyLogo.apkName, "3D暴力摩托2");
        }
}
