package com.pelnenex.sdk.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A button whose text is built from pieces: reset, add the pieces, then display them.
 */
public class BabushkaButton extends AppCompatButton {

    private final List<Piece> pieces = new ArrayList<>();

    public BabushkaButton(Context context) {
        super(context);
    }

    public BabushkaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        pieces.clear();
    }

    public void addPiece(Piece piece) {
        pieces.add(piece);
    }

    public void display() {
        StringBuilder text = new StringBuilder();
        for (Piece piece : pieces) {
            text.append(piece.text);
        }
        setText(text.toString());
    }

    public static class Piece {
        private final String text;

        private Piece(Builder builder) {
            this.text = builder.text;
        }

        public static class Builder {
            private final String text;

            public Builder(String text) {
                this.text = text;
            }

            public Piece build() {
                return new Piece(this);
            }
        }
    }
}
