// Stand-in for the app's trade server: its in-memory state (users, sessions, demo accounts, orders, price feeds).
package tradeserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.WebSocket;

/**
 * Everything the trade server knows. All fields are public so tests can read (and set up) what
 * the server holds; the server locks this object for every request and every tick.
 */
public class TradeState {
    public final Map<String, Subject> subjects = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();      // by email
    public final Map<String, User> sessions = new LinkedHashMap<>();   // hunter_user_token_bioption -> user
    public final Map<String, Demo> demos = new LinkedHashMap<>();      // hunter_virtual_user_token_bioption -> demo
    public final List<Order> orders = new ArrayList<>();
    public final Map<String, Deposit> deposits = new LinkedHashMap<>(); // by order number
    public final List<PayType> payTypes = new ArrayList<>();
    /** Sockets of /v1/ws with the tokens they sent. */
    public final Map<WebSocket, String[]> userSockets = new ConcurrentHashMap<>();
    public long seq = 1000;

    public TradeState() {
        subject("frxEURUSD", "EUR/USD", 0.85, 5, 1.0850, 0.00010, 0.00004);
        subject("frxGBPUSD", "GBP/USD", 0.85, 5, 1.2700, 0.00012, 0.00005);
        subject("frxXAUUSD", "Gold/USD", 0.80, 2, 2350.00, 0.30, 0.00006);
        subject("frxBROUSD", "Brent Oil", 0.80, 2, 82.50, 0.04, 0.00008);
        subject("BTC", "Bitcoin", 0.75, 2, 65000.00, 10.0, 0.00015);
        subject("ETH", "Ethereum", 0.75, 2, 3500.00, 1.0, 0.00018);
        payTypes.add(new PayType(1, "UPI", "webview"));
        payTypes.add(new PayType(2, "Paytm", "browser"));
        payTypes.add(new PayType(3, "Net Banking", "webview"));
    }

    void subject(String id, String name, double rate, int decimals, double start, double spread, double vol) {
        subjects.put(id, new Subject(id, name, rate, decimals, start, spread, vol));
    }

    // ---------- look-ups for tests and handlers ----------

    /** A subject by id, case-insensitive (the app lowercases ids for icons only). */
    public Subject subject(String id) {
        for (Subject s : subjects.values()) if (s.id.equalsIgnoreCase(id)) return s;
        return null;
    }

    /** A user by email or phone number. */
    public User user(String emailOrPhone) {
        if (emailOrPhone == null || emailOrPhone.isEmpty()) return null;
        for (User u : users.values())
            if (emailOrPhone.equals(u.email) || emailOrPhone.equals(u.phoneNum)) return u;
        return null;
    }

    public Demo demo(String token) {
        return token == null ? null : demos.get(token);
    }

    /** Orders of a real user (real = true) or of a demo account, newest first. */
    public List<Order> ordersOf(User u, Demo d, boolean real) {
        List<Order> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (real ? o.real && o.user == u && u != null : !o.real && o.demo == d && d != null) list.add(o);
        }
        return list;
    }

    public String token() {
        return Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(System.nanoTime()) + (++seq);
    }

    public static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }

    // ---------- the model ----------

    public static class User {
        public String email, password, userName, phoneNum;
        public String holderName, accountNumber, ifscCode;   // bank details
        public BigDecimal balance = new BigDecimal("0.00");   // real account
        public Demo demo;
        public final List<Txn> txns = new ArrayList<>();

        public User(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    /** A demo account: created from the virtual cookie, linked to a user once one logs in. */
    public static class Demo {
        public final String token;
        public BigDecimal balance = new BigDecimal("10000.00");
        public int orderCount;
        public User owner;

        public Demo(String token) {
            this.token = token;
        }
    }

    public static class Order {
        public long id;
        public boolean real;
        public User user;          // real orders
        public Demo demo;          // demo orders
        public Subject subject;
        public String upOrDown;    // "1" rise, "0" fall
        public BigDecimal amount;
        public int duration;       // minutes
        public double rate;
        public long openMillis, closeMillis;
        public double openPrice, closePrice;
        public String quizStatus = "0";   // "0" open, "2" settled
        public boolean win;
        public BigDecimal income = BigDecimal.ZERO;

        public boolean isOpen() {
            return "0".equals(quizStatus);
        }
    }

    /** One line of a real account's transactions; amount is signed. */
    public static class Txn {
        public final String type, amount, time, status;

        public Txn(String type, BigDecimal amount, String status) {
            this.type = type;
            this.amount = money(amount);
            this.time = time(System.currentTimeMillis());
            this.status = status;
        }
    }

    public static class PayType {
        public final int id;
        public final String name, openType;

        public PayType(int id, String name, String openType) {
            this.id = id;
            this.name = name;
            this.openType = openType;
        }
    }

    /** A top-up handed to the payment-service stand-in: it stays unpaid, nothing is credited. */
    public static class Deposit {
        public String orderNo, status = "unpaid";
        public User user;
        public BigDecimal amount;
        public PayType payType;
        public long createdMillis;
    }

    public static class Tick {
        public final long millis;
        public final double ask, bid;

        Tick(long millis, double ask, double bid) {
            this.millis = millis;
            this.ask = ask;
            this.bid = bid;
        }

        public long epoch() {
            return millis / 1000;
        }

        public double mid() {
            return (ask + bid) / 2;
        }
    }

    /** A tradable asset with its price series: a seeded random walk, one tick per tick interval. */
    public static class Subject {
        public final String id, name;
        public double rate;           // profit, 0.85 = 85 %
        public final int decimals;
        final double spread, vol;
        double mid;
        Random random;
        public final List<Tick> ticks = new ArrayList<>();
        /** Sockets of /cachews/?subjectId= that get each new tick. */
        public final List<WebSocket> subscribers = new ArrayList<>();

        Subject(String id, String name, double rate, int decimals, double start, double spread, double vol) {
            this.id = id;
            this.name = name;
            this.rate = rate;
            this.decimals = decimals;
            this.mid = start;
            this.spread = spread;
            this.vol = vol;
        }

        Tick next(long millis) {
            mid *= Math.exp(vol * random.nextGaussian());
            Tick t = new Tick(millis, round(mid + spread / 2), round(mid - spread / 2));
            ticks.add(t);
            if (ticks.size() > 3600) ticks.subList(0, 600).clear();
            return t;
        }

        double round(double v) {
            double f = Math.pow(10, decimals);
            return Math.round(v * f) / f;
        }

        public Tick last() {
            return ticks.get(ticks.size() - 1);
        }

        /** The last tick at or before the given time (the first one if all are later). */
        public Tick at(long millis) {
            for (int i = ticks.size() - 1; i >= 0; i--) if (ticks.get(i).millis <= millis) return ticks.get(i);
            return ticks.get(0);
        }

        public String format(double price) {
            return String.format(Locale.US, "%." + decimals + "f", price);
        }
    }
}
