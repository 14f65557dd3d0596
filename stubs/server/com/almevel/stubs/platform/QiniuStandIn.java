/*
 * Stand-in for the Qiniu upload host (Qiniu's cloud can't be reached from here), as the Qiniu
 * Android SDK 7.3.15 talks to it, under the path prefix /qiniu of PlatformServer:
 *   form upload  POST /qiniu              multipart: token, key, crc32, x:* fields + "file" part
 *   resumable    POST /qiniu/mkblk/<blockSize>           body = first chunk   -> {ctx, crc32, offset, host}
 *                POST /qiniu/bput/<ctx>/<offsetInBlock>  body = next chunk    -> {ctx, crc32, offset, host}
 *                POST /qiniu/mkfile/<fileSize>[/mimeType/<b64>][/fname/<b64>][/key/<b64>][/x:k/<b64>]
 *                     body = the blocks' last ctx values joined by ","       -> {key, hash, fsize}
 *   (resumable calls carry "Authorization: UpToken <token>").
 * Tokens are "<accessKey>:<urlsafe-b64 HMAC-SHA1(secretKey, policy)>:<policy>" with the policy the
 * url-safe Base64 of {"scope": bucket, "deadline": seconds}; they are checked on every call.
 * Uploaded bytes are kept in memory by key. Replies are JSON with an X-Reqid header.
 */
package com.almevel.stubs.platform;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Accepts uploads the way the Qiniu host does, but only for tokens it issued itself, and keeps the
 * bytes in an in-memory map until the process ends, unlike Qiniu, which stores them in the bucket.
 * Resumable blocks are kept in contexts under the ctx last handed out, and mkfile joins them into
 * one file. The entry points are synchronized because the server runs its handlers on a thread
 * pool.
 */
class QiniuStandIn {

    private static final int BLOCK = 4 * 1024 * 1024;

    static final class Reply {
        final int status;
        final JsonObject body;
        final String reqId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A block being built by mkblk/bput. */
    private static final class Block {
        final int size;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        Block(int size) {
            this.size = size;
        }
    }

    private final String accessKey;
    private final String secretKey;
    private final String bucket;
    private final long tokenSeconds;
    private final Map<String, byte[]> stored = new HashMap<>();
    private final Map<String, Block> contexts = new HashMap<>();

    QiniuStandIn(JsonObject conf) {
        accessKey = conf.get("accessKey").getAsString();
        secretKey = conf.get("secretKey").getAsString();
        bucket = conf.get("bucket").getAsString();
        tokenSeconds = conf.has("tokenSeconds") ? conf.get("tokenSeconds").getAsLong() : 3600;
    }

    synchronized String issueToken() {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", bucket);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + tokenSeconds);
        String encoded = b64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return accessKey + ":" + b64(hmac(encoded)) + ":" + encoded;
    }

    synchronized byte[] get(String key) {
        return stored.get(key);
    }

    synchronized Reply handle(PlatformServer.Req r) {
        if (!r.method.equals("POST")) {
            return error(405, "method not allowed");
        }
        String p = r.path.substring("/qiniu".length());
        String auth = r.header("Authorization");
        String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8).trim() : null;
        try {
            if (p.isEmpty() || p.equals("/")) {
                return formUpload(r);
            }
            String[] parts = p.substring(1).split("/");
            if (parts[0].equals("mkblk") && parts.length == 2) {
                return withToken(token, null, () -> mkblk(Integer.parseInt(parts[1]), r.body));
            } else if (parts[0].equals("bput") && parts.length == 3) {
                return withToken(token, null, () -> bput(parts[1], Integer.parseInt(parts[2]), r.body));
            } else if (parts[0].equals("mkfile") && parts.length >= 2) {
                String key = null;
                for (int i = 2; i + 1 < parts.length; i += 2) {
                    if (parts[i].equals("key")) {
                        key = new String(Base64.getUrlDecoder().decode(parts[i + 1]), StandardCharsets.UTF_8);
                    }
                }
                String k = key;
                return withToken(token, k, () -> mkfile(Long.parseLong(parts[1]), k, new String(r.body, StandardCharsets.UTF_8)));
            }
        } catch (IllegalArgumentException e) {
            return error(400, "bad request: " + e.getMessage());
        }
        return error(404, "no such entry");
    }

    private interface Action {
        Reply run();
    }

    private Reply withToken(String token, String key, Action a) {
        String bad = checkToken(token, key);
        return bad != null ? error(401, bad) : a.run();
    }

