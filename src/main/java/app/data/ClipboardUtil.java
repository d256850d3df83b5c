/*
 * Static helpers for the system clipboard. They read the first clip item, copy plain text with a
 * confirmation toast, check whether a clip is present, and pull an invite code out of text.
 * Failures while reading or copying are shown as a toast and not thrown.
 */
package app.data;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

/**
 * 剪切板工具类
 * 提供剪切板读取和解析功能
 */
public class ClipboardUtil {

    /**
     * 从剪切板读取文本内容
     * @param context 上下文
     * @return 剪切板中的文本内容，如果剪切板为空或读取失败则返回 null
     */
    public static String readClipboardText(Context context) {
        // Reads only the first item and prefers its text, then its URI, then its HTML. It returns
        // null when all three are absent. It shows a Toast on failure, so call it from a thread
        // that has a Looper, normally the main thread.
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

            // 检查剪切板是否有内容
            if (!clipboard.hasPrimaryClip()) {
                return null;
            }

            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                if (item != null) {
                    // 尝试获取文本内容
                    CharSequence text = item.getText();
                    if (text != null) {
                        return text.toString();
                    }

                    // 如果没有文本内容，尝试获取 URI
                    Uri uri = item.getUri();
                    if (uri != null) {
                        return uri.toString();
                    }

                    // 尝试获取 HTML 文本
                    String html = item.getHtmlText();
                    if (html != null) {
                        return html;
                    }
                }
            }

            return null;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "读取剪切板失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * 将文本复制到剪切板
     * @param context 上下文
     * @param text 要复制的文本内容
     */
    public static void copyToClipboard(Context context, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is the fixed string "label"; only the text matters to the paste
            // target.
            ClipData clip = ClipData.newPlainText("label", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "复制失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断剪切板是否有内容
     * @param context 上下文
     * @return 如果剪切板有内容返回 true，否则返回 false
     */
    public static boolean hasClipboardContent(Context context) {
        // On Android R (API 30) and later the clipboard is queried, and a SecurityException counts
        // as empty. Earlier versions return true without checking, so readClipboardText can still
        // return null afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                return clipboard.hasPrimaryClip();
            }catch (SecurityException e){
                return false;
            }
        }else {
            return true;
        }
    }

    /**
     * 从文本中提取邀请码
     * 识别格式：“邀请码：”之后第一个【】中的内容
     * @param text 要解析的文本
     * @return 提取到的邀请码，如果找不到则返回 null
     */
    public static String extractInviteCode(String text) {
        // Example: "邀请码：【AB12】x" puts the key at index 0 with length 4, so the search starts at 4.
        // "【" is at 4 and "】" at 9, and substring(5, 9) gives "AB12". The key needs the full-width
        // colon; other text may sit between it and the bracket; "【】" yields an empty string, not
        // null.
        if (text == null || text.isEmpty()) {
            return null;
        }

        // 查找 "邀请码：" 的位置
        String keyStr = "邀请码：";
        int keyIndex = text.indexOf(keyStr);
        if (keyIndex == -1) {
            return null;
        }

        // 从"邀请码："之后开始查找
        int startIndex = keyIndex + keyStr.length();

        // 查找第一个【中括号的位置
        int bracketStart = text.indexOf("【", startIndex);
        if (bracketStart == -1) {
            return null;
        }

        // 查找对应的】中括号
        int bracketEnd = text.indexOf("】", bracketStart + 1);
        if (bracketEnd == -1) {
            return null;
        }

        // 提取【】中间的内容
        String inviteCode = text.substring(bracketStart + 1, bracketEnd);

        return inviteCode;
    }
}
