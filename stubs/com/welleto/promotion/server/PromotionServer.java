package com.welleto.promotion.server;

import com.squareup.wire.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welleto.promotion.v2.pb.global.PBCmd;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.global.PayloadHead;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.LongFunction;

import okio.ByteString;

/**
 * Stands in for the app's server, which can't be had here. It takes the Payload that
 * ProtocolHttp posts, dispatches on head.cmd and answers from the state it keeps in memory
 * (Store, seeded from seed.json); it also takes the Qiniu SDK's form uploads and the statistics
 * GETs, and serves the review pages that game scores link to and the pages of tasks and messages.
 * start() serves on a free port of 127.0.0.1 and points the app's settings welleto.api.url,
 * welleto.upload.url and welleto.statistics.url at itself; main() does the same and stays up.
 * A release of the app is published and withdrawn at /release (Uploads).
 */
public class PromotionServer {

    private final Store store = Store.seeded();
    private final Uploads uploads = new Uploads(store);
    private final Map<PBCmd, Call.Handler> routes = new EnumMap<>(PBCmd.class);
    private final CircleArea circles = new CircleArea(store);
    /** The pages of tasks and messages served on GET, by the path before the id they show. */
    private final Map<String, LongFunction<String>> pages = new HashMap<>();
    private HttpServer http;

    public PromotionServer() {
        PassportArea passport = new PassportArea(store, uploads);
        passport.register(routes);
        circles.register(routes);
        new PersonArea(store, circles, uploads).register(routes);
        new VideoArea(store).register(routes);
        new LotteryArea(store).register(routes);
        MessageArea messages = new MessageArea(store, circles);
        messages.register(routes);
        pages.put("/message/", messages::page);
        TaskArea tasks = new TaskArea(store, passport);
        tasks.register(routes);
        pages.put("/t/", tasks::sharePage);
        pages.put("/article/", tasks::article);
    }

    /** Serves on a free port and returns the base URL. */
    public String start() throws IOException {
        return start(0);
    }

    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        String url = "http://127.0.0.1:" + http.getAddress().getPort();
        store.baseUrl = url;
        System.setProperty("welleto.api.url", url);
        System.setProperty("welleto.upload.url", url);
        System.setProperty("welleto.statistics.url", url);
        return url;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** Serves until the process ends; an argument fixes the port. */
    public static void main(String[] args) throws IOException {
        String url = new PromotionServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Promotion server at " + url + " (run the app with -Dwelleto.api.url="
                + url + " -Dwelleto.upload.url=" + url + " -Dwelleto.statistics.url=" + url + ")");
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if ("/release".equals(exchange.getRequestURI().getPath())) {
                synchronized (store) {
                    uploads.release(exchange, type, body);
                }
            } else if ("GET".equals(exchange.getRequestMethod())) {
                synchronized (store) {
                    String page = page(exchange.getRequestURI().getPath());
                    if (page != null) {
                        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                    } else {
                        uploads.get(exchange);
                    }
                }
            } else if (type != null && type.startsWith("multipart/form-data")) {
                synchronized (store) {
                    uploads.take(exchange, type, body);
                }
            } else {
                send(exchange, 200, "application/x-protobuf", answer(body).encode());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        } finally {
            exchange.close();
        }
    }

    /** The page that the path names (a task's, a message's or a review), or null for none. */
    private String page(String path) {
        for (Map.Entry<String, LongFunction<String>> p : pages.entrySet()) {
            String id = path.startsWith(p.getKey()) ? path.substring(p.getKey().length()) : "";
            String page = id.matches("\\d+") ? p.getValue().apply(Long.parseLong(id)) : null;
            if (page != null) {
                return page;
            }
        }
        return circles.review(path);
    }

    /** A plain page that shows the title and the text. */
    static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1><p>" + escape(text) + "</p></body></html>";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The response Payload to one request: the handler's message, or the error it refused with. */
    Payload answer(byte[] body) {
        PayloadHead.Builder out = new PayloadHead.Builder();
        ByteString data = ByteString.EMPTY;
        try {
            Payload in = Payload.ADAPTER.decode(body);
            PayloadHead head = in.head != null ? in.head : new PayloadHead.Builder().build();
            out.cmd(head.cmd).device_id(head.device_id)
                    .request_id(head.request_id != null ? head.request_id : UUID.randomUUID().toString());
            Call.Handler handler = head.cmd == null ? null : routes.get(head.cmd);
            if (handler == null) {
                throw new Refusal(PBErr.Err_CmdNotFound, "不支持的请求");
            }
            synchronized (store) {
                Message<?, ?> resp = handler.handle(new Call(head, in.extention_data, signedIn(head)));
                if (resp == Call.NO_BODY) {
                    data = null;
                } else if (resp != null) {
                    data = ByteString.of(resp.encode());
                }
            }
            out.error_code(PBErr.Err_Nil);
        } catch (Refusal r) {
            out.error_code(r.err).error_msg(r.getMessage());
        } catch (IOException e) {
            out.error_code(PBErr.Err_ProtoUnmarshalFailed).error_msg("请求无法解析");
        }
        return new Payload(out.timestamp(store.now()).build(), data);
    }

    /** The user whose token the head carries; none without a token, a refusal for a bad one. */
    private Store.User signedIn(PayloadHead head) throws Refusal {
        if (head.access_token == null || head.access_token.isEmpty()) {
            return null;
        }
        Store.Token token = store.tokens.get(head.access_token);
        Store.User user = token == null ? null : store.users.get(token.userId);
        if (user == null || user.deleted
                || (head.passport_id != null && head.passport_id != 0 && head.passport_id != user.id)) {
            throw new Refusal(PBErr.Err_AccessTokenInvalid, "登录已失效，请重新登录");
        }
        if (token.expiresAt < store.now()) {
            throw new Refusal(PBErr.Err_AccessTokenExpired, "登录已过期，请重新登录");
        }
        return user;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
