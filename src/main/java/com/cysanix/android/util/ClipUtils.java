/*
 * A lazily created singleton for clipboard work: copying text, reading the first item's text,
 * clearing, and adding or removing change listeners. Callers pass in the ClipboardManager on every
 * call, so the instance holds no state besides itself.
 */
package com.cysanix.android.util;

import android.content.ClipData;
import android.content.ClipboardManager;

public class ClipUtils {

    private static ClipUtils clipUtils;

    public static synchronized ClipUtils getInstance() {
        if (clipUtils == null) {
            clipUtils = new ClipUtils();
        }
        return clipUtils;
    }

    public void copyClip(String checkText, ClipboardManager myClipboard) {
        // Null or empty text leaves the clipboard unchanged.
        if (checkText != null && !checkText.equals("")) {
            ClipData myClip;
            String text = checkText.trim();
            // setText first stores the trimmed text. The following setPrimaryClip then replaces it
            // with the untrimmed original, so " a " ends up on the clipboard as " a ".
            myClipboard.setText(text);
            myClip = ClipData.newPlainText(null, checkText);
            myClipboard.setPrimaryClip(myClip);
        }
    }

    /**
     * Returns "" when the manager is null, there is no clip, the clip has no items, or the first
     * item's text is null or empty.
     */
    public String getClipContent(ClipboardManager clipboard) {
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
            ClipData.Item firstItem = clipboard.getPrimaryClip().getItemAt(0);
            String clip = firstItem.getText() != null ? firstItem.getText().toString() : null;
            if (clip != null && !clip.equals("")) {
                return clip;
            }
        }
        return "";
    }

    public void clearClip(ClipboardManager myClipboard) {
        if (myClipboard != null) {
            try {
                // Re-sets the current clip and then clears the text. Any exception is printed and
                // swallowed, so clearing never throws to the caller.
                myClipboard.setPrimaryClip(myClipboard.getPrimaryClip());
                myClipboard.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setListener(ClipboardManager myClipboard, ClipboardManager.OnPrimaryClipChangedListener onPrimaryClipChangedListener) {
        myClipboard.addPrimaryClipChangedListener(onPrimaryClipChangedListener);
    }

    public void removeListener(ClipboardManager myClipboard, ClipboardManager.OnPrimaryClipChangedListener onPrimaryClipChangedListener) {
        myClipboard.removePrimaryClipChangedListener(onPrimaryClipChangedListener);
    }
}
