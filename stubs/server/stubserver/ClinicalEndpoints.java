/*
 * Part of the server stand-in (see StubServer): the post-login clinical exchanges (lab inbox, review and annotate,
 * analyte history, lab report PDF, patient search, patient summary, lab report, medication history, add/edit patient,
 * lab order task), computed from data.json's "patients" and "labReports" and scoped to the session's org.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One instance serves every context that register creates. handle checks the login, then route
 * picks the endpoint by method and path regex while holding the lock on the shared data tree. The
 * writes made by review, add/update and task calls change that in-memory tree, so later requests
 * see them. Answers are built from fresh nodes made by obj and arr, except where stored nodes are
 * added to them directly.
 */
public class ClinicalEndpoints implements HttpHandler {

    /**
     * route uses matches(), so each pattern must cover the whole path. INBOX never catches a
     * ".../inbox/{staff}/filter" path, and PATIENT never catches the longer patient paths, because
     * [^/]+ keeps every captured id to one segment.
     */
    private static final Pattern INBOX = Pattern.compile("/api/core/([^/]+)/labs/inbox");
    private static final Pattern FILTER = Pattern.compile("/api/core/([^/]+)/labs/inbox/([^/]+)/filter");
    private static final Pattern REVIEW = Pattern.compile("/api/core/([^/]+)/labs/([^/]+)/(\\d+)/reviewAndAnnotate");
    private static final Pattern ANALYTE = Pattern.compile("/api/core/([^/]+)/patient/([^/]+)/labs/analyteHistory");
    /**
     * The trailing slash is optional. This path carries no org, so pdf looks the report up in the
     * session's org.
     */
    private static final Pattern PDF = Pattern.compile("/api/core/file/render/labReport/([^/]+)/(\\d+)/?");
    private static final Pattern COMMENTS = Pattern.compile("/api/core/patient/comments/([^/]+)");
    private static final Pattern PROBLEMS = Pattern.compile("/api/core/patient/([^/]+)/patientactiveproblems");
    private static final Pattern ALLERGIES = Pattern.compile("/api/core/patient/([^/]+)/allergies");
    private static final Pattern PATIENT = Pattern.compile("/api/core/patient/([^/]+)");
    private static final Pattern ACTIVE_MEDS = Pattern.compile("/api/core/([^/]+)/patient/([^/]+)/activemedications");
    private static final Pattern RECENT_LABS = Pattern.compile("/api/core/([^/]+)/patient/([^/]+)/recentlabs");
    private static final Pattern LAB_REPORT = Pattern.compile("/api/core/([^/]+)/patient/([^/]+)/labreport/([^/]+)");
    private static final Pattern MED_HISTORY = Pattern.compile("/api/core/([^/]+)/patient/([^/]+)/medicationhistory");

    /**
     * Gives access to the data tree, the HTTP server, the mapper and the send helpers; every
     * lookup and write in this class goes through it.
     */
    private final StubServer stub;

    private ClinicalEndpoints(StubServer stub) {
        this.stub = stub;
    }

    /** Fixed prefixes, plus one pair per org (the org is the second path segment, shared with the login endpoints). */
    public static void register(StubServer stub) {
        // The same handler object is registered for every prefix. Paths under these prefixes reach
        // route, which answers 404 for any it does not recognise.
        ClinicalEndpoints h = new ClinicalEndpoints(stub);
        stub.http().createContext("/api/core/patient/", h);
        stub.http().createContext("/api/core/file/render/labReport/", h);
        stub.http().createContext("/api/core/orderPad/labs/task", h);
        // Contexts are created only for the orgs present in the data when register runs.
        for (JsonNode o : stub.data().path("orgs")) {
            String org = o.path("uid").asText();
            stub.http().createContext("/api/core/" + org + "/labs/", h);
            stub.http().createContext("/api/core/" + org + "/patient/", h);
        }
    }

