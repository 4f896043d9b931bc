// Stand-in for the YouTube Data API's playlistItems endpoint, which can't be reached here: serves
// the playlists of a tab-separated data file (playlistId, videoId, publishedAt, title,
// description, thumbnail URL; one video a line, in playlist order) on 127.0.0.1 only.
// Run: java stubs/youtube-data-api/youtube/PlaylistServer.java PORT stubs/youtube-data-api/playlists.tsv
package youtube;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Builds an in-memory map from playlist id to video rows at start-up, then answers each
 * playlistItems request from it until the process ends.
 */
public class PlaylistServer {

    public static void main(String[] args) throws IOException {
        Map<String, List<String[]>> playlists = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
            if (!line.isEmpty()) {
                String[] video = line.split("\t", -1);
                playlists.computeIfAbsent(video[0], id -> new ArrayList<>()).add(video);
            }
        }
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0]));
        HttpServer server = HttpServer.create(address, 0);
        server.createContext("/youtube/v3/playlistItems", exchange -> answer(exchange, playlists));
        server.start();
        System.out.println("Serving " + playlists.size() + " playlists on http://" + address.getAddress().getHostAddress() + ":" + args[0]);
    }

    private static void answer(HttpExchange exchange, Map<String, List<String[]>> playlists) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        List<String[]> videos = playlists.get(query.get("playlistId"));
        int status = 200;
        String body;
        if (videos == null) {
            status = 404;
            body = "{\"error\":{\"code\":404,\"message\":\"Playlist not found: " + json(String.valueOf(query.get("playlistId"))) + "\"}}";
        } else {
            // Only playlistId and maxResults are read, with a default of 5. The real API rejects
            // requests without a key or part, caps maxResults at 50 and pages longer playlists
            // with nextPageToken, none of which is done here.
            int maxResults = Integer.parseInt(query.getOrDefault("maxResults", "5"));
            StringJoiner items = new StringJoiner(",");
            for (String[] video : videos.subList(0, Math.min(maxResults, videos.size()))) {
                items.add("{\"kind\":\"youtube#playlistItem\",\"snippet\":{\"publishedAt\":\"" + json(video[2])
                        + "\",\"title\":\"" + json(video[3]) + "\",\"description\":\"" + json(video[4])
                        + "\",\"thumbnails\":{\"medium\":{\"url\":\"" + json(video[5])
                        + "\"}},\"resourceId\":{\"kind\":\"youtube#video\",\"videoId\":\"" + json(video[1]) + "\"}}}");
            }
            body = "{\"kind\":\"youtube#playlistItemListResponse\",\"items\":[" + items + "]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    // Escapes a value for use inside a JSON string
    private static String json(String value) {
        StringBuilder escaped = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                escaped.append('\\').append(c);
            } else if (c < 0x20) {
                escaped.append(String.format("\\u%04x", (int) c));
            } else {
                escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
