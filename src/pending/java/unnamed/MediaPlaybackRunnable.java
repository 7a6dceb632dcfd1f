/*
 * Runs one step on a MediaPlayerHolder, chosen by action: 0 creates and wires the player, 1 starts
 * playback, 2 to 4 post messages to the holder's handler, 5 releases that handler, and any other
 * value pauses. Most steps catch their failures and pass them to rz.kgy with a number per call
 * site instead of throwing.
 */
package unnamed;

import com.bytedance.sdk.component.gf.kgy.kgy;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class MediaPlaybackRunnable implements Runnable {
    public final MediaPlayerHolder player;
    /**
     * Selects the step in run; values outside 0 to 5 mean pause.
     */
    public final int action;

    public MediaPlaybackRunnable(MediaPlayerHolder player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0: {
                // Does nothing when a player already exists, so repeating this action never
                // replaces it.
                if (MediaPlayerHolder.getPlayer(this.player) == null) {
                    try {
                        MediaPlayerHolder.setPlayer(this.player, new MediaPlayerWrapper());
                    } catch (Throwable t) {
                        com.bytedance.sdk.openadsdk.fpz.rz.kgy(t, "", "", "", 261);
                        t.getMessage();
                    }

                    // Checked again because a failed construction is caught above and leaves the
                    // player null.
                    if (MediaPlayerHolder.getPlayer(this.player) != null) {
                        MediaPlayerHolder.getPlayer(this.player);
                        // The holder itself is assigned as every player callback below, so it
                        // receives all prepared, completion, error, buffering, seek, info and size
                        // events.
                        MediaPlayerHolder.setStatusText(this.player, "0");
                        ((MediaPlayerWrapper) MediaPlayerHolder.getPlayer(this.player)).onPreparedListener = this.player;
                        ((MediaPlayerWrapper) MediaPlayerHolder.getPlayer(this.player)).onCompletionListener = this.player;
                        ((MediaPlayerWrapper) MediaPlayerHolder.getPlayer(this.player)).onErrorListener = this.player;
                        ((MediaPlayerWrapper) MediaPlayerHolder.getPlayer(this.player)).onBufferingUpdateListener = this.player;
                        ((MediaPlayerWrapper) MediaPlayerHolder.getPlayer(this.player)).onSeekCompleteListener = this.player;
                        ((MediaPlayerWrapper) MediaPlayerHolder.getPlayer(this.player)).onInfoListener = this.player;
                        ((MediaPlayerWrapper) MediaPlayerHolder.getPlayer(this.player)).onVideoSizeChangedListener = this.player;

                        try {
                            ((MediaPlayerWrapper) MediaPlayerHolder.getPlayer(this.player)).mediaPlayer.setLooping(false);
                        } catch (Throwable t) {
                            com.bytedance.sdk.openadsdk.fpz.rz.kgy(t, "", "", "", 278);
                        }

                        // Marks the fresh player as not completed.
                        MediaPlayerHolder.setCompleted(this.player, false);
                    }
                }

                return;
            }
            case 1: {
                // Starting needs both a prepared state and an existing player; otherwise nothing
                // happens.
                if (this.player.isPrepared() && MediaPlayerHolder.getPlayer(this.player) != null) {
                    try {
                        ((MediaPlayerWrapper) MediaPlayerHolder.getPlayer(this.player)).mediaPlayer.start();
                        // Listeners are held weakly; null or cleared references are skipped.
                        Iterator iterator = MediaPlayerHolder.getListeners(this.player).iterator();

                        while(iterator.hasNext()) {
                            Reference reference = (WeakReference) iterator.next();
                            if (reference != null && reference.get() != null) {
                                ((MediaPlaybackListener) reference.get()).onPlayStarted(this.player);
                            }
                        }

                        // Play state 206 is set only after start and every listener callback
                        // succeed; a throw leaves the previous state.
                        MediaPlayerHolder.setPlayState(this.player, 206);
                    } catch (Throwable t) {
                        com.bytedance.sdk.openadsdk.fpz.rz.kgy(t, "", "", "", 381);
                        t.getMessage();
                    }
                }

                return;
            }
            case 2: {
                if (MediaPlayerHolder.getHandler(this.player) != null) {
                    // Actions 2 and 3 post the same message, 101.
                    MediaPlayerHolder.getHandler(this.player).sendEmptyMessage(101);
                }

                return;
            }
            case 3: {
                if (MediaPlayerHolder.getHandler(this.player) != null) {
                    MediaPlayerHolder.getHandler(this.player).sendEmptyMessage(101);
                }

                return;
            }
            case 4: {
                if (MediaPlayerHolder.getHandler(this.player) != null) {
                    MediaPlayerHolder.getHandler(this.player).sendEmptyMessage(104);
                }

                return;
            }
            case 5: {
                // Release needs both a handler and its looper.
                if (MediaPlayerHolder.getHandler(this.player) != null && MediaPlayerHolder.getHandler(this.player).getLooper() != null) {
                    try {
                        kgy.kgy().kgy(MediaPlayerHolder.getHandler(this.player));
                        // The handler is cleared only when the kgy call returns without throwing.
                        MediaPlayerHolder.setHandler(this.player, (com.bytedance.sdk.component.utils.ft) null);
                    } catch (Throwable t) {
                        com.bytedance.sdk.openadsdk.fpz.rz.kgy(t, "", "", "", 967);
                    }
                }

                return;
            }
            default: {
                // No null check here: a missing player throws inside the try and is caught,
                // leaving play state and the playing flag unchanged.
                try {
                    ((MediaPlayerWrapper) MediaPlayerHolder.getPlayer(this.player)).mediaPlayer.pause();
                    MediaPlayerHolder.setPlayState(this.player, 207);
                    MediaPlayerHolder.setPlaying(this.player, false);
                } catch (Throwable t) {
                    com.bytedance.sdk.openadsdk.fpz.rz.kgy(t, "", "", "", 1194);
                }

            }
        }
    }
}
