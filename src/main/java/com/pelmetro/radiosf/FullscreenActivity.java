package com.pelmetro.radiosf;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.pelmetro.radiosf.databinding.ActivityFullscreenBinding;

import java.io.IOException;
import java.util.Objects;

/**
 * Pantalla completa con botones para reproducir y detener la radio en vivo.
 */
public class FullscreenActivity extends AppCompatActivity {

    private MediaPlayer mediaPlayer;
    private ImageView playBtn, pauseBtn;
    private String audioUrl = "http://equinox.shoutca.st:8025/stream?type=http&nocache=324";
    // NO SE OCUPAN
    private View mContentView;
    private View mControlsView;

    // vinculacion de vistas (no se usa)
    private ActivityFullscreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // activamos la interfaz a pantalla completa como tal, y para que sea sin barras
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Throws NullPointerException when the theme gives no support action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();

        // The content is set only after the window feature request, because Android rejects
        // feature requests made after setContentView.
        setContentView(R.layout.activity_fullscreen);

        // inicializamos los imageButton para reproducir y detener la radio
        playBtn = findViewById(R.id.playView);
        pauseBtn = findViewById(R.id.pauseView);

        // llamo a las funciones cuando el usuario de click en cada uno de esos botones
        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playAudio();
            }
        });

        pauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pauseAudio();
            }
        });
    }

    /**
     * Each call builds a new player and replaces the field. Play is hidden first, so it can't be
     * pressed again while the stream loads.
     */
    private void playAudio() {
        playBtn.setVisibility(View.INVISIBLE);
        pauseBtn.setVisibility(View.VISIBLE);
        Toast.makeText(this, "Cargando la música, espere ...", Toast.LENGTH_SHORT).show();

        mediaPlayer = new MediaPlayer();
        // indicamos el tipo de stream que mandara el media player, en este caso, tipo música
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // ya entregamos la url con el mediaplayer indicando su origen de datos
        try {
            // Can throw IOException, which leaves the radio marked as unavailable by the catch
            // below.
            mediaPlayer.setDataSource(audioUrl);
            // preparamos en segundo plano para no congelar la pantalla
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback can only start here, because prepareAsync returns before the stream
                    // is ready.
                    mp.start();
                    Toast.makeText(FullscreenActivity.this, "Disfrute la música ...", Toast.LENGTH_SHORT).show();
                }
            });
            // si la radio falla al cargar, la damos por no disponible
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    radioNoDisponible();
                    // Returning true marks the error as handled, so the player does not also call
                    // a completion listener.
                    return true;
                }
            });
            // Returns at once. The result arrives later through onPrepared or onError.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            radioNoDisponible();
        }
    }

    private void pauseAudio() {
        // Stop means a full stop: the player is released and the next play builds a new one. If
        // nothing is playing yet, or loading failed, the radio is reported as unavailable.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            playBtn.setVisibility(View.VISIBLE);
            pauseBtn.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "Gracias por escuchar la radio ...", Toast.LENGTH_SHORT).show();
        } else {
            radioNoDisponible();
        }

    }

    // la radio no suena: liberamos el reproductor, los botones vuelven y avisamos
    private void radioNoDisponible() {
        // After release this player can't be reused. The play button is shown again so that
        // playAudio can create a fresh one.
        mediaPlayer.release();
        playBtn.setVisibility(View.VISIBLE);
        pauseBtn.setVisibility(View.INVISIBLE);
        Toast.makeText(this, "Radio en vivo no disponible", Toast.LENGTH_SHORT).show();
    }

    // al cerrar la pantalla liberamos el reproductor para que no siga sonando
    @Override
    protected void onDestroy() {
        // Null when play was never pressed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
