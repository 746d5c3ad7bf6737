/*
 * native-lib: the values MainActivity and LevelActivity take from native code.
 *
 * The URL getters give the game server's address on this machine, http://127.0.0.1:PORT/, where PORT is the Java
 * system property "game.server.port" (default 8765), the port the server stand-in (stubs/gameserver) listens on.
 * The strings the code keeps hidden here (messages, keys, ad ids) are empty strings.
 * getWordById gives a level in the 35-field form LevelActivity.jsonStringToWordModel parses; every level number
 * maps onto one of the few levels below.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define PORT_PROPERTY "game.server.port"
#define DEFAULT_PORT "8765"

static jstring serverUrl(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring port = (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, PORT_PROPERTY),
                                                  (*env)->NewStringUTF(env, DEFAULT_PORT));
    const char *portChars = (*env)->GetStringUTFChars(env, port, NULL);
    char url[128];
    snprintf(url, sizeof url, "http://127.0.0.1:%s/", portChars);
    (*env)->ReleaseStringUTFChars(env, port, portChars);
    return (*env)->NewStringUTF(env, url);
}

#define URL_GETTER(name) \
    JNIEXPORT jstring JNICALL Java_elsavia_brain_game_com_babakaram_activity_MainActivity_##name(JNIEnv *env, jobject thiz) { \
        return serverUrl(env); \
    }

#define HIDDEN_GETTER(name) \
    JNIEXPORT jstring JNICALL Java_elsavia_brain_game_com_babakaram_activity_MainActivity_##name(JNIEnv *env, jobject thiz) { \
        return (*env)->NewStringUTF(env, ""); \
    }

URL_GETTER(getUrlDB)
URL_GETTER(getUrlRaw)
URL_GETTER(getPhpApiUrl)
URL_GETTER(urlgetQuestion)
URL_GETTER(urlgetClientByToken)
URL_GETTER(urlBirthsByToken)
URL_GETTER(urldeletBirthById)
URL_GETTER(urlupdateRewardByToken)
URL_GETTER(getBaseUrl)
URL_GETTER(getTaskUrl)
URL_GETTER(getPurchaseUrl)
URL_GETTER(urlpostBirth)
URL_GETTER(urlVersion)
URL_GETTER(urlNewToken)
URL_GETTER(urlgetTime)

HIDDEN_GETTER(getTapZonId)
HIDDEN_GETTER(getTapZonIdForContinueTamrin)
HIDDEN_GETTER(getTapZonIdForExtraTamrin)
HIDDEN_GETTER(getTapZonIdForTicketPrize)
HIDDEN_GETTER(getTapZonIdForGTicketPrize)
HIDDEN_GETTER(getTapAppKey)
HIDDEN_GETTER(getMsg1)
HIDDEN_GETTER(getMsg2)
HIDDEN_GETTER(getMsg3)
HIDDEN_GETTER(getMsg4)
HIDDEN_GETTER(getMsg5)
HIDDEN_GETTER(getMsg6)
HIDDEN_GETTER(getMsg7)
HIDDEN_GETTER(getMsg8)
HIDDEN_GETTER(getMsg9)
HIDDEN_GETTER(getMsg10)
HIDDEN_GETTER(getMsg11)
HIDDEN_GETTER(getMsg12)
HIDDEN_GETTER(getMsg13)
HIDDEN_GETTER(getMsg14)
HIDDEN_GETTER(getMsg15)
HIDDEN_GETTER(getMsg16)
HIDDEN_GETTER(getMsg17)
HIDDEN_GETTER(getMsg18)
HIDDEN_GETTER(getMsg19)
HIDDEN_GETTER(getMsg20)
HIDDEN_GETTER(getMsg21)
HIDDEN_GETTER(getMsg22)
HIDDEN_GETTER(getMsg23)
HIDDEN_GETTER(getMsg24)
HIDDEN_GETTER(getMsg25)
HIDDEN_GETTER(getMsg26)
HIDDEN_GETTER(getMsg27)
HIDDEN_GETTER(getMsg28)
HIDDEN_GETTER(getMsg29)
HIDDEN_GETTER(getMsg30)
HIDDEN_GETTER(getMsg31)
HIDDEN_GETTER(getMsg32)
HIDDEN_GETTER(getMsg33)
HIDDEN_GETTER(getMsg34)
HIDDEN_GETTER(getMsg35)
HIDDEN_GETTER(getBase64EncodedPublicKeybazaar)
HIDDEN_GETTER(getBase64EncodedPublicKeymyket)
HIDDEN_GETTER(getBase64EncodedPublicKeycharkhone)
HIDDEN_GETTER(getBase64EncodedPublicIranApps)
HIDDEN_GETTER(getSCRT)
HIDDEN_GETTER(getP)

/* A level: the letters on the wheel, the number of the hat-coin word ("" for none), its words (at most two of each
 * length) and its extra words. Unused places are NULL. */
typedef struct {
    const char *wordChars;
    const char *detail;
    const char *words[15];
    const char *rWords[15];
} Level;

static const Level levels[] = {
    {"بار", "", {"با", "بار"}, {NULL}},
    {"سرد", "4", {"سر", "رد", "سرد", "درس"}, {NULL}},
    {"نام", "", {"ما", "نم", "نام", "امن"}, {"من"}},
    {"کتاب", "4", {"تا", "با", "تاب", "کتاب"}, {"تک"}},
    {"دریا", "", {"را", "دی", "یار", "دیر", "دریا"}, {"یاد"}},
    {"مادر", "5", {"ما", "در", "دام", "مار", "مادر"}, {"رام", "دار", "مرد"}},
};

#define LEVEL_COUNT (sizeof levels / sizeof levels[0])

static int count(const char *const list[15]) {
    int n = 0;
    while (n < 15 && list[n] != NULL) n++;
    return n;
}

JNIEXPORT jstring JNICALL Java_elsavia_brain_game_com_babakaram_activity_LevelActivity_getWordById(JNIEnv *env, jobject thiz,
                                                                                                  jint level) {
    const Level *l = &levels[(unsigned) (level - 1) % LEVEL_COUNT];
    char json[2048];
    int at = snprintf(json, sizeof json, "{\"detail\":\"%s\"", l->detail);
    for (int i = 0; i < 15; i++)
        at += snprintf(json + at, sizeof json - at, ",\"rWord%d\":\"%s\"", i + 1, l->rWords[i] ? l->rWords[i] : "");
    at += snprintf(json + at, sizeof json - at, ",\"wordChars\":\"%s\"", l->wordChars);
    for (int i = 0; i < 15; i++)
        at += snprintf(json + at, sizeof json - at, ",\"word%d\":\"%s\"", i + 1, l->words[i] ? l->words[i] : "");
    snprintf(json + at, sizeof json - at, ",\"wordNo\":%d,\"rWordNo\":%d,\"wordId\":%d}", count(l->words),
             count(l->rWords), level);
    return (*env)->NewStringUTF(env, json);
}
