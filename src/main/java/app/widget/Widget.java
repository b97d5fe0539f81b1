/*
 * Contract for property-driven widgets: a factory builds one from a ViewSpec and an optional
 * collection. The setters return false for keys the widget does not handle, so callers can tell
 * unknown keys apart.
 */
package app.widget;

import android.view.View;

import app.spec.ViewSpec;

/**
 * A widget described by properties (int/float keys) and drawn into a view.
 */
public interface Widget {

    /** Creates one kind of widget. */
    interface WidgetFactory {
        Widget create(ViewSpec spec, EnvironmentChecker check);
    }

    /** @return the view that shows this widget */
    View getView();

    /** @return whether the key was known */
    boolean setIntProperty(int key, int value);

    /** @return whether the key was known */
    boolean setFloatProperty(int key, float value);
}
