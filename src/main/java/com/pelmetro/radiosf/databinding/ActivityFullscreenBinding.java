/*
 * Holds typed references to the views of the activity_fullscreen layout and builds them from an
 * inflated view tree. The one-argument inflate delegates to the three-argument one with no parent;
 * that one inflates the layout, optionally adds it to the parent, and hands the root to bind. bind
 * looks up seven required children by ID in a fixed order and constructs the object only when all
 * are found; otherwise it throws with the missing view's resource name. The constructor is
 * private, so instances come only from bind.
 */
package com.pelmetro.radiosf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmetro.radiosf.R;

// Clase de vinculación que guarda las referencias a las vistas con ID
// del diseño activity_fullscreen y provee métodos para inflarlo.
public final class ActivityFullscreenBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to FrameLayout, so a root of another view
     * type fails at that cast.
     */
    private final FrameLayout rootView;

    // estos corresponden a mis vistas dentro del FrameLayout
    public final TextView contactText;
    public final LinearLayout fullscreenContentControls;
    public final ImageView imageView2;
    public final ImageView pauseView;
    public final ImageView playView;
    public final TextView radioDesc;
    public final TextView radioNombre;

    private ActivityFullscreenBinding(FrameLayout rootView,
                                      TextView contactText,
                                      LinearLayout fullscreenContentControls,
                                      ImageView imageView2,
                                      ImageView pauseView,
                                      ImageView playView,
                                      TextView radioDesc,
                                      TextView radioNombre) {
        this.rootView = rootView;
        this.contactText = contactText;
        this.fullscreenContentControls = fullscreenContentControls;
        this.imageView2 = imageView2;
        this.pauseView = pauseView;
        this.playView = playView;
        this.radioDesc = radioDesc;
        this.radioNombre = radioNombre;

    }


    @Override
    public FrameLayout getRoot() {
        return rootView;
    }


    /**
     * With a null parent the inflated root gets no layout parameters from a container, and nothing
     * is attached.
     */
    public static ActivityFullscreenBinding inflate(LayoutInflater inflater) { // no se usa en FullscreenActivity
        return ActivityFullscreenBinding.inflate(inflater, null, false);
    }

    public static ActivityFullscreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout's own root rather than
        // the parent; attaching is done separately below. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityFullscreenBinding.bind(root);
    }

    // llama al método bind para recuperar sus referencias a las vistas y crear un objeto de vinculación.
    public static ActivityFullscreenBinding bind(View rootView) { //RETORNA UN OBJETO VINCULADO, BINDING.
        // id de la vista faltante, para mostrarlo en el error
        int id;

        // Each failed lookup records its ID and breaks out of this block, skipping the return, so
        // control falls through to the throw. Checks run in field order, so with both contactText
        // and radioNombre absent, contactText is the one reported.
        missingId: {
            final TextView contactText, radioNombre;
            final ImageView imageView2, pauseView, playView;
            final LinearLayout fullscreenContentControls;
            final TextView radioDesc;

            contactText = ViewBindings.findChildViewById(rootView, R.id.contactText);
            if (contactText == null) {
                id = R.id.contactText;
                break missingId;
            }
            fullscreenContentControls = ViewBindings.findChildViewById(rootView, R.id.fullscreen_content_controls);
            if (fullscreenContentControls == null) {
                id = R.id.fullscreen_content_controls;
                break missingId;
            }
            imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
            if (imageView2 == null) {
                id = R.id.imageView2;
                break missingId;
            }
            pauseView = ViewBindings.findChildViewById(rootView, R.id.pauseView);
            if (pauseView == null) {
                id = R.id.pauseView;
                break missingId;
            }
            playView = ViewBindings.findChildViewById(rootView, R.id.playView);
            if (playView == null) {
                id = R.id.playView;
                break missingId;
            }
            radioDesc = ViewBindings.findChildViewById(rootView, R.id.radioDesc);
            if (radioDesc == null) {
                id = R.id.radioDesc;
                break missingId;
            }
            radioNombre = ViewBindings.findChildViewById(rootView, R.id.radioNombre);
            if (radioNombre == null) {
                id = R.id.radioNombre;
                break missingId;
            }
            // Reached only when all seven lookups returned a non-null view.
            return new ActivityFullscreenBinding((FrameLayout) rootView,
                    contactText,
                    fullscreenContentControls,
                    imageView2,
                    pauseView,
                    playView,
                    radioDesc,
                    radioNombre);
        }

        // getResourceName turns the numeric ID into its readable resource name so the error
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
