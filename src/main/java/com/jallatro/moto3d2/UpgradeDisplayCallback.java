/*
 * Receives the update check result and stores all six values in MyLogo's static fields.
 * VersionUpgradeClickListener later reads apkUrl and apkName from there to start the download.
 */
package com.jallatro.moto3d2;

import android.util.Log;

import com.jallatro.pay.util.update.IShowUpgrade;

final class UpgradeDisplayCallback implements IShowUpgrade{
        final MyLogo logo;

        UpgradeDisplayCallback(final MyLogo logo) {
                this.logo = logo;
        }
        
        public final void showUpgrade(final boolean isNeedUpdate, final String apkUrl, final String updateType,
                        final String title, final String content, final String apkName) {
                // Logs the six values under a blank tag; null arguments print as null.
                Log.v(" ", "arg0=" + isNeedUpdate + ",arg1=" + apkUrl + ",arg2=" + updateType +
                                ",arg3=" + title + ",arg4=" + content + ",arg5="
                                        + apkName);
                
                MyLogo.isNeedUpdate = isNeedUpdate;
                MyLogo.apkUrl = apkUrl;
                MyLogo.updateType = updateType;
                MyLogo.title = title;
                // Every "br" becomes a newline, so "line1brline2" shows as two lines. A null
                // content throws here, which leaves apkName not updated.
                MyLogo.content = content.replace("br", "\n");
                MyLogo.apkName = apkName;
        }
}
