// Stand-in backend for the app's API server (no real server is rebuilt): accounts and everything
// kept per user, in memory: login (/login/*, /api/updateUsername), e-mail codes and captchas,
// family groups (/user/*Family*), check-ins and their rewards, update reminders (/user/*SubscribeHD*)
// and user settings. Seed accounts and check-in rewards come from data/accounts.json.
// Calls that need a user read the "token" header; a missing or unknown token fails with code 9.
package stubserver;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubserver.StubServer.Req;

final class Users {
    static final long DAY_MS = 86_400_000L;

    static final class User {
        int id, joinTimes, cardsTotal, vipDaysTotal, cardsLeft;
        String email = "", username = "", password = "", nickname = "", loginType = "", pushToken;
        long vipEnd, familyEnd; // own VIP; family VIP bought by this user as a family owner
        Family family;          // the group this user owns or has joined
        final Map<String, Integer> checkIns = new LinkedHashMap<>(); // yyyyMMdd -> type
        final List<String> claimed = new ArrayList<>();               // yyyyMM:rewardId
        final Map<String, Reminder> reminders = new LinkedHashMap<>(); // videoId:TYPE

        String nicknameOrEmail() {
            return nickname.isEmpty() ? email : nickname;
        }
    }

    static final class Family {
        int id;
        User owner;
        String qcode;
        final List<Member> members = new ArrayList<>();
    }

    static final class Member {
        int id;
        String email;
        User user;
        int state; // 0 = invited, waiting; 1 = joined
    }

    static final class Reminder {
        int videoId;
        String type;
        long created;
        boolean seen;
    }

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> byId = new LinkedHashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byThird = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();    // email -> {code, expiry millis}
    private final Map<String, String> captchas = new HashMap<>();   // device -> captcha text
    private final Map<String, String> devicePush = new HashMap<>();
    private final Map<String, Map<String, Map<String, Object>>> settings = new HashMap<>(); // owner -> type\0key -> item
    private final List<Family> families = new ArrayList<>();
    private final List<Map<String, Object>> rewards;
    private int nextId = 1000, nextMember = 1, nextFamily = 1, nextSetting = 1;

    Users(StubServer server) {
        this.server = server;
        Map<String, Object> data = StubServer.readData(server, "accounts.json");
        rewards = Json.maps(data.get("sign_rewards"));
        long now = System.currentTimeMillis();
        for (Map<String, Object> m : Json.maps(data.get("users"))) {
            User u = newUser(Json.str(m.get("email")), Json.str(m.get("username")), Json.str(m.get("password")), "password");
            u.nickname = Json.str(m.get("nickname"));
            if (Json.i(m.get("vip_days")) > 0) u.vipEnd = now + Json.i(m.get("vip_days")) * DAY_MS;
            if (Json.i(m.get("family_days")) > 0) u.familyEnd = now + Json.i(m.get("family_days")) * DAY_MS;
            u.cardsTotal = u.cardsLeft = Json.i(m.get("make_up_cards"));
            if (Json.bool(m.get("family_owner")) && u.familyEnd > now) {
                Family f = ownFamily(u);
                String q = Json.str(m.get("family_qcode"));
                if (!q.isEmpty()) f.qcode = q.toUpperCase(Locale.ROOT);
            }
        }
    }

