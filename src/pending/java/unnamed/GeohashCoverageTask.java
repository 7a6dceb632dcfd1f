/*
 * Produces location-cell KPI records. It keeps the latest coverage snapshot and the last cell
 * descriptor seen while data or voice coverage was on. On each accepted location event it builds a
 * record for the current geohash cell. A location passes only when its age and accuracy are below
 * the values the settings repository returns from getCarrierId and getSlotIndex. The serving cell
 * identity comes from the snapshot and the cell partition, with the remembered descriptor as a
 * fallback. The position is encoded as a geohash whose length comes from getNetworkType. The
 * record is emitted unless a matching record in the current KPI period is younger than the minimum
 * interval.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.location.Location;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public final class GeohashCoverageTask extends KpiTracker {
    public final VoiceToTextParser geohash;
    public final LateUpdatePublisher subscriptionSource;
    public final CoverageConfig config;
    /**
     * Latest coverage snapshot. It is seeded from the payload store in the constructor and
     * replaced on each snapshot event. Location events are dropped while it is null.
     */
    public CoverageSnapshot coverage;
    /**
     * Last cell descriptor seen while data or voice coverage was on. It survives a later loss of
     * coverage and serves as the fallback identity source when no serving cell identity is found.
     */
    public ValueDescriptor voiceCoverage;

    public GeohashCoverageTask(final VoiceToTextParser geohash, final LateUpdatePublisher subscriptionSource, final CoverageConfig config, RepositorySource repository, ActionState payload) {
        super(
                KpiKind.LOCATION_CELL,
                geohash,
  repository,
                payload,
                subscriptionSource
        );
        this.geohash = geohash;
        this.subscriptionSource = subscriptionSource;
        this.config = config;
        // The store lookup is keyed by the geohash parser object. A missing entry leaves both
        // cached fields null until the first snapshot event arrives.
        final CoverageSnapshot coverage = (CoverageSnapshot) payload.getStore().find(geohash);
        if (coverage != null) {
            this.coverage = coverage;
            final ValueDescriptor descriptor = coverage.getCellDescriptor();
            if (descriptor != null) {
                this.voiceCoverage = descriptor;
            }
        }
    }

    @Override
    public final void onEvent(final Object o) {
        if (o instanceof CoverageSnapshot) {
            this.coverage = (CoverageSnapshot) o;
            // A snapshot with neither coverage on still replaces the snapshot but keeps the
            // earlier descriptor.
            if (((CoverageSnapshot) o).getDataCoverage().state == CoverageState2.COVERAGE_ON || ((CoverageSnapshot) o).getVoiceCoverage().state == CoverageState2.COVERAGE_ON) {
                final ValueDescriptor descriptor = ((CoverageSnapshot) o).getCellDescriptor();
                if (descriptor != null) {
                    this.voiceCoverage = descriptor;
                }
            }
        } else if (o instanceof LocationEvent) {
            final LocationWrapper locationInfo = ((LocationEvent) o).getLocation();
            if (locationInfo != null) {
                final SimInfoProvider2 simInfoRepository = (SimInfoProvider2) this.repository.get();
                // Both limits must hold or the event is dropped. For example, with limits 30000
                // and 50, a fix with ageMillis 40000 or with accuracy 60 is rejected.
                if (!(locationInfo.ageMillis < simInfoRepository.getCarrierId() && locationInfo.getAccuracy() < simInfoRepository.getSlotIndex())) {
                    return;
                }
                final CoverageSnapshot coverage = this.coverage;
                if (coverage == null) {
                    return;
                }
                final CellPartition partition = this.subscriptionSource.partitionCells();
                final ValueDescriptor cell = coverage.getCellDescriptor();
                final ConstantPolicy constantPolicy = ConstantPolicy.INSTANCE;
                CellIdentity2 cellIdentity;
                boolean hasCell;
                // Identity selection runs in priority order. If the snapshot has a descriptor,
                // hasCell is true. Otherwise the partition's identity is used with hasCell false.
                // With neither, the identity is null.
                if (cell != null) {
                    // reuse the partition's identity only while it still points at the same cell
                    if (partition == null || (cellIdentity = partition.cellIdentity).cell.getCellId() != cell.getCellId()) {
                        cellIdentity = CommonUtils.toCellIdentity(cell, null, constantPolicy);
                    }
                    hasCell = true;
                } else if (partition != null) {
                    cellIdentity = partition.cellIdentity;
                    hasCell = false;
                } else {
                    hasCell = false;
                    cellIdentity = null;
                }
                final ValueDescriptor voiceCoverage = this.voiceCoverage;
                CellIdentity2 voiceCellIdentity;
                selection:
                {
                    // The fallback applies only when no identity was found above and a descriptor
                    // was remembered. Both the voice and the data coverage states must map to
                    // cases 3 to 6. A mapping of 1 or 2 leaves voiceCellIdentity null, and an
                    // unmapped state reports an unmatched switch and drops the event.
                    if (voiceCoverage != null && cellIdentity == null) {
                        final int[] switchMap = oc2.$SwitchMap$unnamed$yu2;
                        switch (switchMap[coverage.getVoiceCoverage().state.ordinal()]) {
                            case 1:
                            case 2: {
                                break;
                            }
                            case 3:
                            case 4:
                            case 5:
                            case 6: {
                                switch (switchMap[coverage.getDataCoverage().state.ordinal()]) {
                                    case 1:
                                    case 2: {
                                        break;
                                    }
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6: {
                                        voiceCellIdentity = CommonUtils.toCellIdentity(voiceCoverage, null, constantPolicy);
                                        break selection;
                                    }
                                    default: {
                                        SwitchErrors.unmatched();
                                        return;
                                    }
                                }
                                break;
                            }
                            default: {
                                SwitchErrors.unmatched();
                                return;
                            }
                        }
                    }
                    // Every path that does not break out of the labelled block with an identity
                    // ends here with no voice fallback.
                    voiceCellIdentity = null;
                }
                final int networkType = simInfoRepository.getNetworkType();
                final Location location = new Location("geohash");
                location.setLatitude(locationInfo.getLatitude());
                location.setLongitude(locationInfo.getLongitude());
                // The geohash length comes from getNetworkType. A length above 12 is logged and
                // the event is dropped.
                if (networkType > 12) {
                    Logger4.report("A geohash can only be 12 character long.");
                    return;
                }
                // Each geohash character encodes five bits, so a length of 7 gives 35 bits. A zero
                // or negative length encodes no bits and leaves the full world ranges.
                int i = networkType * 5;
                if (i > 60) {
                    i = 60;
                }
                final double latitude = location.getLatitude();
                final double longitude = location.getLongitude();
                final GeohashEncoder geohashEncoder = new GeohashEncoder();
                geohashEncoder.bits = 0L;
                geohashEncoder.bitCount = 0;
                final int maxBits = GeohashEncoder.MAX_BITS;
                final int min = Math.min(i, maxBits);
                final double[] latitudeRange = new double[]{-90.0, 90.0};
                final double[] longitudeRange = new double[]{-180.0, 180.0};
                // bits alternate between longitude and latitude, starting with longitude
                boolean useLongitude = true;
                // The loop depends on each refine call increasing bitCount. The range arrays it
                // updates in place become the cell corners used below.
                while (geohashEncoder.bitCount < min) {
                    if (useLongitude) {
                        geohashEncoder.refine(longitude, longitudeRange);
                    } else {
                        geohashEncoder.refine(latitude, latitudeRange);
                    }
                    // The axes alternate, so with 35 bits longitude gets 18 refinements and
                    // latitude 17.
                    useLongitude ^= true;
                }
                // The narrowed ranges give the cell's south-west and north-east corners. Taking
                // the min and max afterwards keeps the bounds ordered.
                final Location lowerCorner = LocationFactory.create(latitudeRange[0], longitudeRange[0]);
                final Location upperCorner = LocationFactory.create(latitudeRange[1], longitudeRange[1]);
                final double lowerLatitude = lowerCorner.getLatitude();
                final double upperLatitude = upperCorner.getLatitude();
                final double lowerLongitude = lowerCorner.getLongitude();
                final double upperLongitude = upperCorner.getLongitude();
                final GeohashBounds geohashBounds = new GeohashBounds();
                geohashBounds.minLongitude = Math.min(lowerLongitude, upperLongitude);
                geohashBounds.maxLongitude = (double) Math.max(lowerLongitude, upperLongitude);
                geohashBounds.minLatitude = Math.min(lowerLatitude, upperLatitude);
                geohashBounds.maxLatitude = Math.max(lowerLatitude, upperLatitude);
                geohashEncoder.bounds = geohashBounds;
                // Shifts the bits left by MAX_BITS minus the encoded count, so the encoded bits
                // sit at the high end of a MAX_BITS-wide field.
                geohashEncoder.bits <<= maxBits - min;
                final String hash = geohashEncoder.toString();
                final ConnectionSettings connectionSettings = this.settings.get(true);
                final RequestDelegate requestDelegate = new RequestDelegate(partition, locationInfo, coverage, hasCell, voiceCellIdentity, hash, connectionSettings);
                final CellIdentity2 current = requestDelegate.getCellIdentity();
                // With no coverage cell on the built identity and no voice fallback, there is
                // nothing to record.
                if ((current != null ? current.coverageCell : null) == null && voiceCellIdentity == null) {
                    return;
                }
                final CoverageConfig config = this.config;
                final ColorInfo colorInfo = this.geohash;
                final int minInterval = (int) simInfoRepository.getMinInterval();
                boolean shouldEmit;
                // A minimum interval of zero or less disables the duplicate check, and every
                // passing event is emitted.
                if (minInterval > 0) {
                    final CellIdentity2 latest = requestDelegate.getCellIdentity();
                    long cellId;
                    if (latest != null) {
                        cellId = latest.cell.getCellId();
                    } else {
                        // Without an identity, the query uses Integer.MAX_VALUE as the cell id.
                        cellId = 2147483647L;
                    }
                    // The query window runs from the start of the KPI period that contains the
                    // settings timestamp to that start plus the period length.
                    final TimePoint start = ((KpiPeriod) config.getPeriod()).at(connectionSettings.timestamp).start();
                    final int length = ((KpiPeriod) config.getPeriod()).getLength();
                    final KpiRepository kpiRepository = config.locationCellRepository;
                    final long from = start.millis;
                    final long to = start.plus(length).millis;
                    final boolean filterAltitude = simInfoRepository.isActive();
                    // The altitude window is the altitude plus or minus getSubscriptionId(),
                    // truncated to int. Altitude 120.7 with 10 gives 110 to 130. It is applied
                    // only when isActive is true.
                    final int minAltitude = (int) locationInfo.getAltitude() - simInfoRepository.getSubscriptionId();
                    final int altitude = (int) locationInfo.getAltitude();
                    final int maxAltitude = simInfoRepository.getSubscriptionId() + altitude;
                    LocationCellRecord record = null;
                    try {
                        // Looks for the newest record by timestamp, at most one, with matching
                        // subscription id, cell id and geohash inside the period window.
                        final Where where = kpiRepository.dao.queryBuilder().limit(1L).orderBy("timestamp", false).where()
                                .between("timestamp", from, to).and().eq("subscription_id", colorInfo.getSubscriptionId()).and()
                                .eq("cell_id", cellId).and().eq("geohash", hash);
                        if (filterAltitude) {
                            where.and().between("altitude", minAltitude, maxAltitude);
                        }
                        final List list = where.query();
                        record = (LocationCellEntity) CollectionsKt.firstOrNull(list);
                    } catch (final SQLException ex) {
                        // a failed lookup counts as no previous record
                    }
                    if (record != null) {
                        // Emits only once the previous record's creation date plus minInterval
                        // periods lies in the past. Otherwise the event is dropped as too soon.
                        shouldEmit = record.getCreationDate().plusPeriods(minInterval).isPast();
                    } else {
                        shouldEmit = true;
                    }
                } else {
                    shouldEmit = true;
                }
                if (shouldEmit) {
                    this.emit(requestDelegate);
                }
            }
        }
    }
}
