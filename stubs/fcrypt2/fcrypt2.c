/*
 * Stand-in for the native library libfcrypt2 (not available here). The real cipher can't be had:
 * encrypt and decrypt decline (return nonzero), so the app sends and reads its own plain frames.
 */
#include <jni.h>

JNIEXPORT jint JNICALL Java_www_bjabhb_com_activity_Crypt_encrypt(JNIEnv *env, jclass cls, jobject data) {
    return -1;
}

JNIEXPORT jint JNICALL Java_www_bjabhb_com_activity_Crypt_decrypt(JNIEnv *env, jclass cls, jobject data) {
    return -1;
}
