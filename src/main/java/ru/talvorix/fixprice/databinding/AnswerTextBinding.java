/*
 * Wraps the answer_text layout, whose root is a single TextView. That one view serves as both the
 * root and the answer field, so bind needs no child lookups.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talvorix.fixprice.R;

public final class AnswerTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView answer;

    private AnswerTextBinding(@NonNull TextView rootView, @NonNull TextView answer) {
        this.rootView = rootView;
        this.answer = answer;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the TextView root itself comes back for bind.
        View root = inflater.inflate(R.layout.answer_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTextBinding bind(@NonNull View rootView) {
        // The casts below would let null through, so this explicit check is what stops a binding
        // holding null references.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // answer and rootView are the same object. The cast throws a ClassCastException if the
        // root is not a TextView.
        TextView answer = (TextView) rootView;
        return new AnswerTextBinding((TextView) rootView, answer);
    }
}
