/*
 * Part of the server stand-in (see StubServer): the lab-ordering service (LOR) on its own
 * paths under /lor/, working on the "labOrdering" data (labs with their clients, codes, grids, ABN rules, AOE
 * questions and Directory of Services pages). A visit is opened by the session call with the user's LOR credentials and kept by
 * its own cookie; saved orders go to labOrdering.orders in memory.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class LabOrderingService {

    private static final String COOKIE = "LORSESSIONID";

    /** One lab-order visit: the user and the lab and client currently chosen. */
    static class LorSession {
        String user;
        String lab;
        String client;
    }

    interface Call {
        void handle(HttpExchange ex, LorSession visit, JsonNode body) throws IOException;
    }

    private final StubServer stub;
    private final Map<String, LorSession> visits = new ConcurrentHashMap<String, LorSession>();

    private LabOrderingService(StubServer stub) {
        this.stub = stub;
    }

    public static void register(StubServer stub) {
        final LabOrderingService lor = new LabOrderingService(stub);
        stub.http().createContext("/lor/session", ex -> lor.session(ex));
        stub.http().createContext("/lor/grids", ex -> lor.post(ex, lor::grids));
        stub.http().createContext("/lor/search", ex -> lor.post(ex, lor::search));
        stub.http().createContext("/lor/dos", ex -> lor.post(ex, lor::dos));
        stub.http().createContext("/lor/abn", ex -> lor.post(ex, lor::abn));
        stub.http().createContext("/lor/ordercode", ex -> lor.post(ex, lor::orderCode));
        stub.http().createContext("/lor/save", ex -> lor.post(ex, lor::save));
    }

    // ---- session ----

    private void session(HttpExchange ex) throws IOException {
        Map<String, List<String>> q = StubServer.query(ex);
        JsonNode user = stub.user(StubServer.first(q, "UserName"));
        if (user == null || !user.path("torolAuthKey").asText("").equals(StubServer.first(q, "Auth"))
                || !user.path("torolSSOId").asText("").equals(StubServer.first(q, "eMaxxUserId"))
                || user.path("torolAuthKey").asText("").isEmpty()) {
            refuse(ex, "Invalid lab ordering user");
            return;
        }
        String ps = q.containsKey("loginPS") && !StubServer.first(q, "loginPS").isEmpty()
                ? StubServer.first(q, "loginPS") : lor().path("defaultLab").asText();
        JsonNode lab = lab(ps);
        if (lab == null || lab.path("clients").size() == 0) {
            refuse(ex, "Unknown lab " + ps);
            return;
        }
        LorSession visit = new LorSession();
        visit.user = user.path("loginName").asText();
        visit.lab = ps;
        visit.client = lab.path("clients").get(0).path("number").asText();
        String id = UUID.randomUUID().toString();
        visits.put(id, visit);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + id + "; Path=/lor");

        ObjectNode out = stub.mapper.createObjectNode();
        out.put("AllowOrdering", lab.path("allowOrdering").asBoolean());
        out.put("UserName", visit.user);
        out.put("Lab", ps);
        out.put("LabTitle", lab.path("description").asText());
        out.put("Client", visit.client);
        out.put("ClientTitle", lab.path("clients").get(0).path("name").asText());
        ArrayNode labs = out.putArray("Labs");
        for (JsonNode l : lor().path("labs")) {
            ObjectNode o = labs.addObject();
            o.put("PS", l.path("ps").asText());
            o.put("Description", l.path("description").asText());
            o.put("Phone", l.path("phone").asText());
            o.put("Address1", l.path("address1").asText());
            o.put("Address2", l.path("address2").asText());
            o.put("City", l.path("city").asText());
            o.put("State", l.path("state").asText());
            o.put("Zip", l.path("zip").asText());
            o.put("ClientServicesEmail", l.path("clientServicesEmail").asText());
        }
        ArrayNode clients = out.putArray("Clients");
        for (JsonNode c : lab.path("clients")) {
            clients.addObject().put("Number", c.path("number").asText()).put("Name", c.path("name").asText())
                    .put("DisplayName", c.path("displayName").asText());
        }
        String base = stub.baseUrl() + "/lor/";
        out.put("LoadLabClientURL", base + "grids");
        out.put("LoadSearchURL", base + "search");
        out.put("LoadDOSURL", base + "dos");
        out.put("CheckABNRequiredURL", base + "abn");
        out.put("LoadOrderCodeURL", base + "ordercode");
        out.put("SaveOrderURL", base + "save");
        stub.sendJson(ex, 200, out);
    }

    // ---- grids ----

    private void grids(HttpExchange ex, LorSession visit, JsonNode body) throws IOException {
        JsonNode lab = lab(body.path("PS").asText());
        String client = body.path("Client").asText();
        if (lab == null || client(lab, client) == null) {
            refuse(ex, "Unknown lab or client");
            return;
        }
        visit.lab = lab.path("ps").asText();
        visit.client = client;
        ObjectNode out = stub.mapper.createObjectNode();
        ArrayNode dx = out.putArray("ICDGridList");
        ArrayNode tests = out.putArray("TestGridList");
        addGrids(dx, lab, "diagnosisGrids", "diagnoses", client);
        addGrids(tests, lab, "testGrids", "tests", client);
        // the patient's earlier orders at this lab and client
        String pid = body.path("PID").asText();
        Set<String> pastDx = new LinkedHashSet<String>();
        Set<String> pastTests = new LinkedHashSet<String>();
        for (JsonNode o : lor().path("orders")) {
            if (!pid.isEmpty() && pid.equals(o.path("pid").asText()) && visit.lab.equals(o.path("ps").asText())
                    && client.equals(o.path("client").asText())) {
                for (JsonNode c : o.path("diagnoses")) {
                    pastDx.add(c.asText());
                }
                for (JsonNode c : o.path("tests")) {
                    pastTests.add(c.asText());
                }
            }
        }
        grid(dx, "Previously Ordered", lab, "diagnoses", pastDx);
        grid(tests, "Previously Ordered", lab, "tests", pastTests);
        stub.sendJson(ex, 200, out);
    }

    private void addGrids(ArrayNode into, JsonNode lab, String gridsKey, String codesKey, String client) {
        for (JsonNode g : lab.path(gridsKey)) {
            boolean forClient = !g.has("clients");
            for (JsonNode c : g.path("clients")) {
                forClient |= c.asText().equals(client);
            }
            if (forClient) {
                List<String> codes = new ArrayList<String>();
                for (JsonNode c : g.path("codes")) {
                    codes.add(c.asText());
                }
                grid(into, g.path("name").asText(), lab, codesKey, codes);
            }
        }
    }

    private void grid(ArrayNode into, String name, JsonNode lab, String codesKey, Iterable<String> codes) {
        ObjectNode g = stub.mapper.createObjectNode();
        g.put("Name", name);
        ArrayNode items = g.putArray("GridItemList");
        for (String code : codes) {
            JsonNode c = code(lab, codesKey, code);
            if (c != null) {
                items.add(item(c));
            }
        }
        if (items.size() > 0) {
            into.add(g);
        }
    }

    // ---- code search ----

    private void search(HttpExchange ex, LorSession visit, JsonNode body) throws IOException {
        JsonNode lab = lab(body.path("PS").asText());
        String type = body.path("SearchType").asText();
        String text = body.path("SearchFor").asText().trim().toLowerCase(Locale.US);
        int max = body.path("MaxItems").asInt() > 0 ? body.path("MaxItems").asInt() : Integer.MAX_VALUE;
        ObjectNode out = stub.mapper.createObjectNode();
        ArrayNode results = out.putArray("ResultList");
        String error = lab == null ? "Unknown lab"
                : !type.equals("diagnosis") && !type.equals("test") ? "Unknown search type"
                : text.isEmpty() ? "Enter text to search for" : null;
        if (error != null) {
            out.putObject("Error").put("Message", "<error>" + error + "</error>");
            stub.sendJson(ex, 200, out);
            return;
        }
        for (JsonNode c : lab.path(type.equals("diagnosis") ? "diagnoses" : "tests")) {
            String hay = (c.path("code").asText() + " " + c.path("description").asText()).toLowerCase(Locale.US);
            boolean all = true;
            for (String word : text.split("\\s+")) {
                all &= hay.contains(word);
            }
            if (all && results.size() < max) {
                results.add(item(c));
            }
        }
        stub.sendJson(ex, 200, out);
    }

    // ---- Directory of Services ----

    private void dos(HttpExchange ex, LorSession visit, JsonNode body) throws IOException {
        JsonNode lab = lab(body.path("PS").asText());
        JsonNode test = lab == null ? null : code(lab, "tests", body.path("TestCode").asText());
        if (test == null) {
            // too short for the app's framing: it fails the page
            stub.send(ex, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = test.has("dos") ? test.path("dos").asText()
                : "<html><body><p>No Directory of Services entry for " + test.path("description").asText()
                + " (" + test.path("code").asText() + ").</p></body></html>";
        // a JSON string that the app cuts out by position: 9-char head, 11-char tail, no escapes decoded
        String json = "{\"HTML\":\"" + html + "\",\"Code\":0}";
        stub.send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    // ---- ABN check ----

    private void abn(HttpExchange ex, LorSession visit, JsonNode body) throws IOException {
        ObjectNode out = stub.mapper.createObjectNode();
        out.set("MedicareABNSymbol", abnSymbols(lab(visit.lab), split(body.path("diagnoses").asText()),
                split(body.path("orderCodes").asText())));
        stub.sendJson(ex, 200, out);
    }

    /** Test code → the chosen diagnoses for which that test is flagged as needing an ABN. */
    private ObjectNode abnSymbols(JsonNode lab, List<String> diagnoses, List<String> tests) {
        ObjectNode symbols = stub.mapper.createObjectNode();
        for (String t : tests) {
            JsonNode test = lab == null ? null : code(lab, "tests", t);
            if (test == null) {
                continue;
            }
            for (JsonNode flagged : test.path("abnDiagnoses")) {
                if (diagnoses.contains(flagged.asText())) {
                    (symbols.has(t) ? (ArrayNode) symbols.get(t) : symbols.putArray(t)).add(flagged.asText());
                }
            }
        }
        return symbols;
    }

    // ---- order-code lookup ----

    private void orderCode(HttpExchange ex, LorSession visit, JsonNode body) throws IOException {
        JsonNode test = code(lab(visit.lab), "tests", body.path("orderCode").asText());
        if (test == null) {
            refuse(ex, "Unknown order code");
            return;
        }
        ObjectNode out = stub.mapper.createObjectNode();
        ArrayNode aoe = out.putArray("AOE");
        for (JsonNode q : test.path("aoe")) {
            aoe.addObject().put("Code", q.path("code").asText()).put("LongTitle", q.path("longTitle").asText())
                    .put("FieldName", q.path("fieldName").asText())
                    .put("isIrreplaceable", q.path("irreplaceable").asBoolean())
                    .put("ValidationInfo", q.path("validationInfo").asText());
        }
        out.put("Template", test.path("template").asText(""));
        stub.sendJson(ex, 200, out);
    }

    // ---- save order ----

    private void save(HttpExchange ex, LorSession visit, JsonNode body) throws IOException {
        JsonNode lab = lab(body.path("PS").asText());
        JsonNode client = null;
        for (JsonNode c : lab == null ? stub.mapper.createArrayNode() : lab.path("clients")) {
            if (c.path("displayName").asText().equals(body.path("Client").asText())
                    || c.path("number").asText().equals(body.path("Client").asText())) {
                client = c;
            }
        }
        String action = body.path("Action").asText();
        String serviceDate = body.path("ServiceDate").asText();
        JsonNode patient = body.path("Patient");
        List<String> dx = codes(body.path("Diagnoses"));
        List<String> tests = codes(body.path("Tests"));
        String problem = null;
        if (lab == null || client == null) {
            problem = "Unknown lab or client.";
        } else if (!lab.path("allowOrdering").asBoolean()) {
            problem = "Ordering is not allowed for this lab.";
        } else if (!action.equals("HOLD") && !action.equals("FINALIZE")) {
            problem = "Unknown action " + action + ".";
        } else if (action.equals("FINALIZE") && !isDate(serviceDate)) {
            problem = "A service date (MM/dd/yyyy) is required to schedule an order.";
        } else if (tests.isEmpty()) {
            problem = "Please select at least one test.";
        } else if (dx.isEmpty()) {
            problem = "Please select at least one diagnosis.";
        } else if (patient.path("LastName").asText().isEmpty() || !isDate(patient.path("DOB").asText())) {
            problem = "Patient name and date of birth are required.";
        }
        for (String c : dx) {
            if (problem == null && code(lab, "diagnoses", c) == null) {
                problem = "Unknown diagnosis code " + c + ".";
            }
        }
        for (String t : tests) {
            JsonNode test = problem == null ? code(lab, "tests", t) : null;
            if (problem == null && test == null) {
                problem = "Unknown test code " + t + ".";
            } else if (problem == null && (test.path("aoe").size() > 0 || !test.path("template").asText("").isEmpty())) {
                problem = "Test " + t + " needs order questions answered and can't be ordered here.";
            }
        }
        ObjectNode abn = problem == null ? abnSymbols(lab, dx, tests) : null;
        if (abn != null && abn.size() > 0) {
            List<String> flagged = new ArrayList<String>();
            abn.fieldNames().forEachRemaining(flagged::add);
            problem = "An ABN is required for test(s) " + String.join(", ", flagged) + ".";
        }
        ObjectNode out = stub.mapper.createObjectNode();
        if (problem != null) {
            stub.sendJson(ex, 200, out.put("Success", false).put("ReturnMsg", problem));
            return;
        }
        ArrayNode orders = lor().has("orders") ? (ArrayNode) lor().get("orders") : lor().putArray("orders");
        String requisition = String.format("%s%06d", lab.path("ps").asText(), orders.size() + 1);
        ObjectNode order = orders.addObject();
        order.put("requisitionNumber", requisition);
        order.put("action", action);
        order.put("serviceDate", action.equals("FINALIZE") ? serviceDate : null);
        order.put("specimenNotCollected", body.path("SpecimenNotCollected").asText());
        order.put("currentDate", body.path("CurrentDate").asText());
        order.put("currentTime", body.path("CurrentTime").asText());
        order.put("user", visit.user);
        order.put("ps", lab.path("ps").asText());
        order.put("client", client.path("number").asText());
        order.put("pid", patient.path("PID").asText());
        order.set("patient", patient);
        order.set("diagnoses", stub.mapper.valueToTree(dx));
        order.set("tests", stub.mapper.valueToTree(tests));
        String msg = action.equals("HOLD") ? "Order " + requisition + " is on hold."
                : "Order " + requisition + " is scheduled for " + serviceDate + ".";
        stub.sendJson(ex, 200, out.put("Success", true).put("ReturnMsg", msg));
    }

    // ---- helpers ----

    /** Runs a POST call of an open visit on its JSON body; no visit ⇒ the HTML error page. */
    private void post(HttpExchange ex, Call call) throws IOException {
        LorSession visit = null;
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        for (String c : cookies == null ? new String[0] : cookies.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(COOKIE)) {
                visit = visits.get(kv[1]);
            }
        }
        if (visit == null || !ex.getRequestMethod().equals("POST")) {
            refuse(ex, "No lab ordering session");
            return;
        }
        call.handle(ex, visit, stub.readJson(ex));
    }

    /** The page the app recognizes as "LOR not available" (and which no JSON reader accepts). */
    private void refuse(HttpExchange ex, String why) throws IOException {
        String page = "<HTML><BODY><H1>Server is currently unavailable</H1><P>" + why + "</P></BODY></HTML>";
        stub.send(ex, 403, "text/html", page.getBytes(StandardCharsets.UTF_8));
    }

    private ObjectNode lor() {
        return (ObjectNode) stub.data().path("labOrdering");
    }

    private JsonNode lab(String ps) {
        for (JsonNode l : lor().path("labs")) {
            if (l.path("ps").asText().equals(ps)) {
                return l;
            }
        }
        return null;
    }

    private JsonNode client(JsonNode lab, String number) {
        for (JsonNode c : lab.path("clients")) {
            if (c.path("number").asText().equals(number)) {
                return c;
            }
        }
        return null;
    }

    private JsonNode code(JsonNode lab, String codesKey, String code) {
        for (JsonNode c : lab == null ? stub.mapper.createArrayNode() : lab.path(codesKey)) {
            if (c.path("code").asText().equals(code)) {
                return c;
            }
        }
        return null;
    }

    private ObjectNode item(JsonNode code) {
        return stub.mapper.createObjectNode().put("Description", code.path("description").asText())
                .put("Code", code.path("code").asText());
    }

    private static List<String> codes(JsonNode items) {
        List<String> codes = new ArrayList<String>();
        for (JsonNode i : items) {
            codes.add(i.path("Code").asText());
        }
        return codes;
    }

    private static List<String> split(String joined) {
        List<String> parts = new ArrayList<String>();
        for (String p : joined.split(",")) {
            if (!p.trim().isEmpty()) {
                parts.add(p.trim());
            }
        }
        return parts;
    }

    private static boolean isDate(String s) {
        SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        f.setLenient(false);
        try {
            f.parse(s);
            return s.length() == 10;
        } catch (ParseException e) {
            return false;
        }
    }
}
