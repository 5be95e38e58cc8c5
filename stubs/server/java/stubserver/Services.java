// Stand-in backend for the app's API server (no real server is rebuilt): the remaining /api/*,
// /pay/*, /statistics/* and upload endpoints: app start-up config and the UI-text zip, system
// config, notices, VIP plans, unpaid orders, feedback threads, events, uploads and device campaigns.
// Config, texts, plans and notices come from data files; everything else is kept in memory.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import stubserver.StubServer.Req;

final class Services {
    record Upload(String name, String type, byte[] bytes) {
    }

    private final StubServer server;
    private final Map<String, Object> sysConfig;
    private final Map<String, Object> accounts;
    private final String uiTexts;
    private final int textsVersion;
    /** Texts of the other languages (ui_texts_CODE.json, by code), each laid over the English ones. */
    private final Map<String, String> languageTexts = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> threads = new ArrayList<>();   // {id, owner, type, state, content}
    private final List<Map<String, Object>> messages = new ArrayList<>();  // FeedRecord beans
    private final List<Map<String, Object>> events = new ArrayList<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final Map<String, Integer> campaigns = new LinkedHashMap<>();
    private int nextThread = 1, nextMessage = 1, nextOrder = 1, nextUpload = 1;

    Services(StubServer server) throws IOException {
        this.server = server;
        sysConfig = StubServer.readData(server, "sys_config.json");
        accounts = StubServer.readData(server, "accounts.json");
        uiTexts = Files.readString(server.dataDir.resolve("ui_texts.json"), StandardCharsets.UTF_8);
        Json.map(Json.parse(uiTexts)); // fail at start on a broken file
        CRC32 crc = new CRC32();
        crc.update(uiTexts.getBytes(StandardCharsets.UTF_8));
        textsVersion = (int) (crc.getValue() % 900) + 1; // changes whenever the texts change
        try (var files = Files.list(server.dataDir)) {
            for (var f : files.sorted().toList()) {
                var m = java.util.regex.Pattern.compile("ui_texts_([a-z]{2,3})\\.json").matcher(f.getFileName().toString());
                if (!m.matches()) continue;
                String texts = Files.readString(f, StandardCharsets.UTF_8);
                Json.map(Json.parse(texts));
                languageTexts.put(m.group(1), texts);
            }
        }
    }

    void register(StubServer s) {
        s.post("/api/getAndConfig", this::getAndConfig);
        s.post("/api/getSysConfig", this::getSysConfig);
        s.post("/api/getNotice", this::getNotice);
        s.post("/api/getVipConfigs", this::getVipConfigs);
        s.post("/pay/createNoUserOrder", r -> order(r.str("query_id"), r.str("imei"), null));
        s.post("/pay/createNoPaymentOrder", r -> order(r.str("query_id"), null, server.users.require(r)));
        s.post("/pay/googlePayCallback", this::googlePayCallback);
        s.post("/api/changeVipInUser", r -> {
            server.users.require(r);
            if (!deviceVip(r.device())) throw StubServer.fail(404, "this device has no VIP to move to the account");
            return null;
        });
        s.post("/statistics/saveEvent", this::saveEvent);
        s.post("/uploadFile2S3", this::uploadFile);
        s.post("/api/getDeviceCampaign", this::getDeviceCampaign);
        s.post("/api/getFeedback", this::getFeedback);
        s.post("/api/getFeedbackRes", this::getFeedbackRes);
        s.post("/api/saveFeedback", this::saveFeedback);
        s.post("/api/saveFeedbackRe", this::saveFeedbackRe);
        s.post("/stub/supportReply", this::supportReply);
    }

    // ---------- config ----------

    /** A value of the system config (sys_config.json), with {baseUrl} left in place. */
    String config(String type, String key, String def) {
        Object v = Json.map(sysConfig.get(type)).get(key);
        return v == null ? def : Json.str(v);
    }

