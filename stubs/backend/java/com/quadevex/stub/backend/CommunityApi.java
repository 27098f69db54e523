// Stand-in for the community side of the app's server (https://api.merchant-backend.example): posts, comments, likes, offers, collections, connections, messages, contracts.
package com.quadevex.stub.backend;

import com.quadevex.stub.backend.StubBackend.Call;
import com.quadevex.stub.backend.Store.Rec;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static com.quadevex.stub.backend.Store.now;
import static com.quadevex.stub.backend.StubBackend.fail;

final class CommunityApi {

    static final Set<String> CONTENT_TYPES = Set.of("help", "news", "goods", "tender");
    private static final Set<String> MESSAGE_TYPES = Set.of("plat", "sys", "bill", "auth");

    private CommunityApi() {}

    static void register(StubBackend s) {
        s.route("/api/Content/getContentList", false, CommunityApi::contentList);
        s.route("/api/Content/getContentInfo", false, CommunityApi::contentInfo);
        s.route("/api/Content/contentCount", true, CommunityApi::contentCount);
        s.route("/api/Content/contentSet", true, CommunityApi::contentSet);
        s.route("/api/Content/contentClose", true, CommunityApi::contentClose);
        s.route("/api/Content/contentDel", true, CommunityApi::contentDel);
        s.route("/api/Content/contentForward", false, CommunityApi::contentForward);
        s.route("/api/Content/contentReport", true, CommunityApi::contentReport);
        s.route("/api/Content/likeSet", true, CommunityApi::likeSet);
        s.route("/api/Content/likeList", true, CommunityApi::likeList);
        s.route("/api/Content/offerSet", true, CommunityApi::offerSet);
        s.route("/api/Content/offerList", true, CommunityApi::offerList);
        s.route("/api/Content/offerDel", true, CommunityApi::offerDel);
        s.route("/api/Content/commentAdd", true, CommunityApi::commentAdd);
        s.route("/api/Content/commentList", false, CommunityApi::commentList);
        s.route("/api/Content/commentDel", true, CommunityApi::commentDel);
        s.route("/api/UserCollect/collectSet", true, CommunityApi::collectSet);
        s.route("/api/UserCollect/collectList", true, CommunityApi::collectList);
        s.route("/api/Connections/userList", false, CommunityApi::memberList);
        s.route("/api/Connections/searchDealerList", false, CommunityApi::memberList);
        s.route("/api/Connections/userInfo", false, CommunityApi::memberDetail);
        s.route("/api/Connections/settledList", false, CommunityApi::settledList);
        s.route("/api/Connections/settledInfo", false, CommunityApi::settledInfo);
        s.route("/api/Message/messageList", true, CommunityApi::messageList);
        s.route("/api/Message/messageInfo", true, CommunityApi::messageInfo);
        s.route("/api/Message/messageCount", true, CommunityApi::messageCount);
        s.route("/api/Contract/templateList", false, c -> Rec.of("list", c.sliced(c.store.dataList("contract_templates"), 10, t -> templateView(c, t))));
        s.route("/api/Contract/templateInfo", false, CommunityApi::templateInfo);
        s.route("/api/Contract/contractAdd", true, CommunityApi::contractAdd);
        s.route("/api/Contract/contractDel", true, CommunityApi::contractDel);
        s.route("/api/Contract/contractList", true, CommunityApi::contractList);
    }

    // ---------------------------------------------------------------- posts

    private static String cover(Rec content) {
        for (Object o : content.list("images")) {
            Rec media = (Rec) o;
            String cover = media.s("cover");
            return cover != null && !cover.isEmpty() ? cover : media.s("url");
        }
        return "";
    }

    private static Rec brief(Rec content) {
        return Rec.of("id", content.i("id"), "type", content.s("type"), "name", content.s("name"), "cover", cover(content),
                "create_time", content.l("create_time"));
    }

    private static boolean anonymousTo(Rec content, int viewerId) {
        return "anonymous".equals(content.s("visibility")) && content.i("user_id") != viewerId;
    }