    void register(StubServer s) {
        s.get("/login/captcha", this::captcha);
        s.post("/login/sendEmail", this::sendEmail);
        s.post("/login/checkEmail", this::checkEmail);
        s.post("/login/emailLogin", this::emailLogin);
        s.post("/login/register", this::registerUser);
        s.post("/login/login", this::login);
        s.post("/login/getUserInfo", r -> bean(require(r), r.header("token")));
        s.post("/login/changePassword", this::changePassword);
        s.post("/login/updatePassword", this::updatePassword);
        s.post("/api/updateUsername", this::updateUsername);
        s.post("/login/thirdLogin", this::thirdLogin);
        s.post("/login/savePushToken", this::savePushToken);
        s.post("/login/getDeviceInfo", r -> Json.obj("id", 0, "token", "", "username", "", "nickname", "", "email", "",
                "login_type", "device", "vip_end_time", 0L, "user_end_time", 0L, "family_end_time", 0L, "isFamily", 0,
                "isOwner", 0, "isDeviceVip", server.services.deviceVip(r.str("imei"))));

        s.post("/user/checkFamilyQcode", r -> joinable(require(r), r.str("qcode")).owner.nicknameOrEmail());
        s.post("/user/addFamilyVip", this::addFamilyVip);
        s.post("/user/createFamilyVip", this::createFamilyVip);
        s.post("/user/deleteFamilyVip", this::deleteFamilyVip);
        s.post("/user/dismissFamilyVip", this::dismissFamilyVip);
        s.post("/user/getFamilyMember", this::getFamilyMember);
        s.post("/user/getFamilyParams", r -> {
            User u = require(r);
            return Json.obj("num", u.joinTimes, "end_date", u.family == null ? 0L : familyEnd(u.family));
        });

        s.post("/user/getUserSignInLog", this::getUserSignInLog);
        s.post("/user/signLog", this::signLog);
        s.post("/user/getUserSignRewards", r -> {
            User u = require(r);
            return Json.obj("card", u.cardsTotal, "vip", u.vipDaysTotal, "num", u.cardsLeft);
        });
        s.post("/user/getSignRewardConfig", this::getSignRewardConfig);
        s.post("/user/signReward", this::signReward);

        s.post("/user/subscribeHD", this::subscribeHd);
        s.post("/user/deleteSubscribeHD", this::deleteSubscribeHd);
        s.post("/user/getSubscribeHD", this::getSubscribeHd);
        s.post("/user/getSubscribeHDCount", this::getSubscribeHdCount);
        s.post("/user/updateSubscribeHD", this::updateSubscribeHd);

        s.post("/user/saveUserSetting", this::saveUserSetting);
        s.post("/user/getUserSetting", this::getUserSetting);
    }

    // ---------- accounts ----------

    private User newUser(String email, String username, String password, String loginType) {
        User u = new User();
        u.id = nextId++;
        u.email = email == null ? "" : email.toLowerCase(Locale.ROOT);
        u.username = username == null ? "" : username;
        u.password = password == null ? "" : password;
        u.nickname = !u.username.isEmpty() ? u.username : u.email.contains("@") ? u.email.substring(0, u.email.indexOf('@')) : "user" + u.id;
        u.loginType = loginType;
        u.joinTimes = Json.i(server.services.config("family", "join_times", "3"));
        byId.put(u.id, u);
        return u;
    }

