// Stand-in for the app's trade server: HTTP + WebSocket on 127.0.0.1 (okhttp3.mockwebserver), every answer computed from TradeState.
package tradeserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import tradeserver.TradeState.Demo;
import tradeserver.TradeState.Deposit;
import tradeserver.TradeState.Order;
import tradeserver.TradeState.PayType;
import tradeserver.TradeState.Subject;
import tradeserver.TradeState.Tick;
import tradeserver.TradeState.Txn;
import tradeserver.TradeState.User;

import static tradeserver.TradeState.money;
import static tradeserver.TradeState.time;

/**
 * The app's trade server on 127.0.0.1: users and sessions (cookie hunter_user_token_bioption),
 * demo accounts (cookie hunter_virtual_user_token_bioption, 10000.00 each), assets with a price
 * series per asset (a seeded random walk, one tick per {@link #tickMillis}), orders that settle
 * after their duration ({@link #minuteMillis} per minute) against the price then, pop-ups on
 * /v1/ws when an order settles, deposits handed to a payment-service stand-in that leaves them
 * unpaid, withdrawals and transactions.
 *
 * Login prompt rule (isOpenLoginWindow): a demo order sent while not logged in, from a demo
 * account that already holds {@link #FREE_DEMO_ORDERS} (2) orders, is not placed; the answer is
 * code "2000" with isOpenLoginWindow "1". So the 3rd and every later demo order of a logged-out
 * user brings the login prompt. Logged-in users are never prompted ("0").
 *
 * Codes: "2000" / 2000 success, typed as the app's bean compares them; 4001 "please login" (no or
 * unknown session cookie on a real-account endpoint), 4304 real balance short, 4305 demo balance
 * short, 4000 bad parameters, 4002-4004 other refusals with their message.
 */
