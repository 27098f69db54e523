// Stand-in for the tools side of the app's server (https://api.merchant-backend.example): cost accounting, sale records, reminders, VIP orders and payments, invoices.
package com.quadevex.stub.backend;

import com.quadevex.stub.backend.StubBackend.Call;
import com.quadevex.stub.backend.Store.Rec;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

import static com.quadevex.stub.backend.Store.money;
import static com.quadevex.stub.backend.Store.now;
import static com.quadevex.stub.backend.StubBackend.fail;

/**
 * Serves the cost, sale, reminder, VIP order and invoice routes against records in the stub's
 * Store, and builds payment parameters itself instead of asking a payment provider. The wxpay
 * prepayId is the order number plus random hex, not an id issued by WeChat Pay's order API. The
 * alipay orderStr is signed with a plain SHA-256 hash of the query and key, whereas Alipay expects
 * an RSA signature. So neither pay_config would be accepted by the real services.
 */
final class ToolsApi {

    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    private ToolsApi() {}

    static void register(StubBackend s) {
        s.route("/api/AcctSales/costCount", true, c -> calculateCost(c).response());
        s.route("/api/AcctSales/costSet", true, ToolsApi::costSet);
        s.route("/api/AcctSales/costInfo", true, c -> own(c, "costs", c.integer("id"), "成本核算不存在"));
        s.route("/api/AcctSales/costList", true, ToolsApi::costList);
        s.route("/api/AcctSales/salesCount", true, c -> calculateSale(c).response());
        s.route("/api/AcctSales/salesSet", true, ToolsApi::salesSet);
        s.route("/api/AcctSales/salesInfo", true, ToolsApi::salesInfo);
        s.route("/api/AcctSales/salesList", true, ToolsApi::salesList);
        s.route("/api/AcctSales/homeInfo", true, ToolsApi::homeInfo);
        s.route("/api/AcctSales/reminderSet", true, ToolsApi::reminderSet);
        s.route("/api/AcctSales/reminderDel", true, ToolsApi::reminderDel);
        s.route("/api/AcctSales/reminderFinish", true, ToolsApi::reminderFinish);
        s.route("/api/AcctSales/reminderList", true, ToolsApi::reminderList);
        s.route("/api/VipOrder/packageList", false, c -> Rec.of("list", c.store.dataList("vip_packages")));
        s.route("/api/VipOrder/benefitList", false, c -> Rec.of("list", c.store.dataList("vip_benefits")));
        s.route("/api/VipOrder/orderAdd", true, ToolsApi::orderAdd);
        s.route("/api/VipOrder/orderPay", true, ToolsApi::orderPay);
        s.route("/api/VipOrder/orderList", true, ToolsApi::orderList);
        s.route("/api/VipOrder/orderInfo", true, ToolsApi::orderInfo);
        s.route("/api/VipOrder/applyInvoice", true, ToolsApi::applyInvoice);
        s.route("/api/UserInvoice/invoiceList", true, ToolsApi::invoiceList);
        s.route("/api/UserInvoice/invoiceSet", true, ToolsApi::invoiceSet);
        s.route("/api/UserInvoice/invoiceDel", true, ToolsApi::invoiceDel);
        s.route("/api/UserInvoice/invoiceDefault", true, ToolsApi::invoiceDefault);
    }

    /** A record of the caller's own, or a business error. */
    private static Rec own(Call c, String table, int id, String missing) {
        Rec r = c.store.find(table, id);
        if (r == null || r.i("user_id") != c.me().i("id")) throw fail(missing);
        return r;
    }

    private static List<Rec> mine(Call c, String table) {
        List<Rec> rows = new ArrayList<>();
        for (Rec r : c.store.rowsDesc(table)) if (r.i("user_id") == c.me().i("id")) rows.add(r);
        return rows;
    }

    // ---------------------------------------------------------------- calculations

    /** Result groups [{name, data[{name, value}]}], formula groups [[{name, desc, formula, value}]], and the figures to store. */
    private record Calc(List<Rec> result, List<List<Rec>> formula, Rec figures) {
        Rec response() {
            return Rec.of("result", result, "formula", formula);
        }
    }

    private static BigDecimal amount(Call c, String key, String label, boolean required) {
        String raw = c.str(key);
        if (raw.isEmpty()) {
            if (required) throw fail("请输入" + label);
            return null;
        }
        BigDecimal v = Store.decimal(raw);
        if (v == null || v.signum() < 0) throw fail(label + "格式不正确");
        return v;
    }

    private static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    private static Rec item(String name, String value) {
        return Rec.of("name", name, "value", value);
    }

    private static Rec formula(String name, String desc, String expression, String value) {
        return Rec.of("name", name, "desc", desc, "formula", expression, "value", value);
    }

    private static BigDecimal divide(BigDecimal a, BigDecimal b) {
        return a.divide(b, 6, RoundingMode.HALF_UP);
    }

