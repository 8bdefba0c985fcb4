// Part of the stub backend (stubs/server): the donation API (api.donations.example, EndPoint.kt),
// with the payment hosts it names (api.stripe.com, the person registry). Accounts sign in with the
// Firebase Auth stand-in's id token ("stub-id-token:" + the phone's digits) as googleCode and get a
// session token, sent back as "Authorization: Bearer <token>" (without one, the last session is
// used). Payments are a billing service that never takes money: each request is recorded as an
// unpaid donation; a card is declined (400), a bank ticket or pix comes back to be paid.
package org.aldenex.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.aldenex.stubs.StubServer.Reply;
import org.aldenex.stubs.StubServer.Req;

import static org.aldenex.stubs.Store.num;
import static org.aldenex.stubs.Store.str;

final class Donations {

    static final String TOKEN_PREFIX = "stub-id-token:";
    /** What a client body may not set on an account: the server keeps these. */
    private static final Set<String> SERVER_OWNED = Set.of("id", "token", "step", "verified");
    /** The part of the account each sign-up page saves, by step (1 about you ... 4 relationship). */
    private static final String[] STEP_PARTS = {"name", "avatar", "address", "profile"};

    private final Store store;
    /** session token -> account id */
    private final Map<String, String> sessions = new HashMap<>();
    private String lastSession;

    Donations(Store store) {
        this.store = store;
    }

    Reply handle(Req req) {
        if (req.host().equals("api.stripe.com")) return stripe(req);
        if (req.host().equals("registry.example")) return registry(req);
        if (req.is("GET", "tickets", "*")) return ticket(req.seg(1));
        if (req.path.size() < 3 || !req.seg(0).equals("api")) return null;
        switch (req.seg(1)) {
            case "account":
                return account(req);
            case "institutions":
                return institutions(req);
            case "categories":
                return req.is("GET", "api", "categories", "with-institutions") ? categories() : null;
            case "campaigns":
                return req.is("GET", "api", "campaigns", "*") ? campaign(req, req.seg(2)) : null;
            case "donations":
                return donations(req);
            case "maintenances":
                return maintenances(req);
            case "notifications":
                return notifications(req);
            case "options":
                return req.method.equals("GET") && req.path.size() == 4 ? option(req.seg(2)) : null;
            case "checkin":
                return checkin(req);
            default:
                return null;
        }
    }

    // ---- sessions and accounts -------------------------------------------------------------

    private JsonObject currentAccount(Req req) {
        String token = req.authorization;
        if (token != null) token = token.replaceFirst("(?i)^bearer\\s+", "").trim();
        String id;
        synchronized (sessions) {
            id = token != null && sessions.containsKey(token) ? sessions.get(token) : (token == null ? sessions.get(lastSession) : null);
        }
        return id == null ? null : store.find("accounts", "id", id);
    }

    private String openSession(JsonObject account) {
        String token = UUID.randomUUID().toString();
        synchronized (sessions) {
            sessions.put(token, str(account, "id"));
            lastSession = token;
        }
        return token;
    }

