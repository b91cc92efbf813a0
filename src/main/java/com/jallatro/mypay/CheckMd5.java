/*
 * Computes an MD5 over the installed package's first signing certificate followed by a caller's
 * key.
 */
package com.jallatro.mypay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Signature info of the installed package.
 */
public class CheckMd5 {
	/**
	 * MD5 (hex) of the package's first signing certificate followed by key, or null when the
	 * package has no signature.
	 */
	public String getSingInfo(String key, Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
					PackageManager.GET_SIGNATURES);
			Signature[] signatures = info.signatures;
			if (signatures == null || signatures.length == 0) {
				return null;
			}
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(signatures[0].toByteArray());
			// digest(key) hashes the certificate bytes fed by update, followed by the key's UTF-8
			// bytes, giving 16 bytes.
			byte[] digest = md5.digest(key.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// The & 0xff turns negative bytes into two lowercase hex digits, so the result
				// always has 32 characters.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			// Any failure, including a null key, gives null, just as a missing signature does.
			return null;
		}
	}
}
