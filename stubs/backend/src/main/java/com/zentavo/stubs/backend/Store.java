// Stand-in for the app's GraphQL backend (test stub): in-memory state loaded from seed.json,
// and the resolvers that read and change it.
package com.zentavo.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherResult;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final String[] WEEK_DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    final Tokens tokens;
    final LocalDate today = LocalDate.now();
    String baseUrl = "http://127.0.0.1";
    private final Map<String, Object> settings;
    private final Map<String, Object> company;
    private final List<Map<String, Object>> customerStatuses;
    private final Map<String, Map<String, Object>> users, customers, areas, branches, cars, rentals, baskets, extensions,
            extraServices, allyExtraServices, insurances, rejectReasons, uploads = new LinkedHashMap<>();
    /** normalised mobile -> {passcode, expiry epoch millis} */
    private final Map<String, Object[]> passcodes = new LinkedHashMap<>();
    private long nextId = 90000;

    @SuppressWarnings("unchecked")
    Store(InputStream seedJson) {
        Map<String, Object> seed = GSON.fromJson(new InputStreamReader(seedJson, StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() {}.getType());
        settings = (Map<String, Object>) seed.get("settings");
        company = (Map<String, Object>) seed.get("allyCompany");
        customerStatuses = list(seed, "customerStatuses");
        users = index(seed, "users");
        customers = index(seed, "customers");
        areas = index(seed, "areas");
        branches = index(seed, "branches");
        cars = index(seed, "cars");
        extraServices = index(seed, "extraServices");
        allyExtraServices = index(seed, "allyExtraServices");
        insurances = index(seed, "insurances");
        rejectReasons = index(seed, "rejectReasons");
        rentals = index(seed, "rentals");
        baskets = new LinkedHashMap<>();
        extensions = new LinkedHashMap<>();
        tokens = new Tokens(Long.getLong("stub.tokenTtlSeconds", ((Number) settings.get("tokenTtlSeconds")).longValue()));
        cars.values().forEach(c -> c.put("isRentToOwn", c.get("rentToOwn") != null));
        for (Map<String, Object> r : rentals.values()) {
            r.put("pickUpDate", date(s(r, "pickUpDate")).toString());
            r.putIfAbsent("branchId", s(cars.get(s(r, "carId")), "branchId"));
            if (r.get("basketId") != null) {
                Map<String, Object> basket = new LinkedHashMap<>(Map.of("id", s(r, "basketId"), "rentalId", s(r, "id"), "status", "pending"));
                baskets.put(s(r, "basketId"), basket);
            }
            int n = 0;
            for (Map<String, Object> e : list(r, "extensions")) {
                e.put("rentalId", s(r, "id"));
                e.put("numberOfExtension", ++n);
                extensions.put(s(e, "id"), e);
            }
            r.remove("extensions");
            List<Map<String, Object>> inst = list(r, "installments");
            for (int i = 0; i < inst.size(); i++) inst.get(i).put("installmentNumber", i + 1);
        }
    }

    // ---------------------------------------------------------------- wiring

    RuntimeWiring wiring() {
        return RuntimeWiring.newRuntimeWiring()
                .scalar(GraphQLScalarType.newScalar().name("ISO8601DateTime").coercing(new IsoDateTime()).build())
                .type("Query", t -> t
                        .dataFetcher("profile", env -> userView(me(env)))
                        .dataFetcher("user", env -> {
                            String id = env.getArgument("id");
                            if (customers.containsKey(id)) return customerUserView(customers.get(id));
                            if (users.containsKey(id)) return userView(users.get(id));
                            return fail(env, "User not found");
                        })
                        .dataFetcher("myAllyCompany", env -> companyView())
                        .dataFetcher("jurisdictionAreas", env -> map(areas.values(), this::areaView))
                        .dataFetcher("areas", env -> map(areas.values(), this::areaView))
                        .dataFetcher("allyAreaBranches", env -> page(env, areas.values().stream()
                                .filter(a -> branches.values().stream().anyMatch(b -> s(a, "id").equals(s(b, "areaId"))))
                                .map(this::areaView).collect(Collectors.toList())))
                        .dataFetcher("branches", env -> {
                            List<String> areaIds = env.getArgument("areaIds"), airportIds = env.getArgument("airportIds");
                            boolean any = areaIds != null || airportIds != null;
                            return page(env, branches.values().stream()
                                    .filter(b -> !any || (areaIds != null && areaIds.contains(s(b, "areaId")))
                                            || (airportIds != null && airportIds.contains(s(b, "airportId"))))
                                    .map(this::branchView).collect(Collectors.toList()));
                        })
                        .dataFetcher("branch", env -> found(env, branches, "id", "Branch", this::branchView))
                        .dataFetcher("allyCars", env -> {
                            String branchId = env.getArgument("branchId");
                            return page(env, cars.values().stream().filter(c -> branchId == null || branchId.equals(s(c, "branchId")))
                                    .map(this::carView).collect(Collectors.toList()));
                        })
                        .dataFetcher("carProfile", env -> found(env, cars, "id", "Car", this::carView))
                        .dataFetcher("allyUserRentals", this::allyUserRentals)
                        .dataFetcher("allyUserBasket", env -> page(env, baskets.values().stream()
                                .filter(bk -> "pending".equals(s(bk, "status")))
                                .sorted(Comparator.comparing((Map<String, Object> bk) -> Long.parseLong(s(bk, "id"))).reversed())
                                .map(this::basketView).collect(Collectors.toList())))
                        .dataFetcher("allyUrgentRentals", env -> {
                            if (!String.valueOf((Object) env.getArgument("allyId")).equals(session(env).allyId())) return fail(env, "Ally not found");
                            List<String> branchIds = env.getArgument("branchIds");
                            return page(env, rentals.values().stream()
                                    .filter(r -> branchIds == null || branchIds.isEmpty() || branchIds.contains(s(r, "branchId")))
                                    .filter(this::isUrgent)
                                    .sorted(Comparator.comparing(this::urgentDate))
                                    .map(this::rentalView).collect(Collectors.toList()));
                        })
                        .dataFetcher("allyUrgentRentalsCount", env -> {
                            String branchId = env.getArgument("branchId");
                            List<Map<String, Object>> counts = new ArrayList<>();
                            for (String st : List.of("pending", "confirmed", "car_received", "invoiced")) {
                                long n = listed(branchId).filter(r -> st.equals(s(r, "status"))).count();
                                counts.add(Map.of("status", st, "count", (int) n));
                            }
                            return Map.of("filteredStatuses", counts);
                        })
                        .dataFetcher("allyDeclinedRentalsCount", env -> (int) listed(env.getArgument("branchId"))
                                .filter(r -> "ally_declined".equals(s(r, "subStatus"))).count())
                        .dataFetcher("rentalDetails", env -> {
                            String id = env.getArgument("id"), bookingNo = env.getArgument("bookingNo");
                            Map<String, Object> r = id != null ? rentals.get(id) : rentals.values().stream()
                                    .filter(x -> bookingNo != null && bookingNo.equalsIgnoreCase(s(x, "bookingNo"))).findFirst().orElse(null);
                            return r == null ? fail(env, "Rental not found") : rentalView(r);
                        })
                        .dataFetcher("rentalAboutPrice", env -> {
                            Map<String, Object> r = rentals.get((String) env.getArgument("id"));
                            return r == null ? fail(env, "Rental not found") : aboutPrice(r, !Boolean.FALSE.equals(env.getArgument("withInstallment")));
                        })
                        .dataFetcher("rejectedReasons", env -> {
                            boolean ar = "ar".equals(env.getGraphQlContext().get("lang"));
                            return rejectReasons.values().stream()
                                    .filter(x -> x.get("status").equals(env.getArgument("status")) && x.get("userType").equals(env.getArgument("userType")))
                                    .map(x -> with(x, "body", ar ? x.get("arBody") : x.get("enBody"))).collect(Collectors.toList());
                        })
                        .dataFetcher("customerStatuses", env -> customerStatuses))
                .type("Mutation", t -> t
                        .dataFetcher("loginAlly", env -> {
                            Map<String, Object> in = env.getArgument("input");
                            String name = s(in, "userName");
                            Map<String, Object> u = users.values().stream().filter(x -> name.equalsIgnoreCase(s(x, "email"))
                                    || samePhone(name, s(x, "mobile"))).findFirst().orElse(null);
                            if (u == null || !s(u, "password").equals(s(in, "password"))) return error("Invalid username or password");
                            return login(u);
                        })
                        .dataFetcher("allyRequestPasscode", env -> {
                            Map<String, Object> in = env.getArgument("input");
                            Map<String, Object> u = byPhone(s(in, "mobile"));
                            if (u == null) return with(error("This mobile number is not registered"), "errorCode", "PHONE_NOT_EXIST");
                            String digits = phoneKey(s(u, "mobile"));
                            long expiry = System.currentTimeMillis() + 1000 * ((Number) settings.get("passcodeTtlSeconds")).longValue();
                            passcodes.put(digits, new Object[] {digits.substring(digits.length() - 4), expiry});
                            return result("success", "expiredAt", Instant.ofEpochMilli(expiry).truncatedTo(ChronoUnit.SECONDS).toString());
                        })
                        .dataFetcher("allyMobileLogin", env -> {
                            Map<String, Object> in = env.getArgument("input");
                            Map<String, Object> u = byPhone(s(in, "mobile"));
                            if (u == null) return with(error("This mobile number is not registered"), "errorCode", "PHONE_NOT_EXIST");
                            Object[] code = passcodes.get(phoneKey(s(u, "mobile")));
                            if (code == null || (long) code[1] < System.currentTimeMillis()) return error("Passcode expired, request a new one");
                            if (!code[0].equals(s(in, "passcode"))) return error("Invalid passcode");
                            passcodes.remove(phoneKey(s(u, "mobile")));
                            return login(u);
                        })
                        .dataFetcher("refreshToken", env -> {
                            Map<String, Object> in = env.getArgument("input");
                            String userId = tokens.useRefresh(s(in, "refreshToken"), s(in, "iD"));
                            Map<String, Object> u = userId == null ? null : users.get(userId);
                            if (u == null) return error("Invalid refresh token");
                            String[] pair = tokens.issue(s(u, "id"), s(u, "allyId"));
                            return result("success", "token", pair[0], "refreshToken", pair[1]);
                        })
                        .dataFetcher("logout", env -> {
                            tokens.revoke(session(env).jti());
                            return result("success");
                        })
                        .dataFetcher("deleteAllyProfile", env -> {
                            Map<String, Object> u = users.remove(session(env).userId());
                            tokens.revokeUser(s(u, "id"));
                            Map<String, Object> in = env.getArgument("input");
                            return result("success", "clientMutationId", in == null ? null : in.get("clientMutationId"));
                        })
                        .dataFetcher("deviceLocale", env -> {
                            me(env).put("locale", ((Map<?, ?>) env.getArgument("input")).get("locale"));
                            return result("success");
                        })
                        .dataFetcher("allyBasicProfile", env -> {
                            Map<String, Object> in = env.getArgument("input"), u = me(env);
                            if (!s(in, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error("Email is invalid");
                            if (s(in, "firstName").isBlank() || s(in, "lastName").isBlank()) return error("Name can't be blank");
                            for (String k : List.of("firstName", "lastName", "email", "dob")) if (in.get(k) != null) u.put(k, in.get(k));
                            // The app sends dd/MM/yyyy and reads the profile's dob back as yyyy-MM-dd.
                            if (in.get("dob") != null) u.put("dob", s(in, "dob").replaceAll("^(\\d{2})/(\\d{2})/(\\d{4})$", "$3-$2-$1"));
                            u.put("basicProfileCompleted", true);
                            return result("success", "user", userView(u));
                        })
                        .dataFetcher("addBankAccount", env -> {
                            Map<String, Object> in = env.getArgument("input"), u = me(env);
                            String iban = s(in, "bankAccountIban").replace(" ", "").toUpperCase(Locale.ROOT);
                            if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) return error("IBAN is invalid");
                            u.putAll(in);
                            u.remove("clientMutationId");
                            u.put("bankAccountIban", iban);
                            u.put("bankAccountCompleted", true);
                            return result("success", "user", userView(u));
                        })
                        .dataFetcher("profileImage", env -> {
                            Map<String, Object> u = me(env);
                            u.put("profileImage", ((Map<?, ?>) env.getArgument("input")).get("profileImage"));
                            return result("success", "user", userView(u));
                        })
                        .dataFetcher("imageUpload", this::imageUpload)
                        .dataFetcher("activateBranch", env -> {
                            Map<String, Object> b = branches.get((String) env.getArgument("branchId"));
                            if (b == null) return fail(env, "Branch not found");
                            b.put("isActive", env.getArgument("isActive"));
                            return Map.of("branch", branchView(b));
                        })
                        .dataFetcher("activateCar", env -> {
                            Map<String, Object> c = cars.get((String) env.getArgument("carId"));
                            if (c == null) return fail(env, "Car not found");
                            c.put("available", env.getArgument("availabilityStatus"));
                            return Map.of("car", carView(c));
                        })
                        .dataFetcher("updateCar", this::updateCar)
                        .dataFetcher("acceptRental", env -> changeRental(env, r -> is(r, "pending") && !inBasket(r), r -> status(r, "confirmed", null)))
                        .dataFetcher("rejectRental", this::rejectRental)
                        .dataFetcher("allyReceiveCar", env -> {
                            boolean invoice = env.getArgument("invoicePic") != null || env.getArgument("newGrandTotal") != null;
                            // A car-received rental is invoiced, at its current total when no new one is sent.
                            return changeRental(env, r -> is(r, "confirmed") || is(r, "car_received"), r -> {
                                if (env.getArgument("invoicePic") != null) r.put("invoicePic", env.getArgument("invoicePic"));
                                if (env.getArgument("newGrandTotal") != null) r.put("grandTotal", env.getArgument("newGrandTotal"));
                                status(r, invoice || is(r, "car_received") ? "invoiced" : "car_received", null);
                            });
                        })
                        .dataFetcher("carReceived", env -> changeRental(env, r -> is(r, "car_received"), r -> status(r, "invoiced", null)))
                        .dataFetcher("customerRate", env -> {
                            int rate = env.getArgument("customerRate");
                            if (rate < 1 || rate > 5) return error("Rate must be between 1 and 5");
                            return changeRental(env, r -> is(r, "invoiced"), r -> {
                                r.put("customerRate", (double) rate);
                                r.put("customerComment", env.getArgument("customerComment"));
                                r.put("subStatus", "rated");
                            });
                        })
                        .dataFetcher("acceptBasket", env -> changeBasket(env, "accepted", r -> status(r, "confirmed", null)))
                        .dataFetcher("rejectBasket", env -> changeBasket(env, "rejected", r -> status(r, "cancelled", "ally_declined")))
                        .dataFetcher("confirmRentalDateExtensionRequest", env -> changeExtension(env, "confirmed"))
                        .dataFetcher("rejectRentalDateExtensionRequest", env -> changeExtension(env, "rejected")))
                .type("Area", t -> t.dataFetcher("branches", env -> map(branches.values().stream()
                        .filter(b -> s(b, "areaId").equals(s(env.getSource(), "id"))).collect(Collectors.toList()), this::branchView)))
                .type("RentalDateExtensionRequest", t -> t.dataFetcher("rental",
                        env -> rentalView(rentals.get(s(env.getSource(), "rentalId")))))
                .build();
    }

    // ---------------------------------------------------------------- queries

    private Object allyUserRentals(DataFetchingEnvironment env) {
        Integer branchId = env.getArgument("branchId");
        List<String> st = env.getArgument("status"), sub = env.getArgument("subStatus");
        String bookingNo = env.getArgument("bookingNo");
        return page(env, rentals.values().stream()
                .filter(r -> !inBasket(r))
                .filter(r -> branchId == null || String.valueOf(branchId).equals(s(r, "branchId")))
                .filter(r -> st == null || st.isEmpty() || st.contains(s(r, "status")))
                .filter(r -> sub == null || sub.isEmpty() || sub.contains(s(r, "subStatus")))
                .filter(r -> bookingNo == null || bookingNo.isBlank() || s(r, "bookingNo").toLowerCase(Locale.ROOT).contains(bookingNo.trim().toLowerCase(Locale.ROOT)))
                .sorted(Comparator.comparing((Map<String, Object> r) -> Long.parseLong(s(r, "id"))).reversed())
                .map(this::rentalView).collect(Collectors.toList()));
    }

    private java.util.stream.Stream<Map<String, Object>> listed(String branchId) {
        return rentals.values().stream().filter(r -> !inBasket(r)).filter(r -> branchId == null || branchId.equals(s(r, "branchId")));
    }

    private boolean isUrgent(Map<String, Object> r) {
        if (inBasket(r)) return false;
        if (is(r, "pending")) return true;
        if (is(r, "confirmed")) return !LocalDate.parse(s(r, "pickUpDate")).isAfter(today.plusDays(2));
        return is(r, "car_received") && !dropOff(r).isAfter(today.plusDays(2));
    }

    private LocalDate urgentDate(Map<String, Object> r) {
        return is(r, "car_received") ? dropOff(r) : LocalDate.parse(s(r, "pickUpDate"));
    }

    /** Slices a list by the page (1-based) and limit arguments and adds list metadata. */
    private Map<String, Object> page(DataFetchingEnvironment env, List<?> all) {
        Integer p = env.getArgument("page"), l = env.getArgument("limit");
        int pageNo = p == null || p < 1 ? 1 : p, limit = l == null || l < 1 ? 10 : l;
        int from = Math.min(all.size(), (pageNo - 1) * limit), to = Math.min(all.size(), from + limit);
        Map<String, Object> meta = Map.of("currentPage", pageNo, "limitValue", limit, "totalCount", all.size(),
                "totalPages", (all.size() + limit - 1) / limit);
        return Map.of("metadata", meta, "collection", new ArrayList<>(all.subList(from, to)));
    }

    // ---------------------------------------------------------------- mutations

    private Map<String, Object> login(Map<String, Object> u) {
        String[] pair = tokens.issue(s(u, "id"), s(u, "allyId"));
        return result("success", "token", pair[0], "refreshToken", pair[1],
                "basicProfileCompleted", b(u, "basicProfileCompleted"), "bankAccountCompleted", b(u, "bankAccountCompleted"));
    }

    private Object imageUpload(DataFetchingEnvironment env) {
        String image = env.getArgument("image"), type = "image/png";
        if (image.startsWith("data:")) {
            int comma = image.indexOf(',');
            type = image.substring(5, Math.max(5, image.indexOf(';')));
            image = comma < 0 ? "" : image.substring(comma + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) return error("Image is not a valid base64 string");
        String id = newId(), userId = session(env).userId();
        uploads.put(id, Map.of("bytes", bytes, "type", type.contains("/") ? type : "image/" + type));
        Map<String, Object> up = Map.of("id", id, "imageUrl", baseUrl + "/uploads/" + id, "topic", env.getArgument("topic"),
                "userId", Integer.parseInt(userId));
        return result("success", "imageUpload", up);
    }

    /** Bytes and content type of an uploaded image, or null. */
    synchronized Map<String, Object> upload(String id) {
        return uploads.get(id);
    }

    @SuppressWarnings("unchecked")
    private Object updateCar(DataFetchingEnvironment env) {
        Map<String, Object> c = cars.get((String) env.getArgument("carId"));
        if (c == null) return fail(env, "Car not found");
        Map<String, String> keys = Map.of("dailyPrice", "daily", "weeklyPrice", "weekly", "monthlyPrice", "monthly",
                "isUnlimited", "isUnlimited", "isUnlimitedFree", "isUnlimitedFree", "unlimitedFeePerDay", "unlimitedFeePerDay",
                "distanceByDay", "distanceByDay", "distanceByWeek", "distanceByWeek", "distanceByMonth", "distanceByMonth",
                "additionalDistanceCost", "extraKm");
        for (String k : keys.keySet()) {
            Object v = env.getArgument(k);
            if (v instanceof Double && (Double) v < 0) return error(k + " must not be negative");
        }
        keys.forEach((arg, key) -> { if (env.getArgument(arg) != null) c.put(key, env.getArgument(arg)); });
        c.put("available", env.getArgument("availabilityStatus"));
        Map<String, Object> months = env.getArgument("monthsPrice");
        if (months != null) {
            Map<String, Object> merged = c.get("monthsPrice") == null ? new LinkedHashMap<>() : new LinkedHashMap<>((Map<String, Object>) c.get("monthsPrice"));
            months.forEach((k, v) -> { if (v != null) merged.put(k, v); });
            c.put("monthsPrice", merged);
        }
        List<Map<String, Object>> ins = env.getArgument("carInsuranceAttributes");
        if (ins != null) {
            List<Map<String, Object>> current = list(c, "insurances");
            for (Map<String, Object> in : ins) {
                if (!insurances.containsKey(s(in, "insuranceId"))) return error("Insurance not found");
                Map<String, Object> row = current.stream().filter(x -> s(x, "insuranceId").equals(s(in, "insuranceId"))).findFirst().orElse(null);
                if (row == null) current.add(row = new LinkedHashMap<>(Map.of("id", newId(), "insuranceId", s(in, "insuranceId"), "value", 0.0)));
                if (in.get("value") != null) row.put("value", in.get("value"));
                if (in.get("monthlyValue") != null) row.put("monthlyValue", in.get("monthlyValue"));
            }
            c.put("insurances", current);
        }
        if (env.getArgument("isRentToOwn") != null) c.put("isRentToOwn", env.getArgument("isRentToOwn"));
        List<Map<String, Object>> plans = env.getArgument("ownCarPlanInput");
        if (plans != null) {
            Map<String, Object> rto = c.get("rentToOwn") == null ? new LinkedHashMap<>(Map.of("km", 0L, "media", new ArrayList<>())) : (Map<String, Object>) c.get("rentToOwn");
            List<Map<String, Object>> kept = new ArrayList<>();
            for (Map<String, Object> p : plans) {
                Map<String, Object> row = new LinkedHashMap<>(p);
                if (row.get("id") == null) row.put("id", newId());
                kept.add(row);
            }
            rto.put("plans", kept);
            c.put("rentToOwn", rto);
        }
        return result("success");
    }

    private Object rejectRental(DataFetchingEnvironment env) {
        List<String> ids = env.getArgument("rejectedReasons");
        List<String> texts = new ArrayList<>();
        for (String id : ids) {
            if (!rejectReasons.containsKey(id)) return error("Reject reason " + id + " not found");
            texts.add(s(rejectReasons.get(id), "enBody"));
        }
        String other = env.getArgument("rejectedReason");
        if (other != null && !other.isBlank()) texts.add(other.trim());
        if (texts.isEmpty()) return error("A reject reason is required");
        return changeRental(env, r -> (is(r, "pending") && !inBasket(r)) || is(r, "confirmed"), r -> {
            status(r, "cancelled", is(r, "pending") ? "ally_declined" : "cancelled_after_confirm");
            r.put("cancelledReason", String.join(", ", texts));
        });
    }

    private Object changeRental(DataFetchingEnvironment env, Predicate<Map<String, Object>> allowed, java.util.function.Consumer<Map<String, Object>> change) {
        Map<String, Object> r = rentals.get((String) env.getArgument("rentalId"));
        if (r == null) return error("Rental not found");
        if (!allowed.test(r)) return error("This action is not allowed while the rental is " + s(r, "status").replace('_', ' '));
        change.accept(r);
        return result("success", "rental", rentalView(r));
    }

    private Object changeBasket(DataFetchingEnvironment env, String to, java.util.function.Consumer<Map<String, Object>> change) {
        // The app sends the id of the basket's rental (the only id its basket list keeps).
        String id = env.getArgument("basketId");
        Map<String, Object> bk = baskets.containsKey(id) ? baskets.get(id)
                : baskets.values().stream().filter(b -> id.equals(s(b, "rentalId"))).findFirst().orElse(null);
        if (bk == null) return error("Basket not found");
        if (!"pending".equals(s(bk, "status"))) return error("Basket was already " + s(bk, "status"));
        bk.put("status", to);
        change.accept(rentals.get(s(bk, "rentalId")));
        return result("success", "basket", basketView(bk));
    }

    private Object changeExtension(DataFetchingEnvironment env, String to) {
        Map<String, Object> e = extensions.get((String) env.getArgument("rentalExtensionId"));
        if (e == null) return fail(env, "Extension request not found");
        if (!"pending".equals(s(e, "status"))) return fail(env, "Extension request was already " + s(e, "status"));
        Map<String, Object> r = rentals.get(s(e, "rentalId"));
        String newDate = env.getArgument("dropOffDate");
        if ("confirmed".equals(to) && newDate != null) {
            long days = ChronoUnit.DAYS.between(dropOff(r), LocalDate.parse(newDate));
            if (days < 1) return fail(env, "Drop-off date must be after the current drop-off date");
            e.put("days", days);
        }
        if ("confirmed".equals(to) && env.getArgument("dropOffTime") != null) r.put("dropOffTime", env.getArgument("dropOffTime"));
        e.put("status", to);
        r.put("subStatus", "confirmed".equals(to) ? "booking_extended" : "rejected_extend");
        return Map.of("rentalDateExtensionRequest", extensionView(e));
    }

    // ---------------------------------------------------------------- views

    private Map<String, Object> userView(Map<String, Object> u) {
        Map<String, Object> v = pick(u, "id", "mobile", "profileImage", "email", "firstName", "lastName", "dob", "gender");
        v.put("name", s(u, "firstName") + " " + s(u, "lastName"));
        v.put("status", "active");
        v.put("isActive", true);
        v.put("emailConfirmed", "true");
        Map<String, Object> p = pick(u, "allyId", "firstName", "lastName", "email", "dob", "nationality", "town",
                "bankAccountBankName", "bankAccountBranchCity", "bankAccountFullName", "bankAccountIban");
        p.put("name", v.get("name"));
        p.put("companyName", company.get("name"));
        p.put("jurisdictionAreas", vals(u, "jurisdictionAreaIds").stream().map(id -> areaView(areas.get(String.valueOf(id)))).collect(Collectors.toList()));
        v.put("allyProfile", p);
        return v;
    }

    private Map<String, Object> customerUserView(Map<String, Object> c) {
        Map<String, Object> v = pick(c, "id", "mobile", "profileImage", "email", "firstName", "lastName", "dob", "gender", "nid",
                "driverLicense", "driverLicenseExpireAt", "driverLicenseStatus", "status");
        v.put("name", s(c, "firstName") + " " + s(c, "lastName"));
        v.put("isActive", true);
        Map<String, Object> p = pick(c, "firstName", "lastName", "email", "dob", "gender", "status", "customerClass", "nid",
                "driverLicense", "driverLicenseExpireAt", "driverLicenseStatus", "isYakeenVerified", "yakeenTriesLeft",
                "licenseFrontImage", "licenseSelfieImage", "passportFrontImage");
        p.put("name", v.get("name"));
        p.put("genderLocalized", cap(s(c, "gender")));
        p.put("customerClassLocalized", cap(s(c, "customerClass")));
        p.put("city", areaView(areas.get(s(c, "cityId"))));
        p.put("nationality", Map.of("name", s(c, "nationality")));
        v.put("customerProfile", p);
        return v;
    }

    private Map<String, Object> areaView(Map<String, Object> a) {
        return pick(a, "id", "name", "airports");
    }

    private Map<String, Object> companyView() {
        Map<String, Object> v = pick(company, "name", "officeNumber", "phoneNumber", "canHandoverInAntherCity", "rate");
        v.put("allyRate", Map.of("name", s(company, "allyRate")));
        v.put("allyExtraServicesForAlly", map(allyExtraServices.values(), this::allyExtraServiceView));
        return v;
    }

    private Map<String, Object> allyExtraServiceView(Map<String, Object> x) {
        Map<String, Object> v = pick(x, "id", "isRequired", "isActive", "subtitle");
        Map<String, Object> es = extraServices.get(s(x, "extraServiceId"));
        v.put("extraService", with(pick(es, "id", "title", "description"), "iconUrl", "https://cdn.stub.invalid/icons/" + s(es, "id") + ".png"));
        return v;
    }

    private Map<String, Object> branchView(Map<String, Object> b) {
        Map<String, Object> v = pick(b, "id", "name", "arName", "address", "districtName", "lat", "lng", "officeNumber", "mobileNumber",
                "isActive", "paymentMethod", "deliveryPaymentMethod", "canDelivery", "canHandover", "fixedDeliveryFees", "deliverToAirport",
                "branchClass", "branchState", "isOnlinePayEnable");
        v.put("enName", b.get("name"));
        v.put("allyCompanyId", company.get("id"));
        v.put("allyCompany", companyView());
        v.put("area", areaView(areas.get(s(b, "areaId"))));
        List<Map<String, Object>> prices = new ArrayList<>();
        List<Map<String, Object>> dp = list(b, "deliveryPrices");
        for (int i = 0; i < dp.size(); i++) prices.add(with(dp.get(i), "id", s(b, "id") + "0" + i));
        v.put("branchDeliveryPrices", prices);
        v.put("branchExtraServices", map(list(b, "extraServices"), x -> with(pick(x, "id", "isRequired", "isActive", "subtitle"),
                "allyExtraService", allyExtraServiceView(x))));
        String[] hours = s(b, "hours").split("-");
        List<Map<String, Object>> days = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            final int day = d;
            boolean on = vals(b, "closedDays").stream().noneMatch(x -> ((Number) x).intValue() == day);
            days.add(Map.of("id", s(b, "id") + "1" + d, "weekDay", d, "weekDayString", WEEK_DAYS[d], "isOn", on,
                    "startTime", hours[0], "endTime", hours[1], "is24hAvailable", hours[0].equals("00:00:00") && hours[1].startsWith("23:59")));
        }
        v.put("branchWorkingDays", days);
        return v;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> carView(Map<String, Object> c) {
        Map<String, Object> v = pick(c, "id", "year", "isRentToOwn", "monthsPrice", "distanceByDay", "isUnlimited", "isUnlimitedFree",
                "unlimitedFeePerDay", "monthlyInsurancePerDay");
        v.put("carImages", c.get("images"));
        v.put("carMakeName", c.get("make"));
        v.put("carModelName", c.get("model"));
        v.put("availabilityStatus", c.get("available"));
        v.put("branch", branchView(branches.get(s(c, "branchId"))));
        v.put("dailyPrice", c.get("daily"));
        v.put("weeklyPrice", c.get("weekly"));
        v.put("monthlyPrice", c.get("monthly"));
        v.put("distance", c.get("distanceByDay"));
        v.put("additionalDistanceCost", c.get("extraKm"));
        v.put("carInsurances", map(list(c, "insurances"), x -> with(x, "insuranceName", s(insurances.get(s(x, "insuranceId")), "name"))));
        Map<String, Object> rto = (Map<String, Object>) c.get("rentToOwn");
        v.put("ownCarDetail", rto == null ? null : Map.of("km", rto.get("km"), "ownCarPlans", rto.get("plans"), "ownCarMedia", rto.get("media")));
        return v;
    }

    private Map<String, Object> basketView(Map<String, Object> bk) {
        Map<String, Object> r = rentals.get(s(bk, "rentalId")), car = cars.get(s(r, "carId"));
        Map<String, Object> v = pick(bk, "id", "status");
        v.put("allyCompanyId", company.get("id"));
        v.put("arAllyName", company.get("arName"));
        v.put("enAllyName", company.get("name"));
        v.put("branchId", r.get("branchId"));
        v.put("carId", r.get("carId"));
        v.put("carImage", vals(car, "images").get(0));
        v.put("rental", rentalView(r));
        return v;
    }

    private Map<String, Object> extensionView(Map<String, Object> e) {
        Map<String, Object> r = rentals.get(s(e, "rentalId"));
        long days = ((Number) e.get("days")).longValue();
        LocalDate base = dropOff(r).minusDays("confirmed".equals(s(e, "status")) ? days : 0);
        Map<String, Object> v = pick(e, "id", "rentalId", "requestNo", "numberOfExtension", "status", "paymentMethod", "isPaid");
        v.put("statusLocalized", cap(s(e, "status")));
        v.put("dropOffDate", base.plusDays(days).toString());
        v.put("dropOffTime", r.get("dropOffTime"));
        v.put("extensionDays", (double) days);
        v.put("numberOfDays", (int) days);
        double price = round(days * pricePerDay(r) * (1 + vat()));
        v.put("totalRemainingPrice", b(e, "isPaid") ? 0.0 : price);
        return v;
    }

    private Map<String, Object> rentalView(Map<String, Object> r) {
        Map<String, Object> car = cars.get(s(r, "carId")), branch = branches.get(s(r, "branchId"));
        Map<String, Object> cust = customers.get(s(r, "userId"));
        Map<String, Object> area = areas.get(s(branch, "areaId"));
        Map<String, Object> price = price(r);
        Map<String, Object> v = pick(r, "id", "bookingNo", "status", "subStatus", "branchId", "userId", "carId", "pickUpDate", "pickUpTime",
                "dropOffTime", "paymentMethod", "isPaid", "customerRate", "allyRate", "cancelledReason", "couponCode");
        v.putAll(price);
        v.remove("totalPrice");
        v.put("statusLocalized", cap(s(r, "status")));
        v.put("subStatusLocalized", r.get("subStatus") == null ? null : cap(s(r, "subStatus")));
        v.put("allyCompanyId", company.get("id"));
        v.put("allyName", company.get("name"));
        v.put("branchName", branch.get("name"));
        v.put("dropOffBranchId", r.getOrDefault("dropOffBranchId", r.get("branchId")));
        v.put("customerName", s(cust, "firstName") + " " + s(cust, "lastName"));
        v.put("customerMobile", cust.get("mobile"));
        v.put("customerProfileImage", cust.get("profileImage"));
        // The ally's rate of this rental's customer: none until customerRate rated it.
        v.put("customerRentalRate", "rated".equals(s(r, "subStatus")) ? r.get("customerRate") : null);
        v.put("carImage", vals(car, "images").get(0));
        v.put("makeName", car.get("make"));
        v.put("modelName", car.get("model"));
        v.put("versionName", car.get("version"));
        v.put("year", s(car, "year"));
        v.put("pickUpCityId", area.get("id"));
        v.put("pickUpCityName", area.get("name"));
        Map<String, Object> dropOffArea = areas.get(s(branches.get(s(v, "dropOffBranchId")), "areaId"));
        v.put("dropOffCityId", dropOffArea.get("id"));
        v.put("dropOffCityName", dropOffArea.get("name"));
        v.put("dropOffDate", dropOff(r).toString());
        v.put("totalBookingPrice", price.get("totalPrice"));
        v.put("rentalExtraServices", extras(r));
        List<Map<String, Object>> ext = extensions.values().stream().filter(e -> s(e, "rentalId").equals(s(r, "id")))
                .map(this::extensionView).collect(Collectors.toList());
        v.put("rentalDateExtensionRequests", ext);
        v.put("hasPendingExtensionRequests", ext.stream().anyMatch(e -> "pending".equals(e.get("status"))));
        Map<String, Object> delivery = obj(r, "delivery");
        v.put("deliverType", delivery == null ? "no_delivery" : delivery.get("type"));
        if (delivery != null) {
            v.put("deliverAddress", delivery.get("address"));
            v.put("deliverLat", delivery.get("lat"));
            v.put("deliverLng", delivery.get("lng"));
            v.put("deliveryDistance", delivery.get("distance"));
        }
        boolean online = "ONLINE".equals(s(r, "paymentMethod"));
        List<Map<String, Object>> inst = installments(r);
        long paidCount = inst.stream().filter(i -> "paid".equals(i.get("status"))).count();
        v.put("paymentStatus", b(r, "isPaid"));
        v.put("paymentStatusCode", !inst.isEmpty() && paidCount < inst.size() ? "upcoming_installment"
                : b(r, "isPaid") ? (online ? "successful_payment" : "paid_and_amount_received") : null);
        v.put("paymentStatusMessage", v.get("paymentStatusCode") == null ? (online ? "Awaiting payment" : "Pay at branch")
                : cap(s(v, "paymentStatusCode")));
        v.put("withInstallment", b(r, "withInstallment"));
        v.put("withWallet", false);
        v.put("installments", inst);
        v.put("paidInstallmentsCount", inst.isEmpty() ? null : String.valueOf(paidCount));
        v.put("monthlyRental", numberOfDays(r) >= 30);
        return v;
    }

    // ---------------------------------------------------------------- prices

    private double vat() {
        return ((Number) settings.get("vatPercentage")).doubleValue() / 100;
    }

    private long numberOfDays(Map<String, Object> r) {
        return ((Number) r.get("days")).longValue() + extensions.values().stream()
                .filter(e -> s(e, "rentalId").equals(s(r, "id")) && "confirmed".equals(s(e, "status")))
                .mapToLong(e -> ((Number) e.get("days")).longValue()).sum();
    }

    private LocalDate dropOff(Map<String, Object> r) {
        return LocalDate.parse(s(r, "pickUpDate")).plusDays(numberOfDays(r));
    }

    private double pricePerDay(Map<String, Object> r) {
        Map<String, Object> car = cars.get(s(r, "carId"));
        long days = ((Number) r.get("days")).longValue();
        return round(days >= 30 ? d(car, "monthly") : days >= 7 ? d(car, "weekly") : d(car, "daily"));
    }

    private List<Map<String, Object>> extras(Map<String, Object> r) {
        long days = numberOfDays(r);
        return vals(r, "extras").stream().map(id -> {
            Map<String, Object> x = allyExtraServices.get(String.valueOf(id));
            Map<String, Object> es = extraServices.get(s(x, "extraServiceId"));
            boolean daily = "daily".equals(s(es, "type"));
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("extraServiceId", es.get("id"));
            v.put("title", es.get("title"));
            v.put("subtitle", x.get("subtitle"));
            v.put("description", es.get("description"));
            v.put("extraServiceType", s(es, "type"));
            v.put("isRequired", x.get("isRequired"));
            v.put("totalServiceValue", round(d(x, "price") * (daily ? days : 1)));
            return v;
        }).collect(Collectors.toList());
    }

    private Map<String, Object> price(Map<String, Object> r) {
        Map<String, Object> car = cars.get(s(r, "carId")), branch = branches.get(s(r, "branchId"));
        long days = numberOfDays(r);
        double perDay = pricePerDay(r), base = round(perDay * days);
        List<Map<String, Object>> ins = list(car, "insurances");
        double insurance = b(r, "insurance") && !ins.isEmpty() ? round(d(ins.get(0), "value") * days) : 0;
        double adds = round(extras(r).stream().mapToDouble(x -> d(x, "totalServiceValue")).sum());
        Map<String, Object> delivery = obj(r, "delivery");
        double deliveryPrice = 0;
        if (delivery != null) {
            double km = d(delivery, "distance");
            deliveryPrice = list(branch, "deliveryPrices").stream().filter(p -> km >= d(p, "from") && km <= d(p, "to"))
                    .mapToDouble(p -> d(p, "deliveryPrice")).findFirst().orElse(d(branch, "fixedDeliveryFees"));
        }
        double handover = b(r, "handover") ? d(branch, "fixedDeliveryFees") : 0;
        boolean unlimited = b(r, "unlimited") && b(car, "isUnlimited");
        double unlimitedFee = unlimited && !b(car, "isUnlimitedFree") ? round(d(car, "unlimitedFeePerDay") * days) : 0;
        double beforeDiscount = round(base + insurance + adds + deliveryPrice + handover + unlimitedFee);
        double pct = r.get("couponDiscount") == null ? 0 : d(r, "couponDiscount");
        double discount = round(beforeDiscount * pct / 100);
        double beforeTax = round(beforeDiscount - discount), tax = round(beforeTax * vat());
        double total = r.get("grandTotal") != null ? d(r, "grandTotal") : round(beforeTax + tax);
        double paid = b(r, "isPaid") ? total : installments(r).stream().mapToDouble(i -> d(i, "totalPaidAmount")).sum();
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("numberOfDays", (int) days);
        v.put("pricePerDay", perDay);
        v.put("dailyPrice", d(car, "daily"));
        v.put("priceBeforeInsurance", base);
        v.put("totalInsurancePrice", insurance);
        v.put("insuranceIncluded", insurance > 0);
        v.put("addsPrice", adds);
        v.put("deliveryPrice", deliveryPrice);
        v.put("handoverPrice", handover);
        v.put("handoverAntherCity", b(r, "handover"));
        v.put("isUnlimited", unlimited);
        v.put("isUnlimitedFree", unlimited && b(car, "isUnlimitedFree"));
        v.put("unlimitedFeePerDay", unlimited ? d(car, "unlimitedFeePerDay") : 0.0);
        v.put("totalUnlimitedFee", unlimitedFee);
        v.put("discountType", pct > 0 ? "percentage" : null);
        v.put("discountPercentage", pct);
        v.put("discountValue", discount);
        v.put("couponDiscount", r.get("couponCode") == null ? null : discount);
        v.put("priceBeforeDiscount", beforeDiscount);
        v.put("priceBeforeTax", beforeTax);
        v.put("valueAddedTaxPercentage", vat() * 100);
        v.put("taxValue", tax);
        v.put("totalPrice", total);
        v.put("paidAmount", round(paid));
        v.put("totalAmountDue", round(Math.max(0, total - paid)));
        v.put("isRentToOwn", r.get("rentToOwnPlanId") != null);
        Map<String, Object> plan = plan(r);
        v.put("ownCarDetails", plan == null ? null : Map.of("rentalOwnCarPlan", with(plan, "firstPayment", plan.get("firstInstallment"))));
        return v;
    }

    private Map<String, Object> aboutPrice(Map<String, Object> r, boolean withInstallment) {
        Map<String, Object> v = price(r);
        v.put("couponCode", r.get("couponCode"));
        v.put("totalAddsPrice", v.get("addsPrice"));
        v.put("walletAmount", 0.0);
        v.put("totalWalletPaidAmount", 0.0);
        List<Map<String, Object>> inst = installments(r);
        v.put("installments", withInstallment ? inst : null);
        v.put("completedInstallmentsAmount", round(inst.stream().mapToDouble(i -> d(i, "totalPaidAmount")).sum()));
        v.put("remainingInstallmentsAmount", round(inst.stream().mapToDouble(i -> d(i, "amountDue")).sum()));
        v.put("remainingDueInstallmentsAmount", round(inst.stream().filter(i -> List.of("due", "overdue").contains(i.get("status")))
                .mapToDouble(i -> d(i, "amountDue")).sum()));
        Map<String, Object> plan = plan(r);
        if (plan != null) {
            double total = d(plan, "firstInstallment") + d(plan, "monthlyInstallment") * d(plan, "noOfMonths") + d(plan, "finalInstallment");
            v.put("totalRtoInstallmentsAmount", round(total));
            v.put("rtoPriceBeforeTax", round(total / (1 + vat())));
            v.put("rtoTaxValue", round(total - total / (1 + vat())));
            v.put("totalOfTheRentToOwnPrice", round(total));
        }
        long extDays = numberOfDays(r) - ((Number) r.get("days")).longValue();
        v.put("totalExtensionsDays", (int) extDays);
        v.put("totalExtensionsPrice", round(extDays * pricePerDay(r)));
        return v;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> plan(Map<String, Object> r) {
        if (r.get("rentToOwnPlanId") == null) return null;
        Map<String, Object> rto = (Map<String, Object>) cars.get(s(r, "carId")).get("rentToOwn");
        return rto == null ? null : list(rto, "plans").stream().filter(p -> s(p, "id").equals(s(r, "rentToOwnPlanId"))).findFirst().orElse(null);
    }

    private List<Map<String, Object>> installments(Map<String, Object> r) {
        Map<String, Object> plan = plan(r);
        List<Map<String, Object>> out = new ArrayList<>();
        LocalDate start = LocalDate.parse(s(r, "pickUpDate"));
        for (Map<String, Object> i : list(r, "installments")) {
            int n = ((Number) i.get("installmentNumber")).intValue();
            double amount = plan == null ? 0 : n == 1 ? d(plan, "firstInstallment") : d(plan, "monthlyInstallment");
            boolean paid = b(i, "paid");
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("installmentNumber", n);
            v.put("dueDate", start.plusMonths(n - 1).atStartOfDay().toInstant(java.time.ZoneOffset.UTC).toString());
            v.put("amount", amount);
            v.put("amountDue", paid ? 0.0 : amount);
            v.put("status", i.get("status"));
            v.put("paymentMethod", r.get("paymentMethod"));
            v.put("totalPaidAmount", paid ? amount : 0.0);
            v.put("walletPaidAmount", 0.0);
            v.put("withWallet", false);
            out.add(v);
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> me(DataFetchingEnvironment env) {
        return users.get(session(env).userId());
    }

    private static Tokens.Session session(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get("session");
    }

    /** True when the session token is valid and its user still exists. */
    boolean knows(Tokens.Session s) {
        return users.containsKey(s.userId());
    }

    private Map<String, Object> byPhone(String mobile) {
        return users.values().stream().filter(u -> samePhone(mobile, s(u, "mobile"))).findFirst().orElse(null);
    }

    /** Digits of a phone number without international prefix or trunk zero: "+966 55 100 2003" -> "551002003". */
    private static String phoneKey(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        if (d.startsWith("00")) d = d.substring(2);
        if (d.startsWith("966")) d = d.substring(3);
        return d.replaceFirst("^0+", "");
    }

    private static boolean samePhone(String a, String b) {
        String ka = phoneKey(a);
        return ka.length() >= 4 && ka.equals(phoneKey(b));
    }

    private boolean inBasket(Map<String, Object> r) {
        Object id = r.get("basketId");
        return id != null && "pending".equals(s(baskets.get(String.valueOf(id)), "status"));
    }

    private static boolean is(Map<String, Object> r, String status) {
        return status.equals(r.get("status"));
    }

    private static void status(Map<String, Object> r, String status, String sub) {
        r.put("status", status);
        r.put("subStatus", sub);
    }

    private LocalDate date(String value) {
        return value.matches("[+-]\\d+") ? today.plusDays(Long.parseLong(value)) : LocalDate.parse(value);
    }

    private String newId() {
        return String.valueOf(++nextId);
    }

    private Object found(DataFetchingEnvironment env, Map<String, Map<String, Object>> table, String arg, String what,
                         java.util.function.Function<Map<String, Object>, Object> view) {
        Map<String, Object> row = table.get((String) env.getArgument(arg));
        return row == null ? fail(env, what + " not found") : view.apply(row);
    }

    /** A field-level GraphQL error with a plain message. */
    private static DataFetcherResult<Object> fail(DataFetchingEnvironment env, String message) {
        return DataFetcherResult.newResult().error(GraphqlErrorBuilder.newError(env).message(message).build()).build();
    }

    /** A payload that reports a refused action the way the app reads it: status "error" and errors[]. */
    private static Map<String, Object> error(String message) {
        return result("error", "errors", List.of(message));
    }

    private static Map<String, Object> result(String status, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> with(Map<String, Object> m, String k, Object v) {
        Map<String, Object> copy = new LinkedHashMap<>(m);
        copy.put(k, v);
        return copy;
    }

    private static Map<String, Object> pick(Map<String, Object> m, String... keys) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (String k : keys) v.put(k, m.get(k));
        return v;
    }

    private static <T> List<Object> map(Collection<T> items, java.util.function.Function<T, ?> f) {
        return items.stream().map(f).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> index(Map<String, Object> seed, String key) {
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (Object o : (List<Object>) seed.get(key)) out.put(String.valueOf(((Map<String, Object>) o).get("id")), (Map<String, Object>) o);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> vals(Map<String, Object> m, String k) {
        return (List<Object>) (List<?>) list(m, k);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v == null) {
            if (m != null) m.put(k, v = new ArrayList<>());
            else return new ArrayList<>();
        }
        return (List<Map<String, Object>>) v;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> obj(Map<String, Object> m, String k) {
        return (Map<String, Object>) m.get(k);
    }

    private static String s(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? null : String.valueOf(v);
    }

    private static double d(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? 0 : ((Number) v).doubleValue();
    }

    private static boolean b(Map<String, Object> m, String k) {
        return Boolean.TRUE.equals(m.get(k));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String cap(String v) {
        if (v == null || v.isEmpty()) return v;
        String t = v.replace('_', ' ');
        return Character.toUpperCase(t.charAt(0)) + t.substring(1);
    }

    /** ISO 8601 date-time scalar, sent and received as a string. */
    private static final class IsoDateTime implements Coercing<Object, Object> {
        @Override
        public Object serialize(Object value, GraphQLContext context, Locale locale) {
            return String.valueOf(value);
        }

        @Override
        public Object parseValue(Object input, GraphQLContext context, Locale locale) {
            return String.valueOf(input);
        }

        @Override
        public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
            return input instanceof StringValue ? ((StringValue) input).getValue() : null;
        }
    }

}
