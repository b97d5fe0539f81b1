/*
 * setContent clears the rows and parses the text as a JSON object, and addItem then adds one
 * TextView for each key in the order the keys come. Text that does not parse becomes a single row
 * with an empty name. Each row keeps its InfoItem, so a tap reports that item. setTextSize affects
 * only rows added after the call.
 */
package app.sdk.core.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.sdk.core.debug.widget.item.InfoItem;

/**
 * The debug screen's list of name/value rows, filled from JSON objects; a tap on a row hands its item to the
 * value click listener.
 */
public class InfoView extends LinearLayout {

    /** Told which row's value was tapped. */
    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    /**
     * Read when each row is made, so changing it does not resize rows already shown.
     */
    private float textSize = 14f;
    private OnValueClickListener valueClickListener;

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Text size of the rows, in sp. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.valueClickListener = listener;
    }

    /** Shows the entries of a JSON object (or the text itself when it is not one) in place of the rows. */
    public void setContent(String json) {
        removeAllViews();
        try {
            addItem(new JSONObject(json));
        } catch (JSONException e) {
            addRow(new InfoItem("", json));
        }
    }

    /** Adds a row for each entry of the JSON object. */
    public void addItem(JSONObject json) {
        if (json == null) {
            return;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt does not throw here. String.valueOf turns a JSON null into the text "null" and
            // nested objects or arrays into their JSON text.
            addRow(new InfoItem(key, String.valueOf(json.opt(key))));
        }
    }

    private void addRow(InfoItem item) {
        TextView row = new TextView(getContext());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // A row with an empty name shows the value alone; otherwise it shows "name: value", for
        // example "id: 5".
        row.setText(item.getLeftText().isEmpty() ? item.getRightText() : item.getLeftText() + ": " + item.getRightText());
        row.setOnClickListener(v -> {
            // The listener is read at tap time, so a listener set after the rows exist still
            // receives their taps.
            if (valueClickListener != null) {
                valueClickListener.onValueClick(item);
            }
        });
        addView(row);
    }
}
