/*
 * Inflates or wraps the activity_main layout and exposes its root ConstraintLayout and the WebView
 * whose id is web_view. Both inflate overloads end in bind. bind looks the WebView up by id under
 * the root and, when it is absent, throws a NullPointerException that names the id's resource
 * name. The one-argument inflate inflates with no parent and attaches nothing.
 */
package com.dorberex.profidt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorberex.profidt.R;

/**
 * Holds the WebView of activity_main. bind builds an instance only when it is found.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final WebView webView;

    private ActivityMainBinding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is then done by hand. If attachToParent is true and parent is null, addView
        // fails.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.web_view;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException when the root is not a ConstraintLayout.
        return new ActivityMainBinding((ConstraintLayout) rootView, webView);
    }
}
