package server;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.*;

/**
 * The state of the backend stand-in (the app's real backend cannot be reached here): users, coins,
 * challenges and check-ins, kept in memory. Each public-facing method answers one API path and returns
 * the reply's data as maps, lists and strings; a refusal is thrown as Refused. Local dates and times use
 * the JVM's default time zone at the moment of each call.
 */
class Backend {
    static class Refused extends RuntimeException {
        final int code;
        Refused(int code, String msg) { super(msg); this.code = code; }
    }

    static class User {
        String uid, device, nickname, avatar, token, email = "", phone = "", googleEmail = "", guid = "", birthday = "";
        String imageType;
        byte[] image;
        int sexual;
        boolean fb;
        double balance, revenue; // revenue = all rewards won
    }

    /** One user's stake on one day's challenge; status 0 waiting, 1 success, 2 fail. */
    static class Challenge {
        User user;
        LocalDate date;
        int stake, status;
        long signTime, settledAt; // epoch seconds, 0 when none
        double reward;
    }

    final List<User> users = new ArrayList<>(); // oldest first
    final Map<String, User> byUid = new HashMap<>(), byDevice = new HashMap<>();
    final List<Challenge> challenges = new ArrayList<>(); // in order of joining
    final String base;
    volatile Clock clock;
    int uploads;

    Backend(String base, Clock clock) { this.base = base; this.clock = clock; }

    LocalDateTime now() { return LocalDateTime.ofInstant(clock.instant(), ZoneId.systemDefault()); }
    LocalDate today() { return now().toLocalDate(); }

    static Refused refuse(String msg) { return new Refused(400, msg); }

    static String s(Map<String, String> p, String key) { String v = p.get(key); return v == null ? "" : v.trim(); }

