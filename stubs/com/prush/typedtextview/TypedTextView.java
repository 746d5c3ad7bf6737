package com.prush.typedtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the TypedTextView library (com.prush.typedtextview), written from its callers
 * (BirthActivity, EndGame_DF). A TextView that types its text one character at a time: first the
 * text the layout gives it, then each text passed to setTypedText, always from index 0. The
 * listener hears every typed character with its 0-based index, up to the last one.
 */
public class TypedTextView extends TextView {

    /**
     * Time between two characters. Slow enough that a listener attached a few seconds after the
     * start still hears the late indices its caller waits for.
     */
    private static final long CHARACTER_DELAY = 100;

    private CharSequence typedText = "";
    private int index;
    private OnCharacterTypedListener onCharacterTypedListener;

    private final Runnable typeNextCharacter = new Runnable() {
        @Override
        public void run() {
            int typedIndex = index++;
            char typedCharacter = typedText.charAt(typedIndex);
            setText(typedText.subSequence(0, index));
            if (index < typedText.length()) {
                postDelayed(this, CHARACTER_DELAY);
            }
            // Last, so a listener that starts a new text does not have it overtaken.
            if (onCharacterTypedListener != null) {
                onCharacterTypedListener.onCharacterTyped(typedCharacter, typedIndex);
            }
        }
    };

    public TypedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypedText(getText().toString());
    }

    public void setTypedText(String text) {
        removeCallbacks(typeNextCharacter);
        typedText = text;
        index = 0;
        setText("");
        if (text.length() > 0) {
            postDelayed(typeNextCharacter, CHARACTER_DELAY);
        }
    }

    public void setOnCharacterTypedListener(OnCharacterTypedListener onCharacterTypedListener) {
        this.onCharacterTypedListener = onCharacterTypedListener;
    }

    public interface OnCharacterTypedListener {
        void onCharacterTyped(char character, int index);
    }
}
