package elsavia.brain.game.com.babakaram;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * The app's part of the purchase-signature secret. It is derived from the certificate the package is
 * signed with (the sha256 of its first signature), so the source holds no secret; a package without
 * a signature gives "".
 */
public class SCRTKey {

    @SuppressWarnings("deprecation")
    public static String get(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                return StaticUtils.sha256(signatures[0].toCharsString());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the package always knows itself; nothing to derive otherwise
        }
        return "";
    }
}
