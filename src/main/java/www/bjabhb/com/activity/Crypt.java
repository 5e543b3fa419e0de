/*
 * Loads native library fcrypt2 at class load and exposes its encrypt and decrypt calls.
 */
package www.bjabhb.com.activity;

public class Crypt {
    static {
        System.loadLibrary("fcrypt2");
    }
    // (加密)
    public static native int encrypt(CryptInterface data);
    // (解密)
    public static native int decrypt(CryptInterface data);
}
