/*
 * Stand-in for the native mp3lame library that ships with the app (loaded by
 * com.tortetix.androidutils.mp3lame.MP3LameUtils through System.loadLibrary("mp3lame")),
 * built here against Debian's libmp3lame, which does the actual MP3 encoding.
 *
 * encodeFile reads 16-bit little-endian PCM (interleaved when there are two channels);
 * a RIFF/WAVE header, if present, is skipped and only its "data" chunk is encoded.
 * It returns 0 on success and a negative value on failure.
 *
 * The encoder is kept per thread, since MP3LameUtils calls initEncoder, encodeFile and
 * destroyEncoder one after another on the same thread.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <lame/lame.h>

#define PCM_FRAMES 8192
#define MP3_BUF_SIZE (PCM_FRAMES * 5 / 4 + 7200)

static __thread lame_global_flags *encoder;
static __thread int encoder_channels;

static void close_encoder(void) {
    if (encoder != NULL) {
        lame_close(encoder);
        encoder = NULL;
    }
}

static unsigned long le32(const unsigned char *p) {
    return p[0] | (p[1] << 8) | ((unsigned long) p[2] << 16) | ((unsigned long) p[3] << 24);
}

/* Leaves in positioned at the first PCM byte; returns how many PCM bytes follow (-1: up to end of file). */
static long skip_wav_header(FILE *in) {
    unsigned char head[12], chunk[8];
    if (fread(head, 1, 12, in) != 12 || memcmp(head, "RIFF", 4) != 0 || memcmp(head + 8, "WAVE", 4) != 0) {
        rewind(in);
        return -1;
    }
    while (fread(chunk, 1, 8, in) == 8) {
        unsigned long size = le32(chunk + 4);
        if (memcmp(chunk, "data", 4) == 0) {
            return (long) size;
        }
        if (fseek(in, (long) (size + (size & 1)), SEEK_CUR) != 0) {
            break;
        }
    }
    return 0;
}

JNIEXPORT void JNICALL Java_com_tortetix_androidutils_mp3lame_MP3LameUtils_initEncoder(
        JNIEnv *env, jobject thiz, jint numChannels, jint sampleRate, jint bitRate, jint mode, jint quality) {
    close_encoder();
    encoder = lame_init();
    if (encoder == NULL) {
        return;
    }
    /* The setters return non-zero for values LAME refuses (e.g. more than two channels). */
    if (lame_set_num_channels(encoder, numChannels) != 0
            || lame_set_in_samplerate(encoder, sampleRate) != 0
            || lame_set_out_samplerate(encoder, sampleRate) != 0
            || lame_set_brate(encoder, bitRate) != 0
            || lame_set_mode(encoder, (MPEG_mode) mode) != 0
            || lame_set_quality(encoder, quality) != 0
            || lame_init_params(encoder) < 0) {
        close_encoder();
        return;
    }
    encoder_channels = numChannels;
}

JNIEXPORT jint JNICALL Java_com_tortetix_androidutils_mp3lame_MP3LameUtils_encodeFile(
        JNIEnv *env, jobject thiz, jstring sourceFilePath, jstring outFilePath) {
    short *pcm;
    unsigned char *raw, *mp3;
    const char *src, *dst;
    FILE *in, *out;
    long remaining;
    int result = 0;

    if (encoder == NULL) {
        return -1;
    }
    if (sourceFilePath == NULL || outFilePath == NULL) {
        return -2;
    }
    src = (*env)->GetStringUTFChars(env, sourceFilePath, NULL);
    in = fopen(src, "rb");
    (*env)->ReleaseStringUTFChars(env, sourceFilePath, src);
    if (in == NULL) {
        return -2;
    }
    dst = (*env)->GetStringUTFChars(env, outFilePath, NULL);
    out = fopen(dst, "w+b"); /* read back by lame_mp3_tags_fid to fill in the header frame */
    (*env)->ReleaseStringUTFChars(env, outFilePath, dst);
    if (out == NULL) {
        fclose(in);
        return -3;
    }

    pcm = malloc(PCM_FRAMES * 2 * sizeof(short));
    raw = malloc(PCM_FRAMES * 2 * 2);
    mp3 = malloc(MP3_BUF_SIZE);
    if (pcm == NULL || raw == NULL || mp3 == NULL) {
        result = -4;
    }
    remaining = skip_wav_header(in);
    while (result == 0) {
        size_t frame_bytes = (size_t) encoder_channels * 2;
        size_t want = frame_bytes * PCM_FRAMES, got, i;
        int frames, encoded;
        if (remaining >= 0 && (size_t) remaining < want) {
            want = (size_t) remaining;
        }
        got = fread(raw, 1, want, in);
        frames = (int) (got / frame_bytes);
        if (frames == 0) {
            break;
        }
        if (remaining >= 0) {
            remaining -= (long) (frames * frame_bytes);
        }
        for (i = 0; i < (size_t) frames * encoder_channels; i++) {
            pcm[i] = (short) (raw[2 * i] | (raw[2 * i + 1] << 8));
        }
        if (encoder_channels == 2) {
            encoded = lame_encode_buffer_interleaved(encoder, pcm, frames, mp3, MP3_BUF_SIZE);
        } else {
            encoded = lame_encode_buffer(encoder, pcm, pcm, frames, mp3, MP3_BUF_SIZE);
        }
        if (encoded < 0 || fwrite(mp3, 1, (size_t) encoded, out) != (size_t) encoded) {
            result = -4;
            break;
        }
        if (got < want) {
            break;
        }
    }
    if (result == 0) {
        int encoded = lame_encode_flush(encoder, mp3, MP3_BUF_SIZE);
        if (encoded < 0 || fwrite(mp3, 1, (size_t) encoded, out) != (size_t) encoded) {
            result = -4;
        } else {
            lame_mp3_tags_fid(encoder, out);
        }
    }
    free(pcm);
    free(raw);
    free(mp3);
    fclose(in);
    if (fclose(out) != 0 && result == 0) {
        result = -4;
    }
    return result;
}

JNIEXPORT void JNICALL Java_com_tortetix_androidutils_mp3lame_MP3LameUtils_destroyEncoder(
        JNIEnv *env, jobject thiz) {
    close_encoder();
}