    static Rec contentView(Call c, Rec content) {
        Store store = c.store;
        int viewer = c.uid();
        Rec view = content.copy();
        Rec owner = store.find("users", content.i("user_id"));
        Rec company = content.i("settled_id") > 0 ? store.find("settled", content.i("settled_id")) : null;
        Rec issuer;
        if (anonymousTo(content, viewer)) {
            issuer = Rec.of("id", 0, "name", "匿名用户", "avatar", "", "type", "user", "label", List.of(), "is_collect", "no", "employer", "");
        } else if (company != null) {
            issuer = Rec.of("id", company.i("id"), "name", company.s("name"), "avatar", company.s("logo"), "type", "settled",
                    "label", List.of("药企"), "is_collect", store.yesNo(store.collected(viewer, "settled", company.i("id"))), "employer", company.s("name"));
            view.put("settled", Rec.of("id", String.valueOf(company.i("id")), "logo", company.s("logo"), "name", company.s("name")));
        } else {
            issuer = store.issuer(owner, viewer);
        }
        view.put("issuer", issuer);
        view.put("nickname", issuer.s("name"));
        view.put("is_like", store.yesNo(findLike(store, viewer, content.i("id")) != null));
        view.put("is_collect", store.yesNo(store.collected(viewer, content.s("type"), content.i("id"))));
        List<Object> offers = new ArrayList<>();
        for (Rec o : store.rowsDesc("offers")) {
            if (o.i("content_id") != content.i("id") || o.i("user_id") != viewer || viewer == 0) continue;
            Rec offer = o.copy();
            offer.remove("owner_id");
            offers.add(offer);
        }
        view.put("offer", offers);
        String details = content.s("details");
        view.put("share_url", Rec.of("title", content.s("name"), "description", details.length() > 50 ? details.substring(0, 50) : details,
                "thumbPath", cover(content), "webpageUrl", store.baseUrl + "share/content/" + content.i("id")));
        return view;
    }

    /** A post the caller may see: open, or the caller's own. */
    private static Rec visibleContent(Call c, int id) {
        Rec content = c.store.find("contents", id);
        if (content == null) throw fail("内容不存在或已删除");
        if (!"open".equals(content.s("status")) && content.i("user_id") != c.uid()) throw fail("内容已下架");
        return content;
    }

    private static Rec ownContent(Call c, int id) {
        Rec content = c.store.find("contents", id);
        if (content == null) throw fail("内容不存在或已删除");
        if (content.i("user_id") != c.me().i("id")) throw fail("无权操作该内容");
        return content;
    }

    private static Object contentList(Call c) {
        int viewer = c.uid();
        int userId = c.integer("user_id");
        int settledId = c.integer("settled_id");
        String type = c.str("type");
        String status = c.has("status") ? c.str("status") : "all";
        String keyword = c.str("keyword");
        List<Rec> rows = new ArrayList<>();
        for (Rec ct : c.store.rowsDesc("contents")) {
            if (!type.isEmpty() && !type.equals(ct.s("type"))) continue;
            if (userId > 0 && (ct.i("user_id") != userId || anonymousTo(ct, viewer))) continue;
            if (settledId > 0 && ct.i("settled_id") != settledId) continue;
            if (!"open".equals(ct.s("status")) && ct.i("user_id") != viewer) continue;
            if (!"all".equals(status) && !status.equals(ct.s("status"))) continue;
            if (!keyword.isEmpty() && !ct.s("name").contains(keyword) && !ct.s("details").contains(keyword)) continue;
            rows.add(ct);
        }
        return c.paged(rows, 10, ct -> contentView(c, ct));
    }

    private static Object contentInfo(Call c) {
        Rec content = visibleContent(c, c.integer("id"));
        content.put("view_num", content.i("view_num") + 1);
        return contentView(c, content);
    }

    private static Object contentCount(Call c) {
        Rec counts = Rec.of("help", 0, "news", 0, "goods", 0, "tender", 0);
        for (Rec ct : c.store.rows("contents")) {
            if (ct.i("user_id") == c.me().i("id")) counts.put(ct.s("type"), counts.i(ct.s("type")) + 1);
        }
        return counts;
    }

    /** Images arrive as a JSON string [{url, cover, duration}] or as comma-joined URLs. */
    private static List<Rec> media(Object value) {
        String text = value == null ? "" : Store.text(value).trim();
        List<Rec> out = new ArrayList<>();
        if (value instanceof List || text.startsWith("[{")) {
            for (Rec m : Store.objectList(value)) {
                if (m.s("url") == null || m.s("url").isBlank()) throw fail("图片地址不能为空");
                out.add(Rec.of("url", m.s("url"), "cover", m.s("cover") == null ? "" : m.s("cover"), "duration", m.l("duration")));
            }
        } else {
            for (String url : Store.splitList(value)) out.add(Rec.of("url", url, "cover", "", "duration", 0L));
        }
        return out;
    }

