/*
 * Parses an HTML string into styled text in legacy mode, which needs API 24.
 */
package app.data;

import android.text.Html;
import android.text.Spanned;

/**
 * Html 文本工具
 */
public class HtmlUtils {

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