    private JsonObject body(Req req) {
        JsonElement e = req.body.length == 0 ? null : JsonParser.parseString(req.text());
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static boolean googleCodeFits(String googleCode, String phone) {
        return googleCode != null && googleCode.startsWith(TOKEN_PREFIX)
                && Store.samePhone(googleCode.substring(TOKEN_PREFIX.length()), phone);
    }

    private JsonObject withSession(JsonObject account) {
        JsonObject out = account.deepCopy();
        out.remove("following");
        out.remove("checkins");
        out.addProperty("token", openSession(account));
        out.addProperty("phonenumber", str(account, "phone"));
        return out;
    }

    private Reply account(Req req) {
        String path = req.rest();
        if (req.is("POST", "api", "account", "verify-phonenumber-exists")) {
            String phone = str(body(req), "phoneNumber");
            for (JsonObject a : store.all("accounts")) {
                if (Store.samePhone(str(a, "phone"), phone)) {
                    JsonObject out = new JsonObject();
                    out.addProperty("emailMask", maskEmail(str(a, "email")));
                    out.addProperty("phoneNumber", str(a, "phone"));
                    return Reply.ok(out);
                }
            }
            return Reply.error(404, "Phone number not registered");
        }
        if (req.is("POST", "api", "account", "login")) {
            JsonObject b = body(req);
            String phone = str(b, "phoneNumber");
            if (!googleCodeFits(str(b, "googleCode"), phone)) return Reply.error(401, "Phone verification not accepted");
            for (JsonObject a : store.all("accounts")) {
                String email = str(b, "email");
                if (Store.samePhone(str(a, "phone"), phone)
                        && (email == null || email.isEmpty() || email.equalsIgnoreCase(str(a, "email")))) {
                    return Reply.ok(withSession(store.find("accounts", "id", str(a, "id"))));
                }
            }
            return Reply.error(404, "Account not found");
        }
        if (req.is("POST", "api", "account", "create")) {
            JsonObject b = body(req);
            String phone = str(b, "phone");
            String googleCode = str(b, "googleCode");
            if (googleCode != null && !googleCodeFits(googleCode, phone)) return Reply.error(401, "Phone verification not accepted");
            for (JsonObject a : store.all("accounts")) {
                boolean sameCpf = str(b, "cpf") != null && Store.digits(str(b, "cpf")).equals(Store.digits(str(a, "cpf")));
                boolean sameEmail = str(b, "email") != null && str(b, "email").equalsIgnoreCase(str(a, "email"));
                if (sameCpf || sameEmail) return Reply.error(409, "An account with this CPF or e-mail already exists");
            }
            b.remove("id");
            b.remove("token");
            // The account holds its "about you" now: the sign-up goes on at the photo (step 2).
            b.addProperty("step", 2);
            b.addProperty("verified", false);
            b.add("following", new JsonArray());
            JsonObject account = store.insert("accounts", b);
            return Reply.ok(withSession(account));
        }
        JsonObject account = currentAccount(req);
        if (req.is("GET", "api", "account", "profile")) {
            for (JsonObject a : store.all("accounts")) {
                if (str(a, "email") != null && str(a, "email").equalsIgnoreCase(req.q("Email"))
                        && Store.digits(str(a, "cpf")).equals(Store.digits(req.q("Cpf")))) {
                    a.remove("following");
                    a.remove("checkins");
                    return Reply.ok(a);
                }
            }
            return Reply.error(404, "Account not found");
        }
        if (req.is("PUT", "api", "account", "updatePhone")) {
            JsonObject b = body(req);
            JsonObject a = b.has("id") ? store.find("accounts", "id", str(b, "id")) : null;
            if (a == null || !Store.digits(str(b, "cpf")).equals(Store.digits(str(a, "cpf")))
                    || (str(b, "email") != null && !str(b, "email").equalsIgnoreCase(str(a, "email")))) {
                return Reply.error(404, "Account not found");
            }
            if (!Store.samePhone(str(b, "oldPhone"), str(a, "phone"))) return Reply.error(400, "The old phone does not match");
            store.change(() -> {
                a.addProperty("phone", str(b, "newPhone"));
                return null;
            });
            JsonObject out = new JsonObject();
            out.addProperty("id", a.get("id").getAsInt());
            out.addProperty("name", str(a, "name"));
            out.addProperty("phonenumber", str(a, "phone"));
            out.addProperty("token", openSession(a));
            return Reply.ok(out);
        }
        if (account == null) return Reply.error(401, "Not signed in");
        if (path.equals("api/account")) {
            if (req.method.equals("GET")) return Reply.ok(publicAccount(account));
            if (req.method.equals("PUT")) {
                JsonObject b = body(req);
                store.change(() -> {
                    for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                        if (!SERVER_OWNED.contains(e.getKey()) && !e.getValue().isJsonNull()) {
                            account.add(e.getKey(), e.getValue());
                        }
                    }
                    // The profile sends an empty universalId for a removed member card; saves that leave it out keep it.
                    if ("".equals(str(b, "universalId"))) account.remove("universalId");
                    advanceStep(account, b);
                    return null;
                });
                return Reply.ok(publicAccount(account));
            }
        }
        if (path.equals("api/account/address")) {
            if (req.method.equals("GET")) {
                JsonObject address = account.getAsJsonObject("billingAddress");
                JsonObject signUpAddress = account.has("address") && account.get("address").isJsonObject()
                        ? account.getAsJsonObject("address") : null;
                if (address == null && signUpAddress == null) return Reply.error(404, "No address registered");
                JsonObject out = address == null ? new JsonObject() : address.deepCopy();
                if (signUpAddress != null) out.add("address", signUpAddress);
                return Reply.ok(out);
            }
            if (req.method.equals("PUT")) {
                JsonObject b = body(req);
                store.change(() -> {
                    account.add("billingAddress", b);
                    return null;
                });
                return Reply.ok(new JsonObject());
            }
        }
        if (req.is("POST", "api", "account", "uploadPhoto")) {
            byte[] file = Multipart.firstFile(req);
            if (file == null) return Reply.error(400, "No photo");
            String name = "avatar-" + str(account, "id") + "-" + System.currentTimeMillis() + ".jpg";
            synchronized (store) {
                store.uploads.put(name, file);
            }
            String url = store.base + "/media/uploads/" + name;
            store.change(() -> {
                account.addProperty("avatar", url);
                return null;
            });
            JsonObject out = new JsonObject();
            out.addProperty("step", (int) num(account, "step", 0));
            out.addProperty("url", url);
            return Reply.ok(out);
        }
        if (path.equals("api/account/qr-code") && req.method.equals("GET")) {
            JsonObject out = new JsonObject();
            out.addProperty("code", "ACCOUNT-" + str(account, "id"));
            out.addProperty("url", store.base + "/media/img/qr-" + str(account, "id") + ".png");
            return Reply.ok(out);
        }
        if (path.equals("api/account/credit-card")) {
            if (req.method.equals("GET")) {
                return Reply.ok(Store.array(store.where("creditCards", c -> str(account, "id").equals(str(c, "accountId")))));
            }
            if (req.method.equals("POST")) {
                JsonObject b = body(req);
                String number = Store.digits(str(b, "card_number"));
                if (number.length() < 12) return Reply.error(400, "Invalid card number");
                JsonObject card = new JsonObject();
                card.addProperty("id", UUID.randomUUID().toString());
                card.addProperty("accountId", str(account, "id"));
                card.addProperty("holderName", str(b, "holder_name"));
                card.addProperty("brand", brand(number));
                card.addProperty("cardMask", "**** " + number.substring(number.length() - 4));
                card.addProperty("brandAndCardMask", brand(number) + " **** " + number.substring(number.length() - 4));
                card.addProperty("expirationDate", String.format("%02d/%d", (int) num(b, "expiration_month", 0), (int) num(b, "expiration_year", 0)));
                store.insert("creditCards", card);
                return Reply.empty(201);
            }
        }
        if (req.is("DELETE", "api", "account", "credit-card", "*")) {
            JsonObject card = store.find("creditCards", "id", req.seg(3));
            if (card == null || !str(account, "id").equals(str(card, "accountId"))) return Reply.error(404, "Card not found");
            store.remove("creditCards", "id", req.seg(3));
            return Reply.empty(200);
        }
        return null;
    }

