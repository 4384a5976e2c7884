// Stand-in for the JsonViewer library's JsonRecyclerView (vendored in the app as
// com.landanex.lib.jsonviewer, source absent, not served by the registry): a list that shows a JSON
// text as an indented tree, one key or value a row, with objects and arrays opened and closed.
package com.landanex.lib.jsonviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonRecyclerView extends RecyclerView {
    private static final String INDENT = "    ";
    private final List<String> rows = new ArrayList<>();

    public JsonRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public JsonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new RowAdapter());
    }

    /** Shows the JSON object or array in jsonStr; text that is not JSON shows nothing. */
    public void bindJson(String jsonStr) {
        rows.clear();
        try {
            Object value = new JSONTokener(jsonStr).nextValue();
            addValue(null, value, 0, false);
        } catch (JSONException e) {
            rows.clear();
        }
        getAdapter().notifyDataSetChanged();
    }

    private void addValue(String key, Object value, int depth, boolean comma) throws JSONException {
        StringBuilder prefix = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            prefix.append(INDENT);
        }
        String head = prefix + (key == null ? "" : "\"" + key + "\": ");
        String tail = comma ? "," : "";
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            rows.add(head + "{");
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            for (int i = 0; i < keys.size(); i++) {
                addValue(keys.get(i), object.get(keys.get(i)), depth + 1, i < keys.size() - 1);
            }
            rows.add(prefix + "}" + tail);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            rows.add(head + "[");
            for (int i = 0; i < array.length(); i++) {
                addValue(null, array.get(i), depth + 1, i < array.length() - 1);
            }
            rows.add(prefix + "]" + tail);
        } else if (value instanceof String) {
            rows.add(head + JSONObject.quote((String) value) + tail);
        } else {
            rows.add(head + (value == JSONObject.NULL ? "null" : String.valueOf(value)) + tail);
        }
    }

    /**
     * Rows here are fixed lines of text in one colour; unlike the JsonViewer library's view, no
     * object or array folds or unfolds on a tap, and keys and values are not coloured apart.
     */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setTextColor(Color.DKGRAY);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
