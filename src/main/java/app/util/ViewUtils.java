/*
 * setViewSize sets a view's layout size, and four more names forward to it. setHeight also takes
 * and sets both the width and the height. The class also offers null-safe list and regex helpers.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Layout sizes of views, and small list and text helpers.
 */
public class ViewUtils {

    /** Sets the view's layout width and height in pixels (or MATCH_PARENT / WRAP_CONTENT). */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet added to a parent may have no LayoutParams, so plain
        // ViewGroup.LayoutParams are created for it.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        // This call is made even when the existing params were edited in place, because it is what
        // requests a new layout.
        view.setLayoutParams(params);
    }

    public static void setSize(View view, int width, int height) {
        setViewSize(view, width, height);
    }

    public static void setLayoutSize(View view, int width, int height) {
        setViewSize(view, width, height);
    }

    public static void setHeight(View view, int width, int height) {
        setViewSize(view, width, height);
    }

    public static void setLayoutParams(View view, int width, int height) {
        setViewSize(view, width, height);
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** The first group of the first match of the regex in the text, or "" when nothing matches. */
    public static String matchGroup(String text, String regex) {
        // Null text is treated as empty input. The pattern is compiled again on every call.
        Matcher matcher = Pattern.compile(regex).matcher(text == null ? "" : text);
        // group(1) throws IndexOutOfBoundsException when the regex has no capturing group, and
        // gives null when that group took no part in the match. For example, "id=42" with the
        // regex id=(\d+) gives "42".
        return matcher.find() ? matcher.group(1) : "";
    }
}