    User byEmail(String email) {
        for (User u : byId.values()) if (!u.email.isEmpty() && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private User byName(String name) {
        for (User u : byId.values()) {
            if ((!u.username.isEmpty() && u.username.equalsIgnoreCase(name)) || (!u.email.isEmpty() && u.email.equalsIgnoreCase(name))) return u;
        }
        return null;
    }

    /** The logged-in user of the call, or code 9 so that the app logs out. */
    User require(Req r) {
        String token = r.header("token");
        if (token == null) throw StubServer.fail(9, "please log in");
        User u = byToken.get(token);
        if (u == null) throw StubServer.fail(9, "login expired, please log in again");
        String id = r.header("userId");
        if (id != null && !id.equals("0") && !id.equals(Integer.toString(u.id))) throw StubServer.fail(9, "token and userId do not match, please log in again");
        return u;
    }

    /** The logged-in user, or null when the call carries no valid token. */
    User current(Req r) {
        String token = r.header("token");
        return token == null ? null : byToken.get(token);
    }

    private String newToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        byToken.put(sb.toString(), u);
        return sb.toString();
    }

    /** The MJO user bean. */
    private Map<String, Object> bean(User u, String token) {
        long now = System.currentTimeMillis();
        long family = u.family == null ? 0 : familyEnd(u.family);
        return Json.obj("id", u.id, "token", token, "username", u.username, "nickname", u.nickname, "email", u.email,
                "login_type", u.loginType, "vip_end_time", Math.max(u.vipEnd, family > now ? family : 0),
                "user_end_time", u.vipEnd, "family_end_time", family, "isFamily", u.family != null && family > now ? 1 : 0,
                "isOwner", u.family != null && u.family.owner == u ? 1 : 0, "isDeviceVip", false);
    }

    private static String email(String e) {
        String v = e.trim().toLowerCase(Locale.ROOT);
        if (!v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw StubServer.fail(400, "not an email address: " + e);
        return v;
    }

    private static void checkPassword(String p) {
        if (p.length() < 6 || p.length() > 20) throw StubServer.fail(400, "the password needs 6 to 20 characters");
    }

    private Object captcha(Req r) {
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(r.device(), code);
        System.out.println("[stub] captcha for device " + r.device() + ": " + code);
        return new StubServer.Raw("image/png", Media.captcha(code, random.nextLong()));
    }

    /** Checks the captcha of the device, then stores a 6-digit code for the email (10 minutes) and prints it. */
    private Object sendEmail(Req r) {
        String email = email(r.str("email"));
        String captcha = r.str("captcha");
        String expected = captchas.get(r.device());
        if (expected == null) throw StubServer.fail(403, "no captcha was shown to this device; load a new one");
        if (!expected.equalsIgnoreCase(captcha)) {
            captchas.remove(r.device());
            throw StubServer.fail(403, "wrong captcha; load a new one");
        }
        captchas.remove(r.device());
        matchUsername(r.opt("username"), email);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(email, new String[] {code, Long.toString(System.currentTimeMillis() + 10 * 60_000L)});
        System.out.println("[stub] email code for " + email + ": " + code);
        return null;
    }

    /** A username sent with an email must be the username of that email's account. */
    private void matchUsername(String username, String email) {
        if (username == null) return;
        User u = byEmail(email(email));
        if (u == null) throw StubServer.fail(404, "no account uses " + email);
        if (!username.equalsIgnoreCase(u.username) && !username.equalsIgnoreCase(u.email)) {
            throw StubServer.fail(403, "the username does not belong to " + email);
        }
    }

    private void checkCode(String emailField, String code, boolean consume) {
        String email = email(emailField);
        String[] c = codes.get(email);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) throw StubServer.fail(403, "no valid code for " + email + "; ask for a new one");
        if (!c[0].equals(code.trim())) throw StubServer.fail(403, "wrong verification code");
        if (consume) codes.remove(email);
    }

    private Object emailLogin(Req r) {
        String email = email(r.str("email"));
        checkCode(email, r.str("code"), true);
        User u = byEmail(email);
        if (u == null) u = generatedName(newUser(email, "", "", "email"));
        return bean(u, newToken(u));
    }

    /** A user who signs in without choosing a name gets "IMID" and 20 digits, until they set an account. */
    private User generatedName(User u) {
        StringBuilder name = new StringBuilder("IMID");
        for (int i = 0; i < 20; i++) name.append(random.nextInt(10));
        u.username = name.toString();
        return u;
    }

    /**
     * Checks an email's code. With a signed-in caller and an email other than theirs, binds that
     * email to the account, unless another account uses it.
     */
    private Object checkEmail(Req r) {
        String email = email(r.str("email"));
        checkCode(email, r.str("code"), false);
        matchUsername(r.opt("username"), email);
        User u = current(r);
        if (u != null && !email.equalsIgnoreCase(u.email)) {
            User other = byEmail(email);
            if (other != null) throw StubServer.fail(409, email + " is already registered to another account");
            codes.remove(email);
            u.email = email;
        }
        return null;
    }

    private Object registerUser(Req r) {
        String name = r.str("username"), password = r.str("password");
        if (name.length() < 3 || name.length() > 40) throw StubServer.fail(400, "the username needs 3 to 40 characters");
        checkPassword(password);
        boolean isEmail = name.contains("@");
        if (byName(name) != null) throw StubServer.fail(409, isEmail ? name + " is already registered" : "the username " + name + " is taken");
        User u = newUser(isEmail ? email(name) : "", isEmail ? "" : name, password, "password");
        return bean(u, newToken(u));
    }

    private Object login(Req r) {
        User u = byName(r.str("username"));
        if (u == null || u.password.isEmpty() || !u.password.equals(r.str("password"))) {
            throw StubServer.fail(401, "wrong username or password");
        }
        return bean(u, newToken(u));
    }

    /** Forgotten password: the email code proves the account. */
    private Object changePassword(Req r) {
        String email = email(r.str("email"));
        checkCode(email, r.str("code"), false);
        User u = byEmail(email);
        if (u == null) throw StubServer.fail(404, "no account uses " + email);
        String name = r.str("username");
        if (!name.equalsIgnoreCase(u.username) && !name.equalsIgnoreCase(u.email)) throw StubServer.fail(403, "the username does not belong to " + email);
        String password = r.str("password");
        checkPassword(password);
        codes.remove(email);
        u.password = password;
        return true;
    }

    private Object updatePassword(Req r) {
        User u = require(r);
        if (!u.password.isEmpty() && !u.password.equals(r.str("password"))) throw StubServer.fail(401, "the old password is wrong");
        String next = r.str("new_password");
        checkPassword(next);
        u.password = next;
        return null;
    }

    /** Sets the username, password and (code-checked) email of the logged-in account. */
    private Object updateUsername(Req r) {
        User u = require(r);
        String email = email(r.str("email"));
        checkCode(email, r.str("code"), false);
        User other = byEmail(email);
        if (other != null && other != u) throw StubServer.fail(409, email + " belongs to another account");
        String name = r.str("username"), password = r.str("password");
        User taken = byName(name);
        if (taken != null && taken != u) throw StubServer.fail(409, "the username " + name + " is taken");
        checkPassword(password);
        codes.remove(email);
        u.email = email;
        u.username = name;
        u.password = password;
        return null;
    }

    private Object thirdLogin(Req r) {
        String type = r.str("type"), id = r.str("third_id");
        r.str("authToken");
        String key = type.toLowerCase(Locale.ROOT) + ":" + id;
        User u = byThird.get(key);
        if (u == null) {
            u = generatedName(newUser("", "", "", type.toLowerCase(Locale.ROOT)));
            u.nickname = type + " user " + u.id;
            byThird.put(key, u);
        }
        return bean(u, newToken(u));
    }

    private Object savePushToken(Req r) {
        String push = r.str("push_token");
        User u = current(r);
        if (u != null) u.pushToken = push;
        else devicePush.put(r.device(), push);
        return null;
    }

    // ---------- family groups ----------

    private long familyEnd(Family f) {
        return f.owner.familyEnd;
    }

    private int maxMembers() {
        return Math.max(1, Json.i(server.services.config("family", "client_num", "5")));
    }

    private Family ownFamily(User u) {
        if (u.family != null && u.family.owner == u) return u.family;
        Family f = new Family();
        f.id = nextFamily++;
        f.owner = u;
        do {
            StringBuilder q = new StringBuilder();
            for (int i = 0; i < 6; i++) q.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            f.qcode = q.toString();
        } while (families.stream().anyMatch(x -> x.qcode.equals(f.qcode)));
        Member owner = new Member();
        owner.id = nextMember++;
        owner.email = u.email;
        owner.user = u;
        owner.state = 1;
        f.members.add(owner);
        families.add(f);
        u.family = f;
        return f;
    }

    private long spotsTaken(Family f) {
        return f.members.stream().filter(m -> m.user != f.owner).count();
    }

    /** The group behind a code, if this user may join it (62 = no such code, 61 = no joins left). */
    private Family joinable(User u, String qcode) {
        Family f = families.stream().filter(x -> x.qcode.equalsIgnoreCase(qcode.trim())).findFirst().orElse(null);
        if (f == null) throw StubServer.fail(62, "no family group has the invitation code " + qcode);
        if (f.owner == u) throw StubServer.fail(403, "you can't join your own family group");
        if (u.family != null) throw StubServer.fail(409, "you are already in a family group");
        if (familyEnd(f) <= System.currentTimeMillis()) throw StubServer.fail(403, "the family VIP of this group has expired");
        if (u.joinTimes <= 0) throw StubServer.fail(61, "you have no family joins left");
        boolean invited = f.members.stream().anyMatch(m -> m.user == null && !u.email.isEmpty() && m.email.equalsIgnoreCase(u.email));
        if (!invited && spotsTaken(f) >= maxMembers()) throw StubServer.fail(403, "the family group is full");
        return f;
    }

    private Object addFamilyVip(Req r) {
        User u = require(r);
        Family f = joinable(u, r.str("qcode"));
        Member m = f.members.stream().filter(x -> x.user == null && !u.email.isEmpty() && x.email.equalsIgnoreCase(u.email))
                .findFirst().orElse(null);
        if (m == null) {
            m = new Member();
            m.id = nextMember++;
            m.email = u.email;
            f.members.add(m);
        }
        m.user = u;
        m.state = 1;
        u.family = f;
        u.joinTimes--;
        return null;
    }

    /** The owner invites an email; the member shows as waiting until that user joins with the code. */
    private Object createFamilyVip(Req r) {
        User u = require(r);
        String email = email(r.str("email"));
        long now = System.currentTimeMillis();
        if (u.family != null && u.family.owner != u) throw StubServer.fail(403, "only the family owner can invite");
        if (u.familyEnd <= now) throw StubServer.fail(403, u.familyEnd == 0 ? "buy family VIP first" : "the family VIP has expired");
        Family f = ownFamily(u);
        if (email.equalsIgnoreCase(u.email)) throw StubServer.fail(403, "you can't invite yourself");
        if (f.members.stream().anyMatch(m -> m.email.equalsIgnoreCase(email))) throw StubServer.fail(409, email + " is already invited");
        User other = byEmail(email);
        if (other != null && other.family != null) throw StubServer.fail(409, email + " is already in a family group");
        if (spotsTaken(f) >= maxMembers()) throw StubServer.fail(403, "the family group is full");
        Member m = new Member();
        m.id = nextMember++;
        m.email = email;
        f.members.add(m);
        return null;
    }

    /** The owner removes a member (or an invitation); a member quits with their own id or the group's. */
    private Object deleteFamilyVip(Req r) {
        User u = require(r);
        int id = r.num("id");
        for (Family f : families) {
            for (Member m : f.members) {
                if (m.id != id) continue;
                if (m.user == f.owner && u.family == f && u != f.owner) {
                    // A member quits by naming the group: its owner's entry, the first of getFamilyMember.
                    f.members.removeIf(x -> x.user == u);
                    u.family = null;
                    return null;
                }
                if (m.user == f.owner) throw StubServer.fail(403, "the owner can't leave; dissolve the group instead");
                if (f.owner != u && m.user != u) throw StubServer.fail(403, "only the owner or the member can do this");
                f.members.remove(m);
                if (m.user != null) m.user.family = null;
                return null;
            }
        }
        throw StubServer.fail(404, "no family member with id " + id);
    }

    private Object dismissFamilyVip(Req r) {
        User u = require(r);
        if (u.family == null || u.family.owner != u) throw StubServer.fail(404, "you don't own a family group");
        Family f = u.family;
        if (familyEnd(f) > System.currentTimeMillis()) throw StubServer.fail(65, "the family group can't be dissolved before its VIP expires");
        for (Member m : f.members) if (m.user != null) m.user.family = null;
        families.remove(f);
        return null;
    }

    /** MME beans of the caller's group, owner first; an empty list outside any group. */
    private Object getFamilyMember(Req r) {
        User u = require(r);
        List<Object> out = new ArrayList<>();
        if (u.family == null) return out;
        Family f = u.family;
        for (Member m : f.members) {
            out.add(Json.obj("id", m.id, "email", m.user != null && !m.user.email.isEmpty() ? m.user.email : m.email,
                    "qcode", f.qcode, "state", m.state, "isOwner", m.user == f.owner ? 1 : 0));
        }
        return out;
    }

    // ---------- check-ins ----------

    private static LocalDate day(String s) {
        try {
            return LocalDate.parse(s, Catalog.DAY);
        } catch (DateTimeParseException e) {
            throw StubServer.fail(400, "day must be yyyyMMdd, got: " + s);
        }
    }

    private Object getUserSignInLog(Req r) {
        User u = require(r);
        String month = r.str("month");
        if (!month.matches("\\d{6}")) throw StubServer.fail(400, "month must be yyyyMM, got: " + month);
        List<Object> out = new ArrayList<>();
        u.checkIns.keySet().stream().filter(d -> d.startsWith(month)).sorted()
                .forEach(d -> out.add(Json.obj("date", d, "type", u.checkIns.get(d), "day", Integer.parseInt(d.substring(6)))));
        return out;
    }

    /** type 0 checks in today; any other type makes up an earlier day of this month with a make-up card. */
    private Object signLog(Req r) {
        User u = require(r);
        LocalDate day = day(r.str("day")), today = LocalDate.now();
        int type = r.num("type");
        String key = day.format(Catalog.DAY);
        if (u.checkIns.containsKey(key)) throw StubServer.fail(409, "already checked in on " + key);
        if (type == 0) {
            if (!day.equals(today)) throw StubServer.fail(400, "only today can be checked in; use a make-up card for an earlier day");
        } else {
            if (!day.isBefore(today) || day.getMonthValue() != today.getMonthValue() || day.getYear() != today.getYear()) {
                throw StubServer.fail(400, "a make-up check-in must be for an earlier day of this month");
            }
            if (u.cardsLeft <= 0) throw StubServer.fail(403, "no make-up cards left");
            u.cardsLeft--;
        }
        u.checkIns.put(key, type);
        return null;
    }

    private String month() {
        return LocalDate.now().format(Catalog.DAY).substring(0, 6);
    }

    private long checkInsThisMonth(User u) {
        String m = month();
        return u.checkIns.keySet().stream().filter(d -> d.startsWith(m)).count();
    }

    private Object getSignRewardConfig(Req r) {
        User u = require(r);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> w : rewards) {
            List<Object> info = new ArrayList<>();
            for (Map<String, Object> i : Json.maps(w.get("info"))) info.add(Json.obj("type", Json.i(i.get("type")), "num", Json.i(i.get("num"))));
            out.add(Json.obj("id", Json.i(w.get("id")), "day", Json.i(w.get("day")),
                    "isGet", u.claimed.contains(month() + ":" + Json.i(w.get("id"))) ? 1 : 0, "info", info));
        }
        return out;
    }

