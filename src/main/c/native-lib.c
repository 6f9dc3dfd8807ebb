#include <jni.h>
#include <stdlib.h>

/* NativeLib.getConvertUrl(): the conversion server's base URL, ending in "/".
   Read from the system property app.server.url, else $APP_SERVER_URL, else this machine. */
JNIEXPORT jstring JNICALL
Java_xls_fileconvert_xlsxtopdfconverter_NativeLib_getConvertUrl(JNIEnv *env, jobject self) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, sys, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    jobject url = (*env)->CallStaticObjectMethod(env, sys, getProperty,
                                                 (*env)->NewStringUTF(env, "app.server.url"));
    if (url != NULL) return (jstring) url;
    const char *setting = getenv("APP_SERVER_URL");
    return (*env)->NewStringUTF(env, setting ? setting : "http://127.0.0.1:8080/");
}