    private static List<String> regionPath(List<Object> regions, String id) {
        for (Object o : regions) {
            Rec r = (Rec) o;
            if (id.equals(r.s("id"))) return new ArrayList<>(List.of(r.s("name")));
            List<String> below = regionPath(r.list("children"), id);
            if (below != null) {
                below.add(0, r.s("name"));
                return below;
            }
        }
        return null;
    }

    private static Object contentSet(Call c) {
        Rec me = c.me();
        String type = c.need("type", "请选择发布类型");
        if (!CONTENT_TYPES.contains(type)) throw fail("发布类型不正确");
        String name = c.need("name", "请输入标题");
        if (name.length() > 100) throw fail("标题最多100个字");
        String details = c.need("details", "请输入详情");
        if (details.length() > 1000) throw fail("详情最多1000个字");
        String visibility = c.has("visibility") ? c.str("visibility") : "public";
        if (!Set.of("public", "anonymous").contains(visibility)) throw fail("可见范围不正确");
        List<Rec> media = media(c.params.get("images"));
        if (media.size() > 9) throw fail("图片和视频最多9个");
        int id = c.integer("id");
        Rec content;
        if (id > 0) {
            content = ownContent(c, id);
            if (!type.equals(content.s("type"))) throw fail("不能修改发布类型");
            content.put("status", "open"); // 重新发布: an edited post that was taken down is back on show
        } else {
            content = Rec.of("type", type, "user_id", me.i("id"), "view_num", 0, "like_num", 0, "comment_num", 0, "forward_num", 0,
                    "collect_num", 0, "status", "open", "top_status", "close", "hot_status", "close", "urgent_status", "close");
        }
        content.put("name", name);
        content.put("details", details);
        content.put("visibility", visibility);
        content.put("images", media);
        content.put("update_time", now());
        switch (type) {
            case "goods" -> {
                content.put("phone", c.need("phone", "请输入联系电话"));
                content.put("price", c.need("price", "请输入价格"));
                if (c.has("city_code")) {
                    List<String> path = regionPath(c.store.data.list("regions"), String.valueOf(c.integer("city_code")));
                    if (path == null) throw fail("所在地区不存在");
                    content.put("city_code", String.valueOf(c.integer("city_code")));
                    content.put("region_name", String.join(" ", path));
                }
            }
            case "news" -> {
                if (c.integer("medicine_id") > 0) {
                    Rec medicine = c.store.dataItem("medicines", c.integer("medicine_id"));
                    if (medicine == null) throw fail("品种不存在");
                    content.put("medicine_id", medicine.i("id"));
                    content.put("medicine_name", medicine.s("name"));
                }
            }
            case "tender" -> {
                content.put("contact", c.need("contact", "请输入联系人"));
                content.put("phone", c.need("phone", "请输入联系电话"));
                String quote = c.need("quote_status", "请选择是否开启报价");
                if (!Set.of("open", "close").contains(quote)) throw fail("报价状态不正确");
                content.put("quote_status", quote);
                Rec company = c.store.passed(me, "company");
                content.put("settled_id", company == null ? 0 : company.i("settled_id"));
            }
            default -> { }
        }
        if (id <= 0) c.store.insert("contents", content);
        return Rec.of("id", content.i("id"));
    }

    private static Object contentClose(Call c) {
        Rec content = ownContent(c, c.integer("id"));
        content.put("status", "close");
        content.put("update_time", now());
        return Rec.of("status", "close");
    }

    private static Object contentDel(Call c) {
        Rec content = ownContent(c, c.integer("id"));
        int id = content.i("id");
        Store store = c.store;
        store.table("contents").remove(id);
        for (String table : new String[] {"comments", "likes", "offers"}) store.table(table).values().removeIf(r -> r.i("content_id") == id);
        store.table("collects").values().removeIf(r -> content.s("type").equals(r.s("obj_type")) && r.i("obj_id") == id);
        return Rec.of();
    }

    private static Object contentForward(Call c) {
        Rec content = visibleContent(c, c.integer("content_id"));
        content.put("forward_num", content.i("forward_num") + 1);
        return Rec.of("forward_num", content.i("forward_num"));
    }

