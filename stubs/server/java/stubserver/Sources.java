// Stand-in for the two HTTPS hosts that the app names itself, reached through Tunnel (the JVM's
// proxy): the video-source service of media.example and the trailer pages of www.imdb.com,
// computed from data/catalog.json. Play addresses point at this server's media on the host asked.
// - POST /<id> (the app's PlayInfo JSON, gzip-compressed): a released title answers body code 200
//   with its source (platform, playUrl, subjects = its subtitles), a live channel (PlayInfo type
//   "live", the channel's id) with its live playlist; a title with "mirrors": n answers
//   403 with n per-source requests (HttpRequest JSON, as text in data): each fetches a hoster page
//   GET /source/<media>/<n> and posts it to the parser POST /source/parse, which reads the play
//   address out of the page. An id the catalog doesn't hold, or a title not out yet, answers 404.
// - GET /video/<trailer id>/: the trailer's page, its application/json script holding
//   props.pageProps.videoPlaybackData.video; an id without a trailer gets no videoPlaybackData.
// Header names and JSON keys that the app takes from its string table may be empty: nothing here
// reads them.
package stubserver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

final class Sources {
    private static final Pattern SOURCE = Pattern.compile("/(\\d{1,9})"), PAGE = Pattern.compile("/source/((?:movie|tv)_[\\d_]+)/(\\d{1,3})"),
            TRAILER = Pattern.compile("/video/([^/]+)/"), VIDEO = Pattern.compile("<video src=\"([^\"]+)\""),
            TRACK = Pattern.compile("<track label=\"([^\"]+)\" src=\"([^\"]+)\"");
    private final Catalog catalog;

    Sources(Catalog catalog) {
        this.catalog = catalog;
    }

    /** The answer to a request for one of these paths, or null when the path is not theirs. */
    Raw answer(Req r) throws IOException {
        Matcher m;
        boolean post = r.method.equals("POST");
        if (post && (m = SOURCE.matcher(r.path)).matches()) return json(source(r, Integer.parseInt(m.group(1))));
        if (post && r.path.equals("/source/parse")) return json(parse(r));
        if (!post && (m = PAGE.matcher(r.path)).matches()) return hosterPage(r, m.group(1), m.group(2));
        if (!post && (m = TRAILER.matcher(r.path)).matches()) return trailerPage(r, m.group(1));
        return null;
    }

    private Map<String, Object> source(Req r, int id) throws IOException {
        Map<String, Object> info = Json.map(Json.parse(body(r)));
        if ("live".equals(info.get("type"))) return catalog.media("live_" + id + ".m3u8") == null ? reply(404, "no live channel " + id, null)
                : reply(200, "ok", vSource("live", r.base() + "/media/live_" + id + ".m3u8", List.of()));
        Catalog.Title t = catalog.titles.get(id);
        if (t == null || !t.released(LocalDate.now())) return reply(404, "no source for video " + id, null);
        int s = t.tv() ? Math.max(1, Json.i(info.get("season"))) : 0, e = t.tv() ? Math.max(1, Json.i(info.get("episode"))) : 0;
        String media = t.tv() ? Catalog.episodeName(t, s, e) : "movie_" + t.id;
        if (catalog.media(media + ".m3u8") == null) return reply(404, t.title + " has no season " + s + " episode " + e, null);
        if (t.mirrors <= 0) return reply(200, "ok", vSource("direct", r.base() + "/media/" + media + ".m3u8", subjects(t, s, e, r.base())));
        String protocol = r.base().startsWith("https") ? "HTTPS" : "HTTP", host = r.base().replaceFirst("^https?://", "");
        List<Object> requests = new ArrayList<>();
        for (int n = 1; n <= t.mirrors; n++) {
            requests.add(Json.obj("method", "GET", "protocol", protocol, "host", host, "path", "/source/" + media + "/" + n,
                    "headers", Json.obj("Accept", "text/html"), "gzip", false, "redirects", true, "timeout", 10000,
                    "config", Json.obj("protocol", protocol, "method", "POST", "host", host, "path", "/source/parse",
                            "token", media + "/" + n, "tag", "mirror-" + n, "dataType", "NONE", "port", n, "redirects", true, "gzip", false)));
        }
        return reply(403, "fetch the sources one by one", Json.write(requests));
    }