    /**
     * MJF: streaming mode and block flag from and_config, the texts version, and the zip address of
     * the texts in the appLanguage asked for ("pt" or "pt_BR" gives Portuguese where the data has
     * it, anything else English).
     */
    private Object getAndConfig(Req r) {
        r.str("info");
        String lang = language(r.opt("appLanguage"));
        return Json.obj("s", config("and_config", "mode", "4"), "b", Json.i(config("and_config", "block", "0")),
                "e", lang == null ? textsVersion : textsVersion + languageTexts.get(lang).length() % 97 + 1,
                "mod", r.base() + (lang == null ? "/mod/strings.zip" : "/mod/strings_" + lang + ".zip"));
    }

    /** The code of the other language that holds texts for a language (or locale) code, or null for English. */
    private String language(String code) {
        if (code == null) return null;
        String lang = code.split("[_-]")[0].toLowerCase(Locale.ROOT);
        return languageTexts.containsKey(lang) ? lang : null;
    }

    /**
     * A zip whose root entry mod_t is the LocalizedStrings JSON built from ui_texts.json, with the
     * texts of [lang] (null = English) laid over it; null for a language the data has no texts for.
     */
    byte[] stringsZip(Req r, String lang) {
        if (lang != null && !languageTexts.containsKey(lang)) return null;
        Map<String, Object> texts = new LinkedHashMap<>();
        Map<String, Object> all = new LinkedHashMap<>(Json.map(Json.parse(uiTexts)));
        if (lang != null) all.putAll(Json.map(Json.parse(languageTexts.get(lang))));
        all.forEach((k, v) -> {
            if (!k.startsWith("_")) texts.put(k, Json.str(v).replace("{baseUrl}", r.base()));
        });
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("mod_t"));
                zip.write(Json.write(texts).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** KeyedItem beans: a type (or comma-separated types) gives a list; type plus key gives one item. */
    private Object getSysConfig(Req r) {
        String types = r.str("type"), key = r.opt("key");
        List<Object> items = new ArrayList<>();
        int id = 1;
        for (Map.Entry<String, Object> t : sysConfig.entrySet()) {
            if (t.getKey().startsWith("_")) continue;
            for (Map.Entry<String, Object> e : Json.map(t.getValue()).entrySet()) {
                int itemId = id++;
                boolean wanted = false;
                for (String type : types.split(",")) wanted |= type.trim().equals(t.getKey());
                if (!wanted || (key != null && !key.equals(e.getKey()))) continue;
                items.add(Json.obj("id", itemId, "key", e.getKey(), "type", t.getKey(),
                        "value", Json.str(e.getValue()).replace("{baseUrl}", r.base())));
            }
        }
        if (key == null) return items;
        if (items.isEmpty()) throw StubServer.fail(404, "no config " + types + "/" + key);
        return items.get(0);
    }

    // ---------- notices, plans, orders ----------

    /** RecommendBean: the newest notice with state 1 for the appLanguage header (blank language = all). */
    private Object getNotice(Req r) {
        String lang = r.header("appLanguage");
        Map<String, Object> best = null;
        for (Map<String, Object> n : Json.maps(accounts.get("notices"))) {
            String l = Json.str(n.get("language"));
            if (Json.i(n.get("state")) != 1 || (!l.isEmpty() && (lang == null || !lang.equalsIgnoreCase(l)))) continue;
            if (best == null || Json.i(n.get("id")) > Json.i(best.get("id"))) best = n;
        }
        if (best == null) return null;
        return Json.obj("id", Json.i(best.get("id")), "title", Json.str(best.get("title")), "content", Json.str(best.get("content")),
                "img", r.base() + "/img/notice/" + Json.i(best.get("id")) + ".png", "open_type", Json.i(best.get("open_type")),
                "open_value", Json.str(best.get("open_value")), "state", 1);
    }

    byte[] noticeImage(String rest) {
        for (Map<String, Object> n : Json.maps(accounts.get("notices"))) {
            if (rest.equals("notice/" + Json.i(n.get("id")) + ".png")) {
                return Media.poster(600, 300, Media.color(null, Json.str(n.get("title"))), Json.str(n.get("title")), "");
            }
        }
        return null;
    }

    /** MES beans of every plan, each with its isFamily (0 individual, 1 family: the app splits them), with the saving worked out. */
    private Object getVipConfigs(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : Json.maps(accounts.get("vip_plans"))) {
            float old = (float) Json.d(p.get("old_price")), price = (float) Json.d(p.get("price"));
            out.add(Json.obj("id", Json.i(p.get("id")), "day", Json.i(p.get("day")), "name", Json.str(p.get("name")),
                    "old_price", old, "price", price, "productId", Json.str(p.get("productId")), "isFamily", Json.i(p.get("isFamily")),
                    "discountRate", String.format(Locale.ROOT, "(Save $%.2f)", old - price), "googlePrice", price, "googleUnit", "$"));
        }
        return out;
    }

