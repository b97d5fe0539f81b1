/*
 * Holds the context given to the constructor, unchanged and possibly null, and returns it from
 * getContext.
 */
package app.spec;

import android.content.Context;

/**
 * What a drawn widget is created in: the context of the screen that shows it.
 */
public class ViewSpec {

    private final Context context;

    public ViewSpec(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
