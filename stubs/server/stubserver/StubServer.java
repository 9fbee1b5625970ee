/*
 * Stand-in for the app's web server, which can't be had here: a small working replacement on the JDK's
 * com.sun.net.httpserver, serving only the exchanges the app makes, on the data of stubs/server/data.json
 * (loaded at start, changed in memory). Not the real server; sign-in is a plain stand-in.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    public static final String DATA_FILE = "stubs/server/data.json";

    /** One session per cookie. */
    public static class Session {
        public final String id;
        public String user;          // login name once the credentials were accepted
        public boolean loggedIn;     // the login walk is complete
        public String org;           // current org uid
        public final Map<String, Object> state = new ConcurrentHashMap<String, Object>();

        Session(String id) {
            this.id = id;
        }
    }

    public final ObjectMapper mapper = new ObjectMapper();
    private final ObjectNode data;
    private final File dataDir;
    private final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
    private HttpServer http;

    public StubServer(File dataFile) throws IOException {
        data = (ObjectNode) mapper.readTree(dataFile);
        dataDir = dataFile.getAbsoluteFile().getParentFile();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = new StubServer(new File(DATA_FILE));
        stub.start(port);
        System.out.println(stub.baseUrl());
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        LoginEndpoints.register(this);
        ClinicalEndpoints.register(this);
        LabOrderingService.register(this);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public HttpServer http() {
        return http;
    }

    public ObjectNode data() {
        return data;
    }

    /** The folder of the data file (small files served beside it, e.g. help/). */
    public File dataDir() {
        return dataDir;
    }

    /** The user of data "users" with this login name, or null. */
    public ObjectNode user(String loginName) {
        for (JsonNode u : data.path("users")) {
            if (u.path("loginName").asText().equals(loginName)) {
                return (ObjectNode) u;
            }
        }
        return null;
    }

    /** The staffUid of the session's user in the session's org (data "staff" by login name), else the user's "staffUid". */
    public String staffUid(Session s) {
        for (JsonNode st : data.path("staff")) {
            if (st.path("orgUid").asText().equals(s.org)
                    && st.path("loginUser").path("loginName").asText().equals(s.user)) {
                return st.path("staffUid").asText();
            }
        }
        ObjectNode u = s.user == null ? null : user(s.user);
        return u == null ? null : u.path("staffUid").asText(null);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The session of the request's cookie, made (and its cookie set) when there is none. */
    public Session session(HttpExchange ex) {
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("JSESSIONID") && sessions.containsKey(kv[1])) {
                    return sessions.get(kv[1]);
                }
            }
        }
        Session s = new Session(UUID.randomUUID().toString());
        sessions.put(s.id, s);
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + s.id + "; Path=/");
        return s;
    }

    /** The logged-in session, or null after answering 401 (403 when a later sign-in of its user took it over). */
    public Session requireLogin(HttpExchange ex) throws IOException {
        Session s = session(ex);
        if (!s.loggedIn && s.state.containsKey(TAKEN_OVER)) {
            send(ex, 403, "text/plain", "Signed in on another device".getBytes(StandardCharsets.UTF_8));
            return null;
        }
        if (!s.loggedIn) {
            send(ex, 401, "text/plain", "Not logged in".getBytes(StandardCharsets.UTF_8));
            return null;
        }
        return s;
    }

    /** Session state key: a later sign-in of the same user (another device) took this session over. */
    public static final String TAKEN_OVER = "takenOver";

    /** A sign-in that completed takes over the other logged-in sessions of its user. */
    public void takeOverSessions(Session current) {
        for (Session s : sessions.values()) {
            if (s != current && s.loggedIn && current.user.equals(s.user)) {
                s.loggedIn = false;
                s.state.put(TAKEN_OVER, Boolean.TRUE);
            }
        }
    }

    /** Forgets every session of the user, as a server-side timeout does: its next /api/core call answers 401. */
    public void expireSessions(String user) {
        sessions.values().removeIf(s -> user.equals(s.user));
    }

    public JsonNode readJson(HttpExchange ex) throws IOException {
        return mapper.readTree(readBody(ex));
    }

    public byte[] readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        try {
            return in.readAllBytes();
        } finally {
            in.close();
        }
    }

    public void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json", mapper.writeValueAsBytes(body));
    }

    public void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    public void redirect(HttpExchange ex, String location) throws IOException {
        ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    /** The request's query parameters, each with its values in order. */
    public static Map<String, List<String>> query(HttpExchange ex) {
        String raw = ex.getRequestURI().getRawQuery();
        return params(raw == null ? "" : raw, StandardCharsets.UTF_8);
    }

    /** Parameters of a form-encoded text (a query or a form body). */
    public static Map<String, List<String>> params(String encoded, Charset charset) {
        Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], charset) : "";
            params.computeIfAbsent(URLDecoder.decode(kv[0], charset), k -> new ArrayList<String>()).add(value);
        }
        return params;
    }

    /** The first value of the parameter; null when it is missing. */
    public static String first(Map<String, List<String>> params, String name) {
        List<String> values = params.get(name);
        return values == null ? null : values.get(0);
    }
}