public class TradeServer {
    public static final String USER_COOKIE = "hunter_user_token_bioption";
    public static final String VIRTUAL_COOKIE = "hunter_virtual_user_token_bioption";
    public static final int FREE_DEMO_ORDERS = 2;
    /** Ticks served by /cache/history (20 minutes at one tick per second). */
    public static final int HISTORY_TICKS = 1200;
    static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());

    public final String mode;
    public final TradeState state = new TradeState();
    /** Length of one order "minute"; tests make it short to settle orders fast. */
    public long minuteMillis = 60000;
    /** Price tick interval; read by start(). */
    public long tickMillis = 1000;
    /** Seed of the price walks; read by start(). */
    public long seed = 20240601L;

    final MockWebServer server = new MockWebServer();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    ScheduledExecutorService clock;

    /** @param mode the plain-text answer of GET /v1/start/mode: "web", "trade" or "wardrobe". */
    public TradeServer(String mode) {
        this.mode = mode;
    }

    public void start() throws IOException {
        start(0);
    }

    public void start(int port) throws IOException {
        MOCK_LOG.setLevel(Level.WARNING);
        long now = System.currentTimeMillis() / tickMillis * tickMillis;
        synchronized (state) {
            for (Subject s : state.subjects.values()) {
                s.random = new Random(seed ^ s.id.hashCode());
                for (long t = now - HISTORY_TICKS * tickMillis; t <= now; t += tickMillis) s.next(t);
            }
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "trade-server-clock");
            t.setDaemon(true);
            return t;
        });
        clock.scheduleAtFixedRate(this::tick, tickMillis, tickMillis, TimeUnit.MILLISECONDS);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public TradeState state() {
        return state;
    }

    public void shutdown() throws IOException {
        if (clock != null) clock.shutdownNow();
        List<WebSocket> open = new ArrayList<>(state.userSockets.keySet());
        synchronized (state) {
            for (Subject s : state.subjects.values()) open.addAll(s.subscribers);
        }
        for (WebSocket ws : open) ws.close(1001, "server shutdown");
        server.shutdown();
    }

    /** One clock step: new ticks up to now (pushed to /cachews), then settles the orders due. */
    public void tick() {
        try {
            synchronized (state) {
                long now = System.currentTimeMillis();
                for (Subject s : state.subjects.values()) {
                    while (s.last().millis + tickMillis <= now) {
                        String json = gson.toJson(bean(s.next(s.last().millis + tickMillis)));
                        for (WebSocket ws : s.subscribers) ws.send(json);
                    }
                }
                for (Order o : state.orders) if (o.isOpen() && o.closeMillis <= now) settle(o);
            }
        } catch (RuntimeException e) {
            e.printStackTrace(); // keep the clock running
        }
    }

    /** Win if the price moved the chosen way; a win pays amount x (1 + rate) into the account. */
    void settle(Order o) {
        o.closePrice = o.subject.at(o.closeMillis).mid();
        o.win = "1".equals(o.upOrDown) ? o.closePrice > o.openPrice : o.closePrice < o.openPrice;
        o.quizStatus = "2";
        if (o.win) {
            o.income = o.amount.multiply(BigDecimal.valueOf(1 + o.rate)).setScale(2, RoundingMode.HALF_UP);
            if (o.real) {
                o.user.balance = o.user.balance.add(o.income);
                o.user.txns.add(new Txn("payout", o.income, "done"));
            } else {
                o.demo.balance = o.demo.balance.add(o.income);
            }
        }
        String content = o.subject.name + ("1".equals(o.upOrDown) ? " CALL" : " PUT") + " \u20b9" + money(o.amount)
                + (o.win ? ": win \u20b9" + money(o.income) : ": lose");
        String json = gson.toJson(m("code", 2000, "message", "success", "data", m("popWindowInfo",
                m("isPop", 1, "title", o.real ? "Order settled" : "Demo order settled", "content", content, "orderId", o.id))));
        for (Map.Entry<WebSocket, String[]> e : state.userSockets.entrySet()) {
            User u = state.sessions.get(e.getValue()[0]);
            boolean owner = o.real ? u != null && u == o.user
                    : o.demo.token.equals(e.getValue()[1]) || (u != null && o.demo.owner == u);
            if (owner) e.getKey().send(json);
        }
    }

    // ---------- HTTP ----------

    MockResponse handle(RecordedRequest r) {
        try {
            Req q = new Req(r);
            if (q.path.equals("/v1/ws") || q.path.equals("/v1/ws/"))
                return new MockResponse().withWebSocketUpgrade(new UserSocket());
            synchronized (state) {
                if (q.path.startsWith("/cachews")) {
                    Subject s = state.subject(q.p("subjectId"));
                    return s == null ? notFound() : new MockResponse().withWebSocketUpgrade(new PriceSocket(s));
                }
                return route(q);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    MockResponse route(Req q) {
        switch (q.path) {
            case "/v1/start/mode": return new MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(mode);
            case "/v1/home": return json(reply("2000", "success", homeData(user(q), demo(q))));
            case "/v1/settings/subject/rateAll": return rateAll();
            case "/cache/history": return history(q);
            case "/v1/user/create/virtual/user": return createVirtual(q);
            case "/v1/order/submit": return submit(q, true);
            case "/v1/order/virtual/submit": return submit(q, false);
            case "/v1/account/quiz/history": return quizHistory(q, true);
            case "/v1/account/quiz/history/virtual": return quizHistory(q, false);
            case "/v1/account/account":
            case "/v1/user/info": return account(q);
            case "/v1/user/register": return register(q);
            case "/v1/user/login": return login(q);
            case "/v1/user/logout": return logout(q);
            case "/v1/user/save_user_info": return saveUserInfo(q);
            case "/v1/user/modify/password": return modifyPassword(q);
            case "/v1/user/bank/info": return bankInfo(q);
            case "/v1/user/bank/save": return bankSave(q);
            case "/v1/recharge/type/list": return payTypes();
            case "/v1/recharge/topup": return topUp(q);
            case "/v1/withdraw/apply": return withdraw(q);
            case "/v1/account/transactions": return transactions(q);
            default: return q.path.startsWith("/pay/") ? payPage(q.path.substring(5)) : notFound();
        }
    }

    User user(Req q) {
        return state.sessions.get(q.cookie(USER_COOKIE));
    }

    /** The logged-in user's demo account, else the one named by the virtual cookie. */
    Demo demo(Req q) {
        User u = user(q);
        return u != null && u.demo != null ? u.demo : state.demo(q.cookie(VIRTUAL_COOKIE));
    }

    Map<String, Object> homeData(User u, Demo d) {
        return m("isLogin", u != null, "hasVirtualAccount", d != null,
                "userTrueAccountOutputVo", u == null ? null : m("email", u.email, "phoneNum", u.phoneNum,
                        "userName", u.userName, "availableAmount", money(u.balance)),
                "userVirtualAccountOutputVo", d == null ? null : m("availableAmount", money(d.balance)));
    }

    MockResponse rateAll() {
        List<Object> list = new ArrayList<>();
        for (Subject s : state.subjects.values()) list.add(m("subjectId", s.id, "name", s.name, "rate", s.rate));
        return json(reply("2000", "success", list));
    }

    MockResponse history(Req q) {
        Subject s = state.subject(q.p("subjectId"));
        if (s == null) return json(m("code", 4004, "msg", "unknown subject"));
        List<Object> list = new ArrayList<>();
        for (int i = Math.max(0, s.ticks.size() - HISTORY_TICKS); i < s.ticks.size(); i++) list.add(bean(s.ticks.get(i)));
        return json(m("code", 2000, "msg", "success", "data", list));
    }

    Map<String, Object> bean(Tick t) {
        return m("epoch", t.epoch(), "ask", t.ask, "bid", t.bid);
    }

    MockResponse createVirtual(Req q) {
        User u = user(q);
        Demo d = demo(q);
        if (d == null) {
            d = new Demo(state.token());
            state.demos.put(d.token, d);
        }
        if (u != null && u.demo == null && d.owner == null) link(u, d);
        return json(reply("2000", "success", homeData(u, d))).addHeader("Set-Cookie", VIRTUAL_COOKIE + "=" + d.token + "; Path=/");
    }

    void link(User u, Demo d) {
        u.demo = d;
        d.owner = u;
    }

    MockResponse submit(Req q, boolean real) {
        User u = user(q);
        Demo d = real ? null : demo(q);
        if (real && u == null) return needLogin(true);
        if (!real && d == null) return json(reply("4002", "please create a demo account first", null));
        Subject s = state.subject(q.p("subjectId"));
        BigDecimal amount = decimal(q.p("amount"));
        int duration = integer(q.p("duration"), 0);
        String upDown = q.p("upDown");
        if (s == null || amount == null || amount.signum() <= 0 || duration <= 0 || !(upDown.equals("0") || upDown.equals("1")))
            return json(reply("4000", "invalid order", null));
        if (!real && u == null && d.orderCount >= FREE_DEMO_ORDERS)
            return json(reply("2000", "please log in to keep trading", m("isOpenLoginWindow", "1")));
        if (amount.compareTo(real ? u.balance : d.balance) > 0)
            return json(reply(real ? "4304" : "4305", real ? "insufficient balance" : "insufficient demo balance", null));
        Order o = new Order();
        o.id = ++state.seq;
        o.real = real;
        o.user = u;
        o.demo = d;
        o.subject = s;
        o.upOrDown = upDown;
        o.amount = amount.setScale(2, RoundingMode.HALF_UP);
        o.duration = duration;
        o.rate = s.rate;
        o.openMillis = System.currentTimeMillis();
        o.closeMillis = o.openMillis + duration * minuteMillis;
        o.openPrice = s.last().mid();
        if (real) {
            u.balance = u.balance.subtract(o.amount);
            u.txns.add(new Txn("order", o.amount.negate(), "done"));
        } else {
            d.balance = d.balance.subtract(o.amount);
            d.orderCount++;
        }
        state.orders.add(o);
        return json(reply("2000", "success", m("orderId", o.id, "isOpenLoginWindow", "0",
                "availableAmount", money(real ? u.balance : d.balance))));
    }

    /** Newest first; orderStatus (optional) keeps the orders with that quizStatus ("0" open, "2" settled). */
    MockResponse quizHistory(Req q, boolean real) {
        User u = user(q);
        if (real && u == null) return needLogin(true);
        String status = q.p("orderStatus");
        List<Object> all = new ArrayList<>();
        for (Order o : state.ordersOf(u, real ? null : demo(q), real))
            if (status.isEmpty() || status.equals(o.quizStatus)) all.add(content(o));
        int pageNum = Math.max(1, integer(q.p("pageNum"), 1)), pageSize = Math.max(1, integer(q.p("pageSize"), 10));
        int from = (int) Math.min(all.size(), (long) (pageNum - 1) * pageSize), to = Math.min(all.size(), from + pageSize);
        return json(reply("2000", "success", m("content", all.subList(from, to), "totalElements", all.size(),
                "totalPages", (all.size() + pageSize - 1) / pageSize, "pageNum", pageNum, "pageSize", pageSize)));
    }

    Map<String, Object> content(Order o) {
        Map<String, Object> c = m("orderId", o.id, "subjectId", o.subject.id, "subjectName", o.subject.name,
                "amount", money(o.amount), "time", o.duration, "quizStatus", o.quizStatus, "upOrDown", o.upOrDown,
                "openningTimestamp", o.openMillis, "openingTime", time(o.openMillis), "openingPrice", o.subject.format(o.openPrice));
        if (!o.isOpen()) c.putAll(m("closingTime", time(o.closeMillis), "closingPrice", o.subject.format(o.closePrice),
                "earning", o.win ? "1" : "0", "incomeAmount", money(o.income)));
        return c;
    }

    /** accountType "1" (default): the real account, needs login; "0": the demo account. */
    MockResponse account(Req q) {
        User u = user(q);
        if (!"0".equals(q.p("accountType"))) return u == null ? needLogin(false) : json(reply(2000, "success", userData(u, u.balance)));
        Demo d = demo(q);
        if (d == null) return json(reply(4002, "please create a demo account first", null));
        return json(reply(2000, "success", userData(u, d.balance)));
    }

    Map<String, Object> userData(User u, BigDecimal balance) {
        return m("userName", u == null ? null : u.userName, "phoneNum", u == null ? null : u.phoneNum,
                "email", u == null ? null : u.email, "balance", money(balance));
    }

    MockResponse register(Req q) {
        String email = q.p("email").trim(), password = q.p("password");
        if (email.isEmpty() || password.isEmpty()) return json(reply("4001", "please enter email and password", null));
        if (state.user(email) != null) return json(reply("4001", "this email is already registered", null));
        state.users.put(email, new User(email, password));
        return json(reply("2000", "register success", null));
    }

    /** A demo account made before logging in becomes the user's if the user has none. */
    MockResponse login(Req q) {
        User u = state.user(q.p("email").trim());
        if (u == null || !u.password.equals(q.p("password"))) return json(reply("4001", "wrong email or password", null));
        String token = state.token();
        state.sessions.put(token, u);
        Demo d = state.demo(q.cookie(VIRTUAL_COOKIE));
        if (u.demo == null && d != null && d.owner == null) link(u, d);
        return json(reply("2000", "login success", null)).addHeader("Set-Cookie", USER_COOKIE + "=" + token + "; Path=/");
    }

    MockResponse logout(Req q) {
        state.sessions.remove(q.cookie(USER_COOKIE));
        return json(reply(2000, "logout success", null))
                .addHeader("Set-Cookie", USER_COOKIE + "=; Path=/; Max-Age=0; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
    }

    MockResponse saveUserInfo(Req q) {
        User u = user(q);
        if (u == null) return needLogin(true);
        String email = q.p("email").trim(), phone = q.p("phoneNum").trim(), name = q.p("userName").trim();
        if (email.isEmpty()) return json(reply("4002", "please enter your email", null));
        if (phone.isEmpty()) return json(reply("4002", "please enter your mobile number", null));
        if (name.isEmpty()) return json(reply("4002", "please enter your user name", null));
        User other = state.user(email);
        if (other != null && other != u) return json(reply("4003", "this email is already used", null));
        state.users.remove(u.email);
        u.email = email;
        u.phoneNum = phone;
        u.userName = name;
        state.users.put(email, u);
        return json(reply("2000", "success", null));
    }

    MockResponse modifyPassword(Req q) {
        User u = user(q);
        if (u == null) return needLogin(false);
        String who = q.p("email_or_phone"), newPassword = q.p("newPassword");
        if (!who.isEmpty() && !who.equals(u.email) && !who.equals(u.phoneNum)) return json(reply(4002, "account does not match", null));
        if (!u.password.equals(q.p("oldPassword"))) return json(reply(4003, "old password is wrong", null));
        if (newPassword.isEmpty()) return json(reply(4004, "please enter a new password", null));
        u.password = newPassword;
        return json(reply(2000, "password changed", null));
    }

    MockResponse bankInfo(Req q) {
        User u = user(q);
        if (u == null) return needLogin(false);
        Map<String, Object> data = userData(u, u.balance);
        data.putAll(m("holderName", u.holderName, "accountNumber", u.accountNumber, "ifscCode", u.ifscCode));
        return json(reply(2000, "success", data));
    }

    /** Saves the bank details; a phone number or email the user did not have yet becomes theirs. */
    MockResponse bankSave(Req q) {
        User u = user(q);
        if (u == null) return needLogin(false);
        String[][] required = {{"holderName", "bank holder name"}, {"accountNumber", "bank account number"},
                {"ifscCode", "IFSC code"}, {"phoneNum", "mobile number"}};
        for (String[] f : required) if (q.p(f[0]).trim().isEmpty()) return json(reply(4002, "please enter " + f[1], null));
        u.holderName = q.p("holderName");
        u.accountNumber = q.p("accountNumber");
        u.ifscCode = q.p("ifscCode");
        if (u.phoneNum == null || u.phoneNum.isEmpty()) u.phoneNum = q.p("phoneNum");
        if ((u.email == null || u.email.isEmpty()) && !q.p("email").isEmpty()) u.email = q.p("email");
        return json(reply(2000, "success", null));
    }

    MockResponse payTypes() {
        List<Object> list = new ArrayList<>();
        for (PayType p : state.payTypes) list.add(m("id", p.id, "name", p.name, "openType", p.openType));
        return json(reply(2000, "success", list));
    }

    /** Hands the top-up to the payment-service stand-in (GET /pay/ORDER): it stays unpaid, nothing is credited. */
    MockResponse topUp(Req q) {
        User u = user(q);
        if (u == null) return needLogin(false);
        BigDecimal amount = decimal(q.p("amount"));
        PayType type = null;
        for (PayType p : state.payTypes) if (String.valueOf(p.id).equals(q.p("payTypeId"))) type = p;
        if (amount == null || amount.signum() <= 0) return json(reply(4000, "please choose an amount", null));
        if (type == null) return json(reply(4000, "please choose a pay type", null));
        Deposit dep = new Deposit();
        dep.orderNo = "D" + (++state.seq);
        dep.user = u;
        dep.amount = amount;
        dep.payType = type;
        dep.createdMillis = System.currentTimeMillis();
        state.deposits.put(dep.orderNo, dep);
        u.txns.add(new Txn("deposit", amount, dep.status));
        return json(reply(2000, "success", m("openType", type.openType, "url", url() + "/pay/" + dep.orderNo, "orderNo", dep.orderNo)));
    }

    MockResponse payPage(String orderNo) {
        Deposit dep = state.deposits.get(orderNo);
        if (dep == null) return notFound();
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><head><title>Pay "
                + dep.orderNo + "</title></head><body><h3>Order " + dep.orderNo + "</h3><p>\u20b9" + money(dep.amount) + " via "
                + dep.payType.name + "</p><p>Status: " + dep.status + "</p><p>Payment service stand-in: nothing is charged or credited.</p></body></html>");
    }

    MockResponse withdraw(Req q) {
        User u = user(q);
        if (u == null) return needLogin(false);
        BigDecimal amount = decimal(q.p("amount"));
        if (amount == null || amount.signum() <= 0) return json(reply(4000, "please enter an amount", null));
        if (u.accountNumber == null) return json(reply(4002, "please add your bank details first", null));
        if (amount.compareTo(u.balance) > 0) return json(reply(4304, "insufficient balance", null));
        u.balance = u.balance.subtract(amount);
        u.txns.add(new Txn("withdraw", amount.negate(), "pending"));
        return json(reply(2000, "withdrawal submitted", m("balance", money(u.balance))));
    }

    MockResponse transactions(Req q) {
        User u = user(q);
        if (u == null) return needLogin(false);
        List<Object> list = new ArrayList<>();
        for (int i = u.txns.size() - 1; i >= 0; i--) {
            Txn t = u.txns.get(i);
            list.add(m("type", t.type, "amount", t.amount, "time", t.time, "status", t.status));
        }
        return json(reply(2000, "success", list));
    }

    // ---------- helpers ----------

    MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }

    MockResponse needLogin(boolean stringCode) {
        return json(reply(stringCode ? "4001" : 4001, "please login", null));
    }

    MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setBody("not found");
    }

    static Map<String, Object> reply(Object code, String message, Object data) {
        return m("code", code, "message", message, "data", data);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s.replaceAll("[^0-9.\\-]", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int integer(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A request's path, parameters (query and form body) and cookies. */
    static class Req {
        final String path;
        final Map<String, String> params = new HashMap<>(), cookies = new HashMap<>();

        Req(RecordedRequest r) {
            HttpUrl url = r.getRequestUrl();
            path = url.encodedPath();
            for (String name : url.queryParameterNames()) params.put(name, url.queryParameter(name));
            String body = r.getBody().readUtf8(), type = r.getHeader("Content-Type");
            if (!body.isEmpty() && (type == null || type.contains("x-www-form-urlencoded"))) {
                for (String pair : body.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) params.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
            String cookie = r.getHeader("Cookie");
            if (cookie != null) for (String part : cookie.split(";")) {
                int i = part.indexOf('=');
                if (i > 0) cookies.put(part.substring(0, i).trim(), part.substring(i + 1).trim());
            }
        }

        static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        String cookie(String name) {
            return cookies.get(name);
        }
    }

    // ---------- WebSockets ----------

    static class Tokens {
        String cookie, cookieToken;
    }

    /** /v1/ws: each message with the two tokens binds the socket to that user / demo account and is answered "ok". */
    class UserSocket extends WebSocketListener {
        @Override
        public void onMessage(WebSocket ws, String text) {
            Tokens t;
            try {
                t = gson.fromJson(text, Tokens.class);
            } catch (RuntimeException e) {
                return;
            }
            if (t == null) return;
            state.userSockets.put(ws, new String[]{t.cookie, t.cookieToken});
            ws.send("ok");
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            state.userSockets.remove(ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            state.userSockets.remove(ws);
        }
    }

    /** /cachews/?subjectId=: gets every new tick of its subject as one ChartBean JSON. */
    class PriceSocket extends WebSocketListener {
        final Subject subject;

        PriceSocket(Subject subject) {
            this.subject = subject;
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (state) {
                subject.subscribers.add(ws);
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            synchronized (state) {
                subject.subscribers.remove(ws);
            }
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            onClosed(ws, 0, null);
        }
    }

    /** Runs the server alone: args [mode [port]]. */
    public static void main(String[] args) throws Exception {
        TradeServer server = new TradeServer(args.length > 0 ? args[0] : "trade");
        server.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(server.url());
    }
}