    /** null when the token is one this stand-in issued, not expired, and its scope allows the key. */
    private String checkToken(String token, String key) {
        if (token == null || token.isEmpty()) {
            return "token not specified";
        }
        String[] t = token.split(":");
        if (t.length != 3 || !t[0].equals(accessKey) || !t[1].equals(b64(hmac(t[2])))) {
            return "bad token";
        }
        JsonObject policy;
        try {
            policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return "bad token";
        }
        // Only deadline and scope are read from the policy; other policy fields that Qiniu
        // enforces, such as fsizeLimit or insertOnly, are ignored here.
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            return "expired token";
        }
        String scope = policy.get("scope").getAsString();
        if (!scope.equals(bucket) && !(key != null && scope.equals(bucket + ":" + key))) {
            return "scope not allowed";
        }
        return null;
    }

    private Reply formUpload(PlatformServer.Req r) {
        String key = r.params.get("key");
        String bad = checkToken(r.params.get("token"), key);
        if (bad != null) {
            return error(401, bad);
        }
        byte[] file = r.files.get("file");
        if (file == null) {
            return error(400, "file is empty");
        }
        String crc = r.params.get("crc32");
        if (crc != null && !crc.isEmpty() && Long.parseLong(crc) != crc32(file)) {
            return error(406, "crc32 not match");
        }
        return store(key, file);
    }

    private Reply mkblk(int blockSize, byte[] chunk) {
        if (blockSize <= 0 || blockSize > BLOCK || chunk.length > blockSize) {
            return error(400, "invalid block size");
        }
        Block b = new Block(blockSize);
        b.bytes.writeBytes(chunk);
        return chunkReply(b, chunk);
    }

    private Reply bput(String ctx, int offset, byte[] chunk) {
        Block b = contexts.get(ctx);
        if (b == null || offset != b.bytes.size() || offset + chunk.length > b.size) {
            return error(701, "ctx or offset invalid");
        }
        contexts.remove(ctx);
        b.bytes.writeBytes(chunk);
        return chunkReply(b, chunk);
    }

    private Reply chunkReply(Block b, byte[] chunk) {
        String ctx = UUID.randomUUID().toString().replace("-", "");
        contexts.put(ctx, b);
        JsonObject o = new JsonObject();
        o.addProperty("ctx", ctx);
        o.addProperty("checksum", b64(sha1(chunk)));
        o.addProperty("crc32", crc32(chunk));
        o.addProperty("offset", b.bytes.size());
        // Qiniu answers with the host to send the next chunk to and an expired_at for the ctx;
        // this stub leaves host empty and sends no expiry.
        o.addProperty("host", "");
        return new Reply(200, o);
    }

    private Reply mkfile(long fileSize, String key, String ctxList) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (String ctx : ctxList.split(",")) {
            Block b = contexts.get(ctx.trim());
            if (b == null || b.bytes.size() != b.size) {
                return error(701, "ctx invalid or block incomplete");
            }
            all.writeBytes(b.bytes.toByteArray());
        }
        if (all.size() != fileSize) {
            return error(400, "file size mismatch: " + all.size() + " != " + fileSize);
        }
        for (String ctx : ctxList.split(",")) {
            Block done = contexts.get(ctx.trim());
            contexts.values().removeIf(b -> b == done);
        }
        return store(key, all.toByteArray());
    }

    private Reply store(String key, byte[] bytes) {
        String hash = etag(bytes);
        String k = key == null || key.isEmpty() ? hash : key;
        // An existing key is always overwritten here, while Qiniu refuses a same-key upload made
        // with a bucket-only scope and overwrites only under a "bucket:key" scope.
        stored.put(k, bytes);
        JsonObject o = new JsonObject();
        o.addProperty("key", k);
        o.addProperty("hash", hash);
        // Qiniu's default reply holds only hash and key; fsize and bucket are extra in this stub.
        o.addProperty("fsize", bytes.length);
        o.addProperty("bucket", bucket);
        return new Reply(200, o);
    }

    private static Reply error(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error", msg);
        return new Reply(status, o);
    }

    /** Qiniu's etag: 0x16 + SHA-1 for one 4 MB block, else 0x96 + SHA-1 of the blocks' SHA-1s. */
    static String etag(byte[] data) {
        if (data.length <= BLOCK) {
            return b64(concat((byte) 0x16, sha1(data)));
        }
        ByteArrayOutputStream sums = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += BLOCK) {
            sums.writeBytes(sha1(java.util.Arrays.copyOfRange(data, off, Math.min(data.length, off + BLOCK))));
        }
        return b64(concat((byte) 0x96, sha1(sums.toByteArray())));
    }

    private static byte[] concat(byte first, byte[] rest) {
        byte[] out = new byte[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    private static long crc32(byte[] b) {
        CRC32 c = new CRC32();
        c.update(b);
        return c.getValue();
    }

    private static byte[] sha1(byte[] b) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }
}