    private static Object contentReport(Call c) {
        Rec content = visibleContent(c, c.integer("content_id"));
        String reason = c.need("reason", "请选择举报原因");
        String details = c.need("details", "请填写举报说明");
        List<String> images = Store.splitList(c.params.get("images"));
        if (images.size() > 9) throw fail("图片最多9张");
        Rec report = c.store.insert("reports", Rec.of("user_id", c.me().i("id"), "content_id", content.i("id"), "reason", reason,
                "details", details, "images", images, "status", "review"));
        return Rec.of("id", report.i("id"));
    }

    // ---------------------------------------------------------------- likes

    private static Rec findLike(Store store, int userId, int contentId) {
        if (userId == 0) return null;
        for (Rec like : store.rows("likes")) if (like.i("user_id") == userId && like.i("content_id") == contentId) return like;
        return null;
    }

    private static Object likeSet(Call c) {
        Rec me = c.me();
        Rec content = visibleContent(c, c.integer("content_id"));
        Rec like = findLike(c.store, me.i("id"), content.i("id"));
        if (like != null) {
            c.store.table("likes").remove(like.i("id"));
            content.put("like_num", Math.max(0, content.i("like_num") - 1));
        } else {
            c.store.insert("likes", Rec.of("user_id", me.i("id"), "content_id", content.i("id"), "owner_id", content.i("user_id"), "is_read", "no"));
            content.put("like_num", content.i("like_num") + 1);
        }
        return Rec.of("is_like", c.store.yesNo(like == null), "like_num", content.i("like_num"));
    }

    /** Rows received by the caller from others ("his") or made by the caller ("mine"). */
    private static List<Rec> receivedOrMine(Call c, String table, String type) {
        int me = c.me().i("id");
        List<Rec> rows = new ArrayList<>();
        for (Rec r : c.store.rowsDesc(table)) {
            boolean mine = r.i("user_id") == me;
            if ("mine".equals(type) ? mine : r.i("owner_id") == me && !mine) rows.add(r);
        }
        return rows;
    }

    private static Rec markRead(Rec page, List<Rec> rows, String type) {
        if ("his".equals(type)) for (Rec r : rows) r.put("is_read", "yes");
        return page;
    }

    private static Object likeList(Call c) {
        String type = c.has("type") ? c.str("type") : "his";
        List<Rec> rows = receivedOrMine(c, "likes", type);
        Rec page = c.paged(rows, 10, like -> {
            Rec content = c.store.find("contents", like.i("content_id"));
            return Rec.of("id", like.i("id"), "user_id", like.i("user_id"), "content_id", like.i("content_id"),
                    "create_time", like.l("create_time"), "update_time", like.l("create_time"), "is_read", like.s("is_read"),
                    "issuer", c.store.issuer(c.store.find("users", like.i("user_id")), c.uid()), "content", brief(content));
        });
        return markRead(page, rows, type);
    }

    // ---------------------------------------------------------------- offers on tenders

    private static String yesNoParam(Call c, String key, String missing) {
        String v = c.need(key, missing);
        if (!Set.of("yes", "no").contains(v)) throw fail(missing);
        return v;
    }

    private static Object offerSet(Call c) {
        Rec me = c.me();
        Rec content = visibleContent(c, c.integer("content_id"));
        if (!"tender".equals(content.s("type"))) throw fail("只能对招标信息报价");
        if (!"open".equals(content.s("quote_status"))) throw fail("该招标未开启报价");
        if (content.i("user_id") == me.i("id")) throw fail("不能对自己发布的招标报价");
        Rec offer = Rec.of("user_id", me.i("id"), "content_id", content.i("id"), "owner_id", content.i("user_id"),
                "offer_num", c.need("offer_num", "请输入采购数量"), "offer_price", c.need("offer_price", "请输入报价"),
                "is_tex", yesNoParam(c, "is_tex", "请选择是否含税"), "is_postage", yesNoParam(c, "is_postage", "请选择是否包邮"),
                "is_standard", yesNoParam(c, "is_standard", "请选择是否符合国家药材标准"), "remarks", c.str("remarks"), "is_read", "no");
        String payType = c.need("pay_type", "请选择付款方式");
        if (!Set.of("period", "cash", "discuss").contains(payType)) throw fail("请选择付款方式");
        offer.put("pay_type", payType);
        if (c.integer("medicine_id") > 0) {
            Rec medicine = c.store.dataItem("medicines", c.integer("medicine_id"));
            if (medicine == null) throw fail("品种不存在");
            offer.put("medicine_id", medicine.i("id"));
            offer.put("medicine_name", medicine.s("name"));
        }
        offer.put("update_time", now());
        return Rec.of("id", c.store.insert("offers", offer).i("id"));
    }

