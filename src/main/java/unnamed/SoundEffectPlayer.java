package unnamed;

import android.view.View;

/**
 * Plays the click sound effect on a view.
 */
public final class SoundEffectPlayer implements Cancelable {

    public final View view;

    public SoundEffectPlayer(View view) {
        this.view = view;
    }

    @Override
    public void cancel() {
        // Cancelling plays the view's click sound effect (0); nothing is stopped.
        view.playSoundEffect(0);
    }
}