    /** Claims a reward once per month when enough days are checked in: make-up cards or VIP days. */
    private Object signReward(Req r) {
        User u = require(r);
        int id = r.num("reward_id");
        Map<String, Object> w = rewards.stream().filter(x -> Json.i(x.get("id")) == id).findFirst()
                .orElseThrow(() -> StubServer.fail(404, "no check-in reward with id " + id));
        String key = month() + ":" + id;
        if (u.claimed.contains(key)) throw StubServer.fail(409, "this reward was already claimed this month");
        long need = Json.i(w.get("day")) - checkInsThisMonth(u);
        if (need > 0) throw StubServer.fail(403, "check in on " + need + " more days this month first");
        u.claimed.add(key);
        long now = System.currentTimeMillis();
        for (Map<String, Object> i : Json.maps(w.get("info"))) {
            int num = Json.i(i.get("num"));
            if (Json.i(i.get("type")) == 1) {
                u.cardsTotal += num;
                u.cardsLeft += num;
            } else {
                u.vipDaysTotal += num;
                u.vipEnd = Math.max(now, u.vipEnd) + num * DAY_MS;
            }
        }
        return null;
    }

    // ---------- reminders ----------

    private Object subscribeHd(Req r) {
        User u = require(r);
        int id = r.num("video_id");
        String type = r.str("type").toUpperCase(Locale.ROOT);
        if (!server.catalog.titles.containsKey(id)) throw StubServer.fail(404, "no video with id " + id);
        String key = id + ":" + type;
        if (u.reminders.containsKey(key)) throw StubServer.fail(409, "already subscribed");
        Reminder rem = new Reminder();
        rem.videoId = id;
        rem.type = type;
        rem.created = System.currentTimeMillis();
        u.reminders.put(key, rem);
        return null;
    }