    /**
     * The sign-up step is the page the account still has to save: 1 about you, 2 photo, 3 address,
     * 4 relationship, 0 done. A save that carries the asked page's part moves it to the next one.
     */
    private static void advanceStep(JsonObject account, JsonObject body) {
        int step = (int) num(account, "step", 0);
        if (step < 1 || step > STEP_PARTS.length) return;
        JsonElement part = body.get(STEP_PARTS[step - 1]);
        boolean saved = part != null && !part.isJsonNull()
                && !(part.isJsonPrimitive() && part.getAsString().isEmpty());
        if (saved) account.addProperty("step", step == STEP_PARTS.length ? 0 : step + 1);
    }

    private static JsonObject publicAccount(JsonObject account) {
        JsonObject out = account.deepCopy();
        out.remove("following");
        out.remove("checkins");
        out.remove("billingAddress");
        return out;
    }

    private static String maskEmail(String email) {
        if (email == null || !email.contains("@")) return email;
        int at = email.indexOf('@');
        return email.charAt(0) + "*".repeat(Math.max(1, at - 1)) + email.substring(at);
    }

    private static String brand(String number) {
        if (number.startsWith("4")) return "Visa";
        if (number.startsWith("5")) return "Mastercard";
        if (number.startsWith("34") || number.startsWith("37")) return "Amex";
        return "Card";
    }

