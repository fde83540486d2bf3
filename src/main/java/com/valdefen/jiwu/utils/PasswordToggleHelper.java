/*
 * Masks or reveals text shown in a RollingTextView, keeping the unmasked string in originalText
 * and a flag that picks which form is written.
 */
package com.valdefen.jiwu.utils;

import com.yy.mobile.rollingtextview.RollingTextView;

public class PasswordToggleHelper {
    private RollingTextView textView;
    private boolean isShowingStars = true;
    private String originalText;

    public PasswordToggleHelper(RollingTextView textView) {
        this.textView = textView;
        // The view is not rewritten here, even though the flag starts true.
        this.originalText = textView.getText().toString();
    }

    public void toggleDisplay() {
        isShowingStars = !isShowingStars;
        if (isShowingStars) {
            textView.setText(originalText);
        } else {
            // The "." pattern turns each character except line terminators into an asterisk, so
            // "abc" becomes "***".
            String stars = originalText.replaceAll(".", "*");
            textView.setText(stars);
        }
    }

    public void setText(String text) {
        originalText = text;
        if (isShowingStars) {
            String stars = text.replaceAll(".", "*");

            textView.setText(stars);
        } else {
            textView.setText(text);
        }
    }

    public boolean isShowingStars(){
        return isShowingStars;
    }

    public void setShowingStars(boolean showingStars) {
        // This changes only the flag. The view keeps its text until the next setText or
        // toggleDisplay.
        isShowingStars = showingStars;
    }
}
