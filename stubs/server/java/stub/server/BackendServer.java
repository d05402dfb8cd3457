// Backend stand-in (not part of the app): one in-memory JDK HTTP server that plays the app's REST backend
// (AuthService, PostsService), Google's OAuth token and Geocoding endpoints, the FCM send endpoint and the
// file store behind the Firebase Storage stand-in. Every answer is computed from seed.json and earlier requests.
package stub.server;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.*;
import java.io.*;
import java.lang.reflect.Type;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import java.util.regex.*;

public class BackendServer {
    static final Gson G = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create();
    static final Type MAP = new TypeToken<LinkedHashMap<String, Object>>() {}.getType();
    static final long DAY = 86_400_000L;

    static class U { int id, status = 1, isNew = 1, madeTrial, promo = 1, dealPush = 1; Integer countryId, cityId;
        String name = "", email, phone, password, photo = "", bio = "", fcm, lang = "en", random; Long deletedAt; long created;
        List<Integer> viewed = new ArrayList<>(); List<Double> replies = new ArrayList<>(); List<Act> acts = new ArrayList<>(); }
    static class D { int id, userId, categoryId, countryId, condition, firm, status; Integer cityId, awardBuyerId, perkId;
        double price, lat, lng; String name, description, locEn = "", locAr = ""; long created, featuredUntil; List<P> photos = new ArrayList<>(); }
    static class P { int id, dealId, master; String file; }
    static class O { int id, dealId, buyerId, approveSeller, approveBuyer, status; boolean bySeller; double price; Integer chatId, reasonId, canceledBy; long created; }
    static class C { int id, dealId, buyerId, sellerId; Integer offerId, rateBySeller, rateByBuyer; long created; }
    static class N { String id, type, key, title, body, photo; String[] args; int userId; Integer modelId; long created; Long readAt; }
    static class Act { int modelId, icon; String key; String[] args; long created; }
    static class Rt { int from, to, dealId, chatId, rate; Integer reasonId; long created; }
    static class Pk { int id, dealId, perkId, userId; boolean paid; long created; }
    record Part(String name, String file, String type, byte[] data) {}
    record Reply(int code, String type, byte[] body) {}
    record Route(String method, Pattern path, int auth, H h) {}
    interface H { Object run(Rq r) throws Exception; }
    static class Fail extends RuntimeException { final int code; Fail(int code, String msg) { super(msg); this.code = code; } }

    /** One request: query, JSON body or multipart parts, the signed-in user, path groups, language, country header. */
    static class Rq {
        String method, token, lang; Map<String, String> q = new HashMap<>(); byte[] body; JsonObject j; List<Part> parts = List.of();
        U u; List<String> g = new ArrayList<>(); Integer country; Headers hd;
        String h(String n) { return hd.getFirst(n); }
        JsonObject j() {
            if (j == null) try { j = parts.isEmpty() && body.length > 0 ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject(); }
            catch (Exception e) { j = new JsonObject(); }
            return j;
        }
        String s(String k) {
            JsonElement e = j().get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            for (Part p : parts) if (p.name.equals(k) && p.file == null) return new String(p.data, StandardCharsets.UTF_8);
            return q.get(k);
        }
        Double d(String k) { try { String s = s(k); return s == null ? null : Double.valueOf(s.trim()); } catch (NumberFormatException e) { return null; } }
        Integer i(String k) { Double d = d(k); return d == null || d != Math.floor(d) || d.isInfinite() ? null : d.intValue(); }
        int gi(int n) { return Integer.parseInt(g.get(n)); }
    }

