/*
 * Checks the generated view binding for the fullscreen layout. Inflating must wire each of the
 * seven fields to the same instance that findViewById returns from the root. Binding a view that
 * lacks those IDs must fail with a NullPointerException naming the missing one.
 */
package com.pelmetro.radiosf.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelmetro.radiosf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityFullscreenBindingTest {

    /**
     * the application context is enough to inflate the layout
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflateVinculaLasSieteVistas() {
        ActivityFullscreenBinding binding = ActivityFullscreenBinding.inflate(LayoutInflater.from(context));
        FrameLayout root = binding.getRoot();
        // assertSame checks identity, so a field pointing at a copy or another view fails
        assertSame(root.findViewById(R.id.contactText), binding.contactText);
        assertSame(root.findViewById(R.id.fullscreen_content_controls), binding.fullscreenContentControls);
        assertSame(root.findViewById(R.id.imageView2), binding.imageView2);
        assertSame(root.findViewById(R.id.pauseView), binding.pauseView);
        assertSame(root.findViewById(R.id.playView), binding.playView);
        assertSame(root.findViewById(R.id.radioDesc), binding.radioDesc);
        assertSame(root.findViewById(R.id.radioNombre), binding.radioNombre);
    }

    @Test
    public void bindSinLaVistaNombraLaQueFalta() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ActivityFullscreenBinding.bind(new FrameLayout(context)));
        assertEquals("Missing required view with ID: com.pelmetro.radiosf:id/contactText", e.getMessage());
    }
}
