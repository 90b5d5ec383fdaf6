// Stands in for the app's own REST backend (the https hosts under *.example that the request
// helpers name), which can't be had here. It serves the same paths on 127.0.0.1 with the JDK's
// HttpServer, keeps its data in SlashServerState, and answers every request with HTTP 200 and the
// {code, message, data} envelope the app reads (code 0 = success). start() also adds to
// SlashUtils.okHttp an interceptor that sends every request of the app to it.
package com.dorrafen.slash.stubs;

import com.dorrafen.slash.utils.SlashUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Okio;

public class SlashServerStandIn {
    private static final Pattern DISPOSITION = Pattern.compile("(name|filename)=\"([^\"]*)\"");
    private static SlashServerStandIn instance;

    private final HttpServer server;
    private final String baseUrl;
    private volatile SlashServerState state;

    /**
     * Starts the server on a free loopback port and points the app's HTTP client at it, both only
     * on the first call; later calls return the same running server.
     */
    public static synchronized SlashServerStandIn start() {
        if (instance == null) {
            try {
                instance = new SlashServerStandIn();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            final HttpUrl target = HttpUrl.get(instance.baseUrl);
            SlashUtils.okHttp.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme("http").host(target.host()).port(target.port()).build())
                    .build()));
        }
        return instance;
    }

    private SlashServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        state = new SlashServerState(baseUrl);
        server.createContext("/", this::handle);
        server.start();
    }

    public SlashServerState state() {
        return state;
    }

    /**
     * Drops every account, code, message, record and file, as on a new server.
     */
    public void reset() {
        state = new SlashServerState(baseUrl);
    }

    public String baseUrl() {
        return baseUrl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/") && "GET".equals(exchange.getRequestMethod())) {
                byte[] bytes = state.file(path.substring(7));
                String type = bytes == null ? null : URLConnection.guessContentTypeFromName(path);
                send(exchange, bytes == null ? 404 : 200, type == null ? "application/octet-stream" : type, bytes == null ? new byte[0] : bytes);
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                JsonElement data = route(exchange, exchange.getRequestMethod() + " " + path);
                reply.addProperty("code", 0);
                reply.addProperty("message", "success");
                if (data != null) reply.add("data", data);
            } catch (SlashServerState.Fail fail) {
                reply.addProperty("code", fail.code);
                reply.addProperty("message", fail.getMessage());
            } catch (NotFound e) {
                throw e;
            } catch (RuntimeException e) {
                reply.addProperty("code", SlashServerState.ERR_PARAMS);
                reply.addProperty("message", "invalid request");
            }
            send(exchange, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (NotFound e) {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private JsonElement route(HttpExchange exchange, String route) throws IOException {
        SlashServerState s = state;
        switch (route) {
            case "POST /auth/send_code":
                s.sendCode(null, json(exchange));
                return null;
            case "POST /auth/verify_code":
                s.confirmCode(null, json(exchange));
                return null;
            case "POST /auth/login":
                return s.login(json(exchange));
            case "POST /auth/reset_password":
                s.setPassword(null, json(exchange));
                return null;
            case "POST /auth/refresh_token":
                return s.refresh(json(exchange));
            case "GET /common/check_phone":
                return s.checkPhone(query(exchange).get("phone_number"));
            case "GET /common/check_version":
                return s.appVersion();
            case "GET /device/get_sn":
                return s.serial(query(exchange).get("uuid"));
        }
        SlashServerState.Account account = s.authorize(exchange.getRequestHeaders().getFirst("Authorization"));
        switch (route) {
            case "POST /user/send_code":
                s.sendCode(account, json(exchange));
                return null;
            case "POST /user/verify_code":
                s.confirmCode(account, json(exchange));
                return null;
            case "POST /user/update_password":
                s.setPassword(account, json(exchange));
                return null;
            case "GET /user/user_info":
                return s.userInfo(account);
            case "PATCH /user/update_info":
                return s.updateInfo(account, json(exchange));
            case "GET /user/account_info":
                return s.securityInfo(account);
            case "POST /user/update_account":
                return s.updateAccount(account, json(exchange));
            case "POST /user/upclient":
                s.reportClient(account, json(exchange));
                return null;
            case "GET /message/unread":
                return s.unread(account);
            case "GET /message/platform_message":
                String maxTime = query(exchange).get("max_time");
                return s.messages(account, maxTime == null ? 0 : Long.parseLong(maxTime));
            case "GET /stat/analysis":
                return s.analysis(account, query(exchange).get("device_id"));
            case "GET /settings/":
                return s.settings(account);
            case "POST /settings/update":
                return s.updateSettings(account, json(exchange));
            case "POST /device/after_bind":
                s.afterBind(account, json(exchange));
                return null;
            case "POST /upload/avatar": {
                List<String> urls = new ArrayList<>();
                multipart(exchange, new HashMap<>(), "avatar", urls);
                if (urls.isEmpty()) throw new SlashServerState.Fail(SlashServerState.ERR_PARAMS, "avatar is missing");
                JsonObject data = new JsonObject();
                data.addProperty("path", urls.get(0));
                return data;
            }
            case "POST /common/feedback": {
                Map<String, String> fields = new HashMap<>();
                List<String> urls = new ArrayList<>();
                multipart(exchange, fields, "images", urls);
                s.addFeedback(account, fields.get("content"), urls);
                return null;
            }
        }
        throw new NotFound();
    }

    private static JsonObject json(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /**
     * Text parts go into fields; file parts named fileField are stored and their URLs collected.
     */
    private void multipart(HttpExchange exchange, Map<String, String> fields, String fileField, List<String> urls) throws IOException {
        MediaType type = MediaType.parse(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) throw new SlashServerState.Fail(SlashServerState.ERR_PARAMS, "multipart body expected");
        // Read to the closing boundary and left open: the exchange closes the body stream itself.
        MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(exchange.getRequestBody())), boundary);
        MultipartReader.Part part;
        while ((part = reader.nextPart()) != null) {
            Map<String, String> disposition = new HashMap<>();
            Matcher matcher = DISPOSITION.matcher(String.valueOf(part.headers().get("Content-Disposition")));
            while (matcher.find()) disposition.put(matcher.group(1), matcher.group(2));
            byte[] bytes = part.body().readByteArray();
            if (disposition.containsKey("filename") && fileField.equals(disposition.get("name"))) {
                urls.add(state.storeFile(disposition.get("filename"), bytes));
            } else if (disposition.containsKey("name")) {
                fields.put(disposition.get("name"), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getRequestBody().readAllBytes();
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static class NotFound extends RuntimeException {
    }
}
