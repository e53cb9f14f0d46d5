/*
 * Stand-in for libcocos2dcpp, the game's native (C++) side, which is not part of this project.
 * Each native method that the Java side declares and calls logs through android.util.Log what it
 * was told, under the tag "cocos2dcpp"; getSign returns null (nothing reads it).
 */
#include <jni.h>
#include <stdio.h>

static void tell(JNIEnv *env, const char *text)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	if (log == NULL)
		return;
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	jstring tag = (*env)->NewStringUTF(env, "cocos2dcpp");
	jstring msg = (*env)->NewStringUTF(env, text);
	(*env)->CallStaticIntMethod(env, log, i, tag, msg);
	(*env)->DeleteLocalRef(env, tag);
	(*env)->DeleteLocalRef(env, msg);
	(*env)->DeleteLocalRef(env, log);
}

static void tellInt(JNIEnv *env, const char *name, jint value)
{
	char text[96];
	snprintf(text, sizeof text, "%s(%d)", name, (int) value);
	tell(env, text);
}

JNIEXPORT void JNICALL Java_com_ralsator_pay_PayHelper_nativePaySuccess(JNIEnv *env, jclass cls, jint order)
{
	tellInt(env, "nativePaySuccess", order);
}

JNIEXPORT void JNICALL Java_com_ralsator_pay_PayHelper_nativePayFail(JNIEnv *env, jclass cls, jint order)
{
	tellInt(env, "nativePayFail", order);
}

JNIEXPORT jstring JNICALL Java_com_ralsator_pay_PayHelper_getSign(JNIEnv *env, jclass cls, jobject context)
{
	tell(env, "getSign");
	return NULL;
}

JNIEXPORT void JNICALL Java_com_ralsator_pay_PayHelper_nativeCancelExit(JNIEnv *env, jclass cls)
{
	tell(env, "nativeCancelExit");
}

JNIEXPORT jstring JNICALL Java_com_ralsator_devils_dx_DevilsComingDx_getSign(JNIEnv *env, jclass cls, jobject context)
{
	tell(env, "DevilsComingDx.getSign");
	return NULL;
}

JNIEXPORT void JNICALL Java_com_ralsator_devils_dx_DevilsComingDx_nativePaySuccess(JNIEnv *env, jclass cls, jint order)
{
	tellInt(env, "DevilsComingDx.nativePaySuccess", order);
}

JNIEXPORT void JNICALL Java_com_ralsator_devils_dx_DevilsComingDx_nativePayFail(JNIEnv *env, jclass cls, jint order)
{
	tellInt(env, "DevilsComingDx.nativePayFail", order);
}

JNIEXPORT void JNICALL Java_com_ralsator_devils_dx_DevilsComingDx_nativePlayCount(JNIEnv *env, jclass cls)
{
	tell(env, "DevilsComingDx.nativePlayCount");
}

JNIEXPORT void JNICALL Java_com_ralsator_devils_dx_DevilsComingSms_nativePlayCount(JNIEnv *env, jclass cls)
{
	tell(env, "nativePlayCount");
}
