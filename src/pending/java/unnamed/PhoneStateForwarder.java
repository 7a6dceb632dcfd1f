/*
 * A telephony listener that turns raw platform callbacks into typed values and passes them to a
 * delegate with the same interface. Call-state changes also manage a session id: some states clear
 * it, one replaces it, and one creates it only if it is missing; the id is then sent inside the
 * dispatched event. Data activity and connection codes are matched against fixed candidate lists,
 * with a fallback of 1 when nothing matches. Signal updates are reduced to the cell with the
 * highest type rank, and only when BuildUtils.D() is true.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PhoneStateForwarder extends PhoneStateListener implements wf7 {
    /**
     * Receives every forwarded value; it must be non-null because the constructor dereferences it.
     */
    public final wf7 delegate;
    /**
     * The current call session id, or null when there is none; only onCallStateChanged changes it.
     */
    public String sessionId;

    public PhoneStateForwarder(wf7 delegate) {
        super();
        // A null delegate fails here with NullPointerException instead of failing later on the
        // first callback.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void forwardDataActivity(int type) {
        if (type == 0) {
            throw null;
        } else {
            this.delegate.forwardDataActivity(type);
        }
    }

    @Override
    public final void dispatchEvent(my4 event) {
        event.getClass();
        this.delegate.dispatchEvent(event);
    }

    @Override
    public final void forwardServiceState(qd7 state) {
        this.delegate.forwardServiceState(state);
    }

    @Override
    public final void forwardDataConnectionState(int type, DataNetworkType networkType) {
        if (type == 0) {
            throw null;
        } else {
            networkType.getClass();
            this.delegate.forwardDataConnectionState(type, networkType);
        }
    }

    @Override
    public final void onCallStateChanged(int callState, String incomingNumber) {
        // Finds the candidate whose Bits.j code equals the platform call state. An unmatched state
        // becomes 1, and status then indexes the lookup tables through ArrayFactory.u.
        int[] constants = ArrayFactory.x(4);
        int status = 0;
        for (int value : constants) {
            if (Bits.j(value) == callState) {
                status = value;
                break;
            }
        }
        if (status == 0) {
            status = 1;
        }
        int[] stateMap = hs6.a;
        String newId;
        // The first pass updates sessionId. Table cases 1 and 2 clear it, and case 3 always
        // replaces it with an id built from the current time and 10 random seed bytes.
        switch (stateMap[ArrayFactory.u(status)]) {
            case 1:
            case 2:
                newId = null;
                this.sessionId = newId;
                break;
            case 3: {
                long now = ComposerBindings.I();
                byte[] randomBytes = new SecureRandom().generateSeed(10);
                newId = TimeUtils.E(now, randomBytes);
                this.sessionId = newId;
                break;
            }
            case 4:
                // Keeps the current id; a new one is only created when none exists yet.
                if (this.sessionId == null) {
                    long now = ComposerBindings.I();
                    byte[] randomBytes = new SecureRandom().generateSeed(10);
                    this.sessionId = TimeUtils.E(now, randomBytes);
                }
                break;
            default:
                yh7.a();
                return;
        }
        Format3 state;
        // The same table entry chooses the call state: None for cases 1 and 2, Call for cases 3
        // and 4.
        switch (stateMap[ArrayFactory.u(status)]) {
            case 1:
            case 2:
                state = Format3.None;
                break;
            case 3:
            case 4:
                state = Format3.Call;
                break;
            default:
                yh7.a();
                return;
        }
        // The id is read after the update above, so the event carries the id just set, or null
        // after a clear.
        String identifier = this.sessionId;
        my4 event;
        // The event type comes from a different table, SwitchCaseMap.indexMap, so its case numbers
        // need not match those in hs6.a.
        switch (SwitchCaseMap.indexMap[ArrayFactory.u(status)]) {
            case 1:
                event = iy4.d;
                break;
            case 2:
                event = new ky4(identifier);
                break;
            case 3:
                event = new jy4(state, identifier);
                break;
            case 4:
                event = ly4.d;
                break;
            default:
                yh7.a();
                return;
        }
        // Goes through this class's own dispatchEvent, which checks the event and then forwards it
        // to the delegate.
        dispatchEvent(event);
    }

    @Override
    public final void onDataActivity(int direction) {
        // Uses the same lookup pattern as the call state: the first candidate whose
        // DataActivityMapper.c code equals direction wins, or 1 if none does.
        int[] values = ArrayFactory.x(6);
        int kind = 0;
        for (int candidate : values) {
            if (DataActivityMapper.c(candidate) == direction) {
                kind = candidate;
                break;
            }
        }
        int activity = kind == 0 ? 1 : kind;
        this.delegate.forwardDataActivity(activity);
    }

    @Override
    public final void onDataConnectionStateChanged(int state, int networkType) {
        int[] handledTypes = ArrayFactory.x(5);
        int kind = 0;
        int length = handledTypes.length;
        for (int j = 0; j < length; j = j + 1) {
            int candidate = handledTypes[j];
            // Candidates 1 to 5 map to platform codes -1, 0, 1, 2 and 3 in turn; for example, a
            // state of 2 selects candidate 4.
            int mapped = candidate != 1 ? candidate != 2 ? candidate != 3 ? candidate != 4 ? candidate != 5 ? null : 3 : 2 : 1 : 0 : -1;
            if (mapped == state) {
                kind = candidate;
                break;
            }
        }
        int value;
        if (kind != 0) {
            value = kind;
        } else {
            value = 1;
        }
        DataNetworkType.d.getClass();
        DataNetworkType networkInfo = NetworkTypes.l(networkType, -5);
        // value is never 0 here, because an unmatched state falls back to 1 before this call.
        forwardDataConnectionState(value, networkInfo);
    }

    @Override
    public final void onServiceStateChanged(ServiceState state) {
        qd7 wrapper;
        // A null ServiceState is dropped and nothing is forwarded.
        if (state != null) {
            wrapper = new qd7(state);
            this.delegate.forwardServiceState(wrapper);
        }
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        DeviceInfo4 strongestCell;
        if (signalStrength != null) {
            // Per-cell strengths are read only when BuildUtils.D() is true; otherwise the whole
            // update is ignored.
            if (BuildUtils.D()) {
                Iterable strengths = signalStrength.getCellSignalStrengths();
                strengths.getClass();
                // Each platform CellSignalStrength is converted with ByteFormatKt.j into a list
                // sized from the source count, or 10 if the count is unknown.
                Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(strengths, 10));
                Iterator<CellSignalStrength> strengthIterator = strengths.iterator();
                while (strengthIterator.hasNext()) {
                    CellSignalStrength strength = strengthIterator.next();
                    strength.getClass();
                    mapped.add(ByteFormatKt.j(strength));
                }
                // Picks the cell whose type has the highest rank.
                Iterator<DeviceInfo4> cellIterator = mapped.iterator();
                if (cellIterator.hasNext()) {
                    Object best = cellIterator.next();
                    if (cellIterator.hasNext()) {
                        int bestRank = ((DeviceInfo4) best).getType().a;
                        do {
                            Object cell = cellIterator.next();
                            int rank = ((DeviceInfo4) cell).getType().a;
                            // The strict comparison keeps the earlier cell on ties; for example,
                            // ranks 2, 5, 5 choose the second cell.
                            if (bestRank < rank) {
                                best = cell;
                                bestRank = rank;
                            }
                        } while (cellIterator.hasNext());
                    }
                    strongestCell = (DeviceInfo4) best;
                } else {
                    strongestCell = null;
                }
                // An empty strength list yields null, and nothing is forwarded.
                if (strongestCell != null) {
                    this.delegate.forwardCellSignal(strongestCell);
                }
            }
        }
    }

    @Override
    public final void forwardCellSignal(DeviceInfo4 cell) {
        this.delegate.forwardCellSignal(cell);
    }
}
