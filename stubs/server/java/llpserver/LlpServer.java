package llpserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stand-in for the app's backend (which can't be had): a small HTTP server on 127.0.0.1 that serves the
 * endpoints the app's Retrofit clients declare, with real state kept in memory (users by phone, SMS codes
 * it issues and checks, tokens, the users' messages and orders) and its starting data (cities, stores,
 * cars and prices, banners, ads, version, web pages) read from one JSON file, stubs/server/data.json.
 * Answers use the envelope the app's beans read: status/code 1 = success, 0 = failure, 400 = token expired.
 * RSA (minimal change): the real server's private key can't be had, so this server makes its own key pair;
 * shared() sets llp.rsa.publicKey to its public key (app.util.AppUtils.encryptRsa reads that setting) and
 * api/sms/sendSMSByRSA decrypts the phone (Base64 of the RSA cipher) with the private key (a plain phone
 * is still read as one).
 */
public final class LlpServer {
    static final long SMS_TTL_MS = 5 * 60_000, SMS_GAP_MS = 60_000;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request: its query, form and JSON body fields in one map, and its headers. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final HttpExchange ex;
        Req(HttpExchange ex) { this.ex = ex; }
        String get(String k) { String v = p.get(k); return v == null || v.isEmpty() ? null : v; }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
    }

    static final class Sms { final String code; final long at; Sms(String c, long t) { code = c; at = t; } }

    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, JsonObject> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, Sms> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Long> verifiedPhones = new ConcurrentHashMap<>();
    private final Map<String, String> outbox = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;
    private final List<JsonObject> saleCarSignUps = new ArrayList<>();
    private final java.security.KeyPair rsa = rsaKeys();

    private static java.security.KeyPair rsaKeys() {
        try { java.security.KeyPairGenerator g = java.security.KeyPairGenerator.getInstance("RSA"); g.initialize(1024); return g.generateKeyPair(); }
        catch (java.security.GeneralSecurityException e) { throw new IllegalStateException(e); }
    }

    /** This server's RSA public key (X.509, Base64), the key the app encrypts the phone with. */
    public String publicKey() { return java.util.Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()); }

    /** The text of a Base64 RSA cipher made with publicKey(), or null when it is not one. */
    String decrypt(String cipher) {
        if (cipher == null) return null;
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(c.doFinal(java.util.Base64.getMimeDecoder().decode(cipher)), StandardCharsets.UTF_8);
        } catch (Exception e) { return null; }
    }

    private LlpServer(JsonObject data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "llp-server"); t.setDaemon(true); return t; }));
        http.createContext("/", this::handle);
        routes();
        http.start();
    }

    /** Starts the server on port (0: a free port) with the starting data of dataFile. */
    public static LlpServer start(int port, Path dataFile) throws IOException {
        return new LlpServer(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject(), port);
    }

    /** The data file beside this source: stubs/server/data.json (from the project folder). */
    public static Path defaultData() { return Paths.get(System.getProperty("llp.server.data", "stubs/server/data.json")); }

    private static LlpServer shared;

    /** One server for the tests of this class loader, on a free port; the setting llp.server names it. */
    public static synchronized LlpServer shared() throws IOException {
        if (shared == null) {
            shared = start(0, defaultData());
            System.setProperty("llp.server", shared.baseUrl());
            System.setProperty("llp.rsa.publicKey", shared.publicKey());
        }
        return shared;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** The last SMS this server sent to phone (the phone's inbox), or null. */
    public String lastSms(String phone) { return outbox.get(phone); }

    public static void main(String[] args) throws IOException {
        // port: first argument or llp.server.port (0 or none: a free port); data: second argument or llp.server.data
        String port = args.length > 0 ? args[0] : System.getProperty("llp.server.port", "0");
        LlpServer s = start(Integer.parseInt(port), args.length > 1 ? Paths.get(args[1]) : defaultData());
        System.out.println("LLP server at " + s.baseUrl() + "  (run the app with -Dllp.server=" + s.baseUrl() + " -Dllp.rsa.publicKey=" + s.publicKey() + ")");
        try { Thread.currentThread().join(); } catch (InterruptedException e) { s.stop(); }
    }

    // ---- routes: method and path as the app's ApiService / RetrofitService declare them ----

    private void routes() {
        // version check
        on("POST api/version/getVersion", r -> {
            JsonObject v = copy(data.getAsJsonObject("version"));
            v.addProperty("url", abs(v.get("url").getAsString()));
            return newer(v.get("version").getAsString(), r.get("version")) ? ok(v) : ok(null, "已是最新版本");
        });
        // start-up ads (cartridge frames) that are live now
        on("GET api/homeManage/getCartridgeFrameList", r -> ok(live(data.getAsJsonArray("ads"), "startData", "endData", "cartridgeFrameImg", "cartridgeFrameUrl")));
        // home banners of one channel, live now, in sort order
        on("POST api/optimize/activeConfigList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : live(data.getAsJsonArray("banners"), "startTime", "endTime", "bannerUrl", "activeLink"))
                if (String.valueOf(e.getAsJsonObject().get("activeChannel").getAsInt()).equals(r.get("activeChannel"))) list.add(e);
            List<JsonElement> sorted = new ArrayList<>(); list.forEach(sorted::add);
            sorted.sort((a, b) -> a.getAsJsonObject().get("sort").getAsInt() - b.getAsJsonObject().get("sort").getAsInt());
            JsonArray out = new JsonArray(); sorted.forEach(out::add);
            return ok(page(out, 1, Math.max(1, out.size())));
        });
        // cities: every active store with its city
        on("POST api/optimize/cityList", r -> ok(stores()));
        // the store service circle (door-to-door area) a location lies in
        on("POST api/optimize/queryStoreServiceCircle1", this::serviceCircle);
        // cars of a store and their day prices
        on("POST api/optimize/queryAppCarModelList", r -> cars(r, "dayPrice"));
        on("POST api/optimize/queryAppMonthCarModelList", r -> cars(r, "monthPrice"));
        // new-car tab: popular search words (the brands with the most models first), the brands (all, and the
        // five with the most models as recommended), the models of a brand or matching a word
        on("GET api/home/getPopularSearch", r -> { JsonArray out = new JsonArray(); brandsByModels().forEach(b -> out.add(b.get("name").getAsString())); return ok(out); });
        on("GET api/home/getCarBrandList", this::carBrands);
        on("POST api/carManage/queryCarModelList", this::carModels);
        // car tags (the choose-car tabs): each tag the cars carry, once, paged
        on("POST api/optimize/carTagList", this::carTags);
        // SMS codes
        // the phone comes RSA-encrypted (AppUtils.encryptRsa); a plain phone is still read as one
        on("POST api/sms/sendSMSByRSA", r -> { String m = decrypt(r.get("mobile")); return sendSms(phoneOf(m != null ? m : r.get("mobile"))); });
        on("GET api/sms/sendSMS", r -> sendSms(phoneOf(r.get("mobile"))));
        on("GET SMS/Index", r -> {
            String phone = phoneOf(r.get("mobile"));
            if (!takeCode(phone, r.get("code"))) return fail("验证码错误或已过期");
            verifiedPhones.put(phone, System.currentTimeMillis());
            return ok(null, "验证成功");
        });
        // login by SMS code / by password, password setting, logout
        on("GET api/user/doLoginByphone", r -> {
            String phone = phoneOf(r.get("mobile"));
            if (phone == null) return fail("请输入正确的手机号");
            if (!takeCode(phone, r.get("code"))) return fail("验证码错误或已过期");
            return login(usersByPhone.computeIfAbsent(phone, this::newUser));
        });
        on("GET api/user/doLoginByAccount", r -> {
            String phone = phoneOf(r.get("mobile"));
            JsonObject u = phone == null ? null : usersByPhone.get(phone);
            if (u == null || !u.has("pwd") || !u.get("pwd").getAsString().equals(hash(phone, r.get("pwd"))))
                return fail("账号或密码错误");
            return login(u);
        });
        on("GET api/user/updatePassword", r -> {
            String phone = phoneOf(r.get("mobile"));
            JsonObject byToken = user(r);
            Long at = phone == null ? null : verifiedPhones.remove(phone);
            if (phone == null || r.get("pwd") == null) return fail("请输入手机号和密码");
            // verified by SMS/Index before, or by the SMS code sent along (PersonChangePwdNewActivity)
            boolean verified = at != null && System.currentTimeMillis() - at < SMS_TTL_MS || r.get("code") != null && takeCode(phone, r.get("code"));
            if (!verified && (byToken == null || !phone.equals(byToken.get("U_Mobile").getAsString()))) return fail("请先验证手机号");
            usersByPhone.computeIfAbsent(phone, this::newUser).addProperty("pwd", hash(phone, r.get("pwd")));
            return ok(null, "密码设置成功");
        });
        on("POST api/user/doLogout", r -> {
            JsonObject u = user(r);
            if (u != null) usersByToken.remove(u.get("U_Token").getAsString());
            return ok(null, "已退出登录");
        });
        // the shop page's goods (web page screen: pay for goods bought on the page)
        on("GET api/shopping/getCommodityInfo", r -> {
            for (JsonElement g : data.getAsJsonArray("goods"))
                if (g.getAsJsonObject().get("id").getAsString().equals(r.get("commodityId"))) return ok(copy(g.getAsJsonObject()));
            return fail("商品不存在");
        });
        // oldviews: the old screens' common questions, top-car list and selling a car (sign-ups kept per phone)
        on("GET api/aboutUs/getCommonProblem", r -> ok(data.getAsJsonArray("commonProblems")));
        on("GET api/homeManage/queryTopList", this::topCars);
        on("GET api/beatCarByDay/queryStore", r -> ok(saleCarStores()));
        on("POST api/beatCarByDay/signUp", this::saleCarSignUp);
        on("GET api/beatCarByDay/querySignUpList", r -> {
            JsonArray out = new JsonArray();
            String phone = phoneOf(r.get("mobile"));
            synchronized (saleCarSignUps) { for (JsonObject s : saleCarSignUps) if (s.get("mobile").getAsString().equals(phone)) out.add(copy(s)); }
            return ok(out);
        });
        on("GET api/beatCarByDay/querySignUpInfo", r -> {
            String phone = phoneOf(r.get("mobile")), plate = r.get("licenseNumber");
            synchronized (saleCarSignUps) {
                for (JsonObject s : saleCarSignUps)
                    if (s.get("mobile").getAsString().equals(phone) && (plate == null || plate.equals(s.get("licenseNumber").getAsString()))) return ok(copy(s));
            }
            return fail("没有找到卖车信息");
        });
        // what needs a login: the token must be one this server handed out
        authed("POST api/user/getUserInfoByToken", (r, u) -> ok(userInfo(u)));
        authed("GET api/user/Count", (r, u) -> {
            JsonObject c = new JsonObject();
            int coupons = u.getAsJsonArray("coupons").size();
            c.addProperty("coupon", coupons);
            c.addProperty("couponCount", coupons);
            c.addProperty("orderCount", u.getAsJsonArray("orders").size());
            c.addProperty("likeCount", u.getAsJsonArray("likes").size());
            c.addProperty("kqCount", coupons);
            c.addProperty("coinCount", 0);
            c.addProperty("kqSendCount", 0);
            return ok(c);
        });
        authed("GET api/jpush/getMessageCount", (r, u) -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            int total = 0;
            for (JsonElement e : u.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("isRead").getAsInt() == 0) { counts.merge(m.get("type").getAsString(), 1, Integer::sum); total++; }
            }
            counts.put("count", total);
            return ok(GSON.toJsonTree(counts));
        });
        // the personal data screens' user data by "type" (1 bank, 2 driving licence, 3 ID card, 6 contacts, 9 information):
        // asked for, and updated with the fields sent (the answer is the user as the screens store it)
        authed("GET api/ocr/GetUserDate", (r, u) -> ok(userData(u, r.get("type"))));
        authed("GET UserService/Index", (r, u) -> {
            if (!"UpdateUserData".equals(r.get("action"))) return ok(userData(u, r.get("type")));
            JsonElement d = userData(u, r.get("type"));
            if (!d.isJsonObject()) return fail("该资料不能修改");
            for (Map.Entry<String, String> e : r.p.entrySet())
                if (!e.getKey().equals("action") && !e.getKey().equals("token") && !e.getKey().equals("type")) d.getAsJsonObject().addProperty(e.getKey(), e.getValue());
            return ok(userInfo(u), "保存成功");
        });
        // the bills of the user's month-rent contracts: one per month from the start date, up to today
        authed("GET api/myModule/queryBillList", (r, u) -> {
            int year = num(new String[]{String.valueOf(r.get("year"))}, 0);
            Map<Integer, Double> months = new java.util.TreeMap<>();
            for (JsonObject b : bills(u)) {
                java.time.LocalDate due = java.time.LocalDate.parse(b.get("dueDate").getAsString());
                if (due.getYear() == year) months.merge(due.getMonthValue(), b.get("amt").getAsDouble(), Double::sum);
            }
            JsonArray list = new JsonArray();
            months.forEach((m, amt) -> { JsonObject b = new JsonObject(); b.addProperty("month", m); b.addProperty("amt", amt); list.add(b); });
            return ok(list);
        });
        authed("GET api/myModule/queryBillDetails", (r, u) -> {
            JsonArray list = new JsonArray();
            double total = 0;
            for (JsonObject b : bills(u)) {
                if (!b.get("dueDate").getAsString().startsWith(r.get("month") + "-")) continue;
                total += b.get("amt").getAsDouble();
                JsonObject detail = new JsonObject();
                detail.addProperty("合同编号", b.get("contrNo").getAsString());
                detail.addProperty("租赁金", String.format("%.2f", b.get("amt").getAsDouble()));
                b.add("detail", detail);
                b.addProperty("amt", String.format("%.2f", b.get("amt").getAsDouble()));
                list.add(b);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.addProperty("totalAmt", String.format("%.2f", total));
            return ok(out);
        });
        // the user's contracts as application records, newest first
        authed("GET api/myModule/applyList", (r, u) -> {
            JsonArray list = new JsonArray();
            JsonArray contracts = u.getAsJsonArray("contracts");
            for (int i = contracts.size() - 1; i >= 0; i--) {
                JsonObject c = contracts.get(i).getAsJsonObject(), a = new JsonObject();
                a.add("applyNo", c.get("contrNo"));
                a.add("applyTime", c.get("start"));
                for (String k : new String[]{"carBrand", "carSeries", "carModel", "carNo"}) a.add(k, c.get(k));
                a.addProperty("term", c.get("months").getAsString());
                a.addProperty("termAmt", String.format("%.2f", c.get("monthRent").getAsDouble()));
                a.addProperty("status", java.time.LocalDate.parse(c.get("start").getAsString()).isAfter(java.time.LocalDate.now()) ? "Process" : "Complete");
                list.add(a);
            }
            return ok(page(list, num(new String[]{String.valueOf(r.get("currentPage"))}, 0), num(new String[]{String.valueOf(r.get("pageSize"))}, 0)));
        });
        // the first payment of a contract: its first month's rent
        authed("GET api/myModule/calcDownPayAmt", (r, u) -> {
            for (JsonElement e : u.getAsJsonArray("contracts")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("contrNo").getAsString().equals(r.get("contrNo"))) continue;
                JsonObject f = new JsonObject();
                String rent = String.format("%.2f", c.get("monthRent").getAsDouble());
                f.add("contrNo", c.get("contrNo"));
                for (String k : new String[]{"outAmt", "downPayAmt", "downPayTermAmt", "recAmt"}) f.addProperty(k, rent);
                return ok(f);
            }
            return fail("合同不存在");
        });
        authed("GET api/user/addUserPhoneDetails", (r, u) -> {
            JsonObject phone = new JsonObject();
            for (String k : new String[]{"phoneBrand", "phoneEdition", "phoneManufacturer", "phoneModel", "productName"}) phone.addProperty(k, r.get(k));
            u.add("phoneDetails", phone);
            return ok(null, "保存成功");
        });
    }

    /** The user's stored data of one type (created empty: a list for the contacts, 6, else an object). */
    private static synchronized JsonElement userData(JsonObject u, String type) {
        if (!u.has("userData")) u.add("userData", new JsonObject());
        JsonObject all = u.getAsJsonObject("userData");
        String t = type == null ? "0" : type;
        if (!all.has(t)) all.add(t, "6".equals(t) ? new JsonArray() : new JsonObject());
        return all.get(t);
    }

    private void on(String route, Function<Req, Object> h) { routes.put(route, h); }

    private void authed(String route, java.util.function.BiFunction<Req, JsonObject, Object> h) {
        on(route, r -> { JsonObject u = user(r); return u == null ? expired() : h.apply(r, u); });
    }

    // ---- the answers ----

    private Object serviceCircle(Req r) {
        String loc = r.get("location");
        if (loc == null || !loc.contains(",")) return fail("缺少定位");
        double lng = Double.parseDouble(loc.split(",")[0].trim()), lat = Double.parseDouble(loc.split(",")[1].trim());
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (r.get("storeId") != null && !r.get("storeId").equals(s.get("storeId").getAsString())) continue;
            for (JsonElement c : s.getAsJsonArray("circles")) {
                JsonObject circle = c.getAsJsonObject();
                if (km(lat, lng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble()) <= circle.get("radiusKm").getAsDouble()) {
                    JsonObject out = new JsonObject();
                    out.addProperty("fee", circle.get("fee").getAsDouble());
                    out.addProperty("gfname", circle.get("gfname").getAsString());
                    out.addProperty("gfid", circle.get("gfid").getAsInt());
                    return ok(out);
                }
            }
        }
        return fail("当前位置不在服务范围内");
    }

    private Object cars(Req r, String priceKey) {
        String store = r.get("storeId"), tag = r.get("tagName");
        JsonArray all = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cars")) {
            JsonObject c = e.getAsJsonObject();
            boolean atStore = store == null || c.getAsJsonArray("storeIds").contains(new com.google.gson.JsonPrimitive(store));
            if (!atStore || (tag != null && !"all".equals(tag) && !tag.equals(c.get("tagName").getAsString()))) continue;
            JsonObject item = copy(c);
            item.remove("storeIds"); item.remove("dayPrice"); item.remove("monthPrice");
            item.addProperty("price", c.get(priceKey).getAsInt());
            item.addProperty("storeId", store);
            item.addProperty("thumbUrl", abs(c.get("thumbUrl").getAsString()));
            item.addProperty("fileUrl", abs(c.get("thumbUrl").getAsString()));
            all.add(item);
        }
        int page = r.get("currentPage") == null ? 1 : Integer.parseInt(r.get("currentPage"));
        int size = r.get("pageSize") == null ? 10 : Integer.parseInt(r.get("pageSize"));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) slice.add(all.get(i));
        JsonObject out = page(slice, page, size);
        out.addProperty("totalCount", all.size());
        return ok(out);
    }

    /** The brands that have models, the one with the most models first. */
    private List<JsonObject> brandsByModels() {
        Map<String, Integer> models = new HashMap<>();
        for (JsonElement e : data.getAsJsonArray("cars")) models.merge(e.getAsJsonObject().get("carBrandName").getAsString(), 1, Integer::sum);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("brands")) if (models.containsKey(e.getAsJsonObject().get("name").getAsString())) out.add(e.getAsJsonObject());
        out.sort((a, b) -> models.get(b.get("name").getAsString()) - models.get(a.get("name").getAsString()));
        return out;
    }

    private Object carBrands(Req r) {
        String word = r.get("action");
        JsonArray all = new JsonArray(), rec = new JsonArray();
        List<JsonObject> brands = brandsByModels();
        for (JsonObject b : brands) if (word == null || b.get("name").getAsString().contains(word)) all.add(copy(b));
        if ("1".equals(r.get("isRec"))) for (int i = 0; i < Math.min(5, brands.size()); i++) rec.add(copy(brands.get(i)));
        JsonObject out = new JsonObject();
        out.add("listAll", all);
        out.add("listRec", rec);
        return ok(out);
    }

    private Object carModels(Req r) {
        String brandId = r.get("brandId"), word = r.get("keyword"), brandName = null;
        for (JsonElement e : data.getAsJsonArray("brands"))
            if (e.getAsJsonObject().get("brandId").getAsString().equals(brandId)) brandName = e.getAsJsonObject().get("name").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cars")) {
            JsonObject c = e.getAsJsonObject();
            String brand = c.get("carBrandName").getAsString();
            if (brandId != null && !"0".equals(brandId) && !brand.equals(brandName)) continue;
            if (word != null && !(c.get("name").getAsString() + c.get("modelName").getAsString() + brand).contains(word)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("cmId", Integer.parseInt(c.get("modelId").getAsString().replaceAll("\\D", "")));
            item.addProperty("cmName", c.get("modelName").getAsString());
            item.addProperty("cbName", brand);
            item.addProperty("csName", c.get("carSeriesName").getAsString());
            for (JsonElement b : data.getAsJsonArray("brands"))
                if (b.getAsJsonObject().get("name").getAsString().equals(brand)) item.addProperty("brandId", b.getAsJsonObject().get("brandId").getAsInt());
            item.addProperty("img", abs(c.get("thumbUrl").getAsString()));
            item.addProperty("monthly", c.get("monthPrice").getAsInt());
            for (String k : new String[]{"purchaseType", "first"}) item.add(k, c.get(k));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", list.size());
        out.add("list", list);
        return ok(out);
    }

    private Object carTags(Req r) {
        JsonArray all = new JsonArray();
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        for (JsonElement e : data.getAsJsonArray("cars")) seen.add(e.getAsJsonObject().get("tagName").getAsString());
        for (String name : seen) {
            JsonObject t = new JsonObject();
            t.addProperty("tagNo", "T" + (all.size() + 1));
            t.addProperty("tagName", name);
            t.addProperty("isUsed", 1);
            all.add(t);
        }
        int page = r.get("currentPage") == null ? 1 : Integer.parseInt(r.get("currentPage"));
        int size = r.get("pageSize") == null ? 10 : Integer.parseInt(r.get("pageSize"));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) slice.add(all.get(i));
        JsonObject out = page(slice, page, size);
        out.addProperty("totalCount", all.size());
        return ok(out);
    }

    private JsonArray stores() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject s = copy(e.getAsJsonObject());
            if (s.get("isActive").getAsInt() != 1) continue;
            for (JsonElement c : data.getAsJsonArray("cities"))
                if (c.getAsJsonObject().get("cityId").equals(s.get("cityId")))
                    for (Map.Entry<String, JsonElement> f : c.getAsJsonObject().entrySet()) s.add(f.getKey(), f.getValue());
            s.remove("circles");
            if (s.getAsJsonArray("dateList").size() == 0) s.add("dateList", slots(s.get("bizHoursStart").getAsString(), s.get("bizHoursEnd").getAsString()));
            out.add(s);
        }
        return out;
    }

    /** A store's bookable pick-up times (HH:mm): each half hour of its business hours. */
    static JsonArray slots(String from, String to) {
        JsonArray out = new JsonArray();
        for (java.time.LocalTime t = java.time.LocalTime.parse(from), end = java.time.LocalTime.parse(to); !t.isAfter(end); t = t.plusMinutes(30)) {
            out.add(t.toString());
            if (t.equals(java.time.LocalTime.of(23, 30))) break;
        }
        return out;
    }

    private Object sendSms(String phone) {
        if (phone == null) return fail("请输入正确的手机号");
        Sms last = smsCodes.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && now - last.at < SMS_GAP_MS) return fail("验证码发送过于频繁，请稍后再试");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new Sms(code, now));
        outbox.put(phone, "【LLP】您的验证码是" + code + "，5分钟内有效。");
        System.out.println("SMS to " + phone + ": " + code);
        return ok(null, "验证码已发送");
    }

    /** Checks and uses up the code sent to phone. */
    private boolean takeCode(String phone, String code) {
        Sms s = phone == null ? null : smsCodes.get(phone);
        if (s == null || code == null || System.currentTimeMillis() - s.at > SMS_TTL_MS || !s.code.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    private synchronized JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        int id = nextUserId++;
        u.addProperty("U_Cst_ID", id);
        u.addProperty("U_Mobile", phone);
        u.addProperty("U_ShowName", phone.substring(0, 3) + "****" + phone.substring(7));
        u.addProperty("U_Img", "");
        u.addProperty("UD_Name", "");
        u.addProperty("UD_CredentialsNum", "");
        u.addProperty("userCode", "LLP" + id);
        u.addProperty("isRegister", 1);
        u.addProperty("perfected", 0);
        u.addProperty("businessType", 0);
        u.add("orders", new JsonArray());
        u.add("coupons", new JsonArray());
        u.add("likes", new JsonArray());
        JsonArray messages = new JsonArray();
        for (JsonElement m : data.getAsJsonArray("welcomeMessages")) {
            JsonObject msg = copy(m.getAsJsonObject());
            msg.addProperty("id", messages.size() + 1);
            msg.addProperty("isRead", 0);
            msg.addProperty("createTime", LocalDateTime.now().format(TIME));
            messages.add(msg);
        }
        u.add("messages", messages);
        JsonArray contracts = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("monthRentContracts"))
            if (c.getAsJsonObject().get("mobile").getAsString().equals(phone)) contracts.add(copy(c.getAsJsonObject()));
        u.add("contracts", contracts);
        return u;
    }

    /** Hands out a new token (the user's old one stops working) and answers the LoginSuccessBean. */
    private Object login(JsonObject u) {
        if (u.has("U_Token")) usersByToken.remove(u.get("U_Token").getAsString());
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("U_Token", token);
        usersByToken.put(token, u);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"U_Token", "U_Mobile", "U_Img", "U_ShowName", "U_Cst_ID", "UD_Name", "UD_CredentialsNum", "userCode", "isRegister", "businessType"})
            out.add(k, u.get(k));
        out.addProperty("perfected", u.get("perfected").getAsString());
        out.addProperty("isCouponUser", u.getAsJsonArray("coupons").size() > 0);
        out.addProperty("agreeSign", false);
        out.addProperty("toNewNet", false);
        return ok(out, "登录成功");
    }

    /** The bills of the user's month-rent contracts: one a month from the start date, the ones due by today. */
    private static List<JsonObject> bills(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("contracts")) {
            JsonObject c = e.getAsJsonObject();
            java.time.LocalDate start = java.time.LocalDate.parse(c.get("start").getAsString());
            for (int i = 0; i < c.get("months").getAsInt() && !start.plusMonths(i).isAfter(java.time.LocalDate.now()); i++) {
                JsonObject b = new JsonObject();
                b.addProperty("billName", "第" + (i + 1) + "期租金");
                b.addProperty("dueDate", start.plusMonths(i).toString());
                b.addProperty("amt", c.get("monthRent").getAsDouble());
                b.addProperty("tranType", "consume");
                b.add("contrNo", c.get("contrNo"));
                out.add(b);
            }
        }
        return out;
    }

    private JsonObject userInfo(JsonObject u) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"U_Cst_ID", "U_Mobile", "U_ShowName", "U_Token", "UD_CredentialsNum", "UD_Name", "U_Img", "userCode", "isRegister", "perfected", "businessType"})
            out.add(k, u.get(k));
        out.add("U_id", u.get("U_Cst_ID"));
        out.addProperty("isCouponUser", u.getAsJsonArray("coupons").size() > 0);
        out.addProperty("toNewNet", false);
        return out;
    }

    /** The user whose token the request carries (form/query field or "token" header), or null. */
    private JsonObject user(Req r) {
        String t = r.get("token");
        if (t != null && usersByToken.containsKey(t)) return usersByToken.get(t);
        List<String> headers = r.ex.getRequestHeaders().get("token");
        if (headers != null) for (String h : headers) if (usersByToken.containsKey(h)) return usersByToken.get(h);
        return null;
    }

    /** The phone number of a mobile field: digits, or "digits-random" as the SMS screen sends it. */
    static String phoneOf(String mobile) {
        if (mobile == null) return null;
        String p = mobile.split("-")[0].trim();
        return p.matches("1\\d{10}") ? p : null;
    }

    /** The items live now (from <= now <= to), their links made absolute. */
    private JsonArray live(JsonArray items, String from, String to, String... urlKeys) {
        String now = LocalDateTime.now().format(TIME);
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(from).getAsString().compareTo(now) <= 0 && o.get(to).getAsString().compareTo(now) >= 0) {
                JsonObject c = copy(o);
                for (String k : urlKeys) c.addProperty(k, abs(o.get(k).getAsString()));
                out.add(c);
            }
        }
        return out;
    }

    static JsonObject page(JsonArray list, int page, int size) {
        JsonObject p = new JsonObject();
        p.addProperty("currentPage", page);
        p.addProperty("pageSize", size);
        p.addProperty("totalCount", list.size());
        p.add("list", list);
        return p;
    }

    /** True when version a is newer than version b ("1.2.10" > "1.2.9"); a missing b counts as older. */
    static boolean newer(String a, String b) {
        if (b == null) return true;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = num(x, i) - num(y, i);
            if (d != 0) return d > 0;
        }
        return false;
    }

    private static int num(String[] v, int i) { try { return i < v.length ? Integer.parseInt(v[i].replaceAll("\\D", "")) : 0; } catch (NumberFormatException e) { return 0; } }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private String abs(String url) { return url == null || url.isEmpty() || url.startsWith("http") ? url : baseUrl() + url; }

    private static String hash(String phone, String pwd) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((phone + ":" + pwd).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    static JsonObject ok(Object data) { return ok(data, "成功"); }

    static JsonObject ok(Object data, String msg) { return envelope(1, msg, data); }

    static JsonObject fail(String msg) { return envelope(0, msg, null); }

    static JsonObject expired() { return envelope(400, "登录已过期，请重新登录", null); }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("code", code);
        o.addProperty("success", code == 1);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (ex.getRequestMethod().equals("GET") && path.startsWith("h5/")) { page(ex, path.substring(3)); return; }
            Function<Req, Object> h = routes.get(ex.getRequestMethod() + " " + path);
            if (h == null) { send(ex, 404, "application/json", GSON.toJson(envelope(404, "没有这个接口: " + path, null))); return; }
            Req r = new Req(ex);
            parse(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("x-www-form-urlencoded")) parse(text, r.p);
            else if (text.trim().startsWith("{"))
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                    r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            Object out;
            synchronized (this) { out = h.apply(r); }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(out));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", GSON.toJson(envelope(0, "服务器错误: " + e, null)));
        } finally {
            ex.close();
        }
    }

    /** The web pages (agreements, help, guides) of the data file, as HTML. */
    private void page(HttpExchange ex, String name) throws IOException {
        JsonObject pages = data.getAsJsonObject("pages");
        if (!pages.has(name)) { send(ex, 404, "text/html;charset=UTF-8", "<html><body>404</body></html>"); return; }
        JsonObject p = pages.getAsJsonObject(name);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.get("title").getAsString()
                + "</title></head><body><h3>" + p.get("title").getAsString() + "</h3><p>"
                + p.get("text").getAsString().replace("\n", "</p><p>") + "</p></body></html>";
        send(ex, 200, "text/html;charset=UTF-8", html);
    }

    private static void parse(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    // ---- oldviews ----

    /** The new cars ranked as the data lists them, one page: brand, series, model, picture and month price. */
    private Object topCars(Req r) {
        int page = r.get("pageIndex") == null ? 1 : Integer.parseInt(r.get("pageIndex")), size = r.get("pageSize") == null ? 10 : Integer.parseInt(r.get("pageSize"));
        JsonArray cars = data.getAsJsonArray("cars"), list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(cars.size(), page * size); i++) {
            JsonObject c = cars.get(i).getAsJsonObject(), t = new JsonObject();
            t.addProperty("id", i + 1);
            t.addProperty("sort", i + 1);
            // the old bean's ids are numbers: the digits of the model id (M001: 1)
            int id = num(new String[]{c.get("modelId").getAsString()}, 0);
            t.addProperty("cmId", id);
            t.addProperty("bpId", id);
            t.addProperty("cbName", c.get("carBrandName").getAsString());
            t.addProperty("csName", c.get("carSeriesName").getAsString());
            t.addProperty("cmName", c.get("modelName").getAsString());
            t.addProperty("remark", c.get("vehicleConfiguration").getAsString());
            t.addProperty("baseTermAmt", c.get("monthPrice").getAsString());
            JsonArray imgs = c.getAsJsonArray("cmsCarModelImgList");
            if (imgs != null && imgs.size() > 0) t.add("img", imgs.get(0).isJsonObject() && imgs.get(0).getAsJsonObject().has("imgUrl") ? imgs.get(0).getAsJsonObject().get("imgUrl") : imgs.get(0));
            list.add(t);
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", cars.size());
        out.add("list", list);
        return ok(out);
    }

    /** One sell-car contact per city that has an active store: the store head and phone. */
    private JsonArray saleCarStores() {
        JsonArray out = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject st = e.getAsJsonObject();
            if (!"1".equals(st.get("isActive").getAsString())) continue;
            for (JsonElement c : data.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                if (!city.get("cityId").getAsString().equals(st.get("cityId").getAsString()) || !seen.add(city.get("cityName").getAsString())) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", out.size() + 1);
                o.addProperty("city", city.get("cityName").getAsString());
                o.addProperty("cityManager", st.get("headName").getAsString());
                o.addProperty("contactPhone", st.get("headMobile").getAsString());
                o.addProperty("contactInformation", st.get("address").getAsString());
                o.addProperty("status", "1");
                out.add(o);
            }
        }
        return out;
    }

    /** A sell-car sign-up: the form's fields as sent, with its id, time and review status. */
    private Object saleCarSignUp(Req r) {
        String phone = phoneOf(r.get("mobile"));
        if (phone == null || r.get("name") == null || r.get("licenseNumber") == null) return fail("请填写姓名、手机号和车牌号");
        JsonObject s = new JsonObject();
        for (String k : new String[]{"name", "city", "brand", "family", "license", "licenseNumber", "mileage", "expectedClosingPrice", "businessRemark"})
            s.addProperty(k, r.get(k));
        s.addProperty("mobile", phone);
        s.addProperty("brandFamily", r.get("family"));
        s.addProperty("licenseTime", r.get("license"));
        s.addProperty("signUpId", UUID.randomUUID().toString());
        s.addProperty("createTime", LocalDateTime.now().format(TIME));
        s.addProperty("createDate", LocalDateTime.now().format(TIME).substring(0, 10));
        s.addProperty("status", "审核中");
        synchronized (saleCarSignUps) { s.addProperty("id", String.valueOf(saleCarSignUps.size() + 1)); saleCarSignUps.add(s); }
        return ok(s.get("signUpId").getAsString(), "报名成功");
    }
}
