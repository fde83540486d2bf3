package jiwuserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The endpoints of network/HttpApi. Each returns the "data" its caller in the app parses; a
 * refusal throws Req.Err (code 0 with a message, 401 without a valid Token header).
 */
final class Api {
    private static final String MOBILE = "1\\d{10}";
    private static final SecureRandom RND = new SecureRandom();
    /** Sync key (DataSyncManager) -> the field that holds the server id in the app's rows. */
    static final Map<String, String> SYNC = new LinkedHashMap<>();

    static {
        String[] k = {"ledger", "ledger_id", "ledger_member", "ledger_member_id", "category", "category_id",
                "status", "status_id", "tag", "tag_id", "location", "location_id", "item", "item_id",
                "cost_log", "cost_log_id", "item_log", "log_id", "wish", "wish_id", "app_config", "config_id"};
        for (int i = 0; i < k.length; i += 2) SYNC.put(k[i], k[i + 1]);
    }

    private final JiwuServer server;
    private final JSONObject data;
    final JSONObject db;
    final Map<String, String> lastCodes = new HashMap<>();

    Api(JiwuServer server, JSONObject db) {
        this.server = server;
        this.data = server.data;
        this.db = db;
    }

    /**
     * Both WeChat paths always refuse here, so only phone-number sign-in creates or opens an
     * account; the bind paths call member first, so a missing token gives 401 before anything
     * else.
     */
    Object call(Req r) throws Req.Err {
        switch (r.path) {
            case "/api/send/mobile/login": return sendCode(r, "login");
            case "/api/send/mobile/bind_mobile": member(r); return sendCode(r, "bind");
            case "/api/login/mobile": return login(r);
            case "/api/weapp/wxLogin": throw err("当前设备无法使用微信登录，请使用手机号登录");
            case "/api/login/wxBind": member(r); throw err("当前设备无法使用微信，暂不能绑定微信");
            case "/api/login/mobileBind": return bindMobile(r);
            case "/api/file/image": return upload(r);
            case "/api/hujiwu/userinfo": return userinfo(member(r));
            case "/api/hujiwu/userEdit": return editUser(r);
            case "/api/logout": sec("tokens").remove(r.header("Token")); return new JSONObject();
            case "/api/withdraw": return withdraw(r);
            case "/api/hujiwu/getFeedback": return data.get("feedback");
            case "/api/hujiwu/feedback": return feedback(r);
            case "/api/hujiwu/getHelpInfo": return data.get("help");
            case "/api/hujiwu/sync_download": return download(r);
            case "/api/hujiwu/sync_upload": return syncUpload(r);
            case "/api/hujiwu/getAppConfig": {
                int mid = member(r).getIntValue("member_id");
                return sorted(rows("app_config").values(), c -> c.getIntValue("member_id") == mid);
            }
            case "/api/hujiwu/getThirdQrCode": return data.get("about_qrcodes");
            case "/api/hujiwu/appShare": return data.get("share");
            case "/api/hujiwu/getConfigInfo": {
                Object o = data.getJSONObject("config_info").get(r.p("key"));
                if (o == null) throw err("配置不存在");
                return o;
            }
            case "/api/huversion/config/get_version_config": return data.get("version");
            case "/api/huversion/config/get_basic_config": {
                JSONObject o = new JSONObject(true);
                o.putAll(data.getJSONObject("app"));
                o.put("version", data.get("version"));
                return o;
            }
            case "/api/hujiwu/getInviteCode": return inviteCode(r);
            case "/api/hujiwu/inviteCodeBind": return bindLedger(r);
            case "/api/hujiwu/ledgerMemberList": return ledgerMembers(r);
            case "/api/hujiwu/ledgerMemberEdit": return editLedgerMember(r);
            case "/api/huvip/center": return memberCenter(r);
            case "/api/huvip/pay": return order(r);
            case "/api/huvip/check_pay_success": return orderQuery(r);
            case "/api/huvip/ticket_list": return orders(r);
            case "/api/huvip/apply_invoice": return invoice(r);
            case "/api/hujiwu/redeemCodeExchange": return redeem(r);
            case "/api/hujiwu/userConfig": return userConfig(r);
            case "/api/hujiwu/setClock": return addClock(r);
            case "/api/hujiwu/editClock": return editClock(r);
            case "/api/hujiwu/clockList": return clocks(r);
            case "/api/hujiwu/messageList": return messages(r);
            case "/api/hujiwu/messageRead": return readMessages(r);
            default: throw new Req.Err(404, "接口不存在");
        }
    }

    // ---- accounts ----

    JSONObject member(Req r) throws Req.Err {
        String id = r.header("Token").isEmpty() ? null : sec("tokens").getString(r.header("Token"));
        JSONObject a = id == null ? null : sec("accounts").getJSONObject(id);
        if (a == null || a.getIntValue("is_del") == 1) throw new Req.Err(401, "登录已失效，请重新登录");
        return a;
    }

