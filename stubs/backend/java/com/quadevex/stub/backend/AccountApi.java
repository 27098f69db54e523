// Stand-in for the account side of the app's server (https://api.merchant-backend.example): captcha, SMS and logins, profile, certifications, base data, banners, notices, uploads.
package com.quadevex.stub.backend;

import com.quadevex.stub.backend.StubBackend.Call;
import com.quadevex.stub.backend.Store.Rec;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.Set;

import static com.quadevex.stub.backend.Store.now;
import static com.quadevex.stub.backend.StubBackend.fail;

final class AccountApi {

    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final Set<String> IMAGE_EXT = Set.of("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");
    private static final Set<String> VIDEO_EXT = Set.of("mp4", "mov", "3gp", "m4v", "avi", "mkv", "webm");

    private AccountApi() {}

    static void register(StubBackend s) {
        s.route("/api/login/getCaptcha", false, AccountApi::captcha);
        s.route("/api/login/sendSms", false, AccountApi::sendSms);
        s.route("/api/login/smsLogin", false, AccountApi::smsLogin);
        s.route("/api/login/passwordLogin", false, AccountApi::passwordLogin);
        s.route("/api/login/wxappLogin", false, AccountApi::wxappLogin);
        s.route("/api/login/authUser", false, AccountApi::authUser);
        s.route("/api/login/resetPassword", false, AccountApi::resetPassword);
        s.route("/api/User/changePassword", true, AccountApi::changePassword);
        s.route("/api/User/changePhone", true, AccountApi::changePhone);
        s.route("/api/user/bindWechat", true, AccountApi::bindWechat);
        s.route("/api/user/unbindWechat", true, AccountApi::unbindWechat);
        s.route("/api/User/changeMedicine", true, AccountApi::changeMedicine);
        s.route("/api/User/bindInviter", true, AccountApi::bindInviter);
        s.route("/api/user/applyDestroy", true, AccountApi::applyDestroy);
        s.route("/api/user/changeInfo", true, AccountApi::changeInfo);
        s.route("/api/user/getUserInfo", true, c -> userInfo(c.store, c.me()));
        s.route("/api/UserAuth/applyIdentity", true, AccountApi::applyIdentity);
        s.route("/api/UserAuth/applyDealer", true, c -> applyTrader(c, "dealer", "药商"));
        s.route("/api/UserAuth/applyProducer", true, c -> applyTrader(c, "producer", "产地商"));
        s.route("/api/UserAuth/applyCompany", true, AccountApi::applyCompany);
        s.route("/api/UserAuth/settled", true, AccountApi::settle);
        s.route("/api/UserAuth/cancelAuth", true, AccountApi::cancelAuth);
        s.route("/api/UserAuth/cancelSettled", true, c -> cancel(c, "settled"));
        s.route("/api/index/getBaseConfig", false, c -> c.store.data.r("base_config"));
        s.route("/api/index/getMedicine", false, AccountApi::medicines);
        s.route("/api/index/getRegion", false, c -> c.store.data.list("regions"));
        s.route("/api/index/getAppVersion", false, AccountApi::appVersion);
        s.route("/api/index/getSettled", false, AccountApi::settledCompanies);
        s.route("/api/index/upload", true, AccountApi::upload);
        s.route("/api/Banner/getBannerList", false, AccountApi::banners);
        s.route("/api/Banner/getBannerInfo", false, c -> item(c.store.dataItem("banners", c.integer("id")), "轮播图不存在"));
        s.route("/api/Notice/getNoticeList", false, c -> Rec.of("list", c.store.dataList("notices")));
        s.route("/api/Notice/getNoticeInfo", false, c -> item(c.store.dataItem("notices", c.integer("id")), "公告不存在"));
    }

    // ---------------------------------------------------------------- captcha, SMS, login

    private static long setting(Store store, String key, long fallback) {
        Rec sms = store.data.r("sms");
        return sms == null || sms.get(key) == null ? fallback : sms.l(key);
    }