    private Object deleteSubscribeHd(Req r) {
        User u = require(r);
        String key = r.num("video_id") + ":" + r.str("type").toUpperCase(Locale.ROOT);
        if (u.reminders.remove(key) == null) throw StubServer.fail(404, "no such reminder");
        return null;
    }

    private List<Reminder> reminders(User u, Integer videoId, Integer state, String type) {
        List<Reminder> out = new ArrayList<>();
        for (Reminder rem : u.reminders.values()) {
            if (videoId != null && rem.videoId != videoId) continue;
            if (type != null && !rem.type.equalsIgnoreCase(type)) continue;
            if (state != null && (state == 0 || state == 1) && server.catalog.reminderState(rem.videoId, rem.type) != state) continue;
            out.add(rem);
        }
        out.sort((a, b) -> Long.compare(b.created, a.created));
        return out;
    }

    /** VideoReminderBean list: state 1 = out, 2 (the app's second tab) or 0 = waiting, anything else = all; newest first. */
    private Object getSubscribeHd(Req r) {
        User u = require(r);
        List<Object> out = new ArrayList<>();
        int state = r.num("state") == 2 ? 0 : r.num("state");
        for (Reminder rem : StubServer.page(reminders(u, null, state, null), r.num("page", 1), r.num("limit", 20))) {
            Map<String, Object> m = server.catalog.movie(server.catalog.titles.get(rem.videoId), r);
            out.add(Json.obj("id", rem.videoId, "title", m.get("title"), "genres", m.get("genres"),
                    "state", server.catalog.reminderState(rem.videoId, rem.type), "type", rem.type,
                    "img_path", m.get("img_path"), "url", m.get("video_path"), "image", m.get("img_path"),
                    "duration", m.get("duration"), "cover", m.get("img_path"), "imdb", m.get("imdb"), "tag", m.get("tag")));
        }
        return out;
    }