    static int n(Map<String, String> p, String key) {
        try { return Integer.parseInt(s(p, key)); } catch (NumberFormatException e) { throw refuse("Bad number: " + key); }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A number as short text: 12.0 -> "12", 12.456 -> "12.46". */
    static String fmt(double d) {
        String t = String.valueOf(Math.round(d * 100) / 100.0);
        return t.endsWith(".0") ? t.substring(0, t.length() - 2) : t;
    }

    User user(String uid) {
        User u = uid == null ? null : byUid.get(uid);
        if (u == null) throw new Refused(401, "Please log in again");
        return u;
    }

    Challenge find(User u, LocalDate day) {
        for (Challenge c : challenges) if (c.user == u && c.date.equals(day)) return c;
        return null;
    }

    /** Settles, once, every challenge of a past day or of today from 07:00 on. */
    void settle() {
        LocalDateTime now = now();
        Map<LocalDate, List<Challenge>> due = new TreeMap<>();
        for (Challenge c : challenges)
            if (c.status == 0 && (c.date.isBefore(now.toLocalDate()) || c.date.equals(now.toLocalDate()) && now.getHour() >= 7))
                due.computeIfAbsent(c.date, d -> new ArrayList<>()).add(c);
        due.forEach((day, list) -> {
            double lost = 0, won = 0;
            for (Challenge c : list) if (c.signTime > 0) won += c.stake; else lost += c.stake;
            long at = day.atTime(7, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
            for (Challenge c : list) {
                c.settledAt = at;
                c.status = c.signTime > 0 ? 1 : 2;
                if (c.status == 1) {
                    c.reward = Math.floor(lost * c.stake / won); // whole coins
                    c.user.balance += c.stake + c.reward;
                    c.user.revenue += c.reward;
                }
            }
        });
    }

    // ---- user/user/*

    Map<String, Object> login(String way, String device) {
        if (!way.equals("fast")) throw refuse("Unknown login way");
        if (device.isEmpty()) throw refuse("Device id missing");
        User u = byDevice.get(device);
        if (u == null) {
            u = new User();
            int n = users.size() + 1;
            u.uid = String.valueOf(100000 + n);
            u.device = device;
            u.nickname = "User" + n;
            u.avatar = base + "avatar/" + u.uid;
            u.token = UUID.randomUUID().toString();
            users.add(u);
            byUid.put(u.uid, u);
            byDevice.put(device, u);
        }
        return info(u);
    }

    Map<String, Object> info(User u) {
        return map("uid", u.uid, "email", u.email, "sexual", u.sexual, "nickname", u.nickname, "avatar", u.avatar,
                "password", "", "profile", "", "utype", 0, "posts", 0, "status", 0, "phone", u.phone,
                "google_email", u.googleEmail, "birthday", u.birthday, "verify_fb", u.fb, "token", u.token,
                "coin", (int) Math.floor(u.balance));
    }

    Map<String, Object> bind(Map<String, String> p) {
        User u = user(p.get("uid"));
        String email = s(p, "email"), nick = s(p, "nickname");
        switch (s(p, "identity_type")) {
            case "google":
                if (email.isEmpty()) throw refuse("Email missing");
                u.email = u.googleEmail = email;
                break;
            case "facebook":
                if (s(p, "guid").isEmpty()) throw refuse("Facebook id missing");
                u.guid = s(p, "guid");
                u.fb = true;
                if (!nick.isEmpty()) u.nickname = nick;
                if (!email.isEmpty()) u.email = email;
                break;
            case "phone":
                if (s(p, "phone").isEmpty()) throw refuse("Phone number missing");
                u.phone = s(p, "phone");
                break;
            default:
                throw refuse("Unknown identity type");
        }
        if (!s(p, "avatar").isEmpty()) u.avatar = s(p, "avatar");
        return info(u);
    }

    Map<String, Object> update(Map<String, String> p) {
        User u = user(p.get("uid"));
        String nick = s(p, "nickname");
        if (nick.isEmpty() || nick.length() > 30) throw refuse("Nickname must be 1 to 30 characters");
        int sexual = s(p, "sexual").isEmpty() ? u.sexual : n(p, "sexual");
        u.nickname = nick;
        u.sexual = sexual;
        u.birthday = s(p, "birthday");
        return info(u);
    }

    Map<String, Object> upload(String uid, byte[] image, String type) {
        User u = user(uid);
        if (image == null || image.length == 0) throw refuse("No image in part \"file\"");
        u.image = image;
        u.imageType = type;
        u.avatar = base + "avatar/" + uid + "?v=" + ++uploads; // a new link, so image caches reload it
        return map("link", u.avatar);
    }

    // ---- coin/coin/earn: POST lottery prize (uid), GET ad or share reward (user from the sec_uid header)

    String earn(boolean post, Map<String, String> p, String secUid) {
        User u = user(post ? p.get("uid") : secUid);
        String oper = s(p, "oper");
        int coin = 4;
        if (post) {
            if (!oper.equals("lottery")) throw refuse("Unknown operation");
            coin = n(p, "coin");
            if (coin < 1 || coin > 4) throw refuse("A prize is 1 to 4 coins");
        } else if (!oper.equals("view_ad") && !oper.equals("share")) throw refuse("Unknown operation");
        u.balance += coin;
        return fmt(u.balance);
    }

    // ---- grow/activity/*

    String reg(Map<String, String> p) {
        User u = user(p.get("uid"));
        int amount = n(p, "amount");
        if (amount != 10 && amount != 20 && amount != 50 && amount != 100) throw refuse("Amount must be 10, 20, 50 or 100");
        LocalDate day = today().plusDays(1);
        if (find(u, day) != null) throw refuse("You have participated in tomorrow's challenge");
        if (u.balance < amount) throw refuse("Coins not enough");
        u.balance -= amount;
        Challenge c = new Challenge();
        c.user = u;
        c.date = day;
        c.stake = amount;
        challenges.add(c);
        return "Success";
    }

    Map<String, Object> check(Map<String, String> p) {
        User u = user(p.get("uid"));
        Challenge t = find(u, today()), m = find(u, today().plusDays(1));
        String when = t != null && (t.status == 0 || m == null) ? "today" : m != null ? "tomorrow" : "none";
        return map("has_join", t != null && t.status == 0 || m != null, "check_time", when,
                "sign_time", t == null ? 0 : t.signTime);
    }

    String sign(Map<String, String> p) {
        User u = user(p.get("uid"));
        LocalDateTime now = now();
        if (now.getHour() != 6) throw refuse("Check-in time is 06:00-07:00");
        Challenge t = find(u, now.toLocalDate());
        if (t == null) throw refuse("You have not joined today's challenge");
        if (t.signTime > 0) throw refuse("You have already checked in today");
        t.signTime = clock.instant().getEpochSecond();
        return "Success";
    }

    Map<String, Object> home() {
        LocalDate next = today().plusDays(1), last = null;
        int joined = 0, total = 0, succ = 0, fail = 0;
        List<Challenge> wins = new ArrayList<>();
        for (Challenge c : challenges) {
            if (c.date.equals(next)) { joined++; total += c.stake; }
            if (c.status != 0 && (last == null || c.date.isAfter(last))) last = c.date;
            if (c.status == 1) wins.add(c);
        }
        for (Challenge c : challenges) if (c.date.equals(last)) { if (c.status == 1) succ++; else fail++; }
        wins.sort(Comparator.comparingLong((Challenge c) -> -c.settledAt));
        List<Object> winners = new ArrayList<>(), lucky = new ArrayList<>(), rich = new ArrayList<>(), fresh = new ArrayList<>();
        long now = clock.instant().getEpochSecond();
        for (Challenge c : wins.subList(0, Math.min(20, wins.size())))
            winners.add(map("nickname", c.user.nickname, "transfer", "+" + fmt(c.reward) + " coins",
                    "time", String.valueOf(Math.max(0, (now - c.settledAt) / 60)), "avatar", c.user.avatar));
        for (User u : top(ranked())) {
            lucky.add(row(u));
            rich.add(row(u, "revenue", u.revenue));
        }
        for (int i = users.size() - 1; i >= 0 && fresh.size() < 10; i--)
            fresh.add(map("avatar", users.get(i).avatar, "nickname", users.get(i).nickname));
        return map("fail_num", fail, "join_user", joined, "succ_num", succ, "total", total, "early_rank", top(early()),
                "lucky_rank", lucky, "super_rank", rich, "new_user", fresh, "winners", winners);
    }

    /**
     * Today's check-ins, earliest first; when there are none, each user with their latest check-in, latest
     * first (zero values for users who never checked in).
     */
    List<Map<String, Object>> early() {
        List<Challenge> signed = new ArrayList<>();
        for (Challenge c : challenges) if (c.date.equals(today()) && c.signTime > 0) signed.add(c);
        signed.sort(Comparator.comparingLong(c -> c.signTime));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Challenge c : signed) rows.add(earlyRow(c.user, c));
        if (rows.isEmpty()) {
            for (User u : users) {
                Challenge latest = null;
                for (Challenge c : challenges) if (c.user == u && c.signTime > (latest == null ? 0 : latest.signTime)) latest = c;
                rows.add(earlyRow(u, latest));
            }
            rows.sort(Comparator.comparingLong(r -> -(long) r.get("sign_time")));
        }
        return rows;
    }

    Map<String, Object> earlyRow(User u, Challenge c) {
        return map("amount", "" + (c == null ? 0 : c.stake), "avatar", u.avatar, "nickname", u.nickname,
                "reward", c == null ? "0" : fmt(c.reward), "uid", u.uid, "sign_time", c == null ? 0L : c.signTime);
    }

    /** All users by rewards won (revenue), highest first; ties keep the order of joining. */
    List<User> ranked() {
        List<User> l = new ArrayList<>(users);
        l.sort(Comparator.comparingDouble((User u) -> -u.revenue));
        return l;
    }

    /** A user's amount (total stake), avatar, nickname, reward (total won) and uid, then the extra pairs. */
    Map<String, Object> row(User u, Object... extra) {
        Map<String, Object> m = map("amount", "" + stake(u), "avatar", u.avatar, "nickname", u.nickname, "reward", fmt(u.revenue), "uid", u.uid);
        m.putAll(map(extra));
        return m;
    }

    static <T> List<T> top(List<T> l) { return l.subList(0, Math.min(100, l.size())); }

    int stake(User u) {
        int sum = 0;
        for (Challenge c : challenges) if (c.user == u) sum += c.stake;
        return sum;
    }

    // ---- grow/rank/get, grow/user/info

    List<Object> rank(String type) {
        if (!type.isEmpty() && !type.equals("super")) throw refuse("Unknown rank type");
        List<Object> rows = new ArrayList<>();
        for (User u : top(ranked())) {
            long signed = 0;
            for (Challenge c : challenges) if (c.user == u) signed = Math.max(signed, c.signTime);
            rows.add(type.isEmpty()
                    ? row(u, "sign_time", "" + signed)
                    : map("avatar", u.avatar, "nickname", u.nickname, "revenue", u.revenue, "uid", u.uid));
        }
        return rows;
    }

    Map<String, Object> myInfo(Map<String, String> p) {
        User u = user(p.get("uid"));
        List<Challenge> mine = new ArrayList<>();
        int succ = 0;
        for (Challenge c : challenges) if (c.user == u) { mine.add(c); if (c.status == 1) succ++; }
        mine.sort(Comparator.comparing((Challenge c) -> c.date).reversed());
        List<Object> history = new ArrayList<>();
        for (Challenge c : mine) history.add(challenge(c));
        Challenge t = find(u, today());
        int early = 0, lucky = ranked().indexOf(u) + 1;
        List<Map<String, Object>> rows = early();
        long dayStart = today().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        for (int i = 0; i < rows.size(); i++) // the rows of a day without check-ins (earlier days') rank nobody
            if (u.uid.equals(rows.get(i).get("uid")) && (long) rows.get(i).get("sign_time") >= dayStart) early = i + 1;
        return map("balance", u.balance, "invest", stake(u), "part_day", mine.size(), "revenue", u.revenue,
                "succ_day", succ, "early_rank", "" + early, "lucky_rank", "" + lucky, "super_rank", "" + lucky,
                "birthday", u.birthday, "sexual", u.sexual, "nickname", u.nickname, "avatar", u.avatar,
                "challenge", history, "today", challenge(t));
    }

    static Map<String, Object> challenge(Challenge c) {
        return c == null ? map("invest", 0, "mtime", "", "sign_time", 0, "reward", 0.0, "status", 0)
                : map("invest", c.stake, "mtime", c.date.toString(), "sign_time", c.signTime, "reward", c.reward, "status", c.status);
    }
}
