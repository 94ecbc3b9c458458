/*
 * Stand-in for the native "Decoder" library behind com.renbenia.cc.Decoder.
 *
 * YUV2RGB converts an NV21 camera frame into packed ARGB_8888 ints.
 * decode hands the ARGB pixels to ZXing through com.renbenia.cc.ZxingReader and answers with a
 * java.util.Hashtable:
 *   "code"   String status: "0" a code was read, "1" no code was found;
 *   "text"   the decoded String (only with "0");
 *   "points" int[] of x,y pairs of the result points in the bitmap's coordinates (only with "0").
 * The pixels are always packed ARGB ("ARGB32"); the scan area alignment, decode format and
 * predecoder class are not needed by ZXing. initialize and finish keep no state.
 */
#include <jni.h>
#include <stdint.h>

#define STATUS_READ "0"
#define STATUS_NOT_FOUND "1"

JNIEXPORT void JNICALL
Java_com_renbenia_cc_Decoder_initialize(JNIEnv *env, jobject self)
{
	/* Nothing to set up: every call works on its own arguments. */
}

JNIEXPORT void JNICALL
Java_com_renbenia_cc_Decoder_finish(JNIEnv *env, jobject self)
{
	/* Nothing to release. */
}

static int clamp18(int v)
{
	return v < 0 ? 0 : (v > 262143 ? 262143 : v);
}

/*
 * NV21: the Y plane (w*h bytes), then rows of interleaved V,U pairs at half resolution.
 * Writes w*h pixels row by row (stride w). Returns 0, or 1 when an array is too small.
 */
JNIEXPORT jint JNICALL
Java_com_renbenia_cc_Decoder_YUV2RGB(JNIEnv *env, jobject self, jbyteArray yuvBytes,
		jint w, jint h, jintArray pixels)
{
	long long frameSize, uvStride;
	jbyte *yuv;
	jint *out;
	int x, y;

	if (yuvBytes == NULL || pixels == NULL || w <= 0 || h <= 0)
		return 1;
	frameSize = (long long) w * h;
	uvStride = (w + 1) & ~1;
	if ((*env)->GetArrayLength(env, yuvBytes) < frameSize + uvStride * ((h + 1) / 2)
			|| (*env)->GetArrayLength(env, pixels) < frameSize)
		return 1;

	yuv = (*env)->GetPrimitiveArrayCritical(env, yuvBytes, NULL);
	out = (*env)->GetPrimitiveArrayCritical(env, pixels, NULL);
	if (yuv == NULL || out == NULL) {
		if (out != NULL)
			(*env)->ReleasePrimitiveArrayCritical(env, pixels, out, JNI_ABORT);
		if (yuv != NULL)
			(*env)->ReleasePrimitiveArrayCritical(env, yuvBytes, yuv, JNI_ABORT);
		return 1;
	}

	for (y = 0; y < h; y++) {
		const uint8_t *yRow = (const uint8_t *) yuv + (long long) y * w;
		const uint8_t *vuRow = (const uint8_t *) yuv + frameSize + (y >> 1) * uvStride;
		jint *outRow = out + (long long) y * w;
		for (x = 0; x < w; x++) {
			/* BT.601 video range, fixed point with 10 fraction bits. */
			int luma = yRow[x] - 16;
			int v = vuRow[x & ~1] - 128;
			int u = vuRow[(x & ~1) + 1] - 128;
			int y1192, r, g, b;
			if (luma < 0)
				luma = 0;
			y1192 = 1192 * luma;
			r = clamp18(y1192 + 1634 * v);
			g = clamp18(y1192 - 833 * v - 400 * u);
			b = clamp18(y1192 + 2066 * u);
			outRow[x] = (jint) (0xFF000000u | ((uint32_t) (r << 6) & 0xFF0000u)
					| ((uint32_t) (g >> 2) & 0xFF00u) | ((uint32_t) (b >> 10) & 0xFFu));
		}
	}

	(*env)->ReleasePrimitiveArrayCritical(env, pixels, out, 0);
	(*env)->ReleasePrimitiveArrayCritical(env, yuvBytes, yuv, JNI_ABORT);
	return 0;
}

static int putEntry(JNIEnv *env, jobject table, jmethodID put, const char *key, jobject value)
{
	jstring jkey = (*env)->NewStringUTF(env, key);
	if (jkey == NULL)
		return 0;
	(*env)->CallObjectMethod(env, table, put, jkey, value);
	return !(*env)->ExceptionCheck(env);
}

/* Returns NULL only with a Java exception pending, which then reaches the caller. */
JNIEXPORT jobject JNICALL
Java_com_renbenia_cc_Decoder_decode(JNIEnv *env, jobject self, jintArray rgbPixels,
		jint width, jint height, jstring pixelFormat, jint scanAreaAlignment,
		jstring decodeFormat, jstring predecoderClass)
{
	jclass tableClass, readerClass, resultClass;
	jmethodID tableInit, put, read, points, getText;
	jobject table, result, value;
	jstring status;

	/* Called from a native method of Decoder, FindClass uses Decoder's class loader. */
	tableClass = (*env)->FindClass(env, "java/util/Hashtable");
	if (tableClass == NULL)
		return NULL;
	tableInit = (*env)->GetMethodID(env, tableClass, "<init>", "()V");
	put = (*env)->GetMethodID(env, tableClass, "put",
			"(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
	if (tableInit == NULL || put == NULL)
		return NULL;
	readerClass = (*env)->FindClass(env, "com/renbenia/cc/ZxingReader");
	if (readerClass == NULL)
		return NULL;
	read = (*env)->GetStaticMethodID(env, readerClass, "read", "([III)Lcom/google/zxing/Result;");
	points = (*env)->GetStaticMethodID(env, readerClass, "points", "(Lcom/google/zxing/Result;)[I");
	if (read == NULL || points == NULL)
		return NULL;
	resultClass = (*env)->FindClass(env, "com/google/zxing/Result");
	if (resultClass == NULL)
		return NULL;
	getText = (*env)->GetMethodID(env, resultClass, "getText", "()Ljava/lang/String;");
	if (getText == NULL)
		return NULL;

	table = (*env)->NewObject(env, tableClass, tableInit);
	if (table == NULL)
		return NULL;
	result = (*env)->CallStaticObjectMethod(env, readerClass, read, rgbPixels, width, height);
	if ((*env)->ExceptionCheck(env))
		return NULL;

	status = (*env)->NewStringUTF(env, result == NULL ? STATUS_NOT_FOUND : STATUS_READ);
	if (status == NULL || !putEntry(env, table, put, "code", status))
		return NULL;
	if (result == NULL)
		return table;

	value = (*env)->CallObjectMethod(env, result, getText);
	if ((*env)->ExceptionCheck(env) || !putEntry(env, table, put, "text", value))
		return NULL;
	value = (*env)->CallStaticObjectMethod(env, readerClass, points, result);
	if ((*env)->ExceptionCheck(env) || !putEntry(env, table, put, "points", value))
		return NULL;
	return table;
}
