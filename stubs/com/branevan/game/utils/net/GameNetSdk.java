/*
 * Answers every post on the calling thread before returning and ignores the url. Arrays among the
 * JSON values are flattened in place; the first non-number value is the data code, and the first
 * two numbers are the page number and page size, each raised to at least 1. Page 2 of size 3 takes
 * indices 3 to 5, and a 404 still arrives through onSuccess.
 */
package com.branevan.game.utils.net;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the content server behind GameNetSdk: no network. A request's values, in the order
 * they were put (their key names are the server's business), are the data code, the page number and
 * the page size. The records of a data code are the JSON array in {@code data/<dataCode>.json} beside
 * this class; a page of them is answered (code 200) as {"data":{"records":[{"dataItem":"<record as
 * JSON>"}]}}. An unknown data code is answered with code 404.
 */
public final class GameNetSdk {

    public interface Callback {
        void onFailure(Response response);

        void onSuccess(Response response);
    }

    public static final class Response {
        private final int code;
        private final String body;

        Response(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public int code() {
            return code;
        }

        public String body() {
            return body;
        }
    }

    private GameNetSdk() {
    }

    public static void post(String url, JSONObject json, Callback callback) {
        List<Object> values = new ArrayList<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            Object value = json.opt(keys.next());
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    values.add(array.opt(i));
                }
            } else {
                values.add(value);
            }
        }
        String dataCode = null;
        List<Integer> numbers = new ArrayList<>();
        for (Object value : values) {
            if (value instanceof Number) {
                numbers.add(((Number) value).intValue());
            } else if (dataCode == null && value != null) {
                dataCode = value.toString();
            }
        }
        JSONArray records = dataCode == null ? null : readRecords(dataCode);
        if (records == null) {
            callback.onSuccess(new Response(404, "{}"));
            return;
        }
        int pageNum = numbers.size() > 0 ? Math.max(1, numbers.get(0)) : 1;
        int pageSize = numbers.size() > 1 ? Math.max(1, numbers.get(1)) : records.length();
        try {
            JSONArray page = new JSONArray();
            int from = (pageNum - 1) * pageSize;
            for (int i = from; i < records.length() && i < from + pageSize; i++) {
                page.put(new JSONObject().put("dataItem", records.get(i).toString()));
            }
            JSONObject data = new JSONObject().put("records", page);
            callback.onSuccess(new Response(200, new JSONObject().put("data", data).toString()));
        } catch (JSONException e) {
            callback.onFailure(new Response(500, e.toString()));
        }
    }

    private static JSONArray readRecords(String dataCode) {
        try (InputStream in = GameNetSdk.class.getResourceAsStream("data/" + dataCode + ".json")) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONArray(out.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