    private static Object offerList(Call c) {
        String type = c.has("type") ? c.str("type") : "mine";
        int contentId = c.integer("content_id");
        List<Rec> rows = new ArrayList<>();
        for (Rec o : receivedOrMine(c, "offers", type)) if (contentId <= 0 || o.i("content_id") == contentId) rows.add(o);
        Rec page = c.paged(rows, 10, offer -> {
            Rec view = offer.copy();
            view.remove("owner_id");
            view.put("issuer", c.store.issuer(c.store.find("users", offer.i("user_id")), c.uid()));
            Rec content = c.store.find("contents", offer.i("content_id"));
            view.put("content", Rec.of("id", content.i("id"), "name", content.s("name"), "cover", cover(content), "create_time", content.l("create_time")));
            return view;
        });
        return markRead(page, rows, type);
    }

    private static Object offerDel(Call c) {
        Rec offer = c.store.find("offers", c.integer("offer_id"));
        int me = c.me().i("id");
        if (offer == null) throw fail("报价不存在");
        if (offer.i("user_id") != me && offer.i("owner_id") != me) throw fail("无权删除该报价");
        c.store.table("offers").remove(offer.i("id"));
        return Rec.of();
    }

    // ---------------------------------------------------------------- comments

    private static Object commentAdd(Call c) {
        Rec me = c.me();
        Rec content = visibleContent(c, c.integer("content_id"));
        String details = c.need("details", "请输入评论内容");
        if (details.length() > 500) throw fail("评论最多500个字");
        List<String> images = Store.splitList(c.params.get("images"));
        if (images.size() > 12) throw fail("评论图片最多12张");
        Rec comment = c.store.insert("comments", Rec.of("user_id", me.i("id"), "content_id", content.i("id"), "owner_id", content.i("user_id"),
                "details", details, "images", images, "is_read", "no"));
        comment.put("update_time", comment.l("create_time"));
        content.put("comment_num", content.i("comment_num") + 1);
        return Rec.of("id", comment.i("id"));
    }

    private static Object commentList(Call c) {
        String type = c.has("type") ? c.str("type") : "all";
        List<Rec> rows = new ArrayList<>();
        if ("all".equals(type)) {
            Rec content = visibleContent(c, c.integer("content_id"));
            for (Rec r : c.store.rowsDesc("comments")) if (r.i("content_id") == content.i("id")) rows.add(r);
        } else if (Set.of("his", "mine").contains(type)) {
            rows = receivedOrMine(c, "comments", type);
        } else {
            throw fail("评论类型不正确");
        }
        Rec page = c.paged(rows, 10, comment -> {
            Rec view = comment.copy();
            view.remove("owner_id");
            view.put("issuer", c.store.issuer(c.store.find("users", comment.i("user_id")), c.uid()));
            Rec content = brief(c.store.find("contents", comment.i("content_id")));
            content.put("create_time", String.valueOf(content.l("create_time")));
            view.put("content", content);
            return view;
        });
        return markRead(page, rows, type);
    }

    private static Object commentDel(Call c) {
        Rec comment = c.store.find("comments", c.integer("comment_id"));
        int me = c.me().i("id");
        if (comment == null) throw fail("评论不存在");
        if (comment.i("user_id") != me && comment.i("owner_id") != me) throw fail("无权删除该评论");
        c.store.table("comments").remove(comment.i("id"));
        Rec content = c.store.find("contents", comment.i("content_id"));
        if (content != null) content.put("comment_num", Math.max(0, content.i("comment_num") - 1));
        return Rec.of();
    }

    // ---------------------------------------------------------------- collections and follows

