/*
 * Stand-in for the app's native library "development" (not available here): each getter that the
 * app calls returns an address on this machine, the content server's base URL (system property
 * api.base, else the environment variable API_BASE, else http://127.0.0.1:8080) plus a path of its
 * own. The password getters are not implemented.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static void base(JNIEnv *env, char *out, size_t n) {
    const char *v = getenv("API_BASE");
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring p = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, "api.base"));
    const char *s = p ? (*env)->GetStringUTFChars(env, p, NULL) : NULL;
    snprintf(out, n, "%s", s ? s : v ? v : "http://127.0.0.1:8080");
    if (s) (*env)->ReleaseStringUTFChars(env, p, s);
}

static jstring url(JNIEnv *env, const char *path) {
    char b[512], r[1024];
    base(env, b, sizeof b);
    snprintf(r, sizeof r, "%s%s", b, path);
    return (*env)->NewStringUTF(env, r);
}

#define GETTER(name, path) \
    JNIEXPORT jstring JNICALL Java_com_brimebex_adamclarkesbiblecommentary_Utils_Development_##name(JNIEnv *env, jobject self) { \
        return url(env, path); \
    }

GETTER(getOlyBible, "/bible")
GETTER(getskyraanappsApi, "/api")
GETTER(getquizApi, "/stories")
GETTER(getcommentrybibleUrl, "/commentary")
GETTER(getReadingPlanUrl, "/plans")
GETTER(getReadingPlanUrlplanDetailsbyPlanId, "/plandays")
GETTER(getFAQUrl, "/faq")
GETTER(getChapterviceVideo, "/chaptervideos")
GETTER(getFeedbackUrl, "/feedback")
GETTER(getSoicalLoginURL, "/login")
GETTER(getLiveUrl, "/fm")
GETTER(getMusicUrl, "/music")
GETTER(getTalktoSupport, "/support")
GETTER(nearByChurchApi, "/churches")
GETTER(getDontationUrl, "/donate")
GETTER(getBibleTermsCondition, "/terms")
GETTER(getBiblePrivacyPolicy, "/privacy")
GETTER(getGuranTermsCondition, "/quran_terms")
GETTER(getGuranPrivacyPolicy, "/quran_privacy")
GETTER(getWebsiteUrl, "/website")
GETTER(getDevloperUrl, "/developer")

/* The mail address is support@ the server's host. */
JNIEXPORT jstring JNICALL Java_com_brimebex_adamclarkesbiblecommentary_Utils_Development_getMailId(JNIEnv *env, jobject self) {
    char b[512], r[600];
    base(env, b, sizeof b);
    char *h = strstr(b, "://") ? strstr(b, "://") + 3 : b;
    h[strcspn(h, ":/")] = 0;
    snprintf(r, sizeof r, "support@%s", h);
    return (*env)->NewStringUTF(env, r);
}