    /** Creates an unpaid order for a plan (query_id = productId or plan id): OrderIdHolder. */
    private Object order(String queryId, String imei, Users.User user) {
        Map<String, Object> plan = null;
        for (Map<String, Object> p : Json.maps(accounts.get("vip_plans"))) {
            if (queryId.equals(Json.str(p.get("productId"))) || queryId.equals(Json.str(p.get("id")))) plan = p;
        }
        if (plan == null) throw StubServer.fail(404, "no VIP plan " + queryId);
        String id = "SO" + LocalDate.now().format(Catalog.DAY) + String.format("%05d", nextOrder++);
        orders.put(id, Json.obj("order_id", id, "productId", Json.str(plan.get("productId")), "imei", imei,
                "user", user == null ? null : user.id, "state", "unpaid", "created", System.currentTimeMillis()));
        System.out.println("[stub] order " + id + " for " + plan.get("productId") + " (left unpaid)");
        return Json.obj("order_id", id);
    }

    /** The stand-in never confirms a purchase: the order is found, the token noted, and the call fails. */
    private Object googlePayCallback(Req r) {
        String no = r.str("orderNo"), token = r.str("orderToken");
        Map<String, Object> o = orders.get(no);
        if (o == null) throw StubServer.fail(404, "no order " + no);
        o.put("purchaseToken", token);
        throw StubServer.fail(402, "order " + no + " stays unpaid: the stand-in server does not verify Google Play purchases");
    }

    /** Whether a device holds a paid VIP; no order is ever paid here, so always false. */
    boolean deviceVip(String device) {
        return orders.values().stream().anyMatch(o -> device.equals(o.get("imei")) && "paid".equals(o.get("state")));
    }

    // ---------- events, uploads, campaigns ----------

    private Object saveEvent(Req r) {
        Users.User u = server.users.current(r);
        events.add(Json.obj("event", r.str("event"), "info", r.fields.getOrDefault("info", ""), "user", u == null ? null : u.id,
                "device", r.device(), "time", System.currentTimeMillis()));
        return null;
    }

    /** Keeps the uploaded file in memory and answers StreamSource {src: its URL here, mkt: its type}. */
    private Object uploadFile(Req r) {
        StubServer.Req.Part part = r.parts.stream().filter(p -> p.filename() != null).findFirst()
                .orElseThrow(() -> StubServer.fail(400, "send the file as a multipart part with a filename"));
        if (part.data().length == 0) throw StubServer.fail(400, "the file is empty");
        if (part.data().length > 20 * 1024 * 1024) throw StubServer.fail(400, "the file is larger than 20 MB");
        String ext = part.filename().contains(".") ? part.filename().substring(part.filename().lastIndexOf('.')).toLowerCase(Locale.ROOT) : "";
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = "";
        String name = "u" + (nextUpload++) + "_" + Long.toHexString(System.nanoTime()) + ext;
        uploads.put(name, new Upload(name, part.type(), part.data()));
        return Json.obj("src", r.base() + "/uploads/" + name, "mkt", part.type());
    }

    Upload upload(String name) {
        return uploads.get(name);
    }

    /** A campaign number per device (android_id), counted from 1 in the order devices first ask. */
    private Object getDeviceCampaign(Req r) {
        // A device without an advertising id sends it empty: the deviceId header keys it then.
        String device = r.opt("android_id") != null ? r.opt("android_id") : r.device();
        r.num("user_id", 0);
        return campaigns.computeIfAbsent(device, d -> campaigns.size() + 1);
    }