    private static Object collectSet(Call c) {
        Rec me = c.me();
        Store store = c.store;
        String objType = c.need("obj_type", "收藏类型不正确");
        int objId = c.integer("obj_id");
        int ownerId;
        Rec content = null;
        if (CONTENT_TYPES.contains(objType)) {
            content = store.find("contents", objId);
            if (content == null || !objType.equals(content.s("type"))) throw fail("内容不存在或已删除");
            ownerId = content.i("user_id");
        } else if ("user".equals(objType)) {
            if (store.activeUser(objId) == null) throw fail("用户不存在");
            if (objId == me.i("id")) throw fail("不能关注自己");
            ownerId = objId;
        } else if ("settled".equals(objType)) {
            Rec settled = store.find("settled", objId);
            if (settled == null || !"pass".equals(settled.s("status"))) throw fail("企业不存在");
            ownerId = settled.i("user_id");
        } else if ("contract_template".equals(objType)) {
            if (store.dataItem("contract_templates", objId) == null) throw fail("合同模板不存在");
            ownerId = 0;
        } else {
            throw fail("收藏类型不正确");
        }
        Rec existing = store.findCollect(me.i("id"), objType, objId);
        if (existing != null) store.table("collects").remove(existing.i("id"));
        else store.insert("collects", Rec.of("user_id", me.i("id"), "obj_type", objType, "obj_id", objId, "owner_id", ownerId, "is_read", "no"));
        if (content != null) content.put("collect_num", Math.max(0, content.i("collect_num") + (existing == null ? 1 : -1)));
        return Rec.of("is_collect", store.yesNo(existing == null));
    }

    /** One path, three shapes: the caller's collected posts, collections others made of the caller's posts, or collected templates. */
    private static Object collectList(Call c) {
        Rec me = c.me();
        Store store = c.store;
        String objType = c.need("obj_type", "收藏类型不正确");
        String searchType = c.has("search_type") ? c.str("search_type") : "mine";
        List<Rec> rows = new ArrayList<>();
        if ("mine".equals(searchType) && CONTENT_TYPES.contains(objType)) {
            for (Rec col : store.rowsDesc("collects")) {
                if (col.i("user_id") != me.i("id") || !objType.equals(col.s("obj_type"))) continue;
                Rec content = store.find("contents", col.i("obj_id"));
                if (content != null && ("open".equals(content.s("status")) || content.i("user_id") == me.i("id"))) rows.add(content);
            }
            return c.paged(rows, 10, ct -> contentView(c, ct));
        }
        if ("mine".equals(searchType) && "contract_template".equals(objType)) {
            for (Rec col : store.rowsDesc("collects")) {
                if (col.i("user_id") != me.i("id") || !objType.equals(col.s("obj_type"))) continue;
                Rec template = store.dataItem("contract_templates", col.i("obj_id"));
                if (template != null) rows.add(template);
            }
            return c.paged(rows, 10, t -> templateView(c, t));
        }
        if ("his".equals(searchType) && ("content".equals(objType) || CONTENT_TYPES.contains(objType))) {
            for (Rec col : store.rowsDesc("collects")) {
                boolean type = "content".equals(objType) ? CONTENT_TYPES.contains(col.s("obj_type")) : objType.equals(col.s("obj_type"));
                if (type && col.i("owner_id") == me.i("id") && col.i("user_id") != me.i("id")) rows.add(col);
            }
            Rec page = c.paged(rows, 10, col -> {
                Rec content = store.find("contents", col.i("obj_id"));
                Rec who = store.find("users", col.i("user_id"));
                Rec issuer = store.issuer(who, me.i("id"));
                return Rec.of("id", col.i("id"), "obj_type", col.s("obj_type"), "obj_id", col.i("obj_id"), "user_id", col.i("user_id"),
                        "name", content.s("name"), "cover", cover(content), "create_time", col.l("create_time"), "is_read", col.s("is_read"),
                        "userInfo", Rec.of("id", issuer.i("id"), "avatar", issuer.s("avatar"), "employer", issuer.s("employer"),
                                "name", issuer.s("name"), "label", issuer.get("label"), "is_collect", issuer.s("is_collect")));
            });
            return markRead(page, rows, "his");
        }
        throw fail("收藏类型不正确");
    }

    // ---------------------------------------------------------------- connections

    private static Rec memberItem(Call c, Rec u) {
        return Rec.of("id", u.i("id"), "name", u.s("nickname"), "avatar", u.s("avatar"), "label", c.store.labels(u),
                "company", c.store.companies(u), "medicine", c.store.medicineNames(u), "phone", u.s("phone"),
                "is_collect", c.store.yesNo(c.store.collected(c.uid(), "user", u.i("id"))));
    }

