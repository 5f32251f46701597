/*
 * Checks the launcher screen's play and stop buttons against scripted player behaviour. Each test
 * registers how the stream source should behave (a duration and preparation delay, or an
 * exception), launches the activity and clicks a button. It then reads the private mediaPlayer
 * field by reflection and asserts the shadow player's state, both buttons' visibility and the
 * latest toast. The main looper is idled only where asynchronous preparation or playback has to
 * advance before the next assertion.
 */
package com.pelmetro.radiosf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;

// Robolectric hace de Android y su ShadowMediaPlayer de la radio en vivo (no hay red)
@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {

    /**
     * key the shadow player uses to look up the scripted media info or exception, so the activity
     * must set exactly this source, as asserted after playback starts
     */
    private static final DataSource RADIO =
            DataSource.toDataSource("http://equinox.shoutca.st:8025/stream?type=http&nocache=324");

    // Android abre la actividad MAIN/LAUNCHER del manifiesto
    private FullscreenActivity lanzar() {
        // resolving through the package manager proves the manifest declares this activity as
        // launcher; with no launcher entry the intent is null and the next line throws
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelmetro.radiosf");
        assertEquals(FullscreenActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives create, start and resume, so views and click listeners exist before any
        // test clicks
        return Robolectric.buildActivity(FullscreenActivity.class, intent).setup().get();
    }

    /**
     * returns View.VISIBLE, INVISIBLE or GONE; an id missing from the layout makes findViewById
     * return null and this throws
     */
    private static int visible(FullscreenActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void alAbrirSeOcultaLaBarraYSoloSeVePlay() {
        FullscreenActivity activity = lanzar();
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, visible(activity, R.id.playView));
        assertEquals(View.INVISIBLE, visible(activity, R.id.pauseView));
    }

    @Test
    public void playReproduceYStopLoDetiene() {
        // 60 second duration and zero preparation delay: preparation still finishes only when the
        // looper is idled, which lets the test see PREPARING first
        ShadowMediaPlayer.addMediaInfo(RADIO, new ShadowMediaPlayer.MediaInfo(60000, 0));
        FullscreenActivity activity = lanzar();

        activity.findViewById(R.id.playView).performClick();
        // read by field name, so renaming the field in the activity breaks every test that does
        // this
        MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
        // la radio se prepara sin detener la pantalla
        assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(player).getState());
        assertEquals("Cargando la música, espere ...", ShadowToast.getTextOfLatestToast());
        // runs the queued preparation completion, after which the player is expected to be STARTED
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(RADIO, shadowOf(player).getDataSource());
        assertEquals(View.INVISIBLE, visible(activity, R.id.playView));
        assertEquals(View.VISIBLE, visible(activity, R.id.pauseView));
        assertEquals("Disfrute la música ...", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.pauseView).performClick();
        // END rather than STOPPED, so stopping also releases the player
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(View.VISIBLE, visible(activity, R.id.playView));
        assertEquals(View.INVISIBLE, visible(activity, R.id.pauseView));
        assertEquals("Gracias por escuchar la radio ...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sinRadioLosBotonesVuelven() {
        // setDataSource throws for this source, so the failure happens inside the click and no
        // looper idle is needed
        ShadowMediaPlayer.addException(RADIO, new IOException("sin red"));
        FullscreenActivity activity = lanzar();

        activity.findViewById(R.id.playView).performClick();
        assertEquals(View.VISIBLE, visible(activity, R.id.playView));
        assertEquals(View.INVISIBLE, visible(activity, R.id.pauseView));
        assertEquals("Radio en vivo no disponible", ShadowToast.getTextOfLatestToast());
        MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
        // the player is released even when it never got a source
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void siLaRadioFallaAlCargarLosBotonesVuelven() {
        // el servidor no responde y el reproductor avisa el error
        ShadowMediaPlayer.addMediaInfo(RADIO, new ShadowMediaPlayer.MediaInfo(60000, -1));
        FullscreenActivity activity = lanzar();

        activity.findViewById(R.id.playView).performClick();
        MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
        // fires the error listener as a failed connection would; the activity has to release the
        // player and restore the play button
        shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(View.VISIBLE, visible(activity, R.id.playView));
        assertEquals(View.INVISIBLE, visible(activity, R.id.pauseView));
        assertEquals("Radio en vivo no disponible", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stopCuandoLaRadioYaTermino() {
        // a 1 second stream, so idling 2 seconds below lets the shadow play to the end
        ShadowMediaPlayer.addMediaInfo(RADIO, new ShadowMediaPlayer.MediaInfo(1000, 0));
        FullscreenActivity activity = lanzar();

        activity.findViewById(R.id.playView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player).getState());

        // stop after playback completed shows the unavailable message, not the thank-you one
        activity.findViewById(R.id.pauseView).performClick();
        assertEquals("Radio en vivo no disponible", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(View.VISIBLE, visible(activity, R.id.playView));
        assertEquals(View.INVISIBLE, visible(activity, R.id.pauseView));
    }

    @Test
    public void alCerrarLaPantallaSeLiberaLaRadio() {
        ShadowMediaPlayer.addMediaInfo(RADIO, new ShadowMediaPlayer.MediaInfo(60000, 0));
        // built without the launch intent, since only the lifecycle matters here
        ActivityController<FullscreenActivity> controller =
                Robolectric.buildActivity(FullscreenActivity.class).setup();

        controller.get().findViewById(R.id.playView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = ReflectionHelpers.getField(controller.get(), "mediaPlayer");
        // destroy runs pause, stop and destroy; END shows teardown releases a player that is still
        // playing
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
