/* Stand-in for the game's native library, libgame.so: each native method of PlatformSDK logs
   one line with its name and arguments under the tag "game". */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *name, jstring first, const char *second) {
	const char *text = first ? (*env)->GetStringUTFChars(env, first, NULL) : "";
	char line[512];
	snprintf(line, sizeof line, first ? "%s %s %s" : "%s", name, text, second);
	if (first) (*env)->ReleaseStringUTFChars(env, first, text);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_platform_PlatformSDK_paySerialCallBack(JNIEnv *env, jobject self, jstring serial, jboolean success) {
	say(env, "paySerialCallBack", serial, success ? "true" : "false");
}

JNIEXPORT void JNICALL Java_com_platform_PlatformSDK_callServerLogin(JNIEnv *env, jobject self, jstring type, jstring sid) {
	const char *text = (*env)->GetStringUTFChars(env, sid, NULL);
	say(env, "callServerLogin", type, text);
	(*env)->ReleaseStringUTFChars(env, sid, text);
}

JNIEXPORT void JNICALL Java_com_platform_PlatformSDK_callLogout(JNIEnv *env, jobject self) {
	say(env, "callLogout", NULL, "");
}
