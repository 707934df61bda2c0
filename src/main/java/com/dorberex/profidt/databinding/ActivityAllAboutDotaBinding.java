/*
 * Gathers the views of the all-about layout into typed fields, so a screen can reach its scroll
 * area, text, image, previous and next buttons and toolbar without repeated lookups. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and then pass the root to bind.
 * bind looks up each required child by id in a fixed order and builds the holder only when all six
 * are found. A missing view stops the lookup at once and raises a NullPointerException naming the
 * first absent id.
 */
package com.dorberex.profidt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorberex.profidt.R;

public final class ActivityAllAboutDotaBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to it, so a layout with a different
     * root type fails with ClassCastException in bind.
     */
    private final ConstraintLayout rootView;

    public final NestedScrollView content;

    public final AppCompatTextView contentText;

    public final AppCompatImageView img;

    public final FloatingActionButton nextBtn;

    public final FloatingActionButton prevBtn;

    public final Toolbar toolbar;

    private ActivityAllAboutDotaBinding(ConstraintLayout rootView, NestedScrollView content,
            AppCompatTextView contentText, AppCompatImageView img, FloatingActionButton nextBtn,
            FloatingActionButton prevBtn, Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.contentText = contentText;
        this.img = img;
        this.nextBtn = nextBtn;
        this.prevBtn = prevBtn;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAllAboutDotaBinding inflate(LayoutInflater inflater) {
        // The root comes back unparented here; a null parent is allowed only while attachToParent
        // is false, since the other overload would otherwise call addView on null.
        return inflate(inflater, null, false);
    }

    public static ActivityAllAboutDotaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout root
        // itself while a non-null parent can still supply layout params; attaching is done by hand
        // just below.
        View root = inflater.inflate(R.layout.activity_all_about_dota, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAllAboutDotaBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out to the shared error path with id still holding the id that
        // failed; if content_text were absent, for example, the message would name that resource
        // and no later lookup would run.
        missingId: {
            id = R.id.content;
            NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_text;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.next_btn;
            FloatingActionButton nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.prev_btn;
            FloatingActionButton prevBtn = ViewBindings.findChildViewById(rootView, id);
            if (prevBtn == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new ActivityAllAboutDotaBinding((ConstraintLayout) rootView, content,
                    contentText, img, nextBtn, prevBtn, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