    /** How many reminders match; with state 1 only those not yet marked seen by updateSubscribeHD. */
    private Object getSubscribeHdCount(Req r) {
        User u = require(r);
        Integer state = r.optNum("state");
        List<Reminder> list = reminders(u, r.optNum("video_id"), state, r.opt("type"));
        return (int) list.stream().filter(rem -> state == null || state != 1 || !rem.seen).count();
    }

    private Object updateSubscribeHd(Req r) {
        User u = require(r);
        Integer id = r.optNum("video_id");
        for (Reminder rem : u.reminders.values()) if (id == null || rem.videoId == id) rem.seen = true;
        return null;
    }

    /** isFollow for a Movie bean: 1/0 for a logged-in caller, null otherwise. */
    Integer follows(Req r, int videoId) {
        User u = current(r);
        if (u == null) return null;
        return u.reminders.values().stream().anyMatch(rem -> rem.videoId == videoId) ? 1 : 0;
    }

    // ---------- settings ----------

    private Map<String, Map<String, Object>> settingsOf(Req r) {
        User u = current(r);
        return settings.computeIfAbsent(u != null ? "user:" + u.id : "device:" + r.device(), k -> new LinkedHashMap<>());
    }

    /** body is a JSON array of KeyedItem {id, key, type, value}; items are stored by type and key. */
    private Object saveUserSetting(Req r) {
        Object parsed;
        try {
            parsed = Json.parse(r.str("body"));
        } catch (IllegalArgumentException e) {
            throw StubServer.fail(400, "body must be a JSON array of {key, type, value}");
        }
        List<Map<String, Object>> items = parsed instanceof Map ? List.of(Json.map(parsed)) : Json.maps(parsed);
        if (items.isEmpty()) throw StubServer.fail(400, "body must be a JSON array of {key, type, value}");
        Map<String, Map<String, Object>> store = settingsOf(r);
        for (Map<String, Object> i : items) {
            String key = Json.str(i.get("key")), type = Json.str(i.get("type"));
            if (key.isEmpty()) throw StubServer.fail(400, "every setting needs a key");
            Map<String, Object> old = store.get(type + "\0" + key);
            store.put(type + "\0" + key, Json.obj("id", old != null ? old.get("id") : nextSetting++, "key", key, "type", type,
                    "value", Json.str(i.get("value"))));
        }
        return null;
    }

    private Object getUserSetting(Req r) {
        String type = r.str("type");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> i : settingsOf(r).values()) if (type.equals(i.get("type"))) out.add(i);
        return out;
    }
}
