/*
 * Part of the backend stand-in (see StubServer): the third-party APIs the app calls by host name, on the
 * paths and parameters the app uses, answering in the shapes the app parses:
 *   api.oick.cn               /lishi/api.php                 history of today      (HistoryData)
 *   api.weijieyue.cn          /api/yuying/api.php?msg=       text to speech        (AudioData) + the sound
 *                             /api/xiaoai/api.php?msg=       chat: a reply to the question (MessageBean's text)
 *   api.vvhan.com             /api/phone?tel=                phone number lookup   (MobileData)
 *                             /api/la.ji?lj=                 garbage sorting       (GarbageBean)
 *                             /api/ian                       a quote, plain text
 *                             /api/horoscope?type=&time=today  daily horoscope     (ConstellationData)
 *                             /api/60s?type=json             today's 60-second news (WeekData; the lunar date
 *                                                            from ICU4J's Chinese calendar)
 *   api.guaqb.cn              /music/id/card.php?id=         ID card number facts  (IDCardData, else a text)
 *   interface.meiriyiwen.com  /article/random?dev=1          a random article      (ArticleData)
 *   images.example            /<folder>/<name>.jpg|png       a picture made from its path
 *   notes.example             /p/game-list                   the note naming the games on offer: Base64 of a JSON
 *                                                            array of game ids between startJson and endJson
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.ULocale;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ThirdPartyApi {
    private static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    private final Data data;
    private final Random random = new Random();
    /** Texts given to the speech API, by the sound file name its answer links to. */
    private final Map<String, String> speech = new HashMap<>();

    ThirdPartyApi(Data data) {
        this.data = data;
    }

    void reset() {
        speech.clear();
    }

    /** The answer, or null when the host and path are not one of the stood-in APIs. */
    Response handle(Request r) {
        String route = r.host + r.path;
        switch (route) {
            case "api.oick.cn/lishi/api.php":
                return history(r);
            case "api.weijieyue.cn/api/yuying/api.php":
                return speak(r);
            case "api.weijieyue.cn/api/xiaoai/api.php":
                return chat(r);
            case "api.vvhan.com/api/phone":
                return phone(r);
            case "api.vvhan.com/api/la.ji":
                return garbage(r);
            case "api.vvhan.com/api/ian":
                return quote();
            case "api.vvhan.com/api/horoscope":
                return horoscope(r);
            case "api.vvhan.com/api/60s":
                return news60(r);
            case "api.guaqb.cn/music/id/card.php":
                return idCard(r);
            case "interface.meiriyiwen.com/article/random":
                return dailyArticle(r);
            case "notes.example/p/game-list":
                return Response.text(200, "startJson" + Base64.getEncoder().encodeToString(
                        data.array("games.json").toString().getBytes(StandardCharsets.UTF_8)) + "endJson");
            default:
                if (r.host.equals("images.example") && r.path.matches("/\\w+/[\\w-]+\\.(jpg|png)")) {
                    return new Response(200, "image/png", Media.png(r.path.substring(1, r.path.lastIndexOf('.')), 480, 360));
                }
                if (r.host.equals("api.weijieyue.cn") && r.path.startsWith("/api/yuying/mp3/") && r.path.endsWith(".wav")) {
                    String text = speech.get(r.path.substring("/api/yuying/mp3/".length(), r.path.length() - 4));
                    return text == null ? Response.text(404, "Not Found") : new Response(200, "audio/wav", Media.wav(text));
                }
                return null;
        }
    }

    /** The events of today's month and day; on a day the data has none, those of the next day it has. */
    private Response history(Request r) {
        LocalDate today = LocalDate.now();
        List<JsonObject> events = BackendApi.list(data.array("history.json"));
        int best = Integer.MAX_VALUE;
        for (JsonObject event : events) {
            best = Math.min(best, daysAfter(today, event));
        }
        JsonArray result = new JsonArray();
        int month = 0;
        int day = 0;
        for (JsonObject event : events) {
            if (daysAfter(today, event) == best) {
                month = event.get("month").getAsInt();
                day = event.get("day").getAsInt();
                JsonObject item = new JsonObject();
                item.addProperty("date", String.format("%d年%02d月%02d日", event.get("year").getAsInt(), month, day));
                item.addProperty("title", event.get("title").getAsString());
                result.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.addProperty("day", month + " 月 " + day + " 日");
        answer.add("result", result);
        return Response.json(r, answer);
    }

    private static int daysAfter(LocalDate today, JsonObject event) {
        int month = event.get("month").getAsInt();
        int day = event.get("day").getAsInt();
        LocalDate date = LocalDate.of(today.getYear(), month, Math.min(day, LocalDate.of(today.getYear(), month, 1).lengthOfMonth()));
        if (date.isBefore(today)) {
            date = date.plusYears(1);
        }
        return (int) (date.toEpochDay() - today.toEpochDay());
    }

    private Response speak(Request r) {
        String text = r.param("msg");
        JsonObject answer = new JsonObject();
        if (text.isEmpty()) {
            answer.addProperty("code", 201);
            answer.addProperty("error", "请输入要转换的文字");
            return Response.json(r, answer);
        }
        String name = sha1(text);
        speech.put(name, text);
        answer.addProperty("code", 200);
        answer.addProperty("msg", "转换成功");
        answer.addProperty("url", "http://api.weijieyue.cn/api/yuying/mp3/" + name + ".wav");
        return Response.json(r, answer);
    }

    /** A small chat service: the weather (drawn from the day asked about), the time, the date or a sum when the
     *  question asks for one, else the question turned back with a request to ask it otherwise. */
    private Response chat(Request r) {
        String msg = r.param("msg");
        int ahead = msg.contains("后天") ? 2 : msg.contains("明天") ? 1 : 0;
        String when = new String[]{"今天", "明天", "后天"}[ahead];
        LocalDate day = LocalDate.now().plusDays(ahead);
        Matcher sum = Pattern.compile("(\\d{1,9})\\s*([+\\-*×加减乘])\\s*(\\d{1,9})").matcher(msg);
        String reply;
        // Nothing here is looked up, unlike a real weather answer: a Random seeded with the asked
        // day's date string draws the sky and temperatures. The same day therefore always gets the
        // same forecast, with a low of 5 to 19 and a high 4 to 11 degrees above it.
        if (msg.contains("天气")) {
            Random draw = new Random(day.toString().hashCode());
            int low = 5 + draw.nextInt(15);
            reply = when + new String[]{"晴", "多云", "阴", "小雨", "阵雨"}[draw.nextInt(5)] + "，气温" + low + "～" + (low + 4 + draw.nextInt(8)) + "℃";
        } else if (msg.contains("几点")) {
            reply = "现在是" + LocalTime.now().format(DateTimeFormatter.ofPattern("H点m分"));
        } else if (msg.contains("几号") || msg.contains("星期几")) {
            reply = when + "是" + day.format(DateTimeFormatter.ofPattern("yyyy年M月d日")) + "，星期" + "日一二三四五六".charAt(day.getDayOfWeek().getValue() % 7);
        } else if (sum.find()) {
            long x = Long.parseLong(sum.group(1));
            long y = Long.parseLong(sum.group(3));
            String op = sum.group(2);
            reply = sum.group() + "等于" + ("+加".contains(op) ? x + y : "-减".contains(op) ? x - y : x * y);
        } else {
            reply = "“" + msg + "”这个问题我还不会，换个问法试试吧";
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("text", reply);
        return Response.json(r, answer);
    }

    /** The carrier from the first three digits, the place from the number's seven-digit segment. */
    private Response phone(Request r) {
        String tel = r.param("tel");
        JsonObject answer = new JsonObject();
        JsonObject table = data.object("phone.json");
        String carrier = null;
        if (tel.matches("1\\d{10}")) {
            for (Map.Entry<String, JsonElement> entry : table.getAsJsonObject("carriers").entrySet()) {
                for (JsonElement prefix : entry.getValue().getAsJsonArray()) {
                    if (tel.startsWith(prefix.getAsString())) {
                        carrier = entry.getKey();
                    }
                }
            }
        }
        JsonObject segments = table.getAsJsonObject("segments");
        if (carrier == null || !segments.has(tel.substring(0, 7))) {
            answer.addProperty("success", false);
            answer.addProperty("message", carrier == null ? "手机号码格式不正确" : "未收录该号段");
            return Response.json(r, answer);
        }
        JsonObject info = new JsonObject();
        info.addProperty("local", segments.get(tel.substring(0, 7)).getAsString());
        info.addProperty("duan", tel.substring(0, 7));
        info.addProperty("type", table.getAsJsonObject("cardTypes").get(carrier).getAsString());
        info.addProperty("yys", carrier);
        info.addProperty("bz", "");
        answer.addProperty("success", true);
        answer.addProperty("tel", tel);
        answer.add("info", info);
        return Response.json(r, answer);
    }

    /** The category of the item: its own name first, else a listed name inside it or it inside a listed name. */
    private Response garbage(Request r) {
        String name = r.param("lj");
        String sort = null;
        if (!name.isEmpty()) {
            JsonObject categories = data.object("garbage.json");
            for (int pass = 0; pass < 2 && sort == null; pass++) {
                for (Map.Entry<String, JsonElement> category : categories.entrySet()) {
                    for (JsonElement item : category.getValue().getAsJsonArray()) {
                        String listed = item.getAsString();
                        if (pass == 0 ? listed.equals(name) : listed.contains(name) || name.contains(listed)) {
                            sort = category.getKey();
                        }
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("name", name);
        if (sort != null) {
            answer.addProperty("sort", sort);
        }
        answer.addProperty("success", sort != null);
        return Response.json(r, answer);
    }

    private Response quote() {
        JsonArray quotes = data.array("quotes.json");
        return Response.text(200, quotes.get(random.nextInt(quotes.size())).getAsString());
    }

    /** The sign's fortune of today, the same all day: drawn from the data file with the sign and date as seed. */
    private Response horoscope(Request r) {
        JsonObject file = data.object("horoscope.json");
        JsonObject signs = file.getAsJsonObject("signs");
        String type = r.param("type");
        JsonObject answer = new JsonObject();
        if (!signs.has(type) || !r.param("time").equals("today")) {
            answer.addProperty("success", false);
            return Response.json(r, answer);
        }
        String today = LocalDate.now().toString();
        Random draw = new Random((type + today).hashCode());
        JsonObject fortune = new JsonObject();
        JsonObject texts = new JsonObject();
        JsonObject pool = file.getAsJsonObject("texts");
        for (String aspect : new String[]{"all", "love", "money", "work"}) {
            fortune.addProperty(aspect, 1 + draw.nextInt(5));
        }
        for (String aspect : new String[]{"all", "love", "money", "work", "health"}) {
            texts.add(aspect, pick(pool.getAsJsonArray(aspect), draw));
        }
        List<String> others = new ArrayList<>();
        for (Map.Entry<String, JsonElement> sign : signs.entrySet()) {
            if (!sign.getKey().equals(type)) {
                others.add(sign.getValue().getAsString());
            }
        }
        JsonObject index = new JsonObject();
        index.addProperty("discuss", (50 + draw.nextInt(51)) + "%");
        index.addProperty("health", (60 + draw.nextInt(41)) + "%");
        JsonObject day = new JsonObject();
        day.addProperty("title", signs.get(type).getAsString());
        day.addProperty("time", today);
        day.add("fortune", fortune);
        day.addProperty("luckynumber", String.valueOf(1 + draw.nextInt(9)));
        day.addProperty("luckyconstellation", others.get(draw.nextInt(others.size())));
        day.add("luckycolor", pick(file.getAsJsonArray("colors"), draw));
        day.add("shortcomment", pick(file.getAsJsonArray("comments"), draw));
        day.add("fortunetext", texts);
        day.add("index", index);
        answer.addProperty("success", true);
        answer.add("data", day);
        return Response.json(r, answer);
    }

    /** Today's news of the data file without their numbers, today's closing line last; time holds the date, the
     *  lunar date and the weekday. */
    private Response news60(Request r) {
        JsonObject file = data.object("news.json");
        LocalDate today = LocalDate.now();
        JsonArray items = new JsonArray();
        for (JsonElement item : file.getAsJsonArray("news")) {
            items.add(item.getAsString().replaceFirst("^\\d+、", ""));
        }
        JsonArray weiyu = file.getAsJsonArray("weiyu");
        items.add(weiyu.get(today.getDayOfYear() % weiyu.size()));
        Date day = Date.from(today.atStartOfDay(ZoneId.systemDefault()).toInstant());
        JsonArray time = new JsonArray();
        time.add(today.format(DateTimeFormatter.ofPattern("yyyy年M月d日")));
        time.add("农历" + new SimpleDateFormat("MMMd", new ULocale("zh_CN@calendar=chinese;numbers=hanidays")).format(day));
        time.add("星期" + "日一二三四五六".charAt(today.getDayOfWeek().getValue() % 7));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("name", "每天60秒读懂世界");
        answer.add("time", time);
        answer.add("data", items);
        return Response.json(r, answer);
    }

    private static JsonElement pick(JsonArray array, Random draw) {
        return array.get(draw.nextInt(array.size()));
    }

    /** Checks the 18-character number (check digit, date) and reads region, birthday, sex, age from it;
     *  a number that fails is answered with a line of text. */
    private Response idCard(Request r) {
        String id = r.param("id").toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) {
            return Response.text(200, "请输入18位身份证号码");
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        if (ID_CHECK.charAt(sum % 11) != id.charAt(17)) {
            return Response.text(200, "身份证号码校验位不正确");
        }
        LocalDate birthday;
        try {
            birthday = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT));
        } catch (DateTimeParseException e) {
            return Response.text(200, "身份证号码中的出生日期不正确");
        }
        LocalDate today = LocalDate.now();
        JsonObject regions = data.object("regions.json");
        if (birthday.isAfter(today) || !regions.has(id.substring(0, 2))) {
            return Response.text(200, "身份证号码不正确");
        }
        int age = Period.between(birthday, today).getYears();
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", "查询成功");
        answer.addProperty("region", (regions.has(id.substring(0, 6)) ? regions.get(id.substring(0, 6)) : regions.get(id.substring(0, 2))).getAsString());
        answer.addProperty("birthday", birthday.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")));
        answer.addProperty("gender", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        answer.addProperty("age", age);
        answer.addProperty("zodiac", String.valueOf(ZODIAC.charAt(Math.floorMod(birthday.getYear() - 4, 12))));
        answer.addProperty("constellation", constellation(birthday.getMonthValue(), birthday.getDayOfMonth()));
        answer.addProperty("adult", age >= 18 ? "已成年" : "未成年");
        return Response.json(r, answer);
    }

    private static String constellation(int month, int day) {
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return day < starts[month - 1] ? names[month - 1] : names[month];
    }

    private Response dailyArticle(Request r) {
        JsonArray articles = data.array("dailyarticles.json");
        JsonObject article = articles.get(random.nextInt(articles.size())).getAsJsonObject();
        DateTimeFormatter compact = DateTimeFormatter.BASIC_ISO_DATE;
        LocalDate today = LocalDate.now();
        JsonObject date = new JsonObject();
        date.addProperty("curr", today.format(compact));
        date.addProperty("prev", today.minusDays(1).format(compact));
        date.addProperty("next", today.plusDays(1).format(compact));
        article.add("date", date);
        article.addProperty("wc", article.get("content").getAsString().replaceAll("<[^>]*>", "").length());
        JsonObject answer = new JsonObject();
        answer.add("data", article);
        return Response.json(r, answer);
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
