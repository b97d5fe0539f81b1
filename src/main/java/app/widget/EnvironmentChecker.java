/*
 * Collects widgets in the order they are added; getWidgets returns the live list itself, so
 * changes made through it change this collection.
 */
package app.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the widgets created for one screen, so they can be found and released together.
 */
public class EnvironmentChecker {

    private final List<Widget> widgets = new ArrayList<>();

    public void add(Widget widget) {
        widgets.add(widget);
    }

    public List<Widget> getWidgets() {
        return widgets;
    }
}