    final HttpServer http;
    final ExecutorService pool = Executors.newFixedThreadPool(4);
    final List<Route> routes = new ArrayList<>();
    final JsonObject seed = loadSeed();
    final Map<String, Object> settings = G.fromJson(seed.get("settings"), MAP);
    final Map<Integer, U> users = new LinkedHashMap<>();
    final Map<Integer, D> deals = new LinkedHashMap<>();
    final Map<Integer, O> offers = new LinkedHashMap<>();
    final Map<Integer, C> chats = new LinkedHashMap<>();
    final List<N> notes = new ArrayList<>();
    final List<Rt> ratings = new ArrayList<>();
    final List<Pk> perkReqs = new ArrayList<>();
    final List<Map<String, Object>> contacts = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>(), seqs = new HashMap<>();
    final Map<String, String> resetCodes = new HashMap<>(), resetTokens = new HashMap<>();
    final Set<String> googleAccess = new HashSet<>();
    final Map<String, Reply> files = new HashMap<>();
    final Random rnd = new Random();
    BiConsumer<String, Map<String, Object>> mirror;

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        routes();
    }

    public static void main(String[] a) throws IOException {
        BackendServer s = new BackendServer(a.length > 0 ? Integer.parseInt(a[0]) : 8089);
        s.start();
        System.out.println(s.baseUrl());
    }

    // ---- API for tests ----
    public void start() { http.start(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    /** The payment the server lacks: marks the deal's oldest unpaid perk request paid and promotes the deal. */
    public synchronized boolean markPerkPaid(int dealId) {
        for (Pk p : perkReqs) if (p.dealId == dealId && !p.paid) {
            p.paid = true; promote(deals.get(dealId), p.perkId, num(findSeed("perks", p.perkId).get("days")).intValue());
            return true;
        }
        return false;
    }
    /** The password-reset code "emailed" to this address, or null. */
    public synchronized String resetCode(String email) { return resetCodes.get(email.trim().toLowerCase()); }
    public synchronized void blockUser(int userId, boolean blocked) { U u = users.get(userId); u.status = blocked ? 0 : 1; mirUser(u); }
    /** Id of the live user with this email or phone, or null. */
    public synchronized Integer userId(String emailOrPhone) {
        for (U u : users.values()) if (u.deletedAt == null && (emailOrPhone.equalsIgnoreCase(u.email) || emailOrPhone.equals(u.phone))) return u.id;
        return null;
    }
    /** A snapshot of one store: users, deals, offers, chats, notifications, ratings, contacts or perk_requests. */
    public synchronized List<Map<String, Object>> table(String name) {
        List<Object> l = new ArrayList<>();
        switch (name) {
            case "users" -> users.values().forEach(u -> l.add(userJson(u, "en")));
            case "deals" -> deals.values().forEach(d -> l.add(dealJson(d, null, "en")));
            case "notifications" -> notes.forEach(n -> { Map<String, Object> o = noteJson(n, "en"); o.put("user_id", n.userId); l.add(o); });
            case "offers" -> l.addAll(offers.values());
            case "chats" -> l.addAll(chats.values());
            case "ratings" -> l.addAll(ratings);
            case "contacts" -> l.addAll(contacts);
            case "perk_requests" -> l.addAll(perkReqs);
            default -> throw new IllegalArgumentException(name);
        }
        return G.fromJson(G.toJson(l), new TypeToken<List<Map<String, Object>>>() {}.getType());
    }
    /** What the admin panel does: adds a home slider promotion (type promotion, shop, deal or create_deal). */
    public synchronized void addPromotion(String type, String name, String url, Integer shopId, Integer dealId) {
        JsonArray a = seed.getAsJsonArray("promotions");
        a.add(G.toJsonTree(m("id", a.size() + 1, "type", type, "name", m("en", name, "ar", name), "url", url, "shop_id", shopId, "deal_id", dealId)));
    }
    /** The live settings GET settings returns; a test may change them. */
    public Map<String, Object> settings() { return settings; }
    /**
     * Receives every document the real backend would write to Firestore ("users/ID", "deals/ID", "chats/ID"),
     * to be merged into the Firestore stand-in; called at once for what exists, then on each change.
     */
    public synchronized void setMirror(BiConsumer<String, Map<String, Object>> m) {
        mirror = m;
        users.values().forEach(this::mirUser); deals.values().forEach(this::mirDeal); chats.values().forEach(c -> mirChat(c, true));
    }

    // ---- routing ----
    void on(String method, String path, int auth, H h) { routes.add(new Route(method, Pattern.compile(path), auth, h)); }

    /** auth: 0 none, 1 user if signed in, 2 signed-in user required, 3 like 1 but open to blocked users. */
    void routes() {
        on("POST", "register", 0, this::register);
        on("POST", "login-user", 0, r -> {
            U u = byEmail(r.s("email"));
            if (u == null || u.password == null || !u.password.equals(r.s("password"))) throw bad("These credentials do not match our records.");
            return login(u, r);
        });
        on("POST", "socialite", 0, r -> {
            String at = need(r, "access_token");
            if (!googleAccess.contains(at) || !"google".equals(r.s("provider"))) throw bad("The Google access token is invalid.");
            String email = at.substring(7);
            U u = byEmail(email);
            if (u == null) { u = newUser(r); u.email = email; u.name = email.substring(0, email.indexOf('@')); }
            return login(u, r);
        });
        on("POST", "auth/login", 0, r -> {
            String ft = need(r, "firebase_token");
            if (!ft.matches("phone:\\+\\d{6,15}")) throw bad("The firebase token is invalid.");
            String phone = ft.substring(6);
            U u = users.values().stream().filter(x -> x.deletedAt == null && phone.equals(x.phone)).findFirst().orElse(null);
            if (u == null) { u = newUser(r); u.phone = phone; }
            return login(u, r);
        });
        on("POST", "forget-password", 0, r -> {
            U u = byEmail(need(r, "email"));
            if (u == null) throw bad("We can't find a user with that email address.");
            resetCodes.put(u.email.toLowerCase(), String.format("%04d", rnd.nextInt(10000)));
            return null;
        });
        on("POST", "check-code", 0, r -> {
            String email = need(r, "email").toLowerCase();
            if (!need(r, "code").equals(resetCodes.get(email))) throw bad("The code is invalid.");
            String t = "reset-" + UUID.randomUUID();
            resetTokens.put(t, email);
            return m("token", t);
        });
        on("POST", "reset-password", 0, r -> {
            String email = r.token == null ? null : resetTokens.get(r.token);
            if (email == null) throw new Fail(401, "Unauthenticated.");
            if (!email.equalsIgnoreCase(need(r, "email"))) throw bad("The email does not match the reset request.");
            if (!need(r, "code").equals(resetCodes.get(email))) throw bad("The code is invalid.");
            String pw = password(r);
            if (!pw.equals(r.s("password_confirmation"))) throw bad("The password confirmation does not match.");
            U u = byEmail(email);
            u.password = pw; resetCodes.remove(email); resetTokens.remove(r.token);
            return login(u, r);
        });
        on("POST", "auth/logout", 2, r -> { tokens.remove(r.token); return null; });
        on("POST", "auth/store-token", 2, r -> { r.u.fcm = need(r, "fcm_token"); mirUser(r.u); return null; });

        // Google OAuth token endpoint, Geocoding, FCM send, Storage stand-in files
        on("POST", "oauth2/v4/token", 0, r -> {
            String code = Objects.toString(r.s("code"), "");
            if (!code.matches("code:[^@\\s]+@[^@\\s]+")) return json(400, m("error", "invalid_grant", "error_description", "Bad Request"));
            String at = "access:" + code.substring(5);
            googleAccess.add(at);
            // Any client_id, client_secret, redirect_uri and grant_type are ignored, and id_token
            // is echoed from the request; Google's token endpoint checks the client and issues its
            // own signed ID token.
            return json(200, m("access_token", at, "expires_in", 3599, "token_type", "Bearer", "scope", "openid email profile", "id_token", r.s("id_token")));
        });
        on("GET", "geocode/json", 0, this::geocode);
        on("POST", "fcm/send", 0, this::fcm);
        on("GET", "stub/files/(.+)", 0, r -> { Reply f = files.get(r.g.get(0)); if (f == null) throw missing("File"); return f; });
        on("POST", "stub/files/(.+)", 0, r -> {
            String ct = r.h("Content-Type");
            files.put(r.g.get(0), new Reply(200, ct == null ? sniff(r.body, r.g.get(0)) : ct, r.body));
            return m("url", fileUrl(r.g.get(0)));
        });

        // reference data
        on("GET", "countries", 0, r -> seedList("countries").stream().map(c -> countryJson(c.get("id").getAsInt(), r.lang, true)).toList());
        on("GET", "cities", 0, r -> cities(r.country, r.lang, !Objects.equals(r.i("without_coordinates"), 1)));
        H cats = r -> categories(r, false), top = r -> categories(r, true);
        on("GET", "categories", 1, cats); on("GET", "categories-auth", 2, cats);
        on("GET", "top-categories", 1, top); on("GET", "top-categories-auth", 2, top);
        on("GET", "reasons", 1, r -> reasons(r.i("type"), r.lang));
        on("GET", "perks", 1, r -> seedList("perks").stream().map(p -> perkJson(p, r.lang)).toList());
        on("GET", "settings", 1, r -> settings);
        on("GET", "home", 1, this::home);

        // deals
        H list = this::dealList, one = r -> {
            D d = deal(r.gi(0));
            if (r.u != null && r.u.id != d.userId) { r.u.viewed.remove((Integer) d.id); r.u.viewed.add(0, d.id); }
            return dealJson(d, r.u, r.lang);
        }, byCat = r -> {
            int cat = r.gi(0);
            if (findSeed("categories", cat) == null) throw missing("Category");
            return page(query(r, d -> d.status != 2 && d.categoryId == cat, true), r, d -> dealJson(d, r.u, r.lang));
        };
        on("GET", "deals", 1, list); on("GET", "deals-auth", 2, list);
        on("GET", "deals/(\\d+)", 1, one); on("GET", "deals-auth/(\\d+)", 2, one);
        on("GET", "category/(\\d+)/deals", 1, byCat); on("GET", "category-auth/(\\d+)/deals-auth", 2, byCat);
        on("GET", "limit-related-deals", 1, r -> {
            D d = deal(r.i("deal_id"));
            List<D> l = query(r, x -> x.id != d.id && x.status == 0 && x.categoryId == d.categoryId && x.countryId == d.countryId, false);
            return m("deals", l.stream().limit(6).map(x -> dealJson(x, r.u, r.lang)).toList(), "above_six", l.size() > 6);
        });
        on("GET", "related-deals", 1, r -> {
            D d = deal(r.i("deal_id"));
            boolean anyCat = r.i("category_id") != null;
            return page(query(r, x -> x.id != d.id && x.status == 0 && (anyCat || x.categoryId == d.categoryId) && x.countryId == d.countryId, false), r, x -> dealJson(x, r.u, r.lang));
        });
        on("POST", "deals", 2, this::createDeal);
        on("POST", "deals/(\\d+)", 2, this::updateDeal);
        on("POST", "remove-image", 2, r -> {
            Integer pid = r.i("photo_id");
            D d = deals.values().stream().filter(x -> x.photos.stream().anyMatch(p -> pid != null && p.id == pid)).findFirst().orElseThrow(() -> missing("Photo"));
            own(r, d.id);
            if (d.photos.size() == 1) throw bad("A deal needs at least one photo.");
            d.photos.removeIf(p -> p.id == pid); fixMaster(d); mirDeal(d);
            return m("deal", dealJson(d, r.u, r.lang));
        });
        on("POST", "archive/deal", 2, r -> {
            D d = own(r, r.i("deal_id"));
            d.status = 2;
            offers.values().stream().filter(o -> o.dealId == d.id && o.status == 0).forEach(o -> { o.status = 2; o.canceledBy = r.u.id; });
            mirDeal(d);
            return null;
        });
        on("GET", "buyer/deals", 2, r -> page(query(r, d -> d.status != 2 && isBuyer(r.u.id, d), false), r, d -> dealJson(d, r.u, r.lang)));
        on("GET", "seller/deals", 1, r -> {
            int uid = Optional.ofNullable(r.i("user_id")).orElseThrow(() -> bad("The user id field is required."));
            return page(query(r, d -> d.status != 2 && d.userId == uid, false), r, d -> dealJson(d, r.u, r.lang));
        });
        on("POST", "deal/perk", 2, r -> {
            D d = own(r, r.i("deal_id"));
            JsonObject perk = findSeed("perks", r.i("perk_id"));
            if (perk == null) throw bad("The selected perk id is invalid.");
            if (d.status != 0) throw bad("Only an available deal can be promoted.");
            Pk p = new Pk(); p.id = id("perk_requests"); p.dealId = d.id; p.perkId = perk.get("id").getAsInt(); p.userId = r.u.id; p.created = now();
            perkReqs.add(p);
            return env(200, false, "The perk is not active until it is paid; no payment was made, so the deal is not promoted.",
                    m("perk_request_id", p.id, "deal_id", d.id, "perk_id", p.perkId, "paid", 0), null);
        });
        on("POST", "deal/trial-perk", 2, r -> {
            D d = own(r, r.i("deal_id"));
            if (r.u.madeTrial == 1) throw bad("You have already used your free trial.");
            if (d.status != 0) throw bad("Only an available deal can be promoted.");
            r.u.madeTrial = 1;
            promote(d, null, num(settings.get("trial_perk_days")).intValue());
            mirUser(r.u);
            return m("made_trial_perk", 1, "deal", dealJson(d, r.u, r.lang));
        });
        on("POST", "make-deal/(\\d+)/sold", 2, r -> {
            D d = own(r, r.gi(0));
            C c = chatOf(r.i("chat_id"), d.id, null);
            if (d.status != 0) throw bad("This deal is no longer available.");
            d.status = 1; d.awardBuyerId = c.buyerId;
            U b = users.get(c.buyerId);
            act(r.u, 2, "act_sold", d.id, b.name, "", d.name);
            note(b.id, "deal", "sold", d.id, d, r.u.name, "", d.name);
            mirDeal(d);
            return null;
        });

        // offers and chats
        on("POST", "buyer/deal/offer", 2, r -> {
            D d = deal(r.i("deal_id"));
            if (d.userId == r.u.id) throw bad("You can't make an offer on your own deal.");
            if (d.status != 0) throw bad("This deal is no longer available.");
            O o = offer(d, r.u.id, price(r), false);
            C c = chats.values().stream().filter(x -> x.dealId == d.id && x.buyerId == r.u.id).findFirst().orElse(null);
            if (c != null) { o.chatId = c.id; c.offerId = o.id; mirChat(c, false); }
            act(r.u, 1, "act_offer", d.id, "", money(o.price), d.name);
            note(d.userId, "deal", "offer", d.id, d, r.u.name, money(o.price), d.name);
            return m("offer_id", o.id);
        });
        on("POST", "seller/deal/offer", 2, r -> {
            D d = own(r, r.i("deal_id"));
            C c = chatOf(r.i("chat_id"), d.id, null);
            if (r.i("buyer_id") != null && r.i("buyer_id") != c.buyerId) throw bad("The buyer id does not match the chat.");
            if (d.status != 0) throw bad("This deal is no longer available.");
            O o = offer(d, c.buyerId, price(r), true);
            o.chatId = c.id; c.offerId = o.id; mirChat(c, false);
            note(c.buyerId, "chat", "counter", c.id, d, r.u.name, money(o.price), d.name);
            return m("offer_id", o.id);
        });
        on("POST", "buyer-accept/(\\d+)/offer", 2, r -> answer(r, true));
        on("POST", "buyer-decline/(\\d+)/offer", 2, r -> answer(r, false));
        on("POST", "seller-decline/(\\d+)/offer", 2, r -> {
            O o = offers.get(r.gi(0));
            if (o == null) throw missing("Offer");
            D d = deals.get(o.dealId);
            if (r.u.id != d.userId && r.u.id != o.buyerId) throw bad("This offer is not yours.");
            C c = chatOf(r.i("chat_id"), d.id, o.buyerId);
            o.reasonId = reason(r.i("reason_id"), 1);
            if (o.status != 0) throw bad("This offer is no longer pending.");
            o.status = 2; o.canceledBy = r.u.id;
            if (r.u.id == d.userId) o.approveSeller = 2; else o.approveBuyer = 2;
            mirChat(c, false);
            note(r.u.id == d.userId ? o.buyerId : d.userId, "chat", "canceled", c.id, d, r.u.name, money(o.price), d.name);
            return null;
        });
        on("POST", "chat/deal", 2, r -> {
            D d = deal(r.i("deal_id"));
            if (d.userId == r.u.id) throw bad("You can't chat about your own deal.");
            Integer oid = r.i("offer_id");
            O o = oid == null ? null : offers.get(oid);
            if (oid != null && (o == null || o.dealId != d.id || o.buyerId != r.u.id)) throw bad("The selected offer id is invalid.");
            C c = chats.values().stream().filter(x -> x.dealId == d.id && x.buyerId == r.u.id).findFirst().orElse(null);
            boolean fresh = c == null;
            if (fresh) {
                c = new C(); c.id = id("chats"); c.dealId = d.id; c.buyerId = r.u.id; c.sellerId = d.userId; c.created = now();
                chats.put(c.id, c);
                note(d.userId, "chat", "chat", c.id, d, r.u.name, "", d.name);
            }
            if (o != null) { o.chatId = c.id; c.offerId = o.id; }
            mirChat(c, fresh);
            return m("chat_id", String.valueOf(c.id), "deal", dealJson(d, r.u, r.lang));
        });
        on("GET", "chat/deal", 2, r -> {
            boolean s = Objects.equals(r.i("is_seller"), 1), b = Objects.equals(r.i("is_buyer"), 1);
            String q = Objects.toString(r.s("search"), "").trim().toLowerCase();
            List<C> l = chats.values().stream().filter(c -> (s || !b) && c.sellerId == r.u.id || (b || !s) && c.buyerId == r.u.id)
                    .filter(c -> users.get(c.sellerId == r.u.id ? c.buyerId : c.sellerId).name.toLowerCase().startsWith(q))
                    .sorted(Comparator.comparingInt((C c) -> c.id).reversed()).toList();
            return page(l, r, c -> chatJson(c, r.u, r.lang));
        });

        // users
        on("GET", "user/profile", 1, r -> {
            U t = users.get(Optional.ofNullable(r.i("user_id")).orElseThrow(() -> bad("The user id field is required.")));
            if (t == null || t.deletedAt != null) throw missing("User");
            return profile(t, r);
        });
        on("POST", "user", 2, this::completeProfile);
        on("POST", "user/update-country", 2, r -> { r.u.countryId = country(r.s("country_id")); mirUser(r.u); return null; });
        on("POST", "user/reply", 2, r -> {
            Double m = r.d("duration");
            if (m == null || m < 0 || m.isInfinite()) throw bad("The duration must be a number of minutes.");
            r.u.replies.add(m);
            return null;
        });
        on("POST", "user/rate", 2, this::rate);
        on("POST", "user/contact-us", 3, r -> {
            String name = need(r, "name"), email = need(r, "email"), msg = need(r, "message");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("The email must be a valid email address.");
            contacts.add(m("id", contacts.size() + 1, "user_id", r.u == null ? null : r.u.id, "name", name, "email", email, "message", msg, "created_at", iso(now())));
            return null;
        });
        on("GET", "user/notifications", 2, r -> page(notes.stream().filter(n -> n.userId == r.u.id).toList(), r, n -> noteJson(n, r.lang)));
        on("POST", "mark-as-read/([^/]+)", 2, r -> {
            N n = notes.stream().filter(x -> x.userId == r.u.id && x.id.equals(r.g.get(0))).findFirst().orElseThrow(() -> missing("Notification"));
            if (n.readAt == null) n.readAt = now();
            return null;
        });
        on("POST", "user/mute-notification", 2, r -> {
            Integer p = flag(r, "promotion_push_notification"), d = flag(r, "deal_push_notification");
            if (p == null && d == null) throw bad("The promotion push notification or deal push notification field is required.");
            if (p != null) r.u.promo = p;
            if (d != null) r.u.dealPush = d;
            mirUser(r.u);
            return userJson(r.u, r.lang);
        });
        on("POST", "mobile-change-language", 2, r -> {
            String l = need(r, "lang");
            if (!l.equals("en") && !l.equals("ar")) throw bad("The selected lang is invalid.");
            r.u.lang = l; mirUser(r.u);
            return null;
        });
        on("DELETE", "delete-account", 2, r -> {
            reason(Optional.ofNullable(r.i("reason_id")).orElseThrow(() -> bad("The reason id field is required.")), 3);
            r.u.deletedAt = now();
            deals.values().stream().filter(d -> d.userId == r.u.id).forEach(d -> { d.status = 2; mirDeal(d); });
            tokens.values().removeIf(v -> v == r.u.id);
            mirUser(r.u);
            return null;
        });
    }

    void serve(HttpExchange ex) throws IOException {
        Reply rep;
        try { synchronized (this) { rep = dispatch(ex); } }
        catch (Fail f) { rep = env(f.code, false, f.getMessage(), null, null); }
        catch (Exception e) { e.printStackTrace(); rep = env(500, false, "Internal Server Error", null, null); }
        ex.getResponseHeaders().set("Content-Type", rep.type);
        ex.sendResponseHeaders(rep.code, rep.body.length == 0 ? -1 : rep.body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(rep.body); }
    }

    Reply dispatch(HttpExchange ex) throws Exception {
        Rq r = new Rq();
        r.hd = ex.getRequestHeaders(); r.method = ex.getRequestMethod();
        r.body = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", ""), query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String kv : query.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) r.q.put(URLDecoder.decode(kv.substring(0, e), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
        String ct = Objects.toString(r.h("Content-Type"), "");
        if (ct.startsWith("multipart/")) r.parts = multipart(r.body, ct);
        r.lang = Objects.toString(r.h("Accept-Language"), "en").toLowerCase().startsWith("ar") ? "ar" : "en";
        try { r.country = Integer.valueOf(r.h("country-id").trim()); } catch (Exception e) { r.country = null; }
        String auth = r.h("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) r.token = auth.substring(7).trim();
        boolean seen = false;
        for (Route rt : routes) {
            Matcher m = rt.path.matcher(path);
            if (!m.matches()) continue;
            seen = true;
            if (!rt.method.equals(r.method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) r.g.add(m.group(i));
            Integer uid = r.token == null ? null : tokens.get(r.token);
            r.u = uid == null ? null : users.get(uid);
            if (rt.auth == 2 && r.u == null) throw new Fail(401, "Unauthenticated.");
            if (rt.auth != 3 && r.u != null && r.u.status == 0) throw new Fail(403, "Your account is blocked.");
            Object out = rt.h.run(r);
            return out instanceof Reply rep ? rep : env(200, true, "OK", out, null);
        }
        throw seen ? new Fail(405, "Method not allowed.") : missing("Path");
    }

    // ---- auth helpers ----
    Object register(Rq r) {
        String name = need(r, "name"), phone = need(r, "phone"), email = email(r, null), pw = password(r);
        U u = newUser(r);
        u.name = name; u.phone = phone; u.email = email; u.password = pw;
        return login(u, r);
    }

    U newUser(Rq r) {
        U u = new U();
        u.id = id("users"); u.created = now(); u.lang = r.lang; u.random = String.valueOf(100000 + rnd.nextInt(900000));
        u.countryId = r.country != null && findSeed("countries", r.country) != null ? r.country : null;
        users.put(u.id, u);
        return u;
    }

    Map<String, Object> login(U u, Rq r) {
        if (r.s("fcm_token") != null) u.fcm = r.s("fcm_token");
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        mirUser(u);
        return m("token", t, "user", userJson(u, r.lang));
    }

    U byEmail(String email) {
        return email == null ? null : users.values().stream().filter(u -> u.deletedAt == null && email.trim().equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    String email(Rq r, U self) {
        String e = need(r, "email").toLowerCase();
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("The email must be a valid email address.");
        U o = byEmail(e);
        if (o != null && o != self) throw bad("The email has already been taken.");
        return e;
    }

    static String password(Rq r) {
        String p = need(r, "password");
        if (p.length() < 6) throw bad("The password must be at least 6 characters.");
        return p;
    }

    Object completeProfile(Rq r) {
        U u = r.u;
        String name = r.s("name"), phone = r.s("phone"), email = r.s("email") == null ? null : email(r, u);
        if (name != null && (name.isBlank() || name.trim().length() > 50)) throw bad("The name must be between 1 and 50 characters.");
        if (phone != null && phone.isBlank()) throw bad("The phone field is required.");
        Integer country = r.s("country_id") == null ? null : country(r.s("country_id")), city = r.i("city_id");
        if (r.s("city_id") != null && findSeed("cities", city) == null) throw bad("The selected city id is invalid.");
        Part img = r.parts.stream().filter(p -> p.name.equals("image") && p.file != null && p.data.length > 0).findFirst().orElse(null);
        if (name != null) u.name = name.trim();
        if (phone != null) u.phone = phone.trim();
        if (email != null) u.email = email;
        if (country != null) u.countryId = country;
        if (city != null) u.cityId = city;
        if (img != null) u.photo = fileUrl(store("users/" + u.id + "/" + id("images") + ext(img.file), img));
        u.isNew = 0;
        mirUser(u);
        return userJson(u, r.lang);
    }

    // ---- deals ----
    Object dealList(Rq r) {
        Predicate<D> p = d -> d.status != 2;
        if (Objects.equals(r.i("from_home"), 1)) p = p.and(d -> d.status == 0);
        if (Objects.equals(r.i("is_feature"), 1)) p = p.and(this::featured);
        if (Objects.equals(r.i("is_seller"), 1)) { U u = signedIn(r); p = p.and(d -> d.userId == u.id); }
        if (Objects.equals(r.i("is_buyer"), 1)) { U u = signedIn(r); p = p.and(d -> isBuyer(u.id, d)); }
        return page(query(r, p, true), r, d -> dealJson(d, r.u, r.lang));
    }

    /** Filters the code sends (category, city, country or the country-id header, price range, search) and its sort keys. */
    List<D> query(Rq r, Predicate<D> p, boolean headerCountry) {
        Integer cat = r.i("category_id"), city = r.i("city_id"), cn = r.i("country_id") != null || !headerCountry ? r.i("country_id") : r.country;
        Double from = r.d("from_price"), to = r.d("to_price");
        String q = Objects.toString(r.s("search"), "").trim().toLowerCase(), col = r.s("order_column");
        Comparator<D> c = "price".equals(col) ? Comparator.comparingDouble(d -> d.price)
                : "rate_star".equals(col) ? Comparator.comparingDouble(d -> rating(d.userId)[0])
                : "created_at".equals(col) ? Comparator.comparingLong(d -> d.created) : Comparator.comparing(this::featured);
        c = c.thenComparingInt(d -> d.id);
        return deals.values().stream().filter(p).filter(d -> (cat == null || d.categoryId == cat) && (city == null || city.equals(d.cityId))
                        && (cn == null || d.countryId == cn) && (from == null || d.price >= from) && (to == null || d.price <= to)
                        && (q.isEmpty() || (d.name + "\n" + d.description).toLowerCase().contains(q)))
                .sorted(col != null && "asc".equalsIgnoreCase(r.s("order_type")) ? c : c.reversed()).toList();
    }

    Object createDeal(Rq r) {
        D d = new D();
        d.userId = r.u.id;
        applyDeal(d, r, true);
        List<Part> ph = photos(r);
        if (ph.isEmpty()) throw bad("The photos field is required.");
        d.id = id("deals"); d.created = now();
        Integer mi = r.i("master_photo_index");
        for (int k = 0; k < ph.size(); k++) addPhoto(d, ph.get(k), mi != null && mi == k);
        fixMaster(d);
        deals.put(d.id, d); mirDeal(d);
        return dealJson(d, r.u, r.lang);
    }

    Object updateDeal(Rq r) {
        D old = own(r, r.gi(0));
        if (old.status == 2) throw bad("This deal was deleted.");
        D d = G.fromJson(G.toJson(old), D.class);
        applyDeal(d, r, false);
        for (Part p : r.parts) if (p.name.startsWith("deleted_photos") && p.file == null) {
            String pid = new String(p.data, StandardCharsets.UTF_8).trim();
            if (!d.photos.removeIf(x -> String.valueOf(x.id).equals(pid))) throw bad("The selected deleted photo is invalid.");
        }
        Integer om = r.i("old_master_photo_id"), nm = r.i("new_master_photo_index");
        if (om != null) {
            if (d.photos.stream().noneMatch(x -> x.id == om)) throw bad("The selected old master photo id is invalid.");
            d.photos.forEach(x -> x.master = x.id == om ? 1 : 0);
        }
        List<Part> ph = photos(r);
        if (d.photos.isEmpty() && ph.isEmpty()) throw bad("The photos field is required.");
        if (nm != null && nm >= 0 && nm < ph.size()) d.photos.forEach(x -> x.master = 0);
        for (int k = 0; k < ph.size(); k++) addPhoto(d, ph.get(k), nm != null && nm == k);
        fixMaster(d);
        deals.put(d.id, d); mirDeal(d);
        return dealJson(d, r.u, r.lang);
    }

    /** Checks every part first, then writes; on create every field is required, on update only those sent. */
    void applyDeal(D d, Rq r, boolean create) {
        String name = r.s("name"), desc = r.s("description"), cat = r.s("category_id"), cond = r.s("condition"), firm = r.s("firm_price"), cn = r.s("country_id"), city = r.s("city_id");
        Double price = r.d("price"), lat = r.d("lat"), lng = r.d("lng");
        if ((create || name != null) && (name == null || name.isBlank() || name.trim().length() > 255)) throw bad("The name must be between 1 and 255 characters.");
        if ((create || desc != null) && (desc == null || desc.isBlank())) throw bad("The description field is required.");
        if ((create || r.s("price") != null) && (price == null || !(price > 0) || price.isInfinite())) throw bad("The price must be a number greater than 0.");
        if ((create || cat != null) && findSeed("categories", r.i("category_id")) == null) throw bad("The selected category id is invalid.");
        Integer c = r.i("condition");
        if ((create || cond != null) && (c == null || c < 0 || c > 2)) throw bad("The selected condition is invalid.");
        if ((create || r.s("lat") != null || r.s("lng") != null) && (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180)) throw bad("The location field is required.");
        Integer country = create || cn != null ? country(cn) : null;
        if (city != null && findSeed("cities", r.i("city_id")) == null) throw bad("The selected city id is invalid.");
        if (name != null) d.name = name.trim();
        if (desc != null) d.description = desc.trim();
        if (price != null) d.price = price;
        if (cat != null) d.categoryId = r.i("category_id");
        if (c != null) d.condition = c;
        if (firm != null || create) d.firm = firm != null && (firm.trim().equals("1") || firm.trim().equalsIgnoreCase("true")) ? 1 : 0;
        if (country != null) d.countryId = country;
        if (lat != null && lng != null) { d.lat = lat; d.lng = lng; JsonObject at = cityAt(lat, lng); d.cityId = at == null ? null : at.get("id").getAsInt(); }
        if (city != null) d.cityId = r.i("city_id");
        if (r.s("location_details_en") != null) d.locEn = r.s("location_details_en");
        if (r.s("location_details_ar") != null) d.locAr = r.s("location_details_ar");
    }

    static List<Part> photos(Rq r) { return r.parts.stream().filter(p -> p.name.startsWith("photos") && p.file != null && p.data.length > 0).toList(); }

    void addPhoto(D d, Part part, boolean master) {
        P p = new P();
        p.id = id("photos"); p.dealId = d.id; p.master = master ? 1 : 0;
        p.file = store("deals/" + d.id + "/" + p.id + ext(part.file), part);
        d.photos.add(p);
    }

    /** Exactly one master photo: the first marked one, else the first photo. */
    static void fixMaster(D d) {
        P m = d.photos.stream().filter(p -> p.master == 1).findFirst().orElse(d.photos.isEmpty() ? null : d.photos.get(0));
        d.photos.forEach(p -> p.master = p == m ? 1 : 0);
    }

    boolean featured(D d) { return d.featuredUntil > now(); }

    void promote(D d, Integer perkId, int days) {
        d.perkId = perkId;
        d.featuredUntil = Math.max(now(), d.featuredUntil) + days * DAY;
        note(d.userId, "promotional", "featured", d.id, d, "", String.valueOf(days), d.name);
        mirDeal(d);
    }

    boolean isBuyer(int uid, D d) {
        return chats.values().stream().anyMatch(c -> c.dealId == d.id && c.buyerId == uid) || offers.values().stream().anyMatch(o -> o.dealId == d.id && o.buyerId == uid);
    }

    // ---- offers, chats, ratings ----
    O offer(D d, int buyer, double price, boolean bySeller) {
        O o = new O();
        o.id = id("offers"); o.dealId = d.id; o.buyerId = buyer; o.price = price; o.bySeller = bySeller; o.created = now();
        o.approveSeller = bySeller ? 1 : 0; o.approveBuyer = bySeller ? 0 : 1;
        offers.put(o.id, o);
        return o;
    }

    static double price(Rq r) {
        Double p = r.d("price");
        if (p == null || !(p > 0) || p.isInfinite()) throw bad("The price must be a number greater than 0.");
        return p;
    }

    /** The buyer accepts or declines the seller's pending counter-offer. */
    Object answer(Rq r, boolean accept) {
        O o = offers.get(r.gi(0));
        if (o == null) throw missing("Offer");
        if (o.buyerId != r.u.id || !o.bySeller) throw bad("Only the buyer can answer the seller's offer.");
        D d = deals.get(o.dealId);
        C c = chatOf(r.i("chat_id"), d.id, o.buyerId);
        Integer reason = accept ? null : r.i("reason_id") == null ? null : reason(r.i("reason_id"), 1);
        if (o.status != 0) throw bad("This offer is no longer pending.");
        o.status = accept ? 1 : 2; o.approveBuyer = accept ? 1 : 2; o.reasonId = reason;
        mirChat(c, false);
        note(d.userId, "chat", accept ? "accepted" : "declined", c.id, d, r.u.name, money(o.price), d.name);
        return null;
    }

    /** The chat named in the request, which must be on this deal (and with this buyer, when given). */
    C chatOf(Integer id, int dealId, Integer buyer) {
        C c = id == null ? null : chats.get(id);
        if (c == null || c.dealId != dealId || buyer != null && c.buyerId != buyer) throw bad("The selected chat id is invalid.");
        return c;
    }

    Object rate(Rq r) {
        C c = chats.get(Optional.ofNullable(r.i("chat_id")).orElse(-1));
        if (c == null || (c.buyerId != r.u.id && c.sellerId != r.u.id)) throw bad("The selected chat id is invalid.");
        int other = c.buyerId == r.u.id ? c.sellerId : c.buyerId;
        if (!Objects.equals(r.i("deal_id"), c.dealId)) throw bad("The selected deal id is invalid.");
        if (!Objects.equals(r.i("user_id"), other)) throw bad("The selected user id is invalid.");
        Integer rate = r.i("rate");
        if (rate == null || rate < 1 || rate > 5) throw bad("The rate must be between 1 and 5.");
        Integer reason = r.i("reason_id") == null ? null : reason(r.i("reason_id"), 2);
        boolean seller = c.sellerId == r.u.id;
        if ((seller ? c.rateBySeller : c.rateByBuyer) != null) throw bad("You have already rated this user for this deal.");
        if (seller) c.rateBySeller = rate; else c.rateByBuyer = rate;
        Rt t = new Rt();
        t.from = r.u.id; t.to = other; t.dealId = c.dealId; t.chatId = c.id; t.rate = rate; t.reasonId = reason; t.created = now();
        ratings.add(t);
        D d = deals.get(c.dealId);
        act(r.u, 3, "act_rate", d.id, users.get(other).name, rate, d.name);
        note(other, "deal", "rated", d.id, d, r.u.name, rate, d.name);
        mirChat(c, false); mirUser(users.get(other));
        return null;
    }

    /** {average (one decimal), count} of the ratings a user received. */
    double[] rating(int uid) {
        double[] s = new double[2];
        for (Rt t : ratings) if (t.to == uid) { s[0] += t.rate; s[1]++; }
        return new double[]{s[1] == 0 ? 0 : Math.round(s[0] / s[1] * 10) / 10.0, s[1]};
    }

    Map<String, Object> profile(U t, Rq r) {
        double[] rt = rating(t.id);
        List<D> own = deals.values().stream().filter(d -> d.userId == t.id && d.status != 2).toList();
        long sold = own.stream().filter(d -> d.status == 1).count(), good = ratings.stream().filter(x -> x.to == t.id && x.rate >= 3).count();
        List<D> seen = t.viewed.stream().map(deals::get).filter(d -> d.status != 2).toList();
        return m("user", userJson(t, r.lang),
                "unread_notifications_count", r.u != null && r.u.id == t.id ? String.valueOf(notes.stream().filter(n -> n.userId == t.id && n.readAt == null).count()) : null,
                "rate", money(rt[0]), "times_rated", (int) rt[1],
                "reply", String.valueOf(Math.round(t.replies.stream().mapToDouble(x -> x).average().orElse(0))),
                "Bambo", own.isEmpty() ? 0 : (int) (sold * 100 / own.size()),
                "trust", rt[1] == 0 ? 0 : (int) (good * 100 / (long) rt[1]),
                "last_view_deal", m("count", seen.size(), "deals", seen.stream().limit(10).map(d -> dealJson(d, r.u, r.lang)).toList()),
                "last_activities", t.acts.stream().limit(10).map(a -> m("model_id", a.modelId, "model_type", "deal", "message", text(a.key, r.lang, (Object[]) a.args)[0], "icon", a.icon, "created_at", iso(a.created))).toList(),
                "country", countryName(t.countryId, r.lang));
    }

    void act(U u, int icon, String key, int model, Object... args) {
        Act a = new Act();
        a.icon = icon; a.key = key; a.modelId = model; a.created = now(); a.args = strs(args);
        u.acts.add(0, a);
    }

    /** Stores a notification of one of the app's types (deal, chat, promotional); text is rendered per language on read. */
    void note(int uid, String type, String key, Integer model, D d, Object... args) {
        N n = new N();
        n.id = String.valueOf(id("notifications")); n.userId = uid; n.type = type; n.key = key; n.modelId = model; n.args = strs(args); n.created = now();
        n.photo = d == null ? null : masterUrl(d);
        notes.add(0, n);
    }

    /**
     * Only the "key=" prefix of the Authorization header is checked, and no device gets a message:
     * a notification row is stored for the live user whose FCM token matches. The real legacy send
     * endpoint validates the server key and also answers with a per-token results array and
     * canonical_ids.
     */
    Object fcm(Rq r) {
        String auth = r.h("Authorization");
        if (auth == null || !auth.startsWith("key=")) return json(401, m("error", "Unauthorized"));
        String to = need(r, "to");
        JsonObject n = r.j().has("notification") && r.j().get("notification").isJsonObject() ? r.j().getAsJsonObject("notification") : new JsonObject();
        JsonObject pay = n.entrySet().stream().filter(e -> e.getValue().isJsonObject()).map(e -> e.getValue().getAsJsonObject()).findFirst().orElse(new JsonObject());
        U u = users.values().stream().filter(x -> x.deletedAt == null && to.equals(x.fcm)).findFirst().orElse(null);
        if (u != null) {
            N x = new N();
            x.id = String.valueOf(id("notifications")); x.userId = u.id; x.created = now();
            x.type = pay.has("type") ? pay.get("type").getAsString() : "chat";
            x.title = n.has("title") ? n.get("title").getAsString() : "";
            x.body = pay.has("message") ? pay.get("message").getAsString() : n.has("body") && n.get("body").isJsonPrimitive() ? n.get("body").getAsString() : "";
            try { x.modelId = pay.get("chat_id").getAsInt(); } catch (Exception e) { x.modelId = null; }
            notes.add(0, x);
        }
        return m("multicast_id", rnd.nextInt(Integer.MAX_VALUE), "success", u == null ? 0 : 1, "failure", u == null ? 1 : 0);
    }

    // ---- reference data ----
    static JsonObject loadSeed() {
        try {
            InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
            if (in == null) in = BackendServer.class.getResourceAsStream("/stub/server/seed.json");
            for (String p : new String[]{"stubs/server/seed.json", "seed.json"}) if (in == null && Files.exists(Path.of(p))) in = Files.newInputStream(Path.of(p));
            if (in == null) throw new FileNotFoundException("seed.json (class path or stubs/server/seed.json)");
            try (Reader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(rd).getAsJsonObject(); }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    List<JsonObject> seedList(String t) { List<JsonObject> l = new ArrayList<>(); seed.getAsJsonArray(t).forEach(e -> l.add(e.getAsJsonObject())); return l; }

    JsonObject findSeed(String t, Integer id) {
        return id == null ? null : seedList(t).stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    Integer country(String id) {
        Integer c;
        try { c = Integer.valueOf(Objects.toString(id, "").trim()); } catch (NumberFormatException e) { c = null; }
        if (findSeed("countries", c) == null) throw bad("The selected country id is invalid.");
        return c;
    }

    int reason(Integer id, int type) {
        if (id == null || seed.getAsJsonObject("reasons").getAsJsonArray(String.valueOf(type)).asList().stream().noneMatch(e -> e.getAsJsonObject().get("id").getAsInt() == id))
            throw bad("The selected reason id is invalid.");
        return id;
    }

    Object reasons(Integer type, String l) {
        JsonArray a = type == null ? null : seed.getAsJsonObject("reasons").getAsJsonArray(String.valueOf(type));
        if (a == null) throw bad("The selected type is invalid.");
        return a.asList().stream().map(e -> m("id", e.getAsJsonObject().get("id"), "reason", e.getAsJsonObject().get(l), "type", type)).toList();
    }

    String countryName(Integer id, String l) { JsonObject c = findSeed("countries", id); return c == null ? null : c.get("country_" + l).getAsString(); }

    Map<String, Object> countryJson(int id, String l, boolean full) {
        JsonObject c = findSeed("countries", id);
        if (c == null) return null;
        return m("id", id, "country_en", c.get("country_en"), "country_ar", c.get("country_ar"), "photo_path", c.get("photo_path"), "digit_code", c.get("digit_code"),
                "currency", c.get("currency"), "coordinates", c.get("coordinates"), "city", full ? cities(id, l, false) : null);
    }

    List<Object> cities(Integer country, String l, boolean coords) {
        return seedList("cities").stream().filter(c -> country == null || c.get("country_id").getAsInt() == country).map(c -> (Object) cityJson(c, l, coords)).toList();
    }

    Map<String, Object> cityJson(JsonObject c, String l, boolean coords) {
        int id = c.get("id").getAsInt();
        return m("id", id, "country_id", c.get("country_id"), "name", c.get("name"), "name_for_lang", c.getAsJsonObject("name").get(l), "coordinates", coords ? c.get("coordinates") : null,
                "deal_count", deals.values().stream().filter(d -> d.status == 0 && Objects.equals(d.cityId, id)).count());
    }

    JsonObject cityAt(double lat, double lng) { return seedList("cities").stream().filter(c -> inside(c.getAsJsonArray("coordinates"), lat, lng)).findFirst().orElse(null); }

    static boolean inside(JsonArray poly, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            JsonObject a = poly.get(i).getAsJsonObject(), b = poly.get(j).getAsJsonObject();
            double ya = a.get("lat").getAsDouble(), xa = a.get("lng").getAsDouble(), yb = b.get("lat").getAsDouble(), xb = b.get("lng").getAsDouble();
            if ((ya > lat) != (yb > lat) && lng < (xb - xa) * (lat - ya) / (yb - ya) + xa) in = !in;
        }
        return in;
    }

    Object categories(Rq r, boolean top) {
        List<Map<String, Object>> l = seedList("categories").stream().map(c -> catJson(c, r.lang, r.country)).toList();
        return top ? l.stream().sorted(Comparator.comparingLong(c -> -(long) c.get("deal_count"))).limit(6).toList() : l;
    }

    Map<String, Object> catJson(JsonObject c, String l, Integer country) {
        int id = c.get("id").getAsInt();
        return m("id", id, "name", c.get("name"), "name_for_lang", c.getAsJsonObject("name").get(l), "photo", c.get("photo"), "background_image", c.get("background_image"),
                "background_color", c.get("background_color"), "icon_color", c.get("icon_color"), "icon_color_status", c.get("icon_color_status"),
                "deal_count", deals.values().stream().filter(d -> d.status == 0 && d.categoryId == id && (country == null || d.countryId == country)).count());
    }

    Map<String, Object> perkJson(JsonObject p, String l) {
        return m("id", p.get("id"), "name_for_lang", p.getAsJsonObject("name").get(l), "days", p.get("days"), "price", p.get("price"), "photo", p.get("photo"), "photo_path", p.get("photo"));
    }

    Object home(Rq r) {
        String l = r.lang;
        List<D> live = query(r, d -> d.status == 0, true);
        List<Object> slides = new ArrayList<>();
        live.stream().filter(this::featured).forEach(d -> slides.add(m("id", d.id, "name", d.name, "image_path", masterUrl(d), "type", "deal", "deal_id", d.id)));
        seedList("promotions").forEach(p -> slides.add(m("id", p.get("id"), "name", p.getAsJsonObject("name").get(l), "image_path", "", "type", p.get("type"), "url", p.get("url"),
                "shop_id", p.get("shop_id"), "deal_id", p.get("deal_id"))));
        Map<Integer, Long> per = new LinkedHashMap<>();
        live.forEach(d -> per.merge(d.userId, 1L, Long::sum));
        List<Object> shops = per.entrySet().stream().sorted(Map.Entry.<Integer, Long>comparingByValue().reversed()).limit(10).map(e -> {
            U u = users.get(e.getKey());
            return (Object) m("id", u.id, "name", u.name, "image_path", u.photo, "photo", u.photo, "type", "shop", "shop_id", u.id, "deal_count", e.getValue());
        }).toList();
        List<Object> out = new ArrayList<>();
        Object[][] sections = {{"sliders", slides}, {"categories", categories(r, true)},
                {"deals", live.stream().limit(10).map(d -> m("id", d.id, "name", d.name, "price", d.price, "master_photo", masterUrl(d))).toList()}, {"feature shop", shops}};
        for (Object[] s : sections) if (!((List<?>) s[1]).isEmpty()) out.add(m("data_type", s[0], "title", text((String) s[0], l)[0], "content", s[1]));
        return out;
    }

    /**
     * Ignores the key parameter, knows only ar and en (anything else gives en) and answers from
     * the seed polygons with at most one result and no geometry; Google's reverse geocoding
     * refuses requests without a key (REQUEST_DENIED) and returns several results, each with
     * geometry.
     */
    Object geocode(Rq r) {
        String[] ll = Objects.toString(r.s("latlng"), "").split(",");
        double lat, lng;
        try { lat = Double.parseDouble(ll[0].trim()); lng = Double.parseDouble(ll[1].trim()); }
        catch (Exception e) { return json(200, m("results", List.of(), "status", "INVALID_REQUEST")); }
        String l = "ar".equals(r.s("language")) ? "ar" : "en";
        JsonObject city = cityAt(lat, lng);
        JsonObject country = city != null ? findSeed("countries", city.get("country_id").getAsInt())
                : seedList("countries").stream().filter(c -> inside(c.getAsJsonArray("coordinates"), lat, lng)).findFirst().orElse(null);
        if (country == null) return json(200, m("results", List.of(), "status", "ZERO_RESULTS"));
        String cn = country.get("country_" + l).getAsString();
        List<Object> comps = new ArrayList<>();
        if (city != null) { String n = city.getAsJsonObject("name").get(l).getAsString(); comps.add(m("long_name", n, "short_name", n, "types", List.of("locality", "political"))); }
        comps.add(m("long_name", cn, "short_name", cn, "types", List.of("country", "political")));
        String addr = city == null ? cn : city.getAsJsonObject("name").get(l).getAsString() + ", " + cn;
        return json(200, m("results", List.of(m("address_components", comps, "formatted_address", addr,
                "place_id", (city == null ? "country-" + country.get("id") : "city-" + city.get("id")), "types", List.of(city == null ? "country" : "locality", "political"))), "status", "OK"));
    }

    String[] text(String key, String l, Object... args) {
        JsonArray a = seed.getAsJsonObject("texts").getAsJsonObject(key).getAsJsonArray(l);
        String[] out = new String[a.size()];
        for (int i = 0; i < out.length; i++) out[i] = String.format(Locale.ENGLISH, a.get(i).getAsString(), args);
        return out;
    }

    // ---- JSON shapes the app's models read ----
    Map<String, Object> userJson(U u, String l) {
        double[] rt = rating(u.id);
        return m("id", u.id, "name", u.name, "email", u.email, "phone", u.phone, "profile_photo_url", u.photo, "bio", u.bio,
                "city", u.cityId == null ? null : cityJson(findSeed("cities", u.cityId), l, false), "country_id", u.countryId, "country", countryName(u.countryId, l),
                "status", u.status, "is_new", u.isNew, "made_trial_perk", u.madeTrial, "promotion_push_notification", u.promo, "deal_push_notification", u.dealPush,
                "random_number", u.random, "lang", u.lang, "rate", money(rt[0]), "times_rated", (int) rt[1],
                "deleted_at", u.deletedAt == null ? null : iso(u.deletedAt), "created_at", iso(u.created));
    }

    Map<String, Object> dealJson(D d, U v, String l) {
        Map<String, Object> owner = userJson(users.get(d.userId), l);
        List<O> os = offers.values().stream().filter(o -> o.dealId == d.id).toList();
        JsonObject perk = findSeed("perks", d.perkId), cat = findSeed("categories", d.categoryId);
        return m("id", d.id, "name", d.name, "description", d.description, "price", d.price, "show_price", 1, "firm_price", d.firm, "condition", d.condition, "status", d.status,
                "category", cat == null ? null : catJson(cat, l, null), "country", countryJson(d.countryId, l, false), "city_id", d.cityId, "lat", d.lat, "lng", d.lng,
                "location_details", "ar".equals(l) && !d.locAr.isEmpty() ? d.locAr : d.locEn, "client", owner, "user", owner,
                "count_chat", chats.values().stream().filter(c -> c.dealId == d.id).count(), "count_offer", os.size(), "award_buyer_id", d.awardBuyerId,
                "perk", !featured(d) ? null : perk != null ? perkJson(perk, l) : m("id", 0, "name_for_lang", text("trial", l)[0], "days", settings.get("trial_perk_days"), "price", 0),
                "is_feature", featured(d) ? 1 : 0, "featured_until", featured(d) ? iso(d.featuredUntil) : null,
                "photos", d.photos.stream().map(p -> m("id", p.id, "deal_id", d.id, "is_master", p.master, "photo", p.file, "photo_path", fileUrl(p.file))).toList(),
                "master_photo", masterUrl(d),
                "users_images", os.stream().filter(o -> !o.bySeller).map(o -> users.get(o.buyerId).photo).filter(s -> !s.isEmpty()).distinct().toList(),
                "created_at", iso(d.created), "is_deal_owner", v != null && v.id == d.userId ? 1 : 0,
                "is_sent_offer", v != null && os.stream().anyMatch(o -> !o.bySeller && o.buyerId == v.id) ? 1 : 0,
                "dynamic_share_link", "https://www.bambo.com/deal/" + d.id);
    }

    String masterUrl(D d) { return d.photos.stream().filter(p -> p.master == 1).findFirst().map(p -> fileUrl(p.file)).orElse(""); }

    Map<String, Object> offerJson(O o) {
        return o == null ? null : m("id", o.id, "deal_id", o.dealId, "user_id", o.buyerId, "price", o.price, "approve_seller", o.approveSeller, "approve_buyer", o.approveBuyer,
                "status", o.status, "chat_id", o.chatId, "reason_id", o.reasonId, "canceled_by", o.canceledBy, "created_at", iso(o.created));
    }

    Map<String, Object> chatJson(C c, U v, String l) {
        return m("id", c.id, "deal_id", c.dealId, "buyer_id", c.buyerId, "seller_id", c.sellerId, "user_id", c.buyerId, "buyer_name", users.get(c.buyerId).name,
                "to_user", v == null ? null : userJson(users.get(v.id == c.sellerId ? c.buyerId : c.sellerId), l),
                "offer", c.offerId == null ? null : offerJson(offers.get(c.offerId)), "rate_by_seller", c.rateBySeller, "rate_by_buyer", c.rateByBuyer, "created_at", iso(c.created));
    }

    Map<String, Object> noteJson(N n, String l) {
        String[] t = n.key == null ? new String[]{n.title, n.body} : text(n.key, l, (Object[]) n.args);
        return m("id", n.id, "type", n.type, "title", t[0], "body", t[1], "photo", n.photo, "model_id", n.modelId,
                "read_at", n.readAt == null ? null : iso(n.readAt), "created_at", iso(n.created));
    }

    // ---- Firestore documents the real backend writes (see setMirror) ----
    void mir(String path, Map<String, Object> doc) { if (mirror != null) mirror.accept(path, G.fromJson(G.toJson(doc), MAP)); }
    void mirUser(U u) { if (mirror != null) { Map<String, Object> o = userJson(u, u.lang); o.put("fcm_token", u.fcm); mir("users/" + u.id, o); } }
    /** Without the country's currency and coordinates: the app's Currency and Coordinate (no no-argument constructor) can't be read from Firestore. */
    void mirDeal(D d) {
        if (mirror == null) return;
        Map<String, Object> o = dealJson(d, null, "en");
        if (o.get("country") instanceof Map<?, ?> c) c.keySet().removeAll(List.of("currency", "coordinates"));
        mir("deals/" + d.id, o);
    }
    void mirChat(C c, boolean fresh) {
        if (mirror == null) return;
        Map<String, Object> doc = G.fromJson(G.toJson(chatJson(c, null, "en")), MAP);
        doc.put("created_at", new Date(c.created));
        if (fresh) doc.put("messages", new ArrayList<>());
        mirror.accept("chats/" + c.id, doc);
    }

    // ---- small helpers ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }
    static Reply json(int code, Object o) { return new Reply(code, "application/json; charset=utf-8", G.toJson(o).getBytes(StandardCharsets.UTF_8)); }
    static Reply env(int code, boolean ok, String msg, Object data, Object meta) { return json(code, m("status", ok, "message", msg, "data", data, "meta", meta)); }
    static <T> Reply page(List<T> all, Rq r, Function<T, Object> f) {
        int per = Math.max(1, Math.min(100, Optional.ofNullable(r.i("perpage")).orElse(10))), pg = Math.max(1, Optional.ofNullable(r.i("page")).orElse(1));
        int from = (int) Math.min(all.size(), (long) (pg - 1) * per), to = Math.min(all.size(), from + per);
        return env(200, true, "OK", all.subList(from, to).stream().map(f).toList(),
                m("current_page", pg, "per_page", per, "total", all.size(), "last_page", Math.max(1, (all.size() + per - 1) / per), "from", from + 1, "to", to));
    }
    static Fail bad(String msg) { return new Fail(422, msg); }
    static Fail missing(String what) { return new Fail(404, what + " not found."); }
    static String need(Rq r, String k) {
        String s = r.s(k);
        if (s == null || s.isBlank()) throw bad("The " + k.replace('_', ' ') + " field is required.");
        return s.trim();
    }
    static Integer flag(Rq r, String k) {
        if (r.s(k) == null) return null;
        Integer v = r.i(k);
        if (v == null || v < 0 || v > 1) throw bad("The " + k.replace('_', ' ') + " must be 0 or 1.");
        return v;
    }
    static U signedIn(Rq r) { if (r.u == null) throw new Fail(401, "Unauthenticated."); return r.u; }
    D deal(Integer id) { D d = id == null ? null : deals.get(id); if (d == null) throw missing("Deal"); return d; }
    D own(Rq r, Integer id) { D d = deal(id); if (d.userId != r.u.id) throw bad("This deal is not yours."); return d; }
    int id(String table) { return seqs.merge(table, 1, Integer::sum); }
    static long now() { return System.currentTimeMillis(); }
    static Number num(Object o) { return o instanceof JsonElement e ? e.getAsNumber() : (Number) o; }
    static String money(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v); }
    static String[] strs(Object[] a) { return Arrays.stream(a).map(String::valueOf).toArray(String[]::new); }
    static String iso(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t));
    }
    String fileUrl(String path) { return baseUrl() + "stub/files/" + path; }
    String store(String path, Part p) {
        files.put(path, new Reply(200, p.type != null && !p.type.contains("octet-stream") ? p.type : sniff(p.data, p.file), p.data));
        return path;
    }
    static String ext(String file) { int i = file == null ? -1 : file.lastIndexOf('.'); return i < 0 ? ".png" : file.substring(i).replaceAll("[^.\\w]", ""); }
    static String sniff(byte[] b, String name) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 11 && b[0] == 'R' && b[8] == 'W' && b[9] == 'E') return "image/webp";
        return Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(name), "application/octet-stream");
    }

    /** Hand parser for multipart/form-data: name, filename, content type and bytes of each part. */
    static List<Part> multipart(byte[] b, String ct) {
        List<Part> out = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return out;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(b, delim, 0);
        while (i >= 0) {
            int s = i + delim.length;
            if (s + 1 >= b.length || (b[s] == '-' && b[s + 1] == '-')) break;
            int he = indexOf(b, crlf2, s), next = he < 0 ? -1 : indexOf(b, delim, he + 4);
            if (next < 0) break;
            String hs = new String(b, s, he - s, StandardCharsets.UTF_8);
            out.add(new Part(group(hs, "[; ]name=\"([^\"]*)\""), group(hs, "filename=\"([^\"]*)\""), group(hs, "(?i)content-type:\\s*([^\\s;]+)"),
                    Arrays.copyOfRange(b, he + 4, Math.max(he + 4, next - 2))));
            i = next;
        }
        return out;
    }
    static String group(String s, String re) { Matcher m = Pattern.compile(re).matcher(s); return m.find() ? m.group(1) : null; }
    static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
            for (int k = 0; k < p.length; k++) if (b[i + k] != p[k]) continue outer;
            return i;
        }
        return -1;
    }
}