    // ---------- feedback ----------

    private String owner(Req r) {
        Users.User u = server.users.current(r);
        return u != null ? "user:" + u.id : "device:" + r.device();
    }

    /** MediaContent from a field: a JSON object {content, imgUrls, videoUrls}, or plain text. */
    private static Map<String, Object> content(String text) {
        String t = text.trim();
        if (t.startsWith("{")) {
            try {
                Map<String, Object> m = Json.map(Json.parse(t));
                return Json.obj("content", m.get("content") == null ? null : Json.str(m.get("content")),
                        "imgUrls", m.containsKey("imgUrls") ? Json.strs(m.get("imgUrls")) : null,
                        "videoUrls", m.containsKey("videoUrls") ? Json.strs(m.get("videoUrls")) : null);
            } catch (IllegalArgumentException notJson) {
                // plain text that starts with a brace
            }
        }
        return Json.obj("content", text, "imgUrls", null, "videoUrls", null);
    }

    private Map<String, Object> thread(Req r, int id) {
        String owner = owner(r);
        return threads.stream().filter(t -> Json.i(t.get("id")) == id && owner.equals(t.get("owner"))).findFirst()
                .orElseThrow(() -> StubServer.fail(404, "no feedback thread " + id));
    }

    /** ContentRecord beans of the caller's threads (user, else device), newest first. */
    private Object getFeedback(Req r) {
        String owner = owner(r);
        List<Object> out = new ArrayList<>();
        for (int i = threads.size() - 1; i >= 0; i--) {
            Map<String, Object> t = threads.get(i);
            if (owner.equals(t.get("owner"))) {
                out.add(Json.obj("id", t.get("id"), "state", t.get("state"), "type", t.get("type"), "content", t.get("content")));
            }
        }
        return out;
    }

    /** The messages of one of the caller's threads; reading them marks a new reply (state 1) as read. */
    private Object getFeedbackRes(Req r) {
        Map<String, Object> t = thread(r, r.num("feed_id"));
        if (Json.i(t.get("state")) == 1) t.put("state", 0);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : messages) if (m.get("feed_id").equals(t.get("id"))) out.add(m);
        return out;
    }

    /**
     * Opens a thread; type 1 when the content or params name a video, else 0. Answers the thread id.
     * The player's report sends the signed-in user's email, none for a guest.
     */
    private Object saveFeedback(Req r) {
        String mail = r.opt("email") == null ? "" : r.opt("email");
        if (!mail.isEmpty() && !mail.contains("@")) throw StubServer.fail(400, "not an email address: " + mail);
        String text = r.str("content");
        String params = r.fields.getOrDefault("params", "");
        int id = nextThread++;
        boolean video = text.contains("\"videoId\"") || params.contains("\"videoId\"");
        Map<String, Object> content = content(text);
        threads.add(Json.obj("id", id, "owner", owner(r), "type", video ? 1 : 0, "state", 0, "content", content,
                "email", mail, "params", params));
        addMessage(id, content, 0);
        return id;
    }

    private Object saveFeedbackRe(Req r) {
        Map<String, Object> t = thread(r, r.num("feed_id"));
        addMessage(Json.i(t.get("id")), content(r.str("content")), 0);
        return null;
    }

    /**
     * The support desk's side (no app calls it): answers thread feed_id with content (type 1), which
     * marks the thread as having a new reply (state 1), or as resolved (state 2) with finish=1.
     */
    private Object supportReply(Req r) {
        int id = r.num("feed_id");
        Map<String, Object> t = threads.stream().filter(x -> Json.i(x.get("id")) == id).findFirst()
                .orElseThrow(() -> StubServer.fail(404, "no feedback thread " + id));
        addMessage(id, content(r.str("content")), 1);
        t.put("state", "1".equals(r.opt("finish")) ? 2 : 1);
        return null;
    }

    private void addMessage(int feedId, Map<String, Object> content, int type) {
        messages.add(Json.obj("id", nextMessage++, "feed_id", feedId, "state", 0, "type", type, "content", content,
                "create_time", System.currentTimeMillis()));
    }
}
