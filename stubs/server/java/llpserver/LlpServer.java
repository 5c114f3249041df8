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
 * it issues and checks, tokens, the users' messages, orders and their bills, pay orders (which stay unpaid:
 * the pay SDK stand-ins answer cancelled), bank cards, coupons, uploads) and its starting data (cities, stores,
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
        /** The files of a multipart request: file name -> bytes. */
        final Map<String, byte[]> files = new LinkedHashMap<>();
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
        on("POST api/user/doLoginByAccount", r -> {
            String phone = phoneOf(r.get("mobile"));
            JsonObject u = phone == null ? null : usersByPhone.get(phone);
            if (u == null || !u.has("pwd") || !u.get("pwd").getAsString().equals(hash(phone, r.get("pwd"))))
                return fail("账号或密码错误");
            return login(u);
        });
        on("GET api/user/updatePassword", r -> {
            String phone = phoneOf(r.get("mobile"));
            Long at = phone == null ? null : verifiedPhones.remove(phone);
            if (phone == null || r.get("pwd") == null) return fail("请输入手机号和密码");
            // verified by SMS/Index before, or by the SMS code sent along (PersonChangePwdNewActivity)
            boolean verified = at != null && System.currentTimeMillis() - at < SMS_TTL_MS || r.get("code") != null && takeCode(phone, r.get("code"));
            if (!verified) return fail("验证码错误或已过期");
            JsonObject u = usersByPhone.computeIfAbsent(phone, this::newUser), s = staff(r.get("staffId"));
            u.addProperty("pwd", hash(phone, r.get("pwd")));
            if (s != null && !u.has("staffId")) u.add("staffId", s.get("staffId")); // the register flow's staff number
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
        // the old screens' common questions, top-car list and selling a car (sign-ups kept per phone)
        on("GET api/aboutUs/getCommonProblem", r -> ok(data.getAsJsonArray("commonProblems")));
        on("GET api/homeManage/queryTopList", this::topCars);
        // the old day/month rent screens (view.carrental): booking limits of the stores, rent cities' stores,
        // the rent span check, the cars of a store with their day or month price
        on("GET api/dailyRent/dailyRent/DailyRentMaxDate", r -> ok(rentLimits()));
        on("GET api/dailyRent/home/getDailyRentCity", r -> ok(rentStores(r.get("cityName"))));
        on("GET api/monthRent/home/getMonthRentCity", r -> ok(rentStores(r.get("cityName"))));
        on("POST api/dailyRent/home/DetermineDate", this::checkRentSpan);
        on("GET api/dailyRent/dailyRent/queryCarModelList", r -> oldRentCars(r, "dayPrice"));
        on("GET api/monthRent/monthRent/queryCarModelList", r -> oldRentCars(r, "monthPrice"));
        on("GET api/dailyRent/dailyRent/queryCarDetails", r -> oldCarDetail(r, false));
        on("GET api/monthRent/monthRent/queryCarDetails", r -> oldCarDetail(r, true));
        on("GET api/dailyRent/dailyRent/calculationAmount", r -> oldFees(r, false));
        on("GET api/monthRent/monthRent/calculationAmount", r -> oldFees(r, true));
        authed("POST api/dailyRent/order/createOrder", (r, u) -> oldRentOrder(r, u, false));
        authed("POST api/monthRent/order/createOrder", (r, u) -> oldRentOrder(r, u, true));
        // the driving-school sign-up's user (the customer record) and its certification by name and ID number
        authed("GET api/driver/driverInfo/getUserToken", (r, u) -> {
            JsonObject c = cust(u), o = new JsonObject();
            o.add("name", c.get("custName"));
            o.add("phone", u.get("U_Mobile"));
            o.add("credentialsNum", c.get("certNo"));
            return ok(o);
        });
        authed("GET api/driver/order/factorCertification", (r, u) -> {
            if (r.get("phoen") != null && !u.get("U_Mobile").getAsString().equals(phoneOf(r.get("phoen")))) return fail("手机号与登录账号不一致");
            if (r.get("name") != null) r.p.put("custName", r.get("name"));
            if (r.get("credentialsNum") != null) r.p.put("certNo", r.get("credentialsNum"));
            return certify(r, u);
        });
        on("GET api/beatCarByDay/queryStore", r -> ok(saleCarStores()));
        // the old rent auth screens (view.newcar.newauth) save the customer with the driving licence and its
        // photos' addresses on the customer record custDetail answers
        authed("POST api/wxchatmini/potting/custSave", (r, u) -> {
            Object res = certify(r, u);
            JsonObject c = cust(u);
            if (c.get("isAuth").getAsInt() == 1) for (String k : new String[]{"driverNo", "driverDate", "source"}) if (r.get(k) != null) c.addProperty(k, r.get(k));
            return res;
        });
        authed("POST api/wxchatmini/potting/custfileSave", this::custFiles);
        authed("POST api/wxchatmini/potting/modifyFiles", (r, u) -> {
            if (r.get("custName") != null && r.get("certNo") != null) {
                JsonObject c = copy(cust(u));
                Object res = certify(r, u);
                if (cust(u).get("isAuth").getAsInt() != 1) { u.add("cust", c); return res; }
            }
            for (String k : new String[]{"driverNo", "driverDate"}) if (r.get(k) != null) cust(u).addProperty(k, r.get(k));
            return custFiles(r, u);
        });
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
            for (JsonElement e : u.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("isRead").getAsInt() == 0) counts.merge(m.get("type").getAsString(), 1, Integer::sum);
            }
            return ok(GSON.toJsonTree(counts));
        });
        // the personal data screens' user data by "type" (1 bank, 2 driving licence, 3 ID card, 6 contacts, 9 information):
        // asked for, and updated with the fields sent (the answer is the user as the screens store it)
        authed("GET api/ocr/GetUserDate", (r, u) -> ok(userData(u, r.get("type"))));
        authed("GET UserService/Index", (r, u) -> {
            if ("OpenNewNet".equals(r.get("action"))) return openNewNet(r, u);
            if ("ChangePwd".equals(r.get("action"))) { // the old change-password screen: the old password, then the new one
                if (r.ex.getRequestMethod().equals("GET")) return fail("密码请以表单提交"); // passwords stay out of URLs
                String phone = u.get("U_Mobile").getAsString(), pwd = r.get("newPwd");
                if (!u.has("pwd") || !u.get("pwd").getAsString().equals(hash(phone, r.get("oldPwd")))) return fail("原密码错误");
                if (pwd == null || pwd.length() < 6) return fail("请输入6位以上的新密码");
                u.addProperty("pwd", hash(phone, pwd));
                return ok(null, "密码修改成功");
            }
            if (!"UpdateUserData".equals(r.get("action"))) return ok(userData(u, r.get("type")));
            JsonElement d = userData(u, r.get("type"));
            if (d.isJsonArray()) d.getAsJsonArray().add(d = new JsonObject()); // a contact (type 6) added
            // the screens send these under other names than they read back (UserIdCardBean, UserDrivingBean)
            Map<String, String> read = Map.of("con", "noFront", "issueDate", "driverLicenseIssueDate", "idcard", "credentialsNum", "idcardAddress", "address", "areaId", "areaID",
                    "accountName", "name", "isCredit", "isCreadit");
            for (Map.Entry<String, String> e : r.p.entrySet())
                if (!e.getKey().equals("action") && !e.getKey().equals("token") && !e.getKey().equals("type")) d.getAsJsonObject().addProperty(read.getOrDefault(e.getKey(), e.getKey()), e.getValue());
            return ok(userInfo(u), "保存成功");
        });
        routes.put("POST UserService/Index", routes.get("GET UserService/Index")); // the change of password sends its form in the body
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
                a.addProperty("applyTime", c.get("start").getAsString() + " 00:00:00");
                for (String k : new String[]{"carBrand", "carSeries", "carModel", "carNo"}) a.add(k, c.get(k));
                a.addProperty("term", c.get("months").getAsString());
                a.addProperty("termAmt", String.format("%.2f", c.get("monthRent").getAsDouble()));
                a.addProperty("status", contractPaid(c) ? "Complete" : "acctCollection"); // its first payment due until one is recorded
                list.add(a);
            }
            return ok(slice(list, r.get("currentPage"), r.get("pageSize")));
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
        // the old order list (the user's contracts as orders, paged; contract ids count from 1), opening a
        // contract's signing account (GetAcCustomerNo) and its new-net account (UserService/Index, action OpenNewNet)
        authed("GET api/order/orderList", this::personOrders);
        authed("GET api/order/getOrderShow", (r, u) -> {
            JsonObject c = personContract(u, r.get("conid")), o = new JsonObject();
            if (c == null) return fail("合同不存在");
            JsonArray info = new JsonArray();
            String[][] rows = {{"合同编号", "contrNo"}, {"车牌号", "carNo"}, {"品牌", "carBrand"}, {"车系", "carSeries"}, {"车型", "carModel"}, {"租期（月）", "months"}, {"月租", "monthRent"}, {"起租日期", "start"}};
            for (String[] k : rows) { JsonObject i = new JsonObject(); i.addProperty("key", k[0]); i.add("value", c.get(k[1])); info.add(i); }
            o.add("info", info);
            o.addProperty("conid", r.get("conid"));
            o.addProperty("isPay", contractPaid(c));
            o.addProperty("contractUrl", abs("h5/rentAgreement"));
            return ok(o);
        });
        authed("GET api/authorization/GetAcCustomerNo", (r, u) -> {
            JsonObject c = personContract(u, r.get("conid"));
            if (c == null) return fail("合同不存在");
            if (!c.has("acCustomerNo")) c.addProperty("acCustomerNo", "AC" + c.get("contrNo").getAsString());
            return ok(c.get("acCustomerNo").getAsString(), "开户成功");
        });
        // the old personal centre's car-owner services (the user's cars are the cars of their contracts), after-sales
        // requests, claims, annual reviews, coupons and favourites, each kept with the user
        authed("GET api/after/afterServiceData", (r, u) -> afterServiceData(u));
        authed("GET api/after/afterService", this::afterService);
        authed("GET api/settlementClaims/queryClaimList", (r, u) -> ok(list(u, "claims")));
        on("GET api/settlementClaims/queryClaimInfo", this::claimInfo);
        on("POST api/settlementClaims/claimSettlement", this::claimSettlement);
        authed("GET api/annualReview/queryAnnualReviewList", (r, u) -> ok(reviews(u, r.get("carNo"))));
        authed("POST api/annualReview/applicationAnnualReview", this::applyReview);
        on("POST api/annualReview/annualLabelling", this::reviewSticker);
        authed("GET api/newCar/doFavorite", this::favorites);
        // the old bill screens' car / order repayments (the bills of the user's contracts), quick-fix orders,
        // oil vouchers (the data file's, handed to each user), a car's insurance and violations
        on("GET api/life/queryProviderProducts", r -> ok(data.getAsJsonArray("quickFixItems")));
        authed("GET api/life/createOrder", this::quickFixOrder);
        authed("POST api/card/SendOilVouchers", (r, u) -> ok(slice(vouchers(u, r.get("status")), r.get("pageIndex"), r.get("pageSize"))));
        authed("POST api/card/ticketCollection", this::receiveVoucher);
        authed("GET api/ownerMustOther/queryInsuranceList", (r, u) -> ownsCar(u, r.get("carNo")) ? ok(withCar(data.getAsJsonArray("carInsurances"), r.get("carNo"))) : fail("车辆不存在"));
        authed("GET api/ownerMustOther/queryViolationRegulationsList", this::violations);
        // feedback (kept with the user) and the wallet balance (the user's, none until paid in)
        // renting a car. The customer's certification, the day/month price quote, cancel policy and store
        // files, coupons worked out, the order initialised and applied for, paid (pay ways, pay orders, queries:
        // a payment stays unpaid, the pay SDK stand-ins answer cancelled), listed, detailed and cancelled
        // by the token the new client sends, or (the old client sends none) by the mobile of the body
        on("POST api/wxchatmini/potting/custDetail", r -> {
            boolean carried = r.get("token") != null || r.header("token") != null;
            JsonObject u = carried ? user(r) : usersByPhone.get(String.valueOf(phoneOf(r.get("mobile"))));
            return u == null ? (carried ? expired() : fail("客户不存在")) : ok(cust(u));
        });
        authed("POST api/optimize/custSaveByYh", this::certify);
        authed("POST api/optimize/custfileSaveByYh", (r, u) -> {
            JsonObject f = new JsonObject();
            for (String k : new String[]{"certFrontUrl", "certReverseUrl"}) f.addProperty(k, r.get(k));
            f.add("custId", cust(u).get("custId"));
            f.addProperty("createdDate", LocalDateTime.now().format(TIME));
            u.add("custFiles", f);
            return ok(f, "保存成功");
        });
        on("POST api/optimize/carDayRentPriceInfoByOrderNo", r -> quote(r, false));
        on("POST api/optimize/carMonthRentPriceInfoByOrderNo", r -> quote(r, true));
        on("POST api/drawback/getAPPCancelPolicyList", this::cancelPolicies);
        on("POST api/optimize/travelInformationList", r -> {
            JsonObject t = new JsonObject(), rules = new JsonObject();
            JsonArray files = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("travelFiles")) { JsonObject f = copy(e.getAsJsonObject()); f.addProperty("fileUrl", abs(f.get("fileUrl").getAsString())); files.add(f); }
            t.add("queryAllSet", files);
            t.add("breachRuleList", page(data.getAsJsonArray("breachRules"), 1, 10));
            JsonArray out = new JsonArray(); out.add(t);
            return ok(out);
        });
        authed("POST api/wxchatmini/potting/compute", this::computeCoupons);
        authed("POST api/wxchatmini/potting/init", this::initApply);
        authed("POST api/wxchatmini/potting/apply", this::apply);
        on("GET api/optimize/getPaymentParameters", this::payParameters);
        on("POST api/wxchatmini/potting/paytypeList", r -> ok(data.getAsJsonArray("payTypes")));
        on("POST api/wxchatmini/potting/unifiedOrder", this::unifiedOrder);
        on("POST api/wxchatmini/potting/payQuery", r -> {
            JsonObject p = payOrders.get(String.valueOf(r.get("orderId")));
            if (p == null) return fail("支付订单不存在");
            JsonObject s = new JsonObject();
            s.addProperty("status", p.get("status").getAsInt() == 1 ? "S" : "I");
            return ok(s, p.get("status").getAsInt() == 1 ? "支付成功" : "未支付");
        });
        on("POST api/pay/closeOrder", r -> {
            JsonObject p = payOrders.get(String.valueOf(r.get("orderId")));
            if (p == null) return fail("支付订单不存在");
            if (p.get("status").getAsInt() == 0) p.addProperty("status", 2);
            return ok(null, "订单已关闭");
        });
        on("POST api/rgMaintenance/saveReturnCodeMassage", r -> {
            JsonObject p = payOrders.get(String.valueOf(r.get("orderId")));
            if (p == null) return fail("支付订单不存在");
            p.addProperty("returnCode", r.get("code"));
            p.addProperty("returnMessage", r.get("message"));
            return ok(null, "已记录");
        });
        authed("POST api/wxchatmini/potting/freeze", this::freezeDeposit);
        authed("GET api/monthRent/monthRent/pointOut", (r, u) -> {
            JsonObject o = new JsonObject(), frozen = new JsonObject();
            double paid = 0;
            for (JsonElement or : u.getAsJsonArray("orders"))
                for (JsonElement b : or.getAsJsonObject().getAsJsonArray("bills"))
                    if (b.getAsJsonObject().get("txnCode").getAsString().equals("6301") && "S".equals(b.getAsJsonObject().get("status").getAsString())) paid += b.getAsJsonObject().get("txnAmt").getAsDouble();
            o.addProperty("deposit", data.getAsJsonObject("rentRules").get("monthDeposit").getAsInt());
            frozen.addProperty("aliPayDeposit", paid);
            o.add("depositData", frozen);
            return ok(o);
        });
        authed("POST api/wxchatmini/potting/updateDepositPayType", (r, u) -> {
            JsonObject o = order(u, r.get("applyNo"));
            if (o == null) return fail("订单不存在");
            if (!"1".equals(r.get("code")) && !"2".equals(r.get("code"))) return fail("押金支付方式不正确");
            for (JsonElement e : o.getAsJsonArray("bills")) {
                JsonObject b = e.getAsJsonObject();
                if (isDeposit(b) && "I".equals(b.get("status").getAsString())) {
                    b.addProperty("txnCode", "1".equals(r.get("code")) ? "6301" : "6102");
                    b.addProperty("txnDesc", "1".equals(r.get("code")) ? "免押授权" : "押金");
                }
            }
            o.addProperty("depositPayType", r.get("code"));
            o.addProperty("depositType", r.get("code"));
            return ok("", "修改成功");
        });
        authed("POST api/optimize/getPersonalAPPOrderList", this::personalOrders);
        on("POST api/optimize/getPersonalAPPBillOrderList", this::personalBills);
        authed("POST api/optimize/getAPPIsMonthlyOrderList", this::orderList);
        authed("POST api/optimize/getAPPIsMonthlyOrderDetail", (r, u) -> { JsonObject o = order(u, r.get("applyNo")); return o == null ? fail("订单不存在") : ok(orderDetail(o)); });
        authed("POST api/drawback/getAppBreachAmt", (r, u) -> { JsonObject o = order(u, r.get("orderNo")); return o == null ? fail("订单不存在") : ok(breach(o)); });
        authed("POST api/drawback/cancel", (r, u) -> {
            JsonObject o = order(u, r.get("orderNo"));
            if (o == null) return fail("订单不存在");
            String s = o.get("orderStatus").getAsString();
            if (!s.equals("toConfirm") && !s.equals("toPickUpCar")) return fail("当前订单状态不能取消");
            JsonObject b = breach(o);
            setStatus(o, "cancel");
            o.addProperty("cancelRemark", r.get("remarks"));
            o.add("breachAmt", b.get("amount"));
            o.add("refundAmt", b.get("refundableAmount"));
            u.addProperty("wallet", money((u.has("wallet") ? u.get("wallet").getAsDouble() : 0) + b.get("refundableAmount").getAsDouble()));
            for (JsonObject p : payOrders.values()) if (p.get("applyNo").getAsString().equals(o.get("applyNo").getAsString()) && p.get("status").getAsInt() == 0) p.addProperty("status", 2);
            return ok("", "订单已取消");
        });
        // the personal centre. Bank cards (card BIN, supported banks, SMS-checked binding, the list,
        // default card, unbinding), the pay password (SMS-checked), coupons, messages, the personal data's
        // certification flags, contracts and their repayment plans, the service staff, merchant entry, areas
        on("POST api/bankInfo/queryBankByBbr", r -> {
            JsonObject b = bankOfCard(r.get("bankCardNo")), out = envelope(b == null ? 0 : 1, b == null ? "无法识别该卡号" : "成功", null);
            out.addProperty("validated", b != null);
            if (b != null) { out.add("bank", b.get("dId")); out.addProperty("cardType", b.get("cardType").getAsString()); }
            return out;
        });
        on("GET api/ocr/verificationBank", r -> { JsonObject o = envelope(1, "成功", banks(r.get("name"))); o.addProperty("status", true); return o; });
        on("POST api/bankInfo/verificationBankByName", r -> {
            JsonArray found = banks(r.get("bankCode") != null ? r.get("bankCode") : r.get("bankName")); // the card's bank (its code) when sent
            JsonObject o = envelope(1, found.size() > 0 ? "支持该银行" : "暂不支持该银行", found.size() > 0 ? found.get(0) : new JsonObject());
            o.addProperty("status", found.size() > 0);
            return o;
        });
        // with a typed code (the old card screens' check after sendBindCardMsg, verifyCode its orderNo) the code is checked too
        authed("POST api/bankInfo/verificationBank", (r, u) -> card(u, r.get("bankCardNo")) != null ? fail("该银行卡已绑定") : bankOfCard(r.get("bankCardNo")) == null ? fail("卡号不正确")
                : r.get("code") != null && !takeBindCode(r.get("verifyCode"), r.get("bankCardNo"), r.get("code")) ? fail("验证码错误或已过期") : ok(null, "可以绑定"));
        authed("POST api/bankInfo/sendBindCardMsg", this::sendBindCardMsg);
        authed("POST api/bankInfo/bindCard", this::bindCard);
        authed("POST api/bankInfo/queryBankCarList", (r, u) -> ok(u.has("cards") ? u.getAsJsonArray("cards") : new JsonArray()));
        authed("POST api/bankInfo/switchBank", (r, u) -> {
            JsonObject c = card(u, r.get("bankCardno"));
            if (c == null) return fail("银行卡不存在");
            for (JsonElement e : u.getAsJsonArray("cards")) e.getAsJsonObject().addProperty("isDefault", e == c ? 1 : 0);
            return ok(null, "已设为默认卡");
        });
        authed("POST api/bankInfo/removeBind", (r, u) -> {
            JsonObject c = card(u, r.get("bankCardno"));
            if (c == null) return fail("银行卡不存在");
            JsonArray cards = u.getAsJsonArray("cards");
            cards.remove(c);
            if (c.get("isDefault").getAsInt() == 1 && cards.size() > 0) cards.get(0).getAsJsonObject().addProperty("isDefault", 1);
            return ok(null, "解绑成功");
        });
        // the pay password: "已设置"/"未设置"; set after an SMS check (or when none is set yet), changed after the old one was checked
        authed("POST api/bankPwd/queryBankPassword", (r, u) -> ok(new JsonObject(), u.has("payPwd") ? "已设置" : "未设置"));
        authed("POST api/bankPwd/verifyCode", (r, u) -> {
            if (!takeCode(u.get("U_Mobile").getAsString(), r.get("verifyCode"))) return fail("验证码错误或已过期");
            u.addProperty("payPwdCheckedAt", System.currentTimeMillis());
            return ok(new JsonObject(), "验证成功");
        });
        authed("POST api/bankPwd/verificationBankPassword", (r, u) -> {
            if (!u.has("payPwd")) return fail("请先设置支付密码");
            if (!u.get("payPwd").getAsString().equals(hash(u.get("U_Mobile").getAsString(), "pay:" + r.get("password")))) return fail("支付密码错误");
            u.addProperty("payPwdCheckedAt", System.currentTimeMillis());
            return ok(new JsonObject(), "验证成功");
        });
        authed("POST api/bankPwd/setBankPassword", (r, u) -> setPayPwd(r, u, !u.has("payPwd")));
        authed("POST api/bankPwd/updateBankPassword", (r, u) -> setPayPwd(r, u, false));
        // coupons: all of the user's, or the ones usable now
        authed("GET api/card/getCouponByAll", (r, u) -> ok(coupons(u, false)));
        authed("GET api/card/getCouponByPay", (r, u) -> ok(coupons(u, true)));
        // messages by type (-100 or none: every type), newest first
        authed("GET api/jpush/getMessageList", this::messages);
        authed("POST api/ocr/GetUserIdent", (r, u) -> ok(userIdent(u)));
        authed("GET api/myModule/contrList", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : u.getAsJsonArray("contracts")) {
                JsonObject c = e.getAsJsonObject(), i = new JsonObject();
                for (String k : new String[]{"contrNo", "carBrand", "carModel", "carNo"}) i.add(k, c.get(k));
                i.add("carCatagory", c.get("carSeries"));
                i.addProperty("term", c.get("months").getAsInt());
                i.addProperty("termAmt", String.format("%.2f", c.get("monthRent").getAsDouble()));
                i.addProperty("margin", "0.00");
                i.addProperty("svrFee", "0.00");
                i.addProperty("status", "F"); // in lease (F): its terms run until the last is paid, and no term payment is taken here
                list.add(i);
            }
            return ok(pageOf(list, r));
        });
        authed("GET api/myModule/scheduleList", this::schedules);
        on("GET api/invite/ExistStaff", r -> { JsonObject s = staff(r.get("staffId")); return s == null ? fail("客户经理不存在") : ok(s.get("name").getAsString()); });
        authed("GET api/invite/BindStaff", (r, u) -> {
            JsonObject s = staff(r.get("staffId"));
            if (s == null) return fail("客户经理不存在");
            if (u.has("staffId")) return fail("已绑定客户经理");
            u.add("staffId", s.get("staffId"));
            return ok(s.get("name").getAsString(), "绑定成功");
        });
        on("POST api/channel/merchantTypeList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("merchantTypes")) { JsonObject t = new JsonObject(); t.add("name", e); t.addProperty("selected", false); out.add(t); }
            return ok(out);
        });
        on("POST api/channel/addMerchant", this::addMerchant);
        on("GET api/home/getArea", r -> ok(data.getAsJsonArray("areas")));
        // personal data. Uploads (multipart, kept in memory and served back under files/), the head
        // image, nickname, data updates, the sync of the user's ids, the account's cancellation; store detail
        on("POST api/ocr/uploadCreditScreenshot", r -> {
            String path = upload(r);
            if (path == null) return fail("请选择文件");
            JsonObject d = new JsonObject(); d.addProperty("name", r.files.keySet().iterator().next()); d.addProperty("path", path);
            return ok(d, "上传成功");
        });
        on("POST file/upload4FileInfo", r -> {
            String path = upload(r);
            JsonObject o = new JsonObject(), d = new JsonObject();
            o.addProperty("code", path == null ? "9999" : "0000");
            o.addProperty("message", path == null ? "请选择文件" : "上传成功");
            if (path != null) { d.addProperty("fileName", r.files.keySet().iterator().next()); d.addProperty("path", path); d.addProperty("url", path); }
            o.add("data", path == null ? null : d);
            return o;
        });
        authed("GET api/upload/uploadHeadImg", (r, u) -> {
            if (r.get("path") == null) return fail("请选择头像");
            u.addProperty("U_Img", abs(r.get("path")));
            return ok(new JsonObject(), "头像已更新");
        });
        authed("GET api/user/changeNickName", (r, u) -> {
            String name = r.get("nickName");
            if (name == null || name.trim().isEmpty() || name.length() > 20) return fail("请输入1-20个字的昵称");
            u.addProperty("U_ShowName", name.trim());
            return ok(userInfo(u), "修改成功");
        });
        authed("POST api/user/UpdateUserDatas", (r, u) -> {
            JsonElement d = userData(u, r.get("type"));
            if (!d.isJsonObject()) return fail("该资料不能修改");
            for (Map.Entry<String, String> e : r.p.entrySet())
                if (!e.getKey().equals("action") && !e.getKey().equals("token") && !e.getKey().equals("type")) d.getAsJsonObject().addProperty(e.getKey(), e.getValue());
            return ok(userInfo(u), "保存成功");
        });
        authed("GET api/order/SyncUserData", (r, u) -> {
            JsonObject d = new JsonObject();
            d.addProperty("customerId", u.get("U_Cst_ID").getAsString());
            d.add("idCard", u.get("UD_CredentialsNum"));
            d.add("name", u.get("UD_Name"));
            JsonObject ud = new JsonObject(); // the old ID card screen (view.newcar.IDCardVerificationActivity) reads these as userDataJson, a JSON text
            ud.add("UD_CredentialsNum", u.get("UD_CredentialsNum")); ud.add("UD_Name", u.get("UD_Name")); d.addProperty("userDataJson", ud.toString());
            d.addProperty("agreeSign", u.has("agreeSign") && u.get("agreeSign").getAsBoolean());
            JsonObject card = null;
            if (u.has("cards")) for (JsonElement e : u.getAsJsonArray("cards")) if (e.getAsJsonObject().get("isDefault").getAsInt() == 1) card = e.getAsJsonObject();
            d.addProperty("bId", card == null ? "" : card.get("id").getAsString());
            d.addProperty("contractId", u.getAsJsonArray("contracts").size() == 0 ? "" : u.getAsJsonArray("contracts").get(0).getAsJsonObject().get("contrNo").getAsString());
            return ok(d, "同步成功");
        });
        // the account's cancellation (by the phone the old client sends, with no token): not while an order is open
        on("POST api/user/cancellation", r -> {
            JsonObject u = phoneOf(r.get("phone")) == null ? null : usersByPhone.get(phoneOf(r.get("phone")));
            if (u == null) return fail("账号不存在");
            for (JsonElement e : u.getAsJsonArray("orders")) if (!"cancel".equals(e.getAsJsonObject().get("orderStatus").getAsString()) && !"complete".equals(e.getAsJsonObject().get("orderStatus").getAsString())) return fail("您有未完成的订单，暂不能注销");
            if (u.has("U_Token")) usersByToken.remove(u.get("U_Token").getAsString());
            usersByPhone.remove(u.get("U_Mobile").getAsString());
            return ok(null, "账号已注销");
        });
        on("POST api/optimize/queryStoreDetailByStoreId", r -> {
            JsonObject s = store(r.get("storeId"));
            if (s == null) for (JsonElement e : stores()) if (String.valueOf(num(new String[]{e.getAsJsonObject().get("storeId").getAsString()}, 0)).equals(r.get("storeId"))) s = e.getAsJsonObject();
            if (s == null) return fail("门店不存在");
            JsonObject o = copy(s);
            o.addProperty("storeId", num(new String[]{s.get("storeId").getAsString()}, 0));
            o.add("longitude", s.get("lng"));
            o.add("latitude", s.get("lat"));
            o.add("province", s.get("provinceName"));
            o.addProperty("advancedBookingTime", s.get("advancedBookingTime").getAsInt());
            o.addProperty("storeStatus", s.get("isActive").getAsInt());
            for (String k : new String[]{"dateList", "circles", "lng", "lat", "isActive", "type", "createdDate"}) o.remove(k);
            return ok(o);
        });
        // the old pay page (SelectPayWayActivity): its pay ways, pay orders by purpose and channel (each
        // answers the channel's pay string and its order id; the pay SDK stand-ins answer cancelled, so the order
        // stays unpaid: the queries answer "I", and the app's own "paid" reports are not taken as payment)
        on("POST api/pay/getPayMode", r -> ok(data.getAsJsonArray("oldPayModes")));
        for (String route : new String[]{"GET api/pay/payService", "GET api/pay/payEarnestMoney", "GET api/pay/payRepairTicket", "GET api/shopping/payCommodityMoney",
                "POST api/pay/paymentAmt", "POST api/rgMaintenance/payFee", "GET AliPAY/APPPAY"})
            on(route, r -> oldPay(r, route.substring(route.lastIndexOf('/') + 1)));
        on("POST api/pay/lklPayQuery", r -> {
            JsonObject p = payOrders.get(String.valueOf(r.get("orderId")));
            if (p == null) return fail("支付订单不存在");
            JsonObject s = new JsonObject();
            s.addProperty("status", p.get("status").getAsInt() == 1 ? "S" : "I");
            return ok(s, p.get("status").getAsInt() == 2 ? "订单已关闭" : "成功");
        });
        on("GET api/pay/UpdateAfterAppPaid", r -> {
            int found = 0;
            for (JsonObject p : payOrders.values()) if (p.get("applyNo").getAsString().equals(r.get("contrNo"))) found = Math.max(found, p.get("status").getAsInt() == 1 ? 2 : 1);
            return found == 0 ? fail("支付订单不存在") : found == 2 ? ok(null, "已支付") : fail("订单未支付");
        });
        on("POST api/shopping/paymentBack", r -> {
            JsonObject p = payOrders.get(String.valueOf(r.get("orderNbr")));
            return p == null ? fail("支付订单不存在") : p.get("status").getAsInt() == 1 ? ok(null, "已支付") : fail("订单未支付");
        });
        // the withholding agreement of the default bank card (SMS-checked), the month-rent perks
        // (equities by month and their totals), Alipay login's auth string, customer activity records
        authed("GET api/authorization/sendbindcardmsg", (r, u) -> {
            JsonObject c = null;
            if (u.has("cards")) for (JsonElement e : u.getAsJsonArray("cards")) if (e.getAsJsonObject().get("isDefault").getAsInt() == 1) c = e.getAsJsonObject();
            if (c == null) return fail("请先绑定银行卡");
            String code = String.format("%06d", random.nextInt(1_000_000)), orderNo = no("AG");
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("at", System.currentTimeMillis());
            o.add("bankCardNo", c.get("bankCardNo"));
            bindOrders.put(orderNo, o);
            outbox.put(u.get("U_Mobile").getAsString(), "【LLP】您正在签署代扣协议，验证码" + code + "，5分钟内有效。");
            JsonObject out = new JsonObject();
            out.addProperty("orderNo", orderNo);
            return ok(out, "验证码已发送");
        });
        authed("GET api/authorization/bind", (r, u) -> {
            JsonObject o = r.get("orderNo") == null ? null : bindOrders.get(r.get("orderNo"));
            if (o == null || System.currentTimeMillis() - o.get("at").getAsLong() > SMS_TTL_MS || !o.get("code").getAsString().equals(r.get("validateCode"))) return fail("验证码错误或已过期");
            bindOrders.remove(r.get("orderNo"));
            u.addProperty("agreeSign", true);
            u.add("agreementCard", o.get("bankCardNo"));
            return ok(null, "签约成功");
        });
        authed("GET api/myModule/equityTotal", (r, u) -> {
            double[] t = new double[3];
            for (JsonObject e : equities(u)) t[e.get("equityType").getAsInt() - 1] += e.get("equityAmt").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("carMaintainCount", String.format("%.0f", t[0]));
            o.addProperty("carWashCount", String.format("%.0f", t[1]));
            o.addProperty("oilAmt", String.format("%.2f", t[2]));
            return ok(o);
        });
        authed("GET api/myModule/equityList", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : equities(u)) if (r.get("month") == null || e.get("date").getAsString().startsWith(r.get("month"))) list.add(e);
            return ok(pageOf(list, r));
        });
        on("GET Login/Index", r -> {
            if ("VerifyAuth".equals(r.get("action"))) return envelope(0, "未授权", null);
            if (!"AliGrant".equals(r.get("action"))) return fail("不支持的操作");
            String info = "apiname=com.alipay.account.auth&app_name=mc&biz_type=openservice&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + UUID.randomUUID().toString().replace("-", "") + "&auth_type=AUTHACCOUNT";
            return ok(null, info);
        });
        on("GET Login/Auth", r -> fail("该支付宝账号未绑定手机号，请用手机号登录"));
        on("POST api/customer/customerActive", r -> {
            JsonObject a = new JsonObject();
            r.p.forEach(a::addProperty);
            a.addProperty("at", LocalDateTime.now().format(TIME));
            activities.add(a);
            return ok(null, "已记录");
        });
        // a coupon's use rules, the maintenance packages on sale by type, the new-car detail (plans of
        // the data), the cities of the stores selling a model, and purchase requests
        on("GET api/card/queryEquityList", r -> {
            for (JsonObject u : usersByPhone.values())
                for (JsonElement e : u.getAsJsonArray("coupons")) {
                    JsonObject c = e.getAsJsonObject(), rule = c.getAsJsonObject("couponRule");
                    if (!c.get(c.has("category") ? "category" : "couponCode").getAsString().equals(r.get("code"))) continue;
                    JsonArray out = new JsonArray();
                    out.add("有效期至" + c.get("expiryDate").getAsString());
                    out.add("租期满" + rule.get("allowMinDays").getAsInt() + "天可用");
                    out.add("最高抵扣" + (r.get("maxValue") != null ? r.get("maxValue") : rule.get("deductValue").getAsString()) + "元");
                    if (c.has("bizType")) out.add("适用业务：" + c.getAsJsonObject("bizType").get("text").getAsString());
                    out.add(rule.getAsJsonObject("isOtherBizTypeOverlay").get("value").getAsInt() == 1 ? "可与其他优惠同享" : "不可与其他优惠同享");
                    return ok(out);
                }
            return fail("优惠券不存在");
        });
        on("GET api/wallet/queryMaintenanceList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("maintenancePackages"))
                if (r.get("type") == null || e.getAsJsonObject().get("type").getAsString().equals(r.get("type"))) {
                    JsonObject p = copy(e.getAsJsonObject());
                    p.addProperty("image", abs(p.get("image").getAsString()));
                    p.addProperty("agreementImg", abs(p.get("agreementImg").getAsString()));
                    out.add(p);
                }
            return ok(out);
        });
        on("POST api/carManage/queryCarDetails", r -> { JsonObject car = carById(r.get("cmId")); return car == null ? fail("车型不存在") : ok(vehicle(car)); });
        on("GET api/newCar/getCompanyList", r -> {
            JsonObject car = carById(r.get("cmId"));
            if (car == null) return fail("车型不存在");
            Map<String, JsonArray> byLetter = new java.util.TreeMap<>();
            for (JsonElement e : stores())
                if (car.getAsJsonArray("storeIds").contains(e.getAsJsonObject().get("storeId"))) {
                    JsonArray cities = byLetter.computeIfAbsent(e.getAsJsonObject().get("letter").getAsString(), k -> new JsonArray());
                    if (!cities.contains(e.getAsJsonObject().get("cityName"))) cities.add(e.getAsJsonObject().get("cityName"));
                }
            JsonArray out = new JsonArray();
            byLetter.forEach((letter, cities) -> { JsonObject m = new JsonObject(); m.addProperty("letter", letter); m.add("city", cities); out.add(m); });
            return ok(out);
        });
        on("POST api/car/purchaseVehicle", r -> {
            JsonObject car = carById(r.get("cmId"));
            if (car == null) return fail("车型不存在");
            JsonObject p = new JsonObject();
            p.addProperty("id", purchases.size() + 1);
            p.addProperty("carModelId", Integer.parseInt(r.get("cmId")));
            p.add("carModelName", car.get("modelName"));
            p.add("carBrand", car.get("carBrandName"));
            p.add("carSeries", car.get("carSeriesName"));
            for (String k : new String[]{"bpid", "first", "month", "price"}) p.addProperty(k, r.get(k));
            p.addProperty("createTime", LocalDateTime.now().format(TIME));
            p.addProperty("status", 0);
            p.addProperty("type", 1);
            p.addProperty("shopId", 0);
            p.addProperty("serviceProvider", "LLP");
            purchases.add(p);
            return ok(p, "提交成功，客户经理将尽快联系您");
        });
        // the phone the user certified on (the authentication screen sends it along with the token)
        authed("GET api/userInfo/saveAuthenticationInfor", (r, u) -> {
            JsonObject phone = new JsonObject();
            for (String k : new String[]{"phoneModel", "phoneBrand", "phoneSeries", "phoneEdition"}) phone.addProperty(k, r.get(k));
            u.add("authPhone", phone);
            return ok(null, "保存成功");
        });
        // feedback, the wallet balance (refunds of cancelled orders go there), the month-rent cars and
        // their rent bills (by car or contract), a trade number for the car-life orders
        authed("GET api/saveOpinion/saveOpinion", (r, u) -> {
            if (r.get("msg") == null || r.get("msg").trim().isEmpty()) return fail("请填写反馈内容");
            JsonObject f = new JsonObject();
            f.add("mobile", u.get("U_Mobile"));
            f.addProperty("type", r.get("type"));
            f.addProperty("msg", r.get("msg"));
            f.addProperty("createTime", LocalDateTime.now().format(TIME));
            feedback.add(f);
            return ok(null, "感谢您的反馈");
        });
        authed("GET api/wallet/queryCustAcctBal", (r, u) -> {
            JsonObject b = new JsonObject();
            b.addProperty("currBal", String.format("%.2f", u.has("wallet") ? u.get("wallet").getAsDouble() : 0));
            return ok(b);
        });
        authed("GET api/rgMaintenance/queryCarNos", (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : u.getAsJsonArray("contracts")) {
                JsonObject c = new JsonObject();
                for (String k : new String[]{"carBrand", "carSeries", "carModel", "carNo"}) c.add(k, e.getAsJsonObject().get(k));
                out.add(c);
            }
            return ok(out);
        });
        authed("GET api/rgMaintenance/refNoFeeQuery", (r, u) -> { JsonArray out = new JsonArray(); u.getAsJsonArray("contracts").forEach(e -> out.add(e.getAsJsonObject().get("contrNo"))); return ok(out); });
        authed("GET api/rgMaintenance/carFeeQuery", (r, u) -> ok(rentBills(u, "carNo", r.get("carNo"))));
        authed("GET api/rgMaintenance/payFeeSelByRefNo", (r, u) -> ok(rentBills(u, "contrNo", r.get("refNo"))));
        on("GET api/life/getOrderNo", r -> { String no = no("LF"); quickFixNumbers.add(no); JsonObject o = new JsonObject(); o.addProperty("tradeNo", no); return ok(o); });
        // the car-rental screen's order tab (the old client's day/month rent orders kept on the user) and the
        // driving-school screen's tabs (its cities and schools, the user's driving-school orders, a recommended school, the
        // share configuration)
        authed("POST api/wxchatmini/potting/appList", this::rentOrderList);
        on("GET api/driver/home/getDriverCity", this::driveCities);
        on("GET api/driver/home/driverInfoList", this::driveSchools);
        authed("GET api/driver/order/orderList", (r, u) -> pageOf(r, u.has("driveOrders") ? u.getAsJsonArray("driveOrders") : new JsonArray()));
        on("GET api/driver/order/orderDetail", this::driveOrderDetail);
        on("GET api/driver/home/savaAppointmentToCar", this::driveAppointment);
        on("GET api/driver/home/saveRecommend", this::recommendSchool);
        data.getAsJsonObject("pages").add("driveShare", data.getAsJsonObject("driveShare").get("page"));
        on("GET api/driver/home/shareConfiguration", r -> {
            JsonObject o = copy(data.getAsJsonObject("driveShare"));
            o.remove("page");
            for (String k : new String[]{"shareAddress", "shareIcon", "momentsAddress", "momentsIcon", "momentsImg"}) o.addProperty(k, abs(o.get(k).getAsString()));
            return ok(o);
        });
        // an old-client day order's detail, as the renewal screen reads it (the kept order, its car and store by number)
        authed("POST api/wxchatmini/potting/detail", this::oldRentDetail);
        // a driving school's detail (the detail screen): its name, address, labels and picture, in its city
        on("GET api/driver/driverInfo/queryDriverDetails", r -> {
            for (JsonElement e : data.getAsJsonArray("drivingSchools")) {
                JsonObject sc = e.getAsJsonObject(), info = new JsonObject(), d = new JsonObject();
                if (!sc.get("id").getAsString().equals(r.get("driverId"))) continue;
                for (String k : new String[]{"id", "driverName", "address", "labelList"}) info.add(k, sc.get(k));
                info.addProperty("cityId", sc.get("cityId").getAsInt());
                for (JsonElement c : data.getAsJsonArray("cities"))
                    if (c.getAsJsonObject().get("cityId").getAsString().equals(sc.get("cityId").getAsString())) info.add("cityName", c.getAsJsonObject().get("cityName"));
                info.addProperty("img", abs(sc.get("img").getAsString()));
                JsonArray pics = new JsonArray(); pics.add(info.get("img"));
                info.add("zhutuList", pics);
                d.add("driverInfo", info);
                d.add("course", sc.get("course"));
                d.add("package", sc.get("packages"));
                return ok(d);
            }
            return fail("驾校不存在");
        });
        // the shop-mall screens' categories, their goods under category heads, the search filters and goods
        on("GET api/shopping/getCategoryList", r -> { JsonArray out = new JsonArray(); shopCategories().forEach(c -> out.add(c.get("name"))); return ok(out); });
        on("GET api/shopping/getCategoryItemList", r -> ok(shopSections()));
        on("GET api/shopping/getFilterList", r -> { JsonArray out = new JsonArray(); data.getAsJsonObject("shopMall").getAsJsonArray("filters").forEach(f -> { JsonObject o = new JsonObject(); o.add("title", f); out.add(o); }); return ok(out); });
        on("GET api/shopping/getCommodityList", r -> ok(shopGoods()));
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
        return ok(slice(all, r.get("currentPage"), r.get("pageSize")));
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
        return ok(slice(all, r.get("currentPage"), r.get("pageSize")));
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
        // the data's merchant staff (their me tab opens the merchant entry)
        if (data.has("merchantStaff") && data.getAsJsonArray("merchantStaff").contains(new com.google.gson.JsonPrimitive(phone))) u.addProperty("businessType", 1);
        u.add("orders", new JsonArray());
        JsonArray coupons = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("userCoupons"))
            if (c.getAsJsonObject().get("mobile").getAsString().equals(phone)) { JsonObject k = copy(c.getAsJsonObject()); k.remove("mobile"); coupons.add(k); }
        u.add("coupons", coupons);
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
        out.addProperty("agreeSign", u.has("agreeSign") && u.get("agreeSign").getAsBoolean());
        out.addProperty("toNewNet", false);
        out.addProperty("staffId", u.has("staffId") ? u.get("staffId").getAsString() : "0");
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
        out.addProperty("staffId", u.has("staffId") ? u.get("staffId").getAsString() : "0");
        return out;
    }

    /** The user whose token the request carries (form/query field or "token" header), or null. */
    private JsonObject user(Req r) {
        String t = r.get("token");
        if (t != null && usersByToken.containsKey(t)) return usersByToken.get(t);
        List<String> headers = new ArrayList<>();
        for (String k : new String[]{"token", "Authorization"}) if (r.ex.getRequestHeaders().get(k) != null) headers.addAll(r.ex.getRequestHeaders().get(k));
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

    /** True when a payment of the contract (a pay order under its number) has been recorded. */
    private boolean contractPaid(JsonObject c) {
        for (JsonObject p : payOrders.values()) if (c.get("contrNo").getAsString().equals(p.get("applyNo").getAsString()) && p.get("status").getAsInt() == 1) return true;
        return false;
    }

    /** Page number page (from 1; none: the first) of size rows (none: 10) of a list, with the list's total. */
    static JsonObject slice(JsonArray all, String page, String size) {
        int n = Math.max(1, num(new String[]{String.valueOf(page)}, 0)), s = num(new String[]{String.valueOf(size)}, 0);
        if (s < 1) s = 10;
        JsonArray list = new JsonArray();
        for (int i = (n - 1) * s; i < Math.min(all.size(), n * s); i++) list.add(all.get(i));
        JsonObject p = page(list, n, s);
        p.addProperty("totalCount", all.size());
        return p;
    }

    /** True when version a is newer than version b (version codes, 2 > 1, or names, "1.2.10" > "1.2.9"); a missing b counts as older. */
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

    // ---- renting a car ----

    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> payOrders = new ConcurrentHashMap<>();
    private int nextNo = 1;

    private synchronized String no(String prefix) { return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", nextNo++); }

    static final String[] STATUS = {"toConfirm", "待确认", "toPickUpCar", "待取车", "renting", "租赁中", "complete", "已完成", "cancel", "已取消"};

    static void setStatus(JsonObject o, String s) {
        for (int i = 0; i < STATUS.length; i += 2) if (STATUS[i].equals(s)) o.addProperty("orderStatusName", STATUS[i + 1]);
        o.addProperty("orderStatus", s);
        o.addProperty("lastModifiedDate", LocalDateTime.now().format(TIME));
    }

    /** The user's rent customer: certified (isAuth 1) once custSaveByYh took a name and ID number, else 2. */
    private static JsonObject cust(JsonObject u) {
        if (!u.has("cust")) {
            JsonObject c = new JsonObject();
            c.addProperty("custId", u.get("U_Cst_ID").getAsString());
            c.add("mobile", u.get("U_Mobile"));
            c.addProperty("custType", "person");
            c.addProperty("certType", "ID");
            c.addProperty("source", "android");
            c.addProperty("isAuth", 2);
            c.addProperty("createdDate", LocalDateTime.now().format(TIME));
            u.add("cust", c);
        }
        return u.getAsJsonObject("cust");
    }

    private Object certify(Req r, JsonObject u) {
        String name = r.get("custName"), cert = r.get("certNo");
        if (name == null || cert == null || !cert.matches("\\d{17}[\\dXx]")) return fail("请填写正确的姓名和身份证号");
        JsonObject c = cust(u);
        c.addProperty("custName", name);
        c.addProperty("certNo", cert.toUpperCase());
        c.addProperty("isAuth", 1);
        c.addProperty("lastAuthDate", LocalDateTime.now().format(TIME));
        c.addProperty("lastModifiedDate", LocalDateTime.now().format(TIME));
        u.addProperty("UD_Name", name);
        u.addProperty("UD_CredentialsNum", cert.toUpperCase());
        u.addProperty("perfected", 1);
        return ok(c, "认证成功");
    }

    static LocalDateTime when(String s) {
        if (s == null) return null;
        try { return LocalDateTime.parse(s.length() == 16 ? s + ":00" : s.substring(0, 19), TIME); } catch (RuntimeException e) { return null; }
    }

    /** A car by its model id (M001) or by the number the old screens know it by (1). */
    private JsonObject car(String modelId) {
        for (JsonElement e : data.getAsJsonArray("cars")) if (e.getAsJsonObject().get("modelId").getAsString().equals(modelId)) return e.getAsJsonObject();
        return modelId != null && modelId.matches("\\d+") ? carByNo(modelId) : null;
    }

    /** A store by its id (S001) or by the number the old screens know it by (1). */
    private JsonObject store(String storeId) {
        for (JsonElement e : stores()) if (e.getAsJsonObject().get("storeId").getAsString().equals(storeId) || String.valueOf(storeNo(e.getAsJsonObject())).equals(storeId)) return e.getAsJsonObject();
        return null;
    }

    static double d(String s) { try { return s == null ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; } }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    private static JsonObject fee(String type, String memo, double amt, int sort, String instalment) {
        JsonObject f = new JsonObject();
        f.addProperty("balComptIdType", type);
        f.addProperty("balComptMemo", memo);
        f.addProperty("txnAmt", money(amt));
        f.addProperty("sortNum", sort);
        f.addProperty("instalment", instalment);
        return f;
    }

    /** The price of a day or month rent of a car model at a store: rent by the data's day/month price, the part
     *  day by the hour, insurance and base service by the day, door delivery, night fees and the coupons taken off. */
    private Object quote(Req r, boolean monthly) {
        JsonObject car = car(r.get("modelId")), rules = data.getAsJsonObject("rentRules");
        LocalDateTime from = when(r.get("startTime")), to = when(r.get("endTime"));
        if (car == null) return fail("车型不存在");
        if (r.get("storeId") != null && !car.getAsJsonArray("storeIds").contains(new com.google.gson.JsonPrimitive(r.get("storeId")))) return fail("该门店暂无此车型");
        int months = monthly ? Math.max(1, num(new String[]{String.valueOf(r.get("month"))}, 0)) : 0;
        if (from == null || (!monthly && (to == null || !to.isAfter(from)))) return fail("请选择正确的取还车时间");
        if (monthly) to = from.plusMonths(months);
        long minutes = java.time.Duration.between(from, to).toMinutes();
        int day = (int) (minutes / 1440), hour = (int) Math.ceil(minutes % 1440 / 60.0);
        if (hour >= rules.get("hoursAsDay").getAsInt() || day == 0) { day++; hour = 0; }
        double dayPrice = car.get("dayPrice").getAsDouble(), rent = 0;
        JsonObject calendar = new JsonObject();
        for (int i = 0; i < day; i++) {
            java.time.LocalDate date = from.toLocalDate().plusDays(i);
            double p = money(dayPrice * (date.getDayOfWeek().getValue() >= 6 ? rules.get("weekendRate").getAsDouble() : 1));
            calendar.addProperty(date + " 周" + "一二三四五六日".charAt(date.getDayOfWeek().getValue() - 1), p);
            rent += p;
        }
        if (monthly) rent = car.get("monthPrice").getAsDouble() * months;
        double scattered = monthly ? 0 : money(Math.min(dayPrice, hour * dayPrice * rules.get("hourRate").getAsDouble()));
        int days = day + (hour > 0 ? 1 : 0);
        double service = rules.get("insurancePerDay").getAsDouble() * days, base = rules.get("baseServicePerDay").getAsDouble() * days;
        double pick = d(r.get("pickUpFee")), ret = d(r.get("returnFee")), nightFee = rules.get("nightFee").getAsDouble();
        double nightPick = from.getHour() < 8 || from.getHour() >= 22 ? nightFee : 0, nightRet = to.getHour() < 8 || to.getHour() >= 22 ? nightFee : 0;
        double coupons = d(r.get("totalCouponMoney")) + d(r.get("scatteredCouponMoney"));
        double sum = rent + scattered + service + base + pick + ret + nightPick + nightRet, after = money(Math.max(0, sum - coupons));
        JsonArray fees = new JsonArray();
        if (monthly) for (int i = 1; i <= months; i++) fees.add(fee("CARRENTFF", "第" + i + "期租金", car.get("monthPrice").getAsDouble(), i, String.valueOf(i)));
        else fees.add(fee("CARRENTFF", "车辆租金", rent, 1, "1"));
        if (scattered > 0) fees.add(fee("HOUR_AMT", "零散小时费", scattered, 2, "1"));
        fees.add(fee("BASE_SVR_FEE", "基础服务费", base, 3, "1"));
        fees.add(fee("HAND_FEE", "车辆保障费", service, 4, "1"));
        if (pick + ret > 0) fees.add(fee("DOOR_FEE", "送车上门费", pick + ret, 5, "1"));
        if (nightPick + nightRet > 0) fees.add(fee("NIGHT_FEE", "夜间服务费", nightPick + nightRet, 6, "1"));
        JsonObject req = new JsonObject();
        req.add("fees", fees);
        req.addProperty("isMonthly", monthly ? 1 : 0);
        req.addProperty("monthNum", months);
        req.addProperty("isInstalment", monthly && months > 1 ? 1 : 0);
        JsonObject q = new JsonObject();
        q.add("applyRentReqInfo", req);
        q.add("calendarPriceMap", calendar);
        q.addProperty("day", day);
        q.addProperty("hour", hour);
        q.addProperty("calendarTotalPriceMoney", money(rent));
        q.addProperty("priceScattered", scattered);
        q.addProperty("serviceMoney", money(service));
        q.addProperty("baseTotalMoney", money(base));
        q.addProperty("pickUpFee", pick);
        q.addProperty("returnFee", ret);
        q.addProperty("nightPickUpFee", nightPick);
        q.addProperty("nightReturnFee", nightRet);
        q.addProperty("couponMoney", d(r.get("couponMoney")));
        q.addProperty("totalCouponMoney", money(coupons));
        q.addProperty("scatteredDiscount", d(r.get("scatteredCouponMoney")));
        q.addProperty("favorableTotalMoney", money(coupons));
        q.addProperty("noDiscountPriceSum", money(sum));
        q.addProperty("priceSum", after);
        q.addProperty("afterDiscountPriceSum", after);
        q.addProperty("afterDiscountCalendarPrice", money(rent));
        q.addProperty("avgDailyPrice", money(rent / day));
        q.addProperty("deposit", rules.get(monthly ? "monthDeposit" : "dayDeposit").getAsDouble());
        for (String k : new String[]{"discount", "discountMoney", "travelGuaranteeMoney", "supremeServiceTotalMoney", "enjoyServiceTotalMoney", "activityTotalMoney"}) q.addProperty(k, 0.0);
        q.addProperty("speciallyName", "");
        if (monthly) {
            double m = car.get("monthPrice").getAsDouble();
            q.addProperty("month", months);
            q.addProperty("monthRentMoney", m);
            q.addProperty("firstMonthRentMoney", m);
            q.addProperty("avgMonthRentMoney", m);
            q.addProperty("totalMonthRentMoney", money(rent));
            q.addProperty("totalMonthActualRentMoney", money(Math.max(0, rent - coupons)));
            q.addProperty("afterDiscountPrice", money(Math.max(0, rent - coupons)));
            q.addProperty("instalment", String.valueOf(months));
            q.add("activityInfos", new JsonArray());
        }
        return ok(q);
    }

    /** The cancel policy of a rent from startTime: each rule of the data, from/to counted back from the pick-up. */
    private Object cancelPolicies(Req r) {
        LocalDateTime start = when(r.get("startTime"));
        if (start == null) return fail("请选择取车时间");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cancelPolicies")) {
            JsonObject p = e.getAsJsonObject(), c = new JsonObject();
            int from = p.get("fromHours").getAsInt(), to = p.get("toHours").getAsInt();
            c.addProperty("breachAmtPerc", p.get("perc").getAsString());
            c.addProperty("title", p.get("title").getAsString());
            c.addProperty("content", p.get("perc").getAsInt() == 0 ? "免费取消" : "扣除已付租金的" + p.get("perc").getAsString() + "%");
            c.addProperty("deductAmount", p.get("perc").getAsString() + "%");
            c.addProperty("deductRemark", p.get("title").getAsString());
            // an open end (a bound beyond 1000 hours) is left empty
            c.addProperty("from", Math.abs(from) > 1000 ? "" : start.minusHours(from).format(TIME));
            c.addProperty("to", Math.abs(to) > 1000 ? "" : start.minusHours(to).format(TIME));
            DateTimeFormatter md = DateTimeFormatter.ofPattern("MM-dd HH:mm");
            c.addProperty("time", Math.abs(to) > 1000 ? start.minusHours(from).format(md) + "后" : start.minusHours(to).format(md) + "前");
            c.addProperty("type", 2);
            out.add(c);
        }
        return ok(out);
    }

    /** The user's coupons that fit a rent (unused, not expired, days enough); the checked ones taken off the rent. */
    private Object computeCoupons(Req r, JsonObject u) {
        JsonObject in = JsonParser.parseString(GSON.toJson(r.p)).getAsJsonObject(), orig = r.get("originalCost") == null ? new JsonObject() : JsonParser.parseString(r.get("originalCost")).getAsJsonObject();
        java.util.Set<String> checked = new java.util.HashSet<>();
        if (r.get("custCouponList") != null)
            for (JsonElement e : JsonParser.parseString(r.get("custCouponList")).getAsJsonArray())
                if (e.getAsJsonObject().has("isChecked") && e.getAsJsonObject().get("isChecked").getAsBoolean()) checked.add(e.getAsJsonObject().get("couponCode").getAsString());
        JsonArray list = new JsonArray();
        double off = 0, price = orig.has("price") ? d(orig.get("price").getAsString()) : 0;
        String today = java.time.LocalDate.now().toString();
        for (JsonElement e : u.getAsJsonArray("coupons")) {
            JsonObject c = copy(e.getAsJsonObject());
            if (c.getAsJsonObject("couponStatus").get("value").getAsInt() != 0 || c.get("expiryDate").getAsString().compareTo(today) < 0 || c.has("category") // a school's coupon is not for a rent
                    || c.getAsJsonObject("couponRule").get("allowMinDays").getAsInt() > d(r.get("range"))) continue;
            boolean on = checked.contains(c.get("couponCode").getAsString());
            c.addProperty("isChecked", on);
            if (on) off += c.getAsJsonObject("couponRule").get("deductValue").getAsDouble();
            list.add(c);
        }
        if (list.size() == 0) return ok(null, "暂无可用优惠券");
        JsonObject out = new JsonObject(), disc = new JsonObject();
        out.addProperty("custId", cust(u).get("custId").getAsString());
        out.addProperty("range", (int) d(r.get("range")));
        out.addProperty("hour", (int) d(r.get("hour")));
        out.addProperty("refNo", no("CP"));
        for (String k : new String[]{"orderRentType", "calendarPriceMap"}) if (r.get(k) != null) out.add(k, JsonParser.parseString(r.get(k)));
        out.add("originalCost", orig);
        for (String k : new String[]{"amount", "basicServiceCharge", "hourCharge", "serviceCharge"}) disc.add(k, orig.get(k));
        disc.addProperty("price", String.valueOf(money(Math.max(0, price - off))));
        if (orig.has("amount")) disc.addProperty("amount", String.valueOf(money(Math.max(0, d(orig.get("amount").getAsString()) - Math.min(off, price)))));
        out.add("discountCost", disc);
        out.add("custCouponList", list);
        return ok(out);
    }

    /** Before an apply: the certified customer and the fees of the quote as the apply takes them. */
    private Object initApply(Req r, JsonObject u) {
        JsonObject c = cust(u);
        if (c.get("isAuth").getAsInt() != 1) return fail("请先完成租车身份认证");
        if (r.get("fees") == null) return fail("费用信息为空");
        JsonObject out = new JsonObject();
        out.add("custName", c.get("custName"));
        out.add("certNo", c.get("certNo"));
        out.add("mobile", u.get("U_Mobile"));
        out.addProperty("isMonthly", (int) d(r.get("isMonthly")));
        out.addProperty("isInstalment", (int) d(r.get("isInstalment")));
        out.addProperty("monthNum", (int) d(r.get("monthNum")));
        JsonArray fees = new JsonArray();
        for (JsonElement e : JsonParser.parseString(r.get("fees")).getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject(), o = new JsonObject();
            String type = f.get("balComptIdType").getAsString();
            o.addProperty("balComptIdType", type);
            o.addProperty("txnCode", txnCode(type));
            o.add("txnDesc", f.get("balComptMemo"));
            o.addProperty("txnAmt", String.valueOf(f.get("txnAmt").getAsDouble()));
            o.addProperty("instalmentNum", f.has("instalment") && !f.get("instalment").isJsonNull() ? (int) d(f.get("instalment").getAsString()) : 1);
            o.add("sortNum", f.get("sortNum"));
            o.addProperty("step", "rent");
            o.addProperty("txnAmtCoupon", "");
            fees.add(o);
        }
        out.add("fees", fees);
        return ok(out);
    }

    static String txnCode(String type) {
        switch (type) {
            case "CARRENTFF": return "6101";
            case "HOUR_AMT": return "6103";
            case "BASE_SVR_FEE": return "6104";
            case "HAND_FEE": return "6105";
            case "DOOR_FEE": return "6106";
            default: return "6107";
        }
    }

    static boolean isDeposit(JsonObject b) { String c = b.get("txnCode").getAsString(); return c.equals("6102") || c.equals("6301"); }

    /** The apply: a new order of the car, store and times sent, its bills from the fees less their coupons, and its deposit. */
    private Object apply(Req r, JsonObject u) {
        JsonObject c = cust(u), car = car(r.get("dailyRentModelId")), st = store(r.get("goStoreId"));
        if (c.get("isAuth").getAsInt() != 1) return fail("请先完成租车身份认证");
        if (car == null || st == null) return fail("车型或门店不存在");
        if (when(r.get("startTime")) == null || when(r.get("endTime")) == null || r.get("fees") == null) return fail("订单信息不完整");
        JsonObject o = new JsonObject();
        String applyNo = no("AP"), orderNo = no("OR");
        o.addProperty("applyNo", applyNo);
        o.addProperty("refOrderNo", applyNo);
        o.addProperty("orderNo", orderNo);
        o.add("custId", c.get("custId"));
        o.add("custName", c.get("custName"));
        o.add("certNo", c.get("certNo"));
        o.add("mobile", u.get("U_Mobile"));
        int monthly = (int) d(r.get("isMonthly"));
        o.addProperty("isMonthly", monthly);
        o.addProperty("isInstalment", (int) d(r.get("isInstalment")));
        o.addProperty("monthNum", (int) d(r.get("monthNum")));
        o.addProperty("dayNum", (int) d(r.get("dayNum")));
        o.addProperty("hourNum", (int) d(r.get("hourNum")));
        o.addProperty("leaseTerm", monthly == 1 ? (int) d(r.get("monthNum")) : (int) d(r.get("dayNum")));
        o.addProperty("orderWay", monthly == 1 ? "月租" : "日租");
        o.addProperty("orderType", monthly == 1 ? "MONTHLY_RENT" : "DAILY_RENT");
        o.addProperty("startTime", when(r.get("startTime")).format(TIME));
        o.addProperty("endTime", when(r.get("endTime")).format(TIME));
        o.addProperty("orderTime", LocalDateTime.now().format(TIME));
        o.addProperty("createdDate", LocalDateTime.now().format(TIME));
        o.add("storeId", st.get("storeId"));
        o.add("storeName", st.get("storeName"));
        o.add("placeCity", st.get("cityName"));
        o.add("modelId", car.get("modelId"));
        o.add("brandName", car.get("carBrandName"));
        o.add("seriesName", car.get("carSeriesName"));
        o.add("modelName", car.get("modelName"));
        o.addProperty("thumbUrl", abs(car.get("thumbUrl").getAsString()));
        o.addProperty("actualCarNo", "");
        String depositType = "1".equals(r.get("depositPayType")) ? "1" : "2";
        o.addProperty("depositPayType", depositType);
        o.addProperty("depositType", depositType);
        double deposit = data.getAsJsonObject("rentRules").get(monthly == 1 ? "monthDeposit" : "dayDeposit").getAsDouble();
        o.addProperty("depositAmt", deposit);
        o.addProperty("isDoorDelivery", (int) d(r.get("isDoorDelivery")));
        o.addProperty("pickAddress", r.get("advanceAddr"));
        o.addProperty("returnAddress", r.get("advanceAddr"));
        o.addProperty("sendType", "1".equals(r.get("isDoorDelivery")) ? "door" : "store");
        o.addProperty("returnType", "1".equals(r.get("isDoorDelivery")) ? "door" : "store");
        JsonArray bills = new JsonArray();
        double total = 0, coupon = 0;
        for (JsonElement e : JsonParser.parseString(r.get("fees")).getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            if ("DEPOSIT".equals(f.get("balComptIdType").getAsString())) continue; // the deposit is billed once, below
            double amt = d(f.get("txnAmt").getAsString()), off = f.has("txnAmtCoupon") && !f.get("txnAmtCoupon").isJsonNull() ? d(f.get("txnAmtCoupon").getAsString()) : 0;
            int n = f.has("instalmentNum") ? f.get("instalmentNum").getAsInt() : 1;
            bills.add(bill(o, txnCode(f.get("balComptIdType").getAsString()), f.get("txnDesc").getAsString(), money(amt - off), n, when(r.get("startTime")).plusMonths(n - 1)));
            total += amt - off;
            coupon += off;
        }
        bills.add(bill(o, depositType.equals("1") ? "6301" : "6102", depositType.equals("1") ? "免押授权" : "押金", deposit, 1, when(r.get("startTime"))));
        if (coupon > 0) { JsonObject b = bill(o, "6504", "优惠券", money(coupon), 1, LocalDateTime.now()); b.addProperty("status", "S"); bills.add(b); }
        o.add("bills", bills);
        o.addProperty("totalAmt", money(total));
        setStatus(o, "toConfirm");
        // the coupons the settlement names are used up
        if (r.get("couponSettlementDTO") != null && JsonParser.parseString(r.get("couponSettlementDTO")).isJsonObject()) {
            JsonObject s = JsonParser.parseString(r.get("couponSettlementDTO")).getAsJsonObject();
            if (s.has("custCouponList")) for (JsonElement e : s.getAsJsonArray("custCouponList"))
                for (JsonElement mine : u.getAsJsonArray("coupons"))
                    if (mine.getAsJsonObject().get("couponCode").equals(e.getAsJsonObject().get("couponCode"))) {
                        JsonObject used = new JsonObject(); used.addProperty("value", 1); used.addProperty("name", "USED"); used.addProperty("text", "已使用");
                        mine.getAsJsonObject().add("couponStatus", used);
                    }
        }
        u.getAsJsonArray("orders").add(o);
        orders.put(applyNo, o);
        orders.put(orderNo, o);
        return ok(applyNo, "下单成功");
    }

    private JsonObject bill(JsonObject o, String code, String desc, double amt, int n, LocalDateTime due) {
        JsonObject b = new JsonObject();
        b.addProperty("orderId", no("BL"));
        for (String k : new String[]{"orderNo", "refOrderNo", "custId"}) b.add(k, o.get(k));
        b.addProperty("txnCode", code);
        b.addProperty("txnDesc", desc);
        b.addProperty("amt", amt);
        b.addProperty("txnAmt", amt);
        b.addProperty("instalmentNum", n);
        b.addProperty("billSeq", String.valueOf(n));
        b.addProperty("step", code.equals("6102") || code.equals("6301") ? "deposit" : "rent");
        b.addProperty("dueDate", due.toLocalDate().toString());
        b.addProperty("lastDueDate", due.toLocalDate().toString());
        b.addProperty("status", "I");
        b.addProperty("createdDate", LocalDateTime.now().format(TIME));
        b.addProperty("atmType", b.get("step").getAsString());
        return b;
    }

    private static List<JsonObject> bills(JsonObject o, boolean deposit, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("txnCode").getAsString().equals("6504") && isDeposit(b) == deposit && (status == null || status.equals(b.get("status").getAsString()))) out.add(b);
        }
        return out;
    }

    /** What an order has to pay now: its unpaid rent bills (waitPay), else its deposit (waitPayDeposit), else paid. */
    private Object payParameters(Req r) {
        JsonObject o = orders.get(String.valueOf(r.get("applyNo")));
        if (o == null) return fail("订单不存在");
        if (o.get("orderStatus").getAsString().equals("cancel")) return fail("订单已取消");
        // an instalment order pays one instalment at a time: the unpaid rent bills of its lowest unpaid instalment
        List<JsonObject> rent = bills(o, false, "I"), deposit = bills(o, true, "I");
        int next = rent.stream().mapToInt(b -> b.get("instalmentNum").getAsInt()).min().orElse(0);
        rent.removeIf(b -> b.get("instalmentNum").getAsInt() != next);
        List<JsonObject> wait = rent.isEmpty() ? deposit : rent;
        JsonArray waitArr = new JsonArray();
        double total = 0;
        for (JsonObject b : wait) { waitArr.add(b); total += b.get("txnAmt").getAsDouble(); }
        JsonObject p = new JsonObject();
        p.add("applyNo", o.get("applyNo"));
        p.add("custId", o.get("custId"));
        p.addProperty("status", !rent.isEmpty() ? "waitPay" : !deposit.isEmpty() ? "waitPayDeposit" : "paid");
        p.addProperty("totalAmt", money(total));
        p.add("depositAmt", o.get("depositAmt"));
        p.add("depositPayType", o.get("depositPayType"));
        p.add("waitPayOrders", waitArr);
        p.add("payFees", waitArr);
        p.add("payFeeDetailRes", waitArr);
        JsonArray paid = new JsonArray();
        for (JsonObject b : bills(o, false, "S")) paid.add(b);
        p.add("payBills", paid);
        p.add("divideBills", new JsonArray());
        p.add("renewals", new JsonArray());
        p.addProperty("elementResult", true);
        return ok(p);
    }

    /** A pay order for the bills of the balance list at one pay way; it stays unpaid until the pay channel says so. */
    private Object unifiedOrder(Req r) {
        String way = r.get("payOrgCode");
        boolean known = false;
        for (JsonElement e : data.getAsJsonArray("payTypes")) known |= e.getAsJsonObject().get("payCode").getAsString().equals(way);
        if (!known) return fail("请选择支付方式");
        JsonObject biz = r.get("bizContent") == null ? new JsonObject() : JsonParser.parseString(r.get("bizContent")).getAsJsonObject();
        if (!biz.has("balanceList") || biz.getAsJsonArray("balanceList").size() == 0) return fail("没有待支付的费用");
        double sum = 0;
        JsonObject o = null;
        JsonArray ids = new JsonArray();
        boolean purchase = "Purchase".equals(r.get("txnType"));
        for (JsonElement e : biz.getAsJsonArray("balanceList")) {
            JsonObject item = e.getAsJsonObject();
            // a purchase (a web page's pack): the item the page names, at its amount
            if (purchase && !item.has("refOrderNo") && item.has("orderId") && item.has("amt") && item.get("amt").getAsDouble() > 0) {
                sum += item.get("amt").getAsDouble();
                ids.add(item.get("orderId"));
                continue;
            }
            o = item.has("refOrderNo") ? orders.get(item.get("refOrderNo").getAsString()) : null;
            JsonObject b = null;
            if (o != null) for (JsonElement x : o.getAsJsonArray("bills")) if (x.getAsJsonObject().get("orderId").equals(item.get("orderId"))) b = x.getAsJsonObject();
            if (b == null || !"I".equals(b.get("status").getAsString())) return fail("费用不存在或已支付");
            if (o.get("orderStatus").getAsString().equals("cancel")) return fail("订单已取消");
            sum += b.get("txnAmt").getAsDouble();
            ids.add(b.get("orderId"));
        }
        if (Math.abs(sum - d(r.get("txnAmt"))) > 0.005) return fail("支付金额与账单不符");
        String id = no("PO");
        JsonObject p = new JsonObject();
        p.addProperty("orderId", id);
        p.addProperty("applyNo", o == null ? "" : o.get("applyNo").getAsString());
        p.addProperty("payOrgCode", way);
        p.addProperty("txnAmt", money(sum));
        p.add("bills", ids);
        p.addProperty("status", 0);
        payOrders.put(id, p);
        JsonObject out = new JsonObject();
        out.addProperty("orderId", id);
        out.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        out.addProperty("aliPayParam", java.net.URLEncoder.encode("out_trade_no=" + id + "&total_amount=" + String.format("%.2f", sum) + "&subject=" + r.get("payOrgName"), StandardCharsets.UTF_8));
        out.addProperty("counterUrl", abs("h5/cashier?orderId=" + id));
        return ok(out);
    }

    /** The deposit-free authorisation of a 6301 bill: the Alipay freeze order string (the auth itself stays pending). */
    private Object freezeDeposit(Req r, JsonObject u) {
        JsonObject o = order(u, r.get("refNo"));
        if (o == null) return fail("订单不存在");
        for (JsonObject b : bills(o, true, "I"))
            if (b.get("orderId").getAsString().equals(r.get("orderId")) && b.get("txnCode").getAsString().equals("6301"))
                return ok("out_order_no=" + b.get("orderId").getAsString() + "&amount=" + String.format("%.2f", b.get("txnAmt").getAsDouble()) + "&order_title=" + java.net.URLEncoder.encode("租车押金免押授权", StandardCharsets.UTF_8));
        return fail("没有待授权的押金");
    }

    /** The user's order by apply or order number, or null. */
    private JsonObject order(JsonObject u, String no) {
        JsonObject o = no == null ? null : orders.get(no);
        return o != null && o.get("mobile").equals(u.get("U_Mobile")) ? o : null;
    }

    private static JsonObject listItem(JsonObject o) {
        JsonObject i = copy(o);
        i.remove("bills");
        i.addProperty("isMonthly", o.get("isMonthly").getAsString());
        // what is still to pay, by kind (none once cancelled)
        JsonArray subtitles = new JsonArray();
        for (boolean deposit : new boolean[]{false, true}) {
            double wait = 0;
            for (JsonObject b : bills(o, deposit, "I")) wait += b.get("txnAmt").getAsDouble();
            if (wait == 0 || "cancel".equals(o.get("orderStatus").getAsString())) continue;
            JsonObject t = new JsonObject();
            t.addProperty("atmType", deposit ? "deposit" : "rent");
            t.addProperty("subtitleName", deposit ? "待付押金" : "待付租金");
            t.addProperty("waitPayAmt", money(wait));
            subtitles.add(t);
        }
        i.add("orderSubtitleObjList", subtitles);
        return i;
    }

    private static JsonObject pageOf(List<JsonObject> all, Req r) {
        JsonArray list = new JsonArray();
        all.forEach(list::add);
        return slice(list, r.get("currentPage"), r.get("pageSize"));
    }

    /** The user's orders, newest first, by pay state: I with unpaid rent, S paid (cancelled ones in neither). */
    private Object personalOrders(Req r, JsonObject u) {
        List<JsonObject> all = new ArrayList<>();
        JsonArray mine = u.getAsJsonArray("orders");
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject o = mine.get(i).getAsJsonObject();
            if (o.get("orderStatus").getAsString().equals("cancel")) continue;
            String pay = bills(o, false, "I").isEmpty() ? "S" : "I";
            if (r.get("status") == null || pay.equals(r.get("status"))) { JsonObject item = listItem(o); item.addProperty("payStatus", pay); all.add(item); }
        }
        return ok(pageOf(all, r));
    }

    /** An order's bills by kind (rent, deposit) and pay state, for its customer. */
    private Object personalBills(Req r) {
        JsonObject o = r.get("orderNo") == null ? null : orders.get(r.get("orderNo"));
        if (o == null || !o.get("custId").getAsString().equals(r.get("custId"))) return fail("订单不存在");
        JsonArray out = new JsonArray();
        for (boolean deposit : new boolean[]{false, true}) {
            JsonArray list = new JsonArray();
            for (JsonObject b : bills(o, deposit, r.get("status"))) list.add(b);
            if (list.size() == 0) continue;
            JsonObject g = new JsonObject();
            g.addProperty("atmType", deposit ? "deposit" : "rent");
            g.addProperty("titleName", deposit ? "押金" : "租车费用");
            g.add("bizBillOrderList", list);
            out.add(g);
        }
        return ok(out);
    }

    /** The user's day (isMonthly 0) or month (1) orders of one state (all: every one), newest first. */
    private Object orderList(Req r, JsonObject u) {
        List<JsonObject> all = new ArrayList<>();
        JsonArray mine = u.getAsJsonArray("orders");
        String state = r.get("orderStatus");
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject o = mine.get(i).getAsJsonObject();
            if (r.get("isMonthly") != null && !o.get("isMonthly").getAsString().equals(r.get("isMonthly"))) continue;
            if (state == null || "all".equals(state) || state.equals(o.get("orderStatus").getAsString())) all.add(listItem(o));
        }
        return ok(pageOf(all, r));
    }

    private JsonObject orderDetail(JsonObject o) {
        JsonObject d = new JsonObject(), biz = listItem(o);
        biz.addProperty("modelId", num(new String[]{o.get("modelId").getAsString()}, 0));
        d.add("bizOrder", biz);
        for (String k : new String[]{"orderStatus", "orderStatusName", "depositAmt", "totalAmt", "depositPayType", "storeId", "storeName"}) d.add(k, o.get(k));
        JsonArray all = new JsonArray(), wait = new JsonArray(), paid = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("bills")) {
            JsonObject b = e.getAsJsonObject();
            all.add(b);
            if (b.get("txnCode").getAsString().equals("6504")) continue;
            ("I".equals(b.get("status").getAsString()) ? wait : paid).add(b);
        }
        d.add("allBills", all);
        d.add("waitPayBills", "cancel".equals(o.get("orderStatus").getAsString()) ? new JsonArray() : wait);
        d.add("payBills", paid);
        d.add("payFees", all);
        d.add("divideBills", new JsonArray());
        d.add("renewals", new JsonArray());
        JsonObject car = car(o.get("modelId").getAsString());
        JsonObject c = new JsonObject();
        if (car != null) for (String k : new String[]{"name", "seats", "gearBoxName", "energyType", "energyTypeName", "vehicleBodyName", "vehicleConfiguration", "engine"}) c.add(k, car.get(k));
        c.add("thumbUrl", o.get("thumbUrl"));
        c.add("fileUrl", o.get("thumbUrl"));
        d.add("carModelListRes", c);
        return d;
    }

    /** The breach of cancelling now: the paid rent times the percentage of the cancel rule now falls in. */
    private JsonObject breach(JsonObject o) {
        double paid = 0;
        for (JsonObject b : bills(o, false, "S")) paid += b.get("txnAmt").getAsDouble();
        long hoursLeft = java.time.Duration.between(LocalDateTime.now(), when(o.get("startTime").getAsString())).toHours();
        int perc = 0;
        for (JsonElement e : data.getAsJsonArray("cancelPolicies")) {
            JsonObject p = e.getAsJsonObject();
            if (hoursLeft < p.get("fromHours").getAsInt() && hoursLeft >= p.get("toHours").getAsInt()) perc = p.get("perc").getAsInt();
        }
        JsonObject out = new JsonObject();
        out.addProperty("amount", money(paid * perc / 100));
        out.addProperty("refundableAmount", money(paid - paid * perc / 100));
        return out;
    }

    // ---- the personal centre ----

    private final Map<String, JsonObject> bindOrders = new ConcurrentHashMap<>();
    private final List<JsonObject> merchants = new ArrayList<>();

    /** The bank of a card number (Luhn-valid, its BIN one of the data's banks), with its card type, or null. */
    private JsonObject bankOfCard(String no) {
        if (no == null || !no.matches("\\d{12,19}")) return null;
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int dgt = no.charAt(no.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (dgt * 2 > 9 ? dgt * 2 - 9 : dgt * 2) : dgt;
        }
        if (sum % 10 != 0) return null;
        for (JsonElement e : data.getAsJsonArray("banks"))
            for (JsonElement bin : e.getAsJsonObject().getAsJsonArray("bins"))
                if (no.startsWith(bin.getAsJsonObject().get("bin").getAsString())) {
                    JsonObject b = copy(e.getAsJsonObject());
                    b.remove("bins");
                    b.add("cardType", bin.getAsJsonObject().get("cardType"));
                    return b;
                }
        return null;
    }

    /** The supported banks whose name contains word (all without one). */
    private JsonArray banks(String word) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banks")) {
            JsonObject b = copy(e.getAsJsonObject());
            b.remove("bins");
            if (word == null || word.equals(b.get("dId").getAsString()) || b.get("dName").getAsString().contains(word) || word.contains(b.get("dName").getAsString())) out.add(b);
        }
        return out;
    }

    private static JsonObject card(JsonObject u, String no) {
        if (no != null && u.has("cards")) for (JsonElement e : u.getAsJsonArray("cards")) if (e.getAsJsonObject().get("bankCardNo").getAsString().equals(no)) return e.getAsJsonObject();
        return null;
    }

    /** The SMS check of a card binding: a code to the user's phone, kept with the card under a bind order number. */
    private Object sendBindCardMsg(Req r, JsonObject u) {
        JsonObject b = bankOfCard(r.get("bankCardNo"));
        if (b == null) return fail("卡号不正确");
        if (card(u, r.get("bankCardNo")) != null) return fail("该银行卡已绑定");
        if (r.get("bankHolderName") == null) return fail("请填写持卡人姓名");
        String phone = u.get("U_Mobile").getAsString(), code = String.format("%06d", random.nextInt(1_000_000)), orderNo = no("BC");
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("at", System.currentTimeMillis());
        o.add("bank", b);
        for (String k : new String[]{"bankCardNo", "bankHolderName", "certNo"}) o.addProperty(k, r.get(k));
        bindOrders.put(orderNo, o);
        outbox.put(phone, "【LLP】您正在绑定尾号" + r.get("bankCardNo").substring(r.get("bankCardNo").length() - 4) + "的银行卡，验证码" + code + "，5分钟内有效。");
        JsonObject out = new JsonObject();
        out.addProperty("orderNo", orderNo);
        return ok(out, "验证码已发送");
    }

    /** The code sent for a bind order, checked against the card it was sent for, and used up once right. */
    private boolean takeBindCode(String orderNo, String cardNo, String code) {
        JsonObject o = orderNo == null ? null : bindOrders.get(orderNo);
        if (o == null || !o.get("bankCardNo").getAsString().equals(cardNo) || System.currentTimeMillis() - o.get("at").getAsLong() > SMS_TTL_MS
                || !o.get("code").getAsString().equals(code)) return false;
        bindOrders.remove(orderNo);
        return true;
    }

    private Object bindCard(Req r, JsonObject u) {
        JsonObject o = r.get("orderNo") == null ? null : bindOrders.get(r.get("orderNo"));
        if (o == null || !o.get("bankCardNo").getAsString().equals(r.get("bankCardNo")) || System.currentTimeMillis() - o.get("at").getAsLong() > SMS_TTL_MS
                || !o.get("code").getAsString().equals(r.get("validateCode"))) return fail("验证码错误或已过期");
        bindOrders.remove(r.get("orderNo"));
        if (!u.has("cards")) u.add("cards", new JsonArray());
        JsonArray cards = u.getAsJsonArray("cards");
        JsonObject c = new JsonObject(), bank = o.getAsJsonObject("bank");
        c.addProperty("id", cards.size() + 1);
        c.add("custId", u.get("U_Cst_ID"));
        for (String k : new String[]{"bankCardNo", "bankHolderName", "certNo"}) c.add(k, o.get(k));
        c.add("bankName", bank.get("dName"));
        c.add("bankCode", bank.get("dId"));
        c.addProperty("bankIcon", abs(bank.get("logo").getAsString()));
        c.addProperty("bankImage", abs(bank.get("logo").getAsString()));
        c.addProperty("backgroundImg", "");
        c.addProperty("bankType", "DC".equals(bank.get("cardType").getAsString()) ? "借记卡" : "信用卡");
        c.add("bankMobile", u.get("U_Mobile"));
        c.addProperty("isDefault", cards.size() == 0 ? 1 : 0);
        c.addProperty("isInvalid", 0);
        c.addProperty("status", 1);
        c.addProperty("createTime", LocalDateTime.now().format(TIME));
        cards.add(c);
        return ok(null, "绑定成功");
    }

    private Object setPayPwd(Req r, JsonObject u, boolean firstTime) {
        String pwd = r.get("password");
        if (pwd == null || !pwd.matches("\\d{6}")) return fail("请输入6位数字密码");
        boolean checked = u.has("payPwdCheckedAt") && System.currentTimeMillis() - u.get("payPwdCheckedAt").getAsLong() < SMS_TTL_MS;
        if (!firstTime && !checked) return fail("请先验证身份");
        u.addProperty("payPwd", hash(u.get("U_Mobile").getAsString(), "pay:" + pwd));
        u.remove("payPwdCheckedAt");
        return ok(new JsonObject(), "支付密码设置成功");
    }

    /** The user's coupons as the coupon lists read them (usable only: unused and not expired). */
    private static JsonArray coupons(JsonObject u, boolean usableOnly) {
        JsonArray out = new JsonArray();
        String today = java.time.LocalDate.now().toString();
        for (JsonElement e : u.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            boolean usable = c.getAsJsonObject("couponStatus").get("value").getAsInt() == 0 && c.get("expiryDate").getAsString().compareTo(today) >= 0;
            if (usableOnly && !usable) continue;
            o.addProperty("available", usable ? 1 : 0);
            o.add("code", c.get(c.has("category") ? "category" : "couponCode")); // a category's coupon (LearnDrive) goes by it
            o.add("codeStr", c.get("couponCode"));
            o.add("dcId", c.get("couponCode"));
            o.add("showName", c.get("couponTypeName"));
            o.add("dcAmount", c.getAsJsonObject("couponRule").get("deductValue"));
            o.addProperty("dcTime", c.get("expiryDate").getAsString() + " 23:59:59");
            o.addProperty("dcRemark", "满" + c.getAsJsonObject("couponRule").get("allowMinDays").getAsInt() + "天可用");
            o.addProperty("type", c.has("bizType") ? -3 : -1); // -3: a coupon of a business type, read by its rule; -1: its use details (queryEquityList)
            o.addProperty("temporary", 0);
            for (String k : new String[]{"couponStatus", "bizType", "availableTimes", "schoolName"}) o.add(k, c.get(k));
            if (c.getAsJsonObject("couponStatus").get("value").getAsInt() == 0 && !usable) { // unused but expired
                JsonObject expired = new JsonObject(); expired.addProperty("value", -1); expired.addProperty("name", "UNAVAILABLE"); expired.addProperty("text", "不可用");
                o.add("couponStatus", expired);
            }
            o.add("deductType", c.getAsJsonObject("couponRule").get("deductType"));
            out.add(o);
        }
        return out;
    }

    private Object messages(Req r, JsonObject u) {
        int type = r.get("type") == null ? -100 : num(new String[]{r.get("type")}, 0) * (r.get("type").startsWith("-") ? -1 : 1);
        JsonObject names = data.getAsJsonObject("messageTypes");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        JsonArray all = u.getAsJsonArray("messages");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject m = all.get(i).getAsJsonObject();
            String t = m.get("type").getAsString();
            if (type != -100 && !t.equals(String.valueOf(type))) continue;
            JsonObject g = groups.computeIfAbsent(t, k -> {
                JsonObject n = new JsonObject();
                n.addProperty("massageType", Integer.parseInt(k));
                n.addProperty("name", names.has(k) ? names.get(k).getAsString() : "消息");
                n.add("list", new JsonArray());
                return n;
            });
            JsonObject item = new JsonObject();
            for (String k : new String[]{"title", "content", "isRead"}) item.add(k, m.get(k));
            item.add("createDate", m.get("createTime"));
            item.addProperty("image", m.has("image") ? abs(m.get("image").getAsString()) : "");
            item.addProperty("url", m.has("url") ? abs(m.get("url").getAsString()) : "");
            g.getAsJsonArray("list").add(item);
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return ok(out);
    }

    /** Which personal data the user has given: ID (certified), licence, bank card, information, contacts. */
    private static JsonObject userIdent(JsonObject u) {
        JsonObject all = u.has("userData") ? u.getAsJsonObject("userData") : new JsonObject(), o = new JsonObject();
        java.util.function.Predicate<String> given = t -> all.has(t) && (all.get(t).isJsonArray() ? all.getAsJsonArray(t).size() > 0 : all.getAsJsonObject(t).size() > 0);
        boolean id = cust(u).get("isAuth").getAsInt() == 1 || given.test("3"), card = u.has("cards") && u.getAsJsonArray("cards").size() > 0 || given.test("1");
        o.addProperty("idCard", id);
        o.addProperty("driverLicense", given.test("2"));
        o.addProperty("bankCard", card);
        o.addProperty("userInfo", given.test("9"));
        o.addProperty("userUrgent", given.test("6"));
        o.addProperty("userImageStatus", id);
        o.addProperty("status", id && given.test("2") && card);
        o.addProperty("isUpdate", true);
        o.addProperty("perfected", u.get("perfected").getAsString());
        return o;
    }

    /** A contract's repayment plan: one rent a month from its start, every term unpaid (the server takes no contract payment), the past ones overdue; the total is what is left to pay. */
    private Object schedules(Req r, JsonObject u) {
        for (JsonElement e : u.getAsJsonArray("contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("contrNo").getAsString().equals(r.get("contrNo"))) continue;
            java.time.LocalDate start = java.time.LocalDate.parse(c.get("start").getAsString()), today = java.time.LocalDate.now();
            JsonArray list = new JsonArray();
            double total = 0;
            for (int i = 0; i < c.get("months").getAsInt(); i++) {
                java.time.LocalDate due = start.plusMonths(i);
                JsonObject s = new JsonObject();
                s.addProperty("term", i + 1);
                s.addProperty("date", due.toString());
                s.addProperty("amt", String.format("%.2f", c.get("monthRent").getAsDouble()));
                s.addProperty("balComptID", "RENT");
                s.addProperty("comptDesc", "第" + (i + 1) + "期租金");
                s.add("contrNo", c.get("contrNo"));
                s.addProperty("status", 0);
                s.addProperty("isOverDue", due.isBefore(today) ? 1 : 0);
                list.add(s);
                total += c.get("monthRent").getAsDouble();
            }
            JsonObject out = new JsonObject();
            out.add("contrNo", c.get("contrNo"));
            out.addProperty("term", c.get("months").getAsInt());
            out.addProperty("totalAmt", String.format("%.2f", total));
            out.add("schedules", list);
            return ok(out);
        }
        return fail("合同不存在");
    }

    private JsonObject staff(String id) {
        for (JsonElement e : data.getAsJsonArray("staff")) if (e.getAsJsonObject().get("staffId").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A merchant's entry: the SMS code sent to the merchant's phone checks it; type one of the data's. */
    private Object addMerchant(Req r) {
        String phone = phoneOf(r.get("merchantMobile"));
        if (phone == null || r.get("merchantName") == null || r.get("detailedAddress") == null) return fail("请完整填写商户信息");
        if (!data.getAsJsonArray("merchantTypes").contains(new com.google.gson.JsonPrimitive(String.valueOf(r.get("merchantType"))))) return fail("请选择商户类型");
        if (!takeCode(phone, r.get("code"))) return fail("验证码错误或已过期");
        JsonObject m = new JsonObject();
        for (String k : new String[]{"merchantName", "merchantMobile", "merchantType", "region", "detailedAddress", "saleMobile", "qrCode"}) m.addProperty(k, r.get(k));
        m.addProperty("createdDate", LocalDateTime.now().format(TIME));
        merchants.add(m);
        return ok("", "提交成功");
    }

    // ---- the old pay page ----

    /** A pay order of the old pay page: its amount (amt/amount/txnAmt) at a pay way of the data; the channel's pay string. */
    private Object oldPay(Req r, String purpose) {
        double amt = d(r.get("amt") != null ? r.get("amt") : r.get("amount") != null ? r.get("amount") : r.get("txnAmt"));
        String way = r.get("payOrgCode") != null ? r.get("payOrgCode") : r.get("payChannelCode");
        if ("APPPAY".equals(purpose)) way = "ALIPAY";
        boolean known = false;
        for (JsonElement e : data.getAsJsonArray("oldPayModes")) known |= e.getAsJsonObject().get("payOrgCode").getAsString().equals(way);
        if (!known) return fail("请选择支付方式");
        if (amt <= 0) return fail("支付金额不正确");
        // no bank is reachable here: a card is never charged (the app reads a success as paid)
        if ("BANKPAYMENT".equals(way)) return fail("银行卡扣款未成功，请选择其他支付方式");
        String id = no("PO");
        if ("driver".equals(r.get("payType"))) {
            Object made = driveOrder(r, id, amt);
            if (made != null) return made;
        }
        JsonObject p = new JsonObject();
        p.addProperty("orderId", id);
        p.addProperty("applyNo", r.get("contrNo") == null ? "" : r.get("contrNo"));
        p.addProperty("purpose", purpose);
        p.addProperty("payOrgCode", way);
        p.addProperty("txnAmt", money(amt));
        p.addProperty("status", 0);
        payOrders.put(id, p);
        // each way answers what its app reads: WeChat its app-pay request, the others the Alipay order string
        JsonObject out = ok("WECHAT".equals(way) ? wechatPayRequest(id) : "out_trade_no=" + id + "&total_amount=" + String.format("%.2f", amt) + "&channel=" + way, "下单成功");
        out.addProperty("orderId", id);
        return out;
    }

    private final String wechatKey = UUID.randomUUID().toString().replace("-", "");

    /**
     * A pay order's WeChat app-pay request (the fields the app's PayReq takes): the WECHAT way's app and merchant,
     * a prepay id of the order, signed as WeChat signs (MD5 of the sorted fields and the merchant's key, upper case).
     */
    private String wechatPayRequest(String orderId) {
        JsonObject w = new JsonObject();
        for (JsonElement e : data.getAsJsonArray("oldPayModes"))
            if ("WECHAT".equals(e.getAsJsonObject().get("payOrgCode").getAsString())) { w.add("appid", e.getAsJsonObject().get("appid")); w.add("partnerid", e.getAsJsonObject().get("partnerid")); }
        w.addProperty("prepayid", "wx" + orderId);
        w.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        w.addProperty("package", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        for (String k : new java.util.TreeSet<>(w.keySet())) signed.append(k).append('=').append(w.get(k).getAsString()).append('&');
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((signed + "key=" + wechatKey).getBytes(StandardCharsets.UTF_8));
            w.addProperty("sign", java.util.HexFormat.of().withUpperCase().formatHex(md5));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return w.toString();
    }

    // ---- perks, activity ----

    private final List<JsonObject> activities = new ArrayList<>();

    /** The month-rent perks of the user: each perk of the data a month, from each contract's start up to now. */
    private List<JsonObject> equities(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("contracts")) {
            java.time.LocalDate start = java.time.LocalDate.parse(e.getAsJsonObject().get("start").getAsString());
            for (java.time.LocalDate m = start; !m.isAfter(java.time.LocalDate.now()); m = m.plusMonths(1))
                for (JsonElement p : data.getAsJsonArray("monthPerks")) {
                    JsonObject q = copy(p.getAsJsonObject());
                    q.addProperty("date", m.toString());
                    out.add(q);
                }
        }
        out.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return out;
    }

    // ---- new cars ----

    private final List<JsonObject> purchases = new ArrayList<>();

    /** The car whose model number (the digits of its modelId, as the new-car list hands it out) is cmId. */
    private JsonObject carById(String cmId) {
        for (JsonElement e : data.getAsJsonArray("cars"))
            if (String.valueOf(num(new String[]{e.getAsJsonObject().get("modelId").getAsString()}, 0)).equals(cmId)) return e.getAsJsonObject();
        return null;
    }

    /** A new car's detail: the car of the data, its price and purchase plans (newCarPlans), its facts. */
    private JsonObject vehicle(JsonObject car) {
        JsonObject v = new JsonObject(), plan = data.getAsJsonObject("newCarPlans").getAsJsonObject(car.get("modelId").getAsString());
        int cmId = num(new String[]{car.get("modelId").getAsString()}, 0);
        v.addProperty("cmId", cmId);
        v.addProperty("cmSeriesId", cmId);
        v.add("cmName", car.get("modelName"));
        v.add("cbName", car.get("carBrandName"));
        v.add("csName", car.get("carSeriesName"));
        for (JsonElement b : data.getAsJsonArray("brands")) if (b.getAsJsonObject().get("name").equals(car.get("carBrandName"))) v.addProperty("cmBrandId", b.getAsJsonObject().get("brandId").getAsInt());
        v.addProperty("face", abs(car.get("thumbUrl").getAsString()));
        JsonArray img = new JsonArray(); img.add(abs(car.get("thumbUrl").getAsString()));
        v.add("img", img);
        v.addProperty("carImgs", abs(car.get("thumbUrl").getAsString()));
        v.addProperty("isBuy", false);
        v.addProperty("isLiked", false);
        int sold = 0;
        for (JsonObject p : purchases) if (p.get("carModelId").getAsInt() == cmId) sold++;
        v.addProperty("bSellTotal", sold);
        JsonArray info = new JsonArray();
        String[][] facts = {{"座位数", "seats"}, {"变速箱", "gearBoxName"}, {"能源类型", "energyTypeName"}, {"发动机", "engine"}, {"车身结构", "vehicleBodyName"}, {"配置", "vehicleConfiguration"}};
        for (String[] f : facts) { JsonObject i = new JsonObject(); i.addProperty("key", f[0]); i.add("value", car.get(f[1])); info.add(i); }
        v.add("info", info);
        JsonArray labels = new JsonArray(); car.getAsJsonArray("carTags").forEach(labels::add);
        v.add("basicLabelList", labels);
        JsonArray pacs = new JsonArray();
        double price = plan == null ? 0 : plan.get("guidancePrice").getAsDouble();
        v.addProperty("cmGuidancePrice", price);
        int minFirst = Integer.MAX_VALUE;
        if (plan != null) {
            JsonObject pac = new JsonObject();
            pac.add("bpdType", plan.get("bpdType")); // the plan's type: the plan screen builds sections 4 (先开后付), 7, 10, 11
            pac.add("bpdTypeTxt", plan.get("typeText"));
            JsonArray details = new JsonArray();
            for (JsonElement t : plan.getAsJsonArray("terms")) {
                JsonObject term = t.getAsJsonObject(), d = new JsonObject();
                int months = term.get("months").getAsInt(), first = term.get("first").getAsInt(), monthly = term.get("monthly").getAsInt(), tail = term.get("tail").getAsInt();
                d.addProperty("bpdId", cmId * 100 + months);
                d.addProperty("bpdLeaseTerm", months);
                d.addProperty("bpdLeaseTermTxt", months + "期");
                d.addProperty("term", months);
                d.addProperty("termName", months + "期");
                d.addProperty("bpdFirst", String.valueOf(first));
                d.addProperty("downPayment", String.valueOf(first));
                d.addProperty("bpdMonthly", String.valueOf(monthly));
                d.addProperty("amtPerTerm", monthly);
                d.addProperty("baseTermAmt", monthly);
                d.addProperty("bpdTailPay", String.valueOf(tail));
                d.addProperty("bpdTotal", String.valueOf(first + monthly * months + tail));
                d.addProperty("bpdOriginalTotal", String.valueOf(first + monthly * months + tail));
                d.add("bpdType", plan.get("bpdType"));
                d.addProperty("bpdBond", "0");
                d.addProperty("bpdService", "0");
                d.addProperty("isShow", true);
                d.addProperty("isClickable", true);
                details.add(d);
                minFirst = Math.min(minFirst, first);
            }
            pac.add("details", details);
            pacs.add(pac);
        }
        v.add("businessPac", pacs);
        v.addProperty("minFirst", minFirst == Integer.MAX_VALUE ? 0 : minFirst);
        v.addProperty("carEarnestMoney", plan == null ? 0 : plan.get("earnest").getAsInt());
        return v;
    }

    // ---- feedback, month-rent bills ----

    private final List<JsonObject> feedback = new ArrayList<>();

    /** The rent bills of the user's contracts whose key field is value: every term, none paid (no payment is made here). */
    private static JsonArray rentBills(JsonObject u, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get(key).getAsString().equals(value)) continue;
            java.time.LocalDate start = java.time.LocalDate.parse(c.get("start").getAsString());
            for (int i = 0; i < c.get("months").getAsInt(); i++) {
                java.time.LocalDate due = start.plusMonths(i);
                JsonObject b = new JsonObject();
                b.addProperty("orderId", c.get("contrNo").getAsString() + "-" + (i + 1));
                b.addProperty("orderNo", c.get("contrNo").getAsString() + "-" + (i + 1));
                b.add("refNo", c.get("contrNo"));
                b.add("refOrderNo", c.get("contrNo"));
                b.add("carNo", c.get("carNo"));
                b.addProperty("balComptID", "RENT");
                b.addProperty("balComptIDStr", "第" + (i + 1) + "期租金");
                b.addProperty("amt", String.format("%.2f", c.get("monthRent").getAsDouble()));
                b.addProperty("dueDate", due.toString());
                b.addProperty("status", "I");
                b.addProperty("step", "rent");
                b.addProperty("source", "contract");
                b.addProperty("sourceName", "月租合同");
                out.add(b);
            }
        }
        return out;
    }

    // ---- uploads ----

    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    /** Keeps the request's first file; its address (absolute, served by GET), or null without a file. */
    private String upload(Req r) {
        if (r.files.isEmpty()) return null;
        Map.Entry<String, byte[]> f = r.files.entrySet().iterator().next();
        String path = "files/" + UUID.randomUUID().toString().replace("-", "") + "/" + f.getKey().replaceAll("[^\\w.-]", "_");
        uploads.put(path, f.getValue());
        return abs(path);
    }

    /** The parts of a multipart/form-data body: text parts into the fields, file parts into files. */
    private static void multipart(byte[] body, String type, Req r) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers), file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) r.files.put(new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), content.getBytes(StandardCharsets.ISO_8859_1));
            else if (name.find()) r.p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (ex.getRequestMethod().equals("GET") && path.startsWith("h5/")) { page(ex, path.substring(3)); return; }
            if (ex.getRequestMethod().equals("GET") && uploads.containsKey(path)) { send(ex, 200, "application/octet-stream", uploads.get(path)); return; }
            if (ex.getRequestMethod().equals("GET") && path.startsWith("img/")) { image(ex, path); return; }
            Function<Req, Object> h = routes.get(ex.getRequestMethod() + " " + path);
            if (h == null) { send(ex, 404, "application/json", GSON.toJson(envelope(404, "没有这个接口: " + path, null))); return; }
            Req r = new Req(ex);
            parse(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("multipart/form-data")) multipart(body, type, r);
            else if (type.contains("x-www-form-urlencoded") || !text.trim().startsWith("{") && text.contains("=") && !type.contains("multipart")) parse(text, r.p);
            else if (text.trim().startsWith("{"))
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                    if (!e.getValue().isJsonNull()) r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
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
    /** The pictures data.json names (banners, ads, cars): plain placeholders in img/ beside the data file. */
    private void image(HttpExchange ex, String path) throws IOException {
        Path file = defaultData().toAbsolutePath().getParent().resolve(path).normalize();
        if (!file.startsWith(defaultData().toAbsolutePath().getParent()) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "404");
            return;
        }
        byte[] body = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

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
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    // ---- the old personal centre's car-owner services ----

    /** The user's stored list under key (created empty). */
    private static synchronized JsonArray list(JsonObject u, String key) {
        if (!u.has(key)) u.add(key, new JsonArray());
        return u.getAsJsonArray(key);
    }

    private static JsonArray withCar(JsonArray all, String carNo) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (carNo == null || carNo.equals(e.getAsJsonObject().get("carNo").getAsString())) out.add(e);
        return out;
    }

    /** The cars of the user's contracts, once each. */
    private static JsonArray ownerCars(JsonObject u) {
        JsonArray out = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : u.getAsJsonArray("contracts")) {
            JsonObject c = e.getAsJsonObject(), car = new JsonObject();
            if (!seen.add(c.get("carNo").getAsString())) continue;
            for (String k : new String[]{"carNo", "carBrand", "carSeries", "carModel"}) car.add(k, c.get(k));
            out.add(car);
        }
        return out;
    }

    private static boolean ownsCar(JsonObject u, String carNo) {
        for (JsonElement e : ownerCars(u)) if (e.getAsJsonObject().get("carNo").getAsString().equals(carNo)) return true;
        return false;
    }

    /** The cars (data) and, for each, the customer details (cstInfo) the after-sales form fills in. */
    private static Object afterServiceData(JsonObject u) {
        JsonArray cars = new JsonArray(), cst = new JsonArray();
        for (JsonElement e : ownerCars(u)) {
            JsonObject car = new JsonObject(), info = new JsonObject();
            car.add("plateNo", e.getAsJsonObject().get("carNo"));
            info.add("plateNo", e.getAsJsonObject().get("carNo"));
            info.add("name", u.get("UD_Name"));
            info.add("phone", u.get("U_Mobile"));
            cars.add(car);
            cst.add(info);
        }
        JsonObject out = ok(cars);
        out.add("cstInfo", cst);
        return out;
    }

    /** An after-sales request (type 1 transfer, 2 claim with its amount, 3 annual review) for one of the user's cars. */
    private Object afterService(Req r, JsonObject u) {
        if (!ownsCar(u, r.get("plateNo"))) return fail("车辆不存在");
        if (r.get("type") == null || "2".equals(r.get("type")) && r.get("money") == null) return fail("请填写完整");
        JsonObject s = new JsonObject();
        for (String k : new String[]{"type", "name", "phone", "plateNo", "money"}) s.addProperty(k, r.get(k));
        s.addProperty("createdDate", LocalDateTime.now().format(TIME));
        list(u, "afterServices").add(s);
        return ok(null, "提交成功");
    }

    /** A claim for one of the claimant's cars (the claimant is the user of the mobile given), with its photos. */
    private Object claimSettlement(Req r) {
        String phone = phoneOf(r.get("mobile"));
        JsonObject u = phone == null ? null : usersByPhone.get(phone);
        if (u == null) return fail("手机号未注册");
        if (!ownsCar(u, r.get("carNo"))) return fail("车辆不存在");
        if (r.get("amount") == null || r.get("bankAcount") == null) return fail("请填写完整");
        JsonObject c = new JsonObject();
        c.addProperty("recordId", "CL" + System.currentTimeMillis());
        c.add("custId", u.get("U_Cst_ID"));
        for (String k : new String[]{"custName", "carNo", "mobile", "bankCustName", "bankName"}) c.addProperty(k, r.get(k));
        c.addProperty("target", "个人".equals(r.get("target")) ? "person" : "shop"); // the form's label, as the code the list and detail read
        c.addProperty("bankAccount", r.get("bankAcount"));
        c.addProperty("amount", Double.parseDouble(r.get("amount")));
        c.addProperty("status", "Process");
        c.addProperty("createdDate", LocalDateTime.now().format(TIME));
        JsonObject files = new JsonObject();
        String[][] kinds = {{"accident", "accidentUrl"}, {"insurance", "insuranceUrl"}, {"remittance", "remittanceUrl"},
                {"maintenance", "leftMaintenanceUrl", "rightMaintenanceUrl"}, {"invoice", "invoiceUrl"}, {"business", "businessUrl"}, {"transfer", "transferUrl"}};
        for (String[] kind : kinds) {
            JsonArray photos = new JsonArray();
            for (int i = 1; i < kind.length; i++) if (r.get(kind[i]) != null) { JsonObject f = new JsonObject(); f.addProperty("fileUrl", r.get(kind[i])); f.addProperty("category", kind[0]); photos.add(f); }
            files.add(kind[0], photos);
        }
        c.add("fileList", files);
        list(u, "claims").add(c);
        return ok(c.get("recordId").getAsString(), "提交成功");
    }

    private Object claimInfo(Req r) {
        for (JsonObject u : usersByPhone.values())
            for (JsonElement e : list(u, "claims")) if (e.getAsJsonObject().get("recordId").getAsString().equals(r.get("recordId"))) return ok(e);
        return fail("理赔记录不存在");
    }

    /** An annual review of one of the user's cars: by visit (address and phone) or online with the sticker picture. */
    private Object applyReview(Req r, JsonObject u) {
        if (!ownsCar(u, r.get("carNo"))) return fail("车辆不存在");
        boolean online = r.get("fileUrl") != null;
        if (!online && (r.get("address") == null || r.get("phone") == null)) return fail("请填写地址和电话");
        JsonObject v = new JsonObject();
        v.addProperty("applyNo", "NS" + System.currentTimeMillis());
        v.addProperty("orderNo", v.get("applyNo").getAsString());
        v.addProperty("carNo", r.get("carNo"));
        v.addProperty("address", online ? "" : r.get("address"));
        v.addProperty("mobile", online ? u.get("U_Mobile").getAsString() : r.get("phone"));
        v.addProperty("fileUrl", online ? r.get("fileUrl") : "");
        v.addProperty("isTrialOfYear", online ? "1" : "0");
        java.time.LocalDate expiry = java.time.LocalDate.now().plusYears(1);
        v.addProperty("expiryDate", expiry.toString());
        v.addProperty("day", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), expiry)));
        list(u, "reviews").add(v);
        return ok(null, "提交成功");
    }

    /** A car's annual reviews; a car of the user's never reviewed has one record: not reviewed, due on its contract's next anniversary. */
    private static JsonArray reviews(JsonObject u, String carNo) {
        JsonArray out = withCar(list(u, "reviews"), carNo);
        if (out.size() > 0) return out;
        for (JsonElement e : u.getAsJsonArray("contracts")) {
            JsonObject c = e.getAsJsonObject(), v = new JsonObject();
            if (!c.get("carNo").getAsString().equals(carNo)) continue;
            java.time.LocalDate expiry = java.time.LocalDate.parse(c.get("start").getAsString());
            while (expiry.isBefore(java.time.LocalDate.now())) expiry = expiry.plusYears(1);
            v.addProperty("carNo", carNo);
            v.addProperty("isTrialOfYear", "0");
            v.addProperty("expiryDate", expiry.toString());
            v.addProperty("day", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), expiry)));
            out.add(v);
            break;
        }
        return out;
    }

    /** The sticker of a review asked for by visit: the review is then done. */
    private Object reviewSticker(Req r) {
        if (r.get("fileUrl") == null) return fail("请上传标贴");
        for (JsonObject u : usersByPhone.values())
            for (JsonElement e : list(u, "reviews")) {
                JsonObject v = e.getAsJsonObject();
                if (!v.get("applyNo").getAsString().equals(r.get("applyNo"))) continue;
                v.addProperty("fileUrl", r.get("fileUrl"));
                v.addProperty("isTrialOfYear", "1");
                return ok(null, "提交成功");
            }
        return fail("年审记录不存在");
    }


    /**
     * The user's favourites: direct "o" one page of them (pIndex, pSize), "d" removes the fvids given (comma separated);
     * otherwise (the car detail's 收藏) the car model cmId is added, or taken out when liked already.
     */
    private Object favorites(Req r, JsonObject u) {
        JsonArray likes = u.getAsJsonArray("likes");
        if ("d".equals(r.get("direct"))) {
            java.util.Set<String> gone = new java.util.HashSet<>(java.util.Arrays.asList(String.valueOf(r.get("fvid")).split(",")));
            for (int i = likes.size() - 1; i >= 0; i--) if (gone.contains(likes.get(i).getAsJsonObject().get("fvid").getAsString())) likes.remove(i);
            return ok(null, "删除成功");
        }
        if (!"o".equals(r.get("direct"))) { // the detail screen's 收藏: the car model added, or taken out again
            JsonObject car = carById(r.get("cmId"));
            if (car == null) return fail("车型不存在");
            JsonObject v = vehicle(car), f = new JsonObject(), done = new JsonObject();
            for (int i = likes.size() - 1; i >= 0; i--) if (r.get("cmId").equals(String.valueOf(likes.get(i).getAsJsonObject().has("cmID") ? likes.get(i).getAsJsonObject().get("cmID").getAsString() : null))) { likes.remove(i); done.addProperty("status", 1); return ok(done, "已取消"); }
            f.addProperty("fvid", no("FV"));
            f.addProperty("cmID", r.get("cmId"));
            for (String k : new String[]{"cmName", "csName", "cmGuidancePrice"}) f.addProperty(k, v.get(k).getAsString());
            f.add("img", v.get("face"));
            f.addProperty("bpid", r.get("bpId"));
            f.addProperty("bpType", r.get("bpType"));
            f.addProperty("fvType", r.get("type"));
            likes.add(f);
            done.addProperty("status", 0);
            return ok(done, "收藏成功");
        }
        return ok(slice(likes, r.get("pIndex"), r.get("pSize")).get("list"));
    }


    /** Order numbers getOrderNo handed out and no quick-fix order has used yet. */
    private final java.util.Set<String> quickFixNumbers = java.util.concurrent.ConcurrentHashMap.newKeySet();


    /** A quick-fix order under a number getOrderNo handed out, for an item of the data file, with the contact given. */
    private Object quickFixOrder(Req r, JsonObject u) {
        if (r.get("tradeNo") == null || !quickFixNumbers.remove(r.get("tradeNo"))) return fail("订单号无效");
        JsonObject item = null;
        for (JsonElement e : data.getAsJsonArray("quickFixItems")) if (e.getAsJsonObject().get("sid").getAsString().equals(r.get("fixItemSid"))) item = e.getAsJsonObject();
        if (item == null) return fail("服务项目不存在");
        if (r.get("personName") == null || r.get("personPhone") == null || r.get("personAddress") == null) return fail("请填写联系人信息");
        JsonObject o = copy(item);
        for (String k : new String[]{"tradeNo", "personName", "personPhone", "province", "city", "county", "personAddress", "personTime", "personCarType"}) o.addProperty(k, r.get(k));
        o.addProperty("createdDate", LocalDateTime.now().format(TIME));
        list(u, "quickFixOrders").add(o);
        return ok(null, "下单成功");
    }

    /** The user's oil vouchers (the data file's, handed out on first use) of one status, or all. */
    private JsonArray vouchers(JsonObject u, String status) {
        synchronized (u) {
            if (!u.has("vouchers")) { JsonArray v = new JsonArray(); for (JsonElement e : data.getAsJsonArray("oilVouchers")) v.add(copy(e.getAsJsonObject())); u.add("vouchers", v); }
        }
        return status == null ? u.getAsJsonArray("vouchers") : withKey(u.getAsJsonArray("vouchers"), "status", status);
    }

    private static JsonArray withKey(JsonArray all, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (value.equals(e.getAsJsonObject().get(key).getAsString())) out.add(e);
        return out;
    }

    /** Receives one of the user's vouchers still to receive. */
    private Object receiveVoucher(Req r, JsonObject u) {
        for (JsonElement e : vouchers(u, "UnReceived")) {
            JsonObject v = e.getAsJsonObject();
            if (!v.get("voucherNo").getAsString().equals(r.get("voucherNo"))) continue;
            v.addProperty("status", "Send");
            v.addProperty("receiveDate", LocalDateTime.now().format(TIME));
            return ok(null, "领取成功");
        }
        return fail("该券不可领取");
    }

    /** A car's violations of the data file, unhandled and handled, with their counts. */
    private Object violations(Req r, JsonObject u) {
        if (!ownsCar(u, r.get("carNo"))) return fail("车辆不存在");
        JsonArray undone = new JsonArray(), done = new JsonArray();
        for (JsonElement e : withCar(data.getAsJsonArray("carViolations"), r.get("carNo"))) (e.getAsJsonObject().get("processed").getAsBoolean() ? done : undone).add(e);
        JsonObject out = new JsonObject();
        out.add("untreatedList", undone);
        out.addProperty("untreatedSize", undone.size());
        out.add("processedList", done);
        out.addProperty("processedSize", done.size());
        return ok(out);
    }


    /** The ID card and driving licence photos' addresses, kept on the customer record. */
    private Object custFiles(Req r, JsonObject u) {
        JsonObject c = cust(u);
        for (String k : new String[]{"certFrontUrl", "certReverseUrl", "driverLicenseFrontUrl", "driverLicenseReverseUrl"}) {
            if (r.get(k) == null) return fail("请上传证件照片");
            c.addProperty(k, r.get(k));
        }
        c.addProperty("lastModifiedDate", LocalDateTime.now().format(TIME));
        return ok(null, "保存成功");
    }

    /** The active stores (old beans number a store by its place in the data, from 1). */
    private List<JsonObject> activeStores() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("stores")) if ("1".equals(e.getAsJsonObject().get("isActive").getAsString())) out.add(e.getAsJsonObject());
        return out;
    }

    private int storeNo(JsonObject store) {
        JsonArray all = data.getAsJsonArray("stores");
        for (int i = 0; i < all.size(); i++) if (all.get(i).getAsJsonObject().get("storeId").equals(store.get("storeId"))) return i + 1;
        return 0;
    }

    /** Booking limits over the active stores: the earliest pick-up (days ahead) and the longest rent (days). */
    private JsonObject rentLimits() {
        int start = Integer.MAX_VALUE, max = 0;
        for (JsonObject st : activeStores()) {
            start = Math.min(start, (int) Math.ceil(st.get("advancedBookingTime").getAsDouble()));
            max = Math.max(max, st.get("advancedBookingTimeBig").getAsInt());
        }
        JsonObject o = new JsonObject();
        o.addProperty("rentStartLimitDate", start == Integer.MAX_VALUE ? 0 : start);
        o.addProperty("rentMaxDate", max);
        return o;
    }

    /** The active stores of a city (all when none is named) with their hours and closed dates. */
    private JsonArray rentStores(String cityName) {
        JsonArray out = new JsonArray();
        for (JsonObject st : activeStores()) {
            String city = null;
            for (JsonElement c : data.getAsJsonArray("cities"))
                if (c.getAsJsonObject().get("cityId").getAsString().equals(st.get("cityId").getAsString())) city = c.getAsJsonObject().get("cityName").getAsString();
            if (cityName != null && (city == null || !city.contains(cityName) && !cityName.contains(city))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("storeId", storeNo(st));
            o.add("storeName", st.get("storeName"));
            o.add("startDate", st.get("bizHoursStart"));
            o.add("endDate", st.get("bizHoursEnd"));
            o.addProperty("cityName", city);
            JsonArray times = st.getAsJsonArray("dateList").size() > 0 ? st.getAsJsonArray("dateList") : slots(st.get("bizHoursStart").getAsString(), st.get("bizHoursEnd").getAsString());
            o.add("dateList", times);
            o.add("cRdateList", times);
            out.add(o);
        }
        return out;
    }

    /** A rent span is bookable when it lies ahead, ends after it starts and its hours are the span's. */
    private Object checkRentSpan(Req r) {
        LocalDateTime start = when(r.get("startTime")), end = when(r.get("endTime"));
        if (start == null || end == null) return fail("请选择取还车时间");
        if (!end.isAfter(start)) return fail("还车时间须晚于取车时间");
        if (start.isBefore(LocalDateTime.now().minusMinutes(1))) return fail("取车时间已过，请重新选择");
        long hours = (java.time.Duration.between(start, end).toMinutes() + 59) / 60;
        if (r.get("hours") != null && Long.parseLong(r.get("hours")) != hours) return fail("租期时长与取还车时间不符");
        return ok(null, "可以预定");
    }

    /** The cars of a store (by its number), one page, with the day or month price. */
    private Object oldRentCars(Req r, String priceKey) {
        String storeId = null;
        for (JsonObject st : activeStores()) if (String.valueOf(storeNo(st)).equals(r.get("storeId"))) storeId = st.get("storeId").getAsString();
        JsonArray all = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cars")) {
            JsonObject c = e.getAsJsonObject();
            if (storeId == null || !c.getAsJsonArray("storeIds").contains(new com.google.gson.JsonPrimitive(storeId))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("dailyRentModelId", num(new String[]{c.get("modelId").getAsString()}, 0));
            o.add("cbName", c.get("carBrandName"));
            o.add("csName", c.get("carSeriesName"));
            o.add("cmName", c.get("modelName"));
            o.addProperty("img", abs(c.get("thumbUrl").getAsString()));
            o.add("transmission", c.get("gearBoxName"));
            o.add("level", c.get("vehicleBodyName"));
            o.add("structure", c.get("seats"));
            o.addProperty("dailyRentPrice", c.get(priceKey).getAsString());
            all.add(o);
        }
        return ok(slice(all, r.get("pageIndex"), r.get("pageSize")));
    }

    private JsonObject carByNo(String no) {
        for (JsonElement e : data.getAsJsonArray("cars"))
            if (String.valueOf(num(new String[]{e.getAsJsonObject().get("modelId").getAsString()}, 0)).equals(no)) return e.getAsJsonObject();
        return null;
    }

    /** The old fee lines of a day rent (days, hours) or a month rent (monthNum) by the rent rules: rent, scattered hours, base service, worry-free cover, deposit. */
    private JsonArray oldFeeLines(JsonObject car, boolean monthly, int days, int hours, int months) {
        JsonObject rules = data.getAsJsonObject("rentRules");
        double price = car.get(monthly ? "monthPrice" : "dayPrice").getAsDouble();
        int coverDays = monthly ? 30 * months : days + (hours > 0 ? 1 : 0);
        double[] amts = {monthly ? price * months : price * days, monthly ? 0 : Math.min(price, hours * price * rules.get("hourRate").getAsDouble()),
                rules.get("baseServicePerDay").getAsDouble() * coverDays, rules.get("insurancePerDay").getAsDouble() * coverDays,
                rules.get(monthly ? "monthDeposit" : "dayDeposit").getAsDouble()};
        String[] types = {"CARRENTFF", "HOUR_AMT", "BASE_SVR_FEE", "WORRY_TREASURE", "DEPOSIT"}, names = {"车辆租金", "零散小时费", "基础服务费", "无忧保障", "押金"};
        JsonArray out = new JsonArray();
        for (int i = 0; i < types.length; i++) {
            if (amts[i] <= 0) continue;
            JsonObject f = new JsonObject();
            f.addProperty("id", i + 1);
            f.addProperty("balComptIdType", types[i]);
            f.addProperty("balComptMemo", names[i]);
            f.addProperty("txnAmt", Math.round(amts[i] * 100) / 100.0);
            f.addProperty("amt", String.format("%.2f", amts[i]));
            out.add(f);
        }
        return out;
    }

    private Object oldFees(Req r, boolean monthly) {
        JsonObject car = carByNo(r.get("dailyRentModelId"));
        if (car == null) return fail("车型不存在");
        return ok(oldFeeLines(car, monthly, num(new String[]{String.valueOf(r.get("days"))}, 0), num(new String[]{String.valueOf(r.get("hours"))}, 0),
                Math.max(1, num(new String[]{String.valueOf(r.get("monthNum"))}, 0))));
    }

    /** A car of a store for the old confirm screens: its store, the car and the fee totals by type (heji: without the deposit). */
    private Object oldCarDetail(Req r, boolean monthly) {
        JsonObject car = carByNo(r.get("dailyRentModelId")), store = null;
        for (JsonObject st : activeStores()) if (String.valueOf(storeNo(st)).equals(r.get("storeId"))) store = st;
        if (car == null || store == null || !car.getAsJsonArray("storeIds").contains(store.get("storeId"))) return fail("该门店暂无此车型");
        JsonObject d = new JsonObject(), st = new JsonObject(), c = new JsonObject();
        double total = 0;
        for (JsonElement e : oldFeeLines(car, monthly, num(new String[]{String.valueOf(r.get("days"))}, 0), num(new String[]{String.valueOf(r.get("hours"))}, 0),
                Math.max(1, num(new String[]{String.valueOf(r.get("monthNum"))}, 0)))) {
            JsonObject f = e.getAsJsonObject();
            d.addProperty(f.get("balComptIdType").getAsString(), f.get("amt").getAsString());
            if (!"DEPOSIT".equals(f.get("balComptIdType").getAsString())) total += f.get("txnAmt").getAsDouble();
        }
        d.addProperty("HAND_FEE", "0.00");
        d.addProperty("heji", String.format("%.2f", total));
        st.addProperty("id", storeNo(store));
        for (String[] k : new String[][]{{"storeName", "storeName"}, {"address", "address"}, {"startDate", "bizHoursStart"}, {"endDate", "bizHoursEnd"}, {"personCharge", "headName"}, {"phone", "headMobile"}})
            st.add(k[0], store.get(k[1]));
        st.addProperty("status", 1);
        for (JsonObject s2 : List.of(st)) for (JsonElement ct : data.getAsJsonArray("cities"))
            if (ct.getAsJsonObject().get("cityId").getAsString().equals(store.get("cityId").getAsString())) s2.add("cityName", ct.getAsJsonObject().get("cityName"));
        d.add("store", st);
        d.add("holidayList", new JsonArray());
        d.add("holidayPriceList", new JsonArray());
        c.addProperty("storeId", storeNo(store));
        c.add("storeName", store.get("storeName"));
        c.addProperty("dailyRentModelId", num(new String[]{car.get("modelId").getAsString()}, 0));
        c.addProperty("cmId", num(new String[]{car.get("modelId").getAsString()}, 0));
        c.add("cbName", car.get("carBrandName"));
        c.add("csName", car.get("carSeriesName"));
        c.add("cmName", car.get("modelName"));
        c.add("structure", car.get("seats"));
        c.add("transmission", car.get("gearBoxName"));
        c.add("level", car.get("vehicleBodyName"));
        c.addProperty("img", abs(car.get("thumbUrl").getAsString()));
        c.addProperty("dailyRentPrice", car.get(monthly ? "monthPrice" : "dayPrice").getAsInt());
        JsonArray pics = new JsonArray(); pics.add(abs(car.get("thumbUrl").getAsString()));
        c.add("zhutuList", pics);
        JsonArray cars = new JsonArray(); cars.add(c);
        d.add("carData", cars);
        return ok(d);
    }

    /** An old-client booking of a store's car for a span (day rent) or months (month rent), kept on the user: its number. */
    private synchronized Object oldRentOrder(Req r, JsonObject u, boolean monthly) {
        JsonObject car = carByNo(r.get("dailyRentModelId")), store = null;
        for (JsonObject st : activeStores()) if (String.valueOf(storeNo(st)).equals(r.get("storeId"))) store = st;
        if (car == null || store == null || !car.getAsJsonArray("storeIds").contains(store.get("storeId"))) return fail("该门店暂无此车型");
        LocalDateTime from = when(r.get("startTime")), to = when(r.get("endTime"));
        if (from == null || to == null || !to.isAfter(from)) return fail("请选择正确的取还车时间");
        int days = num(new String[]{String.valueOf(r.get("days"))}, 0), hours = num(new String[]{String.valueOf(r.get("hours"))}, 0), months = num(new String[]{String.valueOf(r.get("monthNum"))}, 0);
        if (monthly ? months < 1 : days * 24 + hours < 1) return fail("租期不正确");
        JsonObject o = new JsonObject();
        o.addProperty("applyNo", (monthly ? "MR" : "DR") + System.currentTimeMillis() + random.nextInt(10));
        o.add("dailyRentModelId", car.get("modelId"));
        o.add("storeId", store.get("storeId"));
        o.add("goStoreName", store.get("storeName"));
        o.addProperty("startTime", r.get("startTime"));
        o.addProperty("endTime", r.get("endTime"));
        if (monthly) o.addProperty("monthNum", months); else { o.addProperty("dayNum", days); o.addProperty("hourNum", hours); }
        o.add("fees", oldFeeLines(car, monthly, days, hours, Math.max(1, months)));
        o.addProperty("status", "待支付");
        o.addProperty("createdDate", LocalDateTime.now().format(TIME));
        if (!u.has("oldRentOrders")) u.add("oldRentOrders", new JsonArray());
        u.getAsJsonArray("oldRentOrders").add(o);
        return ok(o.get("applyNo").getAsString(), "预约成功");
    }

    /** The new cars ranked as the data lists them, one page: brand, series, model, picture and month price. */
    private Object topCars(Req r) {
        JsonArray cars = data.getAsJsonArray("cars"), list = new JsonArray();
        for (int i = 0; i < cars.size(); i++) {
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
        JsonObject out = slice(list, r.get("pageIndex"), r.get("pageSize"));
        out.addProperty("count", cars.size());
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


    /** One page (pageIndex from 1, pageSize) of a list. */
    private static JsonObject pageOf(Req r, JsonArray all) {
        return ok(slice(all, r.get("pageIndex"), r.get("pageSize")));
    }

    static final String[][] OLD_STATUS = {{"预约中", "reserve"}, {"待支付", "waitPay"}, {"待取车", "waitPick"}, {"租赁中", "renting"}, {"已完成", "complete"}, {"已取消", "cancel"}};

    /**
     * Every rent order of the user as the old client reads it, newest first: those its createOrder endpoints booked
     * and those applied for (potting/apply), the latter with their bills' fees and a status from their state.
     */
    private List<JsonObject> oldRentOrders(JsonObject u) {
        List<JsonObject> all = new ArrayList<>();
        if (u.has("oldRentOrders")) for (JsonElement e : u.getAsJsonArray("oldRentOrders")) all.add(e.getAsJsonObject());
        for (JsonElement e : u.getAsJsonArray("orders")) {
            JsonObject a = e.getAsJsonObject(), o = new JsonObject(), st = store(a.get("storeId").getAsString());
            for (String k : new String[]{"applyNo", "storeId", "createdDate", "depositAmt", "depositPayType", "custId", "isInstalment"}) o.add(k, a.get(k));
            o.add("dailyRentModelId", a.get("modelId"));
            o.add("goStoreName", a.get("storeName"));
            o.addProperty("startTime", a.get("startTime").getAsString().substring(0, 16));
            o.addProperty("endTime", a.get("endTime").getAsString().substring(0, 16));
            if (a.get("isMonthly").getAsInt() == 1) o.add("monthNum", a.get("monthNum")); else { o.add("dayNum", a.get("dayNum")); o.add("hourNum", a.get("hourNum")); }
            JsonArray fees = new JsonArray(), wait = new JsonArray(), paid = new JsonArray();
            // the bills of the step to pay, as payParameters answers them: the unpaid rent of the lowest unpaid instalment, else the deposit
            List<JsonObject> rent = bills(a, false, "I"), deposit = bills(a, true, "I");
            int next = rent.stream().mapToInt(b -> b.get("instalmentNum").getAsInt()).min().orElse(0);
            rent.removeIf(b -> b.get("instalmentNum").getAsInt() != next);
            (rent.isEmpty() ? deposit : rent).forEach(wait::add);
            for (JsonElement b : a.getAsJsonArray("bills")) {
                JsonObject bill = b.getAsJsonObject();
                if (bill.get("txnCode").getAsString().equals("6504")) continue;
                String type = "DEPOSIT";
                if (!isDeposit(bill)) for (String t : new String[]{"CARRENTFF", "HOUR_AMT", "BASE_SVR_FEE", "HAND_FEE", "DOOR_FEE", "NIGHT_FEE"}) if (txnCode(t).equals(bill.get("txnCode").getAsString())) { type = t; break; }
                fees.add(fee(type, bill.get("txnDesc").getAsString(), bill.get("txnAmt").getAsDouble(), fees.size() + 1, bill.get("billSeq").getAsString()));
                if (!"I".equals(bill.get("status").getAsString())) paid.add(bill);
            }
            o.add("fees", fees);
            o.add("waitPayOrders", wait);
            o.add("payBills", paid);
            String s = a.get("orderStatus").getAsString();
            o.addProperty("status", "cancel".equals(s) ? "已取消" : "complete".equals(s) ? "已完成" : "renting".equals(s) ? "租赁中"
                    : "toPickUpCar".equals(s) || wait.size() == 0 ? "待取车" : "待支付");
            if (st != null) o.addProperty("advanceAddr", st.get("address").getAsString());
            all.add(o);
        }
        all.sort((a, b) -> b.get("createdDate").getAsString().compareTo(a.get("createdDate").getAsString()));
        return all;
    }

    /** A rent order's detail as the old order screens read it (its apply info, fees, bills to pay and paid). */
    private Object oldRentDetail(Req r, JsonObject u) {
        for (JsonObject o : oldRentOrders(u)) {
            if (!o.get("applyNo").getAsString().equals(r.get("refNo"))) continue;
            JsonObject info = new JsonObject(), st = store(o.get("storeId").getAsString()), d = new JsonObject(), main = new JsonObject();
            JsonObject car = carByNo(String.valueOf(num(new String[]{o.get("dailyRentModelId").getAsString()}, 0)));
            for (String k : new String[]{"applyNo", "goStoreName", "dayNum", "hourNum", "monthNum", "createdDate", "depositPayType", "custId", "isInstalment", "advanceAddr"}) if (o.has(k)) info.add(k, o.get(k));
            info.add("toStoreName", o.get("goStoreName"));
            info.addProperty("isMonthly", o.has("monthNum") ? 1 : 0);
            for (String k : new String[]{"startTime", "endTime"}) info.addProperty(k, (o.get(k).getAsString() + ":00").substring(0, 19)); // with seconds, as the detail's times come
            info.addProperty("dailyRentModelId", String.valueOf(num(new String[]{o.get("dailyRentModelId").getAsString()}, 0)));
            info.addProperty("goStoreId", String.valueOf(storeNo(st)));
            info.addProperty("toStoreId", String.valueOf(storeNo(st)));
            for (JsonElement c : data.getAsJsonArray("cities"))
                if (c.getAsJsonObject().get("cityId").getAsString().equals(st.get("cityId").getAsString())) info.add("orderCity", c.getAsJsonObject().get("cityName"));
            if (car != null) { info.add("carBrand", car.get("carBrandName")); info.add("carSeries", car.get("carSeriesName")); info.add("carModel", car.get("modelName")); }
            String status = o.get("status").getAsString();
            for (String[] c : OLD_STATUS) if (c[0].equals(status)) status = c[1];
            info.addProperty("status", status);
            info.addProperty("statusName", o.get("status").getAsString());
            double total = 0, deposit = 0;
            for (JsonElement f : o.getAsJsonArray("fees"))
                if ("DEPOSIT".equals(f.getAsJsonObject().get("balComptIdType").getAsString())) deposit += f.getAsJsonObject().get("txnAmt").getAsDouble();
                else total += f.getAsJsonObject().get("txnAmt").getAsDouble();
            info.addProperty("totalAmt", money(total));
            info.addProperty("depositAmt", money(deposit));
            main.addProperty("actNodeId", status);
            main.add("actNodeName", o.get("status"));
            d.add("applyDailyRentInfo", info);
            d.add("applyMain", main);
            d.add("dailyRentFeeRecords", o.get("fees"));
            d.add("waitPayOrders", o.has("waitPayOrders") ? o.get("waitPayOrders") : new JsonArray());
            d.add("payBills", o.has("payBills") ? o.get("payBills") : new JsonArray());
            d.addProperty("depositAmt", money(deposit));
            return ok(d);
        }
        return fail("订单不存在");
    }

    /** The user's rent orders of one kind (isMonthly 0 day, 1 month), newest first, as the old order tab's rows. */
    private Object rentOrderList(Req r, JsonObject u) {
        boolean monthly = "1".equals(r.get("isMonthly"));
        String[][] codes = OLD_STATUS;
        JsonArray out = new JsonArray();
        for (JsonObject o : oldRentOrders(u)) {
            if (o.has("monthNum") != monthly) continue;
            JsonObject row = new JsonObject(), car = carByNo(String.valueOf(num(new String[]{o.get("dailyRentModelId").getAsString()}, 0)));
            for (String k : new String[]{"applyNo", "goStoreName", "startTime", "endTime", "createdDate", "monthNum", "dayNum", "hourNum"}) if (o.has(k)) row.add(k, o.get(k));
            for (String k : new String[]{"startTime", "endTime"}) row.addProperty(k, (o.get(k).getAsString() + ":00").substring(0, 19)); // the month rows parse them with seconds
            row.add("toStoreName", o.get("goStoreName"));
            row.add("createdDateStr", o.get("createdDate"));
            row.addProperty("isMonthly", monthly ? 1 : 0);
            String status = o.get("status").getAsString();
            for (String[] c : codes) if (c[0].equals(status)) status = c[1];
            row.addProperty("status", status);
            row.addProperty("statusName", o.get("status").getAsString());
            row.addProperty("nodeId", status);
            if (car != null) { row.add("carBrand", car.get("carBrandName")); row.add("carSeries", car.get("carSeriesName")); row.add("carModel", car.get("modelName")); }
            double total = 0;
            for (JsonElement f : o.getAsJsonArray("fees")) total += f.getAsJsonObject().get("txnAmt").getAsDouble();
            row.addProperty("totalAmt", Math.round(total * 100) / 100.0);
            row.addProperty("waitAmt", "waitPay".equals(status) ? String.format("%.2f", total) : "");
            out.add(row);
        }
        return pageOf(r, out);
    }

    /** The cities that have a driving school (by name when one is given). */
    private Object driveCities(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            boolean has = false;
            for (JsonElement sc : data.getAsJsonArray("drivingSchools")) has |= sc.getAsJsonObject().get("cityId").getAsString().equals(c.get("cityId").getAsString());
            if (!has || r.get("cityName") != null && !c.get("cityName").getAsString().contains(r.get("cityName"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("cityId").getAsInt());
            o.add("cityName", c.get("cityName"));
            out.add(o);
        }
        return ok(out);
    }

    /** The driving schools of a city, one page: picture, name, address and labels. */
    private Object driveSchools(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("drivingSchools")) {
            JsonObject sc = e.getAsJsonObject();
            if (!sc.get("cityId").getAsString().equals(r.get("cityId"))) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "driverName", "address", "labelList"}) o.add(k, sc.get(k));
            o.addProperty("img", abs(sc.get("img").getAsString()));
            out.add(o);
        }
        return pageOf(r, out);
    }

    private final List<JsonObject> recommendedSchools = new ArrayList<>();

    private final List<JsonObject> driveAppointments = new ArrayList<>();

    /** The driving-school inquiries kept, oldest first. */
    public List<JsonObject> driveAppointments() { synchronized (driveAppointments) { return new ArrayList<>(driveAppointments); } }

    /** An inquiry about the driving schools (the school detail's 咨询): the two fields its popup sends, kept as sent. */
    private Object driveAppointment(Req r) {
        if (r.get("name") == null || r.get("mobile") == null) return fail("请填写完整信息");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"name", "mobile"}) o.addProperty(k, r.get(k));
        o.addProperty("createdDate", LocalDateTime.now().format(TIME));
        synchronized (driveAppointments) { driveAppointments.add(o); }
        return ok(null, "预约成功，稍后会有专人联系您");
    }

    /**
     * The driving-school order a sign-up's pay request (payType "driver") makes for the user: the school and package
     * asked for, its pay order, unpaid (orderStatus 0) until a payment is recorded. Null when it is made; else the failure.
     */
    private Object driveOrder(Req r, String payOrderId, double amt) {
        JsonObject u = user(r), school = null, pkg = null;
        if (u == null) return expired();
        for (JsonElement e : data.getAsJsonArray("drivingSchools")) if (e.getAsJsonObject().get("id").getAsString().equals(r.get("driverId"))) school = e.getAsJsonObject();
        if (school != null) for (JsonElement e : school.getAsJsonArray("packages")) if (e.getAsJsonObject().get("id").getAsString().equals(r.get("packageId"))) pkg = e.getAsJsonObject();
        if (pkg == null) return fail("未获取到课程相关套餐");
        JsonObject o = new JsonObject(), info = new JsonObject();
        o.addProperty("orderId", no("DS"));
        o.addProperty("payOrderId", payOrderId);
        o.addProperty("orderDate", LocalDateTime.now().format(TIME));
        o.add("schoolNo", school.get("id"));
        o.add("schoolName", school.get("driverName"));
        o.add("packageNo", pkg.get("id"));
        o.add("packageName", pkg.get("packageName"));
        o.addProperty("packageAmt", amt);
        o.addProperty("orderStatus", 0);
        o.addProperty("status", "待支付");
        for (String k : new String[]{"name", "credentialsNum"}) o.addProperty(k, r.get(k));
        for (String k : new String[]{"id", "driverName", "address", "labelList"}) info.add(k, school.get(k));
        info.addProperty("img", abs(school.get("img").getAsString()));
        o.add("driverInfo", info);
        JsonArray packages = new JsonArray();
        packages.add(pkg);
        o.add("packageList", packages);
        list(u, "driveOrders").add(o);
        return null;
    }

    /** A driving-school order by its id (a list of one, as the detail screen reads it). */
    private Object driveOrderDetail(Req r) {
        for (JsonObject u : usersByPhone.values())
            for (JsonElement e : list(u, "driveOrders"))
                if (e.getAsJsonObject().get("orderId").getAsString().equals(r.get("orderId"))) { JsonArray out = new JsonArray(); out.add(e); return ok(out); }
        return fail("订单不存在");
    }

    /** A school recommended by a user: its city, name and the user's phone, kept. */
    private Object recommendSchool(Req r) {
        if (r.get("cityName") == null || r.get("driverName") == null || r.get("phone") == null) return fail("请填写完整信息");
        if (!r.get("phone").matches("1\\d{10}")) return fail("请输入正确的手机号");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"cityName", "driverName", "phone"}) o.addProperty(k, r.get(k));
        o.addProperty("createdDate", LocalDateTime.now().format(TIME));
        synchronized (recommendedSchools) { recommendedSchools.add(o); }
        return ok(null, "推荐成功");
    }

    private List<JsonObject> shopCategories() {
        List<JsonObject> out = new ArrayList<>();
        data.getAsJsonObject("shopMall").getAsJsonArray("categories").forEach(c -> out.add(c.getAsJsonObject()));
        return out;
    }

    /** Each category as a head row (isHeader, header = its name) followed by a row per good (name). */
    private JsonArray shopSections() {
        JsonArray out = new JsonArray();
        for (JsonObject c : shopCategories()) {
            JsonObject head = new JsonObject();
            head.addProperty("isHeader", true);
            head.add("header", c.get("name"));
            out.add(head);
            for (JsonElement g : c.getAsJsonArray("goods")) {
                JsonObject item = new JsonObject();
                item.addProperty("isHeader", false);
                item.add("name", g.getAsJsonObject().get("name"));
                out.add(item);
            }
        }
        return out;
    }

    /** The goods of every category as search rows: img, content (the good's name), buyNumber, price. */
    private JsonArray shopGoods() {
        JsonArray out = new JsonArray();
        for (JsonObject c : shopCategories())
            for (JsonElement e : c.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject(), o = new JsonObject();
                o.add("img", g.get("img"));
                o.add("content", g.get("name"));
                o.add("buyNumber", g.get("buyNumber"));
                o.add("price", g.get("price"));
                out.add(o);
            }
        return out;
    }


    /** The user's contract of an order list contract id (its place in the contracts, from 1), or null. */
    private static JsonObject personContract(JsonObject u, String id) {
        int i = num(new String[]{String.valueOf(id)}, 0);
        JsonArray cs = u.getAsJsonArray("contracts");
        return i < 1 || i > cs.size() ? null : cs.get(i - 1).getAsJsonObject();
    }

    /** One page (pageIndex from 1, pageSize) of the user's contracts as the old order list's OrderDataBean. */
    private Object personOrders(Req r, JsonObject u) {
        JsonArray cs = u.getAsJsonArray("contracts"), table = new JsonArray();
        boolean faceChecked = cust(u).get("isAuth").getAsInt() == 1;
        for (int i = 0; i < cs.size(); i++) {
            JsonObject c = cs.get(i).getAsJsonObject(), o = new JsonObject();
            boolean ended = java.time.LocalDate.parse(c.get("start").getAsString()).plusMonths(c.get("months").getAsInt()).isBefore(java.time.LocalDate.now());
            o.addProperty("B_ID", c.get("contrNo").getAsString());
            o.addProperty("B_SerialNumber", c.get("contrNo").getAsString());
            o.addProperty("C_SerialNumber", c.get("contrNo").getAsString());
            o.addProperty("contrNo", c.get("contrNo").getAsString());
            o.addProperty("C_ContractID", i + 1);
            o.addProperty("C_PlateNumber", c.get("carNo").getAsString());
            o.addProperty("CB_Name", c.get("carBrand").getAsString());
            o.addProperty("CS_Name", c.get("carSeries").getAsString());
            o.addProperty("CM_Name", c.get("carModel").getAsString());
            o.addProperty("B_LeaseTerm", c.get("months").getAsString());
            o.addProperty("B_MonthTherent", c.get("monthRent").getAsString());
            o.addProperty("B_Bond", "0");
            o.addProperty("B_ServiceCharge", "0");
            o.addProperty("B_Status", ended ? 240 : 220);
            o.addProperty("B_StatusTxt", ended ? "结束租赁" : "租赁中");
            o.addProperty("C_ECO_State", c.has("acCustomerNo"));
            o.addProperty("B_IsRecordVideo", String.valueOf(c.has("videoRecorded")));
            o.addProperty("B_IsValidFaceID", String.valueOf(faceChecked));
            table.add(o);
        }
        JsonObject out = slice(table, r.get("pageIndex"), r.get("pageSize"));
        out.add("table", out.remove("list"));
        out.addProperty("currentTime", LocalDateTime.now().format(TIME));
        out.addProperty("agreeSign", u.has("agreeSign") && u.get("agreeSign").getAsBoolean());
        return ok(out);
    }

    /** Opens the new-net account of the user's contract (ContractID): kept on the contract. */
    private Object openNewNet(Req r, JsonObject u) {
        JsonObject c = personContract(u, r.get("ContractID"));
        if (c == null) return fail("合同不存在");
        c.addProperty("newNet", true);
        return ok(null, "开通成功");
    }
}