    /**
     * When requireLogin gives null, the method returns without writing anything here. Any
     * exception thrown while routing becomes a 500 whose body is the exception's text. Such
     * exceptions include a non-numeric page number, an unparseable date or a version too long for
     * a long.
     */
    public void handle(HttpExchange ex) throws IOException {
        try {
            StubServer.Session s = stub.requireLogin(ex);
            if (s == null) {
                return;
            }
            // Every request of this handler runs its reads and writes under this one lock. A write
            // such as an annotation insert therefore never interleaves with another request that
            // locks the same tree.
            synchronized (stub.data()) {
                route(ex, s, ex.getRequestMethod(), ex.getRequestURI().getPath());
            }
        } catch (Exception e) {
            stub.send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void route(HttpExchange ex, StubServer.Session s, String method, String path) throws IOException {
        // Each branch tests the method before the matcher, so m is assigned only when the method
        // fits. A request with a known path but the wrong method falls through to the 404 at the
        // end.
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        Matcher m;
        if (get && (m = INBOX.matcher(path)).matches()) {
            inbox(ex, s, m.group(1), null);
        } else if (get && (m = FILTER.matcher(path)).matches()) {
            inbox(ex, s, m.group(1), m.group(2));
        } else if (post && (m = REVIEW.matcher(path)).matches()) {
            reviewAndAnnotate(ex, s, m.group(1), m.group(2), Long.parseLong(m.group(3)));
        } else if (post && (m = ANALYTE.matcher(path)).matches()) {
            analyteHistory(ex, s, m.group(1), m.group(2));
        } else if (get && (m = PDF.matcher(path)).matches()) {
            pdf(ex, s, m.group(1), Long.parseLong(m.group(2)));
        } else if (post && path.equals("/api/core/patient/search")) {
            search(ex, s);
        } else if (post && path.equals("/api/core/patient/addupdate")) {
            addUpdate(ex, s);
        } else if (post && path.equals("/api/core/orderPad/labs/task")) {
            task(ex, s);
        } else if (get && (m = COMMENTS.matcher(path)).matches()) {
            // The comments, problems, allergies and patient endpoints have no org in their path;
            // they look the patient up in the session's org.
            ObjectNode p = patientOrNotFound(ex, s, s.org, m.group(1));
            if (p != null) {
                ObjectNode c = obj();
                c.put("patientUid", p.path("patientUid").asText());
                // A patient without "comments" gets an explicit JSON null rather than an absent
                // key, because set stores a Java null as a null node.
                c.set("comments", p.path("comments").isMissingNode() ? null : p.get("comments"));
                stub.sendJson(ex, 200, c);
            }
        } else if (get && (m = PROBLEMS.matcher(path)).matches()) {
            problems(ex, s, m.group(1));
        } else if (get && (m = ALLERGIES.matcher(path)).matches()) {
            ObjectNode p = patientOrNotFound(ex, s, s.org, m.group(1));
            if (p != null) {
                ArrayNode out = arr();
                for (JsonNode a : p.path("allergies")) {
                    // An allergy with no status counts as active. Any other status than 1 is left
                    // out, including text that asInt reads as 0. Matching allergies are added as
                    // the stored nodes themselves.
                    if (!a.has("status") || a.path("status").asInt() == 1) {
                        out.add(a);
                    }
                }
                stub.sendJson(ex, 200, out);
            }
        } else if (get && (m = PATIENT.matcher(path)).matches()) {
            ObjectNode p = patientOrNotFound(ex, s, s.org, m.group(1));
            if (p != null) {
                stub.sendJson(ex, 200, patientDto(p));
            }
        } else if (get && (m = ACTIVE_MEDS.matcher(path)).matches()) {
            activeMeds(ex, s, m.group(1), m.group(2));
        } else if (get && (m = RECENT_LABS.matcher(path)).matches()) {
            recentLabs(ex, s, m.group(1), m.group(2));
        } else if (get && (m = LAB_REPORT.matcher(path)).matches()) {
            labReport(ex, s, m.group(1), m.group(2), m.group(3));
        } else if (get && (m = MED_HISTORY.matcher(path)).matches()) {
            // medName comes from the query string and is null when absent; medicationHistory
            // handles that case.
            medicationHistory(ex, s, m.group(1), m.group(2), StubServer.first(StubServer.query(ex), "medName"));
        } else {
            // This also catches a known path sent with a method its branch does not accept.
            notFound(ex, "No such resource: " + method + " " + path);
        }
    }

    // ------------------------------------------------------------------------------------------------ labs

    /** The org's lab reports, newest first, optionally only those ordered by / assigned to a staff; paged. */
    private void inbox(HttpExchange ex, StubServer.Session s, String org, String staffUid) throws IOException {
        // A path org other than the session's gets a 404 before any data is read.
        if (!orgOk(ex, s, org)) {
            return;
        }
        List<JsonNode> reports = new ArrayList<JsonNode>();
        for (JsonNode r : stub.data().path("labReports")) {
            // For the plain inbox staffUid is null, which keeps all of the org's reports. The
            // filter keeps a report when the staff either ordered it or is assigned to it.
            if (org.equals(r.path("orgUid").asText()) && (staffUid == null
                    || staffUid.equals(r.path("orderingStaffUid").asText())
                    || staffUid.equals(r.path("assignedStaffUid").asText()))) {
                reports.add(r);
            }
        }
        // A report without collectionDate sorts as 0 and so comes last. The typed lambda parameter
        // is what lets reversed() compile here.
        reports.sort(Comparator.comparingLong((JsonNode r) -> ms(r.get("collectionDate"))).reversed());
        Map<String, List<String>> q = StubServer.query(ex);
        // Without pageSize, one page holds every report, so pageRequested 2 gives an empty array.
        // With 15 reports, pageSize 10 and pageRequested 2, the indices run from 10 to 14, giving
        // five reports. pageRequested 3 starts at 20 and gives none. A pageRequested below 1 is
        // raised to 1.
        int size = q.containsKey("pageSize") ? Integer.parseInt(StubServer.first(q, "pageSize")) : reports.size();
        int page = q.containsKey("pageRequested") ? Math.max(1, Integer.parseInt(StubServer.first(q, "pageRequested"))) : 1;
        ArrayNode out = arr();
        for (int i = (page - 1) * size; i < Math.min(reports.size(), page * size); i++) {
            // Inbox rows carry the full form: the patient block and every test's panels and
            // results.
            out.add(viewable(reports.get(i), true));
        }
        stub.sendJson(ex, 200, out);
    }

    /** Marks the report reviewed by the session user's staff and/or adds an annotation to its history. */
    private void reviewAndAnnotate(HttpExchange ex, StubServer.Session s, String org, String ceUid, long version)
            throws IOException {
        if (!orgOk(ex, s, org)) {
            return;
        }
        // The version in the path must equal the stored clinicalEntryVersion. Another version of
        // the same entry gets a 404.
        ObjectNode r = report(org, ceUid, version);
        if (r == null) {
            notFound(ex, "No lab report " + ceUid + "/" + version);
            return;
        }
        // Marking and annotating are independent and both optional. A body with neither still gets
        // a 200 that echoes the ids with markReviewed false.
        JsonNode body = stub.readJson(ex);
        long now = System.currentTimeMillis();
        ObjectNode answer = obj();
        answer.put("ceUid", ceUid);
        answer.put("ceVersion", version);
        boolean markReviewed = body.path("markReviewed").asBoolean(false);
        answer.put("markReviewed", markReviewed);
        if (markReviewed) {
            // The mark is written into the stored report, so later inbox and report calls show
            // reportViewed true with this reviewer and time. Marking again overwrites the earlier
            // reviewer and date.
            r.put("reviewedBy", stub.staffUid(s));
            r.put("reviewedDate", now);
            answer.set("reviewedBy", r.get("reviewedBy"));
            answer.put("reviewedDate", now);
        }
        String text = body.path("annotation").asText("");
        if (!text.isEmpty()) {
            ObjectNode a = obj();
            a.put("annotation", text);
            a.put("annotationDate", now);
            a.put("createdBy", s.user);
            a.put("staffUid", stub.staffUid(s));
            // The array is created on the first annotation so that the cast below finds one.
            // Inserting at index 0 keeps the stored list newest first, and labReportDto copies it
            // in that order.
            if (!r.has("annotations")) {
                r.set("annotations", arr());
            }
            ((ArrayNode) r.get("annotations")).insert(0, a);
            answer.put("annotation", text);
            answer.put("annotationDate", now);
            answer.put("annotatedBy", s.user);
        }
        stub.sendJson(ex, 200, answer);
    }

    /** Every past value of the analyte in the patient's lab reports of the org, newest first. */
    private void analyteHistory(HttpExchange ex, StubServer.Session s, String org, String pid) throws IOException {
        // orgOk runs first, so a foreign org gets exactly one 404. When patientOrNotFound gives
        // null it has already answered 404, so nothing more is written.
        if (!orgOk(ex, s, org) || patientOrNotFound(ex, s, org, pid) == null) {
            return;
        }
        JsonNode body = stub.readJson(ex);
        // The code is always compared, and a missing field reads as "". An empty observationIdCode
        // therefore matches results that have no code. An empty codeType or sendingSystem means
        // any.
        String code = body.path("observationIdCode").asText("");
        String codeType = body.path("observationIdCodeType").asText("");
        String sendingSystem = body.path("sendingSystem").asText("");
        List<ObjectNode> rows = new ArrayList<ObjectNode>();
        for (JsonNode r : reportsOf(org, pid)) {
            if (!sendingSystem.isEmpty() && !sendingSystem.equals(r.path("sendingSystem").asText())) {
                continue;
            }
            for (JsonNode t : r.path("tests")) {
                // resultsOf includes results nested in panels, so an analyte measured inside a
                // panel appears too.
                for (JsonNode res : resultsOf(t)) {
                    if (code.equals(res.path("code").asText())
                            && (codeType.isEmpty() || codeType.equals(res.path("codeType").asText()))) {
                        ObjectNode h = obj();
                        h.put("sendingSystem", r.path("sendingSystem").asText());
                        h.put("observationIdCode", res.path("code").asText());
                        h.put("observationIdCodeType", res.path("codeType").asText());
                        h.put("observationIdDescription", res.path("name").asText());
                        h.put("observationValue", res.path("value").asText());
                        putText(h, "referenceRange", res.get("range"));
                        putText(h, "unitCode", res.get("units"));
                        // A history row is dated by the report's collection date, whereas
                        // resultDto dates a result by the report's reported date.
                        h.put("reportTestResultDate", ms(r.get("collectionDate")));
                        putText(h, "abnormalFlag", res.get("flag"));
                        // hasAbnormality copies the report's abnormalityLevels switch; it does not
                        // look at this result's flag.
                        h.put("hasAbnormality", r.path("abnormalityLevels").asBoolean(false));
                        rows.add(h);
                    }
                }
            }
        }
        // reportsOf already gives reports newest first, and List.sort is stable. Rows of one
        // report therefore keep their test order.
        rows.sort(Comparator.comparingLong((ObjectNode h) -> h.get("reportTestResultDate").asLong()).reversed());
        ArrayNode out = arr();
        out.addAll(rows);
        stub.sendJson(ex, 200, out);
    }

    /** The patient's lab reports, newest first, without results (the app fetches each one whole). */
    private void recentLabs(HttpExchange ex, StubServer.Session s, String org, String pid) throws IOException {
        if (!orgOk(ex, s, org) || patientOrNotFound(ex, s, org, pid) == null) {
            return;
        }
        ArrayNode out = arr();
        for (JsonNode r : reportsOf(org, pid)) {
            // With full false, a row has no patient block and empty panelsAndResults. Its flags
            // and abnormal counts are still computed from all results.
            out.add(viewable(r, false));
        }
        stub.sendJson(ex, 200, out);
    }

    /** The full LabReportDTO of one of the patient's reports. */
    private void labReport(HttpExchange ex, StubServer.Session s, String org, String pid, String ceUid)
            throws IOException {
        if (!orgOk(ex, s, org) || patientOrNotFound(ex, s, org, pid) == null) {
            return;
        }
        // Only the uid is compared, not the version. If several of the patient's reports share
        // this uid, the one with the latest collectionDate is sent.
        for (JsonNode r : reportsOf(org, pid)) {
            if (ceUid.equals(r.path("clinicalEntryUid").asText())) {
                stub.sendJson(ex, 200, labReportDto(r, true));
                return;
            }
        }
        notFound(ex, "No lab report " + ceUid + " for patient " + pid);
    }

    /** The report of the org with that uid and version, or null. */
    private ObjectNode report(String org, String ceUid, long version) {
        // This searches all stored reports and returns the stored node itself, so
        // reviewAndAnnotate's writes through it persist.
        for (JsonNode r : stub.data().path("labReports")) {
            if (org.equals(r.path("orgUid").asText()) && ceUid.equals(r.path("clinicalEntryUid").asText())
                    && version == r.path("clinicalEntryVersion").asLong()) {
                return (ObjectNode) r;
            }
        }
        return null;
    }

    /** The patient's reports in the org, newest first. */
    private List<JsonNode> reportsOf(String org, String pid) {
        List<JsonNode> list = new ArrayList<JsonNode>();
        for (JsonNode r : stub.data().path("labReports")) {
            if (org.equals(r.path("orgUid").asText()) && pid.equals(r.path("patientUid").asText())) {
                list.add(r);
            }
        }
        // A report without collectionDate reads as 0 and so sorts last.
        list.sort(Comparator.comparingLong((JsonNode r) -> ms(r.get("collectionDate"))).reversed());
        return list;
    }

    /** ViewableLabReportValueDTO; full = with the patient and every test's panels and results. */
    private ObjectNode viewable(JsonNode r, boolean full) {
        ObjectNode v = obj();
        v.put("clinicalEntryUid", r.path("clinicalEntryUid").asText());
        v.put("clinicalEntryVersion", r.path("clinicalEntryVersion").asLong());
        // category and uploaded are fixed for every lab row.
        v.put("category", "Lab");
        v.put("uploaded", false);
        v.put("clinicallyRelevantDate", ms(r.get("collectionDate")));
        List<String> names = new ArrayList<String>();
        for (JsonNode t : r.path("tests")) {
            names.add(t.path("testName").asText());
        }
        // Test names are joined in stored order, so tests "CBC" and "Lipid Panel" give "CBC, Lipid
        // Panel".
        v.put("displayDescription", String.join(", ", names));
        ObjectNode lr = labReportDto(r, full);
        // The level is lifted to the row only when labReportDto computed it, which happens only
        // when the report's abnormalityLevels is true.
        if (lr.has("abnormalityLevel")) {
            v.set("abnormalityLevel", lr.get("abnormalityLevel"));
        }
        v.set("labReport", lr);
        if (full) {
            // patientByUid ignores the org and gives an empty object when no patient matches. In
            // that case both names become null and fullName becomes ", ".
            JsonNode p = patientByUid(r.path("patientUid").asText());
            ObjectNode pt = obj();
            pt.put("patientUid", r.path("patientUid").asText());
            pt.set("firstName", p.get("firstName"));
            pt.set("lastName", p.get("lastName"));
            pt.put("fullName", fullName(p));
            v.set("patient", pt);
        }
        return v;
    }

    /** LabReportDTO computed from the stored report; full = panelsAndResults filled. */
    private ObjectNode labReportDto(JsonNode r, boolean full) {
        JsonNode p = patientByUid(r.path("patientUid").asText());
        // This one switch turns on the abnormalityLevel fields of the report and of each test.
        boolean levels = r.path("abnormalityLevels").asBoolean(false);
        ObjectNode lr = obj();
        lr.put("patientUid", r.path("patientUid").asText());
        lr.set("ptFirstName", p.get("firstName"));
        lr.set("ptLastName", p.get("lastName"));
        lr.put("ptFullName", fullName(p));
        // A day-only dob is sent as noon GMT; a missing dob gives 0.
        lr.put("ptBirthDate", dobMs(p));
        lr.set("ptGenderCode", p.get("gender"));
        lr.put("orgUidLR", r.path("orgUid").asText());
        // These set calls copy the stored nodes unchanged and store a null node when a field is
        // absent. putText, by contrast, leaves the key out.
        lr.set("requisitionNumber", r.get("requisitionNumber"));
        lr.set("accessionNumber", r.get("accessionNumber"));
        lr.set("sendingSystem", r.get("sendingSystem"));
        lr.set("formatStatus", r.get("formatStatus"));
        lr.set("orderingPhysicianName", r.get("orderingPhysicianName"));
        lr.set("orderingPhysicianNpi", r.get("orderingPhysicianNpi"));
        lr.put("clinicallyRelevantDate", ms(r.get("collectionDate")));
        lr.put("latestReportedDate", ms(r.get("reportedDate")));
        lr.put("enhanced", r.path("enhanced").asBoolean(false));
        String reviewedBy = r.path("reviewedBy").asText("");
        // reportViewed depends only on a non-empty reviewedBy, and reviewedDate is sent only
        // together with it.
        lr.put("reportViewed", !reviewedBy.isEmpty());
        if (!reviewedBy.isEmpty()) {
            lr.put("reviewedBy", reviewedBy);
            lr.put("reviewedDate", ms(r.get("reviewedDate")));
        }
        ArrayNode annotations = arr();
        // Each annotation's date is converted to epoch ms. The staffUid stored by
        // reviewAndAnnotate is not sent.
        for (JsonNode a : r.path("annotations")) {
            ObjectNode an = obj();
            an.set("annotation", a.get("annotation"));
            an.put("annotationDate", ms(a.get("annotationDate")));
            an.set("createdBy", a.get("createdBy"));
            annotations.add(an);
        }
        lr.set("annotations", annotations);
        // Both flags are true exactly when at least one annotation exists.
        lr.put("annotated", annotations.size() > 0);
        lr.put("recordAnnotated", annotations.size() > 0);
        ArrayNode notes = arr();
        // Report notes are numbered from 1 in stored order, so three notes get 1, 2 and 3. Test
        // and result notes get no number.
        int nbr = 1;
        for (JsonNode n : r.path("notes")) {
            notes.addObject().put("noteText", n.asText()).put("noteNbr", nbr++);
        }
        lr.set("labReportNotes", notes);

        ArrayNode tests = arr();
        List<String> allFlags = new ArrayList<String>();
        int abnormal = 0;
        for (JsonNode t : r.path("tests")) {
            ObjectNode top = obj();
            ObjectNode test = testDto(r, t, levels);
            top.set("labReportTest", test);
            // Flag categories 1 and 2 mark the test abnormal; category 0 (normal) and category 3
            // (unflagged) do not.
            int flag = test.get("abnormalFlag").asInt();
            top.put("abnormal", flag == 1 || flag == 2);
            ArrayNode items = arr();
            // Without full, panelsAndResults is still sent, as an empty array.
            if (full) {
                for (JsonNode item : t.path("items")) {
                    // The panel's test DTO is built from the panel node, so its testName and
                    // componentDescription are the panel name and its results come from the
                    // panel's "results". panel.results is the same array node as that DTO's
                    // labReportTestResults.
                    if (item.has("panel")) {
                        ObjectNode panel = obj();
                        ObjectNode panelTest = testDto(r, item, levels);
                        panelTest.put("componentDescription", item.path("panel").asText());
                        panel.set("labReportTest", panelTest);
                        panel.set("results", panelTest.get("labReportTestResults"));
                        items.addObject().set("panel", panel);
                    } else {
                        items.addObject().set("result", resultDto(r, item));
                    }
                }
            }
            top.set("panelsAndResults", items);
            tests.add(top);
            // abnormal counts every result in the report, panels included, whose flag is in
            // category 1 or 2. That means any flag except none, "*" and "N": flags H, N, none and
            // X give 2.
            for (JsonNode res : resultsOf(t)) {
                String f = res.path("flag").asText(null);
                allFlags.add(f);
                int c = flagCategory(f);
                if (c == 1 || c == 2) {
                    abnormal++;
                }
            }
        }
        lr.set("topLevelTests", tests);
        lr.put("abnormalResults", abnormal);
        if (levels) {
            // The report level is the worst over every result of every test.
            lr.put("abnormalityLevel", abnormalityLevel(allFlags));
        }
        return lr;
    }

    /** LabReportTestDTO of a test (or a panel: "panel" names it, its "results" hold its results). */
    private ObjectNode testDto(JsonNode r, JsonNode t, boolean levels) {
        ObjectNode test = obj();
        // A panel node is named by its "panel" field; highLevelItem is false only for such nodes.
        test.put("testName", t.has("panel") ? t.path("panel").asText() : t.path("testName").asText());
        putText(test, "universalServiceCode", t.get("code"));
        // A test's own formatStatus overrides the report's.
        test.put("formatStatus", t.has("formatStatus") ? t.path("formatStatus").asText()
                : r.path("formatStatus").asText());
        test.put("collectionDate", ms(r.get("collectionDate")));
        test.put("reportTestDate", ms(r.get("reportedDate")));
        test.put("highLevelItem", !t.has("panel"));
        List<String> flags = new ArrayList<String>();
        // Flags come from resultsOf, so a top-level test's flag also reflects results inside its
        // panels. labReportTestResults below lists only its direct results.
        for (JsonNode res : resultsOf(t)) {
            flags.add(res.path("flag").asText(null));
        }
        test.put("abnormalFlag", abnormalFlag(flags));
        if (levels) {
            test.put("abnormalityLevel", abnormalityLevel(flags));
        }
        ArrayNode notes = arr();
        for (JsonNode n : t.path("notes")) {
            notes.addObject().put("noteText", n.asText());
        }
        test.set("labReportTestNotes", notes);
        ArrayNode direct = arr();
        // A panel's results come from its "results". A test's come from its items that are not
        // panels; those panels go to panelsAndResults instead.
        for (JsonNode item : t.has("panel") ? t.path("results") : t.path("items")) {
            if (!item.has("panel")) {
                direct.add(resultDto(r, item));
            }
        }
        test.set("labReportTestResults", direct);
        return test;
    }

    /** LabReportTestResultDTO of a stored result {code, codeType, name, value, units, range, flag, notes}. */
    private ObjectNode resultDto(JsonNode r, JsonNode res) {
        ObjectNode o = obj();
        o.put("observationIdCode", res.path("code").asText());
        o.put("observationIdCodeType", res.path("codeType").asText());
        o.put("observationIdDescription", res.path("name").asText());
        // The alternative description repeats the stored name.
        o.put("altObservationIdDescription", res.path("name").asText());
        o.put("observationValue", res.path("value").asText());
        putText(o, "unitCode", res.get("units"));
        putText(o, "referenceRange", res.get("range"));
        putText(o, "abnormalFlag", res.get("flag"));
        // Only the report's formatStatus is consulted here, and the prefix check is
        // case-sensitive. Any status not starting with "Final", or a missing one, gives "P".
        o.put("resultStatusCode", r.path("formatStatus").asText().startsWith("Final") ? "F" : "P");
        o.put("reportTestResultDate", ms(r.get("reportedDate")));
        ArrayNode notes = arr();
        for (JsonNode n : res.path("notes")) {
            notes.addObject().put("noteText", n.asText());
        }
        o.set("labReportTestResultNotes", notes);
        return o;
    }

    /** Every result of a test, its panels' included. */
    private static List<JsonNode> resultsOf(JsonNode t) {
        List<JsonNode> list = new ArrayList<JsonNode>();
        // Items come in stored order, each panel's results expanded in place, followed by the
        // node's own "results". For a panel node passed in, the second loop is what picks up its
        // results.
        for (JsonNode item : t.path("items")) {
            if (item.has("panel")) {
                for (JsonNode res : item.path("results")) {
                    list.add(res);
                }
            } else {
                list.add(item);
            }
        }
        for (JsonNode res : t.path("results")) {
            list.add(res);
        }
        return list;
    }

    /** Category of a result flag as the app reads it: N 0, A/AA/L/LL/H/HH 2, none or * 3, other 1. */
    private static int flagCategory(String f) {
        // A missing flag arrives here as null through asText(null).
        if (f == null || f.isEmpty() || f.equals("*")) {
            return 3;
        }
        if (f.equals("N")) {
            return 0;
        }
        // matches() compares the whole string and is case-sensitive, so "h" or "HX" falls into
        // category 1.
        return f.matches("A|AA|L|LL|H|HH") ? 2 : 1;
    }

    /** A test's abnormal flag: the worst of its results' categories (2, then 1, then 0); 3 when none is flagged. */
    private static int abnormalFlag(List<String> flags) {
        // Starting at 3 means a test with no results, or only unflagged ones, reports 3.
        int best = 3;
        for (String f : flags) {
            int c = flagCategory(f);
            // The order of precedence is 2, then 1, then 0, then 3. For flags N then H, best goes
            // 3 to 0 to 2. For X then N, best goes 3 to 1 and stays 1, since 0 replaces only 3.
            if (c == 2 || (c == 1 && best != 2) || (c == 0 && best == 3)) {
                best = c;
            }
        }
        return best;
    }

    /** Abnormality level: 2 critical (AA/LL/HH), 1 abnormal (other flag), 0 normal. */
    private static int abnormalityLevel(List<String> flags) {
        int level = 0;
        for (String f : flags) {
            // Empty, "*" and "N" flags are skipped, as in flagCategory's categories 0 and 3. Every
            // other flag counts at least 1, so an unknown "X" gives level 1.
            if (f == null || f.isEmpty() || f.equals("*") || f.equals("N")) {
                continue;
            }
            // For flags N, H and LL the level goes 0, 1, 2.
            level = Math.max(level, f.matches("AA|LL|HH") ? 2 : 1);
        }
        return level;
    }

    // ------------------------------------------------------------------------------------------------ PDF

    /** The report rendered as a PDF from its data. */
    private void pdf(HttpExchange ex, StubServer.Session s, String ceUid, long version) throws IOException {
        // The report is found in the session's org, because the path carries no org.
        ObjectNode r = report(s.org, ceUid, version);
        if (r == null) {
            notFound(ex, "No lab report " + ceUid + "/" + version);
            return;
        }
        JsonNode p = patientByUid(r.path("patientUid").asText());
        // UTC is used so that a day stored as noon GMT prints as that same day, and so that times
        // are correct with the literal "GMT" suffix.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MM/dd/yyyy").withZone(ZoneOffset.UTC);
        DateTimeFormatter time = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm 'GMT'").withZone(ZoneOffset.UTC);
        // try-with-resources closes the document even when rendering throws. The exception then
        // reaches handle, which answers 500.
        try (PDDocument doc = new PDDocument()) {
            PdfWriter w = new PdfWriter(doc);
            w.line(Standard14Fonts.FontName.HELVETICA_BOLD, 16, 50, "Laboratory Report");
            w.gap(6);
            w.line(Standard14Fonts.FontName.HELVETICA_BOLD, 11, 50, "Patient: " + fullName(p));
            // A patient without dob prints the day of epoch ms 0.
            w.line(Standard14Fonts.FontName.HELVETICA, 10, 50, "DOB: " + day.format(Instant.ofEpochMilli(dobMs(p)))
                    + "    Sex: " + p.path("gender").asText() + "    MRN: " + p.path("medRecNumber").asText(""));
            w.line(Standard14Fonts.FontName.HELVETICA, 10, 50, "Ordering physician: "
                    + r.path("orderingPhysicianName").asText("") + "    Requisition: "
                    + r.path("requisitionNumber").asText("") + "    Accession: " + r.path("accessionNumber").asText(""));
            w.line(Standard14Fonts.FontName.HELVETICA, 10, 50, "Collected: "
                    + time.format(Instant.ofEpochMilli(ms(r.get("collectionDate")))) + "    Reported: "
                    + time.format(Instant.ofEpochMilli(ms(r.get("reportedDate")))) + "    Status: "
                    + r.path("formatStatus").asText("") + "    Lab: " + r.path("sendingSystem").asText(""));
            for (JsonNode n : r.path("notes")) {
                w.line(Standard14Fonts.FontName.HELVETICA_OBLIQUE, 9, 50, "Note: " + n.asText());
            }
            w.gap(8);
            // The header row starts at the writer's default indent of 50.
            w.row(Standard14Fonts.FontName.HELVETICA_BOLD, "Test / Result", "Value", "Flag", "Units", "Reference range");
            for (JsonNode t : r.path("tests")) {
                w.gap(6);
                // The heading uses the test's name and its own status, falling back to the
                // report's status.
                w.line(Standard14Fonts.FontName.HELVETICA_BOLD, 11, 50, t.path("testName").asText()
                        + "  (" + (t.has("formatStatus") ? t.path("formatStatus").asText()
                        : r.path("formatStatus").asText()) + ")");
                for (JsonNode n : t.path("notes")) {
                    w.line(Standard14Fonts.FontName.HELVETICA_OBLIQUE, 9, 60, "Note: " + n.asText());
                }
                for (JsonNode item : t.path("items")) {
                    if (item.has("panel")) {
                        // A panel name is drawn at x 60 and its results at 70; results directly
                        // under the test are drawn at 60.
                        w.line(Standard14Fonts.FontName.HELVETICA_BOLD, 10, 60, item.path("panel").asText());
                        for (JsonNode res : item.path("results")) {
                            pdfResult(w, res, 70);
                        }
                    } else {
                        pdfResult(w, item, 60);
                    }
                }
            }
            // The last page's content stream must be closed before save so that its text is
            // written into the document.
            w.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            // The whole PDF is built in memory and sent as one body.
            stub.send(ex, 200, "application/pdf", out.toByteArray());
        }
    }

    /**
     * indent is state shared with row, which draws the name column at it. The reset to 50
     * afterwards keeps later rows, such as the header, at the default.
     */
    private static void pdfResult(PdfWriter w, JsonNode res, float x) throws IOException {
        w.indent = x;
        w.row(Standard14Fonts.FontName.HELVETICA, res.path("name").asText(), res.path("value").asText(),
                res.path("flag").asText(""), res.path("units").asText(""), res.path("range").asText(""));
        for (JsonNode n : res.path("notes")) {
            w.line(Standard14Fonts.FontName.HELVETICA_OBLIQUE, 9, x + 10, "Note: " + n.asText());
        }
        w.indent = 50;
    }

    /** Writes lines top-down, starting a new page when the current one is full. */
    private static class PdfWriter {
        private final PDDocument doc;
        /**
         * One font object per standard font is created on first use and reused on every page.
         */
        private final Map<Standard14Fonts.FontName, PDType1Font> fonts =
                new LinkedHashMap<Standard14Fonts.FontName, PDType1Font>();
        private PDPageContentStream cs;
        /**
         * y is the baseline of the next text in PDF points, measured up from the page bottom.
         */
        private float y;
        /**
         * Only row reads indent; line takes its x as an argument.
         */
        float indent = 50;

        PdfWriter(PDDocument doc) throws IOException {
            this.doc = doc;
            newPage();
        }

        /**
         * The previous page's stream is closed before the next one opens, so only one content
         * stream is open at a time.
         */
        private void newPage() throws IOException {
            if (cs != null) {
                cs.close();
            }
            PDPage page = new PDPage(PDRectangle.LETTER);
            doc.addPage(page);
            cs = new PDPageContentStream(doc, page);
            // A Letter page is 792 points high, so the first baseline sits at 742, 50 points below
            // the top.
            y = page.getMediaBox().getHeight() - 50;
        }

        void gap(float h) {
            // gap only moves y. The page-break check happens at the next text.
            y -= h;
        }

        void line(Standard14Fonts.FontName font, float size, float x, String text) throws IOException {
            text(font, size, x, text, true);
        }

        void row(Standard14Fonts.FontName font, String name, String value, String flag, String units, String range)
                throws IOException {
            // Only the range cell ends the line, so the five cells share one baseline and 9-point
            // text moves y down 13 points. The cells start at x 270, 350, 390 and 470, and names
            // are cut to 40 characters.
            text(font, 9, indent, name.length() > 40 ? name.substring(0, 40) : name, false);
            text(font, 9, 270, value, false);
            text(font, 9, 350, flag, false);
            text(font, 9, 390, units, false);
            text(font, 9, 470, range, true);
        }

        private void text(Standard14Fonts.FontName font, float size, float x, String text, boolean endLine)
                throws IOException {
            // Below a 50-point bottom margin a new page starts. In a row only the first cell can
            // trigger this, since y does not change until the last cell, so a row never splits
            // across pages.
            if (y < 50) {
                newPage();
            }
            cs.beginText();
            cs.setFont(fonts.computeIfAbsent(font, PDType1Font::new), size);
            cs.newLineAtOffset(x, y);
            // Printable ASCII and the Latin-1 range are kept, and every other character, line
            // breaks included, becomes "?". PDFBox's showText throws on characters that the
            // standard fonts' encoding cannot write.
            cs.showText(text.replaceAll("[^\\x20-\\x7E\\xA0-\\xFF]", "?"));
            cs.endText();
            if (endLine) {
                // Each line advances by its font size plus 4 points: 20 for the 16-point title and
                // 14 for 10-point lines.
                y -= size + 4;
            }
        }

        void close() throws IOException {
            cs.close();
        }
    }

    // ------------------------------------------------------------------------------------------------ patients

    /** "Last[, First]" prefix match (case-insensitive) among the session org's patients. */
    private void search(HttpExchange ex, StubServer.Session s) throws IOException {
        JsonNode c = stub.readJson(ex);
        // Both fields are trimmed, lower-cased prefixes, and an empty one matches everyone. A body
        // with neither lists every patient of the org; "smi" alone matches Smith with any first
        // name.
        String last = c.path("lastName").asText("").trim().toLowerCase();
        String first = c.path("firstName").asText("").trim().toLowerCase();
        List<JsonNode> found = new ArrayList<JsonNode>();
        for (JsonNode p : stub.data().path("patients")) {
            if (p.path("orgUid").asText().equals(s.org)
                    && p.path("lastName").asText().toLowerCase().startsWith(last)
                    && p.path("firstName").asText().toLowerCase().startsWith(first)) {
                found.add(p);
            }
        }
        // Results are sorted by "last, first" ignoring case.
        found.sort(Comparator.comparing((JsonNode p) -> fullName(p).toLowerCase()));
        ArrayNode results = arr();
        for (JsonNode p : found) {
            results.add(searchResult(p));
        }
        ObjectNode out = obj();
        out.set("searchResults", results);
        stub.sendJson(ex, 200, out);
    }

    /** PatientSearchResultDTO. */
    private ObjectNode searchResult(JsonNode p) {
        ObjectNode o = obj();
        o.set("patientUid", p.get("patientUid"));
        o.set("orgUid", p.get("orgUid"));
        o.set("firstName", p.get("firstName"));
        o.set("lastName", p.get("lastName"));
        o.put("fullName", fullName(p));
        o.put("birthDate", dobMs(p));
        // age is the years, months and days object built by age.
        o.set("age", age(p));
        o.set("gender", p.get("gender"));
        putText(o, "medRecNumber", p.get("medRecNumber"));
        putText(o, "socialSecurityNbr", p.get("ssn"));
        List<String> address = new ArrayList<String>();
        // Empty parts are skipped and the rest are joined with ", ". A patient with only a city
        // and a state gets "City, State".
        for (String k : new String[] {"primaryAddress1", "primaryCityName", "primaryState", "primaryZipCode"}) {
            if (!p.path(k).asText("").isEmpty()) {
                address.add(p.path(k).asText());
            }
        }
        o.put("formattedAddress", String.join(", ", address));
        return o;
    }

    /** PatientDTO. */
    private ObjectNode patientDto(JsonNode p) {
        ObjectNode o = obj();
        // Each field is copied as text when present and not null, otherwise left out, so a numeric
        // stored value is sent as a string.
        for (String k : new String[] {"patientUid", "firstName", "lastName", "gender", "medRecNumber",
                "enterpriseId", "emailAddress", "homePhoneNumber", "workPhoneNumber", "primaryAddress1",
                "primaryAddress2", "primaryCityName", "primaryState", "primaryZipCode"}) {
            putText(o, k, p.get(k));
        }
        putText(o, "socialSecurityNbr", p.get("ssn"));
        o.put("fullName", fullName(p));
        o.put("birthDate", dobMs(p));
        o.set("age", age(p));
        return o;
    }

    /** The patient's active problems (status 1). */
    private void problems(HttpExchange ex, StubServer.Session s, String pid) throws IOException {
        ObjectNode p = patientOrNotFound(ex, s, s.org, pid);
        if (p == null) {
            return;
        }
        ArrayNode out = arr();
        for (JsonNode pr : p.path("problems")) {
            // Only status 1 is kept, and a missing status reads as 0. Unlike allergies, a problem
            // with no status is therefore left out.
            if (pr.path("status").asInt() == 1) {
                // Deep copying keeps the added keys and the converted onset date out of the stored
                // problem.
                ObjectNode o = pr.deepCopy();
                o.put("patientUid", pid);
                o.set("orgUid", p.get("orgUid"));
                if (pr.has("onsetDate")) {
                    o.put("onsetDate", ms(pr.get("onsetDate")));
                } else {
                    // With no onset date the copy has no onsetDate at all, and onsetDateFormat is
                    // set to -1.
                    o.put("onsetDateFormat", -1);
                }
                out.add(o);
            }
        }
        stub.sendJson(ex, 200, out);
    }

    /** Active prescriptions grouped by drug, the latest of each group as its medication. */
    private void activeMeds(HttpExchange ex, StubServer.Session s, String org, String pid) throws IOException {
        if (!orgOk(ex, s, org)) {
            return;
        }
        ObjectNode p = patientOrNotFound(ex, s, org, pid);
        if (p == null) {
            return;
        }
        Map<String, List<JsonNode>> groups = new LinkedHashMap<String, List<JsonNode>>();
        // Sorting newest first before grouping makes each group's first entry its newest
        // prescription. Because the map keeps insertion order, groups also come ordered by their
        // newest prescription. Active "Lisinopril" and "lisinopril" entries form one group with
        // count 2, shown as the newer one.
        for (JsonNode med : newestFirst(p.path("medications"))) {
            if (med.path("active").asBoolean(false)) {
                // Lower-casing the key merges names that differ only in case.
                groups.computeIfAbsent(med.path("medicationName").asText().toLowerCase(),
                        k -> new ArrayList<JsonNode>()).add(med);
            }
        }
        ArrayNode out = arr();
        for (List<JsonNode> group : groups.values()) {
            ObjectNode g = out.addObject();
            // count covers only the active prescriptions; inactive ones never enter a group.
            g.put("count", group.size());
            g.set("medication", medicationDto(p, group.get(0)));
        }
        stub.sendJson(ex, 200, out);
    }

    /** Every prescription of the drug for the patient, newest first. */
    private void medicationHistory(HttpExchange ex, StubServer.Session s, String org, String pid, String medName)
            throws IOException {
        if (!orgOk(ex, s, org)) {
            return;
        }
        ObjectNode p = patientOrNotFound(ex, s, org, pid);
        if (p == null) {
            return;
        }
        ArrayNode out = arr();
        for (JsonNode med : newestFirst(p.path("medications"))) {
            // Inactive prescriptions are included. The names are compared ignoring case after
            // trimming the request's name. An absent medName compares with "", which matches
            // prescriptions whose name is empty or missing.
            if (med.path("medicationName").asText().equalsIgnoreCase(medName == null ? "" : medName.trim())) {
                out.add(medicationDto(p, med));
            }
        }
        stub.sendJson(ex, 200, out);
    }

    private static List<JsonNode> newestFirst(JsonNode meds) {
        List<JsonNode> list = new ArrayList<JsonNode>();
        meds.forEach(list::add);
        // A prescription without a start date reads as 0 and sorts last. Sorting the copied list
        // leaves the stored array's order as it is.
        list.sort(Comparator.comparingLong((JsonNode med) -> ms(med.get("startedOrAdministrationDate"))).reversed());
        return list;
    }

    /** MedicationDTO of a stored prescription. */
    private ObjectNode medicationDto(JsonNode p, JsonNode med) {
        // The stored prescription stays unchanged; only the copy gets the added and converted
        // fields.
        ObjectNode o = med.deepCopy();
        // The copy's "active" is replaced by the stored value read as a boolean, which is false
        // when absent.
        o.remove("active");
        o.put("active", med.path("active").asBoolean(false));
        o.set("patientUid", p.get("patientUid"));
        o.set("orgUid", p.get("orgUid"));
        // Each of these fields that is present becomes epoch ms, with a day-only value taken as
        // noon GMT.
        for (String k : new String[] {"clinicalEntryVersion", "startedOrAdministrationDate", "clinicallyRelevantDate",
                "issuedDate"}) {
            if (med.has(k)) {
                o.put(k, ms(med.get(k)));
            }
        }
        // These three flags are always sent, as false when missing.
        for (String k : new String[] {"reportedMed", "administeredMed", "vaccineInd"}) {
            o.put(k, med.path(k).asBoolean(false));
        }
        String sig = med.path("formattedSignatura").asText("");
        String withForm = sig;
        // A signatura "Take 1 daily" with refill 2 gives "Take 1 daily; 2 refill(s)". An empty
        // signatura gives just "2 refill(s)". Without "refill" the signatura is sent unchanged.
        if (med.has("refill")) {
            withForm = (sig.isEmpty() ? "" : sig + "; ") + med.path("refill").asLong() + " refill(s)";
        }
        o.put("formattedSignaturaWithDoseFormAndRefills", withForm);
        return o;
    }

    /** Adds or updates a patient of the session org; same name + birth date is a duplicate unless overridden. */
    private void addUpdate(HttpExchange ex, StubServer.Session s) throws IOException {
        JsonNode req = stub.readJson(ex);
        String pid = req.path("patientUid").asText("");
        String first = req.path("firstName").asText("").trim();
        String last = req.path("lastName").asText("").trim();
        // requestDay accepts the several shapes a birth date can arrive in and gives null when it
        // is absent.
        LocalDate dob = requestDay(req.get("birthDate"));
        ObjectNode answer = obj();
        // dups lives inside answer, so every duplicate added below appears in the reply.
        ArrayNode dups = answer.putArray("duplicatePatients");
        ObjectNode p = null;
        // The existing patient is looked up before the fields are checked, so an unknown uid gets
        // a 404 even when the names are missing.
        if (!pid.isEmpty()) {
            p = patientOrNotFound(ex, s, s.org, pid);
            if (p == null) {
                return;
            }
        }
        // A missing name or birth date gives successFlag false with an empty duplicate list, and
        // nothing is stored.
        if (first.isEmpty() || last.isEmpty() || dob == null) {
            answer.put("successFlag", false);
            stub.sendJson(ex, 200, answer);
            return;
        }
        if (!req.path("overrideDuplicateCheck").asBoolean(false)) {
            for (JsonNode other : stub.data().path("patients")) {
                // The identity test excludes the patient being updated, because p is that same
                // stored node. Names are compared ignoring case, and the stored dob text must
                // equal the ISO day, so only stored yyyy-MM-dd dobs can match.
                if (other.path("orgUid").asText().equals(s.org) && other != p
                        && other.path("firstName").asText().equalsIgnoreCase(first)
                        && other.path("lastName").asText().equalsIgnoreCase(last)
                        && other.path("dob").asText().equals(dob.toString())) {
                    dups.add(searchResult(other));
                }
            }
            // When duplicates are found nothing is stored; a request with overrideDuplicateCheck
            // true skips this check.
            if (dups.size() > 0) {
                answer.put("successFlag", false);
                stub.sendJson(ex, 200, answer);
                return;
            }
        }
        if (p == null) {
            // The "patients" array is created if the data has none.
            if (!stub.data().has("patients")) {
                stub.data().putArray("patients");
            }
            p = ((ArrayNode) stub.data().get("patients")).addObject();
            // The uid is "PAT-" followed by the first eight hex digits of a random UUID,
            // upper-cased, for example PAT-1A2B3C4D.
            p.put("patientUid", "PAT-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase());
            p.put("orgUid", s.org);
            p.putArray("problems");
            p.putArray("allergies");
            p.putArray("medications");
        }
        // These four are written on every call. A request without gender therefore sets it to
        // "UN", even on an update.
        p.put("firstName", first);
        p.put("lastName", last);
        p.put("dob", dob.toString());
        p.put("gender", req.path("gender").asText("UN"));
        // Only these four optional fields are copied, and only when the request has them; an
        // absent one keeps its stored value.
        for (String k : new String[] {"homePhoneNumber", "primaryAddress1", "primaryCityName", "primaryZipCode"}) {
            if (req.has(k)) {
                p.put(k, req.path(k).asText());
            }
        }
        answer.put("successFlag", true);
        answer.set("patientUid", p.get("patientUid"));
        stub.sendJson(ex, 200, answer);
    }

    /** Stores the lab order task on the patient of the session org. */
    private void task(HttpExchange ex, StubServer.Session s) throws IOException {
        JsonNode body = stub.readJson(ex);
        // A body without associatedPatientUid looks for uid "" and so gets a 404.
        ObjectNode p = patientOrNotFound(ex, s, s.org, body.path("associatedPatientUid").asText(""));
        if (p == null) {
            return;
        }
        // The stored task is the whole request body plus a generated uid, the session org and the
        // current time in epoch ms.
        ObjectNode t = ((ObjectNode) body).deepCopy();
        // The uid is "task-" followed by the first eight lower-case hex digits of a random UUID.
        t.put("taskUid", "task-" + UUID.randomUUID().toString().substring(0, 8));
        t.put("orgUid", s.org);
        t.put("assignedDate", System.currentTimeMillis());
        // The patient's "tasks" array is created on the first task.
        if (!p.has("tasks")) {
            p.putArray("tasks");
        }
        ((ArrayNode) p.get("tasks")).add(t);
        ObjectNode answer = obj();
        answer.put("success", true);
        answer.set("taskUid", t.get("taskUid"));
        stub.sendJson(ex, 200, answer);
    }

    // ------------------------------------------------------------------------------------------------ helpers

    private boolean orgOk(HttpExchange ex, StubServer.Session s, String org) throws IOException {
        // A foreign org is answered with 404, not with an authorisation error, and the message
        // names that org.
        if (!org.equals(s.org)) {
            notFound(ex, "Org " + org + " is not the session's org");
            return false;
        }
        return true;
    }

    /** The patient of the org, or null after answering 404. */
    private ObjectNode patientOrNotFound(HttpExchange ex, StubServer.Session s, String org, String pid)
            throws IOException {
        // The stored node is returned so that callers can write to it, and the org must match as
        // well as the uid. After a null, callers must return, because the 404 has already been
        // sent.
        for (JsonNode p : stub.data().path("patients")) {
            if (pid.equals(p.path("patientUid").asText()) && p.path("orgUid").asText().equals(org)) {
                return (ObjectNode) p;
            }
        }
        notFound(ex, "No patient " + pid + " in org " + org);
        return null;
    }

    /**
     * This searches every org. An empty object stands for a missing patient, so get() on it gives
     * null instead of failing.
     */
    private JsonNode patientByUid(String pid) {
        for (JsonNode p : stub.data().path("patients")) {
            if (pid.equals(p.path("patientUid").asText())) {
                return p;
            }
        }
        return obj();
    }

    private static String fullName(JsonNode p) {
        // A patient missing both names gives ", ".
        return p.path("lastName").asText() + ", " + p.path("firstName").asText();
    }

    private static long dobMs(JsonNode p) {
        return ms(p.get("dob"));
    }

    private ObjectNode age(JsonNode p) {
        // The age counts years, months and days up to today in UTC. It needs a yyyy-MM-dd dob; a
        // missing one or any other form makes parse throw, which handle answers with a 500.
        Period age = Period.between(LocalDate.parse(p.path("dob").asText()), LocalDate.now(ZoneOffset.UTC));
        ObjectNode o = obj();
        o.put("years", age.getYears());
        o.put("months", age.getMonths());
        o.put("days", age.getDays());
        return o;
    }

    /**
     * Epoch ms of a stored date: a number, an ISO instant/offset date-time or a yyyy-MM-dd day. A day is sent as noon
     * GMT, so that it reads as the same day in GMT and in the device's zone (the app shows both).
     */
    private static long ms(JsonNode n) {
        // An absent or null date gives 0.
        if (n == null || n.isNull() || n.isMissingNode()) {
            return 0;
        }
        // A number is taken as epoch ms unchanged.
        if (n.isNumber()) {
            return n.asLong();
        }
        String t = n.asText();
        if (t.matches("\\d{4}-\\d{2}-\\d{2}")) {
            // A day becomes its midnight UTC plus 43,200,000 ms.
            return LocalDate.parse(t).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
        }
        // Any other text must be an ISO date-time with an offset or "Z", otherwise parsing throws.
        return OffsetDateTime.parse(t).toInstant().toEpochMilli();
    }

    /**
     * The day of a Date sent by the app, whatever its serializer made of it: epoch ms (number or text; the day in
     * this JVM's zone, the device's when run in-process), ISO date-time, yyyy-MM-dd or MM/dd/yyyy. Null if absent.
     */
    private static LocalDate requestDay(JsonNode n) {
        // An absent field, a JSON null or empty text gives null, which addUpdate treats as a
        // missing birth date.
        if (n == null || n.isNull() || n.asText("").isEmpty()) {
            return null;
        }
        String t = n.asText().trim();
        // Digits, as a number or as text, are read as epoch ms and turned into a day in the JVM's
        // default zone.
        if (n.isNumber() || t.matches("-?\\d+")) {
            return Instant.ofEpochMilli(Long.parseLong(t)).atZone(ZoneId.systemDefault()).toLocalDate();
        }
        if (t.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return LocalDate.parse(t);
        }
        if (t.matches("\\d{1,2}/\\d{1,2}/\\d{4}.*")) {
            // A time after the date is allowed. Splitting on slash or space puts month, day and
            // year first and leaves the rest unused.
            String[] mdy = t.split("[/ ]");
            return LocalDate.of(Integer.parseInt(mdy[2]), Integer.parseInt(mdy[0]), Integer.parseInt(mdy[1]));
        }
        // An offset written like "+0530" is rewritten to "+05:30" because the ISO parser needs the
        // colon, while "Z" or an offset that already has a colon stays as it is. Text in none of
        // these forms throws.
        return OffsetDateTime.parse(t.replaceFirst("([+-]\\d{2})(\\d{2})$", "$1:$2")).toLocalDate();
    }

    /**
     * A missing or null value leaves the key out, and any other value is written as text, so
     * numbers become strings.
     */
    private static void putText(ObjectNode o, String key, JsonNode value) {
        if (value != null && !value.isNull() && !value.isMissingNode()) {
            o.put(key, value.asText());
        }
    }

    private void notFound(HttpExchange ex, String message) throws IOException {
        stub.send(ex, 404, "text/plain", message.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * New nodes come from the stub's shared mapper and are not attached to the stored data.
     */
    private ObjectNode obj() {
        return stub.mapper.createObjectNode();
    }

    private ArrayNode arr() {
        return stub.mapper.createArrayNode();
    }
}
