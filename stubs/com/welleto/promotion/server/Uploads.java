package com.welleto.promotion.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the stand-in for the app's server, which can't be had here: the storage that the Qiniu
 * SDK uploads to. It hands out upload tokens in the SDK's form (access key, signature, base64 put
 * policy with scope and deadline), takes the SDK's multipart form uploads and answers them with
 * the JSON body the SDK reads (key and hash), and serves what it took back on GET. Any other GET is
 * a statistics hit, counted and answered empty. It also takes the release of the app that is
 * published or withdrawn at /release, and serves its APK.
 */
final class Uploads {

    private static final String ACCESS_KEY = "local";
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final Store store;
    private final byte[] secret = new byte[20];

    Uploads(Store store) {
        this.store = store;
        new SecureRandom().nextBytes(secret);
    }

    /** A token for uploads into the bucket, valid for an hour. */
    String token(String bucket) {
        String policy = "{\"scope\":\"" + bucket + "\",\"deadline\":" + (store.now() / 1000 + 3600) + "}";
        String encoded = base64(policy.getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(encoded) + ":" + encoded;
    }

    void take(HttpExchange exchange, String type, byte[] body) throws IOException {
        Map<String, byte[]> form = form(type, body);
        String token = text(form.get("token"));
        String[] t = token == null ? new String[0] : token.split(":");
        byte[] data = form.get("file");
        String deadline = t.length == 3 ? new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)
                .replaceAll(".*\"deadline\":(\\d+).*", "$1") : "0";
        if (t.length != 3 || !sign(t[2]).equals(t[1]) || Long.parseLong(deadline) * 1000 < store.now()) {
            reply(exchange, 401, "{\"error\":\"bad token\"}");
            return;
        }
        if (data == null) {
            reply(exchange, 400, "{\"error\":\"file is empty\"}");
            return;
        }
        Store.Upload upload = new Store.Upload();
        upload.data = data;
        upload.hash = etag(data);
        upload.key = form.containsKey("key") ? text(form.get("key")) : upload.hash;
        store.uploads.put(upload.key, upload);
        reply(exchange, 200, "{\"key\":\"" + upload.key + "\",\"hash\":\"" + upload.hash + "\"}");
    }

    /**
     * A multipart form (version, apk_log and the APK file as apk) publishes a release, which
     * replaces the one before; DELETE withdraws it.
     */
    void release(HttpExchange exchange, String type, byte[] body) throws IOException {
        if ("DELETE".equals(exchange.getRequestMethod())) {
            store.unpublish();
            PromotionServer.send(exchange, 204, "text/plain", new byte[0]);
            return;
        }
        Map<String, byte[]> form = form(type, body);
        if (form.get("version") == null || form.get("apk") == null) {
            PromotionServer.send(exchange, 400, "text/plain", "version and apk needed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Store.Release release = new Store.Release();
        release.version = text(form.get("version"));
        release.apkLog = text(form.get("apk_log"));
        store.publish(release, form.get("apk"));
        PromotionServer.send(exchange, 204, "text/plain", new byte[0]);
    }

    void get(HttpExchange exchange) throws IOException {
        Store.Upload upload = store.uploads.get(exchange.getRequestURI().getPath().substring(1));
        if (upload != null) {
            PromotionServer.send(exchange, 200, "application/octet-stream", upload.data);
        } else {
            store.statisticsHits++;
            PromotionServer.send(exchange, 200, "text/plain", new byte[0]);
        }
    }

    private void reply(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        PromotionServer.send(exchange, status, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private String sign(String encodedPolicy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return base64(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The storage's hash of the data: SHA-1 of the data, or of its 4 MiB blocks' SHA-1s. */
    static String etag(byte[] data) {
        try {
            int block = 4 << 20;
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            if (data.length <= block) {
                return base64(concat((byte) 0x16, sha1.digest(data)));
            }
            MessageDigest all = MessageDigest.getInstance("SHA-1");
            for (int i = 0; i < data.length; i += block) {
                all.update(sha1.digest(Arrays.copyOfRange(data, i, Math.min(data.length, i + block))));
            }
            return base64(concat((byte) 0x96, all.digest()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, byte[]> form(String type, byte[] body) {
        return parts(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
    }

    /** The named parts of a multipart/form-data body. */
    static Map<String, byte[]> parts(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0 && at + delimiter.length + 2 <= body.length && body[at + delimiter.length] != '-') {
            int start = at + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headEnd + 4);
            if (headEnd < 0 || next < 0) {
                break;
            }
            Matcher name = NAME.matcher(new String(body, start, headEnd - start, StandardCharsets.UTF_8));
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(body, headEnd + 4, next - 2));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String text(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    private static byte[] concat(byte first, byte[] rest) {
        byte[] out = new byte[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }
}