    private static Object captcha(Call c) {
        String code = Store.digits(4);
        String token = Store.randomHex(16);
        c.store.captchas.put(token, new Store.Code(code, now() + setting(c.store, "captcha_validity_second", 300), now()));
        c.server.log("CAPTCHA " + token + " code " + code);
        return Rec.of("captcha_token", token, "captcha_base64", "data:image/png;base64," + captchaImage(code));
    }

    /** 5x7 dot glyphs of the digits, drawn without fonts so the picture works on a headless JVM. */
    private static final String[] GLYPHS = {
        "01110100011001110101110011000101110", "00100011000010000100001000010001110", "01110100010000100010001000100011111",
        "11110000010000101110000010000111110", "00010001100101010010111110001000010", "11111100001111000001000011000101110",
        "00110010001000011110100011000101110", "11111000010001000100010000100001000", "01110100011000101110100011000101110",
        "01110100011000101111000010001001100"
    };

    private static String captchaImage(String code) {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(238, 242, 247));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + Store.RANDOM.nextInt(90), 150 + Store.RANDOM.nextInt(90), 150 + Store.RANDOM.nextInt(90)));
            g.drawLine(Store.RANDOM.nextInt(120), Store.RANDOM.nextInt(44), Store.RANDOM.nextInt(120), Store.RANDOM.nextInt(44));
        }
        for (int i = 0; i < code.length(); i++) {
            String glyph = GLYPHS[code.charAt(i) - '0'];
            g.setColor(new Color(Store.RANDOM.nextInt(90), Store.RANDOM.nextInt(90), 60 + Store.RANDOM.nextInt(120)));
            int x0 = 10 + i * 27 + Store.RANDOM.nextInt(4);
            int y0 = 6 + Store.RANDOM.nextInt(6);
            for (int p = 0; p < 35; p++) {
                if (glyph.charAt(p) == '1') g.fillRect(x0 + (p % 5) * 4, y0 + (p / 5) * 4, 4, 4);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static String itu(Call c) {
        String itu = c.has("itu_code") ? c.str("itu_code") : "+86";
        if (!itu.startsWith("+")) itu = "+" + itu;
        for (Object o : c.store.data.r("base_config").list("itu")) if (itu.equals(((Rec) o).s("code"))) return itu;
        throw fail("不支持该国家或地区的手机号");
    }

    private static String phone(Call c, String itu) {
        String phone = c.need("phone", "请输入手机号");
        if (!("+86".equals(itu) ? phone.matches("1\\d{10}") : phone.matches("\\d{5,15}"))) throw fail("手机号格式不正确");
        return phone;
    }

    private static Object sendSms(Call c) {
        String itu = itu(c);
        String phone = phone(c, itu);
        Store.Code captcha = c.store.captchas.remove(c.need("captcha_token", "请先获取图形验证码"));
        String captchaCode = c.need("captcha_code", "请输入图形验证码");
        if (captcha == null || captcha.expires() < now()) throw fail("图形验证码已失效，请刷新后重试");
        if (!captcha.code().equalsIgnoreCase(captchaCode.trim())) throw fail("图形验证码错误");
        long interval = setting(c.store, "second_second", 60);
        long validity = setting(c.store, "validity_second", 300);
        String key = itu + " " + phone;
        Store.Code previous = c.store.smsCodes.get(key);
        if (previous != null && previous.sentAt() + interval > now()) {
            throw fail("发送太频繁，请" + (previous.sentAt() + interval - now()) + "秒后再试");
        }
        String code = Store.digits(4);
        c.store.smsCodes.put(key, new Store.Code(code, now() + validity, now()));
        c.server.log("SMS " + itu + " " + phone + " code " + code + " valid " + validity + "s");
        return Rec.of("second_second", interval, "validity_second", validity, "second_time", now() + interval, "validity_time", now() + validity);
    }

    private static void checkSms(Call c, String itu, String phone) {
        String code = c.need("sms_code", "请输入短信验证码");
        String key = itu + " " + phone;
        Store.Code sent = c.store.smsCodes.get(key);
        if (sent == null || sent.expires() < now()) throw fail("验证码已失效，请重新获取");
        if (!sent.code().equals(code)) throw fail("验证码错误");
        c.store.smsCodes.remove(key);
    }

    private static Rec newUser(Call c, String itu, String phone) {
        String inviteCode;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(CODE_CHARS.charAt(Store.RANDOM.nextInt(CODE_CHARS.length())));
            inviteCode = sb.toString();
        } while (userByInviteCode(c.store, inviteCode) != null);
        Rec u = c.store.insert("users", Rec.of("itu_code", itu, "phone", phone, "nickname", "用户" + phone.substring(phone.length() - 4),
                "avatar", "", "profile", "", "employer", "", "position", "", "album", new ArrayList<>(), "medicine_ids", new ArrayList<>(),
                "unique_id", inviteCode, "status", "normal", "vip_end", 0L));
        u.put("update_time", u.get("create_time"));
        c.store.message(u.i("id"), "sys", "欢迎加入", "您的账号已注册成功，完善资料并完成认证后即可发布信息。");
        return u;
    }

    private static Rec userByInviteCode(Store store, String code) {
        for (Rec u : store.activeUsers()) if (code.equalsIgnoreCase(u.s("unique_id"))) return u;
        return null;
    }

    private static Rec loginResult(Call c, Rec user, boolean registered) {
        return Rec.of("is_register", registered, "token", c.store.issueToken(user.i("id")), "userInfo", userInfo(c.store, user));
    }

    private static Object smsLogin(Call c) {
        String itu = itu(c);
        String phone = phone(c, itu);
        String openid = null;
        if (c.has("wxapp_token")) {
            openid = c.store.wxTokens.get(c.str("wxapp_token"));
            if (openid == null) throw fail("微信授权已失效，请重新登录");
        }
        checkSms(c, itu, phone);
        Rec user = c.store.userByPhone(itu, phone);
        boolean registered = user == null;
        if (registered) user = newUser(c, itu, phone);
        if (openid != null) {
            Rec owner = c.store.userByOpenid(openid);
            if (owner != null && owner != user) throw fail("该微信已绑定其他账号");
            user.put("openid", openid);
            c.store.wxTokens.remove(c.str("wxapp_token"));
        }
        return loginResult(c, user, registered);
    }

    private static String passwordHash(String salt, String password) {
        return Store.hash("SHA-256", (salt + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    private static void setPassword(Rec user, String password, String confirm) {
        if (password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            throw fail("密码至少8位，且须同时包含字母和数字");
        }
        if (!password.equals(confirm)) throw fail("两次输入的密码不一致");
        String salt = Store.randomHex(8);
        user.put("pwd_salt", salt);
        user.put("pwd_hash", passwordHash(salt, password));
        user.put("update_time", now());
    }

    private static boolean passwordMatches(Rec user, String password) {
        return user.s("pwd_hash") != null && user.s("pwd_hash").equals(passwordHash(user.s("pwd_salt"), password));
    }

    private static Object passwordLogin(Call c) {
        String itu = itu(c);
        String phone = phone(c, itu);
        String password = c.need("password", "请输入密码");
        Rec user = c.store.userByPhone(itu, phone);
        if (user == null || !passwordMatches(user, password)) throw fail("手机号或密码错误");
        return loginResult(c, user, false);
    }

    /** The WeChat code stands in for the WeChat account: the same code means the same account. */
    private static Object wxappLogin(Call c) {
        // WeChat issues a fresh one-time code for each consent, which a real server exchanges with
        // WeChat for the openid; this stub asks no one and keys the account on the code itself.
        String openid = "wx:" + c.need("code", "微信授权失败");
        Rec user = c.store.userByOpenid(openid);
        if (user != null) return loginResult(c, user, false);
        String wxToken = Store.randomHex(16);
        c.store.wxTokens.put(wxToken, openid);
        return Rec.of("is_register", true, "token", wxToken);
    }

    private static Object authUser(Call c) {
        String itu = itu(c);
        String phone = phone(c, itu);
        Rec user = c.store.userByPhone(itu, phone);
        if (user == null) throw fail("该手机号尚未注册");
        checkSms(c, itu, phone);
        String resetCode = Store.randomHex(16);
        c.store.resetCodes.put(resetCode, new Store.Code(String.valueOf(user.i("id")), now() + 1800, now()));
        return Rec.of("reset_code", resetCode);
    }

    private static Object resetPassword(Call c) {
        Store.Code reset = c.store.resetCodes.get(c.need("reset_code", "请先验证手机号"));
        if (reset == null || reset.expires() < now()) throw fail("验证已过期，请重新验证手机号");
        Rec user = c.store.activeUser(Integer.parseInt(reset.code()));
        if (user == null) throw fail("用户不存在");
        setPassword(user, c.need("password", "请输入新密码"), c.str("password_confirm"));
        c.store.resetCodes.remove(c.str("reset_code"));
        return Rec.of();
    }

    private static Object changePassword(Call c) {
        Rec user = c.me();
        if (user.s("pwd_hash") != null && !passwordMatches(user, c.need("old_password", "请输入原密码"))) throw fail("原密码错误");
        setPassword(user, c.need("password", "请输入新密码"), c.str("password_confirm"));
        return Rec.of();
    }

    /** The new phone's SMS code (sent like any other) proves the number; it then replaces the user's phone. */
    private static Object changePhone(Call c) {
        Rec user = c.me();
        String itu = itu(c);
        String phone = phone(c, itu);
        Rec owner = c.store.userByPhone(itu, phone);
        if (owner == user) throw fail("新手机号不能与当前手机号相同");
        if (owner != null) throw fail("该手机号已注册");
        checkSms(c, itu, phone);
        user.put("itu_code", itu);
        user.put("phone", phone);
        user.put("update_time", now());
        return Rec.of("is_register", false, "userInfo", userInfo(c.store, user));
    }

    private static Object bindWechat(Call c) {
        Rec user = c.me();
        String openid = "wx:" + c.need("code", "微信授权失败");
        Rec owner = c.store.userByOpenid(openid);
        if (owner != null && owner != user) throw fail("该微信已绑定其他账号");
        user.put("openid", openid);
        return Rec.of("is_register", false, "userInfo", userInfo(c.store, user));
    }

    private static Object unbindWechat(Call c) {
        Rec user = c.me();
        if (user.remove("openid") == null) throw fail("当前账号未绑定微信");
        return Rec.of("is_register", false, "userInfo", userInfo(c.store, user));
    }

    private static Object bindInviter(Call c) {
        Rec user = c.me();
        if (user.s("inviter_id") != null) throw fail("已绑定邀请人");
        String code = c.need("inviter_code", "请输入邀请码");
        Rec inviter = userByInviteCode(c.store, code);
        for (Rec u : c.store.activeUsers()) if (inviter == null && code.equals(u.s("phone"))) inviter = u;
        if (inviter == null) throw fail("邀请码不存在");
        if (inviter == user) throw fail("不能填写自己的邀请码");
        user.put("inviter_id", String.valueOf(inviter.i("id")));
        return Rec.of();
    }

    private static Object applyDestroy(Call c) {
        Rec user = c.me();
        user.put("destroy_status", "apply");
        user.put("destroy_apply_time", String.valueOf(now()));
        user.remove("openid");
        c.store.revokeTokens(user.i("id"));
        return Rec.of();
    }

    // ---------------------------------------------------------------- profile

    private static Object changeInfo(Call c) {
        Rec user = c.me();
        for (String key : new String[] {"avatar", "nickname", "profile", "employer", "position"}) {
            if (!c.params.containsKey(key)) continue;
            String value = c.str(key);
            if ("nickname".equals(key) && value.isEmpty()) throw fail("昵称不能为空");
            if ("nickname".equals(key) && value.length() > 20) throw fail("昵称最多20个字");
            if (value.length() > 1000) throw fail("内容最多1000个字");
            user.put(key, value);
        }
        if (c.params.containsKey("album")) {
            List<String> album = Store.splitList(c.params.get("album"));
            if (album.size() > 12) throw fail("团队相册最多12张");
            user.put("album", album);
        }
        user.put("update_time", now());
        return Rec.of();
    }

    private static Object changeMedicine(Call c) {
        Rec user = c.me();
        List<Object> ids = new ArrayList<>();
        for (String id : Store.splitList(c.params.get("medicine_ids"))) {
            int medicineId = (int) Double.parseDouble(id);
            if (c.store.dataItem("medicines", medicineId) == null) throw fail("品种不存在");
            if (!ids.contains(medicineId)) ids.add(medicineId);
        }
        if (ids.size() > 5) throw fail("主营品种最多5个");
        user.put("medicine_ids", ids);
        return Rec.of();
    }

    static Rec userInfo(Store store, Rec u) {
        long vipEnd = store.vipEnd(u);
        String vip = store.vipStatus(u);
        String vipMsg = switch (vip) {
            case "open" -> "会员有效期至" + Store.formatTime(vipEnd, "yyyy-MM-dd");
            case "expire" -> "会员已于" + Store.formatTime(vipEnd, "yyyy-MM-dd") + "到期";
            default -> "开通会员，解锁更多权益";
        };
        return Rec.of("id", u.i("id"), "unique_id", u.s("unique_id"), "nickname", u.s("nickname"), "avatar", u.s("avatar"),
                "phone", u.s("phone"), "profile", u.s("profile"), "employer", u.s("employer"), "position", u.s("position"),
                "album", u.list("album"), "label", store.labels(u), "medicine_list", store.userMedicines(u),
                "vip_status", vip, "vip_msg", vipMsg, "vip_time", vipEnd == 0 ? "" : String.valueOf(vipEnd),
                "is_wxapp", store.yesNo(u.s("openid") != null), "is_pwd", store.yesNo(u.s("pwd_hash") != null),
                "inviter_id", u.s("inviter_id"), "status", u.s("status"), "destroy_status", u.s("destroy_status"),
                "create_time", u.s("create_time"), "update_time", u.s("update_time"),
                "identity", cert(store, u, "identity"), "dealer", cert(store, u, "dealer"), "producer", cert(store, u, "producer"),
                "company", cert(store, u, "company"), "settled", cert(store, u, "settled"));
    }

    /** Top level: the passed certification, else the pending application, else status none; "auth": the latest application. */
    private static Rec cert(Store store, Rec u, String kind) {
        Rec pass = store.passed(u, kind);
        Rec apply = store.applied(u, kind);
        Rec view = pass != null ? pass.copy() : apply != null ? apply.copy() : Rec.of("status", "none");
        Rec last = apply != null ? apply : pass;
        if (last != null) view.put("auth", last.copy());
        if ("company".equals(kind) && pass != null && !pass.containsKey("auth_status")) {
            view.put("auth_status", "open");
            view.put("auth_msg", "");
        }
        return view;
    }

    // ---------------------------------------------------------------- certifications

    private static void requireIdentity(Call c, Rec user) {
        if (!c.store.isPassed(user, "identity")) throw fail("请先完成实名认证");
    }

    /** Real-name check: an 18-character mainland ID number with a valid birth date and check digit. */
    private static boolean validIdNumber(String n) {
        if (!n.matches("\\d{17}[\\dX]")) return false;
        long birth = Store.parseTime(n.substring(6, 10) + "-" + n.substring(10, 12) + "-" + n.substring(12, 14));
        if (birth < Store.parseTime("1900-01-01") || birth > now()) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (n.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == n.charAt(17);
    }

    private static Object applyIdentity(Call c) {
        Rec user = c.me();
        String name = c.need("name", "请输入真实姓名");
        String number = c.need("number", "请输入身份证号码").toUpperCase(Locale.ROOT);
        String type = c.has("type") ? c.str("type") : "idcard";
        if (!"idcard".equals(type)) throw fail("不支持的证件类型");
        if (!validIdNumber(number)) throw fail("身份证号码不正确");
        long now = now();
        user.put("cert_identity_pass", Rec.of("status", "pass", "name", name, "number", number, "type", type,
                "apply_time", now, "review_time", now, "fail_msg", ""));
        user.remove("cert_identity_apply");
        c.store.message(user.i("id"), "auth", "实名认证已通过", "您提交的实名认证信息已核验通过。");
        return Rec.of("status", "pass");
    }

    private static List<String> images(Call c, String key, int max, String label) {
        List<String> list = Store.splitList(c.params.get(key));
        if (list.size() > max) throw fail(label + "最多上传" + max + "张");
        return list;
    }

    private static Object applyTrader(Call c, String kind, String label) {
        Rec user = c.me();
        requireIdentity(c, user);
        String username = c.need("username", "请输入真实姓名");
        String name = c.need("name", "请输入企业名称");
        String typeId = String.valueOf(c.integer("type_id"));
        boolean known = false;
        for (Object t : c.store.data.r("base_config").list("company_type")) known |= typeId.equals(((Rec) t).s("id"));
        if (!known) throw fail("请选择企业类型");
        String license = c.need("license", "请上传营业执照");
        user.put("cert_" + kind + "_apply", Rec.of("status", "review", "username", username, "name", name, "type_id", Integer.parseInt(typeId),
                "license", license, "position", c.str("position"), "certificates", images(c, "certificates", 12, "其他证书"),
                "apply_time", now(), "review_time", 0, "fail_msg", ""));
        c.store.message(user.i("id"), "auth", label + "认证申请已提交", "您的" + label + "认证申请已提交，平台审核后将通知您。");
        return Rec.of("status", "review");
    }

    private static Object applyCompany(Call c) {
        Rec user = c.me();
        requireIdentity(c, user);
        String username = c.need("username", "请输入真实姓名");
        int settledId = c.integer(c.has("settled_id") ? "settled_id" : "company_id");
        Rec settled = c.store.find("settled", settledId);
        if (settled == null || !"pass".equals(settled.s("status"))) throw fail("请选择已入驻的企业");
        String license = c.need("license", "请上传营业执照");
        String tradingLic = c.need("trading_lic", "请上传药品经营/生产许可证");
        user.put("cert_company_apply", Rec.of("status", "review", "username", username, "settled_id", settledId,
                "name", settled.s("name"), "short_name", settled.s("short_name"), "license", license, "trading_lic", tradingLic,
                "position", c.str("position"), "certificates", images(c, "certificates", 12, "其他证书"),
                "auth_lic", String.join(",", images(c, "auth_lic", 3, "授权书")), "apply_time", now(), "review_time", 0, "fail_msg", ""));
        c.store.message(user.i("id"), "auth", "药企认证申请已提交", "您的药企认证申请已提交，平台审核后将通知您。");
        return Rec.of("status", "review");
    }

    /**
     * The platform's review of a user's pending application (dealer, producer, company, settled):
     * passed when the reason is null, else failed with that reason.
     */
    static void review(Store store, String phone, String kind, String failMsg) {
        Rec user = userByPhone(store, phone);
        Rec apply = user == null ? null : store.applied(user, kind);
        if (apply == null || !"review".equals(apply.s("status"))) throw new IllegalStateException(phone + " has no " + kind + " application in review");
        String label = Map.of("dealer", "药商认证", "producer", "产地商认证", "company", "药企认证", "settled", "企业入驻").get(kind);
        apply.putAll(Rec.of("status", failMsg == null ? "pass" : "fail", "fail_msg", failMsg == null ? "" : failMsg, "review_time", now()));
        if ("settled".equals(kind)) {
            Rec row = store.find("settled", apply.i("id"));
            if (failMsg == null) row.putAll(apply);
            else if (!"pass".equals(row.s("status"))) row.putAll(Rec.of("status", "fail", "fail_msg", failMsg));
        }
        if (failMsg == null) {
            user.put("cert_" + kind + "_pass", apply.copy());
            user.remove("cert_" + kind + "_apply");
        }
        store.message(user.i("id"), "auth", label + (failMsg == null ? "已通过" : "未通过"),
                failMsg == null ? "您的" + label + "已审核通过。" : "您的" + label + "未通过审核：" + failMsg);
    }

    /** The platform expiring a user's passed company authorisation with a message; the next passed application opens it again. */
    static void expireCompanyAuth(Store store, String phone, String msg) {
        Rec user = userByPhone(store, phone);
        Rec pass = user == null ? null : store.passed(user, "company");
        if (pass == null) throw new IllegalStateException(phone + " has no passed company certification");
        pass.putAll(Rec.of("auth_status", "expire", "auth_msg", msg));
    }

    private static Rec userByPhone(Store store, String phone) {
        Rec user = null;
        for (Rec u : store.activeUsers()) if (phone.equals(u.s("phone"))) user = u;
        return user;
    }

    private static String either(Call c, String key, String otherKey) {
        return c.has(key) ? c.str(key) : c.str(otherKey);
    }

    /** Settle-in accepts both key sets the app sends: {name, short_name, logo, album, certificates} and {company_name, company_short, company_logo, team_album, qualification}. */
    private static Object settle(Call c) {
        Rec user = c.me();
        requireIdentity(c, user);
        String name = either(c, "name", "company_name");
        String shortName = either(c, "short_name", "company_short");
        if (name.isEmpty()) throw fail("请输入企业全称");
        if (shortName.isEmpty()) throw fail("请输入企业简称");
        String logo = either(c, "logo", "company_logo");
        if (logo.isEmpty()) logo = c.store.data.r("base_config").s("company_logo");
        List<String> album = Store.splitList(c.has("album") ? c.params.get("album") : c.params.get("team_album"));
        List<String> certificates = Store.splitList(c.has("certificates") ? c.params.get("certificates") : c.params.get("qualification"));
        if (album.size() > 12) throw fail("企业相册最多上传12张");
        if (certificates.size() > 12) throw fail("荣誉证书最多上传12张");
        Rec previous = c.store.passed(user, "settled") != null ? c.store.passed(user, "settled") : c.store.applied(user, "settled");
        long now = now();
        Rec application = Rec.of("user_id", user.i("id"), "name", name, "short_name", shortName, "profile", c.str("profile"),
                "address", c.str("address"), "logo", logo, "album", album, "certificates", certificates, "status", "review",
                "fail_msg", "", "apply_time", now, "review_time", 0, "create_time", now, "update_time", now);
        Rec row = previous == null ? c.store.insert("settled", application.copy()) : c.store.find("settled", previous.i("id"));
        if (!"pass".equals(row.s("status"))) row.putAll(application);
        application.put("id", row.i("id"));
        user.put("cert_settled_apply", application);
        c.store.message(user.i("id"), "auth", "企业入驻申请已提交", "您的企业入驻申请已提交，平台审核后将通知您。");
        return Rec.of("id", row.i("id"), "status", "review");
    }

    private static Object cancelAuth(Call c) {
        String type = c.need("type", "请选择认证类型");
        if (!Set.of("dealer", "producer", "company").contains(type)) throw fail("认证类型不正确");
        return cancel(c, type);
    }

    /** Withdraws the pending application, or, when none is pending, gives up the passed certification. */
    private static Object cancel(Call c, String kind) {
        Rec user = c.me();
        Rec removed = (Rec) user.remove("cert_" + kind + "_apply");
        boolean passedRemoved = false;
        if (removed == null) {
            removed = (Rec) user.remove("cert_" + kind + "_pass");
            passedRemoved = removed != null;
        }
        if (removed == null) throw fail("当前没有可撤销的认证");
        if ("settled".equals(kind)) {
            Rec row = c.store.find("settled", removed.i("id"));
            if (row != null && passedRemoved) row.put("status", "cancel");
            else if (row != null && !"pass".equals(row.s("status"))) c.store.table("settled").remove(row.i("id"));
        }
        return Rec.of();
    }

    // ---------------------------------------------------------------- base data

    private static Object item(Rec r, String missing) {
        if (r == null) throw fail(missing);
        return r;
    }

    private static Object medicines(Call c) {
        List<Rec> list = new ArrayList<>();
        for (Rec m : c.store.dataList("medicines")) if (m.s("name").contains(c.str("keyword"))) list.add(m);
        return Rec.of("list", list);
    }

    private static Object appVersion(Call c) {
        String system = c.has("system") ? c.str("system") : "android";
        Rec versions = c.store.data.r("app_version");
        return Rec.of("news_version", versions == null ? null : versions.r(system));
    }

    private static Object settledCompanies(Call c) {
        List<Rec> list = new ArrayList<>();
        for (Rec s : c.store.rows("settled")) {
            if (!"pass".equals(s.s("status"))) continue;
            if (!s.s("name").contains(c.str("keyword")) && !s.s("short_name").contains(c.str("keyword"))) continue;
            list.add(Rec.of("id", s.i("id"), "name", s.s("name"), "short_name", s.s("short_name")));
        }
        return Rec.of("list", list);
    }

    private static Object banners(Call c) {
        String position = c.has("position") ? c.str("position") : "home";
        List<Rec> list = new ArrayList<>();
        for (Rec b : c.store.dataList("banners")) {
            if (position.equals(b.s("position"))) list.add(Rec.of("id", b.i("id"), "cover", b.s("cover"), "jump_type", b.s("jump_type"), "value", b.s("value")));
        }
        return Rec.of("list", list);
    }

    // ---------------------------------------------------------------- uploads

    private static Object upload(Call c) {
        StubBackend.Upload up = c.upload;
        if (up == null || up.bytes().length == 0) throw fail("请选择要上传的文件");
        byte[] bytes = up.bytes();
        String original = up.fileName();
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        if (ext.isEmpty() && bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P') ext = "png";
        if (ext.isEmpty() && bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) ext = "jpg";
        String partType = up.contentType().toLowerCase(Locale.ROOT);
        String type = c.has("type") ? c.str("type") : "image";
        switch (type) {
            case "image" -> {
                if (!IMAGE_EXT.contains(ext) && !partType.startsWith("image/")) throw fail("请上传图片文件");
            }
            case "video" -> {
                if (!VIDEO_EXT.contains(ext) && !partType.startsWith("video/")) throw fail("请上传视频文件");
            }
            case "file" -> { }
            default -> throw fail("上传类型不正确");
        }
        String name = Store.randomHex(8) + (ext.isEmpty() ? "" : "." + ext);
        String contentType = partType.isEmpty() || partType.contains("*") ? Store.contentTypeOf(name) : partType;
        c.store.files.put(name, new Store.StoredFile(bytes, contentType));
        return Rec.of("url", c.server.baseUrl() + "files/" + name, "name", original, "size", bytes.length, "ext", ext,
                "md5", Store.hash("MD5", bytes));
    }
}
