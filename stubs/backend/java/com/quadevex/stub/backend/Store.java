// Stand-in for the database of the app's server (https://api.merchant-backend.example): every record lives in memory, seeded from data.json.
package com.quadevex.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    /** One record: a JSON object with typed getters. Numbers from JSON that are whole become Long. */
    static final class Rec extends LinkedHashMap<String, Object> {
        static Rec of(Object... keyValues) {
            Rec r = new Rec();
            for (int i = 0; i < keyValues.length; i += 2) r.put((String) keyValues[i], keyValues[i + 1]);
            return r;
        }

        String s(String key) {
            return text(get(key));
        }

        int i(String key) {
            return (int) l(key);
        }

        long l(String key) {
            Object v = get(key);
            if (v instanceof Number n) return n.longValue();
            try {
                return v == null ? 0 : (long) Double.parseDouble(v.toString().trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        Rec r(String key) {
            return (Rec) get(key);
        }

        @SuppressWarnings("unchecked")
        List<Object> list(String key) {
            Object v = get(key);
            return v instanceof List ? (List<Object>) v : new ArrayList<>();
        }

        Rec copy() {
            Rec r = new Rec();
            r.putAll(this);
            return r;
        }
    }

    record StoredFile(byte[] bytes, String contentType) {}

    record Code(String code, long expires, long sentAt) {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    final Rec data;
    final String baseUrl;
    final Map<String, Map<Integer, Rec>> tables = new HashMap<>();
    private final Map<String, Integer> sequences = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> wxTokens = new HashMap<>();
    final Map<String, Code> captchas = new HashMap<>();
    final Map<String, Code> smsCodes = new HashMap<>();
    final Map<String, Code> resetCodes = new HashMap<>();
    final Set<String> platReads = new HashSet<>();

    Store(Path dataFile, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        Object raw = GSON.fromJson(Files.readString(dataFile, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
        Rec loaded = (Rec) normalize(raw, baseUrl);
        Rec encoded = loaded.r("files");
        if (encoded != null) {
            for (Map.Entry<String, Object> e : encoded.entrySet()) {
                files.put(e.getKey(), new StoredFile(Base64.getDecoder().decode(text(e.getValue())), contentTypeOf(e.getKey())));
            }
            loaded.remove("files");
        }
        Rec config = loaded.r("base_config");
        if (config != null && (config.s("medium_domain") == null || config.s("medium_domain").isEmpty())) {
            config.put("medium_domain", baseUrl);
        }
        data = loaded;
        for (Object s : data.list("settled")) insert("settled", (Rec) s);
        for (Object m : data.list("messages")) insert("messages", ((Rec) m).copy());
    }

    /** Turns Gson's maps into Recs, whole Doubles into Longs, and data-file paths "files/..." into absolute URLs. */
    static Object normalize(Object v, String baseUrl) {
        if (v instanceof Map<?, ?> m) {
            Rec r = new Rec();
            for (Map.Entry<?, ?> e : m.entrySet()) r.put(e.getKey().toString(), normalize(e.getValue(), baseUrl));
            return r;
        }
        if (v instanceof List<?> list) {
            List<Object> out = new ArrayList<>();
            for (Object o : list) out.add(normalize(o, baseUrl));
            return out;
        }
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite() && Math.abs(d) < 1e15) return d.longValue();
        if (baseUrl != null && v instanceof String s && s.startsWith("files/")) return baseUrl + s;
        return v;
    }

    static String text(Object v) {
        if (v == null) return null;
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        return v.toString();
    }

    // ---------------------------------------------------------------- tables

    Map<Integer, Rec> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    Rec insert(String table, Rec r) {
        int id = r.i("id");
        if (id <= 0) {
            id = sequences.getOrDefault(table, 0) + 1;
            r.put("id", id);
        }
        sequences.put(table, Math.max(sequences.getOrDefault(table, 0), id));
        r.putIfAbsent("create_time", now());
        table(table).put(id, r);
        return r;
    }

    Rec find(String table, int id) {
        return table(table).get(id);
    }

    List<Rec> rows(String table) {
        return new ArrayList<>(table(table).values());
    }

    /** Newest first. */
    List<Rec> rowsDesc(String table) {
        List<Rec> list = rows(table);
        java.util.Collections.reverse(list);
        return list;
    }

    List<Rec> dataList(String key) {
        List<Rec> out = new ArrayList<>();
        for (Object o : data.list(key)) out.add((Rec) o);
        return out;
    }

    Rec dataItem(String key, int id) {
        for (Rec r : dataList(key)) if (r.i("id") == id) return r;
        return null;
    }

    // ---------------------------------------------------------------- users and tokens

    Rec userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token.trim());
        return id == null ? null : find("users", id);
    }

    String issueToken(int userId) {
        String token = randomHex(16);
        tokens.put(token, userId);
        return token;
    }

    void revokeTokens(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    Rec activeUser(int id) {
        Rec u = find("users", id);
        return u == null || "apply".equals(u.s("destroy_status")) ? null : u;
    }

    List<Rec> activeUsers() {
        List<Rec> out = new ArrayList<>();
        for (Rec u : rows("users")) if (!"apply".equals(u.s("destroy_status"))) out.add(u);
        return out;
    }

    Rec userByPhone(String itu, String phone) {
        for (Rec u : activeUsers()) if (itu.equals(u.s("itu_code")) && phone.equals(u.s("phone"))) return u;
        return null;
    }

    Rec userByOpenid(String openid) {
        for (Rec u : activeUsers()) if (openid.equals(u.s("openid"))) return u;
        return null;
    }

    /** A user's certification of one kind (identity, dealer, producer, company, settled): the passed record, else the application. */
    Rec passed(Rec user, String kind) {
        return user.r("cert_" + kind + "_pass");
    }

    Rec applied(Rec user, String kind) {
        return user.r("cert_" + kind + "_apply");
    }

    boolean isPassed(Rec user, String kind) {
        return passed(user, kind) != null;
    }

    long vipEnd(Rec user) {
        return user.l("vip_end");
    }

    String vipStatus(Rec user) {
        long end = vipEnd(user);
        return end == 0 ? "none" : end > now() ? "open" : "expire";
    }

    List<String> labels(Rec user) {
        List<String> labels = new ArrayList<>();
        if (isPassed(user, "identity")) labels.add("实名认证");
        if (isPassed(user, "dealer")) labels.add("药商");
        if (isPassed(user, "producer")) labels.add("产地商");
        if (isPassed(user, "company")) labels.add("药企");
        if ("open".equals(vipStatus(user))) labels.add("会员");
        return labels;
    }

    /** The companies a user is known by: the dealer/producer company and the drug company they are certified for. */
    List<Rec> companies(Rec user) {
        List<Rec> out = new ArrayList<>();
        for (String kind : new String[] {"dealer", "producer"}) {
            Rec p = passed(user, kind);
            if (p != null) out.add(Rec.of("id", out.size() + 1, "name", p.s("name"), "is_company", "no", "position", p.s("position"), "settled_id", 0));
        }
        Rec c = passed(user, "company");
        if (c != null) out.add(Rec.of("id", out.size() + 1, "name", c.s("name"), "is_company", "yes", "position", c.s("position"), "settled_id", c.i("settled_id")));
        return out;
    }

    List<Rec> userMedicines(Rec user) {
        List<Rec> out = new ArrayList<>();
        for (Object id : user.list("medicine_ids")) {
            Rec m = dataItem("medicines", Integer.parseInt(text(id)));
            if (m != null) out.add(m);
        }
        return out;
    }

    List<String> medicineNames(Rec user) {
        List<String> out = new ArrayList<>();
        for (Rec m : userMedicines(user)) out.add(m.s("name"));
        return out;
    }

    boolean collected(int userId, String objType, int objId) {
        return findCollect(userId, objType, objId) != null;
    }

    Rec findCollect(int userId, String objType, int objId) {
        if (userId == 0) return null;
        for (Rec c : rows("collects")) {
            if (c.i("user_id") == userId && objType.equals(c.s("obj_type")) && c.i("obj_id") == objId) return c;
        }
        return null;
    }

    String yesNo(boolean b) {
        return b ? "yes" : "no";
    }

    /** The author block shown on posts, comments, likes and offers. */
    Rec issuer(Rec user, int viewerId) {
        if (user == null) return Rec.of("id", 0, "name", "已注销用户", "avatar", "", "type", "user", "label", List.of(), "is_collect", "no");
        return Rec.of("id", user.i("id"), "avatar", user.s("avatar"), "name", user.s("nickname"),
                "is_collect", yesNo(collected(viewerId, "user", user.i("id"))), "label", labels(user),
                "type", "user", "employer", user.s("employer"));
    }

    // ---------------------------------------------------------------- messages

    void message(int userId, String type, String name, String content) {
        insert("messages", Rec.of("user_id", userId, "type", type, "name", name, "summary", name,
                "content", "<p>" + content + "</p>", "status", "show", "is_read", "no", "sort", 0));
    }

    // ---------------------------------------------------------------- helpers

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String hash(String algorithm, byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(bytes)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String contentTypeOf(String name) {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        return switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "mp4" -> "video/mp4";
            case "mov" -> "video/quicktime";
            case "pdf" -> "application/pdf";
            case "html" -> "text/html; charset=utf-8";
            case "apk" -> "application/vnd.android.package-archive";
            default -> "application/octet-stream";
        };
    }

    /** Splits "a,b" or a JSON array string into a list of non-empty strings. */
    static List<String> splitList(Object value) {
        List<String> out = new ArrayList<>();
        if (value instanceof List<?> list) {
            for (Object o : list) if (o != null && !text(o).isBlank()) out.add(text(o).trim());
            return out;
        }
        String s = value == null ? "" : text(value).trim();
        if (s.startsWith("[")) {
            List<Object> parsed = GSON.fromJson(s, new TypeToken<List<Object>>() {}.getType());
            return splitList(parsed);
        }
        for (String part : s.split(",")) if (!part.isBlank()) out.add(part.trim());
        return out;
    }

    /** A JSON array of objects, sent either as a JSON string or as an array. */
    static List<Rec> objectList(Object value) {
        Object v = value;
        if (v instanceof String s) v = s.isBlank() ? List.of() : GSON.fromJson(s, new TypeToken<List<Object>>() {}.getType());
        List<Rec> out = new ArrayList<>();
        if (v instanceof List<?> list) for (Object o : list) if (o instanceof Map) out.add((Rec) normalize(o, null));
        return out;
    }

    static BigDecimal decimal(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static final String[] DATE_PATTERNS = {
        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd",
        "yyyy.MM.dd HH:mm", "yyyy.MM.dd", "yyyy年MM月dd日 HH:mm:ss", "yyyy年MM月dd日 HH:mm", "yyyy年MM月dd日"
    };

    /** Epoch seconds of a date text in one of the usual forms, or of a number in seconds or milliseconds; -1 if none fits. */
    static long parseTime(String raw) {
        if (raw == null || raw.isBlank()) return -1;
        String s = raw.trim();
        if (s.matches("\\d{9,13}")) {
            long n = Long.parseLong(s);
            return n > 1_000_000_000_000L ? n / 1000 : n;
        }
        for (String p : DATE_PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
            f.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date d = f.parse(s, pos);
            if (d != null && pos.getIndex() == s.length()) return d.getTime() / 1000;
        }
        return -1;
    }

    static String formatTime(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(seconds * 1000));
    }
}