    // ---- institutions, campaigns ------------------------------------------------------------

    private JsonObject placed(JsonObject o, Req req, JsonObject account) {
        double lat = req.qDouble("latitude", Double.NaN);
        double lng = req.qDouble("longitude", Double.NaN);
        if (!Double.isNaN(lat) && !Double.isNaN(lng) && o.has("latitude")) {
            o.addProperty("distance", Math.round(Store.distanceKm(lat, lng, num(o, "latitude", 0), num(o, "longitude", 0)) * 10) / 10.0);
        }
        if (o.has("name") && account != null) o.addProperty("following", follows(account, str(o, "id")));
        return o;
    }

    private static boolean follows(JsonObject account, String institutionId) {
        JsonArray following = account.getAsJsonArray("following");
        if (following == null) return false;
        for (JsonElement e : following) if (e.getAsString().equals(institutionId)) return true;
        return false;
    }

    private Reply institutions(Req req) {
        JsonObject account = currentAccount(req);
        if (req.is("GET", "api", "institutions")) {
            String query = req.q("query");
            List<String> categories = req.qAll("categories");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject i : store.all("institutions")) {
                if (query != null && !query.isEmpty() && !Store.containsIgnoreCase(i, query, "name", "tradingName", "city")) continue;
                if (!categories.isEmpty() && !inCategories(i, categories)) continue;
                found.add(placed(i, req, account));
            }
            found.sort(Comparator.comparingDouble(i -> num(i, "distance", 0)));
            return Reply.ok(Store.page(found, req.qInt("page", 1), req.qInt("size", 10), "results"));
        }
        if (req.is("GET", "api", "institutions", "following")) {
            if (account == null) return Reply.error(401, "Not signed in");
            return Reply.ok(Store.array(store.where("institutions", i -> follows(account, str(i, "id")))));
        }
        if (req.is("POST", "api", "institutions", "evaluation")) {
            if (account == null) return Reply.error(401, "Not signed in");
            JsonObject b = body(req);
            JsonObject institution = store.find("institutions", "id", str(b, "institutionId"));
            if (institution == null) return Reply.error(404, "Institution not found");
            b.addProperty("accountId", str(account, "id"));
            b.addProperty("name", str(account, "name"));
            b.addProperty("date", LocalDate.now().toString());
            b.addProperty("score", Math.round(num(b, "score", 0)));
            store.insert("evaluations", b);
            List<JsonObject> all = store.where("evaluations", e -> str(institution, "id").equals(str(e, "institutionId")));
            double sum = 0;
            for (JsonObject e : all) sum += num(e, "score", 0);
            double average = sum / all.size();
            store.change(() -> {
                institution.addProperty("averageScore", Math.round(average * 10) / 10.0);
                institution.addProperty("evaluationCount", all.size());
                return null;
            });
            return Reply.empty(200);
        }
        if (req.is("GET", "api", "institutions", "receipts", "*")) {
            JsonObject receipt = store.find("receipts", "id", req.seg(3));
            return receipt == null ? Reply.error(404, "Receipt not found") : Reply.ok(receipt);
        }
        if (req.path.size() < 4) return null;
        String id = req.seg(2);
        JsonObject institution = store.find("institutions", "id", id);
        if (institution == null) return Reply.error(404, "Institution not found");
        if (req.is("GET", "api", "institutions", "*")) return Reply.ok(placed(institution.deepCopy(), req, account));
        if (req.is("PUT", "api", "institutions", "*", "follow") || req.is("PUT", "api", "institutions", "*", "unfollow")) {
            if (account == null) return Reply.error(401, "Not signed in");
            boolean follow = req.seg(3).equals("follow");
            store.change(() -> {
                JsonArray following = account.getAsJsonArray("following");
                if (following == null) account.add("following", following = new JsonArray());
                JsonArray updated = new JsonArray();
                for (JsonElement e : following) if (!e.getAsString().equals(id)) updated.add(e);
                if (follow) updated.add(id);
                account.add("following", updated);
                return null;
            });
            return follow ? Reply.empty(200) : Reply.ok(new JsonObject());
        }
        if (req.is("GET", "api", "institutions", "*", "campaigns")) {
            String search = req.q("searchParams");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : store.where("campaigns", c -> id.equals(str(c, "institutionId")))) {
                if (search != null && !search.isEmpty() && !Store.containsIgnoreCase(c, search, "campaignName", "description")) continue;
                found.add(withInstitution(c, req, account));
            }
            return Reply.ok(Store.page(found, req.qInt("page", 1), req.qInt("size", 10), "results"));
        }
        if (req.is("GET", "api", "institutions", "*", "evaluations")) {
            return Reply.ok(Store.page(store.where("evaluations", e -> id.equals(str(e, "institutionId"))),
                    req.qInt("page", 1), req.qInt("size", 10), "results"));
        }
        if (req.is("GET", "api", "institutions", "*", "receipts")) {
            return Reply.ok(Store.page(store.where("receipts", r -> id.equals(str(r, "institutionId"))),
                    req.qInt("page", 1), req.qInt("size", 10), "results"));
        }
        if (req.is("GET", "api", "institutions", "*", "donation-values")) {
            JsonArray values = institution.getAsJsonArray("donationValues");
            return Reply.ok(values == null ? new JsonArray() : values);
        }
        return null;
    }

    private static boolean inCategories(JsonObject institution, List<String> categories) {
        JsonArray ids = institution.getAsJsonArray("categoryIds");
        if (ids == null) return false;
        for (JsonElement e : ids) if (categories.contains(e.getAsString())) return true;
        return false;
    }

    private JsonObject withInstitution(JsonObject campaign, Req req, JsonObject account) {
        JsonObject institution = store.find("institutions", "id", str(campaign, "institutionId"));
        if (institution != null) {
            JsonObject i = placed(institution.deepCopy(), req, account);
            campaign.add("institution", i);
            campaign.addProperty("institutionName", str(i, "name"));
            if (i.has("distance")) campaign.add("distance", i.get("distance"));
        }
        double goal = num(campaign, "goalValue", 0);
        if (goal > 0) campaign.addProperty("totalDonatedPercentage", Math.round(num(campaign, "totalDonatedValue", 0) * 1000 / goal) / 10.0);
        return campaign;
    }

    private Reply campaign(Req req, String id) {
        JsonObject campaign = store.find("campaigns", "id", id);
        return campaign == null ? Reply.error(404, "Campaign not found")
                : Reply.ok(withInstitution(campaign.deepCopy(), req, currentAccount(req)));
    }

    private Reply categories() {
        List<JsonObject> used = new ArrayList<>();
        for (JsonObject c : store.all("categories")) {
            List<String> one = List.of(str(c, "id"));
            if (!store.where("institutions", i -> inCategories(i, one)).isEmpty()) used.add(c);
        }
        return Reply.ok(Store.array(used));
    }

    // ---- payments (a billing service: recorded, never paid) ----------------------------------

    private Reply donations(Req req) {
        JsonObject account = currentAccount(req);
        if (account == null) return Reply.error(401, "Not signed in");
        if (req.is("GET", "api", "donations")) {
            List<JsonObject> mine = store.where("donations", d -> str(account, "id").equals(str(d, "accountId")));
            mine.sort(Comparator.comparing((JsonObject d) -> str(d, "createdDate")).reversed());
            return Reply.ok(Store.page(mine, req.qInt("page", 1), req.qInt("size", 10), "results"));
        }
        if (!req.method.equals("POST") || req.path.size() != 4) return null;
        String type = req.seg(2);
        if (!type.equals("pix") && !type.equals("bank-ticket") && !type.equals("credit-card")) return null;
        JsonObject b = body(req);
        if (str(account, "cpf") == null || !account.has("billingAddress")) {
            return Reply.error(412, "Complete your personal data and address before donating");
        }
        JsonObject institution = store.find("institutions", "id", str(b, "institutionId"));
        if (institution == null) return Reply.error(404, "Institution not found");
        String transactionId = UUID.randomUUID().toString();
        JsonObject donation = b.deepCopy();
        donation.remove("id");
        donation.addProperty("accountId", str(account, "id"));
        donation.addProperty("paymentType", type);
        donation.addProperty("transactionId", transactionId);
        donation.addProperty("institutionName", str(institution, "name"));
        donation.addProperty("createdDate", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        donation.addProperty("status", "unpaid");
        donation.addProperty("userIsMaintainer", !store.where("maintenances",
                m -> str(account, "id").equals(str(m, "userId")) && "true".equals(str(m, "active"))).isEmpty());
        store.insert("donations", donation);
        if (type.equals("credit-card")) return Reply.error(400, "Transaction not authorized");
        JsonObject out = new JsonObject();
        out.addProperty("transactionId", transactionId);
        out.addProperty("status", "unpaid");
        if (type.equals("bank-ticket")) {
            out.addProperty("bankTicketUrl", store.base + "/api.donations.example/tickets/" + transactionId);
            out.addProperty("bankTicketCode", ticketCode(transactionId, num(b, "value", 0)));
        } else {
            out.addProperty("qrCodeKey", "00020126pix" + transactionId.replace("-", ""));
            out.addProperty("qrCodeUrl", store.base + "/media/img/pix-" + transactionId + ".png");
        }
        return Reply.ok(out);
    }

    private static String ticketCode(String transactionId, double value) {
        String digits = String.valueOf(Math.abs(transactionId.hashCode())) + String.format("%010d", Math.round(value * 100));
        return ("23790" + digits + "0000000000000000000000000000000000000000").substring(0, 47);
    }

    /** The bank ticket page of a recorded donation. */
    private Reply ticket(String transactionId) {
        JsonObject d = store.find("donations", "transactionId", transactionId);
        if (d == null || !"bank-ticket".equals(str(d, "paymentType"))) return Reply.error(404, "Ticket not found");
        String html = "<html><body><h1>" + str(d, "institutionName") + "</h1><p>R$ "
                + String.format("%.2f", num(d, "value", 0)) + "</p><p>" + ticketCode(transactionId, num(d, "value", 0))
                + "</p><p>" + str(d, "status") + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", utf8(html));
    }

    private Reply stripe(Req req) {
        // Only creating a payment intent is answered, and any Authorization header is ignored.
        // Stripe instead rejects a request without a valid secret key with a 401.
        if (!req.is("POST", "v1", "payment_intents")) return null;
        Map<String, List<String>> form = Req.parseForm(req.text());
        JsonObject intent = new JsonObject();
        intent.addProperty("id", "pi_" + UUID.randomUUID().toString().replace("-", ""));
        intent.addProperty("object", "payment_intent");
        // Amount, currency and fee are copied as form strings, or null when absent. Stripe
        // requires amount and currency, answering 400 when one is missing, and returns amount as
        // an integer in the smallest currency unit.
        intent.addProperty("amount", first(form, "amount"));
        intent.addProperty("currency", first(form, "currency"));
        intent.addProperty("application_fee_amount", first(form, "application_fee_amount"));
        // The status is fixed, form fields such as payment_method or confirm are ignored, and no
        // client_secret is added. A Stripe intent always carries a client_secret, and one created
        // with confirm set can leave this status at once.
        intent.addProperty("status", "requires_payment_method");
        store.insert("paymentIntents", intent);
        return Reply.ok(intent);
    }

    private Reply registry(Req req) {
        if (!req.is("POST", "soul", "validarPessoa.do")) return null;
        Map<String, List<String>> form = Req.parseForm(req.text());
        String data = first(form, "data");
        JsonObject asked = data == null ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
        JsonObject out = new JsonObject();
        // The app asks with one of person code or CPF; each one asked must match.
        String cpf = str(asked, "cpf"), personCode = str(asked, "personCode");
        for (JsonObject a : store.all("accounts")) {
            if (a.has("universalId") && (cpf != null || personCode != null)
                    && (cpf == null || Store.digits(str(a, "cpf")).equals(Store.digits(cpf)))
                    && (personCode == null || str(a, "universalId").equals(personCode))) {
                JsonObject person = new JsonObject();
                person.addProperty("name", str(a, "name"));
                person.addProperty("cpf", str(a, "cpf"));
                person.addProperty("personCode", str(a, "universalId"));
                out.addProperty("errorCode", 0);
                out.add("data", person);
                return Reply.ok(out);
            }
        }
        out.addProperty("errorCode", 1);
        out.addProperty("errorDesc", "Person not found");
        return Reply.ok(out);
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> values = form.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    // ---- maintenances, notifications, options, check-in ---------------------------------------

    private Reply maintenances(Req req) {
        JsonObject account = currentAccount(req);
        if (account == null) return Reply.error(401, "Not signed in");
        String accountId = str(account, "id");
        if (req.is("GET", "api", "maintenances")) {
            List<JsonObject> mine = store.where("maintenances", m -> accountId.equals(str(m, "userId")) && "true".equals(str(m, "active")));
            if (mine.isEmpty()) return Reply.error(404, "No maintenance");
            return Reply.ok(Store.page(mine, req.qInt("page", 1), req.qInt("size", 10), "results"));
        }
        if (req.is("POST", "api", "maintenances")) {
            JsonObject b = body(req);
            JsonObject institution = store.find("institutions", "id", str(b, "institutionId"));
            if (institution == null) return Reply.error(404, "Institution not found");
            JsonObject campaign = b.has("campaignId") && !b.get("campaignId").isJsonNull() ? store.find("campaigns", "id", str(b, "campaignId")) : null;
            JsonObject m = new JsonObject();
            m.addProperty("userId", Integer.parseInt(accountId));
            m.addProperty("value", num(b, "value", 0));
            m.addProperty("active", true);
            m.addProperty("userIsMaintainer", true);
            m.addProperty("institutionId", Integer.parseInt(str(institution, "id")));
            if (campaign != null) {
                m.addProperty("campaignId", campaign.get("id").getAsInt());
                m.addProperty("campaignName", str(campaign, "campaignName"));
            }
            m.addProperty("institutionName", str(institution, "name"));
            m.addProperty("institutionImage", str(institution, "imagePath"));
            m.addProperty("maintenanceDay", LocalDate.now().getDayOfMonth());
            m.addProperty("paymentType", str(b, "paymentType"));
            m.addProperty("isUserAnnonymous", "true".equals(str(b, "annonymousUser")));
            m.addProperty("createdDate", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            m.addProperty("lastUpdate", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            store.insert("maintenances", m);
            return Reply.empty(200);
        }
        if (req.is("PUT", "api", "maintenances")) {
            JsonObject b = body(req);
            JsonObject m = store.find("maintenances", "id", str(b, "id"));
            if (m == null || !accountId.equals(str(m, "userId"))) return Reply.error(404, "Maintenance not found");
            store.change(() -> {
                m.addProperty("value", num(b, "value", num(m, "value", 0)));
                if (b.has("isUserAnnonymous")) m.add("isUserAnnonymous", b.get("isUserAnnonymous"));
                m.addProperty("lastUpdate", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
                return null;
            });
            return Reply.empty(200);
        }
        if (req.path.size() == 4) {
            JsonObject m = store.find("maintenances", "id", req.seg(2));
            if (m == null || !accountId.equals(str(m, "userId"))) return Reply.error(404, "Maintenance not found");
            if (req.method.equals("GET")) return Reply.ok(m);
            if (req.method.equals("DELETE")) {
                store.change(() -> {
                    m.addProperty("active", false);
                    return null;
                });
                return Reply.empty(200);
            }
        }
        return null;
    }

    private Reply notifications(Req req) {
        JsonObject account = currentAccount(req);
        if (account == null) return Reply.error(401, "Not signed in");
        if (req.is("GET", "api", "notifications", "*")) {
            JsonObject n = store.find("notifications", "id", req.seg(2));
            if (n == null) return Reply.error(404, "Notification not found");
            store.change(() -> {
                n.addProperty("read", true);
                return null;
            });
        }
        if (req.method.equals("GET")) {
            return Reply.ok(Store.page(store.all("notifications"), req.qInt("page", 1), req.qInt("size", 10), "results"));
        }
        return null;
    }

    private Reply option(String name) {
        JsonObject options = store.doc("options");
        if (!options.has(name)) return Reply.error(404, "No such option");
        JsonObject out = new JsonObject();
        out.add("text", options.get(name));
        return Reply.ok(out);
    }

    private Reply checkin(Req req) {
        JsonObject account = currentAccount(req);
        if (account == null) return Reply.error(401, "Not signed in");
        if (req.is("POST", "api", "checkin")) {
            String date = str(body(req), "checkinDate");
            if (date == null) return Reply.error(400, "checkinDate is required");
            store.change(() -> {
                JsonArray checkins = account.getAsJsonArray("checkins");
                if (checkins == null) account.add("checkins", checkins = new JsonArray());
                checkins.add(date);
                return null;
            });
            return Reply.ok(new JsonObject());
        }
        if (req.is("GET", "api", "checkin", "overview")) {
            JsonArray checkins = account.getAsJsonArray("checkins");
            LocalDate today = LocalDate.now();
            int month = 0;
            int year = 0;
            String last = null;
            if (checkins != null) {
                for (JsonElement e : checkins) {
                    String d = e.getAsString();
                    LocalDate day = LocalDate.parse(d.substring(0, 10));
                    if (day.getYear() == today.getYear()) {
                        year++;
                        if (day.getMonth() == today.getMonth()) month++;
                    }
                    if (last == null || d.compareTo(last) > 0) last = d;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("checkinsInMonth", month);
            out.addProperty("checkinsInYear", year);
            if (last != null) {
                JsonObject lastCheckin = new JsonObject();
                JsonObject profile = account.has("profile") && account.get("profile").isJsonObject() ? account.getAsJsonObject("profile") : new JsonObject();
                lastCheckin.addProperty("churchId", str(profile, "churchId"));
                lastCheckin.addProperty("churchName", str(profile, "churchName"));
                lastCheckin.addProperty("checkinDate", last);
                out.add("lastCheckin", lastCheckin);
            }
            return Reply.ok(out);
        }
        return null;
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