    private JSONObject optMember(Req r) {
        try {
            return member(r);
        } catch (Req.Err e) {
            return null;
        }
    }

    private JSONObject byMobile(String mobile) {
        for (Object o : sec("accounts").values()) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("is_del") == 0 && mobile.equals(a.getString("mobile"))) return a;
        }
        return null;
    }

    /**
     * The code is sent nowhere by this code: it is printed to stdout and kept in lastCodes under
     * the mobile, so a local run can read it. It is four digits, zero-padded (for example 7
     * becomes "0007"), and lasts 300 seconds. The returned key is the mobile_key that checkCode
     * looks up; checkCode then removes it, so each code works once.
     */
    private Object sendCode(Req r, String purpose) throws Req.Err {
        String mobile = r.p("mobile");
        if (!mobile.matches(MOBILE)) throw err("请输入正确的手机号");
        sec("sms").values().removeIf(o -> ((JSONObject) o).getLongValue("expire") < now());
        String code = String.format("%04d", RND.nextInt(10000)), key = uuid();
        JSONObject s = new JSONObject();
        s.put("mobile", mobile);
        s.put("code", code);
        s.put("purpose", purpose);
        s.put("expire", now() + 300);
        sec("sms").put(key, s);
        lastCodes.put(mobile, code);
        System.out.println("[jiwu-server] 短信验证码 " + mobile + ": " + code);
        return one("key", key);
    }

    private void checkCode(Req r, String purpose) throws Req.Err {
        String mobile = r.p("mobile");
        if (!mobile.matches(MOBILE)) throw err("请输入正确的手机号");
        JSONObject s = sec("sms").getJSONObject(r.p("mobile_key"));
        if (s == null || !mobile.equals(s.getString("mobile")) || !purpose.equals(s.getString("purpose"))
                || s.getLongValue("expire") < now() || !s.getString("code").equals(r.p("mobile_code"))) {
            throw err("验证码错误或已过期");
        }
        sec("sms").remove(r.p("mobile_key"));
    }

    private Object login(Req r) throws Req.Err {
        checkCode(r, "login");
        String mobile = r.p("mobile");
        JSONObject a = byMobile(mobile);
        if (a == null) {
            int id = next("member", 10000);
            long now = now(), site = 100000;
            try {
                site = Long.parseLong(r.header("Site-Id"));
            } catch (NumberFormatException ignored) {
            }
            a = new JSONObject(true);
            Object[] kv = {"member_id", id, "member_no", String.valueOf(80000000 + id), "pid", 0, "site_id", site,
                    "username", mobile, "mobile", mobile, "nickname", "记物用户" + mobile.substring(7), "headimg", "",
                    "member_level", 0, "wx_openid", "", "wxapp_openid", "", "wx_unionid", "", "wx_nickname", "",
                    "create_time", now, "last_visit_time", now, "last_consum_time", 0, "sex", 0, "status", 1,
                    "birthday", 0, "is_member", 0, "member_time", 0, "member_expire_time", 0, "is_del", 0,
                    "remark", "", "update_time", now, "delete_time", 0};
            for (int i = 0; i < kv.length; i += 2) a.put((String) kv[i], kv[i + 1]);
            sec("accounts").put(String.valueOf(id), a);
        }
        a.put("last_visit_time", now());
        String token = uuid();
        sec("tokens").put(token, a.getString("member_id"));
        JSONObject o = new JSONObject(true);
        o.put("token", token);
        o.put("userinfo", userinfo(a));
        return o;
    }

    private Object bindMobile(Req r) throws Req.Err {
        JSONObject a = member(r);
        checkCode(r, "bind");
        JSONObject other = byMobile(r.p("mobile"));
        if (other != null && other != a) throw err("该手机号已绑定其他账号");
        a.put("mobile", r.p("mobile"));
        a.put("update_time", now());
        return userinfo(a);
    }

    private Object editUser(Req r) throws Req.Err {
        JSONObject a = member(r);
        if (r.params.containsKey("nickname")) {
            String n = r.p("nickname");
            if (n.isEmpty() || n.length() > 20) throw err("昵称需为1到20个字");
            a.put("nickname", n);
        }
        if (r.params.containsKey("headimg")) a.put("headimg", r.p("headimg"));
        if (r.params.containsKey("sex")) {
            long sex = r.num("sex", -1);
            if (sex < 0 || sex > 2) throw err("性别不正确");
            a.put("sex", sex);
        }
        if (r.params.containsKey("birthday")) {
            long b = r.num("birthday", 0);
            a.put("birthday", b > 100000000000L ? b / 1000 : b);
        }
        a.put("update_time", now());
        return userinfo(a);
    }

    private Object withdraw(Req r) throws Req.Err {
        JSONObject a = member(r);
        String mid = a.getString("member_id");
        long now = now();
        a.put("is_del", 1);
        a.put("status", 0);
        a.put("delete_time", now);
        a.put("update_time", now);
        sec("tokens").values().removeIf(mid::equals);
        for (Object o : rows("ledger_member").values()) {
            JSONObject m = (JSONObject) o;
            if (mid.equals(m.getString("member_id")) && m.getLongValue("delete_time") == 0) {
                m.put("delete_time", now);
                m.put("update_time", now);
            }
        }
        return new JSONObject();
    }

    static boolean isMember(JSONObject a) {
        return a.getIntValue("is_member") == 1 && a.getLongValue("member_expire_time") > now();
    }

    /** The user info the app stores as UserInfoEntity; "rights" is a JSON text of RightsBean. */
    JSONObject userinfo(JSONObject a) {
        if (a.getIntValue("is_member") == 1 && !isMember(a)) {
            a.put("is_member", 0);
            a.put("member_level", 0);
        }
        JSONArray rights = data.getJSONArray("free_rights");
        JSONObject level = isMember(a) ? level(a.getIntValue("member_level")) : null;
        if (level != null) {
            rights = new JSONArray();
            for (Object o : levelRights(level)) {
                JSONObject g = new JSONObject(true);
                g.put("keywords", ((JSONObject) o).getString("keywords"));
                g.put("type", 1);
                g.put("rule", "0");
                rights.add(g);
            }
        }
        JSONObject u = new JSONObject(true);
        u.putAll(a);
        u.put("rights", rights.toJSONString());
        return u;
    }

    private JSONObject level(int id) {
        for (Object o : data.getJSONArray("levels")) if (((JSONObject) o).getIntValue("level_id") == id) return (JSONObject) o;
        return null;
    }

    /** The rights shown for a level: every right of the data file but its exclude_rights. */
    private JSONArray levelRights(JSONObject level) {
        JSONArray out = new JSONArray();
        JSONArray exclude = level.getJSONArray("exclude_rights");
        for (Object o : data.getJSONArray("rights")) {
            JSONObject right = new JSONObject(true);
            right.putAll((JSONObject) o);
            if (exclude != null && exclude.contains(right.getString("keywords"))) continue;
            right.putIfAbsent("icon", "static/vip.png");
            right.putIfAbsent("image", "static/vip.png");
            out.add(right);
        }
        return out;
    }

    private void grant(JSONObject a, int level, long days) {
        long now = now(), from = isMember(a) ? Math.max(now, a.getLongValue("member_expire_time")) : now;
        if (!isMember(a)) a.put("member_time", now);
        a.put("is_member", 1);
        a.put("member_level", level);
        a.put("member_expire_time", Math.min(Integer.MAX_VALUE, from + days * 86400));
        a.put("last_consum_time", now);
        a.put("update_time", now);
    }

    // ---- files and feedback ----

    private Object upload(Req r) throws Req.Err {
        member(r);
        Req.Part f = r.files.containsKey("file") ? r.files.get("file") : r.files.values().stream().findFirst().orElse(null);
        if (f == null || f.bytes.length == 0) throw err("请选择要上传的图片");
        String ext = ext(f.fileName);
        if (!JiwuServer.TYPES.containsKey(ext)) ext = f.type.toLowerCase(Locale.ROOT).replace("image/", "");
        if (!JiwuServer.TYPES.containsKey(ext)) throw err("只能上传图片");
        String rel = "uploads/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + uuid() + "." + ext;
        File out = new File(server.uploadDir, rel.substring(8));
        try {
            out.getParentFile().mkdirs();
            Files.write(out.toPath(), f.bytes);
        } catch (IOException e) {
            throw err("图片保存失败");
        }
        JSONObject o = new JSONObject(true);
        o.put("path", rel);
        o.put("url", r.base() + rel);
        return o;
    }

    private Object feedback(Req r) throws Req.Err {
        JSONObject all = sec("feedback");
        if (r.params.containsKey("score")) {
            JSONObject f = all.getJSONObject(r.p("id"));
            long score = r.num("score", 0);
            if (f == null) throw err("反馈不存在");
            if (score < 1 || score > 5) throw err("评分需为1到5分");
            f.put("score", score);
            return f;
        }
        if (r.p("content").isEmpty()) throw err("请填写反馈内容");
        JSONObject a = optMember(r), f = new JSONObject(true);
        int id = next("feedback", 0);
        f.put("id", id);
        f.put("member_id", a == null ? 0 : a.getIntValue("member_id"));
        for (String k : new String[]{"type", "image", "content", "mobile", "other"}) f.put(k, r.p(k));
        f.put("score", 0);
        f.put("create_time", now());
        all.put(String.valueOf(id), f);
        return one("id", id);
    }

    // ---- sync (DataSyncManager uploads, ServerDataSaver reads downloads) ----

    /** Ledgers the member owns or belongs to. */
    private Set<Integer> ledgers(int mid) {
        Set<Integer> s = new HashSet<>();
        for (Object o : rows("ledger").values()) {
            if (((JSONObject) o).getIntValue("member_id") == mid) s.add(((JSONObject) o).getIntValue("id"));
        }
        for (Object o : rows("ledger_member").values()) {
            JSONObject m = (JSONObject) o;
            if (m.getIntValue("member_id") == mid && m.getLongValue("delete_time") == 0) s.add(m.getIntValue("ledger_id"));
        }
        return s;
    }

    private int ownerOf(int ledgerId) {
        JSONObject l = rows("ledger").getJSONObject(String.valueOf(ledgerId));
        return l == null ? 0 : l.getIntValue("member_id");
    }

    private Object syncUpload(Req r) throws Req.Err {
        int mid = member(r).getIntValue("member_id");
        String key = r.p("key"), idField = SYNC.get(key);
        if (idField == null) throw err("未知的数据类型");
        JSONObject v;
        try {
            v = JSONObject.parseObject(r.p("value"));
        } catch (RuntimeException e) {
            v = null;
        }
        if (v == null) throw err("数据格式错误");
        JSONObject table = rows(key), old = table.getJSONObject(String.valueOf(v.getIntValue("id")));
        Set<Integer> mine = ledgers(mid);
        if (old != null) {
            if (!visible(key, old, mid, mine)) throw err("无权修改该数据");
            JSONObject merged = new JSONObject(true);
            merged.putAll(old);
            merged.putAll(v);
            v = merged;
        } else {
            v.put("id", next("row:" + key, 1000));
            if (v.getIntValue("member_id") == 0) v.put("member_id", mid);
        }
        if (!key.equals("ledger") && !key.equals("app_config") && v.getIntValue("ledger_id") > 0
                && !mine.contains(v.getIntValue("ledger_id"))) {
            throw err("无权访问该空间");
        }
        v.put(idField, v.getIntValue("id"));
        table.put(v.getString("id"), v);
        return one("id", v.getIntValue("id"));
    }

    private static boolean visible(String key, JSONObject row, int mid, Set<Integer> mine) {
        if (key.equals("app_config")) return row.getIntValue("member_id") == mid;
        if (key.equals("ledger_member") && row.getIntValue("member_id") == mid) return true;
        return mine.contains(key.equals("ledger") ? row.getIntValue("id") : row.getIntValue("ledger_id"));
    }

    private Object download(Req r) throws Req.Err {
        int mid = member(r).getIntValue("member_id"), only = (int) r.num("ledger_id", 0);
        Set<Integer> mine = ledgers(mid);
        if (only > 0 && !mine.contains(only)) throw err("无权访问该空间");
        JSONObject out = new JSONObject(true);
        boolean any = false;
        for (String key : SYNC.keySet()) {
            if (key.equals("app_config")) continue;
            JSONArray list = sorted(rows(key).values(), row -> only > 0
                    ? (key.equals("ledger") ? row.getIntValue("id") : row.getIntValue("ledger_id")) == only
                    : visible(key, row, mid, mine));
            any |= !list.isEmpty();
            out.put(key, list);
        }
        return any ? out : new JSONArray();
    }

    // ---- ledger members and invite codes ----

    private Object inviteCode(Req r) throws Req.Err {
        int mid = member(r).getIntValue("member_id"), lid = (int) r.num("ledger_id", 0);
        if (ownerOf(lid) != mid) throw err("只有空间创建者可以邀请成员");
        int permission = r.num("permission", 1) == 2 ? 2 : 1;
        for (Object o : sec("invites").values()) {
            JSONObject i = (JSONObject) o;
            if (i.getIntValue("ledger_id") == lid && i.getIntValue("permission") == permission
                    && i.getLongValue("expire_time") > now() + 3600) return i;
        }
        String code;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RND.nextInt(32)));
            code = b.toString();
        } while (sec("invites").containsKey(code));
        JSONObject i = new JSONObject(true);
        i.put("invite_code", code);
        i.put("ledger_id", lid);
        i.put("ledger_name", rows("ledger").getJSONObject(String.valueOf(lid)).getString("ledger_name"));
        i.put("inviter_id", mid);
        i.put("permission", permission);
        i.put("expire_time", now() + 7 * 86400);
        sec("invites").put(code, i);
        return i;
    }

    private Object bindLedger(Req r) throws Req.Err {
        JSONObject a = member(r);
        int mid = a.getIntValue("member_id");
        JSONObject i = sec("invites").getJSONObject(r.p("invite_code").toUpperCase(Locale.ROOT));
        if (i == null || i.getLongValue("expire_time") < now()) throw err("邀请码无效或已过期");
        int lid = i.getIntValue("ledger_id");
        if (ledgers(mid).contains(lid)) throw err("你已经是该空间的成员");
        int id = next("row:ledger_member", 1000);
        long now = now();
        JSONObject m = new JSONObject(true);
        Object[] kv = {"id", id, "ledger_member_id", id, "site_id", a.get("site_id"), "ledger_id", lid, "member_id", mid,
                "inviter_id", i.get("inviter_id"), "permission", i.get("permission"), "status", 1, "is_current", 0,
                "create_time", now, "update_time", now, "delete_time", 0};
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        rows("ledger_member").put(String.valueOf(id), m);
        return one("ledger_id", lid);
    }

    /** The space's members, the creator included (ledger_member_id 0 if the creator's row is not synced yet). */
    private Object ledgerMembers(Req r) throws Req.Err {
        int mid = member(r).getIntValue("member_id"), lid = (int) r.num("ledger_id", 0), owner = ownerOf(lid);
        if (!ledgers(mid).contains(lid)) throw err("无权查看该空间");
        JSONArray rows = sorted(rows("ledger_member").values(), m -> m.getIntValue("ledger_id") == lid && m.getLongValue("delete_time") == 0);
        if (owner > 0 && rows.stream().noneMatch(o -> ((JSONObject) o).getIntValue("member_id") == owner)) {
            JSONObject m = one("member_id", owner);
            m.put("permission", 2);
            rows.add(0, m);
        }
        JSONArray out = new JSONArray();
        for (Object o : rows) {
            JSONObject row = (JSONObject) o, a = sec("accounts").getJSONObject(row.getString("member_id")), m = new JSONObject(true);
            String img = a == null || a.getString("headimg") == null ? "" : a.getString("headimg");
            m.put("ledger_member_id", row.getIntValue("ledger_member_id"));
            m.put("member_id", row.getIntValue("member_id"));
            m.put("nickname", a == null ? "" : a.getString("nickname"));
            m.put("headimg", img.isEmpty() || img.startsWith("http") ? img : r.base() + img);
            m.put("permission", row.getIntValue("permission"));
            out.add(m);
        }
        return out;
    }

    private Object editLedgerMember(Req r) throws Req.Err {
        int mid = member(r).getIntValue("member_id");
        JSONObject m = rows("ledger_member").getJSONObject(r.p("ledger_member_id"));
        if (m == null || m.getLongValue("delete_time") > 0) throw err("成员不存在");
        int owner = ownerOf(m.getIntValue("ledger_id"));
        boolean remove = r.num("type", 1) == 2;
        if (owner != mid && !(remove && m.getIntValue("member_id") == mid)) throw err("只有空间创建者可以管理成员");
        if (remove) {
            if (m.getIntValue("member_id") == owner) throw err("不能移除空间创建者");
            m.put("delete_time", now());
            m.put("is_current", 0);
        } else {
            long p = r.num("permission", 0);
            if (p != 1 && p != 2) throw err("权限不正确");
            m.put("permission", p);
        }
        m.put("update_time", now());
        return m;
    }

    // ---- membership, orders, invoices ----

    private Object memberCenter(Req r) {
        JSONObject o = new JSONObject(true), a = optMember(r);
        JSONArray levels = new JSONArray();
        for (Object l : data.getJSONArray("levels")) {
            JSONObject c = new JSONObject(true);
            c.putAll((JSONObject) l);
            c.remove("exclude_rights");
            c.put("rights", levelRights((JSONObject) l));
            levels.add(c);
        }
        o.put("levels", levels);
        if (a != null) {
            JSONObject u = userinfo(a);
            for (String k : new String[]{"is_member", "member_level", "member_time", "member_expire_time"}) o.put(k, u.get(k));
        }
        return o;
    }

    /**
     * No payment is made. The order is stored with status 0, and pay_params are built locally,
     * with empty appid, partnerid and sign for WeChat Pay. Only markPaid sets status 1 and grants
     * the level, so check_pay_success, the order list and invoicing all refuse the order until
     * markPaid has been called.
     */
    private Object order(Req r) throws Req.Err {
        JSONObject a = member(r), level = null, price = null;
        long sid = r.num("member_setting_id", 0);
        for (Object l : data.getJSONArray("levels")) {
            for (Object p : ((JSONObject) l).getJSONArray("prices")) {
                if (((JSONObject) p).getLongValue("id") == sid) {
                    level = (JSONObject) l;
                    price = (JSONObject) p;
                }
            }
        }
        if (price == null) throw err("会员套餐不存在");
        String payType = r.p("pay_type");
        if (!payType.equals("alipay") && !payType.equals("wechatpay")) throw err("请选择支付方式");
        String no = "JW" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", RND.nextInt(10000));
        JSONObject o = new JSONObject(true);
        Object[] kv = {"id", next("order", 0), "order_no", no, "member_id", a.getIntValue("member_id"), "member_setting_id", sid,
                "level_id", level.getIntValue("level_id"), "title", level.getString("title") + "-" + price.getString("title"),
                "amount", price.getString("first_price_yuan"), "vip_time", price.getIntValue("vip_time"), "pay_type", payType,
                "status", 0, "is_invoice", 0, "create_time", now(), "pay_time", 0};
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        sec("orders").put(no, o);
        System.out.println("[jiwu-server] 订单 " + no + " 已创建，未接入真实支付，保持未支付");
        JSONObject d = new JSONObject(true);
        d.put("out_trade_no", no);
        d.put("amount", o.get("amount"));
        if (payType.equals("alipay")) {
            d.put("pay_params", "out_trade_no=" + no + "&total_amount=" + o.get("amount"));
        } else {
            JSONObject info = new JSONObject(true);
            Object[] w = {"appid", "", "partnerid", "", "prepayid", no, "noncestr", uuid(), "timestamp", String.valueOf(now()), "sign", ""};
            for (int i = 0; i < w.length; i += 2) info.put((String) w[i], w[i + 1]);
            d.put("pay_params", one("orderInfo", info.toJSONString()).toJSONString());
        }
        return d;
    }

    private JSONObject ownOrder(Req r, int mid) throws Req.Err {
        JSONObject o = sec("orders").getJSONObject(r.p("out_trade_no"));
        if (o == null || o.getIntValue("member_id") != mid) throw err("订单不存在");
        return o;
    }

    private Object orderQuery(Req r) throws Req.Err {
        JSONObject o = ownOrder(r, member(r).getIntValue("member_id"));
        if (o.getIntValue("status") != 1) throw err("订单未支付");
        return o;
    }

    private Object orders(Req r) throws Req.Err {
        int mid = member(r).getIntValue("member_id");
        JSONArray paid = sorted(sec("orders").values(), o -> o.getIntValue("member_id") == mid && o.getIntValue("status") == 1);
        Collections.reverse(paid);
        return page(paid, r);
    }

    private Object invoice(Req r) throws Req.Err {
        JSONObject o = ownOrder(r, member(r).getIntValue("member_id"));
        if (o.getIntValue("status") != 1) throw err("订单未支付，不能开票");
        if (o.getIntValue("is_invoice") != 0) throw err("该订单已开票");
        long type = r.num("title_type", 0);
        if (type == 1 && (r.p("company_name").isEmpty() || r.p("tax_no").isEmpty())) throw err("请填写公司名称和税号");
        if (type == 2 && r.p("personal_name").isEmpty()) throw err("请填写姓名");
        if (type != 1 && type != 2) throw err("请选择抬头类型");
        if (!r.p("email").contains("@")) throw err("请填写正确的邮箱");
        JSONObject i = new JSONObject(true);
        for (String k : new String[]{"out_trade_no", "title_type", "company_name", "tax_no", "personal_name", "email", "extra_info"}) {
            i.put(k, r.p(k));
        }
        i.put("amount", o.get("amount"));
        i.put("create_time", now());
        sec("invoices").put(o.getString("order_no"), i);
        o.put("is_invoice", 1);
        return i;
    }

    /**
     * This is the only place an order becomes paid, and it is not reachable through call. It
     * returns false for an unknown order, for an account that is missing, or for an order already
     * paid, so a repeated call grants nothing twice.
     */
    boolean markPaid(String no) {
        JSONObject o = sec("orders").getJSONObject(no);
        JSONObject a = o == null ? null : sec("accounts").getJSONObject(o.getString("member_id"));
        if (a == null || o.getIntValue("status") == 1) return false;
        o.put("status", 1);
        o.put("pay_time", now());
        grant(a, o.getIntValue("level_id"), o.getLongValue("vip_time"));
        return true;
    }

    /**
     * This is the only place redeem codes come from, and it is not reachable through call. An
     * existing code of the same text is replaced and becomes unused again.
     */
    void addRedeemCode(String code, int levelId, int days) {
        JSONObject c = new JSONObject(true);
        c.put("level_id", levelId);
        c.put("days", days);
        c.put("used_by", 0);
        sec("redeem").put(code, c);
    }

    private Object redeem(Req r) throws Req.Err {
        JSONObject a = member(r), c = sec("redeem").getJSONObject(r.p("code"));
        if (c == null || c.getIntValue("used_by") != 0) throw err("兑换码无效或已被使用");
        c.put("used_by", a.getIntValue("member_id"));
        c.put("used_time", now());
        grant(a, c.getIntValue("level_id"), c.getLongValue("days"));
        return userinfo(a);
    }

    // ---- expiry settings, alarm clocks, messages ----

    private JSONObject config(int mid) {
        JSONObject c = sec("user_config").getJSONObject(String.valueOf(mid));
        if (c == null) {
            c = new JSONObject(true);
            c.putAll(data.getJSONObject("user_config"));
            sec("user_config").put(String.valueOf(mid), c);
        }
        return c;
    }

    /** {expire_notice 0/1, expire_days 0-3, expire_time "HH:mm"}; a POST sets all three. */
    private Object userConfig(Req r) throws Req.Err {
        JSONObject c = config(member(r).getIntValue("member_id"));
        if (r.method.equals("POST")) {
            long days = r.num("expire_days", -1);
            if (days < 0 || days > 3) throw err("提醒天数不正确");
            if (!r.p("expire_time").matches("([01]\\d|2[0-3]):[0-5]\\d")) throw err("提醒时间不正确");
            c.put("expire_notice", r.num("expire_notice", 0) == 1 ? 1 : 0);
            c.put("expire_days", days);
            c.put("expire_time", r.p("expire_time"));
        }
        return c;
    }

    /** When a clock rings: its date and time (type 0), or today at its time (type 1, daily); 0 if unreadable. */
    private static long ringTime(JSONObject c) {
        try {
            String t = c.getString("clock_time");
            LocalDateTime at = c.getIntValue("type") == 1 ? LocalDate.now().atTime(LocalTime.parse(t))
                    : LocalDateTime.parse(t, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            return at.atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Checks and stores the posted title, content, type, clock_time and status of a clock. */
    private void fill(JSONObject c, Req r) throws Req.Err {
        JSONObject v = new JSONObject(true);
        long type = r.num("type", -1), status = r.num("status", 1);
        v.put("title", r.p("title"));
        v.put("content", r.p("content"));
        v.put("type", type);
        v.put("clock_time", r.p("clock_time"));
        v.put("status", status);
        if (r.p("title").isEmpty()) throw err("请输入提醒名称");
        if (type != 0 && type != 1) throw err("提醒类型不正确");
        if (status != 0 && status != 1) throw err("提醒状态不正确");
        if (!r.p("clock_time").matches(type == 1 ? "\\d\\d:\\d\\d" : "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d") || ringTime(v) == 0) {
            throw err("请选择提醒时间");
        }
        c.putAll(v);
        c.put("update_time", now());
    }

    private Object addClock(Req r) throws Req.Err {
        int mid = member(r).getIntValue("member_id");
        JSONObject c = new JSONObject(true);
        fill(c, r);
        c.put("id", next("clock", 0));
        c.put("member_id", mid);
        c.put("create_time", now());
        sec("clocks").put(c.getString("id"), c);
        return c;
    }

    /** GET answers the clock; POST edits it. */
    private Object editClock(Req r) throws Req.Err {
        int mid = member(r).getIntValue("member_id");
        JSONObject c = sec("clocks").getJSONObject(r.p("id"));
        if (c == null || c.getIntValue("member_id") != mid) throw err("提醒不存在");
        if (r.method.equals("POST")) fill(c, r);
        return c;
    }

    private Object clocks(Req r) throws Req.Err {
        int mid = member(r).getIntValue("member_id");
        return sorted(sec("clocks").values(), c -> c.getIntValue("member_id") == mid);
    }

    private void message(int mid, int type, String source, int lid, int target, String title, String content) {
        if (sec("message_sources").put(mid + ":" + source, 1) != null) return;
        int id = next("message", 0);
        JSONObject m = new JSONObject(true);
        Object[] kv = {"id", id, "member_id", mid, "type", type, "ledger_id", lid, "target_id", target, "title", title,
                "content", content, "is_read", 0, "create_time", now()};
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        sec("messages").put(String.valueOf(id), m);
    }

    /**
     * Turns item reminders and warranty ends that are due by the expiry setting into item notices
     * (type 2), and clocks that have rung since they were last saved into system notices (type 1).
     */
    private void generate(int mid) {
        long now = now();
        JSONObject cfg = config(mid);
        Set<Integer> mine = ledgers(mid);
        ZoneId zone = ZoneId.systemDefault();
        for (Object o : cfg.getIntValue("expire_notice") == 1 ? rows("item").values() : Collections.emptyList()) {
            JSONObject it = (JSONObject) o;
            if (!mine.contains(it.getIntValue("ledger_id")) || it.getLongValue("delete_time") > 0) continue;
            String name = it.containsKey("item_name") ? it.getString("item_name") : it.getString("itemName");
            int id = it.getIntValue("id"), lid = it.getIntValue("ledger_id");
            for (String[] k : new String[][]{{"remind_status", "remindStatus", "remind_time", "remindTime", "物品到期提醒", "到期"},
                    {"warranty_status", "warrantyStatus", "warranty_date", "warrantyDate", "保修到期提醒", "保修到期"}}) {
                long date = it.containsKey(k[2]) ? it.getLongValue(k[2]) : it.getLongValue(k[3]);
                int on = it.containsKey(k[0]) ? it.getIntValue(k[0]) : it.getIntValue(k[1]);
                if (on != 1 || date <= 0) continue;
                LocalDate day = LocalDate.ofInstant(Instant.ofEpochSecond(date), zone);
                LocalDateTime at = day.minusDays(cfg.getLongValue("expire_days")).atTime(LocalTime.parse(cfg.getString("expire_time")));
                if (at.atZone(zone).toEpochSecond() > now) continue;
                message(mid, 2, k[0] + ":" + id + ":" + date, lid, id, k[4], "「" + name + "」" + (date <= now ? "已于" : "将于") + day + k[5]);
            }
        }
        for (Object o : sec("clocks").values()) {
            JSONObject c = (JSONObject) o;
            long t = ringTime(c);
            if (c.getIntValue("member_id") != mid || c.getIntValue("status") != 1 || t == 0 || t > now
                    || t < c.getLongValue("update_time") / 60 * 60) continue;
            String content = c.getString("content");
            message(mid, 1, "clock:" + c.get("id") + ":" + t, 0, c.getIntValue("id"), c.getString("title"),
                    content == null || content.isEmpty() ? "提醒时间：" + c.getString("clock_time") : content);
        }
    }

    /** The member's notices of the ledger, plus those of no ledger. */
    private Predicate<JSONObject> myMessages(int mid, Req r) {
        long lid = r.num("ledger_id", 0);
        return m -> m.getIntValue("member_id") == mid && (lid == 0 || m.getLongValue("ledger_id") == 0 || m.getLongValue("ledger_id") == lid);
    }

    /** type 0 all, 1 system notices, 2 item notices; newest first. */
    private Object messages(Req r) throws Req.Err {
        int mid = member(r).getIntValue("member_id");
        generate(mid);
        long type = r.num("type", 0);
        Predicate<JSONObject> mine = myMessages(mid, r);
        JSONArray list = sorted(sec("messages").values(), m -> mine.test(m) && (type == 0 || m.getIntValue("type") == type));
        Collections.reverse(list);
        JSONObject o = page(list, r);
        o.put("unread_count", sorted(sec("messages").values(), m -> mine.test(m) && m.getIntValue("is_read") == 0).size());
        return o;
    }

    /** Marks one notice read, or with id 0 all notices of the ledger. */
    private Object readMessages(Req r) throws Req.Err {
        int mid = member(r).getIntValue("member_id");
        long id = r.num("id", 0);
        Predicate<JSONObject> mine = myMessages(mid, r);
        for (Object o : sorted(sec("messages").values(), m -> mine.test(m) && (id <= 0 || m.getLongValue("id") == id))) {
            ((JSONObject) o).put("is_read", 1);
        }
        return one("unread_count", sorted(sec("messages").values(), m -> mine.test(m) && m.getIntValue("is_read") == 0).size());
    }

    // ---- helpers ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String ext(String name) {
        int i = name == null ? -1 : name.lastIndexOf('.');
        return i < 0 ? "" : name.substring(i + 1).toLowerCase(Locale.ROOT);
    }

    private static Req.Err err(String msg) {
        return new Req.Err(0, msg);
    }

    private static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static JSONObject one(String key, Object value) {
        JSONObject o = new JSONObject(true);
        o.put(key, value);
        return o;
    }

    private JSONObject sec(String name) {
        JSONObject s = db.getJSONObject(name);
        if (s == null) db.put(name, s = new JSONObject());
        return s;
    }

    private JSONObject rows(String table) {
        JSONObject all = sec("rows"), t = all.getJSONObject(table);
        if (t == null) all.put(table, t = new JSONObject());
        return t;
    }

    private int next(String name, int base) {
        int v = Math.max(sec("seq").getIntValue(name), base) + 1;
        sec("seq").put(name, v);
        return v;
    }

    private static JSONArray sorted(Collection<Object> values, Predicate<JSONObject> keep) {
        JSONArray out = new JSONArray();
        values.stream().map(o -> (JSONObject) o).filter(keep)
                .sorted(Comparator.comparingLong(o -> o.getLongValue("id"))).forEach(out::add);
        return out;
    }

    /** Page of 20 rows: {"total", "page", "list"}. */
    private static JSONObject page(JSONArray all, Req r) {
        int page = (int) Math.max(1, r.num("page", 1)), from = Math.min(all.size(), (page - 1) * 20);
        JSONObject o = new JSONObject(true);
        o.put("total", all.size());
        o.put("page", page);
        o.put("list", new JSONArray(all.subList(from, Math.min(all.size(), from + 20))));
        return o;
    }
}
