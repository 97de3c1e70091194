// Part of the stand-in for the app's API server: the routes of ApiService, answered from the seed data and from
// what the app has sent while the server runs (accounts and tokens, profiles, devices, favourites, comments,
// ratings, reports, resume points). Payments are never taken here, so no plan is ever granted.
package apistub;

import apistub.ApiStubServer.Bytes;
import apistub.ApiStubServer.Fail;
import apistub.ApiStubServer.Handler;
import apistub.ApiStubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class StubRoutes {

    /** Each row: a key, then the keys that get its value when the object lacks them (the models' other names). */
    private static final String[][] ALIASES = {
            {"still_path", "poster_path", "image_url"},
            {"poster_path", "poster", "poster_url", "image_path"},
            {"backdrop_path", "backdrop", "backdrop_url"},
            {"title", "name"}, {"name", "title"},
            {"vote_average", "rating"},
            {"substitles", "subtitles"},
            {"videos", "sources", "links", "streams", "stream_links"},
    };
    /** The lists the home's "more" screens ask media/{name} for beside the home's own keys: name, kinds, order. */
    private static final String[][] LISTS = {
            {"latestmovies", "movies", "created_at"}, {"latestseries", "series", "created_at"}, {"latestanimes", "animes", "created_at"},
            {"popularmovies", "movies", "views"}, {"popularseries", "series", "views"}, {"topteen", "movies,series,animes", "views"},
    };
    private static final String[] KINDS = {"movies", "series", "animes", "streaming"};
    private static final String[] TYPES = {"movie", "serie", "anime", "streaming"};

    private final JsonObject seed;
    private final String host;
    private final int perPage;
    private final Map<String, List<JsonObject>> catalog = new HashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<String, Map<String, Double>> ratings = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, JsonObject> resumes = new LinkedHashMap<>();
    private final Map<String, byte[]> avatars = new java.util.concurrent.ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;
    private int installs;

    StubRoutes(Path seedFile, String host) throws IOException {
        this.host = host;
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8).replace("{host}", host);
        seed = JsonParser.parseString(text).getAsJsonObject();
        perPage = seed.has("per_page") ? seed.get("per_page").getAsInt() : 12;
        for (int i = 0; i < KINDS.length; i++) {
            List<JsonObject> items = objects(seed.getAsJsonArray(KINDS[i]));
            for (JsonObject o : items) {
                if (!o.has("type")) o.addProperty("type", TYPES[i]);
                // An episode streams as its title does: the title's enable_stream, unless it has its own
                for (JsonObject se : objects(o.getAsJsonArray("seasons"))) {
                    for (JsonObject ep : objects(se.getAsJsonArray("episodes"))) if (!ep.has("enable_stream")) ep.add("enable_stream", o.get("enable_stream"));
                }
            }
            catalog.put(KINDS[i], items);
        }
        alias(seed);
        for (JsonObject u : objects(seed.getAsJsonArray("users"))) users.add(u.deepCopy());
    }

    private static void alias(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) alias(x);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (JsonElement x : new ArrayList<>(o.asMap().values())) alias(x);
            for (String[] row : ALIASES) {
                if (!o.has(row[0])) continue;
                for (int i = 1; i < row.length; i++) if (!o.has(row[i])) o.add(row[i], o.get(row[0]));
            }
        }
    }

    void register(ApiStubServer s) {
        // Settings, home and the licence/signature checks
        api(s, "GET", "params", r -> seed.get("params"));
        // What the server's admin panel sets: the form's values into the settings or the start-up parameters
        api(s, "PUT", "admin/{key}", r -> {
            r.form.forEach(seed.getAsJsonObject(r.p("key"))::addProperty);
            return seed.get(r.p("key"));
        });
        // ... and what it edits on a title: each form value read as JSON
        api(s, "PUT", "admin/{kind}/{id}", r -> {
            JsonObject m = find(r.p("kind"), r.p("id"));
            r.form.forEach((k, v) -> m.add(k, JsonParser.parseString(v)));
            return m;
        });
        api(s, "GET", "settings/{code}", r -> seed.get("settings"));
        api(s, "GET", "installs/store", r -> {
            installs++;
            return seed.get("settings");
        });
        api(s, "POST", "checkHash", r -> {
            String known = str(seed.getAsJsonObject("settings"), "hash256");
            if (known == null || known.isEmpty() || !known.equalsIgnoreCase(r.f("signature"))) {
                throw new Fail(403, "The signature does not match.");
            }
            return seed.get("settings");
        });
        api(s, "POST", "passwordcheck", r -> {
            String known = str(seed.getAsJsonObject("settings"), "app_password");
            if (known == null || known.isEmpty() || !known.equals(r.f("app_password"))) {
                throw new Fail(401, "Wrong password.");
            }
            return status(1, "Password accepted.");
        });
        api(s, "GET", "ads", r -> {
            throw new Fail(404, "No ad to show.");
        });
        api(s, "GET", "media/mobile/{code}", r -> home());
        api(s, "GET", "media/suggestedcontent/{code}", r -> section("suggested",
                sorted(all("movies", "series", "animes"), "vote_average", 10)));
        api(s, "GET", "image/logo", r -> new Bytes("image/png", StubBytes.png("logo", 64, 64)));
        api(s, "GET", "webview", r -> new Bytes("text/html; charset=utf-8",
                "<html><body><p>Stand-in page</p></body></html>".getBytes(StandardCharsets.UTF_8)));
        s.on("GET", "images/{kind}/{name}", r -> new Bytes("image/png", StubBytes.png(r.p("name"),
                "backdrop".equals(r.p("kind")) ? 48 : 32, "backdrop".equals(r.p("kind")) ? 27 : 48)));
        // TMDB's answers the details screens read (age rating, logo, poster), for the seed's titles by tmdb_id; any key is taken
        s.on("GET", "tmdb/3/movie/{id}/release_dates", r -> tmdbRatings(tmdbTitle("movie", r.p("id")), "release_dates"));
        // Like the release_dates route above, this answers with one result, for BR, carrying the
        // seed title's certification field. TMDB instead lists a result for each country that has
        // a rating and adds the title's id. TMDB also refuses a missing or invalid API key with
        // 401, while none of these tmdb routes reads the key.
        s.on("GET", "tmdb/3/tv/{id}/content_ratings", r -> tmdbRatings(tmdbTitle("tv", r.p("id")), "rating"));
        // TMDB's images answer carries backdrops, logos and posters arrays plus the title's id.
        // Only logos is filled here, with one English logo whose file_path is built from the seed
        // title's tmdb_id, so backdrops and posters are absent.
        s.on("GET", "tmdb/3/{kind}/{id}/images", r -> {
            JsonObject logo = new JsonObject();
            logo.addProperty("iso_639_1", "en");
            logo.addProperty("file_path", "/logo" + str(tmdbTitle(r.p("kind"), r.p("id")), "tmdb_id") + ".png");
            JsonObject o = new JsonObject();
            o.add("logos", new JsonArray());
            o.getAsJsonArray("logos").add(logo);
            return o;
        });
        // TMDB's details answer holds the title's full record, such as its id, title or name,
        // overview and genres. This one holds only poster_path, built from the seed title's
        // tmdb_id.
        s.on("GET", "tmdb/3/{kind}/{id}", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("poster_path", "/poster" + str(tmdbTitle(r.p("kind"), r.p("id")), "tmdb_id") + ".png");
            return o;
        });
        // TMDB's image host serves the stored poster at w500 size. Here any file name gets a
        // generated 32 x 48 PNG of one colour picked from the name, so an unknown name still gets
        // an image instead of a not-found answer.
        s.on("GET", "tmdb/t/p/w500/{name}", r -> new Bytes("image/png", StubBytes.png(r.p("name"), 32, 48)));
        s.on("GET", "avatars/{name}", r -> {
            byte[] b = avatars.get(r.p("name"));
            if (b == null) throw new Fail(404, "No such avatar.");
            return new Bytes("image/png", b);
        });
        s.on("GET", "subtitles/{name}", r -> {
            boolean zip = r.p("name").endsWith(".zip");
            if (!r.p("name").endsWith(".srt") && !zip) throw new Fail(404, "No such file.");
            String name = zip ? r.p("name").replace(".zip", ".srt") : r.p("name");
            String cues = "1\n00:00:00,000 --> 00:00:05,000\n" + name + " line one\n\n"
                    + "2\n00:00:05,000 --> 00:00:10,000\n" + name + " line two\n";
            byte[] b = cues.getBytes(StandardCharsets.UTF_8);
            return zip ? new Bytes("application/zip", StubBytes.zip(name, b)) : new Bytes("application/x-subrip; charset=utf-8", b);
        });
        s.on("GET", "media/{name}", r -> {
            if (!r.p("name").endsWith(".wav")) throw new Fail(404, "No such file.");
            return new Bytes("audio/wav", StubBytes.wav(10));
        });

        // Details, seasons, episodes, relateds
        api(s, "GET", "media/detail/{id}/{code}", r -> detail(r.p("id")));
        api(s, "GET", "series/show/{id}/{code}", r -> viewed(find("series", r.p("id"))));
        api(s, "GET", "animes/show/{id}/{code}", r -> viewed(find("animes", r.p("id"))));
        api(s, "GET", "stream/show/{id}/{code}", r -> viewed(find("streaming", r.p("id"))));
        for (String[] k : new String[][]{{"media", "movies"}, {"series", "series"}, {"animes", "animes"}, {"streaming", "streaming"}}) {
            api(s, "GET", k[0] + "/relateds/{id}/{code}", r -> section("relateds", relateds(k[1], r.p("id"))));
        }
        for (String[] k : new String[][]{{"series", "series"}, {"animes", "animes"}}) {
            api(s, "GET", k[0] + "/season/{id}/{code}", r -> section("episodes", objects(season(k[1], r.p("id")).getAsJsonArray("episodes"))));
            api(s, "GET", k[0] + "/episode/{id}/{code}", r -> streamOf(episode(k[1], r.p("id"))[2]));
            api(s, "GET", k[0] + "/episodeshow/{id}/{code}", r -> {
                // Its readers (the series screens' Continue) take the episode's name under name; the latest-episodes rows keep the serie's
                JsonObject ep = flat(episode(k[1], r.p("id")), false);
                ep.add("name", ep.get("episode_name"));
                return section("episodes", List.of(ep));
            });
            api(s, "GET", k[0] + "/showEpisodeNotif/{id}/{code}", r -> section("episodes", List.of(flat(episode(k[1], r.p("id")), false))));
            api(s, "GET", k[0] + "/substitle/{id}/{code}", r -> {
                JsonObject ep = episode(k[1], r.p("id"))[2];
                JsonObject o = new JsonObject();
                o.add("id", ep.get("id"));
                o.add("substitles", ep.has("substitles") ? ep.get("substitles") : new JsonArray());
                o.add("subtitles", o.get("substitles"));
                return o;
            });
        }
        api(s, "GET", "animes/seasons/{id}/{code}", r -> page(objects(season("animes", r.p("id")).getAsJsonArray("episodes")), r));

        // Listings (paged)
        for (String k : new String[]{"movies", "series", "animes"}) {
            api(s, "GET", k + "/latestadded/{code}", r -> page(sorted(all(k), "created_at", 0), r));
            api(s, "GET", k + "/byrating/{code}", r -> page(sorted(all(k), "vote_average", 0), r));
            api(s, "GET", k + "/byviews/{code}", r -> page(sorted(all(k), "views", 0), r));
            api(s, "GET", k + "/byyear/{code}", r -> page(sorted(all(k), "release_date", 0), r));
        }
        api(s, "GET", "media/{type}/{code}", r -> {
            JsonObject home = home();
            if (home.has(r.p("type")) && home.get(r.p("type")).isJsonArray()) return page(objects(home.getAsJsonArray(r.p("type"))), r);
            for (String[] list : LISTS) if (list[0].equals(r.p("type"))) return page(sorted(all(list[1].split(",")), list[2], 0), r);
            return page(all(kind(r.p("type"))), r);
        });
        api(s, "GET", "genres/list/{code}", r -> section("genres", objects(seed.getAsJsonArray("genres"))));
        api(s, "GET", "genres/{type}/all/{code}", r -> page("animesEpisodesAll".equals(r.p("type")) ? latestEpisodes("animes") : all(kind(r.p("type"))), r));
        api(s, "GET", "genres/media/show/{id}/{code}", r -> page(filter(all("movies", "series", "animes"),
                tagged("genres", known("genres", r.p("id")))), r));
        for (String verb : new String[]{"show", "showPlayer", "type"}) {
            api(s, "GET", "genres/{type}/" + verb + "/{id}/{code}", r -> page(filter(all(kind(r.p("type"))),
                    tagged("genres", known("genres", r.p("id")))), r));
        }
        api(s, "GET", "genres/media/names/{name}/{code}", r -> page(filter(all("movies", "series", "animes"),
                tagged("genres", named("genres", r.p("name")))), r));
        api(s, "GET", "genres/mediaLibrary/show/{id}/{type}/{code}", r -> page(filter(all(kind(r.p("type"))),
                tagged("genres", known("genres", r.p("id")))), r));
        api(s, "GET", "categories/list/{code}", r -> section("genres", objects(seed.getAsJsonArray("categories"))));
        api(s, "GET", "categories/streaming/show/{id}/{code}", r -> page(filter(all("streaming"),
                tagged("genres", known("categories", r.p("id")))), r));
        api(s, "GET", "networks/lists/{code}", r -> section("networks", objects(seed.getAsJsonArray("networks"))));
        api(s, "GET", "networks/media/show/{id}/{code}", r -> page(filter(all("movies", "series", "animes"),
                tagged("networks", known("networks", r.p("id")))), r));
        api(s, "GET", "networks/media/names/{name}/{code}", r -> page(filter(all("movies", "series", "animes"),
                tagged("networks", named("networks", r.p("name")))), r));
        api(s, "GET", "languages/datalibrary/{code}", r -> seed.get("languages"));
        api(s, "GET", "languages/data/{code}", r -> seed.get("languages"));
        api(s, "GET", "languages/media/show/{id}/{code}", r -> page(language(known("languages", r.p("id"))), r));
        api(s, "GET", "languages/media/names/{name}/{code}", r -> page(language(named("languages", r.p("name"))), r));
        api(s, "GET", "collections/data/{code}", r -> seed.get("collections"));
        api(s, "GET", "collections/media/show/{id}", r -> {
            Set<String> ids = strings(known("collections", r.p("id")).getAsJsonArray("movies"));
            return page(filter(all("movies"), m -> ids.contains(str(m, "id"))), r);
        });
        api(s, "GET", "cast/detail/{id}/{code}", r -> known("casts", r.p("id")));
        api(s, "GET", "person/{id}/external_ids", r -> known("casts", r.p("id")));
        api(s, "GET", "filmographie/detail/{id}/{code}", r -> {
            String id = str(known("casts", r.p("id")), "id");
            return page(filter(all("movies", "series", "animes"), m -> objects(m.getAsJsonArray("cast")).stream()
                    .anyMatch(c -> id.equals(str(c, "id")))), r);
        });
        api(s, "GET", "upcoming/latest/{code}", r -> section("upcoming", objects(seed.getAsJsonArray("upcoming"))));
        api(s, "GET", "upcoming/show/{id}/{code}", r -> known("upcoming", r.p("id")));
        api(s, "GET", "search/{query}/{code}", r -> {
            String q = r.p("query").trim().toLowerCase(Locale.ROOT);
            JsonObject o = new JsonObject();
            o.add("search", array(q.isEmpty() ? List.of() : filter(all(KINDS), m -> text(m, "title").contains(q)
                    || text(m, "name").contains(q) || text(m, "original_name").contains(q))));
            return o;
        });

        // Accounts and tokens
        api(s, "POST", "login", r -> {
            JsonObject u = userByEmail(r.f("username"));
            if (u == null || r.form.get("password") == null || !passwordMatches(r.form.get("password"), str(u, "password"))) {
                throw new Fail(401, "The user credentials were incorrect.").with("error", "invalid_grant")
                        .with("error_description", "The user credentials were incorrect.");
            }
            return issueToken(u);
        });
        api(s, "POST", "register", r -> {
            String name = r.f("name"), email = r.f("email"), password = r.form.get("password");
            if (name == null || name.isEmpty()) throw invalid("name", "The name field is required.");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("email", "The email must be a valid email address.");
            if (userByEmail(email) != null) throw invalid("email", "The email has already been taken.");
            if (password == null || password.length() < 6) throw invalid("password", "The password must be at least 6 characters.");
            JsonObject u = new JsonObject();
            u.addProperty("id", nextId++);
            u.addProperty("name", name);
            u.addProperty("email", email);
            u.addProperty("password", password);
            u.addProperty("premium", 0);
            u.addProperty("verified", 0);
            u.addProperty("role", "user");
            u.addProperty("type", "user");
            u.add("avatar", null);
            u.add("expired_in", null);
            u.add("profiles", new JsonArray());
            u.add("devices", new JsonArray());
            u.addProperty("created_at", now());
            users.add(u);
            return issueToken(u);
        });
        api(s, "POST", "password/email", r -> {
            JsonObject u = userByEmail(r.f("email"));
            if (u == null) throw invalid("email", "We can't find a user with that email address.");
            String token = hex(16);
            resetTokens.put(str(u, "email").toLowerCase(Locale.ROOT), token);
            // No mail is sent by the stand-in: the reset token is printed for whoever runs it.
            System.out.println("api-stub: password reset token for " + str(u, "email") + ": " + token);
            return message("We have emailed your password reset link!");
        });
        api(s, "POST", "password/reset", r -> {
            JsonObject u = userByEmail(r.f("email"));
            String token = u == null ? null : resetTokens.get(str(u, "email").toLowerCase(Locale.ROOT));
            if (token == null || !token.equals(r.f("token"))) throw invalid("email", "This password reset token is invalid.");
            String password = r.form.get("password");
            if (password == null || password.length() < 6) throw invalid("password", "The password must be at least 6 characters.");
            if (!password.equals(r.form.get("password_confirmation"))) throw invalid("password", "The password confirmation does not match.");
            u.addProperty("password", password);
            resetTokens.remove(str(u, "email").toLowerCase(Locale.ROOT));
            tokens.values().removeIf(x -> x == u);
            return message("Your password has been reset!");
        });
        api(s, "POST", "social/loginFacebook", r -> {
            throw new Fail(401, "Social sign-in can't be verified here.");
        });
        api(s, "POST", "social/loginGoogle", r -> {
            throw new Fail(401, "Social sign-in can't be verified here.");
        });
        api(s, "GET", "user", r -> out(user(r)));
        api(s, "GET", "user/logout", r -> {
            JsonObject u = user(r);
            tokens.remove(r.token);
            return out(u);
        });
        api(s, "DELETE", "user/delete", r -> {
            JsonObject u = user(r);
            users.remove(u);
            tokens.values().removeIf(x -> x == u);
            favourites.remove(str(u, "id"));
            return message("Your account has been deleted.");
        });
        api(s, "POST", "email/resend", r -> {
            JsonObject u = user(r);
            System.out.println("api-stub: verification mail for " + str(u, "email") + " (not sent: stand-in)");
            return out(u);
        });
        api(s, "PUT", "account/update", r -> {
            JsonObject u = user(r);
            String email = r.f("email");
            if (email != null && !email.isEmpty()) {
                JsonObject other = userByEmail(email);
                if (other != null && other != u) throw invalid("email", "The email has already been taken.");
                u.addProperty("email", email);
            }
            if (r.f("name") != null && !r.f("name").isEmpty()) u.addProperty("name", r.f("name"));
            if (r.form.get("password") != null) {
                if (r.form.get("password").length() < 6) throw invalid("password", "The password must be at least 6 characters.");
                u.addProperty("password", r.form.get("password"));
            }
            return out(u);
        });
        api(s, "PUT", "account/phone/update", r -> {
            JsonObject u = user(r);
            u.addProperty("phone", r.f("id"));
            return out(u);
        });
        api(s, "POST", "user/avatar", r -> {
            JsonObject u = user(r);
            u.addProperty("avatar", saveAvatar(r, "u" + str(u, "id")));
            return out(u);
        });
        api(s, "POST", "user/avatarProfile", r -> {
            JsonObject u = user(r);
            JsonObject p = byId(u.getAsJsonArray("profiles"), r.f("id"));
            if (p == null) throw new Fail(404, "No such profile.");
            p.addProperty("avatar", saveAvatar(r, "p" + str(p, "id")));
            return out(u);
        });
        api(s, "POST", "user/profile/create", r -> {
            JsonObject u = user(r);
            String name = r.f("name");
            if (name == null || name.isEmpty()) throw invalid("name", "The name field is required.");
            JsonArray profiles = u.getAsJsonArray("profiles");
            int limit = intOf(seed.getAsJsonObject("settings"), "profile_selection_limit");
            if (limit > 0 && profiles.size() >= limit) throw invalid("name", "The profile limit is reached.");
            JsonObject p = new JsonObject();
            p.addProperty("id", nextId++);
            p.add("user_id", u.get("id"));
            p.addProperty("name", name);
            p.add("avatar", null);
            profiles.add(p);
            return out(u);
        });
        api(s, "DELETE", "user/profile/delete/{id}", r -> {
            JsonObject u = user(r);
            JsonObject p = byId(u.getAsJsonArray("profiles"), r.p("id"));
            if (p == null) throw new Fail(404, "No such profile.");
            u.getAsJsonArray("profiles").remove(p);
            return out(u);
        });
        api(s, "POST", "user/device/create", r -> {
            JsonObject u = user(r);
            String serial = r.f("serial_number");
            if (serial == null || serial.isEmpty()) throw invalid("serial_number", "The serial number field is required.");
            JsonArray devices = u.getAsJsonArray("devices");
            JsonObject d = objects(devices).stream().filter(x -> serial.equals(str(x, "serial_number"))).findFirst().orElse(null);
            if (d == null) {
                int limit = intOf(seed.getAsJsonObject("settings"), "device_management_limit");
                if (limit > 0 && devices.size() >= limit) throw invalid("serial_number", "The device limit is reached.");
                d = new JsonObject();
                d.addProperty("id", nextId++);
                d.add("user_id", u.get("id"));
                d.addProperty("serial_number", serial);
                d.addProperty("created_at", now());
                devices.add(d);
            }
            d.addProperty("model", r.f("model"));
            d.addProperty("name", r.f("name"));
            return out(u);
        });
        api(s, "DELETE", "user/device/delete/{id}", r -> {
            JsonObject u = user(r);
            JsonObject d = byId(u.getAsJsonArray("devices"), r.p("id"));
            if (d == null) throw new Fail(404, "No such device.");
            u.getAsJsonArray("devices").remove(d);
            return out(u);
        });
        api(s, "GET", "user/{id}/{type}", r -> {
            JsonObject u = user(r);
            if (!str(u, "id").equals(r.p("id"))) throw new Fail(403, "This is another user's list.");
            String k = kind(r.p("type"));
            Set<String> mine = favourites.getOrDefault(str(u, "id"), Set.of());
            return page(filter(all(k), m -> mine.contains(k + ":" + str(m, "id"))), r);
        });

        // Favourites
        for (String[] k : new String[][]{{"movie", "movies"}, {"serie", "series"}, {"anime", "animes"}, {"streaming", "streaming"}}) {
            api(s, "POST", k[0] + "/addtofav/{id}", r -> {
                String key = k[1] + ":" + str(find(k[1], r.p("id")), "id");
                favourites.computeIfAbsent(str(user(r), "id"), x -> new HashSet<>()).add(key);
                return status(1, "Added to favourites.");
            });
            api(s, "DELETE", k[0] + "/removefromfav/{id}", r -> {
                String key = k[1] + ":" + str(find(k[1], r.p("id")), "id");
                if (!favourites.getOrDefault(str(user(r), "id"), new HashSet<>()).remove(key)) throw new Fail(404, "Not in favourites.");
                return status(0, "Removed from favourites.");
            });
            api(s, "GET", k[0] + "/isMovieFavorite/{id}", r -> {
                String key = k[1] + ":" + str(find(k[1], r.p("id")), "id");
                boolean fav = favourites.getOrDefault(str(user(r), "id"), Set.of()).contains(key);
                JsonObject o = status(fav ? 1 : 0, fav ? "In favourites." : "Not in favourites.");
                o.addProperty("status_code", fav ? 1 : 0); // the series screens read the state here
                return o;
            });
        }

        // Comments, ratings, reports, resume points
        String[][] commentKinds = {{"media", "movies", "media/detail/comments"}, {"media/series", "series", "media/series/detail/comments"},
                {"media/animes", "animes", "media/animes/detail/comments"}, {"media/episode", "episode", "media/episodes/comments"},
                {"media/episodeAnime", "episodeAnime", "media/episodesanimes/comments"}};
        for (String[] k : commentKinds) {
            api(s, "POST", k[0] + "/addcomment", r -> {
                JsonObject u = user(r);
                String text = r.f("comments_message");
                if (text == null || text.isEmpty()) throw invalid("comments_message", "The comment can't be empty.");
                JsonObject c = new JsonObject();
                c.addProperty("id", nextId++);
                c.addProperty("kind", k[1]);
                c.addProperty("media_id", commentTarget(k[1], r.f("movie_id")));
                c.add("user_id", u.get("id"));
                c.add("user_name", u.get("name"));
                c.add("avatar", u.get("avatar"));
                c.addProperty("comment", text);
                c.addProperty("created_at", now());
                comments.add(c);
                return c;
            });
            api(s, "GET", k[2] + "/{id}/{code}", r -> {
                String id = commentTarget(k[1], r.p("id"));
                return section("comments", comments.stream().filter(c -> k[1].equals(str(c, "kind")) && id.equals(str(c, "media_id")))
                        .collect(Collectors.toList()));
            });
        }
        api(s, "DELETE", "media/delete/comments/{id}", r -> {
            JsonObject u = user(r);
            JsonObject c = byId(comments, r.p("id"));
            if (c == null) throw new Fail(404, "No such comment.");
            if (!str(c, "user_id").equals(str(u, "id"))) throw new Fail(403, "This comment is another user's.");
            comments.remove(c);
            return status(1, "Comment deleted.");
        });
        api(s, "POST", "media/addrating", r -> {
            JsonObject u = user(r);
            String k = r.f("type") == null || r.f("type").isEmpty() ? null : kind(r.f("type"));
            JsonObject m = k != null ? find(k, r.f("media_id")) : filter(all(KINDS), x -> str(x, "id").equals(r.f("media_id")))
                    .stream().findFirst().orElseThrow(() -> new Fail(404, "No such media."));
            double value;
            try {
                value = Double.parseDouble(r.f("rating"));
            } catch (RuntimeException e) {
                throw invalid("rating", "The rating must be a number.");
            }
            if (value < 0 || value > 10) throw invalid("rating", "The rating must be between 0 and 10.");
            Map<String, Double> votes = ratings.computeIfAbsent(str(m, "type") + ":" + str(m, "id"), x -> new LinkedHashMap<>());
            votes.put(str(u, "id"), value);
            double avg = votes.values().stream().mapToDouble(Double::doubleValue).average().orElse(0);
            JsonObject o = message("Your rating has been saved.");
            o.addProperty("media_id", str(m, "id"));
            o.addProperty("user_rating", value);
            o.addProperty("rating", Math.round(avg * 10) / 10.0);
            o.addProperty("vote_count", votes.size());
            return o;
        });
        api(s, "POST", "report/{code}", r -> {
            String title = r.f("title"), msg = r.f("message");
            if (title == null || title.isEmpty() || msg == null || msg.isEmpty()) throw invalid("message", "A report needs a title and a message.");
            JsonObject rep = new JsonObject();
            rep.addProperty("id", nextId++);
            JsonObject u = r.token == null ? null : tokens.get(r.token);
            rep.add("user_id", u == null ? null : u.get("id"));
            rep.addProperty("title", title);
            rep.addProperty("message", msg);
            rep.addProperty("created_at", now());
            reports.add(rep);
            return rep;
        });
        api(s, "POST", "movies/sendResume/{code}", r -> {
            JsonObject u = user(r);
            String tmdb = r.f("tmdb");
            if (tmdb == null || tmdb.isEmpty()) throw invalid("tmdb", "The tmdb field is required.");
            JsonObject res = new JsonObject();
            res.addProperty("id", nextId++);
            res.add("user_id", u.get("id"));
            res.add("user_resume_id", u.get("id"));
            res.addProperty("profile_id", intParam(r.f("profileId")));
            res.addProperty("tmdb", tmdb);
            res.addProperty("tmdb_id", tmdb);
            res.addProperty("media_id", tmdb);
            res.addProperty("resume_window", intParam(r.f("resumeWindow")));
            res.addProperty("resume_position", intParam(r.f("resumePosition")));
            res.addProperty("position", intParam(r.f("resumePosition")));
            res.addProperty("movie_duration", intParam(r.f("movieDuration")));
            res.addProperty("duration", intParam(r.f("movieDuration")));
            res.addProperty("device_id", r.f("deviceId"));
            res.addProperty("updated_at", now());
            resumes.remove(str(u, "id") + ":" + tmdb);
            resumes.put(str(u, "id") + ":" + tmdb, res);
            return res;
        });
        Handler resume = r -> {
            JsonObject res = resumes.get(str(user(r), "id") + ":" + r.p("id"));
            if (res == null) throw new Fail(404, "No resume point.");
            return res;
        };
        api(s, "DELETE", "history/delete/{id}/{code}", r -> {
            if (resumes.remove(str(user(r), "id") + ":" + r.p("id")) == null) throw new Fail(404, "Not in the history.");
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            return o;
        });
        api(s, "GET", "movies/resume/show/{id}/{code}", resume);
        api(s, "GET", "movies/getUserProfileResumeById/show/{id}/{code}", resume);

        // Plans and subscriptions: nothing is paid here, so the user stays as they are
        api(s, "GET", "plans/plans/{code}", r -> section("plans", objects(seed.getAsJsonArray("plans"))));
        api(s, "GET", "account/isSubscribed", r -> {
            JsonObject u = user(r);
            JsonObject o = new JsonObject();
            boolean active = intOf(u, "premium") == 1 && !expired(u);
            o.addProperty("active", active ? 1 : 0);
            o.addProperty("subscribed", active ? 1 : 0);
            o.add("premium", u.get("premium"));
            o.add("expired_in", u.get("expired_in"));
            return o;
        });
        api(s, "GET", "subscription/checkexpiration", r -> {
            JsonObject u = user(r);
            boolean ended = intOf(u, "premium") == 1 && expired(u);
            if (ended) u.addProperty("premium", 0);
            return status(ended ? 1 : 0, ended ? "The subscription has expired." : "No expired subscription.");
        });
        for (String route : new String[]{"cancelSubscription", "cancelSubscriptionPaypal"}) {
            api(s, "GET", route, r -> {
                JsonObject u = user(r);
                if (intOf(u, "premium") != 1) throw new Fail(422, "There is no subscription to cancel.");
                u.addProperty("premium", 0);
                return out(u);
            });
        }
        api(s, "POST", "addPlanToUser", r -> {
            user(r);
            throw new Fail(402, "The payment could not be verified.");
        });
        api(s, "POST", "updatePaypal", r -> {
            user(r);
            throw new Fail(402, "The payment could not be verified.");
        });
        api(s, "POST", "coupons/apply", r -> {
            JsonObject u = user(r);
            String code = r.f("coupon_code");
            JsonObject coupon = seed.has("coupons") ? objects(seed.getAsJsonArray("coupons")).stream()
                    .filter(c -> str(c, "code").equals(code)).findFirst().orElse(null) : null;
            if (coupon == null) throw new Fail(404, "This coupon is not valid.");
            JsonObject o = out(u);
            o.add("coupon", coupon);
            return o;
        });
    }

    // ── helpers ──────────────────────────────────────────────────────────────

    private void api(ApiStubServer s, String method, String pattern, Handler h) {
        s.on(method, "api/" + pattern, r -> {
            synchronized (this) {
                return h.handle(r);
            }
        });
    }

    private JsonObject home() {
        JsonObject o = new JsonObject();
        List<JsonObject> media = all("movies", "series", "animes");
        o.add("featured", array(filter(all(KINDS), m -> intOf(m, "featured") == 1).stream().map(m -> {
            JsonObject f = m.deepCopy();
            f.add("featured_id", m.get("id"));
            return f;
        }).collect(Collectors.toList())));
        o.add("pinned", array(filter(media, m -> intOf(m, "pinned") == 1)));
        o.add("latest", array(sorted(all("movies", "series"), "created_at", 10)));
        o.add("latest_movies", array(sorted(all("movies"), "created_at", 10)));
        o.add("thisweek", array(sorted(media, "created_at", 5)));
        o.add("recents", array(sorted(media, "created_at", 10)));
        o.add("choosed", array(sorted(media, "vote_average", 10)));
        o.add("recommended", array(sorted(media, "vote_average", 10)));
        o.add("trending", array(sorted(media, "views", 10)));
        o.add("top10", array(sorted(media, "views", 10)));
        o.add("popular", array(sorted(all("movies"), "views", 10)));
        o.add("popularSeries", array(sorted(all("series"), "views", 10)));
        o.add("anime", array(sorted(all("animes"), "created_at", 10)));
        o.add("livetv", array(all("streaming")));
        o.add("latest_episodes", array(latestEpisodes("series")));
        o.add("latest_episodes_animes", array(latestEpisodes("animes")));
        o.add("popular_casters", array(sorted(objects(seed.getAsJsonArray("casts")), "views", 10)));
        for (String k : new String[]{"upcoming", "networks", "languages", "collections"}) o.add(k, seed.get(k));
        o.add("categories", seed.get("genres"));
        return o;
    }

    private List<JsonObject> latestEpisodes(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : all(kind)) {
            for (JsonObject se : objects(m.getAsJsonArray("seasons"))) {
                for (JsonObject ep : objects(se.getAsJsonArray("episodes"))) out.add(flat(new JsonObject[]{m, se, ep}, true));
            }
        }
        return sorted(out, "created_at", 10);
    }

    /** One episode with its serie and season, flattened the way the latest-episodes rows read it (their type is the serie's). */
    private static JsonObject flat(JsonObject[] t, boolean withType) {
        JsonObject m = t[0], se = t[1], ep = t[2];
        JsonObject o = ep.deepCopy();
        o.add("episode_id", ep.get("id"));
        o.add("episode_name", ep.get("name"));
        o.add("season_id", se.get("id"));
        o.add("season_number", se.get("season_number"));
        o.add("serie_id", m.get("id"));
        o.add("series_id", m.get("id"));
        o.add("media_id", m.get("id"));
        o.add("tmdb_id", m.get("tmdb_id"));
        o.add("external_id", m.get("imdb_external_id"));
        o.add("name", m.get("name"));
        o.add("serie_name", m.get("name"));
        o.add("poster_path", m.get("poster_path"));
        o.add("backdrop_path", m.get("backdrop_path"));
        o.add("premium", m.get("premium"));
        if (withType) o.add("type", m.get("type"));
        JsonObject video = objects(ep.getAsJsonArray("videos")).stream().findFirst().orElse(null);
        if (video != null) for (String k : new String[]{"link", "server", "embed", "hls", "header", "user_agent", "supported_hosts"}) {
            if (video.has(k)) o.add(k, video.get(k));
        }
        return o;
    }

    /** An episode with its first stream's fields (link, server, embed ...) on top, as the server pickers read it. */
    private static JsonObject streamOf(JsonObject ep) {
        JsonObject o = ep.deepCopy();
        JsonObject video = objects(ep.getAsJsonArray("videos")).stream().findFirst().orElse(null);
        if (video != null) for (Map.Entry<String, JsonElement> e : video.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("name") && !e.getKey().equals("title")) o.add(e.getKey(), e.getValue());
        }
        o.addProperty("episode", str(ep, "episode_number"));
        return o;
    }

    private JsonObject viewed(JsonObject m) {
        m.addProperty("views", intOf(m, "views") + 1);
        return m;
    }

    /**
     * A movie by any of its ids; else the title of another kind with that id (the home's featured
     * slider fetches every featured title here), a series or anime streaming its first episode's videos.
     */
    private JsonObject detail(String id) {
        for (JsonObject m : all("movies", "series", "animes", "streaming")) {
            if (!id.equals(str(m, "id"))) continue;
            JsonArray seasons = viewed(m).getAsJsonArray("seasons");
            if (m.has("videos") || seasons == null || seasons.size() == 0) return m;
            JsonObject out = m.deepCopy();
            out.add("videos", seasons.get(0).getAsJsonObject().getAsJsonArray("episodes").get(0).getAsJsonObject().get("videos"));
            alias(out);
            return out;
        }
        return viewed(find("movies", id));
    }

    private JsonObject season(String kind, String id) {
        for (JsonObject m : all(kind)) for (JsonObject se : objects(m.getAsJsonArray("seasons"))) if (id.equals(str(se, "id"))) return se;
        throw new Fail(404, "No such season.");
    }

    private JsonObject[] episode(String kind, String id) {
        for (JsonObject m : all(kind)) {
            for (JsonObject se : objects(m.getAsJsonArray("seasons"))) {
                for (JsonObject ep : objects(se.getAsJsonArray("episodes"))) {
                    if (id.equals(str(ep, "id")) || id.equals(str(ep, "tmdb_id")) || id.equals(str(ep, "imdb_id"))) return new JsonObject[]{m, se, ep};
                }
            }
        }
        throw new Fail(404, "No such episode.");
    }

    private String commentTarget(String kind, String id) {
        if (id == null || id.isEmpty()) throw invalid("movie_id", "The movie id is required.");
        if ("episode".equals(kind)) return str(episode("series", id)[2], "id");
        if ("episodeAnime".equals(kind)) return str(episode("animes", id)[2], "id");
        return str(find(kind, id), "id");
    }

    private List<JsonObject> relateds(String kind, String id) {
        JsonObject m = find(kind, id);
        Set<String> genres = objects(m.getAsJsonArray("genres")).stream().map(g -> str(g, "id")).collect(Collectors.toSet());
        return filter(all(kind), x -> x != m && objects(x.getAsJsonArray("genres")).stream().anyMatch(g -> genres.contains(str(g, "id"))));
    }

    private List<JsonObject> language(JsonObject lang) {
        return filter(all("movies", "series", "animes"), m -> str(lang, "code").equalsIgnoreCase(String.valueOf(str(m, "language"))));
    }

    private JsonObject find(String kind, String id) {
        for (JsonObject m : all(kind)) {
            if (id.equals(str(m, "id")) || id.equals(str(m, "tmdb_id")) || id.equals(str(m, "imdb_external_id"))) return m;
        }
        throw new Fail(404, "No such " + kind + " item.");
    }

    /** A seed title by its TMDB id: "movie" among the movies, "tv" among the series and animes; else TMDB's not-found answer. */
    private JsonObject tmdbTitle(String kind, String id) {
        for (JsonObject m : "movie".equals(kind) ? all("movies") : "tv".equals(kind) ? all("series", "animes") : List.<JsonObject>of()) {
            if (id.equals(str(m, "tmdb_id"))) return m;
        }
        throw new Fail(404, "The resource you requested could not be found.");
    }

    /** The title's Brazilian rating as TMDB lists it: under release_dates[].certification (movies) or rating (tv). */
    private static JsonObject tmdbRatings(JsonObject title, String key) {
        // TMDB's release_dates entries also carry iso_639_1, note, release_date and type, and its
        // tv ratings carry descriptors. The single entry built here holds only the certification
        // or rating.
        JsonObject country = new JsonObject();
        country.addProperty("iso_3166_1", "BR");
        if (key.equals("rating")) {
            country.add("rating", title.get("certification"));
        } else {
            JsonObject release = new JsonObject();
            release.add("certification", title.get("certification"));
            country.add(key, new JsonArray());
            country.getAsJsonArray(key).add(release);
        }
        JsonObject o = new JsonObject();
        o.add("results", new JsonArray());
        o.getAsJsonArray("results").add(country);
        return o;
    }

    private JsonObject known(String list, String id) {
        JsonObject o = byId(objects(seed.getAsJsonArray(list)), id);
        if (o == null) throw new Fail(404, "No such item in " + list + ".");
        return o;
    }

    private JsonObject named(String list, String name) {
        for (JsonObject o : objects(seed.getAsJsonArray(list))) {
            if (name.equalsIgnoreCase(str(o, "name")) || name.equalsIgnoreCase(str(o, "code"))) return o;
        }
        throw new Fail(404, "No such item in " + list + ".");
    }

    private static Predicate<JsonObject> tagged(String key, JsonObject tag) {
        String id = str(tag, "id");
        return m -> objects(m.getAsJsonArray(key)).stream().anyMatch(t -> id.equals(str(t, "id")));
    }

    private List<JsonObject> all(String... kinds) {
        List<JsonObject> out = new ArrayList<>();
        for (String k : kinds) out.addAll(catalog.get(k));
        return out;
    }

    private static String kind(String type) {
        switch (type == null ? "" : type.toLowerCase(Locale.ROOT)) {
            case "movie": case "movies": return "movies";
            case "serie": case "series": case "tv": return "series";
            case "anime": case "animes": return "animes";
            case "stream": case "streaming": case "livetv": return "streaming";
            default: throw new Fail(404, "No such media type: " + type);
        }
    }

    private JsonObject page(List<JsonObject> items, Req r) {
        int page = r.page();
        int last = Math.max(1, (items.size() + perPage - 1) / perPage);
        int from = Math.min(items.size(), (page - 1) * perPage), to = Math.min(items.size(), from + perPage);
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", last);
        o.addProperty("per_page", perPage);
        o.addProperty("total", items.size());
        o.addProperty("from", from < to ? from + 1 : null);
        o.addProperty("to", from < to ? to : null);
        o.add("data", array(items.subList(from, to)));
        o.add("results", o.get("data"));
        o.addProperty("next_page_url", page < last ? "?page=" + (page + 1) : null);
        o.addProperty("prev_page_url", page > 1 ? "?page=" + (page - 1) : null);
        return o;
    }

    private static JsonObject section(String key, List<JsonObject> items) {
        JsonObject o = new JsonObject();
        o.add(key, array(items));
        return o;
    }

    private static List<JsonObject> sorted(List<JsonObject> items, String key, int limit) {
        Comparator<JsonObject> c = Comparator.comparing(o -> {
            JsonElement e = o.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsJsonPrimitive().isNumber()
                    ? String.format(Locale.ROOT, "%020.4f", e.getAsDouble()) : e.getAsString();
        });
        List<JsonObject> out = items.stream().sorted(c.reversed()).collect(Collectors.toList());
        return limit > 0 && out.size() > limit ? out.subList(0, limit) : out;
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> p) {
        return items.stream().filter(p).collect(Collectors.toList());
    }

    private JsonObject user(Req r) {
        JsonObject u = r.token == null ? null : tokens.get(r.token);
        if (u == null) throw new Fail(401, "Unauthenticated.");
        return u;
    }

    private JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users) if (email.trim().equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    private JsonObject issueToken(JsonObject u) {
        String token = hex(32);
        tokens.put(token, u);
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 31536000);
        o.addProperty("access_token", token);
        o.addProperty("refresh_token", hex(32));
        return o;
    }

    private static JsonObject out(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.add("user_id", u.get("id"));
        return o;
    }

    private static boolean expired(JsonObject u) {
        String until = str(u, "expired_in");
        return until == null || until.compareTo(now()) < 0;
    }

    private String saveAvatar(Req r, String owner) {
        byte[] file = r.files.values().stream().findFirst().orElseThrow(() -> invalid("avatar", "An image file is required."));
        if (file.length == 0 || file.length > 5_000_000) throw invalid("avatar", "The image must be between 1 byte and 5 MB.");
        String name = owner + "-" + hex(4) + ".png";
        avatars.put(name, file);
        return host + "avatars/" + name;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static Fail invalid(String field, String message) {
        Fail f = new Fail(422, message);
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message);
        errors.add(field, list);
        f.body.add("errors", errors);
        return f;
    }

    private static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("status_code", 200);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        return o;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static int intParam(String v) {
        try {
            return v == null ? 0 : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw invalid("resumePosition", "Resume values must be integers.");
        }
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    private static Set<String> strings(JsonArray a) {
        Set<String> out = new HashSet<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonObject byId(Iterable<?> items, String id) {
        if (id == null) return null;
        for (Object o : items) if (o instanceof JsonObject && id.equals(str((JsonObject) o, "id"))) return (JsonObject) o;
        return null;
    }

    private static JsonObject byId(JsonArray items, String id) {
        return byId(objects(items), id);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String text(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    private static int intOf(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s == null ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A stored password is plain (seed, register, reset) or a BCrypt hash (the app's account update). */
    static boolean passwordMatches(String given, String stored) {
        if (stored != null && stored.startsWith("$2")) {
            return at.favre.lib.crypto.bcrypt.BCrypt.verifyer().verify(given.toCharArray(), stored).verified;
        }
        return given.equals(stored);
    }
}
