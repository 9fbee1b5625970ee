/*
 * Part of the server stand-in (see StubServer): the sign-in walk and what comes with the session – init, org change,
 * logout, help page, terminology, reaction search, allergy save and the drug database download.
 * Data keys: users, orgs, staff, terminology, drugs, allergyCategories, reactions, multumVersion, challengeQuestionIds.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

public class LoginEndpoints {

    /** Login-phase pages, given as slash-less relative Locations: the app joins them as server + "/" + Location. */
    static final String PHASES = "care360-tap/jsonLoginPhases/";
    static final String LOGIN_PAGE = "care360-tap/login";

    /**
     * Session state key: the password a change replaced. The app signs in again with what is still in its password
     * field – the old password – after a successful change, so within that session the old password is accepted until
     * the walk completes (then the key is dropped and only the new password works).
     */
    static final String REPLACED_PASSWORD = "replacedPassword";

    public static void register(StubServer stub) {
        on(stub, "/care360-tap", ex -> {
            stub.session(ex);
            html(stub, ex, "<html><body>Sign in</body></html>");
        });
        on(stub, "/care360-tap/Care360SecurityCheck", ex -> securityCheck(stub, ex));
        on(stub, "/care360-tap/jsonLoginPhases/", ex -> loginPhase(stub, ex));
        for (JsonNode org : stub.data().path("orgs")) {
            String uid = org.path("uid").asText();
            on(stub, "/api/core/" + uid + "/org/change", ex -> changeOrg(stub, ex, uid));
        }
        on(stub, "/api/core/init/mobile", ex -> init(stub, ex));
        on(stub, "/api/core/logout", ex -> {
            StubServer.Session s = stub.session(ex);
            s.loggedIn = false;
            s.user = null;
            s.org = null;
            s.state.clear();
            ObjectNode reply = stub.mapper.createObjectNode();
            reply.put("success", true);
            reply.put("status", "Logged out");
            stub.sendJson(ex, 200, reply);
        });
        on(stub, "/help/care360-android/help/android_main.htm", ex -> {
            File page = new File(stub.dataDir(), "help/android_main.htm");
            stub.send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(page.toPath()));
        });
        on(stub, "/api/core/terminology/items", ex -> terminologyItems(stub, ex));
        on(stub, "/api/core/terminology/hli/searchComboDateOrphanAllowed", ex -> searchReactions(stub, ex));
        on(stub, "/api/core/patient/saveAllergies", ex -> saveAllergy(stub, ex));
        on(stub, "/multum/db.gz", ex -> stub.send(ex, 200, "application/octet-stream", multumDb(stub)));
    }

    interface Handler {
        void handle(HttpExchange ex) throws Exception;
    }

    /** Registers a handler that answers 500 with the stack trace when it fails. */
    private static void on(StubServer stub, String path, Handler handler) {
        stub.http().createContext(path, ex -> {
            try {
                handler.handle(ex);
            } catch (Exception e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                stub.send(ex, 500, "text/plain", trace.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    // ---- credentials and the phases still due ----

    private static void securityCheck(StubServer stub, HttpExchange ex) throws IOException {
        StubServer.Session s = stub.session(ex);
        Map<String, List<String>> form = StubServer.params(new String(stub.readBody(ex), StandardCharsets.ISO_8859_1),
                StandardCharsets.ISO_8859_1);
        String login = StubServer.first(form, "j_username");
        String password = StubServer.first(form, "j_password");
        if (s.user != null && !s.user.equals(login)) {
            // another user on this cookie jar: nothing of the earlier walk carries over
            s.loggedIn = false;
            s.org = null;
            s.state.clear();
        }
        s.user = null;
        s.loggedIn = false;
        ObjectNode user = stub.user(login);
        boolean passwordOk = user != null && password != null
                && (password.equals(user.path("password").asText())
                || password.equals(s.state.get(REPLACED_PASSWORD)));
        if (!passwordOk) {
            stub.redirect(ex, LOGIN_PAGE + "?message=1");
            return;
        }
        if (user.path("disabled").asBoolean()) {
            stub.redirect(ex, LOGIN_PAGE + "?message=19");
            return;
        }
        if (user.path("firstTimeNetworkLogin").asBoolean()) {
            stub.redirect(ex, PHASES + "firstTimeNetworkLogin.json");
            return;
        }
        if (!hasPermission(user, "CLINICAL_ENTRY", "READ")) {
            ObjectNode error = stub.mapper.createObjectNode();
            error.put("code", 403);
            error.put("error", "No CLINICAL_ENTRY_READ permissions");
            stub.sendJson(ex, 403, error);
            return;
        }
        s.user = login;
        if (user.path("mustChangePassword").asBoolean()) {
            stub.redirect(ex, PHASES + "changePassword.json");
            return;
        }
        if (user.path("challengeAnswers").size() < user.path("challengeQuestionsRequired").asInt()) {
            stub.redirect(ex, PHASES + "challengeQuestion.json");
            return;
        }
        List<String> orgs = orgsOf(user);
        if (s.org == null || !orgs.contains(s.org)) {
            if (orgs.size() > 1) {
                stub.redirect(ex, PHASES + "chooseOrg.json");
                return;
            }
            s.org = orgs.get(0);
        }
        s.loggedIn = true;
        s.state.remove(REPLACED_PASSWORD);
        s.state.remove(StubServer.TAKEN_OVER);
        stub.takeOverSessions(s);
        stub.redirect(ex, "/care360");
    }

    // ---- login phases under /care360-tap/jsonLoginPhases/ (GET to ask, POST to answer) ----

    private static void loginPhase(StubServer stub, HttpExchange ex) throws IOException {
        StubServer.Session s = stub.session(ex);
        String phase = ex.getRequestURI().getPath().substring("/care360-tap/jsonLoginPhases/".length());
        boolean post = "POST".equals(ex.getRequestMethod());
        if (phase.equals("firstTimeNetworkLogin.json")) {
            ObjectNode reply = stub.mapper.createObjectNode();
            reply.put("code", 602);
            reply.put("description", "Sign in once with a web browser to set up your network credentials.");
            stub.sendJson(ex, 200, reply);
            return;
        }
        ObjectNode user = s.user == null ? null : stub.user(s.user);
        if (user == null) {
            ObjectNode reply = stub.mapper.createObjectNode();
            reply.put("errorCode", -1001);
            reply.put("passwordChangeRequired", true);
            stub.sendJson(ex, 401, reply);
            return;
        }
        if (phase.equals("chooseOrg.json")) {
            ArrayNode list = stub.mapper.createArrayNode();
            for (String uid : orgsOf(user)) {
                list.add(org(stub, uid));
            }
            stub.sendJson(ex, 200, list);
        } else if (phase.equals("changePassword.json")) {
            if (post) {
                changePassword(stub, ex, s, user);
            } else {
                ObjectNode reply = stub.mapper.createObjectNode();
                reply.put("username", s.user);
                reply.put("passwordChangeRequired", user.path("mustChangePassword").asBoolean());
                reply.put("errorCode", 0);
                stub.sendJson(ex, 200, reply);
            }
        } else if (phase.equals("challengeQuestion.json")) {
            if (post) {
                saveChallengeAnswers(stub, ex, user);
            } else {
                stub.sendJson(ex, 200, challengeState(stub, user, 0));
            }
        } else {
            stub.send(ex, 404, "text/plain", "No such login phase".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The old password must match (11), the new one must not be the current or a past one (-1000). */
    private static void changePassword(StubServer stub, HttpExchange ex, StubServer.Session s, ObjectNode user)
            throws IOException {
        JsonNode body = stub.readJson(ex);
        String current = user.path("password").asText();
        String oldPassword = body.path("oldPassword").asText();
        String newPassword = body.path("newPassword").asText();
        ObjectNode reply = stub.mapper.createObjectNode();
        reply.put("username", s.user);
        int errorCode = 0;
        if (!body.path("username").asText().equals(s.user)) {
            errorCode = -1001;
        } else if (!oldPassword.equals(current)) {
            errorCode = 11;
        } else if (newPassword.equals(current) || contains(user.path("passwordHistory"), newPassword)) {
            errorCode = -1000;
        }
        if (errorCode == 0) {
            ArrayNode history = user.has("passwordHistory") ? (ArrayNode) user.get("passwordHistory")
                    : user.putArray("passwordHistory");
            history.add(current);
            user.put("password", newPassword);
            user.put("mustChangePassword", false);
            s.state.put(REPLACED_PASSWORD, current);
        }
        reply.put("passwordChangeRequired", errorCode != 0);
        reply.put("errorCode", errorCode);
        stub.sendJson(ex, 200, reply);
    }

    /** Each question id must be known and used once (else errorCode 1); answers are kept on the user. */
    private static void saveChallengeAnswers(StubServer stub, HttpExchange ex, ObjectNode user) throws IOException {
        JsonNode answers = stub.readJson(ex).path("challengeQuestions");
        Set<String> used = new HashSet<String>();
        for (JsonNode a : user.path("challengeAnswers")) {
            used.add(a.path("question").asText());
        }
        for (JsonNode a : answers) {
            String question = a.path("question").asText();
            if (!contains(stub.data().path("challengeQuestionIds"), question)
                    || a.path("answer").asText().trim().isEmpty()) {
                stub.sendJson(ex, 400, challengeState(stub, user, -1));
                return;
            }
            if (!used.add(question)) {
                stub.sendJson(ex, 400, challengeState(stub, user, 1));
                return;
            }
        }
        ArrayNode stored = user.has("challengeAnswers") ? (ArrayNode) user.get("challengeAnswers")
                : user.putArray("challengeAnswers");
        for (JsonNode a : answers) {
            ObjectNode entry = stored.addObject();
            entry.put("question", a.path("question").asText());
            entry.put("answer", a.path("answer").asText());
        }
        stub.sendJson(ex, 200, challengeState(stub, user, 0));
    }

    /** ChallengeQuestionDTO: how many answers are still due and which question ids the user has used. */
    private static ObjectNode challengeState(StubServer stub, ObjectNode user, int errorCode) {
        ObjectNode dto = stub.mapper.createObjectNode();
        JsonNode answers = user.path("challengeAnswers");
        dto.put("numberOfQuestionsRequired",
                Math.max(0, user.path("challengeQuestionsRequired").asInt() - answers.size()));
        ArrayNode ids = dto.putArray("questionsAnswered");
        for (JsonNode a : answers) {
            ids.add(a.path("question").asText());
        }
        dto.put("errorCode", errorCode);
        return dto;
    }

    // ---- org change, client context ----

    /** The org chosen mid-login (or later) becomes the session's org; the next walk then completes. */
    private static void changeOrg(StubServer stub, HttpExchange ex, String orgUid) throws IOException {
        StubServer.Session s = stub.session(ex);
        ObjectNode user = s.user == null ? null : stub.user(s.user);
        if (user == null) {
            stub.send(ex, 401, "text/plain", "Not logged in".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!orgsOf(user).contains(orgUid)) {
            stub.send(ex, 400, "text/plain", "Not an org of the user".getBytes(StandardCharsets.UTF_8));
            return;
        }
        s.org = orgUid;
        ObjectNode reply = stub.mapper.createObjectNode();
        reply.put("orgUid", orgUid);
        reply.put("name", org(stub, orgUid).path("name").asText());
        stub.sendJson(ex, 200, reply);
    }

    /** ClientContextDTO of the session; a non-empty org parameter switches the session's org. */
    private static void init(StubServer stub, HttpExchange ex) throws IOException {
        StubServer.Session s = stub.requireLogin(ex);
        if (s == null) {
            return;
        }
        ObjectNode user = stub.user(s.user);
        List<String> orgs = orgsOf(user);
        String org = StubServer.first(StubServer.query(ex), "org");
        if (org != null && !org.isEmpty()) {
            if (!orgs.contains(org)) {
                stub.send(ex, 400, "text/plain", "Not an org of the user".getBytes(StandardCharsets.UTF_8));
                return;
            }
            s.org = org;
        }
        ObjectNode dto = stub.mapper.createObjectNode();
        dto.put("minimumAndroidClientVersion", user.path("minimumAndroidClientVersion").asText(""));
        dto.set("currentOrg", org(stub, s.org));
        ArrayNode available = dto.putArray("availableOrgs");
        for (String uid : orgs) {
            available.add(org(stub, uid));
        }
        dto.set("permissions", user.path("permissions").deepCopy());
        ObjectNode staffMap = dto.putObject("orgStaffMap");
        for (JsonNode staff : stub.data().path("staff")) {
            if (staff.path("orgUid").asText().equals(s.org)) {
                staffMap.set(staff.path("staffUid").asText(), staff.deepCopy());
            }
        }
        dto.put("currentStaffUid", stub.staffUid(s));
        dto.put("staticServerHelpURL", stub.baseUrl());
        dto.put("torolBaseUrl", stub.baseUrl() + "/lor/session?");
        dto.put("torolSSOId", user.path("torolSSOId").asText());
        dto.put("torolAuthKey", user.path("torolAuthKey").asText());
        dto.put("multumDBUrl", stub.baseUrl() + "/multum/db.gz");
        dto.put("multumVersion", stub.data().path("multumVersion").asText());
        stub.sendJson(ex, 200, dto);
    }

    // ---- terminology, reactions ----

    /** The terminology items of the asked categories. */
    private static void terminologyItems(StubServer stub, HttpExchange ex) throws IOException {
        if (stub.requireLogin(ex) == null) {
            return;
        }
        List<String> categories = StubServer.query(ex).get("categoryNames");
        ArrayNode items = stub.mapper.createArrayNode();
        for (JsonNode item : stub.data().path("terminology")) {
            if (categories != null && categories.contains(item.path("terminologyCategory").asText())) {
                items.add(item.deepCopy());
            }
        }
        stub.sendJson(ex, 200, items);
    }

    /** Reactions whose descriptions contain the typed text, at most maxRows, with the request's transactionId. */
    private static void searchReactions(StubServer stub, HttpExchange ex) throws IOException {
        if (stub.requireLogin(ex) == null) {
            return;
        }
        Map<String, List<String>> q = StubServer.query(ex);
        String term = StubServer.first(q, "searchString") == null ? "" : StubServer.first(q, "searchString").toLowerCase();
        String primaryType = StubServer.first(q, "primaryCodeType");
        String secondaryType = StubServer.first(q, "secondaryCodeType");
        boolean withSecondary = "true".equals(StubServer.first(q, "isReturnSecondaryCode"));
        int maxRows = StubServer.first(q, "maxRows") == null ? Integer.MAX_VALUE : Integer.parseInt(StubServer.first(q, "maxRows"));
        ObjectNode reply = stub.mapper.createObjectNode();
        reply.put("transactionId", StubServer.first(q, "transactionId") == null ? 0 : Integer.parseInt(StubServer.first(q, "transactionId")));
        reply.put("startDisplayAtRow", 0);
        ArrayNode results = reply.putArray("results");
        for (JsonNode r : stub.data().path("reactions")) {
            if (results.size() >= maxRows) {
                break;
            }
            if (primaryType != null && !primaryType.equals(r.path("primaryCodeType").asText())) {
                continue;
            }
            if (!r.path("primaryDesc").asText().toLowerCase().contains(term)
                    && !r.path("secondaryDesc").asText().toLowerCase().contains(term)) {
                continue;
            }
            ObjectNode hit = results.addObject();
            hit.put("primaryCode", r.path("primaryCode").asText());
            hit.put("primaryCodeType", r.path("primaryCodeType").asText());
            hit.put("primaryDesc", r.path("primaryDesc").asText());
            if (withSecondary && (secondaryType == null || secondaryType.equals(r.path("secondaryCodeType").asText()))) {
                hit.put("secondaryCode", r.path("secondaryCode").asText());
                hit.put("secondaryCodeType", r.path("secondaryCodeType").asText());
                hit.put("secondaryDesc", r.path("secondaryDesc").asText());
            }
        }
        stub.sendJson(ex, 200, reply);
    }

    // ---- allergy save ----

    /**
     * Adds the allergy to the patient's "allergies" with a new clinicalEntryUid. An active allergy with the same
     * description and classification already there (this covers a second "No known"/"Unknown") is a duplicate.
     */
    private static void saveAllergy(StubServer stub, HttpExchange ex) throws IOException {
        StubServer.Session s = stub.requireLogin(ex);
        if (s == null) {
            return;
        }
        ObjectNode allergy = (ObjectNode) stub.readJson(ex);
        ObjectNode patient = null;
        for (JsonNode p : stub.data().path("patients")) {
            if (p.path("patientUid").asText().equals(allergy.path("patientUid").asText())
                    && (!p.has("orgUid") || p.path("orgUid").asText().equals(s.org))) {
                patient = (ObjectNode) p;
            }
        }
        if (patient == null) {
            stub.send(ex, 404, "text/plain", "No such patient".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ArrayNode allergies = patient.has("allergies") ? (ArrayNode) patient.get("allergies")
                : patient.putArray("allergies");
        for (JsonNode a : allergies) {
            boolean active = !a.has("status") || a.path("status").asInt() == 1;
            if (active && a.path("allergyClassification").asInt() == allergy.path("allergyClassification").asInt()
                    && a.path("description").asText().equalsIgnoreCase(allergy.path("description").asText())) {
                ObjectNode reply = allergy.deepCopy();
                reply.put("success", false);
                reply.put("duplicate", true);
                stub.sendJson(ex, 200, reply);
                return;
            }
        }
        allergy.remove("success");
        allergy.remove("duplicate");
        allergy.put("clinicalEntryUid", UUID.randomUUID().toString());
        allergy.put("clinicalEntryVersion", System.currentTimeMillis());
        allergy.put("enteredDate", System.currentTimeMillis());
        String staffUid = stub.staffUid(s);
        allergy.put("authorStaffUid", staffUid);
        for (JsonNode staff : stub.data().path("staff")) {
            if (staff.path("staffUid").asText().equals(staffUid)) {
                allergy.put("authorStaffName", staff.path("loginUser").path("fullName").asText());
            }
        }
        allergies.add(allergy);
        ObjectNode reply = allergy.deepCopy();
        reply.put("success", true);
        reply.put("duplicate", false);
        stub.sendJson(ex, 200, reply);
    }

    // ---- drug database ----

    /** Gzip of a SQLite file built from "drugs", "allergyCategories" and "multumVersion". */
    private static byte[] multumDb(StubServer stub) throws IOException, SQLException {
        File file = File.createTempFile("multum", ".db");
        try {
            try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + file.getAbsolutePath())) {
                try (Statement st = db.createStatement()) {
                    st.executeUpdate("create table database_info (version text)");
                    st.executeUpdate("create table drug_search (brand_synonym_id integer, brand_name text,"
                            + " generic_synonym_id integer, generic_name text)");
                    st.executeUpdate("create table alr_category (alr_category_id integer, category_description text)");
                }
                try (PreparedStatement ps = db.prepareStatement("insert into database_info (version) values (?)")) {
                    ps.setString(1, stub.data().path("multumVersion").asText());
                    ps.executeUpdate();
                }
                try (PreparedStatement ps = db.prepareStatement("insert into drug_search (brand_synonym_id, brand_name,"
                        + " generic_synonym_id, generic_name) values (?, ?, ?, ?)")) {
                    for (JsonNode d : stub.data().path("drugs")) {
                        setLong(ps, 1, d.path("brandSynonymId"));
                        ps.setString(2, d.path("brandName").asText(null));
                        setLong(ps, 3, d.path("genericSynonymId"));
                        ps.setString(4, d.path("genericName").asText(null));
                        ps.executeUpdate();
                    }
                }
                try (PreparedStatement ps = db.prepareStatement(
                        "insert into alr_category (alr_category_id, category_description) values (?, ?)")) {
                    for (JsonNode c : stub.data().path("allergyCategories")) {
                        setLong(ps, 1, c.path("id"));
                        ps.setString(2, c.path("description").asText(null));
                        ps.executeUpdate();
                    }
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
                gzip.write(Files.readAllBytes(file.toPath()));
            }
            return bytes.toByteArray();
        } finally {
            file.delete();
        }
    }

    private static void setLong(PreparedStatement ps, int index, JsonNode value) throws SQLException {
        if (value.isNumber()) {
            ps.setLong(index, value.asLong());
        } else {
            ps.setNull(index, Types.INTEGER);
        }
    }

    // ---- helpers ----

    private static boolean hasPermission(JsonNode user, String entity, String rights) {
        for (JsonNode p : user.path("permissions")) {
            if (entity.equals(p.path("entity").asText()) && rights.equals(p.path("rights").asText())
                    && p.path("userPermission").asBoolean()) {
                return true;
            }
        }
        return false;
    }

    private static List<String> orgsOf(JsonNode user) {
        List<String> orgs = new ArrayList<String>();
        for (JsonNode uid : user.path("orgs")) {
            orgs.add(uid.asText());
        }
        return orgs;
    }

    /** The org as {name, uid} (NameUidPairDTO). */
    private static ObjectNode org(StubServer stub, String uid) {
        ObjectNode pair = stub.mapper.createObjectNode();
        for (JsonNode org : stub.data().path("orgs")) {
            if (org.path("uid").asText().equals(uid)) {
                pair.put("name", org.path("name").asText());
            }
        }
        pair.put("uid", uid);
        return pair;
    }

    private static boolean contains(JsonNode array, String value) {
        for (JsonNode v : array) {
            if (v.asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static void html(StubServer stub, HttpExchange ex, String html) throws IOException {
        stub.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