    /** Other costs [{name, price}] sent as a JSON string; rows without an amount are left out. */
    private static List<Rec> otherCosts(Call c) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : Store.objectList(c.params.get("other_costs"))) {
            String price = r.s("price") == null ? "" : r.s("price").trim();
            if (price.isEmpty()) continue;
            String name = r.s("name") == null || r.s("name").isBlank() ? "其他费用" : r.s("name").trim();
            BigDecimal v = Store.decimal(price);
            if (v == null || v.signum() < 0) throw fail(name + "金额格式不正确");
            out.add(Rec.of("name", name, "price", plain(v)));
        }
        return out;
    }

    private static BigDecimal sum(List<Rec> costs) {
        BigDecimal total = BigDecimal.ZERO;
        for (Rec r : costs) total = total.add(new BigDecimal(r.s("price")));
        return total;
    }

    private static String sumExpression(List<Rec> costs) {
        if (costs.isEmpty()) return "0";
        List<String> parts = new ArrayList<>();
        for (Rec r : costs) parts.add(r.s("price"));
        return String.join(" + ", parts);
    }

    private static Calc calculateCost(Call c) {
        c.need("name", "请输入标题");
        String type = c.need("type", "请选择核算类型");
        if ("merge".equals(type)) return calculateMerge(c);
        if (!"processing".equals(type)) throw fail("核算类型不正确");
        BigDecimal price = amount(c, "costs_price", "采购单价", true);
        BigDecimal quantity = amount(c, "costs_num", "采购数量", true);
        BigDecimal weight = amount(c, "total_weight", "加工后净重", true);
        if (quantity.signum() == 0) throw fail("采购数量须大于0");
        if (weight.signum() == 0) throw fail("加工后净重须大于0");
        BigDecimal topNum = amount(c, "top_num", "好货净重", false);
        BigDecimal topPrice = amount(c, "top_price", "好货预计售价", false);
        BigDecimal subNum = amount(c, "sub_num", "次货净重", false);
        BigDecimal subPrice = amount(c, "sub_price", "次货预计售价", false);
        if ((topNum == null) != (topPrice == null)) throw fail("好货净重和好货预计售价须同时填写");
        if ((subNum == null) != (subPrice == null)) throw fail("次货净重和次货预计售价须同时填写");
        BigDecimal profitRatio = amount(c, "profit_ratio", "目标利润率", false);
        BigDecimal taxRatio = amount(c, "tex_ratio", "税率", false);
        List<Rec> others = otherCosts(c);

        BigDecimal purchase = price.multiply(quantity);
        BigDecimal otherTotal = sum(others);
        BigDecimal totalCost = purchase.add(otherTotal);
        BigDecimal yield = divide(weight.multiply(HUNDRED), quantity);
        BigDecimal unitCost = divide(totalCost, weight);
        List<Rec> costData = new ArrayList<>(List.of(item("采购金额", money(purchase)), item("其他费用", money(otherTotal)),
                item("总成本", money(totalCost)), item("出成率", money(yield) + "%"), item("加工后成本单价", money(unitCost))));
        List<Rec> costFormula = new ArrayList<>(List.of(
                formula("采购金额", "采购单价 × 采购数量", plain(price) + " × " + plain(quantity), money(purchase)),
                formula("其他费用", "各项其他费用之和", sumExpression(others), money(otherTotal)),
                formula("总成本", "采购金额 + 其他费用", money(purchase) + " + " + money(otherTotal), money(totalCost)),
                formula("出成率", "加工后净重 ÷ 采购数量 × 100%", plain(weight) + " ÷ " + plain(quantity) + " × 100%", money(yield) + "%"),
                formula("加工后成本单价", "总成本 ÷ 加工后净重", money(totalCost) + " ÷ " + plain(weight), money(unitCost))));
        List<Rec> result = new ArrayList<>(List.of(Rec.of("name", "成本", "data", costData)));
        List<List<Rec>> formulas = new ArrayList<>(List.of(costFormula));

        BigDecimal taxRate = taxRatio == null ? BigDecimal.ZERO : taxRatio;
        if (profitRatio != null || taxRatio != null) {
            BigDecimal profit = profitRatio == null ? BigDecimal.ZERO : profitRatio;
            BigDecimal suggested = unitCost.multiply(BigDecimal.ONE.add(divide(profit, HUNDRED))).multiply(BigDecimal.ONE.add(divide(taxRate, HUNDRED)));
            result.add(Rec.of("name", "定价", "data", List.of(item("建议售价", money(suggested)))));
            formulas.add(List.of(formula("建议售价", "加工后成本单价 × (1 + 目标利润率) × (1 + 税率)",
                    money(unitCost) + " × (1 + " + plain(profit) + "%) × (1 + " + plain(taxRate) + "%)", money(suggested))));
        }
        if (topNum != null || subNum != null) {
            BigDecimal top = topNum == null ? BigDecimal.ZERO : topNum.multiply(topPrice);
            BigDecimal sub = subNum == null ? BigDecimal.ZERO : subNum.multiply(subPrice);
            BigDecimal sales = top.add(sub);
            BigDecimal gross = sales.subtract(totalCost);
            BigDecimal tax = sales.multiply(taxRate).divide(HUNDRED, 6, RoundingMode.HALF_UP);
            BigDecimal net = gross.subtract(tax);
            result.add(Rec.of("name", "利润", "data", List.of(item("预计销售额", money(sales)), item("预计毛利润", money(gross)),
                    item("税费", money(tax)), item("预计净利润", money(net)))));
            formulas.add(List.of(
                    formula("预计销售额", "好货净重 × 好货售价 + 次货净重 × 次货售价",
                            (topNum == null ? "0" : plain(topNum) + " × " + plain(topPrice)) + " + " + (subNum == null ? "0" : plain(subNum) + " × " + plain(subPrice)), money(sales)),
                    formula("预计毛利润", "预计销售额 − 总成本", money(sales) + " − " + money(totalCost), money(gross)),
                    formula("税费", "预计销售额 × 税率", money(sales) + " × " + plain(taxRate) + "%", money(tax)),
                    formula("预计净利润", "预计毛利润 − 税费", money(gross) + " − " + money(tax), money(net))));
        }
        Rec figures = Rec.of("type", "processing", "costs_price", plain(price), "costs_num", plain(quantity), "total_weight", plain(weight),
                "top_num", topNum == null ? "" : plain(topNum), "top_price", topPrice == null ? "" : plain(topPrice),
                "sub_num", subNum == null ? "" : plain(subNum), "sub_price", subPrice == null ? "" : plain(subPrice),
                "profit_ratio", profitRatio == null ? "" : plain(profitRatio), "tex_ratio", taxRatio == null ? "" : plain(taxRatio),
                "other_costs", others, "merge_list", List.of());
        return new Calc(result, formulas, figures);
    }

    private static Calc calculateMerge(Call c) {
        List<Rec> rows = new ArrayList<>();
        for (Rec r : Store.objectList(c.params.get("merge_list"))) {
            BigDecimal num = Store.decimal(r.s("num"));
            BigDecimal price = Store.decimal(r.s("price"));
            if (num == null && price == null) continue;
            if (num == null || price == null || num.signum() < 0 || price.signum() < 0) throw fail("请填写完整的数量和单价");
            rows.add(Rec.of("num", plain(num), "price", plain(price)));
        }
        if (rows.isEmpty()) throw fail("请至少添加一行完整的采购成本数据");
        BigDecimal totalNum = BigDecimal.ZERO;
        BigDecimal totalAmount = BigDecimal.ZERO;
        List<Rec> lines = new ArrayList<>();
        List<String> amounts = new ArrayList<>();
        List<String> nums = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            BigDecimal num = new BigDecimal(rows.get(i).s("num"));
            BigDecimal line = num.multiply(new BigDecimal(rows.get(i).s("price")));
            totalNum = totalNum.add(num);
            totalAmount = totalAmount.add(line);
            amounts.add(money(line));
            nums.add(plain(num));
            lines.add(formula("品种" + (i + 1) + "金额", "数量 × 单价", rows.get(i).s("num") + " × " + rows.get(i).s("price"), money(line)));
        }
        if (totalNum.signum() == 0) throw fail("采购数量须大于0");
        BigDecimal average = divide(totalAmount, totalNum);
        lines.add(formula("总数量", "各行数量之和", String.join(" + ", nums), plain(totalNum)));
        lines.add(formula("总金额", "各行金额之和", String.join(" + ", amounts), money(totalAmount)));
        lines.add(formula("合并成本单价", "总金额 ÷ 总数量", money(totalAmount) + " ÷ " + plain(totalNum), money(average)));
        List<Rec> result = List.of(Rec.of("name", "合并成本", "data", List.of(item("总数量", plain(totalNum)),
                item("总金额", money(totalAmount)), item("合并成本单价", money(average)))));
        return new Calc(result, List.of(lines), Rec.of("type", "merge", "merge_list", rows, "other_costs", List.of()));
    }

    private static Calc calculateSale(Call c) {
        c.need("name", "请输入标题");
        BigDecimal salesNum = amount(c, "sales_num", "销售数量", true);
        BigDecimal salesPrice = amount(c, "sales_price", "销售单价", true);
        BigDecimal buyNum = amount(c, "buy_num", "买货数量", true);
        BigDecimal buyPrice = amount(c, "buy_price", "买货单价", true);
        BigDecimal taxInput = amount(c, "tax_rate", "税率", false);
        BigDecimal taxRate = taxInput == null ? BigDecimal.ZERO : taxInput;
        List<Rec> others = otherCosts(c);
        BigDecimal sales = salesNum.multiply(salesPrice);
        BigDecimal buy = buyNum.multiply(buyPrice);
        BigDecimal gross = sales.subtract(buy);
        BigDecimal tax = sales.multiply(taxRate).divide(HUNDRED, 6, RoundingMode.HALF_UP);
        BigDecimal otherTotal = sum(others);
        BigDecimal net = gross.subtract(tax).subtract(otherTotal);
        List<Rec> result = List.of(Rec.of("name", "销售结果", "data", List.of(item("销售额", money(sales)), item("毛利润", money(gross)),
                item("净利润", money(net)), item("买货金额", money(buy)), item("税费", money(tax)), item("其他费用", money(otherTotal)))));
        List<List<Rec>> formulas = List.of(
                List.of(formula("销售额", "销售数量 × 销售单价", plain(salesNum) + " × " + plain(salesPrice), money(sales)),
                        formula("买货金额", "买货数量 × 买货单价", plain(buyNum) + " × " + plain(buyPrice), money(buy)),
                        formula("毛利润", "销售额 − 买货金额", money(sales) + " − " + money(buy), money(gross))),
                List.of(formula("税费", "销售额 × 税率", money(sales) + " × " + plain(taxRate) + "%", money(tax)),
                        formula("其他费用", "各项其他费用之和", sumExpression(others), money(otherTotal)),
                        formula("净利润", "毛利润 − 税费 − 其他费用", money(gross) + " − " + money(tax) + " − " + money(otherTotal), money(net))));
        Rec figures = Rec.of("sales_num", plain(salesNum), "sales_price", plain(salesPrice), "buy_num", plain(buyNum), "buy_price", plain(buyPrice),
                "tax_rate", taxInput == null ? "" : plain(taxInput), "other_costs", others, "sales_amount", money(sales), "buy_amount", money(buy),
                "gross_profit", money(gross), "tax_amount", money(tax), "not_profit", money(net));
        return new Calc(result, formulas, figures);
    }

    // ---------------------------------------------------------------- cost accounting

    private static Object costSet(Call c) {
        Calc calc = calculateCost(c);
        long datetime = Store.parseTime(c.need("datetime", "请选择记账时间"));
        if (datetime < 0) throw fail("记账时间格式不正确");
        int id = c.integer("id");
        Rec cost = id > 0 ? own(c, "costs", id, "成本核算不存在") : Rec.of("user_id", c.me().i("id"));
        cost.putAll(calc.figures());
        cost.put("name", c.str("name"));
        cost.put("datetime", datetime);
        if (c.params.containsKey("remarks")) cost.put("remarks", c.str("remarks"));
        cost.putIfAbsent("remarks", "");
        cost.put("update_time", now());
        if (id <= 0) c.store.insert("costs", cost);
        return Rec.of("id", cost.i("id"));
    }

    private static Object costList(Call c) {
        List<Rec> rows = mine(c, "costs");
        rows.sort(Comparator.comparingLong((Rec r) -> r.l("datetime")).thenComparingLong(r -> r.l("id")).reversed());
        return c.paged(rows, 10, r -> Rec.of("id", r.i("id"), "type", r.s("type"), "name", r.s("name"), "remarks", r.s("remarks"),
                "datetime", r.l("datetime"), "create_time", r.l("create_time")));
    }

    // ---------------------------------------------------------------- sale records

    private static Object salesSet(Call c) {
        Calc calc = calculateSale(c);
        Rec me = c.me();
        long postTime = Store.parseTime(c.need("post_date", "请选择记账日期"));
        if (postTime < 0) throw fail("记账日期格式不正确");
        String isPay = c.need("is_pay", "请选择是否付款");
        if (!Set.of("yes", "no").contains(isPay)) throw fail("请选择是否付款");
        String reminderName = "no".equals(isPay) ? c.str("reminder_name") : "";
        if ("no".equals(isPay) && reminderName.isEmpty()) throw fail("请填写事件名称");
        long reminderTime = -1;
        if ("no".equals(isPay) && c.has("reminder_date")) {
            reminderTime = Store.parseTime(c.str("reminder_date"));
            if (reminderTime < 0) throw fail("提醒时间格式不正确");
        }
        int id = c.integer("id");
        Rec sale = id > 0 ? own(c, "sales", id, "销售记录不存在") : Rec.of("user_id", me.i("id"));
        sale.putAll(calc.figures());
        LocalDate day = Instant.ofEpochSecond(postTime).atZone(ZoneId.systemDefault()).toLocalDate();
        sale.put("name", c.str("name"));
        sale.put("post_date", Store.formatTime(postTime, "yyyy-MM-dd HH:mm"));
        sale.put("post_time", postTime);
        sale.put("post_year", day.getYear());
        sale.put("post_month", day.getMonthValue());
        sale.put("post_day", day.getDayOfMonth());
        sale.put("is_pay", isPay);
        sale.put("reminder_name", reminderName);
        sale.put("reminder_date", reminderTime < 0 ? "" : Store.formatTime(reminderTime, "yyyy-MM-dd HH:mm"));
        sale.put("update_time", now());
        if (id <= 0) c.store.insert("sales", sale);

        Rec linked = sale.i("reminder_id") > 0 ? c.store.find("reminders", sale.i("reminder_id")) : null;
        boolean linkedOpen = linked != null && "no".equals(linked.s("is_finish"));
        if ("yes".equals(isPay)) {
            if (linkedOpen) finish(linked);
        } else if (reminderTime >= 0) {
            Rec reminder = linkedOpen ? linked : c.store.insert("reminders", Rec.of("user_id", me.i("id"), "sales_id", sale.i("id"), "is_finish", "no"));
            setReminder(reminder, reminderName, reminderTime);
            sale.put("reminder_id", reminder.i("id"));
        } else if (linkedOpen) {
            c.store.table("reminders").remove(linked.i("id"));
            sale.put("reminder_id", 0);
        }
        return Rec.of("id", sale.i("id"));
    }

    private static Object salesInfo(Call c) {
        Rec sale = own(c, "sales", c.integer("id"), "销售记录不存在").copy();
        Rec reminder = sale.i("reminder_id") > 0 ? c.store.find("reminders", sale.i("reminder_id")) : null;
        sale.put("reminder_time", reminder == null ? "" : reminder.s("reminder_time"));
        sale.remove("post_time");
        return sale;
    }

    private static Object salesList(Call c) {
        int year = c.has("year") ? c.integer("year") : LocalDate.now().getYear();
        TreeMap<Integer, List<Rec>> months = new TreeMap<>(Comparator.reverseOrder());
        BigDecimal[] totals = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        List<Rec> rows = mine(c, "sales");
        rows.sort(Comparator.comparingLong((Rec r) -> r.l("post_time")).thenComparingLong(r -> r.l("id")).reversed());
        for (Rec r : rows) {
            if (r.i("post_year") != year) continue;
            months.computeIfAbsent(r.i("post_month"), m -> new ArrayList<>()).add(r);
            totals[0] = totals[0].add(new BigDecimal(r.s("sales_amount")));
            totals[1] = totals[1].add(new BigDecimal(r.s("gross_profit")));
            totals[2] = totals[2].add(new BigDecimal(r.s("not_profit")));
        }
        List<Rec> list = new ArrayList<>();
        for (var month : months.entrySet()) {
            BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            List<Rec> items = new ArrayList<>();
            for (Rec r : month.getValue()) {
                sums[0] = sums[0].add(new BigDecimal(r.s("sales_amount")));
                sums[1] = sums[1].add(new BigDecimal(r.s("gross_profit")));
                sums[2] = sums[2].add(new BigDecimal(r.s("not_profit")));
                String reminder = "no".equals(r.s("is_pay")) ? (r.s("reminder_name") + (r.s("reminder_date").isEmpty() ? "" : " " + r.s("reminder_date"))).trim() : "";
                items.add(Rec.of("id", r.i("id"), "name", r.s("name"), "sales_amount", r.s("sales_amount"), "gross_profit", r.s("gross_profit"),
                        "not_profit", r.s("not_profit"), "is_pay", r.s("is_pay"), "post_data", r.s("post_date"), "reminder", reminder));
            }
            list.add(Rec.of("post_year", year, "post_month", month.getKey(), "sales_amount", money(sums[0]), "gross_profit", money(sums[1]),
                    "not_profit", money(sums[2]), "list", items));
        }
        return Rec.of("sales_amount", money(totals[0]), "gross_profit", money(totals[1]), "not_profit", money(totals[2]), "list", list);
    }

    private static Object homeInfo(Call c) {
        LocalDate today = LocalDate.now();
        BigDecimal monthSales = BigDecimal.ZERO;
        for (Rec r : mine(c, "sales")) {
            if (r.i("post_year") == today.getYear() && r.i("post_month") == today.getMonthValue()) monthSales = monthSales.add(new BigDecimal(r.s("sales_amount")));
        }
        List<Rec> open = new ArrayList<>();
        for (Rec r : mine(c, "reminders")) if ("no".equals(r.s("is_finish"))) open.add(r);
        open.sort(Comparator.comparingLong(r -> r.l("reminder_time")));
        List<Rec> reminders = new ArrayList<>();
        for (Rec r : open.subList(0, Math.min(3, open.size()))) {
            reminders.add(Rec.of("name", r.s("name"), "reminder_date", Store.formatTime(r.l("reminder_time"), "yyyy-MM-dd HH:mm")));
        }
        return Rec.of("sales_amount", monthSales.setScale(0, RoundingMode.HALF_UP).intValue(), "reminder_list", reminders);
    }

    // ---------------------------------------------------------------- reminders

    private static void setReminder(Rec reminder, String name, long time) {
        LocalDate day = Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()).toLocalDate();
        reminder.put("name", name);
        reminder.put("reminder_time", String.valueOf(time));
        reminder.put("year", day.getYear());
        reminder.put("month", day.getMonthValue());
        reminder.put("day", day.getDayOfMonth());
        reminder.put("update_time", now());
    }

    private static void finish(Rec reminder) {
        reminder.put("is_finish", "yes");
        reminder.put("finish_time", now());
    }

    private static Object reminderSet(Call c) {
        String name = c.need("name", "请输入事件名称");
        long time = Store.parseTime(c.need("datetime", "请选择提醒时间"));
        if (time < 0) throw fail("提醒时间格式不正确");
        int id = c.integer("id");
        Rec reminder = id > 0 ? own(c, "reminders", id, "提醒不存在") : Rec.of("user_id", c.me().i("id"), "sales_id", 0, "is_finish", "no");
        setReminder(reminder, name, time);
        if (id <= 0) c.store.insert("reminders", reminder);
        Rec sale = reminder.i("sales_id") > 0 ? c.store.find("sales", reminder.i("sales_id")) : null;
        if (sale != null) {
            sale.put("reminder_name", name);
            sale.put("reminder_date", Store.formatTime(time, "yyyy-MM-dd HH:mm"));
        }
        return Rec.of("id", reminder.i("id"));
    }

    private static Object reminderDel(Call c) {
        Rec reminder = own(c, "reminders", c.integer("id"), "提醒不存在");
        c.store.table("reminders").remove(reminder.i("id"));
        Rec sale = reminder.i("sales_id") > 0 ? c.store.find("sales", reminder.i("sales_id")) : null;
        if (sale != null && sale.i("reminder_id") == reminder.i("id")) sale.put("reminder_id", 0);
        return Rec.of();
    }

    private static Object reminderFinish(Call c) {
        Rec reminder = own(c, "reminders", c.integer("id"), "提醒不存在");
        if ("yes".equals(reminder.s("is_finish"))) throw fail("该提醒已完成");
        finish(reminder);
        return Rec.of();
    }

    private static Object reminderList(Call c) {
        String finished = c.has("is_finish") ? c.str("is_finish") : "no";
        List<Rec> rows = new ArrayList<>();
        for (Rec r : mine(c, "reminders")) if (finished.equals(r.s("is_finish"))) rows.add(r);
        if ("yes".equals(finished)) rows.sort(Comparator.comparingLong((Rec r) -> r.l("finish_time")).reversed());
        else rows.sort(Comparator.comparingLong(r -> r.l("reminder_time")));
        return c.paged(rows, 10, r -> r);
    }

    // ---------------------------------------------------------------- VIP orders

    /** Unpaid orders past their payment deadline are cancelled. */
    private static void expireOrders(Store store) {
        for (Rec o : store.rows("orders")) {
            if ("wait_pay".equals(o.s("status")) && o.l("auto_cancel_time") < now()) {
                o.put("status", "cancel");
                o.put("cancel_time", now());
            }
        }
    }

    private static Object orderAdd(Call c) {
        Rec me = c.me();
        Rec pkg = c.store.dataItem("vip_packages", c.integer("package_id"));
        if (pkg == null) throw fail("请选择会员套餐");
        long minutes = c.store.data.r("pay") == null ? 30 : c.store.data.r("pay").l("order_timeout_minutes");
        Rec order = c.store.insert("orders", Rec.of("user_id", me.i("id"), "package_id", pkg.i("id"), "package_name", pkg.s("name"),
                "package_day", pkg.i("package_day"), "price", pkg.s("price"), "status", "wait_pay", "pay_type", "", "invoice_status", "none",
                "images", List.of(), "fail_msg", "", "auto_cancel_time", now() + minutes * 60, "pay_time", 0, "cancel_time", 0));
        order.put("order_sn", "VIP" + Store.formatTime(order.l("create_time"), "yyyyMMddHHmmss") + String.format("%04d", order.i("id")));
        order.put("update_time", order.l("create_time"));
        c.store.message(me.i("id"), "bill", "会员订单已创建", "您的" + pkg.s("name") + "订单（" + order.s("order_sn") + "）已创建，请在"
                + minutes + "分钟内完成支付。");
        if (new BigDecimal(order.s("price")).signum() == 0) paid(c.server, order);
        return Rec.of("id", String.valueOf(order.i("id")), "status", order.s("status"));
    }

    private static Object orderPay(Call c) {
        Rec order = own(c, "orders", c.integer("id"), "订单不存在");
        expireOrders(c.store);
        if (!"wait_pay".equals(order.s("status"))) throw fail("cancel".equals(order.s("status")) ? "订单已超时取消" : "订单当前状态不能支付");
        String payType = c.need("pay_type", "请选择支付方式");
        Rec pay = c.store.data.r("pay");
        Rec config = null;
        switch (payType) {
            case "wxpay" -> {
                Rec cfg = Rec.of("appId", pay.s("wx_app_id"), "partnerId", pay.s("wx_partner_id"),
                        "prepayId", "prepay" + order.s("order_sn") + Store.randomHex(4), "packageValue", "Sign=WXPay",
                        "nonceStr", Store.randomHex(8), "timeStamp", String.valueOf(now()));
                cfg.put("sign", sign(cfg, pay.s("sign_key")));
                config = cfg;
            }
            case "alipay" -> {
                String query = "app_id=" + pay.s("alipay_app_id") + "&out_trade_no=" + order.s("order_sn") + "&total_amount=" + order.s("price")
                        + "&subject=" + URLEncoder.encode(order.s("package_name"), StandardCharsets.UTF_8) + "&timestamp=" + now();
                config = Rec.of("orderStr", query + "&sign=" + Store.hash("SHA-256", (query + pay.s("sign_key")).getBytes(StandardCharsets.UTF_8)));
            }
            case "transfer" -> {
                List<String> images = Store.splitList(c.params.get("images"));
                if (images.isEmpty()) throw fail("请上传转账凭证");
                if (images.size() > 9) throw fail("转账凭证最多9张");
                order.put("images", images);
                order.put("status", "review");
                c.store.message(order.i("user_id"), "bill", "转账凭证已提交", "您的订单（" + order.s("order_sn") + "）转账凭证已提交，平台核实到账后将为您开通会员。");
            }
            default -> throw fail("请选择支付方式");
        }
        order.put("pay_type", payType);
        order.put("update_time", now());
        return Rec.of("id", String.valueOf(order.i("id")), "status", order.s("status"), "pay_config", config);
    }

    private static String sign(Rec fields, String key) {
        StringBuilder sb = new StringBuilder();
        for (String k : new TreeMap<>(fields).keySet()) sb.append(k.toLowerCase(Locale.ROOT)).append('=').append(fields.s(k)).append('&');
        return Store.hash("SHA-256", (sb + "key=" + key).getBytes(StandardCharsets.UTF_8)).toUpperCase(Locale.ROOT);
    }

    /** The payment provider's "paid" notification for an order number. */
    static void markPaid(StubBackend server, String orderSn) {
        expireOrders(server.store);
        Rec order = orderBySn(server.store, orderSn);
        if ("cancel".equals(order.s("status"))) throw new IllegalStateException("order " + orderSn + " was cancelled");
        if (!"finish".equals(order.s("status"))) paid(server, order);
    }

    private static Rec orderBySn(Store store, String orderSn) {
        for (Rec order : store.rows("orders")) if (orderSn.equals(order.s("order_sn"))) return order;
        throw new IllegalArgumentException("no order " + orderSn);
    }

    /** The platform's review of a bank-transfer order: approved (null reason) opens VIP, else it fails with the reason. */
    static void reviewTransfer(StubBackend server, String orderSn, String failMsg) {
        Rec order = orderBySn(server.store, orderSn);
        if (!"review".equals(order.s("status"))) throw new IllegalStateException("order " + orderSn + " is not in review");
        if (failMsg == null) {
            paid(server, order);
            return;
        }
        order.put("status", "fail");
        order.put("fail_msg", failMsg);
        order.put("update_time", now());
        server.store.message(order.i("user_id"), "bill", "转账审核未通过", "您的订单（" + orderSn + "）转账审核未通过：" + failMsg);
    }

    /** The platform's handling of an invoice application: issued with a stored file (null reason), else rejected with the reason. */
    static void reviewInvoice(StubBackend server, String orderSn, String invoiceFile, String failMsg) {
        Rec order = orderBySn(server.store, orderSn);
        Rec invoice = order.r("invoice");
        if (invoice == null || !"review".equals(invoice.s("status"))) throw new IllegalStateException("order " + orderSn + " has no invoice in review");
        String status = failMsg == null ? "finish" : "fail";
        invoice.putAll(Rec.of("status", status, "fail_msg", failMsg == null ? "" : failMsg, "review_time", now(), "update_time", now()));
        if (failMsg == null) {
            if (!server.store.files.containsKey(invoiceFile)) throw new IllegalArgumentException("no file " + invoiceFile);
            invoice.putAll(Rec.of("complete_time", now(), "invoice_file", server.baseUrl() + "files/" + invoiceFile,
                    "invoice_file_type", invoiceFile.substring(invoiceFile.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT)));
        }
        order.put("invoice_status", status);
        server.store.message(order.i("user_id"), "bill", failMsg == null ? "发票已开具" : "开票申请已驳回",
                "您的订单（" + orderSn + "）" + (failMsg == null ? "发票已开具，请在订单中查看。" : "开票申请已驳回：" + failMsg));
    }

    private static void paid(StubBackend server, Rec order) {
        Rec user = server.store.find("users", order.i("user_id"));
        long end = Math.max(now(), user.l("vip_end")) + order.l("package_day") * 86400;
        user.put("vip_end", end);
        order.put("status", "finish");
        order.put("pay_time", now());
        order.put("vip_end_time", end);
        order.put("update_time", now());
        server.store.message(user.i("id"), "bill", "会员开通成功", "您已成功开通" + order.s("package_name") + "，有效期至"
                + Store.formatTime(end, "yyyy-MM-dd") + "。");
        server.log("ORDER " + order.s("order_sn") + " paid, vip until " + Store.formatTime(end, "yyyy-MM-dd HH:mm"));
    }

    private static Object orderList(Call c) {
        expireOrders(c.store);
        Rec account = c.store.data.r("base_config").r("transfer_account");
        return c.paged(mine(c, "orders"), 10, o -> Rec.of("id", o.i("id"), "order_sn", o.s("order_sn"), "status", o.s("status"),
                "package_day", o.i("package_day"), "package_name", o.s("package_name"), "price", o.s("price"),
                "invoice_status", o.s("invoice_status"), "auto_cancel_time", o.l("auto_cancel_time"), "create_time", o.l("create_time"),
                "pay_type", o.s("pay_type"), "fail_msg", o.s("fail_msg"), "transfer_account", "transfer".equals(o.s("pay_type")) ? account : null,
                "images", o.list("images"), "vip_end_time", o.get("vip_end_time")));
    }

    private static Object orderInfo(Call c) {
        expireOrders(c.store);
        Rec order = own(c, "orders", c.integer("id"), "订单不存在").copy();
        order.remove("vip_end_time");
        order.remove("invoice_status");
        return order;
    }

    private static Object applyInvoice(Call c) {
        Rec order = own(c, "orders", c.integer("id"), "订单不存在");
        if (!"finish".equals(order.s("status"))) throw fail("订单未完成，暂不能开票");
        if (!Set.of("none", "wait_apply", "fail").contains(order.s("invoice_status"))) throw fail("该订单已申请开票");
        String invoiceType = c.need("invoice_type", "请选择发票类型");
        String titleType = c.need("title_type", "请选择抬头类型");
        if (!Set.of("ordinary", "special").contains(invoiceType)) throw fail("请选择发票类型");
        if (!Set.of("enterprise", "personal").contains(titleType)) throw fail("请选择抬头类型");
        if ("special".equals(invoiceType) && !"enterprise".equals(titleType)) throw fail("专用发票仅支持企业抬头");
        Rec invoice = Rec.of("status", "review", "invoice_type", invoiceType, "title_type", titleType,
                "title_name", c.need("title_name", "请输入发票抬头"), "contact_email", email(c), "contact_phone", c.me().s("phone"),
                "tax_sn", "", "bank_name", "", "bank_sn", "", "company_addr", "", "company_tel", "");
        if ("enterprise".equals(titleType)) invoice.put("tax_sn", c.need("tax_sn", "请输入税号"));
        if ("special".equals(invoiceType)) {
            invoice.put("bank_name", c.need("bank_name", "请输入开户银行"));
            invoice.put("bank_sn", c.need("bank_sn", "请输入银行账号"));
            invoice.put("company_addr", c.need("company_addr", "请输入注册地址"));
            invoice.put("company_tel", c.need("company_tel", "请输入注册电话"));
        } else {
            for (String key : new String[] {"bank_name", "bank_sn", "company_addr", "company_tel"}) invoice.put(key, c.str(key));
        }
        invoice.putAll(Rec.of("apply_time", now(), "review_time", 0, "complete_time", 0, "invoice_file", "", "invoice_file_type", "",
                "fail_msg", "", "update_time", now()));
        order.put("invoice", invoice);
        order.put("invoice_status", "review");
        c.store.message(order.i("user_id"), "bill", "发票申请已提交", "您的订单（" + order.s("order_sn") + "）开票申请已提交，开具后将发送至" + invoice.s("contact_email") + "。");
        return Rec.of("status", "review");
    }

    private static String email(Call c) {
        String email = c.need("contact_email", "请输入接收邮箱");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("邮箱格式不正确");
        return email;
    }

    // ---------------------------------------------------------------- invoice titles

    private static Object invoiceList(Call c) {
        String titleType = c.has("title_type") ? c.str("title_type") : "all";
        List<Rec> rows = new ArrayList<>();
        for (Rec r : mine(c, "invoices")) if ("all".equals(titleType) || titleType.equals(r.s("title_type"))) rows.add(r);
        rows.sort(Comparator.comparing((Rec r) -> !"yes".equals(r.s("is_default"))));
        return Rec.of("list", c.sliced(rows, 10, r -> r));
    }

    private static void onlyDefault(Call c, Rec chosen) {
        for (Rec r : mine(c, "invoices")) r.put("is_default", r == chosen ? "yes" : "no");
    }

    private static Object invoiceSet(Call c) {
        String titleType = c.need("title_type", "请选择抬头类型");
        if (!Set.of("enterprise", "personal").contains(titleType)) throw fail("请选择抬头类型");
        String titleName = c.need("title_name", "请输入发票抬头");
        String isDefault = c.has("is_default") ? c.str("is_default") : "no";
        if (!Set.of("yes", "no").contains(isDefault)) throw fail("默认抬头设置不正确");
        int id = c.integer("id");
        Rec invoice = id > 0 ? own(c, "invoices", id, "发票抬头不存在") : Rec.of("user_id", c.me().i("id"));
        invoice.put("title_type", titleType);
        invoice.put("title_name", titleName);
        invoice.put("tax_sn", "enterprise".equals(titleType) ? c.need("tax_sn", "请输入税号") : "");
        for (String key : new String[] {"bank_name", "bank_sn", "company_addr", "company_tel"}) {
            invoice.put(key, "enterprise".equals(titleType) ? c.str(key) : "");
        }
        invoice.put("is_default", isDefault);
        invoice.put("update_time", now());
        if (id <= 0) c.store.insert("invoices", invoice);
        if ("yes".equals(isDefault)) onlyDefault(c, invoice);
        return Rec.of("id", invoice.i("id"));
    }

    private static Object invoiceDel(Call c) {
        Rec invoice = own(c, "invoices", c.integer("id"), "发票抬头不存在");
        c.store.table("invoices").remove(invoice.i("id"));
        return Rec.of();
    }

    private static Object invoiceDefault(Call c) {
        onlyDefault(c, own(c, "invoices", c.integer("id"), "发票抬头不存在"));
        return Rec.of();
    }
}
