/*
 * Runnable that performs one of three actions on its target, chosen by mode.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.Objects;

public final class MediaVolumeTask implements Runnable {
    public final int mode;
    public final boolean flag;
    public final Object target;

    /**
     * The consent constructor always uses mode 2, which falls to the default branch.
     */
    public MediaVolumeTask(ConsentTask target, boolean flag) {
        this.mode = 2;
        this.flag = flag;
        this.target = Objects.requireNonNull(target);
    }


    /**
     * mode must fit the holder: 0 or 1. Any other value sends run() to the consent branch, and the
     * cast there throws ClassCastException.
     */
    public MediaVolumeTask(MediaPlayerHolder holder, boolean flag, int mode) {
        this.mode = mode;
        this.target = holder;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                boolean flag = this.flag;
                MediaPlayerHolder holder = (MediaPlayerHolder) this.target;
                // Nothing happens once the holder is released or has no render target.
                if (!holder.isReleased() && MediaPlayerHolder.getRenderTarget(holder) != null) {
                    try {
                        // The holder records the mute flag before the player volume changes. Both
                        // channels are set to 0 when muted and to 1 otherwise.
                        MediaPlayerHolder.setMuted(holder, flag);
                        MediaPlayer mediaPlayer = ((MediaPlayerWrapper) MediaPlayerHolder.getRenderTarget(holder)).mediaPlayer;
                        if (mediaPlayer != null) {
                            if (flag) {
                                mediaPlayer.setVolume(0.0f, 0.0f);
                            } else {
                                mediaPlayer.setVolume(1.0f, 1.0f);
                            }
                        }
                    } catch (Throwable e) {
                        com.bytedance.sdk.openadsdk.fpz.rz.kgy(e, "", "", "", 1291);
                    }
                }
                return;
            }
            case 1: {
                MediaPlayerHolder holder = (MediaPlayerHolder) this.target;
                if (MediaPlayerHolder.getRenderTarget(holder) != null) {
                    RenderTarget renderTarget = MediaPlayerHolder.getRenderTarget(holder);
                    boolean flag = this.flag;
                    ((MediaPlayerWrapper) renderTarget).enabled = flag;
                }
                return;
            }
            default: {
                ConsentTask task = (ConsentTask) this.target;
                ConsentState state = (ConsentState) task.consentState;
                // The effective state is read before the new default is stored, so the two can be
                // compared afterwards.
                boolean enabled = state.isEnabled();
                Boolean previousDefault = state.defaultConsent;
                // A null previous default counts as false.
                boolean wasDefaultEnabled = previousDefault != null && state.defaultConsent;
                boolean newValue = this.flag;
                state.defaultConsent = newValue;
                // A debug line is logged when the new default equals the old one.
                if (wasDefaultEnabled == newValue) {
                    Diagnostics diagnostics = state.logger;
                    ConsentState.ensureInitialized(diagnostics);
                    diagnostics.debugLog.logValue(newValue, "Default data collection state already set to");
                }

                // A warning is logged when the effective state did not change, or when it differs
                // from the new default.
                if (state.isEnabled() == enabled || state.isEnabled() != (state.defaultConsent != null && state.defaultConsent.booleanValue())) {
                    Diagnostics diagnostics = state.logger;
                    ConsentState.ensureInitialized(diagnostics);
                    diagnostics.warnLog.logValues("Default data collection is different than actual status", newValue, enabled);
                }

                // Listeners are notified whether or not anything changed.
                task.notifyChanged();
                return;
            }
        }
    }
}