    private static boolean matches(Call c, Rec u, String keyword) {
        if (keyword.isEmpty()) return true;
        List<String> texts = new ArrayList<>(List.of(u.s("nickname"), u.s("employer"), u.s("phone")));
        for (Rec company : c.store.companies(u)) texts.add(company.s("name"));
        texts.addAll(c.store.medicineNames(u));
        for (String t : texts) if (t != null && t.contains(keyword)) return true;
        return false;
    }

    private static Object memberList(Call c) {
        boolean followedOnly = "yes".equals(c.str("is_collect"));
        if (followedOnly) c.me();
        List<Rec> rows = new ArrayList<>();
        List<Rec> users = c.store.activeUsers();
        java.util.Collections.reverse(users);
        for (Rec u : users) {
            if (u.i("id") == c.uid()) continue;
            if (followedOnly && !c.store.collected(c.uid(), "user", u.i("id"))) continue;
            if (matches(c, u, c.str("keyword"))) rows.add(u);
        }
        return c.paged(rows, 10, u -> memberItem(c, u));
    }

    private static Object memberDetail(Call c) {
        Rec u = c.store.activeUser(c.integer("user_id"));
        if (u == null) throw fail("用户不存在");
        Rec item = memberItem(c, u);
        item.remove("name");
        item.put("nickname", u.s("nickname"));
        item.put("album", u.list("album"));
        item.put("profile", u.s("profile"));
        return item;
    }

    private static Object settledList(Call c) {
        boolean followedOnly = "yes".equals(c.str("is_collect"));
        if (followedOnly) c.me();
        String keyword = c.str("keyword");
        List<Rec> rows = new ArrayList<>();
        for (Rec s : c.store.rows("settled")) {
            if (!"pass".equals(s.s("status"))) continue;
            if (followedOnly && !c.store.collected(c.uid(), "settled", s.i("id"))) continue;
            if (s.s("name").contains(keyword) || s.s("short_name").contains(keyword)) rows.add(s);
        }
        return c.paged(rows, 10, s -> Rec.of("id", s.i("id"), "name", s.s("name"), "logo", s.s("logo")));
    }

    private static Object settledInfo(Call c) {
        Rec settled = c.store.find("settled", c.integer("settled_id"));
        if (settled == null || !"pass".equals(settled.s("status")) && settled.i("user_id") != c.uid()) throw fail("企业不存在");
        Rec view = settled.copy();
        view.put("is_collect", c.store.yesNo(c.store.collected(c.uid(), "settled", settled.i("id"))));
        List<Object> members = new ArrayList<>();
        for (Rec u : c.store.activeUsers()) {
            Rec company = c.store.passed(u, "company");
            boolean owner = u.i("id") == settled.i("user_id");
            if (owner || company != null && company.i("settled_id") == settled.i("id")) {
                members.add(Rec.of("id", u.i("id"), "nickname", u.s("nickname"), "avatar", u.s("avatar"),
                        "position", company != null ? company.s("position") : u.s("position")));
            }
        }
        view.put("member", members);
        return view;
    }

    // ---------------------------------------------------------------- messages

    private static boolean isRead(Call c, Rec m) {
        return m.i("user_id") == 0 ? c.store.platReads.contains(c.uid() + ":" + m.i("id")) : "yes".equals(m.s("is_read"));
    }

    private static List<Rec> messages(Call c, String type) {
        List<Rec> rows = new ArrayList<>();
        for (Rec m : c.store.rowsDesc("messages")) {
            if (type.equals(m.s("type")) && (m.i("user_id") == c.me().i("id") || m.i("user_id") == 0)) rows.add(m);
        }
        rows.sort((a, b) -> Long.compare(b.l("create_time"), a.l("create_time")));
        return rows;
    }

    private static Object messageList(Call c) {
        String type = c.need("type", "消息类型不正确");
        if (!MESSAGE_TYPES.contains(type)) throw fail("消息类型不正确");
        return Rec.of("list", c.sliced(messages(c, type), 10, m -> Rec.of("id", m.i("id"), "name", m.s("name"), "type", m.s("type"),
                "is_read", c.store.yesNo(isRead(c, m)), "create_time", m.l("create_time"))));
    }

