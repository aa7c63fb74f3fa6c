package utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Layer {

    /** Hex MD5 of the text. */
    public static String md5(String text) {
        // UTF-8 is fixed so the same text hashes the same on any device.
        return hex(digest("MD5", text.getBytes(StandardCharsets.UTF_8)), "");
    }

    /** SHA-1 of the app's signing certificate, as colon-separated hex (keytool's form). */
    public static String getCertificateSHA1Fingerprint(Activity activity) {
        try {
            // Only the first signing certificate is hashed.
            byte[] certificate = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES)
                    .signatures[0].toByteArray();
            return hex(digest("SHA-1", certificate), ":").toUpperCase();
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so a miss is treated as impossible.
            throw new IllegalStateException(e);
        }
    }

    private static byte[] digest(String algorithm, byte[] bytes) {
        try {
            return MessageDigest.getInstance(algorithm).digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5 and SHA-1, so a missing algorithm is unchecked.
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes, String separator) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // The separator goes only between bytes: with ":" the bytes 0x11, 0x96 give "11:96".
            if (builder.length() > 0) builder.append(separator);
            // Two zero-padded digits per byte: 10 gives "0a" and -1 gives "ff", not a signed
            // value.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
