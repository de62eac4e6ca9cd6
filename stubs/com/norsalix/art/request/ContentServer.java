// Stand-in for the app's content server (RequestManager.baseUrl, CommonApi, ColorApi), which can't
// be had: a small HTTP server on loopback that holds a few categories, painting tasks with their
// images (a library module lists the tasks of the category of its key; the Themes category's module,
// its designers' themes, each a module of some tasks), events and daily items,
// searches by keyword (the hot words are the category names), holds the news page's posts and
// counts their likes, and answers the paths CommonApi and ColorApi ask for in the
// ResultData envelope ({"errorCode":0,"errorMsg":"","data":...}). Point the app at it with the
// system property painting.content.baseUrl=http://127.0.0.1:<port>/v1/ (see README).
// Run alone: java -cp <classes and jackson-core> com.norsalix.art.request.ContentServer [port]
package com.norsalix.art.request;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ContentServer {
    public static final String BASE_URL_PROPERTY = "painting.content.baseUrl";
    /** errorCode the server answers for an unknown key, as the app's ResultData carries it. */
    public static final int ERROR_NOT_FOUND = 404;
    /**
     * Keys that the app asks as categories and that hold every task: the category collection
     * (My Works' "Start now", the remote setting's default key) and the Daily tab's daily category.
     */
    static final String COLLECTION_KEY = "1R-RU1WroW";
    static final String DAILY_KEY = "IAZbYk_RVj";

    /** One painting task as the server holds it. */
    static final class Task {
        final String id;
        final String title;
        final String category;
        final String date;
        final int unitPrice;
        final int color;

        Task(String id, String title, String category, String date, int unitPrice, int color) {
            this.id = id;
            this.title = title;
            this.category = category;
            this.date = date;
            this.unitPrice = unitPrice;
            this.color = color;
        }
    }

    static final class Category {
        final String id;
        final String name;
        final String listKey;

        Category(String id, String name, String listKey) {
            this.id = id;
            this.name = name;
            this.listKey = listKey;
        }
    }

    /** A designer's theme: a module (under its own key) of some of the tasks. */
    static final class Theme {
        final String id;
        final String title;
        final String description;
        final String designer;
        final String designerInfo;
        final List<String> taskIds;

        Theme(String id, String title, String description, String designer, String designerInfo, String... taskIds) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.designer = designer;
            this.designerInfo = designerInfo;
            this.taskIds = List.of(taskIds);
        }
    }

    static final class Event {
        final String id;
        final String name;
        final int type;
        final long startAt;
        final long endAt;
        /** The category whose tasks are the event's pictures (null: none). */
        final String category;

        Event(String id, String name, int type, long startAt, long endAt) {
            this(id, name, type, startAt, endAt, null);
        }

        Event(String id, String name, int type, long startAt, long endAt, String category) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.startAt = startAt;
            this.endAt = endAt;
            this.category = category;
        }
    }

    /** One post of the news page, in the fields NewsInfo reads. */
    static final class News {
        final String id;
        /** As the app numbers them (NewsInfo): 1 painting, 2 link, 8 text, 9 reward. */
        final int type;
        final String title;
        final String content;
        /** The task whose picture is the banner (and, for a painting post, the post's task). */
        final String task;
        /** 0 a wallpaper (the wide banner), 1 the square one. */
        final int bannerType;
        final String url;
        /** A reward post's reward: its NewsReward type (0 hints) and count. */
        final int rewardType;
        final int rewardValue;
        /** Published this many seconds ago. */
        final long age;
        /** The likes counted so far (news/like). */
        int likes;

        News(String id, int type, String title, String content, String task, int bannerType, String url,
                int rewardType, int rewardValue, long age, int likes) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.content = content;
            this.task = task;
            this.bannerType = bannerType;
            this.url = url;
            this.rewardType = rewardType;
            this.rewardValue = rewardValue;
            this.age = age;
            this.likes = likes;
        }
    }

    private final List<Category> categories = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    /**
     * The default list's last category, "Themes" (key, name and picture as the app routes it: its
     * module screen, its own icon): a module listing the themes, each a module of its tasks.
     */
    static final String THEMES_KEY = "Themes";
    private final List<Theme> themes = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();
    private final List<News> news = new ArrayList<>();
    /** When the posts' ages count from, in seconds. */
    private final long newsTime = System.currentTimeMillis() / 1000;
    private final HttpServer server;
    private final JsonFactory jsonFactory = new JsonFactory();

    public ContentServer(int port) throws IOException {
        categories.add(new Category("animal", "Animals", "library"));
        categories.add(new Category("flower", "Flowers", "library"));
        categories.add(new Category("mandala", "Mandala", "library"));
        tasks.add(new Task("task_cat", "Cat", "animal", "2026-12-01", 0, 0xFFE0A040));
        tasks.add(new Task("task_fox", "Fox", "animal", "2026-12-02", 0, 0xFFD05020));
        tasks.add(new Task("task_owl", "Owl", "animal", "2026-12-03", 20, 0xFF806040));
        tasks.add(new Task("task_rose", "Rose", "flower", "2026-12-04", 0, 0xFFD02040));
        tasks.add(new Task("task_tulip", "Tulip", "flower", "2026-12-05", 0, 0xFFE04080));
        tasks.add(new Task("task_sun", "Sun mandala", "mandala", "2026-12-06", 10, 0xFFF0C020));
        themes.add(new Theme("theme_garden", "Spring garden", "Roses, tulips and a sun over the beds.",
                "Mia Rossi", "Paints gardens in spring colours", "task_rose", "task_tulip", "task_sun"));
        themes.add(new Theme("theme_forest", "Forest friends", "A cat, a fox and an owl at the edge of the woods.",
                "Leo Park", "Draws animals of the woods", "task_cat", "task_fox", "task_owl"));
        long day = 24L * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        // Types as the app numbers them (EventType): 1 card, 2 puzzle, 3 badge.
        events.add(new Event("event_winter", "Winter puzzle", 2, now - day, now + 14 * day));
        events.add(new Event("event_cards", "Card collection", 1, now - 2 * day, now + 7 * day));
        events.add(new Event("event_badge", "Flower badge", 3, now - day, now + 30 * day, "flower"));
        // A reward post claims its reward only within a day of publishing (NewsItemClickListener):
        // the last one is too old.
        news.add(new News("news_fox", 1, "A fox for today", "Our fox is waiting for its colors. Tap to paint it!",
                "task_fox", 1, "", -1, 0, 20 * 60, 12));
        news.add(new News("news_hints", 9, "A gift of hints", "Two hints for you, today only. Tap to claim them.",
                "task_sun", 1, "", 0, 2, 2 * 60 * 60, 30));
        news.add(new News("news_link", 2, "Painting tips", "Five ways to choose the colors of a mandala. Tap to read.",
                "task_tulip", 1, "https://example.org/painting-tips", -1, 0, 5 * 60 * 60, 8));
        news.add(new News("news_welcome", 8, "Welcome to the news", "New pictures arrive every day: come back tomorrow for more.",
                "task_rose", 0, "", -1, 0, 3 * 24 * 60 * 60, 41));
        news.add(new News("news_old_gift", 9, "Last week's gift", "Three hints for the first days of the month.",
                "task_owl", 1, "", 0, 3, 6 * 24 * 60 * 60, 57));
        String[] choices = {"a", "b", "c", "d", "e", "f"};
        int[] counts = {12, 7, 9, 4, 15, 6};
        for (int i = 0; i < choices.length; i++) {
            votes.put(choices[i], counts[i]);
        }

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL that RequestManager takes from painting.content.baseUrl. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/v1/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                byte[] body = readAll(exchange);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    query.putAll(parseQuery(new String(body, "UTF-8")));
                } else if (type != null && type.startsWith("application/json")) {
                    readSearchQuery(body, query);
                }
            }
            if (path.startsWith("/res/") && path.endsWith(".png")) {
                String id = path.substring("/res/".length(), path.length() - ".png".length());
                Task task = findTask(id.replace("_finish", ""));
                if (task == null) {
                    send(exchange, 404, "text/plain", "no such image".getBytes("UTF-8"));
                } else {
                    send(exchange, 200, "image/png", png(task.color));
                }
                return;
            }
            if (path.startsWith("/res/") && path.endsWith(".zip")) {
                Task task = findTask(path.substring("/res/".length(), path.length() - ".zip".length()));
                if (task == null) {
                    send(exchange, 404, "text/plain", "no such task".getBytes("UTF-8"));
                } else {
                    send(exchange, 200, "application/zip", content(task));
                }
                return;
            }
            if (!path.startsWith("/v1/")) {
                send(exchange, 404, "text/plain", "not found".getBytes("UTF-8"));
                return;
            }
            String route = path.substring("/v1/".length());
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            byte[] json = answer(route, query, base);
            if (json == null) {
                send(exchange, 404, "text/plain", ("no route " + route).getBytes("UTF-8"));
            } else {
                send(exchange, 200, "application/json; charset=UTF-8", json);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        }
    }

    /** The JSON body for one route, or null for a path the server does not know. */
    private byte[] answer(String route, Map<String, String> query, String base) throws IOException {
        byte[] eventScreens = eventScreenAnswer(route, query, base);
        if (eventScreens != null) {
            return eventScreens;
        }
        if (route.startsWith("coloring/news/")) {
            return newsAnswer(route, query, base);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        JsonGenerator g = jsonFactory.createGenerator(out);
        g.writeStartObject();
        switch (route) {
            case "coloring/getCateList": {
                // The library's main list asks with an empty key: the default list.
                String listKey = query.get("cateListKey");
                g.writeNumberField("errorCode", 0);
                g.writeStringField("errorMsg", "");
                g.writeObjectFieldStart("data");
                g.writeObjectFieldStart("badge_guide");
                g.writeStringField("guide_img", base + "res/task_cat.png");
                g.writeEndObject();
                g.writeArrayFieldStart("cate_List");
                for (Category c : categories) {
                    if (listKey != null && !listKey.isEmpty() && !listKey.equals(c.listKey)) {
                        continue;
                    }
                    g.writeStartObject();
                    g.writeStringField("id", c.id);
                    g.writeObjectFieldStart("name");
                    g.writeStringField("en", c.name);
                    g.writeEndObject();
                    Task first = firstOf(c.id);
                    if (first != null) {
                        g.writeStringField("imgPreview", base + "res/" + first.id + ".png");
                    }
                    g.writeEndObject();
                }
                if (listKey == null || listKey.isEmpty()) {
                    g.writeStartObject();
                    g.writeStringField("id", THEMES_KEY);
                    g.writeObjectFieldStart("name");
                    g.writeStringField("en", THEMES_KEY);
                    g.writeEndObject();
                    g.writeStringField("imgPreview", THEMES_KEY);
                    g.writeEndObject();
                }
                g.writeEndArray();
                g.writeEndObject();
                break;
            }
            case "coloring/getResourceListByCateKey":
            case "coloring/getResourceListByDailyCateKey": {
                String cateKey = query.get("cateKey");
                boolean everyTask = COLLECTION_KEY.equals(cateKey) || DAILY_KEY.equals(cateKey);
                if (THEMES_KEY.equals(cateKey)) {
                    // As a category (the library's page), Themes holds its themes' tasks.
                    List<Task> themed = new ArrayList<>();
                    for (Theme t : themes) {
                        themed.addAll(tasksOf(t));
                    }
                    writePage(g, query, base, null, themed, "color_list");
                    break;
                }
                if (!everyTask && findCategory(cateKey) == null) {
                    g.writeNumberField("errorCode", ERROR_NOT_FOUND);
                    g.writeStringField("errorMsg", "unknown cateKey " + cateKey);
                    break;
                }
                writeTaskPage(g, query, base, cateKey, everyTask, "color_list");
                break;
            }
            case "coloring/getModuleItems": {
                // A library module lists the tasks of the category of the same key, page by page
                // (the daily module, like the daily category, every task: one a day, counting back).
                // The Themes module lists the themes; a theme's module, its tasks.
                String moduleKey = query.get("moduleKey");
                boolean daily = DAILY_KEY.equals(moduleKey);
                if (THEMES_KEY.equals(moduleKey)) {
                    writeThemePage(g, query, base);
                    break;
                }
                if (findTheme(moduleKey) != null) {
                    writePage(g, query, base, null, tasksOf(findTheme(moduleKey)), "items");
                    break;
                }
                if (!daily && findCategory(moduleKey) == null) {
                    g.writeNumberField("errorCode", ERROR_NOT_FOUND);
                    g.writeStringField("errorMsg", "unknown moduleKey " + moduleKey);
                    break;
                }
                writeTaskPage(g, query, base, moduleKey, daily, "items");
                break;
            }
            case "coloring/getRecResourcesByRes": {
                Task of = findTask(query.get("resKey"));
                g.writeNumberField("errorCode", of == null ? ERROR_NOT_FOUND : 0);
                g.writeStringField("errorMsg", of == null ? "unknown resKey" : "");
                if (of != null) {
                    g.writeObjectFieldStart("data");
                    g.writeArrayFieldStart("rec_list");
                    for (Task t : tasks) {
                        if (t != of && t.category.equals(of.category)) {
                            writeTask(g, t, base);
                        }
                    }
                    g.writeEndArray();
                    g.writeEndObject();
                }
                break;
            }
            case "coloring/getDeeplinkResourceByResKey": {
                Task t = findTask(query.get("resKey"));
                g.writeNumberField("errorCode", t == null ? ERROR_NOT_FOUND : 0);
                g.writeStringField("errorMsg", t == null ? "unknown resKey" : "");
                if (t != null) {
                    g.writeFieldName("data");
                    g.writeStartObject();
                    g.writeArrayFieldStart("deeplink_resource");
                    writeTask(g, t, base);
                    g.writeEndArray();
                    g.writeEndObject();
                }
                break;
            }
            case "coloring/getEventData": {
                long now = System.currentTimeMillis();
                g.writeNumberField("errorCode", 0);
                g.writeStringField("errorMsg", "");
                g.writeObjectFieldStart("data");
                // Card events in their own list, the others (puzzle, badge) as theme events.
                for (String list : new String[] {"card_event_list", "theme_event_list"}) {
                    g.writeArrayFieldStart(list);
                    for (Event e : events) {
                        // live=1 asks for the events running now only
                        if ((e.type == 1) != list.equals("card_event_list")
                                || intParam(query, "live", 0) == 1 && (now < e.startAt || now > e.endAt)) {
                            continue;
                        }
                        g.writeStartObject();
                        writeEventFields(g, e);
                        g.writeStringField("banner", base + "res/" + tasks.get(0).id + ".png");
                        g.writeEndObject();
                    }
                    g.writeEndArray();
                }
                g.writeEndObject();
                break;
            }
            case "coloring/getEvent": {
                // One event by its key, its pictures the tasks of its category.
                Event e = null;
                for (Event one : events) {
                    if (one.id.equals(query.get("eventKey"))) {
                        e = one;
                    }
                }
                g.writeNumberField("errorCode", e == null ? ERROR_NOT_FOUND : 0);
                g.writeStringField("errorMsg", e == null ? "unknown eventKey" : "");
                if (e != null) {
                    g.writeObjectFieldStart("data");
                    g.writeObjectFieldStart("event");
                    writeEventFields(g, e);
                    writeTasksOf(g, e.category, base);
                    g.writeEndObject();
                    g.writeEndObject();
                }
                break;
            }
            case "coloring/searchResource": {
                // A task matches when the keyword is part of its title or of its category's name
                // (any case). The recommendations are the other tasks of the matches' categories,
                // or, when nothing matches, every task. The user's works (myWork) change nothing.
                String keywords = query.getOrDefault("keywords", "").trim();
                String wanted = keywords.toLowerCase(java.util.Locale.ROOT);
                List<Task> found = new ArrayList<>();
                if (!wanted.isEmpty()) {
                    for (Task t : tasks) {
                        Category c = findCategory(t.category);
                        if (t.title.toLowerCase(java.util.Locale.ROOT).contains(wanted)
                                || (c != null && c.name.toLowerCase(java.util.Locale.ROOT).contains(wanted))) {
                            found.add(t);
                        }
                    }
                }
                g.writeNumberField("errorCode", 0);
                g.writeStringField("errorMsg", "");
                g.writeObjectFieldStart("data");
                g.writeStringField("keywords", keywords);
                g.writeArrayFieldStart("color_list");
                for (Task t : found) {
                    writeTask(g, t, base);
                }
                g.writeEndArray();
                g.writeArrayFieldStart("hit_list");
                g.writeEndArray();
                g.writeArrayFieldStart("rec_list");
                for (Task t : tasks) {
                    if (!found.contains(t) && (found.isEmpty() || sharesCategory(t, found))) {
                        writeTask(g, t, base);
                    }
                }
                g.writeEndArray();
                g.writeEndObject();
                break;
            }
            case "coloring/supportSearch": {
                // 1: this server answers searches.
                g.writeNumberField("errorCode", 0);
                g.writeStringField("errorMsg", "");
                g.writeObjectFieldStart("data");
                g.writeNumberField("result", 1);
                g.writeEndObject();
                break;
            }
            case "coloring/getThemeInfoByThemeKey": {
                // A theme is a category under its id: two hints and one ad ticket as its rewards.
                Category c = findCategory(query.get("themeKey"));
                g.writeNumberField("errorCode", c == null ? ERROR_NOT_FOUND : 0);
                g.writeStringField("errorMsg", c == null ? "unknown themeKey" : "");
                if (c != null) {
                    g.writeObjectFieldStart("data");
                    g.writeObjectFieldStart("theme");
                    g.writeStringField("id", c.id);
                    g.writeStringField("title", c.name);
                    g.writeNumberField("theme_type", 0);
                    g.writeNumberField("hint_reward", 2);
                    g.writeNumberField("ad_reward", 1);
                    g.writeEndObject();
                    g.writeEndObject();
                }
                break;
            }
            case "coloring/getBadge": {
                // A badge quest is a category under its key: its pictures, one hint and one ad ticket.
                // An unknown key is not found (HTTP 404), which the badge's loader takes as an error.
                Category c = findCategory(query.get("badgeKey"));
                if (c == null) {
                    g.close();
                    return null;
                }
                g.writeNumberField("errorCode", 0);
                g.writeStringField("errorMsg", "");
                g.writeObjectFieldStart("data");
                g.writeObjectFieldStart("badge");
                g.writeStringField("id", c.id);
                g.writeStringField("name", c.name);
                g.writeNumberField("hit_reward", 1);
                g.writeNumberField("ad_reward", 1);
                writeTasksOf(g, c.id, base);
                g.writeEndObject();
                g.writeEndObject();
                break;
            }
            case "coloring/getHotTags": {
                // The hot words are the category names; a tag searches for its category.
                g.writeNumberField("errorCode", 0);
                g.writeStringField("errorMsg", "");
                g.writeObjectFieldStart("data");
                g.writeArrayFieldStart("hotTags");
                for (Category c : categories) {
                    g.writeStartObject();
                    g.writeStringField("tagName", c.name);
                    g.writeStringField("tagAlias", "");
                    g.writeEndObject();
                }
                g.writeEndArray();
                g.writeEndObject();
                break;
            }
            case "coloring/getDailyVersion1List": {
                int pageNum = intParam(query, "pageNum", 1);
                int pageSize = intParam(query, "pageSize", 20);
                String beforeDay = query.get("beforeDay");
                List<Task> days = new ArrayList<>();
                for (Task t : tasks) {
                    if (beforeDay == null || beforeDay.isEmpty() || t.date.compareTo(beforeDay) < 0) {
                        days.add(t);
                    }
                }
                int from = Math.max(0, (pageNum - 1) * pageSize);
                int to = Math.min(days.size(), from + pageSize);
                g.writeNumberField("errorCode", 0);
                g.writeStringField("errorMsg", "");
                g.writeObjectFieldStart("data");
                g.writeArrayFieldStart("daily_list");
                for (int i = from; i < to; i++) {
                    Task t = days.get(i);
                    g.writeStartObject();
                    g.writeStringField("id", t.date);
                    g.writeStringField("title", t.title);
                    g.writeStringField("date_info", t.date);
                    g.writeNumberField("itemTotal", 1);
                    g.writeArrayFieldStart("items");
                    writeTask(g, t, base);
                    g.writeEndArray();
                    g.writeEndObject();
                }
                g.writeEndArray();
                g.writeEndObject();
                break;
            }
            case "coloring/getServerData": {
                g.writeNumberField("errorCode", 0);
                g.writeStringField("errorMsg", "");
                g.writeObjectFieldStart("data");
                g.writeNumberField("timestamp", System.currentTimeMillis());
                g.writeEndObject();
                break;
            }
            default:
                g.close();
                return null;
        }
        g.writeEndObject();
        g.close();
        return out.toByteArray();
    }

    /**
     * The event screens' keys (the voting dialog's theme list, the Valentine's Day list) and the
     * category whose tasks each lists.
     */
    private static final Map<String, String> EVENT_SCREEN_LISTS = new LinkedHashMap<>();

    static {
        EVENT_SCREEN_LISTS.put("p65G0sZLGv", "flower");
        EVENT_SCREEN_LISTS.put("-1cPKrVdlT", "animal");
    }

    /** The rankings: key, name, comment, update frequency (1 daily, 2 weekly, 3 monthly). */
    private static final String[][] RANKINGS = {
            {"AQGXhiYYNo", "Hot", "The pictures painted most", "1"},
            {"mr_ARu96LR", "New", "The newest pictures", "2"},
            {"PWMZWl4cmE", "Challenge", "Pictures worth the effort", "3"},
    };

    /**
     * The tasks of a ranking, in its order: Hot every task as held, New the newest first,
     * Challenge the priced ones; none for an unknown key.
     */
    private List<Task> ranked(String key) {
        List<Task> ranked = new ArrayList<>();
        if ("AQGXhiYYNo".equals(key)) {
            ranked.addAll(tasks);
        } else if ("mr_ARu96LR".equals(key)) {
            ranked.addAll(tasks);
            ranked.sort((a, b) -> b.date.compareTo(a.date));
        } else if ("PWMZWl4cmE".equals(key)) {
            for (Task t : tasks) {
                if (t.unitPrice > 0) {
                    ranked.add(t);
                }
            }
        }
        return ranked;
    }

    /** The voting event's votes by choice (the dialog's six choices, "a" to "f"). */
    private final Map<String, Integer> votes = new LinkedHashMap<>();

    /**
     * The event screens' answers: a list of EVENT_SCREEN_LISTS (its category's tasks, in one page),
     * the vote counts (getVoteStat), a vote for a choice (updateVote, then the counts), the
     * rankings (getRankingList) and a ranking's tasks (getRankingResources); null for any other
     * route or key.
     */
    private byte[] eventScreenAnswer(String route, Map<String, String> query, String base) throws IOException {
        boolean list = route.equals("coloring/getResourceListByCateKey")
                && EVENT_SCREEN_LISTS.containsKey(query.get("cateKey"));
        boolean vote = route.equals("coloring/updateVote");
        boolean rankings = route.equals("coloring/getRankingList");
        boolean ranking = route.equals("coloring/getRankingResources");
        if (!list && !vote && !rankings && !ranking && !route.equals("coloring/getVoteStat")) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        JsonGenerator g = jsonFactory.createGenerator(out);
        g.writeStartObject();
        g.writeNumberField("errorCode", 0);
        g.writeStringField("errorMsg", "");
        g.writeObjectFieldStart("data");
        if (rankings) {
            // Each ranking: its key, name, comment, banner (its first task's picture) and when it
            // is next updated (daily, weekly on Monday, monthly on the 1st, at 08:00 GMT+8).
            g.writeArrayFieldStart("leaderboard");
            for (String[] r : RANKINGS) {
                g.writeStartObject();
                g.writeStringField("key", r[0]);
                g.writeStringField("name", r[1]);
                g.writeStringField("comment", r[2]);
                List<Task> ranked = ranked(r[0]);
                if (!ranked.isEmpty()) {
                    g.writeStringField("bannerImg", base + "res/" + ranked.get(0).id + ".png");
                }
                g.writeNumberField("frequency", Integer.parseInt(r[3]));
                g.writeStringField("time", "08:00");
                g.writeStringField("week", "Monday");
                g.writeStringField("day", "1");
                g.writeEndObject();
            }
            g.writeEndArray();
        } else if (ranking) {
            g.writeArrayFieldStart("resources");
            for (Task t : ranked(query.get("rankingKey"))) {
                writeTask(g, t, base);
            }
            g.writeEndArray();
        } else if (list) {
            String category = EVENT_SCREEN_LISTS.get(query.get("cateKey"));
            g.writeArrayFieldStart("color_list");
            if (intParam(query, "pageNum", 1) == 1) {
                for (Task t : tasks) {
                    if (t.category.equals(category)) {
                        writeTask(g, t, base);
                    }
                }
            }
            g.writeEndArray();
        } else {
            synchronized (votes) {
                String type = query.get("type");
                if (vote && type != null) {
                    votes.merge(type, 1, Integer::sum);
                }
                g.writeArrayFieldStart("voteStatList");
                for (Map.Entry<String, Integer> e : votes.entrySet()) {
                    g.writeStartObject();
                    g.writeStringField("type", e.getKey());
                    g.writeNumberField("count", e.getValue());
                    g.writeEndObject();
                }
                g.writeEndArray();
            }
        }
        g.writeEndObject();
        g.writeEndObject();
        g.close();
        return out.toByteArray();
    }

    /**
     * The news page: its posts (getNewsData, under news_list, newest first) or a like of a post
     * (like: counted; errorCode 404 for an unknown post); null for any other news route.
     */
    private byte[] newsAnswer(String route, Map<String, String> query, String base) throws IOException {
        boolean like = route.equals("coloring/news/like");
        if (!like && !route.equals("coloring/news/getNewsData")) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        JsonGenerator g = jsonFactory.createGenerator(out);
        g.writeStartObject();
        synchronized (news) {
            News liked = null;
            for (News n : news) {
                if (like && n.id.equals(query.get("id"))) {
                    liked = n;
                    n.likes++;
                }
            }
            g.writeNumberField("errorCode", like && liked == null ? ERROR_NOT_FOUND : 0);
            g.writeStringField("errorMsg", "");
            g.writeObjectFieldStart("data");
            if (!like) {
                g.writeArrayFieldStart("news_list");
                for (News n : news) {
                    g.writeStartObject();
                    g.writeStringField("id", n.id);
                    g.writeNumberField("type", n.type);
                    g.writeStringField("title", n.title);
                    g.writeStringField("content", n.content);
                    g.writeNumberField("like", n.likes);
                    g.writeStringField("username", "Paint Team");
                    g.writeStringField("avatar", base + "res/task_cat.png");
                    g.writeStringField("banner_img", base + "res/" + n.task + ".png");
                    g.writeNumberField("banner_img_type", n.bannerType);
                    g.writeStringField("url", n.url);
                    g.writeNumberField("start_at", newsTime - n.age);
                    if (n.type == 1) {
                        g.writeFieldName("resource");
                        writeTask(g, findTask(n.task), base);
                    }
                    if (n.rewardType >= 0) {
                        g.writeObjectFieldStart("rewards");
                        g.writeNumberField("type", n.rewardType);
                        g.writeNumberField("value", n.rewardValue);
                        g.writeEndObject();
                    }
                    g.writeEndObject();
                }
                g.writeEndArray();
            }
            g.writeEndObject();
        }
        g.writeEndObject();
        g.close();
        return out.toByteArray();
    }

    /** An event's key, name, type and times (in seconds, as the app reads them). */
    private static void writeEventFields(JsonGenerator g, Event e) throws IOException {
        g.writeStringField("id", e.id);
        g.writeStringField("name", e.name);
        g.writeNumberField("type", e.type);
        g.writeNumberField("start_at", e.startAt / 1000);
        g.writeNumberField("end_at", e.endAt / 1000);
    }

    /**
     * One page (pageNum, pageSize) of the tasks of the category key, or of every task, under field;
     * the daily key's give one picture a day, the first today's, counting back.
     */
    private void writeTaskPage(JsonGenerator g, Map<String, String> query, String base, String key, boolean everyTask,
            String field) throws IOException {
        List<Task> selected = new ArrayList<>();
        for (Task t : tasks) {
            if (everyTask || t.category.equals(key)) {
                selected.add(t);
            }
        }
        writePage(g, query, base, key, selected, field);
    }

    /** One page (pageNum, pageSize) of the selected tasks under field (the daily key's dated back from today). */
    private void writePage(JsonGenerator g, Map<String, String> query, String base, String key, List<Task> selected,
            String field) throws IOException {
        int pageNum = intParam(query, "pageNum", 1);
        int pageSize = intParam(query, "pageSize", 20);
        int from = Math.max(0, (pageNum - 1) * pageSize);
        int to = Math.min(selected.size(), from + pageSize);
        g.writeNumberField("errorCode", 0);
        g.writeStringField("errorMsg", "");
        g.writeObjectFieldStart("data");
        g.writeArrayFieldStart(field);
        for (int i = from; i < to; i++) {
            writeTask(g, selected.get(i), base, DAILY_KEY.equals(key) ? java.time.LocalDate.now().minusDays(i).toString() : null);
        }
        g.writeEndArray();
        g.writeEndObject();
    }

    /**
     * One page of the Themes module: each theme under its key with its title, text, banner (its
     * first task's picture), task count and designer (the avatar their second task's picture).
     */
    private void writeThemePage(JsonGenerator g, Map<String, String> query, String base) throws IOException {
        int pageNum = intParam(query, "pageNum", 1);
        int pageSize = intParam(query, "pageSize", 20);
        int from = Math.max(0, (pageNum - 1) * pageSize);
        int to = Math.min(themes.size(), from + pageSize);
        g.writeNumberField("errorCode", 0);
        g.writeStringField("errorMsg", "");
        g.writeObjectFieldStart("data");
        g.writeArrayFieldStart("items");
        for (int i = from; i < to; i++) {
            Theme t = themes.get(i);
            String banner = base + "res/" + t.taskIds.get(0) + ".png";
            g.writeStartObject();
            g.writeStringField("id", t.id);
            g.writeStringField("title", t.title);
            g.writeStringField("description", t.description);
            g.writeStringField("preview", banner);
            g.writeStringField("preview_square", banner);
            g.writeNumberField("resource_total", t.taskIds.size());
            g.writeStringField("designer_name", t.designer);
            g.writeObjectFieldStart("designer");
            g.writeStringField("name", t.designer);
            g.writeStringField("avatar", base + "res/" + t.taskIds.get(1) + ".png");
            g.writeStringField("info", t.designerInfo);
            g.writeEndObject();
            g.writeEndObject();
        }
        g.writeEndArray();
        g.writeEndObject();
    }

    private void writeTask(JsonGenerator g, Task t, String base) throws IOException {
        writeTask(g, t, base, null);
    }

    /** A task, dated as the list gives it (null: its own date). */
    private void writeTask(JsonGenerator g, Task t, String base, String date) throws IOException {
        g.writeStartObject();
        g.writeStringField("id", t.id);
        g.writeStringField("title", t.title);
        g.writeStringField("preview", base + "res/" + t.id + ".png");
        g.writeStringField("preview_finish", base + "res/" + t.id + "_finish.png");
        g.writeStringField("url", base + "res/" + t.id + ".zip");
        g.writeStringField("date", date != null ? date : t.date);
        g.writeNumberField("unit_price", t.unitPrice);
        g.writeEndObject();
    }

    private static boolean sharesCategory(Task task, List<Task> others) {
        for (Task other : others) {
            if (other.category.equals(task.category)) {
                return true;
            }
        }
        return false;
    }

    /** A search query's JSON body ({"myWork":[ids],"keywords":text}) into the query map. */
    private void readSearchQuery(byte[] body, Map<String, String> query) throws IOException {
        try (JsonParser p = jsonFactory.createParser(body)) {
            if (p.nextToken() != JsonToken.START_OBJECT) {
                return;
            }
            while (p.nextToken() == JsonToken.FIELD_NAME) {
                String field = p.getCurrentName();
                JsonToken value = p.nextToken();
                if ("keywords".equals(field) && value == JsonToken.VALUE_STRING) {
                    query.put("keywords", p.getText());
                } else if ("myWork".equals(field) && value == JsonToken.START_ARRAY) {
                    List<String> ids = new ArrayList<>();
                    while (p.nextToken() == JsonToken.VALUE_STRING) {
                        ids.add(p.getText());
                    }
                    query.put("myWork", String.join(",", ids));
                } else {
                    p.skipChildren();
                }
            }
        }
    }

    private Task findTask(String id) {
        for (Task t : tasks) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    private Theme findTheme(String id) {
        for (Theme t : themes) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    /** The tasks of one category, as the res_list array. */
    private void writeTasksOf(JsonGenerator g, String category, String base) throws IOException {
        g.writeArrayFieldStart("res_list");
        for (Task t : tasks) {
            if (t.category.equals(category)) {
                writeTask(g, t, base);
            }
        }
        g.writeEndArray();
    }

    private List<Task> tasksOf(Theme theme) {
        List<Task> list = new ArrayList<>();
        for (String id : theme.taskIds) {
            list.add(findTask(id));
        }
        return list;
    }

    private Task firstOf(String category) {
        for (Task t : tasks) {
            if (t.category.equals(category)) {
                return t;
            }
        }
        return null;
    }

    private Category findCategory(String id) {
        for (Category c : categories) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        String value = query.get(name);
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = exchange.getRequestBody().read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** A 16x16 PNG of one colour: the task's image. */
    /**
     * A task's content as the app unpacks it into the task's folder: its sections (config, 16 by 16
     * task pixels: the top half in the task's colour, the bottom half in black), the contour (white)
     * and the finished picture (the task's colour).
     */
    static byte[] content(Task task) throws IOException {
        String config = "{\"version\":3,\"type\":0,\"width\":16,\"height\":16,\"group_list\":["
                + "{\"id\":1,\"delegate_color\":\"" + String.format("#%06X", task.color & 0xFFFFFF) + "\",\"section_list\":"
                + "[{\"id\":11,\"path\":\"M0 0L16 0L16 8L0 8Z\",\"label_pos\":\"8 4 2\"}]},"
                + "{\"id\":2,\"delegate_color\":\"#000000\",\"section_list\":"
                + "[{\"id\":21,\"path\":\"M0 8L16 8L16 16L0 16Z\",\"label_pos\":\"8 12 2\"}]}]}";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("config"));
            zip.write(config.getBytes("UTF-8"));
            zip.putNextEntry(new ZipEntry("contourv_bitmap"));
            zip.write(png(0xFFFFFFFF));
            zip.putNextEntry(new ZipEntry("finished"));
            zip.write(png(task.color));
        }
        return out.toByteArray();
    }

    static byte[] png(int argb) throws IOException {
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 4)];
        int p = 0;
        for (int y = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                raw[p++] = (byte) (argb >> 16);
                raw[p++] = (byte) (argb >> 8);
                raw[p++] = (byte) argb;
                raw[p++] = (byte) (argb >>> 24);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 6, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes("US-ASCII");
        writeInt(out, data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(args.length > 0 ? Integer.parseInt(args[0]) : 8731);
        server.start();
        System.out.println(BASE_URL_PROPERTY + "=" + server.getBaseUrl());
    }
}
