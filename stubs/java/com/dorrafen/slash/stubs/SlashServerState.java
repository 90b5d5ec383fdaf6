// Stands in for the data of the app's own REST backend (accounts, codes, tokens, profiles, messages,
// usage statistics, devices, settings, feedback and uploaded files), which can't be had here.
// SlashServerStandIn serves it over HTTP; tests and the start read and seed it through the public
// methods below.
package com.dorrafen.slash.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SlashServerState {
    public static final int ERR_PARAMS = 1001;
    public static final int ERR_TOKEN = 1002;
    public static final int ERR_ACCOUNT = 1003;
    public static final int ERR_CODE = 1004;
    public static final int ERR_PASSWORD = 1005;
    public static final int ERR_TAKEN = 1006;
    public static final int ERR_DEVICE = 1007;

    private static final String[] PROFILE_KEYS = {"nickname", "name", "signature", "gender", "birth", "height", "weight", "avatar"};
    private static final int PAGE_SIZE = 10;

    /**
     * A refused request: its code and message go back in the reply envelope.
     */
    public static class Fail extends RuntimeException {
        public final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Account {
        String uid, countryCode, phone, email, passwordHash, deviceToken, refreshId, pushClient;
        JsonObject profile = new JsonObject();
        JsonObject settings = new JsonObject();
        long readUntil;
        Map<String, String> devices = new LinkedHashMap<>();
    }

    private static class Code {
        String value;
        long expires;
    }

    private static class Usage {
        String kind;
        long start, end;
    }

    /**
     * One feedback as received: sender, text and the URLs of its stored images.
     */
    public static class Feedback {
        public String uid, content;
        public List<String> images = new ArrayList<>();
    }

    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[32];
    private final String fileBase;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> inbox = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, List<Usage>> usages = new HashMap<>();
    private final Map<String, String> serials = new HashMap<>();
    private final List<Feedback> feedbacks = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final JsonObject appVersion = new JsonObject();
    private final long accessLifetime = 2 * 3600, refreshLifetime = 30 * 86400, codeLifetime = 300;

    SlashServerState(String fileBase) {
        this.fileBase = fileBase;
        random.nextBytes(secret);
        setAppVersion(1, "1.0", "");
    }

    // ---- seeding and reading, for tests and the start ----

    /**
     * The last code sent to a phone (countryCode given) or an email (countryCode null), as the
     * user would read it from the SMS or mail; null when none was sent.
     */
    public synchronized String lastCode(String countryCode, String account) {
        return inbox.get(address(countryCode == null ? "email" : "phone_number", account, countryCode));
    }

    /**
     * Registers an account with a password; phone or email may be null. Returns its uid.
     */
    public synchronized String addAccount(String countryCode, String phone, String email, String password) {
        Account account = newAccount();
        if (phone != null) {
            account.countryCode = plain(countryCode);
            account.phone = phone;
        }
        account.email = email == null ? null : email.toLowerCase(Locale.ROOT);
        account.passwordHash = hash(account.uid, password);
        return account.uid;
    }

    public synchronized void addPlatformMessage(String title, String subtitle, String cover, String url, long createTime) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("subtitle", subtitle);
        item.addProperty("cover", cover);
        item.addProperty("url", url);
        item.addProperty("create_time", createTime);
        messages.add(item);
    }

    /**
     * Adds a use of a chair: kind is "seat", "massage" or "support"; times are epoch seconds.
     */
    public synchronized void addUsage(String deviceId, String kind, long start, long end) {
        Usage usage = new Usage();
        usage.kind = kind;
        usage.start = start;
        usage.end = end;
        usages.computeIfAbsent(deviceId, k -> new ArrayList<>()).add(usage);
    }

    public synchronized void registerDevice(String uuid, String sn) {
        serials.put(uuid, sn);
    }

    public synchronized void setAppVersion(int code, String name, String url) {
        appVersion.addProperty("version_code", code);
        appVersion.addProperty("version_name", name);
        appVersion.addProperty("url", url);
    }

    public synchronized List<Feedback> feedback() {
        return new ArrayList<>(feedbacks);
    }

    /**
     * The devices reported bound to an account, id to connection type.
     */
    public synchronized Map<String, String> boundDevices(String uid) {
        Account account = accounts.get(uid);
        return account == null ? new HashMap<>() : new LinkedHashMap<>(account.devices);
    }

    // ---- accounts, codes and tokens ----

    synchronized void sendCode(Account caller, JsonObject body) {
        String purpose = str(body, "action_type");
        String address = address(body);
        Account owner = find(address);
        if (purpose == null) throw new Fail(ERR_PARAMS, "action_type is missing");
        switch (purpose) {
            case "login":
                break;
            case "reset_password":
                if (owner == null) throw new Fail(ERR_ACCOUNT, "account not found");
                break;
            case "check":
                if (caller == null || owner != caller) throw new Fail(ERR_ACCOUNT, "not the account's phone or email");
                break;
            case "update_phone":
            case "update_email":
                if (caller == null) throw new Fail(ERR_TOKEN, "token required");
                if (owner != null && owner != caller) throw new Fail(ERR_TAKEN, "already bound to another account");
                break;
            default:
                throw new Fail(ERR_PARAMS, "unknown action_type");
        }
        Code code = new Code();
        code.value = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        code.expires = now() + codeLifetime;
        codes.put(address + "|" + purpose, code);
        inbox.put(address, code.value);
    }

    /**
     * Checks a code; a login, reset or change uses it up, a plain check leaves it for the next step.
     */
    private void useCode(String address, String purpose, String value, boolean consume) {
        Code code = codes.get(address + "|" + purpose);
        if (code == null || value == null || !code.value.equals(value)) throw new Fail(ERR_CODE, "wrong verification code");
        if (now() >= code.expires) {
            codes.remove(address + "|" + purpose);
            throw new Fail(ERR_CODE, "verification code expired");
        }
        if (consume) codes.remove(address + "|" + purpose);
    }

    synchronized void confirmCode(Account caller, JsonObject body) {
        String purpose = caller == null ? str(body, "action_type") : "check";
        String address = address(body);
        if (caller != null && find(address) != caller) throw new Fail(ERR_ACCOUNT, "not the account's phone or email");
        useCode(address, purpose, str(body, "verify_code"), false);
    }

    synchronized JsonObject login(JsonObject body) {
        String address = address(body);
        Account account = find(address);
        String password = str(body, "password");
        if (password == null) {
            useCode(address, "login", str(body, "verify_code"), true);
            if (account == null) {
                account = newAccount();
                if (address.contains("@")) {
                    account.email = address;
                } else {
                    account.countryCode = plain(str(body, "country_code"));
                    account.phone = str(body, "account");
                }
            }
        } else {
            if (account == null) throw new Fail(ERR_ACCOUNT, "account not found");
            if (account.passwordHash == null) throw new Fail(ERR_PASSWORD, "no password set, log in with a code");
            if (!account.passwordHash.equals(hash(account.uid, password))) throw new Fail(ERR_PASSWORD, "wrong password");
        }
        JsonObject data = issueTokens(account);
        data.addProperty("uid", account.uid);
        data.addProperty("device_token", account.deviceToken);
        data.addProperty("country_code", account.countryCode);
        return data;
    }

    synchronized JsonObject refresh(JsonObject body) {
        JsonObject refresh = verify(str(body, "refresh_token"), "refresh", true);
        JsonObject access = verify(str(body, "token"), "access", false);
        Account account = accounts.get(refresh.get("uid").getAsString());
        if (account == null || !refresh.get("jti").getAsString().equals(account.refreshId)
                || !access.get("uid").getAsString().equals(account.uid)) {
            throw new Fail(ERR_TOKEN, "refresh token is no longer valid");
        }
        return issueTokens(account);
    }

    /**
     * Without a caller this is the logged-out reset (code of "reset_password"); with one, the
     * signed-in change (code of "check" for the caller's own phone or email).
     */
    synchronized void setPassword(Account caller, JsonObject body) {
        String address = address(body);
        Account account = find(address);
        if (account == null || (caller != null && account != caller)) throw new Fail(ERR_ACCOUNT, "account not found");
        String password = str(body, "new_password");
        if (password == null || password.isEmpty()) throw new Fail(ERR_PARAMS, "new_password is missing");
        useCode(address, caller == null ? "reset_password" : "check", str(body, "verify_code"), true);
        account.passwordHash = hash(account.uid, password);
    }

    synchronized Account authorize(String header) {
        if (header == null || !header.startsWith("Bearer ")) throw new Fail(ERR_TOKEN, "token required");
        Account account = accounts.get(verify(header.substring(7), "access", true).get("uid").getAsString());
        if (account == null) throw new Fail(ERR_TOKEN, "invalid token");
        return account;
    }

    private JsonObject issueTokens(Account account) {
        long now = now();
        account.refreshId = UUID.randomUUID().toString();
        JsonObject data = new JsonObject();
        data.addProperty("token", token(account.uid, "access", UUID.randomUUID().toString(), now, now + accessLifetime));
        data.addProperty("refresh_token", token(account.uid, "refresh", account.refreshId, now, now + refreshLifetime));
        return data;
    }

    private String token(String uid, String type, String id, long issued, long expires) {
        JsonObject payload = new JsonObject();
        payload.addProperty("uid", uid);
        payload.addProperty("typ", type);
        payload.addProperty("jti", id);
        payload.addProperty("iat", issued);
        payload.addProperty("exp", expires);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String signed = encoder.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        return signed + "." + encoder.encodeToString(sign(signed));
    }

    private JsonObject verify(String token, String type, boolean checkExpiry) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(sign(parts[0] + "." + parts[1]), decode(parts[2]))) {
            throw new Fail(ERR_TOKEN, "invalid token");
        }
        JsonObject payload = JsonParser.parseString(new String(decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!type.equals(payload.get("typ").getAsString())) throw new Fail(ERR_TOKEN, "invalid token");
        if (checkExpiry && now() >= payload.get("exp").getAsLong()) throw new Fail(ERR_TOKEN, "token expired");
        return payload;
    }

    private byte[] decode(String part) {
        try {
            return Base64.getUrlDecoder().decode(part);
        } catch (IllegalArgumentException e) {
            throw new Fail(ERR_TOKEN, "invalid token");
        }
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- profile and security ----

    synchronized JsonObject userInfo(Account account) {
        JsonObject user = account.profile.deepCopy();
        user.addProperty("uid", account.uid);
        return user;
    }

    synchronized JsonObject updateInfo(Account account, JsonObject body) {
        for (String key : PROFILE_KEYS) {
            if (body.has(key)) account.profile.add(key, body.get(key));
        }
        return userInfo(account);
    }

    synchronized JsonObject securityInfo(Account account) {
        JsonObject info = new JsonObject();
        info.addProperty("phone", account.phone);
        info.addProperty("email", account.email);
        return info;
    }

    synchronized JsonObject updateAccount(Account account, JsonObject body) {
        String address = address(body);
        boolean phone = "phone_number".equals(str(body, "account_type"));
        Account owner = find(address);
        if (owner != null && owner != account) throw new Fail(ERR_TAKEN, "already bound to another account");
        useCode(address, phone ? "update_phone" : "update_email", str(body, "verify_code"), true);
        if (phone) {
            account.countryCode = plain(str(body, "country_code"));
            account.phone = str(body, "account");
        } else {
            account.email = address;
        }
        return securityInfo(account);
    }

    synchronized JsonObject checkPhone(String phone) {
        if (phone == null || phone.isEmpty()) throw new Fail(ERR_PARAMS, "phone_number is missing");
        boolean registered = false;
        for (Account account : accounts.values()) {
            registered |= phone.equals(account.phone);
        }
        JsonObject data = new JsonObject();
        data.addProperty("registered", registered);
        return data;
    }

    synchronized void reportClient(Account account, JsonObject body) {
        account.pushClient = body.toString();
    }

    synchronized JsonObject settings(Account account) {
        return account.settings.deepCopy();
    }

    synchronized JsonObject updateSettings(Account account, JsonObject body) {
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            account.settings.add(entry.getKey(), entry.getValue());
        }
        return settings(account);
    }

    synchronized JsonObject appVersion() {
        return appVersion.deepCopy();
    }

    // ---- files, feedback and devices ----

    synchronized String storeFile(String name, byte[] bytes) {
        String dot = name == null ? "" : name.substring(Math.max(0, name.lastIndexOf('.')));
        String stored = UUID.randomUUID().toString().replace("-", "") + (dot.matches("\\.\\w{1,5}") ? dot : "");
        files.put(stored, bytes);
        return fileBase + "/files/" + stored;
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    synchronized void addFeedback(Account account, String content, List<String> images) {
        if (content == null || content.isEmpty()) throw new Fail(ERR_PARAMS, "content is missing");
        Feedback feedback = new Feedback();
        feedback.uid = account.uid;
        feedback.content = content;
        feedback.images.addAll(images);
        feedbacks.add(feedback);
    }

    synchronized void afterBind(Account account, JsonObject body) {
        String deviceId = str(body, "device_id");
        if (deviceId == null) throw new Fail(ERR_PARAMS, "device_id is missing");
        account.devices.put(deviceId, str(body, "type"));
    }

    synchronized JsonObject serial(String uuid) {
        String sn = serials.get(uuid);
        if (sn == null) throw new Fail(ERR_DEVICE, "unknown device");
        JsonObject data = new JsonObject();
        data.addProperty("sn", sn);
        return data;
    }

    // ---- messages ----

    synchronized JsonObject messages(Account account, long maxTime) {
        List<JsonObject> page = new ArrayList<>(messages);
        page.removeIf(item -> maxTime > 0 && item.get("create_time").getAsLong() >= maxTime);
        page.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonArray records = new JsonArray();
        for (JsonObject item : page.subList(0, Math.min(PAGE_SIZE, page.size()))) records.add(item);
        if (maxTime == 0 && !page.isEmpty()) {
            account.readUntil = Math.max(account.readUntil, page.get(0).get("create_time").getAsLong());
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        return data;
    }

    synchronized JsonObject unread(Account account) {
        int count = 0;
        for (JsonObject item : messages) {
            if (item.get("create_time").getAsLong() > account.readUntil) count++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return data;
    }

    // ---- usage statistics ----

    synchronized JsonObject analysis(Account account, String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) throw new Fail(ERR_PARAMS, "device_id is missing");
        List<Usage> list = usages.getOrDefault(deviceId, new ArrayList<>());
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        long dayStart = start(today), dayEnd = start(today.plusDays(1));

        JsonObject data = new JsonObject();
        JsonObject day = new JsonObject();
        long seat = sum(list, "seat", dayStart, dayEnd);
        long support = sum(list, "support", dayStart, dayEnd);
        day.addProperty("massage_duration", sum(list, "massage", dayStart, dayEnd));
        day.addProperty("support_duration", support);
        day.addProperty("seat_duration", seat);
        day.add("massage_records", records(list, "massage", dayStart, dayEnd));
        day.add("support_records", records(list, "support", dayStart, dayEnd));
        int longSits = 0;
        for (Usage usage : list) {
            if ("seat".equals(usage.kind) && usage.end > dayStart && usage.start < dayEnd && usage.end - usage.start >= 3600) longSits++;
        }
        day.add("tips1", tips("Sedentary reminder", "Stand up and move for a few minutes after each hour of sitting.",
                "Sittings over an hour today: " + longSits));
        JsonObject tips2 = tips("Back support", "Leaning on the back support relieves the lower back.",
                seat == 0 ? "No sitting today" : "Back supported for " + Math.min(100, support * 100 / seat) + "% of sitting time");
        day.add("tips2", tips2);
        data.add("today", day);

        data.add("massage_habit", habit(list, "massage", start(today.minusDays(29)), dayEnd));
        data.add("support_habit", habit(list, "support", start(today.minusDays(29)), dayEnd));

        long dailySeat = sum(list, "seat", start(today.minusDays(6)), dayEnd) / 7;
        Double bmi = null;
        JsonObject profile = account.profile;
        if (profile.has("height") && profile.has("weight") && profile.get("height").getAsDouble() > 0) {
            double meters = profile.get("height").getAsDouble() / 100;
            bmi = profile.get("weight").getAsDouble() / (meters * meters);
        }
        JsonObject health = new JsonObject();
        health.addProperty("result", bmi == null ? "Fill in height and weight" : bmi < 18.5 ? "Underweight" : bmi < 24 ? "Normal weight" : bmi < 28 ? "Overweight" : "Obese");
        health.addProperty("tips", dailySeat > 6 * 3600 ? "Over 6 hours of sitting a day: take more breaks." : "Keep taking regular breaks from sitting.");
        JsonArray healthRecords = new JsonArray();
        healthRecords.add(tips("BMI", null, bmi == null ? "--" : String.format(Locale.ROOT, "%.1f", bmi)));
        healthRecords.add(tips("Daily sitting", null, dailySeat / 3600 + "h" + dailySeat % 3600 / 60 + "min"));
        health.add("records", healthRecords);
        data.add("health", health);

        DateTimeFormatter weekLabel = DateTimeFormatter.ofPattern("MM/dd");
        JsonArray weeks = new JsonArray();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        for (int w = 0; w < 4; w++) {
            LocalDate first = monday.minusWeeks(w);
            JsonObject week = new JsonObject();
            week.addProperty("start_date", start(first));
            week.addProperty("end_date", start(first.plusDays(6)));
            week.addProperty("total_duration", sum(list, "seat", start(first), start(first.plusDays(7))));
            week.add("records", days(list, first, 7, weekLabel));
            weeks.add(week);
        }
        JsonObject weekData = new JsonObject();
        weekData.add("records", weeks);
        data.add("week", weekData);

        LocalDate firstOfMonth = today.withDayOfMonth(1);
        JsonObject month = new JsonObject();
        month.addProperty("start_date", start(firstOfMonth));
        month.addProperty("end_date", start(today.withDayOfMonth(today.lengthOfMonth())));
        month.addProperty("average_duration", sum(list, "seat", start(firstOfMonth), dayEnd) / today.getDayOfMonth());
        // The month chart holds at most five points: one per week of the month begun so far (days
        // 1-7, 8-14, 15-21, 22-28, 29-end), each the daily average of its days up to today.
        JsonArray monthRecords = new JsonArray();
        for (int first = 1; first <= today.getDayOfMonth(); first += 7) {
            int last = first == 29 ? today.lengthOfMonth() : first + 6;
            monthRecords.add(record(list, first + "-" + last, today.withDayOfMonth(first), Math.min(last, today.getDayOfMonth()) - first + 1));
        }
        month.add("records", monthRecords);
        data.add("month", month);
        return data;
    }

    private JsonArray days(List<Usage> list, LocalDate first, int count, DateTimeFormatter label) {
        JsonArray days = new JsonArray();
        for (int i = 0; i < count; i++) {
            LocalDate date = first.plusDays(i);
            days.add(record(list, label.format(date), date, 1));
        }
        return days;
    }

    /**
     * The daily average massage and support time of the given days, under the given title.
     */
    private JsonObject record(List<Usage> list, String title, LocalDate first, int days) {
        JsonObject item = new JsonObject();
        item.addProperty("date", title);
        item.addProperty("massage_duration", sum(list, "massage", start(first), start(first.plusDays(days))) / days);
        item.addProperty("support_duration", sum(list, "support", start(first), start(first.plusDays(days))) / days);
        return item;
    }

    /**
     * The three hours of the day in which this kind of use most often started.
     */
    private JsonObject habit(List<Usage> list, String kind, long from, long to) {
        int[] hours = new int[24];
        for (Usage usage : list) {
            if (kind.equals(usage.kind) && usage.start >= from && usage.start < to) {
                hours[Instant.ofEpochSecond(usage.start).atZone(ZoneId.systemDefault()).getHour()]++;
            }
        }
        JsonArray records = new JsonArray();
        for (int n = 0; n < 3; n++) {
            int best = 0;
            for (int h = 1; h < 24; h++) if (hours[h] > hours[best]) best = h;
            if (hours[best] == 0) break;
            records.add(String.format(Locale.ROOT, "%02d:00-%02d:00 (%d)", best, (best + 1) % 24, hours[best]));
            hours[best] = 0;
        }
        JsonObject habit = new JsonObject();
        habit.add("records", records);
        return habit;
    }

    private static long sum(List<Usage> list, String kind, long from, long to) {
        long total = 0;
        for (Usage usage : list) {
            if (kind.equals(usage.kind)) total += Math.max(0, Math.min(usage.end, to) - Math.max(usage.start, from));
        }
        return total;
    }

    private static JsonArray records(List<Usage> list, String kind, long from, long to) {
        JsonArray records = new JsonArray();
        for (Usage usage : list) {
            if (kind.equals(usage.kind) && usage.end > from && usage.start < to) {
                JsonObject item = new JsonObject();
                item.addProperty("start", Math.max(usage.start, from) - from);
                item.addProperty("end", Math.min(usage.end, to) - from);
                records.add(item);
            }
        }
        return records;
    }

    private static JsonObject tips(String title, String tips, String result) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        if (tips != null) item.addProperty("tips", tips);
        item.addProperty("result", result);
        return item;
    }

    // ---- helpers ----

    private Account newAccount() {
        Account account = new Account();
        account.uid = String.valueOf(100001 + accounts.size());
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        account.deviceToken = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        account.profile.addProperty("nickname", "user" + account.uid);
        accounts.put(account.uid, account);
        return account;
    }

    private Account find(String address) {
        for (Account account : accounts.values()) {
            if (address.equals(account.email) || (account.phone != null && address.equals(account.countryCode + " " + account.phone))) {
                return account;
            }
        }
        return null;
    }

    private static String address(JsonObject body) {
        return address(str(body, "account_type"), str(body, "account"), str(body, "country_code"));
    }

    /**
     * "86 13800000000" for a phone, the lower-case address for an email.
     */
    private static String address(String type, String account, String countryCode) {
        if (account == null || account.isEmpty()) throw new Fail(ERR_PARAMS, "account is missing");
        if ("email".equals(type)) {
            if (!account.contains("@")) throw new Fail(ERR_PARAMS, "invalid email");
            return account.toLowerCase(Locale.ROOT);
        }
        if (!"phone_number".equals(type)) throw new Fail(ERR_PARAMS, "unknown account_type");
        if (plain(countryCode) == null) throw new Fail(ERR_PARAMS, "country_code is missing");
        return plain(countryCode) + " " + account;
    }

    private static String plain(String countryCode) {
        if (countryCode == null) return null;
        String code = countryCode.replace("+", "").trim();
        return code.isEmpty() ? null : code;
    }

    private static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    private static long start(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String hash(String uid, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((uid + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