    /** A hoster's page for one mirror: the video element with the play address and subtitle tracks. */
    private Raw hosterPage(Req r, String media, String mirror) {
        if (catalog.media(media + ".m3u8") == null) return null;
        String[] p = media.split("_");
        Catalog.Title t = catalog.titles.get(Integer.parseInt(p[1]));
        StringBuilder html = new StringBuilder("<html><head><title>" + t.title + " - mirror " + mirror + "</title></head><body>\n");
        html.append("<video src=\"").append(r.base()).append("/media/").append(media).append(".m3u8\">\n");
        for (Map<String, Object> sub : subjects(t, t.tv() ? Integer.parseInt(p[2]) : 0, t.tv() ? Integer.parseInt(p[3]) : 0, r.base())) {
            html.append("<track label=\"").append(sub.get("label")).append("\" src=\"").append(sub.get("url")).append("\">\n");
        }
        return new Raw("text/html; charset=utf-8", html.append("</video></body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The parser: the payload's extras (Base64 JSON under a key the app takes from its string table)
     * hold the fetched page as bytes and the request's token; the page gives the source.
     */
    private Map<String, Object> parse(Req r) throws IOException {
        for (Object value : Json.map(Json.parse(body(r))).values()) {
            Map<String, Object> extras;
            try {
                extras = Json.map(Json.parse(new String(Base64.getDecoder().decode(Json.str(value)), StandardCharsets.UTF_8)));
            } catch (IllegalArgumentException e) {
                continue;
            }
            List<Object> bytes = Json.list(extras.get("data"));
            byte[] page = new byte[bytes.size()];
            for (int i = 0; i < page.length; i++) page[i] = (byte) Json.i(bytes.get(i));
            String html = new String(page, StandardCharsets.UTF_8), token = Json.str(extras.get("context"));
            Matcher video = VIDEO.matcher(html), track = TRACK.matcher(html);
            if (!video.find()) continue;
            List<Object> subjects = new ArrayList<>();
            while (track.find()) subjects.add(Json.obj("label", track.group(1), "url", track.group(2)));
            return reply(200, "ok", vSource("mirror " + token.replaceFirst(".*/", ""), video.group(1), subjects));
        }
        return reply(404, "no play address in the page", null);
    }

    /** The trailer page QueryTrailerPlayInfo reads: its JSON script on one line. */
    private Raw trailerPage(Req r, String id) {
        Matcher m = Pattern.compile("trailer_(\\d{1,9})").matcher(id);
        Catalog.Title t = m.matches() ? catalog.titles.get(Integer.parseInt(m.group(1))) : null;
        Map<String, Object> props = Json.obj();
        if (t != null && t.trailer) {
            String media = r.base() + "/media/" + id;
            props.put("videoPlaybackData", Json.obj("video", Json.obj("id", id, "name", text(t.title + " - Trailer"),
                    "description", text(t.description), "runtime", Json.obj("value", Catalog.TRAILER_SECONDS),
                    "playbackURLs", List.of(Json.obj("displayName", text("MP4"), "url", media + ".mp4"),
                            Json.obj("displayName", text("AUTO"), "url", media + ".m3u8")))));
        }
        String html = "<!DOCTYPE html><html><head><title>" + (t == null ? id : t.title) + "</title></head><body>\n"
                + "<script id=\"__NEXT_DATA__\" type=\"application/json\">" + Json.write(Json.obj("props", Json.obj("pageProps", props)))
                + "</script>\n</body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private List<Map<String, Object>> subjects(Catalog.Title t, int s, int e, String base) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String lang : t.subs) {
            out.add(Json.obj("label", lang, "url", base + "/subs/" + t.id + "_" + s + "_" + e + "_" + Catalog.slug(lang) + ".srt"));
        }
        return out;
    }

    private static Map<String, Object> text(String value) {
        return Json.obj("value", value, "language", "en-US");
    }

    private static Map<String, Object> vSource(String platform, String playUrl, List<?> subjects) {
        return Json.obj("platform", platform, "playUrl", playUrl, "subjects", subjects);
    }

    /** The app's source envelope (ParsedSource): state, code as a ResCodeInfo, data. */
    private static Map<String, Object> reply(int code, String msg, Object data) {
        return Json.obj("state", code == 200 ? "ok" : "fail", "code", Json.obj("name", "source", "code", code, "description", msg), "data", data);
    }

    private static Raw json(Map<String, Object> reply) {
        return new Raw("application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The request body as text, gunzipped when the app compressed it. */
    private static String body(Req r) throws IOException {
        byte[] b = r.body;
        if (b.length > 1 && (b[0] & 0xff) == 0x1f && (b[1] & 0xff) == 0x8b) b = new GZIPInputStream(new ByteArrayInputStream(b)).readAllBytes();
        return b.length == 0 ? "{}" : new String(b, StandardCharsets.UTF_8);
    }
}
