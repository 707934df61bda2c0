/*
 * Gathers the menu layout's go button and title text views into typed fields. The inflate
 * overloads inflate the layout, optionally attach it, and pass the root to bind. bind checks
 * go_btn first and title second, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.dorberex.profidt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorberex.profidt.R;

public final class ActivityDota2MenuBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView goBtn;

    public final AppCompatTextView title;

    private ActivityDota2MenuBinding(ConstraintLayout rootView, AppCompatTextView goBtn,
            AppCompatTextView title) {
        this.rootView = rootView;
        this.goBtn = goBtn;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDota2MenuBinding inflate(LayoutInflater inflater) {
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        return inflate(inflater, null, false);
    }

    public static ActivityDota2MenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dota2_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDota2MenuBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break leaves id set to the lookup that failed, so the message names exactly that view.
        missingId: {
            id = R.id.go_btn;
            AppCompatTextView goBtn = ViewBindings.findChildViewById(rootView, id);
            if (goBtn == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ActivityDota2MenuBinding((ConstraintLayout) rootView, goBtn, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