    private static Object messageInfo(Call c) {
        Rec m = c.store.find("messages", c.integer("id"));
        if (m == null || m.i("user_id") != 0 && m.i("user_id") != c.me().i("id")) throw fail("消息不存在");
        if (m.i("user_id") == 0) c.store.platReads.add(c.uid() + ":" + m.i("id"));
        else m.put("is_read", "yes");
        Rec view = m.copy();
        view.put("is_read", "yes");
        view.put("user_id", c.uid());
        return view;
    }

    private static int unread(List<Rec> rows) {
        int n = 0;
        for (Rec r : rows) if ("no".equals(r.s("is_read"))) n++;
        return n;
    }

    private static Object messageCount(Call c) {
        Rec counts = new Rec();
        Rec latest = new Rec();
        int total = 0;
        for (String type : List.of("plat", "sys", "bill", "auth")) {
            List<Rec> rows = messages(c, type);
            int n = 0;
            for (Rec m : rows) if (!isRead(c, m)) n++;
            counts.put(type, n);
            total += n;
            if (!rows.isEmpty()) latest.put(type, Rec.of("id", rows.get(0).i("id"), "name", rows.get(0).s("name"), "create_time", rows.get(0).l("create_time")));
        }
        counts.put("offer", unread(receivedOrMine(c, "offers", "his")));
        counts.put("comment", unread(receivedOrMine(c, "comments", "his")));
        counts.put("like", unread(receivedOrMine(c, "likes", "his")));
        List<Rec> collects = new ArrayList<>();
        for (Rec col : receivedOrMine(c, "collects", "his")) if (CONTENT_TYPES.contains(col.s("obj_type"))) collects.add(col);
        counts.put("collect", unread(collects));
        for (String key : List.of("offer", "comment", "like", "collect")) total += counts.i(key);
        counts.put("total", total);
        counts.put("latest_msg", latest);
        return counts;
    }

    // ---------------------------------------------------------------- contracts

    private static Rec templateView(Call c, Rec t) {
        Rec view = t.copy();
        view.put("is_collect", c.store.yesNo(c.store.collected(c.uid(), "contract_template", t.i("id"))));
        view.put("share_url", Rec.of("title", t.s("name"), "description", t.s("details"), "thumbPath", t.s("cover"), "webpageUrl", t.s("file")));
        return view;
    }

    private static Object templateInfo(Call c) {
        Rec t = c.store.dataItem("contract_templates", c.integer("template_id"));
        if (t == null) throw fail("合同模板不存在");
        return templateView(c, t);
    }

    private static Object contractAdd(Call c) {
        String name = c.need("name", "请输入合同名称");
        List<String> images = Store.splitList(c.params.get("images"));
        if (images.isEmpty()) throw fail("请上传合同图片");
        if (images.size() > 4) throw fail("合同图片最多4张");
        Rec contract = c.store.insert("contracts", Rec.of("user_id", c.me().i("id"), "name", name, "images", images, "file", images.get(0)));
        return Rec.of("id", contract.i("id"));
    }

    private static Object contractDel(Call c) {
        Rec contract = c.store.find("contracts", c.integer("contract_id"));
        if (contract == null || contract.i("user_id") != c.me().i("id")) throw fail("合同不存在");
        c.store.table("contracts").remove(contract.i("id"));
        return Rec.of();
    }

    private static Object contractList(Call c) {
        List<Rec> rows = new ArrayList<>();
        for (Rec r : c.store.rowsDesc("contracts")) if (r.i("user_id") == c.me().i("id")) rows.add(r);
        return Rec.of("list", c.sliced(rows, 10, r -> Rec.of("id", r.i("id"), "name", r.s("name"), "file", r.s("file"),
                "images", r.list("images"), "create_time", r.l("create_time"))));
    }

    // ---------------------------------------------------------------- share page

    /** The web page a shared post links to; null when the post is gone or closed. */
    static String sharePage(Store store, String idText) {
        Rec content;
        try {
            content = store.find("contents", Integer.parseInt(idText));
        } catch (NumberFormatException e) {
            return null;
        }
        if (content == null || !"open".equals(content.s("status"))) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(content.s("name")) + "</title></head><body><h1>"
                + escape(content.s("name")) + "</h1><p>" + escape(content.s("details")) + "</p></body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
