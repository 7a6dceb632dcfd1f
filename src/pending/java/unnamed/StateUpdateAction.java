/*
 * Applies one playback update to a PlayerEventReceiver's tracker, chosen by which constructor made
 * the action. The first constructor sets mode 0, which adds the amount to the session's
 * accumulated total. The second sets mode 1, which treats the amount as an event code, finds the
 * matching event and moves the current session to the matching state. Some mode 1 transitions also
 * release the tracker. Session updates are skipped when the tracker has no session.
 */
package unnamed;

public final class StateUpdateAction implements UnaryAction {

   /**
    * Either 0 or 1, set by the constructor; invoke switches on it.
    */
   public final int mode;

   public final int amount;

   public StateUpdateAction(final EventTarget target, final int amount, final long delayMillis) {
      this.mode = 0;

      this.amount = amount;
   }

    public StateUpdateAction(final EventTarget target, final boolean flag, final int amount) {
      this.mode = 1;

      this.amount = amount;
   }

    @Override
   public final void invoke(final Object receiver) {
        final int mode = this.mode;
                final int v = this.amount;
      final PlayerEventReceiver eventReceiver = (PlayerEventReceiver) receiver;
            switch (mode) {
                case 0: {
        PlaybackSession playback = eventReceiver.tracker.session;
        if (playback != null) {
            // Example: an accumulated total of 120 with an amount of 30 becomes 150.
            playback.accumulated = playback.accumulated + v;
        }
      return;
                }
      case 1: {
        final PlaybackTracker updateFormat = eventReceiver.tracker;
        final int[] jvmTarget = EnumUtils.values(5);
        int indexOf = 0;

        // Find the event whose code matches the stored amount
        for (int allowLossAudioInts = jvmTarget.length, allowLossAudioInt = 0; allowLossAudioInt < allowLossAudioInts; ++allowLossAudioInt) {
          final int element = jvmTarget[allowLossAudioInt];
          if (EventCodes.code(element) == v) {
            indexOf = element;
            break;
          }
        }

        // If no event carries the amount's code, the value 1 stands in, so unknown codes take
        // whichever branch 1 maps to.
        if (indexOf == 0) {
          indexOf = 1;
        }

        switch (EventSwitchMap.ordinalMap[EnumUtils.ordinal(indexOf)]) {
          case 1: {
            final PlaybackSession playback2 = updateFormat.session;
            if (playback2 != null) {
              // The buffering count rises only on entry into state 2, so repeated buffering
              // reports while already buffering are counted once.
              if (playback2.state != 2) {
                ++playback2.bufferingCount;
              }

              playback2.changeState(2, new TriggerTime(true));
            }
            return;
          }
          case 2: {
            final PlaybackSession playback3 = updateFormat.session;
            if (playback3 != null) {
              final TriggerTime anyFormat = new TriggerTime(true);
              playback3.changeState(4, anyFormat);
              // lastPlayTime holds the same TriggerTime passed to changeState, so both carry one
              // timestamp.
              playback3.lastPlayTime = anyFormat;
              // Startup delay is measured only on the first play
              if (playback3.playCount < 1) {
                // Example: a start at 1000 and a first play at 1450 give a startup delay of 450,
                // in the timestamp's units.
                playback3.startupDelay = anyFormat.timestamp - playback3.startTime.timestamp;
              }

              ++playback3.playCount;
            }
            return;
          }
          case 3: {
            final PlaybackSession playback4 = updateFormat.session;
            if (playback4 != null) {
              PlaybackSession.moveTo(playback4, 3);
            }
            // Cases 3 and 4 break out of the switch instead of returning, so only they reach the
            // tracker release below.
            break;
          }
          case 4: {
            final PlaybackSession playback5 = updateFormat.session;
            if (playback5 != null) {
              PlaybackSession.moveTo(playback5, 4);
            }
            break;
          }
          case 5:
            return;
          default:
            // Any other mapped value is treated as impossible and reported through
            // Logger.unreachable.
            Logger.unreachable();
            return;
        }
        updateFormat.release();
        return;
      }
            }
   }
}
